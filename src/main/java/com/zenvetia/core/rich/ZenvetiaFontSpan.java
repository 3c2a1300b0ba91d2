package com.zenvetia.core.rich;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies a font family, and a size in density-independent units when textSize is positive.
 */
public class ZenvetiaFontSpan extends MetricAffectingSpan implements ParcelableSpan {

    private int textSize;

    private String fontFamily;

    public ZenvetiaFontSpan() {
    }

    public ZenvetiaFontSpan(String fontFamily, int textSize) {
        this.fontFamily = fontFamily;
        this.textSize = textSize;
    }

    /**
     * Keeps the paint's current bold and italic style when swapping in the new family.
     */
    private static void applyTypeface(Paint p, String family) {
        int oldStyle;

        Typeface old = p.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        Typeface tf = Typeface.create(family, oldStyle);

        // Styles the new typeface lacks are simulated on the paint
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, which approximates italic.
            p.setTextSkewX(-0.25f);
        }

        p.setTypeface(tf);
    }

    /**
     * Writes the size before the family, so any reader must read them in that order.
     */
    public void writeFields(Parcel parcel, int i) {
        parcel.writeInt(textSize);
        parcel.writeString(fontFamily);
    }

    @Override
    public int getSpanTypeId() {
        return getTypeId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // A size of zero or less keeps the inherited size. 14 at density 2.0 gives 28 px.
        if (textSize > 0) {
            paint.setTextSize(textSize * paint.density);
        }
        applyTypeface(paint, fontFamily);
    }

    /**
     * This must match updateDrawState so that measured and drawn text agree.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        if (textSize > 0) {
            paint.setTextSize(textSize * paint.density);
        }
        applyTypeface(paint, fontFamily);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeFields(dest, flags);
    }

    public int getTypeId() {
        // Outside the framework's span id range, so the framework never rebuilds it as one of its own spans.
        return 0;
    }

    /**
     * The framework's internal forms of the two methods above; the android-all jar the build
     * compiles against declares them abstract.
     */
    public int getSpanTypeIdInternal() {
        return getTypeId();
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        writeFields(dest, flags);
    }
}
