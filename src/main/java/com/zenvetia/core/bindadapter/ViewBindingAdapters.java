/*
 * Provides static data binding adapters and one conversion that layouts reach through custom and
 * android: attributes. They cover corner rounding and URL loading for SimpleDraweeView through
 * Fresco, top and bottom margins, drawable resources, sized hints, HTML text and three visibility
 * mappings. Each method works only on the view it is given and keeps no state between calls.
 * Binding classes such as ButtonHomeBindingImpl call setImageSrc and setVisibleFlag directly from
 * their bind passes.
 */
package com.zenvetia.core.bindadapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.utils.DisplayUtils;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ViewBindingAdapters {

    @BindingAdapter(requireAll = false, value = "radius")
    public static void setRadius(SimpleDraweeView view, float value) {
        // The value goes through DisplayUtils.dpToPx before it becomes the radius for all four
        // corners. The new RoundingParams replace any that were set on the hierarchy earlier.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtils.dpToPx(view.getContext(), value));
        view.getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * With requireAll false, this adapter runs when any one of the four attributes is bound.
     * Unbound attributes arrive as 0 or null, so the request step and the placeholder step each
     * test their own input.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "requestWidth", "requestHeight", "placeHolder"})
    public static void loadImage(SimpleDraweeView view, String imageUrl, float width, float height, Drawable placeHolder) {
        // A null or empty URL builds no request and leaves the view's current controller in place.
        if (!TextUtils.isEmpty(imageUrl)) {
            final ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
            imageRequestBuilder.setRotationOptions(RotationOptions.autoRotate());
            // Resizing applies only when both sides are positive. The casts truncate, so 120.7 by
            // 80.2 asks for 120 by 80.
            if (width > 0 && height > 0) {
                imageRequestBuilder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions((int) width, (int) height));
            }
            PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(imageRequestBuilder.build());
            builder.setAutoPlayAnimations(true);
            view.setController(builder.build());
        }
        // The placeholder is applied whether or not a URL was given.
        if (placeHolder != null) {
            view.getHierarchy().setPlaceholderImage(placeHolder);
        }
    }

    @BindingAdapter({"android:layout_marginBottom"})
    public static void setMarginBottom(View view, float bottomMargin) {
        // The cast requires the view's layout params to be MarginLayoutParams. The left, top and
        // right margins are copied over unchanged, and the bound value is rounded, so 12.5 becomes
        // 13.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin,
                Math.round(bottomMargin));
        // Handing the params back makes the view lay out again with the new margin.
        view.setLayoutParams(marginLayoutParams);
    }


    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, int resId) {
        // If the resource resolves to a null drawable, the view keeps its current image.
        Drawable drawable = ResourcesCompat.getDrawable(view.getContext().getResources(), resId, null);
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Both attributes must be bound for this adapter to run. The span covers the whole hint. With
     * dip false, the size is read as pixels after truncation, so 14.9 becomes 14.
     */
    @BindingAdapter({"hint", "hintSize"})
    public static void setHintWithSize(EditText view, String hint, @Dimension float size) {
        SpannableString spannableString = new SpannableString(hint);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) size, false);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setHint(spannableString);
    }

    @BindingAdapter("htmltext")
    public static void setHtmlText(TextView view, String htmlStr) {
        // Null or empty input returns early and leaves whatever text the view already shows.
        if (TextUtils.isEmpty(htmlStr)) return;
        view.setText(Html.fromHtml(htmlStr));
    }

    /**
     * Applied wherever a boolean is bound to an int attribute. True becomes VISIBLE and false
     * becomes GONE, never INVISIBLE.
     */
    @BindingConversion
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @BindingAdapter({"android:layout_marginTop"})
    public static void setMarginTop(View view, float topMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, Math.round(topMargin), marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }


    @BindingAdapter({"visibility"})
    public static void setVisibilityState(View view, int visibility) {
        // These codes belong to this adapter and are not the View constants. 0 gives GONE, 2 gives
        // INVISIBLE, and any other value, such as 1 or -3, gives VISIBLE. So passing View.VISIBLE
        // (0) hides the view, while View.GONE (8) shows it.
        switch (visibility) {
            case 0:
                view.setVisibility(View.GONE);
                return;
            case 2:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                view.setVisibility(View.VISIBLE);
                return;
        }
    }


    @BindingAdapter({"android:visibility"})
    public static void setVisibleFlag(View view, boolean isVisible) {
        // False maps to GONE, so the view also gives up its layout space. ButtonHomeBindingImpl
        // relies on this for its badge label and divider.
        if (isVisible) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    /** The binding classes call {@link #setVisibleFlag} also under these two names. */
    public static void setVisible(View view, boolean isVisible) {
        setVisibleFlag(view, isVisible);
    }

    public static void setVisibleOrGone(View view, boolean isVisible) {
        setVisibleFlag(view, isVisible);
    }

}
