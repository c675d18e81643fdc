package com.syrerio.twg.MIBParser;

/**
 * An object identifier.
 */
public class MibObjectIdentifier extends MibType {
    /**
     * MibObjectIdentifier constructor
     */
    public MibObjectIdentifier(MibModule m){super(m);}
    
	/**
	 * object.toString will return the textual representation of this item.  
	 *
	 * Generally, end user applications should not call this.
	 * @return The string.
	 */
    public String toString() {
        return new String("Object Identifier");
    }
    
    /**
	 * mibObjectIdentifier.getActualType returns the real type.
	 * @return The type of this Subtype.
	 */
    public MibType getActualType() {
        // A base type, so typeref traversal stops here.
        return this;
    }
 
 	/**
 	 * mibObjectIdentifier.getTypeEnum returns the type enum of this item.
 	 * @return The enum representing the object identifier type.
 	 */
    public int getTypeEnum() {
    	// Stored as the type code by MibModule and written into genSummary object lines.
    	return 8;
    }
}
