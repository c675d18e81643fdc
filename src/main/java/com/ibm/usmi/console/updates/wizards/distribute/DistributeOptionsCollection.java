/*
 * Builds the table for the distribute options page, with one row node per selected system that has
 * a custom options task. The constructor gets the page bean, makes a column descriptor for each
 * column that DistributeOptionNode declares, and registers itself with the bean so that the bean's
 * performPreProcessing can call populate again. It then populates once. populate clears every
 * node, reads the systems from the bean, adds a DistributeOptionNode for each system with the task
 * the bean matched to it, and fires a change event. getCollection returns null.
 */
package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * this class returns the custom options nodes for the collection
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DistributeOptionsCollection extends NavCollectionAdapter {
    
    /**
     * copyright
     */
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * for the columns for the custom options table
     */
    private List<INavTableColumnDescriptor> m_tableColumns = null;

    /**
     * for the backing bean to the table
     */
    private DistributeOptionsPageBean m_distributeOptionsBean = null;
    
    /**
     * constructor
     */
    public DistributeOptionsCollection() {
        // The bean comes from the faces context, so this constructor must run inside a faces
        // request.
        m_distributeOptionsBean = DistributeOptionsPageBean.getInstance();
        m_tableColumns = new ArrayList<INavTableColumnDescriptor>();
        // getColumns returns a clone, so the descriptors follow the node's column keys and order
        // but cannot change them.
        for (String column : DistributeOptionNode.getColumns()) {
            m_tableColumns.add(
                   new NavTableColumnDescriptor(column, 
                                                0,
                                                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                                                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
        }
        
        // Registering before populate lets the bean's performPreProcessing refresh this same
        // instance each time the page is shown.
        m_distributeOptionsBean.setCollection(this);
        // populate reads the systems map that the bean builds in performPreProcessing, so that
        // step must already have run.
        this.populate();
    }
    
    /**
     * 
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    public String getLabel() {
        return UpdateStringFetcher.getString("DISTRIBUTE_OPTIONS_TABLE_LABEL", UpdateBaseBean.getLocale());
    }    
    
    /** 
     * we do not support available columns
     * 
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // The available columns are the visible columns, and both calls return the same list
        // instance.
        return this.getTableColumnDescriptors();
    }    
    
    /** 
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // This is the internal list itself, not a copy, so changes made by callers affect this
        // table.
        return m_tableColumns;
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List, com.ibm.usmi.console.navigator.model.INavigationHint, com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public INavCollection getCollection(List<INavNode> originNodes,
            INavigationHint navHint, INavCollectionAttributes attributes)
            throws NavException {
        // A null result means this collection offers no navigation to another collection.
        return null;
    }

    /**
     * populates the collection with the nodes
     */
    public void populate() {
        // Remove all
        this.removeAllNodes();
        
        // This is a fresh list of the bean map's keys, so each system appears in it once.
        List<IManageableComponent> systemsWithOptions = m_distributeOptionsBean.getSystemsWithOptions();
        for (IManageableComponent endpoint : systemsWithOptions) {
            String systemId = Long.toString(endpoint.getObjectID());
            // Node ids are the node type plus the object ID. If two components share an object ID,
            // only the first one gets a row.
            INavNode node = this.getNode(new NavNodeId(DistributeOptionNode.TYPE, systemId));
            if (node == null) {
                // When several providers support the same system, the bean's map keeps the task of
                // the last provider matched.
                ITask task = DistributeOptionsPageBean.getInstance().getSystemOptionTask(endpoint);
                node = new DistributeOptionNode(endpoint, task);
                this.addNode(node);
            }
        }
        
        // notify of changes
        this.fireCollectionChanged();
        
    }

}
