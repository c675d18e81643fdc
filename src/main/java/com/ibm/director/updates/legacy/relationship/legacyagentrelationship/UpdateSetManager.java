package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sorts updates into named UpdateSets. L1 (core-services and platform-agent) updates go by the set
 * name their flags give, and legacy agent updates go into one "Legacy Agent" set. Per-call state
 * lives in locals; the fields hold only the helpers.
 */
public class UpdateSetManager {
    
    // private class-specific static members
    private static final String CLASS = UpdateSetManager.class.getName();
    private static final String LN    = UpdateServicesConstants.SERVER_NEWLINE;
    private static final Logger m_logger 
                                      = Logger.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");
    
    // private class-specific instance members
    private IRcsUtilities m_rcsUtils 
                                                                  = null;
    private IEndpointUtilities m_endpointUtilities                = null;
    private IUpdateUtils m_updateUtils                            = null;
    private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;
    
    public UpdateSetManager() {
        m_rcsUtils = new RcsUtils();
        // The same RcsUtils instance is shared by the endpoint and update helpers.
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        m_updateUtils = new com.ibm.usmi.services.updates.util.UpdateUtils(m_rcsUtils, m_endpointUtilities);
        m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
        
    }
    
    /**
     * @param  rcsUtils
     * @param  endpointUtilities
     * @param  updateUtils
     * @param  legacyAgentRelationshipUtils
     */
    public UpdateSetManager(IRcsUtilities rcsUtils,
                            IEndpointUtilities endpointUtilities,
                            IUpdateUtils updateUtils,
                            ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils) 
    {
        // Arguments are stored without checks. A null helper fails only when a method that uses it
        // runs.
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtilities;
        m_updateUtils = updateUtils;
        m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
    }
    
