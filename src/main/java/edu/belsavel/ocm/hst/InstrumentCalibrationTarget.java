/*
 * Models a calibration target parsed from an XML element, adding one flag for whether the target
 * is external; isInternal is just its negation.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.InstrumentBasedObject;

import org.jdom2.Element;

public class InstrumentCalibrationTarget extends InstrumentBasedObject {

    protected static String fAttributeName = "Calibration_Target".intern();

    private boolean fExternal = false;

    
    /**
     ** Test for Exernal or Internal
     */
    public boolean isExternal() {
        return fExternal;
    }

    public boolean isInternal() {
        return !fExternal;
    }

    public void setExternal(boolean iValue) {
        fExternal = iValue;
    }

    public static final String getAttributeName() {
        return fAttributeName;
    }

    public String getObjectAttributeName() {
        return fAttributeName;
    }

    public void initFromDom(Element iElement) {
    	super.initFromDom(iElement);

        String lText;

        // Boolean external (check for versions of forms where they don't get all the attributes)
        lText = iElement.getChildText("External");
        // A missing External child leaves the flag as it was (false by default, so internal), and
        // only the exact text "1" sets it, so "true" reads as internal.
        if (lText != null) {
            setExternal(lText.equals("1"));
        }
    }
}
