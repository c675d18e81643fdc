/*
 * Finds the TCP port of the local CIM server and supplies a few local defaults, such as an
 * administrative user name chosen by OS and the loopback address. getLocalCIMOMPort caches the
 * result in cimomPort and calls getLocalCIMOMPortInternal, which tries four sources in order:
 * system properties, the platform's CIMOM configuration files, then an SLP "service:wbem" lookup
 * on the local host. The configuration-file path keeps a port only if a socket to it opens
 * (isReachable). In the SLP path, isDirectorCimom breaks ties between several advertised services.
 * A result of -1 (PORT_UNKNOWN) is not kept for good, so the next call searches again.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.helper;

import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every member is static, so the class is used without instances; the only mutable state is the
 * cached port and the user name set once at class load.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
/**
 *  The LocalCIMUtil class provides methods to get the local CIM related information such as local port number.
 */
public class LocalCIMUtil {

    /**
     * Namespace attribute tag and value that isDirectorCimom uses to decide whether an SLP service
     * is the preferred CIM server.
     */
    private static final String SLP_ATTR_NAMESPACE = "Namespace";
    private static final String IBMSD_NAMESPACE = "root/ibmsd";
    static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.helper");
    private static final String CLASSNAME = LocalCIMUtil.class.getName();
    /**
     * SLP wbem sevice ID.
     */
    public static final String WBEM_SERVICE = "service:wbem";
    /**
     * Local Host IP address.
     */
    public static final String LOCALHOST = "127.0.0.1";

    /**
     * Cached lookup result shared by all callers; null before the first call and written only
     * inside the synchronized getLocalCIMOMPort.
     */
    private static volatile Port cimomPort = null;

    
	/**
	 * http protocol.
	 */
	public static final String PROTOCOL_HTTP = "http";

	private static final int DEFAULT_WBEM_PORT = 5988;
	/**
	 * Tie-breakers in the SLP scan: a later service on one of these ports replaces an earlier one
	 * of the same scheme.
	 */
	private static final int DEFAULT_ALTERNATE_WBEM_PORT = 15988;
	private static final int DEFAULT_ALTERNATE_WBEM_SSL_PORT = 15989;
	
	/**
	 * Unknown port.
	 */
	public static final Port PORT_UNKNOWN = new Port(-1);
	
	/**
	 * Overrides read by getLocalCIMOMPortInternal; if both are set the HTTP one wins, and neither
	 * value is checked for reachability.
	 */
	private static final String PROP_CIMOM_HTTP_PORT = "usmi.agent.cimom.http_port";
	private static final String PROP_CIMOM_HTTPS_PORT = "usmi.agent.cimom.https_port";
	
	/**
	 * Set once by the static initializer from the "os.name" system property.
	 */
	private static String USERNAME;

	// pick the administrative user name for the current operating system
	static {
		// Default before the OS checks; non-Windows, non-OS/400 systems end up with "root".
		USERNAME = "Administrator";
		if (System.getProperty("os.name").startsWith("Windows")) {
			USERNAME = "Administrator";
		} else if (System.getProperty("os.name").startsWith("OS/400") || System.getProperty("os.name").startsWith("OS400")) {
			USERNAME = "QCPMGTDIR";
		} else {
			USERNAME = "root";
		}
	}

    public static String getUserName(){
    	return USERNAME;
    }
    
    /**
     * Gets local host IP.
     * @return IP address string of localhost.
     */
    public static String getLocalHost(){
        // A fixed literal, so no name resolution or network access takes place.
        return LOCALHOST;
    }
    
