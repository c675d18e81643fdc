package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * this class represents the node for the distribute options page table that shows the options
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DistributeOptionNode extends NavNodeAdapter  {

    /**
     * This is the first half of every node id. DistributeOptionsCollection builds its lookup ids
     * from the same constant, so both must stay in step.
     */
    public static final String TYPE = "DistributeOptionNode";
    
    /**
     * The style of this node type. As we have one node type for all node instances
     * the style is static.
     */
    private static final INavNodeStyle STYLE = new NavNodeStyle(
        "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", null, // No icon
        "UPDATE_DISTRIBUTE_OPTION_NODE_DESC", 
        DistributeOptionNode.class.getClassLoader(),
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

    /** For the column names */
    private final static String[] COLUMNS = {
        "DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", 
        "DISTRIBUTE_OPTIONS_COLUMN_ADVANCED" };

    /**
     * for the endpoint that owns the node
     */
    private IManageableComponent m_endpoint = null;

    /**
     * for the task that launches the custom options panel
     */
    private ITask m_task = null;

    /**
     * constructor
     * @param endpoint for the endpoint of this node
     * @param task for the task that launches the options panel
     */
    public DistributeOptionNode(IManageableComponent endpoint, ITask task) {
        // The id is TYPE plus the endpoint's object id, which lets the collection find an existing
        // row by rebuilding the id. The endpoint must not be null here.
        super(new NavNodeId(DistributeOptionNode.TYPE, Long.toString(endpoint.getObjectID())));
        m_endpoint = endpoint;
        m_task = task;
    }

    /**
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
     */
    public INavNodeStyle getNodeStyle() {
        return DistributeOptionNode.STYLE;
    }
    
    /**
     * {@inheritDoc}
     */
    public List<INavProperty> getProperties() throws NavException {
        // There is one property per column, in COLUMNS order, so the list can be sized to the
        // column count.
        List<INavProperty> properties = new ArrayList<INavProperty>(DistributeOptionNode.COLUMNS.length);
        // Create all properties dynamically.
        for (String propertyKey : DistributeOptionNode.COLUMNS) {
            // getProperty returns null for an unknown key. This loop only passes keys from
            // COLUMNS, so every entry it adds is built.
            properties.add(getProperty(propertyKey));
        }

        return properties;
    }

    /**
     * {@inheritDoc}
     */
    public INavProperty getProperty(String propertyId)
            throws NavException {
        
        // Depending on the data key of property name pick correct one.

        // Check for systemname column
        if (propertyId.equals(DistributeOptionNode.COLUMNS[0])) {
            // Get the DisplayName property from the node and use it as the value for the Systems column.
            return new NavProperty(
                DistributeOptionNode.COLUMNS[0], 
                m_endpoint.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue(),
                0,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        }

        // Check for options column
        else if (propertyId.equals(DistributeOptionNode.COLUMNS[1])) {
            // The edit cell is rebuilt on each call, so each request gets a new action bound to
            // this row's endpoint and task.
            return this.loadCustomOptionProperty();
        }

        // Must be a column we did not have!
        return null;
    }
    
    /**
     * for the table columns in this collection.
     * @return String[] of the table columns
     */
    public static String[] getColumns() {
        // This returns a copy, so callers cannot reorder or overwrite the keys that getProperty
        // matches by array index.
        return COLUMNS.clone();
    }
    
    /**
     * Returns an edit property that shows/launches the custom options panel
     */
    private NavProperty loadCustomOptionProperty() {
        NavProperty property = null;

        property = new NavProperty(DistributeOptionNode.COLUMNS[1],
                                   UpdateStringFetcher.getString("DISTRIBUTE_OPTIONS_EDIT", UpdateBaseBean.getLocale()),
                                   0,
                                   MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                                   "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

        // The action id is "distributeOptions." followed by the object id, for example
        // "distributeOptions.42" for object 42. This keeps one distinct action per row.
        property.setTask(new DistributeOptionAction("distributeOptions." + this.m_endpoint.getObjectID(), m_endpoint, m_task));

        return property;
    }
    
}
