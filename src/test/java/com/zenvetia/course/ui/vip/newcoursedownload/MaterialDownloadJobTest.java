package com.zenvetia.course.ui.vip.newcoursedownload;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

/**
 * Course materials: a material's download tap on the learn tab starts the
 * download service, which stores the file the backend serves; a tap on the downloaded material
 * opens it as a PDF, and my downloads list it under its subject with its size.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadJobTest {

    @Test
    public void materialIsDownloadedToItsFileAndThenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup().get();
        assertTrue(await(() -> clickText(home.getWindow().getDecorView(), "相关资料")));
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(await(() -> (rows[0] = home.findViewById(CourseViewIds.rv_download_course)) != null
                && rows[0].getChildCount() > 0));
        View row = rows[0].getChildAt(0);
        assertEquals("第1讲课件.pdf", ((TextView) row.findViewById(CourseViewIds.tv_course_name_download)).getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(CourseViewIds.download_preview_stv).performClick();
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null));
        assertEquals(DownloadCoursewareService.class.getName(), started[0].getComponent().getClassName());
        Robolectric.buildService(DownloadCoursewareService.class, started[0]).create().startCommand(0, 1);

        DownloadCoursewareDaoUtil downloads = new DownloadCoursewareDaoUtil(app);
        assertTrue(await(() -> !downloads.getDoneList().isEmpty()));
        DownloadCoursewareEntity done = downloads.getDoneList().get(0);
        assertEquals("第1讲课件.pdf", done.getFileName());
        File stored = new File(done.getDir());
        assertTrue(stored.getPath(), stored.isFile() && stored.length() > 0);

        // the downloaded material opens as a PDF
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what home opened before
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(CourseViewIds.download_preview_stv).performClick();
        Intent[] open = new Intent[1];
        assertTrue(await(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("application/pdf", open[0].getType());

        // my downloads keep it under its subject, with the size of the file
        MyDownloadNewActivity mine = Robolectric.setupActivity(MyDownloadNewActivity.class);
        assertTrue(await(() -> boundText(mine.getWindow().getDecorView()).contains("财务会计")));
        assertTrue(boundText(mine.getWindow().getDecorView()).contains("共1个下载 · 共" + stored.length() + " B"));
    }
}
