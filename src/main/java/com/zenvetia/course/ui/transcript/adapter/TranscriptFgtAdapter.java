/*
 * Pager adapter that creates one TranscriptFragment per ticket, reading the package id, ticket id
 * and order detail id at the same index of three parallel lists it holds by reference.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.ui.transcript.TranscriptFragment;

public class TranscriptFgtAdapter extends FragmentPagerAdapter{

    ObservableArrayList<Integer> packageIdList;
    ObservableArrayList<String> ticketIdList;
    ObservableArrayList<Integer> ordDetailIdList;

    public TranscriptFgtAdapter(FragmentManager fm, ObservableArrayList<Integer> packageIdList,
                                ObservableArrayList<String> ticketIdList, ObservableArrayList<Integer> ordDetailIdList) {
        super(fm);

        this.packageIdList = packageIdList;
        this.ticketIdList = ticketIdList;
        this.ordDetailIdList = ordDetailIdList;

    }


    @Override
    public int getCount() {
        // Page count follows ticketIdList alone, but getItem reads the same position in the other
        // two lists, so they must be at least as long; collectTickets keeps all three equal in
        // size.
        return ticketIdList == null ? 0 : ticketIdList.size();
    }

    @Override
    public Fragment getItem(int position) {

        // If any of the three lists is empty, no fragment is built and null is returned.
        if (CollectionUtils.isEmpty(ticketIdList) ||
                CollectionUtils.isEmpty(packageIdList) ||
                CollectionUtils.isEmpty(ordDetailIdList)
        ) {
            return null;
        }

        return TranscriptFragment.newInstance(
                packageIdList.get(position),
                ticketIdList.get(position),
                ordDetailIdList.get(position), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);

    }
}
