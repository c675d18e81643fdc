/*
 * Describes one criteria configuration: its ID, a parent ID naming another configuration, a label
 * resolved for a given Locale, and whether its values sort alphabetically. It also supplies
 * criteria values through ICriteriaValueProvider.
 */
package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface ICriteriaConfig extends ICriteriaValueProvider {

	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
	public String getId();
	
    public String getParentId();
    
	/**
	 * The label depends on the Locale passed in, so different callers may see different text for
	 * the same ID.
	 */
	public String getLabel(Locale locale);
	
    public boolean isAlphaSort();
	
}
