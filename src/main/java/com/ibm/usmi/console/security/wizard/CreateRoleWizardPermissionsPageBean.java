package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.PermissionTreeNode;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.kernel.cli.CliPermission;
import com.ibm.usmi.kernel.task.CategoryPermission;
import com.ibm.usmi.kernel.task.TaskPermission;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * 
 * This is the backing bean for the wizard Permissions page. It contains the properties and methods for interacting with the 
 * permission availability and selectability tree components.
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2007, 2013 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Examplesoft Corp.\n\n\n" )
public class CreateRoleWizardPermissionsPageBean extends SecurityBaseBean implements IWizardPage
{
	// Page name
	public static final String PAGE_NAME = "CreateRoleWizardPermissionsPage";
	
	//Define permission category and task permission icons
	private static final String IMG_PERMISSION_CATEGORY = "/.ibmjsfres/usmi/core/resources/permissionGroups_obj.gif";
	private static final String IMG_TSK_PERMISSION = "/.ibmjsfres/usmi/core/resources/permissions_obj.gif";
	//Define Cli permission icon 
	private static final String IMG_CLI_PERMISSION = "/.ibmjsfres/usmi/core/resources/cliPermission_obj.gif";
	
	private IPermission m_predefinedSelectedPermissions[] = null;

	
	
	//Roots of the 2 trees
	ITreeNode   m_availableTreeRoot = null;
    ITreeNode   m_selectedTreeRoot  = null;
	
	private PermissionTreeNode m_defaultTreeNodeContainer = null;

	// Label and id for the root node of the tree
	private static final String PERMISSIONS_ROOT = "PermissionRoot";
	private final int PERMISSIONS_ROOT_ID = 0; 
	
	// Id of the category node for uncategorized permissions
	private final int PERMISSIONS_OTHER_ID = 1; 
	private final String PERMISSIONS_STRING_OTHER_ID = "id-1";
	
	
	//**************************************************************************
	// ivars
	//**************************************************************************
    private int    m_count  = 2500;
    
    
    private Locale m_locale = null;    
  
    
      
    //Hashtables to wire together the data of the available and selected permissions trees.
    private Hashtable permissionAvailableHash = null;
	private Hashtable permissionSelectedHash  = null;
	//Same as above - except keyed by IPermission (or node id), with the tree node as value
	private Hashtable permissionAvailableHashValueKey = null;
	private Hashtable permissionSelectedHashValueKey  = null;
	
	
	/**
	 * Category permissions collected while building a tree, matched to their category nodes afterwards.
	 */
	private ArrayList<IPermission> categoryPerms = new ArrayList<IPermission>();
        
	
	// Constants used for Permissions radio box selections
	public static final String SELECTED = "SELECTED";
	public static final String ALL      = "ALL";
       
	

    
    //**************************************************************************
	// ctor
	//**************************************************************************
    public CreateRoleWizardPermissionsPageBean()
    {                   
    	// Get the locale for UI hint/help text 
		m_locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
		
		
		permissionAvailableHash = new Hashtable();
		permissionSelectedHash  = new Hashtable();
		
		permissionAvailableHashValueKey = new Hashtable();
		permissionSelectedHashValueKey = new Hashtable();
		
    	// Create tree of all permissions
    	IPermission perms[] = UsmiService.Authorization.getAllPermissions();		
		
		// The second tree is built from the same array in the same order after resetCount(), so
		// each permission gets the same node id in both trees. getSelectedPermissionsFromTree
		// depends on this, because it looks up selected-tree ids in permissionAvailableHash.
		// resetCount() also clears the Other container so that the selected tree gets its own
		// copy.
		m_availableTreeRoot = createTree( perms, true );
		resetCount();
		m_selectedTreeRoot  = createTree( perms, false );   
    }
    

    public String getWizardTOCTitle()
    {
        return StringFetcher.getString("PERMISSIONS_TITLE");
    }
    
    
    public String getWizardTitle()
    {
        return StringFetcher.getString("PERMISSIONS_TITLE");
    }
    
    
    public String getWizardDescription()
    {
        return StringFetcher.getString("PERMISSIONS_HEADING");
    }
    
    
    public String getPageName()
    {
        return PAGE_NAME;
    }
    
    
    public void reset()
    {
    }
    
    
    public void performPreProcessing()
    {
    	// nop
    }
    

