package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableSubview;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

/**
 * Base of a page of a map palette: a subview of the palette, which reads the map view through it.
 */
public abstract class NavAbstractPluggableMapPaletteSubview extends NavAbstractPluggableSubview
{
    public NavAbstractPluggableMapPaletteSubview(NavAbstractPluggableMapPalette palette)
    {
        super(palette);
    }

    public NavAbstractPluggableMapPalette getPalette()
    {
        return (NavAbstractPluggableMapPalette) getPluggableView();
    }

    public NavPluggableMapView getMapView()
    {
        return getPalette().getMapView();
    }

    public boolean isViewApplicable(INavCollection navCollection)
    {
        return getPalette().isViewApplicable(navCollection);
    }

    /** A page keeps no state of its own. */
    public void saveNavState()
    {
    }

    public void restoreNavState()
    {
    }
}
