// Stand-in for gov.nasa.gsfc.util.MessageLogger, an outside logging library that is not served:
// only the members this project calls, forwarding to java.util.logging.
package gov.nasa.gsfc.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MessageLogger
{
    private static final MessageLogger sInstance = new MessageLogger();

    public static MessageLogger getInstance()
    {
        return sInstance;
    }

    public void writeInfo(Object source, String message)
    {
        log(Level.INFO, source, message, null);
    }

    public void writeWarning(Object source, String message)
    {
        log(Level.WARNING, source, message, null);
    }

    public void writeError(Object source, String message)
    {
        log(Level.SEVERE, source, message, null);
    }

    public void writeError(Object source, String message, Throwable t)
    {
        log(Level.SEVERE, source, message, t);
    }

    public void writeError(Object source, String message, boolean showStack, Throwable t)
    {
        log(Level.SEVERE, source, message, showStack ? t : null);
    }

    public void writeDebug(Object source, String message)
    {
        log(Level.FINE, source, message, null);
    }

    public void writeDebug(Object source, String message, boolean showStack, Throwable t)
    {
        log(Level.FINE, source, message, showStack ? t : null);
    }

    private static void log(Level level, Object source, String message, Throwable t)
    {
        String name = source == null ? "" : source instanceof Class ? ((Class<?>) source).getName()
                : source instanceof String ? (String) source : source.getClass().getName();
        Logger.getLogger(name).log(level, message, t);
    }
}
