/*
 * Lets the signed-in user change their password using three EditTexts for the old, new and
 * repeated password, each with a clear button and a show/hide checkbox. Text watchers show a
 * field's clear button only while that field has text, and each checkbox swaps its field's
 * transformation method. Tapping save copies the three fields into the password fields and checks
 * them in a fixed order. Only if every check passes are they posted with the account's phone
 * number, and a response whose rs is 1 toasts success and closes the activity. bindViews must run
 * before bindListeners, because the listeners are attached to the views it looks up.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener {
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;

    /**
     * Copies of the three inputs, taken when save is tapped; submitPasswordChange sends these
     * copies, not the live field text.
     */
    private String oldPassword;
    private String newPassword;
    private String repeatPassword;
    private TextView titleView;
    private TextView saveView;
    private CheckBox oldPasswordVisibleBox;
    private CheckBox newPasswordVisibleBox;
    private CheckBox confirmPasswordVisibleBox;
    private ImageButton oldPasswordClearButton;
    private ImageButton newPasswordClearButton;
    private ImageButton confirmPasswordClearButton;

    /**
     * 监听旧密码
     */
    TextWatcher oldPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including a clear. getOldPassword returns "" while the field
            // is unset, so the button is then hidden. INVISIBLE keeps the button's space in the
            // layout.
            if (getOldPassword().length() > 0) {
                oldPasswordClearButton.setVisibility(View.VISIBLE);
            } else {
                oldPasswordClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 监听新密码
     */
    TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as the old-password watcher, applied to the new-password field.
            if (getNewPassword().length() > 0) {
                newPasswordClearButton.setVisibility(View.VISIBLE);
            } else {
                newPasswordClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 监听确认密码
     */
    TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule again, applied to the confirmation field.
            if (getConfirmPassword().length() > 0) {
                confirmPasswordClearButton.setVisibility(View.VISIBLE);
            } else {
                confirmPasswordClearButton.setVisibility(View.INVISIBLE);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first, and bindViews runs after super.onCreate, because findViewById
        // only finds these views once the layout is in place.
        setContentView(R.layout.activity_change_pass_word);
        super.onCreate(savedInstanceState);
        bindViews();
        bindListeners();

    }

    private void bindViews() {
        oldPasswordEdit = (EditText) findViewById(R.id.activity_change_old_password);
        newPasswordEdit = (EditText) findViewById(R.id.activity_change_new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.activity_change_new_password_again);
        oldPasswordVisibleBox = (CheckBox) findViewById(R.id.iv_old_pwd_visible);
        newPasswordVisibleBox = (CheckBox) findViewById(R.id.iv_new_pwd_visible);
        confirmPasswordVisibleBox = (CheckBox) findViewById(R.id.iv_con_pwd_visible);
        oldPasswordClearButton = (ImageButton) findViewById(R.id.ib_old_pwd_clear_text);
        newPasswordClearButton = (ImageButton) findViewById(R.id.ib_new_pwd_clear_text);
        confirmPasswordClearButton = (ImageButton) findViewById(R.id.ib_con_pwd_clear_text);
    }

    /**
     * 后台请求-修改密码
     */
    private void submitPasswordChange() {
        // Builds a JSON POST to a relative action path. The account is identified by the stored
        // phone number, and all three passwords are sent, including the repeat that onClick has
        // already matched against the new one.
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_um/userManage/changePassWord.action");
        builder.putValue("loginAccount", AccountUtils.getPhoneNum(ChangePassWordActivity.this));
        builder.putValue("newPassword", newPassword);
        builder.putValue("repeatPassword", repeatPassword);
        builder.putValue("oldPassword", oldPassword);

        builder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastHelper.showShort(ChangePassWordActivity.this, R.string.usercenter_modify_faile);
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                // A null body is ignored with no toast. Both keys are read before rs is tested, so
                // if either is missing, getInt or getString throws JSONException. That exception
                // is only printed and the user sees nothing, even when rs is 1.
                if (null != jsonObject) {
                    try {
                        int rs = jsonObject.getInt("rs");
                        String result_msg = jsonObject.getString("resultMessage");
                        // rs 1 means success: show the toast and finish. Any other value shows the
                        // server's resultMessage text unchanged.
                        if (rs == 1) {
                            //修改成功
                            ToastHelper.showShort(ChangePassWordActivity.this, R.string.usercenter_modify_sucess);
                            finish();
                        } else {
                            ToastHelper.showShortText(ChangePassWordActivity.this, result_msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 设置事件监听
     */
    private void bindListeners() {
        //清空文本框
        oldPasswordClearButton.setOnClickListener(this);
        // All three clear buttons share this activity's onClick, which tells them apart by view
        // id.
        newPasswordClearButton.setOnClickListener(this);
        confirmPasswordClearButton.setOnClickListener(this);
        //文本框监听
        oldPasswordEdit.addTextChangedListener(oldPasswordWatcher);
        newPasswordEdit.addTextChangedListener(newPasswordWatcher);
        confirmPasswordEdit.addTextChangedListener(confirmPasswordWatcher);
        //密码切换
        oldPasswordVisibleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the transformation method re-renders the text and can move the cursor,
                // so the selection end is saved first and restored after the switch.
                int index = oldPasswordEdit.getSelectionEnd();
                if (isChecked) {
                    // 密码可见
                    oldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    // 密码不可见
                    oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back where it was. The other two checkboxes repeat the same
                // save, switch and restore order.
                oldPasswordEdit.setSelection(index);
            }
        });
        newPasswordVisibleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int index = newPasswordEdit.getSelectionEnd();
                if (isChecked) {
                    // 密码可见
                    newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    // 密码不可见
                    newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                newPasswordEdit.setSelection(index);
            }
        });
        confirmPasswordVisibleBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int index = confirmPasswordEdit.getSelectionEnd();
                if (isChecked) {
                    // 密码可见
                    confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    // 密码不可见
                    confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                confirmPasswordEdit.setSelection(index);
            }
        });

    }

    /**
     * Each of the three getters returns its field's current text, or "" if bindViews has not run
     * yet, so the watchers and onClick never see null.
     */
    public String getConfirmPassword() {
        if (confirmPasswordEdit != null) {
            return confirmPasswordEdit.getText().toString();
        }
        return "";
    }

    public String getNewPassword() {
        if (newPasswordEdit != null) {
            return newPasswordEdit.getText().toString();
        }
        return "";
    }

    public String getOldPassword() {
        if (oldPasswordEdit != null) {
            return oldPasswordEdit.getText().toString();
        }
        return "";
    }


    /**
     * 按钮单击事件
     */
    @Override
    public void onClick(View v) {
        // One handler serves the save text, registered in initBackButton, and the three clear
        // buttons. Any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_save:
                //获取内容
                oldPassword = getOldPassword();
                // The checks below run in order and stop at the first failure, each with its own
                // toast: old password empty, old shorter than 6, new empty, new shorter than 6,
                // new and repeat differ. For example, an old password "abc12" has length 5, so
                // only the second toast shows and nothing is sent.
                newPassword = getNewPassword();
                repeatPassword = getConfirmPassword();
                //验证内容是否合法
                if (oldPassword.length() == 0) {
                    ToastHelper.showShort(this, R.string.usercenter_psw_empty_tips);
                    return;
                }
                if (oldPassword.length() < 6) {
                    ToastHelper.showShort(this, R.string.usercenter_psw_not_less_t);
                    return;
                }
                if (newPassword.length() == 0) {
                    ToastHelper.showShort(this, R.string.usercenter_psw_not_empty);
                    return;
                }
                if (newPassword.length() < 6) {
                    ToastHelper.showShort(this, R.string.usercenter_new_psw_not_less_6);
                    return;
                }
                // String.equals is exact and case-sensitive, so "Abc123" and "abc123" fail here.
                if (!newPassword.equals(repeatPassword)) {
                    ToastHelper.showShort(this, R.string.usercenter_input_diff);
                    return;
                }
                //上传数据
                submitPasswordChange();
                break;
            // Clearing the Editable empties the field, and the button is hidden at once, matching
            // what the watcher does for empty text.
            case R.id.ib_old_pwd_clear_text:
                oldPasswordEdit.getText().clear();
                oldPasswordClearButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.ib_new_pwd_clear_text:
                newPasswordEdit.getText().clear();
                newPasswordClearButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.ib_con_pwd_clear_text:
                confirmPasswordEdit.getText().clear();
                confirmPasswordClearButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Wires up the action bar. Back finishes the activity and the title is set. The save text view
     * is looked up in the content layout rather than in actionBarView, and gets this activity as
     * its listener, so taps reach onClick's tv_save case.
     */
    @Override
    protected void initBackButton() {
        View backView = actionBarView.findViewById(R.id.actionbarButtonBack);
        titleView = (TextView) actionBarView.findViewById(R.id.tv_title);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setText(getString(R.string.channel_select_finished));
        saveView.setOnClickListener(this);
        titleView.setText(getString(R.string.sign_in_modify_pwd));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Layout resource for this screen's custom action bar.
     */
    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.custom_action_bar_my_setting_info;
    }


}
