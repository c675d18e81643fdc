/*
 * Maps navigator collection ids to update-manager collection objects and their labels.
 * getCollectionIds hands out the ids in MODELS, and getCollection turns one id into a collection
 * through an equals chain. Each call builds a new collection, sometimes with a boolean mode and
 * sometimes with a resource filter built on the spot. getCollectionLabel gives localized titles
 * for five home ids and passes every other id to the adapter. No instance state is kept; the only
 * shared data are the static id constants and the MODELS array.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.console.updates.compliance.UpdateComplianceCollection;
import com.ibm.usmi.console.updates.compliance.UpdateComplianceIssuesCollection;
import com.ibm.usmi.console.updates.fragments.AllUpdatesCollection;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesCollection;
import com.ibm.usmi.console.updates.fragments.RequirementDetailsCollection;
import com.ibm.usmi.console.updates.fragments.SystemChooserSummaryCollection;
import com.ibm.usmi.console.updates.fragments.UpdateChooserSummaryCollection;
import com.ibm.usmi.console.updates.fragments.UpdateUnsupportedSystemsCollection;
import com.ibm.usmi.console.updates.fragments.UpdatesRelationshipCollection;
import com.ibm.usmi.console.updates.groups.UpdateGroupsHomeCollection;
import com.ibm.usmi.console.updates.profiles.UpdateProfilesCollection;
import com.ibm.usmi.console.updates.profiles.ViewProfileCollection;
import com.ibm.usmi.console.updates.system.SelectedSystemsCollection;
import com.ibm.usmi.console.updates.system.SystemHealthCollection;
import com.ibm.usmi.console.updates.update.ShowAllUpdatesCollection;
import com.ibm.usmi.console.updates.update.ShowRecentUpdatesCollection;
import com.ibm.usmi.console.updates.update.UpdateMembersCollection;
import com.ibm.usmi.console.updates.update.UpdateProductCollection;
import com.ibm.usmi.console.updates.update.UpdateUploadCollection;
import com.ibm.usmi.console.updates.update.UpdatesHomeCollection;
import com.ibm.usmi.console.updates.wizards.distribute.DistributeOptionsCollection;
import com.ibm.usmi.console.updates.wizards.install.InstallRecommendationCollection;
import com.ibm.usmi.console.updates.wizards.install.InstallRestartsCollection;
import com.ibm.usmi.console.updates.wizards.install.InstallRestartsDetailCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation model for the Update Manager collections
 */
@Copyright(
    "\n" +
    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n" +
    "\n" +
    "\n"
)
public final class UpdateNavigationModelExtensions extends NavModelExtensionAdapter {
	/**
	 * Collection ids that getCollection compares with equals, so the exact string value is what
	 * must be requested; changing a value changes which request reaches its branch.
	 */
	public static final String MODEL_COMPLIANCE = "UpdateComplianceCheckCollection";
	public static final String MODEL_DYNAMIC_COMPLIANCE = "UpdateDynamicComplianceCheckCollection";
	public static final String MODEL_COMPLIANCE_ISSUES = "IssuesAndResolutions";
	public static final String MODEL_COMPLIANCE_ISSUES_UNINSTALL = "IssuesAndResolutionsUninstall";

	public static final String MODEL_UPDATE_GROUPS = "UpdateGroups";
	
	public static final String MODEL_INSTALL_OPTIONS = "UpdateInstallOptions";
	public static final String MODEL_INSTALL_REQUIREMENT_DETAILS = "UpdateInstallRequirementDetails";
	public static final String MODEL_UNINSTALL_REQUIREMENT_DETAILS = "UpdateUninstallRequirementDetails";
	public static final String MODEL_INSTALL_RESTARTS = "UpdateInstallRestarts";
	public static final String MODEL_INSTALL_RESTARTS_DETAIL = "UpdateInstallRestartsDetail";
	public static final String MODEL_INSTALL_STAGING_OPTIONS = "UpdateDistributeOptions";
	
	public static final String MODEL_ALL_UPDATES = "AllUpdates";
	public static final String MODEL_SHOWALLUPDATES = "ShowAllUpdates";
	public static final String MODEL_SHOWRECENTUPDATES = "ShowRecentUpdates";
	
	public static final String MODEL_SUMMARY_SYSTEMS = "SystemChooserSummary";
	public static final String MODEL_SUMMARY_UPDATES = "UpdateChooserSummary";
	public static final String MODEL_SYSTEM_HEALTH = "SystemHealth";
	public static final String MODEL_SYSTEM_SELECTED = "SystemSelected";

	public static final String MODEL_VIEW_PROFILE = "ViewUpdateProfile";
	
	public static final String MODEL_MANUAL_INSTALL = "UpdateManualInstall";
	
