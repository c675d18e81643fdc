/*
 * Checks one manager collection, named by its update id, for members that also sit in other
 * collections and depend on updates kept elsewhere. doCommand walks the manager's members and
 * skips any member held by only one collection. For each remaining member it asks
 * getRequiredUpdates for the targets of the member's requires relationships. It warns about
 * requisites that are placeholders or that sit in no collection. With -v, it records
 * member-to-requisite pairs when a requisite sits in a collection other than the manager, unless
 * each parent of each of the requisite's immediate superseders is the manager itself. A summary is
 * printed, and the exit code is 50, 110 or 0.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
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
 * The Class CmdValidateMgrRequisites.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CmdValidateMgrRequisites implements IUpdateCommand {

    /**
     * Resolves the operand to an update and yields the parent collections of members and of their
     * requisites; one instance serves every doCommand call.
     */
    private final IUpdateUtils m_updateUtils = new UpdateUtils();

	/**
	 * Used only in the verbose branch, to find the updates that directly supersede a requisite
	 * held by some collection other than the named manager.
	 */
	private final ISupersedeUtilities m_supersedeUtils = new SupersedeUtils();


    /**
     * Returns 50 when the operand does not resolve to a ManageableUpdateCollection, 110 when any
     * problem was recorded, and 0 otherwise. Problems are recorded only inside the verbose branch,
     * so without -v the command prints warnings and the placeholder list and always ends with 0.
     */
    @SuppressWarnings( "unchecked" )
    public int doCommand( UpdateCommandHelper helper ) throws Exception
    {
		boolean verbose = helper.getOptions().argumentGiven( "v|verbose" );

		String parentUpdateId = helper.getOperands()[0];
		// An id that resolves to an update that is not a ManageableUpdateCollection is treated
		// as not found.
		Object found = m_updateUtils.getManageableUpdate( parentUpdateId, "Director" );
		ManageableUpdateCollection manager = ( found instanceof ManageableUpdateCollection ) ? (ManageableUpdateCollection)found : null;
		if( manager == null )
		{
			helper.printLine( "Could not find manager update: " + parentUpdateId );
			return 50;
		}
		// problems maps a member id to a set of requisite ids, so a requisite reached through
		// several parents or superseders is listed once per member. placeholders is a list, so a
		// placeholder required by two members is printed twice.
		Map problems = new HashMap();
		List placeholders = new ArrayList();
		//iterate over members
		List memberUpdates = manager.getMemberUpdates();
		for( Iterator itr =memberUpdates.iterator(); itr.hasNext(); )
		{
			IManageableUpdate member = (IManageableUpdate)itr.next();
			List parents = m_updateUtils.getParentCollections( member );
			//only do work if member is in more than one parent
			if( parents.size() > 1 )
			{
				helper.printLine( "Member has multiple parents: " + member.getUpdateId() );
				for( Iterator itr2 = parents.iterator(); itr2.hasNext(); )
				{
					IManageableUpdateCollection parent = (IManageableUpdateCollection) itr2.next();
					helper.printLine( "\t\t- " + parent.getUpdateId() );
				}
			}
			else
			{
				// Members held by exactly one collection are skipped whole, so their requisites
				// are never examined or warned about.
				continue;
			}
			// Each element is cast to IManageableUpdate below, so the query in getRequiredUpdates
			// must return only update elements.
			List required = getRequiredUpdates( member );
			for( Iterator itr2 = required.iterator(); itr2.hasNext(); )
			{
				IManageableUpdate prereq= (IManageableUpdate)itr2.next();
				//warn if prereq is a placeholder
				if( UpdateServicesUtilities.isPlaceholderUpdate( prereq ) )
				{
					helper.printLine( "Warning: Required update is a placeholder: " + prereq.getUpdateId() );
					placeholders.add( prereq.getUpdateId() );
				}
				// parents now holds the requisite's collections; the member's list is not needed
				// after the print above.
				parents = m_updateUtils.getParentCollections( prereq );
				if( parents.isEmpty() )
				{
					helper.printLine( "Warning: Required update is not in a manager: " + prereq.getUpdateId() );
					// A requisite in no collection is only warned about; it is never added to
					// problems.
					continue;
				}
				if( verbose )
				{
					IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
					for( Iterator itr3 = parents.iterator(); itr3.hasNext(); )
					{
						IManageableUpdateCollection parent = (IManageableUpdateCollection)itr3.next();
						//we are concerned when the parent is other than the specified manager
						if( !parent.getUpdateId().equals( parentUpdateId ) )
						{
							//when the prereq is not in the specified manager, we check if the prereq has
							//been superseded. If it has, the parents of the superseding updates are checked.
							List supersedingPrereqs = m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate( prereq, mes );
							// Example: member M sits in the named manager A and in B, and
							// requisite P sits only in C. With no superseder, M->P is recorded. If
							// P is superseded by Q held only by A, nothing is recorded; if Q is
							// also held by D, M->P is recorded.
							if( !supersedingPrereqs.isEmpty() )
							{
								for( Iterator itr4 = supersedingPrereqs.iterator(); itr4.hasNext(); )
								{
									IManageableUpdate supersedingPrereq = (IManageableUpdate)itr4.next();
									List supersedingPrereqParents = m_updateUtils.getParentCollections( supersedingPrereq );
									for( Iterator itr5 = supersedingPrereqParents.iterator(); itr5.hasNext(); )
									{
										IManageableUpdateCollection supersedingPreqreqParent = (IManageableUpdateCollection)itr5.next();
										// One parent of one superseder that is not the named
										// manager is enough; the id stored is the original
										// requisite, not the superseding update.
										if( !supersedingPreqreqParent.getUpdateId().equals( parentUpdateId ) )
										{
											Set values = (Set) problems.get( member.getUpdateId() );
											if( values == null )
											{
												values = new HashSet();
											}
											values.add( prereq.getUpdateId() );
											// put is called even when the set already existed,
											// which is what stores a newly created set; for an
											// existing set it just replaces the entry with itself.
											problems.put( member.getUpdateId(), values );				
										}
									}
								}
							}
							else
							{
								//prereq is not in specified manager and has no superseding prereqs, problem!
								Set values = (Set) problems.get( member.getUpdateId() );
								if( values == null )
								{
									values = new HashSet();
								}
								values.add( prereq.getUpdateId() );
								problems.put( member.getUpdateId(), values );
							}
						}
					}
				}
			}
		}
		if(!placeholders.isEmpty())
		{
			helper.printLine( "\n\nRequired updates which are placeholders:" );
			helper.printLine( "=======================================\n" );
			for( Iterator itr = placeholders.iterator(); itr.hasNext(); )
			{
				helper.printLine( "\t" + itr.next() );
			}
		}
		if(!problems.isEmpty())
		{
			helper.printLine( "\n\nPROBLEMS FOUND:" );
			helper.printLine( "===============" );
			for( Iterator itr = problems.entrySet().iterator(); itr.hasNext(); )
			{
				Map.Entry mapEntry = (Map.Entry)itr.next();
				Set values = (Set)mapEntry.getValue();
				for( Iterator itr2 = values.iterator(); itr2.hasNext(); )
				{
					String value = (String) itr2.next();
					// Lines read memberId->requires->requisiteId, in HashMap and HashSet iteration
					// order, so the output is not sorted.
					helper.printLine( mapEntry.getKey() + "->requires->" + value );		
				}
			}
			return 110;
		}
		else
		{
			helper.printLine( "No problems found." );
			return 0;
		}

    }

	/**
	 * Gets the required updates.
	 * 
	 * @param update the update
	 * @return the required updates
	 * 
	 */
    private static List<IManageableElement> getRequiredUpdates( IManageableUpdate update ) throws Exception
    {
        // Builds one query for SoftwarePatch elements that are the target of a requires
        // relationship whose source matches the given update by GUID and resource type. It returns
        // whatever the manageable element service finds for that query.
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria rlc = new ResourceListCriteria();

        ResourceFilter resFilter = new ResourceFilter( "SoftwarePatch" );
        RelationshipFilterClause clause = new RelationshipFilterClause( RelationshipFilterClause.UNION );
        RelationshipFilter relFilter = new RelationshipFilter( "requires" );
        relFilter.setSourceResourceFilter( new ResourceFilter( update.getGUID(), update.getResourceType() ) );
        clause.addRelationshipFilter( relFilter );
        resFilter.addRelationshipFilterClause( clause );

        rlc.addResourceFilter( resFilter );

        criteria.addResourceListCriteria( rlc );
        // The list is returned as the service gives it; doCommand casts each entry to
        // IManageableUpdate.
        return MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria( criteria );
    }

    public int getRequiredOperandCount()
    {
        // doCommand reads getOperands()[0], the manager collection's update id, so exactly one
        // operand is declared.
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
        helper.printLine( "smcli validateMgrRequisites [-v] {manager collection UpdateId}" );
        helper
                .printLine( "\nUsed to validate that the members of a manager do not require older versions of other members within the same manager. This is required when testing for selective install each release.\n"
                        + "\nOptions:\n"
                        + "\n\t-v | --verbose\n"
                        + "\n\t\tUsed to show detailed information. If not used, only placeholder requisites are shown.\n" );
        helper.printLine( "\nExample: smcli validateMgrRequisites -v com.ibm.director.core.manager_6.1.2\n" );

    }
}
