package edu.belsavel.utilities;

import gov.nasa.gsfc.util.resources.InvalidTypeConversionException;
import gov.nasa.gsfc.util.resources.Resources;
import gov.nasa.gsfc.util.resources.XMLResourcesReader;

import java.util.HashMap;

/**
 * Mapping of Phase II aperture names to VTT aperture names.
 *
 */
public class ApertureMap {

    /**
     * Built on the first call to getInstance and then reused. Both maps are filled once from the
     * aperture resource file.
     */
    private static ApertureMap instance;

    // HashMap will have key as a Phase2Entry and value as
    // VTTApertureEntry for Phase2-To-VTT
    private HashMap phase2ToVtt = new HashMap();

    // HashMap will have key as a VTTApertureEntry and value as
    // Phase2Entry for VTT-To-Phase2
    private HashMap vttToPhase2 = new HashMap();

    private ApertureMap() {
        XMLResourcesReader xmlReader = new XMLResourcesReader();
        Resources apertureMapResources = xmlReader.readResources("/datafiles/ApertureMap.xml");
        Object[] apertureArray = new Object[] {};
        try {
            apertureArray = apertureMapResources.getDataValueAsArray("HstApertures");
        } catch (InvalidTypeConversionException e) {
            e.printStackTrace();
            // If the aperture list cannot be read, the maps stay empty and lookups find nothing.
            return;
        }

        for (int i = 0; i < apertureArray.length; i++) {
            processEntry((Resources) apertureArray[i]);
        }
    }

    public static ApertureMap getInstance() {
        if (instance == null) {
            instance = new ApertureMap();
        }

        return instance;
    }

    /**
     *
     * Return VTT aperture name, given PI aperture name and VTT instrument
     * and configuration names.
     *
     * @param piName String name of aperture as given by PI.
     * @param vttInstrument String instrument name used by VTT to
     * identify aperture.
     * @param vttConfiguration String configuration name used by VTT to
     * identify aperture.
     * @return VTT aperture name.
     */
    public String getVTTApertureName(String piName, String vttInstrument,
            String vttConfiguration) {
        // A fresh key is built for each lookup, so a match depends on the equals and hashCode of
        // Phase2Entry and VTTApertureEntry.
        Phase2Entry entry = new Phase2Entry(piName, vttInstrument, vttConfiguration);
        VTTApertureEntry vttEntry = (VTTApertureEntry) phase2ToVtt.get(entry);
        if (vttEntry != null) {
            return vttEntry.getApertureName();
        }

        return null;
    }

    /**
     *
     * Given a VTT instrument and configuration name, return the corresponding
     * aperture.
     *
     * @param vttInstrument String holding instrument name in VTT taxonomy.
     * @param vttConfiguration String holding configuration name in VTT taxonomy.
     * @return VTT Aperture object for the given instrument and configuration.
     */
    public VTTApertureEntry getVTTAperture(String vttInstrument,
            String vttConfiguration) {
        VTTApertureEntry vttEntry = new VTTApertureEntry(vttInstrument,
                vttConfiguration);
        // The probe only finds the Phase II entry. The returned VTTApertureEntry is the stored
        // instance from the forward map, not the probe.
        Phase2Entry phase2Entry = (Phase2Entry) vttToPhase2.get(vttEntry);
        return (VTTApertureEntry) phase2ToVtt.get(phase2Entry);
    }

    /**
     * Return Phase II aperture name, given VTT instrument and configuration
     * names.
     *
     * @param vttInstrument String, VTT name for instrument with aperture
     * @param vttConfiguration String VTT name for configuration with aperture
     * @return String Phase II name for desired aperture, or null if there is no match.
     */
    public String getPhase2ApertureName(String vttInstrument,
            String vttConfiguration) {
        VTTApertureEntry vttEntry = new VTTApertureEntry(vttInstrument,
                vttConfiguration);
        Phase2Entry phase2Entry = (Phase2Entry) vttToPhase2.get(vttEntry);
        return phase2Entry != null ? phase2Entry.getAperture() : null;
    }

    private void processEntry(Resources entryResources) {
        VTTApertureEntry vttEntry = null;
        Phase2Entry phase2Entry = null;
        try {
            vttEntry = (VTTApertureEntry) entryResources.getDataValueAsResourceable("VTTAperture", VTTApertureEntry.class);
            phase2Entry = (Phase2Entry) entryResources.getDataValueAsResourceable("Phase2Aperture", Phase2Entry.class);
        } catch (InvalidTypeConversionException e) {
            e.printStackTrace();
        }

        // Each pair goes into both maps so that either side can be looked up. A later entry with
        // an equal key replaces the earlier one in that map.
        phase2ToVtt.put(phase2Entry, vttEntry);
        vttToPhase2.put(vttEntry, phase2Entry);
    }
}
