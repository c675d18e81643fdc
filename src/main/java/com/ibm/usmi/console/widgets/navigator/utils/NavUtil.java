package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.widgets.navigator.menu.NavMenuItemInfo;
import com.ibm.usmi.console.faces.menu.MenuInfo;
import com.ibm.usmi.console.faces.menu.IMenuItem;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.ServletRequest;

/**
 * Helpers of the navigator widgets: the labels and images that they show, the resource
 * navigator's launch, and how a navigator task runs (with or without an Ajax refresh).
 */
public class NavUtil
{
	/** The image key that marks the current choice of a menu (view, depth). */
	public static final String CHECKMARK_IMAGE = NavConstants.RES_PATH + "checkmark.gif";

	/** An empty image, drawn where a cell shows no state. */
	public static final String IMAGE_BLANK = NavConstants.RES_PATH + "blank.gif";

	/** The folder of the console's own web resources, as the message box widget names it. */
	public static final String RESOURCES_BASE = "/.ibmjsfres/usmi/core/resources/";

	/** The length past which a menu label is cut and ended with "...". */
	public static final int MAX_TRUNCATED_STRING_LENGTH = 30;

	/** The external launch parameter naming the targets' object ids, comma separated. */
	private static final String SOURCE_TOKEN_PARM = "sourceToken";

	private static final AtomicLong s_unique = new AtomicLong();

	private static final Object[][] COLORS = {
		{Color.BLACK, NavUIMRI.BLACK_LABEL, "black"},
		{Color.BLUE, NavUIMRI.BLUE_LABEL, "blue"},
		{Color.CYAN, "CYAN_LABEL", "cyan"},
		{Color.DARK_GRAY, "DARK_GRAY_LABEL", "darkgray"},
		{Color.GRAY, "GRAY_LABEL", "gray"},
		{Color.GREEN, "GREEN_LABEL", "green"},
		{Color.LIGHT_GRAY, NavUIMRI.LIGHT_GRAY_LABEL, "lightgray"},
		{Color.MAGENTA, NavUIMRI.MAGENTA_LABEL, "magenta"},
		{Color.ORANGE, "ORANGE_LABEL", "orange"},
		{Color.PINK, "PINK_LABEL", "pink"},
		{Color.RED, NavUIMRI.RED_LABEL, "red"},
		{Color.YELLOW, "YELLOW_LABEL", "yellow"},
	};

	// ---- labels ----

	/** The node's label followed by its child count where it has one, e.g. "Servers (3)". */
	public static String getNodeLabel(INavNode node, Locale locale)
	{
		return getNodeLabel(node, locale, false);
	}

	/**
	 * The node's label; a node without one shows NODE_LABEL_MISSING. With labelOnly the child
	 * count is left out (filters and searches compare the label itself).
	 */
	public static String getNodeLabel(INavNode node, Locale locale, boolean labelOnly)
	{
		String label = node == null ? null : node.getLabel();
		if (label == null || label.length() == 0)
			return NavUIStringFetcher.getString(NavUIMRI.NODE_LABEL_MISSING, locale);
		if (!labelOnly && node.getLabelChildCount() >= 0)
			return NavUIStringFetcher.getString("PARENTHETICAL_REFERENCE", locale, label,
							String.valueOf(node.getLabelChildCount()));
		return label;
	}

	/** The collection's label, or COLLECTION_LABEL_MISSING. */
	public static String getCollectionLabel(INavCollection collection, Locale locale)
	{
		String label = collection == null ? null : collection.getLabel();
		if (label == null || label.length() == 0)
			return NavUIStringFetcher.getString(NavUIMRI.COLLECTION_LABEL_MISSING, locale);
		return label;
	}

	public static String getTruncatedString(String s, Locale locale)
	{
		return getTruncatedString(s, MAX_TRUNCATED_STRING_LENGTH, locale);
	}

	/** A string longer than max is cut to max characters and shown as TRUNCATED_STRING ("{0}..."). */
	public static String getTruncatedString(String s, int max, Locale locale)
	{
		if (s == null || s.length() <= max)
			return s;
		return NavUIStringFetcher.getString(NavUIMRI.TRUNCATED_STRING, locale, s.substring(0, max));
	}

	/** A field label without its closing colon, e.g. "Days:" gives "Days". */
	public static String getLabelMinusColon(String label)
	{
		if (label == null)
			return null;
		String trimmed = label.trim();
		return trimmed.endsWith(":") ? trimmed.substring(0, trimmed.length() - 1).trim() : trimmed;
	}

	/** The name of a colour as the legends show it; a colour without a name gives its hex value. */
	public static String getColorLabel(Color color, Locale locale)
	{
		if (color == null)
			return NavUIStringFetcher.getString(NavUIMRI.NONE_LABEL, locale);
		for (Object[] c : COLORS)
			if (c[0].equals(color))
				return NavUIStringFetcher.getString((String) c[1], locale);
		return String.format("#%06x", color.getRGB() & 0xffffff);
	}