    /**
     * Gets all services of specified service type from SLP.
     * 
     * @param serviceType Service type to get services.
     * 
     * @return All services of specified service type.
     */
    private static Service[] getServices(String serviceType){
        // Never returns null: a missing user agent, a lookup failure or any exception is logged
        // and yields an empty array, so callers can iterate without checks.
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getServices", serviceType); //$NON-NLS-1$
        Service[] services = null;
        try {
            InetAddress address = null;
            try {
                address = InetAddress.getLocalHost();
            } catch(UnknownHostException unhe) {
                // Falls back to the loopback address when the local host name cannot be resolved.
                address = InetAddress.getByName(LOCALHOST);
            }

            IUserAgent userAgent = CoreAgentPlugin.getUserAgentService();
            if (userAgent != null) {
                services = userAgent.locateServices(address, serviceType, null);
            } else {
                logger.logp(Level.WARNING, CLASSNAME, "getServices", "Can not get IUserAgent service!!!");   //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e); //$NON-NLS-1$
        }
        if ( services == null ) {
            services = new Service[0];
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getServices", services);    //$NON-NLS-1$
        return services;
    }

    /**
     * Same pattern as getServices, but asks the SLP user agent for the attributes registered for
     * this service's URL; returns an empty array on any failure.
     */
    private static Attribute[] getAttributes(Service service){
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getAttributes", service);   //$NON-NLS-1$
        Attribute[] attrs = null;
        try {
            InetAddress address = null;
            try {
                address = InetAddress.getLocalHost();
            } catch(UnknownHostException unhe) {
                address = InetAddress.getByName(LOCALHOST);
            }
            IUserAgent userAgent = CoreAgentPlugin.getUserAgentService();
            if (userAgent != null) {
                attrs = userAgent.locateAttributes(address, service.getUrl(), null);
            } else {
                logger.logp(Level.WARNING, CLASSNAME, "getAttributes", "Can not get IUserAgent service!!!"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e); //$NON-NLS-1$
        }
        if ( attrs == null ) {
            attrs = new Attribute[0];
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getAttributes", attrs);  //$NON-NLS-1$
        return attrs;
    }

    /**
     * Assume a service that did not advertise the Namespace attribute is the CIMOM,
     * unless the attribute exists and indicates otherwise. 
     */
    private static boolean isDirectorCimom(Service service) {
        // Result is true unless some "Namespace" attribute holding a String[] lacks the target
        // namespace (compared ignoring case). Example: {"root/cimv2"} gives false,
        // {"root/cimv2","ROOT/IBMSD"} gives true, and no Namespace attribute gives true. Values of
        // other types are ignored.
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isDirectorCimom", service);
        }
        boolean isDirectorCimom = true;
        Attribute[] attr = service.getAttributes();
        // A second SLP query is made only when the service reply carried no attributes.
        if(attr.length == 0){
            attr = getAttributes(service);
        }
        for (int j = 0; j < attr.length; j++) {
            String tag = attr[j].getTag();
            Object val = attr[j].getValue();
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "SLP Attribute: " + tag + ", value: " + val);
            }
            if (SLP_ATTR_NAMESPACE.equals(tag) && val instanceof String[]) {
                boolean hasIbmsdNamespace = false;
                for(String namespace : ((String[])val)) {
                    if(IBMSD_NAMESPACE.equalsIgnoreCase(namespace)) {
                        hasIbmsdNamespace = true;
                        break;
                    }
                }
                // Once false, no later attribute can set the flag back to true.
                if(!hasIbmsdNamespace) {
                    isDirectorCimom = false;
                }
            }
        }
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isDirectorCimom", Boolean.valueOf(isDirectorCimom));    //$NON-NLS-1$
        }
        return isDirectorCimom;
    }

    /**
     * Gets local CIMOM port. If no port is known yet, it is looked up again from the
     * system properties, the CIMOM configuration file or SLP.
     * @return HTTP port for CIMOM.  If both HTTP and HTTPS ports
     * are found, the HTTP port is always returned.
     */
    public synchronized static Port getLocalCIMOMPort(){
        // A found port is kept for later calls; an unknown (-1) result is replaced on the next
        // call by a fresh search. Example: the first call finds nothing and stores PORT_UNKNOWN,
        // then a later call once the server is up stores Port[port=5988,secure=false].
        if( cimomPort == null || cimomPort.getPort() == -1){
            cimomPort = getLocalCIMOMPortInternal(); // will check once again
        }
        return cimomPort;
    }
    
