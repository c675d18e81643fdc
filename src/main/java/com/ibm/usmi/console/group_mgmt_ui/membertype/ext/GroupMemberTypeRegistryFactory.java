/*
 * Picks the registry factory at run time: getInstance passes ClassFactory.getInstanceHelper the
 * property name, the Eclipse factory class name as default, and this class's loader, then caches
 * the result in a static field. Subclasses supply getGroupMemberTypeRegistry.
 */
package com.ibm.usmi.console.group_mgmt_ui.membertype.ext;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class GroupMemberTypeRegistryFactory 
        extends ClassFactory {
    public static final String FACTORY_PROPERTY_NAME = "groupmembertype.factory.class";
    public static final String FACTORY_PROPERTY_DEFAULT =
        EclipseGroupMemberTypeRegistryFactory.class.getName();

    private static GroupMemberTypeRegistryFactory m_factoryInstance = null;

    /**
     * Synchronized so concurrent first callers share one cached factory; if the helper returns
     * null, the field stays null and the next call tries again.
     */
    public static synchronized GroupMemberTypeRegistryFactory getInstance() {
        if (m_factoryInstance==null) {
            m_factoryInstance = (GroupMemberTypeRegistryFactory)
                ClassFactory.getInstanceHelper(
                    FACTORY_PROPERTY_NAME,
                    FACTORY_PROPERTY_DEFAULT,
                    GroupMemberTypeRegistryFactory.class.getClassLoader());
        }
        return m_factoryInstance;
    }

    public abstract IGroupMemberTypeRegistry getGroupMemberTypeRegistry();

    protected GroupMemberTypeRegistryFactory() {}
}
