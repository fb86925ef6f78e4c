package nativecrash;

import android.content.Context;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.tracking.CrashCallback;
import app.tracking.EventTrackingOption;

/**
 * Uncaught exception handler: writes the crash as a JSON tombstone, tells the callback, then lets
 * the previous default handler end the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    public volatile Params params = new Params();

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public static class Params {
        public String mediaId = "";
        public String packageName = "";
        public int pid;
        public EventTrackingOption trackingOption;
        public String processName = "";
        public Thread.UncaughtExceptionHandler defaultHandler;
        public CrashCallback callback;

        public Params setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Params setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Params setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public Params setTrackingOption(EventTrackingOption trackingOption) {
            this.trackingOption = trackingOption;
            return this;
        }

        public Params setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Params setDefaultHandler(Thread.UncaughtExceptionHandler defaultHandler) {
            this.defaultHandler = defaultHandler;
            return this;
        }

        public Params setCallback(CrashCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * Installs this handler as the default one; tombstones go to TombstoneManager's folder.
     */
    public void init(Context context, Params params) {
        this.params = params;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        final Params p = params;
        try {
            String crash = toJson(thread, throwable, p);
            try {
                TombstoneManager.getInstance().writeTombstone(crash);
            } catch (Exception ignore) {
                // The callback still gets the crash when the file cannot be written.
            }
            if (p.callback != null) {
                p.callback.onCrash(crash);
            }
        } catch (Throwable ignore) {
            // Nothing here may keep the crash from reaching the default handler.
        } finally {
            if (p.defaultHandler != null) {
                p.defaultHandler.uncaughtException(thread, throwable);
            } else {
                throwable.printStackTrace();
            }
        }
    }

    public static String toJson(Thread thread, Throwable throwable, Params p) throws Exception {
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));

        JSONObject obj = new JSONObject();
        obj.put("time", System.currentTimeMillis());
        obj.put("thread", thread.getName());
        obj.put("exception", throwable.getClass().getName());
        obj.put("message", throwable.getMessage() != null ? throwable.getMessage() : "");
        obj.put("stacktrace", stack.toString());
        obj.put("mediaId", p.mediaId);
        obj.put("packageName", p.packageName);
        obj.put("processName", p.processName);
        obj.put("pid", p.pid);
        return obj.toString();
    }
}
