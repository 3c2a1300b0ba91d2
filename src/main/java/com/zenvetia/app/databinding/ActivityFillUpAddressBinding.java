/*
 * Binds the activity_fill_up_address layout, whose root is a RelativeLayout, to typed fields for
 * its inputs, texts, confirm button and dialog layout. The inflate overloads create the tree, and
 * bind resolves thirteen ids one after another before calling the private constructor. A lookup
 * that returns null jumps to the shared error path, which turns the failing id into its resource
 * name and throws. The instance holds only final references, so callers read its views directly
 * and never search the tree again.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ActivityFillUpAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the Button found under confirmBtn.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * This field holds the RelativeLayout found under the id dialogBtn; the field's type follows the
   * view's class, not its id.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final EditText addressInput;

  /**
   * This EditText comes from et_area and is separate from the view found under area, which is
   * looked up as a TextView.
   */
  @NonNull
  public final EditText areaInput;

  @NonNull
  public final EditText receiveNameInput;

  @NonNull
  public final TextView dialogTipsText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseNumberText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView userPhoneText;

  private ActivityFillUpAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityFillUpAddress, @NonNull TextView area,
      @NonNull ImageView arrow,
      @NonNull Button confirmButton, @NonNull RelativeLayout dialogLayout,
      @NonNull EditText addressInput, @NonNull EditText areaInput,
      @NonNull EditText receiveNameInput, @NonNull TextView dialogTipsText,
      @NonNull TextView courseNameText, @NonNull TextView courseNumberText,
      @NonNull TextView giftNameText, @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialogLayout = dialogLayout;
    this.addressInput = addressInput;
    this.areaInput = areaInput;
    this.receiveNameInput = receiveNameInput;
    this.dialogTipsText = dialogTipsText;
    this.courseNameText = courseNameText;
    this.courseNumberText = courseNumberText;
    this.giftNameText = giftNameText;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload forwards a null parent and false, so the result is never attached to anything.
   */
  @NonNull
  public static ActivityFillUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Adding to it happens below so
    // that bind gets the inflated root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_fill_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillUpAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // These first three views are checked the same way as the rest, so if any of them is absent,
      // bind throws before the later lookups run.
      id = R.id.activity_fill_up_address;
      LinearLayout activityFillUpAddress = rootView.findViewById(id);
      if (activityFillUpAddress == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The lookup is generic, so the RelativeLayout type comes from the declared local. If the
      // view under dialogBtn has another class, the assignment throws ClassCastException.
      id = R.id.dialogBtn;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.et_Address;
      EditText addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText areaInput = rootView.findViewById(id);
      if (areaInput == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditText receiveNameInput = rootView.findViewById(id);
      if (receiveNameInput == null) {
        break missingId;
      }

      id = R.id.textDialogTips;
      TextView dialogTipsText = rootView.findViewById(id);
      if (dialogTipsText == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseNameText = rootView.findViewById(id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView courseNumberText = rootView.findViewById(id);
      if (courseNumberText == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = rootView.findViewById(id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView userPhoneText = rootView.findViewById(id);
      if (userPhoneText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen lookups succeed. A root
      // of a different type therefore fails with ClassCastException rather than with the
      // missing-view message.
      return new ActivityFillUpAddressBinding((RelativeLayout) rootView, activityFillUpAddress,
          area, arrow, confirmButton, dialogLayout,
          addressInput, areaInput, receiveNameInput, dialogTipsText, courseNameText,
          courseNumberText, giftNameText, userPhoneText);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, if
    // tv_gift_name is absent, tv_user_phone is never searched and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
