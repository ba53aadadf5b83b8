/*
 * Static helpers for Swing's event dispatch thread, which the private constructor keeps from being
 * instantiated. One helper runs a task there and waits, turning any failure into an AssertionError
 * in the calling thread; another repaints a region at once and waits. A zero-size icon and a
 * switch to headless AWT complete the set.
 */
package edu.belsavel.utilities.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class AptSwingUtilities
{

    /**
     * Zero width and height and an empty paintIcon, for places that need an Icon but should show
     * nothing.
     */
    public static Icon EMPTY_ICON = new Icon()
    {
        @Override
        public int getIconHeight()
        {
            return 0;
        }

        @Override
        public int getIconWidth()
        {
            return 0;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
        }
    };


    private AptSwingUtilities()
    {
    }

    public static void invokeAndWaitWithAssertionsEnabled(Runnable r)
    {
        try
        {
            // invokeAndWait wraps anything the task throws in an InvocationTargetException, so the
            // task's own AssertionError is found as the cause.
            SwingUtilities.invokeAndWait(r);
        }
        catch (Exception e)
        {
            if (e.getCause() != null && e.getCause() instanceof AssertionError)
            {
                // Rethrown unwrapped, so a failed assertion in the task reaches the caller as
                // itself.
                throw (AssertionError) e.getCause();
            }
            else
            {
                // Let's not dare to swallow problems just because we couldn't find an error.
                e.printStackTrace();
                throw new AssertionError(e);
            }
        }
    }

    public static void paintImmediatelyAndWait(JComponent panel, Rectangle bounds)
    {
        // invokeAndWait may not be called from the dispatch thread itself, so that case paints
        // directly.
        if (SwingUtilities.isEventDispatchThread())
        {
            panel.paintImmediately(bounds);
        }
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(new Repainter(panel, bounds));
            }
            catch (InterruptedException ex)
            {
                // The caller's interrupt stays visible to it.
                Thread.currentThread().interrupt();
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * Tells AWT to run in "headless" mode by setting the <code>java.awt.headless</code>
     * system property.
     */
    public static void makeHeadless()
    {
        System.setProperty("java.awt.headless", "true");
    }

    /**
     * Carries the panel and region into the dispatch thread for paintImmediatelyAndWait.
     */
    protected static class Repainter implements Runnable
    {
        JComponent fPanel = null;
        Rectangle fBounds = null;

        public Repainter(JComponent panel, Rectangle bounds)
        {
            fPanel = panel;
            fBounds = bounds;
        }

        @Override
        public void run()
        {
            fPanel.paintImmediately(fBounds);
        }
    }
}
