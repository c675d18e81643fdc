/*
 * Maps incoming CIM indications to the OID of a managed server, and marks reference-code
 * indications as ignored. getOid delegates to findByMTMS. That method scans the indication's
 * properties for machine type, model, serial number, partition id and a lifecycle event. It then
 * builds a criteria string for "Server" resources and queries the resource caching service exposed
 * by CimListenerSystemPPlugin. If a partition-specific query finds nothing, a second query asks
 * for the non-virtual server with the same machine type, model and serial, and -1 means no OID was
 * found.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.client.cim.listener.ICimListenerExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

public class CimListenerSystemPExtension implements ICimListenerExtension {
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
	private static final String CLASSNAME = CimListenerSystemPExtension.class
			.getName();


	/**
	 * @see com.ibm.usmi.client.cim.listener.ICimListenerExtension#isIgnored(javax.cim.CIMInstance,
	 *      java.lang.String)
	 */
	public boolean isIgnored(CIMInstance indication, String url) {
		// The class name is compared case-insensitively, and a null class name counts as not
		// ignored, so every other indication goes on to OID lookup.
		String cn = indication.getClassName();
		// Reference code indications are not handled by this listener
		if (cn != null
				&& cn.equalsIgnoreCase("IBMP_ReferenceCodeIndication")) {
			return true;
		}
		return false;
	}

	/**
	 * @see com.ibm.usmi.client.cim.listener.ICimListenerExtension#getTypeString(javax.cim.CIMInstance,
	 *      java.lang.String)
	 */
	public String getTypeString(CIMInstance indication, String url) {
		// No type string is supplied for any indication.
		return null;
	}

	/**
	 * @see com.ibm.usmi.client.cim.listener.ICimListenerExtension#getOid(javax.cim.CIMInstance,
	 *      java.lang.String, java.lang.String)
	 */
	public long getOid(CIMInstance indication, String url, String uid) {

		// -1 is the not-found value, and it is kept if the lookup throws.
		long oid = -1;

		// systemp specific code
		try {
			logger.log(Level.FINEST, "Looking up OID based on MTMS: ");

			oid = findByMTMS(indication);

			logger.log(Level.FINEST, "Indication ME OID: " + oid);

		} catch (ResourceCachingException e) {
			// The error is logged with the caller's uid and -1 is returned.
			logger.log(Level.SEVERE, "Could not find ME with UID: "
					+ uid);
		}
		return oid;
	}

	/**
	 * Returns the OID of the first matching Server resource, or -1 when type, model or serial is
	 * missing, any of them holds a single quote, or no query yields an OID; query failures inside
	 * are logged and treated as no match.
	 */
	private long findByMTMS(CIMInstance indication) throws ResourceCachingException {
		logger.entering(CLASSNAME, "findByMTMS");
		String resType = "Server";
		String manufacture = "IBM";

		String machineType = null;
		String model = null;
		String serialNumber = null;
		String lparID = null;
		String LifeCycleEvent =null;
		// Set when LifeCycleEvent is "created" or "deleted"; the first query then targets the
		// non-virtual server whatever the partition id is.
		Boolean isLifeCycle = false;
		
		CIMProperty[] all = indication.getProperties();
		if (all != null) {
			for (int i = 0; i < all.length; i++) {
				CIMProperty pro = all[i];
				String pname = pro.getName();
				// Each field accepts either its POWER_ name or a generic name, and if both appear
				// the one seen last wins; a property with a null value falls through the branches
				// and is ignored.
				if (pro.getValue() != null
						&& (pname
								.equalsIgnoreCase("POWER_FailingDeviceType") || pname
								.equalsIgnoreCase("Type"))) {
					machineType = ((String) pro.getValue());
				} else if (pro.getValue() != null
						&& (pname
								.equalsIgnoreCase("POWER_FailingDeviceModel") || pname
								.equalsIgnoreCase("Model"))) {
					model = ((String) pro.getValue());
				} else if (pro.getValue() != null
						&& (pname
								.equalsIgnoreCase("POWER_FailingDeviceSerial") || pname
								.equalsIgnoreCase("SerialNumber"))) {
					serialNumber = ((String) pro.getValue());
				} else if (pro.getValue() != null
						&& (pname
								.equalsIgnoreCase("POWER_PartitionId")|| pname
								.equalsIgnoreCase("LPARID"))) {
					// Unlike the other fields, the id is read with toString rather than cast, so
					// non-string values are accepted.
					lparID = pro.getValue().toString();
					// strip leading zeros from the partition id
					if (lparID.startsWith("0")) {
						// Example: "007" stops at index 2 and becomes "7".
						for (int ios = 0; ios < lparID.length(); ios++) {
							if (lparID.charAt(ios) != '0') {
								lparID = lparID.substring(ios);
								break;
							}
						}
						// an id made only of zeros is partition 0
						if (lparID.startsWith("0")) {
							lparID = "0";
						}
					}
				}else if (pname
								.equalsIgnoreCase("LifeCycleEvent")){
					if (pro.getValue() != null){
						    LifeCycleEvent = ((String) pro.getValue());
						    if(LifeCycleEvent.equalsIgnoreCase("deleted")||
						    		LifeCycleEvent.equalsIgnoreCase("created")
						    		){
						    	isLifeCycle = true;
						    }
					}
				}
			}
		}
		
		// All three identity values must be present and free of single quotes because each is
		// embedded in a quoted literal; manufacture is always "IBM" here.
		if (manufacture != null && machineType != null && model != null && serialNumber != null
				&& isQuotable(machineType) && isQuotable(model) && isQuotable(serialNumber)
				&& (lparID == null || isQuotable(lparID))) {
			String tmpStrTail = null;
			
			// Example: Type "9117", Model "MMA", serial "1234567" and LPARID "005" take the VMID
			// branch and give "Manufacturer == 'IBM' && MachineType == '9117' && Model == 'MMA' &&
			// SerialNumber == '1234567' && VMID == '5'". With no partition id, the query matches
			// on MTMS only.
			if (isLifeCycle){
				  tmpStrTail = "' && Virtual == 'false'";
			} else if (lparID == null) { 
				tmpStrTail = "'";
			} else if (!lparID.equals("0")) {
				tmpStrTail = "' && VMID == '" + lparID + "'";
			} else {
				tmpStrTail = "' && Virtual == 'false'";
			}

			StringBuffer strBuf = new StringBuffer();
			
			strBuf.append("Manufacturer");
			strBuf.append(" == '");
			strBuf.append(manufacture);
			strBuf.append("' && ");
			strBuf.append("MachineType");
			strBuf.append(" == '");
			strBuf.append(machineType);
			strBuf.append("' && ");
			strBuf.append("Model");
			strBuf.append(" == '");
			strBuf.append(model);
			strBuf.append("' && ");
			strBuf.append("SerialNumber");
			strBuf.append(" == '");
			strBuf.append(serialNumber);
			// Every tail begins with the quote that closes the serial number literal.
			strBuf.append(tmpStrTail);
			
			logger.log(Level.INFO, "QueryString is " + strBuf.toString());
			
			ResourceListCriteria resLC = new ResourceListCriteria(resType, null, strBuf.toString());
			logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());

			try {
				ResourceInstance[] resArray = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC);
				// Only the first match is used, and its OID property is expected to hold a Long.
				if (resArray != null && resArray.length > 0) {
					ResourceInstance resInst = resArray[0];
					Property pr = resInst.getProperty("OID");
					if (pr != null && pr.getValueObject() != null) {

						return ((Long) pr.getValueObject()).longValue();
					}
				}
			} catch (ResourceCachingException e) {
				// A failed query is logged and handled like no match, so the fallback below can
				// still run.
				logger.log(Level.SEVERE, e.getMessage());
			}
			
			// fall back to the non-virtual server with the same MTMS
			if (lparID != null && !lparID.equals("0")) {
				StringBuffer strBuf1 = new StringBuffer();
				
				strBuf1.append("Manufacturer");
				strBuf1.append(" == '");
				strBuf1.append(manufacture);
				strBuf1.append("' && ");
				strBuf1.append("MachineType");
				strBuf1.append(" == '");
				strBuf1.append(machineType);
				strBuf1.append("' && ");
				strBuf1.append("Model");
				strBuf1.append(" == '");
				strBuf1.append(model);
				strBuf1.append("' && ");
				strBuf1.append("SerialNumber");
				strBuf1.append(" == '");
				strBuf1.append(serialNumber);
				strBuf1.append("' && ");
				strBuf1.append("Virtual");
				strBuf1.append(" == 'false'");
				
				logger.log(Level.INFO, "QueryString is " + strBuf1.toString());
				
				ResourceListCriteria resLC1 = new ResourceListCriteria(resType, null, strBuf1.toString());
				logger.log(Level.FINEST,
						"MEPDiscoveryListener.UID Criteria: "
								+ resLC1.toString());

				try {
					ResourceInstance[] resArray = CimListenerSystemPPlugin
							.getResourceCachingService()
							.getResources(resLC1);
					if (resArray != null && resArray.length > 0) {
						ResourceInstance resInst = resArray[0];
						Property pr = resInst.getProperty("OID");
						if (pr != null && pr.getValueObject() != null) {

							return ((Long) pr.getValueObject()).longValue();
						}
					}
				} catch (ResourceCachingException e) {
					logger.log(Level.SEVERE, e.getMessage());
				}
			}
		}

		logger.exiting(CLASSNAME, "findByMTMS");
		return -1;
	}

	/**
	 * Returns whether the value can be placed between the single quotes of a
	 * criteria term without ending the quoted literal.
	 */
	private static boolean isQuotable(String value) {
		// Only the single quote character is checked; for example "AB'C" is rejected.
		return value.indexOf('\'') < 0;
	}

}
