/*
 * Bottom-sheet or side-panel dialog where a viewer picks feedback labels for a lesson, optionally
 * adds text, and submits them. onCreate inflates the binding, wires the clicks, builds the label
 * list, sizes the window by type and starts the presenter loading options. setLabels later fills
 * parallel label and id arrays and passes the labels to the adapter. The adapter gets this dialog
 * as its FeedbackListener, and onSelectionChanged stores the flags that submission reads. On
 * submit, the checked labels and ids go through the presenter with the lesson and session ids, and
 * the host's refreshAfterDialog and resumeAfterDialog hooks are called, so the Context must be a
 * NewVideoOnliveActivity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.greendao.entity.FeedbacEntity;
import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.DialogVideoFeedbackBinding;
import com.zenvetia.course.ui.video.CommentOptionPresenter;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件反馈
 */
@Deprecated
public class CoursewareFeedbackDialog extends OutsideTouchDismissDialog implements View.OnClickListener, FeedbackListener {

    private DialogVideoFeedbackBinding binding;
    private CommentOptionPresenter presenter;
    /**
     * Per-label checked state, indexed like labels and labelIds; null until onSelectionChanged
     * first supplies it.
     */
    private boolean[] selectedFlags;
    private VideoFeedbackAdapter adapter;
    private Context context;
    /**
     * Ids of checked labels, appended to by getSelectedLabels; onClick copies them into the id
     * array sent with a submission.
     */
    List<Integer> selectedIds = new ArrayList<>();
    /**
     * Label ids parallel to labels: labelIds[i] belongs to labels[i], and setLabels rebuilds both
     * together.
     */
    private int[] labelIds;
    /**
     * 0 places the window at the bottom in portrait form; any other value docks it on the right in
     * landscape form (see setDialog).
     */
    private int type;
    private boolean isLive;
    private String lessonId;
    private long sessionId;
    private String[] labels;
    private boolean isFreeClass;

    public CoursewareFeedbackDialog(@NonNull Context context, @StyleRes int themeResId, @NonNull String lessonId, long sessionId, int type, boolean isLive, boolean isFreeClass) {
        super(context, themeResId);
        this.type = type;
        this.context = context;
        this.lessonId = lessonId;
        this.sessionId = sessionId;
        this.isLive = isLive;
        this.isFreeClass = isFreeClass;
    }

    /**
     * Treats the argument as dp, converts it with DensityUtils.dpToPx for this context and
     * truncates the result to whole pixels.
     */
    private int mmToPx(int mm) {
        return (int) DensityUtils.dpToPx(context,mm);
    }

    /**
     * Walks selectedFlags and, for each true index i, appends labels[i] plus a comma and records
     * labelIds[i] in selectedIds. Example: labels {A, B, C} with flags {true, false, true} return
     * "A,C," and add the first and third ids. With no flags it returns an empty string and adds no
     * ids. selectedFlags must be no longer than labels and labelIds.
     */
    private String getSelectedLabels() {
        if (selectedFlags == null || selectedFlags.length == 0) {
            return "";
        }
        StringBuilder selectedStr = new StringBuilder();
        for (int i = 0; i < selectedFlags.length; i++) {
            if (selectedFlags[i]) {
                selectedStr.append(labels[i]).append(",");
                selectedIds.add(labelIds[i]);
            }
        }
        return selectedStr.toString();
    }


    private void startPresenter() {
        presenter.loadOptions();
    }