	/** A name unique in this server, made from the given one, e.g. "task" gives "task_12". */
	public static String getUniqueString(String s)
	{
		return s + "_" + s_unique.incrementAndGet();
	}

	/** The items of a comma separated list, as written (callers trim them). */
	public static List<String> getStringListFromCommaList(String list)
	{
		List<String> items = new ArrayList<String>();
		if (list != null && list.length() > 0)
			Collections.addAll(items, list.split(",", -1));
		return items;
	}

	// ---- images ----

	/** "scheme://host:port/" of the request that renders, or "/" outside a request. */
	public static String getURLPrefix(FacesContext context)
	{
		Object request = context == null ? null : context.getExternalContext().getRequest();
		String scheme = null, host = null;
		int port = -1;
		if (request instanceof PortletRequest)
		{
			PortletRequest r = (PortletRequest) request;
			scheme = r.getScheme();
			host = r.getServerName();
			port = r.getServerPort();
		}
		else if (request instanceof ServletRequest)
		{
			ServletRequest r = (ServletRequest) request;
			scheme = r.getScheme();
			host = r.getServerName();
			port = r.getServerPort();
		}
		if (scheme == null || host == null)
			return "/";
		return scheme + "://" + host + (port > 0 ? ":" + port : "") + "/";
	}

	public static String getImageFileName(String image)
	{
		return getImageFileName(FacesContext.getCurrentInstance(), image);
	}

	public static String getImageFileName(NavBaseUIComponentBean bean, String image)
	{
		return getImageFileName(FacesContext.getCurrentInstance(), image);
	}

	/**
	 * The URL of an image key. A key of an image servlet begins with its context root (as
	 * NavImage builds them, "com.ibm.usmi.console.images/.ibmjsfres/..."); a resource path of the
	 * console's classes ("/com/ibm/.../resources/x.gif" or without the first "/") is served from
	 * the console's resource folder; a URL or a path from the server root stays as it is.
	 */
	public static String getImageFileName(FacesContext context, String image)
	{
		if (image == null || image.indexOf("://") > 0 || image.startsWith("/.") || image.startsWith("[widget]/"))
			return image;
		String path = image.startsWith("/") ? image.substring(1) : image;
		int slash = path.indexOf('/');
		String first = slash < 0 ? path : path.substring(0, slash);
		if (!image.startsWith("/") && first.indexOf('.') > 0 && slash > 0)
			return getURLPrefix(context) + path;
		String base = context == null ? "" : context.getExternalContext().getRequestContextPath();
		return base + RESOURCES_BASE + path;
	}

	/** The URL of the node's icon: its own, else the first of its style. */
	public static String getNodeImage(INavNode node)
	{
		String icon = node.getIconId();
		if (icon == null && node.getNodeStyle() != null)
		{
			String[] icons = node.getNodeStyle().getIconIds();
			if (icons != null && icons.length > 0)
				icon = icons[0];
		}
		return getImageFileName(icon == null ? IMAGE_BLANK : icon);
	}

	/** The key of the arrow image of a relationship's colour, e.g. ".../resources/arrow_red.gif". */
	public static String getRelationshipIconFileName(INavLinkStyle linkStyle)
	{
		Color color = linkStyle == null ? null : linkStyle.getColor();
		String name = "black";
		if (color != null)
			for (Object[] c : COLORS)
				if (c[0].equals(color))
					name = (String) c[2];
		return NavConstants.RES_PATH + "arrow_" + name + ".gif";
	}

	/**
	 * Whether the collection is a hybrid one that holds only part of its nodes now (paged): its
	 * table shows the first of them and neither sorts nor offers the whole list.
	 */
	public static boolean isTrueHybridCollection(INavCollection collection)
	{
		return collection != null && collection.getCollectionType() == INavCollection.HYBRID_COLLECTION
						&& !collection.isComplete();
	}

	// ---- tasks ----

	/**
	 * Whether the task runs within the widget, refreshing it by Ajax: the widget must include
	 * Ajax, and the task must not leave the page (a page, URL, portlet, native, client event or
	 * script launch, or a navigation rule, takes a full request).
	 */
	public static boolean isIncludeAjax(NavBaseUIComponentBean bean, INavTask task)
	{
		boolean ajax = bean instanceof NavControllerBean ? ((NavControllerBean) bean).isIncludeAjax()
						: bean instanceof IAjaxable && ((IAjaxable) bean).isIncludeAjax();
		if (!ajax || task == null)
			return false;
		switch (task.getTaskType())
		{
			case INavTask.TASKTYPE_ISC_PAGE:
			case INavTask.TASKTYPE_URL:
			case INavTask.TASKTYPE_NATIVE_LAUNCH:
			case INavTask.TASKTYPE_JSF_NAV_RULE:
			case INavTask.TASKTYPE_PORTLET:
			case INavTask.TASKTYPE_CLIENT_EVENT:
			case INavTask.TASKTYPE_JAVASCRIPT:
				return false;
			default:
				return task.getJSFNavigationRule() == null;
		}
	}

