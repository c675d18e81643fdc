package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyListener;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.GroupStatusEvent;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This abstract class provides helper functions to aid applications in the
 * presentation of console collections.
 * <p>
 * This class can be extended to provide collection behavior and functions that
 * supplement default NAV collection implementations.  For example, such collections
 * might need to listen
 * for change events from different packages (group, status, etc.) and apply
 * special handling and/or do some additional work before notifying UI components.
 * </p>
 * <p>
 * There are separate listeners for groups, status category values, and dynamic
 * properties.  If a collection is interested in any group events then group
 * listening should be turned on.  If status change events should be forwarded
 * only from status categories that are being displayed as columns then turning
 * on group listening is sufficient.  However, if any status change events should
 * updates the aggregated status of nodes then status category listening should
 * be turned on.  Lastly, if dynamic properties are being used this could be
 * turned on as well.
 * </p>
 * <p>
 * The getTableColumnDescriptors() method will check to see if the column
 * descriptors include dynamic properties and/or status categories and will turn
 * on status category listening, group status listening, or dynamic property
 * listening if necessary.  Turning off group listening also turns off group
 * status listening; status category listening, dynamic property listening, and
 * collection label listening can each be turned off independently.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class UsmiAbstractCollection extends NavCollectionAdapter
		implements INavTableColumnConstructor {

	/**
	 * Session attribute key for the candidate global tasks. It is built from this class rather
	 * than the runtime class, so every subclass in a session shares the same entry.
	 */
	private static final String GLOBAL_TASK_ATTR_KEY = UsmiAbstractCollection.class
			.getName()
			+ ".GLOBAL_TASKS";

	/**
	 * Used by evaluateTaskUIContext to indicate that UIContext should make the
	 * Task True.
	 */
	protected static final int EVALUATE_TASK_UICONTEXT_TRUE = Integer.MAX_VALUE;

	/**
	 * Used by evaluateTaskUIContext to indicate that the Task will remain in
	 * its current stat.
	 */
	protected static final int EVALUATE_TASK_UICONTEXT_FALSE = -1;

	/**
	 * The user who created this collection.
	 */
	private String m_user;

	/**
	 * Keeps track of the number of <code>UsmiMeFolderNode</code> objects in
	 * this collection.
	 */
	private int m_folderNodeCount;

	/**
	 * Keeps track of the number of <code>UsmiProxyNode</code> objects in this
	 * collection.
	 */
	private int m_proxyNodeCount;

	/**
	 * List of <code>UsmiProxyNode</code> objects in this collection.
	 */
	List<UsmiProxyNode> m_proxyNodes = new ArrayList<UsmiProxyNode>();

	/**
	 * Map of <code>IRelationships</code> for every tree node that has
	 * relationships.
	 */
	Map<String, IRelationship> m_treeRelationships = new HashMap<String, IRelationship>();

	/**
	 * List of <code>UsmiProxyRelationships</code> for this tree collection.
	 */
	List<UsmiProxyRelationship> m_proxyRelationships = new ArrayList<UsmiProxyRelationship>();

	/**
	 * Map of <code>UsmiProxyNodes</code>.
	 */
	Map<String, UsmiProxyNode> m_proxyMap = new HashMap<String, UsmiProxyNode>();

	/**
	 * Cached column descriptors.
	 */
	private List<INavTableColumnDescriptor> m_columns;

	/**
	 * Descriptors of m_columns keyed by column id. The map is rebuilt whenever m_columns is built
	 * and cleared along with it.
	 */
	private Map<String, INavTableColumnDescriptor> m_columnMap;

	/**
	 * A map of any status category values that the collection is currently
	 * displaying in the view as well as those utilized in the evaluation of the
	 * aggregated/overall status.
	 */
	private Map<String, IStatusCategory> m_statusCategories;

	/**
	 * A list of any unique Dynamic Properties that the collection is currently
	 * displaying in the view
	 */
	private List<String> m_dynamicPropIds;

	/**
	 * A list of any global tasks for the collection.
	 */
	private List<INavTask> m_globalTasks;

	/**
	 * True if any registered global task is targeted.
	 */
	private boolean m_hasGlobalTargetedTasks;

	/**
	 * The listener on non-relationship managed element membership changes that
	 * will be registered with all <code>UsmiGroupNode</code> objects. There
	 * will be only one listener in this collection.
	 */
	private GroupListener m_groupListener;

	/**
	 * The listener on the IStatusCategory object that will be associated with
	 * any status category columns in this collection. There will be only one
	 * listener in this collection.
	 */
	private StatusCategoryListener m_statusCategoryListener;

	/**
	 * The listener on the Dynamic Properties which will notify any changes
	 * between refresh or reinitialization
	 */
	private DynamicPropertyListener m_dynamicPropertyListener;

	/**
	 * The listener on the CollectionLabel that will determine whether or not we
	 * should fire a CollectionLabelChanged event or not.  There will be only
	 * one listener in this collection.
	 */
	private CollectionLabelListener m_collectionLabelListener;

	/**
	 * Each FFDC_LINE value marks one FfdcLogger.debugp call site in this class, numbered 1 through
	 * 7, so a log entry can be traced to its call.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	private static final int FFDC_LINE4 = 4;
	private static final int FFDC_LINE5 = 5;
	private static final int FFDC_LINE6 = 6;
	private static final int FFDC_LINE7 = 7;

	/**
	 * Constructor.
	 */
	public UsmiAbstractCollection() {
		super();
		setUser();
	}

	/**
	 * Constructor.
	 */
	public UsmiAbstractCollection(INavigationHint navHint) {
		super(navHint);
		setUser();
	}

	/**
	 * Called to save a new set of column descriptors for a collection that is
	 * not of type <code>PROPERTIES</code>. An implementation of this method
	 * should persist the column information and will be called when any of the
	 * <code>setTableColumnDescriptor</code> methods is called to perform a
	 * persistent update of the column set.
	 * 
	 * @param columns
	 *            the set of new column descriptors
	 */
	protected abstract void persistTableColumnDescriptors(
			List<INavTableColumnDescriptor> columns);

	/**
	 * Called to retrieve a persisted set of column descriptors for a collection
	 * that is not of type <code>PROPERTIES</code>. An implementation of this
	 * method should retrieve any persisted set of <code>
	 * INavTableColumnDescriptor</code> objects for the collection and will
	 * be called to obtain the column descriptors for the collection when not
	 * extending the collection type <code>PROPERTIES</code>. Any user
	 * customization of the column descriptors should be implemented by
	 * retrieving and persisting the column information for a user-specific
	 * collection instance.
	 * 
	 * @return a persisted set of column descriptors, or null or empty if none
	 *         have been persisted. A null or empty list causes the
	 *         getDefaultTableColumnDescriptors() method to be called to
	 *         retrieve the default columns for the collection.
	 */
	protected abstract List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors();

	/**
	 * Sets the user based on the thread context.
	 */
	protected void setUser() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		// Without a thread context, m_user stays null, and null is then passed as the user to
		// access state and status category lookups.
		if (ctxt != null)
			m_user = ctxt.getUser();
	}

	/**
	 * @return the user of this collection.
	 */
	protected String getUser() {
		return m_user;
	}

	/**
	 * @return the number of <code>UsmiMeFolderNode</code> objects in this
	 *         collection.
	 */
	protected int getFolderNodeCount() {
		return m_folderNodeCount;
	}

	/**
	 * @return the number of <code>UsmiProxyNode</code> objects in this
	 *         collection.
	 */
	protected int getProxyNodeCount() {
		return m_proxyNodeCount;
	}

	/**
	 * Turns on the group listening.  A <code>GroupListener</code> object will be
	 * instantiated for this collection and this listener will be registered
	 * with all previously added <code>UsmiGroupNode</code> objects as well as
	 * new ones added later.
	 * <p>
	 * If turning on status category listening is also a goal for this
	 * collection it is recommended that when it
	 * is to be turned on and/or off that <code>turnOnGroupStatusListening</code>
	 * and <code>turnOffGroupStatusListening</code> should be used.
	 * </p>
	 * @see #turnOffGroupListening()
	 * @see #turnOnGroupStatusListening()
	 * @see #turnOffGroupStatusListening()
	 */
	protected void turnOnGroupListening() {
		if (m_groupListener == null) {
			// Group status listening starts on when status category listening is on or the
			// collection tracks aggregated status.
			boolean statusListening = m_statusCategoryListener != null
					|| interestedInAggregatedStatus();
			m_groupListener = new GroupListener(statusListening);

			// Establish group listening for any groups which have already
			// been instantiated in this collection.

			List<INavNode> nodes = getAllNodes();
			for (INavNode node : nodes)
				if (node instanceof UsmiGroupNode)
					m_groupListener.registerNode((UsmiGroupNode) node);
		}
	}

	/**
	 * Turns off group listening.  The <code>GroupListener</code> object
	 * previously instantiated by a call to <code>turnOnGroupListening</code> is destroyed,
	 * unregistered from all previously added <code>UsmiGroupNode</code> objects,
	 * and set to <code>null</code>.
	 * @see #turnOnGroupListening()
	 */
	protected void turnOffGroupListening() {
		// addNode creates a new group listener as soon as another group node is added, so
		// listening stays off only while no group node arrives.
		if (m_groupListener != null) {
			m_groupListener.destroy();
			m_groupListener = null;
		}
	}

	/**
	 * @return true if group listening is on.
	 */
	protected boolean isGroupListening() {
		return m_groupListener != null;
	}

	/**
	 * Turns on status listening for groups.  If group listening has not
	 * previously been turned on then this method will take no action.  If status
	 * category listening is also active then the groups will be assigned status
	 * listeners.
	 * <p>
	 * If turning on group listening is also a goal for this
	 * collection it is recommended that when it
	 * is to be turned on and/or off that <code>turnOnGroupStatusListening</code>
	 * and <code>turnOffGroupStatusListening</code> should be used.
	 * </p>
	 * @see #turnOffGroupStatusListening()
	 * @see #turnOnGroupListening()
	 * @see #turnOffGroupListening()
	 */
	protected void turnOnGroupStatusListening() {
		// Requires both a group listener and a status category listener; otherwise this does
		// nothing.
		if (m_groupListener != null && !m_groupListener.isStatusListening()
				&& m_statusCategoryListener != null)
			m_groupListener.turnOnStatusListening();
	}

	/**
	 * Turns off status listening for groups.  If group listening has not
	 * previously been turned on or group status listening is already off then
	 * this method will take no action.  Otherwise, the group status listeners
	 * will be unregistered.
	 * <p>
	 * If turning off group listening is also a goal for this
	 * collection it is recommended that when it
	 * is to be turned on and/or off that <code>turnOnGroupStatusListening</code>
	 * and <code>turnOffGroupStatusListening</code> should be used.
	 * </p>
	 * @see #turnOnGroupStatusListening()
	 * @see #turnOnGroupListening()
	 * @see #turnOffGroupListening()
	 */
	protected void turnOffGroupStatusListening() {
		if (m_groupListener != null && m_groupListener.isStatusListening())
			m_groupListener.turnOffStatusListening();
	}

	/**
	 * Returns whether or not group status listening is turned on.
	 * @return true if group status listening is turned on
	 */
	protected boolean isGroupStatusListening() {
		return m_groupListener != null && m_groupListener.isStatusListening();
	}

	/**
	 * Returns whether or not this collection needs to respond to status
	 * category updates to re-compute aggregated status.  If a collection
	 * determines that it needs to react to a status category change then the
	 * <code>notifyStatusChange</code> method should be called in its
	 * <code>evaluateStatusEvent</code> method.
	 * <p>
	 * The default implementation returns false.  If an extending collection
	 * either automatically displays all status category columns used to
	 * determine aggregated status or is capable of also displaying other
	 * status categories then this method must be overridden to return true.
	 * </p>
	 * @return true if the collection needs to be notified when status category
	 *         values change in order to update the overall status of its
	 *         displayed nodes.
	 * @see #evaluateStatusEvent(com.ibm.usmi.services.status.StatusEvent)
	 * @see #notifyStatusChange(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected boolean interestedInAggregatedStatus() {
		return false;
	}

	/**
	 * Makes an IStatusCategory instance for each status category value that is
	 * currently being displayed in the view (column) or utilized in the
	 * evaluation of the aggregated/overall status.
	 */
	protected void turnOnStatusCategoryListening() {
		if (m_statusCategoryListener == null) {
			// If we are interested in an aggregated status then register
			// all of the status category values.
			if (interestedInAggregatedStatus()) {
				// Aggregated status needs every status category, whatever columns are shown.
				m_statusCategories = Collections
						.synchronizedMap(new HashMap<String, IStatusCategory>());
				List<IStatusCategory> statusCategories = UsmiService.Status
						.getAllStatusCategories();
				for (IStatusCategory statusCategory : statusCategories)
					m_statusCategories.put(statusCategory.getCategoryID(),
							statusCategory);
			} else if (m_columns != null) {
				for (INavTableColumnDescriptor column : m_columns) {
					if (column.getId().startsWith("STATUS_CAT:")) {
						if (m_statusCategories == null)
							m_statusCategories = Collections
									.synchronizedMap(new HashMap<String, IStatusCategory>());
						// The category id is the column id after the prefix, so "STATUS_CAT:C1"
						// gives "C1". Ids the status service cannot resolve are skipped.
						String statusCategoryId = column.getId().substring(
								"STATUS_CAT:".length());
						IStatusCategory statusCategory = UsmiService.Status
								.getStatusCategory(statusCategoryId);
						if (statusCategory != null)
							m_statusCategories.put(statusCategoryId,
									statusCategory);
					}
				}
			}
			// If status columns exist but none resolved, the map is empty yet a listener is still
			// created, and isStatusCategoryListening reports true. With no status columns the map
			// stays null and no listener is made.
			if (m_statusCategories != null) {
				m_statusCategoryListener = new StatusCategoryListener();
				m_statusCategoryListener.initialize();
			}
		}
	}

	/**
	 * Destroys any status category values that are currently being displayed in
	 * the view as well as those utilized in the evaluation of the
	 * aggregated/overall status.
	 */
	protected void turnOffStatusCategoryListening() {
		if (m_statusCategoryListener != null) {
			m_statusCategoryListener.destroy();
			m_statusCategoryListener = null;
			// The category map lives only as long as the listener.
			m_statusCategories.clear();
			m_statusCategories = null;
		}
	}

	/**
	 * Returns whether or not status category listening is turned on.
	 * @return true if status category listening is turned on
	 */
	protected boolean isStatusCategoryListening() {
		return m_statusCategoryListener != null;
	}

	/**
	 * Turns on the dynamic property listening. A <code>DynamicPropertyListener</code>
	 * object will be instantiated for this collection and this listener will
	 * register for any Managable Element currently being displayed by this
	 * collection that has dymamic properties.
	 * @see #turnOffDynamicPropertyListening()
	 */
	protected void turnOnDynamicPropertyListening() {
		// Columns must be cached first; before that, this does nothing.
		if (m_dynamicPropertyListener == null && m_columns != null) {
			for (INavTableColumnDescriptor column : m_columns) {
				// Each "DYNAMIC_PROP:" column adds the id after the prefix, so "DYNAMIC_PROP:P1"
				// gives "P1". Ids are kept in column order with no duplicate check.
				if (column.getId().startsWith("DYNAMIC_PROP:")) {
					if (m_dynamicPropIds == null)
						m_dynamicPropIds = new ArrayList<String>();
					String dynamicPropId = column.getId().substring(
							"DYNAMIC_PROP:".length());
					m_dynamicPropIds.add(dynamicPropId);
				}
			}

			// The listener exists exactly when m_dynamicPropIds is non-null. Without dynamic
			// columns, neither is created.
			if (m_dynamicPropIds != null) {
				m_dynamicPropertyListener = new DynamicPropertyListener();
				m_dynamicPropertyListener.initialize();
			}
		}
	}

	/**
	 * Turns off dynamic property listening. The
	 * <code>DynamicPropertyListener</code> object previously instantiated by a
	 * call to <code>turnOnDynamicPropertyListening</code> is unregistered and
	 * set to <code>null</code>.
	 * @see #turnOnDynamicPropertyListening()
	 */
	protected void turnOffDynamicPropertyListening() {
		if (m_dynamicPropertyListener != null) {
			m_dynamicPropertyListener.destroy();
			m_dynamicPropertyListener = null;
			// Dropping the ids lets the next turn-on collect them afresh from the current columns.
			m_dynamicPropIds = null;
		}
	}

	/**
	 * Checks to see if the dynamic property listening has been turned on.
	 * @return true is the dynamic property listening has previously been turned
	 *         on and false otherwise.
	 * @see #turnOnDynamicPropertyListening()
	 * @see #turnOffDynamicPropertyListening()
	 */
	protected boolean isDynamicPropertyListening() {
		return m_dynamicPropertyListener != null;
	}

	/**
	 * Turns on the collection label listening for the specified node. The node
	 * should be a <code>UsmiMeNode</code> instance wrapping the
	 * <code>IManageableElement</code> from which the
	 * collection was created.  A <code>CollectionLabelListener</code> object
	 * will be instantiated for this collection and this listener will be
	 * registered for any add, delete, or update events for the managed element
	 * of the specified node.
	 * <p>
	 * If the node passed to this method was added to a
	 * <code>NavBreadCrumbs</code> object for the use in the label of this
	 * collection, then it should also be removed in the
	 * <code>collectionLabelNodeDeleted</code> method.
	 * </p>
	 * @param labelNode the <code>UsmiMeNode</code> instance wrapping the managed
	 *                  element over which we should be listening.
	 * @see #turnOffCollectionLabelListening()
	 * @see #collectionLabelNodeDeleted(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected void turnOnCollectionLabelListening(INavNode labelNode) {
		if (labelNode instanceof UsmiMeNode) {
			List<INavNode> nodes = new ArrayList<INavNode>(1);
			nodes.add(labelNode);
			turnOnCollectionLabelListening(nodes);
		}
	}

	/**
	 * Turns on the collection label listening for the specified list of nodes.
	 * The nodes should be a <code>UsmiMeNode</code> instances wrapping the
	 * <code>IManageableElement<code>s from which the collection was created.
	 * A new CollectionLabelListener object will be instantiated for this
	 * collection and this listener will be registered for any add, delete,
	 * or update events for the managed elements of the specified nodes.
	 * <p>
	 * If a node passed to this method was added to a
	 * <code>NavBreadCrumbs</code> object for the label of this collection,
	 * then it should also be removed in the
	 * <code>collectionLabelNodeDeleted</code> method.
	 * </p>
	 * @param labelNodes a list of <code>UsmiMeNode</code>
	 *                   instances wrapping the
	 *                   <code>IManageableElements</code> over which we should
	 *                   be listening.
	 * @see #turnOffCollectionLabelListening()
	 * @see #collectionLabelNodeDeleted(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected void turnOnCollectionLabelListening(List<INavNode> labelNodes) {
		// Any earlier label listener is dropped first, so at most one stays registered.
		if (m_collectionLabelListener != null) {
			m_collectionLabelListener.destroy();
			m_collectionLabelListener = null;
		}

		m_collectionLabelListener = new CollectionLabelListener();
		m_collectionLabelListener.initialize(labelNodes);
	}

	/**
	 * Turns off the collection label listening.  The
	 * <code>CollectionLabelListener</code> object previously instantiated by
	 * a call to <code>turnOnCollectionLabelListening</code> is unregistered
	 * and set to <code>null</code>.
	 * @see #turnOnCollectionLabelListening(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected void turnOffCollectionLabelListening() {
		if (m_collectionLabelListener != null) {
			m_collectionLabelListener.destroy();
			m_collectionLabelListener = null;
		}
	}

	/**
	 * Returns the <code>UsmiMeNode</code> for the provided
	 * <code>IManageableElement</code>, as obtained from <code>newNode</code>.
	 * 
	 * @param me
	 *            the object from which the node is to be created
	 * @return an instance of <code>UsmiMeNode</code> wrapping the provided
	 *         object.
	 */
	protected UsmiMeNode newMeNode(IManageableElement me) {
		return (UsmiMeNode) newNode(me);
	}

	/**
	 * Adds a list of <code>IManageableElement</code> objects to this
	 * collection.  The <code>populate</code> methods are intended for
	 * the population of an empty collection and will clear any existing members
	 * of the collection.
	 * @param meList the list of <code>IManageableElement</code> objects to add
	 *               to this collection.
	 * @see #populate(List, Map)
	 * @see #populate(List,  Map, List)
	 */
	protected void populate(List<IManageableElement> meList) {
		populate(meList, null);
	}

	/**
	 * Adds a list of <code>IManageableElement</code> objects to this
	 * collection.  <code>GroupFolderInfo</code> objects are associated with the
	 * parent <code>IManageableElement</code> objects if they have been
	 * implemented to the group. This method will eagerly instantiate any
	 * necessary folder objects and add them to the collection.  The
	 * <code>populate</code> methods are intended for the population of an empty
	 * collection and will clear any existing members of the collection.
	 * @param meList the list of <code>IManageableElement</code> objects to add
	 *               to this collection.
	 * @param folderInfoMap a list of <code>GroupFolderInfo</code> objects
	 *                      associated with the parent
	 *                      <code>IManageableElement</code> objects.
	 * @see #populate(List)
	 * @see #populate(List,  Map, List)
	 */
	protected void populate(List<IManageableElement> meList,
			Map<Long, List<GroupFolderInfo>> folderInfoMap) {
		populate(meList, folderInfoMap, null);
	}

	/**
	 * Adds a list of <code>IManageableElement</code> objects to this
	 * collection.  <code>GroupFolderInfo</code>
	 * objects are associated with the parent <code>IManageableElement</code>
	 * objects if they have been implemented to the group. This method will
	 * eagerly instantiate any necessary folder objects and add them to the
	 * collection.  The <code>populate<code> methods are intended for the
	 * population of an empty collection and will clear any existing members
	 * of the collection.
	 * @param meList the list of <code>IManageableElement</code> objects to add
	 *               to this collection.
	 * @param folderInfoMap a list of <code>GroupFolderInfo</code> objects
	 *                      associated with the parent
	 *                      <code>IManageableElement</code> objects.
	 * @param meIds object IDs whose RemoteOID property decides which of them
	 *              are reference meps to be loaded in bulk.
	 * @see #populate(List)
	 * @see #populate(List, Map)
	 */
	protected void populate(List<IManageableElement> meList,
			Map<Long, List<GroupFolderInfo>> folderInfoMap, List<Long> meIds) {
		String methodName = "populate";
		List<IRelationship> relationships = new ArrayList<IRelationship>();

		//filter meps into 2 categories: reference meps (with remoteoids)  and non reference meps (without remoteoids)
		Map<Long, Map<String, Property>> remoteOIDprops = null;
		List<Long> refmepids = new ArrayList<Long>();
		List<Long> nonrefmepids = new ArrayList<Long>();

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
		{
			before = System.currentTimeMillis();
			if (Log.logger.isEnabled(Level.FINER))
				Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(),
						methodName, "meIds passed in: " + meIds); 
		}

		// clear() resets both node counts and turns group and dynamic property listening off
		// before any node is added. Status category listening stays on.
		clear();
		// With no meIds, no RemoteOID lookup or bulk load happens and every element is handled as
		// a non-reference element.
		if (meIds != null)
			{  
			/* determines all good ref meps and puts them into refmepids:  */
			remoteOIDprops = UsmiService.ManageableElement.getProperties(meIds,
					new String[] { "RemoteOID" });

			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
					methodName, "right after remoteoid call"); 
			// An id missing from the returned map lands in neither list, and the loop below later
			// adds it like a non-reference element.
			Iterator<Map.Entry<Long, Map<String, Property>>> it = remoteOIDprops
					.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Long, Map<String, Property>> current = it.next();
				Map<String, Property> valuemap = current.getValue();
				Property remoidvalue = valuemap.get("RemoteOID");

				// An id counts as a reference mep only when its RemoteOID holds a value other than
				// null, "" or the text "null".
				if (remoidvalue == null
						|| remoidvalue.getValueObject() == null
						|| remoidvalue.getValue() == null
						|| remoidvalue.getValue().equals("")
						|| remoidvalue.getValue().equals("null"))
					nonrefmepids.add(current.getKey());
				else {
					refmepids.add(current.getKey());
				}
			}
		}

		if (Log.logger.isEnabled(Level.FINE))
		{
			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
					methodName, "remoteOIDprops: " + remoteOIDprops); 
			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
					methodName, "nonrefmeps: " + nonrefmepids); 
			Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
					methodName, "refmeps: " + refmepids); 
		}

		// bulk load all ref meps
		addRefMepsInBulk(refmepids,meList);
		
		// Reference meps are already in the collection from addRefMepsInBulk, so getNode finds
		// them here. An id in refmepids for which the bulk call returned no properties is still
		// skipped below, so it gets no node at all.
		for (IManageableElement me : meList)
		{
			// if the ME is a relationship then put it in the right bucket
			if (me instanceof IRelationship)
			{
				relationships.add((IRelationship)me);
				continue;
			}
			INavNodeId nodeId = new UsmiOID(me);
			INavNode node = getNode(nodeId);
			// An element whose node already exists adds nothing, and that includes a repeat within
			// meList. Its folder nodes are not rebuilt either.
			if (node == null)
			{
				// add non-refmep to collection
				if (!refmepids.contains(me.getObjectID()))
				{
					node = newMeNode(me);
					addNode(node);
					
					if (Log.logger.isEnabled(Level.FINE))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
								methodName, "********** collection=" + getLabel()
								+ " adding node for me=" + node.getLabel()
								+ " oid=" + me.getObjectID() + " type="
								+ me.getResourceType()); 
					}

					// Each GroupFolderInfo recorded under the element's object id yields one
					// UsmiMeFolderNode. The folder node's own relationships link it to the
					// element's node.
					if (folderInfoMap != null)
					{
						List<GroupFolderInfo> folderInfoList = folderInfoMap.get(me.getObjectID());
						if (folderInfoList != null)
						{
							for (GroupFolderInfo folderInfo : folderInfoList)
							{
								UsmiMeFolderNode folderNode =
										new UsmiMeFolderNode(me, folderInfo);
								addNode(folderNode);
								m_folderNodeCount++;
								
								if (Log.logger.isEnabled(Level.FINE))
								{
									Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
											methodName, "********** collection=" + getLabel()
											+ " folderInfo found for oid="
											+ me.getObjectID() + " resourceType="
											+ folderInfo.getResType() + " folderCount="
											+ folderInfo.getFolderSize()); 
								}

								List<INavRelationship> folderRelationships =
										folderNode.getRelationships(node);
								for (INavRelationship folderRelationship :
										folderRelationships)
									addRelationship(folderRelationship);
							}
						}
					}
				}
			}
		}
		// take care of the relationships that have been found
		for (IRelationship relMe : relationships) {
			// Relationships are handled only after every node exists, so both ends can be found
			// whatever their order in meList.
			addRelationship(relMe,false); // do not fire add, because the collection is being repopulated
		}
		relationships.clear();
		
		// Status listening for the group nodes added above turns on only while status category
		// listening is on.
		turnOnGroupStatusListening();

		// clear() turned dynamic property listening off, so addNode registered nothing. Turning it
		// on now registers every node of the collection in one call.
		turnOnDynamicPropertyListening();

		if (Log.logger.isEnabled(Level.FINER))
		{
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(),
					methodName, "########## collection=" + getLabel()
					+ " populate() took sec=" + millis / 1000F
					+ " millis=" + millis);
		}
	}

	/**
	 * Checks if this collection already has this <code>IManageableElement</code>
	 * .  This method uses the <code>IManageableElement</code> object ID to find
	 * its corresponding entry in the collection.  If the object is an
	 * <code>IRelationship<code> then this method checks whether the collection
	 * has a relationship with the same relationship id, otherwise it checks
	 * whether the collection has a node with the same object id.
	 * @param me The <code>IManageableElement</code> to check for in this collection
	 * @return whether the collection already has the IManageableElement or not.
	 */
	protected boolean hasManageableElement(IManageableElement me) {
		boolean exists = false;

		// Relationships are looked up by the decimal text of their object id and other elements by
		// node id, matching how each is stored.
		if (me instanceof IRelationship) {
			exists = isRelationshipOID(me.getObjectID());
		} else {
			exists = isNodeOID(me.getObjectID());
		}

		return exists;
	}

	/**
	 * Adds the specified list of <code>IManageableElement</code> objects to this
	 * collection as <code>UsmiMeNode</code> instances if they do not already
	 * exist and notifies collection listeners of the added nodes via the
	 * <code>fireCollectionNodesAdded</code> method.  Any
	 * <code>IRelationship</code> objects will be added as
	 * relationships via <code>addRelationshipAndNotify</code>.
	 * @param meList the list of <code>IManageableElement</code> objects to add
	 *               to this collection.
	 * @see #removeManageableElements(List)
	 * @see #addNode(com.ibm.usmi.console.navigator.model.INavNode)
	 * @see UsmiMeNode#UsmiMeNode(com.ibm.usmi.services.manageableelement.IManageableElement)
	 * @see #addRelationship(IRelationship, boolean)
	 * @see #fireCollectionNodesAdded(List)
	 * @see #addRelationshipAndNotify(com.ibm.usmi.console.navigator.model.INavRelationship)
	 */
	protected void addManageableElements(List<IManageableElement> meList) {
		String methodName = "addManageableElements";

		ArrayList<INavNode> nodes = new ArrayList<INavNode>();
		ArrayList<IRelationship> relationships = new ArrayList<IRelationship>();

		for (IManageableElement me : meList) {
			// If ME is a relationship then put it in the right bucket.
			if (me instanceof IRelationship) {
				relationships.add((IRelationship) me);
				continue;
			}

			INavNodeId nodeId = new UsmiOID(me);
			INavNode node = getNode(nodeId);

			// If this ME is not already being displayed then create a new
			// node.
			if (node == null) {
				// A reference mep gets a UsmiPropsCachedNode with no property map instead of a
				// node from newMeNode.
				if (UsmiService.ManageableElement.isReferenceMep(me) == false) {
					node = newMeNode(me);
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE,
								getClass(), methodName,
								"********** collection=" + getLabel()
										+ "  adding me=" + node.getLabel()); 
				} else {
					node = new UsmiPropsCachedNode(me.getObjectID(), null);

					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE,
								getClass(), methodName,
								"********** collection=" + getLabel()
										+ "  adding refmep"); 
				}

				addNode(node);
				nodes.add(node);
			}
		}

		// If any need to be added to the view.
		// 
		// TODO - Delay firing added nodes until after the relationships are
		// determined.
		if (nodes.size() > 0)
			fireCollectionNodesAdded(nodes);

		// Relationships are added one at a time with notify true, after the add event for the
		// nodes, so each can find nodes added in this same call.
		for (IRelationship relationship : relationships)
			addRelationship(relationship,true);
	}

	/**
	 * Removes the specified list of <code>IManageableElement</code> objects
	 * from this collection and notifies collection listeners of the removed
	 * nodes via the <code>removeNodesAndNotify</code> method. Any
	 * <code>IRelationship</code> objects will be removed via
	 * <code>removeRelationshipsAndNotify</code>.
	 * @param meList the list of <code>IManageableElement</code> objects to
	 *               remove from this collection.
	 * @see #addManageableElements(List)
	 * @see #removeNodesAndNotify(List)
	 * @see #removeRelationshipsAndNotify(List)
	 */
	protected void removeManageableElements(List<IManageableElement> meList) {
		String methodName = "removeManageableElements";
		ArrayList<INavNode> nodes = new ArrayList<INavNode>();
		ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();

		for (IManageableElement me : meList)
		{
			// If ME is a relationship then put it in the right bucket.
			if (me instanceof IRelationship)
			{
				IRelationship relMe = (IRelationship)me;
				INavNodeId source = new UsmiOID(relMe.getSource());
				INavNodeId target = new UsmiOID(relMe.getTarget());
				// A relationship is found through the link between its two end nodes. If the link
				// or the typed relationship on it is absent, the element is ignored.
				INavLink link = getLink(source, target);
				if (link != null)
				{
					INavRelationship relationship =
							link.getRelationship(
									getNode(source),
									getNode(target),
									relMe.getRelationshipType());
					if (relationship != null)
						relationships.add(relationship);
				}
				continue;
			}

			INavNodeId nodeId = new UsmiOID(me);
			INavNode node = getNode(nodeId);

			// If this ME is being displayed then mark its node for removal.
			if (node != null)
			{
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							getClass(), methodName, "********** collection="
									+ getLabel() + "  removing me="
									+ node.getLabel()); 
				nodes.add(node);
			}
		}

		// Nodes are removed before relationships, and events fire only for non-empty lists.
		if (nodes.size() > 0)
			removeNodesAndNotify(nodes);

		if (relationships.size() > 0)
			removeRelationshipsAndNotify(relationships);
	}

	/**
	 * Removes the node or relationship based on the oid of the IManageableElement or relationship Id
	 * 
	 * @param oid
	 */
	protected void removeManageableElement(long oid) {
		String methodName = "removeManageableElement";
		// Node ids are tried first, so an oid that is both a node id and a relationship id removes
		// only the node.
		if (isNodeOID(oid)) {
			INavNodeId nodeId = new UsmiOID(oid);
			INavNode node = getNode(nodeId);

			if (node != null) {
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							getClass(), methodName, "********** collection="
									+ getLabel() + "  removing me="
									+ node.getLabel()); 

				List<INavNode> nodes = new ArrayList<INavNode>(1);
				nodes.add(node);

				removeNodesAndNotify(nodes);
			}
		} else if (isRelationshipOID(oid)) {
			String relationshipId = String.valueOf(oid);
			INavRelationship relationship = getRelationship(relationshipId);

			if (relationship != null) {
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							getClass(), methodName, "********** collection="
									+ getLabel() + "  removing relationship= "
									+ relationship.getRelationshipId()); 

				List<INavRelationship> relationships = new ArrayList<INavRelationship>(
						1);
				relationships.add(relationship);

				removeRelationshipsAndNotify(relationships);
			}
		}
	}

	/**
	 * Considers whether or not to add a new relationship.  If the source
	 * <code>IManageableElement</code> or target of the relationship does not
	 * represent a node in this collection then no relationship is added.
	 * <p>
	 * If the relationship is added and <code>notify</code> is true then it is
	 * added via <code>addRelationshipAndNotify</code>.
	 * </p>
	 * @param relMe the <code>IRelationship<code> to add to the collection.
	 * @param notify whether or not to fire an event on the addition.
	 * @return the added relationship, or null if none was added.
	 */
	protected INavRelationship addRelationship(IRelationship relMe, boolean notify) {
		String methodName = "addRelationship";
		INavRelationship relationship = null;
		IManageableElement sourceMe = relMe.getSource();
		IManageableElement targetMe = relMe.getTarget();

		if (sourceMe != null && targetMe != null) {
			INavNode sourceNode = getNode(new UsmiOID(sourceMe));
			INavNode targetNode = getNode(new UsmiOID(targetMe));

			UsmiProxyNode newProxy = null;
			
			if (sourceNode != null && targetNode != null) {
				String viewType = getViewType();
				// The search node is the target of the relationship in MULTIPARENT_TREE views and
				// its source in every other view type, including MULTIPARENT_TREE:REVERSE. Proxies
				// are always made of the search node.
				INavNode searchNode;
				if (viewType.equals("MULTIPARENT_TREE")) {
					searchNode = targetNode;
				} else {
					searchNode = sourceNode;
				}
				UsmiProxyNode currentProxy = null;
				String currentUniqueId = searchNode.getNodeId().getUniqueId();
				
				// In multi-parent tree views the first relationship of the
				// search node is recorded.  A later relationship with the same
				// target (reverse: same source) is shown through a proxy node.
				if (viewType.equals("MULTIPARENT_TREE")
						|| viewType.equals("MULTIPARENT_TREE:REVERSE")) {
					// Only the first relationship seen for a search node is recorded, keyed by its
					// unique id. A later relationship for the same search node is compared against
					// this entry to decide whether it needs a proxy.
					if (!m_treeRelationships.containsKey(currentUniqueId)) {
						m_treeRelationships.put(currentUniqueId, relMe);
					} else {						
						IRelationship currentRel = m_treeRelationships
								.get(currentUniqueId);

						if (viewType.equals("MULTIPARENT_TREE")) {
							// The == compares object references. A proxy is made only when the
							// recorded relationship and this one hold the very same target
							// instance; an equal but distinct instance gets no proxy.
							if (currentRel.getTarget() == relMe.getTarget()) {
								currentProxy = m_proxyMap.get(currentUniqueId);
								// The search node must be a UsmiMeNode here; any other node type
								// fails this cast.
								UsmiMeNode meNode = (UsmiMeNode) searchNode;
								if (currentProxy == null) {

									// The first proxy of a node starts its chain and is recorded
									// in m_proxyMap. Its label is the object id followed by "[1]"
									// with increment 1, so object id 42 gives "42[1]".
									newProxy = new UsmiProxyNode(
											(UsmiMeNode) searchNode,
											String.valueOf(meNode
													.getManageableElement()
													.getObjectID())
													+ "[" + 1 + "]", 1);
									newProxy.setIndex("*");
									m_proxyMap.put(currentUniqueId, newProxy);
									// The proxy stands in for the target, so the relationship
									// built below points at the proxy rather than at the node
									// already linked to the first parent.
									targetNode = newProxy;
								} else {
									// Later proxies are appended at the end of the chain with the
									// next increment and a space before the bracket: after "42[1]"
									// come "42 [2]", then "42 [3]".
									while (currentProxy.getNextProxy() != null) {
										currentProxy = currentProxy
												.getNextProxy();
									}

									String nextIndex;
									int nextIncrement = currentProxy
											.getIncrement() + 1;
									nextIndex = " [" + String.valueOf(nextIncrement)
											+ "]";

									newProxy = new UsmiProxyNode(
											(UsmiMeNode) searchNode,
											String.valueOf(meNode
													.getManageableElement()
													.getObjectID())
													+ nextIndex, nextIncrement);
									currentProxy.setNextProxy(newProxy);
									newProxy.setIndex("*");
									
									targetNode = newProxy;
								}
							}
						} else if (viewType
								.equals("MULTIPARENT_TREE:REVERSE")) {
							// Same reference test as in the forward view, applied here to the
							// source.
							if (currentRel.getSource() == relMe.getSource()) {
								currentProxy = m_proxyMap.get(currentUniqueId);
								UsmiMeNode meNode = (UsmiMeNode) searchNode;

								if (currentProxy == null) {
									newProxy = new UsmiProxyNode(
											(UsmiMeNode) searchNode,
											String.valueOf(meNode
													.getManageableElement()
													.getObjectID())
													+ "[" + 1 + "]", 1);
									newProxy.setIndex("*");
									m_proxyMap.put(currentUniqueId, newProxy);
									// In the reverse view the proxy stands in for the source
									// instead of the target.
									sourceNode = newProxy;
								} else {
									while (currentProxy.getNextProxy() != null) {
										currentProxy = currentProxy.getNextProxy();
									}

									String nextIndex;								
									int nextIncrement = currentProxy.getIncrement() + 1;
									nextIndex = " [" + String.valueOf(nextIncrement)
											+ "]";

									newProxy = new UsmiProxyNode((UsmiMeNode) searchNode,
											String.valueOf(meNode
													.getManageableElement()
													.getObjectID())
													+ nextIndex, nextIncrement);
									currentProxy.setNextProxy(newProxy);
									newProxy.setIndex("*");
									
									sourceNode = newProxy;
								}
							}
						}

						// Each proxy made above is added to the collection, kept in m_proxyNodes
						// and counted. addProxyNode later reads m_proxyNodes to decide how to
						// label its proxies.
						if (newProxy != null) {
							addNode(newProxy);
							m_proxyNodes.add(newProxy);
							m_proxyNodeCount++;
						}
					}
				}
				
				if (Log.logger.isEnabled(Level.FINE))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							getClass(), methodName, "********** collection="
									+ getLabel() + " adding relationship for source="
									+ sourceNode.getLabel() + " oid="
									+ sourceMe.getObjectID() + " type="
									+ sourceMe.getResourceType() +
									"  ----- relationship="
									+ relMe.getRelationshipType() +
									" -----  target="
									+ targetNode.getLabel() + " oid="
									+ targetMe.getObjectID() + " type="
									+ targetMe.getResourceType());
				}
				
				// The relationship id is the decimal text of the IRelationship object id, the same
				// form that isRelationshipOID and removeManageableElement look up. Object id 9001
				// gives "9001".
				relationship = new NavRelationship(String.valueOf(relMe
						.getObjectID()), sourceNode, targetNode, relMe
						.getRelationshipType(), UsmiMetaData.getInstance()
						.getLinkStyle(relMe));
				// populate passes false here, so no add event fires for each relationship while
				// the collection is rebuilt; addManageableElements passes true.
				if (notify == true){
					addRelationshipAndNotify(relationship);
				} else {
					addRelationship(relationship);
				}
				// When a proxy was made, the subtree already below the search node is copied under
				// the proxy. The forward view copies its source relationships, and the reverse
				// view copies its target relationships.
				if (newProxy != null) {
					if (viewType.equals("MULTIPARENT_TREE") && hasSourceRelationships(searchNode)) {
						List<INavRelationship> searchRels = getSourceRelationships(searchNode);
						addProxySourceRelationships(searchRels, newProxy);
					}
					if (viewType.equals("MULTIPARENT_TREE:REVERSE") && hasTargetRelationships(searchNode)) {
						List<INavRelationship> searchRels = getTargetRelationships(searchNode);
						addProxyTargetRelationships(searchRels, newProxy);
					}

				}
					
				// In the forward view, if the source node already heads a proxy chain, this
				// relationship is also copied onto every proxy in that chain. Each copy of the
				// source then shows the new child.
				if (viewType.equals("MULTIPARENT_TREE")) {
					// proxy all future relationships
					currentProxy = null;
					currentUniqueId = sourceNode.getNodeId().getUniqueId();
					if (m_proxyMap.containsKey(currentUniqueId)) {
						// must be a proxy node
						currentProxy = m_proxyMap.get(currentUniqueId);
						addRelationshipToProxies(relMe, currentProxy);
						
					}
				} else if (viewType.equals("MULTIPARENT_TREE:REVERSE") &&
						m_treeRelationships.containsKey(targetNode.getNodeId()
								.getUniqueId())) {
					// proxy all future relationships
					currentProxy = null;
					// The reverse view does the same for the target, but only once the target's
					// unique id has been recorded in m_treeRelationships.
					currentUniqueId = targetNode.getNodeId().getUniqueId();
					if (m_proxyMap.containsKey(currentUniqueId)) {
						// must be a proxy node
						currentProxy = m_proxyMap.get(currentUniqueId);
						addRelationshipToProxies(relMe, currentProxy);
					}
				}
			} else {
				// Nothing is added when either end is missing from the collection. The caller gets
				// null, and the gap is only logged.
				if (Log.logger.isEnabled(Level.ERROR)) {
					if (sourceNode == null) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								getClass(), methodName,
								"********** collection=" + getLabel()
										+ " missing source node;  sourceMe="
										+ sourceMe + " relationship="
										+ relMe.getRelationshipType()
										+ " targetMe=" + targetMe); 
					}
					if (targetNode == null) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								getClass(), methodName,
								"********** collection=" + getLabel()
										+ " missing target node;  sourceMe="
										+ sourceMe + " relationship="
										+ relMe.getRelationshipType()
										+ " targetMe=" + targetMe); 
					}
				}
			}
		} else {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (sourceMe == null) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							getClass(), methodName,
							"********** collection=" + getLabel()
									+ " IRelationship has null source;  "
									+ "relationship=" + relMe.getRelationshipType()
									+ " target=" + targetMe); 
				}
				if (targetMe == null) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							getClass(), methodName,
							"********** collection=" + getLabel()
									+ " IRelationship has null target;  "
									+ "relationship=" + relMe.getRelationshipType()
									+ " source=" + sourceMe); 
				}
			}
		}
		
		return relationship;
	}
	
	/**
	 * Copies one relationship onto a chain of proxies. One new proxy is made from the target node
	 * through addProxyNode. Then one UsmiProxyRelationship is added for each proxy in the chain,
	 * starting at proxyNode and following getNextProxy, joining it to that new proxy. The reverse
	 * view flips the direction.
	 */
	protected void addRelationshipToProxies(IRelationship relMe,
			UsmiProxyNode proxyNode) {
		String methodName = "addRelationshipToProxies";
		String viewType = getViewType();
		INavRelationship relationship = null;
		IManageableElement sourceMe = relMe.getSource();
		IManageableElement targetMe = relMe.getTarget();
			
		getNode(new UsmiOID(sourceMe)); 
		INavNode targetNode = getNode(new UsmiOID(targetMe));
		
		UsmiProxyNode newProxy = addProxyNode(targetNode); 
		
		// now proxy this relationship for *all* existing proxies
		if (viewType.equals("MULTIPARENT_TREE")) {
			// Every proxy relationship made in this method carries the id GUID + "[1]" and
			// increment 1, and keeps the GUID as its original relationship. A GUID "G1" gives
			// "G1[1]".
			relationship = new UsmiProxyRelationship((relMe.getGUID()) + "[1]", proxyNode, newProxy, relMe
					.getRelationshipType(), UsmiMetaData.getInstance()
					.getLinkStyle(relMe), 1, relMe.getGUID());
			
			addRelationship(relationship);
			m_proxyRelationships.add((UsmiProxyRelationship) relationship);

			proxyNode = proxyNode.getNextProxy();

			while (proxyNode != null) {
				relationship = new UsmiProxyRelationship((relMe.getGUID()) + "[1]", proxyNode, newProxy,
						relMe.getRelationshipType(), UsmiMetaData.getInstance()
								.getLinkStyle(relMe), 1, relMe.getGUID());
				addRelationship(relationship);
				m_proxyRelationships.add((UsmiProxyRelationship) relationship);

				proxyNode = proxyNode.getNextProxy();
			}
		} else if (viewType.equals("MULTIPARENT_TREE:REVERSE")) {
			relationship = new UsmiProxyRelationship((relMe.getGUID()) + "[1]", newProxy, proxyNode, relMe
					.getRelationshipType(), UsmiMetaData.getInstance()
					.getLinkStyle(relMe), 1, relMe.getGUID());
			addRelationship(relationship);
			m_proxyRelationships.add((UsmiProxyRelationship) relationship);

			proxyNode = proxyNode.getNextProxy();

			while (proxyNode != null) {
				relationship = new UsmiProxyRelationship((relMe.getGUID()) + "[1]", newProxy, proxyNode,
						relMe.getRelationshipType(), UsmiMetaData.getInstance()
								.getLinkStyle(relMe), 1, relMe.getGUID());
				addRelationship(relationship);
				m_proxyRelationships.add((UsmiProxyRelationship) relationship);

				proxyNode = proxyNode.getNextProxy();
			}
		}

	}
	
	/**
	 * Copies a subtree under a proxy in the forward view. For each relationship in searchRels, a
	 * proxy of its target is made and linked from proxyNode. The target's own source relationships
	 * are then copied under that proxy by recursion. The walk ends only at nodes with no source
	 * relationships, so it expects no cycle below the starting node.
	 */
	protected void addProxySourceRelationships(
			List<INavRelationship> searchRels, UsmiProxyNode proxyNode) {
		String methodName = "addProxySourceRelationships";
		INavRelationship relationship;
		// Keeps the last match across iterations.
		UsmiProxyRelationship currentRel = null;
		for (INavRelationship searchRel : searchRels) {
			INavNode targetNode = searchRel.getTargetNode();
			UsmiProxyNode targetProxyNode = null;

			targetProxyNode = addProxyNode(targetNode);

			// With no proxy relationship yet, numbering starts at 1, so link id "L5" gives
			// "L5[1]".
			if (m_proxyRelationships.isEmpty()) {
				relationship = new UsmiProxyRelationship(searchRel.getLinkId() + "[1]"
						,proxyNode, targetProxyNode, searchRel.getRelationship(),
						searchRel.getLink().getStyle(), 1, searchRel.getLinkId());
				addRelationship(relationship);
				m_proxyRelationships.add((UsmiProxyRelationship) relationship);
			} else {
				// Looks for a proxy relationship copied from the same link; the last match in
				// m_proxyRelationships wins.
				for (UsmiProxyRelationship myRel : m_proxyRelationships) {
					String originalRelationship = myRel
							.getOriginalRelationship();
					if (originalRelationship.equals(searchRel.getLinkId())) {
						currentRel = myRel;
					}
				}
				
				if (currentRel != null) {
					// The new copy extends that chain. If the chain's last element has increment
					// 2, the new id for link "L5" is "L5[3]" with increment 3, and it becomes that
					// element's next relationship.
					while (currentRel.getNextRel() != null) {
						currentRel = currentRel.getNextRel();
					}
					relationship = new UsmiProxyRelationship(
							searchRel.getLinkId()
									+ "["
									+ String.valueOf(currentRel.getIncrement() + 1)
									+ "]", proxyNode, targetProxyNode, searchRel.getRelationship(),
							searchRel.getLink().getStyle(), currentRel
									.getIncrement() + 1, searchRel.getLinkId());

					addRelationship(relationship);
					currentRel.setNextProxy((UsmiProxyRelationship) relationship);
					m_proxyRelationships.add((UsmiProxyRelationship) relationship);

				} else {
					relationship = new UsmiProxyRelationship((searchRel.getLinkId()) + "[1]",
							proxyNode, targetProxyNode, searchRel.getRelationship(),
							searchRel.getLink().getStyle(), 1, searchRel.getLinkId());
					addRelationship(relationship);
					m_proxyRelationships.add((UsmiProxyRelationship) relationship);
				}
			}

			// Recursion copies the next level below the target under the target's proxy.
			if (hasSourceRelationships(targetNode)) {
				List<INavRelationship> childRels = getSourceRelationships(targetNode);
				addProxySourceRelationships(childRels, targetProxyNode);
			}

		}

	}

	/**
	 * Mirror of addProxySourceRelationships for the reverse view. Proxies are made for the sources
	 * of searchRels and linked into proxyNode, and recursion follows target relationships. Ids are
	 * numbered the same way.
	 */
	protected void addProxyTargetRelationships(
			List<INavRelationship> searchRels, UsmiProxyNode proxyNode) {
		String methodName = "addProxySourceRelationships";
		INavRelationship relationship;
		// Keeps the last match across iterations.
		UsmiProxyRelationship currentRel = null;
		for (INavRelationship searchRel : searchRels) {
			INavNode sourceNode = searchRel.getSourceNode();
			UsmiProxyNode sourceProxyNode = null;

			sourceProxyNode = addProxyNode(sourceNode);

			if (m_proxyRelationships.isEmpty()) {
				relationship = new UsmiProxyRelationship(searchRel.getLinkId()
						+ "[1]", sourceProxyNode, proxyNode, searchRel
						.getRelationship(), searchRel.getLink().getStyle(), 1,
						searchRel.getLinkId());
				addRelationship(relationship);
				m_proxyRelationships.add((UsmiProxyRelationship) relationship);
			} else {
				for (UsmiProxyRelationship myRel : m_proxyRelationships) {
					String originalRelationship = myRel
							.getOriginalRelationship();
					if (originalRelationship.equals(searchRel.getLinkId())) {
						currentRel = myRel;
					}
				}
				if (currentRel != null) {
					while (currentRel.getNextRel() != null) {
						currentRel = currentRel.getNextRel();
					}
					relationship = new UsmiProxyRelationship(
							searchRel.getLinkId()
									+ "["
									+ String.valueOf(currentRel.getIncrement() + 1)
									+ "]", sourceProxyNode, proxyNode,
							searchRel.getRelationship(),
							searchRel.getLink().getStyle(), currentRel
									.getIncrement() + 1, searchRel.getLinkId());

					addRelationship(relationship);
					currentRel.setNextProxy((UsmiProxyRelationship) relationship);
					m_proxyRelationships.add((UsmiProxyRelationship) relationship);

				} else {
					relationship = new UsmiProxyRelationship(searchRel
							.getLinkId()
							+ "[1]", sourceProxyNode, proxyNode, searchRel
							.getRelationship(),
							searchRel.getLink().getStyle(), 1, searchRel
									.getLinkId());
					addRelationship(relationship);
					m_proxyRelationships.add((UsmiProxyRelationship) relationship);
				}
			}

			if (hasTargetRelationships(sourceNode)) {
				List<INavRelationship> childRels = getTargetRelationships(sourceNode);
				addProxyTargetRelationships(childRels, sourceProxyNode);
			}
		}

	}
	
	/**
	 * Makes and returns a proxy for searchNode, which must be a UsmiMeNode. The proxy is not added
	 * to the collection or to m_proxyNodes in this method; callers link it only through
	 * relationships. The branch taken depends on whether m_proxyNodes is empty, and only
	 * addRelationship fills that list.
	 */
	protected UsmiProxyNode addProxyNode(INavNode searchNode) {
		String methodName = "addProxyNode";
		UsmiMeNode meNode = (UsmiMeNode) searchNode;
		String currentUniqueId = searchNode.getNodeId().getUniqueId();
		UsmiProxyNode currentProxy = null;
		UsmiProxyNode newProxy;
		if (!m_proxyNodes.isEmpty()) {
			currentProxy = m_proxyNodes.get(m_proxyNodes.size() - 1);
		}
		if (m_proxyNodes.isEmpty()) {
			// Before addRelationship has made any proxy, the new proxy is labelled without a
			// space, for example "42[1]". It replaces any chain recorded for the node in
			// m_proxyMap.
			newProxy = new UsmiProxyNode((UsmiMeNode) searchNode, String
					.valueOf(meNode.getManageableElement().getObjectID())
					+ "[" + 1 + "]", 1);
			newProxy.setIndex("*");
			m_proxyMap.put(currentUniqueId, newProxy);
		} else {
			if (m_proxyMap.containsKey(currentUniqueId)) {
				currentProxy = m_proxyMap.get(currentUniqueId);
				while (currentProxy.getNextProxy() != null) {
					currentProxy = currentProxy.getNextProxy();
				}

				String nextIndex;
				int nextIncrement = currentProxy.getIncrement() + 1;
				nextIndex = " [" + String.valueOf(nextIncrement)
						+ "]";

				newProxy = new UsmiProxyNode((UsmiMeNode) searchNode,
						String.valueOf(meNode.getManageableElement()
								.getObjectID())
								+ nextIndex, nextIncrement);
				currentProxy.setNextProxy(newProxy);
				newProxy.setIndex("*");
				
				nextIndex = " [" + String.valueOf(nextIncrement)
						+ "]";

			} else {
				String nextIndex = "";

				// A node with no chain yet starts one at increment 1, labelled with a space, for
				// example "42 [1]".
				int nextIncrement = 1;
				nextIndex = " [" + String.valueOf(nextIncrement)
						+ "]";

				newProxy = new UsmiProxyNode((UsmiMeNode) searchNode,
						String.valueOf(meNode.getManageableElement()
								.getObjectID())
								+ nextIndex, nextIncrement);
				newProxy.setIndex("*");
				m_proxyMap.put(currentUniqueId, newProxy);
			}
		}
		// incremented in everycase
		m_proxyNodeCount++;
		return newProxy;
	}

	/**
	 * Checks if a node with this object id already exists in this collection.
	 * 
	 * @param oid
	 * @return true if the collection has a node with this object id
	 */
	protected boolean isNodeOID(long oid) {
		UsmiOID OID = new UsmiOID(oid);
		return hasNode(OID);
	}

	/**
	 * Checks if a relationship with this id already exists in this collection.
	 * @param oid
	 * @return true if the collection has a relationship with this id
	 */
	protected boolean isRelationshipOID(long oid) {
		String relationshipId = String.valueOf(oid);
		return hasRelationship(relationshipId);
	}

	/**
	 * Notifies collection listeners of a change to the properties of a
	 * node representing the specified
	 * <code>IManageableElement</code> object.  If the
	 * changed properties
	 * are involved in <code>AccessState</code> then the access state
	 * properties will also be considered and delivered.
	 * <p>
	 * Extending collections may conditionally call this method if any updates
	 * applicable to a specific <code>IManageableElement</code> or
	 * <code>UsmiMeNode</code> are to be relayed to the collection listeners as
	 * a notification of a node property update.
	 * </p>
	 * @param me the <code>IManageableElement</code> object
	 * @param propertyIds one or more property names which have changed
	 */
	protected void updateManageableElementProperties(IManageableElement me,
			String[] propertyIds) {
		String methodName = "manageableElementPropertiesChanged";
		// Relationship elements are ignored; only nodes get property updates here.
		if (me instanceof IRelationship == false) {
			INavNodeId nodeId = null;
			INavNode node = null;

			try {
				nodeId = new UsmiOID(me);

				node = getNode(nodeId);
				if (node != null) {
					List<INavNode> nodeList = new ArrayList<INavNode>(1);
					List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(
							1);
					// A null propertyIds array fails here, inside the try, and is only logged.
					List<INavProperty> props = new ArrayList<INavProperty>(
							propertyIds.length);

					nodeList.add(node);
					propList.add(props);

					for (String propId : propertyIds) {
						if (propId != null) {
							// If a changed id feeds AccessState, a UsmiPropsCachedNode re-sends
							// its AccessState and CommunicationState values. Other nodes get the
							// access state properties computed for m_user.
							if (UsmiAccessState
									.isInvolvedInAccessState(propId)) {
								if (node instanceof UsmiPropsCachedNode) {
									INavProperty prop = getPropertyFromNode(
											"AccessState", node);
									if (prop != null) {
										props.add(prop);
									}
									prop = getPropertyFromNode(
											"CommunicationState", node);
									if (prop != null) {
										props.add(prop);
									}
								} else {
									props
											.addAll(UsmiAccessState
													.getAccessStateProperties(
															node, m_user));
								}

								// Overall status is re-sent after an access state change when the
								// collection tracks aggregated status.
								if (interestedInAggregatedStatus())
									notifyStatusChange(node);
							} else if (propId.equals("ImageSet")) {
								// An ImageSet change also refreshes the node style and re-sends
								// ObjectType and DisplayName, followed by the ImageSet property
								// itself.
								if (node instanceof UsmiMeNode) {
									((UsmiMeNode) node).refreshNodeStyle();
									INavProperty prop = getPropertyFromNode(
											"ObjectType", node);
									if (prop != null) {
										props.add(prop);
									}
									prop = getPropertyFromNode("DisplayName",
											node);
									if (prop != null) {
										props.add(prop);
									}
								}

								INavProperty prop = getPropertyFromNode(propId,
										node);
								if (prop != null) {
									props.add(prop);
								}

							} else {
								// A property the node does not return is left out and only logged.
								INavProperty prop = getPropertyFromNode(propId,
										node);
								if (prop != null) {
									props.add(prop);
								} else {
									if (Log.logger.isEnabled(Level.FINE))
										Log.logger
												.trace(
														TraceType.NOTE,
														Level.FINE,
														getClass(),
														methodName,
														"********** collection="
																+ getLabel()
																+ "  node returned null for propId="
																+ propId
																+ "  property is probably hidden");
								}
							}
						}
					}
					// If any need to be changed.
					if (props.size() > 0)
						fireCollectionNodePropertiesChanged(nodeList, propList);
				}
			} catch (Exception ex) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							this.getClass(), methodName,
							"********** unexpected exception:", ex); 
				}

				FfdcLogger.debugp(ex, this, UsmiAbstractCollection.class
						.getName(), methodName, FFDC_LINE1, new Object[] { me,
						propertyIds, nodeId, node });
			}
		}
	}

	/**
	 * Reads one property, refreshing a UsmiPropsCachedNode from its parent first. The result may
	 * be null, and callers skip it.
	 */
	protected INavProperty getPropertyFromNode(String propertyID,
			INavNode node) throws NavException {
		INavProperty prop = null;
		if (node instanceof UsmiPropsCachedNode) {
			prop = ((UsmiPropsCachedNode) node).retrieveAndUpdateFromParent(propertyID);
		} else {
			prop = node.getProperty(propertyID);
		}
		return prop;
	}
	
	/**
	 * Clears and evaluates a new set of <code>INavTableColumnDescriptor</code>
	 * objects for this collection. Effectively, an implementation of this
	 * method will determine the default set of
	 * <code>INavTableColumnDescriptor</code> objects for an existing
	 * collection and set them via a call to the collection listener for the
	 * <code>fireCollectionColumnsChanged</code> method.
	 * <p>
	 * The <code>fireCollectionColumnsChanged</code> call will indicate that the view
	 * components should refresh the column headers for the collection and,
	 * based on the viewType, re-populate the collection to reflect the change
	 * in columns.
	 * </p>
	 * <p>
	 * If the collection type is PROPERTIES then the DisplayName column will be
	 * included.
	 * </p>
	 * @see #getTableColumnDescriptors()
	 * @see #clearTableColumnDescriptors()
	 * @see #fireCollectionColumnsChanged(java.util.List)
	 */
	protected void evaluateTableColumnDescriptors() {
		// Does nothing until the columns have been computed once.
		if (m_columns != null) {
			// The cache must be cleared first, because getTableColumnDescriptors rebuilds only a
			// missing or empty list. Status category listening is dropped so that it is rebuilt
			// from the new columns.
			clearTableColumnDescriptors();
			turnOffStatusCategoryListening();
			m_columns = getTableColumnDescriptors();
			fireCollectionColumnsChanged(m_columns);
		}
	}

	/**
	 * Clears the cached column descriptors so that a subsequent call to
	 * <code>getTableColumnDescriptors()</code> evaluates them again.
	 */
	protected void clearTableColumnDescriptors() {
		if (m_columns != null) {
			// The cached list is emptied in place, so any caller still holding it sees it empty.
			m_columns.clear();
			m_columns = null;
		}

		if (m_columnMap != null) {
			m_columnMap.clear();
			m_columnMap = null;
		}
	}

	/**
	 * Checks for status columns in a list of existing column descriptors.
	 * @return true if any of the columns in the list are UsmiStatusCategoryColumnDescriptor. 
	 */
	protected boolean hasStatusColumns(
			List<INavTableColumnDescriptor> columns) {
		for (INavTableColumnDescriptor column : columns) {
			if (column.getId().startsWith("STATUS_CAT:"))
				return true;
		}

		return false;
	}
	
	/**
	 * Checks for dynamic property columns in a list of existing column descriptors.
	 * @return true if any of the columns in the list are UsmiDynamicPropertyColumnDescriptor. 
	 */
	protected boolean hasDynamicColumns(
			List<INavTableColumnDescriptor> columns) {
		for (INavTableColumnDescriptor column : columns) {
			if (column.getId().startsWith("DYNAMIC_PROP:"))
				return true;
		}

		return false;
	}	
	
	/**
	 * Calculates tasks for the enclosed list of manageable elements.  The
	 * default implementation will use a multi-select ITaskService object call
	 * to evaluate and create the list of tasks.
	 * <p>
	 * Extending views may override this method to alter the evaluation of the
	 * tasks or utilize filtering individual tasks after the service call is
	 * made.  The entire list is returned before
	 * the target context is set for any of the tasks so extending collections
	 * should apply this target context if that is their intention.
	 * However, any tasks that should be filtered from the collection should be
	 * removed from the list unless they intend to alter the behavior of the
	 * <code>INavTask</code> enabled state when the context menu is brought up.
	 * In this case, then they should remain in the list and appear as disabled.
	 * </p>
	 * @return a list of ITask objects evaluated based on the specified list of
	 *         IManageableElement.
	 * @see #evaluateTaskUIContext(com.ibm.usmi.services.task.ITask)
	 */
	protected List<ITask> evaluateTasks(List<IManageableElement> meList) {
		String methodName = "evaluateTasks";

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
		{
			before = System.currentTimeMillis();
		}

		List<ITask> itasks = UsmiService.Task.getTasks(meList, false);

		if (Log.logger.isEnabled(Level.FINER))
		{
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER,
					this.getClass(), methodName, "########## collection="
							+ getLabel()
							+ " ITaskService multi-select evaluation took"
							+ " sec=" + millis/1000F + " millis=" + millis
					);
		}

		return itasks;
	}

	/**
	 * Checks if an <code>ITask</code> object has a valid UIContext to be
	 * included in the default list of global tasks.
	 * @param task the <code>ITask</code> object from whose full list of
	 *				UIContexts we are searching for a valid UIContext index
	 * @return The integer index of the UIContext which makes this task valid or
	 *         <code>EVALUATE_TASK_UICONTEXT_FALSE</code> if the task has no UIContext
	 *         which evaluates true.
	 */
	protected int evaluateTaskUIContext(ITask task) {
		// Returning -1 by default means no registered task becomes a global task of this
		// collection unless a subclass overrides this method.
		return EVALUATE_TASK_UICONTEXT_FALSE;
	}

	/**
	 * Fires a collection nodes properties changed event for the specified status
	 * category and node.  If another status category value also has an effect
	 * on aggregated status then it may be wise to include its status category
	 * id in calculating the property ids to be updated. If aggregated/overall
	 * status evaluation should be updated then
	 * the <code>notifyStatusChange</code> method should be called instead.
	 * @param node the UsmiMeNode which needs to update column values
	 * @param statusCat the IStatusCategory object whose values should be updated
	 *                  in the column values
	 * @see #notifyStatusChange(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected void notifyStatusCategoryChange(
			INavNode node, IStatusCategory statusCat) {
		String methodName = "notifyStatusCategoryChange";

		List<INavNode> nodeList = null;
		List<List<INavProperty>> propList = null;

		try {
			nodeList = new ArrayList<INavNode>(1);
			propList = new ArrayList<List<INavProperty>>(1);
			List<INavProperty> props = new ArrayList<INavProperty>(1);

			// Status category columns use the id "STATUS_CAT:" plus the category id, so category
			// "C1" gives "STATUS_CAT:C1".
			String propertyId =
					"STATUS_CAT:" +
							statusCat.getCategoryID();

			INavProperty prop = null;
			if (node instanceof UsmiMcNode) {
				UsmiMcNode mcNode = (UsmiMcNode) node;
				prop = mcNode.getStatusCategoryProperty(propertyId, m_user);
			} else if (node instanceof UsmiGroupNode) {
				UsmiGroupNode groupNode = (UsmiGroupNode) node;
				prop = groupNode.getStatusCategoryProperty(propertyId, m_user);
			} else
				prop = node.getProperty(propertyId);

			nodeList.add(node);
			propList.add(props);

			// The property is sent even when the node returned null for it.
			props.add(prop);

			fireCollectionNodePropertiesChanged(nodeList, propList);
		} catch (NavException ne) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), methodName,
						"********** unexpected exception:", ne); 
			}

			FfdcLogger.debugp(ne, this, UsmiAbstractCollection.class
					.getName(), methodName, FFDC_LINE2, new Object[] { node,
					statusCat, nodeList, propList });
		}
	}

	/**
	 * Fires a collection nodes properties changed event for the specified status
	 * category and list of nodes.  If another status category value also has an
	 * effect on aggregated status then it may be wise to include its status
	 * category id in calculating the property ids to be updated. If
	 * aggregated/overall status evaluation should be updated then
	 * the <code>notifyStatusChange</code> method should be called instead.
	 * @param nodeList list of nodes needing this status category column update
	 * @param statusCat IStatusCategory. The IStatusCategory object whose values
	 * should be updated in the column values
	 */
	protected void notifyStatusCategoryChange(List<INavNode> nodeList,
			IStatusCategory statusCat) {
		String methodName = "notifyStatusCategoryChange";

		List<List<INavProperty>> propList = null;
		try {
			propList = new ArrayList<List<INavProperty>>(nodeList.size());
			String propertyId =
					"STATUS_CAT:"
							+ statusCat.getCategoryID();

			// propList is built in nodeList order, so each entry pairs with the node at the same
			// index.
			for (INavNode node : nodeList) {
				List<INavProperty> props = new ArrayList<INavProperty>(1);
				INavProperty prop = null;
				// Unlike the single-node variant, cached nodes are refreshed from their parent
				// here.
				if (node instanceof UsmiPropsCachedNode) {
					UsmiPropsCachedNode pcNode = (UsmiPropsCachedNode) node;
					prop = 
							pcNode.retrieveAndUpdateFromParent(propertyId);
				} else if (node instanceof UsmiMcNode) {
					UsmiMcNode mcNode = (UsmiMcNode) node;
					prop = mcNode.getStatusCategoryProperty(propertyId, m_user);
				} else if (node instanceof UsmiGroupNode) {
					UsmiGroupNode groupNode = (UsmiGroupNode) node;
					prop = groupNode
							.getStatusCategoryProperty(propertyId, m_user);
				} else
					prop = node.getProperty(propertyId);

				propList.add(props);
				props.add(prop);
			}

			fireCollectionNodePropertiesChanged(nodeList, propList);
		} catch (NavException ne) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), methodName,
						"********** unexpected exception:", ne); 
			}

			FfdcLogger.debugp(ne, this, UsmiAbstractCollection.class
					.getName(), methodName, FFDC_LINE3, new Object[] { nodeList,
					statusCat, propList });
		}
	}
	
	/**
	 * Fires the collection node status changed event and a collection nodes
	 * properties changed event for the STATUS property of the specified node.
	 * This method should be called when the overall status of the node has been
	 * affected, for example by a status category change or an access state
	 * change.
	 * @param node The node that needs this property change
	 * @see #evaluateStatusEvent(com.ibm.usmi.services.status.StatusEvent)
	 * @see #notifyStatusChange(java.util.List)
	 */
	protected void notifyStatusChange(INavNode node) {
		String methodName = "notifyStatusChange";
		INavStatus status = null;
		List<INavNode> nodeList = null;
		List<List<INavProperty>> propList = null;
		try {
			status = node.getStatus();
			// The status event requires a non-null status, but the STATUS property event fires
			// either way.
			if (status != null)
				fireCollectionNodeStatusChanged(node, status);

			nodeList = new ArrayList<INavNode>(1);
			propList = new ArrayList<List<INavProperty>>(1);
			List<INavProperty> props = new ArrayList<INavProperty>(1);
			INavProperty prop = node.getProperty("STATUS");

			nodeList.add(node);
			propList.add(props);
			props.add(prop);

			fireCollectionNodePropertiesChanged(nodeList, propList);
		} catch (NavException ne) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), methodName,
						"********** unexpected exception:", ne); 
			}
			FfdcLogger.debugp(ne, this, UsmiAbstractCollection.class
					.getName(), methodName, FFDC_LINE4, new Object[] { node,
					status, nodeList, propList });
		}
	}

	/**
	 * Fires the collection node status changed event and a collection nodes
	 * properties changed event for the STATUS property of each of the specified
	 * nodes.  This method should be called when the overall status of the nodes
	 * has been affected, for example by a status category change or an access
	 * state change.
	 * @param nodeList a list of nodes that needs this status change 
	 * @see #evaluateStatusEvent(com.ibm.usmi.services.status.StatusEvent)
	 * @see #notifyStatusChange(com.ibm.usmi.console.navigator.model.INavNode)
	 * @see #fireCollectionNodeStatusChanged(com.ibm.usmi.console.navigator.model.INavNode, com.ibm.usmi.console.navigator.model.INavStatus)
	 */
	protected void notifyStatusChange(List<INavNode> nodeList) {
		String methodName = "notifyStatusChange";
		List<List<INavProperty>> propList = null;
		try {
			// All status events fire first, then a single properties event covers every node.
			for (INavNode node : nodeList) {
				INavStatus status = node.getStatus();
				if (status != null)
					fireCollectionNodeStatusChanged(node, status);
			}

			propList = new ArrayList<List<INavProperty>>(nodeList.size());
			for (INavNode node : nodeList) {
				List<INavProperty> props = new ArrayList<INavProperty>(1);
				INavProperty prop = node
						.getProperty("STATUS");
				propList.add(props);
				props.add(prop);
			}

			fireCollectionNodePropertiesChanged(nodeList, propList);
		} catch (NavException ne) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
						this.getClass(), methodName,
						"********** unexpected exception:", ne); 
			}
			FfdcLogger.debugp(ne, this, UsmiAbstractCollection.class
					.getName(), methodName, FFDC_LINE5, new Object[] { nodeList,
					propList });
		}
	}

	/**
	 * Called by the status category listener when the a status value for the
	 * corresponding status category has changed or has been added.  An
	 * extending collection may choose to determine if values other than the
	 * status category id need to be considered or if the status category needs
	 * to be considered at all.  The default implementation returns false.
	 * Extending views may gather information that leads to refreshing the
	 * entire collection or refreshing some or perhaps none of the collection
	 * based on received event count or some other state.
	 * @param event A StatusEvent which status category needs processing.
	 * @return whether or not the event should be bypassed from further
	 *         processing or not
	 * @see #interestedInAggregatedStatus()
	 * @see #notifyStatusChange(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected boolean evaluateStatusEvent(StatusEvent event) {
		return false;
	}

	/**
	 * Called by the GroupListener when the a status value of a group will
	 * be updated or added.  An extending collection may choose to determine if
	 * it is important to keep this group status update. A return value of true
	 * will indicate that no further action needs to be taken.  The default
	 * implementation returns false.  Extending views may gather information
	 * that leads to refreshing the entire collection or refreshing some or some
	 * portion of the collection.
	 * @param  event a <code>GroupStatusEvent</code>
	 * @param group the <code>IGroup</code> to which the <code>GroupStatusEvent</code>
	 *              applies
	 * @return whether or not the event should be bypassed from further
	 *         processing or not
	 * @see #interestedInAggregatedStatus()
	 * @see #notifyStatusChange(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	protected boolean evaluateGroupStatusEvent(GroupStatusEvent event,
			IGroup group) {
		return false;
	}

	/**
	 * Called when the node which is being used for the collection label has
	 * been deleted.
	 * @param node The INavNode that was deleted.
	 */
	protected void collectionLabelNodeDeleted(INavNode node) {

	}

	/**
	 * Registers a collection listener with this collection. This implementation
	 * includes a group member count refresh in order to force any label children
	 * counts to be updated.
	 * @param listener the INavCollectionListener to be registered.
	 */
	@Override
	public void addCollectionListener(INavCollectionListener listener) {
		super.addCollectionListener(listener);

		if (m_groupListener != null)
			m_groupListener.refreshMemberCounts();
	}

	/*
	 * Bulk load of refmeps to nodes which are added to this collection.
	 * @param refmepids - list of refmep ids to bulk load
	 * @param mes - the manageable elements being populated
	 * @return the list of added nodes
	 */
	private List<INavNode> addRefMepsInBulk(List<Long> refmepids, List<IManageableElement> mes)
	{
		final String METHOD = "addRefMepsInBulk";
		/* a common prop id among all meps, used for status check */
		final String HMS_STATUS_ID = "STATUS";
		if(Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.ENTER, Level.FINE, getClass(), "addRefMepsInBulk", refmepids.toString());

		List<String> colids = new ArrayList<String>();
		List<INavNode> addedNodes = new ArrayList<INavNode>();;
		// An empty id list returns an empty list without reading the columns.
		if (!refmepids.isEmpty())
		{
			boolean includeStatus = false;
			// Reading the columns can build them and turn listeners on as a side effect of
			// getTableColumnDescriptors.
			List<INavTableColumnDescriptor> columns = getTableColumnDescriptors();
			for (INavTableColumnDescriptor column : columns)
			{
				colids.add(column.getId());
				// Here the status marker may appear anywhere in the column id, not only as a
				// prefix as in hasStatusColumns.
				if(!includeStatus && column.getId().contains("STATUS_CAT:")){
					includeStatus = true;
					Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "status column found: "+column.getId()); 
				}
			}
			/* add any extra hidden ids that need to be displayed in the nodes */
			if (!colids.contains("MCType"))
				colids.add("MCType");
			if (!colids.contains("DisplayName"))
				colids.add("DisplayName");
			if (!colids.contains("Description"))
				colids.add("Description");
			if (!colids.contains("CommunicationState"))
				colids.add("CommunicationState");
			if (!colids.contains("ImageSet"))
				colids.add("ImageSet");
			if (!colids.contains("RemoteOID"))
				colids.add("RemoteOID");
			// STATUS is appended without a duplicate check whenever a status column exists.
			if(includeStatus){
				colids.add(HMS_STATUS_ID);
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "adding fake status property for hms!"); 
			}

			//single api call to retrieve properties of refmeps bulk
			if(Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "Before bulk api call"); 
			Map<Long,Map<String,Property>> someProps = UsmiService.ManageableElement.getProperties(refmepids, colids.toArray(new String[colids.size()]));
			if(Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "After bulk api call");
			
			if(Log.logger.isEnabled(Level.FINER ))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "addrefmepsinbulk.properties returned: "+someProps);

			if(Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "Before bulk node creation");
							
			/* fix when some props do not get returned as expected 
			 * instantiate all the props as empty first */
			
			for(Long oid : refmepids)
			{
				// Every requested id is first mapped to null, so the node's map has a key for each
				// id even when the service returned no value for it. The returned properties then
				// overwrite those keys.
				if (someProps.get(oid) != null){
					
					/* Before the node gets created, instantiate all the props (even the empty/uncontained props),
					 * then add the retuned props from the api
					 */
					Map<String, Property> fullPropsList = new HashMap<String, Property>();
					for(String col : colids)
					{
						fullPropsList.put(col,null);
					}
					/* add the actual api returned statuses... */
					fullPropsList.putAll(someProps.get(oid));
										
					UsmiPropsCachedNode node = new UsmiPropsCachedNode(oid, fullPropsList);
					addNode(node);
					addedNodes.add(node);
	
				}
				else
					if(Log.logger.isEnabled(Level.WARNING))
						Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), "addRefMepsInBulk", "no properties for: " + oid); 
			}
			if(Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "addRefMepsInBulk", "After bulk node creation");
		}
		// populate does not use this result.
		return addedNodes;
	}

	@Override
	public void addNode(INavNode node) {
		super.addNode(node);
		// Any new group nodes.
		if (node instanceof UsmiGroupNode) {
			// The first group node added creates the group listener, even if group listening was
			// never turned on or was turned off.
			if (m_groupListener == null) {
				boolean statusListening = m_statusCategoryListener != null
						|| interestedInAggregatedStatus();
				m_groupListener = new GroupListener(statusListening);
			}
			m_groupListener.registerNode((UsmiGroupNode) node);
		}
		// Nodes are registered one at a time only while dynamic property listening is already on.
		if (m_dynamicPropertyListener != null) {
			m_dynamicPropertyListener.registerNode(node);
		}
	}

	@Override
	public void removeNode(INavNode node) {
		super.removeNode(node);
		if (node instanceof UsmiGroupNode && m_groupListener != null)
			m_groupListener.unregisterNode((UsmiGroupNode) node);

		if (m_dynamicPropertyListener != null)
			m_dynamicPropertyListener.unregisterNode(node);
	}

	@Override
	public void setBreadCrumbNode(INavNode node) {
		super.setBreadCrumbNode(node);
		// A node that is not a UsmiMeNode leaves any earlier label listener in place.
		turnOnCollectionLabelListening(node);
	}

	@Override
	public void setBreadCrumbNodes(List<INavNode> nodes) {
		super.setBreadCrumbNodes(nodes);
		// Every node in the list must be a UsmiMeNode, because CollectionLabelListener.initialize
		// casts each one.
		turnOnCollectionLabelListening(nodes);
	}

	@Override
	public INavTableColumnDescriptor getTableColumnDescriptor(String id) {
		// Falls back to the superclass only until columns have been cached.
		return (m_columnMap != null) ? m_columnMap.get(id)
				: super.getTableColumnDescriptor(id);
	}

	/**
	 * Returns the current set, if any, of table column descriptors if they have
	 * previously been persisted.  Should persisted table column descriptors not
	 * exist, the default collection columns identfied by
	 * <code>getDefaultTableColumnDescriptors</code> will be used.  If the
	 * collection type is PROPERTIES the display name column is used.  If a
	 * status column is found then status category listening is
	 * turned on. Regardless of where the columns are retrieved from, the
	 * returned column list is cached for subsequent retrieval.
	 * @return a list of table column descriptors
	 * @see #getDefaultTableColumnDescriptors()
	 * @see #persistTableColumnDescriptors(java.util.List)
	 * @see #setTableColumnDescriptors(java.util.List, boolean)
	 * @see #setTableColumnDescriptors(int, java.util.List, boolean)
	 */
	@Override
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// An empty cached list is rebuilt just like a missing one.
		if (m_columns == null || (m_columns != null && m_columns.size() == 0)) {
			// Properties views always get a single DisplayName column and never consult persisted
			// or default columns.
			if (getViewType().equals("PROPERTIES")) {
				m_columns = new ArrayList<INavTableColumnDescriptor>(1);
				m_columns.add(new UsmiTableColumnDescriptor("DisplayName", 31,
						"NAME"));
				
				// With only a DisplayName column, this creates a listener only when the collection
				// tracks aggregated status.
				turnOnStatusCategoryListening();
			} else {
				m_columns = getPersistedTableColumnDescriptors();
				if (m_columns == null || (m_columns != null && m_columns.size() == 0)) {
					// Default columns are used only when nothing non-empty was persisted.
					m_columns = getDefaultTableColumnDescriptors();
					String viewType = getViewType();
					if (m_columns != null && (viewType.equals("TREE")
							|| viewType.equals("TREE:REVERSE"))
							|| viewType.equals("MULTIPARENT_TREE") 
							|| viewType.equals("MULTIPARENT_TREE:REVERSE")){
						// Only the default columns of tree view types lose their sort priority;
						// persisted columns keep theirs.
						for (INavTableColumnDescriptor col : m_columns) {
							col.setSortPriority(-1);
						}
					}
				}

				// Status category listening must be on before group status listening, which does
				// nothing without it.
				if (hasStatusColumns(m_columns)) {
					turnOnStatusCategoryListening();
					turnOnGroupStatusListening();
				}

				if (hasDynamicColumns(m_columns))
					turnOnDynamicPropertyListening();
			}

			if (m_columns != null) {
				// Each column is indexed by id for getTableColumnDescriptor and bound to this
				// collection. A repeated id keeps the later column in the map.
				m_columnMap = new HashMap<String, INavTableColumnDescriptor>();
				for (INavTableColumnDescriptor col : m_columns) {
					m_columnMap.put(col.getId(), col);
					col.setCollection(this);
				}
			}
		}
		
		return m_columns;
	}

	@Override
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
			boolean notifyListeners) {
		persistTableColumnDescriptors(columns);
		updateTableColumnDescriptors(columns, notifyListeners);
	}	
	
	@Override
	public void setTableColumnDescriptors(int colType,
			List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// Only column type 0 is handled; other types are ignored and nothing is persisted.
		if (colType == 0) {
			persistTableColumnDescriptors(columns);
			updateTableColumnDescriptors(columns, notifyListeners);
		}
	}
	
	@Override
	public void setTemporaryTableColumnDescriptors(int colType,
				List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// Temporary columns change the view but are never persisted.
		if (colType == 0) {
			updateTableColumnDescriptors(columns, notifyListeners);
		}
	}

	/**
	 * Installs columns without persisting them. Listening is re-evaluated only when
	 * notifyListeners is true; otherwise the status and dynamic property listeners keep the ids
	 * taken from the previous columns.
	 */
	protected void updateTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
			boolean notifyListeners) {
		m_columns = columns;
		if (m_columns != null) {
			m_columnMap = new HashMap<String, INavTableColumnDescriptor>();
			for (INavTableColumnDescriptor col : m_columns) {
				m_columnMap.put(col.getId(), col);
				col.setCollection(this);
			}
		}			

		if (notifyListeners) {
			// Re-establish listening for the new set of columns.
			turnOffStatusCategoryListening();
			turnOffDynamicPropertyListening();

			// Stop group status listening if no status columns remain.
			if (!hasStatusColumns(m_columns))
				turnOffGroupStatusListening();

			// Category listening is turned back on before group status listening because the
			// latter requires the category listener to exist.
			turnOnStatusCategoryListening();
			turnOnGroupStatusListening();
			turnOnDynamicPropertyListening();

			fireCollectionColumnsChanged(m_columns);
		}		
	}	

	/**
	 * Returns the set of available node styles for the current node set of this
	 * collection.  The returned list is populated by asking each node of
	 * the collection for its node style, once per node type.
	 * @return a list of the available node styles for this collection
	 */
	@Override
	public List<INavNodeStyle> getAllNodeStyles() {
		if (getNodeCount() == 0)
			return new ArrayList<INavNodeStyle>(0);

		HashMap<String, INavNodeStyle> map = new HashMap<String, INavNodeStyle>();
		List<INavNode> nodes = getAllNodes();

		for (INavNode node : nodes) {
			String nodeType = node.getNodeType();
			// If the current node type has already been processed then move to
			// the next.
			if (map.containsKey(nodeType))
				continue;

			// Get the node style for this type.
			INavNodeStyle style = node.getNodeStyle();
			// A node with no style does not claim its type, so a later node of the same type can
			// still supply one.
			if (style != null)
				map.put(nodeType, style);
		}

		List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>(map.size());
		styles.addAll(map.values());

		// Sort the list if it contains more than one item.
		if (styles.size() > 1)
			Collections.sort(styles);

		return styles;
	}

	/**
	 * Returns list of all possible status values for nodes in this
	 * collection.  This list brings together all possible UsmiStatusCategoryStatus values
	 * and UsmiAccessState.
	 * @param allPossible Set to true if all possible statuses for the collection
	 *                    type should be returned
	 * @return a list of all possible collection node status values
	 */
	@Override
	public List<INavStatus> getAllNodeStatusValues(boolean allPossible) {
		// The superclass values are used unless all possible values are requested or the
		// collection type is 1. In those cases, status category values are merged with access
		// state values.
		if (allPossible == false && getCollectionType() != 1) {
			return super.getAllNodeStatusValues(allPossible);
		}

		List<INavStatus> values = UsmiStatusCategoryStatus
				.getPossibleStatusValues();

		values.addAll(UsmiAccessState.getPossibleStatusValues(false));

		return values;
	}

	/**
	 * Returns a list of navigation hints to be used for the specified nodes.
	 * The default implementation determines what hints can be used based on the
	 * current BreadCrumbs of this collection and what the provider of the
	 * specified node or nodes can provide.
	 * @param nodes the <code>INavNode</code> objects to determine navigation
	 *              hints for based on objects in the current path of this
	 *              collection
	 * @return a list of INavigationHint objects, or null if none are found.
	 */
	@Override
	public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
			throws NavException {
		String methodName =
				"getNavigationHints";

		List<INavigationHint> hints = null;

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
		{
			before = System.currentTimeMillis();
		}

		// An empty node list leaves hints null.
		if (nodes.size() > 0) {
			if (nodes.size() == 1) {
				INavNode node = nodes.get(0);
				hints = node.getNavigationHints();
			} else
				hints = UsmiNavigationHint.getNavigationHints(nodes);
		}

		// If the collection was created with a navigation hint then disable the
		// same navigation hint in the returned list of hints.
		if (getNavigationHint() != null && nodes.equals(getBreadCrumbNodes()))
			disableNavigationHint(hints, getNavigationHint());

		if (Log.logger.isEnabled(Level.FINER))
		{
			long millis = System.currentTimeMillis() - before;
			Log.logger
					.trace(TraceType.NOTE, Level.FINER,
							this.getClass(),
							methodName, "########## collection=" + getLabel()
							+ " complete navigation hint evaluation took" + " sec="
							+ millis / 1000F + " millis=" + millis);
		}

		return hints;
	}

	/**
	 * Turns off a specific <code>INavigationHint</code> within a list.
	 * @param hints the list of hints to process
	 * @param disableHint the hint to search for, or which might be the parent
	 *                    of a hint to search for
	 * @return true if matching hint is found
	 */
	private boolean disableNavigationHint(List<INavigationHint> hints,
			INavigationHint disableHint) {
		// Searches hints and their subhints depth first and disables only the first match.
		for (INavigationHint hint : hints) {
			if (hint.equals(disableHint)) {
				hint.setEnabled(false);
				return true;
			}

			List<INavigationHint> subhints = hint.getSubhints();
			if (subhints != null && disableNavigationHint(subhints, disableHint))
				return true;
		}

		return false;
	}

	/**
	 * Returns a list of tasks that are valid for the specified
	 * <code>INavCollectionSelection</code> object. This selection may contain
	 * nodes, relationship links, and properties. The default implementation
	 * determines what tasks can be used based on the nodes specified in the
	 * selection.  The default implementation only evaluates a selection in
	 * which node context exists and link context is empty.
	 * @param selection <code>INavCollectionSelection</code> object. This
	 * 	     	        selection represents all nodes and links of which tasks
	 * 	     	        are to be searched.
	 * @return a list of INavTask objects, or null if none are found.
	 * @see #getTasksTargetContext()
	 */
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {
		String methodName = "getTasks";
		List<INavTask> tasks = null;

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
		{
			before = System.currentTimeMillis();
		}

		// Currently only use node context for task retrieval.  If there is
		// anything in the link context then just return null.
		if (selection.getNodeCount() > 0 && selection.getLinkCount() == 0) {
			// A single node supplies its own tasks. Several nodes are evaluated together through
			// their managed elements.
			if (selection.getNodeCount() == 1) {
				INavNode node = selection.getNodeContext().get(0);
				tasks = node.getTasks(getTasksTargetContext());
			} else {
				// Get the list of nodes and determine the corresponding
				// managable elements.
				List<INavNode> nodes = selection.getNodeContext();

				List<IManageableElement> meList =
						new ArrayList<IManageableElement>(nodes.size());
				// Only UsmiMeNode selections contribute elements. The flag starts true, so a
				// selection with no UsmiMeNode at all still counts as all tasks, with an empty
				// element list.
				boolean selectedNodesAreTasks = true;
				for (INavNode node : nodes) {
					if (node instanceof UsmiMeNode) {
						UsmiMeNode meNode = (UsmiMeNode) node;
						meList.add(meNode.getManageableElement());

						//verify if selected node is a task
						if (!(meNode instanceof UsmiTaskNode)) {
							selectedNodesAreTasks = false;
						}

					}
				}
				List<ITask> itasks = evaluateTasks(meList);

				if (itasks != null) {

					//if all of the selected nodes are tasks, make sure that any inbound tasks are added for the selected tasks
					if (selectedNodesAreTasks) {
						UsmiTaskNode.verifyTasksBoundToTasks(itasks);
					}

					UsmiContextMenu.pruneTasks(meList, itasks);
					UsmiContextMenu menu =
							new UsmiContextMenu(itasks,
									getTasksTargetContext(), selection
											.getNodeContext());

					tasks = menu.getTasks();

				}
			}
		}

		if (Log.logger.isEnabled(Level.FINER))
		{
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER,
					this.getClass(), methodName, "########## collection="
							+ getLabel()
							+ " complete task evaluation took" + " sec="
							+ millis/1000F + " millis=" + millis);
		}

		return tasks;
	}

	/**
	 * 
	 * Returns representations of all the global tasks for this collection. A
	 * global task should have a valid ITask UIContext. The default global tasks
	 * will be reevaluated with new targets each time this method is called. The
	 * returned list will conform to the list of tasks returned for the current
	 * selected nodes in the collection.
	 * <p>
	 * Since <code>ITask</code> objects represent all task implementations
	 * registered in the current session, it is important to distinguish
	 * <code>ITask</code> objects that should be global tasks for this
	 * collection. Any registered task for which the extending global task
	 * collection is interested should evaluate its UIContext value and return
	 * the index of the applicable UIContext for this collection in which it has
	 * some valid UIContext which evaluates true. A return value of
	 * <code>EVALUATE_TASK_UICONTEXT_TRUE</code> will make the task
	 * unconditionally True.
	 * </p>
	 * 
	 * @param selection
	 *            <code>INavCollectionSelection</code> object. This selection
	 *            represents all nodes and links of which tasks enablement should
	 *            be updated..
	 * @return List of <code>INavTask</code> objects that are valid for the
	 *         specified targets for this collection.
	 * @see ITask
	 */
	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
			throws NavException {
		String methodName = "getGlobalTasks";

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
		{
			before = System.currentTimeMillis();
		}

		// Global tasks are worked out once per collection and kept in m_globalTasks. Later calls
		// only update targets and enablement, and each call returns the same list instance.
		if (m_globalTasks == null) {
			m_globalTasks = new ArrayList<INavTask>();

			// Candidate tasks are cached in the session under GLOBAL_TASK_ATTR_KEY. Every
			// collection in the session reuses the first list built, filtered for the session
			// user.
			ISession session = ThreadContextService.getCurrent().getSession();
			@SuppressWarnings("unchecked")
			List<ITask> globalTasks = (List<ITask>) session.getAttribute(GLOBAL_TASK_ATTR_KEY);

			if(globalTasks == null) {					

				String user = session.getUser();

				globalTasks = new ArrayList<ITask>();

				List<ITask> allTasks = UsmiService.Task.getAll();

				// Only tasks with a UI weight above 50 for which the user holds the task's
				// permission become candidates. A task whose permission id resolves to null is
				// left out.
				for (ITask task : allTasks) {

					// check if global task
					if(task.getUIWeight() > 50) {
						// Check if user has permission to see the task
						IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());

						// Check if user has permission to see task and if so add to list
						if(taskPermission != null &&
								UsmiService.Authorization.checkPermission(user, taskPermission)) {
							globalTasks.add(task);
						}
					}
				}

				session.setAttribute(GLOBAL_TASK_ATTR_KEY, globalTasks);
			}

			// Now evaluate the global tasks
			for(ITask task : globalTasks) {
				String[] context = task.getUIContext();

				// This is a global task, now need to determine if the task is
				// valid for this collection.
				int contextIndex = evaluateTaskUIContext(task);
				// Any index of zero or more admits the task. EVALUATE_TASK_UICONTEXT_TRUE is
				// Integer.MAX_VALUE, which is never below the context length, so such a task keeps
				// a UI weight of -1.
				if (contextIndex >= 0) {
					int uiWeight = -1;
					if (context != null && contextIndex < context.length) {
						// The weight is the rest of the chosen context after "UIWEIGHT:". For a
						// context "X UIWEIGHT:30", pos is 2 and the weight is 30. A marker at
						// position 0 is not parsed. Text that is not an integer is logged and
						// leaves the weight at -1.
						int pos =
								context[contextIndex].indexOf("UIWEIGHT:");
						if (pos > 0) {
							try {
								uiWeight =
										new Integer(
												context[contextIndex]
														.substring(pos
																+ "UIWEIGHT:".length()));
							} catch (NumberFormatException nfe) {
								if (Log.logger.isEnabled(Level.ERROR)) {
									Log.logger.trace(TraceType.NOTE,
											Level.ERROR, this.getClass(),
											methodName,
											"********** unexpected exception:",
											nfe);
								}
								FfdcLogger.debugp(nfe, this,
										UsmiAbstractCollection.class.getName(),
										methodName, FFDC_LINE6, new Object[] {
												context, contextIndex,
												pos });
							}
						}
					}

					UsmiTask usmiTask = new UsmiTask(task, uiWeight);
					usmiTask.setTargets(getTasksTargetContext(), null);
					m_globalTasks.add(usmiTask);
					if (usmiTask.isTargeted()) {
						m_hasGlobalTargetedTasks = true;
					}
				}
			}

			// Sort the list if it contains more than one item.
			if (m_globalTasks.size() > 1)
				Collections.sort(m_globalTasks);
		}

		// Only targeted tasks have their enablement recomputed against the selection. Other global
		// tasks keep the state they were built with.
		if (m_hasGlobalTargetedTasks) {
			boolean onlyNodesSelected =
					selection.getNodeCount() > 0
							&& selection.getLinkCount() == 0;
			int globalTasksSize = m_globalTasks.size();
			for (int index = 0; index < globalTasksSize; index++) {
				UsmiTask task = (UsmiTask) m_globalTasks.get(index);
				if (task.isTargeted()) {
					// A targeted task is enabled when only nodes are selected, or when it also
					// accepts no target. More than one selected node also requires multi-target
					// support.
					boolean enabled =
							onlyNodesSelected || task.isTargetedAndNonTargeted();
					if (enabled && selection.getNodeCount() > 1)
						if (!task.isMultiTargeted()) {
							enabled = false;
						}

					if (enabled && selection.getNodeCount() > 0) {
						List<INavNode> nodes = selection.getNodeContext();
						int nodeIndex = 0;
						// Every selected node must pass validateTarget; the first failure disables
						// the task.
						while (enabled && nodeIndex < nodes.size()) {
							enabled = task.validateTarget(nodes.get(nodeIndex));
							nodeIndex++;
						}
					}

					task.setTargets(getTasksTargetContext(), selection.getNodeContext());
					task.setEnabled(enabled);
				}
			}
		}

		if (Log.logger.isEnabled(Level.FINER))
		{
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER,
					this.getClass(), methodName,
					"########## collection="
							+ getLabel()
							+ " complete global task evaluation took" + " sec="
							+ millis/1000F + " millis=" + millis);
		}

		return m_globalTasks;
	}

	/**
	 * Creates a new properties collection.
	 */
	@Override
	public INavCollection getPropertiesCollection(INavNode node) {
		UsmiPropertiesCollection collection;

		// Proxy nodes use their own constructor; any other node must be a UsmiMeNode.
		if (node instanceof UsmiProxyNode) {
			collection = new UsmiPropertiesCollection((UsmiProxyNode)node);

		} else {
			collection = new UsmiPropertiesCollection((UsmiMeNode) node);
		}

		collection.setTasksTargetContext(getTasksTargetContext());
		return collection;
	}

	/**
	 * Creates a new collection. This method is called by
	 * <code>INavigationProvider</code> or <code>INavTask</code> through the
	 * <code>INavCollection</code> interface. If the collection hint
	 * specified calls for the instantiation of one of the
	 * <code>INavCollectionProvider</code> enabled classes like
	 * <code>UsmiPropertiesCollection</code> or
	 * <code>UsmiRelationshipCollection</code> then this method ignores the
	 * <code>INavNode</code> provider of the first node in the list and proceeds
	 * to create a new <code>UsmiPropertiesCollection</code> or
	 * <code>UsmiRelationshipCollection</code> object with the first node and
	 * its <code>IManageableElement</code>. Navigation hints for the new
	 * collection will be discovered during initialization of the new
	 * collection.
	 * <p>
	 * The following are considered to be collection provider enabled
	 * collection: UsmiGraphCollection, UsmiPropertiesCollection,
	 * UsmiRelationshipCollection, UsmiGroupCollection.
	 * </p>
	 * <p>
	 * An extending collection should override this method to create new
	 * instances of an <code>UsmiAbstractCollection</code> object based on a
	 * navigation hint chosen by the <code>INavNode</code> of the seleted node
	 * or nodes from the <code>INavCollectionSelection</code> object or by one
	 * that has been implemented. If the extending collection can create
	 * instances of some other collection which directly implements INavigation
	 * Hint then this method should pass it back to its superclass.
	 * </p>
	 * 
	 * @param originNodes
	 *            the list of <code>INavNode</code> objects which form the
	 *            navigation path ending in the returned collection
	 * @param navHint
	 *            the <code>INavigationHint</code> which described the type of
	 *            collection to create.
	 * @return a new collection based on the specified list of
	 *         <code>INavNode</code> objects and <code>INavigationHint</code>.
	 * @see #newCollection(java.util.List,
	 *      com.ibm.usmi.console.navigator.model.INavigationHint,
	 *      com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
	 */
	@Override
	public INavCollection getCollection(List<INavNode> originNodes,
			INavigationHint navHint) throws NavException {

		return getCollection(originNodes, navHint, new NavCollectionAttributes(
				navHint));
	}

	/**
	 * Creates a new collection given the origin node list, navigationHint, and
	 * the new collection attributes.
	 * 
	 * @param originNodes
	 * @param navHint
	 * @param attributes
	 * @see #getCollection(List, INavigationHint)
	 */
	@Override
	public INavCollection getCollection(List<INavNode> originNodes,
			INavigationHint navHint, INavCollectionAttributes attributes)
			throws NavException {
		return newCollection(originNodes, navHint, attributes);
	}

	/**
	 * Clears all entries in this collection. The default implementation of this
	 * method also destroys any collection property listening for
	 * <code>DynamicProperty</code> events as well as group listening for
	 * <code>GroupEvent</code> events.
	 */
	@Override
	public void clear() {
		m_folderNodeCount = 0;
		m_proxyNodeCount = 0;

		// Status category and collection label listening stay on, and the proxy lists and maps are
		// not emptied.
		turnOffGroupListening();
		turnOffDynamicPropertyListening();

		super.clear();
	}

	/**
	 * Destroys this collection. This implementation unregisters all collection
	 * event listeners and clears all entries in this collection.
	 */
	@Override
	public void destroy() throws NavException {
		// Listeners are removed before the cached columns and maps are dropped. Afterwards
		// m_treeRelationships and m_proxyNodes are null, so the collection must not be reused.
		turnOffGroupListening();
		turnOffStatusCategoryListening();
		turnOffDynamicPropertyListening();
		turnOffCollectionLabelListening();

		clearTableColumnDescriptors();

		if (m_statusCategories != null) {
			m_statusCategories.clear();
			m_statusCategories = null;
		}

		if (m_dynamicPropIds != null) {
			m_dynamicPropIds.clear();
			m_dynamicPropIds = null;
		}

		if (m_globalTasks != null) {
			m_globalTasks.clear();
			m_globalTasks = null;
		}

		if (m_treeRelationships != null){
			m_treeRelationships.clear();
			m_treeRelationships = null;
		}
		
		if (m_proxyNodes != null){
			m_proxyNodes.clear();
			m_proxyNodes = null;
		}
		
		super.destroy();
	}

	/**
	 * Called to construct a new <code>UsmiTableColumnDescriptor</code> or any
	 * other <code>INavTableColumnDescriptor</code> from the persistent byte
	 * array data. An implementation of this method
	 * is to provide for the construction of all the column descriptors they may
	 * have serialized in their collection and should call this super method for
	 * any <code>INavTableColumnDescriptor</code> objects that use this default
	 * implementation. If an extending class does not intend to use this method
	 * for the reconstruction of it's internal column descriptor they should
	 * have serialized then they should return null.
	 * @param  byteArray the byte array data from a column which has been stored
	 *                   and is being retrieved.
	 * @return an UsmiTableColumnDescriptor formed from the provided byte array.
	 *         Subclasses of this method can call this method for resolution or
	 *         construction of descriptor classes implemented by this package.
	 *         An extending collection class should test for any descriptor
	 *         classes first and pass off to this method for these classes.  To
	 *         do otherwise will result in this collection not getting known
	 *         descriptor classes.  In the case where the returned descriptor is
	 *         null, which indicates that there is something about the properties
	 *         of the descriptor which prevents the usefulness of the descriptor,
	 *         the caller should remove that column from the final list of
	 *         descriptors.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;

		String className = NavAbstractTableColumnDescriptor
				.getClassName(byteArray);
		String methodName = "newTableColumnDescriptor";
		// Only the three descriptor classes of this package are built. Any other class name, or a
		// descriptor that is not valid, gives null.
		if (className.equals(UsmiTableColumnDescriptor.class.getName())) {
			descriptor = new UsmiTableColumnDescriptor(byteArray);
			if (((UsmiTableColumnDescriptor) descriptor).isValid() == false) {
				if (Log.logger.isEnabled(Level.FINER))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
							"########## Column descriptor of type " +
									"UsmiTableColumnDescriptor and id=" +
									descriptor.getId() + " in collection=" +
									getLabel() + " was not valid." +
									"  The column was omitted.");
				}
				descriptor = null;
			}
		} else if (className.equals(UsmiStatusCategoryColumnDescriptor.class
				.getName())) {
			descriptor = new UsmiStatusCategoryColumnDescriptor(byteArray);
			if (((UsmiStatusCategoryColumnDescriptor) descriptor).isValid() == false) {
				if (Log.logger.isEnabled(Level.FINER))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
							"########## Column descriptor of type " +
									"UsmiStatusCategoryColumnDescriptor and id=" +
									descriptor.getId() + " in collection=" +
									getLabel() + " was not valid." +
									"  The column was omitted.");
				}
				descriptor = null;
			}
		} else if (className.equals(UsmiDynamicPropertyColumnDescriptor.class
				.getName())) {
			descriptor = new UsmiDynamicPropertyColumnDescriptor(byteArray);
			if (((UsmiDynamicPropertyColumnDescriptor) descriptor).isValid() == false){
				if (Log.logger.isEnabled(Level.FINER))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
							"########## Column descriptor of type " +
									"UsmiDynamicPropertyColumnDescriptor and id=" +
									descriptor.getId() + " in collection=" +
									getLabel() + " was not valid." +
									"  The column was omitted.");
				}
				descriptor = null;
			}
		}

		return descriptor;
	}

	/**
	 * Returns a new collection instance based on a specified list of
	 * <code>INavNode</code> objects and a navigation hint.
	 * If the collection hint specified calls for the instantiation of one of
	 * the <code>INavCollectionProvider</code> enabled classes like
	 * <code>UsmiPropertiesCollection</code> or
	 * <code>UsmiRelationshipCollection</code> then this method ignores the
	 * <code>INavNode</code> provider of the first node in the list and proceeds
	 * to create a new <code>UsmiPropertiesCollection</code> or
	 * <code>UsmiRelationshipCollection</code> object with the first node and
	 * its <code>IManageableElement</code>.  If no navigation hint is given
	 * then a <code>UsmiStaticCollection</code> of the nodes is created.
	 * <p>
	 * The following are considered to be collection provider enabled collection:
	 * UsmiGraphCollection, UsmiPropertiesCollection, UsmiRelationshipCollection,
	 * UsmiGroupCollection.
	 * </p>
	 * @param originNodes the list of <code>INavNode</code> objects of which the
	 *                    last one will end up being the last node of the new
	 *                    collection
	 * @param navHint the <code>INavigationHint</code> which describes the new
	 *                collection behavior
	 * @param attributes the attributes of the new collection
	 * @return a new collection based on the specified list of <code>INavNode</code>
	 *         objects and <code>INavigationHint</code>.
	 * @see #getCollection(List, INavigationHint)
	 * @see #getCollection(List, INavigationHint, INavCollectionAttributes)
	 */
	public static INavCollection newCollection(List<INavNode> originNodes, 
			INavigationHint navHint, INavCollectionAttributes attributes)
			throws NavException {
		INavCollection collection = null;

		// A null hint wraps the origin nodes in a UsmiStaticCollection. A hint id not matched
		// below returns null.
		if (navHint != null) {
			String navHintId = navHint.getId();
			
			if (navHintId.equals("VIEW_MEMBERS")) {	
					// Every hinted branch reads the first origin node, so originNodes must not be
					// empty.
					INavNode originNode = originNodes.get(0);
					// An origin that is not a group node yields null.
					if(originNode instanceof UsmiGroupNode) {
						UsmiGroupNode groupNode = (UsmiGroupNode)originNodes.get(0);
						collection = new UsmiGroupCollection(groupNode.getGroup(),
								navHint);
					}					
			} else if (navHintId.equals("VIEW_CONTENTS")) {
				INavNode originNode = originNodes.get(0);
				if (originNode instanceof UsmiMeFolderNode) {
					UsmiMeFolderNode folderNode = (UsmiMeFolderNode) originNode;
					collection = new UsmiRelationshipCollection(folderNode,
							navHint);
				}
			} else if (navHintId.startsWith("PERSPECTIVE:")) {
				if (navHint instanceof UsmiPerspectiveHint) {
					UsmiPerspectiveHint perspectiveHint = (UsmiPerspectiveHint) navHint;
					if (perspectiveHint.isCustomPerspective()) {
						collection =
								perspectiveHint.getCustomCollection(
										originNodes, attributes);
					} else {
						collection =
							new UsmiGraphCollection(
								originNodes, navHint, attributes);
					}
				} else {
					collection = new UsmiGraphCollection(originNodes, navHint,
							attributes);
				}
			} else if (navHintId.startsWith("RELATIONSHIP:")) {
				// A proxy origin is passed on as a proxy; any other origin must be a UsmiMeNode or
				// the cast fails.
				if (originNodes.get(0) instanceof UsmiProxyNode) {
					UsmiProxyNode meNode =
							(UsmiProxyNode) originNodes.get(0);

					collection = new UsmiRelationshipCollection(meNode, navHint);
				} else {
					UsmiMeNode meNode =
							(UsmiMeNode) originNodes.get(0);

					collection = new UsmiRelationshipCollection(meNode, navHint);
					}
				} else if (navHintId.equals("PROPERTIES")) {
				if (originNodes.get(0) instanceof UsmiProxyNode) {
					UsmiProxyNode meNode =
							(UsmiProxyNode) originNodes.get(0);

					collection = new UsmiPropertiesCollection(meNode);
				} else {
					UsmiMeNode meNode =
							(UsmiMeNode) originNodes.get(0);
					collection = new UsmiPropertiesCollection(meNode);
				}
			} 
		} else {
			collection = new UsmiStaticCollection(originNodes);
		}

		return collection;
	}

	/**
	 * Returns the pooled node for the provided <code>IManageableElement</code>,
	 * or a newly created instance of a <code>UsmiMeNode</code> or one of
	 * its subclasses for which the object ID will be set to the object ID of
	 * the provided <code>IManageableElement</code>.  A newly created node is
	 * added to the node pool.
	 * @param me the object from which the node is to be created
	 * @return an instance of <code>UsmiMeNode</code> wrapping the provided object.
	 */
	public static INavNode newNode(IManageableElement me) {
		INavNodeId nodeId = new UsmiOID(me);
		// A pooled node with the same id is returned as is, whatever its class.
		INavNode node = NavNodePool.getInstance().getNode(nodeId);
		if (node != null)
			return node;

		// Order matters for an element of several types: endpoint is checked before component,
		// then group, then task.
		if (me instanceof IManageableEndpoint) {
			node = new UsmiMeptNode((IManageableEndpoint) me);
		} else if (me instanceof IManageableComponent) {
			node = new UsmiMcNode((IManageableComponent) me);
		} else if (me instanceof IGroup) {
			node = new UsmiGroupNode((IGroup) me);
		} else if (me instanceof ITask) {
			node = new UsmiTaskNode((ITask) me);
		} else {
			node = new UsmiMeNode(me);
		}

		NavNodePool.getInstance().addNode(node);
		return node;
	}

	/**
	 * The group membership listener implementation for groups
	 * contained in this collection. There is only one group listener created
	 * and it is mapped by group object ID. This listener registers for
	 * membership change events from all <code>UsmiGroupNode</code> objects
	 * contained in this collection and optionally for group status change
	 * events.
	 */
	private class GroupListener implements IGroupMembershipListener,
			IGroupStatusListener {
		/**
		 * Groups registered with this listener, keyed by group object id. The map is synchronized,
		 * but iterating it still requires holding the map's lock, as every loop here does.
		 */
		private Map<Long, IGroup> m_groups;

		private boolean m_statusListening;

		/**
		 * Constructor.
		 */
		public GroupListener(boolean statusListening) {
			m_groups = Collections.synchronizedMap(new HashMap<Long, IGroup>());
			m_statusListening = statusListening;
		}

		/**
		 * Destroys any remaining listeners.
		 */
		public void destroy() {
			// With no groups registered, nothing is undone, not even status listening.
			if (m_groups.size() > 0) {
				// Change listeners are removed here only while UsmiGroupNode.s_groupCounts is set,
				// the same flag under which registerNode registers them.
				if (UsmiGroupNode.s_groupCounts) {
					synchronized (m_groups) {
						for (IGroup group : m_groups.values())
							group.unregisterChangeListener(this);
					}
				}

				turnOffStatusListening();

				m_groups.clear();
			}
		}

		/**
		 * Return whether or not status listening should be on.
		 * @return true if status listening should be on for the all groups
		 *         registered for this listener
		 */
		public boolean isStatusListening() {
			return m_statusListening;
		}

		/**
		 * Register this group listener with the IGroup object of the
		 * <code>UsmiGroupNode</code> and keep track of the object ID in the contained
		 * group map.
		 * @param node the <code>UsmiGroupNode</code> to register
		 */
		public void registerNode(UsmiGroupNode node) {
			String methodName =
					"registerNode";

			IGroup group = node.getGroup();
			m_groups.put(group.getObjectID(), group);

			if (UsmiGroupNode.s_groupCounts)
				group.registerCountChangeListener(this);

			if (m_statusListening) {
				long before = 0;
				if (Log.logger.isEnabled(Level.FINER))
				{
					before = System.currentTimeMillis();
				}

				UsmiService.Status.addListenerForGroup(this, group);

				if (Log.logger.isEnabled(Level.FINER))
				{
					long millis = System.currentTimeMillis() - before;
					Log.logger.trace(TraceType.NOTE, Level.FINER,
							this.getClass(), methodName,
							"########## collection=" + getLabel()
							+ " establishing group status listener for group="
							+ group.getName() + " took" + " sec="
							+ millis/1000F + " millis=" + millis);
				}
			}
		}

		/**
		 * Remove this group listener from the group and remove the object ID
		 * from the contained group map.
		 * @param node the <code>UsmiGroupNode</code> to unregister
		 */
		public void unregisterNode(UsmiGroupNode node) {
			IGroup group = node.getGroup();
			m_groups.remove(group.getObjectID());
			// The change listener is unregistered whether or not s_groupCounts is set.
			group.unregisterChangeListener(this);

			if (m_statusListening)
				UsmiService.Status.removeListenerForGroup(this, group);
		}

		/**
		 * Update the member counts for all group nodes in this collection.  The
		 * UsmiGroupNode.s_groupCounts flag needs to be turned on for member
		 * counts to be updated.
		 */
		public void refreshMemberCounts() {
			String methodName =
					"refreshMemberCounts";

			if (UsmiGroupNode.s_groupCounts) {
				long before = 0;
				if (Log.logger.isEnabled(Level.FINER))
				{
					before = System.currentTimeMillis();
				}

				synchronized (m_groups) {
					for (IGroup group : m_groups.values()) {
						// Find the node that represents this group to update
						// its label child count.
						INavNodeId nodeId = new UsmiOID(group);
						UsmiGroupNode node = (UsmiGroupNode) getNode(nodeId);
						if (node != null) {
							long before2 = 0;
							if (Log.logger.isEnabled(Level.FINER))
							{
								before2 = System.currentTimeMillis();
							}

							ResourceCollectionCriteria rcc = null;
							int memberCount = group.getNonRelationshipMemberCount(
									rcc, this);

							if (Log.logger.isEnabled(Level.FINER))
							{
								long millis = System.currentTimeMillis() - before2;
								Log.logger.trace(TraceType.NOTE, Level.FINER,
										this.getClass(), methodName,
										"########## collection=" + getLabel()
										+ " group=" + group.getName()
										+ " memberCount=" + memberCount
										+ " getNonRelationshipMemberCount()"
										+ " took" + " sec=" + millis/1000F
										+ " millis=" + millis);
							}

							// A negative member count is only applied while the
							// label child count is not yet initialized.
							if (memberCount >= 0 ||
									node.isLabelChildCountInitialized() == false)
								node.setLabelChildCount(memberCount);
						}
					}
				}

				if (Log.logger.isEnabled(Level.FINER))
				{
					long millis = System.currentTimeMillis() - before;
					Log.logger.trace(TraceType.NOTE, Level.FINER,
							this.getClass(), methodName,
							"########## refreshMemberCounts()" +
									" took" + " sec=" + millis/1000F +
									" millis=" + millis);
				}
			}
		}

		/**
		 * Optionally activates group status change listening for groups
		 * contained in this collection.
		 */
		public void turnOnStatusListening() {
			String methodName =
					"turnOnStatusListening";

			if (m_statusListening == false) {
				m_statusListening = true;

				synchronized (m_groups) {
					for (IGroup group : m_groups.values()) {
						long before = 0;
						if (Log.logger.isEnabled(Level.FINER))
						{
							before = System.currentTimeMillis();
						}

						UsmiService.Status.addListenerForGroup(this, group);

						if (Log.logger.isEnabled(Level.FINER))
						{
							long millis = System.currentTimeMillis() - before;
							Log.logger.trace(TraceType.NOTE, Level.FINER,
									this.getClass(), methodName,
									"########## collection=" +
									getLabel() +
									" establisnhing" +
									" group status" +
									" listener for" +
									" group=" + group.getName() +
									" took" + " sec=" + millis/1000F +
									" millis=" + millis);
						}
					}
				}
			}
		}

		/**
		 * Removes group status change listening for groups
		 * contained in this collection.
		 */
		public void turnOffStatusListening() {
			if (m_statusListening) {
				m_statusListening = false;

				synchronized (m_groups) {
					for (IGroup group : m_groups.values())
						UsmiService.Status.removeListenerForGroup(this, group);
				}
			}
		}

		/**
		 * Notifies the listeners that the name of the group internal to
		 * the <code>UsmiGroupNode</code> has changed. The DisplayName
		 * column is updated.
		 * @param  event a <code>GroupEvent</code> representing a group change
		 */
		private void notifyNameChange(GroupEvent event) {
			String methodName =
					"notifyNameChange";

			// The event source will be the group
			IGroup group = (IGroup) event.getSource();
			INavNodeId nodeId = new UsmiOID(group);

			UsmiGroupNode node =
					(UsmiGroupNode) getNode(nodeId);

			if (node != null) {
				List<INavNode> nodeList = null;
				List<List<INavProperty>> propList = null;

				try {
					// Event types 0 to 3 set the child count to -2, and type 4 carries a new
					// count. Any other type only re-sends DisplayName.
					switch (event.getEventType()) {
					case 0:
					case 1:
					case 2:
					case 3:
						node.setLabelChildCount(-2);
						break;
					case 4:
						if (Log.logger.isEnabled(Level.FINE))
							Log.logger.trace(TraceType.NOTE, Level.FINE,
									this.getClass(), methodName,
									"********** collection=" + getLabel()
											+ " group=" + node.getLabel()
											+ " non-relationship count="
											+ event.getCount());

						// A count equal to the current, initialized count is dropped without
						// firing an event.
						if (node.isLabelChildCountInitialized() == false ||
								event.getCount() !=
										node.getLabelChildCount()) {
							node.setLabelChildCount(event.getCount());
						} else {
							// If no updates to the display name or label child
							// count exist then just return.
							return;
						}
						break;
					default:
						break;
					}

					// Every case that does not return early ends in a DisplayName property change
					// for the group node.
					nodeList = new ArrayList<INavNode>(1);
					propList = new ArrayList<List<INavProperty>>(1);
					List<INavProperty> props = new ArrayList<INavProperty>(1);
					INavProperty prop = node.getProperty("DisplayName");

					nodeList.add(node);
					propList.add(props);

					props.add(prop);

					fireCollectionNodePropertiesChanged(nodeList, propList);
				} catch (NavException ne) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								this.getClass(), methodName,
								"********** unexpected exception:", ne); 
					}
					FfdcLogger.debugp(ne, this, UsmiAbstractCollection.class
							.getName(), methodName, FFDC_LINE7, new Object[] {
							event, nodeList, propList });
				}
			}
		}

		/**
		 * Receives notification that a member is added to a group and updates
		 * the group member count.
		 * @param  event a <code>GroupEvent</code> representing a change in a group
		 */
		public void memberAdded(GroupEvent event) {
			String methodName =
					"memberAdded";

			// Locking m_groups serializes this count update with registration, refresh and status
			// listening changes, which hold the same lock.
			synchronized (m_groups) {
				if (Log.logger.isEnabled(Level.FINE)) {
					IGroup group = (IGroup) event.getSource();
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
									+ " updating member count (add) for group="
									+ group.getName());
				}

				notifyNameChange(event);
			}
		}

		/**
		 * Receives notification that a member is removed from a group and
		 * updates the group member count.
		 * @param  event a <code>GroupEvent</code> representing a change in a group
		 */
		public void memberRemoved(GroupEvent event) {
			String methodName =
					"memberRemoved";

			synchronized (m_groups) {
				if (Log.logger.isEnabled(Level.FINE)) {
					IGroup group = (IGroup) event.getSource();
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
									+ " updating member count (remove) for group="
									+ group.getName());
				}

				notifyNameChange(event);
			}
		}

		/**
		 * Called when a group status property has changed.
		 * @param event a <code>GroupStatusEvent</code> object which contains the
		 * <code>IGroup</code> source
		 */
		public void statusChanged(GroupStatusEvent event) {
			String methodName =
					"statusChanged";

			IGroup group = (IGroup) event.getSource();
			if (Log.logger.isEnabled(Level.FINE)) {
				Log.logger.trace(TraceType.NOTE, Level.FINE,
						this.getClass(), methodName,
						"********** collection=" + getLabel()
								+ " Group status event for group="
								+ group.getName());
			}

			// If the event has not been considered.
			if (evaluateGroupStatusEvent(event, group) == false) {
				// Find the node that represents this group.
				INavNodeId nodeId = new UsmiOID(group);
				INavNode node = getNode(nodeId);
				if (node != null) {
					Map<String, Integer> statusMap = event.getStatusMap();
					for (String statusKey : statusMap.keySet()) {
						if (Log.logger.isEnabled(Level.FINE))
							Log.logger.trace(TraceType.NOTE, Level.FINE,
									this.getClass(), methodName,
									"********** collection=" + getLabel()
											+ " status key=" + statusKey
											+ " status=" + statusMap.get(statusKey));

						// The OverallStatus key refreshes the whole node status, and only when
						// aggregated status is tracked. Any other key is a category id and updates
						// only that column, and only for categories in m_statusCategories.
						if (statusKey.equals("OverallStatus")) {
							if (interestedInAggregatedStatus())
								notifyStatusChange(node);
						} else {
							IStatusCategory statusCat =
									m_statusCategories.get(statusKey);
							if (statusCat != null)
								notifyStatusCategoryChange(node, statusCat);
						}
					}
				}
			}
		}
	}

	/**
	 * The <code>StatusListener</code> implementation for status change events
	 * related to status category values contained in this collection.  There is
	 * only one status category listener created and it is mapped by status category
	 * object ID. This listener registers for
	 * membership change events from all <code>IStatusCategory</code> objects
	 * contained in this collection.
	 */
	private class StatusCategoryListener implements IStatusMembershipListener {
		static final long serialVersionUID = 42L;

		public StatusCategoryListener() {

		}

		/**
		 * Adds this listener to every category in m_statusCategories, which must already be set.
		 */
		public void initialize() {
			synchronized (m_statusCategories) {
				for (IStatusCategory statusCategory : m_statusCategories.values())
					statusCategory.addListener(this);
			}
		}

		/**
		 * Destroys any remaining listeners.
		 */
		public void destroy() {
			synchronized (m_statusCategories) {
				for (IStatusCategory statusCategory : m_statusCategories.values())
					statusCategory.removeListener(this);
			}
		}

		/**
		 * Receives notification that an entry is added to a status category.
		 * @param  event a <code>StatusEvent</code> representing a change in the
		 *         <code>IStatusEntry</code> values of an <code>IStatusCategory</code>.
		 */
		public void memberAdded(StatusEvent event) {
			String methodName =
					"memberAdded";

			IStatusEntry entry = event.getEntry();

			if (Log.logger.isEnabled(Level.FINE)) {
				if (entry != null) {
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
									+ " Status event(add) for category="
									+ event.getStatusCategoryID() + " OID="
									+ entry.getManagedEndPointID());
				} else {
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
							+ " Status event(add status set) for category="
							+ event.getStatusCategoryID());
				}
			}

			// If the event has not been considered.
			if (evaluateStatusEvent(event) == false) {
				String statusCatId = event.getStatusCategoryID();
				// Type 0 carries one entry and updates that entry's nodes. Type 2 updates every
				// node of the collection. Other types are ignored.
				if (event.getEventType() == 0) {
					if (entry != null) {
						IStatusCategory statusCat = null;
						
						statusCat = entry.getStatusCategory();
						// The entry's own category is used only if its id matches the event;
						// otherwise the category is looked up by the event's id.
						if (statusCat == null
								|| !statusCat.getCategoryID().equals(statusCatId)) {
							statusCat = UsmiService.Status.getStatusCategory(statusCatId);
						}
						
						if (statusCat != null) {
							// Get the node for which the status has changed,
							// and the MC node if its ID differs.
							long oid = entry.getManagedEndPointID();
							INavNodeId nodeId = new UsmiOID(oid);
							INavNode node = getNode(nodeId);

							long mc_oid = entry.getID();
							INavNodeId mc_nodeId = null;
							INavNode mc_node = null;
							
							// The entry's managed end point id and the entry's own id may name two
							// different nodes, and both are updated when present.
							if (oid != mc_oid) {							
								mc_nodeId = new UsmiOID(mc_oid);
								mc_node = getNode(mc_nodeId);
							}

							List<INavNode> nodelist = new ArrayList<INavNode>(2);
							if (node != null) {
								nodelist.add(node);
							}
							
							if (mc_node != null) {
								nodelist.add(mc_node);
							}
							
							if (!nodelist.isEmpty()) {
								// Properties views get no category column update, only the
								// aggregated status update when that is tracked.
								if (!"PROPERTIES".equals(getViewType())) {
									notifyStatusCategoryChange(nodelist, statusCat);
								}
								if (interestedInAggregatedStatus()) {
									notifyStatusChange(nodelist);
								}
							}							
						}
					}
				} else if (event.getEventType() == 2) {
					IStatusCategory statusCat =
							UsmiService.Status.getStatusCategory(statusCatId);
					if (statusCat != null) {
						List<INavNode> nodes = getAllNodes();
						if (!"PROPERTIES".equals(getViewType())) {
							notifyStatusCategoryChange(nodes, statusCat);
						}
						if (interestedInAggregatedStatus()) {
							notifyStatusChange(nodes);
						}
					}
				}
			}
		}

		/**
		 * Receives notification that an entry is removed from a status category.
		 * @param  event a <code>StatusEvent</code> representing a change in the
		 *         <code>IStatusEntry</code> values of an <code>IStatusCategory</code>.

		 */
		public void memberRemoved(StatusEvent event) {
			String methodName =
					"memberRemoved";

			IStatusEntry entry = event.getEntry();

			if (Log.logger.isEnabled(Level.FINE)) {
				if (entry != null) {
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
							+ " Status event(remove) for category="
							+ event.getStatusCategoryID() + " OID="
							+ entry.getManagedEndPointID());
				} else {
					Log.logger.trace(TraceType.NOTE, Level.FINE,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
							+ " Status event(remove status set) for category="
							+ event.getStatusCategoryID());
				}
			}

			// If the event has not been considered.
			if (evaluateStatusEvent(event) == false) {
				String statusCatId = event.getStatusCategoryID();
				// Removal mirrors memberAdded: type 1 handles one entry and type 3 handles every
				// node.
				if (event.getEventType() == 1) {
					if (entry != null) {
						IStatusCategory statusCat = null;

						statusCat = entry.getStatusCategory();
						if (statusCat == null || !statusCat.getCategoryID().equals(statusCatId)) {
							statusCat = UsmiService.Status.getStatusCategory(statusCatId);
						}
						
						if (statusCat != null) {
							// Get the node for which the status has changed,
							// and the MC node if its ID differs.
							long oid = entry.getManagedEndPointID();
							INavNodeId nodeId = new UsmiOID(oid);
							INavNode node = getNode(nodeId);
							
							long mc_oid = entry.getID();
							INavNodeId mc_nodeId = null;
							INavNode mc_node = null;
							
							if (oid != mc_oid) {							
								mc_nodeId = new UsmiOID(mc_oid);
								mc_node = getNode(mc_nodeId);
							}

							List<INavNode> nodelist = new ArrayList<INavNode>(2);
							if (node != null) {
								nodelist.add(node);
							}
							
							if (mc_node != null) {
								nodelist.add(mc_node);
							}
							
							if (!nodelist.isEmpty()) {
								if (!"PROPERTIES".equals(getViewType())) {
									notifyStatusCategoryChange(nodelist, statusCat);
								}
								if (interestedInAggregatedStatus()) {
									notifyStatusChange(nodelist);
								}
							}							
						}
					}
				} else if (event.getEventType() == 3) {
					IStatusCategory statusCat =
							UsmiService.Status.getStatusCategory(statusCatId);
					if (statusCat != null) {
						List<INavNode> nodes = getAllNodes();
						if (!"PROPERTIES".equals(getViewType())) {
							notifyStatusCategoryChange(nodes, statusCat);
						}
						if (interestedInAggregatedStatus()) {
							notifyStatusChange(nodes);
						}
					}
				}
			}
		}
	}
	
	/**
	 * The <code>IDynamicPropertyListener</code> implementation for change events
	 * related to Dynamic Properties contained in this collection.  There is
	 * only one Dynamic Property listener created for this collection.  This
	 * listener registers for changes of the dynamic properties of all
	 * <code>UsmiMeNode</code> objects contained in this collection.
	 */
	private class DynamicPropertyListener implements IDynamicPropertyListener {
		
		public DynamicPropertyListener() {
			
		}

		/** 
		 * Registers this listener for all current nodes of this collection. 
		 */
		public void initialize() {
			registerNodes(getAllNodes());
		}

		/**
		 * Unregisters this listener for all current nodes of this collection. 
		 */
		public void destroy() {
			unregisterNodes(getAllNodes());
		}

		/**
		 * Registers the node to listen for any changes to its collection
		 * properties and send specified notification.
		 * @param node the <code>INavNode</code> to register for collection
		 *             property change listening.
		 */
		public void registerNode(INavNode node) {
			List<IManageableElement> newMeList =
					new ArrayList<IManageableElement>(1);
			// A node that is not a UsmiMeNode still leads to a register call, with an empty
			// element list.
			if (node instanceof UsmiMeNode) {
				newMeList.add(((UsmiMeNode) node).getManageableElement());				
			}
			
			// The property ids are those collected by turnOnDynamicPropertyListening, read when
			// this call is made.
			UsmiService.DynamicProperty.registerListener(this, newMeList,
					m_dynamicPropIds, NavLocale.current());			
		}


		/**
		 * Registers a list of nodes for dynamic property listening 
		 * @param nodes a <code>List<INavNode></code> to register for collection 
		 *              property change listening.
		 */
		public void registerNodes(List<INavNode> nodes) {
			if (nodes != null) {
				int nodesSize = nodes.size();
				if (nodesSize > 0) {
					List<IManageableElement> newMeList = new ArrayList<IManageableElement>(
							nodes.size());
					for (int index = 0; index < nodesSize; index++) {
						if (nodes.get(index) instanceof UsmiMeNode) {
							UsmiMeNode node = (UsmiMeNode) nodes.get(index);
							newMeList.add(node.getManageableElement());
						}
					}
					UsmiService.DynamicProperty.registerListener(this, 
							newMeList, m_dynamicPropIds, NavLocale.current());	
				}
			}
		}
		
		/**
		 * Unregisters the node from dynamic property listening
		 * @param node an <code>INavNode</code> to remove from collection 
		 *              property change listening.
		 */
		public void unregisterNode(INavNode node) {
			List<IManageableElement> meList =
					new ArrayList<IManageableElement>(1);
			if (node instanceof UsmiMeNode) {
				meList.add(((UsmiMeNode) node).getManageableElement());
			}
			UsmiService.DynamicProperty.unregisterListener(this, meList,
					m_dynamicPropIds);
		}

		/**
		 * Unregisters the list of nodes from dynamic property listening
		 * @param nodes a <code>List<INavNodes></code> to remove from collection 
		 *              property change listening.
		 */
		public void unregisterNodes(List<INavNode> nodes) {
			if (nodes != null && nodes.size() > 0) {
				int nodesSize = nodes.size();
				List<IManageableElement> meList = new ArrayList<IManageableElement>();
				for (int index = 0; index < nodesSize; index++) {
					if (nodes.get(index) instanceof UsmiMeNode) {
						UsmiMeNode node = (UsmiMeNode) nodes.get(index);
						meList.add(node.getManageableElement());
					}
				}
				UsmiService.DynamicProperty.unregisterListener(this, meList,
						m_dynamicPropIds);	
			}
		}

		/**
		 * Any dynamic properties that are currently being registered to a node of this
		 * collection will be refreshed and the nodes will be notified that its
		 * property appearance as changed
		 * @param properties A List<DynamicProperty> containing properties that now
		 * 			          have new state or value
		 */
		public void refreshDynamicProperties(List<DynamicProperty> properties) {
			String methodName =
					"refreshDynamicProperties";
			Map<Long, INavNode> nodeMap = new HashMap<Long, INavNode>();
			Map<Long, List<INavProperty>> propMap = new HashMap<Long, List<INavProperty>>();			
			
			long before = 0;
			if ( Log.logger.isEnabled(Level.FINER ))
			{
				before = System.currentTimeMillis();
			}
										
			// Properties are grouped by object id. Elements with no node in this collection are
			// skipped.
			for (DynamicProperty dynamicProp : properties) {
				Long oid = dynamicProp.getManageableElement().getObjectID();
				INavNode node = nodeMap.get(oid);
				if (node == null) {
					INavNodeId nodeId = new UsmiOID(dynamicProp
							.getManageableElement());
					node = getNode(nodeId);
					if (node != null) {
						nodeMap.put(oid, node);
					} else {
						continue;
					}
				}
				
				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST,
							this.getClass(), methodName,
							"********** collection=" + getLabel()
							+ " DynamicProperty update for node="
							+ node.getLabel() + " state="
							+ dynamicProp.getPropertyState() + " value="
							+ dynamicProp.getProperty().getDisplayValue());
				}
				
				List<INavProperty> props = propMap.get(oid);
				if (props == null) {
					props = new ArrayList<INavProperty>();
					propMap.put(oid, props);
				}
				props.add(new UsmiDynamicProperty(dynamicProp));
			}

			// If any need to be changed.
			if (nodeMap.size() > 0) {
				List<INavNode> nodeList =
						new ArrayList<INavNode>(
								nodeMap.size());
				List<List<INavProperty>> propList =
						new ArrayList<List<INavProperty>>(propMap.size());

				// Both lists follow nodeMap's key order, so the properties at each index belong to
				// the node at that index. Every key in nodeMap also has a propMap entry.
				for (Long oid : nodeMap.keySet()) {
					nodeList.add(nodeMap.get(oid));
					propList.add(propMap.get(oid));
				}

				// The nodeMap size should equal the propList size.

				fireCollectionNodePropertiesChanged(nodeList, propList);
				nodeMap.clear();
				propMap.clear();
			}
			
			if ( Log.logger.isEnabled(Level.FINER ))
			{
				long millis = System.currentTimeMillis() - before;
				Log.logger.trace(TraceType.NOTE, Level.FINER,
						this.getClass(), methodName,
						"########## collection=" + getLabel()
						+ " total dynamic property" +
						" notification took sec=" + millis/1000F + " millis=" + millis);
			}
		}
	}
	
	/**
	 * The <code>CollectionLabelListener</code> implementation for managed
	 * element events related to the collection label as represented by the
	 * display name of an IManageableElement contained in this collection.  There
	 * will be only one Collection Label listener created for this collection.
	 */
	private class CollectionLabelListener implements IManageableElementListener {
		
		List<INavNode> m_labelNodes;
		
		public CollectionLabelListener() {
			
		}

		public void initialize(List<INavNode> labelNodes) {
			// The list passed in is kept, not copied, so removals on deletion change the caller's
			// list.
			m_labelNodes = labelNodes;
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			UsmiMeNode meNode;
			IManageableElement me;
			ResourceListCriteria resource;
			int labelNodesSize = m_labelNodes.size();
			for (int index = 0; index < labelNodesSize; index++) {
				// Every label node must be a UsmiMeNode, or this cast fails.
				meNode = (UsmiMeNode)labelNodes.get(index);
				me = meNode.getManageableElement();

				// Each element is listened for by GUID and resource type, and all of them go into
				// one registration.
				resource =
					new ResourceListCriteria(
							me.getGUID(),
							me.getResourceType());

				criteria.addResourceListCriteria(resource);
			}

			UsmiService.ManageableElement.registerNotificationListener(
				this, criteria);
		}
		
		/**
		 * Destroys any remaining listeners.
		 */
		public void destroy() {
			m_labelNodes = null;
			
			IManageableElementService meService = UsmiService.ManageableElement;
			if (meService != null) {
				meService.unregisterNotificationListener(this);
			}
		}

		/**
		 * Receives notification that a managed element related to the collection
		 * label has had a change to its display name.
		 */
		public void manageableElementPropertiesChanged(
				ManageableElementEvent event) {
			String[] propIds = event.getChangedPropertyNames();
			for (String propId : propIds) {
				// Only a DisplayName change fires the label event, at most once per event.
				if (propId.equals("DisplayName")) {
					fireCollectionLabelChanged();				
					break;
				}
			}
		}

		public void manageableElementCreated(ManageableElementEvent event) {
			// Do nothing.
		}
		
		public void manageableElementDeleted(ManageableElementEvent event) {
			IManageableElement me = (IManageableElement)event.getSource();
			if (me != null && m_labelNodes != null) {
				for (INavNode node : m_labelNodes) {
					if (node instanceof UsmiMeNode) {
						UsmiMeNode meNode = (UsmiMeNode)node;
						// Matches by reference, not by equality.
						if (meNode.getManageableElement() == me) {
							collectionLabelNodeDeleted(node);
							// The return right after removal ensures the loop never continues over
							// the changed list.
							m_labelNodes.remove(node);
							return;  // Exit.
						}
					}
					if (node instanceof UsmiProxyNode) {
						UsmiProxyNode meNode = (UsmiProxyNode)node;
						if (meNode.getManageableElement() == me) {
							collectionLabelNodeDeleted(node);
							m_labelNodes.remove(node);
							return;  // Exit.
						}
					}
				}
			}
		}
	}
	
}
