/*
 * Binds the fragment_video_quizz layout, made of a RelativeLayout root plus a RecyclerView, a
 * ZenvetiaNoNetworkLayout, a second RelativeLayout, a WebView and an ImageView. Each view is
 * looked up once and kept as a final public field. The inflate overloads create the tree and pass
 * its root to bind. bind finds each child by ID in field order, reports the first one that is
 * missing, and otherwise builds the instance through the private constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentVideoQuizzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentOnliveQuizzList;

  @NonNull
  public final ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout;

  @NonNull
  public final RelativeLayout fragmentOnliveQuizzRlEmpty;

  @NonNull
  public final WebView fragmentOnliveQuizzWebview;

  @NonNull
  public final ImageView ivNoData;

  private FragmentVideoQuizzBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentOnliveQuizzList,
      @NonNull ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout,
      @NonNull RelativeLayout fragmentOnliveQuizzRlEmpty, @NonNull WebView fragmentOnliveQuizzWebview,
      @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.fragmentOnliveQuizzList = fragmentOnliveQuizzList;
    this.fragmentOnliveQuizzNoNetworkLayout = fragmentOnliveQuizzNoNetworkLayout;
    this.fragmentOnliveQuizzRlEmpty = fragmentOnliveQuizzRlEmpty;
    this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(LayoutIds.fragment_video_quizz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoQuizzBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup returned null.
    int id;
    // Breaking out of this block is the only way to reach the error code below; a complete set of
    // views returns from inside it.
    missingId: {
      id = CourseViewIds.fragment_onlive_quizz_list;
      RecyclerView fragmentOnliveQuizzList = rootView.findViewById(id);
      if (fragmentOnliveQuizzList == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_no_network_layout;
      ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout = rootView.findViewById(id);
      if (fragmentOnliveQuizzNoNetworkLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_rl_empty;
      RelativeLayout fragmentOnliveQuizzRlEmpty = rootView.findViewById(id);
      if (fragmentOnliveQuizzRlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_webview;
      WebView fragmentOnliveQuizzWebview = rootView.findViewById(id);
      if (fragmentOnliveQuizzWebview == null) {
        break missingId;
      }

      id = CourseViewIds.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new FragmentVideoQuizzBinding((RelativeLayout) rootView, fragmentOnliveQuizzList,
          fragmentOnliveQuizzNoNetworkLayout, fragmentOnliveQuizzRlEmpty, fragmentOnliveQuizzWebview,
          ivNoData);
    }
    // Converted to a readable resource name so the exception names the missing view; if only the
    // WebView is absent, for example, the message carries fragment_onlive_quizz_webview's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
