/*
 * Abstract base for map value bindings that work on one palette of the map view. The palette id is
 * saved with JSF state, but the palette object itself is not. After a restore, the palette is
 * found again by id from the map view on the next read. The final getValue resolves the palette,
 * then hands it to the four-argument getValue that subclasses implement.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPalette;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public abstract class NavMapPluggablePaletteBasedValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    /**
     * The only palette identity carried across requests, and the key passed to
     * getPluggablePalette.
     */
    private String m_paletteId;
    
    // convenience attributes, not serialized
    private NavAbstractPluggableMapPalette m_palette;
    
    
    public NavMapPluggablePaletteBasedValueBinding()
    {
        super();
    }
    
    /**
     * Leaves the palette cache empty, so the first read looks the palette up by id.
     */
    public NavMapPluggablePaletteBasedValueBinding(boolean readOnly, Class returnType, NavPluggableMapView mapView, String paletteId)
    {
        super(readOnly, returnType, mapView);
        m_paletteId = paletteId;
    }
    
    /**
     * Takes the map view and id from the palette and pre-fills the cache, so the first read skips
     * the lookup.
     */
    public NavMapPluggablePaletteBasedValueBinding(boolean readOnly, Class returnType, NavAbstractPluggableMapPalette palette)
    {
        this(readOnly, returnType, palette.getMapView(), palette.getViewId());
        m_palette = palette;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public final Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView)
    throws EvaluationException, PropertyNotFoundException
    {
        // lookup palette (not serialized, so it has to be found again after a restore).
        
        if (m_palette==null)
            m_palette = mapView.getPluggablePalette(m_paletteId); 
        // Once cached, the palette is reused for this instance and never looked up again until a
        // restore.
        return getValue(context, iccBean, mapView, m_palette);
    }

    /**
     * Subclass hook that receives the palette resolved by the final getValue.
     */
    public abstract Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView, NavAbstractPluggableMapPalette palette)
    throws EvaluationException, PropertyNotFoundException;

    // ----------------------------------------------
    // Implement StateHolder
    // ----------------------------------------------
    
    public void restoreState(FacesContext context, Object state)
    {
       Object[]    values = (Object[]) state;
       int         i = 0;
       
       // Order must mirror saveState: parent state first, then palette id.
       super.restoreState(context, values[i++]);
       
       m_paletteId = (String)values[i++];
    }

    public Object saveState(FacesContext context)
    {
        java.util.List<Object> values = new ArrayList<Object>();
        
        values.add( super.saveState(context));
        values.add( m_paletteId );
        
        return values.toArray();
    }
}
