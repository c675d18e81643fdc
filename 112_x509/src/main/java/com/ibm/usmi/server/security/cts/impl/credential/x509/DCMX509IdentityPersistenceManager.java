/*
 * Stores and reads X.509 certificate identities through the resource caching service. Each
 * identity becomes an "X509CertificateCredential" resource instance, with a "contains" link from
 * its AuthenticationRegistry and an "appliesTo" link to each RemoteServiceAccessPoint whose
 * AccessInfo matches the registry URL. Save, update and remove each gather instances and
 * relationships into one ResourceCollection and write it with a single updateResourceCollection
 * call. Reads rebuild an IdentityImpl with an X509Credential and an AuthRegistryImpl from stored
 * properties and related resources. The caching service is looked up once from the OSGi bundle
 * context via Activator, and caching-layer exceptions are logged rather than rethrown, so callers
 * see null, an empty or partial list, or no change.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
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
 * This class is responsible for the CRUD operations related to persisting the Identity
 * to DCM.
 */
public class DCMX509IdentityPersistenceManager implements IIdentityPersistenceManager {
    /**
     * Passed as the source class in the entering, exiting and throwing log records of every method
     * here.
     */
    private static final String CLASS_NAME = DCMX509IdentityPersistenceManager.class.getName();
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    /**
     * The logger is named after the package prefix rather than this class, so its level is set
     * through that shared logger name.
     */
    private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * Stays null until the first call to getResourceCachingService, which then keeps the service
     * for all later calls on this instance.
     */
    private ResourceCachingService rcsService;

    /**
     * Shared instance handed out by getInstance; written only inside the class-level lock.
     */
    private static DCMX509IdentityPersistenceManager x509PerMgr = null;

