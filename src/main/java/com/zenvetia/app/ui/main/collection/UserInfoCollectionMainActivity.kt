/*
 * Shows a date-led greeting, loads the education and skill configuration from an asset JSON file,
 * saves a fresh default UserCollectionParam in shared preferences, and opens
 * CollectionEducationActivity for either education or skill. onCreate sets the layout, fills the
 * greeting, binds both click listeners, then starts loading. The asset read finishes
 * asynchronously, so collectionInfo can still be null when a row is tapped; the tracking field and
 * the passed extra are then null. The back key is consumed, so it cannot leave this screen.
 */
package com.zenvetia.app.ui.main.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.zenvetia.app.entity.UserInfoCollectionEntity
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.event.TrackEventType
import com.zenvetia.core.net.api.DateFormatter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AssetJsonReader
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.RichText
import com.zenvetia.core.utils.SharedPrefsManager
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.shangxue.youtu.R
import kotlinx.android.synthetic.main.activity_user_info_collection_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 基本信息编写入口
 */
class UserInfoCollectionMainActivity : BaseActivity() {

    /**
     * Null until the coroutine in initData has read the asset file.
     */
    private var collectionInfo: UserInfoCollectionEntity? = null

    private fun initData() {
        lifecycleScope.launch {
            // The file is parsed on the IO dispatcher, and the assignment resumes on the main
            // thread. The work is cancelled if the activity is destroyed first.
            collectionInfo = withContext(Dispatchers.IO) {
                AssetJsonReader.readAssetJson(this@UserInfoCollectionMainActivity, "edu_skill_config.json", UserInfoCollectionEntity::class.java)
            }
        }
        // 创建新的 UserCollectionParam 实例并保存
        val userCollectionParam = UserCollectionParam()
        // This runs without waiting for the asset read. It replaces any earlier value under the
        // key that CollectionEducationViewModel.loadUserCollectionParam reads.
        val json = JsonUtils.toJson(userCollectionParam)
        SharedPrefsManager.getInstance(this).putString("user_collection_info", json)
    }

    private fun bindClickListeners() {
        mEducationScl.setOnClickListener {
            val mobPointParam = UMengMobPointParam()
            mobPointParam.answer_qustion = collectionInfo?.edu?.buriedPoint
            UMengEventReporter.sendMobEvent(this, TrackEventType.NEW_USER_INFO_QUESTION_ANSWER.getId(), mobPointParam)
            val intent = Intent(this, CollectionEducationActivity::class.java)
            intent.putExtra("intent_data_key", collectionInfo?.edu)
            // The boolean extra tells CollectionEducationActivity which set it received: false for
            // education here, true for skill below.
            intent.putExtra("intent_data_key2", false)
            startActivity(intent)
        }
        mSkillScl.setOnClickListener {
            val mobPointParam = UMengMobPointParam()
            mobPointParam.answer_qustion = collectionInfo?.skill?.buriedPoint
            UMengEventReporter.sendMobEvent(this, TrackEventType.NEW_USER_INFO_QUESTION_ANSWER.getId(), mobPointParam)
            val intent = Intent(this, CollectionEducationActivity::class.java)
            intent.putExtra("intent_data_key", collectionInfo?.skill)
            intent.putExtra("intent_data_key2", true)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before showCountdown and bindClickListeners, which reach views through this
        // layout's synthetic accessors.
        setContentView(R.layout.activity_user_info_collection_main)
        showCountdown()
        bindClickListeners()
        initData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the event's own key code is checked. With a null event, every key, back included,
        // goes to the superclass.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Combines the formatted current date with the meet_me string into styled text for
     * mDaysToSanLandsTv.
     */
    private fun showCountdown() {
        val formattedDate = DateFormatter.format(Date(), "")

        val richText = RichText.of("")
            .append(formattedDate) // 显示格式化后的日期
            .foregroundColor(Color.parseColor("")) // 设置文本颜色
            .append(getString(R.string.meet_me)) // 添加另一部分文本

        // 设置 TextView 的内容
        mDaysToSanLandsTv.text = richText.build()
    }

}
