// Stand-in for the TapAd SDK (not served): where and as what the tracker logs, plus device facts.
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

public class ExpTdsTrackerConfig {

    public int trackerType;
    public String accessKeyId = "";
    public String accessKeySecret = "";
    public String endpoint = "";
    public String project = "";
    public String logStore = "";
    public String topic = "";
    public String sdkVersionName = "";
    public int sdkVersion;

    public String packageName = "";
    public String appVersion = "";
    public String ram = "";
    public String rom = "";
    public String networkType = "";
    public String mobileType = "";

    public static class Builder {

        private final ExpTdsTrackerConfig config = new ExpTdsTrackerConfig();

        public Builder setTrackerType(int trackerType) {
            config.trackerType = trackerType;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            config.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            config.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            config.endpoint = endpoint;
            return this;
        }

        public Builder setProject(String project) {
            config.project = project;
            return this;
        }

        public Builder setLogStore(String logStore) {
            config.logStore = logStore;
            return this;
        }

        public Builder setSdkVersionName(String sdkVersionName) {
            config.sdkVersionName = sdkVersionName;
            return this;
        }

        public Builder setSdkVersion(int sdkVersion) {
            config.sdkVersion = sdkVersion;
            return this;
        }

        /**
         * Fills the device facts from the context; without one they stay empty.
         */
        public ExpTdsTrackerConfig build(Context context) {
            if (context == null) {
                return config;
            }
            config.packageName = context.getPackageName();
            try {
                config.appVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception ignore) {
            }
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
                config.ram = String.valueOf(memoryInfo.totalMem);
            } catch (Exception ignore) {
            }
            try {
                config.rom = String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
            } catch (Exception ignore) {
            }
            try {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                config.networkType = (info != null && info.isConnected()) ? info.getTypeName().toLowerCase() : "none";
            } catch (Exception ignore) {
            }
            try {
                config.mobileType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                        .getNetworkOperatorName();
            } catch (Exception ignore) {
            }
            return config;
        }
    }
}
