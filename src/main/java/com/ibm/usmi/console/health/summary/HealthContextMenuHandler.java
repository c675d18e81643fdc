/*
 * Handles context-menu and selection requests for the health summary view. canHandle accepts a
 * request only when a container id is present and the session bean is a HealthSummaryBean.
 * doContextMenuAndSelection then takes that bean's menu model and passes it, with the bean's bidi
 * flag, to the inherited processMenuModel. Tracing wraps the work on entry and exit, and a
 * NavException is logged and swallowed rather than rethrown.
 */
package com.ibm.usmi.console.health.summary;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.faces.menu.ContextMenuServletHandler;
import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class HealthContextMenuHandler extends ContextMenuServletHandler {

	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007"; 

	/**
	 * Both checks must pass, so a null container id or a null bean yields false.
	 */
	public boolean canHandle(String proposedContainerId,Object sessionBean) {
		return ((proposedContainerId != null) &&
				(sessionBean instanceof HealthSummaryBean));
	}

	public void doContextMenuAndSelection(HttpServletRequest request,HttpServletResponse response,HttpSession session,ContextMenuServletDecodeResults decodeResults) throws ServletException, IOException {
		final String methodName = "doContextMenuAndSelection"; //$NON-NLS-1$
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger,getClass(),methodName);
		}
		try {
			// A non-null bean of another type makes this cast throw ClassCastException, which the
			// NavException handler below does not catch.
			HealthSummaryBean healthSummaryBean = (HealthSummaryBean) decodeResults.getSessionBean();
			if (healthSummaryBean == null) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.ENTER, Level.ERROR, getClass(), methodName, "could not find HealthSummaryBean in session!"); //$NON-NLS-1$ 
				}
				// Returns without writing anything to the response.
				return;
			}
			IMenuModel menuModel = healthSummaryBean.getMenuModel();
			super.processMenuModel(request, response, session, menuModel, decodeResults, healthSummaryBean.isLocaleBidi(), true);
		} catch (NavException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				LogUtils.exception(Log.logger,getClass(),methodName,"problem processing context menu and selection",e); //$NON-NLS-1$
			}		
		} finally {
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger,getClass(),methodName);
			}
		}
	}

}
