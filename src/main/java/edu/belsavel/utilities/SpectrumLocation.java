/*
 * A blackboard location that holds a whole spectrum, with values keyed by wavelength through the
 * inherited Spectrum1DArray. Its name and an optional calculator class come from XML, and the
 * calculator is built by reflection. activate(Blackboard) stores the board, registers the
 * calculator and finds a companion location named name + "Max". The setValue overloads hold the
 * board's event lock while they write data, notify watchers and push the wavelength of the peak
 * value into that companion. They use the board, so they need activate(Blackboard) to have run
 * first. setEnableEvents(false) pauses notification on single-point writes, and turning it back on
 * fires one catch-up event.
 */
package edu.belsavel.utilities;

import edu.belsavel.utilities.expression.IndexingScheme;

import java.io.PrintStream;

import jsky.science.Spectrum1DArray;
import jsky.science.Wavelength;
import jsky.science.Wavelength1DArray;

import org.jdom2.Element;

public class SpectrumLocation extends Spectrum1DArray implements BlackboardLocation
{
    protected String name;
    protected BlackboardCalculator calculator;
    private BlackboardIndex currentIndex;
    private BlackboardWavelength max;

    private WatchHelper helper = new WatchHelper();
    private Blackboard board;
    
    private boolean enableEvents = true;
    private double[] lastWavelengths;
    private IndexingScheme lastScheme;

    
    public SpectrumLocation()
    {
        super(1);
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#getIndexType()
     */
    public IndexType getIndexType()
    {
        return IndexType.SPECTRUM;
    }
    
    public IndexingScheme getIndexingScheme() {
        double []xAxisBB = toArrayWavelengths();
        // The cache compares array references, not contents, so a new scheme is built whenever
        // toArrayWavelengths returns a different array object than on the last call.
        if (lastWavelengths == null || lastWavelengths != xAxisBB) {
            lastWavelengths = xAxisBB;
            lastScheme = new SpectrumIndexingScheme(lastWavelengths);
        }
        return lastScheme;
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#getName()
     */
    public String getName()
    {
        return name;
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#setIndex(edu.belsavel.utilities.BlackboardIndex)
     */
    public void setIndex(BlackboardIndex newIndex)
    {
        currentIndex = newIndex;
    }

    public BlackboardIndex getIndex()
    {
        return currentIndex;
    }


    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#initFromXml(org.jdom2.Element)
     */
    public void initFromXml(Element config)
    {
        // getChildText gives null when there is no Name element.
        name = config.getChildText("Name");
        // parseCalculator also assigns the calculator field itself, and this line then overwrites
        // it with the result, which is null on failure.
        calculator = parseCalculator(config);
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#addWatcher(edu.belsavel.utilities.BlackboardWatcher)
     */
    public void addWatcher(BlackboardWatcher watcher)
    {
        helper.addWatcher(watcher);
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#removeWatcher(edu.belsavel.utilities.BlackboardWatcher)
     */
    public void removeWatcher(BlackboardWatcher watcher)
    {
        helper.removeWatcher(watcher);
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#activate()
     */
    public void activate()
    {
        if (calculator != null)
        {
            calculator.activate();
        }

    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#activate(edu.belsavel.utilities.Blackboard)
     */
    public void activate(Blackboard board)
    {
        // The stored board is used by every setValue overload and by getLocation, and reset sets
        // it back to null.
        this.board = board;
        if (calculator != null)
        {
            calculator.setName(name);
            board.addCalulator(calculator);
            // The companion is found only by naming convention and only when a calculator exists.
            // Without one, max stays null and updateMax does nothing.
            max = (BlackboardWavelength)board.getLocation(name + "Max");
        }
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#deactivate()
     */
    public void deactivate()
    {
        if (calculator != null)
        {
            calculator.deactivate();
        }
    }


    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#clear()
     */
    public void clear() {
        // clear notifies watchers but leaves the Max companion unchanged and takes no event lock.
        setAllNaN();

        BlackboardEvent event = new BlackboardEvent(OriginType.INTERNAL);
        helper.notifyWatchers(event);
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#reset()
     */
    public void reset()
    {
        deactivate();
        board = null;
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#setValue(edu.belsavel.utilities.BlackboardIndex, double)
     */
    public void setValue(BlackboardIndex index, double newval)
    {
        Object lock = board.requestEventLock();
        // A WavelengthIndex goes to the overridden setValue(Wavelength, double), which fires the
        // events. ScalarIndex instead blanks every point and fires none.
        if (index instanceof WavelengthIndex) {
            WavelengthIndex windex = (WavelengthIndex)index;
            setValue(windex.getValue(), newval);
        }
        if (index == ScalarIndex.INSTANCE)
        {
            // TODO: What the &*(# then?
            setAllNaN();
        }
        board.releaseEventLock(lock);
    }

    public void setValue(BlackboardIndex index, Object newval) {
        // Any other kind of value is ignored without a lock or an event.
        if (newval instanceof Wavelength1DArray) {
            Object lock = board.requestEventLock();
            Wavelength1DArray newArray = (Wavelength1DArray)newval;
            copyData(newArray);
            BlackboardEvent event = new BlackboardEvent(OriginType.INTERNAL);
            // Watchers are notified before updateMax, so the Max companion still holds the old
            // peak while they run.
            helper.notifyWatchers(event);
            updateMax();
            board.releaseEventLock(lock);
        }
    }
    
    private void updateMax()
    {
        if (max == null) {
            return;
        }
        max.setValue(ScalarIndex.INSTANCE, getWavelengthAtMaxValue());
    }


    @Override
    public void setValue(Wavelength wavelength, double value) 
    {
        Object lock = board.requestEventLock();
        super.setValue(wavelength, value);
        // With events disabled the point still changes, but watchers and Max are not updated until
        // setEnableEvents(true).
        if (enableEvents) {
            doUpdateEvents();
        }
        board.releaseEventLock(lock);
    }
    
    private void doUpdateEvents()
    {
        BlackboardEvent event = new BlackboardEvent(OriginType.INTERNAL);
        helper.notifyWatchers(event);
        updateMax();
    }


    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#getDoubleValue(edu.belsavel.utilities.BlackboardIndex)
     */
    public double getDoubleValue(BlackboardIndex index)
    {
        // Any other non-wavelength index fails below with a ClassCastException.
        if (index instanceof ScalarIndex) {
            throw new ArrayIndexOutOfBoundsException();
        }
        
        // TODO: There is something very, very wrong here!!!!!
        return getValue(((WavelengthIndex)index).getValue());
    }

    public String getStringValue(BlackboardIndex index)
    {
        if (index instanceof WavelengthIndex) {
            WavelengthIndex windex = (WavelengthIndex)index;
            return String.valueOf(getValue(windex.getValue()));
        }
        return "(spectrum - use wavelength index)";
    }

    /**
	 * parameter may be either a double value (as a string) or a location
	 * resolve the value
	 */
	public BlackboardLocation getLocation(String parameter)
	{
	    double val = Double.NaN;
	    
		// A name that exists on the board takes priority over numeric parsing, and text that is
		// neither a name nor a number throws NumberFormatException. Example: "5000" that is not a
		// location gives a SpectrumPoint reading this spectrum at wavelength 5000. The wavelength
		// is resolved once, here.
		if (board.containsLocation(parameter))
		{
			val = board.getDouble(parameter);
		}
		else
		{
			val = Double.parseDouble(parameter);
		}
		
		Wavelength w = new Wavelength(val);
		return new SpectrumPoint(this, w);
	}

    protected BlackboardCalculator parseCalculator(Element config)
    {
        String classname;
        Element calcInfo = config.getChild("Calculator");
        if (calcInfo == null)
            return null;
        classname = calcInfo.getChild("Class").getText();

        try
        {
            // The class needs a public no-argument constructor. Any failure in loading, casting or
            // finishConstruct is printed and yields null, so the location runs without a
            // calculator.
            calculator = (BlackboardCalculator) (Class.forName(classname).newInstance());
            calculator.finishConstruct(calcInfo);
            return calculator;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void notifyWatchers() {
        BlackboardEvent event = new BlackboardEvent(OriginType.INTERNAL);
        helper.notifyWatchers(event);

    }

    public void setEnableEvents(boolean enableEvents)
    {
        this.enableEvents  = enableEvents;
        // Re-enabling fires one event and refreshes Max to cover writes made while events were
        // off. Disabling fires nothing.
        if (enableEvents) {
            doUpdateEvents();
        }
        
    }

    /* (non-Javadoc)
     * @see edu.belsavel.utilities.BlackboardLocation#dumpContents()
     */
    public void dumpContents()
    {
        dumpContents(System.out);
    }
    
    public void dumpContents(PrintStream os)
    {
        // Prints one line per stored point, in the form "[wavelength] value".
        for (int i = 0; i < getNumPoints(); i++) {
            os.println("     [" + getWavelengthAtIndex(i) + "] "
                               + getValueAtIndex(i));
        }
    }
}
