package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.InstallNeededTask;
import com.ibm.usmi.services.updates.tasks.TaskJobDataReader;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This InstallNeededCL command evaluates what updates should be installed on an
 * available list of endpoints and reports the result of the operation.
 * 
 * The installneeded command is based on a System Manager task of the same name.
 * See <code>InstallNeededTask</code>.
 * 
 */
@Copyright("\n" + 
    "\n" + 
    "Licensed Materials - Property of IBM\n" + 
    "\n" + 
    "(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n" + 
    "\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "IBM Corp.\n" + 
    "\n" + 
    "\n" + 
    "")
public class InstallNeededCL implements IUpdateCommand {

	/**
	 * Trace entry class name
	 */
	private static final String CLASS = InstallNeededCL.class.getName();

	/**
	 * Logger to use when logging
	 */
	private final Logger m_logger;

	/**
	 * The command name.
	 */
	private static final String COMMAND_NAME = "installneeded";

	/**
	 * Endpoint utilities to get endpoint and system properties
	 */
	private final IEndpointUtilities m_endpointUtilities;

	/**
	 * UpdateService Utilities to help with functions common to multiple input
	 * paths.
	 */
	private final ITaskUtilities m_taskUtilities;

	/**
	 * The update acquisition service
	 */
	private IAcquisitionService m_acquisitionSvc = null;

	/**
	 * The task service
	 */
	private ITaskService m_taskServ = null;

	/**
	 * A lock obect used to permit only a single operation to execute at a time.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Constant for install needed task's key to get an exception after job
	 * completes.
	 */
	private static final String INSTALL_NEEDED_TASK_EXCEPTION = "InstallNeededTask_EXCEPTION";

	/**
	 * Array of keys to use with the TaskJobDataReader to wait for job
	 * activation to complete
	 */
	public static final List<String> JOBDATAKEYS_LIST = new ArrayList<String>();

	static {
		// This is the only key the reader waits on. It is the same key the task's exception is
		// read from after completion.
		JOBDATAKEYS_LIST.add(INSTALL_NEEDED_TASK_EXCEPTION);
	}

	/**
	 * The option specs here must be spelled exactly as the strings passed to argumentGiven and
	 * argumentValue in doCommandSynch. Renaming one without the other makes that option never
	 * match.
	 */
	private static final String[] USAGE = new String[] {
			// long help option
			"help",
			// short help option
			"h|?",
			// options with a value that follows the equal sign.
			// This uses the application's resource bundle to find
			// the usage key
			"f|file=", "w|where=", "i|ipaddress=", "n|names=", "N|groups=", "t|type=",
			// options without values...
			// verbose option
			"v|verbose",
			// list option
			"l|list",
			// force option
			"F|force",
			// installonly option
			"I|install",
			// skip update filter option
			"s|skip=",
			// check option
			"c|check",
			// provider type option
			"u|updatetypes="

	};

	/* key names for creating properties for the InstallNeeded Task */
	private static final String KEY_DOCHECK = "DoCheck";

	private static final String KEY_IMPORTPATH = "ImportPath";

	private static final String KEY_DOIMPORT = "DoImport";

	private static final String KEY_FORCE = "Force";

	private static final String KEY_SKIP = "SkipInventory";

	private static final String KEY_UPDATETYPES = "UpdateTypes";

	private static final String KEY_VERBOSE = "Verbose";

	private static final String KEY_CLICONTEXT = "CLIContext";

	/**
	 * Public constructor using the default dependencies.
	 */
	public InstallNeededCL() {
		m_logger = Logger.getLogger(InstallNeededCL.class.getPackage().getName());
		m_endpointUtilities = new DefaultEndpointUtilities();
		m_taskUtilities = new TaskUtils();
	}

	/**
	 * Constructor where dependencies can be provided.
	 */
	protected InstallNeededCL(IEndpointUtilities endpointUtilities, IAcquisitionService acquisitionSvc,
			ITaskService taskSvc, ITaskUtilities taskUtilities) {
		// Services passed as null are fetched from the bundle activator on first use.
		m_logger = Logger.getLogger(InstallNeededCL.class.getPackage().getName());
		m_endpointUtilities = endpointUtilities;
		m_acquisitionSvc = acquisitionSvc;
		m_taskServ = taskSvc;
		m_taskUtilities = taskUtilities;
	}

