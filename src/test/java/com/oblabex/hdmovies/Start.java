/*
 * Launches the app by hand. It starts the stub server on fixed port 8080 and opens MainActivity in
 * Robolectric with native graphics. It waits until the genre, country and movie lists have all
 * filled, then prints them. It then lets the main thread run for a while and renders the window
 * into a PNG. The finally block stops the server even when waiting, drawing or saving throws.
 */
package com.oblabex.hdmovies;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.oblabex.hdmovies.model.MovieModel;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import server.ApiServer;

/**
 * Starts the app, as the README says: the stub API server on port 8080, then the home screen in
 * Robolectric, which stands in for the device. Prints each list and saves the window to
 * target/screen.png. `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = ApiServer.start(8080);
        try {
            // Registered before the activity starts so that Picasso has a context when the screen
            // loads images.
            Robolectric.setupContentProvider(PicassoProvider.class);
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ServerTest.waitFor(() -> !activity.genreList.isEmpty() && !activity.countryList.isEmpty()
                    && !activity.movieList.isEmpty());
            print("Genres", activity.genreList);
            print("Countries", activity.countryList);
            print("Movies", activity.movieList);
            // Thirty rounds of 50 ms real sleep plus 100 ms of looper time, about 1.5 s real and 3
            // s simulated, let late answers and delayed main-thread work land before drawing.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View window = activity.getWindow().getDecorView();
            // The bitmap takes the laid-out window's size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect. The target folder
                // must exist under the working directory or the stream constructor throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } finally {
            server.stop(0);
        }
    }

    /**
     * Rows with an empty quality print only their title. Others print like "  Title  (HD, <release
     * date>)".
     */
    private static void print(String name, List<MovieModel> rows) {
        System.out.println(name + ":");
        for (MovieModel row : rows) {
            System.out.println("  " + row.getTitle() + (row.getQuality().isEmpty() ? ""
                    : "  (" + row.getQuality() + ", " + row.getReleaseDate() + ")"));
        }
    }
}
