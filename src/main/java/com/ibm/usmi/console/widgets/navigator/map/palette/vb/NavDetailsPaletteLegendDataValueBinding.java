/*
 * Exposes the legend page's data model as the value of the legend table. The legend cell bindings
 * that extend the data-based base read their current row through the same getter on the legend
 * page. They therefore have a row to read only while a table iterating this model has selected
 * one.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding to return the legend table's data model.
 */
public class NavDetailsPaletteLegendDataValueBinding extends NavMapDetailsPaletteLegendBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLegendDataValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param propsPalette the legend page.
     */
    public NavDetailsPaletteLegendDataValueBinding(NavMapDetailsPaletteLegendPage propsPalette)
    {
        // ListEnhancedDataModel is passed as the expected value type, matching what getValue
        // returns.
        super(true, ListEnhancedDataModel.class, propsPalette);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPaletteLegendBasedValueBinding#getValue(javax.faces.context.FacesContext,
     *      com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage)
     */
    public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                           NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
      // The model is fetched from the page on every evaluation instead of being held in this
      // binding, so a model replaced on the page is seen on the next call.
      return propsPalette.getLegendListEnhancedDataModel();
    }
}
