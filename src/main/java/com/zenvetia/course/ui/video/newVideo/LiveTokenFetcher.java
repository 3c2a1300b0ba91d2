/*
 * Obtains a room access token for the chosen play path and hands it to the view through showInfo.
 * The branch depends on the flags in this order: make-up, then live, then replay. Live requests
 * split further on the inherited fullScreen field: when it is set they call a token service on the
 * API server, otherwise they send a lesson-status request. The token-service request then splits
 * on autoPlay into a liveId or a roomId parameter. The make-up and replay responses also store the
 * token in the inherited title field. Error handling differs by branch: some show a toast, some
 * call view.showError, and the token-service callbacks override only onResponse.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.net.api.ApiRequestBuilder;
import com.zenvetia.core.net.api.RequestFactory;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveTokenFetcher extends VideoDataPresenter {

    public LiveTokenFetcher(Context context, LiveDataView view, boolean autoPlay) {
        super(context, view, autoPlay);
    }

    @Override
    public void onPlayEvent(String classNumber, String userNumber, String userName, final long teachUnitId, int userRole, boolean isLive, int lessonStatus, boolean isMakeUp, String playWebcastId, boolean isReplayLive) {
        // Make-up is tested before isLive, so a make-up event takes this branch even during a live
        // lesson.
        if (isMakeUp) {
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUnsafe();
            // The URL is absolute, built from the pan server base plus the player path. The Baijia
            // fetchers use relative paths instead.
            builder.setUrl(NetEnvironment.getPanServer() + "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action");
            builder.putValue("userId", userNumber);
            builder.putLong("teachUnitId", teachUnitId);
            builder.putValue("playWebcastId", playWebcastId);
            // joinType is fixed at "1" here, whereas the replay branch derives it from autoPlay.
            builder.putValue("joinType", "1");
            builder.setDeviceInfo(context);

            builder.build().execute(new JsonObjectCallback() {

                @Override
                public void onResponse(JSONObject response, int id) {
                    // getString throws when access_token is absent. The exception is only printed,
                    // so the view is updated only when a token is actually present.
                    try {
                        // The token is kept in the inherited title field as well as being passed
                        // to the view.
                        title = response.getString("access_token");
                        String debugInfo = "teachUnitId :" + teachUnitId + " token: " + title;
                        if (view != null) view.showInfo(title, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Failures both show a toast and report the exception text to the view.
                    showToast("课程暂未生成,请先学习其他内容");
                    if (view != null) view.showError(e.toString());
                }
            });
        } else if(isLive){

            // fullScreen and autoPlay are fields inherited from VideoDataPresenter; autoPlay is
            // the value passed to the constructor.
            if(fullScreen){
                ApiRequestBuilder builder = RequestFactory.createPostFormBuilder();
                builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/sunland/app/freeGetTalkFunToken");
                // Both sub-branches send zenvetiaUid. autoPlay decides whether classNumber is sent
                // as liveId or as roomId.
                if(autoPlay){
                    builder.addValueParam("zenvetiaUid", userNumber);
                    builder.addValueParam("liveId", classNumber);
                    builder.build().execute(new JsonObjectCallback(){

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if(response == null){
                                return;
                            }
                            String debugInfo = "onResponse: "+response.toString();
                            // optString returns an empty string when accessToken is missing, and
                            // that empty token is still passed to the view.
                            String token = response.optString("accessToken");
                            if(view!=null){
                                view.showInfo(token,"");
                            }
                        }
                    });
                }else{
                    builder.addValueParam("zenvetiaUid", userNumber);
                    builder.addValueParam("roomId",classNumber);
                    builder.build().execute(new JsonObjectCallback(){
                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if(response == null){
                                return;
                            }
                            String debugInfo = "onResponse: "+response.toString();
                            String token = response.optString("accessToken");
                            if(view!=null){
                                view.showInfo(token,"");
                            }
                        }


                    });
                }
            }else{

                // This is the live path outside full screen. Here the token comes back as the
                // resultMessage string itself rather than as a named token field.
                JsonPostBuilder builder = Http.newParamBuilder();
                builder.setUnsafe();
                builder.setUrl(ApiUrls.lessonStatusUrl);
                builder.putValue("userId",userNumber);
                builder.putLong("id", teachUnitId);
                // lessonStatus is forwarded unchanged from the play event.
                builder.putIntParam("lessonStatus",lessonStatus);
                builder.setDeviceInfo(context);
                builder.build().execute(new RawJsonObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(response == null){
                            return;
                        }
                        String token = null;
                        int rs = response.optInt("rs");
                        // Only rs == 1 reaches the view. optInt gives 0 when rs is missing, so
                        // such responses are ignored without any message.
                        if(rs==1){
                            try {
                               // If resultMessage is missing, the exception is printed and token
                               // stays null, and that null is still passed to showInfo below.
                               token = response.getString("resultMessage");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (view != null) view.showInfo(token, "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view != null) view.showError(e.toString());
                    }
                });
            }

        } else {
            // Replay path, used when the event is neither a make-up nor live.
            JsonPostBuilder builder = Http.newParamBuilder();
            builder.setUnsafe();
            builder.setUrl(NetEnvironment.getPanServer()+"player-war/pt_uc/newLive/getJoinRoomToken.action");
            builder.putValue("userId", userNumber);
            builder.putLong("teachUnitId", teachUnitId);
            // joinType is "1" when autoPlay is set and "0" otherwise.
            builder.putValue("joinType", autoPlay?"1":"0");
            builder.setDeviceInfo(context);
            builder.build().execute(new JsonObjectCallback() {
                @Override
                public void onResponse(JSONObject response, int id) {
                    try {
                        title = response.getString("access_token");
                        String debugInfo = "teachUnitId :" + teachUnitId + " token: " + title;
                        if (view != null) view.showInfo(title, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Unlike the make-up branch, a failure here shows the general toast before
                    // reporting the error to the view.
                    showToast("服务请求超时，请退出后尝试重新进入");
                    if (view != null) view.showError(e.toString());
                }
            });
        }
    }
}
