/*
 * Describes a discovery protocol built on the SLP base class: it identifies itself by its class
 * name, reports a fixed SLP service type, and supplies the list that maps SLP attributes to
 * properties. That list is built from three parallel arrays of nine entries each, one entry per
 * property, pairing an id, a numeric type and a lowercase hint. The list lives in a static field
 * that each constructor call fills, so getServiceAttributes returns null until an instance has
 * been constructed.
 */
package com.ibm.usmi.systems.discovery.cim;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

public class CIMDiscoveryProtocol extends SLPDiscoveryProtocol
{
    public static final String  COPYRIGHT        = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n";

    /**
     * Each property below is a triple of id, numeric type and hint string, and each triple must
     * keep the same position across the three arrays in buildPropertyHintList.
     */
    public static final String PROPID_SYSTEM_UID       = "Uid";
    public static final int    PROPTYPE_SYSTEM_UID     = 8;
    public static final String HINT_SYSTEM_UID         = "uid";

    public static final String PROPID_HOSTNAME       = "Hostname";
    public static final int    PROPTYPE_HOSTNAME     = 1;
    public static final String HINT_HOSTNAME         = "hostname";

    public static final String PROPID_VENDOR       = "Vendor";
    public static final int    PROPTYPE_VENDOR     = 1;
    public static final String HINT_VENDOR         = "vendor";

    public static final String PROPID_VERSION       = "Version";
    public static final int    PROPTYPE_VERSION     = 1;
    public static final String HINT_VERSION         = "version";

    public static final String PROPID_PRODUCT_NAME       = "Product-name";
    public static final int    PROPTYPE_PRODUCT_NAME     = 1;
    public static final String HINT_PRODUCT_NAME         = "product-name";

    public static final String PROPID_WBEM_HTTPS_PORT    = "WbemHttpPort";
    public static final int    PROPTYPE_WBEM_HTTPS_PORT  = 7;
    public static final String HINT_WBEM_HTTPS_PORT      = "wbem-port";


    public static final String PROPID_WBEM_HTTPS_PORTB    = "WbemHttpsPort";
    public static final int    PROPTYPE_WBEM_HTTPS_PORTB  = 7;
    public static final String HINT_WBEM_HTTPS_PORTB      = "secure-wbem-port";


    public static final String PROPID_HYPERVISOR    = "HypervisorType";
    public static final int    PROPTYPE_HYPERVISOR  = 1;
    public static final String HINT_HYPERVISOR      = "hypervisor-type";


    /**
     * Only a hint is declared for the IP address entry; its id and type are written as literals in
     * buildPropertyHintList.
     */
    public static final String  HINT_IP_ADDRS    = "ip-address";

    /**
     * The fully qualified class name, handed to the SLP base constructor as this protocol's id.
     */
    private static final String protocolId = CIMDiscoveryProtocol.class.getName();

    private static String defaultServiceType = 
        "service:management-software.IBM:platform-agent";

    /**
     * Shared by all instances and replaced with a fresh list on every construction.
     */
    private static PropertyHintList defaultAttributes = null;


    public CIMDiscoveryProtocol()
    {
        super(protocolId);
	defaultAttributes = buildPropertyHintList();
    }
    
    public String getServiceType()
    {
        return defaultServiceType;
    }

    public PropertyHintList getServiceAttributes()
    {
        return defaultAttributes;
    }

    /**
     * Index i in ids, propTypes and hints describes one property, so adding or removing an entry
     * means the same change at the same index in all three arrays; for example, index 4 pairs
     * IPv4Address with HINT_IP_ADDRS.
     */
    private static PropertyHintList buildPropertyHintList()
    {
        // translate SLP attr info to PropertyHintList
        String ids[] = {
            PROPID_SYSTEM_UID,
            PROPID_HOSTNAME,
            PROPID_VENDOR,
            PROPID_VERSION ,
            "IPv4Address",
            PROPID_PRODUCT_NAME,
            PROPID_WBEM_HTTPS_PORT,
            PROPID_WBEM_HTTPS_PORTB,
            PROPID_HYPERVISOR
        };
        int propTypes[] = {
            PROPTYPE_SYSTEM_UID,
            PROPTYPE_HOSTNAME,
            PROPTYPE_VENDOR,
            PROPTYPE_VERSION ,
            20,
            PROPTYPE_PRODUCT_NAME,
            PROPTYPE_WBEM_HTTPS_PORT,
            PROPTYPE_WBEM_HTTPS_PORTB,
            PROPTYPE_HYPERVISOR
        };
        String hints[] = {
            HINT_SYSTEM_UID,
            HINT_HOSTNAME,
            HINT_VENDOR,
            HINT_VERSION ,
            HINT_IP_ADDRS,
            HINT_PRODUCT_NAME,
            HINT_WBEM_HTTPS_PORT,
            HINT_WBEM_HTTPS_PORTB,
            HINT_HYPERVISOR
        };
        return new PropertyHintList(ids, propTypes, hints);
    }
}
