/*
 * A JTree whose rows show a tri-state checkbox beside the node text, and where clicking the
 * checkbox toggles it. The constructor installs CheckBoxTreeRenderer, and processMouseEvent
 * depends on it. On a press, the event is turned into coordinates relative to the row, the
 * renderer decides whether they fall on the checkbox, and if so the clicked CheckBoxTreeNode's
 * checked state is flipped, provided the node is editable.
 */
package edu.belsavel.utilities.swing;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Optional;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class JCheckBoxTree extends javax.swing.JTree
{

    /**
     * Defines a new <code>JCheckBoxTree</code> instance.
     *
     * @param   aTreeModel    the tree model for the new checkbox tree
     */
    public JCheckBoxTree(final TreeModel aTreeModel) {
        super(aTreeModel);
        setCellRenderer(new CheckBoxTreeRenderer());
        setEditable(true);
    }

    @Override
    protected void processMouseEvent(final MouseEvent aEvent) {
        // Only unconsumed presses on an enabled tree can toggle a box; all other events go
        // straight to the normal handling below.
        if (MouseEvent.MOUSE_PRESSED == aEvent.getID() && !aEvent.isConsumed() && isEnabled()) {
            final int x = aEvent.getX();
            final int y = aEvent.getY();
            final int row = getRowForLocation(x, y);

            if (-1 != row) {
                final Rectangle r = getRowBounds(row);

                if (null != r) {
                    // The cast needs the renderer installed by the constructor, so replacing it
                    // with another TreeCellRenderer makes this throw ClassCastException. Example:
                    // a press at x=50 on a row whose bounds start at x=40 gives 10, which is on
                    // the checkbox.
                    if (((CheckBoxTreeRenderer) getCellRenderer()).isClickOnCheckbox(x - r.x, y - r.y)) {
                        final TreePath path = getPathForLocation(x, y);
                        // Every node hit here must be a CheckBoxTreeNode or the cast fails; nodes
                        // that are not editable are left unchanged.
                        Optional.ofNullable(path)
                                .map(TreePath::getLastPathComponent)
                                .map(CheckBoxTreeNode.class::cast)
                                .filter(CheckBoxTreeNode::isEditable)
                                .ifPresent(n -> n.setChecked(!n.isChecked()));
                    }
                }
            }
        }
        // This runs whether or not a box was toggled, so selection and expansion still react to
        // the same press.
        super.processMouseEvent(aEvent);
    }

    /*
    ****************************************************************
    * Subclasses
    *****************************************************************/

    public static class CheckBoxTreeRenderer implements TreeCellRenderer
    {

        /**
         * One box, checkbox and label are reused for every row, and each call reconfigures them
         * before the tree paints the row.
         */
        private final Box fBox = Box.createHorizontalBox();
        private final TristateCheckBox fCheckBox = new TristateCheckBox();
        private final JLabel fLabel = new JLabel();

        /*
        ****************************************************************
        * Methods of TreeCellRenderer
        *****************************************************************/

        @Override
        public Component getTreeCellRendererComponent(final JTree aTree, final Object aValue,
                final boolean aSelected, final boolean aExpanded, final boolean aLeaf,
                final int aRow, final boolean aHasFocus) {
            fLabel.setText(aValue.toString());
            if (aValue instanceof CheckBoxTreeNode) {
                final CheckBoxTreeNode node = (CheckBoxTreeNode) aValue;
                fCheckBox.setVisible(node.isCheckBoxEnabled());
                fCheckBox.setEnabled(node.isEditable());
                if (node.isCheckBoxEnabled()) {
                    // Selected is set before partial because TristateCheckBox.setSelected clears
                    // the partial flag, so the other order would lose it.
                    fCheckBox.setSelected(node.isChecked());
                    fCheckBox.setPartialSelected(node.isPartial());
                }
            } else {
                fCheckBox.setVisible(false);
            }
            return fBox;
        }

        public CheckBoxTreeRenderer() {
            super();
            fBox.add(fCheckBox);
            fBox.add(fLabel);
        }

        public boolean isClickOnCheckbox(final int x, final int y) {
            // Only the x offset from the row's left edge is tested, against the inclusive band 6
            // to 20; y is ignored.
            return (6 <= x) && (x <= 20);
        }

    }

}
