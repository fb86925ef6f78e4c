package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of month as a unit of measurement for durations where one month is defined as 2629743830 milliseconds.
 */
public class Month extends BaseTimeUnit implements TimeUnit
{
    public Month()
    {
        // One twelfth of Year: 12 × 2629743830 = 31556925960. Beyond Integer.MAX_VALUE, so it
        // needs L.
        setMillisPerUnit(2629743830L);
    }

    @Override
    public String getName()
    {
        return "Month";
    }
}
