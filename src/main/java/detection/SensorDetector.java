package detection;

/**
 * A detector fed by sensor readings that reports to one listener.
 */
public interface SensorDetector {
    void setListener(DetectionListener listener);

    void reset();
}
