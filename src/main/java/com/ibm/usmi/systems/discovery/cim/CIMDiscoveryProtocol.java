package com.ibm.usmi.systems.discovery.cim;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * Holds the details of interest for CIM systems and implementation of the SLPDiscoveryProtocol.
 * This protocol is employed for platform agent processing.
 */
public class CIMDiscoveryProtocol extends SLPDiscoveryProtocol
{
    /**
     * Used to identify the copyright of this source code.
     */
    public static final String COPYRIGHT = 
        "\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" + 
        "\n\n";


    /**
     * This property ID represents the CIM Object Manager's logical system name
     * (i.e. Unique ID) of the managed system.  SLP Attribute Name and Type:
     * Uid=8
     */
    public static final String PROPID_SYSTEM_UID     = "Uid";
    /**
     * Uid is the only attribute here with type code 8; the matching int array below must keep it
     * at index 0.
     */
    public static final int    PROPTYPE_SYSTEM_UID   = 8;
    public static final String HINT_SYSTEM_UID   = "uid";
    
    
    /**
     * This property ID represents the hostname of the managed system.  SLP 
     * Attribute Name and Type: Hostname=string
     */
    public static final String PROPID_HOSTNAME    = "Hostname";
    /**
     * Type code 1 is used for every attribute this class documents as string (Hostname, Vendor,
     * Version, Product-name, HypervisorType), so a new string attribute belongs on the same code.
     */
    public static final int    PROPTYPE_HOSTNAME  = 1;
    public static final String HINT_HOSTNAME   = "hostname";

    
    /**
     * This property ID represents the operating system vendor of the managed
     * system.  SLP Attribute Name and Type: Vendor=string
     */
    public static final String PROPID_VENDOR    	 = "Vendor";
    public static final int    PROPTYPE_VENDOR   = 1;
    public static final String HINT_VENDOR   = "vendor";

    
    /**
     * This property ID represents the operating system version of the managed
     * system.  SLP Attribute Name and Type: Version=string
     */
    public static final String PROPID_VERSION    	  = "Version";
    public static final int    PROPTYPE_VERSION   = 1;
    public static final String HINT_VERSION   = "version";

    
    /**
     * This property ID specifies the product name.  SLP Attribute Name and
     * Type: Product-name=string
     */
    public static final String PROPID_PRODUCT_NAME    	 = "Product-name";
    public static final int    PROPTYPE_PRODUCT_NAME = 1;
    public static final String HINT_PRODUCT_NAME   = "product-name";
    
    
    /**
     * This property ID represents the port of an HTTP WBEM service endpoint on
     * the managed system.  This property is optional.  SLP Attribute Name and
     * Type: WbemHttpPort=int
     */
    public static final String PROPID_WBEM_HTTPS_PORT   = "WbemHttpPort";
    /**
     * The attribute name is WbemHttpPort, the HTTP port entry, though the constant names say
     * HTTPS. The HTTPS entry is WbemHttpsPort below. Both int attributes use type code 7.
     */
    public static final int    PROPTYPE_WBEM_HTTPS_PORT = 7;
    public static final String HINT_WBEM_HTTPS_PORT   = "wbem-port";

    
    /**
     * This property ID represents the port of the HTTPS WBEM service endpoint
     * on the managed system.  This property is optional.  SLP Attribute Name
     * and Type: WbemHttpsPort=int
     */
    public static final String PROPID_WBEM_HTTPS_PORTB   = "WbemHttpsPort";
    public static final int    PROPTYPE_WBEM_HTTPS_PORTB = 7;
    public static final String HINT_WBEM_HTTPS_PORTB   = "secure-wbem-port";
    
    
    /**
     * This property ID represents the hypervisor type of the managed system.  
     * SLP Attribute Name and Type: HypervisorType=string
     */
    public static final String PROPID_HYPERVISOR   	  = "HypervisorType";
    public static final int    PROPTYPE_HYPERVISOR   = 1;
    public static final String HINT_HYPERVISOR   = "hypervisor-type";

    
    /**
     * This property ID represents whether the managed system supports secure
     * indications.  SLP Attribute Name and Type: SECUREINDICATIONENABLED=boolean
     */
    public static final String PROPID_SECUREINDICATIONENABLED   = "SECUREINDICATIONENABLED";
    /**
     * Code 15 is the only boolean type code used in this class.
     */
    public static final int    PROPTYPE_SECUREINDICATIONENABLED = 15;
    public static final String HINT_SECUREINDICATIONENABLED   = "secure-indication-support";
    
  
    /**
     * This constant represents the hint for the IP addresses of the managed system.
     * SLP Attribute Name: IPv4Address
     */
    public static final String HINT_IP_ADDRS = "ip-address";

    
    // SLP information for a Cim Object Manager
    /** SLP DA discoveryProtocol identifier for Cim. */
    private final static String                 protocolId             = CIMDiscoveryProtocol.class.getName();

