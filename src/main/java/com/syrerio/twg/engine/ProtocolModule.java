package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.engine.slp.LocateAttributesListener;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Abstract class for supporting unknown devices.  If a device cannot be determined
 * to be a supported device, then functionality is delivered through
 * this interface.
 * 
 * The ProtocolModule provides the following functions:
 * <br>
 * <br>1) Identify the protocol which the device supports (CIM, SMASH, HMC, Private, etc).
 * <br>2) Return a provider specific port for connecting to this protocol on this device.
 * <br>3) Ping the device to determine its connectivity status.
 * <br>4) Request to power down the device.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems 1997, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" 
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems\n\n\n")

public abstract class ProtocolModule
{
	//
	// STATIC DATA
	//

	// slp service type attribute
    public static final String ATTRIB_SLP_URL = "slp-url";
	public static final String ATTRIB_SLP_SERVICETYPE = "slp-service-type";
	public static final String ATTRIB_SEPARATOR = ":";
	/**
	 * Hint strings beginning with this prefix name an SLP attribute tag to copy into the list.
	 */
	public static final String ATTRIB_SLP_PREFIX = "slp:";
	/**
	 * Hint naming the managed object whose factory supplies the SLP settings.
	 */
	public static final String ATTRIB_SLP_MO = "slp-mo";

	/** Default user name usable for comparision */
	public static final String DEFAULT_USERNAME = "Administrator";

	/** Default password usable for comparision */
	public static final String DEFAULT_PASSWORD = "password";

	/** Default timeout for ping - 15 seconds */
	public static final int DEFAULT_TIMEOUT = 15000;


	// Power down actions
	public static final byte SHUTDOWN_ACTION = 0;
	public static final byte POWERDOWN_ACTION = 1;
	public static final byte RESTART_ACTION = 2;

	public static final int OS_TYPE_UNKNOWN 		= 0;
	public static final int OS_TYPE_OS2 			= 1;
	public static final int OS_TYPE_WINDOWS			= 2;
	public static final int OS_TYPE_NETWARE			= 3;
	public static final int OS_TYPE_WINDOWS_NT		= 4;
	public static final int OS_TYPE_AIX				= 5;
	public static final int OS_TYPE_BANYAN			= 6;
	public static final int OS_TYPE_DOS				= 7;
	public static final int OS_TYPE_SCO_XENIX		= 8;
	public static final int OS_TYPE_UNIX_SYS_V		= 9;
	public static final int OS_TYPE_WORKPLACE_OS	= 10;
	public static final int OS_TYPE_WINDOWS_9X		= 11;
	public static final int OS_TYPE_OS400			= 12;
	public static final int OS_TYPE_LINUX			= 13;
	public static final int OS_TYPE_HPUX			= 14;
	public static final int OS_TYPE_SOLARIS			= 15;
	public static final int OS_TYPE_UNIXWARE		= 16;
	public static final int OS_TYPE_DYNIX			= 17;
	public static final int OS_TYPE_OS_390			= 18;
	public static final int OS_TYPE_IVM				= 19;
	public static final int OS_TYPE_WINDOWS_XP64	= 20;
	public static final int OS_TYPE_VMWARE_ESX_3i		= 21;
	public static final int OS_TYPE_WINDOWS_SERVER	= 22;
	public static final int OS_TYPE_HMC 		    = 23;

	/**
	 * Indexed by the OS_TYPE_ values 0 to 23; slots 0, 10, 21 and 22 hold empty strings.
	 */
	public static final String[] osTypeCodes = {"", 
		"OS2", "WINDOWS", "NETWARE",
		"WINDOWS_NT", "AIX", "VINES", "DOS",
		"SCOUNIX", "UNIX_SYS_V", "", "WINDOWS_9X",
		"OS400", "LINUX", "HPUX", "SOLARIS",
		"UNIXWARE", "DYNIX", "OS390", "SEQUENT",
		"WINDOWS_XP64", "", "", "HMC"};

    
    /**
     * Order must match the ATTRIB_INDEX_ constants below, and the array length matches
     * SLP_MOF_ATTRIB_ID_COUNT.
     */
    private static final String SLP_MOF_ATTRIB_IDS[] = {
        "MOF.slp.predefinedDAs",
        "MOF.slp.scopes",
        "MOF.slp.maxWait",
        "MOF.slp.broadcast",
        "MOF.slp.multicast"
    };
    private static final int SLP_MOF_ATTRIB_ID_COUNT = 5;
    private static final int ATTRIB_INDEX_DAS = 0;
    private static final int ATTRIB_INDEX_SCOPE = 1;
    private static final int ATTRIB_INDEX_WAIT = 2;
    private static final int ATTRIB_INDEX_BCAST = 3;
    private static final int ATTRIB_INDEX_MCAST = 4;	
	// Extra time added to the default timeout on some platforms
	private static int timeoutOffset = 0;
	
