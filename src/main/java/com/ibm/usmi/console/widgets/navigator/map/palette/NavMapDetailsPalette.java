package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * The details palette beside the navigator's map: the properties of the selected node or link
 * and the legend of the map's link types, one page below the other.
 */
public class NavMapDetailsPalette extends NavAbstractPluggableMapPalette
{
    /** The palette's view id, which the palette value bindings look it up by. */
    public static final String VIEW_ID = "DETAILS"; //$NON-NLS-1$

    public NavMapDetailsPalette(NavPluggableMapView mapView)
    {
        super(mapView);
        NavMapDetailsPalettePropertiesPage properties = new NavMapDetailsPalettePropertiesPage(this);
        properties.setPriority(0);
        addPluggableSubview(properties.getViewId(), properties);
        NavMapDetailsPaletteLegendPage legend = new NavMapDetailsPaletteLegendPage(this);
        legend.setPriority(1);
        addPluggableSubview(legend.getViewId(), legend);
    }

    public String getViewId()
    {
        return VIEW_ID;
    }

    public String getLabel()
    {
        return getNavController().getString("DETAILS_AREA_LABEL"); //$NON-NLS-1$
    }

    /** The palette's panel: its title, then each page's panel. */
    public UIComponent getComponent()
    {
        UIComponent panel = findUIComponentForView();
        if (panel != null)
            return panel;
        HtmlPanelGrid grid = new HtmlPanelGrid();
        grid.setId(getViewId());
        grid.setColumns(1);
        grid.setStyleClass("navMapPalette"); //$NON-NLS-1$
        HtmlOutputText title = new HtmlOutputText();
        title.setId("detailsTitle"); //$NON-NLS-1$
        title.setValue(getLabel());
        grid.getChildren().add(title);
        for (IPluggableView page : getAllPluggableSubviews(true))
            grid.getChildren().add(page.getComponent());
        return grid;
    }
}