    public void performPostProcessing()
    {
        // clean up any page specific display messages
        clearDisplayMessages();
    }
    
    
    public PageStatus validate( boolean displayMessages )
    {
        // get instance of roles embedded roles page
        CreateRoleWizardEmbeddedRolesPageBean.getInstance();
    
        // Ensure that if "Selected" is the current choice, that at least one selection is made
        if (!permissionsSelected() && getCurrentChoice().equals(SELECTED))
        {
            displayMessage(displayMessages, "ID_MESSAGE_012");
            return PageStatus.ERROR;
        }
        
        return PageStatus.VALID;
    }
    
    
    public boolean isHidden()
    {
        return false;
    }
    
    
    /* 
     * Get the page instance from the faces application value binding.
     */
    public static CreateRoleWizardPermissionsPageBean getInstance()
    {
       FacesContext fc = FacesContext.getCurrentInstance();
       // The name in the value binding must match the managed bean name configured for this page.
       return (CreateRoleWizardPermissionsPageBean)fc.getApplication().
                                    createValueBinding("#{createRoleWizardPermissionsPageBean}").
                                    getValue(fc);
    }

  

    public List getAvailablePermissions( )
    {
    	    	    	    
    	IPermission perms[] = UsmiService.Authorization.getAllPermissions();    	
    	
    	if( perms == null || perms.length == 0 )
    	{
    		return new ArrayList(0);
    	}
    	
    	ArrayList availResPermsList = new ArrayList();
    										
		for( int i = 0; i < perms.length; i++ )
		{
			if ( perms[i].isHidden() )
			{
				continue;
			}
			
			perms[i].getProperty( "Category", null );
						
			// Add the selectItem for the permission
			
			availResPermsList.add( SecurityUtilities.getSelectItem( perms[i] ) );
		}
		
		return availResPermsList;		
    }
        
    
    
    
    public ITreeNode getAvailableTreeRoot( )
    {
        return m_availableTreeRoot;
    } 
    
    
    public void setAvailableTreeRoot( ITreeNode availableTreeRoot )
    {
        m_availableTreeRoot = availableTreeRoot;
    }
     

    public ITreeNode getSelectedTreeRoot( )
    {
        return m_selectedTreeRoot;
    }
    
    public void setSelectedTreeRoot( ITreeNode selectedTreeRoot )
    {
        m_selectedTreeRoot = selectedTreeRoot;
    }
    
    
    
    // Current choice for the radio button group on this page
    private String m_currentChoice = SELECTED;
    
    public String getCurrentChoice( )
    {
        return m_currentChoice;
    }
    
    
    public void setCurrentChoice( String item )
    {
    	m_currentChoice = item;
    } 
    

    
    // Choice list displayed with radio button group on page
    private ArrayList choiceList = new ArrayList();
    
    { 
        // The instance initializer fills the choices before the constructor body runs. ALL is
        // listed first.
        choiceList.add(new SelectItem(ALL, StringFetcher.getString("ALL_PERMISSIONS_RADIO_LABEL")));
        choiceList.add(new SelectItem(SELECTED, StringFetcher.getString("SELECTED_PERMISSIONS_RADIO_LABEL")));
    }
    
    public ArrayList getChoiceList( )
    {
        return choiceList;
    }
    
    
    public void setChoiceList( ArrayList list )
    {
        choiceList = list;
    }
    
    
    public boolean isTreeEnabled( )
    {
        // The tree is enabled only when the SELECTED radio choice is current.
        return ( m_currentChoice.equals( SELECTED ) );
    }
    
    
    
    /**
     * Returns true if user has selected one or more permissions to authorize for the role.
     */
    public boolean permissionsSelected( )
    {
        // The selected tree is always enabled, so it is checked regardless of the current choice.
        ArrayList<PermissionTreeNode> selectedList = new ArrayList();

        // Note the selected tree is always enabled, so check regardless of current choice
        selectedList = worker( (PermissionTreeNode)m_selectedTreeRoot, selectedList );
            
        if ( selectedList.size() > 0 )
            return true;
        else
            return false;
    }     

