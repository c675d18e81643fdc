/*
 * Abstract base for bindings tied to one subview inside the map's "DETAILS" palette. It adds a
 * second lazy lookup on top of the palette-based parent. The subview id is saved in JSF state but
 * the subview object is not, so after a restore it is fetched again by id from the palette on the
 * next read. The final four-argument getValue resolves the subview and calls the five-argument
 * getValue that subclasses implement.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPaletteSubview;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public abstract class NavMapPluggablePaletteSubviewBasedValueBinding extends NavMapPluggablePaletteBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    /**
     * Key used with getPluggableSubview, and the only subview identity that is saved.
     */
    private String m_subviewId;
    
    // convenience attributes, not serialized
    NavAbstractPluggableMapPaletteSubview m_subview;
    
    
    public NavMapPluggablePaletteSubviewBasedValueBinding()
    {
        super();
    }
    
    public NavMapPluggablePaletteSubviewBasedValueBinding(boolean readOnly, Class returnType, NavPluggableMapView mapView, String subviewId)
    {
        // The palette id is fixed to "DETAILS", so every binding of this type looks up its palette
        // under that id.
        super(readOnly, returnType, mapView, "DETAILS");
        m_subviewId = subviewId;
    }
    
    public NavMapPluggablePaletteSubviewBasedValueBinding(boolean readOnly, Class returnType, NavAbstractPluggableMapPaletteSubview subview)
    {
        // Only the subview is cached here; the parent's palette cache stays empty, so the palette
        // is still looked up by id on the first read.
        this(readOnly, returnType, subview.getMapView(), subview.getViewId());
        m_subview = subview;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public final Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView, NavAbstractPluggableMapPalette panelProvider)
    throws EvaluationException, PropertyNotFoundException
    {
        // lookup subview (not serialized, so it has to be found again after a restore).
        
        if (m_subview==null)
            m_subview = (NavAbstractPluggableMapPaletteSubview)panelProvider.getPluggableSubview(m_subviewId); 
        // The cast requires the returned subview to be a NavAbstractPluggableMapPaletteSubview,
        // otherwise it throws ClassCastException. The result is cached for later reads.
        return getValue(context, iccBean, mapView, panelProvider, m_subview);
    }

    /**
     * Subclass hook that receives both the resolved palette and the resolved subview.
     */
    public abstract Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView, NavAbstractPluggableMapPalette panelProvider, NavAbstractPluggableMapPaletteSubview subview)
    throws EvaluationException, PropertyNotFoundException;

    // ----------------------------------------------
    // Implement StateHolder
    // ----------------------------------------------
    
    public void restoreState(FacesContext context, Object state)
    {
       Object[]    values = (Object[]) state;
       int         i = 0;
       
       // Order must mirror saveState: parent state first (itself holding its parent's state and
       // the palette id), then subview id.
       super.restoreState(context, values[i++]);
       
       m_subviewId = (String)values[i++];
    }

    public Object saveState(FacesContext context)
    {
        java.util.List<Object> values = new ArrayList<Object>();
        
        values.add( super.saveState(context));
        values.add( m_subviewId );
        
        return values.toArray();
    }
}
