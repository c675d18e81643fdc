/*
 * Stores, reads, updates and removes X509 certificate identities as resource instances held by a
 * ResourceCachingService obtained from the OSGi bundle context. saveIdentity turns an IIdentity
 * into an "X509CertificateCredential" instance. It links that instance to its
 * AuthenticationRegistry with "contains", and to each RemoteServiceAccessPoint whose AccessInfo
 * equals the registry URL with "appliesTo", then submits everything in one collection update.
 * getIdentityById and restoreAllIdentities go the other way through getIdentityFromDCM, which
 * reads the properties back and rebuilds the registry through getAuthRegistryFromDCM.
 * removeIdentity flags the instance and its relationships as non-existent in one update. All
 * methods share the lazily fetched service field, and the checked caching and collection
 * exceptions are caught and logged rather than rethrown.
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

public class DCMX509IdentityPersistenceManager implements
        IIdentityPersistenceManager {

    /**
     * Used as the source class name in every entering, exiting and throwing log record of this
     * class.
     */
    private static final String CLASS_NAME = DCMX509IdentityPersistenceManager.class.getName();

    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

    /**
     * FINER records method entry, exit and caught exceptions, while FINEST traces ids, counts and
     * relationship creation, so the level chosen decides how much of each call is visible.
     */
    private static Logger logger = Logger.getLogger(LOGGER_NAME);

    /**
     * Null until getResourceCachingService first runs; after that the same service object is
     * reused by every method of this instance.
     */
    private ResourceCachingService rcsService; //Resource Caching Service

    /**
     * The single shared instance handed out by getInstance; it stays null until the first
     * successful construction.
     */
    private static DCMX509IdentityPersistenceManager x509PerMgr = null;

    /**
     * Creates the instance lazily inside a lock on the class, so concurrent first callers get the
     * same object. If the constructor throws, the exception is only logged at FINER and null is
     * returned, and the next call tries to construct it again.
     */
    public static DCMX509IdentityPersistenceManager getInstance() {
        
        final String methodName = "getInstance";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        
        synchronized(DCMX509IdentityPersistenceManager.class) {
            if(x509PerMgr == null) {
                try {
                    x509PerMgr = new DCMX509IdentityPersistenceManager();
                } catch(Exception e) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.throwing(CLASS_NAME, methodName, e);
                    }
                }
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, methodName);
        }
        
        return x509PerMgr;
    }
    
    /**
     * Fixed type code reported through the IIdentityPersistenceManager interface; nothing in this
     * class reads it.
     */
    public int getType(){
        return 5;
    }
    /**
     * Returns the resource id of the newly stored instance, or null when the identity reports no
     * credential or when the caching service throws one of the caught exceptions, so callers
     * cannot tell these cases apart. The credential must be an X509Credential because of the cast
     * below, and getAuthRegistry() must return non-null because it is dereferenced inside the try,
     * outside the caught exception types.
     */
    public String saveIdentity(IIdentity identity) {

        final String methodName = "saveIdentity";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        
        String identityId = null;
        //Obtain the DCM Service
        ResourceCachingService cachingService = getResourceCachingService();

        ResourceCollection idenColl = new ResourceCollection();
        ResourceReference authRegReference = null;
        
        //Obtain the Credential Object.
        X509Credential x509cred = (X509Credential)identity.getCredential();

        // A null credential leaves the password null; it is converted to a String only when it is
        // set as a property below.
        char[] keystorePassword = (x509cred != null) ? x509cred.getKeystorePassword() : null;
        
        // get the authentication registry
        IAuthRegistry x509AuthReg = identity.getAuthRegistry();

        //Create Resource Instance
        ResourceInstance x509Instance = new ResourceInstance("X509CertificateCredential", null, "X509CertificateCredentials");

        try {
            String regId = identity.getAuthRegistry().getRegistryId();

            //Local authentication Registry  - Look up.
            ResourceReference authRegResrcRef = new ResourceReference ( "AuthenticationRegistry", regId, "AuthenticationRegistry");
            // Resolves the registry reference through the service; when this yields null, the
            // check below skips the contains relationship but the identity itself is still saved.
            authRegReference = cachingService.getResourceReference(authRegResrcRef);

            // Only identities with a credential are written; otherwise nothing is submitted and
            // identityId stays null.
            if (identity.hasCredential() ){
                //Set all properties.
                x509Instance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(), 1));
                logger.finest("UserPrincipal" + identity.getUserPrincipal());
                
                x509Instance.setProperty(new Property("Description", "X509Certificate Credentials", 1));
                x509Instance.setProperty(new Property("CredentialType", x509cred.getCredentialType(), 10));
                x509Instance.setProperty(new Property("Alias", x509cred.getAlias(), 1));
                x509Instance.setProperty(new Property("KeyStoreLocation", x509cred.getKeystoreLocation(), 1));
                // When the password is null the property is omitted entirely, and
                // getIdentityFromDCM later rebuilds such an instance with a null password.
                if (keystorePassword != null){
                    x509Instance.setProperty(new Property("KeyStorePassword", String.valueOf(keystorePassword), 1));
                }
                x509Instance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
                // Name is set from the same user principal as UserPrincipal; updateIdentity later
                // changes only UserPrincipal.
                x509Instance.setProperty(new Property("Name", identity.getUserPrincipal(), 1));
                
                RelationshipInstance authRegContainsIdentity = null;
                // The relationship runs from the registry (source) to the new instance (target)
                // and is added to the same collection, so the instance and its links go to the
                // service in one updateResourceCollection call.
                if ((authRegReference !=null) && (x509Instance != null)){

                    if(logger.isLoggable(Level.FINEST)) {
                        logger.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
                    }

                    authRegContainsIdentity = new RelationshipInstance(null, "contains");
                    authRegContainsIdentity.setSourceReference(authRegReference);
                    authRegContainsIdentity.setTargetReference(x509Instance);
                    idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);
                    if(logger.isLoggable(Level.FINEST)) {
                        logger.finest("Created X509 relationship ->AuthenticationRegistry contains Identity Id: "
                                + authRegContainsIdentity.getRelationshipId());
                    }

                }

                //Obtain the Target Service Resources and compare if their values are equal.
                //If they are equal then create the relationship.
                ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", 
                                                                                  "RemoteServiceAccessPoint");
                
                // The access points are found from the unresolved registry reference built above,
                // not from the resolved authRegReference.
                if(logger.isLoggable(Level.FINEST)) {
                    logger.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);
                }
                
                // Each access point reached from the registry via accessedVia gets an appliesTo
                // link only if its AccessInfo display value equals the registry URL exactly under
                // String.equals. For example, AccessInfo "regA:9443" and registry URL "rega:9443"
                // differ in case, so no link is made for that point.
                for(int i = 0; i < pepInstances.length; i++)
                {
                    // A missing AccessInfo property or a null display value skips the access point
                    // without a link or a log message.
                    Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                    // If the service access info is null, skip this service.
                    if(srvAccessInfoProp != null)
                    {
                        String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                        if(srvAccessInfo != null)
                        {
                            if (srvAccessInfo.equals(x509AuthReg.getRegistryURL())) {
                                if(logger.isLoggable(Level.FINEST)) {
                                    logger.finest("Creating the X509  rel ->Identity appliesTo RemoteServiceAccessPoint");
                                }
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null, "appliesTo");
                                identityAppliesToRSAP.setSourceReference(x509Instance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
                                String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();

                                if(logger.isLoggable(Level.FINEST)) {
                                    logger.finest("Succefully Created X509 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
                                            + identityAppliesToRsapId);
                                }
                            } 
                            else
                            {
                                if(logger.isLoggable(Level.FINEST)) {
                                    logger.finest("No X509 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
                                }
                            }
                        }
                    }
        }

                //Create the identity.
                idenColl.addResourceInstance( "X509CertificateCredentials", x509Instance);

                //Update the resource collection.
                cachingService.updateResourceCollection(idenColl);
                
                // The id is taken from the instance after the update has been submitted; this is
                // the value that getIdentityById and removeIdentity accept later.
                identityId = x509Instance.getResourceId();
                if(logger.isLoggable(Level.FINEST)) {
                    logger.finest("Successfully created X509 based Identity with Id: " + identityId);
                }
            }

        }catch (ResourceCollectionException rce){
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, rce);
            }
        }catch (ResourceCachingException rcCachExcep){
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, rcCachExcep);
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, methodName);
        }
        
        return identityId;
    }


    /**
     * Delegates to getIdentityFromDCM, so the result is null when no instance has this id or when
     * the lookup throws a caching exception.
     */
    public IIdentity getIdentityById(String identityId) {

        final String methodName = "getIdentityById";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        
        //Obtain the DCM Service
        ResourceCachingService cachingService = getResourceCachingService();

        IIdentity identity = getIdentityFromDCM(cachingService , identityId);
        
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, methodName);
        }
        
        return identity;
    }


    /**
     * Removes an identity logically: the instance and its appliesTo and contains relationships are
     * flagged with existence false and sent in one collection update. An unknown id returns early
     * with nothing submitted, and that early return skips the exiting log record.
     */
    public void removeIdentity(String identityId) {

        final String sourceMethod = "removeIdentity";

        //Entering.
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, sourceMethod);
        }

        ResourceCachingService cachingService = getResourceCachingService();
        //Resource collection.
        ResourceCollection coll = new ResourceCollection();
        try {
            ResourceReference identityResrcRef = new ResourceReference ("X509CertificateCredential", identityId, "X509CertificateCredentials");
            ResourceInstance identityInstance = cachingService.getResource ( identityResrcRef );
            if (identityInstance == null){
                return;
            }
            if (logger.isLoggable(Level.FINEST)){
                logger.finest("Removing X509 identity Id: " + identityId);
            }

            // Flagging the instance instead of dropping it lets the same updateResourceCollection
            // call that carries the relationships also carry the instance removal.
            identityInstance.setExistence(false);
            coll.addResourceInstance("Identity", identityInstance);

            //Retrieve relationships appliesTo of Credential.
            //Pull each relationship instance and check if the Credential instance
            //is linked to this relationship through the source reference.
            RelationshipInstance[] relap =  cachingService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
            // Keeps only the appliesTo relationships whose source id equals identityId, so links
            // belonging to other identities stay untouched.
            for (int i=0; i<relap.length; i++){
                if (relap[i].getSourceReference().getResourceId().equals(identityId)){
                    if (logger.isLoggable(Level.INFO)){
                        logger.info("Removing X509 rel->Identity appliesTo RemoteServiceAccessPoint ");
                    }

                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }
            //Similarly remove the AuthenticationRegistry contains Identity rel.
            RelationshipInstance[] relcon =  cachingService.getRelationships("contains", "AuthenticationRegistry", "Identity");
            // Here the match is on the target id, because contains runs from the registry to the
            // identity.
            for (int i=0; i<relcon.length; i++){
                if (relcon[i].getTargetReference().getResourceId().equals(identityId)){
                    if (logger.isLoggable(Level.INFO)){
                        logger.info("Removing X509 rel->AuthenticationRegistry contains Identity ");
                    }

                    relcon[i].setExistence(false);
                    coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
                }

            }

            //Update the resource collection.
            cachingService.updateResourceCollection(coll);

            if(logger.isLoggable(Level.FINEST)) {
                //Removed X509 Identity successfully.
                logger.finest("Removed X509 identity Id: " + identityId);
            }
        }catch (ResourceCachingException rcCachExcep){
            // Unlike the other methods, a failed removal is also logged at WARNING together with
            // the id, so it stays visible at default log levels.
            logger.log(Level.WARNING, "Failed to remove X509 identity Id: " + identityId, rcCachExcep);
            if (logger.isLoggable(Level.FINER)){
                logger.throwing(CLASS_NAME, sourceMethod, rcCachExcep);
            }
        }

        //Exiting.
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, sourceMethod);
        }
    }


    /**
     * Overwrites only the fields whose new value is non-null. For example, a new identity with
     * alias "b" and a null keystore location changes only Alias and keeps the stored location.
     * CredentialType, Description, Name and the relationships are never changed, and nothing is
     * written when the stored instance is missing.
     */
    public void updateIdentity(String identityId, IIdentity newidentity) {

        final String methodName = "updateIdentity";
        
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, methodName);
        }
        
        ResourceCachingService cachingService = getResourceCachingService();
        //Collection.
        ResourceCollection collection = new ResourceCollection();
        try {
            //Create the resource reference and get the instance.
            ResourceReference identityResrcRef = new ResourceReference ("X509CertificateCredential", identityId, "X509CertificateCredentials");
            ResourceInstance oldIdentity = cachingService.getResource ( identityResrcRef );
            // The new identity's credential must be an X509Credential because of this cast; a null
            // credential leaves every property unchanged.
            X509Credential newx509 = (X509Credential)newidentity.getCredential();

            //Can update - User Principal, Alias, KeyStore location and password, Search Key.
            if((oldIdentity != null) && (newx509 != null)){
                if (newidentity.getUserPrincipal() != null){
                    oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal() , 1));
                }
                if (newx509.getAlias() != null){
                    oldIdentity.setProperty(new Property("Alias", newx509.getAlias() , 1));
                }
                if (newx509.getKeystoreLocation() != null){
                    oldIdentity.setProperty(new Property("KeyStoreLocation", newx509.getKeystoreLocation() , 1));
                }
                if (newx509.getKeystorePassword() != null){
                    // The new password is stored as a String built from its characters, just as
                    // saveIdentity stores it.
                    oldIdentity.setProperty(new Property("KeyStorePassword", String.valueOf(newx509.getKeystorePassword()) , 1));
                }
                if(newidentity.getSearchKey() != null){
                    oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(), 1));
                }

                if (oldIdentity != null){
                    // The instance is filed under its own resource type, so the update targets the
                    // existing record rather than a new one.
                    collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
                }
            }

            //Update the RC with updated resource.
            if (oldIdentity != null){
                // When the stored instance exists but the new credential is null, this still
                // submits the empty collection.
                cachingService.updateResourceCollection(collection);
            }

            if (logger.isLoggable(Level.INFO)){
                logger.info("Updated succesfully");
            }

        }catch (ResourceCachingException rcCachExcep){
            if (logger.isLoggable(Level.FINER)){
                logger.throwing(CLASS_NAME, methodName, rcCachExcep);
            }
        }catch(ResourceCollectionException rce){
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, rce);
            }
        }

        //Exiting.
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, methodName);
        }
        
    }


    /**
     * Lists every "X509CertificateCredentials" instance and rebuilds each one through
     * getIdentityFromDCM. Each result is added unchecked, so an instance that cannot be read back
     * adds a null entry. If the listing itself throws, the empty list is returned; if a later step
     * throws, the entries built so far are returned.
     */
    public List<IIdentity> restoreAllIdentities() {

        final String methodName = "restoreAllIdentities";

        List<IIdentity> identList = new ArrayList<IIdentity>();

        //Obtain the DCM Service
        ResourceCachingService cachingService = getResourceCachingService();

        String type = "X509CertificateCredentials";

        try {
            ResourceInstance[] refs = cachingService.getResources(type);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In dcmsx509v1d " + refs.length);
            }
            for (int i = 0; i < refs.length; i++) {
                IIdentity identity = getIdentityFromDCM(cachingService, refs[i].getResourceId());
                identList.add(identity);
            }
        } catch (ResourceCachingException rcCachExcep){
            if (logger.isLoggable(Level.FINER)){
                logger.throwing(CLASS_NAME, methodName, rcCachExcep);
            }
        }

        //Exiting.
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, methodName);
        }
        
        return identList;
    }


    /**
     * Saves the identities one at a time, each with its own collection update. A failure on one
     * entry is logged inside saveIdentity and does not stop the later entries, and the returned
     * ids are discarded.
     */
    public void saveAllIdentities(List<IIdentity> identity) {

        final String methodName = "saveAllIdentities(identity)";

        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS_NAME, methodName);
        }

        int identity_size = identity.size();
        for (int j=0; j<identity_size; j++){
            saveIdentity(identity.get(j));
        }

        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, methodName);
        }
        
    }


    /**
     * On the first call, fetches the service through Activator's bundle context and stores it in
     * rcsService; every later call returns that stored object without another registry lookup.
     */
    private ResourceCachingService getResourceCachingService()  {

        final String methodName = "getResourceCachingService()";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        if(rcsService == null) {
            BundleContext ctx = Activator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            rcsService = (ResourceCachingService) ctx.getService(ref);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, methodName);
        }

        return rcsService;
    }

    /**
     * Rebuilds an IdentityImpl from the stored instance, its first appliesTo access point and its
     * registry. Returns null when the id is unknown or when the service throws a caching
     * exception.
     */
    private IIdentity getIdentityFromDCM(ResourceCachingService cachingService , String identityId) {

        final String methodName = "getIdentityFromDCM";

        ResourceInstance identityInstance = null; 
        X509Credential x509cred = null;
        IdentityImpl x509Identity = null;
        String userprincipal = null;
        String alias = null;
        String keystorelocation = null;
        String keystorepassword = null;
        IAuthRegistry authregistry = null;
        String trgtServiceId = null;
        String searchkey = null;
        // Stays -1 when the instance has no OID property, and that value is passed on to setOid.
        long id = -1 ;


        if(logger.isLoggable(Level.FINEST)) {
            logger.finest("Searching for the identity id " + identityId);
        }
        try {
            // look up the identity based on the identity id
            ResourceReference identityResrcRef = new ResourceReference ( "X509CertificateCredential", identityId, "X509CertificateCredentials");
            identityInstance = cachingService.getResource(identityResrcRef);
            if(identityInstance != null) {
                Property[] identprop = identityInstance.getProperties();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("Restoring properties size " + identprop.length);
                }
                // Property names are matched exactly, unknown names are ignored, and a repeated
                // name overwrites the earlier value. The raw value from getValue is used here,
                // whereas the access-point code elsewhere reads getDisplayValue.
                for(int i=0;i<identprop.length;i++) {
                    String name = identprop[i].getName();
                    String value = identprop[i].getValue();

                    if (name.equals("UserPrincipal")) 
                        userprincipal = value;
                    if (name.equals("Alias")) 
                        alias =  value;
                    if (name.equals("KeyStoreLocation")) 
                        keystorelocation = value;
                    if (name.equals("KeyStorePassword")) 
                        keystorepassword = value;
                    if (name.equals("SearchKey")) 
                        searchkey = value;
                    // The OID text is parsed as a long, so "42" gives 42. A non-numeric value
                    // throws NumberFormatException, which the catch below does not handle.
                    if (name.equals("OID") && value != null) 
                        id = Long.parseLong(value);
                }

                //Get the Associated Target service access point.
                ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo", "RemoteServiceAccessPoint");
                if (logger.isLoggable(Level.FINEST)){
                    logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: " + idenAppliesToRSAP.length );
                }
                // trgtServiceId ends as the id of the first element of the related array, or stays
                // null when no access point is related.
                for(int j = 0 ; j < idenAppliesToRSAP.length ; j++){
                    trgtServiceId = idenAppliesToRSAP[0].getResourceId();
                    if (logger.isLoggable(Level.FINEST)){
                        logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: " + trgtServiceId );
                    }
                }

                ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
                if (logger.isLoggable(Level.FINEST)){
                    logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: " + idenRegRelationship.length );
                }
                
                // authregistry ends as the result for the last related registry, and that result
                // can be null even when earlier registries were found.
                for (int j=0; j<idenRegRelationship.length; j++){
                    authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j].getResourceId());
                    if(authregistry != null) {
                        if (logger.isLoggable(Level.FINEST)){
                            logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: " + 
                                      authregistry.getRegistryId() );
                        }
                    }
                }

                // The password is turned back into a char array; an absent property leaves it
                // null, as for credentials saved without one.
                char[] pwd = null;
                if (keystorepassword != null){
                    pwd = keystorepassword.toCharArray();
                }
                // The credential and the identity both take the resource id as their id, so a
                // restored identity carries the same id that saveIdentity returned.
                x509cred = new X509Credential(identityId, keystorelocation, pwd, alias);
                x509Identity = new IdentityImpl(identityId, userprincipal, x509cred, authregistry, trgtServiceId);
                x509Identity.setSearchKey(searchkey);
                x509Identity.setOid(id);
                if(logger.isLoggable(Level.FINEST)) {
                    logger.finest("Successfully constructed X509 IIdentity ");
                }
            }
        } catch(ResourceCachingException rce) {
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, rce);
            }
        }
        return x509Identity;
    }

    /**
     * Builds an AuthRegistryImpl from the registry's URL, type and password properties, plus the
     * AccessInfo display values of the access points reached via accessedVia. Returns null when no
     * registry has this id or when the service throws a caching exception.
     */
    private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String id) {

        final String methodName = "getAuthRegistryFromDCM(cachingService, id)";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        
        ResourceInstance authregistryInstance = null; 
        IAuthRegistry authregistry = null;
        String regId = null;
        String regURL = null;
        String regType = null;
        char[] password =  null;

        try {
            //Get the Token manager (Authentication Registry).
            ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", id, "AuthenticationRegistry");
            authregistryInstance = cachingService.getResource(authRegResrcRef);
            if (logger.isLoggable(Level.FINEST)){
                logger.finest("Found authRegistry instance with Id: " + id);
            }

            if(authregistryInstance != null) {
                // The registry id is the id passed in, not a value read from the stored
                // properties.
                regId = id;
                Property[] authregprop = authregistryInstance.getProperties();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("AuthRegistry Properties size: " + authregprop.length);
                }
                for(int i=0;i<authregprop.length;i++) {
                    String name = authregprop[i].getName();
                    String value = authregprop[i].getValue();
                    if(name != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest("Name: " + name + "Value: " + value);
                        }
                    }
                    // Each property feeds at most one field through the else-if chain; the
                    // password value is converted to a char array for the AuthRegistryImpl
                    // constructor.
                    if (name.equals("RegistryURL"))
                        regURL = value;
                    else if (name.equals("RegistryType"))
                        regType = value;
                    else if (name.equals("RegistryPassword"))
                        password = value.toCharArray();
                }

                //Get the Target Service Access Info. 
                //Obtain all the target services associated with the registry at once and pass them to the registry.
                ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
                List<String> trgtServices = new ArrayList<String>();
                // A null array is treated like an empty one, and access points without AccessInfo
                // are left out. For example, three related points where one lacks AccessInfo give
                // a list of two strings.
                if (trgServsAssoc != null){ 
                    for(int i = 0 ; i < trgServsAssoc.length ; i++){
                        if (logger.isLoggable(Level.FINEST)){
                            logger.finest("The target service associated with registry is " + trgServsAssoc[i]);
                        }
                        if (trgServsAssoc[i].getProperty("AccessInfo") != null){
                            trgtServices.add(trgServsAssoc[i].getProperty("AccessInfo").getDisplayValue());
                        }
                    }
                }

                // The registry is built only when its instance was found; otherwise authregistry
                // stays null and is returned as such.
                authregistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);
            }

        } catch(ResourceCachingException rce) {
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, rce);
            }
        }
        
        //Exiting.
        if (logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS_NAME, methodName);
        }
        
        return authregistry;
    }
}
