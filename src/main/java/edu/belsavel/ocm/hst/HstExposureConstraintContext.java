package edu.belsavel.ocm.hst;

import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.BaseRelativeConstraintObject;
import edu.belsavel.ocm.CombinationConstraint;
import edu.belsavel.ocm.ConstraintContext;
import edu.belsavel.ocm.InferenceResults;
import edu.belsavel.ocm.Instrument;
import edu.belsavel.utilities.Describe;
import edu.belsavel.utilities.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**
 * A Constraint Context contains an Object that needs to be constrained.  In
 * this case it's an HST Exposure Specification.  In the context it contains
 * record values for each of the things in the exposure specification that
 * need to be contrained.
 */
public class HstExposureConstraintContext extends ConstraintContext implements Cloneable
{
    /**
     * Holds the same manager as the inherited fOcm, typed as HstConstraintManager so the
     * HST-specific lookups need no cast.
     */
    HstConstraintManager fHstOcm = null;
    
    private static String UNKNOWN_ATTRIBUTE_MESSAGE = 
    	"The value for this attribute is not recognized: ";
    private static String ILLEGAL_ATTRIBUTE_MESSAGE = 
    	"This attribute is not allowed to have this value: ";
    private static String AVAILABLE_ATTRIBUTE_MESSAGE = "\nIt is an Available option and cannot normally be used in a GO proposal.";
    private static String RESTRICTED_ATTRIBUTE_MESSAGE = "\nIt is a Restricted option and can only be used in an engineering proposal.";
	private static String ILLEGAL_INFERRED_MESSAGE = 
		"This attribute cannot have this value due to other choices: ";

    /**
     * Attributes are compared with == throughout this class, so callers must pass these constants
     * themselves; an equal String built elsewhere matches no branch.
     */
    public static final String INSTRUMENT_ATTRIBUTE = Instrument.getAttributeName();
    public static final String CONFIG_ATTRIBUTE = InstrumentConfig.getAttributeName();
    public static final String CORONOGRAPHY_ATTRIBUTE = InstrumentCoronography.getAttributeName();
    public static final String SCIENCE_MODE_ATTRIBUTE = InstrumentScienceMode.getAttributeName();
    public static final String MODE_ATTRIBUTE = InstrumentMode.getAttributeName();
    public static final String APERTURE_ATTRIBUTE = InstrumentAperture.getAttributeName();
    public static final String SPEC_ELEM_ATTRIBUTE = InstrumentSpectralElement.getAttributeName();
    @Deprecated
    public static final String POLARIZER_ATTRIBUTE = HstExposureConstraintContext.SPEC_ELEM_ATTRIBUTE;
    public static final String OP_PARAM_ATTRIBUTE = InstrumentOptionalParameter.getAttributeName();
    public static final String CALIB_TARG_ATTRIBUTE = InstrumentCalibrationTarget.getAttributeName();
    public static final String EXP_SR_ATTRIBUTE = ExposureSpecialRequirement.getAttributeName();
    public static final String EXP_TIME_ATTRIBUTE = "Exposure_Time";
    public static final String WAVELENGTH_ATTRIBUTE = "Wavelength";
    public static final String PURE_PARALLEL_ATTRIBUTE = "PureParallel"; 
    
    public static final String CYCLE_ATTRIBUTE = "Cycle";
    
    /**
     * The constant ATTRIBUTE_LIST is a list of all the constraint
     * attributes for an exposure, except Instrument.
     */
    public static final String[] ATTRIBUTE_LIST = {
    	CONFIG_ATTRIBUTE, 
    	CORONOGRAPHY_ATTRIBUTE,
    	SCIENCE_MODE_ATTRIBUTE,
    	MODE_ATTRIBUTE,
        APERTURE_ATTRIBUTE, 
        SPEC_ELEM_ATTRIBUTE,
        CALIB_TARG_ATTRIBUTE,
        OP_PARAM_ATTRIBUTE,
        EXP_SR_ATTRIBUTE,
        EXP_TIME_ATTRIBUTE,
        WAVELENGTH_ATTRIBUTE
    };
    
    /**
     * For these attributes, plus OP_PARAM_ATTRIBUTE, checkInferenceResultsForValues reports a
     * value as illegal when inference gives no legal-list entry, no "*" and no legal range for it.
     * Other attributes are rejected only when the value is explicitly in the illegal list.
     */
    public static Set<String> DEFAULT_ILLEGAL_ATTRIBUTES = new HashSet<>(4);
    //Indicates default inferencing tries to infer an illegal value state for this attribute
    //This really means a user would need to be aware of illegal values, and explicitly look 
    //at an attribute and specifically select a legal value for this thing, because a default 
    //choice could not be made (usu. because more than one legal value exists)
	
	static {
		DEFAULT_ILLEGAL_ATTRIBUTES.add(MODE_ATTRIBUTE);
		DEFAULT_ILLEGAL_ATTRIBUTES.add(APERTURE_ATTRIBUTE);
		DEFAULT_ILLEGAL_ATTRIBUTES.add(SPEC_ELEM_ATTRIBUTE);
		DEFAULT_ILLEGAL_ATTRIBUTES.add(WAVELENGTH_ATTRIBUTE);
	}

    /**
     * These checked values are filled from the fTemp fields by setSelf. A value that is unknown or
     * not available ends up null here.
     */
    protected Instrument fInstrument;
    private InstrumentConfig fInstrumentConfig;
    private InstrumentCoronography fInstrumentCoronography;
    private InstrumentScienceMode fInstrumentScienceMode;
    private InstrumentMode fInstrumentMode;
    private InstrumentAperture fInstrumentAperture;
    private InstrumentCalibrationTarget fInstrumentCalibrationTarget;
    private Map fSpectralElementsMap = new HashMap();
    private Map fOptionalParametersMap = new HashMap(4);
    private Map fSpecialRequirementsMap = new HashMap();
    private String fWavelength;
    private String fExposureTime;
    private String fCycle;
    /**
     * Set only from whether the PureParallel key is present in the input map. The key's value is
     * ignored.
     */
    private Boolean fPureParallel = false;  
    
    // The raw values read from the input attributes, before error checking.
    
    private Instrument fTempInstrument;
    private String fTempConfigString;
    private String fTempCoronString;
    private String fTempSciModeString;
    private String fTempModeString;
    private String fTempApertureString;
    private String fTempTargetString;
    /**
     * Keys are positions. A comma-separated string is numbered from 0, and
     * errorCheckSpectralElements visits the keys in ascending order.
     */
    private Map<Integer, String> fTempSpectralElementsMap = new HashMap<>();
    /**
     * Keeps the order in which entries were put, so the checked map reflects that order.
     */
    private Map<String, String> fTempOptionalParametersMap = new LinkedHashMap<>();
    private Map<Object, String> fTempSpecialRequirementsMap = new HashMap<>();
    private String fTempWavelength;
    private String fTempExposureTime;
    private String fTempCycle;
    private boolean fTempPureParallel = false;
    
    /**
     * The inference results for each attribute.
     */
    private Map<String, InferenceResults> fInferredAttributesMap = new HashMap<>(4);
    
    /**
     * A map of the error messages for this context.
     */
    private Map<String, String> fErrorMessageMap = new HashMap<>();
    
