/*
 * Stores, reads, changes and deletes SNMPv3 credential identities as resources in the OSGi
 * Resource Caching Service. getInstance lazily creates one shared instance. Each public operation
 * first gets the caching service through getResourceCachingService, then builds a
 * ResourceCollection of changes and writes it in one updateResourceCollection call. Reads go
 * through getIdentityFromDCM, which turns a stored resource back into an IdentityImpl with
 * SNMPV3Credentials and resolves the linked registry through getAuthRegistryFromDCM. A save adds a
 * "contains" relationship from the authentication registry to the credential, and "appliesTo"
 * relationships to matching access points; a removal marks the same relationships as gone.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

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
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The contract implemented in this class includes methods to retrieve identity,
 *  save identity, remove identity and update identity from Resource Caching Service. 
 */
public class DCMSNMPV3IdentityPersistenceManager  implements	IIdentityPersistenceManager{

	/**
	 * Passed to every entering, exiting and throwing log call as the source class name.
	 */
	private static final String CLASS_NAME = DCMSNMPV3IdentityPersistenceManager.class.getName();

	private static final String PACKAGE_NAME = DCMSNMPV3IdentityPersistenceManager.class.getPackage().getName();
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	/**
	 * Logging goes to one package-wide logger name, not to a logger named after this class.
	 */
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Cached after the first lookup in getResourceCachingService, so every later call reuses the
	 * same service object.
	 */
	ResourceCachingService rcsService = null;
	/**
	 * Lazily created by getInstance and never reset in this class.
	 */
	private static DCMSNMPV3IdentityPersistenceManager dcmSNMPv3PrstMgr;

	/**
	 * The class lock makes concurrent first calls create only one instance. If the constructor
	 * throws, the exception is only logged, the field stays null, and this call returns null; the
	 * next call tries to create the instance again.
	 */
	public static DCMSNMPV3IdentityPersistenceManager getInstance() {
		final String methodName = "getInstance()";
		logger.entering(CLASS_NAME, methodName);
		// Implement singleton pattern.
		synchronized (DCMSNMPV3IdentityPersistenceManager.class) {
			if (dcmSNMPv3PrstMgr == null) {


				try {
					dcmSNMPv3PrstMgr = new DCMSNMPV3IdentityPersistenceManager();
				}
				catch (Exception e) {
					logger.throwing(CLASS_NAME, methodName, e);
				}


			}

		}

		logger.exiting(CLASS_NAME, methodName);
		return dcmSNMPv3PrstMgr;
	}

	/**
	 * Specifies the type of authentication registry supported by this persistent manager.
	 * @return The type of authentication registry.
	 */
	public int getType(){
		// A fixed type code returned to callers; this class gives no other meaning to the number.
		return 4;
	}

	/**
	 * Get identity by id from the Resource Caching Service.
	 * @param  identityId
	 * @return <b>identity</b>  
	 */
	public IIdentity getIdentityById(String identityId) {
		final String methodName = "getIdentityById(identityId)";
		logger.entering(CLASS_NAME,methodName);
		// getIdentityFromDCM returns null when no stored resource matches the id or when the
		// caching service throws, so callers must handle a null identity.
		ResourceCachingService cachingService = getResourceCachingService();
		IIdentity identity = getIdentityFromDCM(cachingService, identityId);
		logger.exiting(CLASS_NAME,methodName);
		return identity;

	}
	/**
	 * Save identity.
	 * @param  identity  
	 */

