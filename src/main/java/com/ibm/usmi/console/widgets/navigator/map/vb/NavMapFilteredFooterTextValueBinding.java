/*
 * Produces read-only footer text giving how many map nodes are shown. It uses the topology model's
 * filtered count when a filter is active, and the collection's total node count otherwise. The
 * text is rebuilt on every read.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapFilteredFooterTextValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapFilteredFooterTextValueBinding()
    {
        super();
    }

    public NavMapFilteredFooterTextValueBinding(NavPluggableMapView mapView)
    {
        super(true, String.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean controller, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        int count = controller.getNavCollection().getNodeCount();
        TopologyDataModel model = mapView.getTopologyDataModel();
        // Example: with 40 nodes and a filter that leaves 12, the text is built with 12; with no
        // filter it is built with 40.
        if (model.isFilterApplied())
            count = (model.getFilteredCount());
        
        // The count is the argument of the localized message looked up under FILTERED_FOOTER_TEXT.
        String footerText = controller.getString("FILTERED_FOOTER_TEXT",
                Integer.valueOf(count));
        
        return footerText;
    }
}
