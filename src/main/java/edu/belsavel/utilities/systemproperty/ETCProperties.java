/*
 * Keeps a fixed set of settings in a map filled once at construction. Seven are booleans stored as
 * Boolean and one, Url, is a String that may be null. Each value starts from the properties file
 * and is overridden by a system property of the same name. A separate isEditable flag, also
 * exposed as a property, gates writes: setProperty changes map values only while that flag is
 * true. Bulk setProperties does nothing.
 */
package edu.belsavel.utilities.systemproperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ETCProperties extends PropertyHandler {

	private HashMap propertyValues;
	private boolean isEditable = false;
	private final static String IS_EDITABLE = "isEditable";
	
	/**
	 * super() has already loaded defaultProperties, which the load methods below read.
	 */
	public ETCProperties() {
		super();
		propertyValues = new HashMap();
        loadBooleanProperty("Web");
        loadBooleanProperty("Threads");
        loadBooleanProperty("SynphotLocal");
		loadBooleanProperty("DumpBlackboard");
		loadBooleanProperty("WriteOutputFiles");
        loadBooleanProperty("ForEver");
        loadBooleanProperty("Multipart");
        loadStringProperty("Url");
	}

	/**
	 * Map keys come out in HashMap order, and "isEditable" is always added last.
	 */
	public void getProperties(String groupName, ArrayList propertyNames) {
		String next;
		Iterator itr = propertyValues.keySet().iterator();
		while (itr.hasNext()) {
			next = (String)itr.next();
			propertyNames.add(groupName + "." + next);
		}
		propertyNames.add(groupName + "." + IS_EDITABLE);
	}

	/**
	 * Map entries report their runtime class, so booleans give Boolean.class, while isEditable
	 * gives the primitive boolean.class. Url gives String.class, or null when no value was found.
	 */
	public Class getPropertyType(String propertyName) {
		if (propertyName == null) {
			SystemProperty.println("Debug", "[ETCProperties.getStringProperty] null propertyName.");
			return null;
		}
		if (propertyName.equals(IS_EDITABLE)) {
			return boolean.class;
		} else {
			Object obj = propertyValues.get(propertyName);
			if (obj == null) {
				System.out.println("[ETCProperties.getStringProperty] did not find property '" + propertyName + "'.");
				return null;
			} else {
				return obj.getClass();
			}
		} 
	}

    /**
     * This answers false for every name, independent of the isEditable flag that gates
     * setProperty.
     */
    public boolean isEditable(String name) {
        return false;
    }

	public void setProperty(String propertyName, String newValue) {
		if (propertyName.equals(IS_EDITABLE)) {
			isEditable = (newValue != null) && (newValue.equalsIgnoreCase("true"));
		} else {
			// While isEditable is false the write is dropped without notice.
			if (isEditable) propertyValues.put(propertyName, newValue);
		}
	}

	public void setProperty(String propertyName, boolean newValue) {
		if (propertyName.equals(IS_EDITABLE)) {
			isEditable = newValue;
		} else {
			if (isEditable) propertyValues.put(propertyName, newValue);
		}
	}
	
	public String getStringProperty(String propertyName) {
		if (propertyName == null) {
			SystemProperty.println("Debug", "[ETCProperties.getStringProperty] null propertyName.");
			// A null name gives an empty string, but an unknown or null-valued name gives null.
			return "";
		}
		if (propertyName.equals(IS_EDITABLE)) {
			return String.valueOf(isEditable);
		} else {
			Object obj = propertyValues.get(propertyName);
			if (obj == null) {
				System.out.println("[ETCProperties.getStringProperty] did not find property '" + propertyName + "'.");
				return null;
			} else {
				return obj.toString();
			}
		}
	}

	public boolean getBooleanProperty(String propertyName) {
		if (propertyName == null) {
			SystemProperty.println("Debug", "[ETCProperties.getStringProperty] null propertyName.");
			return false;
		}
		if (propertyName.equals(IS_EDITABLE)) {
			return isEditable;
		} else {
			// This expects the name of an entry holding a Boolean, such as "Web".
			return ((Boolean)propertyValues.get(propertyName)).booleanValue();
		}
	}

	public void setProperties(String groupName, HashMap propertyValues) {
		// do not implement this. 
	}
		
	private void loadBooleanProperty(String propertyName) {
        String envVar = defaultProperties.getProperty(propertyName);
        // A missing or non-"true" file value counts as false.
        boolean value = (envVar != null) && (envVar.equalsIgnoreCase("true"));
        envVar = System.getProperty(propertyName);
        // Any system value other than "true", ignoring case, forces false. Example: file "TRUE"
        // with -DWeb=yes gives false.
        if (envVar != null) {
            if (envVar.equalsIgnoreCase("true")) {
                value = true;
            } else {
                value = false;
            }
        }
		System.out.println("[SystemProperty] " + propertyName + " is: " + value);
        propertyValues.put(propertyName, Boolean.valueOf(value));
	}
	
	private void loadStringProperty(String propertyName) {
        String envVar = defaultProperties.getProperty(propertyName);
        // A system property replaces the file value even when it is empty; if neither source has
        // the name, null is stored.
        if (System.getProperty(propertyName) != null) {
			envVar = System.getProperty(propertyName);
		}
		System.out.println("[SystemProperty] " + propertyName + " is: " + envVar);
        propertyValues.put(propertyName, envVar);
	}
	
}
