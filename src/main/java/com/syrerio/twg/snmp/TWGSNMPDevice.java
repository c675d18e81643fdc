package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.SNMPSecurityClient;
import com.ibm.usmi.snmp.client.SNMPv3Profile;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.ibm.usmi.snmp.client.helpers.SNMPResourceHelper;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.SNMPSessionContext;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.printer.SNMPPrinterTest;
import com.syrerio.twg.snmputils.TimeticksVbl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;

/**
 * This class represents an SNMP device
 */

public class TWGSNMPDevice extends TWGManagedObject implements SNMPSessionContext, TWGManagedObjectLifeCycleListener {
	
    public static final String CLASSNAME="com.syrerio.twg.snmp.TWGSNMPDevice";
    private static TWGSNMPDeviceTracker deviceTracker=new TWGSNMPDeviceTracker();
    private static SNMP Stack;
    private static TWGSNMPDeviceObjectFactory mof= null;
    /**
     * These three arrays run parallel: entry i of attrib_ids, attrib_types and attrib_labels
     * describes one attribute. getAttributeType and getAttributeDescription index them together,
     * so add or remove entries in all three.
     */
    private static final String[] attrib_ids= {"MO.IPaddrs",
    									   	   "MO.IPhosts",
    									   	   "MO.MACAddrList",
    									   	   "MO.UUID",
    									   	   "SNMPMO.engineID",
    									   	   "SNMPMO.sysName",
    									   	   "SNMPMO.sysDescr",
    									   	   "SNMPMO.sysContact",
    									   	   "SNMPMO.sysLocation",
    									   	   "SNMPMO.sysObjectID",
    									   	   "SNMPMO.sysUpTime",
    									   	   "MO.SNMPPort"
    									   	   };
    private static final int[] attrib_types= {1,
    									  	  1,
    									  	  1,
    									  	  9,
    									  	  9,
    									  	  0,
    									  	  0,
    									  	  0,
    									  	  0,
    									  	  0,
    									  	  0,
    									  	  4
    									  	 };
    private static final String[] attrib_labels= {"attrib.lbl.ip_addrs",
    									   	  	  "attrib.lbl.ip_hosts",
    									   	  	  "attrib.lbl.MACAddrList",
    									  	  	  "attrib.lbl.UUID",
    									  	  	  "VAR.engineID",
    									  	  	  "VAR.sysName",
    									  	  	  "VAR.sysDescr",
    									  	  	  "VAR.sysContact",
    									  	  	  "VAR.sysLocation",
    									  	  	  "VAR.sysObjectID",
    									  	  	  "VAR.sysUpTime",
    									  	  	"attrib.lbl.snmpPort"
    									  	 };
    
    private static final String snmpBundleName = "com.syrerio.twg.snmp.TWGSNMPResources";
	private static MultiLocaleBundle snmpNlsBundle = MultiLocaleBundle.getSharedBundle(snmpBundleName);
	private static MultiLocaleBundle engineNlsBundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.NativeEngineNLS");
	
    private static SNMPEntity Source; /* Not final: set up on first use by a ping request. */
    private int currentAddressInUse;
    
    /* Flags that the device has already been removed from the device tracker, so removal happens only once. */
    private boolean Removed;
    
    private PingRequest pingRequest;
    
    private boolean isPrinter;
    
    private static final String PROPID_SYS_OID = "SystemOID";
	private static final String PROPID_SYS_UPTIME = "SystemUpTime";
	private static final String PORT = "Port";
	private static final String PRIMARY_HOSTNAME = "PrimaryHostname";
	
	private static final String LOCATION_TYPE = "Location";
	private static final String LOCATION_RELATION = "locatedAt";
	
	private static final List<String> PROPID_LIST = 
		Arrays.asList(new String[] {PROPID_SYS_OID, PROPID_SYS_UPTIME,
			"MACAddress", "PrimaryOwnerContact", "Manufacturer"});
	
	protected static final String[] DEVICE_IMAGE_SET = new String[] {
		"/com/ibm/usmi/manageablecomponentdefs/images/device_obj.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/device_hdr.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/device_top.svg",
	};
	
	protected static final String[] PRINTER_IMAGE_SET = new String[] {
		"/com/ibm/usmi/manageablecomponentdefs/images/printer_obj.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/printer_hdr.gif",
		"/com/ibm/usmi/manageablecomponentdefs/images/printer_top.svg",
	};

    /**
     * This creates an SNMP device with just one address attached.  The address block will be created using
     * the address and context passed.
     *
     * @param address The TCP/IP address of the device in dot IP address notation.
     * @param context The SNMP context for the device.
     * @param mask The netmask of the sub-net.
     */

    public TWGSNMPDevice(String address, String context, int mask)
    {
        super();
        SNMPAddressBlock[] blocks=new SNMPAddressBlock[1];
        blocks[0]=new SNMPAddressBlock(address,null,address,null,0,1);
        blocks[0].Commit();
        SNMPDeviceData deviceData= new SNMPDeviceData();
        deviceData.setIpAddress(address);
        deviceData.setVersion(1);
        deviceData.setCommunityName(context);
        deviceData.setMask(mask);
        deviceData.setSystemSubTree(new SystemSubTree());
        // The system strings start empty rather than null, so reads made before the first ping
        // reply get strings.
        deviceData.getSystemSubTree().setSysDescr("");
        deviceData.getSystemSubTree().setSysObjectID("");
        deviceData.getSystemSubTree().setSysContact("");
        deviceData.getSystemSubTree().setSysName("");
        deviceData.getSystemSubTree().setSysLocation("");
        deviceData.setSwitchType(0); // not a switch   
        
        iConstruct(blocks,deviceData);  
    }

    public TWGSNMPDevice(SNMPAddressBlock[] addressblocks, SNMPDeviceData deviceData) {
    	iConstruct(addressblocks,deviceData);
    }
    
    /**
     * Returns the device known for the given addresses, or creates it atomically if there is none.
     */
    protected static final synchronized TWGSNMPDevice CheckAdd(SNMPAddressBlock[] addBlocks, 
            SNMPDeviceData deviceData)
	{
		TWGSNMPDevice noAdd;
	
		// updateDevice returns null when no device matches. The method is static synchronized, so
		// the lookup and creation run under the class lock and concurrent calls for the same
		// addresses yield one device.
		noAdd=deviceTracker.updateDevice(addBlocks, deviceData);
		if (noAdd==null) 
		{
            TWGSNMPDevice newDev=new TWGSNMPDevice(addBlocks, deviceData);            	
            if (deviceData.getSwitchType() != 0) {
            	newDev.AddClientService("deviceIsSwitch");
            	newDev.AddClientService("MO.SoftwareDist");      
            }
            return(newDev);
		}
		else 
		{
			if (deviceData.getSwitchType() != 0) {
				noAdd.AddClientService("deviceIsSwitch");
				noAdd.AddClientService("MO.SoftwareDist");            	
            }
			// An existing device takes the new engine ID only when it has none. getEngineID
			// returns an empty array, not null, when the device data cannot be read, so a read
			// failure does not trigger an overwrite.
			if (noAdd.getEngineID() == null)
				noAdd.setEngineID(deviceData.getEngineID());
		    return(noAdd);			
		}		
	}
    
    protected static TWGSNMPDevice GetSNMPDevice(SNMPAddressBlock[] desttable) {
    	return deviceTracker.findDevice(desttable);
    }
    
    
    /**
     * Initialize the SNMPDevice
     */
    @Deprecated
    public static final boolean Initialize() throws TWGSNMPException
    {
        boolean Started=false;
        
        // The stack is fetched only once. The method returns false if SNMP.getInstance gave null.
        if (Stack==null) {
        	Stack=SNMP.getInstance();
        }
        
        if (Stack!=null) Started=true;

        if (TWGRas.isTraceSNMP) 
            if (Started) 
                TWGRas.entryExit(4096L,"Device Initialization");
            else
                TWGRas.error(4096L,"Device Initialization Failed");    
            
        return(Started);
    }

    /**
     *  Shut down the SNMP Stack
     */
    
    @Deprecated
    public static final void ShutDown()
    {
        if (Stack!=null)
        {
            if (TWGRas.isTraceSNMP)
                TWGRas.entryExit(4096L,"Device ShutDown");
            
            Stack.TrapUnregister(null, null, null, null);
            
            Stack.ShutDown();
        }
    }
    
    /**
	 * Create a new SNMPDevice object backed by the given resource instance.
	 * 
	 * @param instance Resource instance to associate with this object.
	 */
    
    public TWGSNMPDevice(SNMPAddressBlock[] addressblocks, SNMPDeviceData deviceData, ResourceInstance instance) {
    	super(instance);
    	iConstruct(addressblocks,deviceData);
    }
    
