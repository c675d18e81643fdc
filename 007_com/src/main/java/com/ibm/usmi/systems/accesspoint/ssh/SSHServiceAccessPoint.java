/*
 * Implements an SSH service access point. It checks whether a target named by an access-info
 * string is reachable, logs in through the plug-in's remote session service, and takes an
 * inventory of the target by running commands over a SecureSession. Each result goes into a
 * PropertyHintList. Both query at level 2 and the requestAccess paths end in getProperties. That
 * method builds a Subject and a SystemRuntime, finds the OS type with getOperatingSystem (uname
 * first, then Windows ver, then VIOS probes), stops unless isUserPrivileged approves the user, and
 * then fills per-OS properties such as addresses, MACs, time zone, board UUID and a generated
 * unique ID. requestPowerAction runs a restart command and revokeAccess removes stored
 * credentials. The static protocol name and weights are shared by all instances and are set by
 * setInitializationData; the static escalateUser flag is refreshed on each isEscalateUser call.
 */
package com.ibm.usmi.systems.accesspoint.ssh;

import com.ibm.net.ssh.FileAttributes;
import com.ibm.net.ssh.Fingerprint;
import com.ibm.net.ssh.Handle;
import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.net.ssh.SecureFTP;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.net.ssh.Status;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;
import com.ibm.usmi.client.remotesession.rxaimpl.RemoteSessionService;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.util.impl.EscalateUserImpl;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServicePowerAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A tier module plug-in implementation for the SSH protocol.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSHServiceAccessPoint implements IServiceAccessPoint, IServicePowerAccessPoint{
    
    /** This is a tool to get the logger of this Class to be tracked. */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.accesspoint.ssh");

    /** Prefix used for client service IDs */
    public static final String MO_CLIENT_SERVICE_PREFIX = "MO.";;

    /** Client service ID for remote shell daemon (rshd) */
    public static final String RSESSION_CLIENT_SERVICE = MO_CLIENT_SERVICE_PREFIX + "RCSHD";

    /** SSH client version property ID */
    public static final String PROPID_SSH_VERSION = "SSHVersion";

    /** See {@link com.ibm.sysmgmt.resource.collection.Property#getTypeID} */
    public static final int PROPTYPE_SSH_VERSION = 1;

    /** SSH fingerprint property ID */
    public static final String PROPID_SSH_FINGERPRINT = "SSHFingerprint";

    /** See {@link com.ibm.sysmgmt.resource.collection.Property#getTypeID} */
    public static final int PROPTYPE_SSH_FINGERPRINT = 7;
    
    /** SSH port property ID */
    public static final String PROPID_SSH_PORT = "SSHPort";
    
    /**
     * Connect timeout in milliseconds for the plain socket probe in query at level 1.
     * Integer.getInteger reads it from the SSH_SAP_TIMEOUT system property and falls back to 5000
     * when the property is absent or is not a valid integer, so the probe gives up after 5 seconds
     * by default.
     */
    private static final int    timeout = Integer.getInteger("SSH_SAP_TIMEOUT", 5000); // default 5 second timeout

    /** See {@link com.ibm.sysmgmt.resource.collection.Property#getTypeID} */
    public static final int PROPTYPE_SSH_PORT = 7;

    /** List of property IDs owned by the SSH tier module */
    static final String[] PROP_KEYS = {
        PROPID_SSH_VERSION,
        PROPID_SSH_FINGERPRINT,
        PROPID_SSH_PORT
    };

    /** Protocol name for this extension */
    private static String PROTOCOL_NAME = null;

    /** Access weight (desirablility) for this extension */
    private static int PROTOCOL_ACCESS_WEIGHT = -1;

    /** Query weight (desirablility) for this extension */
    private static int PROTOCOL_QUERY_WEIGHT = -1;

    /** Management weight (desirablility) for this extension */
    private static int PROTOCOL_MGMT_WEIGHT = -1;

    /** Default operation context */
    public static final String OPERATION_CONTEXT = "DEFAULT";

    /** Expected password for the private key registry */
    public static final char[] REGISTRY_PW = { 'p', 'w' };

    /**
     * Fully qualified class name passed as the source class to logger.entering, so the entry
     * records of query, requestAccess, advancedRequestAccess and revokeAccess all name this class.
     */
    public static final String CLASSNAME = SSHServiceAccessPoint.class.getName();

 
    
 /**
      * Returns true if user escalation (sudo) is enabled.
      */
     public static boolean isEscalateUser() {
         final String methodName = "isEscalateUser()";

         if (logger.isLoggable(Level.FINER)) {
               logger.entering(CLASSNAME, methodName);
           }
         // A new EscalateUserImpl is asked on every call, and its answer overwrites the shared
         // static escalateUser. The flag therefore reflects the latest lookup, not a value cached
         // at start-up. Callers such as executeCommand, requestPowerAction, requestAccess,
         // isUserPrivileged and writeUniqueId each call this again instead of reading the field.
         escalateUser = new EscalateUserImpl().isUserEscalateEnabled();

         if (logger.isLoggable(Level.FINER)) {
             logger.finest("Is escalate user enabled: " + escalateUser);
         }
         return escalateUser;
     }

     /**
      * Executes a command on an SSH session.
      */
     private static SecureProcess executeCommand(final IRemoteSession session, final int osType, final String cmd, final boolean usePty) {
         // Stays null on every path that does not start a remote process: escalation with an
         // unsupported OS type, or no session. Callers must check for null before they wait on the
         // process or read from it.
         SecureProcess process = null;
         final String command = cmd;
         if (logger.isLoggable(Level.FINEST)) {
             logger.log(Level.FINEST, "TierModuleSSH.executeCommand: osType = {0}, cmd = {1}", new Object[] {new Integer(osType), cmd});
         }
         // The cast and the getSecureSession call run before the session check below, so the
         // caller must pass a non-null session that implements ISSHRemoteSession.
         SecureSession sshSession = ( (ISSHRemoteSession)session).getSecureSession();
         if (session != null) {

             // With escalation on, a command runs only for OS type 9 or 36. It is prefixed with
             // sudo and always runs on a pseudo-terminal, whatever usePty says. For example,
             // "shutdown -r +0" on type 9 becomes "sudo shutdown -r +0".
             if (isEscalateUser()) {
                 if ( (osType == 36) || (osType == 9)) {
                     final StringBuffer strBufCommand = new StringBuffer().append(SSHServiceAccessPoint.SUDO).
                                                                       append(" ").
                                                                       append(cmd);
                     final String command1 = strBufCommand.toString();
                     if (logger.isLoggable(Level.FINEST)) {
                         logger.log(Level.FINEST, "Command to be executed on remote machine: {0}", command1);
                     }
                     process = sshSession.executeCommand(command1, true);
                 }
                 else {
                     // Escalation is on but the OS type is neither 9 nor 36, so nothing runs and
                     // null goes back to the caller; requestPowerAction logs this as a null
                     // process and returns its failure code.
                     return process;
                 }
            } else {
                 if (logger.isLoggable(Level.FINEST)) {
                     logger.log(Level.FINEST, "Command to be executed on remote machine: {0}", command);
                 }
                 // Without escalation the command runs as given, and the caller's usePty flag
                 // decides whether a pseudo-terminal is requested.
                 process = sshSession.executeCommand(command, usePty);
             }
         }
         else {
             logger.log(Level.WARNING, "TierModuleSSH.executeCommand: could not get a secure SSH session");
         }
         return process;
     }
     
     /**
     * Request a power action on the specified service access point
     * 
     * @param accessInfo - Access information for the target service access point 
     * @param action     - Any one of <code>POWER_ACTION_SHUTDOWN, 
     *                                  POWER_ACTION_RESTART</code>
     * @return           - One of <code>RETURN_POWER_SUCCESS,
     *                                  RETURN_POWER_ERROR_NOACCESS,
     *                                  RETURN_POWER_ERROR_UNSUPPORTED_ACTION,
     *                                  RETURN_POWER_ERROR_UNKNOWN</code>
     */
    
    public int requestPowerAction(String accessInfo, int action, int osTypeId) {
        
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.requestPowerAction: osTypeId = {0}", new Integer(osTypeId));
        }

        // Starts at 2 and becomes 1 only when the restart command exits with status 0. Every other
        // path returns 2: no session, a non-reboot action, a null process, a non-zero or unknown
        // exit status, or any exception.
        int returnCode = 2;

        IRemoteSession session = null;
        String srcPrincipal = SecurityContext.getCurrent();
        try{
            // With no current security principal, or with escalation off, the session is looked up
            // under the shared "any_authenticated_user" principal, which is the one requestAccess
            // stores credentials under after a successful login. The caller's own principal is
            // used only when escalation is on and a caller is known.
            if (srcPrincipal == null || !isEscalateUser()) {
                srcPrincipal = "any_authenticated_user";
            }
            IRemoteSessionService remoteSession = SSHAccessPointPlugin.getRemoteClientService();
            // The session comes from the stored credentials for the chosen principal and access
            // info; a null result means nothing was stored or no connection could be made, and is
            // only logged.
            session = remoteSession.getSession(srcPrincipal, accessInfo);
        
            if (session != null) {
                String command = null;
                // Picks the restart command by OS type: 9 gets "shutdown -r +0", 29 gets "shutdown
                // -y -g0", 36 gets "/sbin/shutdown -r now", and any other type gets "shutdown -r
                // now". These strings match the AIX_RESTART, SOLARIS_RESTART, LINUX_RESTART and
                // DEFAULT_RESTART constants declared at the end of the class.
                switch (osTypeId) {
                    case 9:
                        command = "shutdown -r +0";
                        break;
                    case 29:
                        command = "shutdown -y -g0";
                        break;
                    case 36:
                        command = "/sbin/shutdown -r now";
                        break;
                    default:
                        command = "shutdown -r now";
                        break;
                    }
                // Only a restart has a command: a shutdown or power down runs nothing.
                if (action != POWER_ACTION_REBOOT) {
                    command = null;
                }
                
                if (command != null){
                    // A session opened without a password gets the stored password for the same
                    // principal and access info, as bytes, before the command runs. A null lookup
                    // leaves the session without one.
                    if (session.getPassword() == null) {
                        char[] pwd = SSHAccessPointPlugin.getRemoteClientService().getPassword(srcPrincipal, accessInfo);
                        if (pwd != null) {
                            String pw = String.valueOf(pwd);
                            if (pw != null)
                                session.setPassword(pw.getBytes());
                        }
                    }
                    
                    // A pseudo-terminal is requested for the restart. With escalation on,
                    // executeCommand forces one anyway.
                    SecureProcess process = executeCommand(session, osTypeId, command, true);

                    if (process != null) {
                        int exitStatus = -1;

                        try {
                            // waitFor blocks until the remote command ends. An interrupt is only
                            // logged and leaves exitStatus at -1, so the request counts as failed.
                            exitStatus = process.waitFor();
                        } catch (InterruptedException exception) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.requestPowerAction: exception while waiting for process:", exception);
                            }
                        }

                        // Success returns 1 right after closing the process. The finally block
                        // still runs on this return and ends the session, because session is not
                        // yet null.
                        if (exitStatus == 0){
                            returnCode = 1;
                            try {
                                process.close();
                            } catch (IOException exception) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "TierModuleSSH.requestPowerAction: close() exception:", exception);
                                }
                            }
                            return returnCode;
                        } else {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "requestPowerAction : exit status : " + exitStatus);
                            }
                        }
              
                        // Non-zero exit path: the process is closed here, and the session is ended
                        // below.
                        try {
                            process.close();
                        } catch (IOException exception) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.requestPowerAction: close() exception:", exception);
                            }
                        }
                    } else {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "requestPowerAction : process is null");
                        }
                    }
                }
                
                // End the session
                session.endSession();
                // Clearing the reference after endSession stops the finally block from ending the
                // same session a second time.
                session = null;
            } else {
                logger.log(Level.WARNING, "TierModuleSSH.requestPowerAction: could not get a secure SSH session");
            }
        } catch (Exception e) {
            // Any exception, including a failed session lookup or a failed command start, is
            // logged and reported as 2; the finally block still ends an open session.
            logger.log(Level.WARNING, "SSH exception: ", e);
            return returnCode;
        } finally {
            if(session != null)
                session.endSession();
        }
        return returnCode;
    }

    /**
     * Returns the protocol name for this extension. This protocol is used in a service ID (e.g. "protocol://address") in order
     * to identify which extension is used to communicate to the service.
     */
    public String getProtocol() {
        // Null until setInitializationData has stored the protocol attribute from the extension's
        // configuration.
        return PROTOCOL_NAME;
    }

    /**
     * Returns one of the weightings associated with this extension. The "weight" represents the desirability of an extension
     * among a list of possible alternatives. The core ranks possible extensions by weight in order to determine which ones it
     * will try in order to get to its intended destination.
     *
     * @param weightType The desired weight: access (10), query (20) or management (30).
     */
    public int getWeighting(int weightType) {
        // Maps weight type 10 to the access weight, 20 to the query weight and 30 to the
        // management weight. Each weight is -1 until setInitializationData runs, so before
        // initialisation every type gives the same -1 as an unknown type.
        switch (weightType) {
        case 10:
            return PROTOCOL_ACCESS_WEIGHT;

        case 20:
            return PROTOCOL_QUERY_WEIGHT;

        case 30:
            return PROTOCOL_MGMT_WEIGHT;

        default:
            return -1;
        }
    }

    public int getDefaultPort() {
        // Port used by query and by both access paths when building the socket address; query
        // replaces it only when the access info names a positive port.
        return SecureSession.DEFAULT_PORT;
    }


    /**
     * Retrieves the port from an access info string 
     */    
    
    public static int getPortFromAccessInfo(String accessInfo) {

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Parsing access info " + accessInfo);
        }
       
        int port = 0;
        
        try {
            URI u = new URI(accessInfo);
            port = u.getPort(); 
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get port number.  Error is: "+e);
        }
        
        return port;
    }
   
        /**
     * Retrieves the IP address from an access info string 
     */        
    
    public static String getIPAddressFromAccessInfo(String accessInfo) {

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Parsing access info " + accessInfo);
        }

        // When the string parses as a URI but has no host part, such as a bare address with no
        // scheme, the whole access info string is returned as the host. Only a parse failure
        // leaves null, and every caller treats null as an invalid address and stops early.
        String host = null;
        
        try {
            URI u = new URI(accessInfo);
            host = u.getHost();
            if (host == null) {
                host = accessInfo;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get IP.  Error is: "+e); 
        }
        
        return host;
    }
   
    
    
    /**
     * Query information a service access provider has about service access points.
     *
     * @param accessInfo Uniquely identifies the service to query.
     * The implementation of this function is required to verify that accessInfo is of the type(s) it can handle.
     * The manner in which accessInfo needs to be confirmed depends on the authentication protocol supported.
     * The simplest method is to check the accessInfo string prefix is in the list.
     * If the SAP can update existing credentials or register credentials,
     * the accessInfo basis for lookup and management of system credentials,
     * then the logic needs to be implemented to recognize a valid accessInfo string.
     * Use of the preferred identifier (EndPointID) is encouraged.
     * @param level Specifies how deep the service access point should dig to gather information.Possible values are
     * <UL>
     * <LI>1 - Check whether the service is up and running</LI>
     * <LI>2 - Check context of service</LI>
     * <LI>3 - Perform a deep dig on service</LI>
     * </UL>
     * @return The query status
     */
     
    public ResourceCollectionStatus query(final String accessInfo, final int level, final PropertyHintList propertyList) {

        logger.entering(CLASSNAME,"query");

        // A fresh status object whose overall status is set only on the paths below; a level-2
        // query that gets no session or is refused access returns it without setting an overall
        // status.
        ResourceCollectionStatus status = new ResourceCollectionStatus();
       
        String ip = getIPAddressFromAccessInfo(accessInfo);
        int port = SSHServiceAccessPoint.getPortFromAccessInfo(accessInfo);

        if (ip == null) {
            logger.log(Level.WARNING, "TierModuleSSH.query: IP address is not valid");
            status.setOverallStatus(3);
            return status;
        }
        
        // Building an InetSocketAddress from a host string tries to resolve the name at once. The
        // default SSH port is replaced only when the access info carries a positive port.
        InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
    
        if (port > 0) {
            inetSocketAddress = new InetSocketAddress(ip, port);
        }

        // Level 1 only checks that a TCP connection to the SSH port opens within the timeout. No
        // SSH handshake or login happens. A successful connect sets status 5, and any IOException,
        // including a timeout, sets status 3.
        if (level == 1) {

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.query: QueryOperationalStatus {0}", CLASSNAME);
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "TierModuleSSH.query: Checking status for IP {0}", ip);
            }
            
            try{
                          
              final Socket s = new Socket();      
              s.connect( inetSocketAddress, timeout);
              // The socket exists only to prove the port accepts connections, so it is closed
              // straight after connecting.
              s.close();
       
              if (logger.isLoggable(Level.INFO)) {
                  logger.log(Level.INFO, "System is online");
              }

              status.setOverallStatus(5);     
              return status;
              
            } catch ( IOException ioe) {
            
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "TierModuleSSH.query: OpStatus query Could not connect to: {0}", accessInfo);
                }
                
                status.setOverallStatus(3);
                return status;
            }
        } else if (level == 2) {

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "QueryLite {0}", CLASSNAME);
            }

            /*
             * QueryOperationalStatus nicely confirms that the host is at least
             * listening as its lowest level domain name and is on the network.
             * Test connectivity to what it asked for now.
             */
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "TierModuleSSH.query: Getting SSH session");
            }

            IRemoteSession session = null;
            boolean isAllowed = false;
            try{
                // Level 2 opens a real SSH session with the credentials stored for this access
                // info, so it checks login and not just reachability.
                session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
            
                if (session != null) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.query: SSH got session");
                    }

                    IRemoteSessionService remoteSession = SSHAccessPointPlugin.getRemoteClientService();
                    // The stored user name is preferred. When there is none, the user name
                    // attached to an RSA key entry is used, so key-only targets still get a user
                    // name for getSubject and isUserPrivileged.
                    String username = remoteSession.getUsername(accessInfo);
                    if (username == null) {
                        username = SSHAccessPointPlugin.getRemoteClientService().getUsernameForRSA(accessInfo);
                    }
                    char[] pwd = remoteSession.getPassword(accessInfo);
         
                    // getProperties both collects the requested properties and decides access. It
                    // returns false when no runtime can be built or when the user lacks the
                    // privilege needed for the detected OS type.
                    isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress,
                                                          propertyList, username, pwd, accessInfo);
                    
                    if (isAllowed) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.query: SSH connect success");
                        }

                        status.setOverallStatus(5);

                    } else {
                        logger.log(Level.WARNING, "TierModuleSSH.query: SSH not allowed");
                    }
                } else {
                    logger.log(Level.WARNING, "TierModuleSSH.query: Could not get SSH session in query");
                }
            } catch (RemoteAccessAuthException e) {
                logger.log(Level.WARNING, "TierModuleSSH.query: SSH authorization exception: ", e);
                // Failures map to distinct statuses: an authentication exception gives 7, a
                // connection exception gives 9, and any other exception gives 3. Each returns at
                // once after the finally block has ended the session.
                status.setOverallStatus(7);
                return status;
            } catch (ConnectException e) {
                logger.log(Level.WARNING, "TierModuleSSH.query: SSH connection exception: ", e);
                status.setOverallStatus(9);
                return status;
            } catch (Exception e) {
                logger.log(Level.WARNING, "TierModuleSSH.query: SSH exception: ", e);
                status.setOverallStatus(3);
                return status;
			} finally {
				if (session != null) {
	  			    session.endSession();
				}
            }
            
            return status;

        } else if (level == 3) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "QueryDeep {0}", CLASSNAME);
            }
        }
        
        // Level 3 and any level other than 1 or 2 fall through to here and report status 5 without
        // contacting the target.
        status.setOverallStatus(5);
        return status;
    }
    
    /**
     * Asynchronously discover service access points.
     *
     * @param criteria The criteria to be used by an extension to locate service access points.
     * @param reqID An item of context data provided by the engine to the extension. This may be used by the discovery
     * engine to track specific discover requests and to determine when to stop processing particular queries.
     * @param listener Where discovery event notifications are delivered to.
     */
    public void query(final ResourceCollectionCriteria criteria, final String reqID, final IExtendedDiscoveryStatusListener listener) {
        
    }

 /**
     * Returns whether a service can be accessed using the supplied user name and password.
     *
     * @param accessInfo identifies the service to access.
     *                   The implementation of this function is required to verify that accessInfo is of the type(s)
     *                   it can handle. The manner in which accessInfo needs to be confirmed depends on the authentication
     *                   protocol supported. See the query interface description for more details.
     * @param username The user name to use to authenticate yourself to the service.
     * @param pwd The password to use with the user name to authenticate yourself to the service. If both the user name
     *            and the password are <code>null</code>, the stored credentials for the access info are used.
     * @return To be used with advanced properties to obtain property access.
     *
     *   Return codes:
     *   RETURN_ACCESS_ALLOWED,
     *   RETURN_ACCESS_AUTHENTICATION_ERROR,
     *   RETURN_ACCESS_CONNECTION_ERROR,
     *   RETURN_ACCESS_ERROR_UNKNOWN
     */
    public int requestAccess(final String accessInfo, final String username, final String pwd, final PropertyHintList propertyList) {

        logger.entering(CLASSNAME,"requestAccess");

        // Starts at 5, which is returned for an invalid address, rejected arguments, a missing
        // session, refused access or an unexpected exception. It becomes 0 only after
        // getProperties approves access.
        int rc = 5;
        String srcUserPrincipal = SecurityContext.getCurrent();//get the current user
        String ip = getIPAddressFromAccessInfo(accessInfo);

        if (ip == null) {
            logger.log(Level.WARNING, "TierModuleSSH.requestAccess: IP address is not valid");
            return 5;
        }

        // Both arguments null selects the stored-credential path in advancedRequestAccess.
        // Otherwise a null or empty user name, or a null password, is rejected with 5 before any
        // connection is tried.
        if ( username == null && pwd == null) {
            rc = advancedRequestAccess(accessInfo, propertyList);
            return rc;
        } else if ( (username == null) ||( username != null && username.equals(""))|| (pwd == null) ) {
            logger.log(Level.WARNING, "TierModuleSSH.requestAccess: Username or Password can not be null, Username can also not be blank");
            return 5;
        }
        
        // Unlike query, this path always uses the default SSH port for the address passed to
        // getProperties, even when the access info names another port.
        InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());

        /*
         * QueryOperationalStatus nicely confirms that the host is at least
         * listening as its lowest level domain name and is on the network.
         * Test connectivity to what it asked for now.
         */
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "TierModuleSSH.requestAccess: Getting SSH session");
        }

        IRemoteSession session = null;
        boolean isAllowed = false;
        try{
            IRemoteSessionService sessionService = SSHAccessPointPlugin.getRemoteClientService();
            // Opens a session that logs in with the supplied user name and password rather than
            // stored credentials; an authentication failure here surfaces as
            // RemoteAccessAuthException and gives 4.
            session = sessionService.getSession("SSH", accessInfo, username, pwd);
        
            if (session != null) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.requestAccess: SSH got session, accessInfo={0}, username={1}",
                               new Object[] {accessInfo, username});
                }

                isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress, propertyList,
                                         username, pwd.toCharArray(), accessInfo);
                
                if (isAllowed) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.requestAccess: SSH connect success");
                    }

                    // Credentials are saved only after a login that getProperties also approved.
                    // They go under the shared "any_authenticated_user" principal, which
                    // requestPowerAction and other stored-credential lookups fall back to.
                    sessionService.setCredentials(accessInfo, "any_authenticated_user", username, pwd.toCharArray());
                    
                    //Trying to get RSA keys and store
                    ICredential cred = null;
                    // Only the RemoteSessionService implementation can generate RSA credentials.
                    // For it, a key credential is created for this access info and stored for the
                    // user. A null credential simply skips storage. getCreadential later finds
                    // this type-2 credential, and getSubject then logs in with the key pair.
                    if (sessionService instanceof RemoteSessionService) {
                        RemoteSessionService rxaSessionService = (RemoteSessionService) sessionService;

                        cred = rxaSessionService.generateRSACredential(accessInfo);
                        if (cred != null) {
                            rxaSessionService.addCredential(accessInfo, username, cred);
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.requestAccess: successfully store RSA credential for accessInfo {0}", accessInfo);
                            }
                        }
                    }
                    
                    // With escalation on and a known caller, the same user name and password are
                    // also stored under the caller's principal, because requestPowerAction looks
                    // sessions up by that principal when escalation is on.
                    if (isEscalateUser() && (srcUserPrincipal != null)) {
                        sessionService.setCredentials(accessInfo, srcUserPrincipal, username, pwd.toCharArray());
                    }           

                    rc = 0;
                } else {
                    logger.log(Level.WARNING, "TierModuleSSH.requestAccess: SSH not allowed");
                }
            } else {
                logger.log(Level.WARNING, "TierModuleSSH.requestAccess: Could not get SSH session in requestAccess");
            }
        } catch (RemoteAccessAuthException e) {
            logger.log(Level.WARNING, "TierModuleSSH.requestAccess: SSH authorization exception: ", e);
            // Return codes here match advancedRequestAccess: 4 for an authentication exception, 3
            // for a connection exception, and the initial 5 for any other exception.
            rc = 4;
            return rc;
        } catch (ConnectException e) {
            logger.log(Level.WARNING, "TierModuleSSH.requestAccess: SSH connection exception: ", e);
            rc = 3;
            return rc;
        } catch (Exception e) {
            logger.log(Level.WARNING, "TierModuleSSH.requestAccess: SSH exception: ", e);
			return rc;
        } finally {
			if (session != null) {
			    session.endSession();
			}
		}
        return rc;
    }

    /**
     * Check that if we can access the specified service access point
     */
    private int advancedRequestAccess(final String accessInfo, final PropertyHintList propertyList) {

        logger.entering(CLASSNAME,"advanced requestAccess");

        // Same return-code scheme as requestAccess: 0 when access is approved, 4 on an
        // authentication exception, 3 on a connection exception and 5 otherwise.
        int rc = 5;
        String ip = getIPAddressFromAccessInfo(accessInfo);
        if (ip == null) {
            logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: IP address is not valid");
            return 5;
        }
        
        InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());

        /*
         * QueryOperationalStatus nicely confirms that the host is at least
         * listening as its lowest level domain name and is on the network.
         * Test connectivity to what it asked for now.
         */
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "TierModuleSSH.advancedRequestAccess: Getting SSH session");
        }

        IRemoteSession session = null;
        boolean isAllowed = false;
        try{
            // Uses only the credentials already stored for this access info; requestAccess calls
            // this path when the caller passes both user name and password as null.
            session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
            
            if (session != null) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.advancedRequestAccess: SSH got session, accessInfo={0}", accessInfo);
                }
                // As in query, the stored user name is preferred and the RSA entry's user name is
                // the fallback; the password may be null for key-only entries, and getSubject then
                // adds no private credential.
                String username = SSHAccessPointPlugin.getRemoteClientService().getUsername(accessInfo);
                if (username == null) {
                    username = SSHAccessPointPlugin.getRemoteClientService().getUsernameForRSA(accessInfo);
                }
                char[] pwd = SSHAccessPointPlugin.getRemoteClientService().getPassword(accessInfo);

                isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress, propertyList,
                                               username, pwd, accessInfo);
                                  
                // The session is ended as soon as the properties are collected, before the result
                // is judged. Clearing the reference stops the finally block from ending it again.
                session.endSession();
                session = null;
                if (isAllowed) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "STierModuleSSH.advancedRequestAccess: SH connect success");
                    }

                    rc = 0;
                } else {
                    logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: SSH not allowed");
                }
            } else {
                logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: Could not get SSH session");
            }
        } catch (RemoteAccessAuthException e) {
            logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: SSH authorization exception: ", e);
            rc = 4;
            return rc;
        } catch (ConnectException e) {
            logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: SSH connection exception: ", e);
            rc = 3;
            return rc;
        } catch (Exception e) {
            logger.log(Level.WARNING, "TierModuleSSH.advancedRequestAccess: SSH exception: ", e);
			return rc;
        } finally {
			if (session != null) {
			    session.endSession();
			}
		}
        return rc;
    }

    /**
     * Obtains platform property values
     *
     * Required:
     *   OS type
     *   Subtype
     *
     * Recommended:
     *   SystemUUID
     *   cNum
     *   serialnum
     *   Arch_Type
     *   IPAddrs
     */
    private static boolean getProperties(final SecureSession sshSession,
                                         final InetSocketAddress inetSocketAddress,
                                         final PropertyHintList propertyList,
										 final String username,
                                         final char[] pwd,
                                         final String accessInfo) {
        // All three start null so that a failure anywhere in building the Subject or the runtime
        // leaves a null that the check below turns into a refusal.
        Subject subject = null;
        SystemRuntime runtime = null;
        SystemEnvironment env = null;

        try{
            // getSubject can throw, for example when an RSA key file cannot be read. The catch
            // below logs it, runtime stays null, and the method returns false.
            subject = getSubject(username, pwd, accessInfo);

            if (subject != null) {
                runtime = SystemRuntime.getRuntime(accessInfo, "SSH", subject);
                env = runtime.getEnvironment();
            }

        } catch (Exception e) {
            logger.log(Level.WARNING, "TierModuleSSH.getProperties: exception while getting SystemRuntime: ", e);
        }

        // Without a runtime and its environment nothing is collected, and both query and the
        // access paths treat the false result as access denied.
        if (runtime == null || env == null) {
            return false;
        }

        // The SSH version and fingerprint come straight from the already-open SecureSession and
        // need no remote command.
        if (propertyList.contains(PROPID_SSH_VERSION)) {
            String sshVersion = sshSession.getServerVersion();
            propertyList.setAttributeValue(PROPID_SSH_VERSION, sshVersion);
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "TierModuleSSH.getProperties: SSH version = {0}", sshVersion);
            }
        }
        
        if (propertyList.contains(PROPID_SSH_FINGERPRINT)) {
            Fingerprint sshFingerprint = sshSession.getFingerprint();
            if (sshFingerprint != null) {
                propertyList.setAttributeValue(PROPID_SSH_FINGERPRINT, sshFingerprint.toString());
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "TierModuleSSH.getProperties: SSH fingerprint = {0}", sshFingerprint);
                }
            }
        }
        
        // The computer name comes from the remote COMPUTERNAME variable, or from HOSTNAME when
        // that is unset; when neither exists the property is left untouched.
        if (propertyList.contains("ComputerName")) {
            try {
                String computerName = env.getEnvVar("COMPUTERNAME");
                if (computerName == null) {
                    computerName = env.getEnvVar("HOSTNAME");
                }

                if (computerName != null) {
                    propertyList.setAttributeValue("ComputerName", computerName);
                }
            } catch (SystemRuntimeException e) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getProperties: exception while getting computer name:", e);
                }
            }
        }

        // Stays 1 when OSType is not in the hint list. In that case the privilege check and all
        // per-OS collection are skipped, the method returns true, and ClientServices is built for
        // type 1.
        int osTypeId = 1;
        if (propertyList.contains("OSType")) {
            osTypeId = getOperatingSystem(sshSession, propertyList, env);

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: osType = {0}", new Integer(osTypeId));
            }

            /*
             * Verify the specified username actually has super user access.
             */
            boolean isPrivileged = isUserPrivileged(sshSession, inetSocketAddress, osTypeId, username);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "SSHServiceAccessPoint.isPrivileged: {0}", new Boolean(isPrivileged));
            }
            if (!isPrivileged) {
                return false;
            }

            if (propertyList.contains("KernelType")) {
                int kernelType = env.getKernelType();
                propertyList.setAttributeValue("KernelType", new Integer(kernelType));
            }

            // The listed types get hardware and network properties through the runtime and shell
            // commands. Type 18 instead runs a VBScript uploaded over SFTP. Every other type gets
            // no per-OS properties beyond OSType and KernelType.
            switch (osTypeId) {
            case 8:
            case 9:
            case 11:
            case 20:
            case 23:
            case 27:
            case 29:
            case 36:
            case 70:
                if (propertyList.contains("MachineType")) {
                    String machineTypeModel = getMachineTypeModel(runtime);
                    if (machineTypeModel != null) {
                        propertyList.setAttributeValue("MachineType", machineTypeModel);
                    }
                }

                if (propertyList.contains("SerialNumber")) {
                    String serialNumber = getSerialNumber(runtime);
                    if (serialNumber != null) {
                        propertyList.setAttributeValue("SerialNumber", serialNumber);
                    }
                }

                // An empty or null VMID is not stored, so the hint list keeps whatever value it
                // had.
                if (propertyList.contains("VMID")) {
                    String lparID = getVMID(runtime);
                    if (lparID != null && !"".equals(lparID)) {
                        propertyList.setAttributeValue("VMID", lparID);
                    }
                }

                if (propertyList.contains("Manufacturer")) {
                    String manufacture = getManufacture(runtime);
                    if ( manufacture != null) {
                        propertyList.setAttributeValue("Manufacturer", manufacture);
                    }
                }

                // Addresses are gathered before UniqueID, because setUniqueId reads the MACAddress
                // value that getAddresses stores in the hint list.
                if (propertyList.contains("IPv4Address")) {
                    getAddresses(sshSession, osTypeId, propertyList);
                }

                String uniqueID = null;
                if (propertyList.contains("UniqueID")) {
                        try {
                            // When the runtime already has a system GUID it is stored directly.
                            // Any exception sends control to the fallback below, which generates
                            // an ID and writes it to the target.
                            uniqueID = env.getSystemGUID();
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "TierModuleSSH.getProperties(): after get from env, System UID is " + uniqueID );
                            }
                            propertyList.setAttributeValue("UniqueID", uniqueID);
                        }
                        catch (Exception e) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "TierModuleSSH.getProperties: trying to set UID file");
                            }
                            // Generates an ID from the first MAC address and the host name and
                            // writes it to the target's ID file through writeUniqueId; its result
                            // is not checked here.
                            setUniqueId(sshSession, osTypeId, propertyList, env);

                            try {
                                // The runtime and environment are rebuilt so the GUID is read
                                // again after the file was written. If rebuilding fails the whole
                                // method returns false, even though login and the privilege check
                                // succeeded.
                                runtime = null;
                                env = null;
                                if (subject != null) {
                                    runtime = SystemRuntime.getRuntime(accessInfo, "SSH", subject);
                                    env = runtime.getEnvironment();
                                }
                            } catch (Exception ee) {
                                logger.log(Level.WARNING, "TierModuleSSH.getProperties: exception while REgetting SystemRuntime after UID update: ", ee);
                            }
                            if (runtime == null || env == null) {
                                return false;
                            }

                            try {
                                uniqueID = env.getSystemGUID();
                                propertyList.setAttributeValue("UniqueID", uniqueID);                                
                            }
                            catch (Exception ee) {
                                logger.log(Level.WARNING, "TierModuleSSH.getProperties: exception while trying to REget UID file", ee);
                            }
                        }
                        // Flags the system when no unique ID could be read, even after the
                        // write-and-reread fallback; the flag is set only when the caller asked
                        // for it.
                        if ( (uniqueID == null) && propertyList.contains("IsBrokenUniqueID")) {
                            propertyList.setAttributeValue("IsBrokenUniqueID", true);
                        }
                                           
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "TierModuleSSH.getProperties(): No system UID in properties list" + propertyList);
                    }
                }


                if (propertyList.contains("SystemBoardUUID")) {
                    try{
                        byte[] uuid = null;
                        String ip = getIPAddressFromAccessInfo(accessInfo);
                        // The board UUID comes first from the runtime environment. For type 36
                        // only, when that gives nothing, getUUIDFromDomU uploads and runs a helper
                        // on the target.
                        uuid = getUUID(ip, propertyList, runtime);

                        if (uuid == null && osTypeId == 36) {
                            uuid = getUUIDFromDomU(sshSession);
                        }

                        if (uuid != null) {        
                            // The UUID bytes are turned back into a string with the platform
                            // charset and uppercased before storing.
                            String strUUID = new String(uuid).toUpperCase();
                            propertyList.setAttributeValue("SystemBoardUUID", strUUID);
                        }
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "TierModuleSSH.getProperties: exception while trying to get UUID", e);
                        }
                    }
                }

                if (propertyList.contains("CurrentTimeZone")) {
                    int tzOffset = getTimeZone(sshSession, osTypeId);
                    // getTimeZone returns -1 when no offset could be computed, including for OS
                    // types it does not handle, so the property is left unset in that case.
                    if (tzOffset != -1) {
                        propertyList.setAttributeValue("CurrentTimeZone", tzOffset);
                    }
                }

                if (propertyList.contains("Virtual")) {
                    try {
                        boolean isVirtual = env.getIsVirtual();
                        propertyList.setAttributeValue("Virtual", new Boolean(isVirtual));
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getProperties: exception while trying to get IsVirtual", e);
                        }
                    }
                }

				if (propertyList.contains("MultiNode")) {
					boolean multiNode = false;
					try {
						multiNode = env.getIsMultiNode();
					} catch (Exception e) {
						// Exceptions raised from the Power, Sparc or zSeries platform property
						// setters are expected and logged at FINEST only. Any other cause is
						// logged as a warning. In both cases multiNode stays false.
						if (isMultiNodeNotSupportHarmless(e)) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,
										"Multinode property is not supported on this platform");
							}
						} else {
							logger.log(Level.WARNING,
									"TierModuleSSH.getProperties: exception while trying to get MultiNode",
									e);
						}
					}
					// MultiNode is always written once requested, as false when the lookup failed.
					propertyList.setAttributeValue(
							"MultiNode", new Boolean(
									multiNode));
					if (multiNode) {
						// If it is a LPAR with multi node, its VMID should be 0
						propertyList.setAttributeValue(
								"VMID", "0"); //$NON-NLS-1$
					}
				}

                break;

            case 18:
                // Windows path: a VBScript is written to the target over SFTP, run with cscript,
                // and its output is parsed. When no SFTP channel opens, nothing is collected for
                // this type.
                SecureFTP secureFTP = sshSession.openSFTP();
                if (secureFTP != null) {
                    // Any earlier copy of the script is removed first, so the file written below
                    // holds only the current script.
                    if (secureFTP.exists(SCRIPT_NAME)) {
                        secureFTP.removeFile(SCRIPT_NAME);
                    }
                    // Writing proceeds only when the open reports error code 0; otherwise SFTP is
                    // just closed.
                    Handle fileHandle = secureFTP.openFile(SCRIPT_NAME, 18);
                    if (fileHandle.getErrorCode() == 0) {
                        long fileOffset = 0L;
                        for(int i = 0; i < ATTRIBUTE_SCRIPT.length; i++) {
                            // Each script line is written at the running byte offset. For example,
                            // the first line "Set StdOut = WScript.StdOut\n" is 28 bytes, so the
                            // second line is written at offset 28.
                            secureFTP.writeFile(fileHandle, fileOffset, ATTRIBUTE_SCRIPT[i].getBytes(), 0, ATTRIBUTE_SCRIPT[i].getBytes().length);
                            fileOffset += ATTRIBUTE_SCRIPT[i].getBytes().length;
                        }
                        secureFTP.closeHandle(fileHandle);
                        // The script is run by name through SCRIPT_EXEC, so it is found relative
                        // to the directory where the SFTP channel wrote it.
                        SecureProcess process = sshSession.executeCommand(SCRIPT_EXEC + SCRIPT_NAME);
                        if (process != null) {
                            InputStream inputStream = process.getInputStream();
                            StringBuffer stringBuffer = new StringBuffer();
                            try {
                                // Reads stdout one character at a time until end of stream.
                                // Carriage returns are dropped, so the Windows line endings become
                                // plain newlines for the BufferedReader in parseScriptOutput.
                                int data = inputStream.read();
                                while (data >= 0) {
                                    if ( ((char)data) != '\r') {
                                        stringBuffer.append( (char)data);
                                    }
                                    data = inputStream.read();
                                }
                            } catch (IOException exception) {
                                logger.log(Level.WARNING, "TierModuleSSH.getProperties: exception while reading process output:", exception);
                            }
                            try {
                                // Waits for the script to end before reading its exit status; an
                                // interrupt is only logged.
                                process.waitFor();
                            } catch (InterruptedException exception) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "TierModuleSSH.getProperties: exception while waiting for process:", exception);
                                }
                             }
                            // Output is parsed only for exit status 0, so a failed script leaves
                            // the hint list unchanged.
                            if (process.getExitStatus() == 0) {
                                String output = stringBuffer.toString();
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "SSHServiceAccessPoint.getAttributes: {0}, output = {1}",
                                               new Object[] {inetSocketAddress, output});
                                }
                                parseScriptOutput(output, propertyList);
                            }
                            try {
                                process.close();
                            } catch (IOException exception) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "TierModuleSSH.getProperties: close() exception:", exception);
                                }
                            }
                        }
                        // The uploaded script is removed after it has run, whatever its outcome.
                        secureFTP.removeFile(SCRIPT_NAME);
                    }
                    try {
                        secureFTP.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getProperties: close() exception:", exception);
                        }
                    }
                }
                break;
            }

            boolean unknownOs = false;
            boolean shutdownSupported = false;
            boolean powerdownSupported = false;
            boolean restartSupported = false;
            switch (osTypeId) {
            case 8:
            case 18:
                 break;
            case 9:
                restartSupported = true;
                break;
            case 29:
                 restartSupported = true;
                break;
            case 36:
                 restartSupported = true;
                break;
            default:
                unknownOs = true;
                break;
            }
           
        }

        if (propertyList.contains("ClientServices")) {
            // ClientServices is filled with the single remote-session service ID for every OS
            // type.
            TWGStringArray services = getServices(osTypeId);
            propertyList.setAttributeValue("ClientServices", services.getValue());
        }

        // True here means access is approved: a runtime was built, and the privilege check passed
        // or was skipped because OSType was not requested.
        return true;
    }

    /**
     * @param e
     *            The exception.
     * @return Whether the reason that the multi node is not supported is Ok.
     */
    private static boolean isMultiNodeNotSupportHarmless(Exception e) {
        // Walks every stack frame of the exception. A frame from any of the three named platform
        // setters marks the failure as expected. No match, or any error while walking the frames,
        // gives false.
        try {
            for (StackTraceElement stacktrace : e.getStackTrace()) {
                String methodName = stacktrace.getMethodName();

                // Except the following three method (Power/Sparc/ZSeries),
                // all other multinode not supported reason may indicate
                // problem.
                if ("setPowerPlatformProperty".equals(methodName) || //$NON-NLS-1$
                        "setSparcPlatformProperty".equals(methodName) || //$NON-NLS-1$
                        "setZSeriesPlatformProperty".equals(methodName)) { //$NON-NLS-1$
                    return true;
                }
            }
            return false;
        } catch (Exception ee) {
            return false;
        }
    }

    /**
     * Setup subject for SystemRuntime
     */
    private static Subject getSubject(final String username, final char[] pwd, final String accessInfo) throws IOException {
        // The Subject built below is read-only. It holds the user principal, the password as a
        // private credential when one is given, and for key logins the key pair as a public
        // credential.
        HashSet publicCredentials = new HashSet();
        HashSet userPrincipal = new HashSet();
        HashSet privateCredentials = new HashSet();

        // Looks for a stored type-2 credential for this access info; only an RSACredential
        // switches to key-based login.
        ICredential credential = getCreadential(accessInfo);

        if ( (credential != null) && (credential instanceof RSACredential)) {
            //for RSA key authentication we use PrivateKeyFile and username
            RSACredential rsaCredential = (RSACredential) credential;
            String keystoreLocation = rsaCredential.getKeystoreLocation();
            char[] keystorePassword = rsaCredential.getKeystorePassword();

            // The key pair is loaded from the credential's keystore with its own keystore
            // password. A read failure throws IOException, which getProperties catches and treats
            // as no runtime.
            PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
            KeyPair keypair = privateKeyFile.getKeyPair();
            publicCredentials.add(keypair);

            userPrincipal.add(new UsernamePrincipal(username));

            // Even on the key path a non-null password is still added as a private credential next
            // to the key pair.
            if (pwd != null) {
                privateCredentials.add(new String(pwd));
            }

            return new Subject(true, userPrincipal, publicCredentials, privateCredentials);
        }

        // Password path: the Subject has no public credentials, only the principal and, when
        // given, the password.
        userPrincipal.add(new UsernamePrincipal(username));

        if (pwd != null) {
            privateCredentials.add(new String(pwd));
        }

        return new Subject(true, userPrincipal, publicCredentials, privateCredentials);
    }
    
    /**
     * Returns true if username provided has super user access.
     */
    private static boolean isUserPrivileged(final SecureSession sshSession, final InetSocketAddress inetSocketAddress, final int osTypeId, final String username) {

        boolean isPrivileged = false;

        // The required privilege depends on the OS type. username must be non-null for the string
        // comparisons. Types 18 and 70, and any unlisted type, are always approved.
        switch (osTypeId) {
        case 8:
        case 29:
        case 31:
            // For types 8, 29 and 31 only the user named "root" is accepted.
            isPrivileged = ( username.equals("root"));
            break;

        case 9:
           // For type 9, root or an enabled sudo escalation is accepted.
           isPrivileged = ( username.equals("root") || isEscalateUser());;
            break;

        case 18:
            isPrivileged = true;                                      
            break;

        case 70:
            isPrivileged = true;
            break;

        case 27:
            // For type 27 only the user named "padmin" is accepted.
            isPrivileged = (username.equals("padmin"));
            break;

        case 20:
        case 23:
        case 36:
			// For types 20, 23 and 36, root or enabled escalation is accepted at once. Any other
			// user is accepted only when "id -G" lists group 0 among its groups.
			if (username.equals("root") || isEscalateUser()) {
                isPrivileged = true;
                break;
            }
            
            // Quote the user name so it is passed to the shell as a single literal argument
            SecureProcess process = sshSession.executeCommand("id -G '" + username.replace("'", "'\\''") + "'", false);
            if (process != null) {
                String idString = process.getStandardOutput();
                int i = 0;
                // Splits the id output on single spaces. The final token ends one character early,
                // which drops the last character of the output. For example, "1000 0\n" gives the
                // tokens "1000" and "0", and the match on "0" grants privilege.
                while (i < idString.length()) {
                    int end = idString.indexOf(" ", i);
                    if (end == -1) {
                        end = idString.length() - 1;
                    }
                    String groupID = idString.substring(i, end);
                    i = end + 1;

                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.isUserPrivileged: " + inetSocketAddress + " groupID = " + groupID);
                    }

                    // A token counts only when id also exited with status 0, so the group list of
                    // a failed command never grants privilege.
                    if (process.getExitStatus() == 0 && groupID.trim().equals("0")) {
                        isPrivileged = true;
                        break;
                    }
                }
                try {
                    process.close();
                } catch (IOException exception) {
                    // do nothing
                }
            }
            break;

        default:
        // What privileged access do we have on an unknown platform?
            isPrivileged = true;
            break;
        }
        return isPrivileged;
    }

    /**
     * Check if the OS type is VIOS.
     * @param sshSession2
     * @param attributeHintList
     * @param oldType the type returned when the system is not a VIOS
     * @return the detected OS type
     */
    private static int checkVIOS(SecureSession sshSession2, PropertyHintList attributeHintList, int oldType, SystemEnvironment env) {
        // Returns oldType unchanged unless "ioscli ioslevel" succeeds with non-blank output. In
        // that case the type becomes 27 and OSVersion, MachineType and OSType in the hint list are
        // updated.
        int viosType = oldType;
        String oslevel = null;

        SecureProcess process2 = sshSession2.executeCommand(VIOS_OSLEVEL_CMD, false);
        if (process2 != null) {
            oslevel = process2.getStandardOutput();
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.checkVIOS: ioslevel = {0}", oslevel);
                logger.log(Level.FINE, "TierModuleSSH.checkVIOS: Standard error of ioslevel = {0}", process2.getStandardError());
            }
            // A non-zero exit or blank output means ioscli did not report a level, so the process
            // is only closed and the type is kept.
            if (process2.getExitStatus() != 0 || oslevel.trim().length() <= 0) {
                //not a VIOS, same as AIX
                try {
                    process2.close();
                }
                catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.checkVIOS: close() exception:", exception);
                    }
                }
            }
            else { // VIOS
                viosType = 27;
                try {
                    // On a VIOS the OS version comes from the runtime environment and overwrites
                    // any OSVersion that parseUname stored.
                    String osVersion = env.getOSVersion();
                    attributeHintList.setAttributeValue("OSVersion", osVersion);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.checkVIOS: osVersion = {0}", osVersion);
                    }
                }
                catch (SystemRuntimeException exception) {
                    logger.log(Level.WARNING, "TierModuleSSH.checkVIOS: exception:", exception);
                }
                try {
                    process2.close();
                }
                catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.checkVIOS: close() exception:", exception);
                    }
                }

                // check lsivm: machine type/model
                process2 = sshSession2.executeCommand(IVM_LSIVM_CMD, false);
                if (process2 != null) {
                    viosType = 27;
                    String machineTypeModel = process2.getStandardOutput();
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.checkVIOS: {0} = {1}", new Object[] {IVM_LSIVM_CMD, machineTypeModel});
                        logger.log(Level.FINE, "TierModuleSSH.checkVIOS: Standard error of {0} = {1}", new Object[] {IVM_LSIVM_CMD, process2.getStandardError()});
                    }
                    // lsivm output is used as MachineType only after a zero exit with non-blank
                    // output, and only when the caller asked for MachineType.
                    if (process2.getExitStatus() == 0 && (machineTypeModel.trim().length() > 0)) {
                        // strip off trailing spaces extra spaces, just to be safe
                        machineTypeModel = machineTypeModel.trim();
                        if ( attributeHintList.contains("MachineType")) {
                            attributeHintList.setAttributeValue("MachineType", machineTypeModel);
                        }
                    }
                    try {
                        process2.close();
                    }
                    catch (Exception exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.checkVIOS: close() exception:", exception);
                        }
                    }
                }
                // Writes 27 into the hint list, replacing the OSType that parseUname or parseVer
                // stored earlier.
                attributeHintList.setAttributeValue("OSType", new Integer(viosType));
            }
        }
        return viosType; 
    }

    /**
     * Gets the OS type and architecture type/width for this system.
     */
    private static int getOperatingSystem(final SecureSession sshSession, final PropertyHintList attributeHintList, final SystemEnvironment env) {
        // Stays 1 when neither the uname path nor the Windows path identifies the system.
        // parseUname, parseVer and checkVIOS store OSType in the hint list as they go.
        int osTypeId = 1;
        SecureProcess process = sshSession.executeCommand(UNIX_UNAME_A, false);
        if (process != null) {
            String unameString = process.getStandardOutput();

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: {0} = {1}",
                           new Object[] {UNIX_UNAME_A, unameString});
                logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: Standard error of {0} = {1}",
                           new Object[] {UNIX_UNAME_A, process.getStandardError()});
             }

            // A successful, non-blank uname that is not a Cygwin string takes the Unix path.
            // Anything else, including Cygwin on Windows, falls through to the Windows ver probe
            // below.
            if ((process.getExitStatus() == 0 && !unameString.trim().equals(""))
                    && !isCygwin(unameString)) {
                osTypeId = parseUname(unameString, attributeHintList, env);

                // For types 36, 23, 9 and 11 the uname process stays open here, because the
                // branches below close it themselves before running their next command.
                if (osTypeId != 36 && osTypeId != 23 && osTypeId != 9 && osTypeId != 11) {
                    try {
                        process.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                        }
                    }
                }

                // For types 36 and 23, non-empty output from "lshmc -V" marks the system as an
                // HMC. The method then returns 70, while the hint list gets OSType 23 and the
                // display string "IBM HMC".
                if (osTypeId == 36 || osTypeId == 23) {
                    // check for HMC first
                    SecureProcess process2 = sshSession.executeCommand(UNIX_LSHMC, false);
                    String hmcVersion= (process2 != null) ? process2.getStandardOutput() : null;
                    if( hmcVersion != null && !hmcVersion.equals("")) {
                        osTypeId = 70;
                        attributeHintList.setAttributeValue("OSType", new Integer(23));
                        attributeHintList.setAttributeValue("OSTypeString", "IBM HMC");
                    }

                    // check for CPUInfo string
                    try {
                        process.close();
                        if (process2 != null) {
                            process2.close();
                        }
                        // When /proc/cpuinfo mentions "Cell", its text replaces the uname string
                        // that parseArchType examines at the end.
                        process = sshSession.executeCommand(LINUX_CPUINFO, false);
                        if (process != null) {
                            String catString = process.getStandardOutput();
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: {0} = {1}",
                                           new Object[] {LINUX_CPUINFO, catString});
                            }
                            if (process.getExitStatus() == 0) {
                                if (catString.indexOf("Cell") != -1) {
                                    unameString = catString;
                                }
                            }
                            process.close();
                        }
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                        }
                    }

                }

                // For types 9 and 11, a listing of /usr/ios/cli that contains "ios.level" triggers
                // the VIOS probe, which may change the type to 27.
                if ((osTypeId == 9) || (osTypeId == 11)) {
					try {
						/*
						 * To distinguish between iSeries and pSeries running
						 * AIX, we check the VIOS condition: if
						 * /usr/ios/cli/ios.level exists.
						 */

						process.close();
						process = sshSession.executeCommand("ls /usr/ios/cli",
								false);

						if (process != null) {
							String result = process.getStandardOutput();
							CharSequence charseq = "ios.level";
							if (result.contains(charseq)) {
								osTypeId = checkVIOS(sshSession,
										attributeHintList, osTypeId, env);
							}
							try {
								process.close();
							} catch (IOException exception) {
								if (logger.isLoggable(Level.FINE)) {
									logger
											.log(
													Level.FINE,
													"TierModuleSSH.getOperatingSystem: close() exception:",
													exception);
								}
							}
							// Types 11 and 27 are reported as ppc64 by handing parseArchType the
							// literal string "ppc64".
							if (osTypeId == 11
									|| osTypeId == 27) {
								// iSeries or VIOS
								unameString = "ppc64";
							} else {
								// Is a pseries box running AIX
								if (osTypeId == 9) {
									// For type 9 the kernel width comes from "getsystype -y": "32"
									// becomes "powerpc", which parseArchType maps to ppc32, and
									// "64" becomes ppc64. Any other output leaves the uname string
									// in place.
									process = sshSession.executeCommand(
											"getsystype -y", false);
									if (process != null) {
										String unamePString = process
												.getStandardOutput();
										unamePString = unamePString.trim(); // Trim
																			// extraneous
																			// whitespace
										if (logger.isLoggable(Level.FINE)) {
											logger.log(
													Level.FINE,
													"TierModuleSSH.getOperatingSystem: {0} = {1}",
													new Object[] { "uname -p",
															unamePString });
										}
										if (unamePString.equals("32")) {
											unameString = "powerpc";
										} else if (unamePString.equals("64")) {
											unameString = "ppc64";
										}
										try {
											process.close();
										} catch (IOException exception) {
											if (logger.isLoggable(Level.FINE)) {
												logger
														.log(
																Level.FINE,
																"TierModuleSSH.getOperatingSystem: close() exception:",
																exception);
											}
										}
									}
								}
							}
						}
					} catch (IOException exception) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE,
									"TierModuleSSH.getOperatingSystem: close() exception:",
									exception);
						}
					}
				}



                // Architecture is derived from whatever string the branches above left in
                // unameString, which is the original uname output unless a branch replaced it.
                parseArchType(unameString, attributeHintList);
            }
            else {
                try {
                    process.close();
                }
                catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                    }
                }
                // Windows probe: "cmd /c ver" is tried whenever uname failed, was blank or came
                // from Cygwin.
                process = sshSession.executeCommand(WINDOWS_VER, false);
                if (process != null) {
                    try {
                        String verString = process.getStandardOutput();
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: Windows verString = {0}", verString);
                        }
                        // A successful, non-blank ver output is parsed by parseVer, which returns
                        // 18 only when the text contains "Microsoft Windows" and 1 otherwise.
                        if ((process.getExitStatus() == 0) && (verString.trim().length() > 0)) {
                            osTypeId = parseVer(verString, attributeHintList);

                            try {
                                process.close();
                            }
                            catch (IOException exception) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                                }
                            }
                            // check for architecture
                            if (attributeHintList.contains("Architecture")) {
                                // The architecture comes from the PROCESSOR_ARCHITECTURE variable.
                                // For example, "PROCESSOR_ARCHITECTURE=AMD64" reaches the
                                // lower-case "amd64" check in parseArchType and gives x86_64.
                                process = sshSession.executeCommand(WINDOWS_ARCH);
                                if ( process != null) {
                                    String archString = process.getStandardOutput();
                                    if (logger.isLoggable(Level.FINE)) {
                                        logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: archString = {0}", archString);
                                    }
                                    if (process.getExitStatus() == 0) {
                                        parseArchType(archString, attributeHintList);
                                    }
                                    try {
                                        process.close();
                                    } catch (IOException exception) {
                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            try {
                                process.close();
                            }
                            catch (IOException exception) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: close() exception:", exception);
                                }
                            }
                            // check whether it is a Vios. Note that Windows is checked first because that is more common and will not require any hanling of errors.
                            osTypeId = checkVIOS(sshSession, attributeHintList, osTypeId, env);
                        }
                    } catch (Exception exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: " + "Exception getting Operating System  = ", exception);
                        }
                    }
                }
            }
        }
        return osTypeId;
    }
    
    /**
     * Check if it is cygwin variants.
     * @param version
     */
    private static boolean isCygwin(String version) {
        boolean isCygwin = false;
        // Matches "CYGWIN_NT" anywhere in the uname text, case-sensitively, so a Cygwin shell on
        // Windows is sent to the Windows probe instead of being parsed as Unix.
        if (version.indexOf("CYGWIN_NT") != -1) {
            isCygwin = true;
        }
        return isCygwin;
    }
    
    private static int parseUname(String unameString, PropertyHintList attributeHintList, SystemEnvironment env) {
        /**
         * Parse uname string. It is assumed that the string will be in one of the
         * following formats [per The Single UNIX Specification v3 (2003)]: **
         * Example:Linux example.org 2.6.8.1-12mdsmp #1 SMP Tue Nov 16 20:32:54
         * UTC 2004 i686 GNU/Linux UNIX_STRING OSNames_Name OSNames_Version
         * SystemInfo_Node SystemInfo_Release SystemInfo_Version
         *
         * OR
         *
         * Example: AIX myhost 2 5 000000000000 UNIX_STRING OSNames_Name
         * SystemInfo_Node SystemInfo_Release OSNames_Version SystemInfo_Version
         */
        int osTypeId = 1;
        // Tokens are split on single spaces: the OS name first, then the node name, then the
        // fields read by the branches below.
        StringTokenizer tokenizer = new StringTokenizer(unameString, " ");
        try {
            if (tokenizer.hasMoreElements()) {
                String osName = (String) tokenizer.nextElement();
                if (osName.equalsIgnoreCase( "Linux")){
                    // For a Linux uname the type comes from the runtime environment's base OS
                    // type, not from the uname text.
                    osTypeId = env.getBaseOSType();
                }
                else if (osName.equalsIgnoreCase( "Aix"))
                    osTypeId = 9;
                else if (osName.equalsIgnoreCase( "SunOS"))
                    osTypeId = 29;
                else if (osName.equalsIgnoreCase( "HP-UX"))
                    osTypeId = 8;
                else if (osName.equalsIgnoreCase( "OS/390"))
                    osTypeId = 60;
                else if (osName.equalsIgnoreCase( "OS400"))
                    osTypeId = 11;
                else if (osName.equalsIgnoreCase( "Windows"))
                    osTypeId = 18;
            }

            // skip nodeName
            if (tokenizer.hasMoreElements()) {
                // The node name is read and discarded.
                tokenizer.nextElement();
            }

            boolean aixFallback = false;
            // Type 9 takes its version from the runtime environment. A failure is logged as a
            // warning and leaves OSVersion unset.
            if (osTypeId == 9){
                try{
                    String version = env.getOSVersion();
                    attributeHintList.setAttributeValue("OSVersion", version);
                } catch (SystemRuntimeException sre){
                    logger.log(Level.WARNING,"Exception Getting Version for AIX", sre);
                    aixFallback = true;
                }
            }
            else if ( !aixFallback && osTypeId != 60 && osTypeId != 11 ) {
                // For types other than 9, 60 and 11, the third token is stored as OSVersion,
                // except for types 36 and 20, which store nothing here. For example, "SunOS host
                // 5.10 ..." gives type 29 and OSVersion "5.10".
                if (tokenizer.hasMoreElements() && (osTypeId != 36) && (osTypeId != 20)) {
                    String version = (String) tokenizer.nextElement(); // next element will be version
                    parseVersion(version, osTypeId, attributeHintList);
                }
            }
            else if (tokenizer.hasMoreElements()) {
                // this also applies to iSeries, since it appears to follow the pSeries format but with the major/minor in reverse order
                String minor = (String) tokenizer.nextElement();
                String major  = "";
                if (tokenizer.hasMoreElements()) {
                    major = (String) tokenizer.nextElement();
                }
                // For types 60 and 11 the third token is read as the minor number and the fourth
                // as the major number. Tokens "3" then "7" give OSVersion "7.3". A missing fourth
                // token gives ".3".
                String osVersion = major + "." + minor;
                attributeHintList.setAttributeValue("OSVersion", osVersion);
            }
        }
        catch (NoSuchElementException exception) {
            logger.log(Level.WARNING, "TierModuleSSH.parseUname: Exception while parsing uname:", exception);
        }

        // OSType is always written, as 1 when the first token matched none of the known names or
        // the output was empty.
        attributeHintList.setAttributeValue("OSType", new Integer(osTypeId));
        return osTypeId;
    }

    /**
     * Stores the OS version string.
     *
     * @param version
     */
    private static void parseVersion(String version, int osTypeId, PropertyHintList attributeHintList) {
        // osTypeId is not used: any non-null version string is stored as OSVersion unchanged.
        if (version != null){
            attributeHintList.setAttributeValue("OSVersion",version);
        }
    }

    /**
     * Get OS info from ver command on Windows.
     *
     * @param verString
     * @return int
     */
    private static int parseVer(String verString, PropertyHintList attributeHintList) {
        int osTypeId =  1;
        // Only output containing "Microsoft Windows" is accepted; anything else returns 1 and
        // writes neither OSType nor OSVersion.
        if (verString.indexOf(WINDOWS_STRING) != -1){
            osTypeId = 18;
            attributeHintList.setAttributeValue("OSType", new Integer(osTypeId));
            int verIndex = verString.indexOf("Version ");
            if (verIndex != -1){
                try{
                    // Takes the text after "Version " up to the first "]". For example, "Microsoft
                    // Windows [Version 1.2.3]" gives "1.2.3".
                    String version = verString.substring(verIndex + "Version ".length());
                    int bracket = version.indexOf("]");
                    if (bracket != -1)
                        version = version.substring(0, bracket);
                    parseVersion(version, osTypeId, attributeHintList);
                }
                catch (IndexOutOfBoundsException exception){
                    logger.log(Level.WARNING, "TierModuleSSH.parseVer: Exception while parsing version:", exception);
                }
             }
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.parseVer: osTypeId = {0}", new Integer(osTypeId));
        }

        return osTypeId;
    }
    
    /**
     * Tries to figure out architecture type of this system from string gathered
     * from system.
     * <P>
     * Possibilities include:
     * <UL>
     * <LI>powerpc
     * <LI>ia64
     * <LI>x86
     * <LI>Cell BE
     * </UL>
     *
     */
    private static void parseArchType(String archString, PropertyHintList attributeHintList) {
        // The first matching pattern wins, so the order matters. "x86_64" is tested before "x86",
        // and "ppc64" before "ppc". Matching is case-sensitive except for the em64t and amd64
        // checks, which use the lower-cased copy. No match, or null input, leaves Architecture
        // unset.
        String architectureType = null;
        if (archString == null){
            return;
        }
        String lowerArchString =  archString.toLowerCase();

        // For example, "... 2.6 ppc64 GNU/Linux" gives ppc64, while "... powerpc" or any string
        // containing "ppc" but not "ppc64" gives ppc32.
        if (archString.indexOf("x86_64") != -1)
            architectureType = "x86_64";

        else if (archString.indexOf("ia64") != -1)
            architectureType = "IA64";

        else if (archString.indexOf("ppc64") != -1)
            architectureType = "ppc64";

        else if ((archString.indexOf("powerpc") != -1) || (archString.indexOf("ppc") != -1))
            architectureType = "ppc32";

        else if (archString.indexOf("RISC") != -1)
            architectureType = "risc";

        else if (archString.indexOf("s390") != -1)
            architectureType = "s390";

        else if ((archString.indexOf("i686") != -1) || (archString.indexOf("x86") != -1) )
            architectureType = "x86";

        else if (archString.indexOf(SOLARIS_ARCH_STRING) != -1)
            architectureType = "x86";

        else if (archString.indexOf("Cell") != -1)
            architectureType = "Cell BE";

        else if (lowerArchString.indexOf("em64t") != -1)
            architectureType = "x86_64";

        else if  (lowerArchString.indexOf("amd64") != -1)
            architectureType = "x86_64";

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.parseArchType: architectureType = {0}", architectureType);
        }

        if (architectureType != null){
            attributeHintList.setAttributeValue("Architecture", architectureType);
        }
    }

    /**
     * Method that parses script output to retrieve many of the properties.
     */
    private static void parseScriptOutput(final String output, final PropertyHintList attributeHintList) {
        // Reads the ATTRIBUTE_SCRIPT output in its fixed order: a time-zone block, a UUID block,
        // the adapter count with one block per adapter, and a machine-ID block. Each optional
        // block starts with a "1" or "0" flag line.
        try {
            BufferedReader bufferedReader = new BufferedReader(new StringReader(output));
            String line = bufferedReader.readLine();
            // The script writes the negated ActiveTimeBias registry value, so like getTimeZone the
            // stored offset is local time minus UTC in minutes.
            if ((line != null) && (line.equals("1"))) {
                line = bufferedReader.readLine();
                if (line != null) {
                    try {
                        int tzOffset = Integer.parseInt(line);
                        attributeHintList.setAttributeValue("CurrentTimeZone", tzOffset);
                    } catch (NumberFormatException exception) {
                        logger.log(Level.WARNING, "TierModuleSSH.parseScriptOutput: Exception while parsing timezone offset:", exception);
                    }
                }
            }
            // UUID block: when the flag is "1", the UUID line is read and discarded, so the parser
            // stays aligned with the script's output.
            line = bufferedReader.readLine();
            if ((line != null) && (line.equals("1"))) {
                line = bufferedReader.readLine();
            }
            line = bufferedReader.readLine();
            if (line != null) {
                // Number of adapters that have an address list. Each adapter block holds an
                // address count, that many addresses, a host-name flag with an optional name, and
                // a MAC flag with an optional MAC. For example: "2", two addresses, "1", a host
                // name, "1", "aa:bb:cc:dd:ee:ff".
                int numBlocks = Integer.parseInt(line);
                ArrayList addressList = new ArrayList();
                ArrayList hostList = new ArrayList();
                ArrayList macList = new ArrayList();
                for (int i = 0; i < numBlocks; i++) {
                    line = bufferedReader.readLine();
                    if (line != null) {
                        int numAddresses = Integer.parseInt(line);
                        for (int j = 0; j < numAddresses; j++) {
                            String ipAddress = bufferedReader.readLine();

							if ((ipAddress != null) && (ipAddress.trim().length() > 0)) {
								ipAddress = ipAddress.trim();
								// getManageableIPAddress returns null for addresses that are to be
								// skipped. Kept addresses are de-duplicated across all adapters.
								ipAddress = IpAddrUtil
										.getManageableIPAddress(ipAddress);
                                if (ipAddress != null) {
                                    if (!addressList.contains(ipAddress)){
                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: ipString = " + ipAddress );
                                        }
                                        addressList.add(ipAddress);
                                    }
                                }
                                else if (logger.isLoggable(Level.FINE)) {
                                        logger.log(Level.FINE, "Not real ip, skip: {0}", ipAddress );
                                }
                            }
                        }
                        line = bufferedReader.readLine();
                        if ((line != null) && (line.equals("1"))) {
                            String hostname = bufferedReader.readLine();
                            if ((hostname != null) && !hostList.contains(hostname)) {
                                hostList.add(hostname);
                            }
                        }

                        line = bufferedReader.readLine();
                        if ((line != null) && (line.equals("1"))) {
                            line = bufferedReader.readLine();
                            if ( line != null) {
                                // MACs are split on colons into six hex bytes. A string that fails
                                // to parse gives null and is skipped.
                                byte[] macAddr = macStringToBytes(line, ":");
                                if ( macAddr != null) {
                                    String physicalAddress = ByteBufferUtils.BytesToString(macAddr); 
                                    if ( !macList.contains(physicalAddress) ) {
                                        macList.add(physicalAddress);    
                                    }
                                }
                            }
                        }
                    }
                }
                String[] ipAddresses = new String[addressList.size()];
                for (int i = 0; i < addressList.size(); i++) {
                    ipAddresses[i] = (String)addressList.get(i);
                }

                // Every kept address, whatever its family, goes under IPv4Address, the same key
                // parseIPAddress writes.
                attributeHintList.setAttributeValue("IPv4Address", ipAddresses);
                addressList.clear();

                String[] hostnames = new String[hostList.size()];
                for (int i = 0; i < hostList.size(); i++) {
                    hostnames[i] = (String)hostList.get(i);
                }
                attributeHintList.setAttributeValue("HostName", hostnames);
                hostList.clear();

                String[] macAddressStringArray = new String[macList.size()];
                for ( int i = 0; i < macList.size(); i ++) {
                    macAddressStringArray[i] = (String)macList.get(i);
                }

                attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                macList.clear();
            }
            line = bufferedReader.readLine();
            // Machine-ID block: a "1" flag, a byte count, then one line of space-separated decimal
            // byte values. A bad number or too few tokens is logged as a warning and ends the
            // parse.
            if ((line != null) && (line.equals("1"))) {
                try {
                    line = bufferedReader.readLine();
                    if (line != null) {
                        int uidLength = Integer.parseInt(line);
                        byte[] uidBytes = new byte[uidLength];
                        line = bufferedReader.readLine();
                        if (line != null) {
                            StringTokenizer stringTokenizer = new StringTokenizer(line, " ");
                            for (int i = 0; i < uidBytes.length; i++) {
                                uidBytes[i] = ((Integer) new Integer(stringTokenizer.nextToken())).byteValue();
                            }
                            ByteBufferUtils.ReadLong64(uidBytes, 0);
                        }
                    }
                } catch (NumberFormatException exception) {
                    logger.log(Level.WARNING, "TierModuleSSH.parseScriptOutput: exception while parsing UID:", exception);
                } catch (NoSuchElementException exception) {
                    logger.log(Level.WARNING, "TierModuleSSH.parseScriptOutput: exception while parsing UID:", exception);
                }
            }
        } catch (IOException exception) {
            logger.log(Level.WARNING, "TierModuleSSH.parseScriptOutput: exception:", exception);
        }
    }

    /**
     * Gets the current GMT timezone offset for this system by comparing the date and time
     * on the host with the date and time on the host in GMT. This value may be off slightly,
     * so its value makes more sense if it is rounded to the nearest half hour.
     */
    private static int getTimeZone(final SecureSession sshSession, final int osTypeId) {
        // -1 is returned whenever no offset was computed: an OS type outside the date-command
        // group, a failed command, or unparsable output.
        int tzOffset = -1;
        SecureProcess process = null;
        SecureProcess process2 = null;
        
        try {

            switch (osTypeId) {
            case 8:
            case 9:
            case 20:
            case 23:
            case 29:
            case 36:
                // Runs the local and the UTC date one after the other, in the form yyMMddHHmm
                // defined by DATE_CMD and UTC_DATE_CMD.
                process = sshSession.executeCommand(DATE_CMD, false);
                process2 = sshSession.executeCommand(UTC_DATE_CMD, false);
                break;
            default:
                break;
            }

            if (process != null) {
                String timeString = process.getStandardOutput();
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getTimeZone: timeString = {0}", timeString);
                }
                String utcTimeString = process2.getStandardOutput();
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getTimeZone: utcTimeString = {0}", utcTimeString);
                }

                // Only the local command's exit status is checked before both outputs are parsed.
                if (process.getExitStatus() == 0) {
                    switch (osTypeId) {
                    case 8:
                    case 9:
                    case 20:
                    case 23:
                    case 29:
                    case 36:
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new StringReader(timeString));
                            BufferedReader bufferedReader2 = new BufferedReader(new StringReader(utcTimeString));
                            
                            int dateInt = Integer.parseInt(bufferedReader.readLine());
                            int utcDateInt = Integer.parseInt(bufferedReader2.readLine());
                            
                            // Splits the ten-digit yyMMddHHmm value into its parts by integer
                            // division and modulo. For example, dividing by 10^8 and taking modulo
                            // 100 gives the two-digit year, to which 2000 is added.
                            int year  = dateInt / 100000000 % 100 + 2000;
                            int utcYear  = utcDateInt / 100000000 % 100 + 2000;
                            // GregorianCalendar months are zero-based, so the two-digit month is
                            // reduced by one.
                            int month = dateInt /   1000000 % 100 - 1;
                            int utcMonth = utcDateInt / 1000000 % 100 - 1;
                            int day   = dateInt /     10000 % 100;
                            int utcDay = utcDateInt / 10000 % 100;
                            int hours = dateInt /       100 % 100;
                            int utcHours = utcDateInt / 100 % 100;
                            int minutes = dateInt %     100;
                            int utcMinutes = utcDateInt % 100;
                            
                            // Both calendars are built in the JVM's own time zone, so their
                            // difference is the wall-clock gap between the two remote readings,
                            // not an offset of the JVM.
                            GregorianCalendar calendar = new GregorianCalendar(year, month, day, hours, minutes);
                            GregorianCalendar utcCalendar = new GregorianCalendar(utcYear, utcMonth, utcDay, utcHours, utcMinutes);
                            
                            long timeInMins = calendar.getTimeInMillis()/1000/60;
                            long utcTimeInMins = utcCalendar.getTimeInMillis()/1000/60;
                            
                            // Local minus UTC in minutes. For example, local 12:30 against UTC
                            // 10:00 on the same day gives 150. Local 01:00 against UTC 23:00 on
                            // the previous day gives 120, because the day is part of both
                            // calendars.
                            tzOffset = (int)(timeInMins - utcTimeInMins);
                            
                        } catch (IOException exception) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getTimeZone: IOException reading date string");
                            }
                        } catch (IndexOutOfBoundsException exception) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getTimeZone: IndexOutOfBoundsException reading date string");
                            }
                        } catch (NumberFormatException exception) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getTimeZone: NumberFormatException parsing time or utcTime");
                            }
                        }
                        break;
                    default:
                        break;
                    }
                }
            }
        } finally {
            // Both processes are closed whichever path was taken, including when a parse exception
            // was caught above.
            try {
                if (process != null)
                    process.close();
            } catch (IOException exception) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getTimeZone: close() exception:", exception);
                }
            }

            try {
                if (process2 != null)
                    process2.close();
            } catch (IOException exception) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getTimeZone: close() exception:", exception);
                }
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.getTimeZone: tzOffset = " + tzOffset);
        }

        return tzOffset;
    }

        /**
         * Parses the MAC addresses out of the VIOS netstat output.
         */
    
    private static void parseVIOSMacAddress(final String macString, final PropertyHintList attributeHintList) {

        // define a regular expression pattern for mac address
        final ArrayList macList = new ArrayList();
        // Matches six dot-separated alphanumeric groups, as printed by netstat -i. Each match is
        // parsed as hex, so "0.9.6b.1a.2c.3d" gives the bytes 00 09 6B 1A 2C 3D, which are then
        // converted by BytesToString and uppercased.
        final String regex = "([0-9a-zA-Z]+\\.){5}[0-9a-zA-Z]+";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(macString);
        while (matcher.find()) {
            final byte[] macAddr = macStringToBytes(matcher.group().trim(), ".");
            if ( macAddr != null) {
                String physicalAddress = ByteBufferUtils.BytesToString(macAddr).toUpperCase(); 
                // Unlike parseScriptOutput and getAddresses, duplicate MACs are kept here.
                macList.add(physicalAddress);
            }
        }

        final String[] macAddressStringArray = new String[macList.size()];
        for ( int i = 0; i < macList.size(); i ++) {
            macAddressStringArray[i] = (String)macList.get(i);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.parseVIOSMacAddress: macAddress = {0}", macAddressStringArray[i]);
            }
        }

        attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
        macList.clear();
    }
    
     /**
      * Collects IPv4 and IPv6 addresses from ifconfig text into one de-duplicated list and stores
      * it under IPv4Address, replacing any earlier value.
      */
     private static void parseIPAddress(final String ifconfigString, final int osTypeId, final PropertyHintList attributeHintList) {
        
        final ArrayList ipList = new ArrayList();
        String ifconfigSubstring = ifconfigString;
        String inetToken;
        String inetToken6;
        
        // Types 36, 23 and 20 use the "inet addr:" form. The others use the "inet " form, which
        // cannot match "inet6" lines because a space must follow "inet".
        if ((osTypeId == 36) || (osTypeId == 23) || (osTypeId == 20)) {
            inetToken = INETADDR_STRING;
            inetToken6 = INETADDR6_STRING;
        } else {
            inetToken = INET_STRING;
            inetToken6 = INET6_STRING;
        }
        int addressIndex = ifconfigSubstring.indexOf(inetToken);
         if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.parseIPAddress: parsing ifconfig output: {0}", ifconfigSubstring);
        }
        while (addressIndex != -1) {
            try {
                // Each pass cuts the text just after the token and takes everything up to the next
                // space. For example, "inet addr:A.B.C.D  Bcast..." gives "A.B.C.D". Searching in
                // the shortened text moves the loop forward.
                ifconfigSubstring = ifconfigSubstring.substring(addressIndex + inetToken.length());
                int endIndex = ifconfigSubstring.indexOf(" ");
                if (endIndex != -1) {
                    String ipString = ifconfigSubstring.substring(0, endIndex);
                    ipString = ipString.trim();

                    if ((ipString != null) && (ipString.length() > 0)) {
                        ipString = IpAddrUtil.getManageableIPAddress(ipString);
                        if (ipString != null) {
                            if (!ipList.contains(ipString)){
                                if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getAddresses: ipString = " + ipString );
                                }
                                ipList.add(ipString);
                            }
                        }
                        else if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "Not real ip, skip: {0}", ipString );
                        }
                    }
                }
            }
            catch (IndexOutOfBoundsException exception){}//do nothing
            // Searches again in the shortened text, so each occurrence is visited once and the
            // loop ends when no token remains.
            addressIndex = ifconfigSubstring.indexOf(inetToken);
        }

        // The IPv6 pass restarts from the full output. Each address ends at the prefix slash, so
        // "inet6 addr: fe80::1/64 Scope:Link" gives "fe80::1" after trimming.
        addressIndex = ifconfigString.indexOf(inetToken6);
        ifconfigSubstring = ifconfigString;
        while (addressIndex != -1) {
            try {
                ifconfigSubstring = ifconfigSubstring.substring(addressIndex + inetToken6.length());
                int endIndex = ifconfigSubstring.indexOf("/");
                if (endIndex != -1) {
                    String ipString = ifconfigSubstring.substring(0, endIndex);
                    ipString = ipString.trim();
                    if ((ipString != null) && (ipString.length() > 0)) {
						ipString = IpAddrUtil.getManageableIPAddress(ipString);
                        if (ipString != null) {
        		    	     if (!ipList.contains(ipString)){
                                 if (logger.isLoggable(Level.FINE)) {
                        			logger.log(Level.FINE, "TierModuleSSH.getAddresses: ipString = " + ipString );
                    			 }
                        		ipList.add(ipString);
                		     }
                        }
                        else if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "Not real ip, skip: {0}", ipString );
                        }
                    }
                }
            }
            catch (IndexOutOfBoundsException exception){}//do nothing
            addressIndex = ifconfigSubstring.indexOf(inetToken6);

        }

        final String[] ipAddresses = new String[ipList.size()];
        for (int i = 0; i < ipList.size(); i++) {
            ipAddresses[i] = (String)ipList.get(i);
        }

        attributeHintList.setAttributeValue("IPv4Address", ipAddresses);
        ipList.clear();
    }

    /**
     * Runs the network command that fits the OS type and stores IPv4Address and MACAddress in the
     * hint list. Types outside 8, 9, 20, 23, 27, 29 and 36 are left untouched.
     */
    private static void getAddresses(final SecureSession sshSession, final int osTypeId, final PropertyHintList attributeHintList) {
        SecureProcess process = null;
        String ifconfigString = null;
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.getAddresses: osType = {0}", new Integer(osTypeId));
        }
        switch (osTypeId) {
        case 8:
        case 20:
        case 23:
        case 29:
        case 36:
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "trying to execute {0}", UNIX_IFCONFIG);
            }
            process = sshSession.executeCommand(UNIX_IFCONFIG, false);
            if (process != null) {
                ifconfigString = process.getStandardOutput().trim();
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "process.getExitStatus() {0}", new Integer(process.getExitStatus()));
                    logger.log(Level.FINE, "ifconfigString {0}", ifconfigString);
                }
                // A non-zero exit or empty output from the bare ifconfig retries with the explicit
                // /sbin path. If that cannot start, the switch ends with no addresses stored.
                if (process.getExitStatus() != 0 || ifconfigString == null || ifconfigString.equals("")) {
                    // Try a different location
                    try {
                        process.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                        }
                    }
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "trying to execute {0}", IFCONFIG_LINUX);
                    }
                    process = sshSession.executeCommand(IFCONFIG_LINUX, false);
                    if (process == null) {
                        break;
                    }
                    ifconfigString = process.getStandardOutput().trim();
                }
                if (process.getExitStatus() == 0) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = {0}", ifconfigString );
                    }
                    parseIPAddress(ifconfigString, osTypeId, attributeHintList);
                    final ArrayList macList = new ArrayList();
                    String ifconfigSubstring = ifconfigString;
                    // Each "HWaddr " occurrence is followed by a MAC of HWADDR_LENGTH characters,
                    // such as "aa:bb:cc:dd:ee:ff", parsed into six bytes. Output too short for 17
                    // characters is logged and skipped.
                    int addressIndex = ifconfigSubstring.indexOf(HWADDR_STRING);
                    while (addressIndex != -1) {
                        try {
                            ifconfigSubstring = ifconfigSubstring.substring(addressIndex + HWADDR_STRING.length());
                            final String macString = ifconfigSubstring.substring(0, HWADDR_LENGTH);
                            final byte[] macAddr = macStringToBytes(macString, ":");
                            if ( macAddr != null) {
                                final String physicalAddress = ByteBufferUtils.BytesToString(macAddr);
                                macList.add(physicalAddress);
                            }
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getAddresses: macString = {0}", macString);
                            }
                        } catch (IndexOutOfBoundsException exception) {
                                logger.log(Level.WARNING, "TierModuleSSH.getAddresses: exception while parsing ifconfig output:", exception);
                        }
                        addressIndex = ifconfigSubstring.indexOf(HWADDR_STRING);
                    }
                    final String[] macAddressStringArray = new String[macList.size()];
                    for (int i = 0; i < macList.size(); i++) {
                        macAddressStringArray[i] = (String)macList.get(i);
                    }
                    attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                    macList.clear();
                }
                try {
                    process.close();
                } catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "fail to run ifconfig -a");
                }
            }

            break;

        case 9:
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "trying to execute {0}", UNIX_IFCONFIG);
            }
            process = sshSession.executeCommand(UNIX_IFCONFIG, false);
            if (process != null) {
                ifconfigString = process.getStandardOutput().trim();
                if (process.getExitStatus() != 0 || ifconfigString == null || ifconfigString.equals("")) {
                    try {
                        process.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                        }
                    }
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "trying to execute {0}", IFCONFIG_AIX);
                    }
                    // Type 9 retries with /etc/ifconfig when the bare command fails or prints
                    // nothing.
                    process = sshSession.executeCommand(IFCONFIG_AIX, false);
                    if (process == null) {
                        break;
                    }
                    ifconfigString = process.getStandardOutput().trim();
                }
                if (process.getExitStatus() == 0) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = {0}", ifconfigString );
                    }
                    parseIPAddress(ifconfigString, osTypeId, attributeHintList);
                    try {
                        process.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                        }
                    }

                    // The netstat pipeline prints the fourth column of each line that holds a
                    // dotted six-group address, separated by spaces. Those tokens are stored
                    // as-is, without the byte conversion the other branches apply.
                    process = sshSession.executeCommand(AIX_MAC_ADDR, false);
                    if (process == null) {
                        break;
                    }
                    final String macAddrString = process.getStandardOutput().trim();
                    if (process.getExitStatus() == 0) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: macAddressString = {0}", macAddrString);
                        }
                        final ArrayList macList = new ArrayList();
                        final StringTokenizer tokenizer = new StringTokenizer(macAddrString, " ");
                        while (tokenizer.hasMoreElements()) {
                            
                            macList.add((String) tokenizer.nextToken());
                        }
                        final String[] macAddressStringArray = new String[macList.size()];
                        for (int i = 0; i < macList.size(); i++) {
                            macAddressStringArray[i] = (String)macList.get(i);
                        }
                        attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                        macList.clear();
                    }
                }
                try {
                    process.close();
                } catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                    }
                }
            }
            break;

        case 27:
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "trying to execute {0}", VIOS_IFCONFIG);
            }
            // Type 27 runs ifconfig inside oem_setup_env through a here-document. Because 27 is
            // not in the "inet addr:" group, parseIPAddress looks for "inet " tokens.
            process = sshSession.executeCommand(VIOS_IFCONFIG, false);
            if (process != null) {
                ifconfigString = process.getStandardOutput().trim();
                if (process.getExitStatus() == 0) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = {0}", ifconfigString + ", osType=" + osTypeId);
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                    	logger.log(Level.FINEST, "TierModuleSSH.getAddresses: VIOS_IFCONFIG error= {0}", process.getStandardError() + ", osType=" + osTypeId);
                    }
                    parseIPAddress(ifconfigString, osTypeId, attributeHintList);
                    try {
                        process.close();
                    } catch (IOException exception) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: close() exception:", exception);
                        }
                    }
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "trying to execute {0}", VIOS_MAC_ADDR);
					}
					// MACs come from netstat -i run the same way and are picked out by the regex
					// in parseVIOSMacAddress.
					process = sshSession.executeCommand(VIOS_MAC_ADDR, false);
					if (process == null) {
						break;
					}
					final String macAddrString = process.getStandardOutput()
							.trim();
					if (process.getExitStatus() == 0) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE,
									"TierModuleSSH.getAddresses: macAddressString = {0}", macAddrString);
						}
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,
									"TierModuleSSH.getAddresses: VIOS_MAC_ADDR error = {0}", process.getStandardError());
						}
						parseVIOSMacAddress(macAddrString, attributeHintList);
					}
				}
				try {
					process.close();
				} catch (IOException exception) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE,
								"TierModuleSSH.getAddresses: close() exception:", exception);
					}
				}
			}
            break;
			
        default:
            break;
        }
    }

        /**
         * Generates a system identifier from the first MAC address and the host name
         * and writes it to the system.
         *
         */
    
    private static long setUniqueId(final SecureSession sshSession, final int osTypeId, final PropertyHintList attributeHintList, final SystemEnvironment env) {
             long uid = 0L;

            try {
                // Depends on the MACAddress array that getAddresses stored earlier in the same
                // getProperties call. A null array returns 0 without writing anything.
                final String[] macAddresses = (String[]) attributeHintList.getAttributeValue("MACAddress");
                if ( (macAddresses == null) ) {
                    return uid;
                }      
               //Get hostname to include in uid generation
			   String host = null;

        	   try { 
				 // The host name is read from the runtime environment and stored as HostName
				 // before it feeds the ID. A failure leaves host null and is logged only at FINE.
				 host = env.getHostName();
			     attributeHintList.setAttributeValue("HostName", host);
		
			   }
			   catch (Exception e) {
		           if (logger.isLoggable(Level.FINE)) {
            		    logger.log(Level.FINE, "SSHServiceAcessPoint.setUniqueId: exception while trying to get host name", e);
					}
			   }


                // Only the first MAC is used. With an empty separator, macStringToBytes accepts
                // only a 12-character string and returns its character bytes; any other length
                // gives null, which is passed on unchanged. An empty array throws here and is
                // caught below, returning 0.
                byte[] macAddress = macStringToBytes(macAddresses[0], "");
		
               //create the UID
               uid = GlobalUniqueID.generateId(macAddress, host);
               
                // The generated ID is written through writeUniqueId, whose success flag is not
                // checked; the ID is returned either way.
                writeUniqueId(sshSession, osTypeId, uid);
            }

        catch (Exception e) {
                logger.log(Level.WARNING, "SSHServiceAcessPoint.setUniqueId: exception while trying to write UID file", e);

            }
            
         return uid;
    }
    /**
     * Attempts to store a unique system identifier in a place where it can be later retrieved.
     */

    private static boolean writeUniqueId(final SecureSession sshSession, final int osTypeId, final long uniqueId) {
        // Becomes true only when some write path reports success. Types outside the listed Unix
        // group and 27 write nothing and return false.
        boolean success = false;
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.writeUniqueId: writing UID file for osType = {0}", new Integer(osTypeId));
        }

        switch (osTypeId) {
        case 8:
        case 9:
        case 20:
        case 23:
        case 29:
        case 36:
        
            SecureFTP secureFTP = sshSession.openSFTP();
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TierModuleSSH.writeUniqueId: Trying to write uniqueId via sFTP:" + uniqueId);
            }
            if (secureFTP != null) {
                // Creates the ID directory and opens the ID file over SFTP; writing goes ahead
                // only when the open reports error code 0.
                Status status = secureFTP.makeDirectories(UID_STD_DIR_NAME);
                Handle fileHandle = secureFTP.openFile(UID_STD_FILE_NAME, 18);
                if (fileHandle.getErrorCode() == 0) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(UID_LENGTH);
                    final DataOutputStream dataInputStream = new DataOutputStream(byteArrayOutputStream);
                    try {
                        // DataOutputStream writes the long as 8 big-endian bytes, which matches
                        // UID_LENGTH.
                        dataInputStream.writeLong(uniqueId);
                        status = secureFTP.writeFile(fileHandle, 0L, byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.toByteArray().length);
                        if (status.getErrorCode() == 0) {
                            success = true;
                       }
                        dataInputStream.close();
                    } catch (IOException exception) {
                        logger.log(Level.WARNING, "TierModuleSSH.writeUniqueId: exception while writing UID file:", exception);
                    }
                    secureFTP.closeHandle(fileHandle);
                }

                try {
                    secureFTP.close();
                } catch (IOException exception) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "TierModuleSSH.writeUniqueId: close() exception:", exception);
                    }
                }
            }
            else {
                logger.log(Level.WARNING, "TierModuleSSH.writeUniqueId: could not open an sFTP session");
             }
        
            // If writing via sFTP failed attempt to write the file using a Perl one-liner
            if (!success) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "TierModuleSSH.writeUniqueId: writing UID via perl");
                }
                try {
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(UID_LENGTH);
                        final DataOutputStream dataInputStream = new DataOutputStream(byteArrayOutputStream);
                        dataInputStream.writeLong(uniqueId);

                        final byte[] uids = byteArrayOutputStream.toByteArray();
						// Each zero byte is replaced by the byte after it, and the last one wraps
						// to the first. For example, bytes 0, 5, ... start the list with 5. Values
						// are appended as signed decimals, so 0xFF becomes "-1".
						StringBuilder escapedUid = new StringBuilder();
						for (int i = 0; i < uids.length; i++) {
							byte b = uids[i];
							if (b == 0) {
								b = uids[((i + 1) % uids.length)];
							}
							escapedUid.append(b + ",");
						}
						String uidString = escapedUid.toString();
						if (uidString != null) {
							// Removes the trailing comma, leaving for example "5,5,-1,..." as the
							// argument list for pack.
							uidString = uidString.substring(0, uidString.length() - 1);
						}

						// The pack format is "C" followed by the byte count, normally C8. The perl
						// script sets umask 022, creates each missing directory level in turn, and
						// writes the packed bytes in binary mode. The list holds only digits,
						// commas and minus signs, so it cannot break the single-quoted script.
						String cmd = new StringBuilder().append("perl -e '$var = pack \"C").append(uids.length)
								.append("\", ").append(uidString).append(";umask 022;")
								.append("[ ! -d \"/etc/ibm\" ] && mkdir \"/etc/ibm\";")
								.append("[ ! -d \"/etc/ibm/director\" ] && mkdir \"/etc/ibm/director\";")
								.append("[ ! -d \"/etc/ibm/director/twgagent\" ] && mkdir \"/etc/ibm/director/twgagent\";")
								.append("open FILE, \">/etc/ibm/director/twgagent/twgagent.uid\" or die \"Unable to create twgagent.uid file\";")
								.append("binmode FILE;").append("print FILE $var; close FILE;'\n").toString();
						// With escalation on, the whole perl command runs under sudo so it can
						// create the directories under /etc.
						if (isEscalateUser()) {
				               	final StringBuffer strBufCommand = new StringBuffer().append(SUDO).
                							append(" ").append(cmd);
                				cmd = strBufCommand.toString();
						}

						if (logger.isLoggable(Level.FINE))
							logger.log(Level.FINE, "TierModuleSSH.writeUniqueIdTrying to generate UID " + cmd);

						SecureProcess process = sshSession.executeCommand(cmd);
						int rc = -1;
						// An interrupted wait is retried until waitFor returns. Success is then
						// judged by the exit status, and the process is closed.
						while (true) {
							try {
								rc = process.waitFor();
							}
							catch (InterruptedException exception) {
								if (logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, "TierModuleSSH.writeUniqueId: exception while writing UID file:", exception);
								}
								continue;
							}
							if (process.getExitStatus() == 0) {
								success = true;
							}
							if (process != null) {
								process.close();
							}
							break;
						}
                }
                catch (Exception e) {
                    logger.log(Level.WARNING, "TierModuleSSH.writeUniqueId: exception while trying to write UID file:", e);
                }
            }
            break;

        case 27:
            try {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(UID_LENGTH);
                final DataOutputStream dataInputStream = new DataOutputStream(byteArrayOutputStream);
                dataInputStream.writeLong(uniqueId);

                final byte[] uids = byteArrayOutputStream.toByteArray();
                // VIOS path: the same 8 bytes are written through oem_setup_env by createViosUID,
                // and success is set once it returns.
                createViosUID(sshSession, uids);
                success = true;

            }
            catch (Exception e) {
                logger.log(Level.WARNING, "TierModuleSSH.writeUniqueId: exception while trying to write VIOS UID file:", e);
            }
            break;

        default:
            break;
        }
        return success;
    }
    
     private static byte[] getUUIDFromDomU(final SecureSession sshSession) {
         byte[] uuid = null;
         // Uploads a probe library and a probe command to /tmp on the target, runs the command,
         // and returns its stdout as bytes. Both uploaded files are removed afterwards, whatever
         // the outcome.
         final SecureFTP secureFTP = sshSession.openSFTP();
         if (secureFTP != null) {
             if ( !secureFTP.exists(TMP_DIRECTORY)) {
                 secureFTP.makeDirectories(TMP_DIRECTORY);
             }
         
             String binaryDirectory = "" ;
             // The local files are named by binaryDirectory followed by the file name.
             File libFile = new File(binaryDirectory + DOMU_UUID_LIBRARY);
             Status status = secureFTP.putFile(libFile, TMP_DIRECTORY, true);
             if (status.getErrorCode() == 0) {
                 File cliFile = new File(binaryDirectory + DOMU_UUID_CLI);
                 status = secureFTP.putFile(cliFile, TMP_DIRECTORY, true);

                 if (status.getErrorCode() == 0) {
                     FileAttributes attributes = new FileAttributes();
                     attributes.setFilename(TMP_DIRECTORY + DOMU_UUID_CLI);
                     // Octal 0755 gives the owner read, write and execute rights, and everyone
                     // else read and execute, so the uploaded command can be run.
                     attributes.setPermissions(0755);

                     status = secureFTP.setAttributes(attributes);
                     if (status.getErrorCode() == 0) {
                         // The command is run from /tmp, next to the uploaded library. Its stdout
                         // becomes the UUID only on exit status 0.
                         SecureProcess process = sshSession.executeCommand("cd /tmp;" + TMP_DIRECTORY + DOMU_UUID_CLI);
                         if (process != null) {
                             String uuidString = process.getStandardOutput();
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: " + DOMU_UUID_CLI + " = {0}", uuidString);
                            }
                             if (process.getExitStatus() == 0) {
                                uuid = uuidString.getBytes();
                             }
                             try {
                                 process.close();
                             }
                             catch (IOException exception) {
                                 if (logger.isLoggable(Level.FINE)) {
                                     logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: close() exception:", exception);
                                 }
                             }
                         }
                         else if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: process null");
                         }
                     }
                     else if (logger.isLoggable(Level.FINE)) {
                         logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: set attr error status = {0}", status.getErrorCodeAsString());
                     }
                 }
                 else if (logger.isLoggable(Level.FINE)) {
                     logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: put cli file error status = {0}", status.getErrorCodeAsString());
                 }
             }
             else if (logger.isLoggable(Level.FINE)) {
                 logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: put lib file error status = {0}", status.getErrorCodeAsString());
             }

             // Cleanup runs even when an upload or the run failed. Errors are only logged, and the
             // library's error is logged only at FINE level.
             status = secureFTP.removeFile(TMP_DIRECTORY + DOMU_UUID_LIBRARY);
             if (logger.isLoggable(Level.FINE)) {
                 if (status.getErrorCode() != 0) {
                     logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: remove lib file error status = {0}", status.getErrorCodeAsString());
                 }
             }

             status = secureFTP.removeFile(TMP_DIRECTORY + DOMU_UUID_CLI);
             if (status.getErrorCode() != 0) {
                 if (logger.isLoggable(Level.FINE)) {
                     logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: remove cli file error status = {0}", status.getErrorCodeAsString());
                 }
             }
         }
         else {
             logger.log(Level.WARNING, "TierModuleSSH.getUUIDFromDomU: could not open an sFTP session");   
         }

         if (secureFTP != null) {
             try {
                 secureFTP.close();
             }
             catch (IOException exception) {
                 if (logger.isLoggable(Level.FINE)) {
                     logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: close() exception:", exception);
                 }
             }
         }

         return uuid;
     }
  
  /**
      * Attempts to retrieve the UUID of the system board
      */
    
     private static byte[] getUUID(final String accessInfo, final PropertyHintList attributeHintList, final SystemRuntime runtime) {

            SystemEnvironment env = null;
            String uuid = null;

            try{
              env = runtime.getEnvironment();
              // The UUID is read from the environment of the caller's runtime. A null value, or
              // any exception, makes the method return null.
              uuid = env.getSystemBoardUUID();
            }
            catch (Exception exception) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "TierModuleSSH.getUUID: exception while getting UUID:", exception);
                }
            }

            if ( uuid == null) {
                return null;
            }

            // Returns the string's bytes in the platform charset; getProperties turns them back
            // into a string.
            return uuid.getBytes();
     }
     /**
         * Converts a human-readable MAC address into the disk format the director uses
         */
     private static byte[] macStringToBytes(final String macAddressString, final String separator) {

            if (macAddressString == null) {
               return null;
            }
           
            // With a separator, each token is parsed as hex into the next of six bytes, so
            // "aa:bb:cc:dd:ee:ff" gives the signed bytes -86, -69, -52, -35, -18, -1. A non-hex
            // token returns null.
            byte[] macAddress = new byte[6];

            int macIndex = 0;
            if ((separator != null) && (!separator.equals(""))) {
                StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);
                try {
                    while (stringTokenizer.hasMoreElements()) {
                       macAddress[macIndex++] = ((Integer) new Integer( Integer.parseInt( (String) stringTokenizer.nextToken(), 16) )).byteValue();
                    }
                }
                catch (NoSuchElementException exception) {
                    logger.log(Level.WARNING, "TierModuleSSH.macStringToBytes: Exception while parsing MAC addr string:", exception);
                    return null;
                }
                catch (NumberFormatException exception) {
                    logger.log(Level.WARNING, "TierModuleSSH.macStringToBytes: Exception while parsing MAC addr string:", exception);
                    return null;
                }
            }
            else {
                // Without a separator, only a 12-character string is accepted, and its raw
                // character bytes are returned, 12 of them, instead of decoded hex.
                if (! (macAddressString.length() == (macAddress.length * 2)) ) {
                    return null;
                }
                macAddress = macAddressString.getBytes();
            }
            return macAddress;
    }
    
