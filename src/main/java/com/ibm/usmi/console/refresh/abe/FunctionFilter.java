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
public class FunctionFilter implements IFilter {

	/**
	 * Creates a new function filter. This filter assumes access to a data object
	 * through which one or more values will be tested.
	 * 
	 * @param methodNm Name of a data element accessor method.
	 * @param argName Optional argument to be passed to the <code>methodNm</code>
	 * accessor.
	 * @param matcher Matching pattern to apply to the data element returned by
	 * <code>methodNm</code>.
	 */
	public FunctionFilter(String methodNm, String argName, IMatcher matcher) {
		// All three values are stored as given and resolved only when compare runs, so a method
		// name missing from the data class shows up as a false result, not as a construction
		// error.
		String methodName = "FunctionFilter";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		this.methodNm = methodNm;
		this.argName = argName;
		this.matcher = matcher;
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}
	
	/**
	 * Compares the results of a function call against a predefined pattern.
     * 
     * @param request Portlet request object containing client information.
     * @param session Portlet session object associated with resource request.
	 * @param dataClass the class of the <code>data</code> object
	 * @param data the data object on which the class method should be called
	 * @return  true, if the value returned by the accessor matches the pattern
	 */
	public boolean compare(
    	PortletRequest request,
    	PortletSession session,
		String dataClass,
		Object data) 
	{
		// dataClass is only traced, and request and session are not read; the method is looked up
		// on the runtime class of data. data must not be null, because the resulting
		// NullPointerException is not among the caught exceptions.
		String methodName = "compare";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		
		if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data: {0}", data);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data class: {0}", dataClass);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor: {0}", methodNm);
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
			Object returnedObj = null;
			
			Method meth = null;
			if (argName != null) {
				// The parameter type comes from argName, which is a String, so the accessor must
				// declare exactly one String parameter. An accessor taking Object or CharSequence
				// is not found.
				Class[] param = {argName.getClass()};
				// getMethod sees the public methods of the runtime class, declared or inherited. A
				// non-public accessor raises NoSuchMethodException, which ends as false.
				meth = data.getClass().getMethod(methodNm, param);
				Object[] obj = {argName};
				
				returnedObj = meth.invoke(data, obj);
			} else {
				// Without argName only a no-argument overload of methodNm can match.
				meth = data.getClass().getMethod(methodNm);
				returnedObj = meth.invoke(data);
			}
			
			// invoke returns null for a void method, so void accessors also take this branch.
			if (returnedObj == null || returnedObj instanceof Void) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor returned null");
				 
				// A matcher that is present never matches a null result, so success stays false.
				if (matcher == null) {
					// If no pattern specified and the method returns null,
					// matcher is forgiving
					
					success = true;
				}
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor return value: {0}", returnedObj);
				
				// With no matcher a non-null result fails the filter. The matcher sees only
				// toString() of the value, e.g. Integer 5 is tested as "5".
				if (matcher != null) {
					// String value must match pattern
					
					success = matcher.contains(returnedObj.toString());
				}
			}
		} catch (NoSuchMethodException ex) {
			// Every reflection failure, including an exception thrown inside the accessor and
			// wrapped in InvocationTargetException, is traced and read as no match rather than
			// propagated.
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (IllegalArgumentException ex) {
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
	 * @see com.ibm.usmi.console.refresh.abe.IFilter#compare(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpSession, java.lang.String, java.lang.Object)
	 */
	public boolean compare(
		HttpServletRequest request,
		HttpSession session,
		String dataClass,
		Object data)
	{
		// Same lookup, null and matching rules as the portlet form; request and session are not
		// read here either.
		String methodName = "compare";
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		
		if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data: {0}", data);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Data class: {0}", dataClass);
			coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor: {0}", methodNm);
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
			Object returnedObj = null;
			
			Method meth = null;
			if (argName != null) {
				Class[] param = {argName.getClass()};
				meth = data.getClass().getMethod(methodNm, param);
				Object[] obj = {argName};
				
				returnedObj = meth.invoke(data, obj);
			} else {
				meth = data.getClass().getMethod(methodNm);
				returnedObj = meth.invoke(data);
			}
			
			if (returnedObj == null || returnedObj instanceof Void) {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor returned null");
				 
				if (matcher == null) {
					// If no pattern specified and the method returns null,
					// matcher is forgiving
					
					success = true;
				}
			} else {
				coreLogger.traceText("DEBUG_MAX", this, methodName, 
					"Method accessor return value: {0}", returnedObj);
				
				if (matcher != null) {
					// String value must match pattern
					
					success = matcher.contains(returnedObj.toString());
				}
			}
		} catch (NoSuchMethodException ex) {
			coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
		} catch (IllegalArgumentException ex) {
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
	 * Returns true.
	 * @return Always <code>true</code>.
	 */
	public boolean usesDataObject() {
		return true;
	}
	
	private String methodNm;
	private String argName;
	private IMatcher matcher;
	
	/**
	 * Core logger, shared with the action broker engine.
	 */
	protected static Log coreLogger = ActionBrokerEngine.coreLogger;

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
