package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class extracts the information of the updates to construct a valid fp file and a valid blk file
 * to be installed by IPC tooling.
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
				"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
				"US Government Users Restricted Rights - Use, duplication or\n" + 
				"disclosure restricted by GSA ADP Schedule Contract with\n" + 
				"IBM Corp.\n\n\n" )
public class UpdateTuner
{
	static final Logger			Log			= Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");

	// Runtime class name, so a subclass logs under its own name.
	final String				CLASS		= this.getClass().getName();

	/**
	 * Possible values of the reboot string
	 */
	public enum restartTypeValues
	{
		/**
		 * The ordinals are what is written as the restart keyword: none 0, restartOccurs 1,
		 * restartRequiredImmediately 2, restartRequiredBeforeUse 3, logoffRequired 4,
		 * noRestartRequired 5. Reordering or inserting constants changes the emitted values.
		 */
		none,
		restartOccurs,
		restartRequiredImmediately,
		restartRequiredBeforeUse,
		logoffRequired,
		noRestartRequired
	}

	private Locale				locale		= UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
	// keywords and payload are instance state; a second pimpMyUpdate call on the same instance
	// starts from what the first left.
	private FPKeywords			keywords	= new FPKeywords();

	private IManageableComponent	endpoint	= null;
	private IManageableUpdate	update		= null;

	private String				pathFPBLK	= null;

	/**
	 * Payload name, it is intended to be the program name that this wrapped updated is wrapping
	 */
	private String				payload		= null;

	/**
	 * Public constructor for the UpdateTuner class that receives a IManageableUpdate interface and a IManageableComponent interface.
	 * 
	 * @param update
	 *            Update to be packaged.
	 * @param endpoint
	 *            a representation of the endpoint on which the update will be distributed
	 */
	public UpdateTuner(IManageableUpdate update, IManageableComponent endpoint)
	{
		final String CONSTRUCTOR = "UpdateTuner";

		// Neither argument is checked; a null update first fails at getUpdateFiles in
		// pimpMyUpdate.
		Log.logp(Level.INFO, CLASS, CONSTRUCTOR, IPCDistributorUtils.getResourceString("ENTER_CONSTRUCTOR"));

		// The update
		this.update = update;

		// The endpoint
		this.endpoint = endpoint;

		Log.logp(Level.INFO, CLASS, CONSTRUCTOR, IPCDistributorUtils.getResourceString("EXIT_CONSTRUCTOR"));
	}

