/*
 * Drives the coin page, the goods page and the card detail page under Robolectric, logging in
 * through StandInSession first and reading the returned backend's request log to see what each
 * screen asked for. Robolectric does not launch the activities a click starts, so each test takes
 * the recorded intent from nextStartedActivity and builds the next screen from it by hand. The
 * conditions that depend on a finished load are passed to waitFor or await, and their results are
 * asserted true. The three tests check the goods list, a purchase and its coin cost, and a status
 * tap that opens nothing.
 */
package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My goods: the coin page's "my goods" entry opens the learner's goods, loaded per
 * points-mall category from his items, and a tap on one opens it; cards redeemed in the points
 * mall join his goods and cost their price in coins.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGoodsJobTest {

    @Test
    public void myGoodsListsTheLearnersItemsAndOpensOne() throws Exception {
        // The backend is kept so that its request log can be searched once the goods page has
        // loaded.
        StandInBackend server = StandInSession.logIn();
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        // The click only records an intent; the goods page exists once it is built from that
        // intent below.
        coins.findViewById(R.id.ll_my_goods).performClick();
        Intent next = nextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes on any extras the coin page put into it.
        MyGoodsActivity goods = Robolectric.buildActivity(MyGoodsActivity.class, next).setup().get();

        ViewGroup content = goods.findViewById(R.id.ll_cotent);
        // One child in the content area means that one goods section was added once the items
        // arrived.
        assertTrue(waitFor(() -> content.getChildCount() == 1));
        // The whole request log is flattened to one string, so any request whose text carries the
        // path satisfies this check.
        assertTrue(server.store().requests().toString().contains("mobile_um/score_system/listMoreMyItems"));
        // The empty tip must stay hidden while the list holds an item.
        assertEquals(View.GONE, goods.findViewById(R.id.tv_empty_tips).getVisibility());
        GridView grid = content.getChildAt(0).findViewById(R.id.gv_goods_list);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("补签卡", ((ProductListEntity) grid.getAdapter().getItem(0)).getProdName());

        // performItemClick needs a row view; a fresh one from the adapter for position 0 serves,
        // with 0 as the row id.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(SignSupplementActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redeemedCardsShowInMyGoodsAndTheCoinsDrop() throws Exception {
        StandInSession.logIn();
        ZenvetiaCoinActivity mall = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        TextView coins = mall.findViewById(R.id.tv_total_coin);
        ViewGroup content = mall.findViewById(R.id.ll_cotent);
        // Both the first product section and a non-empty balance are awaited, since the balance is
        // parsed next and an empty text would throw NumberFormatException.
        assertTrue(waitFor(() -> content.getChildCount() == 1 && !coins.getText().toString().isEmpty()));
        int before = Integer.parseInt(coins.getText().toString());
        GridView products = content.getChildAt(0).findViewById(R.id.gv_goods_list);
        // Taps the first product in the mall, which starts the card page whose intent is built on
        // the next line.
        products.performItemClick(products.getAdapter().getView(0, null, products), 0, 0);
        SignSupplementActivity card = Robolectric.buildActivity(SignSupplementActivity.class, nextStartedActivity()).setup().get();
        // The 50-coin price is what the final balance check builds on.
        assertTrue(waitFor(() -> "50".contentEquals(((TextView) card.findViewById(R.id.tv_price)).getText())));

        // two cards at 50 coins each, confirmed, back from the success dialog, then one card on a
        // second sheet and 立即查看 on its success dialog
        card.findViewById(R.id.payBtn).performClick();
        // Each step looks up the latest dialog again, because every confirming click may open a
        // new one.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+"));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card.getString(R.string.usercenter_certain)));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card.getString(R.string.usercenter_confirm)));
        // The success dialog only comes after the backend answers, so it is polled for instead of
        // being read at once.
        assertTrue(await(() -> ShadowDialog.getLatestDialog().isShowing()
                && boundText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(card.getString(R.string.usercenter_view_now))));
        // Back closes the success dialog without leaving the card page, so the second purchase
        // starts from there.
        ShadowDialog.getLatestDialog().onBackPressed();
        card.findViewById(R.id.payBtn).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card.getString(R.string.usercenter_certain)));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), card.getString(R.string.usercenter_confirm)));
        // Every shown dialog is searched, not only the latest; clickText inside anyMatch both
        // finds the view-now text and taps it.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && clickText(d.getWindow().getDecorView(), card.getString(R.string.usercenter_view_now)))));
        Intent next = nextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());

        MyGoodsActivity goods = Robolectric.buildActivity(MyGoodsActivity.class, next).setup().get();
        ViewGroup mine = goods.findViewById(R.id.ll_cotent);
        assertTrue(waitFor(() -> mine.getChildCount() == 1));
        // After the purchases, the goods page must show the card total as x13.
        assertTrue(boundText(mine).contains("x13"));
        // A newly built coin page loads the balance again instead of reusing the old screen's
        // text.
        ZenvetiaCoinActivity after = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        TextView left = after.findViewById(R.id.tv_total_coin);
        // Three cards at 50 coins take 150, so a starting balance of 1000 must now read 850.
        assertTrue(waitFor(() -> String.valueOf(before - 150).contentEquals(left.getText())));
    }

    @Test
    public void statusButtonExchangesNothingWhenTheListLacksTheAskedProduct() throws Exception {
        StandInSession.logIn();
        // the intent of the points mall's 查看更多: no product asked for
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class,
                CardDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1, 1, -1)).setup().get();
        GridView list = detail.findViewById(R.id.card_detail_gv_goods_list);
        // Waits for the single listed product, so the tap below acts on a loaded screen.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // The dialog that is showing before the tap is kept, to be compared by identity
        // afterwards.
        Dialog before = ShadowDialog.getLatestDialog();

        detail.findViewById(R.id.card_detail_btn_status).performClick();
        // Lets any request or dialog that the tap started run to its end before the check.
        StandInSession.settle();
        // The same dialog object means the tap opened no new dialog, so nothing was offered for
        // exchange.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }
}
