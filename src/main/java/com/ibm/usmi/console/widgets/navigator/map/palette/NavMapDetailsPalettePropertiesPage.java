/*
 * Shows details for the navigator's single selection in three stacked parts: a message, a table of
 * the selected node's property ids and a table of the selected link's relationships. The selection
 * is read from the navigator controller on each call through getSingleSelected, so more than one
 * selected object, or none, yields no node and no link. The two row models are cached together
 * with the node or link they were built for, and they are rebuilt when the selection differs by
 * reference. Bindings created in getComponent call back into this page or the map view to fill the
 * cells and decide what is rendered.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLinkPropertiesCellValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLinkPropertiesDataValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLinkPropertiesRowsValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLinkPropertiesTableRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLinkPropertiesTableSummaryValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteMessageTextRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteMessageTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteNodePropertiesDataValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteNodePropertiesLabelValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteNodePropertiesPropertyValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.RelationshipListEnhancedDataModel;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.el.ValueBinding;
import javax.faces.model.ListDataModel;

/**
 * The properties page of the map's details palette: with one node selected, the node's properties
 * (a row per property id); with one link selected, the link's relationships (source, type,
 * target); else a message that asks for one selection.
 */
public class NavMapDetailsPalettePropertiesPage extends NavAbstractPluggableMapPaletteSubview
{
    /** The page's view id, which the page's value bindings look it up by. */
    public static final String VIEW_ID = "detailsProperties"; //$NON-NLS-1$

    /** Fewest rows of the page's tables. */
    public static final int ROWS_PER_PROPS_TABLE = 10;