	public static final String MODEL_UPDATES_RELATIONSHIP = "UpdatesRelationshipCriteria";
	public static final String MODEL_INSTALL_RECOMMENDATIONS = "InstallRecommendationCollection";

	public static final String MODEL_UPLOADSTATUS_SUCCESS = "UpdateUploadSuccess";
	public static final String MODEL_UPLOADSTATUS_ERROR = "UpdateUploadError";
	
	public static final String MODEL_UNSUPPORTED_SYSTEMS = "UnsupportedSystems";
	public static final String MODEL_UPDATEMEMBERS = "UpdateMembers";
	
	/**
	 * Home-page ids: the three UpdatesHomeCollection_ ids map to one class that differs only in
	 * its filter, and HOME_SYSTEMS builds a static list of systems rather than a dedicated
	 * collection class.
	 */
	public static final String HOME_UPDATES = "UpdatesHomeCollection_all";
	public static final String HOME_UPDATES_APPLIES = "UpdatesHomeCollection_applies";
	public static final String HOME_UPDATES_INSTALLED = "UpdatesHomeCollection_installed";
	public static final String HOME_UPDATE_GROUPS = "UpdateGroupsHomeCollection";
	public static final String HOME_SYSTEMS = "UpdateSystemsHomeCollection";
	public static final String HOME_UPDATEPRODUCT = "UpdateProduct";
	public static final String HOME_DYNAMIC_UPDATE_GROUPS = "DynamicUpdateGroupsCollection";
	public static final String HOME_STATIC_UPDATE_GROUPS = "StaticUpdateGroupsCollection";

	/**
	 * The ids given to the navigator through getCollectionIds, in this order; an id that
	 * getCollection handles but that is missing here is never offered by that method.
	 */
	public static final String[] MODELS = new String[] {
		MODEL_COMPLIANCE,			
		MODEL_DYNAMIC_COMPLIANCE, 
		MODEL_COMPLIANCE_ISSUES,
		MODEL_COMPLIANCE_ISSUES_UNINSTALL,
		MODEL_UPDATE_GROUPS,
		MODEL_INSTALL_REQUIREMENT_DETAILS, 
		MODEL_UNINSTALL_REQUIREMENT_DETAILS, 
		MODEL_INSTALL_RESTARTS, 
		MODEL_INSTALL_RESTARTS_DETAIL,
		MODEL_INSTALL_STAGING_OPTIONS,
		MODEL_ALL_UPDATES,
		MODEL_SUMMARY_SYSTEMS, 
		MODEL_SUMMARY_UPDATES, 
		MODEL_SYSTEM_HEALTH,
		MODEL_SYSTEM_SELECTED,
		MODEL_VIEW_PROFILE,
		MODEL_SHOWALLUPDATES,
		MODEL_SHOWRECENTUPDATES,
		MODEL_MANUAL_INSTALL,
		MODEL_UPDATES_RELATIONSHIP,
		MODEL_INSTALL_RECOMMENDATIONS,
		MODEL_UPLOADSTATUS_SUCCESS,
		MODEL_UPLOADSTATUS_ERROR,
		MODEL_UNSUPPORTED_SYSTEMS,
		MODEL_UPDATEMEMBERS,
		HOME_UPDATES,
		HOME_UPDATES_APPLIES,
		HOME_UPDATES_INSTALLED,
		HOME_UPDATE_GROUPS,
		HOME_SYSTEMS,
		HOME_UPDATEPRODUCT,
		HOME_DYNAMIC_UPDATE_GROUPS,
		HOME_STATIC_UPDATE_GROUPS
	};
	
	public UpdateNavigationModelExtensions() {
		super();
	}

