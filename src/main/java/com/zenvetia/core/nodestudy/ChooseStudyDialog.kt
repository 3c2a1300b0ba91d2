/*
 * Shows a full-width bottom dialog for one course, offering a full replay, a focus replay, and a
 * paged list of knowledge nodes whose short videos and exercises can each be opened. The course is
 * handed over through ObjectCache under CACHE_KEY, and the cache entry is removed in onDestroy.
 * ChooseStudyVM loads node pages, and LiveData observers copy each result into the shared nodes
 * list and the adapter. Last-studied positions are kept in one JSON map through AccountUtils,
 * keyed by user or visit id plus course id. After a node is opened, onStart asks the view model to
 * refresh that node, and onResume re-reads the stored position so the adapter can mark it.
 */
package com.zenvetia.core.nodestudy

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.AppRouter
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.R
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ObjectCache
import com.zenvetia.core.utils.launch.CourseLauncher
import com.zenvetia.core.utils.stat.UserActionStatistics
import kotlinx.android.synthetic.main.layout_choose_study_dialog.*
import org.json.JSONObject

class ChooseStudyDialog : DialogFragment(), NodeStudyAdapter.OnNodeActionListener {
    private lateinit var vModel: ChooseStudyVM
    private var course: CourseEntity? = null
    private var hasMakeUp = false
    /**
     * Taken from the arguments: 0 hides the node section and loads nothing; any other value loads
     * the first page.
     */
    private var hasFragment: Int = 0
    private var pageSize = 5
    private val nodes = arrayListOf<NodeEntity>()
    /**
     * -1 never equals a value parsed from getLastPosition, which defaults to "0", so the first
     * onResume always pushes a position to the adapter.
     */
    private var lastPosition: Int = -1
    // question 或者 short video 记录position，便于下载重新返回页面刷新已学状态。
    private var pendingPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.shareDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.layout_choose_study_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Window setup runs here rather than in onCreateView because dialog?.window may not exist
        // yet at that point.
        setupDialogWindow()

        vModel = ViewModelProviders.of(this)[ChooseStudyVM::class.java]
        // Observers are registered in initViews before initArguments sets the LiveData values, so
        // those first values reach the views once the fragment is started.
        initViews()
        initArguments()

