/*
 * Backs the custom-access page of the create-user wizard, where an administrator pairs a role with
 * either one resource group or all resources. initialize loads the locale, builds a tree of
 * visible groups below the root groups, and fills the resource-choice and role lists. onAddAction
 * reads the highlighted tree node and the chosen role, rejects a repeated pairing, and adds a
 * CustomAccessNode to the shared CustomAccessCollection. onRemoveAction removes the nodes selected
 * in the navigator. populateValues turns a role-to-group-ID map into nodes, and
 * getRoleAndResourceMap turns the nodes back into such a map. Group lookups go through
 * resourceGroupsHash (by tree client ID) and groupMappings (by object ID), both filled while the
 * tree is built.
 */
package com.ibm.usmi.console.security.wizard;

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
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.CustomAccessCollection;
import com.ibm.usmi.console.security.model.CustomAccessNode;
import com.ibm.usmi.console.security.model.UsmiUserSessionNode;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserWizardCustomAccessPageBean extends
		SecurityBaseBean implements IWizardPage {

	public static final String PAGE_NAME = "CreateUserWizardCustomAccessPage"; //$NON-NLS-1$

	private static final String IMG_GROUP = "/.ibmjsfres/usmi/core/resources/group_obj.gif"; //$NON-NLS-1$
	/**
	 * Label of the root node that createTree builds on every call; the root groups are not shown
	 * as nodes, only their visible subgroups.
	 */
	private static final String RESOURCE_GROUPS_ROOT = "ResourceGroupsRoot";

	/**
	 * Values of the two entries in choiceList; m_currentChoice holds one of them and decides
	 * whether a tree selection is required and whether a new node is tied to a group or to all
	 * resources.
	 */
	public static final String SELECTED_GROUPS = "SELECTED";
	public static final String ALL_RESOURCES = "ALL";

	private String m_name = ""; //$NON-NLS-1$
	private String m_description = ""; //$NON-NLS-1$
	private Boolean m_disabled = Boolean.FALSE;

	/**
	 * SelectItems for the chosen groups; a null value is reported as an empty list by
	 * getSelectedResourceGroups.
	 */
	private List m_selectedGroups = null;

	ITreeNode m_availableTreeRoot = null;
	ITreeNode m_selectedTreeRoot = null;


	private Boolean m_hidden = false; // indicates if the page is hidden
	private int m_count = 0;
	private Locale m_locale = null;

	/**
	 * Maps a tree node's client ID, which is the group GUID, to its IGroup. createTree replaces it
	 * on each call, and setPreDefinedResourceGroups adds entries keyed by SelectItem values.
	 */
	private Hashtable resourceGroupsHash = null;
	/**
	 * Filled by initialize and refreshRoleItems; getSelectedRole resolves the GUID held in
	 * m_userRole through this table.
	 */
	private Hashtable rolesHash = new Hashtable(); // maps role GUIDs
													// to roles

	private IUser m_curUser = null;
	/**
	 * The page starts in per-group mode, so a tree selection is needed before Add works until the
	 * user switches to all resources.
	 */
	private String m_currentChoice = SELECTED_GROUPS;
	private ArrayList choiceList = new ArrayList();

	private ArrayList<SelectItem> rolesChoiceList = new ArrayList<SelectItem>();


	private static final String NAVIGATOR_ID = "scopeSelectionNavWidget"; // $NON-NLS-1$

	private SelectItem[] m_selectedResources = null;
	private String[] m_selectedResourceNames = null;
	private String m_userRole = ""; //$NON-NLS-1$
	private Boolean m_roleRequired = Boolean.TRUE;


	private static final String RESOURCE_WIDGET_ID = "customAccessTree";

	private static final String SCOPE_WIDGET_ID = "customAccessSelectionNavWidget";

	/**
	 * Static, so the counter is shared by every instance of the bean. Each added node gets the ID
	 * "SCOPE_NODE" plus its current value, and it is only ever incremented; after three adds the
	 * next node is SCOPE_NODE/3.
	 */
	private static int numberofResourceNodes = 0;

	protected Locale locale;

	/**
	 * Supplied through setCustomAccessCollection; onAddAction, onRemoveAction, populateValues and
	 * refreshRoleItems use it without a null check, so it has to be set before they run.
	 */
	private CustomAccessCollection customAccessCollection;



	/**
	 * Role to list of group object IDs, passed in through setGroupIDs and turned into nodes and
	 * then emptied by populateValues.
	 */
	private HashMap<IRole, List<Long>> groupIDCollection = new HashMap<IRole, List<Long>>();
	/**
	 * Object ID to group, filled by createGroupTreeNode and createTree; populateValues and
	 * getResourceName resolve stored IDs through it.
	 */
	private final HashMap<Long, IGroup> groupMappings = new HashMap<Long, IGroup>();


	/**
	 * Two locales are kept: locale comes from the thread context and is handed to each
	 * CustomAccessNode, while m_locale is the request locale. choiceList and rolesChoiceList are
	 * appended to rather than replaced, so every call adds another full set of entries.
	 */
	public void initialize() {
		retrieveLocale();
		m_locale = FacesContext.getCurrentInstance().getExternalContext()
				.getRequestLocale();

		m_availableTreeRoot = createTree();

		choiceList
				.add(new SelectItem(ALL_RESOURCES, StringFetcher
						.getString("ALL_RESOURCES_TEXT")));
		choiceList.add(new SelectItem(SELECTED_GROUPS, StringFetcher
				.getString("SELECTED_GROUPS_TEXT")));


		// Roles are sorted by SecurityUtilities.sortValues first, so the role drop-down follows
		// that order. Each GUID is used both as the SelectItem value and as the rolesHash key.
		IRole[] rolesTemp = UsmiService.Authorization.getAllRoles();
		IRole[] roles = SecurityUtilities.sortValues(rolesTemp);
	    for (int i = 0; i < roles.length; i++) {
			rolesChoiceList.add(new SelectItem(roles[i].getGUID(), roles[i]
					.getName()));
			rolesHash.put(roles[i].getGUID(), roles[i]);
		}

	}

	public String getWizardTOCTitle() {
		return StringFetcher.getString("CREATE_USER_CUSTOMACCESS_PANEL_TITLE");
	}

	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_USER_CUSTOMACCESS_PANEL_TITLE");
	}

	/**
	 * The user name comes from the general page of the same wizard, with its domain part removed
	 * by stripDomainFromDisplayName.
	 */
	public String getWizardDescription() {
		return StringFetcher.getString(
				"CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION",
				new Object[] { UsmiUserSessionNode
						.stripDomainFromDisplayName(CreateUserWizardGeneralPageBean
								.getInstance().getUserName()) });
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	public void reset() {

	}

	public void performPreProcessing() {
	}

	public void performPostProcessing() {
		clearDisplayMessages();
		getSelectedTargets();
	}

	/**
	 * Checks only in create mode. m_name is trimmed in place, so the trimmed value is what stays
	 * in the bean, and an existing role of that name gives ID_MESSAGE_011 and ERROR. In any other
	 * mode the page is always VALID.
	 */
	public PageStatus validate(boolean displayMessages) {

		String methodName = "validate";
		if (getWizardMode() == SecurityConsoleConstants.CREATE_MODE) {
			m_name = m_name.trim();
			if (SecurityUtilities.roleExists(m_name)) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this
							.getClass(), methodName,
							"A User with this name already exists."); //$NON-NLS-1$
				}
				displayMessage(displayMessages, "ID_MESSAGE_011"); //$NON-NLS-1$

				return PageStatus.ERROR;
			}
		}

		return PageStatus.VALID;
	}

	public boolean isHidden() {
		return m_hidden;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public void setDisabled(Boolean disabled) {
		m_disabled = disabled;
	}

	public Boolean getDisabled() {
		return m_disabled;
	}

	/**
	 * Resolves the managed bean through a value binding on the current FacesContext, so it works
	 * only while a Faces request is active.
	 */
	public static CreateUserWizardCustomAccessPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardCustomAccessPageBean) fc
				.getApplication()
				.createValueBinding(
						"#{createUserWizardCustomAccessPageBean}").getValue(fc); //$NON-NLS-1$
	}

	/**
	 * A null or empty result from the group service gives an empty list. Hidden groups are skipped
	 * and each visible one becomes a SelectItem.
	 */
	public List getAvailableResourceGroups() {
		List<IGroup> groups = UsmiService.Group.getAll();

		if (groups == null || groups.size() == 0)
			return new ArrayList(0);

		ArrayList<SelectItem> availResPermsList = new ArrayList<SelectItem>();
		for (int i = 0; i < groups.size(); i++) {
			if (!groups.get(i).isHidden()) {
				groups.get(i).getProperty("Category", null);

				availResPermsList.add(SecurityUtilities.getSelectItem(groups
						.get(i)));
			}
		}
		return availResPermsList;

	}
		ScrollablePanelGridRenderer panel = new ScrollablePanelGridRenderer();
    TreeListChooserRenderer tree = new TreeListChooserRenderer();


