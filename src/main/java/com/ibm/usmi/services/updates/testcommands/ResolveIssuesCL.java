/*
 * Command that, for systems chosen by name or by GUID, finds their compliance issues through the
 * resource caching service, finds the software patches based on each issue, and hands the patches'
 * object IDs to the installupd command. doCommand checks the options and resolves the targets. For
 * each target it calls getIssues, then getUpdates for each issue, and then runInstall. getIssues
 * and getUpdates are static but print through the static m_data and read the static locale, both
 * of which only doCommand sets, so doCommand must run before either is called. The CLI context is
 * also kept in a static field and shared with runInstall and activateTask.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.tasks.UpdateInstallTask;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.commands.UpdateCLI;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * The resolveissues command finds the compliance issues of the given systems and installs
 * the updates that resolve them.
 */
public class ResolveIssuesCL implements IUpdateCommand {
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

	/**
	 * Source-class name passed to the exception logger when doCommand fails.
	 */
	static final String CLASS = LsCompPolicyCL.class.getName();
	/**
	 * Static, so every instance shares the context that doCommand stored last.
	 */
	static CLIContext cliContext = null;
	
	/**
	 * Writer that runInstall passes to installupd as its output stream.
	 */
	PrintWriter outp = null;
	static Locale locale = null;
	
	boolean m_completed=false;
	
	Exception m_exception=null;
	int m_returnCode = 0;
	
	/**
	 * Static so that the static getIssues and getUpdates can print; it is null until doCommand
	 * runs.
	 */
	private static UpdateCommandHelper m_data = null;