    /**
     * Method that takes a map of update data by update id and orders the updates into related
     * UpdateSets
     * 
     * IMPORTANT FOR DEVELOPERS: the passed updateDataByUpdateIdMap is modified by this method,
     *                           related updates are added to it.
     * 
     * @param  updateDataByUpdateIdMap
     * @return the list of update sets
     * @throws LegacyAgentRelationshipException
     */
    public List<UpdateSet> getUpdateSetList(Map<String, UpdateData> updateDataByUpdateIdMap)
        throws LegacyAgentRelationshipException 
    {
        String METHOD = "getUpdateSetList";
        m_logger.entering(CLASS, METHOD);
        
        // related updates in here
        List<UpdateSet> updateSetsList = new ArrayList<UpdateSet>();
        
        // create a map of updates as started for later check for related updates membership
        Map<String, UpdateData> platformAgentUpdateDataMap = new HashMap<String, UpdateData>();
        // Gathers every legacy update. Together with the related updates of each of them it forms
        // the single "Legacy Agent" set.
        Map<String, UpdateData> legacyAgentUpdateDataMap   = new HashMap<String, UpdateData>();
        
        // create a list to preserve ordering and for easy processing
        List<UpdateData> updateDataL1List = new ArrayList<UpdateData>();
        
        // Only the last legacy update met in the map's iteration order is kept here. L2 processing
        // looks up related updates for every legacy update in legacyAgentUpdateDataMap.
        UpdateData updateDataLL2 = null;
        
        // iterate through each update in the master updateDataByUpdateIdMap to...
        for (String updateId : updateDataByUpdateIdMap.keySet()) {
            UpdateData updateData = updateDataByUpdateIdMap.get(updateId);
            // The L1 test comes first, so an update flagged core-services or platform-agent is
            // treated as L1 even if it is also flagged legacy.
            if (updateData.getIsCoreServicesUpdate() || updateData.getIsPlatformAgentUpdate()) {
                // if L1 update, add to a list for reordering, and place in a whereabouts map, to verify membership of related updates
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                                         LN
                                                       + "haveCoreServices: " + updateData.getIsCoreServicesUpdate() + ". " + LN
                                                       + "havePlatformAgent: " 
                                                       + updateData.getIsPlatformAgentUpdate() + ". " + LN
                                                       + "updateDataL1: " 
                                                       + (updateData == null ? "null" : updateData.getUpdateId()) + ". ");
                }
                updateDataL1List.add(updateData);
                platformAgentUpdateDataMap.put(updateId, updateData);  // note, only add to this map if L1 update (membership test)
            } else if (updateData.getIsLegacyAgentUpdate()) {
                // if a legacy update, remember it and add it to the legacy update map
                updateDataLL2 = updateData;
                legacyAgentUpdateDataMap.put(updateId, updateData);
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                                         LN
                                                       + "updateDataLL2: " 
                                                       + (updateDataLL2 == null ? "null" : updateDataLL2.getUpdateId()) + ". ");
                }
            } else {
                // Thrown during classification, before any set is built and before the caller's
                // map is changed.
                String msg = "Unknown update type for updateId: " + updateId + ".";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                throw new LegacyAgentRelationshipException(msg);
            }
        }
        
        //
        //
        //  L1 Processing...
        //
        //
        
        // order L1 (Core Services and Platform Agent) (L1) requisites
        if (updateDataL1List.size() > 0) {
            
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                              "Ordering L1 (core-services and platform-agent) related updates...");
            }
            
            // iterate through each update in our (L1) list
            for (UpdateData updateDataL1 : updateDataL1List) {
    
                if (null == updateDataL1) {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "There is an invalid updateData, skip it and conitnue to process others.");
                    }
                    
                    continue;                     
                } else {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "Processing update: " + updateDataL1.getUpdateId());
                    }
                }
                
                // create a map of this and all related updates
                Map<String, UpdateData> tempUpdateDataMap = new HashMap<String, UpdateData>();
                tempUpdateDataMap.put(updateDataL1.getUpdateId(), updateDataL1);
                
                // get related updates
                Map<String, UpdateData> relatedUpdatesMap = this.orderRelatedUpdates(updateDataL1, updateDataByUpdateIdMap);
                
                // orderRelatedUpdates always puts the update itself into its result, so this
                // branch runs whenever that call returns. The writes below into the caller's map
                // come only after the classification loop has ended. Adding keys while iterating
                // its key set would throw ConcurrentModificationException.
                if (false == relatedUpdatesMap.isEmpty()) {
                    tempUpdateDataMap.putAll(relatedUpdatesMap);
                    platformAgentUpdateDataMap.putAll(relatedUpdatesMap); // note, only add related updates to this map if L1
                                                                          // update (for membership test)
                    // add related updates to be put into master update list
                    updateDataByUpdateIdMap.putAll(relatedUpdatesMap);
                }
                
                // determine update set name
                String updateSetName = getUpdateSetName(updateDataL1);
                
                // check if that updateset exists and refresh related update data list, otherwise create a new updateset
                boolean isExist = false;
                for (UpdateSet updateSetTmp : updateSetsList) {
                    // Names compare ignoring case. A new set is appended only when none matched,
                    // so the list holds at most one set per name and at most three L1 sets. For
                    // example, two core-services-only updates and one platform-agent-only update
                    // give two sets.
                    if (updateSetName.equalsIgnoreCase(updateSetTmp.getUpdateSetName())) {
                        updateSetTmp.addUpdateDataList(tempUpdateDataMap.values());
                        isExist = true;
                        
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "The updateSet " + updateSetName + " exists. Refresh related update data list.");
                        }
                    }
                }
                
                // if that updateset does not exist, create a new one
                if (false == isExist) {
                    UpdateSet updateSet = new UpdateSet(updateSetName);
                    updateSet.addUpdateDataList(tempUpdateDataMap.values());
                    updateSetsList.add(updateSet);
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "Added update set: " + updateSetName);
                    }
                }
            }
        }

        //
        //
        //  L2 Processing...
        //
        //
        
        // if there is a "legacy" update
        if (null != updateDataLL2) {
            
            // is an legacy agent update...always group stand alone...
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                              "Ordering Legacy L2 (legacy agent) related updates...");
            }
            
            Map<String, UpdateData> relatedUpdatesMap = new HashMap<String, UpdateData>();
            for (UpdateData legacyUpdateData : new ArrayList<UpdateData>(legacyAgentUpdateDataMap.values())) {
                relatedUpdatesMap.putAll(this.orderRelatedUpdates(legacyUpdateData, updateDataByUpdateIdMap));
            }
            
            // Always true after a normal return, since the result holds at least updateDataLL2. So
            // a "Legacy Agent" set is added whenever a legacy update exists. It is appended after
            // all L1 sets and never merged with them.
            if (false == relatedUpdatesMap .isEmpty()) {
                legacyAgentUpdateDataMap.putAll(relatedUpdatesMap);
                
                // add related updates to be put into master update list
                updateDataByUpdateIdMap.putAll(relatedUpdatesMap);
                
                String updateSetName = "Legacy Agent";
                UpdateSet updateSet = new UpdateSet(updateSetName);
                updateSet.addUpdateDataList(legacyAgentUpdateDataMap.values());
                updateSetsList.add(updateSet);
                
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                  "Added update set: " + updateSetName);
                }
            }
        }

        
        m_logger.exiting(CLASS, METHOD, updateSetsList.size());
        return updateSetsList;
    }
    
    /**
     * Method that determines the name of the UpdateSet based on the update type
     * 
     * @param updateData
     * @return the update set name
     * @throws LegacyAgentRelationshipException 
     */
    private String getUpdateSetName(UpdateData updateData) 
        throws LegacyAgentRelationshipException 
    {
        String METHOD = "getUpdateSetName";
        m_logger.entering(CLASS, METHOD, updateData.getUpdateId());
        
        String updateSetName = null;
        boolean isCoreServicesUpdate = updateData.getIsCoreServicesUpdate();
        boolean isPlatformAgentUpdate = updateData.getIsPlatformAgentUpdate();
        
        // An update flagged both ways gets its own combined set, separate from the single-flag
        // sets. getUpdateSetList passes only L1 updates here, so the else branch is not taken from
        // there.
        if (isCoreServicesUpdate && isPlatformAgentUpdate) {
            
            updateSetName = "Core-Services and Platform-Agent";
            
        } else if (isCoreServicesUpdate) {
            
            updateSetName = "Core-Services only";
            
        } else if (isPlatformAgentUpdate) {
            
            updateSetName = "Platform-Agent only";
            
        } else {
            String msg = "Unexpected update type.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected update type.");
            throw new LegacyAgentRelationshipException("Unexpected update type.");
        }
        
        m_logger.exiting(CLASS, METHOD, updateSetName);
        return updateSetName;
        
    }
    
    /**
     * Order Related Update Prerequisites of an update (L1 or legacy).
     * 
     * @param  updateData
     * @param  updateDataByUpdateIdMap
     * @return Map<String, UpdateData>
     * @throws LegacyAgentRelationshipException 
     */
    protected Map<String, UpdateData> orderRelatedUpdates(UpdateData updateData,
                                                          Map<String, UpdateData> updateDataByUpdateIdMap) 
        throws LegacyAgentRelationshipException 
    {
        
        String METHOD = "orderRelatedUpdates";
        
        IManageableUpdate update         = updateData.getUpdate();
        ResourceInstance updateRi        = updateData.getUpdateRi();
        String updateId                  = updateData.getUpdateId();
        String updateType                = updateData.getUpdateType();
        String updateVersion             = updateData.getUpdateVersion();
        boolean isCoreServicesUpdate     = updateData.getIsCoreServicesUpdate();
        boolean isPlatformAgentUpdate    = updateData.getIsPlatformAgentUpdate();
        List<String> osRequirementsList  = updateData.getOsReqs(); 
               
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                                                 "Entered "      + METHOD + "(). " 
                                               + "updateId: "    + updateId    + ". " 
                                               + "updateType: "  + updateType  + ". " 
                                               + "updateVersion: "          + updateVersion + ". " 
                                               + "isCoreServicesUpdate: "   + isCoreServicesUpdate + ". "
                                               + "isPlatformAgentUpdate: " + isPlatformAgentUpdate + ". ");
        }
        
        Map<String, UpdateData> relatedUpdateDataMap = new HashMap<String, UpdateData>();
        
        // Seeding with the update itself means the result is never empty and always contains it. A
        // patch resolving to the same id just replaces this entry.
        relatedUpdateDataMap.put(updateId, updateData);
     
        try {
            
            // first token of the first OS requirement
            StringTokenizer osReqTokenizer = new StringTokenizer(osRequirementsList.get(0), ",");
            // Precondition: getOsReqs must give a list whose first entry holds at least one
            // comma-separated token. An empty list or an empty first entry throws an unchecked
            // exception that neither handler here catches. The token is only logged.
            String osReqDescription = osReqTokenizer.nextToken();
            
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                     "osReqDescription: '"  + osReqDescription  + "'."
                                                  );
            }
            
            ResourceInstance[] ruSwPatches = null;
            
            // if either L1 update type
            if ((true == isCoreServicesUpdate) || (true == isPlatformAgentUpdate)) {    
                
                List<ResourceInstance> combinedPatchesList = new ArrayList<ResourceInstance>();
                
                // For any L1 update the candidates are all core-services and platform-agent
                // patches, not only ones tied to this update. The type test below narrows them.
                combinedPatchesList.addAll(m_legacyAgentRelationshipUtils.getCoreServicesSoftwarePatches());
                combinedPatchesList.addAll(m_legacyAgentRelationshipUtils.getPlatformAgentSoftwarePatches());
                
                ruSwPatches = combinedPatchesList.toArray(new ResourceInstance[combinedPatchesList.size()]);
                
            } else {
             
                /*
                 * Legacy Case...
                 */
                
                ruSwPatches = m_legacyAgentRelationshipUtils.getSimilarSoftwarePatches(update, updateRi);
                
            }
            
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                     "ruSwPatches.length: " + ruSwPatches.length);
            }
            
            // iterate through each software-patches that match
            for (ResourceInstance ruSwPatch : ruSwPatches) {
                
                String ruUpdateId = null;
                
                // Any failure for a single patch, checked or unchecked, becomes a
                // LegacyAgentRelationshipException and ends the whole call. Patches after it are
                // not examined and no partial map is returned.
                try {
                    // get related update from software-patch
                    IManageableUpdate relatedUpdate = m_updateUtils.getIManageableUpdate(ruSwPatch.getResourceId());
                    // Set before the later steps so the failure message can name the related
                    // update. If getIManageableUpdate itself fails, the message shows null.
                    ruUpdateId = relatedUpdate.getUpdateId();
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                             "orderRelatedUpdates: ruUpdateId: " 
                                                          + ruUpdateId + ". "
                                                          );
                    }
                    
                    // get related updateData
                    UpdateData ruUpdateData = updateDataByUpdateIdMap.get(ruUpdateId);
                    
                    // if the RU does not exist in our original master list, then put it there for later use
                    if (((ruUpdateData == null))) {
                    
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                                 "orderRelatedUpdates: Creating UpdateData for related update: '" 
                                                               + ruUpdateId + "'...");
                        }
                        
                        ruUpdateData = new UpdateData(m_legacyAgentRelationshipUtils, relatedUpdate);
                        
                        // add the new update data to the master map as we go
                        updateDataByUpdateIdMap.put(ruUpdateId, ruUpdateData);
                        
                    } 
                    
                    // get related update type
                    String ruUpdateType = ruUpdateData.getUpdateType();
                        
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                             "orderRelatedUpdates: ruUpdateId: " 
                                                           + ruUpdateId   + ". " 
                                                           + "ruUpdateType: "   + ruUpdateType      
                                                           );
                    }        
                        
                    boolean updateTypesMatch = false;
                    
                    // If updateType is the same, group together...
                    if (updateType.equalsIgnoreCase(ruUpdateType)) {
                        
                        updateTypesMatch = true;
                    
                    /*
                     * Otherwise check for core-services / platform-agent pairing...
                     */
                    } else {
                        
                        // Cross pairing: a platform-agent update accepts a core-services related
                        // update, and a core-services update accepts a platform-agent one. An
                        // update carrying both flags accepts either. The origin is judged by its
                        // flags, the related update by its type string.
                        boolean isCoreServicesRelatedUpdate = m_legacyAgentRelationshipUtils.isCoreServicesUpdateType(ruUpdateType);
                        boolean isPlatformAgentRelatedUpdate = m_legacyAgentRelationshipUtils.isPlatformAgentUpdateType(ruUpdateType);
                        
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                                 "isCoreServicesRelatedUpdate: " + isCoreServicesRelatedUpdate + ". " +
                                                                 "isPlatformAgentRelatedUpdate: " + isPlatformAgentRelatedUpdate
                                                                 );
                        }
                        
                        // If a platform-agent update and a core-services related update, group together...
                        if (true == isPlatformAgentUpdate && true == isCoreServicesRelatedUpdate) {
                            updateTypesMatch = true;
                        }
                        
                        // If a core_services update and a platform-agent related update, group together...
                        if (true == isCoreServicesUpdate && true == isPlatformAgentRelatedUpdate) {
                            updateTypesMatch = true;
                        }
                        
                    }
 
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                                               "updateTypesMatch: " + updateTypesMatch + ". ");
                    }
                    
                    if (updateTypesMatch) {

                        // Add to related update data map
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                                 "Update types match. Adding related update " +
                                                                 "to same update set. " +
                                                                 "updateId='" + updateId + "', " +
                                                                 "ruUpdateId='" + ruUpdateId + "'");
                        }
                        
                        // Keyed by update id, so a related update found through several patches
                        // appears once.
                        relatedUpdateDataMap.put(ruUpdateId, ruUpdateData);
                        
                    } else {
                        
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD, 
                                                                 "Update types do not match. Discarding update '" + updateId + "' "
                                                               + "as a non-related update. ");
                        }
                        
                    }
                    
                } catch (Exception x) {
                    String msg = "An Exception occurred while processing ResourceInstance for ruUpdateId: " + ruUpdateId + ".";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, x);
                    FfdcLogger.log(x, this, 309, new Object[] {msg, update});
                    throw new LegacyAgentRelationshipException(msg);
                }
            }
        } catch (ResourceCachingException rce) {
            // Covers failures from the patch lookups made before the loop. Failures inside the
            // loop are already wrapped by the inner handler.
            String msg = "A ResourceCachingException occurred while ordering related updates for updateId='" + updateId + "'.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, rce);
            FfdcLogger.log(rce, this, 317, new Object[] {msg, update});
            throw new LegacyAgentRelationshipException(msg);
        }
        
        m_logger.exiting(CLASS, METHOD, relatedUpdateDataMap.size());
        return relatedUpdateDataMap;
    }
}
