/*
 * Answers one console command in two ways: it lists the update provider types registered with the
 * acquisition service, or it reports, for each targeted system, the software patches that its
 * computer system "needs". doCommand reads options from the helper and checks any requested types
 * against the registered list. It then resolves targets through CommonUtilities, maps each target
 * to its computer system, and asks getNeededUpdates for matching patches, which are printed as a
 * table. The return code builds up along the way: it starts with target-resolution results, then
 * takes 20 for missing systems, or takes an exception's own code.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.TextTable;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the lsneeds command.
 */
@Copyright ( "\n\nLicensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public final class LsNeedsCL implements IUpdateCommand
{
	private static final String CLASS = LsNeedsCL.class.getName ( );
	private static final Logger logger = Logger.getLogger ( LsNeedsCL.class.getPackage ( ).getName ( ) );
	
	// These option specs, including the trailing "=", are reused verbatim as keys in argumentGiven
	// and argumentValue below, so renaming one here means changing those lookups too.
	private static final String [ ] USAGE = new String [ ]{
		"n|names=",
		"f|file=",
		"w|where=",
		"i|ipaddress=",
		"t|type=",
		"N|groups=",
		"h|?",
		"help",
		"v|verbose",
		"l|list",
		"u|updatetypes="
	};
	
	@Override
	public int doCommand ( UpdateCommandHelper helper ) throws Exception
	{
		final String METHOD = "doCommand";
		logger.entering ( CLASS, METHOD );
		
		final CLIGetOpts options = helper.getOptions ( );
		
		int rc = 0;
		// Listing short-circuits everything else: other options are ignored and rc stays 0.
		if ( options.argumentGiven ( "l|list" ) )
		{
			for ( String providerType : MgrUpdatesServerBundleActivator.getDefault ( ).getAcquisitionService ( ).getProviderTypes ( ) )
			{
				helper.printLine ( providerType );
			}
		}
		else
		{
			final CLIContext cliContext = helper.getCliContext ( );
			final Locale locale = cliContext.getLocale ( );
			final boolean verbose = options.argumentGiven ( "v|verbose" );
			// Verbose picks the higher of the two levels set on the shared CLI context, which
			// governs output for the rest of this run.
			if ( verbose )
			{
				cliContext.setLogLevel ( 150 );
			}
			else
			{
				cliContext.setLogLevel ( 75 );
			}
			
			try
			{
				// Null means no type filter; getNeededUpdates treats null and an empty array the
				// same way.
				String [ ] providerTypes = null;
				if ( options.argumentGiven ( "u|updatetypes=" ) )
				{
					final String updatetypesValue = options.argumentValue ( "u|updatetypes=" );
					providerTypes = CommonUtilities.parseDelimitedList ( updatetypesValue );
					// A null parse result becomes an empty array, so the validation loop does
					// nothing and no type filter is applied.
					if ( providerTypes == null )
					{
						providerTypes = new String [ 0 ];
					}
					// Validate the provider types.
					final List < String > registeredTypes = MgrUpdatesServerBundleActivator.getDefault ( ).getAcquisitionService ( ).getProviderTypes ( );
					for ( String providerType : providerTypes )
					{
						// One unregistered type aborts the whole command. The exception is thrown
						// inside the try, and the catch below passes it through unchanged, so its
						// return code 1 becomes rc.
						if ( ! registeredTypes.contains ( providerType ) )
						{
							logger.logp ( Level.SEVERE, CLASS, METHOD, "Invalid update type given: {0}", providerType );
							throw new UpdateServiceRCException ( "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", UpdateCommandResources.class.getClassLoader ( ),
									"CMD_OPTION_USAGE_ERROR", 1, new String [ ] { "u|updatetypes=" } );
						}
					}
				}
				
				final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg ( );
				// Resolution problems are collected in errorOutputs instead of being thrown, and
				// are turned into output and a code on the next step.
				final List < IManageableEndpoint > targets = CommonUtilities.getTargetMEPs ( options, helper.getOperands ( ), cliContext.getFileBuffers ( ), true, false, false, false, locale,
						errorOutputs );
				// A nonzero code here skips the listing entirely, but execution still reaches the
				// empty-target check.
				rc = CommonUtilities.processPkgOutputCodes ( errorOutputs, new PrintWriter ( cliContext.getStdout ( ) ), new PrintWriter ( cliContext.getStderr ( ) ), verbose,
						helper.getResourceLoader ( ), locale );
				
				if ( targets == null || targets.isEmpty ( ) )
				{
					if ( verbose )
					{
						helper.printLabelLine ( "CLI_NO_SYSTEMS_WARNING" );
					}
					// Code 20 is applied only when resolution reported nothing, so a more specific
					// earlier code is kept.
					if ( rc == 0 )
					{
						rc = 20;
					}
				}
				
				// This guard also keeps the loop from iterating a null list, because an empty or
				// null target list always leaves rc nonzero.
				if ( rc == 0 )
				{
					final IEndpointUtilities endpointUtils = new DefaultEndpointUtilities ( );
					for ( IManageableEndpoint endpoint : targets )
					{
						final IManageableEndpoint cs = ( IManageableEndpoint ) endpointUtils.getComputerSystemForTarget ( endpoint );
						// A target with no computer system sets rc to 20 but does not stop the
						// loop. A later target that succeeds does not reset rc, so the run still
						// ends with 20.
						if ( cs == null )
						{
							if ( verbose )
							{
								helper.printLine ( "Unable to find related ComputerSystem for " + endpoint.getResourceType ( ) + " \"" + UpdateServicesUtilities.getDisplayName ( endpoint )
										+ "\". Ensure that the system is unlocked and then retry the operation." );
							}
							rc = 20;
							continue;
						}
						// The query goes against the computer system, not the original target,
						// because the "needs" relationship is looked up from the computer system.
						final ResourceInstance [ ] neededUpdates = getNeededUpdates ( cs, providerTypes );
						if ( neededUpdates.length == 0 )
						{
							helper.printLine ( "There are no needed updates for " + endpoint.getResourceType ( ) + " \"" + UpdateServicesUtilities.getDisplayName ( endpoint )
									+ "\". Ensure that the system is unlocked and has current inventory." );
						}
						else
						{
							helper.printLine ( "\nNeeded updates for " + endpoint.getResourceType ( ) + ": " + UpdateServicesUtilities.getDisplayName ( endpoint ) );
							// Three left-justified, tab-separated columns, and the header row is
							// added before any data rows.
							final TextTable table = new TextTable ( "\t", TextTable.Justification.LEFT, TextTable.Justification.LEFT, TextTable.Justification.LEFT );
							table.addRow ( "Name", "Version", "Update ID" );
							for ( ResourceInstance update : neededUpdates )
							{
								// Each patch is expected to carry DisplayName, Version and
								// UpdateID properties, because getProperty results are
								// dereferenced directly.
								table.addRow ( update.getProperty ( "DisplayName" ).getValue ( ), update.getProperty ( "Version" ).getValue ( ),
										update.getProperty ( "UpdateID" ).getValue ( ) );
							}
							helper.printLine ( table.getAsString ( ) );
						}
					}
				}
			}
			catch ( Exception ex )
			{
				logger.logp ( Level.SEVERE, CLASS, METHOD, "An error occurred while executing the lsneeds command.", ex );
				// Any other exception is mapped to CLI_INTERNAL_ERROR with code 125, and in every
				// case rc is overwritten rather than merged with earlier codes.
				final UpdateServiceRCException e;
				if ( ex instanceof UpdateServiceRCException )
				{
					e = ( UpdateServiceRCException ) ex;
				}
				else
				{
					e = new UpdateServiceRCException ( "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", UpdateCommandResources.class.getClassLoader ( ),
							"CLI_INTERNAL_ERROR", 125, new String [ 0 ] );
				}
				helper.printException ( e );
				rc = e.getReturnCode ( );
			}
		}
		
		logger.exiting ( CLASS, METHOD, rc );
		return rc;
	}
	
	// Builds a single query for patch resources, excluding those whose Description is
	// 'placeholder'. If types are given, it ANDs in an OR group; for example, {"a","b"} gives
	// "Description != 'placeholder' AND (ProviderType='a' OR ProviderType='b')", while one type
	// gives just "(ProviderType='a')".
	private ResourceInstance [ ] getNeededUpdates ( IManageableEndpoint targetCS, String [ ] providerTypes ) throws ResourceCachingException
	{
		final String METHOD = "getNeededUpdate";
		logger.entering ( CLASS, METHOD, targetCS );
		
		final ResourceListCriteria criteria = new ResourceListCriteria ( );
		
		final ResourceFilter spFilter = new ResourceFilter ( "SoftwarePatch" );
		String filterString = "Description != 'placeholder'";
		if ( providerTypes != null && providerTypes.length > 0 )
		{
			filterString += " AND (";
			for ( int i = 0; i < providerTypes.length; i++ )
			{
				filterString += "ProviderType='" + providerTypes[ i ] + "'";
				if ( ( i + 1 ) < providerTypes.length )
				{
					filterString += " OR ";
				}
			}
			filterString += ")";
		}
		spFilter.setFilterString ( filterString );
		
		// The patch filter is narrowed to resources reached through a "needs" relationship whose
		// source is this exact computer system, matched by GUID and resource type.
		final RelationshipFilterClause clause = new RelationshipFilterClause ( RelationshipFilterClause.UNION );
		final RelationshipFilter relFilter = new RelationshipFilter ( "needs" );
		relFilter.setSourceResourceFilter ( new ResourceFilter ( targetCS.getGUID ( ), targetCS.getResourceType ( ) ) );
		clause.addRelationshipFilter ( relFilter );
		spFilter.addRelationshipFilterClause ( clause );
		
		criteria.addResourceFilter ( spFilter );
		
		// The caching service evaluates both the property filter and the relationship clause. Its
		// array length is read immediately, both here and by doCommand.
		final ResourceInstance [ ] neededUpdates = MgrUpdatesServerBundleActivator.getDefault ( ).getCachingService ( ).getResources ( criteria );
		logger.exiting ( CLASS, METHOD, neededUpdates.length );
		return neededUpdates;
	}
	
	@Override
	public int getRequiredOperandCount ( )
	{
		// No required operands for this command.
		return 0;
	}
	
	@Override
	public String [ ] getUsage ( )
	{
		// Returns the same static array on every call.
		return USAGE;
	}
	
	@Override
	public void printLongHelp ( UpdateCommandHelper helper )
	{
		// This text is maintained by hand, so it must be kept in step with USAGE and with the
		// return codes doCommand can produce.
		helper.printLine ( "Command: lsneeds\n" );
		helper.printLine ( "Description: Displays needed updates for the targeted system(s). Defaults to target all endpoints.\n" );
		helper.printLine ( "Usage:\n" );
		helper.printLine ( "\t-h | -? | --help: Prints this help.\n" );
		helper.printLine ( "\t-n | --names: System names or object IDs.\n" );
		helper.printLine ( "\t-i | --ipaddress: System IP address or host name.\n" );
		helper.printLine ( "\t-t | --type: Used to filter system resources by type. Must be used with another system targeting option.\n" );
		helper.printLine ( "\t-f | --file: Like the -n option but is read from a file.\n" );
		helper.printLine ( "\t-w | --where: Query statement to find systems.\n" );
		helper.printLine ( "\t-N | --groups: System group names or object IDs. Cannot be used with other system targeting options.\n" );
		helper.printLine ( "\t-l | --list: List available update types to use with the -u option.\n" );
		helper.printLine ( "\t-u | --updatetypes: Comma-delimited list of update types to use for filtering results. Use -l to see available types.\n" );
		helper.printLine ( "\t-v | --verbose: Log with verbose output.\n" );
		helper.printLine ( "Return codes:\n" );
		helper.printLine ( "\t0 = Success.\n" );
		helper.printLine ( "\t1 = Usage error.\n" );
		helper.printLine ( "\t10 = Multiple targeting options error.\n" );
		helper.printLine ( "\t20 = System targets not found.\n" );
		helper.printLine ( "\t21 = System group not found or not valid.\n" );
		helper.printLine ( "\t26 = Invalid target specified.\n" );
		helper.printLine ( "\t101 = System group not found.\n" );
		helper.printLine ( "\t125 = Command execution completed with errors.\n" );
	}
	
	@Override
	public void printShortHelp ( UpdateCommandHelper helper )
	{
		// Short help not implemented for this command.
		printLongHelp ( helper );
	}
}
