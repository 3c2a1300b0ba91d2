/*
 * Runs a carrier one-tap login through JVerificationInterface and falls back to FreeLoginActivity
 * when the SDK is unusable or the auth fails. onCreate shows any "Toast" extra, then
 * startOneClickLogin builds a custom auth page with a back control and an "other phone" text view
 * and calls loginAuth. Page events toggle isOptionChecked, which onOtherPhoneClicked checks before
 * leaving. The auth result goes to onLoginAuthResult, which on code 6000 passes the token to
 * LoginPresenter.oneKeyLogin. The companion helpers take the activity as an explicit argument, and
 * findHostActivity walks up from mOtherPhoneView to the activity that hosts the SDK page.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.SharedHolder
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/OneClickLoginActivity")
class OneClickLoginActivity : BaseActivity(), LoginView {

    /**
     * This view is placed on the SDK page, and its parent chain is how findHostActivity finds the
     * host; onDestroy sets it to null.
     */
    private var mOtherPhoneView: AppCompatTextView? = null
    private var navImage: ImageView? = null
    /**
     * Follows the SDK page checkbox through events 6 and 7. It starts false, matching
     * setPrivacyState(false).
     */
    private var isOptionChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // 显示错误信息
        showErrorToastFromIntent()
        startOneClickLogin()
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
    }

    @SuppressLint("SetTextI18n")
    private fun startOneClickLogin() {
        // If either check fails, it goes straight to FreeLoginActivity with no back arrow and
        // finishes, skipping the SDK page.
        val isSupported = JVerificationInterface.checkVerifyEnable(this)
        if (!isSupported || !JVerificationInterface.isInitSuccess()) {
            launchFreeLogin(withExtra = false, loginDirectly = true)
            return
        }
        // Reached only on the SDK path; the fallback above leaves the stored country code alone.
        com.zenvetia.core.utils.AccountUtils.clearCountryCode(this)
        val uiConfig = buildAuthUiConfig()
        JVerificationInterface.setCustomUIWithConfig(uiConfig)
        JVerificationInterface.loginAuth(this, false,
            { code, token, operator -> onLoginAuthResult(this, code, token, operator) },
            object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    // Event 6 sets the flag and 7 clears it, 2 posts SharedHolder and 8 logs a
                    // tap. Any other cmd is ignored.
                    when (cmd) {
                        6 -> setPrivacyChecked(this@OneClickLoginActivity, true)
                        7 -> setPrivacyChecked(this@OneClickLoginActivity, false)
                        2 -> EventBus.getDefault().post(SharedHolder)
                        8 -> StatisticsReporter.trackEventWithIntId("click_quick_sign", "quick_signpage", -1)
                    }
                }
            }
        )
    }

    /**
     * Builds the SDK page: the "other phone" view is 200 by 45 dp, centred, 137 dp above the
     * bottom, and the nav image sits at the left edge.
     */
    private fun buildAuthUiConfig(): JVerifyUIConfig {
        val builder = JVerifyUIConfig.Builder()
        mOtherPhoneView = AppCompatTextView(this).apply {
            text = "使用其他手机号登录"
            textSize = 14f
            setTextColor(ContextCompat.getColor(this@OneClickLoginActivity, R.color.color_value_9799A4))
            gravity = Gravity.CENTER
            layoutParams = RelativeLayout.LayoutParams(DisplayUtils.dip2px(applicationContext, 200f).toInt(), DisplayUtils.dip2px(applicationContext, 45f).toInt()).apply {
                setMargins(0, 0, 0, DisplayUtils.dip2px(applicationContext, 137f).toInt())
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        navImage = ImageView(this).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            }
        }
        val privacyBeanList = ArrayList<PrivacyBean>().apply {
            add(PrivacyBean("《服务协议》", "http://app.portal.example/f/service.html", "、"))
            add(PrivacyBean("《隐私政策》", "http://app.portal.example/f/privacy.html", "、"))
        }
        builder.setNavHidden(true)
        builder.setLogoWidth(110)
        builder.setLogoHeight(140)
        builder.setLogoImgPath("login_logo")
        builder.setLogoOffsetY(120)
        builder.setNumberColor(Color.parseColor("#1A1B27"))
        builder.setNumberSize(25)
        builder.setNumberTextBold(true)
        builder.setNumberFieldOffsetBottomY(301)
        builder.setSloganTextColor(Color.parseColor("#9EA3BA"))
        builder.setSloganTextSize(11)
        builder.setSloganBottomOffsetY(286)
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnTextSize(17)
        builder.setLogBtnTextBold(true)
        builder.setLogBtnTextColor(Color.WHITE)
        builder.setLogBtnImgPath("one_click_login_btn_bg")
        builder.setLogBtnBottomOffsetY(192)
        builder.setLogBtnHeight(45)
        builder.setLogBtnWidth(295)
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList)
        builder.setAppPrivacyColor(Color.parseColor("#586074"), Color.parseColor("#2853FF"))
        builder.enableHintToast(true, ToastHelper.makeToast(this, getString(R.string.check_the_agreement_first)))
        builder.setPrivacyTextWidth(315)
        // Centres a 325-dp span: the screen width in dp minus 325, halved. A 375-dp screen gives
        // an X offset of 25.
        builder.setPrivacyOffsetX((DisplayUtils.px2dip(this, DisplayUtils.getScreenWidth(this)) - 325) / 2)
        builder.setPrivacyOffsetY(33)
        builder.setPrivacyText("我已同意", "") // 隐私条款其他文字描述属性
        builder.setPrivacyCheckboxSize(14)
        builder.setPrivacyTextSize(12)

        // The page starts unchecked, which keeps it in step with the initial value of
        // isOptionChecked.
        builder.setPrivacyState(false)

        builder.setUncheckedImgPath("agreement_icon_unselect")
        builder.setCheckedImgPath("agreement_icon_selected")

        // The nav control and the custom view route their taps to the companion helpers, which
        // receive this activity.
        return builder.addNavControlView(navImage) { context, view ->
            onNavBackClicked(this, context, view)
        }.addCustomView(mOtherPhoneView, false) { context, view ->
            onOtherPhoneClicked(this, context, view)
        }.build()
    }

    /**
     * Does nothing if the SDK page hosting mOtherPhoneView can't be found; otherwise it shows the
     * loading dialog while oneKeyLogin runs.
     */
    private fun dismissAuthPage() {
        if (findHostActivity() == null) {
            return
        }
        showLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOtherPhoneView = null
    }

    override val context: Context
        get() = this

    /**
     * Any presenter error toasts the message and falls back to free login, closing the SDK page
     * and this activity.
     */
    override fun showMessage(message: String?) {
        dismissLoading()
        ToastHelper.showToast(this, "一键登录失败($message)，请输入手机号登录")
        launchFreeLogin(withExtra = true, loginDirectly = true)
    }

    override fun onWxBindRequired() {
    }

    override fun onSmsSendSuccess() {

    }

    override fun onAuthSuccess() {
    }

    override fun onFaceAuthRequired(
        userName: String,
        idCard: String,
        phone: String,
        mobile: String,
        userId: String,
        authToken: String
    ) {
    }

    override fun onUserIdLoaded(isSuccess: Boolean) {

    }


    override fun onSafetyVerifyRequired(phone: String) {
        dismissLoading()
        val intent = VerificationCodeActivity.createIntent(context,phone,"",3)
        startActivity(intent)
    }

    /**
     * Starts FreeLoginActivity from the SDK's host activity when one is found, else from this one;
     * showBack is the inverse of loginDirectly. From "other phone" (false, false) the SDK page and
     * this activity stay open underneath, and the back arrow shows.
     */
    private fun launchFreeLogin(withExtra: Boolean, loginDirectly: Boolean) {
        EventBus.getDefault().post(SharedHolder)
        val targetActivity = findHostActivity() ?: this
        val intent = Intent(this, FreeLoginActivity::class.java)
        intent.putExtra("showBack", !loginDirectly)
        targetActivity.startActivity(intent)
        if (withExtra) {
            JVerificationInterface.dismissLoginAuthActivity();
        }

        if (loginDirectly) {
            finish()
        }
    }

    private fun dismissLoading() {
        hideLoadingDialog()
    }

    /**
     * Walks up the parents while they are ViewGroups and returns the first whose context is an
     * Activity. It returns null if the view was never attached or has been cleared.
     */
    private fun findHostActivity(): Activity? {
        val activityRoot = mOtherPhoneView?.parent
        var root = activityRoot
        while (root is ViewGroup) {
            if (root.context is Activity) {
                return root.context as Activity
            }
            root = root.parent
        }
        return null
    }

    /**
     * Reads an optional "Toast" extra; when there are no extras the !! throws, the catch logs it
     * and nothing is shown.
     */
    private fun showErrorToastFromIntent() {
        var toastMsg = ""
        try {
            toastMsg = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
            Log.e("", "get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(toastMsg)) {
            ToastHelper.showToast(applicationContext, toastMsg)
        }

    }

    companion object {
        private fun setPrivacyChecked(activity: OneClickLoginActivity, isChecked: Boolean) {
            activity.isOptionChecked = isChecked
        }

        /**
         * The agreement must be checked on the SDK page, as tracked through events, before free
         * login opens.
         */
        private fun onOtherPhoneClicked(activity: OneClickLoginActivity, context: Context?, view: View?) {
            if (!activity.isOptionChecked) {
                ToastHelper.showToast(activity, activity.getString(R.string.check_the_agreement_first))
                return
            }
            activity.launchFreeLogin(withExtra = false, loginDirectly = false)
        }


        /**
         * Ignored once the activity is closing. Code 6000 sends the token to oneKeyLogin and then
         * shows the loader, 6002 finishes, and any other code toasts and falls back to free login.
         */
        private fun onLoginAuthResult(activity: OneClickLoginActivity, code: Int, token: String?, operator: String?) {
            val message = "code=$code, token=$token ,operator=$operator"
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            when (code) {
                6000 -> {
                    val loginPresenter = LoginPresenter(activity)
                    loginPresenter.oneKeyLogin(token!!)
                    activity.dismissAuthPage()
                }
                6002 -> activity.finish()
                else -> {
                    ToastHelper.showToast(activity.applicationContext, "一键登录失败，请输入手机号登录")
                    activity.launchFreeLogin(withExtra = true, loginDirectly = true)
                }
            }
        }

        /**
         * Finishes only this activity; the SDK page is not dismissed explicitly here.
         */
        private fun onNavBackClicked(activity: OneClickLoginActivity, context: Context?, view: View?) {
            activity.finish()
        }
    }
}
