package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Base of the console's managed beans: gives the portlet session of the current faces request (the one
 * of the bean's last faces request to a caller on another thread, such as a request's result listener)
 * and tells whether the bean has been destroyed.
 */
public class NavBaseBean implements Serializable
{
	private boolean m_destroyed = false;
	private transient PortletSession m_session;

	public PortletSession getPortletSession()
	{
		if (FacesContext.getCurrentInstance() != null)
			m_session = UsmcUIUtils.getPortletSession();
		return m_session;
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
