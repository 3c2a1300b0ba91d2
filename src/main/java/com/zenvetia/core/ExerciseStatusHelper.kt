/*
 * Asks the server whether an exercise is complete and opens the matching screen.
 * queryExerciseStatus posts the identifiers to the getExerciseCompleteStatus endpoint and hands
 * every routing value, including the context, to ExerciseStatusCallback, which keeps them until
 * the reply arrives. On success the callback reads completeStatus: 0 opens a guide screen, 1 opens
 * ExamWorkActivity, and 2 opens a result screen with the returned recordId. In each case
 * questionStatus picks the group or the exam variant. On failure it only shows a toast.
 */
package com.zenvetia.core

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

/**
 * Query exercise completion status and route to the appropriate destination.
 */
class ExerciseStatusHelper {

    companion object {
        @JvmStatic
        fun queryExerciseStatus(context: Context, studentId: Int, paperCode: String, roundId: Int,
                                groupId: Int, exerciseType: String, questionStatus: String, teachUnitId: Int) {
            // groupId and questionStatus are not sent to the server; they travel only to the
            // callback for routing.
            val param = Http.newParamBuilder()
            param.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/common/getExerciseCompleteStatus")
            param.putInt("studentId", studentId)
            param.putValue("paperCode", paperCode)
            param.putInt("roundId", roundId)
            param.putInt("teachUnitId", teachUnitId)
            param.putValue("exerciseType", exerciseType)
            param.setDeviceInfo(null)
            param.build().execute(ExerciseStatusCallback(questionStatus, paperCode, roundId, groupId, teachUnitId, context))
        }

        /**
         * Carries the caller's routing values and context across the asynchronous request so
         * onResponse can build the destination without further lookups.
         */
        internal class ExerciseStatusCallback(private val questionStatus: String,
                                              private val paperCode: String,
                                              private val roundId: Int,
                                              private val groupId: Int,
                                              private val teachUnitId: Int,
                                              private val context: Context) : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                // The message depends on whether the context is a BaseActivity that is still
                // active; any other context gets the network message.
                if (context is BaseActivity && context.isActive) {
                    ToastHelper.showToast(context, context.getString(R.string.core_date_exception_try_again))
                } else {
                    ToastHelper.showToast(context, context.getString(R.string.core_network_exception_try_again))
                }
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null response or an absent key falls back to 0 and takes the first branch.
                // Values other than the Ints 0, 1 and 2, including numeric strings, match no
                // branch and nothing opens.
                val completeStatus: Any = response?.opt("completeStatus") ?: 0
                when (completeStatus) {
                    0 -> {
                        // Any questionStatus other than these two strings opens nothing, here and
                        // in the other branches.
                        if (questionStatus == "QUESTION_GROUP_HOMEWORK") {
                            AppRouter.openGroupWorkGuideRound(paperCode, roundId, groupId, 0)
                        } else if (questionStatus == "QUESTION_EXAM_HOMEWORK") {
                            AppRouter.openGroupWorkGuide(paperCode, teachUnitId, 0)
                        }
                    }
                    1 -> {
                        // paperCode must parse as an Int here and in the result branch, or toInt
                        // throws NumberFormatException.
                        val postcard = ARouter.getInstance().build("/course/ExamWorkActivity")
                                .withInt("paperCode", paperCode.toInt())
                                .withString("questionStatus", questionStatus)
                        // Group homework needs roundId and groupId as extras, while exam homework
                        // needs teachUnitId instead.
                        if (questionStatus == "QUESTION_GROUP_HOMEWORK") {
                            postcard.withInt("roundId", roundId).withInt("groupId", groupId)
                        } else if (questionStatus == "QUESTION_EXAM_HOMEWORK") {
                            postcard.withInt("teachUnitId", teachUnitId)
                        }
                        postcard.navigation()
                    }
                    2 -> {
                        // optInt returns 0 when recordId is missing from the reply.
                        val recordId = response?.optInt("recordId") ?: -1
                        if (questionStatus == "QUESTION_GROUP_HOMEWORK") {
                            AppRouter.openGroupWorkResult(paperCode.toInt(), roundId, groupId, recordId)
                        } else if (questionStatus == "QUESTION_EXAM_HOMEWORK") {
                            AppRouter.openExamWorkResult(paperCode.toInt(), teachUnitId, recordId)
                        }
                    }
                }
            }
        }
    }
}
