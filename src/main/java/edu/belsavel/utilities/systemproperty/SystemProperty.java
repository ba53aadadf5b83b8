/*
 * A static registry mapping group names to handlers: ETC, Debug, Stats and Dump. The static block
 * fills it on first use of the class. Each full name "Group.local" is split at its first dot, and
 * the local part is passed to the handler for that group. Listing and bulk updates visit every
 * group in HashMap order.
 */
package edu.belsavel.utilities.systemproperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SystemProperty {
    
	/* Group name, property handler pairs. */
	private static HashMap groups = new HashMap();

	static {

		// Building each handler reads its defaults and system properties immediately, and the
		// result is printed to standard output.
		ETCProperties etcProperties = new ETCProperties();
		groups.put("ETC", etcProperties);
		
		DebugProperties debugProperties = new DebugProperties("Debug", false);
		groups.put("Debug", debugProperties);
		
		// Stats is the only debug group that is on by default.
		DebugProperties statsProperties = new DebugProperties("Stats", true);
		groups.put("Stats", statsProperties);

		DebugProperties dumpProperties = new DebugProperties("Dump", false);
		groups.put("Dump", dumpProperties);
		
	}
	
	/**
	 * Messages for groups that are not DebugProperties, or that do not exist, are dropped without
	 * notice.
	 */
	public static void println(String groupName, String message) {
		if (groups.get(groupName) instanceof DebugProperties) { 
			DebugProperties debugProperties = (DebugProperties)groups.get(groupName);
			debugProperties.println(message);
		}
	}
	
	public static List getProperties() {
		String groupName;
		PropertyHandler handler;
		ArrayList result = new ArrayList();
		Iterator itr = groups.keySet().iterator();
		while (itr.hasNext()) {
			groupName = (String)itr.next();
			handler = (PropertyHandler)groups.get(groupName);
			handler.getProperties(groupName, result);
		}
		return result;	
	}

	public static Class getPropertyType(String propertyName) {
		// A name with no dot yields group "", which is not registered, so the handler is null.
		// Example: "ETC.Url" gives group "ETC" and local "Url".
		String groupName = parseGroup(propertyName);
		String localName = parseLocalKey(propertyName);
		PropertyHandler handler = (PropertyHandler)groups.get(groupName);
		return handler.getPropertyType(localName);
	}

	public static boolean getBooleanProperty(String propertyName) {
		String groupName = parseGroup(propertyName);
		String localName = parseLocalKey(propertyName);
		PropertyHandler handler = (PropertyHandler)groups.get(groupName);
		return handler.getBooleanProperty(localName);
	}

	public static String getProperty(String propertyName) {
		String groupName = parseGroup(propertyName);
		String localName = parseLocalKey(propertyName);
		PropertyHandler handler = (PropertyHandler)groups.get(groupName);
		return handler.getStringProperty(localName);
	}
	
	public static void setProperty(String propertyName, String propertyValue) {
		String groupName = parseGroup(propertyName);
		String localName = parseLocalKey(propertyName);
        PropertyHandler handler = (PropertyHandler)groups.get(groupName);
		handler.setProperty(localName, propertyValue);
	}
	
	public static void setProperty(String propertyName, boolean propertyValue) {
		String groupName = parseGroup(propertyName);
		String localName = parseLocalKey(propertyName);
        PropertyHandler handler = (PropertyHandler)groups.get(groupName);
		handler.setProperty(localName, propertyValue);
	}

	/**
	 * Every handler gets the whole map and picks its own keys; ETCProperties ignores it.
	 */
	public static void setProperties(HashMap propertyValues) {
		PropertyHandler handler;
		String next;
		println("Debug", "[SystemProperty.setProperties] enter.");
		Iterator itr = groups.keySet().iterator();
		while (itr.hasNext()) {
			next = (String)itr.next();
			println("Debug", "[SystemProperty.setProperties] next is '" + next + "'.");
			handler = (PropertyHandler)groups.get(next);
			handler.setProperties(next, propertyValues);
		}
	}
		
	private static String parseLocalKey(String propertyName) {
		String result = "";
		// Only the first dot splits, so "A.B.C" gives local key "B.C".
		int dotLoc = propertyName.indexOf('.');
		if (dotLoc == -1) {
			result = propertyName;
		} else {
			result = propertyName.substring(dotLoc + 1);
		}
		return result;
	}
	
	private static String parseGroup(String propertyName) {
		String result = "";
		// With no dot the group is empty while the local key is the whole name.
		int dotLoc = propertyName.indexOf('.');
		if (dotLoc == -1) {
			result = "";
		} else {
			result = propertyName.substring(0, dotLoc);
		}
		return result;
	}
	public static boolean isEditable(String propertyName) {
        String groupName = parseGroup(propertyName);
        String localName = parseLocalKey(propertyName);
        PropertyHandler handler = (PropertyHandler) groups.get(groupName);
        return handler.isEditable(localName);
	}

}
