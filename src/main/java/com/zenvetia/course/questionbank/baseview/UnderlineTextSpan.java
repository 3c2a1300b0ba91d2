/*
 * A ReplacementSpan that takes a fixed 100 dp width in the line and draws its own text, set with
 * setText rather than the characters it covers. The text is centered and ellipsized, with an
 * underline across the whole width. Click handling is delegated: outside code calls notifyClick or
 * notifyTextChanged, and both pass the span and its index to the SpanClickListener.
 */
package com.zenvetia.course.questionbank.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.zenvetia.core.utils.DisplayUtils;

/**
 * 带有下划线的文本
 */

public class UnderlineTextSpan extends ReplacementSpan {

    private final Paint paint;
    private String text;
    private int underlineColor;
    private int textColor;
    private int width;
    private int index;
    private SpanClickListener clickListener;
    private boolean selected;
    private final Context context;
    private Object tag;

    public UnderlineTextSpan(Context context, int textColor, int underlineColor, float textSize) {
        text = "";
        width = 100;
        index = 0;
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(textSize);
        this.textColor = textColor;
        this.underlineColor = underlineColor;
        // width becomes pixels here and is what getSize reports, so the span's width never depends
        // on its text.
        width = (int) DisplayUtils.dipToPx(context, this.width);
    }

    public interface SpanClickListener {
        void onSpanClick(TextView widget, int index, UnderlineTextSpan span);
    }

    public void notifyClick(TextView widget) {
        if (clickListener != null) {
            clickListener.onSpanClick(widget, index, this);
        }
    }

    /**
     * Reports exactly what notifyClick reports; none of the other arguments are used.
     */
    public void notifyTextChanged(TextView widget, Spannable text, boolean selected, int spanStart,
                                  int spanEnd, int windowStart,
                                  int windowEnd) {
        if (clickListener != null) {
            clickListener.onSpanClick(widget, index, this);
        }
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // bottom is the layout paint's descent below the baseline and is used to place the
        // underline.
        float basement = paint.getFontMetrics().bottom;
        float textBasement = y;
        float underlineStrokeWidth = DisplayUtils.dipToPx(context, 1.0F);

        // Measured with the layout's paint, which must be a TextPaint, and cut with an ellipsis to
        // fit width.
        CharSequence ellipsize = TextUtils.ellipsize(this.text, (TextPaint) paint, width, TextUtils.TruncateAt.END);
        int textWidth = (int) paint.measureText(ellipsize, 0, ellipsize.length());
        // Integer division centers the text: width 300 and text width 121 give a left offset of
        // 89.
        float textLeft = (width - textWidth) / 2;
        this.paint.setColor(textColor);
        // Drawn with this span's own paint, so the text size comes from the constructor; the text
        // sits one stroke width above the baseline.
        canvas.drawText(ellipsize, 0, ellipsize.length(), x + textLeft, textBasement - underlineStrokeWidth, this.paint);

        this.paint.setColor(underlineColor);
        this.paint.setStrokeWidth(underlineStrokeWidth);
        // Example: baseline 50, descent 8 and a 3 px stroke put the line at 52.
        float underlineY = textBasement + basement - underlineStrokeWidth * 2;
        canvas.drawLine(x, underlineY, x + width, underlineY, this.paint);
    }

    public void setUnderlineColorRes(@ColorRes int res) {
        underlineColor = context.getResources().getColor(res);
    }

    public void setTextColorRes(@ColorRes int res) {
        textColor = context.getResources().getColor(res);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line height comes from the surrounding text.
        return width;
    }

    public void setClickListener(SpanClickListener listener) {
        clickListener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }
}