	/**
	 * Returns 0 on success, 1 for missing or conflicting parameters, 0x20 when no target is found,
	 * 0x56 without a management server, and 0x51 when any exception is caught.
	 */
	public int doCommand(UpdateCommandHelper data) {
		String METHOD = "doCommand";
				
		m_data = data;
		outp = new PrintWriter(m_data.getOutputWriter());
		CLIGetOpts parser = m_data.getOptions();

		// This check runs before any option is read, so even a bare invocation reports a missing
		// management server first.
		if (EndpointUtilities.getManagementServer() == null)
		{
			data.out("CLI_NO_MGT_SYSTEM_FOUND", new String[]{});
			return 0x56;
		}
			
		cliContext = data.getCliContext();
		locale = cliContext.getLocale();
		
		
		String[] args = cliContext.getArgs();
		
		try {
		
			// Determine if optional parameters were specified
			boolean names = parser.argumentGiven("n|names=");
			boolean verbose = parser.argumentGiven("v|verbose");
			boolean guid = parser.argumentGiven("G|guid=");
	
			// check for command line arguments
			if (args.length == 0) {
				data.out("CHECK_UPDATE_NO_PARM", new String[]{});
				printUsage(data);
				return 1;
			}
	
			// The user can either request updates for a guid or a name
			if (names && guid) {
				data.printString("Invalid parameters, a system name/OID and GUID cannot be specified concurrently.");
				printUsage(data);
				return 1;
			}
			
			List<ResourceInstance> targets = new ArrayList<ResourceInstance>();
			ResourceCachingService service = UpdateServicesPlugin.getDefault().getCachingService();
			
			if (names) {
				String nameString = parser.argumentValue("n|names=");
	
				String[] resourceNames = CommonUtilities.parseDelimitedList(nameString);
				List<ResourceInstance> resList = new ArrayList<ResourceInstance>();
				
				// First Get the Endpoint as a Resource
				resList = LsCompPolicyCL.getResourceInstancesByName(resourceNames);
				// Resources are looked up by name first, and manageable elements are used only
				// when that lookup yields nothing. The two sources are never mixed.
				if ( (resList != null) && (!resList.isEmpty()) ) {
					for (ResourceInstance ri : resList){
						targets.add(ri);
					}
				} else {
					// No resource found by name; look up the manageable elements
					// instead and get their associated resources
					List<IManageableElement> tempMEs = new ArrayList<IManageableElement>();
					tempMEs = LsCompPolicyCL.getManageableElementsByName(resourceNames);
					
					for (IManageableElement me : tempMEs) {
						targets.add(RcsUtilities.getResource(me));
					}
					
				}
				
				// Empty only when both the resource lookup and the manageable-element fallback
				// found nothing.
				if (targets.isEmpty()) {
					data.out("CLI_UNABLE_TO_FIND_ENDPOINT", new String[]{nameString});
					return 0x20;
				}
			} else {
				String guidString = parser.argumentValue("G|guid=");
				String[] guidIDs = CommonUtilities.parseDelimitedList(guidString);
				
				// Each GUID becomes a bare reference that holds only the ID, and every lookup
				// result is added as it is returned.
				for (String aguid : guidIDs) {
					ResourceInstance ri = service.getResource(new ResourceReference(null, aguid, null));
					targets.add(ri);
				}
	
				if (targets.isEmpty()) {
					data.out("CLI_UNABLE_TO_FIND_ENDPOINT", new String[] { guidString });
					return 0x20;
				}
			}
			
			// The log level is set once, before the per-target loop, so every install started
			// below runs at the same level.
			if (verbose) {
				cliContext.setLogLevel(150);
			} else {
				cliContext.setLogLevel(50);
			}
	
			// Now for each target they need to be queried for updates		
			for(ResourceInstance target : targets) {
	
				// Retrieve the update for this resource now
				
				if (verbose) {
					// The OID property value is cast to Long and shown in hex; for example, an OID
					// of 255 prints as 0xff.
					String hexOID = "0x" + Long.toHexString(((Long)target.getProperty("OID").getValueObject()).longValue());
					
					m_data.printString("\nProcessing manageable endpoint -\n" + "\tName:\t" + target.getResourceName() + "\n" +
					                   "\tType:\t" + 	target.getResourceType() + "\n" +
					                   "\tOID :\t" + hexOID + "\n");									   
				}
				
				// Collects the object ID of every patch found for every issue of this target. An
				// ID appears twice if two issues share a patch.
				List<String> updateGuids = new ArrayList<String>();
				List<ResourceInstance> issues = getIssues(target, verbose);				
				for(ResourceInstance issue : issues) {
				    
					List<IManageableElement> updates = getUpdates(issue, verbose);

					if ( ((updates.isEmpty()) || (updates.size() == 0)) ) {
						;// nothing found for this issue, continue to the next one.
					} else {
						    for (IManageableElement update : updates) {
						    	updateGuids.add(String.valueOf(update.getObjectID()));
						    }
					}
				}
				
				HashMap<String, List<String>> systemUpdateMap =  new HashMap<String, List<String>>();
				String systemName = target.getResourceName();
				String systemGUID = target.getResourceId();	
				systemUpdateMap.put(systemGUID, updateGuids);
				
				// Runs once per target even when no updates were found, in which case "-u" is
				// passed with no IDs after it.
				runInstall(systemName,updateGuids,verbose);
		    }
		} catch (Exception ex) {
			ClassLoader m_loader = UpdateCommandResources.class.getClassLoader();
			UpdateLogUtilities.logException(ex, CLASS, METHOD, Level.SEVERE);
			UpdateLogUtilities.publishMessage(m_loader, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
					"CHECK_UPDATE_ERROR", new String[] { ex.getLocalizedMessage() }, 50,
					  0, null , cliContext);
			
		    m_returnCode = 0x51;			
		}
		
		return m_returnCode;
	}

