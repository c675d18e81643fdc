/*
 * Builds the navigator table of update compliance issues for the target systems in the current
 * activation context, in either install or uninstall mode. The constructor sets up the columns and
 * the resolve task, reads the context and the install and uninstall tasks, then calls populate.
 * populate expands groups into systems, shows warnings for systems that are locked or lack
 * inventory, and turns each cached recommendation into an UpdateComplianceIssuesNode. It then
 * registers a cache listener whose add and remove callbacks keep the nodes in step until destroy
 * deregisters it. The two node maps and the allowed task IDs are shared by populate, createNode
 * and the listener.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceUtility;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.settings.SettingsPageUtility;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Acts as both the column source for the table, through the persisted column layout, and a portlet
 * close listener registered in the constructor.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Example Corp\n" + "\n"
		+ "(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n" + "\n" + "\n")
public class UpdateComplianceIssuesCollection extends NavCollectionAdapter
		implements INavTableColumnConstructor, IPortletCloseListener {

	/**
	 * Key under which the user's column layout is saved and loaded through
	 * UsmiTableColumnPersistence.
	 */
	private static final String COLUMNS_KEY = "COMPLIANCE_ISSUES_COLUMNS2";
	private List<INavTableColumnDescriptor> m_tableColumns = null;
	private List<INavTableColumnDescriptor> m_availableColumns = null;
	private List<INavTableColumnDescriptor> m_defaultColumns = null;
	/**
	 * Mode flag fixed at construction: true allows only the install task's recommendations, false
	 * only the uninstall task's. It also picks the label and is passed to the resolve task.
	 */
	private boolean m_install = true;
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();
	private UsmiTableColumnPersistence m_persistence = null;
	/**
	 * Grouping key, from createIssueNodeId, to the first node created for that key. Later nodes
	 * with the same key are folded into that node as a grouping.
	 */
	private final Map<String, UpdateComplianceIssuesNode> m_mapForNodesByNodeID = new HashMap<String, UpdateComplianceIssuesNode>();
	/**
	 * Recommendation resource ID to every individual node built from it, including nodes folded
	 * into a group. resourcesRemoved uses it to find the nodes to drop.
	 */
	private final Map<String, List<INavNode>> m_mapForNodesByRecommendation = new HashMap<String, List<INavNode>>();
	private List<INavTask> m_taskList = null;
	private UpdateComplianceIssuesResolveTask m_resolveTask = null;
	/**
	 * Set by populate before any node is built when the context names a single issue, so that
	 * createIssueNodeId gives every node its own key instead of grouping by update.
	 */
	private boolean m_expanded = false;
	private IUserInterfaceActivationContext m_context = null;
	private ResourceCachingService m_rcs = null;
	private ComplianceIssuesListener m_listener = null;
	/**
	 * Resolution tasks keyed by object ID, matched against the internal ID of a recommendation's
	 * task reference in fetchTaskForID.
	 */
	private final Map<Long, ITask> m_validTasks = new HashMap<Long, ITask>();
	/**
	 * Task IDs allowed in the current mode; at most one entry, because only the task matching
	 * m_install is added.
	 */
	private final Set<String> m_allowedTaskIDs = new HashSet<String>();
	private Locale m_locale = UpdateBaseBean.getLocale();
	/**
	 * Handed back to UpdateListBaseBean.processMessage on each populate, so the job returned by
	 * the previous call is reused.
	 */
	private IJob m_complianceJob = null;
	private IEndpointUtilities m_endpointUtils = null;
	private ITaskUtilities m_taskUtils = null;

	/**
	 * Runs the setup in order: columns, resolve task, activation context, resolution tasks, close
	 * listener, then populate. populate reads m_context.getData(), so the early return when the
	 * context is missing is what keeps populate from running without it.
	 */
	public UpdateComplianceIssuesCollection(boolean install) {
		m_endpointUtils = new DefaultEndpointUtilities();
		m_taskUtils = new TaskUtils();
		ClassLoader updateClassLoader = MgrUpdatesConsoleBundleActivator
				.getDefault().getClass().getClassLoader();
		m_install = install;
		m_rcs = MgrUpdatesConsoleBundleActivator.getDefault()
				.getCachingService();

		// Set default columns
		m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		// Six default columns share one class loader and resource bundle, so their labels resolve
		// from the same messages. Only the severity column is created with resizable set to false.
		m_defaultColumns.add(new NavTableColumnDescriptor(
				"ISSUES_COLUMN_SYSTEM"/* property */, 0 /* data type */,
				true/* visible */, true/* resizable */, -1, 100,
				updateClassLoader/* Class loader for resources */,
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		m_defaultColumns.add(new NavTableColumnDescriptor(
				"COMPLIANCE_UPDATE",/* property */ 0 /* data type */, true/* visible */,
				true/* resizable */, -1, 100, updateClassLoader/* Class
				loader for resources */,
		"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		m_defaultColumns.add(new NavTableColumnDescriptor(
				"COMPLIANCE_COLUMN_VERSION",/* property */ 0 /* data type */,
				true/* visible */, true/* resizable */, -1, -1,
				updateClassLoader/* Class loader for resources */,
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		m_defaultColumns.add(new NavTableColumnDescriptor(
				"ISSUES_COLUMN_ISSUE",/* property */ 0 /* data type */, true/* visible */,
				true/* resizable */, -1, -1, updateClassLoader/* Class
				loader for resources */,
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		m_defaultColumns.add(new NavTableColumnDescriptor(
				"ISSUES_COLUMN_RECOMMENDATION",/* property */
				0 /* data type */,
				true/* visible */, true/* resizable */, -1, -1,
				updateClassLoader/* Class loader for resources */,
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		m_defaultColumns.add(new NavTableColumnDescriptor(
				"ISSUES_COLUMN_SEVERITY",/* property */ 0 /* data type */,
				true/* visible */, false/* resizable */, -1, -1,
				updateClassLoader/* Class loader for resources */,
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		// Available columns start as a copy of the defaults, so adding the time column here leaves
		// m_defaultColumns at six entries. The time column can be chosen but is not shown by
		// default.
		m_availableColumns = new ArrayList<INavTableColumnDescriptor>(
				m_defaultColumns);

		m_availableColumns.add(new NavTableColumnDescriptor(
				"ISSUES_COLUMN_TIME",/* property */ 14 /* data type */,
				true, // Visible
				true, // Resizable
				-1, // Width
				-1, // Any width
				updateClassLoader, // Classloader for resources
		"com.ibm.usmi.console.updates.mri.UpdateConsoleResources" /* bundle */));

		// One resolve task object serves every selection; getGlobalTasks re-targets it each time
		// instead of creating a new one.
		m_resolveTask = new UpdateComplianceIssuesResolveTask(m_install);
		m_taskList = new ArrayList<INavTask>();
		m_taskList.add(m_resolveTask);

		// The activation context is read from the Faces session under "ACTIVATION_CONTEXT_KEY". It
		// carries the optional issue filter read by populate.
		m_context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
		"ACTIVATION_CONTEXT_KEY");
		// Without an activation context the constructor stops here. In that case no close listener
		// is added and populate never runs.
		if(m_context == null) {
			m_logger
			.logp(
					Level.SEVERE,
					getClass().getName(),
					"<init>",
					"Task context is missing.  Cannot continue");
			UpdateBaseBean
			.displayMessage("ID_MESSAGE_091");
			return;
		}


		// XXX: hardwire install and uninstall tasks
		final ITask installTask = MgrUpdatesConsoleBundleActivator
				.getServices().getTaskService().getByTaskID(
						"UpdateInstallTask");
		// A task that is found is recorded as valid whatever the mode, but only the one matching
		// m_install is allowed. In install mode, recommendations resolved by the uninstall task
		// are therefore skipped.
		if (installTask != null) {
			m_validTasks.put(installTask.getObjectID(), installTask);
			if (m_install)
				m_allowedTaskIDs.add(installTask.getTaskID());
		} else
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "<init>",
					"Unable to find a required resolution task by task id: "
							+ "UpdateInstallTask");
		final ITask uninstallTask = MgrUpdatesConsoleBundleActivator
				.getServices().getTaskService().getByTaskID(
						"UpdateUninstallTask");
		if (uninstallTask != null) {
			m_validTasks.put(uninstallTask.getObjectID(), uninstallTask);
			if (!m_install)
				m_allowedTaskIDs.add(uninstallTask.getTaskID());
		} else
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "<init>",
					"Unable to find a required resolution task by task id: "
							+ "UpdateUninstallTask");

		// Registers this collection with the current portlet session before populate runs, so
		// portletClosed is called when the portlet closes.
		ConsoleThreadContext threadContext = ConsoleThreadContext.getCurrent();
		PortletSession portletSession = UpdateBaseBean.getCurrentPortletSession();
		((UsmcPortlet) threadContext.getPortlet()).addCloseListener(portletSession, this);
		populate();
	}

	/**
	 * Rebuilds a column descriptor from its persisted bytes with the same class loader and bundle
	 * as the default columns, so restored columns resolve their labels the same way.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(
			byte[] byteArray) {
		return new NavTableColumnDescriptor(byteArray, MgrUpdatesConsoleBundleActivator
				.getDefault().getClass().getClassLoader(),
				"com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
	}

	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		return m_defaultColumns;
	}

	/**
	 * Stores the columns, optionally tells listeners, and saves them under COLUMNS_KEY. The
	 * persistence instance is fetched lazily, as in getTableColumnDescriptors.
	 */
	public void setTableColumnDescriptors(
			List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		m_tableColumns = columns;
		if (notifyListeners)
			fireCollectionColumnsChanged(columns);
		if (m_persistence == null)
			m_persistence = UsmiTableColumnPersistence.getInstance();
		m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);

	}

	/**
	 * Enables the resolve task only when at least one node is selected and hands it the selection.
	 * It returns the same one-element list on every call.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
			throws NavException {
		if (selection.getNodeCount() > 0) {
			m_resolveTask.setEnabled(true);
		} else
			m_resolveTask.setEnabled(false);
		m_resolveTask.setSelection(selection);
		return m_taskList;
	}

	/**
	 * Rebuilds both node maps from scratch and registers a new cache listener. Errors from the
	 * caching service are logged and shown as ID_MESSAGE_007 instead of being thrown.
	 */
	protected void populate() {
		final String methodName = "populate";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(getClass().getName(), methodName);
		// Clears earlier Faces messages first so that the warnings shown below belong only to this
		// run.
		ErrorMessageHelper.removeAllMessages(FacesContext
				.getCurrentInstance());
		m_complianceJob = UpdateListBaseBean.processMessage(m_complianceJob, "UpdateComplianceTask",
		"ID_MESSAGE_137");
		// The locale is read again here because nodes built here and later by the listener use
		// m_locale.
		m_locale = UpdateBaseBean.getLocale();
		// Both maps are cleared so that a repeated populate does not group new nodes with ones
		// from an earlier run.
		m_mapForNodesByRecommendation.clear();
		m_mapForNodesByNodeID.clear();
		List<IManageableElement> targets = ComplianceUtility.getExtensionTarget();
		// A null target list is treated as empty, so the loops below can run without null checks.
		if (targets == null)
			targets = new ArrayList<IManageableElement>();

		if (m_logger.isLoggable(Level.FINER)) {
			StringBuffer systems = new StringBuffer();
			for (IManageableElement target : targets) {
				Property name = target.getProperty("DisplayName", UpdateBaseBean.getLocale());
				systems.append(name.getValue()).append("  ");
			}
			m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
					"Resolving the compliance issues for the following ("
							+ targets.size() + ") systems: "
							+ systems.toString());
		}

		// retrieve the filtered criteria from context
		List<Property> properties = m_context.getData();
		String[] issueDescription = null;
		// Only a property named "ComplianceIssuesTaskProperty" sets the filter, and its value is a
		// string array whose elements 0 and 1 are the issue and the recommendation, as the log
		// text shows. If several such properties are present, the last one wins.
		if (properties != null)
			for (Property property : properties) {
				if (property.getName().equals(
				"ComplianceIssuesTaskProperty")) {
					issueDescription = (String[]) property
					.getValueObject();
					if (m_logger.isLoggable(Level.FINER))
						m_logger
						.logp(
								Level.FINER,
								this.getClass().getName(),
								methodName,
								"Found issues and resolution object on the context, expanding this view and filtering out other issues.  Issue == '"
								+ issueDescription[0]
										   + "' and Recommendation == '"
										   + issueDescription[1] + "'");
				}
			}

		// validate the systems
		List<IManageableElement> systems = null;
		// An empty target list still yields an empty systems list rather than null, so the lookups
		// below still run.
		if (targets.isEmpty()) { // do the empty set so we can check for
			// unknwon systems also
			systems = new ArrayList<IManageableElement>();
		} else {
			systems = new ArrayList<IManageableElement>();
			for (IManageableElement target : targets) {
				// Groups are replaced by the members authorized for
				// "com.ibm.usmi.console.compliance.issues"; other targets are kept as they are.
				if (target instanceof IGroup) {
					UpdateBaseBean.addAuthorizedMembers(
							"com.ibm.usmi.console.compliance.issues",
							(IGroup) target, systems);
				} else {
					systems.add(target);
				}
			}
		}
		// check for systems in unknown compliance state
		IStatusCategory category = UsmiService.Status
		.getStatusCategory("ComplianceStatus");
		// Without the "ComplianceStatus" category, the unknown-system and validation warnings are
		// skipped entirely, but the issues are still loaded below.
		if (category != null) {
			List<IStatusSet> sets = category.getStatusSets();
			IStatusSet unknown = null;
			for (IStatusSet set : sets) {
				// Takes the first status set whose severity is 5. A system counts as unknown when
				// that set has at least one active entry for its object ID.
				if (set.getSeverity() == 5) {
					unknown = set;
					break;
				}
			}
			List<IManageableElement> unknownSystems = new ArrayList<IManageableElement>();
			if (unknown != null) {
				for (IManageableElement element : systems) {
					List<IStatusEntry> entries = unknown
							.getActiveEntriesById(element.getObjectID());
					if (entries != null && !entries.isEmpty()) {
						unknownSystems.add(element);
					}
				}
			} else {
				m_logger.logp(Level.SEVERE, this.getClass().getName(),
						"populate",
						"Unable to lookup UNKNOWN compliance status set");
			}

			List<String> taskIds = SettingsPageUtility.validateSystem(
					"compliance", systems);
			Map<String, String> results = SettingsPageUtility
					.getValidationSystemMessages("compliance", systems);

			// With one unknown system, the message names it by display name, and only when it is a
			// component that is locked or has no inventory. Its action opens the system list
			// filtered by that system's ID.
			if (unknownSystems.size() == 1) {
				IManageableElement system = unknownSystems.get(0);
				if (system instanceof IManageableComponent) {
					boolean locked = isLockedOrNoInventory((IManageableComponent) system);
					if (locked) {
						List<Object> propsList = new ArrayList<Object>();
						try {
							Property prop = new Property("SystemIDs", String.valueOf(system.getObjectID()), 1);
							propsList.add(prop);
							UpdateBaseBean.displayMessage("ID_MESSAGE_160",
									new Object[] { system.getProperty("DisplayName", UpdateBaseBean.getLocale()).getDisplayValue() },
									new UpdateMessageAction("com.ibm.usmi.console.updates.listsystems", propsList));
						} catch (ResourceCollectionException e) {
							m_logger
									.logp(
											Level.SEVERE,
											this.getClass().getName(),
											"populate",
											"RCS failed to get a compliance resource... ",
											e);
						} 
					}
				}
			} else if (unknownSystems.size() > 1) {
				List<Object> propsList = new ArrayList<Object>();
				String syslist = "";
				int count = 0;
				for (IManageableElement element : unknownSystems) {
					if (element instanceof IManageableComponent) {
						boolean locked = isLockedOrNoInventory((IManageableComponent) element);
						if (locked) {
							// IDs are joined with "$". For example, locked systems 11 and 42 give
							// "11$42", and count ends at 2.
							if (count == 0) {
								syslist = String.valueOf(element.getObjectID());
							} else {
								syslist = syslist + "$" + element.getObjectID();
							}
							count++;
						}
					}
				}
				// No message is shown when none of the unknown systems is locked or missing
				// inventory.
				if (count > 0) {
					try {
						Property prop = new Property("SystemIDs", syslist, 1);
						propsList.add(prop);
						UpdateBaseBean.displayMessage("ID_MESSAGE_161",
								new Object[] { unknownSystems.size() }, 
								new UpdateMessageAction(
										"com.ibm.usmi.console.updates.listsystems",
										propsList));
					} catch (ResourceCollectionException e) {
						m_logger
							.logp(
									Level.SEVERE,
									this.getClass().getName(),
									"populate",
									"RCS failed to get a compliance resource... ",
									e);
				} 
				}
			}
			// Validation warnings are shown only when both the failing task IDs and the per-system
			// messages are non-null and non-empty.
			if (taskIds != null && !taskIds.isEmpty() && results != null
					&& !results.isEmpty()) {
				SettingsPageUtility.displayValidationWarnings(taskIds, results,
						systems);
			}
		}
		try {
			if (issueDescription != null) {
				// we should expand just the issue/systems that was passed in
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, this.getClass().getName(),
							methodName,
							"Expanding the view for and issue / resolution...");
				// m_expanded must be true before createNode runs so that each system, issue and
				// recommendation gets its own node instead of being grouped by update.
				m_expanded = true;
				ResourceInstance[] recommendations = UpdateComplianceIssueCriteriaUtil
						.getRecommendations(issueDescription, new ArrayList(
								systems));
				// Each recommendation is kept only if its resolved task ID is allowed in this
				// mode. Recommendations whose task cannot be resolved fall back to the install
				// task ID in fetchTaskForID.
				for (ResourceInstance recommendation : recommendations) {
					String taskID = this.fetchTaskForID(recommendation);
					if (isTaskValid(taskID)) {
						createNode(recommendation, taskID, m_locale);
					}
				}
			} else {
				// we should do a normal expand of all systems and all issues
				if (m_logger.isLoggable(Level.FINER))
					m_logger
					.logp(
							Level.FINER,
							this.getClass().getName(),
							methodName,
							"Displaying normal view for issues and resolutions for systems...");
				// Both branches pass a copy of the systems list, so an empty list reaches
				// getRecommendationsForSystems as is.
				ResourceInstance[] recommendations = null;
				if (systems.isEmpty()) {
					recommendations = UpdateComplianceIssueCriteriaUtil
							.getRecommendationsForSystems(new ArrayList(
									systems));
				} else {
					recommendations = UpdateComplianceIssueCriteriaUtil
							.getRecommendationsForSystems(new ArrayList(
									systems));
				}
				for (ResourceInstance recommendation : recommendations) {
					String taskID = this.fetchTaskForID(recommendation);
					if (isTaskValid(taskID)) {
						createNode(recommendation, taskID, m_locale);
					}
				}
			}
	
			// Add the nodes not yet present in the collection
			INavNode node = null;
			// Looks up each grouping key as a node ID of type "UpdateComplianceIssuesNode" and
			// adds only the nodes that lookup does not find. That keeps a repeated populate from
			// adding the same ID twice.
			Set<String> idSet = m_mapForNodesByNodeID.keySet();
			for(String id : idSet) {
				node = getNode(new NavNodeId("UpdateComplianceIssuesNode", id));
				
				if (node == null)
					this.addNode(m_mapForNodesByNodeID.get(id));
			}
	
			// A new listener is built on each populate. destroy deregisters only the one held in
			// m_listener.
			m_listener = new ComplianceIssuesListener();
			if (issueDescription != null) {
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, this.getClass().getName(),
							methodName, "Registering listener...");
				// In filtered mode the listener watches only recommendations that match the issue
				// description for these systems. The trailing 4 is passed to the caching service
				// unchanged in both branches.
				m_rcs
				.registerListener(
						m_listener,
						UpdateComplianceIssueCriteriaUtil
						.getRecommentationsForDescriptionAndSystems(
								issueDescription, systems),
								4);
			} else {
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, this.getClass().getName(),
							methodName, "Registering listener...");
				// In the normal view the listener watches SoftwareInstallRecommendation resources
				// linked to the systems through the "appliesTo" relationship.
				ResourceListCriteria criteria = UpdateComplianceIssueCriteriaUtil
				.criteriaRelationToResource(
						systems,
						"appliesTo",
						"SoftwareInstallRecommendation",
						false);
				m_rcs.registerListener(m_listener, criteria,
						4);
			}
		} catch (ResourceCachingException rce) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(),
					"populate", "RCS failed to get a compliance resource... ",
					rce);
			UpdateBaseBean.displayMessage("ID_MESSAGE_007");
		}
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(getClass().getName(), methodName);
	}

	/**
	 * Chooses the key nodes are grouped under. When expanded it is the full per-node ID. Otherwise
	 * it is the update ID of the issue, so every system and recommendation for the same update
	 * falls into one group.
	 */
	private String createIssueNodeId(IManageableElement system,
			ResourceInstance issue, ResourceInstance recommendation) throws ResourceCachingException {
		if(m_expanded)
			return createNodeId(system, issue, recommendation);
		else {
			IManageableUpdate update = UpdateComplianceIssueCriteriaUtil.getUpdate(issue);
			return update.getUpdateId();
		}
	}


	/**
	 * Return a node ID for the node. This obviously must be unique for each system, for each issue,
	 * for each recommendation.
	 */
	private String createNodeId(IManageableElement system, ResourceInstance issue, 
			ResourceInstance recommendation) {
		final String METHOD = "createNodeId";
		if(m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), METHOD, new String[]{
				system != null ? system.getGUID() : "null",
						issue != null ? issue.getResourceId() : "null",
								recommendation != null ? recommendation.getResourceId() : "null"});

		// All three arguments must be non-null here; the null checks above only shape the log
		// entry. For example, system GUID "G1", issue "I7" and recommendation "R3" give
		// "G1_I7_R3".
		String nodeId = system.getGUID() + "_" + issue.getResourceId() + 
		"_" + recommendation.getResourceId();

		if(m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), METHOD, nodeId);
		return nodeId;

	}

	/**
	 * Returns the group node the recommendation ended up in: a new node, or the existing node it
	 * was folded into. It returns null when the issue or system cannot be found or any error
	 * occurs, and each such failure is logged.
	 */
	private INavNode createNode(ResourceInstance recommendation, String taskID, Locale locale) {
		final String methodName = "createNode";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);
		UpdateComplianceIssuesNode returnNode = null;
		try {
			ResourceInstance complianceIssue = UpdateComplianceIssueCriteriaUtil
					.getIssue(recommendation);
			if (complianceIssue != null) {
				IManageableElement system = UpdateComplianceIssueCriteriaUtil
						.getSystem(recommendation);
				if (system != null) {
					String id = createNodeId(system, complianceIssue, recommendation);
					String issueID = createIssueNodeId(system, complianceIssue, recommendation);
					UpdateComplianceIssuesNode node = new UpdateComplianceIssuesNode(
							id, system, complianceIssue, recommendation,
							taskID, locale);
					// The new node joins an existing group, and the group takes the lower of the
					// two severity values. For example, an existing override of 3 and a new issue
					// severity of 1 set the override to 1, while 4 would leave it at 3.
					if (m_mapForNodesByNodeID.containsKey(issueID)) {
						if(m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, this.getClass().getName(),
								"createNode", "adding issue to a grouping of matching issues: {0}", id);
						Property severity = complianceIssue.getProperty("Severity");
						returnNode = m_mapForNodesByNodeID.get(issueID);
						returnNode.addNodeToGrouping(node);
						int existingSeverity = returnNode.getOverrideSeverity();
						if(((Integer)severity.getValueObject()).intValue() < existingSeverity) {
							returnNode.setOverrideSeverity((Integer)severity.getValueObject());
						}
					}
					else {
						if(m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, this.getClass().getName(),
								"createNode", "adding issue for id: {0}", id);
						m_mapForNodesByNodeID.put(issueID, node);
						returnNode = node;
					}

					// The individual node, not the group node, is filed under the recommendation
					// ID, so removals drop exactly the nodes built from that recommendation.
					String guid = recommendation.getResourceId();
					if (!m_mapForNodesByRecommendation.containsKey(guid))
						m_mapForNodesByRecommendation.put(guid,
								new ArrayList<INavNode>());
					m_mapForNodesByRecommendation.get(guid).add(node);
				} else
					m_logger.logp(Level.SEVERE, this.getClass().getName(),
							methodName, "No System found for ComplianceRecommedation: "
							+ recommendation.getResourceId());
			} else
				m_logger
				.logp(
						Level.SEVERE,
						this.getClass().getName(),
						methodName,
						"No ComplianceIssue found for ComplianceRecommedation: "
						+ recommendation.getResourceId());
		} catch (ResourceCachingException e) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
				"While creating a compliance issue node for recommendation ''"
				+ recommendation.getResourceId()
				+ "'', RCS failed to get a compliance resource.  This issue will be skipped.", e);
			UpdateBaseBean.displayMessage("ID_MESSAGE_007");
		} catch (Throwable t) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
				"While creating a compliance issue node for recommendation ''"
						+ recommendation.getResourceId()
				+ "'', an unexpected error occurred.  This issue will be skipped.", t);
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
		return returnNode;

	}

	/**
	 * Maps the recommendation's task reference, by internal ID, to a known install or uninstall
	 * task ID. Any miss falls back to "UpdateInstallTask", so in uninstall mode such
	 * recommendations are later rejected by isTaskValid. Caching errors from getTask reach the
	 * caller.
	 */
	private String fetchTaskForID(ResourceInstance recommendation) throws ResourceCachingException {
			final String methodName = "fetchTaskForID";
			ResourceReference taskRi = UpdateComplianceIssueCriteriaUtil
					.getTask(recommendation);
			String taskID = null;
			if (taskRi != null) {
				long oid = taskRi.getInternalId();
				if (m_validTasks.containsKey(oid)) {
					ITask task = m_validTasks.get(oid);
					taskID = task.getTaskID();
				} else
					m_logger
							.logp(
									Level.SEVERE,
									this.getClass().getName(),
									"fetchTaskForID",
									"The task ''"
											+ oid
											+ "'' provided for the resolution of recommendation ''"
											+ recommendation.getResourceId()
											+ "'' is not a valid task for this collection.");
			} else {
				m_logger.logp(Level.SEVERE, this.getClass().getName(),
						"fetchTaskForID",
						"A resolution task cannot be resolved for the recommendation ''"
								+ recommendation.getResourceId() + "''.");
			}
			if (taskID == null) {
				m_logger
						.logp(
								Level.SEVERE,
								this.getClass().getName(),
								"fetchTaskForID",
								"While creating a compliance issue node, could not find a valid resolution task for the recommendation ''"
										+ recommendation.getResourceId()
										+ "''.  Using the install task instead...");
				taskID = "UpdateInstallTask"; // XXX: hardwire
			}
		return taskID;
	}

	/**
	 * True only for the single task ID chosen for this mode in the constructor. When the matching
	 * task was not found at startup, the set is empty and every recommendation is rejected.
	 */
	private boolean isTaskValid(String taskID) {
		return m_allowedTaskIDs.contains(taskID);
	}

	/**
	 * The label is looked up in the current locale on every call, with the key picked by mode.
	 */
	public String getLabel() {
		if (m_install)
			return UpdateStringFetcher.getString("ISSUES_LABEL_INSTALL", UpdateBaseBean
				.getLocale());
		return UpdateStringFetcher.getString("ISSUES_LABEL_UNINSTALL", UpdateBaseBean
				.getLocale());
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return m_availableColumns;
	}

	/**
	 * Always returns null, so no child collection is opened from any node in this table.
	 */
	public INavCollection getCollection(List<INavNode> originNodes,
			INavigationHint navHint, INavCollectionAttributes attributes)
			throws NavException {
		// no folders here
		return null;
	}

	/**
	 * Loads the saved layout once and caches it. A null or empty saved layout falls back to the
	 * six default columns. Later changes go through setTableColumnDescriptors.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (m_tableColumns == null) {
			if (m_persistence == null)
				m_persistence = UsmiTableColumnPersistence.getInstance();
			m_tableColumns = m_persistence.getTableColumnDescriptors(
					COLUMNS_KEY, this);
			if (m_tableColumns == null || m_tableColumns.isEmpty())
				m_tableColumns = getDefaultTableColumnDescriptors();
		}
		return m_tableColumns;
	}

	//////////////////////////////// Listener class
	//////////////////////////////// ///////////////////////////

	private class ComplianceIssuesListener implements ResourceCachingListener {
		/**
		 * Relationship events are ignored; only resource events change the table.
		 */
		public void relationshipsAdded(RelationshipInstance[] recommendations) {
			// do nothing
		}

		public void relationshipsChanged(
				RelationshipInstance[] oldRelationshipInstances,
				RelationshipInstance[] newRelationshipInstances) {
			// do nothing
		}

		public void relationshipsRemoved(RelationshipInstance[] recommendations) {
			// do nothing
		}

		/**
		 * Builds nodes for newly cached recommendations with the same task filtering as populate,
		 * then adds them in one batch. When a recommendation joins an existing group, the node
		 * added is that group node.
		 */
		public void resourcesAdded(ResourceInstance[] recommendations) {
			final String methodName = "resourcesAdded";
			if (m_logger.isLoggable(Level.FINER))
				m_logger.entering(this.getClass().getName(), "resourcesAdded");
			List<INavNode> nodesToAdd = new ArrayList<INavNode>(recommendations.length);
			try {
				for (ResourceInstance recommendation : recommendations) {
					String taskID = fetchTaskForID(recommendation);
					if (isTaskValid(taskID)) {
						INavNode node = createNode(recommendation, taskID, m_locale);
						if(node != null) {
							nodesToAdd.add(node);
						} else {
							m_logger.logp(Level.SEVERE, this.getClass().getName(), "resourcesAdded",
									"Unexpected error in creating compliance node for recommendation: " + recommendation);
						}
					} else {
						if (m_logger.isLoggable(Level.FINE))
							m_logger
							.logp(
									Level.FINE,
									this.getClass().getName(),
									methodName,
									"The taskId `{0}` is not allowed for this collection.   This recommendation will be skippd: "
									+ recommendation, taskID);
					}
				}

				addNodesAndNotify(nodesToAdd);
			} catch (Throwable t) {
				m_logger
				.logp(
						Level.SEVERE,
						this.getClass().getName(),
						"resourcesAdded",
						"An unrecoverable exception occurred when adding update compliance issue:  ",
						t);
			} 
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(this.getClass().getName(), "resourcesAdded");
		}

		/**
		 * Existing nodes are not rebuilt from the new resources; listeners are only told that the
		 * collection changed.
		 */
		public void resourcesChanged(ResourceInstance[] oldRecommendations,
				ResourceInstance[] newRecommendations) {
			try {
			fireCollectionChanged();
			} catch(Throwable t) {
				m_logger
				.logp(
						Level.SEVERE,
						this.getClass().getName(),
						"resourcesChanged",
						"An unrecoverable exception occurred when changing compliance issue:  ",
						t);
			}
		}

		/**
		 * Removes every individual node built from each removed recommendation, and takes its ID
		 * out of the recommendation map so a repeated event finds nothing. Unknown IDs are
		 * ignored.
		 */
		public void resourcesRemoved(ResourceInstance[] recommendations) {
			final String methodName = "resourcesRemoved";
			if (m_logger.isLoggable(Level.FINER))
				m_logger.entering(this.getClass().getName(), "resourcesRemoved");
			try {
				List<INavNode> nodesToRemove = new ArrayList<INavNode>(recommendations.length);
				for (ResourceInstance recommendation : recommendations) {
					String guid = recommendation.getResourceId();
					if (m_mapForNodesByRecommendation.containsKey(guid))
						nodesToRemove.addAll(m_mapForNodesByRecommendation.remove(guid));
				}
				removeNodesAndNotify(nodesToRemove);
			} catch(Throwable t) {
				m_logger
				.logp(
						Level.SEVERE,
						this.getClass().getName(),
						"resourcesRemoved",
						"An unrecoverable exception occurred when removing update compliance issue:  ",
						t);
			}
			if (m_logger.isLoggable(Level.FINER))
				m_logger
						.exiting(this.getClass().getName(), "resourcesRemoved");
		}

	} // end inner class

	/**
	 * Only traces entry and exit; closing the portlet releases nothing here.
	 */
	public void portletClosed() {
		final String methodName = "portletClosed";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Deregisters the cache listener before the base class is destroyed. A failed deregistration
	 * is logged, and the listener reference is still cleared and super.destroy still runs.
	 */
	@Override
	public void destroy() throws NavException {
		final String methodName = "destroy";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);
		try {
			m_rcs.deregisterListener(m_listener);
		} catch (ResourceCachingException rce) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
					"Deregistering listener failed", rce);
		}
		m_listener = null;
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
		super.destroy();

	}

	/*
	 * Checks whether the system is locked or has no inventory collected.
	 *
	 * @param endpoint - the endpoint
	 *
	 * @return true if endpoint is locked or has no inventory available (needs
	 * to be collected); otherwise false
	 */
	protected boolean isLockedOrNoInventory(IManageableComponent endpoint) {
        // The lock test comes first, so a locked endpoint returns true without the inventory
        // check. Entry and exit are passed to the logger without a level check, and the logger
        // decides whether to record them.
        final String METHOD = "isLockedOrNoInventory";
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

        m_logger.entering(this.getClass().getName(), METHOD, endpointName);
		if (!m_endpointUtils.isUnlocked(endpoint)) {
			if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO,this.getClass().getName(), METHOD,
                    "CC - Endpoint '" + endpointName + 
                    "' is locked. Will not be able to process compliance policies until the system is unlocked and has inventory collected.");
			m_logger.exiting(this.getClass().getName(), METHOD, Boolean.valueOf(true));
			return true;
		} else if (!m_taskUtils.hasInventory(endpoint)) {
			if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, this.getClass().getName(), METHOD,
                    "CC - Endpoint '" + endpointName + 
                    "' does not have inventory collected. Will not be able to process compliance policies until the system has inventory collected.");
			m_logger.exiting(this.getClass().getName(), METHOD, Boolean.valueOf(true));
			return true;
		}
		m_logger.exiting(this.getClass().getName(), METHOD, Boolean.valueOf(false));
		return false;
	}
}
