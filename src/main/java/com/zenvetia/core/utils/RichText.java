/*
 * Builds styled text as a sequence of segments, each with its own set of spans. RichText.of starts
 * a SpanBuilder with the first segment. Style setters only record pending state on the builder;
 * applyPendingSpans later appends the current segment to a SpannableStringBuilder and turns that
 * state into spans over the segment's range. append and build both flush pending styles, so a
 * style set before append applies to the text given earlier, not to the new text.
 */
package com.zenvetia.core.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class RichText {

    public static SpanBuilder of(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * Holds the current segment and one pending value per style. Each style field has an unset
     * marker (defaultColor, -1, false or null) that applyPendingSpans checks and then restores, so
     * a style lasts for one segment only.
     */
    public static class SpanBuilder {

        private CharSequence text;
        @ColorInt
        private int foregroundColor;
        private boolean hasBlur;
        private BlurMaskFilter.Blur blurStyle;
        private float blurRadius;
        private int spanFlags;
        /**
         * Marks a color as unset; foreground, background and quote colors share it, and a color
         * equal to it adds no span.
         */
        private int defaultColor = 0x12000000;// 表示未设置颜色
        private Bitmap imageBitmap;
        private boolean hasImageBitmap;
        private Drawable imageDrawable;
        private boolean hasImageDrawable;
        private Uri imageUri;
        private boolean hasImageUri;
        @DrawableRes
        private int imageRes;
        private boolean hasImageRes;
        private ClickableSpan clickableSpan;
        private String url;
        private SpannableStringBuilder builder;
        private int backgroundColor;
        private boolean hasLeadingMargin;
        private int leadingFirst;
        private int leadingRest;
        @ColorInt
        private int quoteColor;
        private boolean hasBullet;
        private int bulletColor;
        private int bulletGap;
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String typeface;
        private Layout.Alignment alignment;

        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            // Exclusive at both ends, so text inserted later at a segment's edges does not pick up
            // its styles.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = defaultColor;
            backgroundColor = defaultColor;
            quoteColor = defaultColor;
            // -1 marks relative size and horizontal scale as unset.
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * 追加文本，之后设置的样式作用于这段文本
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            // 执行上一次的span
            applyPendingSpans();
            // The segment is replaced only after the old one has been appended, so styles set
            // after this call target the new text.
            this.text = text;
            return this;
        }

        /**
         * Flushes the last segment and returns the builder held by this SpanBuilder. Each further
         * call appends the current text again, so call it once, after the last append.
         */
        public SpannableStringBuilder build() {
            applyPendingSpans();
            return builder;
        }

        /**
         * The span object itself is attached, and setting one instance again moves it, so the same
         * ClickableSpan on two segments ends up only on the later one.
         */
        public SpanBuilder clickable(@NonNull ClickableSpan clickableSpan) {
            this.clickableSpan = clickableSpan;
            return this;
        }

        public SpanBuilder foregroundColor(@ColorInt int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * Example: of("Hi").foregroundColor(red).append(" there").build() gives "Hi there" with a
         * color span over 0 to 2 and none over 2 to 8.
         */
        private void applyPendingSpans() {
            // 记录之前文本结束位置
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != defaultColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                // Each branch restores its unset marker right after use; without the reset the
                // style would be applied again to every later segment.
                foregroundColor = defaultColor;
            }

            if (backgroundColor != defaultColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = defaultColor;
            }

            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest),
                        start, end, spanFlags);
                hasLeadingMargin = false;
            }

            if (quoteColor != defaultColor) {
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = defaultColor;
            }

            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }

            // Compared with -1 exactly, so any other value, 0 included, adds a span.
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }

            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }

            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }

            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }

            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }

            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }

            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }

            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }

            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }

            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, end, spanFlags);
                typeface = null;
            }

            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // One image span at most per segment. The first source set, in the order bitmap,
            // drawable, uri, resource, is used, and only that source's flag is cleared here; the
            // flags of the others are left as they are.
            if (hasImageBitmap || hasImageDrawable || hasImageUri || hasImageRes) {
                if (hasImageBitmap) {
                    // The bitmap, uri and resource forms need a Context, taken from the
                    // application held by AppEnvironment.
                    builder.setSpan(new ImageSpan(AppEnvironment.getInstance().getApplication(), imageBitmap),
                            start, end, spanFlags);
                    imageBitmap = null;
                    hasImageBitmap = false;
                } else if (hasImageDrawable) {
                    builder.setSpan(new ImageSpan(imageDrawable), start, end, spanFlags);
                    imageDrawable = null;
                    hasImageDrawable = false;
                } else if (hasImageUri) {
                    builder.setSpan(new ImageSpan(AppEnvironment.getInstance().getApplication(), imageUri),
                            start, end, spanFlags);
                    imageUri = null;
                    hasImageUri = false;
                } else {
                    builder.setSpan(new ImageSpan(AppEnvironment.getInstance().getApplication(), imageRes),
                            start, end, spanFlags);
                    imageRes = 0;
                    hasImageRes = false;
                }
            }

            if (clickableSpan != null) {
                builder.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                // hasBlur gates this span because blurRadius and blurStyle have no unset marker of
                // their own.
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)),
                        start, end, spanFlags);
                hasBlur = false;
            }
            // The flags go back to exclusive-exclusive after each segment, so a flag change also
            // lasts for one segment only.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