	static {
		String osArch = System.getProperty("os.arch");
		// indexOf matches both s390 and s390x.
		if (TWGEnvironment.isLinux() && osArch.indexOf("s390") >= 0) {	// s390 or s390x
			timeoutOffset = 5000;
		}
	}

	/**
	 * Obtains the default timeout used in ProtocolModule pings.  
	 * 
	 * The global timeout of the service node factory is used, falling back
	 * to DEFAULT_TIMEOUT if it cannot be read; a platform specific offset
	 * is added in both cases.
	 * 
	 * @return  The default timeout (in milliseconds)
	 */
	public static int getDefaultTimeout() {
		try {
			// On Linux s390 with the default 15000 this gives 20000.
			return ServiceNode.GetServiceNodeFactory().GetGlobalTimeout( "", DEFAULT_TIMEOUT) + timeoutOffset;
		} catch (ServiceNodeException ne) { 
			return DEFAULT_TIMEOUT + timeoutOffset;
		}
	}

	//
	// PUBLIC METHODS
	//
	/**
	 * Returns the supported Protocol type
	 * 
	 * @return The protocol (CIM, SNMP, WS MAN, or a private one byte specifier for this device)
	 */
	public abstract byte getProtocolType();

	/**
	 * Returns the default port for connecting to this protocol on this device.  
	 * If a default port is not known for this protocol on this device then zero
	 * should be returned.  If there are multiple ports which are used, the most
	 * commonly used port should be returned.
	 * 
	 * @return The default port for the specific provider on this device (or zero if there is no common port)
	 */
	public abstract int getDefaultPort();

	/**
	 * Queries the management interface of the managed object.  This request is 
	 * intended for use when an IP is manually added through the user interface.  
	 * 
	 * By default this performs a synchronous ping.
	 * 
	 * @param inetSocketAddress   The IP address, port socket address to try and connect to the managed object on
	 * @param hintList					  The current hint list for the object identified by ip
	 * @return The connection state successfully attained - or a nosuccess code on connection failure
	 */
	public int manualCreateCheck(InetSocketAddress inetSocketAddress, AttributeHintList hintList) {
		// By default a manual add is treated exactly as an uncredentialed synchronous ping.
		return ping(inetSocketAddress, hintList);
	}
	
	/**
	 * Queries the management interface of the managed object.  This request is 
	 * intended for use when an IP is manually added through the user interface.  
	 * 
	 * By default this performs an asynchronous ping.
	 * 
	 * @param inetSocketAddress   The IP address, port socket address to try and connect to the managed object on
	 * @param hintList					  The current hint list for the object identified by ip
	 * @param connectionListener The connection listener to be notified the end result of the async ping
	 */
	public void manualCreateCheck(InetSocketAddress inetSocketAddress, AttributeHintList hintList, ConnectionListener connectionListener) {
		// By default this delegates to the asynchronous ping, so the result arrives on a separate
		// thread.
		ping(inetSocketAddress, hintList, connectionListener);
	}
	
	/**
	 * Pings the management interface of an object with a given IP.  The ping is 
	 * a synchronous method.
	 * 
	 * @param inetSocketAddress   The IP address, port socket address to try and connect to the managed object on
	 * @return The connection state successfully attained - or a nosuccess code on connection failure
	 */
	public abstract int ping(InetSocketAddress inetSocketAddress, AttributeHintList attributeHintList);

	/**
	 * Pings the management interface of an object with a given IP.  The ping is 
	 * an asynchronous method, this method will return immediately.  The connectionListener
	 * will recieve the result of the asynchronous ping.
	 * 
	 * @param inetSocketAddress   The IP address, port socket address to try and connect to the managed object on
	 * @param connectionListener The connection listener to be notified the end result of the async ping
	 */
	public void ping(InetSocketAddress inetSocketAddress, AttributeHintList attributeHintList, ConnectionListener connectionListener) {
		// A null username makes the thread use the ping without credentials.
		PingThread pingThread = new PingThread(this, inetSocketAddress, null, null, null, attributeHintList, connectionListener);
		// Each asynchronous ping starts a new thread, and the listener is called on that thread,
		// not on the caller's.
		pingThread.start();
	}
	
	/**
	 * Queries the management interface of the managed object using user credentials.
	 * 
	 * @param inetSocketAddress   The IP to try and connect to the managed object on
	 * @param loginId							The login id that we are trying to connect with
	 * @param password							The password to go with the login id that we are trying to connect with
	 * @param attributeHintList					  The current hint list for the object identified by ip
	 * @return The connection state successfully attained - or a nosuccess code on connection failure
	 */
	public abstract int ping(InetSocketAddress inetSocketAddress, String loginId, char[] password, Object secObject, AttributeHintList attributeHintList);

