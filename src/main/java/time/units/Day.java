package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of a solar day as a unit of measurement for durations where one day is defined as "86400000" milliseconds.
 */
public class Day extends BaseTimeUnit implements TimeUnit
{
    public Day()
    {
        // 24 Hour units × 3600000 ms = 86400000, which still fits in an int.
        setMillisPerUnit(86400000);
    }

    @Override
    public String getName()
    {
        return "Day";
    }
}
