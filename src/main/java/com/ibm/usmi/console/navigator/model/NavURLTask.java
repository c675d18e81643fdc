package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of a navigator task that opens a new browser window
 * containing the URL associated with the task. Sub-classes can override the
 * {@link #getURL(List)} method in order to provide a context-sensitive URL.
 */
public class NavURLTask extends NavTaskAdapter
{
	/*
	 * URL associated with the task
	 */
	private String m_url;
	
	/*
	 * ClassLoader used to look up localized strings from resource bundle
	 */
	private ClassLoader m_loader;
	
	/*
	 * Resource bundle used to look up localized strings
	 */
	private String m_bundle;
	
	/**
	 * Creates a new instance of the URL task with a fixed URL.
	 * @param id Task id
	 * @param url Absolute URL to open when this task is run
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 */
	public NavURLTask(String id, String url, ClassLoader loader, String bundle)
	{
		super(id);
		m_url = url;
		m_loader = loader;
		m_bundle = bundle;
	}
	
	/**
	 * Creates a new instance of the URL task without a fixed URL.
	 * <b>Note:</b>Child classes should override {@link #getURL(List)}.
	 * @param id Task id
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 */
	public NavURLTask(String id, ClassLoader loader, String bundle)
	{
		// m_url stays null, so the default getURL() returns null and run() opens nothing.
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
		// URL task type
		return 2;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
	 */
	public void run(Map parms)
	{
		// Get an instance of the service for opening a browser
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(
			INavGuiService.class.getName());
		
		// Open the URL in a browser window
		String url = getURL(getTargets());
		// A null URL opens nothing and raises no error. The GUI service is found in the current
		// thread's context under its interface's class name.
		if (url != null)
		{
			gui.launchBrowser(url);
		}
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
			// Resolved on each call with the current locale, so the label follows the request. A
			// missing bundle or key falls back to the id.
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
	
	/**
	 * Gets the URL to be used to open a browser when this task is executed.
	 * @param nodes Task target nodes
	 * @return URL associated with the task, null if none is available
	 */
	protected String getURL(List nodes)
	{
		// Use the URL provided in the constructor
		return m_url;
	}
}