	/** 
	 * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollection(String, String[])
	 */
	public INavCollection getCollection(String id, String[] parms) throws NavException {
		// A null id throws NullPointerException here, because equals is called on id. An id
		// matching no branch reaches the final return null, and each matched branch builds a new
		// collection, so no instance is shared between calls.
		if (id.equals(MODEL_COMPLIANCE)) {
			// The same class serves both compliance ids: false here for the plain check, and true
			// in the next branch for the dynamic one.
			return new UpdateComplianceCollection(false);
		} else if (id.equals(MODEL_DYNAMIC_COMPLIANCE)) {
			return new UpdateComplianceCollection(true);
		} else if (id.equals(MODEL_COMPLIANCE_ISSUES)) {
			// true gives the install issues view; the uninstall id below builds the same class
			// with false.
			return new UpdateComplianceIssuesCollection(true);
		} else if (id.equals(MODEL_COMPLIANCE_ISSUES_UNINSTALL)) {
			return new UpdateComplianceIssuesCollection(false);
		} else if (id.equals(MODEL_UPDATE_GROUPS)) {
			// This id returns a profiles collection; the groups home page is built under
			// HOME_UPDATE_GROUPS instead.
			return new UpdateProfilesCollection();
		} else if (id.equals(MODEL_INSTALL_REQUIREMENT_DETAILS)) {
			// Install and uninstall requirement details get the same collection class, built with
			// no mode argument in either branch.
			return new RequirementDetailsCollection();
		} else if (id.equals(MODEL_UNINSTALL_REQUIREMENT_DETAILS)) {
			return new RequirementDetailsCollection();
		} else if (id.equals(MODEL_INSTALL_RESTARTS)) {
			return new InstallRestartsCollection();
		} else if (id.equals(MODEL_INSTALL_RESTARTS_DETAIL)) {
			return new InstallRestartsDetailCollection();
		} else if (id.equals(MODEL_INSTALL_STAGING_OPTIONS)) {
			return new DistributeOptionsCollection();
		} else if (id.equals(MODEL_ALL_UPDATES)) {
			return new AllUpdatesCollection();
		} else if (id.equals(MODEL_SHOWALLUPDATES)) {
			return new ShowAllUpdatesCollection();
		} else if (id.equals(MODEL_SHOWRECENTUPDATES)) {
			return new ShowRecentUpdatesCollection();
		} else if (id.equals(MODEL_SUMMARY_SYSTEMS)) {
			return new SystemChooserSummaryCollection();
		} else if (id.equals(MODEL_SUMMARY_UPDATES)) {
			return new UpdateChooserSummaryCollection();
		} else if (id.equals(MODEL_SYSTEM_HEALTH)) {
			return new SystemHealthCollection();
		} else if (id.equals(MODEL_SYSTEM_SELECTED)) {
			return new SelectedSystemsCollection();
		} else if (id.equals(MODEL_VIEW_PROFILE)) {
			return ViewProfileCollection.create();
		} else if (id.equals(MODEL_MANUAL_INSTALL)) {
			return new ManualUpdatesCollection();
		} else if (id.equals(MODEL_UPDATES_RELATIONSHIP)) {
			return new UpdatesRelationshipCollection();
		} else if (id.equals(MODEL_INSTALL_RECOMMENDATIONS)) {
			return new InstallRecommendationCollection();
		} else if (id.equals(MODEL_UPLOADSTATUS_SUCCESS)) {
			// true for the upload success page, false in the next branch for the error page.
			return new UpdateUploadCollection(true);
		} else if (id.equals(MODEL_UPLOADSTATUS_ERROR)) {
			return new UpdateUploadCollection(false);
		} else if (id.equals(MODEL_UNSUPPORTED_SYSTEMS)) {
			return new UpdateUnsupportedSystemsCollection();
		} else if (id.equals(MODEL_UPDATEMEMBERS)) {
			return new UpdateMembersCollection();
		} else if (id.equals(HOME_UPDATES)) {
			// This id and the two below all wrap UpdatesHomeCollection; they differ only in the
			// resource filter, and this one takes the utility's all-updates filter unchanged.
			return new UpdatesHomeCollection(UpdateResourceFilterUtility.getAllUpdatesFilter());
		} else if (id.equals(HOME_UPDATES_APPLIES)) {			
			ResourceFilter filter = null;

			// Matches resources with a directed appliesTo relationship whose target is a
			// ComputerSystem. This single filter object is reused in both clauses below.
			RelationshipFilter appliesToUpdateType = new RelationshipFilter("appliesTo");
			appliesToUpdateType.setTargetResourceFilter(new ResourceFilter("ComputerSystem"));
			appliesToUpdateType.setEnforceDirectionality(true);
			RelationshipFilterClause clauseA = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			clauseA.addRelationshipFilter(appliesToUpdateType);
			
			// Describes SoftwarePatchCollection resources that themselves apply to a
			// ComputerSystem, through a UNION clause that holds only the shared appliesTo filter.
			ResourceFilter memberRemover = new ResourceFilter("SoftwarePatchCollection");
			RelationshipFilterClause clauseB = new RelationshipFilterClause(RelationshipFilterClause.UNION);
			clauseB.addRelationshipFilter(appliesToUpdateType);
			memberRemover.addRelationshipFilterClause(clauseB);
			
			// setExists(false) makes this an absence test: a patch passes only if no applicable
			// SoftwarePatchCollection federates it. This keeps bundle members out of the list, as
			// the installed branch below also does.
			RelationshipFilter memberRemoverRel = new RelationshipFilter("federates");
			memberRemoverRel.setSourceResourceFilter(memberRemover);
			memberRemoverRel.setEnforceDirectionality(true);
			memberRemoverRel.setExists(false);
			
			clauseA.addRelationshipFilter(memberRemoverRel);
			
			// The result is SoftwarePatch resources that meet clauseA's INTERSECTION of both
			// filters. For example, a patch that applies to a system but is federated by an
			// applicable collection fails the federates test and is left out.
			filter = new ResourceFilter("SoftwarePatch");
			filter.addRelationshipFilterClause(clauseA);
			
			return new UpdatesHomeCollection(filter);
		} else if (id.equals(HOME_UPDATES_INSTALLED)) {	
			// The filter from the utility is extended in place before it is wrapped, so the
			// member-exclusion clause applies on top of the installed, uninstallable criteria.
			ResourceFilter installedUnfederated = UpdateResourceFilterUtility.getUninstallableInstalledUpdatesFilter();
			installedUnfederated.addRelationshipFilterClause(UpdateResourceFilterUtility.getExcludeMemberUpdateRelationshipFilterClause()); //filter out individual packages in bundles
			return new UpdatesHomeCollection(installedUnfederated);
		} else if (id.equals(HOME_UPDATE_GROUPS)) {
			return new UpdateGroupsHomeCollection();
		} else if (id.equals(HOME_SYSTEMS)) {
			// Build the list of supported systems for the show-needed task
			ITaskService taskServ = UsmiService.Task;
			// If no task is registered under this id, this branch has no return, and control falls
			// to the final return null.
			ITask task = taskServ.getByTaskID("com.ibm.usmi.console.updates.showneeded");
			if (task != null) {
				// The supported elements can include IGroup instances, which the loop below
				// removes.
				List<IManageableElement> suppMes = taskServ.getSupportedME(task);
				List<IManageableElement> suppMesWithoutGroups = new ArrayList<IManageableElement>();//filter Groups out, this list is for Systems
				for(IManageableElement suppMe : suppMes){
					// Only non-group elements are copied, keeping the order of the supported list,
					// so the static collection holds systems alone.
					if(!(suppMe instanceof IGroup)){
						suppMesWithoutGroups.add(suppMe);
					}
				}
				// This is the same bundle key that getCollectionLabel uses for HOME_SYSTEMS, so
				// the collection title and the navigator label match.
				String label = UpdateStringFetcher.getString("SYSTEMSPAGE_TITLE", UpdateBaseBean.getLocale());
				return new UsmiStaticCollection(label, suppMesWithoutGroups, 0);				
			}
		} else if (id.equals(HOME_UPDATEPRODUCT)) {
			return new UpdateProductCollection();
		} else if (id.equals(HOME_DYNAMIC_UPDATE_GROUPS)) {
			return new DynamicUpdateGroupsCollection();
		} else if (id.equals(HOME_STATIC_UPDATE_GROUPS)) {
			return new StaticUpdateGroupsCollection();			
		}
		// Reached for any id with no branch, and for HOME_SYSTEMS when the show-needed task is not
		// found.
		return null;
	}

