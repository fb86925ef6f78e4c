package base;

/**
 * Holds the length and ceiling that each time unit sets in its constructor.
 */
public abstract class BaseTimeUnit {

    private long millisPerUnit = 1;
    private long maxMillis = 0;

    public long getMillisPerUnit() {
        return millisPerUnit;
    }

    public void setMillisPerUnit(long millisPerUnit) {
        this.millisPerUnit = millisPerUnit;
    }

    public long getMaxMillis() {
        return maxMillis;
    }

    public void setMaxMillis(long maxMillis) {
        this.maxMillis = maxMillis;
    }

    public boolean isFixedLength() {
        return true;
    }

    public abstract String getName();
}
