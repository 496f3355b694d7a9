/*
 * Robolectric tests of the reply screen, each run against the stub API server that ServerTest
 * starts fresh for that test. Each test opens the screen for a comment id and waits until the
 * expected number of replies has loaded. It then posts through the text field and send button, or
 * feeds the load listener directly, and checks the list and the toast. The second open in the
 * first test relies on the server keeping posted replies for as long as the test runs.
 */
package com.oblabex.hdmovies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.oblabex.hdmoviefree.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReplyActivityTest extends ServerTest {

    /**
     * Builds the activity through its lifecycle with the comment id as the "id" extra, then pumps
     * the main looper until commentList holds exactly replies entries. If the count never matches,
     * for example because more arrive, waitFor fails after its ten seconds.
     */
    private ReplyActivity open(String id, int replies) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyActivity.class).putExtra("id", id);
        ReplyActivity activity = Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
        waitFor(() -> activity.commentList.size() == replies);
        return activity;
    }

    /**
     * The answer arrives asynchronously, so callers must wait for its effect before asserting.
     */
    private static void send(ReplyActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.reply_et)).setText(text);
        activity.findViewById(R.id.send_btn).performClick();
    }

    @Test
    public void loadsTheRepliesAndAppendsAPostedOne() throws Exception {
        ReplyActivity activity = open("1", 2);
        assertEquals("Tom", activity.commentList.get(0).getUserName());
        assertEquals("Too slow for me.", activity.commentList.get(1).getComments());

        send(activity, "Best of the year.");
        waitFor(() -> activity.commentList.size() == 3);
        assertEquals("Guest", activity.commentList.get(2).getUserName());
        assertEquals("Best of the year.", activity.commentList.get(2).getComments());

        // A fresh activity for the same id loads from the server again, so the posted reply
        // showing third proves the server stored it, not just the local list.
        ReplyActivity again = open("1", 3);
        assertEquals("Best of the year.", again.commentList.get(2).getComments());
    }

    @Test
    public void anEmptyReplyShowsTheToastAndAddsNothing() throws Exception {
        ReplyActivity activity = open("1", 2);
        send(activity, "");
        // The toast is waited for rather than read at once; afterwards the list must still hold
        // only the two loaded replies.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("can't comment now ! try later", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.commentList.size());
    }

    @Test
    public void anEntryMissingAKeyIsSkipped() throws Exception {
        // Id "2" is opened expecting zero replies, so the list is empty before the listener is
        // fed.
        ReplyActivity activity = open("2", 0);
        // The array goes straight to the listener, bypassing the server. The first entry lacks
        // user_img_url, and the assertions show the whole entry is dropped while the complete
        // second one is kept.
        new CommentsLoadListener(activity).onResponse(new JSONArray(
                "[{\"user_name\":\"A\",\"comments\":\"no avatar\"},"
                        + "{\"user_name\":\"B\",\"user_img_url\":\"b.png\",\"comments\":\"kept\"}]"));
        assertEquals(1, activity.commentList.size());
        assertEquals("kept", activity.commentList.get(0).getComments());
    }
}
