package com.ibm.usmi.console.widgets.topology.filter;

import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;
import com.ibm.usmi.console.widgets.topology.data.TopologyLink;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Filters an object model and stores a list of results.
 */
public class TopologyFilterManager {

	private static final String CLASS_NAME = TopologyFilterManager.class.getName();

	private TopologyDataModel m_model;

	private List<ITopologyFilter> m_filters;

	private ITopologyFilter m_searchFilter;

	private List<ITopologyResource> m_filteredObjects;

	/** The listeners registered for 'TopologyFilterListener' notifications. */
	private List<ITopologyFilterListener> m_listeners;

	private boolean m_filterApplied;

	public TopologyFilterManager(TopologyDataModel model) {
		m_model = model;
		m_filters = new Vector<ITopologyFilter>(3, 1);
		m_searchFilter = null;
		m_filteredObjects = new Vector<ITopologyResource>();
		m_filterApplied = false;
		m_listeners = new ArrayList<ITopologyFilterListener>(1);
	} // constructor

	/**
	 * Adds a filter listener.
	 * 
	 * @param listener
	 *            the listener to add.
	 * @param toFrontOfList
	 *            if 'true' add the listener to the beginning of the
	 *            'm_listeners' data member, otherwise add it to the end.
	 */
	public void addListener(ITopologyFilterListener listener, boolean toFrontOfList) {
		synchronized (m_listeners) {
			if (toFrontOfList) {
				// Inserting at the front makes this listener be notified before the ones added
				// earlier.
				m_listeners.add(0, listener);
			} else {
				m_listeners.add(listener);
			}
		}
	} // addListener

	/**
	 * Removes a filter listener.
	 * 
	 * @param listener
	 *            the listener to remove.
	 */
	public void removeListener(ITopologyFilterListener listener) {
		synchronized (m_listeners) {
			// Note: The ArrayList class allows duplicate additions of a
			// listener, so this condition would only catch the first
			// occurrence.
			int listenersSize = m_listeners.size();
			for (int i = 0; i < listenersSize; i++) {
				// Listeners are matched by identity, not equals. The break is required because
				// removal shifts the later entries, which makes listenersSize stale.
				if (m_listeners.get(i) == listener) {
					m_listeners.remove(i);
					break;
				}
			}
		}
	} // removeListener

	/**
	 * Clear all Filters
	 */
	public void clear() {
		// The search filter is kept but deactivated and its input emptied. Resource transparency
		// is left as it is.
		m_filterApplied = false;
		m_filters.clear();
		m_filteredObjects.clear();
		if (m_searchFilter != null && m_searchFilter.isActive()) {
			m_searchFilter.setActive(false);
			m_searchFilter.setObjectValue(""); //$NON-NLS-1$
		}
	} // clear

	/**
	 * Add a Filter
	 */
	public void addFilter(ITopologyFilter filter) {
		m_filters.add(filter);
	} // addFilter

	/**
	 * Add a Filter List
	 */
	public void addFilters(List<ITopologyFilter> filters) {
		m_filters.addAll(filters);
	} // addFilters

	/**
	 * Get the total number of Objects that match the Filter. You must call
	 * filter prior to using this method.
	 */
	public int getFilteredCount() {
		return m_filteredObjects.size();
	} // getFilteredCount

	/**
	 * Get the list of objects that match the Filter. You must call filter prior
	 * to using this method.
	 */
	public List<ITopologyResource> getFilteredObjects() {
		// This is the live result list. Each filter run clears and refills it, so a caller holding
		// it sees later results.
		return m_filteredObjects;
	} // getFilteredObjects

	/**
	 * Does this FilterManager have any active Filters?
	 */
	public boolean isFilterActive() {
		if (m_searchFilter != null && m_searchFilter.isActive()) {
			return true;
		} else {
			for (ITopologyFilter filter : m_filters) {
				if (filter.isActive()) {
					return true;
				}
			}
		}
		return false;
	} // isFilterActive

