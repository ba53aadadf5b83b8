/*
 * Does double arithmetic through BigDecimal.valueOf, which takes each operand's shortest decimal
 * string. Sums and products of short decimals therefore come back exact where plain doubles drift.
 * NaN or infinite operands make valueOf throw NumberFormatException.
 */
package edu.belsavel.utilities;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Provide help in getting accurate math by using the BigDecimal class.
 *
 */
public class BigMath {
    /**
     * Digits kept after the decimal point by divide.
     */
    public static final int ROUNDING_SCALE = 25;

    /**
     * For example, multiply(0.1, 3) gives 0.3, where 0.1 * 3 gives 0.30000000000000004.
     */
    public static double multiply(double op1, double op2) {
        BigDecimal bd1 = BigDecimal.valueOf(op1);
        BigDecimal bd2 = BigDecimal.valueOf(op2);

        BigDecimal result = bd1.multiply(bd2);

        return result.doubleValue();
    }

    public static double divide(double dividend, double divisor)
        throws ArithmeticException {
        BigDecimal bd1 = BigDecimal.valueOf(dividend);
        BigDecimal bd2 = BigDecimal.valueOf(divisor);

        // Division needs a fixed scale, since 1/3 never terminates. Here divide(1, 3) rounds to 25
        // threes, giving 0.3333333333333333. A zero divisor throws ArithmeticException.
        BigDecimal result = bd1.divide(bd2, ROUNDING_SCALE,
                RoundingMode.HALF_UP);

        return result.doubleValue();
    }

    public static double add(double op1, double op2) {
        BigDecimal bd1 = BigDecimal.valueOf(op1);
        BigDecimal bd2 = BigDecimal.valueOf(op2);

        BigDecimal result = bd1.add(bd2);

        return result.doubleValue();
    }

    public static double subtract(double op1, double op2) {
        BigDecimal bd1 = BigDecimal.valueOf(op1);
        BigDecimal bd2 = BigDecimal.valueOf(op2);

        BigDecimal result = bd1.subtract(bd2);

        return result.doubleValue();
    }

    public static double remainder(double dividend, double divisor)
        throws ArithmeticException {
        BigDecimal bd1 = BigDecimal.valueOf(dividend);
        BigDecimal bd2 = BigDecimal.valueOf(divisor);

        // The remainder takes the dividend's sign: remainder(5.5, 2) gives 1.5 and remainder(-5.5,
        // 2) gives -1.5. A zero divisor throws ArithmeticException.
        BigDecimal result = bd1.remainder(bd2);

        return result.doubleValue();
    }
}
