/*
 * Opens CourseShopDetailActivity with a subject entity (id 403) and an order DTO (serial ORD-1002)
 * as extras. The first test checks the two tabs and then scans the requests sent after opening.
 * Those must include getDatum and a getLessonsBySubject/v2 body carrying that order and subject,
 * and the directory must show this subject's lesson and not another's. The second test
 * long-presses a lesson row, recreates the activity and expects the VideoInfoDialog to come back
 * with that lesson. The longClick, directory and sentSince helpers walk views, fragments and the
 * request log.
 */
package com.zenvetia.app.ui.learn;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.app.databinding.ActivityCourseShopDetailBinding;
import com.zenvetia.core.bean.SubjectShopDto;
import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The course shop detail: once the subject's detail is loaded, the page shows the
 * lesson directory and the materials of the order and subject it was opened for (a second
 * order's subject lists its own lessons).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseShopDetailJobTest {

    @Test
    public void detailShowsTheDirectoryAndMaterialsOfItsOrderAndSubject() throws Exception {
        StandInBackend server = StandInSession.logIn();
        // The request log's size is taken before the screen opens so that sentSince sees only this
        // screen's calls, not those made by logIn.
        int before = server.store().requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseShopDetailActivity.class)
                .putExtra("intent_data_key", new SubjectShopEntity(403L, "税法", 0))
                .putExtra("intent_data_key2", new SubjectShopDto("2026-06-30", "ORD-1002", "税法", 12L));
        CourseShopDetailActivity screen = Robolectric.buildActivity(CourseShopDetailActivity.class, intent).setup().get();

        // The tab layout is reached through the data binding attached to the content view's first
        // child.
        TabLayout tabs = ((ActivityCourseShopDetailBinding) DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).tabLayout;
        // Tabs appear only after the subject detail loads, so the count is awaited rather than
        // read at once.
        assertTrue(await(() -> tabs.getTabCount() == 2));
        assertEquals("课程目录", tabs.getTabAt(0).getText().toString());
        assertEquals("相关资料", tabs.getTabAt(1).getText().toString());
        // The materials request is awaited first. The lessons request body is then read from the
        // same slice of the log.
        assertTrue(await(() -> sentSince(server, before).contains("getDatum")));
        String lessons = sentSince(server, before);
        assertTrue(lessons, lessons.contains("getLessonsBySubject/v2 {\"ordSerialNo\":\"ORD-1002\",\"subjectId\":403"));
        // the directory lists the subject's own lessons
        assertTrue(await(() -> directory(screen).contains("第1讲：税法总论")));
        // Guards against the directory showing another subject's lessons, such as those of a
        // second order's subject.
        assertFalse(directory(screen).contains("第1讲：会计基础"));
    }

    @Test
    public void lessonInfoHeldDownStaysOpenWhenTheScreenIsRecreated() throws Exception {
        StandInSession.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseShopDetailActivity.class)
                .putExtra("intent_data_key", new SubjectShopEntity(403L, "税法", 0))
                .putExtra("intent_data_key2", new SubjectShopDto("2026-06-30", "ORD-1002", "税法", 12L));
        ActivityController<CourseShopDetailActivity> shop = Robolectric.buildActivity(CourseShopDetailActivity.class, intent).setup();
        // longClick returns false until the row is shown and holdable, so await keeps retrying it
        // on the freshly built tree.
        assertTrue(await(() -> longClick(shop.get().getWindow().getDecorView(), "第1讲：税法总论")));

        // recreate replaces the activity, so the dialog is looked up through shop.get() on the new
        // instance, by its fragment tag.
        shop.recreate();
        assertTrue(await(() -> shop.get().getSupportFragmentManager().findFragmentByTag("VideoInfoDialog") != null));
        DialogFragment info = (DialogFragment) shop.get().getSupportFragmentManager().findFragmentByTag("VideoInfoDialog");
        assertTrue(boundText(info.requireView()).contains("第1讲：税法总论"));
    }

    /** Holds down the shown row with the text. */
    private static boolean longClick(View view, String text) {
        // A match must be a visible TextView whose text equals the target exactly; contentEquals
        // compares the CharSequence without building a String.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            // Walks up from the matched text to the first long-clickable ancestor, because the row
            // container usually holds the listener, not the label.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isLongClickable()) return v.performLongClick();
            }
        }
        // Depth-first search over children; the instanceof test in the loop condition stops at
        // leaf views, and the first success returns true.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (longClick(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The texts of the lesson directory page. */
    private static String directory(CourseShopDetailActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // Only a directory fragment whose view exists counts. With none, the method returns an
            // empty string, so contains checks fail and await retries.
            if (page instanceof CourseDirectoryFragment && page.getView() != null) return boundText(page.getView());
        }
        return "";
    }

    private static String sentSince(StandInBackend server, int before) {
        java.util.List<String> requests = server.store().requests();
        // Joins the requests from index before to the end with newlines, so one contains call can
        // search all of them.
        return String.join("\n", requests.subList(before, requests.size()));
    }
}
