/*
 * Parses one optional instrument parameter from an XML element. It reads numeric bounds and an
 * increment, the modes and configs it applies to, a type, a grouping, and a list of string
 * choices. getRange turns the numeric bounds into a Range on request. The no-argument constructor
 * creates the mode and config lists, and initFromDom appends to them, so they are never null.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.InstrumentBasedObject;
import edu.belsavel.utilities.Range;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.Element;

public class InstrumentOptionalParameter extends InstrumentBasedObject {

    protected static String fAttributeName = "Optional_Parameter".intern();

    private Double fMinValue;
    private Double fMaxValue;
    private List<String> fConfigList;
    private List<String> fModeList;
    private Double fIncrement;
    private String fType;
    private String fGroup;
    private int fGroupSequence;
    private Range fRange;
    /**
     * Before initFromDom this is null; afterwards it is always an array, empty when no
     * String_Values element exists.
     */
    private String fStringValues[];          // Only for Type String

    /**
     ** Get the configList;
     */
    public List<String> getConfigList() {
        return fConfigList;
    }

    /**
     ** Get the modeList;
     */
    public List<String> getModeList() {
        return fModeList;
    }

    /**
     ** Constructor
     */
    public InstrumentOptionalParameter() {
        fConfigList = new LinkedList<String>();
        fModeList = new LinkedList<String>();
    }

    public static final String getAttributeName() {
        return fAttributeName;
    }

    public String getObjectAttributeName() {
        return fAttributeName;
    }

    public String[] getStringValues() {
        return fStringValues;
    }

	public Range getRange() {
        Range lReturn = fRange;

        // Without a stored range, both bounds are needed, or the result is null. For example,
        // Min_Val 1, Max_Val 10 and Increment 0.5 give Range(1.0, 10.0, 0.5). Without an increment
        // the two-argument form is used. The result is not stored, so each call builds a new
        // Range.
        if (lReturn == null  &&  fMinValue != null  &&  fMaxValue != null) {
            if (fIncrement != null) {
                lReturn = new Range(fMinValue.doubleValue(),fMaxValue.doubleValue(), fIncrement.doubleValue());
            } else {
                lReturn = new Range(fMinValue.doubleValue(), fMaxValue.doubleValue());
            }
        }
        return lReturn;
    }

    public String getType() {
        return fType;
    }

    public void initFromDom(Element iElement) {
    	super.initFromDom(iElement);

        Element lElement;
        String lText;
        // Min Value
        lText = iElement.getChildText("Min_Val");
        if (lText != null) {
            // Double.valueOf throws NumberFormatException on non-numeric text, which stops the
            // rest of the parse.
            fMinValue = Double.valueOf(lText);
        }

        // Max Value
        lText = iElement.getChildText("Max_Val");
        if (lText != null) {
            fMaxValue = Double.valueOf(lText);
        }

        // Increment
        lText = iElement.getChildText("Increment");
        if (lText != null) {
            fIncrement = Double.valueOf(lText);
        }

        // Mode (being careful of version of forms where they don't get all the attributes)
        lElement = iElement.getChild("Mode");
        if (lElement != null) {

            // A Mode element with no children is one value taken from its own text, so
            // <Mode>A</Mode> adds "A". Otherwise each child's text is added in document order.
            List lModes = lElement.getChildren();
            if (lModes.isEmpty()) {
                // Values are appended rather than replaced, so parsing twice into one object
                // duplicates entries.
                fModeList.add(lElement.getText());
            } else {
                Iterator iter = lModes.iterator();
                while (iter.hasNext()) {
                    fModeList.add(((Element) iter.next()).getText());
                }
            }
        }

        // Cfg follows the same single-value-or-children rule as Mode.
        lElement = iElement.getChild("Cfg");
        if (lElement != null) {

            List lconfigs = lElement.getChildren();
            if (lconfigs.isEmpty()) {
                fConfigList.add(lElement.getText());
            } else {
                Iterator iter = lconfigs.iterator();
                while (iter.hasNext()) {
                    fConfigList.add(((Element) iter.next()).getText());
                }
            }
        }

        // Type
        lText = iElement.getChildText("Type");
        if (lText != null) {
            fType = lText;
        }

        // Group
        lText = iElement.getChildText("Group");
        if (lText != null) {
            fGroup = lText;
        }

        // GroupSequence
        lText = iElement.getChildText("GroupSequence");
        if (lText != null) {
            // Non-integer text throws NumberFormatException, and a missing element leaves the
            // default 0.
            fGroupSequence = Integer.valueOf(lText);
        }

        // String Values (as opposed to numeric values)
        lElement = iElement.getChild("String_Values");
        if (lElement != null) {
            List lValues = lElement.getChildren();
            fStringValues = new String[lValues.size()];
            for (int i = 0; i < lValues.size(); i++) {
                fStringValues[i] = ((Element) lValues.get(i)).getText();
            }
        } else {
            fStringValues = new String[0];
        }
    }
}
