package edu.belsavel.utilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Debug printing: writes an object's class and the values of its instance fields, those of its
 * superclasses included, to standard output.
 */
public class Describe {

    public static void describe(Object iObject) {
        if (iObject == null) {
            System.out.println("null");
            return;
        }
        System.out.println("Class: " + iObject.getClass().getName());
        for (Class<?> lClass = iObject.getClass(); lClass != null && lClass != Object.class; lClass = lClass.getSuperclass()) {
            for (Field lField : lClass.getDeclaredFields()) {
                if (Modifier.isStatic(lField.getModifiers())) {
                    continue;
                }
                Object lValue;
                try {
                    lField.setAccessible(true);
                    lValue = lField.get(iObject);
                } catch (Exception ex) {
                    lValue = "<not readable>";
                }
                System.out.println("  " + lField.getName() + " = " + lValue);
            }
        }
    }
}