public String getCurrentChoice() {
		return m_currentChoice;
	}

	public void setCurrentChoice(String item) {
		m_currentChoice = item;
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

	/**
	 * Never returns null, so callers can iterate the result directly.
	 */
	public List getSelectedResourceGroups() {
		if (m_selectedGroups == null) {
			return new ArrayList(); //$NON-NLS-1$
		} else {
			return m_selectedGroups;
		}
	}

	public void setSelectedResourceGroups(List items) {
		m_selectedGroups = items;
	}



public boolean isTreeEnabled() {
		return true;
	}

	public boolean isResourceTableEnabled() {
		// Keeps the group table active only in per-group mode; choosing all resources turns it
		// off.
		return m_currentChoice.equals(SELECTED_GROUPS);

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

	/**
	 * m_count is reset so that node IDs restart at 0 with the root, and resourceGroupsHash is
	 * replaced, which drops lookups from any earlier build. For each root group, the members of
	 * type Group are fetched, and each visible subgroup becomes a node under the single root and
	 * is expanded by getTreeChildren.
	 */
	private ITreeNode createTree() {
		m_count = 0;

		TreeNodeImpl treeRoot = new TreeNodeImpl(RESOURCE_GROUPS_ROOT,
				"folder-open", getNextId());
		treeRoot.setAvailable(false);

		resourceGroupsHash = new Hashtable();

		ArrayList<IGroup> groupsFlattened = new ArrayList<IGroup>();

		List<IGroup> groups = UsmiService.Group.getRootGroups();
		if (groups != null && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {

				IGroup rootGroup = groups.get(i);

				// The criteria limit the iterator to members of resource type Group; the
				// instanceof check below still filters each member.
				String RESOURCE_TYPE_GROUP = "Group";
				ResourceListCriteria resListCrit = new ResourceListCriteria();
				ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);

				resListCrit.addResourceFilter(filter);
				ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
				newCriteria.addResourceListCriteria(resListCrit);

				IGroupMemberIterator retrievedMembers = rootGroup
						.getGroupMemberIterator(newCriteria, null, false);

				IGroupMemberIterator groupMembers = retrievedMembers;

				// Add a tree node for each child of the group (sub group)
				while (groupMembers.hasNext()) {
					IManageableElement member = groupMembers.next();
					if (member instanceof IGroup) {
						if (!((IGroup) member).isHidden()) {
							// The node is created as a leaf, because its children are not known
							// yet; it becomes a closed folder only if the recursion finds at least
							// one visible child group.
							TreeNodeImpl groupNode = createGroupTreeNode(
									(IGroup) member, treeRoot, false);
							// Add children nodes under this node
							boolean hasGroup = getTreeChildren((IGroup) member,
									groupNode);
							if (hasGroup)
								groupNode.setNodeType("folder-closed");
							// Every visible group in the tree is also recorded by
							// createGroupTreeNode. The map is final and never
							// cleared, so entries from earlier builds remain.
							groupMappings.put(member.getObjectID(), (IGroup)member);
						}
					}
				}
			}
		}
		return treeRoot;
	}




	/**
	 * Null or empty IDs return null without touching the table; unknown IDs also give null.
	 */
	public IGroup getResourceGroup(String nodeId) {
		if (null == nodeId || nodeId.length() < 1)
			return null;
		return (IGroup) resourceGroupsHash.get(nodeId);
	}

	/**
	 * Each group becomes a SelectItem, and the item's value is mapped back to the group at the
	 * same index, which relies on both lists keeping one order. resourceGroupsHash must already
	 * exist, so createTree (run by initialize) has to come first.
	 */
	public void setPreDefinedResourceGroups(List<IGroup> items) {

		ArrayList selectItemgroups = new ArrayList();

		Iterator itemIterator = items.iterator();
		while (itemIterator.hasNext()) {
			selectItemgroups.add(SecurityUtilities
					.getSelectItem((IGroup) itemIterator.next()));
		}
		m_selectedGroups = selectItemgroups;

		int counter = 0;
		Iterator iterator = selectItemgroups.iterator();

		while (iterator.hasNext()) {
			SelectItem si = (SelectItem) iterator.next();
			resourceGroupsHash.put(si.getValue(), items.get(counter));
			counter++;
		}
	}

	/**
	 * A null list gives an empty array. Each SelectItem value is cast to String and looked up, and
	 * values not in resourceGroupsHash leave a null slot, so the array always has the list's
	 * length.
	 */
	public IGroup[] getGroups(List<SelectItem> selectedItems) {
		if (selectedItems == null)
			return new IGroup[0];

		int count = 0;
		IGroup[] groups = new IGroup[selectedItems.size()];
		Iterator iterator = selectedItems.iterator();
		while (iterator.hasNext()) {
			SelectItem si = (SelectItem) iterator.next();
			groups[count] = getResourceGroup((String) si.getValue());
			count++;
		}
		return groups;

	}

	/**
	 * Post-increment returns the current value and then advances it: after a reset the root gets 0
	 * and the first group node gets 1.
	 */
	private int getNextId() {
		return m_count++;
	}

	private Locale getLocale() {
		return m_locale;
	}

	/*
	 * Get the tree children for a particular group
	 */
	private boolean getTreeChildren(IGroup group, TreeNodeImpl parentNode) {
		ArrayList<IGroup> groupsFlattened = new ArrayList<IGroup>();
		return addTreeChildren(group, parentNode, groupsFlattened);
	}


	/*
	 * Create a group tree node
	 */
	private TreeNodeImpl createGroupTreeNode(IGroup group,
			TreeNodeImpl parentNode, boolean hasChildren) {

		String nodeType = "leaf"; //$NON-NLS-1$
		if (hasChildren)
			nodeType = "folder-closed"; //$NON-NLS-1$

		TreeNodeImpl childNode = new TreeNodeImpl(group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue(), nodeType,
				getNextId());

			childNode.setIconName(IMG_GROUP);
			childNode.setClientId(group.getGUID());
			if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "createGroupTreeNode", "Client ID being set in createGroupTreeNode()"+childNode.toString()
						);
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "createGroupTreeNode", "Client ID being set in createGroupTreeNode()"+group.toString()
						);
			}
			parentNode.addChild(childNode);

			resourceGroupsHash.put(childNode.getClientId(), group);
			groupMappings.put(group.getObjectID(), group);

			return childNode;
	}

	/*
	 * Add the tree children for a particular group
	 */
	private boolean addTreeChildren(IGroup parentGroup,
			TreeNodeImpl parentNode, ArrayList<IGroup> groupsFlattened) {
		boolean hasGroupChildren = false;

		// Add each group to the flattened list (used to avoid infinite
		// recursion)
		if (!groupsFlattened.contains(parentGroup)) {
			groupsFlattened.add(parentGroup);
			String RESOURCE_TYPE_GROUP = "Group";
			ResourceListCriteria resListCrit = new ResourceListCriteria();
			ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
			resListCrit.addResourceFilter(filter);
			ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
			newCriteria.addResourceListCriteria(resListCrit);


			IGroupMemberIterator retrievedMembers = parentGroup
					.getGroupMemberIterator(newCriteria, null, false);

			IGroupMemberIterator groupMembers = retrievedMembers;

			while (groupMembers.hasNext()) {
				IManageableElement member = groupMembers.next();
				if (member instanceof IGroup) {
					if (!((IGroup) member).isHidden()) {
						hasGroupChildren = true;
						TreeNodeImpl curNode = createGroupTreeNode(
								(IGroup) member, parentNode, false);

						boolean hasGroup = addTreeChildren((IGroup) member,
								curNode, groupsFlattened);
						if (hasGroup)
							curNode
									.setNodeType("folder-closed");
					}
				}
			}
		}
		return hasGroupChildren;
	}



	/**
	 * Rejects the add with ID_MESSAGE_029 when per-group mode is active and nothing is
	 * highlighted, and with ID_MESSAGE_028 when the same resource and role pairing exists. An
	 * overlap with an all-resources pairing only shows ID_MESSAGE_304; the node is still added.
	 */
	public void onAddAction() {
		clearDisplayMessages();

		boolean isSameCombSelected = false;

		IGroup selectedResources = getSelectedResources();

		if (selectedResources == null && m_currentChoice.equals(SELECTED_GROUPS)) {
				displayMessage(true, "ID_MESSAGE_029");
				return;
		}

		String selectedNodeName =null;
		String selectedNodeType = "String";
		String selectedNodeBayNumber = "";
		String selectedNodeSystemBoardUUID = "";

		getUserRole();
		IRole role = getSelectedRole();

		// The ID is built from the shared counter before it is incremented, so two adds on
		// different instances never share a number.
		NavNodeId nodeId = new NavNodeId("SCOPE_NODE",String.valueOf(numberofResourceNodes));

		if(m_currentChoice.equals(SELECTED_GROUPS))
		{
			isSameCombSelected = isSameCombinationSelected(selectedResources.getName(),role);

		}
		else
		{
			// In all-resources mode the resource is stored as null. A null resource is what the
			// name checks, isDefaultRoleSelected and getRoleAndResourceMap treat as all resources.
			selectedResources = null;
			isSameCombSelected = isSameCombinationSelected(StringFetcher.getString("ALL_RESOURCES_TEXT"),role);
		}
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST,
					this.getClass(), "isSameCombSelected", ":"
					+ isSameCombSelected);

		}

		if(isSameCombSelected)
		{
//		  display error message and return
			displayMessage(true, "ID_MESSAGE_028");
			return;
		}
		if(isAllResourcesSelected(role))
		{
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST,
			this.getClass(), "inside all resources", ":inside all resources true"
					);

		}
		//Display a message to the user that all resources policy will be applied
		displayMessage(true, "ID_MESSAGE_304");
		}

		CustomAccessNode node = null;

		node = new CustomAccessNode(customAccessCollection, nodeId,
				locale, selectedResources, role, selectedNodeType,
				selectedNodeBayNumber,selectedNodeSystemBoardUUID);
		Log.logger.trace(TraceType.NOTE, Level.FINEST,
				this.getClass(), "getOnAddAction", "Adding node to the collection now::"
				);

		// The counter is advanced only after a node is actually added, and the collection
		// listeners are notified afterwards so that the navigator redraws.
		customAccessCollection.addNode(node);
		numberofResourceNodes++;

		customAccessCollection.fireCollectionChanged();
	}

	/**
	 * An empty selection gives ID_MESSAGE_030. If any selected node pairs a default role with all
	 * resources, ID_MESSAGE_033 is shown and none of the selected nodes are removed, not even the
	 * others.
	 */
	public void onRemoveAction() {
		clearDisplayMessages();
		CustomAccessNode[] targetNode = getSelectedTargets();
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST,
					this.getClass(), "onRemoveAction()", "Target Node size in removeAction()::"+targetNode.length
					);

		}

		if (targetNode.length == 0) {
			displayMessage(true, "ID_MESSAGE_030");
			return;
		}

		if(isDefaultRoleSelected(targetNode)) {
			displayMessage(true, "ID_MESSAGE_033");
			return;
			}

		for (int i = 0; i < targetNode.length; i++)
		{
			customAccessCollection.removeNode(targetNode[i]);
		}

		customAccessCollection.fireCollectionChanged();
	}

	/**
	 * Falls back to the JVM default locale when reading the thread context throws any exception.
	 */
	protected void retrieveLocale() {

		try {
			locale = ThreadContextService.getCurrent().getLocale();
		} catch (Exception e) {
			locale = Locale.getDefault();
		}
	}

	/**
	 * Every selected navigator node is cast to CustomAccessNode. An empty array, never null, is
	 * returned when nothing is selected.
	 */
	private CustomAccessNode[] getSelectedTargets() {
	List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());

	if (selectedNodes != null && selectedNodes.size() > 0) {
		CustomAccessNode[] nodes = new CustomAccessNode[selectedNodes
				.size()];
		int index = 0;
		for (INavNode node : selectedNodes) {
			nodes[index] = (CustomAccessNode)node;
			index++;
		}
		return nodes;
	}
	return new CustomAccessNode[0];

}

	public IGroup getSelectedResources()
	{
		return getSelectedValue(getSourceWidget());
	}


	/**
	 * Returns an empty list when the navigator, its controller or the controller's node list is
	 * null, or when the selection count is zero, so callers need no null checks.
	 */
	public static List<INavNode> getSelectedNodes(UINavigator navigator) {

		if (navigator != null) {
			INavController navController = navigator.getNavController();
			if (navController != null) {
				int count = navController.getSelectedCount();
				if (count > 0) {
					List<INavNode> objects = navController
							.getSelectedNodes();
					if (objects != null) {
						 return  objects;
					}
				}
			}
		}
		return new ArrayList<INavNode>();
	}

