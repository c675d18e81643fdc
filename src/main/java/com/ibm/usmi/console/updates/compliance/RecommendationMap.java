package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.MesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class RecommendationMap {

	// Need a map from recommendation id to recommendation since that's the unique key
	// But if given a system you need to know all the updates required for that system
	// if given an update you need to know all the systems that need that update
	
	private Logger m_logger = UpdateConsolePlugin.getLogger(); 
	
	// key is the recommendation ID
	private final Map<String, RecommendationResolver> m_recommendationMap
		= new HashMap<String, RecommendationResolver>();

	// key is the system OID
	// inner map goes from recommendation ID to the resolver object
	// Used to show the list of updates for a system
	private final Map<Long, Map<String, RecommendationResolver>> m_systemRecommendationMap 
		= new HashMap<Long, Map<String, RecommendationResolver>>();
	
	// key is the update OID
	// inner map goes from recommendation ID to the resolver object
	// Used to quickly remove all the recommendations for an update
	private final Map<Long, Map<String, RecommendationResolver>> m_updateRecommendationMap 
		= new HashMap<Long, Map<String, RecommendationResolver>>();
	
	// this list is kept so we can reset the map
	private List<ResolutionBean> m_originalResolutionBeans = null;
	
	/**
	 * Construct the map 
	 * @param resolutionBeans
	 * @throws ResourceCachingException
	 */
	public RecommendationMap(
			List<ResolutionBean> resolutionBeans)
	throws ResourceCachingException
	{
		// The caller's list is copied so later changes to it do not change what reset() rebuilds
		// from. The beans themselves are shared, not copied.
		m_originalResolutionBeans = new ArrayList<ResolutionBean>(resolutionBeans);
		// The three maps are empty at this point, so reset() fills them entirely from the copied
		// beans.
		reset(); // initialize the maps
	}
		
	/**
	 * Constructor to create a copy of the class;
	 * the resolver instances are shared with the copied instance
	 * @param copyInstance - instance to be copied
	 */
	public RecommendationMap(RecommendationMap copyInstance)
	{				
		// copy the originalResolutionBeans objects reference
		this.m_originalResolutionBeans = new ArrayList<ResolutionBean>(copyInstance.m_originalResolutionBeans);
		
		// copy the keys & values of the recommendationMap references
		this.m_recommendationMap.putAll(copyInstance.m_recommendationMap);
		
		// deep copy of the system recommendation maps objects references
		for (Long key : copyInstance.m_systemRecommendationMap.keySet()) {
			// Each system gets a new inner map, so removing a recommendation from this copy leaves
			// the source's inner maps unchanged. The resolver objects are still shared between
			// both instances.
			Map<String, RecommendationResolver> map = new HashMap<String, RecommendationResolver>();
			map.putAll(copyInstance.m_systemRecommendationMap.get(key));
			this.m_systemRecommendationMap.put(key, map);
		}
		
		// deep copy of the update to recommendation map object references
		for (Long key : copyInstance.m_updateRecommendationMap.keySet()) {
			// As with the system maps, each update gets its own inner map, while the resolvers
			// stay shared.
			Map<String, RecommendationResolver> map = new HashMap<String, RecommendationResolver>();
			map.putAll(copyInstance.m_updateRecommendationMap.get(key));
			this.m_updateRecommendationMap.put(key, map);
		}
	}
	
	/**
	 * Return the recommendations 
	 */
	public List<ResourceInstance> getRecommendations() 
	{
		final String methodName = "getRecommendations";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}
		
		// The list follows HashMap iteration order, which is not the order of the original beans
		// and is not stable across changes.
		Collection<RecommendationResolver> resolvers = m_recommendationMap.values();
		List<ResourceInstance> riList = new ArrayList<ResourceInstance>(resolvers.size());
		for (RecommendationResolver resolver : resolvers) {
			riList.add(resolver.getRecommendation());
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
		return riList;
	}

	
	/**
	 * Return the list of resolvers
	 */
	public List<RecommendationResolver> getResolvers() 
	{
		final String methodName = "getResolvers";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}
		
		Collection<RecommendationResolver> resolvers = m_recommendationMap.values();
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
		return new ArrayList<RecommendationResolver>(resolvers);
	}
	 
	/**
	 * get a list of all the systems from the remaining recommendations
	 */
	public SystemSelection getSystems()
	{
		final String methodName = "getSystems";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}

		Collection<RecommendationResolver> resolvers = m_recommendationMap.values();
		// Keying by GUID means a system named by several recommendations appears only once. The
		// first resolver seen for that GUID supplies the object.
		Map<String, IManageableComponent> systemMap = new HashMap<String, IManageableComponent> ();
		for (RecommendationResolver resolver : resolvers) {
			IManageableComponent system = resolver.getSystem();
			String guid = system.getGUID();
			if (!systemMap.containsKey(guid)) {
				systemMap.put(guid, system);
			}
		}
		
		SystemSelection selection = new SystemSelection();
		selection.addAllEndpoints(systemMap.values());
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
		return selection;
	}
	 
	/**
	 * get a list of all the updates from the remaining recommendations
	 */
	public UpdateSelection getUpdates() 
	{
		final String methodName = "getUpdates";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}

		Collection<RecommendationResolver> resolvers = m_recommendationMap.values();
		// Keying by GUID means an update needed by several systems appears only once. The local
		// variable named "system" holds an update.
		Map<String, IManageableUpdate> updateMap = new HashMap<String, IManageableUpdate> ();
		for (RecommendationResolver resolver : resolvers) {
			IManageableUpdate system = resolver.getUpdate();
			String guid = system.getGUID();
			if (!updateMap.containsKey(guid)) {
				updateMap.put(guid, system);
			}
		}
		
		UpdateSelection selection = new UpdateSelection();
		selection.addAllUpdates(new ArrayList<IManageableUpdate>(updateMap.values()));
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
		return selection;
	}


	/**
	 * get a list of all the update needed for the given system
	 * @param system
	 */
	public UpdateSelection getUpdatesForSystem(IManageableElement system) 
	{
		final String methodName = "getUpdatesForSystem";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName, MesUtilities.getDisplayName(system));
		}
		
		UpdateSelection selection = new UpdateSelection();

		// get the recommendations for the given system
		long id = system.getObjectID();
		// The key is the element's object ID, autoboxed to Long, so it must match the system OID
		// taken from the resolution bean in reset().
		if (m_systemRecommendationMap.containsKey(id))
		{
			Collection<RecommendationResolver> resolvers = m_systemRecommendationMap.get(id).values();
			List<IManageableUpdate> updateList = new ArrayList<IManageableUpdate>(resolvers.size());
			for (RecommendationResolver resolver : resolvers) {
				updateList.add(resolver.getUpdate());
			}
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, 
						getClass().getName(), 
						methodName, 
						"Install wizard recommendation map contains system ''{0}'' requiring updates: ''{1}''", 
						new String[] {MesUtilities.getDisplayName(system), updateList.toString()});
			}
			selection.addAllUpdates(updateList);
		}
		else
		{
			// An unknown system is not an error here. The caller gets an empty selection, and the
			// known OIDs are logged to help match the IDs.
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, 
						getClass().getName(), 
						methodName, 
						"The system ''{0}'' with OID ''{1}'' was not found in the recommendation map.  The recommendation map contains systems ''{2}''.", 
						new String[] {MesUtilities.getDisplayName(system), String.valueOf(system.getObjectID()), m_systemRecommendationMap.keySet().toString()});
			}
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
		return selection;
	}

	/**
	 * get a list of all the resolvers for the given system
	 * @param system
	 */
	public List<RecommendationResolver> getResolversForSystem(IManageableElement system) 
	{
		final String methodName = "getResolversForSystem";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName, system.getGUID());
		}

		// get the recommendations for the given system
		long id = system.getObjectID();
		// The result is a new list, so callers can change it without affecting the map. An unknown
		// system gives an empty list with no warning.
		if (m_systemRecommendationMap.containsKey(id))
		{
			Collection<RecommendationResolver> resolvers = m_systemRecommendationMap.get(id).values();
			List<RecommendationResolver> resolverList = new ArrayList<RecommendationResolver>(resolvers.size());
			for (RecommendationResolver resolver : resolvers) {
				resolverList.add(resolver);
			}
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(getClass().getName(), methodName);
			}
			
			return resolverList;
		}
		else
		{
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(getClass().getName(), methodName);
			}
			return new ArrayList<RecommendationResolver>();
		}
	}


	/**
	 * remove the recommendations associated with the given update from the map
	 * @param update
	 */
	public void removeUpdate(IManageableUpdate update ) 
	{
		removeUpdate(update.getObjectID());
	}

	/**
	 * remove the recommendations associated with the given update from the map
	 * @param updateOID
	 */
	public void removeUpdate(long updateOID) 
	{
		final String methodName = "removeUpdate";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName, updateOID);
		}
		
		// iterate over a copy since removeRecommendation modifies the update map
		Set<String> recommendations =  m_updateRecommendationMap.get(updateOID).keySet();
		for (String recommendationId : new ArrayList<String>(recommendations)) {
			removeRecommendation(recommendationId);
		}		
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}

	/**
	 * remove the recommendation from the map
	 * @param recommendationId
	 */
	public void removeRecommendation(String recommendationId) 
	{
		final String methodName = "removeRecommendation";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName, recommendationId);
		}

		// The recommendation ID must be present. The resolver supplies the update and system OIDs
		// needed to find the other two entries, so all three maps drop the ID together. Emptied
		// inner maps stay behind, so a system whose recommendations were all removed still passes
		// containsKey in getUpdatesForSystem and gets an empty selection without the warning.
		RecommendationResolver resolver = m_recommendationMap.get(recommendationId);
		m_recommendationMap.remove(recommendationId);
		m_updateRecommendationMap.get(resolver.getUpdate().getObjectID()).remove(recommendationId);
		m_systemRecommendationMap.get(resolver.getSystem().getObjectID()).remove(recommendationId);
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}
	
	/**
	 * Reset all the recommendations to their original form
	 * @throws ResourceCachingException 
	 */
	public void reset() throws ResourceCachingException 
	{
		final String methodName = "reset";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}
		
		for (ResolutionBean resolutionBean : m_originalResolutionBeans)
		{
		    try {
                // A bean whose system, update, issue or recommendation cannot be found throws
                // IllegalArgumentException. It is logged, a message is shown, and the bean is
                // skipped, so the maps hold only the beans that resolve. A
                // ResourceCachingException is not caught; it propagates and stops the rebuild
                // partway through.
                RecommendationResolver resolver = new RecommendationResolver(resolutionBean);
                // A later bean with the same recommendation ID replaces the earlier one under that
                // key.
                String recommendationId = resolutionBean.getRecommendationID();
                long systemOID = resolutionBean.getSystemOID();
                long updateOID = resolutionBean.getUpdateOID();
                
                // this maintains the identity between all the maps
                m_recommendationMap.put(recommendationId, resolver);
                
                // Inner maps are created on demand, the first time an OID is seen.
                if (!m_systemRecommendationMap.containsKey(systemOID)) {
                    m_systemRecommendationMap.put(systemOID, new HashMap<String, RecommendationResolver>());
                }
                m_systemRecommendationMap.get(systemOID).put(recommendationId, resolver);
                
                if (!m_updateRecommendationMap.containsKey(updateOID)) {
                    m_updateRecommendationMap.put(updateOID, new HashMap<String, RecommendationResolver>());
                }
                m_updateRecommendationMap.get(updateOID).put(recommendationId, resolver);
		    }
		    catch(IllegalArgumentException ex)
		    {
		        UpdateConsolePlugin.getLogger().logp(Level.SEVERE, 
		                                             getClass().getName(), 
		                                             "reset", 
		                                             "An error occurred creating the resolver for the resolution bean: " + ex.getLocalizedMessage());
		        UpdateBaseBean.displayMessage("ID_MESSAGE_101");
		    }
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}
	
	/**
	 * Creates a copy of the RecommendationMap
	 */
	public RecommendationMap copy()
	{
		// Only the map structure is duplicated. Both instances share the same resolver objects, so
		// state held in a resolver is visible through both.
		RecommendationMap result = new RecommendationMap(this);
		
		return result;
	}
}