    public TWGSNMPDevice() {
		super();
		/* Register as life cycle listener so the device is tracked once its object ID is assigned. */
		 
		RegisterLifeCycleListener(this);
	}
    
	/* Shared construction: saves the object, sets up the core services and registers with the device tracker. */
	
	private void iConstruct(SNMPAddressBlock[] addressblocks, SNMPDeviceData deviceData)
	{
		try {
			// A failure of this first save is only logged and construction goes on.
			save();
		}
		catch (Exception ex0) {
			TWGRas.error(4096L, "Exception while doing the initial save", ex0);
		}
        long ID=0;
        resetCurrentAddressInUse();
        runPrinterTest();
        
        // setup core services
        StringValueSet services= new StringValueSet();
        services.InsertValue("MO.SNMPMgr");
        services.InsertValue("MO.TWGMonitorClientNC");
        services.InsertValue("mib2.sysObjectID:" + deviceData.getSystemSubTree().getSysObjectID());
        // This replaces the whole client service list. The sysObjectID entry must keep the
        // "mib2.sysObjectID:" form that the ping handler removes and re-adds when the OID changes.
        this.ReplaceClientServiceList(services);        
        
        try {
        	
            // The device reaches the tracker only if this save and ObjectID both succeed.
            // Otherwise it stays untracked and only an error is logged.
            save();
            ID=ObjectID();
    				
            if (TWGRas.isTraceSNMP)
            {
            	String info="Device Created: ID: " + ID + " Addresses: ";
            	for (int i=0;i<addressblocks.length;++i)
            	{
            		if (i!=0) info+=", ";
            		info+=addressblocks[i].GetIPAddress();
            	}
            	TWGRas.entryExit(4096L,info);
            }
            
            deviceTracker.addDevice(this);            
            
        } catch (TWGPersistentObjectSaveException ex) {
            TWGRas.error(4096L, ex);
        } catch (InvalidObjectIDException ex) {
            ID=0;
            TWGRas.error(4096L, ex);
        }
	}
	
	/**
	 * Returns the value of the given property.
	 * 
	 * @param propertyID the property ID
	 * @param locale the current locale
	 * @return the property, null if the property doesn't exist or could not be retrieved
	 */
	public Property getProperty(String propertyID, Locale locale) {
		
		try {
			
			Property prop = null;
				
				try {
					
					if ("Description".equals(propertyID)) {
						
						/* The description is always read-only */
						
						prop = super.getProperty(propertyID, locale);
						prop.setReadOnly(1);
						
					} else if (PROPID_SYS_OID.equals(propertyID)) {
						
						prop = new Property(propertyID, getDeviceData().getSystemSubTree().getSysObjectID(), 1);
						prop.setDisplayName(snmpNlsBundle.getString(locale, "VAR.sysObjectID"));
						prop.setDisplayValue(getDeviceData().getSystemSubTree().getSysObjectID());
						prop.setReadOnly(1);
						
					} else if (PROPID_SYS_UPTIME.equals(propertyID)) {
						
						long uptime = getDeviceData().getSystemSubTree().getSysUpTime();
						prop = new Property(propertyID, Long.valueOf(uptime), 8);
						prop.setDisplayName(snmpNlsBundle.getString(locale, "VAR.sysUpTime"));						
						prop.setDisplayValue(TimeticksVbl.formatTimeValue(uptime, locale));
						prop.setQualifier("ALWAYSRENDERINTERNALLY", Boolean.toString(true));
						prop.setReadOnly(1);
					} else if ("PrimaryOwnerContact".equals(propertyID)) {
						
						prop = new Property(propertyID, getDeviceData().getSystemSubTree().getSysContact(), 1);
						prop.setDisplayName(snmpNlsBundle.getString(locale, "VAR.sysContact"));
						prop.setReadOnly(1);
					}
					else if ("MCType".equals(propertyID)) {
						
						prop = new MCTypeProperty(getManageableComponentType(), locale, new HashMap());

						/* Take the display name from the bundle; if it is missing, use a fixed one. */
						
						try {
							if (isPrinter())
								prop.setDisplayValue(snmpNlsBundle.getString(locale, "printermc.name"));
							else
								prop.setDisplayValue(snmpNlsBundle.getString(locale, "snmpmc.name"));
						} catch (MissingResourceException mre) {
							// A fixed English name is used when the bundle lacks the key.
							prop.setDisplayValue("Generic Network Device");
						}						
						
					} else if (propertyID.equals("ImageSet")) {
						
						prop = new ImageSetProperty(getImageURLs(), locale, new HashMap());
						
					} else if ("MACAddress".equals(propertyID)) {
						
						// When no MAC addresses are known the attribute is null, and the property
						// stays null.
						TWGStringArray value = (TWGStringArray)getAttributeValue("MO.MACAddrList", locale);
						if (value != null) {
							prop = new MACAddressProperty(value.getValue(), locale);
						}
						
					} else if ("Manufacturer".equals(propertyID)) {
						
						Property manufacturerProp = getResourceInstance().getProperty("Manufacturer");
						// A missing Manufacturer property becomes "".
						String manufacturer = (manufacturerProp == null ? "" : manufacturerProp.getValue());
						prop = new ManufacturerProperty(manufacturer, locale);
						
					} else {
						
						prop = super.getProperty(propertyID, locale);
					}
				} catch (ResourceCollectionException rce) {
					TWGRas.error(4096L, "Error retrieving property", rce);
				} catch (ResourceCachingException rce) {
					TWGRas.error(4096L, "Error retrieving property", rce);
				}
			return prop;
		} catch (RuntimeException e) {
			// Any runtime failure in a branch, including a null from the parent for Description,
			// ends in a logged null rather than an exception.
			TWGRas.error(4096L, "Error retrieving property", e);
			return null;
		}

	}

	/**
	 * Returns a List of Strings that are valid property IDs for retrieving 
	 * properties via the IPropertiesService.getProperty() method.
	 * 
	 * @return the list of property IDs
	 */
	public List<String> getPropertyIDList() {
		
		List<String> parentIDs = super.getPropertyIDList();
		// The own IDs are appended after the parent's, and duplicates are not removed.
		List<String> ids = new ArrayList<String>(parentIDs.size() + PROPID_LIST.size());
		ids.addAll(parentIDs);
		ids.addAll(PROPID_LIST);
		return ids;
	}

	/**
	 * Implementation of TWGManagedObjectLifeCycleListener interface.
	 * 
	 * We do nothing when the device is created
	 */
	public void managedObjectCreated(TWGManagedObject obj) {
		// do nothing
	}

	/**
	 * Implementation of TWGManagedObjectLifeCycleListener interface.
	 * 
	 * We do nothing when the device is destroyed
	 */

	public void managedObjectDestroyed(TWGManagedObject obj) {
		// do nothing
	}

	/**
	 * Implementation of TWGManagedObjectLifeCycleListener interface.
	 * 
	 * Adds the device to the device tracker when the object saved after the Object ID has
	 * been assigned.
	 *
	 */
	public void managedObjectChanged(TWGManagedObject obj, int changeType){
		// Only change type 2 adds the device to the tracker. Other change types are ignored.
		if (changeType == 2) {
			deviceTracker.addDevice(this);
		}
	}
	
	
	/**
	 * Copy device specific stuff to the given TWGManagedObject.
	 *
	 * @param objTO The target object.
	 */
	protected void copyTo(TWGManagedObject objTO) {
		
		super.copyTo(objTO);
		
		if (objTO instanceof TWGSNMPDevice) {
			TWGSNMPDevice snmpObj = (TWGSNMPDevice)objTO;
			// Carrying Removed over stops the copy from taking the device out of the tracker a
			// second time.
			snmpObj.Removed = Removed; 
		}
	}
	
    /**
     * Set the device's ObjectID.
     * 
     * @param ID The new ID.
     */
    
    public void SetObjectID(long ID) throws DuplicateObjectIDException 
    {    
        super.SetObjectID(ID);
        
		// The tracker's ID mapping is updated only for valid objects. The access state is set to
		// Unlocked on every ID change, and a failure there is logged.
		if (isValid())
		{
			deviceTracker.updateID(this,ID);
		}
		
		try {
			setProperty(new AccessStateProperty("Unlocked", Locale.getDefault()));
		} catch(ResourceCollectionException rce) {
			TWGRas.error(4096L, "Exception setting access state", rce);
		}
	}
    
    /**
     * Get the device ID.
     * 
     * @return ID or 0 if no ID assigned.
     */
    