	/**
	 * Builds the fp and blk files for the update
	 * 
	 * @return the path of the blk file
	 * @throws IPCDistributorException
	 */
	public String pimpMyUpdate() throws IPCDistributorException
	{
		final String METHOD = "pimpMyUpdate";
		FileInfo fi;
		String filePath;
		int sPath;

		List<FileInfo> updateFilenames = initUpdateFilenames();

		// Get the list of update files
		List<IUpdateFileContent> updateFiles = update.getUpdateFiles();

		Log.logp(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("TOTAL_UPDATE_FILES")
				+ updateFiles.size());

		if (updateFiles.isEmpty())
		{
			Log.logp(Level.WARNING, CLASS, METHOD, IPCDistributorUtils.getResourceString("NO_FILES_IN_UPDATE"));
			IPCDistributorException e = new IPCDistributorException(CLASS, IPCDistributorUtils
					.getResourceString("NO_FILES_IN_UPDATE"));
			throw e;
		}

		// process each file
		for (IUpdateFileContent updateFile : updateFiles)
		{
			Log.logp(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("CURRENT_UPDATE_FILE")
					+ updateFile.getFilename());

			if (updateFile.isMetadata())
			{
				Log.logp(Level.INFO, CLASS, METHOD, updateFile.getFilename()
						+ IPCDistributorUtils.getResourceString("UPDATE_FILE_NO_ADDED"));
				continue;
			}
			else
			{
				Log.logp(Level.INFO, CLASS, METHOD, updateFile.getFilename()
						+ IPCDistributorUtils.getResourceString("UPDATE_FILE_ADDED"));

				// Update File info
				fi = initFileInfo();

				// destination path
				payload = updateFile.getFilename();
				// payload is overwritten for each kept file, so after the loop it holds the last
				// non-metadata filename; updateKeywords derives it from the command line only if
				// that name is null.
				fi.d_path = payload;
				
				// source path
				filePath = updateFile.getPath();
				fi.s_path = filePath;
				
				// we add to the list of file to include in the FP file
				updateFilenames.add(fi);
			}
		}

		// Reached when every file was metadata; an empty file list was already rejected above.
		if (updateFilenames.isEmpty())
		{
			Log.logp(Level.WARNING, CLASS, METHOD, IPCDistributorUtils.getResourceString("NO_UPDATES_FILES_TO_DIST"));
			IPCDistributorException e = newIPCDistributorException(IPCDistributorUtils
					.getResourceString("NO_UPDATES_FILES_TO_DIST"));
			throw e;
		}

		// pathFPBLK is the directory of the first update file
		sPath = updateFilenames.get(0).s_path.lastIndexOf('/');
		// Keeps everything up to and including the last '/', e.g. "/opt/upd/a/pkg.bin" gives
		// "/opt/upd/a/". A path without '/' gives -1 + 1 = 0 and so an empty directory. Only the
		// first kept file's directory is used, even if later files live elsewhere.
		pathFPBLK = updateFilenames.get(0).s_path.substring(0, sPath + 1);

		Log.logp(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("PATH_FP_BLK") + pathFPBLK);

		// get the update's keywords
		try
		{
			updateKeywords(update, endpoint, locale);
		}
		catch (IPCDistributorException e)
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils.getResourceString("EXC_KEYWORDS"), e);

