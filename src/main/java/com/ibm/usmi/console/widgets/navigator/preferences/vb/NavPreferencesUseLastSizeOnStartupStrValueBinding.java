/*
 * Binds the persisted map size setting as a writable String. It reads the setting through
 * getPersistMapSize and writes it through the String overload of setPersistMapSize, while the
 * Boolean form of the same setting is bound by NavPreferencesUseLastSizeOnStartupValueBinding.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 *  Preference for custom, static map size option 
 */
public class NavPreferencesUseLastSizeOnStartupStrValueBinding extends NavPreferencesBeanBasedValueBinding
{
    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    public NavPreferencesUseLastSizeOnStartupStrValueBinding() {
    }
    
    public NavPreferencesUseLastSizeOnStartupStrValueBinding(NavPreferencesBean navPrefBean) {
        // Declares String as the value type, unlike the Boolean binding for the same setting.
        super(false, String.class, navPrefBean);
    }
    
    @Override
    public Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException {
         
        return navPreferences.getPersistMapSize();
    }
         
    @Override
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
            
        // The String cast selects the String overload of setPersistMapSize at compile time. A
        // Boolean value throws ClassCastException here and does not reach the boolean overload.
        navPreferences.setPersistMapSize((String)value);
    }
}
