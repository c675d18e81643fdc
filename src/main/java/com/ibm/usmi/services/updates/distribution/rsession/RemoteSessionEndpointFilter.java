/*
 * Distribution endpoint filter that imposes no restriction: accept returns true for every endpoint
 * and path name, null included.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;

/**
 * This admits all endpoints.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionEndpointFilter
    implements IDistributionEndpointFilter
{

    /**
     * Constructor.
     */
    public RemoteSessionEndpointFilter()
    {
        super();
    }

    
	
	public boolean accept( IManageableComponent endpoint, String pathname )
	{
		// The arguments are never inspected, so no endpoint is ever filtered out.
		return true;
	}
}
