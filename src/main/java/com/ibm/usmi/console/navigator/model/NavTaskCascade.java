package com.ibm.usmi.console.navigator.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of a task to cascade from the parent action.
 */
public class NavTaskCascade extends NavTaskAdapter
{
	/*
	 * ClassLoader used to look up localized strings from resource bundle
	 */
	private ClassLoader m_loader;
	
	/*
	 * Resource bundle used to look up localized strings
	 */
	private String m_bundle;
	
	/*
	 * Task id
	 */
	private String m_id;
	
	
	/**
	 * Constructor.
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 * @param id Unique identifier internally used to identify this task, also
	 *   used as a resource key for a localized label; uniqueness of ids is not
	 *   enforced, it is up to the caller to ensure that ids are unique among
	 *   tasks for a given node type (or among common tasks)
	 */
	public NavTaskCascade(ClassLoader loader, String bundle, String id)
	{
		super(id);
		m_loader = loader;
		m_bundle = bundle;
		// getLabel() uses this copy as the resource key, while its fallback uses getId().
		m_id = id;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskType()
	 */
	public int getTaskType()
	{
		// Cascade task type
		return 9;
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
			// Resolved on each call with the current locale. A missing bundle or key makes the
			// label fall back to getId().
			ResourceBundle bundle =
				ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
			label = bundle.getString(m_id);
		}
		catch (MissingResourceException e)
		{
			// Default to the id if resource key is not found
			label = getId();
		}
		return label;
	}
	
}
