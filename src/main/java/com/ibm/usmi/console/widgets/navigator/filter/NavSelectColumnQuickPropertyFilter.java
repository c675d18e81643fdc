package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.binding.BaseStateHolder;
import com.ibm.usmi.console.faces.component.ITableQuickFilter;

import java.util.Locale;

/**
 * A quick filter that always returns false. This quick filter is used to filter out the selectColumn column from 
 * the search criteria list.
 */
public class NavSelectColumnQuickPropertyFilter extends BaseStateHolder implements ITableQuickFilter 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	public boolean matches(String userInput, Object columnValue, Locale locale)
	{
		// Always false, whatever the input (even empty), so the select column can never satisfy a
		// quick search.
		return false;
	}

}
