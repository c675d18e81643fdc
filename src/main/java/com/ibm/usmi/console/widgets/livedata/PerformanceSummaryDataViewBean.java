package com.ibm.usmi.console.widgets.livedata;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.console.widgets.livedata.model.PerformanceSummaryCollection;
import com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryMonitorChooserTask;
import com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask;
import com.ibm.usmi.console.widgets.livedata.vb.PerformanceSummaryInitialContextValueBinding;
import com.ibm.usmi.console.widgets.livedata.vb.PerformanceSummaryMonitorInitialContextValueBinding;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

@Copyright(
/*DO-NOT-TRANSLATE-START*/
	"\n\n"+
	"Licensed Materials - Property of Acme Software\n\n"+
	"(C) Copyright Acme Software 2009, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Acme Software.\n\n\n" 
	/*DO-NOT-TRANSLATE-END*/)

public class PerformanceSummaryDataViewBean 
	{
	private static final String 
		CLASSNAME= PerformanceSummaryDataViewBean.class.getName();
	private static Logger 
		logger = Logger.getLogger(CLASSNAME);
	
	/**
	 * The ID of the target context chooser
	 */
	private final static String
		TARGET_CONTEXT_CHOOSER_ID = "performanceSummaryTargetContextChooser";
	
	/**
	 * The ID of the monitor context chooser
	 */
	private final static String
		MONITOR_CONTEXT_CHOOSER_ID = "performanceSummaryMonitorContextChooser";

	/**
	 * The ID of the contect chooser for getting the group
	 */
	private static final String 
		PERFORMANCE_SUMMARY_MONITOR_PERSISTENCE_ID = "performanceSummaryMonitorPersistance";

	/**
	 * The ID of the contect chooser for getting the target
 	 */
	public static final String 
		PERFORMANCE_SUMMARY_TARGET_PERSISTENCE_ID = "performanceSummaryTargetPersistance";
	
	/**
	 * The ID of the panel grid that holds the chooser and the tabbed panel
	 */
	private static final String
		PANEL_GRID_ID = "performanceSummaryPanelGrid"; 

	/**
	 * The id of the default group, used to look up group name.
	 */
	private static final String 
		DEFAULT_METRICS_GROUP = "vsm.metric.group";

	/**
	 * The id of the default VSP group, used to get group name.	 
	 */	
	private static final String 
		DEFAULT_VSP_METRICS_GROUP = "VSP_METRICS_GROUP_ID";

	/**
	 * The id of the default workload group, used to get group name.	 
	 */	
	private static final String 
		DEFAULT_WORKLOAD_METRICS_GROUP = "WORKLOAD_METRICS_GROUP_ID";

	/**
	 * The manage element type for system pool 	 
	 */
	private static final String 
		SYSTEM_POOL = "SystemPool";

	/**
	 * The manage element type for workload instance 	 
	 */
	private static final String 
		WORKLOAD_INSTANCE = "WorkloadInstance";

	/**
	 * The common metrics group name 	 
	 */
	private static final String 
		COMMON_METRICS_GROUP = "Common Metrics";

	/**
	 * The target context chooser
	 */
	private UISimpleContextChooser
		m_targetContextChooser = null;
	
	/**
	 * The monitor context chooser
	 */
	private UISimpleContextChooser
		m_monitorContextChooser = null;
	
	/**
	 * If the page was invoked form a target context menu, then the targets that 
	 * invoked it.
	 */
	private List<INavNode> m_taskTarget;

	/**
	 * The set of navigator widgets
	 */
	private List<UINavigator> m_navigators = new ArrayList<UINavigator>();

	/**
	 * The current set of targets
	 */
	private List<INavNode> m_targets = null;

	/**
	 * The current set of group names
	 */
	private List<String> m_groups = null;

	/**
	 * The tabbed panel control
	 */
	private UITabbedPanel m_tabbedPanel = null;

	/**
	 * The panels grid
	 */
	private HtmlPanelGrid m_tabbedPanelGrid = null;

	/**
	 * The tabbed panel handler
	 */
	private PerformanceSummaryTabbedPanelHandler m_handler = null;

	/**
	 * Indicates the first time through the page
	 */
	private boolean m_firstTimeThrough = true;
	
	/**
	 * Constructor
	 */
	public PerformanceSummaryDataViewBean()
		{
		// Launch data is read only when the session's activation context belongs to
		// PerformanceSummaryUserInterfaceTask. Targets that are not IManageableComponent are
		// dropped, so m_taskTarget can be an empty list. m_groups keeps only "LiveDataViewId"
		// values and can likewise end up empty.
		FacesContext facesContext=FacesContext.getCurrentInstance();
		IUserInterfaceActivationContext iContext = (IUserInterfaceActivationContext) 
			UIFacesUtils.getSessionAttribute(facesContext,"ACTIVATION_CONTEXT_KEY");

		// Get the activation context from the session object.  
		
		if(iContext != null ) 
			{
			if(PerformanceSummaryUserInterfaceTask.class.getName().equals(iContext.getTask().getTaskID()))
				{
				List<IManageableElement> targets = iContext.getTargets();
				if ( targets != null && targets.size() > 0)
					{
					// Store the target
					m_taskTarget = new ArrayList<INavNode>();
					for (IManageableElement me : targets)
						if (me instanceof IManageableComponent)
							m_taskTarget.add(new UsmiMcNode((IManageableComponent) me));
					}
	
				List<Property> parms = iContext.getData();
				if ( parms != null && parms.size() > 0)
					{
					m_groups = new ArrayList<String>();
					for(Property prop : parms)
						{
						if (prop.getName().equals("LiveDataViewId"))
							m_groups.add(prop.getValue());
						}
					}
				}
			}
		}
	
	/**
	 * Gets the page description
	 * @return String (the page description)
	 */
	public String getPageDescriptionLabel() {

		return LiveDataStringFetcher.getString( "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION",ThreadContextService.getCurrent().getLocale());
	}
	
	/**
	 * Returns a target context chooser
	 * @return A resource or resource group chooser. 
	 */
	private UISimpleContextChooser getTargetContextChooser() 
		{
		// A new chooser is built on every call and replaces the field; getTabbedPanelPanelGrid
		// calls this once.
		m_targetContextChooser = new UISimpleContextChooser();
		m_targetContextChooser.setId(TARGET_CONTEXT_CHOOSER_ID);
		m_targetContextChooser.setModelID("USMI");
		m_targetContextChooser.setIncludeRun(false);
		m_targetContextChooser.setSelectionPolicy("multiple");
		m_targetContextChooser.setNavigationPolicy("normal");
		m_targetContextChooser.setIncludeAjax(true);

		m_targetContextChooser.getChildren().add(new UIAutoFocus());
		
	    m_targetContextChooser.setPersistenceID(PERFORMANCE_SUMMARY_TARGET_PERSISTENCE_ID);

	    // Without the task the chooser gets no task binding, and the task is not linked to it.
	    PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask) UsmiService.Task.getByTaskID(PerformanceSummaryUserInterfaceTask.class.getName());
	    if( iTask != null)
	    {
	    	INavTask navTask = new UsmiTask(iTask);
	    	m_targetContextChooser.setValueBinding("task",new PerformanceSummaryNavTaskBinding(navTask));
	    	iTask.setContextChooser( m_targetContextChooser);  
	    }
		
	    // Initialize the chooser if the page was invoked with a target.
	    if(m_taskTarget != null)
	    	m_targetContextChooser.setValueBinding("initialContext", new PerformanceSummaryInitialContextValueBinding(m_taskTarget));
	    
		return m_targetContextChooser;
		}

	/**
	 * Returns a monitor context chooser
	 * @return The chooser 
	 */
	@SuppressWarnings("unchecked")
	private UISimpleContextChooser getMonitorContextChooser(){
		// The subclass swaps the chooser's default change behavior for one that re-renders the
		// whole panel grid. Picking a different monitor set then reaches refreshNavigators through
		// the grid's encodeBegin. The inner code reads the field m_monitorContextChooser, which
		// holds this instance once the assignment completes.
		m_monitorContextChooser = new UISimpleContextChooser() {
			 
			private boolean changedBehavior = false;
			
			@Override
			protected NavBaseUIComponentBean constructBackingBean()
				{
				return new PerformanceSummaryMonitorChooserBean(this);
				}
			@Override
			public void init(FacesContext context) {
				super.init(context);
				// The swap runs once per chooser. When no HtmlBehavior child exists, the method
				// returns before setting the flag, so the next init tries again.
				if( !changedBehavior )
					{
					// Set resource selection ajax behavior differently
					UIComponent combo = findCombo( this);
					// Delete the default change listener behavior
					List children = getChildren();
					Iterator iterator=children.iterator();
					Object child = null;
					boolean found = false;
					while(iterator.hasNext())
						{
						child = iterator.next();
						if(child instanceof HtmlBehavior )
							{
							// Removing through the list while iterating works here only because
							// the loop breaks right after. Only the first HtmlBehavior child is
							// removed.
							getChildren().remove(child);
							found = true;
							break;
							}
						}
					// Nothing to replace without a default behavior
					if (!found)
						return;
					
					// Add a change listener behavior to the combo
					UIFacesUtils.addAjaxBehavior(context, m_monitorContextChooser, combo, m_tabbedPanelGrid, "onchange", "get;stop", true);
					changedBehavior = true;
					}
				}
			// Depth-first search that returns the first HtmlSelectOneMenu at or below comp, or
			// null when there is none.
			private UIComponent findCombo( UIComponent comp ){
				if(comp instanceof HtmlSelectOneMenu)
					return comp;
				List children = comp.getChildren();
				Iterator itr = children.iterator();
				while(itr.hasNext())
					{
					Object child = itr.next();
					if( child instanceof UIComponent){
						Object obj = findCombo((UIComponent) child);
						if( obj instanceof HtmlSelectOneMenu )
							return (UIComponent) obj;
						}
					}
				return null;
				}
			};
		m_monitorContextChooser.setId(MONITOR_CONTEXT_CHOOSER_ID);
		m_monitorContextChooser.setModelID("USMI");
		m_monitorContextChooser.setHomeID("USMI_LIVE_DATA_METRIC_VIEWS");
		m_monitorContextChooser.setIncludeRun(false);
		m_monitorContextChooser.setSelectionPolicy("multiple");
		m_monitorContextChooser.setNavigationPolicy("normal");
		m_monitorContextChooser.getChildren().add(new UIAutoFocus());
		m_monitorContextChooser.setAllResourcesDisabled(true);
		m_monitorContextChooser.setIncludeRun(false);
		m_monitorContextChooser.setIncludeAjax(true);
		m_monitorContextChooser.setAjaxTargetId(PANEL_GRID_ID);
		
	    m_monitorContextChooser.setPersistenceID(PERFORMANCE_SUMMARY_MONITOR_PERSISTENCE_ID);

	    // The monitor chooser gets its own task wrapper; unlike the target chooser, it is not
	    // linked back to the task.
	    PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask) UsmiService.Task.getByTaskID(PerformanceSummaryUserInterfaceTask.class.getName());
	    if( iTask != null){
	    	INavTask navTask = new PerformanceSummaryMonitorChooserTask(iTask);
		    m_monitorContextChooser.setValueBinding("task",new PerformanceSummaryNavTaskBinding(navTask));
		    }

	    // Initialize the chooser if a group was passed in 
	    if(m_groups != null)		
	    	m_monitorContextChooser.setValueBinding("initialContext", new PerformanceSummaryMonitorInitialContextValueBinding(m_groups));

		return m_monitorContextChooser;
		}

	/**
	 * Called from the panelgrid's encodeBegin() method. Refresh the navs.
	 * @return true if the tabbed panel was rebuilt
	 */
	@SuppressWarnings("unchecked")
	private boolean refreshNavigators()  {
		// Compares the choosers' selections with m_targets and m_groups. A target change alone is
		// pushed into the existing navigators' collections in place. Any group change tears down
		// and rebuilds all tabs. Returns true only after a rebuild.
		final String METHODNAME = "refreshNavigators";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME);
		
		// Get the current context chooser selected target	
		List<INavNode> targets = m_targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();	
		
		// Get the current group		
		List<INavNode> groupNodes = m_monitorContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();		
	
		// if no targets and no monitor yet, then we really aren't ready to do an refresh 
		if ( targets == null && groupNodes == null)
			{
			if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
			return false;		
			}
		
		// create an array of all the group names
		List<String> groups = new ArrayList<String>();
		if(groupNodes != null)
			{
			
			// Groups are identified here by each node's unique id. The comparisons below use
			// List.equals, so the same groups or targets in a different order count as a change.
			for(INavNode node : groupNodes)			 
				groups.add(node.getNodeId().getUniqueId());
			}
				
		// Initialize the change booleans. 
		boolean targetsChanged = false;  
		// A null target selection never counts as a change, so m_targets keeps its last value. A
		// null m_groups always counts as a group change, even when nothing is selected.
		boolean groupsChanged = false;
		
		// Check to see if the targets changed 
		if ( m_targets == null && targets != null)
			targetsChanged = true;
		else
			if (targets != null && !targets.equals(m_targets))			
					targetsChanged = true;
		
		// Check to see if the group boxes changed
		if ( m_groups == null || !groups.equals(m_groups) )
				groupsChanged = true;			
		
		// Either the target or group changed
		if (targetsChanged || groupsChanged )
			{
				// Update the navigators
				if (targetsChanged)
					m_targets = targets;
				
				// groups is never null here, and rebuildTabbedPanel relies on that when it
				// iterates m_groups.
				if (groupsChanged)					
					m_groups = groups;
				
				if (targetsChanged && ! groupsChanged)
				// targets changed, not groups
					{
					// Only the navigators' collections are updated. Tabs, pages and the handler
					// stay as they are, which is why false is returned.
					for (UINavigator nav : m_navigators)  
						{
						if (nav != null)
							{
							NavControllerBean controller = ((NavControllerBean)(nav.getNavController())); 
							PerformanceSummaryCollection coll;
							if ((coll = (PerformanceSummaryCollection) controller.getCurrentView().getNavCollection()) != null)							
								{								
								if (targetsChanged )
									coll.setTargets(targets);
								coll.setTargetsOrGroupsChange();
								}
							}
						}
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
					return false;
					}
				else
				// either groups changed, or groups and targets changed
					{
					// Clear out the old tabbed panel page info
					rebuildTabbedPanel();
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(true));
					return true;
					}					
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, "targets or groups didn't change, returning false");
		return false;
	}
	
	/**
	 * Precondition: m_groups, m_tabbedPanel and m_handler are set, which holds once
	 * createTabbedPanel has run. Group ids that no longer resolve are dropped without notice.
	 */
	private void rebuildTabbedPanel()
		{
		final String METHODNAME = "rebuildTabbedPanel";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHODNAME);

		// Get the current group		
		List<ILiveDataGroup> gps =  new ArrayList<ILiveDataGroup>();
		
		Iterator<String> groups = m_groups.iterator();
		while(groups.hasNext())
			{
			String groupId = groups.next();
			ILiveDataGroup group = lookUpGroup(groupId);
			if (group != null)
				gps.add(group);
			}
		
		// Delete the current tabbed panel pages
		m_tabbedPanel.getChildren().clear();
		m_tabbedPanel.getFacets().clear();
		m_handler.clearPages();
		
		// Delete the current nav widgets
        for (UINavigator nav : m_navigators)
        	{
        	nav.destroy(FacesContext.getCurrentInstance());  
        	}
        // The list must be empty before createAllPages runs. createPage appends the new
        // navigators, and refreshNavigators updates every entry in the list.
        m_navigators.clear();
        
		// Delete the tabbed panel control and recreate it
        List children = m_tabbedPanelGrid.getChildren();
        Object child= null;
        Iterator itr = children.iterator();
        // Only the first UITabbedPanel is removed. createTabbedPanelControl appends its
        // replacement at the end of the grid, after the choosers, so the layout stays the same.
        while(itr.hasNext())
        	{
        	child = itr.next();
        	if (child instanceof UITabbedPanel)
        		{
        		m_tabbedPanelGrid.getChildren().remove(child);
        		break;
        		}
        	}
        
        createTabbedPanelControl();
                
     // Rebuild the tabbed panels
		createAllPages(gps);
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, METHODNAME);
		}	
	
	/**
	 * Returns the tabbed panel grid
	 * @return The panel grid holding the choosers and the tabbed panel
	 */
	public HtmlPanelGrid getTabbedPanelPanelGrid() {
		// The grid is built once. The choosers must exist before createTabbedPanel, which writes
		// the default groups into m_monitorContextChooser. The children end up in one column:
		// target title, target chooser, monitor title, monitor chooser, tabbed panel.
		if(m_tabbedPanelGrid == null){
			m_tabbedPanelGrid = new HtmlPanelGrid() {

				@Override
				public void encodeBegin(FacesContext context) throws IOException {
					
					// Re-links the task to this bean's target chooser every time the grid renders.
					PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask) UsmiService.Task.getByTaskID(PerformanceSummaryUserInterfaceTask.class.getName());
				    if( iTask != null){
				    	iTask.setContextChooser( m_targetContextChooser);  
				    }	
				   
				    // The first render skips the refresh because createTabbedPanel has just built
				    // the pages from m_groups. Refreshing before super.encodeBegin lets a rebuilt
				    // tabbed panel replace the old one before the grid's children are rendered.
				    // The flag is cleared only after that.
				    if (!m_firstTimeThrough)
						refreshNavigators();					
				    
				    super.encodeBegin(context);
				    m_firstTimeThrough = false;
				}
				@Override
				public void encodeEnd(FacesContext context) throws IOException {
					super.encodeEnd(context);
					// After the first render, this records the chooser's selection as the
					// baseline. The next refreshNavigators then does not count the initial targets
					// as a change.
					if (m_targets == null)
						m_targets = m_targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();		
				}
			};
			m_tabbedPanelGrid.setColumns(1);
			m_tabbedPanelGrid.setWidth("100%");
			m_tabbedPanelGrid.setId(PANEL_GRID_ID);
			UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), m_tabbedPanelGrid);
			createContextChoosers();
			createTabbedPanel();

			}
		return m_tabbedPanelGrid;
		}
	
	/**
	 * Sets the tabbed panel
	 * @param grid The panelgrid bean
	 */
	public void setTabbedPanelPanelGrid(HtmlPanelGrid grid) {
		m_tabbedPanelGrid = grid;
		}
	
	/**
	 * Creates the context choosers
	 */
	private void createContextChoosers()
		{
		HtmlOutputText text = new HtmlOutputText();
		text.setValue(LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_CONTEXT_TITLE",ThreadContextService.getCurrent().getLocale()));
		m_tabbedPanelGrid.getChildren().add(text);
	
		UISimpleContextChooser chooser = getTargetContextChooser();
		
		m_tabbedPanelGrid.getChildren().add(chooser);
	
		text = new HtmlOutputText();
		
		text.setValue(LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_MONITOR_TITLE",ThreadContextService.getCurrent().getLocale()));
		m_tabbedPanelGrid.getChildren().add(text);
	
		chooser = getMonitorContextChooser();
		m_tabbedPanelGrid.getChildren().add(chooser);
		}
	
	
	/**
	 * Creates the tabbed panel control
	 */
	@SuppressWarnings("unchecked")
	private void createTabbedPanel(){
		final String METHODNAME = "createTabbedPanel";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME);
		
		List<ILiveDataGroup> groups =  new ArrayList<ILiveDataGroup>();
		// Groups come from the first of these that applies: the launch data, then the first
		// non-empty persisted entry, then a default group. An empty launch list is treated like no
		// list.
		if( m_groups == null || m_groups.size() == 0 )
			{
			List<ILiveDataGroup> gps = getPersistedGroups();	
			// A null first entry means that persisted id did not resolve. In that case the whole
			// persisted list is passed over in favour of the default.
			if(  gps == null || gps.size() == 0 
				|| ( gps.size() > 0 && gps.get(0) == null) )
				{
				// Get the default group
				ILiveDataGroup group;
				String groupName = DEFAULT_METRICS_GROUP;
				// isAllOSs is also true when the launch target list came out empty.
				if ( isAllOSs())
					{
					// Use the common metrics group for operating systems
					groupName = COMMON_METRICS_GROUP;
					}
				group = lookUpGroup(groupName);
				if (group != null)
					{						
					groups.add(group);
					
					List<INavNode> nodes = new ArrayList<INavNode>();
					MetricViewNode node = new MetricViewNode(group);
					nodes.add(node);

					// The system-pool and workload groups are added only to the chooser's saved
					// selection, not to the groups list. The first set of tabs therefore comes
					// from the default group alone.
					if(isAnySysPool())
						{
						group = lookUpGroup(DEFAULT_VSP_METRICS_GROUP);
						node = new MetricViewNode(group);
						nodes.add(node);
						}
					
					if(isAnyWorkload())
						{
						group = lookUpGroup(DEFAULT_WORKLOAD_METRICS_GROUP);
						node = new MetricViewNode(group);
						nodes.add(node);
						}
						
					m_monitorContextChooser.getSimpleContextChooserBean().addAndSaveContextToDropDown(nodes,false);
											
					}
				}
			else
				for( ILiveDataGroup gp : gps)
					if ( gp != null)
						groups.add(gp);
			}
		else
			{
			Iterator<String> itr = m_groups.iterator();
			while(itr.hasNext())
				{
				String groupId = itr.next();
				ILiveDataGroup group = lookUpGroup(groupId);
				if (group != null)
					groups.add(group);
				}
			}
		
		// Records the names of the groups shown, which gives refreshNavigators a baseline. An
		// empty list from the launch data is left as it is.
		if(m_groups == null  && groups.size() > 0)
			{
			m_groups = new ArrayList<String>();
			Iterator<ILiveDataGroup> itr = groups.iterator();
			while(itr.hasNext())
				{
				ILiveDataGroup gp = itr.next();
				m_groups.add(gp.getName());
				}
			}
		
		// Create the tabbed panel
        createTabbedPanelControl();

        // Populate the tabbed panel
		createAllPages(groups);
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME,groups);
		}

	/**
	 * Returns true if all the end points are Operating Systems
	 * @return boolean
	 */
	private boolean isAllOSs(){
		final String METHODNAME = "isAllOSs";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME);
		// Check if the page was invoked with a target, if not, the return false
		if(m_taskTarget == null)
			{
			if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
			return false;
			}
		
		// Loop over the end points
		for(INavNode node : m_taskTarget)
			{
			// Nodes that are not UsmiMcNode are skipped, so an empty list yields true.
			if ( node instanceof UsmiMcNode)
				{
				UsmiMcNode mepNode = (UsmiMcNode) node;   
				IManageableComponent endPoint = mepNode.getManageableComponent();
				if(endPoint == null)
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
					return false;
					}
				String type = endPoint.getResourceType();
				if (! type.equals("OperatingSystem"))
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
					return false;
					}				
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(true));
		return true;
	}
	
	/**
	 * Returns true if any of the end points are System Pools
	 * @return boolean
	 */
	private boolean isAnySysPool() {
		final String METHODNAME = "isAnySysPool";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME);
		// Check if the page was invoked with a target, if not, the return false
		if (m_taskTarget == null)
			{
			if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
			return false;
			}

		// Loop over the end points
		for(INavNode node : m_taskTarget)
			{
			// A node without a manageable component ends the scan with false, even if a later node
			// is a system pool.
			if ( node instanceof UsmiMcNode)
				{
				UsmiMcNode mepNode = (UsmiMcNode) node;   
				IManageableComponent endPoint = mepNode.getManageableComponent();
				if (endPoint == null)
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
					return false;
					}
				String type = endPoint.getResourceType();
				if ( type.equals(SYSTEM_POOL))
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(true));
					return true;
					}				
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
		return false;
	}
	
	/**
	 * Returns true if any of the end points are workloads
	 * @return boolean
	 */
	private boolean isAnyWorkload()	{
		final String METHODNAME = "isAnyWorkload";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME);
		// Check if the page was invoked with a target, if not, the return false
		if(m_taskTarget == null)
			{
			if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
			return false;
			}
		
		// Loop over the end points
		for(INavNode node : m_taskTarget)
			{
			// A node without a manageable component ends the scan with false, even if a later node
			// is a workload.
			if ( node instanceof UsmiMcNode)
				{
				UsmiMcNode mepNode = (UsmiMcNode) node;   
				IManageableComponent endPoint = mepNode.getManageableComponent();
				if(endPoint == null)
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
					return false;
					}
				String type = endPoint.getResourceType();
				if (type.equals(WORKLOAD_INSTANCE))
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(true));
					return true;
					}				
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false));
		return false;
	}
	
	/**
	 * Creates the tabbed panel control
	 */
	private void createTabbedPanelControl() {
		// Create the tabbed panel
        m_tabbedPanel = new UITabbedPanel();
		m_tabbedPanel.setId("performanceSummary_tabs");
		m_tabbedPanel.setIncludeButtons(false);

		// Create the handler
		m_handler = new PerformanceSummaryTabbedPanelHandler();
		m_tabbedPanel.setHandler(m_handler);
		m_tabbedPanel.setWidth("100%");
		m_tabbedPanel.setIncludeAjax(true);
		// Each call makes a new panel and a new handler and appends the panel at the end of the
		// grid. Pages set on the previous handler are not carried over.
		m_tabbedPanelGrid.getChildren().add(m_tabbedPanel);
	}
	

	
	/**
	 * Creates all the tab panels
	 * @param groups the list of groups to get the pages for
	 */
	@SuppressWarnings("unchecked")
	private void createAllPages( List<ILiveDataGroup> groups) {
		// Get the list of pages
		List<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
		
		// parms collects ",name" for every group, so groups A and B give ",A,B". It is appended to
		// each tab's resource id: tab "cpu" becomes "cpu,A,B". The same tab under a different set
		// of groups therefore gets a different page id.
		String parms = "";
		if ( groups != null && groups.size() > 0)
			{
			List<PerformanceSummaryTab> groupPages = new  ArrayList<PerformanceSummaryTab>();

			// Collect all the performance pages for _all_ the groups
			Iterator<ILiveDataGroup> itr = groups.iterator();
			while(itr.hasNext())
				{
				ILiveDataGroup group = itr.next();
				getGroupPages(group, groupPages);
				parms = parms + "," + group.getName();
				}
			// Order the tabs
			groupPages = sortTabs(groupPages);
			// Build the tab pages
			for (PerformanceSummaryTab tabRi : groupPages)
				{
				String displayName = tabRi.getDisplayName(ThreadContextService.getCurrent().getLocale());
				// Spaces in the page name are replaced, so "Disk IO" becomes "Disk_IO".
				String name = tabRi.getResourceName();
				// Get rid of spaces in page names
				name = name.replace(' ', '_');							   
				String desc = tabRi.getCollectionLabel(ThreadContextService.getCurrent().getLocale());
				String id = tabRi.getResourceId();
				PerformanceSummaryPage dPage = new PerformanceSummaryPage(this, name, displayName, desc, id + parms);
				pages.add(dPage);
				}						
			}

		// Create the dynamic pages
		if (pages.size() > 0)
			m_handler.setDynamicPages(pages);		
	}

	/**
	 * Create the tabbed panels in the correct order
	 * @param oldPages
	 * @return
	 */
	private List<PerformanceSummaryTab> sortTabs( List<PerformanceSummaryTab> oldPages)
		{
		// Only PerformanceSummaryDefaultTab entries are kept, in ascending getOrder(); other tab
		// types are dropped. For each sorted value the first tab holding that value is taken, so
		// each order value should belong to one tab. Example: tabs with orders 3, 1, 2 come out in
		// the sequence 1, 2, 3.
		List<PerformanceSummaryTab> newPages = new ArrayList<PerformanceSummaryTab>();
		
		// Get all the order values
		List<Integer> order = new ArrayList<Integer>();
		for (PerformanceSummaryTab tab : oldPages)
			{
			if(tab instanceof PerformanceSummaryDefaultTab)
				{
				int orderIndex = ((PerformanceSummaryDefaultTab)tab).getOrder();
				order.add(Integer.valueOf(orderIndex));
				}
			}
		Collections.sort(order);  

		// build the org
		Iterator iterator = order.iterator();
		while(iterator.hasNext())	
			{
			Integer iValue = (Integer)iterator.next();
			for (PerformanceSummaryTab tab : oldPages)
				{
				if(tab instanceof PerformanceSummaryDefaultTab)	
					{
					int orderIndex = ((PerformanceSummaryDefaultTab)tab).getOrder();
					if ( iValue.intValue() == orderIndex)
						{
						newPages.add(tab);
						break;
						}	
					}
				}					
			}					
		return newPages;
		}
	
	/**
	 * Get the persisted group. It may not be the first one, as the early group may be empty
	 * @return the persisted groups, or null
	 */
	private List<ILiveDataGroup> getPersistedGroups()
		{
		final String METHODNAME = "getPersistedGroups";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME);
		// Reads preference keys "0", "1", and so on until one is missing or the read throws. Each
		// value is a ';'-separated list of group ids.
		String user = ThreadContextService.getCurrent().getUser();
		// Get the contents of the persistence API
		boolean moreGroups = true;
		int index = 0;
		List<List<String>> groups = new ArrayList<List<String>>();
		while(moreGroups){
			try {
				String oids = PreferencesHandler.retrievePreference(user, "USMC_CONTEXT_" + PERFORMANCE_SUMMARY_MONITOR_PERSISTENCE_ID, "USMC_CONTEXT_" + PERFORMANCE_SUMMARY_MONITOR_PERSISTENCE_ID, String.valueOf(index), false).getValue();
				if(oids != null){					
					index++;
					StringTokenizer tokenizer = new StringTokenizer(oids, ";");
					List<String> groupList = new ArrayList<String>();
					while(tokenizer.hasMoreTokens()) 
						groupList.add(tokenizer.nextToken());  
					groups.add(groupList);
					}
				else
					{
					moreGroups = false;						
					}
				}
			catch (MessageException e) {
				// Ignore
				moreGroups = false;
				}
			}
		if ( groups != null)
			{
			// Returns the first entry that holds at least one id; "" or ";;" yield no tokens and
			// are skipped. Ids that no longer resolve stay in the list as nulls.
			for(int i = 0; i < groups.size(); i++)
				{
				List<String> groupsEntry = groups.get(i);  
				List<ILiveDataGroup> gps = new ArrayList<ILiveDataGroup>();
				Iterator itr = groupsEntry.iterator();
				while(itr.hasNext())
					{
					String group = (String) itr.next();
					ILiveDataGroup liveDataGroup = UsmiService.LiveData.getLiveDataGroup(group);
					gps.add((liveDataGroup));
					}
				if( gps.size() > 0)
					{
					if(logger.isLoggable(Level.FINER))
                        logger.exiting(CLASSNAME, METHODNAME, gps);
					return gps;
					}
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, "null");
		return null;
		}
	
	/**
	 * Gets the dynamic pages for a metric view 
	 * @param  group the group information
	 * @param tabList the tabs to get the pages for
	 */
	private void getGroupPages( ILiveDataGroup group, List<PerformanceSummaryTab> tabList)
		{
		final String METHODNAME = "getGroupPages";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME, new Object[]{group,tabList});
		// Get the members of the grouo
		String[] metrics = group.getMembers();
	
		ILiveDataService service = USMSLiveDataService.getInstance();

		// A metric adds nothing when it has no tab property or its tab is unknown. A tab shared by
		// several metrics or groups is added once, compared by equals, in first-seen order.
		for(int i = 0; i <  metrics.length; i++)
			{
			String metric = metrics[i];
			// Get the performance tab page from the metric
			ResourceInstance ri = service.getMetric(metric);   
			if ( ri != null)
				{
				PerformanceSummaryTabProperty p = (PerformanceSummaryTabProperty) ri.getProperty("PERFORMANCE_SUMMARY_TAB_ID");
				if ( p != null )
					{
					String tabId = p.getValue();
					// Get that page
					PerformanceSummaryTab tabRi = PerformanceSummaryTabs.getInstance().getTab(tabId);
					if ( tabRi != null)
						// Add it to the list of pages
						if ( ! tabList.contains(tabRi))
							tabList.add(tabRi);
					}
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, tabList);
		}
	
	/**
	 * Returns the group object  if it exists, null otherwise
	 * @param  id the group name
	 * @return the live data group
	 */
	private ILiveDataGroup lookUpGroup( String id )
		{
		final String METHODNAME = "lookUpGroup";
		if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHODNAME, id);
		// Get all the live data groups
		USMSLiveDataService groupService = USMSLiveDataService.getInstance();
		ILiveDataGroup[] allGroups = groupService.getLiveDataGroups();
		// Scans all groups on every call. The id is matched against each group's name, and the
		// first match wins.
		for( int i = 0; i < allGroups.length; i ++)
			{
			ILiveDataGroup group = allGroups[i];
			if (group.getName().equals(id))
				{
				if(logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHODNAME, group);
				return group;
				}
			}
		if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, "null");
		return null;
		}
	
	
	/**
	 * Creates a  page, called from the PerformanceSummaryPage bean
	 * @param  pageTitle the title of tpage
	 * @param parms the parms to configure the navigator with
	 * @return the panel grid for the page
	 */
	public UIComponent createPage(String pageTitle, String parms )
		{
		String homeId = "USMI_PERFORMANCE_SUMMARY_GROUP_VIEW";
		HtmlPanelGrid grid = new HtmlPanelGrid();

		grid.setWidth("100%");
		HtmlOutputText text = new HtmlOutputText();
        String unique = "";
        // Builds a suffix that keeps ids distinct per page and made only of characters valid in
        // component ids. For example, parms "t1,vsm.metric.group" gives "_t1_vsm_metric_group".
        if (parms != null && parms.length() > 0)
        	{
        	unique = "_" + parms;
        	unique = unique.replace('.', '_');
        	unique = unique.replace(',', '_'); 
        	unique = unique.replace(' ', '_');
        	unique = unique.replace('\'', '_');
        	}
		text.setId(homeId + "_PageTitle" + unique);
		text.setValue(pageTitle);
		grid.getChildren().add(text);
		String gridId = homeId + "_PageGrid" + unique;
		grid.setId(gridId);
		
		// The ajax target is this page's grid, so a navigator refresh re-renders only its own tab.
		UINavigator nav = createNavWidget(homeId, parms, gridId);
		nav.setId(homeId + "_ViewTable" + unique);
		// Keep a list of the navigators so they can be updated
        // when the targets change
        m_navigators.add(nav);
		grid.getChildren().add(nav);

        UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), grid);

		return grid;
		}
	
	/**
	 * @param homeId
	 * @param parms
	 * @param gridId
	 * @return the navigator widget
	 */
	private UINavigator createNavWidget(String homeId, String parms,
			String gridId) {
		UINavigator nav = new UINavigator();
		nav.setWidth("100%");
		nav.setModelID("USMI");
		nav.setHomeID(homeId);
		nav.setHomeParms(parms);
		nav.setIncludeAjax(true);
		// The navigator's own context chooser is off; targets reach its collection through
		// refreshNavigators.
		nav.setIncludeContextChooser(false);
		nav.setIncludeDynamicRefresh(true);
		nav.setIncludeFilter(true);
		nav.setIncludeFooter("full");
		nav.setIncludeMapView(false);
		nav.setIncludeNavigationalHistory(true);
		nav.setIncludePropertiesView(true);
		nav.setIncludeSearch(true);
		nav.setIncludeSort(true);
		nav.setIncludeToolbar(true);
		nav.setNavigationPolicy("normal");
		nav.setSelectionPolicy("multiple");
		nav.setAjaxTargetId(gridId);
		return nav;
	}
	/**
	 * Returns the navigator collection
	 * @return the navigators
	 */
	public List<UINavigator> getNavigators() {
		// Returns the live list, not a copy. It is cleared and refilled on every rebuild.
		return m_navigators;
		}

	 /**
	 * Gets the group ids, used as unique keys in the tab
	 * @return the unique ids for the performance tab pages
	 */
	public String getGroupsId() {
		// Names are concatenated with no separator, so ["A", "B"] gives "AB". The result is empty
		// when m_groups is null.
		String ret = "";
		if  ( m_groups != null)
			{
			Iterator itr = m_groups.iterator();
			while(itr.hasNext())
				{
				String groupName = (String) itr.next();
				ret = ret + groupName;
				}
			}
		return ret;
		}
	
	/**
	 * Gets the handler
	 * @return the handler
	 */
	public PerformanceSummaryTabbedPanelHandler getHandler() {
		return m_handler;
		}	
	}
