package event;

import java.util.HashMap;
import java.util.Map;

import upload.UploadManager;

/**
 * Reports one event's fields to the log collector through UploadManager.
 */
public class EventReporter {

    /**
     * The fields are copied, so later changes to data are not sent. With now true the event is
     * sent before this returns.
     */
    public static void report(Map<String, String> data, boolean now) {
        final Map<String, String> copy = new HashMap<>(data);
        UploadManager.getInstance().enqueue(() -> copy, now);
    }
}
