/*
 * Holds a process-wide crash reporter that, once started with a tracking option, gathers the
 * absolute paths of the files in a tombstone directory and can queue a crash stack trace for
 * upload. start stores the option in pendingConfig and then lists the directory. uploadCrash
 * refuses to queue anything until pendingConfig is set with an upload flag of at least 1, so start
 * must run first. clearTombstones deletes the top-level files under the path held by the tracking
 * manager.
 */
package app.tracking;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.ParamsProvider;
import upload.UploadManager;

public class CrashReporter {

    public static final CrashReporter instance = new CrashReporter();

    /**
     * Synchronized wrapper so that paths appended by collectFiles and read through getFiles can be
     * used from different threads; entries are never removed here, so collecting the same
     * directory twice adds duplicates.
     */
    public final List<String> files;

    public EventTrackingOption pendingConfig = null;

    public CrashReporter() {
        files = Collections.synchronizedList(new ArrayList<String>());
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * @return the code to indicate the result of the operation: &lt;0 if fail; =1 if start upload
     * data
     */
    public int uploadCrash(final String stackTrace, final String mediaId) {
        // Checks run in a fixed order and the first one that fails decides the code: -1 for no
        // config or upload switched off, -2 for a trace over 3 << 20 = 3,145,728 chars, -3 for a
        // trace without the marker substring, -4 for an empty media id, -5 if enqueueing throws.
        int ret = -1;

        if (pendingConfig == null || pendingConfig.getUploadCrashLog() < 1) {
            return ret;
        }

        // 大于3mb，不上报
        if (stackTrace.length() > 3 << 20) {
            return -2;
        }

        if (!stackTrace.contains("tapad")) {
            return -3;
        }

        if (TextUtils.isEmpty(mediaId)) {
            return -4;
        }

        try {
            // The map is created only when getParams is invoked, reading the captured final
            // arguments at that time; a return of 1 means only that the job was queued.
            UploadManager.getInstance().enqueue(new ParamsProvider() {
                @Override
                public Map<String, String> getParams() throws Exception {
                    final Map<String, String> map = new HashMap<>();
                    map.put("stacktrace", stackTrace);
                    map.put("mediaId", mediaId);
                    map.put("type", "crash");
                    return map;
                }
            }, false);

            ret = 1;
        } catch (Exception e) {
            ret = -5;
        }

        return ret;
    }

    /**
     * Deletes only direct children of the directory, and delete results are ignored; a non-empty
     * subdirectory stays, because File.delete cannot remove it.
     */
    public void clearTombstones() {
        if (TextUtils.isEmpty(CrashTrackingManager.getTombstonePath()))
            return;

        File tombstoneDirFile = new File(CrashTrackingManager.getTombstonePath());
        if (tombstoneDirFile.exists() && tombstoneDirFile.isDirectory()) {
            File[] files = tombstoneDirFile.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    file.delete();
                }
            }
        }
    }

    public final void collectFiles(File dir) {
        if (dir == null || !dir.isDirectory())
            return;

        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            this.files.add(file.getAbsolutePath());
        }
    }

    /**
     * Does nothing, keeping any earlier config, unless the tracking manager's initialized flag is
     * already set and the directory exists; a null tombstoneDir throws at the exists call.
     */
    public void start(EventTrackingOption trackingOption, File tombstoneDir) {
        if (!CrashTrackingManager.isInitialized()
                || !tombstoneDir.exists()) {
            return;
        }

        pendingConfig = trackingOption;
        collectFiles(tombstoneDir);
    }

    public List<String> getFiles() {
        return files;
    }
}
