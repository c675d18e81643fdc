/*
 * Binds the accessibility table setting of the preferences bean as a writable Boolean. It reads
 * the setting through isEnableTableForAccessibility and writes it through
 * setEnableTableForAccessibility, with no conversion in between.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provide enable table for accesibility preference
 */
public class NavPreferencesEnableTableForAccessibilityValueBinding extends NavPreferencesBeanBasedValueBinding
{
    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    public NavPreferencesEnableTableForAccessibilityValueBinding() {
    }
    
    public NavPreferencesEnableTableForAccessibilityValueBinding(NavPreferencesBean navPrefBean) {
        // Declares the value type as Boolean and marks the binding writable, so callers must
        // supply Boolean values to setValue.
        super(false, Boolean.class, navPrefBean);
    }
    
    @Override
    public Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException {
         
        return navPreferences.isEnableTableForAccessibility();
    }
         
    @Override
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
            
        // A value of any other type, such as the string "true" left unconverted, throws
        // ClassCastException at this cast.
        navPreferences.setEnableTableForAccessibility((Boolean)value);
        
    }
}
