/*
 * Shows a shareable card of the user's study-punch result and lets the user save or share it.
 * onCreate loads the layout and creates StudyPunchVModel, which starts the punch-result and
 * background requests. It then fills in the avatar, nickname and today's date, and wires the
 * buttons and LiveData observers onto the card. Every save or share action first snapshots the
 * rl_share_view layout as a bitmap. Saving goes through the storage-permission flow, the contacts
 * share uploads the image and shares the returned link, and the WeChat buttons pass the bitmap
 * directly.
 */
package com.zenvetia.course.studypunch

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.BbsRouter
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.IntentUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.core.utils.WechatShare
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

import java.io.File
import java.util.Calendar

import org.json.JSONArray

/**
 * 打卡分享页面
 */

class PunchShareActivity : BaseActivity() {
    /**
     * Request code for the app-settings screen opened from the rationale dialog; onActivityResult
     * matches it to retry the storage permission request.
     */
    private val requestCode: Int = 1001
    /**
     * Only the save-local click assigns this, capturing the card just before it requests
     * permission, so saveToAlbum passes null until that click has happened.
     */
    private var shareBitmap: Bitmap? = null
    private lateinit var viewModel: StudyPunchVModel
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @Suppress("UNUSED")
    fun saveToAlbum() {
        DisplayUtils.saveBitmapToAlbum(this, shareBitmap)
    }

    @Suppress("UNUSED")
    fun showStoragePermissionDialog(request: permissions.dispatcher.PermissionRequest) {
        // The confirm text sits on the negative button, so request.proceed() runs on 确定; 取消 is on the
        // positive button, which has no listener set here.
        val builder = CommonDialog.CommonDialogBuilder(this)
        builder.setTitle("请允许获取手机存储权限")
        builder.setContent(getString(CourseResourceIds.permission_store_content))
        builder.setGravity(Gravity.START)
        builder.setNegativeText("确定")
        builder.setNegativeListener { request.proceed() }
        builder.setPositiveText("取消")
        builder.build().show()
    }

