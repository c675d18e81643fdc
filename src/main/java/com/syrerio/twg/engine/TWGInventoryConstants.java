/*
 * Holds string constants only: a resource path for an icon, inventory table names, their column
 * names, and sets of operating-system name, type and primary-flag values. Nothing here has
 * behaviour; the strings are compared or passed by other code.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGInventoryConstants
{

	/**
	 * Classpath-style resource path with a leading slash, so it resolves from the root of the
	 * classpath rather than relative to a package.
	 */
	public static final String STANDARD_ICON = "/com/syrerio/twg/engine/images/invbrw16.gif";

	/**
	 * Each TABLE_NAME_ constant is followed by the column names listed for that table.
	 */
	public static final String TABLE_NAME_TWG_IP_ADDRESS = "TWG_IP_ADDRESS";
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String IP_INDEX = "IP_INDEX";
	public static final String IP_ADDRESS = "IP_ADDRESS";
	public static final String IP_HOSTNAME = "IP_HOSTNAME";
	public static final String IP_DOMAIN = "IP_DOMAIN";
	public static final String SUBNET_MASK = "SUBNET_MASK";
	public static final String NAMESERVER1 = "NAMESERVER1";
	public static final String NAMESERVER2 = "NAMESERVER2";
	public static final String DEFAULT_GATEWAY = "DEFAULT_GATEWAY";
	/**
	 * Columns after this table name hold Windows computer, user, domain and registration values.
	 */
	public static final String TABLE_NAME_TWG_WINDOWS_NETWORK_ID = "TWG_WINDOWS_NETWORK_ID";
	public static final String COMPUTER_NAME = "COMPUTER_NAME";
	public static final String USERNAME = "USERNAME";
	public static final String DOMAIN = "DOMAIN";
	public static final String WORKGROUP = "WORKGROUP";
	public static final String REG_OWNER = "REG_OWNER";
	public static final String REG_ORGANIZATION = "REG_ORGANIZATION";
	public static final String REG_PRODUCT_ID = "REG_PRODUCT_ID";
	/**
	 * Columns after this table name hold maker, product, version, serial and UUID values.
	 */
	public static final String TABLE_NAME_TWG_COMPONENT_ID = "TWG_COMPONENT_ID";
	public static final String MANUFACTURER = "MANUFACTURER";
	public static final String PRODUCT = "PRODUCT";
	public static final String VERSION = "VERSION";
	public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
	public static final String UUID = "UUID";
	/**
	 * Columns after this table name describe an operating system entry, including index, name,
	 * type, version parts and registration fields.
	 */
	public static final String TABLE_NAME_TWG_OPERATING_SYSTEM = "TWG_OPERATING_SYSTEM";
	public static final String OP_SYS_INDEX = "OP_SYS_INDEX";
	public static final String OP_SYS_NAME = "OP_SYS_NAME";
	public static final String OP_SYS_TYPE = "OP_SYS_TYPE";
	public static final String OP_SYS_VERSION = "OP_SYS_VERSION";
	public static final String OP_SYS_PRIMARY = "OP_SYS_PRIMARY";
	public static final String OP_SYS_PRODUCT_ID = "OP_SYS_PRODUCT_ID";
	public static final String OP_SYS_MIN_VER = "OP_SYS_MIN_VER";
	public static final String OP_SYS_MAJ_VER = "OP_SYS_MAJ_VER";
	public static final String OP_SYS_INS_DATE = "OP_SYS_INS_DATE";
	public static final String OP_SYS_REG_ORG = "OP_SYS_REG_ORG";
	public static final String OP_SYS_REG_OWN = "OP_SYS_REG_OWN";
	public static final String OP_SYS_VARIANT = "OP_SYS_VARIANT";

	/**
	 * Operating-system name values; OTHER, UNKNOWN, NETWARE, OS2 and OS400 are identical strings
	 * to constants of the type group below, so a bare value does not show which group it came
	 * from.
	 */
	public static final String OP_SYS_NAME_OTHER = "OTHER";
	public static final String OP_SYS_NAME_UNKNOWN = "UNKNOWN";
	public static final String OP_SYS_NAME_WIN31 = "WIN31";
	public static final String OP_SYS_NAME_WIN95 = "WIN95";
	public static final String OP_SYS_NAME_WIN98 = "WIN98";
	public static final String OP_SYS_NAME_WINNT = "WINNT";
	public static final String OP_SYS_NAME_NETWARE = "NETWARE";
	public static final String OP_SYS_NAME_OS2 = "OS2";
	public static final String OP_SYS_NAME_OS400 = "OS400";
	public static final String OP_SYS_NAME_WIN2000 = "WIN2000";
	public static final String OP_SYS_NAME_WINME = "WINME";
	public static final String OP_SYS_NAME_WINXP = "WINXP";
	public static final String OP_SYS_NAME_WIN2003 = "WIN2003";
	public static final String OP_SYS_NAME_WINVISTA = "WINVISTA";
	public static final String OP_SYS_NAME_WIN2008 = "WIN2008";
	/**
	 * Operating-system type values, covering DOS, Windows families, Unix variants, mainframe and
	 * other systems.
	 */
	public static final String OP_SYS_TYPE_OTHER = "OTHER";
	public static final String OP_SYS_TYPE_UNKNOWN = "UNKNOWN";
	public static final String OP_SYS_TYPE_DOS = "DOS";
	public static final String OP_SYS_TYPE_WINDOWS = "WINDOWS";
	public static final String OP_SYS_TYPE_WINDOWS_9X = "WINDOWS_9X";
	public static final String OP_SYS_TYPE_WINDOWS_NT = "WINDOWS_NT";
	public static final String OP_SYS_TYPE_AIX = "AIX";
	public static final String OP_SYS_TYPE_SOLARIS = "SOLARIS";
	public static final String OP_SYS_TYPE_NETWARE = "NETWARE";
	public static final String OP_SYS_TYPE_HPUX = "HPUX";
	public static final String OP_SYS_TYPE_SUNOS = "SUNOS";
	public static final String OP_SYS_TYPE_SCOUNIX = "SCOUNIX";
	public static final String OP_SYS_TYPE_UNIXWARE = "UNIXWARE";
	public static final String OP_SYS_TYPE_LINUX = "LINUX";
	public static final String OP_SYS_TYPE_VINES = "VINES";
	public static final String OP_SYS_TYPE_MAC = "MAC";
	public static final String OP_SYS_TYPE_JAVAOS = "JAVAOS";
	public static final String OP_SYS_TYPE_OS400 = "OS400";
	public static final String OP_SYS_TYPE_OS2 = "OS2";
	public static final String OP_SYS_TYPE_VMS = "VMS";
	public static final String OP_SYS_TYPE_NEXTSTEP = "NEXTSTEP";
	public static final String OP_SYS_TYPE_MVS = "MVS";
	public static final String OP_SYS_TYPE_VM = "VM";
	/**
	 * The primary flag is kept as the strings TRUE and FALSE rather than as a boolean.
	 */
	public static final String OP_SYS_PRIMARY_TRUE = "TRUE";
	public static final String OP_SYS_PRIMARY_FALSE = "FALSE";

}
