/*
 * Fetches an exam's rank list for the signed-in student by posting the exam id and the user id to
 * the exercise server. The JSON array in the reply is parsed into rank entities and passed to the
 * listener set with setListener. Errors and null or empty replies lead to no listener call.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ExamRankLoader {
    private Context context;
    private RankListListener listener;

    public interface RankListListener {
        void onRankListLoaded(List<ExamRankListEntity> rankListEntities);
    }

    public ExamRankLoader(Context context) {
        this.context = context;
    }

    /**
     * The listener field is read only when the reply arrives, so it can be set after this call as
     * long as that happens before the reply.
     */
    public void loadRankList(int examId) {
        JsonPostBuilder build = Http.newParamBuilder();
        build.setUrl(NetEnvironment.getExerciseServer() + "/tExam/queryExamRank");
        build.putInt("examId", examId);
        build.putInt("studentId", AccountUtils.getUserId(context));
        build.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getRankListData onError: " + e.getMessage();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                String message = "getRankListData onResponse: " + response;
                // An empty array is dropped here, so the listener never receives an empty list
                // from this path.
                if (response == null || response.length() == 0) {
                    return;
                }
                List<ExamRankListEntity> rankListEntities = ExamRankListEntity.parseJSONArray(response);
                if (listener != null) {
                    listener.onRankListLoaded(rankListEntities);
                }
            }
        });
    }

    public void setListener(RankListListener listener) {
        this.listener = listener;
    }
}
