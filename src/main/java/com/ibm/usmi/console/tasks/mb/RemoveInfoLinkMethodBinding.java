package com.ibm.usmi.console.tasks.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Faces method binding for launching a URL for remove dialog additional information.
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class RemoveInfoLinkMethodBinding extends BaseMethodBinding {
	/**
	 * Stays null when the default constructor is used, and invoke then only logs a warning.
	 */
	private String m_URLToLaunch = null;
	
	/**
	 * Default constructor.  This constructor is explicitly declared here for documentation purposes.
	 */
	public RemoveInfoLinkMethodBinding() {
	}

	/**
	 * Parameterized constructor.
	 * @param urlToLaunch - the URL to launch when this link is selected.
	 */
	public RemoveInfoLinkMethodBinding(String urlToLaunch) {
		m_URLToLaunch = urlToLaunch;
	}
	
	/**
	 * Return the result of calling the binded method identified by the expression on the provide FacesContext. The parameter parms represents the actual
	 * parameters to be passed to the method that is referenced.
	 * 
	 * @param context - Faces context.
	 * @param parms - method parameters.
	 * @return Object returned.
	 */
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {
		// Passed to logp as the source method name.
		final String methodName = "invoke";
		IThreadContext ctxt = ThreadContextService.getCurrent();
		INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
		// Launching needs the navigator GUI service from the current thread context; without it
		// only a FINEST trace is logged.
		if (guiService != null) {
			// An empty URL is handled like null and is never passed to launchBrowser.
			if (m_URLToLaunch != null && m_URLToLaunch.length() > 0) {
				guiService.launchBrowser(m_URLToLaunch);
			} else {
				// This logs through the logger of com.ibm.usmi.console.tasks, not the logger of
				// this package.
				if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.WARNING)) {
					com.ibm.usmi.console.tasks.Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "***** Unable to launch URL for Remove dialog additional information....the URL to launch is null or empty.");
				}
			}
		} else {
			if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINEST)) {
				com.ibm.usmi.console.tasks.Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, ">>> guiService is null -- can't call launchBrowser.");
			}
		}
	
		return null;
	}
}
