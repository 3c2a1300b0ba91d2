/*
 * Fetches the score for one ticket on behalf of a TranscriptFragment and reports the result back
 * to it. Every failure path calls onLoadError, and a parsed TranscriptScoreModel is stored in
 * modelScore and passed to onDataLoaded. The fragment's context is read once in the constructor
 * and used for the user id.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ui.transcript.TranscriptFragment;

import okhttp3.Call;

import org.json.JSONObject;

public class TranscriptFgtVModel extends CourseTitleViewModel {
    private Context context;

    public TranscriptScoreModel modelScore;

    private TranscriptFragment fragment;

    public TranscriptFgtVModel(TranscriptFragment fragment) {
        this.context = fragment.getContext();
        this.fragment = fragment;
    }


    public void queryScoreByTicketId(int packageId, String ticketId, int ordDetailId) {
        String message = "queryScoreByTicketId: 根据准考证号查询成绩 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;

        JsonPostBuilder postBuilder = Http.newParamBuilder();
        postBuilder.setUrl(NetEnvironment.getExamServer() + "exam/app/getScoreById");
        // The request body carries the user id, packageId and ticketId; ordDetailId is sent only
        // when it is non-zero, so 0 means no order detail.
        postBuilder.putInt("id", AccountUtils.getUserId(context));
        postBuilder.putInt("packageId", packageId);
        postBuilder.putValue("ticketId", ticketId);

        if (ordDetailId != 0) {
            postBuilder.putInt("ordDetailId", ordDetailId);
        }

        postBuilder.build().execute(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures take the same path as a failing rs, so the fragment sees a
                // single kind of error callback.
                fragment.onLoadError();
            }

            @Override
            public void onResponse(JSONObject object, int id) {

                String message = "queryScoreByTicketId: onResponse" + object;

                // optInt returns 0 when rs is absent or not a number, so a reply without rs is
                // treated as a failure.
                int rs = object.optInt("rs");
                if (rs == 0) {
                    fragment.onLoadError();
                    return;
                }

                JSONObject resultMessage = object.optJSONObject("resultMessage");
                // A missing or unparseable result is reported to the fragment as a load error.
                if (resultMessage == null) {
                    fragment.onLoadError();
                    return;
                }

                // modelScore is overwritten before the null check, so a failed parse leaves it
                // null as well as reporting the error.
                modelScore = JsonUtils.jsonToObject(resultMessage.toString(), TranscriptScoreModel.class);
                if (modelScore == null) {
                    fragment.onLoadError();
                    return;
                }

                fragment.onDataLoaded(modelScore);
            }
        });
    }
}
