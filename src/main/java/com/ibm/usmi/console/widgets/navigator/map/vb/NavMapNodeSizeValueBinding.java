/*
 * Exposes the preferred map node size from the user's preference store. Reads always go to the
 * preferences, so nothing is cached. The binding is constructed as writable, but setValue discards
 * the incoming value, so it never changes the stored size. Its saved state holds only the parent's
 * state.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapNodeSizeValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    public NavMapNodeSizeValueBinding()
    {
        super();
    }

    public NavMapNodeSizeValueBinding(NavPluggableMapView mapView)
    {
        super(false, Integer.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Read fresh on each call, so a changed preference shows at the next read.
        return iccBean.getPreferencesPersistence().getPreferredMapNodeSize();
    }
    
    /**
     * Discards the incoming value; the preference is left untouched.
     */
    public void setValue(FacesContext context, Object value, NavControllerBean iccBean, IPluggableView mapView) throws EvaluationException, PropertyNotFoundException
    {
    }
    
    // ----------------------------------------------
    // Implement StateHolder
    // ----------------------------------------------
    
    public void restoreState(FacesContext context, Object state)
    {
       Object[]    values = (Object[]) state;
       int         i = 0;
       
       // State is the one-element array built by saveState, and only its first slot is read.
       super.restoreState(context, values[i++]);
    }

    public Object saveState(FacesContext context)
    {
        java.util.List<Object> values = new ArrayList<Object>();
        
        // Wrapped in an array even with a single entry, so the layout matches the indexing in
        // restoreState.
        values.add(super.saveState(context));
        
        return values.toArray();
    }

}
