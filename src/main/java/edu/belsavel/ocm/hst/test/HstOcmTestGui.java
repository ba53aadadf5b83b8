package edu.belsavel.ocm.hst.test;

import edu.belsavel.ocm.Availability;
import edu.belsavel.ocm.InferenceResults;
import edu.belsavel.ocm.hst.HstConstraintManager;
import edu.belsavel.ocm.hst.HstExposureConstraintContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Test frame that feeds the combo box selections into an HstExposureConstraintContext and refills
 * every box from what the context infers. BLANK marks an unset box, and several checks against it
 * compare by identity, so in those places only the BLANK instance itself counts as unset.
 */
public class HstOcmTestGui extends JFrame {
    // A Random String to represent a no value chosen Indicator
    public static String BLANK = "<BLANK>".intern();
    // Numbers of GUI elements needed for different map attributes
    // Note: 1 extra row for their header and button
    public static int SPEC_EL_ITEMS = 2;
    /**
     * These are counts of key/value chooser pairs per map attribute. A map panel uses count / 2 +
     * 1 grid rows of two cells. For example, 4 pairs give 3 rows holding the label, the four pairs
     * and the button. Keep these counts even so the cells fill exactly.
     */
    public static int SPEC_REQ_ITEMS = 4;
    public static int OP_PARAM_ITEMS = 4;
    
    private HstConstraintManager fOcm;
    HstExposureConstraintContext fExpContext;
    
    // Combo Boxes and their Matching Buttons
    private HashMap fChoosers;
    /**
     * Keyed like the map entries in fChoosers, attribute name plus index. The subchooser under a
     * key holds the value for the key chosen in the matching chooser.
     */
    private HashMap fSubchoosers;
    /**
     * Maps each "List Illegal" button to the attribute it reports on.
     */
    private HashMap fIllegals;
    private JButton fClearIllegalButton;
    private JComboBox fAvailabilityChooser;
    private JLabel fAvailabilityLabel;
    private JPanel fAvailabilityPanel;
    
    // Event Listeners
    private ActionListener fIllegalsListener;
    private ItemListener fComboListener;
    
