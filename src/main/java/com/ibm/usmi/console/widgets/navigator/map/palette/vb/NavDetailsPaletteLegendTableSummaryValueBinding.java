/*
 * Produces the summary text for the legend table from a localized message. It looks up the key
 * LEGEND_TABLE_SUMMARY through the navigator controller. It fills that message with the label of
 * the controller's current navigation collection, formatted for the controller's locale.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPaletteLegendPage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding to return the summary for the legend table.
 */
public class NavDetailsPaletteLegendTableSummaryValueBinding extends NavMapDetailsPaletteLegendBasedValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public NavDetailsPaletteLegendTableSummaryValueBinding()
    {
        super();
    }

    /**
     * Constructor.
     * 
     * @param page the navigator details palette legend page.
     */
    public NavDetailsPaletteLegendTableSummaryValueBinding(NavMapDetailsPaletteLegendPage page)
    {
        // String is the expected type, since the summary is message text.
        super(true, String.class, page);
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
                           NavMapDetailsPalette palette, NavMapDetailsPaletteLegendPage legendPalette)
        throws EvaluationException, PropertyNotFoundException
    {
      // The collection label is built first and passed as the message argument. It is recomputed
      // on each evaluation, so a change of collection or locale shows in the next rendered
      // summary.
      return navController.getString("LEGEND_TABLE_SUMMARY", NavUtil
        .getCollectionLabel(navController.getNavCollection(), navController.getLocale()));
    }
}
