/*
 * Shows an exam's ranking page: it reads a record id from its launch intent, asks ExamRankModel to
 * fetch the ranking, and fills the views from the model's LiveData fields whenever each one
 * changes. The user's own row, the top three places (name, score, avatar) and the total count each
 * have their own observer. The remaining entries go into a RecyclerView once the model flags them
 * ready. All observers are registered before getRankList is called at the end of initPage. A
 * scroll listener fades the title bar from transparent to opaque over the first 30dp of scrolling
 * and swaps the back icon and title colour at that point.
 */
package com.zenvetia.course.questionbank.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds

class ExamRankActivity : BaseActivity() {
    private lateinit var viewModel: ExamRankModel

    /**
     * Stays -1 when the launch intent has no recordId extra, and is then sent to the server
     * unchanged.
     */
    private var recordId = -1

    /**
     * Scroll distance in pixels, 30dp converted for this screen, over which the title bar fades
     * in; set in initPage.
     */
    private var titleThreshold = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_exam_rank)
        super.onCreate(savedInstanceState)
        initPage()
    }

    private fun initPage() {
        viewModel = ViewModelProviders.of(this).get(ExamRankModel::class.java)
        titleThreshold = DensityUtils.dpToPx(this, 30f)
        // The title bar starts fully transparent; mutate() gives this view its own drawable state,
        // so changing alpha here does not alter other views that share the same background
        // resource.
        findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = 0
        intent?.apply {
            // The key must match the one createIntent writes.
            recordId = getIntExtra("recordId", -1)
        }
        viewModel.totalNum.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_total_num).text = "本次共${it}人参加考试"
        })
        viewModel.mineRank.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_mine_rank).text =
                it?.stuRank?.toString() ?: ""
            findViewById<TextView>(CourseViewIds.tv_mine_name).text =
                it?.stuName ?: ""
            findViewById<TextView>(CourseViewIds.tv_mine_score).text = DensityUtils.formatDouble(it?.stuScore ?: 0.0)
            // stuAnswerTime is in seconds and is scaled to milliseconds for formatHms; a null
            // entry shows zero time and score.
            findViewById<TextView>(CourseViewIds.tv_mine_time).text = DateTimeUtils.formatHms((it?.stuAnswerTime ?: 0) * 1000L).toString()
        })
        viewModel.firstRank.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_nick_name_1).text = it?.stuName ?: ""
            findViewById<TextView>(CourseViewIds.tv_score_1).text = DensityUtils.formatDouble(it?.stuScore ?: 0.0)
            // With no entry the avatar URL is built from id 0.
            findViewById<SimpleDraweeView>(CourseViewIds.sd_first).setImageURI(AccountUtils.buildUserUrlById(it?.stuId ?: 0).toString())
        })
        viewModel.secondRank.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_nick_name_2).text = it?.stuName ?: ""
            findViewById<TextView>(CourseViewIds.tv_score_2).text = DensityUtils.formatDouble(it?.stuScore ?: 0.0)
            findViewById<SimpleDraweeView>(CourseViewIds.sd_second).setImageURI(AccountUtils.buildUserUrlById(it?.stuId ?: 0).toString())
        })
        viewModel.thirdRank.observe(this, Observer {
            findViewById<TextView>(CourseViewIds.tv_nick_name_3).text = it?.stuName ?: ""
            findViewById<TextView>(CourseViewIds.tv_score_3).text = DensityUtils.formatDouble(it?.stuScore ?: 0.0)
            findViewById<SimpleDraweeView>(CourseViewIds.sd_third).setImageURI(AccountUtils.buildUserUrlById(it?.stuId ?: 0).toString())
        })
        viewModel.rankReady.observe(this, Observer { ready ->
            if (ready != true) return@Observer
            // The model fills rankList before it sets rankReady, so this only guards against
            // building an empty list.
            if (viewModel.rankList.isEmpty()) return@Observer
            findViewById<RecyclerView>(CourseViewIds.rv_rank_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(CourseViewIds.rv_rank_list).adapter = RankAdapter(viewModel.rankList)
            // Nested scrolling is off so the list moves as part of sv_rank, whose scroll offset
            // drives the title fade below.
            findViewById<RecyclerView>(CourseViewIds.rv_rank_list).isNestedScrollingEnabled = false
            val dividerItemDecoration = SimpleItemDecoration.Builder().run {
                setDividerColor(Color.parseColor("#f2f2f2"))
                setShowLastDivider(false)
                setDividerHeight(DensityUtils.dpToPx(this@ExamRankActivity, 1f).toInt())
                build()
            }
            findViewById<RecyclerView>(CourseViewIds.rv_rank_list).addItemDecoration(dividerItemDecoration)
        })
        findViewById<ImageView>(CourseViewIds.iv_back).setOnClickListener { finish() }
        // At or past the threshold the bar is opaque with a dark back icon and title; below it the
        // icon and text stay white and the bar's alpha grows linearly with scrollY.
        findViewById<NestedScrollView>(CourseViewIds.sv_rank).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= titleThreshold) {
                findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(DrawableRes.back_black)
                findViewById<TextView>(CourseViewIds.tv_title).setTextColor(ContextCompat.getColor(this, ColorRes.color_value_323232))
                findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = 255
            } else {
                findViewById<ImageView>(CourseViewIds.iv_back).setImageResource(DrawableRes.back_white)
                findViewById<TextView>(CourseViewIds.tv_title).setTextColor(ContextCompat.getColor(this, ColorRes.white))
                // Example with titleThreshold 90px: scrollY 45 gives 255*45/90 = 127.5, truncated
                // to alpha 127.
                findViewById<RelativeLayout>(CourseViewIds.rl_title).background.mutate().alpha = (255 * scrollY / titleThreshold).toInt()
            }
        })
        // Sent only after every observer is attached, so values that arrive later update the
        // views.
        viewModel.getRankList(recordId)
    }

    companion object {

        /**
         * Builds the launch intent; initPage reads recordId back under the same key.
         */
        fun createIntent(context: Context, recordId: Int): Intent {
            return Intent().apply {
                setClass(context, ExamRankActivity::class.java)
                putExtra("recordId", recordId)
            }
        }
    }
}
