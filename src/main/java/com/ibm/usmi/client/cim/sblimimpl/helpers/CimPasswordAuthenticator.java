/*
 * Checks whether credentials work against a CIM object manager and, when they do, stores them in
 * the credential service. authenticate with a user and password builds a client through
 * getCimClient, probes it with a getClass on the root __NAMESPACE class, and on success hands the
 * pair to updateCTS. With both values null it switches to authenticateForAdvancedRA, which takes a
 * stored password identity or else a CIM ticket reached through the RSAP and its OS, then probes
 * with verifyPassword. Both probes treat CIM_ERR_FAILED, CIM_ERR_ACCESS_DENIED and
 * CIM_ERR_INVALID_PARAMETER as rejection and any other WBEMException as success.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientTrustManager;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
           + "(C) Copyright Acme Systems 2012 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Systems.\n\n" + "\n")
public class CimPasswordAuthenticator {
    /**
     * Entry logging in these methods replaces the password argument with a fixed mask so the
     * secret is not written to the log.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

    private static final String CLASSNAME = CimPasswordAuthenticator.class.getName();
    /**
     * Object path string that authenticate(IUsmiCimClient) parses into the __NAMESPACE class path
     * in the root namespace.
     */
    private static final String NAMESPACE_CLASS_NAME = "/root:__NAMESPACE";

    /**
     * Verify that we are able to connect to the CIMOM with it
     * based on access information with the given username and password
     *
     * @param accessInfo
     * @param userid
     * @param password
     * @return true if username and password verified, false otherwise
     */
    private static boolean verifyPassword(String accessInfo, String userid, String password) {

        final String sourceMethod = "verifyPassword";

        // we are doing this here just so we can obscure the password on the way out
        logger.entering(CLASSNAME, "verifyPassword", new Object[] { accessInfo, userid, "******" });

        IUsmiCimClient client = null;
        try {

            // If getCimClient yields no client, the call below throws and the generic catch
            // returns false; the finally closes any client that was built, on every path.
            client = getCimClient(accessInfo, userid, password);

            //Verify the password by doing an enumerateInstanceNames() on the namespace instances at root.
            CIMObjectPath namespaceCop = new CIMObjectPath("__Namespace", "root");
            // Enumerating the root __Namespace instance names is the probe. Reaching the next line
            // without an exception is what counts as success, so a null iterator also returns
            // true, and the first name is only logged.
            CloseableIterator i = client.enumerateInstanceNames(namespaceCop);

            //No Exception thrown, so assuming authentication and Authorization is successful

            if (i != null) {

                if (i.hasNext()) {
                    CIMObjectPath cop = (CIMObjectPath) i.next();

                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Found Namespace=" + cop.toString());
                }

                if (logger.isLoggable(Level.FINE))
                    logger.exiting(CLASSNAME, "verifyPassword", "Successful");

                logger.exiting(CLASSNAME, "verifyPassword", true);

                return true;
            }

            if (logger.isLoggable(Level.FINE))
                logger.exiting(CLASSNAME, "verifyPassword", "Unsuccessful");

            logger.exiting(CLASSNAME, "verifyPassword", true);

            return true;

        } catch (WBEMException e) {

            // CIM_ERR_FAILED, CIM_ERR_ACCESS_DENIED and CIM_ERR_INVALID_PARAMETER only log and
            // break, which leads through the finally to the false return. Every other ID returns
            // true at once.
            switch (e.getID()) {
                case WBEMException.CIM_ERR_FAILED:

                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Password Authentication failed with generic exception "
                                               + e.getMessage());
                    break;
                case WBEMException.CIM_ERR_ACCESS_DENIED:

                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Password Authentication failed with Access Denied exception "
                                               + e.getMessage());
                    break;

                case WBEMException.CIM_ERR_INVALID_PARAMETER:

                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Password Authentication failed with Invalid Parameter exception "
                                               + e.getMessage());
                    break;

                default:
                    //success for all other CimExceptions. CimOMs that do not support namespaces will throw exceptions indicating that
                    //    they 'don't exist' even though authN and Authz succeeded. This is hard coded logic.
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Password Authentication received an Exception " + e.getMessage());

                    if (logger.isLoggable(Level.FINE))
                        logger.exiting(CLASSNAME, "verifyPassword", "Successful");

                    logger.exiting(CLASSNAME, "verifyPassword", true);

                    return true;

            }//end of switch statement

        } catch (Exception e) {

            // Any non-WBEM failure, including one caused by a failed client build, is logged and
            // falls through to the false result.
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Password Authentication received an Exception " + e.getMessage());
                logger.throwing(CLASSNAME, "verifyPassword", e);
            }
        } finally {
            if (client != null) {
                client.close();
            }
        }

        if (logger.isLoggable(Level.FINE))
            logger.exiting(CLASSNAME, "verifyPassword", "Unsuccessful");

        logger.exiting(CLASSNAME, "verifyPassword", false);
        return false;
    }


    /**
     * Create and return a CIM client configured against the given access info using 
     * the given username and password
     * @param accessInfo
     * @param username
     * @param password
     * @param rsap - the RSAP resource, looked up by access info when null
     */
    static IUsmiCimClient getCimClient(String accessInfo, String username, String password, ResourceInstance rsap) {

        final String sourceMethod = "getCimClient";

        logger.entering(CLASSNAME, "getCimClient", new Object[] { accessInfo, username, "******", rsap });

        IUsmiCimClient client = null;
        try {

            // A missing RSAP is looked up through the default caching service. If none matches,
            // the InstantiationException lands in the catch below and the method returns null, so
            // callers must check for a null client.
            if (rsap == null) {

                rsap = getRsapByAccessInfo(accessInfo, null);
            }

            // accessInfo is parsed into the object path that the factory uses to address the
            // CIMOM; a string that does not parse also ends in the catch and a null client.
            CIMObjectPath clientCop = new CIMObjectPath(accessInfo);
            // Set the CIM User and Password
            HashSet<UserPrincipal> userCredentials = new HashSet<>(1);
            // Subject(true, ...) below takes these sets as principals, public credentials and
            // private credentials in that order and is created read-only, so the sets cannot be
            // changed afterwards.
            userCredentials.add(new UserPrincipal(username));

            HashSet<Object> publicCredentials = new HashSet<>(0);

            HashSet<PasswordCredential> passwordCredentials = new HashSet<>(1);
            passwordCredentials.add(new PasswordCredential(password));

            // Create the Subject to store the credentials
            Subject subject = new Subject(true, userCredentials, publicCredentials, passwordCredentials);

            Properties accessProperties = new Properties();
            accessProperties.setProperty("javax.net.ssl.keyStore", "");
            accessProperties.setProperty("javax.net.ssl.keyStorePassword", "");
            accessProperties.setProperty("javax.net.ssl.trustStore", "");
            accessProperties.setProperty("sblim.wbem.httpPoolSize", "8");

            // Whether trust state applies is decided from the RSAP, which is why the lookup above
            // must run before the client is built.
            boolean isTrustStateApplicable = UsmiCimClientTrustManager.isTrustStateApplicable(rsap);

            // Create the CIM Client
            client = UsmiCimClientFactory.instance().getClient(
                                                               "CIM-XML",
                                                               clientCop,
                                                               subject,
                                                               null,
                                                               accessProperties,
                                                               isTrustStateApplicable,
                                                               rsap);

        } catch (Exception e) {
            // Any failure here is logged at FINEST only and leaves client null; the caller sees no
            // exception.
            logger.log(Level.FINEST, "Got exception while constucting cim client", e);
        }

        // The quiesce override is applied only to a built client; a failed build is visible to
        // callers solely as the null return.
        if (client != null) {
            client.setIgnoreQuiesceState();
        }

        logger.exiting(CLASSNAME, "getCimClient");
        return client;
    }

    /**
     * Overload that always resolves the RSAP from accessInfo inside getCimClient.
     */
    static IUsmiCimClient getCimClient(String accessInfo, String username, String password) {

        return getCimClient(accessInfo, username, password, null);

    }

    /**
     * This function first try to get the password from CTS and 
     * perform authentication.  If CTS not have the password, get 
     * the CIM ticket of the managed OS and use it as userid and password
     * 
     * @return
     *      TRUE - if the authentication succeeds
     *      FALSE - if authentication failed or can NOT get password from 
     *             CTS and CIM ticket
     */
    public static boolean authenticateForAdvancedRA(String accessInfo) {

        final String sourceMethod = "authenticateForAdvancedRA";
        logger.entering(CLASSNAME, "authenticateForAdvancedRA", accessInfo);

        String username = null;
        String password = null;
        List<Integer> credentialTypes = new ArrayList<>();

        logger.log(Level.FINEST, "Get PasswordCredential identity");
        credentialTypes = new ArrayList<>();
        // Requests credentials of type 1, the same type that updateCTS reads back after storing a
        // password.
        credentialTypes.add(Integer.valueOf(1));

        List<IIdentity> identities =
                        CIMSecurityClient.getInstance().getCredentials(accessInfo, credentialTypes);

        // Only the first identity is used. Its credential is cast to the password credential
        // class, so any other credential type there would throw ClassCastException.
        if (identities != null && identities.size() >= 1) {

            username = identities.get(0).getUserPrincipal();

            logger.log(Level.FINEST, "Get PasswordCredential Credential");
            com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential credential =
                            (com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential) (identities.get(0)).getCredential();
            password = new String(credential.getPassword());

        } else {

            // With no stored identity, the fallback walks from the RSAP to its OS to a manageable
            // element to reach a CIM ticket. A lookup exception or a missing RSAP returns false
            // directly, and any later missing link leaves both values null.
            ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
            ResourceInstance resourceInstance = null;
            try {

                // Passes the plugin's caching service rather than letting getRsapByAccessInfo fall
                // back to its default instance for a null argument.
                resourceInstance = getRsapByAccessInfo(accessInfo, rcs);

            } catch (ResourceCachingException e) {

                logger.logp(Level.SEVERE, CLASSNAME, "authenticateForAdvancedRA",
                            "Get ResourceCachingException when geting resource instance via " + accessInfo, e);
                return false;

             } catch (InstantiationException e) {

                logger.logp(Level.SEVERE, CLASSNAME, "authenticateForAdvancedRA",
                            "Get InstantiationException when geting resource instance via " + accessInfo, e);
                return false;
             }

            if (resourceInstance == null) {

                logger.logp(Level.WARNING, CLASSNAME, "authenticateForAdvancedRA",
                                "Resource instance is null when get by "
                                                + accessInfo);
                return false;
            }

            ResourceInstance mepRef = null;
            // The resource returned by getOSviaRSAP supplies the resource ID that is then used as
            // the GUID for the manageable-element lookup.
            mepRef = UsmiCimClientFactory.instance().getOSviaRSAP(resourceInstance, rcs);

            String mepGuid = null;
            if (mepRef != null) {

                mepGuid = mepRef.getResourceId();
            }

            if (logger.isLoggable(Level.FINEST)) {

                logger.logp(Level.FINEST, CLASSNAME, "authenticateForAdvancedRA", "the GUID of MEP is " + mepGuid);
            }

            if (mepGuid != null) {

                USMSManageableElementService meSvc = USMSManageableElementService.getInstance();
                List<IManageableElement> meList = meSvc.getByGUID(mepGuid);
                String cimTicket = null;
                // Only the first element with that GUID is used for the ticket; an empty list
                // leaves the ticket null.
                if (!(meList.isEmpty())) {

                    cimTicket = UsmiCimClientFactory.instance().getCimTicket(meList.get(0));
                }
                if (logger.isLoggable(Level.FINEST)) {

                    logger.logp(Level.FINEST, CLASSNAME, "authenticateForAdvancedRA",
                                "CIM ticket is " + (cimTicket == null ? "null" : "available"));
                }
                // The ticket serves as both user name and password, so a null ticket makes both
                // null and the check below returns false.
                password = cimTicket;
                username = cimTicket;
            }
        }

        // The attempt is abandoned only when both values are null. The stored-identity branch
        // always yields a non-null password, so it always reaches verifyPassword. Unlike
        // authenticate, a successful check here does not call updateCTS.
        if (username == null &&
            password == null) {

            return false;
        }
        
        boolean result = verifyPassword(accessInfo, username, password);
        logger.exiting(CLASSNAME, "authenticateForAdvancedRA", result);
        return result;
    }

    /**
     * 
     * @param accessInfo - Access Information using which to connect to a CIM-OM
     * @param username - Username
     * @param password - Password
     * @return
     * True - if Successfully authenticated against CIMOM. 
     * False - otherwise
     */
    public static boolean authenticate(String accessInfo, String username, String password) {

        final String sourceMethod = "authenticate";

        // we are doing this here just so we can obscure the password on the way out
        logger.entering(CLASSNAME, "authenticate", new Object[] { accessInfo, username, "******" });

        // Both null selects the stored-credential or CIM-ticket path; a single null value is
        // rejected by the next check.
        if ((username == null) && (password == null)) {

            logger.log(Level.FINEST, "Username is null, password is null, so get X509Credential identity");
            boolean result = authenticateForAdvancedRA(accessInfo);

            logger.exiting(CLASSNAME, "authenticate", result);
            return result;
        }

        // A blank user name is rejected but an empty password is allowed: ("", "x") returns false,
        // while ("user", "") goes on to the probe.
        if ((username == null) || (username.equals("")) || (password == null)) {

            logger.log(Level.SEVERE, "Username or Password can not be null, Username can also not be blank, return false");

            logger.exiting(CLASSNAME, "authenticate", false);
            return false;
        }


        // Passing null makes getCimClient look up the RSAP itself, so a missing RSAP or any build
        // failure shows up here as a null client.
        IUsmiCimClient client = getCimClient(accessInfo, username, password, null);
        if (client == null) {

            logger.log(Level.FINEST, "Could not obtain CIM Client connection to " + accessInfo);

            logger.exiting(CLASSNAME, "authenticate", false);
            return false;
        }

        try {
            // Once the probe passes, the overall result is the store result, so working
            // credentials that cannot be saved still yield false. The finally closes the client on
            // every path, including exceptions thrown by either call.
            boolean basicAuthenticationWorked = authenticate(client);

            if (basicAuthenticationWorked) {

                boolean updateCTSWorked = updateCTS(accessInfo, username, password);

                logger.exiting(CLASSNAME, "authenticate", updateCTSWorked);

                return updateCTSWorked;
            }
        } finally {
            client.close();
        }

        logger.exiting(CLASSNAME, "authenticate", false);
        return false;
    }

    /**
     * Stores the password for accessInfo and confirms it by reading type 1 credentials back. If
     * none come back, it removes every credential for accessInfo, adds the pair afresh and reads
     * again. It returns true once a read-back is non-empty. password must be non-null because
     * toCharArray is called on it, which authenticate guarantees.
     */
    static boolean updateCTS(String accessInfo, String username, String password) {

        final String sourceMethod = "updateCTS";

        // we are doing this here just so we can obscure the password on the way out
        logger.entering(CLASSNAME, "updateCTS", new Object[] { accessInfo, username, "******" });

        logger.log(Level.FINEST, "Updating password credentials for " + accessInfo);
        boolean result = false;

        CIMSecurityClient.getInstance().updateCredential(
                accessInfo, username,
                new com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential(password.toCharArray()));


        List<IIdentity> identities = CIMSecurityClient.getInstance().getCredentials(
                 accessInfo, Arrays.asList(new Integer[] { 1 }));

        if (identities.isEmpty()) {

            if (logger.isLoggable(Level.FINEST))
                logger.finest("No Identities returned after creation, Remove and re-add");

            // Removal runs before the add so that the credentials for accessInfo are rebuilt from
            // this pair alone before the second read-back.
            CIMSecurityClient.getInstance().removeAllCredentials(accessInfo);
            CIMSecurityClient.getInstance().addCredential(accessInfo, username,
                    new com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential(
                                                          password.toCharArray()));

            identities = CIMSecurityClient.getInstance().getCredentials(accessInfo,
                                                                       Arrays.asList(new Integer[] { 1 }));

            if (identities.isEmpty()) {

                if (logger.isLoggable(Level.FINEST))
                    logger.finest("Still unable to retrieve, return not successful");

                logger.severe("CimCertificatePushClient unable to store credentials for " + accessInfo);
                result = false;

            } else {

                result = true;
            }

        } else {

            result = true;
        }

        logger.exiting(CLASSNAME, "updateCTS", result);
        return result;
    }

    /**
     * @param client - CIM client to authenticate with
     * @return
     * True - if Successfully authenticated against CIMOM. 
     * False - otherwise
     */
    static boolean authenticate(IUsmiCimClient client) {

        final String sourceMethod = "authenticate";
        logger.entering(CLASSNAME, "authenticate");

        boolean result = false;

        try {

            // Fetching the __NAMESPACE class definition is the probe: only whether the call throws
            // matters, and the returned class is discarded.
            CIMObjectPath cop = new CIMObjectPath(NAMESPACE_CLASS_NAME);
            client.getClass(cop, false, false, false, null);

            logger.log(Level.FINE, "Basic Auth success");

            result = Boolean.TRUE;
        } catch (WBEMException e) {

            // Uses the same classification as verifyPassword: the three listed IDs mean rejection
            // and any other WBEMException counts as success. Only WBEMException is caught, so
            // other exceptions propagate to the caller, whose finally still closes the client.
            switch (e.getID()) {
                case WBEMException.CIM_ERR_FAILED:

                    logger.log(Level.FINE, "Basic Authentication failed with generic exception " + e.getMessage());
                    result = Boolean.FALSE;
                    break;
                case WBEMException.CIM_ERR_ACCESS_DENIED:

                    logger.log(Level.FINE, "Basic Authentication with generic exception " + e.getMessage());
                    result = Boolean.FALSE;
                    break;
                case WBEMException.CIM_ERR_INVALID_PARAMETER:

                    logger.log(Level.FINE, "Basic Authentication failed with generic exception " + e.getMessage());
                    result = Boolean.FALSE;
                    break;
                
                default:
                    //success for all other CimExceptions. CimOMs that do not support namespaces will throw exceptions indicating that 
                    //    they 'don't exist' even though authN and Authz succeeded. This is hard coded logic.
                    result = Boolean.TRUE;
                    break;
            }//switch
        }//catch

        logger.exiting(CLASSNAME, "authenticate", result);

        return result;
    }

    static ResourceInstance getRsapByAccessInfo(String accessInfo, ResourceCachingService rcs) throws ResourceCachingException, InstantiationException {

        final String METHODNAME = "getRsapByAccessInfo";
        if (logger.isLoggable(Level.FINER)) {

            logger.entering(CLASSNAME,METHODNAME, new Object[] { accessInfo, rcs });
        }

        ResourceCachingService cachingService = null;

        if (rcs != null) {

            cachingService = rcs;

        } else {

            cachingService = BaseResourceCachingService.getInstance();
        }

        ResourceListCriteria criteria = new ResourceListCriteria("RemoteServiceAccessPoint",
                                                                 null, "AccessInfo" + "=\'"
                                                                                                      + accessInfo + "\'");

        ResourceInstance rsap = null;

        ResourceInstance[] resources = cachingService.getResources(criteria);
        if ((resources != null) && (resources.length != 0)) {

            rsap = resources[0];

        } else {

            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Get RSAP Resource returned null");
            throw new InstantiationException("No instance of RSAP found for accessInfo=" + accessInfo);
        }

        if (logger.isLoggable(Level.FINER)) {

            logger.exiting(CLASSNAME, METHODNAME, rsap.getResourceReference());
        }

        return rsap;
    }

}
