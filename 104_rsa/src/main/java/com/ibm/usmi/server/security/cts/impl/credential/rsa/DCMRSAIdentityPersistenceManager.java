/*
 * Stores RSA-credential identities as resources through an OSGi ResourceCachingService, and
 * rebuilds identity objects from those stored resources. Saving writes one RsaCredentials resource
 * holding the principal, search key, keystore location and password. It also writes a "contains"
 * relationship from the identity's authentication registry, and an "appliesTo" relationship to
 * each access point whose AccessInfo equals the registry URL. Lookup, update and removal find the
 * stored resource by id through a ResourceReference of type RsaCredential in collection
 * RsaCredentials, and lookup also follows relationships to rebuild the registry and target
 * service. Every method shares one caching service, fetched lazily and kept in an instance field.
 * Caching and collection exceptions are logged at FINER and not rethrown, so callers see null, a
 * possibly partial list, or no change.
 */
package com.ibm.usmi.server.security.cts.impl.credential.rsa;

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

@Copyright(Copyright.COPYRIGHT)
public class DCMRSAIdentityPersistenceManager implements IIdentityPersistenceManager
{

    /**
     * Passed as the source class to the logger's entering, exiting and throwing calls so trace
     * records name this class.
     */
    private static final String CLASS_NAME = DCMRSAIdentityPersistenceManager.class.getName();
    /**
     * Holds the caching service after the first call to getResourceCachingService; it is null
     * until then and is never cleared in this class.
     */
    private ResourceCachingService rcsService;
    /**
     * The one shared instance handed out by getInstance; it stays null until the first call.
     */
    private static DCMRSAIdentityPersistenceManager dcmRSAMgr;

