/*
 * Binds the preferred map node size on the preferences bean as a writable Integer. The value
 * passes unchanged through getPreferredMapNodeSize and setPreferredMapNodeSize.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Preference for map node size.
 */
public class NavPreferencesPreferredMapNodeSizeValueBinding extends NavPreferencesBeanBasedValueBinding
{
    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    public NavPreferencesPreferredMapNodeSizeValueBinding() {
    }
    
    public NavPreferencesPreferredMapNodeSizeValueBinding(NavPreferencesBean navPrefBean) {
        // Integer is the declared value type, so input must be converted to an Integer before it
        // reaches setValue.
        super(false, Integer.class, navPrefBean);
    }
    
    @Override
    public Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException {
         
        return navPreferences.getPreferredMapNodeSize();
    }
         
    @Override
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
            
        // No limits are applied here; the bean receives whatever Integer arrives, and a value of
        // another type, such as the string "32", throws ClassCastException.
        navPreferences.setPreferredMapNodeSize((Integer)value);
        
    }
}
