// Stand-in for the AnyThink ad SDK (not served): never ready, every load answers "no ad".
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

/**
 * Unlike the real SDK, never ready: each load fails; show draws nothing.
 */
public class ATSplashAd {

    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAdError(AdError.noAd());
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