    @Deprecated
    public final long GetDeviceID() {
		long ID=0;

		try
		{
			ID=ObjectID();
		} catch (InvalidObjectIDException ex) {
			ID=0;
		}

		return(ID);
    }
    
    /**
     * Get the title.
     * 
     * @return the title.
     */
    
    @Deprecated
    public final String GetTitle() {
    	return getName();    	
    }

    /**
     * Set the title.
     * 
     * @param newtitle The new title.
     */
    
    @Deprecated
    public final void SetTitle(String newtitle)
    {
    	setName(newtitle);
    }
    
    /**
     * Get the use the SNMP object.
     *
     * @return Returns the SNMP stack interface.
     */
    
    @Deprecated
    public static final SNMP GetSNMPStack()
    {
        // The stack is initialized on first use. If that fails, the error is logged and null is
        // returned.
        if (Stack == null) {
            try {
                Initialize();
            } catch(TWGSNMPException ex) {
                TWGRas.error(4096L, "Exception while initializing SNMP stack", ex);
            }
        }
        return(Stack);
    }
        
    /**
     * Sends a new ping request to this device, aborting any outstanding one.  The response
     * is used to 'fill in' more information about the device.
     */
    public synchronized boolean startPing() {
    	return startPing(2, null, null);
    }
    
    /**
     * This returns false only when the SNMP stack has not been obtained through Initialize or
     * GetSNMPStack, and then it leaves the listener alone; query completes it itself. The printer
     * test runs again on every ping.
     */
    public synchronized boolean startPing(int level, String requestID, IExtendedDiscoveryStatusListener listener) {
    	
        if (Stack!=null) {
            
			runPrinterTest();

			if (pingRequest != null) {
				
				if (TWGRas.isTraceSNMP) {
					TWGRas.debugH(4096L, "Aborting last ping and sending new one to "+GetAddress());
				}
				// Aborting only sets a flag on the old request. Its reply still arrives and is
				// dropped in update().
				pingRequest.abortPing();
				pingRequest = null;
			} else {
				
				if (TWGRas.isTraceSNMP) {
					TWGRas.debugH(4096L, "Creating a new ping request to "+GetAddress());
				}
			}
			
			pingRequest = new PingRequest(this, level, requestID, listener);
			pingRequest.sendPing();
			return true;
                
        } else {
        	
            return false;
        }
    }
    
	/*
	 * Run a test to determine if the managed element is a printer.
	 */
	private void runPrinterTest() {
		
		TWGMofInstanceOf callback = new TWGMofInstanceOf()
		{
			// Result 2 marks a printer and 3 marks a non-printer. Any other result leaves the flag
			// as it was.
			public void callback(byte result)
			{										
				/*
				 *  if positively ID'd as printer, then process this as a printer
				 */
					
				if (result == 2)
 				{
					setPrinter(true);
				}
				else if (result == 3)
				{
					setPrinter(false);
				}						
			}
		};
		new SNMPPrinterTest(callback, this);
	}

    
    
	/**
	 * Called by ping / discovery manager
	 * 
	 * Overrides TWGManagedObject.startPingWithReauthenticate
	 * 
	 * @return returns true if the ping was started
	 */	
	public boolean startPingWithReauthenticate()
	{
		return startPing();
	}

	public void query(int level, String requestID, IExtendedDiscoveryStatusListener listener) {
		
		TWGRas.debug(4096L, "query " + level + " requestID = " + requestID);

		// The listener must not be null here, unlike in startPing. A ping that cannot start is
		// completed with status 3. At level 2 the extended query runs even when the ping did not
		// start.
		listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(1, 0, new Date()));
		boolean pingStarted = startPing(level, requestID, listener);
		if (pingStarted == false) {
			listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
		}
		
