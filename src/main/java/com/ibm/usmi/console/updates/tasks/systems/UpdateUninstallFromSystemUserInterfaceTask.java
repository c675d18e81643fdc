/*
 * Declares the console task for uninstalling updates from systems. It is offered in the system
 * list context, accepts several targets at once, and is filed under the ReleaseManagementRootMenu
 * category. Eligible targets come from getTargetSpec, which joins two resource filters. The first
 * matches System resources, limited to those with an installedOn link to a SoftwarePatch unless
 * DEBUG is set. The second matches visible groups whose member type is one of the listed system
 * kinds. Title and description are localized strings looked up by key.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateUninstallFromSystemUserInterfaceTask extends
		UpdateBaseSystemUserInterfaceTask {

	static String getCopyright() {
		return "(C) Copyright IBM Corp. 2006, 2010.";
	}

	/*
	 * Returns the UID of the navigation page this task lands on.
	 */
	public String getpageUID(IUserInterfaceActivationContext context) {
		// The context argument is not consulted, so every activation lands on the same uninstall
		// wizard navigation element.
		return "com.ibm.usmi.console.updates.uninstallWizard.navElem";
	}

	public String getTaskID() {
		return "uninstallFromSystemTask";
	}

	public int getUISortWeight() {
		return 130;
	}

	public int getUIWeight() {
		return 50;
	}

	public String[] getUIContext() {
		// A single context entry, so the task is offered only in the System list.
		String[] contexts = { "LIST:System" };
		return contexts;
	}

	@Override
	public int isTargeted() {
		return 1;
	}

	@Override
	public boolean isMultiTargeted() {
		return true;
	}

	@Override
	public boolean isTaskMapEntry() {
		return false;
	}

	@Override
	public String getCategory() {
		return "ReleaseManagementRootMenu";
	}

	@Override
	public ResourceListCriteria getTargetSpec() {

		ResourceListCriteria updateCriteria = new ResourceListCriteria();

		ResourceFilter filter = new ResourceFilter("System");

		// With DEBUG set, the relationship clause is skipped and every System resource qualifies,
		// not only those that have a SoftwarePatch installed.
		if (UpdateConsoleConstants.DEBUG == false) {
			RelationshipFilter relationshipFilter = new RelationshipFilter(
					"installedOn");
			relationshipFilter.setTargetResourceFilter(new ResourceFilter(
					"SoftwarePatch"));
			// Direction is not enforced, so an installedOn link between the system and a patch
			// matches whichever end the link starts from.
			relationshipFilter.setEnforceDirectionality(false);
			// The UNION clause holds only this one relationship filter, so the result is simply
			// the systems that have this relationship.
			RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
					RelationshipFilterClause.UNION);
			relationshipClause.addRelationshipFilter(relationshipFilter);
			filter.addRelationshipFilterClause(relationshipClause);
		}
		updateCriteria.addResourceFilter(filter);

		// Reassigning the variable does not disturb the System filter, which was already added to
		// the criteria above.
		filter = new ResourceFilter("Group");

		// Visible groups whose members are systems of any supported kind
		filter
				.setFilterString("Hidden='False' AND "
						+ "(MemberType== 'System' "
						+ "|| MemberType== 'OperatingSystem' "
						+ "|| MemberType== 'ComputerSystem' "
						+ "|| MemberType== 'Server' "
						+ "|| MemberType== 'SystemChassis' "
						+ "|| MemberType== 'Switch' "
						+ "|| MemberType== 'PassThroughModule' "
						+ "|| MemberType== 'StorageSubsystem')"
						);

		// Both filters sit in one criteria object, so a target can be either a qualifying System
		// or a qualifying Group.
		updateCriteria.addResourceFilter(filter);

		return updateCriteria;
	}

	@Override
	public String getDescription(Locale locale) {
		return UpdateStringFetcher.getString(
				"CONTEXTMENU_UNINSTALL_DESCRIPTION", locale);
	}

	@Override
	public String getTitle(Locale locale) {
		return UpdateStringFetcher.getString("CONTEXTMENU_UNINSTALL", locale);
	}
}
