package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.IpAddrUtil;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DiscoveryModuleUtilities {

    public static final String COPYRIGHT = 
         "\n\n"+
         "Licensed Materials - Property of Sample Vendor\n\n"+
         "(C) Copyright Sample Vendor 2010, 2012 All Rights Reserved.\n\n"+
         "US Government Users Restricted Rights - Use, duplication or\n"+
         "disclosure restricted by GSA ADP Schedule Contract with\n"+
         "Sample Vendor.\n\n\n";
	
    /** This is initialized true as some code assumes this behavior. */ 
    private static final AtomicBoolean requireSLPQueryIP = new AtomicBoolean(true);

    /** Last time value handed out for a discovery identifier */
    private static final AtomicLong lastIdentifierTime = new AtomicLong();

    /**
     * The current time in milliseconds for a discovery identifier, later than every value handed
     * out before, so that two discoveries started in one millisecond get identifiers of their own.
     */
    public static long nextIdentifierTime() {
        while (true) {
            long last = lastIdentifierTime.get();
            long next = Math.max(System.currentTimeMillis(), last + 1);
            if (lastIdentifierTime.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    /** Logger for discovery messages */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery");
    
    /** Property ID of the isReachable() timeout */
    private static final String IS_REACHABLE_TIMEOUT_PROPID =
    					"com.ibm.director.discovery.reachable.timeout";
    
    /** Default for the IS_REACHABLE_TIMEOUT in seconds */
    private static final int IS_REACHABLE_DEFAULT = 10;
    
    /** Timeout in milli-seconds for isReachable() call. */
    private static final int IS_REACHABLE_TIMEOUT = Integer.getInteger(
    					IS_REACHABLE_TIMEOUT_PROPID, IS_REACHABLE_DEFAULT).intValue() * 1000;
    
    /** The query status returned when no link local interface was found */
    private static final String LLA_QUERY_STATUS_NO_INT_FOUND = "qLlaNone";

    /**
     * This is the lookup map used for caching the query link done for IPv6
     * link local addresses with the discovery Id, query target key and the interface Id 
     * being stored values.
     */
    protected static final Map<String, Map<String, String>> linkLocalQueryMap = 
        new HashMap<String, Map<String, String>>();
	
    /**
     * Set the requireSLPQueryIP attribute
     * <p>
     * If this is set to true, then an IsManagement property will be put on all IP
     * protocol endpoints and compared to the IP address retrived through the
     * SLP query. If a match is found, then it's IsManagent attribute will be set
     * to true, otherwise it will be set to false.
     * @param value  True to set the requireSLPQueryIP attribute
     */
    public static void setRequireSLPQueryIP(boolean value) {
    	// The flag is process-wide and atomic, so a change affects every later call on any thread.
    	requireSLPQueryIP.set(value);
    }
        
    /**
     * Get the requireSLPQueryIP attribute 
     * <p>
     * If this is set to true, then an IsManagement property will be put on all IP
     * protocol endpoints and compared to the IP address retrived through the
     * SLP query. If a match is found, then it's IsManagent attribute will be set
     * to true, otherwise it will be set to false.
     * @return requireSLPQueryIP  current requireSLPQuery attribute
     */
    public static boolean getRequireSLPQueryIP() {
    	return requireSLPQueryIP.get();
    }
    
    /**
     * Get the management IP address.
     * @param ip  Candidate addresses
     * @return IP address that would be useful for management purposes
     */
    public static String getManageableIPAddress(String ip) {
    	// false drops any interface ID from the result.
    	return getManageableIPAddress(ip, false);
    }

    /**
     * Get the management IP address.
     * @param ip  Candidate addresses
     * @param saveInterfaceId  True to preserve the interface identifier
     * @return IP address that would be useful for management purposes
     */
    public static String getManageableIPAddress(String ip, boolean saveInterfaceId) {
    	return IpAddrUtil.getManageableIPAddress(ip, saveInterfaceId);
    }
    
    /**
     * Formats a UUID.
     * @param uuid The UUID to be formatted.
     * @return The UUID in a standard format.
     */
    public static String formatUUID(String uuid) {

        // Do nothing with it if it's null
        if ( uuid == null )
            return uuid;

        // The UUID is uppercased first, so the output is uppercase whatever case the input had. A
        // null input is returned unchanged.
        uuid = uuid.toUpperCase();

        // Surrounding UUID in square braces
        if ( uuid.trim().startsWith("[") && uuid.trim().endsWith("]") )
            uuid = uuid.substring(1,uuid.length() -1);

        // Format from no dashes to 8-4-4-4-12 form
        if ( uuid.trim().length() == 32 && uuid.indexOf('-') < 0 )
            uuid = uuid.substring(0,8) + "-" + uuid.substring(8,12) + "-" + uuid.substring(12,16) + "-" + uuid.substring(16,20) + "-" + uuid.substring(20,32);

        // The brackets are removed before the length check, so a bracketed 32-digit form also gets
        // dashes. For example, 0123456789abcdef0123456789abcdef becomes
        // 01234567-89AB-CDEF-0123-456789ABCDEF. Input that already has dashes or another length
        // keeps its layout.
        return uuid;
    }
    
    /**
     * <p>
     * Takes the resource instance of an operating system and gives it the
     * properties Name, SystemId, PrimaryHostname and SourceTokens.
     * <p>
     * This method will not set a permanent IP address.  Specify true for the
     * setPermanentIP argument to set the permanent IP address.
     * @param osName  Queried IP address or hostname of the operating system
     * @param attributes  Discovery attributes
     * @param osInst  Operating system instance of the resource
     * @throws ResourceCollectionException When there is a problem setting properties
     * @see #configureOperatingSystemProperties(String, BasicDiscoveryModuleAttributes, ResourceInstance, boolean)
     */
    public static void configureOperatingSystemProperties(
                                                            String osName,
                                                            BasicDiscoveryModuleAttributes attributes,
                                                            ResourceInstance osInst)
    													throws ResourceCollectionException {
    	
    	// By default no Permanent_IPAddresses property is set.
    	configureOperatingSystemProperties(osName, attributes, osInst, false);
    }
    
    /**
     * <p>
     * Takes the resource instance of an operating system and gives it the
     * properties Name, SystemId, PrimaryHostname and SourceTokens.
     * @param osName  Queried IP address or hostname of the operating system
     * @param attributes  Discovery attributes
     * @param osInst  Operating system instance of the resource
     * @param setPermanentIP   True to set a permanent IP address
     * @throws ResourceCollectionException
     */
    public static void configureOperatingSystemProperties(
                                                            String osName,
                                                            BasicDiscoveryModuleAttributes attributes,
                                                            ResourceInstance osInst,
                                                            boolean setPermanentIP)
    													throws ResourceCollectionException {
        // If the lookup fails, Name and SystemId fall back to osName exactly as it was given. For
        // an address with no reverse entry, getCanonicalHostName returns the address text itself.
        String hostname = osName;

        try {
            // Get the canonical host name, if possible
            InetAddress address = InetAddress.getByName(osName);
            if ( address != null )
            	hostname = address.getCanonicalHostName();
        }
        catch (UnknownHostException uhe) {
            // Ignore, a mere safety precaution
        }
  
        // Name Property
        Property nameProp = new Property("Name", hostname, 1);
        // Name is marked as not updateable, so later updates keep the name set at discovery.
        nameProp.setQualifier("Updateable", "false");
        osInst.setProperty(nameProp);

        // SystemId property
        osInst.setProperty(new Property("SystemId", hostname, 1));

        // Primary hostname protocol endpoint
        osInst.setProperty(new Property("PrimaryHostname", osName, 1));    

        // Discovery id property, set only when the discovery passed attributes
        if (attributes != null) {
            String[] sourceTokens = new String[]{attributes.getDiscoveryInstanceId() };
            // In this file the third Property argument is 20 wherever the value is a String array.
            // SourceTokens holds a single discovery instance ID.
            osInst.setProperty(new Property("SourceTokens", sourceTokens, 20));
        }
        
        // Permanent IP
        if ( setPermanentIP ) {
        	// The permanent address is osName as given, not the canonical host name.
        	String[] permanentIPs = new String[]{osName};
        	osInst.setProperty(new Property("Permanent_IPAddresses", permanentIPs, 20));
        }
    }
    
    /**
     * Creates a DNSProtocolEndpoint resource instance.  If the hostname cannot
     * be determined, then null will be returned.
     * @param ipAddress  IP address to base the OS resource on
     * @return DNSProtocolEndpoint instance, or null if the hostname cannot be
     *         determined from the IP address.
     * @throws UnknownHostException 
     * @throws ResourceCollectionException 
     */
    public static ResourceInstance configureDNSProtocolEndpointProperties(String ipAddress) throws UnknownHostException, ResourceCollectionException {
        String hostname = ipAddress;
        InetAddress address;

        // An unresolvable ipAddress throws UnknownHostException out of this method.
        address = InetAddress.getByName(ipAddress);
        
        // Get the canonical host name, if possible
        if ( address != null )
        	hostname = address.getCanonicalHostName();
        
        // If we can't determine anything other than the IP address, then don't
        // create the DNSProtocolEndpoint
        if ( hostname == null || hostname.equals(ipAddress) )
        	return null;
        
        ResourceInstance dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");

        // Name Property
        dnsInstance.setProperty(new Property("Name", hostname, 1));

        // Hostname property
        dnsInstance.setProperty(new Property("Hostname", hostname, 1));
        
        return dnsInstance;
    }
    
    /**
     * Determines the preferred IP address from the current IP address
     * retrieved from the device.  The device may return an interface ID in
     * its current IP address.
     * @param currentIP  Current IP address as returned by the device.  An
     *        interface ID may be added to this IP.
     * @return Current preferred IP address, without interface Id, which 
     *         may be passed to other device ops modules as the preferred
     *         target IP address.
     * @throws ResourceCollectionException
     */
    public static String configureIPPrototcolEndpointAddressProperties(
    															String currentIP,
    															ResourceInstance ippeInst)
    													throws ResourceCollectionException {
        // With no queried IP, IsManagement and IgnoreIsMgmtOnUpdate are never set.
        return configureIPPrototcolEndpointAddressProperties(null, currentIP, ippeInst);
    }
    
    /**
     * Determines the preferred IP address based from the actual IP address
     * the target device returns, usually from the SLP query, and the current 
     * IP address retrieved from the device.  The reason for needing the actual
     * and current IP address is that the device may return an interface ID in
     * its current IP address.
     * @param queriedIP  Actual IP address as returned by the device
     * @param currentIP  Current IP address as returned by the device.  An
     *        interface ID may be added to this IP.
     * @return Current preferred IP address, without interface Id, which 
     *         may be passed to other device ops modules as the preferred
     *         target IP address.
     * @throws ResourceCollectionException
     */
    public static String configureIPPrototcolEndpointAddressProperties(
    															String queriedIP,
    															String currentIP,
    															ResourceInstance ippeInst)
    													throws ResourceCollectionException {
    	String manageableIp = null;
    	String prefixLength = null;
    	
    	// Make sure that we are able to determine a manageable IP
    	InetAddress inet;
    	try {
    		// false drops any interface ID, so the returned address and the properties never carry
    		// a scope.
    		manageableIp = getManageableIPAddress(currentIP, false);
    		if (manageableIp == null) {
            	return null;
    		}
    		inet = InetAddress.getByName(manageableIp);
    	}
    	catch (Exception e) {
    		// Any failure, including an unparsable currentIP, returns null and sets no properties.
    		if ( logger.isLoggable(Level.INFO) )
    			logger.log(Level.INFO, "Caught exception getting the manageable IP address for IP: " + currentIP);
    		return null;
    	}
    	
        if ( inet instanceof Inet6Address ) {
        	ippeInst.setProperty(new Property("IPv6Address", manageableIp, 1));
        	
        	// Add PrefixLength property, if there's any suffix information
        	// that is present in the scope id
        	if ( currentIP.contains("/") ) {
        		// The first character of the suffix is dropped before parsing, while Name keeps
        		// the full suffix. A suffix of "/64" gives PrefixLength 64 and a Name such as
        		// "fe80::1/64". A suffix that is not numeric makes Short.valueOf throw
        		// NumberFormatException out of this method.
        		prefixLength = IpAddrUtil.retrieveSuffixFromLocalOrScope(currentIP);
        		if ( prefixLength != null )
                	ippeInst.setProperty(new Property("PrefixLength", 
                    		Short.valueOf(prefixLength.substring(1)), 9));
        	}
        }
        else {
        	ippeInst.setProperty(new Property("IPv4Address", manageableIp, 1));
        }
        
        // Set the Name property
        String name = manageableIp + (prefixLength != null ? prefixLength : "");
    	// Name and the resource name must stay identical. The data collector uses the resource
    	// name to match this instance when it overlays properties.
    	ippeInst.setProperty(new Property("Name", name, 1));
        
        // Set the name by on the resource instance by which the data collector
        // will reference the instance when overlaying properties. 
        ippeInst.setResourceName(name);
        
        // Determine if this protocol endpoint is the management IP endpoint or not
        if ( ( getRequireSLPQueryIP() ) && ( queriedIP != null )) {
        	String manageableQueriedIP = getManageableIPAddress(queriedIP, false);
        	if (manageableQueriedIP == null) {
            	if (logger.isLoggable(Level.WARNING)) {
            		logger.log(Level.WARNING, "Error determining manageable IP for query IP: " + queriedIP);
            	}
            	// The raw queried IP is used as a fallback, so the comparison still happens. It
            	// can then only match if the raw form equals the manageable form of currentIP.
            	manageableQueriedIP = queriedIP;
            	// If the manageablQueriedIP cannot be found go ahead and use the queriedIP to set
            	// the IPPE isManagement property.
        	}
        	// This is a plain string comparison, so both sides must be reduced by
        	// getManageableIPAddress to the same form without an interface ID. IsManagement is
        	// written only when the flag is set and queriedIP is non-null.
        	if (manageableIp.equals(manageableQueriedIP))
        		ippeInst.setProperty(new Property("IsManagement", Boolean.valueOf(true), 15));
        	else
        		ippeInst.setProperty(new Property("IsManagement", Boolean.valueOf(false), 15));
        	
        	// Instruct the data collector to not update an associate RSAP IPAddress
        	// when the IsManagement is updated
        	ippeInst.setProperty(new Property("IgnoreIsMgmtOnUpdate", "true", 1));
        }
        
        // The address is returned without the interface ID or the prefix suffix.
        return manageableIp;
    }
    
    /**
     * Configures a RemoteServiceAccessPoint
     * @param scheme
     * @param ipAddress
     * @param port
     * @param sapInstance
     * @throws ResourceCollectionException
     * @throws UnknownHostException if the IP address does not represent a valid IPv4 or IPv6 address
     */
    public static void configureRSAPProperties(
                                                String scheme,
                                                String ipAddress,
                                                int port,
                                                ResourceInstance sapInstance) 
    									throws 	ResourceCollectionException, 
    											UnknownHostException {

    	// These defaults add no suffix and create both the IPAddress and Name properties.
    	configureRSAPProperties(scheme, ipAddress, port, null, sapInstance, true, true);
    }
    
    /**
     * Configures a RemoteServiceAccessPoint
     * @param scheme
     * @param ipAddress
     * @param port
     * @param suffix  Suffix to add to the access info property.  This is ignored
     * 		if null is passed.
     * @param sapInstance
     * @param createIPAddressProp  If true, an IPAddress property will be created
     * @param createNameProp  If true, a Name property will be created
     * @throws ResourceCollectionException
     * @throws UnknownHostException if the IP address does not represent a valid IPv4 or IPv6 address
     */
    public static void configureRSAPProperties(
                                                String scheme,
                                                String ipAddress,
                                                int port,
                                                String suffix,
                                                ResourceInstance sapInstance,
                                                boolean createIPAddressProp,
                                                boolean createNameProp) 
    									throws 	ResourceCollectionException, 
    											UnknownHostException {
    	
		String accessInfo;
		
    	// Put the IP address in a manageable format, keeping any interface ID
    	ipAddress = getManageableIPAddress(ipAddress, true);
    	
		// Determine whether IPv6 or not
		InetAddress inet = InetAddress.getByName(ipAddress);
		if ( inet instanceof Inet6Address ) {
			accessInfo = scheme + "://[" + ipAddress + "]:" + Integer.toString(port) + "/";
		}
		else {
			accessInfo = scheme + "://" + ipAddress + ":" + Integer.toString(port) + "/";
		}
		
		// Append suffix, if there is one
		if ( suffix != null )
			accessInfo = accessInfo.concat(suffix);
		
		// Set the access info property
		sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));

		// Set the name
		if ( createNameProp )
		    sapInstance.setProperty(new Property("Name", accessInfo, 1));
		
		// Set the IP address property
        if ( createIPAddressProp )
            sapInstance.setProperty(new Property("IPAddress", getManageableIPAddress(ipAddress, false), 1));
    }
    
    /**
     * Tests whether a port is open on a particular host
     * @param ip  IP address as a String to test
     * @param port  Port to be tested
     * @param moduleLogger  Logger instance to use when logging any activity. May be null
     *        to use the default logger.
     * @param moduleClass  Friendly label to indicate which module is calling
     *        this method.  May be null.
     * @return True if the address/port combination is reachable
     */
    public static boolean isReachable(String ip, int port, Logger moduleLogger, String moduleClass) {
        try {
			return isReachable(InetAddress.getByName(ip), port, moduleLogger, moduleClass);
		} catch (UnknownHostException uhe) {
			// The caller's logger is used when one is given, and the class logger otherwise.
			Logger l;
			if ( moduleLogger != null )
				l = moduleLogger;
			else
				l = logger;
			if ( l.isLoggable(Level.WARNING) )
				l.log(Level.WARNING, "Unexpected exception caught testing if the address is reachable", uhe);
			// A name that cannot be resolved is reported as unreachable, and no connection is
			// attempted.
			return false;
		}
    }
    
    /**
     * Tests whether a port is open on a particular host
     * @param inetAddr  Internet address of the host to be tested
     * @param port  Port to be tested
     * @param moduleLogger  Logger instance to use when logging any activity. May be null
     *        to use the default logger.
     * @param moduleClass  Friendly label to indicate which module is calling
     *        this method.  May be null.
     * @return True if the address/port combination is reachable
     */
    public static boolean isReachable(InetAddress inetAddr, int port, Logger moduleLogger, String moduleClass) {
        if (inetAddr != null) {
    		Logger l;
    		if ( moduleLogger != null )
    			l = moduleLogger;
    		else
    			l = logger;
            // The start time is recorded only when INFO is loggable, because both timing messages
            // print the elapsed time only when it was recorded.
            Date before = null;
            if (l.isLoggable(Level.INFO)) {
                before = new Date();
            }
            try {
                if (l.isLoggable(Level.FINER)) {
                    l.log(Level.FINER,
                    		(moduleClass != null ? "Module class: " + moduleClass + ", " : "") +
                    		"attempting to " + "connect to \"" + inetAddr + "\" and port \"" + port + "\"");
                }
                InetSocketAddress sAddr = new InetSocketAddress(inetAddr, port);
                Socket socket = new Socket();
                // The timeout comes from a system property given in seconds and multiplied by
                // 1000. A value of 5 gives 5000 ms, and the default 10 gives 10000 ms.
                // Socket.connect treats 0 as no timeout.
                socket.connect(sAddr, IS_REACHABLE_TIMEOUT);
                socket.close();
                if (l.isLoggable(Level.FINER)) {
                	l.log(
                	    Level.FINER,
                	    (moduleClass != null ? "Module class: " + moduleClass + ", " : "") +
                	    	"able to connect to \"" + inetAddr + "\" and port \"" + port + "\"" +
                        (before != null ? ", query time=" + (new Date().getTime() - before.getTime()) + "ms" : ""));
                }
                // True means only that a TCP connection was accepted. No data is exchanged with
                // the port.
                return true;
            }
            catch (IOException ioe) {
                if (l.isLoggable(Level.INFO)) {
                	l.log(Level.INFO,
                		(moduleClass != null ? "Module class: " + moduleClass + ", " : "") + 
                			"NOT able to connect to \"" + inetAddr + "\" and port \"" + port + "\"" + 
                        	(before != null ? ", query time=" + (new Date().getTime() - before.getTime()) + "ms" : "") + 
                        	", caught exception: " + ioe.getMessage());
                }
                // Any IOException, including a connect timeout or a refused connection, counts as
                // unreachable and is logged at INFO with the elapsed time.
                return false;
            }
        } else {
            // A null address returns false without logging.
            return false;
        }
    }
    
    /**
     * Gets a flat list of IP addresses from a list of single addresses and
     * address ranges. This is useful for expanding a range of targets into a
     * list of all the addresses.
     * <p>
     * Addresses that are not manageable are left out, and duplicates are
     * added only once. Link local addresses are not resolved to an interface
     * by this variant.
     * 
     * @param ipaddresses  A list of IP addresses.  The IPv4 format x.x.x.x
     *      and IPv6 format xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx may be used.  The IP
     *      address range format is start-end.  A "\-" in an entry is not treated as a
     *      range separator.
     * @return A flat list of all manageable IP addresses contained in the list
     */
    public static List<String> getFlatIPList(List<String> ipaddresses) {
    	// With no listener and no port, link-local addresses are added without an interface.
    	return getFlatIPList(ipaddresses, null, null);
    }

    /**
     * Gets a flat list of IP addresses from a list of single addresses and
     * address ranges. This is useful for expanding a range of targets into a
     * list of all the addresses.
     * <p>
     * Addresses that are not manageable are left out, and duplicates are
     * added only once.
     * <p>
     * <b>Notes concerning link local addresses:</b>
     * <p>
     * When an IPv6 link local address has no scope id (% suffix), the interface is
     * determined with a query on the supplied port and appended as the scope id. This
     * needs both a listener and a port; if either is missing, no interface is
     * determined. Results are cached per discovery identifier until
     * cleanupCachedDiscoverData() is called.
     * 
     * @param ipaddresses  A list of IP addresses.  The IPv4 format x.x.x.x
     *      and IPv6 format xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx may be used.  The IP
     *      address range format is start-end.  A "\-" in an entry is not treated as a
     *      range separator.
     * @param listener  This is the discovery feedback listener instance that is passed to the
     * discovery module runQuery() method by the discovery kernel.  It must be non null in order
     * to enable support for IP link local addresses. 
     * @param llaQueryPort  The port number to be used when calculating the interface Id for IP link
     * local addresses. It must be non-null like the listener for support for IP link local addresses
     *      
     * @return A flat list of all manageable IP addresses contained in the list
     */
    public static List<String> getFlatIPList(List<String> ipaddresses, 
    										 AbstractBasicDiscoveryFeedbackListener listener, 
    										 Integer llaQueryPort) {
        List<String> ips = new ArrayList<String>();
        // A null list throws NullPointerException here.
        Iterator<String> i = ipaddresses.iterator();
        // This stays null unless both a listener and a query port are given. The cache in
        // getInterfaceId is keyed by this value.
        String overallDiscId = null;
        if(listener == null) {
        	if(llaQueryPort != null) {
        		if (logger.isLoggable(Level.WARNING) ) {
                    logger.log(Level.WARNING, 
                    		   "Error, listener is null but a link local query port of \"" + llaQueryPort + "\" was supplied", 
                    		   new Exception());
                }
        		// The port is cleared so no link-local query runs without a listener. The new
        		// Exception supplies the caller's stack trace in the log.
        		llaQueryPort = null;
        	}
        } else {
        	if( llaQueryPort == null) {
        		if (logger.isLoggable(Level.WARNING) ) {
                    logger.log(Level.WARNING, 
                    		   "Error, listener is null but a link local query port was not specified", 
                    		   new Exception());
                }
        		llaQueryPort = null;
        	} else {
        		overallDiscId = listener.overallDiscoveryIdentifier;
        	}
        }

        while (i.hasNext()) {
            String ip = i.next();

            // Is IP a range?
            int index = ip.indexOf('-');
            int index2 = ip.indexOf("\\-");
            if (index != -1 && index2 == -1) {
                // IP Address range
                String startAddress = ip.substring(0, index);
                String endAddress = ip.substring(index + 1);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "IP address range " + startAddress + " - " + endAddress);
                }
                
                // Check to see if there is an interface ID.  We should assume that the
                // scope ID is the same for both addresses, so we can reference any address
                // for the scope.
                String interfaceId = retrieveNetworkInterface(startAddress);
                // One interface ID covers the whole range. It is taken from the start address, or
                // from the end address when the start has none.
                if ( interfaceId == null ) {
                	interfaceId = retrieveNetworkInterface(endAddress);
                }
                
                // Standardize the start and end address, but strip off interface ID on either
                // IP address if one has been found
                try {
                	startAddress = IpAddrUtil.standardizeIpString(startAddress);
                	if ( interfaceId != null) {
                    	// The scope ID is stripped once it has been captured, so the address can
                    	// be parsed as a bare address. It is added back as "%" plus the interface
                    	// for each generated address.
                    	startAddress = IpAddrUtil.retrieveIPAddressFromLocalOrScope(startAddress);
                	}
                }
                catch (Exception e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, "Error standardizing start range address: " + startAddress);
                    }
                    // A start address that fails to standardize drops the whole range entry.
                    continue;
                }
                try {
                	endAddress = IpAddrUtil.standardizeIpString(endAddress);
                	if (interfaceId != null) {
                    	endAddress = IpAddrUtil.retrieveIPAddressFromLocalOrScope(endAddress);
                	}
                }
                catch (Exception e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, "Error standardizing end range address: " + endAddress);
                    }
                    continue;
                }
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Standardized IP address range " + startAddress + " - " + endAddress);
                }
                CharSequence charseq = ":";
                // IPv6 is recognized by a colon in the standardized start address, and the end
                // address is assumed to be of the same family.
                if (startAddress.contains(charseq)) {
                    // IPv6 address range: enumerate every address between the start and
                    // end address, group by group.
                    int[] startaddrArrray = IpAddrUtil.parseIPv6AsLong(startAddress);
                    int[] endaddrArrray = IpAddrUtil.parseIPv6AsLong(endAddress);
                    // Each of the eight groups runs on its own from its start value to its end
                    // value, so the addresses produced are every combination of group values. The
                    // count is the product of the per-group spans. For example, 1::1-1::3 gives
                    // three addresses, differing only in the last group.
                    for (int hex1 = startaddrArrray[0]; hex1 <= endaddrArrray[0]; hex1++) {
                        for (int hex2 = startaddrArrray[1]; hex2 <= endaddrArrray[1]; hex2++) {
                            for (int hex3 = startaddrArrray[2]; hex3 <= endaddrArrray[2]; hex3++) {
                                for (int hex4 = startaddrArrray[3]; hex4 <= endaddrArrray[3]; hex4++) {
                                    for (int hex5 = startaddrArrray[4]; hex5 <= endaddrArrray[4]; hex5++) {
                                        for (int hex6 = startaddrArrray[5]; hex6 <= endaddrArrray[5]; hex6++) {
                                            for (int hex7 = startaddrArrray[6]; hex7 <= endaddrArrray[6]; hex7++) {
                                                for (int hex8 = startaddrArrray[7]; hex8 <= endaddrArrray[7]; hex8++) {
                                                	
                                                	// Construct the IPv6 address
                                                    String address =
                                                        Integer.toHexString(hex1) + ":" + Integer.toHexString(hex2) + ":" +
                                                        Integer.toHexString(hex3) + ":" + Integer.toHexString(hex4) + ":" +
                                                        Integer.toHexString(hex5) + ":" + Integer.toHexString(hex6) + ":" +
                                                        Integer.toHexString(hex7) + ":" + Integer.toHexString(hex8);
                                                    // Only add the address if it is manageable
                                                	if ( ( address = IpAddrUtil.getManageableIPAddress(address) ) != null ) {
                                                        // interfaceId is set from the first manageable
                                                        // address that yields one and is then reused for
                                                        // every later address in the same range. A range
                                                        // therefore gets at most one interface query.
                                                        if (interfaceId == null) {
                                                            // For an IPv6 link local address we must find the interface
                                                        	interfaceId = determineNetworkInterface(address, overallDiscId, llaQueryPort);
                                                        }
                                                		if (interfaceId!=null) {
                                                			// When the query found no interface, the address is
                                                			// still added, but without a scope ID.
                                                			if (LLA_QUERY_STATUS_NO_INT_FOUND.equals(interfaceId)) {
                                                				// failure case, the address is added without a scope id
                                                				if (logger.isLoggable(Level.WARNING) ) {
                                                                    logger.log(Level.WARNING, "Cannot determine network interface for link local address: " + address);
                                                                }
                                                			} else {
                                                                // apply the interface as the scope id so the discovery
                                                            	// module that calls us will be able to create a 
                                                				// manageable ipPE.
                                                				address = address + "%" + interfaceId; 
                                                            }
                                                		}
                                                		// The list preserves the order in which addresses
                                                		// are generated. contains is a linear scan, so very
                                                		// large ranges cost quadratic time.
                                                		if ( !ips.contains(address) )
                                                    		ips.add(address);
                                                	}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // IPv4 address range
                    byte[] startAddrBytes = IpAddrUtil.getIpAddrAsBytes(startAddress);
                    byte[] endAddrBytes = IpAddrUtil.getIpAddrAsBytes(endAddress);
                    long startVal = ((startAddrBytes[0] & 0xffL) << 24) | ((startAddrBytes[1] & 0xffL) << 16) | ((startAddrBytes[2] & 0xffL) << 8) | (startAddrBytes[3] & 0xffL);
                    long endVal = ((endAddrBytes[0] & 0xffL) << 24) | ((endAddrBytes[1] & 0xffL) << 16) | ((endAddrBytes[2] & 0xffL) << 8) | (endAddrBytes[3] & 0xffL);
                    for (long addrVal = startVal; addrVal <= endVal; addrVal++) {
                        int octet1 = (int) ((addrVal >> 24) & 0xff);
                        int octet2 = (int) ((addrVal >> 16) & 0xff);
                        int octet3 = (int) ((addrVal >> 8) & 0xff);
                        int octet4 = (int) (addrVal & 0xff);
                        String address = "" + octet1 + "." + octet2 + "." + octet3 + "." + octet4;
                        // IPv4 addresses are never link-local-resolved here.
                        // Duplicates are skipped by a linear scan, which keeps the
                        // input order.
                        if ( ( !ips.contains(address) ) && ( IpAddrUtil.getManageableIPAddress(address) != null ) )
                        	ips.add(address);
                    }
                }
            }
            else {
            	// Just one address
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "IP address " + ip);
                }

                // Skip an empty IP
                if ( ip.length() == 0 ) {
                	// An empty entry has no dash, so it always reaches this branch and is skipped.
                	if (logger.isLoggable(Level.FINEST))
                		logger.log(Level.FINEST, "Blank IP was specified");
                	continue;
                }
                
                // Replace all \- with - since this IP is not a range
                if (index2 != -1) {
                    // The escape is removed only now, after range detection has already decided
                    // this is a single address.
                    ip = ip.replace("\\-", "-");
                }

                // Retrieve the interface ID if the IP carries a scope ID, then
                // standardize the IP.
                String interfaceId = retrieveNetworkInterface(ip);
                try {
            		ip = IpAddrUtil.standardizeIpString(ip);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Standardized IP address " + ip);
                    }
            	}
            	catch (UnknownHostException e) {
                    // If standardizing fails, the entry continues unchanged and must still pass
                    // the manageability check below.
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, "UnicastThreadPool", "getFlatIPList",
                            "Error getting ipaddress", e);
                    }
            	}

            	// Check to see that the address is manageable, keeping any interface ID
                if ( ( ip = getManageableIPAddress(ip, true) ) != null ) {
                    // A link-local query happens only when the entry carried no scope ID of its
                    // own.
                    if (interfaceId == null) {
                    	// We don't have an Interface Id at this point. If this is a link local
                    	// address we must find the interface by making a query on the port
                    	interfaceId = determineNetworkInterface(ip, overallDiscId, llaQueryPort);
                    	if (interfaceId != null) {
                    		if (LLA_QUERY_STATUS_NO_INT_FOUND.equals(interfaceId)) {
                			// failure case, the address is added without a scope id
                			if (logger.isLoggable(Level.WARNING) ) {
                                logger.log(Level.WARNING, "Cannot determine network interface for link local address: " + ip);
                            }
                    		} else {
	                    		// apply the interface as the scope id so the discovery
	                        	// module that calls us will be able to create a 
	                        	// manageable ipPE.
	                    		ip = ip + "%" + interfaceId;
                    		}
                    	}
                    }
                    
                    if ( !ips.contains(ip) )
                		ips.add(ip);
                }
            }
        }
        return ips;
    }

    /**
     * Retrieve the network interface from the IP address using scope ID.
     * @param ip
     * @return  Interface identifier, or null if there is none
     */
    private static String retrieveNetworkInterface(String ip) {
        // Only an address with a scope ID carries an interface
        if ( !ip.contains("%") )
        	return null;

        String interfaceId;
        
        // Retrieve the scope ID for this IP address
    	interfaceId = IpAddrUtil.retrieveSuffixFromLocalOrScope(ip);
    	
		// The leading "%" is removed so only the interface name remains. "fe80::1%eth1" gives
		// "eth1".
		if (interfaceId.startsWith("%")) {
    		interfaceId = interfaceId.substring(1);
    	}
    	
        return interfaceId;
    }
    
    
    /**
     * This determines the network interface associated with the address parameter. If
     * the address is not an IPv6 link local address, or no query port is given, null will
     * be returned. For an IPv6 link local address, the interface is used by the discovery
     * modules to set up a scoped address such as fe80::be30:5bff:fe97:1778%eth1.
     * 
     * @param ip
     * @param overallDiscId
     * @param llaQueryPort
     * @return Interface name, LLA_QUERY_STATUS_NO_INT_FOUND if none was found, or null
     */
    private static String determineNetworkInterface(String ip, String overallDiscId, Integer llaQueryPort) {
    	// There are three outcomes. Null means the address is not link-local or no query port was
    	// given, so nothing was queried. Otherwise the result is an interface name or
    	// LLA_QUERY_STATUS_NO_INT_FOUND.
    	if ((llaQueryPort != null) && isIPv6LinkLocalAddress(ip)) {
    		return getInterfaceId(overallDiscId, ip, llaQueryPort);
    	} else {
    		return null;
    	}
	}
    
    /**
     * Determines if the address supplied is an IPv6 link-local address.
     * 
     * @param ip
     * @return true if the address is a link-local address
     */
    public static boolean isIPv6LinkLocalAddress(String ip) {
        InetAddress address;
        try {
			// For a host name this performs a lookup. An unresolvable name is logged at WARNING
			// without a level check and treated as not link-local.
			address = InetAddress.getByName(ip);
		} catch (UnknownHostException e) {
			logger.log(Level.WARNING, "Caught UnknownHostException for IP: " + ip, e);
			return false;
		}

        // Only IPv6 link-local addresses (fe80::/10) qualify. IPv4 link-local addresses return
        // false.
        if ((address instanceof Inet6Address) && (address.isLinkLocalAddress())){
        	return true;
        } else {
        	return false;
        }
	}    
    
    /**
     * This method returns the calculated interface id for the IPv6 link local address supplied
     * along with the callers query port and discovery identifier.
     * <p>
     * Results are cached per discovery identifier and address, so the interface is only
     * calculated once. The scheme used here to protect this critical section is:
     * <p>
     * - look up the query map of the discovery id in linkLocalQueryMap,
     * locking linkLocalQueryMap while doing this and any store.
     * - look up the address in that query map, locking the query map while doing this and
     * any store. If not found calculate the interface id and store it.
     * 
     * @param discoveryId
     * @param ipAddress
     * @param port
     * @return Interface name, or LLA_QUERY_STATUS_NO_INT_FOUND if none was found
     */
    protected static String getInterfaceId(String discoveryId, String ipAddress, Integer port) {
		// Lock status results
		String WAITING_TO_ACQUIRE_STATUS = "waiting to acquire";
		String ACQUIRED_STATUS = "acquired";
		String RELEASING_STATUS = "releasing";
		String LINK_LOCAL_QUERY_MAP_NAME = "linkLocalQueryMap";
		String QUERY_IFACE_MAP_NAME = "queryInterfaceMap";
			
		if ( logger.isLoggable(Level.FINER) )
			logger.log(Level.FINER, 
				formatLockStatusMessage(discoveryId, LINK_LOCAL_QUERY_MAP_NAME, WAITING_TO_ACQUIRE_STATUS));
		
		Map<String, String> queryInterfaceMap;
		// The shared map stays locked only long enough to get or create the per-discovery map, and
		// never during the network query. HashMap accepts a null discoveryId as a key. A map
		// removed by cleanupCachedDiscoverData while this thread holds it is still used for this
		// call, but it can no longer be reached afterward.
		synchronized (linkLocalQueryMap) {
			if ( logger.isLoggable(Level.FINER) )
				logger.log(Level.FINER,
						formatLockStatusMessage(discoveryId, LINK_LOCAL_QUERY_MAP_NAME, ACQUIRED_STATUS));
			// Retrieve the query map for the discovery id, creating one if it does not exist yet.
			// It is removed together with the discovery id.
			queryInterfaceMap =	linkLocalQueryMap.get(discoveryId);
			if (queryInterfaceMap == null) {
				queryInterfaceMap = new HashMap<String,String>();
				linkLocalQueryMap.put(discoveryId, queryInterfaceMap);
			}
			
			if ( logger.isLoggable(Level.FINER) )
				logger.log(Level.FINER,
						formatLockStatusMessage(discoveryId, LINK_LOCAL_QUERY_MAP_NAME, RELEASING_STATUS));
		}

		if ( logger.isLoggable(Level.FINER) )
			logger.log(Level.FINER,
				formatLockStatusMessage(discoveryId, QUERY_IFACE_MAP_NAME, WAITING_TO_ACQUIRE_STATUS, ipAddress, null));
		
		// This lock covers one discovery ID only, so the slow interface query below never blocks
		// other discoveries. Within one discovery it runs queries one at a time, even for
		// different addresses, and a second caller for the same address waits here and then reads
		// the cached result.
		synchronized (queryInterfaceMap) {
			if ( logger.isLoggable(Level.FINER) )
				logger.log(Level.FINER,
					formatLockStatusMessage(discoveryId, QUERY_IFACE_MAP_NAME, ACQUIRED_STATUS, ipAddress, null));
			
			// Look up the cached interface for this address
			String interfaceId = queryInterfaceMap.get(ipAddress);
			if (interfaceId == null) {
				// Not calculated yet for this address; calculate it and store the result
				interfaceId = retrieveInterfaceID(ipAddress, port);
				// A failed lookup is cached as LLA_QUERY_STATUS_NO_INT_FOUND. Later calls for the
				// same address then return that status without querying again, and callers can
				// tell "queried, nothing found" apart from null, which means "not queried".
				if (interfaceId==null) {
					// No interface was found; store that as well so the query is not repeated
					interfaceId=LLA_QUERY_STATUS_NO_INT_FOUND;
				}
				queryInterfaceMap.put(ipAddress, interfaceId);
			} 
			
			if ( logger.isLoggable(Level.FINER) )
				logger.log(Level.FINER,
					formatLockStatusMessage(discoveryId, QUERY_IFACE_MAP_NAME, RELEASING_STATUS, ipAddress, interfaceId));
			
			return interfaceId;
		}		
	}

    /** 
     * Call this method - to clean up all the calculated or queried data associated with a 
     * discoveryId. This is needed to call to keep from memory leaking
     * 
     * @param discoveryId
     */
	 public static void cleanupCachedDiscoverData(String discoveryId) {
		 boolean removed;
		 // Cached entries for a discovery ID remain until this is called. Removing an ID that has
		 // no entry is harmless and only logged at FINE.
		 synchronized (linkLocalQueryMap) {
			 removed = (linkLocalQueryMap.remove(discoveryId)!=null);
			 
			 if(removed) {
				 if(logger.isLoggable(Level.FINE)) {
					 logger.log(Level.FINE, "Successfully removed linkLocalQueryMap entry associated with discovery ID: " + discoveryId);
				 }
			 } else {
				 if(logger.isLoggable(Level.FINE)) {
					 logger.log(Level.FINE, "linkLocalQueryMap did not have an entry associated with discovery ID: " + discoveryId);
				 }				 
			 }
		 }
	}
	 
	 
	 /**
	  * This is the number of discovery IDs currently cached, not the number of addresses. It is
	  * read under the same lock that guards updates.
	  */
	 public static int getLinkLocalQueryMapSize() {
		 int size;
		 
		 synchronized(linkLocalQueryMap) {
			 size = linkLocalQueryMap.size();
		 }
		 
		 return size;
	 }

    /** This method actually calculates the interface Id.
	 * @return Interface name, or null if none was found
	 */
	 private static String retrieveInterfaceID(String ipAddress, int port) {
		 String result;
		 
		 if (logger.isLoggable(Level.FINER) ) {
			 logger.log(Level.FINER, 
					 "Dynamically determining interface for ip \"" + 
					 ipAddress + 
					 "\" and port \"" + 
					 port + 
					 "\"");
		 }

		 result = null;
		 // A null NetworkInterface yields null, which getInterfaceId then caches as
		 // LLA_QUERY_STATUS_NO_INT_FOUND.
		 NetworkInterface netInt = IpAddrUtil.llaGetIf(ipAddress, port);

		 if (netInt != null) {
			 result = netInt.getName();
		 }

		 if (logger.isLoggable(Level.FINER) ) {
			 logger.log(Level.FINER, 
					 "Interface for ip \"" + 
					 ipAddress + 
					 "\" and port \"" + 
					 port + 
					 "\" calculated as: " +
					 result);
		 }
		 
		 return result;
	 }
	 
	 /**
	  * Formats log message indicating the locking status of a discovery ID lock.
	  * 
	  * @pre The 'status' parameter cannot be null
	  */
	 private static String formatLockStatusMessage(String discoveryId, String lockName, String status) {
		 return formatLockStatusMessage(discoveryId, lockName, status, null, null);
	 }

	 /**
	  * Formats log message indicating the locking status of a discovery ID lock,
	  * optionally with the key and interface ID.
	  * 
	  * @pre The 'status' parameter cannot be null
	  */
	 private static String formatLockStatusMessage(String discoveryId, String lockName, String status, String key, String interfaceId) {
		 // A null discoveryId is appended as "null". The key and interface lines are added only
		 // when they are non-null.
		 return new StringBuilder()
		 		.append("Thread \"")
		 		.append(Thread.currentThread().getName())
		 		.append("\" ")
		 		.append(status)
		 		.append(" ")
		 		.append(lockName)
		 		.append(" lock")
		 		.append(" for discovery ID: ")
		 		.append(discoveryId)
		 		.append(key == null ? "" : "\n   Key: " + key)
		 		.append(interfaceId == null ? "" : "\n   Interface ID: " + interfaceId)
		 		.toString();
	 }
}
