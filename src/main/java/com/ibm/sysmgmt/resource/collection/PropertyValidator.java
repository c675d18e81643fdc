package com.ibm.sysmgmt.resource.collection;

/** Checks, and may convert, each value given to a property. */
public interface PropertyValidator {
    /** The value to hold in place of the given one. */
    Object validateValue(String name, int type, Object value) throws ResourceCollectionException;
}
