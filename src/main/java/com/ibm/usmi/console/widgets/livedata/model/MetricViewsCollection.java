package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.LaunchLiveDataTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataCreateViewTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDeleteViewTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditViewTask;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataListener;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Holds one node per non-hidden live-data group. It is also a live-data listener, so nodes are
 * added and removed as groups are created and deleted.
 */
public class MetricViewsCollection extends NavCollectionAdapter implements INavTableColumnConstructor, ILiveDataListener
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";
	
	private static final String CLASS_NAME = MetricViewsCollection.class.getName();

	/**
	 * Column IDs equal the node property IDs, so each column shows the node property of the same
	 * name. "ReadOnly" matches PROPID_METRIC_VIEW_READ_ONLY.
	 */
	public static final String NAME_COLUMN_ID        = MetricViewNode.PROPID_METRIC_VIEW_NAME; // "DisplayName"
	public static final String READ_ONLY_COLUMN_ID   = "ReadOnly";
	public static final String DESCRIPTION_COLUMN_ID = MetricViewNode.PROPID_METRIC_VIEW_DESCRIPTION; // "Description"
	
	private static final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_VIEW_SELECTION_TABLE"; 
	
	/** Column descriptors associated with this collection */
	private List<INavTableColumnDescriptor> m_columns;
    
    private PortletRequest launchingPortletRequest_m;
    
    private PortletSession launchingPortletSession_m;
    
    private ISession launchingISession_m;
    

	public MetricViewsCollection()
	{
		// The listener is registered before the initial load, and destroy must unregister it.
		UsmiService.LiveData.registerLiveDataListener(this);
		loadViews();
	}
	
	/**
	 * Set the PortletRequest of the launching portlet (the LiveData Portlet).
	 * @param launchingPortletRequest
	 */
	public void setLaunchingPortletRequest(PortletRequest launchingPortletRequest)
	{
        final String methodName = "setLaunchingPortletRequest";
		launchingPortletRequest_m = launchingPortletRequest;
        // launchingPortletRequest must be non-null. If getSession throws, launchingISession_m
        // keeps its previous value, which is null on the first call.
        launchingPortletSession_m = launchingPortletRequest_m.getPortletSession();
        try{
	        launchingISession_m = ConsoleSession.getSession(launchingPortletRequest_m);	        	
        }
        catch(MessageException me) {
        	if (Log.logger.isLoggable(Level.WARNING))
        		Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "MessageException trying to get current session");
        }
	}
	
    /*
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#getAvailableTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);
		
		// Create column info
    	cols.add(new LiveDataTableColumnDescriptor(NAME_COLUMN_ID, 31, true, false, -1, -1));
    	// The order added here is the default column order, because the defaults are this same
    	// list.
    	cols.add(new LiveDataTableColumnDescriptor(READ_ONLY_COLUMN_ID, 12));
    	cols.add(new LiveDataTableColumnDescriptor(DESCRIPTION_COLUMN_ID, 0));
    	
    	return cols;
	}

	/*
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#getDefaultTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		return getAvailableTableColumnDescriptors();
	}

	/* Gets the list of columns to display for this collection. */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
			
		// Get it from the persistence layer
		if (m_columns == null || m_columns.size() == 0)
		{
			// A null or empty cached list triggers a reload. If persistence also yields nothing,
			// all available columns are used, so the table never ends up with zero columns.
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
		
			// We still don't have any? Revert to defaults
			if (m_columns == null || m_columns.size() == 0)
				m_columns = getAvailableTableColumnDescriptors();
		}
		
		return m_columns;
	}
	
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
	{	
		// The caller's list is kept as the cache itself, so later changes to it show up here.
		m_columns = columns;
		// Store in persistence layer
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);

		if (notifyListeners) fireCollectionColumnsChanged(columns);
	}
    
    /**
     * Returns a list of the tasks that are not specific to a particular node in this collection.
     * These may be invoked by passing null  as the node list to
     * <code>INavTask</code>.
     * @param selection The current selection 
     * @return The list of tasks or an empty list if there are none.
     * @exception com.ibm.usmi.console.navigator.model.NavException
     * @see com.ibm.usmi.console.navigator.model.INavTask
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
		ArrayList<INavTask> globalTasks = new ArrayList<INavTask>();

		LaunchLiveDataTask launchLiveDataTask = new LaunchLiveDataTask();
		// The launch task is always listed but is enabled only for a selection of exactly one
		// node.
		if (selection.getNodeCount() == 1)
		{
			launchLiveDataTask.setEnabled(true);
		}
		else
		{
			launchLiveDataTask.setEnabled(false);
		}
    	globalTasks.add(launchLiveDataTask);
		
		// Create is offered only when its task is registered; target type 0 means it needs no
		// selected node.
		INavTask createTask = getTask(LiveDataCreateViewTask.ID, 0, true); 
    	if (createTask != null)
    	{
    		globalTasks.add(createTask);
    	}

    	return globalTasks;
    }
    
    /**
     * Get tasks for the currently selected view node(s).
     * @param selection The current selection.
     * @return A list of tasks that can be invoked on the currently selected view.
     * @see com.ibm.usmi.console.navigator.model.INavTask
     * @see com.ibm.usmi.console.navigator.model.INavCollectionSelection
     */
    public List<INavTask> getTasks(INavCollectionSelection selection)
    {          
		final String methodName = "getTasks";
		ArrayList<INavTask> tasks = new ArrayList<INavTask>();

		if (selection.getNodeCount() == 1)
		{
			LaunchLiveDataTask launchLiveDataTask = new LaunchLiveDataTask();
			launchLiveDataTask.setDefault(true);
			tasks.add(launchLiveDataTask);
		}
		
    	if (selection.getNodeCount() == 1)
    	{
    		INavNode selectedNode = selection.getNodeContext().get(0); 

    		// Edit is offered only for a single MetricViewNode that is not read-only.
    		if (  (selectedNode instanceof MetricViewNode) &&
    			  !((MetricViewNode)selectedNode).isReadOnly() )
    		{
        		INavTask editTask = getTask(LiveDataEditViewTask.ID, 1, false);
        		if (editTask != null)
        		{
        			// Pass the calling portlet's PortletSession to the edit task
        			if (launchingPortletRequest_m != null) {        		
	                    // The portlet session is stored in the console session under this key, and
	                    // the edit task receives the key as a data parameter. launchingISession_m
	                    // must be non-null at this point.
	                    String SessionKey = "launchingPortletSessionID_" + launchingPortletSession_m.getId();
	                    List<com.ibm.sysmgmt.resource.collection.Property> propsList = new ArrayList<Property>();
	        			launchingISession_m.setAttribute(SessionKey, launchingPortletSession_m);
	                    com.ibm.sysmgmt.resource.collection.Property sessionProp = null;
	                    try 
	                    {
	                        // The property name is the bare prefix, and its value is the full key
	                        // including the session id.
	                        sessionProp = new com.ibm.sysmgmt.resource.collection.Property("launchingPortletSessionID_", SessionKey, 1);
	                        propsList.add(sessionProp);
	                    }
	                    catch(ResourceCollectionException rce) {
	                    	if (Log.logger.isLoggable(Level.WARNING))
	                    		Log.logger.logp(Level.WARNING, CLASS_NAME, methodName, "ResourceCollectionException trying to get launching portlet session ID");                		
	                    }
	            		// If the property could not be built, the edit task gets an empty
	            		// parameter list.
	            		editTask.setDataParameters(propsList);
        			}
        			editTask.setTargets(getTasksTargetContext(), selection.getNodeContext());
        			tasks.add(editTask);
        		}
    		}
    	}

    	if (selection.getNodeCount() > 0)
    	{
    		List<INavNode> selectedNodes = selection.getNodeContext();
    		boolean hasSystemDefined = false;
    		
    		// A single system-defined view in the selection is enough to withhold delete for the
    		// whole selection.
    		for (INavNode node : selectedNodes)
    		{
    			if ((node instanceof MetricViewNode) && ((MetricViewNode)node).isSystemDefined())
    			{
    				hasSystemDefined = true;
    			}
    		}
    		
    		// Do not offer deletion of system-defined view(s)
    		if (!hasSystemDefined)
    		{
    			INavTask deleteTask = getTask(LiveDataDeleteViewTask.ID, 1, true);
    			if (deleteTask != null)
    			{
    				deleteTask.setTargets(getTasksTargetContext(), selection.getNodeContext());
    				tasks.add(deleteTask);
    			}
    		}
    	}

        return tasks;
    }
    
    /**
     * Return the user-displayable label for this collection.
     * @return User-displayable label.
     */
    public String getLabel()
    {
    	String viewType = getViewType();
    	
        if (   (viewType != null) && viewType.equals("PROPERTIES") && !isEmpty())
        {
			// In the PROPERTIES view the label is the first node's label, taken after sorting.
			INavNode node = getAllNodes().get(0);
			return node.getLabel();
        }
        else
        {
        	return LiveDataStringFetcher.getString("LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL", NavLocale.current());
        }
    }
    
    @Override
    public List<INavNode> getAllNodes()
    {
    	List<INavNode> allNodes = super.getAllNodes();
    	// Sorts the superclass's list in place. The nodes must be mutually Comparable, or this
    	// throws ClassCastException.
    	Collections.sort(allNodes);
        return allNodes;
    }
    
	/**
	 * Removes this collection from the model.
	 * @throws NavException
	 */
	@Override
	public void destroy() throws NavException
	{
		// The listener is removed first, so no add or remove callbacks arrive during teardown.
		UsmiService.LiveData.unregisterLiveDataListener(this);
		
		if (m_columns != null)
		{
			m_columns.clear();
			m_columns = null;
		}
		super.destroy();
	}
    
	/**
	 * Constructs a table column descriptor from the provided byte array representation.
	 * 
	 * @param byteArray The table column descriptor byte array. 
	 * 
	 * @return The table column descriptor.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		return new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(), "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI");
	}

	/**
	 * Load all existing live data views
	 */
	private void loadViews()
	{
		ILiveDataGroup[] allMetricGroups = UsmiService.LiveData.getLiveDataGroups();
		
		// With no groups the collection stays empty.
		if ((allMetricGroups == null) || (allMetricGroups.length <= 0))
			return;
		
		for (ILiveDataGroup metricGroup : allMetricGroups)
		{
			if (!metricGroup.isHidden())
				addNode(new MetricViewNode(metricGroup));
		}
	}

	/**
	 * Gets the task based on the specified task ID.
	 * @param id The task ID that uniquely identifies a given task.
	 * @param targetType Indicates the number of nodes (0, 1 or many indicated by ALL_NODES) that will be the target of this task.
	 * @param multiTarget Indicates whether or not the specified task is a multi-target task or not.
	 * @return The task corresponding to the specified task ID or null if the task ID is not found.
	 */
	private INavTask getTask(String id, int targetType, boolean multiTarget)
	{
		INavTask task = null;

		ITask iTask = UsmiService.Task.getByTaskID(id);
		if (iTask != null)
			task =  new UsmiNonMETask(iTask, targetType, multiTarget);
		
		return task;
	}
	
	/**
	 * Called when a subscription is added to the Live Data service.
     * @see com.ibm.usmi.services.metric.ILiveDataListener#added(java.lang.String, int)
     */
    public void added(String identifier, int notifyType)
    {
    	switch (notifyType)
    	{
    	// Only notify type 4 is handled; every other type is ignored.
    	case 4:
            	ILiveDataGroup group = UsmiService.LiveData.getLiveDataGroup(identifier);
            	// A group that can no longer be fetched is skipped without adding a node.
            	if (group != null)
            	{
            		addNodeAndNotify(new MetricViewNode(group));
            	}
    		break;
    	}
    }
    
    /**
     * Called when a subscription is changed on the Live Data service.
     * @see com.ibm.usmi.services.metric.ILiveDataListener#changed(java.lang.String, int)
     */
    public void changed(String identifier, int notifyType)
    {
    }
    
    /**
     * Called when a subscription is removed from the Live Data service.
     * @see com.ibm.usmi.services.metric.ILiveDataListener#removed(java.lang.String, int)
     */
    public void removed(String identifier, int notifyType)
    {
    	switch (notifyType)
    	{
    	// Only notify type 5 is handled. A lookup-only id is enough to find the node, because
    	// equality uses the name alone.
    	case 5:
			MetricViewNodeId nodeId = new MetricViewNodeId(identifier);
			INavNode node = getNode(nodeId);
			if (node != null)
			{
				removeNodeAndNotify(node);
			}
    		break;
    	}
    }
}

// End of file
