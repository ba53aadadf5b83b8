package edu.belsavel.utilities.swing;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * AbstractTreeTableModel is an abstract implementation of the TreeTableModel interface.
 * <P>
 * It keeps the root and the tree model listeners, and provides defaults for the remaining
 * TreeModel and TreeTableModel methods that do not depend on the data.
 * <P>
 * The subclass should implement all the other TreeModel and TreeTableModel methods.
 */

public abstract class AbstractTreeTableModel implements TreeTableModel {
  private final Object fRoot;
  private final EventListenerList fListenerList = new EventListenerList();

  /** Constructs an AbstractTreeTableModel. */
  public AbstractTreeTableModel(Object root) {
    this.fRoot = root;
  }

  /** Returns the root of the tree. */
  @Override
  public Object getRoot() {
    return fRoot;
  }

  /** Returns true if node is a leaf, that is, has no children. */
  @Override
  public boolean isLeaf(Object node) {
    // Leafness follows only from getChildCount, so subclasses need not override this.
    return getChildCount(node) == 0;
  }

  /** Does nothing. */
  @Override
  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  /** Returns the index of the first occurrence of the given child node which is in the given parent node. */
  @Override
  public int getIndexOfChild(Object parent, Object child) {
    // Linear scan using equals. It returns the first match, or -1 when the child is absent, as
    // TreeModel expects.
    for (int index = 0; index < getChildCount(parent); index++) {
      if (getChild(parent, index).equals(child)) {
        return index;
      }
    }
    return -1;
  }

  /** Adds a treemodel listener to the node's list of listeners. */
  @Override
  public void addTreeModelListener(TreeModelListener l) {
    fListenerList.add(TreeModelListener.class, l);
  }

  /** Removes a treemodel listener from the node's list of listeners. */
  @Override
  public void removeTreeModelListener(TreeModelListener l) {
    fListenerList.remove(TreeModelListener.class, l);
  }

  /** Returns the <code>Object.class</code> as the data type of all columns. */
  @Override
  public Class<?> getColumnClass(int column) {
    return Object.class;
  }

  /** Only the hierarchical column is editable. */
  @Override
  public boolean isCellEditable(Object node, int column) {
    // With the default getColumnClass every column is Object.class, so no cell is editable until a
    // subclass reports TreeTableModel.class for its tree column.
    return getColumnClass(column) == TreeTableModel.class;
  }

  /** Does nothing. */
  @Override
  public void setValueAt(Object aValue, Object node, int column) {
  }

}
