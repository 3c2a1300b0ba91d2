/*
 * Runs a full-screen, vertically paged list of teacher videos for a series course, with a
 * horizontal teacher strip and like, pick and next buttons. The presenter hands over courses
 * through showSeriesCourses. ListVideoAdapter then plays the selected item and calls back
 * showTeacherInfo and scrollTeacherTo, and showTeacherInfo asks the presenter to load that
 * teacher. currentPosition is the shared index into seriesCourses: the snap scroll listener, the
 * next button and moveToPosition change it, and the like, pick and teacher actions read the first
 * teacher or mapping of that course. Back and exitPage post EventBus events chosen by the
 * launching "from" extra.
 */
package com.zenvetia.course.ui.free.learn

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.EmptySingleton
import com.zenvetia.core.FreeGoodEvent
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WindowUtils
import com.zenvetia.course.AnimRes
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.entity.FreeLearnCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity
import com.zenvetia.course.ui.free.ChooseTeacherDialog
import org.greenrobot.eventbus.EventBus

@Route(path = "/course/FreeLearnVideoActivity")
class FreeLearnVideoActivity : BaseActivity(), FreeLearnVideoView, View.OnClickListener{


    private var presenter: FreeLearnVideoPresenter? = null
    private var videoAdapter: ListVideoAdapter? = null
    private var snapHelper: PagerSnapHelper? = null
    private var layoutManager: LinearLayoutManager? = null
    private var teacherAdapter: FreeLearnTeacherAdapter? = null
    /**
     * Index of the selected, snapped video. It starts at 0 and is compared with each newly snapped
     * position so that repeat selections are skipped.
     */
    private var currentPosition: Int = 0
    /**
     * Starts empty, so every click handler except back returns early until showSeriesCourses
     * replaces the list.
     */
    private var seriesCourses: List<SeriesCoursesEntity> = ArrayList<SeriesCoursesEntity>()
    /**
     * Launch source read from the intent; the value "LOGIN" changes which event onBackPressed and
     * exitPage post.
     */
    private var from: String = ""

    /**
     *
     * 初始化滚动监听，用来监听滑动
     *
     *
     */
    private fun initScrollListener() {

        val rvVideo = this.findViewById<RecyclerView>(CourseViewIds.rv_video)

        rvVideo?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once scrolling settles, when the PagerSnapHelper has aligned a single
                // item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    if (snapView == null) {
                        return
                    } else {
                        /**找到一个视频*/
                        var newPosition = recyclerView.getChildAdapterPosition(snapView)
                        // Settling back on the same item neither logs nor rebinds, so the playing
                        // video is not restarted.
                        if (newPosition == currentPosition) {
                            return
                        } else {
                            // Moving to a higher index, for example from 2 to 3, logs
                            // "upside_next"; moving to a lower one logs "offside_next".
                            if (newPosition > currentPosition) {
                                UserActionLogger.logAction(this@FreeLearnVideoActivity, "upside_next", "chooseteacher_page")
                            } else {
                                UserActionLogger.logAction(
                                    this@FreeLearnVideoActivity,
                                    "offside_next",
                                    "chooseteacher_page"
                                )
                            }
                        }
                        // Updated before setSelectedPosition, so the adapter's rebind and any
                        // later clicks use the new index.
                        currentPosition = newPosition
                        /**刷新之前，如果有视频播放，暂停*/
                        videoAdapter?.setSelectedPosition(newPosition)
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }


    /**
     * 读取启动intent
     */
    private fun readFromIntent() {
        // A missing intent or extra leaves from as "".
        this.from = intent?.getStringExtra("from") ?: ""
    }

    /**
     * 初始化presenter
     */
    private fun initPresenter() {
        // The activity is passed as the presenter's view. Because start runs at once, onCreate
        // builds the video adapter first so that showSeriesCourses finds it.
        this.presenter = FreeLearnPresenter(this)
        presenter?.start()
    }

    /**
     * 初始化视频列表
     */
    private fun initVideoList() {
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(findViewById<RecyclerView>(CourseViewIds.rv_video))
        // The adapter starts with the empty list; showSeriesCourses swaps in real data later.
        videoAdapter = ListVideoAdapter(this, seriesCourses)
        // A vertical layout combined with the PagerSnapHelper makes each full-height item behave
        // as one page.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(CourseViewIds.rv_video)?.layoutManager = layoutManager
        findViewById<RecyclerView>(CourseViewIds.rv_video)?.adapter = videoAdapter
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        this.findViewById<ImageView>(CourseViewIds.iv_back).setOnClickListener(this)
        this.findViewById<LinearLayout>(CourseViewIds.ll_teacher).setOnClickListener(this)
        this.findViewById<ImageView>(CourseViewIds.iv_like).setOnClickListener(this)
        this.findViewById<ImageView>(CourseViewIds.iv_pick).setOnClickListener(this)
        this.findViewById<ImageView>(CourseViewIds.iv_next).setOnClickListener(this)
    }

