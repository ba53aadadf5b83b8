/*
 * A JCheckBox with a third, partial state drawn with its own icon. Partial overrides selected when
 * choosing the icon. Setting selected clears partial, and turning partial on clears selected, so
 * both are never shown together.
 */
package edu.belsavel.utilities.swing;

import java.awt.Graphics;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

public class TristateCheckBox extends JCheckBox
{

    /*
    ****************************************************************
    * Overridden methods of JCheckBox
    *****************************************************************/

    @Override
    public void paint(final Graphics g) {
        // The icon is chosen on every paint, so state changes show without swapping icons
        // elsewhere.
        setIcon(isPartialSelected()? PARTIAL : (isSelected()? CHECKED: UNCHECKED));
        super.paint(g);
    }

    @Override
    public void setSelected(final boolean b) {
        fPartialSelected = false;
        super.setSelected(b);
    }

    public boolean isPartialSelected() {
        return fPartialSelected;
    }

    public void setPartialSelected(final boolean value) {
        fPartialSelected = value;
        // Clearing partial leaves the selected state as it was.
        if (value) {
            super.setSelected(false);
            repaint();
        }
    }

    /**
     * requireNonNull makes class loading fail at once if an icon resource is absent next to this
     * class.
     */
    private static final Icon CHECKED = new ImageIcon(Objects.requireNonNull(TristateCheckBox.class.getResource("Checked.png")));
    private static final Icon UNCHECKED = new ImageIcon(Objects.requireNonNull(TristateCheckBox.class.getResource("Unchecked.png")));
    private static final Icon PARTIAL = new ImageIcon(Objects.requireNonNull(TristateCheckBox.class.getResource("PartialChecked.png")));
    private boolean fPartialSelected;

}
