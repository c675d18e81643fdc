/*
 * Persists authentication registries and credential mappings as resources in a resource caching
 * service, and rebuilds IAuthRegistry and IMapping objects from those resources. Every single-item
 * save, update and delete builds one ResourceCollection of new or changed resource instances and
 * relationship instances, where a removal is requested with setExistence(false). It then sends
 * that collection in at most one updateResourceCollection call. Registries link to
 * RemoteServiceAccessPoint resources through accessedVia and to Identity resources through
 * contains. Mappings link to access points through definedUsing and name their two identities by
 * numeric OID properties, and target service names are matched to access points by their
 * AccessInfo property. Checked exceptions from the caching service are caught and logged, so
 * callers see null ids or null or partly filled results instead of exceptions.
 */
package com.ibm.usmi.server.security.cts.persistence.dcm;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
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
import com.ibm.sysmgmt.utils.Copyright;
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
 * DCM implementation of the persistence manager for authentication registries
 * and credential mappings.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" 
	+ "(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Example Corp.\n\n\n")
public class DCMPersistenceManager implements IPersistenceManager
{	
	/** Name of the Java class. */
	private static final String CLASS_NAME = DCMPersistenceManager.class.getName();

	/**
	 * Object used for getting the Identity based items from the persistence
	 */
	private static IIdentityPersistenceManager identityPersistenceManager = null;

	/** Logger used by this class. */
	private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	/**
	 * Most log calls below are wrapped in isLoggable checks so that message strings are only
	 * concatenated when the level is enabled; entering, exiting and throwing log at FINER, which
	 * is why those calls are guarded with that level.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);
	/**
	 * Caching service found on first use by getResourceCachingService and reused by every later
	 * call on this instance; each instance, including ones made through the public constructor,
	 * does its own lookup.
	 */
	private ResourceCachingService rcsService = null;
	
	/**
	 * Shared instance handed out by getInstance; it stays null until the first getInstance call.
	 */
	private static DCMPersistenceManager dcmPerstMgr= null;
	/**
	 * Default constructor
	 */
	public DCMPersistenceManager()
	{
		// Does no other work; the caching service is looked up only when a method first needs it.
		super();
	}
	
