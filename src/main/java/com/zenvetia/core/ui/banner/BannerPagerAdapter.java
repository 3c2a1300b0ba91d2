/*
 * Supplies pages for an endlessly scrolling banner: the reported count is Integer.MAX_VALUE and
 * each position is folded onto the URL list with a modulo, so the list repeats. Every page
 * inflates a layout chosen by style, loads its URL into the layout's image view through Glide, and
 * reports clicks with the folded index. The inflated root view itself is the page key, which
 * destroyItem removes and isViewFromObject matches by identity.
 */
package com.zenvetia.core.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<String> urls;
    private OnItemClickListener listener;
    private Context context;
    private int cornerRadius;
    private int style;
    /**
     * Fixed at construction from urls.size(); later changes to the list are not reflected in the
     * folding.
     */
    private int pageCount;
    private int placeholderRes;

    public interface OnItemClickListener{
        void onItemClick(int index);
    }

    public BannerPagerAdapter(Context context, List<String> urls, int style, int cornerRadius, int placeholderRes, OnItemClickListener listener) {
        this.context = context;
        this.urls = urls;
        this.style = style;
        this.cornerRadius = cornerRadius;
        this.placeholderRes = placeholderRes;
        this.listener = listener;
        this.pageCount = urls.size();
    }

    /**
     * URLs ending in "gif" skip the rounded-corner transform and keep Glide's default animation.
     * All others get cornerRadius corners with animation turned off. Both use the placeholder
     * while loading and on error, and cache all variants on disk.
     */
    public void loadImage(String url, ImageView imageView){
        if(url.endsWith("gif")){
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(url).apply(options).into(imageView);
        }else {

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius))
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView;
        // Style 2 picks its own layout; 1 and any other value share banner_img_layout.
        if(style==1){
            rootView = LayoutInflater.from(context).inflate(LayoutIds.banner_img_layout, container, false);
        }else if(style==2){
            rootView = LayoutInflater.from(context).inflate(LayoutIds.banner_undergraduate_img_layout, container, false);
        }else {
            rootView = LayoutInflater.from(context).inflate(LayoutIds.banner_img_layout, container, false);
        }
        ImageView imageView = rootView.findViewById(ViewIds.img);
        // E.g. with three URLs, position 7 shows urls.get(1) and reports 1 when clicked.
        final int index = position % pageCount;
        // A load failure, such as a null URL, is printed and the page is still added.
        try {
            loadImage(urls.get(index),imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(index);
            }
        });
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
