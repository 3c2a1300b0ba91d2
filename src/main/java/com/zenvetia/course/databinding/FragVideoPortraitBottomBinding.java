/*
 * Binds the frag_video_portrait_bottom layout: a ConstraintLayout root with a ViewPager, a
 * TabLayout, a LinearLayout, two FrameLayouts and an included block that gets its own binding
 * through ActivityNewVideoPromoteBinding. Callers either call inflate, which builds the tree and
 * passes its root to bind, or call bind on a tree they already hold. bind looks up each view once
 * and keeps it in a final field, so later access needs no search. If any view is missing, bind
 * throws rather than return a partly filled object.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragVideoPortraitBottomBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager knowledgeImPage;

  @NonNull
  public final TabLayout knowledgeImTab;

  @NonNull
  public final LinearLayout knowledgeImTabLayout;

  /**
   * This field holds a binding, not a plain View, so the views inside the included block are
   * reached through it.
   */
  @NonNull
  public final ActivityNewVideoPromoteBinding newVideoPromote;

  @NonNull
  public final FrameLayout onlineChatFraglayout;

  @NonNull
  public final FrameLayout promoteViewLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private FragVideoPortraitBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager knowledgeImPage, @NonNull TabLayout knowledgeImTab,
      @NonNull LinearLayout knowledgeImTabLayout,
      @NonNull ActivityNewVideoPromoteBinding newVideoPromote,
      @NonNull FrameLayout onlineChatFraglayout, @NonNull FrameLayout promoteViewLayout) {
    this.rootView = rootView;
    this.knowledgeImPage = knowledgeImPage;
    this.knowledgeImTab = knowledgeImTab;
    this.knowledgeImTabLayout = knowledgeImTabLayout;
    this.newVideoPromote = newVideoPromote;
    this.onlineChatFraglayout = onlineChatFraglayout;
    this.promoteViewLayout = promoteViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent, while attaching is left to the next step. attachToParent set to true
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(LayoutIds.frag_video_portrait_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPortraitBottomBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = CourseViewIds.knowledge_im_page;
      // findViewById searches rootView and all of its descendants, so a view may sit at any depth.
      ViewPager knowledgeImPage = rootView.findViewById(id);
      if (knowledgeImPage == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_im_tab;
      TabLayout knowledgeImTab = rootView.findViewById(id);
      if (knowledgeImTab == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_im_tab_layout;
      LinearLayout knowledgeImTabLayout = rootView.findViewById(id);
      if (knowledgeImTabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.new_video_promote;
      View newVideoPromote = rootView.findViewById(id);
      if (newVideoPromote == null) {
        break missingId;
      }
      // The included layout is bound in turn. If one of its own views is missing, this nested bind
      // throws before the lookups below run.
      ActivityNewVideoPromoteBinding binding_newVideoPromote = ActivityNewVideoPromoteBinding.bind(newVideoPromote);

      id = CourseViewIds.online_chat_fraglayout;
      FrameLayout onlineChatFraglayout = rootView.findViewById(id);
      if (onlineChatFraglayout == null) {
        break missingId;
      }

      id = CourseViewIds.promote_view_layout;
      FrameLayout promoteViewLayout = rootView.findViewById(id);
      if (promoteViewLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragVideoPortraitBottomBinding((ConstraintLayout) rootView, knowledgeImPage,
          knowledgeImTab, knowledgeImTabLayout, binding_newVideoPromote, onlineChatFraglayout,
          promoteViewLayout);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if online_chat_fraglayout is absent, the first four lookups succeed and the message names
    // online_chat_fraglayout. Only the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
