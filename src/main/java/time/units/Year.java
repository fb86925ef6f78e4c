package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of a year as a unit of measurement for durations where one year is defined as 31556925960 milliseconds.
 */
public class Year extends BaseTimeUnit implements TimeUnit
{
    public Year()
    {
        // About 365.2422 days (31556925960 / 86400000), and exactly twelve Month lengths.
        setMillisPerUnit(31556925960L);
    }

    @Override
    public String getName()
    {
        return "Year";
    }
}
