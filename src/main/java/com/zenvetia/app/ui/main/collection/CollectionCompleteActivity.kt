/*
 * Shows the closing screen of the collection flow and sends the user home. Once the binding is
 * ready it observes the view model's mini program result, sets up the views, then asks for that
 * result with the user or visitor id and the constant 2. Each result overwrites the originId and
 * path in WxConfig. The skip text records an event and goes home. Tapping the icon records an
 * event, calls WechatShare.launchMiniProgram and sets finishOnResume, so the next onResume goes
 * home.
 */
package com.zenvetia.app.ui.main.collection

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zenvetia.app.databinding.ActivityCollectionComplateBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.collection.viewmodel.CollectionCompleteViewModel
import com.zenvetia.core.WxConfig
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.event.TrackEventType
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.RichText
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.WechatShare
import com.zenvetia.shangxue.youtu.R

class CollectionCompleteActivity : BaseBindingActivity<ActivityCollectionComplateBinding>() {
    /**
     * Read once from "intent_data_key", and a missing extra gives 0. CollectionEducationActivity
     * passes 1 when the certificate list is empty and 0 otherwise, and the value only chooses the
     * edu_ or skill_ tracking label.
     */
    private val typeLazy = lazy { intent?.getIntExtra("intent_data_key", 0) }
    private val paramLazy = lazy {
        UserCollectionMiniProgramParam(
            AccountUtils.getUserIdOrVisitId(this),
            2
        )
    }
    private val param by paramLazy
    private val type by typeLazy
    /**
     * Set only by onConfirmClick and cleared by onResume after it has gone home.
     */
    private var finishOnResume = false
    lateinit var viewModel: CollectionCompleteViewModel

    private fun storeMiniProgram(miniProgramBean: UserCollectionMiniProgramBean?) {
        // A null bean clears both WxConfig fields to null rather than keeping older values.
        WxConfig.miniProgramId = miniProgramBean?.originId
        WxConfig.miniProgramPath = miniProgramBean?.path
    }

    private fun onSkipClick(v: View) {
        trackAnswer(if (type == 0) "edu_result_skip" else "skill_result_skip")
        goHome()
    }
    private fun onConfirmClick(v: View) {
        trackAnswer(if (type == 0) "edu_result_button" else "skill_result_button")
        WechatShare.launchMiniProgram(this)
        finishOnResume = true
    }

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(CollectionCompleteViewModel::class.java)
        // The observer is attached before fetchMiniProgramUrl is called, so the result of that
        // fetch reaches storeMiniProgram.
        viewModel.miniProgramLiveData.observe(this) { storeMiniProgram(it) }
        initViews()
        viewModel.fetchMiniProgramUrl(param)
    }

    fun initViews() {
        Glide.with(this)
            .load(R.mipmap.icon_user_collection_complete_bottom_button)
            .into(binding.icon)

        binding.subtitleText.setOnClickListener {
            onSkipClick(it)
        }

        binding.icon.setOnClickListener {
            onConfirmClick(it)
        }
        // The title is built from three segments, and only the middle one, appended right before
        // foregroundColor, is tinted #FF6353.
        binding.titleText.text =
            RichText.of("点击下方按钮添加老师微信，").append("获取超多权益")
            .foregroundColor(Color.parseColor("#FF6353"))
            .append("，\n快速达成目标")
            .build()
    }

    fun trackAnswer(answer: String) {
        val param = UMengMobPointParam()
        param.answer_qustion = answer
        // Every answer goes under the same NEW_USER_INFO_QUESTION_ANSWER event id, and only
        // answer_qustion tells skip and confirm apart.
        UMengEventReporter.sendMobEvent(this,
            TrackEventType.NEW_USER_INFO_QUESTION_ANSWER.getId(), param)
    }

    fun goHome() {
        val homeIntent = Intent(this, HomeActivity::class.java)
        // Index 1 is passed to HomeActivity, and finish() then removes this screen from the back
        // stack.
        homeIntent.putExtra("goto_home_index", 1)
        startActivity(homeIntent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed, so the skip text and the icon are the only ways out.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first display, but the flag is false then, so this fires only
        // after a confirm tap.
        if (finishOnResume) {
            goHome()
            finishOnResume = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_complate
    }
}
