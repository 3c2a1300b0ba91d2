/*
 * Checks the reward screens against the backend from StandInSession: the daily sign-in and the
 * make-up of a missed day, the award on a sign card opened again, the study goal carried to the
 * punch result, the coin record list and the gift list. The @Before method logs in and keeps the
 * backend, whose store collections and request log the tests read, both to wait for effects and to
 * compute expected values, as todaysSignInCredit does for the credited coins. listedText and
 * collect flatten a screen's text views into one string, laying out any ListView first so that its
 * rows exist.
 */
package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvetia.app.ui.main.FillUpAddressActivity;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.studypunch.StudyPunchActivity;
import com.zenvetia.course.studypunch.StudyPunchResultActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The rewards jobs against the stand-in backend: the daily sign-in with the make-up of a missed
 * day after it, today's award on the sign card opened again, the study goal that the punch result shows
 * once saved, the coin record, and the gifts waiting for a delivery address.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {
    /**
     * Set before each test by the login, so each test reads its own backend store.
     */
    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
    }

    @Test
    public void missedDayIsMadeUpAfterTodaysSignIn() throws Exception {
        // the seed learner has a 3-day streak and one missed day; today is signed on the sign card
        Robolectric.buildActivity(SignCardActivity.class).setup();
        // Building SignCardActivity signs today in; the wait looks for today's yyyy-MM-dd date, as
        // LocalDate.toString writes it, among the stored sign-ins.
        assertTrue(waitFor(() -> server.store().collection("signIns").toString().contains(LocalDate.now().toString())));
        // The sign-in's remaining work must finish before the today card opens, or the make-up
        // prompt could be checked too early.
        StandInSession.settle();
        // Opening the today card is what brings up the make-up prompt awaited next.
        TodaySignCardActivity activity = Robolectric.buildActivity(TodaySignCardActivity.class).setup().get();

        // the older card prompts the make-up
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof SupplementSignDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        // Accepts the make-up in the prompt, which sends the replenish request checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.supplementSign).performClick();

        TextView streak = activity.findViewById(R.id.activity_today_signcard_tv_days);
        TextView award = activity.findViewById(R.id.activity_today_signcard_tv_srmb);
        // The 3-day streak, today and the made-up day make 5; the spaces around the number keep a
        // 15 or a 50 from matching.
        assertTrue(waitFor(() -> streak.getText().toString().contains(" 5 ") && award.length() > 0));
        // A snapshot of the request log, taken once the card has updated.
        String sent = server.store().requests().toString();
        assertTrue(sent.contains("mobile_um/score_system/replenishSignIn"));
        // the card shows the rule of the new streak day, and today is credited that
        assertEquals("+" + todaysSignInCredit(), award.getText().toString());

        // with no missed day left, the card opens without offering a make-up
        int asked = server.store().requests().size();
        // Reopens the card after the make-up, now that no missed day is left.
        TodaySignCardActivity again = Robolectric.buildActivity(TodaySignCardActivity.class).setup().get();
        // Only requests made after index asked are searched, so an earlier canReplenishSignIn call
        // cannot satisfy this wait.
        assertTrue(waitFor(() -> server.store().requests().subList(asked, server.store().requests().size()).toString().contains("canReplenishSignIn")));
        StandInSession.settle();
        // The header's right text stays hidden, which the test takes to mean that no make-up is
        // offered.
        assertEquals(View.GONE, again.findViewById(R.id.headerRightText).getVisibility());
    }

    @Test
    public void signCardOpenedAgainTheSameDayShowsTodaysAward() throws Exception {
        // The first build signs today in; the second build below finds today already signed.
        Robolectric.buildActivity(SignCardActivity.class).setup();
        assertTrue(waitFor(() -> server.store().collection("signIns").toString().contains(LocalDate.now().toString())));
        StandInSession.settle();

        SignCardActivity again = Robolectric.buildActivity(SignCardActivity.class).setup().get();
        // The award text has no id of its own, so it is found as the view right after twinkle_view
        // in the same parent.
        View plus = again.findViewById(R.id.twinkle_view);
        ViewGroup line = (ViewGroup) plus.getParent();
        TextView award = (TextView) line.getChildAt(line.indexOfChild(plus) + 1);
        // The text fills in only after the load, so it is awaited before it is compared.
        assertTrue(await(() -> award.getText().length() > 0));
        // what today's sign-in credited, the rule of its streak day
        assertEquals(todaysSignInCredit(), award.getText().toString());
    }

    /** The coins today's sign-in record holds. */
    private String todaysSignInCredit() {
        // An empty result stays when no record matches; a later match overwrites an earlier one,
        // so the last matching record in the collection wins.
        String credited = "";
        for (JsonElement r : server.store().collection("coinRecords")) {
            JsonObject record = r.getAsJsonObject();
            // A record counts only if its rule name is the daily sign-in and its createTime starts
            // with today's yyyy-MM-dd date.
            if (record.get("ruleName").getAsString().equals("每日签到")
                    && record.get("createTime").getAsString().startsWith(LocalDate.now().toString())) credited = record.get("zenvetiaAmount").getAsString();
        }
        return credited;
    }

    @Test
    public void savedStudyGoalShowsOnThePunchResult() throws Exception {
        // Built with no intent; its punch entry starts StudyPunchActivity, whose intent is picked
        // up next.
        StudyPunchResultActivity result = Robolectric.buildActivity(StudyPunchResultActivity.class).setup().get();
        result.findViewById(CourseViewIds.re_study_punch).performClick();
        StudyPunchActivity punch = Robolectric.buildActivity(StudyPunchActivity.class, nextStartedActivity()).setup().get();
        TextView goal = punch.findViewById(CourseViewIds.tv_current_time);
        // The goal starts at 30 minutes before the row is moved.
        assertTrue(await(() -> "30".contentEquals(goal.getText())));

        // the learner swipes the time row three steps (5 minutes each) on, and confirms
        RecyclerView row = punch.findViewById(CourseViewIds.rv_study_time);
        // Three 23 dp steps make 69 dp, turned into pixels by the density; at density 2 that is
        // 138 px, which moves 30 minutes to 45.
        row.scrollBy(Math.round(3 * 23 * punch.getResources().getDisplayMetrics().density), 0);
        assertEquals("45", goal.getText().toString());
        // Confirming starts a new result page, built from the next recorded intent.
        punch.findViewById(CourseViewIds.tv_confirm).performClick();

        StudyPunchResultActivity saved = Robolectric.buildActivity(StudyPunchResultActivity.class, nextStartedActivity()).setup().get();
        TextView minutes = saved.findViewById(CourseViewIds.tv_minute);
        // The saved result shows the 45 with its unit suffix, and it appears only after a load,
        // hence the wait.
        assertTrue(waitFor(() -> "45分钟".contentEquals(minutes.getText())));
    }

    @Test
    public void coinRecordListsWhatEachRuleEarned() throws Exception {
        Intent intent = ZenvetiaAmountRecordActivity.createIntent(RuntimeEnvironment.getApplication(), 1, true);
        ZenvetiaAmountRecordActivity activity = Robolectric.buildActivity(ZenvetiaAmountRecordActivity.class, intent).setup().get();

        // Waits for the daily sign-in row, then checks that a +20 appears anywhere on the screen,
        // not necessarily in that row.
        assertTrue(waitFor(() -> listedText(activity).contains("每日签到")));
        assertTrue(listedText(activity).contains("+20"));
    }

    @Test
    public void giftWithoutAddressOffersTheAddressForm() throws Exception {
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();

        // The gift is awaited first, because the fill-in link belongs to the loaded gift row.
        assertTrue(waitFor(() -> listedText(activity).contains("纸质学习讲义")));
        View fillIn = activity.findViewById(R.id.tv_complement_address);
        // The link is visible only for a gift that still lacks an address.
        assertEquals(View.VISIBLE, fillIn.getVisibility());
        fillIn.performClick();

        // Robolectric records the intent instead of opening FillUpAddressActivity, so the target
        // class is read from it.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FillUpAddressActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The texts of every row a list on the screen shows. */
    private static String listedText(android.app.Activity activity) {
        // Walks the whole window from its decor view, so action bar texts are included as well as
        // list rows.
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * A depth-first walk that appends each TextView's text followed by a newline, then descends
     * into any ViewGroup.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            if (group instanceof ListView) {
                ListView list = (ListView) group;
                // A ListView creates no row views until it is laid out, so it is measured and
                // placed at 1080 by 1920 px first; rows below that height are not created.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
            // Children are read after the layout above, so the newly made rows are visited too.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
