package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableSubview;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

/**
 * Base of the palettes beside the navigator's map: a subview of the map view whose pages are its
 * own subviews. A palette applies wherever the map does.
 */
public abstract class NavAbstractPluggableMapPalette extends NavAbstractPluggableSubview
{
    public NavAbstractPluggableMapPalette(NavPluggableMapView mapView)
    {
        super(mapView);
    }

    public NavPluggableMapView getMapView()
    {
        return (NavPluggableMapView) getPluggableView();
    }

    /** Hands the collection on to the palette's pages. */
    public void setNavCollection(INavCollection navCollection)
    {
        for (IPluggableView page : getAllPluggableSubviews())
            page.setNavCollection(navCollection);
    }

    public boolean isViewApplicable(INavCollection navCollection)
    {
        return getMapView().isViewApplicable(navCollection);
    }

    /** A palette keeps no state of its own. */
    public void saveNavState()
    {
    }

    public void restoreNavState()
    {
    }
}
