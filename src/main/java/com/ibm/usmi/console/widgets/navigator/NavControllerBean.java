package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.navigator.preferences.NavPreferencesPersistence;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * Session backing bean of a navigator widget: the current collection and the collections the user
 * navigated through, the selection, and the pluggable views (map, tables, properties and the
 * registered extensions) that show the collection. The widget settings are read from the
 * UINavigator of the current request.
 */
public class NavControllerBean extends NavBaseUIComponentBean implements INavController
{
	/** Built-in views; the others come from extensions. */
	private static final List<String> BUILT_IN_VIEWS = List.of(IPluggableView.MAP_VIEW,
		IPluggableView.NODE_TABLE_VIEW, IPluggableView.RELATIONSHIP_TABLE_VIEW, IPluggableView.PROPERTIES_VIEW);

	/** Most nodes that the map view draws. */
	private static final int MAX_RESOURCES_FOR_MAP =
		UsmcUIUtils.retrieveIntegerSystemProperty(NavConstants.PROPERTIES_KEY, "maxResourcesForMap", 500); //$NON-NLS-1$

	private UINavigator m_navigator;
	private final Map<String, IPluggableView> m_views = new LinkedHashMap<String, IPluggableView>();
	private String m_currentViewId;
	private String m_homeId;
	private String m_homeParms;
	/** The widget's own home (id and parms) that the collection was last reset to. */
	private String m_widgetHome;
	private INavCollection m_navCollection;
	/** Collections navigated from, oldest first; the current one is not in it. */
	private final List<INavCollection> m_history = new ArrayList<INavCollection>();
	private final List<Object> m_selected = new ArrayList<Object>();
	private List<INavNodeStyle> m_nodeStyles;
	/** The properties view task (tab) that a collection added next opens on; null for the first. */
	private String m_initialPropertiesViewTaskID;

	public NavControllerBean(UINavigator navigator)
	{
		super(navigator);
		m_navigator = navigator;
		for (IPluggableView view : NavPluggableViewRegistryFactory.getPluggableViewRegistryFactory()
						.getPluggableViewRegistry().getPluggableViews())
		{
			view.setNavController(this);
			m_views.put(view.getViewId(), view);
			// the widget holds each view's component (its id is the view id): a view that fills its
			// own (the properties view's grid) looks it up there when it is told of a collection
			if (view.getComponent() != null)
				navigator.getChildren().add(view.getComponent());
		}
	}

	// ---- widget settings ----

	public UINavigator getNavigator() { return m_navigator; }
	public String getInitialPropertiesViewTaskID() { return m_initialPropertiesViewTaskID; }
	public void setInitialPropertiesViewTaskID(String taskId) { m_initialPropertiesViewTaskID = taskId; }

	/** Takes the component of the current request, whose settings the bean reads. */
	public void setNavigator(UINavigator navigator) { m_navigator = navigator; }

	public boolean isIncludeAjax() { return m_navigator.isIncludeAjax(); }
	public boolean isIncludeDynamicRefresh() { return m_navigator.isIncludeDynamicRefresh(); }
	public boolean isIncludeToolbar() { return m_navigator.isIncludeToolbar(); }
	public boolean isIncludeSort() { return m_navigator.isIncludeSort(); }
	public boolean isIncludeSearch() { return m_navigator.isIncludeSearch(); }
	public boolean isIncludeFilter() { return m_navigator.isIncludeFilter(); }
	public boolean isIncludeMapView() { return m_navigator.isIncludeMapView(); }
	public boolean isIncludePropertiesView() { return m_navigator.isIncludePropertiesView(); }
	public boolean isIncludeNavigationalHistory() { return m_navigator.isIncludeNavigationalHistory(); }
	public boolean isHyperlinkNavigationalHistory() { return m_navigator.isHyperlinkNavigationalHistory(); }
	public boolean isIncludeEmptyRows() { return m_navigator.isIncludeEmptyRows(); }
	public boolean isIncludeEmbeddedNumRows() { return m_navigator.isIncludeEmbeddedNumRows(); }
	public boolean isIncludeContextChooser() { return m_navigator.isIncludeContextChooser(); }
	public boolean isIncludeEditableTable() { return m_navigator.isIncludeEditableTable(); }
	public boolean isNonNavigationTasksAllowed() { return m_navigator.isNonNavigationTasksAllowed(); }
	public boolean isEnabled() { return m_navigator.isEnabled(); }
	public String getIncludeFooter() { return m_navigator.getIncludeFooter(); }
	public int getRows() { return m_navigator.getRows(); }
	public String getEmptyTableMsg() { return m_navigator.getEmptyTableMsg(); }
	public String getNavigationPolicy() { return m_navigator.getNavigationPolicy(); }

