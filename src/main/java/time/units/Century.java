package time.units;

import base.BaseTimeUnit;
import time.TimeUnit;

/**
 * Definition of century as a unit of measurement for durations where one century is defined as 3155692597470
 * milliseconds.
 */
public class Century extends BaseTimeUnit implements TimeUnit
{
    public Century()
    {
        // Exactly ten Decade lengths: 10 × 315569259747 = 3155692597470, which needs the long
        // suffix.
        setMillisPerUnit(3155692597470L);
    }

    @Override
    public String getName()
    {
        return "Century";
    }
}