	public String saveIdentity(IIdentity identity) {
		final String methodName = "saveIdentity(identity)";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection idenColl = new ResourceCollection();
		String identityId = null;
		ResourceReference authRegReference = null;
		
		// The credential is cast without a check, so an identity whose credential is not
		// SNMPV3Credentials throws ClassCastException here, before the try block.
		SNMPV3Credentials snmpv3cred = (SNMPV3Credentials)identity.getCredential();
		// The registry is read here and compared with access point data later, so the identity
		// must carry an authentication registry.
		IAuthRegistry snmpv3AuthReg = identity.getAuthRegistry();
		
		
		// The new instance has a null id; its id is read back only after the collection has been
		// written.
		ResourceInstance SNMPV3Instance = new ResourceInstance("SNMPv3Credential", null,
				"SNMPv3Credentials");
		try {
			/*
			 * for ->SNMPV3 credential belongs to AuthenticationRegistry rel
			 */
			String regId = identity.getAuthRegistry().getRegistryId();
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId, "AuthenticationRegistry");
			 // Looks up the existing registry resource, so the relationship points at the stored
			 // registry and does not create a new one.
			 authRegReference = cachingService
					.getResourceReference(authRegResrcRef);
			
			// When the identity has no credential, nothing is written and the method returns null.
			if (identity.hasCredential()) {
					
	 		      SNMPV3Instance.setProperty(new Property("UserPrincipal", identity
	 							.getUserPrincipal(), 1));
	 					SNMPV3Instance.setProperty(new Property("Description", "SNMPv3 Credentials",
	 							1));
	 				   SNMPV3Instance.setProperty(new Property("CredentialType", (long)snmpv3cred.getCredentialType(),
	 							11));
	 				   SNMPV3Instance.setProperty(new Property("Version", snmpv3cred.getVersion(),
	 							7));				
			         SNMPV3Instance.setProperty(new Property("AuthenticationPassword", snmpv3cred.getAuthenticationPassword(),
	 							1));
	 				   SNMPV3Instance.setProperty(new Property("ContextName", snmpv3cred.getContextName(),
	 							1));		
	 				   SNMPV3Instance.setProperty(new Property("ContextEngineId", snmpv3cred.getContextEngineId(),
	 							1));		
	 				   SNMPV3Instance.setProperty(new Property("SearchKey", identity.getSearchKey(),
	 							1));					
	 				  SNMPV3Instance.setProperty(new Property("Name", identity.getUserPrincipal(),
	 							1));
	 				SNMPV3Instance.setProperty(new Property("PrivacyPassword", snmpv3cred.getPrivacypassword(),
	 							1));
	 				SNMPV3Instance.setProperty(new Property("ProfileName", snmpv3cred.getProfilename(),
	 							1));
	 				// Protocols are stored as value minus one, and only for values 1 and 2. For
	 				// example, protocol 2 is stored as 1, and getIdentityFromDCM adds one back
	 				// when reading. Any other value leaves the property unset, so it reads back as
	 				// 0.
	 				int authenticationprotocol = snmpv3cred.getAuthenticationprotocol();
	 				if(authenticationprotocol== 1)
	 				{
	 					SNMPV3Instance.setProperty(new Property("AuthenticationProtocol",authenticationprotocol-1,7));
	 						
	 				}
	 				else if(authenticationprotocol== 2)
	 				{
	 					SNMPV3Instance.setProperty(new Property("AuthenticationProtocol",authenticationprotocol-1,7));
	 					
	 				}
	 				// Uses the same minus-one mapping as the authentication protocol; only 1 and 2
	 				// are stored.
	 				int privacyprotocol = snmpv3cred.getPrivacyprotocol();
	 				if(privacyprotocol== 1)
	 				{
	 					SNMPV3Instance.setProperty(new Property("PrivacyProtocol",privacyprotocol-1,7));
	 						
	 				}
	 				else if(privacyprotocol== 2)
	 				{
	 					SNMPV3Instance.setProperty(new Property("PrivacyProtocol",privacyprotocol-1,7));
	 					
	 				}
	 				   
	 				
	 				// The "contains" relationship is added only when the registry reference was
	 				// found; without it, the credential is saved with no link to its registry.
	 				if(authRegReference != null && SNMPV3Instance != null){
	 					logger.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
	 					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null,"contains");
	 					authRegContainsIdentity.setSourceReference(authRegReference);
	 					authRegContainsIdentity.setTargetReference(SNMPV3Instance);
	 					idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(),authRegContainsIdentity);
	 					logger.finest("Created SNMPv3 relationship ->AuthenticationRegistry contains Identity Id: "+authRegContainsIdentity.getRelationshipId());
	 				}