	public static DCMPersistenceManager getInstance(){
		// Holding the class monitor makes the null test and the assignment one step, so threads
		// racing on the first call still create a single instance.
		synchronized(DCMPersistenceManager.class){
			if(dcmPerstMgr==null){
				try {
					dcmPerstMgr=new DCMPersistenceManager();
				} catch (Exception imre) {
					// If construction throws, the message is logged at FINEST only and the field
					// stays null, so this call returns null and the next call tries again.
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest(imre.getMessage());
					}
		        }
			}
		}
		return dcmPerstMgr;
	}

	/**
	 * Find the Mapping with the given id.<br>
	 * Find the Mapping with the given id.
	 * @return the Mapping with the given id, <code>null</code> if couldn't be found.
	 * @param mappingId the Mapping ID to get.
	 * @see IMapping
	 */
	@Override
	public IMapping getMappingById(String mappingId)
	{
		final String methodName = "getMappingById";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		IMapping mapping = null;

		ResourceCachingService cachingService = getResourceCachingService();
		// The id becomes a CredentialMapping reference, and getMappingFromDCM reads the resource,
		// its definedUsing access points and both identities; it returns null when the resource is
		// absent, either identity cannot be resolved or the cache throws, and this method passes
		// that null on after logging it as severe.
		mapping = getMappingFromDCM(cachingService, new ResourceReference("CredentialMapping", mappingId, "CredentialMapping"));
		if (mapping != null) {
			if (LOGGER.isLoggable(Level.INFO)){
				LOGGER.info("Successfully got Mapping");
			}
		} else {
			LOGGER.severe("Unable to retreive mapping ");
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return mapping;
	}

	/**
	 * Find the AuthRegistry with the given id.<br>
	 * Find the AuthRegistry with the given id.
	 * @return the AuthRegistry with the given id, <code>null</code> if couldn't be found.
	 * @param id the AuthRegitry id to find.
	 * @see IAuthRegistry
	 */
	@Override
	public IAuthRegistry getAuthRegistryById(String id)
	{
		final String methodName = "getAuthRegistryById";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.finest("getAuthRegistryById " + id);
		}

		IAuthRegistry authregistry = null;
		// The String overload of getAuthRegistryFromDCM reads the resource by id, so an absent
		// registry or a cache error before the registry object is built ends as null here, which
		// is logged only at INFO.
		authregistry = getAuthRegistryFromDCM(cachingService, id);
		if (authregistry != null)
		{
			if (LOGGER.isLoggable(Level.INFO)){
				LOGGER.info("Authentication AuthRegistry found ");
			}
		}
		else
		{
			if (LOGGER.isLoggable(Level.INFO)){
				LOGGER.info("Authentication AuthRegistry not found ");
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return authregistry;
	}

	@Override
	public void deleteAuthRegistry(String regId)
	{
		final String methodName = "deleteAuthRegistry";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		// Every removal below is gathered in this collection and sent in a single update at the
		// end, so the registry and its links are removed together.
		ResourceCollection authcollection = new ResourceCollection();

		try {
			//Delete all the relationships between authRegistry and the identity it contains
			RelationshipInstance[] authToIdentityRelationship = cachingService.getRelationships("contains", "AuthenticationRegistry","Identity");
			
			// getRelationships returns the contains links of every registry, not just this one, so
			// each link's source id is compared with regId; with regId "7" and links from
			// registries "7" and "8", only the link from "7" is marked.
			if(authToIdentityRelationship!=null){
				for(int j=0;j<authToIdentityRelationship.length;j++){
					ResourceReference sourceRefId=authToIdentityRelationship[j].getSourceReference();
					if(sourceRefId.getResourceId().equals(regId)){
						if(LOGGER.isLoggable(Level.INFO)){
							LOGGER.info("Adding relationship "+"AuthenticationRegistry"+" "+"contains"+" "+"Identity"+" to collection to remove");
						}
						// Setting existence to false and adding the instance to the collection is
						// how removal is requested; nothing is deleted until
						// updateResourceCollection runs.
						authToIdentityRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(authToIdentityRelationship[j].getRelationshipType(), authToIdentityRelationship[j]);
					}
				}
			}

			//Delete all relationships between authRegistry and rsap it accessedVia
			RelationshipInstance[] authToSAPviaRelationship = cachingService.getRelationships("accessedVia", "AuthenticationRegistry","RemoteServiceAccessPoint");
			
			// The same source-id filter is applied to the accessedVia links between registries and
			// RemoteServiceAccessPoint resources.
			if(authToSAPviaRelationship!=null){
				for(int j=0;j<authToSAPviaRelationship.length;j++){
					ResourceReference sourceRefId=authToSAPviaRelationship[j].getSourceReference();
					if(sourceRefId.getResourceId().equals(regId)){
						if(LOGGER.isLoggable(Level.INFO)){
							LOGGER.info("Adding relationship "+"AuthenticationRegistry"+" "+"accessedVia"+" "+"Identity"+" to collection to remove");
						}
						authToSAPviaRelationship[j].setExistence(false);
						authcollection.addRelationshipInstance(authToSAPviaRelationship[j].getRelationshipType(), authToSAPviaRelationship[j]);
					}
				}
			}

			if (LOGGER.isLoggable(Level.FINEST))
			{	
				LOGGER.finest("Adding resource AuthenticationRegistry to collection to be removed");
			}

			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId, "AuthenticationRegistry");
			ResourceInstance authRegInst = cachingService.getResource(authRegResrcRef);
			// If the registry resource cannot be found, no update is sent at all, so the
			// relationship removals gathered above are dropped and the method ends without error.
			if(authRegInst!=null) {
				//add the authRegistry resource to the collection for removal
				authRegInst.setExistence(false);
				authcollection.addResourceInstance(authRegInst.getResourceType(), authRegInst);
				cachingService.updateResourceCollection(authcollection);
			}


		} 
		catch (ResourceCachingException e) {
			// The caller receives no exception; only this severe log shows the delete did not
			// happen.
			LOGGER.severe("Unable to delete authentication registry " + regId);
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
	}

	@Override
	public void deleteMapping(String mappingId)
	{
		final String methodName = "deleteMapping";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection mapcollection = new ResourceCollection();
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.finest("Deleting mappingId: " + mappingId);
		}

		try {
			ResourceReference mappingResrcRef = new ResourceReference("CredentialMapping",mappingId,"CredentialMapping");
			// A mapping that cannot be found is left alone: neither the resource nor its
			// definedUsing links are touched.
			ResourceInstance mappingInstance = cachingService.getResource(mappingResrcRef);

			if(mappingInstance!=null)
			{
				//add the mapping resource to the collection for removal
				mappingInstance.setExistence(false);
				mapcollection.addResourceInstance(mappingInstance.getResourceType(), mappingInstance);				

				//gets all the relationshipInstances
				RelationshipInstance[] relmaptosap= cachingService.getRelationships("definedUsing", "CredentialMapping","RemoteServiceAccessPoint");
				// The definedUsing links of all mappings are fetched, and only those whose source
				// id equals mappingId are marked for removal alongside the mapping resource.
				for(int j=0; j<relmaptosap.length; j++)
				{
					ResourceReference sourceid= relmaptosap[j].getSourceReference();
					if(sourceid.getResourceId().equals(mappingId))
					{
						relmaptosap[j].setExistence(false);
						mapcollection.addRelationshipInstance("definedUsing", relmaptosap[j]);
					}
				}
				// The mapping and its links go out in one update, and the success message is
				// logged only when that call returns normally.
				cachingService.updateResourceCollection(mapcollection);
				if (LOGGER.isLoggable(Level.INFO)){
					LOGGER.info("Successfully removed mapping" + mappingId);
				}
			}
		} catch (ResourceCachingException e) {
			LOGGER.severe("Unable to delete mapping ");
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

	}

	@Override
	public List<IAuthRegistry> restoreAllAuthRegistries()
	{
		final String methodName = "restoreAllAuthRegistries";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		List<IAuthRegistry> authlist = new ArrayList<IAuthRegistry>();
		ResourceCachingService cachingService = getResourceCachingService();
		// Starts as an empty array so that the variable is never null before getResources assigns
		// it.
		ResourceInstance[] ris = new ResourceInstance[0];
		String type = "AuthenticationRegistry";
		if (LOGGER.isLoggable(Level.FINEST))
		{		
			LOGGER.finest(type);
		}

		try {
			// Each AuthenticationRegistry resource is converted by the ResourceInstance overload
			// of getAuthRegistryFromDCM, which uses the instance already fetched rather than
			// reading it again by id.
			ris = cachingService.getResources(type);

			if (ris != null)
			{
				for (int i = 0; i < ris.length; i++)
				{
					IAuthRegistry auth = getAuthRegistryFromDCM(cachingService, ris[i]);
					// The conversion result is added without a null test, so a registry whose
					// conversion failed before the object was built appears as a null entry.
					authlist.add(auth);
				}

				if (LOGGER.isLoggable(Level.FINEST))
				{
					int authlist_size=authlist.size();

					for (int j=0; j < authlist_size; j++)
					{
						LOGGER.finest("[" + j + "] - " + authlist.get(j));
					}
				}
			}
		}
		catch (ResourceCachingException e)
		{
			// A failure of getResources leaves the list empty; failures inside a single conversion
			// are handled inside getAuthRegistryFromDCM and do not reach this catch.
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		return authlist;
	}

	@Override
	public List<IMapping> restoreAllMappings()
	{
		final String methodName = "restoreAllMappings";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		List<IMapping> maplist = new ArrayList<IMapping>();
		ResourceCachingService cachingService = getResourceCachingService();
		String type = "CredentialMapping";


		try {
			// Each CredentialMapping resource is converted by getMappingFromDCMBetter, which reads
			// properties from the instance already in hand and resolves identities from their
			// Identity resources found by OID.
			ResourceInstance[] ris = cachingService.getResources(type);

			if (LOGGER.isLoggable(Level.FINEST)) 
			{
				LOGGER.finest("DCM persistence.restoreAllMappings() " + ris.length + " type " + type);
			}

			for (int i = 0; i < ris.length; i++)
			{
				IMapping map = getMappingFromDCMBetter(cachingService, ris[i]);
				// A mapping whose id or identities cannot be resolved comes back null and is
				// skipped, so five stored mappings with one unresolvable identity give a list of
				// four.
				if (map != null)
				{
					maplist.add(map);
				}
				else
				{
					LOGGER.severe("DCM persistence.restoreAllMappings() " + ris.length + " type " + type);
				}
			}
		}
		catch (ResourceCachingException e)
		{
			// A failure of getResources returns the empty list; cache errors within one conversion
			// are caught inside getMappingFromDCMBetter and only make that entry null.
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return maplist;
	}

	@Override
	public void saveAllMappings(List<IMapping> mappings)
	{
		final String methodName = "saveAllMappings";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		// A null list saves nothing.
		if (mappings != null)
		{
			int mappings_size=mappings.size();
			for (int j=0; j< mappings_size; j++)
			{
				// Each mapping is saved by its own saveMapping call with its own collection
				// update, so a cache error logged inside one save does not stop the later ones;
				// the ids that saveMapping returns are discarded.
				saveMapping(mappings.get(j));
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	@Override
	public void saveAuthAllRegistries(List<IAuthRegistry> registries)
	{
		final String methodName = "saveAuthAllRegistries";

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		// A null list saves nothing.
		if (registries != null)
		{
			int registries_size=registries.size();

			for (int j=0; j < registries_size; j++)
			{
				// Each registry gets its own saveAuthRegistry call and its own update; the
				// returned ids are discarded.
				saveAuthRegistry(registries.get(j));
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

	}

	@Override
	public String saveAuthRegistry(IAuthRegistry registry)
	{
		final String methodName = "saveAuthRegistry";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection collection = new ResourceCollection();
		// Stays null, and null is returned, unless updateResourceCollection returns normally.
		String registryId = null;
		// The registry must not be null; it is dereferenced here before any check.
		String regURL = registry.getRegistryURL();
		// RegistryHostname and RegistryPort are written with these fixed values rather than values
		// taken from the URL; new Long("000") gives the port property the value 0.
		String host = "dummyValue";
		String port = "000";

		// The resource id is null here; after the update the id is read back from this same
		// instance and returned.
		ResourceInstance authRegistryInstance = new ResourceInstance(
				"AuthenticationRegistry",
				null,"AuthenticationRegistry");
		try
		{
			// With a null URL no properties are set, but the block below still adds the bare
			// resource and its links and sends the update.
			if (regURL != null)
			{


				authRegistryInstance.setProperty(new Property("RegistryURL", registry.getRegistryURL(), 1));
				authRegistryInstance.setProperty(new Property("RegistryHostname", host, 1));
				authRegistryInstance.setProperty(new Property("RegistryPort", new Long(port), 11));

				// The password property is written only when one is given; String.valueOf turns
				// the char array into a string of the same characters.
				if (registry.getPassword() != null)
				{
					authRegistryInstance.setProperty(new Property("RegistryPassword", String.valueOf(registry.getPassword()), 1));
				}
				authRegistryInstance.setProperty(new Property("RegistryType", registry.getRegistryType(), 1));

				// the name is the registry URL, cut to 254 characters
				String name = registry.getRegistryURL();
				// substring(0, 254) keeps characters 0 through 253, so a 300-character URL gives a
				// 254-character name while a URL of 254 characters or fewer is used whole.
				if((registry.getRegistryURL()!=null) && (registry.getRegistryURL().length() > 254))
				{
					name = registry.getRegistryURL().substring(0, 254);
				}
				authRegistryInstance.setProperty(new Property("Name", name, 1));
			}

			// The local was assigned a new instance above and is never reassigned, so this block
			// always runs.
			if(authRegistryInstance!=null) 
			{
				if (LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.fine("Adding  AuthenticationRegistry  ");
				}

				collection.addResourceInstance("AuthenticationRegistry", authRegistryInstance);

				//Get Resource Instance
				ResourceInstance resourceInstance = collection.getResourceInstance("AuthenticationRegistry", authRegistryInstance.getResourceId());


				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("Added Registry ResouceInstance with Id:" + resourceInstance.getResourceId());
				}


				// Create a relationship with the RemoteServiceAccessPoint
				if (LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.fine("Adding relationship "+"AuthenticationRegistry"+" "+"accessedVia"+" "+"RemoteServiceAccessPoint");
				}

				List<String> servicelist=registry.getAllTargetServices();

				// no associations are added when the registry has no target services

				if(servicelist!=null)
				{
					Iterator<String> srvs = servicelist.iterator();
					while(srvs.hasNext())
					{
						String servicename=srvs.next();
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("creating the relationship for target service: " + servicename);
						}

						ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
						// quoteQueryValue wraps the service name in single quotes and doubles any
						// quote inside it, so the query for a name like svc'1 is
						// AccessInfo='svc''1'.
						resourceListCriteria.setQueryString("AccessInfo=" + quoteQueryValue(servicename));

						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("query String"+resourceListCriteria.getQueryString());
						}
						// Several access points can share the same AccessInfo; each one found gets
						// its own accessedVia link, and a service with no match adds no link.
						ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);


						RelationshipInstance authRegAccessedViaSAP =new RelationshipInstance(null,"accessedVia");
						authRegAccessedViaSAP.setSourceReference(authRegistryInstance);
						if (remoteServiceAccessPointInstance!=null)
						{
							for (int j=0; j<remoteServiceAccessPointInstance.length; j++)
							{
								// Each link's source is the new registry instance, which does not
								// yet exist in the cache; the registry and its links are created
								// by the one update below.
								authRegAccessedViaSAP = new RelationshipInstance(null,"accessedVia");
								authRegAccessedViaSAP.setSourceReference(authRegistryInstance);
								authRegAccessedViaSAP.setTargetReference(remoteServiceAccessPointInstance[j]);
								collection.addRelationshipInstance("accessedVia",authRegAccessedViaSAP);
							}
						}
					}
				}

				//Set the source and target Type to relationship Instance
				RelationshipList[] relationshipLists = collection.getRelationshipLists();

				// Every relationship list in the collection is given these source and target
				// types, which matches its contents because accessedVia links to access points are
				// the only relationships this method adds.
				if (relationshipLists != null) 
				{
					for (int j=0; j < relationshipLists.length; j++)
					{
						relationshipLists[j].setSourceType("AuthenticationRegistry"); 
						relationshipLists[j].setTargetType("RemoteServiceAccessPoint");
					}
				}

				// Update DCM registry for authentication registry
				cachingService.updateResourceCollection(collection);
				// The id is read only after a successful update; any exception skips this line and
				// the method returns null.
				registryId = authRegistryInstance.getResourceId();
			}
		}
		catch(ResourceCollectionException e1)
		{
			// Collection and cache errors are logged only at FINEST and FINER, so at the default
			// INFO level a failed save shows only as the null return.
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest(e1.getMessage());
			}

			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e1);
			}
		}
		catch (ResourceCachingException rce)
		{
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest(rce.getMessage());
			}

			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, rce);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return registryId;
	}

	@Override
	public String saveMapping(IMapping mapping)
	{
		final String methodName = "saveMapping";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection mapcollection = new ResourceCollection();
		// Stays null unless the update succeeds.
		String mapid = null;

		if (LOGGER.isLoggable(Level.FINEST))
		{
			// The mapping and both its identities must be non-null; they are dereferenced here
			// when FINEST is on and again when the properties are built below.
			LOGGER.finest("Saving mapping \n\tSrcId:   " + mapping.getSourceUserIdentity().getIdentityId() +
					"\n\tTrgtId:  " + mapping.getTargetUserIdentity().getIdentityId() +
					"\n\tTrgSrv:  " + mapping.getAllTargetServices() +
					"\n\tOpxtxt:  " + mapping.getOperationalContext() +
					"\n\tCreator: " + mapping.getMappingCreator());
		}
		ResourceInstance mappingInstance = new ResourceInstance("CredentialMapping",
				null, "CredentialMapping");

		try {

			// User context from thread
			String user = SecurityContext.getCurrent();
			// The Creator property comes from the current thread's security context, not from
			// mapping.getMappingCreator(), which is only logged; without a context the value
			// SystemContext is stored.
			if (user!=null) {
				mappingInstance.setProperty(new Property("Creator", user, 1));
			}
			else {
				LOGGER.warning("SecurityContext.getCurrent() is null");
			   // fall back to the system context
			   mappingInstance.setProperty(new Property("Creator", "SystemContext", 1));
			}


			mappingInstance.setProperty(new Property("OperationalContext", mapping.getOperationalContext(), 1));
			// The Name joins the two user principals with " : ", so principals userA and userB
			// give "userA : userB".
			mappingInstance.setProperty(new Property("Name", mapping.getSourceUserIdentity().getUserPrincipal() + " : " + mapping.getTargetUserIdentity().getUserPrincipal(),1));
			// Identities are stored by their numeric OID; the read paths later find the Identity
			// resource whose OID filter matches this number.
			mappingInstance.setProperty(new Property("SourceIdentityId", Long.valueOf(mapping.getSourceUserIdentity().getOid()), 11));
			mappingInstance.setProperty(new Property("TargetIdentityId", Long.valueOf(mapping.getTargetUserIdentity().getOid()), 11));
			mapcollection.addResourceInstance("CredentialMapping", mappingInstance);

			// Create a relationship with the RemoteServiceAccessPoint
			List<String> allServices = mapping.getAllTargetServices();
			if (LOGGER.isLoggable(Level.FINEST)) {
				 LOGGER.finest("Number of targetService(s) to save: "+allServices.size()); 
			}

			// The service list must not be null: it is iterated here without a check, and its size
			// is read for the FINEST log.
			Iterator<String> allServiceIter = allServices.iterator();
			while (allServiceIter.hasNext()) {
				String servicename = null;
				servicename = allServiceIter.next();

				ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
				resourceListCriteria.setQueryString("AccessInfo=" + quoteQueryValue(servicename));

				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("query String " + resourceListCriteria.getQueryString());
				}

				// Every access point whose AccessInfo equals the quoted service name is returned
				// and gets its own definedUsing link; a service with no match is saved without a
				// link, so it will not appear when the mapping is read back.
				ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);
				if (remoteServiceAccessPointInstance != null)
				{
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("Number of ServiceAccessPoint:" + remoteServiceAccessPointInstance.length);
					}
					RelationshipInstance mapdefrsap = new RelationshipInstance(null, "definedUsing");
					mapdefrsap.setSourceReference(mappingInstance);
					for (int j=0; j<remoteServiceAccessPointInstance.length; j++)
					{
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest(remoteServiceAccessPointInstance[j].getResourceType());
						}
						mapdefrsap = new RelationshipInstance(null, "definedUsing");
						mapdefrsap.setSourceReference(mappingInstance);
						mapdefrsap.setTargetReference(remoteServiceAccessPointInstance[j]);
						mapcollection.addRelationshipInstance("definedUsing",mapdefrsap);
					}
				}
			}
			// The new mapping and all its links are created by this one call, and its id is read
			// from the instance afterwards.
			cachingService.updateResourceCollection(mapcollection);
			mapid = mappingInstance.getResourceId();
			if (LOGGER.isLoggable(Level.FINEST))
			{ 
				LOGGER.finest("Successfully saved mapping with Id:" + mapid);
			}
		} 
		catch (ResourceCollectionException e1)
		{
			// Errors are logged only at FINEST and FINER, and the method then returns null.
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest(e1.getMessage());
			}

			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e1);
			}

		} catch (ResourceCachingException e2)
		{
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest(e2.getMessage());
			}

			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e2);
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return mapid;
	}

	/**
	 * UpdateAuthRegistry<br>
	 * Method to update a authRegistry 
	 * The fields that can be updated are 
	 * 1. Associated TargetService- Remove or add target Services from the registry.
	 * 2. Associated Identities- Remove or add associations with other Identities.
	 * 3. RegistryPassword.
	 * 4. RegistryURL.
	 * 
	 * @param regId the authentication registry id.
	 * @param newregistry the authregistry object with the updated values.
	 * @see IAuthRegistry
	 */
	@Override
	public void updateAuthRegistry(String regId, IAuthRegistry newregistry)
	{
		final String methodName = "updateAuthRegistry";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}
		ResourceCachingService cachingService = getResourceCachingService();
		ResourceCollection authcollection = new ResourceCollection();
		IAuthRegistry oldauthreg=null;
		// Holds the access point id of the target service currently being removed.
		String trgtSrvId=null;

		try 
		{
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", regId, "AuthenticationRegistry");
			// The raw resource is kept so property changes can be written to it, while
			// getAuthRegistryFromDCM reads the same registry again to build the old view used for
			// comparison.
			ResourceInstance oldAuthRegInstance = cachingService.getResource(authRegResrcRef);

			if(oldAuthRegInstance!=null) 
			{

				//Create a copy of the old authregistry that will be used segregate the update data.
				oldauthreg=getAuthRegistryFromDCM(cachingService, regId);
				// Next, the new registry must carry a non-null URL, since it is compared with the
				// stored one without a null test; the URL property is rewritten only when they
				// differ.
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("AuthRegistry was found from persistence");
				}


				//Udpdate the authregistry with the latest value, and modify it in DCM.
				if(!newregistry.getRegistryURL().equals(oldauthreg.getRegistryURL())){
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("updating reg url.....");
					}
					oldAuthRegInstance.setProperty(new Property("RegistryURL", newregistry.getRegistryURL(), 1));
				}

				// A non-null password is always rewritten, even if equal to the stored one; a null
				// password keeps the stored value.
				if(!(newregistry.getPassword()==null)){
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("updating reg pwd....");
					}
					oldAuthRegInstance.setProperty(new Property("RegistryPassword", String.valueOf(newregistry.getPassword()), 1));
				}
				// The changed resource goes into the same collection as the relationship changes,
				// so properties and links are written by one update.
				authcollection.addResourceInstance(oldAuthRegInstance.getResourceType(),oldAuthRegInstance);
			}

			// oldauthreg is null either when the resource is absent or when its conversion failed;
			// in both cases the method returns before any update.
			if (oldauthreg == null) {
				LOGGER.severe("Unable to find registry " + regId);
				return;
			}

			//Get the associated target servies for the AuthRegistry

			List<String> oldTrgtSrvs=oldauthreg.getAllTargetServices();
			// Service and identity changes are worked out by comparing this stored view with
			// newregistry; newregistry.getAllTargetServices() must not return null, as it is
			// iterated below without a check.
			List<String> newTrgtSrvs=newregistry.getAllTargetServices();

			//targetService addition
			Iterator<String> iter = newTrgtSrvs.iterator();
			while (iter.hasNext()) {
				String newTrgtSrv = iter.next();
				// A service counts as added only when the old list exists and lacks it; with a
				// null old list nothing is added.
				if(oldTrgtSrvs != null && !oldTrgtSrvs.contains(newTrgtSrv)) {
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("Target Service has been added to the registry. Updating....");
						LOGGER.finest("TargetService to be added: " + newTrgtSrv);
					}
					//relate the registry to the service access points of the added target service;
					//a target service without any service access point is dropped from the registry

					ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
					resourceListCriteria.setQueryString("AccessInfo=" + quoteQueryValue(newTrgtSrv));
					ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);
					if(remoteServiceAccessPointInstance!=null)
					{
						// removeTargetService acts on the caller's newregistry object, so the
						// caller sees the service gone; a CTSException from it is only logged, and
						// the loop below then runs zero times.
						if(remoteServiceAccessPointInstance.length==0){
							try{
								newregistry.removeTargetService(newTrgtSrv);
								LOGGER.info("Removing the invalid RSAP from Registry Cache ");
							}catch(CTSException e4){
								LOGGER.severe(e4.getMessage());
							}
						}
						for (int i=0; i<remoteServiceAccessPointInstance.length; i++)
						{
							RelationshipInstance relav=new RelationshipInstance(null,"accessedVia");

							//setting the source resource
							relav.setSourceReference(oldAuthRegInstance);

							//setting the target --RSAP
							relav.setTargetReference(remoteServiceAccessPointInstance[i]);
							// Each link goes from the stored registry resource to one access point
							// found for the added service.
							authcollection.addRelationshipInstance(relav.getRelationshipType(), relav);
							if (LOGGER.isLoggable(Level.FINEST))
							{
								LOGGER.finest("Created relationship ->AuthenticationRegistry accessedVia RemoteServiceAccessPoint");
							}
						}
					}
				}
			}

			//targetService removal
			Iterator<String> iterator = oldTrgtSrvs.iterator();
			while (iterator.hasNext())
			{
				String oldTrgtSrv = iterator.next();
				// Reset per service so an id found for an earlier service is not reused; if no
				// linked access point matches, it stays null, equals(null) is false for every link
				// and nothing is removed.
				trgtSrvId = null;
				if(newTrgtSrvs!=null && !newTrgtSrvs.contains(oldTrgtSrv))
				{	
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("\nTarget service has been removed from the registry. Updating....\n");
						LOGGER.finest("Target service to be removed: " + oldTrgtSrv);
					}
					//find the service access point of the removed target service
					ResourceInstance[] sapInstances=cachingService.getRelatedResources(authRegResrcRef,"accessedVia", "RemoteServiceAccessPoint");
					// Only access points already linked to this registry by accessedVia are
					// searched, and the first whose AccessInfo display value equals the removed
					// name is taken.
					if(sapInstances!=null)
					{ 
						for(int i=0;i<sapInstances.length;i++)
						{
							Property srvAccessInfoProp = sapInstances[i].getProperty("AccessInfo");

							if (srvAccessInfoProp != null) 
							{
								String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
								if (srvAccessInfo != null) 
								{
									if(srvAccessInfo.equals(oldTrgtSrv))
									{
										trgtSrvId=sapInstances[i].getResourceId();
										if (LOGGER.isLoggable(Level.FINEST))
										{
											LOGGER.finest("The RemoteServiceAccessPoint Id  be removed: " + trgtSrvId);
										}
										break;
									} 
								}
							}
						}
					}

					//delete the old relationship between the AuthRegistry and RSAP to remove targetService from Registry
					RelationshipInstance[] authToSAPviaRelationship = cachingService.getRelationships("accessedVia", "AuthenticationRegistry","RemoteServiceAccessPoint");

					// getRelationships returns the accessedVia links of every registry, so a link
					// is removed only when its target is that access point and its source is
					// regId; the loop stops at the first such link.
					if(authToSAPviaRelationship!=null){
						for(int j=0;j<authToSAPviaRelationship.length;j++){
							ResourceReference trgtRef=authToSAPviaRelationship[j].getTargetReference();
							if(trgtRef.getResourceId().equals(trgtSrvId)
									&& authToSAPviaRelationship[j].getSourceReference().getResourceId().equals(regId))
							{
								if(LOGGER.isLoggable(Level.INFO)){
									LOGGER.info("Adding RemoteServiceAccessPoint to be removed");
								}
								authToSAPviaRelationship[j].setExistence(false);
								authcollection.addRelationshipInstance(authToSAPviaRelationship[j].getRelationshipType(), authToSAPviaRelationship[j]);
								break;
							}
						}
					}
				}
			}

			//Identity addition and removal

			Hashtable<String,IIdentity> oldIdentities = new Hashtable<String,IIdentity>();
			// Identities are keyed by identity id so the two sets can be compared; Hashtable
			// rejects null keys and values, so every identity and its id must be non-null, and two
			// identities with the same id count as one.
			Hashtable<String,IIdentity>	newIdentities = new Hashtable<String,IIdentity>();

			for(IIdentity aIden : oldauthreg.getAllIdentities()) {
				oldIdentities.put(aIden.getIdentityId(), aIden);
			}

			for(IIdentity aIden : newregistry.getAllIdentities()) {
				newIdentities.put(aIden.getIdentityId(), aIden);
			}

			// Ids in the new set but not the old are linked and ids in the old set but not the new
			// are unlinked; with old ids {1, 2} and new ids {2, 3}, a contains link to 3 is added
			// and the link to 1 removed.
			for (String id : newIdentities.keySet()) {
				if( oldIdentities.keySet().contains(id) ) {
					continue;
				} else {
					IIdentity iden = newIdentities.get(id);
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("Identity has been added to the registry. Updating....");
						LOGGER.finest("Identity to be added Id: "+ iden.getIdentityId());
					}

					// CTSUtil resolves the identity to its Identity resource instance, which
					// becomes the target of the new contains link; getResourceCachingService
					// returns the service already cached.
					ResourceInstance IdentityResourceInst= new CTSUtil().getIdentityResourceInstance(iden, getResourceCachingService());
					RelationshipInstance authRegContainsIdentity = new RelationshipInstance(null,"contains");
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("Creating relationship ->AuthenticationRegistry"+" "+"contains"+" "+"Identity");
					}
					authRegContainsIdentity.setSourceReference(oldAuthRegInstance);

					//setting the target --Identity
					authRegContainsIdentity.setTargetReference(IdentityResourceInst);
					authcollection.addRelationshipInstance(authRegContainsIdentity.getRelationshipType(), authRegContainsIdentity);

					if (LOGGER.isLoggable(Level.FINEST))
					{								
						LOGGER.finest("Created relationship ->AuthenticationRegistry"+" "+"contains"+" "+"Identity"+ " Id: " + authRegContainsIdentity.getRelationshipId());
					}
				}
			}

			for (String id : oldIdentities.keySet()) {
				if( newIdentities.keySet().contains(id) ) {
					continue;
				} else {
					IIdentity oldIden = oldIdentities.get(id);
					if (LOGGER.isLoggable(Level.FINEST))
					{
						LOGGER.finest("Identity has been removed from the registry. Updating....");
						LOGGER.finest("Identity to be removed id: "+ oldIden.getIdentityId());
					}
					// The contains links of every registry are fetched for each removed identity,
					// and only the first link whose target is that identity and whose source is
					// regId is marked for removal.
					RelationshipInstance[] authregContainsIden = cachingService.getRelationships("contains", "AuthenticationRegistry","Identity");
					if(authregContainsIden!=null){
						for(int i=0;i<authregContainsIden.length;i++){
							if(authregContainsIden[i].getTargetReference().getResourceId().equals(oldIden.getIdentityId())
									&& authregContainsIden[i].getSourceReference().getResourceId().equals(regId)){
								if (LOGGER.isLoggable(Level.FINEST))
								{
									LOGGER.finest("removing relationship ->AuthenticationRegistry"+" "+"contains"+" "+"Identity");
								}
								authregContainsIden[i].setExistence(false);
								authcollection.addRelationshipInstance(authregContainsIden[i].getRelationshipType(), authregContainsIden[i]);

								if (LOGGER.isLoggable(Level.FINEST))
								{ 
									LOGGER.finest("removed relationship ->AuthenticationRegistry"+" "+"contains"+" "+"Identity"+ " with Id: "+ oldIden.getIdentityId());
								}
								break;
							}
						}
					}
				}
			}

			// All property, service and identity changes are written here in one update; an
			// exception before this point means none of them is written.
			cachingService.updateResourceCollection(authcollection);

		} catch (ResourceCachingException e) {
			// Failures are logged as severe and not rethrown.
			LOGGER.severe("Unable to update authentication registry " + regId);
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		} catch (ResourceCollectionException e) {
			LOGGER.severe("Unable to update authentication registry " + regId);
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * UpdateMapping<br>
	 * Method to update an Mapping.
	 * The fields that can be updated are 
	 * 1. Source Identity 2. Target Identity 3. Target Services 4. Operational Context.
	 * 
	 * @param mappingId the Mapping id.
	 * @param newMapping the IMapping object with the updated values.
	 * @see IMapping
	 */
	@Override
	public void updateMapping(String mappingId, IMapping newMapping){
		final String methodName = "updateMapping(mappingId, newMapping)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		ResourceCollection mapcollection = new ResourceCollection();
		ResourceCachingService cachingService = getResourceCachingService();
		IMapping oldmapping=null;

		try {
			//Obtain the old mapping
			ResourceReference mappingResrcRef = new ResourceReference("CredentialMapping",mappingId,"CredentialMapping");
			// Both the raw resource and the converted mapping are needed; the conversion returns
			// null when either identity cannot be resolved, so such a mapping is reported as not
			// found and left unchanged.
			ResourceInstance oldMappingInst = cachingService.getResource(mappingResrcRef);
			oldmapping = getMappingFromDCM(cachingService, mappingResrcRef);
			if (oldMappingInst == null || oldmapping == null) {
				LOGGER.severe("Unable to find mapping " + mappingId);
				return;
			}

			//check and update the source identity
			if(newMapping.getSourceUserIdentity() != null && 
					newMapping.getSourceUserIdentity().getIdentityId()!=null
					&& !(oldmapping.getSourceUserIdentity().getIdentityId().equals(newMapping.getSourceUserIdentity().getIdentityId()))){

				//old source Identity is modified to new srcIdentity.
				oldMappingInst.setProperty(new Property("SourceIdentityId", Long.valueOf(newMapping.getSourceUserIdentity().getOid()), 11));
			}

			//check and update the target identity.
			if(newMapping.getTargetUserIdentity()!=null && newMapping.getTargetUserIdentity().getIdentityId()!=null
					&& !(oldmapping.getTargetUserIdentity().getIdentityId().equals(newMapping.getTargetUserIdentity().getIdentityId()))){

				//old target Identity is modified to new target Identity.
				oldMappingInst.setProperty(new Property("TargetIdentityId", Long.valueOf(newMapping.getTargetUserIdentity().getOid()), 11));
			}

			// check and update operational context
			if(newMapping.getOperationalContext()!=null && !(oldmapping.getOperationalContext().equals(newMapping.getOperationalContext()))){
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("Updating the mapping operational context with : " + newMapping.getOperationalContext());
				}
				//old operational context is modified to new operational context.
				oldMappingInst.setProperty(new Property("OperationalContext", newMapping.getOperationalContext(), 1));
			}
			// Identities are compared by identity id but stored by OID, and a null new identity,
			// identity id or operational context leaves the stored value as it is; the resource is
			// added to the collection even when nothing changed.
			mapcollection.addResourceInstance(oldMappingInst.getResourceType(),oldMappingInst);


			// Create a relationship with the RemoteServiceAccessPoint :
			List<String> oldTrgtSrvs=oldmapping.getAllTargetServices();
			LOGGER.finest("The oldMapping trgtServices: " + oldTrgtSrvs);
			List<String> newTrgtSrvs=newMapping.getAllTargetServices();
			LOGGER.finest("The newMapping trgtServices: " + newTrgtSrvs);


			//Handle addition
			Iterator<String> iter = newTrgtSrvs.iterator();
			// Both service lists must be non-null, since they are iterated and searched without
			// checks.
			while (iter.hasNext()) {
				String newTrgtSrv = iter.next();
				// Unlike the registry update, an added service with no matching access point is
				// not removed from newMapping; it simply gets no link.
				if(!oldTrgtSrvs.contains(newTrgtSrv)) {
					LOGGER.finest("Updating mapping... adding target service : "+ newTrgtSrv);
					ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
					resourceListCriteria.setQueryString("AccessInfo=" + quoteQueryValue(newTrgtSrv));
					ResourceInstance[] remoteServiceAccessPointInstance = cachingService.getResources(resourceListCriteria);

					if (remoteServiceAccessPointInstance!=null)
					{
						for (int j=0; j<remoteServiceAccessPointInstance.length; j++)
						{
							RelationshipInstance mappingDefUsingSAPRelation = new RelationshipInstance(null, "definedUsing");
							LOGGER.finest("Creating the relationship : "+ newTrgtSrv);
							mappingDefUsingSAPRelation.setSourceReference(oldMappingInst);
							mappingDefUsingSAPRelation.setTargetReference(remoteServiceAccessPointInstance[j]);
							// Each link is sourced at the existing mapping resource and targets
							// one access point found for the added service.
							mapcollection.addRelationshipInstance(mappingDefUsingSAPRelation.getRelationshipType(),mappingDefUsingSAPRelation);
						}
					}
				}
			}

			//Handle removal
			Iterator<String> iterator = oldTrgtSrvs.iterator();
			while (iterator.hasNext()) {
				String oldTrgtSrv = iterator.next();
				// For a removed service, every link from this mapping to any access point whose
				// AccessInfo matches is removed, without stopping at the first; a service that
				// matches two access points loses both links.
				if(!newTrgtSrvs.contains(oldTrgtSrv)) {
					LOGGER.finest("Target service to be removed: " + oldTrgtSrv);

					// The definedUsing links of all mappings are fetched again for each removed
					// service and filtered below by target id and by a source id equal to
					// mappingId.
					RelationshipInstance[] mappingDefUsingSAP= cachingService.getRelationships("definedUsing", "CredentialMapping","RemoteServiceAccessPoint");
					LOGGER.finest("--mappingDefUsingSAP size: "+ mappingDefUsingSAP.length);		

					ResourceListCriteria resourceListCriteria = new ResourceListCriteria("RemoteServiceAccessPoint");
					resourceListCriteria.setQueryString("AccessInfo=" + quoteQueryValue(oldTrgtSrv));
					ResourceInstance[] oldSAPInstance = cachingService.getResources(resourceListCriteria);
					LOGGER.finest("--oldSAPInstance size: "+ (oldSAPInstance != null ? oldSAPInstance.length : 0));		
					if (oldSAPInstance != null) 
					{
						for (int i=0; i< oldSAPInstance.length; i++)
						{
							for (int j =0 ; j<mappingDefUsingSAP.length; j++)
							{

								if(mappingDefUsingSAP[j].getTargetReference().getResourceId().equals(oldSAPInstance[i].getResourceId())
										&& mappingDefUsingSAP[j].getSourceReference().getResourceId().equals(mappingId))
								{
									//remove the relationship to the service access point of the removed target service
									LOGGER.finest("removing relationship ->CredentialMapping definedUsing RemoteServiceAccessPoint "+ "Id: "+  mappingDefUsingSAP[j].getRelationshipId());
									mappingDefUsingSAP[j].setExistence(false);
									mapcollection.addRelationshipInstance(mappingDefUsingSAP[j].getRelationshipType(), mappingDefUsingSAP[j]);
								}
							}
						}
					}
				}
			}


			//Update the resource collection in DCM
			cachingService.updateResourceCollection(mapcollection);

			// After the update, the related access points are read again only to log their count.
			ResourceInstance[] mappingServAsso=cachingService.getRelatedResources(mappingResrcRef,"definedUsing","RemoteServiceAccessPoint");
			LOGGER.finest(" After update ResourceInstance size: " + mappingServAsso.length);

			LOGGER.finest("Successfully updated mapping with Id: " + mappingId);

		} catch (ResourceCachingException e) {
			// Errors are logged only through throwing, at FINER, so they are not visible at
			// default log levels.
			LOGGER.throwing(CLASS_NAME, methodName, e);
		} catch (ResourceCollectionException e) {
			LOGGER.throwing(CLASS_NAME, methodName, e);
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Rerieve persistence caching service <br>
	 * 
	 */
	private ResourceCachingService getResourceCachingService() {
		// On first use the service is looked up in the OSGi service registry through the kernel
		// bundle's context and kept in rcsService; later calls return the kept object without
		// another lookup.
		if (rcsService == null) {
			// Get the bundle context and current system state
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
			rcsService = (ResourceCachingService) ctx.getService(ref); 
		}
		return rcsService;

	}

	/** GetMappingFromDCMBetter
	 *
	 * @param cachingService
	 * @param mappingInstance
	 * @return the IMapping object based on the input resourceInstance
	 */
	private IMapping getMappingFromDCMBetter(ResourceCachingService cachingService, ResourceInstance mappingInstance)
	{
		final String methodName = "getMappingFromDCM";
		LOGGER.entering(CLASS_NAME, methodName);
		IMapping aMapping = null;
		String mapId = null;
		IIdentity srcUserIdentity = null;
		IIdentity trgtIdentity = null;
		List<String> trgtServices = new ArrayList<String>();
		String opctxt = null;
		String mapCreator = null;
		// An OID stays -1 when its property is absent, and the identity lookup below then queries
		// for OID=-1.
		long srcOid = -1;
		long trgOid= -1;

		try
		{
			ResourceReference mappingResrcRef = mappingInstance.getResourceReference();
			if (mappingInstance != null)
			{
				mapId = mappingResrcRef.getResourceId();
				Property[] mapprop = mappingInstance.getProperties();
				// Properties are matched by name and unknown names are ignored; the two identity
				// OIDs are parsed with Long.parseLong, so a non-numeric value raises
				// NumberFormatException, which this method does not catch.
				for (int i = 0; i < mapprop.length; i++)
				{
					String name = mapprop[i].getName();
					String value = mapprop[i].getValue();
					if (name != null)
					{
						if (name.equals("Creator"))
						{
							mapCreator = value;
						}
						else if (name.equals("OperationalContext"))
						{
							opctxt = value;
						}

						else if (name.equals("SourceIdentityId"))
						{
							srcOid = Long.parseLong(value);
						}
						else if (name.equals("TargetIdentityId"))
						{
							trgOid = Long.parseLong(value);
						}
					}
				}

				trgtServices = new ArrayList<String>();
				// The target services are the AccessInfo display values of the access points
				// linked by definedUsing; access points without AccessInfo are skipped.
				ResourceInstance[] mappingServAsso =cachingService.getRelatedResources(mappingResrcRef,"definedUsing","RemoteServiceAccessPoint");
				if(mappingResrcRef!=null)
				{
					if (LOGGER.isLoggable(Level.FINEST))
					{						
						LOGGER.finest("ResourceInstance size: " + mappingServAsso.length);
					}
					for (int i=0; i<mappingServAsso.length; i++)
					{
						Property srvAccessInfoProp = mappingServAsso[i].getProperty("AccessInfo");
						if (srvAccessInfoProp != null)
						{
							String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
							if (srvAccessInfo != null)
							{
								trgtServices.add(srvAccessInfo);
							}
						}
					}
				}
			}

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest( "Restore IMapping: \n\t MappingId: " + mapId +
						"\n\t SrcIdenityId: " + srcOid +
						"\n\t trgtIdentityId: " + trgOid +
						"\n\t targetServices: " + trgtServices +
						"\n\t Opctxt: " + opctxt +
						"\n\t MapCreator: " + mapCreator + "\n");
			}
			// The identity manager comes from the factory on each call and is stored in the static
			// field shared by all instances.
			identityPersistenceManager = PersistenceManagerFactory.getIdentityPersistenceManager();

			// Each identity is found as the first Identity resource whose OID matches, then loaded
			// by that resource's id and type through getIdentityById_3XBetter.
			ResourceInstance identifyInst = extractIdentityResourceBetter(cachingService, srcOid);
			if (identifyInst != null)
			{
				srcUserIdentity = identityPersistenceManager.getIdentityById_3XBetter(identifyInst.getResourceId(),identifyInst.getResourceType());
			}

			identifyInst = extractIdentityResourceBetter(cachingService, trgOid);
			if (identifyInst != null)
			{
				trgtIdentity = identityPersistenceManager.getIdentityById_3XBetter(identifyInst.getResourceId(),identifyInst.getResourceType());
			}

			// A mapping is built only when the id and both identities are present; otherwise the
			// reason is logged as severe and null is returned.
			if (mapId != null)
			{
				if (srcUserIdentity != null)
				{
					if (trgtIdentity != null)
					{
						aMapping = new MappingImpl(mapId, srcUserIdentity, trgtIdentity,trgtServices, opctxt, mapCreator);
					}
					else
					{
						LOGGER.severe("trgtIdentity == null, mapId: " + mapId);
					}
				}
				else
				{
					LOGGER.severe("srcUserIdentity == null, mapId: " + mapId);
				}
			}
			else
			{
				LOGGER.severe("mapId == null ");
			}

		}
		catch (ResourceCachingException e1)
		{
			LOGGER.severe("Unable to retrieve mapping data from persistence ");
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e1);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return aMapping;
	}

	/**
	 *
	 * @param cachingService
	 * @param mappingResrcRef
	 * @return the IMapping object based on the input resourceReference
	 */

	private IMapping getMappingFromDCM(ResourceCachingService cachingService, ResourceReference mappingResrcRef)
	{
		final String methodName = "getMappingFromDCM";
		LOGGER.entering(CLASS_NAME, methodName);

		ResourceInstance mappingInstance = null;
		IMapping aMapping = null;
		String mapId = null;

		IIdentity srcUserIdentity = null;
		IIdentity trgtIdentity = null;
		List<String> trgtServices = new ArrayList<String>();
		String opctxt = null;
		String mapCreator = null;
		long srcOid = -1;
		long trgOid= -1;
		try
		{
			// The resource is read by reference; if it is absent, mapId stays null, the identity
			// lookups still run with OID -1, and null is returned after the severe log.
			mappingInstance = cachingService.getResource(mappingResrcRef);
			if (mappingInstance != null)
			{
				mapId = mappingResrcRef.getResourceId();
				Property[] mapprop = mappingInstance.getProperties();
				// Same property parsing as getMappingFromDCMBetter, including the uncaught
				// NumberFormatException for a non-numeric OID.
				for (int i = 0; i < mapprop.length; i++)
				{
					String name = mapprop[i].getName();
					String value = mapprop[i].getValue();
					if (name != null)
					{
						if (name.equals("Creator"))
						{
							mapCreator = value;
						}
						else if (name.equals("OperationalContext"))
						{
							opctxt = value;
						}
						else if (name.equals("SourceIdentityId"))
						{
							srcOid = Long.parseLong(value);
						}
						else if (name.equals("TargetIdentityId"))
						{
							trgOid = Long.parseLong(value);
						}
					}
				}

				trgtServices = new ArrayList<String>();
				ResourceInstance[] mappingServAsso =cachingService.getRelatedResources(mappingResrcRef,"definedUsing","RemoteServiceAccessPoint");
				if(mappingResrcRef!=null)
				{
					if (LOGGER.isLoggable(Level.FINEST))
					{						
						LOGGER.finest("ResourceInstance size: " + mappingServAsso.length);
					}
					for (int i=0; i<mappingServAsso.length; i++)
					{
						Property srvAccessInfoProp = mappingServAsso[i].getProperty("AccessInfo");
						if (srvAccessInfoProp != null)
						{
							String srvAccessInfo = srvAccessInfoProp.getDisplayValue();
							if (srvAccessInfo != null)
							{
								trgtServices.add(srvAccessInfo);
							}
						}
					}
				}
			}

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest( "Restore IMapping: \n\t MappingId: " + mapId +
						"\n\t SrcIdenityId: " + srcOid +
						"\n\t trgtIdentityId: " + trgOid +
						"\n\t targetServices: " + trgtServices +
						"\n\t Opctxt: " + opctxt +
						"\n\t MapCreator: " + mapCreator + "\n");
			}
			identityPersistenceManager = PersistenceManagerFactory.getIdentityPersistenceManager();

			// Unlike getMappingFromDCMBetter, each identity is resolved to an id with
			// extractIdentityId and then loaded by id alone through getIdentityById.
			srcUserIdentity = identityPersistenceManager.getIdentityById (extractIdentityId(cachingService, srcOid));
			trgtIdentity = identityPersistenceManager.getIdentityById (extractIdentityId(cachingService, trgOid));

			if (mapId != null)
			{
				if (srcUserIdentity != null)
				{
					if (trgtIdentity != null)
					{
						aMapping = new MappingImpl(mapId, srcUserIdentity, trgtIdentity,trgtServices, opctxt, mapCreator);
					}
					else
					{
						LOGGER.severe("trgtIdentity == null, mapId: " + mapId);
					}
				}
				else
				{
					LOGGER.severe("srcUserIdentity == null, mapId: " + mapId);
				}
			}
			else
			{
				LOGGER.severe("mapId == null ");
			}

		}
		catch (ResourceCachingException e1)
		{
			LOGGER.severe("Unable to retrieve mapping data from persistence ");
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e1);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}

		return aMapping;
	}

	/** 
	 * Returns an AuthRegistry based on the persistence info from resource instance
	 *
	 * @param cachingService
	 * @param authregistryInstance
	 * @return an AuthRegistry based on the persistence info
	 */
	private IAuthRegistry getAuthRegistryFromDCM (ResourceCachingService cachingService, ResourceInstance authregistryInstance)
	{
		final String methodName ="getAuthRegistryFromDCM";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}
		List<String> trgtServices = new ArrayList<String>();
		IAuthRegistry authRegistry= null;
		String regId = null;
		String regURL= null;
		char[] password= null;
		String regType= null;

		try 
		{
			// A null instance gives a null result.
			if(authregistryInstance!=null)
			{
				regId = authregistryInstance.getResourceId();
				Property[] authregprop = authregistryInstance.getProperties();
				if (LOGGER.isLoggable(Level.FINEST))
				{						
					LOGGER.finest("authreg properties size"+authregprop.length);
				}
				for(int i=0;i<authregprop.length;i++)
				{
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					// Each property name must be non-null, since equals is called on it; a
					// password is copied into a char array only when its value is non-null.
					if (name.equals("RegistryURL"))
					{
						regURL = value;
					}
					if (name.equals("RegistryType"))
					{
						regType = value;
					}
					if (name.equals("RegistryPassword") && value != null)
					{
						password = value.toCharArray();
					}
				}

				ResourceReference authRegResrcRef = authregistryInstance.getResourceReference();
				// Target services are the AccessInfo display values of the access points linked by
				// accessedVia.
				ResourceInstance[] trgServsAssoc=cachingService.getRelatedResources(authRegResrcRef,"accessedVia","RemoteServiceAccessPoint");
				if(trgServsAssoc!=null)
				{ 
					for(int i=0;i<trgServsAssoc.length;i++)
					{
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("The target service associated with registry is "+ trgServsAssoc[i]);
						}
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null)
						{
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}

				// Only references are read for the contains links; each identity is later loaded
				// from the reference's id and type through getIdentityById_3XBetter.
				ResourceReference[] identitiesAssoc = cachingService.getRelatedReferences(authRegResrcRef, "contains", "Identity");

				identityPersistenceManager =PersistenceManagerFactory.getIdentityPersistenceManager();
				// The registry object is built before identities are added, so a CTSException
				// while loading or adding them is caught below and the registry is returned with
				// only the identities added so far.
				authRegistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);

				if (identitiesAssoc!=null)
				{
					for (int i =0; i<identitiesAssoc.length;i++)
					{
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("The identity associated with registry is "+ identitiesAssoc[i]);
						}

						// An identity linked by contains can still report another owner: one
						// linked to registry 7 whose getAuthRegistry() reports registry 8 is not
						// added to registry 7.
						IIdentity aIden = identityPersistenceManager.getIdentityById_3XBetter(identitiesAssoc[i].getResourceId(),identitiesAssoc[i].getResourceType());

						// add only the identities that belong to this registry
						if(regId.equals(aIden.getAuthRegistry().getRegistryId())){
							authRegistry.addIdentity(aIden);
						}
					}
				}
			}
		}
		catch (ResourceCachingException e1)
		{
			LOGGER.throwing(CLASS_NAME, methodName, e1);
		} catch (CTSException cts_ex) {
			LOGGER.throwing(CLASS_NAME, methodName, cts_ex);  
		}  

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.finest("Returning an Authregistry");
		}

		return authRegistry;

	}

	/** 
	 * GetAuthRegistryFromDCM
	 * @param cachingService the caching services bundle
	 * @param id the authenticationregistry id
	 * @return an AuthRegistry based on a registry id...
	 */
	private IAuthRegistry getAuthRegistryFromDCM (ResourceCachingService cachingService, String id)
	{
		final String methodName ="getAuthRegistryFromDCM";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}
		ResourceInstance authregistryInstance = null;
		List<String> trgtServices = new ArrayList<String>();
		List<String> identities = new ArrayList<String>();
		IAuthRegistry authRegistry= null;
		String regId = null;
		String regURL= null;
		char[] password= null;
		String regType= null;
		try 
		{
			ResourceReference authRegResrcRef = new ResourceReference("AuthenticationRegistry", id, "AuthenticationRegistry");

			// Reading the resource first means an unknown id skips everything below and returns
			// null.
			authregistryInstance = cachingService.getResource(authRegResrcRef);

			if(authregistryInstance!=null)
			{
				regId = id;
				Property[] authregprop = authregistryInstance.getProperties();
				if (LOGGER.isLoggable(Level.FINEST))
				{						
					LOGGER.finest("authreg properties size"+authregprop.length);
				}
				for(int i=0;i<authregprop.length;i++)
				{
					String name = authregprop[i].getName();
					String value = authregprop[i].getValue();
					if (name.equals("RegistryURL"))
					{
						regURL = value;
					}
					if (name.equals("RegistryType"))
					{
						regType = value;
					}
					if (name.equals("RegistryPassword") && value != null)
					{
						password = value.toCharArray();
					}
				}

				ResourceInstance[] trgServsAssoc=cachingService.getRelatedResources(authRegResrcRef,"accessedVia","RemoteServiceAccessPoint");
				if(trgServsAssoc!=null)
				{ 
					for(int i=0;i<trgServsAssoc.length;i++)
					{
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("The target service associated with registry is "+ trgServsAssoc[i]);
						}
						Property accessInfoProp = trgServsAssoc[i].getProperty("AccessInfo");
						if (accessInfoProp != null)
						{
							trgtServices.add(accessInfoProp.getDisplayValue());
						}
					}
				}

				// Full Identity instances are fetched but only their ids are kept; each identity
				// is then loaded by id through getIdentityById once the registry object exists.
				ResourceInstance[] identitiesAssoc = cachingService.getRelatedResources(authRegResrcRef, "contains", "Identity");

				if (identitiesAssoc!=null)
				{
					for (int i =0; i<identitiesAssoc.length;i++)
					{
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.finest("The identity associated with registry is "+ identitiesAssoc[i]);
						}

						identities.add(identitiesAssoc[i].getResourceId());

					}
				}
				identityPersistenceManager =PersistenceManagerFactory.getIdentityPersistenceManager();
				authRegistry = new AuthRegistryImpl(regId, regURL, password, regType, trgtServices);

				for (String identityId : identities)
				{
					// As in the other overload, a CTSException here ends the loop and the registry
					// built so far is returned with the identities added before it.
					IIdentity aIden = identityPersistenceManager.getIdentityById(identityId);

					// add only the identities that belong to this registry
					if(regId.equals(aIden.getAuthRegistry().getRegistryId())){
						authRegistry.addIdentity(aIden);
					}
				}
			}
		}
		catch (ResourceCachingException e1)
		{
			LOGGER.throwing(CLASS_NAME, methodName, e1);
		} catch (CTSException cts_ex) {
			LOGGER.throwing(CLASS_NAME, methodName, cts_ex);  
		}  

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.finest("Returning an Authregistry");
		}

		return authRegistry;
	}

	private String extractIdentityId(ResourceCachingService rcs, long oid)
	{
		final String methodName ="extractIdentityId";
		ResourceReference identityRef = null;
		String id = null;

		ResourceFilter serverFilt = new ResourceFilter("Identity");
		// The filter string is "OID=" followed by the number, so an OID of 42 gives OID=42.
		serverFilt.setFilterString("OID=" + oid);
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(serverFilt);

		try
		{
			ResourceReference[] ris = rcs.getResourceReferences(criteria);
			// When several references match, only the first is used; no match gives null.
			if (ris.length != 0)
			{
				identityRef = ris[0];
			}

			if (identityRef != null)
			{
				id = identityRef.getResourceId();
			}
		}
		catch (Exception e)
		{
			// Any exception, including a NullPointerException from a null result array, is logged
			// at FINER and turns into a null id.
			LOGGER.throwing(CLASS_NAME, methodName, e);
		}

		return id;
	}

	private ResourceInstance extractIdentityResourceBetter(ResourceCachingService rcs, long oid)
	{
		final String methodName ="extractIdentityId";
		ResourceInstance identityInstance = null;
		String id = null;

		ResourceFilter serverFilt = new ResourceFilter("Identity");
		serverFilt.setFilterString("OID=" + oid);
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(serverFilt);

		try
		{
			// Same OID query as extractIdentityId but returns the first full Identity instance, so
			// callers get both its id and type; no match or any exception gives null.
			ResourceInstance[] ris = rcs.getResources(criteria);
			if (ris.length != 0)
			{
				identityInstance = ris[0];
			}

		}
		catch (Exception e)
		{
			LOGGER.throwing(CLASS_NAME, methodName, e);
		}

		return identityInstance;
	}

	/**
	 * Returns the given value as a single-quoted query string literal,
	 * with embedded single quotes doubled.
	 */
	private static String quoteQueryValue(String value)
	{
		// String.valueOf turns a null value into the text null, giving 'null'; a value it's
		// becomes 'it''s'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

}
