/*
 * Shared constants for CIM profile discovery: candidate interop namespace names, vendor
 * identifiers and a vendor name, profile name strings, and the CIM class names for registered
 * profiles and their associations.
 */
package com.ibm.usmi.services.cimprofile;

public interface ICimProfileServiceConstants
{
	// Possible interop namespaces. 
	public static final String INTEROP_NAMESPACE1 = "interop";
	public static final String INTEROP_NAMESPACE2 = "root/interop";
	public static final String INTEROP_NAMESPACE3 = "root/PG_InterOp";
	/**
	 * Holds the three interop namespaces above in a fixed order, so any loop over this array
	 * visits them in that order.
	 */
	public static final String[] INTEROP_NAMESPACE_ARRAY = {INTEROP_NAMESPACE1,INTEROP_NAMESPACE2,INTEROP_NAMESPACE3};

	public static final int VENDOR_ID_DMTF = 2;
	public static final int VENDOR_ID_SNIA = 11;
	public static final String VENDOR_NAME_SNIA = "SNIA";

	public static final String BASE_SERVER = "base server";
	public static final String SERVICE_PROCESSOR = "service processor";
	public static final String SNIA_SERVER = "server";
	
	public static final String CIM_REGISTEREDPROFILE = "CIM_RegisteredProfile";
	public static final String CIM_REGISTEREDSUBPROFILE = "CIM_RegisteredSubProfile";
	public static final String CIM_REFERENCEDPROFILE = "CIM_ReferencedProfile";
	public static final String CIM_ELEMENTCONFORMSTOPROFILE = "CIM_ElementConformsToProfile";
}