    /**
     * A Constraint Context contains a Object that needs to be constrained.  In
     * this case it's an HST Exposure Specification.  In the context it contains
     * record values for each of the things in the exposure specification that
     * needs to be contrained.
     * @param iOcm
     */
    public HstExposureConstraintContext (HstConstraintManager iOcm) {
    	super();
        fOcm = iOcm;
        fHstOcm = iOcm;
    }
    
    @Override
    public Object clone()
    	throws CloneNotSupportedException {
    	HstExposureConstraintContext lNewContext = (HstExposureConstraintContext) super.clone();
    	// setSelf clears and refills these in place, so the clone needs its own copies
    	lNewContext.fTempSpectralElementsMap = new HashMap<>(fTempSpectralElementsMap);
    	lNewContext.fTempOptionalParametersMap = new LinkedHashMap<>(fTempOptionalParametersMap);
    	lNewContext.fTempSpecialRequirementsMap = new HashMap<>(fTempSpecialRequirementsMap);
    	lNewContext.fInferredAttributeList = new HashSet<>(fInferredAttributeList);
    	lNewContext.fErrorMessageMap = new HashMap<>(fErrorMessageMap);
    	lNewContext.fWheelsUsed = new Hashtable<>(fWheelsUsed);
    	lNewContext.fKeys = new TreeSet<>(fKeys);
    	return lNewContext;
    }
    
    public HstConstraintManager getHstOcm() {
        return (HstConstraintManager) getOcm();
    }
    
    /**
     * Set the value of the instrument record for this context.
     * @param iValue
     */
    private void setTempInstrument (String iValue) {
    	if (iValue != null) {
    		fTempInstrument = fHstOcm.getInstrumentObject(iValue);
    	}
    }

    /**
     * Set the value of the instrument record for this context
     * from the InstrumentConfig object, which should be set by now. Set
     * this value if not already set to something else.
     *
     */
    private void setTempInstrument () {
    	// Falls back to the config's instrument only when no instrument was given explicitly. An
    	// explicit instrument therefore wins even if the config belongs to another one.
    	if (fTempInstrument == null) {
            InstrumentConfig lConfig = (InstrumentConfig) fHstOcm.getObject(HstConstraintManager.CONFIG, fTempConfigString);
            if (lConfig != null) {
            	fTempInstrument = lConfig.getInstrument();
            }
    	}
    }
    
    /**
     * Set the value of the Config record for this context.
     * @param iValue
     */
    private void setTempConfig (String iValue) {
    	if (iValue != null) {
    		fTempConfigString = iValue;
    	}
    }

    /**
     * Set the value of the Coronography record for this context.
     * @param iValue
     */
    private void setTempCoron (String iValue) {
    	if (iValue != null) {
    		fTempCoronString = iValue;
    	}
    }

    /**
     * Set the value of the ScienceMode record for this context.
     * @param iValue
     */
    private void setTempSciMode (String iValue) {
    	if (iValue != null) {
    		fTempSciModeString = iValue;
    	}
    }

    /**
     * Set the value of the Mode record for this context.
     * @param iValue
     */
    private void setTempMode (String iValue) {
    	if (iValue != null) {
    		fTempModeString = iValue;
    	}
    }

    /**
     * Set the value of the Aperture record for this context.
     * @param iValue
     */
    private void setTempAperture (String iValue) {
    	if (iValue != null) {
    		fTempApertureString = iValue;
    	}
    }

    /**
     * Set the value of the records for the SpectralElements for this context.
     * @param iValue
     */
    private void setTempSpectralElements (Map<Integer, String> iValue) {
    	if (iValue != null) {
    		fTempSpectralElementsMap.clear();
    		fTempSpectralElementsMap.putAll(iValue);
    	}
    }
    
	/**
     * Set the value of the records for the SpectralElements for this context.
     * @param iValue comma separated list of spectral element names
     */
    private void setTempSpectralElements (String iValue) {
        if (iValue != null) {
            StringTokenizer lST = new StringTokenizer(iValue, ",");
            fTempSpectralElementsMap.clear();
            for (int i=0; lST.hasMoreTokens(); ++i) {
            	fTempSpectralElementsMap.put(i, lST.nextToken());
            }
        }
    }

    /**
     * Set the value of the records for the CalibrationTarget for this context.
     * @param iValue
     */
    private void setTempCalibrationTarget (String iValue) {
        if (iValue != null) {
            fTempTargetString = iValue;
        }
    }

    /**
     * Set the value of the records for the OptionalParameters for this context.
     * @param iValue
     */
    private void setTempOptionalParameters (HashMap<String, String> iValue) {
        if (iValue != null) {
            fTempOptionalParametersMap.clear();
        	fTempOptionalParametersMap.putAll(iValue);
        }
    }
    
    /**
     * Set the value of the records for the SpecialRequiremens for this context.
     * @param iValue
     */
    private void setTempSpecialRequirements (HashMap iValue) {
        if (iValue != null) {
        	fTempSpecialRequirementsMap.clear();
        	fTempSpecialRequirementsMap.putAll(iValue);
        }
    }
    
    /**
     * Set the value of the records for the exposure time for this context.
     * @param iValue
     */
    private void setTempExposureTime (String iValue) {
            if (iValue != null) {
                fTempExposureTime = iValue;
            }
    }
    
    /**
     * Set the value of the records for the wavelength for this context.
     * @param iValue
     */
    private void setTempWavelength (String iValue) {
    	if (iValue != null) {
            fTempWavelength = iValue;
    	}
    }
    
    private void setTempCycle(String iValue) {
    	if (iValue != null) {
    		fTempCycle = iValue;
    	}
    }
    
    private void setTempPureParallel(boolean iPureParallel) {
    	fTempPureParallel = iPureParallel;
    }
    
    /**
     * Availability decides which elements count as allowed, so every value checked or inferred
     * earlier may change. Pass false only if setSelf will run anyway.
     */
    public void setAvailability(Availability iAvailability, boolean iRerunInferencing)
    {
    	super.setAvailability(iAvailability);
    	if (iRerunInferencing) {
    		rerunInferencing();
    	}
    }
    
    @Override
    public void setAvailability(Availability iAvailability)
    {
    	setAvailability(iAvailability, true);
    }
    
    // ALL BaseRelativeConstraintObjects related methods
    
    @Override
    public HashSet getAllElements (String iAttribute) {
        // Unlike getCurrentAvailableElements, this uses the unchecked temp instrument and ignores
        // availability.
        Vector lElements = null;
        if (iAttribute == CONFIG_ATTRIBUTE) {
            lElements = fHstOcm.getAllConfigs();
        } else if (iAttribute == SCIENCE_MODE_ATTRIBUTE) {
            lElements = fHstOcm.getAllScienceModes(fTempInstrument);
        } else if (iAttribute == MODE_ATTRIBUTE) {
            lElements = fHstOcm.getAllModes(fTempInstrument);
        }
        return new HashSet(lElements);
    }
    
