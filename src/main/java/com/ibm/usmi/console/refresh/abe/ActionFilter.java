/*
 * Combines sub-filters with AND logic and carries the values of the user actions that apply when
 * the combination matches. Both compare overloads check the sub-filters in the order they were
 * added and stop at the first one that fails. A filter with no sub-filters therefore matches
 * everything. usesDataObject reports whether any sub-filter needs the data object, and the parser
 * fills the filter through addFilter and addActionRef.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class handles an individual action's filter composition
 */
public class ActionFilter implements IFilter {
	/*
	 * Constants
	 */

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - "
			+ "(C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Variables
	 */

	private List filters = new ArrayList();

	/**
	 * Action values in the order added; callers reach them only through the iterator.
	 */
	private List actionRefs = new ArrayList();

	protected static Log coreLogger = ActionBrokerEngine.coreLogger;

	/*
	 * Methods
	 */

	public ActionFilter() {
		super();
	}

	/**
	 * @see IFilter#compare(PortletRequest, PortletSession, String, Object)
	 */
	public boolean compare(PortletRequest request, PortletSession session,
			String dataClass, Object data) {
		final String methodName = "compare"; //$NON-NLS-1$

		coreLogger.traceEntry("DEBUG_MIN", this, methodName);

		// Starting at true is what makes an empty filter list a match.
		boolean success = true;

		for (Iterator it = filters.iterator(); it.hasNext();) {
			IFilter filter = (IFilter) it.next();
			success = filter.compare(request, session, dataClass, data);
			if (!success) {
				// Sub-filters after the first failure are not called at all.
				break;
			}
		}

		coreLogger.traceExit("DEBUG_MIN", this, methodName);

		return success;

	}

	/**
	 * @see IFilter#compare(HttpServletRequest, HttpSession, String, Object)
	 */
	public boolean compare(HttpServletRequest request, HttpSession session,
			String dataClass, Object data) {
		final String methodName = "compare"; //$NON-NLS-1$

		coreLogger.traceEntry("DEBUG_MIN", this, methodName);

		boolean success = true;

		for (Iterator it = filters.iterator(); it.hasNext();) {
			IFilter filter = (IFilter) it.next();
			success = filter.compare(request, session, dataClass, data);
			if (!success) {
				break;
			}
		}

		coreLogger.traceExit("DEBUG_MIN", this, methodName);

		return success;

	}

	/**
	 * @see IFilter#usesDataObject()
	 */
	public boolean usesDataObject() {
		final String methodName = "usesDataObject"; //$NON-NLS-1$

		coreLogger.traceEntry("DEBUG_MIN", this, methodName);

		// Stays false for an empty list and turns true at the first sub-filter that needs the data
		// object.
		boolean uses = false;

		for (Iterator it = filters.iterator(); it.hasNext();) {
			IFilter filter = (IFilter) it.next();
			uses = filter.usesDataObject();
			if (uses) {
				break;
			}
		}

		coreLogger.traceExit("DEBUG_MIN", this, methodName);

		return uses;

	}

	public void addFilter(IFilter filter) {
		filters.add(filter);
	}

	public void addActionRef(String value) {
		actionRefs.add(value);
	}

	public Iterator getActionRefs() {
		// An iterator over the stored list itself, so calling remove on it changes this filter.
		return actionRefs.iterator();
	}
}
