/*
 * Holds one boolean flag for a named debug switch and prints messages only when the flag is on.
 * The constructor takes the flag from the given default, then the handler's properties file, then
 * the system property, and each later source overrides the one before. Callers can then change the
 * flag through setProperties or setProperty under the local name "Debug".
 */
package edu.belsavel.utilities.systemproperty;

import java.util.ArrayList;
import java.util.HashMap;

public class DebugProperties extends PropertyHandler {

    private static final String DEBUG = "Debug";
    private boolean debug = false;

	/**
	 * The field initializer for debug runs after super() and before this body, so the value
	 * assigned here is the one that stays. Example: with the file saying "true" and the system
	 * property set to "yes", the result is false.
	 */
	public DebugProperties(String propertyName, boolean defaultValue) {
        super();

        // Start off with the default value.
        debug = defaultValue;

        // Check the default properties file.
        String envVar = defaultProperties.getProperty(propertyName);
        if (envVar != null) debug = envVar.equalsIgnoreCase("true");

        // Check the system properties.
        envVar = System.getProperty(propertyName);
        if (envVar != null) debug = envVar.equalsIgnoreCase("true");

        System.out.println("[DebugProperties] " + propertyName + ": " + debug);
    }

	public DebugProperties(String propertyName) {
        this(propertyName, false);
    }

	public void println(String str) {
		if (debug) System.out.println(str);
	}

	public void getProperties(String groupName, ArrayList list) {
		// The single name reported is "group.Debug", for example "Stats.Debug".
		list.add(groupName + "." + DEBUG);
	}

	public Class getPropertyType(String name) {
		return boolean.class;
	}

    public boolean isEditable(String name) {
        return true;
    }
   
	public void setProperties(String groupName, HashMap propertyValues) {
		// The value key has a ".value" suffix, for example "Stats.Debug.value". A missing key sets
		// the flag to false.
		String key = groupName + "." + DEBUG + ".value";
		SystemProperty.println(DEBUG, "[DebugProperties.setProperties] looking for '" + key + "'.");
		String value = (String)propertyValues.get(key);	
		SystemProperty.println(DEBUG, "[DebugProperties.setProperties] got '" + value + "'.");
		debug = ((value != null) && (value.equalsIgnoreCase("true")));
		SystemProperty.println(DEBUG, "[DebugProperties.setProperties] set to '" + debug + "'.");
	}

	public void setProperty(String propertyName, String newValue) {
		if (propertyName.equals(DEBUG)) {
			debug = ((newValue != null) && (newValue.equalsIgnoreCase("true")));
		}
	}

	public void setProperty(String propertyName, boolean newValue) {
		if (propertyName.equals(DEBUG)) {
			debug = newValue;
		}
	}
	
	public String getStringProperty(String propertyName) {
		// The name is ignored, so any name returns the flag as "true" or "false".
		return String.valueOf(debug);
	}

	public boolean getBooleanProperty(String propertyName) {
		if (DEBUG.equals(propertyName)) {
			return debug;
		} else {
			return false;
		}
	}
			
	protected String getPropertiesFilename() {
		String result = "";
		String handlerClassName = getClass().getName();
		// Every instance reads the same "DebugProperties.properties" resource, whatever
		// propertyName it was built with.
		int beginFileNameInx = handlerClassName.lastIndexOf(".") + 1;
		String atomicClassName = handlerClassName.substring(beginFileNameInx);
		result = atomicClassName + ".properties";
		return result;
	}
	
	
}
