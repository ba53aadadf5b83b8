/*
 * Swing table model built from row data and column headings; no cell is ever editable, so the
 * table is read-only.
 */
package edu.belsavel.ocm.hst.test;

import javax.swing.table.DefaultTableModel;

/**
 * Read-only table model for IllegalTable.
 */
public class IllegalTableModel extends DefaultTableModel {

    public IllegalTableModel(Object[][] data, String[] columnHeads) {
        super(data, columnHeads);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
