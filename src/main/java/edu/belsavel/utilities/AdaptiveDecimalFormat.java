package edu.belsavel.utilities;

import java.text.DecimalFormat;

/**
 * Wrapper for DecimalFormat which advantageously adapts the
 * format style between normal and scientific notation for a given
 * precision.
 *
 */
public class AdaptiveDecimalFormat {
    private static final double BIG_SCI = 1e+6;

    // Values below this threshold are output in scientific notation.
    private double smallSci;

    private int precision;

    private DecimalFormat formatter;

    private String sciPattern;

    private String regularPattern;

    public AdaptiveDecimalFormat(int numDecimals) {

        precision = numDecimals;

        initializeFormatter();
    }

    // Determine when value should be output in scientific notation.
    private void initializeFormatter() {
        // Example: precision 3 gives threshold 0.001, scientific pattern "0.000E0" and regular
        // pattern "###,##0.000".
        smallSci = Math.pow(10.0, -precision);

        // build pattern strings containing the correct number of zeros,
        // relative to precision
        String patternSuffix = "";

        for (int i = 0; i < precision; i++) {
            patternSuffix += "0";
        }

        sciPattern = "0." + patternSuffix + "E0";
        regularPattern = "###,##0." + patternSuffix;

        formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(precision);
        formatter.setMinimumFractionDigits(precision);
    }

    /**
     * Formatting a double to a string based on decimals number.
     * Non-zero magnitudes below 1.0e-precision or above 1.0e6 will be output in scientific format.
     *
     * @param value the double to format.
     * @return the formatted string.
     */
    public String format(double value) {
        // The magnitude decides, so a negative value is formatted like its positive counterpart.
        // At precision 3, 1234.5 gives "1,234.500", 2e7 gives "2.000e7" and 0 gives "0.000".
        if (Math.abs(value) > BIG_SCI || (Math.abs(value) < smallSci && value != 0)) {
            formatter.applyPattern(sciPattern);
        } else {
            formatter.applyPattern(regularPattern);
        }

        // Lowercasing turns the exponent marker "E" into "e".
        return formatter.format(value).toLowerCase();
    }
}
