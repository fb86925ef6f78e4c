/*
 * Drives the ad SDK for splash, rewarded video, interstitial, banner and native ads, turning SDK
 * callbacks into EventBean objects passed to the single AdLoadListener held in the listener field.
 * Callers set that listener and then call one show or load method; each callback reads the field
 * when it fires, so a later setListener redirects the results of ads still in flight. Placement
 * ids come from AdConstants through the getters, the native and interstitial ones chosen by a
 * code. The splashAd and mATNative fields hold the latest splash and native objects, and
 * renderNativeAd works on whatever native request was made last.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.quavonex.gameproject.bean.EventBean;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialog;
import ui.dialog.AppExitHelper;

public class AdNetworkProvider {
    public static class InstanceHolder {
        public static final AdNetworkProvider instance = new AdNetworkProvider();
    }

    public static AdNetworkProvider getInstance() {
        return InstanceHolder.instance;
    }

    public ATSplashAd splashAd;

    /**
     * Passes AdConstants.appId as both the app id and the app key before starting the SDK.
     */
    public void init(Context context) {
        ATSDK.init(context, AdConstants.appId, AdConstants.appId);
        ATSDK.start();
    }

    /**
     * Shared by every ad format and replaced only by setListener; each callback null-checks it, so
     * results arriving while it is null are dropped.
     */
    public AdLoadListener listener;

    public String getBannerPosId() {
        return AdConstants.bannerPosId;
    }

    /**
     * "pos2" and "pos3" both give AdConstants.interstitialPosId and any other code gives an empty
     * string; a null code throws NullPointerException from equals.
     */
    public String getInterstitialPosId(String code) {
        if (code.equals("pos2")) {
            return AdConstants.interstitialPosId;
        } else if (code.equals("pos3")) {
            return AdConstants.interstitialPosId;
        }
        return "";
    }

    /**
     * Same mapping for native placements: "pos2" or "pos3" give nativePosId, anything else an
     * empty string.
     */
    public String getNativePosId(String code) {
        if (code.equals("pos2")) {
            return AdConstants.nativePosId;
        } else if (code.equals("pos3")) {
            return AdConstants.nativePosId;
        }
        return "";
    }


    public String getSplashPosId() {
        return AdConstants.splashPosId;
    }

    public String getRewardPosId() {
        return AdConstants.rewardPosId;
    }


    /**
     * Shows a splash ad into container, at once when the SDK already has one ready or after loadAd
     * completes. One EventBean is built up front and reused by the timeout, failure and dismiss
     * callbacks, which fill in type 2 and the ids before passing it on.
     */
    public void showSplash(Activity activity, FrameLayout container) {
        String posId = getSplashPosId();
        if (posId == null) return;
        EventBean eventBean = new EventBean();
        eventBean.setAdPosId(posId);
        // The destroyed check is repeated in each callback because the activity can finish before
        // the SDK answers; nothing is created or shown for a destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        // The callbacks read the splashAd field rather than a local, so they show whichever splash
        // was created most recently; the final argument is the 5000 fetch timeout handed to the
        // SDK.
        splashAd = new ATSplashAd(activity, posId, new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // This method will be called when the ad stream loading is completed. isTimeout indicates whether it has timed out.
                if (activity.isDestroyed()) {
                    return;
                }
                // When isTimeout is true the loaded ad is not shown.
                if (!isTimeout) {
                    splashAd.show(activity, container);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (activity.isDestroyed()) {
                    return;
                }
                if (listener != null) {
                    // Reports failure with code 500 and the requested placement in all three id
                    // fields, since no ad info exists for a timeout.
                    eventBean.setErrorMsg("广告拉取超时");
                    eventBean.setCode(500);
                    eventBean.setAdTypeValue(2);
                    eventBean.setAdPosId(posId);
                    eventBean.setAdSourceId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdFailed(eventBean);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (activity.isDestroyed()) {
                    return;
                }
                if (listener != null) {
                    eventBean.setErrorMsg("广告拉取失败");
                    eventBean.setCode(500);
                    eventBean.setAdTypeValue(2);
                    eventBean.setAdPosId(posId);
                    eventBean.setAdSourceId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdFailed(eventBean);
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                if (activity.isDestroyed()) {
                    return;
                }
                if (listener != null) {
                    // Success is reported when the splash is dismissed, not when it appears; eCPM
                    // is cast from double to float, and the ad source id overwrites the placement
                    // set earlier while juHeAdPosId keeps the requested placement.
                    eventBean.seteCpm((float) atAdInfo.getEcpm());
                    eventBean.setAdPosId(atAdInfo.getAdsourceId());
                    eventBean.setAdPlatform(atAdInfo.getNetworkName());
                    eventBean.setAdSourceId(atAdInfo.getAdsourceId());
                    eventBean.setAdTypeValue(2);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdSucceeded(eventBean);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, 5000);
        // A ready ad is shown straight away; otherwise loadAd fetches one and onAdLoaded shows it.
        if (splashAd.isAdReady()) {
            splashAd.show(activity, container);
        } else {
            splashAd.loadAd();
        }
    }

    /**
     * The listener is never cleared after an ad finishes, so it keeps receiving callbacks until
     * the next call replaces it.
     */
    public void setListener(AdLoadListener onAdCallBack) {
        this.listener = onAdCallBack;
    }

    /**
     * Loads a rewarded video behind a loading dialog and shows it as soon as it loads. Success is
     * reported when the video is closed, whatever the dismiss type; a load failure is reported
     * with code 500 and type 1.
     */
    public void showRewardVideo(Activity activity) {
        String posId = getRewardPosId();
        if (posId == null) return;
        Log.d("xyc", "startRewardAd: code=" + posId);

        ATRewardVideoAd rewardedVideoAd = new ATRewardVideoAd(activity, posId);
        LoadingDialog.show(activity);
        rewardedVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Dismissal is posted through runOnUiThread so it runs on the UI thread whichever
                // thread delivers the SDK callback.
                activity.runOnUiThread(() -> LoadingDialog.dismiss(activity));
                Log.d("xyc", "onRewardedVideoAdLoaded: ");
                rewardedVideoAd.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                activity.runOnUiThread(() -> LoadingDialog.dismiss(activity));
                Log.d("xyc", "onRewardedVideoAdFailed: adError="+adError.getDesc());
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.setErrorMsg(adError.getDesc());
                    eventBean.setCode(500);
                    eventBean.setAdTypeValue(1);
                    eventBean.setAdPosId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdFailed(eventBean);
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            // A playback failure is only logged; the dialog was already dismissed on load and the
            // listener receives no callback.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Log.d("xyc", "onRewardedVideoAdPlayFailed: adError="+adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.seteCpm((float) atAdInfo.getEcpm());
                    eventBean.setAdPosId(atAdInfo.getAdsourceId());
                    eventBean.setAdPlatform(atAdInfo.getNetworkName());
                    eventBean.setAdSourceId(atAdInfo.getAdsourceId());
                    eventBean.setAdTypeValue(1);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdSucceeded(eventBean);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            // Only logs the dismiss type; the listener's success comes from
            // onRewardedVideoAdClosed either way.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (atAdInfo.getDismissType() == 1) { //未看完广告
                    Log.d("xyc", "onReward: 没看完广告");
                } else {
                    Log.d("xyc", "onReward: 看完了广告");
                }
            }
        });
        rewardedVideoAd.load();
    }

    /**
     * Written by loadNativeAd and loadAndRenderNative and read by renderNativeAd; each new request
     * replaces the previous one.
     */
    public ATNative mATNative;

    /**
     * Requests a native ad and reports only that it loaded; rendering happens later through
     * renderNativeAd. The local extras give the SDK the screen width in pixels and WRAP_CONTENT as
     * the height, for example 1080 and -2 on a 1080-pixel-wide screen.
     */
    public void loadNativeAd(Activity activity, String code) {
        String posId = getNativePosId(code);
        if (posId == null) return;

        int canvasWidth = activity.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExras = new HashMap<>();
        localExras.put("key_width", canvasWidth);
        localExras.put("key_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        mATNative = new ATNative(activity, posId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i("xyc", "onNativeAdLoaded");
                if (listener != null) {
                    // No bean is passed on load; AdManager reacts by opening its feed-ad dialog.
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.setAdPosId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    // The SDK error code is a string; Integer.parseInt throws
                    // NumberFormatException if it is not numeric, and onAdFailed is then not
                    // reached.
                    eventBean.setCode(Integer.parseInt(adError.getCode()));
                    eventBean.setErrorMsg(adError.getDesc());
                    eventBean.setAdTypeValue(5);
                    listener.onAdFailed(eventBean);
                }
            }
        });

        mATNative.setLocalExtra(localExras);
        mATNative.makeAdRequest();
    }

    /**
     * Returns silently when no native request exists yet or its ad is not ready. Success with type
     * 5 is reported on impression, with the placement recomputed from code as juHeAdPosId.
     */
    public void renderNativeAd(ATNativeAdView adView, String code) {
        if (mATNative == null) {
            return;
        }
        if (!mATNative.checkAdStatus().isReady()) {
            return;
        }
        String posId = getNativePosId(code);

        NativeAd nativeAd = mATNative.getNativeAd(buildShowConfig());
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.seteCpm((float) entity.getEcpm());
                    eventBean.setAdPosId(entity.getAdsourceId());
                    eventBean.setAdPlatform(entity.getNetworkName());
                    eventBean.setAdSourceId(entity.getAdsourceId());
                    eventBean.setJuHeAdPosId(posId);
                    eventBean.setAdTypeValue(5);
                    listener.onAdSucceeded(eventBean);
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }
        });

        // Existing children of adView are removed first so the new ad replaces any earlier
        // content.
        adView.removeAllViews();
        nativeAd.renderAdContainer(adView, null);
    }

    /**
     * Builds an identical show config on each call, with a fixed scenario id and custom extension
     * string.
     */
    public final ATShowConfig buildShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("native_ad_show_1");
        builder.showCustomExt("native_ad_show_custom_ext");
        return builder.build();
    }

    /**
     * Same request as loadNativeAd, but on load it renders into container with the same code, so
     * impression success and load failure reach the listener while listener.onAdLoaded is never
     * called.
     */
    public void loadAndRenderNative(Activity activity, ATNativeAdView container, String code) {
        String posId = getNativePosId(code);
        if (posId == null) return;

        int canvasWidth = activity.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExras = new HashMap<>();
        localExras.put("key_width", canvasWidth);
        localExras.put("key_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        mATNative = new ATNative(activity, posId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                renderNativeAd(container, code);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.setAdPosId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    eventBean.setCode(Integer.parseInt(adError.getCode()));
                    eventBean.setErrorMsg(adError.getDesc());
                    eventBean.setAdTypeValue(5);
                    listener.onAdFailed(eventBean);
                }
            }
        });

        mATNative.setLocalExtra(localExras);

        mATNative.makeAdRequest();
    }

    /**
     * Loads a new interstitial behind a loading dialog and shows it once loaded. Success is
     * reported on close using the bean built here; a load failure builds its own bean with code
     * 500 and type 4.
     */
    public void showInterstitial(Activity activity, String code) {
        String posId = getInterstitialPosId(code);
        if (posId == null) {
            return;
        }
        ATInterstitial mInterstitial = new ATInterstitial(activity, posId);

        EventBean eventBean = new EventBean();
        eventBean.setAdPosId(posId);

        LoadingDialog.show(activity);
        mInterstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // 插屏广告加载成功后直接展示
                activity.runOnUiThread(() -> LoadingDialog.dismiss(activity));
                mInterstitial.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                activity.runOnUiThread(() -> LoadingDialog.dismiss(activity));
                Log.d("xyc", "onInterstitialAdLoadFail: adError="+adError.getDesc());
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.setErrorMsg(adError.getDesc());
                    eventBean.setCode(500);
                    eventBean.setAdTypeValue(4);
                    eventBean.setAdPosId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdFailed(eventBean);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    eventBean.seteCpm((float) atAdInfo.getEcpm());
                    eventBean.setAdPosId(atAdInfo.getAdsourceId());
                    eventBean.setAdPlatform(atAdInfo.getNetworkName());
                    eventBean.setAdSourceId(atAdInfo.getAdsourceId());
                    eventBean.setAdTypeValue(4);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdSucceeded(eventBean);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });

        mInterstitial.load();
    }

    /**
     * The view is created before the placement check, and container is emptied first so the banner
     * becomes its only child.
     */
    public void showBanner(Activity activity, FrameLayout container) {
        ATBannerView bannerView = new ATBannerView(activity);
        String posId = getBannerPosId();
        if (posId == null) return;
        bannerView.setPlacementId(posId);

        // Width is the screen width from AppExitHelper and height WRAP_CONTENT, centred
        // horizontally; on a 1080-pixel screen that is 1080 by -2.
        int canvasWidth = AppExitHelper.getScreenWidth(activity);
        int canvasHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(canvasWidth, canvasHeight, Gravity.CENTER_HORIZONTAL);

        container.removeAllViews();

        EventBean eventBean = new EventBean();
        eventBean.setAdPosId(posId);

        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.d("xyc", "onBannerFailed: adError="+adError.getDesc());
                if (listener != null) {
                    EventBean eventBean = new EventBean();
                    eventBean.setErrorMsg(adError.getDesc());
                    eventBean.setCode(500);
                    eventBean.setAdTypeValue(3);
                    eventBean.setAdPosId(posId);
                    eventBean.setAdSourceId(posId);
                    eventBean.setJuHeAdPosId(posId);
                    listener.onAdFailed(eventBean);
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            // Success is reported when the banner shows, with the ad info copied into the bean
            // built before the listener.
            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                if (listener != null) {
                    eventBean.seteCpm((float) atAdInfo.getEcpm());
                    eventBean.setAdPosId(atAdInfo.getAdsourceId());
                    eventBean.setAdPlatform(atAdInfo.getNetworkName());
                    eventBean.setAdSourceId(atAdInfo.getAdsourceId());
                    eventBean.setJuHeAdPosId(posId);
                    eventBean.setAdTypeValue(3);
                    listener.onAdSucceeded(eventBean);
                }
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // Closing detaches the banner from whatever parent holds it, leaving the container
                // empty.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        // The view is attached before loadAd so it is already in the layout when the banner
        // arrives.
        container.addView(bannerView, layoutParams);
        bannerView.loadAd();
    }
}
