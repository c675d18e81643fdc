/*
 * A UI task for updating partitions in a scalable complex. It is a task map entry and serves as
 * its own display info. Its target spec accepts three kinds of resource, each unlocked and with
 * CommunicationState 2: virtual Server partitions with VMID 0, Clusters, and OperatingSystems that
 * have a directed "runsOn" relationship to a partition matching the same Server filter. It
 * declares no constructor, so the base class's no-argument constructor is used.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * UI task for updating unlocked partitions in a scalable complex.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateScalableComplexTask extends
		UpdateBaseSystemUserInterfaceTask
{
	@Override
	public String getTitle(Locale loc)
	{
		return UpdateStringFetcher.getString("CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", loc);
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.updates.updateScalableComplex.navElem";
	}

	@Override
	public int getUISortWeight()
	{
		return 250;
	}

	@Override
	public int getUIWeight()
	{
		return 50;
	}

	@Override
	public boolean isTaskMapEntry()
	{
		return true;
	}

	@Override
	public String getDescription(Locale loc)
	{
		return UpdateStringFetcher.getString("CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", loc);
	}

	@Override
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask";
	}

	@Override
	public int isTargeted()
	{
		// Returns the literal 3, the same value as the other system list tasks in this package.
		return 3;
	}

	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	@Override
	public ResourceListCriteria getTargetSpec()
	{
		// The same Server filter object is used both as a target in its own right and as the
		// relationship target of the OperatingSystem filter.
		String filterPartitionString = "AccessState='Unlocked' AND CommunicationState=2 AND Virtual='true' AND VMID=0";

		ResourceFilter filterPartition = new ResourceFilter(
				"Server",
				null,
				filterPartitionString);

		String filterOSString = "AccessState='Unlocked' AND CommunicationState=2";

		ResourceFilter filterOS = new ResourceFilter(
				"OperatingSystem",
				null,
				filterOSString);

		RelationshipFilterClause installsOn_clause = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);

		// Despite the variable names, the relationship type matched is "runsOn".
		RelationshipFilter installsOn_filter = new RelationshipFilter(
				"runsOn");
		installsOn_filter.setTargetResourceFilter(filterPartition);
		// Directionality is enforced, so only "runsOn" relationships in the declared direction
		// toward the partition count.
		installsOn_filter.setEnforceDirectionality(true);
		installsOn_clause.addRelationshipFilter(installsOn_filter);
		// Attaching the clause means an operating system qualifies only when it is itself unlocked
		// and communicating and also runs on a qualifying partition.
		filterOS.addRelationshipFilterClause(installsOn_clause);

		String filterClusterString = "AccessState='Unlocked' AND CommunicationState=2";

		ResourceFilter filterCluster = new ResourceFilter(
				"Cluster",
				null,
				filterClusterString);

		// The criteria hold the three filters in this order: partitions, clusters, operating
		// systems.
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(filterPartition);
		criteria.addResourceFilter(filterCluster);
		criteria.addResourceFilter(filterOS);

		return criteria;
	}

	@Override
	public ITaskDisplayInfo getDisplayInfo()
	{
		// Returns the task itself, which works because the class is usable as an ITaskDisplayInfo
		// through its base type.
		return this;
	}

	@Override
	public boolean isCustomTask()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}
}
