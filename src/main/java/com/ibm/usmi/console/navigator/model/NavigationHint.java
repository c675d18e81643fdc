package com.ibm.usmi.console.navigator.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of a navigation hint whose label is looked up
 * from a resource bundle.
 */
public class NavigationHint extends NavAbstractNavigationHint
{
	/**
	 * Both are set once by the constructor and used on each getLabel() call.
	 */
	final private ClassLoader m_loader;
    
    final private String m_bundle;

	/**
	 * Constructor using the "TABLE" view type.
	 * @param  loader ClassLoader used to look up localized strings from
	 *  resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 * @param id Unique identifier for this hint.
	 */
	public NavigationHint(ClassLoader loader, String bundle, String id)
	{
		// Uses the "TABLE" view type and no criteria.
		this(loader, bundle, id, "TABLE", null);
	}
	
	/**
	 * Constructor.
	 * @param  loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 * @param id Unique identifier for the hint
	 * @param viewType Type of view associated with the hint.
	 */
	public NavigationHint(
		ClassLoader loader, String bundle, String id, String viewType)
	{
		// Criteria default to null.
		this(loader, bundle, id, viewType, null);
	}

	/**
	 * Constructor.
	 * @param loader ClassLoader used to look up localized strings from
	 *  resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 * @param id Unique identifier for the hint
	 * @param viewType Type of view associated with the hint.
	 * @param criteria Criteria associated with the hint (can be null)
	 */
	public NavigationHint(
		ClassLoader loader, String bundle, String id, String viewType, Object criteria)
	{
		// The id is also the resource key that getLabel() looks up.
		super(id, viewType, criteria);
		m_loader = loader;
		m_bundle = bundle;
	}
	/**
	 * Get the text label for the hint.
	 * @return label String used to display the hint in a menu.  The label
	 *   is looked up using {@link #getId()} as the resource key; the locale is
	 *   the current locale for the request.
	 */
	public String getLabel()
	{
		String label;
		try
		{
			// Resolved on each call with the current locale. getBundle() and getString() both
			// throw MissingResourceException, so a missing bundle or key falls back to the id.
			ResourceBundle bundle =
				ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			label = bundle.getString(getId());
		}
		catch (MissingResourceException e)
		{
			// Default to the id if resource key is not found
			label = getId();
		}
		return label;
	}
}
