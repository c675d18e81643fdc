package com.ibm.usmi.console.navigator.model;

import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of a task to directly display a property tab on the
 * content display.
 */
public class NavPropertyTabTask extends NavTaskAdapter
{
	/*
	 * ClassLoader used to look up localized strings from resource bundle
	 */
	private ClassLoader m_loader;
	
	/*
	 * Resource bundle used to look up localized strings
	 */
	private String m_bundle;
	
	/**
	 * Constructor.
	 * @param id Unique identifier internally used to identify this task, also
	 *   used as a resource key for a localized label; uniqueness of ids is not
	 *   enforced, it is up to the caller to ensure that ids are unique among
	 *   tasks for a given node type (or among common tasks)
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 */
	public NavPropertyTabTask(String id, ClassLoader loader, String bundle)
	{
		// The id is also the resource key that getLabel() looks up.
		super(id);
		m_loader = loader;
		m_bundle = bundle;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskType()
	 */
	public int getTaskType()
	{
		// Property tab task type
		return 6;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run()
	 */
	public void run(Map parms)
	{
		// Do nothing
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getLabel()
	 */
	public String getLabel()
	{
		String label;
		try
		{
			// The bundle is resolved on each call with the locale current at that moment, so the
			// label follows the locale of each request rather than the one at construction.
			ResourceBundle bundle =
				ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			// getString() and getBundle() both throw MissingResourceException, so a missing key
			// and a missing bundle both fall back to the id.
			label = bundle.getString(getId());
		}
		catch (MissingResourceException e)
		{
			// Default to the id if resource key is not found
			label = getId();
		}
		return label;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getUIComponent()
	 */
	public Object getUIComponent()
	{
		return null;
	}
}
