package com.ibm.director.updates.vendors.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.UpdateVersion;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <br>
 * This class provides the methods that check an endpoint for compliance for Director IHV. For an endpoint to be compliant its
 * platform agent must be at version 6.3.2 or newer.
 * 
 */
@Copyright(
		   "\n\nLicensed Materials - Property of Example Vendor\n\n"
		   + "(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n"
		   + "US Government Users Restricted Rights - Use, duplication or\n"
		   + "disclosure restricted by GSA ADP Schedule Contract with\n"
		   + "Example Vendor.\n\n\n")
public final class DirectorIHVEndpointFilter
    implements IEndpointFilter
{
    /**
     * The full class name of this class.
     */
    private static final String CLASS = DirectorIHVEndpointFilter.class.getName();
    
    /**
     * The logger instance for this class.
     */
    private static final Logger logger = Logger.getLogger(DirectorIHVEndpointFilter.class.getPackage().getName());
    
    /**
     * The minimum version that is required for the Platform Agent.
     */
    private static final UpdateVersion MIN_VERSION_6_3_2 = new UpdateVersion("6.3.2");

    /**
     * The IDirectorIHVUtilities implementation that is used to query the endpoint for the installed Platform Agent version.
     */
    private final IDirectorIHVUtilities ihvUtils;
    
    /**
     * Create a new filter which uses {@link DirectorIHVUtilities}
     */
    public DirectorIHVEndpointFilter()
    {
        // The production path always queries through DirectorIHVUtilities. The protected
        // constructor lets another implementation be passed in.
        this(new DirectorIHVUtilities());
    }
    
    /**
     * Create a new filter which uses the given utilities.
     * 
     * @param ivhUtils the utilities used to query the endpoint
     */
    protected DirectorIHVEndpointFilter(final IDirectorIHVUtilities ivhUtils)
    {
        // The argument is stored without a null check, so a null here makes accept throw on its
        // first lookup.
        this.ihvUtils = ivhUtils;
    }

    /**
     * <br>
     * 
     * @see com.ibm.usmi.services.updates.extensions.IEndpointFilter#accept(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean accept(final IManageableComponent endpoint)
    {
        final String METHOD = "accept";
        logger.entering(CLASS, METHOD, endpoint);
        
        // The result stays false unless a version is found and passes the check, so a missing
        // agent or a failed lookup rejects the endpoint.
        boolean result = false;
        try
        {
            final String version = this.ihvUtils.getInstalledPlatformAgentVersion(endpoint);
            if (version == null)
            {
                // Platform Agent is not installed.
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD, "The platform agent is not installed on system ''{0}''.", UpdateServicesUtilities.getDisplayName(endpoint));
                }
            }
            else
            {
                // Need to verify that the version is at least the required minimum.
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD, "The platform agent is installed on system ''{0}'' with version: {1}", new Object[] {
                                                                                                                                                UpdateServicesUtilities.getDisplayName(endpoint), version
                    });
                }
                final UpdateVersion uv = new UpdateVersion(version);
                // The class contract needs 6.3.2 or newer, so "6.3.2" or "6.4" is accepted and
                // "6.3.1" is rejected.
                result = uv.isAtLeast(MIN_VERSION_6_3_2);
            }
        }
        catch (final ResourceCachingException e)
        {
            final String msg = "An error occurred when looking for installed platform agent version on endpoint: " + endpoint;
            logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.debugp(e, this, CLASS, METHOD, 91, new Object[] { msg });
        }

        // This single exit keeps every entering record paired with an exiting record that carries
        // the result.
        logger.exiting(CLASS, METHOD, result);
        return result;
    }

}
