/*
 * Stores, reads, updates and deletes password-based identities as resources in the resource
 * caching service, one "PasswordCredential" resource per identity. Writes are built up in a
 * ResourceCollection: resource instances and relationship instances are added, or marked as no
 * longer existing, and then applied in a single updateResourceCollection call. Each identity is
 * linked by a "contains" relationship from its AuthenticationRegistry and by "appliesTo"
 * relationships to RemoteServiceAccessPoint resources. Reads go through getIdentityFromDCM and
 * getAuthRegistryFromDCM, which rebuild IdentityImpl, PasswordCredential and AuthRegistryImpl
 * objects from the stored properties and relationships. The caching service is looked up once and
 * then reused through the rcsService field.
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
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.CTSConstants;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class DCMPasswordIIdentityPersistenceManager implements
		IIdentityPersistenceManager {

	private static final String CLASS_NAME = DCMPasswordIIdentityPersistenceManager.class
			.getName();

	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Filled lazily by getResourceCachingService; every public method reaches the service through
	 * that method rather than reading this field directly.
	 */
	private ResourceCachingService rcsService;

	/**
	 * Shared instance handed out by getInstance; it stays null if construction failed.
	 */
	private static DCMPasswordIIdentityPersistenceManager dcmPWDMgr = null;

	/**
	 * The lazy creation runs inside a block synchronized on the class, so concurrent first callers
	 * get the same instance. If the constructor throws, the exception is only logged and null is
	 * returned. A later call then tries to build the instance again.
	 */
	public static DCMPasswordIIdentityPersistenceManager getInstance() {
		String methodName = "getInstance";
		logger.entering(CLASS_NAME, methodName);
		synchronized (DCMPasswordIIdentityPersistenceManager.class) {
			if (dcmPWDMgr == null) {

				try {
					dcmPWDMgr = new DCMPasswordIIdentityPersistenceManager();

				} catch (Exception e) {

					logger.throwing(CLASS_NAME, methodName, e);
				}

			}
		}
		logger.exiting(CLASS_NAME, methodName);
		return dcmPWDMgr;
	}

	public int getType() {
		return 1;
	}

	/**
	 * This method is used to save the password credential identity in DCM
	 */
	public String saveIdentity(IIdentity identity) {
		String methodName = "saveIdentity";
		logger.entering(CLASS_NAME, methodName);
		String identityId = null;
		ResourceReference authRegReference = null;
		ResourceCachingService cachingService = getResourceCachingService();

		// Everything this save writes is collected here and applied to the caching service in one
		// update near the end of the method.
		ResourceCollection identcoll = new ResourceCollection();
		// A null id is passed, and the resource id is read back from this instance only after
		// updateResourceCollection has run.
		ResourceInstance PasswordInstance = new ResourceInstance(
				"PasswordCredential", null,
				"PasswordCredentials");
		String identityAppliesToRsapId = null;
		try {
			// The registry id comes from the identity's own IAuthRegistry. It is used both to find
			// the stored registry reference and to search for the access points related to that
			// registry.
			String regId = identity.getAuthRegistry().getRegistryId();

			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId,
					"AuthenticationRegistry");
			authRegReference = cachingService
					.getResourceReference(authRegResrcRef);
			if (identity != null) {
				PasswordCredential passcred = (PasswordCredential) identity.getCredential();
				IAuthRegistry registry = identity.getAuthRegistry();
				/**
				 * Required fields for the creation of a password type of
				 * Identity
				 */
				PasswordInstance.setProperty(new Property(
						"UserPrincipal",
						identity.getUserPrincipal(), 1));
				PasswordInstance.setProperty(new Property(
						"Description",
						"Password Credentials", 1));
				PasswordInstance.setProperty(new Property(
						"Name",
						identity.getUserPrincipal(), 1));
				PasswordInstance.setProperty(new Property(
						"SearchKey",
						identity.getSearchKey(), 1));
				PasswordInstance.setProperty(new Property(
						"CredentialType",
						(long) identity.getType(), 11));
				// An identity with no credential whose principal is exactly
				// "any_authenticated_user" gets CTSConstants.ANY_PASSWORD as its stored password.
				// With no credential and any other principal, no password, enable password or
				// fingerprint property is written.
				if(passcred == null && identity.getUserPrincipal().equals("any_authenticated_user")) {
					PasswordInstance.setProperty(new Property(
							"Password",	String.valueOf(CTSConstants.ANY_PASSWORD), 1));
				}
				else if (passcred != null) {
					PasswordInstance.setProperty(new Property(
							"EnablePassword",
							passcred.getEnablePassword(), 1));
					PasswordInstance.setProperty(new Property(
							"KeyFingerPrint",
							passcred.getKeyFingerprint(), 1));
					// A credential whose password is null stores no Password property, so reading
					// the identity back later gives a credential with a null password.
					if (passcred.getPassword() != null) {
						PasswordInstance.setProperty(new Property(
								"Password",
								String.valueOf(passcred.getPassword()), 1));
					}
				}
				

				/**
				 * Create the relationship only if the passed in parameters are
				 * not null
				 */
				if (authRegReference != null && PasswordInstance != null) {
					// The "contains" relationship is only added when the caching service returned
					// a reference for the registry id. Otherwise the identity is saved without any
					// link to a registry.
					logger
							.finest("Creating relationship ->AuthenticationRegistry contains Identity");
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
							null, "contains");
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(PasswordInstance);
					identcoll.addRelationshipInstance(authRegContainsIdentity
							.getRelationshipType(), authRegContainsIdentity);
					logger
							.finest("Created relationship ->AuthenticationRegistry contains Identity Id: "
									+ authRegContainsIdentity
											.getRelationshipId());
				}
				/**
				 * Retrieve all the RSAPs which are associated with the
				 * AuthRegistry
				 */
				ResourceInstance pepInstances[] = cachingService
						.getRelatedResources(authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");

				// All access points reached from the registry through "accessedVia" are scanned.
				// Only those whose AccessInfo display value equals the registry URL get an
				// "appliesTo" link.
				logger
						.finest("Number of RSAP associated with Authentication Registry: "
								+ pepInstances.length);

				/**
				 * Checking if the registry url and the RSAP's access info
				 * matches, if it does then that is the RSAP which we are
				 * interested to associate with the identity.
				 */
				for (int i = 0; i < pepInstances.length; i++) {

					Property srvAccessInfoProp = pepInstances[i]
							.getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp
								.getDisplayValue();
						if (srvAccessInfo != null) {

							if (srvAccessInfo.equals(registry.getRegistryURL())) {
								logger
										.finest("Creating the rel ->Identity appliesTo RemoteServiceAccessPoint");
								
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null,
										"appliesTo");
									identityAppliesToRSAP
											.setSourceReference(PasswordInstance);
									identityAppliesToRSAP
											.setTargetReference(pepInstances[i]);
									identcoll
											.addRelationshipInstance(
													identityAppliesToRSAP
															.getRelationshipType(),
													identityAppliesToRSAP);
									// Holds the id of the last relationship created; it is only
									// used in log messages.
									identityAppliesToRsapId = identityAppliesToRSAP
											.getRelationshipId();


								logger
										.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
												+ identityAppliesToRsapId);
							} else {
								logger
										.finest("No rel ->Identity appliesTo RemoteServiceAccessPoint to create");
							}
						}
					}
				}

				identcoll.addResourceInstance(
						"PasswordCredentials",
						PasswordInstance);

				// Applies the new credential resource and all collected relationships together. If
				// this or any earlier call throws one of the caught exceptions, the method logs it
				// and returns null.
				cachingService.updateResourceCollection(identcoll);

				identityId = PasswordInstance.getResourceId();
				logger
						.finest("\nSuccesfully added password base Identity with Id: "
								+ identityId
								+ "  and searchKey = "
								+ PasswordInstance.getProperty(
										"SearchKey")
										.getDisplayValue());
			}

		} catch (ResourceCollectionException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}
		

		logger.exiting(CLASS_NAME, methodName);
		return identityId;
	}

	/**
	 * This method is used to retrieve identity by using the passed in id
	 * parameter.
	 */
	public IIdentity getIdentityById(String identityId) {
		// Delegates to getIdentityFromDCM and only adds logging; null means the resource was not
		// found or the lookup failed.
		String methodName = "getIdentityById";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		IIdentity identity = getIdentityFromDCM(cachingService, identityId);

		if (identity != null) {

			logger.finest("Found identity with ID: "
					+ identity.getIdentityId());
		} else {
			logger.finest("Identity not found");
		}
		logger.exiting(CLASS_NAME, methodName);
		return identity;
	}

	/**
	 * This method removes the identity and it's associated relationship from
	 * DCM
	 * 
	 * @param identityId
	 * 
	 */
	public void removeIdentity(String identityId) {
		String methodName = "removeIdentity";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		// Collects the deletion of the resource and of its relationships, so they are applied in a
		// single update.
		ResourceCollection coll = new ResourceCollection();

		try {

			ResourceReference identityResrcRef = new ResourceReference(
					"PasswordCredential", identityId,
					"PasswordCredentials");

			ResourceInstance identityInstance = cachingService
					.getResource(identityResrcRef);
			if (identityInstance == null) {
				logger.finest("Identity with Id: " + identityId
						+ " was not found in persistence ");
				logger.exiting(CLASS_NAME, methodName);
				return;
			}
			// Deletion is expressed by marking the instance as no longer existing and sending it
			// in the collection, not by a separate remove call.
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity", identityInstance);

			// Fetches all "appliesTo" relationships of this type pair and keeps those whose source
			// resource id equals identityId, the links from this identity to access points.
			RelationshipInstance relap[] = cachingService.getRelationships(
					"appliesTo", "Identity", "RemoteServiceAccessPoint");

			for (int i = 0; i < relap.length; i++) {
				if (relap[i].getSourceReference().getResourceId().equals(
						identityId)) {
					logger.info("Removing Password rel->Identity appliesTo RemoteServiceAccessPoint ");
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i]
							.getRelationshipType(), relap[i]);
				}
			}

			// Here the identity is the target, so relationships are matched on the target resource
			// id, which removes the registry's "contains" link.
			RelationshipInstance relcon[] = cachingService.getRelationships(
					"contains", "AuthenticationRegistry", "Identity");
			for (int i = 0; i < relcon.length; i++) {
				if (relcon[i].getTargetReference().getResourceId().equals(
						identityId)) {
					logger.info("Removing Password rel->Identity appliesTo RemoteServiceAccessPoint ");
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i]
							.getRelationshipType(), relcon[i]);
				}
			}

			// A caching exception at any step is logged and swallowed, so the caller gets no
			// signal that the removal failed.
			cachingService.updateResourceCollection(coll);
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * Merges newIdentity into the stored resource: only non-null values overwrite, so null fields
	 * in newIdentity keep what is already stored. The registry link is replaced only when the
	 * registry id changes. If identityId is unknown, nothing is written and the call returns
	 * normally.
	 */
	public void updateIdentity(String identityId, IIdentity newIdentity) {
		String methodName = "updateIdentity";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		String oldRegId = null;

		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"PasswordCredential", identityId,
					"PasswordCredentials");

			ResourceInstance oldIdentity = cachingService
					.getResource(identityResrcRef);

			if (oldIdentity == null) {
				logger
						.finest("Identity with Id: " + identityId
								+ " was not found in persistence ");
			}

			if (oldIdentity != null) {
				/**
				 * Updating the properties in the old identity
				 */
				PasswordCredential newpass = (PasswordCredential) newIdentity.getCredential();
				// Every property update below is guarded by a null check. For example, a new
				// identity with only a new password changes just the Password property, and the
				// principal, fingerprint and search key stay as they were.
				if (newIdentity.getUserPrincipal() != null) {
					oldIdentity
							.setProperty(new Property(
									"UserPrincipal",
									newIdentity.getUserPrincipal(), 1));
				}

				if (newpass != null && newpass.getPassword() != null) {
					oldIdentity
							.setProperty(new Property(
									"Password",
									String.valueOf(newpass.getPassword()), 1));
				}

				if (newpass != null && newpass.getEnablePassword() != null) {
					oldIdentity
							.setProperty(new Property(
									"EnablePassword",
									newpass.getEnablePassword(), 1));
				}

				if (newpass != null && newpass.getKeyFingerprint() != null) {
					oldIdentity
							.setProperty(new Property(
									"KeyFingerPrint",
									newpass.getKeyFingerprint(), 1));
				}
				if (newIdentity.getSearchKey() != null) {
					oldIdentity
							.setProperty(new Property(
									"SearchKey",
									newIdentity.getSearchKey(), 1));
				}

				// The current registry is read back from the stored relationships before the
				// collection is applied, so it still reflects the state before this update.
				IIdentity oldtempIden = getIdentityById(identityId); 
				IAuthRegistry  oldReg = oldtempIden.getAuthRegistry();
					if(oldReg!=null)
						oldRegId = oldReg.getRegistryId();
					
				
				String newRegId = newIdentity.getAuthRegistry().getRegistryId();

				/**
				 * Checking if the AuthRegistry has been changed and needs to be
				 * updated
				 */
				if (oldRegId == null || !oldRegId.equals(newRegId)) {
					logger
							.info("The Identity authentication registry needs to be updated");
					RelationshipInstance authRegContainsIdentity[] = cachingService
							.getRelationships("contains",
									"AuthenticationRegistry", "Identity");

					for (int i = 0; i < authRegContainsIdentity.length; i++) {
						if (authRegContainsIdentity[i].getTargetReference()
								.getResourceId().equals(identityId)) {
							authRegContainsIdentity[i].setExistence(false);
							collection
									.addRelationshipInstance(
											authRegContainsIdentity[i]
													.getRelationshipType(),
											authRegContainsIdentity[i]);
						}
					}

					ResourceReference authRegResrcRef = new ResourceReference(
							"AuthenticationRegistry", newRegId,
							"AuthenticationRegistry");
					ResourceInstance AuthRegInstance = cachingService
							.getResource(authRegResrcRef);

					// The new link is only created when a registry resource with newRegId exists.
					// Otherwise the old link is still removed, and the identity is left with no
					// registry.
					if (AuthRegInstance != null && oldIdentity != null) {
						RelationshipInstance newAuthRegContainsIdentity = new RelationshipInstance(
								null, "contains");
						newAuthRegContainsIdentity
								.setSourceReference(AuthRegInstance);
						newAuthRegContainsIdentity
								.setTargetReference(oldIdentity);
						
						collection.addRelationshipInstance(
								newAuthRegContainsIdentity
										.getRelationshipType(),
								newAuthRegContainsIdentity);
						logger
								.info("Updated rel->AuthenticationRegistry contains Identity succesfully"
										+ newAuthRegContainsIdentity
												.getRelationshipId());
					}
				}
				// The modified identity resource is added last, so its property changes and the
				// relationship changes go in the same update.
				collection.addResourceInstance(oldIdentity.getResourceType(),
						oldIdentity);
				cachingService.updateResourceCollection(collection);

				logger.info("Identity with Id: " + identityId
						+ " Updated successfully");
			}
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		} catch (ResourceCollectionException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}
		

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * This method is being used to restore all the password based identities
	 * from DCM
	 */
	public List<IIdentity> restoreAllIdentities() {

		String methodName = "restoreAllIdentities()";
		logger.entering(CLASS_NAME, methodName);
		// The list may be partial: if the caching service throws part way through, the identities
		// already rebuilt are still returned.
		List<IIdentity> identlist = new ArrayList<IIdentity>();

		ResourceCachingService cachingService = getResourceCachingService();
		String type = "PasswordCredentials";

		try {
			ResourceInstance[] passwordIdentities = cachingService
					.getResources(type);
			logger.finest("Number of Password Based Identities to restore: "
					+ passwordIdentities.length);
			IIdentity identity;

			// Each stored resource is rebuilt through getIdentityFromDCM, and whatever that
			// returns, including null, is added to the list.
			for (int i = 0; i < passwordIdentities.length; i++) {
				identity = getIdentityFromDCM(cachingService,
						passwordIdentities[i].getResourceId());

				identlist.add(identity);
			}
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}

		logger.exiting(CLASS_NAME, methodName);
		return identlist;
	}

	/**
	 * Saves each identity separately through saveIdentity, so each one gets its own update, and
	 * the generated ids are not returned.
	 */
	public void saveAllIdentities(List<IIdentity> identity) {

		for (int i = 0; i < identity.size(); i++) {
			saveIdentity(identity.get(i));
		}

	}

	/**
	 * This method returns the Resource Caching Service instance.
	 */
	private ResourceCachingService getResourceCachingService() {
		// Looks up the service from the bundle context obtained from Activator only while the
		// cached field is null, and keeps the result for later calls.
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx
					.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}

		return rcsService;
	}

	/**
	 * This method is used to retrieve identities from DCM
	 * 
	 * @param cachingService
	 * @param identityId
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,
			String identityId) {

		String methodName = "getIdentityFromDCM";

		// These locals collect values across the property loop below. Because they persist between
		// passes, each pass can use the values read on earlier passes.
		ResourceInstance identityInstance = null;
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
		String password= null;
		
		try {
			logger.finest("Retrieving  Identity Id: " + identityId);
			ResourceReference identityResrcRef = new ResourceReference(
					"PasswordCredential", identityId,
					"PasswordCredentials");

			identityInstance = cachingService.getResource(identityResrcRef);

			if (identityInstance != null) {
				Property[] identprop = identityInstance.getProperties();

				/**
				 * Retrieve all the required fields from the selected identity
				 */
				for (int i = 0; i < identprop.length; i++) {
					String name = identprop[i].getName();
					String value = identprop[i].getValue();

					if (name.equals("SearchKey")) {
						searchKey = value;

					} 
					else if (name.equals("UserPrincipal")) {
						userPrincipal = value;

					}  
					else if (name.equals("EnablePassword")) {
						enablePassword = value;

					}

					else if (name
							.equals("KeyFingerPrint")) {
						keyFingerPrint = value;

					}
					else if (name
							.equals("Password")) {
						  password = value;
						
					} else if (name.equals("UserName")) {
						userName = value;

					}
					// A stored password that is the text "null", in any letter case, is treated
					// the same as a missing password and gives a null char array.
					if(password!=null && !password.equalsIgnoreCase("null"))
					{	
							pwd =  password.toCharArray(); 
					}	
					else
						pwd = null;

					/**
					 * The relationship between identity and RSAP
					 */
					ResourceInstance idenAppliesToRSAP[] = cachingService
							.getRelatedResources(identityResrcRef, "appliesTo",
									"RemoteServiceAccessPoint");

					logger
							.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
									+ idenAppliesToRSAP.length);
					// When several access points are related, the id of the last one is kept as
					// the target service id.
					for (int j = 0; j < idenAppliesToRSAP.length; j++) {
						trgtServiceId = idenAppliesToRSAP[j].getResourceId();

						logger
								.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
										+ trgtServiceId);
					}
					/**
					 * The relationship between identity and authentication
					 * registry
					 */
					ResourceInstance idenRegRelationship[] = cachingService
							.getRelatedResources(identityResrcRef,
									"contains", "AuthenticationRegistry");

					logger
							.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "
									+ idenRegRelationship.length);
					// The registry from the last related resource wins, even if its lookup in
					// getAuthRegistryFromDCM returns null.
					for (int j = 0; j < idenRegRelationship.length; j++) {
						authregistry = getAuthRegistryFromDCM(cachingService,
								idenRegRelationship[j].getResourceId());
						if(authregistry!=null)
						{
						logger
								.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
										+ authregistry.getRegistryId());
						}	
					}
					
					
				    // The username comes only from a "UserName" property; saveIdentity never
				    // writes one, so it stays null for identities stored by this class.
				    passcred = new PasswordCredential(userName,pwd, keyFingerPrint,enablePassword,identityId);
				    
					/**
					 * Create the identity instance which will be returned
					 */
					 ident = new IdentityImpl(identityId,
							 userPrincipal,
							 passcred,
							authregistry, trgtServiceId);
					 ident.setSearchKey(searchKey);
				}
						
			}
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}
		
		
		return ident;
	}

	/**
	 * This method is being used to retrieve the properties of the
	 * Authentication Registry from DCM
	 * 
	 * @param cachingService
	 * @param id
	 */
	private IAuthRegistry getAuthRegistryFromDCM(
			ResourceCachingService cachingService, String id) {

		// Returns null when the registry resource is not found or when a caching exception is
		// thrown.
		String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		logger.entering(CLASS_NAME, methodName);

		ResourceInstance authregistryInstance = null;
		IAuthRegistry authregistry = null;
		List<String> trgtServices = new ArrayList<String>();
		String regId = null;
		String regURL = null;
		String regType = null;
		char[]  password = null;

		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", id,
					"AuthenticationRegistry");

			authregistryInstance = cachingService.getResource(authRegResrcRef);

			logger.finest("Found authRegistry instance with Id: " + id);
			if (authregistryInstance != null) {
				regId = id;
				Property authregprop[] = authregistryInstance.getProperties();
				logger.finest("AuthRegistry Properties size: "
						+ authregprop.length);

				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();

					if (name.equals("RegistryURL")) {
						regURL = value;
					} else if (name
							.equals("RegistryType")) {
						regType = value;
	
					} else if (name
							.equals("RegistryPassword")) {
						// The stored text is turned into a char array. A registry without a
						// RegistryPassword property gets a null password.
						password = value.toCharArray();

					}
				}
				
				
				// The target services passed to AuthRegistryImpl are the AccessInfo display values
				// of every access point reached through "accessedVia". Access points without an
				// AccessInfo property are skipped.
				ResourceInstance[] trgServsAssoc = cachingService
				.getRelatedResources(authRegResrcRef,
						"accessedVia",
						"RemoteServiceAccessPoint");
				
				if(trgServsAssoc!=null)
				{
					for(int i=0;i<trgServsAssoc.length;i++)
					{
						logger.finest("The target service associated with registry is "+trgServsAssoc[i]);
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null) {
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}	
				
				
				
				authregistry = new AuthRegistryImpl(regId, regURL, 
						password,
						regType,
						trgtServices);
		
			}
		} catch (ResourceCachingException exception) {
			logger.throwing(CLASS_NAME, methodName, exception);
		}
		
		logger.exiting(CLASS_NAME, methodName);
		return authregistry;
	}
	
}
