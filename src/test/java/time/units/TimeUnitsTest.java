/*
 * Checks the name, length in milliseconds and fixed-length flag of eleven units, then JustNow's
 * limit; the three arrays are parallel, so index i describes one unit.
 */
package time.units;

import static org.junit.Assert.*;

import org.junit.Test;

import time.TimeUnit;

public class TimeUnitsTest {

    @Test
    public void eachUnitHasItsLengthAndName() {
        TimeUnit[] units = {new Millisecond(), new Second(), new Minute(), new Hour(), new Day(), new Week(),
                new Month(), new Year(), new Decade(), new Century(), new Millennium()};
        // Units up to Week are exact, for example 7 × 86400000 = 604800000.
        long[] millis = {1L, 1000L, 60000L, 3600000L, 86400000L, 604800000L, 2629743830L, 31556925960L,
                315569259747L, 3155692597470L, 31556926000000L};
        String[] names = {"Millisecond", "Second", "Minute", "Hour", "Day", "Week", "Month", "Year", "Decade",
                "Century", "Millennium"};
        for (int i = 0; i < units.length; i++) {
            assertEquals(names[i], units[i].getName());
            // The unit name is the failure message, so a mismatch says which unit broke.
            assertEquals(names[i], millis[i], units[i].getMillisPerUnit());
            assertTrue(names[i], units[i].isFixedLength());
        }

        TimeUnit justNow = new JustNow();
        assertEquals("JustNow", justNow.getName());
        assertEquals(60000L, justNow.getMaxMillis());
        assertFalse(justNow.isFixedLength());
    }
}
