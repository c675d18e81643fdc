/*
 * Stores SNMP version 1 identities as resources in an OSGi resource caching service and rebuilds
 * identity objects from them. Saving builds one SNMPCredential instance, links it with a
 * "contains" relationship from its authentication registry and an "appliesTo" relationship to each
 * access point whose AccessInfo equals the registry URL, then commits all of it in one collection
 * update. Reads try CTSImpl's in-memory lookups first and fall back to the caching service, where
 * private helpers turn stored properties and relationships back into IdentityImpl and
 * AuthRegistryImpl objects. Removal marks the instance and its matching relationships as
 * non-existent and commits them together. Most caching and collection exceptions are logged and
 * swallowed, so callers see failure only as a null or empty result or as no change.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmp;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class contains APIs to save, update, remove and restore SNMPv1
 * Identity objects. This create ResourceInstance and ResourceRelationship types
 * for SNMPCredential, Identity, RemoteAccessPoint and AuthenticationRegistry
 * Objects
 * 
 * 
 */
@SuppressWarnings("restriction")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DCMSNMPV1IdentityPersistenceManager implements IIdentityPersistenceManager {

    /**
     * Caching service handle, null until the first getResourceCachingService call fills it and
     * then reused by every later call on this instance.
     */
    private ResourceCachingService rcsService = null;
    /**
     * Single shared instance, created lazily under the class lock in getInstance.
     */
    private static DCMSNMPV1IdentityPersistenceManager dcmSNMPv1PrstMgr = null;

    /**
     * Passed as the source class to the entering, exiting and throwing log records, while the
     * logger itself is shared under the package-level name below.
     */
    private static final String CLASS_NAME = DCMSNMPV1IdentityPersistenceManager.class.getName();
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * Make this as singleton
     */
    public static DCMSNMPV1IdentityPersistenceManager getInstance() {
        String methodName = "getInstance()";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // Locking on the class object makes concurrent first calls build only one instance. If the
        // constructor throws, the exception is logged at FINER and null is returned, and a later
        // call tries again because the field is still null.
        synchronized (DCMSNMPV1IdentityPersistenceManager.class) {
            if (dcmSNMPv1PrstMgr == null) {
                try {
                    dcmSNMPv1PrstMgr = new DCMSNMPV1IdentityPersistenceManager();
                } catch (Exception e) {
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.throwing(CLASS_NAME, methodName, e);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return dcmSNMPv1PrstMgr;
    }

    /**
     * Return type SNMPV1 Identity
     */
    public int getType() {
        // Type code for this manager; getIdentityById accepts an in-memory identity only when its
        // getType() returns this same value.
        return 3;
    }

    /**
     * This API is for adding the SNMPv1 Identity to the cachingService It will
     * create SNMPCredential->identity and rel AuthenticationRegistry contains
     * Identity and appliesTo RemoteServiceAccessPoint
     * 
     * @param identity
     */
    public String saveIdentity(IIdentity identity) {
        String methodName = "saveIdentity";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // Stays null unless the identity has a credential and the collection update succeeds, so a
        // null return means nothing was saved.
        String identityId = null;
        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection idenColl = new ResourceCollection();
        ResourceReference authRegReference = null;
        // The credential must be an SNMPCredential; any other credential class throws
        // ClassCastException, which the catch blocks below do not handle, and a null identity
        // throws NullPointerException here.
        SNMPCredential snmpv1cred = (SNMPCredential) identity.getCredential();
        IAuthRegistry snmpv1AuthReg = identity.getAuthRegistry();
        // Created with a null id, and the id is read back only after updateResourceCollection
        // commits it, so the returned id is whatever the instance holds at that point.
        ResourceInstance SNMPv1Instance = new ResourceInstance("SNMPCredential", null, "SNMPCredentials");
        try {
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("The SNMPv1 Identity authReg: " + snmpv1AuthReg.getRegistryId());
            // For associating to AuthenticationRegistry
            // resoure instance
            String regId = identity.getAuthRegistry().getRegistryId();
            // The registry reference is resolved through the caching service. When it comes back
            // null, the "contains" relationship is skipped but the credential and any "appliesTo"
            // relationships are still saved.
            ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId,
                    "AuthenticationRegistry");
            authRegReference = cachingService.getResourceReference(authRegResrcRef);
            // Without a credential nothing is built or committed and the method returns null.
            if (identity.hasCredential()) {
                SNMPv1Instance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(),
                        1));
                SNMPv1Instance.setProperty(new Property("Description", "SNMP Credentials", 1));
                SNMPv1Instance.setProperty(new Property("CredentialType", snmpv1cred.getCredentialType(),
                        10));
                SNMPv1Instance.setProperty(new Property("Community", snmpv1cred.getCommunity(), 1));
                SNMPv1Instance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
                SNMPv1Instance
                        .setProperty(new Property("Version", snmpv1cred.getVersion(), 7));
                SNMPv1Instance.setProperty(new Property("Name", identity.getUserPrincipal(), 1));
                SNMPv1Instance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
                if (authRegReference != null && SNMPv1Instance != null) {
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER.finest("Creating SNMPv1 relationship ->AuthenticationRegistry contains Identity");
                    // The registry is the source and the credential is the target; removeIdentity
                    // later finds this relationship by matching the target id.
                    RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null, "contains");
                    authRegContainsIdentity.setSourceReference(authRegReference);
                    authRegContainsIdentity.setTargetReference(SNMPv1Instance);
                    idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(),
                            authRegContainsIdentity);
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER.finest("Created SNMPv1 relationship ->AuthenticationRegistry contains Identity Id: "
                                + authRegContainsIdentity.getRelationshipId());
                }
                // Retrieve the RSAP to which the AuthenticationRegistry is
                // related
                ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef, "accessedVia",
                        "RemoteServiceAccessPoint");
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);
                for (int i = 0; i < pepInstances.length; i++) {
                    Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                    if (srvAccessInfoProp != null) {
                        String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                        if (srvAccessInfo != null) {
                            if (srvAccessInfo.equals(snmpv1AuthReg.getRegistryURL())) {
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("Creating the SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint");
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null, "appliesTo");
                                identityAppliesToRSAP.setSourceReference(SNMPv1Instance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(),
                                        identityAppliesToRSAP);
                                String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("Succefully Created  SNMPv1 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
                                            + identityAppliesToRsapId);
                            } else {
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("No SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
                            }
                        }
                    }
                }
                // The credential instance joins the relationships already in the collection, and
                // the single updateResourceCollection call commits them together.
                idenColl.addResourceInstance(SNMPv1Instance.getResourceType(), SNMPv1Instance);
                cachingService.updateResourceCollection(idenColl);
                identityId = SNMPv1Instance.getResourceId();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Successfully created SNMPv1 based Identity with Id: " + identityId);
            }
        } catch (ResourceCollectionException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        return identityId;
    }

    /**
     * This API is for getting the identity passing the identityId
     * 
     * @param identityId
     */

    public IIdentity getIdentityById_3XBetter(String identityId, String type) {
        // The type argument is ignored and the lookup is the same as getIdentityById.
        return getIdentityById(identityId);
    }

    /**
     * This API is for getting the identity passing the identityId
     * 
     * @param identityId
     */
    public IIdentity getIdentityById(String identityId) {
        String methodName = "getIdentityById(identityId)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // The in-memory lookup is used as is only when it returns an identity of type 3. Otherwise
        // the stored SNMPCredential resource is fetched and rebuilt, and the rebuilt identity is
        // not put back into that lookup here.
        IIdentity identity = CTSImpl.getCachedIdentityById(identityId);

        if (identity == null || identity.getType() != 3) {
            ResourceCachingService cacheService = getResourceCachingService();
            try {
                // Get identity instance by passing the Id
                ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identityId,
                        "SNMPCredentials");
                ResourceInstance identityInstance = cacheService.getResource(identityResrcRef);
                // If no stored instance exists, identity keeps the value from the in-memory
                // lookup, which is either null or the entry whose type did not match.
                if (identityInstance != null)
                    identity = getIdentityFromDCM(cacheService, identityInstance);
            } catch (ResourceCachingException x) {
                // A caching failure is logged at WARNING, unlike the other methods, and identity
                // again keeps its in-memory value.
                LOGGER.log(Level.WARNING, "Exception retrieving identity " + identityId, x);
            }
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            if (identity != null) {
                LOGGER.finest("Found identity with ID: " + identity.getIdentityId());
            } else {
                LOGGER.finest("Identity not found");
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return identity;
    }

    /**
     * This API is for updating the identity passing the identId and
     * newIdentity
     * 
     * @param identId
     * @param newIdentity
     */

    public void updateIdentity(String identId, IIdentity newIdentity) {
        String methodName = "updateIdentity(identid, newidentity)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection collection = new ResourceCollection();

        try {
            ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identId, "SNMPCredentials");
            // The stored instance is changed in place and written back, so relationships and
            // properties not touched below keep their stored values.
            ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);

            // As in saveIdentity, a credential that is not an SNMPCredential throws an uncaught
            // ClassCastException.
            SNMPCredential newsnmp = (SNMPCredential) newIdentity.getCredential();
            // Only non-null values overwrite stored ones, and a version of 0 counts as unset. For
            // example, a new identity with community "public", version 0 and a null search key
            // changes only Community. Description, CredentialType and Name are never updated.
            if (oldIdentity != null && newsnmp != null) {
                if (newIdentity.getUserPrincipal() != null)
                    oldIdentity.setProperty(new Property("UserPrincipal", newIdentity.getUserPrincipal(),
                            1));
                if (newIdentity.getSearchKey() != null)
                    oldIdentity.setProperty(new Property("SearchKey", newIdentity.getSearchKey(), 1));
                if (newsnmp.getCommunity() != null)
                    oldIdentity
                            .setProperty(new Property("Community", newsnmp.getCommunity(), 1));
                if (newsnmp.getVersion() != 0)
                    oldIdentity.setProperty(new Property("Version", newsnmp.getVersion(), 7));

                if (oldIdentity != null)
                    collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
            }
            // With no stored instance nothing is committed. When the instance exists but the new
            // credential is null, the collection passed is still empty.
            if (oldIdentity != null)
                cachingService.updateResourceCollection(collection);
            if (LOGGER.isLoggable(Level.INFO))
                LOGGER.info("SNMPCredential Updated successfully");
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        } catch (ResourceCollectionException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

    }

    /**
     * This API is for removing the identity by passing the identifier
     * 
     * @param identifier
     */

    public void removeIdentity(String identifier) {
        String methodName = "removeIdentity(identityId)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection coll = new ResourceCollection();
        try {
            ResourceReference identityResrcRef = new ResourceReference("SNMPCredential", identifier, "SNMPCredentials");
            ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Removing SNMPv1 identity Id: " + identifier);
            // An unknown id returns at once, and no relationships are scanned.
            if (identityInstance == null)
                return;
            // The instance is not deleted directly. It is flagged as non-existent and added to the
            // collection, and the later updateResourceCollection call applies the removal.
            identityInstance.setExistence(false);
            // Added to resource collection
            coll.addResourceInstance("Identity", identityInstance);
            // Every "appliesTo" relationship of this type pair is fetched and filtered here by
            // source id, so the work grows with the total number of such relationships, not with
            // those of this identity.
            RelationshipInstance[] relap = cachingService.getRelationships("appliesTo", "Identity",
                    "RemoteServiceAccessPoint");
            for (int i = 0; i < relap.length; i++) {
                if (relap[i].getSourceReference().getResourceId().equals(identifier)) {
                    if (LOGGER.isLoggable(Level.INFO))
                        LOGGER.info("Removing SNMPv1 rel->Identity appliesTo RemoteServiceAccessPoint ");
                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }
            // "contains" relationships are matched by target id because the registry is their
            // source, mirroring how saveIdentity creates them.
            RelationshipInstance[] relcon = cachingService.getRelationships("contains", "AuthenticationRegistry",
                    "Identity");
            for (int i = 0; i < relcon.length; i++) {
                if (relcon[i].getTargetReference().getResourceId().equals(identifier)) {
                    if (LOGGER.isLoggable(Level.INFO))
                        LOGGER.info("Removing SNMPv1 rel->AuthenticationRegistry contains Identity ");
                    relcon[i].setExistence(false);
                    coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
                }
            }
            // remove all the instances from cachingService
            cachingService.updateResourceCollection(coll);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Removed SNMPv1 identity Id: " + identifier);
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
    }

    /**
     * This API is to restore all the identities of SNMPv1 type. To get the
     * identityId, UserName, Community string, Version and also the
     * authenticationRegistry This method will get the ResourceInstance Search
     * for the identity by giving the appropriate type of the identity
     */

    public List<IIdentity> restoreAllIdentities() {
        String methodName = "restoreAllIdentities()";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // Always returned, and empty when the caching service throws. An entry can be null when
        // getIdentityFromDCM fails for one instance, because its result is added without a check.
        List<IIdentity> identlist = new ArrayList<IIdentity>();

        ResourceCachingService cachingService = getResourceCachingService();
        String type = "SNMPCredentials";
        try {
            // Get resource instance by passing the type
            ResourceInstance[] snmpv1Identities = cachingService.getResources(type);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Number of SNMPv1 Identities to restore " + snmpv1Identities.length);
            for (int i = 0; i < snmpv1Identities.length; i++) {
                IIdentity identity = getIdentityFromDCM(cachingService, snmpv1Identities[i]);
                identlist.add(identity);
            }
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return identlist;
    }

    /**
     * Each identity is saved in list order through saveIdentity, and the returned ids are
     * discarded. A caching failure for one entry does not stop the rest, but an uncaught exception
     * such as a ClassCastException ends the loop, and a null list throws at size().
     */
    public void saveAllIdentities(List<IIdentity> identity) {
        String methodName = "saveAllIdentities(identity)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        int identity_size = identity.size();
        for (int j = 0; j < identity_size; j++) {
            saveIdentity(identity.get(j));
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
    }

    /**
     * Retrieve the resource caching service from bundle context
     */
    private ResourceCachingService getResourceCachingService() {
        String methodName = "getResourceCachingService()";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // The lookup runs only while the field is null. The bundle context comes from the kernel
        // activator, and the service object stays cached for the life of this manager.
        if (rcsService == null) {
            BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            rcsService = (ResourceCachingService) ctx.getService(ref);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return rcsService;
    }

    /**
     * This is to get the IIdentity from the resourceInstance specific
     * properties of Identity are set.
     */
    private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, ResourceInstance identityInstance) {
        String methodName = "getIdentityFromDCM(cashingService, identityInstance)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // The resource id becomes both the identity id and the credential id of the rebuilt
        // objects.
        String identityId = identityInstance.getResourceId();
        IdentityImpl snmpv1Identity = null;
        IAuthRegistry authregistry = null;
        String community = null;
        String searchkey = null;
        String userprincipal = null;
        // Defaults used when a property is absent: version stays 0 and the OID stays -1, and the
        // string fields stay null.
        int version = 0;
        String trgtServiceId = null;
        // OID of the identity
        long id = -1;

        try {
            Property[] identprop = identityInstance.getProperties();
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Identity properties size: " + identprop.length);
            for (int i = 0; i < identprop.length; i++) {
                String name = identprop[i].getName();
                String value = identprop[i].getValue();
                if (name.equals("SearchKey"))
                    searchkey = value;
                else if (name.equals("UserPrincipal"))
                    userprincipal = value;
                else if (name.equals("Community"))
                    community = value;
                else if (name.equals("Version")) {
                    // Version and OID values are parsed directly, so a non-numeric value throws
                    // NumberFormatException, which the ResourceCachingException catch does not
                    // handle. A null Version value fails the same way, whereas a null OID is
                    // skipped.
                    Integer ver = Integer.valueOf(value);
                    version = ver.intValue();
                }
                else if (name.equals("OID") && value != null) {
                    id = Long.parseLong(value);
                }
            }
            // The reference of the stored instance is used for both relationship queries that
            // follow.
            ResourceReference identityResrcRef = identityInstance.getResourceReference();
            // Get the rel Identity Applies to RemoteService Access Point
            ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo",
                    "RemoteServiceAccessPoint");
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
                        + idenAppliesToRSAP.length);
            // Each pass overwrites trgtServiceId, so with several related access points the id of
            // the last one returned wins. For example, with two access points the second one's id
            // is used.
            for (int j = 0; j < idenAppliesToRSAP.length; j++) {
                trgtServiceId = idenAppliesToRSAP[j].getResourceId();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
                            + trgtServiceId);
            }
            // Get the rel Authenticationregistry contains Identity
            ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains",
                    "AuthenticationRegistry");
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "
                        + idenRegRelationship.length);
            // As with the access points, each related registry overwrites authregistry, so the
            // last one returned is used, even when its lookup gives null.
            for (int j = 0; j < idenRegRelationship.length; j++) {
                authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j]);
                if (authregistry != null && LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
                            + authregistry.getRegistryId());
            }
            // Construct identity object to return back
            SNMPCredential snmpcred = new SNMPCredential(identityId, community, version);
            // here calling the identity constructor with trgtServiceId
            snmpv1Identity = new IdentityImpl(identityId, userprincipal, snmpcred, authregistry, trgtServiceId);
            // Search key and OID are set after construction, so an identity without those
            // properties carries a null key and an OID of -1.
            snmpv1Identity.setSearchKey(searchkey);
            // to set the oid to idty object
            snmpv1Identity.setOid(id);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Successfully constructed SNMPv1 IIdentity ");
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return snmpv1Identity;
    }

    /**
     * This is to get the AuthenticationRegistry from the resourceInstance
     * specific properties of AuthenticationRegistry are set.
     */
    private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,
            ResourceInstance authregistryInstance) {
        String methodName = "getAuthRegistryFromDCM(cachingService, authregistryInstance)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // A null instance gives null. Otherwise the in-memory registry lookup, keyed by the
        // resource id, is tried before the registry is rebuilt from stored data.
        if (authregistryInstance != null) {
            String regId = authregistryInstance.getResourceId();

            IAuthRegistry authRegistry = CTSImpl.getCachedRegistryById(regId);

            if (authRegistry != null) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Reg Id " + regId + " found in map");
                }
                return authRegistry;
            }

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Reg Id " + regId + " not found in map");
            }

            return getAuthRegistryFromCache(cachingService, authregistryInstance);
        }

        return null;
    }

    private IAuthRegistry getAuthRegistryFromCache(ResourceCachingService cachingService,
            ResourceInstance authregistryInstance) {
        String methodName = "getAuthRegistryFromCache(cachingService, authregistryInstance)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);
        // Stays null when the instance is null or a caching exception occurs before construction.
        IAuthRegistry authregistry = null;
        List<String> trgtServices = new ArrayList<String>();
        // Authentication Registry related properties
        String regId = null;
        String regURL = null;
        String regType = null;
        // Filled from RegistryPassword as a char array, and left null when that property is
        // missing or its value is null.
        char[] password = null;

        try {
            if (authregistryInstance != null) {
                regId = authregistryInstance.getResourceId();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Found authRegistry instance with Id: " + regId);
                Property[] authregprop = authregistryInstance.getProperties();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("AuthRegistry Properties size: " + authregprop.length);
                // Only RegistryURL, RegistryType and RegistryPassword are read, and any other
                // property is ignored. A repeated name keeps the last value seen.
                for (int i = 0; i < authregprop.length; i++) {
                    String name = authregprop[i].getName();
                    String value = authregprop[i].getValue();
                    if (name.equals("RegistryURL"))
                        regURL = value;
                    else if (name.equals("RegistryType"))
                        regType = value;
                    else if (name.equals("RegistryPassword") && value != null)
                        password = value.toCharArray();
                }

                // The same "accessedVia" relationship that saveIdentity follows when it matches
                // access points against the registry URL.
                ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
                // Get the RemoteServiceAccessPoints the AuthenticationRegistry
                // is accessed via
                ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia",
                        "RemoteServiceAccessPoint");
                // Each associated access point that has AccessInfo adds its display value to the
                // target-service list, in the order the caching service returns them.
                if (trgServsAssoc != null) {
                    for (int i = 0; i < trgServsAssoc.length; i++) {
                        if (LOGGER.isLoggable(Level.FINEST))
                            LOGGER.finest("The target service associated with registry is " + trgServsAssoc[i]);
                        Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
                        if (accessInfoProp != null)
                            trgtServices.add(accessInfoProp.getDisplayValue());
                    }
                }
                // Built even when properties are missing, so regURL, regType or password can be
                // null, and the target list can be empty.
                authregistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("--------From Cache--------");
                    LOGGER.finest(authregistry.getRegistryURL());
                    LOGGER.finest(authregistry.getRegistryId());
                    LOGGER.finest(authregistry.getRegistryType());
                    LOGGER.finest("--------From Cache--------");
                }
            }
        } catch (ResourceCachingException exception) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, exception);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
        return authregistry;
    }

}