public IUser getUser(String nodeId) {
		if (null == nodeId || nodeId.length() < 1)
			return null;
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
		return (UITree) PageCodeBase.findComponentInRoot(RESOURCE_WIDGET_ID);
	}

	protected UINavigator getTargetWidget() {
		return (UINavigator) PageCodeBase
				.findComponentInRoot(SCOPE_WIDGET_ID);
	}

public ArrayList getRolesChoiceList() {
		return rolesChoiceList;
	}

	public void setRolesChoiceList(ArrayList rolesChoiceList) {
		this.rolesChoiceList = rolesChoiceList;
	}


	/**
	 * The search runs over m_availableTreeRoot, and the client ID of the highlighted node is
	 * mapped through resourceGroupsHash. The result is null when nothing is highlighted or when
	 * the ID is not in the table.
	 */
	public IGroup getSelectedValue(UITree tree) {
		TreeNodeImpl submittedValue = null;
		IGroup selectedValue = null;
		String selectedNodeId = "";
		if(Log.logger.isEnabled(Level.FINEST)) {
		Log.logger.trace(TraceType.NOTE, Level.FINEST,
				this.getClass(), "getSelectedvalue()", "isHighlighted value::" + m_availableTreeRoot.getChildCount());

		}


		ITreeNode selectedNode = getSelectedNode(m_availableTreeRoot);

		if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
			this.getClass(), "selectedNode:::::::::", "selectedNode:::" + selectedNode);

		}

		if(selectedNode!=null)
		{
			selectedValue = (IGroup) resourceGroupsHash.get(selectedNode.getClientId());
			return selectedValue;

		}
		return selectedValue;
	}







		public void setCustomAccessCollection(
				CustomAccessCollection scopeCollection) {
			customAccessCollection = scopeCollection;
		}

		public CustomAccessCollection getCustomAccessCollection() {
			return customAccessCollection ;
		}

