/*
 * Stores credential mappings and authentication registries as resources and relationships in a
 * resource caching service found through OSGi, and rebuilds IMapping and IAuthRegistry objects
 * from them. Each write method gathers new or changed resource instances and relationship
 * instances into one ResourceCollection, marks entries to delete with setExistence(false), and
 * commits them with a single updateResourceCollection call. Reads go through getMappingFromDCM and
 * getAuthRegistryFromDCM, which read stored properties and follow definedUsing or accessedVia
 * relationships to RemoteServiceAccessPoint resources. The AccessInfo value of each such access
 * point is the target service name, and getServiceAccessPoints maps a name back to its access
 * points. Caching errors are logged rather than thrown, so callers see a null id, a null object,
 * an empty list or an unchanged store.
 */
package com.ibm.usmi.server.security.cts.persistence.dcm;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.CTSUtil;
import com.ibm.usmi.server.security.cts.impl.IdentityPersistenceManagerImpl;
import com.ibm.usmi.server.security.cts.impl.MappingImpl;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The DCMPersistenceManager class implements all methods in the IPersistenceManager
 */
public class DCMPersistenceManager implements IPersistenceManager {
	/**
	 * Used as the source class in every entering, exiting and throwing log record.
	 */
	private static final String CLASS_NAME = DCMPersistenceManager.class.getName();

	private static final String PACKAGE_NAME = DCMPersistenceManager.class.getPackage().getName();

	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	/**
	 * Named after the shared security package logger rather than this class, so all records land
	 * in that logger's handlers.
	 */
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Filled on first use by getResourceCachingService and reused afterwards; every public method
	 * reaches the caching service through that getter.
	 */
	private ResourceCachingService rcsService;

	/**
	 * Single shared instance, created lazily by getInstance.
	 */
	private static DCMPersistenceManager dcmPerstMgr;

	/**
	 * The class-level lock makes concurrent first callers create at most one instance and all
	 * receive the same object.
	 */
	public static DCMPersistenceManager getInstance() {
		synchronized (DCMPersistenceManager.class) {
			if (dcmPerstMgr == null) {
				try {
					dcmPerstMgr = new DCMPersistenceManager();
				}
				catch (Exception e) {
				}
			}
		}

		return dcmPerstMgr;
	}

	/**
	 *	This method find a IMapping using mappingId
	 *	@param mappingId - id of an IMapping
	 *	@return IMapping
	 */
	public IMapping getMappingById(String mappingId) {

		String methodName = "getMappingById";
		logger.entering(CLASS_NAME, methodName);
		// The lookup uses "CredentialMapping" as both resource type and name, the same reference
		// shape the other mapping methods build.
		ResourceCachingService cachingService = getResourceCachingService();
		IMapping mapping = null;

		// Returns null both when no mapping has this id and when the caching service failed, since
		// getMappingFromDCM catches its own errors.
		mapping = getMappingFromDCM(cachingService, new ResourceReference(
			"CredentialMapping", mappingId, "CredentialMapping"));

		if (mapping != null)
			logger.info("Successfully got Mapping");
		else
			logger.severe("Unable to retreive mapping ");

		logger.exiting(CLASS_NAME, methodName);

		return mapping;
	}

	/**
	 * This method finds a IAuthRegistry using registryId
	 * @param id - id of an IAuthRegistry
	 * @return IAuthRegistry
	 */
	public IAuthRegistry getAuthRegistryById(String id) {
		// Delegates entirely to getAuthRegistryFromDCM; a null result means the registry resource
		// was not found or could not be read.
		String methodName = "getAuthRegistryById";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		logger.finest("getAuthRegistryById " + id);
		IAuthRegistry authregistry = null;

		authregistry = getAuthRegistryFromDCM(cachingService, id);

		if (authregistry != null)
			logger.info("Authentication AuthRegistry found ");
		else
			logger.info("Authentication AuthRegistry not found ");

		logger.exiting(CLASS_NAME, methodName);

		return authregistry;
	}

	/**
	 * This method delete an existing IAuthRegistry
	 * @param regId - id of an IAuthRegistry
	 * 
	 */
	public void deleteAuthRegistry(String regId) {

		String methodName = "deleteAuthRegistry";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		// Collects the relationship removals and the registry removal so they are committed
		// together in one update.
		ResourceCollection authcollection = new ResourceCollection();

		try {

			//To find the relationship between AuthRegistry and Identity and remove it
			RelationshipInstance[] authToIdentityRelationship =
				cachingService.getRelationships("contains",
					"AuthenticationRegistry", "Identity");
			// getRelationships returns every contains link between the two resource types, so the
			// source id check is what limits removal to this registry's links to its identities.
			if (authToIdentityRelationship != null) {
				for (int j = 0; j < authToIdentityRelationship.length; j++) {
					ResourceReference sourceRefId =
						authToIdentityRelationship[j].getSourceReference();
					if (sourceRefId.getResourceId().equals(regId)) {
						logger
							.info(
								"Adding relationship AuthenticationRegistry contains Identity to collection to remove")
							;
						// Marking the instance as non-existent and adding it to the collection is
						// how a removal is expressed; nothing is deleted until the collection is
						// committed.
						authToIdentityRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(
							authToIdentityRelationship[j].getRelationshipType(),
							authToIdentityRelationship[j]);
					}
				}
			}

			//To find the relationship between AuthRegistry and Target servicesendpoint  and remove it	
			RelationshipInstance[] authToSAPviaRelationship =
				cachingService.getRelationships("accessedVia",
					"AuthenticationRegistry", "RemoteServiceAccessPoint");
			// Same filtering for accessedVia links, which are what tie this registry to its target
			// services through access points.
			if (authToSAPviaRelationship != null) {
				for (int j = 0; j < authToSAPviaRelationship.length; j++) {
					ResourceReference sourceRefId =
						authToSAPviaRelationship[j].getSourceReference();
					if (sourceRefId.getResourceId().equals(regId)) {
						logger
							.info(
								"Adding relationship AuthenticationRegistry accessedVia Identity to collection to remove")
							;
						authToSAPviaRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(
							authToSAPviaRelationship[j].getRelationshipType(),
							authToSAPviaRelationship[j]);
					}
				}
			}

			//To mark the AuthRegistry to be removed and add to the collection
			logger
				.finest("Adding resource AuthenticationRegistry to collection to be removed");
			ResourceReference authRegResrcRef =
				new ResourceReference("AuthenticationRegistry", regId,
					"AuthenticationRegistry");
			ResourceInstance authRegInst =
				cachingService.getResource(authRegResrcRef);
			// The commit happens only inside this branch, so when the registry resource is not
			// found the relationship removals gathered above are not applied either.
			if (authRegInst != null) {
				authRegInst.setExistence(false);
				authcollection.addResourceInstance(authRegInst.getResourceType(),
					authRegInst);
				// One update removes the registry together with its contains and accessedVia
				// links.
				cachingService.updateResourceCollection(authcollection);
			}

		}
		catch (ResourceCachingException e) {
			// The exception is only logged; callers get no signal that the delete failed.
			logger.throwing(CLASS_NAME, methodName, e);
		}
	}

