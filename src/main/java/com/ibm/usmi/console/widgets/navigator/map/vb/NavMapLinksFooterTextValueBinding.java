/*
 * Supplies read-only footer text with the number of relationships in the navigator collection. The
 * text is formatted through the controller's localized RELATIONSHIPS_FOOTER_TEXT message.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapLinksFooterTextValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapLinksFooterTextValueBinding()
    {
        super();
    }

    public NavMapLinksFooterTextValueBinding(NavPluggableMapView mapView)
    {
        super(true, String.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Recounted on every read and never cached. For example, 7 relationships yields the
        // message with 7 as its argument.
        String footerText = iccBean.getString("RELATIONSHIPS_FOOTER_TEXT",
                Integer.valueOf(iccBean.getNavCollection().getRelationshipCount()));
        return footerText;
    }
}
