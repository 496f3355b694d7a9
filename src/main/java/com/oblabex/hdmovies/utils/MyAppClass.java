package com.oblabex.hdmovies.utils;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyAppClass extends Application {
    /**
     * When on, movie grids show coloured tiles with two letters of the title instead of posters.
     */
    public static boolean textOnlyMode = false;
    /**
     * The API server every request is built from, ending with a slash.
     */
    public static String apiServerUrl = "http://localhost:8080/";
    /**
     * The queue every request of the app goes through, made when the app starts.
     */
    public static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android creates the Application before any activity, so the queue exists before any
        // screen adds to it.
        requestQueue = Volley.newRequestQueue(this);
    }
}