	/*
	 * getIssues - given a target managable element, use the UpdateServicesPlugin to
	 * get a list of the Issues for this target.
	 * 
	 */	
	public static List<ResourceInstance> getIssues(ResourceInstance target, boolean verbose) throws Exception {
		// Walks target, then recommendation (via appliesTo), then issue (via resolvesFrom), taking
		// the source end of each relationship.
		List<ResourceInstance> retInstances = new ArrayList<ResourceInstance>();
		// Set as soon as any recommendation is seen, even if it yields no issues, so the message
		// below appears only when no recommendation exists.
		boolean recFound = false;

		ResourceCachingService service = UpdateServicesPlugin.getDefault().getCachingService();
		
		List<RelationshipInstance> targetrels = RcsUtilities.getRelationships(target, "appliesTo");
		for (RelationshipInstance relInst: targetrels) {
			ResourceReference appliesRef = relInst.getSourceReference();
			ResourceInstance appliesRI = service.getResource(appliesRef);
						
			// Only sources of type SoftwareInstallRecommendation are followed; other appliesTo
			// sources are ignored. The type match ignores case.
			if (appliesRI.getResourceType().equalsIgnoreCase("SoftwareInstallRecommendation")) {
				recFound = true;
				String instructions = appliesRI.getProperty("Instructions").getValue();
				List<RelationshipInstance> resolvesFromRels = RcsUtilities.getRelationships(appliesRI, "resolvesFrom");
				for (RelationshipInstance issueRel : resolvesFromRels) {
					ResourceReference issueRR = issueRel.getSourceReference();
					ResourceInstance issueRI = service.getResource((issueRR));
					// An issue reached from two recommendations is added twice, because the list
					// is not checked for duplicates.
					if (issueRI.getResourceType().equalsIgnoreCase("ComplianceIssue")) {							
						retInstances.add(issueRI);
						if (verbose) {
							instructions = issueRI.getProperty("Instructions").getValue();
							String severity = issueRI.getProperty("Severity").getValue();
						    							
							m_data.printString("\nProcessing Issue:\n" + "\tName        :\t" + 
							                   issueRI.getResourceName() + "\n" + "\tSeverity    :\t" + severity + "\n"
							                   + "\tInstructions:\t" + instructions + "\n");
						}
					}
						
					// Note that resolvesFroms can exist to policies or other objects.  Here, we will
					// only handle Issues that are associated to this resourceInstance, but we will not
					// handle any other kind of object.
				}
			}						
		}
		
		if ( (!recFound) && (verbose) ) {
			m_data.printString("\n\tNo Recommendation or Issue found for: " + target.getResourceName());
		}
		return retInstances;
	}

	/*
	 * getUpdates - given a target issue, use the UpdateServicesPlugin to
	 * get a list of the Updates for this Issue.
	 */	
	public static List<IManageableElement> getUpdates(ResourceInstance issue, boolean verbose) throws Exception {
		// Returns the manageable elements of all SoftwarePatch resources that have a basedOn
		// relationship whose source is the given issue.
		List<IManageableElement> retElements = new ArrayList<IManageableElement>();
		
		// Set by any matching patch, including one with no manageable element, so the message
		// below appears only when the query returned nothing.
		boolean updFound=false;
		
		ResourceCachingService service = UpdateServicesPlugin.getDefault().getCachingService();
		
		// Create a filter to describe what we're looking for
		ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch");
		// The UNION clause holds a single filter, so it matches patches with a basedOn
		// relationship from this issue.
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter basedOnFilter = new RelationshipFilter("basedOn");
		// The source filter is built from the issue's ID and type, which ties the relationship to
		// this one issue.
		basedOnFilter.setSourceResourceFilter(new ResourceFilter(issue.getResourceId(), issue.getResourceType()));
		clause.addRelationshipFilter(basedOnFilter);
		patchFilter.addRelationshipFilterClause(clause);
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(patchFilter);

		// Get the patches from RCS
		ResourceInstance[] patches = service.getResources(criteria);
		for (ResourceInstance patchRI : patches) {
			updFound=true;
			
			// A patch that does not map to a manageable element is reported below and left out of
			// the result.
			IManageableElement patchME = MesUtilities.getElementForResource(patchRI);
			if (patchME != null) {
				retElements.add(patchME);
				
				if (verbose)
				{
					// Uses the static locale that doCommand set from the CLI context.
					String severity = patchME.getProperty("Severity", locale).getValue();
					
					m_data.printString("\nProcessing Update:\n" + "\tName        :\t" + 
										MesUtilities.getElementName(patchME) + "\n"	+
										"\tSeverity    :\t" + severity + "\n");				   
				}
			} else {
				// Printed whether or not verbose output was requested.
				m_data.printString("No ME found for: " + patchRI.getResourceName());						
			}
		}		

		if ( (!updFound) && (verbose) ){
				m_data.printString("\n\tNo Update found for Issue.\n");
		}
		return retElements;
	}
	

