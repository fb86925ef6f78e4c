package com.quavonex.gameproject.event;

/**
 * Posted on EventBus by AdManager. state is 1 for success and 2 for failure; adTypeValue is 1
 * reward, 2 splash, 3 banner, 4 interstitial and 5 native.
 */
public class AdLoadEvent {
    public int state;
    public int adTypeValue;
    public String fromPage;

    public void setState(int state) {
        this.state = state;
    }

    public int getAdTypeValue() {
        return adTypeValue;
    }

    public void setAdTypeValue(int adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
