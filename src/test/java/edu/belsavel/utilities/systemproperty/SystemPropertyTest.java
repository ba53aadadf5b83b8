/*
 * Checks SystemProperty groups: their default values and types, editing gated by ETC.isEditable,
 * bulk updates of the debug flags, and println output that depends on each group's debug flag.
 */
package edu.belsavel.utilities.systemproperty;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import edu.belsavel.TestSupport;

class SystemPropertyTest {

	@Test
	void groupsReadTheirDefaultsAndTakeChanges() {
		// ETC.Web has the default "false", and ETC.Url has no value.
		assertEquals("false", SystemProperty.getProperty("ETC.Web"));
		assertNull(SystemProperty.getProperty("ETC.Url"));
		assertTrue(SystemProperty.getBooleanProperty("Stats.Debug"));
		assertFalse(SystemProperty.getBooleanProperty("Dump.Debug"));
		// ETC.Threads is reported as Boolean-typed.
		assertEquals(Boolean.class, SystemProperty.getPropertyType("ETC.Threads"));
		assertTrue(SystemProperty.getProperties().containsAll(List.of("ETC.Web", "ETC.isEditable", "Debug.Debug", "Stats.Debug")));

		// ETC values change only while the group is editable.
		SystemProperty.setProperty("ETC.Web", true);
		assertFalse(SystemProperty.getBooleanProperty("ETC.Web"));
		SystemProperty.setProperty("ETC.isEditable", "TRUE");
		SystemProperty.setProperty("ETC.Web", true);
		assertTrue(SystemProperty.getBooleanProperty("ETC.Web"));
		// isEditable still reports false for ETC.Web, even though the group now takes changes.
		assertFalse(SystemProperty.isEditable("ETC.Web"));
		assertTrue(SystemProperty.isEditable("Dump.Debug"));

		// A bulk update sets each debug group from its own key, and an absent key turns it off.
		HashMap<String, String> values = new HashMap<>();
		// Bulk keys take the form group, then ".Debug.value".
		values.put("Dump.Debug.value", "true");
		SystemProperty.setProperties(values);
		assertTrue(SystemProperty.getBooleanProperty("Dump.Debug"));
		// Stats.Debug is absent from the map, so it turns off.
		assertFalse(SystemProperty.getBooleanProperty("Stats.Debug"));

		// Only Dump still has its debug flag on, so only its line prints.
		String printed = TestSupport.printed(() -> {
			SystemProperty.println("Dump", "dumped");
			SystemProperty.println("Stats", "counted");
			SystemProperty.println("ETC", "ignored");
		});
		assertEquals("dumped", printed.trim());
	}
}
