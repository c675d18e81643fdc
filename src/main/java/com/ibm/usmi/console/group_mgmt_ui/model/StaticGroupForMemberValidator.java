/*
 * Given a fixed list of items, decides which group nodes may receive them as members. A node
 * passes only if it wraps a static group that the current user may modify, that is not itself one
 * of the items, and whose member type accepts the items' resource type according to
 * GroupMgmtBaseBean.isGroupAdditionValid. All three fields are set once in the constructor and
 * read on each validateTarget call.
 */
package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class StaticGroupForMemberValidator
extends NavTaskAdapter {

    /**
     * Only contains is called on it, so the check depends on the elements' equals. It is read for
     * every modifiable static group target, so it must not be null.
     */
    private final List<IManageableElement> m_targets;
    /**
     * Passed through as the last argument of isGroupAdditionValid to say whether the items being
     * added are groups.
     */
    private final boolean m_areItemsGroups;
    private final String m_resourceType;

    /**
     * Constructor
     *
     * @param targets the items for which to find valid groups
     * @param areItemsGroups if these are group objects
     * @param resourceType the resource type
     */
    public StaticGroupForMemberValidator(List<IManageableElement> targets,
        boolean areItemsGroups, String resourceType) {

        super("staticGroupForMemberValidator");
        m_targets = targets;
        m_areItemsGroups = areItemsGroups;
        m_resourceType = resourceType;
        setMultiTargeted(true);
    }

    @Override
    public boolean validateTarget(INavNode target) {

        // Starts false, so non-UsmiMeNode targets, non-group elements and dynamic groups are all
        // refused.
        boolean valid = false;

        if(target instanceof UsmiMeNode) {
            IManageableElement me = ((UsmiMeNode) target).getManageableElement();
            if(me instanceof IGroup) {
                IGroup group = (IGroup) me;
                
                // If the current user doesn't have sufficient
                // privileges to modify the group, cannot add members to
                // it.
                if(!group.canUserModifyGroup())  {
                    // valid is still false here, so the early return rejects the group before any
                    // type check.
                    return valid;
                }
                
                if(!group.isDynamic()) {
                    // static group
                    if(!m_targets.contains(group)) {
                        // not a target
                        String containerGroupMemberType = group
                            .getMemberType();

                        // The items' resource type comes first and the container's member type
                        // second.
                        valid = GroupMgmtBaseBean.isGroupAdditionValid(
                            m_resourceType, containerGroupMemberType,
                                m_areItemsGroups);
                    }
                }
            }
        }
        return valid;
    }
}
