/*
 * Opens remote sessions (as400, rexec, rsh, SSH, DCOM) to managed systems and manages the password
 * and RSA credentials used to open them. An access-info URL is looked up in the resource cache to
 * find its access point's AccessType, which determineProtocolType turns into a protocol. Stored
 * credentials then decide the route: a stored password goes to the six-argument getSession, and
 * SSH without a password goes to getSessionFromStoredRSACredential. For SSH, the six-argument
 * getSession tries a stored RSA keystore first and falls back to the password on connect or
 * authentication failure. After a password SSH login with key generation requested, it installs a
 * new RSA key pair on the target and writes the private key to a keystore file under the data
 * directory. Credential storage and lookup go through RemoteSessionSecurityClient, and the bundle
 * context and singleton instance are static state shared by all instances.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.net.ssh.PublicKeyFile;
import com.ibm.net.ssh.SSHKeyGenerator;
import com.ibm.net.ssh.SecurePublicKeyExchange;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class RemoteSessionService implements IRemoteSessionService,
        IRemoteSessionConst {

    /**
     * Passed as the source class to every entering, exiting and throwing trace record in this
     * class.
     */
    private static final String CLASSNAME = RemoteSessionService.class.getName();
    private static Logger logger;

    static {
        //initialize logger!!
        logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
    }

    /**
     * Returned unchanged by getName.
     */
    private static final String SERVICE_NAME =
            "RemoteSessionService - RXA Implementation";
    /**
     * Created lazily by instance() under the synch lock. The constructor is public, so other
     * instances can still exist, and each of them overwrites the static context.
     */
    protected static RemoteSessionService theInstance;
    /**
     * Set from the kernel activator by each constructor call, so the last instance created decides
     * its value.
     */
    protected static BundleContext context;
    /**
     * getTypes reports only these two, while supportedProtocols lists every protocol getSession's
     * check accepts. No session type exists for https, so getSession refuses it after the check.
     */
    private static String[] ACCESS_TYPES = { "SSH",
                    "DCOM" };
     /**
      * The same characters are passed to PrivateKeyFile.store in storeRSAPrivateKey and into the
      * RSACredential built by generateRSACredential. Keeping one value for both lets a credential
      * reopen the keystore file that was written for it.
      */
     private static final char[] passPhrase =
    {'C', 'H', 'A', 'N', 'G', 'E', '_', 'M', 'E'};

    /**
     * Lock object used only by instance() to serialise creation of theInstance.
     */
    protected static Object synch = new Object();

    /**
     * isProtocolSupported compares against these names ignoring case. getSupportedProtocols
     * returns this array object itself rather than a copy, so writes into the returned array
     * change what is accepted.
     */
    protected static final String[] supportedProtocols = {"as400", "rexec", "rsh",
        "SSH", "DCOM", "https"};
        
    public static final char[] REGISTRY_PW = {'p', 'w'};
    /**
     * Read once when the class loads. If the property is unset, string concatenation turns it into
     * the text "null" in every keystore path built below.
     */
    static final String DATA_DIRECTORY =
    		System.getProperty("twg.directory.data");
    /**
     * Keystore file names have the form MEP-<system id>-SAP-<access point id>.txt, or
     * MEP-<host>.txt as a fallback. removeKeystoreFile deletes a file only if its path has this
     * prefix, the suffix below and the extension.
     */
    static final String PRIVATE_KEY_PREFIX = "MEP-";
    static final String PRIVATE_KEY_SUFFIX = "-SAP-";
    static final String PRIVATE_KEY_EXTENSION = ".txt";

    public RemoteSessionService() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "RemoteSessionService() constructor");
        }

        // Every construction refreshes the shared static context from the kernel activator.
        context = CoreKernelBundleActivator.getBundleContext();

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "RemoteSessionService() constructor");
        }
    }

    /**
     * Resolves the protocol and host from the access-info URL, then looks up a stored password for
     * the default principal. With a password, it calls the six-argument getSession with key
     * generation on. Without one, SSH uses a stored RSA key, and any other protocol returns null.
     */
    @Override
    public IRemoteSession getSession(String strAccessInfo) throws Exception {
        IRemoteSession remoteSession = null;
        String strProtocol = null, strHost = null;

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getSession(strAccessInfo)");
        }

        try {
            // URI.toURL throws IllegalArgumentException for a relative URI and
            // MalformedURLException when no handler exists for the scheme. Both exceptions, like
            // URISyntaxException, reach the caller.
            URI uri = new URI(strAccessInfo);
            // Determine the protocol type
            strProtocol = determineProtocolType(strAccessInfo);
            strHost = uri.toURL().getHost();

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("host " + strHost + ", protocol "
                        + strProtocol);
            }

        } catch (URISyntaxException e) {
            throw e;
        } catch (MalformedURLException e) {
            throw e;
        } catch (IllegalArgumentException e) {
            throw e;
        } //try
        
        // The password is looked up for the default principal, and the access info itself is then
        // passed as the host argument. As a result, the six-argument overload can reuse it for
        // credential lookup and for naming the keystore.
        char[] pwCredential = getPassword(strAccessInfo);
        if (pwCredential != null) {
        	remoteSession = getSession(strProtocol, strAccessInfo, 
            		                   "any_authenticated_user",
            		                   getUsername(strAccessInfo), 
            		                   new String(pwCredential), 
            		                   true);
        }
        else if (strProtocol.equalsIgnoreCase("SSH")) {
           // Reached only when no password is stored. This route never falls back to a password
           // and never generates a new key.
           remoteSession = getSessionFromStoredRSACredential("any_authenticated_user", strAccessInfo, strHost);  
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getSession(strAccessInfo)");
        }

        // Null when the protocol is not SSH and no password is stored.
        return remoteSession;
    } //getSession(String)

    /**
     * Same flow as the single-argument form, but the password, target username and RSA credential
     * are all looked up for the given source principal instead of the default one.
     */
    @Override
    public IRemoteSession getSession(String srcUserPrincipal, String strAccessInfo) throws Exception {
        IRemoteSession remoteSession = null;
        String strProtocol = null, strHost = null;

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getSession(strAccessInfo)");
        }

        try {
            URI uri = new URI(strAccessInfo);
            // Determine the protocol type
            strProtocol = determineProtocolType(strAccessInfo);
            strHost = uri.toURL().getHost();

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("host " + strHost + ", protocol "
                        + strProtocol);
            }

        } catch (URISyntaxException e) {
            throw e;
        } catch (MalformedURLException e) {
            throw e;
        } catch (IllegalArgumentException e) {
            throw e;
        } //try

        // Looks up the password of the target identity mapped for srcUserPrincipal at this access
        // point.
        char[] pwCredential = getPassword(srcUserPrincipal, strAccessInfo);
        if (pwCredential != null) {
            remoteSession = getSession(strProtocol, strAccessInfo, srcUserPrincipal,
            getUsername(srcUserPrincipal, strAccessInfo), new String(pwCredential), true);
        } else if (strProtocol.equalsIgnoreCase("SSH")) {
           remoteSession = getSessionFromStoredRSACredential(srcUserPrincipal, strAccessInfo, strHost);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getSession(strAccessInfo)");
        }

        return remoteSession;
    } //getSession(String, String)
    
    /**
     * Delegates with the default principal and key generation turned on.
     */
    @Override
    public IRemoteSession getSession(String strProtocol, String strHostname,
            String strUsername, String strPassword) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME,
                    "getSession(protocol, host, user, pass)");
        }
        IRemoteSession remoteSession = getSession(strProtocol, strHostname,
                "any_authenticated_user", strUsername, strPassword, true);
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME,
                    "getSession(protocol, host, user, pass)");
        }

        return remoteSession;
    } // getSession(String, String, String, String)

    /**
     * Delegates with the default principal, leaving key generation up to the caller.
     */
    @Override
    public IRemoteSession getSession(String strProtocol, String hostName,
            String strUsername, String strPassword, boolean bKeyPairGenerated)
            throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME,
                    "getSession(protocol, host, user, pass)");
        }
        IRemoteSession remoteSession = getSession(strProtocol, hostName,
                "any_authenticated_user", strUsername, strPassword, bKeyPairGenerated);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME,
                    "getSession(protocol, host, user, pass)");
        }

        return remoteSession;
    } // getSession(String, String, String, String, boolean)

    /**
     * Validates the arguments, builds the session class for the protocol and calls beginSession on
     * it. For SSH, a failed key login falls back to the password. When requested, a new key pair
     * is then installed after a password SSH login. Any failure ends the session before
     * rethrowing, and a successful call returns an open session.
     */
    @Override
    public IRemoteSession getSession(String strProtocol, String hostName,
            String srcPrincipal, String strUsername, String strPassword, boolean bKeyPairGenerated)
            throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME,
                    "getSession(protocol, host, user, pass, bKeyPairGenerated)");
        }
        IRemoteSession remoteSession = null;
        ISSHRemoteSession sshRemoteSession = null;
        String strHostname = null;
        String accessInfo = null;
        
        // A URL is kept as accessInfo and reduced to its host. A bare host name leaves accessInfo
        // null, so the RSA lookup and keystore naming below work with null access info.
        if (isURL(hostName)) {
           accessInfo = hostName;
        	URI uri = new URI(hostName);
            strHostname = uri.toURL().getHost();
        }      
        else
            strHostname = hostName;

        // Set only when a session is built from a stored key pair. It decides whether a connect or
        // authentication failure falls back to the password.
        boolean usingRSA = false;       
        if (null == strProtocol || strProtocol.equals("")) {
            throw new IllegalArgumentException(
                    "Input protocol is null or empty");
        } else if (null == strHostname || strHostname.equals("")) {
            throw new IllegalArgumentException("Invalid host name");
        } else if (((strUsername == null || strUsername.equals("")) || (strPassword == null || strPassword.equals("")))
        && (!strProtocol.equalsIgnoreCase("SSH")))
           {
            throw new IllegalArgumentException("Password is null or empty");
        } else if (isProtocolSupported(strProtocol) == false) {
            logger.warning("Unsupported remote session protocol");
            throw new IllegalArgumentException(strProtocol
                    + " is not supported");
        } // else
        else {
        	// Check to see if key pair has already been generated
 			ICredential credential = null; 		
             
            // Create session objects
            if (strProtocol.equalsIgnoreCase("as400")) {
                remoteSession = new AS400RemoteSessionImpl(strUsername,
                        strPassword, strHostname);
            } // if as400
            else if (strProtocol.equalsIgnoreCase("rexec")) {
                remoteSession = new REXECRemoteSessionImpl(strUsername,
                        strPassword, strHostname);
            } // if rexec
            else if (strProtocol.equalsIgnoreCase("rsh")) {
                remoteSession = new RSHRemoteSessionImpl(strUsername,
                        strPassword, strHostname);
            } // if rsh
            else if (strProtocol.equalsIgnoreCase("SSH")) {
            	// Finds the first stored RSA (type 2) credential for this principal and access
            	// info; null access info comes from a bare host name.
            	credential = retrieveCredential(srcPrincipal, accessInfo);
				if (credential != null) {
		        // The key is used only together with a username stored for RSA. That username
		        // replaces strUsername before the key pair is read, so any later password fallback
		        // also logs in as that user.
		        String tmpUsername = getUsernameForRSA(srcPrincipal, accessInfo);
					if (tmpUsername != null) {
						strUsername = tmpUsername;
	                // The cast assumes a type 2 credential wraps an RSACredential. A different
	                // wrapped class throws ClassCastException out of this method.
	                RSACredential rsaCredential = (RSACredential)credential.getCredential();
	        		String keystoreLocation = rsaCredential.getKeystoreLocation();
	                char[] keystorePassword = rsaCredential.getKeystorePassword();
	                // The keystore is opened with the password stored in the credential, not with
	                // the class passphrase.
	                PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
	                KeyPair keypair = privateKeyFile.getKeyPair();
            	    if (keypair != null) {
            	      // The RSSH implementation is tried first. When its getOSType returns -1, an
            	      // SSHRemoteSessionImpl with the same key pair and user is used instead.
            	      RSSHRemoteSessionImpl sessionImpl = new RSSHRemoteSessionImpl(
	                    keypair, tmpUsername, strHostname);
	                  if (-1 == sessionImpl.getOSType())
	                	 sshRemoteSession = new SSHRemoteSessionImpl(keypair, tmpUsername, strHostname);
	                  else
	                	 sshRemoteSession = sessionImpl;
	                  usingRSA = true; 
            	    }
            	    else {
            		   // Clearing the credential sends control to the password branch below. It
            		   // also makes the key generation step eligible after a successful login.
            		   credential = null;
            	    }
				    }
				    else {
				    	// A credential without an RSA username is treated as absent, as above.
				    	credential = null;
				    }
				} // if (credential != null)
				
				// Password route: taken when there is no stored key, no RSA username or no
				// readable key pair.
				if (credential == null) {
                    // With no usable key, SSH needs a password. For example, a null password and
                    // no stored credential throws here before any connection is tried.
                    if (strPassword == null || strPassword.equals("")) {
                         throw new IllegalArgumentException("Null or empty password and associated key pair does not exist");
                    }
                      else {
                      	
                       RSSHRemoteSessionImpl sessionImpl = new RSSHRemoteSessionImpl(
                    		   strUsername, strPassword, strHostname);
                       if (-1 == sessionImpl.getOSType())
                    	  sshRemoteSession = new SSHRemoteSessionImpl(strUsername, strPassword, strHostname);
                       else
                    	  sshRemoteSession = sessionImpl;
                       if (sessionImpl != null) {
                      	 sessionImpl = null;
                       }
                      }
                 }
				    
                remoteSession = sshRemoteSession;
            } // if SSH
            else if (strProtocol.equalsIgnoreCase("DCOM")) {
            	// Use the canonical host name for IPv6 addresses
            	InetAddress address = InetAddress.getByName(strHostname);
            	// For an IPv6 address, the canonical host name replaces the literal. getByName can
            	// also throw UnknownHostException, which leaves this method unchanged.
            	if (address instanceof Inet6Address && address != null) {
            		strHostname = address.getCanonicalHostName();
            	}
                remoteSession = new WindowsRemoteSessionImpl(strUsername,
                        strPassword, strHostname);

            } // if windows

            // Also reached when the protocol passed the supported check but has no session class
            // here, as with https.
            if (remoteSession == null) {
                throw new IllegalArgumentException(strProtocol
                        + " is not supported");
            }

            // Check password authentication..
            try {
            	// Reads the session's own timeout and sets it again before beginSession.
            	int timeout = remoteSession.getTimeout();
                remoteSession.setTimeout(timeout);
                remoteSession.beginSession();
            }
            catch (ConnectException e) {

                logger.warning("exception : " + e);
                remoteSession.endSession();
                // Without a key login, a connect failure ends the session and is rethrown. With a
                // key login, it retries once with the password.
                if (usingRSA == false) {
                  if (remoteSession != null) {
                      remoteSession.endSession();
                  }

                  remoteSession = null;
                  throw e;
                }
                else {
                   logger.warning("Public Key authentication is unavailable, using Password authencation instead");                  
                   if (strPassword == null || strPassword.equals(""))
                        throw new IllegalArgumentException(
                        "Null or empty password and associated key pair does not exist");                           
                   else {
                    // The retry keeps the same implementation family as the key session, RSSH or
                    // plain SSH, without calling getOSType again.
                    if (remoteSession instanceof RSSHRemoteSessionImpl)
                        sshRemoteSession = new RSSHRemoteSessionImpl(strUsername, strPassword, strHostname);
                    else
                        sshRemoteSession = new SSHRemoteSessionImpl(strUsername, strPassword, strHostname);
                    remoteSession = null;
                    remoteSession = sshRemoteSession;
                    sshRemoteSession = null;
                    try {
                        // A failed retry ends the session and rethrows. After a successful retry,
                        // credential is still non-null, so no new key pair is generated below.
                        remoteSession.beginSession();
                    }
                    catch (Exception e2) {

                        logger.warning("exception : " + e2);
                        if (remoteSession != null) {
                            remoteSession.endSession();
                        }

                        remoteSession = null;
                        throw e2;
                    }
                   }
                }
              
            }
            catch (RemoteAccessAuthException e) {
                remoteSession.endSession();
                logger.warning("exception : " + e);
                // Authentication failures follow the same rule: rethrow for a password login, one
                // password retry for a key login.
                if (usingRSA == false) {
                  if (remoteSession != null) {
                      remoteSession.endSession();
                  }

                  remoteSession = null;
                  throw e;
                }
                else {
                   logger.warning("Public Key authentication is unavailable, using Password authencation instead");
                   if (strPassword == null || strPassword.equals("")) {
                        throw new IllegalArgumentException(
                        "Null or empty password and associated key pair does not exist");
                   }
                   else {
                     // The fallback session uses strUsername, which already holds the RSA username
                     // when one was found.
                     if (remoteSession instanceof RSSHRemoteSessionImpl)
                         sshRemoteSession = new RSSHRemoteSessionImpl(strUsername, strPassword, strHostname);
                     else
                         sshRemoteSession = new SSHRemoteSessionImpl(strUsername, strPassword, strHostname);
                     remoteSession = null;
                     remoteSession = sshRemoteSession;
                     try {
                        // The retry failure is logged and rethrown after the session ends; no
                        // further retry is attempted.
                        remoteSession.beginSession();
                     }
                     catch (Exception e3) {
                        if (remoteSession != null) {
                        	remoteSession.endSession();
                        }

                        remoteSession = null;
                        logger.warning("exception : " + e3);
                        throw e3;
                     }
                   }
                }
                              
            } catch (Exception e) {
                // Any other failure, including one from a key-based session, ends the session and
                // is rethrown without trying the password.
                if (remoteSession != null) {
                    remoteSession.endSession();
                }

                remoteSession = null;
                logger.warning("exception : " + e);
                throw e;
            }

            // Generate, install and store an RSA keypair if requested
            if (bKeyPairGenerated && (strProtocol.equalsIgnoreCase("SSH") && (credential == null))) {
            	credential = new RSACredential();  
                // Runs only for SSH when no usable stored key existed, which means this login used
                // the password. A fresh RSA pair is generated for each such call.
                KeyPair keypair = SSHKeyGenerator.generateRSAKeyPair();
            		try {
                    // The cast assumes the SSH session class implements ISSHRemoteSession.
                    sshRemoteSession = (ISSHRemoteSession)remoteSession;
                    SecureSession sshSession = sshRemoteSession.getSecureSession();

                    PublicKeyFile publicKeyFile = new PublicKeyFile(keypair
                            .getPublic());
                    // The public key is first written through the open secure session. installKey
                    // on the session is tried only when that write reports failure.
                    boolean didCopySucceed = SecurePublicKeyExchange
                            .writePublicKey(sshSession, publicKeyFile);
                    if (!didCopySucceed) {
                        sshRemoteSession.installKey(keypair.getPublic());
                    }
                    // Only the keystore file is written here, at the path derived from accessInfo.
                    // This method adds no credential entry.
                    storeRSAPrivateKey(accessInfo, keypair);
                    remoteSession = sshRemoteSession;
                } catch (Exception e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("exception : " + e);
                    }
                }

            }
            if (logger.isLoggable(Level.FINER)) {
                logger
                        .exiting(CLASSNAME,
                                "getSession(protocol, host, user, pass, bKeyPairGenerated)");
            }

            return remoteSession;
        } // else 
    } // getSession(String, String, String, String, String, boolean)

    /**
     * Takes the first element with the given numeric id and follows its Guid to the System's
     * access points related by "accessedVia". Opens a session on the first access point whose
     * AccessType is DCOM or SSH. Returns null when no element has the id, when there is no access
     * point, or none of those types. A non-numeric id throws NumberFormatException from the Long
     * parse.
     */
    @Override
    public IRemoteSession getSessionByEndpoint(String strOID) throws Exception {

        ArrayList<Long> oids = new ArrayList<>();
        oids.add(new Long(strOID));
        List<IManageableElement> meps = RemoteSessionImplPlugin.getElementService().getByID(oids);

        // Logs only at FINEST. The following line is what actually returns null for a missing
        // element.
        if (logger.isLoggable(Level.FINEST) && (meps == null || meps.size() == 0)) logger.finest(
                "MEP with the id was not found: " + strOID);
        if (meps == null || meps.isEmpty()) return null;
        
        IManageableElement mep = null;
        String guid = null;
        Iterator it = meps.iterator();
        mep = (IManageableElement)it.next();
        Property property = mep.getProperty("Guid", null);
        // Without a Guid property, guid stays null and the lookup below uses a null resource id.
        if (null != property) guid = (String) property.getValueObject();
         if(logger.isLoggable(Level.FINEST)) logger.finest("Found MEP with GUID: " + guid );

        
        ResourceReference oClassRef = new ResourceReference(null, guid, "System" );
        ResourceInstance[] saps = 
           RemoteSessionImplPlugin.getResourceCachingService().getRelatedResources(oClassRef, "accessedVia", "RemoteServiceAccessPoint");
     
        if ( saps == null || saps.length <= 0 ) {
            logger.warning( "No SAPs are associated with the MEP: " + strOID );
            return null;
        }
        
        String accessInfo = null;

        for ( int i=0; i < saps.length; i++ ) {
        	ResourceInstance inst = saps[i];
            property = inst.getProperty("AccessType");
            
            if ( property != null ) {
                String s = (String)property.getValueObject();
                if (logger.isLoggable(Level.FINEST)) logger.log(java.util.logging.Level.FINEST,"SAP AccessType " + s);
                
                //Retrieve the SAP with windows DCOM or linux SSH access info
                if (s.equalsIgnoreCase("DCOM") || s.equalsIgnoreCase("SSH") ) {
                    property = inst.getProperty("AccessInfo");
                    // AccessInfo is read from the first DCOM or SSH access point without a null
                    // check on the property.
                    accessInfo = (String)property.getValueObject();
                    
                    //Use the first DCOM or SSH access point found
                    break;
                }
            }
        }
 
        if ( accessInfo == null ) {
            logger.warning( "No windows or ssh Service Access Point found: " + strOID);
            return null;
        }
        
        if(logger.isLoggable(Level.FINEST)) logger.finest("Returning a CIM client handle to " + accessInfo );
        // Goes through the single-argument getSession, so the default principal's credentials are
        // used and key generation is requested.
        return getSession( accessInfo );
    }

    /**
     * Opens an SSH session from the stored RSA key of the default principal.
     */
    public IRemoteSession getSessionFromStoredRSACredential(String strAccessInfo, String strHost) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME,
            "getSessionFromStoredRSACredential");
        } 
        String srcUserPrincipal = "any_authenticated_user";
        return getSessionFromStoredRSACredential(srcUserPrincipal, strAccessInfo, strHost);     
    }
    
    /**
     * Builds an SSH session from the stored RSA keystore and the RSA username, then begins it.
     * Returns null with a warning when no credential, no username or no key pair is found. A
     * failing beginSession ends the session and rethrows, with no password fallback.
     */
    public IRemoteSession getSessionFromStoredRSACredential(String srcPrincipal, String strAccessInfo, String strHost) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME,
            "getSessionFromStoredRSACredential");
        } 
    	
    	IRemoteSession remoteSession = null;
    	ICredential credential = retrieveCredential(srcPrincipal, strAccessInfo);
		if (credential!= null)
		{
			String strUsername = getUsernameForRSA(srcPrincipal, strAccessInfo);
			if (strUsername == null) {
				logger.warning("No username associated with RSA credential are stored in CTS");
				return null;
			}
			else {
	        	if (logger.isLoggable(Level.FINEST)) {
		            logger.finest("Create remote session via RSACredential");
		        } 
	        	// Assumes the type 2 credential wraps an RSACredential, as in the six-argument
	        	// getSession.
	        	RSACredential rsaCredential = (RSACredential)credential.getCredential();

	        	String keystoreLocation = rsaCredential.getKeystoreLocation();
	        	char[] keystorePassword = rsaCredential.getKeystorePassword();
	        	PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
	        	KeyPair keypair = privateKeyFile.getKeyPair();
	        	if (keypair != null) {
				RSSHRemoteSessionImpl sessionImpl = new RSSHRemoteSessionImpl(keypair, strUsername, strHost);
				// A getOSType of -1 from the RSSH session switches to SSHRemoteSessionImpl, the
				// same rule the six-argument getSession applies.
				if (-1 == sessionImpl.getOSType()) {
					if (logger.isLoggable(Level.FINER)) {
			            logger.finest("Create remote session via RSACredential");
			        } 		       		
				  remoteSession = new SSHRemoteSessionImpl(keypair, strUsername, strHost);
				}
				else 
			      remoteSession = sessionImpl;
	        	}
	        	else {
	        		logger.warning("Failed to create keypair via RSACredential stored in CTS");
	        		return null;
	        	}		
		 }
     }
	 // Null here means no credential was stored for this principal and access info.
	 if (remoteSession != null)	{
	   try {
	        remoteSession.beginSession();
	   } 
	   catch (Exception e) {
	        if (remoteSession != null) {
	          remoteSession.endSession();
	          remoteSession = null;
	        }
	        logger.warning("exception : " + e);
	        throw e;
	   }				
	 }
	 else {
	   logger.warning("remoteSession is null (most likely due to null credential)");	   
	 }
	 
	 if (logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME,
         "getSessionFromStoredRSACredential");
     } 
		
    return remoteSession;        
    }

    /**
     * Get an instance of the RemoteSessionService.
     *
     * @return the instance of the RemoteSessionService
     */
    public static RemoteSessionService instance() {
    	// The lock ensures that concurrent first calls through this method create a single
    	// instance.
    	synchronized (synch) {
    		if (theInstance == null)
    			theInstance = new RemoteSessionService();
        }
		return theInstance;
	}

    /**
     * The name of the remote session service.
     *
     * @return the name of the remote session service
     */
    @Override
    public String getName()
    {
       return SERVICE_NAME;
    }

    /**
     * Returns an array of supported remote session protocols.
     *
     * @return an array of supported remote session protocols
     */
    @Override
    public String[] getSupportedProtocols() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getSupportedProtocols()");
            logger.exiting(CLASSNAME, "getSupportedProtocols()");
        } // if

        return supportedProtocols;
    } // getSupportedProtocols()

    @Override
    public boolean isProtocolSupported(String strProtocol) {
        boolean isSupported = false;

        // The loop stops at the first case-insensitive match. A null protocol never matches, so
        // the result is false.
        for (int i = 0; i < supportedProtocols.length && !isSupported; i++) {
            if (supportedProtocols[i].equalsIgnoreCase(strProtocol)) {
                isSupported = true;
            } //if
        } //for

        return isSupported;
    } //isProtocolSupported()

    @Override
    public void addCredential(String accessInfo, String userPrincipal,
            ICredential credential) {
        // Storage is delegated to the shared security client for this access point and principal.
        RemoteSessionSecurityClient.getInstance().addCredential(accessInfo,
                userPrincipal, credential);
    } // addCredential()

    @Override
    public void updateCredential(String accessInfo, String userPrincipal, ICredential credential) {
    	
    } 
    
    @Override
    public ICredential getCredential() {
    	return null;
    } 

    /**
     * SSH and DCOM must match the whole access type, ignoring case. The others match as
     * case-sensitive substrings in this order, so "https-rsh" yields https. Unknown types yield
     * null. Access info with no cached AccessType throws IllegalArgumentException.
     */
    private String determineProtocolType(String strAccessInfo) {
        String strProtocol = null;

        // A cache failure or missing AccessType returns null from getAccessType, which is turned
        // into the exception below.
        String accessType = getAccessType(strAccessInfo);
        if (accessType == null) {
            throw new IllegalArgumentException("No AccessType found for " + strAccessInfo);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Accesstype  " + accessType);
        }

        if (accessType.equalsIgnoreCase("SSH")) {
            strProtocol = "SSH";
        } else if (accessType.indexOf("https") != -1) {
            strProtocol = "https";
        } else if (accessType.equalsIgnoreCase("DCOM")) {
            strProtocol = "DCOM";
        } else if (accessType.indexOf("rsh") != -1) {
            strProtocol = "rsh";
        } else if (accessType.indexOf("rexec") != -1) {
            strProtocol = "rexec";
        } else if (accessType.indexOf("as400") != -1) {
            strProtocol = "as400";
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Running protocol " + strProtocol);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Accessprotocol  " + strProtocol);
        }
        return strProtocol;
    }

    private boolean isSSHSessionEstablished(String strHostname) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isSSHSessionEstablished ", strHostname);
        }
        return isSSHSessionEstablished("any_authenticated_user", strHostname);
    }

    private boolean isSSHSessionEstablished(String srcPrincipal, String strHostname) {
        boolean bSSHSessionEstablished = false;

        // True when any RSA credential is stored for the principal at the given access info.
        ICredential credential = retrieveCredential(srcPrincipal, strHostname);

        if (credential != null) {
            bSSHSessionEstablished = true;
        }
        
        return bSSHSessionEstablished;
    }

   /**
    * This method returns the remote access type for the specific
    * resource specified by the access info URI.
    *
    * @param strAccessInfo
    * URL to the remote access point.
    *
    * @return protocol
    * Name of the authentication protocol
    *
    */
    public String getAccessType(String strAccessInfo) {
        String accessType = null;

        try {
            ResourceCachingService cachingService =
                    RemoteSessionImplPlugin.getResourceCachingService();
            strAccessInfo = strAccessInfo.replace('_', ' ');

            StringBuffer buffer = new StringBuffer();
            buffer.append("AccessInfo");
            buffer.append("=='");
            buffer.append(strAccessInfo);
            buffer.append("'");

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Looking up AccessType for "
                        + buffer.toString());
            }

            // The filter selects RemoteServiceAccessPoint resources whose AccessInfo equals the
            // given text. Only the first match is used.
            ResourceInstance[] resources =
                    cachingService.getResources(new ResourceListCriteria(
                            "RemoteServiceAccessPoint", null,
                            buffer.toString()));

            if (resources != null && resources.length > 0) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("SAP with that AccessInfo found");
                }

                ResourceInstance resource = resources[0];
                Property property = resource
                        .getProperty("AccessType");

                // A missing or null AccessType leaves the result null, the same as finding no
                // access point.
                if (property != null && property.getValueObject() != null) {
                    accessType = (String) property.getValueObject();
                }
            } else {
                logger.warning("No SAPs for that AccessInfo were found "
                        + strAccessInfo);
            }
        } //try

        catch (ResourceCachingException e) {
            // A caching error also returns null, so callers cannot tell it apart from a missing
            // access point.
            logger.warning("No AccessType field for SAP " + strAccessInfo);
        } //catch

        return accessType;
    }

    @Override
    public void setCredentials(String accessInfo, String uid, String pwd) {
        // Stores a password credential for the given principal. A null pwd throws
        // NullPointerException from toCharArray.
        RemoteSessionSecurityClient.getInstance().addCredential(accessInfo, uid,
                new PasswordCredential(pwd.toCharArray()));
    }
    
    @Override
    public void setCredentials(String accessInfo, String srcUserId, String targetUserId, char[] pwd) {
        // Stores the password under a mapping from the source user to a separate target user at
        // this access point.
        RemoteSessionSecurityClient.getInstance().addCredential(accessInfo, srcUserId, targetUserId,
                new PasswordCredential(pwd));
    } 

    public String getUsername(String srcUserId, String accessInfo) {
        // Username of the target identity mapped for this source user at this access point.
        return RemoteSessionSecurityClient.getTargetPrincipalUsername(srcUserId, accessInfo); 	
    }
    
    @Override
    public String getUsername(String accessInfo) {
        return RemoteSessionSecurityClient.getUsername(accessInfo);
    }   

    public String getUsernameForRSA(String srcUserId, String accessInfo) {
        // Username stored alongside the RSA credential, which the SSH key login requires.
        return RemoteSessionSecurityClient.getTargetPrincipalUsernameForRSA(srcUserId, accessInfo); 	
    }
    
    @Override
    public String getUsernameForRSA(String accessInfo) {
        return RemoteSessionSecurityClient.getUsernameForRSA(accessInfo);
    }   

    public List<String> getUsername() {
        // Collects the user principals of every mapping target identity and skips null principals.
        // On any exception the error is traced and the list built so far is returned.
        List list = new ArrayList();
        IIdentity identity = null;
        String user = null;
        ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
        try {
            List<IIdentity> identities = ctsService
                    .getAllMappingTargetIdentities();
            if (identities != null) {
                Iterator j = identities.iterator();
                while (j.hasNext()) {
                    identity = (IIdentity) j.next();
                    user = identity.getUserPrincipal();
                    if (user != null) {
                        list.add(user);
                    }
                }
            }
        } catch (Exception e) {
            logger.throwing(CLASSNAME, "getUser()", e);
        }

        return list;
    }

    @Override
    public char[] getPassword(String accessInfo) {
        // Password for the default principal. Null means none is stored, which getSession(String)
        // uses to choose the RSA route.
        return RemoteSessionSecurityClient.getPassword(accessInfo);
    } 
    
    @Override
    public char[] getPassword(String srcUserId, String accessInfo) {
        return RemoteSessionSecurityClient.getTargetPrincipalPassword(srcUserId, accessInfo);
    } 

    @Override
    public String[] getTypes() {
        return ACCESS_TYPES;
    } //getTypes()

    @Override
    public String[] getSupportedRegistryTypes() {
        // Returns null instead of throwing when the CTS lookup fails.
        ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
        try {
            List<String> list = ctsService.getAllAuthRegistryTypes();
            return list.toArray(new String[list.size()]);
        } catch (Exception e) {
            logger.throwing(CLASSNAME, "getSupportedRegistryTypes", e);
        }
        return null;
    } // getSupportedRegistryTypes()

    public List<IIdentity> getCredentials(String srcPrincipal, String accessInfo,
            List<Integer> credentialTypes) {
        return RemoteSessionSecurityClient.getInstance().getCredentials(srcPrincipal,
                accessInfo, credentialTypes);
    } 

    @Override
    public List<IIdentity> getCredentials(String accessInfo,
            List<Integer> credentialTypes) {
        return RemoteSessionSecurityClient.getInstance().getCredentials(
                accessInfo, credentialTypes);
    }

    @Override
    public void removeCredentials(String srcPrincipal, String accessInfo) {
        // Before the identities are removed, the keystore file of each RSA credential among them
        // is deleted.
        List<IIdentity> ids = getCredentials(srcPrincipal, accessInfo, null);
        if (ids != null) {
            for (IIdentity identity : ids) {
                if (identity.hasCredential()) {
                    ICredential credential = identity.getCredential();
                    // 2 is the RSA credential type
                    if (credential.getCredentialType() == 2) {
                        removeKeystoreFile(credential, accessInfo);
                    }
                } //if
            }//for
            RemoteSessionSecurityClient.getInstance().removeIdentities(ids);
        }  //if
    } // removeCredentials()  

    protected void removeKeystoreFile(ICredential credential, String accessInfo)
    {
        if (credential == null) {
        	return;
        }
        
        RSACredential rsaCredential;
        if (credential.getCredentialType() == 2) {
        	
        	// Accepts either an RSACredential or a credential that wraps one.
        	rsaCredential = (credential instanceof RSACredential) ? (RSACredential)credential
        			: (RSACredential)credential.getCredential();
        	String keyStoreLocation = rsaCredential.getKeystoreLocation();
        	// Only relationship-named files inside the data directory are deleted. For example,
        	// DATA/MEP-12-SAP-34.txt matches, while the host-named fallback DATA/MEP-myhost.txt
        	// lacks -SAP- and is kept.
        	if(keyStoreLocation.startsWith(DATA_DIRECTORY + File.separator + PRIVATE_KEY_PREFIX) &&
        				keyStoreLocation.contains(PRIVATE_KEY_SUFFIX) &&
        					keyStoreLocation.endsWith(PRIVATE_KEY_EXTENSION)){
	           		File file = new File(keyStoreLocation);
	           		if(file.exists()) {
	           			// A failed delete is only logged at FINEST and the caller is not told.
	           			boolean success = file.delete();
						if (!success) {
						  if (logger.isLoggable(Level.FINEST))
						     logger.log(Level.FINEST, "Could not remove keystore file: {0}", keyStoreLocation);
						}
	           		}
        	}
        }
    }

    public ICredential retrieveCredential(String accessInfo) {
    	// Same lookup for the default principal.
    	return retrieveCredential("any_authenticated_user", accessInfo);
        
    } //retrieveCredential(String)

    @Override
    public void removeAllCredentials(String accessInfo) {
    
      RemoteSessionSecurityClient.getInstance().removeAllCredentials(accessInfo);	
 
    } 
    
    @Override
    public ICredential retrieveCredential(String srcPrincipal, String accessInfo) {
    	// Requests only type 2 (RSA) credentials and checks the type again on each result. The
    	// first match is returned, or null when none exists.
    	List<Integer> credentialTypes = new ArrayList<Integer>();
        credentialTypes.add(new Integer(2));
        List<IIdentity> identities = RemoteSessionSecurityClient.getInstance().getCredentials(srcPrincipal,
                        accessInfo, credentialTypes);
        if (identities != null) {
            for (IIdentity identity : identities) {
                if (identity.hasCredential()) {
                    ICredential credential = identity.getCredential();
                    if (credential.getCredentialType() == 2) {
                        return credential;
                    }
                }
            } // for 
        } // if
        return null;
    } // retrieveCredential(String, String)

    /**
     * Builds the keystore path for an access point. It first looks for a "hosts" relationship from
     * a System to the matching access point; if none is found, it falls back to a name built from
     * the URL's host. Returns null when neither works because the access info is not a URL.
     */
    public static String getKeyStoreLocation(String accessInfo) {
    	String fileName = null;
    	StringBuffer buffer = new StringBuffer();
        buffer.append("RemoteServiceAccessPoint");
        buffer.append(".");
        buffer.append("AccessInfo");
        buffer.append(" = '");
        buffer.append(accessInfo);
        buffer.append("'");
        
        try {
        	RelationshipListCriteria relLC = new RelationshipListCriteria();
            RelationshipFilter relf = new RelationshipFilter("hosts");
        	ResourceFilter resf = new ResourceFilter("System");
        	relf.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, buffer.toString()));
            relf.setSourceResourceFilter(resf);
            relLC.addRelationshipFilter(relf);
            RelationshipInstance[] relationshipRefs = 
        	RemoteSessionImplPlugin.getResourceCachingService().getRelationships(relLC);
            if (relationshipRefs != null && relationshipRefs.length > 0) {
        	  // Uses the first relationship only. For example, system id 12 and access point id 34
        	  // give MEP-12-SAP-34.txt.
        	  fileName = PRIVATE_KEY_PREFIX + relationshipRefs[0].getSourceReference().getResourceId() + PRIVATE_KEY_SUFFIX + relationshipRefs[0].getTargetReference().getResourceId() + 
        		PRIVATE_KEY_EXTENSION;  
        	}    		
        } catch (ResourceCachingException rce) {
    	   logger.log(Level.WARNING, "Fail to get mep or sap relationship by this accessInfo:  ", accessInfo);
        }
        
        if (fileName == null) {
        	try {
        		String hostname = "";
        		URI uri = new URI(accessInfo);
        		hostname = uri.toURL().getHost();
        		
        		// URL.getHost keeps the brackets of an IPv6 literal, so they are stripped here.
        		int index = hostname.indexOf("[");
        		if(index != -1) {
        			int index2 = hostname.indexOf("]");
        		    hostname = hostname.substring(index + 1, index2);
        		}
        		
        		fileName = PRIVATE_KEY_PREFIX;  
        		// for IPv6 addresses, replace the ':' separators with '.'
                if(hostname.contains(":")){
                	// For example, host fe80::1 splits into fe80, an empty part and 1, and is
                	// joined as fe80..1, giving MEP-fe80..1.txt.
                	String[] strs = hostname.split(":");
                    int len = strs.length;
                    for(int i=0; i < len; i++){
                     fileName = fileName + strs[i];
                     if (i<len-1) 
                    	fileName = fileName + ".";
                    }
                }else
                   fileName = fileName + hostname;
                   
                fileName = fileName + PRIVATE_KEY_EXTENSION;  
        	}catch (Exception e) {
        		// Reached when the access info is not a valid URL. The method then returns null
        		// instead of a path.
        		logger.log(Level.WARNING, "URI is not formally correct for this accessInfo:  ", accessInfo);
        		logger.warning("GetKeyStoreLocation is null");
    	        return null;   
        	}			
        	
        } 
        // Both naming schemes place the file directly under the data directory.
        return DATA_DIRECTORY + File.separator + fileName;
    }
    
    public void storeRSAPrivateKey(String accessInfo, KeyPair keypair) throws Exception
    {
        // The file is created empty first, so on Linux or AIX its permissions are narrowed before
        // the key is written into it.
        String keyStoreLocation = getKeyStoreLocation(accessInfo);
        
        File file = new File(keyStoreLocation);        
        if(!file.exists()) {
        	try{
            	file.createNewFile();  
            	}
            	catch(IOException ie)
            	{
            		// Failure to create the file is logged only; storing the key below may still
            		// create it.
            		if (logger.isLoggable(Level.FINEST)) logger.finest("could not create  = " +keyStoreLocation);
            	}
            }
        
        if (isLinuxOSType())
        { 
        	try {
                String line = null;

                // chmod go-rwx removes group and other access. Its output is read and logged at
                // FINEST.
                Process process = new ProcessBuilder("chmod", "go-rwx", keyStoreLocation).start();

                if (logger.isLoggable(Level.FINEST)) 
                  logger.finest( "RemoteSessionService.getKeyStorePasswordCredential : Protecting file : " + keyStoreLocation );
                
                InputStream is = process.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                while ( (line = br.readLine()) != null ) {
                    if (logger.isLoggable(Level.FINEST)) 
                       logger.finest( "RemoteSessionService.getKeyStorePasswordCredential : " + line );
                }
                
                br.close();
                isr.close();
                is.close();
                
            } catch (IOException ioe) {
                // A chmod failure is printed but does not stop the key from being stored.
                ioe.printStackTrace();
            }
        }
        
        PrivateKeyFile privateKeyFile = new PrivateKeyFile(keypair);
        // Written with the class passphrase, which generateRSACredential later pairs with the same
        // path.
        privateKeyFile.store(keyStoreLocation, passPhrase);
    }
    
    public ICredential generateRSACredential(String accessInfo) {
        // Returns a credential for the keystore path only if that file already exists; it does not
        // check the file's contents.
        String keyStoreLocation = getKeyStoreLocation(accessInfo);
        File file = new File(keyStoreLocation);        
        if(!file.exists()) {
        	if (logger.isLoggable(Level.FINEST)) {
        	  logger.log(Level.FINEST, "NO RSA Private Key was stored for {0} ", accessInfo);
        	}
        	return null;
        }
	    else {
	    	return new RSACredential(keyStoreLocation, passPhrase);
	    }
    }

    private static boolean isLinuxOSType( ) {
        // Checks are done in order on the lower-cased os.name. Windows and OS/400 give false,
        // Linux and AIX give true, and any other name gives false.
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);

        if (name.indexOf("windows") != -1) {
            return false;
        }
        if (name.indexOf("os/400") != -1) {
            return false;
        }
        if (name.indexOf("linux") != -1) {
            return true;
        }
        if (name.indexOf("aix") != -1) {
            return true;
        }
        return false;
    }
    
	 private boolean isURL(String str) {
		 // True only when java.net.URL accepts the text, which needs a scheme with a handler. A
		 // bare name such as host1 gives false and is used directly as the host.
		 boolean result = true;
		 
		 try {
			  new URL(str);
		 }
		 catch (MalformedURLException fe) {
			 result = false;
		 }
		 catch (Exception e) {
			 result = false;
		 }
		 
		 return result;
	 }

}
