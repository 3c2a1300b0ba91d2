/*
 * Shows an exercise guide for one paper and then starts the practice. onCreate inflates the
 * layout, obtains GuideViewModel and calls loadGuide, which observes statusLiveData before asking
 * for the guide by paperCode. Status 1 fills the summary views from viewModel.guideEntity, and
 * status 0 swaps in an error view whose refresh repeats the request. Both practice buttons go
 * through jumpToPractice, which picks the group route or the exam route from fromGroup and then
 * closes this screen.
 */
package com.zenvetia.course.questionbank.groupguide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.R
import com.zenvetia.course.entity.GroupGuideEntity

@Route(path = "/course/GroupWorkGuideActivity")
class GroupWorkGuideActivity : BaseActivity() {

    @JvmField
    @Autowired
    var roundId = 0

    @JvmField
    @Autowired
    var groupId = 0

    @JvmField
    @Autowired
    var teachUnitId = 0

    @JvmField
    @Autowired
    var paperCode = ""

    @JvmField
    @Autowired
    var flag = 0

    @JvmField
    @Autowired
    var fromGroup = false

    /**
     * Assigned in onCreate before loadGuide, which is its first use.
     */
    lateinit var viewModel: GuideViewModel

    /**
     * startNow is true from the start button and false from the switch-practice layout; finishing
     * afterwards keeps this guide off the back stack.
     */
    private fun jumpToPractice(startNow: Boolean, paperName: String) {
        if (fromGroup) {
            AppRouter.startGroupExercise(this, roundId, paperCode, paperName, groupId, false, startNow, flag)
        } else {
            AppRouter.startExamWork(this, paperCode, teachUnitId, flag, false, startNow)
        }
        finish()
    }

    private fun bindBackClick() {
        val ivBack: ImageView = findViewById(R.id.back)
        ivBack.setOnClickListener { finish() }
    }

    private fun loadGuide() {
        showLoadingDialog()
        // Registered before requestGuide so the result reaches this observer; status values other
        // than 1 and 0 are ignored.
        viewModel.statusLiveData.observe(this, Observer { status ->
            when (status) {
                1 -> {
                    hideLoadingDialog()
                    // The view model stores guideEntity before it posts 1, so the non-null
                    // assertion holds on this path.
                    showGuide(viewModel.guideEntity!!)
                }
                0 -> {
                    hideLoadingDialog()
                    showError()
                }
            }
        })
        viewModel.requestGuide(paperCode)
    }

    private fun showGuide(entity: GroupGuideEntity) {
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.normalView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bottom_bg).visibility = View.VISIBLE
        findViewById<TextView>(R.id.paperName).text = entity.paperName
        findViewById<TextView>(R.id.paperCount).text = entity.totalQuestionCount
        findViewById<TextView>(R.id.paperScore).text = DensityUtils.formatNumber(entity.paperScore)
        findViewById<TextView>(R.id.hasDoneCount).text = entity.hasDoneUserCount
        findViewById<TextView>(R.id.averageScore).text = DensityUtils.formatNumber(entity.avgScore)
        // Toggles the tip: INVISIBLE becomes VISIBLE, and any other state, GONE included, becomes
        // INVISIBLE.
        findViewById<ImageView>(R.id.iv_help).setOnClickListener {
            if (findViewById<ImageView>(R.id.practice_mode_tip).visibility == View.INVISIBLE) {
                findViewById<ImageView>(R.id.practice_mode_tip).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.practice_mode_tip).visibility = View.INVISIBLE
            }
        }
        findViewById<LinearLayout>(R.id.switchPracticeLayout).setOnClickListener {
            jumpToPractice(false, entity.paperName)
        }
        findViewById<TextView>(R.id.start).setOnClickListener {
            jumpToPractice(true, entity.paperName)
        }
    }

    private fun showError() {
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.normalView).visibility = View.GONE
        findViewById<ImageView>(R.id.bottom_bg).visibility = View.GONE
        // Refresh reuses the observer from loadGuide, so a later status of 1 or 0 swaps the views
        // again; no loading dialog is shown for this retry.
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).setOnRefreshListener {
            viewModel.requestGuide(paperCode)
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_homework_guide)
        // ViewModelProviders ties the view model to this activity, so it survives configuration
        // changes; on re-creation, loadGuide registers a new observer and requests the guide
        // again.
        viewModel = ViewModelProviders.of(this).get(GuideViewModel::class.java)
        loadGuide()
        bindBackClick()
    }
}