    /**
     * Get the available options for the requested attribute.
     * @param iAttribute
     * @return the available elements, or null for an unknown attribute
     */
    @Override
    @SuppressWarnings("unchecked")
	public Set<BaseRelativeConstraintObject> getCurrentAvailableElements (String iAttribute) {
        // Lists depend on the checked fInstrument and, for some attributes, on fPureParallel. Call
        // this after setSelf has copied them. Returns null for any attribute not listed here.
        Vector<BaseRelativeConstraintObject> lElements = null;
        if (iAttribute == INSTRUMENT_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getInstruments(this.fAllowedAvailability, fPureParallel);
        } else if (iAttribute == CONFIG_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getConfigs(this.fAllowedAvailability, fPureParallel);
        } else if (iAttribute == CORONOGRAPHY_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getCorons(fInstrument, this.fAllowedAvailability);
        } else if (iAttribute == SCIENCE_MODE_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getScienceModes(fInstrument, this.fAllowedAvailability);
        } else if (iAttribute == MODE_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getModes(fInstrument, this.fAllowedAvailability, fPureParallel);
        } else if (iAttribute == APERTURE_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getApertures(fInstrument, this.fAllowedAvailability);
        } else if (iAttribute == SPEC_ELEM_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getSpectralElements(fInstrument, this.fAllowedAvailability);
        } else if (iAttribute == CALIB_TARG_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getCalibTargets(fInstrument, this.fAllowedAvailability, fPureParallel);
        } else if (iAttribute == OP_PARAM_ATTRIBUTE) {
            lElements = (Vector<BaseRelativeConstraintObject>) fHstOcm.getOptionalParameters(fInstrument, this.fInstrumentConfig, this.fInstrumentMode, this.fAllowedAvailability, fPureParallel);
        } else if (iAttribute == EXP_SR_ATTRIBUTE) {
            lElements = fHstOcm.getExpSpecialRequirements(this.fAllowedAvailability, fPureParallel);
        }
        HashSet lRetVal = null;
        if (lElements != null) {
        	lRetVal = new HashSet<>(lElements);
        }
        return lRetVal;
    }

    /**
     * Returns null, not an empty set, when the attribute has no element list.
     */
    public Set<String> getCurrentAvailableElementNames (String iAttribute) {
        Set<BaseRelativeConstraintObject> lElements = getCurrentAvailableElements(iAttribute);
        Set<String> lNames = null;
        if (lElements != null) {
        	lNames = new HashSet<>();
        	for (BaseRelativeConstraintObject element : lElements) {
				lNames.add(element.getName());
			}
        }
        return lNames;
    }

    /**
     * The currently available elements of the attribute, less those the last inference made
     * illegal. Instrument has no inference results, so all available instruments are legal.
     * @return the elements, empty for an attribute with no element list
     */
    public HashSet getLegalElements(String iAttribute) {
        HashSet<BaseRelativeConstraintObject> lLegal = new HashSet<>();
        Set<BaseRelativeConstraintObject> lElements = getCurrentAvailableElements(iAttribute);
        InferenceResults lResults = getInferenceResults(iAttribute);
        if (lElements != null) {
            for (BaseRelativeConstraintObject lElement : lElements) {
                if (lResults == null || !lResults.isInIllegalList(lElement.getName())) {
                    lLegal.add(lElement);
                }
            }
        }
        return lLegal;
    }

    public HashSet<String> getLegalElementNames(String iAttribute) {
        HashSet<String> lNames = new HashSet<>();
        for (Object lElement : getLegalElements(iAttribute)) {
            lNames.add(((BaseRelativeConstraintObject) lElement).getName());
        }
        return lNames;
    }

    /**
     * Drops every single-valued attribute whose value was reported as an error by the last
     * inference, then infers again from what is left.
     */
    public void clearIllegalAttributes() {
        HashMap lAttributes = getAttributes();
        for (int i = 0; i < ATTRIBUTE_LIST.length; i++) {
            String lAttrib = ATTRIBUTE_LIST[i];
            if (!isMapAttribute(lAttrib) && fErrorMessageMap.containsKey(lAttrib + "=" + lAttributes.get(lAttrib))) {
                lAttributes.remove(lAttrib);
            }
        }
        setSelf(lAttributes);
    }

    @Override
	public Set<String> getInferredElements(String iAttribute) {
    	// When inference produced nothing for this attribute, this returns an empty set rather
    	// than null.
    	InferenceResults lResults = getInferenceResults(iAttribute);
    	if (lResults != null) {
    		return lResults.getLegalValues();
    	}
    	return new HashSet<>();
    }
    
    /**
     * Return the InferenceResults for the specific attribute.
     * @param iAttribute Attribute to query for
     * @return InferenceResults appropriate object
     */
    public InferenceResults getInferenceResults(String iAttribute) {
    	return fInferredAttributesMap.get(iAttribute);
    }
    
    // ALL the needs Display methods and accessors
    
    /**
     * Return the value of the attribute requested.  Search through all
     * the String fields for this method to know how to return the result.
     * @param iAttribute
     * @return
     */
    @Override
    public Object getAttributeValue (String iAttribute) {
    	// Map attributes come back as fresh copies, so callers can change them without touching
    	// the context. Other values are returned as held, and are null when unset or when the
    	// attribute is unknown.
    	Object lValue = null;
        if (iAttribute == INSTRUMENT_ATTRIBUTE) {
            lValue = fInstrument;
        } else if (iAttribute == CONFIG_ATTRIBUTE) {
            lValue = fInstrumentConfig;
        } else if (iAttribute == CORONOGRAPHY_ATTRIBUTE) {
            lValue = fInstrumentCoronography;
        } else if (iAttribute == SCIENCE_MODE_ATTRIBUTE) {
            lValue = fInstrumentScienceMode;
        } else if (iAttribute == MODE_ATTRIBUTE) {
            lValue = fInstrumentMode;
        } else if (iAttribute == CALIB_TARG_ATTRIBUTE) {
            lValue = fInstrumentCalibrationTarget;
        } else if (iAttribute == APERTURE_ATTRIBUTE) {
            lValue = fInstrumentAperture;
        } else if (iAttribute == SPEC_ELEM_ATTRIBUTE) {
            lValue = new HashMap();
            ((HashMap) lValue).putAll(fSpectralElementsMap);
        } else if (iAttribute == OP_PARAM_ATTRIBUTE) {
            lValue = new HashMap();
            ((HashMap) lValue).putAll(fOptionalParametersMap);
        } else if (iAttribute == EXP_SR_ATTRIBUTE) {
            lValue = new HashMap();
            ((HashMap) lValue).putAll(fSpecialRequirementsMap);
        } else if (iAttribute == EXP_TIME_ATTRIBUTE) {
            lValue = fExposureTime;
        } else if (iAttribute == WAVELENGTH_ATTRIBUTE) {
            lValue = fWavelength;
        } else if (iAttribute == CYCLE_ATTRIBUTE) {
            lValue = fCycle;
        }
        return lValue;
    }
    
    /**
     * Return the String that represents an Object.
     * @param iObject
     * @return
     */
    public String getStringForObject (Object iObject) {
    	// Constraint objects are shown by name, anything else by toString. Null stays null.
    	String lString = null;
		if (iObject != null) {
			if (iObject instanceof BaseRelativeConstraintObject) {
				lString = ((BaseRelativeConstraintObject) iObject).getName();
			} else {
				lString = iObject.toString();
			}
		}
		return lString;
    }
    
