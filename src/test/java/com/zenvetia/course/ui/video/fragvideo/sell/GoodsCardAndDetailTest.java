/*
 * Tests the goods card and the goods detail dialog on a bare FragmentActivity, without the course
 * screen. The first test attaches a new card and a listener to the shared
 * CourseGoodsCardController singleton, gives it two goods, and clicks the card and its close icon.
 * Because the controller is a singleton, its rotation is stopped in a finally block. The second
 * test builds the detail from JSON, shows the dialog, and records the sale type each button hands
 * to the callback.
 */
package com.zenvetia.course.ui.video.fragvideo.sell;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity;
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods card and the goods detail of the free-course screen: closing cards walks through the
 * pushed goods and hides the card after the last one; the detail's two buttons hand the goods on as
 * a deposit (sale type 1) or a full purchase (sale type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCardAndDetailTest {

    /**
     * Builds goods that differ only by item number and name, so the tests can tell entries apart
     * by itemNo and name alone.
     */
    private static CourseGoodsEntity goods(String itemNo, String name) {
        return new CourseGoodsEntity(1, 7101, 7101, itemNo, name, 1999.0, 0.0, 0.0, 0.0,
                "", "", 0, "", "", 2, 50);
    }

    @Test
    public void closingCardsShowsTheNextGoodsAndHidesTheCardAfterTheLast() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CourseGoodsCardView card = new CourseGoodsCardView(activity);
        List<CourseGoodsEntity> opened = new ArrayList<>();
        // Only onGoodsClosed adds to the list, and onGoodsClicked is left empty, so the list shows
        // what the card reports through that one callback.
        CourseGoodsCardController.INSTANCE.attachView(card, new CourseGoodsCardController.GoodsCardListener() {
            @Override
            public void onGoodsClicked(CourseGoodsEntity goods) {
            }

            @Override
            public void onGoodsClosed(CourseGoodsEntity goods) {
                opened.add(goods);
            }
        });
        try {
            // The two goods are given in order, so the card first shows Course A, the first close
            // moves to Course B, and a close on the last entry hides the card.
            CourseGoodsCardController.INSTANCE.setGoods(new ArrayList<>(Arrays.asList(
                    goods("ITEM-1", "Course A"), goods("ITEM-2", "Course B"))));
            TextView name = card.findViewById(CourseViewIds.tv_course_name);
            assertEquals("Course A", name.getText().toString());

            card.findViewById(CourseViewIds.rl_card).performClick();
            assertEquals("ITEM-1", opened.get(0).getItemNo());

            // The name TextView found earlier is read again after this close, so the card is
            // expected to update the same view in place.
            card.findViewById(CourseViewIds.iv_close).performClick();
            assertEquals(View.VISIBLE, card.getVisibility());
            assertEquals("Course B", name.getText().toString());

            card.findViewById(CourseViewIds.iv_close).performClick();
            assertEquals(View.GONE, card.getVisibility());
        } finally {
            // The controller is a process-wide singleton, so its rotation is stopped here even
            // when an assertion fails, to keep it from running into later tests.
            CourseGoodsCardController.INSTANCE.stopRotation();
        }
    }

    @Test
    public void detailButtonsHandOnDepositOrFullPurchase() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // With saleType 3, both buttons are expected to be visible, and the entity passed to the
        // callback carries 1 or 2 depending on the button, not the 3 given here.
        CourseGoodsDetailEntity detail = new Gson().fromJson(
                "{\"itemNo\":\"ITEM-1\",\"itemName\":\"Course A\",\"price\":1999.0,\"deposit\":99.0,\"saleType\":3}",
                CourseGoodsDetailEntity.class);
        List<Integer> chosen = new ArrayList<>();
        CourseGoodsDetailDialog dialog = new CourseGoodsDetailDialog();
        dialog.setData(detail, entity -> chosen.add(entity.getSaleType()));
        dialog.show(activity.getSupportFragmentManager(), "CourseGoodsDetailDialog");
        // Runs the pending show transaction and layout so that requireView below has a view.
        ShadowLooper.idleMainLooper();

        View deposit = dialog.requireView().findViewById(CourseViewIds.tv_deposit);
        View pay = dialog.requireView().findViewById(CourseViewIds.tv_pay);
        assertEquals(View.VISIBLE, deposit.getVisibility());
        assertEquals(View.VISIBLE, pay.getVisibility());
        deposit.performClick();
        pay.performClick();
        // Deposit is clicked before pay, so the recorded order is 1, then 2.
        assertEquals(Arrays.asList(1, 2), chosen);
    }
}
