/*
 * Shows the more-options panel over a course video player, with a portrait or landscape layout:
 * the quiz entry, teacher evaluation, feedback, playback speed in portrait, and the teacher video
 * window toggle in landscape. newInstance packs the settings into the arguments bundle.
 * onCreateView reads them back, builds two view models and wires every click and observer. It then
 * starts the quiz lookup. The quiz badge is driven in two steps: a quiz group id, then the paper
 * list for that group. Most entries do nothing until videoSucceedOpen is true, and each one that
 * opens another dialog dismisses this one afterwards.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.StringUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.video.newVideo.dialog.ScreenModeDialog.teacherVideoOpen
import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout

open class VideoMoreDialog : VideoBaseDialog() {

    /**
     * Read from the arguments in initArguments; -1 stands until then and is also the bundle
     * fallback.
     */
    private var teachUnitId: Long = -1L

    private lateinit var videoMoreVM: VideoMoreVM
    private lateinit var evaluationViewModel: VideoEvaluationViewModel
    /**
     * Its visibility is decided in initView: it is hidden for missed-point or split-fragment
     * playback.
     */
    open var courseTestLayout: ShadowConstraintLayout? = null
    private var point = false
    private var missedPoint = false
    private var splitFragment = false
    /**
     * Index into getSpeedText's table; -1 stands for no chosen speed and is mapped to position 0
     * when the speed picker opens.
     */
    private var speedNum = -1
    /**
     * Quiz group id supplied by the caller; when non-empty it takes priority over the id fetched
     * by videoMoreVM, both for loading papers and for opening a quiz.
     */
    private var outQuizzesGroupId:String? = null
    var videoSucceedOpen = false
    val views = mutableMapOf<Int,View>()
    /**
     * Kept so onDestroyView can detach it from the activity-scoped evaluation view model, which
     * outlives this dialog's view.
     */
    private var recordCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Callers must create the dialog through newInstance so that initArguments finds every key it
     * reads.
     */
    companion object {
        fun newInstance(
            teachUnitId: Long,
            isPoint: Boolean,
            isMissedPoint: Boolean,
            isSplitFragment: Boolean,
            outQuizzesGroupId: String?,
            isVideoSucceedOpen:Boolean,
            speedNum:Int
        ): VideoMoreDialog =
            VideoMoreDialog().apply {
                arguments = bundleOf(
                    "teachUnitId" to teachUnitId,
                    "isPoint" to isPoint,
                    "isMissedPoint" to isMissedPoint,
                    "isSplitFragment" to isSplitFragment,
                    "outQuizzesGroupId" to outQuizzesGroupId,
                    "isVideoSucceedOpen" to isVideoSucceedOpen,
                    "speedNum" to speedNum
                )
            }
    }

    /**
     * The layout is chosen by orientation, so view lookups that exist in only one layout are
     * null-checked or guarded by isPortraitMode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            if (isPortraitMode()) R.layout.video_more_dialog_vertical
            else R.layout.video_more_dialog_land,
            container,
            false
        )

        // Order matters: the evaluation view model factory needs teachUnitId, initView reads the
        // flags and needs both view models, and loadQuizzes runs after the observers that consume
        // its results are attached.
        initArguments()
        initViewModels()
        initView(view)
        loadQuizzes()

        return view
    }


    private fun initArguments() {
        teachUnitId = arguments?.getLong("teachUnitId", -1) ?: -1
        point = arguments?.getBoolean("isPoint", false) ?: false
        missedPoint = arguments?.getBoolean("isMissedPoint", false) ?: false
        splitFragment = arguments?.getBoolean("isSplitFragment", false) ?: false
        outQuizzesGroupId = arguments?.getString("outQuizzesGroupId")
        videoSucceedOpen = arguments?.getBoolean("isVideoSucceedOpen")?:false
        // A missing speedNum falls back to 0 here, which getSpeedText shows as 1.0X, unlike the -1
        // field default.
        speedNum = arguments?.getInt("speedNum")?:0
    }

    private fun initViewModels() {
        // Scoped to this dialog, so each opening starts a fresh quiz lookup.
        videoMoreVM = ViewModelProvider(this).get(VideoMoreVM::class.java)
        // Scoped to the host activity, so the factory only runs when the activity has no instance
        // yet; a later dialog reuses the existing model even if it was built with another
        // teachUnitId. The cast assumes the context is a FragmentActivity.
        evaluationViewModel = ViewModelProviders.of(
            context as FragmentActivity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return VideoEvaluationViewModel(
                        context!!,
                        teachUnitId
                    ) as T
                }
            }
        ).get(VideoEvaluationViewModel::class.java)
    }

    private fun initView(view:View)
    {
        courseTestLayout = view.findViewById(R.id.ll_course_test)
        val iv_course_test:ImageView? = view.findViewById(R.id.iv_course_test)
        val tv_course_test:TextView? = view.findViewById(R.id.tv_course_test)
        val tv_un_complete_test:TextView? = view.findViewById(R.id.tv_un_complete_test)

        if(isPortraitMode())
        {
            val tv_speed:TextView = view.findViewById(R.id.tv_speed)
            // Example: speedNum 2 shows 1.5X, and -1 shows the generic speed label.
            tv_speed.text = getSpeedText(speedNum)
        }
        //题目
        courseTestLayout?.setOnClickListener {
            // The statistics event fires before the videoSucceedOpen check, so taps are reported
            // even when nothing opens.
            if(requireActivity() is NewVideoOnliveActivity){
                StatisticsReporter.trackEventWithId("choose_stktable","replayspage",(requireActivity() as NewVideoOnliveActivity).getStatisticsId())
            }
            if(!videoSucceedOpen)
            {
                return@setOnClickListener
            }
            var groupId:String? = null
            // Without a caller-supplied id, a tap before the group id has loaded (or when none
            // exists) only shows a toast.
            if(outQuizzesGroupId.isNullOrEmpty())
            {
                if(videoMoreVM.stringLiveData.value.isNullOrEmpty())
                {
                    ToastHelper.showToast(context, "暂无随堂考")
                    return@setOnClickListener
                }
            }
            // If papers were loaded, the native quiz dialog gets the list. Otherwise the quiz is
            // opened as a web page built from teachUnitId, the group id and the user or visitor
            // id. Example: no caller id, fetched id 123 and no papers opens the web page with
            // groupId=123.
            if(!videoMoreVM.quizzesLiveData.value.isNullOrEmpty())
            {
                groupId = if (!outQuizzesGroupId.isNullOrEmpty()) outQuizzesGroupId else videoMoreVM.stringLiveData.value
                VideoQuizzNewDialog.newInstance(
                    teachUnitId.toInt(),
                    groupId,
                    isOnlive = !point,
                    dataList = videoMoreVM.quizzesLiveData.value as ArrayList<QuizzesPaperEntity>,
                    isNewQuizz =  videoMoreVM.isQuizzesLoaded
                ).show(requireActivity().supportFragmentManager,"VideoQuizzNewDialog")
            }
            else{
                groupId = if(!outQuizzesGroupId.isNullOrEmpty()) outQuizzesGroupId else videoMoreVM.stringLiveData.value
                // A group id of "-1" counts as no quiz, so no page is opened.
                if(groupId == "-1")
                {
                    ToastHelper.showToast(context, "暂无随堂考")
                    return@setOnClickListener
                }else{
                    VideoQuizzNewHtmlDialog.newInstance(NetEnvironment.getTkwsServer() +
                        "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId +
                        "&systemNumber=PORTAL&channelSource=shangxue_app_android&paperTypeCode=QUIZZES&userNumber=" +
                        AccountUtils.getUserIdOrVisitId(context)
                    ).show(requireActivity().supportFragmentManager,"VideoQuizzNewHtmlDialog")
                }
            }
            dismissAllowingStateLoss()
        }

        // Only hidden, never re-shown, so the flags must be known before the view is built.
        if (missedPoint || splitFragment) {
            courseTestLayout?.visibility = View.GONE
        }
        //评价老师
        view.findViewById<LinearLayout>(R.id.ll_evaluate_teacher).setOnClickListener {
            if(activity is FragmentVideoLandActivity){
                val courseId = (activity as FragmentVideoLandActivity).getCourseEntity().courseId
                StatisticsReporter.trackEventWithIntId("choose_commenttable","short_replay_page", courseId.toInt())
            }
            else if(requireActivity() is NewVideoOnliveActivity){
                StatisticsReporter.trackEventWithId("choose_commenttable","replayspage",(requireActivity() as NewVideoOnliveActivity).getStatisticsId())
            }
            if(!videoSucceedOpen)
            {
                return@setOnClickListener
            }
            // Load state -1 and 0 each stop with a toast; any other state opens the evaluation
            // dialog.
            if (evaluationViewModel.getLoadState().get() == -1) {
                ToastHelper.showToast(context, "获取接口失败")
                return@setOnClickListener
            }
            if (evaluationViewModel.getLoadState().get() == 0) {
                ToastHelper.showToast(context, "暂无随堂考")
                return@setOnClickListener
            }
            VideoEvaluationDialog(requireContext(), teachUnitId).show(requireActivity().supportFragmentManager,"VideoEvaluationDialog")
            dismissAllowingStateLoss()
        }
        //反馈
        view.findViewById<LinearLayout>(R.id.ll_feed_back).setOnClickListener {
            if(activity is FragmentVideoLandActivity){
                val courseId = (activity as FragmentVideoLandActivity).getCourseEntity().courseId
                StatisticsReporter.trackEventWithIntId("choose_feedback","short_replay_page", courseId.toInt())
            }
            // The feedback dialog reuses this dialog's videoListener; the !! requires a listener
            // to have been set before the tap.
            VideoFeedbackNewDialog.newInstance(teachUnitId = teachUnitId,
                isOnLive = true,
                isFreeVideo = true)
                .apply {
                    setOptionActionListener(this@VideoMoreDialog.videoListener!!)
                }.show(requireActivity().supportFragmentManager,"VideoFeedbackNewDialog")
            dismissAllowingStateLoss()
        }

        //倍速
        if (isPortraitMode()) {
            view.findViewById<ShadowConstraintLayout>(R.id.ll_speed)?.setOnClickListener {
                if(!videoSucceedOpen)
                {
                    return@setOnClickListener
                }
                // Maps the unset speed -1 to the first option so the picker has a valid selection.
                var speedPosition = if(speedNum == -1)0 else speedNum
                VideoSpeedPlayNewDialog.newInstance(speedPosition)
                    ?.apply {
                        setOptionActionListener(this@VideoMoreDialog.videoListener)
                    }?.show(requireActivity().supportFragmentManager,"VideoSpeedPlayNewDialog")
                dismissAllowingStateLoss()
            }

            // The speed entry appears only in point playback.
            if (!point) {
                view.findViewById<ShadowConstraintLayout>(R.id.ll_speed)?.visibility = View.GONE
            }
        }

        //老师视频窗口关闭/打开
        if(!isPortraitMode())
        {
            val iv_small_window = view.findViewById<ImageView>(R.id.iv_small_window)
            if(activity is FragmentVideoLandActivity)
            {
                // teacherVideoOpen is shared state from ScreenModeDialog. A
                // FragmentVideoLandActivity host refreshes it from the live small-window
                // visibility (0 is View.VISIBLE). Other hosts keep whatever value it last had.
                teacherVideoOpen = ( activity as FragmentVideoLandActivity).getMinVideoVisibility() == 0
            }
            iv_small_window?.setImageResource(
                if (teacherVideoOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
            iv_small_window?.setOnClickListener {
                if(!videoSucceedOpen)
                {
                    return@setOnClickListener
                }
                // The host is told to close or open the window based on the current flag, and the
                // flag is flipped only afterwards. The icon is then redrawn from the new value, so
                // the flag and icon stay in step with the host.
                if(teacherVideoOpen)
                {
                    if(activity is NewVideoOnliveActivity)
                    {
                        (activity as NewVideoOnliveActivity).closeTeacherVideo()
                    }
                    else if(activity is FragmentVideoLandActivity)
                    {
                        (activity as FragmentVideoLandActivity).setMinVideoVisibility(View.GONE)
                        val courseId = (activity as FragmentVideoLandActivity).getCourseEntity().courseId
                        StatisticsReporter.trackEventWithIntId("closevideo","short_replay_page", courseId.toInt())
                    }
                    ToastHelper.showToast(context, "已关闭")
                }
                else{
                    if(activity is NewVideoOnliveActivity)
                    {
                        (activity as NewVideoOnliveActivity).openTeacherVideo()
                    }
                    else if(activity is FragmentVideoLandActivity)
                    {
                        (activity as FragmentVideoLandActivity).setMinVideoVisibility(View.VISIBLE)
                        val courseId = (activity as FragmentVideoLandActivity).getCourseEntity().courseId
                        StatisticsReporter.trackEventWithIntId("enablevideo","short_replay_page", courseId.toInt())
                    }
                    ToastHelper.showToast(context, "已打开")
                }
                teacherVideoOpen = !teacherVideoOpen
                iv_small_window.setImageResource(
                    if (teacherVideoOpen) R.drawable.exam_setting_open else R.drawable.exam_setting_close)
            }
        }
        //评价状态
        evaluationViewModel.apply {
            // The current record is drawn once now, because the callback below only fires on later
            // changes; a non-null record means the teacher has been rated.
            val evaluationTextColorId =
                if (isPortraitMode()) R.drawable.video_evaluate_teacher_in      else  R.drawable.video_evalute_teacher_in_land
            val noEvaluationTextColorId =
                if (isPortraitMode()) R.drawable.video_evaluate_teacher_un     else   R.drawable.video_evalute_teacher_un_land
            if (getCurrentRecord().get() != null) {
                view.findViewById<ImageView>(R.id.iv_evaluate_teacher).setImageResource(evaluationTextColorId)
                view.findViewById<TextView>(R.id.tv_evaluate_teacher).text = "已评"
            } else {
                view.findViewById<ImageView>(R.id.iv_evaluate_teacher).setImageResource(noEvaluationTextColorId)
                view.findViewById<TextView>(R.id.tv_evaluate_teacher).text = "评价老师"
            }

            // Repeats the initial rendering on every record change. It captures this view, which
            // is why it is removed in onDestroyView.
            val recordChangedCallback = object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val evaluationTextColorId =
                        if (isPortraitMode()) R.drawable.video_evaluate_teacher_in      else  R.drawable.video_evalute_teacher_in_land
                    val noEvaluationTextColorId =
                        if (isPortraitMode()) R.drawable.video_evaluate_teacher_un     else   R.drawable.video_evalute_teacher_un_land
                    val vm = evaluationViewModel
                    if (vm.getCurrentRecord().get() != null) {
                        view.findViewById<ImageView>(R.id.iv_evaluate_teacher).setImageResource(evaluationTextColorId)
                        view.findViewById<TextView>(R.id.tv_evaluate_teacher).text = "已评"
                    } else {
                        view.findViewById<ImageView>(R.id.iv_evaluate_teacher).setImageResource(noEvaluationTextColorId)
                        view.findViewById<TextView>(R.id.tv_evaluate_teacher).text = "评价老师"
                    }
                }
            }
            recordCallback = recordChangedCallback
            getCurrentRecord().addOnPropertyChangedCallback(recordChangedCallback)
        }

        // The fetched group id drives the quiz icon styling. A non-null id shows the badge and
        // chains into loading that group's papers; null hides the badge and clears its text.
        videoMoreVM.stringLiveData.observe(this) { it->

            if(it == null)
            {
                iv_course_test?.setImageResource(
                    if (isPortraitMode()) R.drawable.video_course_test_has   else  R.drawable.video_course_test_has)
                tv_course_test?.setTextColor(resources.getColor(
                    if(isPortraitMode())R.color.color_value_333333 else R.color.color_value_333333
                ))
                tv_un_complete_test?.setTextColor(resources.getColor(
                    R.color.white
                ))
                tv_un_complete_test?.text = ""
                tv_un_complete_test?.visibility = View.GONE
            }
            else{
                iv_course_test?.setImageResource(if (isPortraitMode()) R.drawable.video_course_test_has   else  R.drawable.video_course_test_has_land)
                tv_course_test?.setTextColor(resources.getColor(
                    if(isPortraitMode())R.color.color_value_333333 else R.color.color_value_333333
                ))
                tv_un_complete_test?.setTextColor(resources.getColor(
                    if(isPortraitMode())R.color.color_value_333333 else R.color.color_value_333333
                ))
                tv_un_complete_test?.background = resources.getDrawable(
                    if(isPortraitMode())R.drawable.ff7767_circle else R.drawable.circle_73747f,null
                )

                tv_un_complete_test?.visibility = View.VISIBLE

                queryQuizzes(it)
            }
        }
        // The badge counts papers whose status is neither COMPLETE nor MARKING. Example: statuses
        // COMPLETE, MARKING and one other show 1; an empty or null list hides the badge.
        videoMoreVM.quizzesLiveData.observe(this){
            if(it.isNullOrEmpty())
            {
                tv_un_complete_test?.visibility = View.GONE
            }
            else{
                val list = it.filter { entity -> entity.quizzesPaperStatusCode != "COMPLETE" && entity.quizzesPaperStatusCode != "MARKING"  }
                if(list.isNullOrEmpty())
                {
                    tv_un_complete_test?.visibility = View.GONE
                }
                else{
                    tv_un_complete_test?.visibility = View.VISIBLE
                    tv_un_complete_test?.text = list.size.toString()
                }
            }
        }
    }

    /**
     * Positions 0 to 3 match the speed options; any other value, including -1, returns the generic
     * speed label.
     */
    private fun getSpeedText(speedNum: Int):String
    {
        return when (speedNum) {
            0->"1.0X"
            1->"1.25X"
            2->"1.5X"
            3->"2.0X"
            else ->"倍速"
        }
    }

    /**
     * A caller-supplied id skips the group lookup and loads papers directly. Otherwise the group
     * id is fetched first, and the stringLiveData observer requests the papers once it arrives.
     */
    private fun loadQuizzes() {
        if (outQuizzesGroupId.isNullOrEmpty()) {
            videoMoreVM.fetchQuizzesGroupId(teachUnitId.toString())
        } else {
            queryQuizzes(outQuizzesGroupId!!)
        }
    }

    /**
     * Both ids are sent as strings, for example teachUnitId 42 as "42".
     */
    private fun queryQuizzes(it:String)
    {
        videoMoreVM.fetchQuizPapersByUnit(teachUnitId.toString(), it)
    }

    /**
     * Empties the views map so cached views are not held after the view is gone.
     */
    override fun clearViewCache() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // Without this removal, the activity-scoped view model would keep calling into a destroyed
        // view and retain it.
        recordCallback?.let { evaluationViewModel.getCurrentRecord().removeOnPropertyChangedCallback(it) }
        recordCallback = null
    }
}
