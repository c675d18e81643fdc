package com.ibm.usmi.console.widgets.utils;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.UIBehavior;
import javax.faces.component.NamingContainer;
import javax.faces.component.EditableValueHolder;
import com.ibm.usmi.console.faces.menu.ContextMenuRenderer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.refresh.DynamicRefreshQueue;
import com.ibm.usmi.console.portlet.UsmcFacesPortlet;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.utils.preferences.Preference;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.utils.MessageException;

/**
 * Helpers of the console's portlets and widgets: settings from system properties and from the
 * portlet, the user's preferences, the console session and the portlet session and request
 * attributes, and the lock that lets one request at a time render a
 * user session.
 */
public class UsmcUIUtils {

	/** How long, in milliseconds, a request waits for the rendering lock of its session. */
	public static final long TRY_RENDERING_LOCK_TIMEOUT = 60000L;

	/** The user session attribute that holds the rendering lock. */
	static final String RENDERING_LOCK = UsmcUIUtils.class.getName() + ".renderingLock";

	// ---- settings ----

	public static String retrieveSystemProperty(String name, String defaultValue) {
		return System.getProperty(name, defaultValue);
	}

	/** The system property <code>key.name</code>, or null. */
	private static String setting(String key, String name) {
		String value = System.getProperty(key + "." + name);
		return value == null ? null : value.trim();
	}

	public static boolean retrieveBooleanSystemProperty(String key, String name, boolean defaultValue) {
		String value = setting(key, name);
		return value == null || value.length() == 0 ? defaultValue : Boolean.valueOf(value).booleanValue();
	}

