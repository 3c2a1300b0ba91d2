/*
 * Question-bank homepage screen: a RecyclerView with a header lists current-term entries, and
 * full-screen or below-list placeholders cover empty and failed loads. onCreate builds the title,
 * list and adapter, then creates HomepagePresenter and starts loadIntelligentLabel. The presenter
 * answers through the HomepageView methods here, which toggle the list, the view_no_data layout
 * and the below-list message. The terms list is the one state shared with the adapter: showTerms
 * refills it in place and notifies the adapter. Tapping a cell opens ChapterActivity, and the back
 * button finishes. The header text logs a click and routes through AppRouter.openCourseQuestions.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.DrawableRes
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.CurrentTermEntity
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity

/**
 * ARouter registers the screen under this path, so it can be opened by route string.
 */
@Route(path = "/course/NewQuestionBankHomepageActivity")
class NewQuestionBankHomepageActivity : BaseActivity(), View.OnClickListener, HomepageView,
    CourseCellClickListener {
    private var presenter: HomepagePresenter? = null
    private var headView: QuestionBankHeadView? = null
    private var adapter: NewQuestionCourseAllAdapter? = null
    /**
     * Created once and handed to the adapter; it is never reassigned, only cleared and refilled.
     */
    private val terms: MutableList<CurrentTermEntity> = ArrayList<CurrentTermEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_new_question_bank_homepage)
        super.onCreate(savedInstanceState)
        this.initTitleBar()
        this.initRecyclerView()
        // The load starts only after the list, header and adapter exist, so callbacks find them in
        // place.
        this.initPresenter()
        this.bindClicks()
    }

    /**
     * 标题
     */
    private fun initTitleBar() {
        this.findViewById<TextView?>(CourseViewIds.actionbarTitle)!!.text = "题库"
        this.findViewById<TextView>(CourseViewIds.actionbarTitle)!!.setTextColor(Color.BLACK)
    }

    private fun initRecyclerView() {
        this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!.setLayoutManager(
            LinearLayoutManager(this)
        )
        this.headView = QuestionBankHeadView(this)
        this.adapter = NewQuestionCourseAllAdapter(this, this.terms)
        // The activity is the cell click listener and receives onItemClick.
        this.adapter!!.setListener(this)
        this.adapter!!.addHeader(this.headView!!)
        this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
            .setAdapter(this.adapter)
    }

    private fun initPresenter() {
        this.presenter = HomepagePresenter(this, this)
        // Starts with the label check; only rs 1 goes on to the term list.
        this.presenter!!.loadIntelligentLabel()
    }

    private fun bindClicks() {
        this.findViewById<ImageView?>(CourseViewIds.actionbarButtonBack)!!.setOnClickListener(this)
        this.findViewById<TextView?>(CourseViewIds.headerRightText)!!.setOnClickListener(this)
        this.findViewById<TextView?>(CourseViewIds.tv_re_load)!!.setOnClickListener(this)
    }

    /**
     * The reload button calls loadCurrentTerm directly, skipping the label check that the retry
     * button in showNetworkError and showNoNetwork runs.
     */
    public override fun onClick(v: View?) {
        val id = v?.id
        if (id == CourseViewIds.actionbarButtonBack) {
            UserActionLogger.logAction(this, "click_backButton", "myexercises")
            this.finish()
        } else if (id == CourseViewIds.headerRightText) {
            UserActionLogger.logAction(this, "click_oldExercise", "myexercises")
            AppRouter.openCourseQuestions(1)
        } else if (id == CourseViewIds.tv_re_load) {
            this.presenter?.loadCurrentTerm()
        }
    }

    /**
     * hasData true, sent when the term load fails, keeps the list visible and writes the
     * no-network picture and text below it. Otherwise isNoNetwork picks between the two
     * full-screen error layouts. The presenter passes (false, true) only when its view reports not
     * active.
     */
    public override fun showLoadState(hasData: Boolean, isNoNetwork: Boolean) {
        if (hasData) {
            this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
                .setVisibility(View.VISIBLE)
            this.findViewById<ImageView?>(CourseViewIds.iv_below_no_data)!!
                .setImageResource(DrawableRes.zenvetia_no_network_pic)
            this.findViewById<TextView?>(CourseViewIds.tv_below_no_data)!!.setText("网络开小差啦")
            this.findViewById<TextView?>(CourseViewIds.tv_below_no_data)!!.setVisibility(View.VISIBLE)
        } else if (isNoNetwork) {
            this.showNoNetwork()
        } else {
            this.showNetworkError()
        }
    }

    /**
     * Clears before adding, so a repeated load, for example from the reload button, replaces
     * entries rather than appending them.
     */
    public override fun showTerms(termEntities: List<CurrentTermEntity>) {
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setVisibility(View.GONE)
        this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
            .setVisibility(View.VISIBLE)
        this.terms.clear()
        this.terms.addAll(termEntities)
        this.adapter?.notifyDataSetChanged()
    }

    /**
     * noData true comes from an empty or unparseable term response: the list stays visible with an
     * empty picture and message below it and no reload button. false comes from rs -1: the list is
     * hidden behind the full-screen layout, which has no retry button.
     */
    public override fun showEmptyState(noData: Boolean) {
        if (noData) {
            this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
                .setVisibility(View.VISIBLE)
            this.findViewById<ImageView?>(CourseViewIds.iv_below_no_data)!!
                .setImageResource(DrawableRes.zenvetia_empty_pic)
            this.findViewById<TextView?>(CourseViewIds.tv_below_no_data)!!.text =
                getString(CourseResourceIds.new_question_no_data)
            this.findViewById<TextView?>(CourseViewIds.tv_re_load)!!.visibility = View.GONE
            this.findViewById<RelativeLayout>(CourseViewIds.rl_below_no_data)!!
                .setVisibility(View.VISIBLE)
        } else {
            this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
                .setVisibility(View.GONE)
            this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
                .setVisibility(View.VISIBLE)
            this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
                .setNoNetworkTips("题库没内容~先去学习后再来刷题吧")
            this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
                .setNoNetworkPicture(
                    DrawableRes.zenvetia_empty_pic
                )
            this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
                .setButtonVisible(false)
        }
    }

    /**
     * Full-screen error used for rs 0 and for label errors while the view is active; its retry
     * restarts from loadIntelligentLabel.
     */
    private fun showNetworkError() {
        this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
            .setVisibility(View.GONE)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setVisibility(View.VISIBLE)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setNoNetworkTips("网络开小差啦")
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setNoNetworkPicture(
                DrawableRes.zenvetia_has_problem_pic
            )
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setButtonVisible(true)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setOnRefreshListener {
                this@NewQuestionBankHomepageActivity.presenter?.loadIntelligentLabel()
            }
    }

    /**
     * Same layout as showNetworkError but with the no-network tip and picture; used when the label
     * request fails while the view is not active.
     */
    private fun showNoNetwork() {
        this.findViewById<RecyclerView?>(CourseViewIds.rv_question_bank_homepage)!!
            .setVisibility(View.GONE)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setVisibility(View.VISIBLE)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setNoNetworkTips(getString(CourseResourceIds.no_network_tips))
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setNoNetworkPicture(
                DrawableRes.zenvetia_no_network_pic
            )
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setButtonVisible(true)
        this.findViewById<ZenvetiaNoNetworkLayout?>(CourseViewIds.view_no_data)!!
            .setOnRefreshListener {
                this@NewQuestionBankHomepageActivity.presenter?.loadIntelligentLabel()
            }
    }

    /**
     * itemdata must be non-null, since the !! throws before logging; parentPosition goes to
     * ChapterActivity as a string.
     */
    public override fun onItemClick(parentPosition: Int, itemdata: CurrentTermItemEntity?) {
        val subjectId: Int = itemdata?.getSubjectId()!!
        UserActionLogger.logActionWithCode(
            this,
            "click_exerciseAblum",
            "myexercises",
            subjectId
        )
        this.startActivity(
            ChapterActivity.createIntent(
                this,
                itemdata?.getSubjectName(),
                parentPosition.toString(),
                subjectId
            )
        )
    }

    /**
     * Opens NewHomeworkActivity for parentPosition with the fixed arguments 1,
     * "INTELLIGENT_EXERCISE" and -1.
     */
    fun startHomework(parentPosition: Int) {
        this.startActivity(
            NewHomeworkActivity.newIntent(
                this,
                parentPosition,
                1,
                "INTELLIGENT_EXERCISE",
                -1
            )
        )
    }
}
