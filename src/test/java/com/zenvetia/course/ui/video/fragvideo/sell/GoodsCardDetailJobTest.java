/*
 * Runs the goods path on the free-course screen. AppRouter turns a free course entity with live
 * status 1 into the intent it starts, and the screen is built from that intent. A parsed room push
 * is then handed to the screen's view model. The test waits until the goods list is published and
 * the card is laid out, taps the card, and expects the detail dialog to show its pay button.
 */
package com.zenvetia.course.ui.video.fragvideo.sell;

import static com.zenvetia.testing.BoundViews.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Goods of a free class: for the goods the room pushed, the card's tap loads the goods'
 * detail from the backend and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsCardDetailJobTest {

    @Test
    public void tappingThePushedGoodsCardShowsItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A logged-in session is set up before routing, because the detail is loaded from the
        // backend.
        StandInSession.logIn();
        CourseEntity course = new CourseEntity();
        course.setCourseOnShowId("7101");
        course.setClassId("7101");
        course.setCourseLiveStatus(1);
        course.setIsFree(true);
        // The screen class is not started directly: the test builds whatever activity AppRouter
        // started, so a routing change for free courses shows up here.
        AppRouter.openCourseEntity(app, course);
        Intent next = shadowOf(app).getNextStartedActivity();
        FreeCourseVideoActivity screen = Robolectric.buildActivity(FreeCourseVideoActivity.class, next).setup().get();

        // the room pushes its goods, as the live room hands them to the screen
        Promote push = new Gson().fromJson("{\"operate\":0,\"data\":[{\"id\":\"1\",\"name\":\"Course\","
                + "\"pictureUrl\":\"pic\",\"locateUrl\":\"item=ITEM-1,amount=1999,lineprice=2599,deposit=0\"}]}",
                Promote.class);
        // The goods list LiveData is polled with await, not read right after this call.
        screen.getFreeVideoViewModel().updatePromote(Collections.singletonList(push), "1000001", "7101", "7101");
        assertTrue(await(() -> screen.getFreeVideoViewModel().getGoodsListLiveData().getValue() != null));

        // the learner taps the goods card that shows the pushed goods
        assertTrue(await(() -> {
            View card = screen.findViewById(CourseViewIds.rl_card);
            return card != null && card.isShown() && card.getHeight() > 0;
        }));
        screen.findViewById(CourseViewIds.rl_card).performClick();
        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentByTag("CourseGoodsDetailDialog") != null));
        CourseGoodsDetailDialog detail = (CourseGoodsDetailDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("CourseGoodsDetailDialog");
        // The fragment can be found by tag before its view exists, and waiting for getView keeps
        // requireView from throwing.
        assertTrue(await(() -> detail.getView() != null));
        assertEquals(View.VISIBLE, detail.requireView().findViewById(CourseViewIds.tv_pay).getVisibility());
        // Stops the singleton controller's rotation so it does not carry on into later tests.
        CourseGoodsCardController.INSTANCE.stopRotation();
    }
}
