package app.tracking;

/**
 * Receives a crash as JSON text after its tombstone is written.
 */
public interface CrashCallback {
    void onCrash(String crashContent);
}
