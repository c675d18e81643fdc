/*
 * Represents the Delete action on event log rows. The constructor fixes a localized label and
 * stores, as a launch parameter, a JSON-shaped string naming a client-side confirmation dialog.
 * Once targets are set from outside, as NextGenEventLogCollection.getTasks does, run gathers the
 * events behind the selected nodes, tells the owning collection those nodes were removed, and asks
 * the event log service to delete the events.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.events.IEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Class: NextGenEventLogDeleteDialogTask
 * 
 * Description: Perform all of the necessary commands to launch the js-driven
 * delete confirmation dialog
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class NextGenEventLogDeleteDialogTask extends NavTaskAdapter {
	/**
	 * The collection
	 */
	private NextGenEventLogCollection m_collection = null;

	/**
	 * Resolved once at construction. For example, the ID "Delete" is looked up as the key
	 * "Delete", and the key itself is used if the bundle lacks it.
	 */
	private String m_label = null;
	private Locale m_locale = null;

	/**
	 * Constructor
	 * 
	 * @param id
	 *            Task ID the id is used to find the right task bundle entry
	 * @param collection
	 *            the event log collection
	 */
	public NextGenEventLogDeleteDialogTask(String id, NextGenEventLogCollection collection) {
		super(id);
		m_collection = collection;
		// The locale is captured once, so the label and confirmation text stay in the constructing
		// thread's locale; the title comes from EventLogBean instead.
		m_locale = getLocale();
		m_label = getString(getId(), getLocale());

		String title = EventLogBean.getString("ConfirmDelete");

		// The result has the form {"topic":"DefaultDialogLaunch","modulePath":
		// "ibm.usmi.tasks","dijit":"DefaultConfirmationDialogTask","dialogTitle":"<title>","confirmationText":"<text>"}.
		StringBuilder js = new StringBuilder();
		js.append("{");
		js.append("\"topic\":\"DefaultDialogLaunch\",");
		js.append("\"modulePath\": \"ibm.usmi.tasks\",");
		js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
		js.append("\"dialogTitle\":\"" + title + "\",");
		js.append("\"confirmationText\":\"" + getString("DeleteQuestion", m_locale) + "\"");
		js.append("}");

		// The string is stored under the single key "javascript".
		Map<String, String> js2BRun = new HashMap<String, String>();
		js2BRun.put("javascript", js.toString());

		setLaunchParameters(js2BRun);

	}

	public String getLabel() {
		return m_label;
	}

	@Override
	public int getUIWeight() {
		return 75;
	}

	public int getTaskType() {
		return 13;
	}

	public static String getString(String key, Locale locale) {
		ResourceBundle bundle = null;
		bundle = ResourceBundle.getBundle("com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", locale);
		try {
			if (bundle == null)
				return null; // should not happen
			return (bundle.getString(key));
		} catch (MissingResourceException mre) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.fine(mre.toString());
			}
			return (key);
		}
	}

	public static Locale getLocale() {
		return ThreadContextService.getLocale();
	}

	/**
	 * Deletes the events behind the selected nodes
	 * 
	 * @throws NavException
	 */
	@Override
	public void run(Map map) throws NavException {
		// Without targets the method returns before doing anything.
		List<INavNode> targets = getTargets();
		List<IEvent> events = new ArrayList<IEvent>();
		if (targets == null)
			return;

		// Collect the events of the selected nodes, then delete them through
		// the event log service
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.finer(getClass().getName() + ": deleteNodes(), target size: " + targets.size());
		}
		Iterator<INavNode> iterator = targets.iterator();
		while (iterator.hasNext()) {

			// Every target is cast to EventLogNode, so any other node type throws
			// ClassCastException.
			EventLogNode node = (EventLogNode) iterator.next();
			events.add(node.getEvent());
		}

		// The collection is told the nodes were removed before the service delete is called.
		m_collection.fireCollectionNodesRemoved(targets);

		UsmiService.EventLog.deleteEvents(events);

	}
}
