/*
 * Collects a welfare code inside MyWelfareActivity. The receive button is enabled only while the
 * field has text. A click logs the action and checks that the code is exactly six digits. A valid
 * code is posted with the user id. Success makes the host show its welfare list; failure toasts
 * the server's message or a generic error. Gaining focus on the input is also logged.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.FragmentWelfareCodeBinding;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareCodeFragment extends Fragment implements TextWatcher,
        View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Set in onAttach and used for ids, toasts, logging and the success callback. It stays null if
     * the Context overload sees a different host type.
     */
    private MyWelfareActivity activity;
    private FragmentWelfareCodeBinding binding;
    /**
     * Written only by isCodeValid and read by submitWelfareCode, so validation must run first for
     * the latest input to be sent.
     */
    private String welfareCode;


    private void submitWelfareCode() {
        String url = "mobile_uc/welfare/addWelfareRecord";
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(url);
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putValue("welfareCode", welfareCode);
        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                String logMessage = "addWelfareRecord: " + response;
                if (response == null) {
                    return;
                }
                try {
                    // Success is decided by comparing "rs" as text to "1".
                    String rs = response.getString("rs");
                    if ("1".equals(rs)) {
                        activity.showWelfareList();
                    } else {
                        // Failure text comes from "resultMessage" here, not "rsdesp".
                        String errMessage = response.getString("resultMessage");
                        ToastHelper.showToast(activity, errMessage);
                    }
                } catch (JSONException e) {
                    // Unlike a silent null body, malformed JSON shows the generic retry toast.
                    e.printStackTrace();
                    ToastHelper.showToast(activity, "请求失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                ToastHelper.showToast(activity, "请求失败，请稍后重试");
            }
        });


    }

    private boolean isCodeValid() {
        // matches() requires the whole input to be six digits: "123456" passes, while "12345",
        // "1234567" and "12a456" fail.
        welfareCode = binding.etInputCode.getText().toString();
        Pattern pattern = Pattern.compile("\\d{6}");
        return pattern.matcher(welfareCode).matches();
    }

    private void bindListeners() {
        binding.etInputCode.addTextChangedListener(this);
        binding.etInputCode.setOnFocusChangeListener(this);
        binding.btnReceive.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This overload casts without checking, so a host of any other type throws
        // ClassCastException. The Context overload below assigns only on a type match.
        this.activity = (MyWelfareActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyWelfareActivity) {
            this.activity = (MyWelfareActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        binding = FragmentWelfareCodeBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked here; the six-digit rule is enforced on click.
        if (s != null && s.length() > 0) {
            binding.btnReceive.setBackgroundResource(R.drawable.welfare_btn_bg_enable);
            binding.btnReceive.setEnabled(true);
        } else {
            binding.btnReceive.setBackgroundResource(R.drawable.welfare_btn_bg_unenable);
            binding.btnReceive.setEnabled(false);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gained is logged, not focus lost.
        if (hasFocus) {
            UserActionLogger.logActionInternal(activity, "input_welfarecode",
                    "Welfarepage", AccountUtils.getUserIdOrVisitId(activity));
        }
    }

    @Override
    public void onClick(View v) {
        // The click is logged before validation, so invalid attempts are counted too.
        UserActionLogger.logActionInternal(activity, "click_recieve",
                "Welfarepage", AccountUtils.getUserIdOrVisitId(activity));
        if (isCodeValid()) {
            submitWelfareCode();
        } else {
            ToastHelper.showToast(activity, activity.getString(R.string.welfare_code_error_tips));
        }
    }
}
