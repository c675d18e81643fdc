package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.List;
import java.util.Map;

/**
 * Default implementation of a navigator task that opens a new browser window
 * containing the URL associated with the task that has a filled in POST form.
 */
public class NavURLPostTask extends NavURLTask
{
	/*
	 * Map of (key, value) pairs of form input names and input values
	 */
	private Map m_contextMap;
	
	/**
	 * Creates a new instance of the URL post task with a fixed form post that
	 * has name/value pairs that represent form input fields and their values.
	 * @param id Task id
	 * @param actionUrl Absolute URL the form content is posted to. If null,
	 *   nothing is launched when the task is run.
	 * @param contextMap Map of form input names and values
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 */
	public NavURLPostTask(String id, String actionUrl, Map contextMap, ClassLoader loader, String bundle)
	{
		// NavURLTask keeps actionUrl and returns it from the default getURL(List).
		super(id, actionUrl, loader, bundle);
		m_contextMap = contextMap;
	}
	
	/**
	 * Creates a new instance of the URL post task without a URL or form content.
	 * <b>Note:</b>Child classes should override {@link #getURL(List)}
	 * and {@link #getContextMap(List)} if they use this constructor.
	 * @param id Task id
	 * @param loader ClassLoader used to look up localized strings from
	 *   resource bundle
	 * @param bundle Fully-qualified resource bundle name that contains values
	 *   for localized labels
	 */
	public NavURLPostTask(String id, ClassLoader loader, String bundle)
	{
		// Neither a URL nor a context map is set. run() posts nothing unless getURL() and
		// getContextMap() both return non-null, for example through a subclass override.
		super(id, loader, bundle);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavURLTask#run(java.util.Map)
	 */
	public void run(Map parms)
	{
		// Get an instance of the service for opening a browser
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(
			INavGuiService.class.getName());
		
		// Open the URL in a browser window
		String url = getURL(getTargets());
		// The current targets are passed so that a subclass can build the form content for each
		// selection.
		Map contextMap = getContextMap(getTargets());
		// Nothing is posted unless both values are present. An empty map still posts. The service
		// is used only inside this block, so a missing service matters only when both values
		// exist.
		if (url != null && contextMap != null)
		{
			// Opens the URL as a POST of the map's names and values, rather than the plain launch
			// that NavURLTask.run() does.
			gui.launchBrowserWithPost(url, contextMap);
		}
	}
	
	/**
	 * Gets the form input names and values to post when this task is executed.
	 * @param targets Task target nodes
	 * @return Map of form input names and values, null if none is available
	 */
	protected Map getContextMap(List targets)
	{
		// Use the context map provided in the constructor
		return m_contextMap;
	}
}
