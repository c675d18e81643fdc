/*
 * Describes an SLP discovery protocol that supplies a fixed service type and the list of
 * attributes to request with each discovered service URL. The constructor hands the class name to
 * the superclass as the protocol id and rebuilds the static attribute list, which
 * getServiceAttributes then returns. Until the first instance is constructed that list is null.
 * The list is built from three parallel arrays of attribute names, type codes and hints.
 */
package com.ibm.usmi.systems.discovery.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2010 " +
 "All Rights Reserved.\n\nUS Government Users Restricted Rights - "
      +"Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
      +"Contract with\nExample Corp.\n\n\n")

public class RDSDiscoveryProtocol extends SLPDiscoveryProtocol {

    // Property IDs for the various attributes that can be returned with the service URL.
   
    
    /** Supported List of Ip Addresses */
    public static final String PROPID_IP_ADDRS = "ip-address";
    /**
     * PROPTYPE values are type codes passed unchanged to PropertyHintList by
     * buildPropertyHintList; several attributes share the code 1.
     */
    public static final int PROPTYPE_IP_ADDRS  = 1;
    public static final String HINT_IP_ADDRS   = "ip-address";
    public static final String HINT_IP_HOSTS   = "name";
    
    /** UUID of the system */
    public static final String PROPID_UUID = "uuid";
    public static final int PROPTYPE_UUID  = 1;
    public static final String HINT_UUID   = "uuid";
    
    /** UID of the system */
    public static final String PROPID_UID = "uid";
    public static final int PROPTYPE_UID  = 1;
    public static final String HINT_UID   = "uid";

    /** Port number of the system. */
    public static final String PROPID_PORT = "port";
    public static final int PROPTYPE_PORT  = 7;
    public static final String HINT_PORT   = "port";    
    public static final int DEFAULT_PORT   = 8422; 
    

    /** Is this managed node supposed to be a GlobalServer. */
    public static final String PROPID_IS_GLOBALSERVER = "globalserver";
    public static final int PROPTYPE_IS_GLOBALSERVER  = 15;
    public static final String HINT_IS_GLOBALSERVER   = "globalserver";
    
    
    /**
     * JMS port and base URL have no HINT constant, so buildPropertyHintList uses their property
     * IDs as hints.
     */
    public static final String PROPID_JMS_PORT      = "jmsport";
    public static final int PROPTYPE_JMS_PORT       = 7;

    public static final String PROPID_BASE_URL    = "baseurl";
    public static final int PROPTYPE_BASE_URL     = 1;


    /**
     * Vendor and Version IDs are capitalized while their hints are not, so the requested name and
     * its hint differ in case.
     */
    public static final String PROPID_VENDOR = "Vendor";
    public static final int PROPTYPE_VENDOR  = 1;
    public static final String HINT_VENDOR   = "vendor";

    public static final String PROPID_VERSION = "Version";
    public static final int PROPTYPE_VERSION  = 1;
    public static final String HINT_VERSION   = "version";
 
    /**
     * The fully qualified class name serves as the protocol id passed to the superclass.
     */
    private static final String protocolId = RDSDiscoveryProtocol.class.getName();
    private static String defaultServiceType = 
                "service:management-software.IBM:systems-director-server";

    /**
     * Static and shared by all instances; stays null until a constructor runs.
     */
    private static PropertyHintList  defaultAttributes = null;
    
    public RDSDiscoveryProtocol() {
        super(protocolId);
        // Each construction replaces the shared list with a newly built one.
        defaultAttributes = buildPropertyHintList();
    }
    
    public String getServiceType() {
        return defaultServiceType;
    }

    
    public PropertyHintList getServiceAttributes() {
        return defaultAttributes;
    }
 
    /**
     * Build property list for a RDS Server
     */
    private static PropertyHintList buildPropertyHintList() {

        // The three arrays are parallel: entry i of names, types and hints describes one
        // attribute, so adding or removing an attribute must change all three at the same index.
        // For example, index 3 pairs PROPID_PORT with PROPTYPE_PORT (7) and HINT_PORT. The first
        // three names are literals rather than PROPID constants, so "SystemBoardUUID" is requested
        // but hinted as "uuid".
        String[] names = { 
                          "IPv4Address"
                          ,"HostName"
                          ,"SystemBoardUUID"
                          ,PROPID_PORT
                          ,PROPID_UID
                          ,PROPID_IS_GLOBALSERVER
                          ,PROPID_JMS_PORT 
                          ,PROPID_BASE_URL
                          ,PROPID_VENDOR
                          ,PROPID_VERSION
                         };
                       
        // The first three codes are literals, not PROPTYPE constants, and must stay aligned with
        // the literal names above.
        int[]    types = {
                         20
                         ,20
                         ,1
                         ,PROPTYPE_PORT
                         ,PROPTYPE_UID
                         ,PROPTYPE_IS_GLOBALSERVER
                         ,PROPTYPE_JMS_PORT
                         ,PROPTYPE_BASE_URL
                         ,PROPTYPE_VENDOR
                         ,PROPTYPE_VERSION
                        };
               
        // Indices 6 and 7 reuse the property IDs as hints.
        String[] hints = {
                         HINT_IP_ADDRS
                         ,HINT_IP_HOSTS
                         ,HINT_UUID
                         ,HINT_PORT
                         ,HINT_UID
                         ,HINT_IS_GLOBALSERVER
                         ,PROPID_JMS_PORT 
                         ,PROPID_BASE_URL
                         ,HINT_VENDOR
                         ,HINT_VERSION
                        };

        return new PropertyHintList(names, types, hints);
    }
}
