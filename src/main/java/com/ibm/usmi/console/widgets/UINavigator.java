package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.menu.ContextMenuServlet;
import com.ibm.usmi.console.faces.menu.HtmlContextMenuComponent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.menu.UsmcMenuHiddenFieldValueChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.history.UICommandHistory;
import com.ibm.usmi.console.widgets.navigator.history.mb.CommandHistoryActionListenerMethodBinding;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistoryItemAltTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistoryItemDisabledValueBinding;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistoryItemLabelValueBinding;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistoryItemRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.mb.NavAjaxHiddenFieldValueChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.menu.NavContextMenuServletHandler;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.toolbar.UINavToolbar;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavHistoryItemsValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * The navigator widget component. It holds the page's settings for the widget; its session bean,
 * a {@link NavControllerBean}, holds the collection, selection and views across requests.
 * A setting not set on the component comes from its value binding, else from the default here.
 */
public class UINavigator extends NavHtmlSessionBeanPanelGrid
{
	public static final String COMPONENT_TYPE = UINavigator.class.getName();

	private HashMap<String, Object> m_props = new HashMap<String, Object>();

	/** The values that the settings' bindings gave when last read in a faces request. */
	private HashMap<String, Object> m_read = new HashMap<String, Object>();

	public UINavigator()
	{
		setRendererType(NavigatorRenderer.RENDERER_TYPE);
	}

	private Object get(String name, Object defaultValue)
	{
		Object value = m_props.get(name);
		if (value == null)
		{
			// outside a faces request (the context menu servlet) a binding gives what it gave last
			ValueBinding vb = getValueBinding(name);
			FacesContext context = getFacesContext();
			if (vb != null && context != null)
				m_read.put(name, vb.getValue(context));
			value = m_read.get(name);
		}
		// the portlet's settings (navPortletInit) hand their init-params on as text
		if (defaultValue instanceof Boolean && value instanceof String)
			value = Boolean.valueOf((String) value);
		return value == null ? defaultValue : value;
	}

