/*
 * Presents the rows currently visible in a JTree as a table. Each table row is mapped to its tree
 * node through getPathForRow. Every column query is passed to the TreeTableModel together with
 * that node. Because the row count follows expansion, the constructor registers a listener that
 * tells table listeners that all data changed whenever a node expands or collapses.
 */
package edu.belsavel.utilities.swing;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

public class TreeTableModelAdapter extends AbstractTableModel {

    /*
    ****************************************************************
    * Overridden methods of TableModel
    *****************************************************************/

    @Override
    public int getColumnCount() {
        return fTreeTableModel.getColumnCount();
    }

    @Override
    public String getColumnName(final int aColNr) {
        return fTreeTableModel.getColumnName(aColNr);
    }

    @Override
    public Class<?> getColumnClass(final int aColNr) {
        return fTreeTableModel.getColumnClass(aColNr);
    }

    @Override
    public int getRowCount() {
        // Only visible rows count, so children of a collapsed node are not table rows.
        return fTree.getRowCount();
    }

    @Override
    public Object getValueAt(final int aRowNr, final int aColNr) {
        // Cell values come from the tree node, not from the row index. For example, row 2 with a
        // collapsed first child is whatever node the tree shows third.
        return fTreeTableModel.getValueAt(getNodeForRow(aRowNr), aColNr);
    }

    @Override
    public boolean isCellEditable(final int aRowNr, final int aColNr) {
        return fTreeTableModel.isCellEditable(getNodeForRow(aRowNr), aColNr);
    }

    @Override
    public void setValueAt(final Object aValue, final int aRowNr, final int aColNr) {
        fTreeTableModel.setValueAt(aValue, getNodeForRow(aRowNr), aColNr);
    }

    private final JTree fTree;
    private final TreeTableModel fTreeTableModel;

    /** Creates a TreeTableModelAdapter. */
    public TreeTableModelAdapter(final TreeTableModel aTreeTableModel, final JTree aTree) {
        fTree = aTree;
        fTreeTableModel = aTreeTableModel;

        // Install a TreeExpansionListener to be informed of expansions/collapses.
        fTree.addTreeExpansionListener(new TreeExpansionListener() {

            @Override
            public void treeExpanded(final TreeExpansionEvent aEvent) {
                // Expanding inserts rows and shifts the nodes below, so the whole table is
                // refreshed rather than single rows.
                fireTableDataChanged();
            }

            @Override
            public void treeCollapsed(final TreeExpansionEvent aEvent) {
                fireTableDataChanged();
            }
        });
    }

    /**
     * Retrieves the tree node for a given row.
     *
     * @param aRowNr   a row offset from 0
     * @return  the last path component of the TreePath for <code>aRowNr</code>
     */
    private Object getNodeForRow(final int aRowNr) {
        // The row number must lie in the range 0 to getRowCount() - 1 for the tree to return a
        // path here.
        TreePath treePath = fTree.getPathForRow(aRowNr);
        return treePath.getLastPathComponent();
    }

}
