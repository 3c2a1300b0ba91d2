/*
 * Splits an HTML string at inline base64 PNG or JPEG img tags and shows the text pieces and
 * decoded images as alternating child views stacked top to bottom. setContent drives it:
 * parseImages fills textSegments and bitmaps, then addContentViews creates a TextView or ImageView
 * for each slot and adds it on the UI thread, and onMeasure and onLayout stack the children at the
 * left edge with spacing between them. layoutType selects text colour and size, and leadingText is
 * drawn as a coloured prefix on the first text piece. Tapping an image opens a gallery of all
 * decoded bitmaps at that image's index.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.ui.gallery.GalleryListener;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.util.CollectorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTextLayout extends ViewGroup {
    private String[] textSegments;
    /**
     * Nothing clears this list or removes child views, so a second setContent call appends its
     * images and views after those of the first.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private Context context;
    private int[] screenSize;
    private String htmlContent;
    private int spacing ;
    private int verticalMargin;
    private int contentWidth;
    private String leadingText;
    private Pattern imagePattern;
    private Pattern splitPattern;
    private Activity activity;
    private String layoutType;

    public ImageTextLayout(Context context) {
        this(context, null);
    }

    public void setImageHandleClick(GalleryListener clickListener) {
    }

    /**
     * The view is built on the calling thread and only added through runOnUiThread, so the order
     * of calls sets the vertical order. The index passed to the gallery makes it open at this
     * image.
     */
    private void addImageView(final Bitmap bitmap, final int index) {
        if(activity == null || bitmap == null){
            return;
        }
        final ImageView imageView = new ImageView(context);
        int dims[] = computeImageSize(bitmap.getWidth(), bitmap.getHeight());
        imageView.setLayoutParams(new LayoutParams(dims[0], dims[1]));
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(ImageGalleryActivity.createBitmapIntent(context, (ArrayList<Bitmap>)bitmaps, index));
            }
        });
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageTextLayout.this.addView(imageView);
            }
        });
    }

    /**
     * Empty pieces, such as the leading empty string Pattern.split yields when content starts with
     * an image, add no view. For nameTitle and analysis the first piece is taken to start with
     * leadingText: that many characters are cut off and the rest is passed to CollectorUtils after
     * the prefix. Any other layoutType gets a TextView with default colour and size.
     */
    private void addTextView(final String text, final boolean isFirst) {
        if (text == null || text.length() < 1) {
            return;
        }

        final TextView textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(3, 1.0f);
        if("nameTitle".equals(layoutType)){
            textView.setTextColor(Color.parseColor("#323232"));
            textView.setTextSize(16);
            if (isFirst && !TextUtils.isEmpty(leadingText)) {
                textView.setText(CollectorUtils.buildRedPrefixTitle(leadingText, text.substring(leadingText.length())));
            } else {
                textView.setText(text);
            }
        }else if("content".equals(layoutType)){
            textView.setTextColor(Color.parseColor("#323232"));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(text);
        }else if("analysis".equals(layoutType)){
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setTextSize(14);
            if (isFirst && !TextUtils.isEmpty(leadingText)) {
                textView.setText(CollectorUtils.buildGreyPrefixTitle(leadingText, text.substring(leadingText.length())));
            } else {
                textView.setText(text);
            }
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageTextLayout.this.addView(textView);
            }
        });
    }

    /**
     * Interleaves by index: text piece i, then image i. Example: "A<img…>B" splits into ["A", "B"]
     * with one bitmap, giving A, image 0, B. The two length checks keep the shorter list from
     * being read past its end.
     */
    private void addContentViews() {
        int imgCount = 0;
        int txtCount = 0;
        int index = 0;
        if (textSegments != null) {
            txtCount = textSegments.length;
        }
        if(bitmaps != null){
            imgCount = bitmaps.size();
        }
        int maxLength = imgCount > txtCount ? imgCount : txtCount;
        for(int i = 0; i < maxLength; i++){
            if(textSegments != null && textSegments.length > 0){
                if(index < textSegments.length){
                    // 前缀加到第一段文字
                    addTextView(textSegments[i], i == 0);
                }
            }
            if(bitmaps != null && bitmaps.size() > 0){
                if(index < bitmaps.size()){
                    addImageView(bitmaps.get(i), i);
                }
            }
            index++;
        }
    }

    private int[] computeImageSize(int width, int height) {
        int[] ret = new int[2];
        int imgWidth = contentWidth;
        // Images at most half the content width keep their width; wider ones are scaled to the
        // full content width, and height follows the aspect ratio. Example: with contentWidth
        // 1000, 400x300 stays 400x300 while 800x600 becomes 1000x750.
        if (width <= contentWidth / 2) {
            imgWidth = width;
        }

        int imgHeight = (imgWidth * height) / width;
        ret[0] = imgWidth;
        ret[1] = imgHeight;

        // 高度小于100px的默认为符号类图片，高度设为36dp，宽度按比例
        if (height < 100) {
            int defaultSize = (int) DensityUtils.dpToPx(context, 36.0f);
            ret[1] = defaultSize;
            // Example: if 36dp is 108px, an 80x50 image becomes 172 wide (8640 / 50, truncated)
            // and 108 high; the cap below limits wide symbols to two thirds of contentWidth.
            ret[0] = width * defaultSize / height;
            // 水平方向不要超出content的2/3
            if (ret[0] > contentWidth * 2 / 3) {
                ret[0] = contentWidth * 2 / 3;
            }
        }
        return ret;
    }

    private void parseImages() {
        if (htmlContent == null || htmlContent.length() < 1) {
            return;
        }
        // imagePattern captures only the base64 payload through lookbehind and lookahead, while
        // splitPattern matches the whole tag so splitting leaves just the text around images. Both
        // need exactly the form <img src="data:image/png;base64,..."> or the jpeg equivalent.
        imagePattern = Pattern.compile("((?<=<img src=\\\"data:image/(png|jpeg);base64,)[^\\\"><]+(?=\\\">))");
        splitPattern = Pattern.compile("(<img src=\\\"data:image/(png|jpeg);base64,[^\\\"><]+\\\">)");
        // Pattern.split drops trailing empty strings, so content ending in an image yields no
        // empty text piece after it.
        textSegments = splitPattern.split(htmlContent);

        Matcher m = imagePattern.matcher(htmlContent);
        if (m != null) {
            // Images are decoded in document order, so bitmap i is the image that followed text
            // piece i.
            while (m.find()) {
                String strImg = m.group();
                byte[] decode = Base64.decode(strImg.getBytes(), Base64.DEFAULT);
                Bitmap bmpImage = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                Bitmap resizedBitmap = DensityUtils.compressBitmap(bmpImage, 500 * 1024);
                bitmaps.add(resizedBitmap);
            }
        }
    }

    private void initDimensions() {
        screenSize = DensityUtils.getScreenSize(context);
        int textSize = (int) DensityUtils.dpToPx(context, 14.0f);
        spacing = (int) DensityUtils.dpToPx(context, 10.0f);
        verticalMargin = (int) DensityUtils.dpToPx(context, 24.0f);
        int maxWidth = screenSize[0] - (int) DensityUtils.dpToPx(context, 200.0f);
        // contentWidth is the screen width less 10dp on each side and bounds image widths in
        // computeImageSize; spacing is also the gap between stacked children.
        contentWidth = screenSize[0] - 2 * spacing;
    }

    /**
     * @param leadingText：第一段文字的前缀
     * @param htmlContent：完整的html内容
     * @param layoutType：类型（题目、选项、解析）
     */
    public void setContent(String leadingText, String htmlContent, String layoutType){
        // Fields are set first because parseImages and addContentViews read them; parsing and
        // base64 decoding run on the calling thread before any view is added.
        this.leadingText = leadingText;
        this.htmlContent = htmlContent;
        this.layoutType = layoutType;
        parseImages();
        addContentViews();
    }

    public ImageTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // context must be an Activity; it is cast here and later used to post addView calls and
        // start the gallery.
        this.activity = (Activity) context;
        initDimensions();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children top to bottom at the left edge at their measured sizes, adding spacing
        // after each one.
        int childTop = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                break;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(0, childTop, childWidth, childTop + childHeight);
            childTop += childHeight + spacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec's size whatever its mode; height is the sum of child
        // heights plus spacing between neighbours only. Example: children 40, 100 and 40 high with
        // spacing 30 give 240.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int totalHeight = 0;

        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++){
            View view = getChildAt(i);
            if(view == null){
                break;
            }
            int childHeight = view.getMeasuredHeight();
            totalHeight += childHeight;
            if(i > 0){
                totalHeight += spacing;
            }
        }
        setMeasuredDimension(widthSize, totalHeight);
    }
}
