package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PCGVisit complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PCGVisit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="phase1-pcg-id" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="obs-id" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="pointings" type="{http://www.example.org/PCGMessaging}PCGPointingList"/>
 *         &lt;element name="initial-pointing" type="{http://www.example.org/PCGMessaging}PCGPointing" minOccurs="0"/>
 *         &lt;element name="final-pointing" type="{http://www.example.org/PCGMessaging}PCGPointing" minOccurs="0"/>
 *         &lt;element name="absolute-windows" type="{http://www.example.org/PCGMessaging}PCGAbsoluteWindowList"/>
 *         &lt;element name="precomputed-total-suitability" type="{http://www.example.org/PCGMessaging}PCGAbsoluteWindow" minOccurs="0"/>
 *         &lt;element name="precomputed-angle-suitability" type="{http://www.example.org/PCGMessaging}PCGAbsoluteWindow" minOccurs="0"/>
 *         &lt;element name="duration" type="{http://www.example.org/PCGMessaging}PCGDuration"/>
 *         &lt;element name="initial-overhead-duration" type="{http://www.example.org/PCGMessaging}PCGDuration" minOccurs="0"/>
 *         &lt;element name="execution-time" type="{http://www.example.org/PCGMessaging}PCGTime" minOccurs="0"/>
 *         &lt;element name="execution-angle" type="{http://www.example.org/PCGMessaging}PCGAngle" minOccurs="0"/>
 *         &lt;element name="phase" type="{http://www.example.org/PCGMessaging}PCGPhase"/>
 *         &lt;element name="abs-orients" type="{http://www.example.org/PCGMessaging}PCGAngleRangeList" minOccurs="0"/>
 *         &lt;element name="abs-orient-table" type="{http://www.example.org/PCGMessaging}PCGOrientTable" minOccurs="0"/>
 *         &lt;element name="position-angle-data" type="{http://www.example.org/PCGMessaging}PCGV3PaRangeDataList" minOccurs="0"/>
 *         &lt;element name="background-noise-data" type="{http://www.example.org/PCGMessaging}PCGBackgroundNoiseDataList" minOccurs="0"/>
 *         &lt;element name="visit-diagnostics" type="{http://www.example.org/PCGMessaging}PCGDiagnosticList" minOccurs="0"/>
 *         &lt;element name="moving-target-guide-star-usability" type="{http://www.example.org/PCGMessaging}PCGMovingTargetGuideStarUsability" minOccurs="0"/>
 *         &lt;element name="moss-planning-start" type="{http://www.example.org/PCGMessaging}PCGTime" minOccurs="0"/>
 *         &lt;element name="moss-planning-end" type="{http://www.example.org/PCGMessaging}PCGTime" minOccurs="0"/>
 *         &lt;element name="before" type="{http://www.example.org/PCGMessaging}PCGTime" minOccurs="0"/>
 *         &lt;element name="after" type="{http://www.example.org/PCGMessaging}PCGTime" minOccurs="0"/>
 *         &lt;element name="between" type="{http://www.example.org/PCGMessaging}PCGAbsoluteWindow" minOccurs="0"/>
 *         &lt;element name="user-specified-guide-star" type="{http://www.example.org/PCGMessaging}PCGUserSpecifiedGuideStar" minOccurs="0"/>
 *         &lt;element name="segment-guide-star" type="{http://www.example.org/PCGMessaging}boolean" minOccurs="0"/>
 *         &lt;element name="guide-star-limits" type="{http://www.example.org/PCGMessaging}PCGGuideStarLimits" minOccurs="0"/>
 *         &lt;element name="crowded-field" type="{http://www.example.org/PCGMessaging}boolean" minOccurs="0"/>
 *         &lt;element name="pcs-mode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="visit-type" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="moving-target" type="{http://www.example.org/PCGMessaging}PCGMovingTarget" minOccurs="0"/>
 *         &lt;element name="instrument" type="{http://www.example.org/PCGMessaging}PCGInstrument"/>
 *         &lt;element name="templates" type="{http://www.example.org/PCGMessaging}PCGTemplateList" minOccurs="0"/>
 *         &lt;element name="fgs-detector" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="background-noise-tolerance" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="external-target" type="{http://www.example.org/PCGMessaging}boolean" minOccurs="0"/>
 *         &lt;element name="generic-target" type="{http://www.example.org/PCGMessaging}boolean" minOccurs="0"/>
 *         &lt;element name="filter-names" type="{http://www.example.org/PCGMessaging}PCGFilterList"/>
 *         &lt;element name="bnc-filters" type="{http://www.example.org/PCGMessaging}PCGBncFilterList" minOccurs="0"/>
 *         &lt;element name="bnc-wavelengths" type="{http://www.example.org/PCGMessaging}PCGBncWavelengthList" minOccurs="0"/>
 *         &lt;element name="planning-visit" type="{http://www.example.org/PCGMessaging}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGVisit", propOrder = {
        "id",
        "phase1PcgId",
        "obsId",
        "pointings",
        "initialPointing",
        "finalPointing",
        "absoluteWindows",
        "precomputedTotalSuitability",
        "precomputedAngleSuitability",
        "duration",
        "initialOverheadDuration",
        "executionTime",
        "executionAngle",
        "phase",
        "absOrients",
        "absOrientTable",
        "positionAngleData",
        "backgroundNoiseData",
        "visitDiagnostics",
        "movingTargetGuideStarUsability",
        "mossPlanningStart",
        "mossPlanningEnd",
        "before",
        "after",
        "between",
        "userSpecifiedGuideStar",
        "segmentGuideStar",
        "guideStarLimits",
        "crowdedField",
        "pcsMode",
        "visitType",
        "movingTarget",
        "instrument",
        "templates",
        "fgsDetector",
        "backgroundNoiseTolerance",
        "externalTarget",
        "genericTarget",
        "filterNames",
        "bncFilters",
        "bncWavelengths",
        "planningVisit"
})
public class PCGVisit {

