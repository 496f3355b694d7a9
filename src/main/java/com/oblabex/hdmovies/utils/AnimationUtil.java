package com.oblabex.hdmovies.utils;

import android.view.View;

public class AnimationUtil {

    /**
     * Mode 2 fades the row in, starting later the further down it is. Position -1 starts at once.
     */
    public static void animate(View view, int position, int mode) {
        if (mode == 2) {
            view.setAlpha(0f);
            // Position 2 waits (2 + 1) * 100 = 300 ms, then fades over 400 ms.
            view.animate().alpha(1f).setStartDelay((position + 1) * 100L).setDuration(400);
        }
    }
}
