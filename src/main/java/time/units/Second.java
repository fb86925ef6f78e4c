package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of second as a unit of measurement for durations where one second is defined as "1000" milliseconds.
 */
public class Second extends BaseTimeUnit implements TimeUnit
{
    public Second()
    {
        // 1000 Millisecond units; the Minute, Hour and Day values build on this.
        setMillisPerUnit(1000);
    }

    @Override
    public String getName()
    {
        return "Second";
    }
}
