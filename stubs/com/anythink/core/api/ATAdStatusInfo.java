// Stand-in for the AnyThink ad SDK (not served): no ad is ever ready.
package com.anythink.core.api;

public class ATAdStatusInfo {

    public boolean isReady() {
        return false;
    }
}
