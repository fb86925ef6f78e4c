/*
 * Gates and starts crash and error tracking for the process, keeping its settings in static fields
 * that the reporter and handler code read. startTracking checks the tracking option against this
 * app's media id, package and device, then loads today's usage counter from the cache store. If
 * the daily limit is not reached, it marks the manager initialized, points the tombstone directory
 * at files/tombstones and starts CrashReporter; for crash type on a matching device it also
 * installs the crash handler. addUsage, isLimitReached, loadLimitCache and saveLimitCache share
 * limitJson, a JSON object with time, cur and limit keys whose count applies only to the current
 * day.
 */
package app.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import cache.CacheStore;
import clock.ServerClock;
import core.ContextHolder;
import event.EventReporter;
import nativecrash.CrashHandler;
import nativecrash.TombstoneManager;
import process.ProcessUtils;
import util.JsonUtils;

public final class CrashTrackingManager {

    public static final String TYPE_ERROR = "error";
    public static final String TYPE_CRASH = "crash";
    public static final String TYPE_TRACKER = "tracker";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_ALL = "all";

    public static String customTag = "";
    public static String customExtra = "";
    public static String packageName = "";
    public static String processName = "";
    public static String mediaId;
    /**
     * Set by every startTracking call that gets past the null checks, even one later refused;
     * isTypeAll, isTypeCrash and isTypeError compare against it and all return false while it is
     * null.
     */
    public static String currentType;

    /**
     * Volatile so other threads see the flag without locking; startTracking sets it before the
     * tombstone and handler setup and never clears it, so any later call returns -1.
     */
    public static volatile boolean initialized = false;

    public static final String CRASH_TEST_KEY = "tapad_crash_test";

    /**
     * Replaced by the option's own limit object in startTracking, so later addUsage writes go into
     * that same object; isLimitReached uses a limit of 500 when the key is missing.
     */
    public static JSONObject limitJson = new JSONObject();

    public static final String LIMIT_CACHE_KEY = "limit_cache_tag";

    public static CacheStore cacheStore;

    /**
     * Null until startTracking passes the limit check; clearTombstones returns early while it is
     * null or empty.
     */
    public static String tombstonePath;

    public static final String TOMBSTONE_DIR_NAME = "/tombstones";

    public static boolean needSendShowDuration = false;

    /**
     * Caller-side settings, separate from the tracking option; the type set here, not the option's
     * type, decides whether the crash handler is installed.
     */
    public final static class OptionBuilder {

        public int maxSize = 100;
        public String mediaId = "";

        public String customTag = "";
        public String customExtra = "";
        public String type = TYPE_ERROR;

        public OptionBuilder() {
        }

        public static String getMediaId(OptionBuilder optionBuilder) {
            return optionBuilder.mediaId;
        }

        public static String getType(OptionBuilder optionBuilder) {
            return optionBuilder.type;
        }

        public static String getCustomTag(OptionBuilder optionBuilder) {
            return optionBuilder.customTag;
        }

        public static String getCustomExtra(OptionBuilder optionBuilder) {
            return optionBuilder.customExtra;
        }

        public OptionBuilder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public OptionBuilder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public OptionBuilder setCustomTag(String customTag) {
            this.customTag = customTag;
            return this;
        }

        public OptionBuilder setCustomExtra(String customExtra) {
            this.customExtra = customExtra;
            return this;
        }

