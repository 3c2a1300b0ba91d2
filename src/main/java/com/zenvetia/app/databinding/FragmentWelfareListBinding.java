/*
 * Gives typed access to the welfare_list RecyclerView inside the LinearLayout root of
 * fragment_welfare_list. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes it to bind. bind either returns the holder or throws a NullPointerException
 * carrying the resource name of welfare_list when that view cannot be found.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class FragmentWelfareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView welfareList;

  private FragmentWelfareListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView welfareList) {
    this.rootView = rootView;
    this.welfareList = welfareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welfare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.welfare_list;
      // findViewById searches the whole subtree under rootView, so the list need not be a direct
      // child.
      RecyclerView welfareList = (RecyclerView) rootView.findViewById(id);
      if (welfareList == null) {
        break missingId;
      }

      return new FragmentWelfareListBinding((LinearLayout) rootView, welfareList);
    }
    // The resource name is resolved only on this failure path, so the lookup costs nothing when
    // binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
