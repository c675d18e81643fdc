/*
 * Narrows the generic palette-subview value binding to the details palette's properties page. It
 * can be built from the page object itself or from the map view plus the page's VIEW_ID. Either
 * way, the final generic getValue casts the palette and subview to the details palette and its
 * properties page. It then calls the abstract typed getValue that subclasses implement.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPaletteSubview;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapPluggablePaletteSubviewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Base of the value bindings of the details palette's properties page.
 */
public abstract class NavMapDetailsPalettePropertiesBasedValueBinding extends NavMapPluggablePaletteSubviewBasedValueBinding
{
    public NavMapDetailsPalettePropertiesBasedValueBinding()
    {
        super();
    }

    /**
     * Takes the properties page directly, tying the binding to the page type that the typed
     * getValue casts to.
     */
    public NavMapDetailsPalettePropertiesBasedValueBinding(boolean readOnly, Class returnType, NavMapDetailsPalettePropertiesPage page)
    {
        super(readOnly, returnType, page);
    }

    /** Finds the page of the map view by its id. */
    public NavMapDetailsPalettePropertiesBasedValueBinding(boolean readOnly, Class returnType, NavPluggableMapView mapView)
    {
        // The id passed is always the properties page's VIEW_ID, so this constructor cannot name
        // any other page.
        super(readOnly, returnType, mapView, NavMapDetailsPalettePropertiesPage.VIEW_ID);
    }

    /**
     * Final so that the casts always run first. A palette or subview of another type throws
     * ClassCastException before subclass code is reached.
     */
    public final Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                 NavAbstractPluggableMapPalette palette, NavAbstractPluggableMapPaletteSubview subview)
        throws EvaluationException, PropertyNotFoundException
    {
        return getValue(context, navController, mapView, (NavMapDetailsPalette) palette, (NavMapDetailsPalettePropertiesPage) subview);
    }

    /**
     * The last argument, though named propsPalette, is the properties page already cast by the
     * generic getValue; subclasses read their value from it and the palette.
     */
    public abstract Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                    NavMapDetailsPalette palette, NavMapDetailsPalettePropertiesPage propsPalette)
        throws EvaluationException, PropertyNotFoundException;
}
