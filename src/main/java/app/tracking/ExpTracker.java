/*
 * Sends single tracking events as protobuf log groups to a log-collection HTTP endpoint. send
 * wraps the content map in a message together with common device and SDK parameters. buildLogGroup
 * and its helpers turn the messages into a LogGroup, whose bytes are LZ4-compressed. The request
 * is signed with HMAC-SHA1 over the method, body MD5, content type, x-log headers and resource
 * path. The singleton builds its HTTP client and tracker config once, from the SDK manager's
 * config, so that config must be available before the first getInstance.
 */
package app.tracking;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.utils.GUIDHelper;
import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;

import common.DeviceStats;
import common.Lz4Utils;
import common.Md5Utils;
import http.ApiClient;
import logproto.LogProtos.LogContent;
import logproto.LogProtos.LogEntry;
import logproto.LogProtos.LogGroup;
import util.UserAgentProvider;

public class ExpTracker {

    /**
     * Double-checked locking; volatile makes the fully constructed instance visible to other
     * threads.
     */
    public static volatile ExpTracker instance;

    public static ExpTracker getInstance() {
        if (instance == null) {
            synchronized (ExpTracker.class) {
                if (instance == null) {
                    instance = new ExpTracker();
                }
            }
        }
        return instance;
    }

    public final OkHttpClient httpClient;
    public final ApiClient apiClient;
    public final ExpTdsTrackerConfig trackerConfig;

    /**
     * The access key id joins the media id, the media version and a fixed suffix with underscores;
     * the media key becomes the HMAC key that send uses.
     */
    public ExpTracker() {
        this.httpClient = new OkHttpClient().newBuilder().build();
        this.apiClient = new ApiClient.Builder().setBaseUrl("").setClient(httpClient).build();

        final TapAdConfig config = TapAdManager.get().tapAdConfig;
        this.trackerConfig = new ExpTdsTrackerConfig.Builder()
                .setTrackerType(268435471)
                .setAccessKeyId(config.mMediaId + "_" + config.mMediaVersion + "_1")
                .setAccessKeySecret(config.mMediaKey)
                .setEndpoint("log-collector.example")
                .setProject("tap-adn-log")
                .setLogStore("adn-sdk-eventtracker")
                .setSdkVersionName("3.16.3.40")
                .setSdkVersion(31603040)
                .build(TapAdManager.get().appContext);
    }

    /**
     * The topic comes from the first message only, so an empty list throws
     * IndexOutOfBoundsException; every message goes into this one group.
     */
    public final LogGroup buildLogGroup(List<ExpTrackMessage> trackMessages) {
        final LogGroup.Builder logGroupBuilder =
                LogGroup.newBuilder().setTopic(trackMessages.get(0).tdsTrackerConfig.topic);

        final List<LogEntry> logEntries = buildLogEntries(trackMessages);

        logGroupBuilder.addAllLogs(logEntries);
        return logGroupBuilder.build();
    }

