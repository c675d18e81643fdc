/*
 * Backs a wizard page that pairs a role with a resource scope: either one resource group picked
 * from a tree, or all resources. Construction builds a tree from the members of each root group
 * that are non-hidden groups, recursing into their own member groups. It indexes each shown group
 * by GUID in resourceGroupsHash and by object ID in groupMappings, and loads the sorted roles into
 * a choice list keyed by GUID. onAddAction reads the highlighted tree node and the chosen role
 * GUID, rejects duplicate pairs and appends a CustomAccessNode to the shared collection;
 * onRemoveAction deletes the nodes selected in the target navigator. populateValues turns a
 * role-to-group-ID map into nodes, and getRoleAndResourceMap turns the nodes back into such a map.
 * The collection must be set through setRoleCustomAccessCollection before any of these add, remove
 * or populate calls.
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
import com.ibm.usmi.console.navigator.model.ext.Log;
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

@Copyright("\n\n" +
			"Licensed Materials - Property of Example Vendor\n\n" + 
			"(C) Copyright Example Vendor 2011, 2013 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Example Vendor.\n\n" +
			"\n")
public class AssignRoleWizardResourceGroupsPageBean extends SecurityBaseBean implements IWizardPage{

	/**
	 * Returned by getPageName as the identifier of this wizard page.
	 */
	public static final String PAGE_NAME = "AssignRoleWizardResourceGroupsPageBean";
	/**
	 * Icon applied by createGroupTreeNode to every group node in the tree.
	 */
	private static final String IMG_GROUP = "/.ibmjsfres/usmi/core/resources/group_obj.gif";
	/**
	 * Along with ALL_RESOURCES, these are the values of the two choiceList items; the code
	 * elsewhere compares m_currentChoice against the same literals rather than these constants.
	 */
	public static final String SELECTED_GROUPS = "SELECTED";
	public static final String ALL_RESOURCES = "ALL";

	
	private String m_name = "";
	private String m_description = "";
	private Boolean m_disabled = Boolean.FALSE;
	/**
	 * Holds SelectItems, filled by setPreDefinedResourceGroups or the setter; while it is null,
	 * getSelectedResourceGroups hands out a new empty list instead.
	 */
	private List m_selectedGroups = null;

	ITreeNode m_availableTreeRoot = null;
	ITreeNode m_selectedTreeRoot = null;

	
	private Boolean m_hidden = false;
	/**
	 * Counter behind getNextId; createTree resets it so that the root node gets id 0 and the
	 * groups are numbered from 1 in visiting order.
	 */
	private int m_count = 0;

	private Locale m_locale = null;
		/**
		 * Maps a group GUID (the tree node client ID, or a SelectItem value) to its IGroup. Each
		 * createTree call replaces it with a new table, so entries added earlier by
		 * setPreDefinedResourceGroups do not survive a rebuild.
		 */
		private Hashtable resourceGroupsHash = null;
	//storing the roles with their guid as index
	private Hashtable rolesHash = new Hashtable();

		private IUser m_curUser = null;
	/**
	 * Starts as "SELECTED", so the resource table is enabled when the page first shows.
	 */
	private String m_currentChoice = "SELECTED";
	private ArrayList choiceList = new ArrayList();
	//list having the roles.
	private ArrayList rolesChoiceList = new ArrayList();
	
	private static final String NAVIGATOR_ID = "scopeSelectionNavWidget";
	private SelectItem[] m_selectedResources = null;
	private String[] m_selectedResourceNames = null;

	
	private String m_userRole = "";
	private Boolean m_roleRequired = Boolean.TRUE;
	
	private static final String RESOURCE_GROUPS_ROOT = "ResourceGroupsRoot";
	
	private static final String RESOURCE_WIDGET_ID = "assignRoleTree";
	private static final String SCOPE_WIDGET_ID = "assignRoleSelectionNavWidget";
	/**
	 * Static, so one counter is shared by every instance of this bean in the JVM. It supplies the
	 * suffix of each SCOPE_NODE id and only ever grows, which keeps the ids distinct across beans.
	 */
	private static int numberofResourceNodes = 0;

	/**
	 * Set by retrieveLocale from the thread context and passed into each CustomAccessNode; this is
	 * separate from m_locale, which holds the request locale.
	 */
	protected Locale locale;
	
	
	

	private CustomAccessCollection customAccessCollection;
	
	/**
	 * Role to list of group object IDs, handed in through setGroupIDs; populateValues consumes it
	 * and then clears it.
	 */
	private HashMap<IRole, List<Long>> groupIDCollection = new HashMap<IRole, List<Long>>();
	/**
	 * Object ID to IGroup for every non-hidden group that the tree traversal reaches. Nothing
	 * shown clears it; populateValues and getResourceName look groups up here.
	 */
	private final HashMap<Long, IGroup> groupMappings = new HashMap<Long, IGroup>();

	/**
	 * Public Constructor
	 */
	public AssignRoleWizardResourceGroupsPageBean() {
		// initialize reads FacesContext.getCurrentInstance(), so the bean can only be constructed
		// during a JSF request.
		initialize();
	}

	/**
	 * Builds the group tree and the choice lists for resources and roles.
	 */
	public void initialize() {
		retrieveLocale();
		m_locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();	

		// Apart from the returned tree, this call fills resourceGroupsHash and groupMappings as
		// side effects.
		m_availableTreeRoot = createTree();
		
		choiceList.add(new SelectItem("ALL", StringFetcher
						.getString("ALL_RESOURCES_TEXT")));
		choiceList.add(new SelectItem("SELECTED", StringFetcher
						.getString("SELECTED_GROUPS_TEXT")));
		
		// Each role's GUID serves as both the SelectItem value and the rolesHash key, so a GUID
		// posted back through setUserRole resolves to its IRole in getSelectedRole.
		IRole[] rolesTemp = UsmiService.Authorization.getAllRoles();
		IRole roles[] = SecurityUtilities.sortValues(rolesTemp);
		for (int i = 0; i < roles.length; i++) {
			rolesChoiceList.add(new SelectItem(roles[i].getGUID(), roles[i].getName()));
			rolesHash.put(roles[i].getGUID(),roles[i]);
		}
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() {
		return StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE");
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE");
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	public String getWizardDescription() {
		// Needs setUser to have been called first; the user's name has its domain stripped before
		// it is placed into the message.
		return StringFetcher.getString("ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION",
						new Object[] { UsmiUserSessionNode.stripDomainFromDisplayName(m_curUser.getName())});
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName() {
		return PAGE_NAME;
	}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing() {}
	
	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing() {
		clearDisplayMessages();
		getSelectedTargets();
	}	
	


	/**
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate()
	 */
	public PageStatus validate(boolean displayMessages) {
		String methodName = "validate";

		// Only create mode performs the name check; every other mode returns VALID straight away.
		if (getWizardMode() == SecurityConsoleConstants.CREATE_MODE) {
			// The trimmed name is stored back, so later getName calls also see it without
			// surrounding spaces.
			m_name = m_name.trim();
			
			// Validate role name
			if (SecurityUtilities.roleExists(m_name)) {
				// A name that collides with an existing role fails the page with ID_MESSAGE_011;
				// the trace line is written only when ERROR logging is enabled.
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "A User with this name already exists.");
				}
				displayMessage(displayMessages, "ID_MESSAGE_011");
				return PageStatus.ERROR;
			}

		}

		return PageStatus.VALID;
	}
	
	//////////////////////////////////
	// Role Page specific methods   // 
	//////////////////////////////////
	
	public boolean isHidden() {
			return m_hidden;
	}	
	
	/**
	 * Return the name of the role being created.
	 * 
	 * @return The name of the new role
	 */
	public String getName() {
		return m_name;
	}
	
	/**
	 *  Set the name of the role being created.
	 *  
	 *  @param name The new role name
	 */
	public void setName(String name) {
		m_name = name;
	}
	
	/**
	 * Get the description.
	 * 
	 * @return The description.
	 */
	public String getDescription() {
		return m_description;
	}
	
	/**
	 * Set the description.
	 * 
	 * @param description The description
	 */
	public void setDescription(String description) {
		m_description = description;
	}

	/**
	 * This method sets the disabled flag
	 * 
	 * @param disabled - Disabled value
	 */
	public void setDisabled(Boolean disabled) {
		m_disabled = disabled;
	}
	
	/**
	 * This method retrieves the disabled flag
	 * 
	 * @return - The disabled flag
	 */
	public Boolean getDisabled() {
		return m_disabled;
	}
	
	/**
	 * Returns the bean instance for JSP.
	 */
	public static AssignRoleWizardResourceGroupsPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the bean through an EL value binding, so the JSF-managed instance is returned
		// and the framework creates it if it does not exist yet.
		return (AssignRoleWizardResourceGroupsPageBean)fc.getApplication().createValueBinding("#{assignRoleWizardResourceGroupsPageBean}").getValue(fc);
	}

	//////////////////////////////////////
	// Manage Resource Perms page
	//////////////////////////////////////
	
	public List getAvailableResourceGroups(){
		// Builds a flat list of every group except hidden ones, each turned into a SelectItem; a
		// null or empty result from the service gives an empty list.
		List<IGroup> groups = UsmiService.Group.getAll();
		
		if(groups==null || groups.size()==0){
			return new ArrayList(0);
		}
		
		ArrayList<SelectItem> availResPermsList = new ArrayList<SelectItem>();
		
        for (int i = 0; i < groups.size(); i++) {
        	// Skip hidden groups.
        	if(!groups.get(i).isHidden()){
        		groups.get(i).getProperty("Category", null);
        		
        		availResPermsList.add(SecurityUtilities.getSelectItem(groups.get(i)));     		
        		
        	}
        }
        
        return availResPermsList;	
	}
	
	ScrollablePanelGridRenderer panel = new ScrollablePanelGridRenderer();
	TreeListChooserRenderer tree = new TreeListChooserRenderer();

	public String getCurrentChoice() {
		return this.m_currentChoice;
	}

	public void setCurrentChoice(String item) {
		this.m_currentChoice = item;
	}
	
	public ArrayList getChoiceList() {
		return this.choiceList;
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

	public List getSelectedResourceGroups(){
		if(m_selectedGroups == null){
			return new ArrayList();
		}
		return m_selectedGroups;
	}
	
	public void setSelectedResourceGroups(List items) {
		m_selectedGroups = items;
	}
	
	
	/**
	 * @return The boolean to indicate whether the source components should be
	 *         enabled.
	 */
	public boolean isTreeEnabled() {
		return true;
	}
	
	/**
	 * @return The boolean to indicate whether the target components should be
	 *         enabled.
	 */
	
	public boolean isResourceTableEnabled() {
		// The table is enabled only while the choice is "SELECTED"; "ALL" and any other value
		// disable it.
		return m_currentChoice.equals("SELECTED");  	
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
	 * Root groups are never shown themselves. Their direct group members become the top-level
	 * nodes, and addTreeChildren adds the levels below them. The returned root is a fresh node,
	 * and assigning it is left to the caller.
	 */
	private ITreeNode createTree() {
		m_count = 0;

		TreeNodeImpl treeRoot = new TreeNodeImpl(RESOURCE_GROUPS_ROOT, "folder-open", getNextId());
		// The synthetic root cannot be selected; only group nodes can.
		treeRoot.setAvailable(false);
		
		resourceGroupsHash = new Hashtable();
		ArrayList groupsFlattened = new ArrayList();
		
		List<IGroup> groups = UsmiService.Group.getRootGroups();
		
		// With no root groups, just the empty root comes back and both lookup maps stay empty.
		if(groups==null || groups.size()<=0){
			return treeRoot;
		}
		
		for( int i=0;i<groups.size();i++){
			IGroup rootGroup = groups.get(i);

	        String RESOURCE_TYPE_GROUP = "Group";
	       
			// The criteria limit member iteration to resources of type "Group"; the instanceof
			// test below still guards against any other element.
			ResourceListCriteria resListCrit = new ResourceListCriteria();
	        ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
	        resListCrit.addResourceFilter(filter);
	        ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
	        newCriteria.addResourceListCriteria(resListCrit);
	        
			IGroupMemberIterator retrievedMembers =  rootGroup.getGroupMemberIterator(newCriteria, null, false);
			IGroupMemberIterator groupMembers = retrievedMembers;

		//save the client guids and the groups in the resourceGroupsHash
	        while (groupMembers.hasNext()) {
	            IManageableElement member = groupMembers.next();
	            
	            // A hidden group gets no node, and its descendants are not visited from this point
	            // either.
	            if ((member instanceof IGroup) && !((IGroup) member).isHidden()) {

	            	TreeNodeImpl groupNode =
			              createGroupTreeNode((IGroup) member, treeRoot, false);
			          // Every top-level group starts with a new visited list, so a group that sits
			          // under two top-level groups appears in both subtrees.
			          boolean hasGroup = getTreeChildren((IGroup) member, groupNode);
			          

			          // Every node is created as "leaf" and turned into "folder-closed" once at
			          // least one visible child group has been added beneath it.
			          if (hasGroup) {
			        	  	groupNode.setNodeType("folder-closed");
			          }
			          groupMappings.put(member.getObjectID(), (IGroup) member);
	            }
	        }
			
		}
		
		return treeRoot;
	}

	public IGroup getResourceGroup(String nodeId){
		// A null or empty id returns null without consulting the table.
		if (null == nodeId || 0 == nodeId.length())
			 return null;
		return (IGroup)resourceGroupsHash.get(nodeId);
	}

	/**
	 * Converts the groups to SelectItems and then registers each one under its SelectItem value.
	 * The counter pairs the i-th item with the i-th group, which depends on both lists sharing the
	 * same order. resourceGroupsHash must already exist, which the constructor's createTree
	 * guarantees.
	 */
	public void setPreDefinedResourceGroups(List<IGroup> items){
		ArrayList selectItemgroups = new ArrayList();
		Iterator itemIterator = items.iterator();
		while(itemIterator.hasNext()){
			selectItemgroups.add(SecurityUtilities.getSelectItem((IGroup)itemIterator.next()));
		}
		m_selectedGroups = selectItemgroups;
		int counter =0;
		for (Iterator iterator = selectItemgroups.iterator(); iterator.hasNext();) {
			SelectItem si = (SelectItem) iterator.next();
			resourceGroupsHash.put(si.getValue(),items.get(counter));
			counter++;
		}
	}
	
	/**
	 * The result has the same length as the input. A value with no entry in resourceGroupsHash
	 * leaves null in its slot, and a null list gives an empty array.
	 */
	public IGroup[] getGroups(List<SelectItem> selectedItems){
		if(selectedItems==null){
			return new IGroup[0];
		}
		int count =0;
		IGroup[] groups = new IGroup[selectedItems.size()];
		for (Iterator iterator = selectedItems.iterator(); iterator.hasNext();) {
			  SelectItem si = (SelectItem) iterator.next();
			  groups[count]= getResourceGroup((String)si.getValue());
			  count++;
		}
		return groups;
	}
	
	private int getNextId() {
		// Post-increment: the current value is returned before the counter advances, so the first
		// call after a reset yields 0.
		return m_count++;
	}

	private Locale getLocale() {
		return m_locale;
	}


	/**
	 * Gives each top-level group its own visited list, so cycle detection is scoped to a single
	 * subtree.
	 */
	private boolean getTreeChildren(IGroup group,
			TreeNodeImpl parentNode) {

		 ArrayList groupsFlattened = new ArrayList();
		 return addTreeChildren(group, parentNode, groupsFlattened);
	}

	private TreeNodeImpl createGroupTreeNode(IGroup group,
			TreeNodeImpl parentNode, boolean hasChildren) {

        // Both callers in this class pass false, so each node starts as a leaf and is upgraded
        // later by its caller.
        String nodeType = "leaf";
        if(hasChildren){
            nodeType = "folder-closed";
        }
		// The label is the group's DisplayName property in the locale returned by
		// SecurityUtilities.
		TreeNodeImpl childNode = new TreeNodeImpl(group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue(), nodeType, getNextId());
		childNode.setIconName(AssignRoleWizardResourceGroupsPageBean.IMG_GROUP);
		
		// The client ID is the group GUID, the same key that resourceGroupsHash uses and that
		// getSelectedValue reads back from the highlighted node.
		childNode.setClientId(group.getGUID());
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "createGroupTreeNode", 
				"Client ID being set in createGroupTreeNode()" + childNode.toString());

		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "createGroupTreeNode",
				"Client ID being set in createGroupTreeNode()" +group.toString());

	
		parentNode.addChild(childNode);

		// A group that appears in two places simply overwrites its own entry with the same IGroup.
		resourceGroupsHash.put(childNode.getClientId(),group);

		return childNode;
	}

	
	/**
	 * Performs a depth-first walk that attaches one node per visible child group and returns true
	 * only when at least one such child was added.
	 */
	private boolean addTreeChildren(IGroup parentGroup, 
									TreeNodeImpl parentNode, 
									ArrayList groupsFlattened ) {

        boolean hasGroupChildren = false;

		// Skip groups that were already visited
		if (!groupsFlattened.contains(parentGroup)) {
			groupsFlattened.add(parentGroup);


			 String RESOURCE_TYPE_GROUP = "Group";

			ResourceListCriteria resListCrit = new ResourceListCriteria();
	         ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
	         resListCrit.addResourceFilter(filter);
	         ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
	         newCriteria.addResourceListCriteria(resListCrit);

			IGroupMemberIterator retrievedMembers =  parentGroup.getGroupMemberIterator(newCriteria, null, false);
			IGroupMemberIterator groupMembers = retrievedMembers;


	      while (groupMembers.hasNext()) {
	            IManageableElement member = groupMembers.next();

	          if ((member instanceof IGroup) && !((IGroup) member).isHidden()) { 
	            hasGroupChildren = true;

	            TreeNodeImpl curNode = createGroupTreeNode((IGroup) member, 
	            								parentNode, 
	            								false);
	    
	            groupMappings.put(member.getObjectID(), (IGroup) member);
	            
	            // The recursion shares groupsFlattened, so every group below this top-level group
	            // is expanded at most once.
	            boolean hasGroup = addTreeChildren((IGroup) member, 
	            								   curNode,
	            								   groupsFlattened);
	            if (hasGroup) {
	            	curNode.setNodeType("folder-closed");
	            }

	          }
	        }
		}
		

	    	
	    return hasGroupChildren;
	}
	/**
	 * Validates the pair of resource scope and role, then appends one CustomAccessNode to the
	 * collection. A null resource is the marker for "all resources".
	 */
	public void onAddAction() {
		clearDisplayMessages();
		boolean isSameCombSelected = false;

		// According to the scope combination addNode is called
		IGroup selectedResources = getSelectedResources();
			
		// In SELECTED mode with no highlighted group, the action shows ID_MESSAGE_029 and adds
		// nothing; in ALL mode a null group is expected.
		if(selectedResources==null && m_currentChoice.equals("SELECTED")){
				displayMessage(true, "ID_MESSAGE_029");
	    		return;
		}
		//*** For the selected resource groups case
		String selectedNodeName = null; 
		String selectedNodeType = "String"; 
		String selectedNodeBayNumber = "";
		String selectedNodeSystemBoardUUID = "";
		getUserRole();
		// Resolved from the GUID in m_userRole; the result is null when no role has been chosen or
		// the GUID is unknown.
		IRole role = getSelectedRole();
		
		//generate new scopenodeid for this resource-role pair.
		NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes));
		
				if(m_currentChoice.equals("SELECTED")){
					
					 // Duplicates are detected by comparing names, the group name and the role
					 // name, not by object identity.
					 isSameCombSelected = isSameCombinationSelected(selectedResources.getName(), role);
				}else{
					// ALL mode discards any highlighted group, so the node is stored with a null
					// resource.
					selectedResources = null;
					 isSameCombSelected = isSameCombinationSelected(StringFetcher
						.getString("ALL_RESOURCES_TEXT"), role);
					
				}
				
				
				Log.logger.trace(TraceType.NOTE, Level.FINEST, 
						getClass(), "isSameCombSelected", ":" + isSameCombSelected);			

			if (isSameCombSelected) {
				displayMessage(true, "ID_MESSAGE_028");
				return;
			} 
			// An existing all-resources entry for this role only raises warning ID_MESSAGE_304;
			// unlike the duplicate check, it does not return, so the node is still added.
			if (isAllResourcesSelected( role)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST, 
						getClass(), "inside all resources", ":" + "inside all resources true");
				displayMessage(true, "ID_MESSAGE_304");
			}			
			CustomAccessNode node = null;
				node = new CustomAccessNode(
						customAccessCollection,
						nodeId,
						locale, 
						selectedResources,
						role, selectedNodeType, selectedNodeBayNumber, selectedNodeSystemBoardUUID); 
				
				Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(),
						"getOnAddAction", "Adding node to the collection now::");
			// Adds the node, advances the shared id counter and then fires the change so that
			// bound widgets re-read the collection.
			customAccessCollection.addNode(node);
			numberofResourceNodes++;
			customAccessCollection.fireCollectionChanged();
		

	}

	public void onRemoveAction() {
		String methodName = "onRemoveAction()";
		clearDisplayMessages();

		//Refresh Collection for selected Nodes
		CustomAccessNode targetNode[] = getSelectedTargets();
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName,
				"Target Node size in removeAction()::" + targetNode.length);
		
		if (targetNode.length == 0) {
			displayMessage(true, "ID_MESSAGE_030");
			return;
		}
		
		// If any selected node holds a default role with all resources, the whole removal is
		// refused and no node is removed.
		if (isDefaultRoleSelected(targetNode)) {
			displayMessage(true, "ID_MESSAGE_033");
			return;
		}
		for (int i=0;i<targetNode.length;i++) {
			customAccessCollection.removeNode(targetNode[i]);
		}
		customAccessCollection.fireCollectionChanged();
	}
	
	protected void retrieveLocale() {
		try {
			// When the thread context cannot supply a locale for any reason, the JVM default
			// locale is used instead.
			locale = ThreadContextService.getCurrent().getLocale();
		} catch (Exception e) {
			locale = Locale.getDefault();
		}
	}

	/**
	 * Casts every selected navigator node to CustomAccessNode; when nothing is selected the result
	 * is an empty array, never null.
	 */
	private CustomAccessNode[] getSelectedTargets() {
		List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());
		if (selectedNodes != null && selectedNodes.size() > 0) {
			CustomAccessNode[] nodes = new CustomAccessNode[selectedNodes.size()];
			int index=0;
			for (INavNode node : selectedNodes) {
				nodes[index] = (CustomAccessNode)node;
				index++;
			}
			return nodes;
		} else {
			return new CustomAccessNode[0];
		}
	}
	


