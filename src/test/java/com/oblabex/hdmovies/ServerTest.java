package com.oblabex.hdmovies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.hdmovies.utils.MyAppClass;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Runs each test against its own stub API server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 gives each test a free port, so runs never clash.
        this.server = ApiServer.start(0);
        // This must be set before any activity is built. The trailing slash matters because the
        // server strips one leading slash from each path.
        MyAppClass.apiServerUrl = "http://localhost:" + this.server.getAddress().getPort() + "/";
        // Picasso.get() takes its context from this provider, so the provider is set up before any
        // image loads.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        this.server.stop(0);
    }

    /**
     * Lets the main thread take the answers until done holds, for ten seconds at most.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, which is ten seconds. The sleep lets the server thread
        // answer, and idle runs what it posted to the main thread.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The view with the given id in the list's row at position, laid out.
     */
    static <T extends View> T row(View list, int position, int id) {
        RecyclerView recyclerView = (RecyclerView) list;
        // A spec of 0 is UNSPECIFIED. Layout then binds the rows, and
        // findViewHolderForAdapterPosition gives null for a position outside them.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
