package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zenvetia.app.ui.contacts.AddressBook;
import com.zenvetia.app.ui.contacts.ContactsViewModel;
import com.zenvetia.app.ui.main.ChangePhoneNoActivity;
import com.zenvetia.app.ui.main.WelfareActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * Account and reward jobs against the stand-in backend: the welfare code and offers, which open their page, the coupon list,
 * the points mall with a product's detail, the change of bound phone and the friends found in
 * the address book.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndRewardJobsTest {
    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
    }

    @Test
    public void wrongWelfareCodeIsRefusedAndTheSeedCodeRedeemed() throws Exception {
        MyWelfareActivity activity = Robolectric.buildActivity(MyWelfareActivity.class).setup().get();
        // The input field may be inflated after setup, so it is awaited before being looked up.
        assertTrue(waitFor(() -> activity.findViewById(R.id.et_input_code) != null));
        EditText code = activity.findViewById(R.id.et_input_code);

        code.setText("000000");
        activity.findViewById(R.id.btn_receive).performClick();
        // A code the backend rejects must produce this toast; the seed code entered next is then
        // expected to succeed.
        assertTrue(waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast())));

        code.setText("735912");
        activity.findViewById(R.id.btn_receive).performClick();
        // After redemption the welfare list must hold exactly one row, the redeemed gift shown by
        // the check below.
        assertTrue(waitFor(() -> activity.findViewById(R.id.welfare_list) != null
                && ((RecyclerView) activity.findViewById(R.id.welfare_list)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.welfare_list)).getAdapter().getItemCount() == 1));
        assertTrue(boundText(row(activity.findViewById(R.id.welfare_list), 0)).contains("新人礼包"));

        WelfareActivity offers = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        RecyclerView list = find(offers.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(boundText(row(list, 0)).contains("一份免费学习计划"));
        row(list, 0).performClick();
        Intent page = StandInSession.nextStartedActivity();
        assertEquals(ZenvetiaWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h/page/welfare/1", page.getStringExtra("url"));
    }

    @Test
    public void unusedCouponIsListedWithItsValue() throws Exception {
        MyCouponsListActivity activity = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        AdapterView<?> list = find(activity.getWindow().getDecorView(), AdapterView.class);
        // Waits for at least two rows; the test then reads every row the adapter holds, not just
        // the ones on screen.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2));
        StringBuilder rows = new StringBuilder();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with a null convert view inflates each row fresh, so off-screen rows
            // contribute their text too.
            rows.append(boundText(adapter.getView(i, null, list)));
        }
        // The expected voucher text is built with the app's own format string and the value 100,
        // so the check holds whatever the format's wording is.
        assertTrue(rows.toString(), rows.toString().contains(activity.getString(R.string.format_coupon_voucher, "100")));
        assertTrue(rows.toString(), rows.toString().contains("CP-1"));
    }

    @Test
    public void pointsMallShowsTheSeedCategoryWithItsProduct() throws Exception {
        ZenvetiaCoinActivity activity = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        ViewGroup content = activity.findViewById(R.id.ll_cotent);
        // One child in the content layout means the backend's single category has been laid out as
        // a GoodsLayout.
        assertTrue(waitFor(() -> content.getChildCount() == 1));
        GoodsLayout goods = (GoodsLayout) content.getChildAt(0);
        AdapterView<?> grid = find(goods, AdapterView.class);
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(boundText(grid.getAdapter().getView(0, null, grid)).contains("补签卡"));

        // the product's detail strikes its original price
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        SignSupplementActivity detail = Robolectric.buildActivity(SignSupplementActivity.class, StandInSession.nextStartedActivity()).setup().get();
        TextView original = detail.findViewById(R.id.tv_original_price);
        // The detail screen loads its price asynchronously; 50 is the seed product's original
        // price.
        assertTrue(waitFor(() -> "50".contentEquals(original.getText())));
    }

    @Test
    public void boundPhoneChangesOnlyWithTheCodeSentToTheNewNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes learner 1000003 the current user, so the phone change is made for that account,
        // which mobileOf then checks.
        AccountUtils.saveUserFromJson(app, new JSONObject().put("id", "1000003").put("nickname", "钱浩")
                .put("mobile", "13800000003").put("userAuth", "auth-1000003"), "13800000003");
        ChangePhoneNoActivity activity = Robolectric.buildActivity(ChangePhoneNoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        activity.findViewById(R.id.mGetVerCodeTv).performClick();
        assertTrue(waitFor(() -> server.store().smsCode("13900000009") != null));
        String issued = server.store().smsCode("13900000009");

        EditText code = activity.findViewById(R.id.mInputVerCodeEt);
        // Picks a code sure to differ from the issued one: 4321 when the issued code is 1234,
        // otherwise 1234.
        code.setText(issued.equals("1234") ? "4321" : "1234");
        activity.findViewById(R.id.btn_start_learn).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        code.setText(issued);
        activity.findViewById(R.id.btn_start_learn).performClick();
        // The change is confirmed in the backend's account record, polled until learner 1000003's
        // mobile is the new number.
        assertTrue(waitFor(() -> mobileOf("1000003").equals("13900000009")));
    }

    @Test
    public void chinaBoundPhoneShowsWithoutDialCode() {
        ChangePhoneNoActivity activity = Robolectric.buildActivity(ChangePhoneNoActivity.class).setup().get();
        TextView old = activity.findViewById(R.id.mOriginPhoneNoTv);
        // Checks the expected display of the logged-in learner's old number: the middle four
        // digits masked, and no dial-code prefix.
        assertEquals("原手机号：138****0001", old.getText().toString());
    }

    @Test
    public void uploadedAddressBookFindsTheLearnersAmongTheContacts() throws Exception {
        ContactsViewModel model = new ContactsViewModel(RuntimeEnvironment.getApplication());
        // The contact's number is written with spaces, so a match relies on the app or backend
        // normalising it before comparing.
        model.uploadAddressBook(Collections.singletonList(new AddressBook("Zhao", Collections.singletonList("138 0000 0002"))));
        // The upload must finish with SUCCESS before friends are fetched, so the fetch can find
        // the contacts just sent.
        assertTrue(waitFor(() -> model.getSyncStatus().getValue() == ContactsViewModel.SyncStatus.SUCCESS));

        model.fetchFriends();
        assertTrue(waitFor(() -> model.getFriends().getValue() != null));
        List<MyfriendEntity> friends = model.getFriends().getValue();
        assertEquals(1, friends.size());
        assertEquals("赵敏", friends.get(0).getUserNickName());

        // learner 3 logs in; his phone holds only the seed learner, and his list holds only him
        String mobile = mobileOf("1000003");
        // Logs in with learner 3's stored mobile, then saves his profile as current user, so his
        // upload and fetch are made as him.
        StandInSession.logInWithPassword(mobile);
        AccountUtils.saveUserFromJson(RuntimeEnvironment.getApplication(), new JSONObject().put("id", "1000003").put("nickname", "钱浩")
                .put("mobile", mobile).put("userAuth", "auth-1000003"), mobile);
        ContactsViewModel his = new ContactsViewModel(RuntimeEnvironment.getApplication());
        his.uploadAddressBook(Collections.singletonList(new AddressBook("Lin", Collections.singletonList("138 0000 0001"))));
        assertTrue(waitFor(() -> his.getSyncStatus().getValue() == ContactsViewModel.SyncStatus.SUCCESS));
        his.fetchFriends();
        assertTrue(waitFor(() -> his.getFriends().getValue() != null));
        assertEquals(1, his.getFriends().getValue().size());
        assertEquals("林同学", his.getFriends().getValue().get(0).getUserNickName());
    }

    /**
     * Linear scan of the accounts collection; an unknown id yields an empty string, so a
     * comparison against it simply fails and waitFor keeps polling.
     */
    private String mobileOf(String id) {
        for (JsonElement a : server.store().collection("accounts")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject().get("mobile").getAsString();
        }
        return "";
    }
}
