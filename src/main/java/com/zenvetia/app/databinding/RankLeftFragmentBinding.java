/*
 * Gives typed access to the rank list fragment's header and RecyclerView, after inflating its
 * layout or binding an existing view. bind looks up five views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Its three text views must be present
 * for bind to succeed, while the binding exposes the header and the list.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * {@link ViewBinding} Implementation for layout <code>rank_left_fragment.xml</code>.
 *
 * @see ViewBinding
 */
public final class RankLeftFragmentBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.RelativeLayout</code>.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The <code>android.widget.RelativeLayout</code>
   * <br>
   * <b>id</b>: <code>R.id.head</code>
   */
  @NonNull
  public final RelativeLayout headView;

  /**
   * The <code>androidx.recyclerview.widget.RecyclerView</code>
   * <br>
   * <b>id</b>: <code>R.id.rankLeftList</code>
   */
  @NonNull
  public final RecyclerView rankLeftListView;

  /**
   * Private, so only bind creates instances, and only after confirming that all five views exist.
   */
  private RankLeftFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headView,
      @NonNull RecyclerView rankLeftListView, @NonNull TextView textLeftView,
      @NonNull TextView textMidView, @NonNull TextView textRightView) {
    this.rootView = rootView;
    this.headView = headView;
    this.rankLeftListView = rankLeftListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static RankLeftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLeftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the fragment root. Passing parent still
    // lets the root take layout params suited to it, and attaching happens below.
    View root = inflater.inflate(R.layout.rank_left_fragment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLeftFragmentBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the exception after a break names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.head;
      RelativeLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rankLeftList;
      RecyclerView rankLeftListView = rootView.findViewById(id);
      if (rankLeftListView == null) {
        break missingId;
      }

      // text_left, text_mid and text_right must exist in the layout even though no field holds
      // them; if any of them is missing, bind throws.
      id = R.id.text_left;
      TextView textLeftView = rootView.findViewById(id);
      if (textLeftView == null) {
        break missingId;
      }

      id = R.id.text_mid;
      TextView textMidView = rootView.findViewById(id);
      if (textMidView == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRightView = rootView.findViewById(id);
      if (textRightView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException if the layout's root is
      // another type.
      return new RankLeftFragmentBinding((RelativeLayout) rootView, headView, rankLeftListView,
          textLeftView, textMidView, textRightView);
    }
    // For example, if rankLeftList is absent, id still holds R.id.rankLeftList when the break
    // reaches here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
