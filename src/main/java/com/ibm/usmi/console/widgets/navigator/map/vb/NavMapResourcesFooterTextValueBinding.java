/*
 * Supplies read-only footer text with the total node count of the navigator collection. The text
 * is formatted through the RESOURCES_FOOTER_TEXT message and recomputed on every read.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapResourcesFooterTextValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapResourcesFooterTextValueBinding()
    {
        super();
    }

    public NavMapResourcesFooterTextValueBinding(NavPluggableMapView mapView)
    {
        super(true, String.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Any map filter is ignored here. With 40 nodes and a filter showing 12, this still
        // reports 40, while the filtered footer reports 12.
        String footerText = iccBean.getString("RESOURCES_FOOTER_TEXT",
                Integer.valueOf(iccBean.getNavCollection().getNodeCount()));
        return footerText;
    }
}
