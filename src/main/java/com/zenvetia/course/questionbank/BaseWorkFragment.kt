/*
 * Base for the question pages of an exam screen, which may sit directly in ExamWorkActivity or
 * nest inside another BaseWorkFragment. Lifecycle callbacks drive it. onCreate reads the modes and
 * the shared DayNightModel from the activity. onViewCreated loads the question from DataCache, and
 * onActivityCreated then shows the score and night mode, or hides the page if loading failed.
 * setUserVisibleHint starts the answer timer and passes visibility down to nested pages that were
 * waiting for their parent, while answers, timing and back navigation go up to the parent page or
 * to ExamWorkActivity.
 */
package com.zenvetia.course.questionbank

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.DayNightModel
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

/**
 * 做题页面的 Fragment 的基类
 */
abstract class BaseWorkFragment : BaseFragment() {
    /**
     * Set true only by loadEntityFromArguments once the cached question is found;
     * onActivityCreated hides the page while it is false.
     */
    protected var loaded: Boolean = false
        private set
    open lateinit var entity: ExamQuestionEntity
    open lateinit var dayNightModel: DayNightModel
    /**
     * Starts at construction time and is reset in each onStop; onResume adds the gap since then to
     * darkTime.
     */
    open var lastStopTime: Long = System.currentTimeMillis()  //上一次离开题目界面的时间
    /**
     * Milliseconds spent away from the page, subtracted from elapsedTime.
     */
    open var darkTime: Long = 0   //不做题的时间
    private var startTime: Long = 0  //进入当前题目的时间
    private var viewCreated: Boolean = false
    protected var userVisible = false //当前页面是否可见
        private set
    protected var examMode = false // 考试模式
        private set
    open var submitted = false // 结果模式
    open var position: Int = -1 //题目在本页的位置

    /** 子类实现：更新当前处于夜间or日间模式 */
    open fun onStateChanged(nightMode: Boolean) {}

    /** 子类实现：从子页面回退到本层级 */
    open fun onBackFromChild() {}

    /**
     * True when this page became visible while its parent BaseWorkFragment was not; the parent's
     * dispatchVisibleToChildren later calls onBecomeVisible on it and clears the flag.
     */
    private var waitingForParent = false //当前界面是否是父Frag正在等待的界面

    /** 子类实现：可见时的回调 */
    protected open fun onBecomeVisible() {}

    abstract fun isAnswered(): Boolean

    open fun clearViewCache() {
        viewCache.clear()
    }

    /** 子类实现：展示分数 */
    abstract fun showScore(result: String)

    open fun onChildSubmitted(childQuestion: ExamQuestionEntity) {}

    /**
     * Subclasses may cache views here; onDestroyView empties it so no cached view outlives its
     * hierarchy.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Called from both onViewCreated and setUserVisibleHint, because either can come last; only
     * the call made when both flags are true has any effect.
     */
    private fun dispatchVisibleToChildren() {
        //step1: viewCreated 才行
        if (viewCreated && userVisible) {
            onBecomeVisible()

            //干活：给子类派发可见
            val fragments = childFragmentManager.fragments
            if (CollectionUtils.isEmpty(fragments)) return

            for (frag in fragments) {
                if (frag !is BaseWorkFragment) continue

                //只给等待可见的子类派发 visible
                if (frag.isActiveAndVisible() && frag.waitingForParent) {
                    frag.waitingForParent = false
                    frag.onBecomeVisible()
                }
            }

        }
    }

    /** 初始化一些数据，从Activity */
    private fun initFromActivity() {
        // dayNightModel is only assigned here, so a loaded page needs an ExamWorkActivity host
        // before onActivityCreated reads it.
        val host = context
        if (host is ExamWorkActivity) {

            submitted = host.examMode
            examMode = host.examModelAndAnalysis

            dayNightModel = ViewModelProviders.of(host).get(DayNightModel::class.java)
        }
    }

