/*
 * String names of resource types, properties and access types, plus integer property type codes,
 * for the switch code in this package; most fields are package-private.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class SwitchConstants
{
	/**
	 * These String and int fields are static but not final, so code in the package can reassign
	 * them; RESOURCE_RSAP and RESOURCE_SWITCH hold the same text as REMOTE_SERVICE_ACCESS_POINT
	 * and SWITCH_TYPE below.
	 */
	static String RESOURCE_RSAP = "RemoteServiceAccessPoint";

	static String RESOURCE_SWITCH = "Switch";

	static String PROP_ACCESSINFO = "AccessInfo";

	static String PROP_ACCESSTYPE = "AccessType";

	static String PROP_SWITCH_TYPE = "SwitchType";

	static String PROP_INSTALLED_PORT = "InstalledPorts";

	static String PROP_PRIMARY_OWNER = "PrimaryOwnerContact";

	static String PROP_LAST_BOOT_UPTIME = "LastBootUpTime";

	static String PROP_VIRTUAL = "Virtual";

	static String PROPID_IPv6_ADDRS = "IPv6Address";

	static String PROPID_STACKED = "Stacked";
   
    static String PROPID_SYSTEM_OID = "SystemOID";
    
    static String PROPID_DEVICE_NAME = "DeviceName";

	/**
	 * Each PROPTYPE_ code pairs with the PROP_ or PROPID_ name of the same suffix; several share a
	 * code, for example SwitchType, PrimaryOwnerContact, SystemOID and DeviceName all use 1.
	 */
	static int PROPTYPE_SWITCH_TYPE = 1;

	static int PROPTYPE_INSTALLED_PORT = 7;

	static int PROPTYPE_PRIMARY_OWNER = 1;

	static int PROPTYPE_LAST_BOOT_UPTIME = 3;

	static int PROPTYPE_VIRTUAL = 15;

	static int PROPTYPE_STACKED = 15;
    
    static int PROPTYPE_SYSTEM_OID = 1;
    
    static int PROPTYPE_DEVICE_NAME = 1;

	/**
	 * Constant for the "RemoteServiceAccessPoint" type
	 */
	final static String REMOTE_SERVICE_ACCESS_POINT = "RemoteServiceAccessPoint";

	/**
	 * Constant for the "Switch" type
	 */
	final static String SWITCH_TYPE = "Switch";

	final static String PASS_THROUGH_MODULE = "PassThroughModule";

	/**
	 * Constant for the "TCP Command Mode" type
	 */
	final static String ACCESS_TYPE_TCM = "TCP Command Mode";

	/**
	 * Constant for the "SMIS" type
	 */
	final static String ACCESS_TYPE_SMIS = "SMIS";

	/**
	 * Constant for the "SNMP" type
	 */
	final static String ACCESS_TYPE_SNMP = "SNMP";
	
	final static String ACCESS_TYPE_STCM = "Secure TCP Command Mode";
	
	final static String ACCESS_TYPE_SSH = "SSH";
	
	
	/**
	 * Declared as Object though it holds a class-name String, so callers must cast it or call
	 * toString to use it as text.
	 */
	final static Object SWITCH_SSH_ACCESS_CLASS_ = "com.ibm.sysmgt.nwswitch.accesspoint.ssh.sshsap";

	public static final String PROP_HIDDEN = "Hidden";
	
	public final static String ACCESS_TYPE_CIM = "CIM";
	
	public final static String ACCESS_TYPE_TELNET = "TELNET";
	
	public final static String ACCESS_TYPE_HTTP = "HTTP";
}
