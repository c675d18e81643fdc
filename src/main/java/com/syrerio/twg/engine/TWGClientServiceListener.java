package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The TWGClientServiceListener interface must be implemented in order to be notified of per object client
 * services that are added or removed.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface TWGClientServiceListener {

    /**
     * Indicates that a new client service has been added for the specified managed object.
     *
     * @param taskId The ID of the new client service.
     * @param mo     The managed object which has a new client service.
     */
    public void clientServiceAdded(String taskId, TWGManagedObject mo);

    /**
     * Indicates that a client service has been removed from the specified managed object.
     *
     * @param taskId The ID of the client service which was removed.
     * @param mo     The managed object which has a removed client service.
     */
    public void clientServiceRemoved(String taskId, TWGManagedObject mo);
}
