/*
 * Gives typed access to the views of the activity_feed_back layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the toolbar view in a nested ToolbarBinding, and then calls the private
 * constructor. The first absent view ends bind with an exception that names its resource. Every
 * field is final and set once, so one binding always refers to one view tree.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText feedBackInput;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final RelativeLayout feedBackLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView limitLengthText;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EditText feedBackInput,
      @NonNull LinearLayout successLayout, @NonNull RelativeLayout feedBackLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView limitLengthText) {
    this.rootView = rootView;
    this.container = container;
    this.feedBackInput = feedBackInput;
    this.successLayout = successLayout;
    this.feedBackLayout = feedBackLayout;
    this.toolbar = toolbar;
    this.limitLengthText = limitLengthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout is built detached, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, and it returns the
    // inflated root rather than the parent. Attaching separately keeps bind working on that root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_feed_back;
      EditText feedBackInput = rootView.findViewById(id);
      if (feedBackInput == null) {
        break missingId;
      }

      id = R.id.ll_feed_back_success;
      LinearLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout feedBackLayout = rootView.findViewById(id);
      if (feedBackLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so ToolbarBinding.bind always receives an existing
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_limit_length;
      TextView limitLengthText = rootView.findViewById(id);
      if (limitLengthText == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((RelativeLayout) rootView, container, feedBackInput,
          successLayout, feedBackLayout, binding_toolbar, limitLengthText);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // if ll_feed_back_success is missing, the toolbar and tv_limit_length lookups never run and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
