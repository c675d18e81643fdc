package com.ibm.sysmgt.clientservice.commonimpl;

import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stores client credentials in CTS, handling only credential type 1 (userid/password). Each access
 * string gets its own target registry that holds the user's identity. A mapping links that
 * identity to one shared "any_authenticated_user" source identity. The source identity lives in a
 * registry keyed by the upper-cased access type.
 */
public class SecurityClientCommonImpl implements IUsmiClient {

    /*
     * Supported access types.
     */
    public static final String ACCESS_TYPE = "TELNET,SSH,HTTP,HTTPS,TCP Command Mode,Secure TCP Command Mode,IPMI,Appliance";

    // Define the operation context the credential is used in
    public static final String OPERATION_CONTEXT = "DEFAULT";

    /** password to protect the registry */
    public static final char[] REGISTRY_PW = new char[] { 'p', 'w' };

    /**
     * getTypes hands out this array itself, so writing into the returned array changes it for
     * every caller.
     */
    private static String[] ACCESS_TYPES = new String[] { "TELNET", "SSH", "HTTP", "HTTPS", "TCP Command Mode",
            "Secure TCP Command Mode", "IPMI", "Appliance", "vCenter" };
    private static final String REGISTRY_TYPES[] = new String[] { "localOS_auth_registry" };

    private Logger logger = Logger.getLogger(ClientServiceImplPlugin.PLUGIN_ID);

    private static final String CLASSNAME = SecurityClientCommonImpl.class.getName();

    public SecurityClientCommonImpl() {
    }

    // Return all supported registry types
    @Override
    public String[] getSupportedRegistryTypes() {
        return REGISTRY_TYPES;
    }

    @Override
    public String[] getTypes() {
        return ACCESS_TYPES;
    }

