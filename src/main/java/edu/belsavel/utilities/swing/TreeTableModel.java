package edu.belsavel.utilities.swing;

import javax.swing.tree.TreeModel;

/**
 * A TreeModel whose nodes also have column values, for JTreeTable. The tree column reports
 * TreeTableModel.class as its column class.
 */
public interface TreeTableModel extends TreeModel {

    /** Returns the number of columns. */
    int getColumnCount();

    /** Returns the name of the column. */
    String getColumnName(int column);

    /** Returns the type of the column; TreeTableModel.class marks the tree column. */
    Class<?> getColumnClass(int column);

    /** Returns the value of the node in the column. */
    Object getValueAt(Object node, int column);

    /** Returns true if the node's value in the column is editable. */
    boolean isCellEditable(Object node, int column);

    /** Sets the node's value in the column. */
    void setValueAt(Object aValue, Object node, int column);
}
