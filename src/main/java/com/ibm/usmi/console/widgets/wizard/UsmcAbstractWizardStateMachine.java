package com.ibm.usmi.console.widgets.wizard;

import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.Serializable;

import javax.portlet.PortletSession;

/**
 * Base of the console's wizard state machines: the faces wizard state machine, kept as a managed
 * bean, with the portlet session of the current request and a hook for when the bean goes out of
 * scope.
 */
public abstract class UsmcAbstractWizardStateMachine extends AbstractWizardStateMachine implements Serializable
{
	/**
	 * Returns the portlet session of the current faces request.
	 *
	 * @return The portlet session.
	 */
	public PortletSession getPortletSession()
	{
		return UsmcUIUtils.getPortletSession();
	}

	/**
	 * Called when this bean goes out of scope; subclasses release what they hold and call this.
	 */
	public void destroy()
	{
	}
}
