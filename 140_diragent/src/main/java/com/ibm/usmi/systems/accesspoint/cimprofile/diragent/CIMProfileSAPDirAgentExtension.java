/*
 * Collects system properties for one managed endpoint by querying a CIM server through a client
 * looked up from the access info string, and writes each value found into the caller's
 * PropertyHintList. Only attributes named in the hint list trigger a query. Each query enumerates
 * one CIM class in a fixed namespace and reads from the first instance returned. One Director
 * Agent instance is fetched once and shared by five attributes. Failures are logged and skipped,
 * so a missing value leaves that attribute unset, and the returned status always carries overall
 * status 5.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile.diragent;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.systems.accesspoint.cimprofile.ICIMProfileSAPExtension;

import java.util.Collection;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;

/**
 * Holds no per-instance state, so separate query calls share nothing but the static logger.
 */
public class CIMProfileSAPDirAgentExtension implements ICIMProfileSAPExtension {

    public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";
    public static final int PROPTYPE_MGMTHW_IP_ADDR = 1;
    public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";
    public static final int PROPTYPE_MGMTHW_TYPE = 1;

    // special property to hold an AIX VIO Server OSType value
    public static final String PROPID_AIX_VIOS_OS_TYPE = "AIX_VIOS_OS_TYPE";
    /**
     * The same key is both the requested hint-list ID and the attribute written, holding the
     * OSType as a decimal string.
     */
    public static final int PROPTYPE_AIX_VIOS_OS_TYPE = 1;

    private static final String PROPID_DOMAIN = "Domain";

    private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

    // name of this class
    public static final String CLASSNAME = CIMProfileSAPDirAgentExtension.class.getName();

    /**
     * FINEST entries trace each collected value; FINE entries carry the exception behind a
     * warning.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    public CIMProfileSAPDirAgentExtension() {
        logger.log(Level.INFO,
        		"CIMProfileSAPDirAgentExtension constructor");
    }


    /**
     * Results go into propertyList in place rather than into the returned status, which carries
     * only the overall status code.
     */
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
        IUsmiCimClient client = null;
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        // This set alone decides which CIM classes are enumerated; an attribute not listed here is
        // never queried.
        Collection<String> propertyNames = propertyList.getAttributeIdSet();

