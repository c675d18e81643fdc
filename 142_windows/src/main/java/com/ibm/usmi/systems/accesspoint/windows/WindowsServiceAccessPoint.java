package com.ibm.usmi.systems.accesspoint.windows;

import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.OSResourceType;
import com.ibm.tivoli.remoteaccess.ProcessorArchEnum;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IWindowsRemoteSession;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServicePowerAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/** 
* This class provides functionality that is necessary for an object to serve
* as an access point to a system through a particular use of a service or protocol. 
* <p> A service access point must be capable of gaining trust to a device through some authentication mechanism.
* This authentication must be performed whenever the IServiceAccessPoint.requestAccess() method is called.
* To provide supporting logic for this functionality after the requestAccess() method is issued, the
* authentication data must be stored in a centralized repository. Upon connection to a device using the 
* access point, a simple acquisition of this data should be sufficient to connect to
* a remote device using the access information provided in the Query() method.
* <p>
* Also, there must be logic encoded into the IServiceAccessPoint.query() method that represents the process
* of creating a connection to a device using the service which it represents. It should be capable
* of interacting with the other data gathering access points (IDataProvider, IDataGatherer) to successfully
* complete in an orderly fashion.
* <p>
* The IServiceAccessPoint.getProperties() method should be used to define the range of discoverable
* information using this access point. 
* <p>
* At this time, there are no mechanisms to provide connection pooling for IServiceAccessPoint objects.
* Thus, a proper closure of the object must be ensured by the implementer to prevent errant behavior.
* <p>
* Finally, it is necessary that the Object implementing this interface provide a no-parameter constructor. 
* It is required to be provided in this fashion to allow for constructing objects through reflection. 
*
* Class WindowsServiceAccessPoint is an implementation of the IServiceAccessPoint interface.
*/
public class WindowsServiceAccessPoint implements IServiceAccessPoint, IServicePowerAccessPoint {
	
	@Override
	public int requestPowerAction(String accessInfo, int action, int flags) {
		// 2 is returned on every failure path; 1 only when the shutdown call returns without an
		// exception.
		int rc = 2;
	        IRemoteSession session = null;
	        // Private session for analyzing the attributes of
	        // the system.
	        try {
	            session = WindowsAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
	            if (session != null) {
	                logger.log(Level.FINE, "requestPowerAction : Windows got session");
	                // The privilege check uses the stored username as is, not reformatted as in
	                // advancedRequestAccess.
	                if (!session.isPrivilegedLogin(WindowsAccessPointPlugin.getRemoteClientService().getUsername(accessInfo))) {
	                    // User is not privileged
	                    logger.log(Level.WARNING, "requestPowerAction : User is not privileged");
	                    session.endSession();
	                    return rc;
	                } else {
	                    logger.log(Level.FINER, "requestPowerAction : Logon success, storing credentials");
	                }

	            } else {
	                logger.log(Level.SEVERE, "requestPowerAction : Could not get Windows session in query");
	            }
	        } catch (com.ibm.tivoli.remoteaccess.RemoteAccessAuthException e) {
	            logger.log(Level.FINE, "requestPowerAction : Windows authorization exception: " + e.toString());
	            return rc;
	        } catch (ConnectException e) {
	            logger.log(Level.FINE, "requestPowerAction : Windows connection exception: " + e.toString());
	            return rc;
	        } catch (Exception e) {
	            /* Some other error occurred. */
	            logger.log(Level.FINE, "requestPowerAction : Windows exception: " + e.toString());
	            return rc;
	        }
	        IWindowsRemoteSession winSession = (IWindowsRemoteSession) session;
	        if (winSession != null) {
	        	boolean fReboot = false;
	        	String message = "";
	        	// An empty message and a zero timeout are passed to shutdown unchanged.
	        	int timeout=0;
	            switch (action) {
	            // Only action 2 requests a restart; every other value, including unknown ones,
	            // powers off.
	            case 2:
	            	// Restart instead of power off
	            	fReboot = true;
	            	break;
	            default:
	            	break;	
	            }
	            try {
					winSession.shutdown(fReboot, message, timeout);
					rc = 1;
		            // The session is ended before this return, so the endSession calls below run
		            // only when shutdown throws or no session was obtained.
		            winSession.endSession();
		            return rc;
				} catch (ConnectException e) {
		               logger.log(Level.FINE, "winSession.shutDown exception: {0}",e);
				} catch (RemoteAccessAuthException e) {
		    		logger.log(Level.FINE, "winSession.shutDown exception: {0}", e );
				} catch (IOException e) {
		    		logger.log(Level.FINE, "winSession.shutDown exception: {0}", e );
				}              		
	        }
		    // session and winSession are the same object, so endSession is called on it twice.
		    if (session != null) {
		         session.endSession();
		    }
		    if (winSession != null) {
		         winSession.endSession();
		    }
		    return rc;
	}

	// Constant declaration
    /**
     * Property keys that are discoverable through this access point.
     */
    final static String[] PROP_KEYS = new String[0];
    /**
     * Protocol name that this access point will be respresented by
     */
    private static String PROTOCOL_NAME = null;
    
    /**
     * Protocol Access Weight
     */
    private static int PROTOCOL_ACCESS_WEIGHT = -1;
    
    /**
     * Protocol Query Weight
     */
	private static int PROTOCOL_QUERY_WEIGHT = -1;
    
    /**
     * Protocol Management Weight
     */
	private static int PROTOCOL_MGMT_WEIGHT = -1;
		
    public static final String CLASSNAME = WindowsServiceAccessPoint.class.getName();  
    /**
     * Default port for the Microsoft windows service
     */
    public static final int DEFAULT_PORT = 139;
    /**
     * Default port for the newer Microsoft windows service
     */
    public static final int DEFAULT_PORT2 = 445;

