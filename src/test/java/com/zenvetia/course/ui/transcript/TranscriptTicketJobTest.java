package com.zenvetia.course.ui.transcript;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.AppRouter;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Admission tickets: the learner deletes his ticket from its card and adds a new one, whose
 * scores are not out yet. A class of its own: the ticket pages hand back to the transcript through
 * ARouter, which keeps the application of the first test that its JVM runs. The transcript's seed
 * score is in {@code LearnerRecordsJobsTest}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TranscriptTicketJobTest {

    @Test
    public void newTicketsPageSaysItsScoresAreNotOut() throws Exception {
        StandInSession.logIn();
        AppRouter.openTranscript();
        Activity transcript = Robolectric.buildActivity(TranscriptActivity.class, nextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> boundText(transcript.getWindow().getDecorView()).contains("360125100001")));
        assertTrue(clickText(transcript.getWindow().getDecorView(), "360125100001"));
        Activity ticket = Robolectric.buildActivity(AdmissionTicketActivity.class, nextStartedActivity()).setup().get();
        StandInSession.settle();
        assertTrue(clickText(ticket.getWindow().getDecorView(), "删除"));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除"));

        Activity none = Robolectric.buildActivity(TranscriptActivity.class, nextStartedActivity()).setup().get();
        assertTrue(await(() -> clickText(none.getWindow().getDecorView(), "添加准考证")));
        Activity add = Robolectric.buildActivity(AdmissionTicketActivity.class, nextStartedActivity()).setup().get();
        ActivityLayoutAdmissionTicketBinding form = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        form.ticketNumberEditTscript.setText("360125100002");
        assertTrue(clickText(add.getWindow().getDecorView(), "确认"));

        Activity added = Robolectric.buildActivity(TranscriptActivity.class, nextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> boundText(added.getWindow().getDecorView()).contains("成绩暂未公布")));
    }
}
