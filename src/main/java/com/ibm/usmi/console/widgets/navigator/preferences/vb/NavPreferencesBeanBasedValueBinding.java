/*
 * Abstract base for bindings that each read and write one setting on a preferences bean. The
 * general bean methods inherited from the session binding are overridden as final. They cast their
 * bean argument to NavPreferencesBean and hand off to the preferences-specific overloads. A
 * subclass must supply getValue and may override setValue. Passing any other bean type makes the
 * cast throw ClassCastException.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * <BS><P>
 * A ValueBinding override specific to use with the preferences.
 * </BS></I>
 */
public abstract class NavPreferencesBeanBasedValueBinding extends NavSessionUIComponentBeanBasedValueBinding
{

    public static final String COPYRIGHT =
    	  "\n\nLicensed Materials - Property of Example Vendor\n\n"
    	+ "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    	+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
    	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
    	+ "\nExample Vendor.\n\n\n";

    
    public NavPreferencesBeanBasedValueBinding() {
        // default cons
    }
    
    /**
     * Hands the read-only flag, the expected value type and the preferences bean straight to the
     * superclass constructor. Each subclass in this package passes false and the Java type that
     * its own setter accepts.
     */
    public NavPreferencesBeanBasedValueBinding(boolean isReadOnly, Class sType, NavPreferencesBean navPreferencesBean) {
        super(isReadOnly, sType, navPreferencesBean);
    }

    @Override
    public final Object getValue(FacesContext context, NavBaseUIComponentBean navBaseUIComponentBean)
            throws EvaluationException, PropertyNotFoundException {
        
        // Declared final so that subclasses cannot skip this cast; they override only the
        // NavPreferencesBean overload.
        return this.getValue(context, (NavPreferencesBean)navBaseUIComponentBean);
    }
         
    @Override
    public final void setValue(FacesContext context, Object value, NavBaseUIComponentBean navBaseUIComponentBean)
            throws EvaluationException, PropertyNotFoundException {
         
        this.setValue(context, value, (NavPreferencesBean)navBaseUIComponentBean); 
    }
    
    /**
     * The default does nothing, so a subclass that overrides only getValue quietly ignores writes.
     */
    public void setValue(FacesContext context, Object value, NavPreferencesBean navPreferences) 
        throws EvaluationException, PropertyNotFoundException {
                
        // default - no op
    }
    
    public abstract Object getValue(FacesContext context, NavPreferencesBean navPreferences)
        throws EvaluationException, PropertyNotFoundException;
    
}