    /**
     * 根据状态栏的高度调整占位view的高度
     */
    private fun adjustPlaceholderHeight() {
        val placeholder = findViewById<View>(CourseViewIds.view_placeholder)
        val lp = placeholder.getLayoutParams()
        // Sets the placeholder's height to the status bar height, so the content below it starts
        // beneath the status bar in the full-screen window.
        lp.height = WindowUtils.getStatusBarHeight(this)
        placeholder.setLayoutParams(lp)
    }


    /**
     * 初始化老师列表
     */
    private fun initTeacherList() {
        // Called on every showSeriesCourses, so each delivery builds a new teacher adapter over
        // the new list.
        teacherAdapter = FreeLearnTeacherAdapter(this@FreeLearnVideoActivity, seriesCourses)
        findViewById<RecyclerView>(CourseViewIds.rv_teacher)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(CourseViewIds.rv_teacher)?.adapter = teacherAdapter
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            CourseViewIds.ll_teacher ->
                if (CollectionUtils.isEmpty(seriesCourses)) {
                    return
                } else {
                    UserActionLogger.logAction(this, "Click_teacher_photo", "chooseteacher_page")
                    // Uses the first teacher of the current course; a null picture URL is passed
                    // on as "".
                    val picUrl = seriesCourses[currentPosition].teachers[0].picUrl
                    val teacherDialog = ChooseTeacherDialog(this, CourseStyles.commonDialogTheme, picUrl?: "")
                    teacherDialog.show()
                }
            CourseViewIds.iv_back -> {
                onBackPressed()
            }
            CourseViewIds.iv_like -> {
                if (CollectionUtils.isEmpty(seriesCourses)) {
                    return
                } else {
                    /**点赞*/
                    UserActionLogger.logAction(this, "Click_praise", "chooseteacher_page")
                    // The animation plays before the request is made; the shown count changes only
                    // when updateLikeCount is called.
                    playLikeAnimation()
                    // Sends the id of the current course's first teacher mapping.
                    this.presenter?.likeVideo(seriesCourses[currentPosition].teacherMappings[0].id)
                }
            }
            CourseViewIds.iv_pick -> {
                /**我要选他*/
                if (CollectionUtils.isEmpty(seriesCourses)) {
                    return
                } else {
                    UserActionLogger.logAction(this, "Click_choseTA", "chooseteacher_page")
                    // The purchase happens only if the dialog's confirm button is pressed.
                    showConfirmDialog()
                }
            }
            CourseViewIds.iv_next -> {
                if (CollectionUtils.isEmpty(seriesCourses)) {
                    return
                } else {
                    /**根据当前的下标，切换到新的位置*/
                    val size = seriesCourses.size
                    UserActionLogger.logAction(this, "Click_next", "chooseteacher_page")
                    // Wraps to the start after the last item: with size 3 and currentPosition 2 it
                    // goes to 0, and from 1 it goes to 2.
                    var nextPosition = if (currentPosition < size - 1) currentPosition + 1 else 0
                    moveToPosition(nextPosition)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the layout is inflated into the full-screen window.
        WindowUtils.setFullScreen(this)
        setContentView(LayoutIds.activity_video_free_learn)
        readFromIntent()
        // The placeholder, list, presenter, clicks and scroll listener are set up after
        // setContentView because each one looks views up by id. The scroll listener comes last
        // because it reads snapHelper and layoutManager, which initVideoList creates.
        adjustPlaceholderHeight()
        initVideoList()
        initPresenter()
        bindClickListeners()
        initScrollListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any player still held so playback stops with the page.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Any exception from Jzvd.goOnPlayOnPause() is swallowed so that pausing always completes.
        try {
            // Pauses the current player while the page is in the background; onResume resumes it.
            Jzvd.goOnPlayOnPause()
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun updateLikeCount(count: Int) {
        findViewById<TextView>(CourseViewIds.tv_fire_value)?.setText(count.toString())
        // Stores the count in the current course's first mapping, so showTeacherInfo shows the new
        // value when the item binds again.
        seriesCourses[currentPosition].teacherMappings[0].likeCount = count
    }

    override fun scrollTeacherTo(position: Int) {

        teacherAdapter?.setSelectedPosition(position)
        findViewById<RecyclerView>(CourseViewIds.rv_teacher)?.smoothScrollToPosition(position)
    }

    override fun showMessage(errorType: Int) {
        when (errorType) {
            // Only types 1 and 3 show a toast; any other value does nothing.
            1 -> ToastHelper.showToast(this, CourseResourceIds.free_learn_video_failed_message)
            3 -> ToastHelper.showToast(this, CourseResourceIds.free_learn_add_failed_message)
        }
    }

    override fun getStatusBarHeight(): Int {
        return AccountUtils.getUserId(this)
    }

    override fun exitPage() {
        // Posts FreeGoodEvent(true) when launched from "LOGIN", otherwise EmptySingleton, and then
        // closes the page.
        if ("LOGIN" == this.from) {
            EventBus.getDefault().post(FreeGoodEvent(true))
        } else {
            EventBus.getDefault().post(EmptySingleton)
        }
        finish()
    }

    override fun showComments(comments: List<FreeLearnCommentEntity>) {
        // The adapter rebinds, and the selected item shows the comment list instead of restarting
        // its video.
        videoAdapter?.setComments(comments)
    }

    override fun showTeacherInfo(position: Int) {
        // Reads the first teacher and the first mapping at position. A null avatar or name is
        // shown as "", and a null like count is shown as "0".
        var imgUrl = seriesCourses[position].teachers[0].avatar
        var name = seriesCourses[position].teachers[0].name?:""
        var likeCount = seriesCourses[position].teacherMappings[0].likeCount
        findViewById<SimpleDraweeView>(CourseViewIds.iv_avatar)?.setImageURI(imgUrl?:"")
        findViewById<TextView>(CourseViewIds.tv_teacher)?.text = name
        findViewById<TextView>(CourseViewIds.tv_fire_value)?.text = likeCount?.toString() ?: "0"
        var teacherId = seriesCourses[position].teacherMappings[0].teacherId
        // Asks the presenter for this teacher's data after the header has been filled in.
        this.presenter?.loadTeacher(teacherId)

    }

    override fun moveToPosition(position: Int) {
        // Returning early for the current item avoids a rebind that would restart its video.
        if (position == currentPosition){
            return
        }
        // scrollToPosition jumps without animation. currentPosition is set before the rebind, so a
        // later idle scroll callback for the same item returns early.
        findViewById<RecyclerView>(CourseViewIds.rv_video)?.scrollToPosition(position)
        currentPosition = position
        videoAdapter?.setSelectedPosition(position)
    }

    /**
     * Replaces the list that the click handlers index, refreshes the video pages and rebuilds the
     * teacher strip.
     */
    override fun showSeriesCourses(seriesCourses: List<SeriesCoursesEntity>) {
        this.seriesCourses = seriesCourses
        videoAdapter?.setSeriesCourses(seriesCourses)
        initTeacherList()
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and no event is posted.
        if (Jzvd.backPress()) {
            return
        } else {
            super.onBackPressed()
        }
        // Reached only when the player did not consume the back press; after the activity handles
        // it, a "LOGIN" launch also posts FreeGoodEvent(false).
        if ("LOGIN" == this.from) {
            EventBus.getDefault().post(FreeGoodEvent(false))
        }
    }

    override fun showConfirmDialog() {
        var builder = CommonDialog.CommonDialogBuilder(this)
        builder.setContent(CourseResourceIds.free_learn_video_dialog_tips)
        // The positive button carries the cancel text and only logs; the negative button carries
        // the confirm text and triggers the purchase.
        builder.setPositiveText(CourseResourceIds.free_learn_video_dialog_cancel)
        builder.setPositiveListener(View.OnClickListener { v -> onCancelClicked(v) })
        builder.setNegativeText(CourseResourceIds.free_learn_video_dialog_confirm)
        builder.setNegativeListener(View.OnClickListener { v -> onConfirmClicked(v) })
        builder.setCanceledOnTouchOutside(false)
        builder.build().show()
    }

    private fun onCancelClicked(v: View?) {
        UserActionLogger.logAction(this, "Click_cancel", "confirmpopup")
    }

    private fun onConfirmClicked(v: View?) {
        UserActionLogger.logAction(this, "Click_confirm", "confirmpopup")
        // Buys the series course of the current course's first teacher mapping.
        presenter?.buyCourse(
            seriesCourses[currentPosition].teacherMappings[0].seriesCourseId
        )
    }

    private fun playLikeAnimation() {
        // The overlay is shown for the animation and hidden again in onAnimationEnd.
        findViewById<ImageView>(CourseViewIds.iv_like_anim)?.visibility = View.VISIBLE
        val likeAnim = AnimationUtils.loadAnimation(this, AnimRes.free_learn_like_anim)
        likeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                findViewById<ImageView>(CourseViewIds.iv_like_anim)?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        findViewById<ImageView>(CourseViewIds.iv_like_anim)?.startAnimation(likeAnim)
    }
}
