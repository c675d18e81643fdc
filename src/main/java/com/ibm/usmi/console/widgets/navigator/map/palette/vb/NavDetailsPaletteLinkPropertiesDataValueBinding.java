/*
 * Exposes the properties page's link data model as the value of the link properties table. The
 * link cell binding and the relationship binding read the current row through the same getter on
 * the properties page. They rely on a table iterating this model having selected a row.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding to return the link table's data model.
 */
public class NavDetailsPaletteLinkPropertiesDataValueBinding extends NavMapDetailsPalettePropertiesBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLinkPropertiesDataValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param subview the subview.
     */
    public NavDetailsPaletteLinkPropertiesDataValueBinding(NavMapDetailsPalettePropertiesPage subview)
    {
        // ListEnhancedDataModel is passed as the declared expected type of the returned model.
        super(true, ListEnhancedDataModel.class, subview);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPalettePropertiesBasedValueBinding#getValue(javax.faces.context.FacesContext,
     *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalettePropertiesPage)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPalettePropertiesPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
        // The model is fetched from the page on every call, so a model replaced on the page is
        // picked up on the next evaluation.
        return propsPalette.getLinkListEnhancedDataModel();
    }
}