	public boolean isNavigationPolicyLaunch()
	{
		return "launch".equals(getNavigationPolicy()); //$NON-NLS-1$
	}

	public boolean isSelectionPolicyMultiple()
	{
		return "multiple".equals(m_navigator.getSelectionPolicy()); //$NON-NLS-1$
	}

	public boolean isIncludeSelection()
	{
		return !"none".equals(m_navigator.getSelectionPolicy()); //$NON-NLS-1$
	}

	public NavPreferencesPersistence getPreferencesPersistence()
	{
		return NavPreferencesPersistence.getPreferencesPersistence(FacesContext.getCurrentInstance());
	}

	public boolean isIE()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		return context != null && UsmcUIUtils.isIE((PortletRequest) context.getExternalContext().getRequest());
	}

	/** Client id of the form that holds the widget, or null outside a form. */
	public String getFormClientId()
	{
		for (UIComponent c = m_navigator; c != null; c = c.getParent())
		{
			if (c instanceof UIForm)
				return c.getClientId(FacesContext.getCurrentInstance());
		}
		return null;
	}

	/** The bean of the console form that holds the widget, or null outside one. */
	public FormBean getFormBean()
	{
		for (UIComponent c = m_navigator; c != null; c = c.getParent())
		{
			if (c instanceof UIUsmcForm)
				return ((UIUsmcForm) c).getFormBean();
		}
		return null;
	}

	public UIComponent findUIComponentInImmediateChildren(String id)
	{
		for (Object child : m_navigator.getChildren())
		{
			if (id.equals(((UIComponent) child).getId()))
				return (UIComponent) child;
		}
		return null;
	}

	public String getString(String key, Object... args)
	{
		return NavUIStringFetcher.getString(key, getLocale(), args);
	}

	public ValueBinding getNavControllerRetrievalValueBinding()
	{
		return getNavSessionUIComponentBeanRetrievalValueBinding();
	}

	// ---- collections and history ----

	public INavCollection getNavCollection() { return m_navCollection; }

	/**
	 * Builds the home collection from the widget's model: homeId names the collection and
	 * homeParms holds its parameters, comma separated (none gives one empty parameter, which the
	 * extensions that read the first parameter take, as View Inventory's). An unchanged home keeps
	 * the current collection and history, and so does the widget's own home while it is unchanged
	 * (the widget's render hands it on, after a page's bean reset the home to other parms).
	 */
	public void resetHomeCollection(String homeId, String homeParms)
	{
		String widgetHome = equals(homeId, m_navigator.getHomeID()) && equals(homeParms, m_navigator.getHomeParms()) ? homeId + ',' + homeParms : null;
		if (m_navCollection != null && (equals(homeId, m_homeId) && equals(homeParms, m_homeParms) || widgetHome != null && widgetHome.equals(m_widgetHome)))
			return;
		if (widgetHome != null)
			m_widgetHome = widgetHome;
		INavCollection home;
		try
		{
			INavModel model = NavModelRegistry.getInstance().getNavModel(m_navigator.getModelID());
			String[] params = (homeParms == null ? "" : homeParms).split(","); //$NON-NLS-1$
			home = model == null || homeId == null ? null : model.getCollection(homeId, params);
		}
		catch (NavException e)
		{
			home = null;
		}
		m_homeId = homeId;
		m_homeParms = homeParms;
		m_history.clear();
		try
		{
			setNavCollection(home == null ? new NavEmptyHomeCollection() : home);
		}
		catch (NavException e)
		{
			throw new IllegalStateException(e);
		}
		// the widget's initial selection (its binding's nodes of the new home collection)
		ValueBinding initial = m_navigator.getValueBinding("initialSelection"); //$NON-NLS-1$
		Object nodes = initial == null ? null : initial.getValue(FacesContext.getCurrentInstance());
		if (nodes instanceof List)
			m_selected.addAll((List<?>) nodes);
	}

	/**
	 * Shows a collection in place of the current one, which is not kept in the history. The
	 * collection's own view type becomes the current view where that view is registered.
	 */
	public void setNavCollection(INavCollection collection) throws NavException
	{
		m_navCollection = collection;
		m_selected.clear();
		if (m_views.containsKey(collection.getViewType()))
			m_currentViewId = collection.getViewType();
		else if (m_currentViewId == null)
			m_currentViewId = IPluggableView.NODE_TABLE_VIEW;
		for (IPluggableView view : m_views.values())
			view.setNavCollection(collection);
	}

	/** Navigates to a collection; the current one goes into the history. */
	public void addNavCollection(INavCollection collection) throws NavException
	{
		if (m_navCollection != null)
			m_history.add(m_navCollection);
		setNavCollection(collection);
	}

	/**
	 * Goes back to the collection at the index of the history (its item's value); the later ones
	 * leave the history. The current collection's index changes nothing.
	 */
	public void setHistoryIndex(int index) throws NavException
	{
		if (index < 0 || index >= m_history.size())
			return;
		INavCollection collection = m_history.get(index);
		m_history.subList(index, m_history.size()).clear();
		setNavCollection(collection);
	}

	/** The history and the current collection, labelled, the current one last. */
	public List<SelectItem> getHistorySelectItems()
	{
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (int i = 0; i < m_history.size(); i++)
			items.add(new SelectItem(String.valueOf(i), m_history.get(i).getLabel()));
		if (m_navCollection != null)
			items.add(new SelectItem(String.valueOf(m_history.size()), m_navCollection.getLabel()));
		return items;
	}

	/** Tells the views that the collection changed; with clearSelection the selection is dropped. */
	public void collectionChanged(INavCollection collection, boolean clearSelection)
	{
		if (clearSelection)
			m_selected.clear();
		for (IPluggableView view : m_views.values())
			view.collectionChanged(collection);
	}

	/**
	 * The enablement of the collection's tasks changed (a monitoring collection stopped): the views
	 * are told as on a collection change; with clearSelection the selection is dropped.
	 */
	public void enablementChanged(boolean clearSelection)
	{
		collectionChanged(m_navCollection, clearSelection);
	}

	public void saveNavState()
	{
		for (IPluggableView view : m_views.values())
			view.saveNavState();
	}

	public int getDepth()
	{
		INavCollectionAttributes attributes = m_navCollection.getAttributes();
		return attributes == null ? 1 : attributes.getDepth();
	}

	public boolean isDepthApplicable()
	{
		INavCollectionAttributes attributes = m_navCollection.getAttributes();
		return attributes != null && attributes.getMaxDepth() > 1;
	}

	/** One item per depth from 1 to the collection's maximum. */
	public List<SelectItem> getDepthSelectItems()
	{
		List<SelectItem> items = new ArrayList<SelectItem>();
		INavCollectionAttributes attributes = m_navCollection.getAttributes();
		int max = attributes == null ? 1 : attributes.getMaxDepth();
		for (int depth = 1; depth <= max; depth++)
			items.add(new SelectItem(Integer.valueOf(depth), String.valueOf(depth)));
		return items;
	}

	/** Whether the collection's node styles differ from those seen at the last call. */
	public boolean isNavCollectionNodeStylesChanged()
	{
		List<INavNodeStyle> styles = m_navCollection.getAllNodeStyles();
		boolean changed = !styles.equals(m_nodeStyles);
		m_nodeStyles = new ArrayList<INavNodeStyle>(styles);
		return changed;
	}

	public boolean isMaxResourcesForMapExceeded()
	{
		return m_navCollection != null && m_navCollection.getNodeCount() > MAX_RESOURCES_FOR_MAP;
	}

	public List<INavTask> getToolbarTasks() throws NavException
	{
		return m_navCollection.getTasks(new NavCollectionSelection(getSelectedNodes(), getSelectedOf(INavLink.class),
						getSelectedOf(INavRelationship.class)));
	}

	/**
	 * The collection's global tasks (the toolbar's): for the current selection where asked, else
	 * for none; with setTargets each task gets the collection's target context and the selected
	 * nodes as its targets.
	 */
	public List<INavTask> getGlobalTasks(boolean forSelection, boolean setTargets) throws NavException
	{
		if (m_navCollection == null)
			return new ArrayList<INavTask>(0);
		List<INavTask> tasks = m_navCollection.getGlobalTasks(forSelection ? new NavCollectionSelection(getSelectedNodes(),
						getSelectedOf(INavLink.class), getSelectedOf(INavRelationship.class)) : null);
		if (setTargets && tasks != null)
			for (INavTask task : tasks)
				task.setTargets(m_navCollection.getTasksTargetContext(), getSelectedNodes());
		return tasks;
	}

	// ---- properties ----

	/** The node's property, as the views' cells read it (its value and display value cached). */
	public INavProperty getProperty(INavNode node, String propertyId) throws NavException
	{
		INavProperty property = node.getProperty(propertyId);
		return property == null ? null : new NavControllerCachedProperty(this, node, property);
	}

	public void editProperties(INavNode node, List<? extends INavProperty> properties) throws NavException
	{
		m_navCollection.editProperties(node, new ArrayList<INavProperty>(properties));
	}

	/** The node that a node-name property names, looked up in the current collection. */
	public INavNode getNodeFromNameProperty(INavProperty property)
	{
		Object value = property.getValue();
		return value == null ? null : m_navCollection.getNode(value.toString());
	}

	/** The value's text; a percentage (a fraction, 0.374) in percent of the user's locale (37.4%); a link style its label. */
	public String convertValueWithoutConverter(INavProperty property)
	{
		Object value = property.getValue();
		if (value instanceof INavLinkStyle)
			return ((INavLinkStyle) value).getLabel();
		if (value instanceof Number && property.getValueType() == INavProperty.PERCENTAGE)
		{
			NumberFormat percent = NumberFormat.getPercentInstance(getLocale());
			percent.setMaximumFractionDigits(1);
			return percent.format(value);
		}
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}

	/** Edits go straight to the collection through editProperties; none wait here. */
	public void commitChangedTableProperties() throws NavException
	{
	}

	public void validateChangedTableProperties() throws NavException
	{
	}

	// ---- selection ----

	public List<Object> getSelectedObjects() { return new ArrayList<Object>(m_selected); }
	public List<INavNode> getSelectedNodes() { return getSelectedOf(INavNode.class); }
	public int getSelectedCount() { return m_selected.size(); }
	public int getSelectedNodeCount() { return getSelectedNodes().size(); }
	public int getSelectedRelationshipCount() { return getSelectedOf(INavRelationship.class).size(); }
	public boolean isSelected(Object object) { return m_selected.contains(object); }

	private <T> List<T> getSelectedOf(Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		for (Object o : m_selected)
		{
			if (type.isInstance(o))
				result.add(type.cast(o));
		}
		return result;
	}

	/** Makes the objects the selection (the map's selected nodes and links). */
	public void setSelectedObjects(List<Object> objects)
	{
		m_selected.clear();
		m_selected.addAll(objects);
	}

	/** Makes the node the only selected object. */
	public void setSelectedNode(INavNode node) throws NavException
	{
		m_selected.clear();
		m_selected.add(node);
	}

	/** Adds the object to the selection (alone, where the policy is single) or takes it out of it. */
	public void setSelected(Object object, boolean selected)
	{
		m_selected.remove(object);
		if (selected && !isSelectionPolicyMultiple())
			m_selected.clear();
		if (selected)
			m_selected.add(object);
	}

	public void deselectAll(String baseViewInternalId) throws NavException
	{
		m_selected.clear();
	}

	public void deselectAll(IPluggableView view) throws NavException
	{
		m_selected.clear();
	}

	// ---- views ----

	public IPluggableView getPluggableView(String viewId) { return m_views.get(viewId); }
	public IPluggableView getCurrentView() { return m_views.get(m_currentViewId); }
	public String getCurrentViewId() { return m_currentViewId; }
	public boolean isCurrentView(String viewId) { return viewId != null && viewId.equals(m_currentViewId); }

	public void setCurrentView(String viewId)
	{
		m_currentViewId = viewId;
	}

	/** A view applies when it is registered and can show the current collection. */
	public boolean isViewApplicable(String viewId)
	{
		IPluggableView view = m_views.get(viewId);
		return view != null && view.isViewApplicable(m_navCollection);
	}

	/** The applicable views that extensions added beside the built-in ones. */
	public Collection<IPluggableView> getExternallyApplicablePluggableViews()
	{
		List<IPluggableView> views = new ArrayList<IPluggableView>();
		for (IPluggableView view : m_views.values())
		{
			if (!BUILT_IN_VIEWS.contains(view.getViewId()) && view.isViewApplicable(m_navCollection))
				views.add(view);
		}
		return views;
	}

	public void makeNodeVisible(INavNode node)
	{
		getCurrentView().makeNodeVisible(node);
	}

	public void makeRelationshipVisible(INavRelationship relationship)
	{
		getCurrentView().makeRelationshipVisible(relationship);
	}

	public void logAndResetDiagnosticInformation()
	{
		Log.logger.trace(com.ibm.logging.icl.TraceType.NOTE, com.ibm.logging.icl.Level.FINEST, getClass(),
			"logAndResetDiagnosticInformation", getClientId() + " view=" + m_currentViewId //$NON-NLS-1$ //$NON-NLS-2$
			+ " history=" + m_history.size() + " selected=" + m_selected.size()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void destroy()
	{
		for (IPluggableView view : m_views.values())
			view.destroy();
		m_views.clear();
		m_navCollection = null;
		m_history.clear();
		m_selected.clear();
		super.destroy();
	}

	/** Null-safe string equality. */
	public boolean equals(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
