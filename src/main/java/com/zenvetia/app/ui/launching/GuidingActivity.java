/*
 * Shows a swipeable guide built from a fixed list of drawable pages, then leaves for the home,
 * one-click login or free login screen depending on account state. onCreate inflates the layout
 * and wires the pager adapter, the swipe-out listener and the indicator to the same pager. Tapping
 * a page moves to the next one, except on the last page, where it routes the same way a swipe-out
 * does. Each route starts the chosen activity and finishes this one, so going back does not return
 * to the guide.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvetia.app.databinding.ActivityGuidingBinding;
import com.zenvetia.app.databinding.ViewpagerItemGuidingBinding;
import com.zenvetia.app.ui.customview.EndSwipeOutViewPager;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;

public class GuidingActivity extends AppCompatActivity implements EndSwipeOutViewPager.OnSwipeOutListener {

    private static final String TAG = GuidingActivity.class.getSimpleName();
    /**
     * One entry per guide page. The adapter's count and the last-page check both come from this
     * length, so with a single entry the first tap already routes away.
     */
    private static final int[] GUIDE_IMAGES = {R.drawable.flash_first_page};
    private ActivityGuidingBinding binding;

    /**
     * Order matters: a logged-in user goes home even when fast login is possible. Otherwise fast
     * login wins over the free login screen.
     */
    private void goToNextPage() {
        Intent intent;
        if(AccountUtils.isLoggedIn(this)){
            intent = new Intent(this, HomeActivity.class);
        } else if (AccountUtils.isCanLoginFast(this)) {
            intent = new Intent(this, OneClickLoginActivity.class);
        } else {
            intent = new Intent(this, FreeLoginActivity.class);
        }

        startActivity(intent);
        finish();
    }

    class GuidingPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return GUIDE_IMAGES.length ;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself as the key object, so an
            // identity comparison is enough.
            return view == object;
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(GuidingActivity.this);
            ViewpagerItemGuidingBinding viewpagerItemBinding = ViewpagerItemGuidingBinding.inflate(LayoutInflater.from(GuidingActivity.this));
            GuidingItemHolder itemHolder = new GuidingItemHolder(viewpagerItemBinding);

            // position indexes GUIDE_IMAGES directly and stays in range because getCount returns
            // the same array's length.
            itemHolder.binding.imageView.setImageResource(GUIDE_IMAGES[position]);
            // The lambda captures this page's position, so a tap knows whether it is on the last
            // page without asking the pager.
            itemHolder.binding.imageView.setOnClickListener(view -> {
                onGuideImageClick(position, view);});
            // The page must be added to the container here; destroyItem removes the same root view
            // that is returned as the key.
            container.addView(viewpagerItemBinding.getRoot());
            return viewpagerItemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * With one image, length - 1 is 0, so a tap on position 0 routes at once. With three
         * images, taps on pages 0 and 1 advance, and a tap on page 2 routes.
         */
        private void onGuideImageClick(int position, View view) {
            // 不是最后页面，翻页，最后一页跳转首页或登录页面
            if(position < GUIDE_IMAGES.length - 1){
                binding.guidingViewPager.setCurrentItem(position + 1);
            }else{
                Intent intent;
                if(AccountUtils.isLoggedIn(GuidingActivity.this)){
                    intent = new Intent(GuidingActivity.this, HomeActivity.class);
                } else if (AccountUtils.isCanLoginFast(GuidingActivity.this)) {
                    intent = new Intent(GuidingActivity.this, OneClickLoginActivity.class);
                } else {
                    intent = new Intent(GuidingActivity.this, FreeLoginActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }

        class GuidingItemHolder {
            ViewpagerItemGuidingBinding binding;
            GuidingItemHolder(ViewpagerItemGuidingBinding binding) {
                this.binding = binding;
            }
        }

    }


    private void initViewPager() {
        GuidingPagerAdapter adapter = new GuidingPagerAdapter();
        binding.guidingViewPager.setAdapter(adapter);
        // Registers this activity for the pager's swipe-out callback, which routes the same way a
        // last-page tap does.
        binding.guidingViewPager.setOnSwipeOutListener(this);
        binding.guidingIndicator.setViewPager(binding.guidingViewPager);
    }

    @Override
    public void onSwipeOut() {
        // runOnUiThread runs goToNextPage at once when already on the main thread and posts it
        // otherwise, so startActivity and finish happen on the UI thread.
        runOnUiThread(this::goToNextPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuidingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // initViewPager reads binding, so it must run after inflation.
        initViewPager();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
