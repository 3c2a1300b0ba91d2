/*
 * Handles @-mention spans in an editable text host, where a mention is a WeiboAtSpan whose data is
 * an AtUserSpan. getAtUsers and toPlainText read mentions out of the text, AtTextWatcher calls
 * AtCallback when a single @ is typed, SelectionAdjuster widens selections that would cut a
 * mention, and DeleteKeyHandler passes backspace next to one to SpanSelectionUtils. AT_TAG and the
 * pattern come from AppEnvironment at class load, so AppEnvironment must be ready before first
 * use.
 */
package com.zenvetia.core.span.at;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zenvetia.core.StringResources;
import com.zenvetia.core.spanutils.SpanSelectionUtils;
import com.zenvetia.core.ui.customView.weiboview.WeiboUrlSpan;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AtSpanUtils {
    public static final String AT_TAG = AppEnvironment.getInstance().getString(StringResources.core_tag_at);
    private static final String AT_PATTERN = AppEnvironment.getInstance().getString
                (StringResources.core_pattern_at);

    static {
        // Compiling the pattern and parsing the color here makes a malformed pattern resource
        // throw during class initialization; neither result is stored.
        Pattern.compile(AT_PATTERN);
        Color.parseColor("#197EE0");
    }

    public interface AtCallback {
        void onAtRequested();
    }

    /**
     * Spans whose data is not an AtUserSpan are skipped; an AtUserSpan with a null user still adds
     * a null entry.
     */
    public static List<AtUserEntity> getAtUsers(EditableHost host) {
        final List<AtUserEntity> atUsers = new ArrayList<>();
        final Editable text = host.getEditableText();
        for (WeiboAtSpan span : text.getSpans(0, text.length(), WeiboAtSpan.class)) {
            if (span == null || !(span.getData() instanceof AtUserSpan)) {
                continue;
            }

            final AtUserSpan value = (AtUserSpan)span.getData();
            if (value != null) {
                atUsers.add(value.user);
            }

        }

        return atUsers;
    }

    public static String toPlainText(EditableHost host) {
        if (host == null) {
            return "";
        }

        final Editable editable = host.getEditableText();
        final Editable dupe = Editable.Factory.getInstance().newEditable(editable);

        final WeiboAtSpan[] spans = dupe.getSpans(0, dupe.length(), WeiboAtSpan.class);

        if (CollectionUtils.isArrayEmpty(spans)) {
            return dupe.toString();
        }

        for (WeiboUrlSpan span : spans) {
            if (span == null || !(span.getData() instanceof AtUserSpan)) {
                continue;
            }

            // Positions are read from the copy right before each replace, so length changes from
            // earlier replacements are already included; a span no longer attached reports -1 and
            // is skipped.
            final int start = dupe.getSpanStart(span);
            final int end = dupe.getSpanEnd(span);
            if (start < 0 || end < 0 || start > end || end > dupe.length()) {
                continue;
            }

            dupe.replace(start, end, AtSpanUtils.AT_TAG);
        }

        return dupe.toString();
    }

    public static class AtTextWatcher implements TextWatcher {
        private static final String TAG = AtTextWatcher.class.getSimpleName();

        private AtCallback callback;

        public AtTextWatcher(EditText editText, AtCallback callback) {
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e(TAG, "beforeTextChanged: s=" + s + "; start=" + start + "; count=" + count +
                    "; after=" + after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            Log.e(TAG, "onTextChanged: s=" + s + "; start=" + start + "; before=" + before +
                    "; count=" + count);

            // count == 1 means one character was put in at start: typing @ at index 5 makes
            // subSequence(5, 6) equal "@", so the callback fires, while pasting "@bob" has count 4
            // and does not.
            if (count == 1) {
                if (TextUtils.equals(s.subSequence(start, start + 1), "@")) {
                    if (callback != null) {
                        callback.onAtRequested();
                    }
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e(TAG, "afterTextChanged: s=" + s.toString());
        }


    }

    /**
     * Widens the selection so that it never cuts through an @ span.
     */
    public static class SelectionAdjuster implements RangeListener {
        @Override
        public void onRangeChanged(EditableHost host, int start, int end) {
            final Editable editable = host.getEditableText();
            // Reversed ranges are swapped and both ends clamped, so -3..12 or 12..-3 both become
            // 0..12.
            if (start > end) {
                int tmp = start;
                start = end;
                end = tmp;
            }
            if (start < 0) {
                start = 0;
            }
            if (end > host.length()) {
                end = host.length();
            }

            if (start <= 0 && end >= editable.length()) {
                return;
            }

            final WeiboAtSpan[] spans = editable.getSpans(start, end, WeiboAtSpan
                    .class);
            if (CollectionUtils.isArrayEmpty(spans)) {
                return;
            }

            int adjSelStart = start;
            int adjSelEnd = end;
            for (WeiboAtSpan span : spans) {
                // A null entry stops the adjustment with the selection unchanged.
                if (span == null) {
                    return;
                }

                final int spanStart = host.getEditableText().getSpanStart(span);
                final int spanEnd = host.getEditableText().getSpanEnd(span);
                if (SpanSelectionUtils.isOutsideSpan(start, end, spanStart, spanEnd)) {
                    continue;
                }

                // A caret inside a mention jumps to its end, e.g. caret 6 in a span over 4..9
                // moves to 9; with several spans the last one checked decides.
                if (start == end) {
                    adjSelEnd = spanEnd;
                    adjSelStart = spanEnd;
                    continue;
                }

                // A range grows to cover each overlapping mention: 6..12 with a span over 4..9
                // becomes 4..12.
                if (spanStart < adjSelStart) {
                    adjSelStart = spanStart;
                }

                if (spanEnd > adjSelEnd) {
                    adjSelEnd = spanEnd;
                }
            }

            if (adjSelStart == start && adjSelEnd == end) {
                return;
            }
            host.setSelection(adjSelStart, adjSelEnd);
        }
    }

    public static class DeleteKeyHandler implements KeyInterceptor {
        @Override
        public boolean onKeyDown(EditableHost v, int keyCode, KeyEvent event) {
            final Editable editable = v.getEditableText();
            final int curSelStart = v.getSelectionStart();
            final int curSelEnd = v.getSelectionEnd();
            // Acts only on backspace with no selection; a zero-length getSpans query at the caret
            // also finds a mention ending right at it. The result of
            // SpanSelectionUtils.deleteAtSpan is returned; otherwise false reports the key as not
            // handled.
            if (keyCode == KeyEvent.KEYCODE_DEL && curSelStart == curSelEnd) {
                final WeiboAtSpan[] spans = editable.getSpans(curSelStart, curSelEnd, WeiboAtSpan.class);

                if (!CollectionUtils.isArrayEmpty(spans)) {
                    return SpanSelectionUtils.deleteAtSpan(editable, spans, curSelEnd);
                }
            }

            return false;
        }
    }
}
