/*
 * Lists the relationships of managed resources chosen by display name, hex OID or GUID. doCommand
 * first requires a management server, then validates options, resolves the targets and sets the
 * log level. For each target it queries the caching service twice, once for relationships where
 * the resource is the source and once where it is the target, and prints the combined list through
 * printRels. The static lookup helpers build DisplayName criteria, one name at a time, against
 * either the resource cache or the manageable element service. Return codes are 86 with no
 * management server, 1 for option errors, 32 when nothing is found, 81 on any exception and
 * otherwise 0.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

@Copyright ( "\n\n" + "Licensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n" + "\n" )
public class LsRelatedCL implements IUpdateCommand
{
	static final String CLASS = LsRelatedCL.class.getName ( );
	// Static, so every instance of the command shares one RcsUtils, and the endpoint utilities
	// below are built on that same instance.
	private static final IRcsUtilities m_rcsUtils = new RcsUtils ( );
	private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities ( m_rcsUtils );
	boolean m_completed = false;
	Exception m_exception = null;
	// Value returned at the end of doCommand. Only the catch block sets it, to 81.
	int m_returnCode = 0;
	
	public LsRelatedCL ( )
	{
		super ( );
	}
	
	@Override
	public int doCommand ( UpdateCommandHelper data )
	{
		String METHOD = "doCommand";
		
		CLIGetOpts parser = data.getOptions ( );
		
		// Checked before any option is read, so a missing management server gives 86 even for
		// malformed arguments.
		if ( m_endpointUtilities.getManagementServer ( ) == null )
		{
			data.out ( "CLI_NO_MGT_SYSTEM_FOUND" );
			return 86;
		}
		ResourceInstance target = null;
		List < ResourceInstance > targets = new ArrayList < ResourceInstance > ( );
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault ( ).getCachingService ( );
		CLIContext cliContext = data.getCliContext ( );
		String [ ] args = cliContext.getArgs ( );
		try
		{
			// Check for name/OID or GUID options.
			boolean names = parser.argumentGiven ( "n|names=" );
			boolean verbose = parser.argumentGiven ( "v|verbose" );
			boolean guid = parser.argumentGiven ( "G|guid=" );
			boolean longversion = parser.argumentGiven ( "L|longversion" );
			// The checks run in order: no arguments at all, then neither -n nor -G, then both
			// together. Each prints usage and returns 1.
			if ( args.length == 0 )
			{
				data.out ( "CHECK_UPDATE_NO_PARM" );
				printUsage ( data );
				return 1;
			}
			else if ( ! ( names || guid ) )
			{
				data.printString ( "Missing parameter, a system name, OID or GUID must be specified." );
				printUsage ( data );
				return 1;
			}
			else if ( names && guid )
			{
				data.printString ( "Invalid parameters, a system name/OID and GUID cannot be specified concurrently." );
				printUsage ( data );
				return 1;
			}
			
			if ( names )
			{
				String nameString = parser.argumentValue ( "n|names=" );
				String [ ] resourceNames = CommonUtilities.parseDelimitedList ( nameString );
				List < ResourceInstance > resList = new ArrayList < ResourceInstance > ( );
				// Returns an empty list, never null, when no name matches. A lookup that throws
				// for one name is logged and the remaining names are still tried.
				resList = getResourceInstancesByName ( resourceNames );
				
				if ( resList != null && ! resList.isEmpty ( ) )
				{
					for ( ResourceInstance ri : resList )
					{
						targets.add ( ri );
					}
				}
				else
				{
					// The manageable element fallback runs only when the cache found nothing for
					// any of the names, and each element found is turned back into a
					// ResourceInstance.
					List < IManageableElement > tempMEs = new ArrayList < IManageableElement > ( );
					tempMEs = getManageableElementsByName ( resourceNames );
					for ( IManageableElement me : tempMEs )
					{
						targets.add ( m_rcsUtils.getResource ( me ) );
					}
				}
				if ( targets.isEmpty ( ) )
				{
					// Reports the raw option string, not the individual names.
					data.out ( "CLI_UNABLE_TO_FIND_ENDPOINT", nameString );
					return 32;
				}
			}
			else
			{
				String guidString = parser.argumentValue ( "G|guid=" );
				String [ ] guidIDs = CommonUtilities.parseDelimitedList ( guidString );
				for ( String aguid : guidIDs )
				{
					// Every GUID adds one entry whatever the lookup returns, so the empty check
					// below is reached only when the parsed list has no entries.
					target = service.getResource ( new ResourceReference ( null, aguid, null ) );
					targets.add ( target );
				}
				if ( targets.isEmpty ( ) )
				{
					data.out ( "CLI_UNABLE_TO_FIND_ENDPOINT", guidString );
					return 32;
				}
			}
			
			if ( verbose )
			{
				// Chooses between the two fixed values on the CLI context for the rest of the run.
				cliContext.setLogLevel ( 150 );
			}
			else
			{
				cliContext.setLogLevel ( 50 );
			}
			
			for ( ResourceInstance target2 : targets )
			{
				target = target2;
				// Assumes the Id property holds a Long; for example, an Id of 255 prints as
				// "0xff".
				String hexID = "0x" + Long.toHexString ( ( ( Long ) target.getProperty ( "Id" ).getValueObject ( ) ).longValue ( ) );
				data.printString ( "\nRESOURCE Name:\t" + target.getResourceName ( ) + "\n\t Type:\t" + target.getResourceType ( ) + "\n\t ID:\t" + hexID + "\n listing relationships:" );
				
				List < RelationshipInstance > totalList = new ArrayList < RelationshipInstance > ( );
				// First query: relationships whose source is this resource.
				RelationshipListCriteria relationshipCrit2 = new RelationshipListCriteria ( );
				RelationshipFilter relFilter2 = new RelationshipFilter ( null );
				relFilter2.setSourceResourceFilter ( new ResourceFilter ( target.getResourceId ( ), target.getResourceType ( ) ) );
				relationshipCrit2.addRelationshipFilter ( relFilter2 );
				RelationshipInstance [ ] relArray = service.getRelationships ( relationshipCrit2 );
				if ( relArray.length > 0 )
				{
					List < RelationshipInstance > tempList = Arrays.asList ( relArray );
					totalList.addAll ( tempList );
				}
				
				// Second query: relationships whose target is this resource. Its results are
				// appended after the outgoing ones, and printRels numbers them in that order.
				RelationshipListCriteria relationshipCrit = new RelationshipListCriteria ( );
				RelationshipFilter relFilter = new RelationshipFilter ( null );
				relFilter.setTargetResourceFilter ( new ResourceFilter ( target.getResourceId ( ), target.getResourceType ( ) ) );
				relationshipCrit.addRelationshipFilter ( relFilter );
				RelationshipInstance [ ] relArray2 = service.getRelationships ( relationshipCrit );
				if ( relArray2.length > 0 )
				{
					List < RelationshipInstance > tempList = Arrays.asList ( relArray2 );
					totalList.addAll ( tempList );
				}
				
				// A target with no relationships prints only its header.
				if ( ! totalList.isEmpty ( ) )
				{
					printRels ( totalList, longversion, data );
				}
				
			}
		}
		catch ( Exception ex )
		{
			// Output already printed for earlier targets stays. The exception is logged, a
			// CHECK_UPDATE_ERROR message is published with its localized text, and the command
			// returns 81.
			ClassLoader m_loader = UpdateCommandResources.class.getClassLoader ( );
			UpdateLogUtilities.logException ( ex, CLASS, METHOD, Level.SEVERE );
			UpdateLogUtilities.publishMessage ( m_loader, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", "CHECK_UPDATE_ERROR", new String [ ] { ex.getLocalizedMessage ( ) }, 50, 0, null,
					cliContext );
			m_returnCode = 81;
		}
		
		return m_returnCode;
	}
	
	// Numbers each relationship from 1 in list order and prints the id, type, name and id of both
	// ends. With longversion set, it also prints the toString form of both references, and it ends
	// with two newlines.
	public void printRels ( List < RelationshipInstance > rList, boolean longversion, UpdateCommandHelper data )
	{
		RelationshipInstance rel = null;
		for ( int i = 0; i < rList.size ( ); i++ )
		{
			rel = rList.get ( i );
			data.printString ( "\n\n Relationship(" + ( i + 1 ) + ") Id: \t" + rel.getRelationshipId ( ) );
			data.printString ( "\n Type       : " + rel.getRelationshipType ( ) );
			data.printString ( "\n Source name: " + rel.getSourceReference ( ).getResourceName ( ) );
			data.printString ( "\n Source type: " + rel.getSourceReference ( ).getResourceType ( ) );
			data.printString ( "\n Source Id  : " + rel.getSourceReference ( ).getResourceId ( ) );
			
			data.printString ( "\n Target Name: " + rel.getTargetReference ( ).getResourceName ( ) );
			data.printString ( "\n Target type: " + rel.getTargetReference ( ).getResourceType ( ) );
			data.printString ( "\n Target Id  : " + rel.getTargetReference ( ).getResourceId ( ) );
			
			if ( longversion )
			{
				data.printString ( "\n Source Details: \n" + rel.getSourceReference ( ).toString ( ) );
				data.printString ( "\n Target Details: \n" + rel.getTargetReference ( ).toString ( ) );
			}
		}
		data.printString ( "\n\n" );
	}
	
	@Override
	public void printLongHelp ( UpdateCommandHelper helper )
	{
		helper.printPropertiesResourceString ( "manpage.lsrelated.header.main" );
		helper.printPropertiesResourceString ( "usage.display.lsrelated" );
		helper.printPropertiesResourceString ( "help.display.lsrelated" );
		helper.printPropertiesResourceString ( "manpage.lsrelated.header.synopsis" );
		helper.printPropertiesResourceString ( "manpage.lsrelated.header.description" );
		helper.printPropertiesResourceString ( "manpage.lsrelated.header.operands" );
	}
	
	@Override
	public void printShortHelp ( UpdateCommandHelper helper )
	{
		helper.printPropertiesResourceString ( "usage.display.lsrelated" );
		helper.printPropertiesResourceString ( "help.display.lsrelated" );
	}
	
	@Override
	public String [ ] getUsage ( )
	{
		// These option specs must match the strings doCommand passes to argumentGiven and
		// argumentValue. The ones ending in "=" are read for a value.
		return new String [ ] { "h|?", "help", "n|names=", "G|guid=", "L|longversion", "v|verbose" };
	}
	
	public int getRequiredArgCount ( )
	{
		// Zero, because the required selection is checked in doCommand instead.
		return 0;
	}
	
	public void printUsage ( UpdateCommandHelper helper )
	{
		helper.printPropertiesResourceString ( "usage.display.lsrelated" );
	}
	
	@Override
	public int getRequiredOperandCount ( )
	{
		return 0;
	}
	
	public static List < ResourceInstance > getResourceInstancesByName ( String [ ] names )
	{
		// Convenience overload that searches with no resource type.
		return getResourceInstancesByName ( names, null );
	}
	
	public static List < ResourceInstance > getResourceInstancesByName ( String [ ] names, String type )
	{
		List < ResourceInstance > returnList = new ArrayList < ResourceInstance > ( );
		for ( String name : names )
		{
			// The name is placed inside single quotes in a DisplayName filter; for the name host1
			// the filter reads DisplayName = 'host1'. A null type is passed through unchanged.
			ResourceListCriteria resourceCrit = new ResourceListCriteria ( type, null, "DisplayName = '" + name + "'" );
			try
			{
				ResourceInstance [ ] resArray = null;
				resArray = MgrUpdatesServerBundleActivator.getDefault ( ).getCachingService ( ).getResources ( resourceCrit );
				// A null or empty result adds nothing, so the name simply contributes no entries.
				if ( resArray != null )
				{
					if ( resArray.length != 0 )
					{
						for ( ResourceInstance res : resArray )
						{
							returnList.add ( res );
						}
					}
				}
			}
			catch ( Exception e )
			{
				UpdateLogUtilities.logException ( e, CLASS, "getElementByName", Level.SEVERE );
			}
		}
		return returnList;
	}
	
	public static List < IManageableElement > getManageableElementsByName ( String [ ] names )
	{
		return getManageableElementsByName ( names, null );
	}
	
	public static List < IManageableElement > getManageableElementsByName ( String [ ] names, String type )
	{
		List < IManageableElement > returnList = new ArrayList < IManageableElement > ( );
		for ( String name : names )
		{
			ResourceListCriteria resourceCrit = new ResourceListCriteria ( type, null, "DisplayName = '" + name + "'" );
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria ( );
			criteria.addResourceListCriteria ( resourceCrit );
			try
			{
				List < IManageableElement > found = MgrUpdatesServerBundleActivator.getDefault ( ).getManageableElementService ( ).getByCriteria ( criteria );
				if ( found != null )
				{
					// A null result from getByCriteria is skipped, and a MessageException is
					// logged so the next name is still tried.
					returnList.addAll ( found );
				}
			}
			catch ( MessageException e )
			{
				UpdateLogUtilities.logException ( e, CLASS, "getElementByName", Level.SEVERE );
			}
			if ( UpdateCommandUtilities.isHexOID ( name ) )
			{
				// The hex OID lookup runs outside the try, so anything getByID throws goes to the
				// caller. From doCommand that means the catch block and return code 81.
				long longName = UpdateCommandUtilities.parseHexOID ( name );
				List < Long > hexnames = new ArrayList < Long > ( );
				hexnames.add ( longName );
				returnList.addAll ( MgrUpdatesServerBundleActivator.getDefault ( ).getManageableElementService ( ).getByID ( hexnames ) );
			}
		}
		return returnList;
	}
}
