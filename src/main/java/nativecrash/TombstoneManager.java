package nativecrash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Owns the folder that crash records (tombstones) are written to.
 */
public class TombstoneManager {

    private static final TombstoneManager INSTANCE = new TombstoneManager();

    public volatile String logDir;

    public static TombstoneManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the folder if it does not exist yet.
     */
    public void setLogDir(String logDir) {
        this.logDir = logDir;
        new File(logDir).mkdirs();
    }

    /**
     * Writes one tombstone named tombstone_TIME.json with the given text and returns its file.
     */
    public File writeTombstone(String content) throws IOException {
        File file = new File(logDir, "tombstone_" + System.currentTimeMillis() + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
