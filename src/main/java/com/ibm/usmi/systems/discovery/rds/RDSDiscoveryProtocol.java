/*
 * Describes how to discover Systems Director servers over SLP, building on the SLP base protocol.
 * The constructor passes this class's fully qualified name to the superclass as the protocol id.
 * It then fills a static attribute list from three parallel arrays, which getServiceAttributes
 * hands out. getServiceType returns a fixed SLP service type string. The attribute list is shared
 * by every instance and is rebuilt each time one is constructed.
 */
package com.ibm.usmi.systems.discovery.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * SLP discovery protocol for Systems Director servers.
 * 
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class RDSDiscoveryProtocol extends SLPDiscoveryProtocol
{

    /**
     * Each attribute is described by a property id, a numeric type code and a hint name. The type
     * codes used here are 1 for strings, 7 for ints and 15 for booleans.
     */
    public static final String PROPID_IP_ADDRS = "ip-address"; //$NON-NLS-1$
    public static final int PROPTYPE_IP_ADDRS = 1; /* string */    
    public static final String HINT_IP_ADDRS = "ip-address"; //$NON-NLS-1$
    public static final String HINT_IP_HOSTS = "name"; //$NON-NLS-1$
    
    public static final String PROPID_UUID = "uuid"; //$NON-NLS-1$
    public static final int PROPTYPE_UUID = 1; /* string */
    public static final String HINT_UUID = "uuid"; //$NON-NLS-1$
    
    public static final String PROPID_UID = "uid"; //$NON-NLS-1$
    public static final int PROPTYPE_UID = 1; /* string */
    public static final String HINT_UID = "uid"; //$NON-NLS-1$

    public static final String PROPID_PORT = "port"; //$NON-NLS-1$
    public static final int PROPTYPE_PORT = 7; /*int*/
    public static final String HINT_PORT = "port"; //$NON-NLS-1$
    public static final int DEFAULT_PORT = 8422;
    
    public static final String PROPID_IS_GLOBALSERVER = "globalserver"; //$NON-NLS-1$
    public static final int PROPTYPE_IS_GLOBALSERVER = 15; /*boolean*/
    public static final String HINT_IS_GLOBALSERVER = "globalserver"; //$NON-NLS-1$
    
    /**
     * There is no separate hint constant for either JMS port. The hint array reuses these property
     * id strings as the hints.
     */
    public static final String PROPID_JMS_PORT = "jmsport"; //$NON-NLS-1$
    public static final int PROPTYPE_JMS_PORT = 7; /*int*/
    
    public static final String PROPID_JMS_PORT_SECURE = "jmsportsecure"; //$NON-NLS-1$
    public static final int PROPTYPE_JMS_PORT_SECURE = 7; /*int*/

    public static final String PROPID_BASE_URL = "baseurl"; //$NON-NLS-1$
    public static final int PROPTYPE_BASE_URL = 1; /* string */

    /**
     * The property id is capitalized, while the hint below is lowercase. The two are distinct
     * strings, so a lookup by one will not match the other.
     */
    public static final String PROPID_VENDOR = "Vendor"; // $NON_NLS-1$
    public static final int PROPTYPE_VENDOR = 1; /* string */    
    public static final String HINT_VENDOR = "vendor"; // $NON_NLS-1$
    
    public static final String PROPID_VERSION = "Version"; // $NON_NLS-1$
    public static final int PROPTYPE_VERSION = 1; /* string */    
    public static final String HINT_VERSION = "version"; // $NON_NLS-1$
    
    public static final String PROPID_FLOATING_IP = "floating-ip"; // $NON_NLS-1$
    public static final int PROPTYPE_FLOATING_IP = 1; /* string */    
    public static final String HINT_FLOATING_IP = "floating-ip"; // $NON_NLS-1$
    
    /**
     * This is the class's fully qualified name, which the constructor passes to the superclass as
     * its protocol id.
     */
    private static final String protocolId = RDSDiscoveryProtocol.class.getName();
    private static String defaultServiceType = "service:management-software.IBM:systems-director-server"; //$NON-NLS-1$
    private static PropertyHintList defaultAttributes = null;
    
    /**
     * Constructs the Systems Director server discovery protocol
     * 
     */
    public RDSDiscoveryProtocol()
    {
        super(protocolId);
        // The static field is replaced with a freshly built list on every construction. Callers of
        // getServiceAttributes on any instance see the most recently built list.
        defaultAttributes = buildPropertyHintList();
    }

    /**
     * Gets the default SLP service type for discovering Systems Director servers
     * 
     * @return The SLP service type for Systems Director servers
     */
    @Override
    public String getServiceType()
    {
        return defaultServiceType;
    }
    
    /**
     * Gets the PropertyHintList for the Systems Director server
     * 
     * @return The list of properties and hints
     */
    @Override
    public PropertyHintList getServiceAttributes()
    { 
        // Returns the shared static list that the constructor assigned.
        return defaultAttributes;
    }    
    
    /**
     * Utility method for creating the list of service attributes
     * 
     * @return The list of property/hints
     */
    private static PropertyHintList buildPropertyHintList()
    {
        // The three arrays are read index by index, so entry i in each describes one attribute.
        // Each array has 13 entries. For example, index 3 pairs the id "port" with type 7 and hint
        // "port". An attribute added or removed here must change the same position in propTypes
        // and reqHints.
        String[] propIds = { 
                "IPv4Address", //$NON-NLS-1$
                "HostName", //$NON-NLS-1$
                "SystemBoardUUID", //$NON-NLS-1$
                PROPID_PORT,
                PROPID_UID,
                PROPID_IS_GLOBALSERVER,
                PROPID_JMS_PORT,
                PROPID_JMS_PORT_SECURE,
                PROPID_BASE_URL,
                PROPID_VENDOR,
                PROPID_VERSION,
                "OSTypeString", //$NON-NLS-1$
                PROPID_FLOATING_IP
        }; 
        
        // The first two entries use type code 20, unlike the string-typed IP and host-name
        // constants declared above. The remaining entries follow the order of propIds.
        int[] propTypes = {
                20,
                20,
                PROPTYPE_UUID, 
                PROPTYPE_PORT,
                PROPTYPE_UID,
                PROPTYPE_IS_GLOBALSERVER,
                PROPTYPE_JMS_PORT,
                PROPTYPE_JMS_PORT_SECURE,
                PROPTYPE_BASE_URL,
                PROPTYPE_VENDOR,
                PROPTYPE_VERSION,
                1, /* string */
                PROPTYPE_FLOATING_IP
        };
        
        String[] reqHints = {
                HINT_IP_ADDRS, 
                HINT_IP_HOSTS, 
                HINT_UUID,  
                HINT_PORT,
                HINT_UID,
                HINT_IS_GLOBALSERVER,
                PROPID_JMS_PORT,
                PROPID_JMS_PORT_SECURE,
                PROPID_BASE_URL,
                HINT_VENDOR,
                HINT_VERSION,
                "OSTypeString", //$NON-NLS-1$
                HINT_FLOATING_IP                
        };
        
        // All three arrays are passed to PropertyHintList together. Their shared index order is
        // what ties each id to its type and hint.
        return new PropertyHintList(propIds, propTypes, reqHints);
    }
  
}
