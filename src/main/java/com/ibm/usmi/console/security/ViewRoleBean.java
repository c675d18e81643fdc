package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.task.ViewRole;
import com.ibm.usmi.kernel.cli.CliPermission;
import com.ibm.usmi.kernel.task.CategoryPermission;
import com.ibm.usmi.kernel.task.TaskPermission;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ViewRoleBean {
	
	private List<IRole> m_targets = null;
	private SelectItem curSelItemValue = null;	
	private String curSelItemStringValue = "";
	private ITreeNode m_treeRoot = null;
	private PermissionTreeNode m_defaultTreeNodeContainer = null;

	private static final String IMG_PERMISSION_CATEGORY = "/.ibmjsfres/usmi/core/resources/permissionGroups_obj.gif";
	private static final String IMG_TSK_PERMISSION = "/.ibmjsfres/usmi/core/resources/permissions_obj.gif";
	private static final String IMG_CLI_PERMISSION = "/.ibmjsfres/usmi/core/resources/cliPermission_obj.gif";
	
	private static final String PERMISSIONS_ROOT = "ViewPermissionRoot";
	private ArrayList<IPermission> categoryPerms = new ArrayList<IPermission>();
	
	private final int PERMISSIONS_ROOT_ID = 10;

	private int m_count = 500;
	
	private Locale m_locale = null;

    private Hashtable permissionHashValueKey = null; // stores pair <<IPermission, treeNode>
    private Hashtable permissionHash = null;         // stores pair <treeNodeId, IPermission> & <DisplayName, treeNode>

	/*** 
	 * Default constructor for JSF.
	 */
	public ViewRoleBean(){
		 //Define Variables
		permissionHash = new Hashtable();
		// Both maps must exist before createTree, which fills them.
		permissionHashValueKey = new Hashtable();

		//Read JSF information
		FacesContext fc = FacesContext.getCurrentInstance();
			    
	    //Setup Local and translated text
		m_locale = fc.getExternalContext().getRequestLocale();
		
		//Create the permissions tree
		m_treeRoot = createTree();
	}//ViewRoleBean

	public ViewRoleBean(ViewRole viewRole) {
		this();
	}//ViewRoleBean


	/****
	 * Called when user clicks ok.
	 */
	public void ok() {
		// Nothing is saved; ok and cancel both only close the dialog.
		closeDialog();
	}//ok
	
	
	/**** 
	 * Called when user clicks on cancel.
	 */
	public void cancel(){
		closeDialog();
	}//cancel
	
	
	/****
	 * Common code for closing the dialog
	 */
	private void closeDialog() {
		// The GUI service is read from the current thread's context under its class name, so this
		// must run on the request thread that set it.
		INavGuiService guiService =
			(INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.hideDialog();
		return;
	}//closeDialog


	/*** 
	 * Get the current selected Item
	 */
	public SelectItem getCurrentSelectedItem(){
		return curSelItemValue;
	}//getCurrentSelectedItem


	/***
	 * Set the current selected Item
	 */
	public void setCurrentSelectedItem(String curItemValue){
		curSelItemStringValue = curItemValue;
	}
	
	
	/*** 
	 * Set the current selected Item
	 */
	public void setCurrentSelectedItem(SelectItem curItemValue){
		curSelItemValue = curItemValue;
	}//setCurrentSelectItem

	
	/***
	 * Get the list of targets.
	 * 
	 * @return List
	 */
	public List get_targets() {
		return m_targets;
	}//get_targets

	
	/***
	 * Set the list of targets.
	 * 
	 * @param m_targets
	 */
	public void set_targets(List m_targets) {
		this.m_targets = m_targets;
	}//set_targets

	
	/***
	 * Gets the permission tree.
	 * 
	 * @return ITreeNode
	 */
	public ITreeNode getPermissionTree() {
		return m_treeRoot;
	}//getPermissionTree

	
	/***
	 * Sets the permission tree to view.
	 * 
	 * @param node
	 */
	public void setPermissionTree(ITreeNode node) {
		m_treeRoot = node;
	}//setPermissionTree

	
	/***
	 * Gets the client id to simplify treeNode expand aspect.
	 *  
	 * @return String
	 */
	public String getViewPermissionTreeId() {
		return getClientID("viewPermissionTree");
	}//getViewPermissionTreeId

    
    /***
     * Gets the client id to simplify Treenode expand aspect.
     *  
     * @return String
     */
    public static String getClientID(String id) {
        UIComponent component = findComponentInRoot(id);
        if (component == null)
            return id;
        // Falls back to the raw id when the component is not in the view, so callers always get a
        // non-null string for a non-null id.
        return component.getClientId(FacesContext.getCurrentInstance());
    }// getClientID
    
    
    /***
     * Finds the component with the given id in the view root.
     * 
     * @param id
     * @return UIcomponent
     */
    public static UIComponent findComponentInRoot(String id) {
        return PageCodeBase.findComponentInRoot(id);
    }// findComponentInRoot
	

    /***
     * Creates the permissions tree.
     * 
     * @return ITreeNode
     */
	private ITreeNode createTree() {
		// Runs from the constructor before m_treeRoot is assigned, so m_treeRoot is still null for
		// the whole build and the check before the leaf step is true for every permission that
		// reaches it.
		FacesContext context = FacesContext.getCurrentInstance();

		PermissionTreeNode pTreeRoot = new PermissionTreeNode(
				PERMISSIONS_ROOT, "folder-open", PERMISSIONS_ROOT_ID, PermissionTreeNode.FOLDER_PERMISSION);
		pTreeRoot.setAvailable(false); //create treenode with no checkbox 

		/*** 
		 * [START]
		 * Generate Permission Tree.
		 */		
		IPermission[] perms = UsmiService.Authorization.getAllPermissions();

		if (perms != null && perms.length > 0) {						
			String categoryID = null;
			
			// Category permissions are only collected in this loop; they are linked to folder
			// nodes afterwards, since their category folder may not exist yet when they come up in
			// the array.
			for (int i = 0; i < perms.length; i++) {
				PermissionTreeNode pTreeNode = pTreeRoot;
				IPermission result = perms[i];
				
				Log.logger.log(Level.FINE, this.getClass(), "createTree",
						this.getClass().getName(),
						"In createTree, permission = " + result.getID());
				
				// Hidden permissions get no map entry, so a role holding one is logged as not
				// added in setRolesPermissions.
				if(result.isHidden()) //Don't display any hidden permissions/
					continue;
				
				Log.logger.log(Level.FINE, this.getClass(), "createTree",
						this.getClass().getName(),
						"In createTree, not hidden.");
				
				categoryID = null;
					
				if(!(result instanceof CategoryPermission)){
					Log.logger.log(Level.FINE, this.getClass(), "createTree",
							this.getClass().getName(),
							"In createTree, category.");
					
					/*** 
					 * The special "all" permissions are added directly under the root
					 */
					if(result.getID().equals("AllPermission") || result.getID().equals("AllTasksPermission")){
						Log.logger.log(Level.FINE, this.getClass(), "createTree",
								this.getClass().getName(),
								"In createTree, all.");
						
						PermissionTreeNode 	childNode = new PermissionTreeNode(
								SecurityUtilities.getDisplayName(result),
								"leaf", getNextId(), PermissionTreeNode.TASK_PERMISSION);
						
						childNode.setIconName(IMG_TSK_PERMISSION);
						
						pTreeNode.addChild(childNode);
						childNode.setAvailable(false);
						
						//map the tree node id to the permission
						permissionHash.put(childNode.getId(), result);
						permissionHashValueKey.put(result, childNode);
						
						continue;						
					}
					
					// Category and label lookups use the request locale captured in the
					// constructor.
					Property catProp = perms[i].getProperty("Category", getLocale());
					//Exclude directly the permissions which don't have a category associated.
					if(catProp == null){
						addToDefaultContainer(context, pTreeNode, result);
						continue;
					}
					
					categoryID = catProp.getValue();
					
					Log.logger.log(Level.FINE, this.getClass(), "createTree",
							this.getClass().getName(),
							"In createTree, categoryID = " + categoryID);
					
					//Exclude directly the permissions which have no real category associated.
					if(categoryID == null || categoryID.equalsIgnoreCase("null")){
						addToDefaultContainer(context, pTreeNode, result);
						continue;
					}
					
					Log.logger.log(Level.FINE, this.getClass(), "createTree",
							this.getClass().getName(),
							"In createTree, 1");
					
					ITaskCategory category = UsmiService.Task.getCategory(categoryID);
					if(category == null){
						addToDefaultContainer(context, pTreeNode, result);
						continue;
					}

					Log.logger.log(Level.FINE, this.getClass(), "createTree",
							this.getClass().getName(),
							"In createTree, 2");
					/***
					 * Get the root category
					 */
 					ITaskCategory parent = category;
					// Walks up to the top-level category; only that one gets a folder, so nested
					// categories are flattened under it. If any parent id fails to resolve, the
					// permission goes to the default container.
					while(parent != null && parent.getParent() != null){
						parent = UsmiService.Task.getCategory(parent.getParent());
					}
						
					if(parent == null){
						addToDefaultContainer(context, pTreeNode, result);
						continue;
					}
					
					String categoryLabel = parent.getLabel(getLocale());
					// Folders are matched by localized label, so two top-level categories with the
					// same label share one folder.
					PermissionTreeNode 	childNode = findExistingChild(pTreeNode, categoryLabel);
					if (childNode == null) {
						Log.logger.log(Level.FINE, this.getClass(), "createTree",
								this.getClass().getName(),
								"In createTree, 3");
						
						childNode = new PermissionTreeNode (
								categoryLabel, "folder-closed", getNextId(), PermissionTreeNode.FOLDER_PERMISSION);
						
						// Permissions Category Image
						childNode.setIconName(IMG_PERMISSION_CATEGORY);
						pTreeNode.addChild(childNode);
						childNode.setAvailable(false);
						
						// Map the label of the category category to the node.
						permissionHash.put(categoryLabel, childNode); 
						
						// Put <IPermssion, Tree Node in here>
						permissionHashValueKey.put(result, childNode);
					}
					pTreeNode = childNode;

				}	
				else{
					/***
					 * Instance of category : 
					 * keep all the category to update the hastable at the end of this method
					 */
					categoryPerms.add(result);
					continue;
				}
				
				if(pTreeNode != m_treeRoot){
					
					int pType = getPermissionType(result);
					PermissionTreeNode childNode = new PermissionTreeNode (
							SecurityUtilities.getDisplayName(result),
							"leaf", getNextId(), pType);

					if(pType == PermissionTreeNode.TASK_PERMISSION){
						// Task Permission image
						childNode.setIconName(IMG_TSK_PERMISSION);
					}
					else{
						// Cli Permission image
						childNode.setIconName(IMG_CLI_PERMISSION);
					}
					
					pTreeNode.addChild(childNode);
					childNode.setAvailable(false);
					
					/**
					 * put the pairs <Treenodeid,IPermission>
					 */
					permissionHash.put(childNode.getId(), result);
					// permissionHash holds mixed entries: node id to permission, category label to
					// folder node, and the default container id to its label text. Lookups must
					// cast by the kind of key used.
					permissionHashValueKey.put(result, childNode);
				}					
			}
		}

		/** 
		 * Link the category permissions to the tree nodes
		 * of their categories in the hashtables
		 */
		updateCategoryPermsInHash();
		/*** 
		 * [END]
		 * Generate Permission Tree.
		 */
		
		return pTreeRoot;
	}//createTree

	/**
	 * Adds the permission to the default "other" category node,
	 * creating that node on first use.
	 * 
	 * @param context
	 * @param pTreeNode
	 * @param result
	 */
	private void addToDefaultContainer(FacesContext context, PermissionTreeNode pTreeNode, IPermission result){
		// Created lazily, so the "other" folder appears only when at least one permission lacks a
		// usable category. It is always added under the node passed in on first use.
		if(m_defaultTreeNodeContainer == null){
			String label = StringFetcher.getString("PERMISSIONS_OTHER_CATEGORY"); 				
			
			m_defaultTreeNodeContainer = new PermissionTreeNode(
					label,
					"folder-closed", getNextId(), PermissionTreeNode.FOLDER_PERMISSION);
			
			// Permissions Category Image
			m_defaultTreeNodeContainer.setIconName(IMG_PERMISSION_CATEGORY);
			m_defaultTreeNodeContainer.setAvailable(false);
			pTreeNode.addChild(m_defaultTreeNodeContainer);
			
			//Map the label of the category category to the node.
			permissionHash.put(m_defaultTreeNodeContainer.getId(), label);
		}
		
		String displayName = SecurityUtilities.getDisplayName(result);
		
		// Permissions with no display name are logged and dropped with no map entry, so they
		// cannot be marked later.
		if(displayName == null || displayName.equals("") || displayName.equals("null")){
			if(Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.log(Level.ERROR, this.getClass(), "addToDefaultContainer",
						this.getClass().getName(),
						"Permission with identifier " + result.getID() + " does not have a display name."); 
			}
			return;
		}
		int pType = getPermissionType(result);
		PermissionTreeNode 	childNode = new PermissionTreeNode(
				SecurityUtilities.getDisplayName(result),
				"leaf", getNextId(), pType);

		if(pType == PermissionTreeNode.TASK_PERMISSION){
			// Task Permission image
			childNode.setIconName(IMG_TSK_PERMISSION);
		}
		else{
			// Cli Permission image
			childNode.setIconName(IMG_CLI_PERMISSION);
		}
		
		childNode.setAvailable(false);
		m_defaultTreeNodeContainer.addChild(childNode);
		
		/**
		 * put the pairs <Treenodeid,Permission>
		 * <Permission, treenode>
		 */
		permissionHash.put(childNode.getId(), result);
		permissionHashValueKey.put(result, childNode);
	}//addToDefaultContainer

	/***
	 * Marks the tree nodes of the role's permissions as selected.
	 * 
	 * @param role
	 */
	public void setRolesPermissions(IRole role) {
		// Needs the tree and maps built by the constructor. Nodes are only ever set, never
		// cleared, so calling this for a second role adds to the marks of the first.
		IPermission[] predefinedSelectedPermissions = role.getAllPermissions();

		IPermission preDefinedPerm = null;
		PermissionTreeNode node = null;
		int selectedNodeIndex = 0;

		//Extract the current selected permissions
		// then mark as selected the nodes..
		if (predefinedSelectedPermissions != null) {
			/***
			 * extract all the permissions and mark as selected the nodes...
			 */
			for (int i = 0; i < predefinedSelectedPermissions.length; i++) {
				preDefinedPerm = predefinedSelectedPermissions[i];
				// The lookup uses the permission object as the key, so it depends on IPermission
				// equality and hashCode matching the instances returned by getAllPermissions.
				node = (PermissionTreeNode) permissionHashValueKey.get(preDefinedPerm);
				
				if (node == null) {
					if(Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.log(Level.ERROR, this.getClass(), "setRolesPermissions",
								this.getClass().getName(),
								"Permission with identifier " + preDefinedPerm.getID() + " was not added to the permssions list. Check previous log messages."); 
					}
					continue;
				}
				
				// Mark the node as selected
				node.setAvailable(true);
				
				//Permission is a category
				if(preDefinedPerm instanceof CategoryPermission){
					// A category permission selects its folder and every node below it.
					markKids(node, true);
				}								
			}
		}		
	}//setRolesPermissions

	/*** 
	 * Finds if the selected node has already been created.
	 * 
	 * @param node
	 * @param label
	 * @return PermissionTreeNode
	 */
	private PermissionTreeNode findExistingChild(PermissionTreeNode node, String label) {
		Enumeration e = node.children();
		while (e.hasMoreElements()) {
			PermissionTreeNode child = (PermissionTreeNode) e.nextElement();
			if (child.getLabel().equals(label))
				return child;
		}

		return null;
	}//findExistingChild
	
	
	/***
	 * Recursively sets the availability of all descendants of the node.
	 * 
	 * @param node
	 * @param available
	 */
	private void markKids(PermissionTreeNode node, boolean available){
		// Recurses through folders, so the whole subtree is set, not only direct children.
		Vector<ITreeNode> itsKids = node.getChildren();
		PermissionTreeNode kid = null;

		for(int i=0; i<itsKids.size(); i++){
			kid = (PermissionTreeNode)itsKids.elementAt(i);
			
			if(kid.isLeaf()){
				kid.setAvailable(available);				
			}
			else{
				if(!kid.isLeaf()){
					kid.setAvailable(available);
					markKids(kid, available);
				}				
			}
		}	
	}//markKids
	
	
	/***
	 * Update the hashtables by linking each category permission
	 * to the tree node of its category.
	 */
	public void updateCategoryPermsInHash() {
		String catLabel = "";
		String permCatLabelID = "";
		PermissionTreeNode permNode = null;

	    for (int i = 0; i < categoryPerms.size(); i++) {
	      // Links only when the category permission's display name equals the folder label from
	      // the top-level category; otherwise it has no map entry and cannot be marked.
	      catLabel = SecurityUtilities.getDisplayName(categoryPerms.get(i));
	      //Retrieve the Tree Node associated to the current category.
		  permNode = (PermissionTreeNode) permissionHash.get(catLabel);
		  
		  if(permNode != null){
			  permCatLabelID = permNode.getId();
			  
		      if (permissionHash.containsKey(catLabel)) {
			        permissionHash.put(permCatLabelID, (IPermission) categoryPerms.get(i));
			        permissionHashValueKey.put(categoryPerms.get(i), permNode);
		      }
		  }
	    }
	}//updateCategoryPermsInHash

	
	/*** 
	 * Get the next ID available.
	 * 
	 * @return int
	 */
	private int getNextId() {
		// Starts at 500, so generated ids stay clear of the root id 10; they are unique only
		// within one bean.
		return m_count++;

	}//getNextId
	
	/***
	 * Returns the permission type.
	 * 
	 * @param p
	 * @return int
	 */
	private int getPermissionType(IPermission p){
		int pType = PermissionTreeNode.DEFAULT_PERMISSION;
		
		// Checked in this order, so a permission that is both a task and CLI permission counts as
		// a task. Anything not task-typed later gets the CLI icon, including DEFAULT_PERMISSION.
		if(p instanceof TaskPermission){
			pType = PermissionTreeNode.TASK_PERMISSION;
		}
		else if(p instanceof CliPermission){
			pType = PermissionTreeNode.CLI_PERMISSION;
		}
		else if(p instanceof CategoryPermission){
			pType = PermissionTreeNode.FOLDER_PERMISSION;
		}
		
		return pType;
	}//getPermissionType

	 /***
	 * @return the locale
	 */
	private Locale getLocale() {
		return m_locale;
	}//getLocale

	
}//ViewRoleBean
