/*
 * Stores, reads and removes one proxy server password, kept as a password credential in the
 * Credential Transformation Service that the bundle activator supplies. All three public methods
 * find the same auth registry by a fixed uid and type, then find the proxy principal's identity
 * through getIdentityForUserPrincial, which allows that principal to appear at most once in the
 * registry. writeProxyPassword creates the registry when it is absent, replaces an identity whose
 * password differs, and then calls readProxyPassword to check that the new value can be read back.
 * A CTSException from any step is logged, sent to FfdcLogger and rethrown wrapped in an
 * UpdateServiceException, which is also the type thrown for a missing service or a failed check.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for interacting with CTS
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public final class CtsUtilities
{
    /**
     * Passed as the source class to every logp, entering and exiting call below, so each log
     * record names this class.
     */
    static final String CLASS = CtsUtilities.class.getName();    

    /**
     * Logger for this package.
     */
    public static Logger m_logger =
            Logger.getLogger(CtsUtilities.class.getPackage().getName());    

    /**
     * Store a proxy server password in CTS.
     * If an IIdentity with the same principal and password exists, do nothing.
     * If an existing IIdentity exists with the same principal, remove it. 
     * Create a new IIdentity, then attempt to retrieve the entity back.
     * If retrieving it succeeds, return.
     * If retrieving it fails, throw a UpdateServiceException.
     * If none of these work, throw a UpdateServiceException.
     * @param proxyPassword String
     * @throws UpdateServiceException
     */
    public static void writeProxyPassword(String proxyPassword) 
                                                throws UpdateServiceException
    {
        // Passed as the source method name in every log call of this method.
        final String METHOD = "writeProxyPassword";
        // Only the entering call is guarded; the exiting calls are not guarded, and Logger.exiting
        // logs at FINER and checks the level itself.
        if (m_logger.isLoggable(Level.FINER)) 
        {
            m_logger.entering(CLASS, METHOD);
        }

        try 
        {
            // This runs before the service is looked up, so a null proxyPassword throws
            // NullPointerException here; that is not a CTSException, so it leaves the method
            // without being wrapped.
            char[] userCredential = proxyPassword.toCharArray(); 
            // The service comes from the activator on every call and is not cached, so each call
            // sees whatever service the activator holds at that moment.
            MgrUpdatesServerBundleActivator ba = MgrUpdatesServerBundleActivator.getDefault();
            ICTS cts = ba.getCredentialTransformationService();
            // A missing service is a hard failure here and in both other public methods, unlike a
            // missing registry or identity.
            if (cts == null)
            {
                UpdateServiceException toss = 
                    new UpdateServiceException("ID_MESSAGE_201", 
                                               ICTS.class.getName());
                String msg = "Cannot retrieve Credential Transformation "
                        + "Service. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                              msg + "UpdateServiceException: " + 
                                    toss.getMessage(), toss);
                throw toss;
            }
            
            // Retrieve or create IAuthRegistry, then get registryId.
            IAuthRegistry registry = 
                cts.getAuthRegistry("UpdateServicesCTSRegistryUid", 
                                    "ldap_auth_registry");
            // addIdentity needs this id at the end, so it is filled on both branches: from the
            // newly created registry or from the existing one.
            String registryId = null;
            if (registry == null)
            {
                // The registry is created with the fixed uid and type and with the same character
                // array that later backs the password credential.
                registryId = 
                    cts.addAuthRegistry("UpdateServicesCTSRegistryUid", 
                                        userCredential, 
                                        "ldap_auth_registry");
                // The registry just created is looked up again by its id; a null here means the
                // creation cannot be confirmed, so the method fails before adding any identity.
                registry = cts.getAuthRegistryById(registryId);
                if (registry == null)
                {
                    UpdateServiceException toss = 
                        new UpdateServiceException(
                               "com.ibm.usmi.services.updates.mri." +
                               "UpdateServiceResources", 
                               MgrUpdatesServerBundleActivator.getDefault().
                                           getClass().getClassLoader(),
                               "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY");
                    String msg = "Failed to retrieve new IAuthRegistry " +
                                 "by registryId. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  msg + "UpdateServiceException: " + 
                                        toss.getMessage(), toss);
                    throw toss;
                }
                // Verify that the new registry can also be found by
                // registryUid and registryType.
                if (cts.getAuthRegistry(
                            "UpdateServicesCTSRegistryUid",
                            "ldap_auth_registry") == null)
                {
                    // Both lookups must succeed, because readProxyPassword and clearProxyPassword
                    // find the registry only by uid and type, never by id.
                    UpdateServiceException toss = new UpdateServiceException(
                               "com.ibm.usmi.services.updates.mri." +
                               "UpdateServiceResources", 
                               MgrUpdatesServerBundleActivator.getDefault().
                                           getClass().getClassLoader(),
                               "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY");
                    String msg = "Failed to retrieve new IAuthRegistry " +
                                 "by registryUid and registryType. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  msg + "UpdateServiceException: " + 
                                        toss.getMessage(), toss);
                    throw toss;
                }
            }
            else
            {
                // An existing registry is reused as it is, and only its id is taken for the later
                // addIdentity call.
                registryId = registry.getRegistryId();
            }
            
            // See if there is an existing IIdentity, and if so,
            // compare the password. If passwords match, this is a No-Op.
            IIdentity identity = 
                getIdentityForUserPrincial(registry, "ProxyServerUserPrincipal");
            // The identity is null when the principal has no entry; getIdentityForUserPrincial
            // throws instead when two or more entries match.
            if (identity != null)
            {
                // The cast assumes the credential is a PasswordCredential; any other credential
                // type raises ClassCastException, which this method does not catch.
                PasswordCredential pwdCredential  = 
                        (PasswordCredential)identity.getCredential();
                // An identity with no credential is treated as corrupt rather than replaced, so
                // the write stops here.
                if (pwdCredential == null)
                {
                    UpdateServiceException toss = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.mri." +
                            "UpdateServiceResources", 
                            MgrUpdatesServerBundleActivator.getDefault().
                                        getClass().getClassLoader(),
                            "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL");
                    String msg = "PasswordCredential not found in existing " +
                                 "IIdentity. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  msg + "UpdateServiceException: " +
                                        toss.getMessage(), toss);
                    throw toss;
                }
                // The stored characters are compared as a String; for example, stored "abc" and
                // new "abc" match, and the method returns without touching CTS.
                String existingPassword = new String(pwdCredential.getPassword());
                if (existingPassword.equals(proxyPassword))
                {
                    // DONE - no need to change credentials!
                    m_logger.exiting(CLASS, METHOD, "No-Op");
                    // This early return skips the exiting call at the end; the exiting call just
                    // above has already logged the exit with the "No-Op" result.
                    return;
                }
            }
            
            // Reached when no identity exists or when the password differs. The old identity is
            // removed before the new one is added, so the principal stays unique; two entries
            // would make every later lookup throw.
            if (identity != null)
            {
                String identityId = identity.getIdentityId();
                cts.removeIdentity(identityId);
                // Removal is confirmed by looking the id up again; any identity still found stops
                // the write before a duplicate can be added.
                if (cts.getIdentityById(identityId) != null)
                {
                    UpdateServiceException toss = new UpdateServiceException(
                       "com.ibm.usmi.services.updates.mri." +
                       "UpdateServiceResources", 
                       MgrUpdatesServerBundleActivator.getDefault().
                                        getClass().getClassLoader(),
                       "ERROR_REMOVE_PROXYSERVER_IDENTITY");
                    String msg = "Failed to remove IIdentity. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  msg + "UpdateServiceException: " + 
                                        toss.getMessage(), toss);
                    throw toss;
                    
                }
            }
            
            // Create Password based CTS Identity, then confirm persistence.
            PasswordCredential pwdCredential = 
                    new PasswordCredential(userCredential);
            // The new identity is attached to the registry through registryId, the id taken from
            // the existing or the newly created registry above.
            cts.addIdentity("ProxyServerUserPrincipal", pwdCredential, 
                            registryId);
            // The read-back goes through the same lookup path as any later reader: registry by uid
            // and type, then a principal search. Success therefore shows that the password can
            // actually be found, not only that the add call returned.
            String retrievedPassword = readProxyPassword();
            if (!retrievedPassword.equals(proxyPassword))
            {
                UpdateServiceException toss = new UpdateServiceException(
                                "com.ibm.usmi.services.updates.mri." +
                                "UpdateServiceResources", 
                                MgrUpdatesServerBundleActivator.getDefault().
                                                getClass().getClassLoader(),
                                "ERROR_STORE_PROXYSERVER_CREDENTIAL");
                String msg = "There was a problem storing the proxy server " +
                             "password. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                              msg + "UpdateServiceException: " + 
                                    toss.getMessage(), toss);
                throw toss;
            }
        }
        catch (CTSException e)        
        {
            // The raw CTSException is logged first with its own trace; the wrapped exception is
            // logged again below with the longer message.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "Got CTSException: " + e.getMessage(), e);
            // The wrapper keeps the CTSException as its cause and passes its localized message as
            // the message argument.
            UpdateServiceException toss = 
                new UpdateServiceException("CTS_EXCEPTION_OCCURRED", e,
                                           e.getLocalizedMessage());
            String msg = "The Credential Transformation Service threw an " +
                         "unexpected Exception. ";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          msg + "CTSException: " + e.getMessage(), toss);
            // The CTSException and the message are also handed to FfdcLogger before the wrapper is
            // thrown.
            FfdcLogger.log(e, null, 188, new Object[] { msg });
            throw toss;
        }
        // Reached after a new identity was added and its password was read back and matched.
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Read a proxy server password from CTS.
     * @return proxyPassword String, or null if no password is set
     * @throws UpdateServiceException
     */
    public static String readProxyPassword() throws UpdateServiceException
    {
        // Passed as the source method name in every log call of this method.
        final String METHOD = "readProxyPassword";
        if (m_logger.isLoggable(Level.FINER)) 
        {
            m_logger.entering(CLASS, METHOD);
        }
        
        try
        {
            MgrUpdatesServerBundleActivator ba = MgrUpdatesServerBundleActivator.getDefault();
            ICTS cts = ba.getCredentialTransformationService();
            // Only a missing service is an error when reading; a missing registry or identity
            // below returns null.
            if (cts == null)
            {
                UpdateServiceException toss = 
                    new UpdateServiceException("ID_MESSAGE_201", 
                                               ICTS.class.getName());
                String msg = "Cannot retrieve Credential Transformation " +
                             "Service. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                              msg + "UpdateServiceException: " + 
                                    toss.getMessage(), toss); 
                throw toss;
            }
            
            IAuthRegistry registry = 
                cts.getAuthRegistry("UpdateServicesCTSRegistryUid", 
                                    "ldap_auth_registry");
            // With no registry, no password has been written, so null is returned and logged at
            // FINE only; writeProxyPassword creates the registry on its first call.
            if (registry == null)
            {
                String msg = "Cannot retrieve IAuthRegistry for proxy server " +
                        "password. Password may not be set.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
                m_logger.exiting(CLASS, METHOD, "registry == null");
                return null;
            }
          
            IIdentity identity = 
                getIdentityForUserPrincial(registry, "ProxyServerUserPrincipal");
            // The registry can exist without an identity, for example after clearProxyPassword,
            // which removes only the identity; this also returns null.
            if (identity == null)
            {
                String msg = "Cannot retrieve IIdentity for proxy server " +
                             "password. Password may not be set.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
                m_logger.exiting(CLASS, METHOD, "identity == null");
                return null;
            }
            PasswordCredential pwdCredential  = 
                    (PasswordCredential)identity.getCredential();
            // An identity that exists but has no credential is reported as an error instead of
            // being read as "no password".
            if (pwdCredential == null)
            {
                UpdateServiceException toss = 
                    new UpdateServiceException(
                           "com.ibm.usmi.services.updates.mri." +
                           "UpdateServiceResources", 
                           MgrUpdatesServerBundleActivator.getDefault().
                                           getClass().getClassLoader(),
                           "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL");
                String msg = "PasswordCredential not found in existing IIdentity. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                              msg + "UpdateServiceException: " + 
                                    toss.getMessage(), toss);
                throw toss;
            }
            // trim drops leading and trailing whitespace from the stored value; for example,
            // stored "  pw " is returned as "pw". writeProxyPassword compares its input against
            // this trimmed value.
            String proxyPassword = 
                    new String(pwdCredential.getPassword()).trim();
          
            m_logger.exiting(CLASS, METHOD);
          
            return proxyPassword;
        }
        catch (CTSException e)
        {
            // Same wrapping as in the write path: log, build the UpdateServiceException with the
            // CTSException as cause, log again, report to FfdcLogger and throw.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "Got CTSException(2): " + e.getMessage(), e);
            UpdateServiceException toss = 
                new UpdateServiceException("CTS_EXCEPTION_OCCURRED", e,
                                           e.getLocalizedMessage());
            String msg = "The Credential Transformation Service threw an unexpected " +
                         "Exception. ";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          msg + "CTSException: " + e.getMessage(), toss);
            FfdcLogger.log(e, null, 254, new Object[] { msg });
            throw toss;
        }
    }
    
    /**
     * Remove the proxy server password from CTS.
     * If an IIdentity exists for the proxy server principal, remove it
     * and verify that it is gone; otherwise throw a UpdateServiceException.
     * @throws UpdateServiceException
     */
    public static void clearProxyPassword() throws UpdateServiceException
    {
        // Passed as the source method name in every log call of this method.
        final String METHOD = "clearProxyPassword";
        if (m_logger.isLoggable(Level.FINER)) 
        {
            m_logger.entering(CLASS, METHOD);
        }

        try
        {
            MgrUpdatesServerBundleActivator ba = MgrUpdatesServerBundleActivator.getDefault();
            ICTS cts = ba.getCredentialTransformationService();
            // As in the other methods, a missing service is the one precondition whose failure
            // throws before any lookup.
            if (cts == null)
            {
                UpdateServiceException toss = 
                    new UpdateServiceException("ID_MESSAGE_201", 
                                               ICTS.class.getName());
                String msg = "Cannot retrieve Credential Transformation " +
                             "Service. ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                              msg + "UpdateServiceException: " + 
                                    toss.getMessage(), toss);
                throw toss;
            }
            
            IAuthRegistry registry = 
                cts.getAuthRegistry("UpdateServicesCTSRegistryUid", 
                                    "ldap_auth_registry");
            // With no registry there is nothing to clear, so the method returns normally. The
            // registry itself is never removed here, only the identity.
            if (registry == null)
            {
                m_logger.exiting(CLASS, METHOD, "registry == null");
                return;
            }
            
            IIdentity identity = 
                getIdentityForUserPrincial(registry, "ProxyServerUserPrincipal");

            // A missing identity is also a normal return, so calling this twice in a row succeeds
            // both times.
            if (identity != null)
            {
                String identityId = identity.getIdentityId();
                // Removal is by identity id; the check after it confirms the id is gone, the same
                // way writeProxyPassword does before adding a replacement.
                cts.removeIdentity(identityId);
                if (cts.getIdentityById(identityId) != null)
                {
                    UpdateServiceException toss = new UpdateServiceException(
                               "com.ibm.usmi.services.updates.mri." +
                               "UpdateServiceResources", 
                               MgrUpdatesServerBundleActivator.getDefault().
                                               getClass().getClassLoader(),
                               "ERROR_REMOVE_PROXYSERVER_IDENTITY");
                    String msg = "Failed to remove IIdentity. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                  msg + "UpdateServiceException: " + 
                                        toss.getMessage(), toss);
                    throw toss;
                    
                }
            }            
        }
        catch (CTSException e)        
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "Got CTSException(3): " + e.getMessage(), e);
            UpdateServiceException toss = 
                new UpdateServiceException("CTS_EXCEPTION_OCCURRED", e,
                                           e.getLocalizedMessage());
            String msg = "The Credential Transformation Service threw an unexpected Exception. ";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          msg + "CTSException: " + e.getMessage(), toss);
            FfdcLogger.log(e, null, 316, new Object[] { msg });
            throw toss;
        }
        // Reached when an identity was removed, or when the registry existed but held no identity
        // for the principal.
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Get the IIdentity from the given IAuthRegistry that has the specified
     * userPrincipal.  The userPrincipal is required to be unique within 
     * the registry.
     * 
     * @param registry
     * @param userPrincipal
     * @return IIdentity - may be null if no IIdentity found matching userPrincipal
     * @throws UpdateServiceException if more than one IIdentity matches
     */
    @SuppressWarnings("unchecked")                    
    private static IIdentity getIdentityForUserPrincial(IAuthRegistry registry, 
                                                        String userPrincipal)                                                                                                        
                                                throws UpdateServiceException
    {
        // Passed as the source method name to the log call made when duplicates are found.
        final String METHOD = "getIdentityForUserPrincial";
        // Stays null when no identity matches, and the caller reads null as "no password stored".
        IIdentity matchingIdentity = null;
        
        // Every identity in the registry is scanned; an empty registry gives an empty loop and a
        // null result.
        List<IIdentity> identities = registry.getAllIdentities();
        for (IIdentity identity : identities)
        {
            // The match uses String.equals, so it is exact and case-sensitive against the
            // principal name passed in.
            if (identity.getUserPrincipal().equals(userPrincipal)) 
            {
                // The scan does not stop at the first match, so a duplicate anywhere in the list
                // is found. For example, with entries [A, proxy, B, proxy] the second proxy entry
                // throws here rather than one being chosen.
                if (matchingIdentity != null)
                {
                    UpdateServiceException toss = new UpdateServiceException(
                               "com.ibm.usmi.services.updates.mri." +
                               "UpdateServiceResources", 
                               MgrUpdatesServerBundleActivator.getDefault().
                                                getClass().getClassLoader(),
                               "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER", 
                               userPrincipal);
                    String msg = "The UpdateServices CTS Registry contains " +
                                 "multiple IIdentity objects for the same userPrincipal '"
                            + userPrincipal + "'. ";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                                  msg + "UpdateServiceException: " + 
                                        toss.getMessage(), toss);
                    throw toss;
                }
                // The first match is kept, and the loop keeps going only to detect a second one.
                matchingIdentity = identity;
            }
        }
        // Returns the only matching identity, or null when none matched.
        return matchingIdentity;
    }
}