/**
 * m_userRole holds a role GUID from rolesChoiceList, and an unknown or empty GUID yields null.
 */
public IRole getSelectedRole()
{
	String roleGUID = getUserRole();
	IRole role = (IRole) rolesHash.get(roleGUID);

	return role;

}

public void setGroupIDs(HashMap<IRole, List<Long>> groupIDCollection)
{
	this.groupIDCollection = groupIDCollection;
}

/**
 * Does nothing unless a non-empty map was supplied. createTree is run only to refill groupMappings
 * and resourceGroupsHash; its new root is not stored, so the displayed tree stays the same. For
 * each role, every object ID found in groupMappings becomes one node, and IDs not found are
 * skipped. An empty ID list becomes one all-resources node. The map is cleared at the end, so a
 * second call adds nothing.
 */
public void populateValues() {

	if(groupIDCollection !=null && groupIDCollection.size()>0){
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINER,
				this.getClass(), "groupIDCollection", "groupIDCollection:::"+groupIDCollection.size());
		}

		createTree();
		Iterator<IRole> itrGroupIDCollection = groupIDCollection.keySet().iterator();
		while(itrGroupIDCollection.hasNext())
		{
			Object key = itrGroupIDCollection.next();
			if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINER,
				this.getClass(), "groupObj", "key:::"+((IRole)key).getName());

				}
			List<Long> groupOids = groupIDCollection.get(key);
			String selectedResourceName = null;
			String selectedNodeType = "String";
			String selectedNodeBayNumber = "";
			String selectedNodeSystemBoardUUID = "";

			getUserRole();
			IRole role = getSelectedRole();
			NavNodeId nodeId = null;
			CustomAccessNode node1=null;
			for(int i=0; i<groupOids.size();i++)
			{
				Long oid = groupOids.get(i);
				if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINER,
				this.getClass(), "groupObj", "oid:::"+oid);
				Log.logger.trace(TraceType.NOTE, Level.FINER,
						this.getClass(), "groupObj", "groupMappings.get(oid):::"+groupMappings.get(oid));
				}
				if(groupMappings.get(oid)!=null)
				{
					nodeId = new NavNodeId("SCOPE_NODE",String.valueOf(numberofResourceNodes));
					node1 = new CustomAccessNode(customAccessCollection, nodeId,
								locale, groupMappings.get(oid), (IRole) key, selectedNodeType,
								selectedNodeBayNumber,selectedNodeSystemBoardUUID);
					customAccessCollection.addNode(node1);
					numberofResourceNodes++;
				}
			}
			if(groupOids.size()==0)
			{
				nodeId = new NavNodeId("SCOPE_NODE",String.valueOf(numberofResourceNodes));
				node1 = new CustomAccessNode(customAccessCollection, nodeId,
							locale, null, (IRole) key, selectedNodeType,
							selectedNodeBayNumber,selectedNodeSystemBoardUUID);
				customAccessCollection.addNode(node1);
				numberofResourceNodes++;
			}

		}
		customAccessCollection.fireCollectionChanged();
		groupIDCollection.clear();
	}


}






