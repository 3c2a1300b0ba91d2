/*
 * Shows a full-screen dialog that pages through drawable resources, moving to the next page on
 * each tap and closing after the last. The dialog is shown at most once per key: show checks the
 * key through AccountUtils and records it right after showing. setImages may be called before or
 * after the pager is attached, because the adapter reads the current array whenever it counts or
 * builds pages.
 */
package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvetia.core.RStyle;
import com.zenvetia.core.StringResources;
import com.zenvetia.core.databinding.ViewstubSectionSendPostIndicatorBinding;
import com.zenvetia.core.utils.AccountUtils;

public class ImagePreviewDialog extends Dialog {

    private Context context;
    private ViewstubSectionSendPostIndicatorBinding binding;
    /**
     * Created with the dialog and attached to the pager in onCreate.
     */
    private ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
    private int[] imageResIds;
    private String imageKey;

    public ImagePreviewDialog(Context context, String imageKey) {
        super(context, RStyle.LoadingDialogCustom);
        // Both null and an empty key are rejected with a RuntimeException.
        if(TextUtils.isEmpty(imageKey)) {
            throw new RuntimeException(context.getString(StringResources.core_key_not_allow_empty));
        }
        this.context = context;
        this.imageKey = imageKey;
    }

    public void setImages(int... imageResIds) {
        this.imageResIds = imageResIds;
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewstubSectionSendPostIndicatorBinding.inflate(inflater);
        setContentView(binding.getRoot());
        // Resizes the window to fill the screen in both directions, centred.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        super.onCreate(savedInstanceState);
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void show() {
        // When the key is already marked, nothing is shown; the mark is written only after
        // super.show returns.
        if(!AccountUtils.isIndicatorShown(context, imageKey)) {
            super.show();
            AccountUtils.markIndicatorShown(context, imageKey);
        }
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null array gives zero pages.
            return imageResIds == null ? 0 : imageResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that fills the pager and stretches its image with
            // FIT_XY.
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageResource(imageResIds[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three images, a tap on page 0 moves to page 1, and a tap on page 2 (the
                    // last) dismisses the dialog.
                    if(position + 1 == getCount()) {
                        dismiss();
                        return;
                    }
                    binding.viewPager.setCurrentItem(position + 1);
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }
    }
}
