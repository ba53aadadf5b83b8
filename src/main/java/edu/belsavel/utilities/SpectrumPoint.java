/*
 * A read-only view of one wavelength in a parent spectrum, usable both as a scalar blackboard
 * location and as an expression leaf. Each read calls parent.getValue(location) afresh, so it
 * follows later changes to the parent's data, and the index argument is ignored. Writes, watchers,
 * lifecycle and expression hooks do nothing, the name is null, and getLocation returns this same
 * object.
 */
package edu.belsavel.utilities;

import edu.belsavel.utilities.expression.ExpressionElement;
import edu.belsavel.utilities.expression.IndexingScheme;

import java.io.PrintStream;

import jsky.science.Spectrum1DArray;
import jsky.science.Wavelength;

import org.jdom2.Element;

/**
 * A spectrum point is a single wavelength in a spectrum.
 *
 */
public class SpectrumPoint implements BlackboardLocation, ExpressionElement
{
	private Spectrum1DArray parent;
	private Wavelength location;
	
	public SpectrumPoint(Spectrum1DArray parent, Wavelength location)
	{
		this.parent = parent;
		this.location = location;
	}

	@Override
	public IndexType getIndexType() 
	{
		// Reported as SCALAR because it yields one number, even though it is tied to a wavelength.
		return IndexType.SCALAR;
	}


	@Override
	public void setIndex(BlackboardIndex indexValue)
	{
		// Moves the point to another wavelength. An index that is not a WavelengthIndex throws
		// ClassCastException.
		location = ((WavelengthIndex)indexValue).getValue();
	}

	@Override
	public BlackboardIndex getIndex() 
	{
		return new WavelengthIndex(location);
	}


	@Override
	public String getName() 
	{
		return null;
	}

	@Override
	public void initFromXml(Element config) 
	{
	}

	@Override
	public void addWatcher(BlackboardWatcher watcher) 
	{
	}

	@Override
	public void removeWatcher(BlackboardWatcher watcher) 
	{
	}

	@Override
	public void activate(Blackboard board) 
	{
	}

	@Override
	public void deactivate() 
	{
	}

	@Override
	public void clear() 
	{
	}

	@Override
	public void reset() 
	{
	}

	@Override
	public void setValue(BlackboardIndex index, double newval) 
	{
		// Not used
		
	}
	public void setValue(BlackboardIndex index, Object newval)
	{
	}

	@Override
	public double getDoubleValue(BlackboardIndex index) 
	{
		// Any index, including ScalarIndex, reads the stored wavelength.
		return parent.getValue(location);
	}

	@Override
	public String getStringValue(BlackboardIndex index) 
	{
		return String.valueOf(parent.getValue(location));
	}

	@Override
	public void initialize(Blackboard board) 
	{
		// Don't need
	}

	public boolean isIndexed() 
	{
		return false;
	}

	@Override
	public IndexingScheme getIndexingScheme() 
	{
		return null;
	}

	@Override
	public boolean isOperator() 
	{
		return false;
	}

	@Override
	public int numberOfParameters() 
	{
		return 0;
	}

	@Override
	public void addParent(ExpressionElement parent) 
	{
		// Do nothing
	}

	@Override
	public void recalculate(BlackboardIndex blackboardIndex) 
	{
		// Do nothing
	}

	@Override
	public void activate() 
	{
		// Do nothing
	}

	@Override
	public ExpressionElement getValue(BlackboardIndex targetIndex) 
	{
		// Don't need, see getValueAtIndex
		return null;
	}
 
    public void dumpContents()
    {
        dumpContents(System.out);
    }
    public void dumpContents(PrintStream os)
    {
        // ScalarIndex is passed only to fill the parameter, since getStringValue ignores it.
        os.println("        " + getStringValue(ScalarIndex.INSTANCE));
    }

    @Override
    public BlackboardLocation getLocation(String parameterName) {
        return this;
    }

}
