package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mock exams open from the question-bank tab of home, whose chapter screen gets the
 * learner's order as the tab holds it. A class of its own: the tab opens the chapter screen through
 * ARouter, which keeps the application of the first test that its JVM runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MockExamTabJobTest {

    @Test
    public void mockTabOpensFromTheQuestionBankTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup().get();
        StandInSession.settle();
        assertTrue(clickText(home.findViewById(R.id.layoutControlBar), "\u5237\u9898"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what home opened before the tap
        }
        // 章节练习's row, then the chapter screen's 模拟考试 tab
        assertTrue(await(() -> clickText(home.getWindow().getDecorView(),
                "\u6309\u7ae0\u8282\u8fdb\u884c\u5237\u9898\u7ec3\u4e60  \u77e5\u8bc6\u70b9\u9010\u4e2a\u51fb\u7834")));
        Intent opened = nextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), opened.getComponent().getClassName());
        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class, opened).setup().get();
        chapter.findViewById(CourseViewIds.rl_third).performClick();
        assertTrue(waitFor(() -> boundText(chapter.getWindow().getDecorView()).contains("模拟考试1")));
    }
}