    /**
     * Returns the Base64 of the 20-byte HMAC-SHA1 digest without line breaks, which is 28
     * characters; both key and text are read as UTF-8.
     */
    public final String hmacSha1(String text, String key) throws NoSuchAlgorithmException,
            InvalidKeyException {
        final String encryptAlgorithm = "HmacSHA1";
        final Mac mac = Mac.getInstance(encryptAlgorithm);
        final Key secretKey =
                new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), encryptAlgorithm);
        mac.init(secretKey);
        final byte[] bytes = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Content entries come first, then common parameters. Null keys or values in the common map
     * become empty strings, while content entries are passed on unchecked; a key present in both
     * maps yields two separate entries.
     */
    public final List<LogContent> buildLogContents(final Map<String, String> logContentMap,
                                              final Map<String, String> logCommonParams) {
        final List<LogContent> logContents = new ArrayList<>();
        for (Map.Entry<String, String> contentMapEntry : logContentMap.entrySet()) {
            final LogContent logContent =
                    LogContent.newBuilder().setKey(contentMapEntry.getKey())
                            .setValue(contentMapEntry.getValue()).build();
            logContents.add(logContent);
        }

        for (Map.Entry<String, String> paramEntry : logCommonParams.entrySet()) {
            final LogContent logContent =
                    LogContent.newBuilder().setKey((paramEntry.getKey() == null) ? "" : paramEntry.getKey())
                            .setValue((paramEntry.getValue() == null) ? "" :
                                    paramEntry.getValue()).build();
            logContents.add(logContent);
        }

        return logContents;
    }

    /**
     * Each message becomes one entry, stamped with its createTime narrowed to int seconds; its
     * contents and common params are also written to the debug log.
     */
    public final List<LogEntry> buildLogEntries(final List<ExpTrackMessage> trackMessages) {
        final List<LogEntry> logEntries = new ArrayList<>();
        for (ExpTrackMessage trackData : trackMessages) {
            Log.d("trackerData",
                    "contents:" + trackData.logContentsMap + "\n" +
                            " common params" + trackData.logCommonParams + "\n");
            final int createTime = (int) trackData.createTime;
            final List<LogContent> logContents =
                    buildLogContents(trackData.logContentsMap, trackData.logCommonParams);
            LogEntry.Builder entryBuilder = LogEntry.newBuilder().setTime(createTime).addAllContents(logContents);

            logEntries.add(entryBuilder.build());
        }

        return logEntries;
    }

    public final byte[] toBytes(List<ExpTrackMessage> trackMessages) {
        return buildLogGroup(trackMessages).toByteArray();
    }

    /**
     * A new random UUID on each call gives each event its own t_log_id; the other values come from
     * the config and the device helpers.
     */
    public final Map<String, String> buildCommonParams(final ExpTdsTrackerConfig trackerConfig) {
        Map<String, String> commonParams = new HashMap<>();

        commonParams.put("sdk_version", String.valueOf(trackerConfig.sdkVersion));
        commonParams.put("sdk_version_name", String.valueOf(trackerConfig.sdkVersionName));
        commonParams.put("device_id", GUIDHelper.INSTANCE.getUID());

        commonParams.put("t_log_id", UUID.randomUUID().toString());

        commonParams.put("version", "1.0.2");

        commonParams.put("dv", DeviceStats.getDeviceVersion());
        commonParams.put("md", DeviceStats.getModel());
        commonParams.put("cpu", DeviceStats.getCpuInfo());  //cpu信息
        commonParams.put("app_package_name", trackerConfig.packageName);
        commonParams.put("app_version", trackerConfig.appVersion);
        commonParams.put("ram", trackerConfig.ram);
        commonParams.put("rom", trackerConfig.rom);
        commonParams.put("network_type", trackerConfig.networkType);
        commonParams.put("mobile_type", trackerConfig.mobileType);
        commonParams.put("os", DeviceStats.getOsName());
        commonParams.put("sv", DeviceStats.getSystemVersion());
        commonParams.put("brand", Build.BRAND);
        commonParams.put("manufacturer", Build.MANUFACTURER);

        return commonParams;
    }

    /**
     * Synchronized so only one upload runs at a time. Returns true only for status 200 to 299
     * (any 2xx). Any exception is logged and yields false.
     */
    public synchronized boolean send(HashMap<String, String> contents) {
        // The timestamp is whole seconds since the epoch, and the message list holds only this one
        // event.
        final ExpTrackMessage trackMessage = new ExpTrackMessage(trackerConfig, contents,
                new Date().getTime() / 1000, buildCommonParams(trackerConfig));

        List<ExpTrackMessage> trackMessages = new ArrayList<>();
        trackMessages.add(trackMessage);

        try {

            // The raw-size header uses the uncompressed length, while Content-MD5 and
            // Content-Length use the compressed bytes; the signature covers the uppercase hex MD5.
            final byte[] logGroup = toBytes(trackMessages);
            final byte[] compressedData = Lz4Utils.compress(logGroup);

            final Map<String, String> headerMap = new HashMap<>();
            final String calculatedContentMd5 =
                    Md5Utils.md5Hex(compressedData).toUpperCase();
            final String timeStamp = String.valueOf((new Date().getTime() / 1000));
            final String method = "POST";
            final String contentType = "application/x-protobuf";
            final String resourceFormat = "/putrecords/%s/%s";
            final String lineFormat = "%s\n";

            final String canonicalizedResource =
                    String.format(Locale.getDefault(), resourceFormat,
                            trackMessages.get(0).tdsTrackerConfig.project,
                            trackMessages.get(0).tdsTrackerConfig.logStore);
            final String canonicalizedLogHeaders =
                    String.format(Locale.US,
                            "x-log-apiversion:0.6.0\n" +
                                    "x-log-bodyrawsize:%d\n" +
                                    "x-log-compresstype:lz4\n" + "x-log-signaturemethod:hmac-sha1\n" +
                                    "x-log-timestamp:%s",
                            logGroup.length, timeStamp);
            // POST, the MD5, the content type and the canonical headers are each followed by a
            // newline, then the resource /putrecords/project/logStore with no trailing newline.
            // The signed header values must match the ones sent: changing the timestamp, sizes or
            // compression in only one place makes the signature disagree with the headers.
            final String stringToSign =
                    String.format(Locale.getDefault(), lineFormat, method) +
                            String.format(Locale.getDefault(), lineFormat, calculatedContentMd5) +
                            String.format(Locale.getDefault(), lineFormat, contentType) +
                            String.format(Locale.getDefault(), lineFormat, canonicalizedLogHeaders) +
                            canonicalizedResource;
            final String calculatedSignature =
                    hmacSha1(stringToSign, trackerConfig.accessKeySecret);
            // The header takes the form LOG keyId:signature.
            final String authorizationHeader = String.format("LOG %s:%s",
                    trackerConfig.accessKeyId, calculatedSignature);
            headerMap.put("x-log-timestamp", timeStamp);
            headerMap.put("Content-MD5", calculatedContentMd5);
            headerMap.put("Content-Length", String.valueOf(compressedData.length));
            headerMap.put("x-log-bodyrawsize", String.valueOf(logGroup.length));
            headerMap.put("Authorization", authorizationHeader);
            headerMap.put("Content-Type", contentType);
            headerMap.put("x-log-apiversion", "0.6.0");
            headerMap.put("x-log-compresstype", "lz4");
            headerMap.put("x-log-signaturemethod", "hmac-sha1");
            headerMap.put("Host", trackerConfig.endpoint);
            headerMap.put("accept", "*/*");
            headerMap.put("Accept-Encoding", "identity");
            headerMap.put("is_sdk_debug", "1");
            // A user-agent header is added only when the provider returns a non-empty value.
            final String userAgent = UserAgentProvider.getInstance().getUserAgent(trackerConfig.endpoint);
            if (!TextUtils.isEmpty(userAgent)) {
                headerMap.put("user-agent", userAgent);
            }
            // The URL uses the same resource path that was signed, here built from trackerConfig.
            final int resultCode =
                    apiClient.post("https://" + trackerConfig.endpoint +
                                    String.format(Locale.getDefault(), resourceFormat,
                                            trackerConfig.project, trackerConfig.logStore),
                            null, headerMap, compressedData);

            return resultCode >= 200 && resultCode < 300;
        } catch (Exception e) {
            TapADLogger.w("log cl error:" + e.getMessage());
        }

        return false;
    }

}