	/** 
	 * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionIds()
	 */
	public String[] getCollectionIds() {
		// Returns a copy so callers cannot overwrite or reorder the shared static MODELS array.
		return MODELS.clone();
	}
	
	/** 
	 * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionLabel(String)
	 */
	@Override
	public String getCollectionLabel(String modelId) throws NavException {
		// All three home-update ids share one label, because they are the same home collection
		// class with different filters. A null modelId throws NullPointerException here.
		if (modelId.equals(HOME_UPDATES) || modelId.equals(HOME_UPDATES_APPLIES) || modelId.equals(HOME_UPDATES_INSTALLED)) {
			return UpdateStringFetcher.getString("UPDATES_HOME_LABEL", UpdateBaseBean.getLocale());
		}
		else if (modelId.equals(HOME_UPDATE_GROUPS)) {
			return UpdateStringFetcher.getString("UPDATEGROUPS_HOME_LABEL", UpdateBaseBean.getLocale());
		}
		else if (modelId.equals(HOME_SYSTEMS)) {
			return UpdateStringFetcher.getString("SYSTEMSPAGE_TITLE", UpdateBaseBean.getLocale());
		}
		else if (modelId.equals(HOME_DYNAMIC_UPDATE_GROUPS)) {
			return UpdateStringFetcher.getString("COLLECTION_DYNAMIC_GROUPS", UpdateBaseBean.getLocale());
		}
		else if (modelId.equals(HOME_STATIC_UPDATE_GROUPS)) {
			return UpdateStringFetcher.getString("COLLECTION_STATIC_GROUPS", UpdateBaseBean.getLocale());
		}

		// Every MODEL_ id and HOME_UPDATEPRODUCT fall through to the adapter's default label.
		return super.getCollectionLabel(modelId);
	}
}
