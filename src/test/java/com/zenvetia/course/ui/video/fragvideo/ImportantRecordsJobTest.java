/*
 * Checks the important-records screens, ImportantRecordsAcitvity and
 * ImportantRecordsDetailAcitvity, and the key-point capture of the course video against the
 * backend that StandInSession.logIn returns. The first test counts the IMPORTANT entries in the
 * backend's captures collection and expects the same number on the single lesson row. The second
 * test plays a course, taps the capture button, reads the saved request from the backend's request
 * log, and then follows the path to the list: records screen, lesson row click, and a detail
 * screen built from the intent that click started. The records screen takes its ordDetailId and
 * subjectId as int extras, while the course entity holds ordDetailId as a string.
 */
package com.zenvetia.course.ui.video.fragvideo;

import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The important records of a subject against the stand-in backend: each lesson row counts
 * the learner's key-point and unclear captures, and a key-point capture taken in the course video
 * is uploaded, saved and listed among the learner's notes of the lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportantRecordsJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void lessonRowCountsItsKeyPointCaptures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        // The extras pick order detail 2001 and subject 401, the same pair the capture test sets
        // on its course.
        ImportantRecordsAcitvity records = Robolectric.buildActivity(ImportantRecordsAcitvity.class,
                new Intent(app, ImportantRecordsAcitvity.class).putExtra("ordDetailId", 2001).putExtra("subjectId", 401)
                        .putExtra("subjectName", "财务会计")).setup().get();
        RecyclerView list = records.findViewById(CourseViewIds.recyclerView);
        // The records list fills asynchronously and is expected to hold exactly one lesson.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The unchecked cast lets the first row be created and bound by hand, so its text views
        // can be read without a layout pass.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("第1讲：会计基础", ((TextView) row.itemView.findViewById(CourseViewIds.tv_name)).getText().toString());
        // The expected count is built from the backend's own data: of three captures where two are
        // tagged IMPORTANT, the row must read "2".
        int keyPoints = 0;
        for (JsonElement capture : server.store().collection("captures")) {
            if ("IMPORTANT".equals(capture.getAsJsonObject().get("tag").getAsString())) keyPoints++;
        }
        assertEquals(String.valueOf(keyPoints), ((TextView) row.itemView.findViewById(CourseViewIds.tv_import_num)).getText().toString());
    }

    @Test
    public void keyPointCaptureOfTheCourseVideoIsSavedToTheLessonsNotes() throws Exception {
        StandInBackend server = StandInSession.logIn();
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        // ordDetailId and subjectId tie the capture to the lesson row that the records screen
        // lists for 2001 and 401.
        course.setOrdDetailId("2001");
        course.setSubjectId(401);
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);
        FragmentVideoLandActivity screen = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
        // The capture is taken only after playback has started, so there is a frame to capture.
        assertTrue(waitFor(() -> screen.playViewModel.getPlayOrPause().get()));

        VideoControlFragment layer = (VideoControlFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        layer.binding.screenshotsLayout.screenshotsLl.performClick();

        // The upload result in playViewModel turns true once the capture has been saved.
        assertTrue("the capture is saved", waitFor(() -> Boolean.TRUE.equals(screen.playViewModel.getUploadResult().getValue())));
        // The first logged request that mentions saveImportantCard is taken; Optional.get throws
        // if there is none.
        String saved = server.store().requests().stream().filter(r -> r.contains("saveImportantCard")).findFirst().get();
        // The request text doubles as the failure message. The body must carry the IMPORTANT tag,
        // the course id as teachUnitId, the order detail as a string and an uploaded file path.
        assertTrue(saved, saved.contains("\"tag\":\"IMPORTANT\"") && saved.contains("\"teachUnitId\":5101")
                && saved.contains("\"ordDetailId\":\"2001\"") && saved.contains("/h/files/upload-"));

        // the capture shows among the lesson's notes: the records screen's lesson row opens them
        ImportantRecordsAcitvity records = Robolectric.buildActivity(ImportantRecordsAcitvity.class,
                new Intent(screen, ImportantRecordsAcitvity.class).putExtra("ordDetailId", 2001).putExtra("subjectId", 401)
                        .putExtra("subjectName", "财务会计")).setup().get();
        RecyclerView lessons = records.findViewById(CourseViewIds.recyclerView);
        assertTrue(waitFor(() -> lessons.getAdapter().getItemCount() == 1));
        // Clicking the lesson row starts the detail screen, whose intent nextStartedActivity hands
        // back to be built.
        row(lessons, 0).performClick();
        ImportantRecordsDetailAcitvity notes = Robolectric.buildActivity(ImportantRecordsDetailAcitvity.class, nextStartedActivity()).setup().get();
        RecyclerView shots = notes.findViewById(CourseViewIds.recyclerView);
        // The detail adapter's items must include an IMPORTANT capture whose file URL is the
        // uploaded path.
        assertTrue("the capture is listed", waitFor(() -> ((ImportantRecordsDetailAdapter) shots.getAdapter()).getItems().stream()
                .anyMatch(shot -> "IMPORTANT".equals(shot.getTag()) && shot.getFileUrl().contains("/h/files/upload-"))));
    }
}