		/* full-level query: run the extended query as well */
		if (level == 2) {

			this.getMof().getMEPService().extendedQuery(this, requestID, new ResourceCollectionStatus(), listener);			
		}
	}
    
    /**
     * State change callback from the ping loop.
     */
    protected final void PingStatusChange(boolean success)
    {
    	int newState;
		
		// Success maps to 5 and failure to 3. The console is told only when the state actually
		// changes, so repeated equal results send nothing.
		if (success) newState=5;
		else newState=3;
		
		if (newState!=getState())
		{
			setState(newState);
			TWGActiveConsole.objectUpdated(this);
		}
    }
    
    @Deprecated
    public void setOpStatus(int opStatus) {}
    
    @Deprecated
    public int getOpStatus() {return 0;}
    
    /**
     * Test existence of SNMPDevice for given engine ID.
     *
     * @param engID The Engine ID looking for.
     * @return Returns a boolean indicating whether or not there is an SNMPDevice for this engineID.
     */
    
    protected static boolean exists(byte[] engID)
	{
		return(deviceTracker.exists(engID));
	}
	
	/**
	 * Get the SNMPDevice ID matching the given IP address.
	 * 
	 * @param Addr Character address in dotted IP address notation.
	 * @return ID of SNMPDevice. 0 if no matching device found.
	 */

	protected static int GetSNMPDeviceID(String Addr)
	{
		SNMPAddressBlock[] tempblock = new SNMPAddressBlock[1];	
		// This builds a throwaway block the same way the single-address constructor does, used
		// only for the lookup.
		tempblock[0]=new SNMPAddressBlock(Addr,null,Addr,null,0,1);
		
		return((int)deviceTracker.findMOID(tempblock));
	}
    
    
    /**
     * Get the SNMPDevice ID matching the list of addresses.
     * 
     * @param Addrs Address list.
     * @return ID of SNMPDevice. 0 if no matching device found.
     */
    
    protected static int GetSNMPDeviceID(SNMPAddressBlock[] Addrs)
    {   
        return((int)deviceTracker.findMOID(Addrs));
    }
    
    /**
     * Get the SNMPDevice ID matching the given engine ID.
     * 
     * @param engID The engine ID.
     * @return ID of SNMPDevice. 0 if no matching device found.
     */
    
    protected static int getSNMPDeviceID(byte[] engID) {
	  return( (int)deviceTracker.findMOID(engID));
    }
    
    /**
     * Get the device with given ObjectID if it exists.
     * 
     * @param ID The ObjectID of the device wanted.
     * @return TWGSNMPDevice reference or null if doesn't exist.
     */
    
    public static TWGSNMPDevice GetDeviceFromID(long ID)
    {
		TWGSNMPDevice dev=null;

		try
		{
		    // An ID that belongs to an object of another class gives null instead of a
		    // ClassCastException.
		    dev=(TWGSNMPDevice)TWGObject.FindObject(ID);
		} catch (ClassCastException ex1) {
		    dev=null;
		}

		return(dev);
    }
        
	/**
     * Get the address of this device.  The address is returned in
     * dot notation (if IP).
     *
     * @return The address as a String.
     */
    
    public String GetAddress() 
    {
        SNMPAddressBlock[] Blocks=getAddressBlocks();
        // This gives "" when there are no blocks or the current slot is null.
        if ((Blocks!=null) && (Blocks.length>getCurrentAddressInUse()) && (Blocks[getCurrentAddressInUse()]!=null))
            return(Blocks[getCurrentAddressInUse()].GetIPAddress());
        else return("");
    }
    
    /**
	 * Encapsulates current address in use index 
	 */
	private synchronized int getCurrentAddressInUse() {
		SNMPAddressBlock[] Blocks = getAddressBlocks();
		// The index resets to 0 if the block list has shrunk below it, for example index 2 with
		// only 2 blocks left.
		if (Blocks.length <= currentAddressInUse) {
			resetCurrentAddressInUse();
		}
		return currentAddressInUse;
	}
	
	/**
	 * Move to next address in the array of known addresses.
	 */
	protected synchronized void advanceCurrentAddressInUse() {
		SNMPAddressBlock[] Blocks = getAddressBlocks();
		// The index wraps round: with 3 blocks, index 2 advances to 3, which equals the length and
		// becomes 0.
		if (++currentAddressInUse == Blocks.length) {
			resetCurrentAddressInUse();
		}
	}
	
	private synchronized void resetCurrentAddressInUse() {
		currentAddressInUse = 0;
	}	    

    /**
     * Gets an array of address blocks associated with this device.
     * The current address in use is moved to the first array entry
     * so that it is tried first next time around by other components.
     * The order of the other entries is kept.
     *
     * @see #GetAddress()
     *
     * @return The array of address block objects (all of them).
     */

    public SNMPAddressBlock[] GetAddressList(){
        SNMPAddressBlock[] addrData = getAddressBlocks();
        int currIdx = getCurrentAddressInUse();
        
        if (currIdx == 0) {
            SNMPAddressBlock[] Blocks = new SNMPAddressBlock[addrData.length];
            System.arraycopy(addrData,0,Blocks,0,addrData.length);
            return(Blocks);
        } else {
            // The current block moves to the front and the others keep their order. For example,
            // [A,B,C,D] with current 2 gives [C,A,B,D]. Both branches return a new array.
            SNMPAddressBlock[] Blocks = new SNMPAddressBlock[addrData.length];
            
            Blocks[0] = addrData[currIdx];
            for (int idx = 0; idx < addrData.length; idx++) {
                if (idx < currIdx)
                    Blocks[idx+1] = addrData[idx];
                else if (idx > currIdx)
                    Blocks[idx] = addrData[idx];
            }
            
            return(Blocks);
    
        }
    }

    /**
     * This sets the list of known address blocks for this device.
     * The current address in use is reset to the first entry.
     *
     * @param Blocks The array of address blocks to add.
     *
     * @return Returns a boolean indicating success of operation.
     */
    
    public synchronized boolean SetAddressList(SNMPAddressBlock[] Blocks) {
    	try {
    		updateAddressBlocks(Blocks);
			ObjectChangedNotify(9);
			// The index is reset after the new blocks are stored, so it points into the new list.
			// If storing throws, the index stays as it was and false is returned.
			resetCurrentAddressInUse();
			return(true);
		} catch(ResourceCollectionException rce) {
			TWGRas.error(4096L, "Exception setting resource", rce);
		} catch(ResourceCachingException rce) {
			TWGRas.error(4096L, "Exception setting resource", rce);
		}
		return(false);
    }
    
    /**
     * Get the version of SNMP supported by this device.
     *
     * @return SNMP version, -1 if unset.
     */
    
    
        public synchronized int getVersion(){
		// Type 4 credentials are looked up first, and a first identity that holds a credential
		// means version 3. Otherwise type 3 credentials supply the version from their
		// SNMPCredential. Only the first identity of each list is used, and -1 stays when neither
		// gives a version.
		String accessInfo = getMof().getAccessInfo(getResourceInstance());
		int version = -1;
		ArrayList<Integer> credentialTypes = new ArrayList<Integer>();
		List<IIdentity> identityList = null;
		credentialTypes.add(Integer.valueOf(4));
		
		SNMPSecurityClient securityClient = new SNMPSecurityClient();
		identityList = securityClient.getCredentials(accessInfo, credentialTypes);
		if (identityList != null && identityList.size() > 0)
		{
			IIdentity idObj = identityList.get(0);
			if (idObj.hasCredential())
			{
				idObj.getCredential();
				version = 3;
			}
		}
		
		if (version == -1)
		{
			credentialTypes.remove(0);
			credentialTypes.add(Integer.valueOf(3));
			identityList = securityClient.getCredentials(accessInfo, credentialTypes);
			if (identityList != null && identityList.size() > 0)
			{
				IIdentity idObj = identityList.get(0);
				if (idObj.hasCredential())
				{
					ICredential cred = idObj.getCredential();
					if (cred instanceof SNMPCredential){
						version = ((SNMPCredential)cred).getVersion();
					}
					
				}
			}
		}
    	return version;
    }
	
    /**
     * Set the version of SNMP supported by this device.
     *
     * @param NewVersion Version of SNMP NewVersion, (between 1 and 3).
     *
     * @return Returns a boolean indicating the success of the operation.
     */
    
    protected synchronized boolean setVersion(int NewVersion)
    {   
		// Values outside 1..3 are rejected without touching the device data.
		if ((NewVersion>=1) && (NewVersion<=3)) {
			try {
				SNMPDeviceData deviceData = getDeviceData();
				deviceData.setVersion(NewVersion);
				updateDeviceData(deviceData);
				return(true);
			} catch(ResourceCollectionException rce) {
				TWGRas.debug(4096L, "Exception setting resource", rce);
			} catch(ResourceCachingException rce) {
				TWGRas.debug(4096L, "Exception setting resource", rce);
			}
		}
		return(false);
    }
    
    /** 
     * Get the context currently associated with this device.
     * 
     * @return A String containing the context.
     */
    
    public String GetContext(){
        return getContext();
    }
    
    /**
	 * Get the address as an <code>InetAddress</code>.  The address returned
	 * uses the currently active address.
	 *
	 * @return the <code>InetAddress</code>
	 */
	public InetAddress getInetAddress() {
        try{
            return InetAddress.getByName(GetAddress());
        } catch (UnknownHostException UKHE) {
            TWGRas.debug(4096L, "TWGSNMPDevice.getInetAddress: Unknown Host Exception", UKHE);
            return null;
        }
	}
	
	/**
	 * Gets username assigned to this managed object.
	 * 
	 * <b>This is not supported in SNMP</b>, so shall always return 
	 * <code>null</code>.
	 * 
	 * @return <code>null</code>
	 */
	public String getUsername() {
		/* Not supported in SNMP */
		return null;
	}

	/**
	 * Gets password assigned to this managed object.
	 * 
	 * <b>This is not supported in SNMP</b>, shall always be <code>null</code>.
	 * 
	 * @return <code>null</code>
	 */
	public char[] getPassword() {
		/* Not supported in SNMP */
		return null;
	}

	/**
	 * Gets SNMP community (V1/V2) or context (V3) associated with
	 * this managed object.  This method is preferred to <code>GetContext()</code>
	 * 
	 * @return <code>String</code> containing SNMP community or context, 
	 * or <code>null</code> if none set.
	 */
	public String getContext()
	{
		String accessInfo = getMof().getAccessInfo(getResourceInstance());
		return SNMPResourceHelper.getContext(accessInfo);
	}
	
	/**
	 * Set the SNMP context for use when communicating with this device.
	 *
	 * @param newContext The new context to use.
	 *
	 * @return Returns a boolean indicating the success of the operation.
	 */

	public synchronized boolean SetContext(String newContext)
	{   
		try {
			SNMPDeviceData deviceData = getDeviceData();
			deviceData.setCommunityName(newContext);
			updateDeviceData(deviceData);
			return(true);
		} catch(ResourceCollectionException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		} catch(ResourceCachingException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		}
		
		return(false);
    }
    
    /**
     * Get the EngineID of this device.
     * 
     * @return EngineID - null if unknown, empty if the device data could not be read.
     */
    
    public byte[] getEngineID(){
    	try {
    		SNMPDeviceData deviceData = getDeviceData();
			// null means no engine ID is known yet. An empty array means the device data was null
			// or could not be read. Callers that test only for null treat these two cases
			// differently.
			return (deviceData != null ? deviceData.getEngineID() : new byte[0]);
		} catch(ResourceCollectionException rce) {
			TWGRas.debug(4096L, "Exception getting resource", rce);
		} catch(ResourceCachingException rce) {
			TWGRas.debug(4096L, "Exception getting resource", rce);
		}
		return(new byte[0]);
    }
    
    void setEngineID(byte[] EngineID)
    {   
		try {
    		SNMPDeviceData deviceData = getDeviceData();
			deviceData.setEngineID(EngineID);
			updateDeviceData(deviceData);
		} catch(ResourceCollectionException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		} catch(ResourceCachingException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		}
    }

	/**
	 * Returns the port the SNMP device is on
	 * 
	 * @return int base port of device, -1 if it could not be read
	 */
	public int getPort() {
		
		try {

			SNMPDeviceData deviceData = getDeviceData();
			return deviceData.getPort();
		} catch (ResourceCollectionException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		} catch (ResourceCachingException rce) {
			TWGRas.debug(4096L, "Exception setting resource", rce);
		}
		
		return -1;
	}
    
	protected void saveData(TWGPersistentObjectDictionary objs)
		throws TWGPersistentObjectSaveException
	{
		super.saveData(objs);
	}

	protected void restoreData(TWGPersistentObjectDictionary objs, boolean resolverefs)
		throws TWGPersistentObjectRestoreException
	{
		super.restoreData(objs,resolverefs);
		
		// The tracker learns the ID only on the pass that resolves references.
		if (resolverefs)
		{
			/* Make sure device tracker knows about object's ID */
			
			deviceTracker.addDevice(this);
		}
	}
    
    /**
     * Called when we are going away.  Takes the device out of the device tracker, deletes its
     * credentials and removes its cached resource.
     */
     
    public void Delete()
    {
        if (isValid())
        {
            // For a plain TWGSNMPDevice this is the same class lock CheckAdd holds. Removed makes
            // tracker removal and unregistering happen once. Credential deletion and cache removal
            // below run on every call; credential deletion needs the stack to be set.
            synchronized(this.getClass()) 
            {
                if (!Removed) 
                {
                    deviceTracker.removeDevice(this);
					
					/* No longer listen to life cycle events. */
					 
					UnregisterLifeCycleListener(this);
                    Removed=true;
                }
            }
        }        
        
        super.Delete();
		
		if (Stack != null) {
			Stack.deleteCredentials(getMof().getAccessInfo(getResourceInstance()));
		}
		
		try {
			getMof().getResourceCachingService().removeResource(getResourceInstance().getResourceReference());
		}
		catch (ResourceCachingException rce) {TWGRas.error(4096L, "Error deleting SNMP device resource", rce);}
    }
    
    public void Destroy() throws TWGObjectDestroyException
    {
    	super.Destroy();
    }
    
	/*
	 * Simple attributes common to the device
	 */
	
	public String[] getAttributeIDList()
	{
   		String[] s = super.getAttributeIDList();
		String[] new_s = new String[s.length + attrib_ids.length];
		System.arraycopy(s,0,new_s,0,s.length);
		System.arraycopy(attrib_ids,0,new_s,s.length,attrib_ids.length);
		return new_s;
	}
	
	public DataValue getAttributeValue(String attr_id, Locale loc)
	{
		try
		{
			SNMPAddressBlock[] Blocks=getAddressBlocks();
			SNMPDeviceData deviceData = getDeviceData();

			if (attr_id.equals("MO.IPaddrs"))
			{
				TWGStringArray izdArray = new TWGStringArray();
				for (int i = 0;i < Blocks.length;++i)
				{
					izdArray.appendValue(Blocks[i].GetIPAddress());
				}
				return izdArray;
			}
			else if (attr_id.equals("MO.IPhosts"))
			{
				TWGStringArray izdArray = new TWGStringArray();
				for (int i = 0;i < Blocks.length;++i)
				{
					String host=Blocks[i].GetHostName();
					// Blank host entries are kept as "" so entry i matches entry i of MO.IPaddrs.
					// The result is null only when there are no blocks.
					if ((host==null) || host.equals(Blocks[i].GetIPAddress()) || (host.trim().equals("")))
						izdArray.appendValue("");
					else
						izdArray.appendValue(host);

				}
				if (izdArray.getLength() == 0) return null;
				else return izdArray;
			}
			else if (attr_id.equals("MO.MACAddress") || attr_id.equals("MO.MACAddrList")) 
			{
				TWGStringArray izdArray = new TWGStringArray();
				for (int i = 0;i < Blocks.length;++i)
				{
					String macAddr = Blocks[i].GetPhyAddressAsString();
					// Blank MACs are skipped, so positions here need not line up with the address
					// list. The result is null when none remain.
					if (!macAddr.trim().equals("")) izdArray.appendValue(macAddr);
				}
				if (izdArray.getLength() == 0) return null;
				else return izdArray;
			} 
			else if (attr_id.equals("MO.UUID"))
			{
				// Only a 21-byte engine ID whose byte 4 is -79 or -33 yields a UUID, taken from
				// the 16 bytes at offsets 5 to 20. Any other ID gives null.
				// getAttributeValueString applies the same test.
				if ((getEngineID()!=null) && (getEngineID().length==21) && ((getEngineID()[4]==-79) || (getEngineID()[4]==-33)))
					
					return new TWGByteArray(getEngineID(),5,16);
				else
					return null;
			}
			else if (attr_id.equals("SNMPMO.engineID"))
			{
				if (deviceData.getEngineID()!=null)
					return new TWGByteArray(deviceData.getEngineID());
				else
					return null;
			}
			else if (attr_id.equals("SNMPMO.sysName"))
			{
				return new TWGString(deviceData.getSystemSubTree().getSysName());	
			}
			else if (attr_id.equals("SNMPMO.sysDescr"))
			{
				return new TWGString(deviceData.getSystemSubTree().getSysDescr());	
			}
			else if (attr_id.equals("SNMPMO.sysContact"))
			{
				return new TWGString(deviceData.getSystemSubTree().getSysContact());	
			}
			else if (attr_id.equals("SNMPMO.sysLocation"))
			{
				return new TWGString(deviceData.getSystemSubTree().getSysLocation());	
			}
			else if (attr_id.equals("SNMPMO.sysObjectID"))
			{
				return new TWGString(deviceData.getSystemSubTree().getSysObjectID());	
			}
			else if (attr_id.equals("SNMPMO.sysUpTime"))
			{
				return new TWGString(TimeticksVbl.formatTimeValue(deviceData.getSystemSubTree().getSysUpTime(), loc));	
			}
			else if (attr_id.equals("MO.SNMPPort"))
			{
				return new TWGInteger(deviceData.getPort());
			}
			else
			{                     
				return super.getAttributeValue(attr_id,loc);
			}
		} catch(ResourceCollectionException rce) {
			TWGRas.error(4096L, "Exception while getting property", rce);
		} catch(ResourceCachingException rce) {
			TWGRas.error(4096L, "Exception while getting property", rce);
		}
		return(super.getAttributeValue(attr_id,loc));
	}
	
	public boolean setAttributeValue(String attr_id, DataValue value)
	{
		try {
			if (attr_id.equals("MO.SNMPPort")) {
				// The port is accepted only as a TWGInteger. Other types return false and change
				// nothing.
				if (value instanceof TWGInteger) {
					SNMPDeviceData deviceData = getDeviceData();
					deviceData.setPort(((TWGInteger)value).getValue());
					updateDeviceData(deviceData);
					return true;
				}
				return false;
			} else if (attr_id.equals("MO.name")) {
				if (value instanceof TWGString) {
					// MO.name is stored as the DisplayName property.
					return setProperty(new Property("DisplayName", ((TWGString) value).getValue()));
				} else { 
					return false;
				}
			} else {
				return super.setAttributeValue(attr_id,value);
			}
		} catch (ResourceCollectionException rce) {
			TWGRas.error(4096L, "Exception while getting property", rce);
		} catch (ResourceCachingException rce) {
			TWGRas.error(4096L, "Exception while getting property", rce);
		}
		
		return false;
	}
	
	public int getAttributeType(String attr_id)
	{
		for (int i=0;i<attrib_types.length;++i)
		{
			if (attr_id.equals(attrib_ids[i])) return attrib_types[i];
		}
		return super.getAttributeType(attr_id);
	}
	
	public String getAttributeDescription(String attr_id,Locale loc)
	{
		for (int i=0;i<attrib_types.length;++i)
		{
			if (attr_id.equals(attrib_ids[i]))
			{
                
                // Attributes read from the agent take their labels from the SNMP bundle and the
                // rest from the engine bundle. The label key itself is the fallback text.
                if ((attr_id.equals("SNMPMO.engineID")) || 
                    (attr_id.equals("SNMPMO.sysName")) || 
                    (attr_id.equals("SNMPMO.sysDescr")) || 
                    (attr_id.equals("SNMPMO.sysContact")) || 
                    (attr_id.equals("SNMPMO.sysLocation")) || 
                    (attr_id.equals("SNMPMO.sysObjectID")) || 
                    (attr_id.equals("SNMPMO.sysUpTime")))
                    
                    return(snmpNlsBundle.getString(loc,attrib_labels[i],attrib_labels[i]));
                else
                    return(engineNlsBundle.getString(loc,attrib_labels[i],attrib_labels[i]));
			}
		}
		return super.getAttributeDescription(attr_id,loc);
	}
	
	public String getAttributeValueString(String attr_id,Locale loc)
	{
		if (attr_id.equals("MO.UUID"))
		{
            byte[] EngineID=getEngineID();
            
            // This uses the same test as the MO.UUID attribute value. The 16 bytes are formatted
            // by GUID and upper-cased.
            if ((EngineID != null) && (EngineID.length==21) && ((EngineID[4]==-79) || (EngineID[4]==-33)))
			{
				byte[] uuid=new byte[16];
				System.arraycopy(EngineID,5,uuid,0,uuid.length);
				GUID guid=new GUID(uuid);
				return(guid.toAlternateString().toUpperCase());
			}
			else
				return null;
		}
		else if (attr_id.equals("SNMPMO.engineID"))
		{
			if (getEngineID()!=null)
				return IntelByteBuffer.BytesToString(getEngineID());
			else
				return null;
		}
		else if(attr_id.equals("MO.SNMPPort"))
		{
			return "";
		}
		else
		{
			return super.getAttributeValueString(attr_id,loc);
		}
	}

	public boolean isEncryptionEnabled() {
		
		// Encryption counts as enabled only for version 3 with a profile whose privacy protocol is
		// nonzero. A missing profile gives false.
		if (getVersion() == 3){
			
            SNMPv3Profile snmpv3Profile = TWGSNMPDeviceObjectFactory.getProfileData(getContext());
            if (snmpv3Profile != null 
                && snmpv3Profile.getPrivProtocol() != 0){
            	return true;
            }
		}

        return false;
	}
	
	public TWGManagedObjectFingerprint getFingerprint(){
		
        SNMPAddressBlock[] instance_addresses=getAddressBlocks();
        return new TWGSNMPDeviceFingerprint(instance_addresses);
    }
    
    public byte[] getOurAddressEntryRecord()
    {
        
        String Context=GetContext();
        String Title=GetTitle();
        SNMPAddressBlock[] Block=GetAddressList();
        long ID=0;
        
        try
        {
            ID=ObjectID();
        } catch (InvalidObjectIDException ex) {
            ID=0;
        }
        
        // A null context, title or block list becomes empty so the length sum and the writes never
        // see null.
        if (Context==null) Context="";
        if (Title==null) Title="";
        if (Block==null) Block=new SNMPAddressBlock[0];
        
        // The 12 fixed bytes are length 2, record type 2, ID 4, version 2 and block count 2. Each
        // block adds its three strings plus 4 for the offset. buf is sized from this sum, so it
        // must match the writes below exactly.
        int len=12+                                                                                  // Pending data to precede
            IntelByteBuffer.GetCompUnicodeLength(Context)+                                           // String 1
            IntelByteBuffer.GetCompUnicodeLength(Title);                                             // String 2
        
        int AddressLength=0;
        
        for (int i=0;i<Block.length;++i)
        {
            AddressLength+=IntelByteBuffer.GetCompUnicodeLength(Block[i].GetIPAddress());
            AddressLength+=IntelByteBuffer.GetCompUnicodeLength(Block[i].GetHostName());
            AddressLength+=IntelByteBuffer.GetCompUnicodeLength(Block[i].GetNetmask());
            AddressLength+=4;
        }
        
        len+=AddressLength;
        
        byte[] buf=new byte[len];
        
        IntelByteBuffer intelBuffer=new IntelByteBuffer(buf);
        
        // The total length is written with WriteUSHORT, so the record has to stay within what that
        // field holds.
        intelBuffer.WriteUSHORT(len);
        intelBuffer.WriteUSHORT(50163);                                                              // Mark record type
        intelBuffer.WriteULONG(ID);
        intelBuffer.WriteUSHORT(getVersion());
        intelBuffer.WriteCompUnicode(Context);
        intelBuffer.WriteCompUnicode(Title);
        
        intelBuffer.WriteUSHORT(Block.length);
        
        for (int i=0;i<Block.length;++i)
        {
            intelBuffer.WriteCompUnicode(Block[i].GetIPAddress());
            intelBuffer.WriteCompUnicode(Block[i].GetHostName());
            intelBuffer.WriteCompUnicode(Block[i].GetNetmask());            
            intelBuffer.WriteULONG(Block[i].GetOffset());
        }
        
        return(buf);
    }
    
    static String formatOID(String oid)
    {
        return oid;
    }
    
    public TWGSNMPDeviceObjectFactory getMof() {
    	
    	// The factory is fetched once and cached for all devices.
    	if (mof == null) mof = TWGSNMPDeviceObjectFactory.GetFactory();
    	return mof;
    }
    
    public void revokeAccess(String propID, IActionListener listener) {
    	super.revokeAccess(propID, listener);
		SNMPSecurityClient client = new SNMPSecurityClient();
		// After the parent revokes access, all stored credentials for this device's access info
		// are removed.
		client.removeAllCredentials(getMof().getAccessInfo(getResourceInstance()));
    }
    
    
    /*
    ** Private methods
    */
    
    // ResourceInstance methods
    
    private SNMPAddressBlock[] getAddressBlocks() {
    	return SNMPResourceHelper.getAddressBlocks(getResourceInstance());
    }
   
    private void updateAddressBlocks(SNMPAddressBlock[] addrBlks) 
  		throws ResourceCachingException, ResourceCollectionException {
    	
    	SNMPResourceHelper.storeAddressBlockData(getMof().getAccessInfo(getResourceInstance()), addrBlks);

    	// The arrays run parallel, one entry per block. Host names that are null, blank or equal
    	// to the IP become "" so positions line up with the addresses.
    	int numBlks = addrBlks.length;
    	String addrArr[] = new String[numBlks];
    	String hostArr[] = new String[numBlks];
    	String macArr[] = new String[numBlks];
    	String netMaskArr[] = new String[numBlks];
    	
    	for (int i = 0; i < numBlks; i++) {
    		
    		SNMPAddressBlock addrBlk = addrBlks[i];
        	addrArr[i] = addrBlk.GetIPAddress();
        	String hostName = addrBlk.GetHostName();
        	if (hostName == null || 
        		hostName.equals(addrBlk.GetIPAddress()) || 
        		hostName.trim().equals("")) {
        		
        		hostArr[i] = "";
        	} else {
        		hostArr[i] = hostName;
        	}

        	// piece out the macAddr
        	byte[] macOctets = addrBlk.GetPhyAddress();
        	StringBuilder macAddress = new StringBuilder();
        	
        	// Octets are joined as signed decimals: 0x00, 0x1A, 0xFF give "0,26,-1". An empty
        	// octet array gives "".
        	for (int z = 0; z < macOctets.length; z++) {
        		macAddress.append(macOctets[z]);
        		if (z != macOctets.length - 1) {
        			macAddress.append(",");
        		}
        	}        	
        	macArr[i] = macAddress.toString();
        	netMaskArr[i] = addrBlk.GetNetmask();
    	}
    	
		Collection<Property> propers = Arrays.asList(new Property[] { 
			new Property("IPv4Address", addrArr, 20),
			new Property("HostName", hostArr, 20),
			new Property("MACAddress", macArr, 20)
		});
				    	
		setPropertyData(propers, true);			
    }
  
    private SNMPDeviceData getDeviceData() throws ResourceCollectionException,
	ResourceCachingException
    {
    	return getMof().getDeviceData(getResourceInstance());
    }

    private void updateDeviceData(SNMPDeviceData data)
    throws ResourceCollectionException, ResourceCachingException
    {  				

    	// set name
    	setProperty(new Property("Name", data.getSystemSubTree().getSysName(), 1));

    	setProperty(new Property(
    		"PrimaryOwnerContact", data.getSystemSubTree().getSysContact(), 1));
    	setProperty(new Property(PROPID_SYS_OID, data.getSystemSubTree().getSysObjectID(), 1));
    	setProperty(new Property(PROPID_SYS_UPTIME, Long.valueOf(data.getSystemSubTree().getSysUpTime()), 8));

    	// relate object to its location
  		String objLoc = data.getSystemSubTree().getSysLocation();
  		// A location is related only when it is non-empty. The Location resource named by the text
  		// and the locatedAt relationship from this device go in one collection update.
  		if (objLoc != null && objLoc.length() != 0) {
  			
  			// create location object
  			ResourceCollection rc = new ResourceCollection();
  			ResourceInstance locationObj = new ResourceInstance(objLoc, 
  					null, LOCATION_TYPE);
  			
  			// create location object properties
  			Property propers = new Property("DisplayName", objLoc, 1);
  			locationObj.setProperty(propers);

  			// add the location object to the collection
  			rc.addResourceInstance(LOCATION_TYPE, locationObj);		
  			
  			// add relationship
  			RelationshipInstance objRelation = new RelationshipInstance(null, LOCATION_RELATION);
  			objRelation.setTargetReference(locationObj);
  			objRelation.setSourceReference(getResourceInstance());

  			// add relation to collection
  			rc.addRelationshipInstance(
  					LOCATION_RELATION, this.getResourceType(), LOCATION_TYPE, objRelation);

  			// flush resource collection update
  			updateResourceCollection(rc);
  		}    	    	
   }

    protected Map<String, Property> getApplicationProps() throws ResourceCollectionException {
    	Map<String, Property> props = super.getApplicationProps();
    	// The default MACAddress property holds a single "" entry.
    	props.put("MACAddress", new Property("MACAddress", new String[] {""}, 20));
    	return props;
    }
    
    /**
    * Inner class used to handle ping requests.
    */
    static class PingRequest implements Observer {
    	
    	private TWGSNMPDevice snmpDevice;
    	private boolean ignorePing;
    	private SNMPEntity targetEntity;
    	private SNMPContext context;
    	private boolean gotGoodPingPDU = false;
    	
    	private int level;
    	private String requestID;
    	private IExtendedDiscoveryStatusListener listener;

    	
    	public PingRequest(TWGSNMPDevice snmpDevice, int level, String requestID, IExtendedDiscoveryStatusListener listener) {
    		
    		this.snmpDevice = snmpDevice;
    		this.level = level;
    		this.requestID = requestID;
    		this.listener  = listener;
    	}

    	private void sendPing() {

    		/* Set up snmp entity */
    		targetEntity = new SNMPEntity(snmpDevice.GetAddressList());
    		
    		/* Get the snmp port from the device object */
    		targetEntity.SetPort(snmpDevice.getPort());

    		context=new SNMPContext(snmpDevice.GetContext());
    		
    		// Source is shared by all devices and resolved from the local host on first use. If
    		// that fails, the ping is reported as failed and Source stays null, so the next ping
    		// tries again. The listener may be null here, because startPing() passes none.
    		if (Source==null) {
    			// resolve source address
    			InetAddress localAddress=null;
    			try {
    				localAddress=InetAddress.getLocalHost();
    				Source=new SNMPEntity(localAddress.getHostAddress());
    			} catch (UnknownHostException ex1){
    				TWGRas.error(4096L,"Ping request failed to get local address", ex1);
    				snmpDevice.PingStatusChange(false);
    				
    				if (listener != null) {
						listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
					}
    				return;
    			}
    		}

    		// submit ping request
    		SNMPPDU request = new SNMPPDU(160,this);
    		request.setVersion(snmpDevice.getVersion());
    		// The order matters. update() checks names and types by position 1..6 and stores them
    		// as sysDescr, sysObjectID, sysUpTime, sysContact, sysName and sysLocation in that
    		// order.
    		request.AddVblItem(0,"1.3.6.1.2.1.1.1.0");
    		request.AddVblItem(0,"1.3.6.1.2.1.1.2.0");
    		request.AddVblItem(0,"1.3.6.1.2.1.1.3.0");
    		request.AddVblItem(0,"1.3.6.1.2.1.1.4.0");
    		request.AddVblItem(0,"1.3.6.1.2.1.1.5.0");
    		request.AddVblItem(0,"1.3.6.1.2.1.1.6.0");

    		if (TWGRas.isTraceSNMP) TWGRas.debug(4096L, "Sending ping request to "+snmpDevice.GetAddress());

    		// Any return other than 1 counts as not sent. The device is marked down and the
    		// listener is completed at once instead of waiting for a callback.
    		if (Stack.SubmitPDU(Source,targetEntity,context,request) != 1) {
    			TWGRas.error(4096L, "Ping request failed to send PDU");
    			snmpDevice.PingStatusChange(false);

    			if (listener != null) {
    				listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
    			}
    		} else if (listener != null) {
    			listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(2, 25, new Date()));
    		}
    	}
    	
    	private void abortPing() {
			ignorePing = true;
    	}

    	/**
    	 * Ping callback from snmp stack engine.
    	 */
    	public void update(Observable obs, Object objArg) {
    		
    		if (ignorePing || !(obs instanceof SNMPPDU)) {
    			if (TWGRas.isTraceSNMP) {
    				TWGRas.debug(4096L, "Ignoring outstanding ping request to " + snmpDevice.GetAddress());
    			}
    			if (listener != null) {
    				listener.discoveryComplete(requestID, new ResourceCollectionStatus(10, 100, new Date()));
    			}
        		// This returns before pingRequest is cleared. An aborted request has already been
        		// replaced in startPing, and clearing it here would drop the newer one. Status 10
        		// marks an ignored reply.
        		return;
    		}
    		
    		SNMPPDU pdu=(SNMPPDU) obs;

        	if (pdu.IsTimedOut()) {
        		if (TWGRas.isTraceSNMP) {
        			TWGRas.debug(4096L, "Ping request timed out to "+snmpDevice.GetAddress());
        		}
        		snmpDevice.PingStatusChange(false);

        		if (listener != null) {
        			listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
        		}
        	} else {
        		SNMPPDU rsp;
        		rsp=pdu.GetResponsePDU();

        		if (rsp!=null) {
        			// if we have a device and it has an engine ID then check response ID against database ID
        			// if for this engine and V3 then don't action this response.
        			byte[] dbEngID = snmpDevice.getEngineID();
        			
        			// if our V3 engine id is null there can't be anything to check against yet
        			if ((rsp.getVersion()==3) && (rsp.getEngineID()!=null) && (dbEngID!=null) &&
        					!IntelByteBuffer.BytesToString(dbEngID).equals(IntelByteBuffer.BytesToString(rsp.getEngineID()))) {
        				if (TWGRas.isTraceSNMP) {
        					TWGRas.debug(4096L, "Ping request got different engine ID for "+snmpDevice.GetAddress());
        				}
        				// A version 3 reply whose engine ID differs from the stored one counts as
        				// a failed ping, and none of its data is stored; the listener gets status
        				// 7. The IDs are compared as strings from IntelByteBuffer.BytesToString,
        				// and only when both are non-null.
        				snmpDevice.PingStatusChange(false);

        				if (listener != null) {
        					listener.discoveryComplete(requestID, new ResourceCollectionStatus(7, 100, new Date()));
        				}
        			} else {

        				// These checks index bindings 1 to 6 in the order sendPing adds them. The
        				// setters below store them by the same positions, so the request order and
        				// this check must change together.
        				if ((rsp.GetError()==0) && (rsp.GetVblCount()==6)) {		
        					if (rsp.GetVblItemName(1).equals("1.3.6.1.2.1.1.1.0") &&
        						(rsp.GetVblItemType(1)==4) &&
        						rsp.GetVblItemName(2).equals("1.3.6.1.2.1.1.2.0") && 
        						(rsp.GetVblItemType(2)==6) &&
        						rsp.GetVblItemName(3).equals("1.3.6.1.2.1.1.3.0") && 
        							(rsp.GetVblItemType(3)==67) &&
        							rsp.GetVblItemName(4).equals("1.3.6.1.2.1.1.4.0") && 
        							(rsp.GetVblItemType(4)==4) &&
        							rsp.GetVblItemName(5).equals("1.3.6.1.2.1.1.5.0") && 
        							(rsp.GetVblItemType(5)==4) &&
        							rsp.GetVblItemName(6).equals("1.3.6.1.2.1.1.6.0") && 
        							(rsp.GetVblItemType(6)==4)) {
        						
        						// check engine id for this device
        						if (dbEngID == null) {
        							// if null then use the one we got back
        							snmpDevice.setEngineID(rsp.getEngineID());
        						}
        						
        						try {
        							
        							SNMPDeviceData deviceData = snmpDevice.getDeviceData();
        							
        							// The old sysObjectID and uptime must be read before the
        							// setters below overwrite the same SystemSubTree, because the
        							// service swap and the restart check compare against them.
        							String oldsysobjid = deviceData.getSystemSubTree().getSysObjectID();
        							long oldsysuptime = deviceData.getSystemSubTree().getSysUpTime();
        							
        							deviceData.getSystemSubTree().getSysContact();
        							deviceData.getSystemSubTree().getSysName();
        							deviceData.getSystemSubTree().getSysLocation();

        							deviceData.getSystemSubTree().setSysDescr(rsp.GetVblString(1));
        							deviceData.getSystemSubTree().setSysObjectID(rsp.GetVblString(2));
        							deviceData.getSystemSubTree().setSysUpTime(rsp.GetVblInt64(3));
        							deviceData.getSystemSubTree().setSysContact(rsp.GetVblString(4));
        							deviceData.getSystemSubTree().setSysName(rsp.GetVblString(5));
        							deviceData.getSystemSubTree().setSysLocation(rsp.GetVblString(6));

        							// This keeps exactly one "mib2.sysObjectID:<oid>" client
        							// service, in the same form iConstruct adds.
        							if (!deviceData.getSystemSubTree().getSysObjectID().equals(oldsysobjid)) {
        								// remove old OID service and add new OID service
        								snmpDevice.RemoveClientService("mib2.sysObjectID:" + oldsysobjid);
        								snmpDevice.AddClientService("mib2.sysObjectID:" + deviceData.getSystemSubTree().getSysObjectID());
        							}

        							// The object is marked as needing a save before the data is
        							// stored, so saveAndUpdateIfNeeded below writes it. A failed
        							// save is ignored and the ping still counts as good.
        							snmpDevice.setSaveRequired();
        							snmpDevice.updateDeviceData(deviceData);

        							gotGoodPingPDU = true;
        							
        							try {
        								snmpDevice.saveAndUpdateIfNeeded();
        							} catch (TWGPersistentObjectSaveException tpe) {
        								// ignore
        							}

        							// Uptime going backwards while the state is 5 means the agent
        							// restarted, for example old 900000 ticks and new 1200.
        							// Setting state 3 first makes PingStatusChange(true) see a
        							// change back to 5 and call TWGActiveConsole.objectUpdated.
        							if (snmpDevice.getState() == 5 && deviceData.getSystemSubTree().getSysUpTime() < oldsysuptime) {
        								if (TWGRas.isTraceSNMP) {
        									TWGRas.debugH(4096L, "Device restart detected - forcing MO state change");
        								}
        								snmpDevice.setState(3);
        							}

        							snmpDevice.PingStatusChange(true);

        							if (TWGRas.isTraceSNMP) {
        								TWGRas.debug(4096L, "Ping response received from "+snmpDevice.GetAddress());
        							}

        							if (listener != null) {
        								listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(2, 75, new Date()));
        							}
        							
        							// At level 2 the listener is completed here only if sending fails. Completion
        							// comes from the seven-binding branch when the service reply
        							// arrives. The request reuses the Source, targetEntity and
        							// context set up in sendPing.
        							if (level == 2) {
        						    	
        								SNMPPDU servicePDU = new SNMPPDU(161, this);
        								servicePDU.setVersion(snmpDevice.getVersion());

        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.6");
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.6.13.1.3.0.0.0.0.21"); // ping stack for ftp
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.6.13.1.3.0.0.0.0.22"); // ping stack for ssh
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.6.13.1.3.0.0.0.0.23"); // ping stack for telnet
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.6.13.1.3.0.0.0.0.80"); // ping stack for http
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.25.1.2"); /* Device Date/Time */
        								servicePDU.AddVblItem(0,"1.3.6.1.2.1.25.4.2.1"); /* Process List */

        								if (Stack.SubmitPDU(Source, targetEntity, context, servicePDU) != 1) {
        									TWGRas.error(4096L, "Service request failed to send PDU");
        									if (listener != null) {
        										listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
        									}
        								} else if (listener != null) {
											listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(2, 75, new Date()));
										}
        								
        							} else {

        								/* complete discovery */
										if (listener != null) {
											listener.discoveryComplete(requestID, new ResourceCollectionStatus(5, 100, new Date()));
										}
        							}
        							
        						} catch (ResourceCollectionException rce) {
        							TWGRas.error(4096L, "Ping request failed to get device information", rce);
        							if (listener != null) {
        								listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
        							}
        						} catch(ResourceCachingException rce) {
        							TWGRas.error(4096L, "Ping request failed to get device information", rce);
        							if (listener != null) {
        								listener.discoveryComplete(requestID, new ResourceCollectionStatus(3, 100, new Date()));
        							}
        						}
        					} else {
        						snmpDevice.setState(0);
        						if (TWGRas.isTraceSNMP) TWGRas.debug(4096L, "Ping request failed (bad VBL items) to "+snmpDevice.GetAddress());

        						if (listener != null) {
        							listener.discoveryComplete(requestID, new ResourceCollectionStatus(6, 100, new Date()));
        						}
        					}
        				} else if ((rsp.GetError() == 0) && (rsp.GetVblCount() == 7)) {
        					// The returned names extend the requested ones (the date item comes
        					// back with a trailing .0), so they are matched by prefix. A name
        					// outside the prefix means that table or port entry is absent.
        					if (rsp.GetVblItemName(1).startsWith("1.3.6.1.2.1.6")) {
        						if  (rsp.GetVblItemName(2).startsWith("1.3.6.1.2.1.6.13.1.3.0.0.0.0.21")) {
        						}

        						// SSH is tested before telnet, so a device that answers for both
        						// gets SSH and loses telnet.
        						if (rsp.GetVblItemName(3).startsWith("1.3.6.1.2.1.6.13.1.3.0.0.0.0.22")) {
        							snmpDevice.AddClientService("MO.RCSHD");
        							snmpDevice.AddClientService("SSH");
        							snmpDevice.RemoveClientService("Telnet");
        						} else if (rsp.GetVblItemName(4).startsWith("1.3.6.1.2.1.6.13.1.3.0.0.0.0.23")) {
        							snmpDevice.AddClientService("MO.RCSHD");
        							snmpDevice.AddClientService("Telnet");
        							snmpDevice.RemoveClientService("SSH");
        						} else {
        							snmpDevice.RemoveClientService("MO.RCSHD");
        							snmpDevice.RemoveClientService("SSH");
        							snmpDevice.RemoveClientService("Telnet");
        						}

        						if (rsp.GetVblItemName(5).startsWith("1.3.6.1.2.1.6.13.1.3.0.0.0.0.80")) {
        							snmpDevice.AddClientService("MO.WebBrowser");
        						} else {
        							snmpDevice.RemoveClientService("MO.WebBrowser");
        						}
        					} else {
        						// force remote command svc
        						snmpDevice.AddClientService("MO.RCSHD");
        					}

        					// Device Date/Time: derive the agent's timezone offset
        					if (rsp.GetVblItemName(6).equals("1.3.6.1.2.1.25.1.2.0")) {

        						if (rsp.GetVblItemType(6) == 4) {

        							int offset = -1;
        							rsp.GetVblString(6);

        							byte[] dateTimeBytes = rsp.GetVblOctet(6);
        							int len = dateTimeBytes.length;

        							if (len == 11) {
        								// An 11-byte value carries a sign character in byte 8 and
        								// hours and minutes in bytes 9 and 10, so the offset is in
        								// minutes. For example, '-', 5, 30 gives -(5*60+30) =
        								// -330. Any other length leaves the offset at -1.
        								offset = (dateTimeBytes[9] * 60) + dateTimeBytes[10];
        								if (dateTimeBytes[8] == '-')
        									offset = -offset;
        							}
        							snmpDevice.setAgentTimezoneOffset(offset);
        						} else {
        							snmpDevice.setAgentTimezoneOffset(-1);
        						}
        					} else {
        						snmpDevice.setAgentTimezoneOffset(-1);
        					}

        					// Process List support
        					if (rsp.GetVblItemName(7).startsWith("1.3.6.1.2.1.25.4.2.1")) {
        						snmpDevice.AddClientService("MO.ProcMgr");
        					} else {
        						snmpDevice.RemoveClientService("MO.ProcMgr");
        					}

        					if (listener != null) {
        						listener.discoveryComplete(requestID, new ResourceCollectionStatus(5, 100, new Date()));
        					}

        					try {
        						snmpDevice.saveAndUpdateIfNeeded();
        					} catch (TWGPersistentObjectSaveException tpe) {
        						// ignore
        					}
        					
        				} else {
                            
        					// a bad response only counts if no good ping PDU was received before
        					
        					if (!gotGoodPingPDU) {
        						// A level 2 service request reports to this same observer. An
        						// error reply to it after a good ping therefore leaves the state
        						// and the listener alone. gotGoodPingPDU belongs to this request
        						// only.
        						snmpDevice.setState(0);							
        						if (TWGRas.isTraceSNMP) {
        							TWGRas.debug(4096L, "Ping request failed (bad response, err = " + rsp.GetError() + ", vbl count = " + rsp.GetVblCount() + ") to " + snmpDevice.GetAddress());
        						}

        						if (listener != null) {
        							listener.discoveryComplete(requestID, new ResourceCollectionStatus(6, 100, new Date()));
        						}
        					}
        				}
        			}

            	}
            }
            
            // This locks the device, the same monitor startPing holds, so the clear cannot
            // interleave with a new request being installed.
            synchronized (snmpDevice) {
            	if (snmpDevice.pingRequest == this) {
            		snmpDevice.pingRequest = null;
            	}
            }
    	}
    }

    /**
     * Synchronized getter for isPrinter
     */
    protected synchronized boolean isPrinter()
    {
    	return isPrinter;
    }
    
    /**
     * Setter for isPrinter
     * 
     * 	Notifies listeners that the MCType and image set changed if the value changes.
     */
    protected synchronized void setPrinter(boolean printer) {
    	if(TWGRas.isTraceSNMP){
    		TWGRas.debug(4096L, "setting isPrinter to " + printer);
    	}
    	
    	// Listeners hear of MCType and ImageSet only when the value changes, and they are notified
    	// after the field is written.
    	boolean changed = (printer != isPrinter());
    	this.isPrinter = printer;
    	if(changed) {
    		IManageableElementService meService = this.getMof().getMEService();
    		if(meService != null) {
    			meService.notifyPropertiesChanged(this, new String[] {
					"MCType",
					"ImageSet"
    				});
    		}
    	}
    }
    
    /**
     * Get the URLs of the appropriate image sets associated with this SNMP device.
     * @return the printer image set for printers, otherwise the device image set
     */
    private String[] getImageURLs() {
    	if(TWGRas.isTraceSNMP){
    		TWGRas.debug(4096L, "isPrinter is " + this.isPrinter);
    	}

    	return (this.isPrinter ? PRINTER_IMAGE_SET : DEVICE_IMAGE_SET);
	}

}
