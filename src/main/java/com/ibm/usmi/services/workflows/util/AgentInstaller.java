/*
 * Installs an agent package on a managed server by resolving three resources (the software
 * installable, the server and the software resource template) and then driving a remote executor
 * through the install steps. There are two entry points. installSubagent takes RCS OIDs directly.
 * install takes data-model IDs, loads the model objects and maps them to RCS instances through
 * their GUIDs. Both end in installSoftware, which needs exactly one realized file and then tries
 * each matched remote service access point in order: pick an executor by access type, open a
 * session, prepare the temp directory, copy the files, wait, chmod, run the installer, and always
 * clean up and close in a finally block. The only shared state is a static, synchronized map from
 * access type to executor.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.tivoli.ldo.software.SoftwareInstallable;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the implementation of SoftwareInstallable, it can be thought of as a proxy that knows how to query the RCS DB to get the
 * corresponding endpoint, SRT, and SoftwareInstallable information. It also has knowledge of how to execute operations on the target system by
 * using the information obtained from the RCS DB.
 */
public class AgentInstaller implements SoftwareInstallable {

	/**
	 * Passed as the source class to logger.entering and logger.exiting in installSubagent.
	 */
	private static final String CLASSNAME = "AgentInstaller";
	private static final String LOGGER = "com.ibm.usmi.services.workflows";
	/**
	 * Static and protected, so every instance and any subclass logs through this one logger.
	 */
	protected static Logger logger = Logger.getLogger("com.ibm.usmi.services.workflows.util");
	
	/**
	 * Maps an access type string to the executor that can run commands over it. Only "CAS" is
	 * registered here, so a SAP with any other access type finds no executor and is skipped. On
	 * the last SAP that causes an exception instead.
	 */
	private static Map<String, ISAPExecutor> accessTypeSAPExecutor = Collections.synchronizedMap(new HashMap<String, ISAPExecutor>());
	static{
		accessTypeSAPExecutor.put("CAS", new CASSAPExecutor());
	}

