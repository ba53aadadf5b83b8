package edu.belsavel.utilities;

import gov.nasa.gsfc.util.resources.DataContainer;
import gov.nasa.gsfc.util.resources.InvalidTypeConversionException;
import gov.nasa.gsfc.util.resources.Resourceable;
import gov.nasa.gsfc.util.resources.Resources;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Two entries are equal when both group and aperture name match, and hashCode uses the same two
 * fields. Both must be non-null before equals or hashCode is called, because each is dereferenced
 * directly.
 */
public class VTTApertureEntry implements Resourceable {
    /**
     * Property for this object to manage its associated Items and Types
     */
    public static final String ASSOCIATED_PROPERTY = "AssocItems";
    private String group;
    private String apertureName;
    protected HashMap associatedItems;

    /**
     * Default constructor to allow for creation from Resources
     */
    public VTTApertureEntry() {
    }

    /**
     * Constructor
     * @param group The group name for this aperture
     * @param apertureName The name of the aperture
     */
    public VTTApertureEntry(String group, String apertureName) {
        this.group = group;
        this.apertureName = apertureName;
    }

    /**
     * Getter for the aperture name 
     */
    public String getApertureName() {
        return apertureName;
    }

    /**
     * Initializes this entry from resources. Note: in this implementation,
     * the Group and Name values are treated as strings, if they become other
     * object types then the getDataValueAsString method should be replaced with
     * a getDataValue method, and add in casting to the appropriate type
     */
    public void initFromResources(DataContainer dc) {
        // A conversion failure is ignored and leaves group unchanged, which is null for an entry
        // made with the default constructor.
        try {
            this.group = dc.getDataValueAsString("Group");
        } catch (InvalidTypeConversionException e) {
        }
        try {
            this.apertureName = dc.getDataValueAsString("Name");
        } catch (InvalidTypeConversionException e) {
        }
        if (dc.containsDataKey(ASSOCIATED_PROPERTY)) {
            readAssociatedObjects(dc);
        }
    }

    private void readAssociatedObjects(DataContainer dc) {
        // Any earlier associations are replaced. Each item maps its name to its type, so a
        // repeated name keeps only the last type read. A conversion failure stops the loop but
        // keeps the items already added.
        associatedItems = new HashMap();
        try {
            Object[] items = dc.getDataValueAsArray(ASSOCIATED_PROPERTY);
            for (int i = 0; i < items.length; i++) {
                Resources rs = (Resources) ((Resources) items[i]).getDataValue(
                    "item");
                String name = rs.getDataValueAsString("Name");
                String type = rs.getDataValueAsString("Type");
                this.associatedItems.put(name, type);
            }
        } catch (InvalidTypeConversionException e) {
        }
    }

    public boolean isAutoInitialize() {
        return true;
    }

    /**
     * Return the hash code for instances of this class. Return the logical
     * AND of the hash code for the group and the name
     * @return int hash code
     */
    public int hashCode() {
        // The hash is the bitwise AND of the two field hashes. Entries that are equal have equal
        // groups and names, so they always get the same hash.
        return group.hashCode() & apertureName.hashCode();
    }

    /**
     * Return true if the passed object is an instance of this class
     * with the same group and name as this one
     */
    public boolean equals(Object object) {
        if (object == this)
            return true;

        if (!(object instanceof VTTApertureEntry))
            return false;

        VTTApertureEntry entry = (VTTApertureEntry) object;

        return apertureName.equals(entry.apertureName) &&
               group.equals(entry.group);
    }

    public boolean isAssociatedWithType(String type) {
        // A null map means no associations were read, so every lookup reports false.
        if (this.associatedItems == null) {
            return false;
        }
        return associatedItems.containsValue(type);
    }

    public boolean isAssociatedWith(String name) {
        if (this.associatedItems == null) {
            return false;
        }
        return associatedItems.containsKey(name);
    }

    /**
     * Returns a vector of associated items with the passed in type
     * @param type String representing the type
     * @return Vector of associated items
     */
    public Vector getAssociatedItems(String type) {
        // Returns the names (keys) whose type equals the argument. The vector is empty when
        // nothing was read or nothing matches.
        Vector v = new Vector();
        if (this.associatedItems == null) {
            return v;
        }

        Iterator i = associatedItems.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            String value = (String) associatedItems.get(key);
            if (value.equals(type)) {
                v.add(key);
            }
        }
        return v;
    }

}