private static TWGStringArray getServices(final int osTypeId) {
    final TWGStringArray servicesArray = new TWGStringArray();
    // The same single remote-session service ID is returned for every OS type.
    servicesArray.appendValue(RSESSION_CLIENT_SERVICE);

    return servicesArray;
}

	

	/**
	 * Revokes access of a management system to the specified service access
	 * point.
	 * 
	 * @param accessInfo
	 *            Information used to access the SAP so it can revoke access.
	 * @return Return Codes: RETURN_REVOKE_SUCCESS, RETURN_REVOKE_UNSUPPORTED,
	 *         RETURN_REVOKE_FAILURE, RETURN_REVOKE_ERROR_UNKNOWN
	 */
	public int revokeAccess(final String accessInfo) {

		logger.entering(CLASSNAME,"revokeAccess");

		// Starts at 5 and becomes 0 once every stored credential for this access info has been
		// removed; any exception leaves 5.
		int rc = 5;

		try {
			SSHAccessPointPlugin.getRemoteClientService().removeAllCredentials(
					accessInfo);
			rc = 0;
		} catch (Exception e) {
			logger.log(Level.WARNING,
					"TierModuleSSH.revokeAccess: exception: ", e);
		}

		return rc;
	}

    /**
     * Initialized the Service Access Point with data from plug-in xml and connection information
     *
     */
    public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data)
        throws CoreException {

        final String protocol = config.getAttribute("protocol");
        final String accessWeightString = config.getAttribute("accessweight");
        final String queryWeightString = config.getAttribute("queryweight");
        final String mgmtWeightString = config.getAttribute("mgmtweight");

        // Missing attributes are only logged here. A missing weight still fails below, because
        // parseInt throws on null.
        if (protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
            logger.log(Level.WARNING, "TierModuleSSH.setInitializationData: Invalid plugin.xml: No protocol name or weight specified");
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "TierModuleSSH.setInitializationData: Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                       new Object[] {protocol, accessWeightString, queryWeightString, mgmtWeightString});
        }

        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;
        // A null or non-numeric weight is logged and rethrown as NumberFormatException. The shared
        // static values are then left as they were, because the assignments below are never
        // reached.
        try {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        } catch (NumberFormatException ex) {
            logger.log(Level.WARNING, "TierModuleSSH.setInitializationData: Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // Update "known" values.
        PROTOCOL_NAME = protocol;
        // These statics are shared by every instance, so the last configuration applied sets the
        // values all instances report from getProtocol and getWeighting.
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;
    }
    
    /**
     * Returns the property for the specified property ID; not supported, always returns <code>null</code>.
     */
    public Property getProperty(String propID, Locale locale) {
        return null;
    }

    /**
     * Returns the unique property IDs that are defined by this service access point.
     */
    public List<String> getPropertyIDList() {
        // Arrays.asList returns a fixed-size list backed by the static PROP_KEYS array.
        return Arrays.asList(PROP_KEYS);
    }

    /**
     * Returns the properties for the specified property IDs; not supported, always returns <code>null</code>.
     */
    public List<Property> getProperties(List<String> IDs, Locale locale) {
        return null;
    }

    private static ICredential getCreadential(String accessInfo) {
        // Asks the remote session service only for credentials of type 2 for this access info. The
        // first identity holding a type-2 credential wins, and none found gives null.
        List<Integer> credentialTypes = new ArrayList<Integer>();
        credentialTypes.add(new Integer(2));
        IRemoteSessionService remoteService = SSHAccessPointPlugin.getRemoteClientService();
        List<IIdentity> identities = remoteService.getCredentials(accessInfo, credentialTypes);

        if (identities != null) {
            for (Iterator j = identities.iterator(); j.hasNext(); ) {
                IIdentity identity = (IIdentity) j.next();
                if (identity.hasCredential()) {
                    ICredential credential = identity.getCredential();
                    int type = 0;
                    type = credential.getCredentialType();
                    // 2 is the RSA credential type
                    if (type == 2)
                        return credential;
                }
            }
        }
        return null;
    }

	private static String getMachineTypeModel(SystemRuntime runtime) {
		SystemEnvironment env = null;
		String machineTypeModel = null;
		try {
			// Both parts start empty. A machine-type failure is logged and leaves only the model,
			// while a model failure gives null. For example, type "1234" and model "ABC" give
			// "1234ABC".
			String model="";
			String machineType="";
			env = runtime.getEnvironment();
			try {
				machineType = env.getMachineType();
			} catch (Exception exception) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TierModuleSSH.getMachineTypeModel: exception while getting machineType:",
						exception);
				}
			}
			model = env.getModelNumber();
			machineTypeModel = machineType + model;
		} catch (Exception exception) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TierModuleSSH.getMachineTypeModel: exception while getting machineTypeModel:",
					exception);
			}
		}
		return machineTypeModel;
	}

	private static String getSerialNumber(SystemRuntime runtime) {
		SystemEnvironment env = null;
		String serialNumber = null;
		try {
			env = runtime.getEnvironment();
			// A failed serial-number lookup is logged at FINE and returns null, which
			// getProperties treats as "do not store".
			serialNumber = env.getSerialNumber();
		} catch (Exception exception) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TierModuleSSH.getSerialNumber: exception while getting serial number:",
					exception);
			}
		}
		return serialNumber;
	}

	private static String getManufacture(SystemRuntime runtime) {
		SystemEnvironment env = null;
		String manufacture = null;
		try {
			env = runtime.getEnvironment();
			// A failed manufacturer lookup is logged at FINE and returns null, which getProperties
			// treats as "do not store".
			manufacture = env.getManufacturer();
		} catch (Exception exception) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TierModuleSSH.getManufacture: exception while getting manufacturer:",
					exception);
			}
		}
		return manufacture;
	}

	private static String getVMID(SystemRuntime runtime) {
		SystemEnvironment env = null;
		String vmid = null;
		try {
			env = runtime.getEnvironment();
			// The VMID is trimmed. getProperties also skips the empty string that a
			// whitespace-only value becomes.
			vmid = env.getVMID();
			if (vmid != null)
				vmid = vmid.trim();
		} catch (Exception exception) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TierModuleSSH.getVMID: exception while VMID:",
					exception);
			}
		}
		return vmid;
}

 	/**
	 * Writes the UID file on a VIOS system through oem_setup_env.
	 * 
	 */
	private static void createViosUID(SecureSession sshSession2, final byte[] uids) {
		try {

			// As in writeUniqueId, each zero byte is replaced by the byte after it. Each byte is
			// written as a literal backslash-x escape followed by two hex digits, and Formatter
			// renders a negative Byte as unsigned, so -1 becomes "ff".
			StringBuilder escapedUid = new StringBuilder();
			for (int i = 0; i < uids.length; i++) {
				byte b = uids[i];
				if (b == 0) {
					b = uids[((i + 1) % uids.length)];
				}
				escapedUid.append(String.format("\\\\x%02x", b));
			}

			// Builds an echo of a multi-line perl script that is piped into "ioscli
			// oem_setup_env". The extra backslashes survive the double-quoted echo, so perl
			// receives the line continuations, quotes and hex escapes intact. Like the perl
			// fallback in writeUniqueId, the script creates the directories with umask 022 and
			// writes the bytes in binary mode.
			String cmd = "echo \"perl -e '\\\\\numask 022;\\\\\n[ ! -d \\\"/etc/ibm\\\" ] && mkdir \\\"/etc/ibm\\\";\\\\\n[ ! -d \\\"/etc/ibm/director\\\" ] && mkdir \\\"/etc/ibm/director\\\";\\\\\n[ ! -d \\\"/etc/ibm/director/twgagent\\\" ] && mkdir \\\"/etc/ibm/director/twgagent\\\";\\\\\nopen FILE, \\\">/etc/ibm/director/twgagent/twgagent.uid\\\" or die \\\"Unable to create twgagent.uid file\\\";\\\\\nbinmode FILE;\\\\\nprint FILE \\\"";

			cmd += escapedUid.toString();

			cmd += "\\\";\\\\\nclose FILE'\" | ioscli oem_setup_env\n";

			SecureProcess process = sshSession2.executeCommand(cmd);
			int rc = -1;
			// An interrupted wait is retried until the command ends; the exit status is not
			// examined.
			while (true) {
				try {
					rc = process.waitFor();
				}
				catch (InterruptedException exception) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "TierModuleSSH.createViosUID: exception while getting VIOS UID:", exception);
					}
					continue;
				}
				break;
			}

			// Any IOException from starting or closing the process is logged only at FINEST, so
			// the caller cannot tell whether the file was written.
			process.close();

		} catch (IOException e) {
			// Degrade gracefully
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,
						"TierModuleSSH.createViosUID: exception:", e);
		}

	}

     private static final String UNIX_LSHMC = "lshmc -V";
     private static final String UNIX_UNAME_A = "uname -a";
     private static final String LINUX_CPUINFO = "cat /proc/cpuinfo";
     private static final String WINDOWS_VER = "cmd /c ver";
     private static final String WINDOWS_ARCH = "cmd /c set PROCESSOR_ARCHITECTURE";
     /**
      * Prints local time as ten digits in the form yyMMddHHmm; getTimeZone splits the value back
      * into fields with divisions by powers of ten.
      */
     private static final String DATE_CMD = "date +%y%m%d%H%M";
     /**
      * Same format as DATE_CMD, but for UTC; the difference between the two readings gives the
      * zone offset.
      */
     private static final String UTC_DATE_CMD = "date -u +%y%m%d%H%M";
     /**
      * Keeps the netstat lines that hold a dotted six-group hardware address and prints their
      * fourth column on one line, separated by spaces.
      */
     private static final String AIX_MAC_ADDR = "netstat -i | grep -E '([0-9a-zA-Z]+\\.){5}'| awk '{printf $4 \" \"}'";
     private static final String UNIX_IFCONFIG = "ifconfig -a";
     private static final String IFCONFIG_LINUX = "/sbin/ifconfig -a";
     private static final String IFCONFIG_AIX = "/etc/ifconfig -a";
     private static final String WINDOWS_STRING = "Microsoft Windows";
     private static final String SOLARIS_ARCH_STRING = "i86pc";
     private static final String INET_STRING = "inet ";
     private static final String INET6_STRING = "inet6 ";
     /**
      * Address prefix used for OS types 36, 23 and 20, where each address directly follows "inet
      * addr:".
      */
     private static final String INETADDR_STRING = "inet addr:";
     private static final String INETADDR6_STRING = "inet6 addr:";
     private static final String HWADDR_STRING = "HWaddr ";
     /**
      * Length of a colon-separated MAC: six two-digit groups and five colons give 17 characters.
      */
     private static final int HWADDR_LENGTH = 17;
     private static final String UID_STD_DIR_NAME = "/etc/ibm/director/twgagent";
     private static final String UID_STD_FILE_NAME = UID_STD_DIR_NAME + "/twgagent.uid";
     /**
      * Byte length of a Java long, used to size the buffer that holds the generated ID.
      */
     private static final int UID_LENGTH = 8;
     private static final String IVM_LSIVM_CMD = "lsivm";
     private static final String VIOS_OSLEVEL_CMD = "ioscli ioslevel";
     /**
      * Runs ifconfig inside oem_setup_env by feeding it a here-document, because the plain command
      * is not run directly on this OS type.
      */
     private static final String VIOS_IFCONFIG = "ioscli oem_setup_env <<EOF \n ifconfig -a \nEOF";
     private static final String VIOS_MAC_ADDR = "ioscli oem_setup_env <<EOF \n netstat -i \nEOF";
     private static final String TMP_DIRECTORY = "/tmp/";
     private static final String DOMU_UUID_CLI = "uuiddomu";
     private static final String DOMU_UUID_LIBRARY = "libibmxenprobe.so.1";
     private static final String PHYS_MEM_FILE = "/dev/mem";
     private static final int MAX_READ_BYTES = 16384;
     /**
      * The //nologo switch stops cscript from printing its banner, so parseScriptOutput sees the
      * script's own first line first.
      */
     private static final String SCRIPT_EXEC = "cscript //nologo ";
     private static final String SCRIPT_NAME = "attr.vbs";
     /**
      * Output order matches parseScriptOutput: a "1" flag and the negated ActiveTimeBias, the UUID
      * block, the adapter count, then per adapter the address count, the addresses, a host-name
      * flag with the DNS name, and a MAC flag with the MAC. Last comes the machine-ID byte block.
      */
     private static final String[] ATTRIBUTE_SCRIPT = {
         "Set StdOut = WScript.StdOut\n",
         "Set wshShell = WScript.CreateObject(\"WScript.Shell\")\n",
         "Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")\n",
         "Set csObjectSet = wbemServices.InstancesOf(\"Win32_ComputerSystemProduct\")\n",
         "Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")\n",
         "Dim tzOffset\n",
         "tzOffset = wshShell.RegRead(\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\TimeZoneInformation\\ActiveTimeBias\")\n",
         "StdOut.WriteLine \"1\"\n",
         "StdOut.WriteLine -tzOffset\n",
         "For Each wbemObject In csObjectSet\n",
         "If Len(wbemObject.UUID) > 0 Then\n",
         "StdOut.WriteLine \"1\"\n",
         "StdOut.WriteLine wbemObject.UUID\n",
         "Else\n",
         "StdOut.WriteLine \"0\"\n",
         "End If\n",
         "Next\n",
         "Dim numBlocks\n",
         "For Each wbemObject In nicConfigObjectSet\n",
         "If isArray(wbemObject.IPAddress) Then\n",
         "numBlocks = numBlocks + 1\n",
         "End If\n",
         "Next\n",
         "StdOut.WriteLine numBlocks\n",
         "For Each wbemObject In nicConfigObjectSet\n",
         "If isArray(wbemObject.IPAddress) Then\n",
         "StdOut.WriteLine UBound(wbemObject.IPAddress) + 1\n",
         "For counter = LBound(wbemObject.IPAddress) To UBound(wbemObject.IPAddress)\n",
         "StdOut.WriteLine wbemObject.IPAddress(counter)\n",
         "Next\n",
         "If Len(wbemObject.DNSHostname) > 0 Then\n",
         "StdOut.WriteLine \"1\"\n",
         "If Len(wbemObject.DNSDomain) Then\n",
         "StdOut.WriteLine wbemObject.DNSHostname & \".\" & wbemObject.DNSDomain\n",
         "Else\n",
         "StdOut.WriteLine wbemObject.DNSHostname\n",
         "End If\n",
         "Else\n",
         "StdOut.WriteLine \"0\"\n",
         "End If\n",
         "If Len(wbemObject.MACAddress) > 0 Then\n",
         "StdOut.WriteLine \"1\"\n",
         "StdOut.WriteLine wbemObject.MACAddress\n",
         "Else\n",
         "StdOut.WriteLine \"0\"\n",
         "End If\n",
         "End If\n",
         "Next\n",
         "Dim uid\n",
         "uid = wshShell.RegRead(\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")\n",
         "If isArray(uid) Then\n",
         "StdOut.WriteLine \"1\"\n",
         "StdOut.WriteLine UBound(uid) + 1\n",
         "For counter = LBound(uid) To UBound(uid)\n",
         "StdOut.Write uid(counter) & \" \"\n",
         "Next\n",
         "StdOut.WriteLine \"\"\n",
         "Else\n",
         "StdOut.WriteLine \"0\"\n",
         "End If\n"
     };
            
     private static final String AIX_RESTART = "shutdown -r +0";
     private static final String LINUX_RESTART = "/sbin/shutdown -r now";
     private static final String SOLARIS_RESTART = "shutdown -y -g0";
     private static final String DEFAULT_RESTART = "shutdown -r now";
     private static final String WINDOWS_SHUTDOWN = "cmd /c shutdown -s";
     /**
      * Prefix placed, with a space, before commands run under escalation by executeCommand and by
      * the perl fallback in writeUniqueId.
      */
     public static final String SUDO = "sudo";
     /**
      * Last answer from EscalateUserImpl; it is overwritten on each isEscalateUser call and shared
      * by all instances.
      */
     private static boolean escalateUser;
 }
