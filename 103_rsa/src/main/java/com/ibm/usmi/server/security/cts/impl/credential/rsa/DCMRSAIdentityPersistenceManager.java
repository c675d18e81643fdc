/*
 * Persists RSA keystore identities as resources in the resource caching service and rebuilds them
 * from it. Saving creates an RsaCredential resource, a contains link from its authentication
 * registry and appliesTo links to matching remote service access points, all sent in one
 * collection update. Removal marks that resource and its links as no longer existing. Reads go
 * through getIdentityFromDCM, which rebuilds the credential and identity, and uses
 * getAuthRegistryFromDCM to rebuild the registry. Callers share one instance from getInstance,
 * which caches the caching service it finds through the bundle context on first use; service
 * errors are logged and turn into null, an empty list or no change.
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

public class DCMRSAIdentityPersistenceManager implements IIdentityPersistenceManager {

	private static final String CLASS_NAME = DCMRSAIdentityPersistenceManager.class.getName();
	/**
	 * Looked up lazily by getResourceCachingService, then reused by every later call on this
	 * instance.
	 */
	private ResourceCachingService rcsService;
	/**
	 * Shared instance created by the first getInstance call; it stays null if construction failed.
	 */
	private static DCMRSAIdentityPersistenceManager dcmRSAMgr;

	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	public static DCMRSAIdentityPersistenceManager getInstance() {
		String methodName = "getInstance()";
		logger.entering(CLASS_NAME, methodName);

		// The check and the creation both happen under the class lock, so concurrent first callers
		// still get a single instance.
		synchronized (DCMRSAIdentityPersistenceManager.class) {
			if (dcmRSAMgr == null) {
				try {
					dcmRSAMgr = new DCMRSAIdentityPersistenceManager();
				}
				catch (Exception e) {
					// A construction failure is only logged, so callers get null back and must
					// check for it.
					logger.throwing(CLASS_NAME, methodName, e);
				}
			}
		}

		logger.exiting(CLASS_NAME, methodName);
		return dcmRSAMgr;
	}

	@Override
	public int getType() {
		// Same type code that RSACredential.getCredentialType returns.
		return 2;
	}

	/**
	 * Returns the new resource id, or null when the identity reports no credential or the caching
	 * service throws; nothing is written in either case.
	 */
	@Override
	public String saveIdentity(IIdentity identity) {
		String sourceMethod = "saveIdentity";
		logger.entering(CLASS_NAME, sourceMethod);

		// Variables to hold data values.
		String identityId = null;
		// get the Resource Caching Service from the CTS plugin context for
		// creating
		// caching data.
		ResourceCachingService cacheService = getResourceCachingService();
		// Construction of collection.
		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference authRegReference = null;
		IAuthRegistry rsaAuthReg = identity.getAuthRegistry();
		// The credential must be an RSACredential or the cast throws ClassCastException; a null
		// credential leaves the location and password null.
		RSACredential rsacred = (RSACredential) identity.getCredential();
		String keystorelocation = rsacred != null ? rsacred.getKeystoreLocation() : null;
		char[] keystorepassword = rsacred != null ? rsacred.getKeystorePassword() : null;
		// Construction of collection. ENDS

		try {
			// Populate data for Relation Instance
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry",
					rsaAuthReg.getRegistryId(), "AuthenticationRegistry");
			// Resolves the registry's stored resource; a null result only skips the contains link,
			// and the credential is still saved.
			authRegReference = cacheService.getResourceReference(authRegResrcRef);

			// New resource Instance i.e. for RSA
			// Populate data for ResourceInstance
			ResourceInstance RSAInstance = new ResourceInstance("RsaCredential", null, "RsaCredentials");
			// start adding properties of RSA identity

			if (identity.hasCredential()) {
				// These property names are the ones getIdentityFromDCM and updateIdentity read
				// back.
				RSAInstance.setProperty(new Property("Description", "Rsa Credentials",
						1));
				RSAInstance.setProperty(new Property("CredentialType", (long) rsacred.getCredentialType(),
						11));
				// Location is stored only when set, so a later restore gets null for it.
				if (keystorelocation != null) {
					RSAInstance.setProperty(new Property("KeyStoreLocation", keystorelocation,
							1));
				}
				// The password is written under both KeyStorePassword and Passphrase;
				// String.valueOf on a char array copies its characters into a String.
				RSAInstance.setProperty(new Property("KeyStorePassword", String.valueOf(keystorepassword),
						1));
				RSAInstance.setProperty(new Property("Passphrase", String.valueOf(keystorepassword),
						1));
				RSAInstance.setProperty(new Property("UserPrincipal", identity.getUserPrincipal(),
						1));
				RSAInstance.setProperty(new Property("Name", identity.getUserPrincipal(),
						1));
				RSAInstance.setProperty(new Property("SearchKey", identity.getSearchKey(),
						1));

				// Creating Relation AuthenticationRegistry contains Identity
				if (authRegReference != null && RSAInstance != null) {
					logger.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
					// The registry is the source and the still unsaved instance is the target, so
					// both travel in the same update.
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null, "contains");
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(RSAInstance);
					idenColl.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(),
							authRegContainsIdentity);
					logger.finest("Created RSA relationship ->AuthenticationRegistry contains Identity Id: "
							+ authRegContainsIdentity.getRelationshipId());
				}
				// Creating Relation AuthenticationRegistry contains Identity
				// ENDS
				// Creating relation Identity appliesTo PEP ios

				ResourceInstance[] pepInstances = cacheService.getRelatedResources(authRegResrcRef,
						"accessedVia", "RemoteServiceAccessPoint");
				logger.finest("Number of RSAP associated with Authentication Registry: " + pepInstances.length);
				// Only access points linked to the registry by accessedVia whose AccessInfo
				// display text equals the registry URL get an appliesTo link. With two points
				// where only one matches the URL, exactly one link is added and the other is only
				// logged.
				for (int i = 0; i < pepInstances.length; i++) {
					Property srvAccessInfoProp = pepInstances[i].getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(rsaAuthReg.getRegistryURL())) {
								// Add IDentity appliesTo Remote Service Access
								// Point
								// Creating Relation appliesTo
								logger.finest("Creating the RSA rel ->Identity appliesTo RemoteServiceAccessPoint");
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(null,
										"appliesTo");
								identityAppliesToRSAP.setSourceReference(RSAInstance);
								identityAppliesToRSAP.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(identityAppliesToRSAP.getRelationshipType(),
										identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP.getRelationshipId();
								logger.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
										+ identityAppliesToRsapId);
								// Creating Relation appliesTo ENDS
							}
							else {
								// A non-matching point is only logged; the identity is still
								// saved.
								logger.finest("No RSA rel ->Identity appliesTo RemoteServiceAccessPoint to create ie is shared Identity");
							}

						}

					}

				}
				// Creating relation Identity appliesTo PEP ios ENDS

				// Commit the data to RSA Instance
				idenColl.addResourceInstance("RsaCredentials", RSAInstance);
				// The instance and all its links are written in this single update call.
				cacheService.updateResourceCollection(idenColl);

				// The id is read only after the update; the instance was constructed with a null
				// id.
				identityId = RSAInstance.getResourceId();
				logger.finest("Successfully created RSA based Identity with Id: " + identityId
						+ "  and searchKey = " + RSAInstance.getProperty("SearchKey").getDisplayValue());
			}
		}
		catch (ResourceCollectionException e) {
			// Errors are logged and the method falls through to return null.
			logger.throwing(CLASS_NAME, sourceMethod, e);

		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, sourceMethod, e);
		}
		return identityId;

	}

	/**
	 * Returns null when no RsaCredential resource has this id or the lookup fails.
	 */
	@Override
	public IIdentity getIdentityById(String identityId) {

		String methodName = "getIdentityById";

		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cacheService = getResourceCachingService();
		IIdentity identity = getIdentityFromDCM(cacheService, identityId);
		logger.exiting(CLASS_NAME, methodName);

		return identity;

	}

	/**
	 * Overwrites UserPrincipal, SearchKey, KeyStoreLocation and KeyStorePassword on the stored
	 * resource with each non-null value from the new identity; null values leave the stored ones
	 * unchanged.
	 */
	@Override
	public void updateIdentity(String oldIdentityId, IIdentity newidentity) {

		String methodName = "updateIdentity";
		logger.entering(CLASS_NAME, methodName);

		// get the Resource Caching Service from the CTS plugin context for
		// caching data.
		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference("RsaCredential",
					oldIdentityId, "RsaCredentials");
			ResourceInstance oldIdentity = cacheService.getResource(identityResrcRef);
			if (oldIdentity != null) {
				// From here on the id comes from the fetched resource rather than from the
				// argument.
				oldIdentityId = oldIdentity.getResourceId();
			}
			// Cast throws ClassCastException if the new credential is not RSA.
			RSACredential newrsa = (RSACredential) newidentity.getCredential();
			if (oldIdentity != null && newrsa != null) {
				if (newidentity.getUserPrincipal() != null) {
					oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal(),
							1));
				}

				if (newidentity.getSearchKey() != null) {
					oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(),
							1));
				}

				if (newrsa.getKeystoreLocation() != null) {
					oldIdentity.setProperty(new Property("KeyStoreLocation", newrsa.getKeystoreLocation(),
							1));
				}

				if (newrsa.getKeystorePassword() != null) {
					oldIdentity.setProperty(new Property("KeyStorePassword", String.valueOf(newrsa
							.getKeystorePassword()), 1));
				}

				if (oldIdentity != null) {
					collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);

				}

			}
			// Nothing is written when no resource has the old id.
			if (oldIdentity != null) {
				cacheService.updateResourceCollection(collection);
			}
			logger.info("Updated succesfully");
		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		catch (ResourceCollectionException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * Marks the credential and its links as not existing instead of deleting them, and sends every
	 * change in one update.
	 */
	@Override
	public void removeIdentity(String identityId) {
		String sourceMethod = "removeIdentity";
		logger.entering(CLASS_NAME, sourceMethod);

		// get the Resource Caching Service from the CTS plugin context for
		// caching data.
		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();

		try {
			ResourceReference identityResrcRef = new ResourceReference("RsaCredential",
					identityId, "RsaCredentials");
			ResourceInstance identityInstance = cacheService.getResource(identityResrcRef);
			logger.finest("Removing RSA identity Id: " + identityId);
			if (identityInstance == null) {
				// An unknown id ends the method without any update.
				return;
			}
			identityInstance.setExistence(false);
			coll.addResourceInstance("RsaCredentials", identityInstance);
			// Remove relation ship with identity appliesTo
			// RemoteServiceAccessPoint.
			RelationshipInstance[] relap = cacheService.getRelationships("appliesTo",
					"Identity", "RemoteServiceAccessPoint");
			// Every appliesTo link from Identity to RemoteServiceAccessPoint is scanned, and only
			// those whose source id equals the given id are marked.
			for (int i = 0; i < relap.length; i++) {
				if (relap[i].getSourceReference().getResourceId().equals(identityId)) {
					logger.info("Removing RSA rel->Identity appliesTo RemoteServiceAccessPoint ");
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i].getRelationshipType(), relap[i]);
				}
			}
			// Remove of identity appliesTo RemoteServiceAccessPoint.

			// Remove relation ship with
			// AuthenticationRegistry contains Identity
			RelationshipInstance[] relcon = cacheService.getRelationships(
					"contains", "AuthenticationRegistry",
					"Identity");
			// Contains links are matched on the target side, because the registry is their source.
			for (int i = 0; i < relcon.length; i++) {
				if (relcon[i].getTargetReference().getResourceId().equals(identityId)) {
					logger.info("Removing RSA rel->AuthenticationRegistry contains Identity ");
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i].getRelationshipType(), relcon[i]);
				}
			}
			// Remove of AuthenticationRegistry contains Identity.

			// Update the Collection.
			cacheService.updateResourceCollection(coll);
			logger.finest("Removed RSA identity Id: " + identityId);

		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, sourceMethod, e);
		}

		logger.exiting(CLASS_NAME, sourceMethod);
	}

	/**
	 * Rebuilds each stored RsaCredentials resource into an identity; an entry whose rebuild
	 * returns null is still added, and a failure to list the resources yields an empty list.
	 */
	@Override
	public List<IIdentity> restoreAllIdentities() {

		String methodName = "restoreAllIdentities";
		IIdentity identity;
		List<IIdentity> identlist = new ArrayList<IIdentity>();
		// get the Resource Caching Service from the CTS plugin context for retrieve data.
		ResourceCachingService cacheService = getResourceCachingService();
		String type = "RsaCredentials";
		try {
			ResourceInstance rsaIdentities[] = cacheService.getResources(type);
			for (int i = 0; i < rsaIdentities.length; i++) {
				logger.finest("Number of RSA Based Identities to restore: " + rsaIdentities.length);
				identity = getIdentityFromDCM(cacheService, rsaIdentities[i].getResourceId());
				identlist.add(identity);
			}
		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
		return identlist;

	}

	/**
	 * Saves one identity at a time, each in its own update; returned ids are dropped, and a caught
	 * failure in one save does not stop the rest.
	 */
	@Override
	public void saveAllIdentities(List<IIdentity> identity) {
		String methodName = "saveAllIdentities(identity)";
		logger.entering(CLASS_NAME, methodName);

		for (int j = 0; j < identity.size(); j++) {
			saveIdentity(identity.get(j));
		}
		logger.exiting(CLASS_NAME, methodName);

	}

	// get the Resource Caching Service from the CTS plugin context for creating
	// data for caching.
	private ResourceCachingService getResourceCachingService() {

		String methodName = "getResourceCachingService()";
		logger.entering(CLASS_NAME, methodName);
		// Resolved once from the OSGi bundle context and kept in the field for later calls.
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}
		logger.exiting(CLASS_NAME, methodName);

		return rcsService;
	}

	// Get Identity from DCM.
	// retrieve data from DCM for creating a Identity.

	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService, String identityId) {
		String methodName = "getIdentityFromDCM(cashingService, identityId)";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance identityInstance = null;

		String userPrincipal = null;
		String searchKey = null;
		String keystorelocation = null;
		String keystorepassword = null;
		String alias = null;

		IAuthRegistry authregistry = null;
		RSACredential rsacred = null;
		IIdentity rsaIdentity = null;
		String trgtServiceId = null;

		logger.finest("Retrieving RSA based Identity Id: " + identityId);
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"RsaCredential", identityId, "RsaCredentials");

			identityInstance = cachingService.getResource(identityResrcRef);
			if (identityInstance != null) {
				// start retrieving Identity properties.
				logger.finest("Found RSA Identity from persistence");
				Property[] rsaIdentityProperties = identityInstance.getProperties();
				// Properties are matched by name and unknown names are ignored; for a repeated
				// UserPrincipal, SearchKey or KeyStoreLocation the last value wins.
				for (int i = 0; i < rsaIdentityProperties.length; i++) {

					String name = rsaIdentityProperties[i].getName();
					String value = rsaIdentityProperties[i].getValue();

					if (name.equals("UserPrincipal")) {
						userPrincipal = value;
					}
					if (name.equals("KeyStoreLocation")) {
						keystorelocation = value;
					}

					else if (name.equals("KeyStorePassword")) {
						keystorepassword = value;
					}
					if (keystorepassword == null) {
						keystorepassword = "password";
					}

					else if (name.equals("Passphrase")) {
						alias = value;
					}

					if (name.equals("SearchKey")) {
						searchKey = value;
					}

				}

				// retrieve Identity associated with RSAP
				ResourceInstance[] idenAppliesToRSAP = cachingService.getRelatedResources(
						identityResrcRef, "appliesTo",
						"RemoteServiceAccessPoint");
				logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
						+ idenAppliesToRSAP.length);
				// When several access points apply, only the id of the last one is kept.
				for (int j = 0; j < idenAppliesToRSAP.length; j++) {
					trgtServiceId = idenAppliesToRSAP[j].getResourceId();
					logger.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
							+ trgtServiceId);
				}

				// get authentication registry

				ResourceInstance idenRegRelationship[] = cachingService.getRelatedResources(
						identityResrcRef, "contains",
						"AuthenticationRegistry");
				logger.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "
						+ idenRegRelationship.length);
				// Each contains-related registry is rebuilt and the last result wins, even if that
				// result is null.
				for (int j = 0; j < idenRegRelationship.length; j++) {
					authregistry = getAuthRegistryFromDCM(cachingService, idenRegRelationship[j]
							.getResourceId());
					if (authregistry != null) {
						logger.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
								+ authregistry.getRegistryId());
					}
				}

				// The resource id becomes the credential id.
				rsacred = new RSACredential(identityId, keystorelocation, keystorepassword
						.toCharArray());

				rsaIdentity = new IdentityImpl(identityId, userPrincipal, rsacred, authregistry,
						trgtServiceId);
				rsaIdentity.setSearchKey(searchKey);
				logger.finest("Successfully constructed RSA IIdentity ");

			}
		}
		catch (ResourceCachingException e) {
			// A caching error is logged and null is returned.
			logger.throwing(CLASS_NAME, "getIdentity", e);

		}
		logger.exiting(CLASS_NAME, methodName);
		return rsaIdentity;
	}

	/**
	 * Rebuilds a registry from its AuthenticationRegistry resource, taking URL, type and password
	 * from its properties and the AccessInfo text of each accessedVia access point as target
	 * services. Returns null when the resource is absent or the lookup fails.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService, String regId) {

		String methodName = "getAuthRegistryFromDCM";
		logger.entering(CLASS_NAME, methodName);

		ResourceInstance authRegInstance = null;

		IAuthRegistry authregistry = null;
		String regURL = null;
		String regType = null;
		char[] password = null;

		try {

			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry",
					regId, "AuthenticationRegistry");
			authRegInstance = cachingService.getResource(authRegResrcRef);

			if (authRegInstance != null) {

				Property[] authregprop = authRegInstance.getProperties();
				logger.finest("authregprop" + authregprop.length);
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					if (name.equals("RegistryURL")) {
						regURL = value;
					}
					if (name.equals("RegistryType")) {
						regType = value;
					}
					if (name.equals("RegistryPassword")) {
						password = value.toCharArray();
					}

				}

				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(
						authRegResrcRef, "accessedVia",
						"RemoteServiceAccessPoint");
				List<String> trgtServices = new ArrayList<String>();
				// A null related array leaves the target list empty.
				if (trgServsAssoc != null) {
					for (int i = 0; i < trgServsAssoc.length; i++) {
						logger.finest("The target service associated with registry is "
								+ trgServsAssoc[i]);
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						// Access points without AccessInfo are skipped.
						if (accessInfoProp != null) {
							trgtServices.add(accessInfoProp.getDisplayValue());
						}

					}
				}

				authregistry = new AuthRegistryImpl(regId, regURL, password, regType,
						trgtServices);
			}
		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
		return authregistry;
	}

}
