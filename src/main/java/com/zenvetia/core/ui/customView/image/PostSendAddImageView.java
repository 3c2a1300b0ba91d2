/*
 * Shows one chosen photo as a rounded thumbnail with a delete button in its top-right corner. The
 * delete button is created in the constructor, and the image view is created on the first
 * setImagePath call and reused after that. Pressing the button hands the stored PhotoInfo to the
 * registered OnPhotoDeleteListener. onMeasure uses imageSize and totalWidth when the parent leaves
 * the size open. onLayout puts the button at the right edge and the image at leftOffset, both at
 * the top.
 */
package com.zenvetia.core.ui.customView.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.utils.DisplayUtils;

import image.transform.RoundedCornersTransformation;

/**
 * 帖子添加配图
 */

public class PostSendAddImageView extends ViewGroup {

    /**
     * Side length of the image view when it is created, and the fallback height in onMeasure.
     */
    private int imageSize;
    /**
     * Fallback measured width. The constructor sets it to image width plus spacing, and setSizes
     * overwrites it with its first argument.
     */
    private int totalWidth;
    /**
     * leftOffset is the image's x position inside this view: 15dp from the constructor, 0 after
     * setSizes.
     */
    private int spacing, leftOffset;
    private OnPhotoDeleteListener deleteListener;
    private GFImageView imageView;
    private Context context;
    //点击删除的View
    private ImageView deleteButton;
    /**
     * Set only by setImageInfo and passed to the delete listener. It stays null if only
     * setImagePath was used.
     */
    private PhotoInfo photoInfo;
    private String imagePath;

    public PostSendAddImageView(Context context) {
        this(context, null);
    }

    public PostSendAddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostSendAddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        spacing = (int) DisplayUtils.dipToPx(context, 15);  //左边距
        leftOffset = spacing;
        int top = (int) DisplayUtils.dipToPx(context, 5);  //顶部距离
        int imageWidth = (int) DisplayUtils.dipToPx(context, 115);
        imageSize = imageWidth; //图片宽和高
        // Example: a 115dp image plus 15dp spacing gives a default width of 130dp.
        totalWidth = imageWidth + spacing;  //imageview的宽：含间距
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        addDeleteButton();
    }

    private void addDeleteButton() {
        // Guards against adding a second button.
        if (deleteButton != null) {
            return;
        }
        deleteButton = new ImageView(context); //将删除按钮加到右上角
        int deleteButtonSize = (int) DisplayUtils.dipToPx(context, 20);  //叉叉大小
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(deleteButtonSize, deleteButtonSize);
        // The 2dp top and right padding moves the icon down and to the left inside its 20dp box.
        deleteButton.setPadding(0, (int) DisplayUtils.dipToPx(context, 2), (int) DisplayUtils.dipToPx(context, 2), 0);
        deleteButton.setLayoutParams(layoutParams);
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.icon_send_post_delete);
        deleteButton.setImageDrawable(drawable);
        deleteButton.setOnClickListener(view -> onDeleteClicked(view));
        addView(deleteButton);  //叉叉的ImageView
    }

    private void onDeleteClicked(View view) {
        if (deleteListener != null) {
            deleteListener.onPhotoDelete(photoInfo);
        }
    }

    /**
     * left and right are in the parent's coordinates, but child layout is relative to this view,
     * so only the width is used. Example: width 130 and button 20 gives 110 to 130.
     */
    private void layoutDeleteButton(int left, int right) {
        if (deleteButton == null) {
            return;
        }
        int deleteButtonWidth = deleteButton.getMeasuredWidth();
        int deleteButtonHeight = deleteButton.getMeasuredHeight();
        int width = right - left;
        int realLeft = width - deleteButtonWidth;
        deleteButton.layout(realLeft, 0, width, deleteButtonHeight);
    }

    private void layoutImageView() {
        if (imageView == null) {
            return;
        }
        //将imageView排布在叉叉的左下角
        int imageWidth = imageView.getMeasuredWidth();
        int imageHeight = imageView.getMeasuredHeight();
        int imageLeft = leftOffset;
        int imageTop = 0;
        // Both views start at y 0. With leftOffset 15 and a 115-wide image, the image spans 15 to
        // 130, so the button covers its top-right corner.
        imageView.layout(imageLeft, imageTop, imageLeft + imageWidth, imageTop + imageHeight);
    }

    /**
     * The third argument is not read. Call this before setImagePath, because the image view keeps
     * the imageSize it had when it was created.
     */
    public void setSizes(int spacing, int imageSize, int offset) {
        leftOffset = 0;
        this.totalWidth = spacing;
        this.imageSize = imageSize;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // The button was added first, so the image would draw over it. bringToFront makes the
        // button draw on top.
        if (childCount == 2) {
            layoutDeleteButton(left, right);
            layoutImageView();
            deleteButton.bringToFront();
            return;
        }
        // With a single child, the layout method is chosen by that child's type.
        View deleteView = getChildAt(0);
        //放配图的View
        if (deleteView instanceof SimpleDraweeView) {
            layoutImageView();
            //放叉叉的View
        } else if (deleteView instanceof ImageView) {
            layoutDeleteButton(left, right);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so the layout helpers can read their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Example: under a wrap_content parent the spec is AT_MOST, so the size becomes imageSize
        // by totalWidth. A nonzero EXACTLY spec is kept as given.
        if (heightSize == 0 || heightMode == MeasureSpec.AT_MOST) {
            heightSize = imageSize;
        }
        if (widthSize == 0 || widthMode == MeasureSpec.AT_MOST) {
            widthSize = totalWidth;
        }
        Log.e("postimage", "setMeasuredDimension(widthSize:" + widthSize + ", heightSize:" + heightSize + ");");
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setImageInfo(PhotoInfo photoInfo) {
        // A null photo is ignored and the previous photo and path stay.
        if (photoInfo == null) {
            return;
        }
        this.photoInfo = photoInfo;
        setImagePath(photoInfo.getPhotoPath());
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // Created once with imageSize by imageSize. Later calls only load the new path into the
        // same view.
        if (imageView == null) {
            imageView = new GFImageView(context);
            LayoutParams layoutParams = new LayoutParams(imageSize, imageSize);
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }
        // Glide loads the path with a 4dp rounded-corner transform.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) DisplayUtils.dipToPx(context, 4)));
        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    /**
     * 图片删除监听接口
     */
    interface OnImageDeleteListener {

    }

    public void setOnImageDeleteListner(OnImageDeleteListener deleteListener) {
        this.deleteListener = null;
    }

    public void setOnPhotoDeleteListner(OnPhotoDeleteListener deleteListener) {
        // This listener is the one onDeleteClicked calls.
        this.deleteListener = deleteListener;
    }

}
