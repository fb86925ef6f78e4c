/*
 * Tests ExpTracker.send end to end against a local HTTPS collector. received() re-derives the
 * request's MD5, HMAC-SHA1 signature and LZ4-compressed LogGroup and checks them as the collector
 * would; the tests then check the device fields, the user agent, independence from the locale, and
 * the crash path through CrashTrackingManager. setUp gives a fresh TapAdConfig whose media id,
 * version and key feed the Authorization header, and resets the singleton so each test builds its
 * own tracker.
 */
package app.tracking;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;

import net.jpountz.lz4.LZ4Factory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import core.ContextHolder;
import logproto.LogProtos.LogContent;
import logproto.LogProtos.LogGroup;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Runs against an HTTPS server on this machine: the test JVM's jdk.net.hosts.file points
 * log-collector.example at 127.0.0.1, and only the test's client trusts the server's certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpTrackerTest {

    private static final String PATH = "/putrecords/tap-adn-log/adn-sdk-eventtracker";

    private MockWebServer server;
    private ExpTracker tracker;
    private Context context;
    private Thread.UncaughtExceptionHandler oldHandler;
    private RecordedRequest req;

    @Before
    public void setUp() throws Exception {
        // The certificate's subject alternative name must match the host in the request URL for
        // the TLS hostname check to pass.
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("log-collector.example").build();
        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        // Port 443 is bound so that an https URL to log-collector.example with no port reaches
        // this server.
        server.start(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443);

        context = RuntimeEnvironment.getApplication();
        ContextHolder.context = context;
        CrashTrackingManagerTest.newRun();
        oldHandler = Thread.getDefaultUncaughtExceptionHandler();

        TapAdConfig config = new TapAdConfig();
        // Media id 123 and version 2 appear as "123_2" in the Authorization value that received()
        // expects, and "secret" is the HMAC key.
        config.mMediaId = 123;
        config.mMediaVersion = 2;
        config.mMediaKey = "secret";
        TapAdManager.get().tapAdConfig = config;
        TapAdManager.get().appContext = context;
        // Clearing the singleton makes getInstance create a new tracker for this test rather than
        // reuse the previous one.
        ExpTracker.instance = null;
        tracker = ExpTracker.getInstance();
        HandshakeCertificates trusting = new HandshakeCertificates.Builder()
                .addTrustedCertificate(cert.certificate()).build();
        // The tracker's own client would reject the test certificate; this copy of httpClient
        // trusts it and replaces apiClient's client.
        tracker.apiClient.client = tracker.httpClient.newBuilder()
                .sslSocketFactory(trusting.sslSocketFactory(), trusting.trustManager()).build();
    }

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler);
        ExpTracker.instance = null;
        TapAdManager.get().tapAdConfig = null;
        server.shutdown();
    }

    /** Checks one request as the collector would and returns its log's contents. */
    private Map<String, String> received() throws Exception {
        // takeRequest waits up to 10 seconds, enough for uploads queued on the upload thread, and
        // returns null on timeout, which the assertion reports.
        req = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("nothing reached the server", req);
        assertEquals(PATH, req.getPath());
        assertEquals("log-collector.example", req.getHeader("Host"));
        byte[] body = req.getBody().readByteArray();
        // %032X gives 32 upper-case hex digits, padding the leading zeros that BigInteger drops;
        // signum 1 keeps the digest positive.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        assertEquals(md5, req.getHeader("Content-MD5"));
        // The header gives the body's size before compression, which the LZ4 fast decompressor
        // needs as its output length.
        int rawSize = Integer.parseInt(req.getHeader("x-log-bodyrawsize"));

        // The signed text is the method, Content-MD5, content type, then the x-log headers in name
        // order as name:value, and last the path, joined by newlines.
        String signed = "POST\n" + md5 + "\napplication/x-protobuf\nx-log-apiversion:0.6.0\n"
                + "x-log-bodyrawsize:" + rawSize + "\nx-log-compresstype:lz4\n"
                + "x-log-signaturemethod:hmac-sha1\nx-log-timestamp:" + req.getHeader("x-log-timestamp")
                + "\n" + PATH;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("secret".getBytes(UTF_8), "HmacSHA1"));
        // The expected header is "LOG 123_2_1:" followed by the Base64 HMAC-SHA1 of that text
        // under "secret".
        assertEquals("LOG 123_2_1:" + Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(UTF_8))),
                req.getHeader("Authorization"));

        LogGroup group = LogGroup.parseFrom(LZ4Factory.fastestInstance().fastDecompressor().decompress(body, rawSize));
        assertEquals(1, group.getLogsCount());
        Map<String, String> contents = new HashMap<>();
        for (LogContent content : group.getLogs(0).getContentsList()) {
            contents.put(content.getKey(), content.getValue());
        }
        return contents;
    }

    @Test
    public void sendPostsSignedCompressedLogGroupAndOnly2xxIsDelivered() throws Exception {
        ShadowBuild.setBrand("brandy");
        ShadowBuild.setManufacturer("Acme");
        // Responses are served in order: the first send gets 200 and the second 300.
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(300));
        HashMap<String, String> event = new HashMap<>();
        event.put("event", "ad_show");
        String oldAgent = System.getProperty("http.agent");
        System.setProperty("http.agent", "ProbeUA/1.0 (Linux; Android 15; \u00fc)");
        try {
            assertTrue(tracker.send(event));
        } finally {
            if (oldAgent == null) {
                System.clearProperty("http.agent");
            } else {
                System.setProperty("http.agent", oldAgent);
            }
        }
        Map<String, String> contents = received();
        // A header carries no character past ASCII: the agent's is replaced with '?'.
        assertEquals("ProbeUA/1.0 (Linux; Android 15; ?)", req.getHeader("user-agent"));
        assertEquals("ad_show", contents.get("event"));
        // The event map held only "event"; manufacturer, brand, package name and SDK version are
        // added by the tracker.
        assertEquals("Acme", contents.get("manufacturer"));
        assertEquals("brandy", contents.get("brand"));
        assertEquals(context.getPackageName(), contents.get("app_package_name"));
        assertEquals("31603040", contents.get("sdk_version"));

        // 300 is not 2xx, so send returns false, though the request still went out in the same
        // signed form, which received() checks again.
        assertFalse(tracker.send(event));
        received();
    }

    @Test
    public void signatureHoldsUnderLocaleWithNonAsciiDigits() throws Exception {
        Locale old = Locale.getDefault();
        // This locale formats numbers with Arabic-Indic digits, while received() builds the signed
        // body size with ASCII digits, so the signature matches only if the tracker's numbers stay
        // ASCII too.
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"));
        try {
            server.enqueue(new MockResponse());
            HashMap<String, String> event = new HashMap<>();
            event.put("event", "ad_show");
            assertTrue(tracker.send(event));
            assertEquals("ad_show", received().get("event"));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void crashIsWrittenReportedAndPassedOnAndQueuedUploadsArrive() throws Exception {
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        List<Throwable> passedOn = new ArrayList<>();
        // When startTracking installs the crash handler, this recorder becomes the previous
        // default handler, so it shows whether the crash is passed on.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        // A crash type is what installs the crash handler, and uploadCrashLog 1 lets uploadCrash
        // queue events later in the test.
        EventTrackingOption option = new EventTrackingOption().setAppId("123").setType("crash")
                .setFrequency(0).setUploadCrashLog(1).resetLimitObj(5);
        assertEquals(0, CrashTrackingManager.startTracking(option,
                new CrashTrackingManager.OptionBuilder().setMediaId("123").setType("crash")));

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker");
        worker.start();
        // The uncaught-exception handler runs on the worker before the thread ends, so after join
        // the tombstone is written and the crash event has been sent from that thread.
        worker.join();

        assertEquals("boom", passedOn.get(0).getMessage());
        File[] tombstones = new File(CrashTrackingManager.getTombstonePath()).listFiles();
        assertEquals(1, tombstones.length);
        JSONObject crash = new JSONObject(new String(Files.readAllBytes(tombstones[0].toPath()), UTF_8));
        assertEquals("worker", crash.getString("thread"));
        assertTrue(crash.getString("stacktrace").contains("IllegalStateException: boom"));
        Map<String, String> contents = received();
        assertEquals("crash", contents.get("type"));
        assertEquals(crash.getString("stacktrace"), contents.get("stacktrace"));

        // uploadCrash queues its event on the upload thread.
        assertEquals(1, CrashReporter.getInstance().uploadCrash("at tapad.Ad.load", "123"));
        // received() waits for the queued upload, which gets the second enqueued response.
        contents = received();
        assertEquals("at tapad.Ad.load", contents.get("stacktrace"));
        assertEquals("123", contents.get("mediaId"));
    }
}