    /**
     * Creates the shared instance on first use under the class lock, so concurrent first callers
     * all get the same object. If construction throws, the exception is only logged, null is
     * returned, and the next call tries again.
     */
    public static DCMRSAIdentityPersistenceManager getInstance()
    {
        String methodName = "getInstance()";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        synchronized (DCMRSAIdentityPersistenceManager.class)
        {
            if (dcmRSAMgr == null)
            {
                try
                {
                    dcmRSAMgr = new DCMRSAIdentityPersistenceManager();
                }
                catch (Exception e)
                {
                    if (LOGGER.isLoggable(Level.FINER))
                    {
                        LOGGER.throwing(CLASS_NAME, methodName, e);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return dcmRSAMgr;
    }

    /**
     * Logger name shared with the wider cts package, so log levels configured for that name
     * control all tracing in this class.
     */
    private final static String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

    private final static Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * Returns the fixed type code 2 that this manager reports through IIdentityPersistenceManager.
     */
    public int getType()
    {
        return 2;
    }

    /**
     * Builds a new RsaCredentials instance and its relationships in one ResourceCollection, then
     * writes them with a single updateResourceCollection call. Returns the id the instance carries
     * after that write. Returns null when the identity has no credential or when a collection or
     * caching exception is caught.
     */
    public String saveIdentity(IIdentity identity)
    {
        String methodName = "saveIdentity";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        String identityId = null;
        ResourceCachingService cacheService = getResourceCachingService();
        ResourceCollection idenColl = new ResourceCollection();

        ResourceReference authRegReference = null;
        // The registry supplies both the id used to find the stored registry and the URL matched
        // against access points, so the identity must carry one; a null registry throws
        // NullPointerException at getRegistryId, and that exception is not caught here.
        IAuthRegistry rsaAuthReg = identity.getAuthRegistry();

        // The credential must be an RSACredential or null; when it is null, the keystore location
        // and password both stay null and their properties are skipped below.
        RSACredential rsacred = (RSACredential) identity.getCredential();
        String keystorelocation = rsacred != null ? rsacred.getKeystoreLocation() : null;
        char[] keystorepassword = rsacred != null ? rsacred.getKeystorePassword() : null;

        try
        {
            // The registry reference is resolved through the cache; a null result only skips the
            // "contains" relationship below, and the same unresolved reference is still used to
            // find access points.
            ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", rsaAuthReg.getRegistryId(),
                    "AuthenticationRegistry");
            authRegReference = cacheService.getResourceReference(authRegResrcRef);

            // The resource id is left null here and is read back from the instance only after
            // updateResourceCollection, which is why identityId is taken at the end.
            ResourceInstance RSAInstance = new ResourceInstance("RsaCredential", null, "RsaCredentials");

            // Without a credential nothing is built or written, and the method returns null.
            if (identity.hasCredential())
            {
                RSAInstance.setProperty(new Property("Description", "Rsa Credentials", 1));
                RSAInstance.setProperty(new Property("CredentialType", rsacred.getCredentialType(), 10));
                if (keystorelocation != null)
                    RSAInstance.setProperty(new Property("KeyStoreLocation", keystorelocation,
                            1));
                // The password is written twice, as KeyStorePassword and as Passphrase;
                // getIdentityFromDCM falls back to Passphrase when no KeyStorePassword property is
                // stored.
                if (keystorepassword != null)
                {
                    RSAInstance.setProperty(new Property("KeyStorePassword", String.valueOf(keystorepassword),
                            1));
                    RSAInstance.setProperty(new Property("Passphrase", String.valueOf(keystorepassword),
                            1));
                }
                // Both UserPrincipal and Name carry the principal, so the resource is named after
                // its user.
                RSAInstance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(), 1));
                RSAInstance.setProperty(new Property("Name", identity.getUserPrincipal(), 1));
                RSAInstance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));

                // Links the stored registry to the new identity as its container only when the
                // registry reference was found in the cache.
                if (authRegReference != null && RSAInstance != null)
                {
                    if (LOGGER.isLoggable(Level.FINEST))
                    {
                        LOGGER.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
                    }
                    RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null, "contains");
                    authRegContainsIdentity.setSourceReference(authRegReference);
                    authRegContainsIdentity.setTargetReference(RSAInstance);
                    // Relationships are grouped in the collection by relationship type, here
                    // "contains".
                    idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);
                    if (LOGGER.isLoggable(Level.FINEST))
                    {
                        LOGGER.finest("Created RSA relationship ->AuthenticationRegistry contains Identity Id: "
                                + authRegContainsIdentity.getRelationshipId());
                    }

                }
                // get the peps through which this registry is accessed
                // for a pep matching the registry URL create relationship -> identity appliesTo pep
                ResourceInstance[] pepInstances = cacheService.getRelatedResources(authRegResrcRef, "accessedVia",
                        "RemoteServiceAccessPoint");

                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);
                }

                // Each access point reached from the registry through "accessedVia" is checked. An
                // "appliesTo" link is created only when its AccessInfo display value equals the
                // registry URL exactly, using case-sensitive String.equals. For example, with two
                // access points of which one matches the URL, one appliesTo relationship is added,
                // and the other access point is skipped and logged as a shared identity.
                for (int i = 0; i < pepInstances.length; i++)
                {
                    // Access points with no AccessInfo property, or with a null display value, are
                    // skipped without logging.
                    Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                    // create relationship -> identity appliesTo RSAP
                    if (srvAccessInfoProp != null)
                    {
                        String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                        if (srvAccessInfo != null)
                        {
                            if (srvAccessInfo.equals(rsaAuthReg.getRegistryURL()))
                            {
                                if (LOGGER.isLoggable(Level.FINEST))
                                {
                                    LOGGER.finest("Creating the RSA rel ->Identity appliesTo RemoteServiceAccessPoint");
                                }
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null, "appliesTo");
                                identityAppliesToRSAP.setSourceReference(RSAInstance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
                                String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
                                if (LOGGER.isLoggable(Level.FINEST))
                                {
                                    LOGGER.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
                                            + identityAppliesToRsapId);
                                }

                            }
                            else
                            {
                                if (LOGGER.isLoggable(Level.FINEST))
                                {
                                    LOGGER
                                            .finest("No RSA rel ->Identity appliesTo RemoteServiceAccessPoint to create ie is shared Identity");
                                }
                            }
                        }
                    }

                }

                // The instance is added last, and the single update below then writes it together
                // with every relationship collected above.
                idenColl.addResourceInstance("RsaCredentials", RSAInstance);

                cacheService.updateResourceCollection(idenColl);
                // The id assigned by the write is what callers later pass to getIdentityById,
                // updateIdentity and removeIdentity.
                identityId = RSAInstance.getResourceId();

                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("Successfully created RSA based Identity with Id: " + identityId + "  and searchKey = "
                            + RSAInstance.getProperty("SearchKey").getDisplayValue());
                }

            }
        }
        catch (ResourceCollectionException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }

        }
        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }

        // Null when the identity had no credential or when an exception was caught before the id
        // was read.
        return identityId;

    }

    /**
     * Delegates to getIdentityFromDCM, so it returns null when no resource has this id or the
     * lookup fails.
     */
    public IIdentity getIdentityById(String identityId)
    {
        String methodName = "getIdentityById";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        IIdentity identity = null;
        ResourceCachingService cacheService = getResourceCachingService();

        identity = getIdentityFromDCM(cacheService, identityId);

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return identity;

    }

    /**
     * Loads the stored resource for oldIdentityId and overwrites only those of UserPrincipal,
     * SearchKey, KeyStoreLocation and KeyStorePassword whose new values are non-null. All other
     * stored properties, and all relationships, keep their values. Nothing is written when no
     * resource is found.
     */
    public void updateIdentity(String oldIdentityId, IIdentity newidentity)
    {
         String methodName = "updateIdentity";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        ResourceCachingService cacheService = getResourceCachingService();
        ResourceInstance oldIdentity;

        ResourceCollection collection = new ResourceCollection();
        try
        {
        	// The reference uses the same type and collection names that saveIdentity writes, so
        	// only RSA identities can be found here.
        	ResourceReference identityResrcRef = new ResourceReference("RsaCredential", oldIdentityId, "RsaCredentials");
            oldIdentity = cacheService.getResource(identityResrcRef);

            if (oldIdentity != null)
                oldIdentityId = oldIdentity.getResourceId();
            RSACredential newrsa = (RSACredential) newidentity.getCredential();

            // Properties are changed only when the stored resource exists and the new identity
            // carries an RSACredential; a null credential leaves the stored values as they are.
            if (oldIdentity != null && newrsa != null)
            {
                // A null principal or search key keeps the stored value instead of clearing it.
                if (newidentity.getUserPrincipal() != null)
                    oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal(),
                            1));

                if (newidentity.getSearchKey() != null)
                    oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(), 1));

                if (newrsa.getKeystoreLocation() != null)
                    oldIdentity.setProperty(new Property("KeyStoreLocation", newrsa.getKeystoreLocation(),
                            1));

                // The password is stored through String.valueOf on the char array, matching the
                // form saveIdentity writes.
                if (newrsa.getKeystorePassword() != null)
                    oldIdentity.setProperty(new Property("KeyStorePassword", String.valueOf(newrsa.getKeystorePassword()),
                            1));

                if (oldIdentity != null)
                {
                    collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
                }
            }
            // The collection is written whenever the resource was found, even if no property was
            // changed and the collection is empty.
            if (oldIdentity != null)
            	cacheService.updateResourceCollection(collection);
            if (LOGGER.isLoggable(Level.INFO))
            {
                LOGGER.info("Updated succesfully");
            }

        }
        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        catch (ResourceCollectionException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName);
    }

    /**
     * Marks the stored identity and its "appliesTo" and "contains" relationships as no longer
     * existing, then writes all of them in one update. It returns early, with no write, when no
     * resource has this id.
     */
    public void removeIdentity(String identityId)
    {
        String sourceMethod = "removeIdentity";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, sourceMethod);
        }
        ResourceCachingService cacheService = getResourceCachingService();
        ResourceInstance identityInstance;
        ResourceCollection coll = new ResourceCollection();
        try
        {
        	ResourceReference identityResrcRef = new ResourceReference("RsaCredential", identityId, "RsaCredentials");
            identityInstance = cacheService.getResource(identityResrcRef);
            if (identityInstance == null)
                return;
            if (LOGGER.isLoggable(Level.FINEST))
            {

                LOGGER.finest("Removing RSA identity Id: " + identityId);

            }
            // The instance is marked non-existent rather than deleted directly; the update at the
            // end applies the change.
            identityInstance.setExistence(false);
            coll.addResourceInstance("RsaCredentials", identityInstance);
            // All appliesTo relationships from Identity to RemoteServiceAccessPoint are fetched,
            // and only those whose source id equals the caller's id are marked for removal.
            RelationshipInstance[] relap = cacheService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");

            for (int i = 0; i < relap.length; i++)
            {
                // The comparison uses the id as passed in, not the id read back from the stored
                // instance.
                if ((relap[i].getSourceReference().getResourceId()).equals(identityId))
                {
                    if (LOGGER.isLoggable(Level.INFO))
                    {
                        LOGGER.info("Removing RSA rel->Identity appliesTo RemoteServiceAccessPoint ");
                    }
                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }

            // Likewise, of all registry "contains" relationships, only those whose target is this
            // identity are marked for removal.
            RelationshipInstance[] relcon = cacheService.getRelationships("contains", "AuthenticationRegistry", "Identity");

            for (int i = 0; i < relcon.length; i++)
            {
                if ((relcon[i].getTargetReference().getResourceId()).equals(identityId))
                {
                    if (LOGGER.isLoggable(Level.INFO))
                    {
                        LOGGER.info("Removing RSA rel->AuthenticationRegistry contains Identity ");
                    }
                    relcon[i].setExistence(false);
                    coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
                }

            }

            // One write applies the instance and every marked relationship together.
            cacheService.updateResourceCollection(coll);
            if (LOGGER.isLoggable(Level.FINEST))
            {

                LOGGER.finest("Removed RSA identity Id: " + identityId);

            }

        }
        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, sourceMethod, e);
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, sourceMethod);
        }

    }

    /**
     * Lists every stored RsaCredentials resource and rebuilds each one through getIdentityFromDCM.
     * An element is null when its lookup finds nothing or fails. A caching exception stops the
     * loop and returns the identities built so far, and the list is empty when none are stored.
     */
    public List<IIdentity> restoreAllIdentities()
    {

        String methodName = "restoreAllIdentities";
        List<IIdentity> identlist = new ArrayList<IIdentity>();

        ResourceCachingService cacheService = getResourceCachingService();
        ResourceInstance[] rsaIdentities;
        IIdentity identity;
        String type = "RsaCredentials";

        try
        {
            // The query uses the collection name RsaCredentials, the same one saveIdentity writes
            // into.
            rsaIdentities = cacheService.getResources(type);
            for (int i = 0; i < rsaIdentities.length; i++)
            {
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("Number of RSA Based Identities to restore: " + rsaIdentities.length);
                }
                identity = getIdentityFromDCM(cacheService, rsaIdentities[i].getResourceId());
                identlist.add(identity);
            }
        }
        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return identlist;
    }

    /**
     * Saves each identity in list order through saveIdentity and discards the returned ids.
     * Because saveIdentity catches caching and collection exceptions, one failed save does not
     * stop the rest.
     */
    public void saveAllIdentities(List<IIdentity> identity)
    {

        String methodName = "saveAllIdentities(identity)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }

        for (int j = 0; j < identity.size(); j++)
        {

            this.saveIdentity(identity.get(j));

        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Looks up the caching service through the bundle context on first use and keeps it for later
     * calls. Activator.start must have run before this, since the context is read from Activator's
     * static field.
     */
    private ResourceCachingService getResourceCachingService()
    {
        String methodName = "getResourceCachingService()";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        if (rcsService == null)
        {
            
        	BundleContext ctx = Activator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            // Fetching the service from the reference ties this object to that registered service
            // for as long as the field holds it.
            rcsService = (ResourceCachingService) ctx.getService(ref);

        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return rcsService;
    }

    /**
     * Reads the stored identity's properties by name into local values. It then follows
     * "appliesTo" to find the target access point and "contains" to rebuild the registry, and
     * combines these into an IdentityImpl. Returns null when no resource has this id or a caching
     * exception is caught.
     */
    private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, String identityId)
    {
        String methodName = "getIdentityFromDCM(cashingService, identityId)";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        ResourceInstance identityInstance = null;
        Property[] rsaIdentityProperties;
        String userPrincipal = null;
        String searchKey = null;
        String keystorelocation = null;
        String keystorepassword = null;
        String alias = null;
        // Stays -1 when the stored resource has no OID property or its value is null.
        long id = -1;
        IAuthRegistry authregistry = null;
        RSACredential rsacred = null;
        IdentityImpl rsa = null;
        String trgtServiceId = null;
        if (LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.finest("Retrieving RSA based Identity Id: " + identityId);
        }

        try
        {
        	ResourceReference identityResrcRef = new ResourceReference("RsaCredential", identityId, "RsaCredentials");
            identityInstance = cachingService.getResource(identityResrcRef);
            if (identityInstance != null)
            {
                LOGGER.finest("Found RSA Identity from persistence");
                rsaIdentityProperties = identityInstance.getProperties();
                // Properties with other names, such as Name, Description and CredentialType, are
                // ignored; if a name occurs twice, the later value wins.
                for (int i = 0; i < rsaIdentityProperties.length; i++)
                {
                    String name = rsaIdentityProperties[i].getName();
                    String value = rsaIdentityProperties[i].getValue();
                    if (name.equals("UserPrincipal"))
                    {
                        userPrincipal = value;
                    }
                    else if (name.equals("KeyStoreLocation"))
                    {
                        keystorelocation = (value);
                    }
                    else if (name.equals("KeyStorePassword"))
                    {
                        keystorepassword = value;
                    }
                    else if (name.equals("Passphrase"))
                    {
                    	// The Passphrase value is kept only to stand in for a missing
                    	// KeyStorePassword below.
                    	alias = (value);
                    }
                    else if (name.equals("SearchKey"))
                    {
                        searchKey = (value);
                    }
                    else 
                    if (name.equals("OID") && value != null)
                    {
                        // A non-numeric OID makes Long.parseLong throw NumberFormatException,
                        // which the catch below does not handle.
                        id = Long.parseLong(value);
                    }
                    
                }
                // fall back to the stored passphrase when no keystore password is stored
                if (keystorepassword == null)
                    keystorepassword = alias;

                // When several access points are related, trgtServiceId ends as the id of the last
                // one in the returned array; it stays null when there are none.
                ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo",
                        "RemoteServiceAccessPoint");
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: " + idenAppliesToRSAP.length);
                }
                for (int j = 0; j < idenAppliesToRSAP.length; j++)
                {
                	trgtServiceId = idenAppliesToRSAP[j].getResourceId();
                    if (LOGGER.isLoggable(Level.FINEST))
                    {
                        LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: " + trgtServiceId);
                    }
                }

                // The "contains" relationship is followed from the identity's side, so the related
                // resources are the registries that contain it.
                ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains",
                        "AuthenticationRegistry");

                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "
                            + idenRegRelationship.length);
                }

                // The registry kept is the result for the last related registry, even if that
                // lookup returns null. For example, with two related registries where only the
                // first is still stored, authregistry ends up null.
                for (int j = 0; j < idenRegRelationship.length; j++)
                {
                    authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j].getResourceId());
                    if (authregistry != null)
                    {
                        if (LOGGER.isLoggable(Level.FINEST))
                        {
                            LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
                                    + authregistry.getRegistryId());
                        }
                    }
                }

            // Create RSA Credential and IIdentity

                rsacred = new RSACredential(identityId, keystorelocation, keystorepassword != null ? keystorepassword.toCharArray() : null);
                // The identity is built with the requested id rather than the id read from the
                // stored instance.
                rsa = new IdentityImpl(identityId, userPrincipal, rsacred, authregistry, trgtServiceId);
                rsa.setSearchKey(searchKey);
                // Gives the identity the stored OID, or -1 when none was read.
                rsa.setOid(id);
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("Successfully constructed RSA IIdentity ");
                }

            }
        }
        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, "getIdentity", e);
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        // Null unless the stored resource was found and the identity was fully built.
        return rsa;

    }

    /**
     * Rebuilds an AuthRegistryImpl from the stored registry's URL, type and password, plus the
     * AccessInfo of each access point reached through "accessedVia". Returns null when no registry
     * has this id or a caching exception is caught.
     */
    private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String regId)
    {
        String methodName = "getAuthRegistryFromDCM";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        ResourceInstance authRegInstance = null;
        Property[] authregprop;
        IAuthRegistry authregistry = null;
        String regURL = null;
        String regType = null;
        char[] password = null;
        try
        {
        	ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId, "AuthenticationRegistry");
            authRegInstance = cachingService.getResource(authRegResrcRef);
            if (authRegInstance != null)
            {
                authregprop = authRegInstance.getProperties();
                if (LOGGER.isLoggable(Level.FINEST))
                {
                    LOGGER.finest("authregprop" + authregprop.length);
                }
                for (int i = 0; i < authregprop.length; i++)
                {
                    String name = authregprop[i].getName();
                    String value = authregprop[i].getValue();
                    // These are separate if statements, not an else-if chain, so each property
                    // name is compared against all three names.
                    if (name.equals("RegistryURL"))

                    {
                        regURL = value;

                    }
                    if (name.equals("RegistryType"))
                    {
                        regType = value;

                    }
                    if (name.equals("RegistryPassword"))
                    {
                        // The stored password is turned into a char array, the form
                        // AuthRegistryImpl takes.
                        password = value.toCharArray();

                    }
                    
                }
                ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia",
                        "RemoteServiceAccessPoint");
                List<String> trgtServices = new ArrayList<String>();
                // A null array from getRelatedResources leaves the service list empty rather than
                // failing.
                if (trgServsAssoc != null)
                {
                    for (int i = 0; i < trgServsAssoc.length; i++)
                    {
                        if (LOGGER.isLoggable(Level.FINEST))
                        {
                            LOGGER.finest("The target service associated with registry is " + trgServsAssoc[i]);
                        }
                        // Access points without an AccessInfo property add nothing to the list.
                        Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
                        if (accessInfoProp != null)
                            trgtServices.add(accessInfoProp.getDisplayValue());
                    }
                }
                // The registry is created only when the stored registry instance was found.
                authregistry = (new AuthRegistryImpl(regId, regURL, password, regType, trgtServices));
            }
        }

        catch (ResourceCachingException e)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return authregistry;

    }

}