/**
 * Retrieves the selected resource group.
 *
 * @return  The selected resource group.
 */

public IGroup getSelectedResources() {
		return getSelectedValue(getSourceWidget());
	}
	

	
	/**
	 * A null navigator, a null controller, a zero selection count or a null node list each give a
	 * new empty list, so callers never receive null.
	 */
	public static List<INavNode> getSelectedNodes(UINavigator navigator) {
		if (navigator != null) {
			INavController navController = navigator.getNavController();
			if (navController != null) {
				int count = navController.getSelectedCount();
				if (count > 0) {
					List<INavNode> objects = navController.getSelectedNodes();
					if (objects != null){
						return objects;					
					}
				}
			}
		}

		return new ArrayList<INavNode>();
	}
	
	
	

	public IUser getUser(String nodeId){
		if (null == nodeId || 0 == nodeId.length())
			 return null;

		return (IUser)rolesHash.get(nodeId);

	}
	
	public void setRoleRequired(Boolean roleRequired) {
		this.m_roleRequired = roleRequired;
	}
	
	public Boolean getRoleRequired() {
		return m_roleRequired;
	}
	
	public String getUserRole() {
		return m_userRole;
	}
	
	/**
	 * Set the GUID of the selected role.
	 */
	public void setUserRole(String userRole){
		
		m_userRole = userRole;
		
	}
	
	
	protected UITree getSourceWidget() {
		return (UITree) (Object) PageCodeBase.findComponentInRoot(RESOURCE_WIDGET_ID);
	}

	protected UINavigator getTargetWidget() {
		return (UINavigator) PageCodeBase.findComponentInRoot(SCOPE_WIDGET_ID);
	}
	

	public ArrayList getRolesChoiceList() {
		return rolesChoiceList;
	}

	public void setRolesChoiceList(ArrayList rolesChoiceList) {
		this.rolesChoiceList = rolesChoiceList;
	}
	
	/**
	 * Searches m_availableTreeRoot for a highlighted node and maps its client ID to a group
	 * through resourceGroupsHash; null when nothing is highlighted.
	 */
	public IGroup getSelectedValue(UITree tree) {
		
		TreeNodeImpl submittedValue = null;
		IGroup selectedValue = null;
		String selectedNodeId = "";
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "getSelectedvalue()",
				"isHighlighted value::" + m_availableTreeRoot.getChildCount());
		ITreeNode selectedNode = this.getSelectedNode(m_availableTreeRoot);
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "selectedNode:::::::::",
				"selectedNode:::" + selectedNode);
		if(selectedNode!= null){
			selectedValue = (IGroup)resourceGroupsHash.get(selectedNode.getClientId());
			return selectedValue;	
		}
		return selectedValue;
		
	}
	
	public void setRoleCustomAccessCollection(CustomAccessCollection scopeCollection) {
		Log.logger.trace(TraceType.NOTE, Level.FINEST, 
				getClass(), "set getRoleCustomAccessCollection", ":" + scopeCollection);
		this.customAccessCollection = scopeCollection;
	}

	
	public CustomAccessCollection getRoleCustomAccessCollection() {
		return customAccessCollection;
	}

	public IRole getSelectedRole() {
		String roleGUID = getUserRole();
  		// Returns null when no role has been chosen or the GUID does not match any entry in
  		// rolesHash.
  		return (IRole)rolesHash.get(roleGUID);
	}

	public void setGroupIDs(HashMap<IRole, List<Long>> groupIDCollection) {
		this.groupIDCollection = groupIDCollection;
	}
	
	/**
	 * Does nothing unless the map is non-empty. For each role it adds one node per group ID that
	 * is present in groupMappings, or a single all-resources node when the role's list is empty.
	 * The change is fired once after all roles have been processed.
	 */
	public void populateValues() {
		if (groupIDCollection != null && groupIDCollection.size() > 0) {
			Log.logger.trace(TraceType.NOTE, Level.FINER, 
					getClass(), "groupIDCollection", "groupIDCollection:::" + groupIDCollection.size());
			
			// The returned root is not assigned to m_availableTreeRoot; the call only rebuilds
			// groupMappings and resourceGroupsHash from the current groups.
			createTree();

			Iterator<IRole> itrGroupIDCollection = groupIDCollection.keySet().iterator();
			while(itrGroupIDCollection.hasNext()) {
				Object key = itrGroupIDCollection.next();
				Log.logger.trace(TraceType.NOTE, Level.FINER, 
						getClass(), "groupObj", "key:::" + ((IRole)key).getName());
				List<Long> groupOids = groupIDCollection.get(key);
				
		 		String selectedNodeName = null; 
		 		String selectedNodeType = "String"; 
		 		String selectedNodeBayNumber = "";
		 		String selectedNodeSystemBoardUUID = "";
				getUserRole();
				IRole role = getSelectedRole();
				
				CustomAccessNode node1 = null;
				
				for (int i=0; i < groupOids.size(); i++) {
					Long oid = groupOids.get(i);
					Log.logger.trace(TraceType.NOTE, Level.FINER, 
							getClass(), "groupObj", "oid:::" + oid);
					Log.logger.trace(TraceType.NOTE, Level.FINER, 
							getClass(), "groupObj", "groupMappings.get(oid):::" + groupMappings.get(oid));
					
					// IDs with no entry in groupMappings, such as hidden groups or groups no
					// longer found, are skipped without any message.
					if (groupMappings.get(oid) != null) {
						NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes));
						node1 = new CustomAccessNode(customAccessCollection, nodeId, locale, 
								groupMappings.get(oid), (IRole)key, selectedNodeType, selectedNodeBayNumber, selectedNodeSystemBoardUUID); 
						customAccessCollection.addNode(node1);
						numberofResourceNodes++;
					}
				}
				
				// An empty list stands for the role across all resources, so a node with a null
				// resource is added.
				if (groupOids.size() == 0) {
					NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofResourceNodes));
					node1 = new CustomAccessNode(customAccessCollection, nodeId, locale, 
							null, (IRole)key, selectedNodeType, selectedNodeBayNumber, selectedNodeSystemBoardUUID); 
					customAccessCollection.addNode(node1);
					numberofResourceNodes++;
				}
			}
			customAccessCollection.fireCollectionChanged();
			// Clearing the map means that a second call adds no duplicate nodes until new IDs are
			// supplied.
			groupIDCollection.clear();
		}
	}
	
	/**
	 * Checks the children of each level in order and recurses into a child that is not highlighted
	 * only while nothing has been found yet. The loop does not stop after a recursive hit, so a
	 * highlighted later sibling replaces a deeper match found earlier. For example, a highlighted
	 * grandchild under child 0 loses to child 1 if child 1 is itself highlighted.
	 */
	private ITreeNode getSelectedNode(ITreeNode parentNode) {
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(),"getLabel", "parentNode getLabel:" + parentNode.getLabel());
		ITreeNode selectedNode = null;
		// A leaf, or a node with no children, yields null.
		if (parentNode.getChildCount()>0 && !parentNode.isLeaf()) {
			for (int i=0; i < parentNode.getChildCount(); i++ ) {
				ITreeNode child = parentNode.getChildAt(i);
				
				if ( child.isHighlighted()) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(),
							"selected", "selected::" + child);
					selectedNode = child;
					break;
				} else {
					 if (selectedNode == null) {
						selectedNode = getSelectedNode(child);
					}
				}
			}
		}
		Log.logger.trace(TraceType.NOTE, Level.FINEST, 
				getClass(), "selected" , "exiting ::");
		return selectedNode;
	}
	
	/**
	 * Returns true when any existing node has both the same resource name and the same role name.
	 * A node with a null resource is compared using the localized ALL_RESOURCES_TEXT string, the
	 * same label that onAddAction passes in ALL mode.
	 */
	private boolean isSameCombinationSelected(String selectedResourceName, IRole selectedRole) {
		String selectedRoleName = selectedRole.getName();
		Log.logger.trace(TraceType.NOTE, Level.FINEST, 
				getClass(), "getRoleCustomAccessCollection", ":" + getRoleCustomAccessCollection());
		List<INavNode> collectionNodes = getRoleCustomAccessCollection().getAllNodes();
		Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();

		while(collectionNodesitr.hasNext()) {
			CustomAccessNode customAccessNode = (CustomAccessNode)collectionNodesitr.next();
			IRole role = customAccessNode.getRole();
			String resourceName = ""; 
			if (customAccessNode.getResource() == null) {
				resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
			} else {
				resourceName = customAccessNode.getResource().getName();
			}
			String roleName = role.getName();
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "resourceName", ":" + resourceName);
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "selectedResourceName", ":" + selectedResourceName);
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "roleName", ":" + roleName);
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "selectedRoleName", ":" + selectedRoleName);
				
            	//check for equality of strings of both the groups and the roles 
            	if(resourceName.equals(selectedResourceName)
            			&& selectedRoleName.equals(roleName)) {
                    return true;
            	}
		}
		return false;	
	}
	

	public void setHidden(boolean hidden) {
		m_hidden = hidden;
	}	
	

	
	/**
	 * In SELECTED mode this is true when the role already has an all-resources node. In ALL mode
	 * it is true when the role has any node at all. Any other choice value gives false.
	 */
	private boolean isAllResourcesSelected( IRole selectedRole) {
		String selectedRoleName = selectedRole.getName();
		
		List<INavNode> collectionNodes = getRoleCustomAccessCollection().getAllNodes();
		Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();

		while(collectionNodesitr.hasNext()) {
			
			CustomAccessNode customAccessNode = (CustomAccessNode)collectionNodesitr.next();
			IRole role = customAccessNode.getRole();
			String resourceName = ""; 
			if (customAccessNode.getResource() == null) {
				resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
			} else {
				resourceName = customAccessNode.getResource().getName();
			}
			String roleName = role.getName();
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "resourceName 2", ":" + resourceName);
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "roleName 2", ":" + roleName);
            	Log.logger.trace(TraceType.NOTE, Level.FINEST, 
            			getClass(), "selectedRoleName 2", ":" + selectedRoleName);
           	    //Condition "All Resources" and "All".
   				if (m_currentChoice.equals("SELECTED")) {
   					   					
   					if (selectedRoleName.equals(roleName) 
   							&&  resourceName.equals(StringFetcher.getString("ALL_RESOURCES_TEXT"))) {
   						return true;                    
   					}                    
   			    } else if (m_currentChoice
   								.equals("ALL")) {
                   if (selectedRoleName.equals(roleName) ){
                       return true;
                   }
               }
             
		}
		return false;
	}
	
	/**
	 * Groups the node resources by role, in collection order, and records -1 for all resources.
	 * For example, nodes (R1, G5), (R1, all) and (R2, G7) give R1 mapped to [5's ID, -1] and R2
	 * mapped to [7's ID]. A null collection gives an empty map.
	 */
	public HashMap<IRole, List<Long>> getRoleAndResourceMap() {
		HashMap<IRole, List<Long>> roleAndResourceMap = new HashMap<IRole, List<Long>>();
		IGroup groupSelected = null;
		IRole roleSelected = null;
		
		if (getRoleCustomAccessCollection() != null) {
			List<INavNode> collectionNodes = getRoleCustomAccessCollection().getAllNodes();
			Iterator<INavNode> collectionNodesitr = collectionNodes.iterator();
	
			while(collectionNodesitr.hasNext()) {
				long[] objectIds = new long[1];
				CustomAccessNode customAccessNode 
					= (CustomAccessNode)collectionNodesitr.next();
				IRole role = customAccessNode.getRole();
				List<Long> resourceIDList = roleAndResourceMap.get(role);
				if (resourceIDList == null) {
					resourceIDList = new ArrayList<Long>();
				}
				if (customAccessNode.getResource() == null) {
					resourceIDList.add(new Long(-1));
				} else {
					resourceIDList.add(customAccessNode.getResource().getObjectID());
				}
				roleAndResourceMap.put(role, resourceIDList);
			}
		}
		return roleAndResourceMap;
	}
	
	/**
	 * Builds the tree first when groupMappings is empty, which happens on every call if there are
	 * no groups at all. An unknown ID, including -1, falls back to the ALL_RESOURCES_TEXT label.
	 */
	public String getResourceName(long resource) {
		
		if (groupMappings.isEmpty()) {
			createTree();
		} 

		String resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
		if (groupMappings.get(resource) != null) {
			IGroup group = groupMappings.get(resource);
			
			return resourceName = group.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue();
				
		}

		return resourceName;
	}
	
	public void refreshRoleItems(IManageableElement roleElement){
			// The new role is appended at the end without re-sorting, and its label uses the JVM
			// default locale rather than the request locale.
			rolesChoiceList.add(new SelectItem(roleElement.getGUID(),roleElement.getProperty("DisplayName", Locale.getDefault()).getDisplayValue()));
			rolesHash.put(roleElement.getGUID(),(IRole)roleElement);
			// Needs the collection to be set before this call.
			customAccessCollection.fireCollectionChanged();
		}

	/**
	 * Returns true as soon as any node pairs a role whose isDefault() is true with all resources,
	 * judged by a null resource or a resource named like ALL_RESOURCES_TEXT.
	 */
	private boolean isDefaultRoleSelected(CustomAccessNode[] targetNode) {
		for (CustomAccessNode selectedNode: targetNode) {
			IRole role =  selectedNode.getRole();
			String resourceName = ""; 
			if (selectedNode.getResource() == null) {
				resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
			} else {
				resourceName = selectedNode.getResource().getName();
			}
			String roleName = role.getName();
			if (role.isDefault() && resourceName.equals(StringFetcher.getString("ALL_RESOURCES_TEXT"))) {
				return true;
			}
		}
		return false;
	}
}
