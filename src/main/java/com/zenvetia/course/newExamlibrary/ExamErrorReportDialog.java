/*
 * Shows a dialog where the student ticks one or more error categories for a question, can type a
 * detail, and posts the report to the app host. onCreate lays out the window, binds views and
 * listeners, builds a three-column grid adapter, and then fills wrongTypes and the parallel
 * checkedTypes array from two string-array resources. Checkbox changes write into checkedTypes and
 * toggle the submit button. A submit click logs the source, checks the detail text, joins the
 * checked codes into errorLabels and sends the request. The dialog closes itself only after a
 * response arrives.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.WrongTypeEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.ArrayRes;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamErrorReportDialog extends Dialog implements View.OnClickListener {
    // views
    private RecyclerView mistakeTypeList;
    private EditText detailInput;
    private Button submitButton;

    private ImageView cancelIcon;

    // arguments
    private Context context;
    /**
     * Sent as questionId in the report request.
     */
    private int questionId;
    // 是否在答案页面
    private boolean answerMode;
    //试题来源
    private int sourceType;
    // 显示模式 0 底部弹出，否则右侧弹出
    private int displayMode;

    /**
     * Filled once by loadErrorTypes; position i here, checkedTypes[i] and adapter position i all
     * refer to the same error type.
     */
    private List<WrongTypeEntity> wrongTypes = new ArrayList<>();
    /**
     * Sized to wrongTypes in loadErrorTypes, so it is null until onCreate has run; every entry
     * starts false.
     */
    private boolean[] checkedTypes;
    /**
     * Comma-joined codes of the checked types, rebuilt on every submit.
     */
    private String errorLabels;
    /**
     * Trimmed text from the detail input, captured in onClick before the request is built.
     */
    private String detailText;
    private ErrorTypeAdapter typeAdapter;

    /**
     * Only stores the arguments; views and the adapter are created later in onCreate.
     */
    public ExamErrorReportDialog(@NonNull Context context, @StyleRes int themeResId,
                                 int questionId, boolean answerMode, int sourceType, int displayMode) {
        super(context, themeResId);
        this.context = context;
        this.questionId = questionId;
        this.answerMode = answerMode;
        this.displayMode = displayMode;
        this.sourceType = sourceType;
    }

    /**
     * Pairs errorContent[i], the label shown, with errorType[i], the code sent to the server, so
     * errorType must have at least as many entries as errorContent. It needs typeAdapter to be set
     * already, which onCreate ensures by calling setupRecyclerView first.
     */
    private void loadErrorTypes() {
        String[] errorContent = context.getResources().getStringArray(ArrayRes.errorContent);
        String[] errorType = context.getResources().getStringArray(ArrayRes.errorType);
        for (int i = 0; i < errorContent.length; i++) {
            WrongTypeEntity entity = new WrongTypeEntity();
            entity.setWrongTypeValue(errorContent[i]);
            entity.setWrongTypeCode(errorType[i]);
            wrongTypes.add(entity);
        }
        // Allocated after the list is filled so both have the same length: five labels give five
        // unchecked slots.
        checkedTypes = new boolean[wrongTypes.size()];
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Each checked code is followed by a comma, so a trailing comma is kept: checking items 0 and
     * 2 with codes a and c gives "a,c,". With nothing checked the labels are an empty string. The
     * request is then sent straight away.
     */
    private void buildErrorLabels() {
        StringBuilder errorLabelString = new StringBuilder();
        for (int i = 0; i < checkedTypes.length; i++) {
            if (checkedTypes[i]) {
                errorLabelString.append(wrongTypes.get(i).getWrongTypeCode());
                errorLabelString.append(",");
            }
        }
        errorLabels = errorLabelString.toString();
        submitErrorReport();
    }

    private void bindViews() {
        mistakeTypeList = findViewById(CourseViewIds.mistak_type_list);
        detailInput = findViewById(CourseViewIds.et_mistak_detail);
        submitButton = findViewById(CourseViewIds.btn_mistak_submit);
        cancelIcon = findViewById(CourseViewIds.iv_cancel);
    }

    /**
     * Three columns per row, scrolling vertically; the adapter must exist before loadErrorTypes
     * notifies it.
     */
    private void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        mistakeTypeList.setLayoutManager(manager);
        typeAdapter = new ErrorTypeAdapter();
        mistakeTypeList.setAdapter(typeAdapter);
        mistakeTypeList.addItemDecoration(new ItemSpacingDecoration());
    }

    /**
     * Keeps the enabled state and the background in step: true uses the enable background, false
     * the plain one.
     */
    private void updateSubmitButton(boolean available) {
        if (available) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(DrawableRes.dialog_submit_btn_enable_bg);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(DrawableRes.dialog_submit_btn_bg);
        }
    }

    private void bindClickListeners() {
        submitButton.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
    }

    /**
     * Sends studentId from the current account, questionId, errorLabels, errorDetail and device
     * info as a JSON POST to /common/reportQuestionError. The call is enqueued, so the result
     * arrives in the callback and not here.
     */
    private void submitErrorReport() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/reportQuestionError");
        builder.putInt("studentId", AccountUtils.getUserId(context));
        builder.putInt("questionId", questionId);
        builder.putValue("errorLabels", errorLabels);
        builder.putValue("errorDetail", detailText);
        builder.setDeviceInfo(context);
        builder.build().enqueue(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "onError: " + e.getMessage();
                ToastHelper.showToast(context, "好像出了点问题，请重新试下~");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "onResponse: " + response;
                ToastHelper.showToast(context, "感谢您的反馈，我们会尽快处理的~");
                ExamErrorReportDialog.this.cancel();
            }
        });
    }


    /**
     * displayMode 0 docks the window at the bottom, full width and 400dp tall, with the bottom
     * animation. Any other value docks it at the right, 237dp wide and full height, with the
     * right-in-right-out animation.
     */
    public void applyWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            if (displayMode == 0) {
                window.setWindowAnimations(CourseStyles.AnimBottom);
                window.setGravity(Gravity.BOTTOM);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) DensityUtils.dpToPx(context, 400);
                window.setAttributes(params);
            } else {
                window.setWindowAnimations(CourseStyles.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int) DensityUtils.dpToPx(context, 237);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }


    /**
     * Adds 11dp below every item to space the grid rows.
     */
    class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = (int) DensityUtils.dpToPx(context, 11);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the close icon are handled; clicks from other views do
        // nothing.
        int viewId = v.getId();
        if (viewId == CourseViewIds.btn_mistak_submit) {
            //试题来源
            if (sourceType == 0) {
                //测验
                if (answerMode) {
                    // For source 0 the tag depends on answerMode: answerOfQuestion on the answer
                    // page, doClassWork otherwise. Sources other than 0 to 3 log nothing.
                    UserActionLogger.logAction(context, "click_saveWrongButton", "answerOfQuestion");
                } else {
                    UserActionLogger.logAction(context, "click_saveWrongButton", "doClassWork");
                }
            } else if (sourceType == 1) {
                UserActionLogger.logAction(context, "click_saveWrongButton", "doHomework");
            } else if (sourceType == 2) {
                UserActionLogger.logAction(context, "click_saveWrongButton", "everydayPractice");
            } else if (sourceType == 3) {
                //章节练习
                UserActionLogger.logAction(context, "click_saveWrongButton", "chapterPractice");
            }
            // Trimmed, so input that is only whitespace becomes empty and skips the emoji check.
            detailText = detailInput.getText().toString().trim();
            // Emoji in the detail stop the submit with a toast before any labels are built, so no
            // request is sent; an empty detail is allowed.
            if (!TextUtils.isEmpty(detailText) && DensityUtils.containsEmoji(detailText)) {
                ToastHelper.showToast(context, CourseResourceIds.no_support_emoji);
                return;
            }
            buildErrorLabels();
        } else if (viewId == CourseViewIds.iv_cancel) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the window setup and the findViewById calls that follow see
        // the inflated views.
        setContentView(LayoutIds.dialog_exam_error);
        applyWindowLayout();

        //bind views
        bindViews();
        bindClickListeners();
        setupRecyclerView();

        // Runs last because it notifies the adapter created in setupRecyclerView.
        loadErrorTypes();
    }

    /**
     * Binds one checkbox per error type, labelled from wrongTypes.
     */
    class ErrorTypeAdapter extends RecyclerView.Adapter<ErrorTypeAdapter.ErrorTypeViewHolder> {

        @NonNull
        @Override
        public ErrorTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(
                    LayoutIds.new_exam_error_type_item, parent, false);
            return new ErrorTypeViewHolder(rootView);
        }

        class ErrorTypeViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public ErrorTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(CourseViewIds.cb_mistak_type);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checkedView, boolean isChecked) {
                        // getAdapterPosition gives -1 when the holder has no position, so the
                        // range check skips such events and never writes outside checkedTypes.
                        int position = getAdapterPosition();
                        if (position >= 0 && position <= checkedTypes.length - 1) {
                            checkedTypes[position] = isChecked;
                            if (isChecked) {
                                // The text colour switches between the checked and the unchecked
                                // colour resource.
                                checkBox.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_ee1c1c));
                            } else {
                                checkBox.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_323232));
                            }
                            //没有选中的类型时禁用提交
                            if (noneChecked(checkedTypes)) {
                                // The whole array is checked after each change, so unticking the
                                // last checked type disables submit.
                                updateSubmitButton(false);
                            } else {
                                updateSubmitButton(true);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ErrorTypeViewHolder holder, int position) {
            String label = wrongTypes.get(position).getWrongTypeValue();
            holder.checkBox.setTag(position);
            holder.checkBox.setText(label);
        }


        @Override
        public int getItemCount() {
            return wrongTypes.size();
        }

        /**
         * Returns true for an empty array as well as for one with no true entry.
         */
        private boolean noneChecked(boolean[] types) {
            for (int i = 0; i < types.length; i++) {
                if (types[i]) {
                    return false;
                }
            }
            return true;
        }
    }
}
