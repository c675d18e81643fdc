/*
 * Fills a caller's property hint list with values read over CIM from one access point. query first
 * gets a client for the access information from the plugin's factory. It then checks which
 * property ids were requested and, for each group, enumerates one CIM class and copies fields from
 * the first instance returned. A failed lookup in one group is logged, and that group's ids are
 * left unset without stopping the rest. The status is marked failed only when no client can be
 * obtained; otherwise it is marked succeeded, and the caller reads the values from the list it
 * passed in.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile.diragent;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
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
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n\n")
public class CIMProfileSAPDirAgentExtension implements ICIMProfileSAPExtension
{
    /**
     * The "MgmtCtrlIPv4Address" property defines the IPv4 address of the management hardware
     * controller.
     */
    public static final String  PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";
    public static final int     PROPTYPE_MGMTHW_IP_ADDR = 1;

    /**
     * The "MgmtHwType" property defines the embedded Director Service Agent Management hardware
     * controller type.
     */
    public static final String  PROPID_MGMTHW_TYPE = "MgmtHwType";
    public static final int     PROPTYPE_MGMTHW_TYPE = 1;

    /**
     * The "AIX_VIOS_OS_TYPE" property holds the OSType value of the CIM_OperatingSystem instance.
     */
    public static final String  PROPID_AIX_VIOS_OS_TYPE = "AIX_VIOS_OS_TYPE";
    public static final int     PROPTYPE_AIX_VIOS_OS_TYPE = 1;

    private static final String PROPID_DOMAIN = "Domain";

    //define a time zone with GMT and it never changes

    private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

    //class name
    public final static String CLASSNAME =  CIMProfileSAPDirAgentExtension.class.getName();
    
    /**
     * Static and package-private, so every instance logs through this one named logger.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * The object holds no per-instance state, so everything query needs lives in local variables.
     */
    public CIMProfileSAPDirAgentExtension() {
        logger.log(Level.INFO, "CIMProfileSAPDirAgentExtension constructor");
    }

    @Override
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
        String methodName="query";
        // The guard keeps the entry message from being concatenated unless FINE logging is on.
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(CLASSNAME, methodName, "accessInfo: " + accessInfo + ". level: " + level);

        }
 
        IUsmiCimClient client = null;
        
        // Created before the client lookup so that both the failure return and the success return
        // hand back the same object.
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Get all the property ids requested by the caller
        Collection<String> propertyNames = propertyList.getAttributeIdSet();

        logger.log(Level.FINEST, "Getting a CIM Client connection");
      
        // Get a client for the connection
        try {
        	// Any exception from the factory lookup or from client creation is caught and leaves
        	// client null, which sends control to the failure branch below. This includes a
        	// NullPointerException when the tracker has no factory.
        	client = CIMProfileSAPDirAgentExtensionPlugin.getClientService().getClientByAccessPoint(accessInfo);
        } catch (Exception e) {
        	logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
        	logger.log(Level.FINE, "Exception: ", e);
        }

        if (client == null) {
            // We couldn't get a client connection, so report the collection as failed.
            logger.log(Level.WARNING, "Could not open a CIM client for {0}, many properties will not be collected.", accessInfo);

            // The exit log calls status 3 FAILED. No property is set in this case, because every
            // later step needs the client.
            status.setOverallStatus(3);
            if (logger.isLoggable(Level.FINE)) {
                logger.exiting(CLASSNAME, methodName, "CIM client is null, return ResourceCollectionStatus.FAILED");
            }
            return status;
        }

        // da_instance stays null when both director agent lookups fail. ci is reused by every
        // enumeration below, and each step closes it before the next one reuses it.
        CIMInstance     da_instance = null;
        CloseableIterator ci = null;

        // First, let's check properties that come from the Director Agent or the Director Agent
        //   instance.
        if (propertyNames.contains("Architecture") ||
            propertyNames.contains("UniqueID") ||
            propertyNames.contains("LiteAgentMgmtSoftwareName") ||
            propertyNames.contains("LiteAgentMgmtSoftwareVersion") ||
            propertyNames.contains("LiteAgentMgmtSoftwareVendor"))
        {
            try {
                CIMObjectPath op = new CIMObjectPath("IBMPSG_DirectorAgent", "root/ibmsd");
                // Only the first instance is used, and any others are ignored. In the javax.wbem
                // call, the final null asks for all properties of each instance.
                ci = client.enumerateInstances(op, true, true, true, null);
                if (ci != null && ci.hasNext()) {
                    da_instance = (CIMInstance)ci.next();
                }
                if (ci != null) { ci.close(); }
            } catch (Exception e) {
            	logger.log(Level.WARNING, "Could not get IBMISG_DirectorAgent instance and next try to get IBMSD_DirectorAgent instance from namespace " + "root/ibmse");
            	logger.log(Level.FINE, "Exception: ", e);
            }
            
            // The fallback runs when the first namespace threw or returned no instance. Only
            // WBEMException is caught here, so a runtime exception from this lookup leaves query
            // altogether.
            if (da_instance == null){
                //fall back to the IBMSD_DirectorAgent class in root/ibmse
                CIMObjectPath newDirAgentOP = new CIMObjectPath("IBMSD_DirectorAgent", "root/ibmse");
                CloseableIterator newDirAgentCI;
                try {
                    newDirAgentCI = client.enumerateInstances(newDirAgentOP, true, true, true, null);
                    if (newDirAgentCI != null && newDirAgentCI.hasNext()) {
                        da_instance = (CIMInstance)newDirAgentCI.next();
                    }
                    if (newDirAgentCI != null) { newDirAgentCI.close(); }
                }catch (WBEMException e) {
                    if(logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "can't get instance " + "IBMSD_DirectorAgent from namespace " + "root/ibmse", e.getMessage());
                    }
                }

            }
            
            if(logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "the obtained cim instance related to director agent version is " + da_instance);
            }

            
            // Each mapping copies a value only when the instance exists and the field is non-null,
            // so a requested id with no source value keeps whatever the list already held. For
            // example, a UniqueID request is filled from UniqueSystemID, and
            // LiteAgentMgmtSoftwareName from ProductName.
            if (propertyNames.contains("Architecture") && null != da_instance) {
                String value = (String)da_instance.getPropertyValue("Archetecture");
                if (value != null) {
                    propertyList.setAttributeValue("Architecture", value);
                    logger.log(Level.FINEST, "Property for Architecture is " + value);
                }
            }

            if (propertyNames.contains("UniqueID") && null != da_instance) {
                String value = (String)da_instance.getPropertyValue("UniqueSystemID");
                if (value != null) {
                    propertyList.setAttributeValue("UniqueID", value);
                    logger.log(Level.FINEST, "Property for UniqueID is " + value);
                }
            }

            if (propertyNames.contains("LiteAgentMgmtSoftwareName") && null != da_instance) {
                String value = (String)da_instance.getPropertyValue("ProductName");
                if (value != null) {
                    propertyList.setAttributeValue("LiteAgentMgmtSoftwareName", value);
                    logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareName is " + value);
                }
            }

            if (propertyNames.contains("LiteAgentMgmtSoftwareVersion") && null != da_instance) {
                String value = (String)da_instance.getPropertyValue("Version");
                if (value != null) {
                    propertyList.setAttributeValue("LiteAgentMgmtSoftwareVersion", value);
                    logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareVersion is " + value);
                }
            }

            if (propertyNames.contains("LiteAgentMgmtSoftwareVendor") && null != da_instance) {
                String value = (String)da_instance.getPropertyValue("Vendor");
                if (value != null) {
                    propertyList.setAttributeValue("LiteAgentMgmtSoftwareVendor", value);
                    logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareVendor is " + value);
                }
            }
        }

        // Next check any properties that come from the Operating System instance
        CIMInstance instance = null;

        // CurrentTimeZone
        if (propertyNames.contains("CurrentTimeZone")) {
            // CurrentTimeZone comes from the first IBMPSG_OperatingSystem instance in root/ibmsd,
            // not from the director agent.
            try {
                CIMObjectPath op = new CIMObjectPath("IBMPSG_OperatingSystem", "root/ibmsd");
              
                ci = client.enumerateInstances(op, true, true, true, null);

                if (ci != null && ci.hasNext()) {
                   
                	instance = (CIMInstance)ci.next();
                
                }
                if (ci != null) { ci.close(); }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not get IBMISG_DirectorAgent instance");
                logger.log(Level.FINE, "Exception: ", e);
            }
            if (instance != null) {
                // The value is cast to Integer and stored as a primitive int through intValue.
                Integer value = (Integer)instance.getPropertyValue("CurrentTimeZone");
                if (value != null) {
                    propertyList.setAttributeValue("CurrentTimeZone", value.intValue());
                    logger.log(Level.FINEST, "Property for CurrentTimeZone is " + value);
                }
            }
        }

        // check PROPID_AIX_VIOS_OS_TYPE property
        instance = null;
        // OSType is read from the standard CIM_OperatingSystem class in root/cimv2.
        if (propertyNames.contains(PROPID_AIX_VIOS_OS_TYPE)) {
            try {
                CIMObjectPath op = new CIMObjectPath("CIM_OperatingSystem", "root/cimv2");
              
                ci = client.enumerateInstances(op, true, true, true, null);

                if (ci != null && ci.hasNext()) {
                   
                	instance = (CIMInstance)ci.next();
                
                }
                if (ci != null) { ci.close(); }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not get CIM_OperatingSystem instance");
                logger.log(Level.FINE, "Exception: ", e);
            }
            if (instance != null) {
                UnsignedInteger16 value = (UnsignedInteger16)instance.getPropertyValue("OSType");
                if (value != null) {
                    // The unsigned 16-bit value is stored as its decimal string, so an OSType of
                    // 42 is stored as "42", not as a number.
                    propertyList.setAttributeValue(PROPID_AIX_VIOS_OS_TYPE, value.toString());
                    logger.log(Level.FINEST, "Property for " + PROPID_AIX_VIOS_OS_TYPE + " is " + value);
                }
            }
        }

        //Get the VMID from the LPARID of the computer system instance
        instance = null;

        // VMID is filled from the LPARID field of the first IBMPSG_ComputerSystem instance in
        // root/ibmsd.
        if (propertyNames.contains("VMID")) {
            try {
                CIMObjectPath op = new CIMObjectPath("IBMPSG_ComputerSystem", "root/ibmsd");
              
                ci = client.enumerateInstances(op, true, true, true, null);

                if (ci != null && ci.hasNext()) {
                   
                	instance = (CIMInstance)ci.next();
                
                }
                if (ci != null) { ci.close(); }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not get CIM_OperatingSystem instance");
                logger.log(Level.FINE, "Exception: ", e);
            }
            if (instance != null) {
                String value = (String)instance.getPropertyValue("LPARID");
                if (value != null) {
                    propertyList.setAttributeValue("VMID", value);
                    logger.log(Level.FINEST, "Property for VMID is " + value);
                }
            }
        }

        // The exit log calls status 5 SUCCEEDED. It is set whenever a client was obtained, even if
        // every enumeration failed and no property was filled.
        status.setOverallStatus(5);
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(CLASSNAME, methodName, "return ResourceCollectionStatus.SUCCEEDED");
        }
        return status;
    }
}
