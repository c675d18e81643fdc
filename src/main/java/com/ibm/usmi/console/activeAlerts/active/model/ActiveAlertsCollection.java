/*
 * Keeps the table model for the active alerts view, with nodes built from status entries and
 * grouped in m_keyedNodes by status set so that a whole set can be removed at once. Incoming and
 * departing set and member events add and remove nodes. Each event either notifies per node or
 * builds a batch with addNode and fires once. While nodes are built, addMetaColumns turns each
 * entry's visible properties into extra table columns, which feed the default and available column
 * lists. getTasks and getGlobalTasks give out delete, ignore and per-entry tasks for the current
 * selection, reusing cached task objects across calls.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsAbstractCollection;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsSwitchCollectionTask;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsCollection extends ActiveAlertsAbstractCollection
{   
    /**
     * Shared random source whose values are passed as the numeric argument to FfdcLogger.debugp in
     * both exception handlers.
     */
    private static java.util.Random generator = new java.util.Random();  
    
    private final static String COLUMNS_KEY = "ACTIVE_ALERTS_COLUMNS";
    /**
     * Rebuilt on every getTasks call, while the two dialog task fields below are created once and
     * reused with new targets.
     */
    private List<INavTask> m_tasks = null;
    /**
     * Cached global task list, rebuilt only when it or either global dialog task is null.
     */
    private List<INavTask> m_globalTasks = null;
    private ActiveAlertsDeleteDialogTask m_delDialogTask = null;
    private ActiveAlertsDeleteDialogTask m_delDialogTaskGlobal = null;
    private ActiveAlertsIgnoreDialogTask m_ignoreDialogTaskGlobal = null;
    private ActiveAlertsIgnoreDialogTask m_ignoreDialogTask = null;
    /**
     * The ids given to the constructor, passed on to the switch task created in getGlobalTasks; it
     * stays null with the no-arg constructor.
     */
    private String[] m_ids = null;
    
    private static final String classname = "ActiveAlertsCollection";
    
    /**
     * Meta columns keyed by property name, so each property gets one column however many entries
     * carry it; null until addMetaColumns sees an entry with properties.
     */
    private HashMap<String, NavTableColumnDescriptor> m_metaProps;
    
    public ActiveAlertsCollection() {
    	super();
    }
    
	public ActiveAlertsCollection(String[] ids) {
		super(ids);
		this.m_ids = ids;
    }

	@Override
	public String getColumnsKey()
    {
        return COLUMNS_KEY;
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // Built once on the first call and cached, so meta columns found after this point are
        // never added to this list.
        if (m_defaultColumns == null)
        {
            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();   
            
            
            m_defaultColumns.add(new NavTableColumnDescriptor("SetName",
                    31, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));            
            
            // The Severity column's filter is given the fixed set of status values as its choices;
            // the cast assumes this descriptor's filter is a NavFilterStatusDescriptor.
            NavTableColumnDescriptor statuscol = new NavTableColumnDescriptor("Severity",
                    34, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            ((NavFilterStatusDescriptor) statuscol.getFilterDescriptor()).setPossibleValues(UsmiStatus.getPossibleStatusValues());
            m_defaultColumns.add(statuscol);
            
            m_defaultColumns.add(new NavTableColumnDescriptor("Membername",
                    0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
           
            m_defaultColumns.add(new NavTableColumnDescriptor("MCNAME",
                    0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
            
        	m_defaultColumns.add(new NavTableColumnDescriptor("CatName",
                    0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
                    
            // DateTime is the primary sort key (priority 0), in descending order, so the newest
            // alerts are listed first.
            NavTableColumnDescriptor sortcol = new NavTableColumnDescriptor("DateTime",
                    14, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            sortcol.setSortPriority(0);
            sortcol.setSortAscending(false);
            m_defaultColumns.add(sortcol);            
            
            m_defaultColumns.add(new NavTableColumnDescriptor("Details",
                    0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));

            // Meta columns gathered so far by addMetaColumns are appended after the fixed columns.
            if (m_metaProps != null)
                m_defaultColumns.addAll(m_metaProps.values());
        }
      
        return m_defaultColumns;
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {      
        // Built once from the full default list plus AutoClear, Persisted and InstanceID; the call
        // on the next lines also builds the default list if it does not exist yet.
        if (m_availableColumns == null)
        {
            m_availableColumns = new ArrayList<INavTableColumnDescriptor>();               
                
            m_availableColumns.addAll(getDefaultTableColumnDescriptors());

            m_availableColumns.add(new NavTableColumnDescriptor("AutoClear",
                    12, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));                    
                
            m_availableColumns.add(new NavTableColumnDescriptor("Persisted",
                    12, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));

            m_availableColumns.add(new NavTableColumnDescriptor("InstanceID",
                    0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
            
       }     
				
        return m_availableColumns;
    }    
    
   /**
    * Adds one column per property name of the entry, skipping names already recorded, hidden
    * properties, ImageSet and TaskList. Each column takes its class loader and bundle from the
    * entry's status category when they are non-null, else the collection's loader and the portlet
    * resource bundle. New columns go into m_metaProps. They also go into the available list when
    * that list is already built and does not contain them.
    */
   private void addMetaColumns(IStatusEntry entry)
   {
       try 
       {
       List<Property> entryProps = entry.getProperties(Locale.getDefault());
       if (entryProps != null)
       {
           if (m_metaProps == null)
               m_metaProps = new HashMap<String, NavTableColumnDescriptor>();
                     
           for (Property prop : entryProps)
           {
               String propName = prop.getName();
               
               // has this property already been added?
               // don't add hidden ones
               if (!m_metaProps.containsKey(propName) && !prop.isHidden() && 
                       !propName.equals("ImageSet") && !propName.equals("TaskList")) {
                   // set the classloader and bundlename for extension usage
                   ClassLoader classloader = entry.getStatusCategory().getBundleClassLoader(propName);
                   String bundleName = entry.getStatusCategory().getBundleName(propName);
                   
                   NavTableColumnDescriptor column = new NavTableColumnDescriptor 
                   			(propName, UsmiProperty.translatePropertyType(prop), 
                   					classloader != null ? classloader : loader, 
                   					bundleName != null ? bundleName : "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
                   
                   // set the category ID for localizing the header label -- necessary for extension usage
                   column.setData1(entry.getStatusCategory().getCategoryID());
                   
                   m_metaProps.put(propName, column);
                   
                   if (m_availableColumns != null &&
                       !m_availableColumns.contains(column))
                       m_availableColumns.add(column);
               }
           }
       }
       }
       catch (ResourceCollectionException rce)
       {
           // A failure reading the entry's properties is logged and recorded, and the method
           // returns keeping any columns added before the failure.
           Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
       	   FfdcLogger.debugp(rce, this, ActiveAlertsCollection.class.getName(), "addMetaColumns", generator.nextInt(), new Object[]{entry});        	
       }
   
   }
   
    /*
     * return a string for the table header
     */
    @Override
    public String getSpecificLabel()
    {
        return ActiveAlertsBean.getString("Active_Alerts");
    }
    
	/**
	 * Creates the Delete, Ignore and IGNORED_ALERTS switch tasks once and returns the same list on
	 * later calls. Each call updates only the two dialog tasks. With a non-empty selection they
	 * are enabled and aimed at the selected nodes. With none they are disabled and keep their
	 * earlier targets. The switch task gets no targets here.
	 */
	public List<INavTask> getGlobalTasks (INavCollectionSelection selection) throws NavException
	{
		if ((m_globalTasks == null) || (m_delDialogTaskGlobal == null) || (m_ignoreDialogTaskGlobal == null)) {	
    		m_globalTasks = new ArrayList<INavTask>(); 
    		m_delDialogTaskGlobal = new ActiveAlertsDeleteDialogTask("Delete",
                    loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");    	
    		m_ignoreDialogTaskGlobal = new ActiveAlertsIgnoreDialogTask("Ignore",
                    loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
    		ActiveAlertsSwitchCollectionTask switcherTask = new ActiveAlertsSwitchCollectionTask(
    				"IGNORED_ALERTS", this.m_ids);
    		m_globalTasks.add(m_delDialogTaskGlobal);
            m_globalTasks.add(m_ignoreDialogTaskGlobal);
    		m_globalTasks.add(switcherTask);
		}
        if (selection.getNodeCount() > 0)
    	   {
    		   m_delDialogTaskGlobal.setEnabled(true);
    	       m_delDialogTaskGlobal.setTargets(null, selection.getNodeContext());
    	       m_ignoreDialogTaskGlobal.setEnabled(true);
    	       m_ignoreDialogTaskGlobal.setTargets(null, selection.getNodeContext());
    	   }
    	   else {
    		   m_delDialogTaskGlobal.setEnabled(false);
    		   m_ignoreDialogTaskGlobal.setEnabled(false);
    	   }
    	
        return m_globalTasks;
	}
	
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {    	
    	// A fresh list on each call, so an empty selection returns no tasks; the dialog task
    	// objects are cached in fields and only receive new targets.
    	m_tasks = new ArrayList<INavTask>();              
                    
	   if (selection.getNodeCount() > 0)  
	   {       
	       // add delete and ignore tasks
	       if (m_delDialogTask == null)
	           m_delDialogTask = new ActiveAlertsDeleteDialogTask("Delete", 
	                   loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
	       
	               
	       if (m_ignoreDialogTask == null)      
	           m_ignoreDialogTask = new ActiveAlertsIgnoreDialogTask("Ignore",
	                   loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");                  
	   
	       m_tasks.add(m_delDialogTask);
	       m_delDialogTask.setTargets(null, selection.getNodeContext());
	       m_tasks.add(m_ignoreDialogTask);
	       m_ignoreDialogTask.setTargets(null, selection.getNodeContext());
	       
	       //if selection of one use the node tasks
	       if (selection.getNodeCount() == 1)
	       {
	    	   // get available node tasks	        
	    	   for (INavNode selectedNode : selection.getNodeContext())
	    	   {
	    		   // With one selected node, its meta tasks are added as returned; the cast
	    		   // assumes every node in this collection is an ActiveAlertsNode.
	    		   m_tasks.addAll(((ActiveAlertsNode)selectedNode).getMetaTasks(1));
	    	   }		            		    	
	       }
	       else // do further processing to get tasks of common multiple selected nodes
	       {
	    	   // With several nodes, only those tasks of the first node that every selected node
	    	   // also has are kept. For example, if A holds t1 and t2 and B holds t1, then t1
	    	   // passes with STATUSID [A's entry ID, B's entry ID] and t2 fails on B. entryIDs is
	    	   // shared across all tasks, so it holds each selected node that contained any task
	    	   // checked so far.
	    	   List<String> entryIDs = new ArrayList<String>();
	    	   List<UsmiTask> metatasks = new ArrayList<UsmiTask>();
	    	   try {
		    	   // get available node task
	    		   List<UsmiTask> tasks = new ArrayList<UsmiTask>();
		    	   boolean bGood = true;		    	   
		    	   INavNode firstNode = selection.getNodeContext().get(0);
		    	   
		    	   tasks = ((ActiveAlertsNode)firstNode).getMetaTasks(1);
		    	   for(UsmiTask utask : tasks)
		    	   {
		    		   bGood = true;
		    		   //walk the selection and check to see if the 1st nodes tasks show up in all selected nodes
		    		   // also builds list of entryIDs of selected nodes
		    	       for (INavNode selectedNode : selection.getNodeContext())
		    	       {

		    	    	   // Membership relies on the tasks' equals. A missing task clears bGood,
		    	    	   // but the loop still visits the remaining nodes and records their IDs.
		    	    	   if (!((ActiveAlertsNode)selectedNode).getMetaTasks(1).contains(utask)) 
		    		       { 	
		    	    		   bGood = false;
		    		       }
		    	    	   else
		    	    	   {
		    	    		   if (!entryIDs.contains(((ActiveAlertsNode)selectedNode).getEntry().getEntryId()))
		    	    			   entryIDs.add(((ActiveAlertsNode)selectedNode).getEntry().getEntryId());
		    	    	   }
		    	       }
		    	       
		    	       // if the task is common to all nodes add to task list with entry IDs as parms
		    	       if (bGood && !metatasks.contains(utask))
		    	       {
		    	    	  // The entry ID list is copied into an array at this point, and the data
		    	    	  // parameters are set on the task object that the first node returned.
		    	    	  Property dataprop = new Property("STATUSID",entryIDs.toArray(new String[0]));
		    	    	  List<Property> data = new ArrayList<Property>();
		    		   	  data.add(dataprop);
		    		   	  utask.setDataParameters(data);    		   
		    		   	  metatasks.add(utask);   		
		    		   		 
		    	       }
		    	   }	   
	    	   	
	    	       // Added only after every task is checked; if a ResourceCollectionException is
	    	       // thrown, no common task is added and only Delete and Ignore are returned.
	    	       m_tasks.addAll(metatasks);	
	    	   } catch (ResourceCollectionException e) {
	    		   Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
	   				FfdcLogger.debugp(e, this, 
	   	   		   			ActiveAlertsCollection.class.getName(), 
	   	   		   			"getTasks", 
	   	   					generator.nextInt(),
	   	   					new Object[]{entryIDs, metatasks, selection});        
	    	   
	    	   }
	       }	   
	    	       
        }
              
        return m_tasks;        
    }
    
    /**
     * Entries that are ignored, or whose set is ignored, are skipped. An entry that already has a
     * node is left unchanged. A new node is added with notification and recorded under
     * entry.getStatusSet(), not under the set parameter. Meta columns are not added on this path.
     */
    @Override
    protected void incomingMember(IStatusSet set, IStatusEntry entry) {
    	if (!(entry.isIgnored() || entry.getStatusSet().getIgnore())) {
       
    	// node already exists in collection, do not update
    	INavNode node = getNode(new ActiveAlertsNodeID(entry));
    	if (node == null) {
		        // When the entry's set has no node set yet, this one-element set becomes the
		        // stored value; otherwise the node joins the existing set.
		        Set<INavNode> addedNodes = new HashSet<INavNode>();
		       
		        ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
		        addNodeAndNotify(alertsNode);
		        
		        addedNodes.add(alertsNode);

		        IStatusSet statusSet = entry.getStatusSet();
		         
		        if (m_keyedNodes.get(statusSet) == null)
		          m_keyedNodes.put(statusSet, addedNodes);
		        else
		        {
		          Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
		          oldNodes.add(alertsNode);
		          m_keyedNodes.put(statusSet, oldNodes);
		        }
    		}
        }
    }
    
    
    @Override
    protected void incomingSet(IStatusSet set, IStatusCategory cat)
    { 
    	// buildAlertSet adds nodes with addNode, and listeners learn of the whole batch through
    	// one fireCollectionNodesAdded call; nothing is fired when no node was added.
    	List<INavNode> addedNodes = buildAlertSet(set);
    	
        if (addedNodes.size() != 0)
        {                   
            fireCollectionNodesAdded(addedNodes);
        }             
    }

    @Override
    protected void departingMember(IStatusSet set, IStatusEntry entry) 
    {
        if (Log.logger.isLoggable(java.util.logging.Level.FINER)) 
        	Log.logger.finer("ActiveAlertsCollection: in departing member " + set);  
        
         // The node is found by an ID built from the entry, and the event does nothing when no
         // such node exists. A found node is removed with notification and then dropped from the
         // entry kept for the set passed in.
         INavNode node = getNode(new ActiveAlertsNodeID(entry));
         
         if (node != null)
         {
        	 removeNodeAndNotify(node);
             removeNodeFromMap(node, set); 
             if (Log.logger.isLoggable(java.util.logging.Level.FINER)) 
              Log.logger.finer("ActiveAlertsCollection: in departing member; remove fired");  
         }
    }
    
    @Override
    protected void departingSet(IStatusSet set, IStatusCategory cat) 
    {
    	Log.logger.entering("ActiveAlertsCollection","departingSet");
        // Nodes are looked up by the set key that the build methods fill; when the result is null
        // or empty, the map is left unchanged.
        Set<INavNode> removedNodes = getNodesFromSet(set);
        if (Log.logger.isLoggable(java.util.logging.Level.FINER)) 
        	Log.logger.finer("ActiveAlertsCollection: removedNodes" + removedNodes);        
        
        if (removedNodes != null && removedNodes.size() != 0)
        {           
        	// The nodes are passed on as a list copy, and the set's map entry is removed after
        	// them.
        	ArrayList<INavNode> temparray = new ArrayList<INavNode>();
        	temparray.addAll(removedNodes);
        	removeNodesAndNotify(temparray);
            removeSetFromMap(set);
        }
    }
    
    /**
     * Builds nodes for one status set and returns only the nodes this call created. Nothing is
     * built for a set marked ignored. With target elements configured, only the set's entries for
     * those targets are used; otherwise every entry of the set is. Entries that already have a
     * node are skipped, so repeating the call adds nothing new.
     */
    @Override
    protected List<INavNode> buildAlertSet(IStatusSet statusSet)
    {
        Set<INavNode> addedNodes = new HashSet<INavNode>();

        //If the status set itself is set to be ignored, exit.
        if (statusSet.getIgnore())
        {
            return new ArrayList<INavNode>(addedNodes);
        }

        //get all the status entries ...
        List<IStatusEntry> statusEntries = new ArrayList<IStatusEntry>();
        if (m_targets != null && m_targets.size() > 0)
        {
          for (IManageableElement target : m_targets)
          {
            List<IStatusEntry> perME = getSetEntriesForID(target,statusSet,false);
            statusEntries.addAll(perME);
          }
        }
        else
        {          
          statusEntries = statusSet.getStatusEntries();
        }
               
        for (IStatusEntry entry : statusEntries)
        {   
          if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("creating alertsNode " + entry);  
  		  // node already exists in collection, do not update
	      INavNode node = getNode(new ActiveAlertsNodeID(entry));
	      if (node == null) {
	    	  ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
	          addNode(alertsNode);
	          addedNodes.add(alertsNode);
	          addMetaColumns(entry);	        
		        
      	  }
        }
        // The new nodes join the set's entry in m_keyedNodes. When the set had none, this very
        // HashSet is stored, and the caller receives a list copy rather than the stored set.
        if (addedNodes.size() > 0)
        {
            if (m_keyedNodes.get(statusSet) == null)
              m_keyedNodes.put(statusSet, addedNodes);
            else
            {
              Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
              oldNodes.addAll(addedNodes);
              m_keyedNodes.put(statusSet, oldNodes);
            }
         }

        return new ArrayList<INavNode>(addedNodes);
    }
    
    /**
     * Builds a node for each entry that is not ignored and whose set is not ignored, adding it
     * without notification. Each node is recorded under the entry's own status set, so entries
     * from several sets can arrive in one call.
     */
    @Override
    protected List<INavNode> buildAlertSet(Collection<IStatusEntry> statusEntries)
    {
        Set<INavNode> addedNodes = new HashSet<INavNode>();
        
        for (IStatusEntry entry : statusEntries)
        {
             //check if the entry itself is ignored or if entry's set is ignored
             if (entry.isIgnored() || entry.getStatusSet().getIgnore())
             {
                  //Status entry or its set is set to ignore, so don't list this entry
                   continue;            
             }
                        
             if (Log.logger.isLoggable(java.util.logging.Level.FINER)) Log.logger.finer("creating alertsNode " + entry);               
             
             ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
             addNode(alertsNode);
             addedNodes.add(alertsNode);
             addMetaColumns(entry);
             
             IStatusSet statusSet = entry.getStatusSet();

             if (m_keyedNodes.get(statusSet) == null)
             {
                 // each set keeps its own node set, not the shared result set
                 Set<INavNode> setNodes = new HashSet<INavNode>();
                 setNodes.add(alertsNode);
                 m_keyedNodes.put(statusSet, setNodes);
             }
             else
             {
                 Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
                 oldNodes.add(alertsNode);
                 m_keyedNodes.put(statusSet, oldNodes);
             }
        }
       
        return new ArrayList<INavNode>(addedNodes);
    }

	/**
	 * The hint is created once, and only while m_useHint is true; if it is false and no hint
	 * exists yet, null is returned. Its label is the localized Active_Alerts string, read on each
	 * getLabel call.
	 */
	public INavigationHint getNavigationHint() {
		if ((m_hint == null) && m_useHint)
        {
            m_hint = new NavAbstractNavigationHint("ACTIVE_ALERTS")
            {
                @Override
				public String getLabel()
                {
                    return ActiveAlertsBean.getString("Active_Alerts");
                }                
            };            
        }
        return m_hint;
	}
}
