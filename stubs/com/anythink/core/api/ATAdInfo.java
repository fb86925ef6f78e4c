// Stand-in for the AnyThink ad SDK (not served): details of a shown ad (never built here).
package com.anythink.core.api;

public class ATAdInfo {

    public double getEcpm() {
        return 0;
    }

    public String getAdsourceId() {
        return "";
    }

    public String getNetworkName() {
        return "";
    }

    public int getDismissType() {
        return 0;
    }
}