	/**
	 * Queries the management interface of the managed object using user credentials.
	 * 
	 * The ping is an asynchronous method, this method will return immediately.  
	 * The connectionListener will recieve the result of the asynchronous ping.
	 * 
	 * @param inetSocketAddress   The IP to try and connect to the managed object on
	 * @param loginId							The login id that we are trying to connect with
	 * @param password							The password to go with the login id that we are trying to connect with
	 * @param attributeHintList					  The current hint list for the object identified by ip
	 */
   public void ping(InetSocketAddress inetSocketAddress, String loginId, char[] password, Object secObject, AttributeHintList attributeHintList, ConnectionListener connectionListener) {
		// The credential ping is chosen only when loginId is non-null. A null loginId falls back
		// to the plain ping and ignores the password and secObject.
		PingThread pingThread = new PingThread(this, inetSocketAddress, loginId, password, secObject, attributeHintList, connectionListener);
		pingThread.start();
   }

	/**
	 * Pings the managed object with the supplied credentials and maps the
	 * returned connection state to a local management access state.
	 * 
	 * @param inetSocketAddress   The IP to try and connect to the managed object on
	 * @param loginId							The login id that we are trying to connect with
	 * @param password							The password to go with the login id that we are trying to connect with
	 * @param attributeHintList					  The current hint list for the object identified by ip
	 * @return The local management access state
	 * @see ProtocolModule#ping
	 */
	public int requestAccess(InetSocketAddress inetSocketAddress, String loginId, char[] password, Object secObject,
			AttributeHintList attributeHintList)
	{
		// Maps ping states to access states: -1 becomes 3, 0 to 4 and 6 become 5, and 5 becomes 0.
		// Any other value is returned unchanged.
		int connectionState = ping(inetSocketAddress, loginId, password, secObject, attributeHintList);
		switch(connectionState)
		{
		case -1: connectionState = 3; break;
		case 0: case 1: case 2: case 3: case 4:
		case 6: connectionState = 5; break;
		case 5: connectionState = 0; break;
		}
		return connectionState;
	}

	/**
	 * Requests that the associated protocol powers down the managed object.
	 * This default implementation does nothing and returns 1.
	 * 
	 * @param loginId							The login id that we are trying to connect with
	 * @param password							The password to go with the login id that we are trying to connect with
	 * @param sslCerts            Security object used to verify with device
	 * @param action			 The action to take: SHUTDOWN_ACTION, POWERDOWN_ACTION, or RESTART_ACTION
	 * @param osTypeCode					   The OS type code
	 * @return The return code as an integer
	 */
	public int requestPowerAction(InetSocketAddress inetSocketAddress, String loginId, char[] password, Object sslCerts, int action, int osTypeCode) {
		// Subclasses that support power actions override this; the base returns 1 for every
		// action.
		return 1;
	}

