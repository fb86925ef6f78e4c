/*
 * Drives each AdManager placement with a Robolectric activity and uses the process-wide EventBus
 * to check that every call posts one AdLoadEvent with state 2 for its ad type, in call order, and
 * that no dialog opens.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.quavonex.gameproject.event.AdLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Records "state/type" of each ad event posted on the bus. */
    public static class Events {
        public final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(AdLoadEvent event) {
            posted.add(event.state + "/" + event.getAdTypeValue());
        }
    }

    @Test
    public void adModeTwoPostsFailureForEachPlacement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        EventBus.getDefault().register(events);
        AdManager ads = AdManager.getInstance();
        ads.showRewardAd(activity, "game-act");
        ads.showInterstitialAd(activity, "pos1");
        ads.showBannerAd(activity, new FrameLayout(activity));
        ads.loadNativeAd(activity, "pos2");
        ads.showNativeAdView(activity, new ATNativeAdView(activity), "pos2");
        EventBus.getDefault().unregister(events);

        // Types follow the calls: reward 1, interstitial 4, banner 3, and 5 for both the native
        // load and the native view.
        assertEquals(List.of("2/1", "2/4", "2/3", "2/5", "2/5"), events.posted);
        // Nothing reached the ad SDK, which would show the loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
