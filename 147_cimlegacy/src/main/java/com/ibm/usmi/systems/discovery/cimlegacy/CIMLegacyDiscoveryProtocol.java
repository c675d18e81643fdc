package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * This is a CIMLegacy protocol for which Slp works. This is just a 
 * plug for Slp.
 */
public class CIMLegacyDiscoveryProtocol extends SLPDiscoveryProtocol {

	// Attributes received in the SLP response.
	// The name of the property which holds the list of all IP addresses for the system
    public static final String  HINT_IP_ADDRS = "ip-address";

    /**
     * The PROPID names are the keys the module reads from each PropertyHintList. The HINT names
     * are the matching SLP attribute names, and the PROPTYPE values give each property's type
     * code.
     */
    public static final String PROPID_WBEM_HTTPS_PORT = "WbemHttpPort";
    public static final int    PROPTYPE_WBEM_HTTPS_PORT = 7;
    public static final String HINT_WBEM_HTTPS_PORT = "wbem-port"; // Convenience Method paramter

    public static final String PROPID_SYSTEM_UID = "Uid";
    public static final int    PROPTYPE_SYSTEM_UID = 8;
    public static final String HINT_SYSTEM_UID = "uid"; // Convenience Method paramter

    public static final String PROPID_VENDOR = "Vendor";
    public static final int    PROPTYPE_VENDOR = 1;
    public static final String HINT_VENDOR = "vendor"; // Convenience Method paramter

    public static final String PROPID_VERSION = "Version";
    public static final int    PROPTYPE_VERSION = 1;
    public static final String HINT_VERSION = "version"; // Convenience Method paramter
     
	private static final String protocolId = CIMLegacyDiscoveryProtocol.class.getName();
	
	// The default service type for this protocol
	private static String defaultServiceType = "service:management-software.IBM:director-agent";

	// The default service attributes for this protocol
	private static PropertyHintList defaultAttributes = null;
    
    /**
     * Constructor
     */
    public CIMLegacyDiscoveryProtocol()
    {
        super(protocolId);
        // Rebuilds the static list each time an instance is constructed, and all instances share
        // the latest one.
        defaultAttributes = buildPropertyHintList();
    }
    
    /**
     * Returns the SLP service type that this protocol is designed to work 
     * with.
     */
    public String getServiceType() { return defaultServiceType; }
    
    /**
     * Returns the SLP service attribute information required for this 
     * protocol to work. This is the attribute information that is embedded
     * in the SLP URL.
     */
    public com.ibm.sysmgmt.utils.PropertyHintList getServiceAttributes()
    {
        // Returns the shared static list, which is null until a protocol has been constructed.
        return defaultAttributes;
    }
    /**
     * Builds the PropertyHintList to represent the attributes used in this
     * protocol.
     */
    private static PropertyHintList buildPropertyHintList()
    {
        // The three arrays are parallel: entry i of each describes one property, so all three must
        // keep the same order and length.
        String propIds[] = new String[] 
        {
            "IPv4Address",
            PROPID_SYSTEM_UID,
            PROPID_WBEM_HTTPS_PORT,
            PROPID_VENDOR,
            PROPID_VERSION
        };
        // Type 20 for IPv4Address matches the module reading that value as a String array.
        int propTypes[] = new int[]
        {
            20,
            PROPTYPE_SYSTEM_UID,
            PROPTYPE_WBEM_HTTPS_PORT,
            PROPTYPE_VENDOR,
            PROPTYPE_VERSION
        };
        String hints[] = new String[]
        {
            HINT_IP_ADDRS,
            HINT_SYSTEM_UID,
            HINT_WBEM_HTTPS_PORT,
            HINT_VENDOR,
            HINT_VERSION
        };
        
        PropertyHintList ph = new PropertyHintList(propIds, propTypes, hints);

        return ph;
    }
}
