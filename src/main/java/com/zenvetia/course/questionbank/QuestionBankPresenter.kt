/*
 * Sends a question bank's requests for one exam view: loading papers or question sets, submitting
 * answers and whole papers, managing favorites, and sending subjective answers for marking. The
 * three load methods go through loadFromCacheOr, which shows a cached ExamRecord if there is one;
 * otherwise it runs the request, and createLoadCallback stores the parsed record under the same
 * key. Chapter submissions share the pendingAnswers list: answers from a failed submission wait
 * there and are sent again with the next submitChapterAnswers call. Results go back through
 * ExamWorkView callbacks and toasts.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.text.TextUtils
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.ObjectCache
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3
import okhttp3.Call
import org.json.JSONObject

/**
 * 题库问题卡片的网络请求类
 */
class QuestionBankPresenter(private var view: ExamWorkView) {
    /**
     * Read once, from the view's context, when the presenter is built; every request below sends
     * this value as studentId.
     */
    private var studentId: Int = AccountUtils.getUserId(view.context)
    private var context: Context = view.context
    /**
     * Answers whose chapter submission failed; they are added to the next submission's payload
     * rather than being retried on their own.
     */
    val pendingAnswers = ArrayList<SubmitAnswerEntityV3>()
    fun submitChapterAnswers(
        lastLevelNodeId: Int,
        recordId: Int,
        status: String,
        answerList: MutableList<SubmitAnswerEntityV3>,
        questionStatus: String) {
        // The answers are copied into a fresh list so the caller's list is left alone, and this
        // merged list is what gets queued again if the request fails.
        val submitAnswerList: ArrayList<SubmitAnswerEntityV3> = ArrayList()
        submitAnswerList.addAll(answerList)
        // 有上次未提交上去的答案，一起提交
        if (pendingAnswers.isNotEmpty()) {
            submitAnswerList.addAll(pendingAnswers)
            // Pending answers are cleared before the request is sent. Example: 3 new answers plus
            // 2 pending are sent as 5; if that request fails, onError puts all 5 back into
            // pendingAnswers for the next call.
            pendingAnswers.clear()
        }
        val paramsBuilder = Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + getSubmitExerciseUrl(questionStatus))
            .putInt("studentId", studentId)
            .putInt("recordId", recordId)
            .putValue("status", status)
            .putValue("answerList", SubmitAnswerEntityV3.CREATOR.toJsonArray(submitAnswerList))
        // Only these three sources send lastLevelNodeId; the two homework statuses and any unknown
        // status submit without it.
        when (questionStatus) {
            "QUESTION_CHIP_EXERCISE",
            "STUDY_REPORT",
            "CHAPTER_EXERCISE" ->
                paramsBuilder.putInt("lastLevelNodeId", lastLevelNodeId)
        }
        paramsBuilder
            .setDeviceInfo(view.context)
            .build()
            .enqueue(object : JsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // The whole merged list is queued again, so on the next call these answers are
                    // sent together with that call's new answers.
                    pendingAnswers.addAll(submitAnswerList)
                }

