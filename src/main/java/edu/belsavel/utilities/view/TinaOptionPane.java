/*
 * Wraps Swing's JOptionPane dialogs so that callers on any thread can show input, message, option
 * and confirm prompts. When sIsBatch is set, which it is at startup, each call prints the message
 * to standard output and returns a fixed answer instead of opening a dialog. Otherwise the dialog
 * is run on the Event Dispatch Thread through ensureRunnableInEventDispatchThread, and the caller
 * blocks until it closes; value-returning prompts carry their answer back in a RunnableWithResult.
 * Plain or HTML messages are turned into selectable components first, and the dialog's parent is
 * resolved by getParentComponent. Overloads taking a key add a "Don't show again" check box and
 * record checked keys as booleans in a shared Preferences node, so later calls with the same key
 * skip the prompt.
 */
package edu.belsavel.utilities.view;

import com.google.common.base.Preconditions;

import edu.belsavel.utilities.BrowserLauncher;

import gov.nasa.gsfc.util.MessageLogger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.lang.reflect.InvocationTargetException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;

/**
 * All state is static, so the batch flag, default parent and preferences node apply to every
 * caller in the process.
 */
public class TinaOptionPane
{
    /**
     * Shared store for suppressed-prompt keys, read by isSuppressed and written by addDontShowKey;
     * the two use* methods swap which node it points at.
     */
    private static Preferences sPreferences = Preferences.userRoot().node("edu/belsavel/util/view");
    /**
     * Starts true, so no dialog is shown until a caller sets this to false.
     */
    public static boolean sIsBatch = true;

    // Facilities for programmatically finding and setting up the default parent component
    public static Component sDefaultComponent = null;
    /**
     * Written only by sListenForActiveWindow, and preferred over sDefaultComponent when no
     * explicit parent is given.
     */
    private static Window sAlternateDefaultParentWindow = null;
    
    // Answer returned by the confirm dialogs when running in batch mode.
    public static int sBatchDefaultOption = javax.swing.JOptionPane.YES_OPTION;
    
    /**
     * Keys recorded while one node is active are not seen after switching to the other, because
     * each node holds its own entries.
     */
    public static void useNormalPreferences() { sPreferences = Preferences.userRoot().node("edu/belsavel/util/view"); }
    public static void useDefaultPreferences() { sPreferences = Preferences.userRoot().node("edu/belsavel/util/view/default"); }
    
    /**
     * Clears only the entries of the node currently in use; the other node keeps its keys.
     */
    public static void clearDontShowKeys() throws BackingStoreException { sPreferences.clear(); }
    
    /**
     * Resolves to the focused registered window if there is one, else sDefaultComponent, which may
     * be null.
     */
    public static Component getParentComponent() { return getParentComponent(null); }
    
    /**
     * While the window holds focus it becomes the default parent for dialogs that are given no
     * explicit parent.
     */
    public static void registerAlternatePopupParent(Window aComponent) {
        aComponent.addWindowFocusListener(sListenForActiveWindow);
    }
    /**
     * Priority is explicit argument, then the focused registered window, then sDefaultComponent; a
     * null result lets JOptionPane use its own default frame.
     */
    private static Component getParentComponent(Component aComponent) {
        if (aComponent != null) { return aComponent; }
        if (sAlternateDefaultParentWindow != null) { return sAlternateDefaultParentWindow; }
        return sDefaultComponent;
    }

