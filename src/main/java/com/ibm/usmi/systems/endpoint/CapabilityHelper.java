/*
 * Keeps the Capability resources that an endpoint advertises in step with what is currently found
 * on it. Incoming data, such as CIM profile instances, CimProfile structures, bundle strings,
 * client service names or management software entries, is first turned into Capability objects.
 * The stored capabilities of the same types are then read back through the RCS service, following
 * the "advertises" relationship from the endpoint or its OperatingSystem resource. New or
 * differing capabilities are added to a ResourceCollection, stale ones are flagged as
 * non-existent, and the whole collection is committed in one updateResourceCollection call. The
 * async variants wrap this work in Runnable actions run on one shared static thread pool.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimProfileClient;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.CimProfileServiceImpl;
import com.ibm.usmi.services.cimprofile.ICimProfileService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
+ "Contract with\nIBM Corp.\n\n\n"
)
public class CapabilityHelper
{
	/**
	 * One logger shared by every static method and by the nested Runnable actions.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

	/**
	 * Resource type name used both in query filters and when adding capabilities flagged for
	 * removal to a collection.
	 */
	public final static String RESOURCETYPE = "Capability";

	/**
	 * CIM namespace handed to CimProfileClient when fetching registered profiles.
	 */
	public final static String  INTEROP_NAMESPACE = "/root/PG_InterOp";
	/**
	 * Combined with the endpoint's object ID to name each task submitted to the capability pool.
	 */
	public static final String CAPABILITY_THREAD_PREFIX = "CapabilityAction_For_SystemsMEP_";
	private static final int DEFAULT_MAX_POOL_SIZE = 5;
	private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;
	/**
	 * System property read once, at class load, to size the capability thread pool.
	 */
	private static final String SYSTEMS_MEP_CAPABILITY_HELPER_THREAD_MAX_PROPERTY_NAME = "systemsMepCapabilityHelperThreadMaxPoolSize";
	//Create default thread pool
	static final ManagedThreadPoolExecutor CapabilityThreadPoolExecutor;
	
	static {
		// Starts at 5, so a missing property or one that does not parse leaves the default in
		// place.
		int maxThreadPoolSize = DEFAULT_MAX_POOL_SIZE;
        String maxThreadPoolSizeString = System.getProperty(SYSTEMS_MEP_CAPABILITY_HELPER_THREAD_MAX_PROPERTY_NAME);

        if (maxThreadPoolSizeString != null) {
            try {
                // Example: a property value of "8" gives a pool of 8, while "eight" throws
                // NumberFormatException, is logged twice at WARNING and keeps 5.
                maxThreadPoolSize = Integer.valueOf(maxThreadPoolSizeString);
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set capability helper managed thread pool size as {0}",
                        maxThreadPoolSizeString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        // Built once per JVM and shared by every async handler for every endpoint; idle threads
        // are kept for 1000 milliseconds.
        CapabilityThreadPoolExecutor = new ManagedThreadPoolExecutor(maxThreadPoolSize, DEFAULT_KEEP_ALIVE_TIME,
                TimeUnit.MILLISECONDS);
    }
	
	
	//Query
	public static Set<Capability> queryAllCapabilities(SystemsManageableEndpoint systemMEP)
	{
		// Set up the ResourceListCriteria
		ResourceListCriteria resLC = new ResourceListCriteria();
		// Matches Capability resources that are targets of an "advertises" relationship whose
		// source is the OperatingSystem resource with the endpoint's GUID.
		ResourceFilter capResF =
				new ResourceFilter(CapabilityHelper.RESOURCETYPE);
		RelationshipFilterClause relFC =
				new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter advertisesRelF = new RelationshipFilter("advertises");
		// Specify the source resource filter for advertises relationship
		// in order to filter the Capabilities that is advertised by the OS of the system.
		advertisesRelF.setSourceResourceFilter(new ResourceFilter(systemMEP.getGUID(), "OperatingSystem"));
		relFC.addRelationshipFilter(advertisesRelF);
		capResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(capResF);
		// Use the ResourceListCriteria object to get system capabilities
		ResourceInstance[] ries = null;
		try
		{
			// A caching failure is only logged, so ries stays null and the check below turns it
			// into an empty result.
			ries = SystemsManageableEndpoint.getRCSService().getResources(resLC);
		}
		catch (ResourceCachingException e)
		{
			if (CapabilityHelper.logger.isLoggable(Level.WARNING))
				CapabilityHelper.logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities on OperatingSystem", e);
		}
		// Unlike queryCapabilities, this method returns an empty set, never null, so callers
		// cannot tell a failed lookup from an endpoint that advertises nothing.
		if (ries == null)
			return new HashSet<>();

	   //find everything
		Set<Capability> capSet = new HashSet<>();
		// Each cached ResourceInstance is converted back to a Capability; entries that
		// Capability's equals/hashCode treat as equal collapse into one.
		for (ResourceInstance ri: ries)
		{
			Capability cap = Capability.RIMaptoCap(ri);
			capSet.add(cap);
		}
		
		return capSet;
		
	}
	
	/**
	 * Queries stored capabilities advertised by any managed object, identified by its GUID and its
	 * own resource type, narrowed by a criteria expression. Returns null when the cache lookup
	 * fails. The handle methods then treat null like an empty store, so every query result is
	 * written as a first-time update.
	 */
	private static Set<Capability> queryCapabilities(TWGManagedObject mep, String capCriteria)
	{
		// Set up the ResourceListCriteria
		ResourceListCriteria resLC = new ResourceListCriteria();
		// capCriteria is a condition string such as "CapabilityType = 'CimProfile'" that is passed
		// as the third ResourceFilter argument.
		ResourceFilter capResF =
				new ResourceFilter(CapabilityHelper.RESOURCETYPE,null,capCriteria);
		RelationshipFilterClause relFC =
				new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter advertisesRelF = new RelationshipFilter("advertises");
		// Specify the source resource filter for advertises relationship
		// in order to filter the Capabilities that are advertised by the endpoint.
		advertisesRelF.setSourceResourceFilter(new ResourceFilter(mep.getGUID(), mep.getResourceType()));
		relFC.addRelationshipFilter(advertisesRelF);
		capResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(capResF);

		// Use the ResourceListCriteria object to get ResourceInstances matching
		// the Resource list criteria.
		ResourceInstance[] ries = null;
		try
		{
			ries = SystemsManageableEndpoint.getRCSService().getResources(resLC);
		}
		catch (ResourceCachingException e)
		{
			if (CapabilityHelper.logger.isLoggable(Level.WARNING))
				CapabilityHelper.logger.log(Level.WARNING, "Exception while trying to find Capabilities on System", e);
		}
		// Null here, rather than an empty set, is the signal of a failed lookup.
		if (ries == null) return null;
		
		Set<Capability> capSet = new HashSet<>();
		for (ResourceInstance ri: ries)
		{
			Capability cap = Capability.RIMaptoCap(ri);
			capSet.add(cap);
		}
		
		return capSet;
		
	}
	

	// true when a profile structure exists but the OS does not yet provide a CimProfileService
	private static boolean needToAddCimProfileService(ResourceInstance system, boolean hasProfileStructure) {
		if (!hasProfileStructure) 
			return false;

		// Looks for a Service named 'CimProfileService' provided by the OperatingSystem resource
		// whose id is the system's resource id.
		ResourceListCriteria resLC = new ResourceListCriteria();
		ResourceFilter serviceResF =
				new ResourceFilter("Service",null,"ServiceName='CimProfileService'");
		RelationshipFilterClause relFC =
				new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter providesRelF = new RelationshipFilter("provides");
		providesRelF.setSourceResourceFilter(new ResourceFilter(system.getResourceId(), "OperatingSystem"));
		relFC.addRelationshipFilter(providesRelF);
		serviceResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(serviceResF);
		// Use the ResourceListCriteria object to get the CimProfileService provided by the OS
		ResourceInstance[] ries = null;
		try
		{
			ries = SystemsManageableEndpoint.getRCSService().getResources(resLC);
		}
		catch (ResourceCachingException e)
		{
			if (CapabilityHelper.logger.isLoggable(Level.WARNING))
				CapabilityHelper.logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities on OperatingSystem", e);
		}
		// A failed lookup counts as "service missing", which makes the caller commit its
		// collection.
		if (ries == null) return true;
		// Only the first returned entry is checked: any non-null first entry means the service
		// already exists.
		if (ries.length > 0 && ries[0] != null) 
			return false;
		else
			return true;
	}


	/**
	 * Delegates with the enum's toString value as the type text.
	 */
	public static Set<Capability> queryCapabilitiesByType(SystemsManageableEndpoint systemMEP,CapabilityType type)
	throws CapabilityException
	{
		return queryCapabilitiesByType(systemMEP, type.toString());
	}
	
	/**
	 * Builds a single-type condition, e.g. type "Subagent" gives "CapabilityType = 'Subagent'".
	 */
	public static Set<Capability> queryCapabilitiesByType(SystemsManageableEndpoint systemMEP,String type)
	throws CapabilityException
	{
		StringBuffer b = new StringBuffer();
		b.append("CapabilityType");
		b.append(" = '");
		b.append(type.toString());
		b.append("'");
		return queryCapabilities(systemMEP, b.toString());
	}
	
	/**
	 * Reads stored capabilities of any of the given types for the object. A null or empty type set
	 * surfaces as CapabilityException from composeQueryString.
	 */
	public static Set<Capability> queryCapabilitiesByTypes(TWGManagedObject mep,Set<String> types)
	throws CapabilityException
	{
		return queryCapabilities(mep, composeQueryString(types));
	}
	
	/**
	 * Joins one equality clause per type with "or". Example: {"CimProfile", "CimSubProfile"} gives
	 * "CapabilityType = 'CimProfile' or CapabilityType = 'CimSubProfile'". The clause order
	 * follows the set's iteration order, which does not change the meaning.
	 */
	private static String composeQueryString(Set<String> types)
	throws CapabilityException
	{
		String resultString;
		//prepare the query string
		if (types == null || types.size() == 0)
			throw new CapabilityException("Capability Types list can not be empty or null!");
		
		StringBuffer b = new StringBuffer();
		// The set is copied into an array so that the first type can be emitted without a leading
		// " or ".
		String [] typesArray = new String[types.size()];
		types.toArray(typesArray);
		
		b.append("CapabilityType");
		b.append(" = '");
		b.append(typesArray[0]);
		b.append("'");
		for (int i = 1; i < typesArray.length; i++)
		{
			b.append(" or ");
			b.append("CapabilityType");
			b.append(" = '");
			b.append(typesArray[i]);
			b.append("'");
		}
		
		resultString = b.toString(); 
		
		return resultString;
	}
	
	@SuppressWarnings("unused")
	private static Set<Capability> queryCapabilitiesByName(SystemsManageableEndpoint systemMEP,String capablityName)
	throws CapabilityException
	{
		StringBuffer b = new StringBuffer();
		b.append("CapabilityName");
		b.append(" = '");
		b.append(capablityName);
		b.append("'");
		return queryCapabilities(systemMEP, b.toString());
	}

	/**
	 * Returns the stored capability with the given ID, converted back to a ResourceInstance.
	 * Returns null when the lookup failed or found nothing; if several match, whichever the
	 * HashSet yields first is used.
	 */
	public static ResourceInstance queryCapabilitiesByID(SystemsManageableEndpoint systemMEP,String capabilityID)
	throws CapabilityException
	{
		StringBuffer b = new StringBuffer();
		b.append("CapabilityID");
		b.append(" = '");
		b.append(capabilityID);
		b.append("'");
		Set<Capability> caps = queryCapabilities(systemMEP, b.toString());
		if (caps == null || caps.size() <= 0) return null;
		return Capability.CapMapToRI(caps.iterator().next());
	}
	
	
	/**
	 * Converts the Capability to a ResourceInstance and delegates to the ResourceInstance
	 * overload; a null capability is logged and skipped without touching rc.
	 */
	private static void createCapability(ResourceInstance osRI, Capability cap, ResourceCollection rc)
	throws CapabilityException, ResourceCollectionException
	{
		if (cap == null) {
			logger.log(Level.WARNING, "Capability is null, cannot create");
			return;
		}
		ResourceInstance capRI = Capability.CapMapToRI(cap);
		createCapability(osRI, capRI, rc);
	}
	
	/**
	 * Reconciles one set of capability types: stored capabilities of those types are diffed
	 * against queryResult, then additions and removals are committed together. Types outside
	 * capabilityTypes are never read, so they are never removed here. All failures are logged and
	 * swallowed.
	 */
	public static void handleCapability(SystemsManageableEndpoint systemMEP, Set<Capability> queryResult, Set<String> capabilityTypes)
	{
		if (capabilityTypes == null)
		{
			logger.log(Level.WARNING, "Capabilities Types need to be specified, cannot handle");
			return;
		}
		if (queryResult == null)
		{
			logger.log(Level.WARNING, "Query Result could not be null, there should be some error during query, cannot handle");
			return;
		}

		// Recursive delete is enabled on the collection so that removals flagged below can be
		// committed.
		ResourceCollection capabilityResourceCollection = new ResourceCollection();
		capabilityResourceCollection.setRecursiveDelete(true);
		Set<Capability> cachedCapList;
		try
		{
			// Restricting the stored list to the handled types keeps, for example, a Subagent
			// update from deleting CimProfile capabilities.
			cachedCapList = queryCapabilitiesByTypes(systemMEP, capabilityTypes);
		}
		catch (CapabilityException e1)
		{
			logger.log(Level.WARNING, "Failed to retrieve stored capabilities, cannot handle", e1);
			return;
		}
		// Changed means not equal to any stored capability. With an empty or null store this is
		// the whole queryResult.
		Set<Capability> changedCapList = filterChangedCapabilities(cachedCapList, queryResult);
		try
		{
			// Each changed capability is added together with the OS resource and an "advertises"
			// link. A failure part-way stops the loop, and nothing is committed.
			for (Capability changedElement : changedCapList)
				createCapability(systemMEP.getOperatingSystemResourceInstance(), changedElement, capabilityResourceCollection);
			// First-time case: there is nothing stored to compare against, so the additions are
			// committed and the removal step is skipped.
			if (cachedCapList == null || cachedCapList.size() == 0)
			{
				systemMEP.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "first attempt to update {0} Capabilities", new Object[]{changedCapList.size()});
				return;
			}
			// Stale is decided by ID alone. Example: stored {A, B}, query {A' (same ID as A, other
			// fields differ), C} gives changed {A', C} and stale {B}.
			Set<Capability> nonExistCaps = filterOutNonExistCapabilities(cachedCapList, queryResult);
			for (Capability cap : nonExistCaps)
				removeCapability(cap, capabilityResourceCollection);
			// Skips the commit entirely when there was neither an addition nor a removal.
			if (changedCapList.size() > 0 || nonExistCaps.size() > 0)
			{
				systemMEP.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "update {0} changed capabilities and {1} removed capabilities",
							new Object[]{changedCapList.size(), nonExistCaps.size()});
			}
		}
		catch (ResourceCollectionException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (ResourceCachingException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (CapabilityException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		return;
	}

	/**
	 * Same reconciliation as handleCapability, except stored capabilities that are absent from
	 * queryResult are never flagged for removal. The collection is committed only when something
	 * changed or nothing was stored yet.
	 */
	public static void handleCapabilityDisableDelete(SystemsManageableEndpoint systemMEP, Set<Capability> queryResult, Set<String> capabilityTypes)
	{
		if (capabilityTypes == null)
		{
			logger.log(Level.WARNING, "Capabilities Types need to be specified, cannot handle");
			return;
		}
		if (queryResult == null)
		{
			logger.log(Level.WARNING, "Query Result could not be null, there should be some error during query, cannot handle");
			return;
		}

		ResourceCollection capabilityResourceCollection = new ResourceCollection();
		capabilityResourceCollection.setRecursiveDelete(true);
		Set<Capability> cachedCapList;
		try
		{
			cachedCapList = queryCapabilitiesByTypes(systemMEP, capabilityTypes);
		}
		catch (CapabilityException e1)
		{
			logger.log(Level.WARNING, "Failed to retrieve stored capabilities, cannot handle", e1);
			return;
		}
		Set<Capability> changedCapList = filterChangedCapabilities(cachedCapList, queryResult);
		try
		{
			for (Capability changedElement : changedCapList)
				createCapability(systemMEP.getOperatingSystemResourceInstance(), changedElement, capabilityResourceCollection);
			if (cachedCapList == null || cachedCapList.size() == 0)
			{
				systemMEP.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "first attempt to update {0} Capabilities", new Object[]{changedCapList.size()});
				return;
			}
			// Without the removal step, only additions can make a commit necessary.
			if ( changedCapList.size() > 0 )
			{
				systemMEP.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "update {0} changed capabilities ", new Object[]{changedCapList.size()});
			}
		}
		catch (ResourceCollectionException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (ResourceCachingException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (CapabilityException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		return;
	}
	public static void handleCapabilityForCIMProfile(SystemsManageableEndpoint systemMEP, String accessInfo)
	{
		// Passes a null client through to the three-argument overload.
		handleCapabilityForCIMProfile(systemMEP, accessInfo, null);
	}
	/**
	 * Reads registered profiles and subprofiles from the interop namespace over one access point
	 * and reconciles them as CimProfile and CimSubProfile capabilities. Uses the non-deleting
	 * variant, so profiles missing from this one answer stay stored.
	 */
	public static void handleCapabilityForCIMProfile(SystemsManageableEndpoint systemMEP, String accessInfo, IUsmiCimClient client)
	{
		List<CIMInstance>[] profilesAndSubProfiles;
		List<CIMInstance> profiles;
		List<CIMInstance> subProfiles;
		try
		{
			// The endpoint object ID is turned into a String by concatenation. The returned array
			// holds profiles at index 0 and subprofiles at index 1.
			profilesAndSubProfiles = CimProfileClient.getCIMProfilesAndSubProfiles(accessInfo, client, systemMEP.ObjectID()+"", CapabilityHelper.INTEROP_NAMESPACE, false);
			// A null array or one with fewer than two lists aborts before any stored data is read.
			if (profilesAndSubProfiles == null || profilesAndSubProfiles.length < 2)
			{
				logger.log(Level.WARNING, "Failed to handle capability for cim profile, could not invoke CimProfileClient successfully!");
				return;
			}
			profiles = profilesAndSubProfiles[0];
			subProfiles = profilesAndSubProfiles[1];
		}
		catch(InvalidObjectIDException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability for cim profile!", e);
			return;
		}
		catch(Exception e)
		{
			logger.log(Level.WARNING, "Failed to handle capability for cim profile!", e);
			return;
		}
		Set<Capability> cimCaps = new HashSet<>();
		for (CIMInstance profile : profiles)
		{
			// Top-level profiles use the CimProfile type, which mapCIMProfile2Capability turns
			// into a CapabilityGroup. Subprofiles use CimSubProfile below.
			Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimProfile);
			if (cap != null)
				cimCaps.add(cap);
		}
		for (CIMInstance profile : subProfiles)
		{
			Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimSubProfile);
			if (cap != null)
				cimCaps.add(cap);
		}
		Set<String> types = new HashSet<>();
		types.add(CapabilityType.CimProfile.toString());
		types.add(CapabilityType.CimSubProfile.toString());
		handleCapabilityDisableDelete(systemMEP, cimCaps, types);
	}

	/**
	 * Merges standard profile structures from several access points with legacy profile arrays
	 * into one result, then diffs it against the stored CimProfile and CimSubProfile capabilities.
	 * One collection gathers both the profile service's resources and the capability changes, and
	 * it is committed at most once. Stale capabilities are removed only when enableDelete is true.
	 */
	public static void handleCapabilityForCIMProfile(TWGManagedObject mep, Map<String, Map<CimProfile, Collection<CimProfile>>> profileStructs
			, Map<String, List<CIMInstance>[]> legacyCimProfiles, boolean enableDelete)
	{
		Set<String> capabilityTypes = new HashSet<>();
		capabilityTypes.add(CapabilityType.CimProfile.toString());
		capabilityTypes.add(CapabilityType.CimSubProfile.toString());
		ResourceInstance system = mep.getResourceInstance();
		ResourceCollection capabilityResourceCollection = new ResourceCollection();
		// Shared by createResourceInstances and the capability additions below, so both reach the
		// store in the same commit.
		capabilityResourceCollection.setRecursiveDelete(true);  		
		Set<CimProfile> allprofiles = new HashSet<>();
		boolean hasStandardProfileStructure = false;
		// A null or empty structure map simply contributes no profiles and leaves
		// hasStandardProfileStructure false.
		if (profileStructs == null)
		{
		}
		else if (profileStructs.isEmpty())
		{
		}
		else
		{
			Set<String> accessInfos = profileStructs.keySet();
			ICimProfileService cimprofileservice = CimProfileServiceImpl.getInstance();
			for (String accessInfo:accessInfos)
			{
				if (accessInfo == null) continue;
				ResourceInstance cimsap = null;
				// Only a SystemsManageableEndpoint can supply a service access point; for other
				// objects cimsap stays null when passed on.
				if (mep instanceof SystemsManageableEndpoint)
				{
					SystemsManageableEndpoint systemsMEP = (SystemsManageableEndpoint) mep;
					cimsap = systemsMEP.getServiceAccessPointsForAccessInfo(accessInfo);
				}
				Map<CimProfile, Collection<CimProfile>> profileStructure = profileStructs.get(accessInfo);
				if (profileStructure == null)
					continue;
				// The profile service writes its own resource instances into the shared
				// collection. The flag becomes true as soon as one access point has a non-null
				// structure.
				cimprofileservice.createResourceInstances(accessInfo, profileStructure, system, cimsap, capabilityResourceCollection);
				hasStandardProfileStructure = true;
				Set<CimProfile> toplevelprofiles = profileStructure.keySet();
				if (toplevelprofiles == null) continue;
				// Each top-level profile and every profile it references are flattened into one
				// set, so duplicates across access points collapse.
				for (CimProfile toplevel:toplevelprofiles)
				{
					if (toplevel == null) continue;
					allprofiles.add(toplevel);
					Collection<CimProfile> referencedProfiles = profileStructure.get(toplevel);
					if(referencedProfiles != null)
						allprofiles.addAll(referencedProfiles);
				}
			}
		}
		// Every flattened profile becomes a plain Capability of type CimProfile; legacy profiles
		// are then added to the same set.
		Set<Capability> queryResult = mapCIMProfile2Capability(allprofiles);
		if(legacyCimProfiles == null)
		{
		}
		else if (legacyCimProfiles.isEmpty())
		{
		}
		else
		{
			Set<String> accessInfos = legacyCimProfiles.keySet();
			if (accessInfos != null) {
				for (String accessInfo:accessInfos)
				{
					if (accessInfo == null) continue;
					List<CIMInstance>[] legacyCimProfile = legacyCimProfiles.get(accessInfo);
					// A legacy entry must hold exactly two lists, profiles then subprofiles; any
					// other shape is skipped.
					if (legacyCimProfile == null || legacyCimProfile.length != 2) continue;
					List<CIMInstance> profiles = legacyCimProfile[0];
					List<CIMInstance> subprofiles = legacyCimProfile[1];
					if (profiles != null)
						for (CIMInstance profile:profiles)
						{
							Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimProfile);
							if (cap != null)
								queryResult.add(cap);
						}
					if (subprofiles != null)
						for (CIMInstance profile : subprofiles)
						{
							Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimSubProfile);
							if (cap != null)
								queryResult.add(cap);
						}
				}
			}
		}
		if (queryResult == null){
			logger.log(Level.WARNING, "Query Result could not be null, there should be some error during query, cannot handle");
			return;
		}
		Set<Capability> cachedCapList;
		try
		{
			cachedCapList = queryCapabilitiesByTypes(mep, capabilityTypes);
		}
		catch (CapabilityException e1)
		{
			logger.log(Level.WARNING, "Failed to retrieve stored capabilities, cannot handle", e1);
			return;
		}
		// Nothing found and nothing stored means there is no work, so even the CimProfileService
		// check is skipped.
		if (queryResult.isEmpty() &&
				(cachedCapList == null || cachedCapList.isEmpty()) ){
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "No query result and cached capabilities in DB, do not need to update DB!");
			return;
		}
		// Stored capabilities are fetched before the diff; a failed lookup yields null and is
		// treated as an empty store.
		Set<Capability> changedCapList = filterChangedCapabilities(cachedCapList, queryResult);
		try
		{
			for (Capability changedElement: changedCapList)
				createCapability(system, changedElement, capabilityResourceCollection);
			if (cachedCapList == null || cachedCapList.size() == 0)
			{
				mep.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "First attempt to update {0} Capabilities", new Object[]{changedCapList.size()});
				return;
			}

			// Stays empty unless deletion is enabled, so the final log reports zero removals in
			// that case.
			Set<Capability> nonExistCaps = new HashSet<>();
			if (enableDelete)
			{
				nonExistCaps = filterOutNonExistCapabilities(cachedCapList, queryResult);
				for (Capability cap : nonExistCaps)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Removing Capabilities {0}", new Object[]{cap});
					removeCapability(cap, capabilityResourceCollection);
				}
			}
			// The last condition forces a commit when a standard structure exists but the OS has
			// no CimProfileService yet. It is evaluated only when no capability changed, because
			// of short-circuiting.
			if (changedCapList.size()>0 || (enableDelete && nonExistCaps.size()>0) 
					|| needToAddCimProfileService(system, hasStandardProfileStructure))
			{
				mep.updateResourceCollection(capabilityResourceCollection);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "update {0} changed capabilities and {1} removed capabilities",
							new Object[]{changedCapList.size(), nonExistCaps.size()});
			}
		}
		catch (ResourceCollectionException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (ResourceCachingException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		catch (CapabilityException e)
		{
			logger.log(Level.WARNING, "Failed to handle capability!", e);
		}
		return;
	}
	
	/**
	 * Returns each stored capability whose ID matches no query result's ID. The nested loops cost
	 * stored size times query size comparisons, and equals is called on the query side's ID.
	 */
	private static Set<Capability> filterOutNonExistCapabilities(Set<Capability> cachedCapList, Set<Capability> queryResult)
	{
		Set<Capability> nonExistCap = new HashSet<>();
		for (Capability capStore : cachedCapList)
		{
			boolean found = false;
			for (Capability capQuery: queryResult)
			{
				if (capQuery.getCapabilityId().equals(capStore.getCapabilityId()))
				{
					found = true;
					break;
				}
			}
			if (!found)
				nonExistCap.add(capStore);
		}
		return nonExistCap;
	}
	
	/**
	 * Returns the query results that equal no stored capability under Capability.equals. With a
	 * null or empty store it returns the queryResult set itself, not a copy.
	 */
	private static Set<Capability> filterChangedCapabilities(Set<Capability> cachedCapList,Set<Capability> queryResult)
	{
		if (cachedCapList == null || cachedCapList.size() == 0) return queryResult;
		
		Set<Capability> changedCapList = new HashSet<>();
		for (Capability capQuery : queryResult)
		{
			boolean found = false;
			for (Capability cachedCap : cachedCapList)
			{
				if (capQuery.equals(cachedCap))
				{
					found = true;
					break;
				}
			}
			if (!found)
				changedCapList.add(capQuery);
		}
		return changedCapList;
	}
	/**
	 * Keeps only capabilities whose type text is in types. Null capabilities give null, and an
	 * empty type set gives an empty set.
	 */
	public static Set<Capability> groupCapabilityByTypes(Set<Capability> capabilities, Set<String> types)
	{
		if (capabilities == null) return null;
		Set <Capability> groupCaps = new HashSet<Capability>();
		for (Capability cap : capabilities)
		{
			if (types.contains(cap.getCapabilityType().toString()))
				groupCaps.add(cap);
		}
		return groupCaps ;
	}
	@SuppressWarnings("unused")
	private static Set<Capability> updateCachedCapability(Set<Capability> orginalChachedCapabilities,Set<Capability> changedCapabilities, Set<Capability> removedCapabilities)
	{
		Set<Capability> updatedCachedCaps = new HashSet<>();
		for (Capability cap: changedCapabilities)
			updatedCachedCaps.add(cap);
		for (Capability cap : orginalChachedCapabilities)
		{
			boolean needToAdd = true;
			if (changedCapabilities != null)
				for (Capability capUpdate: changedCapabilities)
				{
					if (cap.getCapabilityId().equals(capUpdate.getCapabilityId()))
					{
						needToAdd = false;
						break;
					}
				}
			if (removedCapabilities != null)
				for (Capability capRemove: removedCapabilities)
				{
					if (cap.getCapabilityId().equals(capRemove.getCapabilityId()))
					{
						needToAdd = false;
						break;
					}
				}
			if (needToAdd)
				updatedCachedCaps.add(cap);
		}
		return updatedCachedCaps;
	}
	
	
	/**
	 * With async true, a CIMProfileAction is handed to submitElement with the shared pool and a
	 * name of prefix plus object ID, and the method returns at once. Otherwise the work runs on
	 * the caller's thread.
	 */
	public static void handleCapabilityForCIMProfile(SystemsManageableEndpoint systemMEP, String accessInfo, boolean async)
	{
		if (async)
		{
			CIMProfileAction handler = new CIMProfileAction(systemMEP, accessInfo);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor,
					CapabilityHelper.CAPABILITY_THREAD_PREFIX + systemMEP.getObjectID(), handler, "CIMProfileAction");
		}	
		else
			handleCapabilityForCIMProfile(systemMEP, accessInfo);
	}
	
	public static void handleCapabilityForCIMProfile( long mepOID,String accessInfo, boolean async)
	{
		// Resolves the endpoint by object ID. Nothing happens when no element is found or the
		// first one is not a SystemsManageableEndpoint.
		List <IManageableElement> mes = USMSManageableElementService.getInstance().getByID(Collections.singletonList(new Long(mepOID)));
		if (mes != null && mes.size() > 0)
		{
			IManageableElement me = mes.get(0);
			if (me instanceof SystemsManageableEndpoint)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "CapabilityHelper.handleCapabilityForCIMProfile() for {0}", accessInfo);
				handleCapabilityForCIMProfile((SystemsManageableEndpoint)me, accessInfo, async);
			}
		}	
	}
	
	/**
	 * Each non-null service name becomes one Subagent capability; null names are logged and
	 * skipped. Because full handleCapability is used, stored Subagent capabilities missing from
	 * the list are removed, subject to removeCapability's exclusions.
	 */
	public static void handleCapabilityForLegacySubAgents(SystemsManageableEndpoint systemMEP, List<String> clientServices)
	{
		Set<Capability> legacySubAgentCaps = new HashSet<>();
		for (String clientService: clientServices)
		{
			if (clientService == null)
			{
				logger.log(Level.WARNING, "Client Service is null!");
				continue;
			}
			legacySubAgentCaps.add(mapClientService2Capability(clientService));
		}
		// Only the Subagent type is reconciled, so other capability types are left as they are.
		Set<String> types = Collections.singleton(CapabilityType.Subagent.toString());
		handleCapability(systemMEP, legacySubAgentCaps, types);
		return;
	}
	public static void handleCapabilityForLegacySubAgents(SystemsManageableEndpoint systemMEP, List<String> clientServices, boolean async)
	{
		if (async)
		{
			// The action keeps a reference to clientServices, and the list is read only when the
			// pool runs the task.
			LegacySubAgentAction handler = new LegacySubAgentAction(systemMEP, clientServices);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor,
					CapabilityHelper.CAPABILITY_THREAD_PREFIX + systemMEP.getObjectID(), handler, "LegacySubAgentAction");
		}	
		else
			handleCapabilityForLegacySubAgents(systemMEP, clientServices);
	}
	

	public static void handleCapability(SystemsManageableEndpoint systemMEP, Set<Capability> queryResult, Set<String> capabilityTypes, boolean async)
	{
		if (async)
		{
			// queryResult and capabilityTypes are read later on a pool thread, so callers should
			// not change them after submitting.
			GenericAction handler = new GenericAction(systemMEP, queryResult, capabilityTypes);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor,
					CapabilityHelper.CAPABILITY_THREAD_PREFIX + systemMEP.getObjectID(), handler, "GenericAction");
		}
		else
			handleCapability(systemMEP, queryResult, capabilityTypes);
	}
	
	/**
	 * A null or empty report returns at once, so stored management software capabilities are never
	 * cleared from here. removeCapability also refuses to delete that type.
	 */
	public static void handleCapabilityForMgmtSoftware(SystemsManageableEndpoint systemMEP, Set<Capability> mgmtSoftwares)
	{
		if (mgmtSoftwares == null || mgmtSoftwares.size() == 0)
		{	
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,  "No update for Management Software Capability");
			return;
		}
		
		Set<String> types = Collections.singleton(CapabilityType.MgmtSoftware.toString());
		handleCapability(systemMEP, mgmtSoftwares, types);
		
		return;
	}
	
	public static void handleCapabilityForCASSubAgents(SystemsManageableEndpoint systemMEP, List<String> casBundles)
	{
		Set<Capability> CASSubAgentCaps = new HashSet<>();
		for (String bundle: casBundles)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "CAS SubAgent Bundle:" + bundle);
			// Bundles that do not map, which yields null, are skipped.
			Capability cap = mapBundle2Capability(bundle);
			if (cap != null)
			CASSubAgentCaps.add(cap);
		}
		// Only BundleSubagent capabilities are reconciled, so stale bundle capabilities are
		// removed by handleCapability.
		Set<String> types = Collections.singleton(CapabilityType.BundleSubagent.toString());
		handleCapability(systemMEP, CASSubAgentCaps, types);
	}
	
	public static void handleCapabilityForCASSubAgents(SystemsManageableEndpoint systemMEP, List<String> casBundles, boolean async)
	{
		if (async)
		{
			CASSubAgentAction handler = new CASSubAgentAction(systemMEP, casBundles);
			SystemsManageableEndpoint.submitElement(CapabilityHelper.CapabilityThreadPoolExecutor,
					CapabilityHelper.CAPABILITY_THREAD_PREFIX + systemMEP.getObjectID(), handler, "CASSubAgentAction");
		}
		else
			handleCapabilityForCASSubAgents(systemMEP, casBundles);
		return;
	}

	
	
	/**
	 * Adds the capability under its own resource type, the OS resource under its type, and an
	 * "advertises" relationship from OS to capability. osRI must be non-null because its type is
	 * read.
	 */
	private static void createCapability(ResourceInstance osRI, ResourceInstance cap, ResourceCollection rc)
	throws ResourceCollectionException
	{
		if (cap == null)
		{
			logger.log(Level.WARNING, "No Capability ResourceInstance was specified, cannot create");
			return;
		}

		rc.addResourceInstance(cap.getResourceType(), cap);
		rc.addResourceInstance(osRI.getResourceType(), osRI);
		// A null first argument leaves the relationship's identity to the collection; source and
		// target are set from the two instances.
		RelationshipInstance rel = new RelationshipInstance(null, "advertises");
		rel.setSourceReference(osRI);
		rel.setTargetReference(cap);
		rc.addRelationshipInstance(rel.getRelationshipType(), rel);
	}
	
	
	/**
	 * Flags a stored capability for deletion by adding it with existence false under the
	 * Capability resource type. The commit of the recursive-delete collection performs the
	 * removal.
	 */
	private static void removeCapability(Capability cap, ResourceCollection rc)
	throws ResourceCollectionException, CapabilityException
	{
		if (cap == null)
		{
			logger.log(Level.WARNING,  "No Capability  was specified to remove");
			return;
		}
		
		// Management software capabilities are always kept, even when they are missing from the
		// latest query.
		if (cap.getCapabilityType() == CapabilityType.MgmtSoftware)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Never remove management software capability");
			return;
		}
		// A capability with ID "ServiceAgent" is kept as well, whatever its type.
		if (cap.getCapabilityId().equals("ServiceAgent")){
			logger.log(Level.WARNING, "ServiceAgent Capability has type Subagent when it should not, do not remove");
			return;
		}
		ResourceInstance capRI = Capability.CapMapToRI(cap);
		capRI.setExistence(false);
		
		rc.addResourceInstance(CapabilityHelper.RESOURCETYPE, capRI);
	}

	/**
	 * Builds a Capability from a CIM registered-profile instance. Each of InstanceID,
	 * RegisteredName, RegisteredOrganization and RegisteredVersion is copied only when present and
	 * non-null, otherwise the field stays null.
	 */
	public static Capability mapCIMProfile2Capability(CIMInstance instance, CapabilityType capType)
	{
		String capID = null;
		String capName = null;
		String vendor = null;
		String version = null;
		CIMProperty property = instance.getProperty("InstanceID");
		if (property != null && property.getValue() != null)
			capID = (String) property.getValue();
		property = instance.getProperty("RegisteredName");
		if (property != null && property.getValue() != null)
			capName = (String) property.getValue();
		property = instance.getProperty("RegisteredOrganization");
		// RegisteredOrganization is an unsigned 16-bit CIM value and is stored as its toString
		// text; for example, 2 becomes "2".
		if (property != null && property.getValue() != null)
			vendor = ((UnsignedInteger16)(property.getValue())).toString();
		property = instance.getProperty("RegisteredVersion");
		if (property != null && property.getValue() != null)
			version = (String) property.getValue();
		// Profiles become CapabilityGroup instances, while any other type becomes a plain
		// Capability.
		if (capType == CapabilityType.CimProfile)
			return new CapabilityGroup(capID, capType, capName, vendor, version);
		else
			return new Capability(capID, capType, capName, vendor,version);
	}

	//create capability for allprofiles and store them into resource collection rc
	//return true if there are profiles as input and successfully add capability
	// array allprofiles[0] -- profiles
	//       allprofiles[1] -- subprofiles
	public static boolean mapCIMProfile2Capability(List<CIMInstance>[] allprofiles, ResourceInstance system, ResourceCollection rc)
	{
		// The array needs at least two elements. Either list may be null and is then skipped.
		List<CIMInstance> profiles = allprofiles[0];
		List<CIMInstance> subprofiles = allprofiles[1];
		Set<Capability> allcaps = new HashSet<>();
		if (profiles != null)
		for (CIMInstance profile : profiles)
		{
			Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimProfile);
			if (cap != null)
				allcaps.add(cap);
		}
		if (subprofiles != null)
		for (CIMInstance profile : subprofiles)
		{
			Capability cap = mapCIMProfile2Capability(profile, CapabilityType.CimSubProfile);
			if (cap != null)
				allcaps.add(cap);
		}
		// Returns false without touching rc when nothing was mapped or no system resource was
		// given.
		if (allcaps.isEmpty())
			return false;
		if (system == null) return false;
		// Stops at the first failure and returns false; capabilities added before it remain in rc.
		for (Capability cap : allcaps)
		{
			try
			{
				createCapability(system, cap, rc);
			}
			catch (CapabilityException e)
			{
				logger.log(Level.WARNING, "failed to add cim profile capability to resourceCollection", e);
				return false;
			}
			catch (ResourceCollectionException e)
			{
				logger.log(Level.WARNING, "failed to add cim profile capability to resourceCollection", e);
				return false;
			}
		}
		return true;
	}

	/**
	 * Maps standard CimProfile objects, skipping nulls. All become plain Capability objects of
	 * type CimProfile, regardless of whether they were top-level or referenced.
	 */
	private static Set<Capability> mapCIMProfile2Capability(Set<CimProfile> profiles)
	{
		Set<Capability> caps = new HashSet<>();
		for(CimProfile profile : profiles)
		{
			if (profile == null) continue;
			String capID = profile.getId();
			String capName = profile.getName();
			String vendor = profile.getVendor();
			String version = profile.getVersion();
			caps.add(new Capability(capID, CapabilityType.CimProfile, capName, vendor,version));
		}
		return caps;
	}

	public static Capability mapBundle2Capability(String bundle)
	{
		String location;
		String capID;
		String capName;
		String vendor;
		String version;
		// Holds the first seven fields of the bundle string; slots past the last separator stay
		// null.
		String [] tokens = new String[7];
		//parse tokens separated by "!@"
		for (int i = 0; i<7; i++)
		{
			// Only text followed by "!@" becomes a token, so anything after the last separator is
			// dropped. At the first missing separator the current slot is set to null and parsing
			// ends.
			int index = bundle.indexOf("!@");
			if (index == -1)
			{
				tokens[i] = null;
				break;
			}
			tokens[i] = bundle.substring(0, index);
			// Empty fields become null, so a blank ID or location fails the check below.
			if (tokens[i].equals("")) tokens[i] = null;
			// Example: "/opt/subagents/x!@Name!@id;v=1!@a!@1.0!@vendorX!@" gives tokens 0-5 as
			// "/opt/subagents/x", "Name", "id;v=1", "a", "1.0", "vendorX", and token 6 as null.
			bundle = bundle.substring(index+2);
		}
		//Map bundle to Capability
		location = tokens[0];
		capID = tokens[2];
		capName = tokens[1];
		vendor = tokens[5];
		version = tokens[4];
		// Only bundles whose location contains "subagents" and that carry an ID become
		// capabilities. All others map to null and are dropped by the caller.
		if (location != null && location.indexOf("subagents") != -1 && capID != null)
		{
			//keep only the part of the ID before ';'
			int index = capID.indexOf(";");
			// Continuing the example, "id;v=1" becomes "id", giving Capability("id",
			// BundleSubagent, "Name", "vendorX", "1.0").
			if (index != -1)
				capID = capID.substring(0, index);
			return new Capability(capID, CapabilityType.BundleSubagent, capName,vendor,version);
		}
		else
			return null;
	}
	
	public static Capability mapClientService2Capability(String clientService)
	{
		// The service name serves as both ID and display name; the vendor is a fixed string and
		// the version null.
		Capability cap = new Capability(clientService,
				CapabilityType.Subagent, clientService, "IBM",null);
		return cap;
	}
	public static Capability mapMgmtSoftware2Capability(String vendor, String version, boolean isRich)
	{
		Capability cap = null;
	    // isRich chooses between two fixed ID/name pairs; vendor and version come from the caller.
	    if (isRich)
	    	cap = new Capability("IBM Director Agent", CapabilityType.MgmtSoftware, "IBM Director Agent",vendor,version);
	    else
	    	cap = new Capability("IBM Director Core Services", CapabilityType.MgmtSoftware, "IBM Director Core Services",vendor,version);
		return cap;
	}
	
	/**
	 * Runs the two-argument CIM profile handler on a pool thread. Any exception is logged inside
	 * run so it does not propagate out of the task.
	 */
	private static class CIMProfileAction implements Runnable
	{
		SystemsManageableEndpoint systemMEP;
		String accessInfo;
		CIMProfileAction(SystemsManageableEndpoint systemMEP,String accessInfo) 
		{
			this.systemMEP = systemMEP;
			this.accessInfo = accessInfo;
		}
		public void run()
		{
			try
			{
				CapabilityHelper.handleCapabilityForCIMProfile(this.systemMEP, this.accessInfo);
			}
			catch (Exception e) 
			{
				CapabilityHelper.logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
			}
		}
	}
	
	/**
	 * Pool task for bundle reconciliation. It keeps the caller's list reference and logs any
	 * exception thrown while handling it.
	 */
	private static class CASSubAgentAction implements Runnable
	{
		SystemsManageableEndpoint systemMEP;
		List<String> casBundles;
		CASSubAgentAction(SystemsManageableEndpoint systemMEP,List<String> casBundles) 
		{
			this.systemMEP = systemMEP;
			this.casBundles = casBundles;
		}
		public void run()
		{
			try
			{
				CapabilityHelper.handleCapabilityForCASSubAgents(this.systemMEP, this.casBundles);
			}
			catch (Exception e) 
			{
				CapabilityHelper.logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
			}
		}
	}
	
	/**
	 * Pool task for client service reconciliation. The list is read only when the task runs, and
	 * failures are logged.
	 */
	private static class LegacySubAgentAction implements Runnable
	{
		SystemsManageableEndpoint systemMEP;
		List<String> clientServices;
		LegacySubAgentAction(SystemsManageableEndpoint systemMEP,List<String> clientServices) 
		{
			this.systemMEP = systemMEP;
			this.clientServices = clientServices;
		}
		public void run()
		{
			try
			{
				CapabilityHelper.handleCapabilityForLegacySubAgents(this.systemMEP, this.clientServices);
			}
			catch (Exception e) 
			{
				CapabilityHelper.logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
			}
		}
	}
	
	/**
	 * Pool task running the synchronous handleCapability with the sets captured at submission; any
	 * exception is logged inside run.
	 */
	private static class GenericAction implements Runnable
	{
		SystemsManageableEndpoint systemMEP;
		Set<Capability> queryResult;
		Set<String> types;
		GenericAction(SystemsManageableEndpoint systemMEP, Set<Capability> queryResult, Set<String> types) 
		{
			this.systemMEP = systemMEP;
			this.queryResult = queryResult;
			this.types = types;
		}
		public void run()
		{
			try
			{				
				CapabilityHelper.handleCapability(this.systemMEP, this.queryResult, this.types);
			}
			catch (Exception e) 
			{
				CapabilityHelper.logger.log(Level.WARNING, "Capability Stuff was not properly handled", e);
			}
		}
	}
}
