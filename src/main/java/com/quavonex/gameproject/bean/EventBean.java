/*
 * A plain holder for one ad outcome. A sender fills the public fields through the setters one at a
 * time; a reader can take them straight from the fields, since getAdTypeValue is the only getter.
 * Nothing is checked or defaulted beyond Java's own zero and null, so a field that is never set
 * reads as 0 or null.
 */
package com.quavonex.gameproject.bean;

/**
 * One ad outcome as AdNetworkProvider reports it to its listener. adLoadState is 1 for loaded and
 * 2 for failed.
 */
public class EventBean {
    public String adPosId;
    public String errorMsg;
    public int code;
    public int adTypeValue;
    public String adSourceId;
    public String juHeAdPosId;
    public float eCpm;
    public String adPlatform;
    /**
     * Never set, this stays 0, which is neither the loaded nor the failed value.
     */
    public int adLoadState;

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAdTypeValue() {
        return adTypeValue;
    }

    public void setAdTypeValue(int adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setJuHeAdPosId(String juHeAdPosId) {
        this.juHeAdPosId = juHeAdPosId;
    }

    /**
     * The odd setter name stands as written; it sets eCpm like any other setter.
     */
    public void seteCpm(float eCpm) {
        this.eCpm = eCpm;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdLoadState(int adLoadState) {
        this.adLoadState = adLoadState;
    }
}