	/**
	 * Were active Filters applied by the last filtering?
	 */
	public boolean isFilterApplied() {
		return m_filterApplied;
	} // isFilterApplied

	/**
	 * Get the Filter list.
	 */
	public List<ITopologyFilter> getFilters() {
		return m_filters;
	} // getFilters

	/**
	 * Set the Filters.
	 */
	public void setFilters(List<ITopologyFilter> newFilters) {
		// The caller's list becomes the filter list itself, so later addFilter and removeFilter
		// calls change that list.
		m_filters = newFilters;
	} // setFilters

	/**
	 * Get the Search Filter.
	 */
	public ITopologyFilter getSearchFilter() {
		return m_searchFilter;
	} // getSearchFilter

	/**
	 * Set the Search Filter.
	 */
	public void setSearchFilter(ITopologyFilter filter) {
		m_searchFilter = filter;
	} // setSearchFilter

	/**
	 * Remove a Filter.
	 */
	public void removeFilter(ITopologyFilter filter) {
		m_filters.remove(filter);
	} // removeFilter

	/**
	 * Apply all of the active filters and store the results and notify 
	 * the registered filter listeners.
	 * 
	 * @param userInitiated: if the user action initiated the filter change.
	 * @return list of filtered resources
	 */
	public List<ITopologyResource> applyFilters(boolean userInitiated) {

		// Filtering must come first, so listeners see the new results and the updated applied
		// flag.
		filter();
		this.fireFilterChanged(userInitiated);

		return m_filteredObjects;

	} // applyFilters

	/**
	 * Set all filters to inactive (unselect them) in order to remove 
	 * all previous search results.
	 * 
	 * @param userInitiated: if the user action initiated the filter change.
	 */
	public void unapplyFilters(boolean userInitiated) {
		// All filters are deactivated and every resource is made opaque. The last result list is
		// kept as it was.
		if (m_searchFilter != null && m_searchFilter.isActive()) {
			m_searchFilter.setActive(false);
		}

		List<ITopologyFilter> filters = getFilters();
		for (ITopologyFilter filter : filters) {
			filter.setActive(false);
		}

		try {
			// The adjusting flag brackets the whole batch of property changes. The finally block
			// resets it even if a change throws.
			m_model.setAdjusting(true);
			Enumeration<?> e = m_model.getObjects();

			// A null enumeration counts as an empty model.
			while (e != null && e.hasMoreElements()) {
				Object obj = e.nextElement();
				if (obj instanceof ITopologyResource) {
					ITopologyResource resource = (ITopologyResource)obj;
					this.setTransparent(resource, false);
				}
			}
		} finally {
			m_model.setAdjusting(false);
		}
		m_filterApplied = false;
		this.fireFilterChanged(userInitiated);
	} //unapplyFilters

	/**
	 * Apply all of the active filters and store the results and notify 
	 * the registered filter listeners.
	 * 
	 * @return list of filtered resources
	 */
	public List<ITopologyResource> restoreFilters() {

		filter();
		this.fireFilterRestored();

		return m_filteredObjects;
	} // restoreFilters

	/**
	 * Notifies all registered filter listeners that the topology filter has changed.
	 */
	public void fireFilterChanged(boolean userInitiated) {

		// The listeners are copied under the lock and called outside it. A listener may then add
		// or remove listeners during notification without disturbing this loop.
		ITopologyFilterListener[] listenersArray = null;
		synchronized (m_listeners) {
			if (m_listeners.size() > 0) {
				listenersArray =
					m_listeners.toArray(
						new ITopologyFilterListener[m_listeners.size()]);
			}
		}
		if (listenersArray != null) {
			for (ITopologyFilterListener listener : listenersArray) {
				listener.topologyFilterChanged(userInitiated);
			}
		}
	} //fireFilterChanged

