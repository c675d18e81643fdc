package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 *	Command to list the recommendations and issues of the targeted endpoints
 */
public class LsIssuesCL implements IUpdateCommand
{
	/*
	 * Constants
	 */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

	static final String CLASS = LsIssuesCL.class.getName();

	static CLIContext cliContext = null;
	static Locale locale = null;

	boolean m_completed = false;
	Exception m_exception = null;
	int m_returnCode = 0;

	private static UpdateCommandHelper m_data = null;

	/**
	 * run the command.
	 * @param data  -- UpdateCommandHelper containing everything you need
	 * @return int  -- the command's exit code
	 */
	public int doCommand(UpdateCommandHelper data)
	{
		String METHOD = "doCommand";
		m_data = data;
		CLIGetOpts parser = m_data.getOptions();

		// Checked before any option parsing, so a missing management server returns 86 even for a
		// call that would only print usage.
		if ( EndpointUtilities.getManagementServer() == null ) {
			data.out("CLI_NO_MGT_SYSTEM_FOUND", new String[0]);
			return 86;
		}

		List<IManageableEndpoint> targetMeps = new ArrayList<IManageableEndpoint>();

		List<Property> properties = new ArrayList<Property>();

		cliContext = data.getCliContext();
		locale = cliContext.getLocale();
		String[] args = cliContext.getArgs();;

		try
		{
			/*
			 * pull out the options
			 */
			boolean file = parser.argumentGiven("f|file=");
			boolean ipaddress = parser.argumentGiven("i|ipaddress=");
			boolean groups = parser.argumentGiven("N|groups=");
			boolean type = parser.argumentGiven("t|type=");
			boolean where = parser.argumentGiven("w|where=");
			boolean names = parser.argumentGiven("n|names=");
			boolean verbose = parser.argumentGiven("v|verbose");
			boolean guid = parser.argumentGiven("G|guid=");
			boolean longversion = parser.argumentGiven("L|longversion");
			boolean all = false;

			/*
			 * validate that options were specified
			 * if not, print usage
			 */
			if( args.length == 0 ) {
				data.out("CHECK_UPDATE_NO_PARM", new String[0]);
				printUsage(data);
				return 1;
			}
			
			/*
			 * no targeting parms specified 
			 * default to targeting ALL
			 */
			if(  !(file | ipaddress | groups | names | type | where) ) {
				all = true;
			}
			
			/*
			 * make sure that only one target identifier using naming scheme was specified
			 */
			if( names && guid ) {
				data.printString("Invalid parameters, a system name/OID and GUID cannot be specified concurrently.");
				printUsage(data);
				return 1;
			}
			
			/*
			 * Get the list of targeted MEPS
			 * We don't need to do this when targeting all.
			 */
			if( !all )
			{
				CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
				String[] fileBuffers = cliContext.getFileBuffers();
				
				// get the operands
				String[] newargs = data.getOperands();
				// call the CL utility to get the Targeted MEPs
				targetMeps = CommonUtilities.getTargetMEPs( parser, newargs,
						fileBuffers, locale, errorOutputs );

				PrintWriter outp = new PrintWriter(data.getOutputWriter());
				PrintWriter errp = new PrintWriter(data.getErrorWriter());

				ResourceBundleLoader common_resources = null;
				// If the common bundle cannot be loaded for this locale, the command returns 9
				// before any targeting error is reported.
				try {
					String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
					common_resources = new ResourceBundleLoader(
							COMMON_RESOURCE_BUNDLE, locale);
				} catch (Exception e) {
					data.out("CLI_INVALID_LOCALE", new String[0]);
					return 9;
				}

				// Turns the codes collected by getTargetMEPs into messages on the output and error
				// writers. Any nonzero result ends the command with that code.
				m_returnCode = CommonUtilities.processPkgOutputCodes(
						errorOutputs, outp, errp, verbose, common_resources,
						locale);
				
				/*
				 * if there was an error bailout here
				 */
				if( m_returnCode != 0 ) {
					return m_returnCode;
				}
			}
			else {
				Property property = new Property( "UseAllCriteria", 
						Boolean.valueOf(true), 
			        	15);
				properties.add(property);
				
			}
			/*
			 * Check to see if target list is empty.
			 */
			if (targetMeps == null || targetMeps.isEmpty()) {
				data.out("CLI_UNABLE_TO_FIND_ENDPOINT", new String[0]);
				return 32;
			}
			
			/*
			 * now we know we want to proceed
			 * set the logging level
			 */
			if ( verbose ) {
				cliContext.setLogLevel( 150 );
			}
			else {
				cliContext.setLogLevel( 50 );
			}

			// Each endpoint is printed with its issues, followed by the component returned by
			// getComputerSystemForOS, printed the same way when it is not null.
			for (IManageableEndpoint meTarget : targetMeps)
			{
				ResourceInstance osTarget = RcsUtilities.getResource(meTarget);
				printMEP(osTarget, longversion, data);
				printIssues( osTarget );
				
				IManageableComponent targetSystem = EndpointUtilities.getComputerSystemForOS(meTarget);
				if (targetSystem != null)
				{
					ResourceInstance sysTarget = RcsUtilities.getResource(targetSystem);
					printMEP(sysTarget, longversion, data);
					printIssues( sysTarget );
				}
			}
		}
		catch (Exception ex)
		{
			
			// Any exception from option parsing through printing ends up here. It is logged, then
			// published as CHECK_UPDATE_ERROR with its localized message, and the command exits
			// with 81.
			ClassLoader m_loader = UpdateCommandResources.class.getClassLoader();
			
			UpdateLogUtilities.logException(ex, CLASS, METHOD,
						Level.SEVERE);
			UpdateLogUtilities.publishMessage(m_loader,
					UpdateCommandResources.class.getName(), 	/* resourcebundle name */
					"CHECK_UPDATE_ERROR" /* message ID */,
					new String[] { ex.getLocalizedMessage() } /*
															   * message var.
															   * array
															   */,
					50 /* level */, 0/* recid */, null,
					cliContext);
			
			m_returnCode = 81;
			}	

		// Holds 81 after an exception. The assignment from processPkgOutputCodes only stays
		// nonzero on the early return above.
		return m_returnCode;
	}

