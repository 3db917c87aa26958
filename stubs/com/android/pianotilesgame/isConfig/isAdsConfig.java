// Stand-in for the rewarded video ad network, which can't be reached here: a ready ad is shown
// as a short Toast in place of the video.
package com.android.pianotilesgame.isConfig;

import android.app.Activity;
import android.widget.Toast;

public class isAdsConfig {
    private static boolean ready;

    public static void loadReward(Activity activity, boolean show) {
        ready = true;
    }

    public static void showReward(Activity activity) {
        if (!ready) return;
        ready = false;
        Toast.makeText(activity, "Rewarded video ad", Toast.LENGTH_SHORT).show();
    }
}
