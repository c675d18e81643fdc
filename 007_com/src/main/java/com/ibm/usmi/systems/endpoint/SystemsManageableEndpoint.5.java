package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ComputerNameProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements
ISAPManageableEndpoint {

	/** Logger for this class */
	final protected static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	/** OS Type value */
	protected int osType;

	/** kernel Type value */
	protected int kernelType;

	/** OS Type as a string (e.g. "Linux") */
	protected String osTypeString;

	/** OS Version as a string (e.g. "5.1.1") */
	protected String osVersionString;
	
	protected void updateOperatingSystemResourceInstance(
			PropertyHintList propertyList) {

		ReadWriteLock updateLock = getUpdateLock();

		// The write lock covers the whole update, including the immediate property writes below.
		// The finally block always releases it.
		updateLock.writeLock().lock();

		try {

			Collection<Property> props = new HashSet<Property>();

			String val;

			if (propertyList.contains("UniqueID"))
			{               
				val = (String) propertyList.getAttributeValue("UniqueID");

				if (val != null) {
					// SystemGuid and the uid are always set together from the same UniqueID value.
					updateProperty(props, "SystemGuid", val, 1);
					//update the uid
					setUid(val);
				}
			}
			if (propertyList.contains("System-Name"))
			{
				val = (String) propertyList.getAttributeValue("System-Name");

				if (val != null) {
					updateProperty(props, "SystemName", val, 1);
				}
			}

			if (propertyList.contains("OSType"))
			{
				Integer val2 = (Integer) propertyList.getAttributeValue("OSType");

				if (val2 != null) {
					updateProperty(props, "OSType", val2, 10);
					osType = val2;
				}

			}

			if (propertyList.contains("KernelType"))
			{
				Integer val3 = (Integer) propertyList.getAttributeValue("KernelType");

				if (val3 != null) {
					updateProperty(props, "KernelType", val3, 10);
					kernelType = val3;
				}

			}

			if (propertyList.contains("OSTypeString"))
			{
				String val4 = (String) propertyList.getAttributeValue("OSTypeString");

				if (val4 != null) {

					updateProperty(props, "OSTypeString", val4, 1);
					osTypeString = val4;
				}

			}

			if (propertyList.contains("OSVersion"))
			{
				String val5 = (String) propertyList.getAttributeValue("OSVersion");

				if (val5 != null) {
					updateProperty(props, "OSVersion", val5, 1);
					osVersionString = val5;
				}

			}

			if (propertyList.contains("OperatingState")) {
				Integer opState = (Integer) propertyList.getAttributeValue("OperatingState");

				if (opState != null) {
					try {
						// OperatingState, CurrentTimeZone and ComputerName are written straight
						// away rather than batched into props. A failure is logged and does not
						// stop the remaining updates.
						Property prop = new OperatingStateProperty(opState, Locale.getDefault());
						setPropertyData(prop, true);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update operating state in SystemsMEP", e);
					}
				}
			}


			if (propertyList.contains("CurrentTimeZone")) {
				Number val6 = (Number) propertyList.getAttributeValue("CurrentTimeZone");
				//time zone may be missing, need to check for null
				if (val6 != null) {
					try {
						Property prop = new AgentTimeZoneOffsetProperty(val6, Locale.getDefault());
						setPropertyData(prop, true);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update agent time zone offset in SystemsMEP", e);
					}

				}

			}

			if (propertyList.contains("ComputerName")) {
				val = (String) propertyList.getAttributeValue("ComputerName");

				if (val != null) {
					try {
						Property prop = new ComputerNameProperty(val, Locale.getDefault());
						setProperty(prop);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update update computer name in SystemsMEP", e);
					}
				}
			}

			// An empty batch skips only setProperties. The immediate writes above have already
			// been applied.
			if (props.isEmpty()) {
				return;
			}

			setProperties(new ArrayList<Property>(props));

		} finally {
			updateLock.writeLock().unlock();
		}	
	}

	/**
	 * Set the management software capability, with the information from the input property list.
	 * input propertyList could have MgmtSoftwareName, MgmtSoftwareVendor, MgmtSoftwareVersion.
	 * @param propertyList
	 */
	public void updateMgmtSoftwareCapability(PropertyHintList propertyList) {

		String MgmtSoftwareName = null;
		String MgmtSoftwareVendor = null;
		String MgmtSoftwareVersion = null;
		
		Set<Capability> caps = new HashSet<Capability>();
		
		if (propertyList.contains("MgmtSoftwareName"))
		{				
			MgmtSoftwareName = (String) propertyList.getAttributeValue("MgmtSoftwareName");			
		}
		
		if (propertyList.contains("MgmtSoftwareVersion"))
		{				
			MgmtSoftwareVersion = (String) propertyList.getAttributeValue("MgmtSoftwareVersion");			
		}
		
		if (propertyList.contains("MgmtSoftwareVendor"))
		{				
			MgmtSoftwareVendor = (String) propertyList.getAttributeValue("MgmtSoftwareVendor");			
		}
			
		// A capability is added only when a name is present. Its vendor and version may still be
		// null.
		if (MgmtSoftwareName != null) {
			Capability cap = new Capability(MgmtSoftwareName, CapabilityType.MgmtSoftware, MgmtSoftwareName, 
					MgmtSoftwareVendor,  MgmtSoftwareVersion);
			caps.add(cap);
		}

		// The variables are cleared so that the second capability never inherits the first one's
		// vendor or version.
		MgmtSoftwareName = null;
		MgmtSoftwareVendor = null;
		MgmtSoftwareVersion = null;
		
		//Set the Director backward compatible capability, pull the real MGMT SW properties from Lite Agent and put them in the CoreServices element.
		if (propertyList.contains("LiteAgentMgmtSoftwareName"))
		{				
			MgmtSoftwareName = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareName");			
		}
		
		if (propertyList.contains("LiteAgentMgmtSoftwareVersion"))
		{				
			MgmtSoftwareVersion = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");			
		}
		
		if (propertyList.contains("LiteAgentMgmtSoftwareVendor"))
		{				
			MgmtSoftwareVendor = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVendor");			
		}
		
		if (MgmtSoftwareName != null) {
			// This capability keeps a fixed name but takes its values from the LiteAgent keys.
			Capability cap = new Capability("IBM Director Core Services", CapabilityType.MgmtSoftware, MgmtSoftwareName, 
					MgmtSoftwareVendor,  MgmtSoftwareVersion);
			caps.add(cap);
		}
		
		// This is called even when caps is empty, meaning neither name was supplied.
		CapabilityHelper.handleCapabilityForMgmtSoftware(this,caps);
	}
	
	/**
	 * Update the computer system properties from property list.
	 * 
	 * @param propertyList
	 */
	protected void updateComputerSystemResourceInstance(		
			PropertyHintList propertyList) {

		Collection<Property> props = new HashSet<Property>();


		if (propertyList.contains("SystemBoardUUID"))
		{               
			String val = (String) propertyList.getAttributeValue("SystemBoardUUID");
                        // The UUID is trimmed before the blank check, so a value of only
                        // whitespace is skipped.
                        if(val != null){
                            val = val.trim();
                        }
			if (val != null && !"".equals(val)) {
				updateProperty(props, "SystemBoardUUID", val , 1 );
			}
		}


		if (propertyList.contains("Manufacturer"))
		{               
			String val = (String) propertyList.getAttributeValue("Manufacturer");

			// Manufacturer and SerialNumber skip empty strings. MachineType, Model, VMID and
			// Architecture accept them.
			if (val!= null && !"".equals(val)) {

				updateProperty(props, "Manufacturer", val , 1 );			
			}
		}


		if (propertyList.contains("MachineType"))
		{
			String machineType = (String) propertyList.getAttributeValue("MachineType");
			if (machineType!=null) {
				updateProperty(props, "MachineType", machineType , 1);
			}
		}

		if (propertyList.contains("Model"))
		{
			String machineModel = (String) propertyList.getAttributeValue("Model");

			if (machineModel!=null) {
				updateProperty(props, "Model", machineModel , 1);
			}
		}

		if (propertyList.contains("SerialNumber"))
		{               	
			String val = (String) propertyList.getAttributeValue("SerialNumber");

			if (val!=null && !"".equals(val)) {
				updateProperty(props, "SerialNumber", val , 1 );			
			}
		}

		if (propertyList.contains("VMID"))
		{               	
			String val = (String) propertyList.getAttributeValue("VMID");

			if (val!=null) {
				updateProperty(props, "VMID", val , 1 );			
			}
		}

		if (propertyList.contains("Architecture"))
		{               
			String val = (String) propertyList.getAttributeValue("Architecture");

			if (val!=null) {
				updateProperty(props, "Architecture", val , 1 );

				//set SystemId for zLinux systems
				if ("s390".equalsIgnoreCase(val)) {
					String systemId = getName();
					if (systemId != null && !"".equals(systemId)) { 
						updateProperty(props, "SystemId", systemId , 1 );
					}
				}
			}
		}

		// check multiNode in propertyHintList;
		if (propertyList.contains("MultiNode"))
		{               
			Boolean val = (Boolean) propertyList.getAttributeValue("MultiNode");

			// When the key is present, a null value is stored as false, so MultiNode is always
			// written.
			if (val == null) {
				val = false;
			}

			if (val != null) {
				updateProperty(props, "MultiNode", val, 15);
			}	

		}
		// check isVMGuest in propertyHintList;
		if (propertyList.contains("Virtual"))
		{
			Boolean val = (Boolean) propertyList.getAttributeValue("Virtual");

			// When no explicit Virtual value is given, it is derived from the MACAddress
			// attribute.
			if (val == null) {
				//determine is VM by MAC address
				String[] mac_addrs = (String [])propertyList.getAttributeValue("MACAddress");

				val = this.hasVirtualMacAddress(mac_addrs);
			}

			if (val != null) {
				updateProperty(props, "Virtual", val, 15);
			}
		}

		// This is called even when no property was collected.
		updateComputerSystemProperties(props);
	}

	/**
	 * Switches big/little endian for the first three groups of the UUID
	 * (8, 4 and 4 hex digits); the last two groups stay as they are.
	 * The original value is returned when it is null, empty or not 32 hex digits long.
	 * 
	 * @param uuid
	 * @return
	 */
	private String switchBigLittleEndianForUUID(String uuid) {
		final String sourceMethod = "switchBigLittleEndianForUUID";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, uuid);
		}
		
		if (uuid == null || "".equals(uuid)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"uuid is null or empty; uuid: " + uuid);
			}
			
			return uuid;
		}
		
		String seperator = "";
		
		uuid = uuid.trim();
		
		// Dashes are stripped only when the first one is after position 0. The separator remembers
		// that they were there.
		if (uuid.indexOf('-') > 0) {
			uuid = uuid.replaceAll("-", "");
			seperator = "-";
		}
		
		if (uuid.length() != 32) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"Return the original one: " + uuid);
			}
			
			// By this point the value has been trimmed and its dashes removed, so that is the form
			// returned.
			return uuid;
		}
		
		try {
			// Only the first three groups are byte-swapped. For example,
			// "00112233-4455-6677-8899-aabbccddeeff" becomes
			// "33221100-5544-7766-8899-aabbccddeeff". The dashes are put back only when the input
			// had them.
			uuid = switchBigLittleEndian(uuid.substring(0, 8)) + seperator + 
					switchBigLittleEndian(uuid.substring(8, 12)) + seperator + 
					switchBigLittleEndian(uuid.substring(12, 16)) + seperator + 
					uuid.substring(16, 20) + seperator +
					uuid.substring(20, 32);
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"Fail to switch big/little endian for UUID " + uuid);
			}
			
			return uuid;
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, uuid);
		}
		
		return uuid;
	}

	/**
	 * It will switch big/little endian for the input string.
	 * @param str
	 * @return
	 */
	private String switchBigLittleEndian(String str) {
		final String sourceMethod = "switchBigLittleEndian";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, str);
		}
		
		// One byte is two hex digits, so an odd-length string cannot be split into bytes and is
		// returned unchanged.
		if (str == null || "".equals(str) || str.length() % 2 == 1) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"str is null or empty or the length is odd: " + str);
			}
			
			return str;
		}
		
		String reverseStr = new StringBuffer(str).reverse().toString();
		char[] char_array = reverseStr.toCharArray();
		// Reversing the whole string and then swapping each adjacent pair reverses the order of
		// two-digit bytes but keeps the digits inside each byte in order. For example, "12345678"
		// reverses to "87654321", and swapping pairs gives "78563412". The length is even here, so
		// the loop visits every pair.
		for(int i=0; i<char_array.length-1; i=i+2) {
			char tmp = char_array[i];
			char_array[i] = char_array[i+1];
			char_array[i+1] = tmp;
		}

		String ret = new String(char_array);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, ret);
		}
		
		return ret;
	}
}
