/*
 * Gives typed access to the protocol confirmation layout: inflate builds the tree from
 * R.layout.activity_protocol_confirm and passes its root to bind, which looks up twenty-five views
 * by id and throws if any one is absent. The private constructor runs only after every lookup
 * succeeds, and it keeps the root and eleven of the views as public fields. The object holds no
 * other state, so the one ordering rule is that bind must see a fully inflated tree whose root is
 * a RelativeLayout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ActivityProtocolConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind guarantees it is a RelativeLayout; if the root is any
   * other type, that cast throws ClassCastException and construction never happens.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is never null, because bind
   * creates the object only after all lookups return a view.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLicenseid;

  @NonNull
  public final TextView tvLicensetype;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  /**
   * tvPeriodTitle is the only title label kept as a field; bind requires the other title views but
   * does not retain them.
   */
  @NonNull
  public final TextView tvPeriodTitle;

  /**
   * Receives all twenty-five views in bind's lookup order but stores only eleven; the warning
   * image, the controls layout, the scroll view and the remaining text views are checked for
   * presence and then discarded.
   */
  private ActivityProtocolConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityProtocolConfirmBtnBack, @NonNull Button activityProtocolConfirmBtnConfirm,
      @NonNull ImageView activityProtocolConfirmIvWarn,
      @NonNull LinearLayout activityProtocolConfirmLlControls,
      @NonNull ScrollView activityProtocolConfirmScrollview,
      @NonNull TextView activityProtocolConfirmTvArea,
      @NonNull TextView activityProtocolConfirmTvAreaTitle,
      @NonNull TextView activityProtocolConfirmTvAttention,
      @NonNull TextView activityProtocolConfirmTvCity,
      @NonNull TextView activityProtocolConfirmTvCityTitle,
      @NonNull TextView activityProtocolConfirmTvEmail,
      @NonNull TextView activityProtocolConfirmTvEmailTitle,
      @NonNull TextView activityProtocolConfirmTvLicenseid,
      @NonNull TextView activityProtocolConfirmTvLicenseidTitle,
      @NonNull TextView activityProtocolConfirmTvLicensetype,
      @NonNull TextView activityProtocolConfirmTvLicensetypeTitle,
      @NonNull TextView activityProtocolConfirmTvMobile,
      @NonNull TextView activityProtocolConfirmTvMobileTitle,
      @NonNull TextView activityProtocolConfirmTvName,
      @NonNull TextView activityProtocolConfirmTvNameTitle,
      @NonNull TextView activityProtocolConfirmTvNote,
      @NonNull TextView activityProtocolConfirmTvPeriod,
      @NonNull TextView activityProtocolConfirmTvPeriodTitle,
      @NonNull TextView activityProtocolConfirmTvTitle,
      @NonNull TextView activityProtocolConfirmTvWarn) {
    this.rootView = rootView;
    this.btnBack = activityProtocolConfirmBtnBack;
    this.btnConfirm = activityProtocolConfirmBtnConfirm;
    this.tvArea = activityProtocolConfirmTvArea;
    this.tvCity = activityProtocolConfirmTvCity;
    this.tvEmail = activityProtocolConfirmTvEmail;
    this.tvLicenseid = activityProtocolConfirmTvLicenseid;
    this.tvLicensetype = activityProtocolConfirmTvLicensetype;
    this.tvMobile = activityProtocolConfirmTvMobile;
    this.tvName = activityProtocolConfirmTvName;
    this.tvPeriod = activityProtocolConfirmTvPeriod;
    this.tvPeriodTitle = activityProtocolConfirmTvPeriodTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout params from the XML are not
   * applied, since LayoutInflater has no parent to generate them from.
   */
  @NonNull
  public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind must receive; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_protocol_confirm, parent, false);
    // Attaching by hand afterwards keeps the returned root as the layout root; addView with one
    // argument places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate; findViewById searches rootView
   * and its descendants, so each view is matched by id anywhere below the root.
   */
  @NonNull
  public static ActivityProtocolConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and reaches
    // the error path with id still set to the missing view. Lookups run in a fixed order, so only
    // the first absent view is reported: if both tv_city and tv_note were missing, the break at
    // tv_city fires first and the message names tv_city.
    missingId: {
      id = R.id.activity_protocol_confirm_btn_back;
      Button activityProtocolConfirmBtnBack = rootView.findViewById(id);
      if (activityProtocolConfirmBtnBack == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_btn_confirm;
      Button activityProtocolConfirmBtnConfirm = rootView.findViewById(id);
      if (activityProtocolConfirmBtnConfirm == null) {
        break missingId;
      }

      // The warning image is required even though no field keeps it, so a layout without it fails
      // bind just like one missing a kept view.
      id = R.id.activity_protocol_confirm_iv_warn;
      ImageView activityProtocolConfirmIvWarn = rootView.findViewById(id);
      if (activityProtocolConfirmIvWarn == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_ll_controls;
      LinearLayout activityProtocolConfirmLlControls = rootView.findViewById(id);
      if (activityProtocolConfirmLlControls == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_scrollview;
      ScrollView activityProtocolConfirmScrollview = rootView.findViewById(id);
      if (activityProtocolConfirmScrollview == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_area;
      TextView activityProtocolConfirmTvArea = rootView.findViewById(id);
      if (activityProtocolConfirmTvArea == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_area_title;
      TextView activityProtocolConfirmTvAreaTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvAreaTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_attention;
      TextView activityProtocolConfirmTvAttention = rootView.findViewById(id);
      if (activityProtocolConfirmTvAttention == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_city;
      TextView activityProtocolConfirmTvCity = rootView.findViewById(id);
      if (activityProtocolConfirmTvCity == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_city_title;
      TextView activityProtocolConfirmTvCityTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvCityTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_email;
      TextView activityProtocolConfirmTvEmail = rootView.findViewById(id);
      if (activityProtocolConfirmTvEmail == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_email_title;
      TextView activityProtocolConfirmTvEmailTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvEmailTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_licenseid;
      TextView activityProtocolConfirmTvLicenseid = rootView.findViewById(id);
      if (activityProtocolConfirmTvLicenseid == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_licenseid_title;
      TextView activityProtocolConfirmTvLicenseidTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvLicenseidTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_licensetype;
      TextView activityProtocolConfirmTvLicensetype = rootView.findViewById(id);
      if (activityProtocolConfirmTvLicensetype == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_licensetype_title;
      TextView activityProtocolConfirmTvLicensetypeTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvLicensetypeTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_mobile;
      TextView activityProtocolConfirmTvMobile = rootView.findViewById(id);
      if (activityProtocolConfirmTvMobile == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_mobile_title;
      TextView activityProtocolConfirmTvMobileTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvMobileTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_name;
      TextView activityProtocolConfirmTvName = rootView.findViewById(id);
      if (activityProtocolConfirmTvName == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_name_title;
      TextView activityProtocolConfirmTvNameTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvNameTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_note;
      TextView activityProtocolConfirmTvNote = rootView.findViewById(id);
      if (activityProtocolConfirmTvNote == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_period;
      TextView activityProtocolConfirmTvPeriod = rootView.findViewById(id);
      if (activityProtocolConfirmTvPeriod == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_period_title;
      TextView activityProtocolConfirmTvPeriodTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_title;
      TextView activityProtocolConfirmTvTitle = rootView.findViewById(id);
      if (activityProtocolConfirmTvTitle == null) {
        break missingId;
      }

      id = R.id.activity_protocol_confirm_tv_warn;
      TextView activityProtocolConfirmTvWarn = rootView.findViewById(id);
      if (activityProtocolConfirmTvWarn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the RelativeLayout cast still throws
      // ClassCastException if the root is another view type.
      return new ActivityProtocolConfirmBinding((RelativeLayout) rootView,
          activityProtocolConfirmBtnBack, activityProtocolConfirmBtnConfirm,
          activityProtocolConfirmIvWarn, activityProtocolConfirmLlControls,
          activityProtocolConfirmScrollview, activityProtocolConfirmTvArea,
          activityProtocolConfirmTvAreaTitle, activityProtocolConfirmTvAttention,
          activityProtocolConfirmTvCity, activityProtocolConfirmTvCityTitle,
          activityProtocolConfirmTvEmail, activityProtocolConfirmTvEmailTitle,
          activityProtocolConfirmTvLicenseid, activityProtocolConfirmTvLicenseidTitle,
          activityProtocolConfirmTvLicensetype, activityProtocolConfirmTvLicensetypeTitle,
          activityProtocolConfirmTvMobile, activityProtocolConfirmTvMobileTitle,
          activityProtocolConfirmTvName, activityProtocolConfirmTvNameTitle,
          activityProtocolConfirmTvNote, activityProtocolConfirmTvPeriod,
          activityProtocolConfirmTvPeriodTitle, activityProtocolConfirmTvTitle,
          activityProtocolConfirmTvWarn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
