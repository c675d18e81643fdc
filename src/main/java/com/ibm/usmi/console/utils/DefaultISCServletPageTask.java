package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base class from which anyone can implement an ISC page launch task.
 * 
 */
public abstract class DefaultISCServletPageTask extends DefaultISCPageTask {

	/**
	 * Context-map key under which the URL is passed to the page.
	 */
	public static final String URL = "url";

	private String m_url;

	public DefaultISCServletPageTask() {
		super();
	}

	/**
	 * Leaves pageUID null and external launch false, so the page id is the task ID.
	 */
	public DefaultISCServletPageTask(String url) {
		super();
		m_url = url;
	}

	/**
	 * Return this task's URL.
	 * 
	 * Defaults to the url given in the constructor.
	 * 
	 * @param context
	 * @return
	 */
	public String getURL(IUserInterfaceActivationContext context) {
		return m_url;
	}

	/**
	 * Use this method to update the task's URL, if defaulted by the
	 * constructor.
	 * 
	 * @param url
	 */
	public void setURL(String url) {
		m_url = url;
	}

	/**
	 * Return this task's context map to use as input to the task plugin's page.
	 * Contains the task's URL under the key URL, if the URL is not empty.
	 * 
	 * @param context
	 * @return
	 */
	protected Map getContextMap(IUserInterfaceActivationContext context) {
		// A null or empty URL leaves the URL key out. The map then carries only
		// ACTIVATION_CONTEXT_KEY, which execute adds.
		Map map = new HashMap();

		String url = getURL(context);
		if (url != null && url.length() > 0) {
			map.put(URL, url);
		}
		return map;
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getContextChooserDescription(Locale locale) {
		return null;
	}
}
