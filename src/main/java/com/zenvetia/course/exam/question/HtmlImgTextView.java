/*
 * Renders an HTML string as text with remote images fetched through Fresco, and can report taps on
 * those images. setHtmlText first reads the width and height attributes of each img tag into
 * imageSizes, then Html.fromHtml calls imageGetter for every image; the getter returns a
 * LevelListDrawable with a grey placeholder sized from those attributes and starts loadImage. When
 * the bitmap arrives, loadImage switches the drawable to level 1 and re-sets the text 100 ms later
 * so the layout redraws. If imageClickListener is non-null, each ImageSpan gets a ClickableSpan
 * that passes all image sources in order and the index of the tapped one. imageSizes must be
 * filled before fromHtml runs, because the getter reads it.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.course.ColorRes;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlImgTextView extends AppCompatTextView {

    /**
     * Assigned in the three-argument constructor, which every other constructor reaches through
     * this(...).
     */
    private Context context;

    /**
     * 图片点击事件
     */
    private OnImageClickListener imageClickListener;

    /**
     * 图片宽高
     */
    private Map<String, Point> imageSizes;

    /**
     * Chaining means init runs once per constructor in the chain, three times here; its body is
     * empty, so the repeats have no effect.
     */
    public HtmlImgTextView(Context context) {
        this(context, null);
        init(context, null);
    }

    public HtmlImgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public HtmlImgTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    /**
     * 专门获取网络图片
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        // Runs synchronously inside Html.fromHtml for each img source, so it must return a
        // drawable at once and fill it in later.
        @Override
        public Drawable getDrawable(final String source) {
            //从网络获取图片
            final LevelListDrawable levelListDrawable = new LevelListDrawable();//创建LevelListDrawable对象
            // A source missing from imageSizes gets Point(0,0), which leaves the bounds empty so
            // loadImage sizes the drawable from the bitmap.
            Point point = imageSizes.get(source);
            if (point == null) {
                point = new Point();
            }
            ColorDrawable default2Drawable = new ColorDrawable(AppUtils.getColor(getContext(), ColorRes.color_value_999999));

            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // With a zero height this ratio is infinite or NaN, but it is only used when both
            // sides are positive; for example 2160×1080 on a 1080px screen gives 1080×540, while
            // 800×400 stays 800×400.
            float whRatio = (float) point.x / point.y;
            int width = Math.min(dm.widthPixels, point.x);
            // Level 0 is a grey placeholder. When the size is known, setting the bounds now reserves
            // the image's space before the bitmap arrives.
            levelListDrawable.addLevel(0, 0, default2Drawable);
            if (point.x > 0 && point.y > 0) {
                levelListDrawable.setBounds(0, 0, width, (int) (width / whRatio));//通过定义的bounds变量设置大小
            }
            loadImage(levelListDrawable, source);
            return levelListDrawable;
        }
    };

    /**
     * 加载网络图片
     */
    public void loadImage(final LevelListDrawable levelListDrawable, String source) {
        // The source string is parsed as-is into the request URI.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(source)).build();
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result, so the
        // redraw is posted through the view rather than done here.
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(
                imageRequest, getContext()).subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // The pipeline owns its bitmap only for this callback, so a copy is kept for drawing.
                Bitmap copy = bitmap == null ? null : bitmap.copy(
                        bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                BitmapDrawable bd = new BitmapDrawable(getResources(), copy);
                // Bounds are set here only when the getter left them empty; for example a
                // 2000×1000 bitmap on a 1080px screen becomes 1080×540.
                if (copy != null && copy.getWidth() > 0 && levelListDrawable.getBounds().isEmpty()) {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    int width = Math.min(dm.widthPixels, copy.getWidth());
                    levelListDrawable.setBounds(0, 0, width, width * copy.getHeight() / copy.getWidth());
                }
                // Adding level 1 and selecting it replaces the grey placeholder with the bitmap.
                levelListDrawable.addLevel(1, 1, bd);
                levelListDrawable.setLevel(1);
                //重新设置imageview的content属性，
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Calls TextView.setText with the existing spans, so the layout picks up
                        // the new bounds without re-parsing HTML or starting new image requests.
                        setText(getText());//此方式可以刷新图片
                    }
                }, 100);
            }

            // On failure the grey placeholder stays in place.
            @Override
            public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {

            }
        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    /**
     * content must be non-null, since contains is called on it before any check.
     */
    public void setHtmlText(String content) {
        imageSizes = parseImageSizes(content);
        final boolean isImg = content.contains("<img");
        Spanned htmlContent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlContent = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        } else {
            htmlContent = Html.fromHtml(content, imageGetter, null);
        }
        int len = htmlContent.length();
        // For image-free results longer than one character, one trailing newline is dropped, so a
        // result of "Hi\n" becomes "Hi".
        if (len > 1 && !isImg) {
            String lastStr = htmlContent.subSequence(len - 1, len).toString();
            if (!TextUtils.isEmpty(lastStr) && lastStr.equals("\n")) {
                htmlContent = new SpannableStringBuilder(htmlContent, 0, len - 1);
            }
        }

        // Click handling is wired only for a listener present at the time of this call; setting
        // one later has no effect until the text is set again.
        if (imageClickListener != null) {
            SpannableStringBuilder builder;
            if (htmlContent instanceof SpannableStringBuilder) {
                builder = (SpannableStringBuilder) htmlContent;
            } else {
                builder = new SpannableStringBuilder(htmlContent);
            }
            // Set the span
            ImageSpan[] spans = builder.getSpans(0, builder.length(), ImageSpan.class);
            // Shared by every ClickableSpan, so each tap receives the full source list in span
            // order, plus the index captured for that span.
            final List<String> imageSources = new ArrayList<>();
            for (ImageSpan span : spans) {
                final String source = span.getSource();
                final int start = builder.getSpanStart(span);
                final int end = builder.getSpanEnd(span);

                final int index = imageSources.size();
                imageSources.add(source);

                // add new ClickableSpan
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (imageClickListener != null) {
                            imageClickListener.onImageClick(imageSources, index);
                        }
                    }
                };

                // Removes any ClickableSpan already covering the image, such as one from an
                // enclosing link, so a tap reaches only the image callback.
                ClickableSpan[] clickableSpans = builder.getSpans(start, end, ClickableSpan.class);
                if (clickableSpans != null && clickableSpans.length != 0) {
                    for (ClickableSpan cs : clickableSpans) {
                        builder.removeSpan(cs);
                    }
                }

                builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(htmlContent);
    }

    /**
     * 解析图片宽高
     */
    private Map<String, Point> parseImageSizes(String content) {
        // Sizes are keyed by src, so a repeated src keeps the size of its last tag.
        List<String> tags = findTags(content, "img");
        List<ImageTag> imageTags = parseImageTags(tags);
        Map<String, Point> imgSizes = new HashMap<>();
        for (ImageTag imageTag : imageTags) {
            imgSizes.put(imageTag.getSrc(), new Point(imageTag.getWidth(),
                    imageTag.getHeight()));

        }
        return imgSizes;
    }

    /**
     * 获取图片标签
     */
    private static List<String> findTags(String content, String tagName) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(tagName)) {
            // Case-insensitive, needs whitespace after the tag name and stops at the first ">", so
            // "<IMG src=...>" matches but a bare "<img>" does not.
            Pattern pImg = Pattern.compile("<\\s*" + tagName + "\\s+([^>]+)\\s*>", Pattern.CASE_INSENSITIVE);
            Matcher m = pImg.matcher(content);
            while (m.find()) {
                String tag = m.group();
                if (!TextUtils.isEmpty(tag)) {
                    list.add(tag);
                }
            }
        }
        return list;
    }

    /**
     * 解析图片标签的属性
     */
    private static List<ImageTag> parseImageTags(@NonNull List<String> list) {
        List<ImageTag> ret = new ArrayList<>();
        for (String tag : list) {
            // Attributes are split on single spaces, so a quoted value containing a space is cut
            // apart.
            String[] arr = tag.split(" ");
            ImageTag imageTag = new ImageTag();
            for (String str : arr) {
                if(!str.contains("=")){
                    continue;
                }
                String key = str.substring(0, str.indexOf("="));
                String value = str.substring(str.indexOf("=") + 1);
                try {
                    // Keeps the text between the first and last double quote; an unquoted value
                    // makes substring throw, and the catch keeps it as is. For example,
                    // height=200> stays "200>" and later parses to 0, while height="200"> becomes
                    // "200".
                    value = value.substring(value.indexOf("\"") + 1, value.lastIndexOf("\""));
                }catch (Exception e){
                    e.printStackTrace();
                }
                if ("src".equalsIgnoreCase(key)) {
                    imageTag.setSrc(value);
                } else if ("width".equalsIgnoreCase(key)) {
                    // An empty or non-numeric value gives 0.
                    imageTag.setWidth(TextUtils.isEmpty(value) ? 0 : parseSize(value));
                } else if ("height".equalsIgnoreCase(key)) {
                    imageTag.setHeight(TextUtils.isEmpty(value) ? 0 : parseSize(value));
                }
            }
            ret.add(imageTag);
        }
        return ret;
    }

    /**
     * Any non-integer such as "300px" or "50%" yields 0, which the getter treats as an unknown
     * size.
     */
    private static int parseSize(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 图片宽高标签
     */
    public static class ImageTag {
        private String src;
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        /**
         * Two tags are equal when their src values match, with width and height ignored; hashCode
         * follows the same rule.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || ImageTag.class != o.getClass()) {
                return false;
            }

            ImageTag imageTag = (ImageTag) o;

            return src != null ? src.equals(imageTag.src) : imageTag.src == null;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public int hashCode() {
            return src != null ? src.hashCode() : 0;
        }
    }

    /**
     * 图片点击回调接口<br>
     */
    public interface OnImageClickListener {
        /**
         * 图片点击回调方法
         *
         * @param imageUrls 图片地址
         * @param position  点击的图片的下标
         */
        void onImageClick(List<String> imageUrls, int position);
    }

}
