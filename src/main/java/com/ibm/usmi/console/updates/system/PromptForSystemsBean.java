package com.ibm.usmi.console.updates.system;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This is the JSF Managed Bean that drives the promptForSystemsPage page. It
 * stores the system IDs passed in the launch parameters in the session when
 * they resolve to at least one managed element.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PromptForSystemsBean extends UpdateBaseBean {

	/**
	 * Create a new PromptForSystemsBean.
	 */
	public PromptForSystemsBean() {

		UpdateTaskParameters parameters = getLaunchParameters();
		Hashtable<String, String> parametersHash = parameters
				.createParameterHash();
		List<IManageableElement> systems = null;

		String systemIds = parametersHash.get("SystemIDs"); //$NON-NLS-1$
		if (systemIds != null) {
			IManageableElementService elementService = MgrUpdatesConsoleBundleActivator
					.getDefault().getManageableElementService();
			// parse out the array of id strings and get
			// a list of managed elements
			ArrayList<Long> oids = new ArrayList<Long>();
			// SystemIDs is a "$"-separated list of numeric IDs, e.g. "101$202" gives [101, 202].
			// Empty tokens are skipped, so "101$$202" gives the same list. A non-numeric token
			// makes Long.valueOf throw out of the constructor.
			StringTokenizer tokenizer = new StringTokenizer(systemIds, "$"); //$NON-NLS-1$
			while (tokenizer.hasMoreTokens()) {
				oids.add(Long.valueOf(tokenizer.nextToken()));
			}
			systems = elementService.getByID(oids);
		}

		// The raw ID string is stored, and only when at least one ID resolved to an element.
		// Otherwise the session attribute is left as it was.
		if (systems != null && !systems.isEmpty())
			setSessionAttribute("SystemIDs", systemIds); //$NON-NLS-1$
	}

	/**
	 * See if a system is selected by checking the session attribute, selected
	 * systems
	 * 
	 * @return true = a systems is selected
	 */
	public boolean isSystemSelected() {
		String systemIds = (String) getSessionAttribute("SystemIDs"); //$NON-NLS-1$
		boolean selected = false;
		// An empty string counts as no selection.
		if (systemIds != null && systemIds.length() > 0)
			selected = true;
		return selected;
	}

}
