/*
 * Fills the requested properties of a managed endpoint by reading CIM instances through a client
 * that the plugin's tracked factory supplies for the given access point. query first tries to get
 * that client. Then, for each group of requested property names, it enumerates one CIM class in a
 * fixed namespace, takes only the first instance returned, and copies selected values into the
 * hint list under the requested names. Each group is independent: a failed lookup is only logged
 * and leaves that group's properties unset.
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
 * Director specific extension of the CIMProfileSAP
 */
public class CIMProfileSAPDirAgentExtension implements ICIMProfileSAPExtension {
	

	public static final String PROPID_MGMTHW_IP_ADDR = "MgmtCtrlIPv4Address";
	public static final int PROPTYPE_MGMTHW_IP_ADDR = 1;

	public static final String PROPID_MGMTHW_TYPE = "MgmtHwType";
	public static final int PROPTYPE_MGMTHW_TYPE = 1;
	
	public static final String PROPID_AIX_VIOS_OS_TYPE = "AIX_VIOS_OS_TYPE";
	public static final int PROPTYPE_AIX_VIOS_OS_TYPE = 1;
	
	private static final String PROPID_DOMAIN = "Domain";
	
	private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");


	public final static String CLASSNAME = CIMProfileSAPDirAgentExtension.class.getName();


	static Logger			logger	= Logger.getLogger("com.ibm.usmi.systems");
	
	/**
	 * Constructor
	 */
	public CIMProfileSAPDirAgentExtension() {		
		
		logger.log(Level.INFO, "CIMProfileSAPDirAgentExtension constructor");

	}

