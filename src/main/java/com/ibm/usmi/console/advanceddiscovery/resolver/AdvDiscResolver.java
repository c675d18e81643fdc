package com.ibm.usmi.console.advanceddiscovery.resolver;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.wizard.DiscoveryWizardStateMachine;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Intermediate object produced by VarResolver and resolved by PropResolver
 */

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AdvDiscResolver
{
	
	private static final Logger logger =
		Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	/**
	 * Fixed at construction. When true, PropResolver returns the bean named by the next property
	 * instead of extending the alias or reading a property.
	 */
	public final boolean action;
	/**
	 * Starts null and grows with each addAlaisSuffix. The dotted result is the key passed to
	 * getDynamicBean.
	 */
	private String alais;

	/**
	 * Constructor 
	 * 
	 * @param action
	 *          Whether property lookups return the named bean itself.
	 */
	public AdvDiscResolver(boolean action)
	{
		this.action = action;
	}

	/**
	 * Concatenate the given string to the alais
	 * 
	 * @param alias The suffix to add to the alais
	 */
	public void addAlaisSuffix(String alias)
	{
		// The first suffix becomes the alias as given, and later ones are joined with ".". For
		// example, "wiz" then "page" gives "wiz.page".
		if (alais == null)
			alais = alias;
		else
			alais = alais.concat(".").concat(alias);
	}

	/**
	 * Get the java.lang.Method or set to null and log an error
	 * 
	 * @param clazz
	 * @param methodName
	 * @param params
	 * @return
	 */
	private Method getMethod(Class<?> clazz, String methodName, Class<?>... params)
	{
		Method method = null;
		try
		{
			// Finds public methods only, inherited ones included, with exactly these parameter
			// types. On failure it returns null, and the caller's next call on it throws inside
			// the caller's own try.
			method = clazz.getMethod(methodName, params);
		}
		catch (Exception e)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, "Exception caught retrieving the method: " + methodName, e);
		}
		return method;
	}

	/**
	 * Get the return type of the get method for the given variable
	 * 
	 * @param expressionString
	 * @return
	 */
	public Class<?> getReturnType(String expressionString)
	{
		// build the method name
		String methodName = createMethodName("get", expressionString);
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Entering getReturnType for variable \""
				+ expressionString + "\", method \"" + methodName + "\", and alais \""
				+ getAlais() + "\"");
		// get the type
		Class<?> result = null;
		// Declared outside the try so the catch can name it; it logs as null if the lookup failed.
		Method method = null;
		try
		{
			// retrieve the appropriate bean
			DiscoveryWizardStateMachine dwsm =
				DiscoveryWizardStateMachine.getInstance();
			// Any failure here, such as a missing bean or getter, is logged and null is returned
			// instead of thrown.
			Object bean = dwsm.getDynamicBean(getAlais());
			// get the method to call for this bean
			method = getMethod(bean.getClass(), methodName);
			// store the method's return type
			result = method.getReturnType();
		}
		catch (Exception e)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, "Exception caught executing \""
					+ method + "\"", e);
		}
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Exiting getValue() and returning \""
				+ result + "\"");
		return result;
	}

	/**
	 * Retrieve the value for the given EL expression
	 * 
	 * @param expressionString
	 * @return
	 */
	public Object getValue(String expressionString)
	{
		// This key returns the current bean itself rather than calling a getter on it.
		if (expressionString.equals("advdiscinstancekey"))
		{			
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, "Entering getValue for variable \""
					+ expressionString + "\", and alais \"" + getAlais() + "\"");
			// retrieve the appropriate bean
			DiscoveryWizardStateMachine dwsm =
				DiscoveryWizardStateMachine.getInstance();
			return dwsm.getDynamicBean(getAlais());
		}

		// build the method name
		String methodName = createMethodName("get", expressionString);
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Entering getValue for variable \""
				+ expressionString + "\", method \"" + methodName
				+ "\", and alais \"" + getAlais() + "\"");
		// get the value
		Object result = null;
		Method method = null;
		try
		{
			// retrieve the appropriate bean
			DiscoveryWizardStateMachine dwsm =
				DiscoveryWizardStateMachine.getInstance();
			Object bean = dwsm.getDynamicBean(getAlais());
			// get the method to call for this bean
			method = getMethod(bean.getClass(), methodName);
			// invoke the method, storing its return value
			result = method.invoke(bean);
		}
		catch (Exception e)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, "Exception caught executing \""
					+ method + "\"", e);
		}
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Exiting getValue() and returning \""
				+ result + "\"");
		return result;
	}

	/**
	 * Call the set method with the given value for given variable
	 * 
	 * @param expressionString
	 * @param value
	 */
	public void setValue(String expressionString, Object value)
	{
		// build the method name
		String methodName = createMethodName("set", expressionString);
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Entering setValue for variable \""
				+ expressionString + "\", method \"" + methodName
				+ "\", and alais \"" + getAlais() + "\"");
		// set the value
		Method method = null;
		try
		{
			// retrieve the appropriate bean
			DiscoveryWizardStateMachine dwsm =
				DiscoveryWizardStateMachine.getInstance();
			Object bean = dwsm.getDynamicBean(getAlais());
			// get the method to call for this bean
			method = getMethod(bean.getClass(), methodName, getReturnType(expressionString));
			// invoke the method with the given value
			method.invoke(bean, value);
		}
		catch (Exception e)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, "Exception caught executing \""
					+ method + "\" with param \"" + value + "\"", e);
		}
	}

	/**
	 * Generate the method name from the expression string.
	 * 
	 * @param expressionString
	 * @return
	 */
	private String createMethodName(String type, String expressionString)
	{
		// Only the first character is upper-cased, so "profileName" with "get" gives
		// "getProfileName". An empty string throws StringIndexOutOfBoundsException.
		char c = expressionString.charAt(0);
		char ch = Character.toUpperCase(c);
		return type + ch + expressionString.substring(1);
	}

	/**
	 * Get the alais for this bean expression
	 * 
	 * @return
	 */
	public String getAlais()
	{
		return alais;
	}
}