    /**
     * Return the value of the attribute requested as a String.
     * @param iAttribute
     * @return
     */
    @Override
    public String getAttributeValueAsString (String iAttribute) {
    	Object lObject = getAttributeValue(iAttribute);
		return getStringForObject(lObject);
    }

    /**
     * Return the value of the map attribute requested, with constraint
     * objects replaced by their names.
     * @param iAttribute
     * @return
     */
    public HashMap getAttributeValueAsHashMapOfStrings (String iAttribute) {
    	// Constraint-object keys become names, other keys are kept, and values become names or
    	// strings. For spectral elements, {0: element} becomes {0: "name"}.
    	HashMap lObject = (HashMap) getAttributeValue(iAttribute);
    	HashMap lMap = new HashMap();
    	if (lObject != null) {
    		Set lKeys = lObject.keySet();
    		for (Iterator iter = lKeys.iterator(); iter
					.hasNext();) {
				Object element = iter.next();
				Object lKey;
				if (element instanceof BaseRelativeConstraintObject) {
					lKey = getStringForObject(element);
				} else {
					lKey = element;
				}
				String lValue = getStringForObject(lObject.get(element));
				lMap.put(lKey, lValue);
			}
    	}
        return lMap;
    }
    
    /**
     * Return a copy of the value of the map attribute requested.
     * @param iAttribute
     * @return
     */
    public HashMap getAttributeValueAsHashMap (String iAttribute) {
    	Object lObject = getAttributeValue(iAttribute);
        HashMap lMap = null;
        if (lObject != null) {
	        lMap = new HashMap();
	        lMap.putAll((HashMap) lObject);
        }
        return lMap;
    }
    
    // Error Methods
    
    public Map<String, String> getErrors() {
        // This is the live map, not a copy. It is cleared by initialize on the next setSelf.
        return fErrorMessageMap;
    }
    
    
    // Setter/Modifer Methods
    
    protected boolean fDebug = System.getProperty("ocm.debug", "").equals("yes");
	/**
	 * Take the information in the passed in HashMap, and initialize 
	 * this context. In this case we need to find HSTConstraintObjects 
	 * by name, and set them into this context. 
	 * @param iAttribs
	 */
    public synchronized void setSelf (Map iAttribs) {
        long lStartTime = System.currentTimeMillis();
		// This clears the temps, errors, fInstrument and fCycle. The other checked fields keep
		// their old values until the copy block below replaces them.
		initialize();
		setTempInstrument((String)iAttribs.get(INSTRUMENT_ATTRIBUTE));
		setTempConfig((String)iAttribs.get(CONFIG_ATTRIBUTE));
		setTempCoron((String)iAttribs.get(CORONOGRAPHY_ATTRIBUTE));
		setTempSciMode((String)iAttribs.get(SCIENCE_MODE_ATTRIBUTE));
		setTempMode((String)iAttribs.get(MODE_ATTRIBUTE));
		setTempCalibrationTarget((String)iAttribs.get(CALIB_TARG_ATTRIBUTE));
		setTempAperture((String)iAttribs.get(APERTURE_ATTRIBUTE));
		// Spectral elements may come as a position-keyed map or as a comma-separated string of
		// names.
		Object lObj = iAttribs.get(SPEC_ELEM_ATTRIBUTE);
		if (lObj instanceof Map) {
			setTempSpectralElements((Map) lObj);
		} else {
			setTempSpectralElements((String) lObj);
		}
		setTempOptionalParameters((HashMap) iAttribs.get(OP_PARAM_ATTRIBUTE));
		setTempSpecialRequirements((HashMap) iAttribs.get(EXP_SR_ATTRIBUTE));
		setTempExposureTime((String)iAttribs.get(EXP_TIME_ATTRIBUTE));
		setTempWavelength((String)iAttribs.get(WAVELENGTH_ATTRIBUTE));
        setTempCycle((String)iAttribs.get(CYCLE_ATTRIBUTE));
        // Presence of the key alone turns pure parallel on. A value of "false" still counts as
        // true.
        setTempPureParallel(iAttribs.containsKey(PURE_PARALLEL_ATTRIBUTE));

        // This must run after the config string has been read, since it may derive the instrument
        // from the config.
        setTempInstrument();
        if (fDebug) {
            Describe.describe(this);
        }
        
        // When a config name is given but no instrument can be resolved, nothing is copied. The
        // checked fields then keep their previous values, except fInstrument and fCycle, which
        // initialize cleared.
        if ((fTempInstrument != null)
        	|| (fTempConfigString == null)) {
	        // Copy the temp values into the real ones, error checking them.
	        // If these values are not valid, the check methods return
	        //   null and set the error message.
			fInstrument = fTempInstrument;
	        fPureParallel = fTempPureParallel;
	        // fInstrument and fPureParallel are assigned first because every check* method tests
	        // availability against them.
	        fInstrumentConfig = errorCheckConfig();
	    	fInstrumentCoronography = errorCheckCoron();
	    	fInstrumentScienceMode = errorCheckSciMode();
	    	fInstrumentMode = errorCheckMode();
	    	fInstrumentCalibrationTarget = errorCheckCalibTarget();
	    	fInstrumentAperture = errorCheckAperture();
	        fSpectralElementsMap = errorCheckSpectralElements();
	        // This runs after config and mode are checked because the optional-parameter key
	        // lookup receives this context, whose fInstrumentConfig and fInstrumentMode are now
	        // set.
	        fOptionalParametersMap = errorCheckOptionalParameters();
	        fSpecialRequirementsMap = errorCheckSpecialRequirements();
	        fExposureTime = fTempExposureTime;
	        fWavelength = fTempWavelength;
	        fCycle = fTempCycle;
        }
        
        if (fDebug) {
            Describe.describe(this);
        }
	
        if (fDebug) {
            printErrors();
        }
		
        long lStartTime1 = System.currentTimeMillis();
        // Inference reads the checked fields, so it must follow the copy block. Its results then
        // feed generateReactiveErrorMessages.
        fInferredAttributesMap = fHstOcm.inferFromContext(this);
        long lStopTime1 = System.currentTimeMillis();
        long lThisTime1 = lStopTime1 - lStartTime1;

        // now that we've checked inference result values, 
        // check inference values with actual attr values for errors.
        generateReactiveErrorMessages();
        
        long lStopTime = System.currentTimeMillis();
        // These counters are static, so they are shared by all instances. The average is integer
        // milliseconds, for example 2500 / 3 = 833.
        ++fTotalCalls;
        long lThisTime = lStopTime - lStartTime;
        fTotalTime += lThisTime;
	    if (fDebug) {
	        System.out.println("HstExposureConstraintContext: setSelf(): " + "fTotalCalls = "
	                + fTotalCalls + " fTotalTime (secs) = " + (fTotalTime / 1000.0) + " fThisTime (msecs) = " + lThisTime + " fThisTime1 (msecs) = " + lThisTime1 + " fAverage (msecs) = "
	                + (fTotalTime / fTotalCalls));
	    }
    }

	/**
	 * Rerun inferencing on current ConstraintContext. This is necessary
	 * if the availability changes, rendering previous inferences invalid.
	 */
	public void rerunInferencing() {
		setSelf(getAttributes());
	}
	