	/**
	 * propertyList is both the request, through its attribute id set, and the output. An attribute
	 * whose CIM value is null, or whose instance could not be read, is left untouched.
	 */
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {

		IUsmiCimClient client = null;
		CIMInstance da_instance = null;
		ResourceCollectionStatus status = new ResourceCollectionStatus();
		
		Collection<String> propertyNames = propertyList.getAttributeIdSet();
		
		// Get a CIM Client.  If not successful all of the CIMOM properties will not be collected.
		logger.log(Level.FINEST, "Getting a CIM Client connection");
        // The factory comes from a static field that stays null until the plugin's service tracker
        // adds one. An exception from this lookup is logged and leaves client null, but the method
        // carries on, so each later group still runs inside its own try.
        try {
        	client = CIMProfileSAPDirAgentExtensionPlugin.getClientService().getClientByAccessPoint(accessInfo);
        }
        catch (Exception e) {
        	logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
        	logger.log(Level.FINE, "Exception: ", e);
        }
        if (client == null)
        	logger.log(Level.WARNING, "Could not open a CIM client for {0}, many properties will not be collected.", accessInfo);
        
		/*
		 * If the clients are requesting any of these properties then we need to get the
		 * IBMPSG_DirectorAgent instance.
		 */
		if (propertyNames.contains("Architecture") || propertyNames.contains("UniqueID")
				|| propertyNames.contains("LiteAgentMgmtSoftwareName") || propertyNames.contains("LiteAgentMgmtSoftwareVersion")
				|| propertyNames.contains("LiteAgentMgmtSoftwareVendor")) {
			// One DirectorAgent instance is fetched and shared by all five mappings below. Only
			// the first enumerated instance is used, and the iterator is closed after that single
			// read. A failure here is only logged: da_instance stays null, so every mapping below
			// sets nothing.
			try {
				CIMObjectPath op = new CIMObjectPath("IBMPSG_DirectorAgent", "root/ibmsd");
				CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
				if (ci != null && ci.hasNext())
					da_instance = (CIMInstance) ci.next();
				if (ci != null)
					ci.close();
			}
			catch (Exception e) {
				logger.log(Level.WARNING, "Could not get IBMISG_DirectorAgent instance");
	        	logger.log(Level.FINE, "Exception: ", e);
			}
			if (propertyNames.contains("Architecture") && da_instance != null) {
				String value = (String) da_instance.getPropertyValue("Archetecture");
				if (value != null) {
					propertyList.setAttributeValue("Architecture", value);
					logger.log(Level.FINEST, "Property for Architecture is " + value);
				}
			}
			// Each mapping reads a differently named CIM property. For example, UniqueID comes
			// from UniqueSystemID and LiteAgentMgmtSoftwareVersion from IdentifyingNumber. A null
			// value leaves the attribute unset.
			if (propertyNames.contains("UniqueID") && da_instance != null) {
				String value = (String) da_instance.getPropertyValue("UniqueSystemID");
				if (value != null) {
					propertyList.setAttributeValue("UniqueID", value);
					logger.log(Level.FINEST, "Property for UniqueID is " + value);
				}
			}
			if (propertyNames.contains("LiteAgentMgmtSoftwareName") && da_instance != null) {
				String value = (String) da_instance.getPropertyValue("ProductName");
				if (value != null) {
					propertyList.setAttributeValue("LiteAgentMgmtSoftwareName", value);
					logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareName is " + value);
				}
			}
			if (propertyNames.contains("LiteAgentMgmtSoftwareVersion") && da_instance != null) {
				String value = (String) da_instance.getPropertyValue("IdentifyingNumber");
				if (value != null) {
					propertyList.setAttributeValue("LiteAgentMgmtSoftwareVersion", value);
					logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareVersion is " + value);
				}
			}
			if (propertyNames.contains("LiteAgentMgmtSoftwareVendor") && da_instance != null) {
				String value = (String) da_instance.getPropertyValue("Vendor");
				if (value != null) {
					propertyList.setAttributeValue("LiteAgentMgmtSoftwareVendor", value);
					logger.log(Level.FINEST, "Property for LiteAgentMgmtSoftwareVersion is " + value);
				}
			}
			
		}
		
		/*
		 * The current time zone is read from the IBMPSG_OperatingSystem instance as an integer.
		 */
		CIMInstance instance = null;
		// The IBMPSG_OperatingSystem instance is enumerated only when CurrentTimeZone is
		// requested, so a caller asking for other properties pays no extra CIM round trip.
		if (propertyNames.contains("CurrentTimeZone")) {
			try {
				CIMObjectPath op = new CIMObjectPath("IBMPSG_OperatingSystem", "root/ibmsd");
				CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
				if (ci != null && ci.hasNext())
					instance = (CIMInstance) ci.next();
				if (ci != null)
					ci.close();
			}
			catch (Exception e) {
				logger.log(Level.WARNING, "Could not get IBMISG_DirectorAgent instance");
	        	logger.log(Level.FINE, "Exception: ", e);
			}
			if (instance != null) {
				Integer value = (Integer) instance.getPropertyValue("CurrentTimeZone");
				if (value != null) {
					// The integer is stored unchanged as an int. It is not turned into a zone ID
					// here.
					propertyList.setAttributeValue("CurrentTimeZone", value.intValue());
					logger.log(Level.FINEST, "Property for CurrentTimeZone is " + value);
				}
			}
		}
		
		// instance is reset before each group so that, if this group's lookup fails, the null
		// check below skips it instead of reading a property from the previous group's instance.
		instance = null;		
		if (propertyNames.contains(PROPID_AIX_VIOS_OS_TYPE)) {
			try {
				CIMObjectPath op = new CIMObjectPath("CIM_OperatingSystem", "root/cimv2");
				CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
				if (ci != null && ci.hasNext())
					instance = (CIMInstance) ci.next();
				if (ci != null)
					ci.close();
			}
			catch (Exception e) {
				logger.log(Level.WARNING, "Could not get CIM_OperatingSystem instance");
	        	logger.log(Level.FINE, "Exception: ", e);
			}
			
			if (instance != null) {
				UnsignedInteger16 value = (UnsignedInteger16) instance.getPropertyValue("OSType");
				if (value != null) {
					// OSType arrives as a CIM unsigned 16-bit value and is stored as its decimal
					// string, unlike CurrentTimeZone, which is stored as an int.
					propertyList.setAttributeValue(PROPID_AIX_VIOS_OS_TYPE, value.toString());
					logger.log(Level.FINEST, "Property for " + PROPID_AIX_VIOS_OS_TYPE + " is " + value);
				}
			}
		}
		
		instance = null;		
		// VMID is taken from the LPARID property of the first IBMPSG_ComputerSystem instance found
		// in root/ibmsd.
		if (propertyNames.contains("VMID")) {
			try {
				CIMObjectPath op = new CIMObjectPath("IBMPSG_ComputerSystem", "root/ibmsd");
				CloseableIterator ci = client.enumerateInstances(op, true, true, true, null);
				if (ci != null && ci.hasNext())
					instance = (CIMInstance) ci.next();
				if (ci != null)
					ci.close();
			} catch (Exception e) {
				logger.log(Level.WARNING, "Could not get CIM_OperatingSystem instance");
	        	logger.log(Level.FINE, "Exception: ", e);
			}
			if (instance != null) {
				String value = (String) instance.getPropertyValue("LPARID");
				if (value != null) {
					propertyList.setAttributeValue("VMID", value);
					logger.log(Level.FINEST, "Property for VMID is " + value);
				}
			}
		}
		
        // The overall status is set to 5 whether or not the client opened and whether or not any
        // property was filled, so callers cannot tell from it which properties were collected.
        status.setOverallStatus(5);
		return status;
	}
	
}
