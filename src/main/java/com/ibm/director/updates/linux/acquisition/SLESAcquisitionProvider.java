/*
 * Gathers the updates available to SLES endpoints and reports them to the acquisition framework.
 * acquire turns the request's "novell" query criteria into category names kept in a static list,
 * then picks the target endpoints. For each endpoint, retrieveUpdateXmlFiles runs remote refresh
 * and find commands and copies the repository metadata into a temporary directory. Each copied
 * file is parsed into two collectors, and addUpdateInfo reports every collected update whose
 * category is in that static list, adding it to the instance list that acquire returns. acquire
 * must fill the static list and reset the instance list before addUpdateInfo runs; per-endpoint
 * failures are gathered and the last one is reported.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector;
import com.ibm.director.updates.linux.commonDescriptorGenerator.MetadataDispatcher;
import com.ibm.director.updates.linux.commonDescriptorGenerator.MetadataParser;
import com.ibm.director.updates.linux.commonDescriptorGenerator.NewSuseMetadataCollector;
import com.ibm.director.updates.linux.commonDescriptorGenerator.SuseMetadataCollector;
import com.ibm.director.updates.linux.mri.LinuxResources;
import com.ibm.director.updates.linux.utils.RemoteCommand;
import com.ibm.director.updates.linux.utils.ReverseDistribution;
import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a SLES Acquisition provider
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SLESAcquisitionProvider implements IAcquisitionProvider
{
	// logger variables
	private final static String CLASS = SLESAcquisitionProvider.class.getName();
	/**
	 * The logger is named after the package, not the class, so it is shared with other loggers
	 * that use the package name; CLASS identifies this class in each logp call.
	 */
	private final static Logger m_logger = Logger.getLogger(SLESAcquisitionProvider.class.getPackage().getName());

	/**
	 * Supplies the random suffix of each per-endpoint metadata directory name; with RANGE_MAX the
	 * suffix lies in 0..9999.
	 */
	private final static Random randomGen = new Random();
	private final static int RANGE_MAX = 10000;
	/**
	 * These query-string fragments are tested in the order optional, recommended, security, so a
	 * query containing more than one fragment maps only to the first match.
	 */
	private static final String RCS_QS_OPTIONAL = "DescriptorSeverity=50";
	private static final String RCS_QS_RECOMMENDED = "DescriptorSeverity=30";
	private static final String RCS_QS_SECURITY = "DescriptorSeverity=10";
	/**
	 * Reset at the start of each acquire, appended to by addUpdateInfo and handed to the response
	 * at the end of acquire.
	 */
	private List<UpdateInfo> UpdateInfoList ;

	/**
	 * Static, so every instance shares it; acquire replaces it on each call after the first
	 * criteria check, and it is null until an acquire call gets that far.
	 */
	private static List<String> criteriaValues = null;
	private final IEndpointUtilities m_endpointUtils;
	/**
	 * One sudo helper shared by all instances, used both to detect sudo and to prefix remote
	 * commands.
	 */
	private static final ISudoUtil m_sudoUtil = new SudoUtil();

	/**
	 * Constructor used by DI.
	 */
	public SLESAcquisitionProvider()
	{
		// Falls back to the default endpoint utilities.
		this(new DefaultEndpointUtilities());
	}

	/**
	 * Constructor taking the endpoint utilities to use.
	 * 
	 * @param endpointUtils
	 *            instance of endpoint utils.
	 */
	public SLESAcquisitionProvider(IEndpointUtilities endpointUtils)
	{
		// Used only to find the management server whose object ID tags the startup message.
		m_endpointUtils = endpointUtils;
	}
	
	/**
	 * This method will perform Acquisition and download operations for Linux Update Types
	 * 
	 * @param request IAcquisitionRequestInspector
	 * @param status IAcquisitionProviderStatus
	 * @param providerConfig AcquisitionProviderConfig
	 * @param requestDownloadDir File
	 */
	@Override
	public AcquisitionProviderResponse acquire(
			IAcquisitionRequestInspector request,
			IAcquisitionProviderStatus status, 
			AcquisitionProviderConfig providerConfig, 
			File requestDownloadDir)
	throws UpdateServiceException
	{
		// Only the normal path returns this object; each early exit returns a fresh response with
		// no update list.
		AcquisitionProviderResponse ResponseObj = new AcquisitionProviderResponse(providerConfig);
		
		final String METHOD = "acquire";

		// Never changed, so retrieveUpdateXmlFiles always receives an empty name, which it uses
		// only in its entry log.
		String metaDataZipFile = "";
		
		// Declared outside the loop so the parse catch block can name the file that was being
		// parsed; it is null if the failure comes before the first file.
		String suseUpdatePatchFile = null;
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD);
		
		IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();

		// The startup message carries the management server's object ID narrowed to int.
		status.publishMessage(
				LinuxResources.class.getClassLoader(), 
				LinuxResources.class.getName(), 
				"STATUS_ACQUISITION_STARTUP",
				null, 
				150, 
				(int)mgmtServer.getObjectID());
		
		List<String> metaFileList = new ArrayList<String>();
		// Cleared here so updates gathered by an earlier call on this instance do not reach this
		// response.
		UpdateInfoList = new ArrayList<UpdateInfo>();
		
		// Get the query criteria for this provider
		List<CriteriaValue> criteria = request.getQueryCriteria(providerConfig);

		// With no criteria at all, status values 437 then -472 are set and an empty response is
		// returned before any endpoint is contacted.
		if ( criteria == null || criteria.isEmpty() ) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Criteria Values for filtering updates not returned by getQueryCriteria");
			status.setProviderStatusValue(providerConfig, 437);
			status.setProviderStatusValue(providerConfig, -472);
			return new AcquisitionProviderResponse(providerConfig);
		}

		// Only criteria whose config ID lowercases to "novell" contribute; for example ID "Novell"
		// with a query containing "DescriptorSeverity=30" adds "recommended", while a query
		// matching no fragment adds nothing and logs nothing.
		criteriaValues = new ArrayList<String>();
		for (CriteriaValue cv : criteria) {
			// Locale.ENGLISH keeps the lowercase conversion independent of the server's default
			// locale.
			String criteriaValueConfigId = cv.getCriteriaConfigId().toLowerCase(Locale.ENGLISH);
			if (criteriaValueConfigId.equals("novell")) {
				String CVQuery =  cv.getQueryString();
				if (CVQuery.contains(RCS_QS_OPTIONAL))
					criteriaValues.add("optional");
				else if (CVQuery.contains(RCS_QS_RECOMMENDED))
					criteriaValues.add("recommended");
				else if (CVQuery.contains(RCS_QS_SECURITY))
					criteriaValues.add("security");
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Encountered unsupported criteria value config Id:" + criteriaValueConfigId);
			}
		}
		
		if(m_logger.isLoggable(Level.FINE))
			m_logger.logp(Level.FINE, CLASS, METHOD, "Performing checks on collected criteria values");	
		
		// Reached when every criterion had another config ID or matched no fragment; exits with
		// the same two status values as the null check above.
		if (criteriaValues.isEmpty()) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid Criteria obtained. No SUSE usable Criteria Values for filtering updates. Exiting method acqiore");
			status.setProviderStatusValue(providerConfig, 437);
			status.setProviderStatusValue(providerConfig, -472);
			return new AcquisitionProviderResponse(providerConfig);
		}		
		
			
		if(m_logger.isLoggable(Level.FINE))
		{
			StringBuilder criteriaStrings = new StringBuilder(
			"\n criteriaValues List: \n");

			for (String criteriaStr: criteriaValues) {
				criteriaStrings.append(criteriaStr + "\n");
			}
			m_logger.logp(Level.FINE, CLASS, METHOD,criteriaStrings.toString());
		}
		
		// An empty system list means every SLES system is searched instead of a chosen set.
		List<IManageableComponent> systemList = request.getSystems();

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Processing updates on " + systemList.size() + " Systems");
		}

		// Collects the exceptions encountered while processing the systems
		List<UpdateServiceException> exceptionsDuringAcquisition = new ArrayList<UpdateServiceException>();

		// List for systems to search for updates
		Iterator<IManageableComponent> systemListIterator = null;
		List<IManageableComponent> allSLESEndpoints = null;
		
		// Both helpers receive the exception list and the status, so problems found while
		// selecting systems count toward the final failure report.
		if(!systemList.isEmpty()){
			if(m_logger.isLoggable(Level.INFO))
				m_logger.logp(Level.INFO, CLASS, METHOD, "Receiving {0} system to acquire updates to them, lets filter these to have only valid SLES systems",systemList.size());				
			allSLESEndpoints = Utils.filterSystemsByOS(systemList, Utils.OsCode.OS_SLES, status, exceptionsDuringAcquisition);
			systemListIterator = allSLESEndpoints.iterator();
		} else {
			allSLESEndpoints = Utils.getLinuxSystemsFromDCM(exceptionsDuringAcquisition, status, Utils.OsCode.OS_SLES);
			systemListIterator = allSLESEndpoints.iterator();	
		}
		
		// With no endpoints the provider fails with WARNING_NO_ENDPOINTS, labelled in the default
		// server locale; exceptions already gathered by the helpers are not reported on this path.
		if (allSLESEndpoints.isEmpty())
		{
			if(m_logger.isLoggable(Level.SEVERE))
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "There are no endpoint(s) to search updates");
			status.setProviderFailure(providerConfig, -472,
					new UpdateServiceException(LinuxResources.class.getName(), LinuxResources.class.getClassLoader(), 
							"WARNING_NO_ENDPOINTS", providerConfig
									.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)));
			return new AcquisitionProviderResponse(providerConfig);
		}

		while (systemListIterator.hasNext())
		{
			IManageableComponent system = systemListIterator.next();
			// A null entry is reported with object ID 0, since it has no ID of its own, and
			// recorded as an exception before moving on.
			if ( null == system ) {
				// we've encountered the corner case where the system is null.
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "system is null.");
				status.publishMessage(
						LinuxResources.class.getClassLoader(),
						LinuxResources.class.getName(), 
						"ERR_NOT_ENDPOINT",
						null,
						50, 
						0);
				exceptionsDuringAcquisition.add(new UpdateServiceException(
						LinuxResources.class.getName(), LinuxResources.class.getClassLoader(), "ERR_NOT_ENDPOINT"));
				continue;
			
			}
			String endpointName = UpdateServicesUtilities.getDisplayName(system);
			if ( m_logger.isLoggable(Level.INFO) ) 
				m_logger.logp(Level.INFO, CLASS, METHOD, "Querying updates for system {0}", endpointName);
			
			if (system instanceof IManageableEndpoint) {

				IManageableEndpoint currEndpoint = (IManageableEndpoint)system;
				status.publishMessage(
						LinuxResources.class.getClassLoader(), 
						LinuxResources.class.getName(), 
						"STATUS_ACQUISITION_SEARCH_UPDATES",
						new String[]{endpointName},
						150, 
						(int)currEndpoint.getObjectID());

				// Check to see if SSH is connecting as root or with sudo privileges
				boolean sudoAvailable = m_sudoUtil.checkSudo(system);
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "sudoAvailable: '" + sudoAvailable + "'");	
				}
				
				// The endpoint's sudo state, determined above, is passed to every remote command
				// built for this endpoint.
				File metaDownloadDir = null;
				//it is needed that we stored the update metadata xml
				//these artifacts where organized in folder with the following nomenclature: requestDownloadDir\linux\metasFromMEP*endpointID*\_r{0-9999}
				String metaDownloadLocation = "";
				try
				{
					// For example, download dir /tmp/req, endpoint ID 42 and random value 317 give
					// /tmp/req/linux/metasFromMEP42/_r317/; the trailing separator matters because
					// file names are appended to this string directly when parsing.
					metaDownloadLocation = requestDownloadDir.getAbsolutePath()+File.separator+"linux"+
					File.separator+"metasFromMEP"+currEndpoint.getObjectID() + File.separator + "_r" + randomGen.nextInt(RANGE_MAX) + File.separator;

					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "metaDownloadLocation: '" + metaDownloadLocation + "'");	
					}
					metaDownloadDir = new File (metaDownloadLocation);
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "metaDownloadDir: '" + metaDownloadDir + "'");	
					}
					// The random suffix can repeat one already used, so a leftover directory is
					// emptied first; if deletion fails the exception is caught below and the
					// endpoint is skipped.
					if(metaDownloadDir.exists()){//if folder exist we clean it first
						if (m_logger.isLoggable(Level.FINE))
							m_logger.logp(Level.FINE, CLASS, METHOD, "metaDownloadDir already exists. Deleting it...");						
						if (!FileUtil.recursiveDelete(metaDownloadDir, false)) {
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot delete Linux metaDownloadDir: '" + metaDownloadDir + "'.");
							UpdateServiceException use = new UpdateServiceException(
									UpdateServiceResources.class.getName(), UpdateServiceResources.class.getClassLoader(),
									"UNABLE_TO_REMOVE_DIRECTORY",
									metaDownloadDir.getPath());
							throw use;
						}
					}
					// Status value 435 is set once the directory exists, before any remote command
					// runs.
					FileUtil.ensureFolderExists(metaDownloadDir);
					status.setProviderStatusValue(providerConfig, 435);
					
					//Now you are ready to do the download of meta-xml catalogs (SUSE specific)
					if(!(retrieveUpdateXmlFiles(status, currEndpoint, metaDownloadDir, metaDataZipFile, sudoAvailable))){
						if(m_logger.isLoggable(Level.SEVERE))
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "retrieveUpdateXmlFiles FAILED to complete");
						// A false return means a remote command failed or no metadata was found;
						// the endpoint gets a generic ERR_CANT_EXEC_COMM message and exception.
						status.publishMessage(
								LinuxResources.class.getClassLoader(), 
								LinuxResources.class.getName(), 
								"ERR_CANT_EXEC_COMM",
								null, 
								50, 
								(int)currEndpoint.getObjectID());
						exceptionsDuringAcquisition.add(new UpdateServiceException(
								LinuxResources.class.getName(),
								LinuxResources.class.getClassLoader(), 
								"ERR_CANT_EXEC_COMM"));
						// The directory is removed here because the continue skips the parsing
						// block and its finally clause.
						FileUtil.recursiveDelete(metaDownloadDir, false);
						continue;
					}
					if(m_logger.isLoggable(Level.INFO))
						m_logger.logp(Level.INFO, CLASS, METHOD, "updateinfo.xml stored in {0} in local server",requestDownloadDir.getAbsolutePath()+File.separator+"linux"+File.separator);
				}
				catch(UpdateServiceException e)
				{
					// Catches failures from directory setup and from retrieveUpdateXmlFiles; the
					// original exception is only logged, and the recorded one is a generic
					// ERR_CANT_EXEC_COMM.
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException during Linux acquisition. Endoint: '" +
							endpointName + "'.", e);
					status.publishMessage(
							LinuxResources.class.getClassLoader(), 
							LinuxResources.class.getName(), 
							"ERR_CANT_EXEC_COMM",
							null, 
							50, 
							(int)currEndpoint.getObjectID());
					exceptionsDuringAcquisition.add(new UpdateServiceException(
							LinuxResources.class.getName(), 
							LinuxResources.class.getClassLoader(), 
							"ERR_CANT_EXEC_COMM"));
					// metaDownloadDir is null when the failure came before the File object was
					// created.
					if (null != metaDownloadDir)
						FileUtil.recursiveDelete(metaDownloadDir, false);
					continue;
				}

				try {
					// Both collectors write into the shared linux folder and are registered on one
					// dispatcher, which every parse call receives.
					SuseMetadataCollector collector = null;
					NewSuseMetadataCollector sles11Collector = null;
					if(m_logger.isLoggable(Level.INFO))
						m_logger.logp(Level.INFO, CLASS, METHOD, "Initiating SDD generators for SLES...");
					MetadataDispatcher myDispatcher = new MetadataDispatcher();
					String myDestinationDir = requestDownloadDir.getAbsolutePath()+File.separator+"linux"+File.separator;
					collector = new SuseMetadataCollector(myDestinationDir);
					sles11Collector = new NewSuseMetadataCollector(myDestinationDir);
					myDispatcher.registerCollector(collector);
					myDispatcher.registerCollector(sles11Collector);
					// Lists every file copied for this endpoint; each is parsed and reported in
					// the order File.list returns them.
					metaFileList=Arrays.asList(metaDownloadDir.list());
					
					for(int i=0; i < metaFileList.size(); i++)
					{
						// A new parser is created for each file, while the dispatcher and
						// collectors live for the whole endpoint.
						MetadataParser sddGenerator = new MetadataParser();
						if(m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINEST, CLASS, METHOD, "Parsing " + metaFileList.get(i) + " and building SDDs");
						suseUpdatePatchFile = metaDownloadLocation + metaFileList.get(i);
						if (m_logger.isLoggable(Level.FINER)) {
							m_logger.logp(Level.FINEST, CLASS, METHOD, "suseUpdatePatchFile: '" + suseUpdatePatchFile + "'");
						}
						sddGenerator.parse(suseUpdatePatchFile, myDispatcher);
						
						// Publish information about the update for this provider to the UI
						// (i.e. this will make the update available in the Manage Updates UI)
						addUpdateInfo(providerConfig, collector, status);
						// Both collectors are reported after every file, so each update they
						// return is matched against the criteria once per file.
						addUpdateInfo(providerConfig, sles11Collector, status);
						// Each parsed file is deleted at once; the directory itself is removed in
						// the finally clause.
						File patchFile = new File(suseUpdatePatchFile);
						if (patchFile.exists())
							patchFile.delete();
					}

				} catch (Exception e) {
					// Any exception stops parsing for this endpoint at the failing file, whose
					// path goes into both the message and the recorded exception.
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while parsing update XML file '"
							+ suseUpdatePatchFile + "'. " + "endpointName: '" + endpointName + "'. Exception: " + e.getMessage(), e);
					status.publishMessage(
							LinuxResources.class.getClassLoader(), 
							LinuxResources.class.getName(), 
							"ERR_PARSE_UPDATE_XML", 
							new String[]{suseUpdatePatchFile}, 
							50, 
							(int)system.getObjectID());
					exceptionsDuringAcquisition.add(new UpdateServiceException(
							LinuxResources.class.getName(), 
							LinuxResources.class.getClassLoader(),
							"ERR_PARSE_UPDATE_XML", 
							suseUpdatePatchFile));
				}
				finally
				{
					// Clean up
					if (null != metaDownloadDir) {
						// Runs after success and after a parse failure alike; a failed deletion is
						// only logged as a warning.
						if(!FileUtil.recursiveDelete(metaDownloadDir, false))
							m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to delete folder {0} during updates acquisition for {1}", new Object[]{metaDownloadDir.getPath(), endpointName});
					}
				}

			} else {
				//system instanceof Endpoints is false
				status.publishMessage(
						LinuxResources.class.getClassLoader(), 
						LinuxResources.class.getName(), 
						"ERR_NOT_ENDPOINT", 
						new String[]{endpointName}, 
						50, 
						(int)system.getObjectID());
				// Components that are not endpoints cannot receive remote commands, so they are
				// reported and recorded without any search.
				exceptionsDuringAcquisition.add(new UpdateServiceException(
						LinuxResources.class.getName(), 
						LinuxResources.class.getClassLoader(),
						"ERR_NOT_ENDPOINT"));
			}
		}

		// Check to see if we should report possible Acquisition failure up the chain
		if (exceptionsDuringAcquisition.isEmpty())
		{
			// Status 436 is set only if nothing was recorded, counting what the system-selection
			// helpers added; otherwise only the last recorded exception is reported with -472.
			status.setProviderStatusValue(providerConfig,
					436);
		} else {
			// Report the last exception encountered during acquisition 
			status.setProviderFailure(providerConfig, -472, 
					exceptionsDuringAcquisition.get(exceptionsDuringAcquisition.size()-1));
		}
		
		// Updates from endpoints that succeeded are returned even when a failure was reported.
		ResponseObj.addUpdateInfoSuccessList(UpdateInfoList);
		if (m_logger.isLoggable(Level.FINER)) 
			m_logger.exiting(CLASS, METHOD);
		
		return ResponseObj;
	}

	/**
	 * Invokes remote commands necessary to download patches.xml/updateinfo.xml files from the zypp repository on the 
	 * Linux endpoint.
	 * 
	 * @param status
	 *            an IAcquisitionProviderStatus object for publishing status
	 *            updates to the caller
	 * @param endpoint the endpoint to retrieve xml files from
	 * @param toLocation The directory to download the patches.xml files to
	 * @param zipFileName name of the zip file, only used for logging
	 * @param sudoAvailable whether sudo is available on the endpoint 
	 * @throws UpdateServiceException
	 * @return A boolean <code>true</code> if patches.xml file where successfully
	 *         downloaded to the suplied local location. <code>false</code>
	 *         otherwise.
	 */
	private boolean retrieveUpdateXmlFiles(IAcquisitionProviderStatus status, IManageableEndpoint endpoint, 
			File toLocation, String zipFileName, boolean sudoAvailable)throws UpdateServiceException{
		final String METHOD = "retrieveUpdateXmlFiles";
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if(m_logger.isLoggable(Level.FINER)) 
			m_logger.entering(CLASS, METHOD, new String[] { endpointName, toLocation.getPath(), zipFileName });		
		
		// Chooses the refresh tool (zypper or rug), the cache path searched, the file looked for,
		// and the ReverseDistribution method used to copy it.
		boolean isSles11 = Utils.isSLES11(endpoint);
		
		String sudoCmdStr = null;
		ICommandOutput rcResult = null;
		
		if(isSles11)
		{
			// Run the zypper refresh with HOME set to the home directory of the connecting user
			String user = Utils.fetchUser(endpoint);
			// For user "admin" the prefix is "HOME=~admin;", placed before the sudo prefix so the
			// refresh runs after HOME is set to that user's home directory.
			String tmpPrefix = "HOME=~" + user + ";";
			// Add sudo as needed
			//Lets create the repo indexes
			sudoCmdStr = tmpPrefix + m_sudoUtil.
				addSudoPrefix("/usr/bin/zypper -r refresh 1>/dev/null 2>&1", false, sudoAvailable);
		}
		else
		{
			// Output of both refresh commands is sent to /dev/null, so only the return code
			// decides success.
			sudoCmdStr = m_sudoUtil.
				addSudoPrefix("/usr/bin/rug refresh 1>/dev/null 2>&1", false, sudoAvailable);
		}
		rcResult = null;
		// Refresh runs in the home directory; a nonzero return code logs stderr and returns false.
		rcResult = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");
		if (rcResult.getReturnCode() == 0) {
			if (m_logger.isLoggable(Level.FINER)) 
				m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command " + sudoCmdStr + " SUCCESS");

			// Now execute command to find either the patches.xml (SLES10) or updateinfo.xml (SLES11) files on the endpoint
			if(isSles11)
				sudoCmdStr = m_sudoUtil.addSudoPrefix("find /var/cache/zypp/ -name \"updateinfo.xml.gz\" 2>/dev/null| head -1", false, sudoAvailable);
			else
				sudoCmdStr = m_sudoUtil.addSudoPrefix("find /var/lib/zypp/cache/ -name \"patches.xml\" -exec dirname {} \\; 2>/dev/null| head -1", 
						false, sudoAvailable);
			// head -1 keeps one line: on SLES 11 the path of updateinfo.xml.gz, otherwise the
			// directory holding patches.xml, found via dirname.
			if (m_logger.isLoggable(Level.FINER)) 
				m_logger.logp(Level.FINER, CLASS, METHOD, "Executing Remote command on the end-point: " + sudoCmdStr);
			rcResult = RemoteCommand.runRemoteCommand(endpoint, sudoCmdStr, "~/");
			if (rcResult.getReturnCode() == 0) {
				if (m_logger.isLoggable(Level.FINER)) 
					m_logger.logp(Level.FINER, CLASS, METHOD, "Remote Command '" + sudoCmdStr + "'. SUCCESS.");
				
				// If stdout has several lines, the first line containing updateinfo.xml.gz is
				// chosen; otherwise the whole output is kept, so
				// "x\n/var/cache/zypp/a/updateinfo.xml.gz" yields the second line.
				String result = rcResult.getCmdStdoutString();
				String[] results=result.split("\\n");
				if(results.length>1){
					for(String res: results){
						if(res.contains("updateinfo.xml.gz")){
							result=res;
							break;
						}
					}
				}
				// Tabs and newlines become spaces; the emptiness test below trims, but the value
				// passed on is not trimmed.
				result = result.replaceAll("\\t", " ");
				result = result.replaceAll("\\n", " ");
				if (m_logger.isLoggable(Level.FINER)) 
					m_logger.logp(Level.FINER, CLASS, METHOD, "result: '" + result + "'.");	
				boolean returnVal;
				if (result != null && !result.trim().equals(""))
				{
					// On SLES 11 the result is a file path; otherwise it is a directory; either
					// way the copied files go into toLocation.
					if(isSles11)
						returnVal = ReverseDistribution.getUpdateInfoXml(endpoint, result, toLocation, sudoAvailable);
					else
						returnVal = ReverseDistribution.getPatchXmls(endpoint, result, toLocation, sudoAvailable);
				}
				else
				{
					// We couldn't find the repository xml on the endpoint. It may need to be registered (or re-registered)
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot find native update repository xml. " +
							"Endpoint system may need to be registered (or re-registered) with the Linux update site.");
					// Empty output publishes ERR_NO_UPDATE_REPO_XML here, and acquire then adds
					// its own ERR_CANT_EXEC_COMM message for the same endpoint.
					status.publishMessage(
							LinuxResources.class.getClassLoader(), 
							LinuxResources.class.getName(), 
							"ERR_NO_UPDATE_REPO_XML",
							new String[] {endpointName},
							50, 
							(int)endpoint.getObjectID());
					returnVal = false;
				}
				if (m_logger.isLoggable(Level.FINER)) 
					m_logger.exiting(CLASS, METHOD, String.valueOf(returnVal));

				return returnVal;

			} else {
				// The find command itself failed; its stderr is logged and no message is published
				// here.
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Remote Command '" + sudoCmdStr + "'. FAILED. " + rcResult.getCmdStderrString());
				return false;
			}
		} else {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Remote Command " + sudoCmdStr + " FAILED. " + rcResult.getCmdStderrString());
			return false;
		}
	}

	/**
	 * This method will publish the update information for a specific provider 
	 * @param acqConfig AcquisitionProviderConfig
	 * @param collector 
	 * @param status IAcquisitionProviderStatus
	 * 
	 */
	private void addUpdateInfo(AcquisitionProviderConfig acqConfig, IMetadataCollector collector, IAcquisitionProviderStatus status) {

		final String METHOD = "addUpdateInfo";
		if(m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD);

		// Updates this collector holds at the time of the call.
		List<com.ibm.director.updates.linux.commonDescriptorGenerator.Update> updateList = collector.getUpdates();
		if(m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "updateList.size(): " + updateList.size());


		// Get the list of criteria values (optional, recommended and/or security) against which
		// the category of each update is compared, to decide which updates to make available
		List<String> criteria = getCriteriaValues();

		// Each update is kept or skipped by its category alone.
		for (com.ibm.director.updates.linux.commonDescriptorGenerator.Update currentUpdate : updateList)
		{
			String updateCategory = currentUpdate.getCategory();
			String updateId = currentUpdate.getId();
			if(m_logger.isLoggable(Level.FINER)){
				m_logger.logp(Level.FINER, CLASS, METHOD, "Checking if currentUpdate matches criteria string '" + criteria + "'...");
				m_logger.logp(Level.FINER, CLASS, METHOD, "updateId: " + updateId + ". updateCategory: " + updateCategory + ". ");
			}

			// The match is exact and case-sensitive against the lowercase names from acquire, so
			// "security" is kept while "Security" is skipped.
			if (criteria.contains(updateCategory))
			{
				// if here, then currentUpdate is considered valid for installation, since it matches
				// the user's original query for Updates at the UI level
				if(m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "currentUpdate matches criteria string.");

				// The size is set to 100 and then exactly 100 bytes are reported between status
				// values 443 and 448, so downloaded bytes equal the declared size.
				status.initUpdate(acqConfig, "linux", updateId, 100l);

				// Indicate that the update has been acquired successfully
				status.setUpdateStatus(acqConfig, "linux", updateId, 443);
				status.setUpdateBytesDownloaded(acqConfig, "linux", updateId, 100l);
				status.setUpdateStatus(acqConfig, "linux", updateId, 448);

				//This will make the patch appear on the U.I. allowing 
				//the user to see the patch is there for installing.
				UpdateInfoList.add(new UpdateInfo(acqConfig,"linux", "sles", updateId));
			} else {
				if(m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "currentUpdate does not match criteria string (will ignore it).");
			}
		}
		if (m_logger.isLoggable(Level.FINER)) 
			m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Returns the shared static list itself rather than a copy; it is null before any acquire call
	 * has built it.
	 */
	public static List<String> getCriteriaValues() {
		return criteriaValues;
	}
}
