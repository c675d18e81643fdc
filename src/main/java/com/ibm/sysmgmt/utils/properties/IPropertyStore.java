package com.ibm.sysmgmt.utils.properties;

/** A store of named settings. */
public interface IPropertyStore {

    /** The setting, or null when it is not set. */
    String getProperty(String name);
}
