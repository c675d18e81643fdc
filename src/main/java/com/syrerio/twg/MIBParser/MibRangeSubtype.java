package com.syrerio.twg.MIBParser;

import java.util.Vector;

/**
 * MIB API - Represents a range subtype of an integer type
 */
public class MibRangeSubtype {
    /*
     * Variables
     */
    /**
     * vector of max unsigned ranges
     */
    private Vector maxValues = new Vector();
    /**
     * vector of min unsigned ranges
     */
    private Vector minValues = new Vector();

    /**
     * Checks if this value is within any of the ranges
     * 
     * @param value value to  check
     * 
     * @return True if within range, False if not
     */
    public boolean withinRange(int value) {
	// Widens to long so int and long callers share one check; every int value fits.
	long temp = value;
	return withinRange(temp);
    }

    /**
     * Checks if this value is within any of the ranges
     * 
     * @param value value to  check
     * 
     * @return True if within range, False if not
     */
    public boolean withinRange(long value) {
	// minValues and maxValues are parallel: index i of each together forms one inclusive range. A
	// value matches if it lies in any range, so the order of ranges does not matter.
	for (int i = 0; i < maxValues.size(); i++) {
	    if (value >= ((Long) minValues.elementAt(i)).longValue()
		    && value <= ((Long) maxValues.elementAt(i)).longValue())
		return true;
	}

	// An empty subtype matches no value.
	return false;
    }

    /**
     * Adds another range
     * 
     * @param min minimum value in range
     * @param max maximum value in range
     */
    public void addRange(int min, int max) {
	// Each call appends exactly one element to each vector, which keeps the min and max at the
	// same index.
	maxValues.addElement(new Long(max));
	minValues.addElement(new Long(min));
    }

    /**
     * Adds another range
     * 
     * @param min minimum value in range
     * @param max maximum value in range
     */
    public void addRange(long min, long max) {
	maxValues.addElement(new Long(max));
	minValues.addElement(new Long(min));
    }

    /**
     * Returns a string representation of the ranges
     * 
     * @return The string representation of the ranges
     */
    public String toString() {
	String buffer = new String("[");
	boolean first = true;

	for (int i = 0; i < maxValues.size(); i++) {
	    if (!first)
		buffer += ",";
	    else
		first = false;

	    try {
		long min = ((Long) minValues.elementAt(i)).longValue();
		long max = ((Long) maxValues.elementAt(i)).longValue();
		// A range whose ends are equal prints as one number, e.g. [5,10..20].
		if (min == max)
		    buffer += min;
		else
		    buffer += min + ".." + max;
	    } catch (ClassCastException e) {
		// Written for an entry that is not a Long.
		buffer += "?,?";
	    }

	}

	buffer += "]";
	return buffer;
    }

    /**
     * Returns the minimum value possible with these ranges
     * 
     * @return Minimum allowed value
     */
    public long rangeMinimum() {
	// Needs at least one range; on an empty subtype elementAt(0) throws
	// ArrayIndexOutOfBoundsException.
	long answer = ((Long) minValues.elementAt(0)).longValue();
	for (int i = 0; i < minValues.size(); i++)
	    answer = Math.min(answer, ((Long) minValues.elementAt(i))
		    .longValue());
	return answer;
    }

    /**
     * Returns the maximum value possible with these ranges
     * 
     * @return Maximum allowed value
     */
    public long rangeMaximum() {
	// Same precondition as rangeMinimum: at least one range must have been added.
	long answer = ((Long) maxValues.elementAt(0)).longValue();
	for (int i = 0; i < maxValues.size(); i++)
	    answer = Math.max(answer, ((Long) maxValues.elementAt(i))
		    .longValue());
	return answer;
    }
}
