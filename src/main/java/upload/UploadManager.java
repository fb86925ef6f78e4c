package upload;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tracking.ExpTracker;
import request.ParamsProvider;

/**
 * Hands events to ExpTracker.send, one at a time on a background thread unless asked to send now.
 */
public class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * With now true the event is sent on the caller's thread before this returns (the crash path
     * needs that, as the process ends next); otherwise it is queued.
     */
    public void enqueue(final ParamsProvider provider, boolean now) {
        if (now) {
            upload(provider);
        } else {
            executor.execute(() -> upload(provider));
        }
    }

    /**
     * Returns whether the collector took the event. Empty params and any failure, including a
     * tracker that cannot be built, give false.
     */
    public boolean upload(ParamsProvider provider) {
        try {
            Map<String, String> params = provider.getParams();
            if (params == null || params.isEmpty()) {
                return false;
            }
            return ExpTracker.getInstance().send(new HashMap<>(params));
        } catch (Exception e) {
            Log.w("UploadManager", "upload failed: " + e);
            return false;
        }
    }
}
