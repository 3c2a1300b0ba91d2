/*
 * Opens the own-platform live lesson through LessonPlayerJobTest's learn-tab helper and checks the
 * room against the backend that StandInSession points at. The room is built from the started
 * intent and waits for its login reply. Its chat input dialog then sends two lines. The test
 * compares the size of the backend's chats collection before and after, then waits for the chat
 * list to show the lines.
 */
package com.zenvetia.course.ui.video.newVideo;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.ui.InputEditView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the learn tab: the own-platform live lesson opens its room, which stays open
 * and carries the learner's chat lines to the room and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveProRoomJobTest {

    @Test
    public void ownPlatformLiveRoomStaysOpenAndCarriesChatBothWays() throws Exception {
        StandInBackend server = StandInSession.pointAtStandIn();
        // The count is taken before anything is sent, so lines stored earlier do not disturb the
        // "before + 2" check below.
        int before = server.store().collection("chats").size();
        Intent room = LessonPlayerJobTest.openLessonFromLearnTab("第4讲：互动直播课");
        assertEquals(ZenvetiaLiveProPlayActivity.class.getName(), room.getComponent().getClassName());
        // The intent carries a ZenvetiaLiveProDto under intent_data_key, and teach unit 5104 ties
        // it to the lesson whose row was tapped.
        assertEquals("5104", ((ZenvetiaLiveProDto) room.getParcelableExtra("intent_data_key")).getTeachUnitId());
        ZenvetiaLiveProPlayActivity screen = Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, room).setup().get();
        assertTrue("the room answers the login", waitFor(() -> screen.getLoginReply() != null));
        StandInSession.settle();

        // Tapping the input field opens a dialog; the first child of that dialog's content root is
        // the InputEditView the lines are typed into.
        screen.findViewById(CourseViewIds.input_msg_et).performClick();
        InputEditView input = (InputEditView)
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (String line : new String[]{"Good evening, Teacher Wang", "Is chapter two in the exam?"}) {
            input.getBinding().inputEditText.setText(line);
            input.getBinding().sendButton.performClick();
        }

        assertTrue("both lines reach the room", waitFor(() -> server.store().collection("chats").size() == before + 2));
        JsonArray chats = server.store().collection("chats");
        // Lines are stored in send order, so the second line is expected at index before + 1.
        assertEquals("Is chapter two in the exam?", chats.get(before + 1).getAsJsonObject().get("msg").getAsString());
        RecyclerView chatList = screen.findViewById(CourseViewIds.chat_list_rv);
        assertTrue("the room's chat comes back", waitFor(() -> chatList.getAdapter().getItemCount() >= 2));
        // No bound text in the chat list may contain 讲师, so the learner's own lines must not carry
        // a lecturer's label.
        assertFalse("a learner's lines are not a lecturer's", boundText(chatList).contains("讲师"));
        assertFalse(screen.isFinishing());
    }
}
