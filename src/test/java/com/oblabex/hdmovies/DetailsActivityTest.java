/*
 * Opens the details screen for movie "1" and, once the response is in, checks the title, the
 * server labels and the colour of the first server row. It then checks that tapping a server, a
 * genre and a comment's reply control each starts the expected intent.
 */
package com.oblabex.hdmovies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.oblabex.hdmoviefree.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class DetailsActivityTest extends ServerTest {

    @Test
    public void showsTheMovieAndOpensWhatItsRowsName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("vType", "movie").putExtra("id", "1");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Comments are the last array DetailsLoadListener reads, so two comments means the title,
        // genres and servers are already in.
        waitFor(() -> activity.commentList.size() == 2);
        assertEquals("Night Harbor", activity.titleView.getText().toString());
        ShadowActivity shadow = shadowOf(activity);

        View servers = activity.findViewById(R.id.server_rv);
        String[] labels = {"TRAILER", "ALTERNATIVE", "PLAY NOW", "Mirror"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) row(servers, i, R.id.name)).getText().toString());
        }
        assertEquals(activity.getColor(R.color.colorPrimary), ((TextView) row(servers, 0, R.id.name)).getCurrentTextColor());
        // Row 2, labelled PLAY NOW, goes through ServerPlayListener, which starts a view intent
        // with that server's url as its data.
        row(servers, 2, R.id.card_view_home).performClick();
        Intent play = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://example.com/video/1.mp4", play.getDataString());

        row(activity.findViewById(R.id.genre_rv), 1, R.id.item_layout).performClick();
        Intent genre = shadow.getNextStartedActivity();
        assertEquals(ItemMovieActivity.class.getName(), genre.getComponent().getClassName());
        // Genre row 1 is Drama with id "2", sent with the type "genre", the same extras the home
        // screen's genre cards send.
        assertEquals("2", genre.getStringExtra("id"));
        assertEquals("Drama", genre.getStringExtra("title"));
        assertEquals("genre", genre.getStringExtra("type"));

        row(activity.findViewById(R.id.comment_rv), 1, R.id.tv_replay).performClick();
        Intent reply = shadow.getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), reply.getComponent().getClassName());
        // The reply intent carries the id of comment row 1, which is "2".
        assertEquals("2", reply.getStringExtra("id"));
    }
}
