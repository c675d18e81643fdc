/*
 * Matches on the data class name alone by passing it to the matcher built from the element's
 * attributes; both compare overloads ignore the request, the session and the data object.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class filters on the class of the data object
 */
public class ClassFilter implements IFilter {
	
	/*
	 * Constants
	 */

	public static final String COPYRIGHT =
	"Licensed Materials - Property of IBM - 5724-I01 - "
			+ "(C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Variables
	 */

	protected static Log coreLogger = ActionBrokerEngine.coreLogger;
	
    /**
     * Built by the parser from the pattern, matching and not attributes, so it may be a regex or
     * string test, either of which may be inverted.
     */
    private IMatcher matcher;

	/*
	 * Methods
	 */

	/**
	 * Build the filter with the matcher applied to the data class
	 */
	public ClassFilter(IMatcher matcher) {
		super();
		
		final String methodName = "ClassFilter"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
	
		this.matcher = matcher;
	
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/* (non-Javadoc)
	 * @see IFilter#compare(PortletRequest, PortletSession, String, Object)
	 */
	public boolean compare(PortletRequest request, PortletSession session, String dataClass, Object data) {
		final String methodName = "compare"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		coreLogger.traceText("DEBUG_MAX", this, methodName, "dataClass: {0}", dataClass); //$NON-NLS-1$
		
		boolean success = false;	
		// Whatever the matcher's contains result is, including any inversion it applies, becomes
		// the filter's result unchanged.
		if (matcher.contains(dataClass)) {
				success = true;
		}
	
		coreLogger.traceText("DEBUG_MAX", this, methodName, "Success: {0}", new Boolean(success));  //$NON-NLS-1$
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
			
		return success;
	}
	
	/* (non-Javadoc)
	 * @see IFilter#compare(HttpServletRequest, HttpSession, String, Object)
	 */
	public boolean compare(HttpServletRequest request, HttpSession session, String dataClass, Object data) {
		final String methodName = "compare"; //$NON-NLS-1$
		
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		coreLogger.traceText("DEBUG_MAX", this, methodName, "dataClass: {0}", dataClass); //$NON-NLS-1$
		
		boolean success = false;	
		// Same test as the portlet overload, so both request types give the same answer for the
		// same class name.
		if (matcher.contains(dataClass)) {
				success = true;
		}
	
		coreLogger.traceText("DEBUG_MAX", this, methodName, "Success: {0}", new Boolean(success));  //$NON-NLS-1$
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
			
		return success;
	}
	
	/* (non-Javadoc)
	 * @see IFilter#usesDataObject()
	 */
	public boolean usesDataObject() {
		// Returns true, so any ActionFilter that contains this filter also reports true from
		// usesDataObject.
		return true;
	}
	
}
