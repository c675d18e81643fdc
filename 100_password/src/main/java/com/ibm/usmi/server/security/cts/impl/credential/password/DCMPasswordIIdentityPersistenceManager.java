/*
 * Stores password-based identities as resource instances of type "PasswordCredential" in the
 * "PasswordCredentials" collection of a ResourceCachingService, and rebuilds them as IdentityImpl
 * objects. Saving, updating and removing each gather the instance and its relationships into one
 * ResourceCollection and commit it with a single updateResourceCollection call. Saving links the
 * instance to its registry with "contains" and to matching remote service access points with
 * "appliesTo". Reads go through getIdentityFromDCM, which maps stored properties back to a
 * PasswordCredential and resolves the registry through getAuthRegistryFromDCM. Caught caching and
 * collection exceptions are logged and swallowed, so callers see null, a partial list or no change
 * instead of an exception.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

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
import com.ibm.usmi.server.security.cts.impl.CTSConstants;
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

@Copyright("\n\nLicensed Materials - " +
"Property of Example Vendor\n\n" +
"(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Vendor.\n\n\n")

/**
 * Persistence Manager dcm Password Credential Identity
 */
public class DCMPasswordIIdentityPersistenceManager implements IIdentityPersistenceManager {

	/**
	 * Used as the source class name in every entering, exiting and throwing log call of this
	 * class.
	 */
	private static final String CLASS_NAME = DCMPasswordIIdentityPersistenceManager.class.getName();

    
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

