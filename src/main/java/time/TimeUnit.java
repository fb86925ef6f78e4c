package time;

/**
 * A unit of measurement for durations.
 */
public interface TimeUnit {
    /**
     * Length of one unit in milliseconds.
     */
    long getMillisPerUnit();

    /**
     * Longest duration this unit covers in milliseconds; 0 when unbounded.
     */
    long getMaxMillis();

    boolean isFixedLength();

    String getName();
}
