package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibUnsigned32</code> class represents an Unsigned32
 * defined type.
 */
public class MibUnsigned32 extends MibType {

    /**
     * Default constructor for unsigned 32
     * 
     * @param m MIBModule owning this type
     */
    public MibUnsigned32(MibModule m) {
	super(m);
    }

    /**
     * toString
     * 
     * @return String representation
     */
    public String toString() {
	return new String("Unsigned32");
    }

    /**
     * Returns true if the range is null, or the value passed in is within the
     * unsigned range
     * 
     * @param value Value to check
     * 
     * @return True if value is within range, false , otherwise
     */
    public boolean withinRange(int value) {
	// Without a range subtype every value is accepted. The int parameter widens to long for the
	// range check, so values above Integer.MAX_VALUE cannot be passed here.
	if (range != null)
	    return range.withinRange(value);
	else
	    return true;
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	return this;
    }

    /**
     * Returns MibType enumerated constants to determine the specific type
     * 
     * @return MibType constant to determine type
     */
    public int getTypeEnum() {
	// Covers Unsigned32 only; Gauge32 and Counter32 have their own codes.
	return UNSIGNED32;
    }

}
