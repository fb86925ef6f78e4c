// Stand-in for the TapAd SDK (not served): a random id, kept in preferences so it stays stable.
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.TapAdManager;

import java.util.UUID;

public class GUIDHelper {

    public static final GUIDHelper INSTANCE = new GUIDHelper();

    private String uid;

    public synchronized String getUID() {
        if (uid != null) {
            return uid;
        }
        Context context = TapAdManager.get().appContext;
        if (context == null) {
            // No context to keep it in: stable for this run only.
            uid = UUID.randomUUID().toString();
            return uid;
        }
        SharedPreferences prefs = context.getSharedPreferences("tapad_guid", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
