/*
 * A ReplacementSpan that always takes 100dp of line width, draws its own text centred in that
 * space with an ellipsis when it is too long, and underlines the full width. The text drawn comes
 * from setText, not from the spanned characters, and it is painted with the Paint given at
 * construction; setColorRes changes that Paint's colour for both the text and the underline. A
 * listener receives the span's int value through notifyListener or onLayoutChanged.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.DensityUtils;

/**
 * 固定宽度的span
 * 文字居中显示，下方绘制下划线
 */
public class GoldCoinSpan extends ReplacementSpan {

    public interface SpanEventListener {
        void onEvent(TextView source, int index, GoldCoinSpan span);
    }


    //可在外面获取是哪个span
    private SpanEventListener listener;
    private String text = "";
    private int width = 100;
    private int value = 0;
    private Object tag;
    private final Context context;
    /**
     * Used to draw the text, while the paint that draw receives is used only for measuring and
     * ellipsizing.
     */
    private final Paint paint;

    public GoldCoinSpan(Context context, Paint p) {
        this.context = context;
        this.paint = p;
        //宽度固定为100dp
        width = (int) DensityUtils.dipToPx(context, 100);
    }


    public void notifyListener(TextView source) {
        if (listener != null) {
            listener.onEvent(source, value, this);
        }
    }

    /**
     * Ignores every layout argument and behaves exactly like notifyListener.
     */
    public void onLayoutChanged(TextView textView, Spannable spannable, boolean isHeightChanged, int startOffsetOfLayout, int lineNumberWithTextChanged, int startOffsetWithTextChanged, int endOffsetWithTextChanged) {
        if (listener != null) {
            listener.onEvent(textView, value, this);
        }
    }

    public String getText() {
        return text;
    }

    public void setColorRes(int id) {
        paint.setColor(context.getResources().getColor(id));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The underline sits at the baseline plus the font's bottom metric, so it falls below any
        // descenders.
        float lineY = y + paint.getFontMetrics().bottom;

        //超出宽度时末尾省略
        CharSequence result = TextUtils.ellipsize(this.text, (TextPaint) paint, width, TextUtils.TruncateAt.END);
        int w = (int) paint.measureText(result, 0, result.length());
        //算出中点和宽度差 进行字对齐
        int mid = (width - w) / 2;
        canvas.drawText(result,0,result.length(),x + mid,y,this.paint);

        int lineWidth = 2;
        // A new Paint is made on each draw, taking its colour from this.paint so the 2px line
        // matches the text.
        Paint linePaint = new Paint();
        linePaint.setColor(this.paint.getColor());
        linePaint.setStrokeWidth(lineWidth);
        canvas.drawLine(x, lineY, x + width, lineY, linePaint);
    }

    public void setListener(SpanEventListener listener) {
        this.listener = listener;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width stays fixed whatever the text is, and fm is not touched, so line height comes
        // from the surrounding text.
        return width;
    }

    public void setText(String text) {
        this.text = text;
    }
}