  /**
   * Returns true if at least one node below the given node is available.
   */
  public boolean anyAvailableKidsForNode( PermissionTreeNode node )
  {
	  ArrayList<PermissionTreeNode> availableList = new ArrayList();

      availableList = worker( node, availableList );
          
      if ( availableList.size() > 0 )
          return true;
      
      return false;
  }  
    
    
    
    public IPermission [] getSelectedPermissionsFromTree( )
    {
	
        ArrayList<PermissionTreeNode> selectedList = new ArrayList();

        // Note the selected tree is always enabled, so check regardless of current choice
        selectedList = worker( (PermissionTreeNode)m_selectedTreeRoot, selectedList );
        IPermission [] perms = new IPermission[ selectedList.size() ];
        

        ITreeNode treeNode = null;
        
    	for( int j = 0; j < selectedList.size(); j++ )
    	{
    		
    		treeNode = (ITreeNode)selectedList.get(j);
    		
    		if( treeNode.getId() != null )
    		{
    			// Ids from the selected tree are resolved through the available hash, which only
    			// works because both trees share ids. A category node gets an entry here only if
    			// updateCategoryPermsInHash matched it to a CategoryPermission, so an array slot
    			// can stay null.
    			perms[j] = (IPermission)permissionAvailableHash.get( treeNode.getId() );    			
    		}
    	}
		
    	return perms;
    }
    
    
   
    /**
     * For the passed in TreeNode, this method returns a list of available children nodes. If a child node is an unavailable category, it recursively begins drilling into that category.
     * @param node the node whose children are checked
     * @param selectedList the list the available nodes are added to
     * @return the passed in list
     */
    private ArrayList<PermissionTreeNode> worker( PermissionTreeNode node, ArrayList<PermissionTreeNode> selectedList )
    {
        // get its kids (if any)
        Vector itsKids = node.getChildren();
        
        PermissionTreeNode kid = null;
        String id      = null;
        
        for ( int i = 0; i < itsKids.size(); ++i )
        {
            // check if available
            kid = (PermissionTreeNode)itsKids.elementAt( i );
            
            // This is a permission; add to the list for return
            if ( (kid.isAvailable()) && (!kid.getId().equals(PERMISSIONS_STRING_OTHER_ID)) )
            {
            	selectedList.add(kid);
            }
            else if ( (kid.isLeaf()) )
            {
            	// nothing to do...the permission is not available
            }
            else       
            {
            	// This was a category and now we must drill into the child nodes
                worker(kid, selectedList);
            }
        }
        
        return selectedList;
    }
   

