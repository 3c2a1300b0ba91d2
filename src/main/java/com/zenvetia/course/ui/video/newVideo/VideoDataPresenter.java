/*
 * Base presenter for the course video screen that loads side data over HTTP and pushes results to
 * a LiveDataView or straight to the hosting activity. The static create picks a subclass by live
 * type, and subclasses such as PlatformVideoPresenter supply onPlayEvent to start playback. Each
 * loader builds a JsonPostBuilder request and delivers its result later in a callback: chapters,
 * knowledge nodes, the gift switch, the join record and study progress. Quiz loading runs in two
 * chains: loadQuizList falls back to loadHomeworkPapers and shows a list on the view, while
 * loadQuizzes falls back to loadPaperCards and only reveals the quiz entry on
 * NewVideoOnliveActivity.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.RequestCallback;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.util.ConnectionChangeReceiver;
import com.talkfun.sdk.module.ChapterEntity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VideoDataPresenter implements ConnectionChangeReceiver.NetworkChangeListener, VideoPlayListener {
    private static final String TAG = "k2";
    /**
     * checkGiftFunction and the quiz list loaders check it for null before use; the chapter and
     * knowledge loaders call it directly.
     */
    protected LiveDataView view;
    /**
     * Passed down by create; for liveType 2 it decides between the Baijia replay and sign
     * fetchers.
     */
    protected boolean autoPlay = false;
    protected boolean fullScreen;
    protected String title;
    /**
     * Read once from AccountUtils in the constructor, so requests keep sending this id even if the
     * signed-in account changes later.
     */
    protected int studentId;

    /**
     * Used for account lookup, device info, UI-thread toasts and the NewVideoOnliveActivity casts
     * in the quiz loaders; reportJoinRecord and showToast check it for null.
     */
    public Context context;

    public VideoDataPresenter(Context context, LiveDataView view, boolean autoPlay) {
        this.context = context;
        studentId = AccountUtils.getUserId(context);
        this.view = view;
        this.autoPlay = autoPlay;
    }

    /**
     * Maps liveType to a subclass: 0 DefaultPlayListener, 1 LiveTokenFetcher, 2 a Baijia fetcher,
     * 3 PlatformVideoPresenter; any other value returns null, so callers must check the result.
     */
    public static VideoDataPresenter create(Context context, LiveDataView view, int liveType,
                                            boolean autoPlay) {
        VideoDataPresenter player;
        switch (liveType) {
            case 0:
                player = new DefaultPlayListener(context, view, autoPlay);
                break;
            case 1:
                player = new LiveTokenFetcher(context, view, autoPlay);
                break;
            case 2:
                // Example: liveType 2 with autoPlay true yields BaijiaReplayTokenFetcher, with
                // autoPlay false BaijiaSignFetcher.
                if (autoPlay) {
                    player = new BaijiaReplayTokenFetcher(context, view, autoPlay);
                } else {
                    player = new BaijiaSignFetcher(context, view, autoPlay);
                }
                break;
            case 3:
                player = new PlatformVideoPresenter(context, view, autoPlay);
                break;
            default:
                player = null;
                break;
        }
        return player;
    }

    /**
     * Toasts only when the context is an Activity, posting to its UI thread so callers on any
     * thread can use it; any other context drops the message.
     */
    protected void showToast(final String message){
        if(context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(context, message);
                }
            });
        }
    }

    /**
     * The three network-change callbacks do nothing here; a subclass that needs them must override
     * them.
     */
    @Override
    public void onWifiConnected() {

    }

    @Override
    public void onMobileConnected() {

    }

    @Override
    public void onNetworkUnavailable() {

    }

    /**
     * Every path ends in exactly one showChapters call, with null on a request error, a null
     * response, a missing or empty chapters array, or a parse failure.
     */
    void loadLiveChapters(long unitId) {

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getVreServer() + "/app/getLiveChapterInfoList");
        builder.putLong("unitId", unitId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int requesetCode) {
                super.onError(call, exception, requesetCode);
                view.showChapters(null);
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                if (response == null) {
                    view.showChapters(null);
                    return;
                }
                JSONArray array = response.optJSONArray("chapters");
                if (array == null || array.length() < 1) {
                    view.showChapters(null);
                    return;
                }
                try {
                    // Catching Throwable turns malformed chapter entries into the same null result
                    // as an empty list.
                    List<ChapterEntity> chapters = new Gson().fromJson(array.toString(), new TypeToken<List<ChapterEntity>>(){}.getType());
                    view.showChapters(chapters);
                } catch (Throwable e){
                    view.showChapters(null);
                }
            }
        });
    }

    /**
     * Like loadLiveChapters but also sends videoId and parses through JsonUtils.jsonToList; a
     * missing or empty chapters array gives showChapters(null).
     */
    void loadVideoChapters(long unitId, long shortVideoId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getVreServer() + "/app/getVideoChapterInfoList");
        builder.putLong("unitId", unitId);
        builder.putLong("videoId", shortVideoId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
                super.onError(call, e, requesetCode);
                view.showChapters(null);
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                JSONArray array = response.optJSONArray("chapters");
                if (array == null || array.length() < 1) {
                    view.showChapters(null);
                    return;
                }
                List<ChapterEntity> chapters = JsonUtils.jsonToList(array.toString(), new TypeToken<List<ChapterEntity>>() {
                });
                view.showChapters(chapters);

            }
        });
    }

    /**
     * Sets the view's loading flag from resultMessage.isGiftFunction: 1 gives true, any other
     * value including a missing field (default -1) gives false. A null response, missing
     * resultMessage or null view leaves the view untouched, and request errors are ignored.
     */
    public void checkGiftFunction(long courseId) {
        JsonPostBuilder myRequestCall = Http.newParamBuilder();
        myRequestCall.setUrl("mobile_um/gift_system/getIsGiftFunction");
        myRequestCall.putLong("courseId", courseId);
        myRequestCall.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject object, int requesetCode) {
                if (object == null) return;
                JSONObject resultMessage = object.optJSONObject("resultMessage");
                if (resultMessage == null) return;
                int isGiftFunction = resultMessage.optInt("isGiftFunction", -1);
                LiveDataView liveView = view;
                if (liveView == null) return;
                if (isGiftFunction == 1) {
                    liveView.setLoading(true);
                } else {
                    liveView.setLoading(false);
                }
            }


            @Override
            public void onError(Call call, Exception exception, int requesetCode) {
            }

        });
    }


    /**
     * Reports the student joining a teaching unit, sending webcastId as statisticsType; the reply
     * is only logged, so nothing in the UI depends on it. Without a context no request is made.
     */
    public void reportJoinRecord(int teachUnitId, int webcastId) {
        if (context == null) {
            return;
        }
        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int requesetCode) {
                Log.e("zhangsan", "status" + e);
            }

            @Override
            public void onResponse(String response, int requesetCode) {
                if (response == null) return;
                Log.e("zhangsan", "getJoinRecoud" + response);
            }
        };
        JsonPostBuilder myRequestCall = Http.newParamBuilder();
        myRequestCall.setUrl("mobile_uc/live/joinRecord.action");
        myRequestCall.putIntParam("userId", studentId);
        myRequestCall.putIntParam("teachUnitId", teachUnitId);
        myRequestCall.putIntParam("statisticsType", webcastId);
        myRequestCall.build().execute(callback);
    }

    /**
     * Expects a bare JSON array rather than an object; null or empty gives showKnowledge(null),
     * otherwise Gson maps it to KnowledgeLisEntity items.
     */
    void loadKnowledgeNodes(long unitId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getVreServer() + "/app/getKnowledgeNodeLiveInfoList");
        builder.putLong("unitId", unitId);
        builder.setDeviceInfo(context);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
                super.onError(call, e, requesetCode);
                view.showKnowledge(null);
            }

            @Override
            public void onResponse(JSONArray response, int requesetCode) {
                String tag = TAG;
                String message = "getKnowledgeList() onResponse: " + response;
                if (response == null || response.length() < 1) {
                    view.showKnowledge(null);
                    return;
                }
                List<KnowledgeLisEntity> chapters = (new Gson()).fromJson(response.toString(), new TypeToken<List<KnowledgeLisEntity>>() {
                }.getType());
                view.showKnowledge(chapters);

            }
        });
    }

    /**
     * Fallback of loadQuizList, asking by paperCode instead of teach unit. Here resultMessage is
     * an array, not an object; when the response, that array or the parsed list is missing it
     * toasts that the teacher has not set up an in-class quiz, otherwise it shows the list with
     * both flags false. Request errors are silent.
     */
    public void loadHomeworkPapers(final int teachUnitId, String paperCode){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryPaperList");
        builder.putIntParam("studentId",studentId);
        builder.putValue("paperCode", paperCode);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                if (response == null) {
                    showToast("老师暂未配置随堂考");
                    return;
                }
                JSONArray array = response.optJSONArray("resultMessage");
                if (array == null){
                    showToast("老师暂未配置随堂考");
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = JsonUtils.jsonToList(array.toString(),new TypeToken<List<QuizzesPaperEntity>>(){});

                if (quizzesPaperEntities == null){
                    showToast("老师暂未配置随堂考");
                    return;
                }
                if (view != null){
                    view.showQuizzes(quizzesPaperEntities,false,false);
                }

            }
        });
    }

    /**
     * Silent fallback of loadQuizzes; doStatus 3 returns before any request. It looks for the
     * first paper whose status code is non-empty and neither COMPLETE nor MARKING, and on a match
     * reveals the quiz entry on NewVideoOnliveActivity, hands it the whole list and marks it as
     * not from the quiz list. Example: papers with COMPLETE and MARKING alone change nothing;
     * adding one with any other non-empty code shows the entry with all three papers.
     */
    public void loadPaperCards(final int teachUnitId, final String paperCode,int doStatus){
        if (doStatus == 3){
            return;
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryPaperList");
        builder.putIntParam("studentId",studentId);
        builder.putValue("paperCode", paperCode);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                if (response == null) {
                    return;
                }
                JSONArray array = response.optJSONArray("resultMessage");
                if (array == null){
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = JsonUtils.jsonToList(array.toString(),new TypeToken<List<QuizzesPaperEntity>>(){});

                if (quizzesPaperEntities == null){
                    return;
                }

                if(quizzesPaperEntities.size() > 0){
                    for (int i = 0; i < quizzesPaperEntities.size(); i++) {
                        QuizzesPaperEntity entity = quizzesPaperEntities.get(i);
                        if (entity != null
                                && !TextUtils.isEmpty(entity.getQuizzesPaperStatusCode())
                                && !"COMPLETE".equals(entity.getQuizzesPaperStatusCode())
                                && !"MARKING".equals(entity.getQuizzesPaperStatusCode())){
                            if(context instanceof NewVideoOnliveActivity){
                                ((NewVideoOnliveActivity) context).setQuizEntryVisible(true);
                                ((NewVideoOnliveActivity) context).setQuizzesPapers(quizzesPaperEntities);
                                ((NewVideoOnliveActivity) context).setQuizFromList(false);
                            }
                            // Only the first open paper matters; the break keeps the activity
                            // calls from repeating.
                            break;
                        }
                    }
                }


            }
        });
    }

    /**
     * Queries quiz papers by student and teach unit; a request error, null response, missing
     * resultMessage object, missing or empty quizPapers, or a null parse all fall back to
     * loadHomeworkPapers. A usable list goes to showQuizzes with both flags true.
     */
    public void loadQuizList(final int teachUnitId, final String paperCode) {
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryQuizPaperList");
        builder.putIntParam("studentId", studentId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
                loadHomeworkPapers(teachUnitId, paperCode);
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                if (response == null){
                    loadHomeworkPapers(teachUnitId, paperCode);
                    return;
                }
                JSONObject jsonObject_ = response.optJSONObject("resultMessage");
                if (jsonObject_ == null) {
                    loadHomeworkPapers(teachUnitId, paperCode);
                    return;
                }
                JSONArray jsonArray_ = jsonObject_.optJSONArray("quizPapers");
                if (jsonArray_ == null || jsonArray_.length() == 0 ) {
                    loadHomeworkPapers(teachUnitId, paperCode);
                    return;
                }

                List<QuizzesPaperEntity> quizzesPaperList = QuizzesPaperEntity.pareQuizzesForJSONArray(jsonArray_);
                if (quizzesPaperList == null) {
                    loadHomeworkPapers(teachUnitId, paperCode);
                    return;
                }
                if(view != null){
                    view.showQuizzes(quizzesPaperList,true, true);
                }

            }
        });
    }


    /**
     * Same query as loadQuizList but drives the activity's quiz entry instead of the view, falling
     * back to loadPaperCards on the same failures. doStatus only reaches that fallback, so a
     * doStatus of 3 still runs this query. If the list parses but holds no open paper, nothing
     * happens and no fallback runs.
     */
    public void loadQuizzes(final int teachUnitId, final String paperCode, final int doStatus) {
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryQuizPaperList");
        builder.putIntParam("studentId", studentId);
        builder.putIntParam("teachUnitId", teachUnitId);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int requesetCode) {
                loadPaperCards(teachUnitId,paperCode,doStatus);
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                if (response == null){
                    loadPaperCards(teachUnitId,paperCode,doStatus);
                    return;
                }
                JSONObject jsonObject_ = response.optJSONObject("resultMessage");
                if (jsonObject_ == null) {
                    loadPaperCards(teachUnitId,paperCode,doStatus);
                    return;
                }
                JSONArray jsonArray_ = jsonObject_.optJSONArray("quizPapers");
                if (jsonArray_ == null || jsonArray_.length() == 0 ) {
                    loadPaperCards(teachUnitId,paperCode,doStatus);
                    return;
                }

                List<QuizzesPaperEntity> quizzesPaperList = QuizzesPaperEntity.pareQuizzesForJSONArray(jsonArray_);
                if (quizzesPaperList == null) {
                    loadPaperCards(teachUnitId,paperCode,doStatus);
                    return;
                }
                if(quizzesPaperList.size() > 0){
                    for (int i = 0; i < quizzesPaperList.size(); i++) {
                        QuizzesPaperEntity entity = quizzesPaperList.get(i);
                        if (entity != null
                                && !TextUtils.isEmpty(entity.getQuizzesPaperStatusCode())
                                && !"COMPLETE".equals(entity.getQuizzesPaperStatusCode())
                                && !"MARKING".equals(entity.getQuizzesPaperStatusCode())){
                            // setQuizFromList(true) here versus false in loadPaperCards records
                            // which of the two queries supplied the papers.
                            if(context instanceof NewVideoOnliveActivity){
                                ((NewVideoOnliveActivity) context).setQuizEntryVisible(true);
                                ((NewVideoOnliveActivity) context).setQuizzesPapers(quizzesPaperList);
                                ((NewVideoOnliveActivity) context).setQuizFromList(true);
                            }
                            break;
                        }
                    }
                }

            }
        });
    }

    /**
     * Sends the user or visitor id from AccountUtils rather than studentId, and omits shortVideoId
     * when it is 0. callback must not be null; request errors go to its onFailure.
     */
    public void loadStudyProgress(long teachUnitId, long shortVideoId, String videoType, final RequestCallback<Double> callback) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyRecord/getStudyRecordByUnitId");
        builder.putLong("teachUnitId",teachUnitId);
        builder.putValue("videoType",videoType);
        builder.putValue("stuId",AccountUtils.getUserIdOrVisitId(context));
        if (shortVideoId != 0){
            builder.putLong("shortVideoId",shortVideoId);
        }

        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception exception, int requesetCode) {
                super.onError(call, exception, requesetCode);
                callback.onFailure(exception);
            }

            @Override
            public void onResponse(JSONObject response, int requesetCode) {
                // org.json's optDouble returns NaN when studyProgress is missing, so the callback
                // then receives NaN through onSuccess rather than a failure.
                double progress = response.optDouble("studyProgress");
                callback.onSuccess(progress);
            }
        });
    }

    /**
     * Only stores the flag in the protected field; no request or view call follows.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

}