    public HstOcmTestGui() throws Exception {
        super("HST OCM Test GUI (XML)");
        fOcm = HstConstraintManager.getInstance();
        fChoosers = new HashMap();
        fSubchoosers = new HashMap();
        fIllegals = new HashMap();
        fClearIllegalButton = new JButton("Clear Illegal values");
        // Clearing changes the context directly, so the boxes are refilled from the context's
        // values (true) rather than from their current selections.
        fClearIllegalButton.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                fExpContext.clearIllegalAttributes();
                // Remove the Combo Box Listeners to prevent loops
                // and low repainting
                removeItemListeners();
                
                // Update all elements
                updateChooser(fExpContext.INSTRUMENT_ATTRIBUTE, true);
                updateChooser(fExpContext.CONFIG_ATTRIBUTE, true);
                updateChooser(fExpContext.CORONOGRAPHY_ATTRIBUTE, true);
                updateChooser(fExpContext.SCIENCE_MODE_ATTRIBUTE, true);
                updateChooser(fExpContext.MODE_ATTRIBUTE, true);
                updateChooser(fExpContext.APERTURE_ATTRIBUTE, true);
                updateChooser(fExpContext.CALIB_TARG_ATTRIBUTE, true);
                updateChooser(fExpContext.EXP_TIME_ATTRIBUTE, true);
                updateChooser(fExpContext.WAVELENGTH_ATTRIBUTE, true);
                
                // Re-add all Listeners
                addItemListeners();
            }
        });
        
        fAvailabilityChooser = new JComboBox();
        fAvailabilityLabel = new JLabel("Availability:");
        fAvailabilityPanel = new JPanel();
        
        // Now create the instance of the anonymous class
        fIllegalsListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String attribute = (String) fIllegals.get(e.getSource());
                InferenceResults ir = fExpContext.getInferenceResults(attribute);
                // Instrument is not inferred, so it has no results and no illegal values
                popupIllegals(ir != null ? ir : new InferenceResults(attribute));
            }
        };
        fComboListener = new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                // A selection change fires DESELECTED for the old item and SELECTED for the new
                // one. Acting on SELECTED alone gives one update per change.
                if(itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    updateExpContext();
                }
            }
        };
        
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Create out ExposureContext that will handle most of the stuff
        fExpContext = new HstExposureConstraintContext(fOcm);
        
        // Load the Availability Chooser
        fAvailabilityPanel.add(fAvailabilityLabel);
        fAvailabilityPanel.add(fAvailabilityChooser);
        // Fill the Combo Box
        fAvailabilityChooser.addItem("SUPPORTED");
        fAvailabilityChooser.addItem("AVAILABLE");
        fAvailabilityChooser.addItem("RESTRICTED");
        
        // Grid Layout for our whole frame
        getContentPane().setLayout(new GridBagLayout());
        
        int row = 0;
        int col = 0;
        // Create Clear Illegal Values button
        GridBagAdder.add(getContentPane(), fClearIllegalButton, col, row, 3, 1);
        row++;
        // Create Availability Chooser
        GridBagAdder.add(getContentPane(), fAvailabilityPanel, col, row, 3, 1);
        row++;
        
        // Create a Single, then loop through and create the rest
        JPanel temp;
        // Instrument gets its own row ahead of the loop, directly under the availability panel.
        temp =
        createAttributeGuiElements(fExpContext.INSTRUMENT_ATTRIBUTE);
        GridBagAdder.add(getContentPane(), temp, col, row, 3, 1);
        row++;
        
        for(int i = 0; i < fExpContext.ATTRIBUTE_LIST.length; i++) {
            // Get Size
            int size = 1;
            String attribute = fExpContext.ATTRIBUTE_LIST[i];
            if(fExpContext.isMapAttribute(attribute)) {
                temp = createMapAttributeGuiElements(attribute);
                // A map panel takes as many rows as its own GridLayout, e.g. OP_PARAM_ITEMS 4
                // gives 4 / 2 + 1 = 3.
                size = getMapAttributeGuiSize(attribute) / 2 + 1;
            } else {
                // Less Complicated, single combo box
                temp = createAttributeGuiElements(attribute);
            }
            GridBagAdder.add(getContentPane(), temp, col, row, 3, size);
            // row advances by the height just used, so the next panel starts below this one.
            row+= size;
        }
        // Update our Context
        updateExpContext();
        // The updateExpContext call just before this fills every box for the first time. It is
        // also where item listeners are first attached; until then no box has one.
        pack();
        // Make the GUI Appear
        setVisible(true);
    }
    
    // Helper class to Handle Boiler Plate Gridbag Layout Code
    static class GridBagAdder {
        /**
         * One shared constraints object. GridBagLayout copies the constraints when a component is
         * added, and every field used is reset on each call, so nothing carries over between
         * calls. Use it from one thread at a time.
         */
        static GridBagConstraints CONS = new GridBagConstraints();
        
        public static void add(Container cont, Component comp, int gridx, int gridy,
                int width, int height) {
            CONS.gridx = gridx;
            CONS.gridy = gridy;
            CONS.gridwidth = width;
            CONS.gridheight = height;
            CONS.weightx = 0.0;
            CONS.weighty = 0.0;
            CONS.fill = GridBagConstraints.HORIZONTAL;
            CONS.anchor = GridBagConstraints.CENTER;
            cont.add(comp, CONS);
        }
    }
    
    /**
     * Must pair with removeItemListeners. Calling it twice without a removal registers
     * fComboListener twice on a box, and each selection would then run updateExpContext twice.
     */
    final void addItemListeners() {
        fAvailabilityChooser.addItemListener(fComboListener);
        Iterator values = fChoosers.values().iterator();
        while(values.hasNext()) {
            JComboBox temp = (JComboBox) values.next();
            temp.addItemListener(fComboListener);
        }
        // Subchoosers too
        values = fSubchoosers.values().iterator();
        while(values.hasNext()) {
            JComboBox temp = (JComboBox) values.next();
            temp.addItemListener(fComboListener);
        }
    }
    
    /**
     * Removing a listener that is not registered does nothing, so this is harmless before the
     * first addItemListeners.
     */
    final void removeItemListeners() {
        fAvailabilityChooser.removeItemListener(fComboListener);
        Iterator values = fChoosers.values().iterator();
        while(values.hasNext()) {
            JComboBox temp = (JComboBox) values.next();
            temp.removeItemListener(fComboListener);
        }
        // Subchoosers too
        values = fSubchoosers.values().iterator();
        while(values.hasNext()) {
            JComboBox temp = (JComboBox) values.next();
            temp.removeItemListener(fComboListener);
        }
    }
    
    // Convenience method
    private JPanel createAttributeGuiElements(String attribute) {
        JPanel panel = new JPanel();
        JLabel JLab = new JLabel(attribute + ":");
        JComboBox JCB = new JComboBox();
        // Set editable for some very agressive debugging
        JCB.setEditable(true);
        // Single attributes are keyed by their plain name. Map attributes share this map under
        // name plus index (see createMapAttributeSubpanel).
        fChoosers.put(attribute, JCB);
        JButton JB = new JButton("List Illegal " + attribute + "s");
        fIllegals.put(JB, attribute);
        panel.add(JLab);
        panel.add(JCB);
        JB.addActionListener(fIllegalsListener);
        panel.add(JB);
        return panel;
    }
    
    private int getMapAttributeGuiSize(String attribute) {
        int size;
        // Attributes are matched by reference to the context's constants, so the argument must be
        // that same String instance. Anything other than the two named attributes gets
        // OP_PARAM_ITEMS.
        if(attribute == fExpContext.SPEC_ELEM_ATTRIBUTE) {
            size = SPEC_EL_ITEMS;
        } else {
            if(attribute == fExpContext.EXP_SR_ATTRIBUTE) {
                size = SPEC_REQ_ITEMS;
            } else {
                size = OP_PARAM_ITEMS;
            }
        }
        return size;
    }
    
    // Convenience method
    private JPanel createMapAttributeGuiElements(String attribute) {
        JPanel panel = new JPanel();
        // Need things two per row
        JLabel JLab = new JLabel(attribute + "s:");
        // Find out how many rows we will need
        int size = getMapAttributeGuiSize(attribute);
        // Need Vertical Spacer
        panel.setLayout(new GridLayout(size / 2 + 1, 2));
        // The grid holds the label, size subpanels and the button: size + 2 cells in size / 2 + 1
        // rows of 2. For example, 2 pairs fill 2 rows exactly.
        panel.add(JLab);
        for(int i = 0; i < size; i++) {
            JPanel temp = createMapAttributeSubpanel(attribute, i);
            panel.add(temp);
        }
        // Add a button too
        JButton JB = new JButton("List Illegal " + attribute + "s");
        fIllegals.put(JB, attribute);
        JB.addActionListener(fIllegalsListener);
        panel.add(JB);
        return panel;
    }
    
    private JPanel createMapAttributeSubpanel(String attribute, int num) {
        JPanel panel = new JPanel();
        JComboBox JCB = new JComboBox();
        // For debugging we want editable bxoes
        JCB.setEditable(true);
        // num is 0-based and appended to the name, e.g. attribute "X" with num 1 gives "X1".
        // Chooser and subchooser share that key, so a pair sits at the same index in both maps.
        fChoosers.put(attribute + num, JCB);
        JComboBox JCB2 = new JComboBox();
        // For debugging we want editable bxoes
        JCB2.setEditable(true);
        fSubchoosers.put(attribute + num, JCB2);
        panel.add(JCB);
        panel.add(JCB2);
        return panel;
    }
    
    // This does the underlying table work & builds it
    private void popupIllegals(InferenceResults ir) {
        // Create our (self contained) Pop up Table
        new IllegalTable(ir);
    }
    
    /**
     * Each call with errors opens a new non-modal dialog, and earlier ones stay open. Errors are
     * listed one per line in the error map's order, which is unspecified.
     */
    private void popupErrors(HstExposureConstraintContext expContext) {
        Collection errors = expContext.getErrors().values();
        if(!errors.isEmpty()) {
            String allErrors = "";
            Iterator err = errors.iterator();
            while(err.hasNext()) {
                String error = (String) err.next();
                // Add a line return
                error = error + "\n";
                allErrors += error;
            }
            // Set up a dialog
            JDialog errDialog = new JDialog();
            JTextArea errorsText = new JTextArea(allErrors);
            errDialog.getContentPane().add(errorsText);
            errDialog.setTitle("ERRORS");
            errDialog.setSize(500,200);
            errDialog.setModal(false);
            errDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            errDialog.setVisible(true);
        }
    }
    
    // Helper method to update choosers in one line
    private void updateChooser(String attribute) {
        // false keeps whatever the box currently shows.
        updateChooser(attribute, false);
    }
    
    final void updateChooser(String attribute, boolean replace) {
        // replace is passed on as readValFromContext: true takes the value from the context
        // instead of the box.
        updateChooser(attribute, (JComboBox) fChoosers.get(attribute), replace);
    }
    
    // Updates a combo box
    private void updateChooser(String attribute, JComboBox jcb,
            boolean readValFromContext) {
        
        // Rebuilds the box as BLANK, then the kept value, then the context's candidates minus the
        // kept value, so the kept value appears once and stays selected. removeAllItems and
        // addItem fire item events, so callers detach the listeners first.
        String currentVal;
        
        // An editable box returns typed text here as well as listed items.
        if(readValFromContext == false) {
            currentVal = (String) jcb.getSelectedItem();
        } else {
            currentVal = fExpContext.getAttributeValueAsString(attribute);
        }
        
        // Clear
        jcb.removeAllItems();
        // Always add a blank
        jcb.addItem(BLANK);
        
        // If our value is already null, we won't add it back, otherwise
        // We keep it and indicate that that was our previous selection
        if(currentVal == null) {
            // Make <BLANK> selected
            jcb.setSelectedItem(BLANK);
        } else {
            // If the current value is blank, we don't add it
            if(!currentVal.equals(BLANK)) {
                jcb.addItem(currentVal);
            }
            // Select the item that was selected before, so it does not automatically
            // jump to the top.
            jcb.setSelectedItem(currentVal);
        }
        
        Set inferences;
        // Instrument always lists every legal name, and config falls back to legal names when
        // nothing is inferred. Every other attribute relies on getInferredElements returning a
        // set, since a null one throws NullPointerException at the iterator below.
        if(attribute == fExpContext.INSTRUMENT_ATTRIBUTE) {
            inferences = fExpContext.getLegalElementNames(attribute);
        } else {
            if(attribute == fExpContext.CONFIG_ATTRIBUTE) {
                // First try the inferred elements, fall back to the legal names
                inferences = fExpContext.getInferredElements(attribute);
                if(inferences.isEmpty()) {
                    inferences = fExpContext.getLegalElementNames(attribute);
                }
            } else {
                inferences = fExpContext.getInferredElements(attribute);
            }
        }
        
        Iterator inferencesIt = inferences.iterator();
        
        // Add the rest and make the original pick be selected
        while(inferencesIt.hasNext()) {
            String temp = (String) inferencesIt.next();
            // Debug output appears only when the system property ocm.debug is exactly "yes"; main
            // sets it to empty.
            if(System.getProperty("ocm.debug","").equals("yes")) {
                System.out.println("Adding to " + attribute +" Chooser: " + temp);
            }
            // Add and select our current one
            if(!temp.equals(currentVal)) {
                jcb.addItem(temp);
            }
        }
    }
    
    // This updates all the stuff that has keys and vals
    private void updateMapChooser(String attribute) {
        // Walks index 0, 1, 2 and so on until no chooser exists under name plus index. A key
        // chooser is refilled only while unset (null or BLANK), so a chosen key and its list are
        // left as they are. The subchooser is refreshed every time, using the key read before any
        // refill.
        int i = 0;
        // We need to find out if there is an element in this set at this
        // and if it is not currently set to the first one.
        // If it is not currently set to the first one, we leave it that way,
        // But we also still add stuff to it
        // Since we don't know how many this has, we continue until we get a
        // null back
        boolean stop = false;
        while(!stop) {
            JComboBox jcb =
            (JComboBox) fChoosers.get(attribute + i);
            if(jcb != null) {
                String currentVal = (String) jcb.getSelectedItem();
                if(currentVal == null || currentVal == BLANK) {
                    // Then this is the first time for us, so we need to set us up
                    updateChooser(attribute, jcb, false);
                }
                updateSubchooser(attribute, currentVal, i);
                i++;
            } else {
                // We are done
                stop = true;
            }
        }
    }
    
    /**
     * Precondition: a subchooser exists under attribute + i. It is rebuilt with the kept item
     * first, then BLANK so the pair can be cleared, then the legal values for key minus the kept
     * item. With nothing selected, only BLANK precedes the values.
     */
    private void updateSubchooser(String attribute, String key, int i) {
        if(System.getProperty("ocm.debug","").equals("yes")) {
            System.out.println("Updating for " + attribute+" = " + key);
        }
        JComboBox jcb =
        (JComboBox) fSubchoosers.get(attribute + i);
        String currentItem = (String) jcb.getSelectedItem();
        
        // Remove All
        jcb.removeAllItems();
        // Add and select a blank if nothing was selected
        if(currentItem == null) {
            jcb.addItem(BLANK);
            jcb.setSelectedItem(BLANK);
        }
        // Or if our current item was something interesting, add and select it
        if(currentItem != null) {
            jcb.addItem(currentItem);
            // Allow nulls
            if(!currentItem.equals(BLANK)) {
                jcb.addItem(BLANK);
            }
            jcb.setSelectedItem(currentItem);
        }
        
        // The values offered depend on the key in the matching chooser, so changing the key
        // changes this list on the next update.
        InferenceResults ir = fExpContext.getInferenceResults(attribute);
        InferenceResults sir = ir.getLegalSubInferenceResult(key);
        Set inferences = sir.getLegalValues();
        
        Iterator inferencesIt = inferences.iterator();
        
        // Add the rest and make the original pick be selected
        while(inferencesIt.hasNext()) {
            String temp = (String) inferencesIt.next();
            if(System.getProperty("ocm.debug","").equals("yes")) {
                System.out.println("Adding to " + attribute +"=" + key +" Chooser: " + temp);
            }
            // Add and select our current one
            if(!temp.equals(currentItem)) {
                jcb.addItem(temp);
            }
        }
    }
    
    // ****Begin Functional Methods
    // Gets the value of a typical GUI element
    private String getStringSelection(String attribute) {
        // Returns null for an empty box, and may return typed text since the boxes are editable.
        JComboBox jcb = (JComboBox) fChoosers.get(attribute);
        // Nothing much to do here
        return (String) jcb.getSelectedItem();
    }
    
    // Slightly more complicated here.. this gets the values from the GUI for
    // Each specified key-value pair, and sub pair if necessary, returns it in a
    // hashmap
    private HashMap getMapSelection(String attribute) {
        // Never returns null; with nothing chosen the map is empty.
        HashMap map = new HashMap();
        // Scanning stops at the first missing index. Choosers with a null or BLANK key are
        // skipped, but scanning continues past them.
        int i = 0;
        JComboBox jcb =
        (JComboBox) fChoosers.get(attribute + i);
        // Read all values
        while(jcb != null) {
            // SPEC_ELEM entries are keyed by the 1-based chooser position, so an unset chooser
            // leaves a gap: first blank and second "x" gives {2="x"}. Other maps pair the key with
            // the subchooser's selection, stored as it is, BLANK or null included.
            String key = (String) jcb.getSelectedItem();
            // Ignore Nulls and <BLANK>
            if(key != null && !key.equals(BLANK)) {
                // Specific: SPEC_ELEM is a special case, we want 1 based indexing
                // in our HashMap
                if(attribute == fExpContext.SPEC_ELEM_ATTRIBUTE) {
                    // Key by the 1 based position of the chooser
                    map.put(new Integer(i + 1), key);
                } else {
                    // Get the subvalue
                    JComboBox jcb2 =
                    (JComboBox) fSubchoosers.get(attribute + i);            
                    String subKey = (String) jcb2.getSelectedItem();
                    map.put(key, subKey);
                }
            } // We are null, continue to test next
            i++;
            jcb =
            (JComboBox) fChoosers.get(attribute + i);
        }
        return map;
    }
    
    // This is where the magic happens.  Incoming data is got from the GUI
    // and then fed to the HST OCM Exposure Context to be processed.  Once this is
    // done, the infered choices from the context are read into the GUI, and the
    // GUI is refreshed.
    private void updateExpContext() {
        // Start with the availability
        Availability a = Availability.values()[fAvailabilityChooser.getSelectedIndex()];
        // Availability is built from the selected index (see the item order in the constructor).
        // It is set only when it differs, so an unchanged availability is not passed to the
        // context again.
        if(a.compare(fExpContext.getAvailability()) != 0) {
            // Update if it is different
            fExpContext.setAvailability(a);
        }
        
        // This is the hashmap we fill with data both Map and Non Map
        HashMap newSelfData = new HashMap(16);
        
        // Get in all of our easier to send in elements
        String instrumentAttribute = getStringSelection(fExpContext.INSTRUMENT_ATTRIBUTE);
        String configAttribute = getStringSelection(fExpContext.CONFIG_ATTRIBUTE);
        String coronographyAttribute = getStringSelection(fExpContext.CORONOGRAPHY_ATTRIBUTE);
        String scienceModeAttribute = getStringSelection(fExpContext.SCIENCE_MODE_ATTRIBUTE);
        String modeAttribute =
        getStringSelection(fExpContext.MODE_ATTRIBUTE);
        String apertureAttribute =
        getStringSelection(fExpContext.APERTURE_ATTRIBUTE);
        String calibTargetAttribute =
        getStringSelection(fExpContext.CALIB_TARG_ATTRIBUTE);
        String expTimeAttribute =
        getStringSelection(fExpContext.EXP_TIME_ATTRIBUTE);
        String waveLengthAttribute =
        getStringSelection(fExpContext.WAVELENGTH_ATTRIBUTE);
        
        // Now try to take in our three maps
        HashMap specElemMap = getMapSelection(fExpContext.SPEC_ELEM_ATTRIBUTE);
        HashMap opParamsMap = getMapSelection(fExpContext.OP_PARAM_ATTRIBUTE);
        HashMap specReqMap = getMapSelection(fExpContext.EXP_SR_ATTRIBUTE);
        
        // newSelfData is rebuilt on every call, so a box set back to BLANK drops its attribute,
        // and setSelf receives the whole current selection rather than a change.
        if(System.getProperty("ocm.debug","").equals("yes")) {
            System.out.println("Here are the items selected:" +
                    "\n    " + instrumentAttribute +
                    " " + configAttribute +
                    " " + coronographyAttribute +
                    " " + scienceModeAttribute +
                    " " + modeAttribute +
                    " " + apertureAttribute +
                    " " + calibTargetAttribute +
                    " " + specElemMap +
                    " " + expTimeAttribute +
                    " " + waveLengthAttribute +
                    " " + opParamsMap +
                    " " + specReqMap);
        }
        // Add the ones we have something valid for
        if(instrumentAttribute != null &&
                instrumentAttribute != BLANK) {
            newSelfData.put(fExpContext.INSTRUMENT_ATTRIBUTE,
                    instrumentAttribute);
        }
        if(configAttribute != null
                && configAttribute != BLANK) {
            newSelfData.put(fExpContext.CONFIG_ATTRIBUTE,
                    configAttribute);
        }
        
        if(coronographyAttribute != null &&
                coronographyAttribute != BLANK) {
            newSelfData.put(fExpContext.CORONOGRAPHY_ATTRIBUTE,
                    coronographyAttribute);
        }
        
        if(scienceModeAttribute != null &&
                scienceModeAttribute != BLANK) {
            newSelfData.put(fExpContext.SCIENCE_MODE_ATTRIBUTE,
                    scienceModeAttribute);
        }
        
        if(modeAttribute != null &&
                modeAttribute != BLANK) {
            newSelfData.put(fExpContext.MODE_ATTRIBUTE,
                    modeAttribute);
        }
        if(apertureAttribute != null &&
                apertureAttribute != BLANK) {
            newSelfData.put(fExpContext.APERTURE_ATTRIBUTE,
                    apertureAttribute);
        }
        
        if(calibTargetAttribute != null &&
                calibTargetAttribute != BLANK) {
            newSelfData.put(fExpContext.CALIB_TARG_ATTRIBUTE,
                    calibTargetAttribute);
        }
        if(expTimeAttribute != null &&
                expTimeAttribute != BLANK) {
            newSelfData.put(fExpContext.EXP_TIME_ATTRIBUTE,
                    expTimeAttribute);
        }
        
        if(waveLengthAttribute != null &&
                waveLengthAttribute != BLANK) {
            newSelfData.put(fExpContext.WAVELENGTH_ATTRIBUTE,
                    waveLengthAttribute);
        }
        
        // getMapSelection never returns null, so all three maps are always sent, empty when
        // nothing is chosen.
        if(specElemMap != null) {
            newSelfData.put(fExpContext.SPEC_ELEM_ATTRIBUTE,specElemMap);
        }
        if(opParamsMap != null) {
            newSelfData.put(fExpContext.OP_PARAM_ATTRIBUTE,opParamsMap);
        }
        if(specReqMap != null) {
            newSelfData.put(fExpContext.EXP_SR_ATTRIBUTE,specReqMap);
        }
        
        // Add the new Data to the HST OCM Exposure Constraint Context
        fExpContext.setSelf(newSelfData);
        
        // First let's get rid of the ItemListeners on the items
        // because we will be updating all of the combo boxs and don't want to
        // Update more than we have to
        removeItemListeners();
        
        // Now we will update our GUI elements with the new found knowledge,
        // keeping the values currently selected in the choosers
        updateChooser(fExpContext.INSTRUMENT_ATTRIBUTE);
        // Listeners must stay off through all these refills. removeAllItems and the first addItem
        // on an empty box change the selection and fire SELECTED, which would call
        // updateExpContext again from inside this call.
        updateChooser(fExpContext.CONFIG_ATTRIBUTE);
        updateChooser(fExpContext.CORONOGRAPHY_ATTRIBUTE);
        updateChooser(fExpContext.SCIENCE_MODE_ATTRIBUTE);
        updateChooser(fExpContext.MODE_ATTRIBUTE);
        updateChooser(fExpContext.APERTURE_ATTRIBUTE);
        updateMapChooser(fExpContext.SPEC_ELEM_ATTRIBUTE);
        updateChooser(fExpContext.CALIB_TARG_ATTRIBUTE);
        updateChooser(fExpContext.EXP_TIME_ATTRIBUTE);
        updateChooser(fExpContext.WAVELENGTH_ATTRIBUTE);
        updateMapChooser(fExpContext.OP_PARAM_ATTRIBUTE);
        updateMapChooser(fExpContext.EXP_SR_ATTRIBUTE);
        
        // Now re-add the ones we removed
        addItemListeners();
        
        // Show any errors reported by the context
        popupErrors(fExpContext);
    }
    
    
    /**
     * Setting ocm.debug to empty here overrides any value given on the command line, so the "yes"
     * debug output stays off unless this line changes.
     */
    public static void main(String [] args) throws Exception {
        // Debug output is switched off here
        System.setProperty("ocm.debug","");
        System.out.println("Debug Output (ocm.debug) = " + System.getProperty("ocm.debug","") );
        // Create our GUI when we run this
        new HstOcmTestGui();
    }
}
