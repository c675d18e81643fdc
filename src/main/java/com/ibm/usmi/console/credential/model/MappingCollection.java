/*
 * Shows, as a navigator table, the credential mappings whose target is one identity, and keeps
 * that table in step with the credential service (CTS). The constructor takes the identity from a
 * CredentialNode and registers a CTSListener. It then reads the mappings: all of them for the
 * identity when the current user is a super user, otherwise only the user's own. It keeps those
 * whose target is the identity and adds one MappingNode per node id. Global tasks are built lazily
 * and re-enabled for each selection, based on whether the local system is discovered, the console
 * SAP URL's registries and the shape of the selection. Column layout is read from persistence
 * under a fixed key or falls back to four defaults, and destroy drops the caches and unregisters
 * the listener.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.Log;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.server.security.cts.services.CTSEvent;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSListenerCriteria;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICTSListener;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class MappingCollection extends NavCollectionAdapter implements
		INavTableColumnConstructor {
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * Key under which the column layout is saved and looked up in UsmiTableColumnPersistence;
	 * changing it means layouts saved under the old key are no longer found.
	 */
	private static final String COLUMNS_PERSISTENCE_KEY = "Mappings";

	/**
	 * These values tell FFDC records apart by catch block: 1 for getMappings, 2 for
	 * setGlobalTaskSelection, 3 for isLocalAssociated.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;

	/**
	 * Set once in the constructor and used for filtering mappings, the label, the listener
	 * criteria and both registry checks.
	 */
	private IIdentity m_identity;

	/**
	 * Cached column layout: null until first read or set, and cleared by destroy.
	 */
	private List<INavTableColumnDescriptor> m_columns;

	/**
	 * Built once by getGlobalTasks; later calls only change the enabled state and targets of these
	 * same task objects.
	 */
	private List<INavTask> m_globalTasks;

	/**
	 * Registered with CTS in the constructor and unregistered in destroy, which then sets it to
	 * null.
	 */
	private CTSListener m_listener;

	/**
	 * Read once when the class loads and may be null when the property is unset;
	 * setGlobalTaskSelection reads the same property again on each call.
	 */
	private static String s_consoleSAPUrl = PropertiesHandler
			.getProperty("USMiJavaConsoleSAP");

	private ICTS cts = UsmiService.ICTS;
	
	/**
	 * Filled in by getMappings from the thread context; null when there is no current context.
	 */
	private String m_username = null;

	public MappingCollection(CredentialNode credentialNode,
			INavigationHint navHint) {
		super(navHint);
		m_identity = credentialNode.getIdentity();
		// This credential node becomes the target context passed to every task's setTargets.
		setTasksTargetContext(credentialNode);
		// The listener is registered before the mappings are read so no change is missed; nodes
		// it has already added are not added again.
		m_listener = new CTSListener();
		List<IMapping> mappings = getMappings();
		for (IMapping mapping : mappings) {
			// The node-id check also collapses two mappings that share a node id into one node.
			if (getNode(MappingNode.getNodeId(mapping)) != null) {
				continue;
			}
			INavNode node = new MappingNode(mapping);
			addNode(node);
		}
	}

	/**
	 * Never returns null: an empty list comes back when the CTS call fails or when no mapping
	 * targets m_identity.
	 */
	private List<IMapping> getMappings() {
		final String methodName = "getMappings";
		List<IMapping> mappings = new ArrayList<IMapping>();
		List<IMapping> identityMappings = null;

		// Retrieve all the mappings for this credential
		try {
			IThreadContext context = ThreadContextService.getCurrent();
			m_username = context == null ? null : context.getUser();
			IAuthorizationService authService = UsmiService.Authorization;
			IUser user = authService.getUserByName(m_username);
			// A super user sees every mapping for the identity, while other users see only their
			// own; both lists pass through the same target filter below.
			if (user != null && user.isSuperUser()) {
				identityMappings = UsmiService.ICTS
						.getAllMappingsByIdentity(m_identity);
			} else {
				identityMappings = UsmiService.ICTS.getMyMappings();
			}

			// Keep only the mappings whose target is m_identity.
			if (identityMappings != null && !identityMappings.isEmpty()) {
				for (IMapping mapping : identityMappings) {
					// Matches on identity id rather than on the identity object, so a mapping is
					// kept whenever its target carries the same id as m_identity.
					if (mapping.getTargetUserIdentity().getIdentityId().equals(
							m_identity.getIdentityId())) {
						mappings.add(mapping);
					}
				}
			}
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
						methodName,
						"Unexpected exception retrieving all mappings by "
						+ "identity.  Exception is: ", e);
			}
			// identityMappings is still null in this record when the CTS call itself threw.
			FfdcLogger.debugp(e, this, MappingCollection.class.getName(),
					methodName, FFDC_LINE1, new Object[] { m_identity,
							identityMappings });
		}
		return mappings;

	}

	/**
	 * Has three outcomes: an undiscovered local endpoint shows a message and disables every global
	 * task; a known SAP URL with a registry list evaluates each task; anything else shows the same
	 * message and disables them all. Relies on getGlobalTasks having built m_globalTasks first.
	 */
	protected void setGlobalTaskSelection(INavCollectionSelection selection) {
		final String methodName = "setGlobalTaskSelection";
		ILocalSystemService lss = UsmiService.LocalSystem;
		IManageableEndpoint lssMep = lss.getEndpoint();
		String sapURL = PropertiesHandler
				.getProperty("USMiJavaConsoleSAP");
		List<IAuthRegistry> authRegistries = null;

		// A CTSException leaves authRegistries null, which later sends control to the disabling
		// branch even when the local endpoint exists.
		try {
			authRegistries = cts
					.getAllAuthRegistriesByTargetService(sapURL);
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (sapURL != null) {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception retrieving all authorization registries by target service:"
									+ sapURL + ".  Exception is: ",
											e);
				} else {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception retrieving all authorization registries by target service: (value not set)."
									+ "  Exception is: ", e);
				}
			}
			FfdcLogger.debugp(e, this, MappingCollection.class.getName(),
					methodName, FFDC_LINE2, new Object[] { sapURL,
							authRegistries });
		}

		if (lssMep == null) {
			// disable all global tasks as the current USMI system has not
			// been
			// discovered
			PortletRequest request = (PortletRequest) FacesContext
					.getCurrentInstance().getExternalContext().getRequest();

			String fullProductName = ProductInfoGlobalizationService
					.getString("FULL_PRODUCT_NAME",
							com.ibm.usmi.console.navigator.model.NavLocale
							.current());
			ErrorMessageHelper
			.displayMessage(
					request,
					CredentialStringFetcher
					.getString(
							"LOCAL_SYSTEM_NOT_DISCOVERED",
							com.ibm.usmi.console.navigator.model.NavLocale
							.current(),
							fullProductName));

			// Tasks that are neither UsmiTask nor NavTaskAdapter are left with whatever enabled
			// state they had.
			for (INavTask task : m_globalTasks) {
				if (task instanceof UsmiTask) {
					((UsmiTask) task).setEnabled(false);
				} else if (task instanceof NavTaskAdapter) {
					((NavTaskAdapter) task).setEnabled(false);
				}
			}
		} else {
			// Only null is checked here, so an empty registry list still goes on to the per-task
			// evaluation.
			if (sapURL != null && authRegistries != null) {

				// True when at least one node and no links are selected: 2 nodes with 0 links
				// gives true, while 0 nodes, or 1 node with 1 link, gives false.
				boolean onlyNodesSelected = (selection.getNodeCount() > 0 && selection
						.getLinkCount() == 0);

				for (INavTask task : m_globalTasks) {
					boolean enabled = true;

					// For targeted tasks each later check can only turn enabled off, never back
					// on.
					if (task.isTargeted()) {

						if (!onlyNodesSelected
								&& !task.isTargetedAndNonTargeted()) {
							// disabled based on lack of node selection
							enabled = false;
						}
						// Disable if the identity's registry targets the
						// console SAP URL
						if (m_identity.getAuthRegistry()
								.getAllTargetServices().contains(
										s_consoleSAPUrl)) {
							enabled = false;
						}

						// With two nodes selected, the edit task (built not multi-targeted) is
						// disabled here, while the delete task (multi-targeted) stays enabled.
						if (enabled && selection.getNodeCount() > 1
								&& !task.isMultiTargeted()) {
							// disabled based on multiple node selection
							enabled = false;
						}

						// Each selected node must pass validateTarget, and the loop stops at the
						// first node that fails.
						if (enabled && selection.getNodeCount() > 0) {
							List<INavNode> nodes = selection.getNodeContext();
							int nodeIndex = 0;
							while (enabled && nodeIndex < nodes.size()) {
								enabled = task.validateTarget(nodes
										.get(nodeIndex));
								nodeIndex++;
							}
						}
						// Targets are set even when the task ends up disabled, so the task always
						// reflects the current selection.
						task.setTargets(this.getTasksTargetContext(), selection
								.getNodeContext());

						if (task instanceof NavTaskAdapter) {
							((NavTaskAdapter) task).setEnabled(enabled);
						} else if (task instanceof UsmiTask) {
							((UsmiTask) task).setEnabled(enabled);
						}
					} else {

						// disable non-targeted tasks when only nodes are
						// selected
						boolean enab = true;
						// Non-targeted tasks are switched off when the selection holds only nodes.
						if (onlyNodesSelected) {
							enab = false;
						}
						// Disable if the identity's registry targets the
						// console SAP URL
						if (m_identity.getAuthRegistry()
								.getAllTargetServices().contains(
										s_consoleSAPUrl)) {
							enab = false;
						}

						// Non-targeted tasks get the credential node as context and no node
						// targets.
						task.setTargets(
								this.getTasksTargetContext(), null);

						if (task instanceof UsmiTask) {
							((UsmiTask) task).setEnabled(enab);
						} else if (task instanceof NavTaskAdapter) {
							((NavTaskAdapter) task).setEnabled(enab);
						}
					}
				}
			} else {
				// disable all global tasks as the current USMI system has
				// not
				// been discovered

				PortletRequest request = (PortletRequest) FacesContext
						.getCurrentInstance().getExternalContext()
						.getRequest();

				// Reached when the SAP URL property is unset or the registry lookup failed; the
				// user sees the same message as for an undiscovered local system.
				String fullProductName = ProductInfoGlobalizationService
						.getString("FULL_PRODUCT_NAME", com.ibm.usmi.console.navigator.model.NavLocale
								.current());
						ErrorMessageHelper
						.displayMessage(
								request,
								CredentialStringFetcher
								.getString(
										"LOCAL_SYSTEM_NOT_DISCOVERED",
										com.ibm.usmi.console.navigator.model.NavLocale
										.current(),
										fullProductName));

						for (INavTask task : m_globalTasks) {
							if (task instanceof UsmiTask) {
								((UsmiTask) task).setEnabled(false);
							} else if (task instanceof NavTaskAdapter) {
								((NavTaskAdapter) task).setEnabled(false);
							}
						}
			}
		}
	}

	/**
	 * Wraps the task service's task with the given id, passing isTargeted and isMultiTargeted
	 * straight through; returns null when no task has that id, and callers skip null.
	 */
	protected INavTask getTask(String taskId, int isTargeted,
			boolean isMultiTargeted) {
		ITask task = UsmiService.Task.getByTaskID(taskId);
		if (task != null) {
			return new UsmiNonMETask(task, isTargeted, isMultiTargeted);
		}
		return null;
	}

	/**
	 * A null selection yields every candidate (create, edit, delete) and is used to build the
	 * global list. A real selection never offers create. It offers edit only for exactly one node
	 * and delete for one or more nodes, and in both cases only when isLocalAssociated is false.
	 * For example, 3 selected nodes with no local association yield only delete.
	 */
	protected List<INavTask> constructTasks(INavCollectionSelection selection) {
		List<INavTask> tasks = new ArrayList<INavTask>();

		if (selection == null) {
			INavTask createMappingTask = getTask(
					CredentialConsoleConstants.MAPPING_CREATE_TASK, 2, false);
			if (createMappingTask != null) {
				tasks.add(createMappingTask);
			}
		}

		if (selection == null
				|| (selection.getNodeCount() == 1 && !isLocalAssociated())) {
			INavTask editMappingTask = getTask(
					CredentialConsoleConstants.MAPPING_EDIT_TASK, 1, false);
			if (editMappingTask != null) {
				tasks.add(editMappingTask);
			}
		}

		if (selection == null
				|| (selection.getNodeCount() > 0 && !isLocalAssociated())) {
			INavTask deleteMappingTask = getTask(
					CredentialConsoleConstants.MAPPING_DELETE_TASK, 1, true);
			if (deleteMappingTask != null) {
				tasks.add(deleteMappingTask);
			}
		}

		return tasks;
	}

	/**
	 * Compares only against the first registry in the list, so any further registries for the
	 * console SAP URL are ignored.
	 */
	public boolean isLocalAssociated() {
		final String methodName = "isLocalAssociated";

		boolean returnValue = false;
		try {
			// True only when this identity's registry id equals that of the first registry
			// returned for the console SAP URL; no registry or a CTSException leaves it false.
			List<IAuthRegistry> consoleRegistries = cts
					.getAllAuthRegistriesByTargetService(s_consoleSAPUrl);
			if (!consoleRegistries.isEmpty()
					&& m_identity.getAuthRegistry().getRegistryId().equals(
					consoleRegistries.get(0).getRegistryId())) {
				returnValue = true;
			}
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (s_consoleSAPUrl != null) {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception retrieving all authorization registries by target service:"
									+ s_consoleSAPUrl + ".  Exception is: ",
											e);
				} else {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception retrieving all authorization registries by target service: (value not set)."
									+ "  Exception is: ", e);
				}
			}
			// The FFDC record carries the SAP URL, which may be null, and the identity.
			FfdcLogger.debugp(e, this, MappingCollection.class.getName(),
					methodName, FFDC_LINE3, new Object[] { s_consoleSAPUrl,
							m_identity });
		}

		return returnValue;
	}

	/**
	 * The table label is the identity's user principal.
	 */
	public String getLabel() {
		return m_identity.getUserPrincipal();
	}

	/**
	 * Unregisters the listener before the superclass tears down, so no CTS event should reach a
	 * collection that is being destroyed.
	 */
	public void destroy() throws NavException {
		if (m_columns != null) {
			m_columns.clear();
			m_columns = null;
		}
		if (m_globalTasks != null) {
			m_globalTasks.clear();
			m_globalTasks = null;
		}
		if (m_listener != null) {
			m_listener.destroy();
			m_listener = null;
		}
		super.destroy();
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// A saved layout wins; a null or empty saved layout falls back to the defaults, and the
		// result is cached until the next set or destroy.
		if (m_columns == null) {
			m_columns = UsmiTableColumnPersistence.getInstance()
					.getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);
			if (m_columns == null || m_columns.size() == 0) {
				m_columns = getDefaultTableColumnDescriptors();
			}

		}
		return m_columns;
	}

	public void setTableColumnDescriptors(
			List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// Saves the layout before caching it; listeners are only told about the change when
		// notifyListeners is true.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
				COLUMNS_PERSISTENCE_KEY, columns);
		m_columns = columns;
		if (notifyListeners) {
			fireCollectionColumnsChanged(m_columns);
		}
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// Works on a fresh default list, so sorting by the descriptors' natural order never
		// reorders the cached m_columns.
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
		Collections.sort(cols);
		return cols;
	}

	/**
	 * Builds four columns in a fixed order: source user, source registry, target user, target
	 * registry. Only the source user column gets sort priority 0, and all four load their labels
	 * from the same resource bundle through this class's loader.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader loader = this.getClass().getClassLoader();
		INavTableColumnDescriptor sourceUser = new NavTableColumnDescriptor(
				"str_Mapping_SourceUser", 0,
				loader, "com.ibm.usmi.console.credential.CredentialResources");
		sourceUser.setSortPriority(0);
		cols.add(sourceUser);
		INavTableColumnDescriptor sourceRegistry = new NavTableColumnDescriptor(
				"str_Mapping_SourceRegistry",
				0,
				loader,
				"com.ibm.usmi.console.credential.CredentialResources");
		cols.add(sourceRegistry);
		INavTableColumnDescriptor targetUser = new NavTableColumnDescriptor(
				"str_Mapping_TargetUser", 0,
				loader, "com.ibm.usmi.console.credential.CredentialResources");
		cols.add(targetUser);
		INavTableColumnDescriptor targetRegistry = new NavTableColumnDescriptor(
				"str_Mapping_TargetRegistry",
				0,
				loader,
				"com.ibm.usmi.console.credential.CredentialResources");
		cols.add(targetRegistry);

		return cols;
	}

	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
			throws NavException {
		if (m_globalTasks == null) {
			// Built with a null selection so the list holds every task whose id resolves; after
			// that, setGlobalTaskSelection only toggles these tasks.
			m_globalTasks = constructTasks(null);
		}

		setGlobalTaskSelection(selection);

		return m_globalTasks;
	}

	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {
		// Builds new task objects on each call and points each one at the credential node and the
		// selection's node context.
		List<INavTask> tasks = constructTasks(selection);

		Iterator<INavTask> iterator = tasks.iterator();
		while (iterator.hasNext()) {
			INavTask task = iterator.next();
			task.setTargets(this.getTasksTargetContext(), selection
					.getNodeContext());
		}
		return tasks;
	}

	/**
	 * Restores a descriptor from its saved bytes; only the NavTableColumnDescriptor class name is
	 * recognised, and any other class name yields null.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {

		INavTableColumnDescriptor descriptor = null;
		String className = NavAbstractTableColumnDescriptor
				.getClassName(byteArray);
		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			descriptor = new NavTableColumnDescriptor(byteArray, this
					.getClass().getClassLoader(),
					"com.ibm.usmi.console.credential.CredentialResources");
		}

		return descriptor;
	}

	/**
	 * Keeps the collection's mapping nodes in sync with CTS mapping events
	 * for this identity.
	 */
	public class CTSListener implements ICTSListener {

		public CTSListener() {
			CTSListenerCriteria criteria = new CTSListenerCriteria();
			// The criteria limit delivered events to mappings that involve this identity's id.
			criteria.activateMappingInterest(m_identity.getIdentityId());
			UsmiService.ICTS.addListener(this, criteria);
		}

		public void handleCTSEvent(CTSEvent event) {
			final String methodName = "handleCTSEvent";
			if (Log.logger.isEnabled(Level.FINE)) {
				Log.logger
						.trace(
								TraceType.NOTE,
								Level.FINE,
								this.getClass(),
								methodName,
								"********** MappingCollection CTSEvent eventType=" + event.getEventType() + " objType=" + event.getCtsObjType()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Only this object type is handled, and its object is cast to IMapping; any other type
			// is ignored.
			if (event.getCtsObjType() == 2) {
				IMapping mapping = (IMapping) event.getCtsObject();
				INavNodeId nodeId = MappingNode.getNodeId(mapping);
				INavNode node = getNode(nodeId);

				switch (event.getEventType()) {
				// Both event types replace the node: an existing node with the same id is removed
				// first, so repeated events never leave duplicates.
				case 0:
				case 2: {
					if (node != null) {
						removeNodeAndNotify(node);
					}
					if (Log.logger.isEnabled(Level.FINE)) {
						Log.logger
								.trace(
										TraceType.NOTE,
										Level.FINE,
										this.getClass(),
										methodName,
										"********** Adding mapping  sourceUser=" + mapping.getSourceUserIdentity().getUserPrincipal() //$NON-NLS-1$
												+ " targetUser=" + mapping.getTargetUserIdentity() //$NON-NLS-1$
												+ " id=" + mapping.getMappingId()); //$NON-NLS-1$
					}
					addNodeAndNotify(new MappingNode(mapping));
				}
				break;
				// Removes the node when present; an event for an id that is not in the collection
				// changes nothing.
				case 1: {
					if (node != null) {
						if (Log.logger.isEnabled(Level.FINE)) {
							Log.logger
							.trace(
									TraceType.NOTE,
									Level.FINE,
									this.getClass(),
									methodName,
									"********** Removing mapping  sourceUser=" + mapping.getSourceUserIdentity().getUserPrincipal() //$NON-NLS-1$
											+ " targetUser=" + mapping.getTargetUserIdentity() //$NON-NLS-1$
											+ " id=" + mapping.getMappingId()); //$NON-NLS-1$
						}
						removeNodeAndNotify(node);
					}
				}
				break;
				default:
					break;
				}

			}
		}

		/**
		 * Called from the outer destroy; after this the collection no longer receives CTS events.
		 */
		public void destroy() {
			UsmiService.ICTS.removeListener(this);
		}

	}
}
