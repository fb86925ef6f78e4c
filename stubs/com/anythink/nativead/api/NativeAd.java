// Stand-in for the AnyThink ad SDK (not served): a native ad renders nothing.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }
}