                // Nothing happens on success, because the sent answers were already removed from
                // pendingAnswers before the request.
                override fun onResponse(obj: JSONObject?, id: Int) {
                }
            })
    }

    /**
     * 加载试卷题目内容
     * @param paperCode 试卷Id
     * @param roundId    综合练习轮次Id
     * @param groupId	综合练习分组
     * @param modeType     试卷类型
     * @param retry 是否重做
     * @param requestUrl  请求地址
     * @param cacheKey 当前试卷用于缓存的的key
     */
    fun loadPaper(paperCode: Int,
                  roundId: Int,
                  groupId: Int,
                  retry: Int,
                  modeType: Int,
                  requestUrl: String,
                  cacheKey: String) =
            loadFromCacheOr(cacheKey) {
                // The loading indicator appears only on the remote path; a cache hit shows the
                // card at once, with no loading shown or hidden.
                view.showLoading()
                Http.newParamBuilder()
                    .setUrl(NetEnvironment.getAppHostUrl() + requestUrl)
                    .putInt("studentId", studentId)
                    .putInt("paperCode", paperCode)
                    .putInt("roundId", roundId)
                    .putInt("groupId", groupId)
                    .putInt("modeType", modeType)
                    .putInt("retry", retry)
                    .setDeviceInfo(context)
                    .build()
                    .enqueue(createLoadCallback(cacheKey))
            }

    /**
     * Runs loadRemote when the key is empty or nothing is cached under it; otherwise it shows the
     * cached record and sends no request.
     */
    private fun loadFromCacheOr(cacheKey: String, loadRemote: () -> Unit) {
        if (!TextUtils.isEmpty(cacheKey)) {
            // The cached object is cast to ExamRecord, so only records put in by
            // createLoadCallback are expected under these keys.
            val cacheRecord: ExamRecord? = ObjectCache.getInstance()[cacheKey] as ExamRecord?
            if (cacheRecord == null) {
                loadRemote.invoke()
            } else {
                view.showQuestionCard(cacheRecord)
            }
        } else {
            loadRemote.invoke()
        }
    }

    private fun createLoadCallback(cacheKey: String): JsonObjectCallback {
        // Worked out once, when the callback is built: an empty key means the loaded record is
        // shown but never cached.
        val needCache = cacheKey.isNotEmpty()
        return object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view.hideLoading()
                // Errors pass false to showEmptyView, while a successful response with no body
                // passes true, so the view can tell the two cases apart.
                view.showEmptyView(false)
            }

            override fun onResponse(obj: JSONObject?, id: Int) {
                view.hideLoading()
                if (obj == null) {
                    view.showEmptyView(true)
                } else {
                    // The record is parsed, cached under the key if there is one, and then shown,
                    // so a later load with the same key takes the cache path.
                    val record = ExamRecord.fromJson(obj)
                    if (needCache) {
                        ObjectCache.getInstance().put(cacheKey, record)
                    }
                    view.showQuestionCard(record)
                }
            }
        }
    }

    /**
     * 加载单元整体练习卷
     * @param paperCode
     * @param roundId    单元Id
     * @param retry    是否重做
     * @param modeType    试卷类型
     * @param requestUrl  请求地址
     * @param cacheKey 当前试卷用于缓存的的key
     */
    fun loadTeachUnitPaper(paperCode: Int,
                           roundId: Int,
                           retry: Int,
                           modeType: Int,
                           requestUrl: String,
                           cacheKey: String) =
            loadFromCacheOr(cacheKey) {
                // The roundId argument is sent as teachUnitId, and paperCode goes through
                // putIntParam rather than putInt as in loadPaper.
                view.showLoading()
                Http.newParamBuilder()
                    .setUrl(NetEnvironment.getAppHostUrl() + requestUrl)
                    .putInt("studentId", studentId)
                    .putIntParam("paperCode", paperCode)
                    .putInt("teachUnitId", roundId)
                    .putInt("retry", retry)
                    .putInt("modeType", modeType)
                    .setDeviceInfo(context)
                    .build()
                    .enqueue(createLoadCallback(cacheKey))
            }

    /**
     * 加载最后一节的题目内容
     *
     * @param lastLevelNodeId 最后一章的Id
     * @param repeatFlag      是否重做
     * @param questionStatus  题目来源类型，决定请求地址
     * @param cacheKey 当前试卷用于缓存的的key
     */
    fun loadLastNodeQuestions(lastLevelNodeId: Int,
                              repeatFlag: Int,
                              questionStatus: String,
                              cacheKey: String) =
            loadFromCacheOr(cacheKey) {
                // The endpoint comes from buildLastNodeUrl, so questionStatus decides which path
                // is called, and repeatFlag is sent as resetFlag.
                view.showLoading()
                Http.newParamBuilder()
                    .setUrl(NetEnvironment.getAppBaseUrl() + buildLastNodeUrl(questionStatus))
                    .putInt("studentId", studentId)
                    .putInt("lastLevelNodeId", lastLevelNodeId)
                    .putInt("resetFlag", repeatFlag)
                    .setDeviceInfo(context)
                    .build()
                    .enqueue(createLoadCallback(cacheKey))
            }

    /**
     * 添加收藏
     */
    fun addToFavorite(questionId: Int) {
        // Toasts report the outcome; on success the view also gets setLoadingVisible(true).
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/addToFavoriteQuestionCollection")
            .putInt("studentId", studentId)
            .putInt("questionId", questionId)
            .setDeviceInfo(context)
            .build()
            .enqueue(object : RawJsonObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    if (jsonObject == null) {
                        ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                        return
                    }
                    // optString gives an empty string when rs is missing, and that falls into the
                    // error branch below.
                    val result = jsonObject.optString("rs")
                    // 后端rs=1为修改成功
                    if (TextUtils.isEmpty(result) || "0" == result) {
                        ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                    } else if ("1" == result) {
                        ToastHelper.showSuccess(context, "收藏成功，已移至收藏本")
                        view.setLoadingVisible(true)
                    }
                }
            })
    }

    /**
     * @param type 取消收藏ALL取消所有、FAVORITE、WRONG选错题
     * @param questionId 单道题id
     */
    fun removeFromFavorite(type: String, questionId: Int) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/questionCollection/removeFromQuestionCollection")
            .putInt("studentId", studentId)
            .putValue("type", type)
            .putInt("questionId", questionId)
            .setDeviceInfo(context)
            .build()
            .enqueue(object : RawJsonObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    if (jsonObject == null) {
                        ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                        return
                    }
                    val result = jsonObject.optString("rs")
                    // 后端rs=1为修改成功
                    if (TextUtils.isEmpty(result) || "0" == result) {
                        ToastHelper.showError(context, "好像出了点问题，请重新试下~")
                    } else if ("1" == result) {
                        // The success message depends on type; a type other than these three shows
                        // no toast but still reaches the check below.
                        when (type) {
                            "ALL" -> ToastHelper.showSuccess(context, "移除成功")
                            "FAVORITE" -> ToastHelper.showSuccess(context, "已取消收藏")
                            "WRONG" -> ToastHelper.showSuccess(context, "已移除错题")
                        }
                        // For ALL the view flag is left as it is; single-question removals pass
                        // false, the opposite of what addToFavorite passes.
                        if (type != "ALL") {
                            view.setLoadingVisible(false)
                        }
                    }
                }
            })
    }

    /**
     * Maps the question source to the path for loading a last-level node; an unknown status gives
     * an empty path, so the request goes to the base URL alone.
     */
    private fun buildLastNodeUrl(questionStatus: String): String {
        return when (questionStatus) {
            "CHAPTER_EXERCISE" -> "appServer/proxy/tiku/llChapterExerciseV3/getLastNodeQuestions"
            "STUDY_REPORT" -> "/studyReport/getLastNodeQuestions"
            "QUESTION_CHIP_EXERCISE" -> "/fragment/nodeQuestions"
            "QUESTION_GROUP_HOMEWORK" -> "appServer/proxy/tiku/groupExercise/paperContent"
            "QUESTION_EXAM_HOMEWORK" ->"appServer/proxy/tiku/assignments/paperContentForLexueCloud"
            else -> ""
        }
    }

    /**
     * Only the two homework sources have a submit-paper path; any other status gives an empty
     * string.
     */
    private fun getSubmitPaperUrl(questionStatus: String) = when (questionStatus) {
        "QUESTION_EXAM_HOMEWORK" ->
            "appServer/proxy/tiku/assignments/submitPaper"
        "QUESTION_GROUP_HOMEWORK" ->
            "appServer/proxy/tiku/groupExercise/submitPaper"
        else -> ""
    }

    /**
     * 交卷
     * @param recordId
     * @param totalTime
     * @param answerList
     */
    fun submitPaper(recordId: Int,
                    totalTime: Int,
                    answerList: List<SubmitAnswerEntityV3>,
                    questionStatus: String) {
        // Unlike submitChapterAnswers, this request shows loading and reports failure to the user;
        // it does not use pendingAnswers.
        view.showLoading()
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppHostUrl() + getSubmitPaperUrl(questionStatus))
            .putInt("studentId", studentId)
            .putInt("recordId", recordId)
            .putInt("totalTime", totalTime)
            .putValue("answerList", SubmitAnswerEntityV3.CREATOR.toJsonArray(answerList))
            .setDeviceInfo(view.context)
            .build()
            .enqueue(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.hideLoading()
                    ToastHelper.showFail(context, "提交失败")
                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    view.hideLoading()
                    // A null body or a missing rs counts as 0, so only rs equal to 1 calls
                    // onSubmitPaperSuccess; every other case shows the failure toast.
                    if ((jsonObject?.optInt("rs") ?: 0) == 1) {
                        view.onSubmitPaperSuccess()
                    } else {
                        ToastHelper.showFail(context, "提交失败")
                    }
                }
            })
    }

    /**
     * Maps the question source to the path used by submitChapterAnswers; it has the same five
     * cases as buildLastNodeUrl and gives an empty string for anything else.
     */
    private fun getSubmitExerciseUrl(questionStatus: String): String {
        return when (questionStatus) {
            "CHAPTER_EXERCISE" -> "appServer/proxy/tiku/llChapterExerciseV3/submitExercise"
            "STUDY_REPORT" -> "/studyReport/submitExercise"
            "QUESTION_CHIP_EXERCISE" -> "/fragment/submitExercise"
            "QUESTION_GROUP_HOMEWORK" -> "appServer/proxy/tiku/groupExercise/submitExercise"
            "QUESTION_EXAM_HOMEWORK" -> "appServer/proxy/tiku/assignments/submitExercise"
            else -> ""
        }
    }

    /**
     * The caller passes in the callback and handles the result itself; this request sets no device
     * info and shows no loading, unlike the other requests here.
     */
    fun submitSubjectiveMarking(lastLevelNodeId: Int,
                                questionId: Int,
                                sequence: Int,
                                questionSubId: Int,
                                questionType: String,
                                answer: String,
                                answerTime: Int,
                                recordId: Int,
                                callback: JsonObjectCallback) {
        Http.newParamBuilder()
                .setUrl(NetEnvironment.getAppHostUrl() + "/common/subjectiveMarking")
                .putInt("lastLevelNodeId", lastLevelNodeId)
                .putInt("questionId", questionId)
                .putInt("sequence", sequence)
                .putInt("questionSubId", questionSubId)
                .putValue("questionType", questionType)
                .putValue("answer", answer)
                .putInt("answerTime", answerTime)
                .putInt("recordId", recordId)
                .putInt("studentId", studentId)
                .build()
                .enqueue(callback)
    }


}
