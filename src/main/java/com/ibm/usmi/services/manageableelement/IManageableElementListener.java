package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * All three callbacks receive the same event class, and getEventType tells them apart. Property
 * changes reach listeners only through notifyPropertiesChanged on the service.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableElementListener {

    /**
     * Invoked when an element has been created.
     */
    public void manageableElementCreated(final ManageableElementEvent aManageableElementEvent);

    /**
     * Invoked when an element has been deleted.
     */
    public void manageableElementDeleted(final ManageableElementEvent aManageableElementEvent);

    /**
     * Invoked when a property on a manageable element has changed.
     */
    public void manageableElementPropertiesChanged(final ManageableElementEvent aManageableElementEvent);

}