    /**
     * In batch mode null is returned, the same value JOptionPane gives when the user cancels.
     */
    public static String showInputDialog(final Object iMessage) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return null;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<String>() {
                @Override public void run() { result = JOptionPane.showInputDialog(convertMessageToSelectableComponent(iMessage)); }
            });
        }
    }
    
    public static String showInputDialog(final Component iParent, final Object iMessage) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return null;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<String>() {
                @Override public void run() { result = JOptionPane.showInputDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage)); }
            });
        }
    }
    
    /**
     * In batch mode the initial value's text is returned, so scripted runs go on as if the user
     * accepted the default; a null initial value gives null.
     */
    public static String showInputDialog(final Component iParent, final Object iMessage, final Object iInitValue) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return (iInitValue == null)?null:iInitValue.toString();
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<String>() {
                @Override public void run() { result = JOptionPane.showInputDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iInitValue); }
            });
        }
    }
    
    
    public static String showInputDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return null;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<String>() {
                @Override public void run() { result =  JOptionPane.showInputDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iMessageType); }
            });
        }
    }
    
    /**
     * Returns the chosen element of iValues, or free text when iValues is null, as JOptionPane
     * does; batch mode returns null.
     */
    public static Object showInputDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType,
		    				   			 final Icon iIcon, final Object[] iValues, final Object iInitValue) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return null;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<Object>() {
                @Override public void run() {	result = JOptionPane.showInputDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iMessageType,
                														iIcon, iValues, iInitValue); }
            });
        }
    }
    
    public static void showMessageDialog(final Component iParent, final Object iMessage) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else  {
            ensureRunnableInEventDispatchThread(new Runnable() {
                @Override public void run() { JOptionPane.showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage)); }
            });
        }
    }
    
    /**
     * Delegates to the keyed overload with title "Information" and INFORMATION_MESSAGE, so the
     * check box and suppression rules apply.
     */
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iKey) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else {
            ensureRunnableInEventDispatchThread(new Runnable() {
                // This runs on the Event Dispatch Thread, so the nested overload's own dispatch
                // call runs directly rather than calling invokeAndWait, which cannot be used from
                // that thread.
                @Override public void run() { showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), "Information", JOptionPane.INFORMATION_MESSAGE, iKey); }
            });
        }
    }
    
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iKey, final Icon iIcon, final Action... iActions) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else {
            ensureRunnableInEventDispatchThread(new Runnable() {
                @Override public void run() { showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), "Information", JOptionPane.INFORMATION_MESSAGE, iIcon, iKey, iActions); }
            });
        }
    }
    
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else  {
            ensureRunnableInEventDispatchThread(new Runnable() {
                @Override public void run() { JOptionPane.showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iMessageType); }
            });
        }
    }
    
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType, final Icon iIcon) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else {
            ensureRunnableInEventDispatchThread(new Runnable() {
                @Override public void run() { JOptionPane.showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iMessageType, iIcon); }
            });
        }
    }
    
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType, final String iKey, final Action... iActions) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else {
            ensureRunnableInEventDispatchThread(new Runnable() {
                @Override public void run() { showMessageDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iMessageType, (Icon) null, iKey, iActions); }
            });
        }
    }
    
    /**
     * Core keyed message dialog: when the key is already suppressed nothing is shown; otherwise
     * the message is wrapped in a DontShowPanel with any extra actions as toolbar buttons.
     */
    public static void showMessageDialog(final Component iParent, final Object iMessage, final String iTitle, final int iMessageType, final Icon iIcon, 
                                         final String iKey, final Action... iActions) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
        } else if (!isSuppressed(iKey)) {
            final DontShowPanel lPanel = new DontShowPanel(iMessage, iActions);
            if (iIcon != null) {
                ensureRunnableInEventDispatchThread(new Runnable() {
                    @Override public void run() { JOptionPane.showMessageDialog(getParentComponent(iParent), lPanel, iTitle, iMessageType, iIcon); }
                });
            } else {
                ensureRunnableInEventDispatchThread(new Runnable() {
                    @Override public void run() { JOptionPane.showMessageDialog(getParentComponent(iParent), lPanel, iTitle, iMessageType); }
                });
            }
            // Read only after the blocking call returns, when the modal dialog has closed and the
            // user's check box choice is final.
            if (lPanel.shouldHideNextTime()) {
                addDontShowKey(iKey);
            }
        }
    }

    /**
     * The question is remembered under two keys, the message hash alone and iKey plus that hash.
     * It returns CLOSED_OPTION without asking when both keys are set, or when the combined key is
     * unset and iReturnDefault is true; otherwise it asks. Example: iKey "q" and a message hash of
     * -42 give keys "-42" and "q-42".
     */
    public static int askYesNoQuestionAndRememberYesChoice(Component iParent, String iMessage, String iTitle, String iKey, boolean iReturnDefault) {
        // Compute unique keys for this exact message, and this exact question.
        String lHashOfHtmlMessage = Integer.valueOf(iMessage.hashCode()).toString();
        // Hash codes can be negative, so the digits may carry a minus sign; different messages
        // with equal hashes share keys.
        String lHashedKey = iKey + lHashOfHtmlMessage;

        boolean lUserSuppressedHashedQuestion = isSuppressed(lHashedKey);
        boolean lUserSuppressedExactHtml = isSuppressed(lHashOfHtmlMessage);
        if ((lUserSuppressedHashedQuestion && lUserSuppressedExactHtml) ||
                (!lUserSuppressedHashedQuestion && iReturnDefault)) {
            // These questions have been suppressed, use the default answer.
            return JOptionPane.CLOSED_OPTION;
        } else {
            // Render the HTML.
            JTextPane lPaneForText = new JTextPane();
            // The HTML is shown in a read-only text pane inside a scroll pane rather than through
            // convertMessageToSelectableComponent, so long text scrolls within a fixed area.
            JScrollPane lScrollPane = new JScrollPane(lPaneForText);
            lPaneForText.setContentType("text/html");
            lPaneForText.setEditable(false);
            lPaneForText.setText(iMessage);
            // With no horizontal bar the HTML wraps to the 400-pixel width and only scrolls
            // vertically.
            lScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            lScrollPane.setMinimumSize(new Dimension(400, 120));
            lScrollPane.setPreferredSize(new Dimension(400, 120));
            lScrollPane.setSize(new Dimension(400, 120));

            // Ask the question.
            int lUserAnswer = showConfirmDialog(iParent, lScrollPane, iTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

            // Remember the answer if the user said "yes" or "no".
            if (lUserAnswer == JOptionPane.YES_OPTION || lUserAnswer == JOptionPane.NO_OPTION) {
                // Remember both the exact HTML text and the detailed question, so that the question
                // is only suppressed when both match.
                addDontShowKey(lHashOfHtmlMessage);
                // A dialog closed with no button (CLOSED_OPTION) stores nothing, so it is asked
                // again; in batch mode the confirm call returns sBatchDefaultOption, which is YES
                // by default, so the keys are stored there too.
                addDontShowKey(lHashedKey);
            }

            // The raw JOptionPane code is returned, YES_OPTION (0) or NO_OPTION (1), so callers
            // map the answer themselves.
            return lUserAnswer;
        }
    }

    /**
     * Components pass through unchanged; text containing "<html>" in any letter case becomes a
     * clickable HTML pane; any other object becomes its toString text in a read-only, see-through
     * text area whose text can be selected and copied.
     */
    private static Object convertMessageToSelectableComponent(Object iMessage) {
        if (iMessage instanceof Component) {
            return iMessage;
        } else if (iMessage.toString().toLowerCase().contains("<html>")) {
            return createClickableHtmlLabel(iMessage.toString());
        } else {
            JTextArea lTextArea = new JTextArea(iMessage.toString());
            lTextArea.setOpaque(false);
            lTextArea.setEditable(false);
            lTextArea.setCursor(new Cursor(Cursor.TEXT_CURSOR));
            return lTextArea;
        }
    }

    /**
     * Create a read-only HTML label with URLs that cause the system to open them in a browser.
     *
     * The JEditorPane configured by this method allows the user to click links and open them in a
     * web browser. It also allows the user to select text and copy it. When the user clicks a
     * hyperlink, Swing generates a hyperlink event, which requires a listener. This listener is set
     * up by this method, and it causes the system to launch the URL in a web browser.
     *
     * @param iText the HTML representation of the desired label, containing &lt;html&gt;
     *
     * @return A clickable HTML label
     */
    public static JEditorPane createClickableHtmlLabel(String iText) {
        // Only checked when assertions are enabled; an empty string is allowed.
        assert iText.isEmpty() || iText.toLowerCase().contains("<html>");
        // The constructor sets the content type and text before configuration, so the font rule
        // added below is applied to already-parsed content.
        JEditorPane lPane = new JEditorPane("text/html", iText);
        configureClickableHtmlLabel(lPane);
        return lPane;
    }


    /**
     * Configure an instance of JEditorPane so that it mimics a label, but keeps all of the features
     * of a clickable hyperlink with text that is read-only.
     *
     * @param iPane an instance of JEditorPane to be configured
     */
    public static void configureClickableHtmlLabel(JEditorPane iPane) {
        // The text needs to be styled with the font from labels.
        iPane.setContentType("text/html");
        // The label font rule is only added when the pane's document is an HTMLDocument; otherwise
        // the pane keeps its default styling.
        if (iPane.getDocument() instanceof HTMLDocument) {
            final HTMLDocument lHtmlDocument = (HTMLDocument)iPane.getDocument();
            final Font lLabelFont = UIManager.getFont("Label.font");
            final String lCSS = "body { font-family: %s; font-size: %dpt; }";
            // Example: a label font of family Dialog at size 12 yields "body { font-family:
            // Dialog; font-size: 12pt; }".
            final String lCssWithFont = lCSS.formatted(lLabelFont.getFamily(), lLabelFont.getSize());
            lHtmlDocument.getStyleSheet().addRule(lCssWithFont);
        }

        // Read-only so the user doesn't mess up the message.
        iPane.setEditable(false);

        // Make it look like a label (except for the cursor).
        iPane.setBackground(null);
        // With no background or border the pane blends into the dialog like a JLabel.
        iPane.setBorder(null);
        iPane.setCursor(new Cursor(Cursor.TEXT_CURSOR));

        // Make hyperlinks clickable. The listener will open the URL in a web browser.
        iPane.addHyperlinkListener(event -> {
            // Only respond to activation (click) events; ignore entering and leaving the link.
            final HyperlinkEvent.EventType lEventType = event.getEventType();
            // ENTERED and EXITED events arrive while hovering; only ACTIVATED means a click.
            if (lEventType == HyperlinkEvent.EventType.ACTIVATED) {
                // The link's URL text is handed to BrowserLauncher, which receives false as its
                // second argument.
                BrowserLauncher.openURL(event.getURL().toString(), false);
            }
        });
    }


    /**
     * Batch mode returns 0, which is YES_OPTION, OK_OPTION and also the index of the first entry
     * in options.
     */
    public static int showOptionDialog(final Component iParent, final Object iMessage, final String iTitle, final int optionType,
                                         final int messageType, final Icon icon, final Object[] options, final Object initialValue) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return 0;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<Integer>() {
                @Override public void run() { result = JOptionPane.showOptionDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle,
                                                                   optionType, messageType, icon, options, initialValue); }
            }).intValue();
        }
    }

    /**
     * Batch mode returns 0, YES_OPTION, ignoring sBatchDefaultOption.
     */
    public static int showConfirmDialog(final Component iParent, final Object iMessage) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return 0;
        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<Integer>() {
                @Override public void run() { result = JOptionPane.showConfirmDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage)); }
            }).intValue();
        }
    }

    public static int showConfirmDialog(final Component iParent, final Object iMessage, final String iTitle, final int iOptionType) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            return 0;
        } else  {
            return ensureInEventDispatchThread(new RunnableWithResult<Integer>() {
                @Override public void run() {  result = JOptionPane.showConfirmDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iOptionType); }
            }).intValue();
        }
    }

    /**
     * Labels an answer code for the batch log. OK_OPTION and YES_OPTION are both 0, hence
     * "Ok/Yes"; DEFAULT_OPTION is -1, the same value as CLOSED_OPTION. Unlisted codes print as
     * digits, so 7 gives "7".
     */
    private static String optionToString(int iOption) {
        String lOption;
        switch (iOption) {
            case JOptionPane.DEFAULT_OPTION: lOption = "Default"; break;
            case JOptionPane.OK_OPTION: lOption = "Ok/Yes"; break;
            case JOptionPane.NO_OPTION: lOption = "No"; break;
            case JOptionPane.CANCEL_OPTION: lOption = "Cancel"; break;
            default: lOption = ("" + iOption); break;
        }
        return lOption;
    }
    /**
     * Unlike the shorter overloads, batch mode here returns the configurable sBatchDefaultOption
     * and logs it.
     */
    public static int showConfirmDialog(final Component iParent, final Object iMessage, final String iTitle, final int iOptionType, final int iMessageType) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);

            System.out.println("Auto choice: " + optionToString(sBatchDefaultOption));
            return sBatchDefaultOption;

        } else {
            return ensureInEventDispatchThread(new RunnableWithResult<Integer>() {
                @Override public void run() { result =  JOptionPane.showConfirmDialog(getParentComponent(iParent), convertMessageToSelectableComponent(iMessage), iTitle, iOptionType, iMessageType); }
            }).intValue();
        }
    }

    /**
     * A suppressed key returns YES_OPTION no matter which answer was given when the box was
     * checked.
     */
    public static int showConfirmDialog(final Component iParent, final Object iMessage, final String iTitle, final int iOptionType, final int iMessageType, final String iKey) {
        if (sIsBatch) {
            System.out.println("Message: " + iMessage);
            System.out.println("Auto choice: " + optionToString(sBatchDefaultOption));
            return sBatchDefaultOption;
            
        } else if (isSuppressed(iKey)) {
            return JOptionPane.YES_OPTION;
            
        } else {
            // DontShowPanel converts the message again, which returns the component from this step
            // unchanged.
            final DontShowPanel lPanel = new DontShowPanel(convertMessageToSelectableComponent(iMessage));
            int lResult = ensureInEventDispatchThread(new RunnableWithResult<Integer>() {
                @Override public void run() { result = JOptionPane.showConfirmDialog(getParentComponent(iParent), lPanel, iTitle, iOptionType, iMessageType); }
            }).intValue();

            // The key is stored whatever button was pressed, including No or Cancel, as long as
            // the box was checked.
            if (lPanel.shouldHideNextTime()) {
                addDontShowKey(iKey);
            }
            return lResult;
        }
    }

    /**
     * An unknown key reads as false, so prompts are shown until addDontShowKey records them.
     */
    protected static boolean isSuppressed(String iKey) { return sPreferences.getBoolean(normalizedKey(iKey), false); }
    /**
     * Keys pass through normalizedKey for both reads and writes, so a long key maps to the same
     * stored entry each time.
     */
    public static void addDontShowKey(String iKey) { sPreferences.putBoolean(normalizedKey(iKey), true); }

    /**
     * If the specified key is too long, shorten it.
     *
     * @param iKey A unique identifier to keep track of prompts that the user has seen. Keys only
     *             need to be unique within TinaOptionPane.
     *
     * @return the key, truncated to 75 characters if it is longer than 80
     */
    private static String normalizedKey(String iKey) {
        String lNormalizedKey = iKey;
        // Example: a 100-character key is stored as its first 75 characters, an 80-character key
        // is stored whole, and an 81-character key drops to 75. Long keys sharing their first 75
        // characters therefore share one setting.
        if (lNormalizedKey.length() > 80) {
			lNormalizedKey = lNormalizedKey.substring(0, 75);
		}
        return lNormalizedKey;
    }

    /**
     * The result is read after the operation has finished; if run threw or the wait was
     * interrupted, the field keeps its initial null.
     */
    private static <T> T ensureInEventDispatchThread(RunnableWithResult<T> iOperation) {
        Preconditions.checkNotNull(iOperation);
        ensureRunnableInEventDispatchThread(iOperation);
        return iOperation.getResult();
    }

    private static void ensureRunnableInEventDispatchThread(Runnable iOperation) {
        Preconditions.checkNotNull(iOperation);

        // JOptionPane prompts must run on the Event Dispatch Thread. If called from another
        // thread, block and run the operation on the Event Dispatch Thread before continuing.
        if (SwingUtilities.isEventDispatchThread()) {
            // invokeAndWait throws an Error when called on the Event Dispatch Thread itself, so
            // the operation runs inline there.
            iOperation.run();
        } else {
            try {
                // Returns only after run has completed on the Event Dispatch Thread, so a result
                // assigned there is ready for getResult.
                SwingUtilities.invokeAndWait(iOperation);

            } catch (java.lang.reflect.InvocationTargetException e) {
                // The code inside run() threw an exception; report it.
				MessageLogger.getInstance().writeError(e, "TinaOptionPane.RunnableWithResult.run threw an uncaught exception.");
                // The exception is logged and swallowed, so the caller continues with whatever
                // result was left.
                e.printStackTrace();

            } catch (InterruptedException e) {
                MessageLogger.getInstance().writeError(e, "TinaOptionPane interrupted while waiting for event dispatch thread.");
                e.printStackTrace();
                // Restores the interrupt flag cleared by the caught exception so code higher up
                // can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each anonymous subclass assigns result inside run; getResult is read only after run has
     * finished.
     */
    private abstract static class RunnableWithResult<T> implements Runnable {
        protected T result;

        public RunnableWithResult() { }
        public T getResult() { return result; }
    }

    /**
     * Keep track of whether to continue to ask the user questions of a given type.
     */
    private static class DontShowPanel extends JPanel
    {
        /**
         * Its state is read by shouldHideNextTime once the dialog has closed.
         */
        JCheckBox fCheckBox = new JCheckBox("Don't show again");
        JToolBar fToolBar = new JToolBar();
        Box fToolBarBox = Box.createHorizontalBox();

        public DontShowPanel(Object iMessage, Action... iActions) {
            super(new BorderLayout());

            // Places the label text to the left of the box, matching its right-aligned position in
            // the bottom row.
            this.fCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);

            // A non-floatable toolbar cannot be dragged out of the dialog.
            fToolBar.setFloatable(false);

            // The bottom row puts action buttons on the left, with glue pushing the check box to
            // the right edge.
            fToolBarBox.add(fToolBar);
            fToolBarBox.add(Box.createHorizontalGlue());
            fToolBarBox.add(fCheckBox);

            Object lComponentOrString = convertMessageToSelectableComponent(iMessage);
            // Anything that is not a Component falls back to a plain label of the message text.
            Component lMessageComponent = (lComponentOrString instanceof Component) ?
                    (Component) lComponentOrString : new JLabel(iMessage.toString());

            fToolBar.removeAll();
            // Each Action becomes a toolbar button; with no actions the toolbar stays empty and
            // only the check box shows.
            for (Action iAction : iActions) {
                fToolBar.add(iAction);
            }

            // The message fills the centre and the action and check box row sits beneath it.
            add(lMessageComponent, BorderLayout.CENTER);
            add(fToolBarBox, BorderLayout.SOUTH);
        }

        public boolean shouldHideNextTime() { return fCheckBox.isSelected(); }

    }


    /**
     * Tracks which registered window currently has focus so it can serve as the default dialog
     * parent.
     */
    private static final WindowFocusListener sListenForActiveWindow = new WindowFocusListener() {
        @Override public void windowGainedFocus(WindowEvent e) { sAlternateDefaultParentWindow = e.getWindow(); }
        @Override public void windowLostFocus(WindowEvent e) { 
            // Clears only when the window losing focus is the stored one, so a gain already
            // recorded for another registered window is not erased.
            if (sAlternateDefaultParentWindow == e.getWindow()) {
                sAlternateDefaultParentWindow = null;
            }
        }
    };
}
