package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

import java.util.logging.Logger;

/**
 * <code>PerformanceSummaryTabProperty</code> is a property which holds
 * a performance summary tab ID.
 */
public class PerformanceSummaryTabProperty extends Property {
	public static final String		COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems Ltd. 2000, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems Ltd.\n\n\n";
	private final static String		m_className = PerformanceSummaryTabProperty.class.getName ();
	private static Logger			m_logger = Logger.getLogger (m_className);
	private static final long		serialVersionUID = 6472218154028284225L;
	
	/**
	 * Create a <code>PerformanceSummaryTabProperty</code> instance.
	 * 
	 * @param theValue - the selected tab ID.
	 * @throws ResourceCollectionException - if the instance cannot be created.
	 */
	public PerformanceSummaryTabProperty (String theValue) throws ResourceCollectionException {
		// Every instance uses the same property ID from PerformanceSummaryTabs, so instances
		// differ only in the tab ID value they carry.
		super (PerformanceSummaryTabs.PROPID_PERFORMANCE_SUMMARY_TAB_ID, theValue, 1);
	}
}