    /**
     * Gets the shared instance of DCMX509IdentityPersistenceManager, creating it on
     * first use.
     * 
     * @return DCMX509IdentityPersistenceManager instance that persists, restores,
     *         etc. Identites from DCM
     */
    public static DCMX509IdentityPersistenceManager getInstance()
    {
        String methodName = "getInstance";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        // Locking on the class object means concurrent first calls create only one instance. If
        // construction throws, the exception is logged, the field stays null, this call returns
        // null, and the next call tries again.
        synchronized (DCMX509IdentityPersistenceManager.class) {
            if (x509PerMgr == null) {
                try {
                    x509PerMgr = new DCMX509IdentityPersistenceManager();
                } catch (Exception e) {
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.throwing(CLASS_NAME, methodName, e);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return x509PerMgr;

    }

    /** {@inheritDoc} */
    public int getType()
    {

        return 5;

    }

    /** {@inheritDoc} */
    public String saveIdentity(IIdentity identity)
    {
        String methodName = "saveIdentity";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        // Stays null unless the collection update succeeds, so a null return means nothing was
        // written: the identity had no credential, or a caching or collection exception was
        // caught.
        String identityId = null;

        // a) Construct Identity (X509Credential) ResourceInstance and set all necessary properties.
        // b) Create AuthenticationRegistry reference
        // c) Link the identity to the RSAPs of the registry whose access info matches the registry URL
        // d) Create appropriate Resource and Relationship Instance [Identity->RSAP & AuthenticationRegistry->Identity]
        // e) Create ResourceCollection and save to DCM
        ResourceCachingService cachingService = getResourceCachingService();

        // Collects the new credential instance and its relationships so that one update writes
        // them all together.
        ResourceCollection idenColl = new ResourceCollection();
        ResourceReference authRegReference = null;

        // The credential must be an X509Credential or the cast throws ClassCastException. A null
        // credential is allowed here and gives a null password.
        X509Credential x509cred = (X509Credential) identity.getCredential();
        char[] keystorePassword = (x509cred != null) ? x509cred.getKeystorePassword() : null;
        // Read once; its URL is compared against each access point's AccessInfo below.
        IAuthRegistry x509AuthReg = identity.getAuthRegistry();


        // Construct Identity (X509Credential) ResourceInstance and set all necessary properties
        ResourceInstance x509Instance = new ResourceInstance("X509CertificateCredential",
                null, "X509CertificateCredentials");
        // The write to the store is the last step in this block, so an exception from any earlier
        // lookup leaves nothing saved.
        try {
            // Create a Reference Resource to an AuthenticationRegistry
            String regId = identity.getAuthRegistry().getRegistryId();
            // Built from the registry id alone. The caching service resolves it to the stored
            // reference, and if none is found the "contains" relationship below is skipped.
            ResourceReference authRegResrcRef = new ResourceReference(
                    "AuthenticationRegistry", regId,
                    "AuthenticationRegistry");
            authRegReference = cachingService.getResourceReference(authRegResrcRef);
            // Without a credential no instance is built or saved, and the method returns null.
            if (identity.hasCredential()) {

                // Add the mandatory properties
                x509Instance.setProperty(new Property(
                        "UserPrincipal", identity.getUserPrincipal(), 1));
                LOGGER.finest("UserPrincipal" + identity.getUserPrincipal());
                x509Instance.setProperty(new Property("Description",
                        "X509Certificate Credentials", 1));
                x509Instance.setProperty(new Property("CredentialType", x509cred
                        .getCredentialType(), 10));
                x509Instance.setProperty(new Property("Alias", x509cred
                        .getAlias(), 1));
                x509Instance.setProperty(new Property("KeyStoreLocation",
                        x509cred.getKeystoreLocation(), 1));
                // The password property is written only when present. An identity saved without
                // one is read back by getIdentityFromDCM with a null password array.
                if (keystorePassword != null)
                    x509Instance.setProperty(new Property("KeyStorePassword",
                            String.valueOf(keystorePassword), 1));

                x509Instance.setProperty(new Property("SearchKey",
                        identity.getSearchKey(), 1));
                // "Name" repeats the user principal. updateIdentity does not rewrite it, so it
                // keeps the value from the first save.
                x509Instance.setProperty(new Property("Name", identity
                        .getUserPrincipal(), 1));

                // Construct a relationship instance ->AuthenticationRegistry contains
                // Identity
                if ((authRegReference != null) && (x509Instance != null)) {
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
                    // The relationship is created without an id. Its source is the resolved
                    // registry reference and its target is the unsaved instance object itself.
                    RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null,
                            "contains");
                    authRegContainsIdentity.setSourceReference(authRegReference);
                    authRegContainsIdentity.setTargetReference(x509Instance);
                    // Relationships are filed in the collection under their type, here "contains".
                    idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(),
                            authRegContainsIdentity);
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER
                                .finest("Created X509 relationship ->AuthenticationRegistry contains Identity Id: "
                                        + authRegContainsIdentity.getRelationshipId());
                }


                // Search the RemoteServiceAccessPoints accessed via the registry and link the
                // identity to those whose AccessInfo matches the registry URL.
                ResourceInstance[] pepInstances;
                // Uses the reference built from the registry id, not the resolved one. A registry
                // with no access points yields a zero-length array, and no "appliesTo" links are
                // made.
                pepInstances = cachingService.getRelatedResources(authRegResrcRef,
                        "accessedVia",
                        "RemoteServiceAccessPoint");

                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);

                // Matching uses exact, case-sensitive String.equals. For example, an AccessInfo of
                // "X/" does not match a registry URL of "X", so no link is created for that access
                // point.
                for (int i = 0; i < pepInstances.length; i++) {
                    // Read the access info of the RSAP
                    Property srvAccessInfoProp = pepInstances[i]
                            .getProperty("AccessInfo");
                    String srvAccessInfo;
                    // Access points with no AccessInfo property, or with a null display value, are
                    // passed over without logging.
                    if (srvAccessInfoProp != null) {
                        srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                        if (srvAccessInfo != null) {
                            // Check if it matches the registry URL
                            if (srvAccessInfo.equals(x509AuthReg
                                    .getRegistryURL())) {
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("Creating the X509  rel ->Identity appliesTo RemoteServiceAccessPoint");
                                // This link runs from the identity to the access point, the
                                // opposite direction to the "contains" link from the registry.
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null,
                                        "appliesTo");
                                identityAppliesToRSAP.setSourceReference(x509Instance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(),
                                        identityAppliesToRSAP);
                                String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("Succefully Created X509 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
                                                    + identityAppliesToRsapId);
                            } else {
                                if (LOGGER.isLoggable(Level.FINEST))
                                    LOGGER.finest("No X509 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
                            }


                        }
                    }
                }

                // Now save all these instances to dcm
                idenColl.addResourceInstance("X509CertificateCredentials", x509Instance);
                cachingService.updateResourceCollection(idenColl);
                // The resource id is read only after the update and becomes the identity id
                // returned to the caller.
                identityId = x509Instance.getResourceId();

                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Successfully created X509 based Identity with Id: " + identityId);
            }
        } catch (ResourceCollectionException e) {
            // Only logged. identityId stays null, and the caller is not told why.
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return identityId;
    }

    /** {@inheritDoc} */
    public IIdentity getIdentityById(String identityId) {
        String methodName = "getIdentityById";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        ResourceCachingService cachingService = getResourceCachingService();
        // Returns null when no stored instance has this id or when the lookup throws a caching
        // exception.
        IIdentity identity = getIdentityFromDCM(cachingService, identityId);
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return identity;
    }

    /** {@inheritDoc} */
    public void removeIdentity(String identityId) {
        String sourceMethod = "removeIdentity";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, sourceMethod);

        ResourceCachingService cachingService = getResourceCachingService();
        // Gathers the deletion marks so the instance and its relationships are removed in one
        // update.
        ResourceCollection coll = new ResourceCollection();
        try {
            /*
             * a) Construct an identity reference b) Identity Instance from DCM using the reference c) Mark the instance
             * for delete d) Identity-> appliesTo -> RSAP RelationshipInstance shld be marked for delete
             * AuthenticationRegistry-> contains -> Identity RelationshipInstance shld be marked for delete e) Put them
             * in the collection f) Update the collection to DCM
             */
            ResourceReference identityResrcRef = new ResourceReference(
                    "X509CertificateCredential", identityId,
                    "X509CertificateCredentials");

            // An unknown id returns early without any update, so removing the same identity twice
            // does nothing the second time.
            ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
            if (identityInstance == null) {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.exiting(CLASS_NAME, sourceMethod);
                return;
            }

            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Removing X509 identity Id: " + identityId);

            // Marks the instance as nonexistent. The store drops it only when the collection is
            // written.
            identityInstance.setExistence(false);

            // Filed under the key "Identity", while saveIdentity files the instance under
            // "X509CertificateCredentials".
            coll.addResourceInstance("Identity", identityInstance);

            // Get the rel ->Identity appliesTo RemoteServiceAccessPoint
            RelationshipInstance[] relap = cachingService.getRelationships(
                    "appliesTo",
                    "Identity",
                    "RemoteServiceAccessPoint");

            // Scans every "appliesTo" relationship of this type pair and marks only those whose
            // source id equals identityId. The cost grows with the total number of such
            // relationships, not with this identity's links.
            for (int i = 0; i < relap.length; i++) {
                // check if its the one we want to delete
                if (relap[i].getSourceReference().getResourceId().equals(identityId)) {
                    if (LOGGER.isLoggable(Level.INFO))
                        LOGGER.info("Removing X509 rel->Identity appliesTo RemoteServiceAccessPoint ");
                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }

            // Get the rel ->AuthenticationRegistry contains Identity
            RelationshipInstance[] relcon = cachingService.getRelationships(
                    "contains",
                    "AuthenticationRegistry",
                    "Identity");

            for (int i = 0; i < relcon.length; i++) {
                // Here the identity is the target of the link, so the target id is compared
                // instead of the source id.
                if (relcon[i].getTargetReference().getResourceId().equals(identityId)) {
                    if (LOGGER.isLoggable(Level.INFO))
                        LOGGER.info("Removing X509 rel->AuthenticationRegistry contains Identity ");
                    relcon[i].setExistence(false);
                    coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
                }
            }
            // The instance and all marked relationships are deleted in this one call. If it
            // throws, the warning below is the only trace, and the method still returns normally.
            cachingService.updateResourceCollection(coll);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Removed X509 identity Id: " + identityId);
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, sourceMethod, e);
            // Logged at WARNING in addition to the FINER throwing record, so a failed removal
            // shows up at default log levels.
            LOGGER.log(Level.WARNING, "Failed to remove X509 identity Id: " + identityId, e);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, sourceMethod);
    }