    /**
     * This sets the availability of every descendant, not just the direct children.
     */
    private void markKids( PermissionTreeNode node, boolean available )
    {
        // get its kids (if any)
        Vector itsKids = node.getChildren();
        
        PermissionTreeNode kid = null;
        
        for ( int i = 0; i < itsKids.size(); ++i )
        {
            kid = (PermissionTreeNode)itsKids.elementAt( i );
            
            if ( kid.isLeaf() )
            {
            	kid.setAvailable( available );
            	
            }
            else if ( !kid.isLeaf() ) 
            {
            	kid.setAvailable( available );
            	
            	markKids (kid, available);
            }
        }
    }
    
    
    /**
     * Helper method that merges the permissions list with the list of Permission Categories. Returns a treeRoot for a Permissions Tree
     */
    private ITreeNode createTree( IPermission perms[], boolean available )
    {			
		FacesContext context = FacesContext.getCurrentInstance();

		PermissionTreeNode treeRoot = new PermissionTreeNode( PERMISSIONS_ROOT, "folder-open",
		                                            PERMISSIONS_ROOT_ID, PermissionTreeNode.FOLDER_PERMISSION  );    	 
 
		// The root is never available, so worker and setPreDefinedPermissions never treat it as a
		// selectable node.
		treeRoot.setAvailable( false );
		
    	if( perms == null || perms.length <= 0 )
    	{
    		// This still runs on empty input so that any collected category permissions are
    		// cleared before the next build.
    		updateCategoryPermsInHash( available );
    		return treeRoot;
    	}

    	String categoryID = null;
    		
		for( int i = 0; i < perms.length; i++ )
		{
			IPermission permission = perms[i];
			
			// The guard avoids building the trace string unless FINEST tracing is on.
			if( Log.logger.isEnabled( Level.FINEST ) ) Log.logger.trace( TraceType.NOTE, Level.FINEST, getClass(), "Permission Name:::", "permission Name::" + permission.getProperty("DisplayName", this.getLocale()));
			
			// Hidden permissions get no node in either tree.
			if ( permission.isHidden() )
			{
				continue;
			}
			
			PermissionTreeNode curNode = treeRoot;
			String categoryLabel = null;
			categoryID = null;
			
			
			// Category permissions are checked before the AllPermission test, so they are always
			// deferred to updateCategoryPermsInHash.
			if ( permission instanceof CategoryPermission )
			{
				// Add the PermissionCategory to the list for late execution below
				// We will update the hashes with the matching category node at the correct time
				categoryPerms.add( permission );
			}
			else
			{			
				// AllPermission never gets a node in either tree.
				if (  permission.getID().equals( "AllPermission" ) )
				{
				    continue;
				}
				
				Property catProp = perms[i].getProperty( "Category", this.getLocale() );
				
				if( catProp != null )
				{
	    			categoryID = catProp.getValue();    			
				}
	    		
	    		// If this task permission has a category ID...check it against our master list
	    		if( categoryID != null )
	    		{    			
	    			ITaskCategory category = UsmiService.Task.getCategory( categoryID );
	    			
	    			if( category != null )
	    			{
	    				// now walk 'UP' the n-ary tree until the parent = null; 
	    				while( category != null && category.getParent() != null )
	    				{
	    					category = UsmiService.Task.getCategory( category.getParent() );
	    				}
	    				
	    				if ( category != null )
	    				{
	    					categoryLabel = category.getLabel( this.getLocale() );
	    					
	    					if( Log.logger.isEnabled( Level.FINEST ) ) Log.logger.trace( TraceType.NOTE, Level.FINEST, this.getClass(), "Category Name", "Category Name::" + categoryLabel);
		    				
		    	        	// we either make a new child or re-use the existing one
		    	        	PermissionTreeNode childNode = this.findExistingChild( curNode, categoryLabel ); 
		    				
	                        // see if we have a child by that name or not
		    	        	if ( childNode == null )
		    	        	{			    	        		
		    	        		// we create a category node and add it to curNode
		    	        		childNode = new PermissionTreeNode( categoryLabel, "folder-closed",
		    	        													 getNextId(), PermissionTreeNode.FOLDER_PERMISSION );  		    	        		
		    	        		childNode.setIconName( IMG_PERMISSION_CATEGORY );
		    					
		    					String description = SecurityUtilities.getPermissionDescription( permission );
		    					childNode.setHintText( description );		    					
		    					curNode.addChild( childNode );
		    					
		    					childNode.setAvailable( available );
		    					
		    					// Add to hash so we can match the selected tree with the available tree  					
		    					if ( available )
		    					{
		    						permissionAvailableHash.put( categoryLabel, childNode );
		    						// This key is the first permission filed under the category.
		    						// It is overwritten below with the permission's own leaf node,
		    						// because the same permission is used as the key again.
		    						permissionAvailableHashValueKey.put( permission, childNode );
		    					}
		    					else
		    					{
		    						permissionSelectedHash.put( categoryLabel, childNode );
		    						permissionSelectedHashValueKey.put( permission, childNode );
		    					}		    					
		    	        	}
		    	        	curNode = childNode;
		    	        	
		    				if( curNode != m_availableTreeRoot )
		    				{		    					
		    					int pType = getPermissionType( permission );		    					
		    					
		    					String displayName = SecurityUtilities.getDisplayName( permission );		    					
								String permissionDescription = SecurityUtilities.getPermissionDescription( permission );
								
								// If there is a description append it 
								if ( permissionDescription != null && !permissionDescription.equals("") && !permissionDescription.equals("null") )
								{
									displayName = displayName + " : " + permissionDescription;
								}
								
    							PermissionTreeNode pNode = new PermissionTreeNode( displayName, "leaf",
    							                                                                getNextId(), pType );
    							
    							if( pType == PermissionTreeNode.TASK_PERMISSION )
    							{
    							  pNode.setIconName(  IMG_TSK_PERMISSION );
    							}
    							else
    							{
    							  // Every type other than task permission, including
    							  // DEFAULT_PERMISSION, gets the CLI icon.
    							  pNode.setIconName( IMG_CLI_PERMISSION );
    							}
    							
    							String description = SecurityUtilities.getPermissionDescription( permission );
    							pNode.setHintText( description );
    							curNode.addChild( pNode );
    							
    							pNode.setAvailable( available );
    							
    							if( available )
    							{
    							  permissionAvailableHash.put( pNode.getId(), permission );
    							  permissionAvailableHashValueKey.put( permission, pNode );
    							}
    							else
    							{
    							  permissionSelectedHash.put( pNode.getId(), permission );    						
    							  permissionSelectedHashValueKey.put( permission, pNode );
    							}
    							
    		    			}
	    				}
	    				else
	    				{
	    					// A parent category could not be found
	    					addToDefaultContainer( context, curNode, permission, available );
	    				}
	    				
	    			}
	    			else
	    			{
	    				addToDefaultContainer( context, curNode, permission, available );
	    			}
	    		}
	    		else // If task permission doesnt have category 
	    		{
	    			addToDefaultContainer( context, curNode, permission, available );	    			
	    		}
			}
		} // this is the end of looping over the permissions
		
		// Now update the hashes with the categoryLabel for each PermissionCategory object
		updateCategoryPermsInHash( available );
		
    	return treeRoot;
    }
 
    
    
    
    public void updateCategoryPermsInHash( boolean available)
    {
    	String catLabel = "";
    	String permCatLabelID = "";
    	PermissionTreeNode permNode = null;
    	// Category permissions are matched to category nodes by display name, because category
    	// nodes were stored under their localized label. On a match the node id is mapped to the
    	// CategoryPermission, so selecting the category node yields that permission. A category
    	// permission with no matching label gets no mapping.
    	for ( int i = 0; i< categoryPerms.size(); i++ )
    	{
    		catLabel = SecurityUtilities.getDisplayName( categoryPerms.get(i) );
     
    		if ( available )
    		{
    			permNode = (PermissionTreeNode)permissionAvailableHash.get(catLabel);
    			if ( null != permNode )
    			{
    	    		permCatLabelID = permNode.getId();
        			
    	    		// Update the hashes
        			if( permissionAvailableHash.containsKey( catLabel ) )
    	        	{
    	        		permissionAvailableHash.put( permCatLabelID, categoryPerms.get(i) );
    	        		permissionAvailableHashValueKey.put(categoryPerms.get(i), permNode );
    	        	}
    			}
    		}
    		else
    		{
    			permNode = (PermissionTreeNode)permissionSelectedHash.get(catLabel);
    			if ( null != permNode )
    			{
            		permCatLabelID = permNode.getId();
        		
            		// Update the hashes
            		if( permissionSelectedHash.containsKey( catLabel ) )
    	        	{    	        		
            			permissionSelectedHash.put( permCatLabelID, categoryPerms.get(i) );
            			permissionSelectedHashValueKey.put(categoryPerms.get(i), permNode );	
    	        	}
            	}
    		}
    	}
    	
    	// The list is cleared after each tree so that the second createTree call does not
    	// reprocess the first tree's category permissions.
    	categoryPerms = new ArrayList<IPermission>();
    }
    

