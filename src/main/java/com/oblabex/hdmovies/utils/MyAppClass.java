package com.oblabex.hdmovies.utils;

import android.app.Application;

public class MyAppClass extends Application {
    /**
     * When on, movie grids show coloured tiles with two letters of the title instead of posters.
     */
    public static boolean textOnlyMode = false;
    /**
     * The API server every request is built from, ending with a slash.
     */
    public static String apiServerUrl = "http://localhost:8080/";
}
