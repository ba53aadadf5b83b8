package edu.belsavel.utilities.swing;

import gov.nasa.gsfc.util.MessageLogger;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

/**
 * A subclass of <code>JDialog</code> that knows how to respect the boundaries of
 * the screen as defined by that display's screen insets
 */
@SuppressWarnings("serial")
public class InsetRespectingJDialog extends JDialog {

    /**
     * Makes sure that, whatever bounds are specified for a dialog, the dialog won't
     * cross a display's insets, which would cause the dialog to run behind whatever
     * is on that inset.
     */
    @Override
    public void setBounds(int x, int y, int width, int height) {

        // Uses the safe area of the screen holding the requested top-left corner; the other
        // corners are not checked.
        Rectangle safeBounds = getSafeScreenBounds(new Point(x, y));
        // An origin inside an inset is moved right or down to the safe edge.
        if (x < safeBounds.x)
            x = safeBounds.x;
        if (y < safeBounds.y)
            y = safeBounds.y;
        // Width is cut only when it alone exceeds the safe width, and then so that it reaches the
        // safe right edge from the possibly moved x. Example: safe x 0 and width 1000 with x 100
        // and width 1200 give width 900. A width within the safe width is kept, even if x + width
        // passes the edge.
        if (width > safeBounds.width)
            width = safeBounds.x + safeBounds.width - x;
        // Height follows the same rule against the safe bottom edge.
        if (height > safeBounds.height)
            height = safeBounds.y + safeBounds.height - y;

        super.setBounds(x, y, width, height);
    }

    /**
     * Gets a rectangle that represents the space where it's safe to put a window
     * without it intersecting a screen inset
     */
    public static Rectangle getSafeScreenBounds(Point p) {

        Rectangle screenBounds = getScreenBoundsAt(p);
        Insets insets = getScreenInsetsAt(p);

        // Shrinks the device bounds by the inset on each side. Example: bounds 0,0 1920x1080 with
        // a top inset of 25 give 0,25 1920x1055.
        screenBounds.x += insets.left;
        screenBounds.y += insets.top;
        screenBounds.width -= (insets.left + insets.right);
        screenBounds.height -= (insets.top + insets.bottom);

        return screenBounds;
    }

    /**
     * Get the <code>Insets</code> for the <code>GraphicsDevice</code> that contains
     * a specified point.
     * 
     * @param p The <code>Point</code> that you are testing for a containing
     *          <code>GraphicsDevice</code>
     * @return The <code>Insets</code> of that containing <code>GraphicsDevice</code>
     */
    public static Insets getScreenInsetsAt(Point p) {

        GraphicsDevice gd = getGraphicsDeviceAt(p);
        Insets insets = null;
        if (gd != null) {
            // Insets come from the device's default configuration, the same configuration whose
            // bounds getScreenBoundsAt uses.
            insets = Toolkit.getDefaultToolkit().getScreenInsets(gd.getDefaultConfiguration());
        }
        return insets;
    }

    /**
     * Get the bounds of the <code>GraphicsDevice</code> that contains a specified
     * point.
     * 
     * @param p The <code>Point</code> that you are testing for a containing
     *          <code>GraphicsDevice</code>
     * @return A <code>Rectangle</code> that describes the bounds of the containing
     *         graphics device.
     */
    public static Rectangle getScreenBoundsAt(Point p) {

        GraphicsDevice gd = getGraphicsDeviceAt(p);
        Rectangle bounds = null;
        if (gd != null) {
            bounds = gd.getDefaultConfiguration().getBounds();
        }
        return bounds;
    }

    /**
     * Get the <code>GraphicsDevice</code> that contains <code>Point</code>.
     * 
     * @param point The <code>Point</code> that you are checking for a containing
     *              <code>GraphicsDevice</code>.
     * @return The <code>GraphicsDevice</code> that contains the <code>Point</code>,
     *         or the default screen device if none does.
     */
    public static GraphicsDevice getGraphicsDeviceAt(Point point) {
        GraphicsDevice device;

        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] devices = env.getScreenDevices();
        List<GraphicsDevice> deviceList = new ArrayList<>(devices.length);
        for (GraphicsDevice d : devices) {
            // Bounds are in virtual desktop coordinates, so with several screens normally only the
            // one holding the point matches.
            if (d.getDefaultConfiguration().getBounds().contains(point)) {
                deviceList.add(d);
            }
        }

        // Overlapping screens give several matches. The first one in getScreenDevices order is
        // used, and a warning is logged.
        if (deviceList.size() > 1) {
            MessageLogger.getInstance().writeWarning(null,
                "Display bounds appear to overlap.  Please notify an APT developer (such as Alex).");
        }

        if (deviceList.size() > 0) {
            device = deviceList.get(0);
        } else {
            // A point off every screen falls back to the default screen device, so callers get
            // that screen's bounds and insets.
            device = env.getDefaultScreenDevice();
        }

        return device;
    }

    /**
     * Creates a modeless dialog without a title and without a specified
     * <code>Frame</code> owner.
     */
    public InsetRespectingJDialog() {
        super();
    }

    /**
     * Creates a modeless dialog without a title and with the specified owner
     * <code>Frame</code>.
     */
    public InsetRespectingJDialog(Frame owner) {
        super(owner);
    }

    /**
     * Creates a dialog with the specified owner <code>Frame</code> and modality.
     */
    public InsetRespectingJDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Creates a modeless dialog with the specified title and owner
     * <code>Frame</code>.
     */
    public InsetRespectingJDialog(Frame owner, String title) {
        super(owner, title);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Frame</code> and
     * modality.
     */
    public InsetRespectingJDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Frame</code>, modality
     * and <code>GraphicsConfiguration</code>.
     */
    public InsetRespectingJDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
    }

    /**
     * Creates a modeless dialog without a title and with the specified owner dialog.
     */
    public InsetRespectingJDialog(Dialog owner) {
        super(owner);
    }

    /**
     * Creates a dialog with the specified owner <code>Dialog</code> and modality.
     */
    public InsetRespectingJDialog(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Creates a modeless dialog with the specified title and with the specified
     * owner dialog.
     */
    public InsetRespectingJDialog(Dialog owner, String title) {
        super(owner, title);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Dialog</code>, and
     * modality.
     */
    public InsetRespectingJDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Dialog</code>,
     * modality and <code>GraphicsConfiguration</code>.
     */
    public InsetRespectingJDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
    }

    /**
     * Creates a modeless dialog with the specified owner <code>Window</code>.
     */
    public InsetRespectingJDialog(Window owner) {
        super(owner);
    }

    /**
     * Creates a dialog with the specified owner <code>Window</code> and
     * modality.
     */
    public InsetRespectingJDialog(Window owner, ModalityType modalityType) {
        super(owner, modalityType);
    }

    /**
     * Creates a modeless dialog with the specified title and owner
     * <code>Window</code>.
     */
    public InsetRespectingJDialog(Window owner, String title) {
        super(owner, title);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Window</code>, and
     * modality.
     */
    public InsetRespectingJDialog(Window owner, String title, ModalityType modalityType) {
        super(owner, title, modalityType);
    }

    /**
     * Creates a dialog with the specified title, owner <code>Window</code>,
     * modality, and <code>GraphicsConfiguration</code>.
     */
    public InsetRespectingJDialog(Window owner, String title, ModalityType modalityType, GraphicsConfiguration gc) {
        super(owner, title, modalityType, gc);
    }

}
