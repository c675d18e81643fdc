/*
 * Stores identities with RSA keystore credentials as resources in a resource caching service and
 * rebuilds them from it. saveIdentity builds an RsaCredentials resource instance with the
 * credential properties. It links that instance to its AuthenticationRegistry with a "contains"
 * relationship and to matching access points with "appliesTo", then submits everything in one
 * collection update. getIdentityById and restoreAllIdentities read instances back through
 * getIdentityFromDCM, which rebuilds the owning registry with getAuthRegistryFromDCM.
 * updateIdentity overwrites selected properties, and removeIdentity marks the instance and its
 * relationships as non-existent. Checked cache exceptions are logged at FINER and swallowed, so
 * callers see null, a short list or no change instead of an error.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Callers reach one shared instance through getInstance; the caching service it holds is looked up
 * lazily on first use.
 */
public class DCMRSAIdentityPersistenceManager implements
		IIdentityPersistenceManager {
	private static final String CLASS_NAME = DCMRSAIdentityPersistenceManager.class
			.getName();

	/**
	 * Set on the first call to getResourceCachingService and returned by every later call on this
	 * instance, so the service lookup happens once.
	 */
	private ResourceCachingService rcsService;

	/**
	 * Shared instance created by getInstance; stays null until the first successful construction.
	 */
	private static DCMRSAIdentityPersistenceManager dcmRSAMgr = null;

	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	private static Logger logger = Logger.getLogger(LOGGER_NAME);


	/**
	 * Creates the shared instance on first call and returns it afterwards; if construction throws,
	 * the exception is logged, null is returned and the next call tries again.
	 */
	public static DCMRSAIdentityPersistenceManager getInstance() {
		final String methodName = "getInstance()";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// Holding the class lock across the null check and the assignment keeps concurrent first
		// calls from creating two instances.
		synchronized (DCMRSAIdentityPersistenceManager.class) {
			if (dcmRSAMgr == null) {
				try {
					dcmRSAMgr = new DCMRSAIdentityPersistenceManager();
				} catch (Exception e) {
					if (logger.isLoggable(Level.FINER)) {
						logger.throwing(CLASS_NAME, methodName, e);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return dcmRSAMgr;
	}

	public int getType() {
		return 2;
	}

	/**
	 * Returns the resource id of the newly stored credential instance, or null when the identity
	 * has no credential or the cache throws. The identity's auth registry must be set, because its
	 * registry id is read unconditionally inside the try block.
	 */
	public String saveIdentity(IIdentity identity) {
		final String methodName = "saveIdentity";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// Remains null unless the collection update below completes without an exception.
		String identityId = null;

		ResourceCachingService cacheService = getResourceCachingService();

		ResourceCollection idenColl = new ResourceCollection();

		ResourceReference authRegReference = null;

		IAuthRegistry rsaAuthReg = identity.getAuthRegistry();

		// The credential must be an RSACredential or null; it is cast before
		// hasCredential() is checked, so any other credential fails here.
		RSACredential rsacred = (RSACredential) identity.getCredential();

		String keystorelocation = rsacred == null ? null : rsacred.getKeystoreLocation();
		char keystorepassword[] = rsacred == null ? null : rsacred.getKeystorePassword();
		try {

			// Reference to the authentication registry owning the identity
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", rsaAuthReg
							.getRegistryId(),
					"AuthenticationRegistry");
			// If the cache resolves no reference for the registry, the "contains" relationship is
			// skipped, but the credential instance is still stored.
			authRegReference = cacheService
					.getResourceReference(authRegResrcRef);

			// Resource instance for the RSA credential
			ResourceInstance RSAInstance = new ResourceInstance(
					"RsaCredential", null,
					"RsaCredentials");

			// set credential data
			if (identity.hasCredential()) {

				RSAInstance.setProperty(new Property(
						"Description",
						"Rsa Credentials", 1));

				RSAInstance.setProperty(new Property(
						"CredentialType", rsacred
								.getCredentialType(), 10));

				// String.valueOf on a String overload turns a null keystore location into the text
				// "null" rather than failing.
				RSAInstance.setProperty(new Property(
						"KeyStoreLocation", String
								.valueOf(keystorelocation), 1));

				RSAInstance.setProperty(new Property(
						"KeyStorePassword", String
								.valueOf(keystorepassword), 1));

				// Passphrase receives the same text as KeyStorePassword, so a freshly saved
				// identity always has both properties equal.
				RSAInstance.setProperty(new Property(
						"Passphrase", String
								.valueOf(keystorepassword), 1));

				RSAInstance.setProperty(new Property(
						"UserPrincipal", identity
								.getUserPrincipal(), 1));

				RSAInstance.setProperty(new Property(
						"Name", identity
								.getUserPrincipal(), 1));

				RSAInstance.setProperty(new Property(
						"SearchKey", identity
								.getSearchKey(), 1));

				if (authRegReference != null && RSAInstance != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Creating RSA relationship ->AuthenticationRegistry contains Identity");
					}

					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
							null, "contains");

					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(RSAInstance);

					idenColl.addRelationshipInstance(authRegContainsIdentity
							.getRelationshipType(), authRegContainsIdentity);

					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Created RSA relationship ->AuthenticationRegistry contains Identity Id: "
										+ authRegContainsIdentity
												.getRelationshipId());
					}

				}

				// Link the identity to each access point of the registry whose
				// access info matches the registry URL; others are shared.
				ResourceInstance[] pepInstances = cacheService
						.getRelatedResources(authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint"
										);

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Number of RSAP associated with Authentication Registry: "
									+ pepInstances.length);
				}

				// Only access points whose AccessInfo display value equals the registry URL get an
				// "appliesTo" link. For example, with three access points where one matches,
				// exactly one relationship is added. Access points with no AccessInfo or a null
				// display value are skipped silently.
				for (int i = 0; i < pepInstances.length; i++) {
					Property srvAccessInfoProp = pepInstances[i]
							.getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp
								.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(rsaAuthReg
									.getRegistryURL())) {
								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("Creating the RSA rel ->Identity appliesTo RemoteServiceAccessPoint");
								}

								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null,
										"appliesTo");

								identityAppliesToRSAP
										.setSourceReference(RSAInstance);
								identityAppliesToRSAP
										.setTargetReference(pepInstances[i]);

								idenColl
										.addRelationshipInstance(
												identityAppliesToRSAP
														.getRelationshipType(),
												identityAppliesToRSAP);

								String identityAppliesToRsapId = identityAppliesToRSAP
										.getRelationshipId();

								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("Succefully Created relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
													+ identityAppliesToRsapId);
								}
							} else {
								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("No RSA rel ->Identity appliesTo RemoteServiceAccessPoint to create ie is shared Identity");
								}
							}
						}
					}
				}

				// The instance joins the collection after its relationships, and all of them are
				// submitted in a single updateResourceCollection call. A cache exception therefore
				// leaves identityId null.
				idenColl.addResourceInstance(
						"RsaCredentials", RSAInstance);
				cacheService.updateResourceCollection(idenColl);

				// Read only after the update; the instance was constructed with a null id.
				identityId = RSAInstance.getResourceId();
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Successfully created RSA based Identity with Id: "
									+ identityId
									+ "  and searchKey = "
									+ RSAInstance
											.getProperty(
													"SearchKey")
											.getDisplayValue());
				}
			}

		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		return identityId;
	}

	/**
	 * Delegates to getIdentityFromDCM with the lazily obtained cache service; returns null when no
	 * RsaCredentials instance has this id or the lookup fails.
	 */
	public IIdentity getIdentityById(String identityId) {
		final String methodName = "getIdentityById";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		ResourceCachingService cacheService = getResourceCachingService();
		IIdentity identity = this
				.getIdentityFromDCM(cacheService, identityId);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return identity;
	}

	/**
	 * Updates the cached instance in place. Only non-null values from newidentity overwrite
	 * UserPrincipal, SearchKey, KeyStoreLocation and KeyStorePassword; Passphrase and
	 * CredentialType keep their stored values. When the old instance is missing, nothing is
	 * submitted, yet the INFO success message is still logged.
	 */
	public void updateIdentity(String oldIdentityId, IIdentity newidentity) {
		final String methodName = "updateIdentity";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"RsaCredential", oldIdentityId,
					"RsaCredentials");
			ResourceInstance oldIdentity = cacheService
					.getResource(identityResrcRef);
			if (oldIdentity != null)
				oldIdentityId = oldIdentity.getResourceId();
			// The new identity's credential must be an RSACredential or null; any other type fails
			// this cast before anything is changed.
			RSACredential newrsa = (RSACredential)newidentity.getCredential();
			if (oldIdentity != null && newrsa!=null) {
				// modify the identity with the new values
				if (newidentity.getUserPrincipal() != null) {
					oldIdentity.setProperty(new Property(
							"UserPrincipal",
							newidentity.getUserPrincipal(), 1));
				}
				if (newidentity.getSearchKey() != null) {
					oldIdentity.setProperty(new Property(
							"SearchKey",
							newidentity.getSearchKey(), 1));
				}
				if (newrsa.getKeystoreLocation() != null) {
					oldIdentity.setProperty(new Property(
							"KeyStoreLocation",
							newrsa.getKeystoreLocation(),
							1));
				}
				// Passphrase is not rewritten here, so after a password change it no longer
				// matches KeyStorePassword.
				if (newrsa.getKeystorePassword() != null) {
					oldIdentity.setProperty(new Property(
							"KeyStorePassword",
							String.valueOf(newrsa.getKeystorePassword()),
							1));
				}
				if (oldIdentity != null)
					collection.addResourceInstance(oldIdentity.getResourceType(),
							oldIdentity);

			}
			// With an existing instance but a null new credential, the collection is still
			// submitted, though it holds nothing.
			if (oldIdentity != null)
				cacheService.updateResourceCollection(collection);

			if (logger.isLoggable(Level.INFO)) {
				logger.info("Updated succesfully");
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Deletes an identity by flagging its cached instance and the related "appliesTo" and
	 * "contains" relationships with setExistence(false), then sending them in one update. The
	 * relationships are matched by comparing resource ids with the id passed in.
	 */
	public void removeIdentity(String identityId) {
		final String sourceMethod = "removeIdentity";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, sourceMethod);
		}
		ResourceCachingService cacheService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"RsaCredential", identityId,
					"RsaCredentials");
			ResourceInstance identityInstance = cacheService
					.getResource(identityResrcRef);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Removing RSA identity Id: " + identityId);
			}

			// Deletion is expressed by marking the instance and its relationships as non-existent
			// and submitting them in one collection update. An identity not in the cache is left alone.
			if (identityInstance == null) {
				return;
			}
			// The instance is fetched as an RsaCredential but added to the collection under the
			// "Identity" type name.
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity",
					identityInstance);

			RelationshipInstance[] relap = cacheService.getRelationships(
					"appliesTo",
					"Identity",
					"RemoteServiceAccessPoint");
			for (int i = 0; i < relap.length; i++) {
				// Keeps only relationships whose source is this identity; e.g. of four "appliesTo"
				// links, the two starting at this id are flagged.
				if (relap[i].getSourceReference().getResourceId().equals(
						identityId)) {
					if (logger.isLoggable(Level.INFO)) {
						logger
								.info("Removing RSA rel->Identity appliesTo RemoteServiceAccessPoint ");
					}
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i]
							.getRelationshipType(), relap[i]);
				}
			}
			RelationshipInstance[] relcon = cacheService.getRelationships(
					"contains",
					"AuthenticationRegistry",
					"Identity");
			for (int i = 0; i < relcon.length; i++) {
				// For "contains" the identity is the target end, so the target reference's id is
				// compared instead of the source's.
				if (relcon[i].getTargetReference().getResourceId().equals(
						identityId)) {
					if (logger.isLoggable(Level.INFO)) {
						logger
								.info("Removing RSA rel->AuthenticationRegistry contains Identity ");
					}
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i]
							.getRelationshipType(), relcon[i]);
				}
			}
			// Submitted even when no relationship matched, in which case only the flagged instance
			// is sent.
			cacheService.updateResourceCollection(coll);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Removed RSA identity Id: " + identityId);
			}
		} catch (ResourceCachingException e) {

			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, sourceMethod, e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, sourceMethod);
		}
	}

	/**
	 * Rebuilds every RsaCredentials instance in the cache, one getIdentityFromDCM call per id. An
	 * entry is null when that call finds nothing or fails. If listing the resources throws, the
	 * list comes back empty.
	 */
	public List<IIdentity> restoreAllIdentities() {
		final String methodName = "restoreAllIdentities";

		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cacheService = getResourceCachingService();

		String type = "RsaCredentials";
		try {
			ResourceInstance[] rsaIdentities = cacheService.getResources(type);

			for (int i = 0; i < rsaIdentities.length; i++) {

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Number of RSA Based Identities to restore: "
									+ rsaIdentities.length);
				}

				IIdentity identity = getIdentityFromDCM(cacheService,
						rsaIdentities[i].getResourceId());
				identlist.add(identity);

			}

		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		return identlist;

	}
	
	/**
	 * Saves each identity in list order through saveIdentity, each with its own collection update.
	 * Returned ids are discarded. A cache exception for one identity is swallowed inside
	 * saveIdentity, so later identities are still attempted.
	 */
	public void saveAllIdentities(List<IIdentity> identity)
	{
		final String methodName = "saveAllIdentities(identity)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		for(int j=0;j<identity.size();j++)
		{
			saveIdentity(identity.get(j));
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		
	}

	/**
	 * Uses the bundle context from Activator to fetch the ResourceCachingService from the OSGi
	 * service registry on the first call only; later calls return the stored reference without
	 * another lookup.
	 */
	private ResourceCachingService getResourceCachingService() {

		final String methodName = "getResourceCachingService()";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class
					.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return rcsService;
	}

	/**
	 * Reads the RsaCredentials instance with this id, copies its properties into local variables,
	 * follows its "appliesTo" and "contains" relationships, and builds an IdentityImpl around a
	 * new RSACredential. Returns null when the instance is absent or the cache throws.
	 */
	private IIdentity getIdentityFromDCM(
			ResourceCachingService cachingService, String identityId) {

		final String methodName = "getIdentityFromDCM(cashingService, identityId)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceInstance identityInstance = null;
		String userPrincipal = null, searchKey = null;
		String keystorelocation = null, keystorepassword = null, alias = null;
		// Stays -1 when the instance carries no OID property or its value is null.
		long id = -1;
		IAuthRegistry authregistry = null;
		RSACredential rsacred = null;
		IdentityImpl rsaIdentity = null;
		String trgtServiceId = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Retrieving RSA based Identity Id: " + identityId);
		}

		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"RsaCredential", identityId,
					"RsaCredentials");

			identityInstance = cachingService.getResource(identityResrcRef);
			if (identityInstance != null) {
				logger.finest("Found RSA Identity from persistence");
				Property[] rsaIdentityProperties = identityInstance
						.getProperties();
				// Each property name is tested against the branches in order, and only the first
				// branch that matches is applied.
				for (int i = 0; i < rsaIdentityProperties.length; ++i) {
					String name = rsaIdentityProperties[i].getName();
					String value = rsaIdentityProperties[i].getValue();
					if (name.equals("UserPrincipal")) {
						userPrincipal = value;
					} else if (name
							.equals("KeyStoreLocation")) {
						keystorelocation = value;
					} else if (name
							.equals("KeyStorePassword")) {
						keystorepassword = value;
					} else if (keystorepassword == null) {
						keystorepassword = "password";
					} else if (name.equals("Passphrase")) {
						alias = value;
					} else if (name.equals("SearchKey")) {
						searchKey = value;
					} else if (name.equals("OID")) {
						// Long.parseLong throws NumberFormatException on non-numeric text, and
						// only ResourceCachingException is caught here.
						if (value != null)
							id = Long.parseLong(value);
					}
				}

				ResourceInstance[] idenAppliesToRSAP = cachingService
						.getRelatedResources(
								identityResrcRef,
								"appliesTo",
								"RemoteServiceAccessPoint");

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
									+ idenAppliesToRSAP.length);
				}
				// With several related access points, trgtServiceId ends as the id of the last
				// one; with none it stays null.
				for (int j = 0; j < idenAppliesToRSAP.length; ++j) {
					trgtServiceId = idenAppliesToRSAP[j].getResourceId();
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
										+ trgtServiceId);
					}
				}
				ResourceInstance[] idenRegRelationship = cachingService
						.getRelatedResources(identityResrcRef,
								"contains",
								"AuthenticationRegistry");

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "
									+ idenRegRelationship.length);
				}

				// authregistry holds the result for the last related registry only; if that lookup
				// yields null, the identity is built without a registry.
				for (int j = 0; j < idenRegRelationship.length; ++j) {
					authregistry = getAuthRegistryFromDCM(cachingService,
							idenRegRelationship[j].getResourceId());
					if (authregistry != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
											+ authregistry.getRegistryId());
						}
					}

				}

				// The credential reuses the identity's resource id as its own id.
				rsacred = new RSACredential(identityId, keystorelocation,
						keystorepassword.toCharArray());

				rsaIdentity = new IdentityImpl(identityId, userPrincipal,
						rsacred, authregistry, trgtServiceId);
				rsaIdentity.setSearchKey(searchKey);
				rsaIdentity.setOid(id);

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Successfully constructed RSA IIdentity ");
				}
			}

		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, "getIdentity", e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		return rsaIdentity;
	}

	/**
	 * Rebuilds a registry from its cached AuthenticationRegistry instance: the URL, type and
	 * password come from properties, and the target service list from the AccessInfo display
	 * values of its "accessedVia" access points. Returns null when the instance is missing or the
	 * cache throws.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(
			ResourceCachingService cachingService, String regId) {

		final String methodName = "getAuthRegistryFromDCM";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceInstance authRegInstance = null;
		IAuthRegistry authregistry = null;
		String regURL = null, regType = null;
		char[] password = null;
		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId,
					"AuthenticationRegistry");
			authRegInstance = cachingService.getResource(authRegResrcRef);
			if (authRegInstance != null) {
				Property[] authregprop = authRegInstance.getProperties();
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("authregprop" + authregprop.length);
				}
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					// Independent ifs rather than else-if, so every property is checked against
					// all three names and a later duplicate overrides an earlier one.
					if (name.equals("RegistryURL")) {
						regURL = value;
					}
					if (name.equals("RegistryType")) {
						regType = value;
					}
					if (name
							.equals("RegistryPassword")) {
						password = value.toCharArray();
					}
				}

				ResourceInstance[] trgServsAssoc = cachingService
						.getRelatedResources(
								authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");
				List<String> trgtServices = new ArrayList<String>();

				if (trgServsAssoc != null) {
					for (int i = 0; i < trgServsAssoc.length; i++) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.finest("The target service associated with registry is "
											+ trgServsAssoc[i]);
						}
						// These display values are the same AccessInfo texts that saveIdentity
						// compares against the registry URL; list order follows the order returned
						// by the cache.
						trgtServices.add(trgServsAssoc[i].getProperty(
								"AccessInfo")
								.getDisplayValue());
					}
				}

				// The id passed in becomes the registry id; properties not found stay null.
				authregistry = new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return authregistry;
	}
}
