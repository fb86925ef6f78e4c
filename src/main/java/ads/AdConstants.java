/*
 * Holds the app id and the splash, reward, interstitial, banner and native placement ids that
 * AdNetworkProvider passes to the ad SDK; appId fills both SDK init arguments.
 */
package ads;

public class AdConstants {

    public static final String appId = "";
    public static final String splashPosId = "";
    public static final String rewardPosId = "";
    public static final String keyD = "";
    public static final String keyE = "";
    public static final String keyF = "";
    public static final String keyG = "";
    public static final String keyH = "";
    public static final String interstitialPosId = "";
    public static final String bannerPosId = "";
    public static final String nativePosId = "";
}
