/*
 * Loads the HST instrument constraint tables from XML resources into keyed lookup tables and a
 * Jess rule engine, and answers which values of each exposure attribute are legal, illegal or
 * required. The constructor first defines the Jess templates and queries, then hands each XML file
 * and this manager to ConstraintReader. The register methods file each object under a key set of
 * name, instrument, availability and an optional pure-parallel tag, and turn combination
 * constraints into Jess rules. Once every file is read, deffacts listing each instrument's legal
 * values are added. inferFromContext then resets the engine, asserts the exposure context as
 * facts, runs the rules and reads four defqueries into one InferenceResults per attribute. One
 * shared instance is built on a background thread and handed out by getInstance, which blocks
 * until construction ends.
 */
package edu.belsavel.ocm.hst;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.BaseRelativeConstraintObject;
import edu.belsavel.ocm.CombinationConstraint;
import edu.belsavel.ocm.ConstraintContext;
import edu.belsavel.ocm.ConstraintReader;
import edu.belsavel.ocm.IllegalCombinationConstraint;
import edu.belsavel.ocm.InferenceResults;
import edu.belsavel.ocm.Instrument;
import edu.belsavel.ocm.LegalCombinationConstraint;
import edu.belsavel.ocm.ObservatoryConstraintManager;
import edu.belsavel.utilities.Describe;
import edu.belsavel.utilities.MultikeyedHashtable;
import edu.belsavel.utilities.Range;

import gov.nasa.gsfc.util.MessageLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import jess.Console;
import jess.Context;
import jess.Fact;
import jess.JessException;
import jess.PrettyPrinter;
import jess.Token;
import jess.Value;
import jess.Visitable;

/**
 * The register overloads fill the tables and the rule base. The get methods walk the same tables
 * with availability ladders. inferFromContext drives the one shared engine, whose working memory
 * each call resets.
 */
public final class HstConstraintManager extends ObservatoryConstraintManager
{

    /**
     * Short aliases for the three availability levels. Each one is passed to isAllowedToUse, and
     * each is also stored as a key in every object's key set, so a lookup selects one level by
     * adding that constant to its key.
     */
    private static final Availability SUPPORTED	= Availability.SUPPORTED;
    private static final Availability AVAILABLE	= Availability.AVAILABLE;
    private static final Availability RESTRICTED	= Availability.RESTRICTED;

    // ------    Slot indices for reading fields of the query result facts
    private static final int NAMEINDEX = 2;
    /**
     * queryInferredResults reads these positions from legal facts and from illegal facts alike, so
     * both templates need matching slots at these indices.
     */
    private static final int VALUEINDEX = 3;
    private static final int TESTINDEX = 5;
    /**
     * Read only from facts that carry no test. A value other than nil is used as an index into
     * fCombinationVector to fetch the message of the matching constraint.
     */
    private static final int RULEINDEX = 6;


    /**
     * Instruments carry no instrument key; their key set holds only the name, the availability
     * and, if allowed, the pure-parallel tag.
     */
    private final MultikeyedHashtable<String, Instrument>
        fInstrumentList
        = new MultikeyedHashtable<>(8);

    /**
     * Apertures, and the tables below except the special requirements, are also keyed by the
     * owning Instrument object, which the register method sets before it builds the key set.
     */
    private final MultikeyedHashtable<String, InstrumentAperture>
        fInstrumentApertureList
        = new MultikeyedHashtable<>(220);

    /**
     * A calibration target may be keyed by one instrument or by several, depending on whether it
     * names a single instrument or a list of them.
     */
    private final MultikeyedHashtable<String, InstrumentCalibrationTarget>
        fInstrumentCalibrationTargetList
        = new MultikeyedHashtable<>(30);

    /**
     * getAllConfigs reads this table when an optional parameter lists no configs, so configs
     * registered after such a parameter are not attached to it.
     */
    private final MultikeyedHashtable<String, InstrumentConfig>
        fInstrumentConfigList
        = new MultikeyedHashtable<>(25);

    private final MultikeyedHashtable<String, InstrumentCoronography>
        fInstrumentCoronographyList
        = new MultikeyedHashtable<>(6);

    private final MultikeyedHashtable<String, InstrumentMode>
        fInstrumentModeList
        = new MultikeyedHashtable<>(45);

    /**
     * Each optional parameter is keyed by every config and mode object it applies to. When its
     * lists are empty, register fills them with all configs and modes already registered for the
     * instrument.
     */
    private final MultikeyedHashtable<String, InstrumentOptionalParameter>
       fInstrumentOptionalParameterList
       = new MultikeyedHashtable<>(160);

    private final MultikeyedHashtable<String, InstrumentScienceMode>
        fInstrumentScienceModeList
        = new MultikeyedHashtable<>(10);

    /**
     * Spectral elements are also keyed by their config, which lets getSpectralElements narrow a
     * lookup to one config.
     */
    private final MultikeyedHashtable<String, InstrumentSpectralElement>
        fInstrumentSpectralElementList
        = new MultikeyedHashtable<>(300);

    /**
     * Special requirements, here and in the visit table, have no instrument key and are read
     * through single-key get calls on their availability.
     */
    private final MultikeyedHashtable<String, ExposureSpecialRequirement>
        fExposureSpecialRequirementList
        = new MultikeyedHashtable<>(35);

    private final MultikeyedHashtable<String, VisitSpecialRequirement>
        fVisitSpecialRequirementList
        = new MultikeyedHashtable<>(25);


    // ------    Array indicies for fObjectTableArray
    public static final int  CONFIG            = 1;
    /**
     * Each value must equal the position of its table in the array built in the constructor,
     * because the get methods pass these numbers as table types. Position 0 holds the instrument
     * table.
     */
    public static final int  CORONOGRAPHY      = 2;
    public static final int  SCIENCE_MODE      = 3;
    public static final int  MODE              = 4;
    public static final int  APERTURE          = 5;
    public static final int  SPEC_ELEM         = 6;
    public static final int  OP_PARAM          = 7;
    public static final int  CALIB_TARG        = 8;
    public static final int  EXP_SR            = 9;
    public static final int  VISIT_SR          = 10;
    /**
     * The last position holds fObjectSetTable, which is inherited rather than declared here.
     */
    public static final int  OBJECT_SET        = 11;

    /**
     * Selectors for queryInferredResults. LEGAL runs legal-values or legal-OPs, ILLEGAL runs
     * illegal-values, and REQUIRED runs required-values.
     */
    private static final int  LEGAL    = 0;
    private static final int  ILLEGAL  = 1;
    private static final int  REQUIRED = 2;


    // ------    Constant String defining the filter-value used for pure parallel allowed instruments
    private static final String PUREPARALLELALLOWED = "PureParallelAllowed";

    // Default values for initialization from XML files, if not specified in the constructor
    private static final String[] defaultInitializationFiles = {
        // Main initialization XML file, containing all typical constraint definitions
        "/resources/phase2-tables.xml",

        // Initialization XML file with the science mode definitions
        "/resources/science_mode_tables.xml"
    };
    // These are the resource files that will be used during intialization of this module
    private String[] initializationFiles = null;

    // The instance is built on a background thread; callers of getInstance() block on the
    // FutureTask until initialization has completed.
    private static volatile FutureTask<HstConstraintManager> INSTANCE = null;

    // Booleans for instrumentation of this manager
    protected boolean  fDebug = System.getProperty("ocm.debug", "").equals("yes");
    /**
     * Timestamps for the debug timings printed by inferFromContext. Each timed step overwrites
     * them, and they are set only when fDebug is on.
     */
    protected long     fStart = 0;
    protected long     fNow = 0;