			// Call FfdcLogger
			FfdcLogger.log( e, this, 199,
					new Object[] { "EXC_KEYWORDS", update.toString(), endpoint.toString() } );
					// Rethrows the same exception after FFDC, so callers see the original message.
					throw e;
		}

		// The guard avoids building keywords.toString() when FINE is off.
		if (Log.isLoggable(Level.FINE))
			Log.logp(Level.FINE, this.getClass().getName(), METHOD, "keywords to be used with the package: "
					+ keywords.toString());

		FPConstructor fpc = new FPConstructor(keywords, updateFilenames, pathFPBLK);

		// construct the FP File
		if (!fpc.constructFPFile())
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, "UNABLE_BUILD_FP");
			IPCDistributorException e = newIPCDistributorException(IPCDistributorUtils
					.getResourceString("UNABLE_BUILD_FP"));
			throw e;
		}

		String blkFilePath = fpc.getblkFilePath();

		// Empty the update file list
		updateFiles.clear();

		Log.logrb(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), 
				IPCDistributorUtils.getResourceString("EXIT_METHOD") + METHOD);
		
		return blkFilePath;
	}

	/**
	 * @param log
	 *            the exception message
	 */
	public IPCDistributorException newIPCDistributorException(String log)
	{
		return new IPCDistributorException(CLASS, log);
	}

	private List<FileInfo> initUpdateFilenames()
	{
		return new ArrayList<FileInfo>();
	}

	private FileInfo initFileInfo()
	{
		return new FileInfo();
	}

	/**
	 * Extracts a list of keywords that will be added to the fp file of the update being packaged.
	 * 
	 * @param update
	 *            Update to be packaged.
	 * @param endpoint
	 *            a representation of the endpoint on which the update will be distributed
	 * @param local
	 *            Locale to be used as input of the GetProperty method in order to obtained the information of each keyword
	 */
	public void updateKeywords(IManageableUpdate update, IManageableComponent endpoint, Locale local)
			throws IPCDistributorException
	{
		final String METHOD = "updateKeywords";
		String propDisplayName = null;
		String targetOS = null;

		Log.logp(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));

		// Update name
		if (update.getProperty("DisplayName", locale) == null)
		{
			keywords.addFPKeyword(0, RCSandDCMUtils.getUpdateProperty(update,
					"DisplayName", local));
		}
		else
		{
			propDisplayName = update.getProperty("DisplayName", locale).getValue();

			// Any value containing the text "null", not only one equal to it, falls back to
			// RCSandDCMUtils.
			if (propDisplayName == null || propDisplayName.contains("null"))
			{
				keywords.addFPKeyword(0, RCSandDCMUtils.getUpdateProperty(
						update, "DisplayName", local));
			}
			else
			{
				keywords.addFPKeyword(0, propDisplayName);
			}
		}

		// update type
		keywords.addFPKeyword(8, update.getProviderSubtype());

		// Software id
		keywords.addFPKeyword(1, RCSandDCMUtils.getUpdateProperty(update,
				"SoftwareID", local));

		// add the restart type
		String rebootOption = RCSandDCMUtils.getUpdateProperty(update, "RestartType", local);
		keywords.addFPKeyword(9, getRestartTypeValue(rebootOption));

		// Target OS
		if (RCSandDCMUtils.hasProperty(endpoint, "OSType", locale))
		{
			targetOS = endpoint.getProperty("OSType", local).getValue();
		}
		else // we don't have a real OS target
		{
			Log.logp(Level.WARNING, CLASS, METHOD, IPCDistributorUtils.getResourceString("ENDPOINT_OSTYPE_UNKNOWN"));
			throw new IPCDistributorException(CLASS, IPCDistributorUtils.getResourceString("ENDPOINT_OSTYPE_UNKNOWN"));
		}

		// Map the endpoint OS type to the IPC target OS value
		String osType = TunerTools.switchTargetOS(targetOS);
		// switchTargetOS throws for a non-numeric or unsupported OS type before this line, so
		// version, description and the later keywords are not added.
		keywords.addFPKeyword(7, osType);

		// Update Version
		keywords.addFPKeyword(2, RCSandDCMUtils.getUpdateProperty(
				update, "Version", local));

		// Update Description
		keywords.addFPKeyword(3, RCSandDCMUtils.getUpdateProperty(update,
				"Description", local));

		// Update Build Number
		keywords.addFPKeyword(11, RCSandDCMUtils.getUpdateProperty(update,
				"BuildNumber", local));

		// IPC tooling support level, by default value is 3.0
		keywords.addFPKeyword(4, "3.0");

		// Norm error level
		keywords.addFPKeyword(10, RCSandDCMUtils.getUpdateProperty(update,
				"Severity", local));

		// Unattended install command line
		Map<String, String> arguments;
		try
		{
			// Any exception from the lookup goes to the log and FFDC; the thrown exception carries
			// only the resource message.
			arguments = RCSandDCMUtils.getTemplateParametersFromRCS(update.getObjectID());
		}
		catch (Exception e)
		{
			Log.logp(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils.getResourceString("EXC_ARGUMENTS"), e);

			// Call FfdcLogger
			FfdcLogger.log(e, this, 355,
					new Object[] { "EXC_ARGUMENTS", update.toString() });

			IPCDistributorException x = new IPCDistributorException(CLASS, IPCDistributorUtils
					.getResourceString("EXC_ARGUMENTS"));
			throw x;
		}

		// unattendedInstallCommandLine takes precedence over command; the method throws only when
		// both are missing.
		String unattendedInstallCommandLine = arguments.get("unattendedInstallCommandLine");
		if (unattendedInstallCommandLine == null)
		{
			Log.logrb(Level.WARNING, CLASS, METHOD, IPCDistributorUtils
					.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"),
					IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + " "
							+ "unattendedInstallCommandLine");

			unattendedInstallCommandLine = arguments.get("command");
			if (unattendedInstallCommandLine == null)
			{
				Log.logrb(Level.SEVERE, CLASS, METHOD, IPCDistributorUtils
						.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"),
						IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + " "
								+ "command");

				IPCDistributorException e = new IPCDistributorException(CLASS, IPCDistributorUtils
						.getResourceString("KEYWORDS_NOT_LOADED")
						+ " : Install Command Line");
				throw e;
			}

			Log.logrb(Level.INFO, CLASS, METHOD, IPCDistributorUtils
					.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), "command"
					+ " " + unattendedInstallCommandLine);
		}
		else
		{
			Log.logrb(Level.INFO, CLASS, METHOD, IPCDistributorUtils
					.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), "unattendedInstallCommandLine"
					+ " " + unattendedInstallCommandLine);
		}
		keywords.addFPKeyword(6, unattendedInstallCommandLine);

		// If payload was not set during the creation of the update files, it will be the program name that this wrapper
		// package is wrapping
		if (payload == null)
		{
			// The payload is the text before the first space: "setup.exe /s /v" gives "setup.exe".
			// With no space the whole line is used; a leading space gives an empty payload.
			int payloadLenght = unattendedInstallCommandLine.indexOf(' ');
			if (payloadLenght == -1)/* there was no args to the program */
			{
				payload = unattendedInstallCommandLine;
			}
			else
			{
				payload = unattendedInstallCommandLine.substring(0, payloadLenght);
			}
		}
		keywords.addFPKeyword(5, payload);

		Log.exiting(CLASS, METHOD);

		return;
	}

	/**
	 * @return The restart type with a valid IPC value
	 */
	private String getRestartTypeValue(String rebootOption)
	{
		final String METHOD = "getRestartTypeValue ";
		Log.entering(CLASS, METHOD, rebootOption);

		for (restartTypeValues restartValue : restartTypeValues.values())
		{
			// Matching ignores case, so "NORESTARTREQUIRED" matches too; a null rebootOption
			// throws NullPointerException here.
			if (rebootOption.compareToIgnoreCase(restartValue.name()) == 0)
			{

				Log.logp(Level.INFO, CLASS, METHOD, "reboot Option: " + rebootOption + " value found: "
						+ restartValue.ordinal());
				Log.exiting(CLASS, METHOD, String.valueOf(restartValue.ordinal()));

				// noRestartRequired is overwritten with restartRequiredBeforeUse
				if (restartValue.ordinal() == restartTypeValues.noRestartRequired.ordinal())
				{
					Log.logp(Level.INFO, CLASS, METHOD, "reboot Option: " + rebootOption + " value found: "
							+ restartValue.ordinal() + " will be overwriten by "
							+ restartTypeValues.restartRequiredBeforeUse.name() + " value "
							+ restartTypeValues.restartRequiredBeforeUse.ordinal());
					Log.exiting(CLASS, METHOD, restartTypeValues.restartRequiredBeforeUse.ordinal());
					return String.valueOf(restartTypeValues.restartRequiredBeforeUse.ordinal());
				}

				return String.valueOf(restartValue.ordinal());
			}
		}
		Log.logp(Level.WARNING, CLASS, METHOD, "no reboot Option value found for: " + rebootOption);
		Log.exiting(CLASS, METHOD, String.valueOf(restartTypeValues.none.ordinal()));

		// Any text that names no constant, including the empty string, yields "0".
		return String.valueOf(restartTypeValues.none.ordinal());
	}

	/**
	 * @param property
	 *            the update property id
	 * @return true if the property is found, otherwise false.
	 */
	protected boolean hasProperty(IManageableUpdate update, String property)
	{
		final String METHOD = "hasProperty";
		String[] params =
		{ update.getUpdateId(), property };
		Log.entering(CLASS, METHOD, params);

		List updateProperties = update.getPropertyIDList();

		// contains compares each element with equals, so only an exactly equal id counts.
		Log.exiting(CLASS, METHOD, updateProperties.contains(property));
		return updateProperties.contains(property);
	}
}
