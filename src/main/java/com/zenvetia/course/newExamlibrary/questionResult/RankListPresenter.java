/*
 * Requests the homework ranking for a record and the signed-in student, parses the JSON array into
 * entities and passes them to one RankListCallback. A null or empty array counts as a failure, so
 * onRankListLoaded only receives a list parsed from a non-empty array.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class RankListPresenter {

    private Context context;

    public interface RankListCallback {
        void onRankListLoaded(List<NewHomeworkRankListEntity> rankList);

        void onLoadFailed();
    }

    /**
     * Set through setCallback; when null, the outcome is dropped.
     */
    private RankListCallback callback;

    /**
     * The context is used only to look up the signed-in user id.
     */
    public RankListPresenter(Context context){
        this.context = context;
    }
    /**
     *  排行榜
     */
    public void loadRankList(int recordId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/homework/queryRankingList");
        builder.putInt("recordId", recordId);
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.build()
                .enqueue(new JsonArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs the base callback's error handling before reporting the failure.
                        super.onError(call, e, id);
                        String message = "getHomeworkRankListData onError: " + e.getMessage();

                        if(callback != null) {
                            callback.onLoadFailed();
                        }

                    }

                    @Override
                    public void onResponse(JSONArray rankArray, int id) {
                        String message = "getHomeworkRankListData onResponse: " + rankArray;
                        if (rankArray != null && rankArray.length() != 0) {
                            List<NewHomeworkRankListEntity> list = NewHomeworkRankListEntity.parseJSONArray(rankArray);
                            if(callback != null) {
                                callback.onRankListLoaded(list);
                            }
                        }else {
                            if(callback != null) {
                                callback.onLoadFailed();
                            }
                        }

                    }
                });
    }

    /**
     * Read when the response arrives, so it can be set after loadRankList is called as long as
     * that happens before the reply.
     */
    public void setCallback(RankListCallback callback) {
        this.callback = callback;
    }

}