    /** String indicating the default service type */
    private static String       defaultServiceType      = "service:management-software.IBM:platform-agent";

    /** PropertyHintList containing the default attributes that the protocol will report in results */
    private static PropertyHintList defaultAttributes   = null;

    
    public CIMDiscoveryProtocol() 
    {
        super(protocolId);
        // defaultAttributes is static, so each construction rebuilds and replaces the list shared
        // by all instances. Every instance returns whichever list was built last.
        defaultAttributes = buildPropertyHintList();
    }

    @Override
    public String getServiceType()
    {
        // The service type is a shared static value, so every instance returns the same string.
        return defaultServiceType;
    }
    
    @Override
    public PropertyHintList getServiceAttributes()
    {
        return defaultAttributes;
    }

    /**
     * Creates a <code>PropertyHintList</code> object containing the 
     * <code>PropertyHint</code> entries associated with the objects discovered
     * by this <code>DiscoveryProtocol</code>.  
     * @return the <code>PropertyHintList</code> object.
     */
    private static PropertyHintList buildPropertyHintList() 
    {
        // The three arrays are parallel: index i of attrIds, attrTypes and hints describes one
        // attribute. Add, remove or reorder an entry at the same index in all three; each holds
        // ten entries now.
        String[] attrIds  = {PROPID_SYSTEM_UID,
        					 PROPID_HOSTNAME, 
                             PROPID_VENDOR, 
                             PROPID_VERSION,
                             "IPv4Address",
                             PROPID_PRODUCT_NAME,
                             PROPID_WBEM_HTTPS_PORT,
                             PROPID_WBEM_HTTPS_PORTB,
                             PROPID_HYPERVISOR,
                             PROPID_SECUREINDICATIONENABLED };
        // Entry 4 (type 20) belongs to the literal "IPv4Address" id, which has no PROPID or
        // PROPTYPE constant of its own.
        int[]    attrTypes = {PROPTYPE_SYSTEM_UID,
        					 PROPTYPE_HOSTNAME,
        					 PROPTYPE_VENDOR, 
        					 PROPTYPE_VERSION,
        					 20, 
        					 PROPTYPE_PRODUCT_NAME,
        					 PROPTYPE_WBEM_HTTPS_PORT,
        					 PROPTYPE_WBEM_HTTPS_PORTB,
        					 PROPTYPE_HYPERVISOR,
        					 PROPTYPE_SECUREINDICATIONENABLED };        
        // Index 4 here, HINT_IP_ADDRS, pairs with "IPv4Address" in attrIds.
        String[] hints    = {HINT_SYSTEM_UID,
        					 HINT_HOSTNAME,
                             HINT_VENDOR, 
                             HINT_VERSION,
                             HINT_IP_ADDRS,
                             HINT_PRODUCT_NAME,
                             HINT_WBEM_HTTPS_PORT,
                             HINT_WBEM_HTTPS_PORTB,
                             HINT_HYPERVISOR,
                             HINT_SECUREINDICATIONENABLED};

        return new PropertyHintList(attrIds, attrTypes, hints);
    }

    

}
