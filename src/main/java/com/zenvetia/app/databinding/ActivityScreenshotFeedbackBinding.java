/*
 * Declares the data-binding base for the screenshot feedback screen: it holds the bindable
 * activity variable and nine of the views the generated subclass passes in, and it leaves
 * setActivity for that subclass to implement.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.image.PostSendImageLayout;

public abstract class ActivityScreenshotFeedbackBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setActivity; executeBindings reads it to build the submit
   * click listener.
   */
  @Bindable
  protected ScreenShotFeedBackActivity mActivity;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final PostSendImageLayout layoutImage;

  @NonNull
  public final RecyclerView rvFeeType;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvLimitLength;

  /**
   * Receives fourteen views plus the toolbar binding but keeps only nine; the add-image container,
   * scroll view, toolbar and several labels are accepted and then dropped.
   */
  protected ActivityScreenshotFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddImg, View dividerLine, View dividerLine2,
      EditText etFeedBack, PostSendImageLayout layoutImage, RecyclerView rvFeeType,
      View splitLine, NestedScrollView svContent, ToolbarBinding toolbar, TextView tvAddImg,
      TextView tvFeedMail, TextView tvFeedContent, TextView tvFeedType, TextView tvImgCount,
      TextView tvLimitLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.etFeedBack = etFeedBack;
    this.layoutImage = layoutImage;
    this.rvFeeType = rvFeeType;
    this.splitLine = splitLine;
    // The argument named tvFeedMail is stored as submitButton; in the Impl it is bindings[1], the
    // view that gets the commit click listener.
    this.submitButton = tvFeedMail;
    this.tvImgCount = tvImgCount;
    this.tvLimitLength = tvLimitLength;
  }

  public abstract void setActivity(@Nullable ScreenShotFeedBackActivity activity);
}
