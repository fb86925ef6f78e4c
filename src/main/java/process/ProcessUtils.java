package process;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import core.ContextHolder;

public class ProcessUtils {

    /**
     * The app's version name; "" when no context is held or the package cannot be read.
     */
    public static String getVersion() {
        Context context = ContextHolder.context;
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Name of the process this code runs in, such as "com.example" or "com.example:remote".
     */
    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return getProcessNameByPid(android.os.Process.myPid());
    }

    /**
     * Reads /proc/PID/cmdline up to its first NUL; "" when it cannot be read.
     */
    public static String getProcessNameByPid(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int len = in.read(buf);
            if (len <= 0) {
                return "";
            }
            int end = 0;
            while (end < len && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