    // Field access means JAXB reads and writes these fields directly and ignores the accessors.
    // Logic added to a getter or setter therefore has no effect during marshalling or
    // unmarshalling. propOrder lists the Java field names in schema sequence order and fixes the
    // order elements are written in. Adding, removing or renaming a field without updating
    // propOrder makes JAXB reject the class when the context is built. Every field starts null,
    // and a null field produces no element on output. The schema requires ID, phase1-pcg-id,
    // pointings, absolute-windows, duration, phase, instrument and filter-names. Nothing in this
    // class enforces them, so even required values can be null.
    @XmlElement(name = "ID")
    protected String id;
    // phase1-pcg-id is required by the schema; obs-id, which follows, is optional.
    @XmlElement(name = "phase1-pcg-id")
    protected String phase1PcgId;
    @XmlElement(name = "obs-id")
    protected String obsId;
    // This field has no annotation, so its element name is the field name, pointings. The same
    // holds for duration, phase, before, after, between, instrument and templates, so renaming any
    // of them changes the XML.
    protected PCGPointingList pointings;
    // Both initial-pointing and final-pointing are optional and null when absent.
    @XmlElement(name = "initial-pointing")
    protected PCGPointing initialPointing;
    @XmlElement(name = "final-pointing")
    protected PCGPointing finalPointing;
    // absolute-windows is required by the schema, but the field is still null if the element was
    // missing from the input.
    @XmlElement(name = "absolute-windows")
    protected PCGAbsoluteWindowList absoluteWindows;
    // Both suitability elements are optional. They share the PCGAbsoluteWindow type with between,
    // and each is null when absent.
    @XmlElement(name = "precomputed-total-suitability")
    protected PCGAbsoluteWindow precomputedTotalSuitability;
    @XmlElement(name = "precomputed-angle-suitability")
    protected PCGAbsoluteWindow precomputedAngleSuitability;
    // duration is required; initial-overhead-duration is optional. Both use PCGDuration.
    protected PCGDuration duration;
    @XmlElement(name = "initial-overhead-duration")
    protected PCGDuration initialOverheadDuration;
    // execution-time and execution-angle are both optional and null when absent.
    @XmlElement(name = "execution-time")
    protected PCGTime executionTime;
    @XmlElement(name = "execution-angle")
    protected PCGAngle executionAngle;
    // phase is required by the schema; its element name is the field name.
    protected PCGPhase phase;
    // abs-orients, abs-orient-table, position-angle-data, background-noise-data and
    // visit-diagnostics are optional containers. Each field is null when its element is absent.
    @XmlElement(name = "abs-orients")
    protected PCGAngleRangeList absOrients;
    @XmlElement(name = "abs-orient-table")
    protected PCGOrientTable absOrientTable;
    // This container may be null. When it is present, its getV3PaRangeData() never returns null.
    @XmlElement(name = "position-angle-data")
    protected PCGV3PaRangeDataList positionAngleData;
    @XmlElement(name = "background-noise-data")
    protected PCGBackgroundNoiseDataList backgroundNoiseData;
    @XmlElement(name = "visit-diagnostics")
    protected PCGDiagnosticList visitDiagnostics;
    @XmlElement(name = "moving-target-guide-star-usability")
    protected PCGMovingTargetGuideStarUsability movingTargetGuideStarUsability;
    // moss-planning-start and moss-planning-end are optional and independent; either may be set
    // without the other.
    @XmlElement(name = "moss-planning-start")
    protected PCGTime mossPlanningStart;
    @XmlElement(name = "moss-planning-end")
    protected PCGTime mossPlanningEnd;
    // before, after and between are optional. Their element names are the field names.
    protected PCGTime before;
    protected PCGTime after;
    protected PCGAbsoluteWindow between;
    // Optional. When present, its fgsId may itself be null.
    @XmlElement(name = "user-specified-guide-star")
    protected PCGUserSpecifiedGuideStar userSpecifiedGuideStar;
    // Boolean wrapper rather than boolean, so each flag has three states: true, false, or null
    // when absent. The same applies to crowdedField, externalTarget, genericTarget and
    // planningVisit.
    @XmlElement(name = "segment-guide-star")
    protected Boolean segmentGuideStar;
    @XmlElement(name = "guide-star-limits")
    protected PCGGuideStarLimits guideStarLimits;
    @XmlElement(name = "crowded-field")
    protected Boolean crowdedField;
    // pcs-mode, visit-type and fgs-detector are plain strings. No set of allowed values is checked
    // here.
    @XmlElement(name = "pcs-mode")
    protected String pcsMode;
    @XmlElement(name = "visit-type")
    protected String visitType;
    @XmlElement(name = "moving-target")
    protected PCGMovingTarget movingTarget;
    // instrument is required by the schema; templates, which follows, is optional.
    protected PCGInstrument instrument;
    protected PCGTemplateList templates;
    @XmlElement(name = "fgs-detector")
    protected String fgsDetector;
    // Double wrapper, so an absent element reads as null, which is distinct from 0.0.
    @XmlElement(name = "background-noise-tolerance")
    protected Double backgroundNoiseTolerance;
    @XmlElement(name = "external-target")
    protected Boolean externalTarget;
    @XmlElement(name = "generic-target")
    protected Boolean genericTarget;
    // filter-names is required; bnc-filters and bnc-wavelengths are optional.
    @XmlElement(name = "filter-names")
    protected PCGFilterList filterNames;
    @XmlElement(name = "bnc-filters")
    protected PCGBncFilterList bncFilters;
    @XmlElement(name = "bnc-wavelengths")
    protected PCGBncWavelengthList bncWavelengths;
    @XmlElement(name = "planning-visit")
    protected Boolean planningVisit;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the phase1PcgId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPhase1PcgId() {
        return phase1PcgId;
    }