    /**
     * Logger for tracing.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    
    // Registry constants
    private static final String REGISTRY_TIMEZONE = "SYSTEM\\CurrentControlSet\\Control\\TimeZoneInformation\\ActiveTimeBias"; //$NON-NLS-1$
    private static final String REGISTRY_MAC_ADDRESS = "SOFTWARE\\Description\\Microsoft\\Rpc\\UuidTemporaryData\\NetworkAddress"; //$NON-NLS-1$
    /**
     * Holds the 8-byte UniqueID, read from offset 0 and written back by setUniqueId.
     */
    private static final String REGISTRY_UID = "SYSTEM\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID"; //$NON-NLS-1$

    // Lite query VBS script
    private static final String SCRIPT_EXEC = "cscript //nologo "; //$NON-NLS-1$
    private static final String SCRIPT_NAME = "attr_winsap.vbs"; //$NON-NLS-1$
    /**
     * The script's output is the format parseScriptOutput reads, line by line. First comes the
     * number of adapters whose IPAddress is an array. Then, for each such adapter: its address
     * count, the addresses, a "1" plus a host name or a lone "0", and a "1" plus a MAC address or
     * a lone "0". Last come zero or more "ipv6" lines, each followed by an interface subkey name.
     * Any change to the WriteLine order here must be mirrored there.
     */
    private static final String[] ATTRIBUTE_SCRIPT = new String[]{
        "Set StdOut = WScript.StdOut \n" ,
        "Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")" ,
        "Set csObjectSet = wbemServices.InstancesOf(\"Win32_ComputerSystemProduct\")" ,
        "Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")",
        "Dim numBlocks" ,
        "For Each wbemObject In nicConfigObjectSet" ,
        "If isArray(wbemObject.IPAddress) Then" ,
        "numBlocks = numBlocks + 1",
        "End If" ,
        "Next" ,
        "StdOut.WriteLine numBlocks",
        "For Each wbemObject In nicConfigObjectSet" ,
        "If isArray(wbemObject.IPAddress) Then" ,
        "StdOut.WriteLine UBound(wbemObject.IPAddress) + 1",
        "For counter = LBound(wbemObject.IPAddress) To UBound(wbemObject.IPAddress)" ,
        "StdOut.WriteLine wbemObject.IPAddress(counter)" ,
        "Next" ,
        "If Len(wbemObject.DNSHostname) > 0 Then",
        "StdOut.WriteLine \"1\"",
        "If Len(wbemObject.DNSDomain) Then",
        "StdOut.WriteLine wbemObject.DNSHostname & \".\" & wbemObject.DNSDomain",
        "Else",
        "StdOut.WriteLine wbemObject.DNSHostname",
        "End If",
        "Else",
        "StdOut.WriteLine \"0\"" ,
        "End If",
        "If Len(wbemObject.MACAddress) > 0 Then",
        "StdOut.WriteLine \"1\"",
        "StdOut.WriteLine wbemObject.MACAddress",
        "Else",
        "StdOut.WriteLine \"0\"" ,
        "End If",        
        "End If",
        "Next",
        "const HKEY_LOCAL_MACHINE = &H80000002 " ,
        "strComputer = \".\"",
        "Set StdOut = WScript.StdOut",
        "Set oReg=GetObject(\"winmgmts:{impersonationLevel=impersonate}!\\\\\" & strComputer & \"\\root\\default:StdRegProv\")",
        "strKeyPath = \"SYSTEM\\CurrentControlSet\\Services\\Tcpip6\\Parameters\\Interfaces\" ",
        "Dowork HKEY_LOCAL_MACHINE, strKeyPath",
        "Sub Dowork(HKEY_LOCAL_MACHINE, strKeyPath)",
        "oReg.EnumKey HKEY_LOCAL_MACHINE, strKeyPath, arrSubKeys ",
        "If IsArray(arrSubKeys) Then",
        "For Each subkey In arrSubKeys",
        "dowork HKEY_LOCAL_MACHINE, strKeyPath & \"\\\\\" & subkey ",
        "strFullKeyPath = strKeyPath & \"\\\\\" & subkey",
        "If InStr(strFullkeyPath, \":\") > 0 Then ",
        "if InStr(strFullkeyPath, \"http\") = 0 then ",
        "Wscript.Echo \"ipv6\" ",
        "Wscript.Echo subkey ",
        "End If",
        "End If",
        "Next",
        "End If ",
        "End Sub"
    };
    
    /**
     * Create a new IServiceAccessPoint instance.
     * Implementer must create a public zero arg constructor.
     */
    public WindowsServiceAccessPoint() {
        // Default - no Action required
    }

    /**
     * Retrieves the protocol that is represented by this access point.
     * 
     * @return protocol name that is represented.
     */
    public String getProtocol() {
        return PROTOCOL_NAME;
    }
    
    /**
     * Returns the weighting value for this Management Source
     * @param weightType The type of weight that is to be returned (10 access, 20 query, 30 management)
     * @return the integer value associated with the weight type requested
     */
    public int getWeighting(int weightType) {
    	// Codes 10, 20 and 30 select the access, query and management weights; any other code
    	// gives -1.
    	switch (weightType) {  
    	case 10:
    		return PROTOCOL_ACCESS_WEIGHT;
    	case 20:
    		return PROTOCOL_QUERY_WEIGHT;
    	case 30:
    		return PROTOCOL_MGMT_WEIGHT;
    	}
    	// return -1 if the correct request was not supplied
		return -1;
	}    

    /**
     * Retrieves the default port for this protocol
     * 
     * @return default port for the protocol
     */
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }
    
    /**
     * Turns a "\\DOMAIN\\user" style name into "user@DOMAIN".
     */
    private String getFormattedUsername(String uid){
    	if (uid.startsWith("\\\\")) {
			String tempUsername = uid.substring(2);
		    	String[] domainParts = tempUsername.split("\\\\");
			
			if (domainParts.length == 2) {
			    uid = domainParts[1]+"@"+domainParts[0];
			}
		}
    	return uid;
    }
    
    /**
	 * Parse the access info for the IP and return it
	 * @param accessInfo access info URI
	 * @return the host of the URI, the access info itself if it has no host,
	 * or an empty string if it cannot be parsed
	 */
	public static String getIPAddressFromAccessInfo(String accessInfo) {
		logger.log(Level.INFO, "Parsing access info " + accessInfo);
		String host = "";
		try {
			URI u = new URI(accessInfo);
			host = u.getHost();
			if (host==null) {
				host = accessInfo;
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not get IP.  Error is: " + e);
		}
		return host;
	}
    
    /**
     * This function represents the logic to perform the real-time query of what properties
     * this access point will provide. After a resource has been discovered
     * and the properties gathered by this access point have been discerned,
     * it is expected that a merge will be performed at the appropriate time
     * with the contents that are returned by this function.<br><br>
     * 
     * @param accessInfo location of resource to discover information about
     * @param queryLevel integer value that represents level to discover access information with
     * @param propertyContainer collection of properties to set values for 
     * containing the new property values.
     * @return ResourceCollectionStatus representative of the status of the property set. See
     * ResourceCollectionStatus.getOverallStatus() for available values.
     * 
     * @see com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus
     * @see com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus#getOverallStatus()
     */
    public ResourceCollectionStatus query(String accessInfo, int queryLevel, PropertyHintList propertyContainer) {
    	logger.entering(CLASSNAME, "query");
    	logger.log(Level.FINEST, "New query");
		// ResourceCollectionStatus object that will be returned to
		// the caller at the end of the method.
		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// Is this a reachability check
		if (queryLevel==1) {
			String ip = getIPAddressFromAccessInfo(accessInfo);
			logger.log(Level.FINEST, "Checking status for IP " + ip);
			if (ip == null) {
				logger.log(Level.SEVERE, "Could not parse IP");
				status.setOverallStatus(3);
				return status;
			}
			try {
				// Do ping-like query (attempt to connect)
				URI u = new URI(accessInfo);
				String host = u.getHost();
				int port = u.getPort();
				if (host==null) {
					host = ip;
				}
				if (port==-1) {
					port = DEFAULT_PORT;
				}
				InetAddress inetaddress = InetAddress.getByName(host);
				Socket s = null;
				try {
					// A successful connect on either port is all that is checked; the socket is
					// closed right away.
					s = new Socket(inetaddress, port);
				  } catch (Exception e) {
					logger.log(Level.FINE, "Socket could not connect to: " + accessInfo);
					//Default to port 445
					s = new Socket(inetaddress, DEFAULT_PORT2);
				}
				s.close();
				logger.log(Level.FINE, "System is online");
				status.setOverallStatus(5);
				return status;
			} catch (IOException ioe) {
				logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
				status.setOverallStatus(3);
				return status;
			} 
			catch (URISyntaxException use) {
				logger.log(Level.WARNING, "Could not parse : " + accessInfo);
				status.setOverallStatus(3);
				return status;
			}
		}
		// Is this a lite query
		if (queryLevel==2) {
			return queryLite(accessInfo, propertyContainer);
		}
		// Level 3 and unknown levels do no work and report 5.
		if (queryLevel==3) {
			logger.log(Level.FINE, "Deep query not supported yet");
		} else {
			logger.log(Level.SEVERE, "Query level is not valid");
		}

		// Default
		status.setOverallStatus(5);
		return status;
	}
    private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyContainer) {
		logger.entering(CLASSNAME, "queryLite");
		ResourceCollectionStatus status = new ResourceCollectionStatus();
		// Starts as 3 and becomes 5 only after a privileged session is obtained. The check below
		// makes 5 the sole status that lets collection go on.
		status.setOverallStatus(3);

		String ip = getIPAddressFromAccessInfo(accessInfo);
		if (ip == null) {
			logger.log(Level.SEVERE, "IP address is not valid");
			return status;
		}
		
		IRemoteSession session = null;
		try {
		// Private session for avoiding publishing complicated error messages like
		// volumes already mounted, etc. when doing lite query
		try {
			session = WindowsAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
			if (session != null) {
				logger.log(Level.FINE,"Windows got session");
				if (!session.isPrivilegedLogin(WindowsAccessPointPlugin.getRemoteClientService().getUsername(accessInfo))) {
					// User is not privileged
					logger.log(Level.WARNING,"User is not privileged");
					// 7 is used both for an unprivileged user and for an authorization exception,
					// and 9 for a connection failure. Any other exception, or a null session,
					// leaves 3.
					status.setOverallStatus(7);
				} else {
					logger.log(Level.FINER,"Logon success, storing credentials");
					status.setOverallStatus(5);
				}

			} else {
				logger.log(Level.SEVERE,"Could not get Windows session in query");
			}

		} catch (RemoteAccessAuthException e) {
			logger.log(Level.WARNING,"Windows authorization exception: " + e.toString());
			status.setOverallStatus(7);
		} catch (ConnectException e) {
			logger.log(Level.WARNING,"Windows connection exception: " + e.toString());
			status.setOverallStatus(9);
		} catch (Exception e) {
			/* Some other error occurred. */
			logger.log(Level.WARNING,"Windows exception: " + e.toString());
		}

		// Do not continue if there was an error
		if (status.getOverallStatus() != 5) {
			return status;
		}

		// The session must also implement IWindowsRemoteSession; otherwise the ClassCastException
		// lands in the Throwable handler below.
		IWindowsRemoteSession winSession = (IWindowsRemoteSession)session;

		// Get OS info
		OSInfo osInfo = null;
		try {
			osInfo = session.getOS();
		} catch (ConnectException e) {
			logger.log(Level.WARNING,"Exception while trying to connect: {0}",e);
		}
		// OSType is set only for the four types below. Any other Windows type still gets OSVersion
		// and Architecture but no OSType.
		if (propertyContainer.contains("OSType") && osInfo!=null && osInfo.isWindows()) {
			logger.log(Level.FINEST,"Version : " + osInfo.getVersionString() + ", OS Name: " + osInfo.getFreeformOSName());
			// Set OS type, OS version number
			OSResourceType osResourceType = osInfo.getOSResourceType(); 
			if (osResourceType == OSResourceType.MicrosoftWindows2003) {
				propertyContainer.setAttributeValue("OSType", 69);
			} else if (osResourceType == OSResourceType.MicrosoftWindowsXP) {
				propertyContainer.setAttributeValue("OSType", 67);
			} else if (osResourceType == OSResourceType.MicrosoftWindowsVista ) {
				propertyContainer.setAttributeValue("OSType", 73);
			} else if (osResourceType == OSResourceType.MicrosoftWindows2008 ) {
				propertyContainer.setAttributeValue("OSType", 76);
			}
			// E.g. version 5 and release 2 give "5.2".
			String versionString = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
			propertyContainer.setAttributeValue("OSVersion", versionString );

			// Set architecture
			ProcessorArchEnum processorArchEnum = null;
			try {
				processorArchEnum = session.getProcessorFamily();
			} catch (ConnectException e) {
				logger.log(Level.WARNING,"Exception while trying to get processor arch: {0}",e);
			}
			if (processorArchEnum != null) {
				String archType = null;
				// The x86 family is reported as x86_64 when the OS itself is 64-bit. mips and
				// alpha leave archType null, so no Architecture is set.
				if (processorArchEnum.equals(ProcessorArchEnum.x86)) {
					if (osInfo.is64Bit()) {
						archType = "x86_64";
					} else {
						archType = "x86";
					}
				} else if (processorArchEnum.equals(ProcessorArchEnum.itanium)) {
					archType = "IA64";
				} else if (processorArchEnum.equals(ProcessorArchEnum.powerpc)) {
					archType = "ppc32";
				} else if (processorArchEnum.equals(ProcessorArchEnum.mips)
						|| processorArchEnum.equals(ProcessorArchEnum.alpha)) {
				}
				if (archType != null) {
					propertyContainer.setAttributeValue("Architecture", archType);
				}
			}
		}

		// Get timezone information
		if (propertyContainer.contains("CurrentTimeZone")) {
			try {
				// ActiveTimeBias is UTC minus local time in minutes, hence the negation: a bias of
				// 300 is stored as -300.
				int tzOffset = new Long(winSession.getRegistryKeyDWORD(REGISTRY_TIMEZONE)).intValue();
				propertyContainer.setAttributeValue("CurrentTimeZone", new Integer(-tzOffset));
			} catch (ConnectException e) {
				logger.log(Level.WARNING,"Exception while trying to get timesone offset: {0}",e);
			}
		}

		// NT reads a single MAC from the registry, while other Windows versions use the WMI script
		// and SystemEnvironment. A null osInfo skips both branches.
		if (osInfo != null && osInfo.getOSResourceType() == OSResourceType.MicrosoftWindowsNT) {
			// Windows NT: read the MAC address from the RPC registry data
			if (propertyContainer.contains("MACAddress")) {
				byte[] macAddress = null;
				try {
					macAddress = winSession.getRegistryKeyBin(REGISTRY_MAC_ADDRESS);
				} catch (ConnectException e) {
					logger.log(Level.WARNING,"Exception while trying to get MAC addresses: {0}",e);
				}
				if (macAddress != null) {
					ArrayList<String> macAddressStringArray = new ArrayList<String>();
					String physicalAddress = ByteBufferUtils.BytesToString(macAddress);
					// A blank result still sets MACAddress, as an empty array.
					if (!physicalAddress.trim().equals("")) { //$NON-NLS-1$
						macAddressStringArray.add(physicalAddress);
					}
					propertyContainer.setAttributeValue("MACAddress", macAddressStringArray.toArray(new String[0]));
				}
			}
		} else if (osInfo != null && osInfo.isWindows()) {
			// Default to newer query method (via WMI)
			if (propertyContainer.contains("HostName") ||
					propertyContainer.contains("SystemBoardUUID")) {

				// We want to generate a VBS script so we can run it on the windows systems
				// which we can use to get several other attributes which are not in the registry.
				File script = createScript();
				// The script and every SystemEnvironment property below are collected only when
				// HostName or SystemBoardUUID is requested. Manufacturer, MachineType, Model and
				// SerialNumber depend on that too.
				try {
					// The script is written locally, copied to the remote temp directory under the
					// same name, and run from there with cscript.
					winSession.putFile(script.getAbsolutePath(), winSession.getTempDir() + script.getName());
					ProgramOutput programOutput = winSession.run(SCRIPT_EXEC + winSession.getTempDir() + script.getName());
					String output = programOutput.getStdout();
					parseScriptOutput(output, propertyContainer);
				} catch (ConnectException e) {
					logger.log(Level.WARNING,"Exception while trying to run lite query VBS script: {0}",e);
				} catch (FileNotFoundException e) {
					//we may not be able to find the file since it may not      
					//be provided locally on the localhost
					logger.log(Level.WARNING,"Exception while trying to run lite query VBS script: {0}",e);
				} catch (IOException e) {
					logger.log(Level.WARNING,"Exception while trying to run lite query VBS script: {0}",e);
				} finally {
					// The remote and local copies are removed whether or not the steps before
					// succeed.
					try {
						winSession.rm(winSession.getTempDir() + script.getName(), false, true);
					} catch (IOException e) {
						logger.log(Level.WARNING,"Exception while trying to remove lite query VBS script: {0}",e);
					}
					script.delete();
				}
				
				// We want to determine more properties using the SystemEnvironment object
				// This object does not require local files, nor scripts and thus will not introduce
				// problems into the collection.
				try {
					Subject subject = getSubject(accessInfo);
					SystemRuntime runtime = SystemRuntime.getRuntime(accessInfo, "DCOM", subject);
					SystemEnvironment env = runtime.getEnvironment();
					logger.log(Level.FINEST,"Getting SystemEnvironment properties");

					// Each property has its own try, so one failing getter does not stop the
					// others.
					try {
				        String manufacture = env.getManufacturer();
				        propertyContainer.setAttributeValue("Manufacturer", manufacture);
					} catch (Exception e) {
						  logger.log(Level.FINEST, "Error getting Manufacturer ID error is: "+e);
				    }
					try {
				        String machineType = env.getMachineType();
				        propertyContainer.setAttributeValue("MachineType", machineType);
					} catch (Exception e) {
						  logger.log(Level.FINEST, "Error getting machine type error is: "+e);
				    }
					try {
				        String model = env.getModelNumber();
				        propertyContainer.setAttributeValue("Model", model);
					} catch (Exception e) {
						  logger.log(Level.FINEST, "Error getting model number error is: "+e);
				    }
					try {
				        String serial = env.getSerialNumber();
				        propertyContainer.setAttributeValue("SerialNumber", serial);
					} catch (Exception e) {
						  logger.log(Level.FINEST, "Error getting serial number error is: "+e);
				    }
					try {
				        String uuid = env.getSystemBoardUUID();
				        propertyContainer.setAttributeValue("SystemBoardUUID", uuid);
					} catch (Exception e) {
						  logger.log(Level.FINEST, "Error getting UUID number error is: "+e);
				    }
		            logger.log(Level.FINEST,"Done getting SystemEnvironment properties");
				} catch (Exception e) {
					logger.log(Level.WARNING,"Exception while trying to get SystemEnvironment properties: {0}",e);
				}			
			}
		}

		// The UniqueID is an 8-byte value kept in the target's registry. A missing or zero value
		// makes setUniqueId create one and write it back, so this query can change the remote
		// registry.
		if (propertyContainer.contains("UniqueID")) {
			byte[] uidBytes = null;
			long uniqueId = 0;
			try {
				logger.log(Level.FINEST,"Getting UID from registry");
				uidBytes = winSession.getRegistryKeyBin(REGISTRY_UID);
			} catch (ConnectException e) {
				logger.log(Level.WARNING,"Exception while trying to get UID from registry: {0}",e);
			}
			if (uidBytes != null) {
				uniqueId = ByteBufferUtils.ReadLong64(uidBytes, 0);
			}
			if (uniqueId == 0) {
				uniqueId = setUniqueId(winSession, propertyContainer);
			}
			if (uniqueId != 0) {
				// Written as unsigned hex without padding: 31 gives "1f", and a negative value
				// gives 16 digits.
				propertyContainer.setAttributeValue("UniqueID", Long.toHexString(uniqueId));
			}
		}
		
	    // Unlike the blocks around it, this one has no try of its own. A failure here skips
	    // MultiNode and Virtual and goes to the Throwable handler.
	    if (propertyContainer.contains("ComputerName")) {
	        logger.log(Level.FINEST,"Getting computer name props");
			Subject subject = getSubject(accessInfo); 
			SystemRuntime runtime = SystemRuntime.getRuntime(accessInfo,"DCOM", subject);
			SystemEnvironment env = runtime.getEnvironment();
			String computerName = env.getEnvVar("COMPUTERNAME");
			if (computerName==null) {
				computerName = env.getEnvVar("HOSTNAME");
			}
			if (computerName!=null) {
				propertyContainer.setAttributeValue("ComputerName", computerName);
			}
	    }
	    
	    // Get the multi-node indicator
	    if (propertyContainer.contains("MultiNode")) {
	        logger.log(Level.FINEST,"Getting multinode props");
			Subject subject = getSubject(accessInfo); 
			SystemRuntime runtime = SystemRuntime.getRuntime(accessInfo,"DCOM", subject);
			SystemEnvironment env = runtime.getEnvironment();
			boolean multiNode = false;
			try {
				multiNode = env.getIsMultiNode();
			} catch (Exception e) {
				logger.log(Level.FINE,"Exception while trying to get multinode property:",e);
			}
			// MultiNode is set even when the lookup fails, as false. VMID "0" is set only for
			// multi-node systems.
			propertyContainer.setAttributeValue("MultiNode", new Boolean(multiNode));
			if (multiNode) {
				propertyContainer.setAttributeValue("VMID", "0");
			}
	        logger.log(Level.FINEST,"Done getting multinode props");
	    }
	    
	    // Get the virtual indicator
	    if (propertyContainer.contains("Virtual")) {
	    	try {
		        logger.log(Level.FINEST,"Getting virtual props");
				// Each block builds its own Subject and runtime from the stored credentials for
				// the access info.
				Subject subject = getSubject(accessInfo); 
				SystemRuntime runtime = SystemRuntime.getRuntime(accessInfo,"DCOM", subject);
				SystemEnvironment env = runtime.getEnvironment();
				boolean isVirtual = env.getIsVirtual();
				propertyContainer.setAttributeValue("Virtual", new Boolean(isVirtual));
	    	} catch (Exception e) {
                logger.log(Level.WARNING,"TierModuleSSH.getProperties: exception while trying to get IsVirtual", e);
            }
	    }

		// Status is already 5 here because of the gate above. A Throwable caught below therefore
		// still returns 5, with whatever properties were set before it.
		status.setOverallStatus(5);
	} catch (Throwable t) {
		logger.log(Level.WARNING,"Exception thrown while in queryLite",t);
	} finally {	
		// Close the private session, we are done with all queries at this point.
		if (session != null){
			// Runs on every path once a session was obtained, including the early return for a
			// status other than 5.
			session.endSession();
		}
	}
	logger.log(Level.FINEST,"Collected properties: {0}", propertyContainer);
	logger.exiting(CLASSNAME, "queryLite");

	return status;
}
/**
 * Builds a read-only Subject. Its principal is the stored username, and its only private
 * credential is the stored password, held as a String.
 */
