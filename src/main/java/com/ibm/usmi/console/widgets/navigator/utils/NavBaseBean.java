package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.Serializable;

import javax.portlet.PortletSession;

/**
 * Base of the console's managed beans: gives the portlet session of the current faces request and
 * tells whether the bean has been destroyed.
 */
public class NavBaseBean implements Serializable
{
	private boolean m_destroyed = false;

	public PortletSession getPortletSession()
	{
		return UsmcUIUtils.getPortletSession();
	}

	public boolean isDestroyed()
	{
		return m_destroyed;
	}

	public void destroy()
	{
		m_destroyed = true;
	}
}