	 				// Every access point linked to the registry by "accessedVia" is checked. A
	 				// point gets an "appliesTo" link only when its AccessInfo display value equals
	 				// the registry URL exactly. Points without AccessInfo are skipped without a
	 				// log entry.
	 				ResourceInstance[] pepInstances = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
	 				logger.finest("Number of RSAP associated with Authentication Registry: " +pepInstances.length);
	 				for(int i= 0;i< pepInstances.length;i++){
	 					Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
	 					if(srvAccessInfoProp != null){
	 				    String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
	 					if(srvAccessInfo != null){
	 						if(srvAccessInfo.equals(snmpv3AuthReg.getRegistryURL())){
	 							//Create SNMPv3 ->Identity appliesTo rel
	 		                    logger.finest("Creating the SNMPv3 rel ->Identity appliesTo RemoteServiceAccessPoint");
	 		                    RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null,"appliesTo");
	 							identityAppliesToRSAP.setSourceReference(SNMPV3Instance);
	 						    identityAppliesToRSAP.setTargetReference(pepInstances[i]);
	 						    idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(), identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
								logger.finest("Succefully Created SNMPv3 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "+identityAppliesToRsapId);
	 						}
	 						else{
	 							logger.finest("No SNMPv3 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
	 						}
	 					}
	 					}
	 					}
	 				    // The credential is added after its relationships, and the whole
	 				    // collection is written in one update call.
	 				    idenColl.addResourceInstance("SNMPv3Credentials", SNMPV3Instance);
				cachingService.updateResourceCollection(idenColl);
				// Read after the update so the caller gets the resource id as it stands once the
				// collection is written.
				identityId = SNMPV3Instance.getResourceId();
				logger.finest("Successfully created SNMPv3 based Identity with Id: "+identityId);
					} 


		} catch (ResourceCollectionException e) {
			// Both checked exceptions are only logged, so a failed save returns null rather than
			// throwing.
			logger.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}	
		logger.exiting(CLASS_NAME, methodName);
		return identityId;
	}

	/**
	 * Remove identity using identityId.
	 * @param  identityId   
	 */
	public void removeIdentity(String identityId) {
		final String methodName = "removeIdentity(identityId)";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
	     try{
	    	      // Looks up the stored credential by id. The lookup result is used without a null
	    	      // check, so the id must name an existing credential.
	    	      ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credentials", identityId, "SNMPv3Credentials");
	    	      ResourceInstance identityInstance = cachingService.getResource(identityResrcRef);
	    	      logger.finest("Removing SNMPv3 identity Id: "+identityId);
	    	      // Setting existence to false adds the resource to the collection as a deletion,
	    	      // so the one update call at the end removes it.
	    	      identityInstance.setExistence(false);
	    	      coll.addResourceInstance("Identity", identityInstance);
	    		  // Reads every "appliesTo" relationship between identities and access points and
	    		  // keeps only those whose source is this identity. Each match is marked as gone
	    		  // and added to the same collection.
	    		  RelationshipInstance[] relap = cachingService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
	    		  for(int i = 0; i< relap.length; i++){
	                  if((relap[i].getSourceReference().getResourceId()).equals(identityId)){
	                	  logger.info("Removing SNMPv3 rel->Identity appliesTo RemoteServiceAccessPoint ");
	                	  relap[i].setExistence(false);
	                	  // A failure to add one relationship is logged and skipped, so the rest
	                	  // of the removal still goes ahead.
	                	  try {
	                		  coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
	                	  } catch (Exception e) {
	                		  logger.throwing(CLASS_NAME, methodName, e);
	                	  }
	                  }
	    		  }
	    		  // Same scan for "contains" relationships, this time matching on the target id,
	    		  // which unlinks the credential from its registry.
	    		  RelationshipInstance[] relcon = cachingService.getRelationships("contains", "AuthenticationRegistry", "Identity");
	    		  for(int i = 0; i< relcon.length; i++){
	                  if((relcon[i].getTargetReference().getResourceId()).equals(identityId)){
	                	  logger.info("Removing SNMPv3 rel->AuthenticationRegistry contains Identity ");
	                	  relcon[i].setExistence(false);
	                	  try {
	                		  coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
	                	  } catch (Exception e) {
	                		  logger.throwing(CLASS_NAME, methodName, e);
	                	  }
	                  }
	    		  }	    		
	    		  // The resource and all its matching relationships are removed in one update
	    		  // call.
	    		  cachingService.updateResourceCollection(coll);
	    		  logger.finest("Removed SNMPv3 identity Id: "+identityId);
	   	}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		} 

		logger.exiting(CLASS_NAME, methodName);
	}


	/**
	 * Update the identity with identityId using the values of newIdentity.
	 * @param  identityId   
	 * @param  newIdentity  
	 */
	public void updateIdentity(String identityId, IIdentity newIdentity) {
		final String methodName = "updateIdentity(identityId, newidentity)";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credentials", identityId, "SNMPv3Credentials");
			// Reads both the raw stored resource, which will be changed in place, and the rebuilt
			// identity, whose fields are compared with the new values.
			ResourceInstance oldSNMPv3IdentityResource=cachingService.getResource(identityResrcRef);
			IIdentity oldSNMPv3Identity = this.getIdentityFromDCM(cachingService, identityId);
			SNMPV3Credentials odlSNMPv3Credential = oldSNMPv3Identity == null ? null : (SNMPV3Credentials)oldSNMPv3Identity.getCredential();
			SNMPV3Credentials newSNMPv3Identity = (SNMPV3Credentials)newIdentity.getCredential();

			// If the stored resource, the old credential or the new credential is missing, no
			// property changes; the empty collection is still passed to the update call below.
			if(oldSNMPv3IdentityResource != null && newSNMPv3Identity != null && odlSNMPv3Credential != null){

				// Only changed values are written back. The string comparisons call equals on the
				// new values, so every new string field compared below must be non-null.
				if(!newIdentity.getUserPrincipal().equals(oldSNMPv3Identity.getUserPrincipal()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("UserPrincipal", newIdentity.getUserPrincipal(), 1));

				}
				// The search key is written whenever one is given, even when it equals the stored
				// value.
				if(newIdentity.getSearchKey()!= null)
				{
					oldSNMPv3IdentityResource.setProperty(new Property("SearchKey",newIdentity.getSearchKey(),1));
				}
				if(newSNMPv3Identity.getVersion() != odlSNMPv3Credential.getVersion())
				{
					oldSNMPv3IdentityResource.setProperty(new Property("Version",newSNMPv3Identity.getVersion(),7));
				}
				if(!newSNMPv3Identity.getAuthenticationPassword().equals(odlSNMPv3Credential.getAuthenticationPassword()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("AuthenticationPassword",newSNMPv3Identity.getAuthenticationPassword(),1));
				}
				if(newSNMPv3Identity.getAuthenticationprotocol() != odlSNMPv3Credential.getAuthenticationprotocol())
				{
					// Stored minus one, as in saveIdentity, but without the check for 1 or 2. For
					// example, a new protocol of 1 is stored as 0.
					oldSNMPv3IdentityResource.setProperty(new Property("AuthenticationProtocol",(int)newSNMPv3Identity.getAuthenticationprotocol()-1,7));
				}
				if(!newSNMPv3Identity.getContextEngineId().equals(odlSNMPv3Credential.getContextEngineId()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("ContextEngineId",newSNMPv3Identity.getContextEngineId(),1));
				}
				if(!newSNMPv3Identity.getContextName().equals(odlSNMPv3Credential.getContextName()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("ContextName",newSNMPv3Identity.getContextName(),1));
				}
				if(!newSNMPv3Identity.getPrivacypassword().equals(odlSNMPv3Credential.getPrivacypassword()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("PrivacyPassword",newSNMPv3Identity.getPrivacypassword(),1));
				}
				if(!newSNMPv3Identity.getProfilename().equals(odlSNMPv3Credential.getProfilename()))
				{
					oldSNMPv3IdentityResource.setProperty(new Property("ProfileName",newSNMPv3Identity.getProfilename(),1));
				}
				if(newSNMPv3Identity.getPrivacyprotocol() != odlSNMPv3Credential.getPrivacyprotocol())
				{
					oldSNMPv3IdentityResource.setProperty(new Property("PrivacyProtocol",(int)newSNMPv3Identity.getPrivacyprotocol()-1,7));
				}


				if(oldSNMPv3IdentityResource != null){
					// The changed resource is added under its own resource type, so the update
					// changes the existing resource and does not create a new one.
					collection.addResourceInstance(oldSNMPv3IdentityResource.getResourceType(), oldSNMPv3IdentityResource);
				}
			}

			// Only the credential's properties change; its "contains" and "appliesTo"
			// relationships are kept as they are.
			cachingService.updateResourceCollection(collection);
			logger.info("SNMPv3Credential Identity with Id: "+identityId+" Updated successfully");

		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCollectionException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}	     
		logger.exiting(CLASS_NAME, methodName);
	}
		


	/**
	 * Restore all identities.
	 * This method does retrive all the data of identity resource from caching service and return 
	 * it as a list of identity.  
	 * @return <b>List of identity</b>  
	 */
	public List<IIdentity> restoreAllIdentities() {
		final String methodName = "restoreAllIdentities()";

		logger.entering(CLASS_NAME, methodName);
		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "SNMPv3Credentials";
		try {
			// Lists all stored resources of this type and rebuilds each one through
			// getIdentityFromDCM.
			ResourceInstance[] refs = cachingService.getResources(type);

			for (int i = 0; i < refs.length; i++) {
				IIdentity identity = getIdentityFromDCM(cachingService, refs[i].getResourceId());
				// A resource that cannot be rebuilt adds a null entry, so the list can hold nulls.
				identlist.add(identity);
			}

		} catch (ResourceCachingException e) {
			// If the listing fails, the exception is logged and an empty list is returned.
			logger.throwing(CLASS_NAME, methodName, e);
		} 

		logger.exiting(CLASS_NAME, methodName);
		return identlist;
	}

	/**
	 * Save all the identities.
	 *  This method does start a loop upto the length of identity size.
	 *  @param identity   
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		final String methodName = "saveAllIdentities(identity)";
		logger.entering(CLASS_NAME, methodName);

		// loop thru for each.
		for(int j = 0; j< identity.size();j++){
			saveIdentity(identity.get(j));
		}
		logger.exiting(CLASS_NAME, methodName);
	}


	/*
	 * Helpers
	 */
	private ResourceCachingService getResourceCachingService(){
		final String methodName = "getResourceCachingService()";
		logger.entering(CLASS_NAME,methodName);

		// The service is looked up once, through the bundle context that Activator returns, and
		// then cached in rcsService.
		if(rcsService == null){
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}

		logger.exiting(CLASS_NAME,methodName);
		return rcsService;
	}

	/**
	    * Get identity from DCM.
	    * This method does return the persistence data to identity from resource instance.
	    * using the value from identityInstance.getProperties().
	    * @param  identityId
	    * @param  cachingService - resource caching service
	    * @return IIdentity
	    */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, String identityId){
		// Returns null when no resource matches the id or when the caching service throws.
		// NumberFormatException from a non-numeric Version or protocol value is not caught here.
		final String methodName = "getidentityfromDCM(service, id)";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance identityInstance = null;
		SNMPV3Credentials snmpcred = null;
		String userPrincipal = null;
		String authenticationPassword = null;
		int authenticationprotocol = 0;
		String privacypassword = null;
		String profilename = null;
		int privacyprotocol = 0;
		String ContextEngineId = null;
		String ContextName =null;
		// Version defaults to 3 and keeps that value when no Version property is stored.
		int version = 3;
		String searchkey = null;
		IdentityImpl snmpv3Identity = null;
		IAuthRegistry authregistry = null;
		String trgtServiceId = null;

		logger.finest("Searching for SNMPv3 Identity id: " + identityId);

		try {
			ResourceReference identityResrcRef = new ResourceReference("SNMPv3Credential", identityId, "SNMPv3Credentials");
			identityInstance = cachingService.getResource(identityResrcRef);

			if (identityInstance != null) {
				logger.finest("Found identity from persisntece");
				Property[] identprop = identityInstance.getProperties();
				logger.finest("Identity properties size: " + identprop.length);
				// loop thru to get all properties of the identity
				for (int i = 0; i < identprop.length; i++) {
					String name = identprop[i].getName();
					String value = identprop[i].getValue();
					// Properties with a null name or value are skipped, so the matching field
					// keeps its default.
					if(value !=null && name !=null)
					{
						if (name.equals("UserPrincipal"))
							userPrincipal = value;
						if (name.equals("AuthenticationPassword"))
							authenticationPassword= value;
						if (name.equals("AuthenticationProtocol"))
						{   if(value != null && !value.equals("")){
							Integer pro = new Integer(value);
							if(pro != null)
								authenticationprotocol = pro.shortValue()+1;
						}
						else
						{
							authenticationprotocol =0;
						}

						}
						if (name.equals("PrivacyProtocol"))
						{	if(value !=null && !value.equals("")){
							Integer priPr = new Integer(value);
							if(priPr != null)
								privacyprotocol = priPr.shortValue()+1;
						}
						else
						{
							privacyprotocol=0;
						}

						}
						if (name.equals("PrivacyPassword"))
							privacypassword= value;
						if (name.equals("ProfileName"))
							profilename= value;

						if (name.equals("Version"))
						{  
							// A non-numeric stored version throws NumberFormatException, which
							// leaves this method uncaught.
							Integer ver = new Integer(value);
							if(ver !=null){

								version = ver;  
							}

						}

						if (name.equals("ContextEngineId"))
							ContextEngineId= value;	
						if (name.equals("ContextName"))
							ContextName= value;
						if (name.equals("SearchKey"))
							searchkey = value;
					}
				}
				/*
				 * Crawl for relationships of identity
				 */
				ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo", "RemoteServiceAccessPoint");
				logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "+idenAppliesToRSAP.length);
				// The loop always reads the first element, so the target service id is the first
				// linked access point's id, or stays null when there is none.
				for(int j = 0; j < idenAppliesToRSAP.length;j++){
					trgtServiceId = idenAppliesToRSAP[0].getResourceId();
					logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "+trgtServiceId);
				}
				ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
				logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "+idenRegRelationship.length);
				// Each registry found replaces the previous one, so the last lookup's result is
				// used, even when that result is null.
				for(int j = 0; j < idenRegRelationship.length;j++){
					authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j].getResourceId());
					if(authregistry != null){
						logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "+authregistry.getRegistryId());
					}
				}

				// The protocols are narrowed to short to match the SNMPV3Credentials constructor.
				// The identity id is passed both as the credential id and as the identity id.
				snmpcred = new SNMPV3Credentials(identityId, authenticationPassword,(short) authenticationprotocol, privacypassword, profilename, (short)privacyprotocol, ContextEngineId, ContextName, version);
				snmpv3Identity = new IdentityImpl(identityId, userPrincipal, snmpcred, authregistry, trgtServiceId);
				snmpv3Identity.setSearchKey(searchkey);
			}
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		return snmpv3Identity;
	}

	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String id){
		final String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance authregistryInstance = null;
		IAuthRegistry authregistry = null;
		String regId = null;
		String regURL = null;
		String regType = null;
		char[] password = null;
		try {
			// Builds the registry from the stored properties and the access points linked to it.
			// Returns null when the registry is not found or when the caching service throws.
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", id, "AuthenticationRegistry");
			authregistryInstance = cachingService.getResource(authRegResrcRef);
			logger.finest("Found authRegistry instance with Id: "+id);
			if(authregistryInstance != null){
				regId = id;
				Property[] authregprop = authregistryInstance.getProperties();
				logger.finest("AuthRegistry Properties size: "+authregprop.length);
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					// The registry password value is never written to the log.
					if (name != null){
						// the registry password is not written to the log
						logger.finest("Name: "+name+"Value: "+(name.equals("RegistryPassword") ? "****" : value));
					}
					// Only RegistryURL, RegistryType and RegistryPassword are kept; other
					// properties are logged and ignored. A null password value leaves the password
					// null.
					if ("RegistryURL".equals(name)){
						regURL = value;
					}
					else
						if ("RegistryType".equals(name)){
							regType = value;
						}
						else
							if ("RegistryPassword".equals(name) && value != null){
								password = value.toCharArray();
							}
				}
				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
				List<String>trgtServices = new ArrayList<String>();
				// Collects the AccessInfo display value of each linked access point as a target
				// service. Points without AccessInfo are left out, and a null result gives an
				// empty list.
				if(trgServsAssoc != null){
					for(int i = 0; i < trgServsAssoc.length;i++){
						logger.finest("The target service associated with registry is "+trgServsAssoc[i]);
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null)
							trgtServices.add(accessInfoProp.getDisplayValue());
					}
				}

				authregistry = new AuthRegistryImpl(regId, regURL, password,regType,trgtServices);
			}
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}  
		logger.exiting(CLASS_NAME, methodName);
		return authregistry;
	}

}
