/*
 * Resolves the accessibility-table flag at most once per request. The first evaluation reads it
 * from the controller's stored preferences and caches it in a request-scope attribute, and later
 * evaluations in that request return the cached value. The key is built from the UsmcPortlet class
 * name, so every instance of this binding shares one cached value per request.
 */
package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns whether the table is enabled for accessibility, taken from the request scope or else from the user preferences.
 */
public class NavTableEnableTableForAccessibilityValueBinding extends NavPluggableViewBasedValueBinding {	
	
	public NavTableEnableTableForAccessibilityValueBinding() {
		
	}
	
	public NavTableEnableTableForAccessibilityValueBinding(final IPluggableView pluggableView) {
		super(true,Boolean.class,pluggableView);
	}

	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// The cast assumes any value stored under this key is a Boolean. An absent attribute
		// yields null, which falls through to the preferences lookup.
		Boolean enableTableForAccessibility = (Boolean)UsmcUIUtils.getRequestScopeAttribute(context,ENABLE_TABLE_FOR_ACCESSIBILITY);
		
		if(enableTableForAccessibility==null){
			enableTableForAccessibility = navController.getPreferencesPersistence().isEnableTableForAccessibility();
			// Because the value is cached here, a preference change later in the same request is
			// not seen by later evaluations.
			UsmcUIUtils.setRequestScopeAttribute(context, ENABLE_TABLE_FOR_ACCESSIBILITY, enableTableForAccessibility);
		}
		return enableTableForAccessibility;
	}

	// - PRIVATE CONSTANTS ---------------------------------------------------------------
	private static final String ENABLE_TABLE_FOR_ACCESSIBILITY = UsmcPortlet.class.getName()+".ENABLE_TABLE_FOR_ACCESSIBILITY"; //$NON-NLS-1$


} //end class NavTableEnableTableForAccessibilityValueBinding