        logger.log(Level.FINEST, "Getting a CIM Client connection");
        try {
            // A lookup failure is logged but not rethrown, so collection goes on with client still
            // null.
            client = CIMProfileSAPDirAgentExtensionPlugin.getClientService().getClientByAccessPoint( accessInfo );
        } catch (Exception e1) {
            logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo );
            logger.log(Level.FINE,"Exception: ", e1 );
        }
        // Without a client each enumeration below throws inside its own try, is logged, and leaves
        // its attributes unset instead of ending the query.
        if( client == null ) {
            logger.log(
                Level.WARNING,
                "Could not open a CIM client for {0}, many properties will not be collected.",
                accessInfo );
        }

        // The outer condition makes this enumeration run only when at least one of its five
        // attributes is requested, so one round trip serves all of them.
        CIMInstance da_instance = null;

        // get a Director Agent instance to be used for several of the following collections
        if( propertyNames.contains("Architecture") ||
            propertyNames.contains("UniqueID") ||
            propertyNames.contains("MgmtSoftwareName") ||
            propertyNames.contains("MgmtSoftwareVersion") ||
            propertyNames.contains("MgmtSoftwareVendor") ) {
            try {
                CIMObjectPath op = new CIMObjectPath("IBMPSG_DirectorAgent", "root/ibmsd");
                // Only the first instance returned is read; any further instances are ignored.
                CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
                if (ci != null && ci.hasNext()) {
                    da_instance = (CIMInstance) ci.next();
                }
                // The iterator is closed whether or not an instance was found, but an exception
                // thrown before this line skips the close.
                if (ci != null) ci.close();
            } catch (Exception e) {
                logger.log(Level.WARNING,"Could not get IBMISG_DirectorAgent instance");
                logger.log(Level.FINE,"Exception: ", e );
            }
            // Collect the Architecture property.
            if( propertyNames.contains("Architecture") &&
                ( da_instance != null ) ) {
                // The CIM property read is named differently from the attribute it fills; a null
                // value leaves the attribute untouched rather than clearing it.
                String value = (String) da_instance.getPropertyValue("Archetecture");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("Architecture", value);
                    logger.log(Level.FINEST,"Property for Architecture is " + value);
                }
            }
            // Collect the UniqueID property.
            if( propertyNames.contains("UniqueID") &&
                ( da_instance != null ) ) {
                // UniqueSystemID on the agent instance is the source for UniqueID.
                String value = (String) da_instance.getPropertyValue("UniqueSystemID");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("UniqueID", value);
                    logger.log(Level.FINEST, "Property for UniqueID is " + value);
                }
            }
            // Collect the MgmtSoftwareName property.
            if( propertyNames.contains("MgmtSoftwareName") &&
                ( da_instance != null ) ) {
                // ProductName on the agent instance is the source for MgmtSoftwareName.
                String value = (String) da_instance.getPropertyValue("ProductName");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("MgmtSoftwareName", value);
                    logger.log(Level.FINEST, "Property for MgmtSoftwareName is " + value);
                }
            }
            // Collect the MgmtSoftwareVersion property.
            if( propertyNames.contains("MgmtSoftwareVersion") &&
                ( da_instance != null ) ) {
                // IdentifyingNumber, not a version field, is what fills MgmtSoftwareVersion.
                String value = (String) da_instance.getPropertyValue("IdentifyingNumber");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("MgmtSoftwareVersion", value);
                    logger.log(Level.FINEST,"Property for MgmtSoftwareVersion is " + value);
                }
            }
            // Collect the MgmtSoftwareVendor property.
            if( propertyNames.contains("MgmtSoftwareVendor") &&
                ( da_instance != null ) ) {
                // Vendor on the agent instance is the source for MgmtSoftwareVendor.
                String value = (String) da_instance.getPropertyValue("Vendor");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("MgmtSoftwareVendor", value);
                    logger.log(Level.FINEST,"Property for MgmtSoftwareVersion is " + value);
                }
            }
        }

        // Collect the CurrentTimeZone property.
        CIMInstance instance = null;

        if(propertyNames.contains("CurrentTimeZone")) {
            try {
                // This is a separate class from the agent instance, so CurrentTimeZone needs its
                // own enumeration.
                CIMObjectPath op = new CIMObjectPath("IBMPSG_OperatingSystem", "root/ibmsd");
                CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
                if (ci != null && ci.hasNext()) {
                    instance = (CIMInstance) ci.next();
                }
                if (ci != null) ci.close();
            } catch (Exception e) {
                logger.log(Level.WARNING,"Could not get IBMISG_DirectorAgent instance");
                logger.log(Level.FINE,"Exception: ", e );
            }
            if( instance != null ) {
                // The value is cast to Integer and stored as a primitive int.
                Integer value = (Integer) instance.getPropertyValue("CurrentTimeZone");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("CurrentTimeZone", value.intValue());
                    logger.log(Level.FINEST,"Property for CurrentTimeZone is " + value);
                }
            }
        }
        // Reset so that, if the next enumeration fails or returns nothing, the operating system
        // instance from the block above is not read in its place.
        instance = null;

        // get a VIO Server OSType value from the DA
        if(propertyNames.contains(PROPID_AIX_VIOS_OS_TYPE)) {
            try {
                // This class is read from the root/cimv2 namespace, unlike the root/ibmsd classes
                // used elsewhere in this method.
                CIMObjectPath op = new CIMObjectPath("CIM_OperatingSystem", "root/cimv2");
                CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
                if (ci != null && ci.hasNext()) {
                    instance = (CIMInstance) ci.next();
                }
                if (ci != null) ci.close();
            } catch (Exception e) {
                logger.log(Level.WARNING,"Could not get CIM_OperatingSystem instance");
                logger.log(Level.FINE,"Exception: ", e );
            }
            if( instance != null ) {
                UnsignedInteger16 value = (UnsignedInteger16) instance.getPropertyValue("OSType");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue(PROPID_AIX_VIOS_OS_TYPE, value.toString());
                    logger.log(Level.FINEST,"Property for AIX_VIOS_OS_TYPE is " + value);
                }
            }
        }
        // Cleared for the same reason as before, so a leftover CIM_OperatingSystem instance cannot
        // be read as IBMPSG_ComputerSystem.
        instance = null;

        // Collect the VMID from IBMPSG_ComputerSystem.LPARID
        if(propertyNames.contains("VMID")) {
            try {
                CIMObjectPath op = new CIMObjectPath("IBMPSG_ComputerSystem", "root/ibmsd");
                CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
                if (ci != null && ci.hasNext()) {
                    instance = (CIMInstance) ci.next();
                }
                if (ci != null) ci.close();
            } catch (Exception e) {
                logger.log(Level.WARNING,"Could not get CIM_OperatingSystem instance");
                logger.log(Level.FINE,"Exception: ", e );
            }
            if( instance != null ) {
                // The LPARID string is copied unchanged into VMID.
                String value = (String) instance.getPropertyValue("LPARID");
                if (value != null) {
                    // We got a value
                    propertyList.setAttributeValue("VMID", value);
                    logger.log(Level.FINEST,"Property for VMID is " + value);
                }
            }
        }

        // The overall status is always 5, whatever the number of attributes filled and whether a
        // client was obtained.
        status.setOverallStatus(5);
        return status;
    }
}
