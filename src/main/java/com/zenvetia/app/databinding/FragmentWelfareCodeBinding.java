/*
 * Wraps the fragment_welfare_code layout, a LinearLayout root holding a receive Button and a code
 * EditText, as a typed ViewBinding. inflate inflates the layout detached and then calls bind. bind
 * resolves the Button first and the EditText second, and throws a NullPointerException naming
 * whichever id is missing first, so a layout lacking both views reports btn_receive.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class FragmentWelfareCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final EditText etInputCode;

  private FragmentWelfareCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnReceive,
      @NonNull EditText etInputCode) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.etInputCode = etInputCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it, while leaving attachment to the explicit addView below. That call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welfare_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_receive;
      Button btnReceive = (Button) rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = (EditText) rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentWelfareCodeBinding((LinearLayout) rootView, btnReceive, etInputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