    public String[] getAllPermissionCategories()
    {
    	return UsmiService.Authorization.getAllPermissionCategories( this.getLocale() );
    }

    public ArrayList getPermissionsByCategory( String category )
    {
    	String categoryID = null;
		String categoryLabel = null;
    	ArrayList categoryPermissions = new ArrayList();
    	IPermission perm = null;
    	// Only permissions present in the available tree are considered.
    	Iterator itor = permissionAvailableHash.values().iterator();
    	while ( itor.hasNext() )
    	{
    		Object value = itor.next();
    		
    		// The hash also holds category nodes and labels; only permissions are of interest
    		if ( !(value instanceof IPermission) )
    		{
    			continue;
    		}
    		
    		perm = (IPermission)value;
    		
    		Property catProp = perm.getProperty( "Category", this.getLocale() );
			
			if( catProp != null )
			{
    			categoryID = catProp.getValue();
    		
	    		if( categoryID != null )
	    		{
	    			ITaskCategory taskCategory = UsmiService.Task.getCategory( categoryID );
	    			
			    	if( taskCategory != null )
	    			{
	    				while( taskCategory != null && taskCategory.getParent() != null )
	    				{
	    					taskCategory = UsmiService.Task.getCategory( taskCategory.getParent() );
	    				}
	    				
	    				categoryLabel = ( taskCategory != null ) ? taskCategory.getLabel( this.getLocale() ) : null;
	
	    				// The given category must be non-null. It is compared with the localized
	    				// label of the permission's top-level category.
	    				if (category.equals(categoryLabel))
	    				{
	    					categoryPermissions.add( perm );
	    				}
	    			}
	    		}
			}
    	}
    	return categoryPermissions;
    }
    
    
    
    
    public IPermission getPermission( String nodeId )
    {
    	// An empty or null id returns null. Only the available tree's hash is consulted.
    	if( null == nodeId || nodeId.length() < 1 ) return null;
    	
    	IPermission perm = (IPermission) this.permissionAvailableHash.get( nodeId );

    	return perm;
    }
    
    

