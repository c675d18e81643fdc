/*
 * Force-installs a list of updates, read from a text file, onto the management server and, when
 * that server is an appliance, onto its host as well. doCommand takes the file path from the file
 * option and finds both servers, checking that each has an operating system. It then has
 * retrieveInstallUpdates split the file into host and guest update ids, resolves them with
 * getUpdates and checks them with allDownloaded. installUpdates installs the host list first and
 * then the guest list, one update at a time, and outputInstallResult logs each outcome. The method
 * returns 1 when the file option is missing, 0 on success or when the file lists no updates, and
 * 110 for every other failure.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.impl.InstallationRequest;
import com.ibm.usmi.services.updates.tasks.BaseInstallTask;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class InstallUpdateForceCL implements IUpdateCommand {

    /**
     * The logger is named after the package rather than the class, so its output follows the
     * package-level logging configuration.
     */
    private static final Logger logger = Logger.getLogger(InstallUpdateForceCL.class.getPackage().getName());
    public static final String CLASS = InstallUpdateForceCL.class.getName();

    /**
     * Matched exactly and case-sensitively against the trimmed text before the colon on each
     * update file line, so "host:X" is rejected as an unexpected line.
     */
    public final static String HOST_SYS = "HOST";
    public final static String GUEST_SYS = "GUEST";
    
    /**
     * Created once and shared by every run of this command.
     */
    private final static IEndpointUtilities endpointUtils = new DefaultEndpointUtilities();
    private final static IUpdateUtils updateUtils = new UpdateUtils();
    /**
     * The "f|file=" entry is also the exact key passed to argumentValue in doCommand.
     */
    private final static String[] USAGE = { "help", "h|?", "f|file=" };
    
    /**
     * Each check below stops at its first failure with a message and a return code. Failed
     * installs of single updates do not change the return code, which stays 0 once installation
     * has run.
     */
    @Override
    public int doCommand(UpdateCommandHelper helper) throws Exception {
    	String METHOD = "doCommand";
        CLIGetOpts options = helper.getOptions();
        CLIContext cliContext = helper.getCliContext();
        
        try {
        	// Get update file.
        	String updsFile = null;
            try {
            	// argumentValue throws when the option is absent, which is treated as a usage
            	// error with return code 1.
            	updsFile = options.argumentValue("f|file=");
			} catch (CLIOptionNotSpecifiedInArgvException e) {
				logger.logp(Level.SEVERE, CLASS, "doCommand",
						"An error occurred while getting the operation option value.",
						e);
				printMessage(cliContext, "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR", "f|file=");
				return 1;
			}
            
            printMessage(cliContext, "INSTALLUPDFORCE_START", updsFile);
            
            // Get management server.
            IManageableComponent guestServer = endpointUtils.getManagementServer();
            if (guestServer == null) {
            	printMessage(cliContext, "CLI_NO_MGT_SYSTEM_FOUND");
            	return 110;
            }
            
            // Check host server.
            IManageableComponent hostServer = null;
            // A host is looked up only for an appliance. Otherwise hostServer stays null and every
            // host-side step below is skipped.
            if (endpointUtils.isAppliance(guestServer)) {
            	hostServer = endpointUtils.getHostServer(guestServer);
            	if (hostServer == null) {
            		printMessage(cliContext, "INSTALLUPDFORCE_NO_HOST");
                	return 110;
            	}
            }
            
            // Check OS.
            if (endpointUtils.getOperatingSystemForComputerSystem(guestServer) == null) {
            	printMessage(cliContext, "INSTALLUPDFORCE_NO_OS", UpdateServicesUtilities.getDisplayName(guestServer));
            	return 110;
            }
            // Each server that will be targeted must report an operating system before any file
            // parsing happens.
            if (hostServer != null) {
            	if (endpointUtils.getOperatingSystemForComputerSystem(hostServer) == null) {
                	printMessage(cliContext, "INSTALLUPDFORCE_NO_OS", UpdateServicesUtilities.getDisplayName(hostServer));
                	return 110;
                }
            }
            
            // Get updates for host and guest.
            List<String> hostUpds = new LinkedList<String>();
            List<String> guestUpds = new LinkedList<String>();
            // retrieveInstallUpdates prints its own message for a missing file, an unknown prefix
            // or a read error, so only the return code is set here.
            if (!retrieveInstallUpdates(cliContext, updsFile, hostUpds, guestUpds)) {
            	return 110;
            }
            
            // A file containing only blank or # lines ends here with 0 and installs nothing.
            if ((hostUpds.isEmpty()) && (guestUpds.isEmpty())) {
            	printMessage(cliContext, "INSTALLUPDFORCE_NO_UPDATES");
            	return 0;
            }
            
            List<IManageableUpdate> hostUpdates = getUpdates(cliContext, hostUpds);
            List<IManageableUpdate> guestUpdates = getUpdates(cliContext, guestUpds);
            
            // A null list means at least one id matched no update, and getUpdates has already
            // printed which ids.
            if ((hostUpdates == null) || (guestUpdates == null)) {
            	printMessage(cliContext, "INSTALLUPDFORCE_NOT_DOWNLOADED");
            	return 110;
            }
            
            // Check the updates are downloaded.
            boolean hostUpdatesDownloaded = allDownloaded(cliContext, hostUpdates);
            boolean guestUpdatesDownloaded = allDownloaded(cliContext, guestUpdates);
            // Both download checks ran before this test, so every undownloaded update on both
            // sides is reported, not only those on the first side.
            if ((!hostUpdatesDownloaded) || (!guestUpdatesDownloaded)) {
            	printMessage(cliContext, "INSTALLUPDFORCE_NOT_FOUND");
            	return 110;
            }
            
            // Installation
            List<UpdateInstallResult> installResultOnHost = null;
            List<UpdateInstallResult> installResultOnGuest = null;
            // When the management server is not an appliance, HOST entries are still resolved and
            // download-checked above but are not installed anywhere.
            if (hostServer != null) {
            	printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_START", String.valueOf(hostUpdates.size()), UpdateServicesUtilities.getDisplayName(hostServer));
            	
            	installResultOnHost = installUpdates(hostServer, hostUpdates, cliContext);
            }
            
        	printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_START", String.valueOf(guestUpdates.size()), UpdateServicesUtilities.getDisplayName(guestServer));
        	
        	// Runs even when the guest list is empty, which gives back an empty result list.
        	installResultOnGuest = installUpdates(guestServer, guestUpdates, cliContext);
        	
        	// Per-update outcomes go only to the log. The console has already shown a start and
        	// completion message for each update.
        	outputInstallResult(installResultOnHost, installResultOnGuest);
            
            printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_COMPLETED");
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS, "doCommand", "An unexpected error occurred.", e);
            printMessage(cliContext, "INSTALLUPDFORCE_ERROR");
            return 110;
        }
        
        return 0;
    }

	/**
	 * A null list, as for the host when there is no host server, is skipped, and null entries
	 * inside a list are ignored.
	 */
	private void outputInstallResult(List<UpdateInstallResult> installResultOnHost,
			List<UpdateInstallResult> installResultOnGuest) {
		String METHOD = "outputInstallResult";
		
		if (installResultOnHost != null) {
			logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} updates on host server", installResultOnHost.size());
			for (UpdateInstallResult uir : installResultOnHost) {
				if (uir == null) {
					continue;
				}
				
				if (uir.isInstallResult()) {
					logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} update on host server successfully", uir.getUpdateId());
				} else {
					// A String array is an Object array, so logp fills both {0} and {1}. Null ids
					// or errors are replaced by placeholder text.
					logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} update on host server failed, {1}", new String[] { (uir.getUpdateId() == null) ? "unknow update" : uir.getUpdateId(),
							(uir.getInstallationError() == null) ? "unknow error" : uir.getInstallationError()});
				}
			}
		}
		
		if (installResultOnGuest != null) {
			logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} updates on guest server", installResultOnGuest.size());
			for (UpdateInstallResult uir : installResultOnGuest) {
				if (uir == null) {
					continue;
				}
				
				if (uir.isInstallResult()) {
					logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} update on guest server successfully", uir.getUpdateId());
				} else {
					logger.logp(Level.INFO, CLASS, METHOD, "Installed {0} update on guest server failed, {1}", new String[] { (uir.getUpdateId() == null) ? "unknow update" : uir.getUpdateId(),
							(uir.getInstallationError() == null) ? "unknow error" : uir.getInstallationError()});
				}
			}
		}
		
	}

	// Reads lines of the form "HOST:<update id>" or "GUEST:<update id>"; blank lines and lines starting with # are skipped.
	private boolean retrieveInstallUpdates(CLIContext cliContext, String path, List<String> hostUpds, List<String> guestUpds) {
		String METHOD = "retrieveInstallUpdates";
		boolean ret = true;
		
		// Rejects both paths that do not exist and paths that name a directory.
		File file = new File(path);
		if (!file.isFile()) {
			printMessage(cliContext, "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST", path);
			return false;
		}
		
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
			String line;
			while ((line = br.readLine()) != null) {
				line = line.trim();
				// Trimming first means indented comment lines are also skipped.
				if (("".equals(line)) || line.startsWith("#")) {
					continue;
				}
				// Only lines with exactly one colon split into two parts. "HOST:a:b" gives three
				// parts and "HOST:" gives one, because split drops trailing empty strings, so both
				// end parsing with false.
				String[] values = line.split(":");
				// This branch prints no message of its own. Ids added from earlier lines stay in
				// the lists, but the caller discards them when false is returned.
				if (values.length != 2) {
					// unexpected line
					ret = false;
					break;
				} else {
					// Ids are appended in file order. Duplicates are kept and will each be
					// installed.
					if (HOST_SYS.equals(values[0].trim())) {
						hostUpds.add(values[1].trim());
					} else if (GUEST_SYS.equals(values[0].trim())) {
						guestUpds.add(values[1].trim());
					} else {
						printMessage(cliContext, "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE", path, line);
						ret = false;
						break;
					}
				}
			}
		} catch (Exception e) {
			printMessage(cliContext, "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR", path);
			ret = false;
		} finally {
			// The reader is closed on every path, and a failure to close is only logged.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					logger.logp(Level.SEVERE, CLASS, METHOD,
							"Exception occurred while closing reader.", e);
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Each id is resolved to the first matching update. The loop goes on past unresolved ids so
	 * that all of them get reported, then returns null if any failed. For ids A and B where B
	 * matches nothing, B is reported and null is returned. An empty id list gives back an empty
	 * list, not null.
	 */
	private List<IManageableUpdate> getUpdates(CLIContext cliContext, List<String> upds) throws Exception {
		String METHOD = "getUpdates";
		List<IManageableUpdate> updates = new LinkedList<IManageableUpdate>();
		boolean hasInvalidUpdate = false;
		for (String updateId : upds) {
			List<IManageableUpdate> tmpUpds = updateUtils.getManageableUpdates(updateId, true);
			if ((tmpUpds == null) || (tmpUpds.size() == 0)) {
				printMessage(cliContext, "INSTALLUPDFORCE_UPDATE_NOT_FOUND", updateId);
				logger.logp(Level.SEVERE, CLASS, METHOD, "NULL updates are found using update id {0}.", updateId);
				hasInvalidUpdate = true;
				continue;
			} else {
				// Only the first match is used, and the extra matches are just logged as a
				// warning.
				if (tmpUpds.size() > 1) {
					logger.logp(Level.WARNING, CLASS, METHOD,
							"Multiple updates are found using update id {0}. Use the first one: {1}.", new Object[] {updateId, tmpUpds.get(0)});
				}
			}
			
			updates.add(tmpUpds.get(0));
		}
		
		if (hasInvalidUpdate) {
			return null;
		} else {
			return updates;
		}
	}
	
	/**
	 * Each update gets its own request targeting the endpoint, so one failure does not block the
	 * others. A null endpoint or an empty list gives back an empty result list.
	 */
	private List<UpdateInstallResult> installUpdates(IManageableComponent endpoint, List<IManageableUpdate> updates, CLIContext cliContext) {
		String METHOD = "installUpdates";
		IInstallationService installService = BaseInstallTask.getInstallationService();
		List<UpdateInstallResult> installResult = new ArrayList<UpdateInstallResult>();
		if ((endpoint == null) || (updates == null) || (updates.isEmpty())) {
			return installResult;
		}
		for (IManageableUpdate update : updates) {
			try {
				printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_UPDATE_START", update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint));
				
				IInstallationRequest request = installService.getNewInstallRequest();
				request.setTarget(endpoint);
				// With requisite installation off, the request carries only this one update in its
				// graph.
				request.setContinueOnError(false);
				request.setRestartType(InstallRestartType.ALL_REQUIRED);
				request.setInstallRequisites(false);
				
				List<IManageableUpdate> singleUpdList = new LinkedList<IManageableUpdate>();
				singleUpdList.add(update);
				// The graph is built from a one-element list for this endpoint's GUID, matching
				// the one-update request.
				IUpdateRequisiteGraph graph = updateUtils.getUpdateGraph(singleUpdList, endpoint.getGUID(), false, false);
				((InstallationRequest) request).setRequisiteGraph(graph);
				
				// Success is recorded only if install returns without an UpdateServiceException.
				// Any other exception escapes the loop, skipping the remaining updates, and is
				// handled by doCommand.
				installService.install(request);
				
				installResult.add(new UpdateInstallResult(update.getUpdateId(), true, null));
				printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED", update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint));
			} catch (UpdateServiceException e) {
				logger.logp(Level.SEVERE, CLASS, METHOD,
						"An error occurred while installing update " + update.getUpdateId(), e);
				// Uses the same completion key as the success path, with the localized error as a
				// third parameter.
				printMessage(cliContext, "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED", update.getUpdateId(),
						UpdateServicesUtilities.getDisplayName(endpoint),
						e.getLocalizedMessage());
				installResult.add(new UpdateInstallResult(update.getUpdateId(), false,
						e.getLocalizedMessage()));
			}
		}
		
		return installResult;
	}
	
	/**
	 * Checks every update instead of stopping at the first missing one, so each is reported. An
	 * empty list counts as all downloaded.
	 */
	private boolean allDownloaded(CLIContext cliContext, List<IManageableUpdate> updates) {
		String METHOD = "allDownloaded";
		boolean ret = true;
		for (IManageableUpdate upd : updates) {
			if (!upd.isDownloaded()) {
				logger.logp(Level.WARNING, CLASS, METHOD,
						"update {0} is not downloaded yet.", upd.getUpdateId());
				printMessage(cliContext, "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED", upd.getUpdateId());
				ret = false;
			}
		}
		
		return ret;
	}
	
	/**
	 * Looks up messageKey in the UpdateCommandResources bundle through that class's loader, fills
	 * in params, and publishes it to the CLI context with the fixed value 150.
	 */
	private void printMessage(CLIContext cliContext, String messageKey, String... params) {
		UpdateLogUtilities.publishCLIMessage(
				UpdateCommandResources.class.getClassLoader(),
        		"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                messageKey, 
                params, 
                cliContext, 
                150);
	}
	
	
	/**
	 * Holds one update's outcome: its id, whether the install succeeded, and the localized error
	 * text, which is null on success.
	 */
	class UpdateInstallResult {
		private String updateId;
		private boolean installResult;
		private String installationError;
		
		public UpdateInstallResult(String updateId, boolean installResult,
				String installError) {
			this.updateId = updateId;
			this.installResult = installResult;
			this.installationError = installError;
		}
		
		public String getUpdateId() {
			return updateId;
		}
		public void setUpdateId(String updateId) {
			this.updateId = updateId;
		}
		public boolean isInstallResult() {
			return installResult;
		}
		public void setInstallResult(boolean installResult) {
			this.installResult = installResult;
		}
		public String getInstallationError() {
			return installationError;
		}
		public void setInstallationError(String installationError) {
			this.installationError = installationError;
		}
	}

    /**
     * Short and long help print the same resource string.
     */
    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        helper.printPropertiesResourceString("usage.display.installupdforce");
    }

    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        helper.printPropertiesResourceString("usage.display.installupdforce");
    }

    /**
     * The update file comes in through the -f option, so no positional operands are required.
     */
    @Override
    public int getRequiredOperandCount() {
        return 0;
    }

    @Override
    public String[] getUsage() {
        return USAGE;
    }
}
