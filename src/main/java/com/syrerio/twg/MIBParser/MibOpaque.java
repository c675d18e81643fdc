package com.syrerio.twg.MIBParser;

/**
 * A type representing opaque data.
 */
public class MibOpaque extends MibType {
	/**
	 * MibOpaque constructor
	 */
	public MibOpaque(MibModule m){super(m);}
	
   /**
     * mibOpaque.toString returns the string representation of this object.
     */
    public String toString() {
        return new String("Opaque");
    }
    
    /**
     * helper method to determine whether an opaque is of the correct length
     */
    public boolean hasProperLength(int value) {
    	// Without a range, every length is accepted.
    	if (range != null) {
			return range.withinRange(value);
    	}
		// If the range is not specified, 
		// then any value is acceptable
		return true;
    }
    
    /**
     * mibOpaque.getActualType returns the real type.
     */
    public MibType getActualType() {
        return this;
    }
    
 	/**
 	 * mibOpaque.getTypeEnum returns the type of this object.
 	 * @return The opaque type enum.
 	 */
    public int getTypeEnum() {
    	// Stored as the type code by MibModule and written into genSummary object lines.
    	return 10;
    }
}
