/*
 * Routes the game's requests for reward, interstitial, banner, native and splash ads to
 * AdNetworkProvider and reports outcomes on the default EventBus as AdLoadEvent objects. Each
 * event carries state 1 for success or 2 for failure, and an ad type: 1 reward, 2 splash, 3
 * banner, 4 interstitial, 5 native. Each show method installs a fresh AdLoadListener on the
 * provider before starting the request, because the provider keeps one listener and calls
 * whichever is current when the SDK answers. While getAdMode returns 2, every method gated on it
 * posts a failure at once and never reaches the provider.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.quavonex.gameproject.StartActivity;
import com.quavonex.gameproject.bean.EventBean;
import com.quavonex.gameproject.event.AdLoadEvent;

import org.greenrobot.eventbus.EventBus;

import ui.dialog.DialogCallback;
import ui.dialog.DialogFactory;

public class AdManager {
    /**
     * The JVM initialises this holder on the first getInstance call, so exactly one AdManager is
     * created lazily without explicit locking.
     */
    public static class InstanceHolder {
        public static final AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return InstanceHolder.instance;
    }

    public String logTag = "xyc";

    /**
     * Gate for every request except showSplashAd and renderNativeAd; only the value 1 lets a
     * request reach AdNetworkProvider, so the value 2 sends those requests down the immediate
     * failure branch.
     */
    public int getAdMode(){
        return 2;
    }

    /**
     * fromPage is copied only onto the early failure event; the events posted from the listener
     * carry no page.
     */
    public void showRewardAd(Activity activity, final String fromPage) {
        if (getAdMode() != 1) {
            AdLoadEvent event = new AdLoadEvent();
            event.setState(2);
            event.setAdTypeValue(1);
            event.setFromPage(fromPage);
            EventBus.getDefault().post(event);
            return;
        }
        // Installed before the request so the provider's callbacks reach this handler: success
        // when the video is closed, failure when it fails to load.
        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(1);
                event.setAdTypeValue(1);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onAdFailed(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(2);
                event.setAdTypeValue(1);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        AdNetworkProvider.getInstance().showRewardVideo(activity);
    }

    public final void onAdEvent(EventBean data, String fromPage) {
    }

    public void onAdStateChanged(EventBean data) {
    }

    /**
     * fullType picks the placement, and the provider maps only "pos2" and "pos3" to the
     * interstitial id. Besides the EventBus event, each outcome is stamped on the bean as load
     * state 1 or 2 and handed to onAdStateChanged.
     */
    public void showInterstitialAd(Activity activity, String fullType) {
        if (getAdMode() != 1) {
            AdLoadEvent event = new AdLoadEvent();
            event.setState(2);
            event.setAdTypeValue(4);
            EventBus.getDefault().post(event);
            return;
        }
        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(1);
                event.setAdTypeValue(4);
                EventBus.getDefault().post(event);
                data.setAdLoadState(1);
                onAdStateChanged(data);
            }

            @Override
            public void onAdFailed(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setAdTypeValue(4);
                event.setState(2);
                EventBus.getDefault().post(event);
                data.setAdLoadState(2);
                onAdStateChanged(data);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        AdNetworkProvider.getInstance().showInterstitial(activity, fullType);
    }

    /**
     * Unlike the other formats, this listener posts no EventBus event on success or failure; only
     * the early mode check posts one, with type 3.
     */
    public void showBannerAd(Activity activity, FrameLayout container) {
        if (getAdMode() != 1) {
            AdLoadEvent event = new AdLoadEvent();
            event.setState(2);
            event.setAdTypeValue(3);
            EventBus.getDefault().post(event);
            return;
        }
        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                data.setAdLoadState(1);
                onAdStateChanged(data);
            }

            @Override
            public void onAdFailed(EventBean data) {
                data.setAdLoadState(2);
                onAdStateChanged(data);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        AdNetworkProvider.getInstance().showBanner(activity, container);
    }


    /**
     * Loads without rendering: the provider calls onAdLoaded once the ad is ready, and that opens
     * the feed-ad dialog with the same code. The load itself never reports success; onAdSucceeded
     * comes only from an impression inside renderNativeAd.
     */
    public void loadNativeAd(Activity activity, String code) {
        if (getAdMode() != 1) {
            AdLoadEvent event = new AdLoadEvent();
            event.setState(2);
            event.setAdTypeValue(5);
            EventBus.getDefault().post(event);
            return;
        }

        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(1);
                event.setAdTypeValue(5);
                EventBus.getDefault().post(event);
                data.setAdLoadState(1);
                onAdStateChanged(data);
            }

            @Override
            public void onAdFailed(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(2);
                event.setAdTypeValue(5);
                EventBus.getDefault().post(event);
                data.setAdLoadState(2);
                onAdStateChanged(data);
            }

            @Override
            public void onAdLoaded() {
                DialogFactory.showFeedAd(activity, new DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, code);
            }
        });
        AdNetworkProvider.getInstance().loadNativeAd(activity, code);
    }

    /**
     * Runs only for StartActivity, whose splash container hosts the ad, and skips the getAdMode
     * gate. The listener is installed before the null container check, so a missing container
     * still leaves this listener as the provider's current one.
     */
    public void showSplashAd(Activity activity) {
        if (!(activity instanceof StartActivity)) {
            return;
        }
        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                // Here the bean is updated and sent to onAdStateChanged before the EventBus event,
                // and the event's type is copied from the bean, which the provider sets to 2 for
                // splash.
                data.setAdLoadState(1);
                onAdStateChanged(data);
                AdLoadEvent event = new AdLoadEvent();
                event.setState(1);
                event.setAdTypeValue(data.getAdTypeValue());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onAdFailed(EventBean data) {
                data.setAdLoadState(2);
                onAdStateChanged(data);
                AdLoadEvent event = new AdLoadEvent();
                event.setAdTypeValue(data.getAdTypeValue());
                event.setState(2);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        StartActivity splashActivity = (StartActivity) activity;
        FrameLayout container = splashActivity.getSplashContainer();
        if (container == null) return;
        AdNetworkProvider.getInstance().showSplash(activity, container);
    }

    /**
     * Loads a native ad and renders it straight into container through loadAndRenderNative instead
     * of opening a dialog; success comes from the rendered ad's impression.
     */
    public void showNativeAdView(Activity activity, ATNativeAdView container, String code) {
        if (getAdMode() != 1) {
            AdLoadEvent event = new AdLoadEvent();
            event.setState(2);
            event.setAdTypeValue(5);
            EventBus.getDefault().post(event);
            return;
        }

        AdNetworkProvider.getInstance().setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(1);
                event.setAdTypeValue(5);
                EventBus.getDefault().post(event);
                data.setAdLoadState(1);
                onAdStateChanged(data);
            }

            @Override
            public void onAdFailed(EventBean data) {
                AdLoadEvent event = new AdLoadEvent();
                event.setState(2);
                event.setAdTypeValue(5);
                EventBus.getDefault().post(event);
                data.setAdLoadState(2);
                onAdStateChanged(data);
            }

            @Override
            public void onAdLoaded() {

            }
        });
        AdNetworkProvider.getInstance().loadAndRenderNative(activity, container, code);
    }

    /**
     * No mode check and no listener is installed, so the impression is reported to whichever
     * listener the last request set.
     */
    public void renderNativeAd(ATNativeAdView adView, String code) {
        AdNetworkProvider.getInstance().renderNativeAd(adView, code);
    }
}