    /**
     * Package-private and shared with any class that asks for the same logger name; FINER and
     * FINEST checks guard the costly log calls.
     */
    static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);
    		
    /**
     * Filled on the first getResourceCachingService call and reused afterwards; it is never
     * refreshed.
     */
    private ResourceCachingService rcsService;

    /**
     * Singleton holder; it is only created inside getInstance under the class lock.
     */
    private static DCMPasswordIIdentityPersistenceManager dcmPWDMgr = null;

    /**
     * Look up for the DCMPasswordIIdentityPersistenceManager instance in the system. If not found, then instantiate it.
     * 
     * @return DCMPasswordIdentityPersistenceManager singleton
     */
    public static DCMPasswordIIdentityPersistenceManager getInstance() {
        String methodName = "getInstance";
        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        
        // Holding the class lock makes the null check and the creation one step, so concurrent
        // first callers share a single instance.
        synchronized(DCMPasswordIIdentityPersistenceManager.class) {
            if (dcmPWDMgr == null) {
            	// If the constructor throws, the field stays null, this call returns null and the
            	// next call tries again.
            	try {
            		dcmPWDMgr = new DCMPasswordIIdentityPersistenceManager();
            	} catch (Exception e){
            		if (LOGGER.isLoggable(Level.FINER)) {
            			LOGGER.throwing(CLASS_NAME, methodName, e);
            		}
            	}
            }
        }
        
        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }        
        
        return dcmPWDMgr;
    }      
	

    /**
     * Returns the fixed type code 1 on every call; the other methods of this class never read it.
     */
    public int getType() {
		return 1;
	}

    /**
     * Returns the resource id of the stored credential, or null when a caught caching or
     * collection exception stops the save before the commit finishes.
     */
    public String saveIdentity(IIdentity identity) {
        String methodName = "saveIdentity";
        
        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName); 
        }
        String identityId = null;
        ResourceReference authRegReference = null;
        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection identcoll = new ResourceCollection();
        // The instance starts with a null resource id; the id returned by this method is read from
        // it only after updateResourceCollection.
        ResourceInstance PasswordInstance = new ResourceInstance("PasswordCredential", null, "PasswordCredentials");
        String identityAppliesToRsapId = null;
       
        
        try {
        	// The identity and its auth registry must be non-null here, because this dereference
        	// runs before the later null check and its exception is not caught.
        	String regId = identity.getAuthRegistry().getRegistryId();
            ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId, "AuthenticationRegistry");
            // Resolves the registry reference through the cache; when it comes back null, no
            // "contains" relationship is added, but the credential is still stored.
            authRegReference = cachingService.getResourceReference(authRegResrcRef);
           
            if (identity != null) {
                PasswordCredential passcred = (PasswordCredential)identity.getCredential();
                IAuthRegistry registry = identity.getAuthRegistry();
                // "Name" repeats the user principal, so both properties hold the same value for a
                // newly saved identity.
                PasswordInstance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(), 1));
                PasswordInstance.setProperty(new Property("Description", "Password Credentials", 1));
                PasswordInstance.setProperty(new Property("Name", identity.getUserPrincipal(), 1));
                PasswordInstance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
                PasswordInstance.setProperty(new Property("CredentialType", identity.getType(), 10));

                // the generic authenticated-user identity has no credential of its own
                if (passcred == null && identity.getUserPrincipal().equals("any_authenticated_user")) {
                    // With no credential object, only the ANY_PASSWORD constant is stored as the
                    // password, and no enable password or fingerprint property is written.
                    PasswordInstance.setProperty(new Property("Password", String.valueOf(CTSConstants.ANY_PASSWORD), 1));
                } else if (passcred != null) {
                    // For a real credential, the enable password and fingerprint are written even
                    // when they are null, but Password is only written when a password exists, so
                    // one without it reads back as a null password.
                    PasswordInstance.setProperty(new Property("EnablePassword", passcred.getEnablePassword(), 1));
                    PasswordInstance.setProperty(new Property("KeyFingerPrint", passcred.getKeyFingerprint(), 1));
                    if (passcred.getPassword() != null) {
                        // String.valueOf on the char array stores the password characters as text,
                        // which getIdentityFromDCM turns back into a char array.
                        PasswordInstance.setProperty(new Property("Password", String.valueOf(passcred.getPassword()), 1));
                    }
                    
                }
                
                // relationship creation
                if (authRegReference != null && PasswordInstance != null) {
                    if(LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("Creating relationship ->AuthenticationRegistry contains Identity");
                    }
                    // A null relationship id is passed, with the registry as source and the new
                    // instance as target, which is the direction removeIdentity and updateIdentity
                    // match on through the target id.
                    RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null, "contains");
                    authRegContainsIdentity.setSourceReference(authRegReference);
                    authRegContainsIdentity.setTargetReference(PasswordInstance);
                    identcoll.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);  
                    if(LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("Created relationship ->AuthenticationRegistry contains Identity Id: "+authRegContainsIdentity.getRelationshipId());
                    }
                }
                
                
                // link the identity to each remote service access point of the registry
                // whose access info matches the registry URL
                ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
                if (LOGGER.isLoggable(Level.FINEST)){    
                    LOGGER.finest("Number of RSAP associated with Authentication Registry: "+pepInstances.length);
                }
                
                // Only access points whose AccessInfo equals the registry URL get an "appliesTo"
                // link. With AccessInfo values A and B and registry URL A, one relationship is
                // created and B is skipped; points with no AccessInfo are skipped silently.
                for(int i=0;i<pepInstances.length;i++){
                    Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                    if(srvAccessInfoProp != null) {
                        String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                        if(srvAccessInfo != null) {                    
                            if(srvAccessInfo.equals(registry.getRegistryURL())){
                                if (LOGGER.isLoggable(Level.FINEST)){    
                                    LOGGER.finest("Creating the rel ->Identity appliesTo RemoteServiceAccessPoint");
                                }
                                RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null, "appliesTo");
                                identityAppliesToRSAP.setSourceReference(PasswordInstance);
                                identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                                identcoll.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
                                // Holds only the id of the last relationship created and is used
                                // just for logging.
                                identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
                                if (LOGGER.isLoggable(Level.FINEST)){  
                                    LOGGER.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "+identityAppliesToRsapId);
                                }
                            }else{
                                if (LOGGER.isLoggable(Level.FINEST)){    
                                    LOGGER.finest("No rel ->Identity appliesTo RemoteServiceAccessPoint to create");
                                }
                            }
                        }
                    }    
                }                

                // The instance goes in after its relationships, and everything is committed in one
                // call so the credential and its links are written together.
                identcoll.addResourceInstance("PasswordCredentials", PasswordInstance);
                cachingService.updateResourceCollection(identcoll);
                // Read after the commit, so this is the id the stored instance ends up with.
                identityId = PasswordInstance.getResourceId();
                if (LOGGER.isLoggable(Level.FINEST)){    
                    LOGGER.finest("\nSuccesfully added password base Identity with Id: "+identityId+"  and searchKey = "+PasswordInstance.getProperty("SearchKey").getDisplayValue());
                }
                
            }// end identity != null
        }catch (ResourceCollectionException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }catch (ResourceCachingException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }
        if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
        return identityId;
	}

	/**
	 * Returns the rebuilt identity, or null when no stored instance has this id or the lookup
	 * fails; unlike the other methods, the failure is logged at WARNING.
	 */
	public IIdentity getIdentityById(String identityId) {
        String methodName = "getIdentityById";
        if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
        ResourceCachingService cachingService = getResourceCachingService();
        if (LOGGER.isLoggable(Level.FINEST)){    
            LOGGER.finest("Retrieving  Identity Id: "+identityId);
        }
        // The id must be the resource id returned by saveIdentity, looked up in the same
        // "PasswordCredentials" collection.
        ResourceReference identityResrcRef = new ResourceReference("PasswordCredential", identityId, "PasswordCredentials");
	    IIdentity identity = null;
	    try {
	    	ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
			if (identityInstance != null) {
				identity = this.getIdentityFromDCM(cachingService, identityInstance);        
		    }
		} catch (ResourceCachingException x) {
			LOGGER.log(Level.WARNING, "Exception retrieving identity " + identityId, x);
		}
        if (identity != null){ 
            if (LOGGER.isLoggable(Level.FINEST)){
                LOGGER.finest("Found identity with ID: " + identity.getIdentityId());
            }
        }else{
            if (LOGGER.isLoggable(Level.FINEST)){
                LOGGER.finest("Identity not found");
            }
        }
        if (LOGGER.isLoggable(Level.FINER)){
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return identity;

	}

	/**
	 * Deletes by marking the instance and its relationships as non-existent and committing them
	 * together; an unknown id does nothing.
	 */
	public void removeIdentity(String identityId) {	    
        String methodName = "removeIdentity";
        if (LOGGER.isLoggable(Level.FINER)){
            LOGGER.entering(CLASS_NAME, methodName);
        }        
        
        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection coll = new ResourceCollection();
        try{
            ResourceReference identityResrcRef = new ResourceReference("PasswordCredential", identityId, "PasswordCredentials");
            ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
            
            if (identityInstance == null) {
                // This early return skips the exiting log call.
                return;
            }
            // setExistence(false) flags the instance for deletion; nothing is removed until
            // updateResourceCollection runs.
            identityInstance.setExistence(false);
            coll.addResourceInstance("Identity", identityInstance);
            // Fetches every "appliesTo" relationship between these types and keeps only those
            // whose source id matches, because the cache call cannot filter by id.
            RelationshipInstance[] relap = cachingService.getRelationships("appliesTo","Identity","RemoteServiceAccessPoint"); 
            for (int i=0; i < relap.length; i++) {
                if (relap[i].getSourceReference().getResourceId().equals(identityId)) {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.info("Removing Password rel->Identity appliesTo RemoteServiceAccessPoint ");
                    }
                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }

            // Registry links point at the identity, so here the target id is matched instead of
            // the source id.
            RelationshipInstance[] relcon = cachingService.getRelationships("contains","AuthenticationRegistry","Identity"); 
            for (int i=0; i < relcon.length; i++) {
                if (relcon[i].getTargetReference().getResourceId().equals(identityId)) {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.info("Removing Password rel->Identity appliesTo RemoteServiceAccessPoint ");
                    }
                    relcon[i].setExistence(false);
                    coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
                }
            }
            
            // A single commit applies the instance removal and all marked relationships together;
            // a caching failure leaves everything as it was stored.
            cachingService.updateResourceCollection(coll);
        }catch (ResourceCachingException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }   
        if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}
	
	/**
	 * Merges newIdentity into the stored instance: only non-null principal, password, enable
	 * password, fingerprint and search key replace stored values. For example, a new identity
	 * carrying only a password changes just the Password property.
	 */
	public void updateIdentity(String identityId, IIdentity newIdentity) {
	    
	    String methodName = "updateIdentity";
	    if (LOGGER.isLoggable(Level.FINER)){
            LOGGER.entering(CLASS_NAME, methodName);
        }
	    ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection collection = new ResourceCollection();
        String oldRegId = null;
        try{
            ResourceReference identityResrcRef = new ResourceReference("PasswordCredential", identityId, "PasswordCredentials");
            ResourceInstance oldIdentity =  cachingService.getResource(identityResrcRef);  
            // A missing identity is only logged at FINEST; nothing is written and no error reaches
            // the caller.
            if (oldIdentity == null) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Identity with Id: "+identityId+" was not found in persistence ");
                }
            }
            if (oldIdentity != null) {
            	PasswordCredential newpass = (PasswordCredential)newIdentity.getCredential();
                if (newIdentity.getUserPrincipal() != null) {
                    oldIdentity.setProperty(new Property("UserPrincipal", newIdentity.getUserPrincipal(), 1));
                }
                if (newpass != null && newpass.getPassword() != null) {
                    oldIdentity.setProperty(new Property("Password", String.valueOf(newpass.getPassword()), 1));
                }
                if (newpass != null && newpass.getEnablePassword() != null) {
                    oldIdentity.setProperty(new Property("EnablePassword", newpass.getEnablePassword(), 1));
                }
                if (newpass != null && newpass.getKeyFingerprint() != null) {
                    oldIdentity.setProperty(new Property("KeyFingerPrint", newpass.getKeyFingerprint(), 1));
                }
                if (newIdentity.getSearchKey() != null) {
                    oldIdentity.setProperty(new Property("SearchKey", newIdentity.getSearchKey(), 1));
                }
                // Reloads the stored identity to learn its current registry. This runs before the
                // commit, so it reflects the relationships as stored, not the edits above.
                IIdentity oldtempIden = getIdentityById(identityId);
                IAuthRegistry oldReg = oldtempIden.getAuthRegistry();
                if (oldReg != null) {
                    oldRegId = oldReg.getRegistryId();
                }
                // newIdentity must carry an auth registry, since its id is read without a null
                // check.
                String newRegId = newIdentity.getAuthRegistry().getRegistryId();
  
                // The registry link is rebuilt when the old registry is unknown or differs. With
                // old "R1" and new "R2", the R1 "contains" link is marked removed and an R2 link
                // is added; with "R1" on both sides, the links are left alone.
                if (oldRegId == null || !(oldRegId.equals(newRegId))) {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.info("The Identity authentication registry needs to be updated");
                    }
                    RelationshipInstance[] authRegContainsIdentity = cachingService.getRelationships("contains","AuthenticationRegistry","Identity"); 
                    for (int i=0; i < authRegContainsIdentity.length; i++) {
                        if (authRegContainsIdentity[i].getTargetReference().getResourceId().equals(identityId)) {
                            authRegContainsIdentity[i].setExistence(false);
                            collection.addRelationshipInstance(authRegContainsIdentity[i].getRelationshipType(), authRegContainsIdentity[i]);
                        }
                    }                    
                    ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", newRegId, "AuthenticationRegistry");
                    // If the new registry is not in the cache, the old link is still removed and
                    // no new one is added, so the identity is left with no registry.
                    ResourceInstance AuthRegInstance = cachingService.getResource(authRegResrcRef); 
                    if ((AuthRegInstance != null) && (oldIdentity != null)) {
                        RelationshipInstance newAuthRegContainsIdentity = new RelationshipInstance(null, "contains");
                        newAuthRegContainsIdentity.setSourceReference(AuthRegInstance);
                        newAuthRegContainsIdentity.setTargetReference(oldIdentity);
                        collection.addRelationshipInstance(newAuthRegContainsIdentity.getRelationshipType(), newAuthRegContainsIdentity);
                        if (LOGGER.isLoggable(Level.INFO)) {
                            LOGGER.info("Updated rel->AuthenticationRegistry contains Identity succesfully"+newAuthRegContainsIdentity.getRelationshipId());
                        }
                    }//end of update authregistry for identity
                }// if old and new id of authReg are the same dont change anything
                
                // The instance is added under its own resource type so the merged properties are
                // committed along with any relationship changes.
                collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
                cachingService.updateResourceCollection(collection);  
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.info("Identity with Id: "+identityId+" Updated successfully");
                }
            }
        } catch (ResourceCachingException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        } catch (ResourceCollectionException exception){
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }
        if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
        
	 }
	
	/**
	 * Rebuilds every stored password identity. A caching error stops the loop and returns the
	 * identities collected so far, possibly none.
	 */
	public List<IIdentity> restoreAllIdentities() {
	    
	    String methodName = "restoreAllIdentities()";
	    if (LOGGER.isLoggable(Level.FINER)) {
	    	LOGGER.entering(CLASS_NAME, methodName);
	    }
	    
	    List<IIdentity> identlist = new ArrayList<IIdentity>();
	    ResourceCachingService cachingService = getResourceCachingService();
	    String type = "PasswordCredentials";
	    try {
	        ResourceInstance[] passwordIdentities = cachingService.getResources(type);
	        if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Number of Password Based Identities to restore: "+passwordIdentities.length);
                }
	        for (int i=0; i < passwordIdentities.length; i++) {
	            // getIdentityFromDCM returns null when it hits a caching error, so the list can
	            // contain null entries.
	            IIdentity identity = getIdentityFromDCM(cachingService, passwordIdentities[i]);
	            identlist.add(identity);
	        }
	    } catch (ResourceCachingException exception) {
	    	if (LOGGER.isLoggable(Level.FINER)) {
	    		LOGGER.throwing(CLASS_NAME, methodName, exception);
	    	}
	    }
	    
	    if (LOGGER.isLoggable(Level.FINER)) {
	    	LOGGER.exiting(CLASS_NAME, methodName);
	    }
	    
	    return identlist;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager#saveAllIdentities(java.util.List)
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		// Saves each entry in list order, each with its own commit. Ids are discarded, and one
		// failed save does not stop the others, because saveIdentity swallows caching errors; a
		// null list throws.
		int identity_size = 0;
		identity_size = identity.size();
		for (int i = 0; i < identity_size; i++) {
			saveIdentity(identity.get(i));
		}
	}

	/**
	 * Resolves the service through the OSGi bundle context on first use and keeps it; later calls
	 * return the cached handle without asking the framework again.
	 */
	private ResourceCachingService getResourceCachingService() {
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			// Collect the handle to the ResourceCachingService used to access the cached resources.
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			// The reference is not checked, so this needs the caching service to be registered
			// when it is first requested.
			rcsService = (ResourceCachingService)ctx.getService((ref));
		}
		
		return rcsService;
	}

	/**
	 * Maps a stored instance back to an IdentityImpl, using the instance's resource id as both the
	 * identity id and the credential id; returns null on a caching error.
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, ResourceInstance identityInstance) {
	    String methodName = "getIdentityFromDCM";
	    String identityId = identityInstance.getResourceId(); 
        String userPrincipal = null;
        String searchKey = null;
        String enablePassword = null;
        String keyFingerPrint = null;
        String userName = null;
        PasswordCredential passcred = null;
        String trgtServiceId = null;
        IdentityImpl ident = null;
        IAuthRegistry authregistry = null; 
        char[] pwd = null;
        String password = null;
        // Stays 0 when the instance has no OID property.
        long id=0;
        
        try {
            Property[] identprop = identityInstance.getProperties();
            for (int i=0; i<identprop.length ; i++) {
                String name = identprop[i].getName();
                String value = identprop[i].getValue();
                if (name.equals("SearchKey")) {
                    searchKey = value;
                } 
                else if (name.equals("UserPrincipal")){
                    userPrincipal = value ;
                }
                else if (name.equals("EnablePassword")){
                    enablePassword = value ;
                }
                else if (name.equals("KeyFingerPrint")){
                    keyFingerPrint = value ;
                }
                else if (name.equals("Password")){
                    password = value ;
                }
                else if (name.equals("UserName")){
                    userName = value ;
                }
                else if (name.equals("OID") && (value != null) ){
                    // The OID value must be decimal text; Long.parseLong throws on anything else
                    // and that exception is not caught here.
                    id = Long.parseLong(value);
                }
            }
            
            // A missing value, or the text "null" in any case such as "NULL", gives a null
            // password; otherwise the stored text becomes the char array.
            if ((password != null) && (!(password.equalsIgnoreCase("null")))) {
                pwd = password.toCharArray();
            }else{
                pwd = null;
            }
            ResourceReference identityResrcRef = identityInstance.getResourceReference();
            // Only the last related access point id is kept in trgtServiceId; with no "appliesTo"
            // link it stays null.
            ResourceReference[] idenAppliesToRSAP = cachingService.getRelatedReferences(identityResrcRef, "appliesTo", "RemoteServiceAccessPoint");
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "+idenAppliesToRSAP.length);
            }
            for(int j=0;j<idenAppliesToRSAP.length; j++) {
                trgtServiceId = idenAppliesToRSAP[j].getResourceId();
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "+trgtServiceId);
                }
            }
            
            // If more than one registry is linked, each is converted but only the last one is
            // kept.
            ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "+idenRegRelationship.length);
            }
            for(int j=0;j<idenRegRelationship.length; j++) {
                authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j]);
                if ((authregistry!= null) && (LOGGER.isLoggable(Level.FINEST)))  {
                    LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "+authregistry.getRegistryId());
                }
            }

            // userName comes from a "UserName" property, which saveIdentity never writes, so it is
            // null for identities saved by this class.
            passcred = new PasswordCredential(userName,pwd,keyFingerPrint,enablePassword,identityId);
            ident = new IdentityImpl(identityId,userPrincipal,passcred,authregistry,trgtServiceId);
            ident.setOid(id);
            ident.setSearchKey(searchKey);
            
        }catch (ResourceCachingException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }
	    
        return ident;
	}
	
	/**
	 * Builds an AuthRegistryImpl from the registry instance's URL, type and password, plus the
	 * AccessInfo of each access point it is "accessedVia"; returns null for a null instance or on
	 * a caching error.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, ResourceInstance authregistryInstance) {
	    String methodName = "getAuthRegistryFromDCM(cachingService, id)";
	    if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        IAuthRegistry authregistry = null;
        List<String> trgtServices = new ArrayList<String>();
        String regId = null;
        String regURL = null;
        String regType = null;
        char[] password = null;
        try {
            if (authregistryInstance != null){
                regId = authregistryInstance.getResourceId() ;
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Found authRegistry instance with Id: "+regId);
                }
                
                Property[] authregprop = authregistryInstance.getProperties();
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("AuthRegistry Properties size: "+authregprop.length);
                }
                for (int i=0;i<authregprop.length;i++){
                    String name = authregprop[i].getName() ;
                    String value = authregprop[i].getValue();
                    if (name.equals("RegistryURL")) {
                        regURL = value ;
                    }
                    else if (name.equals("RegistryType")){
                        regType = value;
                    }
                    else if (name.equals("RegistryPassword")){
                        // The RegistryPassword property must hold a non-null value here, because
                        // toCharArray is called on it directly.
                        password = value.toCharArray() ;
                    }
                }                
                // get the target services associated with this registry
                ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
                // The null check lets a missing result mean no target services; entries without
                // AccessInfo are skipped, so the list can be shorter than the related points.
                ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
                if (trgServsAssoc != null){
                    for(int i =0; i < trgServsAssoc.length; i++) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.finest("The target service associated with registry is "+trgServsAssoc[i]);
                        }
                        Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
                        if (accessInfoProp != null) {
                            trgtServices.add(accessInfoProp.getDisplayValue());
                        }
                    }
                }
                // Properties not found on the instance are passed as null, and the target service
                // list may be empty.
                authregistry = new AuthRegistryImpl(regId,regURL,password,regType, trgtServices); 
            }
        }catch (ResourceCachingException exception) {
        	if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
        }
        if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
        return authregistry;
	}
	


}
