package com.ibm.usmi.services.security.cts;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class defines all constants required to securely store and retrieve
 * data to and from USMI Identity Map Registry service
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ImrConstants {
	/**
	 * IMR_PROVIDER_KEY is the same "ImrProvider" prefix that IMapping.getMappingKey documents. The
	 * class holds only constants and declares no constructor, so the compiler still supplies a
	 * public one.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * Key for storing IMR provider name in the mappings.
	 */
	public static final String IMR_PROVIDER_KEY = "ImrProvider";

	/**
	 * Key for storing name format to uniquely identify the registry in IMR
	 * database.
	 */
	public static final String KEY_REG_NAME_FORMAT = "Reg_Name_Format";

	/**
	 * String representing the host name format
	 */
	public static final String REG_HOST = "Host";

	/**
	 * String representing USMI CTS added host and port combination
	 */
	public static final String REG_HOST_PORT = "Host:Port";

	/**
	 * String representing the service name
	 */

	public static final String REG_SERVICE_NAME = "serviceName";

}
