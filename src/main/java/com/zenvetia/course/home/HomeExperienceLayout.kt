package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.course.databinding.LayoutHomeExperienceBinding
import com.zenvetia.course.entity.FreeCourseEntity
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

class HomeExperienceLayout @Throws(JSONException::class) constructor(context: Context) : HeaderViewImpl(context),
        FreeCoursePresenter.FreeCourseView {

    var binding: LayoutHomeExperienceBinding = LayoutHomeExperienceBinding.inflate(LayoutInflater.from(context), this, false)

    var vModel: FreeCoursePresenter
    var onTimeEnd: TimeEndListener

    init {
        addView(binding.root)

        vModel = FreeCoursePresenter(context, this)
        // Registered here as well as on attach. The isRegistered check on attach prevents a second
        // registration.
        vModel.registerEventBus()
        binding.vmodel = vModel

        // One listener shared by every countdown card this layout creates.
        onTimeEnd = object : TimeEndListener {
            override fun onCountdownEnd() {
                vModel.updateCourseView(vModel.allCourses)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(vModel)) vModel.registerEventBus()
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops bus events from reaching the presenter while the layout is
        // off screen. Attaching registers it again.
        vModel.unregisterEventBus()
        super.onDetachedFromWindow()
    }

    override fun showCourse(course: FreeCourseEntity) {
        val courseView = ExpCourseView(context, course, onTimeEnd)
        binding.container.addView(courseView)
    }

    override fun hideLoading() {
        // Removes every child, so any view appended before this call is gone.
        binding.container.removeAllViews()
    }

    override fun showEmpty() {
        val emptyView = ExpCardView(context)
        binding.container.addView(emptyView)
    }

    override fun showReplayList(list: ArrayList<FreeCourseEntity>) {
        val moreListView = ExpReviewView(context, list)
        binding.container.addView(moreListView)
    }

    override fun showStatus(status: String) {
        val headerView = ExpTitleView(context, status)
        binding.container.addView(headerView)
    }

    override fun showRecordCourse(course: FreeCourseEntity) {
        val recordView = ExpPostCourseView(context, course)
        binding.container.addView(recordView)
    }

    /**
     * Removes nothing. It appends the card that opens the full free course list.
     */
    override fun hideRecordCourse() {
        val reviewView = ExpMoreView(context)
        binding.container.addView(reviewView)
    }

    /**
     * Appends an ExpPreCourseView countdown card wired to onTimeEnd.
     */
    override fun showReplayCourse(course: FreeCourseEntity) {
        val replayView = ExpPreCourseView(context, course, onTimeEnd)
        binding.container.addView(replayView)
    }

    /**
     * ExpPreCourseView calls this when its timer finishes, half an hour before the course starts.
     */
    interface TimeEndListener {
        fun onCountdownEnd()
    }

}
