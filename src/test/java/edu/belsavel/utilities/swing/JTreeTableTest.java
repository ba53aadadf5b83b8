/*
 * Shows a checkbox tree of nodes through JTreeTable and checks row counts, cell values, which
 * cells can be edited, and how checking a node changes its parents and children. Clicks are sent
 * as mouse presses on the tree's checkbox area.
 */
package edu.belsavel.utilities.swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class JTreeTableTest
{
    static class Node extends CheckBoxTreeNode
    {
        Node(String name) {
            super(true);
            setUserObject(name);
        }
    }

    static class Model extends AbstractTreeTableModel
    {
        Model(Object root) {
            super(root);
        }

        public int getChildCount(Object node) { return ((Node) node).getChildCount(); }
        public Object getChild(Object node, int i) { return ((Node) node).getChildAt(i); }
        public int getColumnCount() { return 2; }
        public String getColumnName(int column) { return column == 0 ? "Name" : "Length"; }
        /**
         * Column 0 holds the node itself, and column 1 holds the length of its text.
         */
        public Object getValueAt(Object node, int column) { return column == 0 ? node : node.toString().length(); }

        @Override
        public Class<?> getColumnClass(int column) { return column == 0 ? TreeTableModel.class : Integer.class; }
    }

    /** Presses the mouse on the checkbox strip of the tree row. */
    private static void clickCheckBox(JCheckBoxTree tree, int row) {
        // The press lands 10 pixels in from the row's left edge and halfway down the row, on the
        // checkbox.
        Rectangle r = tree.getRowBounds(row);
        tree.processMouseEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 10, r.y + r.height / 2, 1, false));
    }

    @Test
    void showsTheTreeAsRowsAndCheckingANodeMarksParentsPartialAndChildrenChecked() {
        Node root = new Node("root");
        Node group = new Node("group");
        Node leafA = new Node("a");
        Node leafB = new Node("bb");
        root.addChild(group);
        group.addChild(leafA);
        group.addChild(leafB);
        root.addChild(new Node("other"));

        JTreeTable table = new JTreeTable(new Model(root));
        // Opening two levels shows five rows: root, group, a, bb and other.
        table.expandNodes(2);
        // The tree needs a size before its row bounds can be used for clicks.
        table.tree.setSize(300, 400);

        assertEquals(5, table.getRowCount());
        assertEquals("Length", table.getColumnName(1));
        // Row 3 is "bb", so its length is 2.
        assertEquals(2, table.getValueAt(3, 1));
        assertTrue(table.isCellEditable(0, 0));
        assertFalse(table.isCellEditable(0, 1));

        // Row 2 is leaf "a". Checking it leaves "bb" unchecked, so group is partial, and so is
        // root.
        clickCheckBox(table.tree, 2);
        assertTrue(leafA.isChecked());
        assertTrue(group.isPartial());
        assertTrue(root.isPartial());

        // Checking group checks both of its children, but root stays partial because "other" is
        // unchecked.
        clickCheckBox(table.tree, 1);
        assertTrue(group.isChecked() && leafA.isChecked() && leafB.isChecked());
        assertTrue(root.isPartial());

        // After bb is made read-only, clicks on bb and then on group must leave both of them
        // checked.
        leafB.setEditable(false);
        group.completeConfiguration();
        clickCheckBox(table.tree, 3);
        clickCheckBox(table.tree, 1);
        assertTrue(group.isChecked() && leafB.isChecked());

        // Collapsing group hides its two children, going from 5 rows to 3, so "other" moves up to
        // row 2.
        table.tree.collapseRow(1);
        assertEquals(3, table.getRowCount());
        assertEquals("other", table.getValueAt(2, 0).toString());
    }
}
