package com.zenvetia.core.spanutils;

import android.text.Editable;

/**
 * Selection and deletion around spans that must stay whole.
 */
public class SpanSelectionUtils {

    /** True when the range [start, end] does not touch the span [spanStart, spanEnd]. */
    public static boolean isOutsideSpan(int start, int end, int spanStart, int spanEnd) {
        return end < spanStart || start > spanEnd;
    }

    /**
     * Deletes the whole span that ends at the cursor (a backspace right after it) and answers
     * true; false when no span ends there, so the key deletes one character as usual.
     */
    public static boolean deleteAtSpan(Editable editable, Object[] spans, int cursor) {
        for (Object span : spans) {
            if (span == null) {
                continue;
            }
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart >= 0 && spanEnd == cursor) {
                editable.removeSpan(span);
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
