/*
 * Shows a video lesson's quizzes either as a native paper list or as a web page, chosen by the
 * group id. onAttach reads the teach unit id, group id, course name and showQuizzes flag from the
 * arguments, and onCreateView runs initViews, which calls loadWebQuizzes when quizzes are to be
 * shown. An empty group id is first fetched by loadGroupId. An all-digit id loads papers through
 * loadPaperList into a VideoQuizzesAdapter, and any other id goes into a quiz URL for the WebView.
 * Tapping a submitted or marking paper checks course reward and shows a report; other papers open
 * a quiz screen through ARouter.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.newExamlibrary.ExamLibraryUtils;
import com.zenvetia.course.newExamlibrary.ExceptionalDialog;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts both as the adapter's click listener and as the no-network layout's refresh listener.
 */
@Deprecated
public class VideoQuizzFragment extends Fragment implements VideoQuizzesAdapter.OnQuizzClickListener, ZenvetiaNoNetworkLayout.OnRefreshListener {
    /**
     * Set by both onAttach overloads, and checked by several methods before they touch the UI.
     */
    private Activity activity;
    private View rootView;
    private WebView webView;
    private RelativeLayout emptyLayout;
    private RecyclerView quizzList;
    private List<QuizzesPaperEntity> quizzPapers;
    private VideoQuizzesAdapter quizzAdapter;
    /**
     * Must be set for taps to work: onItemClick drops every click while this is null, and it calls
     * onAction before handling the paper.
     */
    public VideoQuizzListener listener;

    private String quizzUrl;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    private int studentId;
    /**
     * 1 when a paper is opened for answering and 2 when its report is shown; set in onItemClick.
     */
    private int fromType = 1;
    /**
     * Parsed from the tapped paper in onItemClick and read by showReportDialog when it builds a
     * dialog, so it must be set before checkCourseReward runs.
     */
    private int recordId;
    private boolean isOnlive = false;
    /**
     * Read from the "field1" argument; cast to int when sent in reward checks, dialogs and
     * navigation.
     */
    private long teachUnitId;
    private String groupId;
    private boolean showQuizzes = false;
    private String courseName;
    /**
     * Both start true. needReloadList turns false once a paper list is shown or loadGroupId loads
     * the web page, after which loadWebQuizzes does nothing. needReloadWeb lets loadWebQuizzes
     * load the web page only once. onRefresh ignores both flags.
     */
    private boolean needReloadList = true;
    private boolean needReloadWeb = true;

