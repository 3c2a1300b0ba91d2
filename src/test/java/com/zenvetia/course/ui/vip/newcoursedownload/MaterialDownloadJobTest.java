/*
 * Follows a course material from the home screen's 相关资料 tab through the download service to the
 * stored file, then to the PDF viewer intent and the my-downloads screen. It also checks the
 * dialog that lists a lesson's recording and replay. Home is built from the intent that
 * StandInSession.logInWithPassword returns. Services and activities that the app started are taken
 * from the application's shadow, and the service is run by hand. Stored downloads are read back
 * through DownloadCoursewareDaoUtil. The storage test registers low free space with ShadowStatFs
 * before it opens my downloads.
 */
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.ui.vip.CoursewareDialog;
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * Course materials: a material's download tap on the learn tab starts the
 * download service, which stores the file the backend serves; a tap on the downloaded material
 * opens it as a PDF, and my downloads list it under its subject with its size and warn when little
 * storage is left. A lesson's recording and replay are listed by name, and the replay asks first on
 * mobile data.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadJobTest {

    @Test
    public void materialIsDownloadedToItsFileAndThenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup().get();
        // await retries until clickText finds and clicks the 相关资料 tab.
        assertTrue(await(() -> clickText(home.getWindow().getDecorView(), "相关资料")));
        RecyclerView[] rows = new RecyclerView[1];
        // The first rv_download_course in home, once it has rows, is the material list.
        assertTrue(await(() -> (rows[0] = home.findViewById(CourseViewIds.rv_download_course)) != null
                && rows[0].getChildCount() > 0));
        // The first row is kept and tapped twice: once to download, once to open.
        View row = rows[0].getChildAt(0);
        assertEquals("第1讲课件.pdf", ((TextView) row.findViewById(CourseViewIds.tv_course_name_download)).getText().toString());

        // Virtual time moves on 2 seconds before each tap on the row's button.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(CourseViewIds.download_preview_stv).performClick();
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null));
        // The started component must be DownloadCoursewareService, which is then run by hand.
        assertEquals(DownloadCoursewareService.class.getName(), started[0].getComponent().getClassName());
        // create followed by one startCommand (flags 0, start id 1) runs the download.
        Robolectric.buildService(DownloadCoursewareService.class, started[0]).create().startCommand(0, 1);

        DownloadCoursewareDaoUtil downloads = new DownloadCoursewareDaoUtil(app);
        // A done record appears once the service has stored the file.
        assertTrue(await(() -> !downloads.getDoneList().isEmpty()));
        DownloadCoursewareEntity done = downloads.getDoneList().get(0);
        assertEquals("第1讲课件.pdf", done.getFileName());
        File stored = new File(done.getDir());
        // isFile together with a positive length shows a real, non-empty file at the recorded
        // path.
        assertTrue(stored.getPath(), stored.isFile() && stored.length() > 0);

        // the downloaded material opens as a PDF
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what home opened before
        }
        // The loop above takes every activity that home started earlier, so the next one taken
        // comes from this tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(CourseViewIds.download_preview_stv).performClick();
        Intent[] open = new Intent[1];
        assertTrue(await(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null));
        // ACTION_VIEW with the type application/pdf is the intent that opens the downloaded file.
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("application/pdf", open[0].getType());

        // my downloads keep it under its subject, with the size of the file
        MyDownloadNewActivity mine = Robolectric.setupActivity(MyDownloadNewActivity.class);
        // The subject's name shows the download is grouped under 财务会计.
        assertTrue(await(() -> boundText(mine.getWindow().getDecorView()).contains("财务会计")));
        // One download in total, and its size is given in bytes: with a 2048-byte file the text
        // reads '共1个下载 · 共2048 B'.
        assertTrue(boundText(mine.getWindow().getDecorView()).contains("共1个下载 · 共" + stored.length() + " B"));
    }

    @Test
    public void myDownloadsWarnWhenLittleStorageIsLeft() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        // The figures are registered for the root path that DisplayUtils reports, so the screen
        // reads them rather than the host's disk.
        ShadowStatFs.registerStats(DisplayUtils.getRootPath(), 25600, 2560, 2560); // 10MB of 100MB free
        Robolectric.setupActivity(MyDownloadNewActivity.class);
        // The warning is a toast, read through ShadowToast.
        assertTrue(await(() -> "手机内存不足".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void lessonRecordingAndReplayShowTheirNamesAndTheReplayAsksFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup().get();
        // The lesson is built in memory with two attachments, an audio file and a video.
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseId(5101);
        lesson.setAttachments(Arrays.asList(material("第1讲录音.mp3", "audio"), material("第1讲回放", "video")));
        new CoursewareDialog(home, CourseStyles.shareDialogTheme, lesson, "", 401, "财务会计", "2001").show();
        // The latest dialog is the one shown just above.
        ListView rows = ShadowDialog.getLatestDialog().findViewById(CourseViewIds.view_courseware_listview);
        // boundText gathers the list's texts, so the type labels 音频 and 视频 are checked along with
        // each name.
        String shown = boundText(rows);
        assertTrue(shown, shown.contains("音频") && shown.contains("第1讲录音.mp3") && shown.contains("视频") && shown.contains("第1讲回放"));

        // on mobile data (Robolectric's network) the replay asks before it downloads
        rows.getAdapter().getView(1, null, rows).performClick();
        // The 网络提示 text in the newest dialog shows the replay asked first.
        assertTrue(await(() -> boundText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("网络提示")));
    }

    /**
     * Builds an attachment with id 1, the given name and type, and a URL made of 'files/' plus the
     * name, such as 'files/第1讲回放'.
     */
    private static AttachmentEntity material(String name, String type) {
        AttachmentEntity material = new AttachmentEntity(1L);
        material.coursePdfName = name;
        material.coursePdfUrL = "files/" + name;
        material.type = type;
        return material;
    }
}
