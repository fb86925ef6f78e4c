// Stand-in for the TapAd SDK (not served): holds the config and the application context.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {

    private static final TapAdManager INSTANCE = new TapAdManager();

    public volatile TapAdConfig tapAdConfig;
    public volatile Context appContext;

    public static TapAdManager get() {
        return INSTANCE;
    }
}
