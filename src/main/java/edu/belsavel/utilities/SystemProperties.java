/*
 * Holds a process-wide run mode in static flags and copies settings from a resource, file, stream
 * or Properties object into the JVM system properties. setMode raises at most one flag, matched
 * case-insensitively against the four mode names, and can lock out later changes; the is*Mode
 * queries only read the flags. The loadSystemProperties overloads all end in the Properties
 * version.
 */
package edu.belsavel.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemProperties {

    /**
     * setMode compares against these names ignoring case, so "pc" and "PC" both select PC mode.
     */
    public static String DEVELOPER_MODE = "Developer";
    public static String PC_MODE = "PC";
    public static String BELSAVEL_MODE = "BelsaVel";
    public static String SSC_MODE = "SSC";

    private static boolean sDevMode = false;
    private static boolean sPcMode = false;
    private static boolean sBelsaVelMode = false;
    private static boolean sSscMode = false;
    /**
     * Once true, every later setMode call leaves the flags alone and returns false.
     */
    private static boolean sLocked = false;

    private SystemProperties() {
    }

    /**
     * Example: setMode("pc", true) raises only sPcMode, locks, and returns true; a later
     * setMode("SSC", false) then changes nothing and returns false. An unknown name such as "test"
     * clears all four flags and returns false, yet the lock argument is still applied.
     */
    public static boolean setMode(String mode, boolean lock) {
        boolean rtn = false;

        if (!sLocked) {
            sDevMode = DEVELOPER_MODE.equalsIgnoreCase(mode);
            sPcMode = PC_MODE.equalsIgnoreCase(mode);
            sBelsaVelMode = BELSAVEL_MODE.equalsIgnoreCase(mode);
            sSscMode = SSC_MODE.equalsIgnoreCase(mode);
            sLocked = lock;  // prevent another alteration of the mode
            rtn = sDevMode || sPcMode || sBelsaVelMode || sSscMode;
        }
        return (rtn);
    }

    public static boolean isDeveloperMode() {
        return (sDevMode);
    }

    /**
     * The modes nest: Developer implies PC, PC implies BelsaVel, and BelsaVel implies SSC.
     */
    public static boolean isPcMode() {
        return (sPcMode || isDeveloperMode());
    }

    public static boolean isBelsaVelMode() {
        return (sBelsaVelMode || isPcMode());
    }

    public static boolean isSscMode() {
        return (sSscMode || isBelsaVelMode());
    }

    public static void loadSystemProperties(String resourcePath) {
        // A path without a leading slash is resolved against this class's package; a resource that
        // is not found yields null, which the stream overload skips without error.
        InputStream is = SystemProperties.class.getResourceAsStream(resourcePath);
        loadSystemProperties(is);
    }

    public static void loadSystemProperties(File file) throws FileNotFoundException {
        // A missing file throws here, before any property is read.
        loadSystemProperties(new FileInputStream(file));
    }

    /**
     * Read errors are logged, not thrown, so the caller cannot tell that loading failed. The
     * stream is closed either way.
     */
    public static void loadSystemProperties(InputStream is) {
        if (is != null) {
            Properties properties = new Properties();
            try (is) {
                properties.load(is);
                loadSystemProperties(properties);
            } catch (IOException ex) {
                Logger.getLogger(SystemProperties.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public static void loadSystemProperties(Properties properties) {
        for (String key : properties.stringPropertyNames()) {
            // A key that already has a system property value, for example one given on the command
            // line, is kept, so across several loads the first value for a key stays.
            if (System.getProperty(key) == null) {
                System.setProperty(key, properties.getProperty(key));
            }
        }
    }

}
