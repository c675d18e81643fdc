package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Base of the console's managed beans: the portlet session of the request that made the bean, and
 * destruction, after which the bean does no more work.
 */
public class NavBaseBean
{
	private final PortletSession m_portletSession;
	private boolean m_destroyed = false;

	public NavBaseBean()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		m_portletSession = context == null ? null : UsmcUIUtils.getPortletSession(context);
	}

	public PortletSession getPortletSession()
	{
		return m_portletSession;
	}

	public boolean isDestroyed()
	{
		return m_destroyed;
	}

	/** Subclasses release their listeners and then call this. */
	public void destroy()
	{
		m_destroyed = true;
	}
}
