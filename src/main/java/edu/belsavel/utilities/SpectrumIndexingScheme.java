/*
 * Wraps an array of wavelengths as an indexing scheme: size and position lookups read the array
 * directly, and a string value becomes a wavelength index by parsing it as a double. merge
 * combines two schemes over the range where both overlap by walking both arrays in step, like a
 * sorted merge, so it relies on each array being in ascending order.
 */
package edu.belsavel.utilities;

import edu.belsavel.utilities.expression.IndexingScheme;

import jsky.science.Wavelength;

public class SpectrumIndexingScheme implements IndexingScheme
{

    private double[] wavelengths;

    /**
       if wavelengths.length == 0 or if wavelengths[0] is NaN, then the
       IndexingScheme is not valid and holds no wavelengths
    */
    public SpectrumIndexingScheme(double[] wavelengths)
    {
        // An empty array or a NaN first entry is replaced by an empty array, so getSize returns 0
        // and isValid returns false.
        if (wavelengths.length == 0 || Double.isNaN(wavelengths[0])) {
            this.wavelengths = new double[0];
        } else {
            // The caller's array is kept, not copied. getWavelengthArray() returns this same array.
            this.wavelengths = wavelengths;
        }
    }


    public int getSize()
    {
        return wavelengths.length;
    }

    public int getIndex(String value)
    {
        return 0;
    }

    public BlackboardIndex getIndexObject(String value)
    {
        double w = Double.parseDouble(value);
        return new WavelengthIndex(new Wavelength(w));
    }

    public String getValue(int index)
    {
        return null;
    }

    public double getWavelength(int index)
    {
        return wavelengths[index];
    }

    public double[] getWavelengthArray()
    {
        return wavelengths;
    }

    public void dump()
    {
    }

    public SpectrumIndexingScheme merge(SpectrumIndexingScheme otherScheme)
    {
        double[] result = new double[wavelengths.length +  otherScheme.wavelengths.length];
        int resIndex = 0;
        // Each side skips the values below the other side's first wavelength. Example: this
        // {1,2,3,4} and other {3,5} give thisIndex 2 and otherIndex 0; the loop emits 3 (equal,
        // both advance), then 4, and stops when this runs out, giving {3,4}. Both schemes need at
        // least one wavelength, because an empty one makes the [0] read throw.
        int thisIndex = findStart(wavelengths, otherScheme.wavelengths[0]);
        int otherIndex = findStart(otherScheme.wavelengths, wavelengths[0]);

        while (thisIndex < wavelengths.length && otherIndex < otherScheme.wavelengths.length) {
            double next;
            // A wavelength present in both schemes is emitted once and both cursors advance.
            if (wavelengths[thisIndex] == otherScheme.wavelengths[otherIndex]) {
                 next = wavelengths[thisIndex];
                 thisIndex++;
                 otherIndex++;
            } else if (wavelengths[thisIndex] > otherScheme.wavelengths[otherIndex]) {
                 next = otherScheme.wavelengths[otherIndex];
                 otherIndex++;
            } else {
                 next = wavelengths[thisIndex];
                 thisIndex++;
            }
            result[resIndex] = next;
            resIndex++;
        }

        // The ranges do not overlap, so null is returned instead of an empty scheme.
        if (resIndex == 0)
            return null;

        double[] actualResult = new double[resIndex];
        System.arraycopy(result, 0, actualResult, 0, resIndex);
        return new SpectrumIndexingScheme(actualResult);
    }
    /**
     * Returns the first index whose value is >= lookingFor, or wlens.length if there is none. A
     * NaN lookingFor never compares true, so it also yields the length.
     */
    private int findStart(double[] wlens, double lookingFor)
    {
        for (int i = 0; i < wlens.length; i++)
        {
            if (wlens[i] >= lookingFor)
                return i;
        }

        // not found
        return wlens.length;
    }

    public boolean isValid()
    {
        // we are not valid if wavelengths.length is zero, or if
        // wavelengths[0] is NaN

        return wavelengths.length != 0 && !Double.isNaN(wavelengths[0]);

    }
}
