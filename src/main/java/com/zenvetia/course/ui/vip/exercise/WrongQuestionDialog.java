/*
 * A full-width dialog pinned to the bottom of the screen that lets the user report problems with
 * one question. onCreate binds views and listeners, builds a three-column checkbox grid, then
 * fetches the list of wrong types from the server. Each checkbox writes into checkedStates, a
 * boolean array that runs parallel to wrongTypes by index, and the submit button is enabled only
 * while at least one box is checked. On submit, the free text is rejected if it holds emoji;
 * otherwise the checked codes are joined and posted with the user and college details, and the
 * dialog closes whether the post succeeds or fails.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.WrongTypeEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class WrongQuestionDialog extends Dialog implements View.OnClickListener {
    private RecyclerView typeList;
    private EditText detailInput;
    private TextView inputCounter;
    private Button submitButton;
    private ImageView cancelButton;
    /**
     * Indexed the same way as wrongTypes and rebuilt whenever that list is replaced. It stays null
     * until the first non-empty type list arrives.
     */
    private boolean[] checkedStates;
    /**
     * Starts empty so the adapter reports zero rows until the server responds.
     */
    private List<WrongTypeEntity> wrongTypes = new ArrayList<>();
    private TypeAdapter typeAdapter;

    private Context context;
    /**
     * Comma-joined codes of the checked types, with a trailing comma, built just before
     * submitting.
     */
    private String wrongTypeCodes;
    /**
     * The trimmed detail text, captured on each submit click and sent as is, even when empty.
     */
    private String wrongContent;

    private int questionId;

    public WrongQuestionDialog(@NonNull Context context, @StyleRes int themeResId, int questionId) {
        super(context, themeResId);
        this.context = context;
        this.questionId = questionId;
    }

    private void loadWrongTypes() {
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_uc/my_tiku/retrieveWrongTypeList.action");
        paramBuilder.putValue("", "");

        paramBuilder.build().execute(new JsonArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                // A null or empty reply keeps the current list and array unchanged.
                if (response == null || response.length() == 0){
                    return;
                }
                wrongTypes = WrongTypeEntity.parseJSONArray(response);
                refreshTypeList();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

        });

    }

    private void refreshTypeList() {
        // The new array starts all false, so earlier selections are dropped. It is created before
        // the notify so rebinding sees a length that matches the list.
        checkedStates = new boolean[wrongTypes.size()];
        typeAdapter.notifyDataSetChanged();
    }

    private void collectWrongTypes() {
        StringBuilder typePathBuilder = new StringBuilder();
        // Walks in index order; with indexes 0 and 2 checked and codes "a" and "c", the result is
        // "a,c,". With nothing checked it is an empty string.
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i]) {
                WrongTypeEntity currentWrongEntity = wrongTypes.get(i);
                typePathBuilder.append(currentWrongEntity.getWrongTypeCode()).append(",");//收集wrongTypeCode
            }
        }

        wrongTypeCodes = typePathBuilder.toString();
        submitCorrection();
    }

    private void bindViews() {
        typeList = (RecyclerView) findViewById(CourseViewIds.mistak_type_list);
        detailInput = (EditText) findViewById(CourseViewIds.et_mistak_detail);
        inputCounter = (TextView) findViewById(CourseViewIds.tv_input_num);
        submitButton = (Button) findViewById(CourseViewIds.btn_mistak_submit);
        cancelButton = (ImageView) findViewById(CourseViewIds.iv_cancel);
    }

    private void setupTypeList() {
        // Three columns, laid out top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);

        typeList.setLayoutManager(layoutManager);

        typeAdapter = new TypeAdapter();
        typeList.setAdapter(typeAdapter);
        typeList.addItemDecoration(new SpacingDecoration());
    }

    /**
     * Switching the background drawable together with the enabled flag keeps the button's look in
     * step with whether it can be pressed.
     */
    private void updateSubmitState(boolean enable) {
        if (enable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(DrawableRes.dialog_submit_btn_enable_bg);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(DrawableRes.dialog_submit_btn_bg);
        }
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        detailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus grows the box to 160 dp and shows the counter; losing focus
                // changes neither back.
                if (hasFocus) {
                    detailInput.setHeight((int) DisplayUtils.dipToPx(context, 160));
                    inputCounter.setVisibility(View.VISIBLE);
                }
            }
        });

        detailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows characters left out of 100: 30 typed shows "70", and anything
                // past 100 shows "0". The text itself is not cut here.
                if (s != null && s.length() > 100) {
                    inputCounter.setText("0");
                    return;
                }

                inputCounter.setText(String.valueOf(100 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the question, user and college details along with the codes and text gathered by
     * onClick and collectWrongTypes.
     */
    private void submitCorrection() {
        int collegeId = AccountUtils.getCollegeId(context);
        String collegeName = AccountUtils.getCollegeName(context);

        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl("mobile_uc/my_tiku/confirmWrongQuestionInfo.action");
        paramBuilder.putIntParam("questionId", questionId);
        paramBuilder.putIntParam("userId", AccountUtils.getUserId(context));
        paramBuilder.putValue("userName", AccountUtils.getNickName(context));
        paramBuilder.putIntParam("collegeId", collegeId);
        paramBuilder.putValue("collegeName", collegeName);
        paramBuilder.putValue("wrongTypes", wrongTypeCodes);
        paramBuilder.putValue("wrongContent", wrongContent);
        paramBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                ToastHelper.showShort(context, "感谢您的反馈，我们会尽快处理问题");
                // Only success shows the thanks toast, but both outcomes close the dialog.
                cancel();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                cancel();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Submit logs the click, captures the trimmed text, and stops with a toast if it holds
        // emoji, leaving the dialog open for editing. Otherwise it collects the checked types,
        // which in turn triggers the network post.
        int id = v.getId();
        if (id == CourseViewIds.btn_mistak_submit) {
            UserActionLogger.logActionWithCode(context, "click_submit", "Wrongpage", questionId);
            wrongContent = detailInput.getText().toString().trim();
            if (!TextUtils.isEmpty(wrongContent) && DisplayUtils.containsEmoji(wrongContent)) {
                ToastHelper.showShort(context, context.getString(CourseResourceIds.no_support_emoji));
                return;
            }
            collectWrongTypes();
        } else if (id == CourseViewIds.iv_cancel) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_correct_mistak);
        // Back presses and outside touches do not dismiss the dialog; only the close icon or a
        // finished submit does.
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        // Pins the window to the bottom edge and stretches it to the full screen width.
        window.setGravity(Gravity.BOTTOM);

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);

        // The order matters: views must exist before listeners and the adapter are attached. The
        // adapter must exist before loadWrongTypes' reply calls refreshTypeList, which notifies
        // it.
        bindViews();
        bindListeners();
        setupTypeList();
        loadWrongTypes();
    }

    /**
     * Reads the enclosing dialog's wrongTypes and checkedStates directly, so replacing the list
     * and calling refreshTypeList is enough to redraw it.
     */
    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull TypeViewHolder viewHolder, int i) {
            // Binding sets only the label; the checkbox's checked state and color are not restored
            // from checkedStates here.
            WrongTypeEntity wrongTypeEntity = wrongTypes.get(i);
            String wrongTypeValue = wrongTypeEntity.getWrongTypeValue();
            viewHolder.checkBox.setTag(i);
            viewHolder.checkBox.setText(wrongTypeValue);
        }


        @NonNull
        @Override
        public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(LayoutIds.mistak_type_item, parent, false);
            return new TypeViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return wrongTypes.size();
        }

        class TypeViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;

            public TypeViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(CourseViewIds.cb_mistak_type);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The guard skips events with no adapter position, which is -1, and
                        // positions past the end of the array.
                        int position = getAdapterPosition();
                        if (position < 0 || position > checkedStates.length - 1) {
                            return;
                        }
                        checkedStates[position] = isChecked;

                        // A check logs the chosen type's code and switches to the checked text
                        // color; an uncheck restores the default color.
                        if (isChecked) {
                            WrongTypeEntity wrongTypeEntity = wrongTypes.get(position);
                            UserActionLogger.logActionInternal(context, "choose_mis_type", "Wrongpage",
                                    wrongTypeEntity == null ? "-1" : wrongTypeEntity.getWrongTypeCode());
                            checkBox.setTextColor(ContextCompat.getColor(getAdapter().getDialog().context, ColorRes.color_value_ee1c1c));
                        } else {
                            checkBox.setTextColor(ContextCompat.getColor(getAdapter().getDialog().context, ColorRes.color_value_323232));
                        }

                        // Re-scans every flag on each change, so the button follows whether any
                        // box at all is checked, not just this one.
                        if (allUnchecked(getAdapter().getDialog().checkedStates)) {
                            updateSubmitState(false);
                        } else {
                            updateSubmitState(true);
                        }
                    }
                });
            }

            final TypeAdapter getAdapter() {
                return TypeAdapter.this;
            }
        }

        /**
         * Returns true for an empty array as well as one that is all false.
         */
        private boolean allUnchecked(boolean[] checkedStates) {
            for (int i = 0; i < checkedStates.length; i++) {
                if (checkedStates[i]) {
                    return false;
                }
            }
            return true;
        }

        final WrongQuestionDialog getDialog() {
            return WrongQuestionDialog.this;
        }
    }

    /**
     * Adds an 11 dp gap below every item, the last one included.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = (int) DisplayUtils.dipToPx(context, 11);
        }
    }
}
