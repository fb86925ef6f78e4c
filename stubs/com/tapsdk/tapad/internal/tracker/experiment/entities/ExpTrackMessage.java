// Stand-in for the TapAd SDK (not served): one tracked event with its config and common params.
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;

import java.util.Map;

public class ExpTrackMessage {

    public final ExpTdsTrackerConfig tdsTrackerConfig;
    public final Map<String, String> logContentsMap;
    /** Seconds since the epoch. */
    public final long createTime;
    public final Map<String, String> logCommonParams;

    public ExpTrackMessage(ExpTdsTrackerConfig tdsTrackerConfig, Map<String, String> logContentsMap,
                           long createTime, Map<String, String> logCommonParams) {
        this.tdsTrackerConfig = tdsTrackerConfig;
        this.logContentsMap = logContentsMap;
        this.createTime = createTime;
        this.logCommonParams = logCommonParams;
    }
}