    /**
     * Gets local CIMOM port.
     * @return HTTP port for CIMOM.  If both HTTP and HTTPS ports
     * are found, the HTTP port is always returned.
     */
    private static Port getLocalCIMOMPortInternal(){
        // Sources are tried in order: HTTP property, HTTPS property, configuration file, SLP. The
        // first that gives a port decides, and an HTTP port beats an HTTPS one within the same
        // source.
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getLocalCIMOMPort");    //$NON-NLS-1$
        Port port = null;
        
        // Check for overriden port via system-property
        String cimomHttpPortProp = System.getProperty(PROP_CIMOM_HTTP_PORT);
        String cimomHttpsPortProp = System.getProperty(PROP_CIMOM_HTTPS_PORT);
        if( cimomHttpPortProp != null ){
            // The property must hold a decimal integer after trimming.
            port = new Port( Integer.parseInt( cimomHttpPortProp.trim()));
        } else if (cimomHttpsPortProp != null) {
            port = new Port( Integer.parseInt( cimomHttpsPortProp.trim()), true);
        } else {
            // try to get it from configuration file
            Port portFromConfigurationFile = getCIMOMPortFromConfigurtionFile();
            if(portFromConfigurationFile != null && portFromConfigurationFile.getPort() != -1){
                if ( logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "CIMOM port is {0} by reading from configuration file: ", new Object[] {portFromConfigurationFile} );
                }
                // Returns early, so the INFO log of the chosen port below is not written for this
                // source.
                return portFromConfigurationFile;
            }
    
            // Check SLP for WBEM addresses.  If more than one CIMOM is
            // found, prefer one advertising namespace root/ibmsd or
            // the alternate port.
            int httpPort = -1;
            int httpsPort = -1;
        	// Only services registered for the local host address are considered.
        	Service[] services = getServices(WBEM_SERVICE);
            for(Service service:services){
                String serviceURL = service.getUrl();
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "SLP Service URL: " + serviceURL);
                }
                int p = serviceURL.lastIndexOf(":");    //$NON-NLS-1$
                int servicePort = -1;
                boolean isSsl = serviceURL.contains(":https:");    //$NON-NLS-1$
                if ( p != -1) {
                    try {
                        // get port.
                        servicePort = Integer.valueOf(serviceURL.substring(p + 1));
                    } catch (NumberFormatException nfe) {
                        logger.log(Level.WARNING, "exception:", nfe); //$NON-NLS-1$
                    }
                }
                // Per scheme, the first service with a port is taken. A later one replaces it if
                // isDirectorCimom accepts it or it uses the alternate port, so the last such
                // service wins. Example: 5988 then 15988 ends with httpPort 15988. isDirectorCimom
                // runs only from the second service of a scheme onward.
                if(servicePort != -1){
                    if(isSsl){
                        if(httpsPort == -1){
                            httpsPort = servicePort;
                        }else if(isDirectorCimom(service)){
                            httpsPort = servicePort;
                        }else if(servicePort == DEFAULT_ALTERNATE_WBEM_SSL_PORT){
                            httpsPort = servicePort;
                        }
                    }else{
                        if(httpPort == -1){
                            httpPort = servicePort;
                        } else if(isDirectorCimom(service)){
                            httpPort = servicePort;
                        } else if(servicePort == DEFAULT_ALTERNATE_WBEM_PORT){
                            httpPort = servicePort;
                        }
                    }
                }
            }

        	// HTTP is preferred even when an HTTPS service was also found; with neither,
        	// PORT_UNKNOWN is returned and the caller retries next time.
        	if(httpPort != -1 ){
        		port = new Port(httpPort);
        	} else if (httpsPort != -1){
        		port = new Port(httpsPort, true);
        	}else{
                if(logger.isLoggable(Level.WARNING)) {
                    logger.warning("CIMOM SLP port discovery failed.");
                }
                port = PORT_UNKNOWN;
        	}
        }
        if(logger.isLoggable(Level.INFO)){
            logger.info("Local WBEM Port: " + port); //$NON-NLS-1$
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getLocalCIMOMPort", port);    //$NON-NLS-1$        
        return port;
    }
    
    /**
     * Checks the platform's candidate files in a fixed order and returns the first port that is
     * not -1. Unrecognised platforms, an unavailable runtime and any Throwable all give
     * PORT_UNKNOWN.
     */
    public static Port getCIMOMPortFromConfigurtionFile(){
        
        try {
            SystemEnvironment env = null;
            try {
                SystemRuntime runtime = SystemRuntime.getRuntime();
                env = runtime.getEnvironment();
            } catch (SystemRuntimeException sre) {
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Unable to get System runtime : " + sre);
                }
                return PORT_UNKNOWN;
            }
            // get cimom port from the platform's configuration file
             if (env.isAIX()) {
                String cimomConfigurationFile = "/opt/freeware/cimom/pegasus/etc/cimserver_current.conf";
                return readPortsFromFile(cimomConfigurationFile);
                
             } else if (env.isLinux()) {
                String newcimomConfigurationFile = "/etc/opt/ibm/icc/cimserver_current.conf";
                Port newPort = readPortsFromFile(newcimomConfigurationFile);
                // On Linux the newer location is read first, and the older path only if that gives
                // no port.
                if(newPort.getPort() != -1){
                    return newPort;
                }
                // fall back to the old CIMOM location
                String oldcimomConfigurationFile = "/opt/ibm/icc/cimom/cimserver_current.conf";
                return readPortsFromFile(oldcimomConfigurationFile);
             } else if (env.isWindows()) {
                String newconfigfile = "Common Files\\IBM\\icc\\cimom\\data\\wmia.properties";
                String oldconfigfile = "Common Files\\IBM\\icc\\cimom\\data\\wmicimserver.properties";
                // Four Windows paths are tried: new file under the x86 folder, old file under it,
                // new file under ProgramFiles, then old file there. Fixed defaults stand in for
                // unset environment variables.
                String winProgramFileFolder = System.getenv("ProgramFiles");
                if(winProgramFileFolder == null){
                    winProgramFileFolder = "C:\\Program Files";
                }
                String winProgramFileFolder64Bit = System.getenv("ProgramFiles(x86)");
                if(winProgramFileFolder64Bit == null){
                    winProgramFileFolder64Bit = "C:\\Program Files (x86)";
                }
                Port newPort64Bit = readPortsFromFile(getWindowsConfigurationFullPath(newconfigfile, winProgramFileFolder64Bit));
                if(newPort64Bit.getPort() != -1){
                    return newPort64Bit;
                }
                Port oldPort64Bit = readPortsFromFile(getWindowsConfigurationFullPath(oldconfigfile, winProgramFileFolder64Bit));
                if(oldPort64Bit.getPort() != -1){
                    return oldPort64Bit;
                }
                Port newPort = readPortsFromFile(getWindowsConfigurationFullPath(newconfigfile, winProgramFileFolder));
                if(newPort.getPort() != -1){
                    return newPort;
                }
                return readPortsFromFile(getWindowsConfigurationFullPath(oldconfigfile, winProgramFileFolder));
        
             } else if (env.isI5OS()) {                 
                String cimomConfigurationFile = "/QOpenSys/QIBM/UserData/UME/Pegasus/cimserver_current.conf";
                 return readPortsFromFile(cimomConfigurationFile);
             }            
        } catch (Throwable t) {
            logger.throwing(CLASSNAME, "getCIMOMPortFromConfigurtionFile", t );
        }
        return PORT_UNKNOWN;
    }
    
    /**
     * Adds a separator only when the folder lacks one. Example: "C:\Program Files" plus "Common
     * Files\..." gives "C:\Program Files\Common Files\...".
     */
    private static String getWindowsConfigurationFullPath(String configFile, String winPrograemFolder){
        StringBuilder winProgramFileFolderSB = new StringBuilder();
        winProgramFileFolderSB.append(winPrograemFolder);
        if(!winPrograemFolder.endsWith(File.separator)){
            winProgramFileFolderSB.append(File.separator);
        }
        winProgramFileFolderSB.append(configFile);
        return winProgramFileFolderSB.toString();
    }
    
    /**
     * Scans lines starting with httpPort or httpsPort and takes the trimmed text after the first
     * "=". A port is kept only if a socket to it opens, and later lines overwrite earlier ones.
     * HTTP wins: with reachable "httpPort=5988" and "httpsPort=5989" the result is
     * Port[port=5988,secure=false]. A missing file gives PORT_UNKNOWN.
     */
    private static Port readPortsFromFile(String filename){
        File file = new File(filename);
        if (!file.exists()) {
            return PORT_UNKNOWN;
        }
        int httpPort = -1;
        int httpsPort = -1;
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            String line = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                boolean isHttpPort = line.startsWith("httpPort");
                // "httpsPort" does not start with "httpPort", so at most one of the two flags is
                // true for a line.
                boolean isHttpsPort = line.startsWith("httpsPort");
                if (isHttpPort || isHttpsPort) {
                    int equalIndex = line.indexOf("=");
                    if (equalIndex != -1) {
                        if (line.length() < equalIndex + 1) {
                            continue;
                        }
                        String portStr = line.substring(equalIndex + 1);
                        if (portStr == null) {
                            continue;
                        }
                        portStr = portStr.trim();
                        int port = Integer.parseInt(portStr);
                        // Connects to the address InetAddress.getLocalHost() resolves to, not to
                        // LOCALHOST, so a server listening only on loopback may be skipped.
                        if(isReachable(InetAddress.getLocalHost(), port)){
                            if(isHttpPort){
                                httpPort = port;
                            }
                            if(isHttpsPort){
                                httpsPort = port;
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            logger.throwing(CLASSNAME, "readPortsFromFile", e );
        } catch (IOException e) {
            logger.throwing(CLASSNAME, "readPortsFromFile", e );
        } finally {
            // Both readers are closed in finally, and errors while closing are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
        
        if (httpPort != -1) {
            return new Port(httpPort);
        }
        if (httpsPort != -1) {
            return new Port(httpsPort, true);
        }
        return PORT_UNKNOWN;
    }

    /**
     * Takes InetAddress and tries using Socket class to connect, if unable to the return false.
     * 
     * @param inetAddr
     * @param port
     * @return boolean
     *    is the address reachable on the specified port.
     */
    public static boolean isReachable(InetAddress inetAddr, int port){
        // Opens a TCP connection and closes it at once; a null address or any IOException gives
        // false. No connect timeout is set, so a call waits as long as the socket constructor
        // does.
        boolean reachable = false;
        if(inetAddr != null){
            try {
                Socket s = new Socket(inetAddr, port);
                s.close();
                if(logger.isLoggable(Level.FINE)){
                    logger.log(Level.FINE, "Able to connect to " + inetAddr);
                }
                reachable = true;
            } catch (IOException ioe) {
                // no need to log exception stacktrace
                if(logger.isLoggable(Level.WARNING)){
                    logger.log(Level.WARNING, "Could not connect to " + inetAddr);
                }
            }
        }
        return reachable;
    }
}
