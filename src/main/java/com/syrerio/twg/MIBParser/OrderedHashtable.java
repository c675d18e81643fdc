package com.syrerio.twg.MIBParser;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * Hashtable that also saves the order that elements are added in
 */
public class OrderedHashtable extends Dictionary {

  public static final String COPYRIGHT = "\n" 
+"\n"
+"Licensed Materials - Property of ExampleCo\n"
+"\n"
+"(C) Copyright ExampleCo Corp. 1999, 2010 All Rights Reserved.\n"
+"\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"ExampleCo Corp.\n"
+"\n\n";
   
   /**
    * keys and values are parallel: the value for keys.elementAt(i) is values.elementAt(i). Every
    * change must update both at the same index.
    */
   Vector keys;

    Vector values;

    /**
     * constructs an hashtable w/ the specified capacity & load factor.
     * 
     * @param initialCapacity
     *            capacity
     * @param loadFactor
     *            load factor
     */
    public OrderedHashtable(int initialCapacity, float loadFactor) {
	// The capacity increment is loadFactor times initialCapacity; 10 and 0.75 give 7. When it
	// truncates to 0, Vector doubles its size instead.
	keys = new Vector(initialCapacity,
		(int) (loadFactor * initialCapacity));
	values = new Vector(initialCapacity, (int) (loadFactor
		* initialCapacity));
    }

    /**
     * Constructs an hashtable w/ the specified capacity
     * 
     * @param initialCapacity
     *            capacity
     */
    public OrderedHashtable(int initialCapacity) {
	keys = new Vector(initialCapacity);
	values = new Vector(initialCapacity);
    }

    /**
     * Constructs a new, empty hashtable with the default capacity.
     */
    public OrderedHashtable() {
	keys = new Vector();
	values = new Vector();
    }

    /**
     * Returns the number of keys in the table
     * 
     * @return number of keys in the table
     */
    public int size() {
	// Counts values, which equals the key count because both vectors always change together.
	return values.size();
    }

    /**
     * Returns true if the table is empty
     * 
     * @return true if and only if the table has no entries.
     */
    public boolean isEmpty() {
	return (values.size() == 0);
    }

    /**
     * Returns an enumeration of this table's keys.
     * 
     * @return an enumeration of this table's keys.
     */
    public synchronized Enumeration keys() {
	// The enumeration reads the live vectors, not a snapshot. Changes made while enumerating are
	// visible, and a removal can make it skip an entry.
	return new KeyEnumeration(false);
    }

    /**
     * Returns an enumeration of this table's elements
     * 
     * @return an enumeration of this table's elements
     */
    public synchronized Enumeration elements() {
	return new ValueEnumeration(false);
    }

    /**
     * Returns an enumeration of this table's keys in reverse of their inserted
     * order
     * 
     * @return an enumeration of this table's keys in reverse inserting order
     */
    public synchronized Enumeration keysReversed() {
	return new KeyEnumeration(true);
    }

    /**
     * Returns an enumeration of this table's elements in reverse inserting
     * order
     * 
     * @return an enumeration of this table's elements in reverse inserting
     *         order
     */
    public synchronized Enumeration elementsReversed() {
	return new ValueEnumeration(true);
    }

    /**
     * Returns true if this table maps one or more keys to this value.
     */
    public synchronized boolean contains(Object value) {
	// Linear scan comparing with equals.
	return (values.indexOf(value) >= 0);
    }

    /**
     * Returns true if this table contains this key
     * 
     * @param key
     *            key to search for
     * @return true if this table contains this key
     */
    public synchronized boolean containsKey(Object key) {
	return (keys.indexOf(key) >= 0);
    }

    /**
     * Gets the object associated with the specified key in the table.
     * 
     * @param key
     *            key for the get operation
     */
    public synchronized Object get(Object key) {
	// Lookups are linear scans using equals, so get, put, containsKey and remove take time
	// proportional to size. A key mapped to null looks the same here as a missing key.
	int answer = keys.indexOf(key);
	if (answer >= 0)
	    return values.elementAt(answer);
	return null;
    }

