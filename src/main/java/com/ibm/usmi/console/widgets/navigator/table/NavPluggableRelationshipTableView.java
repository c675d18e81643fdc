/*
 * Builds the relationship table's row model on first use from a copy of the collection's
 * relationships and keeps it until links are added or removed, when it is dropped so that the next
 * request reads the rows again. The three columns are fixed descriptors, and each column's cells
 * come from a property binding built on this view. The sortable, searchable and width bindings are
 * null, so the table's defaults apply. Selection covers every relationship in the collection,
 * while getSortedAndFilteredRelationships reads only the model's filtered rows.
 */
package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavRelationshipTableCellPropertyValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavRelationshipTableSummaryValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavRelationshipSelectionCountValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksIsNotEmptyValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavToolbarTasksValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.el.ValueBinding;

/**
 * The navigator's relationship table view: a row per relationship of the collection, with its
 * source, its type and its target (the columns that RelationshipListEnhancedDataModel fills).
 */
public class NavPluggableRelationshipTableView extends NavAbstractPluggableTableView
{
    private static final String BUNDLE = "com.ibm.usmi.console.widgets.navigator.NavUIMRI"; //$NON-NLS-1$

    /** The columns: ids and value types of the model's properties. */
    private static final String[] COLUMN_IDS = { "FROM_NODE_COLUMN", "RELATIONSHIP_TYPE_COLUMN", "TO_NODE_COLUMN" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    /**
     * Read by index alongside COLUMN_IDS, so the two arrays must keep the same order, and this one
     * must be at least as long, or getTableColumnDescriptors fails with an index error.
     */
    private static final int[] COLUMN_TYPES = { INavProperty.NODE_NAME, Integer.MAX_VALUE, INavProperty.NODE_NAME };

    /**
     * Null until getListEnhancedDataModel first runs, and again after
     * setListEnhancedDataModel(null).
     */
    private RelationshipListEnhancedDataModel m_model;

    public String getViewId()
    {
        return "TABLE_RELATIONSHIP"; //$NON-NLS-1$
    }

    public int getPriority()
    {
        return 1;
    }

    /** Applies to a collection that has relationships. */
    public boolean isViewApplicable(INavCollection navCollection)
    {
        // A null collection, or one with zero relationships, gives false.
        return navCollection != null && navCollection.getRelationshipCount() > 0;
    }

    public String getLabel()
    {
        return getNavController().getString("RELATIONSHIP_TABLE_VIEW_LABEL"); //$NON-NLS-1$
    }

    public ValueBinding getToolbarRenderedValueBinding()
    {
        return new NavToolbarTasksIsNotEmptyValueBinding(getNavController());
    }

    public ValueBinding getToolbarTasksValueBinding()
    {
        return new NavToolbarTasksValueBinding(getNavController());
    }

    public ValueBinding getSelectionCountValueBinding()
    {
        return new NavRelationshipSelectionCountValueBinding(getNavController());
    }

    /** The collection's relationships (a copy, which sorting and filtering reorder). */
    public ListEnhancedDataModel getListEnhancedDataModel()
    {
        // While m_model is set, later changes to the collection's relationships are not seen; only
        // the link events below clear it.
        if (m_model == null)
        {
            m_model = new RelationshipListEnhancedDataModel(getNavController(), this);
            // A null collection gives an empty model instead of failing.
            m_model.setWrappedData(m_navCollection == null ? new ArrayList<INavRelationship>()
                            : new ArrayList<INavRelationship>(m_navCollection.getAllRelationships()));
        }
        return m_model;
    }

    public void setListEnhancedDataModel(ListEnhancedDataModel model)
    {
        // The old model is destroyed only when clearing. A model that replaces it leaves the old
        // one undestroyed.
        if (model == null && m_model != null)
            m_model.destroy();
        // A non-null model of any other ListEnhancedDataModel type fails here with a
        // ClassCastException.
        m_model = (RelationshipListEnhancedDataModel) model;
    }

    /** Source, relationship type and target, labelled from the navigator's strings. */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> descriptors = new ArrayList<INavTableColumnDescriptor>();
        // One descriptor per id, in array order: source, relationship type, then target.
        for (int i = 0; i < COLUMN_IDS.length; i++)
            descriptors.add(new NavTableColumnDescriptor(COLUMN_IDS[i], COLUMN_TYPES[i], getClass().getClassLoader(), BUNDLE));
        return descriptors;
    }

    public ValueBinding getPropertyValueBinding(NavControllerBean navController, String propertyId)
    {
        // The navController argument is not used; the binding reads cells through this view.
        return new NavRelationshipTableCellPropertyValueBinding(propertyId, this);
    }

    /** The relationship columns are not the collection's column descriptors: they keep the table's defaults. */
    public ValueBinding getTableColumnIsSortableValueBinding(NavControllerBean navController, String descriptorId)
    {
        return null;
    }

    public ValueBinding getTableColumnIsSearchableValueBinding(NavControllerBean navController, String descriptorId)
    {
        return null;
    }

    public ValueBinding getTableColumnWidthValueBinding(NavControllerBean navController, String descriptorId, boolean isFirstColumn)
    {
        return null;
    }

    public ValueBinding getTableSummaryValueBinding()
    {
        return new NavRelationshipTableSummaryValueBinding(this);
    }

    public boolean isFilterRowShownByDefault()
    {
        return false;
    }

    public List<Object> getSelectableObjects()
    {
        // Unlike getSortedAndFilteredRelationships, this ignores the table's filters and reads the
        // collection directly.
        return m_navCollection == null ? new ArrayList<Object>() : new ArrayList<Object>(m_navCollection.getAllRelationships());
    }

    /** The rows in the table's order, without those its filters hide. */
    public List<INavRelationship> getSortedAndFilteredRelationships()
    {
        List<INavRelationship> relationships = new ArrayList<INavRelationship>();
        // This may build the model if none exists yet; every row is expected to be an
        // INavRelationship.
        for (Object row : getListEnhancedDataModel().getFilteredRows())
            relationships.add((INavRelationship) row);
        return relationships;
    }

    /** The relationships changed with the links: the rows are read again. */
    @Override
    public void collectionLinksAdded(INavCollection navCollection, List<INavLink> links)
    {
        super.collectionLinksAdded(navCollection, links);
        // Runs after the super call. Clearing destroys the current model, and the next
        // getListEnhancedDataModel copies the changed relationships.
        setListEnhancedDataModel(null);
    }

    @Override
    public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> links)
    {
        super.collectionLinksRemoved(navCollection, links);
        setListEnhancedDataModel(null);
    }

    /**
     * This view does nothing to bring nodes, links or relationships into view.
     */
    public void makeNodeVisible(INavNode node)
    {
    }

    public void makeLinkVisible(INavLink link)
    {
    }

    public void makeRelationshipVisible(INavRelationship rel)
    {
    }
}
