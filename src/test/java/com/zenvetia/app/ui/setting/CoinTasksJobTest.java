package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * The coin page's 获取方式: each task shows its coins and progress and leads to where it is
 * done, today's coins are what today's sign-in gained (the rule of the streak's day) and
 * the level's experience moves by the rule's experience. A class of its own: a task opens the
 * question bank through ARouter, which keeps the application of the first test that its JVM runs.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinTasksJobTest {

    @Test
    public void coinTasksShowTheirCoinsAndTodaysCoinsAreTodaysGains() throws Exception {
        StandInBackend server = StandInSession.logIn();
        // nothing gained yet today in this JVM's stand-in
        ZenvetiaCoinActivity mall = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        TextView today = mall.findViewById(R.id.tv_today_coin);
        assertTrue(waitFor(() -> "+0".contentEquals(today.getText())));
        ZenvetiaLevelActivity level = level();
        TextView todayExp = level.findViewById(R.id.tv_today_exp);
        assertTrue(waitFor(() -> "今日经验：0".contentEquals(todayExp.getText())));
        int total = experience(level.findViewById(R.id.tv_total_exp));

        mall.findViewById(R.id.ll_obtain_mode).performClick();
        ZenvetiaAmountRecordActivity ways = Robolectric.buildActivity(ZenvetiaAmountRecordActivity.class, nextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> ways.findViewById(R.id.coinList) != null
                && ((RecyclerView) ways.findViewById(R.id.coinList)).getAdapter() != null));
        RecyclerView tasks = ways.findViewById(R.id.coinList);
        String lesson = boundText(row(tasks, 1));
        assertTrue(lesson, lesson.contains("完成一节课") && lesson.contains("+20") && lesson.contains("0/3"));
        row(tasks, 2).performClick();
        assertEquals(NewQuestionBankHomepageActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // the 签到 task opens the sign card, which signs in: today's one gain, day 4 of the seed's streak (10 a day)
        row(tasks, 0).performClick();
        Robolectric.buildActivity(SignCardActivity.class, nextStartedActivity()).setup();
        assertTrue(waitFor(() -> server.store().collection("signIns").toString().contains(LocalDate.now().toString())));
        TextView todayAgain = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get().findViewById(R.id.tv_today_coin);
        assertTrue(waitFor(() -> "+40".contentEquals(todayAgain.getText())));
        ZenvetiaLevelActivity levelAgain = level();
        TextView todayExpAgain = levelAgain.findViewById(R.id.tv_today_exp);
        assertTrue(waitFor(() -> "今日经验：5".contentEquals(todayExpAgain.getText())));
        assertEquals(total + 5, experience(levelAgain.findViewById(R.id.tv_total_exp)));
    }

    private static int experience(TextView text) {
        return Integer.parseInt(text.getText().toString().replaceAll("[^0-9]", ""));
    }

    private static ZenvetiaLevelActivity level() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenvetiaLevelActivity.class).putExtra("userId", 1000001);
        return Robolectric.buildActivity(ZenvetiaLevelActivity.class, intent).setup().get();
    }
}