        public OptionBuilder setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * Returns 0 on success and -1 for every refusal: already initialized, no context, a null
     * argument, option type none, a failed shouldTrack test, or the daily limit reached.
     * Synchronized so two callers cannot both pass the initialized check.
     */
    public static synchronized int startTracking(EventTrackingOption trackingOption,
                                                 OptionBuilder optionBuilder) {

        if (initialized
                || ContextHolder.context == null
                || trackingOption == null
                || optionBuilder == null) {
            return -1;
        }

        Context context = ContextHolder.context.getApplicationContext();
        if (context == null) {
            return -1;
        }

        // A null option type counts as error. For error, crash and all the same shouldTrack test
        // applies; any other string, such as tracker, skips it and goes straight to the limit
        // checks.
        currentType = trackingOption.getType() != null ? trackingOption.getType() : TYPE_ERROR;
        if (TextUtils.equals(currentType, TYPE_NONE)) {
            return -1;
        }
        // 根据type决定是否用配置的数据
        if (TextUtils.equals(currentType, TYPE_ERROR)) {
            boolean shouldTrack = shouldTrack(
                    ContextHolder.context,
                    OptionBuilder.getMediaId(optionBuilder),
                    trackingOption
            );
            if (!shouldTrack) {
                return -1;
            }
        }
        if (TextUtils.equals(currentType, TYPE_CRASH)) {
            boolean shouldTrack = shouldTrack(
                    ContextHolder.context,
                    OptionBuilder.getMediaId(optionBuilder),
                    trackingOption
            );
            if (!shouldTrack) {
                return -1;
            }
        }
        if (TextUtils.equals(currentType, TYPE_ALL)) {
            boolean shouldTrack = shouldTrack(
                    ContextHolder.context,
                    OptionBuilder.getMediaId(optionBuilder),
                    trackingOption
            );
            if (!shouldTrack) {
                return -1;
            }
        }

        // Must come before loadLimitCache, which writes the cached time and count into this
        // object; a cached entry from an earlier day resets cur to 0, so the limit check then
        // passes.
        limitJson = trackingOption.getLimitObj();

        // load cache
        if (cacheStore == null) {
            cacheStore = new CacheStore(context);
        }
        loadLimitCache();

        // Example: with limit 500 and a cached entry from today holding cur 500, 500 <= 500 and
        // tracking is refused; if the cached time is from another day, cur was reset to 0 and
        // setup continues.
        if (isLimitReached()) {
            // 已经到达上限
            return -1;
        }

        initialized = true;

        // The handler is installed only when the builder's type is crash and the device filter
        // matches; the option's type alone does not enable it.
        boolean hitCrash = TextUtils.equals(OptionBuilder.getType(optionBuilder), TYPE_CRASH)
                && trackingOption.matchesDevice();

        packageName = context.getPackageName();
        processName = ProcessUtils.getCurrentProcessName(context);

        customTag = OptionBuilder.getCustomTag(optionBuilder);
        customExtra = OptionBuilder.getCustomExtra(optionBuilder);

        needSendShowDuration = trackingOption.getNeedSendShowDuration() == 1;
        mediaId = OptionBuilder.getMediaId(optionBuilder);

        final int pid = android.os.Process.myPid();
        // This local shadows the static processName; it stays empty unless the handler will be
        // installed, and it only feeds the handler params.
        String processName = "";
        if (hitCrash) {
            processName = ProcessUtils.getProcessNameByPid(pid);
        }
        // getFilesDir plus the slash-prefixed name gives a path in app-private storage; the same
        // path goes to the tombstone manager and the reporter, so both use one directory.
        tombstonePath = context.getFilesDir() + TOMBSTONE_DIR_NAME;
        TombstoneManager.getInstance().setLogDir(tombstonePath);
        CrashReporter.getInstance().start(trackingOption, new File(tombstonePath));

        if (hitCrash && !isLimitReached()) {
            // Captured as a final local so the callback uses the value present at setup.
            final int frequency = trackingOption.getFrequency();
            CrashHandler.getInstance().init(
                    ContextHolder.context,
                    new CrashHandler.Params()
                            .setMediaId(mediaId)
                            .setPackageName(CrashTrackingManager.packageName)
                            .setPid(pid)
                            .setTrackingOption(trackingOption)
                            .setProcessName(processName)
                            .setDefaultHandler(Thread.getDefaultUncaughtExceptionHandler())
                            .setCallback(new CrashCallback() {
                                @Override
                                public void onCrash(String crashContent) {
                                    if (TextUtils.isEmpty(crashContent)) {
                                        return;
                                    }

                                    // The callback reports only when frequency is 0, so with the
                                    // default of 1 crashes are ignored here. Content that is not
                                    // valid JSON, or that parses to an empty map, is dropped;
                                    // otherwise type is overwritten with crash before reporting.
                                    if (frequency == 0) {
                                        Map<String, String> data = new HashMap<>();
                                        try {
                                            JSONObject obj = new JSONObject(crashContent);
                                            data = JsonUtils.toMap(obj);
                                        }
                                        catch (Exception ignore) {}
                                        if (data.isEmpty()) {
                                            return;
                                        }

                                        data.put("type", TYPE_CRASH);
                                        EventReporter.report(data, true);
                                    }
                                }
                            })
            );
        }

        return 0;
    }

