package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupFolderChangeListener;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.status.GroupStatusEvent;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UsmiGroupCollection extends UsmiAbstractCollection {
	private static final String MEMBER_COUNT_THRESHOLD_PROP = "com.ibm.usmi.console.navigator.model.groupMemberCountThreshold";
	private static final int DEFAULT_MEMBER_COUNT_THRESHOLD = 1000;

	protected static final String MANAGED_ELEMENT = "ManagedElement";
	protected static final String FAVORITES_GROUP_TYPE = "favorites";
	protected static final String FAVORITES_GROUP_ID_SUFFIX = "_favorites";
	protected static final String REMOVE_FROM_FAVORITES_TASK_ID = "com.ibm.usmi.console.group_mgmt_ui.removeFromFavorites";

	private static int s_memberThreshold = DEFAULT_MEMBER_COUNT_THRESHOLD;

	private IGroup m_group;
	private String m_groupId;
	private String m_groupType;
	private String m_groupSubType;
	private String m_memberResourceType;

	private MembershipListener m_membershipListener;

	/**
	 * -1 means not yet computed. The same applies to the other count fields.
	 */
	private int m_nodeCount = -1;
	private int m_returnedMemberCount = -1;
	private boolean m_canTransitionToHybrid;
	private String m_label;

	private ResourceCollectionCriteria m_filterAndSearchCriteria;
	private String m_searchCriteria;
	private List<INavTableColumnDescriptor> m_sortCols;

	private int m_filteredNodeCount = -1;

	static {
		// read optional member count threshold from properties manager
		String threshold = PropertiesHandler.getProperty(MEMBER_COUNT_THRESHOLD_PROP);

		// The threshold is static, so every group collection shares it, and it is read once when
		// the class loads. A value that does not parse is logged and the default of 1000 is kept.
		// Any integer that parses is used as is, including zero or a negative number.
		if (threshold != null) {
			try {
				s_memberThreshold = Integer.parseInt(threshold.trim());
			} catch (NumberFormatException nfe) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiGroupCollection.class, "static",
							"********** unexpected exception:", nfe);
				}
			}
		}
	}

	public UsmiGroupCollection() {
		this(null, null);
	}

	public UsmiGroupCollection(IGroup group) {
		this(group, null);
	}

	public UsmiGroupCollection(INavigationHint navHint) {
		this(null, navHint);
	}

	public UsmiGroupCollection(IGroup group, INavigationHint navHint) {
		super(navHint);
		setGroup(group);
	}

	protected boolean hasLabelOverride() {
		return m_label != null;
	}

	protected String getLabelOverride() {
		return m_label;
	}

	protected void setLabelOverride(String label) {
		m_label = label;
	}

	protected IGroup getGroup() {
		return m_group;
	}

	protected String getGroupType() {
		return m_groupType;
	}

	protected String getGroupSubType() {
		return m_groupSubType;
	}

	protected String getMemberResourceType() {
		return m_memberResourceType;
	}

	protected void setGroup(IGroup group) {
		// keep track of original group id so we know if the group id changed, in
		// which case we need to reevaluate table column descriptors
		String previousGroupId = m_groupId;

		// turn off group membership listener and clear cached data if group has
		// already been set
		if (m_group != null) {
			// The listener must be torn down before m_group is replaced, because its destroy
			// unregisters from whatever m_group points to at that moment.
			turnOffGroupMembershipListening();
			m_groupId = null;
			m_groupType = null;
			m_groupSubType = null;
			m_memberResourceType = null;
		}

		m_group = group;

		if (m_group != null) {
			// use group node as target context for tasks
			INavNode groupNode = newMeNode(m_group);
			setTasksTargetContext(groupNode);

			// if group is permanent, set BreadCrumbNode to group node
			if (!m_group.isTemporary()) {
				setBreadCrumbNode(groupNode);
			}

			m_groupId = m_group.getGroupID();
			m_groupType = m_group.getGroupType();
			m_groupSubType = m_group.getGroupSubType();

			m_memberResourceType = UsmiMetaData.getInstance().getGroupMemberType(group);

			turnOnGroupMembershipListening();
			evaluateGroup();
			evaluateViewType();

			// note that isComplete and collectionType must get set AFTER
			// evaluateGroup has been called, since it sets returnedMemberCount
			// and populates nodes and relationships containers

			evaluateIsComplete();
			evaluateCollectionType();
			// Column descriptors are re-evaluated only when one group id replaces a different one.
			// The first assignment and a reassignment of the same group leave them alone.
			if (m_groupId != null && previousGroupId != null && !m_groupId.equals(previousGroupId)) {
				evaluateTableColumnDescriptors();
			}
		}
	}

	protected void evaluateGroup() {
		String methodName = "evaluateGroup";

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
			before = System.currentTimeMillis();

		// Collections that can only be simple are never paged, so all their members are fetched.
		// Others fetch at most the threshold, 1000 by default.
		int maxMembers = canOnlyBeSimpleCollectionType() ? Integer.MAX_VALUE : s_memberThreshold;

		// get the iterator for the group and cache up the members
		List<IManageableElement> members = new ArrayList<>();

		// A null criteria fetches the members unfiltered.
		IGroupMemberIterator i = m_group.getGroupMemberIterator(m_filterAndSearchCriteria, maxMembers, false);

		while (i.hasNext()) {
			IManageableElement me = i.next();
			// Null entries are skipped, so the returned count covers only real members.
			if (me != null)
				members.add(me);
		}

		// get the number of members actually returned from the call to
		// getGroupMemberIterator
		m_returnedMemberCount = members.size();

		if (Log.logger.isEnabled(Level.FINER)) {
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
					"########## membership evaluation for group=" + m_group.getName() + " returned member count="
							+ m_returnedMemberCount + " took sec=" + (millis / ((float) 1000)) + " millis=" + millis);
		}

		// get the size of the collection;
		// the collection may be larger that the number of actually returned
		// members
		m_nodeCount = m_group.getNonRelationshipMemberCount();
		if (m_filterAndSearchCriteria != null)
			m_filteredNodeCount = m_group.getNonRelationshipMemberCount(m_filterAndSearchCriteria);
		else
			m_filteredNodeCount = m_nodeCount;

		// populate the nodes and relationships from members
		populate(members, getFolderInfo());

		if (Log.logger.isEnabled(Level.FINER)) {
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
					"########## evaluateGroup() for group=" + m_group.getName() + " took sec=" + (millis / ((float) 1000))
							+ " millis=" + millis);
		}
	}

	protected void evaluateViewType() {
		String methodName = "evaluateViewType";

		if (m_group.isDynamic() && m_groupSubType != null) {
			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
						"********** collection=" + getLabel() + " IGroup has specified viewType=" + m_groupSubType);
			// use the group's subType as view type
			setViewType(m_groupSubType);

			// if viewType is TREE, discover the origin node(s) by testing the
			// context criteria
			// (if any)
			String viewType = getViewType();
			if (viewType.equals("TREE") || viewType.equals("TREE:REVERSE")) {
				discoverTreeViewOriginNodes();
			}
		} else
			setViewType("TABLE");
	}

	/**
	 * Table views count only non-relationship members passing the filter; other views count every
	 * group member. Example with a threshold of 1000: 1000 returned of 1500 expected stays
	 * incomplete. 790 returned of 800 expected is forced to complete, because fewer than the
	 * threshold should all have been returned, and the mismatch is logged. A returned count of -1
	 * means no evaluation has run yet, and the collection is treated as complete.
	 */
	protected void evaluateIsComplete() {
		String methodName = "evaluateIsComplete";

		// returnedMemberCount is evaluated in evaluateGroup(), at which point we can
		// compare against the group size to see if the collection is complete
		if (m_returnedMemberCount >= 0) {
			int expectedMemberCount;
			if (getViewType().equals("TABLE")) {
				// table views don't support relationship members
				// so the expected member count in table views should not
				// include relationship members
				expectedMemberCount = m_filteredNodeCount;
			} else
				expectedMemberCount = m_group.getMemberCount();

			setComplete(m_returnedMemberCount >= expectedMemberCount);
			if (!isComplete()) {
				// if the membership count is less than the threshold then don't
				// allow the collection to be incomplete
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** collection is NOT complete; returnedMemberCount=" + m_returnedMemberCount
									+ " expectedMemberCount=" + expectedMemberCount + " collection=" + getLabel());

				if (expectedMemberCount < s_memberThreshold) {
					setComplete(true);
					if (Log.logger.isEnabled(Level.ERROR)) Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
							methodName, "********** problem; returnedMemberCount does not match actualMemberCount");
				}
			}
		} else {
			setComplete(true);
		}
	}

	/**
	 * A complete collection starts simple and may become hybrid once later, when it grows past the
	 * threshold. An incomplete one is hybrid, unless its member type or favorites status forces it
	 * to stay simple. In that case it is marked simple and is never allowed to turn hybrid.
	 */
	protected void evaluateCollectionType() {
		// 0 is a simple collection, 1 is a hybrid collection
		int collectionType = isComplete() ? 0 : 1;

		m_canTransitionToHybrid = collectionType == 0;

		// if the group member resource type is a Group, TaskDefinition or it's user
		// favorites, then it can ONLY be a simple collection
		if (collectionType == 1 && canOnlyBeSimpleCollectionType()) {
			collectionType = 0;
			m_canTransitionToHybrid = false;
		}

		setCollectionType(collectionType);
	}

	// override UsmiAbstractCollection
	// adds the "Remove from Favorites" task
	@Override
	protected List<ITask> evaluateTasks(List<IManageableElement> meList) {
		List<ITask> itasks = super.evaluateTasks(meList);
		if (itasks != null && meList.size() > 0) {
			// check the collection that changed
			if (m_groupType != null && m_groupType.equals(FAVORITES_GROUP_TYPE)) {
				if (m_groupId.equals(getFavoritesGroupId(getUser()))) {
					// collection contains user's favorites; add the
					// "Remove from Favorites" task
					ITask itask = UsmiService.Task.getByTaskID(REMOVE_FROM_FAVORITES_TASK_ID);
					if (itask != null)
						itasks.add(itask);
				}
			}
		}
		return itasks;
	}

	// override UsmiAbstractCollection
	@Override
	protected int evaluateTaskUIContext(ITask task) {
		// return the uiContext for the specified task with respect to this super
		// class
		String[] context = task.getUIContext();
		// Returns the position of the first entry that matches, or -1 if none does. Only the first
		// space-separated token after the prefix is compared. GROUP_TYPE:* matches any collection,
		// while GROUP:* and LIST:* match only when the member type allows wildcards. LIST entries
		// never match without a member resource type.
		if (context != null) {
			String[] groupId;
			String[] groupType;
			String[] resourceType;

			int index = 0;

			for (String ctxt : context) {
				if (ctxt.startsWith("GROUP_TYPE:")) {
					String suffix = ctxt.substring("GROUP_TYPE:".length());
					groupType = suffix.split(" ");
					if (groupType[0].equals("*")) {
						return index;
					} else if (m_groupType != null && m_groupType.equals(groupType[0])) {
						return index;
					}
				} else if (ctxt.startsWith("GROUP:")) {
					String suffix = ctxt.substring("GROUP:".length());
					groupId = suffix.split(" ");
					if (groupId[0].equals("*")) {
						if (isMemberResourceTypeOkForWildcard())
							return index;
					} else if (m_groupId != null && m_groupId.equals(groupId[0])) {
						return index;
					}
				} else if (m_memberResourceType != null && ctxt.startsWith("LIST:")) {
					String suffix = ctxt.substring("LIST:".length());
					resourceType = suffix.split(" ");
					if (resourceType[0].equals("*")) {
						if (isMemberResourceTypeOkForWildcard())
							return index;
					} else if (m_memberResourceType.equals(resourceType[0])) {
						return index;
					}
				}
				index++;
			}
		}
		return -1;
	}

	/**
	 * Folder info is returned only for the GRAPH view, and an empty map is returned as null.
	 */
	protected Map<Long, List<GroupFolderInfo>> getFolderInfo() {
		// if this collection is displayed using a graph over a group, then
		// return
		// folder info for the group
		Map<Long, List<GroupFolderInfo>> folderInfo = null;

		if (m_group != null) {
			// if collection is displayed using graph then return folder info
			if (getViewType().equals("GRAPH")) {
				folderInfo = m_group.getFolderInfo();
				if (folderInfo != null && folderInfo.size() == 0) {
					folderInfo = null; // null it if size is 0
				}
			}
		}
		return folderInfo;
	}

	/**
	 * discoverTreeViewOriginNodes is called only where the initial collection view
	 * type is TREE. The purpose is to discover the tree origin node(s). It does
	 * this by evaluating the context criteria of a dynamic group against all the
	 * displayed nodes. If a node satisfies the context criteria, then it is a
	 * candidate to be a tree origin node.
	 */
	protected void discoverTreeViewOriginNodes() {
		String methodName = "discoverTreeViewOriginNodes";

		long before = 0;
		if (Log.logger.isEnabled(Level.FINER))
			before = System.currentTimeMillis();

		if (m_group != null && m_group.isDynamic()) {
			ResourceCollectionContextCriteria context = m_group.getCriteria().getContextCriteria();

			ResourceListCriteria[] contextCriteria = (context != null) ? context.getResourceListCriteria() : null;

			// Without context criteria, the origin node ids are left as they are. If no node
			// matches, an empty list is set.
			if (contextCriteria != null && contextCriteria.length > 0) {
				List<INavNodeId> originNodeIds = new ArrayList<>();
				// see which nodes match the context critiera
				List<INavNode> nodes = getAllNodes();
				for (INavNode node : nodes) {
					if (isTreeViewOriginNode(node, contextCriteria))
						originNodeIds.add(node.getNodeId());
				}

				setOriginNodeIds(originNodeIds);
			}
		}

		if (Log.logger.isEnabled(Level.FINER)) {
			long millis = System.currentTimeMillis() - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
					"########## discoverTreeViewOriginNodes() for group=" + m_group.getName() + " took sec="
							+ (millis / ((float) 1000)) + " millis=" + millis);
		}
	}

	/**
	 * Only UsmiMeNode nodes can be origins. A match on any one criteria is enough, and an
	 * evaluation error yields false.
	 */
	protected boolean isTreeViewOriginNode(INavNode node, ResourceListCriteria[] contextCriteria) {
		String methodName = "isTreeViewOriginNode";

		boolean isOrigin = false;
		if (node instanceof UsmiMeNode) {
			UsmiMeNode meNode = (UsmiMeNode) node;

			try {
				for (ResourceListCriteria originCriteria : contextCriteria) {
					if (UsmiService.ManageableElement.satisfiesCriteria(meNode.getManageableElement(), originCriteria)) {
						isOrigin = true;
						if (Log.logger.isEnabled(Level.FINE))
							Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
									"********** collection=" + getLabel() + " originNode=" + meNode.getLabel());
						break;
					}
				}
			} catch (MessageException me) {
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", me);
			}
		}
		return isOrigin;
	}

	protected boolean isTreeViewOriginManageableElement(IManageableElement me, ResourceCollectionCriteria criteria) {
		String methodName = "isTreeViewOriginManageableElement";

		boolean isOrigin = false;
		ResourceCollectionContextCriteria context = criteria.getContextCriteria();

		ResourceListCriteria[] contextCriteria = (context != null) ? context.getResourceListCriteria() : null;

		if (contextCriteria != null && contextCriteria.length > 0) {
			try {
				for (ResourceListCriteria originCriteria : contextCriteria) {
					if (UsmiService.ManageableElement.satisfiesCriteria(me, originCriteria)) {
						isOrigin = true;
						if (Log.logger.isEnabled(Level.FINE))
							Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
									"********** collection=" + getLabel() + " originNode oid=" + me.getObjectID());
						break;
					}
				}
			} catch (MessageException mex) {
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", mex);
			}
		}
		return isOrigin;
	}

	protected boolean isMemberResourceTypeOkForWildcard() {
		// if m_memberResourceType is one of the special management server
		// resource types,
		// then disallow "*" as a uiContext group so that a "Select a User" or
		// "Select a Task"
		// view does not show, for example, when clicking on the Systems folder
		// in the navigation tree
		if (m_memberResourceType != null) {
			if (m_memberResourceType.equals("TaskDefinition") || m_memberResourceType.equals("InstancePermission") ||
					m_memberResourceType.equals("User") || m_memberResourceType.equals("UserGroup") ||
					m_memberResourceType.equals("InstanceAccessRole"))
				return false;
		}

		return true;
	}

	// overrides UsmiAbstractCollection.evaluateStatusEvent
	// if a collection is filtered by a status column, then add or remove the
	// component ID's ME depending on whether it satisfies the collection's
	// filter criteria
	@Override
	protected boolean evaluateStatusEvent(StatusEvent event) {
		// This acts only when a filter is active and the event's category has a filtered status
		// column.
		boolean handled = false;

		if (m_filterAndSearchCriteria != null) {
			IStatusEntry entry = event.getEntry();

			if (entry != null && entry.getEntryType() == IStatusEntry.EntryType.COMPONENT_ID_ENTRY) {
				// get the status category (if appropriate)
				IStatusCategory statusCat = UsmiService.Status.getStatusCategory(event.getStatusCategoryID());
				if (statusCat != null) {
					// check to see if the collection's table column descriptors
					// has a descriptor for this status category;
					// if so, and the column is filtered, then test the filter
					// expression
					INavTableColumnDescriptor col = getTableColumnDescriptor("STATUS_CAT:" + statusCat.getCategoryID());
					if (col != null && col.isFiltered()) {
						// now, see if new status for resource should be added
						// to this collection
						handled = evaluateFilterAndSearchCriteria(entry.getManageableElement());
					}
				}
			}
		}

		return handled;
	}

	// overrides UsmiAbstractCollection.evaluateGroupStatusEvent
	@Override
	protected boolean evaluateGroupStatusEvent(GroupStatusEvent event, IGroup group) {
		boolean handled = false;

		if (m_filterAndSearchCriteria != null) {
			Map<String, Integer> statusMap = event.getStatusMap();

			for (String statusKey : statusMap.keySet()) {
				// OverallStatus is not looked up as a category. The group is tested once, at the
				// first filtered status column found.
				if (!statusKey.equals("OverallStatus")) {
					IStatusCategory statusCat = UsmiService.Status.getStatusCategory(statusKey);
					INavTableColumnDescriptor col = getTableColumnDescriptor("STATUS_CAT:" + statusCat.getCategoryID());
					if (col != null && col.isFiltered()) {
						// need to test the sub-group
						handled = evaluateFilterAndSearchCriteria(group);
						break;
					}
				}
			}
		}

		return handled;
	}

	protected void setFilterAndSearchCriteria(ResourceCollectionCriteria criteria) {
		m_filterAndSearchCriteria = criteria;
	}

	protected ResourceCollectionCriteria getFilterAndSearchCriteria() {
		return m_filterAndSearchCriteria;
	}

	/**
	 * The listener is created at most once, and only while a group is set.
	 */
	protected void turnOnGroupMembershipListening() {
		if (m_membershipListener == null && m_group != null) {
			m_membershipListener = new MembershipListener();
			m_membershipListener.initialize();
		}
	}

	protected void turnOffGroupMembershipListening() {
		if (m_membershipListener != null && m_group != null) {
			m_membershipListener.destroy();
			m_membershipListener = null;
		}
	}

	protected boolean canOnlyBeSimpleCollectionType() {
		// if the group member resource type is a Group, TaskDefinition or the
		// user's favorites group
		// then it can ONLY be a simple collection
		if (m_memberResourceType != null && m_memberResourceType.length() > 0) {
			if (m_memberResourceType.equals("Group") || m_memberResourceType.equals("TaskDefinition"))
				return true;
		}

		// also check for user's favorites group
		if (m_groupId != null && m_groupId.startsWith(getUser() + "_"))
			return true;

		return false;
	}

	/**
	 * This is one-way and happens at most once: the flag is cleared before the type changes.
	 */
	private void transitionFromSimpleToHybrid() {
		if (m_canTransitionToHybrid) {
			m_canTransitionToHybrid = false;
			setCollectionType(1);
		}
	}

	// used to update resource criteria list to add filter and search criteria
	// strings from column descriptors to form an overall
	// filter for the resource
	private void updateResourceListCriteria(ResourceListCriteria[] resourceCriteriaArray, String filterAndSearch,
			List<RelationshipFilterClause> filterClauses) {
		// The criteria are modified in place. An existing query gets the new expression appended:
		// query "A" with filterAndSearch "(B)" becomes "A && (B)".
		for (ResourceListCriteria resourceCriteria : resourceCriteriaArray) {

			// default the resource type to ManagedElement if it is not set
			if (resourceCriteria.getResourceType() == null || resourceCriteria.getResourceType().length() == 0)
				resourceCriteria.setResourceType(MANAGED_ELEMENT);

			if (filterAndSearch != null) {
				String queryString = resourceCriteria.getQueryString();
				if (queryString != null && queryString.length() > 0)
					// query string already exists, so append new query
					// expression to it
					resourceCriteria.setQueryString(queryString + " && " + filterAndSearch);
				else
					// query string didn't exist, so just set it
					resourceCriteria.setQueryString(filterAndSearch);

			}
			ResourceFilter[] resourceFilters = resourceCriteria.getResourceFilters();

			// if there's relationship filters and there's no resource filter
			// then add a
			// resource filter with the same resource type and query string
			if (filterClauses.size() > 0 && (resourceFilters == null || resourceFilters.length == 0)) {
				// Relationship clauses attach only to resource filters, so a filter mirroring the
				// criteria's type and query is added when none exists.
				resourceCriteria.addResourceFilter(
						new ResourceFilter(resourceCriteria.getResourceType(), null, resourceCriteria.getQueryString()));
				resourceFilters = resourceCriteria.getResourceFilters();
			}

			// now recursively search the resource filters and append the query
			// expression to any filters found
			recursivelyUpdateResourceFilters(resourceFilters, filterAndSearch, filterClauses);
		}
	}

	/**
	 * Every nested filter at every depth gets the expression and all the clauses.
	 */
	private void recursivelyUpdateResourceFilters(ResourceFilter[] filterArray, String filterString,
			List<RelationshipFilterClause> filterClauses) {
		if (filterArray != null && filterArray.length != 0) {
			for (ResourceFilter filter : filterArray) {
				if (filterString != null) {
					String currentFilterString = filter.getFilterString();
					if (currentFilterString != null && currentFilterString.length() > 0) {
						// filter string already exists, so append the new
						// query expression to the current filter string
						filter.setFilterString(currentFilterString + " && " + filterString);
					} else {
						// no prior filter set, so just set filterString
						filter.setFilterString(filterString);
					}
				}

				// add the relationship filter clauses
				for (RelationshipFilterClause clause : filterClauses)
					filter.addRelationshipFilterClause(clause);

				// search child resource filters
				recursivelyUpdateResourceFilters(filter.getResourceFilters(), filterString, filterClauses);
			}
		}
	}

	/**
	 * Any failure while evaluating the criteria counts as not satisfying them.
	 */
	private boolean satisfiesFilterAndSearchCriteria(IManageableElement me) {
		String methodName = "satisfiesFilterAndSearchCriteria";

		boolean satisfiesCriteria = false;
		try {
			satisfiesCriteria = UsmiService.ManageableElement.satisfiesCriteria(me, m_filterAndSearchCriteria);
		} catch (Exception e) {
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"********** Error processing criteria: " + m_filterAndSearchCriteria, e);
		}
		return satisfiesCriteria;
	}

	/**
	 * Returns true only when the element crossed the filter boundary, meaning it was added to or
	 * removed from the loaded nodes. If an add would exceed the threshold, only the counts and
	 * completeness change. A removal from an incomplete collection reloads the group instead of
	 * removing the single node.
	 */
	private boolean evaluateFilterAndSearchCriteria(IManageableElement me) {
		String methodName = "evaluateFilterAndSearchCriteria";

		boolean filteredNodesChanged = false;
		INavNodeId nodeId = new UsmiOID(me);
		INavNode node = getNode(nodeId);

		if (satisfiesFilterAndSearchCriteria(me)) {
			if (node == null) {
				// ME satisfies filter but is not in the collection nodes
				// collection, so add it
				filteredNodesChanged = true;

				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** ME now matches filter: oid=" + me.getObjectID() + " type="
									+ me.getResourceType() + " collection=" + getLabel());

				m_filteredNodeCount++;

				if (m_returnedMemberCount < s_memberThreshold) {
					m_returnedMemberCount++;
					List<INavNode> nodes = new ArrayList<>(1);
					nodes.add(newMeNode(me));
					addNodesAndNotify(nodes);
				} else {
					evaluateIsComplete();
					fireCollectionChanged();
				}

			}
		} else if (node != null) {
			// ME does not satisfy filter and is in the collection, so remove it
			filteredNodesChanged = true;

			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
						"********** ME no longer matches filter: oid=" + me.getObjectID() + " type="
								+ me.getResourceType() + " collection=" + getLabel());
			if (isComplete()) {
				m_returnedMemberCount--;
				m_filteredNodeCount--;
				List<INavNode> nodes = new ArrayList<>(1);
				nodes.add(node);
				removeNodesAndNotify(nodes);
			} else {
				// refresh the group cache to make sure returned member count is
				// up to date
				evaluateGroup();
				evaluateIsComplete();
				fireCollectionChanged();
			}
		}
		return filteredNodesChanged;
	}

	// overrides UsmiAbstractCollection.persistTableColumnDescriptors
	@Override
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(m_group, columns);
	}

	// overrides UsmiAbstractCollection.getPersistedTableColumnDescriptors
	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(m_group, this);
	}

	// overrides UsmiAbstractCollection.turnOnStatusCategoryListening
	@Override
	protected void turnOnStatusCategoryListening() {
		// if the collection is a hybrid collection for a static group, then
		// set listener for all status category changes in the group

		if (getCollectionType() == 1 && !m_group.isDynamic()) {
			// A hybrid collection over a static group also listens for group-level status changes.
			// The group listener is added only when this call actually turns base listening on, so
			// it is never registered twice.
			if (!isStatusCategoryListening()) {
				super.turnOnStatusCategoryListening();
				if (isStatusCategoryListening())
					UsmiService.Status.addListenerForGroup(m_membershipListener, m_group);
			}
		} else {
			super.turnOnStatusCategoryListening();
		}
	}

	// overrides UsmiAbstractCollection.turnOffStatusCategoryListening
	@Override
	protected void turnOffStatusCategoryListening() {
		// if the collection is a hybrid collection for a static group, then
		// remove listener for all status category changes in the group

		if (getCollectionType() == 1 && !m_group.isDynamic()) {
			// The group listener is removed while base listening still reports true, because that
			// flag gates the removal and the super call below clears it.
			if (isStatusCategoryListening())
				UsmiService.Status.removeListenerForGroup(m_membershipListener, m_group);
		}

		super.turnOffStatusCategoryListening();
	}

	// overrides UsmiAbstractCollection.collectionLabelNodeDeleted
	@Override
	protected void collectionLabelNodeDeleted(INavNode node) {
		// if the collection label node has been deleted then we need to empty
		// the collection

		if (m_group != null) {
			if (node instanceof UsmiGroupNode) {
				UsmiGroupNode groupNode = (UsmiGroupNode) node;
				if (groupNode.getGroup() == m_group) {
					setLabelOverride(getLabel());
					if (m_membershipListener != null) {
						m_membershipListener.destroy();
						m_membershipListener = null;
					}
					m_group = null;
					setStatus(new GroupRemovedStatus());
					clear();
					clearBreadCrumbNodes();
					fireCollectionChanged();
				}
			}
		}
	}

	protected static String getFavoritesGroupId(String userId) {
		String formattedUserId = userId;

		// for a "domain\\user" id, append the domain to the user, using a
		// period (".") as the delimiter.

		if (userId != null) {
			int slash = userId.indexOf('\\');
			if (slash > 0) {
				String domain = userId.substring(0, slash);
				String user = userId.substring(slash + 1);
				formattedUserId = user + "." + domain;
			}
		}

		return formattedUserId + FAVORITES_GROUP_ID_SUFFIX;
	}

	// override UsmiAbstractCollection.getNodeCount
	@Override
	public int getNodeCount() {
		// Folder nodes are added to the member count. A count of -1 means it has not been fetched
		// yet.
		if (m_group == null)
			// if group is not set, then just return the number of nodes in the
			// collection
			return super.getNodeCount();

		// fetch the node count lazily if it is not yet known
		if (m_nodeCount == -1) {
			m_nodeCount = m_group.getNonRelationshipMemberCount();
		}

		return m_nodeCount + getFolderNodeCount();
	}

	@Override
	public int getFilteredNodeCount() {
		// Without a group, this falls back to the plain node count.
		if (m_group == null)
			// if group is not set, then just return the number of nodes in the
			// collection
			return super.getNodeCount();
		if (m_filteredNodeCount == -1) {
			m_filteredNodeCount = m_group.getNonRelationshipMemberCount(m_filterAndSearchCriteria);
		}
		return m_filteredNodeCount;
	}

	// override UsmiAbstractCollection.getLabel
	@Override
	public String getLabel() {
		// The override wins, so a deleted group keeps showing its last label. Otherwise the
		// display name in the current locale is used, falling back to the group name.
		if (hasLabelOverride()) {
			// if labelOverride is set, then use it
			return getLabelOverride();
		} else if (m_group != null) {
			Property name = m_group.getProperty("DisplayName", NavLocale.current());
			return name != null ? name.getDisplayValue() : m_group.getName();
		}
		return "";
	}

	// overrides UsmiAbstractCollection.getAvailableTableColumnDescriptors
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(m_group);
	}

	// override UsmiAbstractCollection.getDefaultTableColumnDescriptors
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(m_group);
	}

	// override UsmiAbstractCollection.applySort
	@Override
	public void applySort() {
		// Sort priority is a 0-based position. Values that are negative or not below the column
		// count are ignored, and when two columns share a priority the later one wins. Example:
		// with priorities 1, -1 and 0, the sort order is the third column, then the first. A null
		// m_sortCols disables sorting.
		List<INavTableColumnDescriptor> cols = getTableColumnDescriptors();

		INavTableColumnDescriptor[] sortCols = new INavTableColumnDescriptor[cols.size()];
		boolean haveSort = false;
		for (INavTableColumnDescriptor col : cols) {
			int priority = col.getSortPriority();
			if (priority >= 0 && priority < sortCols.length) {
				sortCols[priority] = col;
				haveSort = true;
			}
		}

		if (haveSort) {
			m_sortCols = new ArrayList<>();
			for (INavTableColumnDescriptor col : sortCols) {
				if (col != null)
					m_sortCols.add(col);
			}
		} else {
			m_sortCols = null;
		}

	}

	// override UsmiAbstractCollection.applyFilter
	@Override
	public void applyFilter() {
		// The criteria is reset first, so when no column contributes anything the group is
		// re-evaluated unfiltered. Non-status filters are joined with &&, search expressions with
		// ||, and the two groups are combined. Example: filters a and b with searches x and y give
		// "(a && b) && (x || y)".
		String methodName = "applyFilter";

		String filterExpression;
		m_filterAndSearchCriteria = null;

		// either apply the overall filter that includes columns that are
		// searchable or filterable
		List<INavTableColumnDescriptor> cols = getTableColumnDescriptors();
		StringBuilder filter = new StringBuilder();
		StringBuilder search = new StringBuilder();

		// relationship filter clauses for status columns
		List<RelationshipFilterClause> filterClauses = new ArrayList<>();

		for (INavTableColumnDescriptor col : cols) {
			INavFilterDescriptor filterDescriptor = col.getFilterDescriptor();
			if (filterDescriptor != null) {
				if (col.isFiltered()) {
					filterExpression = filterDescriptor.getFilterExpression();

					if (filterExpression != null && filterExpression.length() > 0) {
						// if this is a status column then push filter
						// expression
						// into a relationship filter

						if (col.getId().startsWith("STATUS_CAT:")) {
							if (Log.logger.isEnabled(Level.FINE))
								Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
										"********** IStatusCategory filter=" + filterExpression);
							RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
							RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");

							// a filterExpression beginning with "!" means the
							// related status should NOT exist
							if (filterExpression.charAt(0) == '!') {
								filterExpression = filterExpression.substring(1);
								relationshipFilter.setExists(false);
							}
							ResourceFilter resourceFilter = new ResourceFilter("Status", null,
									filterExpression);
							relationshipFilter.setSourceResourceFilter(resourceFilter);
							clause.addRelationshipFilter(relationshipFilter);

							filterClauses.add(clause);
						} else {
							if (filter.length() > 0)
								filter.append(" && ");

							filter.append(filterExpression);
						}
					}

				}

				// add to overall search criteria
				if (m_searchCriteria != null && m_searchCriteria.length() > 0 && col.isSearchable()) {
					String searchExpression = filterDescriptor.getSearchExpression(m_searchCriteria);

					if (searchExpression != null && searchExpression.length() > 0) {
						if (search.length() > 0)
							search.append(" || ");
						search.append(searchExpression);
					}
				}
			}
		}

		if (filter.length() > 0 || search.length() > 0 || filterClauses.size() > 0) {
			String filterAndSearch = null;

			if (filter.length() > 0 && search.length() > 0) {
				filterAndSearch = "(" + filter.toString() + ") && (" + search.toString() + ")";
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** filter+search=" + filterAndSearch);
			} else if (filter.length() > 0) {
				filterAndSearch = "(" + filter.toString() + ")";
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** filter=" + filterAndSearch);
			} else if (search.length() > 0) {
				filterAndSearch = "(" + search.toString() + ")";
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** search=" + filterAndSearch);
			}

			// create and populate global filter and search criteria that can be
			// used to determine whether or not
			// a new ME satisfies to filter criteria for this collection

			// get filter and search criteria
			if (m_group.isDynamic()) {
				try {
					// This works on a clone rather than the group's own criteria object, because
					// the updates below modify the criteria in place.
					m_filterAndSearchCriteria = (ResourceCollectionCriteria) m_group.getCriteria().clone();
				} catch (Exception e) {
					// do nothing
				}
			} else {
				// A static group has no criteria of its own, so one is built from its member type.
				m_filterAndSearchCriteria = new ResourceCollectionCriteria();
				m_filterAndSearchCriteria.addResourceListCriteria(new ResourceListCriteria(m_group.getMemberType()));
			}

			// add the filter expression to each ResourcListCriteria found
			ResourceListCriteria[] resourceCriteriaArray = m_filterAndSearchCriteria.getResourceListCriteria();
			updateResourceListCriteria(resourceCriteriaArray, filterAndSearch, filterClauses);

			// now modify any context resource list criteria by adding the
			// filter and search criteria
			ResourceCollectionContextCriteria contextCriteria = m_filterAndSearchCriteria.getContextCriteria();
			if (contextCriteria != null) {
				ResourceListCriteria[] contextCriteriaArray = contextCriteria.getResourceListCriteria();
				updateResourceListCriteria(contextCriteriaArray, filterAndSearch, filterClauses);
			}

		}

		// now, refresh nodes so get filtered contents
		evaluateGroup();
		evaluateIsComplete();
	}

	// override UsmiAbstractCollection.applySearch
	@Override
	public void applySearch(String searchCriteria) {
		// A null or empty search drops the search part of the filter.
		m_searchCriteria = searchCriteria;
		applyFilter();
	}

	// overrides UsmiAbstractCollection.getAllNodes
	@Override
	public List<INavNode> getAllNodes() {
		List<INavNode> nodes = super.getAllNodes();

		if (m_sortCols != null)
			Collections.sort(nodes, new NavNodeSortComparator());

		return nodes;
	}

	// overrides UsmiAbstractCollection.getAllNodeStyles
	@Override
	public List<INavNodeStyle> getAllNodeStyles() {
		// A hybrid collection may not have every member loaded, so its styles come from the member
		// types rather than from the loaded nodes.
		List<INavNodeStyle> styles = null;

		// return styles based on collection type
		if (getCollectionType() == 1) {

			// for a hybrid collection, return the styles for the group's
			// member resource type(s)

			if (m_group.isDynamic())
				styles = UsmiMetaData.getInstance().getNodeStyleDescendents(
						UsmiMetaData.getInstance().getDynamicGroupMemberTypes(m_group));
			else
				styles = UsmiMetaData.getInstance().getNodeStyleDescendents(m_memberResourceType);

		} else {
			// otherwise, return base style class
			styles = super.getAllNodeStyles();
		}

		return styles;
	}

	// overrides UsmiAbstractCollection.destroy
	@Override
	public void destroy() throws NavException {
		// The listener is turned off first, while m_group is still set.
		turnOffGroupMembershipListening();
		super.destroy();
	}

	/**
	 * This listener registers on m_group and uses m_group again to unregister, so m_group must not
	 * change between initialize and destroy.
	 */
	private class MembershipListener implements IGroupMembershipListener, IGroupFolderChangeListener,
			IGroupStatusListener, IManageableElementListener {

		public MembershipListener() {
		}

		public void initialize() {
			// register for change events
			long before = 0;
			if (Log.logger.isEnabled(Level.FINER))
				before = System.currentTimeMillis();

			m_group.registerChangeListener(this, true);

			if (Log.logger.isEnabled(Level.FINER)) {
				long millis = System.currentTimeMillis() - before;
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "initialize",
						"########## group change registration for group=" + m_group.getName() + " took sec="
								+ (millis / ((float) 1000)) + " millis=" + millis);
			}
			m_group.registerNotificationListener(this);
		}

		public void destroy() {
			m_group.unregisterChangeListener(this);
			m_group.unregisterNotificationListener(this);
		}

		/**
		 * A failed lookup is logged and returns null, and callers skip that element.
		 */
		private IManageableElement getManageableElement(long oid) {
			String methodName = "getManageableElement";

			// look up the ME by its oid
			IManageableElement me = null;
			List<Long> oidList = new ArrayList<>(1);
			oidList.add(oid);
			List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oidList);
			if (meList != null && meList.size() > 0) {
				me = meList.get(0);
			} else if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"********** MEService could not find ME with oid=" + oidList.get(0));
			}
			return me;
		}

		// IGroupMembershipListener
		public void memberAdded(GroupEvent event) {
			// notify listeners that member was added

			String methodName = "memberAdded";
			// The member is looked up by oid, and it is dropped if the lookup fails. A member
			// already in the collection is logged and ignored, so adding the same element twice
			// fires no event. In a hybrid collection a node always counts toward the total node
			// count, but it counts toward the filtered and returned counts only if it passes the
			// filter.
			long oid = event.getOid();

			IManageableElement me = getManageableElement(oid);
			if (me == null) {
				return;
			}
			boolean isRelationship = me instanceof IRelationship;
			boolean isNode = !isRelationship;

			if (Log.logger.isEnabled(Level.FINE)) {
				String name = "";
				Property nameProp = me.getProperty("DisplayName", Locale.getDefault());
				if (nameProp != null) {
					name = nameProp.getDisplayValue();
					if (name == null)
						name = "";
				}

				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** collection=" + getLabel() + "  add name=" + name
						+ " oid=" + oid + " isNode=" + isNode + " isRelationship=" + isRelationship);
			}

			if (hasManageableElement(me)) {
				// me is already in the collection; don't fire collectionChanged event

				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
							"********** ME is already in collection; " + " collection=" + getLabel() + "  oid=" + oid +
							" isNode=" + isNode + " isRelationship=" + isRelationship
					);
				}
				return;
			}

			// if the group is displayed using the tree view type, then check to see
			// if the added ME is one of the group criteria tree view origin nodes

			String viewType = getViewType();

			if (isNode && (viewType.equals("TREE") || viewType.equals("TREE:REVERSE"))
					&& isTreeViewOriginManageableElement(me, m_group.getCriteria())) {
				// since we only get called upon addition, we don't need to check for
				// uniqueness
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
							"********** collection=" + getLabel() + " adding tree view origin for oid=" + oid);
				addOriginNodeId(new UsmiOID(me));
			}

			if (getCollectionType() == 1) {

				if (isNode) {
					// node was added, go ahead and increment the node count
					m_nodeCount++;

					// check to see if collection has a filter, and if so does me satisfy the
					// filter... if it does not satisfy the filter, then this me does not
					// get added and we need to fire a nodesAdded event with an empty list
					// to let the UI know that a node was attempted to be added
					if (m_filterAndSearchCriteria != null && !satisfiesFilterAndSearchCriteria(me)) {
						// A node that fails the filter is not added. An empty nodes-added event is
						// still fired so listeners see that an add was attempted.
						fireCollectionNodesAdded(new ArrayList<INavNode>(0));
					} else {
						m_filteredNodeCount++;

						// Below the threshold the node is added directly. At the threshold the
						// collection cannot load it, so completeness is re-evaluated and a full
						// change event is fired instead.
						if (m_returnedMemberCount < s_memberThreshold) {
							m_returnedMemberCount++;
							List<INavNode> nodes = new ArrayList<>(1);
							nodes.add(newMeNode(me));
							addNodesAndNotify(nodes);
						} else {
							evaluateIsComplete();
							fireCollectionChanged();
						}
					}
				} else if (isRelationship) {
					if (m_returnedMemberCount < s_memberThreshold) {
						m_returnedMemberCount++;
						addRelationship((IRelationship) me, true);
					} else {
						evaluateIsComplete();
						fireCollectionChanged();
					}
				}

			} else if (getCollectionType() == 0) {

				// Example with a threshold of 1000: a simple collection that already holds 1000
				// members and may still turn hybrid switches to hybrid on the next add. It then
				// reloads at most 1000 members instead of adding the new one. Favorites, Group and
				// TaskDefinition collections never get here, so they keep growing past the
				// threshold.
				if ((m_returnedMemberCount >= s_memberThreshold) &&
						m_canTransitionToHybrid) {

					// the collection has grown past the threshold, so go to a hybrid
					// collection
					transitionFromSimpleToHybrid();

					// refresh the cache and notify any UI objects of change
					evaluateGroup();
					evaluateIsComplete();
					fireCollectionChanged();
				} else {
					// add the ME directly to the collection and update the counts

					m_returnedMemberCount++;

					if (isNode) {
						m_nodeCount++;
						m_filteredNodeCount++;
					}

					List<IManageableElement> meList = new ArrayList<>(1);
					meList.add(me);
					addManageableElements(meList);
				}
			}
		}


		public void memberRemoved(GroupEvent event) {
			// notify listeners that member was removed

			String methodName = "memberRemoved";
			long oid = event.getOid();

			// Presence is judged by whether the oid is currently loaded in this collection. The
			// counts are decremented only for a member that is loaded, so removing an unknown oid
			// leaves them untouched.
			boolean isNode = isNodeOID(oid);
			boolean isRelationship = isRelationshipOID(oid);

			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** collection=" + getLabel() + "  remove oid=" + oid
						+ " isNode=" + isNode + " isRelationship=" + isRelationship);

			if (!isNode && !isRelationship) {
				// me is already not in the collection; log an error so we know about it
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
							"********** ME is NOT in collection; " + " collection=" + getLabel() + "  oid=" + oid +
							" isNode=" + isNode + " isRelationship=" + isRelationship
					);
				}
			}

			// decrement returnedMemberCount if me is actually part
			// of the collection
			if (isNode || isRelationship) {
				m_returnedMemberCount--;
				if (isNode) {
					m_nodeCount--;
					m_filteredNodeCount--;

					String viewType = getViewType();
					if (viewType.equals("TREE") || viewType.equals("TREE:REVERSE")) {
						if (removeOriginNodeId(new UsmiOID(Long.valueOf(oid)))) {
							if (Log.logger.isEnabled(Level.FINE))
								Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** collection="
										+ getLabel() + "  removing tree view origin for oid=" + oid);
						}
					}
				}
			}

			if (getCollectionType() == 1) {
				if (isNode) {
					INavNodeId nodeId = new UsmiOID(Long.valueOf(oid));
					INavNode node = getNode(nodeId);
					if (node != null) {

						if (isComplete()) {
							List<INavNode> nodes = new ArrayList<>(1);
							nodes.add(node);
							removeNodesAndNotify(nodes);
						} else {
							// refresh the cache and notify any UI objects of change;
							// a filtered set may be incomplete because of filtering,
							// so check to see if the set is incomplete based upon
							// the group
							evaluateGroup();
							evaluateIsComplete();
							fireCollectionChanged();
						}
					} else {
						// The removed member was never loaded, so it cannot be told whether it had
						// passed the filter. The filtered count is therefore fetched again from
						// the group rather than decremented.
						m_filteredNodeCount = m_group.getNonRelationshipMemberCount(m_filterAndSearchCriteria);
						fireCollectionNodesRemoved(new ArrayList<INavNode>(0));
					}
				} else if (isRelationship) {
					String relationshipId = String.valueOf(oid);
					INavRelationship relationship = getRelationship(relationshipId);
					if (relationship != null) {

						if (isComplete()) {
							List<INavRelationship> relationships = new ArrayList<>(1);
							relationships.add(relationship);
							removeRelationshipsAndNotify(relationships);
						} else {
							// refresh the cache and notify any UI objects of change;
							// a filtered set may be incomplete because of filtering,
							// so check to see if the set is incomplete based upon
							// the group
							evaluateGroup();
							evaluateIsComplete();
							fireCollectionChanged();
						}
					}
				}
			} else if (getCollectionType() == 0) {
				// removeManageableElement takes care of the nodes and
				// relationship cleanup; it is OK to try and remove a node
				// that is not in the collection.
				removeManageableElement(oid);
			}
		}

		// IGroupFolderChangeListener
		public void folderSizesChanged(Map<Long, List<GroupFolderInfo>> folderSizeChanges) {
			// Only folder nodes already loaded are updated. The change is reported as a
			// DisplayName property change.
			String methodName = "folderSizesChanged";

			// loop for each ME
			for (Long oid : folderSizeChanges.keySet()) {
				IManageableElement me = getManageableElement(oid);
				if (me == null)
					continue;
				List<GroupFolderInfo> folderInfoList = folderSizeChanges.get(oid);

				// iterate thru all folder info and find matching nodes
				for (GroupFolderInfo folderInfo : folderInfoList) {
					INavNodeId nodeId = UsmiMeFolderNode.getNodeId(me, folderInfo);
					INavNode node = getNode(nodeId);
					if (node != null && node instanceof UsmiMeFolderNode)
						try {
							UsmiMeFolderNode folderNode = (UsmiMeFolderNode) node;

							// update the folder node property of size
							folderNode.setFolderInfo(folderInfo);

							// notify the collection listeners
							List<INavNode> nodeList = new ArrayList<>(1);
							List<List<INavProperty>> propList = new ArrayList<>(1);
							List<INavProperty> props = new ArrayList<>(1);
							INavProperty prop = node.getProperty("DisplayName");

							nodeList.add(node);
							propList.add(props);
							props.add(prop);

							fireCollectionNodePropertiesChanged(nodeList, propList);
						} catch (NavException ne) {
							if (Log.logger.isEnabled(Level.ERROR))
								Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", ne);
						}
				}
			}
		}

		/**
		 * Foldering changes which nodes exist, so the whole group is reloaded.
		 */
		public void resourcesFoldered(Map<Long, List<GroupFolderInfo>> folderedResources) {
			evaluateGroup();
			evaluateIsComplete();
			fireCollectionChanged();
		}

		public void resourcesUnfoldered(Map<Long, List<GroupFolderInfo>> unfolderedResources) {
			evaluateGroup();
			evaluateIsComplete();
			fireCollectionChanged();
		}

		// IGroupStatusListener
		public void statusChanged(GroupStatusEvent event) {
		}

		// IManageableElementListener
		public void manageableElementPropertiesChanged(ManageableElementEvent event) {
			// While a search is active, every property change re-tests the element. With filters
			// alone, only changes to a filtered column do, and testing stops at the first one that
			// changes membership. An element that was added or removed skips the in-place property
			// update.
			String methodName = "manageableElementPropertiesChanged";

			boolean handled = false;

			IManageableElement me = (IManageableElement) event.getSource();

			if (Log.logger.isEnabled(Level.FINE)) {
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "********** properties changed for: oid="
						+ me.getObjectID() + " type=" + me.getResourceType() + " collection=" + getLabel());

				// log ME properties changed
				String[] propIds = event.getChangedPropertyNames();
				int index = 0;
				for (String propId : propIds) {
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "     ********** propertyId[" + index + "]=" + propId);
					index++;
				}
			}

			if (m_filterAndSearchCriteria != null) {
				if (m_searchCriteria != null) {
					handled = evaluateFilterAndSearchCriteria(me);
				} else if (m_filterAndSearchCriteria != null) {
					// reevaluate whether the resource satisfies the filtered
					// criteria...
					// if it does not, and it is presently in the collection, it
					// should be removed.
					// if it does, and it is NOT presently in the collection, it
					// should be added

					// check each property changed to see if any are in the
					// filter
					String[] propIds = event.getChangedPropertyNames();
					for (String propId : propIds) {
						if (propId != null) {
							INavTableColumnDescriptor col = getTableColumnDescriptor(propId);
							if (col != null && col.isFiltered()) {
								handled = evaluateFilterAndSearchCriteria(me);
								if (handled) {
									break;
								}
							}
						}
					}
				}
			}

			if (!handled)
				updateManageableElementProperties((IManageableElement) event.getSource(), event.getChangedPropertyNames());
		}

		public void manageableElementCreated(ManageableElementEvent event) {
		}

		public void manageableElementDeleted(ManageableElementEvent event) {
		}
	}

	/**
	 * Columns are compared in priority order until one differs. A descending column negates its
	 * result, and a column whose property read fails is skipped.
	 */
	private class NavNodeSortComparator implements Comparator<INavNode> {
		@Override
		public int compare(INavNode node1, INavNode node2) {
			int result = 0;
			int index = 0;
			while (result == 0 && index < m_sortCols.size()) {
				try {
					INavTableColumnDescriptor col = m_sortCols.get(index);
					INavProperty prop1 = node1.getProperty(col.getId());
					INavProperty prop2 = node2.getProperty(col.getId());
					if (prop1 != null && prop2 != null)
						result = prop1.compareTo(prop2);
					else if (prop1 == null)
						result = -1;
					else
						result = 1;

					if (!col.isSortAscending())
						result *= -1;

					index++;
				} catch (NavException ne) {
					if (Log.logger.isEnabled(Level.ERROR))
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "compare", "********** unexpected exception:", ne);
					// move on to the next sort column
					index++;
				}
			}
			return result;
		}
	}

	/**
	 * The message uses the label override that is captured when the group node is deleted, because
	 * m_group is already null by the time the message is shown.
	 */
	protected class GroupRemovedStatus extends NavAbstractStatus {
		public GroupRemovedStatus() {
			super(-1);
		}

		@Override
		public String getLabel() {
			return "";
		}

		@Override
		public String getTooltip() {
			return "";
		}

		@Override
		public String getMessage() {
			return UsmiStringFetcher.getString("GROUP_REMOVED_MSG", new Object[] { getLabelOverride() });
		}
	}

	protected class ResourceRemovedStatus extends NavAbstractStatus {
		public ResourceRemovedStatus() {
			super(-1);
		}

		@Override
		public String getLabel() {
			return "";
		}

		@Override
		public String getTooltip() {
			return "";
		}

		@Override
		public String getMessage() {
			return UsmiStringFetcher.getString("RESOURCE_REMOVED_MSG", new Object[] { getLabelOverride() });
		}
	}
}
