/*
 * Shows a dialog with the punch-in results passed in its arguments: consecutive days, total days,
 * the beyond percentage and a completion animation. The arguments are read in onCreateView, the
 * views are bound and filled in onViewCreated, and the view cache is cleared in onDestroyView so a
 * recreated view does not reuse references from the old one. Closing or sharing logs the action
 * and dismisses with state loss allowed; sharing first opens the share screen with a slide-up
 * transition. When opened with the fromLearnTab flag, it also gets its own view model and calls
 * updateShowResult(0).
 */
package com.zenvetia.course.studypunch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseLayoutIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.CourseRawRes

/**
 * 学习打卡弹窗
 */
class StudyPunchDialog : DialogFragment() {

    private lateinit var viewModel: StudyPunchVModel
    /**
     * Stays null when the arguments carry no parcelable, in which case every figure shows as 0.
     */
    private var punchResult: PunchResultEntity? = null
    private var rootView: View? = null
    private var fromLearnTab: Boolean = false
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Missing fields fall back to 0, so with no result the texts read 0, 0 and 0%.
     */
    private fun showPunchResult() {
        (findCachedView(CourseViewIds.tv_study_time) as TextView).text = (punchResult?.continueDays
                ?: 0).toString()
        (findCachedView(CourseViewIds.tv_study_time_total) as TextView).text = (punchResult?.totalDays
                ?: 0).toString()
        (findCachedView(CourseViewIds.tv_study_time_over) as TextView).text = "${punchResult?.beyondPercent ?: 0}%"
        (findCachedView(CourseViewIds.lav_finish) as LottieAnimationView).setAnimation(CourseRawRes.study_punch_complete)
        (findCachedView(CourseViewIds.lav_finish) as LottieAnimationView).playAnimation()
    }

    private fun readArguments() {
        // Without a parcelable the method returns early, so fromLearnTab stays false even if the
        // flag was passed.
        val punchResultEntity = arguments?.getParcelable<PunchResultEntity>("punchResultEntity") ?: return
        this.punchResult = punchResultEntity
        fromLearnTab = arguments?.getBoolean("fromLearnTab") ?: false

    }

    private fun setupDialogWindow() {
        // Taps outside do not close it; only the close and share buttons dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        // Clears the window background so only the inflated layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun bindClickListeners() {
        (findCachedView(CourseViewIds.iv_close) as ImageView).setOnClickListener(::onCloseClick)
        (findCachedView(CourseViewIds.tv_share) as TextView).setOnClickListener(::onShareClick)
    }

    private fun onCloseClick(view: View) {
        UserActionLogger.logAction(context,"click_close_studyclock_popup","studyclock_success_popup")
        // Allowing state loss means the dismiss does not throw if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun onShareClick(view: View) {
        UserActionLogger.logAction(context,"click_share_studyclock_popup","studyclock_success_popup")
        startActivity(Intent(context, PunchShareActivity::class.java))
        // Called right after startActivity so the transition applies to that launch.
        activity?.overridePendingTransition(AnimRes.slide_from_bottom, AnimRes.out_to_stay_500)
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, CourseStyles.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // findCachedView searches getView(), which is only set after this method returns, so views
        // cannot be looked up here; that is why binding waits for onViewCreated.
        rootView = inflater.inflate(CourseLayoutIds.dialog_study_punch, container, false)
        setupDialogWindow()
        readArguments()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        showPunchResult()
        if (fromLearnTab) {
            // Scoped to this dialog rather than the host activity, so this is a separate instance
            // from the one the result screen uses.
            viewModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
            viewModel.updateShowResult(0)
        }

    }

    /**
     * Goes through getView(), so it returns null before onCreateView returns or after the view is
     * destroyed; found views stay cached until clearCachedViews.
     */
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null)
                cachedViews[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old view's children must not be served after the fragment's view is recreated.
        clearCachedViews()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Removes any earlier add of this instance so show does not add the same fragment
            // twice; any exception is printed and swallowed, and the dialog is then not shown.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
