/*
 * Supplies a fixed array of four fragments to a ViewPager, indexed by page position.
 */
package com.zenvetia.course.ui.VideoDown;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvetia.course.ui.Download.DownloadingAudioFragment;
import com.zenvetia.course.ui.Download.DownloadingCoursewareFragment;
import com.zenvetia.course.ui.Download.DownloadingFragment;

/**
 * Pages of DownMangmentActivity (正在下载), in its tab order: course 0, audio 1, courseware 2,
 * resource 3.
 */
public class DownMangmentViewpagerAdapter extends FragmentStatePagerAdapter {
    /**
     * All four fragments are built together with the adapter, and getItem returns the same
     * instance for a position every time, so this order must match the tab order.
     */
    private final Fragment[] fragments = {
            new VideoDownloadingFragment(),
            new DownloadingAudioFragment(),
            new DownloadingCoursewareFragment(),
            new DownloadingFragment()
    };

    public DownMangmentViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds check, so a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
