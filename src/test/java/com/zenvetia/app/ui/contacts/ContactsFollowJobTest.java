package com.zenvetia.app.ui.contacts;

import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

/**
 * A friend followed from the contacts list shows 已关注 when the list is opened again. A class
 * of its own: the list's view model takes the application of the first test that its JVM runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsFollowJobTest {

    @Test
    public void followedFriendShowsFollowedWhenTheListOpensAgain() throws Exception {
        StandInBackend server = StandInSession.logIn();
        ContactsViewModel model = new ContactsViewModel(RuntimeEnvironment.getApplication());
        model.uploadAddressBook(Collections.singletonList(new AddressBook("Zhao", Collections.singletonList("138 0000 0002"))));
        assertTrue(waitFor(() -> model.getSyncStatus().getValue() == ContactsViewModel.SyncStatus.SUCCESS));

        row(contactsList(), 0).findViewById(R.id.ib_follow).performClick();
        assertTrue(waitFor(() -> server.store().requests().toString().contains("mobile_uc/follow/followUser")));
        StandInSession.settle();

        View follow = row(contactsList(), 0).findViewById(R.id.ib_follow);
        assertEquals(R.drawable.followed, Shadows.shadowOf(follow.getBackground()).getCreatedFromResId());
    }

    /** The contacts list opened, once its friends show. */
    private static RecyclerView contactsList() throws InterruptedException {
        RecyclerView list = Robolectric.setupActivity(ContactsListActivity.class).findViewById(R.id.join_melsanor_user_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }
}