	/**
	 * Unimplemented.
	 */
	@Override
	@SuppressWarnings("unused")
	public OutputParameter[] distribute(String softwareID, String deviceID) throws Exception {
		// Callers get null here, not an empty array, so they must handle a null result.
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,"Unimplemented method: " + this.getClass().getName() + ".distribute()");
		}
		return null;
	}

	/**
	 * Installs the SoftwareInstallable on the Server using the SoftwareResourceTemplate, all looked up by their resource OIDs.
	 */
	@Override
	public OutputParameter[] installSubagent(long softwareInstallableId, long serverId, long softwareResourceTemplateId) throws Exception {
		// Only this entry point logs entering and exiting. When a lookup throws, the exiting
		// record is never written.
		String methodName = "installSubagent";
		logger.entering(CLASSNAME, methodName);
		ResourceInstance swiRI = null;
		ResourceInstance serverRI = null;
		ResourceInstance srtRI = null;
		
		// Looks up the RCS instance by OID together with its resource type name. A null result
		// means no resource of that type has that OID.
		swiRI = AgentInstallUtil.getResourceInstanceFromOid(softwareInstallableId, "SoftwareInstallable");
		
		if (swiRI == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,
						"No SoftwareInstallable resource found for OID: {0}", softwareInstallableId);
			}
			// Each missing resource fails the whole call before anything is attempted on the
			// endpoint. Lookups run in a fixed order: installable, then server, then template.
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_INSTALLABLE_FOUND_ID", String.valueOf(softwareInstallableId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS SoftwareInstallable: {0}", swiRI);
		}
		
		serverRI = AgentInstallUtil.getResourceInstanceFromOid(serverId, "Server");
		
		if (serverRI == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,
						"No Server resource found for OID: {0}", serverId);
			}
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SERVER_FOUND_ID", String.valueOf(serverId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS Server: {0}", serverRI);
		}
		
		srtRI = AgentInstallUtil.getResourceInstanceFromOid(softwareResourceTemplateId, "SoftwareResourceTemplate");
		
		if (srtRI == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,
						"No SoftwareResourceTemplate resource found for OID: {0}", softwareResourceTemplateId);
			}
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID", String.valueOf(softwareResourceTemplateId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS SoftwareResourceTemplate: {0}", srtRI);
		}
		
		// All three instances are known to be non-null at this point. Any failure during the
		// remote install propagates out of this method as an exception.
		installSoftware(serverRI, swiRI, srtRI);
		
		logger.exiting(CLASSNAME, methodName);
		
		// Success is reported as one "SoftwareResourceID" output parameter whose value is null.
		return new OutputParameter[] { new OutputParameter("SoftwareResourceID", null, false)};
	}

	/**
	 * Implementation of the SoftwareInstallable.install method. This method in turn calls additional methods on itself to
	 * setup the requested installation task.
	 */
	@Override
	public OutputParameter[] install(String softwareID, String deviceID,String softwareResourceTemplateID) throws Exception {

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,"Called install: softwareID={0}, deviceID={1}, softwareResourceTemplateID={2}",
			    new Object[] {softwareID, deviceID, softwareResourceTemplateID});
		}
		
		ResourceInstance swiRI = null;
		ResourceInstance serverRI = null;
		ResourceInstance srtRI = null;

		// Integer.parseInt throws NumberFormatException for a null or non-numeric ID, before any
		// lookup runs. For example, "12a" fails here, while "12" gives swId 12.
		int swId = Integer.parseInt(softwareID);
		com.ibm.usmi.datamodel.software.SoftwareInstallable swp = WorkflowsFindbyId.findSoftwareProductById(swId);
		if (swp == null) {
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_INSTALLABLE_FOUND_ID", String.valueOf(swId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found SoftwareProduct: name={0}, id={1}, guid={2}",
			    new Object[] {swp.getName(), swp.getOID(), swp.getGuid()});
		}
		int devId = Integer.parseInt(deviceID);
		Server server = WorkflowsFindbyId.findServerById(devId);
		if (server == null) {
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SERVER_FOUND_ID", String.valueOf(devId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found Server: name={0}, id={1}, guid={2}",
			    new Object[] {server.getName(), server.getOID(), server.getGuid()});
		}

		// Maps the data-model object to its RCS counterpart through the object's GUID, since
		// installSoftware works only on RCS instances.
		swiRI = AgentInstallUtil.getResourceInstanceFromDcmGuid(swp.getGuid(), "SoftwareInstallable");
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS SoftwareInstallable: {0}", swiRI);
		}
		serverRI = AgentInstallUtil.getResourceInstanceFromDcmGuid(server.getGuid(), "Server");
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS Server: {0}", serverRI);
		}
		// The template ID is parsed only after the installable and server lookups have already
		// succeeded.
		int srtId = Integer.parseInt(softwareResourceTemplateID);
		SoftwareResourceTemplate srt = WorkflowsFindbyId.findSoftwareResourceTemplateById(srtId);
		if (srt == null) {
			logger.log(Level.WARNING, "No SoftwareResourceTemplate found with id: {0}",srtId);
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID", String.valueOf(srtId)));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found SoftwareResourceTemplate: name={0}, id={1}, guid={2}",
			    new Object[] {srt.getName(), srt.getOID(), srt.getGuid()});
		}
		srtRI = AgentInstallUtil.getResourceInstanceFromDcmGuid(srt.getGuid(),"SoftwareResourceTemplate");
		// Of the three GUID-based RCS lookups in this method, only the template's result is
		// checked for null before use.
		if (srtRI == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,"No SoftwareResourceTemplate resource found for GUID: {0}",(srt.getGuid()));
			}
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID", srt.getGuid()));
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Found RCS SoftwareResourceTemplate: {0}", srtRI);
		}

		installSoftware(serverRI, swiRI, srtRI);

		return new OutputParameter[] { new OutputParameter("SoftwareResourceID", null, false)};
	}
	
	/**
	 * Actually perform the software installation task.
	 * 
	 * @param serverRI - ResourceInstance corresponding to target Server/Endpoint.
	 * @param swInstallableRI - ResourceInstance corresponding to the SoftwareInstallable to be installed.
	 * @param swResourceTemplateRI - ResourceInstance corresponding to the SoftwareResourceTemplate being used for the install.
	 * @throws Exception
	 */
	protected void installSoftware(ResourceInstance serverRI, ResourceInstance swInstallableRI, ResourceInstance swResourceTemplateRI) throws Exception {
		// The files come from the "realizes" relation of the installable, so the count is whatever
		// the resource cache holds for that relation.
		ResourceInstance[] files = getInstallableFiles(swInstallableRI);
		// Exactly one file is accepted. For example, 0 or 2 related File resources both throw
		// before any remote work begins.
		if (files.length != 1) {
			logger.log(Level.WARNING,
			    "Common Agent Upgrade installs require exactly one file, too many (or none) were specified for {0}",
			    swInstallableRI);
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE"));
		}
		installFilesOnSystem(serverRI, swInstallableRI, swResourceTemplateRI, files[0]);
	}
	
	/**
	 * Return a list of ResourceInstances for files related to the supplied SoftwareInstallable
	 * ResourceInstance.
	 * 
	 * @param swInstallable SoftwareInstallable ResourceInstance.
	 * @return ResourceInstance[] array of RCS File resource instances.
	 * @throws ResourceCachingException
	 */
	protected ResourceInstance[] getInstallableFiles(ResourceInstance swInstallable) throws ResourceCachingException {
		// Uses the plugin's shared caching service. It asks for resources of type "File" that the
		// installable is related to through "realizes".
		ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
		return cachingService.getRelatedResources(swInstallable.getResourceReference(),
			"realizes", "File");
	}

	/**
	 * Install the specified file to the specified system.
	 * 
	 * @param serverRI - ResourceInstance corresponding to the Server/Endpoint where the installable files are to be copied.
	 * @param swInstallableRI - ResourceInstance corresponding to the SoftwareInstallable that corresponds to the file to copy.
	 * @param swResourceTemplateRI - ResourceInstance corresponding to the SoftwareResourceTemplate associated with the Common Agent Upgrade.
	 * @param file - ResourceInstance corresponding to the Realized File that will be installed into the endpoint.
	 * @throws Exception
	 */
	protected void installFilesOnSystem(ResourceInstance serverRI, ResourceInstance swInstallableRI, ResourceInstance swResourceTemplateRI, ResourceInstance file) throws Exception {
		
		// A missing local repository makes this method return quietly. Nothing is installed and no
		// exception is raised, so the caller still reports success.
		String repositoryPath = getRepositoryPath(swInstallableRI);
		if (repositoryPath == null) {
			return;
		}

		// The order of this list is the order in which access points are tried. An empty list
		// fails at once.
		List<ResourceInstance> remoteSAPs = AgentInstallUtil.selectMatchedSAPs(serverRI);
		if(remoteSAPs.isEmpty()){
			logger.log(Level.WARNING, "No Management RemoteServiceAccessPoint for Server {0}", serverRI);
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_RSAP_FOR_SERVER"));
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Got management remoteserviceaccesspoint: {0}", serverRI);
		}
		
		AgentInstallCommand installCommand = AgentInstallUtil.getInstallCommand(swResourceTemplateRI);
		// The temp directory comes from the template's install command. It is checked before any
		// session is opened, so a template without one never touches the endpoint.
		String tempDirectory = AgentInstallUtil.getInstallTempDir(installCommand);
		if (tempDirectory == null) {
			logger.log(Level.WARNING, "No Temp Directory Defined in SRT for CAS Agent Upgrade for Server: {0}", serverRI);
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_TEMP_DIRECTORY_DEFINED"));
		}
		
		// The platform checks run once per server, outside the loop, because they depend only on
		// serverRI.
		boolean isWindowsClient = clientIsWindow(serverRI);
		
		boolean isI5OS = AgentInstallUtil.isOS400(serverRI);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"Is Windows: {0} for Server {1}", new Object[]{isWindowsClient, serverRI});
		}
		// Computed once and passed to every executeInstaller call, whichever SAP ends up being
		// used.
		long OSMEP_OID = AgentInstallUtil.getOSMEPOIDFromServer(serverRI);
		String swInstallableVersion = AgentInstallUtil.getSoftareInstallableVersion(swInstallableRI);
		// i counts attempts from 1. With three SAPs, isLastAttempt becomes true only on the third,
		// when i equals size() 3. Earlier soft failures move on to the next SAP, and the last one
		// throws instead.
		int i = 0;
		for (ResourceInstance remoteSAP : remoteSAPs){
			i++;
			
			boolean isLastAttempt = false;
			if(i == (remoteSAPs.size())){
				isLastAttempt = true;
			}
			
			// Address, port and access info are read separately from each SAP and passed to every
			// executor call for that attempt.
			String ipAddress = AgentInstallUtil.getIPAddress(remoteSAP);
			int port = AgentInstallUtil.getPort(remoteSAP);
			String accessInfo = AgentInstallUtil.getAccessInfo(remoteSAP);
			// The executor is chosen by the SAP's access type through the static map. An unknown
			// type yields null.
			ISAPExecutor sapExecutor = findMatchedSAPExecutor(remoteSAP);//based on access type
			if(sapExecutor == null){
				if(isLastAttempt){
					throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_MATCHED_SAP_EXECUTOR"));
				}
				continue;
			}

			Object sharedSession = null;
			// The finally block runs for every attempt that gets this far, including attempts left
			// by continue, by an exception or by return. Cleanup and close therefore happen once
			// per attempt.
			try{
				//open a channel
				try{
					// A session that fails to open is a soft failure. The loop tries the next SAP
					// unless this is the last one.
					sharedSession = sapExecutor.openRemoteSession(accessInfo);
				}catch(AgentInstallException exception){
					if(isLastAttempt){
						throw exception;
					}
					continue;
				}

				//resolve the temp directory from %TEMP% on Windows endpoints
				tempDirectory = adjustWindowsTempFolder(tempDirectory, isWindowsClient, sapExecutor, sharedSession, ipAddress, port, accessInfo);

				//adjust the response file option for Windows endpoints
				adjustRspFileOption(tempDirectory, isWindowsClient, installCommand, accessInfo);		

				//Clean Up and set up the Temporary Directory
				int rc=preCleanupInstallTempDirectory(isI5OS, sapExecutor, sharedSession, installCommand, tempDirectory, ipAddress, port, accessInfo, isWindowsClient,
						300);
				// A failed pre-cleanup is also a soft failure: the next SAP is tried unless this
				// is the last.
				if(rc !=0 ){
					if( isLastAttempt){
						throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("FAIL_TO_CLEAN_UP_TEMP_DIRECTORY"));
					}
					continue;
				}

				// Unlike the earlier steps, a failed mkdir throws at once whatever the attempt
				// number, so no further SAPs are tried.
				rc = sapExecutor.mkDirForInstallTempDirectory(isI5OS, sharedSession, ipAddress, port, accessInfo,tempDirectory, isWindowsClient, 300);
				if(rc != 0){
					throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("FAIL_TO_CREATE_TEMP_DIRECTORY"));
				}
					
				// Files are copied into the same directory that was just cleaned and created,
				// after any Windows %TEMP% adjustment.
				String copyToDir = tempDirectory ;

				//Copy the file to the system
				copyIntallerFileToSystem(sapExecutor, sharedSession,repositoryPath, file,copyToDir, ipAddress, port,
						accessInfo,15000, isWindowsClient);

				//Copy the Response File to the system (if enabled)
				String rspFileName = null;
				// The response file is copied only when the install command carries response file
				// options. Its name is taken from that command.
				if(installCommand.hasResponseFileOptions()){
					rspFileName = AgentInstallUtil.getResponseFileName(installCommand);
					copyRspFileToSystem(sapExecutor, sharedSession,repositoryPath, rspFileName, file, copyToDir, ipAddress, port,
							accessInfo,6000, isWindowsClient);
				}

				//wait a while after the copy before running commands on the endpoint
				try { 
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Sleeping 2 minutes after copying installer to endpoint: {0}",ipAddress);
					}
					// 120000 ms is 2 minutes, and it runs once per SAP attempt after copying. An
					// interrupt or other exception is logged, and the install continues straight
					// away; an interrupt is kept set on the thread.
					Thread.sleep( 120000L );
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"wake up after sleeping for copying installer to endpoint: {0}",ipAddress);
					}
				}catch(Exception e){
					logger.log(Level.WARNING, "Failed to sleep after copy file!", e);
					// Only an InterruptedException restores the thread's interrupt flag. Other
					// exceptions are just logged.
					if (e instanceof InterruptedException)
						Thread.currentThread().interrupt();
				}

				//make the installer executable on non-Windows, non-OS400 endpoints
				rc = chmodForNonWindowsEndpoint(isI5OS, sapExecutor, sharedSession, serverRI, file,tempDirectory, ipAddress, port, accessInfo,isWindowsClient);
				// The result is always 0 for Windows and OS/400 endpoints, so this check can only
				// fail on other platforms.
				if(rc != 0){
					logger.log(Level.WARNING, "Failed to chmod for installable file for Server: {0}",serverRI);
					throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("FAILED_TO_CHMOD_INSTALLABLE_FILE"));
				}

				// The installer runs in the temp directory with a timeout argument of 15000, the
				// same value used for the installer file copy.
				rc = executeInstaller(isI5OS, sapExecutor, sharedSession, serverRI, installCommand, tempDirectory, ipAddress, port, accessInfo, OSMEP_OID, swInstallableVersion);
				
				// A non-zero exit code from the installer throws instead of trying another SAP,
				// because the install was already attempted on this endpoint.
				if(rc != 0){
					logger.log(Level.WARNING, "Failed to execute native installer for endpoint: {0}",ipAddress);
					throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("FAILED_TO_EXECUTE_NATIVE_INSTALLER"));
				}
				// Success returns here, but the finally block still runs post-cleanup and closes
				// the session first. A successful install can therefore still wait on cleanup
				// retries.
				return;
			
			}finally{
				//clean up the temp directory
				postCleanupInstallTempDirectory(isI5OS, sapExecutor, sharedSession, installCommand, tempDirectory, ipAddress, port, accessInfo, isWindowsClient, 300);
				
				//close the session
				if( ( sharedSession != null )){
					// The session is closed only if one was opened. A failed open leaves
					// sharedSession null.
					sapExecutor.colseRemoteSession(sharedSession);
				}

			}
		}	
	}

	/**
	 * Returns null when the access type has no entry in the map. A HashMap lookup with a missing
	 * or unregistered key gives null.
	 */
	private ISAPExecutor findMatchedSAPExecutor(ResourceInstance sap) throws Exception{
		String accessType =  AgentInstallUtil.getAccessType(sap);
		return accessTypeSAPExecutor.get(accessType);
	}
	
	/**
	 * Returns 0 without any remote call on Windows or OS/400. Otherwise it returns the exit code
	 * of the chmod command.
	 */
	protected int chmodForNonWindowsEndpoint(boolean isI5OS, ISAPExecutor sapExecutor, Object sharedSession, ResourceInstance serverRI, ResourceInstance file,String copyPath, String ipAddress, int port, String accessInfo, boolean isWindowsClient) throws ResourceCachingException, AgentInstallException{
		
		if(isWindowsClient){
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Windows Client for {0}, do not need to chmod", serverRI);
			}
			return 0;
		}
		
		if(isI5OS){
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "OS400 Client for {0}, do not need to chmod", serverRI);
			}
			return 0;
		}
		
		// The file's DisplayName is used as a bare file name. The temp directory is passed to the
		// executor alongside the command, and the same name is what the copy step wrote there.
		String fileName = AgentInstallUtil.getStringProperty(file, "DisplayName", false);
		return sapExecutor.executeCommandOnSystem(isI5OS, sharedSession, "chmod +x " + fileName, copyPath,ipAddress, port, accessInfo,300);
		
	}

	/**
	 * Non-Windows endpoints get tempFolder back unchanged. On Windows, the endpoint's %TEMP% is
	 * read and combined with the configured folder.
	 */
	protected String adjustWindowsTempFolder(String tempFolder, boolean isWindowsClient, ISAPExecutor sapExecutor, Object sharedSession, String ipAddress, int port, String accessInfo) throws AgentInstallException{

		if (!isWindowsClient) {
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Is Windows Client for {0}, do not need to adjust temp folder", accessInfo);
			}
			return tempFolder;
		}

		// The Windows shell expands %TEMP% itself, so the command output is the endpoint's actual
		// temp path.
		String commandStr = "echo %TEMP%";
		OutputHolder outputHolder = sapExecutor.executeCommandOnSystem2(false, sharedSession, commandStr, null, ipAddress, port, accessInfo,300);
		// Only a non-null holder with return code 0 is used. Otherwise the configured folder is
		// kept and only a warning is logged.
		if( !(outputHolder == null) && (outputHolder.getReturnCode() == 0)){
			String windowTempFolder = outputHolder.metaGetReturnResult();
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "System Temp folder is {0} for {1}", new Object[]{windowTempFolder, accessInfo});
			}
			// AgentInstallUtil.adjustTempFolder receives both the endpoint's %TEMP% value and the
			// configured folder and returns the folder used from here on.
			tempFolder = AgentInstallUtil.adjustTempFolder(windowTempFolder, tempFolder);
		}else{
			logger.log(Level.WARNING, "System Temp folder can not be obtained for  {0}", new Object[]{accessInfo});
		}
		
		return tempFolder;
	}
	
	/**
	 * This changes installCommand in place. Because the same command object is reused on every SAP
	 * attempt, each attempt adjusts the option that earlier attempts already left.
	 */
	protected void adjustRspFileOption(String tempFolder, boolean isWindowsClient, AgentInstallCommand installCommand, String accessInfo) throws AgentInstallException{
		
		if(!isWindowsClient){
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Is Windows Client for {0}, do not need to adjust response file option", accessInfo);
			}
			return;
		}
		
		// Only Windows endpoints get the response file option rewritten against the temp folder.
		// Other platforms keep the option from the template.
		String adjustedRspFileOption = AgentInstallUtil.adjustResFileOption(tempFolder, installCommand.getResponseFileOption());
		installCommand.setResponseFileOption(adjustedRspFileOption);
	}

	/**
	 * Delegates to AgentInstallUtil.isWindows and adds only a FINEST log when the result is true.
	 */
	private boolean clientIsWindow(ResourceInstance serverRI)
	throws ResourceCachingException, AgentInstallException {
		if (AgentInstallUtil.isWindows(serverRI)) {
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Windows Agent for {0}", serverRI);
			}
			return true;
		}
		return false;
	}
	
	protected int executeInstaller(boolean isI5OS, ISAPExecutor sapExecutor, Object sharedSession, ResourceInstance serverRI, AgentInstallCommand installCommand, String tempDirectory, String ipAddress, int port, String accessInfo, long OSMEP_OID, String swInstallableVersion) throws AgentInstallException, UpdateServiceException, ResourceCachingException, ResourceCollectionException{

		// The full command line is built from the install command's own settings, including any
		// response file option rewritten earlier.
		String installCommandStr = installCommand.toInstallCommand();

		return sapExecutor.executeCommandOnSystem(isI5OS, sharedSession, installCommandStr, tempDirectory,ipAddress, port, accessInfo, 15000);
	}

	/**
	 * Finds the manageable endpoint for the server by treating the server's resource ID as a GUID.
	 * It throws when no matching element is found.
	 */
	protected IManageableEndpoint getEndpointForServer(ResourceInstance serverRI) throws AgentInstallException, ResourceCachingException{
		IManageableElementService elementService = WorkflowsPlugin.getElementService();
		// getByGUID may return several elements. The loop picks the first one that is an
		// IManageableEndpoint and ignores the others.
		List<IManageableElement> mes = elementService.getByGUID(serverRI.getResourceId());
		for (IManageableElement manageableElement : mes){
			if(manageableElement instanceof IManageableEndpoint){
				return (IManageableEndpoint) manageableElement;
			}
		}

		// This point is reached both when the list is empty and when no element in it is an
		// endpoint.
		logger.log(Level.WARNING, "No ManageableElement found for Server: {0}", serverRI);
		throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_MANAGEABLEELEMENT_FOR_SERVER", serverRI.getResourceId()));
	}
	
	/**
	 * Copies the realized installer file from the local repository into the endpoint temp
	 * directory. On success it returns the remote destination path, and on any failure it throws.
	 */
	protected String copyIntallerFileToSystem(ISAPExecutor sapExecutor, Object sharedSession, String repositoryPath,ResourceInstance file,String installTempDir, String ipAddress,
			int portnumber, String accessInfo,int timeOut, boolean isWindowsClient)
	throws ResourceCachingException, AgentInstallException {

		final String fileName = AgentInstallUtil.getStringProperty(file, "DisplayName", false);
		// The source path is plain string concatenation, so separators must already be present in
		// the parts. For example, root "/repo" plus Path "/cas/" plus name "agent.bin" gives
		// "/repo/cas/agent.bin".
		String repositoryFilePath = repositoryPath + AgentInstallUtil.getStringProperty(file, "Path", true) + fileName;
		// The destination directory is normalized for the client platform before the file name is
		// appended.
		String destination = AgentInstallUtil.folderNormalizeForClient(installTempDir, isWindowsClient) + fileName;
		
		if (logger.isLoggable(Level.FINER)) {
			logger.log(
					Level.FINER,
					"Want to install file {0} to {1} on {2}:{3}",
					new Object[] {repositoryFilePath, installTempDir, ipAddress, portnumber });
		}

		if (repositoryFilePath == null) {
			return null;
		}
		
		try {
			// getCanonicalPath resolves "." and ".." segments and symbolic links into an absolute
			// path. An IOException here is wrapped in an AgentInstallException that carries the
			// original cause.
			repositoryFilePath = new java.io.File(repositoryFilePath).getCanonicalPath();
		} catch (IOException e) {
			logger
			.log(
					Level.WARNING,
					"Copy of file {0} to {1}:{2} failed, can not get canonical path for the source file",
					new Object[] { repositoryFilePath, ipAddress, portnumber });
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
					repositoryFilePath, destination, ipAddress, String.valueOf(portnumber)), e);
		}

		// The executor reports the copy outcome as a boolean. False is turned into an exception,
		// so a returned value always means the copy succeeded.
		if (sapExecutor.copyFileToSystem(sharedSession, repositoryFilePath, ipAddress, portnumber,accessInfo, destination, timeOut)) {
			return destination;
		} else {
			logger
			.log(
					Level.WARNING,
					"Copy of file {0} to {1} on {2}:{3} failed.",
					new Object[] { repositoryFilePath, destination, ipAddress, portnumber });
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
					repositoryFilePath, destination, ipAddress, String.valueOf(portnumber)));
		}
	}

	/**
	 * Works like the installer copy, but it reads the response file from the same repository
	 * folder as the installable file and returns the response file name rather than the
	 * destination path.
	 */
	protected String copyRspFileToSystem(ISAPExecutor sapExecutor, Object sharedSession, String repositoryPath, String rspFileName, ResourceInstance file, String installTempDir, String ipAddress,
			int portnumber, String accessInfo, int timeOut, boolean isWindowClient)
	throws ResourceCachingException, AgentInstallException {

		// A null name returns null without copying. The only caller in this class checks
		// hasResponseFileOptions first.
		if (rspFileName == null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER,"No ResponseFile was specified to target Endpoint {0}",ipAddress);
			}
			return null;
		}

		// The response file is expected in the installable file's repository folder, because the
		// Path property is read from the installable file, not from the response file.
		String repositoryFilePath = repositoryPath + AgentInstallUtil.getStringProperty(file, "Path", true) + rspFileName;
		final String destination = AgentInstallUtil.folderNormalizeForClient(installTempDir, isWindowClient) + rspFileName;
		
		if (logger.isLoggable(Level.FINER)) {
			logger.log(
					Level.FINER,
					"Want to install file {0} to {1} on {2}:{3}",
					new Object[] {repositoryFilePath, installTempDir, ipAddress, portnumber });
		}
		
		try {
			repositoryFilePath = new java.io.File(repositoryFilePath).getCanonicalPath();
		} catch (IOException e) {
			logger
			.log(
					Level.WARNING,
					"Copy of file {0} to {1}:{2} failed, can not get canonical path for the source file",
					new Object[] { repositoryFilePath, ipAddress, portnumber });
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
					repositoryFilePath, destination, ipAddress, String.valueOf(portnumber)), e);
		}

		if (sapExecutor.copyFileToSystem(sharedSession, repositoryFilePath, ipAddress, portnumber,accessInfo, destination, timeOut)) {
			return rspFileName;
		} else {
			logger
			.log(
					Level.WARNING,
					"Copy of file {0} to {1} on {2}:{3} failed.",
					new Object[] { repositoryFilePath, destination, ipAddress, portnumber });
			throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
					repositoryFilePath, destination, ipAddress, String.valueOf(portnumber)));
		}
	}

	/**
	 * Despite its parameter name, fileName receives the temp directory when called from
	 * installFilesOnSystem, so the whole directory is deleted before the copy.
	 */
	protected int preCleanupInstallTempDirectory(boolean isI5OS, ISAPExecutor sapExecutor, Object sharedSession, AgentInstallCommand casUpgradeInstallCommand,
			String fileName, String ipAddress, int port, String accessInfo, boolean isWindowsClient, int timeout) throws ResourceCachingException, AgentInstallException {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"Deleting file {0} on {1}:{2}",new Object[] { fileName, ipAddress, port });
		}
		// If deleteFile throws, returnVal stays 0 and the exception is only logged. The caller
		// then goes on as if the cleanup had succeeded.
		int returnVal = 0;

		try {
			// Returns deleteFile's code unchanged. A non-zero code is logged here and then acted
			// on by the caller.
			returnVal = sapExecutor.deleteFile(isI5OS, sharedSession, ipAddress, port, accessInfo, fileName, true,new Boolean(isWindowsClient), timeout);
			if (returnVal != 0) {
				logger
				.log(
						Level.WARNING,
						"Could not delete file {0} on {1}:{2}, error code={3}",
						new Object[] { fileName, ipAddress, port, returnVal });
			}
		} catch (Exception e) {
			logger.log(Level.WARNING,"Could not delete file {0} on {1}:{2}",new Object[] { fileName, ipAddress, port });
			logger.log(Level.WARNING, "Could not delete file", e);
		}
		return returnVal;
	}
	
	
	/**
	 * Deletes the temp directory after an attempt, but only when the install command says it
	 * should be removed. It retries until a delete succeeds or the time budget runs out.
	 */
	protected int postCleanupInstallTempDirectory(boolean isI5OS, ISAPExecutor sapExecutor, Object sharedSession, AgentInstallCommand casUpgradeInstallCommand,
			String fileName, String ipAddress, int port, String accessInfo, boolean isWindowsClient, int timeout) throws ResourceCachingException, AgentInstallException {
		
		// When removal is not required, this returns 0 at once and no remote call is made.
		if( !(AgentInstallUtil.needToRemoveInstallTempDir(casUpgradeInstallCommand))){
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE,"Do not need to delete file {0} on {1}:{2}",new Object[] { fileName, ipAddress, port });
			}
			return 0;
		}
		
		if (logger.isLoggable(Level.FINE)) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE,"Deleting file {0} on {1}:{2}",new Object[] { fileName, ipAddress, port });
			}
		}
		// Starting at 1 guarantees at least one try. waitTime goes 0, 60000, and so on up to
		// 1740000, which allows at most 30 deletes. Each failed try is followed by a 60-second
		// sleep, including the thirtieth, so the worst case is about 30 minutes.
		int returnVal = 1;
		//retry once a minute for up to 30 minutes
		for (long waitTime = 0L; returnVal != 0 && waitTime < 1800000L; waitTime += 60000L) {
			try {
				// A thrown exception leaves returnVal at its previous value, so the loop keeps
				// retrying after it.
				returnVal = sapExecutor.deleteFile(isI5OS, sharedSession, ipAddress, port, accessInfo, fileName, true,new Boolean(isWindowsClient), timeout);
				if (returnVal == 0) {
					return returnVal;
				}
			} catch (Exception e) {
				logger.log(Level.WARNING, "Could not delete file", e);
			}
			logger
			.log(
					Level.WARNING,
					"Could not delete file {0} on {1}:{2}, error code={3}",
					new Object[] { fileName, ipAddress, port, returnVal });
			try {
				// An interrupt only ends the current sleep early. The loop still goes on to its
				// next try.
				Thread.sleep(60000L);
			} catch (InterruptedException e) {
				// ignore interrupted exception
			}
		}
		// Gives back the last non-zero code once the retry budget is used up. The caller in this
		// class does not check it.
		return returnVal;
	}
	
	protected String getRepositoryPath(ResourceInstance swInstallableRI) throws ResourceCachingException, AgentInstallException {
		// The repository is looked up by the fixed name "LocalFileRepository" with type
		// "FileRepository", not through the installable.
		ResourceInstance rep = AgentInstallUtil.getResourceInstanceFromName("LocalFileRepository", "FileRepository");

		// swInstallableRI is used only in this warning. The caller treats null as a reason to skip
		// the install without raising an error.
		if (rep == null) {
			logger.log(Level.WARNING, "No FileRepository found for {0}", swInstallableRI);

			return null;
		}
		// RootPath is the prefix onto which each file's Path and DisplayName are appended when
		// building copy sources.
		return AgentInstallUtil.getStringProperty(rep, "RootPath", false);
	}
	
	/**
	 * Unimplemented.
	 */
	@Override
	@SuppressWarnings("unused")
	public OutputParameter[] multipleInstall(String softwareID, String[] deviceIDs,String softwareResourceTemplateID) throws Exception {
		// Logs at INFO only and returns null. No install is done for any of the given devices.
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,"Unimplemented method: " + this.getClass().getName() + ".multipleInstall()");
		}
		return null;
	}

	/**
	 * Unimplemented.
	 */
	@Override
	@SuppressWarnings("unused")
	public OutputParameter[] publish(String softwareID, String[] deviceIDs) throws Exception {
		// Logs at INFO only and returns null. Nothing is published.
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,"Unimplemented method: " + this.getClass().getName() + ".publish()");
		}
		return null;
	}

	/**
	 * Unimplemented.
	 */
	@Override
	@SuppressWarnings("unused")
	public OutputParameter[] unPublish(String softwareID) throws Exception {
		// Logs at INFO only and returns null.
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,"Unimplemented method: " + this.getClass().getName() + ".unPublish()");
		}
		return null;
	}

	/**
	 * Unimplemented.
	 */
	@Override
	@SuppressWarnings("unused")
	public OutputParameter[] updatePublishDepots(String softwareInstallableOID, String[] depotIDs) throws Exception {
		// Logs at INFO only and returns null. No depots are changed.
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,"Unimplemented method: " + this.getClass().getName() + ".updatePublishDepots()");
		}
		return null;
	}
}
