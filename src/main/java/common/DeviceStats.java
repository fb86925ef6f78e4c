package common;

import android.os.Build;

/**
 * Facts about this device and its system for the common params of an event.
 */
public class DeviceStats {

    public static String getDeviceVersion() {
        return Build.DEVICE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The preferred ABI, such as "arm64-v8a".
     */
    public static String getCpuInfo() {
        String[] abis = Build.SUPPORTED_ABIS;
        return (abis != null && abis.length > 0) ? abis[0] : "";
    }

    public static String getOsName() {
        return "android";
    }

    /**
     * The release name, such as "13".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
