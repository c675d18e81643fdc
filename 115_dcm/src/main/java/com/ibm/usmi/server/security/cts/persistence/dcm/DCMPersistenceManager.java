/*
 * Stores credential mappings and authentication registries as resources and relationships in a
 * resource cache, and rebuilds them later as MappingImpl and AuthRegistryImpl objects. Each write
 * gathers resource and relationship instances into one ResourceCollection and submits it with a
 * single updateResourceCollection call. Instances marked with setExistence(false) in that
 * collection are removals. Mappings link to RemoteServiceAccessPoint resources through
 * "definedUsing" relationships, and registries link to them through "accessedVia". In both cases a
 * target service is matched by the access point's AccessInfo display value, and registries also
 * "contain" Identity resources. Cache errors are logged, and the methods then return null, a
 * partial list or nothing instead of throwing.
 */
package com.ibm.usmi.server.security.cts.persistence.dcm;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.CTSUtil;
import com.ibm.usmi.server.security.cts.impl.MappingImpl;
import com.ibm.usmi.server.security.cts.impl.PersistenceManagerFactory;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class implements the methods of the 'IPersistenceManager' interface, in
 * order to persist mappings and authentication registries to the Resource
 * Cache. This class gets an instance of IIdentityPersistenceManager via the
 * PersistenceManagerFactory.
 * 
 */
public class DCMPersistenceManager implements IPersistenceManager {

	/**
	 * Used as the source class name in every entering, exiting and throwing log record in this
	 * class.
	 */
	private static final String CLASS_NAME = DCMPersistenceManager.class.getName();
		
	/**
	 * The identity persistence manager.
	 */
	private static IIdentityPersistenceManager identityPersistenceManager = null;

	/**
	 * Logger Name
	 */
	private final static String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

	/**
	 * Name of the class.
	 */
	private final static String CLASSNAME = null;

	/**
	 * Logger
	 */
	private static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * ResourceCachingService used to access the Resource Cache
	 */
	private ResourceCachingService rcsService;
	
	/**
	 * Holds the singleton that getInstance creates; the ResourceCachingService in rcsService is
	 * cached on this one instance.
	 */
	private static DCMPersistenceManager dcmPerstMgr = null;

	
	/**
	 * Returns the singleton instance, creating it on first use.
	 * 
	 * @return the IPersistenceManager implementation.
	 */
	public static DCMPersistenceManager getInstance() {

		// The null check and the creation both run under the class lock, so concurrent first calls
		// create only one instance. If the constructor throws, the exception is discarded and the
		// field stays null, so this call returns null and a later call tries to create the
		// instance again.
		synchronized (DCMPersistenceManager.class) {
			if (dcmPerstMgr == null) {
				try {
					dcmPerstMgr = new DCMPersistenceManager();
				} catch (Exception imre) {
				}
			}
		}

		return dcmPerstMgr;

	}
	
	
	/**
	 * Looks up a mapping by resource id. The resource type "CredentialMapping" is used both as the
	 * type and as the class name of the reference. The work is done by getMappingFromDCM, which
	 * returns null when the resource is missing, when a source or target OID property is absent,
	 * or when the cache fails. That null is passed through to the caller and logged at SEVERE.
	 */
	public IMapping getMappingById(String mappingId) {

		String methodName = "getMappingById";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		
		IMapping mapping = null;
		// Uses the lazily obtained caching service, so the first call of any public method
		// triggers the OSGi service lookup.
		mapping = getMappingFromDCM(getResourceCachingService(), new ResourceReference("CredentialMapping", mappingId,
				"CredentialMapping"));
		
		if (mapping != null) {
			if (logger.isLoggable(Level.INFO)) {
	            logger.info("Successfully got Mapping");
	        }
		} else {
			logger.severe("Unable to retreive mapping ");
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return mapping;
	}


	/**
	 * Delegates to getAuthRegistryFromDCM and returns its result unchanged. The result is null
	 * when no AuthenticationRegistry resource has this id or when the cache lookup throws. A
	 * not-found result is logged only at INFO level.
	 */
	public IAuthRegistry getAuthRegistryById(String id){

		String methodName = "getAuthRegistryById";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("getAuthRegistryById "+id);
		}

		IAuthRegistry authregistry = null;
		authregistry = getAuthRegistryFromDCM(getResourceCachingService(),id);
		
		if(authregistry!=null){
			if (logger.isLoggable(Level.INFO)) {
	            logger.info("Authentication AuthRegistry found ");
	        }
		}else{
			if (logger.isLoggable(Level.INFO)) {
	            logger.info("Authentication AuthRegistry not found ");
	        }
		}

		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		return authregistry;
	}
	
