/*
 * Callback through which AdNetworkProvider reports each ad's success, failure or native load.
 */
package ads;

import com.quavonex.gameproject.bean.EventBean;

public interface AdLoadListener {

    void onAdSucceeded(EventBean data);

    void onAdFailed(EventBean data);

    void onAdLoaded();
}