/**
 * Scans children in order and returns the first highlighted one. Otherwise it descends into each
 * child until a match is found. A highlighted direct child found later still replaces a deeper
 * match. For example, if a grandchild under child 0 is highlighted and child 1 is also
 * highlighted, child 1 is returned. Leaves and childless nodes return null.
 */
private ITreeNode getSelectedNode(ITreeNode parentNode)
{
	Log.logger.trace(TraceType.NOTE, Level.FINEST,
			this.getClass(), "getLabel", "parentNode getLabel:" + parentNode.getLabel());

	ITreeNode selectedNode = null;

	if (parentNode.getChildCount() > 0 && !parentNode.isLeaf()) {
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			ITreeNode child = parentNode.getChildAt(i);

			if (child.isHighlighted()) {
				selectedNode = child;
				break;
			} else if (selectedNode == null) {
				selectedNode = getSelectedNode(child);
			}
		}
	}

	if(Log.logger.isEnabled(Level.FINEST)) {
		Log.logger.trace(TraceType.NOTE, Level.FINEST,
				this.getClass(), "selected", "exiting ::");

	}
	return selectedNode;

}

/**
 * Matches by name, not by identity. Two different groups with the same name count as the same
 * resource, and a null resource is compared as the localized all-resources text.
 */
private boolean isSameCombinationSelected(String selectedResourceName, IRole selectedRole)
{
	//get the already selected values
	//loop through them and if policy for the resource with current role is already there then return true


	String selectedRoleName = selectedRole.getName();
	List<INavNode> collectionNodes =  getCustomAccessCollection().getAllNodes();

	for (Iterator<INavNode> collectionNodesitr = collectionNodes.iterator(); collectionNodesitr
		.hasNext();) {
		CustomAccessNode customAccessNode = (CustomAccessNode) collectionNodesitr
			.next();
		IRole role = customAccessNode.getRole();
		String resourceName = "";
		if (customAccessNode.getResource() == null)
		{
			resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
		} else {
			resourceName = customAccessNode.getResource().getName();
		}

		String roleName = role.getName();
		if(Log.logger.isEnabled(Level.FINEST)) {
		Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "resourceName", ":" + resourceName);
		Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "selectedResourceName", ":" + selectedResourceName);
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "roleName", ":" + roleName);
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), "selectedRoleName", ":" + selectedRoleName);


		}
		if(resourceName.equals(selectedResourceName) && selectedRoleName.equals(roleName))
		{
			return true;
		}

	}
	return false;
}