    /** {@inheritDoc} */
    public void updateIdentity(String identityId, IIdentity newidentity) {
        String methodName = "updateIdentity";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection collection = new ResourceCollection();

        try {
            /*
             * 1) Construct a Reference to the X509 identity 2) get this identity from dcm using this reference.
             * 3) Copy the non-null values of the new identity onto it. 4) Save it back using
             * cachingService.updateResourceCollection(collection).
             */
            ResourceReference identityResrcRef = new ResourceReference(
                    "X509CertificateCredential", identityId,
                    "X509CertificateCredentials");

            // The stored instance is fetched by id, and the incoming credential must be an
            // X509Credential or the cast throws.
            ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);
            X509Credential newx509 = (X509Credential) newidentity.getCredential();

            // A missing stored instance or a null new credential leaves the stored identity
            // unchanged.
            if (oldIdentity != null && newx509 != null) {
                // Only non-null fields overwrite stored values, so a field cannot be cleared
                // through this method. For example, a null alias keeps the old alias.
                // CredentialType, Description and Name are left as stored.
                if (newidentity.getUserPrincipal() != null)
                    oldIdentity.setProperty(new Property("UserPrincipal",
                            newidentity.getUserPrincipal(), 1));
                if (newx509.getAlias() != null)
                    oldIdentity.setProperty(new Property("Alias", newx509
                            .getAlias(), 1));
                if (newx509.getKeystoreLocation() != null)
                    oldIdentity.setProperty(new Property("KeyStoreLocation",
                            newx509.getKeystoreLocation(), 1));
                if (newx509.getKeystorePassword() != null)
                    oldIdentity.setProperty(new Property("KeyStorePassword",
                            String.valueOf(newx509.getKeystorePassword()), 1));
                if (newidentity.getSearchKey() != null)
                    oldIdentity.setProperty(new Property("SearchKey",
                            newidentity.getSearchKey(), 1));
                // Filed under the instance's own resource type as reported by the store.
                if (oldIdentity != null)
                    collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
            }
            // When the stored instance exists but the new credential is null, this writes a
            // collection with nothing in it.
            if (oldIdentity != null)
                cachingService.updateResourceCollection(collection);

            // Logged whenever no exception occurs, including when no stored instance was found.
            if (LOGGER.isLoggable(Level.INFO))
                LOGGER.info("Updated succesfully");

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


    /** {@inheritDoc} */
    public List<IIdentity> restoreAllIdentities() {
        String methodName = "restoreAllIdentities";

        List<IIdentity> identList = new ArrayList<IIdentity>();
        ResourceCachingService cachingService = getResourceCachingService();
        String type = "X509CertificateCredentials";
        try {
            // Lists every stored instance of this type and then re-reads each one by id through
            // getIdentityFromDCM, so each identity costs several further lookups.
            ResourceInstance[] refs = cachingService.getResources(type);

            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("In dcmsx509v1d " + refs.length);

            // Build an identity for each stored credential
            for (int i = 0; i < refs.length; i++) {
                // If getIdentityFromDCM returns null for an id, that null is still added to the
                // list.
                IIdentity identity = getIdentityFromDCM(cachingService, refs[i].getResourceId());
                identList.add(identity);
            }
        } catch (ResourceCachingException e) {
            // The list built before the failure is still returned, so the result can be partial.
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return identList;
    }

    /** {@inheritDoc} */
    public void saveAllIdentities(List<IIdentity> identity) {
        String methodName = "saveAllIdentities(identity)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        // Each identity is saved with its own collection update. Because saveIdentity does not
        // rethrow caching exceptions, one failure does not stop the rest. The returned ids are
        // discarded, and a null list throws NullPointerException here.
        int identity_size = identity.size();
        for (int j = 0; j < identity_size; j++) {
            saveIdentity(identity.get(j));
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

    }// end of saveAllIdentities


    /**
     * Method to get the resource caching service
     * 
     * @return ResourceCachingService The instance of ResourceCachingService.
     */
    private ResourceCachingService getResourceCachingService() {
        String methodName = "getResourceCachingService()";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        // The first lookup needs Activator to be constructed and started so that a bundle context
        // exists. After that, the cached service object is reused without checking the service
        // reference again.
        if (rcsService == null) {
            BundleContext ctx = Activator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            rcsService = (ResourceCachingService) ctx.getService(ref);
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return rcsService;
    }


    /**
     * Retrieve an Identity from DCM.
     * a) Build ResourceReference based on inputs
     * b) retrieve an instance of the identity from DCM
     * c) extract properties and construct Identity object
     * 
     * @return instance of Identity object based on inputs
     */
    private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, String identityId)
    {
        String methodName = "getIdentityFromDCM";
        ResourceInstance identityInstance = null;
        X509Credential x509cred = null;
        IdentityImpl x509Identity = null;
        String userprincipal = null;
        String alias = null;
        String keystorelocation = null;
        String keystorepassword = null;
        IAuthRegistry authregistry = null;
        String trgtServiceId = null;
        String searchkey =null;
        // Stays -1 when the stored instance has no OID property, and that value is then set on the
        // identity.
        long id=-1;
        if (LOGGER.isLoggable(Level.FINEST))
            LOGGER.finest("Searching for the identity id " + identityId);

        try {
            ResourceReference identityResrcRef = new ResourceReference(
                    "X509CertificateCredential", identityId,
                    "X509CertificateCredentials");
            // A null result skips everything below, and the method returns null.
            identityInstance = cachingService.getResource(identityResrcRef);

            if (identityInstance != null) {
                // get the properties
                Property[] identprop = identityInstance.getProperties();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Restoring properties size " + identprop.length);

                // Each property name is compared against each known key. A name that appears more
                // than once keeps its last value, and unknown names are ignored. Raw values are
                // used here, not display values.
                for (int i = 0; i < identprop.length; i++) {
                    String name = identprop[i].getName();
                    String value = identprop[i].getValue();
                    if (name.equals("UserPrincipal"))
                        userprincipal = value;
                    if (name.equals("Alias"))
                        alias = value;
                    if (name.equals("KeyStoreLocation"))
                        keystorelocation = value;
                    if (name.equals("KeyStorePassword"))
                        keystorepassword = value;
                    if (name.equals("SearchKey"))
                        searchkey = value;
                    // The OID text must parse as a long. For example, "42" gives setOid(42), while
                    // non-numeric text throws NumberFormatException, which this method does not
                    // catch.
                    if (name.equals("OID"))
                        if(value!=null)
                           id=Long.parseLong(value);
                }


                /*
                 * Retrieve relationships of the identity having ->Identity appliesTo RemoteServiceAccessPoint
                 * relationship and if exists get the related target
                 */
                ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef,
                        "appliesTo",
                        "RemoteServiceAccessPoint");
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
                                    + idenAppliesToRSAP.length);
                // trgtServiceId stays null when the identity has no "appliesTo" access point.
                for (int j = 0; j < idenAppliesToRSAP.length; j++) {
                    trgtServiceId = idenAppliesToRSAP[0].getResourceId();
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
                                        + trgtServiceId);
                }

                /* Retrieve relationships having ->AuthenticationRegistry contains Identity */
                ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef,
                        "contains",
                        "AuthenticationRegistry");
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "
                                    + idenRegRelationship.length);
                // A registry is rebuilt for each related registry, and only the result of the last
                // one is kept, even if that result is null.
                for (int j = 0; j < idenRegRelationship.length; j++) {
                    authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j].getResourceId());
                    if (authregistry != null)
                        if (LOGGER.isLoggable(Level.FINEST))
                            LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
                                            + authregistry.getRegistryId());
                }

                // The stored password text is turned back into a char array, or left null when no
                // KeyStorePassword property was stored.
                char[] pwd = null;
                if (keystorepassword != null) {
                    pwd = keystorepassword.toCharArray();
                }
                // The credential gets the identity id as its own id.
                x509cred = new X509Credential(identityId, keystorelocation, pwd, alias);
                x509Identity = new IdentityImpl(identityId, userprincipal, x509cred, authregistry, trgtServiceId);
                x509Identity.setSearchKey(searchkey);
                x509Identity.setOid(id);

                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("Successfully constructed X509 IIdentity ");
            } // end of identityInstance != null

        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        return x509Identity;
    }// end of getIdentityFromDCM


    /**
     * Rebuilds an IAuthRegistry from the stored AuthenticationRegistry instance with the given id,
     * including the AccessInfo of its access points. Returns null if the instance is not found or
     * a caching exception occurs.
     */
    private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String id) {
        String methodName = "getAuthRegistryFromDCM(cachingService, id)";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, methodName);

        ResourceInstance authregistryInstance = null;
        IAuthRegistry authregistry = null;

        String regId = null;
        String regURL = null;
        String regType = null;
        char[] password = null;


        try {
            ResourceReference authRegResrcRef = new ResourceReference(
                    "AuthenticationRegistry", id,
                    "AuthenticationRegistry");
            authregistryInstance = cachingService.getResource(authRegResrcRef);
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.finest("Found authRegistry instance with Id: " + id);

            if (authregistryInstance != null) {
                // The registry id is the id asked for, not a stored property.
                regId = id;
                Property[] authregprop = authregistryInstance.getProperties();
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.finest("AuthRegistry Properties size: " + authregprop.length);

                for (int i = 0; i < authregprop.length; i++) {

                    String name = authregprop[i].getName();
                    String value = authregprop[i].getValue();
                    if (name != null)
                        if (LOGGER.isLoggable(Level.FINEST))
                            // the registry password is masked in the log
                            LOGGER.finest("Name: " + name + "Value: "
                                    + ("RegistryPassword".equals(name) ? "********" : value));
                    // Only RegistryURL, RegistryType and RegistryPassword are kept, and any other
                    // property is ignored. A property missing from the store leaves its field null
                    // in the built registry.
                    if (name.equals("RegistryURL")) {
                        regURL = value;
                    } else if (name.equals("RegistryType")) {
                        regType = value;
                    } else if (name.equals("RegistryPassword")) {
                        password = value.toCharArray(); 
                    }
                }

                // get the associated target services, if any
                ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef,
                        "accessedVia",
                        "RemoteServiceAccessPoint");

                // Holds the AccessInfo display values of the registry's access points. Access
                // points without AccessInfo are left out, and a null array is treated as none.
                List<String> trgtServices = new ArrayList<String>();
                if (trgServsAssoc != null) {
                    for (int i = 0; i < trgServsAssoc.length; i++) {
                        if (LOGGER.isLoggable(Level.FINEST))
                            LOGGER.finest("The target service associated with registry is " + trgServsAssoc[i]);

                        Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
                        if (accessInfoProp != null)
                            trgtServices.add(accessInfoProp.getDisplayValue());

                    }
                }

                // Built only when the stored instance exists. The access point list may be empty
                // but is never null.
                authregistry = new AuthRegistryImpl(regId, regURL, password, regType,
                        trgtServices);

            }

        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.throwing(CLASS_NAME, methodName, e);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);

        return authregistry;
    }
}
