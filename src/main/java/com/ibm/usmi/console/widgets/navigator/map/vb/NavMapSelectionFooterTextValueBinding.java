/*
 * Supplies read-only footer text with the number of objects selected in the controller. The text
 * is formatted through the SELECTION_FOOTER_TEXT message and recomputed on every read.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapSelectionFooterTextValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapSelectionFooterTextValueBinding()
    {
        super();
    }

    public NavMapSelectionFooterTextValueBinding(NavPluggableMapView mapView)
    {
        super(true, String.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Example: 3 selected objects give the message with 3; an empty selection still yields
        // text, built with 0.
        String footerText = iccBean.getString("SELECTION_FOOTER_TEXT",
                Integer.valueOf(iccBean.getSelectedCount()));
        return footerText;
    }
}
