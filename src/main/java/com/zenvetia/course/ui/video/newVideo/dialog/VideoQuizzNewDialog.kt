/*
 * Shows a teach unit's quiz papers in a dialog fragment and routes a tapped paper either to a quiz
 * screen or to its result dialog. onCreateView must read the arguments before anything else,
 * because the delegated fields throw if read unset. The list first shows the papers passed in the
 * arguments, and every non-empty list from the view model replaces it later. EventBus registration
 * lives from onCreateView to onDestroyView, and in that span any QuizEvent triggers a reload
 * through the view model. Load status switches between the list, the empty layout and the
 * no-network layout.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.ZenvetiaNoDataLayout
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.StringUtils
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.newExamlibrary.ExamLibraryUtils
import com.zenvetia.course.newExamlibrary.examQuizzes.QuizEvent
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultLandDialog
import com.zenvetia.course.ui.video.VideoQuizzViewModel
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.newVideo.LoadStatus
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoQuizzNewDialog : VideoBaseDialog() {

    private lateinit var viewModel: VideoQuizzViewModel
    /**
     * These three fields are only assigned when arguments is non-null, so a dialog built without
     * newInstance throws on its first read of any of them.
     */
    private var teachUnitId by Delegates.notNull<Int>()
    /**
     * Bundle.getString with a default also returns "" when a null was stored, so a null quizzId
     * from newInstance still fits this non-null String.
     */
    private var quizzId by Delegates.notNull<String>()
    private var isOnlive by Delegates.notNull<Boolean>()
    private var quizzesList: ArrayList<QuizzesPaperEntity>? = null
    private var isNewQuizz: Boolean = false

    /**
     * Kept across clicks so that a result dialog which is still open is shown again instead of
     * being rebuilt.
     */
    private var reportDialog: ExamResultDialog? = null
    private lateinit var adapter: VideoQuizzNewAdapter

    companion object QuizzDialogFactory {

        fun newInstance(teachUnitId: Int,
                        quizzId: String?,
                        isOnlive: Boolean,
                        dataList: List<QuizzesPaperEntity>?,
                        isNewQuizz: Boolean): DialogFragment {

            val quizzDynamicDialog = VideoQuizzNewDialog()
            val bundle = Bundle()
            bundle.putInt("teachUnitId", teachUnitId)
            bundle.putString("quizzId", quizzId)
            bundle.putBoolean("isOnlive", isOnlive)
            bundle.putBoolean("isNewQuizz", isNewQuizz)
            // A List that is not an ArrayList casts to null and stores nothing, so the dialog
            // starts empty and waits for the view model's data.
            bundle.putParcelableArrayList("dataList", dataList as? ArrayList<QuizzesPaperEntity>)
            quizzDynamicDialog.arguments = bundle
            return quizzDynamicDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.apply {
            teachUnitId = getInt("teachUnitId")
            quizzId = getString("quizzId", "")
            isOnlive = getBoolean("isOnlive")
            isNewQuizz = getBoolean("isNewQuizz")
            quizzesList = getParcelableArrayList("dataList")
        }
        // The ViewModel is scoped to this fragment, so reloads and observers share one instance
        // for the fragment's lifetime.
        viewModel = ViewModelProviders.of(this).get(VideoQuizzViewModel::class.java)
        // EventBus throws when the same subscriber registers twice, so the check keeps a recreated
        // view from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val layoutId = if (isPortraitMode())
            LayoutIds.video_quizzes_p_dialog
        else LayoutIds.video_quizzes_l_dialog

        val dialogView = inflater.inflate(layoutId, container, false)
        initViews(dialogView)
        return dialogView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps the reload on the UI thread. Any non-null QuizEvent reloads the papers,
     * whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadMessageEvent(quizEvent: QuizEvent?) {
        if (quizEvent != null) {
            viewModel.loadQuizPapers("$teachUnitId", quizzId)
        }
    }

    private fun initViews(dialogView: View) {

        val recyclerView = dialogView.findViewById<RecyclerView>(CourseViewIds.video_quizzes_recyclerview)
        val noDataLayout = dialogView.findViewById<ZenvetiaNoDataLayout>(CourseViewIds.video_quizzes_empty)
        val noNetworkLayout = dialogView.findViewById<ZenvetiaNoNetworkWrapLayout>(CourseViewIds.video_quizzes_network)

        // The click handler is an inner class, so each tap reads this dialog's current
        // teachUnitId, quizzId and mode.
        adapter = VideoQuizzNewAdapter(requireContext(), isPortraitMode(), QuizzClickHandler())
        recyclerView.adapter = adapter

        val itemDecorationBuilder = SimpleItemDecoration.Builder()
        itemDecorationBuilder.setVerticalSpace(DisplayUtils.dpToPx(context, 15f).toInt())
        itemDecorationBuilder.setHorizontal(false)
        itemDecorationBuilder.setOrientation(RecyclerView.HORIZONTAL)

        recyclerView.addItemDecoration(itemDecorationBuilder.build())
        // The papers from the arguments are shown at once and also pushed to the host activity
        // when it is a NewVideoOnliveActivity.
        if (!quizzesList.isNullOrEmpty()) {
            (context as? NewVideoOnliveActivity)?.setQuizzesList(quizzesList)
            adapter.replaceItems(quizzesList ?: ArrayList())
            adapter.notifyDataSetChanged()
        }

        // RUNNING hides both fallback layouts. SUCCESS_EMPTY leaves the no-network layout as it
        // was, and other statuses change nothing.
        viewModel.getRunState().observe(viewLifecycleOwner) {

            when (it) {
                LoadStatus.RUNNING -> {
                    recyclerView.visibility = View.VISIBLE
                    noDataLayout.visibility = View.GONE
                    noNetworkLayout.visibility = View.GONE
                }
                LoadStatus.SUCCESS_EMPTY -> {
                    recyclerView.visibility = View.GONE
                    noDataLayout.visibility = View.VISIBLE
                }
                LoadStatus.FAILED -> {
                    recyclerView.visibility = View.GONE
                    noDataLayout.visibility = View.GONE
                    noNetworkLayout.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // A null or empty result is ignored, so the previously shown papers stay visible.
        viewModel.getPaperList().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val onliveActivity = context as? NewVideoOnliveActivity
                onliveActivity?.setQuizzesList(it)
                adapter.replaceItems(it)
                adapter.notifyDataSetChanged()
            }
        }

        noNetworkLayout.setOnRefreshListener {
            viewModel.loadQuizPapers("$teachUnitId", quizzId)
        }
    }

    private inner class QuizzClickHandler : (QuizzesPaperEntity) -> Unit {

        override fun invoke(paper: QuizzesPaperEntity) {
            // The tap is reported before the status check, so it is counted even when the paper is
            // then ignored.
            if (requireActivity() is NewVideoOnliveActivity) {
                val liveActivity = requireActivity() as? NewVideoOnliveActivity
                StatisticsReporter.trackEventWithId("choose_stk", "replayspage", liveActivity?.getStatisticsId())
            }
            if (TextUtils.isEmpty(paper.quizzesPaperStatusCode)) return
            // Only an all-digit recordId is parsed, so "4711" gives 4711, while "47a" gives 0.
            val recordId = if (StringUtils.isAllDigits(paper.recordId)) paper.recordId?.toInt() ?: 0 else 0

            // Only COMPLETE and MARKING papers open results. Any other non-empty status opens the
            // quiz route, which is picked by the host activity's type, and orientation is 0 for
            // portrait and 1 for landscape.
            if ("COMPLETE" != paper.quizzesPaperStatusCode
                    && "MARKING" != paper.quizzesPaperStatusCode) {
                // 走练习流程
                ARouter.getInstance()
                        .build(if (context is FragmentVideoLandActivity)
                            "/course/HidenTitleNewVideoQuizzesDialog" else "/course/NewVideoQuizzesDialog")
                        .withInt("teachUnitId", teachUnitId)
                        .withInt("from", 1)
                        .withInt("orientation", if (isPortraitMode()) 0 else 1)
                        .withInt("recordId", recordId)
                        .withString("paperCode", paper.paperId)
                        .withString("courseName", paper.paperName)
                        .withString("relId", quizzId)
                        .withBoolean("isOnlive", isOnlive)
                        .withBoolean("isNewQuizzes", isNewQuizz)
                        .navigation(activity)
            } else {
                // 走查看结果流程
                requestCourseReward(paper.paperId)
                // The reward request is sent without waiting for a reply, and the report dialog
                // opens right after it.
                showReportDialog(paper.paperName, recordId)
            }
        }
    }

    /**
     * Sends the user, paper and teach unit to the reward endpoint. Null is passed to execute, so
     * no callback is supplied here.
     */
    private fun requestCourseReward(paperId: String?) {
        val params = Http.newParamBuilder()
        params.setUrl("mobile_um/score_system/getUserHadCourseReward")
        params.putIntParam("userId", AccountUtils.getUserId(context))
        params.putValue("paperId", paperId)
        params.putIntParam("teachUnitId", teachUnitId)
        params.build().execute(null)
    }

    private fun showReportDialog(paperName: String?, recordId: Int) {
        // The result dialog is built for each click with that paper's name and recordId,
        // unless one is still showing.
        if (reportDialog?.isShowing != true) {
            // The landscape result dialog is used only when the screen is landscape and the host
            // is FragmentVideoLandActivity. In every other case the portrait dialog is built, and
            // only that branch resets ExamLibraryUtils.
            reportDialog = if (!isPortraitMode() && context is FragmentVideoLandActivity) {
                ExamResultLandDialog(requireContext(),
                        CourseStyles.reportLandShareDialogTheme,
                        recordId, teachUnitId, true,
                        paperName, quizzId, isOnlive,
                        "QUESTION_EXAM_QUIZZES")
            } else {
                ExamResultDialog(requireContext(), CourseStyles.reportShareDialogTheme,
                        recordId, teachUnitId, true, paperName, quizzId, isOnlive,
                        "QUESTION_EXAM_QUIZZES").also {
                    ExamLibraryUtils.getInstance().reset()
                }
            }
        }

        // Showing a dialog on a finishing or destroyed activity fails at window creation, so the
        // dialog is shown only while the activity is alive.
        if (!(context as Activity).isFinishing && !((context as Activity).isDestroyed)) {
            if (reportDialog != null && !reportDialog!!.isShowing) {
                reportDialog!!.show()
            }
        }
    }
}
