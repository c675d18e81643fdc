package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This command is used to validate requisites for a given manager. The validation
 * is that a member of a manager does not require an older version of another member either
 * within the same manager or within another manager. This ensure that selective install
 * will continue to work for managers.
 */
public class CmdValidateMgrRequisites implements IUpdateCommand {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		int rc = 0;
		
		// Only the first operand is read; getRequiredOperandCount declares exactly one.
		String parentUpdateId = helper.getOperands()[0];
		// The cast assumes the update found is a collection; any other type throws
		// ClassCastException out of doCommand.
		ManageableUpdateCollection manager = (ManageableUpdateCollection) UpdateUtilities.getManageableUpdate(parentUpdateId, "Director"); //$NON-NLS-1$
		if (manager != null) {
			Map<String, List<String>> problems = new HashMap<String, List<String>>();
			
			// Check to see if any of the members have an older requisite
			List<IManageableUpdate> members = manager.getMemberUpdates();
			for (IManageableUpdate member : members) {
				// If this member is in multiple managers (or collections) the potential exists
				// that it might require an older version of a member of the other collection(s).
				List<ManageableUpdateCollection> parents = UpdateUtilities.getParentCollections(member);
				// Members with a single parent collection are skipped entirely; only members
				// shared by more than one collection have their requisites checked.
				if (parents.size() > 1) {
					helper.printLine("Member has multiple parents: " + member.getUpdateId());
					for (ManageableUpdateCollection parent : parents) {
						helper.printLine("\t\t- " + parent.getUpdateId());
					}
					
					// These are the updates this member points to through a "requires"
					// relationship.
					List<IManageableElement> requisites = getRequiredUpdates(member);
					
					for (IManageableElement requisite : requisites) {
						IManageableUpdate prereq = (IManageableUpdate) requisite;
						// This reassigns the loop's list; the outer parents list is not used again
						// for this member.
						parents = UpdateUtilities.getParentCollections(prereq);
						for (ManageableUpdateCollection parent : parents) {
							// This requisite has a parent that is not the parent
							// that was specified for this command.
							if (!parent.getUpdateId().equals(parentUpdateId)) {
								// This is a get-or-create step; the put below is what stores a
								// newly created list in the map.
								List<String> values = problems.get(member.getUpdateId());
								if (values == null) {
									values = new ArrayList<String>();
								}
								values.add(prereq.getUpdateId());
								problems.put(member.getUpdateId(), values);
							}
						}
					}
				}
			}
			
			// HashMap iteration order is unspecified, so the order of the problem lines can differ
			// between runs.
			if (!problems.isEmpty()) {
				helper.printLine("\n\nPROBLEMS FOUND:");
				helper.printLine("===============");
				
				Iterator<Map.Entry<String, List<String>>> it = problems.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, List<String>> entry = it.next();
					for (String value : entry.getValue()) {
						helper.printLine(entry.getKey() + "->requires->" + value);
					}
				}
				
				// Return codes: 110 when problems are found, 50 when the manager is not found, and
				// 0 otherwise.
				rc = 110;
			} else {
				helper.printLine("No problems found.");
			}
		} else {
			helper.printLine("Could not find manager update: " + parentUpdateId);
			rc = 50;
		}
		
		return rc;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	public int getRequiredOperandCount() {
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
	public String[] getUsage() {
		return new String[] { "h|?", "help"}; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printLongHelp(UpdateCommandHelper helper) {
		printShortHelp(helper);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printShortHelp(UpdateCommandHelper helper) {
		helper.printLine("smcli validateMgrRequisites <manager collection UpdateId>"); //$NON-NLS-1$
		helper.printLine("\nUsed to validate that the members of a manager don't require older versions of other members within the same manager. This is required when testing for selective install each release."); //$NON-NLS-1$
		helper.printLine("\n\tExample: smcli validateMgrRequisites com.ibm.director.core.manager_6.1.2\n"); //$NON-NLS-1$
	}
	
	/*
	 * Gets a list of the updates that the specified update requires.
	 */
	private static List<IManageableElement> getRequiredUpdates(IManageableUpdate update) throws Exception {
		// This selects SoftwarePatch resources that are the target of a "requires" relationship
		// whose source is the given update. The union clause holds this single relationship
		// filter.
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		ResourceListCriteria rlc = new ResourceListCriteria();
		ResourceFilter resFilter = new ResourceFilter("SoftwarePatch"); //$NON-NLS-1$
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = new RelationshipFilter("requires"); //$NON-NLS-1$
		relFilter.setSourceResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));
		clause.addRelationshipFilter(relFilter);
		resFilter.addRelationshipFilterClause(clause);
		rlc.addResourceFilter(resFilter);
		criteria.addResourceListCriteria(rlc);
		
		return UpdateServicesPlugin.getDefault().getManageableElementService().getByCriteria(criteria);
	}
}