    /**
     * Removes the mappings for this access string, then their target identities, then its target
     * registries. The source registry and shared source identity are kept. Errors are only logged,
     * never thrown.
     */
    @Override
    public void removeAllCredentials(String accessInfo) {
        String logStr = "removeAllCredentials( " + accessInfo + ")";
        logger.entering(CLASSNAME, logStr);
        try {
            ICTS ctsService = ClientServiceImplPlugin.getCTSService();

            // Remove the mappings of any authenticated user for the given
            // accessInfo together with their target identities, then remove
            // the auth registries belonging to the given accessInfo.
            List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo,
                    null);
            if (mappings != null) {
                Iterator<IMapping> j = mappings.iterator();
                while (j.hasNext()) {
                    IMapping mapping = j.next();
                    String sourceID = mapping.getSourceUserIdentity().getIdentityId();
                    String targetID = mapping.getTargetUserIdentity().getIdentityId();
                    logger.log(Level.FINEST, "Removing mapping ID " + mapping.getMappingId());
                    // The mapping is removed before its target identity.
                    ctsService.removeMapping(mapping.getMappingId());
                    // The source identity belongs to any authenticated user
                    // and is shared, so it is not removed here.
                    logger.log(Level.FINEST, "Removing target ID " + targetID);
                    ctsService.removeIdentity(targetID);
                }
            }

            // The whole body shares one catch, so a failure while removing mappings also skips
            // removing the registries.
            List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
            if (registries != null) {
                Iterator<IAuthRegistry> j = registries.iterator();
                while (j.hasNext()) {
                    IAuthRegistry registry = j.next();
                    logger.log(Level.FINEST, "Removing registry ID " + registry.getRegistryId());
                    ctsService.removeAuthRegistry(registry.getRegistryId());
                }
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, logStr, " could not remove CTS entry for " + accessInfo);
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.throwing(CLASSNAME, logStr, e);
            }
        }
        logger.exiting(CLASSNAME, logStr);
    }

    /**
     * A null credentialTypes is treated as asking for passwords. A list without 1 always yields an
     * empty list. Never returns null, and on a CTSException it returns whatever was collected so
     * far.
     */
    @Override
    public List<IIdentity> getCredentials(String accessInfo, List<Integer> credentialTypes) {

        // Quick log
        String credentialTypeString = (credentialTypes == null) ? null : credentialTypes.toString();
        String logStr = "addCredential( " + accessInfo + ", " + credentialTypeString;
        logger.entering(CLASSNAME, logStr);

        // Check for supported types
        boolean includePassword = false;
        if (credentialTypes != null) {
            Iterator<Integer> i = credentialTypes.iterator();
            while (i.hasNext()) {
                Integer credentialType = i.next();
                // Unboxing the Integer means a null element throws NullPointerException here,
                // outside the try.
                switch (credentialType) {
                    case 1:
                        includePassword = true;
                        break;
                    default:
                        logger.logp(Level.WARNING, CLASSNAME, logStr, "Credential type is not supported");
                        break;
                }
            }
        } else {
            includePassword = true;
        }

        // Get Identities from CTS
        List<IIdentity> identities = new ArrayList<IIdentity>();
        ICTS ctsService = ClientServiceImplPlugin.getCTSService();
        try {
            List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
            if (registries != null) {
                Iterator<IAuthRegistry> i = registries.iterator();
                while (i.hasNext()) {
                    IAuthRegistry registry = i.next();

                    // Get all identities for this registry
                    List<IIdentity> allIdentities = registry.getAllIdentities();
                    if (allIdentities != null) {
                        Iterator<IIdentity> j = allIdentities.iterator();
                        while (j.hasNext()) {
                            IIdentity identity = j.next();
                            // Identities without a credential are skipped even when passwords are
                            // requested.
                            if (identity.hasCredential()) {
                                ICredential credential = identity.getCredential();
                                int type = credential.getCredentialType();
                                if (includePassword) {
                                    if (type == 1) {
                                        identities.add(identity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (CTSException e) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, logStr, "Could not retrieve auth registries for " + accessInfo);
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.throwing(CLASSNAME, logStr, e);
            }
        }
        logger.exiting(CLASSNAME, logStr);
        return identities;
    }

    /**
     * Runs in two stages. First it makes sure a source registry exists for the access type and
     * that it holds an "any_authenticated_user" identity. Then, if target registries for
     * accessInfo exist, every password identity in them is overwritten, or one is added with a
     * mapping if there is none. Otherwise a new registry, identity and mapping are created. A failed
     * source identity or mapping step is logged and the later steps still run; a failed target
     * identity skips its mapping. A null principal, credential or credential value makes this a no-op.
     */
    @Override
    public void addCredential(String accessInfo, String userPrincipal, ICredential credential) {

        // Quick log
        String logStr = "addCredential( " + accessInfo + ", " + userPrincipal + ", " + String.valueOf(credential);
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, logStr);
        }

        // No Principal or Credential, do nothing
        if (userPrincipal == null || credential == null || credential.getCredential() == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, logStr, "Attempting to set a credential that contains null members");
            }
            return;
        }

        // Only support userid/password type
        int credentialType = credential.getCredentialType();
        String sourceIdentityId = null;
        String targetIdentityId = null;
        String mappingID = null;

        if (credentialType == 1) {
            try {
                ICTS ctsService = ClientServiceImplPlugin.getCTSService();
                String registryURL = accessInfo;
                String registryID = null;
                // The access type is used as the source registry URL
                String sourceRegistryID = null;

                // For example, "ssh:host:22" gives "SSH", so every access string of the same type
                // shares one source registry.
                String SOURCE_REGISTRY_URL = getAccessType(accessInfo);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, logStr, "Checking source registry");
                }

                List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(SOURCE_REGISTRY_URL);

                boolean existAnyAuth = false; // set when a source registry
                // already exists

                for (int i = 0; (registries != null) && (i < registries.size()); i++) {
                    IAuthRegistry curReg = registries.get(i);
                    List<IIdentity> sourceids = curReg.getAllIdentities();
                    sourceRegistryID = curReg.getRegistryId();
                    existAnyAuth = true;
                    // look for the source identity of any authenticated user
                    for (int j = 0; (sourceids != null) && (j < sourceids.size()); j++) {
                        IIdentity curSourceId = sourceids.get(j);
                        if ("any_authenticated_user".equals(curSourceId.getUserPrincipal())) {
                            sourceIdentityId = curSourceId.getIdentityId();
                            break;
                        }
                    }
                }
                // A registry is created only when none was found. An existing registry that lacks
                // the shared identity gets the identity added in the block below.
                if (!existAnyAuth) {
                    sourceRegistryID = ctsService.addAuthRegistry(SOURCE_REGISTRY_URL, REGISTRY_PW,
                            "localOS_auth_registry");
                    ctsService.associateTargetServiceToAuthRegistry(SOURCE_REGISTRY_URL, sourceRegistryID, true);
                }

                // no source identity is associated with the source registry
                if (sourceIdentityId == null && sourceRegistryID != null) {
                    try {

                        // Create a new source identity for any
                        // authenticated user
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest("Creating source identity for " + userPrincipal);
                        }
                        // The shared source identity is created with this caller's credential.
                        sourceIdentityId = ctsService.addIdentity("any_authenticated_user",
                                credential, sourceRegistryID);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest("Successfully created source identity " + sourceIdentityId);
                        }
                    } catch (CTSException ce) {
                        // Do nothing and continue on
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASSNAME, logStr, "Source identity cannot be added.");
                            logger.throwing(CLASSNAME, logStr, ce);
                        }
                    }

                }

                // Check target auth registries
                List<Integer> typeList = new ArrayList<Integer>();
                // Restricts getCredentials to userid/password identities.
                typeList.add(new Integer(1));

                List<IAuthRegistry> targetRegistries = ctsService.getAllAuthRegistriesByTargetService(registryURL);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("targetRegistries.size() = " + (targetRegistries == null ? null : targetRegistries.size()));
                }
                // make sure there is a saved userid/password for client
                // credential
                if (targetRegistries != null && targetRegistries.size() > 0) {
                    // Registry exists, update its userid/password identities
                    List<IIdentity> targetIdentities = getCredentials(registryURL, typeList);
                    // With an existing registry, its identities are updated. If the list is
                    // empty, a new identity and mapping are made in the first registry.
                    for (int j = 0; (targetIdentities != null) && (j < targetIdentities.size()); j++) {
                        IIdentity curid = targetIdentities.get(j);
                        // Serializes the change and write-back with any other code that locks this
                        // same identity object.
                        synchronized (curid) {
                            // Update credential
                            curid.setUserPrincipal(userPrincipal);
                            curid.setCredential(credential);
                            ctsService.updateIdentity(curid.getIdentityId(), curid);
                        }

                    }
                    if (targetIdentities == null || targetIdentities.isEmpty()) {
                        targetIdentityId = ctsService.addIdentity(userPrincipal, credential,
                                targetRegistries.get(0).getRegistryId());
                        mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId),
                                ctsService.getIdentityById(targetIdentityId), accessInfo, OPERATION_CONTEXT);
                    }

                } else {
                    // AuthRegistry does not exist
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("Creating auth registry for " + registryURL);
                    }

                    // Create a new registry
                    registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW,
                            "localOS_auth_registry");
                    // Now create a target service to this auth registry
                    ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, logStr, "Successfully created target auth registry "
                                + registryID);
                    }
                    try {
                        // Add identity/credential to this registry
                        targetIdentityId = ctsService.addIdentity(userPrincipal, credential, registryID);
                        logger.finest("Successfully created target identity " + targetIdentityId);
                    } catch (CTSException ce) {
                        // No mapping can be made without a target identity
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASSNAME, logStr, "Target identity can not be added to CTS.");
                            logger.throwing(CLASSNAME, logStr, ce);
                        }
                        throw ce;
                    }
                    try {
                        // Create Mapping between source registry and target
                        // registry
                        // with associated identities
                        logger.log(Level.FINEST, "Creating mapping for " + userPrincipal);
                        // sourceIdentityId has been set up earlier
                        mappingID = ctsService.addMapping(
                                ctsService.getIdentityById(sourceIdentityId),
                                ctsService.getIdentityById(targetIdentityId), accessInfo, OPERATION_CONTEXT

                                );
                        logger.finest("Successfully created mapping with ID: " + mappingID);
                    } catch (CTSException ce) {
                        // Do nothing and continue on
                        if (logger.isLoggable(Level.FINE)) {
                            logger.fine("Mapping between " + sourceIdentityId + " and " + targetIdentityId
                                    + " cannot be added to CTS.");
                            logger.throwing(CLASSNAME, logStr, ce);
                        }

                    }
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, logStr, "Could not add auth registries for " + accessInfo);
                }
                if (logger.isLoggable(Level.FINE)) {
                    logger.throwing(CLASSNAME, logStr, e);
                }
            }
        } else {
            // Other credential types are only logged; nothing is stored.
            logger.log(Level.WARNING, "Credential type is not supported: " + credentialType);
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(CLASSNAME, logStr);
        }
    }

    /**
     * Get access type from access string.
     * 
     * The access type is the part of the access string before the first
     * colon, e.g. AccessType:xxx.xxx.xxx:port
     * 
     * @param accessinfo
     *            the access info
     * @return access type in upper case
     */
    private String getAccessType(String accessinfo) {
        String[] accessInfoArray = null;
        String accesstype = null;
        String sourceMethod = "getAccessType(" + accessinfo + ")";
        try {
            accessInfoArray = accessinfo.split(":");
            // split never returns null, but a string made only of colons splits to length 0
            // (trailing empty strings are dropped). In that case the result is null.
            if (accessInfoArray != null && accessInfoArray.length > 0) {
                accesstype = accessInfoArray[0];
            }

            // Normalize the access type to upper case.
            if (accesstype != null) {
                accesstype = accesstype.toUpperCase();
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, sourceMethod, "Access type: " + accesstype);
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.FINE)) {
                logger.throwing(CLASSNAME, sourceMethod, e);
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, sourceMethod, "Can't get access type from " + accessinfo);
            }
        }

        return accesstype;
    }

    @Override
    public void updateCredential(String accessInfo, String userPrincipal, ICredential credential) {
        // Shares addCredential's path: existing target identities are overwritten, otherwise
        // everything is created.
        addCredential(accessInfo, userPrincipal, credential);
    }

}
