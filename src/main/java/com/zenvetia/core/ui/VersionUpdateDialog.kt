/*
 * Shows a version-update prompt and can download the new APK to app storage, then hand it to the
 * installer. The update button asks for confirmation on mobile data and otherwise starts a
 * FileDownloader task at once, while the store link opens the app store instead. Each task's
 * listener moves the binding's views between progress, installing and failure states, and the
 * retry view starts another task.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.lujun.androidtagview.Utils
import com.zenvetia.core.DrawableRes
import com.zenvetia.core.RStyle
import com.zenvetia.core.StringResources
import com.zenvetia.core.VersionUpdateEvent
import com.zenvetia.core.databinding.DialogVersionUpdateBinding
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.InstallUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.ScreenUtils
import com.zenvetia.core.utils.expand.setVisible
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * All parameters have defaults, which gives the no-argument constructor that the fragment
 * framework uses to recreate the dialog; such an instance has no mContext.
 */
class VersionUpdateDialog(val mContext: Context? = null,
                          private val event: VersionUpdateEvent = VersionUpdateEvent(),
                          private val cancelCallback: () -> Unit = {}) : DialogFragment() {
    // Null until onCreateView inflates the layout; the ?. calls make view updates do nothing
    // before then.
    var binding: DialogVersionUpdateBinding? = null
        private set
    // Built once at construction from mContext's external files directory and the apk_name string;
    // every download task writes here and the installer reads from here.
    val apkPath = "${mContext?.getExternalFilesDir(null)}${File.separator}${mContext?.getString(StringResources.apk_name)}.apk"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, RStyle.advisorDialogTheme)
    }

    //  创建视图
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //  系统恢复的对话框没有版本信息和回调，关闭它；页面重建时会重新检查版本
        if (mContext == null) { dismissAllowingStateLoss(); return null }
        binding = DialogVersionUpdateBinding.inflate(inflater, container, false)
        // The dialog already exists at this point, because the fragment creates it before asking
        // for the view, so its window can be sized here.
        setupWindow()
        return binding?.root
    }

    //  视图创建完成
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first, so FileDownloader is set up before any click can create a task.
        setupViews()
        bindClickListeners()
    }

    /**
     * 设置窗口
     * */
    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val layoutParams = dialog?.window?.attributes
        // The width is the screen width less 50dp: at density 3, 50dp is 150px, so a 1080px screen
        // gives a 930px dialog.
        layoutParams?.width = ScreenUtils.getScreenWidth(requireActivity()) - Utils.dp2px(requireActivity(), 50f).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        layoutParams?.y = Utils.dp2px(requireActivity(), 172f).toInt()
        dialog?.window?.attributes = layoutParams
        // Outside touches and the back key are set not to cancel; within this class, only the
        // cancel button calls dismiss once the view is built.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    /**
     * 设置视图
     * */
    private fun setupViews() {
        //      初始化文件下载器
        FileDownloader.setup(mContext)
        //      设置移动
        binding?.updateContentText?.movementMethod = ScrollingMovementMethod.getInstance()
        //      设置提示信息
        binding?.updateContentText?.text = event.tipsMessage
        //      强制更新
        binding?.cancelButton?.setVisible(event.isForceUpdate().not())
    }


    /**
     * 绑定间听事件
     * */
    private fun bindClickListeners() {
        //      更新按钮
        binding?.updateButton?.setOnClickListener { onUpdateClick(it) }
        //      跳转到应用商店更新
        binding?.appStoreUpdateText?.setOnClickListener { onOpenStoreClick(it) }
        //      下载失败时点击重试
        binding?.downloadRetryView?.setOnClickListener { onDownloadClick(it) }
        //      取消
        binding?.cancelButton?.setOnClickListener { onCancelClick(it) }
    }

    /**
     * 更新点击
     * */
    private fun onUpdateClick(v: View) {
        // Only the exact string MOBILE asks for confirmation; any other network type starts the
        // download at once.
        if (NetworkUtils.getNetworkType(this.context) == "MOBILE") {
            val builder = CommonDialog.CommonDialogBuilder(this.mContext)
            builder.setContent(this.mContext?.getString(StringResources.core_is_allow_not_wifi_download))
            builder.setGravity(Gravity.CENTER)
            // The positive button carries the cancel text and the negative button the confirm
            // text, so the negative listener below is what starts the download.
            builder.setPositiveText(this.mContext?.getString(StringResources.register_dialog_cancel))
            builder.setNegativeText(this.mContext?.getString(StringResources.confirm))
            builder.setNegativeListener { v -> onRetryDownload(v) }
            builder.build().show()
        } else {
            val apkFile = File(apkPath)
            // A file left by an earlier download is deleted before the new task writes to the same
            // path.
            if (apkFile.exists()) apkFile.delete()
            createDownloadTask(event.installFileLink).start()
        }
    }

    private fun onRetryDownload(v: View?) {
        val apkFile = File(apkPath)
        if (apkFile.exists()) apkFile.delete()
        createDownloadTask(event.installFileLink).start()
    }

    /**
     * 去应用商店更新
     * */
    private fun onOpenStoreClick(v: View) {
        InstallUtils.openAppStore(this.mContext, event.appStoreLink)
    }

    // Reached from the retry view after an error; unlike the update paths, it does not delete the
    // file at apkPath first.
    private fun onDownloadClick(v: View) {
        createDownloadTask(event.installFileLink).start()
    }

    /**
     * 取消按钮点击
     * */
    private fun onCancelClick(v: View) {
        cancelCallback.invoke()
        dismiss()
    }

    /**
     * 创建下载任务
     * */
    private fun createDownloadTask(downloadUrl: String?): BaseDownloadTask {
        // The false argument makes apkPath the target file rather than a directory; progress
        // callbacks come at most once per 1000 ms and at most 1000 times.
        return FileDownloader.getImpl().create(downloadUrl).setPath(apkPath, false)
                .setCallbackProgressMinInterval(1000)
                .setCallbackProgressTimes(1000)
                .setListener(object : FileDownloadListener() {
                    override fun warn(task: BaseDownloadTask?) {}
                    // Runs when the task is queued: it resets the bar to 0, shows the progress
                    // view and clears any failure state left by an earlier error.
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        binding?.downloadProgressBar?.progress = 0
                        binding?.downloadProgressBar?.setVisible(true)
                        binding?.updateContentText?.setVisible(false)
                        binding?.versionTitleText?.text = "下载安装包中，请等待…"
                        binding?.container?.setVisible(false)
                        binding?.tipsView?.setVisible(true)
                        binding?.titleIcon?.setVisible(false)
                        binding?.tipsView?.setVisible(true)
                        binding?.downloadProgressBar?.setVisible(true)
                        binding?.downloadRetryView?.setVisible(false)
                        binding?.downloadFailText?.setVisible(false)
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        // For example, 2,500,000 of 10,000,000 bytes gives 25; with both counts at
                        // 0 the division gives NaN, which toInt turns into 0.
                        val progress = ((soFarBytes.toFloat() / totalBytes.toFloat()) * 100f)
                        binding?.downloadProgressBar?.progress = progress.toInt()
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // Set to 100 because throttled progress callbacks may stop short of the
                        // end.
                        binding?.downloadProgressBar?.progress = 100
                        InstallUtils.installApk(mContext, apkPath)
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        FileDownloader.getImpl().pause(task?.id ?: 0)
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        // Failure state: the fail text, failed icon and retry view are shown and
                        // progress is hidden; tapping retry leads to onDownloadClick.
                        binding?.versionTitleText?.setVisible(false)
                        binding?.downloadFailText?.setVisible(true)
                        binding?.downloadRetryView?.setVisible(true)
                        binding?.titleIcon?.setVisible(true)
                        binding?.titleIcon?.setImageResource(DrawableRes.update_title_icon_failed)
                        binding?.tipsView?.setVisible(false)
                        binding?.downloadProgressBar?.setVisible(false)
                    }
                })
    }
}
