// Stand-in for edu.belsavel.tina.table.TinaFieldEditor of the desktop host application (not in
// this project): only the ending of the edit in progress.
package edu.belsavel.tina.table;

import java.awt.KeyboardFocusManager;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class TinaFieldEditor {

    /** Commits the table cell edit that holds the focus, if any. */
    public static void stopCurrentEditing() {
        JTable lTable = (JTable) SwingUtilities.getAncestorOfClass(JTable.class,
                KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner());
        if (lTable != null && lTable.isEditing()) {
            lTable.getCellEditor().stopCellEditing();
        }
    }
}
