package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Locale;

/**
 * A navigator quick property filter
 */
public class NavQuickPropertyFilter extends NavBaseQuickPropertyFilter 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * Class Constructor
	 */
	public NavQuickPropertyFilter()
	{
		super();
	}
	
	/**
	 * Class Constructor
     * @param navController The NavController bean of the current user.
     * @param valueType The value type the filter is created against.
     * @param isDisplayValueRequired True/false if the display value is required for the filter
     */
	public NavQuickPropertyFilter(NavControllerBean navController, int valueType, boolean isDisplayValueRequired)
	{
		// The controller, value type and display-value flag are kept by the parent. The matches
		// method below reads the display-value requirement from the property itself.
		super(navController, valueType, isDisplayValueRequired);
	}

	/**
	 * Returns true if the user supplied criteria matches the expected criteria for the selected property. 
	 * @param userInput The user supplied input string that will be used for filter criteria
	 * @param property The property.
	 * @param locale The Locale of the requesting user.
	 * @param navController The NavControllerBean of the requesting user.
	 */
    @Override
    public boolean matches(String userInput, INavProperty property, Locale locale, NavControllerBean navController)
    {
    	// Use the default - unless we're trying to filter by Name and we have access to a navnode
        Object compareValue = property;
        // Value type 31 is a name property
        if(property.getValueType() == 31)
    	{
    		// Requires a non-null navController and property, since both are dereferenced here
    		// without checks.
    		INavNode node = navController.getNodeFromNameProperty(property);
    		// When no node can be resolved, the display value is used instead, so name properties
    		// still match on readable text.
    		if(node != null)
    		{
	    		// If we have the node, get the label since we know it's a nameProperty
                compareValue = NavUtil.getNodeLabel(node, locale, true);
        	}
            else
            {
            	// Use the display value of the property
                compareValue = property.getDisplayValue();
            }
    	}
    	else
    	{
    		// If a display value is required, then check against the display value
    		if(property.isDisplayValueRequired())
    		{
    			// Check against the display value
    			compareValue = property.getDisplayValue();
    		}
    		else
    		{
	    		// Convert the property value without a converter
	            compareValue = navController.convertValueWithoutConverter(property);
    		}
    	}
        
    	// Return true/false whether the property value object matches the user supplied input
        return super.matches(userInput, compareValue, locale);
    }
}
