/*
 * Narrows the generic pluggable-view binding to map views. The final IPluggableView getValue casts
 * the view to NavPluggableMapView and forwards to an abstract overload that each map binding
 * implements. A constructor also lets the view be identified through the controller bean with the
 * view id "GRAPH".
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public abstract class NavPluggableMapViewBasedValueBinding extends NavPluggableViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavPluggableMapViewBasedValueBinding()
    {
        super();
    }

    public NavPluggableMapViewBasedValueBinding(boolean readOnly, Class returnType, NavPluggableMapView mapView)
    {
        super(readOnly, returnType, mapView);
    }

    public NavPluggableMapViewBasedValueBinding(boolean readOnly, Class returnType, NavControllerBean iccBean)
    {
        // Identifies the view through the controller plus the fixed id "GRAPH" instead of a view
        // object.
        super(readOnly, returnType, iccBean, "GRAPH");
    }

    /**
     * 
     * {@inheritDoc}
     */
    public final Object getValue(FacesContext context, NavControllerBean iccBean, IPluggableView mapView)
    throws EvaluationException, PropertyNotFoundException
    {
        // A view that is not a NavPluggableMapView makes this cast throw ClassCastException.
        // Because the method is final, subclasses always go through this cast.
        return getValue(context, iccBean, (NavPluggableMapView)mapView);
    }

    public abstract Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView)
    throws EvaluationException, PropertyNotFoundException;

}
