package com.oblabex.hdmovies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblabex.hdmoviefree.R;

/**
 * Shows a spinner while AdLoadTask shows an interstitial, then starts the intent in EXTRA_TARGET.
 */
public class InterAdsLoadActivity extends Activity {
    public static final String EXTRA_TARGET = "target";
    View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_ads);
        // The ad listeners hide this view when a load fails, as AdGateTest checks.
        this.loadingView = findViewById(R.id.progress);
        // EXTRA_TARGET is put there by IntentUtil.launch.
        runOnUiThread(new AdLoadTask(this, this, (Intent) getIntent().getParcelableExtra(EXTRA_TARGET)));
    }
}
