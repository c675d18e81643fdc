package com.ibm.director.server.snmp.mib;

/**
 * One MIB definition: an object or a type. For an object the type string names its syntax; for a
 * textual convention it is the display hint.
 */
public interface IMibItem
{
	public String getTypeAsString();

	/** True when the item has named (enumerated) values. */
	public boolean valuesPresent();

	/** The label of the enumerated value. */
	public String getValue(int value);
}
