/*
 * Provides the reset-password task. setContext takes the navigator GUI service out of a thread
 * context and keeps it in the public context field. activate then builds a ResetPassword over the
 * selected nodes and shows its label and component in a dialog through that service. isActive
 * leaves the decision to SecurityUtilities. activate dereferences context directly, so setContext
 * must run first.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.task.ResetPassword;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A task to reset a user's password.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ResetPasswordTaskSPIExtension implements IResetPasswordTaskSPI{
    
    private final static Class<ResetPasswordTaskSPIExtension> CLASS =
		ResetPasswordTaskSPIExtension.class;
	private final static String CLASS_NAME = CLASS.getName();
	private final static Logger LOGGER =
		Logger.getLogger(CLASS.getPackage().getName());
	/**
	 * Null until setContext runs, and null again if the thread context held no GUI service.
	 */
	public INavGuiService context = null;

/* (non-Javadoc)
 * @see com.ibm.usmi.console.security.IResetPasswordTaskSPI#activate(java.util.List)
 */
@Override
public void activate(List<INavNode> selectedNodes) {
	final String METHOD_NAME = "activate";
	if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
	}
	// The same service that shows the dialog is handed to the task, along with the current
	// selection.
	ResetPassword resetpwd = new ResetPassword(context, false, selectedNodes);
    context.showDialog(resetpwd.getLabel(), resetpwd.getUIComponent());
	if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
}

/* (non-Javadoc)
 * @see com.ibm.usmi.console.security.IResetPasswordTaskSPI#isActive()
 */
@Override
public boolean isActive() {
	// Whether the task is offered is decided entirely by SecurityUtilities.loadExtension.
	return SecurityUtilities.loadExtension();
}

/* (non-Javadoc)
 * @see com.ibm.sysmgmt.utils.IThreadContextAware#setContext(com.ibm.sysmgmt.utils.IThreadContext)
 */
@Override
public void setContext(IThreadContext con) {
	// The attribute is looked up under the interface's fully qualified class name.
	INavGuiService serv = (INavGuiService) con.getAttribute(INavGuiService.class.getName());
	context = serv;
}

}