	/**
	 * printMEP( ResourceInstance, Boolean, UpdateCommandHelper )
	 * print out the resource in question and optionally its details
	 * if 'longversion' is true
	 * @param target [ResourceInstance] 
	 * @param longversion [Boolean] 
	 * @param data [UpdateCommandHelper] 
	 * @throws Exception
	 */
	public static void printMEP(ResourceInstance target, Boolean longversion,
			UpdateCommandHelper data) throws Exception
	{
		// OID must be a Long: a missing property or another type throws and becomes exit 81. For
		// example, 255 gives "0xff" and -1 gives "0xffffffffffffffff".
		String hexOID = "0x" + Long.toHexString(((Long) target.getProperty("OID").getValueObject()).longValue());
		
		// The header goes through the static m_data, which doCommand sets. Calling this before
		// doCommand has run throws NullPointerException.
		m_data.printString("\nFound manageable endpoint -" + "\n\tName:\t" + target.getResourceName()
				+ "\n\tType:\t" + target.getResourceType() + "\n\tOID :\t" + hexOID);
		// longversion is unboxed here, so a null argument throws.
		if ( longversion ) {
			data.printString(" details: \n" + target.toString());
		}
		else {
			data.printString( "." );	// Print a period to signify the end of the info message of no verbose display
		}
	}
	