    private void initViews(View view) {
        webView = view.findViewById(CourseViewIds.fragment_onlive_quizz_webview);
        emptyLayout = view.findViewById(CourseViewIds.fragment_onlive_quizz_rl_empty);
        quizzList = view.findViewById(CourseViewIds.fragment_onlive_quizz_list);
        noNetworkLayout = (ZenvetiaNoNetworkLayout) view.findViewById(CourseViewIds.fragment_onlive_quizz_no_network_layout);
        noNetworkLayout.setOnRefreshListener(this);

        // A WebViewClient whose override returns the default result keeps link navigation inside
        // this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // studentId is read here, so loadGroupId and checkCourseReward send 0 as the user id if
        // they are called before the view is created.
        studentId = AccountUtils.getUserId(activity);

        if (teachUnitId > 0 && !TextUtils.isEmpty(groupId)) {
            loadQuizzUrl();
        }

        // Without showQuizzes or a group id, the web page is hidden and the empty layout is shown
        // instead.
        if (showQuizzes && !TextUtils.isEmpty(groupId)) {
            loadWebQuizzes();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        ExamLibraryUtils.reset();
    }


    private void loadQuizzUrl() {
        if (webView == null) {
            return;
        }
        // A null id is replaced by "" so that string concatenation does not write "null" into the
        // URL.
        if (groupId == null) {
            groupId = "";
        }
        // The built URL is kept in quizzUrl and logged.
        quizzUrl = NetEnvironment.getTkwsServer() +
                "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber=PORTAL&channelSource=example_app_android&paperTypeCode=QUIZZES&userNumber=" + AccountUtils.getUserIdOrVisitId(getContext());
        Log.e("QuizzDebug", quizzUrl);
    }

    /**
     * 加载groupId
     */
    public void loadGroupId() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/academic/getByTeachUnitIdAndUserId");
        builder.putIntParam("userId", studentId);
        builder.putLong("teachUnitId", teachUnitId);
        builder.setDeviceInfo(activity);
        builder.build().enqueue(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int requestId) {
                // A failed request shows the no-network layout, whose refresh callback is
                // onRefresh, which retries.
                setNoNetworkVisible(true);
            }

            @Override
            public void onResponse(JSONObject jsonObject, int requestId) {
                if (jsonObject == null) {
                    return;
                }

                JSONObject resultMessageObject = jsonObject.optJSONObject("resultMessage");
                // A missing resultMessage is treated like an empty id: the empty layout is shown
                // and groupId keeps its old value.
                String tempGroupId = resultMessageObject != null ? resultMessageObject.optString("quizzesGroupId") : "";
                if (TextUtils.isEmpty(tempGroupId)) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                groupId = tempGroupId;
                setNoNetworkVisible(false);
                // Example: "12345" is all digits, so the paper list is requested; "a1b2" is not,
                // so the quiz URL is loaded in the WebView. The web path clears needReloadList so
                // that later loadWebQuizzes calls do not start another load.
                if (StringUtils.isAllDigits(groupId)) {
                    webView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    loadPaperList();
                } else {
                    String tempUrl = NetEnvironment.getTkwsServer() +
                            "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber=PORTAL&channelSource=example_app_android&paperTypeCode=QUIZZES&userNumber=" + AccountUtils.getUserIdOrVisitId(getContext());
                    try {
                        webView.loadUrl(tempUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    needReloadList = false;
                }
            }
        });
    }

