// Stand-in for the TapAd SDK (not served): the media settings the tracker reads.
package com.tapsdk.tapad;

public class TapAdConfig {
    public long mMediaId;
    public String mMediaKey = "";
    public int mMediaVersion;
}
