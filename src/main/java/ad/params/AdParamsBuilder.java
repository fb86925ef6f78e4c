/*
 * Fluent builder that stores ad info objects in the inherited parameter map.
 */
package ad.params;

import com.tapsdk.tapad.model.entities.AdInfo;

public class AdParamsBuilder extends AdParamsBase {

    public AdParamsBuilder addAdInfo(String k, AdInfo v) {
        params.put(k, v);
        return this;
    }
}