    /** 根据当前Fragment层级，把返回事件向外分发 */
    private fun dispatchBackNavigation(backToParent: Boolean) {
        //满足任意一个条件时交给Activity：
        //1.自己没有父Fragment
        //2.backToParent 为 true

        val isAtTheTop = parentFragment == null
        // When nested, the activity is reached through the parent; at the top level level1Parent
        // is null, so the else branch uses this fragment's own activity.
        if (backToParent || isAtTheTop) {
            //level1：返回2级，调用Activity
            val level1Parent = this.parentFragment
            val level2Parent = level1Parent?.activity
            if (level2Parent is ExamWorkActivity) {
                level2Parent.slideToNext()
            } else {
                //特殊处理一线Fragment
                val host = activity
                if (host is ExamWorkActivity) host.slideToNext()
            }

        } else if (parentFragment is BaseWorkFragment) {
            //level2：返回1级
            (parentFragment as BaseWorkFragment).onBackFromChild()
        }

    }

    /**
     * The cache key comes from "bundleDataExt3", or an empty key when it is absent; with no cache
     * entry the method returns with entity unset and loaded false, and position defaults to -1.
     */
    open fun loadEntityFromArguments() {
        //取出题目数据
        entity = DataCache.ObjectCache.getInstance().get(arguments?.getString("bundleDataExt3") ?: "") as ExamQuestionEntity?
                ?: return
        loaded = true
        position = arguments?.getInt("bundleDataExt", -1) ?: -1
    }


    // 计算实际花费的答题时间（毫秒）
    val elapsedTime: Long
        get() = System.currentTimeMillis() - startTime - darkTime

    // 计算实际花费的答题时间（秒）
    protected val elapsedSeconds: Int
        get() {
            // Clamped at zero and rounded to whole seconds: 12400 ms gives 12, and 12500 ms gives
            // 13.
            val ms = if (elapsedTime >= 0) elapsedTime else 0L
            return (ms / 1000.0).roundToInt()
        }

    fun isActiveAndVisible(): Boolean {
        return viewCreated && userVisible
    }

    /**
     * Nested pages reach the activity through their parent; any scroll of the page stops the guide
     * animation.
     */
    protected fun notifyActivityFromChild() {
        val parent = this.parentFragment
        val activity = if (parent == null) this.activity else parent.activity

        if (activity is ExamWorkActivity) {
            activity.stopGuideAnimation()
        }
    }

