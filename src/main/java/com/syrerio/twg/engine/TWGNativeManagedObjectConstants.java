/*
 * Holds the class name of the native managed object and the string keys for its attributes, plus a
 * prefix for client node service names. Each key is built by joining a group prefix, "NativeMO" or
 * "MO", to a suffix. Because only literals are joined, every key is a compile-time constant that
 * callers inline. The private constructor keeps the class from being instantiated.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>The TWGNativeManagedObjectConstants class holds the constants
 * used with the TWGNativeManagedObject class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeManagedObjectConstants {

    /**
     * TWGNativeManagedObject class name
     */
    public static final String CLASSNAME = "com.syrerio.twg.engine.TWGNativeManagedObject";


    /**
     * Joining two literals yields the single constant "NativeMO.path", so changing either part
     * changes the key that stored data is looked up by.
     */
    public static final String ATTRIB_IPCPATH =
        "NativeMO" + ".path";
    public static final String ATTRIB_UNIQUEID =
        "NativeMO" + ".uniqueid";
    //
    // Define IPC path for use by other TWG classes
    //
    public static final String ATTRIB_ALLIPCPATHS = "NativeMO" + ".allpaths";

    /**
     * Three separate keys hold version data: ".agentVer" here, ".agentProdVer" and
     * ".agentProdVersion" below; they are distinct strings and are not interchangeable.
     */
    public static final String ATTRIB_AGENT_VERSION_LEVEL = "NativeMO" + ".agentVer";

    //
    // Agent version display names
    //
    public static final String ATTRIB_AGENT_DISPLAY_VERSION_LEVEL = "NativeMO" + ".agentProdVer";

    public static final String ATTRIB_AGENT_DISPLAY_VERSION = "NativeMO" + ".agentProdVersion";

	/**
	 * This group uses the "MO" prefix rather than "NativeMO", so these keys do not start with
	 * NATIVE_CLIENT_SERVICE_PREFIX.
	 */
	public static final String ATTRIB_IP_ADDRS  = "MO" + ".IPaddrs";
	public static final String ATTRIB_IP_HOSTS  = "MO" + ".IPhosts";
	public static final String ATTRIB_IPX_ADDRS = "MO" + ".IPXaddrs";
	public static final String ATTRIB_OS_TYPE   = "MO" + ".OpSys";
	public static final String ATTRIB_OS_MAJ_VER= "MO" + ".OpSysMajVer";
	public static final String ATTRIB_OS_MIN_VER= "MO" + ".OpSysMinVer";
	public static final String ATTRIB_AGENT_TYPE= "MO" + ".AgentType";
	/**
	 * "MO.AgentVer" differs from ATTRIB_AGENT_VERSION_LEVEL ("NativeMO.agentVer") in both prefix
	 * and the case of its first letter.
	 */
	public static final String ATTRIB_AGENT_VERSION = "MO" + ".AgentVer";
	public static final String ATTRIB_AGENT_DATE = "MO" + ".AgentDate";
	public static final String ATTRIB_UUID       = "MO" + ".UUID";
	public static final String ATTRIB_MAC_ADDRESS = "MO" + ".MACAddress";
	public static final String ATTRIB_COMPUTER_NAME  = "MO" + ".ComputerName";
	public static final String ATTRIB_ARCH_TYPE = "MO" + ".ArchType";
	public static final String ATTRIB_MAC_ADDR_LIST = "MO" + ".MACAddrList";


    /**
     * Client node service name prefix.
     */
    public static final String NATIVE_CLIENT_SERVICE_PREFIX = "NativeMO.";



	//
    // Private constructor to avoid instantiation via default constructor.
    //
    private TWGNativeManagedObjectConstants() {
    }

}