	/**
	 * Return the set of all attributes supported by HstExposureConstraintContext
	 * that have string names. In a context where we need to test, this is how the 
	 * values will be input.
	 * @return
	 */
	public HashMap getAttributes() {
		// Map attributes are flattened to names and the rest to strings, which is the form setSelf
		// accepts. Unset values are stored as null, and setSelf skips null values.
		HashMap<String, Object> lAttributes = new HashMap<>();
		for (int i = 0; i < ATTRIBUTE_LIST.length; i++) {
			String lAttrib = ATTRIBUTE_LIST[i];
			if (isMapAttribute(lAttrib)) {
				lAttributes.put(lAttrib, getAttributeValueAsHashMapOfStrings(lAttrib));
			} else {
				lAttributes.put(lAttrib, getAttributeValueAsString(lAttrib));
			}
		}
		lAttributes.put(CYCLE_ATTRIBUTE, getAttributeValueAsString(CYCLE_ATTRIBUTE));
		lAttributes.put(INSTRUMENT_ATTRIBUTE, getAttributeValueAsString(INSTRUMENT_ATTRIBUTE));
		// setSelf reads PureParallel by presence, so it is put only when on
		if (fPureParallel) {
			lAttributes.put(PURE_PARALLEL_ATTRIBUTE, "true");
		}
		return lAttributes;
	}
	
	public static boolean isAttributeDefaultIllegal(String iAttrib) {
		return DEFAULT_ILLEGAL_ATTRIBUTES.contains(iAttrib);
	}
	
	public static boolean isMapAttribute(String iAttribute) {
		return (iAttribute == SPEC_ELEM_ATTRIBUTE) ||
		       (iAttribute == OP_PARAM_ATTRIBUTE) ||
		       (iAttribute == EXP_SR_ATTRIBUTE);
	}
	
	/**
	 * Instrument comes first, then one slot per ATTRIBUTE_LIST entry in order, giving
	 * "(deftemplate exposure (slot Instrument) (slot X) ... )".
	 */
	public static String getTemplateDefinitions() {
		String lForm = "(deftemplate exposure (slot Instrument)";
		for (int i = 0; i < ATTRIBUTE_LIST.length; i++) {
			lForm += " (slot " + ATTRIBUTE_LIST[i] + ")";
		}
		lForm += ")";
		return lForm;
	}

	/**
	 * Initialize the context values.
	 */
	public void initialize() {
		fTempInstrument = null;
		fTempConfigString = null;
		fTempCoronString = null;
		fTempSciModeString = null;
		fTempModeString = null;
		fTempApertureString = null;
		fTempTargetString = null;
        fTempSpectralElementsMap.clear();
        fTempOptionalParametersMap.clear();
        fTempSpecialRequirementsMap.clear();
        fInferredAttributeList.clear();
        fTempExposureTime = null;
        fTempWavelength = null;
        fTempCycle = null;
        fTempPureParallel = false;
		removeErrors();
		fInstrument = null;
		fCycle = null;
    }
    
    public void printErrors() {
    	for (String lAttrib : fErrorMessageMap.keySet()) {
			System.out.println(lAttrib + ": " + fErrorMessageMap.get(lAttrib) + "\n");
		}
		System.out.println("No more errors.\n\n");
    }
    
    public void removeErrors() {
        fErrorMessageMap.clear();
    }
    
    /**
     * We have a specific value for this attribute in fact/choice. Check 
     * that it's a legal value based on all the InferenceResults. This
     * will check the legalList (and implied lists) which were built for
     * in implication rules. May also check a legal range for this
     * attribute.
     * 
     * This is called from generateReactiveErrorMessages and from 
     *  generateReactiveErrorMessagesForMaps, also for legal sub
     *  inference results like we have for map attributes. 
     * 
     * @param iInfResults
     * @param iAttrib
     * @param iName
     * @param iValue
     */
    private void checkInferenceResultsForValues(InferenceResults iInfResults, String iAttrib, String iName, String iValue) {
    	// When no value is given, the name itself is what gets checked against the legal and
    	// illegal lists.
    	String lCheckValue = iValue;
    	if ((iName != null) && (iValue == null)) {
    		lCheckValue = iName;
    	}
		// This builds the error-map key and message text, for example attr "OP", name "SIZE",
		// value "512" gives "OP=SIZE=512". Separate values therefore get separate entries.
		String lAttribNameValue = iAttrib;
		if (iName != null) {
			lAttribNameValue += "=" + iName;
		}
		if (iValue != null) {
			lAttribNameValue += "=" + iValue;
		}
    	boolean lInIllegalList = iInfResults.isInIllegalList(lCheckValue);
    	Range lLegalRange = iInfResults.getLegalRange();
    	// If it's in the definitely illegal list then bad. otherwise...
    	// If the attribute is defaultIllegal or OP_PARAM_ATTRIBUTE, and the
    	//   value is not in the legal list, no "*" is there and there is no
    	//   legal range, then bad.
    	if (lInIllegalList
			|| (isAttributeDefaultIllegal(iAttrib)
				|| iAttrib.equals(OP_PARAM_ATTRIBUTE))
			&& !iInfResults.isInLegalList(lCheckValue)
			&& !iInfResults.isInLegalList("*")
			&& (lLegalRange == null)) {
				String lReason = iInfResults.getIllegalMessage(lCheckValue);
				if (lReason == null) {
					lReason = CombinationConstraint.DEFAULT_MESSAGE;
				}
				fErrorMessageMap.put(lAttribNameValue, ILLEGAL_INFERRED_MESSAGE
						+ lAttribNameValue + ".\n" + lReason);
    	} else if ((!iInfResults.isInLegalList(lCheckValue)) && (lLegalRange != null)) {
    		generateRangeErrors(lLegalRange, lAttribNameValue, lCheckValue);
    	}
    }

	/**
	 * @param iLegalRange
	 * @param iAttribNameValue
	 * @param iAttribValue
	 */
	private void generateRangeErrors(Range iLegalRange, String iAttribNameValue,
			String iAttribValue) {
		// A non-numeric value gets the "not a legal value" message and no range check. A numeric
		// value outside the range gets the range message under the same key.
		Double lAttribValueAsNumber = null;
		try {
			lAttribValueAsNumber = Double.valueOf(iAttribValue);
		} catch (Exception ex) {
			fErrorMessageMap.put(iAttribNameValue, ILLEGAL_INFERRED_MESSAGE
					+ iAttribNameValue + "\nThe value chosen is not a legal value.");
		}
		if (iLegalRange != null &&
			lAttribValueAsNumber != null &&
			!iLegalRange.isValid(lAttribValueAsNumber)) {
			String lReason = "The value chosen is outside the legal range: " + iLegalRange.toString();
			fErrorMessageMap.put(iAttribNameValue, ILLEGAL_INFERRED_MESSAGE
					+ iAttribNameValue + ".\n" + lReason);
		}
	}

