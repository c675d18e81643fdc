package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <code>PerformanceSummaryTabs</code> is a class used to
 * get all of the generic tabs available for a performance
 * summary. 
 */
public class PerformanceSummaryTabs {
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems Ltd. 2000, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems Ltd.\n\n\n";
	
	private final static String				m_className = PerformanceSummaryTabs.class.getName ();
	private static Logger					m_logger = Logger.getLogger (m_className);
	
	// Constants (table ID's for default tabs)
	public static final String				ID_TAB_PROCESSOR = "PERFORMANCE_SUMMARY_TAB_1";
	public static final String				ID_TAB_MEMORY = "PERFORMANCE_SUMMARY_TAB_2";
	public static final String				ID_TAB_NETWORK = "PERFORMANCE_SUMMARY_TAB_3";
	public static final String				ID_TAB_STORAGE = "PERFORMANCE_SUMMARY_TAB_4";
	// Resource and property constants
	public static final String				PROPID_PERFORMANCE_SUMMARY_TAB_ID = "PERFORMANCE_SUMMARY_TAB_ID";
	public static final String				PROPID_PERFORMANCE_SUMMARY_INITIAL_SHOWN = "PERFORMANCE_SUMMARY_INITIAL_SHOWN";
	public static final String				RESOURCE_SERVER = "server";
	
	// Members
	private Map<String, PerformanceSummaryTab>		m_tabs;
	/**
	 * Created eagerly when the class loads; because the constructor is public, other instances can
	 * exist, but they do not share this map.
	 */
	private static PerformanceSummaryTabs	m_instance = new PerformanceSummaryTabs ();
	private ClassLoader						m_loader = getClass ().getClassLoader ();
	
	/**
	 * Create a <code>PerformanceSummaryTabs</code> class.
	 */
	public PerformanceSummaryTabs () {
		m_tabs = new HashMap<String, PerformanceSummaryTab> ();
	}
	
	/**
	 * Get the single instance of the <code>PerformanceSummaryTabs</code>
	 * class.
	 * 
	 * @return - the instance.
	 */
	public static PerformanceSummaryTabs getInstance () {
		return m_instance;
	}
	
	/**
	 * Get a tab given its ID.
	 * 
	 * @param theId - the ID of the tab to fetch.
	 * @return - the tab found or null if not found.
	 */
	public PerformanceSummaryTab getTab (String theId) {
		PerformanceSummaryTab		tab;
		
		// Returns null for an unknown ID.
		tab = m_tabs.get (theId);
		return tab;
	}
	
	/**
	 * Add a tab.
	 * 
	 * @param theTab - the tab to add.
	 * @return - the tab added or null if its order already exists.
	 * @throws ResourceCollectionException - if the tab cannot be added.
	 */
	public PerformanceSummaryTab addTab (PerformanceSummaryTab theTab) throws ResourceCollectionException {
		int					newOrder;
		String				id;
		
		id = theTab.getResourceId ();
		
		// Only default tabs are checked for a clashing order; other tabs are always stored.
		if (theTab instanceof PerformanceSummaryDefaultTab) {
			newOrder = ((PerformanceSummaryDefaultTab) theTab).getOrder ();
			
			// Make sure we prevent a duplicate order ID
			int tabOrder;
			for (PerformanceSummaryTab tab: getTabs ()) {
				// Only default tabs have an order
				if (!(tab instanceof PerformanceSummaryDefaultTab)) {
					continue;
				}
				// Fetch the order
				tabOrder = ((PerformanceSummaryDefaultTab) tab).getOrder ();
				// See if it matches
				if (tabOrder == newOrder) {
					// Re-adding a default tab with the same ID and order also lands here, because
					// the stored tab is compared too.
					m_logger.severe ("Order, " + tabOrder + " for tab already exists.");
					// The map is left unchanged when the order clashes.
					return null;
				}
			}
		}
		
		// Keyed by resource ID, so a tab with an existing ID replaces the earlier one.
		m_tabs.put (id, theTab);
		return theTab;
	}
	
	/**
	 * Get the list of tabs.
	 * 
	 * @return - the collection of tabs.
	 */
	public Collection<PerformanceSummaryTab> getTabs () {
		// A live view of the map's values in HashMap order, not in tab order.
		return m_tabs.values ();
	}
	
	/**
	 * Get the next order that can be assigned.
	 * 
	 * @return - the next available order ID.
	 */
	public Integer getNextOrder () {
		int			tabOrder;
		int			maxOrder = 0;
		
		// We want to find the highest order ID assigned.
		for (PerformanceSummaryTab tab: getTabs ()) {
			// We only consider default tabs.
			if (tab instanceof PerformanceSummaryDefaultTab) {
				// Fetch the order.
				tabOrder = ((PerformanceSummaryDefaultTab) tab).getOrder ();
				// Update our max.
				if (tabOrder > maxOrder) {
					// This new order is higher.
					maxOrder = tabOrder;
				}
			}
		}
		
		// Orders 1, 2 and 5 give 6, and no default tabs give 1; gaps are never reused.
		return maxOrder + 1;
	}
}