private static Subject getSubject(String accessInfo) {
	@SuppressWarnings("unchecked")
	HashSet publicCredentials = new HashSet();
	@SuppressWarnings("unchecked")
	HashSet userPrincipal = new HashSet();
	@SuppressWarnings("unchecked")
	HashSet privateCredentials = new HashSet();

	// Create a Subject and store user credentials with it
	// This will be used to discover the system.

	String username = WindowsAccessPointPlugin.getRemoteClientService().getUsername(accessInfo);
	char[] pwd = WindowsAccessPointPlugin.getRemoteClientService().getPassword(accessInfo);
	userPrincipal.add(new UsernamePrincipal(username));
	privateCredentials.add(new String(pwd));

	return new Subject(true, userPrincipal, publicCredentials,privateCredentials);
}
private static File createScript() {
	// Each call writes to its own temporary file. Any earlier file with the fixed name is still
	// removed, and that name is returned only if no temporary file could be created.
	File script = new File(SCRIPT_NAME);
	if (script.exists()) {
		script.delete();
	}

	try {
		script = File.createTempFile("attr_winsap", ".vbs");
		PrintStream printStream = new PrintStream(new FileOutputStream(script));
		for (int i=0; i<ATTRIBUTE_SCRIPT.length; i++) {
			printStream.println(ATTRIBUTE_SCRIPT[i]);
		}
		printStream.close();
	} catch (IOException e) {
		// On failure the File is still returned, whether or not it was written.
		logger.log(Level.WARNING,"Exception while trying to create lite query VBS script: {0}",e);
	}
	return script;
}
private static long setUniqueId(IWindowsRemoteSession winSession, PropertyHintList propertyContainer) {
	String[] macAddresses = (String [])propertyContainer.getAttributeValue("MACAddress");
	String[] hostnames = (String[])propertyContainer.getAttributeValue("HostName");
	// Generate a random ID
	UUID uuid = UUID.randomUUID();
	// The high 64 bits of a random UUID serve as the ID. 0 is returned when the registry write
	// fails, and the caller treats 0 as no ID.
	long uid = uuid.getMostSignificantBits();
	byte[] uidBytes = new byte[8];
	ByteBufferUtils.WriteLong64(uidBytes, uid, 0);
	
	try {
		winSession.setRegistryValue(REGISTRY_UID, uidBytes);
	} catch (ConnectException exception) {
		logger.log(Level.WARNING,"Exception while trying to set UID registry value: {0}",exception);
		uid = 0;
	}
	return uid;
}
@SuppressWarnings("unchecked")
private static void parseScriptOutput(String output, PropertyHintList propertyContainer) {
	try {
		boolean isValidIPAddress = false;
		ArrayList addressList = new ArrayList();
		ArrayList hostList = new ArrayList();
		ArrayList macList = new ArrayList();
		BufferedReader bufferedReader = new BufferedReader(new StringReader(output));
		String line = bufferedReader.readLine();
		if (line!=null) {
			// The first line is the adapter count. If it is not an integer, for instance an empty
			// line, NumberFormatException ends the parse and none of the three properties below is
			// set.
			int numBlocks = Integer.parseInt(line);
			// Each pass consumes exactly the lines one adapter block writes, so a missing or extra
			// line shifts every later read out of step.
			for (int i=0; i<numBlocks; i++) {
				isValidIPAddress = false;
				// Get the IP addresses for this block
				line = bufferedReader.readLine();
				if (line!=null) {
					int numAddresses = Integer.parseInt(line);
					for (int j=0; j<numAddresses; j++) {
						String ipAddress = bufferedReader.readLine();
						if (ipAddress!=null && !ipAddress.equals("") && !ipAddress.equals("0.0.0.0")) {
							// Filter out null entries, empty entries and IP 0.0.0.0
							if (addressList.contains(ipAddress)) {
								isValidIPAddress = true;
							} else {
								try {
									// Only strings InetAddress accepts are kept; a string that is
									// not a literal address may trigger a name lookup here.
									InetAddress.getByName(ipAddress);
									addressList.add(ipAddress);
									isValidIPAddress = true;
								} catch (UnknownHostException e) {
									logger.log(Level.FINER,"Exception while trying to verify address, ignoring: {0}",ipAddress);
								}	
							}
						}
					}

					// Get the host name if possible.
					line = bufferedReader.readLine();
					// A "0" flag has no value line after it, so the name line is read only after a
					// "1".
					if (line!=null && line.equals("1")) {
						String hostname = bufferedReader.readLine();
						// isValidIPAddress is reset for each block, so host names and MACs are
						// kept only for blocks with at least one valid address. A name without a
						// dot is dropped, so the bare DNSHostname written when DNSDomain is empty
						// never appears.
						if (isValidIPAddress && hostname!=null && hostname.indexOf('.')!=-1 && !hostList.contains(hostname)) {
							//using FQDN (one dot at least)
							hostList.add(hostname);
						}
					}

					// Get MAC address
					line = bufferedReader.readLine();
					// Same flag rule as for the host name: the MAC line follows only a "1".
					if (line!=null && line.equals("1")) {
						line = bufferedReader.readLine();
						if (line!=null && isValidIPAddress) {
							// WMI writes MACAddress as colon-separated hex pairs, e.g.
							// "00:1A:2B:3C:4D:5E". That becomes six bytes and then the
							// ByteBufferUtils string form, and duplicates of that form are
							// dropped.
							byte[] macAddr = macStringToBytes(line, ":");
							if (macAddr != null) {
								String physicalAddress = ByteBufferUtils.BytesToString(macAddr);
								if (!macList.contains(physicalAddress)) {
									macList.add(physicalAddress);
								}
							}
						}
					}
				}
			}

		}

		// Remaining lines: "ipv6" marker followed by an interface entry
		while ((line=bufferedReader.readLine()) != null) {
			// The line after the "ipv6" marker is the registry subkey name written by the script.
			if (line!=null && line.contains("ipv6")){
				line = bufferedReader.readLine();
				try {
                    // Strip leading zeros from each group
                    String[] tmp = line.split(":");
                    // Leading zeros are dropped per colon-separated group, e.g. "fe80:0001:0a0b"
                    // becomes "fe80:1:a0b".
                    line = "";
                    for (int i = 0, len1 = tmp.length; i < len1; i++) {
                        final String tmp2 = tmp[i];
                        line += tmp2.replaceAll("^0+(?=.)", "");
                        if (i < (len1 - 1))
                            line += ":";
                    }
					InetAddress.getByName(line);
					// IPv6 entries go into the same list as the IPv4 ones, so they are published
					// under IPv4Address, and they are not checked for duplicates.
					addressList.add(line);
				} catch (UnknownHostException e) {
					
				}
			}
		}
		

		// Update the values in the property bag, regardless of overall block status
		String[] ipAddresses = new String[addressList.size()];

		for (int i=0; i<addressList.size(); i++) {
			ipAddresses[i] = (String)addressList.get(i);
		}
		// These three properties are written whenever the parse gets this far. This happens even
		// when they are empty and whether or not they were requested, replacing earlier values.
		propertyContainer.setAttributeValue("IPv4Address", ipAddresses);

		String[] hostnames = new String[hostList.size()];
		for (int i=0; i<hostList.size(); i++) {
			hostnames[i] = (String)hostList.get(i);
		}
		propertyContainer.setAttributeValue("HostName", hostnames);
		hostList.clear();

		String[] macAddressStringArray = new String[macList.size()];
		for (int i=0; i<macList.size(); i++) {
			macAddressStringArray[i] = (String)macList.get(i);
		}
		propertyContainer.setAttributeValue("MACAddress", macAddressStringArray);
		macList.clear();

	} catch (NumberFormatException e) {
		logger.log(Level.WARNING,"Exception while trying to get network information: {0}",e);
	} catch (IOException e) {
		logger.log(Level.WARNING,"Exception while trying to get network information: {0}",e);
	}
}
private static byte[] macStringToBytes(String macAddressString, String separator) {
	// Create our byte array
	byte[] macAddress = new byte[6];
	int macIndex = 0;

	// Tokenize on the separator if one is given
	if (separator != null && !separator.equals("")) { //$NON-NLS-1$
		StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);

		try {
			while (stringTokenizer.hasMoreElements()) {
				// Each token is parsed as hex and narrowed to a byte, so "FF" yields -1. Fewer
				// than six tokens leave the remaining bytes zero.
				macAddress[macIndex] = new Integer(Integer.parseInt(stringTokenizer.nextToken(), 16)).byteValue();
				macIndex++;
			}
			return macAddress;
		} catch (NoSuchElementException e) {
			return null;
		} catch (NumberFormatException exception) {
			logger.log(Level.WARNING,"Bad mac address: {0}",macAddressString);
			return null;
		}
		
	} else {
		//try no-separator
		if (macAddressString.length()!=(macAddress.length*2)) {
			// Without a separator the string must be exactly 12 characters, two hex digits per
			// byte.
			return null;
		}
		try {
			for (int i=0; i<macAddress.length; i++) {
				macAddress[i] = Byte.parseByte(macAddressString.substring(i*2, i*2+2), 16);
			}
		} catch (IndexOutOfBoundsException exception) {
			logger.log(Level.WARNING,"MAC address isn't the right length: {0}",macAddressString);
			return null;
		} catch (NumberFormatException exception) {
			logger.log(Level.WARNING,"Bad MAC address: {0}",macAddressString);
			return null;
		}
	}
	return null;
}

    /**
     * Asynchronous query; not supported by this access point.
     * 
     * @param criteria Properties that need to be collected for the resource.
     * @param reqID request identifier
     * @param listener listener for discovery status
     */
	public void query(ResourceCollectionCriteria criteria, String reqID,IExtendedDiscoveryStatusListener listener) {
	}

    /**
     * This function accepts a request to perform the negotiation logic that it provides to enable
     * credential information to be used for future use during data collection/event listening.
     * <p>
     * The <code>accessInfo</code> parameter represents the location of
     * a resource between the property discovery facility and some 
     * other object (resource, source via interface, property, provider, etc.).
     * <p>
     * The <code>uid</code> and <code>pwd</code> parameters represent the 
     * username and password to be used when creating a connection to a resource.
     * If both are null, the stored credentials for the access info are checked.
     * 
     * @param accessInfo location of resource to discover information about
     * @param uid account or user identity that will allow access to the remote system.
     * @param pwd password used to establish access to a remote device using the access point instance.
     * @param propertyContainer collection of properties
     * @return Status of the operation itself: 0 if access was gained, 4 on authentication
     * failure, 3 on connection failure, 5 otherwise
     */
    public int requestAccess(String accessInfo, String uid,
            String pwd, PropertyHintList propertyContainer) {
        logger.entering(CLASSNAME, "requestAccess");
        // Be pessimistic. This will change if necessary.
        int rc = 5;
        
        String ip = getIPAddressFromAccessInfo(accessInfo);
        if (ip == null) {
            logger.log(Level.SEVERE, "IP address is not valid");
            return 5;
        }
        
        // Both null means use the stored credentials. Exactly one null, or an empty uid, is
        // rejected with 5.
        if (uid==null && pwd==null) {
        	rc = advancedRequestAccess(accessInfo, propertyContainer);
        } else if (uid==null || uid.equals("") || pwd==null) {
        	logger.log(Level.SEVERE, "Username or Password can not be null, Username can also not be blank");
        	return 5;
        } else {
        	// Used only for the log line below; getSession receives the ip string itself.
        	InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
        	// The reformatted name is what the session, the privilege check and the stored
        	// credentials all use.
        	uid = getFormattedUsername(uid);
        	logger.log(Level.FINER, "requestAccess: " + inetSocketAddress.getAddress() + " username = " + uid);

        	// Now get a session and store the password.
        	logger.log(Level.FINEST,"Getting Windows session");
        	IRemoteSession session = null;
        	try {
        		session = WindowsAccessPointPlugin.getRemoteClientService().getSession("DCOM",ip,uid,pwd);
        		if (session != null) {
        			logger.log(Level.FINE,"Windows got session");
        			if (!session.isPrivilegedLogin(uid)) {
        				// User is not privileged
        				logger.log(Level.WARNING,"User is not privileged");
        				rc = 4;
        			} else {
        				logger.log(Level.FINER,"Logon success, storing credentials");
        				// Credentials are stored only after the privilege check passes.
        				WindowsAccessPointPlugin.getRemoteClientService().setCredentials(accessInfo, uid, pwd);
        				rc = 0;
        			}
        			session.endSession();
        			// Cleared so the finally block does not end the session a second time.
        			session = null;
        		} else {
        			logger.log(Level.SEVERE,"Could not get Windows session in requestAccess");
        		}

        	} catch (com.ibm.tivoli.remoteaccess.RemoteAccessAuthException e) {
        		logger.log(Level.FINE,"Windows authorization exception: " + e.toString());
        		rc = 4;
        	} catch (ConnectException e) {
        		logger.log(Level.FINE,"Windows connection exception: " + e.toString());
        		rc = 3;
        	} catch (Exception e) {
        		/* Some other error occurred. */
        		logger.log(Level.FINE,"Windows exception: " + e.toString());
        	} finally {
        		// Close the session in case something got left open
        		if (session != null) {
        			session.endSession();
        		}
        	}
        }
        // We are done
        return rc;
    }
    
	private int advancedRequestAccess(String accessInfo, PropertyHintList propertyContainer){
		logger.entering(CLASSNAME, "advanced requestAccess");
		
		// Be pessimistic. This will change if necessary.
		int rc = 5;
			
    		// Check the session with the stored credentials.
		logger.log(Level.FINEST,"Getting Windows session");
		IRemoteSession session = null;
		try {
			session = WindowsAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
			if (session != null) {
				logger.log(Level.FINE,"Windows got session");
				
				String uid = WindowsAccessPointPlugin.getRemoteClientService().getUsername(accessInfo);
				// The stored name is reformatted only for the privilege check; the session itself
				// comes from the stored credentials.
				String formattedUsername = uid == null ? null : getFormattedUsername(uid);
				logger.log(Level.FINE,"advanced requestaccess got uid:"+uid);
				if (uid == null) {
					logger.log(Level.WARNING,"UID in advanced requestaccess is null");
					rc = 5;
				} else 
					if (!session.isPrivilegedLogin(formattedUsername)) {
						// User is not privileged
						logger.log(Level.WARNING,"User is not privileged");
						rc = 4;
					} else {
						logger.log(Level.FINER,"Logon success");
						rc = 0;
					}
				session.endSession();
				session = null;
			} else {
				logger.log(Level.SEVERE,"Could not get Windows session in requestAccess");
				rc = 5;
			}

		} catch (com.ibm.tivoli.remoteaccess.RemoteAccessAuthException e) {
			logger.log(Level.FINE,"Windows authorization exception: " + e.toString());
			rc = 4;
		} catch (ConnectException e) {
			logger.log(Level.FINE,"Windows connection exception: " + e.toString());
			rc = 3;
		} catch (Exception e) {
			/* Some other error occurred. */
			logger.log(Level.FINE,"Windows exception: " + e.toString());
		} finally {
			// Close the session in case something got left open
			if (session != null) {
				session.endSession();
			}
		}
		
		logger.exiting(CLASSNAME, "advanced requestAccess");
		// We are done
		return rc;
	}
    /**
     * This function starts the process of revoking the credential information that is set for
     * the service that this access point represents.
     * <p>
     * The <code>accessInfo</code> parameter represents the location of
     * a resource between the property discovery facility and some 
     * other object (resource, source via interface, property, provider, etc.).
     * 
     * @param accessInfo Location or address of resource to discover information about.
     * @return Status of the revoking itself: 0 on success, 5 otherwise
     */
	public int revokeAccess(String accessInfo) {
		logger.entering(CLASSNAME, "revokeAccess");
        
        // Be pessimistic. This will change if necessary.
        int rc = 5;
        try {        	
        	// rc is 0 whenever removeAllCredentials returns without throwing.
        	WindowsAccessPointPlugin.getRemoteClientService().removeAllCredentials(accessInfo);
        	rc = 0;
        } catch (Exception e) {
            // Some other error occurred.
            logger.log(Level.FINE,"Windows exception: " + e.toString());
        }
        // We are done
        return rc;
	}

	/**
	 * Set the constant data values required by this extension.  This
	 * method is required by all Eclipse extensions
	 * @param config - Config element from plugin.xml
	 * @param propertyName - unused
	 * @param data - unused
	 * @throws CoreException if an exception occurs retrieving the
	 * 			information.
	 */
	public void setInitializationData(IConfigurationElement config, 
			 String propertyName, Object data)  throws CoreException {
		
		// Read out the information from the plugin.xml
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");
		// Verify that we have the requested information
		if (protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
			// Missing attributes are only logged here. A missing weight still fails in parseInt
			// below, but a missing protocol does not.
			logger.log(Level.SEVERE,"Invalid plugin.xml: No protocol name or weight specified");
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
					new Object[]{protocol, accessWeightString, queryWeightString, mgmtWeightString });
		}

		// Attempt to get the integer version of the weights
		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;	

		try {
			// parseInt(null) also throws NumberFormatException. It is rethrown unchecked rather
			// than as CoreException, and the static fields then keep their previous values.
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE,"Invalid plugin.xml: weight is not an integer");
			// Rethrow
			throw ex;
		}	
		
		// Set our defaults
		PROTOCOL_NAME = protocol;
		// These fields are static, so every instance shares the values of the last initialization.
		// getProtocol and getWeighting return null and -1 until then.
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
	}

    /**
     * Not implemented by this access point.
     * 
     * @param ids List of IDs from which to restrict search
     * @param locale a desired locale to obtain translation of the description text. 
     * Can be null which implies default Locale.
     * @return always null
     */
	@SuppressWarnings("unchecked")
	public List getProperties(List ids, Locale locale) {
		// Don't do anything yet.  
		return null;
	}

    /**
     * Not implemented by this access point.
     * 
     * @param propID String key value to property object wanted
     * @param locale a desired locale to obtain translation of the description text. 
     * Can be null which implies default Locale.
     * @return always null
     */
	public Property getProperty(String propID, Locale locale){
		// Don't do anything.
		return null;
	}

    /**
     * Retrieves the list of properties that this access point is capable of 
     * discovering.
     * 
     * @return List of properties that is discoverable through access point.
     */
    public List getPropertyIDList() {
    	// PROP_KEYS is empty, so this list is always empty.
    	return Arrays.asList(PROP_KEYS);
    }
    
    /**
	 * Parse the access info for the port number
	 * @param accessInfo access info URI
	 * @return the port of the URI, -1 if it has none, or 0 if it cannot be parsed
	 */
	public static int getPortFromAccessInfo(String accessInfo) {
		logger.log(Level.INFO, "Parsing access info " + accessInfo);
		int port = 0;
		try {
			URI u = new URI(accessInfo);
			port = u.getPort();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not get port number.  Error is: " + e);
		}
		return port;
	}
}
