/*
 * Renders a fill-in-the-blank question from HTML into a TextView and lets the user type into its
 * blanks. setContent turns each img tag containing __blank__placeholder into an edit tag, which
 * the tag handler makes into a GoldCoinSpan numbered from 0 and kept in blanks. A tap on a blank
 * passes through clickMovement to the span and into the listener from createBlankListener. In
 * editable mode that listener saves the previous blank's typed text, then moves the single
 * EditText over the tapped blank. getAnswers collects span texts in order. Other images are
 * decoded from base64 or loaded with Picasso, and scaled to the screen width.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseColorRes;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

/**
 * 新版练习题填空题渲染辅助类
 */

public class FillBlankHelper {


    /**
     * The span that receives the EditText's text when getAnswers runs. It is set by selectBlank.
     */
    private GoldCoinSpan selectedBlank;

    /**
     * Index into blanks of the blank the EditText is editing. It is -1 before any tap, a value
     * saveBlankContent ignores.
     */
    private int selectedIndex = -1;

    private SoftInputHelper softInputHelper = new SoftInputHelper();

    private IntSelectionListener listener;

    /**
     * Reused by every getBlankRect call, so a returned rect is overwritten by the next call.
     */
    private RectF spanRect;
    /**
     * Font ascent and descent cached on the first getBlankRect call. Ascent is negative, which
     * puts the rect's top above the baseline.
     */
    private int ascent;
    private int descent;