    /**
     * Sets the value of the phase1PcgId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhase1PcgId(String value) {
        this.phase1PcgId = value;
    }

    /**
     * Gets the value of the obsId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObsId() {
        return obsId;
    }

    /**
     * Sets the value of the obsId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setObsId(String value) {
        this.obsId = value;
    }

    /**
     * Gets the value of the pointings property.
     *
     * @return possible object is
     * {@link PCGPointingList }
     */
    public PCGPointingList getPointings() {
        return pointings;
    }

    /**
     * Sets the value of the pointings property.
     *
     * @param value allowed object is
     *              {@link PCGPointingList }
     */
    public void setPointings(PCGPointingList value) {
        // Stores the given reference, not a copy, so later changes to the passed list show up in
        // this visit.
        this.pointings = value;
    }

    /**
     * Gets the value of the initialPointing property.
     *
     * @return possible object is
     * {@link PCGPointing }
     */
    public PCGPointing getInitialPointing() {
        return initialPointing;
    }

    /**
     * Sets the value of the initialPointing property.
     *
     * @param value allowed object is
     *              {@link PCGPointing }
     */
    public void setInitialPointing(PCGPointing value) {
        this.initialPointing = value;
    }

    /**
     * Gets the value of the finalPointing property.
     *
     * @return possible object is
     * {@link PCGPointing }
     */
    public PCGPointing getFinalPointing() {
        return finalPointing;
    }

