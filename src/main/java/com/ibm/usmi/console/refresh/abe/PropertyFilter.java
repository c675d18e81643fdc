package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class acts as an action filter by calling accessor methods on a data
 * object and attempting to match patterns or values to the returned data.
 */
public class PropertyFilter implements IFilter {

	/**
	 * Creates a new property filter using a client-specified property name,
	 * from which the "get" accessor name is derived.
	 * @param property Name of a data element property.
	 * @param matcher Matching pattern to apply to the data element returned by
	 * the accessor of <code>property</code>.
	 */
	public PropertyFilter(String property, IMatcher matcher) {
		// The accessor name is the property with its first character upper-cased and "get" in
		// front: "status" becomes "getStatus". property must be non-empty: "" throws
		// ArrayIndexOutOfBoundsException at chars[0] and null a NullPointerException. "is"
		// accessors are never produced.
		String methodName = "PropertyFilter";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		this.matcher = matcher;
		char[] chars = property.toCharArray();
		chars[0] = Character.toUpperCase(chars[0]);
		this.property = new StringBuffer("get").append(new String(chars))
				.toString();
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/**
	 * Compares the results of a property accessor call against a predefined
	 * pattern.
	 * @param request Portlet request object containing client information.
	 * @param session Portlet session object associated with resource request.
	 * @param dataClass the class of the <code>data</code> object
	 * @param data the data object on which the class method should be called
	 * @return true, if the value returned by the accessor matches the pattern
	 */
	public boolean compare(
		PortletRequest request,
		PortletSession session,
		String dataClass, 
		Object data) 
	{
		// Only the derived getter is consulted; dataClass is only traced, request and session are
		// unused, and data must not be null since the NullPointerException is not caught.
		String methodName = "compare";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		
		if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data: {0}", data);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data class: {0}", dataClass);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor: {0}", property);
			if (matcher != null) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Pattern is NOT null");
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Pattern is null");
			}
		}
		
		boolean success = false;
		
		try {
			// Only a public no-argument method, declared on data's class or inherited, is found.
			// Non-public getters raise NoSuchMethodException, which gives false.
			Method meth = data.getClass().getMethod(property);
			Object returnedObj = meth.invoke(data);
			
			// invoke also returns null for a void method.
			if (returnedObj == null || returnedObj instanceof Void) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor returned null");
				 
				if (matcher == null) {
					// If no pattern specified and the method returns null,
					// matcher is forgiving
					
					success = true;
				}
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor return value: {0}", returnedObj);
				
				// A non-null value with no matcher fails. The matcher sees toString() of the
				// value, so Boolean true is tested as "true".
				if (matcher != null) {
					// String value must match pattern
					
					success = matcher.contains(returnedObj.toString());
				}
			}
		} catch (NoSuchMethodException ex) {
			// Reflection failures, including exceptions thrown by the getter itself and wrapped in
			// InvocationTargetException, are traced and read as no match.
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (InvocationTargetException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (IllegalAccessException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		}
		
		coreLogger.traceText("DEBUG_MAX", this, methodName, 
			"Success: {0}", new Boolean(success));
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
		
		return success;
	}

	/**
	 * Compares the results of a property accessor call against a predefined
	 * pattern.
	 * @param request HttpServletRequest object containing client information.
	 * @param session HttpSession object.
	 * @param dataClass the class of the <code>data</code> object
	 * @param data the data object on which the class method should be called
	 * @return  <code>true</code> if the value returned by the accessor matches
	 * the pattern
	 */	
	public boolean compare(
		HttpServletRequest request,
		HttpSession session,
		String dataClass,
		Object data) 
	{
		// Mirrors the portlet form line for line, so a change to the lookup or null rules belongs
		// in both.
		String methodName = "compare";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		
		if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data: {0}", data);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data class: {0}", dataClass);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor: {0}", property);
			if (matcher != null) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Pattern is NOT null");
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Pattern is null");
			}
		}
		
		boolean success = false;
		
		try {
			Method meth = data.getClass().getMethod(property);
			Object returnedObj = meth.invoke(data);
			
			if (returnedObj == null || returnedObj instanceof Void) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor returned null");
				 
				if (matcher == null) {
					// If no pattern specified and the method returns null,
					// matcher is forgiving
					
					success = true;
				}
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Property accessor return value: {0}", returnedObj);
				
				if (matcher != null) {
					// String value must match pattern
					
					success = matcher.contains(returnedObj.toString());
				}
			}
		} catch (NoSuchMethodException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (InvocationTargetException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (IllegalAccessException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		}
		
		coreLogger.traceText("DEBUG_MAX", this, methodName, 
			"Success: {0}", new Boolean(success));
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
		
		return success;
	}
	
	/**
	 * Returns <code>true</code>.
	 * @return Always <code>true</code>.
	 */
	public boolean usesDataObject() {
		return true;
	}

	private IMatcher matcher;
	private String property;

	/**
	 * Core logger, shared with the action broker engine.
	 */
	protected static Log coreLogger = ActionBrokerEngine.coreLogger;

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
	   "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
	   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	
}
