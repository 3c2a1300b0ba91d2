/*
 * Runs the sign-in landing screen: a looping background video plays behind the logo, slogan, start
 * button and agreement row, which animate in one after another. The agreement switch is persisted
 * through AccountUtils and must be on before the start button plays an exit animation and, half a
 * second later, replaces this screen with FreeLoginActivity. On each resume an already logged-in
 * user is sent to HomeActivity instead, while the tourist entry returns home through
 * HomeNavigator. A "Toast" extra is shown once on creation, and an isTouristComing extra disables
 * the back key.
 */
package com.zenvetia.app.ui.launching

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.helper.HomeNavigator
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.service.AdpicGetService
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.FileUtils2
import com.zenvetia.core.utils.StorageUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.zenvetia_activity_sign_in.*

import java.io.File

/**
 * The Route annotation registers this screen with ARouter under the given path, so it can be
 * opened by path as well as by class.
 */
@Route(path = "/app/sunlandsigninactivity")
class ZenvetiaSignInActivity : BaseActivity(), View.OnClickListener,  CompoundButton.OnCheckedChangeListener {

    companion object {
        private val TAG = ZenvetiaSignInActivity::class.java.simpleName
    }

    private var isTouristComing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenvetia_activity_sign_in)
        setupViews()
        bindClickListeners()
        //提示信息
        showIntentToast()

        isTouristComing = intent?.getBooleanExtra("isTouristComing", false) ?: false
    }

    private fun setupViews() {
        tv_agreement.text = Html.fromHtml(getString(R.string.login_home_page_agreement))
        tv_privacy.text = Html.fromHtml(getString(R.string.login_home_page_privacy))
        // The saved state is applied before bindClickListeners attaches the change listener, so
        // restoring it does not write it back.
        agreement_check_switch.isChecked = AccountUtils.isLoginAgreementChecked(this)

        //取出logo图标和slogan图标,, 做一些进场动画
        playBackgroundVideo()
        playEntranceAnimation()
    }

    private fun bindClickListeners() {
        btn_start_learn.setOnClickListener(this)
        tv_agreement.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
        tourist.setOnClickListener(this)
        agreement_check_switch.setOnCheckedChangeListener(this)
    }

    private fun playBackgroundVideo() {
        try {
            val loginVideoCacahe = StorageUtils.getInstance(application).getCacheDirectory()
            val loginVideoFile = File(loginVideoCacahe, "login_background.mp4")
            // The raw video is copied into the cache directory on the first run and reused
            // afterwards; if the copy leaves no file, the raw resource is played directly through
            // its resource URI.
            if (!loginVideoFile.exists()) {
                FileUtils2.copyRawResourceToFile(this, R.raw.login_background, loginVideoFile.absolutePath)
            }

            if (loginVideoFile.exists()) {
                // <--- 3.1 播放本地的视频文件
                video_view.setVideoURI(Uri.fromFile(loginVideoFile))
            } else {
                // <--- 3.2 播放raw文件视频
                val uri = "android.resource://" + packageName + "/" + R.raw.login_background
                video_view.setVideoURI(Uri.parse(uri))
            }
            video_view.start()
        } catch (e: Exception) {
            // Any failure while setting up the source is only printed; the listeners below are
            // still attached.
            e.printStackTrace()
        }

        // 3. 设置监听视频播放的状态
        video_view.setOnPreparedListener { mp ->
            // 4. 开始播放视频
            mp.start()
            // 5. 重复播放
            mp.isLooping = true
            // The opaque background that onPause sets is cleared 300 ms after the first video
            // frame renders.
            mp.setOnInfoListener { _, what, _ ->
                // 6. 开始播放视频
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    Handler().postDelayed({ video_view.setBackgroundColor(Color.TRANSPARENT) }, 300)
                }
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is shown 500 ms after each resume; if the user is already logged in, goToHome
        // starts HomeActivity and finishes this screen.
        Handler().postDelayed({ video_view.visibility = View.VISIBLE }, 500)
        if (AccountUtils.isLoggedIn(this)) {
            goToHome()
        }
    }

    override fun onPause() {
        super.onPause()
        video_view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_value_t0_ffffff))
    }

    private fun playEntranceAnimation() {
        val logoY = iv_logo.translationY
        // The logo starts 45 dp below its resting translation and rises back while fading in over
        // 800 ms.
        val logoAnimatorMoveUp = ObjectAnimator.ofFloat(iv_logo, "translationY", logoY + DensityUtils.dpToPx(this, 45f), logoY).apply {
            duration = 800
        }
        val logoAnimatorFadeIn = ObjectAnimator.ofFloat(iv_logo, "alpha", 0f, 1f).apply {
            duration = 800
        }

        val sloganY = iv_slogan.translationY

        val sloganAnimatorMoveUp = ObjectAnimator.ofFloat(iv_slogan, "translationY", sloganY + DensityUtils.dpToPx(this, 45f), sloganY).apply {
            duration = 500
        }
        val sloganAnimatorFadeIn = ObjectAnimator.ofFloat(iv_slogan, "alpha", 0f, 1f).apply {
            duration = 500
        }

        //button_start_learning
        val buttonAnimatorFadeIn = ObjectAnimator.ofFloat(btn_start_learn, "alpha", 0f, 1f).apply {
            duration = 500
        }
        val agreementLinearAnimatorFadeIn = ObjectAnimator.ofFloat(ll_agreement, "alpha", 0f, 1f).apply {
            duration = 500
        }

        val animStartLearning = AnimatorSet().apply {
            play(buttonAnimatorFadeIn).with(agreementLinearAnimatorFadeIn)
        }
        val animatorSet = AnimatorSet().apply {
            play(sloganAnimatorMoveUp).with(sloganAnimatorFadeIn).before(animStartLearning)
        }
        // Chained with before(): logo (800 ms), then slogan (500 ms), then button and agreement
        // row together (500 ms), so the whole entrance takes about 1.8 s.
        AnimatorSet().apply {
            play(logoAnimatorMoveUp).with(logoAnimatorFadeIn).before(animatorSet)
            start()
        }
    }

    private fun playLogoExitAnimation() {
        val logoY = iv_logo.translationY
        // Exit moves logo and slogan 90 dp up, shrinks the logo to 43 percent of its size and
        // fades the slogan out, all at once.
        val logoAnimatorMoveUp = ObjectAnimator.ofFloat(iv_logo, "translationY", logoY, logoY - DensityUtils.dpToPx(this, 90f))
        val logoAnimatorSizeX = ObjectAnimator.ofFloat(iv_logo, "scaleX", 1f, 0.43f)
        val logoAnimatorSizeY = ObjectAnimator.ofFloat(iv_logo, "scaleY", 1f, 0.43f)

        val sloganY = iv_slogan.translationY
        val sloganAnimatorMoveUp = ObjectAnimator.ofFloat(iv_slogan, "translationY", sloganY, sloganY - DensityUtils.dpToPx(this, 90f))
        val sloganAnimatorFadeOut = ObjectAnimator.ofFloat(iv_slogan, "alpha", 1f, 0f)

        AnimatorSet().apply {
            // The set's 500 ms duration applies to every child animator, none of which sets its
            // own.
            duration = 500
            play(logoAnimatorMoveUp)
                    .with(logoAnimatorSizeX)
                    .with(logoAnimatorSizeY)
                    .with(sloganAnimatorMoveUp)
                    .with(sloganAnimatorFadeOut)
            start()
        }
    }

    private fun navigateToFreeLoginDelayed() {
        // The 500 ms delay matches the exit animation, so FreeLoginActivity opens once it has
        // played; this screen is then finished and the custom transition applied.
        Handler().postDelayed({
            startActivity(Intent(this@ZenvetiaSignInActivity, FreeLoginActivity::class.java))
            finish()
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
        }, 500)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_start_learn -> {
                UserActionLogger.logAction(this, "click_openstudy", "login_first_page")
                // Without the agreement turned on only a reminder toast is shown and nothing
                // navigates.
                if (agreement_check_switch.isChecked) {
                    //播放动画，跳转至登录首页
                    playLogoExitAnimation()
                    //进入免密登录页面
                    navigateToFreeLoginDelayed()
                } else {
                    ToastHelper.showToast(this, getString(R.string.check_the_agreement_first))
                }
            }
            R.id.tourist -> HomeNavigator.returnToHome(this)
            R.id.tv_agreement -> {
                UserActionLogger.logAction(this, "click_agreement", "login_first_page")
                // The agreement and privacy entries each log their own action and open
                // AgreementActivity on a fixed page.
                startActivity(AgreementActivity.createIntent(this, "http://app.provider.example/f/service_sxut.html"))
            }
            R.id.tv_privacy -> {
                UserActionLogger.logAction(this, "click_yinsi", "login_first_page")
                startActivity(AgreementActivity.createIntent(this, "http://app.provider.example/f/privacy_sxut.html"))
            }
        }
    }


    private fun goToHome() {
        startActivity(Intent(this@ZenvetiaSignInActivity, HomeActivity::class.java))
        // A failure to start AdpicGetService is printed and does not stop the switch to
        // HomeActivity.
        try {
            startService(Intent(this@ZenvetiaSignInActivity, AdpicGetService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Finishing removes this screen so going back from HomeActivity does not return to it.
        finish()
    }

    private fun showIntentToast() {
        var toastMessage = ""
        try {
            // With no extras the !! throws and is caught, leaving the message empty so no toast
            // appears; a missing "Toast" key also yields the empty default.
            toastMessage = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
            Log.e(TAG, "get403ErrorMessage error")
        }

        if (!TextUtils.isEmpty(toastMessage)) {
            ToastHelper.showToast(applicationContext, toastMessage)
        }
    }

    override fun onBackPressed() {
        // When opened with isTouristComing the back key is ignored.
        if (isTouristComing){
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (video_view != null) {
            // suspend releases the media player resources held by the view.
            video_view.suspend()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            // Persists every change, so setupViews restores the switch state the next time the
            // screen opens.
            R.id.agreement_check_switch -> AccountUtils.setLoginAgreementChecked(this, isChecked)
        }

    }

}