    /**
     * Sets the value of the finalPointing property.
     *
     * @param value allowed object is
     *              {@link PCGPointing }
     */
    public void setFinalPointing(PCGPointing value) {
        this.finalPointing = value;
    }

    /**
     * Gets the value of the absoluteWindows property.
     *
     * @return possible object is
     * {@link PCGAbsoluteWindowList }
     */
    public PCGAbsoluteWindowList getAbsoluteWindows() {
        // May return null even though the schema requires this element.
        return absoluteWindows;
    }

    /**
     * Sets the value of the absoluteWindows property.
     *
     * @param value allowed object is
     *              {@link PCGAbsoluteWindowList }
     */
    public void setAbsoluteWindows(PCGAbsoluteWindowList value) {
        this.absoluteWindows = value;
    }

    /**
     * Gets the value of the precomputedTotalSuitability property.
     *
     * @return possible object is
     * {@link PCGAbsoluteWindow }
     */
    public PCGAbsoluteWindow getPrecomputedTotalSuitability() {
        return precomputedTotalSuitability;
    }

    /**
     * Sets the value of the precomputedTotalSuitability property.
     *
     * @param value allowed object is
     *              {@link PCGAbsoluteWindow }
     */
    public void setPrecomputedTotalSuitability(PCGAbsoluteWindow value) {
        this.precomputedTotalSuitability = value;
    }

    /**
     * Gets the value of the precomputedAngleSuitability property.
     *
     * @return possible object is
     * {@link PCGAbsoluteWindow }
     */
    public PCGAbsoluteWindow getPrecomputedAngleSuitability() {
        return precomputedAngleSuitability;
    }

