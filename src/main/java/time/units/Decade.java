package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of decade as a unit of measurement for durations where one decade is defined as 315569259747
 * milliseconds.
 */
public class Decade extends BaseTimeUnit implements TimeUnit
{
    public Decade()
    {
        // Roughly ten years of 31556925974.7 ms each; beyond int range, so long.
        setMillisPerUnit(315569259747L);
    }

    @Override
    public String getName()
    {
        return "Decade";
    }
}
