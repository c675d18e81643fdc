package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.DefaultLegacyAgentRelationshipUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.ILegacyAgentRcsUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.ILegacyAgentRelationshipUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.LegacyAgentRcsUtils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.IRemoteCommandUtil;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlatformAgentInstallUtils implements
		IPlatformAgentInstallUtils {
	private static final String CLASS = PlatformAgentInstallUtils.class.getName();
	private static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.installation.platformagentinstall");

	/** The endpoint utilities. */
	private IEndpointUtilities m_endpointUtilities = null;

	/**  Utilities for Update Service. */
	private IUpdateUtils m_updateUtils = null;

	/**  Utilities for RCS. */
	private ILegacyAgentRcsUtils m_legacyAgentRcsUtils = null;

	/** Utilities for accessing relationship information. */
	private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;

	/**
	 * Builds the default utilities; the update utilities get the same endpoint utilities instance
	 * this class uses.
	 */
	public PlatformAgentInstallUtils() {
		super();

		m_endpointUtilities = new DefaultEndpointUtilities();
		m_updateUtils = new UpdateUtils(m_endpointUtilities);
		m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();
		m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
	}

	/**
	 * Dependency-injection constructor.
	 *
	 * @param endpointUtilities the endpoint utilities
	 * @param updateUtils the update utilities
	 * @param legacyAgentRcsUtils the legacy agent rcs utilities
	 * @param legacyAgentRelationshipUtils the legacy agent relationship utilities
	 */
	public PlatformAgentInstallUtils(IEndpointUtilities endpointUtilities,
			IUpdateUtils updateUtils, ILegacyAgentRcsUtils legacyAgentRcsUtils,
			ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils) {
		super();

		// The collaborators are stored as given, with no null checks, so every method relies on
		// the caller passing working instances.
		m_endpointUtilities = endpointUtilities;
		m_updateUtils = updateUtils;
		m_legacyAgentRcsUtils = legacyAgentRcsUtils;
		m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
	}


	/**
	 * Determine if the endpoint is core services (CIM protocol without IPC),
	 * and not a rich agent.
	 */
	@Override
	public boolean isL1Agent(IManageableComponent endpoint) throws ResourceCachingException {
		final String METHOD = "isCoreServices";
		// Cache the endpoint display name:
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		// Method entry logging:
		if (Log.isLoggable(Level.FINER))
			Log.entering(CLASS, METHOD, endpointName);

		boolean isCoreServices = false;
		// Order of checks: a rich agent is never core services; otherwise the endpoint's
		// "Protocols" property decides.
		if (endpoint == null)
			isCoreServices = false;
		// If a rich one we're done.
		if (m_endpointUtilities.isRichAgent(endpoint)) {
			isCoreServices = false;
		}
		else {
			// Matching is by substring, so a value such as "CIM,SNMP" counts as core services,
			// while any value that also contains "IPC" does not.
			String protocols = m_legacyAgentRelationshipUtils.getEndpointPropertyValue(endpoint, "Protocols");
			if (protocols == null)
			{
				// A missing property is logged as severe but still yields false rather than an
				// exception.
				Log.logp(Level.SEVERE, CLASS, METHOD, "Can't determine if the endpoint is core services");
			}
			else if (protocols.contains("CIM") && !protocols.contains("IPC"))
			{
				Log.logp(Level.INFO, CLASS, METHOD, "{0} is core services", new Object[] {endpointName});
				isCoreServices = true;
			}
			else
				isCoreServices = false;
		}

		// Method exit logging:
		if (Log.isLoggable(Level.FINEST))
			Log.exiting(CLASS, METHOD, isCoreServices);
		return isCoreServices;
	}

	/**
	 * Gets the template parameters from rcs.
	 *
	 * @param updateOID the update oid
	 * @return the template parameters from rcs
	 */
	@Override
	public Map<String, String> getTemplateParametersFromRCS(final Long updateOID) {
		final String METHOD = "getTemplateParametersFromRCS";
		if (Log.isLoggable(Level.FINEST))
			Log.entering(CLASS, METHOD);

		// HashMap: if two parameters share a Name, the one read last wins.
		Map<String, String> arguments = new HashMap<String, String>();

		if (updateOID == null)
			return arguments;


		// first get the resourceCachingService:
		final ResourceCachingService resourceCachingService = m_legacyAgentRcsUtils.getRCS();
		if (resourceCachingService == null)
		{
			Log.logp(Level.WARNING, CLASS, METHOD, "Cannot get ResourceCachingService.");
			return null;
		}

		// then start querying.
		Log.info("Retrieve the SoftwareResourceTemplate relationship " +
				"instances that have relationship with the update");

		try {

			// The filter string is the OID query, e.g. update OID 42 gives "OID=42".
			RelationshipInstance[] softwareResourceTemplateArray =
				fetchRelationshipInstanceBySrcAttribute(
					"SoftwarePatch",
					"OID=" + updateOID,
					"definedUsing",
					"SoftwareResourceTemplate");

			for (RelationshipInstance softwareResourceTemplateRelationship : softwareResourceTemplateArray) {

				Long softwareResourceTemplateId = softwareResourceTemplateRelationship.getTargetReference().getInternalId();

				Log.info("Retrieve the TemplateParameter relationships " +
						"instances that have relationship with the SoftwareResourceTemplate");

				RelationshipInstance[] templateParameterArray =
						fetchRelationshipInstanceBySrcAttribute(
								"SoftwareResourceTemplate",
								"OID=" + softwareResourceTemplateId,
								"configuredUsing",
								"TemplateParameter");

				for (RelationshipInstance templateParameterRelationship: templateParameterArray) {

					Long idTemplateParameter = templateParameterRelationship.getTargetReference().getInternalId();
					Log.info("Querying RCS to get install and uninstall argument related to this update");
					ResourceListCriteria resourceListCriteria = new ResourceListCriteria("TemplateParameter");
					resourceListCriteria.setQueryString("OID=" + idTemplateParameter);
					ResourceInstance[] argumentArray = resourceCachingService.getResources(resourceListCriteria);

					// Every matched TemplateParameter must carry both "Name" and "Value"
					// properties; a missing one ends up in the generic catch below and the whole
					// result becomes null.
					for (ResourceInstance argument : argumentArray) {
						arguments.put(argument.getProperty("Name").getValue(),
								argument.getProperty("Value").getValue());
					}

				}

			}
		} catch (ResourceCachingException e) {
			Log.logp(Level.WARNING, CLASS, METHOD, "Error trying to query RCS ", new Object[] {e.getMessage()});
			return null;
		} catch (Exception e) {
			Log.logp(Level.WARNING, CLASS, METHOD, "Error retrieving argument: ", new Object[] {e.getMessage()});
			return null;
		}

		if (Log.isLoggable(Level.FINEST))
			Log.exiting(CLASS, METHOD, arguments);
		return arguments;

	}

	/**
	 * Fetch relationship instance by source attribute.
	 *
	 * @param sourceType the source type
	 * @param filter the filter
	 * @param relationship the relationship
	 * @param targetType the target type
	 * @return the relationship instance[]
	 * @throws ResourceCachingException the resource caching exception
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(
			String sourceType, String filter, String relationship, String targetType) throws ResourceCachingException {
		final String METHOD = "fetchRelationshipInstanceBySrcAttribute";
		if (Log.isLoggable(Level.FINEST))
			Log.entering(CLASS, METHOD);
		RelationshipInstance[] relationshipInstance;
		RelationshipListCriteria relationshipListCriteria =
			buildRelationshipListCriteria(sourceType, filter, relationship, targetType);

		// Now execute the request on the RCS service:
		ResourceCachingService resourceCachingService = m_legacyAgentRcsUtils.getRCS();
		// Perform the objects request on the Resource Caching service:
		relationshipInstance = resourceCachingService.getRelationships(relationshipListCriteria);
		// Ensure we have a non-null return list:
		if (relationshipInstance == null)
			relationshipInstance = new RelationshipInstance[0];

		if (Log.isLoggable(Level.FINEST))
			Log.exiting(CLASS, METHOD, relationshipInstance);
		return relationshipInstance;
	}

	/**
	 * Builds the relationship list criteria.
	 *
	 * @param sourceType the source type
	 * @param filter the filter
	 * @param relationship the relationship
	 * @param targetType the target type
	 * @return the relationship list criteria
	 */
	@Override
	public RelationshipListCriteria buildRelationshipListCriteria(
			String sourceType, String filter, String relationship, String targetType) {
		final String METHOD = "buildRelationshipListCriteria";
		if (Log.isLoggable(Level.FINEST))
			Log.entering(CLASS, METHOD);

		Log.logp(Level.INFO, CLASS, METHOD, "Filter source: {0}", new Object[] {sourceType});
		Log.logp(Level.INFO, CLASS, METHOD, "Filter string: {0}",	new Object[] {filter});
		ResourceFilter sourceResourcesFilter =
                            new ResourceFilter(sourceType);

		sourceResourcesFilter.setFilterString(filter);

		Log.logp(Level.INFO, CLASS, METHOD, "Filter target: {0}", new Object[] {targetType});
		ResourceFilter targetResourceFilter = new ResourceFilter(targetType);

		Log.logp(Level.INFO, CLASS, METHOD, "Filter relationship: {0}", new Object[] {relationship});
		RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);

		relationshipFilter.setSourceResourceFilter(sourceResourcesFilter);
		relationshipFilter.setTargetResourceFilter(targetResourceFilter);
		Log.info("Doing a relationship list criteria according to previous filters");
		RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
		relationshipListCriteria.setRelationshipFilters(new RelationshipFilter[] { relationshipFilter });

		if (Log.isLoggable(Level.FINEST))
			Log.exiting(CLASS, METHOD);
		return relationshipListCriteria;
	}

	/**
	 * Gets the command install line for the update, from the RCS.
	 *
	 * @param update the update
	 * @return the cmd install line
	 * @throws PlatformAgentInstallException the platform plug in install exception
	 */
	@Override
	public String getCmdInstallLine(IManageableUpdate update) throws PlatformAgentInstallException
	{
		final String METHOD = "getCmdInstallLine";

		String updateId = update.getUpdateId();

		if (Log.isLoggable(Level.FINER))
			Log.entering(CLASS, METHOD, new String[] {updateId} );

		// Initialize the return variable:
		String sddCmdInstallLine = null;

		Log.logp(Level.FINE, CLASS, METHOD, "Calling getTemplateParametersFromRCS. updateId: " + updateId);
		// 1 - Get objects:
		Map<String, String> arguments = getTemplateParametersFromRCS( update.getObjectID() );

		Log.logp(Level.FINE, CLASS, METHOD, "Getting the install command line.");
		if (arguments == null || arguments.isEmpty())
		{
			throw new PlatformAgentInstallException(
					"Can't get the install command line." +
					" updateId: '" + updateId + "'. ");
		}
		else {
			sddCmdInstallLine = arguments.get("command");
			if (sddCmdInstallLine == null) {
				Log.logp(Level.FINE, CLASS, METHOD, "sddCmdInstallLine == null, getting secondary command...");
				sddCmdInstallLine = arguments.get("unattendedInstallCommandLine");
			}
		}

		if (sddCmdInstallLine == null ||
			sddCmdInstallLine.trim().length() == 0)
		{
			throw new PlatformAgentInstallException(
				"Install command line is empty." +
				" updateId: '" + updateId + "'. ");
		}
		Log.logp(Level.FINE, CLASS, METHOD,
					"Success getting the install command line." +
					" update-id: " + updateId +
					". sddCmdInstallLine: " + sddCmdInstallLine);
		if (Log.isLoggable(Level.FINER))
			Log.exiting(CLASS, METHOD, new String[] {sddCmdInstallLine});
		return sddCmdInstallLine;
	}

	/**
	 * Gets the update location for the current installation.
	 * On the management server, the parent directory of the payload file is used;
	 * otherwise the location reported by the update utilities.
	 *
	 * @param computerSystem the endpoint to remotely run a command on
	 * @param update the update
	 * @param isWindows true if managed system is on Windows...
	 * @return the update location
	 * @throws UpdateServiceException the update service exception
	 * @throws PlatformAgentInstallException the platform plug in install exception
	 */
	@Override
	public String getUpdateLocation(IManageableComponent computerSystem,
			IManageableUpdate update, boolean isWindows)
				throws UpdateServiceException, PlatformAgentInstallException
	{
		final String METHOD = "getUpdateLocation";

		String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
		String updateId = update.getUpdateId();

		if (Log.isLoggable(Level.FINER))
			Log.entering(CLASS, METHOD, new String[] {endpointName, updateId, String.valueOf(isWindows)} );

		Log.logp(Level.FINE, CLASS, METHOD, "geting update location (parent dir) path...");
		String updateDirDcm = m_updateUtils.getUpdateLocation(computerSystem, update);

		Log.logp(Level.FINE, CLASS, METHOD, "updateDir (DCM): " + updateDirDcm);

		// On the management server, use the absolute path of the payload file's parent directory:
		String updateDir = null;
		if (m_endpointUtilities.isManagementServer(computerSystem)) {
			IUpdateFileContent updatePayloadFile = getUpdatePayloadFile(update);
			// Get the absolute path:
			updateDir = new File(updatePayloadFile.getPath()).getParent();
		}
		else {
			updateDir = updateDirDcm;
		}

		// For Unix-type endpoints - strip the "C:" drive prefix:
		if (!isWindows && updateDir.startsWith("C:"))
		{
			updateDir = updateDir.substring(2);
			Log.logp(Level.FINE, CLASS, METHOD, "updateDir (unix-style): " + updateDir);
		}

		Log.logp(Level.FINE, CLASS, METHOD, "Validating path 'updateDir'...");
		// The character class matches '/' or '\'. replaceAll rewrites the whole path, collapsing
		// each run of separators into one separator of the target style. For example, Unix
		// "/tmp//upd\x" becomes "/tmp/upd/x", and Windows "C:/a//b" becomes "C:\a\b".
		Pattern pattern = Pattern.compile("[/[\\\\]]+");	// find /, \, or \\
		Matcher matcher = pattern.matcher(updateDir);
		StringBuilder strBuider = new StringBuilder();

		// If the path holds no separator at all, find() fails at once and the result is an empty
		// string.
		if (isWindows) {
			while (matcher.find() ) {
				strBuider.append(matcher.replaceAll("\\\\"));
			}

		} else {
			while (matcher.find() ) {
				strBuider.append(matcher.replaceAll("/"));
			}
		}
		updateDir = strBuider.toString();
		Log.logp(Level.FINE, CLASS, METHOD, "updateDir (final): " + updateDir);

		if (Log.isLoggable(Level.FINER))
			Log.exiting(CLASS, METHOD, new String[] {updateDir} );
		return updateDir;
	}

	/**
	 * Set the proper permissions for the installer file
	 * -x for Unix-type machines. For Windows nothing to be done.
	 *
	 * @param remoteCommandUtil the remote command utility (from install context)
	 * @param sudoUtil the utility used to add the sudo prefix to the command
	 * @param computerSystem the endpoint to remotely run a command on
	 * @param update the update
	 * @param updateDir the path to use locate for the update path
	 * @param sddCmdInstallLine the install command line; its first part is the installer file
	 * @param isWindows true if managed system is on Windows
	 * @param sudoAvailable true if sudo is available on the managed system
	 * @throws UpdateServiceException the update service exception
	 * @throws PlatformAgentInstallException the platform plug in install exception
	 */
	@Override
	public void setInstallerPermissions(IRemoteCommandUtil remoteCommandUtil, ISudoUtil sudoUtil,
			IManageableComponent computerSystem,
			IManageableUpdate update, String updateDir,
			String sddCmdInstallLine, boolean isWindows, boolean sudoAvailable)
				throws UpdateServiceException, PlatformAgentInstallException
	{
		final String METHOD = "setInstallerPermissions";

		String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
		String updateId = update.getUpdateId();
		if (Log.isLoggable(Level.FINER))
			Log.entering(CLASS, METHOD,
					// Provide parms as string array:
					new String[] {endpointName, updateId, String.valueOf(isWindows)});

		ICommandOutput cmdOutput = null;

		// Set the execution permission for the installer file only for Unix-type systems:
		if (isWindows)
			Log.logp(Level.FINE, CLASS, METHOD, "Have Windows endpoint. Will not set execute permissions for update.");
		else {
			Log.logp(Level.FINE, CLASS, METHOD, "Have Unix-type endpoint. Setting execute permissions for update...");
			// 1 - Find the file that requires the Execute permissions by extracting
			// the first part of the sddCmdInstallLine. The sddCmdInstallLine is something like:
			// "ubuntu/lenovo1_i386_p/AdapterManager.dbg -q"
			// The first part of the sddCmdInstallLine is the file to give execute permissions to.
			String[] executionFiles = sddCmdInstallLine.trim().split(" ");
			String executionFile = executionFiles[0];

			// Remove semicolon if necessary:
			executionFile = executionFile.replace(";", "");

			// Validate that execution file contains the binary's filename. Do NOT use updatePayloadFile.getPath()
			String updateBinaryFilename = getUpdatePayloadFilename(update);
			// A mismatch is only logged; chmod still runs on the extracted token.
			if (!executionFile.contains(updateBinaryFilename)) {
				// This is unusual - log warning:
				Log.logp(Level.WARNING, CLASS, METHOD, "Update binary filename not found in executionFile string." +
					" executionFile: '" + executionFile + "'." +
					" updateBinaryFilename: '" + updateBinaryFilename + "'. ");
			}

			// 2 - Use updateDir as source to chmod command, which is executed on the endpoint:
			String cmdChmod = "chmod u+x " + executionFile;
			// Sudo is added only through the sudo utility, based on the platform and sudo
			// availability flags passed in.
			cmdChmod = sudoUtil.addSudoPrefix(cmdChmod, isWindows, sudoAvailable);
			Log.logp(Level.FINE, CLASS, METHOD, "setInstallerPermissions cmdChmod: '" + cmdChmod + "'. ");

			// 3 - Run the cmdChmod command:
			cmdOutput = remoteCommandUtil.runRemoteCommand(computerSystem,
					// The command to run:
					cmdChmod,
					// The working directory:
					updateDir,
					// The timeout (milliseconds):
					60000L);

			// A null output counts as failure, the same as a nonzero return code.
			if (cmdOutput == null || cmdOutput.getReturnCode() != 0) {
				throw new PlatformAgentInstallException(
						"Exectuion permission was not granted to '" + executionFile + "'." +
						" updateId: '" + updateId + "'. ");
			}
			Log.logp(Level.FINE, CLASS, METHOD, "Exectuion permission granted to " + executionFile);
		}
		Log.exiting(CLASS, METHOD);
	}

	/**
	 * Gets the update payload file.
	 *
	 * @param update the update
	 * @return the update payload file
	 * @throws PlatformAgentInstallException the platform plug in install exception
	 */
	@Override
	public IUpdateFileContent getUpdatePayloadFile(IManageableUpdate update)
			throws PlatformAgentInstallException {
		final String METHOD = "getUpdatePayloadFile";

		String updateId = update.getUpdateId();
		if (Log.isLoggable(Level.FINEST))
			Log.entering(CLASS, METHOD, updateId);

		List <IUpdateFileContent> updateFiles = update.getUpdateFiles();

		Log.logp(Level.INFO, CLASS, METHOD, "Searching for update's install file...");
		for (IUpdateFileContent updateFile : updateFiles) {
			if (!updateFile.isMetadata()) {
				Log.exiting(CLASS, METHOD, new String[] {updateFile.getFilename()} );
				return updateFile;
			}
		}
		throw new PlatformAgentInstallException(
				"Cannot find payload file for update: '" +
				updateId  + "'. " );
	}

	/**
	 * Gets the filename of the update payload file.
	 * An error is thrown if the payload file cant be found.
	 *
	 * @param update the update
	 * @return the update payload filename
	 * @throws PlatformAgentInstallException the platform plug in install exception
	 */
	@Override
	public String getUpdatePayloadFilename(IManageableUpdate update) throws PlatformAgentInstallException {
		final String METHOD = "getUpdatePayloadFilename";

		String updateId = update.getUpdateId();
		if (Log.isLoggable(Level.FINEST))
			Log.entering(CLASS, METHOD, updateId);

		String updatePayloadFilename = getUpdatePayloadFile(update).getFilename();

		Log.logp(Level.INFO, CLASS, METHOD, "updatePayloadFilename: '" + updatePayloadFilename + "'. ");

		if (Log.isLoggable(Level.FINEST))
			Log.exiting(CLASS, METHOD, new String[] {updatePayloadFilename} );
		return updatePayloadFilename;
	}

	/**
	 * Executes a "lighweight" (system) query on the operating system of the endpoint.
	 *
	 * @param endpoint the target endpoint (to remotely access)
	 * @param timeoutMin the expected maximum timeout value, in minutes
	 * @return true if the light query succeeded
	 */
	@Override
	public boolean doLightQuery(IManageableComponent endpoint, Long timeoutMin) {
		final String METHOD = "doLightQuery";

		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if (Log.isLoggable(Level.FINER))
			Log.entering(CLASS, METHOD, new String[] {endpointName});

		// 1 - Determine the actual timeout to use...
		// Set the default:
		long defaultTimeoutMin = 2;
		long timeoutInMs;
		if (timeoutMin != null && timeoutMin > 0) {
			// The timeout is in 'milli-seconds', but the argument is in 'minutes':
			timeoutInMs = timeoutMin * 60 * 1000;
		} else {
			if (Log.isLoggable(Level.FINE))
				Log.logp(Level.FINE, CLASS, METHOD, "No timeout specified for lite query; default of '" + defaultTimeoutMin + "' minutes will be used.");
			timeoutInMs = defaultTimeoutMin * 60 * 1000;
		}

		// 2 - Get the operating system:
		IManageableEndpoint osMep = null;
		IManageableComponent os = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
		// A null operating system also fails this instanceof test, so it returns false as well.
		if (os instanceof IManageableEndpoint) {
			osMep = (IManageableEndpoint) os;
		} else {
			String errorMsg = "OperatingSystem '" + endpointName + "' is not an IManageableEndpoint.";
			Log.logp(Level.SEVERE, CLASS, METHOD, errorMsg);
			return false;
		}

		// 3 - Perform lite (system) query on OS MEP
		if (Log.isLoggable(Level.FINE))
			Log.logp(Level.FINE, CLASS, METHOD, "Performing lite query on the OS MEP...");
		boolean ok = m_endpointUtilities.queryEndpoint(osMep, 2, timeoutInMs);
		if (ok) {
			// Lite query succeeded:
			Log.logp(Level.FINE, CLASS, METHOD, "Lite query successfully completed for endpoint '" + endpointName + "'.");
			Log.exiting(CLASS, METHOD);
			return true;
		} else {
			// The lite query on the OperatingSystem mep failed:
			String errorMsg =
				"Lite query failed for endpoint '" + endpointName + "'. " +
				"Ensure server / agent clocks are auto-synchronized to same time-server (and time-zone)";
			Log.logp(Level.SEVERE, CLASS, METHOD, errorMsg);
			return false;
		}
	}

}
