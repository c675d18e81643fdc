package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This POJO helps facilitate compliance check logic by providing an interface
 * to set/get the update and group related state computed from an 
 * analysis of the common model / override model construct.
 * 
 *
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ComplianceCheckData {
    /** The class name **/
    @FFDC_OMIT
    static final String CLASS = ComplianceCheckData.class.getName();

    /**
     * List of all dynamic update groups (hunter groups) associated
     * to this DSE
     */
    @FFDC_OMIT
    private final List<IGroup> m_dynamicUpdateGroupsList = new ArrayList<IGroup>();

    /**
     * List of all static update groups associated
     * to this DSE
     */
    @FFDC_OMIT
    private final List<IGroup> m_staticUpdateGroupsList = new ArrayList<IGroup>();
    
    /**
     * List of updates that are out of a group
     * i.e. if a user added an update via model add
     * and did not add it to a group, this becomes
     * an out of group update.
     */
    @FFDC_OMIT
    private final Set<UpdateReference> m_outOfGroupUpdatesList = new HashSet<UpdateReference>();
    
    /**
     * Map used as a cache for group updates.
     * Key: Group
     * Value: Set<UpdateRef's>
     */
    @FFDC_OMIT
    private Map<IGroup, Set<UpdateReference>> m_groupCache = null;

    /** The Desired state element resource */
    @FFDC_OMIT
    private ResourceInstance m_dseRi  = null;
    
    /**
     * Constructor for manageable Elements.
     * @param groupCache
     */
    public ComplianceCheckData(Map<IGroup, Set<UpdateReference>> groupCache) {
        // The cache map is stored as passed. Giving several CCDs the same map lets each group's
        // members be read once for all of them. A null map is replaced by a private one on the
        // first getUpdates call.
        m_groupCache = groupCache;
    }
    
    /**
     * Constructor for desired state elements
     * @param dseRi
     * @param groupCache
     */
    public ComplianceCheckData(ResourceInstance dseRi, Map<IGroup, Set<UpdateReference>> groupCache) {
        this(groupCache);
        // ME/CCDs keep a null DSE resource. Only CCDs built with this constructor can be used in
        // the DSE/CCD checks, which dereference getDseRi.
        m_dseRi = dseRi;
    }
    
    /**
     * Use this method to determine if the passed in update group
     * is already associated with this DSE. If the update group is
     * of type dynamic, search the dynamic groups list. Otherwise,
     * search the static groups list.
     * 
     * @return boolean - true if the update group already exists
     *                   in the group list, false otherwise
     */
    public boolean hasUpdateGroup(IGroup updateGroup) {
        List<IGroup> updateGroupsList = null;
        // Dynamic and static groups are kept in separate lists, and isDynamic decides which list
        // is searched.
        if (updateGroup.isDynamic()) {
            updateGroupsList = m_dynamicUpdateGroupsList;
        }
        else {
            updateGroupsList = m_staticUpdateGroupsList;
        }
        
        return UpdateServicesUtilities.doesMeListContainMe(updateGroupsList, updateGroup);
    }
    
    /**
     * Use this method to set a update group in the appropriate
     * list based on the updateGroup dynamic setting.
     * 
     * @param Group - updateGroup
     *                A UpdateGroup to add
     */
    public void addUpdateGroup(IGroup updateGroup) {
        List<IGroup> updateGroupsList = null;
        if (updateGroup.isDynamic()) {
            updateGroupsList = m_dynamicUpdateGroupsList;
        }
        else {
            updateGroupsList = m_staticUpdateGroupsList;
        }

        // A group already in its list, as judged by doesMeListContainMe, is not added again. The
        // lists keep insertion order.
        if (!UpdateServicesUtilities.doesMeListContainMe(updateGroupsList, updateGroup)) {
            updateGroupsList.add(updateGroup);
        }
    }
    
    /**
     * Use this method to add an out of group update.
     * 
     * @param Update - update
     *                 A Update to add
     */
    public void addUpdate(UpdateReference update) {
        // Out-of-group updates are unique by UpdateReference equals and hashCode.
        if (!m_outOfGroupUpdatesList.contains(update)) {
            m_outOfGroupUpdatesList.add(update);   
        }
    }

    /**
     * Method:
     * getUpdates
     * 
     * Description:
     * Add all the update to the return list as specified by the flags.
     * 
     * @param boolean includeUpdatesFromDynamicGroups
     *                True if update from dynamic groups are to be included.
     * @param boolean includeUpdatesFromStaticGroups
     *                True if updates from static groups are to be included.
     * @param includeOutOfGroupUpdates
     *                True if out of group updates are to be included.
     * @return List includes all of the update references as specified by input flags.
     */
    public List<UpdateReference> getUpdates(boolean includeUpdatesFromDynamicGroups,
                                                boolean includeUpdatesFromStaticGroups,
                                                boolean includeOutOfGroupUpdates) throws ResourceCachingException {

        /*
         * Create a unique set of update references. Merge all of the update references
         * into a set. For each flag, we just determine what is needed and call the add methods for
         * the update collection that we created. 
         * At the end, all updates will be included in the set and then we'll do a one time
         * translate back to the list and return it. This will de-dup all the update refs between
         * the various update lists.
         */
        Set<UpdateReference> updates = new HashSet<UpdateReference>();
        
        // The three flags work independently. With all of them false, the result is an empty list.
        if (includeUpdatesFromDynamicGroups) {
            // The cache is only created here when the constructor was given null. In that case it
            // is private to this CCD.
            if (m_groupCache == null) {
                m_groupCache = new HashMap<IGroup, Set<UpdateReference>>();
            }

            // Get the updates from the dynamic group
            for (IGroup group : m_dynamicUpdateGroupsList) {
                // See if the group's updates have been cached already; if so, use the cached copy instead
                //    of reading the group members again. 
                Set<UpdateReference> set = m_groupCache.get(group);

                // A cached set is reused as it is, so a group's members are read only once for as
                // long as this cache map is in use.
                if (set != null) {
                    updates.addAll(set);
                    continue;
                }
                
                set = new HashSet<UpdateReference>(); // create a new updates set
                
                IGroupMemberIterator groupIterator = group.getGroupMemberIterator();
                if (groupIterator != null) {
                    while (groupIterator.hasNext()) {
                        IManageableElement member = groupIterator.next();
                        // Only members that are IManageableUpdate become references. Other members
                        // are skipped.
                        if (member instanceof IManageableUpdate) {
                            set.add(UpdateServicesUtilities.createReferenceUpdate(((IManageableUpdate) member).getResourceInstance()));
                        }
                    }
                }
                
                // The set is cached even when it is empty or the iterator was null, so such a
                // group is not queried again.
                m_groupCache.put(group, set);
                updates.addAll(set);
            }
        }
        
        if (includeUpdatesFromStaticGroups) {
            if (m_groupCache == null) {
                m_groupCache = new HashMap<IGroup, Set<UpdateReference>>();
            }

            // Get the updates from the static groups
            for (IGroup group : m_staticUpdateGroupsList) {
                // See if the group's updates have been cached already; if so, use the cached copy instead
                //    of reading the group members again. 
                Set<UpdateReference> set = m_groupCache.get(group);
                
                if (set != null) {
                    updates.addAll(set);
                    continue;
                }
                
                set = new HashSet<UpdateReference>();  // create a new set of updates
                
                IGroupMemberIterator groupIterator = group.getGroupMemberIterator();
                if (groupIterator != null) {
                    while (groupIterator.hasNext()) {
                        IManageableElement member = groupIterator.next();
                        if (member instanceof IManageableUpdate) {
                            set.add(UpdateServicesUtilities.createReferenceUpdate(((IManageableUpdate) member).getResourceInstance()));
                        }
                    }
                    // This is only reached with a non-null iterator, so a static group with no
                    // iterator is left out of the cache and is queried again on every call.
                    m_groupCache.put(group, set);
                    updates.addAll(set);
                }
            }
        }
        
        if (includeOutOfGroupUpdates) {
            // Collecting everything in one set removes overlap between group members and
            // out-of-group updates, by UpdateReference equality.
            updates.addAll(m_outOfGroupUpdatesList);

        }
        
         // return just create a list out of the updates set
        return new ArrayList<UpdateReference>(updates);
    }

    /**
     * Use this method to get the list of Dynamic Update groups that
     * are associated with the Desired State Element.
     * 
     * @return List<UpdateGroup> - List of dynamic update groups
     *                         associated with the Desired State Element
     */
    public List<IGroup> getDynamicUpdateGroupsList() {
        // This returns the live list. Adding to it directly bypasses the duplicate check in
        // addUpdateGroup.
        return m_dynamicUpdateGroupsList;
    }
    
    /**
     * Use this method to get the list of static Update groups that
     * are associated with the Desired State Element.
     * 
     * @return List<UpdateGroup> - List of static update groups
     *                         associated with the Desired State Element
     */
    public List<IGroup> getStaticUpdateGroupsList() {
        return m_staticUpdateGroupsList;
    }

    /**
     * Use this method to get the list of out of group Updates 
     * that are associated with the Desired State Element.
     * 
     * @return List<Update> - List of updates associated with
     *                               the Desired State Element
     */
    public List<UpdateReference> getOutOfGroupUpdatesList() {
        // This returns a copy, so callers cannot change the stored set. The order is that of the
        // HashSet.
        return new ArrayList<UpdateReference>(m_outOfGroupUpdatesList);
    }

    /**
     * This method gets the DSE Resource Instance for which the 
     * object holds data.
     * @return ResourceInstance m_dseRi
     */
    public ResourceInstance getDseRi() {
        return m_dseRi;
    }

    /**
     * Use this method to determine if the desired state element
     * has a dynamic update groups associated.
     * 
     * @return boolean - true if the Desired State Element
     *                   has a dynamic update groups
     *                   false otherwise
     */
    public boolean hasDynamicUpdateGroups() {
        return m_dynamicUpdateGroupsList.size() > 0;
    }
    
    /**
     * Use this method to determine if the desired state element
     * has a static update groups associated.
     * 
     * @return boolean - true if the Desired State Element
     *                   has a static update groups
     *                   false otherwise
     */
    public boolean hasStaticUpdateGroups() {
        return m_staticUpdateGroupsList.size() > 0;
    }
    
    /**
     * Use this method to determine if any static update group
     * has members.
     * 
     * @return boolean - true if a static update group has at least
     *                   one member, false otherwise
     */
    public boolean hasStaticUpdateGroupUpdates() {
        
        for (IGroup group : m_staticUpdateGroupsList) {
            IGroupMemberIterator groupIterator = group.getGroupMemberIterator();
            // A new member iterator is opened for each group on every call. The group cache is not
            // used here.
            if (groupIterator != null && groupIterator.size() > 0) {
                 return true;
            }
        }
        return false;
    }
    
    /**
     * Use this method to determine if the desired state element
     * has a updates outside of a group.
     * 
     * @return boolean - true if the Desired State Element
     *                   has a updates outside of a group
     *                   false otherwise
     */
    public boolean hasOutOfGroupUpdates() {
        return m_outOfGroupUpdatesList.size() > 0;
    }
    
    /**
     * Use this method to determine if the desired state element
     * has updates in a static group or outside of a group.
     * 
     * @return boolean - true if the Desired State Element
     *                   has updates
     *                   false otherwise
     */
    public boolean hasUpdates() {
        // Dynamic update groups do not count toward hasUpdates.
        return hasStaticUpdateGroupUpdates() || hasOutOfGroupUpdates();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For an ME/CCD the DSE resource is null, and it is printed as "null".
        sb.append("DSE: ").append(m_dseRi).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has dynamic update groups? ").append(hasDynamicUpdateGroups()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has static update groups? ").append(hasStaticUpdateGroups()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has updates? ").append(hasUpdates()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has out of group updates? ").append(hasOutOfGroupUpdates()).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Has static update group updates? ").append(hasStaticUpdateGroupUpdates());
        return sb.toString();
    }

}
