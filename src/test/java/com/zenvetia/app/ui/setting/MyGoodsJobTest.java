package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47, my goods: the coin page's "my goods" entry opens the learner's goods, loaded per
 * points-mall category from his items, and a tap on one opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGoodsJobTest {

    @Test
    public void myGoodsListsTheLearnersItemsAndOpensOne() throws Exception {
        StandInBackend server = StandInSession.logIn();
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        coins.findViewById(R.id.ll_my_goods).performClick();
        Intent next = nextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());
        MyGoodsActivity goods = Robolectric.buildActivity(MyGoodsActivity.class, next).setup().get();

        ViewGroup content = goods.findViewById(R.id.ll_cotent);
        assertTrue(waitFor(() -> content.getChildCount() == 1));
        assertTrue(server.store().requests().toString().contains("mobile_um/score_system/listMoreMyItems"));
        assertEquals(View.GONE, goods.findViewById(R.id.tv_empty_tips).getVisibility());
        GridView grid = content.getChildAt(0).findViewById(R.id.gv_goods_list);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Make-up sign-in card", ((ProductListEntity) grid.getAdapter().getItem(0)).getProdName());

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(SignSupplementActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
