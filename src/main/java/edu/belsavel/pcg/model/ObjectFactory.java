package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the edu.belsavel.pcg.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: edu.belsavel.pcg.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PCGAbsoluteWindow }
     * 
     */
    public PCGAbsoluteWindow createPCGAbsoluteWindow() {
        // JAXB finds this class through @XmlRegistry when it builds a context for the package.
        // Every method here returns a new instance on each call and never a shared one.
        return new PCGAbsoluteWindow();
    }

    /**
     * Create an instance of {@link PCGAbsoluteWindowList }
     * 
     */
    public PCGAbsoluteWindowList createPCGAbsoluteWindowList() {
        // The list inside starts null and its getter creates it on first access, so a fresh object
        // marshals with no constraint elements.
        return new PCGAbsoluteWindowList();
    }

    /**
     * Create an instance of {@link PCGAngle }
     * 
     */
    public PCGAngle createPCGAngle() {
        // Both value and ref-frame start null. A null field that is not nillable is left out of
        // the marshalled XML rather than written as an empty element.
        return new PCGAngle();
    }

    /**
     * Create an instance of {@link PCGAngleRange }
     * 
     */
    public PCGAngleRange createPCGAngleRange() {
        // Low and high start null and are not created for the caller. Set each one to a PCGAngle
        // before reading its value.
        return new PCGAngleRange();
    }

    /**
     * Create an instance of {@link PCGAngleRangeList }
     * 
     */
    public PCGAngleRangeList createPCGAngleRangeList() {
        return new PCGAngleRangeList();
    }

    /**
     * Create an instance of {@link PCGAngularVelocity }
     * 
     */
    public PCGAngularVelocity createPCGAngularVelocity() {
        // Time and angular-velocity start null. Unboxing getAngularVelocity into a primitive
        // double before it is set throws NullPointerException.
        return new PCGAngularVelocity();
    }

    /**
     * Create an instance of {@link PCGAngularVelocityList }
     * 
     */
    public PCGAngularVelocityList createPCGAngularVelocityList() {
        return new PCGAngularVelocityList();
    }

    /**
     * Create an instance of {@link PCGBackgroundNoiseData }
     * 
     */
    public PCGBackgroundNoiseData createPCGBackgroundNoiseData() {
        return new PCGBackgroundNoiseData();
    }

    /**
     * Create an instance of {@link PCGBackgroundNoiseDataList }
     * 
     */
    public PCGBackgroundNoiseDataList createPCGBackgroundNoiseDataList() {
        // Each list wrapper here holds one lazily created list and has no setter, so it is filled
        // through its getter.
        return new PCGBackgroundNoiseDataList();
    }

    /**
     * Create an instance of {@link PCGBncFilter }
     * 
     */
    public PCGBncFilter createPCGBncFilter() {
        return new PCGBncFilter();
    }

    /**
     * Create an instance of {@link PCGBncFilterList }
     * 
     */
    public PCGBncFilterList createPCGBncFilterList() {
        return new PCGBncFilterList();
    }

    /**
     * Create an instance of {@link PCGBncWavelengthList }
     * 
     */
    public PCGBncWavelengthList createPCGBncWavelengthList() {
        // Wavelengths are stored as boxed Double values. The list accepts null entries, which
        // callers must handle before unboxing.
        return new PCGBncWavelengthList();
    }

    /**
     * Create an instance of {@link PCGCircularRegion }
     * 
     */
    public PCGCircularRegion createPCGCircularRegion() {
        // Ra, Dec and Radius start null. Their XML element names are capitalized, unlike the
        // hyphenated lowercase names used elsewhere in this package.
        return new PCGCircularRegion();
    }

    /**
     * Create an instance of {@link PCGDiagnostic }
     * 
     */
    public PCGDiagnostic createPCGDiagnostic() {
        return new PCGDiagnostic();
    }

    /**
     * Create an instance of {@link PCGDiagnosticList }
     * 
     */
    public PCGDiagnosticList createPCGDiagnosticList() {
        return new PCGDiagnosticList();
    }

    /**
     * Create an instance of {@link PCGDuration }
     * 
     */
    public PCGDuration createPCGDuration() {
        return new PCGDuration();
    }

    /**
     * Create an instance of {@link PCGDvaData }
     * 
     */
    public PCGDvaData createPCGDvaData() {
        // All four fields start null, including the nested PCGTime and PCGAngle. Nothing is
        // prefilled.
        return new PCGDvaData();
    }

    /**
     * Create an instance of {@link PCGDvaOrientationWindowList }
     * 
     */
    public PCGDvaOrientationWindowList createPCGDvaOrientationWindowList() {
        return new PCGDvaOrientationWindowList();
    }

    /**
     * Create an instance of {@link PCGDvaResult }
     * 
     */
    public PCGDvaResult createPCGDvaResult() {
        // A new result has neither a window list nor a diagnostic. Either one or both can still be
        // null after unmarshalling if the XML omits them.
        return new PCGDvaResult();
    }

    /**
     * Create an instance of {@link PCGEphemeris }
     * 
     */
    public PCGEphemeris createPCGEphemeris() {
        return new PCGEphemeris();
    }

    /**
     * Create an instance of {@link PCGEphemerisResult }
     * 
     */
    public PCGEphemerisResult createPCGEphemerisResult() {
        // This has the same shape as the DVA result: an ephemeris paired with a diagnostic, both
        // null until set.
        return new PCGEphemerisResult();
    }

    /**
     * Create an instance of {@link PCGFilterList }
     * 
     */
    public PCGFilterList createPCGFilterList() {
        return new PCGFilterList();
    }

    /**
     * Create an instance of {@link PCGGuideStarLimits }
     * 
     */
    public PCGGuideStarLimits createPCGGuideStarLimits() {
        // Bright and faint start null, and the class checks no relation between the two limits.
        return new PCGGuideStarLimits();
    }

    /**
     * Create an instance of {@link PCGInstrument }
     * 
     */
    public PCGInstrument createPCGInstrument() {
        // The ID and the instrument JSON text start null. The JSON is held as a plain string and
        // is not parsed here.
        return new PCGInstrument();
    }

    /**
     * Create an instance of {@link PCGLink }
     * 
     */
    public PCGLink createPCGLink() {
        return new PCGLink();
    }

    /**
     * Create an instance of {@link PCGLinkList }
     * 
     */
    public PCGLinkList createPCGLinkList() {
        return new PCGLinkList();
    }

    /**
     * Create an instance of {@link PCGMovingTarget }
     * 
     */
    public PCGMovingTarget createPCGMovingTarget() {
        return new PCGMovingTarget();
    }

    /**
     * Create an instance of {@link PCGMovingTargetGuideStarUsability }
     * 
     */
    public PCGMovingTargetGuideStarUsability createPCGMovingTargetGuideStarUsability() {
        return new PCGMovingTargetGuideStarUsability();
    }

    /**
     * Create an instance of {@link PCGOrientTable }
     * 
     */
    public PCGOrientTable createPCGOrientTable() {
        return new PCGOrientTable();
    }

    /**
     * Create an instance of {@link PCGOrientationWindow }
     * 
     */
    public PCGOrientationWindow createPCGOrientationWindow() {
        return new PCGOrientationWindow();
    }

    /**
     * Create an instance of {@link PCGParameters }
     * 
     */
    public PCGParameters createPCGParameters() {
        return new PCGParameters();
    }

    /**
     * Create an instance of {@link PCGPhase }
     * 
     */
    public PCGPhase createPCGPhase() {
        return new PCGPhase();
    }

    /**
     * Create an instance of {@link PCGPointing }
     * 
     */
    public PCGPointing createPCGPointing() {
        return new PCGPointing();
    }

    /**
     * Create an instance of {@link PCGPointingAngleList }
     * 
     */
    public PCGPointingAngleList createPCGPointingAngleList() {
        return new PCGPointingAngleList();
    }

    /**
     * Create an instance of {@link PCGPointingList }
     * 
     */
    public PCGPointingList createPCGPointingList() {
        return new PCGPointingList();
    }

    /**
     * Create an instance of {@link PCGPointingStarList }
     * 
     */
    public PCGPointingStarList createPCGPointingStarList() {
        return new PCGPointingStarList();
    }

    /**
     * Create an instance of {@link PCGPointingStarListResult }
     * 
     */
    public PCGPointingStarListResult createPCGPointingStarListResult() {
        return new PCGPointingStarListResult();
    }

    /**
     * Create an instance of {@link PCGProcessID }
     * 
     */
    public PCGProcessID createPCGProcessID() {
        return new PCGProcessID();
    }

    /**
     * Create an instance of {@link PCGProperty }
     * 
     */
    public PCGProperty createPCGProperty() {
        return new PCGProperty();
    }

    /**
     * Create an instance of {@link PCGPropertyList }
     * 
     */
    public PCGPropertyList createPCGPropertyList() {
        return new PCGPropertyList();
    }

    /**
     * Create an instance of {@link PCGResult }
     * 
     */
    public PCGResult createPCGResult() {
        // Callers own each returned object, because the factory keeps no reference to it after
        // returning.
        return new PCGResult();
    }

    /**
     * Create an instance of {@link PCGSameSchedulingSet }
     * 
     */
    public PCGSameSchedulingSet createPCGSameSchedulingSet() {
        return new PCGSameSchedulingSet();
    }

    /**
     * Create an instance of {@link PCGSameSchedulingSetVisitCost }
     * 
     */
    public PCGSameSchedulingSetVisitCost createPCGSameSchedulingSetVisitCost() {
        return new PCGSameSchedulingSetVisitCost();
    }

    /**
     * Create an instance of {@link PCGSameSchedulingSetsList }
     * 
     */
    public PCGSameSchedulingSetsList createPCGSameSchedulingSetsList() {
        return new PCGSameSchedulingSetsList();
    }

    /**
     * Create an instance of {@link PCGStar }
     * 
     */
    public PCGStar createPCGStar() {
        return new PCGStar();
    }

    /**
     * Create an instance of {@link PCGStarList }
     * 
     */
    public PCGStarList createPCGStarList() {
        return new PCGStarList();
    }

    /**
     * Create an instance of {@link PCGStarListResult }
     * 
     */
    public PCGStarListResult createPCGStarListResult() {
        return new PCGStarListResult();
    }

    /**
     * Create an instance of {@link PCGTemplateList }
     * 
     */
    public PCGTemplateList createPCGTemplateList() {
        return new PCGTemplateList();
    }

    /**
     * Create an instance of {@link PCGTime }
     * 
     */
    public PCGTime createPCGTime() {
        return new PCGTime();
    }

    /**
     * Create an instance of {@link PCGTimeStamp }
     * 
     */
    public PCGTimeStamp createPCGTimeStamp() {
        return new PCGTimeStamp();
    }

    /**
     * Create an instance of {@link PCGTimeStampList }
     * 
     */
    public PCGTimeStampList createPCGTimeStampList() {
        return new PCGTimeStampList();
    }

    /**
     * Create an instance of {@link PCGUserSpecifiedGuideStar }
     * 
     */
    public PCGUserSpecifiedGuideStar createPCGUserSpecifiedGuideStar() {
        return new PCGUserSpecifiedGuideStar();
    }

    /**
     * Create an instance of {@link PCGV3PaRangeData }
     * 
     */
    public PCGV3PaRangeData createPCGV3PaRangeData() {
        return new PCGV3PaRangeData();
    }

    /**
     * Create an instance of {@link PCGV3PaRangeDataList }
     * 
     */
    public PCGV3PaRangeDataList createPCGV3PaRangeDataList() {
        return new PCGV3PaRangeDataList();
    }

    /**
     * Create an instance of {@link PCGVisit }
     * 
     */
    public PCGVisit createPCGVisit() {
        return new PCGVisit();
    }

    /**
     * Create an instance of {@link PCGVisitIDList }
     * 
     */
    public PCGVisitIDList createPCGVisitIDList() {
        return new PCGVisitIDList();
    }

    /**
     * Create an instance of {@link PCGVisitList }
     * 
     */
    public PCGVisitList createPCGVisitList() {
        return new PCGVisitList();
    }

    /**
     * Create an instance of {@link PCGVisitResult }
     * 
     */
    public PCGVisitResult createPCGVisitResult() {
        return new PCGVisitResult();
    }

    /**
     * Create an instance of {@link PCGVisitResultList }
     * 
     */
    public PCGVisitResultList createPCGVisitResultList() {
        return new PCGVisitResultList();
    }

    /**
     * Create an instance of {@link PCGWindow }
     * 
     */
    public PCGWindow createPCGWindow() {
        return new PCGWindow();
    }

    /**
     * Create an instance of {@link PCGWindowList }
     * 
     */
    public PCGWindowList createPCGWindowList() {
        return new PCGWindowList();
    }

}
