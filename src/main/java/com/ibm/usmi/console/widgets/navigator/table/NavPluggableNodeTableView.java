package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.icu.text.NumberFormat;
import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavNodeTableCellPropertyValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavNodeTableSummaryValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableColumnIsSearchableValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableColumnIsSortableValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableColumnWidthValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.navigator.vb.NavNodeSelectionCountValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksIsNotEmptyValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.el.ValueBinding;
import javax.faces.model.ListDataModel;

/**
 * Table View for Nodes
 * <p>
 * This implementation manages all node-specific collection changes. The filter model is used to sort and filter
 * collection contents when it is present. Note that rendering occurs outside of the scope of this class with the
 * help of the value bindings that are set up here.
 */
public class NavPluggableNodeTableView extends NavAbstractPluggableTableView {

    public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    private ListEnhancedDataModel m_sortFilterModel = null;
    private NumberFormat m_integerNumberFormat = null;

    public NavPluggableNodeTableView() { }

    /**
     * Overridden to set up integer number format from current locale
     *
     * @param navController
     */
    @Override
    public void setNavController(NavControllerBean navController)
    {
        super.setNavController(navController);
        // Counts are formatted for the controller's locale as whole numbers with grouping
        // separators. In an English locale 1234567 becomes "1,234,567".
        m_integerNumberFormat = NumberFormat.getNumberInstance(getLocale());
        m_integerNumberFormat.setMaximumFractionDigits(0);
        m_integerNumberFormat.setGroupingUsed(true);
    }

    /**
     * Sets the collection shown in this view.
     * @param navCollection The collection to show in this view.
     */
    @Override
    public void setNavCollection(INavCollection navCollection)
    {
        super.setNavCollection(navCollection);
    }

    /**
     * Overridden to update the collection message for large-collection tables
     */
    @Override
    public void refreshCollectionMessage()
    {
        NavControllerBean navController = getNavController();
        if (NavUtil.isTrueHybridCollection(m_navCollection))
        {
            int totalNodeCount = m_navCollection.getNodeCount();
            int filteredNodeCount = m_navCollection.getFilteredNodeCount();
            // This cast assumes a true hybrid collection always gets a NavNodeLargeTableModel from
            // getListEnhancedDataModel. Any other model type here throws ClassCastException.
            int partialNodeCount = ((NavNodeLargeTableModel) getListEnhancedDataModel()).getLimitValue();

            // Requires setNavController to have run first, because the format is created there and
            // is null after destroy. In an English locale, a total of 12345 formats as "12,345".
            String numInGroup = m_integerNumberFormat.format(totalNodeCount);
            String filteredCount = m_integerNumberFormat.format(filteredNodeCount);
            String firstXShown = m_integerNumberFormat.format(partialNodeCount);
            String hybridMessage = null;
            // When every filtered node is already shown, the shorter message without a "first X
            // shown" count is used. The singular form is chosen only for exactly one node.
            if (filteredNodeCount == partialNodeCount)
            {
                if (filteredNodeCount == 1)
                {
                    hybridMessage = navController.getString("HYBRID_TABLE_FILTER_EQUALS_SHOWN_SINGULAR_MESSAGE",numInGroup,filteredCount);  //$NON-NLS-1$
                }
                else
                {
                    hybridMessage = navController.getString("HYBRID_TABLE_FILTER_EQUALS_SHOWN_MESSAGE",numInGroup,filteredCount);  //$NON-NLS-1$
                }
            }
            else
            {
                hybridMessage = navController.getString("HYBRID_TABLE_MESSAGE",numInGroup,filteredCount,firstXShown);  //$NON-NLS-1$
            }
            setCollectionMessage(hybridMessage);
        }
        else
        {
            clearCollectionMessage();
        }
    }

    /**
     * Builds a value binding for the toolbar's rendered property from the view controller
     */
    @Override
    public ValueBinding getToolbarRenderedValueBinding()
    {
        return new NavToolbarTasksIsNotEmptyValueBinding(getNavController());
    }

    /**
     * Builds a value binding for the toolbar's tasks property from the view controller
     */
    @Override
    public ValueBinding getToolbarTasksValueBinding()
    {
        return new NavToolbarTasksValueBinding(getNavController());
    }

