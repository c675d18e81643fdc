/*
 * Puts a fixed name and value, taken from a ConstantContext element's attributes, into the
 * caller's map of context variables. Both add overloads do exactly the same thing and ignore the
 * request, session and data object.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class handles adding a constant to the context
 */

class ConstantContext implements IContext {

	/*
	 * Constants
	 */

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - "
			+ "(C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	//Log
	protected static Log coreLogger = ActionBrokerEngine.coreLogger;
	
	/*
	 * Variables
	 */

	private String name;
	
	/**
	 * Stored exactly as read from the element's value attribute, including null when that
	 * attribute is absent.
	 */
	private String value;

	/*
	 * Methods
	 */

	/**
	 * Record the constant's name and value
	 */
	public ConstantContext(String name, String value) {
		super();
		
		final String methodName = "ConstantContext"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
	
		this.name = name;
		this.value = value;

		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}
	
	/* (non-Javadoc)
	 * @see IContext#add(PortletRequest, PortletSession, Object, Map)
	 */
	public void add(PortletRequest request, PortletSession session, Object data, Map contextVariables) throws ContextSetException {
		final String methodName = "add"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
	
		// Map.put replaces any value already stored under this name, so a later context that
		// writes the same name replaces this one.
		contextVariables.put(name, value);
		coreLogger.traceText("DEBUG_MAX", this, methodName, "Value {0} added to context map for name {1}", value, name); //$NON-NLS-1$
		
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}
	
	/* (non-Javadoc)
	 * @see IContext#add(HttpServletRequest, HttpSession, Object, Map)
	 */
	public void add(HttpServletRequest request, HttpSession session, Object data, Map contextVariables) throws ContextSetException {
		final String methodName = "add"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
	
		contextVariables.put(name, value);
		coreLogger.traceText("DEBUG_MAX", this, methodName, "Value {0} added to context map for name {1}", value, name); //$NON-NLS-1$
		
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}
	
	/* (non-Javadoc)
	 * @see IContext#usesDataObject()
	 */
	public boolean usesDataObject() {
		// False, because the value put into the map never depends on the data object.
		return false;
	}
}