    /**
     * Constructor using the default initialization files.
     */
    public HstConstraintManager() {
        // Delegates with the two default XML resources, which are read in array order.
        this(defaultInitializationFiles);
    }



    /**
     * Constructor for processing an array of filenames
     * @param initFiles Array of file names containing the global constraints to be read for initalization
     */
    public HstConstraintManager(String[] initFiles)
    {
        // The table order here must match the index constants above, from the instrument table at
        // position 0 to fObjectSetTable at OBJECT_SET. The array is filled before any file is
        // read, because registration already looks objects up by type number, for example configs
        // and modes for optional parameters.
        fObjectTableArray = new MultikeyedHashtable[]{
                fInstrumentList,
                fInstrumentConfigList,
                fInstrumentCoronographyList,
                fInstrumentScienceModeList,
                fInstrumentModeList,
                fInstrumentApertureList,
                fInstrumentSpectralElementList,
                fInstrumentOptionalParameterList,
                fInstrumentCalibrationTargetList,
                fExposureSpecialRequirementList,
                fVisitSpecialRequirementList,
                fObjectSetTable
                };

        MessageLogger.getInstance().writeInfo(this, "Hst Constraint Manager is initializing...");

        // Templates and queries are defined first, so the rule forms executed during registration
        // and the deffacts added afterwards can refer to them.
        initializeRete();
        // The files must be stored before initializeFromXML runs. That method reads this field and
        // falls back to the defaults when it is null.
        initializationFiles = initFiles;
        initializeFromXML();

        MessageLogger.getInstance().writeInfo(this, "Hst Constraint Manager is initialized.");
     }


    /**
     * Starts initialization of the ObservatoryConstraintManager on a background thread.
     * Returns immediately.
     */
    public static synchronized void startInitialization() {
        // Synchronized so that only one instance is ever created.

        // If called a second time, just return
        if ( INSTANCE != null ) {
            // The check runs under the class lock, so two racing callers cannot both create a
            // task. A task that later fails is kept and never replaced.
            return;
        }

        // Create the FutureTask
        INSTANCE = new FutureTask<>(() -> {
            // The whole construction, including every XML read and all Jess setup, runs inside
            // this callable on the worker thread. Any exception it throws is held by the
            // FutureTask and rethrown from get, wrapped in an ExecutionException.
            return new HstConstraintManager(defaultInitializationFiles);
        });

        // And execute it
        ExecutorService lExecutor = Executors.newFixedThreadPool(1);
        lExecutor.execute(INSTANCE);
        // Its one task still runs; afterwards the thread ends instead of keeping the JVM alive
        lExecutor.shutdown();
    }

    /**
     * Returns the shared manager and starts its construction if no task exists yet. Every caller
     * blocks in get until the constructor finishes. A FutureTask keeps its outcome, so after a
     * failed construction every later call throws again.
     */
    public static HstConstraintManager getInstance()
    {
        if (INSTANCE == null) {
            // The null test outside the lock is only a shortcut; startInitialization repeats it
            // under the class lock before creating anything.
            startInitialization();
        }

        // Get the instance, which will block if the ObservatoryConstraintManager is not
        // yet initialized
        try {
            return INSTANCE.get();

        } catch (InterruptedException ex) {
            // Log the interruption and abort the caller rather than hand out an
            // uninitialized manager.
            MessageLogger.getInstance().writeError(HstConstraintManager.class, "HstConstraintManager initialization was interrupted. Try restarting APT.", true, ex);
            throw new IllegalStateException("HstConstraintManager initialization was interrupted", ex);
        } catch (ExecutionException ex) {
            // An exception thrown during initialization is wrapped in an ExecutionException;
            // log it and abort the caller.
            MessageLogger.getInstance().writeError(HstConstraintManager.class, "HstConstraintManager initialization encountered an exception. Try restarting APT.", true, ex);
            throw new IllegalStateException("HstConstraintManager initialization encountered an exception", ex);
        }
    }



    // ------ Registration of subobjects

