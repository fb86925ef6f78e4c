package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of JustNow as a unit of measurement for durations of up to "60000" milliseconds.
 */
public class JustNow extends BaseTimeUnit implements TimeUnit
{
    public JustNow()
    {
        // Sets a one-minute ceiling (60000 ms) rather than a unit size, so it is not fixed length.
        setMaxMillis(60000);
    }

    @Override
    public boolean isFixedLength() {
        return false;
    }

    @Override
    public String getName()
    {
        return "JustNow";
    }
}
