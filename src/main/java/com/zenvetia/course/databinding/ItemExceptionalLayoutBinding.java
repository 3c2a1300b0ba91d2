/*
 * Binds a LinearLayout-rooted layout whose nine child views are located once by id and kept in
 * final fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. Every view is required:
 * bind looks them up in a fixed order and throws on the first one it cannot find, so a binding
 * that exists always holds all nine non-null references. The fields never change after
 * construction, so a single binding matches one view tree for its whole life.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Instances come only from bind, because the constructor is private and bind is the only place
 * that calls it.
 */
public final class ItemExceptionalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogExceptionalCancel;

  /**
   * The field name is kept exactly as written, since callers reference it by that name.
   */
  @NonNull
  public final Button dialogExceptionalSubmitLayou;

  @NonNull
  public final RelativeLayout sendGoldCoinsLayout;

  /**
   * The three text views and their image views come in One, Two and Three pairs, and bind resolves
   * each one separately.
   */
  @NonNull
  public final TextView sendGoldCoinsOne;

  @NonNull
  public final ImageView sendGoldCoinsOneSmile;

  @NonNull
  public final TextView sendGoldCoinsThree;

  @NonNull
  public final ImageView sendGoldCoinsThreeSmile;

  @NonNull
  public final TextView sendGoldCoinsTwo;

  @NonNull
  public final ImageView sendGoldCoinsTwoSmile;

  private ItemExceptionalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogExceptionalCancel,
      @NonNull Button dialogExceptionalSubmitLayou,
      @NonNull RelativeLayout sendGoldCoinsLayout,
      @NonNull TextView sendGoldCoinsOne,
      @NonNull ImageView sendGoldCoinsOneSmile,
      @NonNull TextView sendGoldCoinsThree,
      @NonNull ImageView sendGoldCoinsThreeSmile,
      @NonNull TextView sendGoldCoinsTwo,
      @NonNull ImageView sendGoldCoinsTwoSmile) {
    this.rootView = rootView;
    this.dialogExceptionalCancel = dialogExceptionalCancel;
    this.dialogExceptionalSubmitLayou = dialogExceptionalSubmitLayou;
    this.sendGoldCoinsLayout = sendGoldCoinsLayout;
    this.sendGoldCoinsOne = sendGoldCoinsOne;
    this.sendGoldCoinsOneSmile = sendGoldCoinsOneSmile;
    this.sendGoldCoinsThree = sendGoldCoinsThree;
    this.sendGoldCoinsThreeSmile = sendGoldCoinsThreeSmile;
    this.sendGoldCoinsTwo = sendGoldCoinsTwo;
    this.sendGoldCoinsTwoSmile = sendGoldCoinsTwoSmile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and no attaching is
    // done.
    return ItemExceptionalLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build LayoutParams suited
    // to that parent, without adding the view to it yet.
    View root = inflater.inflate(LayoutIds.item_exceptional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemExceptionalLayoutBinding.bind(root);
  }

  @NonNull
  public static ItemExceptionalLayoutBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, including the root itself. The lookups run in
    // declaration order, so if two views are absent, only the first one is named in the exception.
    RelativeLayout dialogExceptionalCancel = rootView.findViewById(CourseViewIds.dialog_exceptional_cancel);
    if (dialogExceptionalCancel == null){
      // getResourceName turns the numeric id into its "package:type/entry" name, so the message
      // shows which view is missing instead of a bare number.
      String missingId = rootView.getResources().getResourceName(CourseViewIds.dialog_exceptional_cancel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    Button dialogExceptionalSubmitLayou = rootView.findViewById(CourseViewIds.dialog_exceptional_submit_layou);
    if (dialogExceptionalSubmitLayou == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.dialog_exceptional_submit_layou);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout sendGoldCoinsLayout = rootView.findViewById(CourseViewIds.send_gold_coins_layout);
    if (sendGoldCoinsLayout == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sendGoldCoinsOne = rootView.findViewById(CourseViewIds.send_gold_coins_one);
    if (sendGoldCoinsOne == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_one);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView sendGoldCoinsOneSmile = rootView.findViewById(CourseViewIds.send_gold_coins_one_smile);
    if (sendGoldCoinsOneSmile == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_one_smile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sendGoldCoinsThree = rootView.findViewById(CourseViewIds.send_gold_coins_three);
    if (sendGoldCoinsThree == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_three);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView sendGoldCoinsThreeSmile = rootView.findViewById(CourseViewIds.send_gold_coins_three_smile);
    if (sendGoldCoinsThreeSmile == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_three_smile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sendGoldCoinsTwo = rootView.findViewById(CourseViewIds.send_gold_coins_two);
    if (sendGoldCoinsTwo == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_two);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView sendGoldCoinsTwoSmile = rootView.findViewById(CourseViewIds.send_gold_coins_two_smile);
    if (sendGoldCoinsTwoSmile == null){
      String missingId = rootView.getResources().getResourceName(CourseViewIds.send_gold_coins_two_smile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root is cast only after all nine lookups succeed, so a missing child is reported before
    // a root of the wrong type would fail this cast.
    return new ItemExceptionalLayoutBinding((LinearLayout) rootView, dialogExceptionalCancel,
            dialogExceptionalSubmitLayou, sendGoldCoinsLayout, sendGoldCoinsOne,
            sendGoldCoinsOneSmile, sendGoldCoinsThree, sendGoldCoinsThreeSmile, sendGoldCoinsTwo,
            sendGoldCoinsTwoSmile);
  }
}
