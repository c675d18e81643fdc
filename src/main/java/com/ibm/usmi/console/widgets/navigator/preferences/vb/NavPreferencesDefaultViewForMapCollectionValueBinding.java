/*
 * Exposes the default view for map collections as a boolean, where true stands for the stored
 * string "TABLE" and false for "GRAPH".
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Get Preference for default view for map collection.
 */
public class NavPreferencesDefaultViewForMapCollectionValueBinding extends NavPreferencesBeanBasedValueBinding
{

    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    
    public NavPreferencesDefaultViewForMapCollectionValueBinding() {
    }
    
    public NavPreferencesDefaultViewForMapCollectionValueBinding(NavPreferencesBean navPrefBean) {
        // A writable binding typed as Boolean, to match the string-to-boolean conversion done in
        // getValue and setValue.
        super(false, Boolean.class, navPrefBean);
    }
    
    @Override
    public Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException {
         
        // Only an exact, case-sensitive match of "TABLE" gives true; "GRAPH", "table" or any other
        // string gives false.
        return navPreferences.getDefaultViewForMapCollection().equals("TABLE");
    }
         
    @Override
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
       
        // A value that is not a Boolean throws ClassCastException here, and a null value throws
        // NullPointerException when it is unboxed in the test below.
        Boolean boolVal = (Boolean) value;
        
        // Starts from "GRAPH" so that false maps to it. For example, setting true stores "TABLE",
        // which getValue then reads back as true.
        String defaultView = "GRAPH";
        
        if (boolVal) {
            defaultView = "TABLE";
        }
        
        navPreferences.setDefaultViewForMapCollection(defaultView);
        
    }
}
