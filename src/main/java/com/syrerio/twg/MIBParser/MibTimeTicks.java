package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibTimeTicks</code> class represents a TimeTicks SMIv1
 * defined type.
 */
public class MibTimeTicks extends MibType {

    /**
     * Default constructor for Time Ticks
     * 
     * @param m MIBModule owning this type
     */
    public MibTimeTicks(MibModule m) {
	super(m);
    }

    /**
     * toString
     * 
     * @return String representation
     */
    public String toString() {
	// Fixed text; a name or range set on the base class is not shown.
	return new String("Time Ticks");
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	// TimeTicks is a base type, so it resolves to itself and reports a fixed constant.
	return this;
    }

    /**
     * Returns MibType enumerated constants to determine the specific type
     * 
     * @return MibType constant to determine type
     */
    public int getTypeEnum() {
	return TIMETICKS;
    }

}
