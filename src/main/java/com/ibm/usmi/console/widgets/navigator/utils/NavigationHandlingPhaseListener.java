/*
 * Defers a JSF navigation outcome until the next render. setPendingNavigationRule stores an
 * outcome string in the console session under a key built from this class's name. Just before the
 * render-response phase, beforePhase reads that attribute and passes it to the application's
 * navigation handler. It then removes the attribute, so each stored outcome is handled once. The
 * setter and the listener share nothing but that session attribute, so a rule only takes effect if
 * it is set before a later render of the same console session.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

public class NavigationHandlingPhaseListener implements PhaseListener
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public NavigationHandlingPhaseListener()
		{
		}

	/**
	 * 
	 * @see javax.faces.event.PhaseListener#getPhaseId()
	 */
	public PhaseId getPhaseId()
		{
		// Subscribes only to render response, so beforePhase runs just before the view is rendered
		// and any view change made by navigation is what gets rendered.
		return PhaseId.RENDER_RESPONSE;
		}

	/**
	 * 
	 * @see javax.faces.event.PhaseListener#beforePhase(javax.faces.event.PhaseEvent)
	 */
	public void beforePhase(PhaseEvent x_event)
		{
		final String methodName = "beforePhase"; //$NON-NLS-1$

		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, getClass(), methodName);

		if (x_event.getPhaseId() == PhaseId.RENDER_RESPONSE)
			{
			ISession session = UsmcUIUtils.getConsoleSession();
			// Without a console session there is no place a pending rule could have been stored,
			// so nothing happens.
			if (session != null)
				{
				Object rule = session.getAttribute(NAVIGATIONAL_RULE_FROM_OUTCOME);
				if (Log.logger.isEnabled(Level.FINE))
					{
					LogUtils.fine(Log.logger, getClass(), methodName, "Found rule = " + rule); //$NON-NLS-1$
					}
				// instanceof is false for null, so a missing attribute is skipped; a non-String
				// value is neither used nor removed.
				if (rule instanceof String)
					{
					FacesContext ctx = x_event.getFacesContext();
					// Passing null as the from-action makes the handler match navigation cases by
					// outcome alone.
					ctx.getApplication().getNavigationHandler().handleNavigation(x_event.getFacesContext(), null, (String) rule);
					// Removing only after handleNavigation returns makes the rule one-shot; if the
					// handler throws, the attribute stays and is tried again on the next render.
					session.removeAttribute(NAVIGATIONAL_RULE_FROM_OUTCOME);
					}
				}
			}
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, getClass(), methodName);
		}

	/**
	 * 
	 * @see javax.faces.event.PhaseListener#afterPhase(javax.faces.event.PhaseEvent)
	 */
	public void afterPhase(PhaseEvent x_event)
		{
		}

	/**
	 * The key is the fully qualified class name plus a suffix, which keeps it apart from
	 * attributes keyed by other class names.
	 */
	private final static String NAVIGATIONAL_RULE_FROM_OUTCOME = NavigationHandlingPhaseListener.class.getName() + ".navigationalRuleFromOutcome"; //$NON-NLS-1$

	/**
	 * Sets the specified pending navigational rule associated with an outcome.
	 */
	public static void setPendingNavigationRule(String x_navigationFromOutcome)
		{
		// A null outcome is ignored and leaves any earlier pending rule in place; a second
		// non-null call before rendering overwrites the first.
		if (x_navigationFromOutcome != null)
			{
			ISession session = UsmcUIUtils.getConsoleSession();
			session.setAttribute(NAVIGATIONAL_RULE_FROM_OUTCOME, x_navigationFromOutcome);
			}
		}

	}