	/**
	 * Runs an SLP search for the service type named in the template and returns one filled hint
	 * list per service found. The template must hold ATTRIB_SLP_SERVICETYPE. Returns null when
	 * there is no user agent, no service type, no services, or on any exception.
	 */
	public static AttributeHintList[] slpDiscovery(AttributeHintList templateAttributeHintList)
	{
		if (TWGRas.isTraceENGINE) {TWGRas.entry(4L, "ProtocolModule:slpDiscovery");}
		
		try {
            // SLP configuration read from the managed object factory
            TWGStringArray sa_das = null;
            TWGStringArray sa_scopes = null;
            TWGLong l_maxwait = null;
            TWGBoolean b_broadcast = null;
            TWGBoolean b_multicast = null;
            
            // The slp-mo hint is optional. If it is absent, its factory is not found or
            // SendCommand fails, all five settings stay null and the defaults below apply.
            String mo = templateAttributeHintList.getHintString(ATTRIB_SLP_MO);
            if (mo != null) {
                TWGManagedObjectFactory mof = TWGManagedObjectFactory.findFactoryForManagedObject(mo); 
                if (mof != null) {
                    try {
                        TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(mof.ObjectID(), SLP_MOF_ATTRIB_IDS);
            
                        ServiceNode sn = new ServiceNode();
                        try {
                        if (sn.SendCommand(cmd)) {
                            // Each value is read with the id at its index constant, so the casts
                            // depend on SLP_MOF_ATTRIB_IDS order.
                            sa_das = (TWGStringArray) cmd.getAttributeValue(mof.ObjectID(), SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_DAS]);
                            sa_scopes = (TWGStringArray) cmd.getAttributeValue(mof.ObjectID(), SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_SCOPE]);
                            l_maxwait = (TWGLong) cmd.getAttributeValue(mof.ObjectID(), SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_WAIT]);
                            b_broadcast = (TWGBoolean) cmd.getAttributeValue(mof.ObjectID(), SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_BCAST]);
                            b_multicast = (TWGBoolean) cmd.getAttributeValue(mof.ObjectID(), SLP_MOF_ATTRIB_IDS[ATTRIB_INDEX_MCAST]);            
                        }
                        } finally {
                            sn.Close();
                        }
                    }
                    catch (BadServiceNodeImplException e) { TWGRas.error(4L, e); } 
                    catch (ServiceNodeClosedException e) { TWGRas.error(4L, e); } 
                    catch (ServiceNodeException e) { TWGRas.error(4L, e); } 
                    catch (InterruptedException e) { TWGRas.error(4L, e); } 
                }
                else if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule:slpDiscovery: mof not found for : " + mo);}
            }
            else if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule:slpDiscovery: mo not passed");}
            
			//	get the UserAgent
			UserAgent userAgent = ServiceLocation.getUserAgent();

			// Without a user agent no search is possible, so discovery returns null.
			if (userAgent == null)
			{
				// trace and return
				if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule:slpDiscovery: useragent null");}

				return null;
			}
			
			// create listener instance
			
			ServicesListener servicesListener = new ServicesListener();

			// get the service type

			String service_type = templateAttributeHintList.getHintString(ProtocolModule.ATTRIB_SLP_SERVICETYPE);
			
			// The service type is required; without it nothing is searched.
			if (service_type == null) {
				// No service type
				
				TWGRas.error(4L, "ProtocolModule:slpDiscovery: No requested service type in the list " + ProtocolModule.ATTRIB_SLP_SERVICETYPE);
				
				return null;
			} else {
				
				if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on " + service_type);}
			}
			
			InetAddress[] ias = null;
			int numberofdas = 0;

			if (sa_das != null) {
			    String das[] = sa_das.getValue();
			    for (int i = 0; i < das.length; i++) {
			        if (das.length > 0) {
			            if (das[i].trim().length() > 0) {
			                numberofdas ++;
			            }
			        }
			    }
		        
                // ias stays null when every configured DA is blank, so locateServices then gets no
                // DA addresses. When it is allocated its size equals the non-blank count, which
                // the second loop never exceeds.
                if (numberofdas > 0) ias = new InetAddress[numberofdas];
                
                // blank entries are skipped, so they take no slot in ias
                int daIndex = 0;
			    for (int i = 0; i < das.length; i++) {
                    if (das[i].trim().length() > 0) {
    			        // An unresolvable DA name throws UnknownHostException. The outer catch
    			        // turns that into a null result for the whole discovery.
    			        InetAddress ia = InetAddress.getByName(das[i]);
                        ias[daIndex++] = ia;
                        if (TWGRas.isTraceENGINE) {
                            TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on da : " + ia);
                        }
                    }
			    }
			}
			
			Vector vscs = null;
			if (sa_scopes != null) {
			    String scs[] = sa_scopes.getValue();
	            // vscs stays null for a missing or empty scope list, and the loop below then does
	            // not run.
	            if (scs.length > 0) vscs = new Vector();
			    for (int i = 0; i < scs.length; i++) {
			        vscs.addElement(scs[i]);
			        if (TWGRas.isTraceENGINE) {
			            TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on scope : " + scs[i]);
			        }
			    }
			}
			
			// 0 is passed when no maxwait was configured. The value is treated as seconds.
			long maxwait = 0;
			
			if (l_maxwait != null) maxwait = l_maxwait.getValue();
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on maxwait in seconds : " + maxwait);
            }
            
            // Broadcast and multicast both default to true when not configured.
            boolean bbroadcast = true;
            if (b_broadcast != null) bbroadcast = b_broadcast.getValue();
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on broadcast flag : " + bbroadcast);
            }
            
            boolean bmulticast = true;
            if (b_multicast != null) bmulticast = b_multicast.getValue();
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "ProtocolModule:slpDiscovery: Locating services based on multicast flag : " + bmulticast);
            }

			// The argument order is multicast before broadcast, the reverse of the order in which
			// they are read above.
			userAgent.locateServices(service_type.toString(), null, servicesListener, ias, vscs, maxwait, bmulticast, bbroadcast);

			// wait for list (servicelocationexception if it fails)

			List services = servicesListener.getServices();
			// The result array is sized to the service count and filled in list order, one hint
			// list per service.
			AttributeHintList[] attributeHintLists = new AttributeHintList[services.size()];
			int iCount = 0;

			// An empty result is reported as null, not as an empty array, which is the same thing
			// callers get for every failure here.
			if (services == null || services.isEmpty() == true) {
				return null;
			} else {

				//
				// loop through the services & process
				//
				Iterator servicesIterator = services.iterator();
				Service service;

				while (servicesIterator.hasNext())
				{
					service = (Service)servicesIterator.next();

			            // copy the default attributes
			            int size = templateAttributeHintList.getAttributeIdSet().size();
			            String[] attrIds = new String[size];
			            int[] attrTypes = new int[size];
			            String[] hintStrings = new String[size];
			            int intCount = 0;
			            for(Iterator iterator = templateAttributeHintList.getAttributeIdSet().iterator(); iterator.hasNext(); ) {
			                String key = (String) iterator.next();
			                attrIds[intCount] = key;
			                attrTypes[intCount] = templateAttributeHintList.getAttributeType(key);
			                hintStrings[intCount] = templateAttributeHintList.getHintString(key);
			                intCount++;
			            }			            
			            AttributeHintList ahl =  new AttributeHintList(attrIds, attrTypes, hintStrings);

			            // add the service url & overwrite attributes
			            if (ahl.contains(ATTRIB_SLP_URL)) {
			                ahl.setAttributeValue(ATTRIB_SLP_URL, new TWGString(service.getUrl()));
			            }
			            
	                    List attributes = service.getAttributes();
	                    
	                    // A service that arrived without attributes is queried again with the same
	                    // DAs, scopes, wait and flags as the service search.
	                    if (attributes == null || attributes.isEmpty() == true) {
	                        ServiceAttributesListener attributeListener = new ServiceAttributesListener();	
	                        userAgent.locateAttributes(service.getUrl(), null, attributeListener, ias, vscs, maxwait, bmulticast, bbroadcast);
	                        attributes = attributeListener.getAttributes(); 
	                    }
	                    
	                    getAttributeHintListForServiceAttributes(attributes, ahl);

	                    attributeHintLists[iCount] = ahl;
	                    iCount++;
					}			
				}
			
			return attributeHintLists;
		} catch (Exception e) {
			// Any failure, including a failed DA lookup or a class cast of a factory value, yields
			// null.
			TWGRas.error(4L, "ProtocolModule:slpDiscovery: Exception ", e);
			return null;
		}
	}

	/**
	 * Fills one hint list from a single service. Missing attributes are fetched with no DAs, no
	 * scopes, a maxwait of 15, and multicast and broadcast on.
	 */
	public static void getAttributeHintListForService(Service service, AttributeHintList attributeHintList) {
        // add the service url & overwrite attributes
        if (attributeHintList.contains(ATTRIB_SLP_URL)) {
            attributeHintList.setAttributeValue(ATTRIB_SLP_URL, new TWGString(service.getUrl()));
        }
        
        List attributes = service.getAttributes();
        
        if (attributes == null || attributes.isEmpty() == true) {
            try {
                ServiceAttributesListener attributeListener = new ServiceAttributesListener();   
                UserAgent userAgent = ServiceLocation.getUserAgent();
                if (userAgent == null) {
                    // trace and return
                    if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule:getAttributeHintListForService: useragent null");}
                    return;
                }       
                userAgent.locateAttributes(service.getUrl(), null, attributeListener, null, null, 15, true, true);
                attributes = attributeListener.getAttributes();
            } catch (ServiceLocationException sle) {
                TWGRas.debug(4L, "ProtocolModule:getAttributeHintListForService: servicelocationexception : " + sle);
            } 
        }
        
        getAttributeHintListForServiceAttributes(attributes, attributeHintList);
	}
	
	/**
	 * Copies SLP attribute values into the hint list. Only hints whose text starts with
	 * ATTRIB_SLP_PREFIX take part, and the rest of the hint is the tag to match; a hint of
	 * "slp:foo" matches attributes tagged "foo". The type code of the hint entry decides the
	 * conversion. Hints without the prefix are left untouched.
	 */
	public static void getAttributeHintListForServiceAttributes(List attributes, AttributeHintList attributeHintList) {
	    if (attributes != null && attributes.isEmpty() == false) {
	                // Loop through the attributes and assign attributeHintList
	                // values for expected lookups
	                    
	                Set aset = attributeHintList.getAttributeIdSet();
	                Iterator iterator = aset.iterator();
	                while (iterator.hasNext()) {
	                    String akey = (String)iterator.next();
	                    String ahint = attributeHintList.getHintString(akey);
	                    if (ahint != null && ahint.startsWith(ATTRIB_SLP_PREFIX)) {
	                        if (ahint.length() == 0) continue;
	                        ahint = ahint.substring(ATTRIB_SLP_PREFIX.length());
	                        int atype = attributeHintList.getAttributeType(akey);
	                        Iterator attributesIterator = attributes.iterator();
	                        
	    	                while (attributesIterator.hasNext())
	    	                {
	    	                	Attribute attribute = (Attribute)attributesIterator.next();
	    	                    // check if this attribute matches the key name
	    	                    String tag = attribute.getTag();
	    	                    Object value = attribute.getValue();
	    	                    if (tag.equals(ahint)) {
	    	                        // Type 1 never breaks, so every attribute with the matching
	    	                        // tag is appended. An existing TWGStringArray value is
	    	                        // extended, not replaced, so repeated calls accumulate: tags
	    	                        // "foo"="a" then "foo"="b" give ["a","b"] added to whatever
	    	                        // was there before.
	    	                        if (atype == 1) {	// string array, values of all matching attributes are collected
	    	                            if(value instanceof String) {
	    	                                String str = (String)value;
	    	                                DataValue dataValue = attributeHintList.getAttributeValue(akey);
	    	                                TWGStringArray tsa;
	    	                                if(dataValue != null && dataValue instanceof TWGStringArray) {
	    	                                    tsa = (TWGStringArray)dataValue;
	    	                                }
	    	                                else
	    	                                    tsa = new TWGStringArray();
	    	                                tsa.appendValue(str);
	    	                                attributeHintList.setAttributeValue(akey, tsa);
                                    } else {
                                        if (value instanceof String[]) {
                                            String[] str = (String[])value;
                                            DataValue dataValue = attributeHintList.getAttributeValue(akey);
                                            TWGStringArray tsa;
                                            if(dataValue != null && dataValue instanceof TWGStringArray) {
                                                tsa = (TWGStringArray)dataValue;
                                                for (int i=0; i<str.length; i++) {
                                                    tsa.appendValue(str[i]);
                                                }
                                            }
                                            else
                                                tsa = new TWGStringArray(str);                                          
                                            attributeHintList.setAttributeValue(akey, tsa);
                                        }                                       
    	                            }                                        
	    	                    } else if (atype == 2) {	// long, hex strings are parsed
	    	                        // The string is read as hexadecimal, so "1F" becomes 31.
	    	                        // longValue keeps only the low 64 bits of larger numbers.
	    	                        if(value instanceof String) {                                        
                                        long l = (new BigInteger((String)value, 16)).longValue();
	    	                 	        attributeHintList.setAttributeValue(akey, new TWGLong(l));
	    	                        } else {
	    	                            if(value instanceof Integer) {
	    	                              Integer i = (Integer)value;
	    	                              attributeHintList.setAttributeValue(akey, new TWGLong(i.longValue()));
	    	                            } else {
	    	                                if(value instanceof Long) {
		    	                            Long l = (Long)value;
		    	                            attributeHintList.setAttributeValue(akey, new TWGLong(l.longValue()));	                            
	    	                                }
	    	                            }
	    	                        }	    	 
	    	                        // For type 2 the first matching attribute ends the search even
	    	                        // when its value was neither String, Integer nor Long, in
	    	                        // which case the hint value stays as it was.
	    	                        break;
	    	                    } else if (atype == 9) {	// byte array (GUID)
	    	                        if(value instanceof String) {
	    	                            GUID guid = new GUID((String)value);
	    	                            attributeHintList.setAttributeValue(akey, new TWGByteArray(guid.getByteArray()));
	    	                        } else {
	    	                            if(value instanceof Integer) {
	    	                                Integer i = (Integer)value;
	    	                                // Integer and Long values become big-endian two's
	    	                                // complement bytes, so 255 gives two bytes {0x00,
	    	                                // 0xFF} because of the sign bit.
	    	                                BigInteger bi = new BigInteger(i.toString());
	    	                                byte[] bytearray = bi.toByteArray();
	    	                                attributeHintList.setAttributeValue(akey, new TWGByteArray(bytearray));
	    	                            } else {
	    	                                if(value instanceof Long) {
    	                                        Long l = (Long)value;
    	                                        BigInteger bi = new BigInteger(l.toString());
    	                                        byte[] bytearray = bi.toByteArray();
    	                                        attributeHintList.setAttributeValue(akey, new TWGByteArray(bytearray));    	                                }
	    	                            }
	    	                        }    	 
	    	                        break;
	    	                    } else if (atype == 0) {	// string
	    	                        // The first matching attribute wins, and its value is copied
	    	                        // only when it is a String.
	    	                        if (value instanceof String) attributeHintList.setAttributeValue(akey, new TWGString((String)value));
	    	                        break;
	    	                    } else if (atype == 4) {	// integer
								    if(value instanceof Integer) {
                                        Integer i = (Integer)value;
                                        attributeHintList.setAttributeValue(akey, new TWGInteger(i.intValue()));
                                        break;
                                    } else {
                                        if(value instanceof String) {                                        
                                            // A non-numeric string throws NumberFormatException
                                            // out of this method.
                                            Integer i = new Integer((String)value);
                                            attributeHintList.setAttributeValue(akey, new TWGInteger(i.intValue()));
                                            break;
                                        }    
                                    }                                         
	    	                    }                                        
	                        } // if match
	    	            } // while (has attribute)
	                } // if (isSLP)
	            } // while (has hint)					
	        } else {
	            // Reached when the attribute list is empty; no hint values change.
	            if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "CIMModule.getServiceUnicast: No attributes found at all");}
	        }
		
	}
	
	/**
	 * Provides a repository for mapping known TWG JAVA OS Types to
	 * the MEP OS code representations.
	 * 
	 * @param mepOS The MEP OS code representation of the current operating system
	 * @return The TWG representation of the MEP OS Code
	 */
	public static String mapTWGOSTypeToMEP( int mepOS) {

		// Codes not listed below map to the empty string at index 0.
		String twgOS = osTypeCodes[ 0];

		if (mepOS == 12) {
			twgOS = osTypeCodes[ 1];
		} else if (mepOS == 16 || mepOS == 17) {
			twgOS = osTypeCodes[ 2];
		} else if (mepOS ==  58 || mepOS == 69 || mepOS == 19 || mepOS == 63) {
			twgOS = osTypeCodes[ 4];
		} else if (mepOS ==  18 || mepOS == 67 || mepOS == 76 || mepOS == 73){
			twgOS = osTypeCodes[ 4];
		} else if (mepOS == 15 ) {
			twgOS = osTypeCodes[ 7];
		} else if (mepOS ==  9) {
			twgOS = osTypeCodes[ 5];
		} else if (mepOS == 21 ) {
			twgOS = osTypeCodes[ 3];
		} else if (mepOS == 25 ) {
			twgOS = osTypeCodes[ 8];
		} else if (mepOS == 11 ) {
			twgOS = osTypeCodes[ 12];
		} else if (mepOS == 36 ) {
			twgOS = osTypeCodes[ 13];
		} else if (mepOS == 8 ) {
			twgOS = osTypeCodes[ 14];
		} else if (mepOS == 29 ) {
			twgOS = osTypeCodes[ 15];
		} else if (mepOS ==  60) {
			twgOS = osTypeCodes[ 18];
		} else if (mepOS == 27 || mepOS == 71){
			twgOS = osTypeCodes[ 19];
		} else if (mepOS == 70){
			twgOS = osTypeCodes[ 23];
		}
		return twgOS;
	}

	/**
	 * Converts and architecture string from CIMM into an architecture
	 * byte typedefined by EM
	 * 
	 * @param mepArch The architecture string from CIMM
	 * @return The equivalent architecture byte in EM
	 */	
	public static byte mapTWGArchTypeToMEP(String mepArch) {
		// Matching is exact and case sensitive; any other string gives 0, and a null argument
		// throws NullPointerException.
		int twgArch = 0;
		
		// if mepArch equals one of the following set corresponding twgArch 
		if (mepArch.equals("x86")) { 
			twgArch = 1;
		} else if (mepArch.equals("IA64")) { 
			twgArch = 2;
		} else if (mepArch.equals("ppc32")) { 
			twgArch = 3;
		} else if (mepArch.equals("ppc64")) { 
			twgArch = 4;
		} else if (mepArch.equals("s390")) { 
			twgArch = 5;
		} else if (mepArch.equals("x86_64")) { 
			twgArch = 6;
		} else if (mepArch.equals("risc")) { 
			twgArch = 7;
		} 

		return ((byte)twgArch);
	}

	//
	// INNER CLASSES
	//

	private static class PingThread extends Thread
	{
		private ProtocolModule protocolModule;
		private InetSocketAddress inetSocketAddress;
		private String username;
		private char[] password;
		private Object secObject;
		private AttributeHintList attributeHintList;
		private ConnectionListener connectionListener;
		
		private PingThread(ProtocolModule protocolModule, InetSocketAddress inetSocketAddress, String username, char[] password, 
				Object secObject, AttributeHintList attributeHintList,
				ConnectionListener connectionListener)
		{
			super("ProtocolModule.PingThread");
			this.protocolModule = protocolModule;
			this.inetSocketAddress = inetSocketAddress;
			this.username = username;
			this.password = password;
			this.secObject = secObject;
			this.attributeHintList = attributeHintList;
			this.connectionListener = connectionListener;
		}
		
		public void run()
		{
			int moState;
			// Selects the overload by username alone, mirroring the two asynchronous ping methods.
			if(username != null)
				moState = protocolModule.ping(inetSocketAddress, username, password, secObject, attributeHintList);
			else
				moState = protocolModule.ping(inetSocketAddress, attributeHintList);
			// The listener must be non-null; it receives the protocol type, the state and the same
			// hint list passed in.
			connectionListener.connectionEvent(protocolModule.getProtocolType(), moState, attributeHintList);
			
		}
	}
		
    /**
     * Single-use bridge from the SLP callback to the waiting caller. Once servicesLocated has run,
     * dontWait stays true and getServices returns at once.
     */
    private static class ServicesListener implements LocateServicesListener {

		/////////////////////////
    	// Constructor
    	/////////////////////////

    	ServicesListener() {
			// debugging support
			
			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServicesListener.<init>");}
    	}

    	/////////////////////////
    	// Services list support
    	/////////////////////////

    	/**
    	 * Object to allow for synchronization between producer and consumer
    	 */
    	private Object semaphore = new Object();

    	/**
    	 * Set by the producer so that the consumer stops waiting
    	 */
    	private boolean dontWait = false;

    	/**
    	 * List of SLP services passed from servicesLocated
    	 */
    	private List services = null;

    	/////////////////////////
    	// Implementation of servicesLocated
    	/////////////////////////

    	public void servicesLocated(List services) {
    		// debugging support
			
			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServicesListener.servicesLocated: services = " + services);}

    		// store the list of services
			
			this.services = services;

			// synchronize on semaphore
			
			synchronized (semaphore) {

				// set status (so getServices won't wait)
				
				dontWait = true;

				// tell other thread to look

				semaphore.notifyAll();
    		}

			// debugging support

			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServicesListener.servicesLocated");}
    	}

    	/////////////////////////
    	// Get list of services
    	/////////////////////////

    	public List getServices()
    	{
    		// debugging support

			if (TWGRas.isTraceENGINE) { TWGRas.debug(4L, "ProtocolModule.ServicesListener.getServices"); }

    		// synchronize on semaphore

    		synchronized (semaphore) {
    			// wait for servicesLocated to do it's thing

				try {
					// An interrupt returns whatever list is stored, possibly null.
					while ( !dontWait ) {

						// wait for event

						semaphore.wait();
					}					
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					// no major error
					
				}
			}

			// debugging support

			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServiceListener.getServices: returning results");}
			
    		// return the list
			
    		return services;
    	}
    }

    /**
     * Same single-use handoff as ServicesListener, for attribute lookups.
     */
    private static class ServiceAttributesListener implements LocateAttributesListener {
    	
    	/////////////////////////
    	// Constructor
    	/////////////////////////

    	ServiceAttributesListener() {
			// debugging support
			
			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServiceAttributesListener.<init>");}
    	}

    	/////////////////////////
    	// Attributes list support
    	/////////////////////////

    	/**
    	 * Object to allow for synchronization between producer and consumer
    	 */
    	private Object semaphore = new Object();

    	/**
    	 * Set by the producer so that the consumer stops waiting
    	 */
    	private boolean dontWait = false;

    	/**
    	 * List of Service Attributes passed from attributesLocated
    	 */
    	private List attributes = null;

    	
    	public void attributesLocated(List attributes) {
    	    // debugging support
    	    if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServiceAttributesListener.attributesLocated: attributes = " + attributes);}
    	    // The list is stored before the lock is taken. The waiter reacquires the same monitor
    	    // afterwards, so it sees this write.
    	    this.attributes = attributes;
    	    // synchronize on semaphore   
    	    synchronized (semaphore) {
    	        // set status (so getAttributes won't wait)
    	        dontWait = true;
    	        // tell other thread to look
    	        semaphore.notifyAll();
    	    }
    	    // debugging support
    	    if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServiceAttributesListener.attributesLocated");}
    	}

    	/////////////////////////
    	// Get list of attributes
    	/////////////////////////

    	public List getAttributes()
    	{
    		// debugging support

			if (TWGRas.isTraceENGINE) { TWGRas.debug(4L, "ProtocolModule.ServicesListener.getAttributes"); }

    		// synchronize on semaphore

    		synchronized (semaphore) {
    			// wait for attributesLocated to do it's thing

				try {
					// As in getServices, an interrupt ends the wait, and the result may be null.
					while ( !dontWait ) {

						// wait for event

						semaphore.wait();
					}					
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					// no major error
					
				}
			}

			// debugging support

			if (TWGRas.isTraceENGINE) {TWGRas.debug(4L, "ProtocolModule.ServiceListener.getAttributes: returning results");}
			
    		// return the list
			
    		return attributes;
    	}
    }        
}
