/*
 * Decorates the JSF VariableResolver. The names "advdisckey" and "advdiscactionkey" get a fresh
 * AdvDiscResolver, and PropResolver then resolves properties against it; every other name goes to
 * the wrapped resolver.
 */
package com.ibm.usmi.console.advanceddiscovery.resolver;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.VariableResolver;

/**
 * Custom VariableResolver class
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class VarResolver extends VariableResolver
{
	private static final Logger logger =
		Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	
	private final VariableResolver originalResolver;

	public VarResolver(VariableResolver originalResolver)
	{
		this.originalResolver = originalResolver;
	}

	public Object resolveVariable(FacesContext facesContext, String varName)
	{
		// A null varName throws NullPointerException here before the wrapped resolver is reached.
		if (varName.equals("advdisckey")||varName.equals("advdiscactionkey"))
		{
			// enabled logging when in a debug state
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, "returning new AdvDiscResolver(), action="
					+ varName.equals("advdiscactionkey"));
			// A new instance per lookup keeps alias suffixes added by PropResolver from leaking
			// between expressions; action is true only for "advdiscactionkey".
			return new AdvDiscResolver(varName.equals("advdiscactionkey"));
		}

		// kick up to original implementation
		return originalResolver.resolveVariable(facesContext, varName);
	}

}