public void setHidden(boolean hidden)
	{
		m_hidden = hidden;
	}


/**
 * In per-group mode this is true when the role already has an all-resources node. In all-resources
 * mode it is true when the role has any node at all. For example, with an existing pairing of role
 * R and group G, adding R with all resources returns true, but adding R with group H does not.
 */
private boolean isAllResourcesSelected(IRole selectedRole)
{
	//get the already selected values
	//loop through them and if an all resources policy overlaps with the current role then return true


	String selectedRoleName = selectedRole.getName();
	List<INavNode> collectionNodes =  getCustomAccessCollection().getAllNodes();

	for (Iterator<INavNode> collectionNodesitr = collectionNodes.iterator(); collectionNodesitr
		.hasNext();) {
		CustomAccessNode customAccessNode = (CustomAccessNode) collectionNodesitr
			.next();
		IRole role = customAccessNode.getRole();
		String resourceName = "";
		if (customAccessNode.getResource() == null)
		{
			resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
		} else {
			resourceName = customAccessNode.getResource().getName();
		}

		String roleName = role.getName();
		if(Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST,
								this.getClass(), "resourceName 2", ":" + resourceName);
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
								this.getClass(), "roleName 2", ":" + roleName);
						Log.logger.trace(TraceType.NOTE, Level.FINEST,
							this.getClass(), "selectedRoleName 2", ":" + selectedRoleName);

		}
		if(m_currentChoice.equals(SELECTED_GROUPS))
		{
			if(selectedRoleName.equals(roleName) && resourceName.equals(StringFetcher.getString("ALL_RESOURCES_TEXT")))
			{
				return true;
			}
		}
		else
		{
			if(m_currentChoice.equals(ALL_RESOURCES) && selectedRoleName.equals(roleName))
			{
				return true;
			}
		}
	}
	return false;
}

