/*
 * Decides whether an endpoint is eligible for RHEL update handling, under both the plain and the
 * distribution endpoint filter interfaces. The one-argument accept runs two checks from Utils in
 * order: first that the endpoint is a valid, discovered Linux system with the needed protocols,
 * then that it is a supported RHEL system. Failing either check returns false. An exception thrown
 * inside the checks is logged as a warning and also returns false. The two-argument form ignores
 * its path and delegates.
 */
package com.ibm.director.updates.linux;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2008, 2013 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class RHELEndpointFilter implements IEndpointFilter, IDistributionEndpointFilter
{
    private static final Logger m_logger = Logger.getLogger(RHELEndpointFilter.class.getPackage().getName());
    private static final String CLASS = RHELEndpointFilter.class.getName();
    
    @Override
    public boolean accept(IManageableComponent endpoint)
    {
        final String METHOD = "accept";
        // The display name is resolved before the try block, so every log message can use it,
        // including the one in the catch block.
        String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        
    	if (m_logger.isLoggable(Level.FINER)) 
            m_logger.entering (CLASS, METHOD, endpointName);

    	try 
    	{
			// The generic Linux check runs first, so the RHEL-specific check only ever sees
			// endpoints that already passed it.
			if (!Utils.isValidDiscoveredLinuxSystem(endpoint))
	        {
	            if (m_logger.isLoggable(Level.FINE))
	                m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + 
	                		" is not accepted by RHEL EndpointFilter, because it's not a valid, discovered Linux endpoint with necessary protocols."); 
	            return false;
	        }
    		
			// Check if this is valid RHEL endpoint 
			if (!Utils.isRhelEndpoint(endpoint))
			{
			    if (m_logger.isLoggable(Level.FINE))
			        m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpointName + 
			        		" is not accepted by RHEL EndpointFilter, because it's not a valid or supported RHEL endpoint."); 
			    return false;
			}
			
			m_logger.logp(Level.FINE, CLASS, "accept", "Endpoint " + endpoint.getObjectID() + " is accepted by RHEL EndpointFilter");
	        m_logger.exiting(CLASS, METHOD, true);

	    	return true;
    		
    	} catch (Exception e) {        
            // Swallowing the exception here means one failing endpoint is just rejected and does
            // not abort the caller's filtering.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Got Exception while checking endpoint " + endpointName + 
            		". Endpoint is not be accepted by RHEL EndpointFilter");        
    		return false;
    	}
    }

	@Override
	public boolean accept(IManageableComponent endpoint, String pathname)
	{
	    // The path name plays no part in the decision, so distribution filtering gives the same
	    // answer as the plain filter.
	    return accept(endpoint);
	}
}
