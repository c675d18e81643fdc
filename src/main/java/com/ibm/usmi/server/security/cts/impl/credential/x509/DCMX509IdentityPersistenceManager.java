/*
 * Persists X509 certificate identities in the resource caching service and rebuilds them from it.
 * saveIdentity turns an identity's credential fields into a resource instance. It links that
 * instance to its authentication registry with a contains relationship and to matching remote
 * service access points with appliesTo relationships, then writes everything in one collection
 * update. getIdentityById and restoreAllIdentities go the other way through getIdentityFromDCM,
 * which reads the stored properties and relationships and resolves the registry first from the
 * CTS-level cache and then from the resource cache. removeIdentity and updateIdentity fetch the
 * stored instance by id, mark or overwrite it, and write it back.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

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
 * This class is responsible for both creation and retrieval of X509 based
 * identities. When an identity is created the IIdentity object is persisted in
 * the cache as a resource instance, which is later updated or removed. When the
 * identity is retrieved the identity object is constructed from the resource
 * instance in the cache. This class also restores all the x509 Identities
 * currently defined in the system.
 * 
 * For the x509 certificates the key store is not created here; only its
 * location, alias and password are stored.
 */

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class DCMX509IdentityPersistenceManager implements IIdentityPersistenceManager {

	private static final String CLASS_NAME = DCMX509IdentityPersistenceManager.class.getName();
	/**
	 * The logger is looked up by a package-level name rather than by class, so its level settings
	 * apply to every class using the same name; CLASS_NAME supplies the source class for the
	 * entering, exiting and throwing records.
	 */
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

	/**
	 * Resolved on first use by getResourceCachingService and reused for the life of this instance;
	 * null until then.
	 */
	private ResourceCachingService rcsService = null;
	/**
	 * Shared instance handed out by getInstance, created lazily while holding the class lock.
	 */
	private static DCMX509IdentityPersistenceManager x509PerMgr = null;

	/**
	 * Default Constructor
	 */
	public DCMX509IdentityPersistenceManager() {
	}

	/**
	 * Lazily creates the shared manager inside a lock on the class object, so concurrent first
	 * calls build only one instance and later calls return that same object. If construction
	 * threw, the field stays null, null is returned, and the next call tries again. The
	 * constructor is public, so other instances can exist, and each resolves its own caching
	 * service field.
	 */
	public static DCMX509IdentityPersistenceManager getInstance() {
		String methodName = "getInstance";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		synchronized (DCMX509IdentityPersistenceManager.class)
		{
			if (x509PerMgr == null) {
				try {
					x509PerMgr = new DCMX509IdentityPersistenceManager();
				} catch (Exception e)
				{
					// The failure is only traced at FINER; at other levels it is silent and the
					// caller just receives null.
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.throwing(CLASS_NAME, methodName, e);
					}
				}

			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return x509PerMgr;
	}

	/* IIdentityPersistenceManager Methods */

	/**
	 * Return the type of the Cred Store Id that corresponds to this X509
	 * credential store
	 */
	public int getType() {
		// getIdentityById compares a cached identity's getType against this same constant to
		// decide whether it can be returned as an X509 identity.
		return 5;
	}

	/**
	 * Save the identity in the underlying cache as an X509 credential resource
	 * instance, together with its relationships to the authentication registry
	 * and to the matching remote service access points. Returns the id of the
	 * new identity, or null if it was not saved.
	 */
	public String saveIdentity(IIdentity identity) {
		String methodName = "saveIdentity";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// Stays null, and is returned as null, when the identity has no credential or a cache call
		// fails.
		String identityId = null;
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference authRegReference = null;
		// The credential must be an X509Credential; any other credential type makes this cast
		// throw ClassCastException, which is not caught here.
		X509Credential x509cred = (X509Credential) identity.getCredential();
		// Read before the try block so that a null credential yields a null password rather than
		// an exception; the other credential getters are called only inside the hasCredential
		// branch.
		char[] keystorePassword = (x509cred != null) ? x509cred.getKeystorePassword() : null;
		IAuthRegistry x509AuthReg = identity.getAuthRegistry();
		// Created with a null resource id; the id this method returns is read from the instance
		// only after the collection has been written to the cache.
		ResourceInstance x509Instance = new ResourceInstance(
				"X509CertificateCredential", null,
				"X509CertificateCredentials");

		try {
			// The identity must carry an authentication registry; a null registry throws
			// NullPointerException out of the method, since only the two cache exceptions are
			// caught.
			String regId = identity.getAuthRegistry().getRegistryId();
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry",
					regId,
					"AuthenticationRegistry");
			// Resolves the registry as it exists in the cache; if it is absent the reference is
			// null, the contains relationship is skipped, and the identity is still saved without
			// a registry link.
			authRegReference = cachingService
					.getResourceReference(authRegResrcRef);

			if (identity.hasCredential()) {
				// Create the X509CertificateCredentials Instance under Identity
				// and persist it
				x509Instance.setProperty(new Property(
						"UserPrincipal",
						identity.getUserPrincipal(), 1));
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("UserPrincipal"
							+ identity.getUserPrincipal());
				}
				x509Instance.setProperty(new Property(
						"Description",
						"X509Certificate Credentials", 1));
				// CredentialType is stored as an Integer and passes a different third Property
				// argument than the string properties, which all use 1.
				x509Instance.setProperty(new Property(
						"CredentialType", Integer.valueOf(
								x509cred.getCredentialType()),
						10));
				x509Instance.setProperty(new Property(
						"Alias",
						x509cred.getAlias(), 1));
				x509Instance.setProperty(new Property(
						"KeyStoreLocation",
						x509cred.getKeystoreLocation(), 1));
				// The password property is omitted when the credential has none, so
				// getIdentityFromDCM later restores a null password for it.
				if (keystorePassword != null) {
					x509Instance.setProperty(new Property(
							"KeyStorePassword",
							String.valueOf(keystorePassword),
							1));
				}
				x509Instance.setProperty(new Property(
						"SearchKey",
						identity.getSearchKey(), 1));
				// Name repeats the user principal; updateIdentity changes UserPrincipal but never
				// Name, so the two can differ after an update.
				x509Instance.setProperty(new Property(
						"Name",
						identity.getUserPrincipal(), 1));

				// Now add a relationship between AuthReg and Identity and save
				// it in cache
				if (authRegReference != null && x509Instance != null) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Creating RSA relationship ->AuthenticationRegistry "
								+ "contains Identity");
					}
					// The relationship id is null here. The registry is the source and the new
					// credential instance is the target, which is the direction removeIdentity
					// relies on when it matches by target id.
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
							null, "contains");
					authRegContainsIdentity
							.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(x509Instance);
					idenColl.addRelationshipInstance(
							authRegContainsIdentity.getRelationshipType(),
							authRegContainsIdentity);
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Created X509 relationship "
								+ "->AuthenticationRegistry contains Identity "
								+ "Id: "
								+ authRegContainsIdentity.getRelationshipId());
					}
				}

				// Link the identity to each RemoteServiceAccessPoint of the
				// registry whose access info matches the registry URL
				ResourceInstance[] pepInstances = cachingService
						.getRelatedResources(authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Number of RSAP associated with "
							+ "Authentication Registry: "
							+ pepInstances.length);
				}
				// Matching is an exact, case-sensitive String.equals of each point's AccessInfo
				// display value against the registry URL. For example, with registry URL
				// host-a:636 and two access points whose AccessInfo values are host-a:636 and
				// HOST-A:636, only the first gets an appliesTo relationship. Points with no
				// AccessInfo or a null display value are skipped without logging.
				for (int i = 0; i < pepInstances.length; i++) {
					Property srvAccessInfoProp = pepInstances[i]
							.getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp
								.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(x509AuthReg
									.getRegistryURL())) {

								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.finest("Creating the X509 "
											+ " rel ->Identity appliesTo RemoteServiceAccessPoint");
								}

								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null, "appliesTo");
								identityAppliesToRSAP
										.setSourceReference(x509Instance);
								identityAppliesToRSAP
										.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(
										identityAppliesToRSAP
												.getRelationshipType(),
										identityAppliesToRSAP);

								String identityAppliesToRsapId = identityAppliesToRSAP
										.getRelationshipId();
								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.finest("Succefully Created X509 "
											+ "relationship ->Identity appliesTo "
											+ "RemoteServiceAccessPoint Id: "
											+ identityAppliesToRsapId);
								}
							} else {
								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.finest("No X509 rel ->Identity appliesTo"
											+ " RemoteServiceAccessPoint to create");
								}
							}
						}
					}
				}

				// The instance is added after its relationships, and the instance plus every
				// relationship is written in a single updateResourceCollection call; if that call
				// throws, identityId is never assigned and null is returned.
				idenColl.addResourceInstance(
						"X509CertificateCredentials", x509Instance);
				cachingService.updateResourceCollection(idenColl);

				identityId = x509Instance.getResourceId();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Successfully created X509 based Identity "
							+ "with Id: " + identityId);
				}
			}
		} catch (ResourceCollectionException e) {
			// Both failure kinds are only traced at FINER; the caller sees nothing but a null
			// return.
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identityId;
	}

	/**
	 * Return the IIdentity object given its identity Id. The identity type is
	 * ignored; the lookup is the same as in getIdentityById.
	 */
	public IIdentity getIdentityById_3XBetter(String identityId,
			String identityType) {
		// identityType is not consulted; every lookup goes through getIdentityById.
		return getIdentityById(identityId);
	}

	/**
	 * Return the IIdentity object given its identity Id. If it is not cached as
	 * an X509 identity, it is rebuilt from the cache resource identity instance
	 * and its appliesTo RemoteServiceAccessPoint and contains
	 * AuthenticationRegistry relationships.
	 */
	public IIdentity getIdentityById(String identityId) {
		String methodName = "getIdentityById";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// The CTS-level identity cache is checked first, and a hit is returned directly only when
		// its type matches getType().
		IIdentity identity = CTSImpl.getCachedIdentityById(identityId);
		// Trace: if the cached identity has a different type and no X509 resource with this id
		// exists, identity is never replaced, so the method returns that cached non-X509 identity.
		if (identity == null || identity.getType() != 5) {
			ResourceCachingService cacheService = getResourceCachingService();

			try {
				ResourceReference identityResrcRef = new ResourceReference(
						"X509CertificateCredential",
						identityId,
						"X509CertificateCredentials");
				// A missing resource leaves identity unchanged, and a cache failure is logged at
				// WARNING and likewise keeps the earlier value.
				ResourceInstance identityInstance = cacheService
						.getResource(identityResrcRef);

				// If the resource instance is not null then retrieve all
				// the information from the cache
				if (identityInstance != null) {
					// Each call builds a new IdentityImpl from the stored data; this method does
					// not put the result back into the CTS cache.
					identity = getIdentityFromDCM(cacheService, identityInstance);
				}
			} catch (ResourceCachingException x) {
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
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identity;
	}

	/**
	 * Remove the identity instance from the cache, together with its appliesTo
	 * RemoteServiceAccessPoint relationships and the AuthenticationRegistry
	 * contains Identity relationships.
	 */
	public void removeIdentity(String identityId) {
		String sourceMethod = "removeIdentity";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, sourceMethod);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		try {
			// get the instance and remove it from the resource list
			ResourceReference identityResrcRef = new ResourceReference(
					"X509CertificateCredential",
					identityId,
					"X509CertificateCredentials");
			// The identity resource id is the only key; the relationships below are matched
			// against the same string.
			ResourceInstance identityInstance = cachingService
					.getResource(identityResrcRef);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removing X509 identity Id: " + identityId);
			}
			// An unknown id returns here without writing anything, and the exiting trace at the
			// end is skipped on this path.
			if (identityInstance == null) {
				return;
			}

			// Removal is expressed by clearing the existence flag and writing the instance back
			// rather than by a separate delete call; the instance is added under the type key
			// Identity.
			identityInstance.setExistence(false);
			coll.addResourceInstance(
					"Identity",
					identityInstance);

			// get the rel instances and remove from the list

			RelationshipInstance[] relap = cachingService.getRelationships(
					"appliesTo",
					"Identity",
					"RemoteServiceAccessPoint");
			// getRelationships returns every appliesTo relationship between identities and access
			// points, so each one is filtered by its source id. For example, with relationships
			// from identities 7 and 9 and identityId 9, only the second is marked as removed.
			for (int i = 0; i < relap.length; i++) {
				if (relap[i].getSourceReference().getResourceId()
						.equals(identityId)) {
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing X509 rel->Identity "
								+ "appliesTo RemoteServiceAccessPoint ");
					}
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i]
							.getRelationshipType(), relap[i]);
				}
			}
			RelationshipInstance[] relcon = cachingService.getRelationships(
					"contains",
					"AuthenticationRegistry",
					"Identity");
			// Here the identity is the target of the contains relationship, so the target id is
			// compared instead of the source.
			for (int i = 0; i < relcon.length; i++) {
				if (relcon[i].getTargetReference().getResourceId()
						.equals(identityId)) {
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.info("Removing X509 rel->AuthenticationRegistry "
								+ "contains Identity ");
					}
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i]
							.getRelationshipType(), relcon[i]);
				}
			}
			// The instance and every matched relationship are written together in one update.
			cachingService.updateResourceCollection(coll);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Removed X509 identity Id: " + identityId);
			}
		} catch (ResourceCachingException e) {
			// Unlike the other write paths, a removal failure is logged at WARNING as well as
			// traced at FINER.
			LOGGER.log(Level.WARNING, "Failed to remove X509 identity Id: " + identityId, e);
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, sourceMethod, e);
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, sourceMethod);
		}
	}

	/**
	 * Update the resource instance corresponding to identity with the new values
	 */

	public void updateIdentity(String identityId, IIdentity newidentity) {
		
		String methodName = "updateIdentity";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();

		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"X509CertificateCredential",
					identityId,
					"X509CertificateCredentials");
			ResourceInstance oldIdentity = cachingService.getResource(identityResrcRef);
			// newidentity must be non-null and its credential, if present, an X509Credential; a
			// null credential skips every property change.
			X509Credential newx509 = (X509Credential) newidentity.getCredential();

			// Each field is overwritten only when the new value is non-null, so a field cannot be
			// cleared through this method: passing a null alias keeps the stored alias.
			// Description, CredentialType and Name are never changed here.
			if ((oldIdentity != null) && (newx509 != null))
			{
				if (newidentity.getUserPrincipal() != null)	oldIdentity.setProperty(new Property("UserPrincipal", newidentity.getUserPrincipal(), 1));
				if (newx509.getAlias() != null)	oldIdentity.setProperty(new Property("Alias", newx509.getAlias(), 1));
				if (newx509.getKeystoreLocation() != null)	oldIdentity.setProperty(new Property("KeyStoreLocation", newx509.getKeystoreLocation(), 1));
				// String.copyValueOf builds the stored string from the password characters, the
				// same form saveIdentity writes with String.valueOf.
				if (newx509.getKeystorePassword() != null)	oldIdentity.setProperty(new Property("KeyStorePassword", String.copyValueOf(newx509.getKeystorePassword()), 1));
				if (newidentity.getSearchKey() != null)	oldIdentity.setProperty(new Property("SearchKey", newidentity.getSearchKey(), 1));
				// The instance is added under its own resource type, so it is written back under
				// the type it was read with.
				if (oldIdentity != null)	collection.addResourceInstance(oldIdentity.getResourceType(), oldIdentity);
			}

			// When the instance exists but the new credential is null, this still writes an empty
			// collection.
			if (oldIdentity != null)	cachingService.updateResourceCollection(collection);
			// Logged whenever no exception occurs, including when no instance was found and
			// nothing was written.
			if (LOGGER.isLoggable(Level.INFO))	LOGGER.info("Updated succesfully");

		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCollectionException e) {
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.throwing(CLASS_NAME, methodName, e);
		}

		if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Get all the x509 identity instances from the cache and return the list
	 */
	public List<IIdentity> restoreAllIdentities() {
		String methodName = "restoreAllIdentities";
		List<IIdentity> identList = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "X509CertificateCredentials";

		try {
			// Get all the x509 Identity resource instance and restore
			ResourceInstance[] refs = cachingService.getResources(type);

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("In dcmsx509v1d " + refs.length);
			}
			for (int i = 0; i < refs.length; i++) {
				// getIdentityFromDCM returns null when one of its cache calls fails, and that null
				// is added as it is, so callers may see null entries in the list.
				IIdentity identity = getIdentityFromDCM(cachingService, refs[i]);
				identList.add(identity);
			}

		} catch (ResourceCachingException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return identList;

	}

	/**
	 * Saves each identity through saveIdentity in list order, one cache write per identity, and
	 * discards the returned ids. Because saveIdentity swallows cache failures, one failed save
	 * does not stop the rest. A null list throws NullPointerException.
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		String methodName = "saveAllIdentities(identity)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		int identity_size = identity.size();
		for (int j = 0; j < identity_size; j++) {
			saveIdentity(identity.get(j));
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	// Private Methods
	/**
	 * Get an instance of the resource caching service
	 * 
	 * @return ResourceCachingService
	 */
	private ResourceCachingService getResourceCachingService() {
		String methodName = "getResourceCachingService()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// The lookup runs only while the field is null. Once a service object is stored it is
		// reused without checking that it is still registered, and no lock guards the check, so
		// concurrent first calls may each perform the lookup.
		if (rcsService == null) {
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			// A null result from getService leaves the field null, so the lookup is repeated on
			// the next call.
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class
					.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return rcsService;
	}

	/**
	 * Given an instance of X509CERTIFICATE Identity, create an instance of IIdentity
	 * and return it, together with its auth registry and target service access
	 * point as found in the cache.
	 * 
	 * @param cachingService
	 * @param identityInstance
	 * @return Identity
	 */
	private IIdentity getIdentityFromDCM(ResourceCachingService cachingService,
			ResourceInstance identityInstance) {
		String methodName = "getIdentityFromDCM";
		String identityId = identityInstance.getResourceId();
		X509Credential x509cred = null;
		IdentityImpl x509Identity = null;
		String userprincipal = null;
		String alias = null;
		String keystorelocation = null;
		String keystorepassword = null;
		IAuthRegistry authregistry = null;
		String trgtServiceId = null;
		String searchkey = null;
		// Stays -1 when the instance has no OID property, and setOid then receives -1.
		long id = -1;

		try {
			Property[] identprop = identityInstance.getProperties();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Restoring properties size " + identprop.length);
			}
			// Properties are matched by exact name. Other names such as Description or Name are
			// ignored, and a duplicate name keeps the last value seen.
			for (int i = 0; i < identprop.length; i++) {
				String name = identprop[i].getName();
				String value = identprop[i].getValue();

				if (name.equals("UserPrincipal")) {
					userprincipal = value;
				} else if (name.equals("Alias")) {
					alias = value;
				} else if (name.equals("KeyStoreLocation")) {
					keystorelocation = value;
				} else if (name.equals("KeyStorePassword")){
					keystorepassword = value;
				} else if (name.equals("SearchKey")) {
					searchkey = value;
				} else if (name.equals("OID") && value != null) {
					// Long.parseLong throws NumberFormatException for a non-numeric OID; it is not
					// caught here, so it propagates out of this method and its callers.
					id = Long.parseLong(value);
				}
			}
			ResourceReference identityResrcRef = identityInstance.getResourceReference();
			// fetch related service access points
			ResourceInstance[] idenAppliesToRSAP = cachingService
					.getRelatedResources(
							identityResrcRef,
							"appliesTo",
							"RemoteServiceAccessPoint");
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Retrieved the rel " +
						"->Identity appliesTo RemoteServiceAccessPoint size: "
						+ idenAppliesToRSAP.length);
			}
			// Only the last access point in the array is kept as the target service. With related
			// points A then B, trgtServiceId ends as B's id; with none it stays null.
			for (int j = 0; j < idenAppliesToRSAP.length; j++) {
				trgtServiceId = idenAppliesToRSAP[j].getResourceId();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Retrieved the rel " +
							"->Identity appliesTo RemoteServiceAccessPoint "
							+ " Id: " + trgtServiceId);
				}
			}

			// fetching related auth registry
			ResourceInstance[] idenRegRelationship = cachingService
					.getRelatedResources(identityResrcRef,
							"contains",
							"AuthenticationRegistry");
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Retrieved the rel " +
						"->AuthenticationRegistry contains Identity "
						+ " size: " + idenRegRelationship.length);
			}
			// Likewise the registry from the last related instance wins, and a null result from a
			// failed lookup overwrites an earlier registry; with no related registry, authregistry
			// stays null.
			for (int j = 0; j < idenRegRelationship.length; j++) {
				authregistry = getAuthRegistryFromDCM(cachingService,
						idenRegRelationship[j]);
				if (authregistry != null) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest("Retrieved the rel "
								+ "->AuthenticationRegistry contains Identity "
								+ " Id: " + authregistry.getRegistryId());
					}
				}
			}
			// The stored password string is turned back into a char array; a missing property
			// gives a null password.
			char[] pwd = null;
			if (keystorepassword != null) {
				pwd = keystorepassword.toCharArray();
			}
			// The credential reuses the identity resource id as its own id.
			x509cred = new X509Credential(identityId, keystorelocation, pwd,
					alias);
			x509Identity = new IdentityImpl(identityId, userprincipal,
					x509cred, authregistry, trgtServiceId);
			x509Identity.setSearchKey(searchkey);
			x509Identity.setOid(id);

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Successfully constructed X509 IIdentity ");
			}

		} catch (ResourceCachingException e) {
			// A cache failure drops everything read so far and returns null, because the identity
			// object is built only after every lookup has succeeded.
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		return x509Identity;
	}

	/**
	 * given reference to an authRegistry, return the registry cached in CTS
	 * for its id, or else create an instance of IAuthRegistry from the
	 * resource cache and return it.
	 * 
	 * @param cachingService
	 * @param authregistryInstance
	 * @return IAuthRegistry
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,
			ResourceInstance authregistryInstance) {
		String methodName = "getAuthRegistryFromDCM(cachingService, authregistryInstance)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}

		if (authregistryInstance != null) {
			String regId = authregistryInstance.getResourceId();
			// A registry already held by CTSImpl is returned directly; only a miss builds a new
			// registry from the resource cache.
			IAuthRegistry authRegistry = CTSImpl.getCachedRegistryById(regId);

			if (authRegistry != null) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Reg Id " + regId + " found in map");
				}
				return authRegistry;
			} else {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Reg Id " + regId + " not found in map");
				}
				return getAuthRegistryFromCache(cachingService,
						authregistryInstance);
			}
		}
		// A null instance yields null, which getIdentityFromDCM then stores as the identity's
		// registry.
		return null;
	}

	/**
	 * Builds an AuthRegistryImpl from the registry instance's RegistryURL, RegistryType and
	 * RegistryPassword properties, plus the AccessInfo display values of every access point
	 * reached through accessedVia. Returns null for a null instance or when the related-resource
	 * lookup fails; missing properties are passed on as null.
	 */
	private IAuthRegistry getAuthRegistryFromCache(
			ResourceCachingService cachingService,
			ResourceInstance authregistryInstance) {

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

		try {
			if (authregistryInstance != null) {
				regId = authregistryInstance.getResourceId();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("Found authRegistry instance with " + "Id: "
							+ regId);
				}

				Property[] authregprop = authregistryInstance.getProperties();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("AuthRegistry Properties size: "
							+ authregprop.length);
				}
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();

					if (name.equals("RegistryURL")) {
						regURL = value;
					} else if (name.equals("RegistryType")) {
						regType = value;
					} else if (name.equals("RegistryPassword") && value != null) {
						// A null password value is skipped rather than converted, which leaves
						// password null.
						password = value.toCharArray();
					}
				}

				ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
				// get the target service associated with authRegistry instance

				ResourceInstance[] trgServsAssoc = cachingService.getRelatedResources(
								authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");

				// A null array is treated as no access points. Points without AccessInfo are left
				// out of trgtServices, so the list can be shorter than the array.
				if (trgServsAssoc != null) {
					for (int i = 0; i < trgServsAssoc.length; i++) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.finest("The target service associated with "
									+ "registry is " + trgServsAssoc[i]);
						}
						Property accessInfoProp = trgServsAssoc[i]
								.getProperty("AccessInfo");
						if (accessInfoProp != null) {
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}
				authregistry = new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("--------From Cache--------");
					LOGGER.finest(authregistry.getRegistryURL());
					LOGGER.finest(authregistry.getRegistryId());
					LOGGER.finest(authregistry.getRegistryType());
					LOGGER.finest("--------From Cache--------");
				}
			}
		} catch (ResourceCachingException exception) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, exception);
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return authregistry;
	}
}
