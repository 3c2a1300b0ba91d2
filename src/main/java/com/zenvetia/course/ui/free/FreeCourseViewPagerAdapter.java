/*
 * Serves a fixed list of fragments to a view pager by position, with the page count equal to the
 * list size.
 */
package com.zenvetia.course.ui.free;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FreeCourseViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public FreeCourseViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The empty override skips the base class's handling, so this adapter does not detach pages
     * that leave the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
