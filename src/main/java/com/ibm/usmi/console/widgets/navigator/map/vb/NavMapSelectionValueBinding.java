/*
 * Translates the selection between the controller and the map. Reads convert the controller's
 * selected objects into topology resources through the map view. Writes convert a list of topology
 * resources from the map back into collection items, and those items become the controller's
 * selection.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapSelectionValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapSelectionValueBinding()
    {
        super();
    }

    public NavMapSelectionValueBinding(NavPluggableMapView mapView)
    {
        // The value type is List, matching the topology resource list returned by getValue.
        super(true, List.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        NavPluggableMapView graphView = mapView;
        // Converted on every read, so the result always reflects the controller's current
        // selection.
        return graphView.getTopologyResources(iccBean.getSelectedObjects());
    }

    public void setValue(FacesContext context, Object value, NavControllerBean iccBean, IPluggableView mapView) throws EvaluationException, PropertyNotFoundException
    {
        try
        {
            // graph sets selected items...push them to the collection
            // as the selected objects.
            NavPluggableMapView graphView = (NavPluggableMapView)mapView;
            @SuppressWarnings("unchecked")
            List<ITopologyResource> modelList = (List<ITopologyResource>)value;
            iccBean.setSelectedObjects(graphView.getCollectionItems(modelList));
        }
        catch (Exception e)
        {
            // Any failure, including a value that is not a List or a view that is not a
            // NavPluggableMapView, is rethrown as EvaluationException with the original as its
            // cause.
            throw new EvaluationException(e);
        }
    }
        
    
}
