/*
 * Stores password-based identities as "PasswordCredential" resources in the OSGi
 * ResourceCachingService and rebuilds IIdentity objects from them. A save builds one
 * ResourceCollection holding the credential instance, a "contains" relationship from its
 * authentication registry, and an "appliesTo" relationship to each remote service access point
 * whose AccessInfo equals the registry URL, then commits it all with one updateResourceCollection
 * call. Removal and update fetch the stored records, change them or mark them as not existing, and
 * commit the same way. Reads try the CTSImpl identity cache first, then convert the stored
 * instance with getIdentityFromDCM, which follows the relationships back to the registry (CTSImpl
 * registry cache first, otherwise rebuilt from stored properties). getInstance hands out one
 * shared instance, the caching service is looked up once and kept in a field, and caching or
 * collection exceptions are caught and logged rather than rethrown.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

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
import com.ibm.usmi.server.security.cts.impl.CTSConstants;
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
 * Implements an IIdentityPersistenceManager using the ResourceCachingService.
 *  
 *  This class is used to persist password based identities.
 */

@Copyright("\n\n"
		+"Licensed Materials - Property of IBM\n\n"
		+"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n"
		+"\n")
public class DCMPasswordIIdentityPersistenceManager implements
		IIdentityPersistenceManager {
	
    /**
     * Used as the source class name in every entering, exiting and throwing record written by this
     * class.
     */
    private static final String CLASS_NAME = DCMPasswordIIdentityPersistenceManager.class.getName();

    /**
     * The logger is named for the security package group, not this class, so level settings on
     * that group turn tracing here on or off.
     */
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    static final Logger  LOGGER = Logger.getLogger(LOGGER_NAME);
    
    /**
     * Starts null and is filled on the first getResourceCachingService call; every method reaches
     * the service through that getter, never through this field directly.
     */
    private ResourceCachingService rcsService;
    
    /**
     * Singleton instance within this class.
     */
    private static DCMPasswordIIdentityPersistenceManager dcmPWDMgr = null; 

    /**
     * Returns an instance of this DCMPasswordIIdentityPersistenceManager
     * class. 
     * @return an instance of this DCMPasswordIIdentityPersistenceManager class
     */

    public static DCMPasswordIIdentityPersistenceManager getInstance() {
        String methodName = "getInstance";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        // Locking on the class object makes the null check and the construction one step, so
        // concurrent first callers all receive the same object.
        synchronized( DCMPasswordIIdentityPersistenceManager.class) {

            if (dcmPWDMgr==null) {

                // If construction throws, the exception is only traced at FINER and dcmPWDMgr
                // stays null, so this call returns null and a later call tries again.
                try {
                	dcmPWDMgr = new DCMPasswordIIdentityPersistenceManager();
                }

                catch (Exception e) {
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.throwing( CLASS_NAME,methodName, e);
                    }
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }

        return dcmPWDMgr;
    }

	@Override
	public int getType() {
		// getIdentityById compares a cached identity's getType() with this same value before
		// accepting it from the CTSImpl cache.
		return 1;
	}

	/**
	 * Saves the identity to registry -- it is in the map.
	 */
	@Override
	public String saveIdentity(IIdentity identity) {
		String methodName = "saveIdentity";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        
        // Remains null unless the code gets past the collection commit; callers therefore get null
        // when an exception was caught before that point.
        String identityId = null;
        ResourceReference authRegReference = null;
        ResourceCachingService cachingService = getResourceCachingService();
        ResourceCollection identcoll = new ResourceCollection();
        // The instance is created with a null id; its resource id is read back only after the
        // collection has been committed.
        ResourceInstance PasswordInstance = new ResourceInstance("PasswordCredential", null, "PasswordCredentials");
        String identityAppliesToRsapId = null;
        try {
        	// The registry id locates the stored registry; if no stored reference comes back,
        	// authRegReference is null and the "contains" relationship below is not created.
        	String regId = identity.getAuthRegistry().getRegistryId();  
            ResourceReference authRegResrcRef = new ResourceReference ("AuthenticationRegistry", regId ,"AuthenticationRegistry");
        	authRegReference = cachingService.getResourceReference(authRegResrcRef);
        	
            if (identity != null) {
                // The credential must be a PasswordCredential; any other credential class raises a
                // ClassCastException, which neither catch block handles.
                PasswordCredential passcred = (PasswordCredential) identity.getCredential();     
                IAuthRegistry registry = identity.getAuthRegistry();
                
                // password is stored in string form in the Property
                PasswordInstance.setProperty ( new Property("UserPrincipal", identity.getUserPrincipal(), 1) );
                // Description is a fixed text and Name repeats the user principal;
                // getIdentityFromDCM reads neither of them back.
                PasswordInstance.setProperty(new Property("Description", "Password Credentials", 1) );
                PasswordInstance.setProperty ( new Property("Name", identity.getUserPrincipal(), 1) );
                PasswordInstance.setProperty(new Property("SearchKey", identity.getSearchKey(), 1));
                PasswordInstance.setProperty(new Property("CredentialType", identity.getType(), 10));

                // Any Authenticated User has a null password credential, so it gets the special password value instead
                if ( passcred == null  &&  identity.getUserPrincipal().equals("any_authenticated_user") )
                {
                	// The constant is stored through String.valueOf, and getIdentityFromDCM reads
                	// it back as the identity's password characters.
                	PasswordInstance.setProperty(new Property("Password", String.valueOf (CTSConstants.ANY_PASSWORD), 1));
                }
                else if (passcred != null)
                {
                	// EnablePassword and KeyFingerPrint are set whatever their values, while
                	// Password is set only when non-null, so such a record comes back from
                	// getIdentityFromDCM with a null password.
                	PasswordInstance.setProperty(new Property("EnablePassword", passcred.getEnablePassword(), 1));
                	PasswordInstance.setProperty(new Property("KeyFingerPrint", passcred.getKeyFingerprint(), 1));
                	if (passcred.getPassword() != null)
                	{
                		PasswordInstance.setProperty(new Property("Password", String.valueOf (passcred.getPassword()), 1));
                	}
                }
                
              //create rel->Identity is contained by Authentication Registry relationship
                 
               if ( authRegReference != null && PasswordInstance != null) { 
            	    if (LOGGER.isLoggable(Level.FINEST)) 
            	    {
                        LOGGER.finest( "Creating relationship ->AuthenticationRegistry contains Identity" );
                    }       	  		 
          	   // The relationship is created with a null id, points from the stored registry to
          	   // the new credential instance, and is added under its own type so the single commit
          	   // writes it together with the instance.
          	   RelationshipInstance authRegContainsIdentity= new RelationshipInstance(null,"contains");
          	   authRegContainsIdentity.setSourceReference(authRegReference);
          	   authRegContainsIdentity.setTargetReference(PasswordInstance);
                   
                   identcoll.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);  
        
                   if (LOGGER.isLoggable(Level.FINEST)) 
             	  {
                       LOGGER.finest( "Created relationship ->AuthenticationRegistry contains Identity Id: " + 
                         authRegContainsIdentity.getRelationshipId()
                       );
                   }
       	         
                 }                   
                  //create relationship Identity applies to RSAP
                ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef,"accessedVia", "RemoteServiceAccessPoint");
                // The access points come from the registry's "accessedVia" relationships; matching
                // them against the registry URL decides which of them the identity applies to.
                if (LOGGER.isLoggable(Level.FINEST)) 
                {
                    LOGGER.finest( "Number of RSAP associated with Authentication Registry: " +
                                    pepInstances.length
                    );
                }
                  
                // Only access points whose AccessInfo display value equals the registry URL get an
                // "appliesTo" relationship. For example, with three access points whose AccessInfo
                // is "a", "b" and missing, and a registry URL of "a", exactly one relationship is
                // added and the other two are skipped.
                for(int i=0;i<pepInstances.length;i++) {         
                   Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
                   if (srvAccessInfoProp != null ) {
                       String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
                       if (srvAccessInfo != null) {       
                          if ( srvAccessInfo.equals(registry.getRegistryURL()) ) 
                          {
                              if (LOGGER.isLoggable(Level.FINEST)) 
                              {
                                  LOGGER.finest( "Creating the rel ->Identity appliesTo RemoteServiceAccessPoint" );
                              }
                          	 
                          	 RelationshipInstance identityAppliesToRSAP=new RelationshipInstance(null, "appliesTo");
                          	 identityAppliesToRSAP.setSourceReference(PasswordInstance);
                          	 identityAppliesToRSAP.setTargetReference(pepInstances[i]);
                             identcoll.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
                             // When several access points match, this keeps only the last
                             // relationship id; it is used for logging only.
                             identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
                             
                             if (LOGGER.isLoggable(Level.FINEST)) 
                             {
                                 LOGGER.finest( "Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: " +
                                                               identityAppliesToRsapId
                                 );
                              }
                          }    
                          else
                          {
                        	  if (LOGGER.isLoggable(Level.FINEST)) 
                        	  {
                                  LOGGER.finest( "No rel ->Identity appliesTo RemoteServiceAccessPoint to create" );
                             }
                          }
                       }   
                   }     
                }
                // The instance is added last, under the same "PasswordCredentials" collection that
                // restoreAllIdentities reads, and the one update call then writes the instance and
                // all gathered relationships together.
                identcoll.addResourceInstance("PasswordCredentials", PasswordInstance);
                cachingService.updateResourceCollection(identcoll);
                
                // The id is read after the commit and is the value callers later pass to
                // getIdentityById, updateIdentity and removeIdentity.
                identityId = PasswordInstance.getResourceId();
                 
                 if (LOGGER.isLoggable(Level.FINEST)) 
              	   {
                         // This FINEST message reads the SearchKey property straight from the
                         // instance set above.
                         LOGGER.finest( "\nSuccesfully added password base Identity with Id: " + 
                        		        identityId +"  and searchKey = " +PasswordInstance.getProperty("SearchKey").getDisplayValue());
                     }
            }
        }
        catch (ResourceCollectionException exception) {
            // Either exception is traced only at FINER, so a failed save shows up to callers
            // solely as a null return.
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, exception);
            }
        }
        catch (ResourceCachingException exception) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, exception);
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
        return identityId;
    }
	
	/**
     * Gets the identity from registry based on its ID
     */
    @Override
    public IIdentity getIdentityById_3XBetter(String identityId, String credType) {
        // credType is ignored; lookup depends on the identity id alone.
        return getIdentityById(identityId);       
    }
	 /**
     * Gets the identity from registry based on its ID
     */
	@Override
	public IIdentity getIdentityById(String identityId) {
		String methodName = "getIdentityById";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINEST))
		{
	        LOGGER.finest("Retrieving  Identity Id: " + identityId);
		}
		// get the identity from cache if the identity is found
        IIdentity identity = CTSImpl.getCachedIdentityById(identityId);
        // The store is read when the CTSImpl cache has no entry or holds an identity whose type
        // differs from this manager's getType value; an identity read from the store is not put
        // back into that cache here.
        if (identity == null || identity.getType() != 1) 
        {
        	ResourceCachingService cachingService = getResourceCachingService();
            try 
            {
            	// The type, id and collection names match those saveIdentity writes, so only
            	// records created by this class are found.
            	ResourceReference identityResrcRef = new ResourceReference("PasswordCredential",identityId,"PasswordCredentials");
                ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
            	// If the store has no record, identity keeps what the cache returned, which is
            	// null or the cached identity of the other type.
            	if(identityInstance != null) 
            	{

            	    identity = getIdentityFromDCM(cachingService,identityInstance); 
            	}
            }    
            catch(ResourceCachingException x) {
                // Failures are logged at WARNING and the method continues with whatever identity
                // already holds.
                LOGGER.log(Level.WARNING, "Exception retrieving identity " + identityId, x);
            }
        }
        if (LOGGER.isLoggable(Level.FINEST))
        {
        	if (identity != null) 
        	{
        		LOGGER.finest("Found identity with ID: " + identity.getIdentityId());
        	}
        	else
        	{
        		LOGGER.finest("Identity not found");
        	}
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return identity;
	}
	
	/**
	 * Remove the identity and its relationship from the persistent cache using the identity ID
	 */
	@Override
	public void removeIdentity(String identityId) {
		String methodName = "removeIdentity";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }

        ResourceCachingService cachingService = getResourceCachingService();
        // All removals are collected here and written by the single update call at the end of the
        // try block, so an exception before that call changes nothing.
        ResourceCollection coll = new ResourceCollection();      
        try 
        {
            ResourceReference identityResrcRef =  new ResourceReference("PasswordCredential",identityId,"PasswordCredentials");
            ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
            if (identityInstance != null)
            {
                // Marking the instance as not existing and committing it through the collection is
                // how this class deletes a record.
                identityInstance.setExistence(false);
                coll.addResourceInstance("Identity",identityInstance);
            }
            
            //remove relationship Identity applies to RSAP
            RelationshipInstance[] relap = cachingService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
            for (int i=0; i < relap.length; i++) 
            {
                // Matching is by resource id only, so the relationship's source must carry the
                // same id string passed in.
                if ( (relap[i].getSourceReference().getResourceId()).equals(identityId)) 
                {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.info(    "Removing Password rel->Identity appliesTo RemoteServiceAccessPoint " );
                    }
                    relap[i].setExistence(false);
                    coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
                }
            }
                   
           // remove rel->Identity is contained by Authentication Registry relationship
           RelationshipInstance[] relcon = cachingService.getRelationships("contains", "AuthenticationRegistry", "Identity");
      
           // "contains" relationships are matched on their target, because saveIdentity creates
           // them pointing from the registry to the identity.
           for (int i=0; i<relcon.length; i++) 
           {
               if ( (relcon[i].getTargetReference().getResourceId()).equals(identityId)) 
               {
                  if (LOGGER.isLoggable(Level.INFO)) 
                  {
                      LOGGER.info(     "Removing Password rel->Identity appliesTo RemoteServiceAccessPoint " );
                  }
                  relcon[i].setExistence(false);
                  coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
               }
           }
           
           //update and save in persistent cache
           cachingService.updateResourceCollection(coll);
        }
        catch (ResourceCachingException exception) 
        {
            LOGGER.log(Level.WARNING, "Exception removing identity " + identityId, exception);
        }
        if (LOGGER.isLoggable(Level.FINER)) 
        {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
	}
	    /**
	     * Updates an existing identity in the persistent cache with the new user principal, password, type etc.
	     */
	@Override
	public void updateIdentity(String identityId, IIdentity newIdentity) {
	        String methodName = "updateIdentity";
	        if (LOGGER.isLoggable(Level.FINER)) 
	        {
	            LOGGER.entering(CLASS_NAME, methodName);
	        }
	        ResourceCachingService cachingService = getResourceCachingService();
	        ResourceCollection collection = new ResourceCollection();
	        // Stays null when the previous identity has no registry, which forces the registry
	        // relationship to be rebuilt below.
	        String oldRegId = null;
	        try 
	        {
	        	ResourceReference identityResrcRef =  new ResourceReference("PasswordCredential",identityId,"PasswordCredentials");
	            // When no stored record exists, nothing is changed and only a FINEST message is
	            // logged.
	            ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);
	            
	            if (oldIdentity == null && LOGGER.isLoggable(Level.FINEST)) 
	            {
	                LOGGER.finest( "Identity with Id: " +
	                                identityId  + 
	                               " was not found in persistence "
	                              );
	            }
	                       
	            if (oldIdentity != null)
	            {
	                PasswordCredential newpass = (PasswordCredential) newIdentity.getCredential();
	                // Only non-null fields of newIdentity overwrite stored properties; for
	                // example, a new identity with a password and a null search key replaces
	                // Password and keeps the old SearchKey. Name, Description and CredentialType
	                // are not touched here.
	                if(newIdentity.getUserPrincipal() != null) 
	                {            
	                   oldIdentity.setProperty(new Property("UserPrincipal", newIdentity.getUserPrincipal(), 1));
	                }
	                if(newpass != null && newpass.getPassword() != null) 
	                {	            
	                   oldIdentity.setProperty(new Property("Password", String.valueOf (newpass.getPassword()), 1));
	                }
	                if(newpass != null && newpass.getEnablePassword() != null) 
	                {
	                   oldIdentity.setProperty(new Property("EnablePassword",newpass.getEnablePassword() , 1));
	                }
	                if(newpass != null && newpass.getKeyFingerprint() != null)
	                {
	                   oldIdentity.setProperty(new Property("KeyFingerPrint", newpass.getKeyFingerprint(), 1));
	                }
	                if (newIdentity.getSearchKey() != null) 
	                {
	                   oldIdentity.setProperty(new Property("SearchKey", newIdentity.getSearchKey(), 1));
	                }
	                       
	               // The current registry is learned through getIdentityById, which may answer
	               // from the CTSImpl cache; the property edits above are not committed yet and do
	               // not affect this lookup.
	               IIdentity oldtempIden = getIdentityById(identityId);
	               IAuthRegistry oldReg = oldtempIden.getAuthRegistry();
	               if (oldReg != null)
	                   oldRegId = oldReg.getRegistryId();
	               // newIdentity must carry a registry, because its id is read here without a null
	               // check.
	               String newRegId = newIdentity.getAuthRegistry().getRegistryId();
	               // if in the new Identity the authentication registry is different from old one
	               // remove old authentication registry and its relation with identity
	               if (oldRegId == null || !oldRegId.equals(newRegId)) {
	               		if (LOGGER.isLoggable(Level.INFO)) {
	                        LOGGER.info("The Identity authentication registry needs to be updated");
	               		}
	               		RelationshipInstance[] authRegContainsIdentity = cachingService.getRelationships("contains", "AuthenticationRegistry", "Identity");                
	                	for (int i=0; i<authRegContainsIdentity.length; i++) 
	                	{
	                    	// Every existing "contains" relationship that targets this identity is
	                    	// marked as not existing, so after the commit only the relationship
	                    	// added below remains.
	                    	if (authRegContainsIdentity[i].getTargetReference().getResourceId().equals(identityId)) 
	                    	{
	                   	   		authRegContainsIdentity[i].setExistence(false);
	                   	   		collection.addRelationshipInstance(authRegContainsIdentity[i].getRelationshipType(), authRegContainsIdentity[i]);
	                    	}
	                	}
	                	// add new authentication registry and the relationship identity is contained by auth registry
	                	ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry",newRegId,"AuthenticationRegistry");
	                	
	                	// The new registry must exist as a stored resource; if it does not, the
	                	// old "contains" relationships are still removed and no new one is added.
	                	ResourceInstance AuthRegInstance = cachingService.getResource(authRegResrcRef);       
	                	if (AuthRegInstance != null && oldIdentity != null)
	                	{
	                		RelationshipInstance newAuthRegContainsIdentity= new RelationshipInstance(null,"contains");
	                		newAuthRegContainsIdentity.setSourceReference(AuthRegInstance);
	                		newAuthRegContainsIdentity.setTargetReference(oldIdentity);
	                		collection.addRelationshipInstance(newAuthRegContainsIdentity.getRelationshipType(), newAuthRegContainsIdentity);
	                		 if (LOGGER.isLoggable(Level.INFO)) 
	          	                  {
	          	                      LOGGER.info("Updated rel->AuthenticationRegistry contains Identity succesfully" + newAuthRegContainsIdentity.getRelationshipId()
	          	                      );
	          	                  }
	                      }
	                }
	                // The changed instance is added under its own resource type and committed
	                // together with any relationship changes in one call.
	                collection.addResourceInstance(oldIdentity.getResourceType(),oldIdentity);
	             
	                cachingService.updateResourceCollection(collection);
	               
	                if (LOGGER.isLoggable(Level.INFO)) 
	                {
	                    LOGGER.info( "Identity with Id: " +
	                                  identityId          + 
	                                 " Updated successfully"
	                    );
	                }
	            }
	        }
	        catch (ResourceCachingException exception) 
	        {
	            LOGGER.log(Level.WARNING, "Exception updating identity " + identityId, exception);
	        }
	        catch (ResourceCollectionException exception) {
	            if (LOGGER.isLoggable(Level.FINER)) {
	                LOGGER.throwing(CLASS_NAME, methodName, exception);
	            }
	        }
	        if (LOGGER.isLoggable(Level.FINER)) {
	            LOGGER.exiting(CLASS_NAME, methodName);
	        }	    
	    }
	
    /**
     * Restores all the identities in the backing store.
     * @return a list of identities from the backing store.
     */
	@Override
	public List<IIdentity> restoreAllIdentities() {
        String methodName = "restoreAllIdentities()";

        if (LOGGER.isLoggable(Level.FINER)){
            LOGGER.entering( CLASS_NAME, methodName);
        }

        List<IIdentity> identlist = new ArrayList<IIdentity>();
        ResourceCachingService cachingService = getResourceCachingService();
        // The same collection name saveIdentity writes to, so every stored password identity is
        // read back.
        String type = "PasswordCredentials";
        try {
            ResourceInstance[] passwordIdentities = cachingService.getResources(type);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest(  "Number of Password Based Identities to restore: " + passwordIdentities.length);
            }

            for (int i = 0; i < passwordIdentities.length; i++) {
                // The list gets one entry per stored record, and the entry is null wherever
                // getIdentityFromDCM caught an exception during conversion.
                IIdentity identity = getIdentityFromDCM(cachingService, passwordIdentities[i]);
                identlist.add(identity);
            }
        }
        catch (ResourceCachingException exception) {
            // If getResources fails, the returned list is empty rather than an exception being
            // thrown.
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing( CLASS_NAME,methodName ,exception);
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }

        return identlist;
	}
	
    /**
     * Saves all identity to backing store.
     */
    @Override
    public void saveAllIdentities(List<IIdentity> identity)
    {
        // Each identity is saved with its own commit and the returned ids are discarded; because
        // saveIdentity catches its own exceptions, one failed save does not stop the rest.
        int identity_size = identity.size();
        for (int i=0; i < identity_size; i++) 
        {
            saveIdentity(identity.get(i));
        }
    }
    
    /**
     * It returns the DCM Resource Caching Service.
     */
    private ResourceCachingService getResourceCachingService()
    {
        // The service is looked up by its class name in the core kernel bundle context and kept in
        // rcsService, so later calls skip the OSGi lookup.
        if(rcsService == null)
        {
            BundleContext ctx  = CoreKernelBundleActivator.getBundleContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            rcsService = (ResourceCachingService) ctx.getService(ref);
        }

        return rcsService;
    }
    
	/**
	 * Rebuilds an IdentityImpl from a stored credential instance: it reads the known properties by
	 * name, turns the password text into a char array, takes the target service id from the
	 * "appliesTo" references and the registry from the related "contains" resources, and returns
	 * null if the caching service throws.
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,
			ResourceInstance identityInstance) {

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
		long id = 0;

		try {
			// Properties with other names (Name, Description, CredentialType) are ignored; if a
			// name appears twice, the later value wins.
			Property[] identprop = identityInstance.getProperties();
			for (int i = 0; i < identprop.length; i++) {
				String name = identprop[i].getName();
				String value = identprop[i].getValue();

				if (name.equals("SearchKey")) {
					searchKey = value;
				} else if (name.equals("UserPrincipal")) {
					userPrincipal = value;
				} else if (name.equals("EnablePassword")) {
					enablePassword = value;
				} else if (name
						.equals("KeyFingerPrint")) {
					keyFingerPrint = value;
				} else if (name.equals("Password")) {
					password = value;
				} else if (name.equals("UserName")) {
					// saveIdentity writes no UserName property, so records created by it come back
					// with a null user name in the credential.
					userName = value;
					}else if (name.equals("OID")) {					
					// A value of "42" sets the OID to 42; when the property is absent or its value
					// is null, the OID stays 0.
					if(value != null) id=Long.parseLong(value);
				}
			}
			// A missing password and the literal text "null" in any letter case both give a null
			// char array; for example, a stored "NULL" yields no password.
			if ((password == null) || (password.equalsIgnoreCase("null"))) {
				pwd = null;
			} else
				pwd = password.toCharArray();
			
			ResourceReference identityResrcRef = identityInstance.getResourceReference();
			ResourceReference[] idenAppliesToRSAP = cachingService.getRelatedReferences(identityResrcRef,"appliesTo","RemoteServiceAccessPoint");
           	if (LOGGER.isLoggable(Level.FINEST)) 
           	{
           	  LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: " + 
                             idenAppliesToRSAP.length
               );
           	}
           			// really only one
			for (int j=0; j < idenAppliesToRSAP.length; j++) {
				trgtServiceId = idenAppliesToRSAP[j].getResourceId();
              	if (LOGGER.isLoggable(Level.FINEST)) 
              	{
              		LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: " +
                                  trgtServiceId
              		);
              	}
         	}
			// retrieve the authentication registries containing this identity
            ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
            	
          	if (LOGGER.isLoggable(Level.FINEST)) 
           	{
                    LOGGER.finest( "Retrieved the rel ->AuthenticationRegistry contains Identity  size: " +  
                                    idenRegRelationship.length        
                    );
            }
            
            // authregistry is overwritten on each pass, so the last related registry decides the
            // result, and it stays null when there is none.
            for (int j=0; j < idenRegRelationship.length; j++) {
            	authregistry = getAuthRegistryFromDCM(cachingService,idenRegRelationship[j]);
            	if ((authregistry != null) && LOGGER.isLoggable(Level.FINEST)) 
            	{
                    LOGGER.finest( "Retrieved the rel ->AuthenticationRegistry contains Identity  Id: " +  
                                     authregistry.getRegistryId()
                                    );
            	}
            }
            // create the identity object
            passcred = new PasswordCredential(userName,pwd,keyFingerPrint,enablePassword,identityId);
            // The credential and the identity share the stored resource id, so both report the
            // same id that was used to look them up.
            ident = new IdentityImpl(identityId,userPrincipal,passcred,authregistry,trgtServiceId);
            ident.setOid(id);
            ident.setSearchKey(searchKey);          
	    } 
		catch (ResourceCachingException exception) 
		{
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, exception);
            }
        }
		
		return ident;
	}
	
	/**
	 * Returns the AuthRegistry object for which the passed in instance is for.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, ResourceInstance authregistryInstance  )
	{
		String methodName = "getAuthRegistryFromDCM(cachingService, authregistryInstance)";
		
		if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
		
	    // A null instance yields null without touching either cache.
	    if (authregistryInstance != null)
	    {
	        String regId = authregistryInstance.getResourceId();
	        
	        // check if it is in the registry Map. if so fine.. return it
	        IAuthRegistry authRegistry = CTSImpl.getCachedRegistryById(regId);
                
	        // A registry found in the CTSImpl cache is returned unchanged, and its stored
	        // properties are not read.
	        if (authRegistry != null) 
	        {
	            if (LOGGER.isLoggable(Level.FINEST)) 
	            {
	                LOGGER.finest("Reg Id " + regId + " found in map");
	            }    
	            return authRegistry;
	        }
	        else     
	        {
	            if (LOGGER.isLoggable(Level.FINEST)) 
	            {
	               LOGGER.finest("Reg Id " + regId + " not found in map");
	            }
	            // On a cache miss a new registry object is built from the stored data; it is not
	            // added to the CTSImpl cache here.
	            return getAuthRegistryFromCache(cachingService, authregistryInstance);
               
	        }
	    }    
	    return null;
	}
	   
	   
	   /**
	    * Builds an AuthRegistryImpl from the stored RegistryURL, RegistryType and RegistryPassword
	    * properties, plus the AccessInfo text of each access point the registry is "accessedVia";
	    * it returns null for a null instance or when the caching service throws.
	    */
	   private IAuthRegistry getAuthRegistryFromCache (ResourceCachingService cachingService,ResourceInstance authregistryInstance  )
	   {
		   String methodName = "getAuthRegistryFromCache(cachingService, authregistryInstance)";
		
		   if (LOGGER.isLoggable(Level.FINER)) {
			   LOGGER.entering(CLASS_NAME, methodName);
		   }	    	    
		   IAuthRegistry authregistry = null;
		   List<String> trgtServices = new ArrayList<String>();
		   String regId = null;
	       String regURL = null;
	       String regType = null;
	       char[] password = null;
	       try  
	       {
	    	   if (authregistryInstance != null)
	    	   {			
	    		   regId = authregistryInstance.getResourceId();  				
	               if (LOGGER.isLoggable(Level.FINEST)) 
	               {
	               	LOGGER.finest("Found authRegistry instance with Id: " + 
	               			regId);
	               }				
	               Property[] authregprop = authregistryInstance.getProperties();			
	               if (LOGGER.isLoggable(Level.FINEST)) 
	            		{
	            		   LOGGER.finest("AuthRegistry Properties size: "+             
	            						    authregprop.length);
	            		}

	            		for(int i = 0; i < authregprop.length ; i++)
	               {
	               	String name = authregprop[i].getName();
	               	String value = authregprop[i].getValue();

	               	if (name.equals("RegistryURL"))
	               	{
	               		regURL = value;	                       						
	               	}
	               	else if(name.equals("RegistryType"))
	               	{
	               		regType = value;
	               	}
	               	else if (name.equals("RegistryPassword") && value != null)
	               	{					
	               		// The password is set only for a non-null value, so a registry without one
	               		// gets a null password.
	               		password = value.toCharArray();
	               	}
	               }	               			

               ResourceReference authRegResrcRef =  authregistryInstance.getResourceReference();            
               
	           ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef,"accessedVia", "RemoteServiceAccessPoint");															
               // A null result from getRelatedResources leaves the target service list empty
               // instead of failing.
               if (trgServsAssoc != null)
               {
               	for (int i=0; i<trgServsAssoc.length; i++) 
               	{
               		if (LOGGER.isLoggable(Level.FINEST)) 
               		{
               			LOGGER.finest("The target service associated with registry is " +
               					trgServsAssoc[i]);
               		}				
               		Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
               		// Access points without AccessInfo are skipped, so three related access points
               		// where one lacks it give a list of two entries.
               		if (accessInfoProp != null)
               		{
               			trgtServices.add(accessInfoProp.getDisplayValue());
               		}
               	}
               }
			
               authregistry = new AuthRegistryImpl(regId,regURL,password,regType,trgtServices);
               
            	if (LOGGER.isLoggable(Level.FINEST))
            	{
            		// The FINEST dump shows URL, id and type only; the password is never logged.
            		LOGGER.finest("--------From Cache--------");
            		LOGGER.finest(authregistry.getRegistryURL());
            		LOGGER.finest(authregistry.getRegistryId());
            		LOGGER.finest(authregistry.getRegistryType());
            		LOGGER.finest("--------From Cache--------");
            	}
			}
	       }
		   catch(ResourceCachingException exception)
		   {
			   if (LOGGER.isLoggable(Level.FINER)) 
	                {
	                    LOGGER.throwing(CLASS_NAME, methodName, exception);
	                }

	       }
		    if (LOGGER.isLoggable(Level.FINER)) {
	            LOGGER.exiting(CLASS_NAME, methodName);
	        }		   
		   return authregistry;
	   }  
}
