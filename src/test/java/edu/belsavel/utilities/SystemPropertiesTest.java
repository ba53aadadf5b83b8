/*
 * Checks run modes and loading of property files. Modes nest, pc mode also counting as BelsaVel
 * and ssc mode; an unknown name returns false and ssc mode then reads false; a mode set with the
 * lock flag refuses a later change. Values from a file fill only names not already set.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemPropertiesTest {

    @Test
    void modesNestAndLockAndFilesFillOnlyUnsetProperties(@TempDir Path dir) throws IOException {
        assertTrue(SystemProperties.setMode("pc", false));
        assertTrue(SystemProperties.isPcMode() && SystemProperties.isBelsaVelMode() && SystemProperties.isSscMode());
        assertFalse(SystemProperties.isDeveloperMode());
        // An unknown mode name is refused, and afterwards ssc mode no longer reports true.
        assertFalse(SystemProperties.setMode("nonsense", false));
        assertFalse(SystemProperties.isSscMode());
        // true locks the mode, so the following change to Developer fails and BelsaVel stays in
        // force.
        assertTrue(SystemProperties.setMode("BelsaVel", true));
        assertFalse(SystemProperties.setMode("Developer", false));
        assertTrue(SystemProperties.isBelsaVelMode());
        assertFalse(SystemProperties.isPcMode());

        // Set before loading so that the file's value for the same name has to lose.
        System.setProperty("coretest.given", "command line");
        Path file = dir.resolve("settings.properties");
        Files.writeString(file, "coretest.given=file\ncoretest.fresh=file\n");
        SystemProperties.loadSystemProperties(file.toFile());
        assertEquals("command line", System.getProperty("coretest.given"));
        assertEquals("file", System.getProperty("coretest.fresh"));
    }
}