	/**
	 * printIssues( ResourceInstance )
	 * print out the recommendation and all issues related to the resource
	 * @param target [ResourceInstance] 
	 * @throws Exception
	 */
	public static void printIssues( ResourceInstance target ) throws Exception
	{
		ResourceCachingService service = UpdateServicesPlugin.getDefault().getCachingService();
		boolean recFound = false;
		
		// Each appliesTo relationship is followed back to its source resource. Only
		// SoftwareInstallRecommendation sources are printed, matched ignoring case.
		List<RelationshipInstance> targetrels = RcsUtilities.getRelationships(target, "appliesTo");

		for (RelationshipInstance relInst : targetrels)
		{
			ResourceReference appliesRef = relInst.getSourceReference();
			ResourceInstance appliesRI = service.getResource(appliesRef);

			/*
			 * need to go to recommendation and display it
			 */
			if (appliesRI.getResourceType().equalsIgnoreCase("SoftwareInstallRecommendation")) {
				// Issues are only reached through a recommendation, so the "NO Recommendation"
				// line is printed exactly when no recommendation applies.
				recFound = true;
				
				String recOID = "0x" +
					Long.toHexString(( (Long)appliesRI.getProperty("OID").getValueObject() ).longValue());
				
				// The update name comes from SoftwareName, falling back to Description. If neither
				// exists it stays null and Instructions is printed unchanged.
				String update = null;
				Property prop = appliesRI.getProperty("SoftwareName");

				if (prop != null) {
					update = prop.getValue();
				} else {
					prop = appliesRI.getProperty("Description");
					if (prop != null) {
						update = prop.getValue();
					}
				}
				// Instructions is required. A missing property throws and the command exits with
				// 81.
				String instructions = appliesRI.getProperty("Instructions").getValue();
				if (update != null) {
					// Looked up with the JVM default locale, not the locale taken from cliContext.
					// The raw text is passed both as the key and as the last argument.
					instructions = UpdateStringFetcher.getString(
							ComplianceServiceResources.class.getClassLoader(),
							instructions,
							ComplianceServiceResources.class.getName(),
							Locale.getDefault(), update,
							instructions);
				}

				m_data.printString("\n\tRecommendation:\t" + "\n\t\tType  :\t" + appliesRI.getResourceType()
						+ "\n\t\tOID   :\t" + recOID + "\n\t\tInstructions:\t" + instructions);

				// resolvesFrom relationships of the recommendation. Only sources of type
				// ComplianceIssue are printed.
				List<RelationshipInstance> resolvesFromRels = RcsUtilities.getRelationships( appliesRI, "resolvesFrom" );

				for (RelationshipInstance issueRel : resolvesFromRels)
				{
					ResourceReference issueRR = issueRel.getSourceReference();
					ResourceInstance issueRI = service.getResource(issueRR);
					
					if (issueRI.getResourceType().equalsIgnoreCase("ComplianceIssue")) {
						String updateHexOID = "0x" +
							Long.toHexString(( (Long)issueRI.getProperty("OID").getValueObject() ).longValue());
						m_data.printString("\n\tIssue:\t" + "\n\t\tType  :\t" + issueRI.getResourceType()
								+ "\n\t\tOID   :\t" + updateHexOID);
						
						instructions = issueRI.getProperty("Instructions").getValue();
						// instructions of the form "key|update" are resolved against the first based-on patch
						String[] keyUpdate = instructions.split("\\|");
						
						// The value must split into exactly two parts. "key|upd" gives 2 parts,
						// while "a|b|c" gives 3 and "key|" gives 1 because split drops trailing
						// empty strings. Both of those are printed unchanged.
						if ( keyUpdate.length == 2) {
							// Only the first basedOn SoftwarePatch is used, and its UpdateID is
							// passed with keyUpdate[0] as the key. With no patch, the raw text is
							// printed.
							List<ResourceInstance> updates = RcsUtilities.getResourceInstanceList(
									issueRI.getResourceId(), issueRI.getResourceId(), "basedOn", 
									"SoftwarePatch");
							if ( !updates.isEmpty() ) {
								instructions =  UpdateStringFetcher.getString(
										ComplianceServiceResources.class.getClassLoader(),
										keyUpdate[0],
										ComplianceServiceResources.class.getName(),
										Locale.getDefault(), 
										updates.get(0).getProperty("UpdateID").getValue(), 
										instructions);
							}	
						}
						// Severity is required just like Instructions. A missing property ends the
						// command with 81.
						String severity  = issueRI.getProperty("Severity").getValue();
						m_data.printString("\n\t\tSeverity    :\t" + severity +
								"\n\t\tInstructions:\t" + instructions);
					}
				}
			}			
		}
		if ( !recFound)
		{
			m_data.printString( "\n\tNO Recommendation or Issue found.\n" );
		}
	}

	/**
	 * @return int  -- 0, no arguments required
	 */	
	public int getRequiredArgCount()
	{
		return 0;
	}

	/**
	 * @return int  -- 0, no operands required
	 */	
	public int getRequiredOperandCount()
	{
		return 0;
	}

	/**
	 * @return String[]  -- The list of valid flags
	 */	
	public String[] getUsage() {
		// Each entry is short|long. A trailing '=' marks a flag that takes a value.
		return new String[]{ "h|?", "help",
				"n|names=", "G|guid=", "f|file=", "i|ipaddress=", "N|groups=",
				"w|where=", "t|type=", "l|lang=", "L|longversion", "v|verbose" };
	}

	/**
	 * Prints out the Long help menu
	 * @param helper UpdateCommandHelper  -- container for useful data
	 */	
	public void printLongHelp(UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("manpage.lsissues.header.main", new String[0]);
		helper.printPropertiesResourceString("usage.display.lsissues", new String[0]);
		helper.printPropertiesResourceString("help.display.lsissues", new String[0]);

		helper.printPropertiesResourceString("manpage.lsissues.header.synopsis", new String[0]);

		helper.printPropertiesResourceString("manpage.lsissues.header.description", new String[0]);

		helper.printPropertiesResourceString("manpage.lsissues.header.operands", new String[0]);
	}

	/**
	 * Prints out the short help menu
	 * @param helper UpdateCommandHelper  -- container for useful data
	 */	
	public void printShortHelp(UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.lsissues", new String[0]);
		helper.printPropertiesResourceString("help.display.lsissues", new String[0]);
	}

	/**
	 * Prints out the usage line
	 * @param helper UpdateCommandHelper  -- container for useful data
	 */	
	public void printUsage(UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.lsissues", new String[0]);
	}
}
