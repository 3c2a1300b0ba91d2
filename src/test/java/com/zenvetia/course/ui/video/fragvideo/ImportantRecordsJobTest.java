package com.zenvetia.course.ui.video.fragvideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 21, the important records of a subject against the stand-in backend: each lesson row counts
 * the learner's key-point and unclear captures.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportantRecordsJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void lessonRowCountsItsKeyPointCaptures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.logIn();
        ImportantRecordsAcitvity records = Robolectric.buildActivity(ImportantRecordsAcitvity.class,
                new Intent(app, ImportantRecordsAcitvity.class).putExtra("ordDetailId", 2001).putExtra("subjectId", 401)
                        .putExtra("subjectName", "Financial Accounting")).setup().get();
        RecyclerView list = records.findViewById(CourseViewIds.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Lesson 1: Accounting basics", ((TextView) row.itemView.findViewById(CourseViewIds.tv_name)).getText().toString());
        assertEquals("1", ((TextView) row.itemView.findViewById(CourseViewIds.tv_import_num)).getText().toString());
    }
}
