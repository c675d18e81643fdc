/*
 * Sets up discovery of agents that advertise one fixed SLP service type. It gives the superclass a
 * protocol id, that service type, and a list that pairs each attribute name with a type code and a
 * hint string. The constructor passes the class name up as the id, then fills a static hint list
 * made by buildPropertyHintList, which getServiceAttributes returns. That list is shared by every
 * instance and is rebuilt each time an instance is constructed.
 */
package com.ibm.usmi.systems.discovery.cas;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * CASDiscoveryProtocol is responsible for discovering systems with
 * the CAS.
 *
 * @see SLPDiscoveryProtocol
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CASDiscoveryProtocol extends SLPDiscoveryProtocol
{

    /**
     * Static Hints give known descriptors to the discovery attributes
     */
    private static final String HINT_IP_ADDRS = "ip-address";
    /**
     * With HINT_IP_ADDRS, these fill the first four hint slots, matching the inline ids
     * IPv4Address, SystemBoardUUID, MACAddress and CurrentTimeZone in buildPropertyHintList.
     */
    private static final String HINT_UUID = "uuid";
    private static final String HINT_MAC_ADDR_LIST = "mac-address";
    private static final String HINT_AGENT_TIMEZONE = "timezone-offset";




    /**
     * PROPID, PROPTYPE and HINT identifiers specific to this CAS implementation
     */
    public static final String PROPID_SYSTEM_UID = "Uid";
    /**
     * Each PROPID, PROPTYPE and HINT triple sits at the same index in the three arrays of
     * buildPropertyHintList, so changing one member of a triple without the others would pair a
     * hint with a different id or type.
     */
    public static final int PROPTYPE_SYSTEM_UID = 8;
    public static final String HINT_SYSTEM_UID = "uid";
    public static final String PROPID_TIVOLI_GUID = "TivGuid";
    public static final int PROPTYPE_TIVOLI_GUID = 1;
    public static final String HINT_TIVOLI_GUID = "tivguid";
    public static final String PROPID_PORT = "Port";
    public static final int PROPTYPE_PORT = 7;
    public static final String HINT_PORT = "port";


    public static final String PROPID_VENDOR = "Vendor";
    public static final int PROPTYPE_VENDOR = 1;
    public static final String HINT_VENDOR = "vendor";

    public static final String PROPID_VERSION = "Version";
    public static final int PROPTYPE_VERSION = 1;
    public static final String HINT_VERSION = "version";

    public static final String PROPID_AGENT_MANAGER = "AgentManager";
    public static final int PROPTYPE_AGENT_MANAGER = 1;
    public static final String HINT_AGENT_MANAGER = "manager";

    public static final String PROPID_SYS_ROLES = "SystemRoles";
    public static final int PROPTYPE_SYS_ROLES = 20;
    public static final String HINT_SYS_ROLES = "system-roles";



    /**
     * Identify this protocol
     */
    private static final String protocolId = CASDiscoveryProtocol.class.getName();

    /**
     * Discover the CAS type agents
     */
    private static String defaultServiceType = "service:management-software.IBM:usma";

    /**
     * Recognized Static Hints for discovery
     */
    private static PropertyHintList defaultAttributes = null;


    /**
     * Constructor has to instantiate a simple instance of its
     * own discovery protocol properties
     */
    public CASDiscoveryProtocol()
    {
        // The class name is the protocol id, so every instance reports the same id.
        super( protocolId );
        // This runs on each construction and writes a static field, so a new instance replaces the
        // list that earlier instances return with an equal, freshly built one.
        CASDiscoveryProtocol.defaultAttributes = CASDiscoveryProtocol.buildPropertyHintList();
    }



    /**
     * Retrieve the service type manually
     */
    @Override
    public String getServiceType()
    {
        // Every instance returns the same static value, and nothing in this class assigns it after
        // initialization.
        return CASDiscoveryProtocol.defaultServiceType;
    }


    /**
     * Retrieve the default attributes.
     *
     * @return - Default PropertyHintList
     */
    @Override
    public PropertyHintList getServiceAttributes()
    {
        // All instances hand back the one shared object from the most recent constructor call.
        return CASDiscoveryProtocol.defaultAttributes;
    }

    /**
     * Form the PropertyHintList which contains information on the
     * supported id, type, and hint strings that will be used to
     * associate SLPObject attributes with discovery templates.
     *
     */
    private static PropertyHintList buildPropertyHintList()
    {
        // The three arrays are parallel: entry i of propIds, propTypes and hints describes one
        // attribute, so each array must keep twelve entries in the same order. For example, index
        // 4 pairs Uid with type code 8 and hint uid.
        String propIds[] = {
                            "IPv4Address",
                            "SystemBoardUUID",
                            "MACAddress",
                            "CurrentTimeZone",
                            CASDiscoveryProtocol.PROPID_SYSTEM_UID,
                            CASDiscoveryProtocol.PROPID_VENDOR,
                            CASDiscoveryProtocol.PROPID_VERSION,
                            CASDiscoveryProtocol.PROPID_PORT,
                            CASDiscoveryProtocol.PROPID_AGENT_MANAGER,
                            CASDiscoveryProtocol.PROPID_TIVOLI_GUID,
                            CASDiscoveryProtocol.PROPID_SYS_ROLES,
                            "System-Name"
                            };

        int propTypes[] = {
                           20,
                           1,
                           20,
                           6,
                           CASDiscoveryProtocol.PROPTYPE_SYSTEM_UID,
                           CASDiscoveryProtocol.PROPTYPE_VENDOR,
                           CASDiscoveryProtocol.PROPTYPE_VERSION,
                           CASDiscoveryProtocol.PROPTYPE_PORT,
                           CASDiscoveryProtocol.PROPTYPE_AGENT_MANAGER,
                           CASDiscoveryProtocol.PROPTYPE_TIVOLI_GUID,
                           CASDiscoveryProtocol.PROPTYPE_SYS_ROLES,
                           1};

        // The last entry uses System-Name as both property id and hint, with type code 1.
        String hints[]  = {
                           CASDiscoveryProtocol.HINT_IP_ADDRS,
                           CASDiscoveryProtocol.HINT_UUID,
                           CASDiscoveryProtocol.HINT_MAC_ADDR_LIST,
                           CASDiscoveryProtocol.HINT_AGENT_TIMEZONE,
                           CASDiscoveryProtocol.HINT_SYSTEM_UID,
                           CASDiscoveryProtocol.HINT_VENDOR,
                           CASDiscoveryProtocol.HINT_VERSION,
                           CASDiscoveryProtocol.HINT_PORT,
                           CASDiscoveryProtocol.HINT_AGENT_MANAGER,
                           CASDiscoveryProtocol.HINT_TIVOLI_GUID,
                           CASDiscoveryProtocol.HINT_SYS_ROLES,
                           "System-Name"};

        // The arrays are local, so each call builds a new set.
        return new PropertyHintList( propIds, propTypes, hints );
    }

}
