package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of minute as a unit of measurement for durations where one minute is defined as "60000" milliseconds.
 */
public class Minute extends BaseTimeUnit implements TimeUnit
{
    public Minute()
    {
        // Sixty Second units: 60 × 1000 = 60000 milliseconds per minute.
        setMillisPerUnit(60000);
    }

    @Override
    public String getName()
    {
        return "Minute";
    }
}
