/*
 * Shows the free question-bank categories and sends a tap on any of them to a WeChat mini program.
 * setupViews attaches the adapter and its click listener, then registers both LiveData observers
 * before it starts the two loads, so each observer is already in place when data arrives. The mini
 * program observer copies the fetched id and path into WxConfig. The questions observer gives each
 * server row its title, image and color before it hands the list to the adapter.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.main.collection.viewmodel.CollectionCompleteViewModel
import com.zenvetia.core.WxConfig
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.event.TrackEventType
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.RecycleViewLineDivider
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.WechatShare
import com.zenvetia.course.exam.ExamItemClickListener
import com.zenvetia.shangxue.youtu.R

class QuestionEmptyActivity : BaseActivity() {
    private val questionViewModel: QuestionEmptyViewModel by lazy {
        ViewModelProvider(this).get(QuestionEmptyViewModel::class.java)
    }
    private val collectionViewModel: CollectionCompleteViewModel by lazy {
        ViewModelProvider(this).get(CollectionCompleteViewModel::class.java)
    }
    /**
     * Lazy, so the account lookup runs only on first use, at the fetch in setupViews.
     */
    private val miniProgramParam by lazy {
        UserCollectionMiniProgramParam(
            AccountUtils.getUserIdOrVisitId(this), 9
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_question_empty)
        super.onCreate(savedInstanceState)
        setActionBarTitle("")
        if (getActionBarView() != null) {
            // The alpha byte is 00, so the action bar background is fully transparent.
            actionBarView.setBackgroundColor(0x00F9F9F9)
        }
        setupViews()
        //灯塔埋点
        StatisticsReporter.trackEvent("free_question_show", "free_question_page")
    }

    private fun setupViews() {
        val adapter = QuestEmptyAdapter(this)
        findViewById<RecyclerView>(ViewIds.quest_recycler).adapter = adapter
        findViewById<RecyclerView>(ViewIds.quest_recycler).addItemDecoration(
            RecycleViewLineDivider(
                this, LinearLayoutManager.VERTICAL,
                DensityUtils.dp2px(this, 18.5f).toInt(),
                DensityUtils.dp2px(this, 15f).toInt(),
                AppUtils.getColor(this, R.color.transparent)
            )
        )
        adapter.setListener(object : ExamItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Sends a UMeng event through the private trackEvent helper below, then a tracking
                // event that carries the tapped category's title.
                this@QuestionEmptyActivity.trackEvent(
                    TrackEventType.ME_CONSULT_BUTTON_CLICK.getId(), "questionbank"
                )
                //灯塔埋点
                StatisticsReporter.trackEventWithId(
                    "click_free_question_module",
                    "free_question_page",
                    (adapter.getItem(position) as QuestItemBean).title
                )
                //跳转小程序
                WechatShare.launchMiniProgram(this@QuestionEmptyActivity)
            }
        })

        collectionViewModel.miniProgramLiveData.observe(this) {
            // A null reply sets both WxConfig values to null instead of keeping the earlier ones.
            WxConfig.miniProgramId = it?.originId
            WxConfig.miniProgramPath = it?.path
        }
        collectionViewModel.fetchMiniProgramUrl(miniProgramParam)

        questionViewModel.getQuestions().observe(this) {
            // A null or empty list leaves the adapter untouched, so any rows it already shows stay
            // on screen.
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    // A type other than these four keeps the title, imgSrc and color exactly as
                    // parsed from the response.
                    when (item.type) {
                        "CERTIFICATE" -> {
                            item.title = "资格证考试"
                            item.imgSrc = R.drawable.free_quest_cert
                            item.color = R.color.color_value_B09DFF
                        }
                        "JUNIOR" -> {
                            item.title = "自考专科"
                            item.imgSrc = R.drawable.free_quest_junior
                            item.color = R.color.color_value_FF8678
                        }
                        "GRADUATE" -> {
                            item.title = "考研"
                            item.imgSrc = R.drawable.free_quest_graduate
                            item.color = R.color.color_value_FFC26A
                        }
                        "REGULAR" -> {
                            item.title = "自考本科"
                            item.imgSrc = R.drawable.free_quest_regular
                            item.color = R.color.color_value_88B1FF
                        }
                    }
                }

                adapter.setItems(it)
                // Redraws every row after the list is swapped.
                adapter.notifyDataSetChanged()
            }
        }
        questionViewModel.loadQuestions()

    }

    /**
     * Reports actionId to UMeng, with value stored in the event's name field.
     */
    private fun trackEvent(actionId: String, value: String) {
        UMengEventReporter
            .sendMobEvent(this, actionId, UMengMobPointParam().apply {
                name = value
            })
    }
}