    @Override
    public void register(Instrument iInstrument)
    {
        // The key set mixes a string name, the Availability constant and the tag string. Lookups
        // later pass combinations of such keys to getFromSet.
        HashSet lKeySet = new HashSet(4);
        lKeySet.add(iInstrument.getName());
        lKeySet.add(iInstrument.getAvailability());
        if (iInstrument.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentList.add(lKeySet, iInstrument);
    }

    public void register(InstrumentConfig iConfig)
    {
        // The Instrument is resolved by name before the key set is built, because the Instrument
        // object, not its name, is used as a key and read back through getInstrument.
        iConfig.setInstrument(getInstrumentObject(iConfig.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iConfig.getName());
        lKeySet.add(iConfig.getInstrument());
        lKeySet.add(iConfig.getAvailability());
        if (iConfig.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentConfigList.add(lKeySet, iConfig);
    }

    public void register(InstrumentCoronography iCoron)
    {
        iCoron.setInstrument(getInstrumentObject(iCoron.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iCoron.getName());
        lKeySet.add(iCoron.getInstrument());
        lKeySet.add(iCoron.getAvailability());
        if (iCoron.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentCoronographyList.add(lKeySet, iCoron);
    }

    public void register(InstrumentScienceMode iSciMode)
    {
        iSciMode.setInstrument(getInstrumentObject(iSciMode.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iSciMode.getName());
        lKeySet.add(iSciMode.getInstrument());
        lKeySet.add(iSciMode.getAvailability());
        if (iSciMode.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentScienceModeList.add(lKeySet, iSciMode);
    }

    /**
     * getAllModes reads the modes registered here when an optional parameter lists none, so modes
     * must be registered before such parameters to be attached to them.
     */
    public void register(InstrumentMode iMode)
    {
        iMode.setInstrument(getInstrumentObject(iMode.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iMode.getName());
        lKeySet.add(iMode.getInstrument());
        lKeySet.add(iMode.getAvailability());
        if (iMode.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentModeList.add(lKeySet, iMode);
    }

    public void register(InstrumentAperture iAperture)
    {
        iAperture.setInstrument(getInstrumentObject(iAperture.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iAperture.getName());
        lKeySet.add(iAperture.getInstrument());
        lKeySet.add(iAperture.getAvailability());
        if (iAperture.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentApertureList.add(lKeySet, iAperture);
    }

    public void register(InstrumentSpectralElement iSpecEl)
    {
        iSpecEl.setInstrument(getInstrumentObject(iSpecEl.getInstrumentName()));
        HashSet lKeySet = new HashSet(6);
        lKeySet.add(iSpecEl.getName());
        lKeySet.add(iSpecEl.getInstrument());
        // The config returned by getConfig is added as a further key, so a lookup that adds a
        // config object to its key can select the elements of that config.
        lKeySet.add(iSpecEl.getConfig());
        lKeySet.add(iSpecEl.getAvailability());
        if (iSpecEl.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentSpectralElementList.add(lKeySet, iSpecEl);
        // Called only after the element is stored, with this manager as its argument.
        iSpecEl.createWavelengthRules(this);
    }

    public void register(InstrumentOptionalParameter iOpParam)
    {
        // The instrument is kept in a local because the config and mode lookups below need it as
        // well.
        Instrument lInstrument = getInstrumentObject(iOpParam.getInstrumentName());
        iOpParam.setInstrument(lInstrument);
        HashSet lKeySet = new HashSet(12);
        lKeySet.add(iOpParam.getName());
        lKeySet.add(iOpParam.getInstrument());
        lKeySet.add(iOpParam.getAvailability());
        if (iOpParam.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }

        List lConfigs = iOpParam.getConfigList();
        // With no configs listed, the parameter applies to every config of its instrument. Each
        // config's name is appended to the parameter's own list, and the config object is added as
        // a key. Example: an instrument with configs C1 and C2 gives the list [C1, C2] and both
        // objects as keys, and assertInitialAttributes later writes facts for both.
        if ((lConfigs == null) || lConfigs.isEmpty())
        {
            // For all
            List lOpConfigList = iOpParam.getConfigList();
            Iterator lIter = getAllConfigs(lInstrument).iterator();
            while (lIter.hasNext())
            {
                InstrumentConfig lTempConfig = (InstrumentConfig)lIter.next();
                lOpConfigList.add(lTempConfig.getName());
                lKeySet.add(lTempConfig);
            }
        }
        else
        {
            // Listed names are resolved with getObject for this instrument. The resolved config
            // objects, not the names, become keys, matching the objects callers pass to
            // getOptionalParameters.
            Iterator iter = lConfigs.iterator();
            while (iter.hasNext())
            {
                String lConfigElementName = (String)iter.next();
                lKeySet.add(getObject(CONFIG, lInstrument, lConfigElementName));
            }
        }

        List lModes = iOpParam.getModeList();
        // Modes follow the same rule as configs. A parameter listing neither ends up keyed by
        // every config and every mode registered so far for its instrument.
        if ((lModes == null) || lModes.isEmpty())
        {
            // For all
            List lOpModeList = iOpParam.getModeList();
            Iterator lIter = getAllModes(lInstrument).iterator();
            while (lIter.hasNext())
            {
                InstrumentMode lTempMode = (InstrumentMode)lIter.next();
                lOpModeList.add(lTempMode.getName());
                lKeySet.add(lTempMode);
            }
        }
        else
        {
            Iterator iter = lModes.iterator();
            while (iter.hasNext())
            {
                String lModeElementName = (String)iter.next();
                lKeySet.add(getObject(MODE, lInstrument, lModeElementName));
            }
        }
        // Stored only once the key set holds all config and mode keys.
        fInstrumentOptionalParameterList.add(lKeySet, iOpParam);
    }

    public void register(InstrumentCalibrationTarget iCalibTarget)
    {
        iCalibTarget.setInstrument(getInstrumentObject(iCalibTarget.getInstrumentName()));
        HashSet lKeySet = new HashSet(5);
        lKeySet.add(iCalibTarget.getName());
        // A target naming one instrument is keyed by it. Otherwise each name in its list is
        // resolved and keyed, and the resolved instruments are stored back on the target; this is
        // an empty Vector when no names are listed.
        if (iCalibTarget.getInstrument() != null)
        {
            lKeySet.add(iCalibTarget.getInstrument());
        }
        else
        {
            Vector lInstruments = new Vector();
            List lInstrumentNames = iCalibTarget.getInstrumentNameList();
            if ((lInstrumentNames != null) && !lInstrumentNames.isEmpty())
            {
                Iterator iter = lInstrumentNames.iterator();
                while (iter.hasNext())
                {
                    String lInstrName = (String)iter.next();
                    Instrument lInstr = getInstrumentObject(lInstrName);
                    lKeySet.add(lInstr);
                    lInstruments.add(lInstr);
                }
            }
            iCalibTarget.setInstrumentList(lInstruments);
        }
        lKeySet.add(iCalibTarget.getAvailability());
        if (iCalibTarget.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fInstrumentCalibrationTargetList.add(lKeySet, iCalibTarget);
    }

    public void register(ExposureSpecialRequirement iExpSR)
    {
        // No instrument is resolved here. The String overload of getInstrumentBasedObjects drops
        // the instrument for this attribute to match.
        HashSet lKeySet = new HashSet(4);
        lKeySet.add(iExpSR.getName());
        lKeySet.add(iExpSR.getAvailability());
        if (iExpSR.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fExposureSpecialRequirementList.add(lKeySet, iExpSR);
    }

    public void register(VisitSpecialRequirement iVisitSR)
    {
        // Keyed like exposure special requirements, but read only by getVisitSpecialRequirements,
        // which applies no pure-parallel filter.
        HashSet lKeySet = new HashSet(4);
        lKeySet.add(iVisitSR.getName());
        lKeySet.add(iVisitSR.getAvailability());
        if (iVisitSR.isPureParallelAllowed())
        {
            lKeySet.add(PUREPARALLELALLOWED);
        }
        fVisitSpecialRequirementList.add(lKeySet, iVisitSR);
    }

    // Legal and illegal combinations are both registered as plain combination constraints
    public void register(LegalCombinationConstraint iCombo)
    {
        // The cast selects the CombinationConstraint overload; without it, overload resolution
        // would pick this same method again.
        register((CombinationConstraint)iCombo);
    }

    public void register(IllegalCombinationConstraint iCombo)
    {
        register((CombinationConstraint)iCombo);
    }

    /**
     * Legal and illegal constraints share one vector, each at its own rule number. A constraint
     * whose rule forms fail to load is only printed and stays in the vector.
     */
    public void register(CombinationConstraint iCombo)
    {
        iCombo.setInstrument(getInstrumentObject(iCombo.getInstrumentName()));
        // The counter is shared by every manager and also used by constraints never registered here
        if (fCombinationVector.size() <= iCombo.getCombinationNumber())
            fCombinationVector.setSize(iCombo.getCombinationNumber() + 1);
        fCombinationVector.set(iCombo.getCombinationNumber(), iCombo);

        try {
            // getRulebaseForms turns the constraint into Jess text using this manager. Executing
            // that text adds the rules to the engine, where they fire on each run in
            // inferFromContext.
            String lRulebaseForms = iCombo.getRulebaseForms(this);
            if (System.getProperty("ocm.debug", "").equals("yes"))
            {
                Describe.describe(iCombo);

                System.out.println(lRulebaseForms);
            }

            fInferenceEngine.executeCommand(lRulebaseForms);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    // ------ Retrieval of subobjects

    /**
     * Convert attribute type to HstConstraintManager equivalent
     * @param iName The name of the attribute as specified in HstExposureConstraintContext
     * @return The equivalent number
     */
    @Override
    public int convertAttributeToType(String iName)
    {
        // Names are compared by reference, so only the constant strings of
        // HstExposureConstraintContext, or equal interned strings, match. Any other name,
        // including null, falls through to INSTRUMENT.
        int lTypeInt = INSTRUMENT;

        if (iName == HstExposureConstraintContext.INSTRUMENT_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.INSTRUMENT;
        } else if (iName == HstExposureConstraintContext.CONFIG_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.CONFIG;
        } else if (iName == HstExposureConstraintContext.CORONOGRAPHY_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.CORONOGRAPHY;
        } else if (iName == HstExposureConstraintContext.SCIENCE_MODE_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.SCIENCE_MODE;
        } else if (iName == HstExposureConstraintContext.MODE_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.MODE;
        } else if (iName == HstExposureConstraintContext.APERTURE_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.APERTURE;
        } else if (iName == HstExposureConstraintContext.SPEC_ELEM_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.SPEC_ELEM;
        } else if (iName == HstExposureConstraintContext.OP_PARAM_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.OP_PARAM;
        } else if (iName == HstExposureConstraintContext.CALIB_TARG_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.CALIB_TARG;
        } else if (iName == HstExposureConstraintContext.EXP_SR_ATTRIBUTE) {
            lTypeInt = HstConstraintManager.EXP_SR;
        }

        return lTypeInt;
    }

    /**
     * Helper method for getting instument-based objects in inherited methods
     * @param iType String type of retrieval
     */
    @Override
    public Vector getInstrumentBasedObjects(HashSet iBaseKey,String iType,Instrument iInstr,
                                        Availability iAllowedAvail)
    {
        // The name is mapped with convertAttributeToType, so an unrecognised name searches the
        // instrument table.
        int lTypeInt = convertAttributeToType(iType);
        // Exposure special requirements were registered without an instrument key, so the
        // instrument is dropped before the lookup.
        if (iType == HstExposureConstraintContext.EXP_SR_ATTRIBUTE)
            iInstr = null;
        return getInstrumentBasedObjects(iBaseKey,lTypeInt, iInstr, iAllowedAvail);
    }

    /**
     * Helper method for getting instument-based objects
     *
     * @param iBaseKey        The base 'keyword' set for searching
     * @param iType           The type of object (instrument table) to be retrieved
     * @param iInstr          The instrument, or null for objects not tied to an instrument
     * @param iAllowedAvail   The allowed availability
     * @return                Vector of Instrument-based fields
     */
    @Override
    public Vector getInstrumentBasedObjects
        (HashSet iBaseKey,int iType,Instrument iInstr,Availability iAllowedAvail)
    {
        // Fills the result in the order SUPPORTED, AVAILABLE, RESTRICTED, swapping only the
        // availability key between table reads. The caller's key set is changed in place and ends
        // up holding the instrument and the last level tried; the callers in this class each pass
        // a new set.
        Vector lObjects = new Vector();

        // build key for global or instrument-based lookup
        Availability lAvailability = SUPPORTED;
        // With an instrument, that instrument's availability gates the whole lookup; with none,
        // SUPPORTED stands in as the gate.
        if (iInstr != null) {
            iBaseKey.add(iInstr);
            lAvailability = iInstr.getAvailability();
        }

        // If the allowance does not admit the instrument's own level, the result is empty, even
        // for supported objects. Example: a RESTRICTED instrument with an allowance that admits
        // AVAILABLE but not RESTRICTED returns an empty Vector.
        if (iAllowedAvail.isAllowedToUse(lAvailability)) {
            iBaseKey.add(SUPPORTED);
            MultikeyedHashtable lTable = getObjectTable(iType);
            lObjects.addAll(lTable.getFromSet(iBaseKey));
            // Each further level is read only if the allowance admits it, and RESTRICTED is tried
            // only after AVAILABLE was admitted.
            if (iAllowedAvail.isAllowedToUse(AVAILABLE)) {
                iBaseKey.remove(SUPPORTED);
                iBaseKey.add(AVAILABLE);
                lObjects.addAll(lTable.getFromSet(iBaseKey));
                if (iAllowedAvail.isAllowedToUse(RESTRICTED)) {
                    iBaseKey.remove(AVAILABLE);
                    iBaseKey.add(RESTRICTED);
                    lObjects.addAll(lTable.getFromSet(iBaseKey));
                }
            }
        }
        return lObjects;
    }


    /**
     * Gets a keyset based on specific attributes in the context, to limit the number of
     * instances to be checked. For Optional Parameters the key holds the Config and Mode
     * of the exposure.
     *
     * @param iAttribute String containing the attribute name
     * @param iContext Context Object
     * @return Key Set derived from context attribute values if such keys are held for the
     * particular attribute type; otherwise null
     */
    @Override
    public HashSet getObjectKeysFromContext(String iAttribute, ConstraintContext iContext) {
        // The cast requires an HstExposureConstraintContext; any other context type raises
        // ClassCastException.
        HstExposureConstraintContext lContext = (HstExposureConstraintContext)iContext;

        HashSet lKey = null;

        // Only optional parameters get narrowing keys: the config and mode values held in the
        // context, which correspond to the config and mode keys added in register. Every other
        // attribute gets null.
        if (iAttribute == HstExposureConstraintContext.OP_PARAM_ATTRIBUTE) {
                lKey = new HashSet(6);
                lKey.add(lContext.getAttributeValue(HstExposureConstraintContext.CONFIG_ATTRIBUTE));
                lKey.add(lContext.getAttributeValue(HstExposureConstraintContext.MODE_ATTRIBUTE));
        }

        return lKey;
    }


    // ------ Access to subobjects
    public Vector getInstruments(Availability iAllowedAvail, boolean pureParallel)
    {
        // Instruments have no availability gate of their own, so SUPPORTED ones are always
        // returned. With pureParallel, the tag stays in the key for every level, so each read is
        // narrowed to tagged instruments.
        Vector lInstruments = new Vector();
        HashSet lKey = new HashSet();

        if ( pureParallel ) {
            lKey.add(PUREPARALLELALLOWED);
        }

        lKey.add(SUPPORTED);
        lInstruments.addAll(fInstrumentList.getFromSet(lKey));

        if (iAllowedAvail.isAllowedToUse(AVAILABLE))
        {
            lKey.remove(SUPPORTED);
            lKey.add(AVAILABLE);
            lInstruments.addAll(fInstrumentList.getFromSet(lKey));

            if (iAllowedAvail.isAllowedToUse(RESTRICTED))
            {
                lKey.remove(AVAILABLE);
                lKey.add(RESTRICTED);
                lInstruments.addAll(fInstrumentList.getFromSet(lKey));
            }
        }

        return lInstruments;
    }

    public Vector getAllInstruments()
    {
        // Passes RESTRICTED as the allowance with no pure-parallel filter, the pattern every
        // getAll variant below follows.
        return getInstruments(RESTRICTED, false);
    }

    public Vector getConfigs(Instrument iInstr, Availability iAllowedAvail)
    {
        HashSet lKey = new HashSet(4);
        // The helper adds the instrument to the key again; adding it twice to a set has no effect.
        lKey.add(iInstr);
        return getInstrumentBasedObjects(lKey, CONFIG, iInstr, iAllowedAvail);
    }

    public Vector getConfigs(Availability iAllowedAvail, boolean pureParallel)
    {
        Vector lAllConfigs = new Vector();
        // Walks every instrument regardless of the allowance. An instrument whose level the
        // allowance does not admit contributes nothing, because the helper gates on each
        // instrument's availability.
        Iterator lIter = getAllInstruments().iterator();
        while (lIter.hasNext())
        {
            // A new key per instrument keeps the instrument and level left by the previous pass
            // out of the next lookup.
            HashSet lKey = new HashSet(4);
            Instrument lInstr = (Instrument)lIter.next();
            lKey.add(lInstr);
            if ( pureParallel ) {
                lKey.add(PUREPARALLELALLOWED);
            }

            lAllConfigs.addAll
                (getInstrumentBasedObjects(lKey, CONFIG,lInstr, iAllowedAvail));
        }

        return lAllConfigs;
    }

    public Vector getAllConfigs(Instrument iInstr)
    {
        return getConfigs(iInstr, RESTRICTED);
    }

    public Vector getAllConfigs()
    {
        return getConfigs(RESTRICTED, false);
    }

    public Vector getCorons(Instrument iInstr, Availability iAllowedAvail)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        return getInstrumentBasedObjects(lKey, CORONOGRAPHY, iInstr, iAllowedAvail);
    }

    public Vector getAllCorons(Instrument iInstr)
    {
        return getCorons(iInstr, RESTRICTED);
    }

    public Vector getScienceModes(Instrument iInstr, Availability iAllowedAvail)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        return getInstrumentBasedObjects(lKey, SCIENCE_MODE, iInstr, iAllowedAvail);
    }

    public Vector getAllScienceModes(Instrument iInstr)
    {
        return getScienceModes(iInstr, RESTRICTED);
    }

    public Vector getModes(Instrument iInstr, Availability iAllowedAvail, boolean pureParallel)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        if ( pureParallel ) {
            lKey.add(PUREPARALLELALLOWED);
        }
        return getInstrumentBasedObjects(lKey, MODE, iInstr, iAllowedAvail);
    }

    public Vector getAllModes(Instrument iInstr)
    {
        return getModes(iInstr, RESTRICTED, false);
    }

    public Vector getApertures(Instrument iInstr, Availability iAllowedAvail)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        return getInstrumentBasedObjects(lKey, APERTURE, iInstr, iAllowedAvail);
    }

    public Vector getAllApertures(Instrument iInstr)
    {
        return getApertures(iInstr, RESTRICTED);
    }

    public Vector getCalibTargets(Instrument iInstr, Availability iAllowedAvail, boolean pureParallel)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        if ( pureParallel ) {
            lKey.add(PUREPARALLELALLOWED);
        }
        return getInstrumentBasedObjects(lKey, CALIB_TARG, iInstr, iAllowedAvail);
    }

    public Vector getAllCalibTargets(Instrument iInstr)
    {
        return getCalibTargets(iInstr, RESTRICTED, false);
    }

    public Vector getSpectralElements
        (Instrument iInstr, InstrumentConfig iConfig, Availability iAllowedAvail, boolean pureParallel)
    {
        // Adding the config narrows the result to elements registered under that config. The
        // two-argument overload below leaves it out and returns the elements of every config.
        HashSet lKey = new HashSet(5);
        lKey.add(iInstr);
        lKey.add(iConfig);
        if ( pureParallel ) {
            lKey.add(PUREPARALLELALLOWED);
        }
        return getInstrumentBasedObjects(lKey, SPEC_ELEM, iInstr, iAllowedAvail);
    }

    public Vector getSpectralElements(Instrument iInstr, Availability iAllowedAvail)
    {
        HashSet lKey = new HashSet(4);
        lKey.add(iInstr);
        return getInstrumentBasedObjects(lKey, SPEC_ELEM, iInstr, iAllowedAvail);
    }

    public Vector getAllSpectralElements(Instrument iInstr, InstrumentConfig iConfig)
    {
        return getSpectralElements(iInstr, iConfig, RESTRICTED, false);
    }

    public Vector getAllSpectralElements(Instrument iInstr)
    {
        return getSpectralElements(iInstr, RESTRICTED);
    }

    public Vector getOptionalParameters
        (Instrument iInstr, InstrumentConfig iConfig, InstrumentMode iMode, Availability iAllowedAvail, boolean pureParallel)
    {
        // A null config or mode is left out of the key, so the lookup is not narrowed by it.
        // Parameters registered without lists were keyed by every config and mode, so a named
        // config or mode still finds them.
        HashSet lKey = new HashSet(6);
        lKey.add(iInstr);
        if (iConfig != null)
            lKey.add(iConfig);
        if (iMode != null)
            lKey.add(iMode);
        if ( pureParallel ) {
            lKey.add(PUREPARALLELALLOWED);
        }
        return getInstrumentBasedObjects(lKey, OP_PARAM, iInstr, iAllowedAvail);
    }

    public Vector getAllOptionalParameters(Instrument iInstr, InstrumentConfig iConfig, InstrumentMode iMode)
    {
        return getOptionalParameters(iInstr, iConfig, iMode, RESTRICTED, false);
    }

    public Vector<BaseRelativeConstraintObject> getExpSpecialRequirements(Availability iAllowedAvail, boolean pureParallel) {
        // Read with single-key get calls and no instrument gate. Unlike the instrument-based
        // ladder, the SUPPORTED read needs no allowance check.
        Vector<BaseRelativeConstraintObject> lSpecReqs = new Vector<>();

        // Objects tagged SUPPORTED are always returned
        lSpecReqs.addAll(fExposureSpecialRequirementList.get(SUPPORTED));

        if (iAllowedAvail.isAllowedToUse(AVAILABLE)) {
            lSpecReqs.addAll(fExposureSpecialRequirementList.get(AVAILABLE));

            if (iAllowedAvail.isAllowedToUse(RESTRICTED)) {
                lSpecReqs.addAll(fExposureSpecialRequirementList.get(RESTRICTED));
            }
        }
        // For pure parallels, keep only those tagged as allowed for them, as the other lookups do
        if ( pureParallel ) {
            // Pure-parallel filtering is applied afterwards, by intersecting with everything
            // tagged at any level, rather than by adding the tag to each key.
            lSpecReqs.retainAll(fExposureSpecialRequirementList.get(PUREPARALLELALLOWED));
        }

        return lSpecReqs;
    }


    public Vector getAllExpSpecialRequirements() {
        return getExpSpecialRequirements(RESTRICTED, false);
    }


    public Vector getVisitSpecialRequirements(Availability iAllowedAvail) {
        // Same ladder as for exposure special requirements, but with no pure-parallel filter.
        Vector lSpecReqs = new Vector();

        // Objects tagged SUPPORTED are always returned
        lSpecReqs.addAll(fVisitSpecialRequirementList.get(SUPPORTED));

        if (iAllowedAvail.isAllowedToUse(AVAILABLE)) {
            lSpecReqs.addAll(fVisitSpecialRequirementList.get(AVAILABLE));

            if (iAllowedAvail.isAllowedToUse(RESTRICTED)) {
                lSpecReqs.addAll(fVisitSpecialRequirementList.get(RESTRICTED));
            }
        }

        return lSpecReqs;
    }


    public Vector getAllVisitSpecialRequirements() {
        return getVisitSpecialRequirements(RESTRICTED);
    }


    /**
     * Initialization from the XML initialization files
     */
    private void initializeFromXML()
    {
        // A manager constructed with a null array still reads the default resources.
        if (initializationFiles == null) {
            initializationFiles = defaultInitializationFiles;
        }

        // Files are read one after another, in array order, on the constructing thread.
        for (int i = 0; i < initializationFiles.length; i++) {
            readFromXML(initializationFiles[i]);
        }

        // Runs only after every file is read, because the deffacts it builds list every registered
        // object.
        initializeInferencing();
    }

    public void readFromXML(String filename)
    {
        // The reader is given the file name and this manager; the reader object itself is not
        // kept.
        new ConstraintReader(filename, this);
    }

    /**
     * Initial setup of inferencing engine and rules
     */
    private void initializeInferencing()
    {
        // For each attribute that is not illegal by default, assert the legal values
        // of every instrument.
        for (int i = 0; i < HstExposureConstraintContext.ATTRIBUTE_LIST.length; i++)
        {
            String lAttrib = HstExposureConstraintContext.ATTRIBUTE_LIST[i];
            // Attributes that are illegal by default get no legal facts here. For them,
            // inferFromContext instead passes the currently available names to addDefaultIllegals.
            boolean lIsIllegal = HstExposureConstraintContext.isAttributeDefaultIllegal(lAttrib);

            if (System.getProperty("ocm.debug", "").equals("yes")) {
                System.out.println("Attrib: " + lAttrib + " isDefaultIllegal? " + lIsIllegal + "\n" +
                    "   Default Illegal List: " + HstExposureConstraintContext.DEFAULT_ILLEGAL_ATTRIBUTES);
            }

            if (! lIsIllegal) {
                // One deffacts is built per instrument and attribute, over every registered
                // instrument at the allowance getAllInstruments uses.
                Iterator lIter = getAllInstruments().iterator();
                while (lIter.hasNext())
                {
                    // A Jess error for one instrument is printed, and the loop goes on with the
                    // next instrument.
                    try {
                        assertInitialAttributes(lAttrib,
                            ((Instrument)lIter.next()).getName());
                    } catch (JessException je) {
                        je.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * For the given instrument, assert the legal facts of the given attribute
     * @param iAttrib String attribute whose legal values are asserted
     * @param iInstrName String instrument name the facts are associated with
     */
    public void assertInitialAttributes(String iAttrib, String iInstrName)
        throws JessException
    {
        // The deffacts name joins the attribute and instrument names. For example, attribute Attr
        // and instrument Inst give attributesAttrInst, so each pair gets its own construct.
        StringBuilder lAssertion = new StringBuilder (
            "(deffacts attributes" + iAttrib + iInstrName + " \"Attributes\" ");

        // Uses the RESTRICTED allowance. The String overload maps the attribute name to a table
        // and drops the instrument for exposure special requirements.
        Vector lObjects = getInstrumentBasedObjects
            (new HashSet(), iAttrib, getInstrumentObject( iInstrName), RESTRICTED);
        Iterator lObjectsIter = lObjects.iterator();
        while (lObjectsIter.hasNext())
        {
            Object lNext = lObjectsIter.next();
            // Every fact fills the Instrument and Attribute slots that the defqueries bind as
            // variables.
            String lBaseFact = "\n(legal (Instrument " + iInstrName + ") (Attribute " + iAttrib + ") ";

            // Optional Parameters get one fact per Config and Mode they are associated with
            // (all of them for the instrument if none were listed).
            if (lNext instanceof InstrumentOptionalParameter)
            {
                List lConfigs = ((InstrumentOptionalParameter)lNext).getConfigList();
                Iterator lConfigIter = lConfigs.iterator();
                while (lConfigIter.hasNext())
                {
                    // Config and mode entries are names, either listed in the XML or appended by
                    // register for empty lists.
                    Object lConfig = lConfigIter.next();
                    List lModes = ((InstrumentOptionalParameter)lNext).getModeList();
                    Iterator lModeIter = lModes.iterator();
                    while (lModeIter.hasNext())
                    {
                        Object lMode = lModeIter.next();
                        if ( ((InstrumentOptionalParameter)lNext).getStringValues().length == 0) {
                            lAssertion.append(
                                    lBaseFact +
                                    "(Config " + lConfig + ") " +
                                    "(Mode " + lMode + ")" +
                                    "(Name " +
                                    ((BaseRelativeConstraintObject)lNext).getName() +
                                    ")(Value *))");
                        } else {
                            String[] lOPValues = ((InstrumentOptionalParameter)lNext).getStringValues();
                            for (int i=0; i< lOPValues.length; i++) {
                                lAssertion.append(
                                        lBaseFact +
                                        "(Config " + lConfig + ") " +
                                        "(Mode " + lMode + ")" +
                                        "(Name " +
                                        ((BaseRelativeConstraintObject)lNext).getName() +
                                        ")(Value " + lOPValues[i] + "))");
                            }
                        }
                    }
                }
            }
            else
            {
                // Any other object contributes only its name as the Value, with no Name slot.
                lAssertion.append(lBaseFact + "(Value " + ((BaseRelativeConstraintObject)lNext).getName() + "))");
            }
        }
        // Closes the deffacts opened at the start of the builder.
        lAssertion.append(")");
        if (System.getProperty("ocm.debug", "").equals("yes"))
            System.out.println("Asserting: " + lAssertion);


        // Defining deffacts does not assert its facts. They enter working memory at each reset,
        // which inferFromContext performs before every inference.
        fInferenceEngine.executeCommand( lAssertion.toString());
    }


    /**
     * Initial setup of rules engine: template and query definitions
     */
    private void initializeRete()
    {
        if (System.getProperty("ocm.debug", "").equals("yes"))
        {
            System.out.println(HstExposureConstraintContext.getTemplateDefinitions());
            System.out.println(CombinationConstraint.getTemplateDefinitions());
            System.out.println(getInferenceQueries());
        }

        try {
            // Defines the context templates, then the combination templates, then the four
            // queries, whose patterns use the legal and illegal templates. A failure is printed
            // and construction continues.
            fInferenceEngine.executeCommand(HstExposureConstraintContext.getTemplateDefinitions());
            fInferenceEngine.executeCommand(CombinationConstraint.getTemplateDefinitions());
            fInferenceEngine.executeCommand(getInferenceQueries());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Grouped Jess defqueries for reading the inferred legal, illegal and required values
     * @return String of the defqueries
     */
    private static String getInferenceQueries()
    {
        // Jess query definitions for extracting fact data
        //  -- by special keys, such as Config or Mode for OP Params
        String lQueries =
                "(defquery legal-values " +
                                          "\"\" " +
                                          "(declare (variables ?instrument ?attribute)) " +
                                          "(legal (Instrument ?instrument) " +
                                                 "(Attribute ?attribute) " +
                                                 "(Name ?name) " +
                                                 "(Value ?value)" +
                                          ") " +
                                          "(not (illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                       "(Name ?name) (Value ?value) " +
                                                       "(Not false)))" +
                                          "(not (illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                       "(Name ?name) (Value *) " +
                                                       "(Not false)))" +
                                          ")";


        // legal-OPs takes config and mode as two more query arguments, so it returns only the
        // facts for the exposure's config and mode pair. Like legal-values above, it drops a legal
        // fact when an illegal fact with Not false matches its name and value, or its name with
        // Value *.
        lQueries = lQueries +
                "(defquery legal-OPs " +
                                     "\"\" " +
                                     "(declare (variables ?instrument ?attribute ?config ?mode)) " +
                                     "(legal (Instrument ?instrument) (Attribute ?attribute) " +
                                            "(Config ?config) (Mode ?mode) " +
                                            "(Name ?name) (Value ?value)" +
                                     ") " +
                                     // Exclude values that are illegal
                                     "(not (illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                 "(Name ?name) (Value ?value) " +
                                                 "(Not false)))" +

                                     // Exclude names that are illegal for any value
                                     "(not (illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                 "(Name ?name) (Value *) " +
                                                 "(Not false)))" +
                                     ")";


        // Returns the illegal facts with Not false, together with their test and rule number.
        // queryInferredResults turns these into illegal values or inverted ranges.
        lQueries = lQueries +
                "(defquery illegal-values " +
                                           "\"\" " +
                                           "(declare (variables ?instrument ?attribute)) " +
                                           "(illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                  "(Name ?name) (Value ?value) (Test ?test) (Not false) (RuleNumber ?rule)" +
                                           ") " +
                                           ")";


        // Reads the same illegal template but with Not true; queryInferredResults records those
        // facts as required values.
        lQueries = lQueries +
                "(defquery required-values " +
                                           "\"\" " +
                                           "(declare (variables ?instrument ?attribute)) " +
                                           "(illegal (Instrument ?instrument) (Attribute ?attribute) " +
                                                  "(Name ?name) (Value ?value) (Test ?test) (Not true) (RuleNumber ?rule)" +
                                           ") " +
                                           ")";

        // The four defqueries are joined into one string, so a single executeCommand defines them
        // all.
        return lQueries;
    }



    // ------ Access to base methods
    /**
     * Given a HstExposureConstraintContext object,
     * infer all the legal values.
     * @return HashMap of InferenceResults keyed by the attribute name
     */
    public HashMap inferFromContext(HstExposureConstraintContext iHstExposureContext)
    {
        if (fDebug)
        {
            // Each timed step is bracketed the same way: fStart is set before it, fNow after it,
            // and the difference is printed.
            fStart = System.currentTimeMillis();
        }

        // Keys are attribute names from ATTRIBUTE_LIST. If an exception occurs, it is printed and
        // the map is returned holding only the attributes finished before it.
        HashMap lResult = new HashMap();
        String  lInstrName = iHstExposureContext.getAttributeValueAsString(HstExposureConstraintContext.INSTRUMENT_ATTRIBUTE);
        InferenceResults lInferenceResults;

        if (fDebug)
        {
            fNow = System.currentTimeMillis();
        }
        if (fDebug)
            System.out.println("[HstConstraintManager::inferFromContext(1)]: getAttributeValueAsString (msecs)  " + (fNow - fStart));


        try {
            if (fDebug)
            {
                fStart = System.currentTimeMillis();
            }

            // Reset clears the facts left by the previous inference and re-asserts the deffacts
            // from initialization, so each call starts from the static legal values alone.
            fInferenceEngine.reset();

            if (fDebug)
            {
                fNow = System.currentTimeMillis();
            }
            if (fDebug)
                System.out.println("[HstConstraintManager::inferFromContext(2)]: reset() time (msecs)  " + (fNow - fStart));


            // Dumped after reset but before the context facts, so the fact listing shows only the
            // initialization facts.
            if (fDebug)
                printRules();


            if (fDebug)
                printFacts();


            if (fDebug)
            {
                fStart = System.currentTimeMillis();
            }

            // Context facts must be asserted after the reset, which would otherwise remove them.
            assertFactsFromContext(iHstExposureContext);

            if (fDebug)
            {
                fNow = System.currentTimeMillis();
            }
            if (fDebug)
                System.out.println("[HstConstraintManager::inferFromContext(3)]: assertFactsFromContext() time (msecs) " + (fNow - fStart));




            if (fDebug)
            {
                fStart = System.currentTimeMillis();
            }

            // The queries below read working memory only after the combination rules have fired
            // against the context facts.
            fInferenceEngine.run();

            if (fDebug)
            {
                fNow = System.currentTimeMillis();
            }
            if (fDebug)
                System.out.println("[HstConstraintManager::inferFromContext(4)]: run() time (msecs) " + (fNow - fStart));



            if (fDebug)
            {
                fStart = System.currentTimeMillis();
            }


            // Every attribute gets a result, whether or not the context holds a value for it.
            String[] lAttribs = HstExposureConstraintContext.ATTRIBUTE_LIST;
            for (int i = 0; i < lAttribs.length; i++)
            {
                String lAttrib = lAttribs[i];

                // Filter the inference results against the currently available elements
                Set<String> lLegalValues  = iHstExposureContext.getCurrentAvailableElementNames(lAttrib);

                // The config and mode strings matter only for the optional-parameter query.
                lInferenceResults = this.generateInferenceResults
                    (lInstrName, lAttrib,
                     iHstExposureContext.getAttributeValueAsString(HstExposureConstraintContext.CONFIG_ATTRIBUTE),
                     iHstExposureContext.getAttributeValueAsString(HstExposureConstraintContext.MODE_ATTRIBUTE),
                     lLegalValues);

                // Called once all three queries have filled the results.
                lInferenceResults.adjustForRequiredValues();


               // Initialization asserted no legal facts for default-illegal attributes, so their
               // currently available names are supplied here instead.
               if (HstExposureConstraintContext.isAttributeDefaultIllegal(lAttrib) && null != lLegalValues) {
                    lInferenceResults.addDefaultIllegals(lLegalValues);
               }

               // Default ranges are intersected last, after the legal, illegal and required
               // entries are settled.
               lInferenceResults.intersectDefaultRanges(this, iHstExposureContext);

                if (System.getProperty("ocm.debug", "").equals("yes"))
                    lInferenceResults.printResults();

               lResult.put(lAttrib, lInferenceResults);
            }

            if (fDebug)
            {
                fNow = System.currentTimeMillis();
            }
            if (fDebug)
                System.out.println("[HstConstraintManager::inferFromContext(5)]: generateInferenceResults() time (msecs) " + (fNow - fStart));





            if (fDebug)
                printFacts();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return lResult;
    }


    // ------ Utility methods for logging

    /**
     * Print rules to the console
     */
    public void printRules()
    {
        System.out.println("[HstConstraintManager::printRules()...]");
        // Rules are numbered from 1 in the order listDefrules yields them.
        Iterator lE = fInferenceEngine.listDefrules();
        int i = 1;
        while (lE.hasNext())
        {
            Object obj = lE.next();
            // Visitable constructs are pretty-printed as Jess source; anything else falls back to
            // toString.
            if (obj instanceof Visitable)
            {
                System.out.println(
                    "\n*** Rule (" + i + ") ***\n" +
                    new PrettyPrinter((Visitable)obj));
            }
            else
            {
                System.out.println("\n*** Unknown (" + i + ") ***\n" + obj.toString());
            }
            i++;
        }
    }

    /**
     * Print facts to the console
     */
    public void printFacts()
    {
        System.out.println("[HstConstraintManager::printFacts()...]");
        Iterator iter = fInferenceEngine.listFacts();
        int counter = 0;

        while (iter.hasNext())
        {
            Object element = iter.next();
            // The pre-increment numbers facts from 1.
            System.out.println("(" + ++counter + ") Fact: " + element);
        }

    }


    // ------ Inferencing

    /**
     * Internal method to compile Jess assertions from a given context for the current Jess rule set
     * @param iHstExposureContext A HstExposureConstraintContext containing the latest state for the
     * assigned attributes for the active Exposure
     */
    private void assertFactsFromContext(HstExposureConstraintContext iHstExposureContext)
        throws JessException
    {
        String lInstrName = iHstExposureContext.getAttributeValueAsString(
            HstExposureConstraintContext.INSTRUMENT_ATTRIBUTE);

        // Every fact for this inference goes into the engine's global context.
        Context lJessContext = fInferenceEngine.getGlobalContext();

        // Instrument
        assertFactString("(Instrument " + lInstrName + ")", lJessContext);

        // Cycle
        String lCycle = iHstExposureContext.getAttributeValueAsString("Cycle");
        // Cycle is asserted only when the context has one.
        if (lCycle != null) assertFactString("(Cycle " + lCycle + ")", lJessContext);

        // Availability
        Availability lAvailability = iHstExposureContext.getAvailability();

        // Availability facts form a ladder: AVAILABLE is asserted when allowed, and RESTRICTED
        // only if AVAILABLE was allowed as well. SUPPORTED is never asserted.
        if (lAvailability.isAllowedToUse(AVAILABLE)) {
            assertFactString("(availability " + AVAILABLE + ")", lJessContext);

            if (lAvailability.isAllowedToUse(RESTRICTED)) {
                assertFactString("(availability " + RESTRICTED + ")", lJessContext);
            }
        }

        // The rest of the attributes
        for (int i = 0; i < HstExposureConstraintContext.ATTRIBUTE_LIST.length; i++)
        {
            String lAttribute = HstExposureConstraintContext.ATTRIBUTE_LIST[i];

            // A plain attribute becomes one ordered fact of the form (attribute value) and is
            // skipped when its value is null.
            if (!HstExposureConstraintContext.isMapAttribute(lAttribute))
            {
                String lAttributeValue = iHstExposureContext.getAttributeValueAsString(lAttribute);
                if (lAttributeValue != null) {
                    if (System.getProperty("ocm.debug", "").equals("yes"))
                        System.out.println("Asserting: (" + lAttribute + " " + lAttributeValue + ")");
                    assertFactString("(" + lAttribute + " " + lAttributeValue + ")", lJessContext);
                }

            } else {
                // A map attribute gives one three-field fact per entry, of the form (attribute key
                // value).
                HashMap lAttributeValue = iHstExposureContext.getAttributeValueAsHashMap(lAttribute);
                if (lAttributeValue != null)
                {
                    Iterator lAttribIter = lAttributeValue.keySet().iterator();
                    while (lAttribIter.hasNext())
                    {
                        Object  lKey = lAttribIter.next();
                        Object  lValue = lAttributeValue.get(lKey);
                        String  lKeyString = "";
                        String  lValueString = "nil";

                        // A key is written as the object's name or as the string itself; any other
                        // key type leaves an empty key text.
                        if (lKey instanceof BaseRelativeConstraintObject) {
                            lKeyString = ((BaseRelativeConstraintObject)lKey).getName();
                        } else if (lKey instanceof String) {
                            lKeyString = lKey.toString();
                        }

                        // A null value is written as nil; objects are written by name and anything
                        // else by toString. Example: an entry mapping an object named P to 5 under
                        // attribute A gives (A P 5).
                        if (lValue instanceof BaseRelativeConstraintObject) {
                            lValueString = ((BaseRelativeConstraintObject)lValue).getName();
                        } else if (lValue != null) {
                            lValueString = lValue.toString();
                        }

                        String lAssertString = "(" + lAttribute + " " + lKeyString + " " + lValueString + ")";
                        if (System.getProperty("ocm.debug", "").equals("yes"))
                            System.out.println("Asserting: " + lAssertString);

                        assertFactString(lAssertString, lJessContext);
                    }
                }
            }
        }
    }


    /**
     * Internal method to assert attributes from a given string into a given context
     * @param iString Assertion string to be asserted into the given context
     * @param iJessContext Jess Context
     */

    protected void assertFactString(String iString, Context iJessContext)
        throws JessException
    {
        // Null strings are skipped instead of being passed to the engine.
        if (iString != null) {
            fInferenceEngine.assertString(iString, iJessContext);
        }
    }

    /**
     * Query the JESS engine for results and add those to the InferenceResults
     * @param iInfer InferenceResults to be populated
     * @param iInstrName String containing the name of the instrument
     * @param iAttrib String attribute to be retrieved
     * @param iConfig String containing the configuration
     * @param iMode String containing the mode
     * @param iLegality int an enumeration per HstConstraintManager of the associated legality of the query
     * @param iAllowList Set of allowed values
     */
    private void queryInferredResults(InferenceResults iInfer, String iInstrName,  String iAttrib,
        String iConfig, String iMode, int iLegality, Set iAllowList)
        throws JessException
    {
        String lQuery = null;
        String lAddedArgs = "";

        // Chooses the defquery. Only the legal optional-parameter query takes config and mode as
        // extra arguments, giving a command such as (run-query legal-OPs Inst Attr Cfg Md).
        switch (iLegality)
        {
        case LEGAL:
            if (iAttrib.equals(HstExposureConstraintContext.OP_PARAM_ATTRIBUTE)) {
                lQuery = "legal-OPs";
                lAddedArgs = lAddedArgs + " " + iConfig + " " + iMode;
            } else {
                lQuery = "legal-values";
            }
            break;

        case ILLEGAL:
            lQuery = "illegal-values";
            break;

        case REQUIRED:
            lQuery = "required-values";
            break;
        default:
            new Exception ("Unrecognised Jess query requested");
            break;
        }

        // Arguments are pasted in as bare text, so instrument, attribute, config and mode names
        // have to parse as Jess symbols.
        String lCommand = "(run-query " + lQuery + " " + iInstrName + " " +
            iAttrib + lAddedArgs + ")";

        // run-query returns a Java iterator of Tokens wrapped as an external address, which is
        // unwrapped next.
        Value lValues = fInferenceEngine.executeCommand(lCommand);
        Iterator lIterValues = (Iterator)lValues.externalAddressValue(fInferenceEngine.getGlobalContext());
        while (lIterValues.hasNext())
        {
            Range   lRange = null;
            // In a query token, fact(1) is the fact matched by the query's first pattern; position
            // 0 holds the query's own trigger fact.
            Fact    lFact  = ((Token)lIterValues.next()).fact(1);
            String  lName  = lFact.get(NAMEINDEX).stringValue(null);
            String  lValue = lFact.get(VALUEINDEX).stringValue(null);
            String  lTest  = lFact.get(TESTINDEX).stringValue(null);
            String  lMessage   = "This is a required value";

            // A nil name becomes null, so callers see null for values that stand without a name.
            if (lName.equals("nil"))
                lName = null;

            // Facts without a test are plain values; facts with a test are ranges
            if (lTest.equals("nil") || lTest.equals("null"))
            {
                // Default entries carry no rule number
                if (! lFact.get(RULEINDEX).stringValue(null).equals("nil"))
                {
                    // RuleNumber is the constraint's position in fCombinationVector (see register).
                    int lIndex = lFact.get(RULEINDEX).intValue(null);
                    // The rule number indexes fCombinationVector, which
                    // register(CombinationConstraint) filled by combination number.
                    CombinationConstraint lCombo
                        = (CombinationConstraint)fCombinationVector.elementAt( lIndex);
                    lMessage = lCombo.getIllegalMessage();
                }

                // A null allow list admits everything. Otherwise the value or the name must be in
                // the list, so an optional parameter passes when its name is available.
                if (iAllowList == null || iAllowList.contains(lValue) ||
                    iAllowList.contains(lName))
                {
                    // The same legality is switched on again; legal entries carry no message.
                    switch (iLegality)
                    {
                    case LEGAL:
                        iInfer.addLegalValue(lName, lValue);
                        break;

                    case ILLEGAL:
                        iInfer.addIllegalValue(lName, lValue, lMessage);
                        break;

                    case REQUIRED:
                        iInfer.addRequiredValue(lName, lValue, lMessage);
                        break;
                    }
                }
            }

            else
            {
                // An illegal range is stored as the inverse legal range
                if (iLegality == ILLEGAL)
                {
                    // Example: an illegal fact with test < and value 5 becomes the legal range >=
                    // 5, and = and <> swap likewise. Legal and required ranges keep their test
                    // unchanged.
                    if (lTest.equals("<"))
                        lTest = ">=";
                    else if (lTest.equals(">"))
                        lTest = "<=";
                    else if (lTest.equals("<="))
                        lTest = ">";
                    else if (lTest.equals(">="))
                        lTest = "<";
                    else if (lTest.equals("<>"))
                        lTest = "=";
                    else if (lTest.equals("="))
                        lTest = "<>";
                }

                // The range bound is the numeric content of the value slot.
                lRange = new Range(lTest, lFact.get(VALUEINDEX).numericValue(null));

                // A named range is added only when that name is already a legal value, which is
                // why the LEGAL query runs first. Ranges are not checked against the allow list.
                if (lName == null || iInfer.getLegalValues().contains(lName))
                {
                    iInfer.addLegalRange(lName, lRange);
                }
            }
        }
    }

    /**
     * Get all inference results for the given arguments
     *
     * @param iInstrName instrument name for which the results should be generated
     * @param iAttrib attribute tag for which results should be generated
     * @param iConfig current config
     * @param iMode current mode
     * @param iAllowList Set of Strings of the values allowed in the results, or null for no filtering
     * @return InferenceResults containing the results for the specified attribute
     */
    private InferenceResults generateInferenceResults
        (String iInstrName, String iAttrib, String iConfig, String iMode, Set<String> iAllowList)
        throws JessException
    {
        Instrument lInstr = getInstrumentObject( iInstrName);
        InferenceResults lInferenceResults
            = new InferenceResults( iAttrib, lInstr);

        // LEGAL runs first, so named ranges from the later queries can find their names among the
        // legal values.
        queryInferredResults
            (lInferenceResults, iInstrName, iAttrib, iConfig, iMode, LEGAL, iAllowList);
        // The illegal and required queries take no config or mode, because their defqueries bind
        // only instrument and attribute.
        queryInferredResults
            (lInferenceResults, iInstrName, iAttrib, null, null, ILLEGAL, iAllowList);
        queryInferredResults
            (lInferenceResults, iInstrName, iAttrib, null, null, REQUIRED, iAllowList);

        return lInferenceResults;
    }


    /**
     * Starts a Jess console for debugging
     */
    public static void main(String[] args)
        throws Exception
    {
        // Only opens a Jess console; no manager is built.
        System.out.println("creating jess.Console...");
        new Console("");
    }
}
