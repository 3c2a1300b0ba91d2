/*
 * Dialog for changing the user's nickname. Save validates the typed text and posts it with the
 * user or visitor id and device info. When rs is 1, the dialog turns into a success message whose
 * single button dismisses it. The new name is also stored through AccountUtils and pushed into the
 * ObservableField a caller may have set with setNicknameField. Both onAttach overloads store the
 * host as context, which the callbacks and validation use.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.app.databinding.EditNicknameDialog1Binding;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONObject;

public class EditNicknameDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = EditNicknameDialogFragment.class.getSimpleName();
    private EditNicknameDialog1Binding binding;
    private Context context;
    /**
     * Optional. Set by the caller and updated only after a successful save.
     */
    private ObservableField<String> nicknameField;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses the dialog; save submits only a nickname that passes validateNickname.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                String nickname = binding.etNickname.getText().toString();
                if (validateNickname(nickname)) {
                    submitNickname(nickname);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditNicknameDialog1Binding.inflate(inflater);
        makeDialogTransparent();
        bindClickListeners();
        return binding.getRoot();
    }

    private void submitNickname(String nickname) {

        final RawJsonObjectCallback callback = new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showShortText(context, "网络连接异常");
            }

            @Override
            public void onResponse(JSONObject ret, int id) {
                String logMessage = "modifyNickname: " + ret;
                // A null response is ignored. rs defaults to 0 when absent, so such a reply takes
                // the failure path and shows errMsg, which optString turns into "" if missing.
                if (ret == null) return;
                int rs = ret.optInt("rs", 0);
                if (rs == 1) {
                    showSuccessState();
                    AccountUtils.setNickName(context, nickname);
                    if (nicknameField != null) {
                        nicknameField.set(nickname);
                    }
                } else {
                    String errMsg = ret.optString("errMsg");
                    ToastHelper.showShortText(context, errMsg);
                }
            }
        };

        JsonPostBuilder builder = Http.newParamBuilder();
        // The full URL is the app base URL plus the update path.
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/user/updateUserInfo");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("nickname", nickname);
        builder.setDeviceInfo(context);
        builder.build().execute(callback);
    }

    /**
     * Success view: hides the tips, cancel button, divider and input, shrinks the title to 14sp
     * and replaces the save listener, so the same button now only dismisses instead of validating
     * again.
     */
    private void showSuccessState() {
        binding.tvTips.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.viewSplit.setVisibility(View.GONE);
        binding.etNickname.setVisibility(View.GONE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.tvTitle.setText("昵称已修改成功");
        binding.tvSave.setText("确认");
        binding.tvSave.setOnClickListener(this::dismissOnConfirm);
    }

    private void bindClickListeners() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    /**
     * Returns false with a toast for empty text, then for text that DisplayUtils.isNicknameLegal
     * rejects.
     */
    private boolean validateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastHelper.showShortText(getContext(), context.getString(R.string.nickname_cannot_empty));
            return false;
        }
        if (!DisplayUtils.isNicknameLegal(nickname)) {
            ToastHelper.showShortText(context, "昵称包含非法字符，请重新输入");
            return false;
        }

        return true;
    }

    /**
     * getDialog returns null when the fragment is not shown as a dialog, so the window background
     * is cleared only when there is one.
     */
    private void makeDialogTransparent() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    private void dismissOnConfirm(View view) {
        dismiss();
    }

    public void setNicknameField(ObservableField<String> nicknameField) {
        this.nicknameField = nicknameField;
    }

    /**
     * Stores the host context, as the Activity overload above also does.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

}
