package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * <code>PerformanceSummaryTab</code> is used to describe a performance
 * summary tab.
 */
public abstract class PerformanceSummaryTab extends ResourceInstance {
	public static final String		COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems Ltd. 2000, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems Ltd.\n\n\n";
	private final static String		m_className = PerformanceSummaryTab.class.getName ();
	private static Logger			m_logger = Logger.getLogger (m_className);
	private static final long		serialVersionUID = 6937898446240780689L;

	// Constants
	public final static String		RES_TAB = "PERFORMANCE_SUMMARY_TAB_RESOURCE";
	public final static String		ORDER_PROPERTY = "ORDER";
	
	// Members
	private List<NavTableColumnDescriptor>	m_nonMonitorColumns;
	
	/**
	 * Create a <code>PerformanceSummaryTab</code>.
	 * 
	 * @param theName - An i18n key for the name of this tab.
	 * @param theId - An ID for this tab.
	 * @throws ResourceCollectionException - if it cannot be created.
	 */
	public PerformanceSummaryTab (String theName, String theId) throws ResourceCollectionException {
		// Every tab passes RES_TAB as the third constructor argument, so all subclasses share that
		// value and differ only by name and ID.
		super (theName, theId, RES_TAB);
		// Starts empty, so getNonMonitorColumns never returns null.
		m_nonMonitorColumns = new ArrayList<NavTableColumnDescriptor> ();
	}
	
	/**
	 * Method called for each tab for it to get all appropriate live data targets.
	 * 
	 * @param theContext - driving context.
	 * @param theParms - additional context parameters.
	 * @param theEventParms - relationships for the context.
	 * @param theTargets - a List where real targets should be placed.
	 * @param theLocale - The locale.
	 */
	public abstract void processTargets (
			List<INavNode> theContext,
			List<INavNode> theParms,
			List<INavRelationship> theEventParms,
			List<INavNode> theTargets,
			Locale theLocale);
	
	/**
	 * Get the display name for the tab.
	 * 
	 * @param theLocale - i18n locale required for translation.
	 * @return - the name.
	 */
	public abstract String getDisplayName (Locale theLocale);
	
	/**
	 * Get the collection label.
	 * 
	 * @param theLocale - i18n locale required for translation.
	 * @return - the label.
	 */
	public abstract String getCollectionLabel (Locale theLocale);
	
	/**
	 * Get the description for the tab.
	 * 
	 * @param theLocale i18n locale required for translation.
	 * @return - the description. 
	 */
	public abstract String getDescription (Locale theLocale);
	
	/**
	 * Return any non-monitor columns for this tab.
	 * 
	 * @return a list of <code>NavTableColumnDescriptor</code>s.
	 */
	public List<NavTableColumnDescriptor> getNonMonitorColumns () {
		// Returns the live list, not a copy, so callers that change it change this tab's columns.
		return m_nonMonitorColumns;
	}
	
	/**
	 * This is used to add a non monitor column.
	 * 
	 * @param theDescriptor - non-monitor column.
	 */
	public void addNonMonitorColumn (NavTableColumnDescriptor theDescriptor) {
		// Appends in call order and keeps duplicates; adding the same descriptor twice lists it
		// twice.
		m_nonMonitorColumns.add (theDescriptor);
	}
	
	/**
	 * Does this tab consist only of hosts?
	 * 
	 * @return - true or false.
	 */
	public boolean isOnlyHosts () {
		// Defaults to false; subclasses override this when the tab holds only hosts.
		return false;
	}
}
