/*
 * Narrows the generic palette-subview value binding to the details palette's legend page. The
 * final generic getValue casts the palette to NavMapDetailsPalette and the subview to
 * NavMapDetailsPaletteLegendPage. It then hands both to the abstract typed getValue that each
 * subclass implements, so subclasses never cast for themselves.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPaletteSubview;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapPluggablePaletteSubviewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Base of the value bindings of the details palette's legend page.
 */
public abstract class NavMapDetailsPaletteLegendBasedValueBinding extends NavMapPluggablePaletteSubviewBasedValueBinding
{
    public NavMapDetailsPaletteLegendBasedValueBinding()
    {
        super();
    }

    /**
     * Takes a legend page rather than any subview, so bindings built this way are tied to the page
     * type that the typed getValue expects.
     */
    public NavMapDetailsPaletteLegendBasedValueBinding(boolean readOnly, Class returnType, NavMapDetailsPaletteLegendPage page)
    {
        super(readOnly, returnType, page);
    }

    /**
     * Final so that no subclass can skip the casts. A palette or subview of another type throws
     * ClassCastException here, before any subclass code runs, while a null one passes through as
     * null.
     */
    public final Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                 NavAbstractPluggableMapPalette palette, NavAbstractPluggableMapPaletteSubview subview)
        throws EvaluationException, PropertyNotFoundException
    {
        return getValue(context, navController, mapView, (NavMapDetailsPalette) palette, (NavMapDetailsPaletteLegendPage) subview);
    }

    /**
     * Subclasses compute the bound value here from the already cast palette and legend page; the
     * declared exceptions are those of the JSF value-binding API.
     */
    public abstract Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                    NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage legendPage)
        throws EvaluationException, PropertyNotFoundException;
}
