package com.ibm.usmi.console.widgets.navigator.utils;

import java.util.concurrent.locks.Lock;
import java.awt.ComponentOrientation;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletSession;

/**
 * Session-scoped backing bean of a navigator widget component. The bean is kept in the console
 * session and in a table by the component's client id; the component finds it again through a
 * {@link NavSessionUIComponentBeanRetrievalValueBinding} that it holds under this class's name.
 */
public class NavBaseUIComponentBean implements ISessionListener, IPortletCloseListener
{
	private static final Map<String, NavBaseUIComponentBean> s_beans =
					new ConcurrentHashMap<String, NavBaseUIComponentBean>();

	private final UIComponent m_component;
	private final String m_clientId;
	private final PortletSession m_portletSession;
	private final ISession m_session;
	private final String m_remoteUser;
	private final Locale m_locale;
	private Lock m_renderingLock = null;
	private boolean m_destroyed = false;

	/** Takes the client id, session, user and locale of the request that creates the bean. */
	public NavBaseUIComponentBean(UIComponent component)
	{
		m_component = component;
		m_session = UsmcUIUtils.getConsoleSession();
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null)
		{
			ExternalContext external = context.getExternalContext();
			m_clientId = component.getClientId(context);
			m_portletSession = UsmcUIUtils.getPortletSession(context);
			m_remoteUser = external.getRemoteUser();
			m_locale = external.getRequestLocale();
		}
		else
		{
			m_clientId = component.getId();
			m_portletSession = null;
			m_remoteUser = m_session == null ? null : m_session.getUser();
			m_locale = m_session == null ? Locale.getDefault() : m_session.getLocale();
		}
	}

	/** The retrieval binding that the component holds for its bean, made on first request. */
	public static ValueBinding getNavSessionUIComponentBeanRetrievalValueBinding(UIComponent component)
	{
		String name = NavBaseUIComponentBean.class.getName();
		ValueBinding vb = component.getValueBinding(name);
		if (vb == null)
		{
			vb = new NavSessionUIComponentBeanRetrievalValueBinding();
			component.setValueBinding(name, vb);
		}
		return vb;
	}

	public ValueBinding getNavSessionUIComponentBeanRetrievalValueBinding()
	{
		return getNavSessionUIComponentBeanRetrievalValueBinding(m_component);
	}

	public static NavBaseUIComponentBean getNavBaseUIComponentBean(String clientId)
	{
		return s_beans.get(clientId);
	}

	public static void addNavBaseUIComponentBean(String clientId, NavBaseUIComponentBean bean)
	{
		s_beans.put(clientId, bean);
	}

	public static void removeNavBaseUIComponentBean(String clientId)
	{
		s_beans.remove(clientId);
	}

	public UIComponent getComponent()
	{
		return m_component;
	}

	public String getClientId()
	{
		return m_clientId;
	}

	public PortletSession getPortletSession()
	{
		return m_portletSession;
	}

	public ISession getSession()
	{
		return m_session;
	}

	public String getRemoteUser()
	{
		return m_remoteUser;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	/** The navigator text of the key in the bean's locale. */
	public String getString(String key)
	{
		return NavUIStringFetcher.getString(key, m_locale);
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

	/** The console session ends: the bean is destroyed. */
	public void cleanUp()
	{
		destroy();
	}

	/** The portlet closes: the bean is destroyed. */
	public void portletClosed()
	{
		destroy();
	}

	/**
	 * Waits for the session's rendering lock, so that a change from the model does not meet a
	 * rendering of the page; false when it did not come in time.
	 */
	public boolean waitForRenderingLock()
	{
		Lock lock = UsmcUIUtils.waitForRenderingLock(m_portletSession, UsmcUIUtils.TRY_RENDERING_LOCK_TIMEOUT);
		if (lock == null)
			return false;
		m_renderingLock = lock;
		return true;
	}

	/** Releases the rendering lock that waitForRenderingLock took. */
	public void releaseRenderingLock()
	{
		UsmcUIUtils.releaseRenderingLock(m_renderingLock);
	}

	/** Whether the bean's locale is written right to left. */
	public boolean isLocaleBidi()
	{
		return m_locale != null && !ComponentOrientation.getOrientation(m_locale).isLeftToRight();
	}
}