	/**
     * This is the part of the checking stuff we do based on what's in the 
     * current context....the attribute values that you selected. This is called 
     * after inferencing has been run on the current context, so that the legal 
     * and illegal lists are valid. You may ask, "Why not just check this stuff
     * when you're loading in?". But you can't because an attribute that shows
     * up legit in an early structure created by looking at the context may 
     * turn out to be ILLEGAL later, when you see more attributes.
     * 
     * We have to run this after setting all the inferred values, because we 
     * might not be able to make the decision that a producted choice is 
     * illegal till we come back through and look at all the attributes 
     * together. 
     */
    private void generateReactiveErrorMessages() {
		// Only the checked values are examined, so a value dropped during errorCheck is not
		// reported again here.
		for (int i = 0; i < ATTRIBUTE_LIST.length; i++) {
			String lAttrib = ATTRIBUTE_LIST[i];
			if (isMapAttribute(lAttrib)) {
				generateReactiveErrorMessagesForMaps(lAttrib);
			} else {
		    	String lAttribValue = getAttributeValueAsString(lAttrib);
		    	if (lAttribValue != null) {
		        	InferenceResults lInfResults = fInferredAttributesMap.get(lAttrib);
		        	checkInferenceResultsForValues(lInfResults, lAttrib, null, lAttribValue);
		    	}
			}
		}
    }
    
    /**
     * Generate stuff within maps, which is a one step further down the chain. 
     * 
     * @param iAttrib
     */
    private void generateReactiveErrorMessagesForMaps(String iAttrib) {
    	// The maps come in three shapes. A constraint-object key with a string value has its name
    	// checked, then its value against that name's sub-results. A constraint-object value, as
    	// with the position-keyed spectral elements, has its name checked. Plain strings have the
    	// name checked, then name=value.
    	HashMap lAttribValue = getAttributeValueAsHashMap(iAttrib);
    	if (lAttribValue != null) {
			Iterator lIter = lAttribValue.keySet().iterator();
	        InferenceResults lInfResults = fInferredAttributesMap.get(iAttrib);
	        while (lIter.hasNext()) {
				Object lKey = lIter.next();
				Object lValue = lAttribValue.get(lKey);
				if (lKey instanceof BaseRelativeConstraintObject) {
					BaseRelativeConstraintObject lObject = (BaseRelativeConstraintObject) lKey;
					String lStringValue = (String) lValue;
					String lName = lObject.getName();
					checkInferenceResultsForValues(lInfResults, iAttrib, lName, null);
		        	// now check sub map
		        	checkInferenceResultsForValues(lInfResults.getLegalSubInferenceResult(lName), iAttrib, lName, lStringValue);
				} else if (lValue instanceof BaseRelativeConstraintObject) {
					BaseRelativeConstraintObject lObject = (BaseRelativeConstraintObject) lValue;
					String lStringValue = lObject.getName();
					checkInferenceResultsForValues(lInfResults, iAttrib, null, lStringValue);
				} else { // Neither is an BaseRelativeConstraintObject
					checkInferenceResultsForValues(lInfResults, iAttrib, (String)lKey, null);
					checkInferenceResultsForValues(lInfResults, iAttrib, (String)lKey, (String)lValue);
				}
			}
    	}
	}
    
    // Check Methods
    