    public static String getTombstonePath() {
        return tombstonePath;
    }

    /**
     * Adds usage to today's count, or starts a fresh count at usage when the stored time is not
     * today, then saves. Example: time today, cur 3, usage 2 gives cur 5. The stored time is
     * device time minus the server clock offset, while loadLimitCache and the option code store
     * plain device time.
     */
    public static synchronized void addUsage(int usage) {
        int cur = limitJson.optInt("cur", 0);
        boolean today = DateUtils.isToday(limitJson.optLong("time", 0));

        try {
            if (!today) {
                limitJson.put("time", System.currentTimeMillis() - ServerClock.getOffset());
                limitJson.put("cur", usage);
            } else {
                limitJson.put("time", System.currentTimeMillis() - ServerClock.getOffset());
                limitJson.put("cur", cur + usage);
            }
        } catch (Exception ignore) {
        }

        saveLimitCache();
    }

    /**
     * Each filter passes when the option leaves it empty. A set app id must equal mediaId, a set
     * package must equal the context's package, and crash type also needs a device match; a null
     * option passes everything. Example: option app id 123 with media id 456 returns false.
     */
    public static boolean shouldTrack(Context context, String mediaId, EventTrackingOption trackingOption) {
        if (trackingOption == null) {
            return true;
        }

        boolean isHit = true;

        isHit = isHit && ((TextUtils.isEmpty(trackingOption.getAppId()))
                        || (TextUtils.equals(mediaId, trackingOption.getAppId()))
                );

        isHit = isHit && ((TextUtils.isEmpty(trackingOption.getPackageName()))
                        || (TextUtils.equals(context.getPackageName(), trackingOption.getPackageName()))
                );

        if (TextUtils.equals(trackingOption.getType(), TYPE_CRASH)) {
            isHit = isHit && trackingOption
                    .matchesDevice();
        }

        return isHit;
    }

    /**
     * Leaves limitJson untouched when there is no store or no cached value, and swallows JSON
     * errors. A cached day other than today resets cur to 0 with the current time; only time and
     * cur are copied, so the limit stays whatever limitJson already held.
     */
    public static void loadLimitCache() {
        try {
            String cacheValue = null;
            if (cacheStore != null) {
                cacheValue = cacheStore.get(LIMIT_CACHE_KEY);
            }

            if (!TextUtils.isEmpty(cacheValue)) {
                JSONObject obj = new JSONObject(cacheValue);
                boolean today = DateUtils.isToday(obj.optLong("time", 0));
                if (!today) {
                    limitJson.put("time", System.currentTimeMillis());
                    limitJson.put("cur", 0);
                } else {
                    limitJson.put("time", obj.optLong("time", 0));
                    limitJson.put("cur", obj.optInt("cur", 0));
                }
            }
        }
        catch (Exception ignore) {}
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Only a count stamped today can reach the limit; a time from another day, or a missing one,
     * returns false whatever cur is. A missing limit defaults to 500 and a missing cur to 0.
     */
    public static boolean isLimitReached() {
        long time = limitJson.optLong("time", 0);
        int cur = limitJson.optInt("cur", 0);
        int limit = limitJson.optInt("limit", 500);
        boolean today = DateUtils.isToday(time);

        return today && limit <= cur;
    }

    public static boolean isTypeAll() {
        return Objects.equals(currentType, TYPE_ALL);
    }

    public static boolean isTypeCrash() {
        return Objects.equals(currentType, TYPE_CRASH);
    }

    public static boolean isTypeError() {
        return Objects.equals(currentType, TYPE_ERROR);
    }

    /**
     * Saves the whole JSON text under one key, so limit is persisted along with time and cur;
     * write failures are ignored.
     */
    public static synchronized void saveLimitCache() {
        if (cacheStore != null) {
            try {
                cacheStore.put(LIMIT_CACHE_KEY, limitJson.toString());
            }
            catch (Exception ignore) {}
        }
    }

}
