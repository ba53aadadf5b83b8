/*
 * Names one instrument configuration and ties it to an instrument object looked up by name in the
 * constraint manager. The convenience constructors also register the new config with that manager,
 * so one built that way is known to it. getDetectorName derives a detector label from the config
 * name.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.InstrumentBasedObject;

public class InstrumentConfig extends  InstrumentBasedObject {

    protected static String fAttributeName = "Config".intern();

    /** Simple constructor */
    public InstrumentConfig() {
    	
    }

    /** Convenience constructor */
    public InstrumentConfig(HstConstraintManager iOcm, String iName, String iInstrument) {
    	// The instrument name must resolve through the manager before the superclass constructor
    	// runs, and registering happens only after the object is fully built.
    	super(iName, iOcm.getInstrumentObject(iInstrument));
        iOcm.register(this);
    }

    /** Convenience constructor */
    public InstrumentConfig(HstConstraintManager iOcm, String iName, String iInstrument, Availability iAvailability) {
        super(iName, iOcm.getInstrumentObject(iInstrument), iAvailability);
        iOcm.register(this);
    }
    
    
    public static final String getAttributeName() {
        return fAttributeName;
    }

    public String getObjectAttributeName() {
        return fAttributeName;
    }

    public String getDetectorName() {
        String configName = getName();
        String detectorName = configName;
        // Only the first slash splits the name: "X/Y" gives "Y", "X/Y/Z" gives "Y/Z", and a name
        // with no slash is returned whole.
        int slashPosition = configName.indexOf('/');
        if (slashPosition != -1) {// has a slash
        	detectorName = configName.substring(slashPosition+1);
        }
        return detectorName;
    }
}
