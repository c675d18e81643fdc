/*
 * Supplies the group member type registry by building an EclipseGroupMemberTypeRegistry on the
 * first request and returning that same object afterwards.
 */
package com.ibm.usmi.console.group_mgmt_ui.membertype.ext;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The Eclipse implementation of the default GroupMemberType factory.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class EclipseGroupMemberTypeRegistryFactory
        extends GroupMemberTypeRegistryFactory {

    private IGroupMemberTypeRegistry m_registry;

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * @see GroupMemberTypeRegistryFactory#getGroupMemberTypeRegistry()
     */
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++
    public IGroupMemberTypeRegistry getGroupMemberTypeRegistry() {
        // A null field means no registry has been built yet. Building one reads every extension
        // and sorts the member types, so it happens only here.
        if (m_registry == null) {
            m_registry = new EclipseGroupMemberTypeRegistry();
        }
        return m_registry;
    }
}