    /**
     * Builds a value binding for the node selection count from the view controller
     */
    @Override
    public ValueBinding getSelectionCountValueBinding()
    {
        return new NavNodeSelectionCountValueBinding(getNavController());
    }

    /**
     * Connects table view to the data model, creating the model on first use according to the collection type.
     *
     * @return the enumerable data model
     */
    @Override
    public ListEnhancedDataModel getListEnhancedDataModel()
    {
        if (m_sortFilterModel == null)
        {
            // With no collection, an empty list model is created and cached. It stays in place
            // after a collection is set, until setListEnhancedDataModel(null) clears it.
            if (m_navCollection == null)
            {
                m_sortFilterModel = (ListEnhancedDataModel) FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
                m_sortFilterModel.setWrappedData(new ArrayList(0));
                return m_sortFilterModel;
            }
            NavControllerBean navController = getNavController();
            if (m_navCollection.getCollectionType() == 0)
            {
                List<INavNode> nodes = null;
                // Tree views list nodes from their origins, while other views take all nodes. The
                // list is copied so that sorting and filtering in the model never reorder the
                // collection's own list.
                if (m_navCollection.getViewType().equals("TREE")) //$NON-NLS-1$
                    nodes = m_navCollection.getAllNodesFromOrigins();
                else
                    nodes = m_navCollection.getAllNodes();
                m_sortFilterModel = new NodeListEnhancedDataModel(navController,this);
                List<INavNode> nodesCopy = new ArrayList<INavNode>(nodes);
                m_sortFilterModel.setWrappedData(nodesCopy);
            }
            else
            if (m_navCollection.getCollectionType() == 1)
            {
                // The large-table model gets no wrapped data here; it fetches its own rows. For
                // any collection type other than 0 or 1, the model stays null and null is
                // returned.
                m_sortFilterModel = new NavNodeLargeTableModel(navController,this);
            }
        }
        return m_sortFilterModel;
    }

    /**
     * Replaces the current enumerable data model with the provided value. When the model is cleared, the
     * previous model is destroyed.
     */
    @Override
    public void setListEnhancedDataModel(ListEnhancedDataModel model)
    {
        // Only clearing with null destroys the previous model. Replacing it with another non-null
        // model does not destroy the old one.
        if (model == null && m_sortFilterModel != null)
            m_sortFilterModel.destroy();
        m_sortFilterModel = model;
    }

