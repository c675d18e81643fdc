package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.DownloadedEnum;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.Iterator;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class UpdateResourceFilterUtility
{

	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private UpdateResourceFilterUtility()
	{
	}

	
	/**
	 * For a list of systems that match the selected update target types.
	 */
	public static ResourceListCriteria getSystemTargetCriteria()
	{
		// get operating systems or computer systems
		ResourceListCriteria systemCriteria = new ResourceListCriteria();

		// Each resource type gets its own filter in the criteria. The lock condition applies only
		// to operating systems and computer systems; groups use SYSTEM_GROUP_FILTER.
		systemCriteria.addResourceFilter(getOperatingSystemFilter(true));
		systemCriteria.addResourceFilter(getComputerSystemFilter(true));
		systemCriteria.addResourceFilter(getSystemGroupFilter());

		return systemCriteria;
	}

	/**
	 * For a list of updates that need to be downloaded
	 *
	 */
	public static ResourceListCriteria getDownloadCriteria()
	{
		ResourceListCriteria updateCriteria = new ResourceListCriteria();
		
		ResourceFilter filter = new ResourceFilter("SoftwarePatch");

		// filter for all update are not downloaded yet
		filter.setFilterString("Downloaded" + "!=" + DownloadedEnum.YES.ordinal());

		updateCriteria.addResourceFilter(filter);
		
		// Also returns groups whose members are updates. Their download state is not checked.
		filter = new ResourceFilter("Group");
		filter.setFilterString("MemberType== 'SoftwarePatch'");
		
		updateCriteria.addResourceFilter(filter);
		
		return updateCriteria;
	}
	
	/**
	 * For a list of updates that need to be exported
	 *
	 */
	public static ResourceListCriteria getExportCriteria()
	{
		ResourceListCriteria updateCriteria = new ResourceListCriteria();
		// No filter string is set, so all updates are returned, the placeholder included.
		ResourceFilter filter = new ResourceFilter("SoftwarePatch");
		updateCriteria.addResourceFilter(filter);
		
		filter = new ResourceFilter("Group");
		filter.setFilterString("MemberType== 'SoftwarePatch'");
		
		updateCriteria.addResourceFilter(filter);
		return updateCriteria;
	}
	
	/**
	 * Get a list of all Updates.
	 */
	public static ResourceListCriteria getSelectableUpdatesCriteria()
	{
		// Unlike the other criteria, this one is created with the SoftwarePatch type.
		ResourceListCriteria updateCriteria = new ResourceListCriteria("SoftwarePatch");
		ResourceFilter filter = new ResourceFilter("SoftwarePatch");

		// filter for all update except for the place holder.
		filter.setFilterString(REAL_UPDATES_QUERYSTRING);

		updateCriteria.addResourceFilter(filter);

		return updateCriteria;
	}

	/*
	 * A resource filter for getting all updates except the place holder that are not members of an update collection.
	 */
	public static ResourceFilter getAllUpdatesFilter()
	{
		// The second argument is left null and only the type and query string are set.
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, REAL_UPDATES_QUERYSTRING);

		// Drops any update that is a member of an update collection.
		filter.addRelationshipFilterClause(getExcludeMemberUpdateRelationshipFilterClause());

		return filter;
	}

	/*
	 * A resource filter for getting updates that are available for an update target.
	 */
	public static ResourceFilter getUpdateAppliesToSystemFilter(boolean unlocked)
	{
		// get SoftwarePatch updates and their relationship to Resources
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, REAL_UPDATES_QUERYSTRING);
		// make a filter to find the systems that the update applies to
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);

		// add relationship filters for OperatingSystem and ComputerSystem
		RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");

		// The clause is a UNION, so an update matches if it applies to either an operating system
		// or a computer system that passes the lock filter.
		relationshipFilter.setTargetResourceFilter(getOperatingSystemFilter(unlocked));
		relationshipClause.addRelationshipFilter(relationshipFilter);

		relationshipFilter = new RelationshipFilter("appliesTo");
		relationshipFilter.setTargetResourceFilter(getComputerSystemFilter(unlocked));
		
		relationshipClause.addRelationshipFilter(relationshipFilter);

		filter.addRelationshipFilterClause(relationshipClause); 
		
		return filter;
	}

	/*
	 * A resource filter for getting update targets (operating systems and computer systems) for a selected update.
	 */
	public static ResourceFilter getSystemForAppliesToUpdateFilter(boolean unlocked)
	{
		// get systems and their relationship to Patches
		ResourceFilter filter = getSystemFilter(unlocked);

		// make a filter to find the systems that the update applies to
		// create the relationshipFilter
		RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");
		// Any SoftwarePatch qualifies as the source here, because no query string is set on this
		// filter.
		relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatch"));

		// put relationshipFilter in a clause
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);
		relationshipClause.addRelationshipFilter(relationshipFilter);

		// add the clause to the filter
		filter.addRelationshipFilterClause(relationshipClause);

		return filter;
	}

	/*
	 * A resource filter for getting the computer systems that the given update applies to.
	 */
	public static ResourceFilter getSystemForAppliesToUpdateFilter(IManageableUpdate update)
	{
		// get ComputerSystems and their relationship to Patches
		ResourceFilter filter = new ResourceFilter("ComputerSystem");

		// make a filter to find the systems that the selected update applies to
		// create the relationshipFilter
		RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");
		// Restricts the source to the single update given by its GUID, so update must not be null.
		relationshipFilter.setSourceResourceFilter(new ResourceFilter(update.getGUID(), "SoftwarePatch"));

		// put relationshipFilter in a clause
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		relationshipClause.addRelationshipFilter(relationshipFilter);

		// add the clause to the filter
		filter.addRelationshipFilterClause(relationshipClause);

		return filter;
	}

	/**
	 * For getting a list of systems that can install a given list of updates.
	 */
	public static ResourceListCriteria getInstallSystemCriteria(List<IManageableUpdate> updates, boolean unlocked)
	{
		// gets the systems that have a relationship to all the updates
		// appliesTo intersect not installedOn
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);

		// add an appliesTo relationship filter
		RelationshipFilter appliesToRelationshipFilter = new RelationshipFilter(
				"appliesTo");
		// Placeholder updates are excluded from the appliesTo side.
		appliesToRelationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatch", null,
				REAL_UPDATES_QUERYSTRING));
		relationshipClause.addRelationshipFilter(appliesToRelationshipFilter);
		
		// With an empty list only the appliesTo filter is used, so no system is excluded for
		// having updates installed.
		if (!updates.isEmpty())
		{
			// add a !installedOn relationship filter
			RelationshipFilter installedOnRelationshipFilter = new RelationshipFilter(
					"installedOn");
			
			ResourceFilter installedUpdates = new ResourceFilter("SoftwarePatch");
			installedOnRelationshipFilter.setSourceResourceFilter(installedUpdates);
			// Inverts the relationship, so a system is kept only when none of the listed updates
			// has an installedOn link to it. One installed update from the list is enough to drop
			// the system.
			installedOnRelationshipFilter.setExists(false);
	
			// add all the updates to the installed updates filter
			for (IManageableUpdate manageableUpdate : updates)
			{
				// Filters by GUID as resource id. Duplicate updates in the list just add the same
				// id again.
				installedUpdates.addResourceId(manageableUpdate.getGUID());
			}
			
			relationshipClause.addRelationshipFilter(installedOnRelationshipFilter);
		}
		
		// create a criteria to return
		ResourceListCriteria systemCriteria = new ResourceListCriteria();
		
		// add the filters for the various systems
		
		// create the runs on computer system filter
		ResourceFilter runsOnCSFilter = getComputerSystemFilter(false);
		ResourceFilter osFilter = getOperatingSystemFilter(unlocked, runsOnCSFilter);
		
		// create ComputerSystem resource filter
		ResourceFilter csFilter = getComputerSystemFilter(unlocked);

		// add relationship for each resource filter
		runsOnCSFilter.addRelationshipFilterClause(relationshipClause);
		// The same clause instance is attached to both runsOnCSFilter and csFilter. Changing it
		// after this point affects both filters.
		csFilter.addRelationshipFilterClause(relationshipClause);
		
		// finally add the resource filters to the criteria
		systemCriteria.addResourceFilter(osFilter);
		systemCriteria.addResourceFilter(csFilter);

		// The group filter carries no relationship clause, so it returns matching groups whatever
		// updates are given.
		ResourceFilter groupFilter = new ResourceFilter("Group");

		
		groupFilter.setFilterString(UpdateResourceFilterUtility.SYSTEM_GROUP_FILTER);

		systemCriteria.addResourceFilter(groupFilter);
		return systemCriteria;
	}

	/*
	 * A resource filter for getting uninstallable updates that are installed on computer systems
	 */
	public static ResourceFilter getUninstallableInstalledUpdatesFilter()
	{
		// get SoftwarePatch updates and their relationship to Resources
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, UpdateResourceFilterUtility.REAL_UPDATES_QUERYSTRING + 
			        " AND " + UpdateResourceFilterUtility.QUERY_UNINSTALLABLE_UPDATES);
		
		// make a filter to find the systems that the update is installed on
		RelationshipFilter relationshipFilter = new RelationshipFilter("installedOn");

		// Only ComputerSystem targets are considered here, with no lock filter.
		relationshipFilter.setTargetResourceFilter(new ResourceFilter("ComputerSystem"));
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		relationshipClause.addRelationshipFilter(relationshipFilter);

		filter.addRelationshipFilterClause(relationshipClause);
		return filter;
	}

	/*
	 * A resource filter for getting updates installed on update targets (operating systems and computer systems).
	 */
	public static ResourceFilter getUpdateInstalledOnSystemFilter(boolean unlocked)
	{
		// get SoftwarePatch updates and their relationship to Resources
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, REAL_UPDATES_QUERYSTRING);

		// make a filter to find the systems that the update is installed on
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);

		// add relationship filters for OperatingSystem and ComputerSystem
		RelationshipFilter relationshipFilter = new RelationshipFilter("installedOn");

		// The clause is a UNION, so an update matches if it is installed on either an operating
		// system or a computer system that passes the lock filter.
		relationshipFilter.setTargetResourceFilter(getOperatingSystemFilter(unlocked));
		relationshipClause.addRelationshipFilter(relationshipFilter);

		relationshipFilter = new RelationshipFilter("installedOn");
		relationshipFilter.setTargetResourceFilter(getComputerSystemFilter(unlocked));
		relationshipClause.addRelationshipFilter(relationshipFilter);

		filter.addRelationshipFilterClause(relationshipClause);
		return filter;
	}

	/*
	 * Resource filter for getting targets for installed updates.
	 */
	public static ResourceFilter getSystemForInstalledOnUpdateFilter(boolean unlocked)
	{
		// get systems and their relationship to Patches
		ResourceFilter filter = getSystemFilter(unlocked);

		// make a filter to find the systems that the update is installed on
		// create the relationshipFilter
		RelationshipFilter relationshipFilter = new RelationshipFilter("installedOn");
		// Any SoftwarePatch qualifies as the source here, because no query string is set on this
		// filter.
		relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatch"));

		// put relationshipFilter in a clause
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		relationshipClause.addRelationshipFilter(relationshipFilter);

		// add the clause to the filter
		filter.addRelationshipFilterClause(relationshipClause);

		return filter;
	}

	/*
	 * A resource filter for getting updates needed by operating systems or computer systems.
	 */
	public static ResourceFilter getUpdateNeedsSystemFilter(boolean unlocked)
	{
		// make a filter to find the updates needed by 
		// operating systems or computer systems provided
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, REAL_UPDATES_QUERYSTRING);

		// Find patches needed by the Operating Systems
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);

		RelationshipFilter relationshipFilter = new RelationshipFilter("needs");
		// Systems are the source of needs and updates the target, the reverse of appliesTo and
		// installedOn.
		relationshipFilter.setSourceResourceFilter(getOperatingSystemFilter(unlocked));
		relationshipClause.addRelationshipFilter(relationshipFilter);
		
		// Find patches needed by the Computer Systems
		relationshipFilter = new RelationshipFilter("needs");
		relationshipFilter.setSourceResourceFilter(getComputerSystemFilter(unlocked));
		relationshipClause.addRelationshipFilter(relationshipFilter);
		
		filter.addRelationshipFilterClause(relationshipClause);

		return filter;
	}

	/*
	 * A resource filter for getting operating systems or computer systems that need updates.
	 */
	public static ResourceFilter getSystemForNeedsUpdateFilter(boolean unlocked)
	{
		// get systems (only unlocked ones if requested) and their relationship to Patches
		ResourceFilter filter = getSystemFilter(unlocked);  

		// make a filter to find the systems that need the update
		// create the relationshipFilter
		RelationshipFilter relationshipFilter = new RelationshipFilter("needs");
		// The system is the source here, matching the direction used in
		// getUpdateNeedsSystemFilter.
		relationshipFilter.setTargetResourceFilter(new ResourceFilter("SoftwarePatch"));

		// put relationshipFilter in a clause
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);
		relationshipClause.addRelationshipFilter(relationshipFilter);

		// add the clause to the filter
		filter.addRelationshipFilterClause(relationshipClause);

		return filter;
	}

	/*
	 * Relationship clause which filters out updates that are members of an update collection, i.e. at the target end of a federates relationship.
	 */
	public static RelationshipFilterClause getExcludeMemberUpdateRelationshipFilterClause()
	{
		// create an UNION relationship filter clause
		RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

		// create that relationship filter
		RelationshipFilter relationshipFilter = new RelationshipFilter("federates");

		// set the source's resource filter
		relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatchCollection"));

		// enforce direction based on source resource filter 
		relationshipFilter.setEnforceDirectionality(true);

		// exclude updates that are members of an update collection
		relationshipFilter.setExists(false);

		// add the relationship filter to the relationship filter clause
		relationshipFilterClause.addRelationshipFilter(relationshipFilter);

		return relationshipFilterClause;
	}	
	
	/*
	 * Resource filter for getting all the update collections that have the specified update as a member.
	 */
	public static ResourceFilter getResourceFilterForUpdateCollectionsWithUpdate(IManageableUpdate update)
	{
		// create an UNION relationship filter clause
		RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

		// create that relationship filter
		RelationshipFilter relationshipFilter = new RelationshipFilter("federates");

		// target resource filter is the given update
		relationshipFilter.setTargetResourceFilter(new ResourceFilter(update.getGUID(), "SoftwarePatch"));  

		// enforce direction based on source resource filter 
		relationshipFilter.setEnforceDirectionality(true);

		// add the relationship to the relationship filter clause
		relationshipFilterClause.addRelationshipFilter(relationshipFilter);

		// create a resource filter for software patch collections
		ResourceFilter updateCollectionsFilter = new ResourceFilter  ("SoftwarePatchCollection");

		// add the relationship clause
		updateCollectionsFilter.addRelationshipFilterClause(relationshipFilterClause);

		return updateCollectionsFilter;
	}	

	/*
	 * Resource filter for getting all the updates that are members of any UpdateCollection.
	 */
	public static ResourceFilter getResourceFilterForUpdatesInUpdateCollections()
	{
		// create an UNION relationship filter clause
		RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);

		// create that relationship filter
		RelationshipFilter relationshipFilter = new RelationshipFilter("federates");

		// source resource filter is the software patch collection --
		// any patch that is the target of a federates relationship
		// from a collection is considered to be in a collection
		relationshipFilter.setSourceResourceFilter(new ResourceFilter("SoftwarePatchCollection"));  

		// enforce direction based on source resource filter 
		relationshipFilter.setEnforceDirectionality(true);

		// add the relationship to the relationship filter clause
		relationshipFilterClause.addRelationshipFilter(relationshipFilter);

		// create a resource filter for software patch
		ResourceFilter updatesInCollectionsFilter = new ResourceFilter("SoftwarePatch");

		// add the relationship clause
		updatesInCollectionsFilter.addRelationshipFilterClause(relationshipFilterClause);

		return updatesInCollectionsFilter;
	}	


	/**
	 * Wraps the operating system and computer system filters in a single System filter. Both
	 * receive the same unlocked setting.
	 */
	private static ResourceFilter getSystemFilter(boolean unlocked)
	{
		// get operating systems or computer systems
		ResourceFilter systemFilter = new ResourceFilter("System");

		// add resource filter for OS
		systemFilter.addResourceFilter(getOperatingSystemFilter(unlocked));

		// add resource filter for CS
		systemFilter.addResourceFilter(getComputerSystemFilter(unlocked));

		return systemFilter;
	}

	private static ResourceFilter getOperatingSystemFilter(boolean unlocked)
	{
		// Passes no runsOnComputerFilter, so no runsOn relationship is required.
		return getOperatingSystemFilter(unlocked,
				null);
	}

	// runsOnComputerFilter, when given, is applied to the returned filter through a runsOn relationship
	private static ResourceFilter getOperatingSystemFilter(boolean unlocked,
			ResourceFilter runsOnComputerFilter)
	{
		// add resource filter for OS
		ResourceFilter filterOS = new ResourceFilter("OperatingSystem");

		// When unlocked is false no filter string is set, so every OperatingSystem matches.
		if (unlocked)
		{
			filterOS.setFilterString(UpdateResourceFilterUtility.QUERY_UNLOCKED_ENDPOINT);
		}
		if (runsOnComputerFilter != null)
		{
			RelationshipFilter runsOnFilter = new RelationshipFilter("runsOn");
			runsOnFilter.setTargetResourceFilter(runsOnComputerFilter);
			RelationshipFilterClause runsOnClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
			runsOnClause.addRelationshipFilter(runsOnFilter);
			filterOS.addRelationshipFilterClause(runsOnClause);
		}
		return filterOS;
	}

	private static ResourceFilter getComputerSystemFilter(boolean unlocked)
	{
		// add resource filter for CS
		ResourceFilter filterCS = new ResourceFilter("ComputerSystem");

		// When unlocked is false no filter string is set, so every ComputerSystem matches.
		if (unlocked)
		{
			filterCS.setFilterString(UpdateResourceFilterUtility.QUERY_UNLOCKED_ENDPOINT);
		}
		return filterCS;
	}

	/**
	 * Every query that must skip the placeholder update starts from this string. Other conditions
	 * are appended with " AND ".
	 */
	public static final String REAL_UPDATES_QUERYSTRING = "Description" + " != 'placeholder'";

	/**
	 * Uninstallable is compared as the string 'true'.
	 */
	public static final String QUERY_UNINSTALLABLE_UPDATES = "Uninstallable" + "=='true'";
	
	/**
	 * Used only to join the parts of SYSTEM_GROUP_FILTER.
	 */
	private static final String AND = " AND ";
	//Get endpoints that represent operating systems and computersystems
	public static final String QUERY_UNLOCKED_ENDPOINT = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'" +
	" && " + "(" + "CommunicationState is-null || " + "CommunicationState" + " == " + 2 + ")" +
	" && " + "(" + "AccessState" + " == '" + "Unlocked" + "'" +
	" || " +   "AccessState" + " == '" + "PartiallyLocked" +"')";
	
	
	/**
	 * Applies the same placeholder exclusion as REAL_UPDATES_QUERYSTRING, plus the appliance
	 * provider type and subtypes.
	 */
	public static final String FILTER_APPLIANCE = "Description != 'placeholder' && ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')";
	 
	/**
	 * Builds "Hidden='False' AND (MemberType== 'System' || ... || MemberType==
	 * 'StorageSubsystem')", so only visible groups of these member types match.
	 */
	public static final String SYSTEM_GROUP_FILTER = "Hidden" + "='False'"
													+ AND + "("
													+ "MemberType" + "== '" + "System" + "' || "
													+ "MemberType" + "== '" + "OperatingSystem" + "' || "
													+ "MemberType" + "== '" + "ComputerSystem" + "' || "
													+ "MemberType" + "== '" + "Server" + "' || "
													+ "MemberType" + "== '" + "SystemChassis" + "' || "
													+ "MemberType" + "== '" + "Switch" + "' || "
													+ "MemberType" + "== '" + "PassThroughModule" + "' || "
													+ "MemberType" + "== '" + "StorageSubsystem" + "')";
	
	private static ResourceFilter getSystemGroupFilter() {
		ResourceFilter filter = new ResourceFilter("Group");

		filter.setFilterString(UpdateResourceFilterUtility.SYSTEM_GROUP_FILTER);
		return filter;
	}

	public static ResourceListCriteria getOperatingSystemCriteriaForComputerSystemList(List<IManageableComponent> computerSystems)
	{
		ResourceListCriteria criteria = null;
		
		// Returns null, not an empty criteria, when the list is null or empty. Callers must check
		// for null before using the result.
		if(computerSystems != null && !computerSystems.isEmpty())
		{
			criteria = new ResourceListCriteria();

			ResourceFilter osFilter = new ResourceFilter("OperatingSystem");

			RelationshipFilterClause osRunsOn_csClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
			
			RelationshipFilter osRunsOn_csFilter = new RelationshipFilter("runsOn");
			ResourceFilter csFilter = new ResourceFilter("ComputerSystem");

			for (Iterator iterator = computerSystems.iterator(); iterator.hasNext();)
			{
				// Each element is cast to IManageableComponent, so a list holding any other type
				// fails here with a ClassCastException.
				IManageableElement cs = (IManageableComponent) iterator.next();
				// Filters computer systems by object id through addInternalId, not by GUID as the
				// update filters do.
				csFilter.addInternalId(cs.getObjectID());
			}
			
			// The operating system is the source of runsOn and the computer system the target. An
			// operating system matches if it runs on any listed computer system.
			osRunsOn_csFilter.setTargetResourceFilter(csFilter);
			
			osRunsOn_csClause.addRelationshipFilter(osRunsOn_csFilter);
			osFilter.addRelationshipFilterClause(osRunsOn_csClause);
			criteria.addResourceFilter(osFilter);
		}
		
		return  criteria;
	}



}