	/**
	 * Notifies all registered filter listeners that the filter has been restored.
	 */
	public void fireFilterRestored() {

		ITopologyFilterListener[] listenersArray = null;
		synchronized (m_listeners) {
			if (m_listeners.size() > 0) {
				listenersArray =
					m_listeners.toArray(
						new ITopologyFilterListener[m_listeners.size()]);
			}
		}
		if (listenersArray != null) {
			for (ITopologyFilterListener listener : listenersArray) {
				listener.topologyFilterRestored();
			}
		}
	} //fireFilterRestored

	/**
	 *  Apply all active filters.
	 */
	protected void filter() {
		// Clear all previous search results
		m_filteredObjects.clear();
		List<ITopologyFilter> activeFilters = new Vector<ITopologyFilter>();

		// If the search filter is active, apply it
		if (m_searchFilter != null && m_searchFilter.isActive()) {
			// The search filter goes first, so it is tested first; matchesAllFilters stops at the
			// first filter that fails.
			activeFilters.add(m_searchFilter);
		}

		// Add the normal filters
		for (ITopologyFilter filter : m_filters) {
			if (filter.isActive()) {
				activeFilters.add(filter);
			}
		}

		try {
			m_model.setAdjusting(true);
			// Filter all objects
			Enumeration<ITopologyResource> e = m_model.getObjects();

			// Every resource is visited. With no active filters, every resource matches and
			// becomes opaque.
			m_filteredObjects.addAll(filter(e, activeFilters));

		} finally {
			m_model.setAdjusting(false);
		}
		// The flag is true only when at least one filter was active during this run.
		if (activeFilters.isEmpty()) {
			m_filterApplied = false;
		} else {
			m_filterApplied = true;
		}
	} // filter

	/**
	 *  Apply filters to the resources.
	 */
	protected List<ITopologyResource> filter(Enumeration<ITopologyResource> resources, List<ITopologyFilter> currentFilters) {
		String methodName = "filter"; //$NON-NLS-1$
		// maintain a list of the matching objects
		List<ITopologyResource> matchedSet = new Vector<ITopologyResource>();

		while (resources != null && resources.hasMoreElements()) {

			ITopologyResource resource = resources.nextElement();

			//  Apply each of the active filters
			if (matchesAllFilters(resource, currentFilters)) {
				// for logging
				if (Log.logger.isLoggable(Level.INFO)) {
					// The isLoggable check avoids building the message when INFO is off.
					Log.logger.logp(
						Level.INFO,
						CLASS_NAME,
						methodName,
						resource.toString() + " matches " //$NON-NLS-1$
							+ currentFilters.size()
							+ " m_filters. " //$NON-NLS-1$
					);
				}

				matchedSet.add(resource); //add object to set of matching objects

				// Matches become opaque and all other resources become transparent, so the
				// topology highlights the results.
				setTransparent(resource, false);
			} else {
				setTransparent(resource, true);
			}
		}
		return matchedSet;
	} // filter

	/**
	 * Check if the resource matches all of the filters.
	 */
	protected boolean matchesAllFilters(ITopologyResource resource, List<ITopologyFilter> filters) {

		// An empty filter list always returns true. The locale is read once per resource.
		Locale locale = m_model.getLocale();
		for (ITopologyFilter filter : filters) {
			if (!filter.matches(resource, locale)) {
				return false;
			}
		}
		return true;
	} // matchesAllFilters

	/**
	 * Sets whether a topology resource is shown transparent.
	 */
	public void setTransparent(ITopologyResource resource, boolean transparent) {
		// Nothing changes when the state already agrees, which avoids redundant model updates.
		// Links and nodes get ALPHA "0.2" when transparent and "1.0" when opaque. Other resource
		// types only get the flag.
		if (resource.isTransparent() != transparent) {
			if (resource instanceof TopologyLink) {
				String newValue = transparent ? "0.2" : "1.0";
				m_model.setObjectProperty(resource, "ALPHA", newValue);
			} else if (resource instanceof TopologyNode) {
				String newValue = transparent ? "0.2" : "1.0";
				m_model.setObjectProperty(resource, "ALPHA", newValue);
			}
			resource.setTransparent(transparent);
		}
	} //setTransparent
} //TopologyFilterManager
