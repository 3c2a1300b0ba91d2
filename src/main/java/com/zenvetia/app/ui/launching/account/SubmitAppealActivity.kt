/*
 * Lets the user photograph or pick a positive-side image and a negative-side image, shrinks each
 * to at most 2 MiB, previews it, and enables submit once both exist. Submit passes oldMobile and
 * both files to SubmitAppealPresenter. Camera use goes through requestCameraPermission, which
 * later calls startCameraCapture, so the chosen side is stored in positiveSide first. Camera
 * results arrive in onActivityResult, and gallery results arrive in galleryCallback; both paths
 * end in compressPhoto and showPhoto.
 */
package com.zenvetia.app.ui.launching.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.FrescoImageLoader
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ActionSheetDialog
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.IntentUtils
import com.zenvetia.core.utils.ThemeHolder
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.image.compress.ImageCompressor
import com.zenvetia.shangxue.youtu.R
import permissions.dispatcher.PermissionRequest
import java.io.File

/**
 * 提交申诉材料
 */

class SubmitAppealActivity : BaseActivity(), View.OnClickListener, SubmitAppealPresenter.AppealCallback {
    /**
     * Request codes 0 and 1 are for onActivityResult camera results. Codes 2 and 3 are handed to
     * GalleryFinal and come back in galleryCallback.
     */
    private var positiveCameraRequestCode = 0
    private val negativeCameraRequestCode = 1
    private val positiveGalleryRequestCode = 2
    private val negativeGalleryRequestCode = 3
    /**
     * The camera output name, kept in the saved state so compressCapturedPhoto can rebuild the
     * path after the activity is recreated.
     */
    private var photoFileName: String? = null
    private var activityContext: Context? = null
    private var appealUploader: SubmitAppealPresenter? = null
    /**
     * Set by showPhoto. The submit button is enabled only when both flags are true.
     */
    private var positiveReady: Boolean = false
    private var negativeReady: Boolean = false
    private var positivePhotoPath: String? = null
    private var negativePhotoPath: String? = null
    private var cardId: String? = null
    private var oldMobile: String? = ""
    /**
     * Remembers which side the camera is for across the asynchronous permission flow.
     */
    private var positiveSide: Boolean = false
    private val maxSelectCount = 1
    private val galleryCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            ToastHelper.showShort(activityContext, errorMsg)
        }

        override fun onHanlderSuccess(requestCode: Int, list: List<PhotoInfo>?, flag: Boolean) {
            var path: String? = null
            // A path is taken only when exactly one photo comes back. Any other count leaves it
            // null, and handlePickedPhoto then does nothing.
            list?.takeIf { it.size == 1 }?.let { path = it[0].photoPath }
            // Every code other than positiveGalleryRequestCode is treated as the negative side.
            if (requestCode == positiveGalleryRequestCode) {
                handlePickedPhoto(true, path)
            } else {
                handlePickedPhoto(false, path)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_positive, R.id.btn_upload_again_positive -> showPhotoSourceDialog(true)
            R.id.tv_add_negative, R.id.btn_upload_again_negative -> showPhotoSourceDialog(false)
            R.id.btn_submit -> submitAppeal()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_submit_appeal)
        super.onCreate(savedInstanceState)
        activityContext = this
        // A restored name takes priority. On a fresh start the field stays null.
        photoFileName = savedInstanceState?.getString("photoFileName") ?: photoFileName
        initData()
        bindClickListeners()
        initPresenter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photoFileName", photoFileName)
    }

    private fun compressPhoto(positive: Boolean, camera: String) {
        var file = File(camera)
        "压缩图片之前大小：" + file.length()
        // 2097152 is 2 × 1024 × 1024. A 3 MiB photo is compressed to a new file capped at 2 MiB,
        // while a 1 MiB photo is shown unchanged.
        if (file.length() > 2097152L) {
            val compressor = ImageCompressor(file)
            compressor.setMaxSize(2097152L)
            compressor.setQuality(100)
            file = compressor.build().compressToFile()
        }
        "压缩图片之后大小：" + file.length()
        showPhoto(positive, file)
    }

    private fun handlePickedPhoto(positive: Boolean, picked: String?) {
        if (picked == null) return
        compressPhoto(positive, picked)
    }

    private fun maskCardId(cardId: String?): String {
        // Null, empty or fewer than 15 characters gives an empty string.
        if (cardId.isNullOrEmpty() || cardId?.length!! < 15) return ""
        val head = cardId?.substring(0, 3)
        val end = cardId?.substring(cardId!!.length - 3)
        // The first 3 and last 3 characters frame 12 asterisks, so "ABCDEFGHIJKLMNOPQR" becomes
        // "ABC************PQR" before it is placed into the string resource.
        val content = "$head************$end"
        return getString(R.string.submit_appeal_message, content)
    }

    private fun showPhoto(positiveImage: Boolean, file: File) {
        val picPath = file.path
        // The EXIF rotation is applied so the preview shows the picture upright.
        val degree = DisplayUtils.readPictureDegree(picPath)
        "这个图片的旋转度数为：" + degree
        val bitmap = DisplayUtils.rotateBitmap(degree, BitmapFactory.decodeFile(picPath))
        val drawable = BitmapDrawable(null, bitmap)
        if (positiveImage) {
            findViewById<RelativeLayout>(ViewIds.rl_add_positive).setBackgroundResource(R.drawable.submit_appeal_bg)
            findViewById<SimpleDraweeView>(ViewIds.sd_card_positive).setImageDrawable(drawable)
            // The add label is swapped for the re-upload button, which reopens the same source
            // dialog.
            findViewById<TextView>(ViewIds.tv_add_positive).visibility = View.GONE
            findViewById<Button>(ViewIds.btn_upload_again_positive).visibility = View.VISIBLE
            positivePhotoPath = file.toString()
            positiveReady = true
        } else {
            findViewById<RelativeLayout>(ViewIds.rl_add_negative).setBackgroundResource(R.drawable.submit_appeal_bg)
            findViewById<SimpleDraweeView>(ViewIds.sd_card_negative).setImageDrawable(drawable)
            findViewById<TextView>(ViewIds.tv_add_negative).visibility = View.GONE
            findViewById<Button>(ViewIds.btn_upload_again_negative).visibility = View.VISIBLE
            negativePhotoPath = file.toString()
            negativeReady = true
        }
        // Submit is only ever enabled here. Replacing a photo keeps it enabled.
        if (positiveReady && negativeReady) {
            findViewById<Button>(ViewIds.btn_submit).isEnabled = true
        }
    }

    private fun startCamera(positiveImage: Boolean) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A timestamped name gives each capture a fresh file in the external storage root.
        // compressCapturedPhoto must build the same path.
        photoFileName = "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg"
        val temp = File(Environment.getExternalStorageDirectory(), photoFileName)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, IntentUtils.getUriForFileSafe(this, temp))
        IntentUtils.grantUriReadWritePermissions(this@SubmitAppealActivity, intent)
        if (positiveImage) {
            startActivityForResult(intent, positiveCameraRequestCode)
        } else {
            startActivityForResult(intent, negativeCameraRequestCode)
        }
    }

    /**
     * Called from the permission helpers, which know nothing of the side, so the side comes from
     * positiveSide.
     */
    fun startCameraCapture() = startCamera(positiveSide)

    private fun openGalleryPicker(positiveImage: Boolean) {
        val imageloader = FrescoImageLoader(this)
        // Single selection matters because galleryCallback accepts only a one-item list.
        val functionConfigBuilder = FunctionConfig.Builder()
                .setMutiSelectMaxSize(maxSelectCount)
                .setEnableRotate(true)
                .setRotateReplaceSource(true)
                .setEnableCamera(true)
        val functionConfig = functionConfigBuilder.build()
        val build = CoreConfig.Builder(this, imageloader, ThemeHolder.getTheme())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build()
        // GalleryFinal is re-initialised on every open with this activity's loader and theme.
        GalleryFinal.init(build)
        if (positiveImage) {
            GalleryFinal.openGalleryMuti(positiveGalleryRequestCode, functionConfig, galleryCallback)
        } else {
            GalleryFinal.openGalleryMuti(negativeGalleryRequestCode, functionConfig, galleryCallback)
        }
    }

    private fun bindClickListeners() {
        findViewById<TextView>(ViewIds.tv_add_positive).setOnClickListener(this)
        findViewById<TextView>(ViewIds.tv_add_negative).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_upload_again_positive).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_upload_again_negative).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_submit).setOnClickListener(this)
    }

    private fun initPresenter() {
        appealUploader = SubmitAppealPresenter(this)
    }

    private fun initData() {
        setActionBarTitle("提交申诉材料")
        cardId = intent.getStringExtra("cardId")
        oldMobile = intent.getStringExtra("oldMobile")
        findViewById<TextView>(ViewIds.tv_appeal_detail).text = maskCardId(cardId)
    }

    fun showPermissionDeniedDialog() {
        val builder = CommonDialog.CommonDialogBuilder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setContent(getString(R.string.permission_camera_guide))
                .setGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener {
                    // The button wired as negative carries the confirm label and opens the app
                    // settings. The 1001 result is not handled in onActivityResult.
                    startActivityForResult(IntentUtils.createAppSettingsIntent(this), 1001)
                }
                .setPositiveText("取消")
        builder.build().show()
    }

    fun showPermissionRationale(request: PermissionRequest) {
        val builder = CommonDialog.CommonDialogBuilder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setContent(getString(R.string.permission_camera))
                .setGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener {
                    // proceed and cancel go through WeakPermissionRequest, which ends in the
                    // system prompt or in onPermissionDenied.
                    request.proceed()
                }
                .setPositiveText("取消")
                .setPositiveListener {
                    request.cancel()
                }
        builder.build().show()
    }

    override fun onSubmitSuccess() {
        val builder = CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.upload_message_succeed))
                .setNegativeText(getString(R.string.upload_back))
                .setNegativeListener {
                    // Returning to login is the only way out, because outside touches cannot
                    // dismiss this dialog.
                    AppRouter.openLogin(this)
                }
                .setCanceledOnTouchOutside(false)
        builder.build().show()
    }

    override fun onSubmitFailed() {
        ToastHelper.showShort(this, "服务异常，请重新上传")
    }

    override fun onUploadFailed() {
        ToastHelper.showShort(this, "服务异常，请重新上传")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only camera results are handled here, and only with RESULT_OK. Gallery picks come back
        // through galleryCallback instead.
        if (requestCode == positiveCameraRequestCode) {
            // 拍照的情况
            if (resultCode == Activity.RESULT_OK) {
                // 如果不是放弃拍照
                val positive = true
                compressCapturedPhoto(positive)
            }
        } else if (requestCode == negativeCameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val positive = false
                compressCapturedPhoto(positive)
            }
        }
    }

    private fun compressCapturedPhoto(positive: Boolean) {
        // Must match the file that startCamera passed as EXTRA_OUTPUT: the external storage root
        // plus photoFileName.
        val photoPath = Environment.getExternalStorageDirectory().toString() + "/" + photoFileName
        compressPhoto(positive, photoPath)
    }

    fun onPermissionDenied() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    private fun showPhotoSourceDialog(positiveImage: Boolean) {
        val itemBuilder = ActionSheetDialog.ActionSheetBuilder(this)
        itemBuilder.setTitle(getString(R.string.register_dialog_cancel))
        itemBuilder.setItems(getString(R.string.dialog_menu_camera), getString(R.string.dialog_menu_gallery))
        itemBuilder.setListener(object : ActionSheetDialog.ItemClickListener {
            override fun onItemClick(position: Int) {
                // Item 0 is the camera and any other item is the gallery. The side is saved before
                // the permission check because that check may finish later in a callback.
                if (position == 0) {
                    // 把是否正面照的状态换一下
                    positiveSide = positiveImage
                    requestCameraPermission()
                } else {
                    openGalleryPicker(positiveImage)
                }
            }

            override fun onDismiss() {

            }
        })
        itemBuilder.build().show()
    }

    private fun submitAppeal() {
        // Both paths are required. The button is normally enabled only after both are set, and
        // this check covers it again.
        if (positivePhotoPath != null && negativePhotoPath != null) {
            appealUploader?.uploadImages(oldMobile, File(positivePhotoPath), File(negativePhotoPath))
        }
    }

    companion object {
        /**
         * The extras are read back in initData under the same keys.
         */
        fun createIntent(context: Context, cardId: String?, oldMobile: String?): Intent {
            val intent = Intent()
            intent.setClass(context, SubmitAppealActivity::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("oldMobile", oldMobile)
            return intent
        }
    }
}
