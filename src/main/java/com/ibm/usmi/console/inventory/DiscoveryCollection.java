package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.collect.CopyInvProfilesTask;
import com.ibm.usmi.console.inventory.collect.CreateInvProfilesTask;
import com.ibm.usmi.console.inventory.collect.EditInvProfilesTask;
import com.ibm.usmi.console.inventory.pagecode.ViewTablePagecodepage;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Collection for the Discovery Collections table presentation.
 */
public class DiscoveryCollection extends NavCollectionAdapter
    implements INavTableColumnConstructor {
    /**
     * Used as the source class in the entering and exiting log calls. It resolves to the runtime
     * class, so a subclass logs under its own name.
     */
    private final String CLASSNAME = this.getClass().getName();

    /**
     * Key identifying persisted data saved by this collection.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "DISCOVERY";

    /**
     * Property name under which getProfileIDs passes the selected profile ids.
     */
    private static final String INVENTORY_PROFILEID = "INVENTORY_PROFILEID";
    
    private List m_columns;

    private INavCollectionSelection _collectionSelection = null;
    
    private String _hiddenStr;
    
    private InvBundleActivator client;

    private List m_globalTasks = null;
    
    /** The available task for menu item "Create Discovery Profile..." */
    private UsmiTask createTask = null;
    /** The available task for menu item "Create Discovery Profile ..." (Create Like) */
    private UsmiTask createLikeTask = null;
    /** The available task for menu item "Edit Discovery Profile..." */
    private UsmiTask editTask = null;
    /** The available task for menu item "Delete Discovery Profile..." */
    private ProfileTask deleteTask = null;
    
    /** the selected task */
    private INavTask m_task = null;

    private boolean _enableRun = true;
    /**
     * Next node id handed out by addprofile. It only increases, so ids are not reused after
     * profiles are deleted.
     */
    private int _counter = 0;
    private InventoryHelper invHelper;
    IExtendedDiscoveryProfileService  pS;
	
    private ViewTablePagecodepage _profileTable;
    
    /**
     * Profile ids that disable Delete when selected. It is filled by buildProfileList and never
     * cleared here, so repeated builds add duplicate entries; contains still works.
     */
    private List<String> ReadOnlyProfiles = new ArrayList<String>();
	
	/**
     * Debug logger
     */
    public static Logger logger =
        Logger.getLogger("com.ibm.usmi.console.inventory");

    public DiscoveryCollection() {
    	super();
        // The profile service is fetched once at construction, through the activator cached by
        // getClient.
        pS = getClient().getProfileHandle();
         _profileTable = ViewTablePagecodepage.getInstance();
         invHelper = new InventoryHelper();
    }
    
    /**
     * returns the instance of this bean
     * @return
     */
public static DiscoveryCollection getInstance() {
        
        // Resolves the managed bean named discoverycollection, so callers share that bean rather
        // than creating a new one. A current FacesContext is required.
        FacesContext fc = FacesContext.getCurrentInstance(); 
        return (DiscoveryCollection) fc.getApplication().
                                      createValueBinding( "#{discoverycollection}" ).getValue( fc );   
    } // getInstance()

    /**
     * Returns the default table column descriptors, with labels looked up
     * from the inventory resource bundle.
     * @return the List<NavTableColumnDescriptor> instance.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Default columns in display order: name, resource types, description.
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);
        ClassLoader loader = this.getClass().getClassLoader();
        cols.add(new NavTableColumnDescriptor("PROFILENAME", 31, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
        cols.add(new NavTableColumnDescriptor("COL_TYPE", 0, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
        cols.add(new NavTableColumnDescriptor("PROFILEDESC", 0, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
        return cols;
    }

    /**
     * @return The list of columns to be displayed in the table.
     */
    public List getTableColumnDescriptors()
    {
        // An empty list counts as missing, so the persisted layout is read again until one with at
        // least one column is found.
        if(m_columns == null || m_columns.size() == 0)
        {
            m_columns =
                UsmiTableColumnPersistence.
                    getInstance().
                        getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,this);
            
            // If there is no list persisted, then fall back to the default
            // table column descriptors offered by this model.
            if(m_columns == null || m_columns.size() == 0)
                m_columns = getAvailableTableColumnDescriptors();
        } // if(m_columns == null || m_columns.size() == 0)
        return m_columns;
    } // getTableColumnDescriptors()

    /**
     * Set the list of columns to be displayed in the table.
     * @param columns
     */
    public void setTableColumnDescriptors(List columns)
    {
        m_columns = columns;
        // Stored under the DISCOVERY key, so a later getTableColumnDescriptors on a fresh instance
        // restores this layout.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
    } // setTableColumnDescriptors()

    /**
     * @param byteArray An {@link INavTableColumnDescriptor} in byte array form.
     * @return A new {@link NavTableColumnDescriptor} instance.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        return new NavTableColumnDescriptor(byteArray, this.getClass().getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");
    } // newTableColumnDescriptor()
    
    /**
     * Adds the visible profiles to this collection.
     * 
     */
    
    public void buildProfileList() {
    	String method = "buildProfileList";
    	logger.entering(CLASSNAME, method);
    	        
        ExtendedDiscoveryProfile[] profiles;
        profiles = pS.getVisibleProfiles();
        // A null or empty result leaves the collection unchanged.
        if (null != profiles && profiles.length > 0)
        {
       	    for (ExtendedDiscoveryProfile pro: profiles) {
       	    	String profileID = pro.getID();
       	    	String rts = "";
       	    	// The default.All profile shows a localized label instead of its resource types.
       	    	if ("default.All".equals(profileID)) {
       	    		rts = InvBundleActivator.getString("defaultAllLABEL");
       	    	} else {
       	    		String[] resourcetypes = pro.getResourceTypes();
       	    		for (String rt : resourcetypes ) {
       	    	        List<Property> branch = invHelper.getTreeBranchProperties(rt);
       	    	        // Index 1 of the branch is taken as the display-name property. A branch
       	    	        // with fewer than two entries makes get throw IndexOutOfBoundsException.
       	    	        Property displaynameProp = branch.get(1);
       	    			rts = rts+displaynameProp.getDisplayValue() + ",";
       	    		}
       	    	}
       	    	// Drops the trailing comma: "A,B," becomes "A,B". If there is no comma, end is -1
       	    	// and rts is left as is.
       	    	int end = rts.lastIndexOf(",");
       	    	if (end > 0)
       	    	 rts = rts.substring(0, end);
       	    	// A non-null result replaces the stored name and description with entries 0 and 1.
       	    	String[] namedesc = invHelper.getDefaultProfileNameandDesc(profileID);
       	    	Profile p = null;
       	    	if (namedesc != null){
       	    		p = new Profile(namedesc[0], namedesc[1], rts);
       	    	}
       	    	else {
       	         p = new Profile(pro.getName(), pro.getDescription(), rts);
       	    	}
	       	   p.setProfileId(profileID);
	       	   addprofile(p);
	       	   // Read-only profiles are recorded so Delete is disabled whenever one of them is
	       	   // selected.
	       	   if (pro.isReadOnly()) {
	       		ReadOnlyProfiles.add(profileID);	   
	       	   }
	       	 // Runs once per visible profile, so this id is always treated as read-only, whether
	       	 // or not it is among the visible profiles.
	       	 ReadOnlyProfiles.add("default.SoftwareImagesDiscoveryProfile");
     	   
       	    } 
        }
        logger.exiting(CLASSNAME, method);
    }
    

    
    /**
     * Joins node labels with commas and adds no trailing comma: labels A, B and C give "A,B,C". A
     * null list gives "".
     */
    private static String getDisplayString(
                                            List<INavNode> nodes,
                                            Locale locale)
    {
        if(nodes == null)
            return "";
        
        StringBuffer sBuffer = new StringBuffer();
        for(int i=0;i<nodes.size();i++)
        {
            INavNode node = nodes.get(i);
            sBuffer.append(NavUtil.getNodeLabel(node,locale));
            if(i<nodes.size()-1)
                sBuffer.append(",");
        }
        return sBuffer.toString();
    }
    
    /**
     * add the profile to the collection table
     * @param p
     */
    public void addprofile(Profile p) {
    	String method = "addprofile";
    	logger.entering(CLASSNAME, method);
    	
    	  // The counter value serves as both the unique id string and the numeric node id, then
    	  // advances. The first profile gets 0 and "0".
    	  DiscoveryNodeId nodeId = new DiscoveryNodeId( DiscoveryNode.DISCOVERY_NODE_TYPE, String.valueOf(_counter));
          DiscoveryNode node = new DiscoveryNode( _counter++, nodeId, 
        		                                  p.getProfileName(),
          		                                  p.getProfileType(),
          		                                  p.getProfileDescription() );
          node.setProfileId(p.getProfileId());
          addNode(node);
          // Fires once per added profile, so building n profiles fires n change events.
          fireCollectionChanged();
          
          logger.exiting(CLASSNAME, method);
	
    }
    
    /**
     * Deletes the given profile nodes.
     * @param nodes
     */
 
    public void deleteprofiles(List<INavNode> nodes) {
        removeNodesAndNotify(nodes);
        invHelper.notifyListeners();
    } // deleteprofile()
    
    
   /**
    * Checks if the Resource type exists in the context table
    * @param theList
    * @param resTypeID
    * @return
    */
    public int doesItExist(ArrayList theList, String resTypeID){
	      // Returns the index of the first Resource whose name matches, ignoring case, or -1.
	      // Every element must be a Resource, or the cast throws.
	      for (int h = 0; h < theList.size(); h++) {
	    	  Resource myRes = (Resource) theList.get(h);
	    	  if (myRes.getResourceName().equalsIgnoreCase(resTypeID))
	    	      return h;
	      }
	      return -1;
       }
   
    /**
     * Gets the global collection tasks.
     * @return the tasks to perform on a collection
     */
    public List getGlobalTasks(INavCollectionSelection selection) throws NavException
    {   
    	 // Saved so getProfileIDs later reads the same selected nodes.
    	 _collectionSelection = selection;
    	 List nc = selection.getNodeContext();
    	 // The tasks are built only on the first call, with that call's node context as their
    	 // targets. Later calls only change which tasks are enabled.
    	 if(null == m_globalTasks)
         {
    		 ClassLoader loader = this.getClass().getClassLoader();
    		 m_globalTasks = new ArrayList();
    		 createTask = new UsmiTask(new CreateInvProfilesTask(),
    				                   75);
    		 createTask.setTargets(null,nc);
    		 m_globalTasks.add(createTask); 
             createLikeTask = new UsmiTask(new CopyInvProfilesTask(),
            		 75);
            createLikeTask.setTargets(null, nc);
            m_globalTasks.add(createLikeTask);
             editTask = new UsmiTask(new EditInvProfilesTask(),
            		 75);
             editTask.setTargets(null, nc);
            m_globalTasks.add(editTask);
        	deleteTask = new ProfileTask(InvBundleActivator.getString("DELETE_ID"), loader);
        	deleteTask.setUIWeight(75);
            deleteTask.setTargets(null, nc);
            deleteTask.setTargeted(false);
            deleteTask.setTargetedAndNonTargeted(false);
            m_globalTasks.add(deleteTask);
         }
    	 // Delete stays enabled only if no selected profile is read-only. Once one is found, the
    	 // flag stays false.
    	 boolean isDeletable = true;
    	 if (!(nc.isEmpty())) {
    		 for (int i = 0; i < nc.size(); i++){
    			 // Every selected node must be a DiscoveryNode, or the cast throws.
    			 DiscoveryNode dn = (DiscoveryNode) nc.get(i);
    			 if (isDeletable)
    			   isDeletable = !ReadOnlyProfiles.contains(dn.getProfileId());
    		 }
    	
	    	 // Copy and edit need exactly one selected profile; delete accepts several.
	    	 if (nc.size() > 1) {
	    		 createLikeTask.setEnabled(false);
	    		 editTask.setEnabled(false);
	    		 deleteTask.setEnabled(isDeletable);
	    	 } else if (nc.size() == 1) {
	    		 createLikeTask.setEnabled(true);
	    		 editTask.setEnabled(true);
	    		 deleteTask.setEnabled(isDeletable);
	    	 }
    	 } else {
    		 // With nothing selected, only create is left enabled. Create is never disabled here.
    		 createLikeTask.setEnabled(false);
    		 editTask.setEnabled(false);
    		 deleteTask.setEnabled(false);
    	 }
         
        return m_globalTasks;
        
		}
    /**
     * @return an empty task list
     */
    public List getTasks(INavCollectionSelection selection)
    {
    	 String method = "getTasks";
    	logger.entering(CLASSNAME, method);
    	// Always returns a new, empty list.
    	ArrayList tempList = new ArrayList();
    	logger.exiting(CLASSNAME, method);
        return tempList;
    }
    
    /**
     * @return the launching session key and the ids of the selected profiles
     */
    public List<Property> getProfileIDs() {
    	List<Property> propsList = new ArrayList<Property>();
    	try {
    	// Pass a key identifying the launching portlet session.
    	PortletSession pSession = InventoryBaseBean.getVIPortletSession();
    	// For example, session id "abc" gives "launchingPortletSessionID_abc".
    	String sessionKey = "launchingPortletSessionID_" + pSession.getId();
    	Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
    	propsList.add(sessionProp);
    	
    	// Uses the selection saved by the last getGlobalTasks call. Any Throwable in this block is
    	// swallowed, and the list is returned with whatever was added so far.
    	List<INavNode> profiles = _collectionSelection.getNodeContext();
      
    	 ClassLoader loader = this.getClass().getClassLoader();
         String[] ids = new String[profiles.size()];
         for (int i = 0; i < profiles.size(); i++) {
        	 DiscoveryNode node = (DiscoveryNode) profiles.get(i);
        	 ids[i] = node.getProfileId();
         }
            List<Property> properties = new ArrayList<Property>();
            try {
				// All selected ids go into one property, in selection order.
				properties.add(new Property(INVENTORY_PROFILEID,ids));
			} catch (ResourceCollectionException e) {
				e.printStackTrace();
			}
          
            propsList.addAll(properties);
    	} catch (Throwable t) {
    	}
    	     
         return propsList;
    }
    
    /**
     * Get the IManageableElement objects based on the context selector for 
     * which these user defined Inventory Profiles are to be run against.
     *  
     * @return List of IManageableElement objects
     */
    public List<IManageableElement> getTargets() {
    	boolean lockedsystems = false;
    	
    	SimpleContextChooserBean scb = _profileTable.getViewChooser().getSimpleContextChooserBean();
    	// Save off current selected context 
    	scb.saveContexts();
    	// Get current selected context
        List<INavNode> ipList = scb.getCurrentSelectedContext();
        List<IManageableElement> targets = new ArrayList<IManageableElement>();
        if (null != ipList) {
            // Nodes that are neither group nodes nor element nodes are skipped.
            for (INavNode inode : ipList) {
                IManageableElement target = null;
            	if (inode instanceof UsmiGroupNode) {
   				    // For a group, add all of its members and note
   				    // whether any of them are locked.
        	        IGroup group = ((UsmiGroupNode) inode).getGroup();
                    ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
                    ResourceListCriteria rlc = new ResourceListCriteria(null);
                    String sysFilterExp = null;
                    
                    // Filter for endpoint systems that are not locked
					sysFilterExp ="ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'' && AccessState != 'Locked'";
											
					ResourceFilter sysFilter = new ResourceFilter("System", null, sysFilterExp);
					rlc.addResourceFilter(sysFilter);
					
					// Add our resource list criteria to resource collection criteria
					rcc.addResourceListCriteria(rlc);
					
					IGroupMemberIterator groupI = group.getGroupMemberIterator(rcc, null, false);
					IGroupMemberIterator groupOrig = group.getGroupMemberIterator();
					
					if (!lockedsystems) {
					    lockedsystems =	(groupOrig.size() != groupI.size());
					}
					while (groupOrig.hasNext()) {
					    target = groupOrig.next();
					    targets.add(target);
    			    }
            	} else if (inode instanceof UsmiMeNode) {
            	    target = ((UsmiMeNode) inode).getManageableElement();
            	    // The element must have an AccessState property with a non-null value, or this
            	    // throws NullPointerException.
            	    Property p = target.getProperty("AccessState", Locale.getDefault());
				    String val = p.getValue();		 
					if (!lockedsystems) {
						lockedsystems = (val.equalsIgnoreCase("Locked"));
				    }
					targets.add(target);
            	}
            }
        }
        
        
        return targets;
    }
    
    
    
       /**
     * @return the _hiddenStr
     */
    public String getHiddenStr() {
        return _hiddenStr;
    }

    /**
     * @param str the _hiddenStr to set
     */
    public void setHiddenStr(String str) {
        _hiddenStr = str;
    }
    
    /**
     * Returns the node with the given id.
     * 
     * @param nodeId
     *            The id of the node.
     */
    public INavNode getNode( INavNodeId nodeId )
    {
    	return  super.getNode(nodeId);
    }
 
   private InvBundleActivator getClient(){

       // The activator is fetched on first use and cached.
       if (null==client) {
           client = InvBundleActivator.getDefault();
       }

       return client;
   }



   public String getLabel() {
	   return InvBundleActivator.getString("VIEWINVPROFILES");
   }

  /**
   * Always true, because this class never assigns _enableRun.
   */
  public boolean getRunbutton() {
	  return _enableRun;
  }

  /**
   * Gets the INavCollectionSelection currently chosen
   * @return
   */
public INavCollectionSelection getCollectionSelection() {
	return _collectionSelection;
}

public void setTask(INavTask task) {
	m_task = task;
}

/**
 * Gets the the selected task
 * @return
 */
public INavTask getTask() {
	return m_task;
}

}
