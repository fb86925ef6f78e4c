// Stand-in for the TapAd SDK (not served): its warning log.
package com.tapsdk.tapad.internal.utils;

import android.util.Log;

public class TapADLogger {

    public static void w(String msg) {
        Log.w("TapAD", msg);
    }
}
