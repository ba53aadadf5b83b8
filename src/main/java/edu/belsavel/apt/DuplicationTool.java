/*
 * Checks selected JWST visits for duplicates via the MAST portal. When activated, it gathers the
 * visits from the current selection and validates each one. A visit must have a target, the target
 * must be fixed or a group, and every science exposure must have pointings. After the user
 * confirms an info dialog, it writes the visits' coverage to a temporary CSV through the first
 * registered Aladin tool and posts that file to MAST. As the lead element changes, the tool
 * enables itself only for JWST observations, observation groups, data request folders or visits.
 */
package edu.belsavel.apt;

import edu.belsavel.aladin.AladinTool;
import edu.belsavel.apt.io.MastExporter;
import edu.belsavel.apt.model.FixedTarget;
import edu.belsavel.apt.model.Target;
import edu.belsavel.apt.model.TargetGroup;
import edu.belsavel.apt.model.toolinterfaces.VisitCoverageProvider;
import edu.belsavel.jwst.apt.io.JwstVisitCoverageExporter;
import edu.belsavel.jwst.apt.model.JwstDataRequestFolder;
import edu.belsavel.jwst.apt.model.JwstObservation;
import edu.belsavel.jwst.apt.model.JwstObservationGroup;
import edu.belsavel.jwst.apt.model.JwstVisit;
import edu.belsavel.jwst.apt.model.template.JwstExposureSpecification;
import edu.belsavel.tina.TinaViewConstants;
import edu.belsavel.tina.controller.AbstractTinaController;
import edu.belsavel.tina.controller.AbstractTinaToolController;
import edu.belsavel.tina.controller.BackgroundTool;
import edu.belsavel.tina.controller.TinaLeadElementListener;
import edu.belsavel.tina.model.TinaDocumentElement;
import edu.belsavel.utilities.view.TinaOptionPane;

