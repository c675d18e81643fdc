package com.syrerio.twg.MIBParser;

import java.util.Enumeration;

/**
 * MIB API - The <code>MibValueSubtype</code> class is a extension of the
 * <code>OrderedHashtable</code> class to represent a enumerated or boolean
 * type.
 */
public class MibValueSubtype extends OrderedHashtable {
    /**
     * Represents the value subtype as a string
     * 
     * @return String representation
     */
    public String toString() {
	String buffer = new String("");
	String index;

	for (Enumeration e = keys(); e.hasMoreElements();) {
	    index = (String) e.nextElement();
	    // Entries print in the order they were added, one per line, as "name=value".
	    buffer += "\n       " + index + "=" + get(index);
	}

	return buffer;
    }

    /**
     * Adds a legal value to the value subtype
     * 
     * @param id Name of the element
     * @param value Value of the element as an object
     */
    public void addValue(String id, Object value) {
	// An existing id keeps its position and gets the new value.
	put(id, value);
    }

    /**
     * Returns true if the name passed in is defined as a legal value
     * 
     * @param id
     *                Name of the element
     * @return True if the id is defined as a legal value
     */
    public boolean isValue(String id) {
	// Checks names only, not values.
	return containsKey(id);
    }

    /**
     * Returns the value of the given element name
     * 
     * @param id
     *                The name of the element
     * @return The object representing the element's value
     */
    public Object getValue(String id) {
	// Returns null for an unknown id, and also for an id whose value is null.
	return get(id);
    }

}
