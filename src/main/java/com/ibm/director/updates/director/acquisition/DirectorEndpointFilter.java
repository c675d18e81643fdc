/*
 * Accepts an endpoint only when the acquisition utilities report at least one product version for
 * it, and rejects a null endpoint outright.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.util.DirectorAcquisitionUtilities;

import java.util.Set;

/**
 * DirectorEndpointFilter is an implementation that checks if an 
 * endpoint has Director versions and is therefore accepted.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorEndpointFilter implements IEndpointFilter
{
static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    //////////////////////////////////////////////////////////////////////////////
    // IEndpointFilter Methods
    //////////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}<p>
     * 
     * @returns true, if any endpoint versions are found
     */
    @Override
    public boolean accept( IManageableComponent endpoint )
    {
        if( endpoint == null )
        {
            // A null endpoint is treated as a caller error and fails at once, instead of simply
            // not being accepted.
            throw new IllegalArgumentException( "endpoint == null" );
        }
        // The version set is only tested for emptiness; which versions it holds does not affect
        // the result.
        Set<ProductVersionIfc> versions = DirectorAcquisitionUtilities.getEndpointVersions(endpoint);
        // One or more versions means the endpoint is accepted; an empty set means it is not.
        if (versions.isEmpty()==false)
        {
            return true;
        } else 
        {
            return false;
        }
    }
}
