/*
 * Checks the free-course path: the launcher routes a free live course to FreeCourseVideoActivity
 * and caches the same course object, and FreeVideoViewModel turns a pushed Promote packet into
 * goods for the card. The local await polls the view model because the goods load asynchronously.
 * The second test presses back on a free live class and expects a GoBackDialog in place of the
 * screen finishing.
 */
package com.zenvetia.course.ui.video.fragvideo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.ui.video.GoBackDialog;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A free class with sales: the course opens from the launcher on the free-course screen
 * with the course handed over, and goods pushed to the room are loaded from the backend with the
 * pushed prices for the goods card.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseJobTest {

    /**
     * Checks up to 500 times, sleeping 20 ms and idling the main looper between checks, so it
     * gives up after roughly 10 seconds. The final assertTrue checks once more, so a condition
     * that turns true on the last pass still succeeds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void freeCourseOpensFromTheLauncherAndLoadsPushedGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The environment and backend address are set directly here, with no login.
        AppEnvironment.init(app);
        NetEnvironment.setStandInBackend(StandInBackend.shared().baseUrl());

        CourseEntity course = new CourseEntity();
        course.setCourseOnShowId("7101");
        course.setClassId("7101");
        course.setCourseLiveStatus(1);
        course.setIsFree(true);
        // Routing must both start FreeCourseVideoActivity and cache this exact course object under
        // COURSE_ENTITY_KEY.
        AppRouter.openCourseEntity(app, course);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FreeCourseVideoActivity.class.getName(), next.getComponent().getClassName());
        assertSame(course, ObjectCache.getInstance().get(FragmentVideoLandActivity.COURSE_ENTITY_KEY));

        // ITEM-1 and 2599 appear only in the locateUrl pairs of this packet, so the item number
        // and line price asserted below trace back to it.
        Promote push = new Gson().fromJson("{\"operate\":0,\"data\":[{\"id\":\"1\",\"name\":\"Course\","
                + "\"pictureUrl\":\"pic\",\"locateUrl\":\"item=ITEM-1,amount=1999,lineprice=2599,deposit=0\"}]}",
                Promote.class);
        FreeVideoViewModel sales = new FreeVideoViewModel(app);
        sales.updatePromote(Collections.singletonList(push), "0", "7101", "7101");

        // Goods arrive asynchronously after the push, so the list is polled until it is set.
        await(() -> sales.getGoodsListLiveData().getValue() != null);
        List<CourseGoodsEntity> goods = sales.getGoodsListLiveData().getValue();
        assertEquals(1, goods.size());
        assertEquals("ITEM-1", goods.get(0).getItemNo());
        assertEquals(2599.0, goods.get(0).getLinePrice(), 0.0);
        assertEquals("pic", goods.get(0).getMobilePicUrl());
        assertEquals(2, goods.get(0).getSaleType());
        // The promote flag must be true once goods for the push have been loaded.
        assertTrue(sales.getPromoteAvailableLiveData().getValue());
    }

    @Test
    public void backOnAFreeLiveClassShowsTheTimeLeftInsteadOfLeaving() throws Exception {
        StandInSession.logIn();
        Application app = RuntimeEnvironment.getApplication();
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseOnShowId("7101");
        course.setClassId("7101");
        course.setCourseLiveStatus(1);
        course.setIsFree(true);
        AppRouter.openCourseEntity(app, course);
        Intent next = shadowOf(app).getNextStartedActivity();
        FreeCourseVideoActivity screen = Robolectric.buildActivity(FreeCourseVideoActivity.class, next).setup().get();

        // the learner presses back before half an hour of the class
        screen.onBackPressed();
        // Idling lets the dialog that back opens be shown before it is checked.
        ShadowLooper.idleMainLooper();
        // Back leaves the screen running rather than finishing it, and a GoBackDialog shows
        // instead.
        assertFalse(screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoBackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