	/**
	 * Executes the InstallNeededCL Command.
	 * 
	 * @param updateCommandHelper
	 *            Contains method and objects to assist with the execution of an
	 *            IUpdateCommand.
	 * @return The return code, 0 if the operation completed successfully.
	 */
	@Override
	public int doCommand(final UpdateCommandHelper updateCommandHelper) {
		// Delegates so that every call goes through the shared lock.
		return doCommandSynch(updateCommandHelper);
	}

	/**
	 * Only a single invocation of this method can execute at a time.
	 * 
	 * @param updateCommandHelper
	 *            The instance of the UpdateCommandHelper
	 * @return The Return code
	 */
	protected int doCommandSynch(final UpdateCommandHelper updateCommandHelper) {
		// The lock is static, so every instance shares it and only one installneeded run executes
		// at a time across the process. The lazily filled service fields below are also assigned
		// only while it is held.
		synchronized (LOCK) {
			final String METHOD = "doCommandSynch";

			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Entry into InstallNeededCL.doCommand");
			}
			boolean finished = false;
			boolean error = false;
			int contextId = -1;

			/* initialize the return code completed successfully */
			int returnCode = 0;
			ClassLoader loader = UpdateCommandResources.class.getClassLoader();

			final CLIGetOpts options = updateCommandHelper.getOptions();
			final CLIContext cliContext = updateCommandHelper.getCliContext();

			Locale locale = updateCommandHelper.getLocale();

			try {
				boolean noMgtServer = false;
				final IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
				if (mgmtServer == null) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "ManagementServer is null.");
					noMgtServer = true;
				} else if (!m_endpointUtilities.isUnlocked(mgmtServer)) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "The local management server is not unlocked."
							+ mgmtServer);
					noMgtServer = true;
				} else if (!m_endpointUtilities.isCommStateOK(mgmtServer)) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"Communication state is not OK for the local management server." + mgmtServer);
					noMgtServer = true;
				} else if (m_endpointUtilities.getOperatingSystemForComputerSystem(mgmtServer) == null) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"No OperatingSystem resource was found for the local management server." + mgmtServer);
					noMgtServer = true;
				}
				IManageableEndpoint mgmtServerMep = null;
				try {
					// Casting null does not throw, so a null server leaves mgmtServerMep null with
					// noMgtServer already true. The catch only fires for a non-null server that is
					// not an endpoint.
					mgmtServerMep = (IManageableEndpoint) mgmtServer;
				} catch (ClassCastException e1) {
					noMgtServer = true;
					m_logger
							.logp(
									Level.SEVERE,
									CLASS,
									METHOD,
									"Local management server is not an IManageableEndpoint. Got ClassCastException: "
											+ e1.getMessage(), e1);
				}

				// The return code is set before throwing so that the catch block keeps 0x56
				// instead of replacing it with 0x7d.
				if (noMgtServer) {
					UpdateLogUtilities.publishCLIMessage(loader,
							"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", // $NON-NLS-1$
							"CLI_NO_MGT_SYSTEM_FOUND", // $NON-NLS-1$
							null, // strings
							cliContext, 0x32);
					returnCode = 0x56; // failure
					throw new Exception("Found no valid local management server!");
				}

				/*
				 * If the UpdateAcquistionService isn't available, get it now.
				 */
				if (m_acquisitionSvc == null) {
					// A service of another IAcquisitionService type fails this cast, and the
					// resulting exception is handled by the general catch block.
					m_acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault()
							.getAcquisitionService();

					if (m_acquisitionSvc == null) {
						UpdateLogUtilities.publishCLIMessage(loader,
								"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", // $NON-NLS-1$
								"REQUIRED_SERVICE_NOT_AVAILABLE", // $NON-NLS-1$
								new String[] { IAcquisitionService.class.getName() }, cliContext, 0x32);
						m_logger
								.logp(Level.SEVERE, CLASS, METHOD,
										"UpdateAcquisitionService is null. Cannot get UpdateAcquisitionService from Task Service.");
						throw new Exception(
								"UpdateAcquisitionService is null. Cannot get UpdateAcquisitionService from Task Service.");
					}
				}

				// get all of the provider types available to this provider
				final List<String> allProviderTypes = m_acquisitionSvc.getProviderTypes();

				File importPath = null;
				final String[] filePaths = updateCommandHelper.getOperands();
				if (filePaths != null) {
					// At most one operand is accepted, the import path. No operand means no
					// import.
					if (filePaths.length == 1) {
						importPath = new File(filePaths[0]);
					} else if (filePaths.length > 1) {
						m_logger.logp(Level.SEVERE, CLASS, METHOD,
								"Only one operand is expected (the import folder path).");
						publishMessage(UpdateCommandResources.class.getClassLoader(),
								"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CMD_IMPORT_PATH_ERROR",
								50, cliContext);
						// Returning from inside the synchronized block releases the lock. No CLI
						// context has been registered yet.
						return 1; // error
					}
				}

				if (m_logger.isLoggable(Level.FINE)) {
					final String path = importPath != null ? importPath.getPath() : "null";
					m_logger.logp(Level.FINE, CLASS, METHOD, "importPath = " + path);
				}

				/*
				 * Next, validate the import path...
				 */
				if (importPath != null && (!importPath.getName().toLowerCase().endsWith(".zip")) // nls
						&& (!importPath.getName().toLowerCase().endsWith(".tar")) // nls
						&& (!(importPath.isDirectory()))) {

					// Reached only when the operand's name ends in neither .zip nor .tar
					// (case-insensitive) and it is not a directory. A name such as "pkg.ZIP"
					// passes on its suffix alone.
					updateCommandHelper.out("CLI_CMD_FNF", importPath.getPath());
					publishMessage(UpdateCommandResources.class.getClassLoader(),
							"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CMD_IMPORT_PATH_ERROR",
							50, cliContext);

					return 10;
				}

				/*
				 * See if the operands tell us to do an import.
				 */
				final boolean isImport = (importPath != null) ? true : false;

				final List<IManageableElement> targets = new ArrayList<IManageableElement>();

				final boolean isVerbose = options.argumentGiven("v|verbose"); // NLS
				final boolean isFile = options.argumentGiven("f|file=");
				final boolean isIpaddress = options.argumentGiven("i|ipaddress=");
				final boolean isGroups = options.argumentGiven("N|groups=");
				final boolean isNames = options.argumentGiven("n|names=");
				final boolean isList = options.argumentGiven("l|list");
				final boolean isForce = options.argumentGiven("F|force");
				final boolean isInstallOnly = options.argumentGiven("I|install");
				final boolean isSkip = options.argumentGiven("s|skip=");
				// Not final, because it is switched on by default when no import, check or install
				// option was given.
				boolean isCheck = options.argumentGiven("c|check");
				final boolean isProvidertypes = options.argumentGiven("u|updatetypes=");
				String[] providerTypesArray = new String[] {};
				if (isProvidertypes) {
					final String providerTypesStr = options.argumentValue("u|updatetypes=");
					providerTypesArray = CommonUtilities.parseDelimitedList(providerTypesStr);
					// A null parse result is treated as an empty list, so the validation loop
					// below accepts it and no type is rejected.
					if (providerTypesArray == null) {
						providerTypesArray = new String[] {};
					}

					// validate that the provider types exist
					for (final String providerType : providerTypesArray) {
						// Every requested type must be one of the acquisition service's provider
						// types. The first unknown one aborts the command with return code 1.
						if (!allProviderTypes.contains(providerType)) {
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "Found invalid update provider Type: "
									+ providerType);
							publishCliUsageMessage(cliContext, "-u"); // $NON-NLS-1$
							return 1; // error
						}
					}
				}

				/*
				 * List is used to print out the available provider types. Check
				 * to make sure this is not used with other options that don't
				 * make since with List. List requires that the import, check,
				 * and installonly options are not used. Return the provider
				 * types on separate lines without any extra information or
				 * labels. Return code of success
				 */
				if (isList) {
					// This check runs before the default isCheck is applied further down, so a
					// plain -l is not rejected because of that default.
					if (isImport || isCheck || isInstallOnly) {
						m_logger.logp(Level.WARNING, CLASS, METHOD,
								"List option cannot be used with import, check, or installonly options.");
						publishCliUsageMessage(cliContext, "-l"); // $NON-NLS-1$
						return 1; // error
					}

				}

				// This conflict is reported with the import path message rather than the usage
				// message.
				if ((isImport && isCheck)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Import and check options cannot be used together.");
					publishMessage(UpdateCommandResources.class.getClassLoader(),
							"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CMD_IMPORT_PATH_ERROR",
							50, cliContext);

					return 1; // error
				}

				// -I can only be combined with neither an import path nor -c.
				if (isInstallOnly && (isImport || isCheck)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Installonly option cannot be used with import and check options.");
					publishCliUsageMessage(cliContext, "-I"); // $NON-NLS-1$
					return 1; // error
				}

				/*
				 * InstallNeededCL defaults to check only operation if no task
				 * type option is specified by the end user
				 */
				if (!isImport && !isCheck && !isInstallOnly) {

					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Setting isCheck to default value (true).");
					}
					// Check becomes the default only after all option conflicts were validated, so
					// the default never triggers the conflict errors above.
					isCheck = true;
				}

				/*
				 * Figure out what the logging level should be.
				 */
				if (isVerbose) {
					cliContext.setLogLevel(150);
				} else {
					cliContext.setLogLevel(75);
				}

				// With -l the provider types are printed one per line and no task is run. error
				// stays false, so the return code is 0.
				if (isList) {
					for (final String providerType : allProviderTypes) {
						updateCommandHelper.printLine(providerType);
					}
					finished = true;
				}

				if (!finished) {
					/*
					 * We'll do the install needed to the local management
					 * server, already got/validated the mgmtServerMep object
					 * before
					 */
					final boolean mgtServerIsTarget = !isFile && !isIpaddress && !isGroups && !isNames;
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD,
								"Will use local management server as target for InstallNeededTask: " + mgtServerIsTarget);
					}
					/* get task service reference from activator */
					if (m_taskServ == null) {
						m_taskServ = MgrUpdatesServerBundleActivator.getDefault().getTaskService();

						if (m_taskServ == null) {
							UpdateLogUtilities.publishCLIMessage(loader,
									"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", // $NON-NLS-1$
									"REQUIRED_SERVICE_NOT_AVAILABLE", // $NON-NLS-1$
									new String[] { ITaskService.class.getName() }, cliContext, 0x32);
							m_logger.logp(Level.SEVERE, CLASS, METHOD,
									"taskService is null. Cannot get taskService from Task Service.");
							throw new Exception("taskService is null. Cannot get taskService from Task Service.");
						}
					}

					// The task is looked up by its ID on every run, and a missing task ends the
					// command through the catch block with 0x7d.
					final InstallNeededTask installNeededTask = (InstallNeededTask) m_taskServ
							.getByTaskID("InstallNeededTask");
					if (installNeededTask == null) {
						m_logger
								.logp(Level.SEVERE, CLASS, METHOD,
										"InstallNeededTask is null. Cannot get InstallNeededTask from Task Service.");
						throw new Exception(
								"InstallNeededTask is null. Cannot get InstallNeededTask from Task Service.");
					}

					List<IManageableEndpoint> targetMeps = null;
					if (mgtServerIsTarget) {
						targetMeps = new ArrayList<IManageableEndpoint>();
						// mgmtServerMep is non-null here, because any failed server validation
						// threw earlier.
						targetMeps.add(mgmtServerMep);
					} else {
						/*
						 * calculate the target meps. based on the arguments
						 * specified calculate the targetMeps
						 */
						CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

						String[] fileBuffers = cliContext.getFileBuffers();
						String[] newargs = updateCommandHelper.getOperands();

						/*
						 * Use the resource context of the command
						 * "updates/installneeded"
						 */
						targetMeps = CommonUtilities.getTargetMEPs("updates/installneeded", options, newargs, // $NON-NLS-1$
								fileBuffers, false, false, true, false,
								locale, errorOutputs);

						final PrintWriter outp = new PrintWriter(updateCommandHelper.getOutputWriter());
						final PrintWriter errp = new PrintWriter(updateCommandHelper.getErrorWriter());
						ResourceBundleLoader common_resources = updateCommandHelper.getResourceLoader();

						// A non-zero code here does not stop the run when some endpoints were
						// found. It stays in returnCode and is what the command returns, taking
						// precedence over the task's own return code and the 0x7d default below,
						// which only apply while returnCode is still 0.
						returnCode = CommonUtilities.processPkgOutputCodes(errorOutputs, outp,
								errp, isVerbose, common_resources, locale);

						if (returnCode != 0) {
							if (m_logger.isLoggable(Level.WARNING)) {
								m_logger.logp(Level.WARNING, CLASS, METHOD,
										"getTargetMep's has a non-zero return code: " + returnCode);
							}
						}

						// An empty endpoint list is treated the same as null, and the task is
						// never submitted.
						if (targetMeps == null || targetMeps.isEmpty()) {

							UpdateLogUtilities.publishCLIMessage(loader,
									"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", // $NON-NLS-1$
									"CLI_UNABLE_TO_FIND_ANY_ENDPOINT", // $NON-NLS-1$
									null, cliContext, 0x32);

							/* If returnCode is 21, port back the error back up */
							if (returnCode == 21) {
								m_logger.logp(Level.SEVERE, CLASS, METHOD, "Specified system group was not found.");
								throw new Exception("Specified system group was not found.");
							}
							// Set before throwing so the catch keeps 20.
							returnCode = 20; // error
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "No MEPs specified or found.");
							throw new Exception("No MEPs specified or found.");
						}
					}

					targets.addAll(targetMeps);

					/* Setup/configure the properties for the InstallNeededTask. */
					ArrayList<Property> propList = new ArrayList<Property>();
					propList.add(new Property(KEY_SKIP, isSkip, 15));
					propList.add(new Property(KEY_FORCE, isForce, 15));
					propList.add(new Property(KEY_DOIMPORT, isImport, 15));

					// The path property is added only for an import. DoImport is always sent, even
					// when false.
					if (importPath != null) {
						propList.add(new Property(KEY_IMPORTPATH, importPath.getPath(), 1));
					}

					propList.add(new Property(KEY_DOCHECK, isCheck, 15));

					// UpdateTypes is sent only with -u, and Verbose only with -v.
					if (isProvidertypes) {
						propList.add(new Property(KEY_UPDATETYPES, providerTypesArray, 20));
					}

					if (isVerbose) {
						propList.add(new Property(KEY_VERBOSE, isVerbose, 15));
					}

					/* adding a reference to the CLI context as well. */
					contextId = CLIContextTracker.putCLIContext(cliContext);
					propList.add(new Property(KEY_CLICONTEXT, contextId, 7));

					// The reader is built before the job is submitted and given the activation
					// right after, so it can collect the job data keyed by JOBDATAKEYS_LIST.
					final TaskJobDataReader taskJobDataReader = new TaskJobDataReader(installNeededTask, JOBDATAKEYS_LIST);

					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Activating InstallNeededTask...");
					}
					IJobActivation activation = m_taskUtilities.submitJob(installNeededTask, targets, propList,
							8192, locale);

					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Setting Job activation...");
					}
					taskJobDataReader.setJobActivation(activation);

					/* wait without a timeout */
					long wait = -1L;

					// A wait of -1 means no timeout, so a true result here is not expected.
					if (taskJobDataReader.blockUntilJobActivationCompletes(wait)) {
						m_logger.logp(Level.SEVERE, CLASS, METHOD,
								"Unexpected timeout occurred in blockUntilJobActivationCompletes().");
						throw new Exception("Unexpected timeout occurred in blockUntilJobActivationCompletes().");
					} else {

						/*
						 * Need to check if there was a UpdateServiceRCException
						 * to report back to the main exception handling block
						 */
						final Exception exception = (Exception) taskJobDataReader.getJobData(
								INSTALL_NEEDED_TASK_EXCEPTION, null);
						if (exception != null) {
							error = true;
							/* handle UpdateServiceRCException from InstallNeededTask */
							if (exception instanceof UpdateServiceRCException) {
								final UpdateServiceRCException rce = (UpdateServiceRCException) exception;
								int rc = rce.getReturnCode();
								if (m_logger.isLoggable(Level.FINER)) {
									m_logger.logp(Level.FINER, CLASS, METHOD, "InstallNeededTask rc = " + rc);
								}
								/*
								 * set the return code unless one is already
								 * recorded
								 */
								if (returnCode == 0) {
									returnCode = rc;
								}
							}

						} else if (activation.getStatus() == -2) {
							m_logger.logp(Level.SEVERE, CLASS, METHOD,
									"InstallNeededTask's IActivationContext status is 'COMPLETE_WITH_ERRORS'");
							error = true;
						}
					}
				}

				if (error) {
					/*
					 * InstallNeededTask ended with an exception or its job
					 * activation completed with errors.
					 */
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Job status is complete with errors.");

					/*
					 * return code of failure, unless already set because of
					 * exception
					 */
					if (returnCode == 0) {
						// Used only when neither a task return code nor an earlier code was
						// recorded.
						returnCode = 0x7d;
					}

					UpdateLogUtilities.publishCLIMessage(loader,
							"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", // $NON-NLS-1$
							"CLI_CMD_COMPLETE_WITH_ERROR", // $NON-NLS-1$
							new String[] { COMMAND_NAME, "InstallNeededTask" }, cliContext, 0x32);
				}

			} catch (final Exception e) {
				/* If there was an unexpected exception, show an error */
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected Exception occurred: ", e);
				UpdateLogUtilities.publishCLIMessage(loader,
						"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", // $NON-NLS-1$
						"CLI_CMD_COMPLETE_WITH_ERROR", // $NON-NLS-1$
						new String[] { COMMAND_NAME, "InstallNeededTask" }, cliContext, 0x32);
				/* rc = failed, unless already set because of exception */
				if (returnCode == 0) {
					// An earlier non-zero code, such as 0x56, 20 or 21, is kept.
					returnCode = 0x7d;
				}
			} finally {
				/* remove CLI context from HashMap if it was added */
				if (contextId != -1) {
					CLIContextTracker.removeCLIContext(contextId);
				}
			}

			return returnCode;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	@Override
	public int getRequiredOperandCount() {
		// 0 because the import path operand is optional.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
	@Override
	public String[] getUsage() {
		return USAGE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	@Override
	public void printLongHelp(final UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("manpage.installneeded.header.main"); // nls
		helper.printPropertiesResourceString("manpage.installneeded.header.synopsis"); // nls
		helper.printPropertiesResourceString("manpage.installneeded.header.description"); // nls
		helper.printPropertiesResourceString("manpage.installneeded.header.operands"); // nls
		helper.printPropertiesResourceString("manpage.installneeded.header.options"); // nls
		helper.printPropertiesResourceString("manpage.installneeded.trailer"); // nls
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	@Override
	public void printShortHelp(final UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.installneeded"); // nls
	}

	/**
	 * Takes the ClassLoadeer, bundle name, key, and params and passes it to
	 * UpdateLogUtilities.
	 * 
	 * @param loader
	 *            -- the ClassLoader
	 * @param bundleName
	 *            -- the name of the bundle
	 * @param messageKey
	 *            -- the message key
	 * @param msgLogLevel
	 *            -- the message log level
	 * @param cliContext
	 *            -- the CLI context
	 * @param params
	 *            -- the params for the message
	 */
	public static void publishMessage(ClassLoader loader, String bundleName, String messageKey, int msgLogLevel,
			CLIContext cliContext, String... params) {
		// When no params are given, the varargs array is empty, not null.
		UpdateLogUtilities.publishCLIMessage(loader, bundleName, messageKey, params, cliContext, msgLogLevel, true);
	}

	/**
	 * Prints an error message with an invalid option.
	 * 
	 * @param cliContext
	 *            -- the CLI context
	 * @param optionName
	 *            -- the option
	 */
	public static void publishCliUsageMessage(CLIContext cliContext, String optionName) {
		// optionName is the only message parameter and names the offending option, for example
		// "-u".
		publishMessage(UpdateCommandResources.class.getClassLoader(),
				"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CMD_OPTION_USAGE_ERROR",
				50, cliContext, optionName);
	}
}
