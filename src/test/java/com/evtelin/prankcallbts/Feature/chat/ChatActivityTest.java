/*
 * Robolectric checks of the chat screen. Each preset button adds one row that pairs "Message N"
 * with "Reply N", and the list scrolls to the newest row. A view with no handling in onClick adds
 * nothing, and the call button opens the calling screen.
 */
package com.evtelin.prankcallbts.Feature.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.prankcallbts.Feature.calling.CallingActivity;
import com.evtelin.prankcallbts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * JUnit makes a new test object for each test, so every test starts with an empty list.
     */
    private final ChatActivity activity = Robolectric.setupActivity(ChatActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.rvList);

    private String text(int row, int id) {
        // Returns null for rows that are not laid out, so only visible rows can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id))
                .getText().toString();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++)
            activity.findViewById(id).performClick();
        // Runs the work posted to the main looper, such as the list update and scroll, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetButtonsAppendNumberedPairsAndScrollToNewest() {
        click(R.id.mesg2, 1);
        click(R.id.mesg14, 1);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Message 2", text(0, R.id.bSelf));
        assertEquals("Reply 2", text(0, R.id.bAi));
        assertEquals("Message 14", text(1, R.id.bSelf));
        assertEquals("Reply 14", text(1, R.id.bAi));

        click(R.id.mesg7, 28);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // One row each from mesg2 and mesg14 plus 28 from mesg7 gives 30 rows, and the newest has
        // index 29.
        assertEquals(29, layout.findLastVisibleItemPosition());
        assertEquals("Reply 7", text(29, R.id.bAi));
    }

    @Test
    public void viewWithoutBranchAddsNoRow() {
        click(R.id.mesg1, 1);
        // The ad view has no branch in onClick, so the count stays at the 1 row added above.
        activity.onClick(activity.findViewById(R.id.adView));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void callButtonOpensCallingScreen() {
        click(R.id.ibCall, 1);
        assertEquals(CallingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
