/*
 * Validates every update collection of one release, given by its version string, against
 * collections of other releases. doCommand finds the collections by their Version property. For
 * each member, it reads the member's requires relationships from the caching service and resolves
 * their targets through m_mesUtils. It then looks up each requisite's parent collections through
 * m_updateUtils. A requisite held by a collection of another version with a different element name
 * is recorded as a problem. Members held by several collections are then queried in reverse, with
 * the same criteria object, for the updates that require them. Placeholder requisites and problems
 * are kept in two maps that span all collections and are printed at the end.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Class CmdValidateReleaseRequisites.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CmdValidateReleaseRequisites implements IUpdateCommand {

    /**
     * Shared with m_updateUtils through its constructor, and used directly to turn relationship
     * references into elements.
     */
    private IMesUtils m_mesUtils = new MesUtils();

    /**
     * Field initializers run in textual order, so m_mesUtils is already set here; declaring this
     * field above it would pass null.
     */
    private IUpdateUtils m_updateUtils = new UpdateUtils( m_mesUtils );

    /**
     * Checks every SoftwarePatchCollection whose Version equals the operand, in both directions:
     * what each member requires, and what requires members that sit in several collections.
     * Returns 27 for a malformed version, 110 when problems are found (listed with -v), and 0 otherwise.
     */
    public int doCommand( UpdateCommandHelper helper ) throws Exception
    {
		boolean verbose = helper.getOptions().argumentGiven( "v|verbose" );

		String version = helper.getOperands()[0];
		try
		{
			// Only the first character is checked and it must parse as a digit: 6.1.2 passes,
			// v6.1.2 returns 27. The rest of the string is not validated here.
			Integer.parseInt( version.charAt( 0 ) +"" );
		}
		catch( NumberFormatException ex )
		{
			helper.printLine( "Must specify version argument." );
			return 27;
		}
		// The version is placed between single quotes in the filter expression below, so a quote
		// or backslash would change how that expression reads; such input gets the same message
		// and code 27.
		if( version.indexOf( '\'' ) >= 0 || version.indexOf( '\\' ) >= 0 )
		{
			helper.printLine( "Must specify version argument." );
			return 27;
		}
		helper.printLine( "Searching for " + version + " collections..." );

		//search for manager by version
		ResourceListCriteria criteria = new ResourceListCriteria( "SoftwarePatchCollection", null, "Version='" + version + "'" );
		// Selects each SoftwarePatchCollection whose Version equals the operand exactly: for 6.1.2
		// the filter is Version='6.1.2', so collections at 6.1 do not match.
		IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria( criteria );

		List collections = mes.getByCriteria( rcc );
		helper.printLine( "Number of managers found: " + collections.size() );
		helper.printLine( "Iterating over collections to find member requisites..." );

		// problems maps an update id to a list of ids it requires; being a list, an id appears
		// once for each offending parent it was found through. placeholders maps a placeholder
		// requisite id to the set of member ids requiring it, across all collections.
		Map problems = new HashMap();
		Map placeholders = new HashMap();

		for( Iterator itr = collections.iterator(); itr.hasNext(); )
		{
			//this set stores the ids of requisites that are not in any manager,
			//so each of them is reported only once per manager.
			Set nonManagerRequisitePlaceholders = new HashSet();

			// Each query result is cast to ManageableUpdateCollection, so the query must return
			// only that type.
			ManageableUpdateCollection manager = (ManageableUpdateCollection)itr.next();
			helper.printLine( "\nProcessing manager: " + manager.getUpdateId() );

			List members = manager.getMemberUpdates();
			if(verbose)
			{
				helper.printLine( "Number of members: " + members.size() );
			}
			for( int i = 0; i < members.size(); i++ )
			{
				IManageableUpdate member = (IManageableUpdate)members.get( i );
				//get all prereqs
	            RelationshipListCriteria relCrit = new RelationshipListCriteria();
	            // Relationships whose source is the member give its requisites as target
	            // references. relCrit and relFilter are reused for the reverse query further down.
	            RelationshipFilter relFilter = new RelationshipFilter( "requires" );
	            relFilter.setSourceResourceFilter( new ResourceFilter( member.getGUID(), member.getResourceType() ) );
	            relCrit.addRelationshipFilter( relFilter );
	            // Relationships come from the caching service, while collections came from the
	            // element service query above.
	            RelationshipInstance[] requisiteRels =	MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships( relCrit );
				if(verbose)
				{
					helper.printLine( "\t" + (i+1) + ") " + member.getUpdateId() + " requires " + requisiteRels.length + " updates:" );
				}
	            for( int j = 0; j < requisiteRels.length; j++ )
	            {
	            	// Each target reference is resolved through m_mesUtils and cast to
	            	// IManageableUpdate.
	            	IManageableUpdate requisite = (IManageableUpdate) m_mesUtils.getElementForResource( requisiteRels[j].getTargetReference() );
	            	//report placeholders
	            	boolean isPlaceholder = UpdateServicesUtilities.isPlaceholderUpdate( requisite );
					if(verbose)
					{
		            	helper.printLine("\t\t" + requisite.getUpdateId() + "; placeholder: " + isPlaceholder );
					}
	            	// Placeholders are recorded whether or not -v is given.
	            	if(isPlaceholder)
	            	{
	            		Set requiringUpdates = (Set) placeholders.get( requisite.getUpdateId() );
	            		if( requiringUpdates == null )
	            		{
	            			requiringUpdates = new HashSet();
	            			placeholders.put( requisite.getUpdateId(), requiringUpdates );
	            		}
	            		requiringUpdates.add( member.getUpdateId() );
	            	}
	            	//if its not in a manager, report it if not already done so
	            	List parents = m_updateUtils.getParentCollections( requisite );
	            	if( parents.isEmpty() )
	            	{
		            	// The set is recreated for each collection, so a requisite in no
		            	// collection is printed once under every collection that reaches it.
		            	if( !nonManagerRequisitePlaceholders.contains( requisite.getUpdateId() ) )
		            	{
		            		helper.printLine("\t\t\t" + "Requisite is not in a manager: " + requisite.getUpdateId() );
		            		nonManagerRequisitePlaceholders.add( requisite.getUpdateId() );
		            	}
	            	}
	            	else
	            	{
	            		//if a parent of the prereq is in a different version, report it
	                	for( Iterator itr2 = parents.iterator(); itr2.hasNext(); )
	                	{
	                		IManageableUpdateCollection parent = (IManageableUpdateCollection)itr2.next();

	                		if( !UpdateServicesUtilities.getVersion( parent ).equals( version ) )
	                		{
	                			// Example: processing collection X at 6.1.2, a requisite held by
	                			// collection Y at 6.1.1 records member->requisite. A requisite
	                			// held by X's 6.1.1 version, same element name, is only noted with
	                			// -v. A parent at 6.1.2 never counts as a problem.
	                			if( !UpdateServicesUtilities.getElementName( parent ).equals( UpdateServicesUtilities.getElementName( manager ) ) )
	                			{
	                				if(verbose)
	                				{
	                					helper.printLine("\t\t\t" + "Member update '" + member.getUpdateId() + "' requires '" + requisite.getUpdateId() + "' which is in collection: " + parent.getUpdateId());
	                				}
		                			List values = (List) problems.get( member.getUpdateId() );
	                				if( values == null )
	                				{
	                					values = new ArrayList();
	                				}
	                				values.add( requisite.getUpdateId() );
	    		            		// put stores a newly created list; for an existing one it
	    		            		// replaces the entry with itself.
	    		            		problems.put( member.getUpdateId(), values );
	                			}
	                			else if(verbose)
	                			{
	                				helper.printLine("\t\t\t" + "Requisite '" + requisite.getUpdateId() + "' is in a non-" + version + " version of " + UpdateServicesUtilities.getElementName( manager ) );
	                			}
	                		}
	                		else if( verbose )
	                		{
	                			helper.printLine( "\t\t\t" + "Parent: " + parent.getUpdateId() );
	                		}
	                	}
	            	}
	            }
	            // The reverse check runs only for members held by more than one collection, and it
	            // must follow the forward loop because it overwrites relFilter and requisiteRels.
	            List parents = m_updateUtils.getParentCollections( member );
	            //if the member is in another parent, we need to check if any updates outside of the manager require it
	            if( parents.size() > 1 )
	            {
					if(verbose)
					{
						helper.printLine( "\tMember is in multiple parents, checking to see if anything outside of the manager requires this member..."  );
					}
					//get all prereqs in which this member is the target reference
		            relFilter.setSourceResourceFilter( null );
		            // The filter already added to relCrit is changed in place: clearing the source
		            // and setting the member as target makes the same criteria return the updates
		            // that require the member.
		            relFilter.setTargetResourceFilter( new ResourceFilter( member.getGUID(), member.getResourceType() ) );

		            requisiteRels =	MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships( relCrit );
					if(verbose)
					{
						helper.printLine( "\tNumber of updates that require this member: " + requisiteRels.length );
					}
		            for( int j = 0; j < requisiteRels.length; j++ )
		            {
		            	// Here the source reference is the update that requires the member.
		            	IManageableUpdate requisite = (IManageableUpdate) m_mesUtils.getElementForResource( requisiteRels[j].getSourceReference() );
						if(verbose)
						{
							helper.printLine( "\t\t" + requisite.getUpdateId() );
						}
		            	//if a parent of the requiring update is in a different version, report it
		            	List parents2 = m_updateUtils.getParentCollections( requisite );
		            	// An update in no collection adds neither output nor a problem, because
		            	// this loop has nothing to iterate.
		            	for( Iterator itr2 = parents2.iterator(); itr2.hasNext(); )
		            	{
		            		IManageableUpdateCollection parent = (IManageableUpdateCollection)itr2.next();

		            		if( !UpdateServicesUtilities.getVersion( parent ).equals( version ) )
		            		{
		            			if( !UpdateServicesUtilities.getElementName( parent ).equals( UpdateServicesUtilities.getElementName( manager ) ) )
		            			{
		            				if(verbose)
		            				{
		            					helper.printLine( "Member update '" + member.getUpdateId() + "' is required by '" + requisite.getUpdateId() + "' which is in collection: " + parent.getUpdateId() );
		            				}
		            				// Keyed by the requiring update and listing the member, so the
		            				// printed line reads requiringId->requires->memberId, the same
		            				// direction as forward problems.
		            				List values = (List) problems.get( requisite.getUpdateId() );
		            				if( values == null )
		            				{
		            					values = new ArrayList();
		            				}
		            				values.add( member.getUpdateId() );
		            				problems.put( requisite.getUpdateId(), values );
		            			}
		            			else if(verbose)
		            			{
		            				helper.printLine( "\t\t\t" + "Parent: " + parent.getUpdateId() );
		            			}
		            		}
		            	}
		            }
	            }
			}
		}
		// Placeholder ids are printed with or without -v; the members requiring each one are added
		// only with -v.
		if(!placeholders.isEmpty())
		{
			helper.printLine( "\n\nRequired updates which are placeholders:" );
			helper.printLine( "=======================================\n" );
			for( Iterator itr = placeholders.entrySet().iterator(); itr.hasNext(); )
			{
				Map.Entry mapEntry = (Map.Entry)itr.next();
				helper.printLine( "\t" + mapEntry.getKey() );
				if(verbose)
				{
					helper.printLine( "\t\tRequiring Updates:" );
					Set requiringUpdates = (Set) mapEntry.getValue();
					for( Iterator itr2 = requiringUpdates.iterator(); itr2.hasNext(); )
					{
						helper.printLine( "\t\t\t" + itr2.next() );
					}
				}
			}
		}
		// Recorded problems always return 110; the individual problems are listed only with -v.
		if(!problems.isEmpty())
		{
			helper.printLine( "\n\nPROBLEMS FOUND:" );
			helper.printLine( "===============" );
			for( Iterator itr = problems.entrySet().iterator(); verbose && itr.hasNext(); )
			{
				Map.Entry mapEntry = (Map.Entry)itr.next();
				List values = (List)mapEntry.getValue();
				for( Iterator itr2 = values.iterator(); itr2.hasNext(); )
				{
					String value = (String) itr2.next();
					// Lines read updateId->requires->updateId in HashMap iteration order, so they
					// are not sorted.
					helper.printLine( mapEntry.getKey() + "->requires->" + value );		
				}
			}
			helper.printLine( "Requisites need to be cleaned up!" );
			return 110;
		}
		else
		{
			helper.printLine( "\n\nDid not find any bad requisites." );
			return 0;
		}

    }

    public int getRequiredOperandCount()
    {
        // doCommand reads getOperands()[0], the release version, so exactly one operand is
        // declared.
        return 1;
    }
    public String[] getUsage()
    {
        // The "v|verbose" spec is the same string doCommand passes to argumentGiven.
        return new String[] { "h|?", "help", "v|verbose" };
    }
    public void printLongHelp( UpdateCommandHelper helper )
    {
        // Long help prints the same text as short help.
        printShortHelp( helper );
    }
    public void printShortHelp( UpdateCommandHelper helper )
    {
        helper.printLine( "smcli validateReleaseRequisites [-v] {release version}" );
        helper
                .printLine( "\nProcesses all manager updates within the given release and validates that none of the members of a manager require "
						+ "older versions of the members of another manager. This is required when testing for selective installs each release.\n"
                        + "\nOptions:\n"
                        + "\n\t-v | --verbose\n"
                        + "\n\t\tUsed to show detailed information. If not used, only placeholder requisites are shown.\n" );
        helper.printLine( "\nExample: smcli validateReleaseRequisites -v 6.1.2\n" );

    }
}
