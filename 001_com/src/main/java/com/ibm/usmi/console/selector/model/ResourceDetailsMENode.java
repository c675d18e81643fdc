package com.ibm.usmi.console.selector.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavPropertySortComparator;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiNavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelatedResourceHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStringFetcher;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiTaskCascade;
import com.ibm.usmi.console.selector.tasks.RelatedResourceTask;
import com.ibm.usmi.console.utils.DefaultDojoDetailsTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"IBM Corp.\n\n"+
		"\n")
public class ResourceDetailsMENode extends UsmiMeNode
    {
    private IManageableElement m_me;
    private boolean m_isManageableComponent = false;
    
    INavTask m_relatedResourceSubMenuTask = null;

    public static final String PROPID_STATUS = "STATUS";
    
    public ResourceDetailsMENode(Long id)
        {
        super(id);
        }  
    
    public ResourceDetailsMENode(IManageableElement me, boolean includeStatusProp)
    {
    super(me);
    m_me = me;
    m_isManageableComponent = includeStatusProp;
    }
    
    @Override
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException
    	{
    		String methodName="getTasks";

    		List<INavTask> navTasks = new ArrayList<INavTask>();

    		//first get the tasks for this node -- the atomic MEs
    		if (targetContext!=null)
    		{
    			navTasks = super.getTasks(targetContext);
    		} else {
    			Map<String, UsmiTaskCascade> catMap = new HashMap<String, UsmiTaskCascade>();

    			List<INavNode> targets = new ArrayList<INavNode>(1);
    			targets.add(this);

    			List<ITask> itasks = UsmiService.Task.getTasks(m_me, false);
    			for (ITask task : itasks) {

    				if (task.isHidden()) {
    					continue;
    				}

    				if (task instanceof DefaultDojoDetailsTask) {
    					UsmiTask navTask = new UsmiTask(task, targetContext, targets);

    					ITaskCategory[] categories = task.getCategory() != null ? UsmiService.Task.getCategories(task.getCategory()) : null;
    					if (categories == null) {
    						//put the task directly on the "Task" menu
    						navTasks.add(navTask);
    					}
    					else {
    						//find the cascade nodes and add the task to its "leaf"
    						UsmiTaskCascade cascade = null;
    						UsmiTaskCascade prevCascade = null;

    						int firstIndex = categories.length - 1;

    						// skip the top category unless it is of type 0 or the general permission category
    						if (categories[firstIndex].getCategoryType() != 0
    								&& !"GeneralPermission".equals(categories[firstIndex].getID())) {
    							firstIndex--;
    						}
    						if (firstIndex < 0) {
    							//a single category that is not a menu category: put the task directly on the "Task" menu
    							navTasks.add(navTask);
    						}

    						for (int index = firstIndex; index >= 0; index--) {
    							cascade = catMap.get(categories[index].getID());
    							if (cascade == null) {
    								cascade = new UsmiTaskCascade(categories[index]);
    								catMap.put(categories[index].getID(), cascade);
    								if (index == firstIndex) {
    									navTasks.add(cascade);
    								} else {
    									prevCascade.addSubtask(cascade);
    								}
    							}
    							if (index == 0) {
    								//put the actual task; leaf node in the category hierarchy
    								cascade.addSubtask(navTask);
    							}
    							prevCascade = cascade;
    						}
    					}
    				}
    			}

    			/*
    			 * Add related resources to node if it's an MC.
    			 */
    			if ( m_isManageableComponent == true ) {
    				UsmiMcNode tmpNode = new UsmiMcNode((IManageableComponent)m_me);

    				List<INavTask> relatedResourceTasks  = getTargetedTasks(tmpNode);

    				if (relatedResourceTasks!=null && relatedResourceTasks.size()>0)
    				{
    					navTasks.addAll(relatedResourceTasks);
    				}
    			}
    			sort(navTasks);

    		}
    		return navTasks;
    	}

    
    @Override
    public List<INavProperty> getProperties() throws NavException
        {
        String methodName="getProperties";
        List<INavProperty> props = new ArrayList<INavProperty>();
       
        long before = 0L;
       
        if (Log.logger.isEnabled(Level.FINER))
        	{
        	before = System.currentTimeMillis();
        	}
        List<String> propIds;
        	            
        /*
         * An MC has its own property id list.
         */
        if (m_isManageableComponent == true)
        	propIds = ((IManageableComponent)m_me).getPropertyIDList();
        else
        	propIds = m_me.getPropertyIDList();
        SortedSet<String> uniqueIds = new TreeSet<String>(); // keep track of unique prop ids
		for (String propId : propIds)
			{
			if (!uniqueIds.contains(propId))
				{
				INavProperty prop = getProperty(propId);
				if (prop != null)
					props.add(prop);
				
				uniqueIds.add(propId);
				}
			else
				{
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),methodName,"********** duplicate propId="+propId+" found for mc="+getLabel());
				}
			}
		// ok, we're done with the id list
		uniqueIds.clear();
        
        // Fake up a "STATUS" property for an IManageableComponent so
        // it shows up on the detail view.
        if ( m_isManageableComponent == true )
        	{
        	props.add(getProperty(PROPID_STATUS));
        	
        	if (Log.logger.isEnabled(Level.FINER))
				{
				long millis = System.currentTimeMillis() - before;
				float sec = ((float)millis)/1000.0f;
				Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),methodName,"########## IManageableComponent properties evaluation for mc="+getLabel()+" took sec="+sec+" millis="+millis);
				}
        	
        	}
        
        /*
         * Sort the list of properties names in alphanumeric order.
         */
        Collections.sort(props, new NavPropertySortComparator());
        
        return props;

        }
    
	@Override
	public INavProperty getProperty(String propertyId) throws NavException {
		INavProperty prop = null;

		if (propertyId.equals("AccessState")) {
			prop = new UsmiStatusProperty("AccessState", UsmiStringFetcher.getString("ACCESS"), new UsmiAccessState((IManageableComponent) m_me));
		} else if (propertyId.equals(PROPID_STATUS)) {
			prop = new UsmiStatusProperty(PROPID_STATUS, UsmiStringFetcher.getString("STATUS"), new UsmiStatus((IManageableComponent) m_me));
		} else {
			prop = super.getProperty(propertyId);
		}

		/*
		 * For an MC, set the resource type and MC type in the property context.
		 */
		if (m_isManageableComponent == true && prop instanceof UsmiProperty) {
			UsmiProperty usmiProp = (UsmiProperty) prop;
			usmiProp.getProperty().setResourceType(((IManageableComponent) m_me).getResourceType());
			usmiProp.getProperty().setManageableComponentType(((IManageableComponent) m_me).getManageableComponentType());
		}

		return prop;
	} 
    
    
    @Override
    public List<INavigationHint> getNavigationHints() throws NavException
    	{
    	List<INavigationHint> relatedResources = new ArrayList<INavigationHint>();
    	
    	/*
    	 * Add related resources to node if it's an MC 
    	 */
    	if ( m_isManageableComponent == true )
    		{
    		UsmiMcNode tmpNode = new UsmiMcNode((IManageableComponent)m_me);
            relatedResources = UsmiNavigationHint.getNavigationHints(tmpNode);
    		}
    	else
    		{
    		relatedResources = super.getNavigationHints();
    		}
    	return relatedResources;
    	}

    /*
     * This method is the entry point for retrieving "targeted tasks" from MCs.
     */
    final public List<INavTask> getTargetedTasks(INavNode nodeContext) {
        String methodName="getTargetedTasks";
        List<INavNode> nodes = new ArrayList<INavNode>();
        nodes.add(nodeContext);
        List<INavTask> tasks = null;
        
        try
            {
            tasks = getRelatedResourceTasks(nodes);
            }
        catch (NavException e)
            {
            if (Log.logger.isEnabled(Level.ERROR))
                LogUtils.exception(Log.logger,this.getClass(),methodName,"problem creating context menu",e);
            }

        if (tasks==null)
            {
            // just return empty list of tasks so we don't choke
            tasks = new ArrayList<INavTask>(0);
            }
        return tasks;
    }
    
    
    /*
     * This method simply creates the top level task container for the context menu for
     * this MENode and all children in the given set of nodes.  The real work is done by
     * the method contributeToTask; the result of which is returned by this method as
     * the 'subtasks' of the top level task container which is then returned here.
     */
    public List<INavTask> getRelatedResourceTasks(List<INavNode> nodes) throws NavException
        {
        //Start with the root level of the menu structure
        NavTaskAdapter rootLevelTaskContainer = new NavTaskAdapter("TOP-LEVEL");
        
        boolean separatorNeededBefore = false;
        
        contributeToTask(nodes, rootLevelTaskContainer, separatorNeededBefore);
        
        return rootLevelTaskContainer.getSubtasks();
        }

    
    
    /*
     * This method is the workhorse of this subclass.  It adds any of its
     * related resources navigation hints to the given task container.
     * Returns true if there were hints to contribute.
     */
    public boolean contributeToTask(List<INavNode> nodes, INavTask mainTask, boolean separatorNeededBefore) throws NavException
        {
        boolean result = false;
        
        if (nodes == null || nodes.isEmpty())
            {
            return false;
            }
        
        List<INavigationHint> hints = getNavigationHints();
        if (hints == null || hints.isEmpty())
        	return false;
        
        recurseSubHints(hints, nodes, mainTask, separatorNeededBefore, null);
        result = true;
        return result;

        }
    
 
    
    
    /*
     * Turns the navigation hints into tasks, recursing into subhint groups.
     */
    private void recurseSubHints(List<INavigationHint> hints, List<INavNode> nodes, INavTask mainTask, boolean separatorNeededBefore, String prefixLabel) throws NavException
        {
        // loop thru all the hints
        if (hints != null)
            {
            for (INavigationHint hint : hints )
                {
                switch(hint.getHintType() )
                    {
                    case 0:
                        {  
               		    String taskCommand = hint.getId();
                        String label = "";
                        
                        if (prefixLabel != null)
                        	{
                        	label = prefixLabel + " - " + hint.getLabel();
                        	}
                        else
                        	{
                        	label = hint.getLabel();
                        	}
                        
                        String iconPath = "";
                        
 						if ( hint instanceof UsmiRelatedResourceHint )
 							iconPath = ((UsmiRelatedResourceHint)hint).getIconPath(); 

                        /*********************************
                         * Finally
                         * Create an adapter task 
                         * and add the leaf task/hint to 
                         * this object
                         ********************************/
                        RelatedResourceTask retrieveNewCollectionTask = new RelatedResourceTask(taskCommand, label, iconPath);
                        
                        boolean enabled = hint.isEnabled();
                        retrieveNewCollectionTask.setEnabled(enabled);
                        
                        addTask(mainTask, retrieveNewCollectionTask, separatorNeededBefore);
                        
                        //if marked as default we also need to register it as default action on the parent menu
                        if (enabled && hint.isDefault()) 
                            {
                            retrieveNewCollectionTask.setDefault(true);
                            }
                        break;
                        }
                    case 1:
                        {
                        String id = hint.getId();                       
                        // the "PERSPECTIVES" menu is not shown
                        if (id.equals("PERSPECTIVES"))
                            {
                        	break; 
                            }

                        
                        //if there are NO NAVIGATION HINT subhints then we won't put up a group
                        List<INavigationHint> subhints = hint.getSubhints();
                        if (subhints == null || subhints.isEmpty())
                            {
                            continue;
                            }
                        
                        if (id.equals("RELATED_RESOURCES"))
                        	{ 
                        	/*
                        	 * Related resources are provided as a "group", so construct
                        	 * a submenu for it here and recurse the sub-hints into it.
                        	 */
                        	m_relatedResourceSubMenuTask = addGroup(mainTask, hint.getLabel(), separatorNeededBefore);
                        	separatorNeededBefore = false;
                        	
                        	recurseSubHints(subhints, nodes, m_relatedResourceSubMenuTask, separatorNeededBefore, null);  
                        	}
                        else
                        	{
                        	String cascadeLabel = hint.getLabel();
                        	separatorNeededBefore = false;
                        	
                        	recurseSubHints(subhints, nodes, mainTask, separatorNeededBefore, cascadeLabel);
                        	}
                        break;
                        }
                    case 2:
                        {
                        addTask(mainTask, new NavTaskSeparator(), separatorNeededBefore);
                        break;
                        }
                    }
                } 
            }
        }


	public void addSeparator(INavTask task, boolean separatorNeededBefore) 
		{
		if (separatorNeededBefore)
			task.addSubtask(new NavTaskSeparator());
		}
	
	public boolean addTask(INavTask mainTaskGroup,
								 INavTask newTask, boolean separatorNeededBefore)
		{
	   	addSeparator(mainTaskGroup, separatorNeededBefore);
    	mainTaskGroup.addSubtask(newTask);
    	
    	return true;
		}
	
    public INavTask addGroup(INavTask mainTask, String label, boolean separatorNeededBefore)
        {
        INavTask newGroup = new NavTaskAdapter(label, 
        									   9, 
        									   false, 
        									   false,
        									   50, 
        									   50);
	addTask(mainTask, newGroup, separatorNeededBefore);
	return newGroup;
        }
    
 
    
	/**
	 * Recursively sort the tasks and their subtasks.
	 * 
	 */
	private void sort(List<INavTask> tasks) {
		if (tasks.size() > 1) {
			Collections.sort(tasks);
		}
		for (int index = 0; index < tasks.size(); index++) {
			INavTask task = tasks.get(index);
			List<INavTask> subtasks = task.getSubtasks();
			if (subtasks != null && subtasks.size() > 0) {
				sort(subtasks);
			}
		}
	}

    
    }
