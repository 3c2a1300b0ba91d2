package com.zenvetia.course.ui.video.fragvideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity;
import com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a gift on the course video screen: the gift's coins are taken from the learner's
 * coins, and a gift that costs more coins than are left is refused; a tap on a gift of the gift
 * panel sends it once and takes its coins once; a gift panel closed stays closed when the learner
 * comes back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSendingJobTest {

    @Test
    public void giftTakesItsCoinsAndOneCostingMoreThanIsLeftIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.logIn();
        FragmentVideoLandActivity screen = openWithGiftsAndCoins();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        GiftMessageEntity flower = model.getGiftLiveData().getValue().get(0);
        double coins = model.getGoldAmountLiveData().getValue();

        // three flowers, sent once the combo ends, as the gift overlay sends them
        screen.sendGift(flower, 3, 3 * flower.getPrice());
        assertTrue(waitFor(() -> Boolean.TRUE.equals(model.getGiftSentLiveData().getValue())));
        FragmentVideoViewModel reopened = new FragmentVideoViewModel(app);
        reopened.queryGoldAmount("1000001");
        assertTrue(waitFor(() -> Double.valueOf(coins - 3 * flower.getPrice()).equals(reopened.getGoldAmountLiveData().getValue())));

        int tooMany = (int) coins / flower.getPrice();
        screen.sendGift(flower, tooMany, tooMany * flower.getPrice());
        assertTrue(waitFor(() -> Boolean.FALSE.equals(model.getGiftSentLiveData().getValue())));
        assertEquals("礼物发送失败，请重新发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnAGiftOfThePanelSendsItOnceAndTakesItsCoinsOnce() throws Exception {
        StandInBackend server = StandInSession.logIn();
        FragmentVideoLandActivity screen = openWithGiftsAndCoins();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        GiftMessageEntity flower = model.getGiftLiveData().getValue().get(0);
        double coins = model.getGoldAmountLiveData().getValue();
        long sentBefore = sends(server);

        VideoControlFragment layer = (VideoControlFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        layer.binding.ivGiftIcon.performClick();
        VideoGiftDialog panel = (VideoGiftDialog) screen.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog");
        BoundViews.row(BoundViews.find(panel.requireView(), RecyclerView.class), 0).performClick();

        // The gift shows over the video and is sent once its combo has ended.
        assertTrue(BoundViews.await(() -> Boolean.TRUE.equals(model.getGiftSentLiveData().getValue())));
        assertTrue(server.store().requests().stream().anyMatch(r -> r.contains("community/gift/sendGift") && r.contains("\"giftCount\":1")));
        // The room does not hand his own gift back to the overlay, so it is not sent again.
        assertFalse("the gift is sent again", BoundViews.await(() -> sends(server) > sentBefore + 1));
        FragmentVideoViewModel reopened = new FragmentVideoViewModel(RuntimeEnvironment.getApplication());
        reopened.queryGoldAmount("1000001");
        assertTrue(waitFor(() -> Double.valueOf(coins - flower.getPrice()).equals(reopened.getGoldAmountLiveData().getValue())));
    }

    @Test
    public void closedGiftPanelStaysClosedWhenTheLearnerComesBack() throws Exception {
        StandInSession.logIn();
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);
        ActivityController<FragmentVideoLandActivity> controller = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup();
        FragmentVideoLandActivity screen = controller.get();
        assertTrue(waitFor(() -> screen.getVideoViewModel().getGiftLiveData().getValue() != null));

        VideoControlFragment layer = (VideoControlFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        layer.binding.ivGiftIcon.performClick();
        VideoGiftDialog panel = (VideoGiftDialog) screen.getSupportFragmentManager().findFragmentByTag("VideoGiftDialog");
        panel.requireDialog().cancel(); // a tap beside the panel closes it
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.playViewModel.getGiftPanelVisible().get());

        // The learner leaves the app and comes back: the closed panel does not open again.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the closed gift panel opens again", panel.getDialog() != null && panel.getDialog().isShowing());
    }

    private static long sends(StandInBackend server) {
        return server.store().requests().stream().filter(r -> r.contains("community/gift/sendGift")).count();
    }

    /** The course video of lesson 1, once its gift panel has the gifts and the learner's coins. */
    private static FragmentVideoLandActivity openWithGiftsAndCoins() throws InterruptedException {
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);
        FragmentVideoLandActivity screen = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        assertTrue(waitFor(() -> model.getGiftLiveData().getValue() != null && !model.getGiftLiveData().getValue().isEmpty()
                && model.getGoldAmountLiveData().getValue() != null));
        return screen;
    }
}
