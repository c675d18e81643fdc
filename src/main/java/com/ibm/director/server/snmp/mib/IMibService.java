package com.ibm.director.server.snmp.mib;

/**
 * OSGi service over the loaded MIB definitions: looks up the MIB item of an object identifier or
 * of a type name. Each lookup gives null when nothing loaded defines it.
 */
public interface IMibService
{
	/** The oid written with the names of its MIB nodes, null if it is not known. */
	public String getFormattedOid(String oid);

	/** The MIB item defined at the oid (without a trailing instance ".0"). */
	public IMibItem getMibItem(String oid);

	/** The MIB item of the textual convention or type with that name. */
	public IMibItem getTypeMibItem(String typeName);
}
