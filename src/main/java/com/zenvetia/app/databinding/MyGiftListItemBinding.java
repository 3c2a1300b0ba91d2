/*
 * Gives typed access to the views of one gift list item. The inflate overloads create the layout
 * and pass its root to bind, which looks up each expected view by id and builds the binding only
 * when all of them are present. A missing view stops the lookup at that point and raises a
 * NullPointerException that names the absent id. Once built, the binding holds its root and
 * thirteen child views in final fields, so they stay fixed for the life of the object.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

/**
 * {@link ViewBinding} Implementation for layout <code>my_gift_list_item.xml</code>.
 *
 * @see ViewBinding
 */
public final class MyGiftListItemBinding implements ViewBinding {
  /**
   * The root view of this binding as <code>android.widget.LinearLayout</code>.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The <code>android.widget.LinearLayout</code>
   * <br>
   * <b>id</b>: <code>R.id.ll_express_company</code>
   */
  @NonNull
  public final LinearLayout expressCompanyLayout;

  /**
   * The <code>android.widget.LinearLayout</code>
   * <br>
   * <b>id</b>: <code>R.id.ll_express_number</code>
   */
  @NonNull
  public final LinearLayout expressNumberLayout;

  /**
   * The <code>android.widget.LinearLayout</code>
   * <br>
   * <b>id</b>: <code>R.id.ll_gift_address</code>
   */
  @NonNull
  public final LinearLayout giftAddressLayout;

  /**
   * The <code>android.widget.RelativeLayout</code>
   * <br>
   * <b>id</b>: <code>R.id.rl_address</code>
   */
  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_complement_address</code>
   */
  @NonNull
  public final TextView complementAddressView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_copy_express_number</code>
   */
  @NonNull
  public final TextView copyExpressNumberView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_course_name</code>
   */
  @NonNull
  public final TextView courseNameView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_course_number</code>
   */
  @NonNull
  public final TextView courseNumberView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_express_company</code>
   */
  @NonNull
  public final TextView expressCompanyView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_express_number</code>
   */
  @NonNull
  public final TextView expressNumberView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_gift_address</code>
   */
  @NonNull
  public final TextView giftAddressView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_gift_name</code>
   */
  @NonNull
  public final TextView giftNameView;

  /**
   * The <code>android.widget.TextView</code>
   * <br>
   * <b>id</b>: <code>R.id.tv_gift_state</code>
   */
  @NonNull
  public final TextView giftStateView;

  /**
   * Private, so bind is the only way to create an instance, and only after it has checked every
   * argument against null.
   */
  private MyGiftListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expressCompanyLayout, @NonNull LinearLayout expressNumberLayout,
      @NonNull LinearLayout giftAddressLayout, @NonNull RelativeLayout addressLayout,
      @NonNull TextView complementAddressView, @NonNull TextView copyExpressNumberView,
      @NonNull TextView courseNameView, @NonNull TextView courseNumberView,
      @NonNull TextView expressCompanyView, @NonNull TextView expressNumberView,
      @NonNull TextView giftAddressView, @NonNull TextView giftNameView,
      @NonNull TextView giftStateView) {
    this.rootView = rootView;
    this.expressCompanyLayout = expressCompanyLayout;
    this.expressNumberLayout = expressNumberLayout;
    this.giftAddressLayout = giftAddressLayout;
    this.addressLayout = addressLayout;
    this.complementAddressView = complementAddressView;
    this.copyExpressNumberView = copyExpressNumberView;
    this.courseNameView = courseNameView;
    this.courseNumberView = courseNumberView;
    this.expressCompanyView = expressCompanyView;
    this.expressNumberView = expressNumberView;
    this.giftAddressView = giftAddressView;
    this.giftNameView = giftNameView;
    this.giftStateView = giftStateView;
  }

  /**
   * Returns the same LinearLayout that bind received, the outermost view of the inflated item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static MyGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater returns the parent when it attaches, and
    // bind needs the item root. Passing parent still lets the root take layout params suited to
    // that container; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.my_gift_list_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGiftListItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It is set before each findViewById, so after a break it still
    // names the view that was missing.
    int id;
    // Labeled block: each lookup that returns null breaks out to the throw below, and only a run
    // that finds every view reaches the return. The lookup order decides which id is reported when
    // several are absent. For example, if both tv_course_name and tv_gift_name are missing, the
    // error names tv_course_name because it is searched first.
    missingId: {
      id = R.id.ll_express_company;
      LinearLayout expressCompanyLayout = rootView.findViewById(id);
      if (expressCompanyLayout == null) {
        break missingId;
      }

      id = R.id.ll_express_number;
      LinearLayout expressNumberLayout = rootView.findViewById(id);
      if (expressNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_address;
      LinearLayout giftAddressLayout = rootView.findViewById(id);
      if (giftAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.tv_complement_address;
      TextView complementAddressView = rootView.findViewById(id);
      if (complementAddressView == null) {
        break missingId;
      }

      id = R.id.tv_copy_express_number;
      TextView copyExpressNumberView = rootView.findViewById(id);
      if (copyExpressNumberView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseNameView = rootView.findViewById(id);
      if (courseNameView == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView courseNumberView = rootView.findViewById(id);
      if (courseNumberView == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView expressCompanyView = rootView.findViewById(id);
      if (expressCompanyView == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView expressNumberView = rootView.findViewById(id);
      if (expressNumberView == null) {
        break missingId;
      }

      id = R.id.tv_gift_address;
      TextView giftAddressView = rootView.findViewById(id);
      if (giftAddressView == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameView = rootView.findViewById(id);
      if (giftNameView == null) {
        break missingId;
      }

      id = R.id.tv_gift_state;
      TextView giftStateView = rootView.findViewById(id);
      if (giftStateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type fails here
      // with a ClassCastException.
      return new MyGiftListItemBinding((LinearLayout) rootView, expressCompanyLayout,
          expressNumberLayout, giftAddressLayout, addressLayout, complementAddressView,
          copyExpressNumberView, courseNameView, courseNumberView, expressCompanyView,
          expressNumberView, giftAddressView, giftNameView, giftStateView);
    }
    // getResourceName turns the stored int id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the lack of any one of the thirteen views ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