	/**
	 *  This method delete an IMapping with specific Id
	 *	@param mappingId id of an IMapping
	 * 
	 */
	public void deleteMapping(String mappingId) {
		String methodName = "deleteMapping";
		logger.entering(CLASS_NAME, methodName);
		ResourceCachingService cachingService = getResourceCachingService();
		// Holds the mapping removal and its definedUsing removals for a single commit.
		ResourceCollection mapcollection = new ResourceCollection();
		logger.finest("Deleting mappingId: " + mappingId);

		try {

			ResourceReference mappingResrcRef =
				new ResourceReference("CredentialMapping", mappingId,
					"CredentialMapping");
			//To get the CredentialMapping to be removed
			ResourceInstance mappingInstance =
				cachingService.getResource(mappingResrcRef);

			// Nothing is changed when no mapping has this id.
			if (mappingInstance != null) {

				mappingInstance.setExistence(false);
				mapcollection.addResourceInstance(
					mappingInstance.getResourceType(), mappingInstance);

				//To find the relationship between CredentialMapping and ServiceAccessPoint and remove it
				RelationshipInstance[] relmaptosap =
					cachingService.getRelationships("definedUsing",
						"CredentialMapping", "RemoteServiceAccessPoint");
				// Scans every definedUsing link from any CredentialMapping to an access point and
				// keeps only those whose source is this mapping.
				for (int j = 0; j < relmaptosap.length; j++) {
					ResourceReference sourceid =
						relmaptosap[j].getSourceReference();
					// A link with no source reference, or a null mappingId, never matches, so no
					// link is removed in those cases.
					if (sourceid != null && mappingId != null
						&& mappingId.equals(sourceid.getResourceId())) {
						relmaptosap[j].setExistence(false);
						mapcollection.addRelationshipInstance("definedUsing",
							relmaptosap[j]);
					}

				}

				// Commits the mapping removal and its relationship removals together.
				cachingService.updateResourceCollection(mapcollection);
				logger.info("Successfully removed mapping" + mappingId);

			}

		}
		catch (ResourceCachingException e) {
			// Errors are logged and swallowed, so the method returns normally whether or not the
			// removal happened.
			logger.severe("Unable to delete mapping ");
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * This method returns all IAuthRegistry.
	 * @return registries - List<IAuthRegistry>
	 */

	public List<IAuthRegistry> restoreAllAuthRegistries() {

		String methodName = "restoreAllAuthRegistries";
		logger.entering(CLASS_NAME, methodName);

		// Starts empty, so a caching failure still yields an empty list rather than null.
		List<IAuthRegistry> authlist = new ArrayList<IAuthRegistry>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "AuthenticationRegistry";
		logger.finest(type);

		try {
			// getResources is the only call here that can throw; getAuthRegistryFromDCM catches
			// its own errors, so each registry is rebuilt through a further getResource and
			// getRelatedResources lookup.
			ResourceInstance refs[] = cachingService.getResources(type);
			if (refs != null) {
				for (int i = 0; i < refs.length; i++) {
					IAuthRegistry auth =
						getAuthRegistryFromDCM(cachingService,
							refs[i].getResourceId());
					// Entries follow the order in which getResources returned the registry
					// resources.
					authlist.add(auth);
				}
				for (int j = 0; j < authlist.size(); j++) {
					logger.finest("[" + j + "] - " + authlist.get(j));
				}
			}
		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		return authlist;

	}

	/**
	 * This method returns all IMapping.
	 *@return maplist - List<IMapping>
	 */
	public List<IMapping> restoreAllMappings() {
		String methodName = "restoreAllMappings";
		logger.entering(CLASS_NAME, methodName);

		List<IMapping> maplist = new ArrayList<IMapping>();
		ResourceCachingService cachingService = getResourceCachingService();

		String type = "CredentialMapping";
		try {
			// If this lookup throws, the method returns the empty list created above.
			ResourceInstance refs[] = cachingService.getResources(type);

			logger.finest("DCM persistence.restoreAllMappings() " + refs.length
				+ " type " + type);

			// Each mapping is rebuilt through the same path as getMappingById, using a reference
			// built from the listed resource id.
			for (int i = 0; i < refs.length; i++) {
				IMapping map =
					getMappingFromDCM(cachingService,
						new ResourceReference("CredentialMapping", refs[i]
							.getResourceId(), "CredentialMapping"));
				maplist.add(map);
			}

			logger.finest("DCM persistence Done restoreAllMappings found "
				+ maplist.size());
			// Logging only; reading getMappingId here expects every rebuilt entry to be non-null.
			for (int j = 0; j < maplist.size(); j++) {

				logger.finest("MappingId[" + j + "] - "
					+ maplist.get(j).getMappingId());
			}

		}
		catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);

		}
		logger.exiting(CLASS_NAME, methodName);
		return maplist;
	}

	/**
	 * This method saves all the given IMapping.
	 *@param List<IMapping>
	 */
	public void saveAllMappings(List<IMapping> mappings) {
		String methodName = "saveAllMappings";
		logger.entering(CLASS_NAME, methodName);

		// A null list is a no-op; each mapping is saved with its own commit, and the ids
		// saveMapping returns are not kept.
		if (mappings != null) {

			for (int j = 0; j < mappings.size(); j++) {
				saveMapping(mappings.get(j));
			}
		}

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * This method saves all the given IAuthRegistry.
	 *@param List<IAuthRegistry>
	 */
	public void saveAuthAllRegistries(List<IAuthRegistry> registries) {
		String methodName = "saveAuthAllRegistries";
		logger.entering(CLASS_NAME, methodName);

		// A null list is a no-op; each registry is stored by its own saveAuthRegistry call and
		// commit.
		if (registries != null) {
			for (int j = 0; j < registries.size(); j++) {
				saveAuthRegistry(registries.get(j));
			}
		}

		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 *  This method add IAuthRegistry
	 *	@param IAuthRegistry
	 *  @return registryId
	 */
	public String saveAuthRegistry(IAuthRegistry registry) {
		String methodName = "saveAuthRegistry";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		// Collects the new registry resource and all its accessedVia relationships for one commit.
		ResourceCollection collection = new ResourceCollection();
		RelationshipInstance authRegAccessedViaSAP = null;
		String registryId = null;
		// Properties are set only when the URL is non-null; otherwise the registry resource is
		// still committed but with no properties.
		String regURL = registry.getRegistryURL();
		// Host and port are fixed here rather than taken from the registry; new Long("000") stores
		// the port as 0.
		String host = "dummyValue";
		String port = "000";

		// Created with a null resource id; the value of getResourceId after the commit is what the
		// method returns.
		ResourceInstance authRegistryInstance =
			new ResourceInstance("AuthenticationRegistry", null,
				"AuthenticationRegistry");
		try {
			if (regURL != null) {
				authRegistryInstance.setProperty(new Property(
					"RegistryURL", registry.getRegistryURL(),
					1));
				authRegistryInstance.setProperty(new Property(
					"RegistryHostname", host, 1));
				authRegistryInstance.setProperty(new Property(
					"RegistryPort", new Long(port), 12));
				// String.valueOf on the char[] password stores the password characters as a text
				// property, which getAuthRegistryFromDCM turns back into a char[].
				authRegistryInstance.setProperty(new Property(
					"RegistryPassword", String.valueOf(registry
						.getPassword()), 1));
				authRegistryInstance.setProperty(new Property(
					"RegistryType", registry.getRegistryType(),
					1));
				// The registry's Name property is set to its URL.
				authRegistryInstance.setProperty(new Property(
					"Name", registry.getRegistryURL(), 1));
			}

			if (authRegistryInstance != null) {
				logger.fine("Adding  AuthenticationRegistry  ");
				collection
					.addResourceInstance("AuthenticationRegistry",
						authRegistryInstance);
				// Reads the instance back out of the collection only to log its id.
				ResourceInstance resourceInstance =
					collection.getResourceInstance("AuthenticationRegistry",
						authRegistryInstance.getResourceId());
				logger.finest("Added Registry ResouceInstance with Id:"
					+ resourceInstance.getResourceId());

				//To create relationship between authRegistry and its target services 

				logger
					.fine("Adding relationship AuthenticationRegistry accessedVia RemoteServiceAccessPoint");
				// For each target service name, every access point whose AccessInfo equals that
				// name gets its own accessedVia relationship; a name matching two access points
				// adds two relationships, and a name matching none adds nothing.
				List<String> servicelist = registry.getAllTargetServices();
				if (servicelist != null) {
					Iterator srvs = servicelist.iterator();
					while (srvs.hasNext()) {
						String servicename = (String) srvs.next();
						logger
							.finest("creating the relationship for target service: "
								+ servicename);

						logger.finest("AccessInfo "
							+ servicename);
						ResourceInstance remoteServiceAccessPointInstance[] =
							getServiceAccessPoints(cachingService, servicename);

						authRegAccessedViaSAP =
							new RelationshipInstance(null, "accessedVia");

						authRegAccessedViaSAP
							.setSourceReference(authRegistryInstance);
						if (remoteServiceAccessPointInstance != null) {

							for (int j = 0;
								j < remoteServiceAccessPointInstance.length; j++) {
								// A new RelationshipInstance is made for each access point so each
								// entry in the collection is a separate relationship object.
								authRegAccessedViaSAP =
									new RelationshipInstance(null, "accessedVia");
								authRegAccessedViaSAP
									.setSourceReference(authRegistryInstance);
								authRegAccessedViaSAP
									.setTargetReference(remoteServiceAccessPointInstance[j]);
								collection.addRelationshipInstance(
									"accessedVia", authRegAccessedViaSAP);
							}
						}

					}
				}

				// Sets source and target types on every relationship list before the commit; the
				// only relationships added above are accessedVia ones from this registry to access
				// points, so these types apply to all of them.
				RelationshipList relationshipLists[] =
					collection.getRelationshipLists();

				if (relationshipLists != null) {
					for (int j = 0; j < relationshipLists.length; j++) {
						relationshipLists[j]
							.setSourceType("AuthenticationRegistry");
						relationshipLists[j]
							.setTargetType("RemoteServiceAccessPoint");
					}
				}
				// Commits the registry resource and its relationships in one call.
				cachingService.updateResourceCollection(collection);

				// Only reached after a successful commit, so a caching or collection error leaves
				// the returned id null.
				registryId = authRegistryInstance.getResourceId();

			}
		}

		catch (ResourceCollectionException e) {
			logger.finest(e.getMessage());
			logger.throwing(CLASS_NAME, methodName, e);
		}

		catch (ResourceCachingException e) {
			logger.finest(e.getMessage());
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
		return registryId;

	}

	/**
	 *  This method add IMapping
	 *	@param IMapping
	 *  @return mapid
	 */
	public String saveMapping(IMapping mapping) {
		String methodName = "saveMapping";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection mapcollection = new ResourceCollection();
		RelationshipInstance mapdefrsap = null;
		String mapid = null;
		// Building this log message dereferences both the source and target identity, so the
		// mapping must have both.
		logger.finest("Saving mapping \n\tSrcId:   "
			+ mapping.getSourceUserIdentity().getIdentityId() + "\n\tTrgtId:  "
			+ mapping.getTargetUserIdentity().getIdentityId() + "\n\tTrgSrv:  "
			+ mapping.getAllTargetServices() + "\n\tOpxtxt:  "
			+ mapping.getOperationalContext() + "\n\tCreator: "
			+ mapping.getMappingCreator());

		ResourceInstance mappingInstance =
			new ResourceInstance("CredentialMapping", null,
				"CredentialMapping");
		try {

			// The Creator property comes from the current security context, not from
			// mapping.getMappingCreator(); with no current user it is "SystemContext".
			String user = SecurityContext.getCurrent();
			if (user != null) {
				mappingInstance.setProperty(
					new Property("Creator", user, 1));
			}
			else {
				logger.warning("SecurityContext.getCurrent() is null");
				mappingInstance.setProperty(
					new Property("Creator", "SystemContext", 1));
			}
			mappingInstance.setProperty(new Property(
				"OperationalContext", mapping.getOperationalContext(),
				1));
			// Name joins the two user principals with " : ", giving for example "userA : userB".
			mappingInstance.setProperty(new Property("Name",
				mapping.getSourceUserIdentity().getUserPrincipal() + " : "
					+ mapping.getTargetUserIdentity().getUserPrincipal(),
				1));

			// Looks up the stored Identity resources for both sides of the mapping.
			ResourceInstance sourceInstance =
				new CTSUtil().getIdentityResourceInstance(mapping
					.getSourceUserIdentity(), getResourceCachingService());
			ResourceInstance targetInstance =
				new CTSUtil().getIdentityResourceInstance(mapping
					.getTargetUserIdentity(), getResourceCachingService());

			// Identity ids are stored only when both identity resources are found; if either is
			// missing the mapping is saved without SourceIdentityId and TargetIdentityId.
			if (sourceInstance != null && targetInstance != null) {

				Property sid = sourceInstance.getProperty("Id");
				// The identity's "Id" property, not its resource id, is stored; its value must
				// parse as a long or a NumberFormatException escapes, since neither catch below
				// handles it.
				Long si = Long.valueOf(sid.getValue());
				mappingInstance.setProperty(new Property("SourceIdentityId",
					si.longValue(), 11));

				Property tid = targetInstance.getProperty("Id");
				Long ti = Long.valueOf(tid.getValue());
				mappingInstance.setProperty(new Property("TargetIdentityId",
					ti.longValue(), 11));
			}

			mapcollection.addResourceInstance("CredentialMapping",
				mappingInstance);
			// The target service list must not be null, because its size and iterator are used
			// directly.
			List<String> allServices = mapping.getAllTargetServices();
			logger.finest("Number of targetService(s) to save: "
				+ allServices.size());

			Iterator allServiceIter = allServices.iterator();
			// As in saveAuthRegistry, every access point whose AccessInfo equals a service name
			// gets its own definedUsing relationship from the new mapping.
			while (allServiceIter.hasNext()) {
				String servicename = (String) allServiceIter.next();
				logger.finest("AccessInfo "
					+ servicename);
				ResourceInstance remoteServiceAccessPointInstance[] =
					getServiceAccessPoints(cachingService, servicename);

				if (remoteServiceAccessPointInstance != null) {
					logger.finest("Number of ServiceAccessPoint:"
						+ remoteServiceAccessPointInstance.length);

					mapdefrsap =
						new RelationshipInstance(null, "definedUsing");
					mapdefrsap.setSourceReference(mappingInstance);
					for (int j = 0; j <
						remoteServiceAccessPointInstance.length; j++) {
						logger.finest(remoteServiceAccessPointInstance[j]
							.getResourceType());
						// A fresh relationship per access point keeps each entry in the collection
						// a separate object.
						mapdefrsap =
							new RelationshipInstance(null, "definedUsing");
						mapdefrsap.setSourceReference(mappingInstance);
						mapdefrsap
							.setTargetReference(remoteServiceAccessPointInstance[j]);
						mapdefrsap
							.setTargetReference(remoteServiceAccessPointInstance[j]);
						mapcollection.addRelationshipInstance(
							"definedUsing", mapdefrsap);
					}
				}
			}
			// Commits the mapping and its definedUsing relationships together.
			cachingService.updateResourceCollection(mapcollection);
			// Read only after a successful commit, so either exception leaves the returned id
			// null.
			mapid = mappingInstance.getResourceId();
			logger.finest("Successfully saved mapping with Id:" + mapid);
		}

		catch (ResourceCollectionException e) {
			logger.finest(e.getMessage());
			logger.throwing(CLASS_NAME, methodName, e);
		}

		catch (ResourceCachingException e) {
			logger.finest(e.getMessage());
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
		return mapid;
	}

	/**
	 *  This method update IAuthRegistry
	 *	@param registryId, IAuthRegistry
	 */
	public void updateAuthRegistry(String regId, IAuthRegistry newregistry) {

		String methodName = "updateAuthRegistry";
		logger.entering(CLASS_NAME, methodName);

		ResourceCachingService cachingService = getResourceCachingService();
		// Gathers property changes, added links and removed links for one commit at the end.
		ResourceCollection authcollection = new ResourceCollection();
		IAuthRegistry oldauthreg = null;

		try {

			ResourceReference authRegResrcRef =
				new ResourceReference("AuthenticationRegistry", regId,
					"AuthenticationRegistry");
			ResourceInstance oldAuthRegInstance =
				cachingService.getResource(authRegResrcRef);
			// The rebuilt old registry is needed to diff URLs, target services and identities; it
			// stays null when the resource does not exist.
			if (oldAuthRegInstance != null) {

				oldauthreg =
					getAuthRegistryFromDCM(cachingService, regId);

				logger.finest("AuthRegistry was found from persistence");

				// The URL is rewritten only when it differs, and the new registry must have a
				// non-null URL for this comparison.
				if (!newregistry.getRegistryURL().equals(
					oldauthreg.getRegistryURL())) {
					//update registry  url
					logger.finest("updating reg url.....");
					oldAuthRegInstance.setProperty(new Property(
						"RegistryURL", newregistry.getRegistryURL(),
						1));
				}
				//update the password 
				if (newregistry.getPassword() != null) {
					logger.finest("updating reg pwd....");
					// A null password on the new registry keeps the stored password unchanged.
					oldAuthRegInstance.setProperty(new Property(
						"RegistryPassword", String.valueOf(newregistry
							.getPassword()), 1));
				}

				// The existing instance with its changed properties is committed along with the
				// relationship changes.
				authcollection.addResourceInstance(oldAuthRegInstance
					.getResourceType(), oldAuthRegInstance);
			}

			//update the target service(s)
			if (oldauthreg == null) {
				// Registry not found: nothing has been collected, so the method returns without
				// committing.
				logger.exiting(CLASS_NAME, methodName);
				return;
			}
			List<String> oldTrgtSrvs = oldauthreg.getAllTargetServices();
			List<String> newTrgtSrvs = newregistry.getAllTargetServices();
			// Target services are diffed as sets; with old [a, b] and new [b, c], c gets new
			// accessedVia links, a loses its link, and b is left as it is.
			Iterator iter = newTrgtSrvs.iterator();
			while (iter.hasNext()) {
				String newTrgtSrv = (String) iter.next();
				// Each added name links this registry to every access point whose AccessInfo
				// matches it.
				if (oldTrgtSrvs != null && !oldTrgtSrvs.contains(newTrgtSrv)) {
					//new target services was added to the authregistry, create the relationship.
					logger
						.finest("Target Service has been added to the registry. Updating....");
					logger.finest("TargetService to be added: " + newTrgtSrv);

					ResourceInstance remoteServiceAccessPointInstance[] =
						getServiceAccessPoints(cachingService, newTrgtSrv);

					if (remoteServiceAccessPointInstance != null) {

						for (int i = 0; i <
							remoteServiceAccessPointInstance.length; i++) {
							RelationshipInstance relav =
								new RelationshipInstance(null,
									"accessedVia");
							relav.setSourceReference(oldAuthRegInstance);
							relav
								.setTargetReference(remoteServiceAccessPointInstance[i]);
							authcollection.addRelationshipInstance(relav
								.getRelationshipType(), relav);
							logger
								.finest("Created relationship ->AuthenticationRegistry accessedVia RemoteServiceAccessPoint");
						}
					}
				}
			}
			String trgtSrvId = null;
			// Second half of the diff: names present before but missing from the new registry are
			// unlinked.
			Iterator iterator = oldTrgtSrvs.iterator();
			while (iterator.hasNext()) {
				String oldTrgtSrv = (String) iterator.next();
				// Reset for each removed name so a name with no matching access point does not
				// reuse the id found for an earlier name.
				trgtSrvId = null;
				if (newTrgtSrvs != null && !newTrgtSrvs.contains(oldTrgtSrv)) {
					//the target service has been removed from the registry.
					logger
						.finest("\nTarget service has been removed from the registry. Updating....\n");
					logger
						.finest("Target service to be removed: " + oldTrgtSrv);

					//To find the RemoteServiceAccessPoint Id that will be removed from the target services
					ResourceInstance[] sapInstances =
						cachingService.getRelatedResources(authRegResrcRef,
							"accessedVia", "RemoteServiceAccessPoint");
					// Among the access points this registry is accessedVia, the first whose
					// AccessInfo equals the removed name supplies the id to unlink; later access
					// points with the same AccessInfo are not considered.
					if (sapInstances != null) {
						for (int i = 0; i < sapInstances.length; i++) {
							Property srvAccessInfoProp =
								sapInstances[i].getProperty("AccessInfo");
							if (srvAccessInfoProp != null) {
								String srvAccessInfo =
									srvAccessInfoProp.getDisplayValue();
								if ((srvAccessInfo != null)
									&& (srvAccessInfo.equals(oldTrgtSrv))) {
									trgtSrvId = sapInstances[i].getResourceId();
									logger
										.finest("The RemoteServiceAccessPoint Id  be removed: "
											+ trgtSrvId);
									break;
								}
							}
						}
					}

					RelationshipInstance[] authToSAPviaRelationship =
						cachingService.getRelationships("accessedVia",
							"AuthenticationRegistry", "RemoteServiceAccessPoint");
					if (authToSAPviaRelationship != null) {
						for (int j = 0; j < authToSAPviaRelationship.length; j++) {
							ResourceReference trgtRef =
								authToSAPviaRelationship[j]
									.getTargetReference();
							// Removes only the link that targets that access point and comes from
							// this registry; when no access point matched, trgtSrvId is null,
							// equals returns false and nothing is removed.
							if (trgtRef.getResourceId().equals(trgtSrvId)
								&& regId.equals(authToSAPviaRelationship[j]
									.getSourceReference().getResourceId())) {
								logger
									.info("Adding RemoteServiceAccessPoint to be removed");
								authToSAPviaRelationship[j].setExistence(false);
								authcollection.addRelationshipInstance(
									authToSAPviaRelationship[j]
										.getRelationshipType(),
									authToSAPviaRelationship[j]);
								// At most one relationship is removed per removed target service
								// name.
								break;
							}
						}
					}
				}
			}

			// Identities are diffed the same way, using IIdentity.equals through List.contains to
			// decide which were added and which removed.
			List<IIdentity> oldIdentities = oldauthreg.getAllIdentities();
			List<IIdentity> newIdentities = newregistry.getAllIdentities();
			Iterator iter1 = newIdentities.iterator();
			while (iter1.hasNext()) {
				IIdentity iden = (IIdentity) iter1.next();
				if (!oldIdentities.contains(iden)) {
					logger
						.finest("Identity has been added to the registry. Updating....");
					logger
						.finest("Identity to be added Id: "
							+ iden.getIdentityId());
					// An added identity is linked by a contains relationship from this registry to
					// its stored Identity resource.
					ResourceInstance IdentityResourceInst =
						new CTSUtil().getIdentityResourceInstance(iden,
							getResourceCachingService());
					RelationshipInstance authRegContainsIdentity =
						new RelationshipInstance(null, "contains");
					logger
						.finest("Creating relationship ->AuthenticationRegistry contains Identity");
					authRegContainsIdentity.setSourceReference(
						oldAuthRegInstance);
					authRegContainsIdentity
						.setTargetReference(IdentityResourceInst);
					authcollection.addRelationshipInstance(
						authRegContainsIdentity.getRelationshipType(),
						authRegContainsIdentity);
					logger
						.finest("Created relationship ->AuthenticationRegistry contains Identity Id: "
							+ authRegContainsIdentity.getRelationshipId());
				}
			}

			Iterator iterator1 = oldIdentities.iterator();
			while (iterator1.hasNext()) {
				IIdentity oldIden = (IIdentity) iterator1.next();
				// For a removed identity, the first contains relationship whose target resource id
				// equals the identity's id is marked for removal.
				if (!newIdentities.contains(oldIden)) {
					logger
						.finest("Identity has been removed from the registry. Updating....");
					logger.finest("Identity to be removed id: "
						+ oldIden.getIdentityId());

					//To find the relationship between identity and its AuthenticationRegistry
					RelationshipInstance[] authregContainsIden =
						cachingService.getRelationships("contains",
							"AuthenticationRegistry", "Identity");
					if (authregContainsIden != null) {
						for (int i = 0; i < authregContainsIden.length; i++) {
							if (authregContainsIden[i].getTargetReference()
								.getResourceId().equals(oldIden.getIdentityId())) {
								logger
									.finest("removing relationship ->AuthenticationRegistry contains Identity");
								authregContainsIden[i].setExistence(false);
								authcollection.addRelationshipInstance(
									authregContainsIden[i]
										.getRelationshipType(),
									authregContainsIden[i]);
								logger
									.finest("removed relationship ->AuthenticationRegistry contains Identity with Id: "
										+ oldIden
											.getIdentityId());
								break;
							}
						}
					}
				}
			}
			// One commit applies the property updates and every added or removed relationship.
			cachingService.updateResourceCollection(authcollection);

		}
		catch (ResourceCachingException e) {
			// Both exception types are only logged; on failure nothing in this collection is
			// committed.
			logger.throwing(CLASS_NAME, methodName, e);
		}
		catch (ResourceCollectionException e) {
			logger.throwing(CLASS_NAME, methodName, e);
		}
		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * This method update IMapping
	 * @param mappingId, IMapping
	 */
	public void updateMapping(String mappingId, IMapping newMapping) {

		String methodName = "updateMapping(mappingId, newMapping)";
		logger.entering(CLASS_NAME, methodName);
		// Gathers the changed mapping resource plus added and removed definedUsing links for one
		// commit.
		ResourceCollection mapcollection = new ResourceCollection();
		ResourceCachingService cachingService = getResourceCachingService();
		IMapping oldmapping = null;

		try {

			//To get the CredentialMapping instance that will be updated
			ResourceReference mappingResrcRef =
				new ResourceReference("CredentialMapping", mappingId,
					"CredentialMapping");
			// Both the raw resource, which receives property changes, and the rebuilt IMapping,
			// which supplies old values to compare against, are needed.
			ResourceInstance oldMappingInst =
				cachingService.getResource(mappingResrcRef);
			oldmapping = getMappingFromDCM(cachingService, mappingResrcRef);
			// Returns without any change when the mapping does not exist or cannot be rebuilt.
			if (oldMappingInst == null || oldmapping == null) {
				logger.exiting(CLASS_NAME, methodName);
				return;
			}

			// To update the source identity to mapping
			if (newMapping.getSourceUserIdentity() != null
				&& newMapping.getSourceUserIdentity().getIdentityId() != null) {
				// The new source identity is looked up only when its id differs from the old one;
				// if it cannot be found, the stored SourceIdentityId is left as it was.
				if (!oldmapping.getSourceUserIdentity().getIdentityId().equals(
					newMapping.getSourceUserIdentity().getIdentityId())) {
					// get the new source Identity instance
					ResourceInstance srcIdenInstance =
						new CTSUtil()
							.getIdentityResourceInstance(newMapping
								.getSourceUserIdentity(),
								getResourceCachingService());
					if (srcIdenInstance != null) {
						logger
							.finest("Updating mapping source Identity with id: "
								+ srcIdenInstance.getResourceId());

						// As in saveMapping, the numeric "Id" property of the identity resource is
						// stored, not its resource id.
						Property sid = srcIdenInstance.getProperty("Id");
						Long si = new Long(sid.getValue());
						oldMappingInst.setProperty(new Property(
							"SourceIdentityId", si.longValue(),
							11));

					}
				}
			}

			// To update the target identity to mapping
			if (newMapping.getTargetUserIdentity() != null
				&& newMapping.getTargetUserIdentity().getIdentityId() != null) {
				// Same rule for the target identity: a change is written only when the new
				// identity resource is found.
				if (!oldmapping.getTargetUserIdentity().getIdentityId().equals(
					newMapping.getTargetUserIdentity().getIdentityId())) {
					// get the new target Identity instance         
					ResourceInstance targetInstance =
						new CTSUtil()
							.getIdentityResourceInstance(newMapping
								.getTargetUserIdentity(),
								getResourceCachingService());

					if (targetInstance != null) {
						logger
							.finest("Updating mapping target Identity with id: "
								+ targetInstance.getResourceId());

						Property tid = targetInstance.getProperty("Id");
						Long ti = new Long(tid.getValue());
						oldMappingInst.setProperty(new Property(
							"TargetIdentityId", ti.longValue(),
							11));

					}
				}
			}

			// To update the operational context field
			if (newMapping.getOperationalContext() != null) {
				// A null new operational context keeps the old one; the comparison itself expects
				// the stored context to be non-null.
				if (!oldmapping.getOperationalContext().equals(
					newMapping.getOperationalContext())) {
					logger
						.finest("Updating the mapping operational context with : "
							+ newMapping.getOperationalContext());
					oldMappingInst.setProperty(new Property(
						"OperationalContext", newMapping.getOperationalContext(),
						1));
				}
			}

			// The resource is committed even when none of its properties changed, together with
			// the relationship changes below.
			mapcollection.addResourceInstance(oldMappingInst.getResourceType(),
				oldMappingInst);

			//To update the relationship between CredentialMapping and ServiceAccessPoint      
			List<String> oldTrgtSrvs = oldmapping.getAllTargetServices();
			logger.finest("The oldMapping trgtServices: " + oldTrgtSrvs);
			List<String> newTrgtSrvs = newMapping.getAllTargetServices();
			logger.finest("The newMapping trgtServices: " + newTrgtSrvs);

			// Target services are diffed as sets, exactly as in updateAuthRegistry, but with
			// definedUsing links from the mapping.
			Iterator iter = newTrgtSrvs.iterator();
			while (iter.hasNext()) {
				String newTrgtSrv = (String) iter.next();
				if (!oldTrgtSrvs.contains(newTrgtSrv)) {
					//new target services was added to the mapping, create the relationship.
					logger
						.finest("Updating mapping... adding target service : "
							+ newTrgtSrv);
					ResourceInstance remoteServiceAccessPointInstance[] =
						getServiceAccessPoints(cachingService, newTrgtSrv);
					if (remoteServiceAccessPointInstance != null) {
						for (int j = 0; j <
							remoteServiceAccessPointInstance.length; j++) {
							RelationshipInstance mappingDefUsingSAPRelation =
								new RelationshipInstance(null,
									"definedUsing");
							logger.finest("Creating the relationship : "
								+ newTrgtSrv);
							mappingDefUsingSAPRelation
								.setSourceReference(oldMappingInst);
							mappingDefUsingSAPRelation
								.setTargetReference(remoteServiceAccessPointInstance[j]);
							mapcollection
								.addRelationshipInstance(
									mappingDefUsingSAPRelation
										.getRelationshipType(),
									mappingDefUsingSAPRelation);
						}
					}
				}
			}

			Iterator iterator = oldTrgtSrvs.iterator();
			while (iterator.hasNext()) {
				String oldTrgtSrv = (String) iterator.next();
				// Unlike the registry update, every definedUsing link from this mapping to any
				// access point whose AccessInfo equals the removed name is marked for removal, not
				// only the first.
				if (!newTrgtSrvs.contains(oldTrgtSrv)) {
					//the target service has been removed from the mapping.
					logger.finest("Target service to be removed: "
						+ oldTrgtSrv);

					//To find the relationship between CredentialMapping and RemoteServiceAccessPoint
					RelationshipInstance mappingDefUsingSAP[] =
						cachingService.getRelationships("definedUsing",
							"CredentialMapping", "RemoteServiceAccessPoint");
					logger.finest("--mappingDefUsingSAP size: "
						+ mappingDefUsingSAP.length);
					//To find the removed targetServiceId
					ResourceInstance oldSAPInstance[] = null;
					oldSAPInstance =
						getServiceAccessPoints(cachingService, oldTrgtSrv);
					logger
						.finest("--oldSAPInstance size: "
							+ oldSAPInstance.length);
					if (oldSAPInstance != null) {
						for (int i = 0; i < oldSAPInstance.length; i++) {
							// Each link must both target one of those access points and have this
							// mapping as its source; for example, two matching access points
							// linked from this mapping give two removals.
							for (int j = 0; j < mappingDefUsingSAP.length; j++) {
								if (mappingDefUsingSAP[j].getTargetReference()
									.getResourceId().equals(
										oldSAPInstance[i].getResourceId())
									&& mappingId.equals(mappingDefUsingSAP[j]
										.getSourceReference().getResourceId())) {
									logger
										.finest("removing relationship ->CredentialMapping definedUsing RemoteServiceAccessPoint Id: "
											+ mappingDefUsingSAP[j]
												.getRelationshipId());
									mappingDefUsingSAP[j].setExistence(false);
									mapcollection.addRelationshipInstance(
										mappingDefUsingSAP[j]
											.getRelationshipType(),
										mappingDefUsingSAP[j]);
								}
							}
						}
					}

				}
			}

			// Commits all changes in one call; the related access points are read again afterwards
			// only to log how many remain.
			cachingService.updateResourceCollection(mapcollection);
			ResourceInstance mappingServAsso[] =
				cachingService.getRelatedResources(mappingResrcRef,
					"definedUsing", "RemoteServiceAccessPoint");

			logger.finest(" After update ResourceInstance size: "
				+ mappingServAsso.length);

			logger.finest("Successfully updated mapping with Id: "
				+ mappingId);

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
	 * Looks the service up once through the bundle context from Activator and caches it in
	 * rcsService; later calls reuse the cached object without another lookup.
	 */
	private ResourceCachingService getResourceCachingService() {

		if (rcsService == null) {
			BundleContext ctx = Activator.getBundleContext();
			ServiceReference ref =
				ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref);

		}
		return rcsService;
	}

	/**
	 * Linear scan of every RemoteServiceAccessPoint resource, keeping those whose AccessInfo
	 * display value equals accessInfo exactly.
	 */
	private ResourceInstance[] getServiceAccessPoints(
		ResourceCachingService cachingService, String accessInfo)
		throws ResourceCachingException {
		List<ResourceInstance> matches = new ArrayList<ResourceInstance>();
		ResourceInstance[] saps =
			cachingService.getResources("RemoteServiceAccessPoint");
		if (saps != null && accessInfo != null) {
			for (int i = 0; i < saps.length; i++) {
				Property prop = saps[i].getProperty("AccessInfo");
				if (prop != null && accessInfo.equals(prop.getDisplayValue())) {
					matches.add(saps[i]);
				}
			}
		}
		// Always returns an array, empty when nothing matches, when accessInfo is null or when no
		// access points exist; for example, "svcA" matching two access points yields a two-element
		// array.
		return matches.toArray(new ResourceInstance[matches.size()]);
	}

	private IMapping getMappingFromDCM(
		ResourceCachingService cachingService,
		ResourceReference mappingResrcRef) {

		String methodName = "getMappingFromDCM";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance mappingInstance = null;
		IMapping aMapping = null;
		String mapId = null;

		IIdentity srcUserIdentity = null;
		IIdentity trgtIdentity = null;

		List<String> trgtServices = new ArrayList<String>();
		String opctxt = null;
		String mapCreator = null;
		String sourceId = null;
		String tarid = null;
		// Identity objects are resolved through the shared identity persistence manager, keyed by
		// Identity resource id.
		IdentityPersistenceManagerImpl icts = IdentityPersistenceManagerImpl.getInstance();

		try {
			mappingInstance = cachingService.getResource(mappingResrcRef);

			if (mappingInstance != null) {
				//create the Mapping instance from persistence data
				mapId = mappingResrcRef.getResourceId();

				// Scans all stored properties; any property that is absent leaves its field null
				// in the built mapping.
				Property[] mapprop = mappingInstance.getProperties();
				for (int i = 0; i < mapprop.length; i++) {
					String name = mapprop[i].getName();
					String value = mapprop[i].getValue();
					if (name != null) {
						if (name.equals("Creator")) {
							mapCreator = value;
						}
						if (name.equals("OperationalContext")) {
							opctxt = value;
						}
						// SourceIdentityId holds the identity's numeric Id property, so it is
						// turned back into a resource id by querying Identity resources with
						// "Id=<value>".
						if (name.equals("SourceIdentityId")) {
							// get the Identity instance         
							ResourceListCriteria resourceListCriteria =
								new ResourceListCriteria("Identity");
							resourceListCriteria.setQueryString("Id="
								+ value);
							ResourceInstance IdentityInstance[] =
								cachingService.getResources(resourceListCriteria);
							// If the query returns several identities the last one wins; if it
							// returns none, sourceId stays null and no source identity is set.
							for (int j = 0; j < IdentityInstance.length; j++) {
								sourceId =
									IdentityInstance[j].getResourceId();
							}
							if (sourceId != null) {
								srcUserIdentity = icts.getIdentityById(sourceId);
							}
						}
					}

					// The target identity is resolved the same way, through a query on the stored
					// numeric Id value.
					if (name.equals("TargetIdentityId")) {
						// get the Identity instance         
						ResourceListCriteria resourceListCriteria =
							new ResourceListCriteria("Identity");
						resourceListCriteria.setQueryString("Id=" + value);
						ResourceInstance IdentityInstance[] =
							cachingService.getResources(resourceListCriteria);
						for (int j = 0; j < IdentityInstance.length; j++) {
							tarid = IdentityInstance[j].getResourceId();
						}
						if (tarid != null) {
							trgtIdentity = icts.getIdentityById(tarid);
							if (trgtIdentity != null)
								logger.finest("Found trgetIdentity " + tarid);
						}

					}

				}
				//Find the target service associated with the mapping

				trgtServices = new ArrayList<String>();
				// The mapping's target services are the AccessInfo values of the access points it
				// is linked to by definedUsing.
				ResourceInstance mappingServAsso[] =
					cachingService.getRelatedResources(mappingResrcRef,
						"definedUsing", "RemoteServiceAccessPoint");
				if (mappingResrcRef != null) {
					logger.finest("ResourceInstance size: "
						+ mappingServAsso.length);

					for (int i = 0; i < mappingServAsso.length; i++) {
						Property srvAccessInfoProp =
							mappingServAsso[i].getProperty("AccessInfo");
						if (srvAccessInfoProp != null) {
							String srvAccessInfo =
								srvAccessInfoProp.getDisplayValue();
							// Access points without an AccessInfo property or value are skipped,
							// so the list can be shorter than the number of links.
							if (srvAccessInfo != null)
								trgtServices.add(srvAccessInfo);
						}
					}
				}

			}
			logger.finest("Creating IMapping: \n" + "\t MappingId: " + mapId
				+ "\n" + "\t SrcIdenityId: " + sourceId + "\n"
				+ "\t trgtIdentityId: " + tarid + "\n" + "\t targetServices: "
				+ trgtServices + "\n" + "\t Opctxt: " + opctxt + "\n"
				+ "\t MapCreator: " + mapCreator + "\n");
			// A mapping object is built only when the resource exists; otherwise, and after a
			// caching error, null is returned.
			if (mappingInstance != null)
				aMapping =
					new MappingImpl(mapId, srcUserIdentity, trgtIdentity,
						trgtServices, opctxt, mapCreator);

		}
		catch (ResourceCachingException e) {
			logger.severe("Unable to retrieve mapping data from persistence ");
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
		return aMapping;
	}

	/**
	 * Rebuilds a registry from the resource of this id; returns null when it does not exist or the
	 * caching service fails.
	 */
	private IAuthRegistry getAuthRegistryFromDCM(
		ResourceCachingService cachingService, String id) {
		String methodName = "getAuthRegistryFromDCM";
		logger.entering(CLASS_NAME, methodName);
		ResourceInstance authregistryInstance = null;
		List<String> trgtServices = new ArrayList<String>();
		IAuthRegistry authRegistry = null;
		String regId = null;
		String regURL = null;
		char[] password = null;
		String regType = null;

		try {

			ResourceReference authRegResrcRef =
				new ResourceReference("AuthenticationRegistry", id,
					"AuthenticationRegistry");
			authregistryInstance =
				cachingService.getResource(authRegResrcRef);

			if (authregistryInstance != null) {

				regId = id;
				Property[] authregprop = authregistryInstance.getProperties();
				logger.finest("authreg properties size" + authregprop.length);
				for (int i = 0; i < authregprop.length; i++) {
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					// Only RegistryURL, RegistryType and RegistryPassword are read; other stored
					// properties such as Name, RegistryHostname and RegistryPort are ignored.
					if (name.equals("RegistryURL")) {
						regURL = value;
					}
					if (name.equals("RegistryType")) {
						regType = value;
					}
					// The password stored as text by saveAuthRegistry or updateAuthRegistry is
					// turned back into a char[].
					if (name.equals("RegistryPassword")) {
						password = value.toCharArray();
					}
				}
				//To find the target service associated with the Auth Registry
				ResourceInstance trgServsAssoc[] =
					cachingService.getRelatedResources(authRegResrcRef,
						"accessedVia", "RemoteServiceAccessPoint");
				if (trgServsAssoc != null) {
					// Each access point linked by accessedVia contributes its AccessInfo display
					// value as one target service name.
					for (int i = 0; i < trgServsAssoc.length; i++) {
						logger.finest("The target service associated with registry is "
							+ trgServsAssoc[i]);
						trgtServices.add(trgServsAssoc[i].getProperty("AccessInfo").getDisplayValue());
					}
				}

				// A registry object is built whenever the resource exists, even if some properties
				// are missing and their fields are therefore null.
				authRegistry =
					new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);

			}

		} catch (ResourceCachingException e) {
			logger.throwing(CLASS_NAME, methodName, e);

		}
		logger.exiting(CLASS_NAME, methodName);
		logger.finest("Returning an Authregistry");
		return authRegistry;
	}
}
