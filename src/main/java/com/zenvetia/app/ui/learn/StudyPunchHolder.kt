/*
 * Renders the study punch card in the learning task list and picks one of three layouts from the
 * entity's completeStatus. Status 0 shows a progress ring built from the current and target study
 * times. The holder registers itself as the ring's listener, so the percentage label follows the
 * ring. Status 1 shows a finished badge and may post a PunchResultHolder on the default EventBus.
 * Any other value, including a null params or status, shows a tappable banner that opens
 * StudyPunchActivity.
 */
package com.zenvetia.app.ui.learn

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.studypunch.PunchResultEntity
import com.zenvetia.course.studypunch.PunchResultHolder
import com.zenvetia.course.studypunch.StudyPunchActivity
import com.zenvetia.course.studypunch.StudyPunchResultActivity
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar
import com.zenvetia.shangxue.youtu.R
import org.greenrobot.eventbus.EventBus

/**
 * Inflates item_punch_study against parentView with attachToRoot false, so the layout params come
 * from the parent but the list adds the view itself.
 */
class StudyPunchHolder(private val parentView:ViewGroup):LearnTaskBaseHolder<MockOrTikuEntity>(LayoutInflater.from(parentView.context).inflate(R.layout.item_punch_study,parentView,false)),
        CircleStudyBar.ProgressListener{
    /**
     * The ring reports a fraction, which is multiplied by 100 before formatting; 0.5 becomes 50.0
     * and then gets a percent sign.
     */
    override fun onProgressChanged(progress: Float) {
        itemView.findViewById<TextView>(ViewIds.tv_progress).text = "${DisplayUtils.formatDecimal(progress * 100.0)}%"
    }

    override fun bind(t: MockOrTikuEntity?) {
        // A null entity returns early, so the views keep whatever the previous bind left in them.
        t ?: return
        when(t.params?.completeStatus){
            // punch in progress: show the progress ring
            0 -> {
                itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(ViewIds.rl_study_punch_ing).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(ViewIds.rl_progress).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.iv_finish_holder).visibility = View.GONE
                // Integer division by 60 truncates: 150 becomes 2, and anything under 60 becomes 0
                // and takes the start branch below.
                val currentTime = (t.params?.currentStudyTime ?: 0) / 60
                val targetTime = (t.params?.targetTime ?: 0) / 60
                if (currentTime == 0){
                    itemView.findViewById<TextView>(ViewIds.tv_study_punch).text = itemView.context.getString(R.string.start_punch)
                    itemView.findViewById<CircleStudyBar>(ViewIds.punch_bar).animateProgress(1,100)
                    // The label is written by hand because this branch does not register the
                    // progress listener itself.
                    itemView.findViewById<TextView>(ViewIds.tv_progress).text = "0%"
                }else{
                    itemView.findViewById<TextView>(ViewIds.tv_study_punch).text =  Html.fromHtml(itemView.context.getString(R.string.punch_current,currentTime))
                    // Clamps the current value to the target, so 50 against a target of 30 passes
                    // 30 of 30 and the ring cannot overshoot.
                    itemView.findViewById<CircleStudyBar>(ViewIds.punch_bar).animateProgress(if (currentTime < targetTime) currentTime else targetTime ,targetTime)
                    // Makes onProgressChanged keep tv_progress in step with the ring on this path.
                    itemView.findViewById<CircleStudyBar>(ViewIds.punch_bar).setListener(this)
                }
                itemView.findViewById<TextView>(ViewIds.tv_target_time).text = itemView.context.getString(R.string.punch_day,targetTime)
                // Both the in-progress and the finished card open StudyPunchResultActivity when
                // tapped.
                itemView.setOnClickListener{
                    itemView.context.startActivity(Intent(itemView.context,StudyPunchResultActivity::class.java))
                }
            }
            // punch finished: show the finished badge and possibly post the result
            1 -> {
                itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(ViewIds.rl_study_punch_ing).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(ViewIds.rl_progress).visibility = View.GONE
                itemView.findViewById<ImageView>(ViewIds.iv_finish_holder).visibility = View.VISIBLE
                // Uses the same truncating division by 60 as the in-progress branch, so the
                // finished time and the target are shown in the same unit.
                val finishtime = (t.params?.currentStudyTime ?: 0) / 60
                val targetTime = (t.params?.targetTime ?: 0) / 60
                val continueDays = t.params?.continueDays ?: 0
                val beyondPercent = t.params?.beyondPercent ?: 0
                val totalDays = t.params?.totalDays ?: 0
                itemView.findViewById<TextView>(ViewIds.tv_target_time).text = itemView.context.getString(R.string.punch_day,targetTime)
                itemView.findViewById<TextView>(ViewIds.tv_study_punch).text = Html.fromHtml(itemView.context.getString(R.string.punch_current,finishtime))
                itemView.setOnClickListener{
                    itemView.context.startActivity(Intent(itemView.context,StudyPunchResultActivity::class.java))
                }
                // The event is posted on every bind while ifShowStudyResult is 1, so rebinding the
                // same item posts it again.
                val show = t.params?.ifShowStudyResult == 1
                if (show){
                    val entity = PunchResultEntity(1,targetTime,finishtime,continueDays,totalDays,beyondPercent)
                    EventBus.getDefault().post(PunchResultHolder(entity))
                }
            }
            // not started: show the entry banner
            else -> {
                // Only the banner is shown; rl_progress and iv_finish_holder are left as an
                // earlier bind set them.
                itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(ViewIds.rl_study_punch_ing).visibility = View.GONE
                // The click handler sits on the banner image rather than itemView and logs
                // click_study_clock before it opens the punch screen.
                itemView.findViewById<SimpleDraweeView>(ViewIds.bg_img).setOnClickListener{
                    UserActionLogger.logAction(itemView.context,"click_study_clock","study_page")
                    itemView.context.startActivity(Intent(itemView.context,StudyPunchActivity::class.java))
                }
            }
        }
    }
}
