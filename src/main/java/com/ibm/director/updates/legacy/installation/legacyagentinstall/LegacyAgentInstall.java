/*
 * Installs updates onto an endpoint running a legacy agent by calling the SoftwareModule LDO
 * service once per update, reporting each step through the status object it is given. install
 * first sets provider status 740, then refuses endpoints that IPCInstallerUtils does not treat as
 * legacy agents. For each update it asks LegacyAgentInstallUtils whether the endpoint must be
 * handled manually. If so, it publishes the path of the first non-metadata file found by
 * getInstallableFile and fails; otherwise it passes the update and endpoint object IDs to the LDO
 * install. Each explicit throw is preceded by setProviderFailure with -743 and carries a message
 * key from the shared resource bundle.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.legacy.installation.IPCInstaller.IPCInstallerUtils;
import com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldo.software.SoftwareModule;
import com.ibm.tivoli.ldoengine.LdoEngineUtil;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentInstall implements IInstallProvider 
{
	private static final String CLASS = LegacyAgentInstall.class.getName();
	/**
	 * Uses the package logger named in LegacyAgentInstallConstants, so one level setting controls
	 * tracing for every class that asks for that name.
	 */
	private static final Logger Log = Logger.getLogger(LegacyAgentInstallConstants.LOGGER);
	/**
	 * Locale for reading the UpdateID and DisplayName property values used in warnings and
	 * published messages; nothing in this class changes it.
	 */
	private Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

	/**
	 * No manual instructions are provided.
	 */
	@Override
	public IUpdateFileContent getManualInstructions(IManageableUpdate update) 
	{
		
		// Returns null for every update, including a null one, since the argument is never read.
		return null;
		
	}

	/**
	 * Install method that calls the Legacy Agent Installation LDO
	 */
	@Override
	public void install(IInstallationProviderRequestInspector request,
		IInstallationProviderStatus status, InstallationProviderConfig providerConfig ) throws UpdateServiceException 
	{
		final String METHOD = "install"; 
		if (Log.isLoggable(Level.INFO)) 
		{
			Log.logp(Level.INFO, CLASS, "install", LegacyAgentInstallConstants.ENTER_METHOD);
		}
        
		if (Log.isLoggable(Level.INFO)) 
		{
			Log.logp(Level.INFO, CLASS, "install", LegacyAgentInstallConstants.INITIALIZED_MSG );
		}
        
        // Set before the IPC check, so an endpoint that is rejected first reports 740 and then
        // -743.
        status.setProviderStatusValue(providerConfig, 740, null);
        
		List<IManageableUpdate> updates = request.getUpdates();
		IManageableComponent endpoint = request.getTarget();
		
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if (Log.isLoggable(Level.INFO))
		{
			Log.logp(Level.INFO, CLASS, "install", "endpointName: " +endpointName);
		}
		
		/*
		 * Assert that endpoint has IPC protocol. If it doesn't, then let's throw an exception
		 * because we won't be able to communicate with the legacy agent.
		 */
		if (Log.isLoggable(Level.INFO))
		{
			Log.logp(Level.INFO, CLASS, "install", "Asserting that endpoint '" + endpointName + "' has accessible IPC protocol...");
		}
		// Non-legacy endpoints fail before any update is touched: the NO_IPC_PROTOCOL exception
		// takes the endpoint display name as its substitution, is recorded as the provider
		// failure, then thrown.
		if ( ! IPCInstallerUtils.isLegacyAgent(endpoint) )
		{
			Log.logp(Level.WARNING, CLASS, "install", "Updates cannot be installed to endpoint '" + endpointName + "' because it " +
					"doesn't have IPC protocol. Verify the endpoint is a legacy (5.2x) Director Agent. If it is, then " +
					"rediscover it and attempt to get the IPC protocol discovered.");
			UpdateServiceException use = new UpdateServiceException(LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
			                     LegacyAgentInstallResources.class.getClassLoader(), "NO_IPC_PROTOCOL", endpointName);
			status.setProviderFailure(providerConfig, -743, endpoint, use);
			throw use;
		}
		
		/*
		 * Start installing the Updates.
		 */
		String curUpdateId = null;
		try 
		{
			// The engine service is looked up by name and cast; if the lookup returns null the
			// loop is skipped and install returns normally without setting any per-update status.
			SoftwareModule smLdo = (SoftwareModule)LdoEngineUtil.getService("SoftwareModule");
			if ( smLdo != null )
			{
				// Updates are handled strictly in list order, and the first thrown exception stops
				// the rest of the list from being processed.
				for (IManageableUpdate update : updates)
	            {
					// Kept in curUpdateId, declared outside the try, so the catch blocks can name
					// the update that was in progress.
					curUpdateId = update.getUpdateId();
					// Marks the update with 760 before either the manual branch or the LDO call
					// runs.
					status.setUpdateStatus(update, endpoint, 760, null);
	
					/*
					 * If the endpoint is non windows and 5.2.0.1..stop the install process..
					 */
					if ( LegacyAgentInstallUtils.isNonWindowsSystem5201(endpoint) )
					{
						Log.logp(Level.WARNING, CLASS, "install", "The update: {0} can not be installed due to a problem related "
								+ "to the Agent on endpoint: {1}", new Object[]{update.getProperty("UpdateID", locale).getValue(), endpoint.getProperty("DisplayName", locale).getValue()});
						// The provider status drops to -743 before the file search; if no
						// installable file is found, the continue below skips this update without
						// throwing and the loop moves on to the next one.
						status.setProviderStatusValue(providerConfig, -743, null);
							
						List<IUpdateFileContent> updateFiles = update.getUpdateFiles();
						// Picks the first non-metadata file; its path is what the INSTALL_MANUALLY
						// message shows.
						IUpdateFileContent updateFile = getInstallableFile(updateFiles);
						if (updateFile != null)
						{
							Log.logp(Level.WARNING, CLASS, METHOD, "Update: " + update.getUpdateId() + "\n Agent: "+ updateFile.getFilename() 
									 + "\n Agent Path: " + updateFile.getPath());
						    
							status.publishMessage(LegacyAgentInstallResources.class.getClassLoader(),
				    				   LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
				                       "INSTALL_MANUALLY",                           // key constant
				                       new String[] { updateFile.getPath() },                                   // substitution
				                       150, 0);                                      // severity, IMEvent
							// Throwing here ends the whole install call, so later updates in the
							// list are not attempted.
							UpdateServiceException use = new UpdateServiceException(LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
				                     LegacyAgentInstallResources.class.getClassLoader(), "INSTALL_ERROR", curUpdateId);
							status.setProviderFailure(providerConfig, -743, endpoint, use);
							throw use;
						}
						continue;
					}
					
					// set the parameters for the LDO install method call
					String softwareModuleID = String.valueOf(update.getObjectID());
					String softwareInstallationMechanismID =  "";
					String softwareResourceTemplateID = "";
					String ignoreFunctionalValidation = "";
					String deviceId =  String.valueOf(endpoint.getObjectID());	
					/*
					 * Get this info about the update, and if it's a 5.20.2 update, then warn that agent will be restarted.
					 */
					String updateId = update.getUpdateId();
					
					// The if has no braces, so only the RESTART_AGENT message depends on it; the
					// match is a substring test on the update ID, and the install below runs
					// whether it matches or not.
					if(updateId.contains("xLinux.5.20.2"))
									
						status.publishMessage(LegacyAgentInstallResources.class.getClassLoader(),
				    				   LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
				                       "RESTART_AGENT", // key constant
				                       new String[] { endpoint.getProperty( "DisplayName", locale ).getValue() }, // substitution
				                       150, 0);                                      // severity, IMEvent
					// Call the agent install
					try
					{
						// Progress goes to 10 just before the blocking LDO call and to 100 only
						// after it returns without throwing.
						status.setUpdateProgress(update, endpoint, 10);
						if (Log.isLoggable(Level.INFO))
						{
							Log.logp(Level.INFO, CLASS, "install",  LegacyAgentInstallConstants.LDO_CALL_STARTED ); 
						}
						// The result is only logged and never inspected, so any return without an
						// exception counts as a successful install.
						OutputParameter[] outputParams 
								= smLdo.install(softwareModuleID, softwareInstallationMechanismID, deviceId, softwareResourceTemplateID, ignoreFunctionalValidation);
						
						/*
						 * Log output parameters if there are any.
						 */
						if (Log.isLoggable(Level.INFO))
						{
							if ( outputParams != null )
							{
								Log.logp(Level.INFO, CLASS, "install", "smLdo.install outputParameters:" );
								for ( OutputParameter outputParameter : outputParams )
								{
									if (Log.isLoggable(Level.INFO))
									{
										Log.logp(Level.INFO, CLASS, "install", "outputParameter: " + outputParameter );
									}
								}
							}
							else
							{
								Log.logp(Level.INFO, CLASS, "install", "smLdo.install 'outputParameters' is null." );
							}
						}
						
						if (Log.isLoggable(Level.INFO))
						{
							Log.logp(Level.INFO, CLASS, "install", LegacyAgentInstallConstants.LDO_CALL_SUCCESSFUL ); 
						}
							
					}
					catch (Exception x)
					{
						// Any exception from the LDO call is logged with its stack and written to
						// FFDC together with the update and endpoint strings. It is then wrapped
						// as the cause of an INSTALL_ERROR exception naming the current update.
						Log.logp(Level.SEVERE, CLASS, "install", LegacyAgentInstallConstants.LDO_EXCEPTION_MSG + x.getMessage(), x );
						FfdcLogger.log( x, this, 300, new Object[] { LegacyAgentInstallConstants.LDO_EXCEPTION_MSG, update.toString(), endpoint.toString() } );
						UpdateServiceException use = new UpdateServiceException(LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
		                     LegacyAgentInstallResources.class.getClassLoader(), "INSTALL_ERROR", x, curUpdateId);
						status.setProviderFailure(providerConfig, -743, endpoint, use);
						throw use;
					}
					// Reached only when the LDO call did not throw; the update is then marked 764
					// and announced with UPDATE_INSTALLED.
					status.setUpdateStatus(update, endpoint, 764, null);
	                      
					status.publishMessage(LegacyAgentInstallResources.class.getClassLoader(),
			    				   LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
			                       "UPDATE_INSTALLED",           // key constant
			                       new String[] { update.getUpdateId() },   // substitution
			                       150, 0);                                 // severity, IMEvent
				
					status.setUpdateProgress(update, endpoint, 100);
					
					// Set after every successful update, so after a fully successful run the
					// provider status is 741 from the last update.
					status.setProviderStatusValue(providerConfig, 741, null);
				}
			}
		}
		catch (LegacyAgentInstallException e) 
		{
			// LegacyAgentInstallException can only come from the isNonWindowsSystem5201 check; it
			// is logged to FFDC with the whole update list and rethrown as INSTALL_ERROR with the
			// original as cause.
			FfdcLogger.log( e, this, 335, new Object[] { -743, updates.toString(), endpoint.toString() } );
			UpdateServiceException use = new UpdateServiceException(LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE,
                     LegacyAgentInstallResources.class.getClassLoader(), "INSTALL_ERROR", e, curUpdateId);
			status.setProviderFailure(providerConfig, -743, endpoint, use);
			throw use;
		}
    		
		if (Log.isLoggable(Level.INFO))
		{
			Log.logp(Level.INFO, CLASS, "install", LegacyAgentInstallConstants.ENDED_MSG);
		}
	
	}

	/**
	 * Does not restart anything; only logs that the endpoint was already restarted.
	 */
	@Override
	public void restartResource(IRestartRequest restartRequest, IInstallationProviderStatus providerStatus, 
			InstallationProviderConfig providerConfig) throws UpdateServiceException 
	{
		final String METHOD = "restartResource"; 
		if(Log.isLoggable(Level.FINE)) 
		{
			Log.logp(Level.FINE, CLASS, METHOD, LegacyAgentInstallConstants.ENTER_METHOD + METHOD);
		}
			
		// Written at INFO regardless of the FINE checks; the restart request and status are never
		// read, so no restart or status change happens.
		Log.logp(Level.INFO, CLASS, METHOD, "The endpoint was already restarted");
			
		if(Log.isLoggable(Level.FINE)) 
		{
			Log.logp(Level.FINE, CLASS, METHOD, LegacyAgentInstallConstants.EXIT_METHOD);
		}
	}
	
	/**
	 * Filter out non-installable files.
	 * 
	 * @param updateFiles
	 *            A list of all the update content.
	 * @return The file that is appropriate for installing by our provider or
	 *         null if it can't find anything.
	 */
	private IUpdateFileContent getInstallableFile( List<IUpdateFileContent> updateFiles )
	{
		String METHOD = "installableFileFilter"; //$NON-NLS-1$
		if (Log.isLoggable(Level.FINE))
		{
			Log.entering(CLASS, METHOD, updateFiles );
		}
		// Iterates in list order and returns on the first entry whose isMetadata is false; an
		// empty list, or one holding only metadata, falls through to the warning and a null
		// result.
		for (IUpdateFileContent updateFile : updateFiles)
		{
			if ( Log.isLoggable(Level.FINER) )
			{
				Log.logp(Level.INFO, CLASS, METHOD, "current file" + updateFile.getFilename()); //$NON-NLS-1$
			}
			
			if (updateFile.isMetadata())
			{
				if (Log.isLoggable(Level.FINER))
				{
					Log.logp(Level.INFO, CLASS, METHOD, "this is metadata" + updateFile.getFilename()); //$NON-NLS-1$
				}
			}
			else
			{
				if (Log.isLoggable(Level.FINER))
				{
					Log.logp(Level.INFO, CLASS, METHOD, "this is the Installable file" + updateFile.getFilename()); //$NON-NLS-1$
				}
				return updateFile;
			}
		}
		Log.logp(Level.WARNING, CLASS, METHOD,"no installable files found"); //$NON-NLS-1$

		if (Log.isLoggable(Level.INFO))
		{
			Log.exiting(CLASS, METHOD, null);
		}
		// A null result makes install skip the manual-install message and exception for that
		// update.
		return null;
	}
}
