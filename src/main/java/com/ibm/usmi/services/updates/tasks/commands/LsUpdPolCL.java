/*
 * Lists the update compliance policies that apply to chosen systems or system groups. doCommand
 * checks the targeting options, resolves the targets, and stops with the resolution's error code
 * if any error was gathered. Otherwise, for each target it prints the desired state elements
 * (DSEs) held by that target. For a target that is not a group, it also prints the merged DSEs of
 * the target's immediate monitored parent groups. printPolicyInformation follows each DSE's
 * configuredUsing relationships in the resource caching service and prints the update groups and
 * updates it reaches. Any exception is logged and turned into a return code.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n\n")
public final class LsUpdPolCL implements IUpdateCommand {

	private static final String CLASS = LsUpdPolCL.class.getName();
	private static final Logger logger = Logger.getLogger(LsUpdPolCL.class
			.getPackage().getName());

	/**
	 * One shared instance, passed to complianceUtils below as well, so element lookups and
	 * compliance lookups use the same helper.
	 */
	private static final IMesUtils mesUtils = new MesUtils();
	private static final IGroupUtilities groupUtils = new GroupUtils();
	private static final IUpdateComplianceUtilities complianceUtils = 
		new UpdateComplianceUtils(mesUtils);
	
	/**
	 * Option specs for the option parser; doCommand queries options with these exact strings, so a
	 * spec changed here must be changed there too.
	 */
	private static final String[] USAGE = {
		"h|?",
		"help",
		"f|file=",
		"i|ipaddress=",
		"n|names=",
		"N|groups=",
		"t|type=",
		"w|where=",
		"v|verbose"};
	
	@Override
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		
		final String METHOD = "doCommand";
		
		logger.entering(CLASS, METHOD);
		
		CLIGetOpts options = helper.getOptions();
		
		// A failed check returns 1, which the help text lists as the usage error code.
		if (!UpdateCommandUtilities.validateSystemTargetOptionUsage(helper, options)) {
			logger.exiting(CLASS, METHOD, 1);
			return 1;
		}
		
		int rc = 0;
		
		try {
			
			// Collects resolution errors from whichever targeting path runs below;
			// processPkgOutputCodes later reports them and turns them into rc.
			CLIUtilitiesPkg errorInputs = new CLIUtilitiesPkg();
			CLIContext cliContext = helper.getCliContext();
			
			//Get if the verbose option is set.
			boolean verbose = options.argumentGiven("v|verbose");
			
			if (verbose) {
				cliContext.setLogLevel(150);
			} else {
				cliContext.setLogLevel(75);
			}
			
			//Get the locale for output
			Locale locale = cliContext.getLocale();
			//Get the targets for this command.  
			List<? extends IManageableElement> targets = null;
			// Group names take their own path; the help text says -N cannot be combined with the
			// other system targeting options.
			if (options.argumentGiven("N|groups=")) {
				targets = UpdateCommandUtilities.getSystemGroups(options, errorInputs, locale);
			} else {
				targets = CommonUtilities.getTargetMEPs(options, helper.getOperands(),
						cliContext.getFileBuffers(), true, false, false, false, locale, errorInputs);
			}
			// The stdout and stderr writers are built per call. Any nonzero rc skips the whole
			// listing, so no policies print when any target failed to resolve.
			rc = CommonUtilities.processPkgOutputCodes(errorInputs, 
					new PrintWriter(cliContext.getStdout()), new PrintWriter(cliContext.getStderr()), 
					verbose, helper.getResourceLoader(), locale);
	
			if (rc == 0) {
				//Iterate over each target ME and get the compliance policies
				for (IManageableElement target : targets) {
					List<ResourceInstance> dseList = complianceUtils.getDesiredStateElements(target);
					// Records policies held by the target itself; the inherited pass below can
					// only set it, never clear it.
					boolean hasPolicies = !dseList.isEmpty();
					if (!dseList.isEmpty()) {
						printPolicyInformation(helper, target, dseList, false);
					} 
					
					//if the target is not an IGroup, check whether it belongs
					//to any parent groups that have policies
					if (!(target instanceof IGroup)) {
						// Only non-group targets are checked for parents, so a group target never
						// reports inherited policy.
						List<IGroup> monitoredParentGroups = groupUtils.getImmediateMonitoredParentGroups(target, true);
						
						if (!monitoredParentGroups.isEmpty()) {
							// A fresh list keeps the target's own DSEs out of the inherited block.
							// The DSEs of all parents are merged into one block: two parents with
							// one DSE each give a single "Inherited: true" block that lists both.
							dseList = new ArrayList<ResourceInstance>();
							for (IGroup group : monitoredParentGroups) {
								if (verbose) {
									helper.printLine(target.getResourceType() + " \"" +
											UpdateServicesUtilities.getDisplayName(target) +
											"\" inherits policy from system group \"" +
											UpdateServicesUtilities.getDisplayName(group) + "\".");
								}
								dseList.addAll(complianceUtils.getDesiredStateElements(group));
							}
							hasPolicies |= !dseList.isEmpty();
							// This runs whenever a monitored parent exists, even if no parent has
							// DSEs; in that case only the header and the inherited flag are
							// printed.
							printPolicyInformation(helper, target, dseList, true);
						}
					}
					
					//if verbose is set and no DSEs found inform user
					if (!hasPolicies && verbose) {
						helper.printLine("There are no compliance policies for " + 
								(target instanceof IGroup ? "system group" : target.getResourceType()) +
								" \"" + UpdateServicesUtilities.getDisplayName(target) + "\".");
					}
				}
			}
		} catch (Exception ex) {
			logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while running the lsupdpol command.", ex);
			
			UpdateServiceRCException e = null;
			// An exception that already carries a return code keeps it. Any other exception
			// becomes CLI_INTERNAL_ERROR with code 125, which matches "completed with errors" in
			// the help.
			if (ex instanceof UpdateServiceRCException){
				e = (UpdateServiceRCException) ex;
			} else {
				e = new UpdateServiceRCException(
						"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						UpdateCommandResources.class.getClassLoader(),
						"CLI_INTERNAL_ERROR", 125, new String[0]);
			}
			helper.printException(e);
			// The exception's code replaces whatever rc held before, including a 0 from target
			// resolution.
			rc = e.getReturnCode();
		}
		logger.exiting(CLASS, METHOD, rc);
		
		return rc;
	}

	/**
	 * Responsible for printing policy information
	 * 
	 * @param helper
	 * @param target
	 * @param dseList
	 * @param inherited
	 * @throws ResourceCachingException
	 */
	private void printPolicyInformation(UpdateCommandHelper helper, 
			IManageableElement target, List<ResourceInstance> dseList,
			boolean inherited) throws ResourceCachingException {
		
		final String METHOD = "printPolicyInformation";
		helper.printLine("\nUpdate compliance policy for " + target.getResourceType() +
				" \"" + UpdateServicesUtilities.getDisplayName(target) + "\": ");
		helper.printLine("Inherited: " + inherited);
		// Fetched on every call from the bundle activator's default instance, so the bundle must
		// be active when this runs.
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		List<IGroup> updateGroups = new ArrayList<IGroup>();
		List<IManageableUpdate>	updates = new ArrayList<IManageableUpdate>();
		// The results of all DSEs go into the same two lists. There is no de-duplication, so a
		// group reached through two DSEs is printed twice.
		for (ResourceInstance dse : dseList) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS, METHOD, "Checking configuredUsing " + 
						"relationships for DSE: {0}", dse.getResourceReference());
			}
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			RelationshipListCriteria criteria = new RelationshipListCriteria();
			// Matches configuredUsing relationships whose source is this DSE; the targets of these
			// relationships are the policy contents.
			RelationshipFilter filter = new RelationshipFilter(
					"configuredUsing");
			filter.setSourceResourceFilter(new ResourceFilter(
					dse.getResourceId(), dse.getResourceType()));
			criteria.addRelationshipFilter(filter);
			rcc.addRelationshipListCriteria(criteria);
			
			// The query uses only the relationship criteria; rcc is filled in but not passed to
			// the caching service.
			RelationshipInstance[] rels = rcs.getRelationships(criteria);
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS, METHOD, "Found {0} configuredUsing " +
						"relationships for DSE.", rels.length);
			}
			for (RelationshipInstance relationship : rels) {
				IManageableElement tgt = mesUtils.getElementForResource(
						relationship.getTargetReference());
				// A target that cannot be found or has an unexpected type is logged at WARNING and
				// skipped, so it never reaches the printed output.
				if (tgt == null) {
					logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find " +
							"managed element for resource: {0}", relationship.getTargetReference());
				} else if (tgt instanceof IGroup) {
					updateGroups.add((IGroup) tgt);
				} else if (tgt instanceof IManageableUpdate) {
					updates.add((IManageableUpdate) tgt);
				} else {
					logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected target " +
							"for configuredUsing relationship to DSE; target: {0}", tgt);
				}
			}
		}	
		
		// Update groups always print before single updates, whatever order the relationships were
		// found in.
		if (!updateGroups.isEmpty()) {
			for (IGroup group : updateGroups) {
				helper.printLine("\tUpdate Group: " + UpdateServicesUtilities.getDisplayName(group));
			}
		}

		if (!updates.isEmpty()) {
			for (IManageableUpdate update : updates) {
				helper.printLine("\tUpdate: " + update.getUpdateId());
			}
		}
	}
	
	@Override
	public int getRequiredOperandCount() {
		// Returns zero because targets come from options such as -n, -f or -N. Any operands are
		// still passed to getTargetMEPs.
		return 0;
	}

	@Override
	public String[] getUsage() {
		return USAGE;
	}

	@Override
	public void printLongHelp(UpdateCommandHelper helper) {
		// The return codes listed here cover the codes produced in doCommand (0, 1, 125) and the
		// codes of the target resolution helpers.
		helper.printLine("Command: lspolicy\n");
		helper.printLine("Description: List the details of a compliance policy " +
				"for one or more systems or system groups.\n");
		helper.printLine("Usage:\n");	
		helper.printLine("\t-h | -? | --help: Prints this help.\n");
		helper.printLine("\t-n | --names: System names or object IDs.\n");
		helper.printLine("\t-i | --ipaddress: System IP address or host name.\n");
		helper.printLine("\t-t | --type: Used to filter system resources by type. " +
				"Must be used with another system targeting option.\n");
		helper.printLine("\t-f | --file: Like the -n option but is read from a file.\n");
		helper.printLine("\t-w | --where: Query statement to find systems.\n");
		helper.printLine("\t-N | --groups: System group names or object IDs. Cannot " +
				"be used with other system targeting options.\n");
		helper.printLine("\t-v | --verbose: Log with verbose output.\n");
		
		helper.printLine("Return codes:\n");
		helper.printLine("\t0 = Success.\n");
		helper.printLine("\t1 = Usage error.\n");
		helper.printLine("\t10 = Multiple targeting options error.\n");
		helper.printLine("\t20 = System targets not found.\n");
		helper.printLine("\t21 = System group not found or not valid.\n");
		helper.printLine("\t26 = Invalid target specified.\n");
		helper.printLine("\t101 = System group not found.\n");
		helper.printLine("\t125 = Command execution completed with errors.\n");
		
	}

	@Override
	public void printShortHelp(UpdateCommandHelper helper) {
		// The short help prints the same full text as the long help.
		printLongHelp(helper);
	}
	
}
