package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of week as a unit of measurement for durations where one week is defined as "604800000" milliseconds.
 */
public class Week extends BaseTimeUnit implements TimeUnit
{
    public Week()
    {
        // Seven Day units: 7 × 86400000 = 604800000, still below Integer.MAX_VALUE.
        setMillisPerUnit(604800000);
    }

    @Override
    public String getName()
    {
        return "Week";
    }
}