/**
 * Groups the collection's nodes by role, keeping the collection order inside each list. An
 * all-resources node is stored as -1. A null collection gives an empty map.
 */
public HashMap<IRole, List<Long>> getRoleAndResourceMap() {
	HashMap<IRole, List<Long>> roleAndResourceMap = new HashMap<IRole, List<Long>>();
	IGroup groupSelected= null;
	IRole roleSelected=null;

	if(getCustomAccessCollection()!=null)
	{
		List<INavNode> collectionNodes =  getCustomAccessCollection().getAllNodes();

		for (Iterator<INavNode> collectionNodesitr = collectionNodes.iterator(); collectionNodesitr
			.hasNext();) {
			long[] objectIds  =new long[1];
			CustomAccessNode customAccessNode = (CustomAccessNode) collectionNodesitr
				.next();
			IRole role = customAccessNode.getRole();

			List<Long> resourceIDList= roleAndResourceMap.get(role);
			if ( resourceIDList== null ){
				resourceIDList= new ArrayList<Long>();
			}

			if (customAccessNode.getResource() == null)
			{
				resourceIDList.add(new Long(-1));
			} else {
				resourceIDList.add(Long.valueOf(customAccessNode.getResource().getObjectID()));
			}
			roleAndResourceMap.put(role, resourceIDList);
		}
	}
	return roleAndResourceMap;
}

