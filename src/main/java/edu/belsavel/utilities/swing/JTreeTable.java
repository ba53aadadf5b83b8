package edu.belsavel.utilities.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

/**
 * Table whose tree column is painted by one JTree shared by all rows. Each cell shows that tree
 * shifted so only its own row is visible.
 */
public class JTreeTable extends JTable
{

    public static final Color DISABLEDCOLOR = new Color(160, 160, 160, 128);

    /** A sub-class of JTree. */
    protected TreeTableCellRenderer tree;

    /**
     * Defines a new <code>JTreeTable</code> instance.
     * @param   aTreeTableModel    the model used by this tree table model
     */
    public JTreeTable(TreeTableModel aTreeTableModel) {
        super();

        // Create the tree. It will be used as a renderer and editor.
        tree = new TreeTableCellRenderer(aTreeTableModel);

        // Install a tableModel representing the visible rows in the tree.
        super.setModel(new TreeTableModelAdapter(aTreeTableModel, tree));

        // Force the JTable and JTree to share their row selection models.
        tree.setSelectionModel(new DefaultTreeSelectionModel() {
            {
                // This runs in the tree selection model's initializer. listSelectionModel is that
                // model's own list model, so handing it to the table makes the tree and table
                // share one row selection.
                JTreeTable.this.setSelectionModel(listSelectionModel);
            }
        });

        // Make the tree and table row heights the same.
        tree.setRowHeight(getRowHeight());

        // Install the tree editor renderer and editor.
        setDefaultRenderer(TreeTableModel.class, tree);
        // The editor hands out the tree itself, so presses in the tree column reach the tree for
        // expanding and checkbox toggles.
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());

        setShowGrid(false);
        // Zero spacing keeps every table row the same height as the tree row it shows.
        setIntercellSpacing(new Dimension(0, 0));
    }

    /* Returning -1 for the editing row when the tree column is edited
     * ensures the editor is never painted.
     */
    @Override
    public int getEditingRow() {
        return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;
    }

    /**
     * Sets the root to be displayed, this is a wrapper method for <code>tree.setRootVisible</code>.
     */
    public void setRootVisible(boolean rootVisible) {
        tree.setRootVisible(rootVisible);
    }

    /**
     * Sets whether handles are displayed at the root, this is a wrapper method for <code>tree.setShowsRootHandles</code>.
     */
    public void setShowsRootHandles(boolean newValue) {
        tree.setShowsRootHandles(newValue);
    }

    /**
     * Expands all nodes in the tree by calling <code>expandRow</code> on every row in the tree.
     */
    public void expandNodes(final int aNumIterations) {
        // Each pass walks from the last row upward. Rows inserted by an expansion land below the
        // current row, so indices still to be visited don't shift. The new children are expanded
        // on the next pass, so a tree N levels deep needs about N passes.
        for (int i = 0; i < aNumIterations; i++) {
            //some nodes are not expanded at the first pass
            for (int r = tree.getRowCount() - 1; r >= 0; r--) {
                tree.expandRow(r);
            }
        }
    }

    /*
     ****************************************************************
     * Subclasses
     *****************************************************************/

    /**
     * A TableCellRenderer that displays a JTree.
     */
    public class TreeTableCellRenderer extends JCheckBoxTree implements TableCellRenderer
    {

        /** Last table/tree row asked to renderer. */
        protected int visibleRow;

        public TreeTableCellRenderer(TreeModel model) {
            super(model);
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            // The tree is laid out at y 0 with the whole table's height, so all rows exist. paint
            // then picks out one row.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            // For example, visibleRow 3 with a row height of 16 shifts the drawing up 48 pixels,
            // which puts row 3 in the cell.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (isSelected) {
                setBackground(table.getSelectionBackground());
            } else {
                // If the look and feel defines no Table.alternateRowColor, odd rows get a null
                // background.
                Color color = (Color) UIManager.get("Table.alternateRowColor");
                setBackground((row % 2) == 0 ? table.getBackground() : color);
            }
            // paint reads this right after the table asks for the renderer, so it must be set on
            // every call.
            visibleRow = row;
            return this;
        }
    }

    /**
     * A TableCellEditor that displays a Tree.
     */
    public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
    {
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
            return tree;
        }

        @Override
        public Object getCellEditorValue() {
            // The tree applies its own changes. If editing stops, the table writes this null back
            // to the tree column through setValueAt.
            return null;
        }
    }

}
