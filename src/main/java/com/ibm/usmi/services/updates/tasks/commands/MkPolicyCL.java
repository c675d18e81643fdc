/*
 * Implements the mkpolicy command, which creates compliance policies (desired state elements) that
 * pair targeted systems or system groups with updates or update groups. doCommand first checks
 * which options were combined, then resolves the system targets, then the update targets. It
 * creates one policy per system/update pair and finally submits a compliance job for the systems
 * that got policies, optionally waiting for it. A return code carries through these stages, and
 * each stage runs only while that code is still 0. Any exception is turned into an error message
 * and its return code.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The 'mkpolicy' sub-command
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class MkPolicyCL implements IUpdateCommand {
	private static final String CLASS = MkPolicyCL.class.getName();
	/**
	 * Loggers are looked up by name, so this logger is shared with every class that asks for the
	 * same package name.
	 */
	private static final Logger logger = Logger.getLogger(MkPolicyCL.class.getPackage().getName());

	/**
	 * These spec strings are also the exact keys passed to argumentGiven and argumentValue in
	 * doCommand, so renaming a spec here means changing those lookups as well.
	 */
	private static final String[] USAGE = new String[] {
			"h|?", //$NON-NLS-1$
			"help", //$NON-NLS-1$
			"f|file=", //$NON-NLS-1$
			"i|ipaddress=", //$NON-NLS-1$
			"n|names=", //$NON-NLS-1$
			"N|groups=", //$NON-NLS-1$
			"t|type=", //$NON-NLS-1$
			"w|where=", //$NON-NLS-1$
			"u|updates=", //$NON-NLS-1$
			"U|updategroups=", //$NON-NLS-1$
			"P|patchfilter=", //$NON-NLS-1$
			"s|skip=", //$NON-NLS-1$
			"W|wait=", //$NON-NLS-1$
			"v|verbose", //$NON-NLS-1$
			"o|overwrite" }; //$NON-NLS-1$

	public MkPolicyCL() {
	}

	@Override
	public int getRequiredOperandCount() {
		// No operands are required because targets normally come from options, though the operands
		// are still passed on to the target resolvers.
		return 0;
	}

	@Override
	public String[] getUsage() {
		return USAGE;
	}

	@Override
	public void printShortHelp(UpdateCommandHelper helper) {
		// Short and long help print the same text.
		printLongHelp(helper);
	}

	@Override
	public void printLongHelp(UpdateCommandHelper helper) {
		// The return codes listed below are the ones callers see from doCommand and the shared
		// utilities it calls, so keep this list in step when adding a new exit path.
		helper.printLine("Command: mkpolicy\n"); //$NON-NLS-1$
		helper.printLine("Description: Create a compliance policy for one or more systems or system groups\nand one or more updates or update groups.\n"); //$NON-NLS-1$
		helper.printLine("Usage:\n"); //$NON-NLS-1$
		helper.printLine("\t-h | -? | --help: Prints this help.\n"); //$NON-NLS-1$
		helper.printLine("\t-n | --names: System names or object IDs.\n"); //$NON-NLS-1$
		helper.printLine("\t-i | --ipaddress: System IP address or host name.\n"); //$NON-NLS-1$
		helper.printLine("\t-t | --type: Used to filter system resources by type. Must be used with another system targeting option.\n"); //$NON-NLS-1$
		helper.printLine("\t-f | --file: Like the -n option but is read from a file.\n"); //$NON-NLS-1$
		helper.printLine("\t-w | --where: Query statement to find systems.\n"); //$NON-NLS-1$
		helper.printLine("\t-N | --groups: System group names or object IDs. Cannot be used with other system targeting options.\n"); //$NON-NLS-1$
		helper.printLine("\t-u | --updates: Comma-delimited list of Update ID or OID values.\n"); //$NON-NLS-1$
		helper.printLine("\t-P | --patchfilter: Query statement to find updates.\n"); //$NON-NLS-1$
		helper.printLine("\t-U | --updategroups: Comma-delimited list of update group names or object IDs. Cannot be used with other update targeting options.\n"); //$NON-NLS-1$
		helper.printLine("\t-s | --skip: Skip one or more operations; valid values are: compliance\n"); //$NON-NLS-1$
		helper.printLine("\t-o | --overwrite: Overwrite any existing compliance policies for targeted systems or system groups.\n"); //$NON-NLS-1$
		helper.printLine("\t-v | --verbose: Log with verbose output.\n"); //$NON-NLS-1$
		helper.printLine("\t-W | --wait: Wait a specified amount of time (in seconds) for compliance to complete. Valid values are:\n"); //$NON-NLS-1$
		helper.printLine("\t\t-1 = Wait indefinitely; this is the default.\n"); //$NON-NLS-1$
		helper.printLine("\t\t0 = Do not wait, return immediately once compliance is activated.\n"); //$NON-NLS-1$
		helper.printLine("\t\tother = Wait time, in seconds, for compliance to complete.\n"); //$NON-NLS-1$
		helper.printLine("Return codes:\n"); //$NON-NLS-1$
		helper.printLine("\t0 = Success.\n"); //$NON-NLS-1$
		helper.printLine("\t1 = Usage error.\n"); //$NON-NLS-1$
		helper.printLine("\t10 = Multiple targeting options error.\n"); //$NON-NLS-1$
		helper.printLine("\t20 = System targets not found.\n"); //$NON-NLS-1$
		helper.printLine("\t21 = System group not found or not valid.\n"); //$NON-NLS-1$
		helper.printLine("\t24 = No system targeting options specified.\n"); //$NON-NLS-1$
		helper.printLine("\t25 = Number formatting error.\n"); //$NON-NLS-1$
		helper.printLine("\t26 = Invalid target specified.\n"); //$NON-NLS-1$
		helper.printLine("\t50 = Update targets not found..\n"); //$NON-NLS-1$
		helper.printLine("\t101 = System group not found.\n"); //$NON-NLS-1$
		helper.printLine("\t125 = Command execution completed with errors.\n"); //$NON-NLS-1$
		helper.printLine("\t126 = Wait time expired.\n"); //$NON-NLS-1$
	}

	@Override
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		final String METHOD = "doCommand"; //$NON-NLS-1$
		logger.entering(CLASS, METHOD);

		CLIGetOpts options = helper.getOptions();
		// This is read before validation because it later chooses between resolving system groups
		// and resolving individual systems.
		boolean groups = options.argumentGiven("N|groups="); //$NON-NLS-1$

		// The shared validator prints its own messages, so this method only maps a failed check to
		// usage error 1.
		if (!UpdateCommandUtilities.validateSystemTargetOptionUsage(helper, options)) {
			logger.exiting(CLASS, METHOD, Integer.valueOf(1));
			return 1;
		}

		boolean updateids  = options.argumentGiven("u|updates="); //$NON-NLS-1$
		boolean updategroups = options.argumentGiven("U|updategroups="); //$NON-NLS-1$
		boolean patchfilter = options.argumentGiven("P|patchfilter="); //$NON-NLS-1$
		// The update options are checked only after the system options pass, so at most one set of
		// option errors is reported per run.
		if (!validateUpdateTargetOptionUsage(helper, updategroups, updateids, patchfilter)) {
			logger.exiting(CLASS, METHOD, Integer.valueOf(1));
			return 1;
		}
		
		CLIContext cliContext = helper.getCliContext();
		Locale locale = cliContext.getLocale();
		// Verbose controls both the log level set on the CLI context and the extra progress and
		// warning lines printed below.
		boolean verbose = options.argumentGiven("v|verbose"); //$NON-NLS-1$
		if (verbose) {
			cliContext.setLogLevel(150);
		}
		else {
			cliContext.setLogLevel(75);
		}

		// get the skip option
		boolean skip = options.argumentGiven("s|skip="); //$NON-NLS-1$
		// take the wait time <seconds>, 0=do not wait, -1=wait indefinitely
		long waitInSeconds = -1; // -1 = indefinite wait, value in seconds
		// -W is parsed only when compliance is not skipped, so with -s a malformed wait value is
		// ignored. Otherwise "-W abc" returns 25, and "-W 30" waits up to 30 seconds.
		if (!skip && options.argumentGiven("W|wait=")) { //$NON-NLS-1$
			try {
				waitInSeconds = Long.parseLong(options.argumentValue("W|wait=")); //$NON-NLS-1$
			} catch (NumberFormatException nfe) {
				logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid wait value specified.", nfe); //$NON-NLS-1$
				helper.printMessage("CMD_OPTION_USAGE_ERROR", "W|wait="); //$NON-NLS-1$ //$NON-NLS-2$
				logger.exiting(CLASS, METHOD, Integer.valueOf(25));
				return 25;
			}
		}

		// This code accumulates the result, and each later stage is entered only while it is still
		// 0.
		int rc = 0;
		try {
			// Problems found while resolving targets are collected here rather than thrown, and
			// processPkgOutputCodes turns them into printed messages and a return code.
			CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
			List<? extends IManageableElement> systemTargets;
			if (groups) {
				systemTargets = UpdateCommandUtilities.getSystemGroups(options, errorOutputs, locale);
			}
			else {
				systemTargets = CommonUtilities.getTargetMEPs(options, helper.getOperands(), cliContext.getFileBuffers(), false, false, false, true, locale, errorOutputs);
			}
			// This can be nonzero even when some targets were found, and in that case no policies
			// are created.
			rc = CommonUtilities.processPkgOutputCodes(errorOutputs, new PrintWriter(cliContext.getStdout()), new PrintWriter(cliContext.getStderr()), verbose, helper.getResourceLoader(), locale);

			if (systemTargets == null || systemTargets.isEmpty()) {
				// A resolution error code takes priority. Code 20 is used only when nothing was
				// found and no error was reported.
				if (rc == 0) {
					rc = 20;
				}
				if (verbose) {
					helper.printLabelLine("CLI_NO_SYSTEMS_WARNING"); //$NON-NLS-1$
				}
			} else {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASS, METHOD, "Found {0} targeted systems/system groups.", Integer.valueOf(systemTargets.size())); //$NON-NLS-1$
				}
			}

			if (rc == 0) {
				List<UpdateServiceRCException> errors = new ArrayList<UpdateServiceRCException>();
				List<? extends IManageableElement> updateTargets;
				if (updategroups) {
					updateTargets = UpdateCommandUtilities.getTargetUpdateGroups(options, helper.getOperands(), cliContext.getFileBuffers(), errors, locale, false);
				}
				else {
					updateTargets = UpdateCommandUtilities.getTargetUpdates(options, helper.getOperands(), cliContext.getFileBuffers(), errors, locale, false, false, false, true);
				}
				// The update resolvers add problems to the errors list, and displayErrors prints
				// them and turns them into the code checked next.
				rc = UpdateCommandUtilities.displayErrors(errors, helper);
				if (updateTargets == null || updateTargets.isEmpty()) {
					// As with systems, an existing error code wins, and 50 is used only for an
					// empty result that has no error.
					if (rc == 0) {
						rc = 50;
					}
					if (verbose) {
						helper.printLabelLine("CLI_NO_UPDATES_WARNING"); //$NON-NLS-1$
					}
				}

				if (rc == 0) {
					IUpdateComplianceUtilities complianceUtils = new UpdateComplianceUtils();

					// Now, create policies for each system and update target we have; if a DSE for the given system already exists,
					// it is removed when overwriting, otherwise that system target is skipped with a message.
					List<IManageableElement> finalTargetSystems = new ArrayList<IManageableElement>(systemTargets.size());
					// Without -o, a system that already has any policy is left untouched and
					// skipped. With -o, every existing policy for it is removed first.
					boolean overwrite = options.argumentGiven("o|overwrite"); //$NON-NLS-1$
					for (IManageableElement systemTarget : systemTargets) {
						boolean create = true;
						// The lookup runs for each system target, so a system with earlier
						// policies is detected no matter which updates those policies cover.
						List<ResourceInstance> dseList = complianceUtils.getDesiredStateElements(systemTarget);
						if (!dseList.isEmpty()) {
							if (overwrite) {
								if (verbose) {
									helper.printLine("Removing existing compliance policies for \"" + UpdateServicesUtilities.getDisplayName(systemTarget) + "\"..."); //$NON-NLS-1$ //$NON-NLS-2$
								}
								// All old policies are removed before any new one is created, so
								// an error partway through can leave the system with fewer
								// policies than before.
								for (ResourceInstance dse : dseList) {
									complianceUtils.removeDesiredStateElement(dse.getResourceReference());
								}
							}
							else {
								// A skipped system is only reported as a message. The return code
								// stays 0, and the system is left out of finalTargetSystems, so
								// compliance does not run for it.
								create = false;
								helper.printLine("A compliance policy already exists for \"" + UpdateServicesUtilities.getDisplayName(systemTarget) +  "\". " + //$NON-NLS-1$ //$NON-NLS-2$
										"Use the chpolicy command to edit the policy, use the rmpolicy command to remove the policy, " + //$NON-NLS-1$
										"or retry this command with the -o option to overwrite the policy."); //$NON-NLS-1$
							}
						}
						if (create) {
							for (IManageableElement updateTarget : updateTargets) {
								// Each name is unique per pair. For example, system GUID "A" and
								// update GUID "B" give "dse-A-B".
								String dseName = "dse-"+systemTarget.getGUID()+"-"+updateTarget.getGUID(); //$NON-NLS-1$ //$NON-NLS-2$
								ResourceInstance dse;
								// Update groups and single updates both use the ALL_OF_GROUP state
								// and differ only in which overload receives the target.
								if (updateTarget instanceof IGroup) {
									// This must run before the policy is created so that the
									// update group has acquisition criteria stored.
									ensureCriteriaValuesForUpdateGroups(systemTarget, updateTarget);
									dse = complianceUtils.createDesiredStateElement(systemTarget, SoftwareInstallationState.ALL_OF_GROUP, dseName, (IGroup)updateTarget);
									if (verbose) {
										helper.printLine("Successfully created policy for \"" + UpdateServicesUtilities.getDisplayName(systemTarget) + "\" and update group " + //$NON-NLS-1$ //$NON-NLS-2$
												"\"" + UpdateServicesUtilities.getDisplayName(updateTarget) + "\".");	 //$NON-NLS-1$ //$NON-NLS-2$
									}
								}
								else {
									// Any target that is not an IGroup is cast to
									// IManageableUpdate. If the cast fails, the exception is
									// caught below and reported as error 125.
									dse = complianceUtils.createDesiredStateElement(systemTarget, SoftwareInstallationState.ALL_OF_GROUP, dseName, (IManageableUpdate)updateTarget);
									if (verbose) {
										helper.printLine("Successfully created policy for \"" + UpdateServicesUtilities.getDisplayName(systemTarget) + "\" and update " + //$NON-NLS-1$ //$NON-NLS-2$
												"\"" + ((IManageableUpdate)updateTarget).getUpdateId() + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
									}
								}
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASS, METHOD, "Created DSE:{0}{1}", new Object[]{UpdateServicesConstants.SERVER_NEWLINE, dse}); //$NON-NLS-1$
								}
							}
							// A system is added only after policies for all its update targets
							// were created. An exception midway goes straight to the catch block,
							// so no compliance job is submitted.
							finalTargetSystems.add(systemTarget);
						}
					}

					// Only run compliance if we have policies to check
					if (skip) {
						// Skip takes precedence over everything else, so the policies remain and
						// the command returns 0 without running compliance.
						if (logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, CLASS, METHOD, "Skipping compliance."); //$NON-NLS-1$
						}
					}
					else if (!finalTargetSystems.isEmpty()) {
						// Get an instance of the task utilities
						ITaskUtilities taskUtils = new TaskUtils();
						// Submit a compliance job
						Future<IJobActivation> future = taskUtils.submitComplianceJob(finalTargetSystems, UpdateComplianceTaskReason.CMP_REASON_CMD_RUNCOMP, cliContext, true, false, "mkpolicy"); //$NON-NLS-1$
						// The final return code comes from the wait. waitInSeconds defaults to -1
						// when -W was not given.
						rc = UpdateCommandUtilities.waitForComplianceJobCompletion(
								helper, future, locale, waitInSeconds);
					}
					else if (logger.isLoggable(Level.INFO)) {
						// This branch is reached when every system was skipped because it already
						// had a policy and -o was not given, and the return code stays 0.
						logger.logp(Level.INFO, CLASS, METHOD, "There are no targets to run compliance."); //$NON-NLS-1$
					}
				}
			}
		} catch (Exception ex) {
			// Every failure after option validation ends up here, including errors from policy
			// creation, policy removal and job submission.
			logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while running the mkpolicy command.", ex); //$NON-NLS-1$
			UpdateServiceRCException e;
			if (ex instanceof UpdateServiceRCException) {
				e = (UpdateServiceRCException) ex;
			} else {
				// Exceptions that carry no return code of their own are reported as a generic
				// internal error with code 125.
				e = new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", UpdateCommandResources.class.getClassLoader(), "CLI_INTERNAL_ERROR", 125, new String[0]); //$NON-NLS-1$ //$NON-NLS-2$
			}
			helper.printException(e);
			// An UpdateServiceRCException keeps its own return code, so the code printed in help
			// may come from deeper services.
			rc = e.getReturnCode();
		}

		logger.exiting(CLASS, METHOD, Integer.valueOf(rc));
		return rc;
	}

	/**
	 * Stores default acquisition criteria for an update group, keyed by the group's GUID, but only
	 * when none are stored yet, so existing criteria are never replaced. The defaults are worked
	 * out from the endpoints behind the system target that the policy is being created for.
	 */
	private void ensureCriteriaValuesForUpdateGroups(IManageableElement systemTarget, IManageableElement updateTarget) throws UpdateServiceException {
		final String METHOD = "ensureCriteriaValuesForUpdateGroups"; //$NON-NLS-1$
		// First, ensure that we have acquisition criteria saved for the group.  If none is found, create a default selection.
		// The ID of the group is used when saving these criteria values.
		List<CriteriaValue> criteriaValues = CriteriaPersistenceUtility.loadGroupCriteriaValues(updateTarget.getGUID());
		if (criteriaValues == null || criteriaValues.isEmpty()) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASS, METHOD,
						"No acquisition criteria found for update group \"{0}\". Creating criteria based on {1} \"{2}\".", //$NON-NLS-1$
						new Object[]{UpdateServicesUtilities.getDisplayName(updateTarget),
						systemTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(systemTarget)});
			}
			// Expand the group
			IGroupUtilities groupUtils = new GroupUtils();
			// The single system target is wrapped in a list so group expansion can handle it
			// whether it is a system group or an individual system.
			List<IManageableComponent> endpoints = groupUtils.expandSystemGroups(Arrays.asList(new IManageableElement[]{systemTarget}));
			if (endpoints != null && !endpoints.isEmpty()) {
				// The server's default locale is used here, not the CLI locale read in doCommand.
				criteriaValues = ((UpdateAcquisitionService)MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService()).getCriteriaValuesForDefaultSelection(endpoints, Locale.getDefault());
				// Once stored, later calls for the same group load these values and return early,
				// so only the first system that reaches a new group determines its defaults.
				CriteriaPersistenceUtility.storeGroupCriteriaValues(updateTarget.getGUID(), criteriaValues);
			}
			else if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASS, METHOD, "No endpoint targets found for {0}: {1}", new Object[]{systemTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(systemTarget)}); //$NON-NLS-1$
			}
		}
	}	

	/**
	 * Both conflicts are checked separately, so a command that uses -U with both -u and -P gets
	 * two messages before the method returns false.
	 */
	private boolean validateUpdateTargetOptionUsage(UpdateCommandHelper helper, boolean updategroups, boolean updates, boolean patchfilter) {
		boolean valid = true;
		// -U cannot be combined with -u or -P; -u together with -P is allowed.
		if (updategroups) {
			if (updates) {
				helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "U|updategroups=", "u|updates="); //$NON-NLS-1$ //$NON-NLS-2$
				valid = false;
			}
			if (patchfilter) {
				helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "U|updategroups=", "P|patchfilter="); //$NON-NLS-1$ //$NON-NLS-2$
				valid = false;
			}
		}
		return valid;
	}
}