	/** The integer setting <code>key.name</code>; a missing or malformed value gives the default. */
	public static int retrieveIntegerSystemProperty(String key, String name, int defaultValue) {
		String value = setting(key, name);
		if (value == null)
			return defaultValue;
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** The comma separated list <code>key.name</code>, without blank entries, or the default. */
	public static String[] retrieveStringArraySystemProperty(String key, String name, String[] defaultValue) {
		String value = setting(key, name);
		if (value == null || value.length() == 0)
			return defaultValue;
		List<String> items = new ArrayList<String>();
		for (String item : value.split(",")) {
			if (item.trim().length() > 0)
				items.add(item.trim());
		}
		return items.toArray(new String[items.size()]);
	}

	// ---- portlet settings and user preferences ----

	/** An init parameter of the portlet that renders the page (else of the web application); none outside a page (REST). */
	public static String getInitParameter(String name) {
		if (FacesContext.getCurrentInstance() == null)
			return null;
		ExternalContext external = FacesContext.getCurrentInstance().getExternalContext();
		Object config = external.getRequestMap().get("javax.portlet.config");
		if (config instanceof PortletConfig)
			return ((PortletConfig) config).getInitParameter(name);
		return external.getInitParameter(name);
	}

	/** The preference <code>name</code> of the user in the preferences of <code>key</code>, or the default. */
	public static String retrievePreference(String key, String user, String name, String defaultValue) {
		try {
			Preference preference = PreferencesHandler.retrievePreference(user, key, key, name);
			if (preference != null && preference.getValue() != null)
				return preference.getValue();
		} catch (MessageException e) {
			// the default stands
		}
		return defaultValue;
	}

	public static int retrieveIntegerPreference(String key, String user, String name, int defaultValue) {
		try {
			return Integer.parseInt(retrievePreference(key, user, name, String.valueOf(defaultValue)).trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** Stores the preference of the user and saves the user's preferences of <code>key</code>; a failure leaves them as they were. */
	public static void setPreference(String key, String user, String name, String value) {
		try {
			PreferencesHandler.addPreference(user, key, key, name, value);
			PreferencesHandler.saveAllPreferences(user, key);
		} catch (MessageException e) {
			// nothing saved
		}
	}

	public static void setIntegerPreference(String key, String user, String name, int value) {
		setPreference(key, user, name, String.valueOf(value));
	}

	// ---- console session ----

	/** The console session of the current thread, or null. */
	public static ISession getConsoleSession() {
		try {
			return SessionService.getCurrent();
		} catch (MessageException e) {
			return null;
		}
	}

	public static Object getConsoleSessionAttribute(String name) {
		ISession session = getConsoleSession();
		return session == null ? null : session.getAttribute(name);
	}

	public static void setConsoleSessionAttribute(String name, Object value) {
		ISession session = getConsoleSession();
		if (session != null)
			session.setAttribute(name, value);
	}

	public static void removeConsoleSessionAttribute(String name) {
		ISession session = getConsoleSession();
		if (session != null)
			session.removeAttribute(name);
	}

	// ---- resources and browser ----

	/** The path under which the help server serves a help topic, as the portlets open it ("/help/topic/" + topic). */
	public static String getEclipseHelpBase() {
		return "/help/topic/";
	}


	public static String versionizeFilename(String filename) {
		return UIUtils.versionizeFilename(filename);
	}

	public static String[] versionizeFilenamesArray(String[] filenames) {
		return UIUtils.versionizeFilenamesArray(filenames);
	}

	/** The resource folder of a class's package, e.g. "/com/acme/widgets/". */
	public static String resourcePathOf(Class<?> type) {
		return "/" + type.getPackage().getName().replace('.', '/') + "/";
	}

	public static boolean isIE(PortletRequest request) {
		String agent = request.getProperty("User-Agent");
		return agent != null && (agent.indexOf("MSIE") >= 0 || agent.indexOf("Trident/") >= 0);
	}

	// ---- attributes ----

	public static PortletSession getPortletSession() {
		return getPortletSession(FacesContext.getCurrentInstance());
	}

	public static PortletSession getPortletSession(FacesContext context) {
		return ((PortletRequest) context.getExternalContext().getRequest()).getPortletSession();
	}

	public static Object getPortletSessionAttribute(PortletSession session, String name) {
		return session.getAttribute(name);
	}

	public static void setPortletSessionAttribute(PortletSession session, String name, Object value) {
		session.setAttribute(name, value);
	}

	public static void removePortletSessionAttribute(PortletSession session, String name) {
		session.removeAttribute(name);
	}

	/** The portlet session attribute of the page's launch parameters, as the console's portlet keeps them. */
	private static final String LAUNCH_PARAMETER_HASHTABLE = UsmcFacesPortlet.class.getName() + ".LAUNCH_PARAMETER_HASHTABLE";

	/** The portlet session attribute of the task activation that opened the page. */
	private static final String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

	/** The launch parameter of this name of the current page (a request parameter of its launch), or null. */
	public static Object getLaunchParameter(String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context == null ? null : getLaunchParameter(getPortletSession(context), name);
	}

	public static Object getLaunchParameter(PortletSession session, String name) {
		Map<?, ?> parms = session == null ? null : (Map<?, ?>) getPortletSessionAttribute(session, LAUNCH_PARAMETER_HASHTABLE);
		return parms == null ? null : parms.get(name);
	}

	/** The data property of this name of the task activation that opened the current page, or null. */
	public static Object getActivationContextAttribute(String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		Object activation = context == null ? null : getPortletSessionAttribute(getPortletSession(context), ACTIVATION_CONTEXT_KEY);
		if (!(activation instanceof IUserInterfaceActivationContext) || ((IUserInterfaceActivationContext) activation).getData() == null)
			return null;
		for (Property property : ((IUserInterfaceActivationContext) activation).getData())
			if (name.equals(property.getName()))
				return property.getValueObject();
		return null;
	}

	public static Object getRequestScopeAttribute(FacesContext context, String name) {
		return context.getExternalContext().getRequestMap().get(name);
	}

	@SuppressWarnings("unchecked")
	public static void setRequestScopeAttribute(FacesContext context, String name, Object value) {
		((Map<String, Object>) context.getExternalContext().getRequestMap()).put(name, value);
	}

	// ---- rendering lock ----

	/** Waits up to <code>timeout</code> ms for the user session's rendering lock: the lock held, or null. */
	public static Lock waitForRenderingLock(PortletSession session, long timeout) {
		Lock lock;
		synchronized (session) {
			lock = (Lock) session.getAttribute(RENDERING_LOCK, PortletSession.APPLICATION_SCOPE);
			if (lock == null) {
				lock = new ReentrantLock();
				session.setAttribute(RENDERING_LOCK, lock, PortletSession.APPLICATION_SCOPE);
			}
		}
		return tryLock(lock, timeout);
	}

	/** The same lock as {@link #waitForRenderingLock(PortletSession, long)}, seen from a servlet. */
	public static Lock waitForRenderingLock(HttpSession session, long timeout) {
		Lock lock;
		synchronized (session) {
			lock = (Lock) session.getAttribute(RENDERING_LOCK);
			if (lock == null) {
				lock = new ReentrantLock();
				session.setAttribute(RENDERING_LOCK, lock);
			}
		}
		return tryLock(lock, timeout);
	}

	private static Lock tryLock(Lock lock, long timeout) {
		try {
			return lock.tryLock(timeout, TimeUnit.MILLISECONDS) ? lock : null;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
	}

	public static void releaseRenderingLock(Lock lock) {
		if (lock != null)
			lock.unlock();
	}

	// ---- dynamic refresh ----

	/**
	 * The user session's queue of dynamic refresh changes (application scope, where the refresh
	 * servlet and the phase listener look for it), made at the first call.
	 */
	public static DynamicRefreshQueue getDynamicRefreshQueue(PortletSession session) {
		synchronized (session) {
			DynamicRefreshQueue queue = (DynamicRefreshQueue) session.getAttribute(
					DynamicRefreshQueue.ATTRIBUTE_CHANGE_QUEUE, PortletSession.APPLICATION_SCOPE);
			if (queue == null) {
				queue = new DynamicRefreshQueue();
				session.setAttribute(DynamicRefreshQueue.ATTRIBUTE_CHANGE_QUEUE, queue, PortletSession.APPLICATION_SCOPE);
			}
			return queue;
		}
	}

	/** Asks the browser to refresh the container whose client id is given (a JWL refresh change). */
	public static void dynamicRefreshContainer(PortletSession session, String clientId) {
		getDynamicRefreshQueue(session).addChange(
				new DynamicRefreshChange(clientId, DynamicRefreshChange.CHANGE_TYPE_JWL_REFRESH));
	}

	/** Asks the browser to submit the whole form whose client id is given (a full page submit change). */
	public static void dynamicRefreshFullPageSubmit(PortletSession session, String formClientId) {
		addDynamicRefreshChange(session,
				new DynamicRefreshChange(formClientId, DynamicRefreshChange.CHANGE_TYPE_FULL_PAGE_SUBMIT));
	}

	/** Asks the browser to send a refresh request for the container whose client id is given (a JWL refresh request change). */
	public static void dynamicRefreshRequestContainer(PortletSession session, String clientId) {
		addDynamicRefreshChange(session,
				new DynamicRefreshChange(clientId, DynamicRefreshChange.CHANGE_TYPE_JWL_REFRESHREQUEST));
	}

	/** As above, for the portlet session of the faces request. */
	public static void dynamicRefreshContainer(FacesContext context, String clientId) {
		dynamicRefreshContainer(getPortletSession(context), clientId);
	}

	public static void dynamicRefreshRequestContainer(FacesContext context, String clientId) {
		dynamicRefreshRequestContainer(getPortletSession(context), clientId);
	}

	/** Queues a change for the browser of the user session. */
	public static void addDynamicRefreshChange(PortletSession session, DynamicRefreshChange change) {
		getDynamicRefreshQueue(session).addChange(change);
	}

	/** The component attribute that holds the time its renderer last began, in milliseconds. */
	public static final String LAST_RENDERED_TIME_ATTRIBUTE = "com.ibm.usmi.console.lastRenderedTime";

	/**
	 * Records when the component was last rendered.
	 */
	public static void setLastRenderedTime(FacesContext context, UIComponent component, long time) {
		component.getAttributes().put(LAST_RENDERED_TIME_ATTRIBUTE, Long.valueOf(time));
	}

	/**
	 * A help button: pressing it opens the help topic through the GUI service, without
	 * validating the form.
	 */
	public static HtmlCommandExButton createHelpButton(String id, INavHelpId helpId) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id);
		button.setType("submit");
		button.setStyleClass("commandButton");
		button.setValue(NavUIStringFetcher.getString(NavUIMRI.HELP_BUTTON_LABEL, NavLocale.current()));
		button.setImmediate(true);
		button.setActionListener(new UsmcUIUtilsHelpButtonMethodBinding(helpId));
		return button;
	}

	/**
	 * A button of a panel dialog whose press goes to the action listener. The type is 0 for the
	 * dialog's OK and 1 for its Cancel, which skips the validation of the dialog's fields.
	 */
	public static HtmlCommandExButton createAjaxifiedPanelDialogButton(FacesContext context, int type, String id,
			String label, MethodBinding actionListener, boolean includeAjax) {
		return createAjaxifiedPanelDialogButton(context, type, id, label, actionListener, includeAjax, false);
	}

	/**
	 * A button of a panel dialog, as above; a default button is marked by its style class
	 * (commandButtonDefault).
	 */
	public static HtmlCommandExButton createAjaxifiedPanelDialogButton(FacesContext context, int type, String id,
			String label, MethodBinding actionListener, boolean includeAjax, boolean isDefault) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id);
		button.setType("submit");
		button.setStyleClass(isDefault ? "commandButtonDefault" : "commandButton");
		button.setValue(label);
		button.setImmediate(type == 1);
		button.setActionListener(actionListener);
		return button;
	}

	/**
	 * A button that opens a panel dialog through its action listener. As the dialog's own buttons,
	 * it submits the page; the Ajax container and flag are not acted on.
	 */
	public static HtmlCommandExButton createPanelDialogLaunchButton(FacesContext context, String id, String label,
			MethodBinding actionListener, boolean includeAjax) {
		return createAjaxifiedPanelDialogButton(context, 0, id, label, actionListener, includeAjax);
	}

	public static HtmlCommandExButton createPanelDialogLaunchButton(FacesContext context, String id, String label,
			MethodBinding actionListener, String ajaxContainer, boolean includeAjax) {
		return createPanelDialogLaunchButton(context, id, label, actionListener, includeAjax);
	}

	/** The behavior of a button that opens a panel dialog: an Ajax get of the dialog's container, then stop. */
	public static String getBehaviorActionForDialogLaunchButton() {
		return "get;stop";
	}

	/** The target of that behavior: the form's panel dialog container (FormBean). */
	public static String getTargetActionForDialogLaunchButton() {
		return "modalPanelDialog_SUBCONTAINER";
	}

	/**
	 * A button that opens the container's actions menu: the context menu of the container, asked
	 * for the button itself.
	 */
	public static HtmlCommandExButton createMenuButton(FacesContext context, String id, UIComponent container) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id);
		button.setType("button");
		button.setStyleClass("commandButton");
		button.setValue(NavUIStringFetcher.getString(NavUIMRI.ACTIONS_MENU_LABEL, NavLocale.current()));
		String containerId = container.getClientId(context);
		button.setOnclick(ContextMenuRenderer.getJsRequestContextMenuFunctionName(containerId)
			+ "(event, 'menu', '" + containerId + NamingContainer.SEPARATOR_CHAR + id + "'); return false;");
		return button;
	}

	/**
	 * Clears the field of the client id in the page that the response renders (its value and any
	 * value submitted), so that the browser gets it empty.
	 */
	public static void addDeferredFieldToClear(FacesContext context, String clientId) {
		UIComponent field = context.getViewRoot().findComponent(NamingContainer.SEPARATOR_CHAR + clientId);
		if (field instanceof EditableValueHolder) {
			EditableValueHolder holder = (EditableValueHolder) field;
			holder.setSubmittedValue(null);
			holder.setValue(null);
			holder.setLocalValueSet(false);
		}
	}

	/**
	 * On the event of the link (such as oncontextmenu), asks for the context menu of the container
	 * with the link as the element.
	 */
	public static void addRequestMenuBehavior(HtmlOutputLinkEx link, String event, String containerClientId) {
		UIBehavior behavior = new UIBehavior();
		behavior.setId(link.getId() + "_menuBehavior");
		behavior.setEvent(event);
		behavior.setOnActionFunction(ContextMenuRenderer.getJsRequestContextMenuFunctionName(containerClientId)
			+ "(event, 'menu', this.id); return false;");
		link.getChildren().add(behavior);
	}
}