    /**
     * Does nothing.
     */
    protected void rehash() {
    }

    /**
     * Inserts a key and value into the table, replacing the value of an
     * existing key in place.
     * 
     * @param key
     *            key to insert
     * @param value
     *            value to insert
     * @return always null
     */
    public synchronized Object put(Object key, Object value) {
	int answer = keys.indexOf(key);
	if (answer >= 0) {
	    // The existing key keeps its place in insertion order; only its value changes.
	    keys.setElementAt(key, answer);
	    values.setElementAt(value, answer);
	    // Returns null even when a value was replaced.
	    return null;
	}
	keys.addElement(key);
	values.addElement(value);
	return null;
    }

    /**
     * Removes key and its value from the table.
     * 
     * @param key
     *            key to remove
     */
    public synchronized Object remove(Object key) {
	Object previous = null;

	int answer = keys.indexOf(key);
	if (answer >= 0) {
	    previous = values.elementAt(answer);
	    // Later entries shift down one place, so the rest keep their insertion order.
	    keys.removeElementAt(answer);
	    values.removeElementAt(answer);
	}
	return previous;
    }

    /**
     * Clears out the table
     */
    public synchronized void clear() {
	keys.removeAllElements();
	values.removeAllElements();
    }

    /**
     * clones this hashtable--NOT YET IMPLEMENTED
     */
    public synchronized Object clone() {
	return new Object();
    }

    /**
     * Returns a string representation of this hashtable--NOT YET IMPLEMENTED
     * 
     */
    public synchronized String toString() {
	return new String("");
    }

    /**
     * Inner class used to handle enumerations of keys
     */
    private class KeyEnumeration implements Enumeration {
	private int currentIndex;

	private boolean reversed;

	/**
	 * constructs an enumeration
	 * 
	 * @param reverse
	 *            enumeration reversed?
	 */
	public KeyEnumeration(boolean reverse) {
	    reversed = reverse;
	    // Reverse enumeration starts at the last index. An empty table gives -1, so
	    // hasMoreElements is false at once.
	    if (reversed)
		currentIndex = keys.size() - 1;
	}

	/**
	 * Are there more elements?
	 */
	public boolean hasMoreElements() {
	    if (reversed)
		return currentIndex >= 0;
	    else
		return currentIndex < keys.size();
	}

	/**
	 * Gets the next element
	 */
	public Object nextElement() {
	    if (reversed) {
		// Past the end this returns null instead of throwing NoSuchElementException.
		if (currentIndex >= 0)
		    return keys.elementAt(currentIndex--);
		else
		    return null;
	    } else {
		if (currentIndex < keys.size())
		    return keys.elementAt(currentIndex++);
		else
		    return null;
	    }
	}
    }

    /**
     * Inner class used to handle enumerations of values
     */
    private class ValueEnumeration implements Enumeration {
	private int currentIndex;

	private boolean reversed;

	/**
	 * constructs an enumeration
	 * 
	 * @param reverse
	 *            enumeration reversed?
	 */
	public ValueEnumeration(boolean reverse) {
	    reversed = reverse;
	    // Reverse enumeration starts at the last index. An empty table gives -1, so
	    // hasMoreElements is false at once.
	    if (reversed)
		currentIndex = values.size() - 1;
	}

	/**
	 * Are there more elements?
	 */
	public boolean hasMoreElements() {
	    if (reversed)
		return currentIndex >= 0;
	    else
		return currentIndex < values.size();
	}

	/**
	 * Gets the next element
	 */
	public Object nextElement() {
	    if (reversed) {
		// Past the end this returns null instead of throwing NoSuchElementException.
		if (currentIndex >= 0)
		    return values.elementAt(currentIndex--);
		else
		    return null;
	    } else {
		if (currentIndex < values.size())
		    return values.elementAt(currentIndex++);
		else
		    return null;
	    }
	}

    }

}
