/*
 * Gives typed access to one rank list row: the left, middle and right text views and the grade
 * name text, all held in final fields next to the RelativeLayout root. The single inflate overload
 * creates the row layout under an optional parent and passes the result to bind. bind requires
 * each of the four text views and otherwise throws a NullPointerException naming the absent id.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * {@link ViewBinding} Implementation for layout <code>rank_left_item.xml</code>.
 *
 * @see ViewBinding
 */
public final class RankLeftItemBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.RelativeLayout</code>.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.text_left</code>
   */
  @NonNull
  public final TextView leftTextView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.text_mid</code>
   */
  @NonNull
  public final TextView midTextView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.text_right</code>
   */
  @NonNull
  public final TextView rightTextView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_grade_name</code>
   */
  @NonNull
  public final TextView gradeNameView;

  /**
   * Private, so bind is the only path to an instance, and every field is checked for null before
   * it is stored.
   */
  private RankLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftTextView,
      @NonNull TextView midTextView, @NonNull TextView rightTextView,
      @NonNull TextView gradeNameView) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.midTextView = midTextView;
    this.rightTextView = rightTextView;
    this.gradeNameView = gradeNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate gets the row itself back; the parent, which may be null,
    // only shapes the row's layout params.
    View root = inflater.inflate(R.layout.rank_left_item, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLeftItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first missing view in search order.
    int id;
    missingId: {
      id = R.id.text_left;
      TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.text_mid;
      TextView midTextView = rootView.findViewById(id);
      if (midTextView == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView gradeNameView = rootView.findViewById(id);
      if (gradeNameView == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a RelativeLayout.
      return new RankLeftItemBinding((RelativeLayout) rootView, leftTextView, midTextView,
          rightTextView, gradeNameView);
    }
    // getResourceName turns the stored int id back into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
