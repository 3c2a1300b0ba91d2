/*
 * Screen for sending feedback about a screenshot: the user picks a feedback type, writes up to
 * about 200 characters and may attach up to six images. onCommitClick shows a blocking progress
 * dialog and validates the text. It then either uploads the images through the image layout or
 * goes straight to submitFeedback. The view model sends the feedback and reports back through
 * onSubmitSuccess or onSubmitFailed. The submit button is disabled while work is in flight and
 * re-enabled on each failure path.
 */
package com.zenvetia.app.ui.screenshot

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBinding
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.image.PostSendImageLayout
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.image.ImageListHelper
import com.zenvetia.shangxue.youtu.R
import androidx.databinding.DataBindingUtil
import java.util.regex.Pattern

@Route(path = "/app/ScreenShotFeedBackActivity")
class ScreenShotFeedBackActivity : BaseActivity(), ScreenShotFeedBackViewModel.Callback {
    lateinit var binding: ActivityScreenshotFeedbackBinding
    private var viewModel: ScreenShotFeedBackViewModel? = null
    /**
     * Mirrors the edit text from onTextChanged; stays null until the first edit, so submit stays
     * disabled until then.
     */
    private var content: String? = null
    /**
     * Only one dialog is kept; onCommitClick dismisses a showing one before creating the next.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Injected from the "image" intent extra by the generated Autowired helper.
     */
    @Autowired
    @JvmField
    var image: String? = null

    /**
     * Matches "[X", then 2 to 8 of any character, then "M]". For example "[XabcM]" matches, but
     * "[XaM]" does not, because only one character sits between X and M.
     */
    private val emojiPattern = Pattern.compile("\\[X.{2,8}M\\]")

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenshot_feedback)
        super.onCreate(savedInstanceState)
        initViews()
        // The view model is created after initViews, so refreshSubmitEnabled sees a null view
        // model, and thus a disabled button, until this point.
        viewModel = ScreenShotFeedBackViewModel(this, binding, this)
        viewModel?.loadFeedBackTypes()
        binding.setActivity(this)
    }

    fun initViews() {
        setActionBarTitle(resources.getString(R.string.txt_screen_shot_feed))
        binding.tvImgCount.text = "0/6"
        // The counter shows the number of chosen photos out of six, for example "2/6" after two
        // picks.
        binding.layoutImage.setOnPicsChangeListner {
            binding.tvImgCount.text = "${binding.layoutImage.chosePhotoList.size}/6"
        }

        DisplayUtils.configureEditText(binding.etFeedBack)

        binding.etFeedBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Runs on the text before the edit, so the toast appears on every further edit
                // once 200 or more characters are present.
                if (s.length >= 200) {
                    ToastHelper.showToast(this@ScreenShotFeedBackActivity, "最大可输入200字")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                content = s.toString()
                binding.tvLimitLength.text = getString(R.string.screen_shot_feed_back_limit_length, s.length)

                refreshSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    fun refreshSubmitEnabled() {
        // Enabled only when a type is selected and content is non-empty; for example, text without
        // a selected type leaves the button disabled.
        binding.submitButton.isEnabled = viewModel?.getSelectedType() != null && !TextUtils.isEmpty(content)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCommitClick(v: View) {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("上传中...")
        progressDialog?.setCancelable(false)
        progressDialog?.show()

        // On failure, validateContent has already disabled the button and shown its toast, so only
        // the dialog needs closing here.
        if (!validateContent(true)) {
            progressDialog?.dismiss()
            return
        }

        val images = binding.layoutImage.chosePhotoList
        // A null or empty list skips uploading and submits with null links.
        if (images?.isNotEmpty() == true) {
            ImageListHelper.applyOriginPic(images, binding.layoutImage.isSelectOriginPic)
            // The index is -1 when no image is too large; it is zero-based, so index 2 is shown to
            // the user as image 3.
            val unsupportIndex = ImageListHelper.findOversizedIndex(images)
            if (unsupportIndex > -1) {
                progressDialog?.dismiss()
                ToastHelper.showToast(this, getString(R.string.upload_image_size_warn, unsupportIndex + 1))
                return
            }

            // Disabled during upload; re-enabled by onUploadFailed, onSubmitFailed or the
            // no-network branch.
            binding.submitButton.isEnabled = false
            binding.layoutImage.resolveImageLinks(object : PostSendImageLayout.OnImageLinksListener {
                override fun onResult(imageLinks: Array<ImageLinkEntity?>?) {
                    submitFeedback(imageLinks)
                }
                override fun onError() {
                    onUploadFailed()
                }
            }, false)
        } else {
            submitFeedback(null)
        }

    }

    /**
     * Wrapped in runOnUiThread so it can be called from a thread other than the main thread.
     */
    fun onUploadFailed() {
        runOnUiThread {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
            binding.submitButton.isEnabled = true
            ToastHelper.showToast(this@ScreenShotFeedBackActivity, "图片上传失败,请稍后重试")
        }
    }

    fun submitFeedback(links: Array<ImageLinkEntity?>?) {
        if (DisplayUtils.isNetworkAvailable(this)) {
            // Sends the selected type's id, the current text and the uploaded links, or null when
            // there are no images.
            viewModel?.submitFeedBack(viewModel?.getSelectedType()?.feedbackTypeId, content, links)
        } else {
            ToastHelper.showToast(this, "网络未连接")
            binding.submitButton.isEnabled = true
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Called by the view model when the submission succeeds; the screen then closes.
     */
    override fun onSubmitSuccess() {
        ToastHelper.showToast(this, "提交成功，感谢反馈")
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        finish()
    }

    override fun onSubmitFailed() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        binding.submitButton.isEnabled = true
    }

    /**
     * Checks for real emoji first, then for the emojiPattern tag form. As a side effect it sets
     * the button's enabled state: false on either hit, true when the text passes. With showToast
     * it also explains the rejection.
     */
    fun validateContent(showToast: Boolean): Boolean {
        if (DisplayUtils.containsEmoji(binding.etFeedBack.text)) {
            binding.submitButton.isEnabled = false
            if (showToast) {
                showEmojiUnsupported()
            }
            return false
        }

        val matcher = emojiPattern.matcher(binding.etFeedBack.text)
        if (matcher.find()) {
            binding.submitButton.isEnabled = false
            if (showToast) {
                ToastHelper.showToast(this, "内容不支持[X文本M]")
            }

            return false
        }
        binding.submitButton.isEnabled = true
        return true
    }

    fun showEmojiUnsupported() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        ToastHelper.showToast(this, "暂不支持发送emoji表情哦")
    }
}
