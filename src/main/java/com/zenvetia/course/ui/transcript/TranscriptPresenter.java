/*
 * Sends three POST requests to the exam server for the signed-in user and turns their responses
 * into TranscriptView calls. Every request carries the user id and device info, and queryScore
 * adds package and ticket ids. loadStuInfo yields a student record whose ticket ids the view feeds
 * into queryScore one at a time. While scores come back empty, queryScore asks the view to
 * reloadStuInfo, bounded by retryCount. All three load methods return at once when no view was
 * given.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;

import okhttp3.Call;

import org.json.JSONObject;

public class TranscriptPresenter {
    private TranscriptView view;
    private Context context;
    /**
     * Counts empty-score results on the ticket-by-ticket path. It is only incremented, never
     * reset, so the limit covers the presenter's whole lifetime.
     */
    private int retryCount;

    public TranscriptPresenter(Context context, TranscriptView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Fetches the rank summary. A null response is dropped after the dialog is hidden; otherwise
     * the parsed entity, possibly null, goes to showRankInfo.
     */
    public void loadRankInfo(){
        if (view == null) {
            return;
        }
        view.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getExamServer() + "info/app/getUserRankInfo");
        builder.putInt("id", AccountUtils.getUserId(context));
        builder.setDeviceInfo(context);
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoadingDialog();
                view.showError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                view.hideLoadingDialog();
                String message = "onResponse: " + response;
                if (response == null) {
                    return;
                }
                ShareRankEntity entity = JsonUtils.jsonToObject(response.toString(), ShareRankEntity.class);
                view.showRankInfo(entity);
            }
        });
    }
    /**
     * isFirst marks a query built from launch extras. When it is false, the ticket id came from
     * student info and an empty result may lead to the next ticket.
     */
    public void queryScore(boolean isFirst,int packageId, final String ticketId, int ordDetailId) {
        String logMessage = "queryScoreByTicketId: \u6839\u636e\u51c6\u8003\u8bc1\u53f7\u67e5\u8be2\u6210\u7ee9 packageId =" + packageId + " ticketId=" + ticketId + " ordDetailId =" + ordDetailId;
        if (view == null) {
            return;
        }
        view.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getExamServer() + "exam/app/getScoreById");
        builder.putInt("id", AccountUtils.getUserId(context));
        builder.putInt("packageId", packageId);
        builder.putValue("ticketId", ticketId);
        builder.setDeviceInfo(context);
        // Zero means no order detail and the field is omitted. Any other value, including the
        // activity's default of -1, is sent.
        if (ordDetailId != 0) {
            builder.putInt("ordDetailId", ordDetailId);
        }
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoadingDialog();
                view.showError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "onResponse: " + response;
                if (response == null) {
                    view.showNoScore(ticketId);
                } else {
                    TscriptScoreEntity scoreEntity = JsonUtils.jsonToObject(response.toString(), TscriptScoreEntity.class);
                    // Only a parsed entity with an empty score list takes this branch. A null
                    // parse result falls to the else branch and reaches onScoreLoaded as null.
                    if (scoreEntity != null && CollectionUtils.isEmpty(scoreEntity.getCurrentScoreList())) {
                        if (isFirst) {
                            //如果直接获取的准考证
                            if (TextUtils.isEmpty(ticketId)) {
                                view.showNoScore(null);
                            } else {
                                view.showNoScore(ticketId);
                            }
                        } else {
                            //如果是逐个准考证查询，最多查询重试4次
                            if (retryCount < 4) {
                                view.reloadStuInfo();
                            } else {
                                view.showNoScore(ticketId);
                            }
                            retryCount++;
                        }
                    } else {
                        //直接获取到了成绩
                        view.onScoreLoaded(scoreEntity);
                    }
                }
                // The dialog is hidden after the view callbacks run, including after any new query
                // started through reloadStuInfo.
                view.hideLoadingDialog();
            }
        });
    }
    public void loadStuInfo() {
        if (view == null) {
            return;
        }
        view.showLoadingDialog();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getExamServer() + "info/app/getStuInfo");
        builder.putInt("id", AccountUtils.getUserId(context));
        builder.setDeviceInfo(context);
        // The raw callback is used so the rs status and the resultMessage wrapper can be read
        // here.
        builder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoadingDialog();
                view.showError();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                view.hideLoadingDialog();
                String message = "onResponse: " + response;
                if (response == null ) {
                    return;
                }
                //接口错误处理
                int rs = response.optInt("rs");
                if (rs == -1) {//无权限
                    String rsdesp = response.optString("rsdesp");
                    // The marker "no_permission" takes the place of a ticket id so that
                    // showNoScore picks the permission message.
                    view.showNoScore("no_permission");
                } else if (rs == 1) {
                    JSONObject resultMessage = response.optJSONObject("resultMessage");
                    if (resultMessage == null) {
                        return;
                    }
                    StuInfoEntity entity = JsonUtils.jsonToObject(resultMessage.toString(), StuInfoEntity.class);

                    if (entity == null) return;
                    view.onStuInfoLoaded(entity);
                } else {
                    view.showError();
                }
            }
        });
    }
}
