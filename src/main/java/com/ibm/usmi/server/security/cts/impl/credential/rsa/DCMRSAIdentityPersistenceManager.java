/*
 * Stores, reads, updates and deletes RSA keystore identities as RsaCredentials resource instances
 * in the resource caching service. Each identity is linked to its authentication registry and to
 * any remote service access point whose address matches the registry URL. saveIdentity builds the
 * instance and its contains and appliesTo relationships and commits them together, and
 * removeIdentity marks those same three kinds of records as non-existent. Reads try the CTSImpl
 * in-memory caches first, then rebuild IdentityImpl, RSACredential and AuthRegistryImpl objects
 * from stored properties and relationships. Every method reaches the caching service through
 * getResourceCachingService, which keeps it in rcsService, and caching failures are logged rather
 * than thrown.
 */
package com.ibm.usmi.server.security.cts.impl.credential.rsa;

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
 * Used to persist RSA based Identity in DCM (Cache + Persist)
 **/
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class DCMRSAIdentityPersistenceManager implements
		IIdentityPersistenceManager {

	/**
	 * Passed as the source class to every entering, exiting and throwing trace record, so all
	 * trace output from this manager carries the same class name.
	 */
	private static final String CLASS_NAME = DCMRSAIdentityPersistenceManager.class.getName();
	/**
	 * Filled in on first use by getResourceCachingService and reused afterwards, so persistence
	 * methods go through that method rather than reading this field directly.
	 */
	private ResourceCachingService rcsService;
	/**
	 * Single shared instance created in getInstance under the class lock; it stays null if
	 * construction threw.
	 */
	private static DCMRSAIdentityPersistenceManager dcmRSAMgr;
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	/**
	 * Uses the shared cts package logger name, so this class's tracing is switched on and off
	 * together with the rest of that package.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);
	
	/**
	 * Obtain instance of this class.
	 * @return instance of this class
	 */
	public static DCMRSAIdentityPersistenceManager getInstance() {
		
		final String methodName = "getInstance()";
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		// Locking on the class object keeps two threads from both seeing null and each creating an
		// instance; checking null inside the lock makes every later call return the same object.
		synchronized (DCMRSAIdentityPersistenceManager.class) {
			if (dcmRSAMgr == null) {
				try {
					dcmRSAMgr = new DCMRSAIdentityPersistenceManager();
				} catch (Exception e) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.throwing(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName, e);
					}
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		return dcmRSAMgr;
	}
	
	/**
	 * Type code of identities handled here; getIdentityById compares a cached identity's getType()
	 * against this same value 2 to decide whether to trust the cached copy.
	 */
	@Override
	public int getType() {
		return 2;
	}
	
	/**
	 * Returns the resource id assigned to the new RsaCredentials instance, or null when the
	 * identity has no credential or the caching service throws. The credential is cast to
	 * RSACredential, so an identity with another credential class fails at the cast, before the
	 * try block.
	 */
	@Override
	public String saveIdentity(IIdentity identity) {
		
		final String methodName= "saveIdentity";
		
		if( LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		String identityId = null;
		ResourceReference authRegReference = null;
		
		ResourceCachingService cacheService = getResourceCachingService();
		
		ResourceCollection idenColl = new ResourceCollection();
		IAuthRegistry rsaAuthReg = identity.getAuthRegistry();
		RSACredential rsacred = (RSACredential) identity.getCredential();
		// Null-guarded so an identity without a credential still reaches the hasCredential check
		// below, which then skips saving and returns null.
		String keystorelocation = rsacred != null ? rsacred.getKeystoreLocation() : null;
		char[] keystorepassword = rsacred != null ? rsacred.getKeystorePassword() : null;
		
		try {
			
			// The registry is addressed by its id; this reference is reused below to look up the
			// access points the registry is accessedVia.
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", rsaAuthReg.getRegistryId(), "AuthenticationRegistry");
			// Becomes the source of the contains relationship; if the cache returns null, that
			// relationship is skipped but the credential is still saved.
			authRegReference = cacheService.getResourceReference(authRegResrcRef);
			// Created with a null resource id, which is why identityId is read from it only after
			// updateResourceCollection has run.
			ResourceInstance RSAInstance = new ResourceInstance("RsaCredential", null, "RsaCredentials");

			if (identity.hasCredential()) {
				RSAInstance.setProperty(new Property("Description", "Rsa Credentials", 1));
				RSAInstance.setProperty(new Property("CredentialType", rsacred.getCredentialType(), 10));
				if (keystorelocation != null) {
					RSAInstance.setProperty(new Property("KeyStoreLocation", keystorelocation,
							1));
				}
				if (keystorepassword != null) {
					// The keystore password is written under both KeyStorePassword and Passphrase;
					// getIdentityFromDCM reads Passphrase back as the password when no
					// KeyStorePassword property is stored.
					RSAInstance.setProperty(new Property("KeyStorePassword", String.valueOf(keystorepassword),
							1));
					RSAInstance.setProperty(new Property("Passphrase", String.valueOf(keystorepassword),
							1));
				}
				// The user principal is stored twice, as UserPrincipal and as Name;
				// getIdentityFromDCM reads only UserPrincipal back.
				RSAInstance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(),
						1));
				RSAInstance.setProperty(new Property("Name", identity.getUserPrincipal(),
						1));
				// SearchKey is read back by getIdentityFromDCM and set on the rebuilt identity
				// with setSearchKey.
				RSAInstance.setProperty(new Property("SearchKey", identity.getSearchKey(),
						1));
				
				/**
				 * adds the contains relationship from AuthenicationRegistry to Identity
				 */
				if (authRegReference != null && RSAInstance != null) {
					if(LOGGER.isLoggable(Level.FINEST)){
						LOGGER.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
					}
					// The target is the new instance object itself rather than a reference, so the
					// relationship and the instance go to the cache in the same collection.
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null, "contains");
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(RSAInstance);
					idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(),
							authRegContainsIdentity);
					if(LOGGER.isLoggable(Level.FINEST)){
						LOGGER.finest("Created RSA relationship ->AuthenticationRegistry contains Identity Id: "+authRegContainsIdentity.getRelationshipId());
					}
				}

				//creating appliesTo relationship
				ResourceInstance[] pepInstances = cacheService.getRelatedResources(authRegResrcRef, "accessedVia", "RemoteServiceAccessPoint");
				
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Number of RSAP associated with Authentication Registry: "+pepInstances.length);
				}
				// Only access points whose AccessInfo display value equals the registry URL get an
				// appliesTo link. For example, a registry reached through two access points, one
				// of them with AccessInfo equal to the registry URL, yields exactly one link; if
				// none match, the identity is stored without appliesTo links, which the log calls
				// a shared identity.
				for(int i=0; i< pepInstances.length ; i ++){
					Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(rsaAuthReg.getRegistryURL())) {

								if(LOGGER.isLoggable(Level.FINEST)){
									LOGGER.finest("Creating the RSA rel ->Identity appliesTo RemoteServiceAccessPoint");
								}
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null, "appliesTo");
								identityAppliesToRSAP.setSourceReference(RSAInstance);
								identityAppliesToRSAP.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(),
										identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();

								if(LOGGER.isLoggable(Level.FINEST)){
									LOGGER.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "+identityAppliesToRsapId);
								}
							} else {
								if(LOGGER.isLoggable(Level.FINEST)){
									LOGGER.finest("No RSA rel ->Identity appliesTo RemoteServiceAccessPoint to create ie is shared Identity");
								}
							}
						}
					}
				}

				// The instance is added after its relationships are built, and everything in
				// idenColl is written by the single updateResourceCollection call below.
				idenColl.addResourceInstance("RsaCredentials", RSAInstance);
				cacheService.updateResourceCollection(idenColl);
				identityId = RSAInstance.getResourceId();

				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Successfully created RSA based Identity with Id: "+identityId+"  and searchKey = "+RSAInstance.getProperty("SearchKey").getDisplayValue());
				}
			}
		} catch (ResourceCollectionException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		return identityId;
	}
	
	/**
	 * identityType is ignored; the lookup is the same as getIdentityById.
	 */
	@Override
	public IIdentity getIdentityById_3XBetter(String identityId, String identityType) {
		return getIdentityById(identityId);
	}

	@Override
	public IIdentity getIdentityById(String identityId) {

		final String methodName = "getIdentityById";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		// CTSImpl's in-memory identity is used only when it exists and reports type 2, the value
		// getType returns here; otherwise the RsaCredentials resource with this id is read from
		// the caching service.
		IIdentity identity = CTSImpl.getCachedIdentityById(identityId);
		if (identity == null || identity.getType() != 2) {

			ResourceCachingService cacheService = getResourceCachingService();

			try {
				ResourceReference identityResrcRef = new ResourceReference("RsaCredential", identityId, "RsaCredentials");
				ResourceInstance identityInstance = cacheService.getResource(identityResrcRef);
				// When no resource is found, identity keeps whatever the CTSImpl lookup returned.
				if (identityInstance != null) {
					identity = getIdentityFromDCM(cacheService, identityInstance);
				}
			}
			catch (ResourceCachingException x) {
				// Unlike the other methods, this failure is logged at WARNING together with the id
				// rather than traced at FINER.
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

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}

		return identity;
	}

	/**
	 * Overwrites properties of the stored instance found by oldIdentityId with each non-null value
	 * from newidentity, so null fields keep their stored values. When no stored instance exists,
	 * nothing is committed; when the new credential is null, an empty collection is committed.
	 * Properties not set here, such as Name and Passphrase, and all relationships keep their
	 * stored values.
	 */
	@Override
	public void updateIdentity(String oldIdentityId, IIdentity newidentity) {
		
		final String methodName = "updateIdentity";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}

		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		
		try {
			ResourceReference identityResrcRef = new ResourceReference("RsaCredential", oldIdentityId, "RsaCredentials");
			ResourceInstance oldIdentity = cacheService.getResource(identityResrcRef);
			if (oldIdentity != null) {
				oldIdentityId = oldIdentity.getResourceId();
			}
			// Cast to RSACredential for the keystore getters; another credential class fails here
			// and is not caught by the handlers below.
			RSACredential newrsa = (RSACredential) newidentity.getCredential();
			if (oldIdentity != null && newrsa != null) {
				if (newidentity.getUserPrincipal() != null) {
					oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal(), 1));
				}
				if (newidentity.getSearchKey() != null) {
					oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(), 1));
				}
				if (newrsa.getKeystoreLocation() != null) {
					oldIdentity.setProperty(new Property("KeyStoreLocation", newrsa.getKeystoreLocation(), 1));
				}
				if (newrsa.getKeystorePassword() != null) {
					oldIdentity.setProperty(new Property("KeyStorePassword", String.valueOf(newrsa.getKeystorePassword()), 1));
				}
				if (oldIdentity != null) {
					// The changed instance goes back to the cache through a collection and
					// updateResourceCollection, the same commit path saveIdentity uses.
					collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
				}
			}
			if (oldIdentity != null) {
				cacheService.updateResourceCollection(collection);
			}
			
			LOGGER.info("Updated succesfully");
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCollectionException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
	}

	/**
	 * Deletes by marking records non-existent and committing them together: the RsaCredentials
	 * instance, appliesTo relationships whose source id equals identityId, and contains
	 * relationships whose target id equals identityId. An id with no stored instance returns
	 * early, before anything is committed.
	 */
	@Override
	public void removeIdentity(String identityId) {

		final String sourceMethod = "removeIdentity";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, sourceMethod);
		}

		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		try {
			//remove RSA identity
			ResourceReference identityResrcRef = new ResourceReference("RsaCredential", identityId, "RsaCredentials");
			ResourceInstance identityInstance = cacheService.getResource(identityResrcRef);
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("Removing RSA identity Id: "+identityId);
			}
			if (identityInstance == null) {
				return;
			}
			// The instance is marked non-existent and queued; the change reaches the cache only
			// through the single updateResourceCollection call at the end, together with the
			// relationships.
			identityInstance.setExistence(false);
			coll.addResourceInstance("RsaCredentials", identityInstance);
			//removing appliesTo relationship
			RelationshipInstance[] relap = cacheService.getRelationships("appliesTo", "Identity", "RemoteServiceAccessPoint");
			// Every appliesTo relationship from Identity to RemoteServiceAccessPoint is fetched
			// and then filtered here by source id, so the work grows with the total number of such
			// relationships.
			for (int i = 0; i < relap.length; i++) {
				if(relap[i].getSourceReference().getResourceId().equals(identityId)){
					if(LOGGER.isLoggable(Level.INFO)){
						LOGGER.info("Removing RSA rel->Identity appliesTo RemoteServiceAccessPoint ");
					}
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
				}
			}
			//removing contains relationship
			RelationshipInstance[] relcon = cacheService.getRelationships("contains", "AuthenticationRegistry", "Identity");
			// The same filtering for contains relationships, matched on the target side because
			// the registry is their source.
			for (int i = 0; i < relcon.length; i++) {
				if(relcon[i].getTargetReference().getResourceId().equals(identityId)){
					if(LOGGER.isLoggable(Level.INFO)){
						LOGGER.info("Removing RSA rel->AuthenticationRegistry contains Identity ");
					}
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
				}
			}
			cacheService.updateResourceCollection(coll);
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("Removed RSA identity Id: "+identityId);
			}
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, sourceMethod, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, sourceMethod);
		}
	}

	/**
	 * Rebuilds every RsaCredentials resource through getIdentityFromDCM. If listing the resources
	 * throws, the loop never runs and an empty list is returned.
	 */
	@Override
	public List<IIdentity> restoreAllIdentities() {
		
		final String methodName = "restoreAllIdentities";

		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cacheService = getResourceCachingService();
		String type = "RsaCredentials";
		try {
			ResourceInstance[] rsaIdentities = cacheService.getResources(type);
			
			for (int i = 0; i < rsaIdentities.length; i++) {
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Number of RSA Based Identities to restore: "+rsaIdentities.length);
				}
				IIdentity identity = getIdentityFromDCM(cacheService, rsaIdentities[i]);
				identlist.add(identity);
			}
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		return identlist;
	}

	/**
	 * Saves the identities one at a time and discards the returned ids; a failed save does not
	 * stop the rest, because saveIdentity logs the failure and returns null.
	 */
	@Override
	public void saveAllIdentities(List<IIdentity> identity) {

		final String methodName= "saveAllIdentities(identity)";
		
		if( LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		for (int j = 0; j < identity.size(); j++) {
			saveIdentity(identity.get(j));
		}
		
		if( LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
	}
	
	/**
	 * On the first call, fetches the service from the core kernel bundle context and stores it in
	 * rcsService; later calls return the stored reference without looking it up again.
	 */
	private ResourceCachingService getResourceCachingService() {

		final String methodName= "getResourceCachingService()";
		
		if( LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		if (rcsService == null) {
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}
		
		if( LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		return rcsService;
	}

	/**
	 * Builds an RSA identity from its DCM resource instance,
	 * including its target service and authentication registry.
	 */
	private IIdentity  getIdentityFromDCM(ResourceCachingService cachingService,
			ResourceInstance identityInstance) {

		final String methodName = "getIdentityFromDCM(cashingService, identityInstance)";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}

		// The resource id becomes the identity id and is also passed to RSACredential as its first
		// argument.
		String identityId = identityInstance.getResourceId();
		String userPrincipal = null;
		String searchKey = null;
		String keystorelocation = null;
		String keystorepassword = null;
		String alias = null;
		// Stays -1 when no OID property is present or its value is null.
		long id = -1 ;
		IAuthRegistry authregistry = null;
		RSACredential rsacred = null;
		IdentityImpl rsaIdentity = null;
		String trgtServiceId = null;
		try {
			LOGGER.finest("Found RSA Identity from persistence");
			Property[] rsaIdentityProperties = identityInstance.getProperties();
			// Properties are matched by exact name; any name not listed below is ignored.
			for(int i=0 ; i< rsaIdentityProperties.length ; i++){
				String name = rsaIdentityProperties[i].getName();
				String value = rsaIdentityProperties[i].getValue();
				if(name.equals("UserPrincipal")){
					userPrincipal = value;
				}else if(name.equals("KeyStoreLocation")){
					keystorelocation = value;
				}else if(name.equals("KeyStorePassword")){
					keystorepassword = value;
				}else if(name.equals("Passphrase")){
					alias = value;
				}else if (name.equals("SearchKey")) {
					searchKey = value;
				} else if (name.equals("OID")){
					if (value != null) {
						// Long.parseLong throws NumberFormatException for a non-numeric OID, and
						// only ResourceCachingException is caught below.
						id = Long.parseLong(value);
					}
				}
			}
			// the stored passphrase when no keystore password is stored
			if(keystorepassword == null){
				keystorepassword = alias;
			}

			ResourceReference identityResrcRef = identityInstance.getResourceReference();		
			ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(identityResrcRef, "appliesTo",	"RemoteServiceAccessPoint");
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "+idenAppliesToRSAP.length);
			}
			// With several linked access points the loop keeps the id of the last one, so the
			// identity is built with at most one target service id, or null when there are none.
			for(int j=0;j<idenAppliesToRSAP.length;j++){
				trgtServiceId = idenAppliesToRSAP[j].getResourceId();
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "+trgtServiceId);
				}
			}
			
			ResourceInstance[] idenRegRelationship = cachingService.getRelatedResources(identityResrcRef, "contains", "AuthenticationRegistry");
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "+idenRegRelationship.length);
			}
			// Likewise the last registry in the array wins; with no contains relationship,
			// authregistry stays null.
			for(int j=0; j< idenRegRelationship.length;j++){
				authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j]);
				if(authregistry != null){
					if(LOGGER.isLoggable(Level.FINEST)){
						LOGGER.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "+authregistry.getRegistryId());
					}
				}
			}
			
			// The stored password string is turned back into a char array; a null password gives a
			// null array.
			rsacred = new RSACredential(identityId, keystorelocation, keystorepassword != null ? keystorepassword.toCharArray() : null);
			rsaIdentity = new IdentityImpl(identityId, userPrincipal, rsacred, authregistry,trgtServiceId);
			rsaIdentity.setSearchKey(searchKey);
			rsaIdentity.setOid(id);
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("Successfully constructed RSA IIdentity ");
			}
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, "getIdentity", e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}

		return rsaIdentity;
	}

	/**
	 * Prefers the registry CTSImpl already holds in memory under this resource id and only
	 * rebuilds it from the cache when none is held; a null instance gives null.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, ResourceInstance authregistryInstance){

		final String methodName = "getAuthRegistryFromDCM(cachingService, authregistryInstance)";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		if(authregistryInstance != null){
			String regId = authregistryInstance.getResourceId();
			IAuthRegistry authRegistry = CTSImpl.getCachedRegistryById(regId);
			if(authRegistry != null){
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Reg Id "+regId+" found in map");
				}
				return authRegistry;
			}
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.finest("Reg Id "+regId+" not found in map");
			}
			return getAuthRegistryFromCache(cachingService, authregistryInstance);
		}
		return null;
	}

	/**
	 * Builds an AuthRegistryImpl from the RegistryURL, RegistryType and RegistryPassword
	 * properties and from the AccessInfo values of the registry's accessedVia access points.
	 * Missing properties stay null, and the target list stays empty when no access points are
	 * linked.
	 */
	private IAuthRegistry getAuthRegistryFromCache( ResourceCachingService cachingService,  ResourceInstance authregistryInstance){

		final String methodName = "getAuthRegistryFromCache(cachingService, authregistryInstance)";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		IAuthRegistry authregistry = null;
		List<String> trgtServices = new ArrayList<String>();
		String regId = null;
		String regURL = null;
		String regType = null;
		char[] password = null;

		try {
			if(authregistryInstance != null){

				regId = authregistryInstance.getResourceId();
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("Found authRegistry instance with Id: "+regId);
				}
				Property[] authregprop = authregistryInstance.getProperties();
				
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("AuthRegistry Properties size: "+authregprop.length);
				}
				for(int i=0;i<authregprop.length;i++){
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					if(name.equals("RegistryURL")){
						regURL = value;
					}else if(name.equals("RegistryType")){
						regType = value;
					}else if(name.equals("RegistryPassword") && value != null){
						password = value.toCharArray();
					}
				}
				
				ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(authRegResrcRef,
						"accessedVia", "RemoteServiceAccessPoint");
				// A null result from getRelatedResources is tolerated here and leaves the target
				// service list empty.
				if(trgServsAssoc != null){
					for (int i = 0; i < trgServsAssoc.length; i++) {
						if(LOGGER.isLoggable(Level.FINEST)){
							LOGGER.finest("The target service associated with registry is " +trgServsAssoc[i]);
						}
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null) {
							// Access points without an AccessInfo property are skipped, so the
							// list can be shorter than trgServsAssoc.
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}
				// Reached only for a non-null instance when no caching exception occurred;
				// otherwise the method returns null.
				authregistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.finest("--------From Cache--------");
					LOGGER.finest(authregistry.getRegistryURL());
					LOGGER.finest(authregistry.getRegistryId());
					LOGGER.finest(authregistry.getRegistryType());
					LOGGER.finest("--------From Cache--------");
				}
			}
		}catch(ResourceCachingException exception){
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			  LOGGER.exiting(DCMRSAIdentityPersistenceManager.CLASS_NAME, methodName);
		}
		
		return authregistry;
	}

}
