/*
 * Binds one custom map dimension to the user's preference store, either width or height as chosen
 * at construction. The value is read from preferences on first access and cached in m_size. Writes
 * update the cache, and they update the matching preference only when map-size persistence is
 * enabled. JSF state holds the parent state, then the width flag, then the cached size.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NavMapCustomMapSizeValueBinding extends NavPluggableMapViewBasedValueBinding
{
    /** Copyright notice */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    
    /**
     * -1 marks the size as not yet loaded. Any other value, including one stored by setValue, is
     * returned without consulting preferences.
     */
    private int m_size = -1;
    private Boolean m_isWidth;
    
    public NavMapCustomMapSizeValueBinding()
    {
        super();
    }

    public NavMapCustomMapSizeValueBinding(NavPluggableMapView mapView, String heightOrWidthPreference)
    {
        super(false, Integer.class, mapView);
        // Any preference name other than "customMapSizeWidth" selects height, and a null name
        // throws NullPointerException here.
        m_isWidth = heightOrWidthPreference.equals("customMapSizeWidth");
    }

    public Object getValue(FacesContext context, NavControllerBean iccBean, NavPluggableMapView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // Lazy load: if the stored width is 800, the first read caches 800 and later reads return
        // 800 even if the preference changes meanwhile.
        if (m_size==-1)
            if (m_isWidth)
                m_size = iccBean.getPreferencesPersistence().getCustomMapSizeWidth();
            else
                m_size = iccBean.getPreferencesPersistence().getCustomMapSizeHeight();
        return m_size;
    }
    
    public void setValue(FacesContext context, Object value, NavControllerBean iccBean, IPluggableView mapView) throws EvaluationException, PropertyNotFoundException
    {
        // The value must be a non-null Integer; anything else throws here.
        int newSize = ((Integer)value).intValue();
        // An unchanged value skips the preference write entirely.
        if (newSize != m_size)
        {
            m_size = newSize;
            // With persistence off, the new size lives only in this binding's cache and its saved
            // state.
            if (iccBean.getPreferencesPersistence().isPersistMapSize())
	            if (m_isWidth)
	                iccBean.getPreferencesPersistence().setCustomMapSizeWidth(m_size);
	            else
	                iccBean.getPreferencesPersistence().setCustomMapSizeHeight(m_size);
        }
    }
    
    // ----------------------------------------------
    // Implement StateHolder
    // ----------------------------------------------
    
    public void restoreState(FacesContext context, Object state)
    {
       Object[]    values = (Object[]) state;
       int         i = 0;
       
       // Read order must mirror saveState: parent state, then width flag, then size.
       super.restoreState(context, values[i++]);
       m_isWidth = (Boolean)(values[i++]);
       m_size = ((Integer)values[i++]).intValue();
    }

    public Object saveState(FacesContext context)
    {
        java.util.List<Object> values = new ArrayList<Object>();
        
        values.add( super.saveState(context));
        values.add( m_isWidth );
        values.add( Integer.valueOf(m_size));
        
        return values.toArray();
    }
}
