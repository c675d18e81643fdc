package com.ibm.sysmgmt.utils;

/**
 * Base of the factories whose class a property names: the class named by the property, or the
 * default class, is loaded through the given loader and made with its no-argument constructor.
 */
public abstract class ClassFactory {

    /** @throws IllegalStateException when the class cannot be loaded or made */
    public static Object getInstanceHelper(String propertyName, String defaultClassName, ClassLoader loader) {
        String className = PropertiesHandler.getProperty(propertyName, defaultClassName);
        try {
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + className, e);
        }
    }
}
