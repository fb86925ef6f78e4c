package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of hour as a unit of measurement for durations where one hour is defined as "3600000" milliseconds.
 */
public class Hour extends BaseTimeUnit implements TimeUnit
{
    public Hour()
    {
        // Sixty Minute units: 60 × 60000 = 3600000 milliseconds per hour.
        setMillisPerUnit(3600000);
    }

    @Override
    public String getName()
    {
        return "Hour";
    }
}
