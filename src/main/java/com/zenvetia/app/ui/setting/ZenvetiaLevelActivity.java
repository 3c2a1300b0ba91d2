/*
 * Shows a user's level screen: a header bound to the userId from the launch intent, and two tabbed
 * pages, LevelLeftFragment and LevelRightFragment, with fixed titles. onCreate must fill the
 * fragment and title arrays in initContent before initViewPager hands them to the pager adapter.
 * The TabLayout and ViewPager are linked both ways, so tapping a tab changes the page and swiping
 * changes the tab.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.databinding.ActivitySunlandlevelandcoinBinding;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.shangxue.youtu.R;

@Route(path = "/app/sunlandlevelactivity")
public class ZenvetiaLevelActivity extends BaseActivity {
    private ActivitySunlandlevelandcoinBinding binding;

    private PagerAdapter pagerAdapter;
    /**
     * Both arrays have two slots and the adapter sizes itself from fragments.length, so a new page
     * needs a slot in each array and an entry in initContent.
     */
    private Fragment[] fragments = new Fragment[2];

    private String[] pageTitles = new String[2];
    private int userId;


    private void initUserInfo() {
        // A missing extra gives 0, which is passed to the header unchanged.
        userId = getIntent().getIntExtra("userId", 0);
        binding.levelHeaderView.setUserInfo(userId);
    }

    private PagerAdapter createPagerAdapter() {
        FragmentManager manager = getSupportFragmentManager();
        return new FragmentPagerAdapter(manager) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances made in initContent rather than creating new ones.
                return fragments[position];
            }

            @Override public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        };
    }


    private void initContent() {
        TextView textView = (TextView) actionBarView.findViewById(R.id.actionbarTitle);
        textView.setText("我的等级");
        fragments[0] = new LevelLeftFragment();
        fragments[1] = new LevelRightFragment();

        pageTitles[0] = "等级说明";
        pageTitles[1] = "升级规则";

    }

    private void initViewPager() {
        pagerAdapter = createPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab labels come from getPageTitle, so they are the pageTitles entries.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Moves the pager when a tab is tapped; the page listener added below does the reverse
        // when the user swipes.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySunlandlevelandcoinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before initUserInfo, and the arrays must be filled
        // before initViewPager.
        initUserInfo();
        initContent();
        initViewPager();

    }

    public int getUserId() {
        // Public access to the id read from the intent.
        return userId;
    }
}
