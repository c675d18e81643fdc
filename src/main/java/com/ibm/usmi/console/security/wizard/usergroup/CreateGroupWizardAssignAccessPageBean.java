/*
 * Backs the access-assignment page of a group-creation wizard. It builds a tree of visible
 * resource groups, offers a role list and an all-resources or selected-groups scope, and keeps a
 * collection of role/resource pairs shown in a target navigator. initialize() fills the lookup
 * tables the other methods read: resourceGroupsHash maps tree node client ids (group GUIDs) to
 * groups, and rolesHash maps role GUIDs to roles. onAddAction, onRemoveAction and populateValues
 * edit assignAccessCollection, which must be set first through setAssignAccessCollection.
 * getRoleAndResourceMap turns that collection into role-to-object-id lists, with -1 standing for a
 * node whose resource is null, meaning all resources.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.faces.renderkit.ScrollablePanelGridRenderer;
import com.ibm.usmi.console.faces.renderkit.TreeListChooserRenderer;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.CustomAccessCollection;
import com.ibm.usmi.console.security.model.CustomAccessNode;
import com.ibm.usmi.console.security.model.UsmiUserSessionNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
)

public class CreateGroupWizardAssignAccessPageBean extends SecurityBaseBean implements IWizardPage {
	/**
	 * Identifier returned by getPageName so the wizard can tell this page apart from its other
	 * pages.
	 */
	public static final String PAGE_NAME = "CreateGroupWizardAssignAccessPage"; //$NON-NLS-1$
	private static final String IMG_GROUP = "/.ibmjsfres/usmi/core/resources/group_obj.gif"; //$NON-NLS-1$
	/**
	 * Label of the tree's root node; createTree marks this root unavailable, so only the group
	 * nodes under it are offered for selection.
	 */
	private static final String RESOURCE_GROUPS_ROOT = "ResourceGroupsRoot"; //$NON-NLS-1$
	
	/**
	 * Values of the scope choice; m_selectedChoice holds one of them and onAddAction,
	 * isResourceTableEnabled and isAllResourcesSelected branch on it.
	 */
	public static final String SELECTED_GROUPS = "SELECTED";
	public static final String ALL_RESOURCES = "ALL";

	private Boolean m_disabled = Boolean.FALSE;
	/**
	 * Null until a list is bound or setPreDefinedResourceGroups stores its SelectItem list here;
	 * getSelectedResourceGroups returns an empty list while it is null.
	 */
	private List m_selectedGroups = null;

	ITreeNode m_availableTreeRoot = null;
	ITreeNode m_selectedTreeRoot = null;

	/**
	 * Source of tree node ids for getNextId; createTree resets it to 0, so the root gets id 0 and
	 * the group nodes get 1, 2, 3 and so on in creation order.
	 */
	private int m_count = 0;
	private Locale m_locale = null;

	/**
	 * Maps a tree node's client id, which is the group GUID, to its IGroup; createTree replaces
	 * it, so it is null until initialize has run.
	 */
	private Hashtable resourceGroupsHash = null;
	private Hashtable rolesHash = new Hashtable(); //Hashtable of roles objects with GUID as key
	private IUser m_curUser = null;

	/**
	 * Defaults to the selected-groups scope, so the resource table starts enabled and onAddAction
	 * starts by requiring a highlighted group.
	 */
	private String m_selectedChoice = SELECTED_GROUPS;
	private ArrayList choiceList = new ArrayList();
	/**
	 * Roles offered in the drop-down, with the role GUID as value and the name as label: sorted
	 * entries from initialize, then any appended by refreshRoleItems.
	 */
	private ArrayList<SelectItem> rolesChoiceList = new ArrayList<SelectItem>();
	private SelectItem[] m_selectedResources = null;
	private String[] m_selectedResourceNames = null;
	/**
	 * Role GUID that getSelectedRole looks up in rolesHash; while it is empty or unknown,
	 * getSelectedRole returns null.
	 */
	private String m_userRole = "";
	private Boolean m_roleRequired = Boolean.TRUE;

	/**
	 * Component ids that getSourceWidget and getTargetWidget look up starting from the view root.
	 */
	private static final String RESOURCE_WIDGET_ID = "assignAccessTree";
	private static final String SELECTED_WIDGET_ID = "assignAccessSelectionNavWidget";
	/**
	 * Static, so one counter is shared by every instance of this bean in the class loader; it only
	 * grows, giving each new access node a distinct SCOPE_NODE id even after removals.
	 */
	private static int numberofResourceNodes = 0;
	/**
	 * Filled by retrieveLocale and handed to each CustomAccessNode; m_locale comes from the
	 * request instead.
	 */
	protected Locale locale;
	private CustomAccessCollection assignAccessCollection;
	/**
	 * Role to group object ids to preload. populateValues consumes and clears it, and an empty
	 * list for a role becomes one all-resources node.
	 */
	private HashMap<IRole, List<Long>> groupIDCollection = new HashMap<IRole, List<Long>>();
	/**
	 * Object id to visible group for every group reached under the root groups; filled by
	 * createGroupIDMappings and not cleared, so later fills add to it.
	 */
	private final HashMap<Long, IGroup> groupMappings = new HashMap<Long, IGroup>();

	public CreateGroupWizardAssignAccessPageBean() {
		
	}

	public void initialize() {
		// The locale must be set before any access node is created, because onAddAction and
		// populateValues pass it into each node.
		retrieveLocale();
		m_locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
			// Rebuilding the tree also resets node ids and replaces resourceGroupsHash, so
			// selections keyed on an earlier tree no longer resolve.
			m_availableTreeRoot = createTree();
		 choiceList.add(new SelectItem(ALL_RESOURCES, StringFetcher.getString("ALL_RESOURCES_TEXT")));
		 choiceList.add(new SelectItem(SELECTED_GROUPS, StringFetcher.getString("SELECTED_GROUPS_TEXT")));

		// Roles are sorted before listing, and each GUID is both the SelectItem value and the
		// rolesHash key, which lets getSelectedRole turn the submitted value back into an IRole.
		IRole[] rolesTemp = UsmiService.Authorization.getAllRoles();
		IRole[] roles = SecurityUtilities.sortValues(rolesTemp);
		for (int i = 0; i < roles.length; i++) {
			rolesChoiceList.add(new SelectItem(roles[i].getGUID(), roles[i].getName()));
			rolesHash.put(roles[i].getGUID(), roles[i]);
		}

	}
	   @Override
		public String getWizardTOCTitle() {
			return StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"); //$NON-NLS-1$
		}
	@Override
	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"); //$NON-NLS-1$
	}

	@Override
	public String getWizardDescription() {
		// Formats the description with the user name from the general page bean, after the domain
		// part has been stripped from it.
		return StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION", new Object[] { UsmiUserSessionNode.stripDomainFromDisplayName(CreateGroupWizardGeneralPageBean.getInstance().getUserName()) });//$NON-NLS-1$
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public void reset() {
	}

	@Override
	public void performPreProcessing() {
		// Do Nothing
	}

	@Override
	public void performPostProcessing() {
		// Clears messages left from this page before the wizard moves on.
		clearDisplayMessages();
		getSelectedTargets();
	}

	@Override
	public PageStatus validate(boolean displayMesages) {
		// Reports the page valid in every case, so an empty access collection does not stop the
		// wizard here.
		return PageStatus.VALID;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	public void setDisabled(Boolean disabled) {
		m_disabled = disabled;
	}

	public Boolean getDisabled() {
		return m_disabled;
	}

	public static CreateGroupWizardAssignAccessPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean through its EL name, so the JSF container supplies the scoped
		// instance; a current FacesContext is required.
		return (CreateGroupWizardAssignAccessPageBean) fc.getApplication().createValueBinding("#{createGroupWizardAssignAccessPageBean}").getValue(fc); //$NON-NLS-1$
	}

	public List getAvailableResourceGroups() {
		// Reads every group, not only the root groups; a null or empty result gives an empty list,
		// and hidden groups are skipped.
		List<IGroup> groups = UsmiService.Group.getAll();
		if (null == groups || 0 == groups.size()) {
			return new ArrayList(0);
		}

		ArrayList<SelectItem> availResPermsList = new ArrayList<SelectItem>();
		for (int i = 0; i < groups.size(); i++) {
			// Filter out hidden groups, and only add visible groups to the list.
			if (!groups.get(i).isHidden()) {
				groups.get(i).getProperty("Category", null);
				availResPermsList.add(SecurityUtilities.getSelectItem(groups.get(i)));
			}
		}

		return availResPermsList;
	}

	ScrollablePanelGridRenderer panel = new ScrollablePanelGridRenderer();
	TreeListChooserRenderer tree = new TreeListChooserRenderer();

	public String getSelectedChoice() {
		return m_selectedChoice;
	}

	public void setSelectedChoice(String item) {
		this.m_selectedChoice = item;
	}

	public ArrayList getChoiceList() {
		return choiceList;
	}

	public void setChoiceList(ArrayList list) {
		this.choiceList = list;
	}

	public void setUser(IUser user) {
		m_curUser = user;
	}

	public IUser getUser() {
		return m_curUser;
	}

	@SuppressWarnings("unchecked")
	public List getSelectedResourceGroups() {
		if (m_selectedGroups == null)
			return new ArrayList<IGroup>();
		return m_selectedGroups;
	}

	@SuppressWarnings("unchecked")
	public void setSelectedResourceGroups(List items) {
		m_selectedGroups = items;
	}

	public boolean isTreeEnabled() {
		return true;
	}

	public boolean isResourceTableEnabled() {
		// True only while the scope choice is SELECTED_GROUPS.
		return m_selectedChoice.equals(SELECTED_GROUPS);
	}

	public ITreeNode getAvailableTreeRoot() {
		return m_availableTreeRoot;
	}

	public void setAvailableTreeRoot(ITreeNode availableTreeRoot) {
		m_availableTreeRoot = availableTreeRoot;
	}

	public ITreeNode getSelectedTreeRoot() {
		return m_selectedTreeRoot;
	}

	public void setSelectedTreeRoot(ITreeNode selectedTreeRoot) {
		m_selectedTreeRoot = selectedTreeRoot;
	}

	/** @return the root tree node upon which other node-objects are set as children. */
	private ITreeNode createTree() {
		// Resetting here makes the root id 0 on every rebuild, so node ids stay stable across
		// rebuilds of an unchanged group set.
		m_count = 0;

		// Create the root node, under which all groups will be put in.
		TreeNodeImpl treeRoot = new TreeNodeImpl(RESOURCE_GROUPS_ROOT, "folder-open", getNextId());
		treeRoot.setAvailable(false);
		// A fresh table drops the mappings of any earlier tree; createGroupTreeNode refills it as
		// nodes are made.
		resourceGroupsHash = new Hashtable();

		// Root groups themselves get no node; each visible group member of a root becomes a
		// top-level node followed by its own subtree.
		List<IGroup> groups = UsmiService.Group.getRootGroups();

		// add all the groups under the root node
		if (null != groups && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {
				// get the group, and create a node to put in the treeRoot.
				// get the group children and see if it has a group as a child
				// if so, this group node is a folder, else it's a leaf.
				IGroup rootGroup = groups.get(i);

				String RESOURCE_TYPE_GROUP = "Group";
				// The criteria limit the iterator to members of resource type Group; the
				// instanceof check below still guards the cast.
				ResourceListCriteria resListCrit = new ResourceListCriteria();
				ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
				resListCrit.addResourceFilter(filter);
				ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
				newCriteria.addResourceListCriteria(resListCrit);
				IGroupMemberIterator retrievedMembers = rootGroup.getGroupMemberIterator(newCriteria, null, false);
				IGroupMemberIterator groupMembers = retrievedMembers;
				while (groupMembers.hasNext()) {
					IManageableElement member = groupMembers.next();
					if (member instanceof IGroup && (!((IGroup)member).isHidden())) {
						TreeNodeImpl groupNode = createGroupTreeNode((IGroup)member, treeRoot, false);
						// Each top-level group gets a fresh visited list, so a group under two
						// top-level groups is expanded under both. A node starts as a leaf and
						// becomes a closed folder only when visible subgroups are found.
						boolean hasGroup = getTreeChildren((IGroup)member, groupNode);
						if (hasGroup)
							groupNode.setNodeType("folder-closed");
					}
				}
			}
		}

		return treeRoot;
	}

	public IGroup getResourceGroup(String nodeId) {
		// A null or empty id gives null without touching the table.
		if (null == nodeId || nodeId.length() < 1) {
			return null;
		}
		return (IGroup) resourceGroupsHash.get(nodeId);
	}

	public void setPreDefinedResourceGroups(List<IGroup> items) {
		ArrayList selectItemgroups = new ArrayList();
		// Each group becomes a SelectItem, and that list replaces m_selectedGroups.
		Iterator itemIterator = items.iterator();

		while (itemIterator.hasNext())
			selectItemgroups.add(SecurityUtilities.getSelectItem((IGroup)itemIterator.next()));

		m_selectedGroups = selectItemgroups;

		// add key and values to the Hash Table
		int counter = 0;
		// Items and SelectItems are paired by position: for groups [A, B], counter 0 stores A
		// under the first item's value and counter 1 stores B under the second. resourceGroupsHash
		// must already exist, so initialize has to run first.
		for (Iterator iterator = selectItemgroups.iterator(); iterator.hasNext();) {
			SelectItem si = (SelectItem) iterator.next();
			resourceGroupsHash.put(si.getValue(), (IGroup) items.get(counter));
			counter++;
		}
	}

	/**
	 * Returns an array the same size as the input; a value with no table entry leaves a null slot,
	 * and a null list gives an empty array.
	 */
	public IGroup[] getGroups(List<SelectItem> selectedItems) {
		if (null == selectedItems) {
			return new IGroup[0];
		}
		int count = 0;

		IGroup[] groups = new IGroup[selectedItems.size()];

		for (Iterator iterator = selectedItems.iterator(); iterator.hasNext();) {
			SelectItem si = (SelectItem) iterator.next();
			groups[count] = getResourceGroup((String) si.getValue());
			count++;
		}

		return groups;
	}

	private int getNextId() {
		// Post-increment returns the current value before advancing, so the first call after a
		// reset yields 0.
		return m_count++;
	}

	@SuppressWarnings("unused")
	private Locale getLocale() {
		return m_locale;
	}

	/**
	 * @return false if the node has no group children (it's a leaf), true if it has group children (meaning, it's a folder)
	 */
	private boolean getTreeChildren(IGroup group, TreeNodeImpl parentNode) {
		// A new visited list per call limits the once-only expansion to a single top-level
		// subtree.
		ArrayList<IGroup> groupsFlattened = new ArrayList<IGroup>();
		return addTreeChildren(group, parentNode, groupsFlattened);
	}

	/**
	 * Create a group-tree node, put it under the node parentNode, and name it after the group's display name. The group
	 * is also stored in the resource group table under the node's client id.
	 */
	private TreeNodeImpl createGroupTreeNode(IGroup group, TreeNodeImpl parentNode, boolean hasChildren) {
		String nodeType = "leaf";
		if (hasChildren)
			nodeType = "folder-closed";

		// The label is the group's display name in the SecurityUtilities locale.
		TreeNodeImpl childNode = new TreeNodeImpl(group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue(), nodeType, getNextId());
		childNode.setIconName(IMG_GROUP);
		// The GUID becomes the client id and also the resourceGroupsHash key, which is how
		// getSelectedValue maps a highlighted node back to its group.
		childNode.setClientId(group.getGUID());

		parentNode.addChild(childNode);
		resourceGroupsHash.put(childNode.getClientId(), group);
		return childNode;
	}

	/**
	 * @param parentGroup
	 *            - the group to determine the children for and, for those children that are groups, add those as child nodes to 'parentNode'
	 * @param groupsFlattened
	 *            - list of groups whose children have already been added, so that a group reachable through 2+ parents
	 *            is expanded only once.
	 * @return true if some child of this one is a group; false otherwise
	 */
	private boolean addTreeChildren(IGroup parentGroup, TreeNodeImpl parentNode, ArrayList<IGroup> groupsFlattened) {
		boolean hasGroupChildren = false;

		// don't add if the group has already been flattened onto the tree.
		if (groupsFlattened.contains(parentGroup))
			return false;

		// Marking the group before visiting its members stops cycles. If A contains B and B
		// contains A, the second A still gets a node, but the contains check returns false for it,
		// so that node stays a leaf.
		groupsFlattened.add(parentGroup);

		String RESOURCE_TYPE_GROUP = "Group";
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
		resListCrit.addResourceFilter(filter);
		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);
		IGroupMemberIterator retrievedMembers = parentGroup.getGroupMemberIterator(newCriteria, null, false);
		IGroupMemberIterator groupMembers = retrievedMembers;
		while (groupMembers.hasNext()) {
			IManageableElement member = groupMembers.next();

			if (member instanceof IGroup && (!((IGroup)member).isHidden())) {
				// Set as soon as one visible group member exists, whether or not that member's own
				// subtree was expanded.
				hasGroupChildren = true;
				TreeNodeImpl curNode = createGroupTreeNode((IGroup)member, parentNode, false);
				boolean hasGroup = addTreeChildren((IGroup)member, curNode, groupsFlattened);
				if (hasGroup)
					curNode.setNodeType("folder-closed");
			}
		}
		return hasGroupChildren;
	}

	public void onAddAction() {
		clearDisplayMessages();
		boolean isSameCombSelected = false;

		// Found by scanning the tree for a highlighted node, not from the submitted form value.
		IGroup selectedResources = getSelectedResources();
		// Only the selected-groups scope needs a highlighted group; without one, ID_MESSAGE_029 is
		// shown and nothing is added.
		if ((selectedResources == null) && (m_selectedChoice.equals(SELECTED_GROUPS))) {
			displayMessage(true, "ID_MESSAGE_029");
			return;
		}
		String selectedNodeName = null;
		String selectedNodeType = "String";
		String selectedNodeBayNumber = "";
		String selectedNodeSystemBoardUUID = "";

		getUserRole();
		IRole role = getSelectedRole();
		// Duplicates are found by name: the group's name, or the localized all-resources text,
		// which matches how existing nodes with a null resource are named.
		if (m_selectedChoice.equals(SELECTED_GROUPS)) {
			isSameCombSelected = isSameCombinationSelected(selectedResources.getName(), role);
		} else {
			// A null resource is how a node records all-resources access.
			selectedResources = null;
			isSameCombSelected = isSameCombinationSelected(StringFetcher.getString("ALL_RESOURCES_TEXT"), role);
		}

		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isSameCombSelected", ":" + isSameCombSelected);

		// An existing node with the same role and resource name stops the add with ID_MESSAGE_028.
		if (isSameCombSelected) {
			displayMessage(true, "ID_MESSAGE_028");
			return;
		}

		else if (isAllResourcesSelected(role)) {
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "inside all resources",
					":inside all resources true");
			// This message only warns; the node is still added. For example, if the role already
			// has an all-resources node, adding that role with group G shows ID_MESSAGE_304 and
			// then adds the role-and-G node.
			displayMessage(true, "ID_MESSAGE_304");
		}
		// The static counter gives each node a distinct id suffix, so ids such as SCOPE_NODE 0, 1
		// and 2 are not reused after removals.
		NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes)); //$NON-NLS-1$      	     
		CustomAccessNode node = null;
		node = new CustomAccessNode(assignAccessCollection, nodeId, locale, selectedResources, role, selectedNodeType, selectedNodeBayNumber, selectedNodeSystemBoardUUID);

		if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getOnAddAction",
				"Adding node to the collection now::"); //$NON-NLS-1$ //$NON-NLS-2$
		// The node is added first, then the counter moves on, then listeners are notified once so
		// they see the new node.
		assignAccessCollection.addNode(node);
		numberofResourceNodes++;
		assignAccessCollection.fireCollectionChanged();
		
	}

	/** Remove the selected access nodes from the assigned access collection. */
	public void onRemoveAction() {
		clearDisplayMessages();
		CustomAccessNode[] targetNode = getSelectedTargets();

		// With nothing selected, ID_MESSAGE_030 is shown; otherwise each selected node is removed
		// and listeners get one change event after the loop.
		if (targetNode.length == 0) {
			displayMessage(true, "ID_MESSAGE_030");
		} else {
			for (int i = 0; i < targetNode.length; i++) {
				assignAccessCollection.removeNode(targetNode[i]);
			}
			assignAccessCollection.fireCollectionChanged();
		}

	}

	protected void retrieveLocale() {
		try {
			// Any exception from the thread context lookup falls back to the JVM default locale.
			locale = ThreadContextService.getCurrent().getLocale();
		} catch (Exception e) {
			locale = Locale.getDefault();
		}
	}

	/**
	 * Retrieves all the selected nodes contained in the target navigator.
	 * 
	 * @return the selected nodes as custom access nodes; empty if nothing is selected.
	 */
	private CustomAccessNode[] getSelectedTargets() {
		List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());
		if (selectedNodes != null && selectedNodes.size() > 0) {
			CustomAccessNode[] nodes = new CustomAccessNode[selectedNodes.size()];
			int index = 0;
			for (INavNode node : selectedNodes) {
				// Every node in the target navigator is cast to CustomAccessNode.
				nodes[index] = (CustomAccessNode)node;
				index++;
			}
			return nodes;
		}
		return new CustomAccessNode[0];
	}

	/**
	 * Gets the group selected in the resource tree.
	 * 
	 * @return the selected group, or null if none is selected.
	 */
	public IGroup getSelectedResources() {
		// getSelectedValue does not read the widget it is given; it searches m_availableTreeRoot.
		return getSelectedValue(getSourceWidget());
	}

	/**
	 * Gets all selected nodes contained in the component passed in.
	 * 
	 * @param navigator
	 *            the component to get selected nodes from.
	 * @return List<INavNode>, an unordered list of selected nodes. List is empty if no nodes selected or the component isn't initialized.
	 */
	public static List<INavNode> getSelectedNodes(UINavigator navigator) {
		if (navigator != null) {
			INavController navController = navigator.getNavController();
			if (navController != null) {
				// The selected count tells whether any nodes are selected.
				int count = navController.getSelectedCount();
				// Nodes are fetched only when the controller reports a positive selected count; a
				// null list from the controller is also turned into an empty list.
				if (count > 0) {
					List<INavNode> objects = navController.getSelectedNodes();
					if (objects != null) {
						return objects;
					}
				}
			}
		}
		return new ArrayList<INavNode>(); // return an empty list if the component isn't initialized or nothing captured in it.
	}

	public IUser getUser(String nodeId) {
		if (null == nodeId || nodeId.length() < 1) {
			return null;
		}
		return (IUser) rolesHash.get(nodeId);
	}

	public void setRoleRequired(Boolean roleRequired) {
		m_roleRequired = roleRequired;
	}

	public Boolean getRoleRequired() {
		return m_roleRequired;
	}

	public String getUserRole() {
		return m_userRole;
	}

	public void setUserRole(String userRole) {
		m_userRole = userRole;
	}

	protected UITree getSourceWidget() {
		// Searches the component tree from the view root by id and casts the result to the widget
		// type.
		return (UITree) PageCodeBase.findComponentInRoot(RESOURCE_WIDGET_ID);
	}

	protected UINavigator getTargetWidget() {
		return (UINavigator) PageCodeBase.findComponentInRoot(SELECTED_WIDGET_ID);
	}

	/**
	 * @return the rolesChoiceList
	 */
	public ArrayList getRolesChoiceList() {
		return rolesChoiceList;
	}

	/**
	 * @param rolesChoiceList
	 *            the rolesChoiceList to set
	 */
	public void setRolesChoiceList(ArrayList rolesChoiceList) {
		this.rolesChoiceList = rolesChoiceList;
	}

	public IGroup getSelectedValue(UITree tree) {
		TreeNodeImpl submittedValue = null;
		IGroup selectedValue = null;
		String selectedNodeId = "";

		// The root itself is never returned, because getSelectedNode checks only children.
		ITreeNode selectedNode = getSelectedNode(this.m_availableTreeRoot);
		if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selectedNode:::::::::", "selectedNode:::" + selectedNode);
		if (selectedNode != null) {
			// A highlighted node whose client id is not in the table gives null, the same result
			// as no selection.
			selectedValue = (IGroup) resourceGroupsHash.get(selectedNode.getClientId());
			return selectedValue;
		} else
			return selectedValue;

	}

	/**
	 * @param customAccessCollection
	 *            the assignAccessCollection to set
	 */
	public void setAssignAccessCollection(CustomAccessCollection customAccessCollection) {
		this.assignAccessCollection = customAccessCollection;
	}

	/**
	 * @return the assignAccessCollection
	 */
	public CustomAccessCollection getAssignAccessCollection() {
		return assignAccessCollection;
	}

	public IRole getSelectedRole() {
		// An empty or unknown GUID gives null.
		String roleGUID = getUserRole();
		return (IRole) rolesHash.get(roleGUID);
	}

	public void populateValues() {

		// Does nothing when there is no preload data.
		if (groupIDCollection != null && groupIDCollection.size() > 0) {
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupIDCollection",
					"groupIDCollection:::" + groupIDCollection.size());
			// Group mappings are built first so the object ids in each list can be turned back
			// into groups.
			createGroupIDMappings();
			Iterator<IRole> itrGroupIDCollection = groupIDCollection.keySet().iterator();
			while (itrGroupIDCollection.hasNext()) {
				Object key = itrGroupIDCollection.next();
				List<Long> groupOids = groupIDCollection.get(key);

				String selectedNodeName = null;
				String selectedNodeType = "String";
				String selectedNodeBayNumber = "";
				String selectedNodeSystemBoardUUID = "";
				getUserRole();
				getSelectedRole();
				NavNodeId nodeId = null;
				CustomAccessNode node = null;
				// Each id with a known visible group adds one node, and ids with no mapping are
				// skipped. For example, {Admin: [10, 20], Viewer: []} with only 10 mapped adds
				// Admin with group 10 and Viewer with all resources, which is two nodes.
				for (int i = 0; i < groupOids.size(); i++) {
					Long oid = groupOids.get(i);
					if (groupMappings.get(oid) != null) {
						nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes)); //$NON-NLS-1$      	     
						node = new CustomAccessNode(assignAccessCollection, nodeId, locale, groupMappings.get(oid), (IRole)key, selectedNodeType,
								selectedNodeBayNumber, selectedNodeSystemBoardUUID);
						assignAccessCollection.addNode(node);
						numberofResourceNodes++;
					}
				}
				// An empty id list for a role becomes one node with a null resource, that is, all
				// resources.
				if (groupOids.size() == 0) {
					nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes)); //$NON-NLS-1$      	     
					node = new CustomAccessNode(assignAccessCollection, nodeId, locale, null, (IRole)key, selectedNodeType, selectedNodeBayNumber,
							selectedNodeSystemBoardUUID);
					assignAccessCollection.addNode(node);
					numberofResourceNodes++;
				}
			}
			// One change event covers all added nodes; clearing the preload data keeps a second
			// call from adding the same nodes again.
			assignAccessCollection.fireCollectionChanged();
			groupIDCollection.clear();
		}

	}

	/**
	 * @param groupIDCollection
	 *            the group ids per role to set
	 */
	public void setGroupIDs(HashMap<IRole, List<Long>> groupIDCollection) {
		this.groupIDCollection = groupIDCollection;
	}

	private void createGroupIDMappings() {
		// Walks the same groups as createTree, visible groups under each root, but stores them by
		// object id, with no visited list.
		List<IGroup> groups = UsmiService.Group.getRootGroups();

		if (null != groups && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {
				IGroup rootGroup = groups.get(i);

				String RESOURCE_TYPE_GROUP = "Group";
				ResourceListCriteria resListCrit = new ResourceListCriteria();
				ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
				resListCrit.addResourceFilter(filter);
				ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
				newCriteria.addResourceListCriteria(resListCrit);
				IGroupMemberIterator retrievedMembers = rootGroup.getGroupMemberIterator(newCriteria, null, false);
				IGroupMemberIterator groupMembers = retrievedMembers;
				while (groupMembers.hasNext()) {
					IManageableElement member = groupMembers.next();
					if (member instanceof IGroup && (!((IGroup)member).isHidden())) {
						// Add group mapping
						groupMappings.put(member.getObjectID(), (IGroup)member);
						addChildrenMappings((IGroup)member);
					}
				}
			}
		}

	}

	/**
	 * Recurses through visible group members and adds each to groupMappings; hidden groups and
	 * their subtrees are skipped.
	 */
	private void addChildrenMappings(IGroup parent) {
		String RESOURCE_TYPE_GROUP = "Group";
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
		resListCrit.addResourceFilter(filter);
		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);
		IGroupMemberIterator retrievedMembers = parent.getGroupMemberIterator(newCriteria, null, false);
		IGroupMemberIterator groupMembers = retrievedMembers;
		while (groupMembers.hasNext()) {
			IManageableElement member = groupMembers.next();

			if (member instanceof IGroup && (!((IGroup)member).isHidden())) {
				// Add Group Mapping
				groupMappings.put(member.getObjectID(), (IGroup)member);
				addChildrenMappings((IGroup)member);
			}
		}
	}

	/**
	 * Depth-first search over the children of parentNode; a highlighted child ends the loop at
	 * once. A later highlighted sibling replaces a match found deeper under an earlier child: if
	 * child 0 has a highlighted grandchild and child 1 is highlighted, child 1 is returned.
	 */
	private ITreeNode getSelectedNode(ITreeNode parentNode) {
		if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getLabel",
				"parentNode getLabel:" + parentNode.getLabel());
		ITreeNode selectedNode = null;

		// A node with no children, or one reported as a leaf, gives null.
		if (parentNode.getChildCount() > 0 && !parentNode.isLeaf()) {
			for (int i = 0; i < parentNode.getChildCount(); i++) {
				ITreeNode child = parentNode.getChildAt(i);
				if (child.isHighlighted()) {

					if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selected", "selected::" + child);
					selectedNode = child;
					break;
				} else {
					if (selectedNode == null)
						selectedNode = getSelectedNode(child);
				}

			}
		}
		if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selected", "exiting ::");
		return selectedNode;

	}

	/*
	 * Checks if the role and resource combination user is trying to add already exists
	 */
	private boolean isSameCombinationSelected(String selectedResourceName, IRole selectedRole) {

		// Compares role and resource by name rather than by object. A node with a null resource is
		// named with the all-resources text, so an all-resources request with a role matches that
		// role's existing all-resources node.
		String selectedRoleName = selectedRole.getName();
		List<INavNode> collectionNodes = getAssignAccessCollection().getAllNodes();
		Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();
		while (collectionNodesitr.hasNext()) {
			CustomAccessNode customAccessNode = (CustomAccessNode)collectionNodesitr.next();
			IRole role = customAccessNode.getRole();
			String resourceName = "";
			if (customAccessNode.getResource() == null) {
				resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
			} else
				resourceName = customAccessNode.getResource().getName();
			String roleName = role.getName();
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "resourceName", ":" + resourceName);
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selectedResourceName", ":"
					+ selectedResourceName);

			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "roleName", ":" + roleName);
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selectedRoleName", ":"
					+ selectedRoleName);

			if (resourceName.equals(selectedResourceName) && selectedRoleName.equals(roleName)) {

				return true;
			}

		}

		return false;
	}

	/*
	 * Checks if the role for the combination is all resources to avoid duplicates.
	 */
	private boolean isAllResourcesSelected(IRole selectedRole) {

		// Under the selected-groups scope, returns true when the role already has an all-resources
		// node; under the all-resources scope, returns true when the role has any node at all.
		String selectedRoleName = selectedRole.getName();
		List<INavNode> collectionNodes = getAssignAccessCollection().getAllNodes();
		Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();
		while (collectionNodesitr.hasNext()) {
			CustomAccessNode customAccessNode = (CustomAccessNode)collectionNodesitr.next();
			IRole role = customAccessNode.getRole();
			String resourceName = "";
			if (customAccessNode.getResource() == null) {
				resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
			} else
				resourceName = customAccessNode.getResource().getName();

			String roleName = role.getName();
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "resourceName 2", ":" + resourceName);
			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "roleName 2", ":" + roleName);

			if (Log.logger.isEnabled(Level.FINEST)) Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "selectedRoleName 2", ":"
					+ selectedRoleName);

			if (m_selectedChoice.equals(SELECTED_GROUPS)) {
				if (selectedRoleName.equals(roleName) && resourceName.equals(StringFetcher.getString("ALL_RESOURCES_TEXT")))
					return true;
			} else {
				if ((m_selectedChoice.equals(ALL_RESOURCES)) && selectedRoleName.equals(roleName))
					return true;
			}

		}

		return false;
	}

	/*
	 * Prepare roleandresourcemap based on the changes to Nodes in collection
	 */

	public HashMap<IRole, List<Long>> getRoleAndResourceMap() {
		// Groups the object ids of the nodes' resources by role, with IRole as the HashMap key.
		// For nodes (Admin, group 10), (Admin, all) and (Viewer, group 20), the result is {Admin:
		// [10, -1], Viewer: [20]}. A null collection gives an empty map.
		HashMap<IRole, List<Long>> roleAndResourceMap = new HashMap<IRole, List<Long>>();
		IGroup groupSelected = null;
		IRole roleSelected = null;

		if (getAssignAccessCollection() != null) {
			List<INavNode> collectionNodes = getAssignAccessCollection().getAllNodes();
			Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();
			while (collectionNodesitr.hasNext()) {
				long objectIds[] = new long[1];
				CustomAccessNode customAccessNode = (CustomAccessNode)collectionNodesitr.next();
				IRole role = customAccessNode.getRole();
				List<Long> resourceIDList = roleAndResourceMap.get(role);
				if (resourceIDList == null) {
					resourceIDList = new ArrayList<Long>();
				}
				// -1 stands for a null resource, that is, all resources.
				if (customAccessNode.getResource() == null)
					resourceIDList.add(new Long(-1));
				else
					resourceIDList.add(customAccessNode.getResource().getObjectID());
				roleAndResourceMap.put(role, resourceIDList);
			}
		}
		return roleAndResourceMap;
	}

	public String getResourceName(long resource) {
		// Group mappings are built on first use when nothing has filled them yet.
		if (groupMappings.isEmpty()) {
			createGroupIDMappings();
		}

		// An id with no mapping, including -1, is named with the all-resources text; a mapped id
		// gives the group's display name.
		String resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
		if (groupMappings.get(resource) != null) {
			IGroup group = groupMappings.get(resource);
			resourceName = group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue();
		}
		return resourceName;
	}

	/*
	 * When A NEW ROLE IS ADDED, ADD IT TO THE DROP DOWN LIST
	 */

	public void refreshRoleItems(IManageableElement roleElement) {
		// The new role is appended with its display name in the JVM default locale and is not
		// sorted into the list; storing it in rolesHash makes it selectable through
		// getSelectedRole.
		rolesChoiceList.add(new SelectItem(roleElement.getGUID(), roleElement.getProperty("DisplayName", Locale.getDefault())
				.getDisplayValue()));
		rolesHash.put(roleElement.getGUID(), (IRole)roleElement);
		// Notifies the collection's listeners after the role list changes; requires
		// assignAccessCollection to be set.
		assignAccessCollection.fireCollectionChanged();
	}

}
