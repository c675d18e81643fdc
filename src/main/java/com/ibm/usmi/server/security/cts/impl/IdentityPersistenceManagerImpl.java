/*
 * Dispatches identity persistence calls to one credential store per credential type, with the
 * stores obtained from a registry listener. A lookup by id first asks the resource caching
 * service, found through the OSGi bundle context, which resource type holds the id. It then maps
 * that type name to a code from 1 to 5 and delegates to the matching store. Save, update and
 * remove pick the store from the identity's own getType code instead. Bulk restore concatenates
 * the results of every registered store, bulk save repeats saveIdentity per element, and
 * getInstance offers a lazily created shared instance.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.security.cts.IIdentityPersistenceManagerRegistryListener;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IdentityPersistenceManagerImpl implements IIdentityPersistenceManager {

    /**
     * Shared instance created on the first getInstance call; it stays null if construction threw.
     */
    private static IdentityPersistenceManagerImpl identityPerMgr = null;

    /**
     * Static but assigned by every constructor call, so all instances share the listener fetched
     * by the most recent construction.
     */
    private static IIdentityPersistenceManagerRegistryListener registryListener = null;
    private static final String CLASSNAME = IdentityPersistenceManagerImpl.class.getName();
    private static final String PACKAGE_NAME = IdentityPersistenceManagerImpl.class.getPackage().getName();

    static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

    /**
     * Locks on the class so that concurrent first calls create a single instance. If the
     * constructor throws, the exception is logged at FINEST and null is returned, and the next
     * call tries again.
     */
    public static IdentityPersistenceManagerImpl getInstance() {
        synchronized (IdentityPersistenceManagerImpl.class) {
            if (identityPerMgr == null) {
                try {
                    identityPerMgr = new IdentityPersistenceManagerImpl();
                } catch (Exception ex) {
                    LOGGER.finest(ex.getMessage());
                }
            }
            return identityPerMgr;
        }
    }

    public IdentityPersistenceManagerImpl() {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "Constructor for IdentityPersistenceManagerImpl");
        }

        registryListener = IIdentityPersistenceManagerRegistryListener.getInstance();
    }

    /**
     * Volatile so that a service cached by one thread is seen by the others; it is null until the
     * first lookup.
     */
    private volatile ResourceCachingService cachedRcsService = null;

    // Looks up the resource caching service from the OSGi bundle context.
    private ResourceCachingService getResourceCachingService() {
        // Reading the field once into a local keeps the null check and the returned value
        // consistent even if another thread writes the field in between.
        ResourceCachingService rcsService = cachedRcsService;

		if (rcsService == null) {
			// The service is looked up once and kept for later calls.
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			ServiceReference ref = ctx
					.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
			cachedRcsService = rcsService;
		}
		return rcsService;

    }

    // Finds a credential using its known resource type instead of querying every type.
    public IIdentity getIdentityById_3XBetter(String identityId, String identityType) {
        String methodName = "getIdentityById(identityId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        // The caching service is resolved on each call but looked up through OSGi only the first
        // time.
        ResourceCachingService cacheService = getResourceCachingService();

        IIdentityPersistenceManager credentialStore = null;
        IIdentity identity = null;

        try {
            // Only one reference, built from the caller's type, is looked up, instead of the five
            // that getIdentityById tries.
            ResourceReference identityResrcRef = new ResourceReference(identityType, identityId, identityType);
            ResourceInstance identityResource = cacheService.getResource(identityResrcRef);

            // A found resource is mapped by its type name to a store code: PasswordCredentials 1,
            // RsaCredentials 2, SNMPCredentials 3, SNMPv3Credentials 4 and
            // X509CertificateCredentials 5. Any other name leaves the store null, and the method
            // then returns null.
            if (identityResource != null) {
                if (identityResource.getResourceType().equals("PasswordCredentials")) {
                    credentialStore = registryListener.getPersistenceStoreByType(1);
                } else if (identityResource.getResourceType().equals("RsaCredentials")) {
                    credentialStore = registryListener.getPersistenceStoreByType(2);
                } else if (identityResource.getResourceType().equals("SNMPCredentials")) {
                    credentialStore = registryListener.getPersistenceStoreByType(3);
                } else if (identityResource.getResourceType().equals("SNMPv3Credentials")) {
                    credentialStore = registryListener.getPersistenceStoreByType(4);
                } else if (identityResource.getResourceType().equals("X509CertificateCredentials")) {
                    credentialStore = registryListener.getPersistenceStoreByType(5);
                }

            } else {
                LOGGER.severe("The identity resource not found in persistence:" + identityId + " type:" + identityType);
            }
            if (credentialStore != null) {
                identity = credentialStore.getIdentityById(identityId);
            }
        }
        catch (ResourceCachingException e) {
            // Caching failures are logged and swallowed, so callers get the same null result as
            // for a missing identity.
            LOGGER.finest(e.getMessage());
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASSNAME, methodName, e);
            }
        }

        return identity;
    }

    public IIdentity getIdentityById(String identityId) {
        String methodName = "getIdentityById(identityId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        ResourceCachingService cacheService = getResourceCachingService();

        IIdentityPersistenceManager credentialStore = null;
        IIdentity identity = null;

        try {
            LOGGER.finest("\nLooking for  Identity Id: " + identityId);
            // One reference per credential resource type, all with the same id, so that a single
            // getResources call finds the id whichever type stores it.
            ResourceReference identityResrcRefs[] = {new ResourceReference("PasswordCredential", identityId, "PasswordCredentials"),
                new ResourceReference("RsaCredential", identityId, "RsaCredentials"), new ResourceReference("SNMPCredential", identityId, "SNMPCredentials"),
                new ResourceReference("SNMPv3Credential", identityId, "SNMPv3Credentials"),
                new ResourceReference("X509CertificateCredential", identityId, "X509CertificateCredentials")};
            ResourceInstance[] identityInstances = cacheService.getResources(identityResrcRefs);

            LOGGER.finest("\nThere should be only on identity resource:" + identityInstances.length);
            if (identityInstances.length == 0) {
                LOGGER.finest("\nThe identity resource not found in persistence");
            }

            // Null entries are skipped. The checks are independent ifs, so when several instances
            // come back, the last matching one in array order decides the store. For example, a
            // PasswordCredentials hit followed by an X509CertificateCredentials hit selects store
            // 5.
            for (ResourceInstance identityResource : identityInstances) {
                if (identityResource != null) {
                    LOGGER.finest("\nResourceInstance type is " + identityResource.getResourceType());
                    if (identityResource.getResourceType().equals("PasswordCredentials"))
                        credentialStore = registryListener.getPersistenceStoreByType(1);
                    if (identityResource.getResourceType().equals("RsaCredentials"))
                        credentialStore = registryListener.getPersistenceStoreByType(2);
                    if (identityResource.getResourceType().equals("SNMPCredentials"))
                        credentialStore = registryListener.getPersistenceStoreByType(3);
                    if (identityResource.getResourceType().equals("SNMPv3Credentials"))
                        credentialStore = registryListener.getPersistenceStoreByType(4);
                    if (identityResource.getResourceType().equals("X509CertificateCredentials"))
                        credentialStore = registryListener.getPersistenceStoreByType(5);
                }
            }

            // When no instance is found or no type name is recognised, the store stays null and
            // null is returned.
            if (credentialStore != null) {
                identity = credentialStore.getIdentityById(identityId);
            }
        } catch (ResourceCachingException e) {
            LOGGER.finest(e.getMessage());
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASSNAME, methodName, e);
            }
        }
        LOGGER.exiting(CLASSNAME, methodName);
        return identity;
    }

    /**
     * Returns the constant 0, the same code IdentityImpl.setType gives to unrecognised credential
     * types.
     */
    public int getType() {
        return 0;
    }

    public void removeIdentity(String identityId) {
        String methodName = "removeIdentity(identityId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        // The identity is fetched first to learn its type code, which then selects the store that
        // performs the delete. An unknown id is logged and nothing is removed.
        IIdentity identity = getIdentityById(identityId);
        if (identity == null) {
            LOGGER.log(Level.FINEST, "Identity not found");
        } else {

            // Relies on the identity's type code matching the listener's store codes; a type with
            // no registered store is logged as SEVERE and the identity is left in place.
            IIdentityPersistenceManager credentialStore = registryListener.getPersistenceStoreByType(identity.getType());
            if (credentialStore != null) {
                credentialStore.removeIdentity(identityId);
                LOGGER.log(Level.FINEST, "Successfully removed credential");
            } else {
                LOGGER.log(Level.SEVERE, "Could not remove credential");
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    public String saveIdentity(IIdentity identity) {
        String methodName = "saveIdentity";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        // A null identity returns null without contacting any store.
        if (identity == null) {
            LOGGER.log(Level.FINEST, "Credential cannot be null");
            return null;
        } else {

            String id = null;

            // The store is chosen by the identity's type code, so an identity whose type matches
            // no registered store is not saved and null is returned.
            IIdentityPersistenceManager credentialStore = registryListener.getPersistenceStoreByType(identity.getType());
            if (credentialStore != null) {
                id = credentialStore.saveIdentity(identity);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "Successfully stored credential. Type is " + identity.getType());
                }
            } else {
                LOGGER.log(Level.SEVERE, "Could not save credential");
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASSNAME, methodName);
            }

            return id;
        }
    }

    public void updateIdentity(String identityId, IIdentity identity) {
        String methodName = "updateIdentity(identityId, identity)";
        String credType = null;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        // A null identityId is only logged, and the update still goes to the store with that null
        // id.
        if ((identityId == null) && (LOGGER.isLoggable(Level.FINEST))) {
            LOGGER.log(Level.FINEST, "Credential Id cannot be null");
        }
        // A null identity ends the call after a warning, before any store is chosen.
        if (identity == null) {
            LOGGER.log(Level.WARNING, "Credential cannot be null");
            return;
        } else {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.log(Level.FINEST, "IdentityPersistenceManagerImpl update Identity : " + identity.getType());
            }
            // The loop only logs each registered store type; credType plays no part in choosing
            // the store below.
            List<String> credStoreTypes = registryListener.getCredentialStoreTypes();
            Iterator credTypeIter = credStoreTypes.iterator();
            while (credTypeIter.hasNext()) {
                credType = (String)credTypeIter.next();
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "credType : " + credType);                
                }
            }
        }
        IIdentityPersistenceManager credentialStore = null;

        // As in saveIdentity, the store comes from the identity's own type code, not from
        // identityId.
        credentialStore = registryListener.getPersistenceStoreByType( identity.getType() );
        if (credentialStore != null && LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "IdentityPersistenceManagerImpl saveIdentity credType: " + credentialStore.getClass().getName() );
        }
            
            if (credentialStore != null) {

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "Calling update with :" + identityId);
                }
                credentialStore.updateIdentity(identityId, identity);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "Successfully updated credential");
                }
            } else {
                LOGGER.log(Level.SEVERE, "Could not updated credential");
            }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    public List<IIdentity> restoreAllIdentities() {

        String methodName = "restoreAllIdentities";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        List<IIdentity> identlist = new ArrayList<>();
        // Each registered store contributes its full list, appended in the collection's iteration
        // order. A store returning null adds nothing, and an empty registry yields an empty list
        // rather than null.
        Collection credentialStore = registryListener.getAllPersistenceStoresCredentials();
        Iterator iter = credentialStore.iterator();
        while (iter.hasNext()) {
            // Get the next credentialstore
            IIdentityPersistenceManager perMgr = (IIdentityPersistenceManager) iter.next();
            // Get all identities
            List<IIdentity> allIdentities = perMgr.restoreAllIdentities();

            if (allIdentities != null) {
                // Populate it into our list
                int allIdentitiesCount = allIdentities.size();
                for (int index = 0; index < allIdentitiesCount; index++) {
                    identlist.add(allIdentities.get(index));
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
        return identlist;
    }

    public void saveAllIdentities(List<IIdentity> identity) {
        String methodName = "saveAllIdentities(identity)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }

        // A null list throws NullPointerException here at size().
        String[] idlist = new String[identity.size()];

        int identityCount = identity.size();

        // Each element goes through saveIdentity, so a null element or one with no matching store
        // is logged and skipped without stopping the loop.
        for (int index = 0; index < identityCount; index++) {
            String newString = saveIdentity( identity.get(index) );
            idlist[index] = newString;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }
}
