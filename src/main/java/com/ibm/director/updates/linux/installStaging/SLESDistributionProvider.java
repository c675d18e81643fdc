/*
 * Stages SLES patches on one endpoint and can clear that endpoint's package cache. distribute
 * works out whether the endpoint runs SLES 11, checks sudo, and builds one command prefix: zypper
 * with HOME set on SLES 11, rug download-only otherwise. It then runs that command remotely once
 * per update, with the shell-quoted update name appended, and reports each update's progress and
 * status through the status object. A failed command marks its update and moves on to the next
 * one, except for a zypp "not supported" error, which marks the update as done and ends the loop.
 * removeUpdateFiles runs rug clean-cache and returns 0 or 1.
 */
package com.ibm.director.updates.linux.installStaging;

import com.ibm.director.updates.linux.mri.LinuxResources;
import com.ibm.director.updates.linux.utils.RemoteCommand;
import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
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
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides support for distributing updates for SLES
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
public class SLESDistributionProvider implements IDistributionProvider
{
    /**
     * Class name passed as the source class in every logp, entering and exiting call below.
     */
    private static final String CLASS = SLESDistributionProvider.class.getName();
    private static final Logger m_logger =
            Logger.getLogger(SLESDistributionProvider.class.getPackage().getName());
    /**
     * Static, so one SudoUtil serves every instance; it both tests an endpoint for sudo and adds
     * the sudo prefix to commands.
     */
    private static final ISudoUtil   m_sudoUtil = new SudoUtil();
    
    /**
     * Constructor
     * 
     * 
     */
    public SLESDistributionProvider()
    {
    }//end
    
