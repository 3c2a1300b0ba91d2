/*
 * Writes two download records straight into the record store, opens the download management screen
 * and reads the list adapter of the pager's first page to see which records it kept. The
 * controller is torn down in finally, so the screen's lifecycle ends even when an assertion fails.
 */
package com.zenvetia.course.ui.VideoDown;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.dao.DownloadRecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Manage downloads: a lesson video whose download is queued (status 1) is listed on the
 * course page of the download management screen, a finished one (status 4) is not.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagementTest {

    @Test
    public void queuedVideoDownloadIsListedAndFinishedOneIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        // AppEnvironment is initialised with the application before any record is written or the
        // screen is built.
        AppEnvironment.init(app);
        DownloadRecordManager records = new DownloadRecordManager(app);
        records.insertRecord(download("queued-1", "第一讲", 1));
        records.insertRecord(download("done-1", "第二讲", 4));

        ActivityController<DownMangmentActivity> controller =
                Robolectric.buildActivity(DownMangmentActivity.class).setup();
        try {
            // Idling the main looper runs the work that setup posted to the main thread before the
            // pager's page is read.
            ShadowLooper.idleMainLooper();
            ViewPager pager = controller.get().findViewById(CourseViewIds.activity_mangment_viewPager);
            // getItem(0) is the course page, and the cast ties the test to this adapter type.
            Fragment coursePage = ((DownMangmentViewpagerAdapter) pager.getAdapter()).getItem(0);
            ListView list = coursePage.getView().findViewById(CourseViewIds.activity_downloading_listview);
            // Of the two records, only the status 1 one is counted, so the count is 1 and not 2.
            assertEquals(1, list.getAdapter().getCount());
            VodDownLoadMyEntity shown = (VodDownLoadMyEntity) list.getAdapter().getItem(0);
            assertEquals("queued-1", shown.getDownLoadId());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds a minimal record: only id, subject and status vary, while provider and a progress of
     * 0 are the same for both calls.
     */
    private static VodDownLoadMyEntity download(String id, String subject, int status) {
        VodDownLoadMyEntity entity = new VodDownLoadMyEntity();
        entity.setDownLoadId(id);
        entity.setVodSubject(subject);
        entity.setNStatus(status);
        entity.setLiveProvider("gensee");
        entity.setNPercent(0);
        return entity;
    }
}