	/**
	 * Starts the UpdateInstallTask non-interactively on the given elements. The verbose flag is
	 * not read here.
	 */
	public void activateTask(List<IManageableElement> targets, boolean verbose)  throws ResourceCollectionException, MessageException {
		// Get the UpdatesInstallTask
		UpdateInstallTask updateInstallTask = (UpdateInstallTask) UpdateServicesPlugin.getDefault().getTaskService().getByTaskID("UpdateInstallTask");
		// Setup the properties
		List<Property> properties = new ArrayList<Property>();
		// The context is registered with CLIContextTracker, and the value that putCLIContext
		// returns, rather than the context itself, is passed as the CLIContext property.
		properties.add(new Property("CLIContext", CLIContextTracker.putCLIContext(cliContext), 7));

		UpdateServicesPlugin.getDefault().getTaskService().activateNoninteractiveTask(updateInstallTask, null, targets, properties);
	}			
	
	/**
	 * Installs through the installupd command line rather than by activating the task. It builds
	 * the same arguments a user would type.
	 */
	public void runInstall(String system, List<String> updateIDs, boolean verbose)  {
		// Build the installupd arguments
		List <String>listArgs = new ArrayList<String>();	
		listArgs.add("-n");
		listArgs.add(system);
		listArgs.add("-u");
		// Each update ID becomes its own argument after "-u". For system srv1, IDs 12 and 34, and
		// verbose set, the array is -n srv1 -u 12 34 -v.
		listArgs.addAll(updateIDs);
		if (verbose) {
			listArgs.add("-v");
		}
		
		String[] args = listArgs.toArray(new String[listArgs.size()]);

		// Reuses the file buffers, stderr and stdin of the shared context but writes output
		// through outp, which this instance's doCommand created.
		new UpdateCLI().installupd(cliContext.getLocale(), args, 
								   cliContext.getFileBuffers(), outp, 
								   cliContext.getStderr(), cliContext.getStdin());
		
		
	}			
	
	/* Return the number of required arguments for this command */
	public int getRequiredArgCount() { return 0; }
	
	/* Return the number of required operands for this command */
	public int getRequiredOperandCount() { return 0; }
	
	/* Return the legal usage for this command */
	public String[] getUsage() {
		// The entries ending in "=" take a value; doCommand passes these same strings to
		// argumentGiven and argumentValue, so the two places must stay in step.
		String[] udsageString = { "h|?", "help", "n|names=", "G|guid=", "l|lang=", "v|verbose"};
		return udsageString; 
	}

	/* Prints the long help for the command */
	public void printLongHelp(UpdateCommandHelper helper) {
		// Long help is the header, the usage line, the description and the operands section,
		// printed in that order.
		helper.printPropertiesResourceString("manpage.resolveissues.header.main",
				new String[] {} );
		printUsage(helper);
		helper.printPropertiesResourceString("manpage.resolveissues.header.description",
		new String[]{});
		helper.printPropertiesResourceString("manpage.resolveissues.header.operands", new String[] {} );
	}

	/* Prints a short help def */
	public void printShortHelp(UpdateCommandHelper helper) {
		// Short help prints the usage line, the same one printUsage shows, followed by a one-line
		// help text.
		helper. printPropertiesResourceString("usage.display.resolveissues",
				new String[] {} );
		helper. printPropertiesResourceString("help.display.resolveissues",
				new String[] {} );
	}

	/* Prints the usage for this command */
	public void printUsage(UpdateCommandHelper helper) {
		// Used by doCommand for parameter errors and by printLongHelp.
		helper. printPropertiesResourceString("usage.display.resolveissues",
				new String[] {} );
	}
}
