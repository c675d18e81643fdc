/*
 * Presents the visible extended discovery profiles as a navigator table and turns the selected
 * profile plus the systems chosen in the page's context chooser into a resource query. Profiles
 * become DiscoveryNode rows through buildProfileList and addprofile. getGlobalTasks records the
 * current selection, which getSelected and getResults later read, so it has to run before a result
 * is requested. getResults combines that profile's first resource type with the system ids from
 * targetSystemOIDs into nested resource and relationship filters. Column layout is persisted under
 * a fixed key and falls back to three default columns.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.DiscoveryNode;
import com.ibm.usmi.console.inventory.DiscoveryNodeId;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.Profile;
import com.ibm.usmi.console.inventory.Resource;
import com.ibm.usmi.console.inventory.pagecode.CollectTablePage;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

public class ViewInvCollection extends NavCollectionAdapter implements
		INavTableColumnConstructor {

	private static final String COLUMN_PERSISTENCE_KEY = "DISCOVERY";
	private final String CLASSNAME = getClass().getName();
	private final String RUNSON = "runsOn";
	private final String PROFILENAMELABLE = "PROFILENAMELABLE";
	
	private List m_columns;
	
	private INavCollectionSelection _collectionSelection = null;
	
	private String _hiddenStr;
	
	private java.util.List m_globalTasks = null;
	
	private boolean _enableRun = true;
	
	private int     _counter = 0;
	
	private UsmiTask viewTask = null;
	
	private INavTask m_task = null;
	
	/**
	 * Initialised through getClient during construction; client below has no initializer, so the
	 * value getClient stores in it is kept rather than reset.
	 */
	private IExtendedDiscoveryProfileService pS = getClient().getProfileHandle();
	private InvBundleActivator client;
    private static final String WIZARD_TITLE    = "INVWIZARDTITLE";
    /**
     * The table page and its context chooser are fetched once when this object is built and reused
     * by every later call.
     */
    private CollectTablePage _profileTable = CollectTablePage.getInstance(); 
    private SimpleContextChooserBean _scb = _profileTable.getViewChooser().getSimpleContextChooserBean(); 
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory.InventoryResources");
	/**
	 * Resolves the bean through the JSF expression #{viewinventory}, so it needs an active
	 * FacesContext.
	 */
	public static ViewInvCollection getInstance() {
	  FacesContext fc = FacesContext.getCurrentInstance();
	  return (ViewInvCollection)fc.getApplication().createValueBinding("#{viewinventory}").getValue(fc);
	} 
	
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);
		ClassLoader loader = getClass().getClassLoader();
				
		cols.add(new NavTableColumnDescriptor("PROFILENAME", 31, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
		cols.add(new NavTableColumnDescriptor("COL_TYPE", 0, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
		cols.add(new NavTableColumnDescriptor("PROFILEDESC", 0, loader, "com.ibm.usmi.console.inventory.InventoryResources"));
		return cols; 
	}

	/**
	 * Cached after the first non-empty result; an empty list, like null, triggers another load
	 * from persistence and then the defaults.
	 */
	public List getTableColumnDescriptors() {
		if ( m_columns == null || m_columns.size() == 0 ) {
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
			if ( m_columns == null || m_columns.size() == 0 ) {
				m_columns = getAvailableTableColumnDescriptors();
			}
		}
		return m_columns;
	}

	/**
	 * Stores the columns both in the cache and under the DISCOVERY persistence key so later
	 * sessions reuse them.
	 */
	public void setTableColumnDescriptors( List columns ) {
		m_columns = columns;
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	}

	public INavTableColumnDescriptor newTableColumnDescriptor( byte[] byteArray ) {
		return new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");
	}
	
	/**
	 * Resource types are joined with commas and the trailing comma removed, e.g. {Server, Switch}
	 * gives "Server,Switch,", the last comma is at 13, and the result is "Server,Switch". A
	 * profile with no types keeps the empty string because lastIndexOf returns -1. A null or empty
	 * profile array adds nothing.
	 */
	public void buildProfileList(){
		String method = "buildProfileList";
		logger.entering(CLASSNAME, method);
		ExtendedDiscoveryProfile[] profiles = this.pS.getVisibleProfiles();
		
		if (null != profiles && profiles.length > 0){
			for (ExtendedDiscoveryProfile pro : profiles){  
				String[] resourcetypes = pro.getResourceTypes();
				String rts = "";
				for (String rt : resourcetypes){
					rts += rt + ",";
				}
				
				int end = rts.lastIndexOf(",");
				if (end > 0){
					rts = rts.substring(0, end);
				}
				Profile p = new Profile(pro.getName(), pro.getDescription(), rts);
				p.setProfileId(pro.getID());
				addprofile(p);
			}
			
		}
		logger.exiting(CLASSNAME, method);
	}
	
	/**
	 * One counter value serves both as the node index and as the node id string, then advances:
	 * with _counter at 0 the node gets index 0 and id "0", and the next profile gets 1. Listeners
	 * are notified after each single addition.
	 */
	public void addprofile(Profile p){
		String method = "addprofile";
		logger.entering(CLASSNAME, method);
		DiscoveryNodeId nodeId = new DiscoveryNodeId("DISCOVERY_NODE_TYPE",String.valueOf(_counter));
		DiscoveryNode node = new DiscoveryNode(_counter++,nodeId,p.getProfileName(),p.getProfileType(),p.getProfileDescription());
		node.setProfileId(p.getProfileId());
		List<INavNode> profileList =new ArrayList<INavNode>();
		profileList.add(node);
		this.addNode(node);
		this.fireCollectionChanged();
		logger.exiting(CLASSNAME, method);
	}
	
	public void deleteprofiles(List<INavNode> nodes){
		this.removeNodesAndNotify(nodes);
	}
	
	/**
	 * Builds the same Profile objects as buildProfileList but returns them keyed by profile id
	 * instead of adding nodes; a repeated id keeps the last profile.
	 */
	public Hashtable buildProfiles(){
		Hashtable allprofiles = new Hashtable();
		
		ExtendedDiscoveryProfile[] profiles = this.pS.getVisibleProfiles();
		
		if (null != profiles && profiles.length > 0){
			for (ExtendedDiscoveryProfile pro : profiles){  
				String[] resourcetypes = pro.getResourceTypes();
				String rts = "";
				for (String rt : resourcetypes){
					rts += rt + ",";
				}
				
				int end = rts.lastIndexOf(",");
				if (end > 0){
					rts = rts.substring(0, end);
				}
				Profile p = new Profile(pro.getName(), pro.getDescription(), rts);
				String id = pro.getID();
				p.setProfileId(id);
				allprofiles.put(id, p);
			}
		}
		
		return allprofiles;
	}
	
	/**
	 * Uses the selection saved by getGlobalTasks and takes only the first selected node, which
	 * must be a DiscoveryNode; an empty selection throws IndexOutOfBoundsException.
	 */
	public ExtendedDiscoveryProfile getSelected(){
		String method = "selectedProfile";
		logger.entering(CLASSNAME, method);
		List<INavNode> selected = _collectionSelection.getNodeContext();
		String id = ((DiscoveryNode)selected.get(0)).getProfileId();
		logger.exiting(CLASSNAME, method);
		return pS.getByID(id);
	}

	/**
	 * Saves the chooser contexts first so targetSystemOIDs reads the latest choice. Only the first
	 * resource type of the profile is queried, so a profile with no types throws here.
	 */
	public INavCollection getResults() {
		_scb.saveContexts();
		ExtendedDiscoveryProfile pro = getSelected();
		
		String[] rts = pro.getResourceTypes();
		
        ResourceListCriteria rlc = new ResourceListCriteria(rts[0]);
        ResourceFilter resTypeFilter = new ResourceFilter(rts[0]);
        // The UNION clause matches resources of that type that either relate in any way to a
        // chosen System, or relate to a System that itself has a runsOn link to a chosen System.
        RelationshipFilterClause anyRelFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilterClause runsOnRelFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter anyRelFilt1 = new RelationshipFilter(null);
        RelationshipFilter anyRelFilt2 = new RelationshipFilter(null);
        RelationshipFilter runsOnRelFilt = new RelationshipFilter(RUNSON);
        ResourceFilter mepFilt1 = new ResourceFilter("System");
        ResourceFilter mepFilt2 = new ResourceFilter("System");
        ResourceFilter relSysFilter = new ResourceFilter("System");
        
        // Each filter gets its own array from a separate call.
        mepFilt1.setInternalIds(targetSystemOIDs());
        mepFilt2.setInternalIds(targetSystemOIDs());
        
        anyRelFilt1.setResourceFilter(mepFilt1);
        runsOnRelFilt.setResourceFilter(mepFilt2);
        runsOnRelFC.addRelationshipFilter(runsOnRelFilt);
        relSysFilter.addRelationshipFilterClause(runsOnRelFC);
        anyRelFilt2.setResourceFilter(relSysFilter);
        anyRelFC.addRelationshipFilter(anyRelFilt1);
        anyRelFC.addRelationshipFilter(anyRelFilt2);
        resTypeFilter.addRelationshipFilterClause(anyRelFC);
        rlc.addResourceFilter(resTypeFilter);
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(rlc);
        String label = InvBundleActivator.getString(PROFILENAMELABLE)+" "+pro.getName();
        return new UsmiCriteriaCollection(label, null, criteria);
	}
	
	/**
	 * Returns null when the chooser has no selection. Ids that do not parse are logged and
	 * skipped, and the array keeps its full length, so skipped slots remain null at the end: ids
	 * "12", "x", "7" give [12, 7, null].
	 */
	public Long[] targetSystemOIDs(){
		List<INavNode> selected = _scb.getCurrentSelectedContext();
		if (selected == null){
			return null;
		}
		Long[] OIDs = new Long[selected.size()];
		int count = 0;
		for (INavNode inode : selected){
			INavNodeId nid = inode.getNodeId();
			try {
				long oid = Long.parseLong(nid.getUniqueId().trim());
				OIDs[count++] = oid;
			}
			catch(NumberFormatException nfe){
				logger.severe("NumberFormatException: " + nfe.getMessage());
			}
		}
		return OIDs;
	}
	
	/**
	 * Case-insensitive linear search by resource name; returns the first matching index or -1.
	 */
	public int  doesItExist(ArrayList theList, String resTypeID){
		for (int h=0;h<theList.size();h++){
			Resource myRes = (Resource)theList.get(h);
			if (myRes.getResourceName().equalsIgnoreCase(resTypeID))
				return h;
		}
		return -1;
	}
	
	
	  /**
	   * Saves the selection for getSelected and getResults. The task list and its targets are
	   * built only on the first call; later calls only toggle enablement, which is on for exactly
	   * one selected node and off for none or several.
	   */
	  @SuppressWarnings("unchecked")
	public List getGlobalTasks( INavCollectionSelection arg0) throws NavException {
		_collectionSelection = arg0;
        List nc = arg0.getNodeContext();
        
		if ( m_globalTasks == null ) {
			m_globalTasks = new ArrayList();
			viewTask = new UsmiTask(new CollectionDiscovery(), 75);
			viewTask.setTargets(null, nc );
			m_globalTasks.add(viewTask);
		}
	
		if (!nc.isEmpty()) {
			if (nc.size() > 1) {
		        viewTask.setEnabled(false);
			}
			
			else if (nc.size() == 1){
				viewTask.setEnabled(true);
			}
		}
		else {
	        viewTask.setEnabled(false);
		}
		
		return m_globalTasks;
	  }

	/**
	 * Offers no per-node tasks; a new empty list is returned each time.
	 */
	@SuppressWarnings("unchecked")
	public List getTasks(INavCollectionSelection selection) {
		String method = "getTasks";
		logger.entering(CLASSNAME, method);
		ArrayList tempList = new ArrayList();
		logger.exiting(CLASSNAME, method);
		return tempList;
	}
	
	public List<INavNode> getSystems(){
		return _scb.getCurrentSelectedContext();
	}
	
	/**
	 * Label of the first chosen system, or an empty string when nothing is chosen.
	 */
	public String getTarget(){
		List<INavNode> selected = _scb.getCurrentSelectedContext();
		String target = "";
		if (null != selected && !selected.isEmpty()){
			INavNode inode = selected.get(0);
			target = inode.getLabel();
		}
		
		return target;
	}
	
    public String getHiddenStr() {
        return _hiddenStr;
    }

    public void setHiddenStr(String hiddenStr) {
        _hiddenStr = hiddenStr;
    }
	
	@Override
	public INavNode getNode(INavNodeId nodeId) {
		return super.getNode(nodeId);
	}
	
    private InvBundleActivator getClient(){
    	if(null == this.client){
    		this.client = InvBundleActivator.getDefault();
    	} 
    	return this.client;
    }
    
    public String getLabel() {
		return InvBundleActivator.getString(WIZARD_TITLE);
	}
    
    public boolean getRunbutton() {
    	return _enableRun;
    	
	}
    
    public INavCollectionSelection getCollectionSelection(){
    	return _collectionSelection;
    }
    
    public void setTask(INavTask task)
    {
      this.m_task = task;
    }

    public INavTask getTask()
    {
      return m_task;
    }
}
