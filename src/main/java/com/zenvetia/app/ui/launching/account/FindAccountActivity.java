/*
 * Runs a form for recovering an account. The user enters an old phone number, a name, an ID
 * number, a new phone number, a code sent to the new number and an optional remark. A shared
 * TextWatcher and per-field focus listeners keep the icons, clear buttons and three action buttons
 * in step with what is typed. Code requests and the final submission go through FindAccountApi,
 * whose client calls back into the FindAccountView methods here with the code reply, an error text
 * or the appeal outcome. One ResendCountdownTimer throttles both the SMS and voice buttons, and
 * the two cooling flags tell it which buttons to drive.
 */
package com.zenvetia.app.ui.launching.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.app.databinding.ActivityFindAccountBinding;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.util.regex.Pattern;

public class FindAccountActivity extends BaseActivity implements FindAccountView, View.OnClickListener {
  /**
   * Values for pendingCodeType; startCountdown checks them to decide which button to lock and
   * which notice to show.
   */
  private static final int PHONE_VERIFY_SMS = 1;
  private static final int PHONE_VERIFY_VOICE = 2;

  private ActivityFindAccountBinding binding;
  private FindAccountApi api;
  /**
   * Set by onClick just before startCountdown runs, so it names the channel of the latest request.
   */
  private int pendingCodeType;
  /**
   * True while the SMS button waits out its cooldown. The watcher will not re-enable the button
   * while it holds, and onFinish clears it.
   */
  private boolean phoneCodeCooling;
  private boolean voiceCodeCooling;

  /**
   * The five arrays are parallel: index 0 to 4 means old phone, name, ID, new phone, code, the
   * order the focus listener passes to highlightField. Reordering one without the others
   * mismatches icons and clear buttons.
   */
  private EditText[] inputFields;
  private ImageView[] iconViews;
  private Integer[] selectedIcons;
  private Integer[] unselectedIcons;
  private ImageButton[] clearButtons;
  // What the code request answered; the server checks the entered code when the form is submitted.
  private int receivedCode = -9999;
  /**
   * Kept so onDestroy can cancel it; startCountdown replaces it only when no cooldown is running.
   */
  private CountDownTimer countdownTimer;

