/*
 * Carries the tracking configuration: filters on app id, package and device, switches for
 * crash-log upload and show-duration sending, a report frequency, a type string and a daily limit
 * object. It is built either from SDK config through create or from a JSON string, and the
 * tracking manager and crash reporter read it through its getters. matchesDevice compares the
 * device filter with the running device.
 */
package app.tracking;

import android.os.Build;
import android.text.TextUtils;

import com.tapsdk.tapad.TapAdConfig;

import org.json.JSONObject;

import core.ContextHolder;
import device.DeviceInfo;
import process.ProcessUtils;
import util.DeviceUtils;

public class EventTrackingOption {
    public String packageName;
    public String appId;
    public DeviceInfo deviceInfo;
    /**
     * Values below 1 make CrashReporter.uploadCrash refuse; create sets 0.
     */
    public int uploadCrashLog = 0;
    public int needSendShowDuration = 0;
    /**
     * The crash callback reports only when this is 0; create and the JSON constructor both default
     * it to 1.
     */
    public int frequency = 1;
    /**
     * Holds time, cur and limit; the tracking manager adopts this very object as its counter, so
     * changes made through either side are visible to both.
     */
    public JSONObject limitObj = new JSONObject();
    public String type = "error";

    /**
     * The package filter uses the holder context's package, or an empty string, which turns that
     * filter off, when no context is set; the limit starts at 500 with cur 0.
     */
    public static EventTrackingOption create(TapAdConfig tapAdConfig, String type) {
        EventTrackingOption option = new EventTrackingOption();
        option.setAppId(tapAdConfig.mMediaId + "");
        option.setType(type);
        option.setFrequency(1);
        option.setPackageName((ContextHolder.context != null ? ContextHolder.context.getPackageName() : ""));
        option.setUploadCrashLog(0);

        try {
            option.getLimitObj().put("time", System.currentTimeMillis());
            option.getLimitObj().put("limit", 500);
            option.getLimitObj().put("cur", 0);
        } catch (Exception ignore) {
        }
        return option;
    }

    public String getAppId() {
        return appId;
    }

    public EventTrackingOption setFrequency(int frequency) {
        this.frequency = frequency;
        return this;
    }

    public EventTrackingOption setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public EventTrackingOption setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public EventTrackingOption setUploadCrashLog(int uploadCrashLog) {
        this.uploadCrashLog = uploadCrashLog;
        return this;
    }

    public EventTrackingOption setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public int getFrequency() {
        return frequency;
    }

    /**
     * Allocates a new object instead of clearing the old one, so a manager already holding the
     * previous object keeps counting on it.
     */
    public EventTrackingOption resetLimitObj(int limit) {
        this.limitObj = new JSONObject();
        try {
            this.limitObj.put("time", System.currentTimeMillis());
            this.limitObj.put("cur", 0);
            this.limitObj.put("limit", limit);
        } catch (Exception ignore) { }
        return this;
    }

    public EventTrackingOption setType(String type) {
        this.type = type;
        return this;
    }

    public int getNeedSendShowDuration() {
        return needSendShowDuration;
    }

    public int getUploadCrashLog() {
        return uploadCrashLog;
    }

    public JSONObject getLimitObj() {
        return limitObj;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    /**
     * A null deviceInfo matches any device. Otherwise version, model, md5 and SDK level must each
     * be empty in the filter or equal the local value; SDK level is compared as a decimal string,
     * so a filter of 30 matches only when SDK_INT is 30.
     */
    public boolean matchesDevice() {
        final String pVersion = ProcessUtils.getVersion();
        final String aModelInfo = DeviceUtils.getModelInfo();
        final String cMd5 = DeviceUtils.getMd5();
        final String systemInfo = Build.VERSION.SDK_INT + "";

        if (deviceInfo == null) {
            return true;
        }

        boolean same = true;

        same = same && (
                (TextUtils.isEmpty(deviceInfo.getVersion()) || TextUtils.equals(deviceInfo.getVersion(), pVersion))
        );

        same = same && (
                (TextUtils.isEmpty(deviceInfo.getModelInfo()) || TextUtils.equals(deviceInfo.getModelInfo(), aModelInfo))
        );

        same = same && (
                (TextUtils.isEmpty(deviceInfo.getMd5()) || TextUtils.equals(deviceInfo.getMd5(), cMd5))
        );

        same = same && (
                (TextUtils.isEmpty(deviceInfo.getSystemInfo()) || TextUtils.equals(deviceInfo.getSystemInfo(), systemInfo))
        );

        return same;
    }

    @Override
    public String toString() {
        return "EventTrackingOption{" +
                "packageName='" + packageName + '\'' +
                ", appId='" + appId + '\'' +
                ", deviceInfo=" + deviceInfo +
                ", isUploadCrashLog=" + uploadCrashLog +
                ", frequency=" + frequency +
                ", limitObj=" + limitObj +
                ", type='" + type + '\'' +
                '}';
    }

    public EventTrackingOption() {
    }

    /**
     * Empty input keeps the field defaults. JSON keys differ from field names (appid,
     * isUploadCrashLogEnable, isNeedSendShowDuration), and missing keys fall back to defaults. A
     * parse error stops at the failing step and keeps whatever was set before it; on success the
     * limit object is rebuilt with cur 0 and the current time.
     */
    public EventTrackingOption(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);

            this.appId = obj.optString("appid", "");
            this.packageName = obj.optString("packageName", "");
            this.deviceInfo = new DeviceInfo(obj.optJSONObject("deviceInfo"));
            this.uploadCrashLog = obj.optInt("isUploadCrashLogEnable", 0);
            this.frequency = obj.optInt("frequency", 1);
            this.type = obj.optString("type", "error");
            this.needSendShowDuration = obj.optInt("isNeedSendShowDuration", 0);

            int limit = obj.optInt("limit", 500);
            limitObj.put("time", System.currentTimeMillis());
            limitObj.put("limit", limit);
            limitObj.put("cur", 0);
        } catch (Exception ignore) {}
    }
}