    /**
     * Just like for each of the other attributes, check that the Aperture 
     * named in the context is valid and available. Return null 
     * if it's not valid.
     * @return
     */
    private InstrumentAperture errorCheckAperture() {
    	// Unknown names return null without an error message. Names that are known but not allowed
    	// in the current availability return null and record a message under the attribute.
    	InstrumentAperture lAper = null;
    	if (fTempApertureString != null) {
	        lAper = (InstrumentAperture) fHstOcm.getObject(HstConstraintManager.APERTURE
	                , fTempInstrument
	                , fTempApertureString);
	        String lCheckMessage;
	        if (lAper == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkAperture(fInstrument, lAper);
	        }
	        if (lCheckMessage != null) {
	            lAper = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(APERTURE_ATTRIBUTE, lCheckMessage);
	            }
	        }
    	}
    	return lAper;
    }
    
    /**
     * Check that the aperture value in the context is available for the
     * current search availability.
     * @param iInstr
     * @param iAper
     * @return
     */
    private String checkAperture(Instrument iInstr, InstrumentAperture iAper) {
        // The Available note takes precedence over the Restricted note when both apply.
        String lMessage = null;
        Vector lApers = fHstOcm.getApertures(iInstr, this.fAllowedAvailability);
        if (!lApers.contains(iAper)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + APERTURE_ATTRIBUTE + " = " + iAper.getName();
			if (iAper.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iAper.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }

    /**
     * Just like for each of the other attributes, check that the 
     *   CalibrationTarget named in the context is valid and available. 
     *   Return null if it's not valid.
     * @return
     */
    private InstrumentCalibrationTarget errorCheckCalibTarget() {
    	InstrumentCalibrationTarget lCalibTarget = null;
    	if (fTempTargetString != null) {
	        lCalibTarget = (InstrumentCalibrationTarget)fHstOcm.getObject(
	        		HstConstraintManager.CALIB_TARG
	                , fTempInstrument
	                , fTempTargetString);
	        String lCheckMessage;
	        if (lCalibTarget == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkCalibTarget(fInstrument, lCalibTarget);
	        }
	        if (lCheckMessage != null) {
	        	lCalibTarget = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(CALIB_TARG_ATTRIBUTE, lCheckMessage);
	            }
	        }
    	}
    	return lCalibTarget;
    }

    /**
     * Check that the CalibrationTarget in the context is available for the
     * current search availability.
     * @param iInstr
     * @param iCalibTarget
     * @return
     */
    private String checkCalibTarget(Instrument iInstr, InstrumentCalibrationTarget iCalibTarget) {
        String lMessage = null;
        Vector lCalibTargets = fHstOcm.getCalibTargets(iInstr, this.fAllowedAvailability, fPureParallel);
        if (!lCalibTargets.contains(iCalibTarget)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + CALIB_TARG_ATTRIBUTE + " = " + iCalibTarget.getName();
			if (iCalibTarget.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iCalibTarget.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }

    /**
     * The current constraintContext has the instrument and config set. 
     * Check that the config present is valid, and return null if 
     * not.
     *
     */
    private InstrumentConfig errorCheckConfig() {
    	InstrumentConfig lConfig = null;
    	if (fTempConfigString != null) {
	        // The config lookup takes no instrument, unlike the other lookups, because the
	        // instrument can itself be derived from the config.
	        lConfig = (InstrumentConfig) fHstOcm.getObject(
	                HstConstraintManager.CONFIG, fTempConfigString);
	        String lCheckMessage;
	        if (lConfig == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkConfig(fInstrument, lConfig);
	        }
	        if (lCheckMessage != null) {
	            lConfig = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(CONFIG_ATTRIBUTE, lCheckMessage);
	            }
	        }
    	}
    	return lConfig;
    }

    /**
     * Check that the Config in the context is available for the current
     * search availability.
     * @param iInstr
     * @param iConfig
     * @return
     */
    private String checkConfig(Instrument iInstr, InstrumentConfig iConfig) {
        String lMessage = null;
        Vector lConfigs = fHstOcm.getConfigs(iInstr, this.fAllowedAvailability);
        if (!lConfigs.contains(iConfig)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + CONFIG_ATTRIBUTE + " = " + iConfig.getName();
			if (iConfig.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iConfig.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }

    /**
     * Check that the coronography present in the context is valid, and
     * return null if not. 
     * @return
     */
    private InstrumentCoronography errorCheckCoron() {
    	InstrumentCoronography lCoron = null;
    	if (fTempCoronString != null) {
	        lCoron = (InstrumentCoronography) fHstOcm.getObject(
	        		HstConstraintManager.CORONOGRAPHY
	                , fTempInstrument
	                , fTempCoronString);
	        String lCheckMessage;
	        if (lCoron == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkCoron(fInstrument, lCoron);
	        }
	        if (lCheckMessage != null) {
	            lCoron = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(CORONOGRAPHY_ATTRIBUTE, lCheckMessage);
	            }
	        }
    	}
    	return lCoron;
    }

    /**
     * Check that the Coron in the context is available for the current
     * search availability.
     * @param iInstr
     * @param iCoron
     * @return
     */
    private String checkCoron(Instrument iInstr, InstrumentCoronography iCoron) {
        String lMessage = null;
        Vector lCorons = fHstOcm.getCorons(iInstr, this.fAllowedAvailability);
        if (!lCorons.contains(iCoron)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + CORONOGRAPHY_ATTRIBUTE + " = " + iCoron.getName();
			if (iCoron.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iCoron.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }

    /**
     * Check that the science mode present in the context is valid, and
     * return null if not. 
     * @return
     */
    private InstrumentScienceMode errorCheckSciMode() {
    	InstrumentScienceMode lSciMode = null;
        if (fTempSciModeString != null) {
	        lSciMode = (InstrumentScienceMode) fHstOcm.getObject(
	        		HstConstraintManager.SCIENCE_MODE
	                , fTempInstrument
	                , fTempSciModeString);
	        String lCheckMessage;
	        if (lSciMode == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkSciMode(fInstrument, lSciMode);
	        }
	        if (lCheckMessage != null) {
	            lSciMode = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(SCIENCE_MODE_ATTRIBUTE, lCheckMessage);
	            }
	        }
        }
        return lSciMode;
    }

    /**
     * Check that the SciMode in the context is available for the current
     * search availability.
     * @param iInstr
     * @param iSciMode
     * @return
     */
    private String checkSciMode(Instrument iInstr, InstrumentScienceMode iSciMode) {
        String lMessage = null;
        Vector lModes = fHstOcm.getScienceModes(iInstr, this.fAllowedAvailability);
        if (!lModes.contains(iSciMode)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + SCIENCE_MODE_ATTRIBUTE + " = " + iSciMode.getName();
			if (iSciMode.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iSciMode.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }
    
    /**
     * Check that the mode present in the context is valid, and return
     * null if not. 
     * @return
     */
    private InstrumentMode errorCheckMode() {
    	InstrumentMode lMode = null;
    	if  (fTempModeString != null) {
	        lMode = (InstrumentMode) fHstOcm.getObject(
	                HstConstraintManager.MODE
	                , fTempInstrument
	                , fTempModeString);
	        String lCheckMessage;
	        if (lMode == null) {
	            lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
	        } else {
	            lCheckMessage = checkMode(fInstrument, lMode);
	        }
	        if (lCheckMessage != null) {
	            lMode = null;
	            if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
	                fErrorMessageMap.put(MODE_ATTRIBUTE, lCheckMessage);
	            }
	        }
    	}
    	return lMode;
    }
    
    /**
     * Check that the Mode in the context is available for the current
     * search availability.
     * @param iInstr
     * @param iMode
     * @return
     */
    private String checkMode(Instrument iInstr, InstrumentMode iMode) {
        String lMessage = null;
        Vector lModes = fHstOcm.getModes(iInstr, this.fAllowedAvailability, fPureParallel);
        if (!lModes.contains(iMode)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + MODE_ATTRIBUTE + " = " + iMode.getName();
			if (iMode.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iMode.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }
        
    
    /**
     * Working state for errorCheckSpectralElements, cleared at the start of each check. It maps a
     * filter wheel to the first element name that claimed it.
     */
    protected Hashtable<String, String> fWheelsUsed = new Hashtable<>();
    protected TreeSet<Integer> fKeys = new TreeSet<>();
    public static long fTotalCalls = 0;
    public static long fTotalTime = 0;
    
    /**
     * The ConstraintContext has the SpectralElement record set. Check that it's
     * a legal value. More complicated, since there are often multiple spectral 
     * elements. Elements that are not legal are left out of the result. 
     * @return
     */
    private HashMap errorCheckSpectralElements() {
        // Only elements that are known, allowed, and free of wheel conflicts are kept, under their
        // original position keys.
        HashMap<Integer, InstrumentSpectralElement> lElements = new HashMap<>();
        if (fTempSpectralElementsMap.size() > 0) {
        	boolean lElementUsesAllWheels = false;
            fWheelsUsed.clear();
	    	fKeys.clear();
	    	// The TreeSet orders positions ascending, so on a wheel conflict the lowest position
	    	// keeps the wheel and later ones are flagged.
	    	fKeys.addAll(fTempSpectralElementsMap.keySet());
	    	Iterator lKeysIter = fKeys.iterator();
	    	while (lKeysIter.hasNext()) {
	    		Integer lKey = (Integer)lKeysIter.next();
	    		String lTempElementName = fTempSpectralElementsMap.get(lKey);
	    		boolean lErrorElement = false;
	    		if (lTempElementName != null) {
					InstrumentSpectralElement lTempElement = (InstrumentSpectralElement) fHstOcm.getObject(
					        HstConstraintManager.SPEC_ELEM
					        , fTempInstrument
				        	, lTempElementName);
					String lCheckMessage;
					if (lTempElement == null) {
						lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
					} else {
						lCheckMessage = checkSpectralElements(fInstrument, lTempElement);
						// An element with no wheel never conflicts. A wheel of "*" is matched by
						// identity and marks the element as using every wheel, after which any
						// later element with a wheel is an error.
						String lWheelUsed = lTempElement.getFilterWheel(); // can be null
						if (lWheelUsed != null) {
    						if (lElementUsesAllWheels) {
    		                    fErrorMessageMap.put(SPEC_ELEM_ATTRIBUTE, "Can't use multiple SE's with one that uses all wheels");
    		                    lErrorElement = true;
    		                } else if (lWheelUsed == "*") {
    		                    lElementUsesAllWheels = true;
    		                } else if (fWheelsUsed.containsKey(lWheelUsed)) {
    		                    fErrorMessageMap.put(SPEC_ELEM_ATTRIBUTE, "Can't use multiple SE's on the same wheel: " 
    		                            + lTempElementName
    		                            + " " + fWheelsUsed.get(lWheelUsed)); 
    		                    lErrorElement = true;
    		                } else {
    		                    fWheelsUsed.put(lWheelUsed, lTempElementName);
    		                }
    					}
					}
					if (lCheckMessage != null) {
						if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
							fErrorMessageMap.put(SPEC_ELEM_ATTRIBUTE, lCheckMessage);
						}
					} else if (!lErrorElement) {
						lElements.put(lKey, lTempElement);
					}
	    		}
	    	}
        }
        return lElements;
    }

    /**
     * Check that a SpectralElement record value in the context is available
     * for the current search availability.
     * @param iInstr
     * @param iElement
     * @return
     */
    private String checkSpectralElements(Instrument iInstr, InstrumentSpectralElement iElement) {
        String lMessage = null;
        Vector lSpectralElements = fHstOcm.getSpectralElements(iInstr, this.fAllowedAvailability);
        if (!lSpectralElements.contains(iElement)) {
            lMessage = ILLEGAL_ATTRIBUTE_MESSAGE + SPEC_ELEM_ATTRIBUTE + " = " + iElement.getName();
			if (iElement.isAvailable()) {
				lMessage += AVAILABLE_ATTRIBUTE_MESSAGE;
			} else if (iElement.isRestricted()) {
				lMessage += RESTRICTED_ATTRIBUTE_MESSAGE;
			}
        }
        return lMessage;
    }

    /**
     * The ConstraintContext has the OptionalParameters record set. Check that 
     * it's a legal value. More complicated, since there are often multiple 
     * optional parameters. Unknown ones are left out of the result.
     * 
     * The check itself currently does nothing.  
     * 
     * @return
     */
    private HashMap<InstrumentOptionalParameter, String> errorCheckOptionalParameters() {
    	// LinkedHashMap keeps the order the parameters came in.
        HashMap<InstrumentOptionalParameter, String> lOptionalParameters = new LinkedHashMap<>();
        for (String lTempOPName : fTempOptionalParametersMap.keySet()) {
			String lTempOPValue = fTempOptionalParametersMap.get(lTempOPName);
			boolean lErrorOP = false;
			if (lTempOPName != null) {
	        	// Now get the ObjectKeys for the ConstraintObjects so we can
	        	// get the optional parameters.
	        	HashSet lOPKey = fHstOcm.getObjectKeysFromContext(OP_PARAM_ATTRIBUTE, this);
				InstrumentOptionalParameter lTempOP = (InstrumentOptionalParameter) fHstOcm.getObject(
					HstConstraintManager.OP_PARAM
					, fTempInstrument
					, lOPKey
					, lTempOPName);
				String lCheckMessage;
				if (lTempOP == null) {
					lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
				} else {
					lCheckMessage = checkOptionalParameters();
				}
		        if (System.getProperty( "ocm.debug", "").equals("yes")) {
		        	System.out.println("Check OP: " + lCheckMessage + " " + lTempOP + " " + lTempOPValue);
		        }
				if (lCheckMessage != null) {
					if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
						fErrorMessageMap.put(OP_PARAM_ATTRIBUTE, lCheckMessage);
					}
				} else if (!lErrorOP) {
					lOptionalParameters.put(lTempOP, lTempOPValue);
				}
			}
		}
        return lOptionalParameters;
    }

    private String checkOptionalParameters() { return null;	}
    
    /**
     * The ConstraintContext has the SpecialRequirement record set. Check that 
     * it's a legal value. More complicated, since there are often multiple 
     * SpecialRequerements. Unknown ones are left out of the result.
     * @return
     */
    private HashMap errorCheckSpecialRequirements() {
        // Each requirement is looked up by name alone, with no instrument. Its value string is
        // carried through unchanged.
        HashMap<ExposureSpecialRequirement,  String> lSpecialRequirements = new HashMap<>();
        if (fTempSpecialRequirementsMap.size() > 0) {
	    	Iterator lKeysIter = fTempSpecialRequirementsMap.keySet().iterator();
	    	while (lKeysIter.hasNext()) {
	    			Object lKey = lKeysIter.next();
		    		String lTempSRName = (String)lKey;
		    		String lTempSRValue = fTempSpecialRequirementsMap.get(lKey);
		    		boolean lErrorElement = false;
		    		if (lTempSRName != null) {
						ExposureSpecialRequirement lTempElement = (ExposureSpecialRequirement) fHstOcm.getObject(
						        HstConstraintManager.EXP_SR
						        , lTempSRName);
						String lCheckMessage;
						if (lTempElement == null) {
							lCheckMessage = UNKNOWN_ATTRIBUTE_MESSAGE;
						} else {
							lCheckMessage = checkSpecialRequirement();
						}
				        if (System.getProperty( "ocm.debug", "").equals("yes")) {
				        	System.out.println("Check SR: " + lCheckMessage + " " + lTempElement + " " + lTempSRValue);
				        }
						if (lCheckMessage != null) {
							if (lCheckMessage != UNKNOWN_ATTRIBUTE_MESSAGE) {
								fErrorMessageMap.put(EXP_SR_ATTRIBUTE, lCheckMessage);
							}
						} else if (!lErrorElement) {
							lSpecialRequirements.put(lTempElement, lTempSRValue);
						}
		    		}
		    	}
        }
        return lSpecialRequirements;
    }

    private String checkSpecialRequirement() { return null; }

    /**
     * Print the status of this context.
     *
     */
    public void printStatus() {
		System.out.println("HstExposureConstraintContext Status Report");
		System.out.println("Instrument is: " + fInstrument);
		System.out.println("Config is: " + fInstrumentConfig);
		System.out.println("Coron is: " + fInstrumentCoronography);
		System.out.println("Science mode is: " + fInstrumentScienceMode);
		System.out.println("Instrument mode is: " + fInstrumentMode);
		System.out.println("Aperture is: " + fInstrumentAperture);
		if (fSpectralElementsMap != null) {
			System.out.println("Spectral Elements [" + fSpectralElementsMap.size() + "]: ");
			Collection seValues = fSpectralElementsMap.values();
			for (Iterator iter = seValues.iterator(); iter.hasNext();) {
				Object element = iter.next();
				System.out.println("\t" + element);
			}
		} else {
			System.out.println("No spectral elements have been selected.");
		}
		if (fOptionalParametersMap != null) {
			System.out.println("Optional Parameters [" + fOptionalParametersMap.size() + "]: ");
			Collection seValues = fOptionalParametersMap.keySet();
			for (Iterator iter = seValues.iterator(); iter.hasNext();) {
				Object key = iter.next();
				Object value = fOptionalParametersMap.get(key);
				System.out.println("\t[" + key + "]: " + value);
			}
		} else {
			System.out.println("No optional parameters have been selected.");
		}
		printErrors();
    }

    @Override
    public String toString() {
    	return super.toString();
    }

    /**
     * Debug representation with the availability and the attribute values.
     * @return
     */
    protected String debugToString() {
    	// With lFilterNulls false the map is used as is, null and empty entries included.
    	Map<?, ?> lAttributes = getAttributes();
    	boolean lFilterNulls = false;
    	if (lFilterNulls) {
    		lAttributes = Maps.filterEntries(lAttributes, new Predicate<Map.Entry<?, ?>>() {
    			@Override
    			public boolean apply(Map.Entry<?, ?> e) {
    				Object lVal = e.getValue();
    				if (lVal == null) {
    					return false;
    				}
    				if (lVal instanceof Collection) {
    					return !((Collection) lVal).isEmpty();
    				}
    				if (lVal instanceof Map) {
    					return !((Map) lVal).isEmpty();
    				}
    				return true;
    			}
    		});
    	}
    	return MoreObjects.toStringHelper(this).add("avail", getAvailability()).add("attributes", lAttributes)
    			.toString();
    }
}
