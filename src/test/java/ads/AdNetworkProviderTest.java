/*
 * Calls each AdNetworkProvider placement through one shared listener, which records "type/code"
 * for every failure and a marker for any success or load. The test checks that every placement
 * failed, in call order, and that the loading dialog opened by the reward video is gone at the
 * end.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.quavonex.gameproject.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkProviderTest {

    @Test
    public void everyPlacementReportsNoAdToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new ArrayList<>();
        AdNetworkProvider provider = AdNetworkProvider.getInstance();
        // The listener is set on the singleton, so it receives the callbacks of all five calls
        // that follow.
        provider.setListener(new AdLoadListener() {
            @Override
            public void onAdSucceeded(EventBean data) {
                failures.add("success");
            }

            @Override
            public void onAdFailed(EventBean data) {
                failures.add(data.getAdTypeValue() + "/" + data.code);
            }

            @Override
            public void onAdLoaded() {
                failures.add("loaded");
            }
        });
        provider.showSplash(activity, new FrameLayout(activity));
        provider.showRewardVideo(activity);
        // The reward video shows the loading dialog before any result comes back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        provider.showInterstitial(activity, "pos2");
        provider.showBanner(activity, new FrameLayout(activity));
        provider.loadNativeAd(activity, "pos2");
        // Running the main looper's queued tasks delivers the callbacks posted there, so all five
        // results are in the list before it is compared.
        shadowOf(Looper.getMainLooper()).idle();

        // Native passes the SDK's own numeric code on; the others report 500.
        assertEquals(List.of("2/500", "1/500", "4/500", "3/500", "5/204"), failures);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
