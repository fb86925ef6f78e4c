/*
 * Tests how CrashTrackingManager.startTracking matches an option against a builder and this
 * device, its one-start rule, a daily usage limit that outlives a restart, and CrashReporter's
 * tombstone list and uploadCrash result codes. newRun clears only the static state in memory, so
 * each test starts uninitialized while stored counters and files stay. option and builder share
 * the id "7", so they match unless a test changes one side.
 */
package app.tracking;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import core.ContextHolder;
import nativecrash.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class CrashTrackingManagerTest {

    private Context context;
    private Thread.UncaughtExceptionHandler oldHandler;

    /** Forgets the static state of an earlier start, as a new process would. */
    static void newRun() {
        CrashTrackingManager.initialized = false;
        CrashTrackingManager.cacheStore = null;
        CrashTrackingManager.limitJson = new JSONObject();
        // The reporter is a singleton too; without emptying its pending config and file list, one
        // test's tombstones would carry into the next.
        CrashReporter.getInstance().pendingConfig = null;
        CrashReporter.getInstance().files.clear();
    }

    static EventTrackingOption option(String type, int limit) {
        // resetLimitObj sets the daily usage limit that addUsage counts against.
        return new EventTrackingOption().setAppId("7").setType(type).resetLimitObj(limit);
    }

    static CrashTrackingManager.OptionBuilder builder(String type) {
        return new CrashTrackingManager.OptionBuilder().setMediaId("7").setType(type);
    }

    @Before
    public void setUp() {
        newRun();
        context = RuntimeEnvironment.getApplication();
        ContextHolder.context = context;
        // Starting with a crash builder replaces the default handler, so the old one is kept and
        // tearDown puts it back for the other tests.
        oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The framework's clock (DateUtils.isToday) starts near 0 here; the app reads the real one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler);
    }

    @Test
    public void startTrackingRefusesWhatDoesNotMatchAndStartsOnce() {
        // With no held context, the start is refused even though option and builder match.
        ContextHolder.context = null;
        assertEquals(-1, CrashTrackingManager.startTracking(option("error", 5), builder("error")));
        ContextHolder.context = context;

        // Type "none" does not match an "error" builder, unlike "all" in the limit test. AppId "8"
        // differs from mediaId "7", and a package name other than this app's is refused.
        assertEquals(-1, CrashTrackingManager.startTracking(option("none", 5), builder("error")));
        assertEquals(-1, CrashTrackingManager.startTracking(option("error", 5).setAppId("8"), builder("error")));
        assertEquals(-1, CrashTrackingManager.startTracking(
                option("error", 5).setPackageName("other.app"), builder("error")));
        // A crash option meant for another API level does not match this device.
        EventTrackingOption otherDevice = new EventTrackingOption(
                "{\"appid\":\"7\",\"type\":\"crash\",\"deviceInfo\":{\"systemInfo\":\"1\"}}");
        assertEquals(-1, CrashTrackingManager.startTracking(otherDevice, builder("crash")));
        // None of the refused starts counts as a start, so the one below can still succeed.
        assertFalse(CrashTrackingManager.isInitialized());

        EventTrackingOption ok = option("error", 5).setPackageName(context.getPackageName());
        assertEquals(0, CrashTrackingManager.startTracking(ok, builder("error")));
        assertTrue(CrashTrackingManager.isInitialized());
        assertTrue(CrashTrackingManager.isTypeError());
        assertEquals("7", CrashTrackingManager.mediaId);
        assertEquals(context.getFilesDir() + "/tombstones", CrashTrackingManager.getTombstonePath());
        // Only a crash builder installs the crash handler.
        assertNotSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // Once initialized, even the same matching option is refused.
        assertEquals(-1, CrashTrackingManager.startTracking(ok, builder("error")));
    }

    @Test
    public void dailyLimitIsKeptAcrossRuns() throws Exception {
        // An option with no package name passes the package check.
        assertEquals(0, CrashTrackingManager.startTracking(option("all", 3), builder("error")));
        CrashTrackingManager.addUsage(2);
        assertFalse(CrashTrackingManager.isLimitReached());
        CrashTrackingManager.addUsage(1);
        // Usage 2 then 1 makes 3, equal to the limit of 3, and equal already counts as reached.
        assertTrue(CrashTrackingManager.isLimitReached());

        newRun();
        // newRun cleared memory only, yet the start is refused: today's count of 3 is read back
        // from storage and already meets the limit.
        assertEquals(-1, CrashTrackingManager.startTracking(option("all", 3), builder("error")));
        assertEquals(3, CrashTrackingManager.limitJson.getInt("cur"));
        // A higher limit from the server lets today's count go on.
        newRun();
        assertEquals(0, CrashTrackingManager.startTracking(option("all", 4), builder("error")));

        // Yesterday's full counter no longer blocks, and the next usage restarts the count.
        long yesterday = System.currentTimeMillis() - 26 * 3600_000L;
        // The put calls chain because JSONObject.put returns the same object; a count of 480, far
        // past the limit of 4, shows that only the day decides.
        CrashTrackingManager.limitJson.put("time", yesterday).put("cur", 480).put("limit", 4);
        assertFalse(CrashTrackingManager.isLimitReached());
        CrashTrackingManager.addUsage(3);
        // The stale count is dropped rather than added to: the result is 3, not 483, and 3 stays
        // under 4.
        assertEquals(3, CrashTrackingManager.limitJson.getInt("cur"));
        assertFalse(CrashTrackingManager.isLimitReached());
    }

    @Test
    public void crashReporterCollectsQueuesAndClearsTombstones() throws Exception {
        CrashReporter reporter = CrashReporter.getInstance();
        EventTrackingOption opt = option("error", 5).setUploadCrashLog(1);
        // The reporter gets the option and files dir here, before startTracking; startTracking
        // later fills the reporter's tombstone list.
        reporter.start(opt, context.getFilesDir());
        assertEquals(-1, reporter.uploadCrash("at tapad.Ad.load", "7")); // not started

        File dir = new File(context.getFilesDir(), "tombstones");
        assertTrue(dir.mkdirs());
        File old = new File(dir, "tombstone_1.json");
        assertTrue(old.createNewFile());
        // The tombstone written before the start is picked up by startTracking and listed in the
        // reporter by its absolute path.
        assertEquals(0, CrashTrackingManager.startTracking(opt, builder("error")));
        assertEquals(1, reporter.getFiles().size());
        assertEquals(old.getAbsolutePath(), reporter.getFiles().get(0));

        // The codes step through the checks: -2 for a trace of over three million characters, -3
        // for one that never mentions tapad, -4 for an empty media id, and 1 when the event is
        // queued.
        assertEquals(-2, reporter.uploadCrash("tapad" + new String(new char[3 << 20]), "7"));
        assertEquals(-3, reporter.uploadCrash("at other.Lib.run", "7"));
        assertEquals(-4, reporter.uploadCrash("at tapad.Ad.load", ""));
        assertEquals(1, reporter.uploadCrash("at tapad.Ad.load", "7"));

        // clearTombstones deletes the files but keeps the directory, which dir.list() needs in
        // order to return an array.
        reporter.clearTombstones();
        assertEquals(0, dir.list().length);

        // Turning uploadCrashLog off on the same option object after the start makes uploadCrash
        // refuse again with -1.
        opt.setUploadCrashLog(0);
        assertEquals(-1, reporter.uploadCrash("at tapad.Ad.load", "7"));
    }
}