    /**
     * True when any label is checked, or, with none checked, when the trimmed detail text is
     * non-empty; a null flag array counts as nothing checked.
     */
    private boolean isCommit(boolean[] selectedFlags) {
        if (selectedFlags != null) {
            for (int i = 0; i < selectedFlags.length; i++) {
                if (selectedFlags[i]) {
                    return true;
                }
            }
        }
        if (TextUtils.isEmpty(binding.etDetail.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    /**
     * Installs a one-column grid, adds the spacing decoration and creates the adapter with this
     * dialog as listener. The labels array is not yet filled at this point; setLabels hands the
     * real labels over later through setOptions.
     */
    private void initRecyclerView() {
        GridLayoutManager manager = null;
        if (type == 0) {
            manager = new GridLayoutManager(context, 1);
            binding.rvFeedback.setLayoutManager(manager);
        } else {
            manager = new GridLayoutManager(context, 1);
            binding.rvFeedback.setLayoutManager(manager);
        }

        binding.rvFeedback.addItemDecoration(new FeedbackItemDecoration());
        adapter = new VideoFeedbackAdapter(context, labels,this);
        binding.rvFeedback.setAdapter(adapter);

    }

    /**
     * Enables or disables the submit button and swaps its background drawable to match.
     */
    private void setBtnCommitClickable(boolean clickable) {
        if (clickable) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(DrawableRes.video_feedback_btn_enable);
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(DrawableRes.video_feedback_btn_unenable);
        }
    }

    private void initClickListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.dialogCancel.setOnClickListener(this);
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationFeed.setOnClickListener(this);
    }

    /**
     * Keeps the flags reported by the adapter so submission and the text watcher can read them,
     * then refreshes the submit button state.
     */
    @Override
    public void onSelectionChanged(boolean[] selectedFlags) {
        this.selectedFlags = selectedFlags;
        if (isCommit(selectedFlags)) {
            setBtnCommitClickable(true);
        } else {
            setBtnCommitClickable(true);
        }
    }

    @Override
    public void onLabelChanged(FeedBackLabelsEntity entity) {

    }

    /**
     * Gives every label row 11dp below and 7.5dp on each side, converted to whole pixels.
     */
    class FeedbackItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = (int) DensityUtils.dpToPx(context,11);
            outRect.left = (int) DensityUtils.dpToPx(context,7.5f);
            outRect.right = (int) DensityUtils.dpToPx(context,7.5f);
        }
    }

    /**
     * An outside tap calls the host's refresh and resume hooks; the Context cast requires the
     * dialog to have been created with a NewVideoOnliveActivity.
     */
    @Override
    protected void onOutsideTouch() {
        ((NewVideoOnliveActivity)context).refreshAfterDialog();
        ((NewVideoOnliveActivity)context).resumeAfterDialog();
    }

    /**
     * Reinstalls a one-column grid, rebinds the list and gives the submit button full width, 40dp
     * height, and 15dp side and bottom margins; the top margin is 55dp in portrait and 15dp
     * otherwise. Does nothing before the adapter exists, so it must follow initRecyclerView.
     */
    protected void updateLayout(boolean isPortrait) {
        if (isPortrait) {
            if(adapter!=null) {
                GridLayoutManager manager = new GridLayoutManager(context, 1);
                binding.rvFeedback.setLayoutManager(manager);
                adapter.notifyDataSetChanged();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, mmToPx(40));
                layoutParams.setMargins(mmToPx(15), mmToPx(55), mmToPx(15), mmToPx(15));
                binding.btnSubmit.setLayoutParams(layoutParams);
            }
        } else {
            if (adapter != null) {
                GridLayoutManager manager = new GridLayoutManager(context, 1);
                binding.rvFeedback.setLayoutManager(manager);
                adapter.notifyDataSetChanged();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, mmToPx(40));
                layoutParams.setMargins(mmToPx(15), mmToPx(15), mmToPx(15), mmToPx(15));
                binding.btnSubmit.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Type 0 pins the window to the bottom at full width and 400dp height and applies the portrait
     * layout; other types dock it on the right, 237dp wide and full height, with the landscape
     * layout. The more-operations icon is hidden either way, and the binding must already be
     * inflated.
     */
    public void setDialog() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            if (type == 0) {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); //设置窗口弹出动画
                dialogWindow.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DensityUtils.dpToPx(context,400F);
                dialogWindow.setAttributes(lp);
                updateLayout(true);
                binding.ivMoreOperationFeed.setVisibility(View.GONE);
            } else {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); //设置窗口弹出动画
                dialogWindow.setGravity(Gravity.RIGHT);
                lp.width = (int) DensityUtils.dpToPx(context,237);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                updateLayout(false);
                binding.ivMoreOperationFeed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Logs the submit click under one page tag, checking free class first, then live, then
        // replay, so a free live class logs as freeclass.
        if (v.getId() == CourseViewIds.btn_submit) {
            if (isFreeClass) {
                UserActionLogger.logAction(context, "click_feedback_sumbit", "freeclass");
            }else if (isLive){
                UserActionLogger.logAction(context, "click_feedback_sumbit", "livepage");
            } else {
                UserActionLogger.logAction(context, "click_feedback_sumbit", "replaypage");
            }

            // Non-empty text that contains emoji aborts the submission with a toast; empty text is
            // allowed.
            String describe = binding.etDetail.getText().toString().trim();
            if (!TextUtils.isEmpty(describe)) {
                if (DensityUtils.containsEmoji(describe)) {
                    ToastHelper.showToast(context, context.getString(CourseResourceIds.no_support_emoji));
                    return;
                }
            }
            // The id array is built from selectedIds, which getSelectedLabels fills as a side
            // effect, so that call must come first.
            String labels = getSelectedLabels();
            int[] labelIds = new int[selectedIds.size()];
            for (int i = 0; i < selectedIds.size(); i++) {
                labelIds[i] = selectedIds.get(i);
            }
            // At least one label is required; detail text alone cannot be submitted.
            if (labelIds.length < 1) {
                ToastHelper.showToast(context, "请选择要提交的反馈信息");
                return ;
            }
            // The last argument encodes live as 1 and replay as 0, and the dialog closes right
            // after the call without waiting for a result.
            presenter.submitOptions(lessonId, sessionId, labels, describe, labelIds, isLive ? 1 : 0);
            cancel();
            ((NewVideoOnliveActivity)context).refreshAfterDialog();
            ((NewVideoOnliveActivity)context).resumeAfterDialog();
        } else if (v.getId() == CourseViewIds.dialog_cancel || v.getId() == CourseViewIds.dialog_back) {
            // Cancel and back only close the dialog; unlike the other exits, they do not call the
            // host's refresh and resume hooks.
            cancel();
        } else if (v.getId() == CourseViewIds.iv_more_operation_feed) {
            cancel();
            ((NewVideoOnliveActivity)context).refreshAfterDialog();
            ((NewVideoOnliveActivity)context).resumeAfterDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before listeners and the list are set up, and
        // initRecyclerView must run before setDialog so updateLayout finds the adapter.
        binding = DialogVideoFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initClickListener();
        initRecyclerView();
        setDialog();
        // The presenter takes an Activity, so the dialog's Context must be one; startPresenter
        // then asks it to load the options.
        presenter = new CommentOptionPresenter((Activity) context, this);
        startPresenter();
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit reruns the selection check with the last reported flags, so typing can
            // change the submit button state.
            @Override
            public void afterTextChanged(Editable s) {
                onSelectionChanged(selectedFlags);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 600 ms after the dialog starts, the host's refresh and resume hooks run, posted through
        // a Handler bound to the current thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((NewVideoOnliveActivity)context).refreshAfterDialog();
                ((NewVideoOnliveActivity)context).resumeAfterDialog();
            }
        }, 600);
    }

    /**
     * Changing type after onCreate has no effect until setDialog runs again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rebuilds labels and labelIds from each entity's detail text and id, in list order, then
     * gives the labels to the adapter. The adapter is created in onCreate, so this must be called
     * after the dialog has been created; an empty list yields empty arrays.
     */
    public void setLabels(List<FeedbacEntity> feedbackList) {
        labels = new String[feedbackList.size()];
        labelIds = new int[feedbackList.size()];

        for (int i = 0; i < feedbackList.size(); i++) {
            labels[i] = feedbackList.get(i).getDetail();
            labelIds[i] = feedbackList.get(i).getId();
        }
        adapter.setOptions(labels);
    }
}
