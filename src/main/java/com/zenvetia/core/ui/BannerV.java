/*
 * Hosts a ViewPager that fills the frame and puts a holder-style adapter onto it. setAdapter wraps
 * the given adapter in a PagerAdapter, which reads the page count from getItemCount each time it
 * is asked. For each page the pager wants, a holder is created, bound to the position, and its
 * itemView is added to the pager and returned as the page key. Removing the page removes that same
 * view. Holders are not kept or reused between pages.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner of swipeable pages (ads and the like). Its pages come from a {@link BaseBannerAdapter},
 * shaped like a RecyclerView adapter: a holder is created per page and bound to its position.
 */
public class BannerV extends FrameLayout {

    /**
     * Wraps the view of one page; the pager adds, removes and compares this view itself.
     */
    public static class BannerViewHolder {
        public final View itemView;

        public BannerViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class BaseBannerAdapter<VH extends BannerViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    private final ViewPager pager;

    public BannerV(Context context) {
        this(context, null);
    }

    public BannerV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <VH extends BannerViewHolder> void setAdapter(final BaseBannerAdapter<VH> adapter) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // viewType is always 0, so one kind of holder serves every page.
                VH holder = adapter.onCreateViewHolder(container, 0);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                // The view itself is returned as the key, so isViewFromObject can match by
                // identity and destroyItem can cast it back to View.
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }
}
