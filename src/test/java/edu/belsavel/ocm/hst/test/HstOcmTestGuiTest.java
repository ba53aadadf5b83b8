/*
 * Drives the HstOcmTestGui window on the Swing event thread and checks that its combo boxes refill
 * when the instrument changes, and that the illegal-instruments button opens a table. Components
 * are found by walking the container tree, using label and button text, and each combo box is
 * located through the label of its row. All windows are disposed after each test, and the test is
 * skipped on a headless display.
 */
package edu.belsavel.ocm.hst.test;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HstOcmTestGuiTest
{
    /**
     * Depth-first search that returns the first component of the given type whose label or button
     * text matches; with null text, any component of that type matches.
     */
    private static <T extends Component> T find(Container root, Class<T> type, String text)
    {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null
                    || text.equals(c instanceof JLabel ? ((JLabel) c).getText() : ((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The combo box in the row labelled with the attribute. */
    private static JComboBox<?> chooser(Container root, String attribute)
    {
        // The label reads the attribute followed by a colon; the combo box is searched inside the
        // label's parent, the panel that holds the row.
        return find(find(root, JLabel.class, attribute + ":").getParent(), JComboBox.class, null);
    }

    private static List<Object> items(JComboBox<?> box)
    {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            items.add(box.getItemAt(i));
        }
        return items;
    }

    @AfterEach
    void closeWindows()
    {
        // Disposes every window, including the table frame opened by the button, so frames do not
        // carry over into the next test.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    @Test
    void refillsTheBoxesAsChoicesChangeAndListsIllegalInstruments() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // A one-element array lets the lambda hand the GUI it built on the event thread back to
        // the test thread; checked exceptions are rethrown unchecked so invokeAndWait reports
        // them.
        HstOcmTestGui[] gui = new HstOcmTestGui[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                gui[0] = new HstOcmTestGui();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Container root = gui[0].getContentPane();

        // With no instrument chosen the config box falls back to every legal config
        assertTrue(items(chooser(root, "Config")).containsAll(List.of("ACS/WFC", "NIC1", "STIS/CCD")));

        // Choosing NIC on the event thread refills the Config box with a blank entry followed by
        // NIC's single config.
        SwingUtilities.invokeAndWait(() -> ((JComboBox<Object>) chooser(root, "Instrument")).setSelectedItem("NIC"));
        assertEquals(List.of(HstOcmTestGui.BLANK, "NIC1"), items(chooser(root, "Config")));

        SwingUtilities.invokeAndWait(() -> find(root, AbstractButton.class, "List Illegal Instruments").doClick());
        Frame table = null;
        // If several visible frames share the title, the last one found wins.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && "Illegal Values".equals(f.getTitle())) {
                table = f;
            }
        }
        assertNotNull(table);
        // The table is empty, so with NIC chosen, no instrument is listed as illegal.
        assertEquals(0, find(table, JTable.class, null).getRowCount());
    }
}
