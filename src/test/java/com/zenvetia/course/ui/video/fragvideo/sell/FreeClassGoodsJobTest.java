/*
 * Checks that goods pushed to a free class's room appear on its screen. The course is routed
 * through AppRouter, the resulting intent builds FreeCourseVideoActivity, and the window's views
 * are then searched for the goods name.
 */
package com.zenvetia.course.ui.video.fragvideo.sell;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The free class with sales: once the class's player has joined the room, the goods the
 * room pushes show on the free class's goods card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FreeClassGoodsJobTest {

    /**
     * Depth-first search that stops at the first TextView whose text equals the wanted text and
     * which is shown. isShown requires the view and all its ancestors to be visible, so hidden
     * text never counts. contentEquals compares characters, so styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void goodsPushedToTheRoomShowOnTheCard() throws Exception {
        StandInSession.logIn();
        Application app = RuntimeEnvironment.getApplication();
        CourseEntity freeClass = new CourseEntity();
        freeClass.setLiveProvider("melsanor");
        freeClass.setClassId("7101");
        freeClass.setCourseOnShowId("7001");
        freeClass.setCourseLiveStatus(1);
        freeClass.setIsFree(true);
        // The free course is given course id 0, with the room identified by its class id and
        // on-show id.
        freeClass.setCourseId(0);
        // The router picks the screen for this course and starts it; its intent is then taken from
        // the application.
        AppRouter.openCourseEntity(app, freeClass);
        Intent next = shadowOf(app).getNextStartedActivity();
        FreeCourseVideoActivity screen = Robolectric.buildActivity(FreeCourseVideoActivity.class, next).setup().get();

        // The whole decor view is searched, so the goods name may sit anywhere on screen as long
        // as it is visible.
        assertTrue("the pushed goods show on the card",
                waitFor(() -> shows(screen.getWindow().getDecorView(), "会计全程班")));
    }
}