    /**
     * 加载试卷列表
     */
    public void loadPaperList() {
        // The user id is read again here rather than taken from studentId.
        int userId = AccountUtils.getUserId(activity);
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryPaperList");
        builder.putIntParam("studentId", userId);
        // The group id is sent as the paper code.
        builder.putValue("paperCode", groupId);
        builder.build().enqueue(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int requestId) {
                setNoNetworkVisible(true);
            }

            @Override
            public void onResponse(JSONObject jsonObject, int requestId) {
                // Each failed parse shows the empty layout and returns, leaving any earlier
                // adapter and quizzPapers in place.
                if (jsonObject == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                JSONArray array = jsonObject.optJSONArray("resultMessage");
                if (array == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Rows are parsed into QuizzesPaperEntity objects, using Gson's TypeToken to carry
                // the generic list type.
                List<QuizzesPaperEntity> papers = JsonUtils.jsonToList(array.toString(), new TypeToken<List<QuizzesPaperEntity>>() {
                });
                if (papers == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                setNoNetworkVisible(false);
                quizzPapers = papers;
                emptyLayout.setVisibility(View.GONE);
                // Each success builds a new adapter over the same list object kept in
                // quizzPapers, so click positions index the rows that were bound.
                quizzAdapter = new VideoQuizzesAdapter(activity, papers, VideoQuizzFragment.this);
                quizzList.setLayoutManager(new LinearLayoutManager(activity));
                quizzList.setAdapter(quizzAdapter);
                // Once a list is shown, loadWebQuizzes no longer reloads it; only onRefresh
                // fetches it again.
                needReloadList = false;
            }
        });
    }

    /**
     * 查询用户是否计算过课程奖励积分
     *
     * @param paperId
     * @param entity
     */
    public void checkCourseReward(final String paperId, final QuizzesPaperEntity entity) {
        if (activity != null || !isAdded()) {
            showLoading();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/score_system/getUserHadCourseReward");
        builder.putIntParam("userId", studentId);
        builder.putValue("paperId", paperId);
        builder.putIntParam("teachUnitId", (int) teachUnitId);
        builder.build().enqueue(new RawJsonObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int requestId) {
                // A failed reward check still ends with the report dialog, so the error does not
                // keep the report from showing.
                hideLoading();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoadingDialog();
                }
                showReportDialog(entity.getPaperName());
            }

            @Override
            public void onResponse(JSONObject jsonObject, int requestId) {
                if (activity != null || !isAdded()) {
                    hideLoading();
                }

                if (jsonObject == null) {
                    showReportDialog(entity.getPaperName());
                    return;
                }
                // Every branch below shows the report dialog. Only when rs is non-empty and not
                // "0", resultMessage exists and hadCourseReward is 0 is a non-cancelable
                // ExceptionalDialog shown on top. Example: {"rs":"1","resultMessage":{}} gives
                // both dialogs, because optInt returns 0 for a missing key.
                String code = jsonObject.optString("rs");
                if (TextUtils.isEmpty(code)) {
                    showReportDialog(entity.getPaperName());
                    return;
                }
                if (code.equals("0")) {
                    showReportDialog(entity.getPaperName());
                    return;
                }
                JSONObject resultMessageObject = jsonObject.optJSONObject("resultMessage");
                if (resultMessageObject == null) {
                    showReportDialog(entity.getPaperName());
                    return;
                }
                int hadCourseReward = resultMessageObject.optInt("hadCourseReward");
                if (hadCourseReward == 0) {
                    showReportDialog(entity.getPaperName());
                    Dialog dialog = new ExceptionalDialog(activity, CourseStyles.advisorDialogTheme, (int) teachUnitId, (int) teachUnitId, courseName, groupId, isOnlive);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    showReportDialog(entity.getPaperName());
                }
            }
        });
    }

    public void setNoNetworkVisible(final boolean isOpen) {
        // Does nothing when no activity is attached; otherwise the visibility change is posted
        // through runOnUiThread.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noNetworkLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The report dialog is built from the current call's quizzName, recordId and groupId. A
     * dialog that is already showing is kept as it is.
     */
    public void showReportDialog(String quizzName) {
        if (activity == null || !isAdded()) {
            return;
        }
        if (resultDialog != null && !resultDialog.isShowing()) {
            resultDialog = null;
        }
        if (resultDialog != null) {
            if (!activity.isFinishing()) {
                if (!resultDialog.isShowing()) {
                    resultDialog.show();
                }
            }
            return;
        }

        if (resultDialog == null) {
            resultDialog = new ExamResultDialog(activity, CourseStyles.reportShareDialogTheme, recordId, (int) teachUnitId, true, quizzName, groupId,isOnlive, "QUESTION_EXAM_QUIZZES");
        }
        // If the activity is finishing, the new dialog is kept unshown, and the next call discards
        // it because it is not showing.
        if (!activity.isFinishing()) {
            if (!resultDialog.isShowing()) {
                resultDialog.show();
            }
        }
    }

    public void loadWebQuizzes() {
        // Returns without effect once the activity is finishing or destroyed, or once the fragment
        // is detached.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showQuizzes = true;
                // With needReloadList false, this runnable only sets showQuizzes.
                if (needReloadList) {
                    if (TextUtils.isEmpty(groupId)) {
                        loadGroupId();
                    } else if (StringUtils.isAllDigits(groupId)) {
                        loadPaperList();
                        webView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        String url = NetEnvironment.getTkwsServer() +
                                "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber=PORTAL&channelSource=example_app_android&paperTypeCode=QUIZZES&userNumber=" + AccountUtils.getUserIdOrVisitId(getContext());
                        if (needReloadWeb) {
                            try {
                                webView.loadUrl(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            needReloadWeb = false;
                        }
                    }
                }
            }
        });
    }

    private CommonLoadingDialog loadingDialog;

    public void hideLoading() {
        // Nothing is dismissed once the activity is finishing or destroyed or the fragment is
        // detached. An IllegalArgumentException from dismiss is logged and swallowed.
        if (activity == null || !isAdded() || activity.isFinishing() || activity.isDestroyed()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("BaseActivity", "hideLoading throws IllegalArgumentException");
            }
        }
    }

    @Override
    public void onItemClick(int pos) {
        // Clicks are dropped when the position is past the list or no listener is set.
        // listener.onAction runs before any navigation.
        if (quizzPapers != null && pos < quizzPapers.size() && listener != null) {
            QuizzesPaperEntity entity = quizzPapers.get(pos);
            listener.onAction();
            UserActionLogger.logAction(activity, "click_newClassWork", "newClass");
            // A null entity or a blank status code stops here, after onAction and the log call
            // have already run.
            if (entity != null && !TextUtils.isEmpty(entity.getQuizzesPaperStatusCode())) {
                // 已交卷或批改中的试卷显示成绩报告
                if (entity.getQuizzesPaperStatusCode().equals("COMPLETE") || entity.getQuizzesPaperStatusCode().equals("MARKING")) {
                    // recordId is reset to 0 and replaced only by an all-digit value, so a record
                    // id such as "r7" leaves 0. It is set before checkCourseReward because
                    // showReportDialog reads it.
                    fromType = 2;
                    recordId = 0;
                    if (StringUtils.isAllDigits(entity.getRecordId())) {
                        recordId = Integer.parseInt(entity.getRecordId());
                    }
                    checkCourseReward(entity.getPaperId(), entity);
                } else {
                    fromType = 1;
                    // The recordId extra is parsed with the same all-digit rule, but the recordId
                    // field is left unchanged.
                    ARouter.getInstance().build("/course/NewVideoQuizzesDialog").
                            withInt("teachUnitId", (int) teachUnitId).
                            withInt("from", fromType).
                            withInt("recordId", !TextUtils.isEmpty(entity.getRecordId()) && StringUtils.isAllDigits(entity.getRecordId()) ? Integer.parseInt(entity.getRecordId()) : 0).
                            withString("paperCode", entity.getPaperId()).
                            withString("courseName", entity.getPaperName()).
                            withString("relId", groupId).
                            withBoolean("isOnlive", isOnlive).
                            navigation(requireContext());
                }
            }
        }
    }

    /**
     * One CommonLoadingDialog is created lazily and reused. A second call while it is showing does
     * nothing.
     */
    public void showLoading() {
        if (activity == null || !isAdded()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(activity);
        }
        if (!activity.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }


    /**
     * The latest report dialog; see showReportDialog.
     */
    ExamResultDialog resultDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is the older onAttach overload; both overloads store the activity.
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        rootView = inflater.inflate(LayoutIds.fragment_video_quizz, null);
        // initViews runs after onAttach has read the arguments, which it needs to decide what to
        // load.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Mirrors loadWebQuizzes without checking needReloadList or needReloadWeb, so each refresh
        // reloads the list or the web page.
        if (TextUtils.isEmpty(groupId)) {
            loadGroupId();
        } else if (StringUtils.isAllDigits(groupId)) {
            webView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            loadPaperList();
        } else {
            webView.setVisibility(View.VISIBLE);
            String url = NetEnvironment.getTkwsServer() +
                    "/tiku-war-ws/quizzesInterface/readyQuizzes.action?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber=PORTAL&channelSource=example_app_android&paperTypeCode=QUIZZES&userNumber=" + AccountUtils.getUserIdOrVisitId(getContext());
            try {
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        // Arguments are read each time the fragment attaches; without arguments the fields keep
        // their defaults.
        if (getArguments() != null) {
            teachUnitId = getArguments().getLong("field1");
            groupId = getArguments().getString("groupId");
            courseName = getArguments().getString("courseName");
            showQuizzes = getArguments().getBoolean("showQuizzes", false);
        }
    }
}