import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class DuplicationTool extends AbstractTinaToolController
	implements BackgroundTool, TinaLeadElementListener {

	/**
	 * Shown in an OK/Cancel dialog after validation passes; any answer other than OK ends
	 * activation before a file is written.
	 */
	private static String POPUP_TEXT = "When you click OK, APT will open the MAST portal using a list of exposures generated from the\n" +
	    "selected observations/visits. The MAST Portal will open and compare these exposures to\n" +
	    "those in the archive. (Large selections may take a few minutes.)\n" +
	    "\n" +
	    "Your exposures will be highlighted and will have an \"Observation ID\" to map to your proposal.\n" +
	    "\n" +
	    "Candidate duplications will have:\n" +
	    "- Same JWST Instrument Template\n" +
	    "- At least one Filter in common\n" +
	    "- Aperture overlap on the sky\n" +
	    "- Exposure Time within a factor of 4\n" +
	    "\n" +
	    "Review the full JWST Duplication Policy here:\n" +
	    "<insert link here>";


	/**
	 * If the icon resource cannot be loaded, the exception is only printed, so the tool is still
	 * built without an icon.
	 */
	public DuplicationTool() {
		fToolName = "Check for Duplications";
		fToolShortName = "Duplications";
		fToolTipText = "Check for Duplications using the MAST Portal";
		try {
			fToolIcon = new ImageIcon(this.getClass().getResource("/resources/images/DuplicationTool.png"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Does nothing when no document is open. Validation stops at the first visit that fails and
	 * shows one error dialog, so nothing is exported for a partly valid selection. The same
	 * Iterable is walked here and then again by the exporter.
	 */
	@Override
    public void activate() {

		// Get a list of visits being exported
	    if (fContext.getCurrentDocument() == null) {
	        return;
	    }

		Iterable<JwstVisit> lVisits = getSelectedVisits();

		// Check each visit for a legal target (Fixed Point or Group)
		// Give error if no target or wrong kind of target selected
		// Check visit for creating an Exposure List.
		// Give error if the vist will export to "zero pointings" (not counting visibilities, etc.)
		for (JwstVisit lTempVisit : lVisits) {
            // A missing target is reported using the observation's number, e.g. "Observation 5
            // does not have a target selected."
            Target lTarget = lTempVisit.getObservation().getTarget();
            if (lTarget == null) {
                TinaOptionPane.showMessageDialog(null, "Observation " + lTempVisit.getObservation().getNumberAsString() + " does not have a target selected.",
                        "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Any target kind other than FixedTarget or TargetGroup is rejected here, before the
            // pointing check runs.
            if (!(lTarget instanceof FixedTarget) && !(lTarget instanceof TargetGroup)) {
                TinaOptionPane.showMessageDialog(null, "The Duplication tool can only be used for Observations with Fixed Targets or Target Groups.\n",
                        "Invalid Selection", JOptionPane.ERROR_MESSAGE);
                return;
            }
            for (JwstExposureSpecification lTempExp : lTempVisit.getObservation().getScienceExposures()) {
                // A science exposure with zero pointings means no exposure list can be built for
                // that observation.
                if (lTempExp.getNumberOfPointings() == 0) {
                    TinaOptionPane.showMessageDialog(null, "APT is unable to create a list of exposures for Observation " + lTempVisit.getObservation().getNumberAsString() + ".\nIf there are any outstanding diagnostics, fix them and try again.",
                            "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
        }
		// Display information about how the Duplication Check works and what will happen...
		if(TinaOptionPane.showConfirmDialog(null, POPUP_TEXT, "Info", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}

		startDuplicationCheck(lVisits);
	}


	/**
	 * The document comes from this tool's context, but the selected elements come from the global
	 * controller's context; the exporter turns both into visits.
	 */
	public Iterable<JwstVisit> getSelectedVisits() {
	    return JwstVisitCoverageExporter.getVisits(this.fContext.getCurrentDocument(), AbstractTinaController.getController().getContext().getCurrentDocumentElements());
	}


	/**
	 * Returns the temporary catalog*.csv file, or null if it could not be created. The first
	 * AladinTool registered with the controller is cast to VisitCoverageProvider, so at least one
	 * must exist.
	 */
	public File startDuplicationCheck(Iterable<JwstVisit> iVisits) {
		PrintWriter lWriter = null;
		File lFile = null;
		try{
			lFile =  File.createTempFile("catalog", ".csv");
			lWriter = new PrintWriter(new BufferedWriter(new FileWriter(lFile)));
			VisitCoverageProvider lProvider = (VisitCoverageProvider) AbstractTinaController.getController().getToolsOfType(AladinTool.class).get(0);
			JwstVisitCoverageExporter.writeVisitCoverageForDuplicateCheck(lWriter, iVisits, lProvider);
			// The writer is closed before posting so the CSV is flushed and complete when MAST
			// reads it. The second close in finally has no further effect on an already closed
			// PrintWriter.
			lWriter.close();
			MastExporter.postAndStartDuplicateCheck(lFile);
        } catch(IOException e) {
        	e.printStackTrace();
        	TinaOptionPane.showMessageDialog(null, "Unable to connect to MAST", "Network Failure", JOptionPane.ERROR_MESSAGE);
        	return lFile;
        } finally {
            if(lWriter != null) { lWriter.close(); }
        }
		return lFile;
	}






		/**
		 * Bound to the M key combined with the application's action key mask.
		 */
		@Override
	    public KeyStroke getPreferredAccelerator() {
	        return KeyStroke.getKeyStroke(KeyEvent.VK_M, TinaViewConstants.ACTIONKEYMASK);
	    }


	/**
	 * The list of document types is ignored; support depends only on the current lead element.
	 */
	@Override
	public boolean isDocumentTypeSupported(List<String> iDocumentTypes) {
	    return isLegalJwstSelection(fContext.getLeadDocumentElement());
	}


	/**
	 * When the browser is null, the enabled state is left unchanged.
	 */
	@Override
	public void leadElementChanged(TinaDocumentElement iOld, TinaDocumentElement iNew) {

	    if (isLegalJwstSelection(iNew)) {

            if (AbstractTinaController.getController().getTinaBrowser() != null) {
                AbstractTinaController.getController().getTinaBrowser().setToolEnabled(this, true);
            }

        } else if (AbstractTinaController.getController().getTinaBrowser() != null) {

            AbstractTinaController.getController().getTinaBrowser().setToolEnabled(this, false);

        }

	}
	/**
	 * Selections of these four JWST element types, and no others, are accepted.
	 */
	private boolean isLegalJwstSelection(TinaDocumentElement iSelection) {
	    return (iSelection instanceof JwstObservation) ||
                (iSelection instanceof JwstDataRequestFolder) ||
                (iSelection instanceof JwstObservationGroup) ||
                (iSelection instanceof JwstVisit);
	}

	/**
	 * The tool runs from its dialogs and has no panel, so it returns null for every location.
	 */
	@Override
	public JComponent getNewView(int iLocation) {
		return null;
	}
}
