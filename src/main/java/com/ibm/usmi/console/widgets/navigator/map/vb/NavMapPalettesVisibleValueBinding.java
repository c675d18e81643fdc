/*
 * Reports whether the map's palettes are visible by reading the "supportAreaVisibleOnStartup" user
 * preference. The preference is read through a value binding obtained from the preferences
 * persistence. That binding is looked up lazily on the first read and then kept. It is saved and
 * restored as attached state, so it survives between requests. Writes are discarded, so visibility
 * cannot be changed through this binding.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesPersistence;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * This class is designed to control the palettes visiblity in the map.
 */
public class NavMapPalettesVisibleValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    // ---------------------------------------------
    // Convenience attributes to enable access to the
    // user preferences persistant store
    // ---------------------------------------------
    private ValueBinding m_visibleBinding = null;

    public NavMapPalettesVisibleValueBinding()
    {
        super();
    }

    public NavMapPalettesVisibleValueBinding(NavPluggableMapView mapView)
    {
        super(false, Boolean.class, mapView);
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Must run before isVisibleFromBinding, which uses m_visibleBinding without a null check.
        initBindings(context);
        return isVisibleFromBinding(context);
    }

    /**
     * The incoming value is ignored and the preference stays as it is.
     */
    public void setValue(FacesContext context, Object value, NavControllerBean iccBean, IPluggableView mapView) throws EvaluationException, PropertyNotFoundException
    {
    }

    // ------------------------------------
    // Implement state holder
    // -----------------------------------
    public void restoreState(FacesContext context, Object state)
    {
        Object values[] = (Object[]) state;
        int i = 0;
        
        super.restoreState( context, values[i++] );
        // If state was saved before the first read, this restores null, and initBindings looks the
        // binding up again on the next read.
        m_visibleBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
    }

    public Object saveState(FacesContext context)
    {
        java.util.List<Object> values = new ArrayList<Object>();
        
        values.add( super.saveState(context) );
        // saveAttachedState stores the binding in a form that restoreAttachedState can rebuild.
        values.add( UIComponentBase.saveAttachedState(context,m_visibleBinding) );
        
        return values.toArray();
    }

    private void initBindings(FacesContext facesContext)
    {
        // Only the first call after construction or a null restore performs the lookup.
        if (m_visibleBinding == null)
            m_visibleBinding = NavPreferencesPersistence.getPreferenceBinding(facesContext, 
                    "supportAreaVisibleOnStartup");
    }

    private Boolean isVisibleFromBinding(FacesContext facesContext)
    {
        // The preference must evaluate to a Boolean. A null result is returned as null, and any
        // other type throws ClassCastException.
        return ((Boolean) m_visibleBinding.getValue(facesContext));
    }

}
