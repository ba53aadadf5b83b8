/*
 * Checks TinaOptionPane's answers in batch mode, its remembered "don't show again" keys, and that
 * a titled message dialog is built on the event thread. The tests share static state, which is
 * restored after each one.
 */
package edu.belsavel.utilities.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TinaOptionPaneTest
{
    /**
     * Resets the shared statics to batch mode with a Yes default and to the normal preferences.
     */
    @AfterEach
    void restore() throws Exception {
        TinaOptionPane.clearDontShowKeys();
        TinaOptionPane.useNormalPreferences();
        TinaOptionPane.sIsBatch = true;
        TinaOptionPane.sBatchDefaultOption = JOptionPane.YES_OPTION;
    }

    @Test
    void batchModeGivesTheDefaultAnswers() {
        assertTrue(TinaOptionPane.sIsBatch);
        TinaOptionPane.sBatchDefaultOption = JOptionPane.NO_OPTION;

        // With no default value, the batch answer is null.
        assertNull(TinaOptionPane.showInputDialog("name?"));
        // The default value 7 comes back as the string "7".
        assertEquals("7", TinaOptionPane.showInputDialog(null, "count?", 7));
        // In batch mode the option dialog returns 0, not the index 1 of its initial value "y".
        assertEquals(0, TinaOptionPane.showOptionDialog(null, "pick", "t", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, new Object[] {"x", "y"}, "y"));
        // The four-argument confirm gives 0, while the five-argument form below gives the
        // configured No default.
        assertEquals(0, TinaOptionPane.showConfirmDialog(null, "sure?", "t", JOptionPane.YES_NO_OPTION));
        assertEquals(JOptionPane.NO_OPTION,
                TinaOptionPane.showConfirmDialog(null, "sure?", "t", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE));
    }

    @Test
    void dontShowAgainKeysSkipTheDialogsAndRememberAnswers() throws Exception {
        // Stored preferences are switched on and emptied so the remembered answer starts fresh.
        TinaOptionPane.useDefaultPreferences();
        TinaOptionPane.clearDontShowKeys();

        // The first answer (the batch default) is remembered, and the question is then skipped.
        String question = "<html>Overwrite the file?</html>";
        assertEquals(JOptionPane.YES_OPTION, TinaOptionPane.askYesNoQuestionAndRememberYesChoice(null, question, "t", "overwrite", false));
        assertEquals(JOptionPane.CLOSED_OPTION, TinaOptionPane.askYesNoQuestionAndRememberYesChoice(null, question, "t", "overwrite", false));

        // Out of batch mode a suppressed key (long keys cut to 75 characters) answers without a dialog.
        TinaOptionPane.sIsBatch = false;
        // Both keys share the same first 75 characters, so after truncation they match.
        String longKey = "k".repeat(75);
        TinaOptionPane.addDontShowKey(longKey + "-first");
        assertEquals(JOptionPane.YES_OPTION, TinaOptionPane.showConfirmDialog(null, "sure?", "t",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, longKey + "-second-and-longer"));
        // The matching key suppresses this dialog, so the call returns without blocking.
        TinaOptionPane.showMessageDialog(null, "note", "t", JOptionPane.INFORMATION_MESSAGE, null, longKey + "-other");
    }

    @Test
    void titledMessageDialogIsBuiltOnTheEventThread() {
        TinaOptionPane.sIsBatch = false;
        boolean[] onEventThread = new boolean[1];
        // addNotify runs when the label joins a displayable dialog, which shows the thread that
        // built it.
        JLabel message = new JLabel("note") {
            @Override public void addNotify() {
                onEventThread[0] = SwingUtilities.isEventDispatchThread();
                super.addNotify();
            }
        };
        // The Swing timer runs on the event thread every 100 ms and disposes any showing dialog,
        // which lets the modal call below return.
        Timer closer = new Timer(100, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    w.dispose();
                }
            }
        });
        closer.start();
        try {
            TinaOptionPane.showMessageDialog(null, message, "t", JOptionPane.INFORMATION_MESSAGE);
        } finally {
            closer.stop();
        }
        assertTrue(onEventThread[0]);
    }
}
