package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * An abstract value binding that retrieves an object using the current row of the legend page's data model.
 */
public abstract class NavDetailsPaletteLegendDataBasedValueBinding extends NavMapDetailsPaletteLegendBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLegendDataBasedValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param propsPalette the legend page.
     */
    public NavDetailsPaletteLegendDataBasedValueBinding(NavMapDetailsPaletteLegendPage propsPalette)
    {
        // The declared type is Object because subclasses return different kinds of value for the
        // same row, such as labels and image names.
        super(true, Object.class, propsPalette);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavMapDetailsPaletteLegendBasedValueBinding#getValue(
     *      javax.faces.context.FacesContext, com.ibm.usmi.console.widgets.navigator.NavControllerBean,
     *      com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette,
     *      com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage)
     */
    public final Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                 NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette)
        throws EvaluationException, PropertyNotFoundException
    {
        // This only gives a meaningful result while the legend table is iterating rows. Outside a
        // row, DataModel.getRowData throws IllegalArgumentException.
        DataModel dm = propsPalette.getLegendListEnhancedDataModel();
        // Every legend row must be an INavLinkStyle; any other row object throws
        // ClassCastException here.
        INavLinkStyle linkStyle = (INavLinkStyle) dm.getRowData();

        // This overload is final, so subclasses only map the row's link style to a column value
        // and cannot change how the row is found.
        return getValue(context, navController, mapView, palette, propsPalette, linkStyle);
    }

    /**
     * Get the value.
     * 
     * @param context the faces context.
     * @param navController the navigator controller bean.
     * @param mapView the navigator map view.
     * @param palette the navigator maps details palette.
     * @param propsPalette the navigator map details palette legend page.
     * @param linkStyle the relationship type.
     * @return the value.
     * 
     * @throws EvaluationException if there is a problem evaluating the value.
     * @throws PropertyNotFoundException if the property could not be found.
     */
    public abstract Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView,
                                    NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage propsPalette,
                                    INavLinkStyle linkStyle) throws EvaluationException, PropertyNotFoundException;
}
