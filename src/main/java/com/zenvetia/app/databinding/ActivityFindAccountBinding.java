/*
 * Maps the activity_find_account layout, whose root is a LinearLayout, onto typed fields. Those
 * fields cover the form: name, ID number, old and new phone, verification code and remark inputs,
 * their clear buttons and icons, the action buttons, a success layout and a voice-code text.
 * inflate builds the view tree and hands its root to bind. bind resolves twenty-one ids in a fixed
 * order and builds a nested ToolbarBinding for the included toolbar. It reaches the private
 * constructor only when every lookup succeeds, and otherwise throws with the resource name of the
 * first view it could not find.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityFindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two buttons come from btn_find_account and btn_sendVerifyCode, and they are the first two
   * views bind resolves.
   */
  @NonNull
  public final Button findAccountButton;

  @NonNull
  public final Button sendVerifyCodeButton;

  /**
   * These six EditText fields correspond to the et_ ids that bind looks up right after the
   * buttons, in the order id number, new phone, old phone, remark, user name, verification code.
   */
  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final EditText newPhoneInput;

  @NonNull
  public final EditText oldPhoneInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final EditText verificationCodeInput;

  /**
   * These five ImageButton fields come from the ib_ ids. Each name matches one of the inputs above
   * by its prefix, for example codeClearButton with verificationCodeInput.
   */
  @NonNull
  public final ImageButton codeClearButton;

  @NonNull
  public final ImageButton idClearButton;

  @NonNull
  public final ImageButton nameClearButton;

  @NonNull
  public final ImageButton newClearButton;

  @NonNull
  public final ImageButton oldClearButton;

  /**
   * These five ImageView fields come from the iv_ ids and are resolved after the clear buttons.
   * iv_old_phone is looked up under that exact id, with no _num suffix.
   */
  @NonNull
  public final ImageView idNumberIcon;

  @NonNull
  public final ImageView newPhoneIcon;

  @NonNull
  public final ImageView oldPhoneIcon;

  @NonNull
  public final ImageView userNameIcon;

  @NonNull
  public final ImageView verificationCodeIcon;

  /**
   * This LinearLayout comes from ll_submit_success, and bind resolves it just before the toolbar.
   */
  @NonNull
  public final LinearLayout submitSuccessLayout;

  @NonNull
  public final TextView voiceVerifyCodeText;

  /**
   * The private constructor takes its arguments in the same order bind resolves them, with the
   * toolbar binding second to last. It is called only from bind once all lookups succeed, so no
   * argument is null there.
   */
  private ActivityFindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button findAccountButton, @NonNull Button sendVerifyCodeButton,
      @NonNull EditText idNumberInput, @NonNull EditText newPhoneInput,
      @NonNull EditText oldPhoneInput, @NonNull EditText remarkInput,
      @NonNull EditText userNameInput, @NonNull EditText verificationCodeInput,
      @NonNull ImageButton codeClearButton, @NonNull ImageButton idClearButton,
      @NonNull ImageButton nameClearButton, @NonNull ImageButton newClearButton,
      @NonNull ImageButton oldClearButton, @NonNull ImageView idNumberIcon,
      @NonNull ImageView newPhoneIcon, @NonNull ImageView oldPhoneIcon,
      @NonNull ImageView userNameIcon, @NonNull ImageView verificationCodeIcon,
      @NonNull LinearLayout submitSuccessLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView voiceVerifyCodeText) {
    this.rootView = rootView;
    this.findAccountButton = findAccountButton;
    this.sendVerifyCodeButton = sendVerifyCodeButton;
    this.idNumberInput = idNumberInput;
    this.newPhoneInput = newPhoneInput;
    this.oldPhoneInput = oldPhoneInput;
    this.remarkInput = remarkInput;
    this.userNameInput = userNameInput;
    this.verificationCodeInput = verificationCodeInput;
    this.codeClearButton = codeClearButton;
    this.idClearButton = idClearButton;
    this.nameClearButton = nameClearButton;
    this.newClearButton = newClearButton;
    this.oldClearButton = oldClearButton;
    this.idNumberIcon = idNumberIcon;
    this.newPhoneIcon = newPhoneIcon;
    this.oldPhoneIcon = oldPhoneIcon;
    this.userNameIcon = userNameIcon;
    this.verificationCodeIcon = verificationCodeIcon;
    this.submitSuccessLayout = submitSuccessLayout;
    this.voiceVerifyCodeText = voiceVerifyCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the flag is false, so the inflated tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters. The returned root is the
    // inflated LinearLayout, not the parent, and it is what bind needs. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // The lookups run from top to bottom. Each one stores its id in id before searching, so a
      // null result leaves id pointing at the view that was absent.
      id = R.id.btn_find_account;
      Button findAccountButton = rootView.findViewById(id);
      if (findAccountButton == null) {
        break missingId;
      }

      id = R.id.btn_sendVerifyCode;
      Button sendVerifyCodeButton = rootView.findViewById(id);
      if (sendVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText idNumberInput = rootView.findViewById(id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.et_new_phone_num;
      EditText newPhoneInput = rootView.findViewById(id);
      if (newPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_old_phone_num;
      EditText oldPhoneInput = rootView.findViewById(id);
      if (oldPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText userNameInput = rootView.findViewById(id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText verificationCodeInput = rootView.findViewById(id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.ib_code_clear;
      ImageButton codeClearButton = rootView.findViewById(id);
      if (codeClearButton == null) {
        break missingId;
      }

      id = R.id.ib_id_clear;
      ImageButton idClearButton = rootView.findViewById(id);
      if (idClearButton == null) {
        break missingId;
      }

      id = R.id.ib_name_clear;
      ImageButton nameClearButton = rootView.findViewById(id);
      if (nameClearButton == null) {
        break missingId;
      }

      id = R.id.ib_new_clear;
      ImageButton newClearButton = rootView.findViewById(id);
      if (newClearButton == null) {
        break missingId;
      }

      id = R.id.ib_old_clear;
      ImageButton oldClearButton = rootView.findViewById(id);
      if (oldClearButton == null) {
        break missingId;
      }

      id = R.id.iv_id_number;
      ImageView idNumberIcon = rootView.findViewById(id);
      if (idNumberIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_phone_num;
      ImageView newPhoneIcon = rootView.findViewById(id);
      if (newPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_old_phone;
      ImageView oldPhoneIcon = rootView.findViewById(id);
      if (oldPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_name;
      ImageView userNameIcon = rootView.findViewById(id);
      if (userNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_verification_code;
      ImageView verificationCodeIcon = rootView.findViewById(id);
      if (verificationCodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_submit_success;
      LinearLayout submitSuccessLayout = rootView.findViewById(id);
      if (submitSuccessLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under the toolbar id is wrapped by ToolbarBinding.bind and passed to the
      // constructor as a nested binding. Any exception from that call propagates from here before
      // tv_voice_verify_code is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_voice_verify_code;
      TextView voiceVerifyCodeText = rootView.findViewById(id);
      if (voiceVerifyCodeText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only at this point. A root of another type
      // therefore passes every lookup and then fails with ClassCastException.
      return new ActivityFindAccountBinding((LinearLayout) rootView, findAccountButton,
          sendVerifyCodeButton, idNumberInput, newPhoneInput, oldPhoneInput, remarkInput,
          userNameInput, verificationCodeInput, codeClearButton, idClearButton, nameClearButton,
          newClearButton, oldClearButton, idNumberIcon, newPhoneIcon, oldPhoneIcon, userNameIcon,
          verificationCodeIcon, submitSuccessLayout, binding_toolbar, voiceVerifyCodeText);
    }
    // The name reported is that of the first failed lookup. For example, if ib_new_clear is
    // missing, the message names it, and the ib_old_clear lookup and everything after it is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
