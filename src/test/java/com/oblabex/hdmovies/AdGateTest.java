/*
 * Drives a poster tap from the home screen through InterAdsLoadActivity to DetailsActivity for
 * each setting of AdConfig.adNetwork. It also checks that a failed load reported to either
 * interstitial listener hides the spinner and still starts the target. Each path ends with the ad
 * screen starting the intent it was given and finishing.
 */
package com.oblabex.hdmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdError;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.utils.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class AdGateTest extends ServerTest {

    @After
    public void restoreNetwork() {
        // adNetwork is static, so it is reset to its starting value after each test to keep one
        // test's setting out of the next.
        AdConfig.adNetwork = "fb";
    }

    /**
     * Taps the first poster on the home screen and runs the ad screen that the tap starts.
     */
    private void tapPosterThrough(String network) throws Exception {
        AdConfig.adNetwork = network;
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The grid needs its four home movies before row 0 can be tapped.
        waitFor(() -> home.movieList.size() == 4);
        // The ripple layout hands its click listener to its one child.
        ViewGroup ripple = row(home.findViewById(R.id.movie_rv), 0, R.id.lyt_parent);
        ripple.getChildAt(0).performClick();
        Intent gate = shadowOf(home).getNextStartedActivity();
        // The tap does not open the details itself; it starts the ad screen, whose EXTRA_TARGET
        // holds the details intent.
        assertEquals(InterAdsLoadActivity.class.getName(), gate.getComponent().getClassName());

        InterAdsLoadActivity ads = Robolectric.buildActivity(InterAdsLoadActivity.class, gate).setup().get();
        ShadowActivity shadow = shadowOf(ads);
        // Peeking leaves the intent queued, so the next line can take it.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 0 of the home grid is the movie with id "1".
        assertEquals("movie", details.getStringExtra("vType"));
        assertEquals("1", details.getStringExtra("id"));
        assertTrue(ads.isFinishing());
    }

    @Test
    public void facebookAdLeadsToTheDetails() throws Exception {
        tapPosterThrough("fb");
    }

    @Test
    public void admobAdLeadsToTheDetails() throws Exception {
        tapPosterThrough("ad");
    }

    @Test
    public void noAdNetworkGoesStraightToTheDetails() throws Exception {
        tapPosterThrough("none");
    }

    @Test
    public void aFailedLoadHidesTheSpinnerAndGoesOn() {
        Intent target = new Intent(Intent.ACTION_VIEW).putExtra("id", "9");
        Intent gate = new Intent().putExtra(InterAdsLoadActivity.EXTRA_TARGET, target);
        InterAdsLoadActivity ads = Robolectric.buildActivity(InterAdsLoadActivity.class, gate).setup().get();
        // A second task over the same screen and target lets each listener be called directly.
        AdLoadTask task = new AdLoadTask(ads, ads, target);

        // Drops whatever setup already started, so the next read sees only what the listener
        // starts.
        shadowOf(ads).clearNextStartedActivities();
        new FbInterstitialListener(task, null).onError(null, new AdError());
        assertEquals(View.GONE, ads.loadingView.getVisibility());
        assertEquals("9", shadowOf(ads).getNextStartedActivity().getStringExtra("id"));

        // Shown again, so the second listener's hiding of the spinner can be seen.
        ads.loadingView.setVisibility(View.VISIBLE);
        new AdMobInterstitialListener(task, null).onAdFailedToLoad(3);
        assertEquals(View.GONE, ads.loadingView.getVisibility());
        assertEquals("9", shadowOf(ads).getNextStartedActivity().getStringExtra("id"));
        assertTrue(ads.isFinishing());
    }
}
