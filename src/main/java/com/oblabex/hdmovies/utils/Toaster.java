/*
 * Shows short toasts on the activity it was built with; each call to show makes and displays a new
 * one.
 */
package com.oblabex.hdmovies.utils;

import android.app.Activity;
import android.widget.Toast;

public class Toaster {
    private final Activity activity;

    public Toaster(Activity activity) {
        this.activity = activity;
    }

    public void show(String text) {
        Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
    }
}