    public void setPreDefinedPermissions( IPermission [] definedPerms )
	{
		// Set the permissions that were already passed in
		m_predefinedSelectedPermissions = definedPerms;
		
		IPermission preDefinedPerm = null;
		
		PermissionTreeNode availableNode = null;
		PermissionTreeNode selectedNode  = null;
		
		for( int i = 0; i < m_predefinedSelectedPermissions.length; i++)
		{
			preDefinedPerm = m_predefinedSelectedPermissions[i];
			
			
			// For a category, the whole subtree is moved: all descendants become unavailable in
			// the available tree and available in the selected tree.
			if( preDefinedPerm instanceof CategoryPermission )
			{
				availableNode = (PermissionTreeNode) this.permissionAvailableHashValueKey.get( preDefinedPerm );
				selectedNode  = (PermissionTreeNode) this.permissionSelectedHashValueKey.get( preDefinedPerm );
				
				this.markKids( availableNode, false );
				this.markKids( selectedNode, true );
			}
			else
			{
				availableNode = (PermissionTreeNode) this.permissionAvailableHashValueKey.get( preDefinedPerm );
				selectedNode = (PermissionTreeNode) this.permissionSelectedHashValueKey.get( preDefinedPerm );
			}
			
			
			// Every predefined permission must have a node in both trees, because the looked-up
			// nodes are dereferenced unchecked. definedPerms must also be non-null.
			availableNode.setAvailable( false );
			selectedNode.setAvailable( true );	
			
		}
		
		// The "Other permissions" category is the node that contains uncategorized permissions.
		
		PermissionTreeNode availableOtherNode = (PermissionTreeNode)this.permissionAvailableHashValueKey.get( PERMISSIONS_STRING_OTHER_ID );
		
		PermissionTreeNode selectedOtherNode = (PermissionTreeNode)this.permissionSelectedHashValueKey.get( PERMISSIONS_STRING_OTHER_ID );
	
		// If the "Other permissions" category has children but none of them remain available,
		// the category itself is moved to the Selected Permissions tree
		

		if ( 
				( availableOtherNode != null ) && ( selectedOtherNode != null ) &&
				( availableOtherNode.getChildCount() > 0 ) &&
		     	( !this.anyAvailableKidsForNode( availableOtherNode ) ) 
	       )
		{
			availableOtherNode.setAvailable( false );
			selectedOtherNode.setAvailable( true );
		} 
	}
    
    
    //**************************************************************************
	// Private Methods
	//**************************************************************************
    
    
	/**
	 * returns the count and increments it...ensures unique ids 
	 */
	private int getNextId()
    {
        return m_count++;
    }
    
        
    private void resetCount()
    {
        m_count = 2500;
        m_defaultTreeNodeContainer = null;
    }

    
    /**
     * Returns the child of the node with the given label, or null if there is none.
     */
    private PermissionTreeNode findExistingChild( PermissionTreeNode node, String label )
    {
        for ( Enumeration e = node.children(); e.hasMoreElements(); )
        {
        	PermissionTreeNode child = (PermissionTreeNode)e.nextElement();
            if ( child.getLabel().equals( label ) )
            {
                return child;
            }
        }
        return null;
    }
    

