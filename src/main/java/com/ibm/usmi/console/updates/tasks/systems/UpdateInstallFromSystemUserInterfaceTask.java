/*
 * A system-level task that opens the install wizard page for updates. It lists systems in the UI
 * context and supplies weights, ids and localized strings. Its target spec combines two filters:
 * System resources and non-hidden Group resources whose member type is one of a fixed set of
 * system-like types. Unless UpdateConsoleConstants.DEBUG is set, the System filter also requires
 * an "appliesTo" relationship with a SoftwarePatch resource.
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

/**
 * This class defines the UI task that installs Updates to a System.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateInstallFromSystemUserInterfaceTask extends UpdateBaseSystemUserInterfaceTask
{

	public UpdateInstallFromSystemUserInterfaceTask()
	{
		super();
	}

	static String getCopyright()
	{
		return "(C) Copyright Acme Corp. 2006, 2010.";
	}

	@Override
	public String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.updates.installWizard.navElem";
	}

	@Override
	public String getTaskID()
	{
		return "installFromSystemTask";
	}

	@Override
	public int getUISortWeight()
	{
		return 110;
	}

	@Override
	public int getUIWeight()
	{
		return 50;
	}

	/**
	 * A one-element context array naming the System list view.
	 */
	@Override
	public String[] getUIContext()
	{
		return new String[] { "LIST:System" };
	}

	@Override
	public int isTargeted()
	{
		// Returns the literal 1, unlike the sibling system tasks in this package, which return 3.
		return 1;
	}

	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	@Override
	public boolean isTaskMapEntry()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}

	@Override
	public ResourceListCriteria getTargetSpec()
	{
		// Two resource filters are added in turn, System first and then Group.
		ResourceListCriteria updateCriteria = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter("System");

		// With DEBUG on, the System filter has no relationship clause, so all systems qualify
		// rather than only those with applicable updates.
		if (!UpdateConsoleConstants.DEBUG)
		{
			// Only systems that have applicable updates
			RelationshipFilter relationshipFilter = new RelationshipFilter(
					"appliesTo");
			relationshipFilter.setTargetResourceFilter(new ResourceFilter(
					"SoftwarePatch"));
			// Turning directionality off lets the "appliesTo" relationship match regardless of
			// which end the System is on.
			relationshipFilter.setEnforceDirectionality(false);

			// The UNION clause holds just this one relationship filter.
			RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
					RelationshipFilterClause.UNION);
			relationshipClause.addRelationshipFilter(relationshipFilter);

			filter.addRelationshipFilterClause(relationshipClause);
		}

		updateCriteria.addResourceFilter(filter);

		// The variable is reused; the System filter has already been added to the criteria, so
		// reassigning it does not change that filter.
		filter = new ResourceFilter("Group");
		// Keeps groups not marked hidden whose MemberType is any of the eight listed types, for
		// example a group of Switch members.
		filter.setFilterString("Hidden='False' AND (MemberType== 'System' || MemberType== 'OperatingSystem' || MemberType== 'ComputerSystem' || MemberType== 'Server' || MemberType== 'SystemChassis' || MemberType== 'Switch' || MemberType== 'PassThroughModule' || MemberType== 'StorageSubsystem')");
		updateCriteria.addResourceFilter(filter);

		return updateCriteria;
	}

	@Override
	public String getDescription(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_INSTALL_DESCRIPTION",
				locale);
	}

	@Override
	public String getTitle(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_INSTALL", locale);
	}

}