    @Suppress("UNUSED")
    fun showStoragePermissionRationale() {
        val builder = CommonDialog.CommonDialogBuilder(this)
        builder.setTitle("请允许获取手机存储权限")
        builder.setContent(getString(CourseResourceIds.permission_store_guide))
        builder.setGravity(Gravity.START)
        builder.setNegativeText("确定")
        builder.setNegativeListener { startActivityForResult(IntentUtils.createAppSettingsIntent(this), requestCode) }
        builder.setPositiveText("取消")
        builder.build().show()

    }
    /**
     * Saving depends on storage permission: this only starts the permission request and does not
     * write the bitmap itself.
     */
    fun refreshGallery() {
        requestStoragePermission()
    }
    private fun bindClicks() {
        findViewById<TextView>(CourseViewIds.tv_cancel).setOnClickListener { finish() }
        findViewById<TextView>(CourseViewIds.tv_save_local).setOnClickListener {
            UserActionLogger.logAction(this, "click_save_picture_of_studyclock", "studyclock_share_page")
            // The capture must come before refreshGallery so that shareBitmap holds the card by
            // the time the save runs.
            shareBitmap = ViewCaptureUtils.captureView(findViewById<RelativeLayout>(CourseViewIds.rl_share_view))
            refreshGallery()
        }
        findViewById<TextView>(CourseViewIds.tv_self_share).setOnClickListener {
            UserActionLogger.logAction(this, "share_message_group_of_studyclock", "studyclock_share_page")
            val captureView = ViewCaptureUtils.captureView(findViewById<RelativeLayout>(CourseViewIds.rl_share_view))
            // The card is written to a cache file so it can be uploaded as a multipart file part.
            val picLocalPath = DisplayUtils.saveBitmapToCache(this, captureView)
            val uploadPictureCallback = object : JsonArrayCallback() {
                override fun onResponse(response: JSONArray?, id: Int) {
                    if (response == null) {
                        return
                    }
                    val imageLinkEntities = ImageLinkEntity.parseJsonArray(response)

                    // Only a response with exactly one image link is shared; an empty reply or
                    // several links end silently, without sharing and without deleting the cache
                    // file.
                    if (imageLinkEntities == null || imageLinkEntities.size != 1) {
                        return
                    }
                    val picLink = imageLinkEntities[0].linkUrl
                    try {
                        // The cache file is removed only after the link arrives, and any error
                        // while deleting it is ignored.
                        File(picLocalPath).delete()
                    } catch (e: Exception) {
                    }
                    // Only the picture link is filled in; the other string arguments are passed
                    // empty.
                    BbsRouter.shareToAddressBook("", "", "", picLink, "", 3)
                }
            }
            uploadPicture(picLocalPath, uploadPictureCallback)
            val file = File(picLocalPath)
            try {
                // deleteOnExit only marks the file for removal when the VM exits; the callback
                // above deletes it sooner once a single link comes back.
                file.deleteOnExit()
            } catch (e: java.lang.Exception) {

            }
        }
        findViewById<TextView>(CourseViewIds.tv_wechat_share).setOnClickListener {
            UserActionLogger.logAction(this, "share_clickoffriend_of_studyclock", "studyclock_share_page")
            // The WeChat shares take a fresh capture on each click and use neither the cache file
            // nor the upload.
            WechatShare.shareImageToSession(this, ViewCaptureUtils.captureView(findViewById<RelativeLayout>(CourseViewIds.rl_share_view)))
        }
        findViewById<TextView>(CourseViewIds.tv_timeline_share).setOnClickListener {
            UserActionLogger.logAction(this, "share_wechatfriend_of_studyclock", "studyclock_share_page")
            WechatShare.shareImageToTimeline(this, ViewCaptureUtils.captureView(findViewById<RelativeLayout>(CourseViewIds.rl_share_view)))
        }
        // These observers are registered after initViewModel has already started the requests;
        // LiveData still hands an already-set value to a new active observer. A beyondPercent of
        // 85 shows as "85%".
        viewModel.punchResultLiveData.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_study_time).text = it.continueDays.toString()
            findViewById<TextView>(CourseViewIds.tv_study_time_total).text = it.totalDays.toString()
            findViewById<TextView>(CourseViewIds.tv_study_time_over).text = "${it.beyondPercent}%"
        })
        viewModel.backgroundLiveData.observe(this, Observer {
            findViewById<SimpleDraweeView>(CourseViewIds.sdv_sign_bg).setImageURI(it)
        })
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses these animations instead of the default close
        // transition.
        overridePendingTransition(AnimRes.out_to_stay_500, AnimRes.slide_out_bottom)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            refreshGallery()
        }
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so a recreated instance
        // gets the same model back, but both requests are fired again on every onCreate.
        viewModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
        viewModel.requestPunchResult()
        viewModel.requestBackground()
    }

    private fun bindUserInfo() {
        val avatarPath = AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(this))
        findViewById<SimpleDraweeView>(CourseViewIds.sd_punch_avatar).setImageURI(avatarPath)
        findViewById<TextView>(CourseViewIds.tv_nick_name).text = AccountUtils.getNickName(this)
        // Calendar.MONTH is zero-based, hence the +1: a MONTH of 2 shows "/3月". The day and the
        // month come from two separate getInstance calls.
        findViewById<TextView>(CourseViewIds.tv_punch_day).text = Calendar.getInstance().get(Calendar.DATE).toString()
        findViewById<TextView>(CourseViewIds.tv_punch_month).text = "/${Calendar.getInstance().get(Calendar.MONTH) + 1}月"
    }
    private fun uploadPicture(uploadPicLocalPath: String, callback: JsonArrayCallback) {
        val builder = Http.newPostBuilder()
        builder.setUnsafe()
        builder.setUrl(ApiUrls.UPLOAD_PICTURE)
        // The image is sent as a multipart part named "data" with the file name "picture".
        builder.addFile("data", "picture", File(uploadPicLocalPath))
        val call = builder.build()
        // The connect, write and read timeouts are each 300000 ms, which is five minutes.
        call.connTimeOut(300000L)
        call.writeTimeOut(300000L)
        call.readTimeOut(300000L)
        call.execute(callback)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_punch_share)
        // Order matters here: setContentView must come before any findViewById, and initViewModel
        // before bindClicks, because bindClicks reads the lateinit viewModel and would throw if it
        // were unset.
        initViewModel()
        bindUserInfo()
        bindClicks()
    }
}