    /**
     * Each id serves three ways: as the message key of the column header, as part of the column's
     * and cell's component ids, and as the column the cell binding is asked for. For example,
     * FROM_NODE_COLUMN gives the ids link_FROM_NODE_COLUMN and link_FROM_NODE_COLUMN_cell.
     */
    private static final String[] LINK_COLUMNS = { "FROM_NODE_COLUMN", "RELATIONSHIP_TYPE_COLUMN", "TO_NODE_COLUMN" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * The node and link the cached models below were built for, compared by reference against the
     * current selection.
     */
    private INavNode m_node;
    private INavLink m_link;
    private ListEnhancedDataModel m_nodeModel;
    private RelationshipListEnhancedDataModel m_linkModel;

    public NavMapDetailsPalettePropertiesPage(NavMapDetailsPalette palette)
    {
        super(palette);
    }

    public String getViewId()
    {
        return VIEW_ID;
    }

    public String getLabel()
    {
        return getNavController().getString("PROPERTIES_VIEW_LABEL"); //$NON-NLS-1$
    }

    /**
     * Forgets which node and link the models were built for, so the next call made while a node or
     * link is selected rebuilds its model.
     */
    public void setNavCollection(INavCollection navCollection)
    {
        m_node = null;
        m_link = null;
    }

    /** The selected object when it is the only one and of the type, else null. */
    private Object getSingleSelected(Class<?> type)
    {
        List<Object> selected = getNavController().getSelectedObjects();
        // With two objects selected, or a single object of another type, the result is null, so
        // the page treats both like an empty selection.
        return selected.size() == 1 && type.isInstance(selected.get(0)) ? selected.get(0) : null;
    }

    /** The only selected node, or null. */
    public INavNode getNode()
    {
        return (INavNode) getSingleSelected(INavNode.class);
    }

    /** The only selected link, or null. */
    public INavLink getLink()
    {
        return (INavLink) getSingleSelected(INavLink.class);
    }

    /** The ids of the selected node's properties, as the node properties table's rows. */
    public ListEnhancedDataModel getNodeListEnhancedDataModel()
    {
        INavNode node = getNode();
        // The model is rebuilt only when none exists or the selected node is a different object
        // than last time. Selecting node A, then A again, reuses A's rows, while then selecting B
        // builds B's.
        if (m_nodeModel == null || node != m_node)
        {
            List<String> propertyIds = new ArrayList<String>();
            if (node != null)
            {
                try
                {
                    for (INavProperty property : node.getProperties())
                        propertyIds.add(property.getId());
                }
                catch (NavException e)
                {
                    // A failure while reading the properties drops any ids already gathered, so
                    // the table shows no rows rather than a partial list.
                    propertyIds.clear();
                }
            }
            // Recorded even when null, so an empty selection is cached too and not rebuilt on
            // every read.
            m_node = node;
            m_nodeModel = new ListEnhancedDataModel(new ListDataModel(propertyIds));
        }
        return m_nodeModel;
    }

    /** The selected link's relationships, as the link table's rows. */
    public RelationshipListEnhancedDataModel getLinkListEnhancedDataModel()
    {
        INavLink link = getLink();
        if (m_linkModel == null || link != m_link)
        {
            m_link = link;
            // A fresh model is made for each link, so rows of the previously selected link are not
            // kept; a null link wraps an empty list.
            m_linkModel = new RelationshipListEnhancedDataModel(getNavController(), null);
            m_linkModel.setWrappedData(link == null ? new ArrayList<Object>() : new ArrayList<Object>(link.getAllRelationships()));
        }
        return m_linkModel;
    }

    public UIComponent getComponent()
    {
        UIComponent panel = findUIComponentForView();
        if (panel != null)
            return panel;
        HtmlPanelGrid grid = new HtmlPanelGrid();
        grid.setId(getViewId());
        grid.setColumns(1);

        HtmlOutputText message = new HtmlOutputText();
        message.setId("detailsMessage"); //$NON-NLS-1$
        // The message and the link table decide their rendering through the map view, not through
        // this page.
        message.setValueBinding("value", new NavDetailsPaletteMessageTextValueBinding(getMapView())); //$NON-NLS-1$
        message.setValueBinding("rendered", new NavDetailsPaletteMessageTextRenderedValueBinding(getMapView())); //$NON-NLS-1$
        grid.getChildren().add(message);

        HtmlDataTable nodeTable = new HtmlDataTable();
        nodeTable.setId("nodeProperties"); //$NON-NLS-1$
        nodeTable.setValueBinding("value", new NavDetailsPaletteNodePropertiesDataValueBinding(this)); //$NON-NLS-1$
        HtmlOutputText label = new HtmlOutputText();
        label.setId("nodePropertyLabel"); //$NON-NLS-1$
        // The label's value is written to the page without HTML escaping, so any markup it holds
        // is rendered as markup.
        label.setEscape(false);
        label.setValueBinding("value", new NavDetailsPaletteNodePropertiesLabelValueBinding(this)); //$NON-NLS-1$
        nodeTable.getChildren().add(column("nodePropertyLabelColumn", label)); //$NON-NLS-1$
        nodeTable.getChildren().add(column("nodePropertyValueColumn", //$NON-NLS-1$
                        valueOutput("nodePropertyValue", new NavDetailsPaletteNodePropertiesPropertyValueBinding(this)))); //$NON-NLS-1$
        grid.getChildren().add(nodeTable);

        HtmlDataTable linkTable = new HtmlDataTable();
        linkTable.setId("linkProperties"); //$NON-NLS-1$
        linkTable.setValueBinding("value", new NavDetailsPaletteLinkPropertiesDataValueBinding(this)); //$NON-NLS-1$
        linkTable.setValueBinding("rendered", new NavDetailsPaletteLinkPropertiesTableRenderedValueBinding(getMapView())); //$NON-NLS-1$
        linkTable.setValueBinding("summary", new NavDetailsPaletteLinkPropertiesTableSummaryValueBinding(this)); //$NON-NLS-1$
        linkTable.setValueBinding("rows", new NavDetailsPaletteLinkPropertiesRowsValueBinding(this)); //$NON-NLS-1$
        for (String columnId : LINK_COLUMNS)
        {
            UIColumn column = column("link_" + columnId, //$NON-NLS-1$
                            valueOutput("link_" + columnId + "_cell", new NavDetailsPaletteLinkPropertiesCellValueBinding(this, columnId))); //$NON-NLS-1$ //$NON-NLS-2$
            HtmlOutputText header = new HtmlOutputText();
            header.setId("link_" + columnId + "_header"); //$NON-NLS-1$ //$NON-NLS-2$
            // The header text is looked up once, when the table is built, rather than through a
            // binding.
            header.setValue(getNavController().getString(columnId));
            column.setHeader(header);
            linkTable.getChildren().add(column);
        }
        grid.getChildren().add(linkTable);
        return grid;
    }

    /**
     * Wraps one cell component in a new column with the given id.
     */
    private static UIColumn column(String id, UIComponent cell)
    {
        UIColumn column = new UIColumn();
        column.setId(id);
        column.getChildren().add(cell);
        return column;
    }

    /**
     * Builds a property value output whose value comes from the given binding as each row renders.
     */
    private static UIPropertyValueOutput valueOutput(String id, ValueBinding property)
    {
        UIPropertyValueOutput output = new UIPropertyValueOutput();
        output.setId(id);
        output.setValueBinding("value", property); //$NON-NLS-1$
        return output;
    }
}
