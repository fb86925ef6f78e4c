package clock;

/**
 * Difference between the server's clock and this device's clock.
 */
public class ServerClock {

    /**
     * Server time minus local time in milliseconds; 0 until set.
     */
    public static volatile long offset = 0;

    public static long getOffset() {
        return offset;
    }
}
