/*
 * Base for the property groups. Construction loads a defaults Properties object from a class
 * resource named after the concrete subclass. Subclasses answer lookups, type queries and updates
 * for local property names inside their group.
 */
package edu.belsavel.utilities.systemproperty;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public abstract class PropertyHandler {

	protected Properties defaultProperties;
	
	protected PropertyHandler() {
		// getPropertiesFilename is overridable and runs before subclass field initializers, so an
		// override must not depend on subclass fields.
		loadDefaultProperties(getPropertiesFilename());
	}

	abstract void getProperties(String groupName,ArrayList propertyNames);
	abstract Class getPropertyType(String propertyName);
    abstract boolean isEditable(String propertyName);
	abstract String getStringProperty(String propertyName);
	abstract boolean getBooleanProperty(String propertyName);
	abstract public void setProperties(String groupName,HashMap propertyValues);
	abstract void setProperty(String propertyName,String newValue);
	abstract void setProperty(String propertyName,boolean newValue);

	protected String getPropertiesFilename() {
		String result = "";
		String handlerClassName = getClass().getName();
		int beginFileNameInx = handlerClassName.lastIndexOf(".") + 1;
		// For example, edu.belsavel.utilities.systemproperty.ETCProperties gives
		// "ETCProperties.properties".
		String atomicClassName = handlerClassName.substring(beginFileNameInx);
		result = atomicClassName + ".properties";
		return result;
	}
					
	protected void loadDefaultProperties(String fileName) {
		defaultProperties = new Properties();
		// The name is resolved relative to the subclass's package, so the file must sit beside
		// that class.
		try (InputStream inStream = getClass().getResourceAsStream(fileName)) {
			defaultProperties.load(inStream);
		} catch (IOException ioe) {
			// After an IOException the defaults stay empty instead of stopping construction.
			ioe.printStackTrace();
		}
	}
	
}
