/*
 * Declares the lookup contract for manageable components and their factories: list all, filter by
 * resource type, resolve by object IDs with optional relationship types and traversal, or fetch
 * one factory by instance type name.
 */
package com.ibm.usmi.services.manageablecomponent;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableComponentService {
    /**
     * The service is published under this interface's fully qualified class name, so a lookup by
     * SERVICE_NAME matches the type itself.
     */
    public static final String SERVICE_NAME = IManageableComponentService.class.getName();

    public List<IManageableComponent> getAll();

    /**
     * The raw List parameter means the compiler does not check its element type.
     */
    public List<IManageableComponent> getByResourceType(final List aMCTypes);

    public List<IManageableComponent> getByMEP(final List<Long> aMOids);

    public List<IManageableComponent> getByMEP(final List<Long> aMOids,
                                               final List<String> aRelationshipTypes,
                                               final boolean aTraversal);

    public List<IManageableComponentFactory> getManageableComponentFactories();

    public List<IManageableComponentFactory> getManageableComponentFactories(final List aMOids);

    public IManageableComponentFactory getManageableComponentFactory(final String aInstanceTypeName);

}