	/**
	 * Deletes a registry.
	 * 
	 * @param regId
	 *            The id of the registry to delete.
	 */
	public void deleteAuthRegistry(String regId) {

		String methodName = "deleteAuthRegistry";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// The cache changes for this deletion are collected in authcollection and applied in one
		// update at the end. If the registry resource itself is not found, nothing is submitted.
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection authcollection = null;
		authcollection = new ResourceCollection();
		try {

			// First add the relationship between authregistry and identity
			// to be removed

			RelationshipInstance[] authToIdentityRelationship = cachingService
					.getRelationships("contains", "AuthenticationRegistry",
							"Identity");
			// getRelationships returns every "contains" relationship between any registry and any
			// identity. The loop therefore keeps only those whose source resource id equals regId.
			if (authToIdentityRelationship != null) {

				for (int j = 0; j < authToIdentityRelationship.length; j++) {
					ResourceReference sourceRefId = authToIdentityRelationship[j]
							.getSourceReference();
					if (sourceRefId.getResourceId().equals(regId)) {
						if (logger.isLoggable(Level.INFO)) {
							logger
									.info("Adding relationship AuthenticationRegistry contains Identity to collection to remove");
						}
						// Marking existence false turns this relationship into a removal once the
						// collection is submitted. The Identity resource itself is not marked and
						// stays in the cache.
						authToIdentityRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(
								authToIdentityRelationship[j]
										.getRelationshipType(),
								authToIdentityRelationship[j]);
					}
				}

			}

			// Add the relationship between the authregistry and the remote
			// service access point

			RelationshipInstance[] authToSAPviaRelationship = cachingService
					.getRelationships("accessedVia", "AuthenticationRegistry",
							"RemoteServiceAccessPoint");
			if (authToSAPviaRelationship != null) {

				for (int j = 0; j < authToSAPviaRelationship.length; j++) {
					ResourceReference sourceRefId = authToSAPviaRelationship[j]
							.getSourceReference();
					// The same source-id filter is applied here to all registry-to-access-point
					// "accessedVia" relationships. This drops only this registry's links and
					// leaves the access points in place.
					if (sourceRefId.getResourceId().equals(regId)) {
						if (logger.isLoggable(Level.INFO)) {
							logger
									.info("Adding relationship AuthenticationRegistry accessedVia Identity to collection to remove");
						}
						authToSAPviaRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(
								authToSAPviaRelationship[j]
										.getRelationshipType(),
								authToSAPviaRelationship[j]);
					}
				}

			}

			if (logger.isLoggable(Level.FINEST)) {
				logger
						.finest("Adding resource AuthenticationRegistry to collection to be removed");
			}
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId, "AuthenticationRegistry");
			ResourceInstance authRegInst = cachingService
					.getResource(authRegResrcRef);
			// The relationship removals gathered above are submitted only when the registry
			// resource exists. Otherwise the collection is discarded and the cache is left
			// unchanged.
			if (authRegInst != null) {
				authRegInst.setExistence(false);
				authcollection.addResourceInstance(authRegInst
						.getResourceType(), authRegInst);
				// One update removes the relationships and the registry resource together. A
				// ResourceCachingException here is logged at FINER and not rethrown.
				cachingService. updateResourceCollection(authcollection);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

	}

	/**
	 * Deletes a mapping. Creates a collection of ResourceInstance and
	 * RelationshipInstance objects that needs to be removed from the cache.
	 * This collection is then passed to the ResourceCachingService's
	 * updateResourceCollection() method in order to remove those objects from
	 * the Resource Cache.
	 * 
	 * @param mappingId -
	 *            The id of the mapping to delete.
	 */
	public void deleteMapping(String mappingId) {

		String methodName = "deleteMapping";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();

		ResourceCollection mapcollection = null;

		mapcollection = new ResourceCollection();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Deleting mappingId: " + mappingId);
		}

		try {
			ResourceReference mappingResrcRef = new ResourceReference(
					"CredentialMapping", mappingId, "CredentialMapping");

			ResourceInstance mappingInstance = cachingService
					.getResource(mappingResrcRef);
			// When no CredentialMapping has this id, nothing is collected or submitted, and the
			// method returns quietly.
			if (mappingInstance != null) {

				mappingInstance.setExistence(false);
				mapcollection.addResourceInstance(mappingInstance
						.getResourceType(), mappingInstance);

				// Fetches every "definedUsing" relationship from any mapping to any access point.
				// Only those whose source id equals mappingId are marked for removal below.
				RelationshipInstance[] relmaptosap = cachingService
						.getRelationships("definedUsing", "CredentialMapping",
								"RemoteServiceAccessPoint");

				for (int j = 0; j < relmaptosap.length; j++) {
					ResourceReference sourceid = relmaptosap[j]
							.getSourceReference();
					if (sourceid.getResourceId().equals(mappingId)) {
						relmaptosap[j].setExistence(false);
						// The key is the literal "definedUsing", which is the same type that
						// saveMapping and updateMapping use for these relationships.
						mapcollection.addRelationshipInstance(
								"definedUsing", relmaptosap[j]);

					}
				}

				// The mapping resource and its access-point links are removed in the same update,
				// so no link is left pointing at a deleted mapping.
				cachingService.updateResourceCollection(mapcollection);
				if (logger.isLoggable(Level.INFO)) {
					logger.info("Successfully removed mapping" + mappingId);
				}

			}
		} catch (ResourceCachingException e) {
			logger.severe("Unable to delete mapping ");
			if (logger.isLoggable(Level.FINER)) {

				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

	}

	

	/**
	 * This method creates a list of IAuthRegistry references to all
	 * authregistries that exist in the cache.
	 * 
	 * @return A list of IAuthRegistry references.
	 * 
	 */
	public List<IAuthRegistry> restoreAllAuthRegistries() {

		String methodName = "restoreAllAuthRegistries";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		List<IAuthRegistry> authlist = new ArrayList<IAuthRegistry>();
        ResourceCachingService cachingService = getResourceCachingService();

		String authRegType = "AuthenticationRegistry";
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(authRegType);
		}

		ResourceInstance[] authRegistries=null;
		try {
			// Reads every AuthenticationRegistry resource. Each one is then rebuilt by id through
			// getAuthRegistryFromDCM, which issues its own cache reads per registry.
			authRegistries = cachingService.getResources(authRegType);
			if (authRegistries != null) {
				
				for (int i = 0; i < authRegistries.length; i++) {
					// The rebuilt registry is added as returned with no null check. A registry
					// whose rebuild fails therefore appears in the list as a null element.
					IAuthRegistry auth = getAuthRegistryFromDCM(
							cachingService, authRegistries[i].getResourceId());
					authlist.add(auth);
				}	
			
				// The listing loop runs only when FINEST is enabled, so building the log strings
				// costs nothing otherwise.
				int authlist_size = authlist.size();
				if(logger.isLoggable(Level.FINEST)) {
					for(int j = 0; j < authlist_size; j++) {
						logger.finest("[" + j + "] - " + authlist.get(j));
					}
				}
			
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		// Returns an empty list when the cache has no registries or when getResources throws.
		return authlist;
	}

	/**
	 * Creates a List of IMapping instances using the records retrieved from the
	 * Resource Cache.
	 * 
	 * @return A list of IMapping instances.
	 */
	public List<IMapping> restoreAllMappings() {

		String methodName = "restoreAllMappings";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		List<IMapping> maplist=new ArrayList<IMapping>();
		ResourceCachingService cachingService = getResourceCachingService();

		String type="CredentialMapping";
		ResourceInstance[] refs=null;
		try {
			// Reads all CredentialMapping resources. Each one is rebuilt through getMappingFromDCM
			// using a new reference made from the resource id.
			refs = cachingService.getResources(type);
			if(logger.isLoggable(Level.FINEST)) {
				logger.finest("DCM persistence.restoreAllMappings() " + refs.length + " type " + type);
			}
			for(int i=0;i<refs.length;i++){
				IMapping map = getMappingFromDCM(cachingService,
					new ResourceReference("CredentialMapping", refs[i].getResourceId(),"CredentialMapping"));
				// Mappings that cannot be rebuilt, for example because they lack an OID property,
				// are left out of the result and only logged. The list can therefore be shorter
				// than the number of resources found.
				if (map != null) {
					maplist.add(map);
				} else {
					logger.severe("DCM persistence.restoreAllMappings() " + refs.length + " type " + type);
				}
			}

		} catch (ResourceCachingException e2) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e2);
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return maplist;
	}

	/**
	 * Saves each of the given mappings via saveMapping().
	 * 
	 * @param mappings
	 *            The mappings to save.
	 */
	public void saveAllMappings(List<IMapping> mappings) {
		String methodName = "saveAllMappings";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
        
		// A null list is ignored. Each mapping goes through saveMapping, which catches cache
		// exceptions itself, so one failed save does not stop the others. The ids that saveMapping
		// returns are discarded.
		if(mappings != null) 		{
			int mappings_size = mappings.size();
			for(int j = 0; j < mappings_size; j++) {
				saveMapping(mappings.get(j));
			}
			
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Saves each of the given registries via saveAuthRegistry().
	 * 
	 * @param registries
	 *            The registries to save.
	 */
	public void saveAuthAllRegistries(List<IAuthRegistry> registries) {

		String methodName = "saveAuthAllRegistries";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
        
		// A null list is ignored. Each registry is saved on its own through saveAuthRegistry, and
		// the returned ids are not collected.
		if(registries != null) 		{
			int registries_size = registries.size();
			for(int j = 0; j < registries_size; j++) {
				saveAuthRegistry(registries.get(j));
			}
			
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

	}
	

	/**
	 * Saves a single registry to the Resource Cache.
	 * 
	 * @param registry
	 *            The authregistry to be saved.
	 * @return unique Id to the stored authregistry
	 */

	public String saveAuthRegistry(IAuthRegistry registry) {

		String methodName = "saveAuthRegistry";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();	
		ResourceCollection collection = new ResourceCollection();
		String registryId = null;
		
		String regURL=registry.getRegistryURL();
		String host="dummyValue";
		String port="000";
		
        // The instance is created without a resource id. The id that this method returns is read
        // from the instance only after updateResourceCollection has run.
        ResourceInstance authRegistryInstance = new ResourceInstance("AuthenticationRegistry", null, "AuthenticationRegistry");
		
		try {
			
			// When the registry URL is null, none of these properties are set, and the instance is
			// still submitted with no properties.
			if(regURL != null){
	        authRegistryInstance.setProperty(new Property("RegistryURL", registry
					.getRegistryURL(), 1));				
			// The hostname and port properties are written from the local host and port values and
			// not from the registry. The port "000" becomes the Long 0.
			authRegistryInstance.setProperty(new Property("RegistryHostname", host,
					1));
			authRegistryInstance.setProperty(new Property("RegistryPort", new Long(port),
					11));
			// The password char array is turned into a String with String.valueOf.
			// getAuthRegistryFromDCM turns it back into a char array when it reads the registry.
			authRegistryInstance.setProperty(new Property("RegistryPassword", String.valueOf(registry
					.getPassword()), 1));
			authRegistryInstance.setProperty(new Property("RegistryType", registry
					.getRegistryType(), 1));
			// The Name property repeats the registry URL.
			authRegistryInstance.setProperty(new Property("Name", registry
					.getRegistryURL(), 1));
								
			}
			
			if (authRegistryInstance != null) {

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Adding  AuthenticationRegistry  ");
				}
				collection.addResourceInstance("AuthenticationRegistry",
						authRegistryInstance);
				// The instance is read back from the collection only to log its id.
				ResourceInstance resourceInstance = collection.getResourceInstance("AuthenticationRegistry", authRegistryInstance.getResourceId());
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Added Registry ResouceInstance with Id:" + resourceInstance.getResourceId());
				}
			
				if (logger.isLoggable(Level.FINE)) {
					logger
							.fine("Adding relationship AuthenticationRegistry accessedVia RemoteServiceAccessPoint");
				}

				// Each target service name is resolved to every access point whose AccessInfo
				// equals that name. Each match gets its own "accessedVia" relationship from this
				// registry. For example, a service name matching two access points adds two
				// relationships.
				List<String> servicelist = registry.getAllTargetServices();
				
				if (servicelist != null) {

					Iterator srvs = servicelist.iterator();
					while (srvs.hasNext()) {
						String servicename = (String) srvs.next();						
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("creating the relationship for target service: " + servicename);
						}
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("looking up AccessInfo " + servicename);
						}
						ResourceInstance[] remoteServiceAccessPointInstance = getServiceAccessPoints(cachingService, servicename);

						// This relationship is replaced in every pass of the inner loop, and only
						// the ones created inside the loop are added to the collection.
						RelationshipInstance authRegAccessedViaSAP = new RelationshipInstance(null,"accessedVia");							
						authRegAccessedViaSAP.setSourceReference(authRegistryInstance);

						// getServiceAccessPoints returns an empty array rather than null, so a
						// service with no matching access point adds no relationship and raises no
						// error.
						if (remoteServiceAccessPointInstance != null) {
							for (int j = 0; j<remoteServiceAccessPointInstance.length; j++) {
									authRegAccessedViaSAP = new RelationshipInstance(null,"accessedVia");
									authRegAccessedViaSAP.setSourceReference(authRegistryInstance);
									authRegAccessedViaSAP.setTargetReference(remoteServiceAccessPointInstance[j]);
									collection.addRelationshipInstance("accessedVia", authRegAccessedViaSAP);
							}
						}
					}
				}

				// set source and target type (again) for all relationship lists
				// in the collection
				RelationshipList[] relationshipLists = collection
						.getRelationshipLists();
				// Every relationship list in this collection gets source type
				// AuthenticationRegistry and target type RemoteServiceAccessPoint. This is correct
				// because only "accessedVia" relationships to access points were added above.
				if (relationshipLists != null) {
					for (int j = 0; j < relationshipLists.length; j++) {
						relationshipLists[j]
								.setSourceType("AuthenticationRegistry");
						relationshipLists[j]
								.setTargetType("RemoteServiceAccessPoint");
					}
				}
				// The resource and all its relationships are written in one update. An exception
				// skips the next line, so the method then returns null.
				cachingService.updateResourceCollection(collection);
				registryId = authRegistryInstance.getResourceId();
			}
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(e.getMessage());
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(e.getMessage());
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		// Null means the save did not complete; the cause has been logged.
		return registryId;
	}

	/**
	 * Saves a single mapping to the Resource Cache.
	 * 
	 * @param mapping
	 *            The Mapping that will be stored.
	 * @return unique Id to the stored mapping
	 */

	public String saveMapping(IMapping mapping) {

		String methodName = "saveMapping";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}


		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection mapcollection = null;
		mapcollection = new ResourceCollection();
		
		String mapid = null;

		// The source and target identities are dereferenced only when FINEST logging is enabled.
		if (logger.isLoggable(Level.FINEST)) {
		logger.finest("Saving mapping " +						
             "\n\tSrcId:   " + mapping.getSourceUserIdentity().getIdentityId() +
             "\n\tTrgtId:  " + mapping.getTargetUserIdentity().getIdentityId() +
             "\n\tTrgSrv:  " + mapping.getAllTargetServices() +
             "\n\tOpxtxt:  " + mapping.getOperationalContext() +
             "\n\tCreator: " + mapping.getMappingCreator());
		}
        // The id is unset until the collection has been submitted. The line after
        // updateResourceCollection reads it back as the return value.
        ResourceInstance mappingInstance = new ResourceInstance("CredentialMapping", null, "CredentialMapping");

		try {			
			
			// The Creator property comes from the current security context and not from
			// mapping.getMappingCreator(). When there is no current user, the literal
			// "SystemContext" is stored.
			String user = SecurityContext.getCurrent();
			if (user != null) {
				mappingInstance.setProperty(new Property("Creator", user, 1));
			} else {
				logger.warning("SecurityContext.getCurrent() is null");
			    // no current user ... still save with the system creator
			    mappingInstance.setProperty(new Property("Creator", "SystemContext", 1));
			}			
			mappingInstance.setProperty(new Property("OperationalContext", mapping.getOperationalContext(), 1));
			// Name joins the two principals with " : ", so a source principal "srcUser" and a
			// target principal "trgUser" give "srcUser : trgUser".
			mappingInstance.setProperty(new Property("Name", mapping.getSourceUserIdentity().getUserPrincipal() + " : "+
					  mapping.getTargetUserIdentity().getUserPrincipal(), 1));
			// Identities are stored by their numeric OID and not by identity id. getMappingFromDCM
			// turns the OID back into an identity id through extractIdentityId.
			mappingInstance.setProperty(new Property("SourceIdentityId", mapping.getSourceUserIdentity().getOid(), 11));
			mappingInstance.setProperty(new Property("TargetIdentityId", mapping.getTargetUserIdentity().getOid(), 11));
			
			
			// adding mappingInstance to collection
			mapcollection.addResourceInstance("CredentialMapping", mappingInstance);
				
			// Add all the target services to which we want to connect the mapping

			List<String> allServices = mapping.getAllTargetServices();
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.finest("Number of targetService(s) to save: "+allServices.size());
			}
			// For every target service name, one "definedUsing" relationship is added for each
			// access point whose AccessInfo matches that name.
			Iterator allServiceIter = allServices.iterator();
			while (allServiceIter.hasNext()) {

				// Remote Service Access Point is the interface by which we are
				// able to get connected to a target service

				String servicename = (String) allServiceIter.next();
				//look up the service we are interested in for this mapping
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("looking up AccessInfo " + servicename);
				}
				// The result is an empty array when no access point carries this AccessInfo. The
				// loop below then adds nothing for the service.
				ResourceInstance[] remoteServiceAccessPointInstance = getServiceAccessPoints(cachingService, servicename);
				
				if (remoteServiceAccessPointInstance != null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.finest("Number of ServiceAccessPoint:" + remoteServiceAccessPointInstance.length);
					}
					// This first relationship is discarded, because the loop creates a new one for
					// each access point.
					RelationshipInstance mapdefrsap = new RelationshipInstance(null,"definedUsing");
					mapdefrsap.setSourceReference(mappingInstance);
					
					for (int j = 0; j<remoteServiceAccessPointInstance.length; j++) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest(remoteServiceAccessPointInstance[j]
									.getResourceType());
						}
						mapdefrsap = new RelationshipInstance(null,"definedUsing");
						mapdefrsap.setSourceReference(mappingInstance);
						mapdefrsap.setTargetReference(remoteServiceAccessPointInstance[j]);
						//keep adding relationships defined with the same mapInstance
						mapcollection.addRelationshipInstance("definedUsing",mapdefrsap);
						
						
					}
				}
			}
			// The mapping resource and all its relationships go to the cache in a single update.
			cachingService.updateResourceCollection(mapcollection);					
			mapid = mappingInstance.getResourceId();
			
			if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Successfully saved mapping with Id:" + mapid);
			}
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(e.getMessage());
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest(e.getMessage());
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER))

		{
			logger.exiting(CLASS_NAME, methodName);
		}


		return mapid;
	}

	/**
	 * Updates a registry.
	 * 
	 * @param regId
	 *            The id of the registry to configure.
	 * @param newregistry
	 *            The new registry values.
	 */
	public void updateAuthRegistry(String regId, IAuthRegistry newregistry) {

		String methodName = "updateAuthRegistry";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		
		// Property changes, new relationships and removed relationships are all gathered in
		// authcollection and submitted once at the end.
		ResourceCachingService cachingService = getResourceCachingService();

		ResourceCollection authcollection = new ResourceCollection();
		IAuthRegistry oldauthreg = null;

		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", regId, "AuthenticationRegistry");
			ResourceInstance oldAuthRegInstance = cachingService
					.getResource(authRegResrcRef);

			// When the stored registry exists, it is also rebuilt as an IAuthRegistry so that its
			// URL, target services and identities can be compared with the new values.
			if (oldAuthRegInstance != null) {
				oldauthreg = getAuthRegistryFromDCM(cachingService, regId);
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("AuthRegistry was found from persistence");
				}
				// The URL property is overwritten only when the new URL differs from the stored
				// one.
				if (!(newregistry.getRegistryURL().equals(oldauthreg
								.getRegistryURL()))) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("updating reg url.....");
					}
					oldAuthRegInstance.setProperty(new Property(
							"RegistryURL", newregistry.getRegistryURL(),
							1));
				}

				// A null password keeps the stored one. Any non-null password is written even when
				// it is unchanged.
				if (newregistry.getPassword() != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("updating reg pwd....");
					}
					oldAuthRegInstance.setProperty(new Property(
							"RegistryPassword", String.valueOf(newregistry
									.getPassword()), 1));
				}
			
				// add the resource instance to the change list
				authcollection.addResourceInstance(oldAuthRegInstance
						.getResourceType(), oldAuthRegInstance);
			}

			// When no registry has this id, the method returns before anything is submitted.
			if (oldauthreg == null) {
				logger.severe("Unable to find registry " + regId);
				return;
			}

			List<String> oldTrgtSrvs = oldauthreg.getAllTargetServices();
			List<String> newTrgtSrvs = newregistry.getAllTargetServices();

			// Target services in the new registry but not in the old one get "accessedVia"
			// relationships to every matching access point. When the old list is null, no service
			// is treated as new.
			Iterator iter = newTrgtSrvs.iterator();
			while (iter.hasNext()) {
				String newTrgtSrv = (String) iter.next();

				if (oldTrgtSrvs != null) {
					if (oldTrgtSrvs.contains(newTrgtSrv)) {
						continue;
					}

					if (!oldTrgtSrvs.contains(newTrgtSrv)) {
						if (logger.isLoggable(Level.FINEST)) {
						
						logger
								.finest("Target Service has been added to the registry. Updating....");
						logger.finest("TargetService to be added: "
								+ newTrgtSrv);
						}

						// getting the resource instance of the target service
						// from the service registration
						
						ResourceInstance[] remoteServiceAccessPointInstance = getServiceAccessPoints(cachingService, newTrgtSrv);

						if (remoteServiceAccessPointInstance != null) {
							
							// Verifying validity of the corresponding RSAP - Remote Service Access Point
							// If RSAP is not found, warn and remove (i.e. the corresponding invalid 
							// RSAP) from the new registry
							
							if(remoteServiceAccessPointInstance.length == 0) {
								try {
									newregistry.removeTargetService(newTrgtSrv);
									logger.severe("Removing the invalid RSAP from Registry Cache ");
								} catch (CTSException e) {
									logger.severe(e.getMessage());
								}
							}
							
							
							// The source of each new relationship is the existing registry
							// instance, so the links attach to the stored registry id.
							for (int i=0; i<remoteServiceAccessPointInstance.length; i++){
								RelationshipInstance relav = new RelationshipInstance(
										null, "accessedVia");
								relav.setSourceReference(oldAuthRegInstance);
								relav
										.setTargetReference(remoteServiceAccessPointInstance[i]);
								authcollection.addRelationshipInstance(
										relav.getRelationshipType(), relav);
								if (logger.isLoggable(Level.FINEST)) {
									logger
											.finest("Created relationship ->AuthenticationRegistry accessedVia RemoteServiceAccessPoint");
								}
							}
						}
					}
				}
			}

			String trgtSrvId = null;
			// Target services in the old registry but not in the new one lose their "accessedVia"
			// link. A null new list skips removal entirely.
			Iterator iterator = oldTrgtSrvs.iterator();
			while (iterator.hasNext()) {

				String oldTrgtSrv = (String) iterator.next();

				if (newTrgtSrvs == null) {
					continue;
				}

				if (!newTrgtSrvs.contains(oldTrgtSrv)) {
					if (logger.isLoggable(Level.FINEST)) {
					logger
							.finest("\nTarget service has been removed from the registry. Updating....\n");
					logger.finest("Target service to be removed: "
							+ oldTrgtSrv);
					}

					// Among the access points already linked to this registry, the first one whose
					// AccessInfo equals the removed service name supplies the resource id to
					// unlink.
					ResourceInstance[] sapInstances = cachingService
							.getRelatedResources(authRegResrcRef, 
									"accessedVia","RemoteServiceAccessPoint");
					if (sapInstances != null) {
						for (int i = 0; i < sapInstances.length; i++) {
							Property srvAccessInfoProp = sapInstances[i]
									.getProperty("AccessInfo");
							if (srvAccessInfoProp != null) {
								String srvAccessInfo = srvAccessInfoProp
										.getDisplayValue();
								if (srvAccessInfo != null
										&& srvAccessInfo.equals(oldTrgtSrv)) {
									trgtSrvId = sapInstances[i].getResourceId();
									if (logger.isLoggable(Level.FINEST)) {
										logger
												.finest("The RemoteServiceAccessPoint Id  be removed: "
														+ trgtSrvId);
									}
									break;
								}
							}
						}

					}
					// Scans all registry-to-access-point relationships for the one whose target is
					// that access point and whose source is this registry. Only the first match is
					// removed, and a null trgtSrvId matches nothing.
					RelationshipInstance[] authToSAPviaRelationship = cachingService
							.getRelationships("accessedVia",
									"AuthenticationRegistry",
									"RemoteServiceAccessPoint");
					if (authToSAPviaRelationship != null) {

						for (int j = 0; j < authToSAPviaRelationship.length; j++) {
							ResourceReference trgtRef = authToSAPviaRelationship[j]
									.getTargetReference();
							if (trgtRef.getResourceId().equals(trgtSrvId)
									&& authToSAPviaRelationship[j].getSourceReference().getResourceId().equals(regId)) {
								if (logger.isLoggable(Level.INFO)) {
									logger
											.info("Adding RemoteServiceAccessPoint to be removed");
								}
								authToSAPviaRelationship[j]
										.setExistence(false);
								authcollection.addRelationshipInstance(
										authToSAPviaRelationship[j]
												.getRelationshipType(),
										authToSAPviaRelationship[j]);
								break;
							}
						}
					}
				}
			}

			
			
			// Both identity sets are keyed by identity id, so identities with the same id collapse
			// to the last one read. Set differences then decide which links to add and which to
			// remove.
			Hashtable<String, IIdentity> oldIdentities = new Hashtable<String, IIdentity>();
			Hashtable<String, IIdentity> newIdentities = new Hashtable<String, IIdentity>();

			for (IIdentity aIden : oldauthreg.getAllIdentities()) {
				oldIdentities.put(aIden.getIdentityId(), aIden);
			}

			for (IIdentity aIden : newregistry.getAllIdentities()) {
				newIdentities.put(aIden.getIdentityId(), aIden);
			}

			// Identities present only in the new registry are turned into resource instances by
			// CTSUtil. Each one is linked to the stored registry with a new "contains"
			// relationship.
			for (String id : newIdentities.keySet()) {
				// skip identities that the old registry already contains
				if (oldIdentities.keySet().contains(id)) {
					continue;
				} else {

					// add the identity as a new resource instance
					IIdentity iden = newIdentities.get(id);
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Identity has been added to the registry. Updating....");
						logger.finest("Identity to be added Id: "
								+ iden.getIdentityId());
					}
					ResourceInstance IdentityResourceInst = new CTSUtil()
							.getIdentityResourceInstance(iden,
									getResourceCachingService());

					//add relationship
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(
							null, "contains");
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Creating relationship ->AuthenticationRegistry contains Identity");
					}
					// The relationship source is the existing registry instance, not a new
					// resource, so the link attaches to regId.
					authRegContainsIdentity.setSourceReference(oldAuthRegInstance);
					authRegContainsIdentity
							.setTargetReference(IdentityResourceInst);
					authcollection.addRelationshipInstance(
							authRegContainsIdentity.getRelationshipType(),
							authRegContainsIdentity);
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Created relationship ->AuthenticationRegistry contains Identity Id: "
										+ authRegContainsIdentity
												.getRelationshipId());
					}
				}
			}

			// handle deleting identities
			for (String id : oldIdentities.keySet()) {
				// Identities present only in the old registry lose their "contains" relationship.
				// The match is made on the target identity id alone, and the loop stops at the
				// first hit.
				if (!newIdentities.keySet().contains(id)) {
					IIdentity oldIden = oldIdentities.get(id);
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.finest("Identity has been removed from the registry. Updating....");
						logger.finest("Identity to be removed id: "
								+ oldIden.getIdentityId());
					}
					//remove the identity
					RelationshipInstance[] authregContainsIden = cachingService
							.getRelationships("contains",
									"AuthenticationRegistry", "Identity");
					if (authregContainsIden != null) {

						for (int i = 0; i < authregContainsIden.length; i++) {
							if (authregContainsIden[i].getTargetReference().getResourceId().equals(oldIden.getIdentityId())){
								if (logger.isLoggable(Level.FINEST)) {
									logger.finest("removing relationship ->AuthenticationRegistry contains Identity");
								}
								authregContainsIden[i].setExistence(false);
								authcollection.addRelationshipInstance(authregContainsIden[i].getRelationshipType(), authregContainsIden[i]);
								if (logger.isLoggable(Level.FINEST)) {
									logger.finest("removed relationship ->AuthenticationRegistry contains Identity with Id: " + oldIden.getIdentityId());
								}
								break;
							}
						}
						
					}
				}
			}
			// All collected changes are applied in one update. Both exception types are logged at
			// FINER and not rethrown.
			cachingService.updateResourceCollection(authcollection);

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
	 * Update a mapping.
	 * 
	 * @param mappingId
	 *            The id of the mapping to configure.
	 * @param newMapping
	 *            The new mapping values.
	 */
	public void updateMapping(String mappingId, IMapping newMapping) {

		String methodName = "updateMapping(mappingId, newMapping)";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceCollection mapcollection = new ResourceCollection();
		ResourceCachingService cachingService = getResourceCachingService();
		IMapping oldmapping = null;

		try {
			ResourceReference mappingResrcRef = new ResourceReference(
					"CredentialMapping", mappingId, "CredentialMapping");
			ResourceInstance oldMappingInst = cachingService
					.getResource(mappingResrcRef);

			// Both the raw resource, which gets updated, and the rebuilt mapping, which is used
			// for comparison, are needed. If either is missing, the method returns without
			// changes.
			oldmapping = getMappingFromDCM(cachingService, mappingResrcRef);
			if (oldMappingInst == null || oldmapping == null) {
				logger.severe("Unable to find mapping " + mappingId);
				return;
			}
			
			//check for change - otherwise actually override with same value.
			if((newMapping.getSourceUserIdentity() != null) && 
			   (newMapping.getSourceUserIdentity().getIdentityId() != null) &&
			   (!oldmapping.getSourceUserIdentity().getIdentityId().equals(newMapping.getSourceUserIdentity().getIdentityId()))) {
				
				// The source identity changes only when the new mapping has an identity with a
				// non-null id that differs from the stored one. As in saveMapping, the OID is
				// stored rather than the id.
				oldMappingInst.setProperty(new Property("SourceIdentityId", newMapping.getSourceUserIdentity().getOid(),
						11));
				
			}
			
			//check for change - otherwise actually override with same value.
			if((newMapping.getTargetUserIdentity() != null) &&
			   (newMapping.getTargetUserIdentity().getIdentityId() != null) &&
			   (!oldmapping.getTargetUserIdentity().getIdentityId().equals(newMapping.getTargetUserIdentity().getIdentityId()))) {
				
				// The same rule applies to the target identity. A null identity or id leaves the
				// stored value unchanged.
				oldMappingInst.setProperty(new Property("TargetIdentityId", newMapping.getTargetUserIdentity().getOid(),
						11));				
			}
			
			//check for change - otherwise actually override with same value.
			if(newMapping.getOperationalContext() != null && 
					!oldmapping.getOperationalContext().equals(newMapping.getOperationalContext())) {

				// The operational context is written only when the new value is non-null and
				// differs from the stored one.
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Updating the mapping operational context with : "
							+ newMapping.getOperationalContext());
				}
				oldMappingInst.setProperty(new Property(
						"OperationalContext", newMapping
								.getOperationalContext(), 1));
			}
			
			
			// adding the changes to the collection
			mapcollection.addResourceInstance(oldMappingInst.getResourceType(),
					oldMappingInst);

			List<String> oldTrgtSrvs = oldmapping.getAllTargetServices();
			logger.finest("The oldMapping trgtServices: " + oldTrgtSrvs);
			List<String> newTrgtSrvs = newMapping.getAllTargetServices();
			logger.finest("The newMapping trgtServices: " + newTrgtSrvs);

			// Iterating through all target services and adding new ones to collection

			Iterator iter = newTrgtSrvs.iterator();
			// Services in the new list but not in the old one get a "definedUsing" relationship to
			// each access point whose AccessInfo equals the service name.
			while (iter.hasNext()) {

				String newTrgtSrv = (String) iter.next();
				if ( ! oldTrgtSrvs.contains(newTrgtSrv)) {
					// this is a new service
					logger
							.finest("Updating mapping... adding target service : "
									+ newTrgtSrv);
									

					//querying SAP instances using service name
					ResourceInstance[] remoteServiceAccessPointInstance = getServiceAccessPoints(cachingService, newTrgtSrv);
					
					// Adding the new relationship of map <->SAP for all SAP instances
					if(remoteServiceAccessPointInstance != null) {
						
						for(int j=0;j<remoteServiceAccessPointInstance.length;j++) {
							RelationshipInstance mappingDefUsingSAPRelation = new RelationshipInstance(null, "definedUsing");
							logger.finest("Creating the relationship : " + newTrgtSrv);						
							mappingDefUsingSAPRelation.setSourceReference(oldMappingInst);
							mappingDefUsingSAPRelation.setTargetReference(remoteServiceAccessPointInstance[j]);
							mapcollection.addRelationshipInstance(mappingDefUsingSAPRelation
									.getRelationshipType(), mappingDefUsingSAPRelation);
						}  
					}
				}
			}

			// Iterating through old target services and delete all that is not in the new ones

			Iterator iterator = oldTrgtSrvs.iterator();
			// Services in the old list but not in the new one have their "definedUsing" links from
			// this mapping removed.
			while (iterator.hasNext()) {

				String oldTrgtSrv = (String) iterator.next();
				if (!newTrgtSrvs.contains(oldTrgtSrv)) {

					logger.finest("Target service to be removed: "+ oldTrgtSrv);

					// Removing existing the relationship of map <->SAP 
					
					RelationshipInstance[] mappingDefUsingSAP=cachingService.getRelationships("definedUsing","CredentialMapping", "RemoteServiceAccessPoint");
					// These are the definedUsing relationships of all mappings. The nested loop
					// below narrows them to this mapping and to the removed service's access
					// points.
					logger.finest("--mappingDefUsingSAP size: " + mappingDefUsingSAP.length);
					
					// Searching globally all SAP having the same AccessInfo name as being deleted
					ResourceInstance[] oldSAPInstance = getServiceAccessPoints(cachingService, oldTrgtSrv);					
					logger.finest("--oldSAPInstance size: " + oldSAPInstance.length);
					
					
					if( oldSAPInstance != null) {
						
						// Every relationship from this mapping to any access point carrying the
						// removed name is marked for removal, because this loop has no break. If
						// the service has two such access points, both links, when present, are
						// removed.
						for (int i = 0; i < oldSAPInstance.length; i++) {
							for (int j = 0; j < mappingDefUsingSAP.length; j++) {
								if((mappingDefUsingSAP[j].getTargetReference().getResourceId().equals(oldSAPInstance[i].getResourceId()))
										&& mappingDefUsingSAP[j].getSourceReference().getResourceId().equals(mappingId)) {
									logger.finest("removing relationship ->CredentialMapping definedUsing RemoteServiceAccessPoint Id: " + mappingDefUsingSAP[j].getRelationshipId());
									mappingDefUsingSAP[j].setExistence(false);
									mapcollection.addRelationshipInstance(mappingDefUsingSAP[j].getRelationshipType(),mappingDefUsingSAP[j]);
								}
							}
						}
					}	
				}
			}
		    
			
				// The changes are submitted, and then the related access points are read again
				// only to log how many remain.
				cachingService.updateResourceCollection(mapcollection);
				ResourceInstance[] mappingServAsso = cachingService.getRelatedResources(mappingResrcRef, "definedUsing",
						"RemoteServiceAccessPoint");
				logger.finest(" After update ResourceInstance size: "
						+ mappingServAsso.length);
				logger
						.finest("Successfully updated mapping with Id: "
								+ mappingId);
					
		} catch (ResourceCachingException e) {
			// Unlike most methods here, the exceptions and the exit are logged without a level
			// check.
			logger.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCollectionException e) {			
			logger.throwing(CLASS_NAME, methodName, e);
		}

		logger.exiting(CLASS_NAME, methodName);
	}
	
	
	/**
	 * Scans all RemoteServiceAccessPoint resources and keeps those whose AccessInfo display value
	 * equals accessInfo exactly, using a case-sensitive String.equals. The result is never null: a
	 * null accessInfo, a null resource array or no match gives an empty array.
	 */
	private ResourceInstance[] getServiceAccessPoints(ResourceCachingService cachingService, String accessInfo) throws ResourceCachingException {
		List<ResourceInstance> matches = new ArrayList<ResourceInstance>();
		ResourceInstance[] saps = cachingService.getResources("RemoteServiceAccessPoint");
		if (saps != null && accessInfo != null) {
			for (int i = 0; i < saps.length; i++) {
				Property accessInfoProp = saps[i].getProperty("AccessInfo");
				if (accessInfoProp != null && accessInfo.equals(accessInfoProp.getDisplayValue())) {
					matches.add(saps[i]);
				}
			}
		}
		return matches.toArray(new ResourceInstance[matches.size()]);
	}
	
	/**
	 * Looks up the ResourceCachingService once through the bundle context from Activator and keeps
	 * it in rcsService. Every later call returns the same service object.
	 */
	private ResourceCachingService getResourceCachingService(){

		if (rcsService == null) {

			 BundleContext ctx = Activator.getBundleContext();
			 ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			 rcsService = (ResourceCachingService) ctx.getService(ref);

		}
		return rcsService;
	}
	
	
	/**
	 * This method creates the MappingImpl instance when invoked.
	 * 
	 * @return mappingimpl instance from requested mapping id
	 * 
	 */
	private IMapping getMappingFromDCM(ResourceCachingService cachingService, ResourceReference mappingResrcRef) {
		
		// A mapping is rebuilt from its resource properties and related access points. An OID left
		// at -1 means that property was not found.
		String methodName = "getMappingFromDCM";

		logger.entering(CLASS_NAME, methodName);

		ResourceInstance mappingInstance = null;
		IMapping aMapping = null;
		String mapId = null;
		IIdentity srcUserIdentity = null;
		IIdentity trgtIdentity = null;
		List<String> trgtServices = new ArrayList<String>();
		String mapCreator = null;
		long srcOid = -1;
		long trgOid = -1;
		String opctxt = null;
		
		try {
			// When the resource is missing, mapId stays null and no mapping is built, but the
			// identity lookups below still run with OID -1.
			mappingInstance = cachingService.getResource(mappingResrcRef);
			if (mappingInstance != null) {
				mapId = mappingResrcRef.getResourceId();
				
				Property[] mapprop = mappingInstance.getProperties();
				// Only Creator, OperationalContext and the two OID properties are read. A
				// non-numeric OID value throws NumberFormatException, which is not caught here.
				for (int i = 0; i < mapprop.length; i++) {

					String name = mapprop[i].getName();
					String value = mapprop[i].getValue();
					if (name != null) {
						if (name.equals("Creator")) {
							mapCreator = value;
						} else if (name.equals("OperationalContext")) {
							opctxt = value;
						} else if (name.equals("SourceIdentityId")) {
							srcOid = Long.parseLong(value);
						} else if (name.equals("TargetIdentityId")) {
							trgOid = Long.parseLong(value);
						}
					}
				}

				trgtServices = new ArrayList<String>();

				// The AccessInfo values of the related access points become the target service
				// names. They are the same values saveMapping and updateMapping match on, so names
				// survive a save and restore.
				ResourceInstance[] mappingServAsso = cachingService
						.getRelatedResources(mappingResrcRef, "definedUsing",
								"RemoteServiceAccessPoint");
				if (mappingResrcRef != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("ResourceInstance size: "
								+ mappingServAsso.length);
					}

					for (int i = 0; i < mappingServAsso.length; i++) {
						Property srvAccessInfoProp = mappingServAsso[i]
								.getProperty("AccessInfo");
						if (srvAccessInfoProp != null) {
							String srvAccessInfo = srvAccessInfoProp
									.getDisplayValue();
							if (srvAccessInfo != null) {
								trgtServices.add(srvAccessInfo);
							}
						}
					}
				}

			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Restore IMapping: "
						+ "\n\t MappingId: " + mapId
						+ "\n\t SrcIdenityId: " + srcOid
						+ "\n\t trgtIdentityId: " + trgOid
						+ "\n\t targetServices: " + trgtServices
						+ "\n\t Opctxt: " + opctxt
						+ "\n\t MapCreator: " + mapCreator + "\n");
			}

			// The identity manager is fetched from the factory on every call and stored in the
			// shared static field.
			identityPersistenceManager = PersistenceManagerFactory
					.getIdentityPersistenceManager();
			
			// Each stored OID is turned into an identity id through an OID filter query, and then
			// into an IIdentity. Either identity can be null when no Identity resource has that
			// OID.
			srcUserIdentity = identityPersistenceManager.getIdentityById(extractIdentityId(cachingService, srcOid));
			trgtIdentity = identityPersistenceManager.getIdentityById(extractIdentityId(cachingService, trgOid));

			// A mapping is built only when the resource was found and both OID properties were
			// present. The identity objects themselves are not checked for null.
			if (mapId != null) {
				if (srcOid != -1) {
					if (trgOid != -1) {
						aMapping = new MappingImpl(mapId, srcUserIdentity,
								trgtIdentity, trgtServices, opctxt,
								mapCreator);
					} else {
						logger.severe("trgtIdentity == null, mapId: "
								+ mapId);
					}
				} else {
					logger.severe("srcUserIdentity == null, mapId: "
							+ mapId);
				}
			} else {
				logger.severe("mapId == null ");
			}

		} catch (ResourceCachingException e) {
			logger.severe("Unable to retrieve mapping data from persistence ");
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
		return aMapping;
	}
	
	
	/**
	 * This method creates an IAuthRegistry instance.
	 * 
	 * @return authregistry instance
	 * 
	 */

	private IAuthRegistry getAuthRegistryFromDCM(ResourceCachingService cachingService,String id) {

		String methodName = "getAuthRegistryFromDCM";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		ResourceInstance authregistryInstance = null;
		List<String> trgtServices = new ArrayList<String>();
		List<String> identities = new ArrayList<String>();	

		IAuthRegistry authRegistry = null;
		String regId = null;
		String regURL = null;
		char[] password = null;
		String regType = null;

		try {
			ResourceReference authRegResrcRef = new ResourceReference(
					"AuthenticationRegistry", id, "AuthenticationRegistry");
			authregistryInstance = cachingService
					.getResource(authRegResrcRef);

			if (authregistryInstance != null) {
				regId = id;
				
				Property[] authregprop = authregistryInstance.getProperties();						
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("authreg properties size"
							+ authregprop.length);
				}
				// Only RegistryURL, RegistryType and RegistryPassword are read back. The hostname,
				// port and Name properties written by saveAuthRegistry are ignored.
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

				ResourceInstance[] trgServsAssoc = cachingService
						.getRelatedResources(authRegResrcRef,
								"accessedVia", "RemoteServiceAccessPoint");
				if (trgServsAssoc != null) {

					for (int i = 0; i < trgServsAssoc.length; i++) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("The target service associated with registry is " + trgServsAssoc[i]);
						}
						// The AccessInfo display value of each linked access point becomes a
						// target service name.
						trgtServices.add(trgServsAssoc[i].getProperty("AccessInfo").getDisplayValue());
					}
				}

				ResourceInstance[] identitiesAssoc = cachingService
						.getRelatedResources(authRegResrcRef, "contains", "Identity");
				
				if(identitiesAssoc != null){
					for (int i=0; i<identitiesAssoc.length; i++){
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("The identity associated with registry is " + identitiesAssoc[i]);
						}
						// Only the ids of the linked identities are collected here. The full
						// identities are loaded through the identity persistence manager below.
						identities.add(identitiesAssoc[i].getResourceId());
					}
				}
				
				identityPersistenceManager = PersistenceManagerFactory
						.getIdentityPersistenceManager();

				// The registry is built before identities are added. If a CTSException escapes the
				// identity loop, the partly filled registry is still returned.
				authRegistry = new AuthRegistryImpl(regId, regURL, password,
						regType, trgtServices);
				for (String identityId: identities){
					IIdentity aIden = identityPersistenceManager.getIdentityById(identityId);
					// A linked identity is added only when its own registry id equals this one. A
					// "contains" link to an identity that reports another registry is skipped.
					if (regId.equals(aIden.getAuthRegistry().getRegistryId())){
						authRegistry.addIdentity(aIden);
					} 
				}		
			}

		} catch (ResourceCachingException e) {

			logger.throwing(CLASS_NAME, methodName, e);
		} catch (CTSException cts_ex) {

			logger.throwing(CLASS_NAME, methodName, cts_ex);

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Returning an Authregistry");
		}
		return authRegistry;
	}
	
	/**
	 * Finds the first Identity resource whose OID equals oid through a filter string; for example,
	 * oid 42 gives "OID=42". It returns that resource's id, or null when nothing matches or the
	 * query throws, since every exception is caught and logged.
	 */
	private String extractIdentityId(ResourceCachingService rcs,long oid){

		String methodName = "extractIdentityId";
		ResourceReference identityRef = null;
		String id = null;
	    ResourceFilter serverFilt = new ResourceFilter("Identity");
	    serverFilt.setFilterString("OID="+oid);
	    
	    ResourceListCriteria criteria = new ResourceListCriteria();
	    criteria.addResourceFilter(serverFilt);
	       
  	     try {	
  	    		ResourceReference[] ris = rcs.getResourceReferences(criteria);
	    		if(ris.length != 0){
	    			identityRef = ris[0];	
	    		}
	            
	    		if (identityRef != null){
	    			id = identityRef.getResourceId();
	    		}
	        }
    	    catch(Exception e){
    	    		logger.throwing(CLASS_NAME, methodName, e);
    	    	}
	    	
  	    
	    return id;
	}
	
	
	
}