/**
 * Builds the tree only when groupMappings is empty, to fill it. An ID with no mapped group, such
 * as the -1 used for all resources, returns the localized all-resources text.
 */
public String getResourceName(long resource)
{
	if(groupMappings.isEmpty())
		createTree();

	String resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");

	if(groupMappings.get(resource)!=null)
	{
		IGroup group = groupMappings.get(resource);
		resourceName = group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue();
	}
	return resourceName;

}

/**
 * The display name is read in the JVM default locale, not the request locale. The element is cast
 * to IRole, so a non-role element throws ClassCastException after its SelectItem has already been
 * added.
 */
public void refreshRoleItems(IManageableElement roleElement) {
	this.rolesChoiceList.add(new SelectItem(roleElement.getGUID(),
			roleElement.getProperty("DisplayName", Locale.getDefault())
					.getDisplayValue()));

	this.rolesHash.put(roleElement.getGUID(), (IRole)roleElement);
	customAccessCollection.fireCollectionChanged();
}

/**
 * True as soon as one node pairs a role whose isDefault is true with all resources, recognized
 * either by a null resource or by a name equal to the localized all-resources text.
 */
private boolean isDefaultRoleSelected(CustomAccessNode[] targetNode)
{
	for(CustomAccessNode selectedNode: targetNode)
	{

		 IRole role = selectedNode.getRole();
		 String resourceName = "";
		 if (selectedNode.getResource() == null)
		 {
			resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
		 } else {
			resourceName = selectedNode.getResource().getName();
		 }

		 String roleName = role.getName();

		if(role.isDefault() && resourceName.equals(StringFetcher.getString("ALL_RESOURCES_TEXT")))
		{
			return true;
		}
	}
	return false;
}






}
