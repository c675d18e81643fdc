package com.ibm.usmi.console.advanceddiscovery.resolver;

import com.ibm.usmi.console.advanceddiscovery.wizard.DiscoveryWizardStateMachine;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.PropertyResolver;

/**
 * Wraps the faces PropertyResolver. It handles only bases that are AdvDiscResolver and passes
 * every other base to the wrapped resolver unchanged.
 */
public class PropResolver extends PropertyResolver
{

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n";

	private static final Logger logger =
		Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

	private final PropertyResolver originalResolver;

	public PropResolver(PropertyResolver propertyresolver)
	{
		originalResolver = propertyresolver;
	}

	
	/**
	 * Get the property value for the given property name
	 * @param base		The nested EL bean or null when not nested
	 * @param property		The name of the property
	 */
	public Object getValue(Object base, Object property)
			throws PropertyNotFoundException
	{
		// Each segment of an expression such as advdisckey.wiz.page.name arrives here with the
		// same AdvDiscResolver as base.
		if (base instanceof AdvDiscResolver)
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
					logger.log(Level.FINER, "Entering getValue(Object " + base
						+ ", Object " + property + ")");
			// cast the bean
			AdvDiscResolver lookupWrapper = (AdvDiscResolver) base;
			// test for action to perform
			if (lookupWrapper.action)
			{
				if (logger.isLoggable(Level.FINER))
					logger.log(Level.FINER, "action=true, returning bean for name " + property);
				DiscoveryWizardStateMachine dwsm = DiscoveryWizardStateMachine.getInstance();
				// Uses the property name alone, ignoring any alias gathered so far. The bean is
				// returned, so any further segments go to the original resolver.
				return dwsm.getDynamicBean((String)property);
			}
			// there are two possibilities here, property could be a bean
			// or it may be a property of the bean
			String currentBeanName = lookupWrapper.getAlais();
			DiscoveryWizardStateMachine dwsm = DiscoveryWizardStateMachine.getInstance();
			// While no bean exists under the current alias, each segment is appended to it and
			// this same resolver is returned. When "wiz.page" is a bean and "wiz" is not,
			// advdisckey.wiz.page.name ends up calling getName on that bean.
			if (!dwsm.doesBeanExist(currentBeanName))
			{
				// no bean yet, so extend the alias and return this resolver
				lookupWrapper.addAlaisSuffix((String)property);
				// The resolver is mutated in place, which is only correct because VarResolver
				// creates a fresh one per variable.
				return lookupWrapper;
			}
			// otherwise retrieve the value from the bean and return it to faces
			return lookupWrapper.getValue((String) property);
		}
		else
		{
			return originalResolver.getValue(base, property);
		}
	}

	public Object getValue(Object base, int index) throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(
					Level.SEVERE,
                    "Entering unsupported method: getValue(Object base, int index)");
			// Indexed access is not supported on these bases.
			throw new PropertyNotFoundException();
		}
		else
		{
			return originalResolver.getValue(base, index);
		}
	}

	public void setValue(Object base, Object property, Object value)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, "Entering setValue(Object " + base
					+ ", Object " + property + ", Object " + value + ")");
			// cast the bean
			AdvDiscResolver lookupWrapper = (AdvDiscResolver) base;
			// call setValue on the bean
			lookupWrapper.setValue((String) property, value);
		}
		else
		{
			originalResolver.setValue(base, property, value);
		}
	}

	public void setValue(Object base, int index, Object value)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.log(
					Level.SEVERE,
                    "Entering unsupported method: setValue(Object base, int index, Object value)");
			throw new PropertyNotFoundException();
		}
		else
		{
			originalResolver.setValue(base, index, value);
		}
	}

	public boolean isReadOnly(Object base, Object property)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
				logger.entering(
					PropResolver.class.getName(),
                    "isReadOnly(Object base, Object property)");
			// Always reported as writable, so faces will attempt setValue on any such property.
			return false;
		}
		else
		{
			return originalResolver.isReadOnly(base, property);
		}
	}

	public boolean isReadOnly(Object base, int index)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
				logger.entering(
					PropResolver.class.getName(),
                    "isReadOnly(Object base, int indexi)");
			return false;
		}
		else
		{
			return originalResolver.isReadOnly(base, index);
		}
	}

	public Class<?> getType(Object base, Object property)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, "getType(Object " + base
					+ ", Object " + property + ")");
			// cast the bean
			AdvDiscResolver lookupWrapper = (AdvDiscResolver) base;
			// Null when the bean or getter cannot be found.
			Class<?> result = lookupWrapper.getReturnType((String) property);
	        if (logger.isLoggable(Level.FINEST))
	                logger.log(Level.FINEST, "returning type " + result);
			// and return the type
			return result;  
		}
		else
		{
			return originalResolver.getType(base, property);
		}
	}

	public Class<?> getType(Object base, int index)
			throws PropertyNotFoundException
	{
		if (base instanceof AdvDiscResolver)
		{
			if (logger.isLoggable(Level.SEVERE))
					logger.log(
						Level.SEVERE,
	                    "Entering unsupported method: getType(Object base, int index)");
			throw new PropertyNotFoundException();
		}
		else
		{
			return originalResolver.getType(base, index);
		}
	}
}
