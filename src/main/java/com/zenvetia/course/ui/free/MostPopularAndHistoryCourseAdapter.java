package com.zenvetia.course.ui.free;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of HomeHistoryCourseActivity, in the order of its buttons: history classes 0, most popular
 * classes 1.
 */
public class MostPopularAndHistoryCourseAdapter extends FragmentStatePagerAdapter {
    private final Fragment[] fragments = {new HistoryCourseFragment(), new MostPopularCourseFragment()};

    public MostPopularAndHistoryCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