    /**
     * Sets the value of the precomputedAngleSuitability property.
     *
     * @param value allowed object is
     *              {@link PCGAbsoluteWindow }
     */
    public void setPrecomputedAngleSuitability(PCGAbsoluteWindow value) {
        this.precomputedAngleSuitability = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is
     * {@link PCGDuration }
     */
    public PCGDuration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is
     *              {@link PCGDuration }
     */
    public void setDuration(PCGDuration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the initialOverheadDuration property.
     *
     * @return possible object is
     * {@link PCGDuration }
     */
    public PCGDuration getInitialOverheadDuration() {
        return initialOverheadDuration;
    }

    /**
     * Sets the value of the initialOverheadDuration property.
     *
     * @param value allowed object is
     *              {@link PCGDuration }
     */
    public void setInitialOverheadDuration(PCGDuration value) {
        this.initialOverheadDuration = value;
    }

    /**
     * Gets the value of the executionTime property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getExecutionTime() {
        return executionTime;
    }

    /**
     * Sets the value of the executionTime property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setExecutionTime(PCGTime value) {
        this.executionTime = value;
    }

    /**
     * Gets the value of the executionAngle property.
     *
     * @return possible object is
     * {@link PCGAngle }
     */
    public PCGAngle getExecutionAngle() {
        return executionAngle;
    }

    /**
     * Sets the value of the executionAngle property.
     *
     * @param value allowed object is
     *              {@link PCGAngle }
     */
    public void setExecutionAngle(PCGAngle value) {
        this.executionAngle = value;
    }

    /**
     * Gets the value of the phase property.
     *
     * @return possible object is
     * {@link PCGPhase }
     */
    public PCGPhase getPhase() {
        return phase;
    }

    /**
     * Sets the value of the phase property.
     *
     * @param value allowed object is
     *              {@link PCGPhase }
     */
    public void setPhase(PCGPhase value) {
        this.phase = value;
    }

    /**
     * Gets the value of the absOrients property.
     *
     * @return possible object is
     * {@link PCGAngleRangeList }
     */
    public PCGAngleRangeList getAbsOrients() {
        return absOrients;
    }

    /**
     * Sets the value of the absOrients property.
     *
     * @param value allowed object is
     *              {@link PCGAngleRangeList }
     */
    public void setAbsOrients(PCGAngleRangeList value) {
        this.absOrients = value;
    }

    /**
     * Gets the value of the absOrientTable property.
     *
     * @return possible object is
     * {@link PCGOrientTable }
     */
    public PCGOrientTable getAbsOrientTable() {
        return absOrientTable;
    }

    /**
     * Sets the value of the absOrientTable property.
     *
     * @param value allowed object is
     *              {@link PCGOrientTable }
     */
    public void setAbsOrientTable(PCGOrientTable value) {
        this.absOrientTable = value;
    }

    /**
     * Gets the value of the positionAngleData property.
     *
     * @return possible object is
     * {@link PCGV3PaRangeDataList }
     */
    public PCGV3PaRangeDataList getPositionAngleData() {
        return positionAngleData;
    }

    /**
     * Sets the value of the positionAngleData property.
     *
     * @param value allowed object is
     *              {@link PCGV3PaRangeDataList }
     */
    public void setPositionAngleData(PCGV3PaRangeDataList value) {
        this.positionAngleData = value;
    }

    /**
     * Gets the value of the backgroundNoiseData property.
     *
     * @return possible object is
     * {@link PCGBackgroundNoiseDataList }
     */
    public PCGBackgroundNoiseDataList getBackgroundNoiseData() {
        return backgroundNoiseData;
    }

    /**
     * Sets the value of the backgroundNoiseData property.
     *
     * @param value allowed object is
     *              {@link PCGBackgroundNoiseDataList }
     */
    public void setBackgroundNoiseData(PCGBackgroundNoiseDataList value) {
        this.backgroundNoiseData = value;
    }

    /**
     * Gets the value of the visitDiagnostics property.
     *
     * @return possible object is
     * {@link PCGDiagnosticList }
     */
    public PCGDiagnosticList getVisitDiagnostics() {
        return visitDiagnostics;
    }

    /**
     * Sets the value of the visitDiagnostics property.
     *
     * @param value allowed object is
     *              {@link PCGDiagnosticList }
     */
    public void setVisitDiagnostics(PCGDiagnosticList value) {
        this.visitDiagnostics = value;
    }

    /**
     * Gets the value of the movingTargetGuideStarUsability property.
     *
     * @return possible object is
     * {@link PCGMovingTargetGuideStarUsability }
     */
    public PCGMovingTargetGuideStarUsability getMovingTargetGuideStarUsability() {
        return movingTargetGuideStarUsability;
    }

    /**
     * Sets the value of the movingTargetGuideStarUsability property.
     *
     * @param value allowed object is
     *              {@link PCGMovingTargetGuideStarUsability }
     */
    public void setMovingTargetGuideStarUsability(PCGMovingTargetGuideStarUsability value) {
        this.movingTargetGuideStarUsability = value;
    }

    /**
     * Gets the value of the mossPlanningStart property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getMossPlanningStart() {
        return mossPlanningStart;
    }

    /**
     * Sets the value of the mossPlanningStart property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setMossPlanningStart(PCGTime value) {
        this.mossPlanningStart = value;
    }

    /**
     * Gets the value of the mossPlanningEnd property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getMossPlanningEnd() {
        return mossPlanningEnd;
    }

    /**
     * Sets the value of the mossPlanningEnd property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setMossPlanningEnd(PCGTime value) {
        this.mossPlanningEnd = value;
    }

    /**
     * Gets the value of the before property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getBefore() {
        return before;
    }

    /**
     * Sets the value of the before property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setBefore(PCGTime value) {
        this.before = value;
    }

    /**
     * Gets the value of the after property.
     *
     * @return possible object is
     * {@link PCGTime }
     */
    public PCGTime getAfter() {
        return after;
    }

    /**
     * Sets the value of the after property.
     *
     * @param value allowed object is
     *              {@link PCGTime }
     */
    public void setAfter(PCGTime value) {
        this.after = value;
    }

    /**
     * Gets the value of the between property.
     *
     * @return possible object is
     * {@link PCGAbsoluteWindow }
     */
    public PCGAbsoluteWindow getBetween() {
        return between;
    }

    /**
     * Sets the value of the between property.
     *
     * @param value allowed object is
     *              {@link PCGAbsoluteWindow }
     */
    public void setBetween(PCGAbsoluteWindow value) {
        this.between = value;
    }

    /**
     * Gets the value of the userSpecifiedGuideStar property.
     *
     * @return possible object is
     * {@link PCGUserSpecifiedGuideStar }
     */
    public PCGUserSpecifiedGuideStar getUserSpecifiedGuideStar() {
        return userSpecifiedGuideStar;
    }

    /**
     * Sets the value of the userSpecifiedGuideStar property.
     *
     * @param value allowed object is
     *              {@link PCGUserSpecifiedGuideStar }
     */
    public void setUserSpecifiedGuideStar(PCGUserSpecifiedGuideStar value) {
        this.userSpecifiedGuideStar = value;
    }

    /**
     * Gets the value of the segmentGuideStar property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSegmentGuideStar() {
        // May return null. Use Boolean.TRUE.equals on the result rather than unboxing it in a
        // condition.
        return segmentGuideStar;
    }

    /**
     * Sets the value of the segmentGuideStar property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSegmentGuideStar(Boolean value) {
        this.segmentGuideStar = value;
    }

    /**
     * Gets the value of the guideStarLimits property.
     *
     * @return possible object is
     * {@link PCGGuideStarLimits }
     */
    public PCGGuideStarLimits getGuideStarLimits() {
        return guideStarLimits;
    }

    /**
     * Sets the value of the guideStarLimits property.
     *
     * @param value allowed object is
     *              {@link PCGGuideStarLimits }
     */
    public void setGuideStarLimits(PCGGuideStarLimits value) {
        this.guideStarLimits = value;
    }

    /**
     * Gets the value of the crowdedField property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isCrowdedField() {
        // Null when crowded-field was absent; unboxing it directly throws NullPointerException.
        return crowdedField;
    }

    /**
     * Sets the value of the crowdedField property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setCrowdedField(Boolean value) {
        this.crowdedField = value;
    }

    /**
     * Gets the value of the pcsMode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPcsMode() {
        return pcsMode;
    }

    /**
     * Sets the value of the pcsMode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPcsMode(String value) {
        this.pcsMode = value;
    }

    /**
     * Gets the value of the visitType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVisitType() {
        return visitType;
    }

    /**
     * Sets the value of the visitType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVisitType(String value) {
        this.visitType = value;
    }

    /**
     * Gets the value of the movingTarget property.
     *
     * @return possible object is
     * {@link PCGMovingTarget }
     */
    public PCGMovingTarget getMovingTarget() {
        return movingTarget;
    }

    /**
     * Sets the value of the movingTarget property.
     *
     * @param value allowed object is
     *              {@link PCGMovingTarget }
     */
    public void setMovingTarget(PCGMovingTarget value) {
        this.movingTarget = value;
    }

    /**
     * Gets the value of the instrument property.
     *
     * @return possible object is
     * {@link PCGInstrument }
     */
    public PCGInstrument getInstrument() {
        // May return null even though the schema requires instrument.
        return instrument;
    }

    /**
     * Sets the value of the instrument property.
     *
     * @param value allowed object is
     *              {@link PCGInstrument }
     */
    public void setInstrument(PCGInstrument value) {
        this.instrument = value;
    }

    /**
     * Gets the value of the templates property.
     *
     * @return possible object is
     * {@link PCGTemplateList }
     */
    public PCGTemplateList getTemplates() {
        return templates;
    }

    /**
     * Sets the value of the templates property.
     *
     * @param value allowed object is
     *              {@link PCGTemplateList }
     */
    public void setTemplates(PCGTemplateList value) {
        this.templates = value;
    }

    /**
     * Gets the value of the fgsDetector property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFgsDetector() {
        return fgsDetector;
    }

    /**
     * Sets the value of the fgsDetector property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFgsDetector(String value) {
        this.fgsDetector = value;
    }

    /**
     * Gets the value of the backgroundNoiseTolerance property.
     *
     * @return possible object is
     * {@link Double }
     */
    public Double getBackgroundNoiseTolerance() {
        // Null when background-noise-tolerance was absent; unboxing it throws
        // NullPointerException.
        return backgroundNoiseTolerance;
    }

    /**
     * Sets the value of the backgroundNoiseTolerance property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setBackgroundNoiseTolerance(Double value) {
        this.backgroundNoiseTolerance = value;
    }

    /**
     * Gets the value of the externalTarget property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isExternalTarget() {
        // Null when external-target was absent; check before unboxing.
        return externalTarget;
    }

    /**
     * Sets the value of the externalTarget property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setExternalTarget(Boolean value) {
        this.externalTarget = value;
    }

    /**
     * Gets the value of the genericTarget property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isGenericTarget() {
        // Null when generic-target was absent; check before unboxing.
        return genericTarget;
    }

    /**
     * Sets the value of the genericTarget property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setGenericTarget(Boolean value) {
        this.genericTarget = value;
    }

    /**
     * Gets the value of the filterNames property.
     *
     * @return possible object is
     * {@link PCGFilterList }
     */
    public PCGFilterList getFilterNames() {
        // May return null even though the schema requires filter-names.
        return filterNames;
    }

    /**
     * Sets the value of the filterNames property.
     *
     * @param value allowed object is
     *              {@link PCGFilterList }
     */
    public void setFilterNames(PCGFilterList value) {
        this.filterNames = value;
    }

    /**
     * Gets the value of the bncFilters property.
     *
     * @return possible object is
     * {@link PCGBncFilterList }
     */
    public PCGBncFilterList getBncFilters() {
        return bncFilters;
    }

    /**
     * Sets the value of the bncFilters property.
     *
     * @param value allowed object is
     *              {@link PCGBncFilterList }
     */
    public void setBncFilters(PCGBncFilterList value) {
        this.bncFilters = value;
    }

    /**
     * Gets the value of the bncWavelengths property.
     *
     * @return possible object is
     * {@link PCGBncWavelengthList }
     */
    public PCGBncWavelengthList getBncWavelengths() {
        return bncWavelengths;
    }

    /**
     * Sets the value of the bncWavelengths property.
     *
     * @param value allowed object is
     *              {@link PCGBncWavelengthList }
     */
    public void setBncWavelengths(PCGBncWavelengthList value) {
        this.bncWavelengths = value;
    }

    /**
     * Gets the value of the planningVisit property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPlanningVisit() {
        // Null when planning-visit was absent; check before unboxing.
        return planningVisit;
    }

    /**
     * Sets the value of the planningVisit property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPlanningVisit(Boolean value) {
        this.planningVisit = value;
    }

}
