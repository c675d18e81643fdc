package com.ibm.usmi.console.inventory.view;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.export.ExportDialogTask;
import com.ibm.usmi.console.inventory.export.ExportURLTask;
import com.ibm.usmi.console.inventory.profile.ManageProfilesTask;
import com.ibm.usmi.console.inventory.profile.ProfileNode;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright(value = "\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class ViewInventoryBean extends InventoryBaseBean {

    private boolean lockedSystems;
    private boolean unlockedSystems;
	protected boolean initedNavTable;
    private boolean renderNavTable;
	private boolean renderRelatedSysTable = true;
	private boolean renderResourceTable = true;
    private boolean renderTreeWidget;
	
	private String selectedProfile;
	private String selectedTreeNodeId;
	private String lastCollectedDate;	
	private UsmiTask viewInventoryTask;
	
    protected UIComponent baseComponent;  
    private HtmlPanelGrid summaryPanelGrid;
    private List<INavNode> selectedSystems;
    /**
     * Taken from the runtime class, so log entries name a subclass when one is used.
     */
    private final String CLASSNAME = this.getClass().getName();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory");
    private List<IManageableElement> deletedtargetSystems = null;
    private List<IManageableElement> accessChangedSystems = null;
    //the listener
    private ManageableElementListener meListener;
    private String msgpanelID;
    private InventorySummaryBuilder invSummaryBuilder;
    private ResourceCollection collection = null;
    private String browserWidth = "0";
    private PortletSession mportletSession;
    private  UISimpleContextChooser mchooser;
    private FacesContext fc;
    private String lastKnownBrowserWidth= "0"; // initialize the value to zero
    private boolean renderSummaryGrid = false;
    /**
     * Set only for the duration of the refreshes started by switchTargets and switchProfile.
     */
    private boolean useDelete = false;
    
    /**
     * Summary limit. It can be overridden by the summarylimit system property on each refresh.
     */
    private int maxTargets = 20;
    private ExtendedDiscoveryProfile lastProfile = null;
    /**
     * OIDs that the cached resourcesWith list was computed for.
     */
    private Long[] theTargetSystems = null;
    private List<String> resourcesWith = null;
    private boolean viewCalled = false;
    
    // Cached target systems
    private final List<IManageableElement> targetSystems = new ArrayList<IManageableElement>();
    private final List<IManageableComponent> uniqueDescendentSystems = new ArrayList<IManageableComponent>();
    private final Map<Long, Long> aggregatedTargetMap = new HashMap<Long, Long>();
    private boolean targetSystemsLoaded = false;
    private boolean targetMapLoaded = false;
	
	//Profile Tree
	private InventoryTreeNode inventoryTree;
	private InventoryTreeNode fullProfileTree;
	
	public static final String PROPID_PROFILE_ID = "ProfileId";
	public static final String PROPID_HIDE_SUMMARY = "HideSummary";
	private Boolean contextHideSummary = false;
	

    
   /**
    * Any failure while setting up the task, chooser or profile tree is logged and swallowed. The
    * lists, listener and session below are still created, so the bean is usable in a partial
    * state.
    */
   public ViewInventoryBean()
    {
        LOGGER.entering(ViewInventoryBean.class.getSimpleName(), "CTOR", String.valueOf(hashCode()));
        
		try {
			// Initialize Managed Properties(Task)
	        //set task and listener
	        ITask viewTask = InventoryRuntimeFacade.TaskSvc.getByTaskID(ViewInventoryTask.class.getName());             		
	        viewInventoryTask = new UsmiTask( viewTask );
	        
	        // locate the system chooser
	    	UISimpleContextChooser chooser = ((UISimpleContextChooser)findComponent("systemChooser"));
	    	    
	        if (chooser != null)
	        {  
	        	// set task and listener
	        	chooser.getSimpleContextChooserBean().setTask(viewInventoryTask);
	        	chooser.setOkActionListener(new ChooserBinding(this));
	        	mchooser = chooser;
	        	fc = FacesContext.getCurrentInstance();
	        }    
	        		
			// The context is read here without clearing it, so getContextTargetSystems can still
			// read it later and consume it.
			List<IManageableElement> contextSystems = getTargetsFromContext( false );			
			String selectedProfile = getSelectedProfile();
			ExtendedDiscoveryProfile profile = InventoryRuntimeFacade.ExtDiscProfSvc.getByID(selectedProfile);
			fullProfileTree = InventoryTreeBuilder.buildTree(profile, true); // create the full tree now
			if( contextSystems != null && !contextSystems.isEmpty() ) {
				viewCalled = true;
			}
		}
        catch(Exception e)
        	{ LOGGER.log(Level.SEVERE, "Error Initializing View Inventory Bean", e); }
        
		//the list used for storing the deleted target systems for the mep deleted event 
		deletedtargetSystems = new ArrayList<IManageableElement>();
		//the list used to store the target system whose access state has changed
		accessChangedSystems = new ArrayList<IManageableElement>();
		
		// Register listeners
		meListener = new ManageableElementListener();
		// Captured now so that ChooserBinding can restore this bean's panel on later requests.
		msgpanelID = getPanelGridId();
		mportletSession = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
        LOGGER.exiting(ViewInventoryBean.class.getSimpleName(), "CTOR");
    }
    /**
	 * Return instance of the bean
	 * @return ViewInventoryBean
	 */
    public static ViewInventoryBean getInstance()
    {
    	FacesContext fc = FacesContext.getCurrentInstance();
    	// Resolved through the EL name, so JSF supplies the scoped instance and creates it if none
    	// exists. A current FacesContext is required.
    	ValueBinding binding = fc.getApplication().createValueBinding("#{viewInventoryBean}");
    	ViewInventoryBean bean = (ViewInventoryBean)binding.getValue(fc);
    	
    	return bean;
    }
    
	public String getDialogLaunchBehaviorAction() {
		return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
	}
	
	public String getDialogLaunchTargetAction() {
		return UsmcUIUtils.getTargetActionForDialogLaunchButton();
	}
    
	public String getLastCollectedDate() {
		return lastCollectedDate;
	}

	public boolean isEmptySystemChooser() {
		List<INavNode> systemList = getSelectedSystems();
		return systemList == null || systemList.isEmpty();
	}
	
    public boolean isHideCollectButton()
    {
    	//Distinct Cases for Disabled Inventory Collect Button:
    	//1. When the System Chooser is Empty
    //	2. When the System Chooser has All Targets that are Locked
    //  3. When the user does not have authority to all targets.
        
        //Case 1:
        // isEmptySystemChooser() is true, Case 1 is true (System Chooser is Empty)
        // unlockedSystems is false, Case 2 is true  
        
        if (!hasCollectAuthority())
            return true;
    
		if (isEmptySystemChooser())
			return true;
		
        if (unlockedSystems)
    	    return false;    
       
        //Case 3 and Case 2 and Case 1:
        //If we don't have (User does not have authority to Collect) or
        //(System Chooser is Empty) or
        //(All Targets are Locked), we are True
        return true;
    }
    
    public boolean getHideCollectButton()
    {
    	return isHideCollectButton();
    }
    
    public boolean isDisableManageProfileButton()
    {
        // get access to the Manage Profiles task & permission                
        ITask profilesTask = InventoryRuntimeFacade.TaskSvc.getByTaskID(ManageProfilesTask.TASK_ID);
        IPermission  taskPermission = InventoryRuntimeFacade.AuthSvc.getPermission( profilesTask.getPermissionId() );
        // get user
        return !InventoryRuntimeFacade.AuthSvc.checkPermission( ThreadContextService.getCurrent().getUser(), taskPermission);
    }

    public boolean hasCollectAuthority()
    {
        // get access to the collect inventory task & permission                
        ITask collectTask = InventoryRuntimeFacade.TaskSvc.getByTaskID("INVENTORY_TASK");
        IPermission  taskPermission = InventoryRuntimeFacade.AuthSvc.getPermission( collectTask.getPermissionId() );
        
    	//Get the targets selected for View Inventory
        List<IManageableComponent> targets = getSelectedTargetSystems();
        // An empty selection counts as having no collect authority. A single denied target makes
        // the result false.
        if (targets != null && !targets.isEmpty())
        {
        	//Traverse the targets to determine if the user has permission to each one
        	for (int i=0; i < targets.size(); i ++)
        	{	//If the user does not have permission to this target, set 'hasCollectAuthority' false
	            boolean permission =  InventoryRuntimeFacade.AuthSvc.checkPermission( ThreadContextService.getCurrent().getUser(), taskPermission, targets.get(i).getObjectID());
	            if (!permission)
	            {
	            	if (LOGGER.isLoggable(java.util.logging.Level.INFO))
	            		LOGGER.log(java.util.logging.Level.INFO, "Target " + targets.get(i).getObjectID() + " does not have permission, setting hasCollectAuthority to false.");
	            	return false;
	            }
        	}
        	
        	//If we got this far 'return true' - - the user has permission all the targets selected for View Inventory
        	LOGGER.log(java.util.logging.Level.FINEST, "All targets have permission, setting hasCollectAuthority to true.");
            return true;
        }
        else
        {	//No targets for View Inventory yet
        	LOGGER.log(java.util.logging.Level.FINEST, "No targets, setting hasCollectAuthority to false.");
            return false;
        }
    }
    
    public boolean isHideViewButton()
    {    
    	return isEmptySystemChooser();
    }

    public boolean getHideViewButton()
    {    
    	return isEmptySystemChooser();
    }
    
    public boolean isHideExportButton()
    {
    	return isResourcesEmpty();
    }
    
    public boolean getHideExportButton()
    {
    	return isResourcesEmpty();
    }
    
    public boolean isHideReportButton()
    {
    	return isResourcesEmpty();
    }
    
    public boolean getHideReportButton()
    {
    	return isResourcesEmpty();
    }
	
	public boolean getRenderTreeWidget() {
		// Stays hidden while the cached target list is empty, whatever the flag says. This reads
		// the cache without loading it.
		if( targetSystems.isEmpty() ) {
			return false;
		}
		return renderTreeWidget;
	}
    
	public boolean getRenderNavTable() {
		if( targetSystems.isEmpty() ) {
			return false;
		}
		return renderNavTable;
	}
    
	public boolean getRenderRelatedSysTable(){
		return renderRelatedSysTable;
	}
	
	public void setRenderRelatedSysTable(boolean renderRelatedSysTable){
		this.renderRelatedSysTable = renderRelatedSysTable;
	}
	
	public void setRenderResourceTable(boolean renderResourceTable){
		this.renderResourceTable = renderResourceTable;
	}
	
	public boolean getRenderResourceTable(){
		return renderResourceTable;
	}
	
	public String getSelectedTreeNodeId() {
		return selectedTreeNodeId;
	}

	public void setSelectedTreeNodeId(String selectedTreeNodeId) {
		// Null or empty IDs are ignored, so the previous selection is kept.
		if (selectedTreeNodeId != null && selectedTreeNodeId.length() > 0)
			this.selectedTreeNodeId = selectedTreeNodeId;
	}
	
	public String getSelectedResourceType() {
		InventoryTreeNode selectedNode = getSelectedTreeNode();
		if (selectedNode == null || selectedNode.getResourceItem() == null)
			return null;
		return selectedNode.getResourceItem().rscType;
	}

	public InventoryTreeNode getSelectedTreeNode() {
		if (inventoryTree == null || selectedTreeNodeId == null)
			return null;
		return inventoryTree.findTreeNode(selectedTreeNodeId);
	}
    
    public String getSelectedProfile()
    { 	
        if (selectedProfile == null)
        {    //Get the default profile.
			// Falls back to the first visible profile, which buildProfileList orders so that the
			// default comes first. It needs at least one visible profile.
			selectedProfile = (String) getAvailableProfiles().get(0).getValue();
        }
        return selectedProfile;
    }

    public void setSelectedProfile(String selectedProfile) 
    { 
		this.selectedProfile = selectedProfile;
	}
    
    public List<SelectItem> getAvailableProfiles()
    { 
    	return buildProfileList(); 
	}
    
    public INavTask getViewInventoryTask() { 
    	return viewInventoryTask; 
    }
    
    public String getPermissionId() { 
    	return ViewInventoryTask.TASK_ID; 
    }
    
    public List<INavNode> getSelectedSystems()
    {
        // The chooser is asked again only while no selection is cached, and an empty list also
        // counts as none.
        if (selectedSystems == null || selectedSystems.isEmpty())
        {
            UISimpleContextChooser chooser = ((UISimpleContextChooser)findComponent("systemChooser"));
            if (chooser != null && chooser.getSimpleContextChooserBean() != null)
            	selectedSystems = chooser.getSimpleContextChooserBean().getCurrentSelectedContext();
        }
        return selectedSystems;
    }

    public void setSelectedSystems(List<INavNode> selectedSystems)
    {
        this.selectedSystems = selectedSystems;
    }
    
    public void markTargetSystemsStale() {
    	// One lock, the targetSystems list, guards targetSystems, uniqueDescendentSystems,
    	// aggregatedTargetMap and both loaded flags. Listener runnables on pool threads read these
    	// too, so any new access to them should take the same lock.
    	synchronized(targetSystems) {
	    	if( LOGGER.isLoggable(Level.FINER) ) {
	    		LOGGER.log(Level.FINER, "Target systems marked stale, will re-cache on next access");
	    	}
	    	targetSystemsLoaded = false;
	    	targetMapLoaded = false;
    	}
    }
    
    /**
     * Returns the cached list itself, not a copy. MEDeleted removes entries from it directly, and
     * later calls see that change until the next reload.
     */
    public List<IManageableComponent> getSelectedTargetSystems() {
    	synchronized(targetSystems) {
    		if( !targetSystemsLoaded ) {
        		// Both flags are reset before every reload because targetExist only ever raises
        		// them. Without the reset, one locked system would keep the locked state after it
        		// left the selection.
        		lockedSystems = false;
        		unlockedSystems = false;
    			targetSystems.clear();
    			uniqueDescendentSystems.clear();
    			populateUniqueTargetSystems(targetSystems);
    			uniqueDescendentSystems.addAll(getUniqueDescendentSystems(targetSystems));
    			targetSystemsLoaded = true;
    		}
    		return uniqueDescendentSystems;
    	}
    }
    
    public Map<Long, Long> getAggregatedTargetMap() {
    	synchronized(targetSystems) {
			if( !targetMapLoaded ) {
				aggregatedTargetMap.clear();
				aggregatedTargetMap.putAll(InventoryViewBuilder.getAggregatedTargetMap(getSelectedTargetSystems()));
				targetMapLoaded = true;
			}
			return aggregatedTargetMap;
    	}
    }
    
    private void populateUniqueTargetSystems(List<IManageableElement> list) {
    	Map<Long, IManageableElement> map = new HashMap<Long, IManageableElement>();
        List<INavNode> systemList = getSelectedSystems();
        if ( systemList != null ) {
        	for(INavNode node : systemList) {
        		populateTargetSystems(node, map);
        	}
    	}
        for(Iterator<Map.Entry<Long, IManageableElement>> it = map.entrySet().iterator(); it.hasNext(); ) {
        	IManageableElement me = it.next().getValue();
        	list.add(me);
        }
    }
    
    
	/**
	 * Groups are walked depth first. Only endpoints that are not relationships and pass
	 * targetExist are kept, and the first instance seen for an OID wins.
	 */
	private void populateTargetSystems(Object target, Map<Long, IManageableElement> map) {
		IGroup group = null;
		if ( target instanceof UsmiGroupNode )
			group = ((UsmiGroupNode)target).getGroup();
		else if ( target instanceof IGroup )
			group = (IGroup)target;
		if ( group != null ) {
			IGroupMemberIterator iterator = group.getGroupMemberIterator();
			while ( iterator.hasNext() ) {
				populateTargetSystems(iterator.next(), map);
			}
			return;
		}
		IManageableElement me = null;
		if ( target instanceof UsmiMeNode )
			me = ((UsmiMeNode)target).getManageableElement();
		else if ( target instanceof IManageableElement )
			me = (IManageableElement)target;
		if ( me != null && !(me instanceof IRelationship) && me instanceof IManageableEndpoint) {
			if( targetExist(me) ) {
		    	Long oid = me.getObjectID();
				if ( !map.containsKey(oid) )
					map.put(oid, me);
			}
		}		
	}
    
	public static List<IManageableComponent> getUniqueDescendentSystems(List<IManageableElement> targetSystems) {
		List<IManageableComponent> descendentList = new ArrayList<IManageableComponent>();
		// A LinkedHashMap keeps each OID in the place it was first seen, but a later duplicate
		// replaces the stored instance. For [A(1), B(2), A'(1)] the result is [A'(1), B(2)].
		Map<Long, IManageableComponent> uniqueMap = new LinkedHashMap<Long, IManageableComponent>();
		for ( int i = 0; i < targetSystems.size(); i++ ) {
			// Groups are expanded recursively, so nested groups end up as their endpoints.
			// Elements that are neither groups nor endpoints are dropped.
			if (targetSystems.get(i) instanceof IGroup){
				IGroup group = (IGroup)targetSystems.get(i);
				List<IManageableElement> groupList = new ArrayList<IManageableElement>();
				IGroupMemberIterator iterator = group.getGroupMemberIterator();
	            while ( iterator.hasNext() ) {
	            	groupList.add(iterator.next());
	            }
	            descendentList.addAll(getUniqueDescendentSystems(groupList));
	            
			} else if (targetSystems.get(i) instanceof IManageableEndpoint) {
				descendentList.add((IManageableComponent) targetSystems.get(i));
			}
		}
		for(IManageableComponent mc : descendentList) {
			uniqueMap.put(mc.getObjectID(), mc);
		}
		descendentList.clear();
		descendentList.addAll(uniqueMap.values());
		return descendentList;	
	}
	
    public List<IManageableElement> getGroupTargetSystems()
    {
        List<INavNode> systemList = getSelectedSystems();
        List<IManageableElement> meList = new ArrayList<IManageableElement>();
        // for selected targets
        for (int i=0; systemList != null && i<systemList.size(); i++)
        {
			// if the target is a group
			if (systemList.get(i) instanceof UsmiGroupNode)
			{
			    //Cast to a IManageableElement group
				IManageableElement target = ((UsmiGroupNode) systemList.get(i)).getManageableElement();
				// Add to the ME list.
				if (!isDeletedSystem(target))
					meList.add(target);
			}
        	else if (systemList.get(i) instanceof UsmiMeNode) //If the target is a component
			{
			    //Cast to a IManageableElement component
	        	IManageableComponent target = (IManageableComponent) ((UsmiMeNode)systemList.get(i)).getManageableElement();
	        	// Elements from UsmiMeNode are cast to IManageableComponent, so a node holding any
	        	// other element kind throws ClassCastException.
	        	if (!isDeletedSystem(target))
					meList.add(target);
			}
        }
        return meList;
    }
    
	public String getTargetActionForDialogLaunchButton()
	{
		return UsmcUIUtils.getTargetActionForDialogLaunchButton();
	}
	
	private boolean targetExist(IManageableElement target)
	{
		if (null != target && !isDeletedSystem(target))
		{
        	Property p = target.getProperty("AccessState",getLocale());
			// A target with no AccessState property is left out of the target list, even though it
			// still exists.
			if (null == p)
			{
	        	return false;
			}
			String state = p.getValue();
			// The flags are sticky across the whole load. lockedSystems turns true once any target
			// is neither Unlocked nor PartiallyLocked, and unlockedSystems once any target is
			// Unlocked or PartiallyLocked. A mixed selection sets both.
			if (!lockedSystems)
			{
				lockedSystems = !"Unlocked".equalsIgnoreCase(state) && !"PartiallyLocked".equalsIgnoreCase(state);
				if (LOGGER.isLoggable(Level.FINER)) {
					if (lockedSystems) {
		        		Property nameProp = target.getProperty("DisplayName", getLocale());
		        		String name = target.getGUID();
		        		if(nameProp != null && nameProp.getValueObject() != null) {
		        			name = (String) nameProp.getValueObject();
		        		}
		        		LOGGER.log(Level.FINER, "Target '" + name + "' has an access state of '" + state + "', caching that we have a locked system");
					}
				}
			}
			if (!unlockedSystems) {
				unlockedSystems = "Unlocked".equalsIgnoreCase(state) || "PartiallyLocked".equalsIgnoreCase(state);
				if (LOGGER.isLoggable(Level.FINER)) {
					if (unlockedSystems) {
		        		Property nameProp = target.getProperty("DisplayName", getLocale());
		        		String name = target.getGUID();
		        		if(nameProp != null && nameProp.getValueObject() != null) {
		        			name = (String) nameProp.getValueObject();
		        		}
		        		LOGGER.log(Level.FINER, "Target '" + name + "' has an access state of '" + state + "', caching that we have an unlocked system");
					}
				}
			}
			return true;
		}
		return false;
	}
    
    public boolean isDeletedSystem( IManageableElement target  )
    {
		boolean deleted = false;
		List<Long> OIDS = new ArrayList<Long>();
		
		OIDS.add(target.getObjectID());
		List<IManageableElement> meps = InventoryRuntimeFacade.MeSvc.getByID(OIDS);
		// Existence is checked by looking the single OID up again in the element service. A target
		// that is not returned counts as deleted.
		if (meps.contains(target)){
			deleted = false;
		} else {
			// Only trigger dynamic updates when the use has interacted with the task
			if( useDelete && !deletedtargetSystems.contains(target)) {
				deletedtargetSystems.add(target);
			}
			deleted = true;
		}
        
        return deleted;
    }

    public InventoryTreeNode getInventoryTree()
    {
    	List<IManageableComponent> targetSys = getSelectedTargetSystems();
    	// Built lazily once. refreshAction rebuilds the tree whenever the view is refreshed.
    	if (inventoryTree == null && !targetSys.isEmpty())
    	{
   			Collection<Long> targetSystems = getAggregatedTargetMap().keySet();
    		inventoryTree = InventoryTreeBuilder.filterTree(fullProfileTree, targetSystems);
    	}
        return inventoryTree;
    }    

    public void setInventoryTree(InventoryTreeNode inventoryTree)
    {
        this.inventoryTree = inventoryTree;
    }

    public HtmlPanelGrid getSummaryPanelGrid() {
		return summaryPanelGrid;
	}

	public void setSummaryPanelGrid(HtmlPanelGrid summaryPanelGrid) {
		this.summaryPanelGrid = summaryPanelGrid;
	}
	
	public String getBrowserWidth() {
		return browserWidth;
	}

	public void setBrowserWidth(String browserWidth) {
		LOGGER.log(Level.FINEST, "method::setBrowserWidth to value:  "+browserWidth+"\\n");
		this.browserWidth = browserWidth;
	}

	// Check if size of browser was changed in resize
	public String getLastKnownBrowserWidth() {
		return lastKnownBrowserWidth;
	}
	
	public void setLastKnownBrowserWidth(String lastKnownBrowserWidth)
	{
		this.lastKnownBrowserWidth = lastKnownBrowserWidth;
	}
	
	// Return "true" after "View" has been clicked
    public String getViewCalled() {
    	// Returned as a string for use by the page.
    	if (viewCalled)
    		return "true";
    	else
    		return "false";
    }
	
	/**
	 * The value from the page is ignored. viewCalled changes only through the actions.
	 */
	public void setViewCalled(String value) {}
	
    /**
     * Manage Profiles
     */
    public void manageProfiles()
    {
    	LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "manageProfiles" );
        try{        	
            // get access to the Task & permission                
            ITask profilesTask = InventoryRuntimeFacade.TaskSvc.getByTaskID(ManageProfilesTask.class.getName());
            // launch the Manage Profiles Task            
            InventoryRuntimeFacade.TaskSvc.activateTask(profilesTask,null,null);
        }catch(MessageException e){
        	LOGGER.log( Level.WARNING, "Error Launching Manage Profiles Task", e );
        }
        LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "manageProfiles" );
    }
    
    public void collectInventory(ActionEvent event)
    {        
        LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "collectInventory" );

        //get access to the collect inventory task & permission                
        ITask collectTask = InventoryRuntimeFacade.TaskSvc.getByTaskID("INVENTORY_TASK");        
        //Retrieve the "com.ibm.usmi.console.common.TaskLaunchDialogTask" task from the task service        
        ITask schedulerTask = InventoryRuntimeFacade.TaskSvc.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");        
        
        ExtendedDiscoveryProfile profile = InventoryRuntimeFacade.ExtDiscProfSvc.getByID(selectedProfile);
        
        if (deletedtargetSystems.size() > 0)
            checkForMessages();
		try {            
            // If the user does not have permission to any of the target systems we don't even want to run the collect inventory
            if (checkUserAuthority().size() == 0)
            {
            	LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, "collectInventory", "The user does not have authority to any target systems to collect inventory.");
                //Display the message to the user
            	clearDisplayMessages();
                Object[] params = null;
                displayMessage("ID_MESSAGE_024", params);
                // Dynamic refresh the chooser
                if (fc != null && fc.getExternalContext() != null && mchooser != null && getClientID(mchooser) != null)
                	UsmcUIUtils.dynamicRefreshContainer(fc, getClientID(mchooser));
                
                return;
            }
            
            LOGGER.logp(java.util.logging.Level.FINER, CLASSNAME, "collectInventory", " Execute the Collect Inventory Task providing the Profile (ID and Name) as the parameters" );
			//activateTask exchange
			ProfileNode profileNode = new ProfileNode(profile);
	        List<Property> properties = new ArrayList<Property>();
	        properties.add(new Property("INVENTORY_PROFILEID", new String[] {profile.getID()}));
	        properties.add(new Property("INVENTORY_PROFILE_NAME", new String[] {profileNode.getLabel()}));
	        
	        InventoryRuntimeFacade.TaskSvc.activateTask(schedulerTask, collectTask, getGroupTargetSystems(), properties);

		} catch(Exception e) {
        	LOGGER.log( Level.WARNING, "Error Launching CollectInventory Task", e );
        }
        LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "collectInventory" );
    }
    
	public void exportData(ActionEvent event)
	{
      	LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "exportData" );	
		new ExportDialogTask().run(new HashMap<String, Object>());
 	    LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "exportData" );	            
	}
	
	/**
	 * View the Report
	 */    
 	public void viewReport(){
 		
    	LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "viewReport" );
        HashMap<String, Object> propMap = new HashMap<String, Object>();
        propMap.put( "ExportFormat", "HTML" );
        propMap.put( "ExportSummary", true );
    	try {
			new ExportURLTask().run(propMap);
		} catch (NavException ne) {
        	LOGGER.log( Level.WARNING, "Error Launching Export URL Task", ne );
		}
 		LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "viewReport" );
 	}
 	
	// Dynamic refresh helper methods
	public void refreshView( ActionEvent event ) {
		// Unlike internalRefreshView, this marks the target cache stale, so the selection is read
		// again from the chooser.
		String METHOD_NAME = "refreshView";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASSNAME, "refreshView");
		Date before = null;
		if(LOGGER.isLoggable(Level.FINER)) {
			before = new Date();
		}
		viewCalled = true;
		markTargetSystemsStale();
		refreshAction(event);
		checkForMessages();
		if( LOGGER.isLoggable(Level.FINER) ) {
			LOGGER.log(Level.FINER, "Exiting refreshView" + (before == null ? "" : " -- time: " + (new Date().getTime()-before.getTime()) + " ms"));
		}
	}
	private void internalRefreshView( ActionEvent event ) {
		String METHOD_NAME = "internalRefreshView";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASSNAME, "internalRefreshView");
		Date before = null;
		if(LOGGER.isLoggable(Level.FINER)) {
			before = new Date();
		}
		refreshAction(event);
		checkForMessages();
		if( LOGGER.isLoggable(Level.FINER) ) {
			LOGGER.log(Level.FINER, "Exiting internalRefreshView" + (before == null ? "" : " -- time: " + (new Date().getTime()-before.getTime()) + " ms"));
		}
	}
	// Rebuilds the tree and summary view; returns false if there are no targets
	public boolean refreshAction( ActionEvent event ) {
		String METHOD_NAME = "refreshAction";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASSNAME, "refreshAction");
		List<IManageableComponent> selectedList = getSelectedTargetSystems();
		
		Collection<Long> targetSystems = getAggregatedTargetMap().keySet();
		if( targetSystems.isEmpty() ) {
			// clear out the nav tree, chosen nodes, summary data, and collection
			renderTreeWidget = false;
			// summaryPanelGrid is dereferenced without a null check here and below, so the view
			// must have bound it before any refresh.
			summaryPanelGrid.getChildren().clear();
			summaryPanelGrid.setRendered(false);
			renderNavTable = false;
			renderSummaryGrid = false;
			return false;
		}		 
		inventoryTree = InventoryTreeBuilder.filterTree(fullProfileTree, targetSystems);
		// Child 0 of the filtered tree is treated as the summary node. It is made available first
		// and may be turned off again just below.
		if( inventoryTree.getChildCount() > 0 ) {  // if there are any resource types
			// The limit is read again from the system property on every refresh that has resource
			// types.
			retrievePersistedData();
			inventoryTree.getChildAt(0).setAvailable(true);
			InventoryTreeNode firstNode = (InventoryTreeNode)inventoryTree.getChildAt(0);
			
			// this.targetSystems is the field holding the unique endpoint list, not the local OID
			// set above. With the default limit of 20, a 21st target turns off the summary node
			// and the first available resource node is selected instead.
			if (this.targetSystems.size() > maxTargets || contextHideSummary)	// if number of targets is greater than max, disable
				{						// summary nodes and grab the first available
					inventoryTree.getChildAt(0).setAvailable(false);
					firstNode = firstAvailTreeNode();
				}
			if (firstNode == null){
				// number of resources is larger than max targets (and summary items are disabled)
				selectedTreeNodeId = null;
				renderTreeWidget = false; // hide the tree widget
			} else {
				// A category node can't be shown itself, so it is opened and its first child is
				// selected.
				if (firstNode.getNodeKind() == InventoryTreeNode.CATEGORY_NODE) {
					firstNode.setNodeType("folder-open");  // get the first child of the category node
					firstNode = (InventoryTreeNode)firstNode.getChildAt(0);
				}
				selectedTreeNodeId = firstNode.getId();
				firstNode.setHighlighted(true); // highlight the first node
				renderTreeWidget = true;
			}			
		} // end if there are any resource types

		InventoryTreeNode selectedNode = getSelectedTreeNode();
		// The summary grid is rebuilt only when the selected node is the summary node. Otherwise
		// its children are cleared so stale summary content is not kept.
		boolean render = selectedNode != null && selectedNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE;
		if (render) {
			List<IManageableElement> groupTargets = getGroupTargetSystems();
			InventoryTreeNode summaryTree = new InventoryTreeNode(InventoryTreeNode.ROOT_NODE);
			collection = InventoryViewBuilder.buildInventoryView(groupTargets, getSelectedTargetSystems(), getAggregatedTargetMap(), summaryTree, true, false);

			invSummaryBuilder = new InventorySummaryBuilder(inventoryTree, summaryPanelGrid);
			summaryPanelGrid = invSummaryBuilder.getSummaryPanelGrid(groupTargets, collection);
		} else {
			// clear out the panel grid
			summaryPanelGrid.getChildren().clear();
		}
		
		summaryPanelGrid.setRendered(render);
		
		updateView(selectedList);
		// show the table/tree/summary view
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		return true;
	}
	public void switchTreeNode( ActionEvent event ) {
		String METHOD_NAME = "switchTreeNode";
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		
		// show the table/tree/summary view
		if( viewCalled ) {
			updateView(getSelectedTargetSystems());
		}
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		
	}
	public void switchTargets( ActionEvent event ) {
		String METHOD_NAME = "switchTargets";
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		
		// Update target systems tracking
		markTargetSystemsStale();
		getSelectedTargetSystems(); // eagerly pre-load the new target set here
		
		// Dynamic refresh
		if( viewCalled ) {
			// useDelete is switched on only for this refresh, so deletions found while rebuilding
			// the view produce removal messages.
			useDelete = true;
			internalRefreshView(event);
			useDelete = false;
		} else {
			checkForMessages();
		}
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	public void switchProfile( ActionEvent event ) {
		String METHOD_NAME = "switchProfile";
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		// Pending access state changes take priority. The messages are shown and the method
		// returns without rebuilding the tree for the newly chosen profile.
		if( !accessChangedSystems.isEmpty() ) {
			checkForMessages();
			accessChangedSystems.clear();
			if (LOGGER.isLoggable(Level.FINER)) 		
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			return;
		}

		// Indicate that there has been a change in the actively chosen profile
		ExtendedDiscoveryProfile profile = InventoryRuntimeFacade.ExtDiscProfSvc.getByID(selectedProfile);
		fullProfileTree = InventoryTreeBuilder.buildTree(profile, true);
		if( viewCalled ) {
			useDelete = true;
			refreshView(event);
			useDelete = false;
		} else {
			checkForMessages();
		}
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	public void resizeAction(ActionEvent event)
	{        
        LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "resizeAction" );

        if(summaryPanelGrid.isRendered()){
        	
        	List<INavNode> systemList = getSelectedSystems();
        	// if the target is a single system
        	boolean isSingleSystem = (!systemList.isEmpty() && systemList.size() == 1 && !(systemList.get(0) instanceof UsmiGroupNode));
        	InventoryTreeNode selectedNode = getSelectedTreeNode();
        	boolean isSystemNode = (selectedNode != null && selectedNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE);
        	// Both widths arrive as strings from the page and must parse as integers.
        	int newBrowserwidth = Integer.parseInt(getBrowserWidth());
        	int lastKnownBrowserwidth = Integer.parseInt(lastKnownBrowserWidth);
        	
        	// if the selected node is a system node
        	if (isSystemNode && isSingleSystem){
        		// The summary is redrawn only when the width crosses 1160 pixels in either
        		// direction. A change from 1100 to 1200 redraws it, but 1160 to 1200 does not,
        		// since a value of exactly 1160 counts as neither side.
        		if ( (lastKnownBrowserwidth < 1160 && newBrowserwidth > 1160) 
        				|| (lastKnownBrowserwidth > 1160 && newBrowserwidth < 1160) ){
        			PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        			UISimpleContextChooser chooser = ((UISimpleContextChooser)findComponent("systemChooser"));
        			UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), getClientID(chooser));
        			refreshAction(event);
        		}
        		
        	}       		
        }
		
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.log(Level.FINEST, "Size of browser window frame is: " + getBrowserWidth() );
		
        LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "resizeAction" );
	}

	protected void updateView( List<IManageableComponent> selectedList ) {
        LOGGER.entering( ViewInventoryBean.class.getSimpleName(), "updateView" );
        viewCalled = true;
		InventoryTreeNode treeNode = getSelectedTreeNode();
        lastCollectedDate = InventoryStringFetcher.getString("LASTCOLLECTED") + " ";
        lastCollectedDate =  lastCollectedDate + InventoryViewBuilder.retrieveLastCollectedDate(selectedList);
        renderNavTable = false;
    	// A resource node shows the navigator table, the summary node shows the grid, and no
    	// selection hides both.
    	if ( treeNode != null && treeNode.getNodeKind() != InventoryTreeNode.SUMMARY_NODE ) {
	    	summaryPanelGrid.setRendered(false);
	    	
	    	renderNavTable = true;		
	    	UINavigator nav = (UINavigator)findComponent("invNavWidget");
    		if ( nav != null && nav.getNavController() != null ) {   
    			nav.setPropertiesViewGeneralOnly(true);
    			//always reset this even if this is not a new tab, since using cache values now
    			//could be out of date in the resourceTable & tree Node
	        	if (initedNavTable)
	                nav.getNavController().resetHomeCollection("ViewInventory", retrieveHomeParameters(selectedList));
    		}
    		initedNavTable = true;
        } else if (treeNode != null && treeNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE) {
        	summaryPanelGrid.setRendered(true);
        } else {
        	summaryPanelGrid.setRendered(false);
        } 
        LOGGER.exiting( ViewInventoryBean.class.getSimpleName(), "updateView" );
	}

	public String getContextTargetSystems() {	 
		
		List<IManageableElement> contextSystems = getTargetsFromContext( true );
    	PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		
    	if( contextSystems != null && !contextSystems.isEmpty() ) {    	
			ArrayList<INavNode> nodeList = new ArrayList<INavNode>();		 
			//wrap the context systems into navigation nodes
			for (int i = 0; i < contextSystems.size(); i++) {
				IManageableElement target = contextSystems.get(i);
				if (target instanceof IGroup) {
					nodeList.add(new UsmiGroupNode((IGroup) target));
				} else {
					nodeList.add(new UsmiMeNode(target));
				}
			}			
        	// The context targets are put into the chooser and made the current selection, so the
        	// view below works on them.
        	SelectItem item = mchooser.getSimpleContextChooserBean().addContextToDropDown(nodeList, true);
        	UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), getClientID(mchooser));   
        	
        	if(item != null) {
	        	if (mchooser.findComponent("sccCombobox01") != null)
	            {
	                    ((UIInput)mchooser.findComponent("sccCombobox01")).setValue("to_anything");
	            }
	        	mchooser.getSimpleContextChooserBean().setCurrentSelectedItemInteger((Integer) item.getValue());
	        	mchooser.getSimpleContextChooserBean().setSelectionUpdatedByBrowse(true);
	            mchooser.getSimpleContextChooserBean().saveContexts();
        	}
    	} else if (!deletedtargetSystems.isEmpty()) { // if the targetSystems are deleted
    		LOGGER.log(java.util.logging.Level.FINEST, "about to call checkForMessages from the addResNavME method deletedtargetSytems is : "+deletedtargetSystems.size());
        	UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), getClientID(mchooser));
			summaryPanelGrid.setRendered(false);
		} else if(!targetSystems.isEmpty() && !hasCollectAuthority()){
			LOGGER.log(java.util.logging.Level.FINEST, "user does not have CollectAuthority");
		    String msg = "ID_MESSAGE_024";
			Object[] params = null;
			if (msg.length()> 0)
				displayMessage(msg, params);
		} else if (!accessChangedSystems.isEmpty()){ 
			// if there are systems which have changed access state
			UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), getClientID(mchooser));   
		}
    	
	    // The return value is only a marker string for the page. The real work is the chooser
	    // update and messages above.
	    return "GET;STOP";
	}
	
	//getTargetsfromContext
	private List<IManageableElement> getTargetsFromContext( boolean clearBeanContext ) {
		List<IManageableElement> contextSystems = null;	
		IUserInterfaceActivationContext context = ((ViewInventoryTask) viewInventoryTask.getTask()).getContext();
		// The task context is cleared as soon as it has been read, so the same targets are applied
		// only once.
		if (clearBeanContext) {
			((ViewInventoryTask) viewInventoryTask.getTask()).setContext(null);
		}
		String contextProfileId = null;
		
		if( context != null ) {		
			contextSystems = context.getTargets();
			
			// Parse out the task properties
			List<Property> data = context.getData();
			if( data != null && !data.isEmpty() ) {
				for( Property p : data ) {
					try {
						if( PROPID_PROFILE_ID.equals(p.getName()) ) {  // Retrieve profile ID
							contextProfileId = (String)p.getValueObject();
							if( LOGGER.isLoggable(Level.INFO) ) {
								LOGGER.log(Level.INFO, "Parsed profile ID from context: " + contextProfileId);
							}
						} else if( PROPID_HIDE_SUMMARY.equals(p.getName()) && p.getValueObject() != null ) {	
							// Indicate if summary nodes should be hidden
							Object o = p.getValueObject();
							if( o instanceof Boolean) {
								contextHideSummary = (Boolean)p.getValueObject();
								if( LOGGER.isLoggable(Level.INFO)) {
									LOGGER.log(Level.INFO, "Parsed hide summary value from context: " + contextHideSummary);
								}
							} else if( o instanceof String ) {
								// A string value can only switch hiding on. Any other text leaves
								// the current value, so once it is true it stays true for the life
								// of the bean.
								if( ((String)o).trim().equalsIgnoreCase("true")) {
									contextHideSummary = true;
								}
								if( LOGGER.isLoggable(Level.INFO)) {
									LOGGER.log(Level.INFO, "Parsed hide summary value '" + o + "' from context, contextHideSummary: " + contextHideSummary);
								}
							} else {
								LOGGER.log(Level.WARNING, "Unknown property type for property (only Boolean and String are supported): " + p);								
							}
						} else {
							LOGGER.log(Level.WARNING, "Unknown property on context: " + p);
						}
					} catch( Exception e ) {
						LOGGER.log(Level.WARNING, "Caught exception parsing context property: " + p, e);						
					}
				}
			}
		} else {
			// Get context targets for variables - passed in thru URL
			PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
			Map<String, String> launchParms = UsmcPortlet.getLaunchParameters(request.getPortletSession());

			// Parse targets
			String parmVal = launchParms.get("sourceToken"); 
			// When there is no task context, the targets come from the launch parameter
			// "sourceToken" as comma-separated OIDs. Each token must be a plain decimal long. "12,
			// 13" fails with NumberFormatException because of the space, and that exception
			// propagates to the caller.
			String[] targetOIDs = (parmVal != null && parmVal.length() != 0)? parmVal.split(",") : new String[0];
			if (targetOIDs.length > 0) {
			    ArrayList<Long> oidList= new ArrayList<Long>();
			    for(int i=0; i<targetOIDs.length;i++) { oidList.add(Long.valueOf(targetOIDs[i])); }
			    contextSystems = InventoryRuntimeFacade.MeSvc.getByID(oidList);
			}
			
			// Parse profile
			parmVal = launchParms.get("ProfileId");
			if( parmVal != null ) {
				contextProfileId = parmVal;
				if( LOGGER.isLoggable(Level.INFO) ) {
					LOGGER.log(Level.INFO, "Parsed profile ID from context: " + contextProfileId);
				}
			}

			// Parse summary
			parmVal = launchParms.get("HideSummary");
			if( parmVal != null ) {
				if( parmVal.trim().equalsIgnoreCase("true")) {
					contextHideSummary = true;
				}
				if( LOGGER.isLoggable(Level.INFO)) {
					LOGGER.log(Level.INFO, "Parsed hide summary value '" + parmVal + "' from context, contextHideSummary: " + contextHideSummary);
				}
			}
		}		
		
		// Update the selected profile ID if necessary
		if( contextProfileId != null ) {
			boolean match = false;
			// A context profile ID is applied only if it matches a visible profile. Otherwise the
			// current selection is kept and a warning is logged.
			for( SelectItem profile : getAvailableProfiles() ) {
				if( contextProfileId.equals(profile.getValue()) ) {
					selectedProfile = contextProfileId; // update 
					if( LOGGER.isLoggable(Level.INFO) ) {
						LOGGER.log(Level.INFO, "Updating selected profile from context: " + selectedProfile);
					}
					match = true;
					break;
				}
			}
			if( !match ) {
				LOGGER.log(Level.WARNING, "Failed to find context profile with ID '" + contextProfileId + "'");
			}
		}
		
		return contextSystems;
	}

    /**
     * Checks if messages need to be displayed.
     */
    public void checkForMessages() {
    	String method = "checkForMessages";
    	LOGGER.entering(CLASSNAME, method);

    	// No messages are computed until a selection has been read from the chooser at least once.
    	if (null == selectedSystems)
     		return;
    	
    	String msg = "";
    	String lockedmsg = "";
    	Object[] params = null;
    	InventoryTreeNode invTreenode = getSelectedTreeNode();
 
		//if the meSelected have been deleted
		if (!deletedtargetSystems.isEmpty())
		{
			LOGGER.log(java.util.logging.Level.FINEST, "Entering deletedtargetSystems messages display");
            String name = "";
        //add all the delete system
            for(IManageableElement me:deletedtargetSystems)
            {
        		Property nameProp = me.getProperty("DisplayName", getLocale());
        		// Each deleted element is expected to carry a DisplayName property. Names are
        		// joined with a trailing space, for example "a b ".
        		name += nameProp.getDisplayValue() + " ";
        		
            }

	        String shortname = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", getLocale());
	        params = new Object[] {name,shortname};
			msg = deletedtargetSystems.size() == 1?"REMOVE_ONE_MSG":"REMOVE_MULTIPLE_MSG";
			// The deleted list is cleared once its message has been built, so each removal is
			// reported only once.
			deletedtargetSystems.clear();
		}
		//if selected systems is empty
        else if (targetSystems.isEmpty())
        {
			LOGGER.log(java.util.logging.Level.FINEST, "the selected group is empty");
			msg = "ID_MESSAGE_018";
        }
		//if there is no inventory data
        else if (!selectedSystems.isEmpty() && isResourcesEmpty())
        {
        	// If inventory has been collected, inform the user
        	if (isCollectedDate(getSelectedTargetSystems())) {
        		msg = "ID_MESSAGE_025";
        	}
        	else
        	{
        		msg = "ID_MESSAGE_026";
        		if( viewCalled ) {
        			lastCollectedDate = InventoryStringFetcher.getString("LASTCOLLECTED") + " " + InventoryStringFetcher.getString("NONE", getLocale());
        		}
        	}
       		renderNavTable = false;
        } else if( targetSystems.size() > maxTargets ) {
        	if( viewCalled && !contextHideSummary ) {             
                msg = "ID_MESSAGE_030";
                params = new Object[]{maxTargets};
	        }
        } else {
        	LOGGER.log(java.util.logging.Level.FINEST, "this is the else block of the checkForMessage method -show the tree and table");
            renderNavTable = invTreenode != null  && !selectedSystems.isEmpty()  && invTreenode.getNodeKind() != InventoryTreeNode.SUMMARY_NODE;
            renderTreeWidget = invTreenode != null  && !selectedSystems.isEmpty();
        }
		
		//if the site is locked
		if (!selectedSystems.isEmpty() && lockedSystems)
		{
			lockedmsg = "ID_MESSAGE_020";
			LOGGER.log(java.util.logging.Level.FINEST, "the system is locked - displaying message: " + lockedmsg);
       		renderNavTable = invTreenode != null  && invTreenode.getNodeKind() != InventoryTreeNode.SUMMARY_NODE;
            renderTreeWidget = invTreenode != null  && !selectedSystems.isEmpty();
		}

		// clear all messages first
		clearDisplayMessages();
		
        if (!msg.isEmpty())
			displayMessage(msg, params);

        // The locked message is shown with the same params array that was built for the main
        // message.
        if (!lockedmsg.isEmpty())
			displayMessage(lockedmsg, params);
        
    	LOGGER.exiting(CLASSNAME, method);
    }    
   
    /**
     * Checks if the user has authority to each of the selected targets
     * and returns the targets the user is permitted to act on.
     */
    private List<IManageableElement> checkUserAuthority() {
    	String method = "checkUserAuthority";
    	LOGGER.entering(CLASSNAME, method);    	
    	
        // get access to the Task & permission                
        ITask mytask = InventoryRuntimeFacade.TaskSvc.getByTaskID(ViewInventoryTask.class.getName()); 
        
        IPermission  taskPermission = InventoryRuntimeFacade.AuthSvc.getPermission( mytask.getPermissionId() );
        LOGGER.log(java.util.logging.Level.FINER, "this is the premissionID " +mytask.getPermissionId());
        // Get the current selected targets
        List<IManageableComponent> targets = getSelectedTargetSystems();
        
        List<IManageableElement> colTargets = new ArrayList<IManageableElement>();
        
        List<Long> OIDS = new ArrayList<Long>();
        Iterator targetIterator = targets.iterator();
        while(targetIterator.hasNext())
        {        	
        	// Get the mep from the targets interator
            IManageableElement me = (IManageableComponent) targetIterator.next();
            
            OIDS.add(me.getObjectID());                            
            List<IManageableElement> meps = InventoryRuntimeFacade.MeSvc.getByID(OIDS);
    		// Unlike isDeletedSystem, this adds the missing target without a duplicate check and
    		// whatever useDelete says.
    		if (!meps.contains(me)){
    			deletedtargetSystems.add(me);
                LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, method, "Target system deleted: " + me.getObjectID());
    		} else if (!InventoryRuntimeFacade.AuthSvc.checkPermission( ThreadContextService.getCurrent().getUser(), taskPermission, me.getObjectID())) {
            	LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, method, "User: " + ThreadContextService.getCurrent().getUser() + " does not have  permission to mep: " + me.getObjectID() + " removing mep from collection task.");
    		} else {
            	LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, method, "User: " + ThreadContextService.getCurrent().getUser() + " has permission for Inventory tasks on mep: " + me.getObjectID());
            	colTargets.add(me); 
    		}
    		// The same one-element OID list is reused, so each target is looked up on its own.
    		OIDS.clear();
        }
        LOGGER.exiting(CLASSNAME, method);
		return colTargets;
    }
    
    /**
     * Returns true if one of the target have a 'last collected' date
     *  
     * @param targets List of target system components
     * @return true if we have a 'last collected' date
     */
    private boolean isCollectedDate(List<IManageableComponent> targets)
	{
    	String method = "isCollectedDate";
    	LOGGER.entering(CLASSNAME, method);
    	boolean dateResult = false;
		Property invProp;
		Long oldInvDate = Long.MAX_VALUE;
		for (int i=0; i<targets.size(); i++) {
			invProp = targets.get(i).getProperty("LastInventoryDate", getLocale());
			// Any non-null LastInventoryDate is earlier than Long.MAX_VALUE milliseconds, so in
			// effect this is true as soon as one target has a date.
			dateResult = ( invProp != null && invProp.getValueObject() != null 
						   && (oldInvDate > ((Date)invProp.getValueObject()).getTime()));
			if (dateResult) {
				return dateResult;
			}
		}
		return dateResult;
	}
	   
    /**
     * Returns list of IManageableElements given an array of oids 
     * @return MEs List
     */
    public List<IManageableElement> getMElementsbyIDs(Long[] oids)
 	{
//		this converts the Long array of oids into a List of IManageableElements used in the getByID method in the MEService
    	String method = "getMElementsbyIDs";
    	if (LOGGER.isLoggable(Level.FINER))
    		LOGGER.entering(CLASSNAME, method);
		List<IManageableElement> MEs = new ArrayList<IManageableElement>();
		List<Long> oidList= new ArrayList<Long>();
		// A null array gives an empty lookup. Only components are kept in the result.
		for(int i=0; oids != null && i<oids.length;i++)
		{ 
			oidList.add(oids[i]); 
		}
		List<IManageableElement> mes = InventoryRuntimeFacade.MeSvc.getByID(oidList);
		for(int i=0;i<mes.size();i++)
		{
			if (mes.get(i) instanceof IManageableComponent) 
				{ MEs.add(mes.get(i)); }
		}
		LOGGER.exiting(CLASSNAME, method);    		
 		return MEs;		
 	}
 	
 	/**
     * Returns an array or Long oids from the selectedSystems list
     * @return Array of Long oids
     */
    private Long[] getSelectedSystemOIDs() {
    	String method = "getSelectedSystemOIDs";
    	LOGGER.entering(CLASSNAME, method);      
        List<IManageableComponent> targets = getSelectedTargetSystems();
        List<Long> OIDs = new ArrayList<Long>();
        
        // Targets are loaded before this check, so the cache is filled even when an empty array is
        // returned.
        if (selectedSystems == null){
        	return new Long[0];
        }
        
        // iterating through the unique target components
        LOGGER.finest("move the INavNode targets into a Long[] in method targetSystemOIDs");
        for (IManageableComponent target : targets) {
        	OIDs.add(target.getObjectID());
		}         
        LOGGER.exiting(CLASSNAME, method);
        return  OIDs.toArray(new Long[OIDs.size()]);
    }

   /**
    * Checks to see if inventory data is returned for any of the targets
    * @return <b>true</b> if there are no inventory properties for the selected targets<br>
    * <b>false</b> if any of the targets have inventory properties
    */
   public boolean isResourcesEmpty() {
		  
		if (isEmptySystemChooser()) 
			return true;
		
		ExtendedDiscoveryProfile profile = InventoryRuntimeFacade.ExtDiscProfSvc.getByID(selectedProfile); 
		// If the stored profile no longer exists, the default profile is used and the chooser is
		// refreshed so the page shows the right message.
		if (null == profile){
			selectedProfile = null;			
			profile = InventoryRuntimeFacade.ExtDiscProfSvc.getByID(getSelectedProfile()); 
			/***************************************
			 * If the selected Discovery Profile ID does not exist, refresh 
			 * the view to display proper error message.
			 ***************************************/
			refreshPage();
		}
		return getResourcesWithData(profile).isEmpty();
   }

	private String[] getManageableResourceArray(String[] resources){
		// The resource list is replaced only when the profile lists ManagedElement as its only
		// type.
		if (resources[0].equalsIgnoreCase("ManagedElement") && resources.length == 1){
			return fixManagedElement();
		}
		
		return resources;
	}
	    
	/*
	 * returns an array of the resource types of the IManageableComponentFactory
	 * instances that are not also category names
	 * */
	public String[] fixManagedElement()
	{
			List allMCFactories = InventoryRuntimeFacade.MeSvc.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
			List<String> resources = new ArrayList<String>();
			List<String> catagories = new ArrayList<String>();
			
			for (Iterator it = allMCFactories.iterator(); it.hasNext();) {

				IManageableComponentFactory mcf = (IManageableComponentFactory)it.next();
				if (mcf != null)
				{
					Property catProp = mcf.getProperty("Category", getLocale());
					if(catProp != null)
					{
					
						String[] catArray = (String[])catProp.getValueObject();
						if(catArray.length > 0)
						{
							// Categories are collected as the factories are visited. A resource
							// type is excluded only if an earlier factory already named it as a
							// category, so the result depends on the order of the factories.
							if(!catagories.contains(catArray[0]))
							{
								catagories.add(catArray[0]);
							}
							String rt = mcf.getResourceType();
							if(!catagories.contains(rt) && !resources.contains(rt))
							{
								resources.add(rt);
							}
						}
					}
				}
				
			}
              
		return resources.toArray(new String[resources.size()]);
	}
    /**
     * Instrumental in the isResourceEmpty method above.
     * If there is a list of all the resources with data they will be returned otherwise
     * an empty list will be returned.
     *  
     * @param profile is the profile associated with the selected resource type
     * @return withData this is the array of resources with data
     */
	public List<String> getResourcesWithData(ExtendedDiscoveryProfile profile) {
		String METHOD_NAME = "getResourcesWithData";
		
		// Return previous list if selected profile and resources have not changed
		boolean sameprofile = false;
		if( lastProfile != null && profile != null && lastProfile.getID().equals(profile.getID()) ) {
			sameprofile = true;
		}
		boolean sameTargets = false;
		if( theTargetSystems != null ) {
			// compareAllTargets also replaces theTargetSystems with the current OIDs when they
			// differ.
			sameTargets = compareAllTargets();
		}
		// The cache is reused only for a non-empty result with the same profile ID and the same
		// target OIDs. An empty result is always computed again.
		if( resourcesWith != null && !resourcesWith.isEmpty() && sameprofile && sameTargets ) {
			if( LOGGER.isLoggable(Level.FINER) ) {
				LOGGER.log(Level.FINER, "Exiting getResourcesWithData, using cached resources");
			}
			return resourcesWith;
		}
		resourcesWith = new ArrayList<String>(); 
		
		Long[] OIDS = getSelectedSystemOIDs();
		
		// traverse through the oids and match them with their respective resources
		for ( Long oid : OIDS ){
			Long[] OIDs = {oid};
			String[] resources = getManageableResourceArray(profile.getResourceTypes());
			
			// returns all the relationships between the source and the targets for each resource
			RelationshipInstance[] rels = getResTypeInstances(OIDs);
				
			// list will contain the resources of all the rels returned
			// we need this for the next step; matching the resource type with the profile's res type
			List<String> allresources = new ArrayList<String>(); 
			
			// add all source and target res types into an array
			for( int i=0; i < rels.length; i++){
				
				// Skip relationships whose target is a SoftwarePatch, and those whose source
				// is a SoftwarePatch unless the relationship type is installedOn
				if ( !rels[i].getTargetReference().getResourceType().startsWith("SoftwarePatch") 
						&& ((!(rels[i].getSourceReference().getResourceType().startsWith("SoftwarePatch"))) 
								|| rels[i].getRelationshipType().equalsIgnoreCase("installedOn") ) 
						){
					// target
					String rt = rels[i].getTargetReference().getResourceType();
					if( !allresources.contains(rt) ) {
						allresources.add(rt);
					}					
					// target
					for (String rt_profile : resources )
					{
						if (rt.equalsIgnoreCase(rt_profile)){
							if (!resourcesWith.contains(rt)) {
								resourcesWith.add(rt);
							}
							break;
						}
					}
				}				
			}	 
				
			// The source pass applies no SoftwarePatch filter.
			for(int i=0; i < rels.length; i++){				
				// source
				String srt = rels[i].getSourceReference().getResourceType();		
				if( !allresources.contains(srt) ) {
					allresources.add(srt);
				}					
				// source
				for (String rt_profile : resources )
				{
					if (srt.equalsIgnoreCase(rt_profile)){
						if (!resourcesWith.contains(srt)) {
							resourcesWith.add(srt);
						}
						break;
					}
				}
			}
			
			// As soon as one of the targets is discovered, break
			if(!resourcesWith.isEmpty()) {
				break;
			}
		}		
		if( LOGGER.isLoggable(Level.FINER) ) {
			LOGGER.log(Level.FINER, "Exiting getResourcesWithData after retrieving new data for profile and targets");
		}
		lastProfile = profile; // store last profile
		theTargetSystems = getSelectedSystemOIDs();	// store last targets
		return resourcesWith;
	}
	
	
	
	/**
	 * Determines if the stored target systems are a complete match for the targets OIDs (comparing also number of targets)
	 * @return true if all target OIDs match stored OIDs
	 * @return false if all target OIDs do not match stored OIDs
	 */
	private boolean compareAllTargets() {
		List<Long> OIDs = new ArrayList<Long>();
		Map<Long, IManageableComponent> oidMap = getSelectedSystemsMap(OIDs);
		
		// Determine simple length mismatch
		if( oidMap.size() != theTargetSystems.length ) {
			theTargetSystems = OIDs.toArray(new Long[OIDs.size()]);
			return false;
		}
		// Check each stored OID
		for( Long oid : theTargetSystems ) {
			if( !oidMap.containsKey(oid) ) {
				// clear the stored list
				theTargetSystems = OIDs.toArray(new Long[OIDs.size()]);
				return false;
			}
		}
		
		// Return true on a full match
		return true;
	}

	/**
	 * Gets the current set of target OIDs from the context chooser as well as creating a Map 
	 * linking target object OIDs to the actual targets.
	 * @param OIDs - Adds all unique selected OIDs to this collection.
	 * @return Map linking target OIDs to target components.
	 */
	private Map<Long, IManageableComponent> getSelectedSystemsMap(List<Long> OIDs) {
		List<IManageableComponent> targets = getSelectedTargetSystems();
		// Map to return later
		Map<Long, IManageableComponent> origOidMap = new HashMap<Long, IManageableComponent>(); // IManageableElements map for location
        for (IManageableComponent target : targets) {
        	origOidMap.put(target.getObjectID(), target);
        	OIDs.add(target.getObjectID());
		}
		return origOidMap;
	}
	
	
	/**
	 * Returns either the system or group's relationships
	 * @param OIDS
	 * @return RelationshipInstance[]
	 */
	public RelationshipInstance[] getResTypeInstances(Long[] OIDS) {
		String METHOD_NAME = "getResTypeInstances";
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.entering(CLASSNAME, "getResTypeInstances"); 
        
		// List of relatedOIDs that are made up of targets and all non-discovered memberSystems of the targets
		Map<Long, IManageableElement> origOidMap = new HashMap<Long, IManageableElement>(); // IManageableElements map for location
		Map<Long, IManageableElement> relOidMap = new HashMap<Long, IManageableElement>(); // Can tsart with MTM targets and map to the parent
		Long[] fullOids = getRelatedOIDs(OIDS, origOidMap, relOidMap);  
		
        //add your target resource type 
		ResourceFilter resF = new ResourceFilter("System");     
        resF.setInternalIds(fullOids);
 
		// most be set like this  
        RelationshipFilter relFa = new RelationshipFilter(null);
        relFa.setSourceResourceFilter(resF);       
        
        // most be set like this
        RelationshipFilter relFb = new RelationshipFilter(null);
        relFb.setTargetResourceFilter(resF); 
		
		// resF compatible for the filter type here=> ResourceFacet.QUICK_REL_CHECK
		relFa.setFilterType("QUICK_REL_CHECK");
		relFb.setFilterType("QUICK_REL_CHECK");
		
		// set your relationship criteria to the filter you have just configured
        RelationshipListCriteria relLC = new RelationshipListCriteria();
        relLC.addRelationshipFilter(relFa);
        relLC.addRelationshipFilter(relFb);
              
 		// Stays null if the cache lookup fails.
 		RelationshipInstance[] rels = null;
        
        try { 
            rels = InventoryRuntimeFacade.RscCacheSvc.getRelationships(relLC);       
        }
        catch (ResourceCachingException e){
        	LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME, "getResTypeInstances", "ResouceCachingService getRelationships failed", e);
        	FfdcLogger.logp(e, this, CLASSNAME, "getResTypeInstances", 562, new Object[]{relLC, rels});
        }
	
		if (LOGGER.isLoggable(Level.FINER)) 		
			LOGGER.exiting(CLASSNAME, "getResTypeInstances");
			
		return rels; // this array contains the relationships	
	 }

	/**
	 * Given the OIDs of Systems, returns these OIDs together with the OIDs of their related components
	 * @param oids
	 * @param origOidMap: source map
	 * @param relOidMap: target map
	 * @return
	 */
    public Long[] getRelatedOIDs(Long[] oids, Map<Long, IManageableElement> origOidMap, Map<Long, IManageableElement> relOidMap) {

 		// The input OIDs come first in the result and stay there even if no element is found for
 		// them. Related component OIDs are appended after them.
 		List<Long> oidList= new ArrayList<Long>();
		for(int i=0; oids != null && i<oids.length;i++)
		{ 
			oidList.add(oids[i]); 
		}

		// For each target we will discover the list of all relOids that are associated
		List<IManageableElement> mes = InventoryRuntimeFacade.MeSvc.getByID(oidList);
		for(int i=0;i<mes.size();i++)
		{
			if (mes.get(i) instanceof IManageableComponent)
			{
				IManageableComponent mc = (IManageableComponent)mes.get(i);
			
				List<String> relTypes = new ArrayList<String>();
				List<String> rscTypes = new ArrayList<String>();
				// The related lookup depends on the resource type. An OperatingSystem looks for
				// ComputerSystems it runsOn, a SystemChassis looks for BladeAdminServers it
				// contains, and any other type looks for OperatingSystems through runsOn.
				if(mc.getResourceType().equalsIgnoreCase("OperatingSystem"))
					{ 
						relTypes.add("runsOn"); rscTypes.add("ComputerSystem");
					}
				else if(mc.getResourceType().equalsIgnoreCase("SystemChassis"))
						{
							relTypes.add("contains"); rscTypes.add("BladeAdminServer");
						}
				else
						{
							relTypes.add("runsOn"); rscTypes.add("OperatingSystem");
						}
				origOidMap.put(mc.getObjectID(), mc);
				List<IManageableComponent> relMCs = mc.getRelatedComponents(relTypes, rscTypes);
				
				for ( IManageableComponent relmc : relMCs )
				{
					oidList.add(relmc.getObjectID());
					// Maps each related OID back to the target component it was found through.
					relOidMap.put(relmc.getObjectID(),mc);
				}
			}
		}
		return oidList.toArray(new Long[oidList.size()]);		
	}
    
    /**
	 * Create a list of the available discovery profiles.
	 *
	 * @return List of SelectItems for the <h:selectOneMenu>;
	 */
	private List<SelectItem> buildProfileList()
	{
	    // Allocate a List for the SelectItems
	    ArrayList<SelectItem> profileList = new ArrayList<SelectItem>();
	
		//get the ExtendedDiscoveryProfile array.
		ExtendedDiscoveryProfile[] profiles = InventoryRuntimeFacade.ExtDiscProfSvc.getVisibleProfiles();
		//order the profiles put the Default profile as first
        profiles = ProfileNode.orderProfiles( profiles );
		//Loop through the ExtendedDiscoveryProfile array and copy each to the SelectItem list
	    for ( int i = 0; i < profiles.length; i++ )
	        profileList.add( new SelectItem( profiles[i].getID(), new ProfileNode(profiles[i]).getLabel()) );
	        	    
	    // Return the List of SelectItems
	    return profileList;
	} 
	
    protected String retrieveHomeParameters( List<IManageableComponent> selectedList )
    {
    	// With an empty or null list the result is just the two prefixes and the random suffix,
    	// for example "X-n3-,42".
    	String homeParms = getSelectedResourceType() + "-" + getSelectedTreeNodeId() + "-";
    	for (int i=0; selectedList != null &&i < selectedList.size(); i++)
    		homeParms += (i == 0? "" : ",") + selectedList.get(i).getObjectID();
    	// The random suffix makes every parameter string different, so resetHomeCollection always
    	// sees a change and reloads. With type "X", node "n3", OIDs 10 and 11 and a random value
    	// of 42 the result is "X-n3-10,11,42".
    	int uniqueId = Math.abs(new Random(System.nanoTime()).nextInt()); // Add a random number to allow for reseting always
    	homeParms += "," + uniqueId; // Force a reset always call
    	return homeParms;
    }

    private UIComponent findComponent(String id)
    {
        if (baseComponent != null)
        {
            String addOn = "";
            String baseId = baseComponent.getClientId(FacesContext.getCurrentInstance());
            // Component IDs carry the suffix that follows the last underscore in the base client
            // ID. With a base of "view_3", "systemChooser" becomes "systemChooser_3". An
            // underscore at index 0 adds no suffix.
            if (baseId.lastIndexOf('_') > 0)
                addOn = baseId.substring(baseId.lastIndexOf('_'));            
            return findComponent(baseComponent, id + addOn);
        }
        else           
            return findComponentInRoot(id);
    }
    
    public ResourceCollection getCollection() {
		return collection;
	}
	public void setCollection(ResourceCollection collection) {
		this.collection = collection;
	}
	public void setRenderSummaryGrid(boolean renderSummaryGrid) {
		this.renderSummaryGrid = renderSummaryGrid;
	}
	public boolean isRenderSummaryGrid() {
		return renderSummaryGrid;
	}
	public boolean getRenderSummaryGrid(){
		return renderSummaryGrid;
	}
	public InventoryTreeNode firstAvailTreeNode() {
		String method = "firstResource";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASSNAME, method, "InventoryTreeNode: " + inventoryTree.getHintText());
		// Only two levels are searched: the first available grandchild of the root. Direct
		// children of the root, such as the summary node, are never returned.
		Vector<ITreeNode> itsKids = inventoryTree.getChildren();
		InventoryTreeNode kid = null;
		InventoryTreeNode itsKid = null;
		for (int i = 0; i < itsKids.size(); i++){
			kid = (InventoryTreeNode)itsKids.elementAt(i);
			if (kid.getChildCount() > 0) {
				Vector<ITreeNode> treeChildren = kid.getChildren();
				for (int j = 0; j < treeChildren.size(); j++){
					itsKid = (InventoryTreeNode)treeChildren.get(j);
					if (itsKid.isAvailable()) {
						itsKid.getParent().setNodeType("folder-open");  // open the parent category node
						itsKid.setHighlighted(true); // highlight the first node
						LOGGER.exiting(CLASSNAME, method);
						return itsKid;
					}
				}
			}
		}
		LOGGER.logp(Level.FINEST, CLASSNAME, method, "InventoryTreeNode firstResource returned null");
		LOGGER.exiting(CLASSNAME, method);
		
		return null;
	}
	
	private void retrievePersistedData() {
		try {
			String targetData = System.getProperty("com.ibm.usmi.console.inventory.summarylimit");
			if( targetData == null || targetData.isEmpty() ) {
				return;
			}
			// A non-numeric value leaves the current limit unchanged.
			maxTargets = Integer.parseInt(targetData);
		} catch( NumberFormatException nfe) {
			// Keep the current limit
		} catch (Exception e) {
        	LOGGER.log( Level.WARNING, "Error Retrieving maxTargets value setting from Persistence", e );
		}
	}

	private static class ChooserBinding
	extends BaseMethodBinding
	{
			private ViewInventoryBean bean;
			
			public ChooserBinding(ViewInventoryBean bean)
			{
				this.bean = bean;
			}
			
			public Object invoke(FacesContext context, Object[] parms)
			throws EvaluationException, MethodNotFoundException
			{
	        		// The message panel ID captured in the constructor is restored before the
	        		// selection change, so messages go to this bean's panel.
	        		bean.setPanelGridId(bean.msgpanelID);
	        		bean.switchTargets(null);
				return null;
			}
	}

	@Override
    public void destroy() 
	{
        super.destroy();
        LOGGER.log(Level.FINEST, "calling destroy to clean up the MEListener");
        // The element service holds a reference to the listener, so it must be unregistered when
        // the bean is destroyed, or events keep reaching it.
        meListener.destroy(); // remove listener
    }
	/**
	 * Does nothing until the constructor has found the chooser.
	 */
	public void refreshPage()
	{
		// until we use a better hook here we have to refresh the view
		if( null == mchooser ) {
			return;
		}

		String client = mchooser.getClientId(fc);
		if(client != null && !client.isEmpty()) {
			UsmcUIUtils.dynamicRefreshContainer(mportletSession,client);
		} else {
			LOGGER.log(Level.FINEST, "Did not receive client ID");
		}
		return;
	}
	private class ManageableElementListener 
		  implements IManageableElementListener
	{
	    public ManageableElementListener() 
	    {
	    	// create a filter
		    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
	
		    // Add your resource list criteria
		    criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
			
		    // listen for all the manageable element added, removed from the cache
		 	InventoryRuntimeFacade.MeSvc.registerNotificationListener(this,criteria);
	    }
			 	
		public void destroy() 
		{  	
			LOGGER.finest("ManageableElement destroy method enter exit");
		    if (InventoryRuntimeFacade.MeSvc != null)
		    	InventoryRuntimeFacade.MeSvc.unregisterNotificationListener(this);
		}
		
		/**
		 * Handler for creation of manageable elements.
		 * Calls the runnable MECreated to actually do the work on a different thread
		 */
		public void manageableElementCreated(ManageableElementEvent event) 
		{
			// Cache events are handed to the thread pool, so the notifying thread is not held
			// while the bean recomputes targets.
			MECreated meCreated = new MECreated(event);
			ManagedThreadPoolExecutor.runTask(meCreated);
		}	
		
		/**
		 * Handler for deletion of manageable elements.
		 * Calls the runnable MEDeleted to actually do the work on a different thread
		 */
		public void manageableElementDeleted(ManageableElementEvent event) 
		{
			MEDeleted meDelete = new MEDeleted(event);
			ManagedThreadPoolExecutor.runTask(meDelete);	
		}
		
		/**
		 * Handler for change of properties on manageable elements.
		 * Calls the runnable MEPropertiesChanged to actually do the work on a different thread
		 */
		public void manageableElementPropertiesChanged(ManageableElementEvent event) 
		{
			MEPropertiesChanged mePropertieChange = new MEPropertiesChanged(event);
			ManagedThreadPoolExecutor.runTask(mePropertieChange);			
		}	
	}

    /**
     * This class implement runnable to handle the events fired by the cache.
     */
    private class MEPropertiesChanged implements Runnable
    {
       ManageableElementEvent event = null;

        public MEPropertiesChanged(ManageableElementEvent event) {
            this.event = event;
        }
        
        public void run() {
			IManageableElement me = (IManageableElement)event.getSource();
			// if the me is not an instance of IManageableEndPoint return.
			if(!(me instanceof IManageableEndpoint))
			{
				return;
			}
			String[] propertiesnames = event.getChangedPropertyNames();
			boolean accessstatechanged = false;
			for(String prop : propertiesnames)
			{
				if(prop.equalsIgnoreCase("AccessState"))
				{
					accessstatechanged = true;
					break;
				}
			}
			// Only AccessState changes on current targets are queued. switchProfile and
			// getContextTargetSystems consume them on the next request.
			if(accessstatechanged && getSelectedTargetSystems().contains(me))
			{
		        LOGGER.log(java.util.logging.Level.FINEST, "Access state changed. About to notify View Inventory");
		        accessChangedSystems.add(me);
				refreshPage();
			}
        }
    }	
    
    /**
     * This class implement runnable to handle the events fired by the cache.
     */
    private class MEDeleted implements Runnable
    {
       ManageableElementEvent event = null;

        public MEDeleted(ManageableElementEvent event) {
            this.event = event;
        }
        
        public void run() {
        	String method = "run";
        	
			IManageableElement me = (IManageableElement)event.getSource();
			if(me instanceof IManageableEndpoint)
			{
                LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, method, "me is instance of IManageableEndpoint ", me);

				List<IManageableComponent> targets = getSelectedTargetSystems();
				
				if(targets.contains(me))
				{
	                LOGGER.logp(java.util.logging.Level.FINEST, CLASSNAME, method, "target systems contains the me ", me);
					// This edits the cached target list in place, so the element disappears
					// without a full reload.
					targets.remove(me);
					deletedtargetSystems.add(me);
					summaryPanelGrid.setRendered(false);
				}
			}
        }
    }
    
    /**
     * This class implements a runnable to handle the events fired by the cache.
     */
    private class MECreated implements Runnable
    {
    	ManageableElementEvent event = null;
         
         public MECreated( ManageableElementEvent pEvent )
         {
             event = pEvent;
         }
         
         public void run()
         {
         		IManageableElement me = (IManageableElement)event.getSource();
   			 	if (me instanceof IManageableEndpoint)
   			 	{   				   
   			 		// remove from deletedtargetSystems if the me is there
   			 		deletedtargetSystems.remove(me);
   			 	}
         }
    }   
    
    /*
     * Passes resource Instances to ResourceTable
     */
     public ResourceInstance[] getResourceInstances(String itemName){
    	// Returns an empty array until a summary has been built by refreshAction.
    	if (invSummaryBuilder == null )
    		 return new ResourceInstance[0];
    	
    	return invSummaryBuilder.getResrouceInstances(collection, itemName);
     }

     /**
      * invSummaryBuilder is only set when a summary is built, so this should be called only after
      * one exists.
      */
     public Map<String,ViewInventoryMetaData.SummaryItem> getSummaryItemMap(){
    	 return invSummaryBuilder.getSummaryItemMap();
     }
     
}
