package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of millennium as a unit of measurement for durations where one millennium is defined as 31556926000000
 * milliseconds.
 */
public class Millennium extends BaseTimeUnit implements TimeUnit
{
    public Millennium()
    {
        // 1000 × 31556926000 ms, a year of about 365.2422 days; needs long.
        setMillisPerUnit(31556926000000L);
    }

    @Override
    public String getName()
    {
        return "Millennium";
    }
}
