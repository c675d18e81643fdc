/*
 * Expands one target endpoint into a list of endpoints, and as an IEndpointFilter also offers a
 * yes-or-no accept test.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract interface ITargetExpander extends  IEndpointFilter {

    /**
     * Takes a single endpoint and returns a list of components for it.
     */
    List<IManageableComponent> expand(IManageableComponent targetEndpoint);
}
