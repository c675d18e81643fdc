/*
 * Provides the table model behind a summary navigator for one summary item. Rows are summary nodes
 * built from the item's resource instances, and columns are a system name column followed by one
 * column per property of the item. The constructor reads the instances and item from
 * ViewInventoryBean, using the item name in parms[0], and fills the node list once. Column layouts
 * are saved and restored per item through UsmiTableColumnPersistence, with the defaults used when
 * nothing is saved.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryResources;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class InventorySummaryCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
    private ResourceInstance [] resourceInstances;
    private String                   tableName;
    private ViewInventoryMetaData.SummaryItem summItem;
    
    private String                   persistenceKey;
    private UsmiTableColumnPersistence  persistence = null;
    
    public InventorySummaryCollection(String[] parms) {
        resourceInstances = ViewInventoryBean.getInstance().getResourceInstances(parms[0]);
        summItem = ViewInventoryBean.getInstance().getSummaryItemMap().get(parms[0]);
        ViewInventoryMetaData viewMetaData = InventoryRuntimeFacade.getViewInventoryMetaData(); 
        // The key is SUMMARYITEMS plus the item name, for example SUMMARYITEMSGeneral, so each
        // item keeps its own saved column layout.
        persistenceKey="SUMMARYITEMS" + parms[0];
        // General gets a fixed included-systems label; any other name uses its item's message key,
        // so summItem must exist for it.
        if (parms[0].equalsIgnoreCase("General"))
            tableName = InventoryStringFetcher.getString("EXPORT_INCLUDED_SYSTEMS");
        else
            tableName = InventoryStringFetcher.getString(viewMetaData.mriClass, summItem.mriKey);
        initializeCollection();
    }
    
    @Override
    public List<INavNode> getNodes(String nodeType) {
        // Requests for SummaryNode rows return all nodes, sorted; other node types go to the
        // inherited lookup.
        if(nodeType != null && nodeType.equals(SummaryNode.class.getName())) {
            return getAllNodes();
        } else {
            return super.getNodes(nodeType);
        }
    }

    public String getLabel() {
        return tableName;
    }
    
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        for (int i=0; i<summItem.propItems.size(); i++) {
            ViewInventoryMetaData.PropertyItem propItem = summItem.propItems.get(i);
            // Each property becomes a column keyed by its message key and resolved against the
            // InventoryResources bundle.
            cols.add(new NavTableColumnDescriptor(propItem.mriKey, 0,InventoryResources.class.getClassLoader(), InventoryResources.class.getName()));
        }
        // the system name column always comes first
        cols.add(0,new SystemNameTableColumnDescriptor(this));
        return cols;
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        return getDefaultTableColumnDescriptors();
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // The persistence service is fetched on first use and then reused.
        if (persistence == null)
            persistence = UsmiTableColumnPersistence.getInstance();
        List<INavTableColumnDescriptor> columns = persistence.getTableColumnDescriptors(persistenceKey, this);
        // A null or empty saved layout falls back to the defaults.
        if (columns == null || columns.isEmpty()) {
            columns = getDefaultTableColumnDescriptors();
        }
        return columns;
    }

    @Override
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
        if (persistence == null)
            persistence = UsmiTableColumnPersistence.getInstance();
        persistence.setTableColumnDescriptors(persistenceKey, columns);
        // The layout is stored in every case, but listeners are told only when notifyListeners is
        // true.
        if (notifyListeners)
            fireCollectionColumnsChanged(columns);
    }
    
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        // Rebuilds a column descriptor from stored bytes, resolving labels against the same bundle
        // as the defaults.
        return new NavTableColumnDescriptor(byteArray, InventoryResources.class.getClassLoader(), InventoryResources.class.getName());
    }

    @Override
    public List<INavNode> getAllNodes() {
        List<INavNode> allNodes = super.getAllNodes();
        // Sorts the nodes by their natural ordering before returning them.
        Collections.sort(allNodes);
        return allNodes;
    }
    
    private void initializeCollection() {
        int i=0;
        for (ResourceInstance ri : resourceInstances) {
            // Nodes are numbered 0, 1, 2 and so on in the order of resourceInstances.
            this.addNode(new SummaryNode(i++,ri));
        }
    }
    
    public void refreshCollection() {
        this.fireCollectionChanged();
    }
    
    private static class SystemNameTableColumnDescriptor extends UsmiTableColumnDescriptor {

        public SystemNameTableColumnDescriptor(InventorySummaryCollection collection) {
            super("SYSTEMNAMELABEL", 0,null);
            this.setLabel(InventoryStringFetcher.getString("SYSTEMNAMELABEL"));
            this.setCollection(collection);
        }
        
        public SystemNameTableColumnDescriptor(byte [] byteArray) {
            // This form, restored from bytes, sets the label but no collection.
            super(byteArray);
            this.setLabel(InventoryStringFetcher.getString("SYSTEMNAMELABEL"));
        }
        
        public boolean isSearchable() {
            // Search and filter are offered only when the descriptor reports a simple collection.
            return this.isSimpleCollection();
        }
        
        public boolean isFilterable() {
            return this.isSimpleCollection();
        }
    }

}
