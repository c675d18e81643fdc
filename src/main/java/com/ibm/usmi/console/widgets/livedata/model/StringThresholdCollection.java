/*
 * Holds the string threshold entries of one live-data metric on one target as a table of
 * StringThresholdNode rows, each pairing a string with a level. The constructor looks up the
 * metric definition and takes the first threshold returned for its provider, target and program
 * path. It loads that threshold's critical, warning and normal string sets as rows without firing
 * events. Later changes go through addNode(String, Integer), removeNode(String) and removeNodes,
 * which fire the matching removed and added events so views stay in step. Column choice is read
 * lazily from persistent storage and written back on change, and the add, edit and delete tasks
 * are enabled from the selection count and whether the metric is an enumeration.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.StringThresholdAddTask;
import com.ibm.usmi.console.widgets.livedata.task.StringThresholdDeleteTask;
import com.ibm.usmi.console.widgets.livedata.task.StringThresholdEditTask;
import com.ibm.usmi.console.widgets.livedata.threshold.StringThresholdPropertiesPage;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ThresholdData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StringThresholdCollection extends NavCollectionAdapter implements INavTableColumnConstructor
{
    private static final String CLASSNAME = StringThresholdCollection.class.getName();

    /**
     * Also serve as the property ids of StringThresholdNode, so each table column reads the node
     * property with the same key.
     */
    public static final String LEVEL_COLUMN_ID = "StringThresholdLevel";
    public static final String VALUE_COLUMN_ID = "StringThresholdValue";

    /**
     * Key under which the chosen column list is saved to and read back from persistent storage.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_STRING_THRESHOLD_TABLE";

    /**
     * Cached visible columns; null until first requested and again after destroy.
     */
    private List<INavTableColumnDescriptor> m_columns;
    private ResourceInstance m_metricDefinition; 
    /**
     * Stays null when the metric is unknown or no threshold is returned for it.
     */
    private ILiveDataThreshold m_threshold;
    
    /**
     * True only when the metric's "Data Type" property is "Enum"; it disables the add and delete
     * tasks.
     */
    private boolean m_isEnumerated;
    
    public StringThresholdCollection(String metricId, String target) 
    {
        String METHODNAME = "ctor";
        if (Log.logger.isLoggable(Level.FINE)) 
        {
        	Log.logger.entering(CLASSNAME, METHODNAME, new Object [] { "target=",target, "metricId=",metricId});
        }
        

        // get the metric definition
        m_metricDefinition = UsmiService.LiveData.getMetric(metricId);
        
        // A target that is not a decimal long makes parseLong throw NumberFormatException out of
        // the constructor, after the metric lookup has already run.
        long targetOid = Long.parseLong(target);
        
        // For an unknown metric no rows are loaded and the collection is not treated as
        // enumerated.
        if (m_metricDefinition != null) 
        {        
            // get the threshold 
            List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getThresholds( m_metricDefinition.getProperty("Provider ID").getValue(),
                                                                                      targetOid, 
                                                                                      m_metricDefinition.getProperty("Program Path").getValue());

            // Only the first threshold in the returned list feeds the table; any others are
            // ignored.
            if (thresholds != null && thresholds.size() > 0) 
                m_threshold = thresholds.get(0);

            if (m_threshold != null && m_threshold.getThresholdData() != null) 
            {
                ThresholdData td = m_threshold.getThresholdData();
                if (Log.logger.isLoggable(Level.FINE)) {
                	Log.logger.logp(Level.FINE, CLASSNAME, METHODNAME, "got thresholdData = "+td);
                }

                Set<String> cStrings = td.getCriticalStringSet();
                Set<String> wStrings = td.getWarningStringSet();
                Set<String> nStrings = td.getNormalStringSet();
                // Rows are added critical first, then warning, then normal, with the level codes
                // the properties page defines; no events are fired here.
                addStringSet(cStrings,StringThresholdPropertiesPage.CRITICAL);
                addStringSet(wStrings,StringThresholdPropertiesPage.WARNING);
                addStringSet(nStrings,StringThresholdPropertiesPage.NORMAL);
            }
        }
        
        
        Property dataTypeProp = m_metricDefinition != null ? m_metricDefinition.getProperty("Data Type") : null;
        // A missing "Data Type" property leaves m_isEnumerated false.
        if (dataTypeProp != null && "Enum".equals(dataTypeProp.getValue())) 
        {
        	if (Log.logger.isLoggable(Level.FINE)) {
        		Log.logger.logp(Level.FINE, CLASSNAME, METHODNAME, "enumerated metric datatype");
        	}
        		
            m_isEnumerated = true;
        }
        
        if (Log.logger.isLoggable(Level.FINE)) {
        	Log.logger.exiting(CLASSNAME, METHODNAME);
        }        
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() 
    {
        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(3);
        // Default order is the level column first, then the value column; this list is also the
        // fallback when nothing is stored.
        cols.add(new LiveDataTableColumnDescriptor(LEVEL_COLUMN_ID, 11));
        cols.add(new LiveDataTableColumnDescriptor(VALUE_COLUMN_ID, 0));
        return cols;
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() 
    {
        // An empty cached list is treated like an absent one, so storage is consulted again before
        // falling back to the defaults.
        if (m_columns == null || m_columns.size() == 0) 
        {
            // get columns from persistent storage
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
            // if we were unable to get columns from persistent storage, get all available columns as default list
            if (m_columns == null || m_columns.size() == 0)
                m_columns = getAvailableTableColumnDescriptors();
        }
        // return the column descriptors
        return m_columns;
    }
    
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) 
    {
        // The given list replaces the cache as is and is persisted under the same key that
        // getTableColumnDescriptors reads.
        m_columns = columns;
        // save columns to persistent storage
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
    }
    
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException 
    {
        ArrayList<INavTask> globalTasks = new ArrayList<INavTask>();
        
        StringThresholdAddTask addTask = new StringThresholdAddTask();
        // Enumerated metrics cannot get new strings, so the add task is returned but disabled.
        if (m_isEnumerated) {
            addTask.setEnabled(false);
        }
        StringThresholdEditTask editTask = new StringThresholdEditTask();
        // Edit works on exactly one row; zero or several selected rows disable it.
        if (selection.getNodeCount() != 1) {
            editTask.setEnabled(false);
        }
        StringThresholdDeleteTask deleteTask = new StringThresholdDeleteTask();
        // Delete needs at least one selected row and is never enabled for enumerated metrics.
        if (selection.getNodeCount() == 0 || m_isEnumerated) {
        	deleteTask.setEnabled(false);
        }
        
        globalTasks.add(addTask);
        globalTasks.add(editTask);
        globalTasks.add(deleteTask);

        return globalTasks;
    }

    public List<INavTask> getTasks(INavCollectionSelection selection) 
    {
        // Rows offer no per-node tasks; all actions come from getGlobalTasks.
        return new ArrayList<INavTask>(0);
    }

    public String getLabel() 
    {
        return LiveDataStringFetcher.getString("LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL", NavLocale.current());
    }

    @Override
    public void destroy() throws NavException {
        // Clears and drops the column cache before the superclass tears the collection down; a
        // later getTableColumnDescriptors call would reload it from storage.
        if (m_columns != null) {
            m_columns.clear();
            m_columns = null;
        }
        super.destroy();
    }
    
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        // Rebuilds a stored column descriptor from its bytes, resolving labels through this
        // class's loader and the live-data resource bundle name.
        return new NavTableColumnDescriptor(byteArray, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI");
    }


    /**
     * Adds a string threshold value and level to the table data.
     * If there is already a StringThreshold entry in the table with the given value, then it will be replaced
     * by the new one being added.
     * 
     * @param value string value of entry
     * @param level Integer representing the threshold level of entry; 0 = normal, 1 = warning, 2 = critical
     */
    public void addNode(String value, Integer level) 
    {
    	// check to see if the node already exists, if so, remove from table
    	INavNode node = getNode(new StringThresholdNodeId(value));
    	// Lookup matches by string only, since StringThresholdNodeId compares unique ids. Adding
    	// "down" at level 2 when "down" exists at level 0 fires a removal for the old row, then an
    	// addition for the new one.
    	if (node != null) 
    	{
    		removeNode(node);
            List<INavNode> oldNodes = new ArrayList<INavNode>(1);
            oldNodes.add(node);
            fireCollectionNodesRemoved(oldNodes);
    	}
    	
    	// add node to table
        INavNode newNode = new StringThresholdNode(value,level);
        // Calls the inherited addNode(INavNode), not this overload.
        addNode(newNode);
        

        // Listeners are told about the new row only after it is in the table.
        List<INavNode> newNodes = new ArrayList<INavNode>(1);
        newNodes.add(newNode);
        fireCollectionNodesAdded(newNodes);	
    }
    
    /**
     * Removes a node from the table data given its value.
     * 
     * @param value string value of node to remove
     */
    public void removeNode(String value) 
    {
    	INavNode node = getNode(new StringThresholdNodeId(value));
    	// An unknown value is ignored and no event is fired.
    	if (node != null) 
    	{
    		removeNode(node);
    		
            List<INavNode> oldNodes = new ArrayList<INavNode>(1);
            oldNodes.add(node);
            fireCollectionNodesRemoved(oldNodes);
    	}
    }    
    
    
    @Override
    public void removeNodes(List<INavNode> nodes) 
    {
    	// Removal happens first so listeners see the table without the nodes; the same list
    	// instance is passed to the event.
    	super.removeNodes(nodes);
        fireCollectionNodesRemoved(nodes);
    }    
    
    /**
     * Adds a set of string values and a threshold level to the table.
     * 
     * @param strings set of string values
     * @param level Integer representing the threshold level of entry; 0 = normal, 1 = warning, 2 = critical
     */
    private void addStringSet(Set<String> strings, int level) 
    {
        // A null or empty set adds nothing; otherwise each string becomes one row at the given
        // level.
        if (strings != null && !strings.isEmpty()) 
        {
            Iterator<String> iter = strings.iterator();
            while (iter.hasNext()) 
            {
                String s = iter.next();
                StringThresholdNode stn = new StringThresholdNode(s, Integer.valueOf(level));
                addNode(stn);
            }
        }
    }

}