    private void addToDefaultContainer( FacesContext context, PermissionTreeNode curNode, IPermission permission, boolean available )
    {
    	// if default container hasn't been initialized yet
		if ( m_defaultTreeNodeContainer == null )
		{
			String label = StringFetcher.getString( "PERMISSIONS_OTHER_CATEGORY" );				
			m_defaultTreeNodeContainer = new PermissionTreeNode( label, "folder-closed", 
					 							 PERMISSIONS_OTHER_ID, PermissionTreeNode.FOLDER_PERMISSION );
			m_defaultTreeNodeContainer.setIconName(IMG_PERMISSION_CATEGORY);
			
			curNode.addChild( m_defaultTreeNodeContainer );
			
            m_defaultTreeNodeContainer.setAvailable( available );
            
			if ( available )
			{
				// The main hash maps the container id to its label string, not to a permission.
				// getPermissionsByCategory therefore has to filter its values by type.
				permissionAvailableHash.put( m_defaultTreeNodeContainer.getId(), label );
				permissionAvailableHashValueKey.put( m_defaultTreeNodeContainer.getId(), m_defaultTreeNodeContainer );
			}
			else
			{						
				permissionSelectedHash.put( m_defaultTreeNodeContainer.getId(), label );
				permissionSelectedHashValueKey.put( m_defaultTreeNodeContainer.getId(), m_defaultTreeNodeContainer );
			}
		}					
		
		//create a new Permission tree node so that it can be added
		// to the m_defaultTreeNodeContainer
		
		String displayName = SecurityUtilities.getDisplayName( permission );		
		// A permission whose display name is empty or the literal "null" gets no node. The Other
		// container may still have been created for it.
		if( displayName != null && !displayName.equals("") && !displayName.equals("null") )
    	{    					
			int pType = getPermissionType( permission );
			
			String permissionDescription = SecurityUtilities.getPermissionDescription( permission );		
			// If there is a description append it 
			if ( permissionDescription != null && !permissionDescription.equals("") && !permissionDescription.equals("null") )
			{
				// For example, the name "Start" with the description "Runs job" is shown as "Start
				// : Runs job".
				displayName = displayName + " : " + permissionDescription;
			}					
			
			PermissionTreeNode pNode = new PermissionTreeNode( displayName, "leaf",
			                                                 				getNextId(), pType );
    					
			if( pType == PermissionTreeNode.TASK_PERMISSION )
			{
			  pNode.setIconName(  IMG_TSK_PERMISSION );
			}
			else
			{
			  pNode.setIconName( IMG_CLI_PERMISSION );
			}
    					
			// this is for hints
			String description = SecurityUtilities.getPermissionDescription( permission );    					
			pNode.setHintText( description );    					
    					
			// Add the permission node to the category container
			// (Other permissions category) that was created
			// in the if statement above
			m_defaultTreeNodeContainer.addChild( pNode );    					
    					
			pNode.setAvailable( available );
			
			if( available )
			{
			  permissionAvailableHash.put( pNode.getId(), permission );
			  permissionAvailableHashValueKey.put( permission, pNode );
			}
			else
			{
			  permissionSelectedHash.put( pNode.getId(), permission );    				
			  permissionSelectedHashValueKey.put( permission, pNode );
			}
		}
    }
    
    /**
     * Helper for returning the locale
     */
    private Locale getLocale( )
    {
    	return m_locale;  
    }
    
   
    private int getPermissionType(IPermission p)
    {
    	// DEFAULT_PERMISSION is returned when the permission is none of the three known types.
    	int pType = PermissionTreeNode.DEFAULT_PERMISSION;
		if ( p instanceof TaskPermission )
		{
			pType = PermissionTreeNode.TASK_PERMISSION;
		}
		else if ( p instanceof CliPermission )
		{
			pType = PermissionTreeNode.CLI_PERMISSION;
		}
		else if( p instanceof CategoryPermission )
		{
			// Just making sure we set this
			pType = PermissionTreeNode.FOLDER_PERMISSION;
		}
		
		return pType;
    }
   

}
