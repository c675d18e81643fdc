/*
 * Supplies the name to display for an endpoint, so callers can leave the choice of label to an
 * implementation.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface IDisplayNameProvider {
    /**
     * Takes the endpoint itself and returns the text to show for it.
     */
    String getEndpointDisplayName(IManageableComponent endpoint);
}
