package com.ibm.director.updates.linux.installStaging;

import com.ibm.director.updates.linux.utils.RemoteCommand;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a minimal distribution provider that allows the installation to continue
 * to flow.
 *
 */
@Copyright("\n" +
            "\nLicensed Materials - Property of Example Corp." +
            "\n" +
            "\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved." +
            "\n" +
            "\nUS Government Users Restricted Rights - Use, duplication or" +
            "\ndisclosure restricted by GSA ADP Schedule Contract with" +
            "\nExample Corp." +
            "\n" +
            "\n")
public class RHELDistributionProvider implements IDistributionProvider
{

    private static final Logger m_logger =
            Logger.getLogger(RHELDistributionProvider.class.getPackage().getName());
    private static final String CLASS = RHELDistributionProvider.class.getName();
    private static final ISudoUtil   m_sudoUtil = new SudoUtil();
    
    /**
     * Creates an instance of the RHELDistributionProvider
     */
    public RHELDistributionProvider()
    {
        super();
    }//end

    /**
     * Marks each update as distributed without transferring any files.
     * @see IDistributionProvider#distribute
     */
    public void distribute(IDistributionRequestInspector request,
            IDistributionProviderStatus status,
            IDistributionProviderConfig providerConfig)
            throws UpdateServiceException
    {
        final String METHOD = "distribute";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }

        // Set the status to running
        status.setProviderStatusValue(providerConfig, 640);

        // Get the endpoint and displayable name.
        final UpdateTargetLocation updateTargetLocation = request.getLocation(providerConfig);
        final IManageableComponent endpoint = updateTargetLocation.getEndpoint();

        if (endpoint == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "There are no endpoint(s) to distribute update(s) to !!, can't continue.");
            status.setProviderStatusValue(providerConfig, -652);
            return;
        }

        final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

        // Obtain the list of updates
        final List<IManageableUpdate> updates = request.getUpdates(providerConfig);
        if ((updates == null) || (updates.isEmpty()))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "There are no updates to distribute to " + endpointName + ". Can't continue !!");
            status.setProviderStatusValue(providerConfig, -652);
            return;
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Starting the distribution of {0} update(s) to {1}",
                    new Object[]{String.valueOf(updates.size()), endpointName});
        }

        for (IManageableUpdate update : updates)
        {
            // Set initial progress
            status.setUpdateTotalBytes(update, 100L);
            status.setUpdateProgress(update, updateTargetLocation, 50L);
            final String updateId = update.getUpdateId();

            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "Distributing update {0} to system {1}",
                        new Object[]{updateId, endpointName});
            }

            // Set the status to 'staging'
            status.setUpdateStatus(update, updateTargetLocation, 681, null, null);
            // Set the status to 'distributed'
            status.setUpdateStatus(update, updateTargetLocation, 683, null, null);

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Update {0} distributed to {1} with success",
                        new Object[]{updateId, endpointName});
            }

            // Set progress to done
            status.setUpdateProgress(update, updateTargetLocation, 100L);
        }//end of for

        // Set the distribution for this provider as complete
        status.setProviderStatusValue(providerConfig, 641);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD);
        }
    }//end distribute

   /**
     * This function will try to remove the update from the endpoint.
     * @param update The update to be removed
     * @param location The location (endpoint) from where the update will be
     * removed from
     * @param removeMetadata Whether the distribution provider should remove any
     * metadata associated with the distributed updates as well. This is useful in
     * the case when the installation of the update failed and the user wants to
     * re-try the distribution to the endpoints.
     * @param providerConfig
     *
     * @return int
     *              The UpdateRemovalStatus that specifies whether the update
     *              was successfully removed.
     *
     * @throws UpdateServiceException if something goes wrong.
     */
public int removeUpdateFiles(IManageableUpdate update, UpdateTargetLocation location,
                                 boolean removeMetadata, IDistributionProviderConfig providerConfig)
                throws UpdateServiceException

    {
        final String METHOD = "removeUpdateFiles";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }

        final IManageableComponent endpoint = location.getEndpoint();
        if (endpoint == null || update == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Endpoint is null.");
            throw new UpdateServiceException(UpdateServiceResources.class.getName(),
                    UpdateServiceResources.class.getClassLoader(),
                    "UNEXPECTED_ERROR");
        }

        final String endpointName = UpdateServicesUtilities.getElementName(endpoint);
        final String updateId = update.getUpdateId();

        if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD,
                    "Deleting update {0} on system {1}",
                    new Object[]{updateId, endpointName});
        }

         final boolean  sudoAvailable = m_sudoUtil.checkSudo( endpoint);
         if (m_logger.isLoggable(Level.FINE))
         {
        	 m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
         }
         
        String sudoCmdStr = m_sudoUtil.addSudoPrefix("yum -y remove ", false, sudoAvailable) + shellQuote(updateId);
        
        final ICommandOutput cmdOutput = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");
        if (cmdOutput.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred while deleting update '" + updateId + "' on '" + endpointName + "'.");
            return 1;
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD);
        }

        return 0;
    }//end

    /**
     * Quotes a value so that the remote shell passes it as a single argument.
     */
    private static String shellQuote(String value)
    {
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
