package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This POJO helps facilitate compliance check logic by providing an interface
 * to pass all of the state needed to compute which Updates are applicable to
 * each Managed Element.
 * 
 *
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ComplianceCheckAnalysis {
    /** The class name **/
    @FFDC_OMIT
    static final String CLASS = ComplianceCheckAnalysis.class.getName();

    /** The static logger */
    @FFDC_OMIT
    private static final Logger m_logger = Logger.getLogger(ComplianceCheckAnalysis.class.getPackage().getName());

    /**
     * 
     * Map of DseCcdData objects
     * 
     * Key: IManageableElement ->
     * Value: List<ComplianceCheckData>
     */
    @FFDC_OMIT
    private final Map<IManageableElement, List<ComplianceCheckData>> m_dseCcdMap;

    /**
     * ME to ComplianceCheckData map
     * Key: IManageableElement ->
     * Value: ComplianceCheckData
     */
    @FFDC_OMIT
    private final Map<IManageableElement, ComplianceCheckData> m_meCcdMap;

    /**
     * Constructor
     */
    public ComplianceCheckAnalysis() {
        // Both maps are keyed by IManageableElement, so lookups depend on its equals and hashCode.
        m_dseCcdMap = new HashMap<IManageableElement, List<ComplianceCheckData>>();
        m_meCcdMap = new HashMap<IManageableElement, ComplianceCheckData>();
    }

    /**
     * Method:
     * getUpdatesByMeMap
     * 
     * Description:
     * This method iterates over the list of managed elements specified
     * and retrieves the updates from dynamic groups, static groups,
     * and updates directly assigned to the Me. 
     * 
     * @param boolean - includeUpdatesFromDynamicGroups
     *                  True if we need the updates from this scope, false otherwise.
     * @param List<ManageableElements>, each managed element that needs to be included.
     * @return Map<IManageableElement, UpdateRefs> - Map that has Managed element as the key and updates for that
     *                   managed element as the value.
     * @throws ResourceCachingException
     */
    public Map<IManageableElement,List<UpdateReference>> getUpdatesByMeMap(boolean includeUpdatesFromDynamicGroups,
            boolean includeUpdatesFromStaticGroups,
            boolean includeOutOfGroupUpdates,
            List<IManageableElement> mes) throws ResourceCachingException {

        Map<IManageableElement,List<UpdateReference>> updatesByMeMap = new HashMap<IManageableElement,List<UpdateReference>>();

        List<IManageableElement> pMes = null;

        // A null list and an empty list are treated alike: every ME that was given an ME/CCD
        // through setComplianceCheckData is used.
        if (mes == null || mes.size() == 0) {
            // Build the updates list on all managed elements if none of them are specified
            // (that is, mes is null or empty list) 
            pMes = new ArrayList<IManageableElement>(m_meCcdMap.keySet());
        }
        else {
            // Here we are using the supplied list of mes
            pMes = mes;
        }
        
        ComplianceCheckData ccd = null;
        List<UpdateReference> updatesList = null;  // list for each managed element
        // For each ME, need to iterate the dynamic groups, static groups, and out of group updates
        // to build the list of updates for that specific managed element. Cache the
        // updates for the dynamic and static update groups in order to cut down on the
        // number of calls to getGroupMembers
        for (IManageableElement me : pMes) {
            // Every ME in the list must already have an ME/CCD set, because the result is used
            // without a null check.
            ccd = m_meCcdMap.get(me);
            
            // Go do everything with the ccd...
            updatesList = ccd.getUpdates(includeUpdatesFromDynamicGroups,
                    includeUpdatesFromStaticGroups,
                    includeOutOfGroupUpdates);
                        
            // Add this list of updates for the managed element
            updatesByMeMap.put(me, updatesList);
        }

        // Each value is a new list built by getUpdates. An ME listed twice is computed twice, and
        // its entry is overwritten with an equal result.
        return updatesByMeMap;
    }
    
    /**
     * Method:
     * getUpdatesList
     * 
     * Description:
     * This method iterates over the list of managed elements cached in the ccd map
     * and retrieves the updates from dynamic groups, static groups,
     * and updates directly assigned to the Me. Since we are processing all managed
     * elements, de-dup the updates.
     * 
     * @param boolean - includeUpdatesFromDynamicGroups
     *                  True if we need the updates from this scope, false otherwise.
     * @param boolean - includeUpdatesFromStaticGroups
     *                  True if we need the updates from this scope, false otherwise.
     * @param boolean - includeOutOfGroupUpdates
     *                  True if we need the out of group updates, false otherwise.
     * @return List<UpdateRefs> - De-duped list of update references for all managed elements.
     * @throws ResourceCachingException 
     */
    public List<UpdateReference> getUpdatesList(boolean includeUpdatesFromDynamicGroups,
                                                boolean includeUpdatesFromStaticGroups,
                                                boolean includeOutOfGroupUpdates) throws ResourceCachingException {
        
        // Updates are keyed by resource id rather than by the reference object, so two references
        // to the same update collapse into one entry.
        Map<String, UpdateReference> updatesByGuid = new HashMap<String, UpdateReference>();
        String updateGuid = null;
        
        ComplianceCheckData ccd = null;
        List<UpdateReference> updatesList = null; // list for each managed element
        // For each ME, need to iterate the dynamic groups, static groups, and out of group updates
        // to build the list of updates for that specific managed element. Cache the
        // updates for the dynamic and static update groups in order to cut down on the
        // number of calls to getGroupMembers
        for (Iterator iterator = m_meCcdMap.values().iterator(); iterator.hasNext();) {
            // The values come in HashMap order, so the order of the ME/CCDs is not fixed.
            ccd = (ComplianceCheckData) iterator.next();

            // Go do everything with the ccd...
            updatesList = ccd.getUpdates(includeUpdatesFromDynamicGroups,
                                                    includeUpdatesFromStaticGroups,
                                                    includeOutOfGroupUpdates);
            for (UpdateReference update : updatesList) {
                updateGuid = update.getResourceId();
                // The first reference seen for a resource id is kept. Because the iteration order
                // is not fixed, which copy is kept is not fixed either.
                if (!updatesByGuid.containsKey(updateGuid)) {
                     updatesByGuid.put(updateGuid, update);
                }
            }
        }
        Collection<UpdateReference> col = updatesByGuid.values();
        if (col == null) {
            return new ArrayList<UpdateReference>();
        }

        // This returns a new list with no defined order. It is empty when no ME/CCD has been set
        // or no updates match the flags.
        return new ArrayList<UpdateReference>(col);
    }

    /**
     * Use this method to get the list of Dynamic Update groups that
     * are associated with all Managed Elements.
     * 
     * @return List<Group> - De-duped list of dynamic update groups
     *                         of all MEs
     */
    public List<IGroup> getDynamicUpdateGroupsList() {
        // Groups are deduplicated by GUID, so a group reached through several MEs appears once.
        Map<String, IGroup> dynGroupsByGuid = new HashMap<String, IGroup>();
        String groupGuid = null;
        
        ComplianceCheckData ccd = null;
        List<IGroup> dynGroupsList = null;
        
        for (Iterator iterator = m_meCcdMap.values().iterator(); iterator.hasNext();) {
            ccd = (ComplianceCheckData) iterator.next();
            dynGroupsList = ccd.getDynamicUpdateGroupsList();
            for (IGroup group : dynGroupsList) {
                groupGuid = group.getGUID();
                if (!dynGroupsByGuid.containsKey(groupGuid)) {
                    dynGroupsByGuid.put(groupGuid, group);
                }
            }
        }
        Collection<IGroup> col = dynGroupsByGuid.values();
        if (col == null) {
            return new ArrayList<IGroup>();
        }
        // This returns a new list with no defined order. The groups are the same objects held by
        // the ME/CCDs.
        return new ArrayList<IGroup>(col);
    }

    /**
     * Method:
     * hasDseComplianceCheckData
     * 
     * Description:
     * Use this method to determine if the target already has the Desired state element
     * of the passed in DSE/CCD associated.
     * Note that as per the UVS and USMI models, there can be multiple DSEs associated
     * to an ME. A DSE is associated to an ME through relationships.
     * 
     * @param IManageableElement - target
     *                             An ME to validate has a DSE/CCD associated.
     * @param ComplianceCheckData - dseCcd
     *                              The DSE/CCD to look for
     * @return boolean - true if the passed in ME already has the DSE/CCD associated
     *                   false otherwise
     */
    public boolean hasDseComplianceCheckData(IManageableElement target, ComplianceCheckData dseCcd) {
        // The lookup gives null for a target that has no DSE/CCD yet, and the helper treats that
        // as not found.
        List<ComplianceCheckData> dseCcdList = m_dseCcdMap.get(target);
        return isCcdListContainsDseCcd(dseCcdList, dseCcd);
    }
    
    /**
     * Method:
     * hasMeComplianceCheckData
     * 
     * Description:
     * Use this method to determine if the target has a ME/CCD set.
     * 
     * @param IManageableElement - target
     *                             An ME to validate has a ME/CCD associated.
     * @return boolean - true if the passed in ME already has a ME/CCD associated
     *                   false otherwise
     */
    public boolean hasMeComplianceCheckData(IManageableElement target) {
        ComplianceCheckData ccd = m_meCcdMap.get(target);
        
        return ccd != null;
    }
    
    /**
     * Method:
     * isCcdListContainsDseCcd
     * 
     * Description:
     * Use this method to see if an DSE/CCD exists in the passed in list of DSE/CCD
     * 
     * @param List<ComplianceCheckData> - dseCcdList
     *                                    List of ComplianceCheckData resources
     * @param ComplianceCheckData - dseCcd
     *                              A DSE/CCD to find in the list
     * @return boolean - true if the list contains the DSE/CCD
     *                   false otherwise
     */
    public static boolean isCcdListContainsDseCcd(List<ComplianceCheckData> dseCcdList,
            ComplianceCheckData dseCcd) {
        
        // A null or empty list always means not found.
        if (dseCcdList == null || dseCcdList.size() == 0) {
            return false;
        }
        
        // dseCcd and every entry in the list must carry a DSE resource, because getDseRi is
        // dereferenced for each of them. A match is made by resource id, not by object identity.
        String dseRiId = dseCcd.getDseRi().getResourceId();
        
        for (ComplianceCheckData dseCcdVar : dseCcdList) {
            if (dseRiId.equals(dseCcdVar.getDseRi().getResourceId())) {
                return true;
            }

        }
        
        return false;
    }

    /**
     * Method:
     * addDseComplianceCheckData
     * 
     * Description:
     * Use this method to add a DseComplianceCheckData, this is helpful if you are
     * visiting the desired state element structure and need to compute common model
     * vs override model.
     * 
     * @param IManageableElement - target
     *                             Target of the DSE/CCD, whether it is common or override
     * @param ccd - ComplianceCheckData
     *              A DSE/CCD connected directly to the passed in ME
     * @exception UpdateServiceException To subscribe to a desired state already associated to the passed in ME
     */
    public void addDseComplianceCheckData(IManageableElement target,  ComplianceCheckData ccd) throws UpdateServiceException {
        final String METHOD = "addDseComplianceCheckData";
        
        // A DSE may be attached to a target only once. A second CCD for the same DSE resource id
        // is rejected, and the list is left unchanged.
        if (hasDseComplianceCheckData(target, ccd)) {
            // "NA" is shown in the log message when the CCD has no DSE resource.
            String ccdGuid = "NA";
            ResourceInstance ccdDseRi = ccd.getDseRi();
            
            if (ccdDseRi != null) {
                ccdGuid = ccdDseRi.getResourceId();
            }
            String targetGuid = target.getGUID();
            
            // The exception carries a message key from the resource bundle and the target's
            // display name. The log text below uses GUIDs instead.
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                        "ERROR_DSE_CARDINALITY_TO_ME", UpdateServicesUtilities.getDisplayName(target));

            String msg = "DesiredStateElement with guid '" + ccdGuid + "' "
            + "is assigned multiple times the system or "
            + "system group with guid '" + targetGuid + "'.";

            // The error is recorded both in the package logger and through FFDC before it is
            // thrown.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, use);
            
            FfdcLogger.logp(use, this, CLASS, METHOD,
                    310, new Object[]{msg, target.toString(), ccd.toString()});
            
            // any DSE should only be subscribed once to the system or system group.
            // The logic in this validator needs to be reworked if this assumption no longer stands true
            throw use;
        }
        
        // A target's list is only created when its first DSE/CCD is added, so the map only holds
        // targets with at least one DSE/CCD.
        List<ComplianceCheckData> dseCcdList = m_dseCcdMap.get(target);
        if (dseCcdList == null) {
            dseCcdList = new ArrayList<ComplianceCheckData>();
            // Put target/dseCcdList in map
            m_dseCcdMap.put(target, dseCcdList);
        }
        
        // Add ccd to dse ccd list
        dseCcdList.add(ccd);
    }
    
    /**
     * Method:
     * setComplianceCheckData
     * 
     * Description:
     * Use this method to set a ComplianceCheckData, this is helpful if you are
     * visiting the Manageable Element structure and need to compute common model
     * vs override model.
     *
     * @param IManageableElement - target
     *                             Target of the ME/CCD
     * @param ccd - ComplianceCheckData
     *              A CCD connected directly to the passed in ME
     */
    public void setComplianceCheckData(IManageableElement target, ComplianceCheckData ccd) {
        // This replaces any earlier CCD for the target: each ME holds one ME/CCD, and the last one
        // set wins.
        m_meCcdMap.put(target, ccd);
    }

    /**
     * This method returns the map in which the key is
     * the IManageableElement and the value is the
     * list of ComplianceCheckData for that element.
     * @return Map<IManageableElement, List<ComplianceCheckData>> - m_dseCcdMap
     */
    public Map<IManageableElement, List<ComplianceCheckData>> getDseCcdMap() {
        // This returns the live map, so changes made through it also change this analysis.
        return m_dseCcdMap;
    }
    
    /**
     * This method returns the map in which the key is
     * the IManageableElement and the value is the
     * ComplianceCheckData for that element.
     * @return Map<IManageableElement, ComplianceCheckData> - m_meCcdMap
     */
    public Map<IManageableElement, ComplianceCheckData> getMeCcdMap() {
        // This returns the live map. Entries added here are picked up by getUpdatesByMeMap when it
        // is given a null or empty list.
        return m_meCcdMap;
    }
    
    /**
     * Use this method to determine if any of the ME CCDs
     * has a dynamic update groups associated.
     * 
     * @return boolean - true if any of the ME CCDs
     *                   has a dynamic update groups
     *                   false otherwise
     */
    public boolean hasDynamicUpdateGroups() {
        // This returns true at the first match, and false when no ME/CCD has been set. Only the
        // ME/CCDs are checked, not the DSE/CCDs.
        for (ComplianceCheckData complianceCheckData : m_meCcdMap.values()) {
            if (complianceCheckData.hasDynamicUpdateGroups()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Use this method to determine if any of the ME CCDs
     * has a static update groups associated.
     * 
     * @return boolean - true if any of the ME CCDs
     *                   has a static update groups
     *                   false otherwise
     */
    public boolean hasStaticUpdateGroups() {
        for (ComplianceCheckData complianceCheckData : m_meCcdMap.values()) {
            if (complianceCheckData.hasStaticUpdateGroups()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Use this method to determine if any of the ME CCDs
     * has a updates in a static update groups associated.
     * 
     * @return boolean - true if any of the ME CCDs
     *                   has a updates in a static update groups
     *                   false otherwise
     */
    public boolean hasStaticUpdateGroupUpdates() {
        // Each ME/CCD opens a member iterator for each of its static groups, so this call can be
        // costly when there are many groups.
        for (ComplianceCheckData complianceCheckData : m_meCcdMap.values()) {
            if (complianceCheckData.hasStaticUpdateGroupUpdates()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Use this method to determine if any of the ME CCDs
     * has a updates added outside of a group.
     * 
     * @return boolean - true if any of the ME CCDs
     *                   has updates outside of a group
     *                   false otherwise
     */
    public boolean hasOutOfGroupUpdates() {
        for (ComplianceCheckData complianceCheckData : m_meCcdMap.values()) {
            if (complianceCheckData.hasOutOfGroupUpdates()) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Use this method to determine if any of the ME CCDs
     * has updates.
     * 
     * @return boolean - true if any of the ME CCDs
     *                   has updates
     *                   false otherwise
     */
    public boolean hasUpdates() {
        // At the CCD level, hasUpdates counts members of static groups and out-of-group updates.
        // Dynamic groups are not counted.
        for (ComplianceCheckData complianceCheckData : m_meCcdMap.values()) {
            if (complianceCheckData.hasUpdates()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns a summary of the state of this analysis.
     * 
     * @return String - the map sizes and the group and update flags
     */
    @Override
    public String toString() {
        // Building this string calls the has* methods, which read static group members, so it is
        // not a cheap call.
        StringBuilder sb = new StringBuilder();
        sb.append("DSE/CCD map size: ").append(m_dseCcdMap.size()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("ME/CCD map size: ").append(m_meCcdMap.size()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has dynamic update groups? ").append(hasDynamicUpdateGroups()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has static update groups? ").append(hasStaticUpdateGroups()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has updates? ").append(hasUpdates()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has out of group updates? ").append(hasOutOfGroupUpdates()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has static update group updates? ").append(hasStaticUpdateGroupUpdates());
        return sb.toString();
    }

}