    /**
     * Maps a press or release on the question text to a character offset and hands it to the
     * GoldCoinSpan at that offset. Other actions, and touches outside any blank, return false.
     */
    private LinkMovementMethod clickMovement = new LinkMovementMethod() {
        @Override
        public boolean onTouchEvent(
            TextView widget,
            Spannable buffer,
            MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Touch coordinates are view-relative, so padding is removed and scroll added to
                // reach layout coordinates. For example, x of 120 with left padding 16 and no
                // scroll becomes 104.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-length range finds spans covering the offset, and only the first one
                // found is notified.
                GoldCoinSpan[] link =
                    buffer.getSpans(off, off, GoldCoinSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The flag tells the span whether this is the press (true) or the release
                        // (false). Both carry the same coordinates, line and offset.
                        link[0].onLayoutChanged(widget, buffer, false, x, y, line, off);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        link[0].onLayoutChanged(widget, buffer, true, x, y, line, off);
                    }
                    // Returning true consumes the event, so the TextView does not handle a touch
                    // on a blank any further.
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Picks the callback from editable as it is when called. Spans keep the listener they were
     * given, so setEditable reinstalls it on existing blanks.
     */
    private GoldCoinSpan.SpanEventListener createBlankListener() {
        if (editable) {
            return new GoldCoinSpan.SpanEventListener() {
                @Override
                public void onEvent(TextView view, int value, GoldCoinSpan span) {
                    // Runs before selectedIndex changes, so typed text goes into the blank that
                    // was being edited, not the one just tapped. On the first tap the index is -1
                    // and nothing is saved.
                    saveBlankContent(editText.getText().toString(), null, selectedIndex);
                    selectedIndex = value;
                    // The tapped blank's text moves into the EditText with the cursor at its end,
                    // and the span is emptied. The text returns to a span on the next tap, through
                    // saveBlankContent, or in getAnswers.
                    editText.setText(TextUtils.isEmpty(span.getText()) ? "" : span.getText());
                    editText.setSelection(span.getText().length());
                    span.setText("");
                    RectF rectF = getBlankRect(span);
                    positionEditText(rectF);

                    // selectBlank records this span as selectedBlank, which getAnswers later fills
                    // from the EditText.
                    selectBlank(value);
                    if (listener != null) {
                        listener.onSelected(value);
                    }
                }
            };
        } else {
            // Read-only mode: a tap only moves the selection and reports it. No text is moved or
            // saved, and the EditText stays where it is.
            return new GoldCoinSpan.SpanEventListener() {
                @Override
                public void onEvent(TextView view, int value, GoldCoinSpan span) {
                    selectedIndex = value;
                    selectBlank(value);
                    if (listener != null) {
                        listener.onSelected(value);
                    }
                }
            };
        }
    }

    /**
     * Ignores an empty list or an index past the end. Otherwise it records the chosen span, sets
     * each span's colour resource and invalidates the text view.
     */
    private void selectBlank(int index) {
        if (CollectionUtils.isEmpty(blanks) || index >= blanks.size()) return;
        selectedBlank = blanks.get(index);
        for (int i = 0; i < blanks.size(); i++) {
            GoldCoinSpan span = blanks.get(i);
            if (i == index) {
                span.setColorRes(CourseColorRes.color_value_d9d9d9);
            } else {
                span.setColorRes(CourseColorRes.color_value_d9d9d9);
            }
            textView.invalidate();
        }
    }

    /**
     * Sizes and places the EditText over the blank's rect, then focuses it and asks for the
     * keyboard. The cast requires the EditText to sit in a RelativeLayout. A rect with left 40 and
     * top 70 puts it 40 px from the left and 70 px from the top of that parent.
     */
    private void positionEditText(RectF rectF) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editText.getLayoutParams();
        params.width = (int) (rectF.right - rectF.left);
        params.height = (int) (rectF.bottom - rectF.top);
        params.leftMargin = (int) rectF.left;
        params.topMargin = (int) rectF.top;
        editText.setLayoutParams(params);
        editText.setFocusable(true);
        editText.requestFocus();
        toggleKeyboard(true, editText);
    }

    /**
     * Exceptions from the keyboard call are printed and swallowed, so a failed show does not stop
     * blank selection.
     */
    private void toggleKeyboard(boolean show, View view) {
        try {
            if (show) {
                if (view != null) {
                    SoftInputHelper.toggleSoftInput(true, view);
                } else {
                    softInputHelper.setView(null);
                }
            } else {
                SoftInputHelper.toggleSoftInput(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView textView;

    private Context context;

    private EditText editText;

    private List<GoldCoinSpan> blanks;

    private boolean editable = true;

    /**
     * editText is the overlay moved onto each blank. blanks starts empty and is filled by
     * setContent.
     */
    FillBlankHelper(Context context, TextView newQuestionText, EditText editText) {
        this.textView = newQuestionText;
        this.editText = editText;
        this.context = context;
        blanks = new ArrayList<>();
    }

    public void setListener(IntSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the span up by position, so index must lie within blanks, or ArrayList.get throws.
     */
    public void drawBlank(int index) {
        blanks.get(index).notifyListener(textView);
    }

    /**
     * Does nothing until a blank has been selected.
     */
    private void updateSelectedBlank(String inputText) {
        if (selectedBlank != null) {
            selectedBlank.setText(inputText);
        }
    }

    /**
     * Null clears the text view and returns before the movement method is installed.
     */
    public void setContent(String html) {
        if (html == null) {
            textView.setText("");
            return;
        }

        textView.setMovementMethod(clickMovement);
        // Every occurrence of a space followed by img loses that space, including one between the
        // less-than sign and img.
        if (html.contains(" img")) {
            html = html.replaceAll(" img", "img");
        }

        // Only img tags whose text contains __blank__placeholder are found. Each is replaced
        // verbatim by a non-breaking space, an edit tag and another non-breaking space.
        List<String> imgList = findPlaceholders(html, "img");
        if (!CollectionUtils.isEmpty(imgList)) {
            for (String img : imgList) {
                html = html.replace(img, "&nbsp;<edit>&nbsp;");
            }
        }

        // Html.fromHtml passes unknown tags such as edit to this handler. index lives in the
        // handler created here, so numbering restarts at 0 on each setContent call.
        Html.TagHandler tagHandler = new Html.TagHandler() {
            int index = 0;

            @Override
            public void handleTag(
                boolean opening,
                String tag,
                Editable output,
                XMLReader xmlReader) {
                if (tag.equalsIgnoreCase("edit")) {
                    if (opening) {
                        TextPaint paint = new TextPaint(textView.getPaint());
                        paint.setColor(textView.getResources().getColor(CourseColorRes.color_value_d9d9d9));
                        GoldCoinSpan goldCoin = new GoldCoinSpan(
                            textView.getContext(),
                            paint);
                        goldCoin.setListener(createBlankListener());
                        goldCoin.setText("");
                        // Blanks are numbered in document order, the first being 0. This is the
                        // value selectBlank and saveBlankContent use as a position in blanks.
                        goldCoin.setValue(index++);
                        blanks.add(goldCoin);
                        // The span covers the last character already emitted, which is the leading
                        // &nbsp;. That nbsp guarantees output is non-empty, so length() - 1 is
                        // never negative.
                        output.setSpan(
                            goldCoin,
                            output.length() - 1,
                            output.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        };

        Spanned spanned = null;
        if (html == null) {
            return;
        }

        // From API 24 the flags overload is used: FROM_HTML_MODE_COMPACT separates block elements
        // with single newlines. Older versions use the legacy overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter,
                tagHandler);
        } else {
            spanned = Html.fromHtml(
                html,
                imageGetter,
                tagHandler);
        }

        if (spanned == null) return;

        String text = spanned.toString();
        // Drops one of two trailing newlines: text ending in abc and two newlines ends in abc and
        // one. A single trailing newline is kept.
        if (text != null && text.endsWith("\n\n")) {
            spanned = (Spanned) spanned.subSequence(0, spanned.length() - 1);
            textView.setText(spanned);
        } else {
            textView.setText(spanned);
        }
    }

    /**
     * Supplies drawables for the img tags left after placeholder replacement. Sources containing
     * ;base64 are decoded and sized at once; any other source gets an ImageTarget that Picasso
     * fills in later. Without a context it returns null.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            if (context == null) {
                return null;
            }
            if (source.contains(";base64")) {
                Bitmap bitmap = decodeBase64Image(source);
                Drawable draw = new BitmapDrawable(context.getResources(), bitmap);
                scaleDrawable(draw);
                return draw;
            } else {
                ImageTarget request = new ImageTarget();
                com.squareup.picasso.Picasso
                    .with(context)
                    .load(source)
                    .into(request);
                return request;
            }
        }
    };

    /**
     * Width is the smaller of the screen width minus 72 dp and the intrinsic width converted by
     * DisplayUtils.dpToPx, and height keeps the aspect ratio. At density 3 on a 1080 px screen the
     * cap is 1080 - 216 = 864. If the converted width exceeds that, a 400 x 200 image becomes 864
     * x 432.
     */
    private void scaleDrawable(Drawable draw) {
        int rawWidth = draw.getIntrinsicWidth();
        int rawDp = Math.round(DisplayUtils.dpToPx(context, rawWidth));
        float aspectRatio = rawWidth / (float) draw.getIntrinsicHeight();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int padding = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            72,
            m);
        int screenWidth = m.widthPixels - padding;
        int width = Math.min(screenWidth, rawDp);
        int height = (int) (width / aspectRatio);

        // The text is reset only when the bounds change, which lays it out again around the new
        // image size.
        if (draw.getBounds().right != width || draw.getBounds().bottom != height) {
            draw.setBounds(0, 0, width, height);
            draw.setBounds(0, 0, width, height);
            textView.setText(textView.getText());
        }
    }

    /**
     * A BitmapDrawable that can be handed to Html at once and also acts as the Picasso Target. The
     * placeholder, error or loaded drawable becomes the inner drawable, which it draws and sizes
     * itself to.
     */
    private class ImageTarget extends BitmapDrawable implements com.squareup.picasso.Target {
        protected Drawable drawable;

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            setDrawable(errorDrawable);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            setDrawable(placeHolderDrawable);
        }

        /**
         * Null is ignored, so a missing placeholder or error drawable keeps whatever was shown
         * before.
         */
        public void setDrawable(@Nullable Drawable drawable) {
            if (drawable != null) {
                this.drawable = drawable;
                rescale();
            }
        }

        /**
         * Rescales on every draw. The bounds check in rescale stops the text from being reset
         * again once the size has settled.
         */
        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                rescale();
                drawable.draw(canvas);
            }
        }

        private void rescale() {
            int rawWidth = drawable.getIntrinsicWidth();
            int rawDp = Math.round(DisplayUtils.dpToPx(context, rawWidth));
            float aspectRatio = rawWidth / (float) drawable.getIntrinsicHeight();
            DisplayMetrics m = context.getResources().getDisplayMetrics();
            int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                72,
                m);
            int screenWidth = m.widthPixels - padding;
            int width = Math.min(screenWidth, rawDp);
            int height = (int) (width / aspectRatio);

            // The outer bounds are what an image span reserves in the text layout, so both sets of
            // bounds change together and the text is reset to relayout.
            if (getBounds().right != width || getBounds().bottom != height) {
                setBounds(0, 0, width, height);
                drawable.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }
        }


    }

    /**
     * Decodes everything after the first comma, so for data:image/png;base64,XYZ it decodes XYZ.
     * Returns null if decoding throws, and BitmapFactory gives null for bytes that are not an
     * image.
     */
    private Bitmap decodeBase64Image(String src) {
        Bitmap bitmap = null;
        try {
            byte[] bs = Base64.decode(
                src.substring(src.indexOf(",") + 1),
                Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(
                bs,
                0,
                bs.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Box the EditText should cover, in the TextView's layout coordinates. Left and right come
     * from the span's start and end offsets; top and bottom from the start line's baseline plus
     * the cached ascent and descent. Baseline 100, ascent -30 and descent 8 give top 70 and bottom
     * 108. Before layout it returns a rect of zeros.
     */
    private RectF getBlankRect(GoldCoinSpan span) {
        Layout layout = textView.getLayout();
        Spannable spannable = (Spannable) textView.getText();
        int start = spannable.getSpanStart(span);
        int end = spannable.getSpanEnd(span);
        if (layout == null) {
            return new RectF();
        }
        int startLine = layout.getLineForOffset(start);
        int endLine = layout.getLineForOffset(end);
        if (spanRect == null) {
            spanRect = new RectF();
            Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
            ascent = (int) metrics.ascent;
            descent = (int) metrics.descent;
        }
        spanRect.left = layout.getPrimaryHorizontal(start);
        spanRect.right = layout.getSecondaryHorizontal(end);
        int baseLine = layout.getLineBaseline(startLine);
        spanRect.top = baseLine + ascent;
        spanRect.bottom = baseLine + descent;
        return spanRect;
    }

    private static List<String> findPlaceholders(String html, String tag) {
        List<String> results = new ArrayList<>();
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(tag)) return results;
        // Case-insensitive match of the tag followed by at least one whitespace and some
        // attributes up to the closing bracket. An img tag with only a src matches but is dropped
        // by the marker check below. Empty input gives an empty list.
        Pattern p = Pattern.compile("<\\s*" + tag + "\\s+([^>]+)\\s*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(html);
        while (m.find()) {
            String match = m.group();
            if (!TextUtils.isEmpty(match) && match.contains("__blank__placeholder")) {
                results.add(match);
            }
        }
        return results;
    }

    /**
     * Stores content and tag on the blank at index and redraws. An index outside blanks, including
     * -1, does nothing.
     */
    private void saveBlankContent(
        String content,
        Object tag,
        int index) {
        if (textView == null || blanks == null || blanks.size() == 0) return;
        if (index < 0 || index > blanks.size() - 1) return;
        GoldCoinSpan span = blanks.get(index);
        span.setText(content);
        span.setTag(tag);

        textView.invalidate();
    }

    /**
     * Returns null when there is no EditText or every blank is empty, so null means nothing was
     * answered. Otherwise it returns the texts in blank order with empty ones kept: an empty blank
     * and x give both, while two empty blanks give null.
     */
    @Nullable
    public List<String> getAnswers() {
        if (editText == null || editText.getText() == null) return null;
        //更新最后一个点击的答案
        updateSelectedBlank(editText.getText().toString());

        List<String> answers = new ArrayList<>();
        if (!CollectionUtils.isEmpty(blanks)) {
            for (int i = 0; i < blanks.size(); i++) {
                if (blanks.get(i) == null) {
                    continue;
                }
                answers.add(blanks.get(i).getText());
            }
        }
        boolean isAnswer = false;
        for (String str : answers) {
            isAnswer |= !TextUtils.isEmpty(str);
        }
        return isAnswer ? answers : null;
    }

    public List<GoldCoinSpan> getBlanks() {
        return blanks;
    }

    /**
     * Non-editable mode hides the overlay EditText. The loop reinstalls listeners because each
     * span keeps the one built for the old flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        editText.setVisibility(editable ? View.VISIBLE : View.GONE);
        for (GoldCoinSpan blank : getBlanks()) {
            blank.setListener(createBlankListener());
        }
    }
}