        if (hasFragment == 0) {
            rl_node.visibility = View.GONE
        } else {
            vModel.loadKnowledgeNodes(course?.courseId ?: 0, vModel.pageNo, pageSize)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        ObjectCache.getInstance().remove(CACHE_KEY)
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume because an opened exercise saves a new position through
        // saveStudyPosition while this dialog is in the background.
        val l = getLastPosition(course?.courseId ?: 0).toInt()
        if (lastPosition != l) {
            lastPosition = l
            if (node_list.refreshableView.adapter is NodeStudyAdapter) {
                (node_list.refreshableView.adapter as NodeStudyAdapter).setLastStudyId(lastPosition)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Set only after a video or exercise has been opened from the list, so a first start does
        // no refresh.
        if (pendingPosition != -1) {
            vModel.refreshNodeStatus(course?.courseId?.toInt()?:0, pendingPosition, 1)
        }
    }

    override fun onCourseClick(nodeEntity: NodeEntity, position: Int) {
        StatisticsReporter.trackEventWithParams(
            "click_short_lesson",
            "learning_model_popup",
            "id",
            "${course?.courseId}",
            "mode",
            CourseLauncher.getCurrentMode()
        )
        // Stored as one past the adapter position, so a click on item 0 gives 1 and can never
        // equal the -1 "nothing pending" marker.
        pendingPosition = position + 1
        val shortVideoList = nodeEntity.shortVideoList?.firstOrNull()
        if (null != shortVideoList) {
            saveVideoPosition(
                context,
                course?.courseId ?: 0,
                shortVideoList.videoId
            )
            val shortVideoEntity =
                ShortVideoEntity(
                    shortVideoList.videoId,
                    shortVideoList.startSequence,
                    shortVideoList.endSequence,
                    shortVideoList.duration,
                    "",
                    nodeEntity.knowledgeNodeId,
                    (nodeEntity.doneQuestionNum == nodeEntity.totalQuestionNum)
                )
            course?.shortVideoEntity = shortVideoEntity
            // The segment is attached to the shared course object first so playback starts at that
            // video's sequence range; with no course nothing is played.
            playCourse(course ?: return)
        }
    }

    override fun onExerciseClick(questionId: Int, isSpecial: Boolean, position: Int) {
        StatisticsReporter.trackEventWithId(
            "click_start_excrcise",
            "learning_model_popup",
            "${course?.courseId}",
        )
        pendingPosition = position + 1
        saveStudyPosition(context, course?.courseId ?: 0, questionId)
        // Special items open the result page chosen by status; all others open the exercise
        // itself.
        if (isSpecial) {
            AppRouter.openExamWorkResultByStatus(questionId, "QUESTION_CHIP_EXERCISE")
        } else {
            AppRouter.openExamWork(questionId, 0, "QUESTION_CHIP_EXERCISE")
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        UserActionStatistics.report(
            context,
            "close_study_tc"
        )
    }

    private fun setupDialogWindow() {
        // Transparent background, full width, content height and bottom gravity make the dialog
        // sit as a sheet at the bottom of the screen.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun playCourse(course: CourseEntity) {
        // Only the "melsanor" provider goes through CourseLauncher; every other provider opens the
        // simple video page.
        if ("melsanor" == course.liveProvider) {
            CourseLauncher.launch(requireContext(), course)
        } else {
            AppRouter.openOnliveVideoSimple(
                course,
                course.courseLiveStatus ?: 0,
                course.productionName,
                "POINT",
                false,
                course.liveProvider
            )
        }
    }

    private fun initArguments() {
        // Null when nothing was cached under CACHE_KEY; the callers then fall back to course id 0
        // or return early.
        course = ObjectCache.getInstance().get(CACHE_KEY) as CourseEntity?
        arguments?.getString("packageName")
        hasMakeUp = arguments?.getBoolean("hasMakeUp") ?: false
        hasFragment = arguments?.getInt("hasFragment") ?: 0

        vModel.replayTime.value = course?.videoTimeForReplay ?: 0
        vModel.makeupTime.value = course?.videoTimeForMakeup ?: 0
        vModel.hasMakeUp.value = hasMakeUp
    }


    /**
     * Builds the key "<userOrVisitId>_<courseId>" and scans the stored map for it, returning "0"
     * when nothing is stored or the key is absent. Example: user 42, course 7 and map
     * {"42_7":"15","42_videoId_7":"3"} give "15"; the video entry never matches because of its
     * "_videoId_" key.
     */
    private fun getLastPosition(courseId: Int): String {
        val key = "${AccountUtils.getUserIdOrVisitId(context)}_${courseId}"
        val json = AccountUtils.getLastExercisePosition(context)
        return json.let {
            if (it.isNullOrEmpty()) "0"
            else {
                val map = JsonUtils.jsonToMap(it)
                var result = "0"
                for ((key2, v) in map) {
                    if (key == key2) {
                        result = "$v"
                        break
                    }
                }
                result
            }
        }
    }

    private fun initViews() {
        node_list.refreshableView.layoutManager = LinearLayoutManager(context)
        // The adapter shares the nodes list, so later changes to nodes are shown through
        // updateData; lastPosition is still -1 here.
        val nodeStudyAdapter = NodeStudyAdapter(nodes, this, lastPosition)
        node_list.refreshableView.adapter = nodeStudyAdapter

        setupNodeListListener()

        iv_close.setOnClickListener {
            onCloseClicked(it)
        }
        rl_all_replay.setOnClickListener {
            onAllReplayClicked(it)
        }
        rl_focus_replay.setOnClickListener {
            onFocusReplayClicked(it)
        }

        vModel.replayTime.observe(this) {
            updateAllTime(it)
        }
        vModel.hasMakeUp.observe(this) {
            updateFocusTime(it)
        }
        vModel.nodeListLoaded.observe(this) {
            updateNodeList(it)
        }

        vModel.hasGetText.observe(this) {
            updateHasGet(it)
        }

        vModel.updatedNode.observe(this) {
            updateNodeEntity(it)
        }
    }

    private fun setupNodeListListener() {
        node_list.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, scrolledYDistance ->
            onNodeListScrolled(
                view,
                firstVisibleItem,
                visibleItemCount,
                totalItemCount,
                scrolledYDistance
            )
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onAllReplayClicked(view: View) {
        StatisticsReporter.trackEventWithParams(
            "click_all_lesson",
            "learning_model_popup",
            "id",
            "${course?.courseId}",
            "mode",
            CourseLauncher.getCurrentMode()
        )
        // Clears any segment that onCourseClick left on the shared course so the whole lesson is
        // played.
        course?.shortVideoEntity = null
        playCourse(course ?: return)
    }

    private fun onFocusReplayClicked(view: View) {
        StatisticsReporter.trackEventWithId(
            "click_important_lesson",
            "learning_model_popup",
            "${course?.courseId}",
        )
        course?.shortVideoEntity = null
        // Focus replay bypasses playCourse, so CourseLauncher is never used; it passes true and
        // prefers liveProviderMakeUp when that is non-empty, otherwise liveProvider.
        AppRouter.openOnliveVideoSimple(
            course,
            course?.courseLiveStatus ?: 0,
            course?.productionName,
            "POINT",
            true,
            course?.liveProviderMakeUp?.takeIf { it.isNotEmpty() } ?: course?.liveProvider
        )
    }

    private fun onNodeListScrolled(
        postV: PostRecyclerView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
        height: Int,
    ) {
        // Prevents a second page request while one is still running; isLoading is set to true just
        // before each scroll-triggered load.
        if (vModel.isLoading) {
            return
        }

        // When every item is already on screen, scrolling alone never requests another page.
        if (visibleItemCount == totalItemCount) {
            return
        }
        // Items left below the visible window. Example: 10 items, first visible 4, 5 visible
        // leaves 1; with nodeCount 23 the next page is requested because 1 < 2 and 10 < 23.
        val l = (totalItemCount - firstVisibleItem - visibleItemCount)
        val k = vModel.knowledgeData.nodeCount
        if (l < 2 && totalItemCount < k) {
            vModel.isLoading = true
            vModel.loadKnowledgeNodes(course?.courseId ?: 0, vModel.pageNo, pageSize)
        }
    }

    private fun updateAllTime(integer: Int?) {
        // 0 minutes shows nothing; 45 shows "45min".
        val time = if (integer == 0) "" else "${integer}min"
        tv_all_time.text = time
    }

    private fun updateFocusTime(b: Boolean?) {
        // Only a true value changes the view, so when there is no makeup lesson the focus row
        // keeps its layout visibility.
        if (b == true) {
            rl_focus_replay.visibility = View.VISIBLE
            val time = if (vModel.makeupTime.value == 0) "" else "${vModel.makeupTime.value}min"
            tv_focus_time.text = time
        }
    }

    private fun updateNodeList(b: Boolean?) {
        if (b == true) {
            if (vModel.knowledgeData.knowledgeNodeList.isNullOrEmpty()) {
                rl_node.visibility = View.GONE
            } else {
                rl_node.visibility = View.VISIBLE
                iv_shadow.visibility = View.VISIBLE
                // Each loaded page is appended to nodes; the emptiness check above guarantees the
                // list is non-null.
                nodes.addAll(vModel.knowledgeData.knowledgeNodeList!!)
                lastPosition = getLastPosition(course?.courseId ?: 0).toInt()
                val nodeStudyAdapter = node_list.refreshableView.adapter as NodeStudyAdapter?
                nodeStudyAdapter?.updateData(nodes, lastPosition)
            }

        }
    }

    private fun updateHasGet(s: String?) {
        tv_has_get.text = getString(R.string.tv_has_get, s)
    }

    /**
     * Clears the mastery highlight on every old entry, then swaps in the refreshed node whose
     * knowledgeNodeId matches. The replacement is flagged only when it moved from
     * MASTERY_NOT_MASTERED to MASTERY_MASTERED, so at most that newly mastered node carries a
     * highlight set here.
     */
    private fun updateNodeEntity(nodeEntity: NodeEntity) {
        for (i in nodes.indices) {
            val node = nodes[i]
            nodes[i].showAim = false
            if (node.knowledgeNodeId == nodeEntity.knowledgeNodeId) {
                nodes[i] = nodeEntity

                if (node.mastery == "MASTERY_NOT_MASTERED" && nodeEntity.mastery == "MASTERY_MASTERED") {
                    nodes[i].showAim = true
                }
            }
        }
        lastPosition = getLastPosition(course?.courseId ?: 0).toInt()
        val nodeStudyAdapter = node_list.refreshableView.adapter as NodeStudyAdapter?
        nodeStudyAdapter?.updateData(nodes, lastPosition)
    }

    companion object {
        /**
         * Key under which the caller puts the CourseEntity in ObjectCache before showing the
         * dialog; onDestroy removes it.
         */
        private const val CACHE_KEY = "ChooseStudyDialog_cache_key"

        /**
         * 保存题目头的position，便于下次跳到上次学过的题目头，因为题目头有变化
         * 保存规则：userId/visitId + "_" + courseId
         * @param context
         * @param courseId
         * @param position
         */
        fun saveStudyPosition(context: Context?, courseId: Int, position: Int) {
            context ?: AppEnvironment.getInstance().application
            // The whole stored map is read, one key is overwritten and the map is written back, so
            // entries for other courses and for videos are kept.
            val json = AccountUtils.getLastExercisePosition(context)
            val temp = hashMapOf<String, Any?>()
            if (!json.isNullOrEmpty()) {
                temp.putAll(JsonUtils.jsonToMap(json))
            }
            // Example: user 42, course 7 and question 15 store "42_7" = "15", the entry that
            // getLastPosition reads back.
            temp["${AccountUtils.getUserIdOrVisitId(context)}_${courseId}"] = "$position"
            val jsonObject = JSONObject()
            for ((key, value) in temp) {
                // Every value is written back as a string, so getLastPosition always gets text it
                // can turn into a number.
                jsonObject.put(key, "$value")
            }
            AccountUtils.setLastExercisePosition(context, jsonObject.toString())
        }

        /**
         * 保存上次学习的视频id
         * 保存规则：userId/visitId + "_videoId_" + courseId
         * @param context
         * @param courseId
         * @param videoId
         */
        fun saveVideoPosition(context: Context?, courseId: Int, videoId: Int) {
            context ?: AppEnvironment.getInstance().application
            // Uses the same stored map as saveStudyPosition, so both kinds of entry live side by
            // side in one JSON string.
            val json = AccountUtils.getLastExercisePosition(context)
            val temp = hashMapOf<String, Any?>()
            if (!json.isNullOrEmpty()) {
                temp.putAll(JsonUtils.jsonToMap(json))
            }
            // The "_videoId_" part keeps this key apart from the study-position key; user 42,
            // course 7 and video 3 store "42_videoId_7" = "3".
            temp["${AccountUtils.getUserIdOrVisitId(context)}_videoId_${courseId}"] = "$videoId"
            val jsonObject = JSONObject()
            for ((key, value) in temp) {
                jsonObject.put(key, "$value")
            }
            AccountUtils.setLastExercisePosition(context, jsonObject.toString())
        }
    }
}
