// Stand-in for the AnyThink ad SDK (not served): the error every ad load answers with.
package com.anythink.core.api;

public class AdError {

    public final String code;
    public final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The "no ad" answer of every stand-in load; the code is numeric, as callers parse it. */
    public static AdError noAd() {
        return new AdError("204", "no ad: the ad SDK is a stand-in");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
