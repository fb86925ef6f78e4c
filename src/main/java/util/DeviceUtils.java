package util;

import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

import common.Md5Utils;
import core.ContextHolder;

/**
 * This device's identity as the tracking option's deviceInfo compares it.
 */
public class DeviceUtils {

    public static String getModelInfo() {
        return Build.MODEL;
    }

    /**
     * MD5 hex of the device's ANDROID_ID; "" when no context is held or the id is missing.
     */
    public static String getMd5() {
        if (ContextHolder.context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(ContextHolder.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return "";
        }
        return Md5Utils.md5Hex(androidId.getBytes(StandardCharsets.UTF_8));
    }
}
