/*
 * Shows a dialog where the user rates a teaching unit from one to five stars, picks feedback
 * labels and writes text, or sees their earlier rating read-only if one exists. onCreate inflates
 * the binding, sizes the window from layoutMode and then starts two requests. One loads the label
 * catalogue with score -1, which classifyLabels sorts once into five per-star lists; the other
 * loads the user's score record and chooses between the submitted and unsubmitted layouts.
 * Changing the star clears earlier picks and shows that star's labels through
 * VideoEvaluationAdapter, which reports picks back via onLabelChanged. Submitting checks the
 * input, copies the picks into selectedLabelIds, saves the star and text, and posts them; a
 * non-null reply switches to the submitted view.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.databinding.VideoFeedbackDialogBinding;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.CourseRawRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The dialog is its own rating listener, click listener and label-pick listener, so the bar, the
 * buttons and the label adapter all call back into this one object.
 */
public class VideoFeedbackDialog extends OutsideTouchDismissDialog implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener, FeedbackListener {
    /**
     * Kept for toasts, resources and runOnUiThread; most view updates check that it is an Activity
     * and quietly do nothing otherwise.
     */
    private Context context;
    /**
     * Binding inflated in onCreate; every method that touches views needs onCreate to have run
     * first.
     */
    private VideoFeedbackDialogBinding v;
    /**
     * When true, the submit click is not logged through UserActionLogger.
     */
    private boolean isReplay;
    /**
     * Full label catalogue; classifyLabels fills it only while it is empty, so the first non-empty
     * list it receives is the one that is kept.
     */
    private List<FeedBackLabelsEntity> allLabels = new ArrayList<>();
    /**
     * Labels whose rankStart is 1, shown for a one-star rating and also for two stars when
     * rank2Labels is empty.
     */
    private List<FeedBackLabelsEntity> rank1Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> rank2Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> rank3Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> rank4Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> rank5Labels = new ArrayList<>();
    /**
     * Set to an empty list in initData, then replaced by the parsed catalogue, and at submit time
     * overwritten with the labels the user picked.
     */
    private List<FeedBackLabelsEntity> scoreLabels;
    private VideoEvaluationAdapter evaluationAdapter;
    /**
     * Score of the most recent label request; a reply for any other score is dropped in
     * loadScoreLabels.
     */
    private int currentScore;
    /**
     * Ids sent with the evaluation; cleared on each star change and rebuilt from selectedLabels
     * just before submitting.
     */
    private List<Integer> selectedLabelIds = new ArrayList<>();
    /**
     * Labels reported by the adapter since the last star change, in the order they were picked.
     */
    private List<FeedBackLabelsEntity> selectedLabels = new ArrayList<>();
    /**
     * Star and text saved when submit is pressed, so the submitted view can show them after the
     * request returns.
     */
    private int submittedStar;
    private String submittedContent;
    /**
     * Submit stays refused until some text is typed or a label is picked; once cleared, nothing in
     * this class sets it back to true.
     */
    private boolean submitBlocked = true;
    private int userId;
    private long teachUnitId;
    /**
     * Last record parsed from getScoreRecord; a non-zero score means the user has already rated
     * this unit.
     */
    private FeedBackLabelEntity scoreRecord;
    /***
     *0：底部弹出
     *其他：右侧弹出
     */
    private int layoutMode;

    /**
     * Only stores arguments and looks up the user id; views do not exist until onCreate, so
     * setLayoutMode still has effect if called before the dialog is shown.
     */
    public VideoFeedbackDialog(@NonNull Context context, int themeResId, boolean isReplay, long teachUnitId,
                               int layoutMode) {
        super(context, themeResId);
        this.context = context;
        this.isReplay = isReplay;
        this.layoutMode = layoutMode;
        this.teachUnitId = teachUnitId;
        this.userId = AccountUtils.getUserId(context);
    }

