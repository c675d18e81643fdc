/*
 * Binds the persisted map size setting as a writable Boolean. It reads the setting through
 * isPersistMapSize and writes it through the boolean overload of setPersistMapSize, alongside the
 * String binding for the same setting in this package.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Preference for option to use last map size.
 */
public class NavPreferencesUseLastSizeOnStartupValueBinding extends NavPreferencesBeanBasedValueBinding
{
    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    public NavPreferencesUseLastSizeOnStartupValueBinding() {
    }
    
    public NavPreferencesUseLastSizeOnStartupValueBinding(NavPreferencesBean navPrefBean) {
        // Typed as Boolean, so this binding expects true or false values, while the String binding
        // handles text.
        super(false, Boolean.class, navPrefBean);
    }
    
    @Override
    public Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException {
         
        return navPreferences.isPersistMapSize();
    }
         
    @Override
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
            
        // Unwraps the Boolean to a primitive before the call. A null value throws
        // NullPointerException here, and a value that is not a Boolean throws ClassCastException.
        navPreferences.setPersistMapSize(((Boolean)value).booleanValue());
    }
}
