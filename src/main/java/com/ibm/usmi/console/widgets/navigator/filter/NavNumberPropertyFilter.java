package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.DefaultTableNumberFilter;
import com.ibm.usmi.console.navigator.model.INavProperty;

import java.util.Locale;

/**
 * A Navigator number property filter
 */
public class NavNumberPropertyFilter extends DefaultTableNumberFilter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * True/false whether the input value is matched to the properties
	 * @param matchTest The input value
	 * @param locale The users locale
	 * @return Boolean True if the input value matches the properties
	 */
    @Override
    public boolean matches(Object matchTest, Locale locale)
    {
    	// Compare INavProperty values
    	if(matchTest instanceof INavProperty)
        {
            INavProperty prop = (INavProperty) matchTest;
            
            // A value that is not a Number throws ClassCastException here. A null value passes the
            // cast but fails below for type 33.
            Number propVal = (Number) prop.getValue();
            
            // Value type 33 is scaled by 100 before comparison
            if(prop.getValueType() == 33)
            {
                // Math.round returns a long, so a value of 0.456 becomes 45.6 and then 46, and
                // that Long is what gets compared.
                propVal = Math.round(propVal.doubleValue() * 100);
            }
            
            // Properties are matched on their numeric value; every other input goes to the parent
            // unchanged.
            return super.matches(propVal, locale);
        }
    	
    	// Return the default
        return super.matches(matchTest, locale);
    }
    
}
