/*
 * Builds the single sign-on credentials table from the access points reached from a managed
 * element over the accessedVia relationship, keeping only nodes whose isConsoleSAP check passes.
 * Navigation and collection requests are handed on to the one selected node. Page-level tasks are
 * built once on first request, then re-targeted and enabled or disabled on each request from the
 * selected access point, which is stored in m_sap and passed to task data as a SystemOID property.
 * Column descriptors come from persistence under one key, fall back to three defaults, and stay
 * cached until replaced or destroyed.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavRelationshipRule;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelatedResourceHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiRelationshipCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Collection of the credential access points shown in the single sign-on
 * credentials table.
 */
public class SSOCredentialsCollection extends UsmiRelationshipCollection 
                                      implements INavTableColumnConstructor 	
{
    public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";	
	
	/** Property carrying the object ID of the selected system */
    public final static String SYSTEM_OID_PROP = "SystemOID";
	
    // The access point this collection is based upon
    private CredentialAccessNode m_sap = null;	
    
	/** column persistance key */
    private static final String COLUMNS_PERSISTENCE_KEY = "SSO_Credential_Collection";
    
    // columns for the primary collection table    
    private List<INavTableColumnDescriptor> m_columns;
    
    /** Remove Task ID */
    private static final String REMOVE_TASK_ID = "com.ibm.usmi.console.tasks.Remove";
    
    /** Page level tasks */
    private List<INavTask> m_globalTasks;	
        
    /**
     * Create the collection of access points related to the given node.
     */ 
    public SSOCredentialsCollection(UsmiMeNode me)
    {
        // The superclass is given the element first, so that getAllNodes below already holds its
        // related nodes when the loop runs.
        super(me);
        
        // The relationship to traverse to reach the remote service access points
        NavRelationshipRule relRule = new NavRelationshipRule(me.getManageableElement().getResourceType(),
                "accessedVia", "RemoteServiceAccessPoint");

        // The hint pairs the element's own resource type with the accessedVia relationship,
        // targeting RemoteServiceAccessPoint resources.
        UsmiRelatedResourceHint refHint = new UsmiRelatedResourceHint(
                relRule, "RemoteServiceAccessPoint");

        // set the navigation hint used by the calling nodes getCollection
        // method to return an object that will return a sub collection
        setNavigationHint(refHint);
                
        // get all of the nodes
        Iterator<INavNode> iter = getAllNodes().iterator();
        // Every node is cast to CredentialAccessNode without a check, so any other node type in
        // the collection fails here with a ClassCastException.
        while (iter.hasNext())
        {
            INavNode node = iter.next();
            CredentialAccessNode agNode = (CredentialAccessNode) node;
			
            // remove the node then add it back
            removeNode(node);
            // The node is added back first and only then removed if it is not a console access
            // point, so a node that passes isConsoleSAP ends the loop still in the collection.
            addNode(agNode);
			
            // only console access points are kept in this collection
            if (!agNode.isConsoleSAP())
                removeNode(node);
        } 
        
    }
	
    /**
     * Return a wrapped node to be used for the table.
     * 
     * @param me the manageable element
     * @return the new node
     */
    protected UsmiMeNode newMeNode(IManageableElement me)
    {
    	// Returns null for any element that is not an IManageableComponent of type
    	// RemoteServiceAccessPoint; only matching elements are wrapped, together with this
    	// collection's own element.
    	UsmiMeNode node = null;
    	
    	// Only show remote service access points
    	if ( me instanceof IManageableComponent && me.getResourceType().equals("RemoteServiceAccessPoint") )
    	  node = new CredentialAccessNode((IManageableComponent) me, this.getManageableElement()); 

    	return node;
    }
	
    protected int evaluateTaskUIContext(ITask task)
    {
        // Returns -1 for every task, whatever the task is.
        return -1;
    }
	
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException
    {
        List<INavigationHint> list = null;
		
        // Only an exact one-node list is delegated; null, empty or multi-node lists give a null
        // result.
        if (nodes != null && nodes.size() == 1)
        {
            INavNode node = nodes.get(0);
            list = node.getNavigationHints();
        }
		
        return list;
    }

    public INavCollection getCollection(List<INavNode> nodes, INavigationHint navHint) throws NavException
    {
        INavCollection collection = null;
		
        // As with navigation hints, only a one-node list is delegated, so a multiple selection
        // yields a null collection.
        if (nodes != null && nodes.size() == 1)
        {
            INavNode node = nodes.get(0);
            collection = node.getCollection(navHint);
        }
				
        return collection;
    }
    
	/*
	 * Tasks that are not represented by an ME
	 */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
    	// create the tasks on first use
    	if (m_globalTasks == null)
    		m_globalTasks = constructTasks(null);
    	
        // This runs on every call, including the first, so the cached tasks are re-targeted and
        // re-enabled for the current selection before the shared list is returned.
        setGlobalTaskSelection(selection);
        return m_globalTasks;
    }
    
    protected List<INavTask> constructTasks(INavCollectionSelection selection)
    {    	
    	// Holds at most one task: the authentication registry configuration task, and only if the
    	// task service knows its ID.
    	List<INavTask> globalTasks = new ArrayList<INavTask>();
    	
    	// Authentication registry configuration task
        INavTask task = getTask("com.ibm.usmi.console.credential.task.AuthRegConfigureTask", 2, false);
        
        if (task != null)
        	globalTasks.add(task);

        return globalTasks;
    } 
    
    /**
     * Wraps the task service entry in a non-ME task; a task ID unknown to the service gives null,
     * which callers skip.
     */
    protected INavTask getTask(String taskID, int targetCardinality, boolean isDataRequired)
    {
        INavTask navtask = null;
        ITask itask = UsmiService.Task.getByTaskID(taskID);
        if (itask != null)
        {
        	UsmiNonMETask task = new UsmiNonMETask(itask, targetCardinality, isDataRequired);
            
            // When called from getGlobalTasks on first use, m_sap is set only if setAccessPoint
            // ran earlier, so the SystemOID property is often added later by
            // setGlobalTaskSelection instead.
            if (this.m_sap != null)
            {            	
	            // Any failure while reading the system object ID is swallowed, leaving the task
	            // without the SystemOID property.
	            try {
	                Property prop = new Property(SSOCredentialsCollection.SYSTEM_OID_PROP, 
	                	              		 String.valueOf(m_sap.getSystemManageableElement().getObjectID()), 
	                	              		 1);
	            	task.addPropertyToDataParameters(prop);
	            } catch (Exception ignored)  { };	            	
            }
            
            navtask = task;	            
        }                

        return navtask;
    }
    
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        List<INavTask> tasks = super.getTasks(selection);
        
        // The selection must be non-null here, and only its first node is checked.
        if (selection.getNodeCount() > 0){        	
	        INavNode n = selection.getNodeContext().get(0);
	        String className = n.getClass().getName();
	        
	        // The class name must match exactly, so a subclass of CredentialAccessNode is not
	        // checked.
	        if (className.equals(CredentialAccessNode.class.getName()))
	        {
	        	// A null node URL or a failed property lookup throws inside this block and leaves
	        	// the task list unchanged.
	        	try {
		        	String consoleSAPUrl = PropertiesHandler.getProperty(
		        			"USMiJavaConsoleSAP");
	        		
		        	CredentialAccessNode theCANode = (CredentialAccessNode)n;

		            if (theCANode.getURL().equalsIgnoreCase(consoleSAPUrl)){
		            	// the Remove Task should be disabled for the console SAPs
		            	for (int j = 0; j < tasks.size(); j++){
		            		// Only the first task with the Remove ID is disabled; the loop stops
		            		// there.
		            		if (SSOCredentialsCollection.REMOVE_TASK_ID.equals(tasks.get(j).getId())){
		            			((UsmiTask)tasks.get(j)).setEnabled(false);
		            			break;
		            		}
		            	}	            	
		            }
	        	} catch (Exception ignored){ };
	        }
        }
        
        return tasks;
    }  
    
    /*
     * Updates the target and enabled state of the global tasks for the selection.
     */
    protected void setGlobalTaskSelection(INavCollectionSelection selection)
    {
    	// get the selected node
    	if (selection != null && selection.getNodeCount() > 0)
    	{
    		// m_globalTasks must already be built by getGlobalTasks, since both branches iterate
    		// it without a null check.
    		setAccessPoint((CredentialAccessNode) selection.getNodeContext().get(0));
            setTasksTargetContext(getAccessPoint());
            
      	  	Iterator<INavTask> itr = m_globalTasks.iterator();
        	while (itr.hasNext())
        	{
        		INavTask task = itr.next();
        		// With a selection, targeted tasks are always enabled; the authentication registry
        		// task is enabled only if its SystemOID property can be built.
        		if (task.isTargeted())
        		{
        			((UsmiTask)task).setEnabled(true);
        		}
        		else if (task.getId().equals("com.ibm.usmi.console.credential.task.AuthRegConfigureTask"))
        		{   
            		task.setTargets(getTasksTargetContext(), null);
        			
            		try 
	            	{	                            		
	            		// add Property for Non-ME-Systems
	                    Property prop = new Property(SSOCredentialsCollection.SYSTEM_OID_PROP, 
	                                                 String.valueOf(m_sap.getSystemManageableElement().getObjectID()), 
	                                                 1);
	                    ((UsmiNonMETask) task).addPropertyToDataParameters(prop);
	                    ((UsmiTask)task).setEnabled(true);
	            	} 
	            	catch (ResourceCollectionException rce) {
	            		// On this exception the task keeps its new targets but is disabled.
	            		rce.printStackTrace();
	            		((UsmiTask)task).setEnabled(false);
	            	}
        		}
                else
                    ((UsmiTask)task).setEnabled(true);
        	}
    	}

    	else
    	{
        	// disable the tasks that need a selected target
        	Iterator<INavTask> itr = m_globalTasks.iterator();
        	while (itr.hasNext())
        	{
        		INavTask task = itr.next();
        		// Without a selection, targeted tasks and the authentication registry task are
        		// disabled, while all other tasks stay enabled.
        		if (task.isTargeted())
        		{
        			((UsmiTask)task).setEnabled(false);
        		}
        		else if (task.getId().equals("com.ibm.usmi.console.credential.task.AuthRegConfigureTask")){
        			// m_sap is not cleared in this branch, so the task is aimed at whatever target
        			// context was last set.
        			task.setTargets(getTasksTargetContext(), null);
        			((UsmiTask)task).setEnabled(false);	        			    			
        		}
        		else{
        			((UsmiTask)task).setEnabled(true);
        		}
        	}
    	}
    }
    
    public CredentialAccessNode getAccessPoint()
    {
    	return m_sap;
    }
    
    /**
     * A null access point is stored but leaves the earlier task target context in place.
     */
    protected void setAccessPoint(CredentialAccessNode sap)
    {
    	m_sap = sap;
        if (m_sap != null)
            setTasksTargetContext(m_sap);
    }
    
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Builds a new default list on every call, so sorting it leaves the cached table columns
        // untouched.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
        Collections.sort(cols);
        return cols;
    }
    
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        // Persisted columns are loaded once; a null or empty result falls back to the defaults,
        // and either list is cached until replaced or destroyed.
        if (m_columns == null)
        {
        	m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, this);
        	if (m_columns == null || m_columns.size()== 0 )
        		m_columns = this.getDefaultTableColumnDescriptors();
        }
        
        return m_columns;
    }
    
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors(){
        // Three columns in this order: the name column, then AccessInfo and Port descriptors from
        // the metadata in the current locale.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();    
        UsmiMetaData metaData = UsmiMetaData.getInstance(); 
        Locale loc = NavLocale.current();
        
        cols.add(new UsmiTableColumnDescriptor("DisplayName", 31,
                true, true, 0,-1, "NAME"));
        cols.add(metaData.getTableColumnDescriptor(
        		"RemoteServiceAccessPoint", "AccessInfo", loc));                
        cols.add(metaData.getTableColumnDescriptor(
        		"RemoteServiceAccessPoint", "Port", loc));                
            
        return cols;
    }
    
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notify)
    {
    	// persist the descriptors
    	UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_PERSISTENCE_KEY, columns);        
        // The columns are persisted before being cached, and listeners hear of the change only
        // when notify is true.
        m_columns = columns;
        if (notify)
            fireCollectionColumnsChanged(m_columns);        
    }
    
    public void destroy() throws NavException 
    {	
        // The lists are emptied as well as dropped, so any caller still holding a list returned by
        // the getters sees it cleared; the next getter call rebuilds it.
        if (m_columns != null)
        {
            m_columns.clear();
            m_columns = null;
        }
        
        if(m_globalTasks != null)
        {
        	m_globalTasks.clear();
        	m_globalTasks = null;
        }
        
        super.destroy();
    }    

    /**
     * Creates a table column descriptor from its serialized form.
     *
     * @param byteArray The byte array to deserialize to create a new table column
     * @return the new descriptor
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        INavTableColumnDescriptor column = null;
        // get the class name
        String className = NavTableColumnDescriptor.getClassName(byteArray);

        // Only descriptors whose stored class name is exactly NavTableColumnDescriptor are rebuilt
        // with this class loader and the credential resource bundle; every other descriptor goes
        // to the superclass.
        if (className.equals( NavTableColumnDescriptor.class.getName()))
        {
            // use this class loader and the credential resource bundle
            column = new NavTableColumnDescriptor(byteArray,
            getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");
        }
        else
            column = super.newTableColumnDescriptor(byteArray);

        return column;
    }
}
