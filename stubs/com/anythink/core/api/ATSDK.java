// Stand-in for the AnyThink ad SDK (not served): keeps the context, serves no ads.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static Context context;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.context = context.getApplicationContext();
    }

    public static void start() {
    }
}