	/** "get" (refresh the widget's Ajax container) or "click" (a full request), as UIFacesUtils. */
	public static String getBehaviorAction(NavBaseUIComponentBean bean, INavTask task)
	{
		return isIncludeAjax(bean, task) ? "get" : "click";
	}

	public static String getTargetAction(NavBaseUIComponentBean bean, INavTask task)
	{
		return getTargetAction(bean, task, false);
	}

	/**
	 * The Ajax container that the task refreshes (its client id where asked), or null when the
	 * task takes a full request from the component that launches it.
	 */
	public static String getTargetAction(NavBaseUIComponentBean bean, INavTask task, boolean clientId)
	{
		if (!isIncludeAjax(bean, task))
			return null;
		if (bean instanceof IAjaxable)
			return clientId ? ((IAjaxable) bean).getAjaxTargetClientId() : ((IAjaxable) bean).getAjaxTargetId();
		return clientId ? bean.getClientId() : bean.getComponent().getId();
	}

	/**
	 * Runs a task of a widget: its navigation rule becomes the pending one, and the task runs with
	 * the widget's bean in its map (under INavController where the bean is the navigator's
	 * controller, and under the bean's class).
	 */
	public static void runNavTask(INavTask task, NavBaseUIComponentBean bean) throws NavException
	{
		NavigationHandlingPhaseListener.setPendingNavigationRule(task.getJSFNavigationRule());
		Map<Object, Object> params = new HashMap<Object, Object>();
		if (bean instanceof INavController)
			params.put(INavController.class, bean);
		params.put(bean.getClass(), bean);
		task.run(params);
	}

	/** The task that a property's link runs, targeted at the property's node. */
	public static INavTask getTaskForNodeProperty(FacesContext context, NavControllerBean navController,
					INavNode node, INavProperty property) throws NavException
	{
		INavProperty base = property instanceof INavControllerCachedProperty
						? ((INavControllerCachedProperty) property).getBaseProperty() : property;
		INavTask task = base == null ? null : base.getTask();
		if (task != null)
		{
			List<INavNode> targets = new ArrayList<INavNode>(1);
			targets.add(node);
			task.setTargets(targets, targets);
		}
		return task;
	}

	/** Opens the resource navigator page on the given root nodes (ids, comma separated) and hint. */
	public static void launchResourceNavigator(String rootNodes, String hintId)
	{
		INavGuiService service = (INavGuiService) ThreadContextService.getCurrent()
						.getAttribute(INavGuiService.class.getName());
		if (service == null)
			return;
		Map<String, String> params = new HashMap<String, String>();
		params.put("root", rootNodes);
		if (hintId != null)
			params.put("hint", hintId);
		service.launchPage(NavConstants.RESOURCE_NAVIGATOR_LAUNCH_ID, params);
	}

	/** The collection that the hint makes of the nodes, in the current one's model. */
	public static INavCollection getCollection(INavCollection current, List<INavNode> nodes,
					INavigationHint hint) throws NavException
	{
		if (current != null)
			return current.getCollection(nodes, hint);
		return nodes.isEmpty() ? null : nodes.get(0).getCollection(hint);
	}

	/**
	 * The targets of an external launch: the resources whose object ids the launch's sourceToken
	 * parameter names, comma separated.
	 */
	public static List<IManageableElement> getLaunchTargets(PortletSession portletSession) throws NavException
	{
		List<IManageableElement> targets = new ArrayList<IManageableElement>();
		String tokens = (String) UsmcUIUtils.getLaunchParameter(portletSession, SOURCE_TOKEN_PARM);
		if (tokens == null || tokens.length() == 0)
			return targets;
		for (String token : tokens.split(","))
		{
			long oid;
			try
			{
				oid = Long.parseLong(token.trim());
			}
			catch (NumberFormatException e)
			{
				throw new NavException("The launch target " + token + " is not an object id");
			}
			IManageableElement me = UsmiService.ManageableElement.getByID(oid);
			if (me != null)
				targets.add(me);
		}
		return targets;
	}

	/**
	 * @return the first item of the menu or its submenus that is marked default, or null
	 */
	public static NavMenuItemInfo getDefaultMenuItem(MenuInfo menu)
	{
		for (int i = 0; i < menu.getChildCount(); i++) {
			IMenuItem item = menu.getChild(i);
			if (item instanceof NavMenuItemInfo && ((NavMenuItemInfo) item).isDefault())
				return (NavMenuItemInfo) item;
			if (item instanceof MenuInfo) {
				NavMenuItemInfo found = getDefaultMenuItem((MenuInfo) item);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
