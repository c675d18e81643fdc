/*
 * Collects the monitor IDs from a JSON request body into an ordered list. createBeanFromJSON reads
 * the optional "monitors" array and adds each element's "MonitorID" through addMonitor, in array
 * order. The list starts empty and only grows.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Used to capture the input POST message details.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsMonitorsInputBean
	{
	private static final String CLASSNAME = MonitorviewsMonitorsInputBean.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");

	/**
	 * The list is initialized empty, so getMonitors returns an empty list, never null, when the
	 * request has no "monitors" array. Duplicates and null entries are kept.
	 */
	private List<String> monitors = new ArrayList<String>();

	/**
	 * Construct based on JSON request message.
	 * 
	 * @param obj
	 *            The parsed JSON object.
	 * @return The constructed input request bean.
	 * @throws JSONException
	 */
	public static MonitorviewsMonitorsInputBean createBeanFromJSON(JSONObject obj) throws JSONException
		{
		if (logger.isLoggable(Level.FINE))
			{
			logger.entering(CLASSNAME, "createBeanFromJSON", obj.toString());
			}
		MonitorviewsMonitorsInputBean monitorsBean = new MonitorviewsMonitorsInputBean();
		JSONArray monitorlist = obj.has("monitors") ? obj.getJSONArray("monitors") : null;

		if (monitorlist != null)
			{
			for (int index = 0; index < monitorlist.length(); index++)
				{
				JSONObject monitor = monitorlist.getJSONObject(index);
				// An element that has no MonitorID still adds a null entry, so the list length
				// always equals the array length. For example, [{"MonitorID":"a"},{}] yields [a,
				// null].
				String monitorID = ((monitor.has("MonitorID")) ? monitor.getString("MonitorID") : null);
				monitorsBean.addMonitor(monitorID);
				}
			}
		if (logger.isLoggable(Level.FINE))
			{
			logger.exiting(CLASSNAME, "createBeanFromJSON", monitorsBean);
			}
		return monitorsBean;
		}

	/**
	 * Constructor.
	 */
	public MonitorviewsMonitorsInputBean()
		{
		if (logger.isLoggable(Level.FINE))
			{
			logger.entering(CLASSNAME, "MonitorviewsMonitorsInputBean");
			}
		if (logger.isLoggable(Level.FINE))
			{
			logger.exiting(CLASSNAME, "MonitorviewsMonitorsInputBean");
			}
		}

	/**
	 * @return the monitors
	 */
	public List<String> getMonitors()
		{
		// Returns the field itself, so changes the caller makes to this list change the bean.
		return monitors;
		}

	/**
	 * @param monitorID
	 *            the monitorID to add
	 */
	public void addMonitor(String monitorID)
		{
		monitors.add(monitorID);
		}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
		{
		// Extract the property & value pairs.
		StringBuilder details = new StringBuilder();
		// For monitors a and b the output is "Monitors: [a, b]" followed by a newline.
		details.append("Monitors: ").append(getMonitors()).append("\n");

		return details.toString();
		}
	}
