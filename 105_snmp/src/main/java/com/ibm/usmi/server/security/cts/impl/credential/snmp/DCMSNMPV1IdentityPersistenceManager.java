/*
 * Stores SNMP community credentials as resources of type "SNMPCredential" in the "SNMPCredentials"
 * collection of a resource caching service, and rebuilds them as IIdentity objects. The caching
 * service is found through the OSGi service registry on first use and kept in a field. Saving
 * writes the credential's properties together with a "contains" link from its authentication
 * registry and "appliesTo" links to access points whose AccessInfo equals the registry URL.
 * Loading reverses this: it reads the properties, follows the same links, and builds an
 * IdentityImpl that holds an AuthRegistryImpl. Update and remove first read the stored resource,
 * then push one ResourceCollection holding changed properties or cleared existence flags. Each
 * method catches the caching exceptions it declares, logs them at FINER and returns a null id, a
 * null identity or a possibly empty list.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Every method that reads a credential casts it to SNMPCredential, so callers must pass identities
 * whose credential is an SNMPCredential, or a ClassCastException escapes.
 */
public class DCMSNMPV1IdentityPersistenceManager implements
		IIdentityPersistenceManager {

	// DCM
	private ResourceCachingService rcsService = null;
	/**
	 * The single shared instance, created lazily in getInstance while holding the class lock.
	 */
	private static DCMSNMPV1IdentityPersistenceManager dcmSNMPv1PrstMgr;

	private static final String CLASS_NAME = DCMSNMPV1IdentityPersistenceManager.class
			.getName();
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	/**
	 * Logger.getLogger returns the same named logger to every class that asks for this name, so
	 * level settings on that name also control these messages.
	 */
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * The null check and the assignment both run inside the class monitor, so concurrent first
	 * calls create one instance. If construction throws, the exception is only logged and null is
	 * returned, and the next call tries again.
	 */
	public static DCMSNMPV1IdentityPersistenceManager getInstance() {
		final String methodName = "getInstance()";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		synchronized (DCMSNMPV1IdentityPersistenceManager.class) {
			if (dcmSNMPv1PrstMgr == null) {
				try {
					dcmSNMPv1PrstMgr = new DCMSNMPV1IdentityPersistenceManager();
				} catch (Exception e) {
					if (logger.isLoggable(Level.FINER)) {
						logger.throwing(CLASS_NAME, methodName, e);
					}// end if
				}// end catch
			}// end if
		}// synchronized

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if
		return dcmSNMPv1PrstMgr;
	}// end getInstance

	/**
	 * Returns the same constant as SNMPCredential.getCredentialType.
	 */
	public int getType() {
		return 3;
	}// end getType

	/**
	 * Returns the resource id read back after the collection is written. It returns null when the
	 * identity has no credential or when a caching or collection exception is thrown. The auth
	 * registry must be non-null, because its id is read unconditionally before anything is stored.
	 */
	public String saveIdentity(IIdentity identity) {

		final String methodName = "saveIdentity";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		String identityId = null;

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection idenColl = new ResourceCollection();
		ResourceReference authRegReference = null;
		SNMPCredential snmpv1cred = (SNMPCredential) identity.getCredential();
		IAuthRegistry snmpv1AuthReg = identity.getAuthRegistry();

		String title = "SNMPCredential";
		String instanceId = null;

		RelationshipInstance authRegContainsIdentity = null;

		// The new instance is created with a null id. Its id is read only after
		// updateResourceCollection, and that value is what the method returns.
		ResourceInstance SNMPv1Instance = new ResourceInstance(title,
				instanceId, "SNMPCredentials");

		try {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("The SNMPv1 Identity authReg: "
						+ snmpv1AuthReg.getRegistryId());
			}

			// look up the AuthenticationRegistry
			String regId = identity.getAuthRegistry().getRegistryId();
			// The registry reference is resolved through the cache to the stored reference used as
			// the relationship source. The same unresolved reference is used later to look up the
			// registry's access points.
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId,
					"AuthenticationRegistry");
			authRegReference = cachingService
					.getResourceReference(authRegResrcRef);

			// Without a credential no properties or links are written and the method returns null.
			if (identity.hasCredential()) {

				SNMPv1Instance.setProperty(new Property("UserPrincipal",
						identity.getUserPrincipal(), 1));
				SNMPv1Instance.setProperty(new Property("Description",
						"SNMP Credentials", 1));
				SNMPv1Instance.setProperty(new Property("CredentialType",
						snmpv1cred.getCredentialType(), 10));
				SNMPv1Instance.setProperty(new Property("Community", snmpv1cred
						.getCommunity(), 1));
				SNMPv1Instance.setProperty(new Property("SearchKey", identity
						.getSearchKey(), 1));
				SNMPv1Instance.setProperty(new Property("Version", snmpv1cred
						.getVersion(), 7));
				SNMPv1Instance.setProperty(new Property("Name", identity
						.getUserPrincipal(), 1));
				SNMPv1Instance.setProperty(new Property("SearchKey", identity
						.getSearchKey(), 1));

				// Restore relationship between AuthenticationRegistry->
				// Identity
				if (authRegReference != null && SNMPv1Instance != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Creating SNMPv1 relationship ->AuthenticationRegistry contains Identity");
					}

					// The relationship is created with a null id. Its id is only logged after it
					// has been added to the collection.
					authRegContainsIdentity = new RelationshipInstance(null,
							"contains");
					authRegContainsIdentity.setSourceReference(authRegReference);
					authRegContainsIdentity.setTargetReference(SNMPv1Instance);
					idenColl.addRelationshipInstance(authRegContainsIdentity
							.getRelationshipType(), authRegContainsIdentity);

					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Created SNMPv1 relationship ->AuthenticationRegistry contains Identity Id: "
										+ authRegContainsIdentity
												.getRelationshipId());
					}// end if
				}// end if

				// Restore relationship between Identity -> appliesTo ->
				// RemoteServiceAccessPoint
				ResourceInstance[] pepInstances = cachingService
						.getRelatedResources(authRegResrcRef, "accessedVia",
								"RemoteServiceAccessPoint");

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Number of RSAP associated with Authentication Registry: "
									+ pepInstances.length);
				}// end if

				// Each access point gets an appliesTo link only when its AccessInfo display value
				// equals the registry URL by exact, case-sensitive String.equals. Points without
				// AccessInfo are skipped. For example, with three access points of which one
				// matches, exactly one appliesTo link is added.
				for (int i = 0; i < pepInstances.length; i++) {
					Property srvAccessInfoProp = pepInstances[i]
							.getProperty("AccessInfo");
					if (srvAccessInfoProp != null) {
						String srvAccessInfo = srvAccessInfoProp
								.getDisplayValue();
						if (srvAccessInfo != null) {
							if (srvAccessInfo.equals(snmpv1AuthReg
									.getRegistryURL())) {
								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("Creating the SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint");
								}

								RelationshipInstance identityAppliesToRSAP = new RelationshipInstance(
										null, "appliesTo");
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

								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("Succefully Created  SNMPv1 relationship ->Identity appliesTo RemoteServiceAccessPoint Id: "
													+ identityAppliesToRsapId);
								}// end if
							} else {
								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("No SNMPv1 rel ->Identity appliesTo RemoteServiceAccessPoint to create");
								}
							}// end if
						}// end if
					}// end if
				}// end for

				// The instance joins the same collection as its relationships, so one
				// updateResourceCollection call writes the identity and all its links together.
				idenColl.addResourceInstance(SNMPv1Instance.getResourceType(),
						SNMPv1Instance);

				// update resource collection and retrieve resourceId
				cachingService.updateResourceCollection(idenColl);
				identityId = SNMPv1Instance.getResourceId();
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Successfully created SNMPv1 based Identity with Id: "
									+ identityId);
				}// end if
			}// end if hasCred

		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}// end if
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}// end if
		}// end try,catch

		return identityId;
	}// end saveIdentity

	/**
	 * Delegates to getIdentityFromDCM. Returns null when no SNMPCredential resource has this id or
	 * when the lookup throws.
	 */
	public IIdentity getIdentityById(String identityId) {
		final String methodName = "getIdentityById(identityId)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		ResourceCachingService cachingService = getResourceCachingService();

		IIdentity identity = getIdentityFromDCM(cachingService, identityId);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if

		return identity;
	}// end getIdentityById

	/**
	 * Performs a partial update on the stored resource. Only a non-null principal, search key or
	 * community, and a non-zero version, overwrite stored values; all other properties keep what
	 * is stored. For example, a new identity with only the community set rewrites the Community
	 * property alone. The Name property is left unchanged even when the principal changes.
	 */
	public void updateIdentity(String identityId, IIdentity newidentity) {
		final String methodName = "updateIdentity(identid, newidentity)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential", identityId,
					"SNMPCredentials");

			ResourceInstance oldIdentity = cachingService
					.getResource(identityResrcRef);
			SNMPCredential newsnmp = (SNMPCredential) newidentity
					.getCredential();
			// When the stored resource exists but the new credential is null, no property is set.
			// The empty collection is still passed to updateResourceCollection below.
			if ((oldIdentity != null) && (newsnmp != null)) {
				// update username
				if (newidentity.getUserPrincipal() != null) {
					oldIdentity.setProperty(new Property("UserPrincipal",
							newidentity.getUserPrincipal(), 1));
				}
				if (newidentity.getSearchKey() != null) {
					oldIdentity.setProperty(new Property("SearchKey",
							newidentity.getSearchKey(), 1));
				}
				if (newsnmp.getCommunity() != null) {
					oldIdentity.setProperty(new Property("Community", newsnmp
							.getCommunity(), 1));
				}
				// Version 0 is treated as "not given", so this method never writes a stored
				// version of 0.
				if (newsnmp.getVersion() != 0) {

					oldIdentity.setProperty(new Property("Version", newsnmp
							.getVersion(), 7));
				}// end if

				if (oldIdentity != null) {
					collection.addResourceInstance(
							oldIdentity.getResourceType(), oldIdentity);
				}// end if
			}// end if

			// Nothing is written when no resource exists under identityId.
			if (oldIdentity != null) {
				cachingService.updateResourceCollection(collection);
			}// end if
			if (logger.isLoggable(Level.INFO)) {
				logger.info("SNMPCredential Updated successfully");
			}// end if
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}// end if
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if
	}// end updateIdentity

	/**
	 * Removes the identity by marking its resource and its links as not existing. All of them are
	 * sent in one collection update. The method returns quietly if nothing is stored under the id.
	 */
	public void removeIdentity(String identityId) {
		final String methodName = "removeIdentity(identityId)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection coll = new ResourceCollection();
		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential", identityId,
					"SNMPCredentials");

			ResourceInstance identityInstance = cachingService
					.getResource(identityResrcRef);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Removing SNMPv1 identity Id: " + identityId);
			}
			if (identityInstance == null) {
				return;
			}// end if
			identityInstance.setExistence(false);
			coll.addResourceInstance("Identity", identityInstance);

			// Identity->RSAP
			RelationshipInstance[] relap = cachingService.getRelationships(
					"appliesTo", "Identity",
					"RemoteServiceAccessPoint");
			for (int i = 0; i < relap.length; i++) {
				if ((relap[i].getSourceReference().getResourceId())
						.equals(identityId)) {
					if (logger.isLoggable(Level.INFO)) {
						logger
								.info("Removing SNMPv1 rel->Identity appliesTo RemoteServiceAccessPoint ");
					}
					relap[i].setExistence(false);
					coll.addRelationshipInstance(relap[i]
							.getRelationshipType(), relap[i]);
				}// end if
			}// end for

			// AuthRegistry->identity

			RelationshipInstance[] relcon = cachingService.getRelationships(
					"contains",
					"AuthenticationRegistry",
					"Identity");
			for (int i = 0; i < relcon.length; i++) {
				if (relcon[i].getTargetReference().getResourceId().equals(
						identityId)) {
					if (logger.isLoggable(Level.INFO)) {
						logger
								.info("Removing SNMPv1 rel->AuthenticationRegistry contains Identity ");
					}
					relcon[i].setExistence(false);
					coll.addRelationshipInstance(relcon[i]
							.getRelationshipType(), relcon[i]);
				}// end if
			}// end for

			// One call deletes the instance together with every matched link.
			cachingService.updateResourceCollection(coll);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Removed SNMPv1 identity Id: " + identityId);
			}// end if
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if

	}// end removeIdentity

	/**
	 * Rebuilds each stored SNMPCredentials resource through getIdentityFromDCM, in the order the
	 * cache returns them. An entry can be null when its single lookup fails. If listing the
	 * resources throws, the list comes back empty.
	 */
	public List<IIdentity> restoreAllIdentities() {
		final String methodName = "restoreAllIdentities()";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		List<IIdentity> identlist = new ArrayList<IIdentity>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "SNMPCredentials";
		try {
			ResourceInstance[] snmpv1Identities = cachingService
					.getResources(type);
			if (logger.isLoggable(Level.FINEST)) {
				logger
						.finest("Number of SNMPv1 Identities to restore "
								+ snmpv1Identities.length);
			}// end if
			for (int i = 0; i < snmpv1Identities.length; i++) {
				IIdentity identity = getIdentityFromDCM(cachingService,
						snmpv1Identities[i].getResourceId());
				identlist.add(identity);
			}// end for
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if
		return identlist;
	}// end restoreAllIdenttities

	/**
	 * Saves the elements one at a time in list order and discards the returned ids. A failure on
	 * one element is logged inside saveIdentity and the loop goes on. A null list throws
	 * NullPointerException.
	 */
	public void saveAllIdentities(List<IIdentity> identity) {
		final String methodName = "saveAllIdentities(identity)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		int identity_size = identity.size();
		for (int j = 0; j < identity_size; j++) {
			saveIdentity(identity.get(j));
		}// end for
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if
	}// end saveAllIdentities

	// Private resouce caching methods
	private ResourceCachingService getResourceCachingService() {
		final String methodName = "getResourceCachingService()";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		// The first call resolves the service from the OSGi registry through the bundle context
		// that Activator supplies and stores it. Later calls return the stored object without
		// another lookup.
		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref = ctx
					.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);
		}// end if

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return rcsService;
	}

	/**
	 * Reads the stored properties into local values, follows the appliesTo and contains links, and
	 * assembles an IdentityImpl. It returns null when no resource exists under the id or when a
	 * caching exception is thrown.
	 */
	private IIdentity getIdentityFromDCM(
			ResourceCachingService cachingService,
			String identityId) {
		final String methodName = "getIdentityFromDCM(cashingService, identityId)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		IdentityImpl snmpv1Identity = null;
		IAuthRegistry authregistry = null;
		String community = null;
		String searchkey = null;
		String userprincipal = null;
		int version = 0;
		String trgtServiceId = null;
		// Stays -1 when the resource has no OID property, and that value is then passed to setOid.
		long id = -1;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Searching for IdentityId " + identityId);
		}// end if

		try {
			ResourceReference identityResrcRef = new ResourceReference(
					"SNMPCredential", identityId,
					"SNMPCredentials");

			ResourceInstance identityInstance = cachingService
					.getResource(identityResrcRef);

			if (identityInstance != null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Found SNMPv1 Identity from persistence"
									+ identityId);
				}// end if

				Property[] identprop = identityInstance.getProperties();
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Identity properties size: "
							+ identprop.length);
				}// end if
				// When a property name repeats, each later value overwrites the earlier one.
				for (int i = 0; i < identprop.length; i++) {
					String name = identprop[i].getName();
					String value = identprop[i].getValue();
					if (name.equals("SearchKey") == true)
						searchkey = value;

					if (name.equals("UserPrincipal") == true)
						userprincipal = value;

					if (name.equals("Community") == true)
						community = value;

					// A Version value that is not an integer throws NumberFormatException, which
					// the catch below does not handle. OID is parsed only when its value is
					// non-null.
					if (name.equals("Version") == true) {
						Integer ver = new Integer(value);
						version = ver.intValue();
					} else if ((name.equals("OID")) && (value != null))
						id = Long.parseLong(value);

				}// end for

				// restore relationship between AuthenticationRegistry->Identity
				// and RSAP-> Identity

				ResourceInstance[] idenAppliesToRSAP = cachingService
						.getRelatedResources(identityResrcRef, "appliesTo",
								"RemoteServiceAccessPoint");
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint size: "
									+ idenAppliesToRSAP.length);
				}// end if
				// trgtServiceId ends up as the id of the first appliesTo access point, or stays
				// null when the identity has none.
				for (int j = 0; j < idenAppliesToRSAP.length; j++) {
					trgtServiceId = idenAppliesToRSAP[0].getResourceId();
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Retrieved the rel ->Identity appliesTo RemoteServiceAccessPoint  Id: "
										+ trgtServiceId);

					}// end if
				}// end for

				ResourceInstance[] idenRegRelationship = cachingService
						.getRelatedResources(identityResrcRef, "contains",
								"AuthenticationRegistry");

				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("***********Retrieved the rel ->AuthenticationRegistry contains Identity  size**********: "
									+ idenRegRelationship.length);
				}// end if

				// Each registry that contains the identity overwrites authregistry. With several,
				// the value from the last array element is kept, even when that lookup returned
				// null.
				for (int j = 0; j < idenRegRelationship.length; j++) {
					authregistry = getAuthRegistryFromDCM(cachingService,
							idenRegRelationship[j].getResourceId());
					if (authregistry != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.finest("Retrieved the rel ->AuthenticationRegistry contains Identity  Id: "
											+ authregistry.getRegistryId());
						}// end if
					}
				}// end for

				// The credential's id is the resource id, so the rebuilt credential and identity
				// share one id.
				SNMPCredential snmpcred = new SNMPCredential(identityId,
						community, version);
				snmpv1Identity = new IdentityImpl(identityId, userprincipal,
						snmpcred, authregistry, trgtServiceId);
				snmpv1Identity.setSearchKey(searchkey);
				snmpv1Identity.setOid(id);
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Successfully constructed SNMPv1 IIdentity ");
				}// end if

			}// end if
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if

		return snmpv1Identity;
	}// end getIdentityFromDCM

	/**
	 * Reads RegistryURL, RegistryType and RegistryPassword from the stored registry and collects
	 * the AccessInfo values of its accessedVia access points. It builds an AuthRegistryImpl from
	 * them, or returns null when the registry is not stored or the lookup throws.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(
			ResourceCachingService cachingService, String id) {
		final String methodName = "getAuthRegistryFromDCM(cachingService, id)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}// end if
		ResourceInstance authregistryInstance = null;
		IAuthRegistry authregistry = null;
		String regId = null;
		String regURL = null;
		String regType = null;
		char[] password = null;
		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", id,
					"AuthenticationRegistry");
			authregistryInstance = cachingService
					.getResource(authRegResrcRef);
			if (logger.isLoggable(Level.FINEST)) {
				logger
						.finest("Searching for authentication registry with Id: "
								+ id);
			}// end if

			if (authregistryInstance != null) {

				// The registry id is taken from the argument, not read from a property.
				regId = id;

				Property[] authregprop = authregistryInstance.getProperties();
				if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("Authreg properties size: "
									+ authregprop.length);
				}// end if

				for (int i = 0; i < authregprop.length; i++) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Retrieving registryproperties....");
					}// end if
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();

					if (name.equals("RegistryURL") == true)
						regURL = value;

					if (name.equals("RegistryType") == true)
						regType = value;

					// The password is kept as a char array. A RegistryPassword property with a
					// null value throws NullPointerException here.
					if (name.equals("RegistryPassword") == true)
						password = value.toCharArray();// char[]

				}// end for

				// restore the related remote service
				ResourceInstance trgServsAssoc[] = cachingService
						.getRelatedResources(authRegResrcRef, "accessedVia",
								"RemoteServiceAccessPoint");
				// Holds the AccessInfo display values of the registry's access points, one per
				// point that has AccessInfo. It stays empty when there are none.
				List<String> trgtServices = new ArrayList<String>();
				// A null array from getRelatedResources is accepted and leaves the list empty.
				if (trgServsAssoc != null) {
					for (int i = 0; i < trgServsAssoc.length; i++) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.finest("The target service associated with registry is "
											+ trgServsAssoc[i]);
						}// end if
						Property accessInfoProp = trgServsAssoc[i]
								.getProperty("AccessInfo");
						if (accessInfoProp != null) {
							trgtServices.add(accessInfoProp.getDisplayValue());
						}// end if
					}// end for
				}// end if

				// Any value whose property was absent is passed as null, including the password.
				authregistry = new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);

			}// end if
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}// end if
		return authregistry;
	}// end getAuthRegistryFromDCM

}