	public boolean isIncludeToolbar() { return (Boolean) get("includeToolbar", true); }
	public void setIncludeToolbar(boolean value) { m_props.put("includeToolbar", value); }
	public boolean isIncludeMapView() { return (Boolean) get("includeMapView", true); }
	public void setIncludeMapView(boolean value) { m_props.put("includeMapView", value); }
	public boolean isIncludePropertiesView() { return (Boolean) get("includePropertiesView", true); }
	public void setIncludePropertiesView(boolean value) { m_props.put("includePropertiesView", value); }
	public boolean isIncludeNavigationalHistory() { return (Boolean) get("includeNavigationalHistory", true); }
	public void setIncludeNavigationalHistory(boolean value) { m_props.put("includeNavigationalHistory", value); }
	public boolean isIncludeSearch() { return (Boolean) get("includeSearch", true); }
	public void setIncludeSearch(boolean value) { m_props.put("includeSearch", value); }
	public boolean isIncludeSort() { return (Boolean) get("includeSort", true); }
	public void setIncludeSort(boolean value) { m_props.put("includeSort", value); }
	public boolean isIncludeFilter() { return (Boolean) get("includeFilter", true); }
	public void setIncludeFilter(boolean value) { m_props.put("includeFilter", value); }
	public boolean isIncludeContextChooser() { return (Boolean) get("includeContextChooser", true); }
	public void setIncludeContextChooser(boolean value) { m_props.put("includeContextChooser", value); }
	public boolean isIncludeDynamicRefresh() { return (Boolean) get("includeDynamicRefresh", true); }
	public void setIncludeDynamicRefresh(boolean value) { m_props.put("includeDynamicRefresh", value); }
	public boolean isEnabled() { return (Boolean) get("enabled", true); }
	public void setEnabled(boolean value) { m_props.put("enabled", value); }
	public boolean isNonNavigationTasksAllowed() { return (Boolean) get("nonNavigationTasksAllowed", true); }
	public void setNonNavigationTasksAllowed(boolean value) { m_props.put("nonNavigationTasksAllowed", value); }
	public boolean isIncludeEmbeddedNumRows() { return (Boolean) get("includeEmbeddedNumRows", false); }
	public void setIncludeEmbeddedNumRows(boolean value) { m_props.put("includeEmbeddedNumRows", value); }
	public boolean isIncludeExpandThumbnail() { return (Boolean) get("includeExpandThumbnail", false); }
	public void setIncludeExpandThumbnail(boolean value) { m_props.put("includeExpandThumbnail", value); }
	public boolean isIncludeEmptyRows() { return (Boolean) get("includeEmptyRows", false); }
	public void setIncludeEmptyRows(boolean value) { m_props.put("includeEmptyRows", value); }
	public boolean isIncludeColumnChooser() { return (Boolean) get("includeColumnChooser", false); }
	public void setIncludeColumnChooser(boolean value) { m_props.put("includeColumnChooser", value); }
	public boolean isHyperlinkNavigationalHistory() { return (Boolean) get("hyperlinkNavigationalHistory", true); }
	public void setHyperlinkNavigationalHistory(boolean value) { m_props.put("hyperlinkNavigationalHistory", value); }
	public boolean isPerformAjaxOnSelection() { return (Boolean) get("performAjaxOnSelection", false); }
	public void setPerformAjaxOnSelection(boolean value) { m_props.put("performAjaxOnSelection", value); }
	public boolean isPropertiesViewGeneralOnly() { return (Boolean) get("propertiesViewGeneralOnly", false); }
	public void setPropertiesViewGeneralOnly(boolean value) { m_props.put("propertiesViewGeneralOnly", value); }
	public boolean isIncludeEditableTable() { return (Boolean) get("includeEditableTable", false); }
	public void setIncludeEditableTable(boolean value) { m_props.put("includeEditableTable", value); }
	public String getModelID() { return (String) get("modelID", null); }
	public void setModelID(String value) { m_props.put("modelID", value); }
	public String getHomeID() { return (String) get("homeID", null); }
	public void setHomeID(String value) { m_props.put("homeID", value); }
	/**
	 * The home collection's parms, with the launch's root (resource ids, comma separated: one root=id each), depth
	 * and hint, as the resource navigator reads them (a user's Edit... launches the navigator page on the user).
	 */
	public String getHomeParms()
	{
		StringBuilder parms = new StringBuilder(String.valueOf(get("homeParms", ""))); //$NON-NLS-1$
		for (String key : new String[] { "root", "depth", "hint" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		{
			Object value = get(key, null);
			if (value != null && value.toString().length() > 0)
				for (String v : key.equals("root") ? value.toString().split(",") : new String[] { value.toString() }) //$NON-NLS-1$ //$NON-NLS-2$
					parms.append(parms.length() > 0 ? "," : "").append(key).append('=').append(v); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return parms.length() == 0 ? null : parms.toString();
	}
	public void setHomeParms(String value) { m_props.put("homeParms", value); }
	public String getSelectionPolicy() { return (String) get("selectionPolicy", "multiple"); }
	public void setSelectionPolicy(String value) { m_props.put("selectionPolicy", value); }
	public String getNavigationPolicy() { return (String) get("navigationPolicy", "normal"); }
	public void setNavigationPolicy(String value) { m_props.put("navigationPolicy", value); }
	public String getIncludeFooter() { return (String) get("includeFooter", "full"); }
	public void setIncludeFooter(String value) { m_props.put("includeFooter", value); }
	public String getEmptyTableMsg() { return (String) get("emptyTableMsg", null); }
	public void setEmptyTableMsg(String value) { m_props.put("emptyTableMsg", value); }
	public int getRows() { return ((Number) get("rows", 10)).intValue(); }
	public void setRows(int value) { m_props.put("rows", value); }

	/** The session bean of the navigator with this client id, or null. */
	public static NavControllerBean getNavController(String clientId)
	{
		return (NavControllerBean) getNavBaseUIComponentBean(clientId);
	}

	public INavController getNavController()
	{
		return getNavControllerBean();
	}

	public NavControllerBean getNavControllerBean()
	{
		return (NavControllerBean) getNavBaseUIComponentBean();
	}

	/** The navigator that holds the component, or the component itself, or null. */
	public static UINavigator find(UIComponent component)
	{
		while (component != null && !(component instanceof UINavigator))
			component = component.getParent();
		return (UINavigator) component;
	}

	@Override
	protected NavBaseUIComponentBean constructBackingBean()
	{
		return new NavControllerBean(this);
	}

	/** Hands this request's component, with its settings, to the session bean. */
	public void updateAttributes(FacesContext context)
	{
		NavControllerBean bean = getNavControllerBean();
		bean.setNavigator(this);
		// The current view's component (its id is the view id) is a child of the widget.
		IPluggableView view = bean.getCurrentView();
		if (view != null && view.findUIComponentForView() == null && view.getComponent() != null)
			getChildren().add(view.getComponent());
		// the hidden field that a cell's link sets to its property and row before it submits
		if (findComponent(UIFacesUtils.constructIdForChild(this, "AjaxHiddenField")) == null) //$NON-NLS-1$
			UIFacesUtils.addAjaxRefreshSubmit(context, this, new NavAjaxHiddenFieldValueChangedMethodBinding(bean));
		// the context menu that a row's name asks for (its tasks), and the field it runs the chosen one by
		if (findComponent("inputContextMenu") == null) //$NON-NLS-1$
		{
			HtmlContextMenuComponent menu = new HtmlContextMenuComponent();
			menu.setId("inputContextMenu"); //$NON-NLS-1$
			menu.setValueChangeListener(new UsmcMenuHiddenFieldValueChangedMethodBinding());
			getChildren().add(menu);
		}
		ContextMenuServlet.addContextMenuServletHandler(bean.getPortletSession(), NavContextMenuServletHandler.INSTANCE);
		// the command history above the view: the collections visited, back to one by its link
		String historyId = UIFacesUtils.constructIdForChild(this, "history"); //$NON-NLS-1$
		if (isIncludeNavigationalHistory() && findComponent(historyId) == null)
			getChildren().add(0, createHistory(bean, historyId));
		// the menu is built outside a faces request, where the widget's bindings cannot be read
		setIncludeAjax(isIncludeAjax());
		// the toolbar of a table view (the collection's tasks for the selected rows) comes last, so
		// that the rows' selection changes before its task runs
		if (isIncludeToolbar() && view instanceof NavAbstractPluggableTableView)
		{
			UIComponent toolbar = findComponent(UIFacesUtils.constructIdForChild(this, "toolbar")); //$NON-NLS-1$
			if (toolbar == null)
				toolbar = createToolbar(bean, (NavAbstractPluggableTableView) view);
			else
				getChildren().remove(toolbar);
			getChildren().add(toolbar);
		}
	}

	private UINavToolbar createToolbar(NavControllerBean bean, NavAbstractPluggableTableView view)
	{
		UINavToolbar toolbar = new UINavToolbar();
		toolbar.setId(UIFacesUtils.constructIdForChild(this, "toolbar")); //$NON-NLS-1$
		toolbar.setValueBinding("value", view.getToolbarTasksValueBinding()); //$NON-NLS-1$
		toolbar.setValueBinding("rendered", view.getToolbarRenderedValueBinding()); //$NON-NLS-1$
		toolbar.setValueBinding(NavConstants.ATTR_NAV_CONTROLLER_BEAN, new ControllerValueBinding(bean));
		return toolbar;
	}

	private UICommandHistory createHistory(NavControllerBean bean, String historyId)
	{
		UICommandHistory history = new UICommandHistory();
		history.setId(historyId);
		history.setValueChangeListener(new HistoryChangeListener());
		UISelectItems items = new UISelectItems();
		items.setValueBinding("value", new NavHistoryItemsValueBinding(bean)); //$NON-NLS-1$
		history.getChildren().add(items);
		for (int i = 0; i < UICommandHistory.SLOTS; i++)
		{
			HtmlCommandLink link = new HtmlCommandLink();
			link.setId(historyId + "_item" + i); //$NON-NLS-1$
			link.setImmediate(true);
			link.setValueBinding("value", new CommandHistoryItemLabelValueBinding(historyId, i)); //$NON-NLS-1$
			link.setValueBinding("title", new CommandHistoryItemAltTextValueBinding(historyId, i)); //$NON-NLS-1$
			link.setValueBinding("rendered", new CommandHistoryItemRenderedValueBinding(historyId, i)); //$NON-NLS-1$
			link.setValueBinding("disabled", new CommandHistoryItemDisabledValueBinding(historyId, i, isHyperlinkNavigationalHistory())); //$NON-NLS-1$
			link.setActionListener(new CommandHistoryActionListenerMethodBinding(historyId, i));
			history.getChildren().add(link);
		}
		return history;
	}

	/** Goes back to the collection whose history index the command history's item hands on. */
	public static class HistoryChangeListener implements ValueChangeListener
	{
		public void processValueChange(ValueChangeEvent event)
		{
			UINavigator navigator = find(event.getComponent());
			if (navigator == null)
				return;
			NavControllerBean bean = navigator.getNavControllerBean();
			try
			{
				bean.setHistoryIndex(Integer.parseInt(String.valueOf(event.getNewValue())));
			}
			catch (NavException e)
			{
				ErrorMessageHelper.displayMessage(bean.getPortletSession(), bean.getLocale(), e);
			}
		}
	}

	/** The navigator's controller bean, as the toolbar reads it. */
	public static class ControllerValueBinding extends NavControllerBeanBasedValueBinding
	{
		public ControllerValueBinding()
		{
		}

		public ControllerValueBinding(NavControllerBean bean)
		{
			super(true, NavControllerBean.class, bean);
		}

		@Override
		public Object getValue(FacesContext context, NavControllerBean navController)
		{
			return navController;
		}
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_props };
	}

	@SuppressWarnings("unchecked")
	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_props = (HashMap<String, Object>) values[1];
	}
}
