/*
 * Shows a study report for one subject. It reads the subject and order ids from the intent and
 * asks StudyReportRepository for a ReportAnalysisEntity. When the report arrives through the
 * ReportResultCallback methods, it fills the score header and builds three StudyReportFragment
 * pages with matching tabs. The report is kept in reportEntity, which the quick-score button and
 * the tab labels read, so both depend on onSuccess having run. Errors or a null report replace the
 * coordinator content with the no_data view, and the collapsing app bar swaps the action bar title
 * as it scrolls.
 */
package com.zenvetia.course.ui.studyReport

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.R
import com.zenvetia.course.entity.ReportAnalysisEntity
import kotlinx.android.synthetic.main.activity_new_study_report.*

@Route(path = "/course/NewStudyReportActivity")
class NewStudyReportActivity : BaseActivity(), ReportResultCallback<ReportAnalysisEntity> {

    private var ordDetailId = 0
    private var subjectId = 0
    private var presenter: StudyReportRepository? = null
    private var pagerAdapter: NewStudyPagerAdapter? = null
    // This is set only in onSuccess. Until then, the quick-score dialog receives knowledgeTreeId
    // 0.
    private var reportEntity: ReportAnalysisEntity? = null
    private var subjectName = ""

    // Extras must be read before initViews, because the title shows subjectName. They must also be
    // read before initPresenter, which sends ordDetailId and subjectId.
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_study_report)
        super.onCreate(savedInstanceState)
        loadIntentExtras()
        initViews()
        initPresenter()
    }

    // Missing extras leave both ids at 0 and the name empty.
    private fun loadIntentExtras() {
        val intent = intent
        if (intent != null) {
            subjectId = intent.getIntExtra("subjectId", 0)
            ordDetailId = intent.getIntExtra("ordDetailId", 0)
            subjectName = intent.getStringExtra("subjectName") ?: ""
        }
    }

    private fun initViews() {
        initTitle()
        bindListeners()
    }

    private fun initTitle() {
        setActionBarTitle("学习报告")
        tv_subject_name.text = subjectName
    }

    private fun setupViewPager(list: ArrayList<StudyReportFragment>) {

        // With three pages, a limit of 3 keeps all of them attached, so switching tabs doesn't
        // recreate a page's view.
        vp_study_pager.offscreenPageLimit = 3
        pagerAdapter = NewStudyPagerAdapter(supportFragmentManager, list)
        vp_study_pager.adapter = pagerAdapter
    }

    private fun bindListeners() {
        // Exceptions from show() are swallowed, so a dialog that can't be shown simply does
        // nothing.
        btn_go_quick_score.setOnClickListener {
            UserActionLogger.logAction(this@NewStudyReportActivity, "click_quick_extractpoint","learning_report_page")
            val questionGuideDialog = QuestionGuideDialog(this@NewStudyReportActivity, reportEntity?.knowledgeTreeId ?: 0, 1)
            try {
                questionGuideDialog.show()
            } catch (e: Exception) {
            }
        }

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. Past 34 dp the subject name replaces the fixed title. For example, if dipToPx
        // returns 102, an offset of -120 shows subjectName and an offset of -60 shows the other
        // title.
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            if (verticalOffset < -DisplayUtils.dipToPx(this@NewStudyReportActivity, 34f)) {
                setActionBarTitle(subjectName)
            } else {
                setActionBarTitle("知识点练习")
            }
        })
    }

    private fun setupTabs() {

        // This must run after setupViewPager, because setupWithViewPager creates one tab per
        // adapter page. The loop below expects the three pages built in onSuccess.
        tab_layout.setupWithViewPager(vp_study_pager)
        for (i in 0..2) {
            // This return leaves setupTabs entirely, so a missing tab also skips the selection
            // listener below.
            val tabAt = tab_layout.getTabAt(i) ?: return
            tabAt.customView = LayoutInflater.from(this).inflate(R.layout.item_study_report, null)
            val customView = tabAt.customView ?: return
            val title_tab = customView.findViewById<TextView>(R.id.tv_title_tab)
            when (i) {
                0 -> {
                    // Tab 0 is styled by hand because the listener added below is not yet attached
                    // when the first tab becomes selected.
                    customView.findViewById<View>(R.id.iv_line).visibility = View.VISIBLE
                    customView.findViewById<TextView>(R.id.tv_title_tab).setTextColor(resources.getColor(R.color.color_value_ff7767))
                    customView.findViewById<RelativeLayout>(R.id.item_tab).gravity = Gravity.START
                    // Tab order follows the fragment list. Tab 0 holds masteryStatus 1 and shows
                    // unMasteryNum, tab 1 holds status 0 and shows weakNum, and tab 2 holds status
                    // 2 and shows masteryNum.
                    title_tab.text = "未掌握 ${reportEntity?.unMasteryNum}"
                }
                1 -> {
                    customView.findViewById<RelativeLayout>(R.id.item_tab).gravity = Gravity.CENTER
                    title_tab.text = "薄弱 ${reportEntity?.weakNum}"
                }
                2 -> {
                    customView.findViewById<RelativeLayout>(R.id.item_tab).gravity = Gravity.END
                    title_tab.text = "已掌握 ${reportEntity?.masteryNum}"
                }
            }
        }

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                customView.findViewById<View>(R.id.iv_line).visibility = View.INVISIBLE
                customView.findViewById<TextView>(R.id.tv_title_tab).setTextColor(resources.getColor(R.color.color_value_515151))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                customView.findViewById<View>(R.id.iv_line).visibility = View.VISIBLE
                customView.findViewById<TextView>(R.id.tv_title_tab).setTextColor(resources.getColor(R.color.color_value_ff7767))
                // Any position other than 0 or 1 is logged as the mastered tab.
                if (tab.position == 0) {
                    UserActionLogger.logAction(this@NewStudyReportActivity, "click_notmastered", "learning_report_page")
                } else if (tab.position == 1) {
                    UserActionLogger.logAction(this@NewStudyReportActivity, "click_weak", "learning_report_page")
                } else {
                    UserActionLogger.logAction(this@NewStudyReportActivity, "click_mastered", "learning_report_page")
                }
            }
        })
    }

    // The activity itself is the repository's callback. The loading dialog shown here is hidden by
    // whichever of onSuccess or onError runs.
    private fun initPresenter() {
        presenter = StudyReportRepository(this)
        presenter?.let {
            showLoadingDialog()
            it.queryAnalysis(AccountUtils.getUserId(this), ordDetailId, subjectId)
        }
    }

    override fun onSuccess(report: ReportAnalysisEntity?) {
        hideLoadingDialog()
        // The dialog is hidden first. After that, nothing else is touched if the activity is
        // finishing or destroyed.
        if (isFinishing || isDestroyed) return
        if (report == null) {
            showErrorState()
            return
        }

        reportEntity = report

        // A score of 0 means no score can be estimated yet. Otherwise rank is shown as a
        // percentage; for example, rank 85 fills over_classmate with "85%".
        if (report.knowledgeNodeScore == 0) {
            tv_report_score.text = "暂无"
            tv_tip.text = "做题后才可以预估出您的分数"
        } else {
            tv_report_score.text = report.knowledgeNodeScore.toString()
            tv_tip.text = resources.getString(R.string.over_classmate, report.rank.toString() + "%")
        }

        // The button is made visible only here, when either frequentness count is positive.
        if (report.veryTopFrequentnessNum > 0 || report.topFrequentnessNum > 0) {
            btn_go_quick_score.visibility = View.VISIBLE
        }

        // The three bundles differ only in masteryStatus (1, 0, 2), which ties each fragment to
        // its tab.
        val bundle1 = Bundle()
        bundle1.putInt("knowledgeTreeId", report.knowledgeTreeId)
        bundle1.putInt("subjectId", subjectId)
        bundle1.putInt("ordDetailId", ordDetailId)
        bundle1.putInt("masteryStatus", 1)
        bundle1.putBoolean("isHightFragment", false)

        val bundle2 = Bundle()
        bundle2.putInt("knowledgeTreeId", report.knowledgeTreeId)
        bundle2.putInt("subjectId", subjectId)
        bundle2.putInt("ordDetailId", ordDetailId)
        bundle2.putInt("masteryStatus", 0)
        bundle2.putBoolean("isHightFragment", false)

        val bundle3 = Bundle()
        bundle3.putInt("knowledgeTreeId", report.knowledgeTreeId)
        bundle3.putInt("subjectId", subjectId)
        bundle3.putInt("ordDetailId", ordDetailId)
        bundle3.putInt("masteryStatus", 2)
        bundle3.putBoolean("isHightFragment", false)

        val fragment1 = StudyReportFragment()
        fragment1.arguments =bundle1
        val fragment2 = StudyReportFragment()
        fragment2.arguments =bundle2
        val fragment3 = StudyReportFragment()
        fragment3.arguments =bundle3

        val fragments = ArrayList<StudyReportFragment>()
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)

        // The pages must exist before setupTabs links the tab layout to them.
        setupViewPager(fragments)
        setupTabs()
    }

    override fun onError(e: Exception?) {
        hideLoadingDialog()
        // Only the exact message "rs == -1" means there is no data for this subject. Any other
        // error, including a null exception, shows the error state.
        if ("rs == -1" == e?.message) {
            showNoDataState()
        } else {
            showErrorState()
        }
    }

    // No retry button is offered, and the report content is hidden behind the empty view.
    private fun showNoDataState() {
        no_data.setButtonVisible(false)
        no_data.setNoNetworkTips("暂时无法预测得分请查看其它科目~")
        no_data.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
        no_data.visibility = View.VISIBLE
        coordinator.visibility = View.GONE
    }

     // This hides the loading dialog itself, so it works completely when called on its own.
     fun showErrorState() {
        hideLoadingDialog()
        no_data.visibility = View.VISIBLE
        no_data.setButtonVisible(false)
        no_data.setNoNetworkTips("网络好像出\uf9ba点问题，请检查重试~")
        no_data.setNoNetworkPicture(R.drawable.zenvetia_has_problem_pic)
        coordinator.visibility = View.GONE
    }
}
