/*
 * Gives typed access to the views of the test gift layout: an image, a gift container, a Lottie
 * animation view, four buttons and a title. bind checks all eight ids in a fixed order and builds
 * an instance only when each one is found. The first missing id stops the search, and its resource
 * name goes into the thrown NullPointerException. inflate creates the tree detached from its
 * parent, adds it by hand when asked, and then calls bind, so both paths apply the same checks.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * The constructor is private and getRoot returns the ConstraintLayout root, so instances exist
 * only through bind or inflate.
 */
public final class ActivityTestGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTest;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Button testBtnAnim;

  @NonNull
  public final Button testCancel;

  @NonNull
  public final Button testGift;

  @NonNull
  public final Button testRotate;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivTest, @NonNull LinearLayout llGiftContainer,
      @NonNull LottieAnimationView lottie, @NonNull Button testBtnAnim, @NonNull Button testCancel,
      @NonNull Button testGift, @NonNull Button testRotate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.llGiftContainer = llGiftContainer;
    this.lottie = lottie;
    this.testBtnAnim = testBtnAnim;
    this.testCancel = testCancel;
    this.testGift = testGift;
    this.testRotate = testRotate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(LayoutIds.activity_test_gift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the first four views exist but test_cancel does not, id equals test_cancel at
    // the break, the message names it, and the lookups for test_gift, test_rotate and tv_title
    // never run.
    missingId: {
      id = CourseViewIds.iv_test;
      SimpleDraweeView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = CourseViewIds.ll_gift_container;
      LinearLayout llGiftContainer = rootView.findViewById(id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = CourseViewIds.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = CourseViewIds.test_btn_anim;
      Button testBtnAnim = rootView.findViewById(id);
      if (testBtnAnim == null) {
        break missingId;
      }

      id = CourseViewIds.test_cancel;
      Button testCancel = rootView.findViewById(id);
      if (testCancel == null) {
        break missingId;
      }

      id = CourseViewIds.test_gift;
      Button testGift = rootView.findViewById(id);
      if (testGift == null) {
        break missingId;
      }

      id = CourseViewIds.test_rotate;
      Button testRotate = rootView.findViewById(id);
      if (testRotate == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityTestGiftBinding((ConstraintLayout) rootView, ivTest, llGiftContainer,
          lottie, testBtnAnim, testCancel, testGift, testRotate, tvTitle);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
