/*
 * Computes the pointwise product of two child expressions into a spectrum. A WavelengthIndex
 * recomputes only that wavelength, and any other index recomputes every wavelength of the current
 * indexing scheme, or of the default scheme when there is none.
 */
package edu.belsavel.utilities;

import jsky.science.Wavelength;

public class SpectrumMultiplyHandler extends SpectrumHandler
{
	
	@Override
	public void doRecalculate(BlackboardIndex blackboardIndex) 
	{
		if (blackboardIndex instanceof WavelengthIndex)
		{
			multiplyOnePoint(blackboardIndex);
		}
		else
		{
			multiplyEverything();
		}
		
	}

	private void multiplyOnePoint(BlackboardIndex blackboardIndex) 
	{
		// Both children are evaluated at the same wavelength index.
		double result = children[0].doubleValue(blackboardIndex) * children[1].doubleValue(blackboardIndex);
		WavelengthIndex windex = (WavelengthIndex)blackboardIndex;
		currentValues.setValue(windex.getValue(), result);
	}

	private void multiplyEverything() 
	{
		SpectrumIndexingScheme scheme = (SpectrumIndexingScheme) getIndexingScheme();
		if (scheme == null)
		{
		    scheme = (SpectrumIndexingScheme)defaultScheme;
        }
        else if (scheme.getSize() == 1 && Double.isNaN(scheme.getWavelengthArray()[0]))
        {
            return;
		}
		// currentValues takes the scheme's wavelength array before the loop writes one product per
		// wavelength.
		currentValues.setWavelengthArray(scheme.getWavelengthArray());
		int schemeSize = scheme.getSize();
		for (int i = 0; i < schemeSize; i++)
		{
			double wavelength = scheme.getWavelength(i);
			multiplyOnePoint(new WavelengthIndex(new Wavelength(wavelength)));
		}
	}
	public String toString()
	{
	    return children[0].toString() + " times " + children[1].toString();
	}
}
