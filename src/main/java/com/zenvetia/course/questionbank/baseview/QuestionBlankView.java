package com.zenvetia.course.questionbank.baseview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.newExamlibrary.IntSelectionListener;
import com.zenvetia.course.newExamlibrary.SoftInputHelper;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

public class QuestionBlankView {
    private IntSelectionListener listener;
    private TextView textView;
    private EditText editText;
    /**
     * Span drawn with highlight colours; refreshSpanColors compares spans to it by identity, and
     * null means none is highlighted.
     */
    private UnderlineTextSpan activeSpan;
    private List<UnderlineTextSpan> spans = new ArrayList<>();
    /**
     * Index of the blank whose text is currently in editText; -1 means none, which saveSpanText
     * ignores, so the first tap saves nothing.
     */
    private int selectedIndex = -1;
    private SoftInputHelper keyboardHelper = new SoftInputHelper();
    private Context context;
    /**
     * Width cap for images, set in the constructor; fixedWidth of 0 means no fixed cap and
     * maxWidth is used instead.
     */
    private int maxWidth = 0;
    private int fixedWidth = 0;
    /**
     * Reused and returned by getSpanRect; ascent and descent come from the paint's font metrics on
     * the first call only.
     */
    private RectF cachedRect;
    private int ascent, descent;
    /**
     * Maps a touch to a character offset: padding is subtracted and scroll added so x and y are in
     * layout coordinates. Only DOWN and UP are handled; any other action, or a touch with no blank
     * under it, returns false without calling the superclass.
     */
    private LinkMovementMethod spanTouchMethod = new LinkMovementMethod() {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-length range returns spans touching that offset; only the first one found
                // receives the event.
                UnderlineTextSpan[] links = buffer.getSpans(off, off, UnderlineTextSpan.class);

                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The boolean passed is false on UP and true on DOWN.
                        links[0].notifyTextChanged(widget, buffer, false, x, y, line, off);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        links[0].notifyTextChanged(widget, buffer, true, x, y, line, off);
                    }
                    return true;
                }
            }
            return false;
        }

    };

    /**
     * maxWidth is the screen width minus 72dp; for example a 1080px screen at density 3 loses
     * 216px, giving 864px.
     */
    QuestionBlankView(Context ctx, TextView textView, EditText editText) {
        this.textView = textView;
        this.editText = editText;
        this.context = ctx;
        maxWidth = DisplayUtils.getScreenWidth(context) - (int) DisplayUtils.dipToPx(context, 72);
    }

    /*
    加载newExam html格式化
     */
    public void setHtml(@NonNull String content) {
        // All blank state is reset so span indexes restart at 0 for the new content.
        textView.setMovementMethod(spanTouchMethod);
        spans.clear();
        activeSpan = null;
        selectedIndex = -1;
        // Removes the space before every "img" in the content, so "< img" becomes "<img".
        if (content.contains(" img")) {
            content = content.replaceAll(" img", "img");
        }
        List<String> images = findPlaceholders(content, "img");
        if (!CollectionUtils.isEmpty(images)) {
            for (String image : images) {
                content = content.replace(image, "&nbsp" + ";" + "<edit>" + "&nbsp" + ";");
            }
        }
        Html.TagHandler editTagHandler = new Html.TagHandler() {
            int spanIndex = 0;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (tag.equalsIgnoreCase("edit") && opening) {
                    int textColor;
                    int lineColor;
                    if (AccountUtils.isNightMode(context)) {
                        lineColor = ColorRes.color_value_t50_ffffff;
                        textColor = ColorRes.color_value_t50_ffffff;
                    } else {
                        lineColor = ColorRes.color_value_33323232;
                        textColor = ColorRes.color_value_000000;
                    }
                    UnderlineTextSpan underlineSpan =
                            new UnderlineTextSpan(context, lineColor, textColor, textView.getTextSize());

                    underlineSpan.setClickListener(createSelectionListener());
                    underlineSpan.setText("");
                    underlineSpan.setIndex(spanIndex++);
                    spans.add(underlineSpan);
                    // The span covers only the last character already emitted, the non-breaking
                    // space before the tag, one character wide.
                    output.setSpan(underlineSpan, output.length() - 1, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        };
        Spanned span;

        // API 24 and later use the compact mode overload; older versions fall back to the legacy
        // two-argument parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            span = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, imageGetter, editTagHandler);
        } else {
            //noinspection deprecation
            span = Html.fromHtml(content, imageGetter, editTagHandler);

        }
        if (span != null) {
            // A result ending in two newlines is cut by one character, e.g. "abc\n\n" (length 5)
            // becomes "abc\n"; subSequence of a Spanned keeps its spans.
            if (span.toString().endsWith("\n\n")) {
                Spanned s = (Spanned) span.subSequence(0, span.length() - 1);
                textView.setText(s);
            } else
                textView.setText(span);
        }
    }

    /*
     获取html中的图片：base64图片直接解码，网络图片异步加载
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            if (context == null)
                return null;
            // Sources containing ";base64" are decoded and sized synchronously; every other source
            // gets a placeholder returned now and filled in later.
            if (source.contains(";base64")) {
                Bitmap bitmap = decodeBase64Bitmap(source);
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                sizeImageDrawable(drawable);
                return drawable;
            }
            return createImageDrawable(source);
        }
    };
    /*
    创建网络图片Drawable，加载完成前使用灰色占位
     */
    private Drawable createImageDrawable(String source) {
        // Level 0 is a grey ColorDrawable shown until loadImageInto adds the real bitmap at level
        // 1.
        LevelListDrawable imageDrawable = new LevelListDrawable();
        imageDrawable.addLevel(0, 0, new ColorDrawable(AppUtils.getColor(context, ColorRes.color_value_999999)));
        loadImageInto(imageDrawable, source);
        return imageDrawable;
    }
    private boolean editable = true;
    /**
     * editText must sit in a RelativeLayout whose origin lines up with the text layout, since the
     * rect is copied straight into its margins and size; the cast fails for other layout params.
     */
    private void positionEditText(RectF rect) {
        RelativeLayout.LayoutParams editLp = (RelativeLayout.LayoutParams) editText.getLayoutParams();
        editLp.width = (int) (rect.right - rect.left);
        editLp.height = (int) (rect.bottom - rect.top);
        editLp.leftMargin = (int) rect.left;
        editLp.topMargin = (int) rect.top;
        editText.setLayoutParams(editLp);
        editText.setFocusable(true);
        editText.requestFocus();
        toggleKeyboard(true, editText);
    }

    /*
    通过下标选中span
     */
    public void showSpan(int index) {
        // index must be within 0 and spans.size() - 1, otherwise List.get throws.
        UnderlineTextSpan span = spans.get(index);
        span.notifyClick(textView);
    }


    /*
    缩放drawable大小
     */
    private void scaleDrawable(LevelListDrawable placeDrawable) {
        // The intrinsic width is treated as dp and converted to pixels, then capped by fixedWidth
        // or maxWidth, with height kept to the aspect ratio. At density 3, a 200x100 image becomes
        // 600px wide, under an 864px cap, so bounds are 600x300; a 400x200 image becomes 1200px,
        // capped to 864x432.
        int containerWidth = maxWidth;
        int intrinsicWidth = placeDrawable.getIntrinsicWidth();
        int dpWidth = Math.round(DisplayUtils.dipToPx(context, intrinsicWidth));
        float ratio = (float) intrinsicWidth / (float) placeDrawable.getIntrinsicHeight();
        int targetWidth = fixedWidth == 0 ? Math.min(containerWidth, dpWidth) : Math.min(fixedWidth, dpWidth);
        int targetHeight = (int) (targetWidth / ratio);
        placeDrawable.setBounds(0, 0, targetWidth, targetHeight);
    }

    /**
     * Takes effect only for images sized after this call, so it must be set before setHtml to
     * apply to that content.
     */
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setListener(IntSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 异步加载网络图片
     */
    public void loadImageInto(final LevelListDrawable imageDrawable, String url) {
        // Callbacks run on CallerThreadExecutor, i.e. on whichever thread the pipeline delivers
        // results.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(request, context)
                .subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {

                    @Override
                    public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
                        // On failure the drawable stays on its grey level 0.
                        String msg = "图片加载失败" + dataSource.getFailureCause();

                    }

                    @Override
                    public void onNewResultImpl(Bitmap bitmap) {
                        // Fresco's bitmap is only valid during this callback, so a copy is kept; a
                        // null config falls back to ARGB_8888.
                        Bitmap copy = bitmap == null ? null : bitmap.copy(
                                bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                        Drawable drawable = new BitmapDrawable(context.getResources(), copy);
                        imageDrawable.addLevel(1, 1, drawable);
                        imageDrawable.setLevel(1);
                        // Bounds are recomputed from the new level's intrinsic size, replacing the
                        // placeholder's.
                        scaleDrawable(imageDrawable);
                        // 重新设置文本，使textView重新计算span坐标
                        textView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to the view's queue, so the re-set runs on the UI thread
                                // even though this callback may not.
                                textView.setText(textView.getText());
                            }
                        }, 100);
                    }
                }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    /*
    更新正在选中的span的text
     */
    private void updateActiveSpanText(String text) {
        // Does nothing when no blank is highlighted.
        if (activeSpan != null)
            activeSpan.setText(text);
    }
    /*
     保存文本
   */
    private void saveSpanText(String text, Object tag, int index) {
        // Out-of-range indexes, including -1, are ignored; the span's tag is replaced along with
        // its text.
        if (textView == null || spans.isEmpty()) return;
        if (index >= 0 && index <= spans.size() - 1) {
            UnderlineTextSpan span = spans.get(index);
            span.setText(text);
            span.setTag(tag);
            textView.invalidate();
        }
    }
    /*
    选中span并刷新颜色
     */
    private void selectSpan(int index) {
        // Indexes past the end are ignored; index must not be negative.
        if (spans.isEmpty() || index >= spans.size()) return;

        activeSpan = spans.get(index);
        refreshSpanColors();
    }
    /**
     * The active span gets accent colours and the others normal ones; within each group the text
     * colour also depends on span.isSelected(). Ends with invalidate so the new colours are drawn.
     */
    final void refreshSpanColors() {
        boolean nightMode = AccountUtils.isNightMode(context);
        for (UnderlineTextSpan span : spans) {
            int lineColor;
            int textColor;
            if (span == activeSpan) {
                lineColor = nightMode ? ColorRes.color_value_9d483e : ColorRes.color_value_ff7767;
                textColor = nightMode ? (span.isSelected() ? ColorRes.color_value_9d483e : ColorRes.color_value_t20_ffffff)
                        : (span.isSelected() ? ColorRes.color_value_ff7767 : ColorRes.color_value_33323232);
            } else {
                lineColor = nightMode ? ColorRes.color_value_t50_ffffff : ColorRes.color_value_000000;
                textColor = nightMode ? (span.isSelected() ? ColorRes.color_value_t50_ffffff : ColorRes.color_value_t20_ffffff)
                        : (span.isSelected() ? ColorRes.color_value_000000 : ColorRes.color_value_33323232);
            }
            span.setUnderlineColorRes(lineColor);
            span.setTextColorRes(textColor);
        }
        textView.invalidate();
    }
    /*
    清空选中
     */
    final void clearSelection() {
        // selectedIndex and the EditText contents are left unchanged.
        activeSpan = null;
        refreshSpanColors();
    }
    /**
     * 输入法打开关闭
     */
    private void toggleKeyboard(boolean open, View view) {
        // Opening with a null view only clears the helper's view; closing passes no view. Any
        // exception is printed and swallowed.
        try {
            if (open) {
                if (view != null) {
                    SoftInputHelper.toggleSoftInput(true, view);
                } else {
                    keyboardHelper.setView(null);
                }

            } else {
                SoftInputHelper.toggleSoftInput(false, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
 更改Drawable的大小
  */
    private void sizeImageDrawable(Drawable src) {
        // Same size rule as scaleDrawable. When bounds already match it returns early; otherwise
        // it re-sets the TextView text so layout remeasures, which during setHtml is still the
        // previous text.
        int containerWidth = maxWidth;
        int intrinsicWidth = src.getIntrinsicWidth();
        int dpWidth = Math.round(DisplayUtils.dipToPx(context, intrinsicWidth));
        float ratio = (float) intrinsicWidth / (float) src.getIntrinsicHeight();
        int targetWidth = fixedWidth == 0 ? Math.min(containerWidth, dpWidth) : Math.min(fixedWidth, dpWidth);
        int targetHeight = (int) (targetWidth / ratio);
        if (src.getBounds().right == targetWidth && src.getBounds().bottom == targetHeight)
            return;
        src.setBounds(0, 0, targetWidth, targetHeight);
        src.setBounds(0, 0, targetWidth, targetHeight);
        textView.setText(textView.getText());

    }
    /*
    解析base64图片
     */
    private Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bitmap = null;
        try {
            // Everything after the first comma is decoded, as in a data URI; with no comma indexOf
            // gives -1 and the whole string is decoded. Failure leaves the bitmap null.
            byte[] decodeBytes = Base64.decode(
                    base64.substring(base64.indexOf(",") + 1),
                    Base64.DEFAULT
            );
            bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Nullable
    public List<String> getAnswers() {
        // The EditText contents are first written into the highlighted span. The list holds one
        // entry per span in index order, empty strings included; null is returned when every entry
        // is empty or there are no spans.
        if (editText != null && editText.getText() != null) {
            updateActiveSpanText(editText.getText().toString());
            List<String> userAnswer = new ArrayList<>();
            boolean hasContent = false;
            if (!spans.isEmpty()) {
                for (int i = 0; i < spans.size(); i++) {
                    if (spans.get(i) != null) {
                        userAnswer.add(spans.get(i).getText());
                    }
                }
            }
            for (String string : userAnswer) {
                hasContent |= !TextUtils.isEmpty(string);
            }
            if (hasContent) {
                return userAnswer;
            }
        }
        return null;

    }
    /**
     * Returns the live list, not a copy.
     */
    public List<UnderlineTextSpan> getSpans() {
        return spans;
    }
    /*
    RectF记录响应的Html 的text 位置
     */
    private RectF getSpanRect(UnderlineTextSpan span) {
        // Returns the shared cachedRect, so a caller must use it before the next call. The
        // horizontal range runs from the start offset to the end offset, and vertically the rect
        // reaches from baseline plus ascent (negative) to baseline plus descent on the start line;
        // for example baseline 60, ascent -28 and descent 7 give top 32 and bottom 67.
        Layout layout = textView.getLayout();
        Spannable text = (Spannable) textView.getText();
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        // Before the first layout pass there is no Layout, so an empty rect is returned.
        if (layout == null)
            return new RectF();
        int startline = layout.getLineForOffset(start);
        layout.getLineForOffset(end);
        if (cachedRect == null) {
            cachedRect = new RectF();
            Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
            ascent = (int) fontMetrics.ascent;
            descent = (int) fontMetrics.descent;
        }
        cachedRect.left = layout.getPrimaryHorizontal(start);
        cachedRect.right = layout.getSecondaryHorizontal(end);
        int baseline = layout.getLineBaseline(startline);
        cachedRect.top = baseline + ascent;
        cachedRect.bottom = baseline + descent;

        return cachedRect;
    }

    private static List<String> findPlaceholders(String srcText, String tag) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(srcText) || TextUtils.isEmpty(tag)) {
            return result;
        }
        // Matches "<", optional spaces, the tag, at least one whitespace and everything up to the
        // first ">", ignoring case.
        String imgRegex = "<\\s*" + tag + "\\s+([^>]+)\\s*>";
        Pattern p = Pattern.compile(imgRegex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(srcText);
        while (m.find()) {
            String imagePlaceholder = m.group();
            // Only tags containing "__blank__placeholder" are kept; empty input yields an empty
            // list.
            if (!TextUtils.isEmpty(imagePlaceholder) && imagePlaceholder.contains(
                    "__blank__placeholder")) {
                result.add(imagePlaceholder);
            }
        }
        return result;
    }
    /**
     * Listeners are chosen when created, so every existing span gets a new one matching the new
     * mode.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        editText.setVisibility(editable ? View.VISIBLE : View.GONE);
        for (UnderlineTextSpan span : getSpans()) {
            span.setClickListener(createSelectionListener());
        }
    }
    /**
     * In editable mode a tap saves the previous blank's text, loads this blank's text with the
     * cursor at its end, moves the EditText over it, highlights it and notifies the listener. In
     * read-only mode it only records the index, highlights and notifies.
     */
    private UnderlineTextSpan.SpanClickListener createSelectionListener() {
        if (editable) {
            return new UnderlineTextSpan.SpanClickListener() {
                @Override
                public void onSpanClick(TextView mountView, int index, UnderlineTextSpan s) {
                    // 保存上一个填空的输入
                    saveSpanText(editText.getText().toString(), null, selectedIndex);
                    selectedIndex = index;
                    editText.setText(TextUtils.isEmpty(s.getText()) ? "" : s.getText());
                    editText.setSelection(s.getText().length());
                    RectF rect = getSpanRect(s);
                    positionEditText(rect);
                    selectSpan(index);
                    if (listener != null)
                        listener.onSelected(index);
                }
            };
        } else {
            return new UnderlineTextSpan.SpanClickListener() {
                @Override
                public void onSpanClick(TextView mountView, int index, UnderlineTextSpan s) {
                    selectedIndex = index;
                    selectSpan(index);
                    if (listener != null)
                        listener.onSelected(index);
                }
            };
        }
    }
}
