package detection;

/**
 * Told which motion a detector saw, as the detector's event code.
 */
public interface DetectionListener {
    void onDetected(int type);
}
