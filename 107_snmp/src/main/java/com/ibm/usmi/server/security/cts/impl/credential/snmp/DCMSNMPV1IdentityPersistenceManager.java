/*
 * Stores SNMP credential identities in an OSGi resource caching service and rebuilds them as
 * identity objects. One shared instance is created lazily, and every operation fetches the caching
 * service through getResourceCachingService, which looks it up once and keeps it. Saving collects
 * the credential instance, a "contains" relationship from its authentication registry and
 * "appliesTo" relationships to matching access points, then writes them in a single update call.
 * Lookup by id and restore-all both go through getIdentityFromDCM, which reads the stored
 * properties and relationships and rebuilds the registry with getAuthRegistryFromDCM. Update and
 * remove read the stored instance, change or flag it, and write it back in one collection. Checked
 * exceptions from the caching and collection layers are logged rather than rethrown, so callers
 * see null, empty or partial results instead.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmp;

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
 * This class is responsible for performing create, update, get and delete
 * operations on SNMP v1 credential repository. As the SNMP v1 credential
 * (identity) can be many, the interface returns a list of identities. It is
 * responsibility of caller to manage / locate an identity in repository by
 * using search key.
 */
public class DCMSNMPV1IdentityPersistenceManager implements
		IIdentityPersistenceManager {
	
	/**
	 * Filled in on first use by getResourceCachingService and reused for the life of this object.
	 */
	private ResourceCachingService rcsService = null;
	/**
	 * The shared instance handed out by getInstance. It stays null until the first successful
	 * call.
	 */
	private static DCMSNMPV1IdentityPersistenceManager dcmSNMPv1PrstMgr;
	private static final String CLASS_NAME = DCMSNMPV1IdentityPersistenceManager.class.getName();
	private static final String PACKAGE_NAME = DCMSNMPV1IdentityPersistenceManager.class
	.getPackage().getName();
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	/**
	 * Every trace in this class goes to this package-level logger name rather than to a logger
	 * named after the class.
	 */
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Creates the shared instance on first call. If construction throws, the exception is logged
	 * and null is returned, and a later call tries again.
	 */
	public static DCMSNMPV1IdentityPersistenceManager getInstance() {
		final String methodName = "getInstance()";
		logger.entering(CLASS_NAME, methodName);
		// The null check sits inside the class-level lock, so concurrent first callers cannot each
		// create an instance.
		synchronized (DCMSNMPV1IdentityPersistenceManager.class) {
			if (dcmSNMPv1PrstMgr == null) {
				try {
					dcmSNMPv1PrstMgr = new DCMSNMPV1IdentityPersistenceManager();
				} catch (Exception e) {
					logger.throwing(CLASS_NAME, methodName, e);
				}
			}
		}
		logger.exiting(CLASS_NAME, methodName);
		return dcmSNMPv1PrstMgr;
	}

	/**
	 * This method returns the type of this persistence manager.
	 */
	public int getType() {
		return 3;
	}

	/**
	 * This method is responsible for persisting identity object in the resource
	 * repository.
	 * 
	 * 
	 * @param identity
	 *            identity object
	 * 
	 * @return Identity id
	 */
	public String saveIdentity(IIdentity identity) {
		// Returns the new resource id, or null when the identity has no credential or a caching or
		// collection error occurs.
		final String methodName = "saveIdentity";
		logger.entering(CLASS_NAME, methodName);
		String identityId = null;
		String regId;
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference authRegReference = null;
		// The credential must be an SNMPCredential. Any other type makes this cast throw a
		// ClassCastException, which is not caught here.
		SNMPCredential snmpv1cred = (SNMPCredential) identity.getCredential();
		IAuthRegistry snmpv1AuthReg = (IAuthRegistry) identity
				.getAuthRegistry();
		boolean isSearchKeySet = false;
		// Created with a null id. The id this method returns is read from this instance after the
		// collection has been written.
		ResourceInstance SNMPv1Instance = new ResourceInstance(
				"SNMPCredential", null,
				"SNMPCredentials");
		try {
			// The registry must be non-null, because it is dereferenced here for the log message
			// before anything is written.
			logger.finest("The SNMPv1 Identity authReg: "
					+ snmpv1AuthReg.getRegistryId());
			regId = identity.getAuthRegistry().getRegistryId();
			// The same reference serves two purposes: it looks up the stored registry and it finds
			// the access points linked to it.
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry",
					regId,
					"AuthenticationRegistry");
			// When the stored registry is not found, no containment relationship is added, but the
			// credential is still written.
			authRegReference = (ResourceReference) cachingService
					.getResourceReference(authRegResrcRef);

			// An identity without a credential adds nothing to the collection, so nothing is
			// written and null is returned.
			if (identity.hasCredential()) {
				SNMPv1Instance
						.setProperty(new Property(
								"UserPrincipal",
								identity.getUserPrincipal(), 1));
				SNMPv1Instance
						.setProperty(new Property(
								"Description",
								"SNMP Credentials",
								1));
				// The int credential type is widened to long before it is stored as a property.
				SNMPv1Instance.setProperty(new Property(
						"CredentialType", (long) snmpv1cred
								.getCredentialType(), 11));
				SNMPv1Instance.setProperty(new Property(
						"Community",
						((SNMPCredential) snmpv1cred).getCommunity(),
						1));
				// Set SearchKey as property

				SNMPv1Instance.setProperty(new Property(
						"SearchKey", identity
								.getSearchKey(), 1));
				SNMPv1Instance.setProperty(new Property(
						"Version",
						((SNMPCredential) snmpv1cred).getVersion(),
						7));
				// setting name property , same as user propertiy

				SNMPv1Instance.setProperty(new Property(
						"Name", identity
								.getUserPrincipal(), 1));
				SNMPv1Instance.setProperty(new Property(
						"SearchKey",
						identity.getSearchKey(), 1));

				// The registry is the source and the credential is the target. Both go into the
				// same collection, so they are written together.
				if (authRegReference != null && SNMPv1Instance != null) {
					logger
							.finest("Creating SNMPv1 relationship ->AuthenticationRegistry contains Identity");
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
							null,
							"contains");
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(SNMPv1Instance);
					idenColl.addRelationshipInstance(authRegContainsIdentity
							.getRelationshipType(),
							authRegContainsIdentity);

					logger
							.finest("Created SNMPv1 relationship ->AuthenticationRegistry contains Identity Id: "
									+ authRegContainsIdentity
											.getRelationshipId());

				}

				// Get all the RemoteServiceAccessPoints Associated with
				// AuthenticationRegistry
				ResourceInstance[] pepInstances = cachingService
						.getRelatedResources(
								authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");
				// Only access points linked to the registry through "accessedVia" are candidates
				// for an "appliesTo" link.
				logger
						.finest("Number of RSAP associated with Authentication Registry: "
								+ pepInstances.length);
				// Match the supplied RSAP
				for (int i = 0; i < pepInstances.length; i++) {
					// An access point is linked only when its AccessInfo display value equals the
					// registry URL exactly. For example, if two of three access points match, two
					// "appliesTo" relationships are added and the third only logs a message.
					Property srvAccessInfoProp = pepInstances[i]
							.getProperty("AccessInfo");
					// An access point with no AccessInfo property, or with a null display value,
					// is skipped without a log entry.
					if (srvAccessInfoProp != null) {

						String srvAccessInfo = srvAccessInfoProp
								.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(snmpv1AuthReg
									.getRegistryURL())) {
								logger
										.finest("Creating the SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint");
								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null,
										"appliesTo");
								identityAppliesToRSAP
										.setSourceReference(SNMPv1Instance);
								identityAppliesToRSAP
										.setTargetReference(pepInstances[i]);
								idenColl.addRelationshipInstance(
										identityAppliesToRSAP
												.getRelationshipType(),
										identityAppliesToRSAP);
								String identityAppliesToRsapId = identityAppliesToRSAP
										.getRelationshipId();
								logger
										.finest("Succefully Created  SNMPv1 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
												+ identityAppliesToRsapId);
							} else {
								logger
										.finest("No SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
							}
						}
					}
				}
				// The instance joins the relationships that were added earlier, and everything is
				// persisted by a single updateResourceCollection call.
				idenColl.addResourceInstance(SNMPv1Instance.getResourceType(),
						SNMPv1Instance);
				cachingService.updateResourceCollection(idenColl);
				identityId = SNMPv1Instance.getResourceId();
				logger
						.finest("Successfully created SNMPv1 based Identity with Id: "
								+ identityId);
			}
		} catch (ResourceCollectionException e) {
			// On failure the method falls through and returns null, as if nothing had been saved.
			logger.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		return identityId;

	}

	/**
	 * This method returns an IIdentity object based on identity id.
	 * 
	 * @param identityId
	 * @return IIdentity
	 */
	public IIdentity getIdentityById(String identityId) {
		final String methodName = "getIdentityById(identityId)";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		// Returns null when no credential is stored under this id or the lookup fails.
		IIdentity identity = getIdentityFromDCM(cachingService, identityId);
		logger.exiting(CLASS_NAME, methodName);
		return identity;
	}

	/**
	 * Method responsible for updating the SNMPV1 instance of given identity
	 * Id. If the new identity carries an SNMP credential, the supplied user
	 * name, search key, community and version are updated.
	 * 
	 * @param identityId
	 *            - identity id
	 * @param newidentity
	 *            - IIdentity object where credentials information residing.
	 */
	public void updateIdentity(String identityId, IIdentity newidentity) {
		final String methodName = "updateIdentity(identid, newidentity)";
		logger.entering(CLASS_NAME, methodName);
		// Only fields that carry a value overwrite stored properties, and every other stored
		// property is kept. For example, a new identity with a community and version 0 changes
		// Community but leaves Version as stored.
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential",
					identityId,
					"SNMPCredentials");
			// Nothing is written when no instance is stored under this id.
			ResourceInstance oldIdentity = (ResourceInstance) cachingService
					.getResource(identityResrcRef);
			SNMPCredential newsnmp = (SNMPCredential) newidentity
					.getCredential();
			// A new identity without a credential leaves every stored property unchanged.
			if (oldIdentity != null && newsnmp != null) {
				if (newidentity.getUserPrincipal() != null){
					oldIdentity.setProperty(new Property(
							"UserPrincipal",
							newidentity.getUserPrincipal(), 1));
				}
				if (newidentity.getSearchKey() != null){
					oldIdentity.setProperty(new Property(
							"SearchKey", newidentity
									.getSearchKey(), 1));
				}
				if (newsnmp.getCommunity() != null){
					oldIdentity.setProperty(new Property(
							"Community",
							newsnmp.getCommunity(), 1));
				}
				// Zero means "keep the stored version", so this method cannot set the version to
				// zero.
				if (newsnmp.getVersion() != 0){
					oldIdentity.setProperty(new Property(
							"Version", newsnmp
									.getVersion(), 7));
				}
				if (oldIdentity != null)
					collection.addResourceInstance(oldIdentity
							.getResourceType(), oldIdentity);
			}

			if (oldIdentity != null)
				cachingService.updateResourceCollection(collection);
			logger.info("SNMPCredential Updated successfully");
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCollectionException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * This method is responsible for removing identity info for this registry
	 * from repository.
	 * 
	 * @param identityId
	 */
	public void removeIdentity(String identityId) {
		final String methodName = "removeIdentity(identityId)";
		logger.entering(CLASS_NAME, methodName);
		// Removal works by flagging the instance and its relationships as not existing and writing
		// them back in one collection.
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		try {

			// Built with the same type names that saveIdentity uses, so it addresses the same
			// stored instance.
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential",
					identityId,
					"SNMPCredentials");
			ResourceInstance identityInstance = (ResourceInstance) cachingService
					.getResource(identityResrcRef);
			logger.finest("Removing SNMPv1 identity Id: " + identityId);
			// An id with no stored instance removes nothing. The instance is flagged as not
			// existing and written together with the collection at the end.
			if (identityInstance == null)
				return;
			identityInstance.setExistence(false);
			// Added under the type key "Identity", the same resource type the relationship queries
			// below use.
			coll.addResourceInstance(
					"Identity", identityInstance);
			// check if identity is related to RSAP and remove the relationship
			RelationshipInstance[] relap = cachingService.getRelationships(
					"appliesTo",
					"Identity",
					"RemoteServiceAccessPoint");
			// The query returns the "appliesTo" relationships of every identity. Only those whose
			// source is this id are flagged and queued.
			for (int i = 0; i < relap.length; i++) {
				if (relap[i].getSourceReference().getResourceId().equals(
						identityId)) {
					logger
							.info("Removing SNMPv1 rel->Identity appliesTo RemoteServiceAccessPoint ");
					relap[i]
							.setExistence(false);
					coll.addRelationshipInstance(relap[i]
							.getRelationshipType(), relap[i]);
				}
			}

			// check if identity is related to AuthenticationRegistry and remove
			// the relationship
			RelationshipInstance[] relcon = cachingService.getRelationships(
					"contains",
					"AuthenticationRegistry",
					"Identity");
			// Here the identity is the target of "contains", so the match is made on the target
			// id.
			for (int i = 0; i < relcon.length; i++) {
				if (relcon[i].getTargetReference().getResourceId().equals(
				identityId)){
					logger
							.info("Removing SNMPv1 rel->AuthenticationRegistry contains Identity ");
					relcon[i]
							.setExistence(false);
					coll.addRelationshipInstance(relcon[i]
							.getRelationshipType(), relcon[i]);
				}

			}

			// The instance and all its matched relationships are written together in this single
			// call.
			cachingService.updateResourceCollection(coll);
		
			logger.finest("Removed SNMPv1 identity Id: " + identityId);
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);

		}
		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * This method is responsible for restoring all the Identities for the
	 * registry from the persisted location.
	 */
	public List<IIdentity> restoreAllIdentities() {
		final String methodName = "restoreAllIdentities()";
		logger.entering(CLASS_NAME, methodName);
		// Returns the identities rebuilt so far. If the resource listing fails, the list is empty.
		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "SNMPCredentials";
		try {
			ResourceInstance[] snmpv1Identities = cachingService
					.getResources(type);
			logger.finest("Number of SNMPv1 Identities to restore "
					+ snmpv1Identities.length);
			// Each listed resource is fetched again by id through getIdentityFromDCM, which also
			// rebuilds its registry and access point link.
			for (int i = 0; i < snmpv1Identities.length; i++) {
				IIdentity identity = getIdentityFromDCM(cachingService,
						snmpv1Identities[i].getResourceId());
				// A null result from getIdentityFromDCM is added as it is, so the list can hold
				// null entries.
				identlist.add(identity);
			}

		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		logger.exiting(CLASS_NAME, methodName);
		return identlist;
	}

	/**
	 * This method is responsible for saving given identities to the persisted
	 * location.
	 * 
	 * @param identity
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		final String methodName = "saveAllIdentities(identity)";
		logger.entering(CLASS_NAME, methodName);
		// Each identity is saved with its own write. A failure is logged inside saveIdentity and
		// does not stop the rest, and the returned ids are discarded.
		for (int j = 0; j < identity.size(); j++) {
			saveIdentity(identity.get(j));
		}
		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * This method is responsible for getting ResourceCachingService
	 */
	private ResourceCachingService getResourceCachingService() {
		final String methodName = "getResourceCachingService()";
		logger.entering(CLASS_NAME, methodName);
		// Once a service is set, it is returned on every later call. A null result is looked up
		// again on the next call.
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx
					.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}
		logger.exiting(CLASS_NAME, methodName);
		return rcsService;
	}

	/**
	 * Create IdentityImpl from the resource instance got from cache
	 * 
	 * @param cachingService
	 * @param identityId
	 * @return the identity, or null if it is not found
	 */
	private IIdentity getIdentityFromDCM(
			ResourceCachingService cachingService, String identityId) {
		final String methodName = "getIdentityFromDCM(cashingService, identityId)";
		logger.entering(CLASS_NAME, methodName);
		// Defaults that stay in place when a property is absent: null strings, version 0 and id
		// -1.
		IdentityImpl snmpv1Identity = null;
		IAuthRegistry authregistry = null;
		String community = null;
		String searchkey = null;
		String userprincipal = null;
		int version = 0;
		String trgtServiceId = null;
		long id = -1;
		ResourceInstance identityInstance = null;
		logger.finest("Searching for IdentityId " + identityId);
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential",
					identityId,
					"SNMPCredentials");
			identityInstance = (ResourceInstance) cachingService
					.getResource(identityResrcRef);
			if (identityInstance != null) {
				logger.finest("Found SNMPv1 Identity from persistence"
						+ identityId);
				Property[] identprop = identityInstance.getProperties();
				logger.finest("Identity properties size: "
						+ identprop.length);
				// Properties are matched by exact name, and names that are not listed are ignored.
				for (int i = 0; i < identprop.length; i++) {
					String name = identprop[i].getName();
					String value = identprop[i].getValue();
					if (name.equals("SearchKey")) {
						searchkey = value;
					}
					if (name.equals("UserPrincipal")) {
						userprincipal = value;
					}
					if (name.equals("Community")) {
						community = value;
					}
					// A non-numeric Version value makes Integer.valueOf throw
					// NumberFormatException, which is not caught here.
					if (name.equals("Version")) {
						Integer ver = Integer.valueOf(value);
						version = ver.intValue();
					} else if (name.equals("Id") && value != null) {
						id = Long.parseLong(value);

					}
				}

				// When no access point is related, the target service id stays null.
				ResourceInstance[] idenAppliesToRSAP = cachingService
						.getRelatedResources(
								identityResrcRef,
								"appliesTo",
								"RemoteServiceAccessPoint");
				logger
						.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
								+ idenAppliesToRSAP.length);
				for (int j = 0; j < idenAppliesToRSAP.length; j++) {
					trgtServiceId = idenAppliesToRSAP[0].getResourceId();
					logger
							.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
									+ trgtServiceId);
				}

				ResourceInstance[] idenRegRelationship = cachingService
						.getRelatedResources(
								identityResrcRef,
								"contains",
								"AuthenticationRegistry");
				logger
						.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  size: "
								+ idenRegRelationship.length);
				// Each related registry is rebuilt in turn and the last result is kept, so it can
				// be null if that registry is not found.
				for (int j = 0; j < idenRegRelationship.length; j++) {
					authregistry = getAuthRegistryFromDCM(cachingService,
							idenRegRelationship[j].getResourceId());
					if (authregistry != null) {
						logger
								.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
										+ authregistry.getRegistryId());
					}
				}
				// The credential takes the identity id as its own id, together with the community
				// and version read above.
				SNMPCredential snmpcred = new SNMPCredential(identityId,
						community, version);
				snmpv1Identity = new IdentityImpl(identityId, userprincipal,
						snmpcred, authregistry, trgtServiceId);
				// sets the searchkey
				snmpv1Identity.setSearchKey(searchkey);				
				// sets the id
				 snmpv1Identity.setOid(id);
				logger.finest("Successfully constructed SNMPv1 IIdentity ");
			}
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		logger.exiting(CLASS_NAME, methodName);
		return snmpv1Identity;
	}

	/*
	 * This methods returns an auth object from dcm
	 */
	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,
			String id) {
		// Returns null when the registry instance is absent or the caching service fails.
		final String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance authregistryInstance = null;
		IAuthRegistry authregistry = null;
		String regId = null;
		String regURL = null;
		String regType = null;
		char[] password = null;
		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry",
					id, "AuthenticationRegistry");
			authregistryInstance = (ResourceInstance) cachingService
					.getResource(authRegResrcRef);
			logger.finest("Searching for authentication registry with Id: "
					+ id);
			if (authregistryInstance != null) {
				// The registry id is the id that was requested, not a stored property.
				regId = id;
				Property[] authregprop = authregistryInstance.getProperties();
				logger.finest("Authreg properties size: " + authregprop.length);
				for (int i = 0; i < authregprop.length; i++) {
					logger
							.finest("Retrieving registryproperties....");

					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					// Only RegistryURL, RegistryType and RegistryPassword are read. The password
					// is kept as a char array.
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
				// Get the target services associated with this authentication
				// registry
				ResourceInstance[] trgServsAssoc = cachingService
						.getRelatedResources(
								authRegResrcRef,
								"accessedVia",
								"RemoteServiceAccessPoint");
				List<String> trgtServices = new ArrayList<String>();

				// The guard covers a null array from the related-resource lookup. An empty array
				// leaves the list empty.
				if (trgServsAssoc != null) {
					// Adds target services to the list
					for (int i = 0; i < trgServsAssoc.length; i++) {
						logger
								.finest("The target service associated with registry is "
										+ trgServsAssoc[i]);
						// Access points without an AccessInfo property are skipped.
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null)
							trgtServices.add(accessInfoProp.getDisplayValue());
					}
				}

				// The target services list holds the AccessInfo display values of the access
				// points linked through "accessedVia".
				authregistry = new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);
			}
		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		logger.exiting(CLASS_NAME, methodName);
		return authregistry;
	}
}
