/*
 * Shows a full-width, portrait-only dialog that lists video information rows and offers two
 * actions: copy every row to the clipboard, or open a network test page. The rows are kept in the
 * fragment arguments and are read back on each use of dataList. The showing and isPortrait fields
 * gate showDialog, and a change to landscape dismisses the dialog. The view is inflated and the
 * window styled in onCreateView; the list and click listeners are bound afterwards in
 * onViewCreated.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.ClipboardUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.databinding.DialogVideoInfoLayoutBinding

class VideoInfoDialog() : DialogFragment() {

    /**
     * The rows go into the arguments, so the framework can rebuild the dialog with the no-arg
     * constructor when the activity is recreated.
     */
    constructor(dataList: List<VideoInfoItemEntity>) : this() {
        arguments = bundleOf("dataList" to ArrayList(dataList))
    }

    @Suppress("UNCHECKED_CAST")
    private val dataList: List<VideoInfoItemEntity> get() = requireArguments().getSerializable("dataList") as List<VideoInfoItemEntity>

    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var binding: DialogVideoInfoLayoutBinding
    private val appContext = AppContextHolder.instance.application
    private var showing = false
    private var isPortrait = true

    fun showDialog(activity: FragmentActivity?) {
        // A second call while the dialog is already showing does nothing, and so does a call in
        // landscape.
        if (showing || !isPortrait) return
        // A null activity throws a NullPointerException here, before showing is set.
        show(activity!!.supportFragmentManager, "VideoInfoDialog")
        showing = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation is recomputed on every configuration change, so leaving portrait both closes
        // the dialog and blocks later showDialog calls until portrait returns.
        isPortrait = Configuration.ORIENTATION_PORTRAIT == newConfig.orientation
        if (!isPortrait) dismissSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CourseStyles.advisorDialogTheme)
        // This sets the initial orientation, before any configuration change arrives.
        isPortrait = Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogVideoInfoLayoutBinding.inflate(inflater, container, false)
        // DialogFragment creates its dialog while producing the layout inflater, so dialog is
        // already non-null when configureWindow runs.
        configureWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindListeners()
    }

    private fun configureWindow() {
        // Both the window and the decor view are cleared, so only the layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val wl = dialog?.window?.attributes
        wl?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // The changed attributes are assigned back so that the window applies the new width,
        // height and gravity.
        dialog?.window?.attributes = wl
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun bindListeners() {
        binding.closeIv.setOnClickListener {
            dismissSafely()
        }
        binding.tvCopyVideoInfo.setOnClickListener {
            // Each row becomes its title followed directly by its content and then CRLF; for
            // example title "A" and content "B" give "AB\r\n". A null content is appended as the
            // text "null".
            val sb = StringBuilder()
            for(item in dataList) {
                sb.append(item.title)
                sb.append(item.content)
                sb.append("\r\n")
            }
            ClipboardUtils.copyText(sb.toString())
            ToastHelper.showToast(AppContextHolder.instance.application, "复制成功")
            dismissSafely()
        }
        binding.tvTestVideoNet.setOnClickListener {
            // Opens the routed web page with the test URL, the dontAppend flag and a title; what
            // these extras do is decided by the target route.
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", "https://ping.huatuo.qq.com")
                .withBoolean("dontAppend", true)
                .withString("title", "网络测试")
                .navigation()
        }
    }

    fun setupRecyclerView() {

        // The application context is used for both the layout manager and the adapter.
        binding.rvVideoList.layoutManager = LinearLayoutManager(appContext)
        binding.rvVideoList.adapter = VideoInfoDialogItemAdapter(appContext, dataList)
    }

    fun dismissSafely() {
        // The finally block resets showing even if dismiss throws, so a later showDialog call can
        // still open the dialog.
        try {
            dismiss()
        } finally {
            showing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