    /**
     * Downloads the updates on the endpoint for staging, with zypper on SLES 11
     * and rug otherwise.
     * @see IDistributionProvider#distribute
     */
    public void distribute(IDistributionRequestInspector request,
                           IDistributionProviderStatus status,
                           IDistributionProviderConfig providerConfig)
           throws UpdateServiceException
    {
        final String METHOD = "distribute";
        
        if( m_logger.isLoggable( Level.FINER))
        {
            m_logger.entering( CLASS, METHOD);
        }
        
        // Set the status to running
        status.setProviderStatusValue(providerConfig, 640);
        // The location supplies the single endpoint that every command in this call runs on, and
        // it is passed back with each per-update status.
        final UpdateTargetLocation targetLocation = request.getLocation(providerConfig);
        
        // The endpoint
        final IManageableComponent endpoint =
                targetLocation.getEndpoint();
        final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
        
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                          "Processing endpoint '" + endpointName + "'.");
        }
        
        // Check whether the endpoint runs SLES 11.
        boolean isSLES11 = false;
        // If the OS cannot be classified, the provider fails with -652 and returns before any
        // command runs or any update gets a status.
        try
        {
        	isSLES11 = Utils.isSLES11(endpoint);
        }
        catch (UpdateServiceException e1)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "The endpoint '" + endpointName + "'. has a problem. Cannot determine OSType, OSVersion, or DistroType");
            status.setProviderFailure(providerConfig,
                                      -652,
                                      new UpdateServiceException(LinuxResources.class.getName(),
                                                                 LinuxResources.class.getClassLoader(), 
                                                                 "ERR_NOT_ENDPOINT",
                                                                 endpointName));
            return;
        }

        // Check the sudo status
        final boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
        
        if (m_logger.isLoggable(Level.FINE))
        {
        	m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
        }
                
        String tempCmdStr = "";	
        // The prefix is built once, before the update loop; each command string ends with a space
        // so the quoted update name can be appended directly.
        if (isSLES11)
        {
        	// On SLES 11, point HOME at the fetched user's home directory before running zypper.
        	String user = Utils.fetchUser((IManageableEndpoint) endpoint);
        	// The HOME assignment is a separate shell statement placed ahead of the sudo-prefixed
        	// zypper command, so the remote shell sets it first and then runs zypper.
        	tempCmdStr = "HOME=~" + user + ";" + m_sudoUtil.addSudoPrefix("/usr/bin/zypper install -D -y -l -t patch ", false, sudoAvailable);
        }
        else
        {
        	tempCmdStr =  m_sudoUtil.addSudoPrefix("/usr/bin/rug in -y --agree-to-third-party-licences -t patch --download-only ", false, sudoAvailable);
        }

        // Get the list of updates for 'download'
        final List<IManageableUpdate> updatesList = request.getUpdates(providerConfig);
        // An empty list ends the call with status -652 without running anything; the exception
        // object is only handed to the log record as a parameter and is not thrown.
        if(updatesList.isEmpty())
        {
            m_logger.logp(Level.SEVERE, 
                          getClass().getName(), 
                          METHOD, 
                          "ERR_NO_UPDATES", 
                          new UpdateServiceException(LinuxResources.class.getName(),
                    		  					   LinuxResources.class.getClassLoader(),
                    		  					   "ERR_NO_UPDATES"));
            status.setProviderStatusValue(providerConfig, -652);
            return;
        }

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Starting the distribution of {0} update(s) to {1}",
                    new Object[]{String.valueOf(updatesList.size()), endpointName});
        }
        
        for(IManageableUpdate currUpdate : updatesList)
        {
        	String nameOfUpdate = currUpdate.getUpdateId();
        	// SLES 11 ids are rewritten by Utils.formatSles11UpdateForCommand; the rewritten name
        	// goes into the command and into the detail text of the update statuses, while the
        	// success and failure log messages use getUpdateId.
        	if (isSLES11)
        	{
        		nameOfUpdate = Utils.formatSles11UpdateForCommand(nameOfUpdate);
        	}

            // Total bytes is fixed at 100 so that progress values act as percentages: 50 is
            // reported before the command runs, and 100 only on the success branch.
            status.setUpdateTotalBytes(currUpdate, 100L);
            status.setUpdateProgress(currUpdate, targetLocation, 50L);
            ICommandOutput rcResult = null;
            try
            {
                // 681 is set before the command runs, so an update whose command throws goes from
                // 681 straight to -660.
                status.setUpdateStatus(currUpdate, 
                                       targetLocation,
                                       681, 
                                       null,
                                       null);
                
                // shellQuote wraps the name so that it reaches the remote command as one argument,
                // even if it contains spaces or quotes.
                String sudoCmdStr = tempCmdStr + shellQuote(nameOfUpdate); 
                if(m_logger.isLoggable(Level.FINE))
                {
                	m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Running command to download (for staging) SLES update. command: '" + sudoCmdStr + "'. update: '" + nameOfUpdate + "'.");
                }
                
                // Runs with ~/ as the working directory; a thrown UpdateServiceException is caught
                // below, while a nonzero return code is handled after the try.
                rcResult = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");
            }
            catch(UpdateServiceException e1)
            {
                // Log the failure and go on with the next update
                m_logger.logp(Level.SEVERE, getClass().getName(), METHOD, 
                    "Error executing the remote command. Ensure the remote agent is up, then retry the operation.", 
                    new UpdateServiceException(LinuxResources.class.getName(),
                                                LinuxResources.class.getClassLoader(), "ERR_CANT_EXEC_COMM",
                                                e1));
                
                // Mark the update as having failed
                status.setUpdateStatus(currUpdate, 
                                       targetLocation,
                                       -660, 
                                       nameOfUpdate,
                                       null);
                // Skipping ahead is needed because rcResult is still null when the command threw,
                // and the code below reads its return code.
                continue;
            }
            
            int rc = rcResult.getReturnCode();
            // Zero always counts as success; on SLES 11, any code that Utils.isSLES11RestartRc
            // accepts counts as success too.
            if(rc == 0 || (isSLES11 && Utils.isSLES11RestartRc(rc)))
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "Update {0} successfully distributed to {1}",
                            new Object[]{currUpdate.getUpdateId(), endpointName});
                }
                // 683 is the same value that the zypp "not supported" branch sets, but only this
                // branch also moves progress to 100.
                status.setUpdateStatus(currUpdate, 
                                       targetLocation,
                                       683, 
                                       nameOfUpdate,
                                       null);               
                status.setUpdateProgress(currUpdate, targetLocation, 100L); // set to 100% completed
            }
            else
            {   
                // stderr is read only on failure; errorMsg feeds the log, the substring checks and
                // the second published message.
                String errorMsg = rcResult.getCmdStderrString();
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                              "Update {0} distribution failed on {1}. error: " + errorMsg,
                              new Object[]{currUpdate.getUpdateId(),endpointName});
                
                // Lowercased with Locale.ENGLISH so the substring tests below do not depend on the
                // server's default locale.
                String errorMsgLc = errorMsg.toLowerCase(Locale.ENGLISH);                
                // Both substrings must appear, in any order and in any case.
                if( errorMsgLc.contains( "not supported") && errorMsgLc.contains( "zypp"))
                {
                    // ZYPP does not support install staging, so mark the update as
                    // distributed and stop; the install stages it by itself.
                
                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
                                "InstallStaging not supported for ZYPP however install will stage automatically", endpointName);
                    
                    status.setUpdateStatus(currUpdate, 
                            targetLocation,
                            683, 
                            nameOfUpdate, 
                            null);
                    // break leaves the loop, so the updates after this one in the list get no
                    // command and no further status from this call.
                    break; 
                }
                
                
                // This case only adds a log hint; the update is still marked -660 below, like any
                // other failure.
                if( errorMsgLc.contains("not available"))
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                                  "InstallStaging FAILED. Check for possible expired activation status of system '" + endpointName + "' with the SLES update provider.");
                }
                
                // Mark the update as having failed
                status.setUpdateStatus(currUpdate, 
                                       targetLocation,
                                       -660, 
                                       nameOfUpdate,
                                       null);
                
                // Both outputs of the failed command are published: stdout with value 150 and
                // stderr with value 75, each tagged with the endpoint's object ID.
                status.publishMessage(rcResult.getCmdStdoutString(),
                                      150,
                                      (int)endpoint.getObjectID()); // endpoint objectID as itemID
                
                status.publishMessage(errorMsg,
                                      75,
                                      (int)endpoint.getObjectID()); // endpoint objectID as itemID
            }
        }
        
        if (m_logger.isLoggable( Level.FINER))
        {
            m_logger.exiting( CLASS, METHOD);
        }
    }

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
        // A null endpoint or a null update raises UNEXPECTED_ERROR before any remote command runs.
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

        // As in distribute, sudo is checked once per call and decides whether the command gets the
        // sudo prefix.
        final boolean sudoAvailable = m_sudoUtil.checkSudo(endpoint);
        if (m_logger.isLoggable(Level.FINE))
        {
        	m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");
        }

        // Clean the cache to remove the cached updates.
        String sudoCmdStr = m_sudoUtil.addSudoPrefix("/usr/bin/rug clean-cache", false, sudoAvailable);
        
        // The clean-cache command names no update, so updateId appears only in the log messages;
        // an exception from runRemoteCommand propagates to the caller.
        final ICommandOutput cmdOutput = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");
        // Any nonzero return code yields 1 and skips the exit log; zero falls through to return 0.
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
        // Each embedded quote closes the quoted string, adds an escaped quote and reopens it: a'b
        // becomes a'\''b, and the outer quotes then give 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

}// end
