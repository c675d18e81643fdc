package com.ibm.usmi.services.updates.distribution.adapter;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * The interface for an endpoint utilities adapter.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IEndpointUtilitiesAdapter
{

    /**
     * Determines if the endpoint is the management server.
     * 
     * @return Returns true if the endpoint is the management server, false if not.
     */
    boolean isManagementServer();

    /**
     * Boolean value indicating if the endpoint is unlocked - i.e., if at least one user is not logged in.
     * 
     * @return <code>true</code> if at least one user is not logged on; <code>false</code> if not.
     */
    boolean isUnlocked();

    /**
     * Gets the name of the endpoint object being inspected.
     * 
     * @return The name of the endpoint object.
     */
    String getName();

    /**
     * Gets the management server endpoint.
     * 
     * @return the management server endpoint.
     */
    IManageableComponent getManagementServer();

}
