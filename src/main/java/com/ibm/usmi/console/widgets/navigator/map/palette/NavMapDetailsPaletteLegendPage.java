/*
 * Builds the legend table once and lets its bindings read the rows from
 * getLegendListEnhancedDataModel, which wraps a copy of the collection's link styles. The rows
 * stay cached in m_legendModel until a new collection is set or the collection reports a change.
 * Either event clears the cache, so the next read takes the styles again.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendColorTitleValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendColorValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendDataValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendRelationshipTypeValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteLegendTableSummaryValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.model.ListDataModel;

/**
 * The legend page of the map's details palette: a row per link style of the collection, its
 * colour's arrow image and its relationship type.
 */
public class NavMapDetailsPaletteLegendPage extends NavAbstractPluggableMapPaletteSubview
{
    /** The page's view id. */
    public static final String VIEW_ID = "detailsLegend"; //$NON-NLS-1$

    /**
     * Cached rows of the legend table; null means the next getLegendListEnhancedDataModel call
     * reads the link styles anew.
     */
    private ListEnhancedDataModel m_legendModel;

    public NavMapDetailsPaletteLegendPage(NavMapDetailsPalette palette)
    {
        super(palette);
    }

    public String getViewId()
    {
        return VIEW_ID;
    }

    public String getLabel()
    {
        return getNavController().getString("LEGEND_LABEL"); //$NON-NLS-1$
    }

    /** Another collection has other link styles: the legend is read again. */
    public void setNavCollection(INavCollection navCollection)
    {
        // Only the cache is dropped; the collection itself is read through getNavCollection when
        // the rows are rebuilt.
        m_legendModel = null;
    }

    @Override
    public void collectionChanged(INavCollection navCollection)
    {
        super.collectionChanged(navCollection);
        // The base handling runs first, then the cache is cleared so a changed set of link styles
        // shows on the next render.
        m_legendModel = null;
    }

    /** The collection's link styles, as the legend table's rows. */
    public ListEnhancedDataModel getLegendListEnhancedDataModel()
    {
        if (m_legendModel == null)
        {
            INavCollection collection = getNavCollection();
            // A null collection gives an empty list, so the table renders no rows; otherwise the
            // styles are copied into a new list that the data model wraps.
            m_legendModel = new ListEnhancedDataModel(new ListDataModel(collection == null ? new ArrayList<Object>()
                            : new ArrayList<Object>(collection.getAllLinkStyles())));
        }
        return m_legendModel;
    }

    public UIComponent getComponent()
    {
        // A table already found in the tree is returned as it is; the columns below are built only
        // when none exists.
        UIComponent panel = findUIComponentForView();
        if (panel != null)
            return panel;
        HtmlDataTable table = new HtmlDataTable();
        table.setId(getViewId());
        table.setValueBinding("value", new NavDetailsPaletteLegendDataValueBinding(this)); //$NON-NLS-1$
        table.setValueBinding("summary", new NavDetailsPaletteLegendTableSummaryValueBinding(this)); //$NON-NLS-1$
        HtmlGraphicImage color = new HtmlGraphicImage();
        color.setId("legendColor"); //$NON-NLS-1$
        // The image's address, tooltip and alternative text all come from the row being rendered,
        // and the last two use the same binding type so they match.
        color.setValueBinding("value", new NavDetailsPaletteLegendColorValueBinding(this)); //$NON-NLS-1$
        color.setValueBinding("title", new NavDetailsPaletteLegendColorTitleValueBinding(this)); //$NON-NLS-1$
        color.setValueBinding("alt", new NavDetailsPaletteLegendColorTitleValueBinding(this)); //$NON-NLS-1$
        HtmlOutputText type = new HtmlOutputText();
        type.setId("legendType"); //$NON-NLS-1$
        type.setValueBinding("value", new NavDetailsPaletteLegendRelationshipTypeValueBinding(this)); //$NON-NLS-1$
        UIColumn colorColumn = new UIColumn();
        colorColumn.setId("legendColorColumn"); //$NON-NLS-1$
        colorColumn.getChildren().add(color);
        UIColumn typeColumn = new UIColumn();
        typeColumn.setId("legendTypeColumn"); //$NON-NLS-1$
        typeColumn.getChildren().add(type);
        // The colour column is added first, so each row shows the arrow image before the
        // relationship type.
        table.getChildren().add(colorColumn);
        table.getChildren().add(typeColumn);
        return table;
    }
}
