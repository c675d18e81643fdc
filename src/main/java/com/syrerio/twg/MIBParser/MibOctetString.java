package com.syrerio.twg.MIBParser;

/**
 * An octet string; the data is unstructured.
 */
public class MibOctetString extends MibType {
	
	/**
	 * MibOctetString constructor.
	 */
	public MibOctetString(MibModule m) {super(m);}

	/**
	 * mibOctetString.toString returns the string representation of this object.
	 * @return A descriptive String.
	 */
	public String toString() {
		String buffer = new String("Octet String");
		
		if (range != null) {
			buffer += " SIZE" + range.toString();
		}
		return buffer;
	}
	
	/**
	 * mibOctetString.hasProperLength determines whether an octet string is of the correct length.
	 * @param value Length to check.
	 * @return Correct length?
	 */
	public boolean hasProperLength(int value) {
		// Without a SIZE range, every length is accepted.
		if (range != null) {
			return range.withinRange(value);
		}
		// If the range is not specified, 
		// then any value is acceptable
		return true;
	}

	/**
	 * mibOctetString.getActualType returns the real type.
	 * @return The type of this Subtype.
	 */
	public MibType getActualType() {
		return this;
	}
	
	/**
	 * mibOctetString.getTypeEnum returns the type of this object.
	 * @return The octet string type enum.
	 */
	public int getTypeEnum() {
		// Stored as the type code by MibModule and written into genSummary object lines.
		return 9;
	}
}
