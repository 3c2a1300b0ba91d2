/*
 * Fetches answer-sheet data for an ExamAnswerSheetFragment and hands the parsed list back to it.
 * Both requests run asynchronously, and their callbacks call back into the fragment that built the
 * loader. loadStudentAnswers posts the student, exam and paper ids, unpacks resultMessage, keeps
 * its recordId and passes the answers to either showAnswerList or refreshAnswerList.
 * loadExamReport posts the same ids plus device info, parses an ExamResultEntity and always
 * refreshes the list in result mode. Any missing or empty part of a response ends the callback
 * without touching the fragment.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.ExamResultEntity;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 答题卡加载器
 */
public class AnswerSheetLoader{
    /**
     * Owning fragment; every successful response is delivered to it, so the loader must not
     * outlive its view.
     */
    private ExamAnswerSheetFragment fragment;
    /**
     * Taken from the fragment at construction, so the loader has to be created after the fragment
     * is attached or this is null.
     */
    private Context context;
    /**
     * Set from resultMessage.recordId on each answers response; 0 when the server omits it.
     */
    private int recordId;

    public AnswerSheetLoader(ExamAnswerSheetFragment fragment) {
        context = fragment.getContext();
        this.fragment = fragment;
        AccountUtils.getUserId(context);
    }

    /**
     * 网络获取答题卡数据
     * @param examId
     * @param paperId
     */
    public void loadStudentAnswers(int examId, int paperId, boolean isShowList) {
        JsonPostBuilder param = Http.newParamBuilder();
        param.setUrl(NetEnvironment.getExerciseServer() + "/tExam/queryStudentAnswerInfo");
        param.putInt("studentId", AccountUtils.getUserId(context));
        param.putInt("examId", examId);
        param.putInt("paperId", paperId);
        param.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject object, int id) {
                // Each guard below returns silently, so a null body, missing resultMessage,
                // missing or empty studentAnswerInfo all leave the sheet as it is.
                if (object == null) {
                    return;
                }
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    return;
                }
                // Read before the answer array is checked, so recordId updates even when the
                // answer list turns out empty.
                recordId = resultMessage.optInt("recordId", 0);
                JSONArray studentAnswer = resultMessage.optJSONArray("studentAnswerInfo");
                if (studentAnswer == null) {
                    return;
                }
                List<StudentAnswerInfoEntity> studentAnswerInfos = StudentAnswerInfoEntity.getStudentAnserInfoList(studentAnswer);
                if (studentAnswerInfos == null || studentAnswerInfos.size() == 0) {
                    return;
                }
                // true goes to showAnswerList, which reuses an existing adapter; false goes to
                // refreshAnswerList, which always builds a new one.
                if (isShowList){ //是否刷新答题卡
                    fragment.showAnswerList(studentAnswerInfos, false);
                }else {
                    fragment.refreshAnswerList(studentAnswerInfos, false);
                }
            }

            // Failures are dropped here, so the sheet keeps whatever it already shows.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 获取考试报告
     * @param examId
     * @param paperId
     */
    public void loadExamReport(int examId, int paperId) {
        JsonPostBuilder param = Http.newParamBuilder();
        param.setUrl(NetEnvironment.getExerciseServer() + "/tExam/queryStudentExamReport");
        param.putInt("examId", examId);
        param.putInt("studentId", AccountUtils.getUserId(context));
        param.putInt("paperId", paperId);
        param.setDeviceInfo(context);
        param.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onResponse(JSONObject object, int id) {
                String message = "getStudentExamReport onResponse: " + object;
                if (object == null) {
                    return;
                }
                ExamResultEntity examResultEntity = ExamResultEntity.parseJSONObject(object);
                // A null entity or null answer list stops here, leaving the current sheet in
                // place.
                if (examResultEntity == null || examResultEntity.getAnswerInfoEntityList() == null) {
                    return;
                }
                List<StudentAnswerInfoEntity> studentAnswerInfoEntityList = examResultEntity.getAnswerInfoEntityList();
                // Passes true so the new adapter is built in result mode.
                fragment.refreshAnswerList(studentAnswerInfoEntityList, true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
