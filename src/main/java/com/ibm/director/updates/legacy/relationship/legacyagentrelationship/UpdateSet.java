/*
 * Keeps a named set of updates, each kept once per update ID, in three parallel structures: an
 * ordered list, an ID-to-object map and a set of SoftwarePatch guids. The list is sorted by
 * version lazily: each add clears a sorted flag, and getUpdateDataOrderedList re-sorts when the
 * flag is clear. drawNeedsRel requires that flag to be set. It then removes every 'needs'
 * relationship from the endpoint's ComputerSystem to this set's patches and draws one to the named
 * update, if any. Resource-cache failures are logged, sent to FFDC and rethrown as
 * LegacyAgentRelationshipException.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An update set.<br>
 * Responsible for maintaining the order of updates in the update set.<br>
 * Responsible for clearing and drawing relationships between endpoints and updates in the update set.<br>
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class UpdateSet {

	private static final String CLASS = UpdateSet.class.getName();
	private static final Logger m_logger = Logger.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");

	/**
	 * These three helpers are built by the one-argument constructor, or supplied by callers
	 * through the four-argument one.
	 */
	private IRcsUtilities m_rcsUtils = null;
	private ILegacyAgentRcsUtils m_legacyAgentRcsUtils = null;
	private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;

	private String m_updateSetName = null;

	/**
	 * The update data objects ordered by increasing version (oldest to newest).
	 */
	private final List<UpdateData> m_updateDataOrderedList =
		new ArrayList<UpdateData>();

	/**
	 * A map of the update IDs to the UpdateData objects in {@link #m_updateDataOrderedList}.
	 */
	private final Map<String, UpdateData> m_updateDataMap =
		new HashMap<String, UpdateData>();

	/**
	 * A set of the guids for the SoftwarePatch resource instances in {@link #m_updateDataOrderedList}.
	 */
	private final Set<String> m_updateDataGuidSet =
		new HashSet<String>();

	/**
	 * Cleared by each add that changes the list and set only by sortUpdateDataList, so any add
	 * after a sort requires a fresh sort before drawNeedsRel will run.
	 */
	private boolean m_isSorted = false;

	/**
	 * Initialize the object.
	 * @param updateSetName
	 */
	public UpdateSet(String updateSetName){
		m_rcsUtils = new RcsUtils();
		m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();
		m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();

		m_updateSetName = updateSetName;
	}

	/**
	 * Initialize the object.
	 * @param rcsUtils
	 * @param legacyAgentRcsUtils
	 * @param legacyAgentRelationshipUtils
	 * @param updateSetName
	 */
	public UpdateSet(IRcsUtilities rcsUtils,
			ILegacyAgentRcsUtils legacyAgentRcsUtils,
			ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils,
			String updateSetName){
		m_rcsUtils = rcsUtils;
		m_legacyAgentRcsUtils = legacyAgentRcsUtils;
		m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;

		m_updateSetName = updateSetName;
	}

	/**
	 * The first object added for an update ID wins and later ones with the same ID are dropped,
	 * which keeps the list, map and guid set in step. For example, adding A with ID "u1" and then
	 * B with ID "u1" leaves only A.
	 */
	public void addUpdateData(UpdateData updateData){
		// Don't add multiple UpdateData objects for this update.
		String updateId = updateData.getUpdateId();

		if(m_updateDataMap.containsKey(updateId)){
			// skip this UpdateData.
			return;
		}else{
			// Map update ID to update data object.
			m_updateDataOrderedList.add(updateData);
			m_updateDataMap.put(updateId, updateData);
			// clearNeedsRel uses these guids as the target filter, so only relationships to
			// patches in this set are removed.
			m_updateDataGuidSet.add(updateData.getUpdateRi().getResourceId());
			m_isSorted = false;
		}
	}

	/**
	 * Adds in the collection's iteration order, and each element goes through addUpdateData, so
	 * duplicate IDs are still dropped.
	 */
	public void addUpdateDataList(Collection<UpdateData> updateDataColl){
		for(UpdateData updateData : updateDataColl){
			addUpdateData(updateData);
		}
	}

	/**
	 * Sort the order of the updates so that the oldest versions come first.<br>
	 */
	protected void sortUpdateDataList(){
		final String METHOD = "orderSimilarUpdates";
		m_logger.entering(CLASS, "orderSimilarUpdates");

		// The list is sorted in place, so a list reference already handed out by
		// getUpdateDataOrderedList sees the new order.
		m_legacyAgentRelationshipUtils.sortUpdateDataListByVersion(m_updateDataOrderedList);

		m_isSorted = true;
		m_logger.exiting(CLASS, "orderSimilarUpdates");
	}

	/**
	 * Replaces the endpoint's 'needs' relationships within this set with at most one, pointing to
	 * neededUpdateId.
	 */
	public void drawNeedsRel(IManageableComponent endpoint, String neededUpdateId)
			throws LegacyAgentRelationshipException{
		final String METHOD = "drawNeedsRel(IManageableComponent, String)";
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

		if(m_logger.isLoggable(Level.FINER)){
			m_logger.entering(CLASS, METHOD, new String[]{endpointName, neededUpdateId});
		}

		// Callers must call getUpdateDataOrderedList after the last add, or this throws before
		// touching any relationship.
		if(!m_isSorted){
			// error
			String msg = "m_updateDataOrderedList must be sorted before drawing a 'needs' relationship."
				+ " update set: '" + m_updateSetName + "'."
				+ " Endpoint: '" + endpointName + "'.";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			FfdcLogger.log(null, this, 186, new Object[]{msg});
			throw new LegacyAgentRelationshipException(msg);
		}

		// Clear existing 'needs' relationships on the CS resource instance.
		ResourceInstance computerSystem = null;
		try{
			// On failure the cause goes only to the log and FFDC, not into the thrown exception.
			computerSystem = m_rcsUtils.getResource(endpoint);
		}catch(ResourceCachingException e){
			String msg = "Got ResourceCachingException while getting ComputerSystem resource instance."
				+ " endpointName: '" + endpointName + "'. ";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.log(e, null, 205, new Object[]{msg});
			throw new LegacyAgentRelationshipException(msg);
		}

		if(m_logger.isLoggable(Level.FINE)){
			m_logger.logp(Level.FINE, CLASS, METHOD, "Clearing all " +
					"'needs' relationships between the CS '" + endpointName +
					"' and updates in the update set: '" + m_updateSetName + "'.");
		}

		// Clearing happens before the null check, so a null neededUpdateId removes every 'needs'
		// relationship to this set and draws none.
		clearNeedsRel(computerSystem, endpointName);

		if(neededUpdateId == null){
			if(m_logger.isLoggable(Level.FINE)){
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"The update set contains no needed updates: '" +
						m_updateSetName + "'.");
			}
			return;
		}

		// Draw the 'needs' relationship between the neededUpdate.
		IUpdateData updateData = getUpdateData(neededUpdateId);

		// An unknown ID throws only after clearing, so the endpoint is left with no 'needs'
		// relationship to any update in this set.
		if(updateData == null){
			String msg = "UpdateData not found for neededUpdateId '" +
					neededUpdateId + "'."
					+ " update set: '" + m_updateSetName + "'."
					+ " Endpoint: '" + endpointName + "'.";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			FfdcLogger.log(null, this, 186, new Object[]{msg});
			throw new LegacyAgentRelationshipException(msg);
		}

		UpdateUtils.drawNeedsRel(computerSystem, updateData.getUpdateRi(),
				endpointName, neededUpdateId);

		m_logger.exiting(CLASS, METHOD);
		return;
	}

	/**
	 * Relationships from this ComputerSystem to patches outside this set are left untouched,
	 * because the query targets only this set's guids.
	 */
	public void clearNeedsRel(ResourceInstance computerSystem, String endpointName)
			throws LegacyAgentRelationshipException{
		final String METHOD = "clearNeedsRel";
		m_logger.entering(CLASS, METHOD, new String[]{endpointName, computerSystem.getResourceId()});

		try{
			// Query for all SoftwarePatch resources that are needed by this endpoint.
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.logp(Level.FINER, CLASS, METHOD, "Querying for all SoftwarePatches needed by endpoint '"
						+ endpointName + "'...");
			}
			// The source filter holds one value, the ComputerSystem's Guid property.
			List<String> computerSystemList = new ArrayList<String>();
			computerSystemList.add(
					computerSystem.getProperty("Guid")
					.getValue());

			// The guid set is copied into a new list for the query, so every update added so far
			// is covered.
			RelationshipInstance[] needsInstances = m_legacyAgentRcsUtils.fetchRelationshipInstanceBySrcAndTgt(
					"ComputerSystem",
					"Guid", computerSystemList,
					"SoftwarePatch",
					"Guid",
					new ArrayList<String>(m_updateDataGuidSet),
					"needs");

			// A null result means there is nothing to clear.
			if(needsInstances != null){
				if(m_logger.isLoggable(Level.FINE)){
					m_logger.logp(Level.FINE, CLASS, METHOD, "Clearing all 'needs' relationships " +
							"for endpoint '" + endpointName + "'...");
				}

				m_legacyAgentRcsUtils.clearRelations(needsInstances);
			}
		}catch(ResourceCachingException e){
			String msg = "Got ResourceCachingException while clearing 'needs' relationships"
				+ " in update set: '" + m_updateSetName + "'."
				+ " Endpoint: '" + endpointName + "'.";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.log(e, this, 256, new Object[]{msg});
			throw new LegacyAgentRelationshipException(msg);
		}

		m_logger.exiting(CLASS, METHOD);
		return;
	}

	/**
	 * Matches by update ID only, so a different object with the same ID counts as present.
	 */
	public boolean hasUpdateData(IUpdateData updateData){
		return (getUpdateData(updateData.getUpdateId()) != null);
	}

	public boolean hasUpdateData(String updateId){
		return (getUpdateData(updateId) != null);
	}

	public IUpdateData getUpdateData(String updateId){
		return m_updateDataMap.get(updateId);
	}

	/**
	 * Returns the internal list itself, so callers' changes to it alter this set without resetting
	 * the sorted flag or the map and guid set.
	 */
	public List<UpdateData> getUpdateDataOrderedList(){
		if(!m_isSorted){
			sortUpdateDataList();
		}
		return m_updateDataOrderedList;
	}

	/**
	 * Returns the internal map, which has no order; use getUpdateDataOrderedList for version
	 * order.
	 */
	public Map<String, UpdateData> getUpdateDataMap(){
		return m_updateDataMap;
	}

	public String getUpdateSetName(){
		return m_updateSetName;
	}
}
