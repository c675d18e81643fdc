package com.ibm.usmi.console.group_mgmt_ui.membertype.ext;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;

import java.util.List;

/**
 * A registry of IGroupMemberType extensions.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface IGroupMemberTypeRegistry {


    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Get the list of registered Group Member Types
     *
     * @return The list of registered Group Member Types.
     * Returns an empty list if no one has registered a Group Member Type.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public List<IGroupMemberType> getGroupMemberTypes();

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * Get the Group Member Type with the specified id.
     *
     * @param groupMemberTypeId the unique string identifier of the Group
     * Member Type.
     *
     * @return the Group Member Type with the specified id.  May be null.
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public IGroupMemberType getGroupMemberType(String groupMemberTypeId);
}
