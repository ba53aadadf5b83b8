package edu.belsavel.utilities;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import gov.nasa.gsfc.util.MessageLogger;

/**
 * Opens a URL in the desktop's web browser, or a file in the desktop's viewer for its type.
 * Uses java.awt.Desktop where the platform supports it, else the xdg-open command. Where
 * neither works the failure is logged instead of thrown.
 */
public final class BrowserLauncher
{
    private BrowserLauncher()
    {
    }

    /**
     * Opens the URL in the desktop's browser.
     *
     * @param reportErrors when true a failure is logged as an error, otherwise as a debug message
     */
    public static void openURL(String url, boolean reportErrors)
    {
        MessageLogger.getInstance().writeInfo(BrowserLauncher.class, "Opening URL " + url);
        try
        {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            {
                Desktop.getDesktop().browse(new URI(url));
            }
            else
            {
                xdgOpen(url);
            }
        }
        catch (Exception e)
        {
            reportFailure("Could not open URL " + url, reportErrors, e);
        }
    }

    /**
     * Opens the file in the desktop's viewer for its type.
     *
     * @param reportErrors when true a failure is logged as an error, otherwise as a debug message
     */
    public static void openFile(File file, boolean reportErrors)
    {
        MessageLogger.getInstance().writeInfo(BrowserLauncher.class, "Opening file " + file.getAbsolutePath());
        try
        {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN))
            {
                Desktop.getDesktop().open(file);
            }
            else
            {
                xdgOpen(file.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
            reportFailure("Could not open file " + file, reportErrors, e);
        }
    }

    private static void xdgOpen(String target) throws IOException
    {
        new ProcessBuilder("xdg-open", target).inheritIO().start();
    }

    private static void reportFailure(String message, boolean reportErrors, Exception e)
    {
        if (reportErrors)
        {
            MessageLogger.getInstance().writeError(BrowserLauncher.class, message, e);
        }
        else
        {
            MessageLogger.getInstance().writeDebug(BrowserLauncher.class, message, true, e);
        }
    }
}
