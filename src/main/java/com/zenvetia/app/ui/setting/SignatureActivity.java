/*
 * Lets the user edit a personal signature of at most 16 characters and save it to the server.
 * initInput loads the stored signature and keeps a remaining-count hint up to date. The action-bar
 * save button rejects empty text or text with disallowed characters, then calls saveSignature.
 * saveSignature caches the value locally and closes the screen only after a non-null server
 * response.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONObject;

/*
 app个性签名功能
 */
public class SignatureActivity extends BaseActivity {
    private EditText signatureInput;
    private TextView hintView;
    private TextView saveButton;


    /**
     * Returns true at the first character isValidChar rejects, and false for an empty string.
     */
    public static boolean hasInvalidChar(String content) {
        for (int i = 0, N = content.length(); i < N; i++) {
            if (!isValidChar(content.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each char is one UTF-16 unit, so surrogate halves (0xD800 to 0xDFFF) fall in no range. This
     * means any character outside the Basic Multilingual Plane, including most emoji, is rejected.
     * So are 0xFFFE, 0xFFFF and control characters other than null, tab, line feed and carriage
     * return.
     */
    private static boolean isValidChar(char c) {
        return (c == 0x0000) || (c == 0x0009) || (c == 0x000A) || (c == 0x000D) ||
                ((c >= 0x0020) && (c <= 0xD7FF)) ||
                ((c >= 0xE000) && (c <= 0xFFFD)) ||
                ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    private void initInput() {
        signatureInput = (EditText) findViewById(R.id.et_signature);
        hintView = (TextView) findViewById(R.id.activity_signature_tv_note);
        //弹出键盘
        signatureInput.setFocusableInTouchMode(true);
        signatureInput.requestFocus();
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.showSoftInput(signatureInput, InputMethodManager.SHOW_IMPLICIT);
        //控制输入长度
        signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int charCount = s.length();
                // Text longer than 16 UTF-16 units is cut to its first 16. setText fires this
                // watcher again with a length of 16, which leaves the hint at 0 remaining; for
                // example, pasting 20 characters keeps 16.
                if (charCount > 16) {
                    signatureInput.setText(s.subSequence(0, 16));
                    hintView.setText("你还可以输入0个字");
                    return;
                }
                // The remaining count is 16 minus the current length, for example 11 for five
                // characters.
                hintView.setText("你还可以输入" + (16 - s.length()) + "个字");

            }
        });

        // The watcher is attached before the stored signature is set, so the hint already counts
        // it; the cursor is then moved to the end.
        String currentSign = AccountUtils.getSignature(this);

        signatureInput.setText(currentSign);
        String name = signatureInput.getText().toString();
        signatureInput.setSelection(name.length());
    }


    private void saveSignature(final String signature) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/userManage/userInfoManage.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        // The other profile fields are sent as null alongside the signature.
        builder.putValue("nickName",null);
        builder.putValue("sex",null);
        builder.putValue("birthday",null);
        builder.putValue("signature", signature);
        builder.putValue("address", null);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastHelper.showMsg(SignatureActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                // A null response leaves the screen open with no message. Otherwise the new
                // signature is cached locally, a success toast is shown and the screen finishes.
                if(jsonObject == null){
                    return;
                }
                AccountUtils.setSignature(SignatureActivity.this,signature);
                ToastHelper.showMsg(SignatureActivity.this, "保存成功");
                SignatureActivity.this.finish();

            }
        });
    }

    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.custom_action_bar_my_setting_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_signature);
        super.onCreate(savedInstanceState);
        initInput();
    }

    @Override
    protected void initBackButton() {
        ImageView backButton = actionBarView.findViewById(R.id.actionbarButtonBack);
        saveButton = actionBarView.findViewById(R.id.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and text containing rejected characters are refused with a toast
                // before any request is made.
                String signature=signatureInput.getText().toString();
                if (TextUtils.isEmpty(signature)) {
                    ToastHelper.showMsg(SignatureActivity.this, "输入个性签名才可以保存哟~");
                    return;
                }
                if (hasInvalidChar(signature)) {
                    ToastHelper.showMsg(SignatureActivity.this, "输入的内容不能包含表情~");
                    return;
                }
                saveSignature(signature);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