    /**
     * Starts the activity's guide animation, then stops it on scrolls of exam_scroll; no listener
     * is set if the view lacks that id.
     */
    protected fun attachScrollListener() {
        val parent = this.parentFragment
        val activity = if (parent == null) this.activity else parent.activity
        if (activity is ExamWorkActivity) {
            activity.startGuideAnimation()
        }
        view?.findViewById<NestedScrollView>(CourseViewIds.exam_scroll)?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                notifyActivityFromChild()
            })
    }

    /**
     * Ignored until the view exists. A top-level page reports to ExamWorkActivity unless it is in
     * result mode; a nested page only forwards the question to its parent's onChildSubmitted.
     */
    fun submitAnswer(question: ExamQuestionEntity) {
        if (!viewCreated) return

        // 用户答案提交了
        val parentFrag = parentFragment
        if (parentFrag == null) {
            //i am the only one, report to activity
            if (submitted) {
                //出结果态直接返回
                return
            }

            // Example: startTime 10000, now 25400 and darkTime 3000 give 12400 ms, stored as 12 s,
            // and only on questions without sub-questions.
            val elapsedMs =
                if (elapsedTime >= 0) elapsedTime else 0L
            val StrStartTime = "startTime = $startTime darkTime = $darkTime questionTime = $elapsedTime"

            val answerSeconds = (elapsedMs / 1000.0).roundToInt()
            if (question.subQuestion.isNullOrEmpty()) {
                question.answerTime = answerSeconds
            }

            val host = activity
            if (host is ExamWorkActivity) host.onQuestionDone(question)
        } else if (parentFrag is BaseWorkFragment) {
            //我 parent 是某个fragment，通知parent
            parentFrag.onChildSubmitted(question)
        }
    }

    /**
     * Back navigation happens only when the automatic-next setting is on or force is true.
     */
    fun tryNavigate(backToParent: Boolean, force: Boolean = false) {
        //检查自动跳题的配置
        if (!force && !AccountUtils.isAutomaticNext(context)) return

        //调用回退
        dispatchBackNavigation(backToParent)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //题目获取失败，不能展示这个题目
        if (!loaded) {
            // The question could not be loaded, so the page is hidden and nothing else is set up.
            view?.visibility = View.GONE
            return
        }

        //题目获取失败 end

        //呈现分数
        showScore(DensityUtils.getExamScore(entity.score.toDouble()))

        //监听 ViewModel 的 Night Mode 变换
        dayNightModel.nightMode.observe(viewLifecycleOwner,
            Observer<Boolean> { nightMode ->
                "BaseWorkFragment vmodel = $nightMode"
                onStateChanged(nightMode)
            })
        // Assigned after observe so the observer receives the stored night-mode setting and
        // onStateChanged runs with it.
        dayNightModel.nightMode.value= AccountUtils.isNightMode(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFromActivity()
    }


    override fun onDestroy() {
        super.onDestroy()
        val mEventBus = EventBus.getDefault()
        mEventBus.unregister(this)
    }

    override fun onResume() {

        super.onResume()
        if (isActiveAndVisible()) {

            // Only a visible page counts the time away as darkTime.
            darkTime = darkTime + (System.currentTimeMillis() - lastStopTime)
            "做题页面的Fragment onResume  darkTime= $darkTime"
        }
    }

    override fun onStop() {
        super.onStop()
        lastStopTime = System.currentTimeMillis()
        "做题页面的Fragment onStop  lastStopTime= $lastStopTime"
    }

    /** 同layout相关 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewCreated is set before dispatching, and the question loads after, ahead of
        // onActivityCreated's check of loaded.
        viewCreated = true
        dispatchVisibleToChildren()
        loadEntityFromArguments()
    }

    /** 同dispatchVisibleToChildren相关 */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //step1：是否父Frag是否可见 且 是否set 可见事件
        if (userVisibleHint) {
            val parentFrag = this.parentFragment
            if (parentFrag != null && parentFrag is BaseWorkFragment) {
                // Marks the page as waiting when its parent BaseWorkFragment is not yet active and
                // visible, so the parent's later dispatch also calls onBecomeVisible on it.
                waitingForParent = !parentFrag.isActiveAndVisible()
            }
            //step2：可见
            userVisible = true

            //TODO 计时开始或停止逻辑需要优化
            recordStartTime()
            dispatchVisibleToChildren()
        } else {
            userVisible = false
        }
    }

    /**
     * Forwards enabled to ExamWorkActivity.updateResultButton, using this fragment's own activity
     * even when nested.
     */
    fun setExamTimerEnabled(enabled: Boolean) {
        val activity = this.activity
        if (activity is ExamWorkActivity) {
            activity.updateResultButton(enabled)
        }
    }


    /**
     * Called each time the page becomes visible, so elapsedTime counts from the latest time it was
     * shown.
     */
    fun recordStartTime() {
        startTime = System.currentTimeMillis()
        "startTime = $startTime"
    }


    /**
     * Ignored until the view exists; passes the answer and the clamped, rounded elapsed seconds to
     * ExamWorkActivity.saveAnswer together with callback.
     */
    fun submitWithCallback(examId: Int, sequence: Int, correct: Int, blankRank: Int, questionType: String,
                           answer: String, callback: JsonObjectCallback) {
        if (!viewCreated) return

        // 用户答案提交了
        val activity = this.activity
        if (activity is ExamWorkActivity) {
            activity.saveAnswer(examId, sequence, correct, blankRank, questionType, answer,
            ((if (elapsedTime >= 0) elapsedTime else 0L) / 1000.0).roundToInt(), callback)
        }
    }

}