    /**
     * Starts both network requests and enables submit on typing; called from onCreate after
     * setupViews.
     */
    private void initData() {
        if (context != null) {
            // Gives scoreLabels a non-null value before the catalogue reply arrives.
            scoreLabels = new ArrayList<FeedBackLabelsEntity>();
            // Score -1 asks for the whole catalogue; it is the only score requested in this class.
            loadScoreLabels(-1);
        }
        /**
         * 获取评分信息
         * */
        loadScoreRecord(userId, teachUnitId);
        v.fragmentVideoFeedbackSumbitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text enables submit; clearing the field later does not disable
                // the button again.
                if (!TextUtils.isEmpty(s)) {
                    v.fragmentVideoFeedbackSumbitBtn.setBackgroundResource(DrawableRes.video_feedback_btn_enable);
                    submitBlocked = false;
                }
            }
        });
    }

    /**
     * Only makes the no-data view visible and hides nothing else; call it through showNoDataSafely
     * so it runs on the UI thread.
     */
    private void showNoData() {
        v.fragmentVideoFeedbackNoData.setVisibility(View.VISIBLE);
    }

    private void bindListeners() {
        // The submit bar reports star changes to onRatingChanged; the after-submit bar is made
        // read-only, so only the first bar is interactive.
        v.fragmentVideoFeedbackSumbitRatingbar.setOnRatingChangeListener(this);
        classifyLabels(allLabels);
        v.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
        v.dialogBack.setOnClickListener(this);
        v.ivMoreOperationFeedback.setOnClickListener(this);
    }

    /**
     * Part of FeedbackListener; picks arrive through onLabelChanged instead, so this callback has
     * an empty body.
     */
    @Override
    public void onSelectionChanged(boolean[] selections) {

    }

    /**
     * Posts one evaluation; teachUnitId is sent as a string and labelIds as a list under "labels",
     * together with a fixed scoreTypeCode.
     */
    public void submitEvaluation(final int userId, final int score, final String feedback,
                                 long teachUnitId, List<Integer> labelIds) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl("mobile_uc/live/addScoreRecord.action");
        jsonPostBuilder.putIntParam("userId", userId);
        jsonPostBuilder.putIntParam("score", score);
        jsonPostBuilder.putValue("feedback", feedback);
        jsonPostBuilder.putValue("teachUnitId", teachUnitId + "");
        jsonPostBuilder.putValue("scoreTypeCode", "shangxue_app_android");
        jsonPostBuilder.putValue("labels", labelIds);
        jsonPostBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The failure path shows a toast and closes the dialog, so the user must reopen it
                // to try again.
                if (context == null) {
                    return;
                }
                ToastHelper.showIconToast(context, CourseRawRes.json_warning, "评价失败,请您稍后再试");
                cancel();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Any non-null reply counts as success, because the response body is not
                // inspected.
                if (response == null) {
                    return;
                }
                // Relies on submittedStar and submittedContent, which onClick sets before starting
                // this request.
                showSubmittedState();
            }
        });
    }

    /**
     * Copies picks into scoreLabels and their ids into selectedLabelIds; with no picks it returns
     * early and leaves both lists as they were.
     */
    public void applySelectedLabels() {

        if (selectedLabels == null || selectedLabels.size() == 0) {
            return;
        }
        scoreLabels.clear();
        scoreLabels.addAll(selectedLabels);
        selectedLabelIds.clear();
        for (int i = 0; i < selectedLabels.size(); i++) {

            selectedLabelIds.add(selectedLabels.get(i).id);
        }
    }

    /**
     * Records the requested score before sending, so that only the newest request's reply is used.
     */
    public void loadScoreLabels(final int score) {
        currentScore = score;
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl("mobile_uc/live/getScoreLabelList.action");
        jsonPostBuilder.putIntParam("score", score);
        jsonPostBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }
                if (context == null) {
                    return;
                }
                // Example: if a request for -1 is followed by one for 3, the -1 reply finds
                // currentScore 3 and is ignored.
                if (currentScore != score) {//忽略过期请求的返回结果
                    return;
                }
                // The parsed list goes to classifyLabels, which only keeps it when allLabels is
                // still empty.
                scoreLabels = FeedBackLabelsEntity.getListForJSONArray(response);
                classifyLabels(scoreLabels);

            }
        });
    }

    /**
     * Fetches the user's earlier evaluation for this unit to decide which layout to show first.
     */
    public void loadScoreRecord(final int userId, final long teachUnitId) {
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl("mobile_uc/live/getScoreRecord.action");
        jsonPostBuilder.putIntParam("userId", userId);
        jsonPostBuilder.putValue("teachUnitId", teachUnitId + "");
        jsonPostBuilder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Returns before logging when call is null, so failures with no call object leave
                // no log line.
                if (call == null) {
                    return;
                }
                Log.e("feedback_dialog", "getScoreRecord :" + e.toString());
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }
                // Gson maps the whole reply onto FeedBackLabelEntity; missing fields keep their
                // defaults, so a reply without a score reads as 0.
                scoreRecord = new Gson().fromJson(response.toString(), FeedBackLabelEntity.class);
                if (scoreRecord == null) {
                    return;
                }
                if (context == null) {
                    return;
                }
                // A score of 0 is treated as no evaluation yet and shows the input layout; any
                // other value shows the stored rating.
                if (scoreRecord.getScore() != 0) {
                    showSubmittedRecord(scoreRecord);
                } else {
                    setNoSubmitVisible(true);
                }
            }
        });
    }

    public void setupViews() {
        // Labels are laid out two per row.
        v.fragmentVideoFeedbackTheCommentsSection.setLayoutManager(new GridLayoutManager(context, 2));
        // Both bars start empty; the after-submit bar gets its value from showSubmittedState or
        // showSubmittedRecord.
        v.fragmentVideoFeedbackSumbitRatingbar.setStar(0f);
        v.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(0f);
        v.fragmentVideoFeedbackSumbitBtn.setOnClickListener(this);
    }

    /**
     * Puts a label list into the grid, leaving a 15dp top margin above the input layout.
     */
    public void showLabels(final List<FeedBackLabelsEntity> labels) {
        //设置顶部距离标签框距离
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
                        .fragmentVideoFeedbackNoSumbitLayout.getLayoutParams();
                layoutParams.setMargins((int) (DisplayUtils.dip2px(context, 0)), (int) (DisplayUtils
                        .dip2px(context, 15)), (int) (DisplayUtils.dip2px(context, 0)), 0);
                v.fragmentVideoFeedbackNoSumbitLayout.setLayoutParams(layoutParams);
                // An empty or null list leaves the adapter already set in place, so the grid keeps
                // showing the previous labels.
                if (labels == null || labels.size() <= 0) {
                } else {
                    String[] stringArray = new String[labels.size()];
                    for (int i = 0; i < labels.size(); i++) {
                        // The adapter gets parallel arrays: label text by index, plus the entity
                        // list used for pick callbacks.
                        stringArray[i] = labels.get(i).label;
                    }
                    // A new adapter is created for each label list, so the entities it reports
                    // match the labels shown.
                    evaluationAdapter = new VideoEvaluationAdapter(context, stringArray,
                            VideoFeedbackDialog.this, labels);
                    v.fragmentVideoFeedbackTheCommentsSection.setAdapter(evaluationAdapter);
                }
            }
        });
    }

    /**
     * Switches to the read-only view using the saved star and text, then hides the input layout.
     */
    public void showSubmittedState() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setAfterSubmitVisible(true);
                    v.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(submittedStar);
                    v.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
                    setRatingText(submittedStar);
                    // Empty text leaves the content view with whatever text it already had.
                    if (!TextUtils.isEmpty(submittedContent)) {
                        v.fragmentVideoFeedbackMyContent.setText(submittedContent);
                    }
                    v.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Maps stars 1 to 5 onto rating words in both text views; any other value leaves both texts
     * unchanged.
     */
    public void setRatingText(final int score) {

        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (score) {
                        case 1: {
                            v.fragmentVideoFeedbackAnnouncementContent.setText("非常差");
                            v.fragmentVideoFeedbackAfterBackText.setText("非常差");
                        }
                        break;
                        case 2: {
                            v.fragmentVideoFeedbackAnnouncementContent.setText("差");
                            v.fragmentVideoFeedbackAfterBackText.setText("差");
                        }
                        break;
                        case 3: {
                            v.fragmentVideoFeedbackAnnouncementContent.setText("一般");
                            v.fragmentVideoFeedbackAfterBackText.setText("一般");
                        }
                        break;
                        case 4: {
                            v.fragmentVideoFeedbackAnnouncementContent.setText("好");
                            v.fragmentVideoFeedbackAfterBackText.setText("好");
                        }
                        break;
                        case 5: {
                            v.fragmentVideoFeedbackAnnouncementContent.setText("非常好");
                            v.fragmentVideoFeedbackAfterBackText.setText("非常好");
                        }
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Splits labels into the five rank lists once; later calls return inside the runnable because
     * allLabels is no longer empty.
     */
    public void classifyLabels(final List<FeedBackLabelsEntity> labels) {
        if (labels == null) {
            return;
        }
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allLabels.size() != 0) {
                    return;
                }
                allLabels.addAll(labels);

                // Checks run in order and the first match wins: rankStart 1 with rankEnd 3 goes to
                // rank1; rankStart 2 with rankEnd 2 goes to rank2; rankStart 3 with rankEnd 4 goes
                // to rank3; rankStart 2 with rankEnd 3 matches none and is dropped.
                for (int i = 0; i < labels.size(); i++) {
                    if (labels.get(i).rankStart == 1) {
                        rank1Labels.add(labels.get(i));
                    } else if (labels.get(i).rankEnd == 2) {
                        rank2Labels.add(labels.get(i));
                    } else if (labels.get(i).rankStart == 3) {
                        rank3Labels.add(labels.get(i));
                    } else if (labels.get(i).rankEnd == 4) {
                        rank4Labels.add(labels.get(i));
                    } else if (labels.get(i).rankStart == 5) {
                        rank5Labels.add(labels.get(i));
                    }
                }
            }
        });
    }

    /**
     * Touches views directly without runOnUiThread, so callers run it inside a UI-thread runnable.
     */
    public void setAfterSubmitVisible(Boolean isVisible) {
        if (isVisible) {
            v.fragmentVideoFeedbackAfterSumbitLayout.setVisibility(View.VISIBLE);
            v.dialogTitle.setText("您已评价");
        } else {
            v.fragmentVideoFeedbackAfterSumbitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also changes the title; the last call to either visibility setter decides which title is
     * shown.
     */
    public void setNoSubmitVisible(Boolean isVisible) {
        if (isVisible) {
            v.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.VISIBLE);
            v.dialogTitle.setText("老师评价");//老师评价
        } else {
            v.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a stored evaluation: hides the input layout, fills the read-only bar and words, and
     * sets the earlier text when it is not empty.
     */
    public void showSubmittedRecord(final FeedBackLabelEntity record) {
        if (record == null || context == null) {
            // With a null context this returns too, because showNoDataSafely checks the context
            // again.
            showNoDataSafely();
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    setNoSubmitVisible(false);
                    setAfterSubmitVisible(true);
                    v.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(record.getScore());
                    v.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
                    setRatingText(record.getScore());
                    if (!TextUtils.isEmpty(record.getFeedback())) {
                        v.fragmentVideoFeedbackMyContent.setText(record.getFeedback());
                    }
                    setRatingText(record.getScore());
                }
            });
        }
    }

    /**
     * Sizes the window: layoutMode 0 gives a full-width panel 430dp tall at the bottom, any other
     * value gives a 375dp-wide full-height panel on the right.
     */
    public void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Both branches use the same animation and hide the more-operations icon; they differ only
        // in gravity and size.
        if (params != null) {
            if (layoutMode == 0) {
                window.setWindowAnimations(CourseStyles.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) (DisplayUtils.dip2px(context, 430));
                window.setAttributes(params);
                v.ivMoreOperationFeedback.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(CourseStyles.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int) (DisplayUtils.dip2px(context, 375));
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                v.ivMoreOperationFeedback.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only read by setupWindow during onCreate, so a change after the dialog is created does not
     * resize it.
     */
    public void setLayoutMode(int i) {
        layoutMode = i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the other steps, since each of them touches views.
        v = VideoFeedbackDialogBinding.inflate(getLayoutInflater());
        setContentView(v.getRoot());
        setupWindow();
        // Sets up the grid and bars before initData starts requests whose replies fill them.
        setupViews();
        initData();
        bindListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onOutsideTouch() {

    }

    /**
     * Resets the form for the new star and shows that star's labels.
     */
    @Override
    public void onRatingChanged(final int score) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When the catalogue has not arrived yet, this requests it again and skips the
                    // reset, so the star change shows no labels until the user taps again.
                    if (allLabels == null || allLabels.size() == 0) {
                        loadScoreLabels(-1);
                        return;
                    }
                    // Picks made under another star are dropped, along with any typed text.
                    selectedLabelIds.clear();
                    selectedLabels.clear();
                    v.fragmentVideoFeedbackSumbitEdit.setText("");
                    v.fragmentVideoFeedbackAnnouncementContent.setTextColor(context.getResources()
                            .getColor(ColorRes.color_value_db3434));
                    setHintByScore(score);
                    v.fragmentVideoFeedbackTheCommentsSection.setVisibility(View.VISIBLE);
                    v.fragmentVideoFeedbackSumbitEdit.setVisibility(View.VISIBLE);
                    v.fragmentVideoFeedbackSumbitBtn.setVisibility(View.VISIBLE);
                    v.tvDescribe.setVisibility(View.GONE);
                    switch (score) {
                        case 1: {
                            showLabels(rank1Labels);
                        }
                        break;
                        case 2: {
                            // Example: with two stars and no rank-2 labels, the one-star labels
                            // are shown instead.
                            if (rank2Labels != null && rank2Labels.size() > 0) {
                                showLabels(rank2Labels);
                            } else {
                                showLabels(rank1Labels);
                            }
                        }
                        break;
                        case 3: {
                            showLabels(rank3Labels);
                        }

                        break;
                        case 4: {
                            showLabels(rank4Labels);
                        }

                        break;
                        case 5: {
                            showLabels(rank5Labels);
                        }
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sets the input hint and rating words for stars 1 to 5; one and two stars share a hint, and
     * other values change nothing.
     */
    public void setHintByScore(final int score) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        switch (score) {
                            case 1: {
                                SpannableString s = new SpannableString("很抱歉给您带来不好的体验，指出我们的不足，让学习更简单");
                                v.fragmentVideoFeedbackSumbitEdit.setHint(s);
                                v.fragmentVideoFeedbackAnnouncementContent.setText("非常差");
                                v.fragmentVideoFeedbackAfterBackText.setText("非常差");
                            }
                            break;
                            case 2: {
                                SpannableString s = new SpannableString("很抱歉给您带来不好的体验，指出我们的不足，让学习更简单");
                                v.fragmentVideoFeedbackSumbitEdit.setHint(s);
                                v.fragmentVideoFeedbackAnnouncementContent.setText("差");
                                v.fragmentVideoFeedbackAfterBackText.setText("差");
                            }
                            break;
                            case 3: {
                                SpannableString s = new SpannableString("我们还有不足，请详细写出您的建议，我们会变得更好");
                                v.fragmentVideoFeedbackSumbitEdit.setHint(s);
                                v.fragmentVideoFeedbackAnnouncementContent.setText("一般");
                                v.fragmentVideoFeedbackAfterBackText.setText("一般");
                            }

                            break;
                            case 4: {
                                SpannableString s = new SpannableString("鼓励下我们的老师，他们会更优秀");
                                v.fragmentVideoFeedbackSumbitEdit.setHint(s);
                                v.fragmentVideoFeedbackAnnouncementContent.setText("好");
                                v.fragmentVideoFeedbackAfterBackText.setText("好");
                            }

                            break;
                            case 5: {
                                SpannableString s = new SpannableString("我们会为您带来最优质的教学体验");
                                v.fragmentVideoFeedbackSumbitEdit.setHint(s);
                                v.fragmentVideoFeedbackAnnouncementContent.setText("非常好");
                                v.fragmentVideoFeedbackAfterBackText.setText("非常好");
                            }
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Posts showNoData to the UI thread; it does nothing without an Activity context.
     */
    public void showNoDataSafely() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> showNoData());
        }
    }

    /**
     * Called by the adapter for each picked label; a null label is ignored, and any other enables
     * the submit button.
     */
    @Override
    public void onLabelChanged(FeedBackLabelsEntity newLabel) {
        if (newLabel == null) {
            return;
        }
        v.fragmentVideoFeedbackSumbitBtn.setBackgroundResource(DrawableRes.video_feedback_btn_enable);
        // Picks are only added here; nothing in this class removes a single label, and a star
        // change clears the whole list.
        selectedLabels.add(newLabel);
        submitBlocked = false;
        v.fragmentVideoFeedbackSumbitEdit.getText().toString();
    }

    /**
     * The parameter v hides the binding field v, so the code below reaches the binding through
     * VideoFeedbackDialog.this.v.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == CourseViewIds.fragment_video_feedback_sumbit_btn) {
            if (!isReplay) {
                UserActionLogger.logAction(context, "click_evaluate_submit", "replaypage");//提交评价按钮点击统计
            }
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Refuses submission until text has been typed or a label picked since the
                        // dialog opened.
                        if (submitBlocked) {
                            ToastHelper.showToast(context, "请先评分和填写标签");
                            return;
                        }
                        String content = VideoFeedbackDialog.this.v
                                .fragmentVideoFeedbackSumbitEdit.getText().toString();
                        // Example: 1001 characters are refused, while exactly 1000 are sent.
                        if (content.length() > 1000) {
                            ToastHelper.showToast(context, "评价内容字符数不能超过1000哦");
                            return;
                        }
                        if (!TextUtils.isEmpty(content) && DisplayUtils.containsEmoji(content)) {
                            ToastHelper.showToast(context, context.getString(CourseResourceIds.no_support_emoji));
                            return;
                        }

                        // This must run before submitEvaluation, because it fills
                        // selectedLabelIds, the list that is sent. It refills that list from
                        // selectedLabels.
                        applySelectedLabels();
                        // Saved before the request so that showSubmittedState can show the same
                        // values when the reply arrives.
                        submittedStar =
                                VideoFeedbackDialog.this.v.fragmentVideoFeedbackSumbitRatingbar.getStar();
                        submittedContent =
                                VideoFeedbackDialog.this.v.fragmentVideoFeedbackSumbitEdit.getText().toString();
                        submitEvaluation(userId,
                                VideoFeedbackDialog.this.v.fragmentVideoFeedbackSumbitRatingbar.getStar()
                                , content, teachUnitId, selectedLabelIds);//提交评价

                    }
                });
            }
        } else if (i == CourseViewIds.dialog_back) {
            // Both the back button and the more-operations icon close the dialog without sending
            // anything.
            cancel();
        } else if (i == CourseViewIds.iv_more_operation_feedback) {
            cancel();
        }

    }
}
