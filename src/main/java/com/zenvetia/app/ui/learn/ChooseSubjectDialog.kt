/*
 * Shows a non-cancelable dialog that names a subject; its button opens the stored url in
 * ZenvetiaWebActivity and then dismisses. Callers get it through create, which reuses an instance
 * already on screen. subjectName and url go into the saved state and are read back in onCreate.
 * onViewCreated then writes them into the binding and attaches the click listener.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.lujun.androidtagview.Utils
import com.zenvetia.app.databinding.DialogChooseSubjectBinding
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.utils.ScreenUtils
import com.zenvetia.shangxue.youtu.R

/**
 * The framework re-creates fragments through the public no-argument constructor. After that,
 * context is null; subjectName and url come back from the saved state.
 */
class ChooseSubjectDialog() : DialogFragment() {
    /**
     * Set in onCreateView and null before that. Every use goes through a safe call, so calls made
     * earlier do nothing to the view.
     */
    private var binding: DialogChooseSubjectBinding? = null
    /**
     * onConfirmClick starts the web page from this stored context, which comes from create(),
     * or from the host activity when it is null.
     */
    private var context: Context? = null
    private var subjectName: String? = null
    private var url: String? = null
    private constructor(context: Context?, subjectName: String?, url: String?) : this() {
        this.context = context
        this.subjectName = subjectName
        this.url = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
        // The bundle is null on first creation, so the values from the private constructor are
        // kept.
        savedInstanceState?.let {
            subjectName = it.getString(KEY_SUBJECT_NAME)
            url = it.getString(KEY_URL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SUBJECT_NAME, subjectName)
        outState.putString(KEY_URL, url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChooseSubjectBinding.inflate(inflater, container, false)
        // The dialog already exists by the time onCreateView runs, so the window settings take
        // effect here.
        configureWindow()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSubject(subjectName, url)
        bindClickListeners()
    }

    /**
     * Changes url for a later confirm but leaves the subjectName field alone, so state saved
     * afterwards carries the earlier name. If called before the view exists, only url is kept.
     */
    fun bindSubject(subjectName: String?, url: String?) {
        binding?.subjectNameTv?.text = subjectName
        this.url = url

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        binding?.chooseSubjectBtn?.apply {
            setOnClickListener {view ->
                onConfirmClick(view)
            }
        }
    }

    private fun onConfirmClick(
        view: View?
    ) {
        // Falls back to the host activity when no context was stored, as happens after
        // re-creation.
        val ctx = context ?: requireActivity()
        // Passes an empty title; url may be null after a re-creation without saved state.
        val intent = ZenvetiaWebActivity.createIntentWithTitle(ctx, url, "")
        ctx.startActivity(intent)
        dismiss()
    }

    private fun configureWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.decorView?.setBackgroundColor(0)
        val lp = dialog?.window?.attributes
        // The width is the screen width minus 40dp; for a 1080px screen at density 3 that is 1080
        // - 120 = 960px.
        lp?.width = ScreenUtils.getScreenWidth(requireActivity()) - Utils.dp2px(
            requireActivity(),
            40f
        ).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // The top offset is 172dp, which is 516px at density 3, measured from the top edge because
        // gravity is TOP.
        lp?.y = Utils.dp2px(requireActivity(), 172f).toInt()
        dialog?.window?.attributes = lp
        // Neither an outside touch nor back closes it; only the button's dismiss does.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    companion object {
        /**
         * create returns the instance still on screen, so callers do not show it twice. Otherwise
         * it stores a new instance built from the latest context, subjectName and url arguments.
         */
        var instance: ChooseSubjectDialog? = null
        /**
         * Bundle keys; they must match between onSaveInstanceState and onCreate.
         */
        private const val KEY_SUBJECT_NAME = "subjectName"
        private const val KEY_URL = "url"

        fun create(
            context: Context?, subjectName: String?, url: String
        ): ChooseSubjectDialog? {
            // A new instance is made when none exists or the current one is not showing. While one
            // is showing, the arguments of this call are ignored.
            if (instance?.dialog?.isShowing != true) {
                instance = ChooseSubjectDialog(context, subjectName, url)
            }
            return instance
        }
    }
}
