package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of millisecond as a unit of measurement for durations where one millisecond is defined as "1" millisecond.
 */
public class Millisecond extends BaseTimeUnit implements TimeUnit
{
    public Millisecond()
    {
        // Base unit: every other length in this package is a whole multiple of it.
        setMillisPerUnit(1);
    }

    @Override
    public String getName()
    {
        return "Millisecond";
    }
}
