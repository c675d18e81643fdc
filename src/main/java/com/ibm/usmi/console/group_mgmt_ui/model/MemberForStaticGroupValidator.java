/*
 * Decides which navigator nodes may be added as members of a static group whose member type is
 * described by an IGroupMemberType. Group nodes are checked with
 * GroupMgmtBaseBean.isGroupAdditionValid against the container's member type, and they are refused
 * if they are the target group itself. The member-type object accepts or refuses other manageable
 * elements. Nodes that are not manageable-element nodes are always rejected.
 */
package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class MemberForStaticGroupValidator
extends NavTaskAdapter {

    /**
     * May be null, in which case the self-membership check is skipped.
     */
    private final IGroup m_targetGroup;
    /**
     * Dereferenced in validateTarget with no null check, so it must be set.
     */
    private final IGroupMemberType m_groupMemberTypeObject;

    /**
     * Constructor
     *
     * @param targetGroup can be <code>null</code> if not available
     * @param groupMemberTypeObject never <code>null</code>
     */
    public MemberForStaticGroupValidator(IGroup targetGroup,
        IGroupMemberType groupMemberTypeObject) {
        super("memberForStaticGroupValidator");
        m_targetGroup = targetGroup;
        m_groupMemberTypeObject = groupMemberTypeObject;
        setMultiTargeted(true);
    }

    @Override
    public boolean validateTarget(INavNode target) {
        // Starts false, so any target that is not a UsmiMeNode fails.
        boolean valid = false;
        
        if (target instanceof UsmiMeNode) {
            UsmiMeNode meNode = (UsmiMeNode)target;
            IManageableElement me = meNode.getManageableElement();
            
            if(me instanceof IGroup) {
                IGroup group = (IGroup) me;
                String itemGroupMemberType = group.getMemberType();
                String containerGroupMemberType =
                    m_groupMemberTypeObject.getGroupMemberType();

                // The item's member type comes first, the container's second, and true marks the
                // item being added as a group.
                valid = GroupMgmtBaseBean.isGroupAdditionValid(
                    itemGroupMemberType, containerGroupMemberType, true);
                
                // A group cannot be added as a member of itself.
                if(valid && (m_targetGroup != null)
                    && m_targetGroup.equals(group)) {
                    
                    valid = false;
                }
            }
            else {
                // For a non-group element the member-type object alone gives the result.
                valid = m_groupMemberTypeObject.isGroupMemberType(
                    meNode.getManageableElement());
            }
        }
        
        return valid;
    }
}
