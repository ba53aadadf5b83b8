/*
 * Holds allowed numbers as a lower and an upper bound, each open or closed, an optional step and
 * excluded points. Each constructor sets one condition; intersect folds further conditions into
 * the receiver in place, and isValid tests a value against all of them.
 */
package edu.belsavel.utilities;

import java.util.Set;
import java.util.TreeSet;

/**
 * A numeric range: lower and upper bounds, each open or closed, an optional step counted from the
 * lower bound, and single excluded points (from "<>").
 */
public class Range {

    private double fMin = Double.NEGATIVE_INFINITY;
    private double fMax = Double.POSITIVE_INFINITY;
    private boolean fMinIncluded = true;
    private boolean fMaxIncluded = true;
    /**
     * Zero means no step; otherwise only fIncrementBase plus a whole number of steps is valid.
     */
    private double fIncrement = 0.;
    private double fIncrementBase = 0.;
    /**
     * Sorted, so toString lists the excluded points in ascending order.
     */
    private Set<Double> fExcluded = new TreeSet<>();

    /**
     * @param iOperator one of {@literal < <= > >= = <>}, read as "value iOperator iBound"
     */
    public Range(String iOperator, double iBound) {
        switch (iOperator) {
        case "<":  fMax = iBound; fMaxIncluded = false; break;
        case "<=": fMax = iBound; break;
        case ">":  fMin = iBound; fMinIncluded = false; break;
        case ">=": fMin = iBound; break;
        // Both bounds stay closed, so only iBound itself is valid; "<>" instead leaves the bounds
        // infinite and excludes one point.
        case "=":  fMin = iBound; fMax = iBound; break;
        case "<>": fExcluded.add(iBound); break;
        default: throw new IllegalArgumentException("Unknown range operator: " + iOperator);
        }
    }

    public Range(double iMin, double iMax) {
        fMin = iMin;
        fMax = iMax;
    }

    public Range(double iMin, double iMax, double iIncrement) {
        this(iMin, iMax);
        fIncrement = iIncrement;
        fIncrementBase = iMin;
    }

    /**
     * Narrows this range, in place, to the values valid in both ranges.
     */
    public Range intersect(Range iOther) {
        // Keeps the tighter lower bound; on equal values the open bound wins, since it admits
        // less.
        if (iOther.fMin > fMin || (iOther.fMin == fMin && !iOther.fMinIncluded)) {
            fMin = iOther.fMin;
            fMinIncluded = iOther.fMinIncluded;
        }
        if (iOther.fMax < fMax || (iOther.fMax == fMax && !iOther.fMaxIncluded)) {
            fMax = iOther.fMax;
            fMaxIncluded = iOther.fMaxIncluded;
        }
        // A step is taken from iOther only when this range has none; an existing step is kept.
        if (fIncrement == 0.) {
            fIncrement = iOther.fIncrement;
            fIncrementBase = iOther.fIncrementBase;
        }
        fExcluded.addAll(iOther.fExcluded);
        return this;
    }

    public boolean isValid(double iValue) {
        if (iValue < fMin || (iValue == fMin && !fMinIncluded)
                || iValue > fMax || (iValue == fMax && !fMaxIncluded)
                || fExcluded.contains(iValue)) {
            return false;
        }
        if (fIncrement != 0.) {
            // With base 16 and step 16, 48 gives 2.0 steps and passes, while 50 gives 2.125 and
            // fails; the 1e-9 tolerance absorbs rounding from the division.
            double lSteps = (iValue - fIncrementBase) / fIncrement;
            return Math.abs(lSteps - Math.rint(lSteps)) < 1e-9;
        }
        return true;
    }

    /**
     * For example "[16.0, 1024.0] in steps of 16.0" or "(-inf, 3600.0] except [5.0]".
     */
    @Override
    public String toString() {
        StringBuilder lText = new StringBuilder();
        // An infinite bound prints with a parenthesis even when it is marked included.
        lText.append(fMinIncluded && fMin != Double.NEGATIVE_INFINITY ? "[" : "(");
        lText.append(fMin == Double.NEGATIVE_INFINITY ? "-inf" : String.valueOf(fMin));
        lText.append(", ");
        lText.append(fMax == Double.POSITIVE_INFINITY ? "inf" : String.valueOf(fMax));
        lText.append(fMaxIncluded && fMax != Double.POSITIVE_INFINITY ? "]" : ")");
        if (fIncrement != 0.) {
            lText.append(" in steps of ").append(fIncrement);
        }
        if (!fExcluded.isEmpty()) {
            lText.append(" except ").append(fExcluded);
        }
        return lText.toString();
    }
}
