/*
 * Shows a study report as a list, or an empty-state view when loading fails. onViewCreated reads
 * the arguments and then creates a ReportDataLoader with this fragment as its listener. The
 * isHightFragment flag picks the request: quick-increase-score data, or knowledge-node mastery.
 * Loaded quick-score entries fill the RecyclerView through an adapter that gets this fragment as
 * its ReportNodeCallback. Tapping a node requests that node's detail, and the detail decides
 * whether the result page or the exercise page opens. Each loader callback first checks that the
 * activity is alive, because these callbacks use the activity or the view.
 */
package com.zenvetia.course.ui.studyReport

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.stat.UserActionStatistics
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.NodeDetailEntity
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity
import kotlinx.android.synthetic.main.layout_study_report_fragment.*

class StudyReportFragment: BaseFragment(), ReportDataLoader.ReportDataListener, ReportNodeCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity is taken from the inflater's context. When that context is not an Activity,
        // it stays null, the loader receives null, and every callback below returns early.
        if (inflater.context is Activity){
            activity = inflater.context as Activity
        }
        return inflater.inflate(LayoutIds.layout_study_report_fragment, container, false)
    }

    // These defaults hold until readArguments runs in onViewCreated.
    private var knowledgeTreeId: Int = 0
    private var subjectId: Int = 0
    private var ordDetailId: Int = 0
    private var masteryStatus: Int = 0
    private var frequentness: Int = 0
    private var presenter: ReportDataLoader? = null
    private var activity: Activity? = null
    private var quickPracticeAdapter: StudyReportQuickPracticeAdapter? = null
    private var isHighFragment = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initPresenter()
    }

    private fun readArguments(){
        knowledgeTreeId = arguments?.getInt("knowledgeTreeId") ?: 0
        // The -1 applies only when there is no arguments bundle at all. A bundle without this key
        // gives 0 from getInt.
        subjectId = arguments?.getInt("subjectId") ?: -1
        ordDetailId = arguments?.getInt("ordDetailId") ?: 0
        masteryStatus = arguments?.getInt("masteryStatus") ?: 0
        // This key string must match the sender's key exactly. Otherwise the flag reads false and
        // the mastery request is made instead.
        isHighFragment = arguments?.getBoolean("isHightFragment") ?: false
        frequentness = arguments?.getInt("frequentness") ?: 0
    }

    private fun initPresenter(){
        // A new loader is made on every onViewCreated. Each one reports back through this
        // fragment's listener methods.
        presenter = ReportDataLoader(activity, this)
        if (isHighFragment) {
            presenter?.loadQuickIncreaseScore(knowledgeTreeId, frequentness)
        }else {
            presenter?.loadKnowledgeNodeMastery(knowledgeTreeId, masteryStatus, subjectId, ordDetailId)
        }
    }

    override fun onQuickIncreaseScoreLoaded(list: MutableList<ReportQuickIncreaseScoreEntity>?) {
        // A null or empty list changes no view, so whatever was visible before stays on screen.
        if (!CollectionUtils.isEmpty(list)) {
            if (activity == null || activity!!.isFinishing || activity!!.isDestroyed || view == null) return
            rv_report_list.visibility = View.VISIBLE
            no_data.visibility = View.GONE
            // Passing this fragment as the callback sends taps on list nodes to onNodeSelected.
            quickPracticeAdapter = StudyReportQuickPracticeAdapter(activity, list, isHighFragment, this)
            rv_report_list.layoutManager = LinearLayoutManager(activity)
            rv_report_list.adapter = quickPracticeAdapter
            // With nested scrolling off, the list does not scroll on its own and scrolls together
            // with its parent instead.
            rv_report_list.isNestedScrollingEnabled = false
        }
    }

    override fun onNodeDetailLoaded(entity: NodeDetailEntity?) {
        // The click is logged before the null and lifecycle checks, so it is recorded even when
        // nothing opens.
        UserActionLogger.logAction(activity, "click_exercise", "learning_report_page")
        if (entity == null || activity == null || activity!!.isFinishing || activity!!.isDestroyed) return
        // A node with no questions shows a toast and opens no page.
        if (entity.totalQuestionNum == 0) {
            ToastHelper.showToast(activity, "该知识点暂无习题哦")
            return
        }
        // All questions done, for example 10 of 10, opens the result page. Any other count, for
        // example 3 of 10, opens the exercise page for the same lastNodeId.
        if (entity.doneQuestionNum == entity.totalQuestionNum) {
            AppRouter.openExamWorkResultByStatus(entity.lastNodeId, "STUDY_REPORT")
        } else {
            UserActionStatistics.report(context, "enter_studyresult_page")
            AppRouter.openExamWork(entity.lastNodeId, 0, "STUDY_REPORT")
        }
    }

    // Only nodeId is used. The node name and question status are not passed on.
    override fun onNodeSelected(nodeId: Int, lastLevelNodeName: String, questionStatus: String) {
        presenter?.loadNodeDetail(nodeId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadFailed() {
        // On failure the list is hidden and the empty view is shown with its button hidden.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed || view == null) return
        rv_report_list.visibility = View.GONE
        no_data.visibility = View.VISIBLE
        no_data.setButtonVisible(false)
        no_data.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic)
        no_data.setNoNetworkTips("该分类下暂无知识点，查看下其他的吧~")
    }

}