    /**
     * Returns the column descriptors for current collection
     */
    @Override
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        return m_navCollection.getTableColumnDescriptors();
    }

    /**
     * Returns a value binding that understand how to access the property for a particular object and a given
     * property identifier.
     */
    @Override
    public ValueBinding getPropertyValueBinding(NavControllerBean navController, String propertyId)
    {
        return new NavNodeTableCellPropertyValueBinding(propertyId, this);
    }

    /**
     * Returns a value binding that understands how to access the is sortable property of a given property
     * identifier.
     */
    @Override
    public ValueBinding getTableColumnIsSortableValueBinding(NavControllerBean navController, String descriptorId)
    {
        return new NavTableColumnIsSortableValueBinding(this, descriptorId);
    }

    /**
     * Returns a value binding that understands how to access the filterable property of a given property identifier.
     */
    @Override
    public ValueBinding getTableColumnIsSearchableValueBinding(NavControllerBean navController, String descriptorId)
    {
        return new NavTableColumnIsSearchableValueBinding(this, descriptorId);
    }

    /**
     * Returns a value binding that understands how to access the column width of a given property identifier.
     */
    @Override
    public ValueBinding getTableColumnWidthValueBinding(NavControllerBean navController, String descriptorId, boolean isFirstColumn)
    {
        return new NavTableColumnWidthValueBinding(this, descriptorId, isFirstColumn);
    }

    /**
     * Node's table view contains the label column which needs descriptor information from the collection's summary
     */
    @Override
    public ValueBinding getTableSummaryValueBinding()
    {
        return new NavNodeTableSummaryValueBinding(this);
    }

    @Override
    public boolean isFilterRowShownByDefault() {
        // show filters for large tables
        NavControllerBean navController = getNavController();
        // The filter row opens by default only for large hybrid tables, and only when the
        // controller includes both the toolbar and the filter.
        if (NavUtil.isTrueHybridCollection(getNavCollection()) && navController.isIncludeToolbar() && navController.isIncludeFilter())
        {
            return true;
        }
        return false;
    }

    @Override
    public String getViewId() {
        return "TABLE"; //$NON-NLS-1$
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isViewApplicable(INavCollection navCollection) {
        // This view applies to every collection view type except PROPERTIES.
        return (!navCollection.getViewType().equals("PROPERTIES")); //$NON-NLS-1$
    }

    @Override
    public String getLabel() {
        return getNavController().getString("RESOURCE_TABLE_VIEW_LABEL"); //$NON-NLS-1$
    }

    @Override
    public List<Object> getSelectableObjects() {
        // Filtered rows are used only for small tables with a filter or quick filter active. Large
        // tables always offer every node, whatever filter is set. Both branches require the model
        // to exist already.
        if  (m_navCollection.getCollectionType() == 0 &&
                (m_sortFilterModel.isFilterActive((NavEnhancedDataTable)getComponent()) ||
                 m_sortFilterModel.isQuickFilterActive((NavEnhancedDataTable)getComponent())))
        {
            return m_sortFilterModel.getFilteredRows();
        }
        else
        {
            return new ArrayList<Object>(m_navCollection.getAllNodes());
        }
    }

    public List<INavNode> getSortedAndFilteredNodes() {
        // The list is sized for the total row count, which is at least the number of filtered
        // rows. Every filtered row must be an INavNode, or the cast fails.
        List<INavNode> nodes =  new ArrayList<INavNode>(m_sortFilterModel.getTotalRowCount());

        List<Object> rows = m_sortFilterModel.getFilteredRows();
        for (Object row : rows)
            nodes.add((INavNode) row);
        return nodes;
    }

    @Override
    public void makeNodeVisible(INavNode node) { }

    @Override
    public void makeLinkVisible(INavLink link) { }

    @Override
    public void makeRelationshipVisible(INavRelationship relationship) { }

    @Override
    public void collectionColumnsChanged(INavCollection navCollection, List<INavTableColumnDescriptor> columnDescriptors) {
        final String methodName = "collectionColumnsChanged"; //$NON-NLS-1$
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.entering(Log.logger, getClass(), methodName);

        // A column change is handled by re-setting the collection so the view rebuilds from the
        // new descriptors.
        setNavCollection(navCollection);

        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.exiting(Log.logger, getClass(), methodName);
    }

    @Override
    public void collectionNodesAdded(INavCollection navCollection, List<INavNode> nodes) {
        final String methodName = "collectionNodesAdded";  //$NON-NLS-1$
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.entering(Log.logger, getClass(), methodName);

        // The node type filter is refreshed before the rows change, so the new rows are filtered
        // against current node styles. The message is then refreshed because the counts have
        // changed.
        if (getNavController().isNavCollectionNodeStylesChanged())
            refreshNodeTypeColumnFilter();

        // Pass a copy so the model never shares the caller's list instance.
        addObjects(new ArrayList<Object>(nodes));
        refreshCollectionMessage();

        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.exiting(Log.logger, getClass(), methodName);
    }

    @Override
    public void collectionNodesRemoved(INavCollection navCollection, List<INavNode> nodes) {
        final String methodName = "collectionNodesRemoved"; //$NON-NLS-1$
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.entering(Log.logger, getClass(), methodName, navCollection);

        // Same order as for added nodes: filter first, then rows, then the count message.
        if (getNavController().isNavCollectionNodeStylesChanged())
            refreshNodeTypeColumnFilter();
        removeObjects(new ArrayList<Object>(nodes));
        refreshCollectionMessage();

        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.exiting(Log.logger, getClass(), methodName);
    }

    @Override
    public void collectionNodePropertiesChanged(INavCollection navCollection, List<INavNode> nodeList, List<List<INavProperty>> propList) {

        final String methodName = "collectionNodePropertiesChanged"; //$NON-NLS-1$
        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.entering(Log.logger, getClass(), methodName, navCollection);

        for (List<INavProperty> properties : propList)
            for (INavProperty property : properties)
            {
                // A property of value type 32 triggers a refresh of the node type column filter.
                // The break leaves only the inner loop, so the refresh can run once per node's
                // property list.
                if (property != null && property.getValueType() == 32)
                {
                    refreshNodeTypeColumnFilter();
                    break;
                }
            }
        updateObjectProperties(new ArrayList<Object>(nodeList),propList);

        if (Log.logger.isEnabled(Level.FINER))
            LogUtils.exiting(Log.logger, getClass(), methodName);

    }

    /**
     * This table view ignores node status changes and all link events.
     */
    @Override
    public void collectionNodeStatusChanged(INavCollection navCollection, INavNode node, INavStatus status) { }

    @Override
    public void collectionLinksAdded(INavCollection navCollection, List<INavLink> links) { }

    @Override
    public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> links) { }

    @Override
    public void collectionLinkChanged(int reason, INavCollection navCollection, INavLink link, List<INavRelationship> relationships) { }

    @Override
    public void destroy() {
        super.destroy();
        if (m_sortFilterModel != null)
        {
            m_sortFilterModel.destroy();
            m_sortFilterModel = null;
        }
        // After destroy, setNavController must run again before any collection message is
        // refreshed.
        m_integerNumberFormat = null;

    }

    /**
     * Get the node at the row
     * @param row - row of the data
     * @return - the node at that row, or null if the row is out of range
     */
    public INavNode getNode(int row)
    {
        INavNode node = null;
        if (m_navCollection.getCollectionType() == 0)
        {
            // Small tables check against the visible (filtered) row count. Large tables check
            // against the total row count and fetch the node directly, without moving a cursor.
            if (row >= 0 && row < m_sortFilterModel.getRowCount())
            {
                // The model keeps a current-row cursor that rendering also uses, so it is saved
                // here and restored after reading, leaving the caller's position unchanged.
                int originalIndex = m_sortFilterModel.getRowIndex();
                m_sortFilterModel.setRowIndex(row);
                node = (INavNode) m_sortFilterModel.getRowData();
                m_sortFilterModel.setRowIndex(originalIndex);
            }
        }
        else
        { // large table
            if (row >= 0 && row < m_sortFilterModel.getTotalRowCount())
            {
                node = ((NavNodeLargeTableModel) m_sortFilterModel).getNode(row);
            }
        }
        return node;
    }

    /**
     * Return the depth of the specified node.
     *
     * @param node - node for which the depth is requested
     * @return - depth of the node
     */
    public int getDepth(INavNode node) {
        // Depth is only meaningful for a small tree collection shown in its natural order. Once
        // sorting or filtering is active, rows no longer follow parent order, so every node is
        // flat at depth 0.
        if (!m_navCollection.getViewType().equals("TREE") || //$NON-NLS-1$
            m_navCollection.getCollectionType() != 0 ||
            m_sortFilterModel.isSortFilterActive(findTable(getNavController())) )
            return 0;

        if (m_navCollection.isOriginNode(node))
            return 0;

        INavNode parent = getParent(node);
        int depth = parent != null ? 1 : 0;
        // Walks toward an origin and stops at depth 3. For node -> A -> B -> origin O, the steps
        // give depth 1 (A), 2 (B) and 3 (O). A longer chain also stops at 3.
        while (parent != null && !m_navCollection.isOriginNode(parent) && depth < 3)
        {
            parent = getParent(parent);
            depth++;
        }

        return depth;
    }

    private INavNode getParent(INavNode node)
    {
        final String methodName = "getParent";
        List<INavRelationship> targetRelationships = m_navCollection.getTargetRelationships(node);
        if (targetRelationships.isEmpty())
            return null;
        if (targetRelationships.size() == 1)
            return targetRelationships.get(0).getSourceNode();

        // With several incoming relationships the node has no single parent. A warning is logged
        // and the first relationship's source is used, so the result depends on the collection's
        // ordering.
        if (Log.logger.isEnabled(Level.WARNING))
            LogUtils.warning(Log.logger, getClass(), methodName, "Multiple parents found, node=" + node.getLabel()); //$NON-NLS-1$
        return targetRelationships.get(0).getSourceNode();
    }
}