  /**
   * Swaps the focused field's icon to its selected drawable and every other field's icon to its
   * unselected one. Here the focused field's clear button is only ever shown, never hidden, so an
   * empty focused field keeps whatever visibility the watcher last set; all other clear buttons
   * are hidden.
   */
  private void highlightField(int index) {
    for (int i = 0; i < iconViews.length; i++) {
      if (i == index) {
        iconViews[i].setImageResource(selectedIcons[i]);
        String content = inputFields[i].getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
          clearButtons[i].setVisibility(View.VISIBLE);
        }
      } else {
        iconViews[i].setImageResource(unselectedIcons[i]);
        clearButtons[i].setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Checks the rules in a fixed order and stops at the first failure with one toast, so a form
   * with both a bad phone and a bad name reports only the phone. Only when every rule passes is
   * the appeal sent; the reply comes back later through showAppealResult or showMessage.
   */
  private void submitForm() {
    String phone = binding.oldPhoneInput.getText().toString().trim();
    String userName = binding.userNameInput.getText().toString().trim();
    String studentId = binding.idNumberInput.getText().toString().trim();
    String newPhone = binding.newPhoneInput.getText().toString().trim();
    String verifyCode = binding.verificationCodeInput.getText().toString().trim();
    String note = binding.remarkInput.getText().toString().trim();
    if (!DisplayUtils.isValidPhone(phone) || !DisplayUtils.isValidPhone(newPhone)) {
      ToastHelper.showToast(this, R.string.find_account_phone_error_tips);
      return;
    }
    if (TextUtils.isEmpty(userName) || !isValidName(userName)) {
      ToastHelper.showToast(this, R.string.find_account_name_error_tips);
      return;
    }
    // ID numbers must be exactly 15 or 18 characters after trimming; a 16-character entry, for
    // example, is rejected. Their content is not otherwise checked here.
    if (TextUtils.isEmpty(studentId) || !(studentId.length() == 15 || studentId.length() == 18)) {
      ToastHelper.showToast(this, R.string.find_account_id_error_tips);
      return;
    }
    // This runs after the format checks, so both numbers are already valid phones when they are
    // found equal.
    if (newPhone.equals(phone)) {
      ToastHelper.showToast(this, R.string.find_account_phone_diff_tips);
      return;
    }
    if (TextUtils.isEmpty(verifyCode)) {
      ToastHelper.showToast(this, R.string.find_account_code_error_tips);
      return;
    }
    // The remark is optional; an empty one skips the character check.
    if (!TextUtils.isEmpty(note) && DisplayUtils.containsSpecialChars(note)) {
      ToastHelper.showToast(this, R.string.find_account_remark_error_tips);
      return;
    }

    api.submitAppeal(phone, newPhone, userName, studentId, verifyCode, note);
  }

  @NonNull
  private View.OnFocusChangeListener createFocusListener() {
    // Each field gets its own listener from bindListeners. Only gaining focus matters. The ID
    // switch maps each field to its index in the parallel arrays and logs a page action, except
    // for the code field, which is highlighted without logging.
    return new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) return;

        switch (v.getId()) {
          case R.id.et_old_phone_num:
            UserActionLogger.logAction(FindAccountActivity.this, "oldmobile", "Foundaccount_page");
            highlightField(0);
            break;
          case R.id.et_user_name:
            UserActionLogger.logAction(FindAccountActivity.this, "name", "Foundaccount_page");
            highlightField(1);
            break;
          case R.id.et_id_number:
            UserActionLogger.logAction(FindAccountActivity.this, "Idnumber", "Foundaccount_page");
            highlightField(2);
            break;
          case R.id.et_new_phone_num:
            UserActionLogger.logAction(FindAccountActivity.this, "newmoblie", "Foundaccount_page");
            highlightField(3);
            break;
          case R.id.et_verification_code:
            highlightField(4);
            break;
          default:
            break;
        }
      }
    };
  }

  @NonNull
  private TextWatcher createTextWatcher() {
    // There is one instance per field, but each recomputes the whole form from all five inputs.
    // Any edit, including a clear button emptying a field, therefore refreshes every button.
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String phone = binding.oldPhoneInput.getText().toString().trim();
        String userName = binding.userNameInput.getText().toString().trim();
        String studentId = binding.idNumberInput.getText().toString().trim();
        String newPhone = binding.newPhoneInput.getText().toString().trim();
        String verifyCode = binding.verificationCodeInput.getText().toString().trim();

        // The SMS button needs the four identity fields filled but not the code, and stays off
        // during its own cooldown. The voice check below mirrors it with its own flag and colour.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(studentId)
                && !TextUtils.isEmpty(newPhone) && !phoneCodeCooling) {
          binding.sendVerifyCodeButton.setEnabled(true);
          binding.sendVerifyCodeButton.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_ce0000));
        } else {
          binding.sendVerifyCodeButton.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_999999));
          binding.sendVerifyCodeButton.setEnabled(false);
        }

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(studentId)
                && !TextUtils.isEmpty(newPhone) && !voiceCodeCooling) {
          binding.voiceVerifyCodeText.setEnabled(true);
          binding.voiceVerifyCodeText.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_1f81d2));
        } else {
          binding.voiceVerifyCodeText.setEnabled(false);
          binding.voiceVerifyCodeText.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_999999));
        }

        // Submit needs all five fields including the code; the remark is not required. Formats are
        // checked only later, in submitForm.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(studentId)
                && !TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(verifyCode)) {
          binding.findAccountButton.setEnabled(true);
        } else {
          binding.findAccountButton.setEnabled(false);
        }

        // A clear button shows only for a field that has both text and focus, so at most one is
        // visible after an edit.
        if (!TextUtils.isEmpty(phone) && binding.oldPhoneInput.hasFocus()) {
          binding.oldClearButton.setVisibility(View.VISIBLE);
        } else {
          binding.oldClearButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(userName) && binding.userNameInput.hasFocus()) {
          binding.nameClearButton.setVisibility(View.VISIBLE);
        } else {
          binding.nameClearButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(studentId) && binding.idNumberInput.hasFocus()) {
          binding.idClearButton.setVisibility(View.VISIBLE);
        } else {
          binding.idClearButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(newPhone) && binding.newPhoneInput.hasFocus()) {
          binding.newClearButton.setVisibility(View.VISIBLE);
        } else {
          binding.newClearButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(verifyCode) && binding.verificationCodeInput.hasFocus()) {
          binding.codeClearButton.setVisibility(View.VISIBLE);
        } else {
          binding.codeClearButton.setVisibility(View.INVISIBLE);
        }
      }
    };
  }

  private void initViews() {
    // The order here fixes the indices used by highlightField and the focus listener.
    inputFields = new EditText[]{
            binding.oldPhoneInput,
            binding.userNameInput,
            binding.idNumberInput,
            binding.newPhoneInput,
            binding.verificationCodeInput
    };
    iconViews = new ImageView[]{
            binding.oldPhoneIcon,
            binding.userNameIcon,
            binding.idNumberIcon,
            binding.newPhoneIcon,
            binding.verificationCodeIcon
    };
    selectedIcons = new Integer[]{
            R.drawable.icon_phone_click,
            R.drawable.icon_user_name_click,
            R.drawable.icon_id_number_click,
            R.drawable.icon_new_phone_click,
            R.drawable.icon_verifycode_click
    };
    unselectedIcons = new Integer[]{
            R.drawable.icon_phone_unclick,
            R.drawable.icon_user_name_unclick,
            R.drawable.icon_id_number_unclick,
            R.drawable.icon_new_phone_unclick,
            R.drawable.icon_verifycode_unclick
    };
    clearButtons = new ImageButton[]{
            binding.oldClearButton,
            binding.nameClearButton,
            binding.idClearButton,
            binding.newClearButton,
            binding.codeClearButton
    };
  }

  // At least two Chinese characters; the middle dot is allowed after the first one.
  public static boolean isValidName(String name) {
    // The pattern is compiled anew on each call. submitForm trims the input first, so surrounding
    // spaces do not cause a mismatch; a one-character name fails because the second character
    // class is mandatory.
    String regex = "^[\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5]*(?!\\s)$";
    return Pattern.compile(regex).matcher(name).matches();
  }

  private void bindListeners() {
    // Each field gets fresh listener and watcher objects. Because every watcher reads all fields,
    // the result is the same whichever field fires.
    for (int i = 0; i < inputFields.length; i++) {
      inputFields[i].setOnFocusChangeListener(createFocusListener());
      inputFields[i].addTextChangedListener(createTextWatcher());
    }

    // All these clicks route to onClick, which dispatches on the view ID.
    binding.oldClearButton.setOnClickListener(this);
    binding.nameClearButton.setOnClickListener(this);
    binding.idClearButton.setOnClickListener(this);
    binding.newClearButton.setOnClickListener(this);
    binding.codeClearButton.setOnClickListener(this);
    binding.sendVerifyCodeButton.setOnClickListener(this);
    binding.voiceVerifyCodeText.setOnClickListener(this);
    binding.findAccountButton.setOnClickListener(this);
  }

  private void applyHints() {
    for (int i = 0; i < inputFields.length; i++) {
      shrinkHint(inputFields[i]);
    }
  }

  private void shrinkHint(EditText editText) {
    SpannableString span = new SpannableString(editText.getHint());
    // Sets the whole hint to 13 density-independent pixels (the true flag) and leaves the size of
    // typed text unchanged.
    span.setSpan(new AbsoluteSizeSpan(13, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    editText.setHint(span);
  }

  /**
   * Notice shown after a voice code is requested; it has a single dismiss button.
   */
  private void showVoiceDialog() {
    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
    builder.setContent(getString(R.string.voice_dialog_tips));
    builder.setNegativeText(getString(R.string.voice_dialog_button));
    builder.build().show();
  }

  @Override
  public void setVerifyCode(int result) {
    receivedCode = result;
  }

  /**
   * Called right after a code request is enqueued rather than on its reply, so the cooldown starts
   * even if the request later fails.
   */
  public void startCountdown() {
    // One timer serves both the SMS and the voice button.
    if (!phoneCodeCooling && !voiceCodeCooling) {
      // A new timer starts only when neither channel is cooling, so a later request on the other
      // channel joins the running timer. For example, with SMS at 0 s and voice at 20 s, both
      // buttons unlock when the one timer ends at 60 s, and the voice button shows about 40 s
      // left.
      countdownTimer = new ResendCountdownTimer(60000, 1000).start();
    }

    // After the flag is set, the watcher cannot re-enable this button until onFinish clears it.
    if (pendingCodeType == PHONE_VERIFY_SMS) {
      binding.sendVerifyCodeButton.setEnabled(false);
      binding.sendVerifyCodeButton.setTextColor(ContextCompat.getColor(this, R.color.color_value_999999));
      ToastHelper.showToast(this, getString(R.string.toast_send_verify_code));
      phoneCodeCooling = true;
    } else if (pendingCodeType == PHONE_VERIFY_VOICE) {
      binding.voiceVerifyCodeText.setEnabled(false);
      binding.voiceVerifyCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_value_999999));
      showVoiceDialog();
      voiceCodeCooling = true;
    }
  }

  @Override
  public void showAppealResult(int result, String message) {
    // The reply arrives asynchronously, and a dialog cannot be shown on an activity that is
    // finishing or destroyed, so such replies are dropped.
    if (isFinishing() || isDestroyed()) return;

    // Results 1 and 2 share one dialog, which receives the value itself. Result 0 shows a dialog
    // that leads back to login, and any other value shows nothing.
    if (result == 1 || result == 2) {
      FindAccountDialog shareDialog = new FindAccountDialog(this, R.style.commonDialogTheme,
          result, message,
          new FindAccountDialog.FindAccountListener() {

            @Override
            public void onPrimaryAction() {
              // The fields are read at click time, so edits made while the dialog was open are
              // what get passed on.
              String studentId = binding.idNumberInput.getText().toString().trim();
              String oldPhone = binding.oldPhoneInput.getText().toString().trim();
              startActivity(SubmitAppealActivity.Companion.createIntent(
                  FindAccountActivity.this, studentId, oldPhone));
            }

            @Override
            public void onSecondaryAction() {
              binding.submitSuccessLayout.setVisibility(View.VISIBLE);
            }
          });
      shareDialog.show();
    } else if (result == 0) {
      CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
      builder.setTitle(R.string.find_account_dialog_title);
      builder.setContent(message);
      builder.setNegativeText(R.string.find_account_back_login);
      builder.setNegativeListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AppRouter.openLogin(FindAccountActivity.this);
        }
      });
      builder.setCanceledOnTouchOutside(false);
      builder.build().show();
    }
  }

  @Override
  public void showMessage(String message) {
    ToastHelper.showToast(this, message);
  }

  @Override
  public void onClick(View v) {
    // Read once up front for the two code-request cases; the other cases ignore it.
    String newPhone = binding.newPhoneInput.getText().toString().trim();
    switch (v.getId()) {
      case R.id.ib_old_clear:
        // Clearing the text fires the watcher, which hides this button and updates the action
        // buttons.
        binding.oldPhoneInput.getText().clear();
        break;
      case R.id.ib_name_clear:
        binding.userNameInput.getText().clear();
        break;
      case R.id.ib_id_clear:
        binding.idNumberInput.getText().clear();
        break;
      case R.id.ib_new_clear:
        binding.newPhoneInput.getText().clear();
        break;
      case R.id.ib_code_clear:
        binding.verificationCodeInput.getText().clear();
        break;
      case R.id.btn_sendVerifyCode:
        UserActionLogger.logAction(this, "code", "Foundaccount_page");
        // Only the new number is checked here. The watcher enables this button only when the other
        // identity fields are non-empty, but their formats are left to submitForm.
        if (!DisplayUtils.isValidPhone(newPhone)) {
          ToastHelper.showToast(this, R.string.find_account_phone_error_tips);
          return;
        }
        if (newPhone.equals(binding.oldPhoneInput.getText().toString().trim())) {
          ToastHelper.showToast(this, R.string.find_account_phone_diff_tips);
          return;
        }
        // Must be set before startCountdown, which reads it to pick the SMS branch.
        pendingCodeType = PHONE_VERIFY_SMS;
        api.requestSmsCode(newPhone);
        startCountdown();
        break;
      case R.id.tv_voice_verify_code:
        UserActionLogger.logAction(this, "Sound_code", "Foundaccount_page");
        if (!DisplayUtils.isValidPhone(newPhone)) {
          ToastHelper.showToast(this, R.string.find_account_phone_error_tips);
          return;
        }
        if (newPhone.equals(binding.oldPhoneInput.getText().toString().trim())) {
          ToastHelper.showToast(this, R.string.find_account_phone_diff_tips);
          return;
        }
        pendingCodeType = PHONE_VERIFY_VOICE;
        api.requestVoiceCode(newPhone);
        startCountdown();
        break;
      case R.id.btn_find_account:
        UserActionLogger.logAction(this, "Submit", "Foundaccount_page");
        submitForm();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The binding is built first so initViews and the listeners can reach the views. initViews
    // must precede applyHints and bindListeners, which loop over the arrays it fills.
    binding = ActivityFindAccountBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    super.onCreate(savedInstanceState);
    setActionBarTitle(getString(R.string.find_account_title));
    initViews();
    // Created before the listeners are bound, so no click can reach a null api.
    api = new FindAccountApiClient(this);
    applyHints();
    bindListeners();
  }

  @Override
  protected void onDestroy() {
    // Stops pending ticks from updating the views of a destroyed activity; the timer is null when
    // no code was ever requested.
    if (countdownTimer != null) {
      countdownTimer.cancel();
    }
    super.onDestroy();
  }

  /**
   * An inner class, so it can reach binding and the two cooling flags; each callback updates only
   * the buttons whose flag is set.
   */
  class ResendCountdownTimer extends CountDownTimer {
    @Override
    public void onFinish() {
      // Both buttons switch to the resend label and are re-enabled without checking that the
      // identity fields are still filled; the next edit lets the watcher correct that.
      if (phoneCodeCooling) {
        binding.sendVerifyCodeButton.setText(getString(R.string.confirm_account_resend));
        binding.sendVerifyCodeButton.setEnabled(true);
        binding.sendVerifyCodeButton.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_ce0000));
        phoneCodeCooling = false;
      }
      if (voiceCodeCooling) {
        binding.voiceVerifyCodeText.setText(getString(R.string.confirm_account_resend));
        binding.voiceVerifyCodeText.setEnabled(true);
        binding.voiceVerifyCodeText.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_1f81d2));
        voiceCodeCooling = false;
      }
    }

    @Override
    public void onTick(long remaining) {
      if (phoneCodeCooling) {
        // Integer division truncates, so 42700 ms remaining shows 42 followed by the resend-time
        // suffix.
        binding.sendVerifyCodeButton.setText(remaining / 1000 + getString(R.string.usercenter_resend_time));
      }
      if (voiceCodeCooling) {
        binding.voiceVerifyCodeText.setText(remaining / 1000 + getString(R.string.usercenter_resend_time));
      }
    }

    public ResendCountdownTimer(long millisInFuture, long interval) {
      super(millisInFuture, interval);
    }
  }
}
