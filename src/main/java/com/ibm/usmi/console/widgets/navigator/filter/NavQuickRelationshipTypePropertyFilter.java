package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.Locale;

/**
 * A navigator quick filter for relationship properties
 */
public class NavQuickRelationshipTypePropertyFilter extends NavBaseQuickPropertyFilter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Class Constructor
     */
    public NavQuickRelationshipTypePropertyFilter()
    {
        // Leaves everything to the parent's no-argument constructor.
        super();
    }
    
    /**
     * Class Constructor
     * @param navController The nav controller of the current user
     */
    public NavQuickRelationshipTypePropertyFilter(NavControllerBean navController)
    {
        // Integer.MAX_VALUE is passed as the value type and false for the display value. The
        // property value must be an INavLinkStyle, because its label is the compared text; any
        // other value throws ClassCastException.
        super(navController, Integer.MAX_VALUE, false);
    }

	/**
	 * Returns true if the user supplied criteria matches the expected criteria for the selected property. 
	 * @param userInput The user supplied input string that will be used for filter criteria
	 * @param property The relationship property.
	 * @param locale The Locale of the requesting user.
	 * @param navController The NavControllerBean of the requesting user.
	 */
    @Override
    public boolean matches(String userInput, INavProperty property, Locale locale, NavControllerBean navController)
    {
    	// Use the label as the compare value
        String compareValue = ((INavLinkStyle)property.getValue()).getLabel();
        
    	// Return true/false whether the property value object matches the user supplied input
        return super.matches(userInput, compareValue, locale);
    }
}
