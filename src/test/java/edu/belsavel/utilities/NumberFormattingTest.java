/*
 * Checks the adaptive decimal format, exact arithmetic on doubles, and the duration type. The
 * format keeps three decimals with grouping for mid-range values and switches to exponent form for
 * large and small ones; the BigMath results equal the decimal answers that plain double arithmetic
 * misses, such as 0.1 plus 0.2 giving exactly 0.3.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumberFormattingTest {

    @Test
    void formatsAdaptivelyAndComputesExactly() {
        AdaptiveDecimalFormat format = new AdaptiveDecimalFormat(3);
        assertEquals("1,234.500", format.format(1234.5));
        assertEquals("2.000e7", format.format(2e7));
        assertEquals("5.000e-4", format.format(0.0005));

        assertEquals(0.3, BigMath.add(0.1, 0.2));
        assertEquals(0.1, BigMath.subtract(0.3, 0.2));
        assertEquals(0.06, BigMath.multiply(0.2, 0.3));
        assertEquals(1.0 / 3, BigMath.divide(1, 3));
        // The remainder takes the sign of the dividend: -7 rem 3 is -1.
        assertEquals(-1.0, BigMath.remainder(-7, 3));
        // Division by zero throws instead of returning an infinity.
        assertThrows(ArithmeticException.class, () -> BigMath.divide(1, 0));
    }

    @Test
    void durationsConvertCompareAndCombineInTheFinerUnit() {
        // One hour plus 30 minutes comes out in minutes, the finer unit, and equals 90 minutes.
        Duration sum = Duration.hours(1).plus(new Duration(30, "m"));
        assertEquals(Duration.minutes(90), sum);
        assertEquals(1.5, sum.inHours());
        assertEquals(Duration.seconds(30), Duration.minutes(1).minus(Duration.seconds(30)));
        assertEquals("2 Hours", Duration.minutes(60).times(2).as(Duration.HOURS).toIntPossibleString());
        // Dividing one day by two keeps the unit days, giving 0.5 Days.
        assertEquals("0.5 Days", Duration.days(1).divide(2).toIntPossibleString());
        assertTrue(Duration.minutes(59).isLessThan(Duration.hours(1)));
        // Comparing with null gives false instead of throwing.
        assertFalse(Duration.minutes(59).isLessThan(null));
        assertEquals(0, Duration.days(1).compareTo(Duration.hours(24)));
        assertEquals(1500, Duration.seconds(1.5).inMillisRounded());
        // A unit name that is not recognised is rejected.
        assertThrows(IllegalArgumentException.class, () -> new Duration(1, "weeks"));
    }
}
