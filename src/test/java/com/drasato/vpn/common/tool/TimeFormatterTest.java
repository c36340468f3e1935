/*
 * Checks TimeFormatter's text and number output against fixed inputs, each chosen to hit a
 * rounding or unit boundary.
 */
package com.drasato.vpn.common.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The clock and duration texts that the connect-time screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain rule: the app's own Application is not needed
public class TimeFormatterTest {

    @Test
    public void clockPadsEachFieldAndClampsNegativeToZero() {
        // 3725 s is 1 h 2 min 5 s, each field padded to two digits.
        assertEquals("01:02:05", TimeFormatter.formatClock(3725));
        // 90000 s is 25 h; the hours don't wrap at 24.
        assertEquals("25:00:00", TimeFormatter.formatDuration(90000));
        assertEquals("00:00:00", TimeFormatter.formatClock(-5));
        assertNull(TimeFormatter.formatClockSpaced(0));
    }

    @Test
    public void durationsRoundPartialUnitsUp() {
        // 61 s is just past one minute and rounds up to 2.
        assertEquals("2 mins", TimeFormatter.formatMinutes(61));
        assertEquals(3, TimeFormatter.roundUpMinutes(120000));
        // 5400 s is 1.5 h, 7200 s gives "2" without ".0", and 360 s is 0.1 h.
        assertEquals("1.5", TimeFormatter.formatHoursDecimal(5400));
        assertEquals("2", TimeFormatter.formatHoursDecimal(7200));
        assertEquals("0.1", TimeFormatter.formatHoursDecimal(360));
    }

    @Test
    public void humanizedDurationSwitchesUnitAtTwoHoursAndOneDay() {
        // 7200 s stays in minutes; 7260 s, just past two hours, switches to "Hours" with value 2,
        // and 93600 s (26 h) switches to "days".
        assertEquals("mins", TimeFormatter.humanizeDuration(7200).second);
        assertEquals(Integer.valueOf(2), TimeFormatter.humanizeDuration(7260).first);
        assertEquals("Hours", TimeFormatter.humanizeDuration(7260).second);
        assertEquals("days", TimeFormatter.humanizeDuration(90000 + 3600).second);
    }
}
