package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibValue</code> class is for MIB reference resolver.
 */
public class MibValue {

    /**
     * Name of the value
     */
    public String name;

    /**
     * to String
     * 
     * @return String representation
     */
    public String toString() {

	// Always the same text; name is not included.
	return new String("Unknown Value");
    }
}
