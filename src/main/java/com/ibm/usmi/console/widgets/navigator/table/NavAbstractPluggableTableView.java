package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.faces.component.html.HtmlPagerDeluxe;
import com.ibm.usmi.console.faces.component.DefaultTableStringFilter;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.filter.NavStatusFilter;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.NavPropertyCellComponentFactory;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.UIImageLabelOutputLink;
import com.ibm.usmi.console.widgets.navigator.table.mb.NavTableRowSelectionChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableAjaxHiddenFieldValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableEmptyTableMsgValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableModelValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableRowSelectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableStretchColumnsValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableViewFilterRowShownValueBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableViewIsEncodingValueBinding;
import com.ibm.usmi.console.utils.UsmcConstants;
import com.ibm.usmi.console.widgets.navigator.vb.NavIsIncludeFilterValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavIsIncludeFooterValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavIsIncludeSortValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavRowsValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.el.ValueBinding;

/**
 * Base of the navigator's table views: it builds the view's table (a NavEnhancedDataTable, an
 * immediate child of the navigator with the view id as its id) with one column per column
 * descriptor of the collection, each showing the column's property of the row, and keeps the
 * table's model in step with the collection's rows.
 */
public abstract class NavAbstractPluggableTableView extends NavAbstractPluggableView
{
	/** Width of the first column when its descriptor sets none. */
	public static final String FIRST_COLUMN_FIXED_WIDTH = "200px"; //$NON-NLS-1$

	protected INavCollection m_navCollection;

	private boolean m_encoding = false;

	private Boolean m_filterRowShown = null;

	public abstract ValueBinding getToolbarRenderedValueBinding();
	public abstract ValueBinding getToolbarTasksValueBinding();
	public abstract ValueBinding getSelectionCountValueBinding();
	public abstract ListEnhancedDataModel getListEnhancedDataModel();
	public abstract void setListEnhancedDataModel(ListEnhancedDataModel model);
	public abstract List<INavTableColumnDescriptor> getTableColumnDescriptors();
	public abstract ValueBinding getPropertyValueBinding(NavControllerBean navController, String propertyId);
	public abstract ValueBinding getTableColumnIsSortableValueBinding(NavControllerBean navController, String descriptorId);
	public abstract ValueBinding getTableColumnIsSearchableValueBinding(NavControllerBean navController, String descriptorId);
	public abstract ValueBinding getTableColumnWidthValueBinding(NavControllerBean navController, String descriptorId, boolean isFirstColumn);
	public abstract ValueBinding getTableSummaryValueBinding();
	public abstract boolean isFilterRowShownByDefault();

	/**
	 * Shows another collection: the model is dropped, and so is the table, whose columns follow
	 * the collection's descriptors; both are built again for it. The view listens to the
	 * collection it shows.
	 */
	@Override
	public void setNavCollection(INavCollection navCollection)
	{
		if (m_navCollection != null)
			m_navCollection.removeCollectionListener(this);
		m_navCollection = navCollection;
		if (navCollection != null)
			navCollection.addCollectionListener(this);
		setListEnhancedDataModel(null);
		m_filterRowShown = null;
		UIComponent table = findUIComponentForView();
		if (table != null)
			table.getParent().getChildren().remove(table);
	}

	/**
	 * The collection's contents changed: the model is read again; the table's sort stays, and the
	 * table shows the new rows from their first page (as a large model does after a filter).
	 */
	@Override
	public void collectionChanged(INavCollection navCollection)
	{
		super.collectionChanged(navCollection);
		ListEnhancedDataModel model = getListEnhancedDataModel();
		List<UIEnhancedTableColumn> sorts = model == null ? null : model.getSortedColumns();
		setListEnhancedDataModel(null);
		HtmlEnhancedDataTable table = findTable(getNavController());
		if (table != null)
			table.setFirst(0);
		if (sorts != null && !sorts.isEmpty())
			getListEnhancedDataModel().doSortAction(table, sorts);
	}

	/** The view's table in the navigator, built when the navigator holds none. */
	@Override
	public UIComponent getComponent()
	{
		UIComponent table = findUIComponentForView();
		return table != null ? table : createTable();
	}

	/** The view's table in the navigator of the controller, or null. */
	public HtmlEnhancedDataTable findTable(NavControllerBean navController)
	{
		return (HtmlEnhancedDataTable) navController.findUIComponentInImmediateChildren(getViewId());
	}

	private NavEnhancedDataTable createTable()
	{
		NavControllerBean navController = getNavController();
		NavEnhancedDataTable table = new NavEnhancedDataTable();
		table.setId(getViewId());
		table.setValueBinding("value", new NavTableModelValueBinding(this)); //$NON-NLS-1$
		table.setValueBinding("rendered", new NavPluggableViewRenderedValueBinding(this)); //$NON-NLS-1$
		table.setValueBinding("rows", new NavRowsValueBinding(navController)); //$NON-NLS-1$
		table.setValueBinding("summary", getTableSummaryValueBinding()); //$NON-NLS-1$
		table.setValueBinding("emptyTableMsg", new NavTableEmptyTableMsgValueBinding(this)); //$NON-NLS-1$
		table.setValueBinding("showFilter", new NavTableViewFilterRowShownValueBinding(this)); //$NON-NLS-1$
		table.setValueBinding("stretchColumns", new NavTableStretchColumnsValueBinding(this)); //$NON-NLS-1$
		table.setValueBinding(NavEnhancedDataTable.ENCODING, new NavTableViewIsEncodingValueBinding(this));
		// the table's toolbar: the filter row, sort and columns actions the navigator includes
		HtmlDataTableToolbar toolbar = new HtmlDataTableToolbar();
		toolbar.setId("tableToolbar"); //$NON-NLS-1$
		toolbar.setValueBinding(HtmlDataTableToolbar.PROPERTY_INCLUDE_FILTER, new NavIsIncludeFilterValueBinding(navController));
		toolbar.setValueBinding(HtmlDataTableToolbar.PROPERTY_INCLUDE_SORT, new NavIsIncludeSortValueBinding(navController));
		toolbar.getAttributes().put(HtmlDataTableToolbar.PROPERTY_INCLUDE_COLS,
				navController.isIncludeToolbar() && navController.getNavigator().isIncludeColumnChooser());
		table.getFacets().put(UsmcConstants.FACET_TABLE_TOOLBAR, toolbar);
		// the table's footer: the pager that moves the table by a page (the table gives it its listener)
		HtmlPanelGroup footer = new HtmlPanelGroup();
		footer.setId("tableFooter"); //$NON-NLS-1$
		footer.setValueBinding("rendered", new NavIsIncludeFooterValueBinding(navController)); //$NON-NLS-1$
		HtmlPagerDeluxe pager = new HtmlPagerDeluxe();
		pager.setId("pager"); //$NON-NLS-1$
		footer.getChildren().add(pager);
		table.getFacets().put(UsmcConstants.FACET_TABLE_FOOTER, footer);
		if (navController.isIncludeSelection())
			table.getChildren().add(createSelectColumn());
		List<INavTableColumnDescriptor> descriptors = m_navCollection == null ? null : getTableColumnDescriptors();
		if (descriptors != null)
		{
			boolean first = true;
			// the collection's default sort: the columns whose descriptors have a sort priority, in its order
			SortedMap<Integer, UIEnhancedTableColumn> sorts = new TreeMap<Integer, UIEnhancedTableColumn>();
			for (INavTableColumnDescriptor descriptor : descriptors)
			{
				UIEnhancedTableColumn column = createColumn(navController, descriptor, first);
				table.getChildren().add(column);
				if (descriptor.getSortPriority() >= 0)
				{
					column.setSortedAscending(descriptor.isSortAscending());
					sorts.put(descriptor.getSortPriority(), column);
				}
				first = false;
			}
			if (!sorts.isEmpty())
				getListEnhancedDataModel().doSortAction(table, new ArrayList<UIEnhancedTableColumn>(sorts.values()));
		}
		return table;
	}

	/**
	 * The selection column: a row's check box is checked while its object is selected; checking
	 * or clearing it selects or deselects the object (immediate) and draws the navigator again.
	 */
	private UIEnhancedTableColumn createSelectColumn()
	{
		UIEnhancedTableColumn column = new UIEnhancedTableColumn();
		column.setId("col_select"); //$NON-NLS-1$
		column.setValue("SELECT_PROPERTY"); //$NON-NLS-1$
		// stays the first column when the columns dialog orders the others
		column.getAttributes().put("forcedFixedOrder", Boolean.TRUE); //$NON-NLS-1$
		HtmlSelectBooleanCheckbox box = new HtmlSelectBooleanCheckbox();
		box.setId("col_select_cell"); //$NON-NLS-1$
		box.setImmediate(true);
		box.setValueBinding("value", new NavTableRowSelectionValueBinding(this)); //$NON-NLS-1$
		box.setValueChangeListener(new NavTableRowSelectionChangedMethodBinding(this));
		// a click submits the navigator (by Ajax where it includes it), its toolbar then enables the selection's tasks
		String navigatorId = getNavController().getNavigator().getId();
		UIFacesUtils.addAjaxBehavior(box, "onclick", null, null, Boolean.valueOf(getNavController().isIncludeAjax()), navigatorId,
				UIFacesUtils.getAjaxSubmitButtonID(navigatorId));
		column.getChildren().add(box);
		return column;
	}

	private UIEnhancedTableColumn createColumn(NavControllerBean navController, INavTableColumnDescriptor descriptor, boolean first)
	{
		String id = descriptor.getId();
		UIEnhancedTableColumn column = new UIEnhancedTableColumn();
		column.setId("col_" + id.replaceAll("[^A-Za-z0-9_-]", "_")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		column.setValue(id);
		column.setHeaderValue(descriptor.getLabel());
		column.setValueBinding("sortable", getTableColumnIsSortableValueBinding(navController, id)); //$NON-NLS-1$
		column.setValueBinding("searchable", getTableColumnIsSearchableValueBinding(navController, id)); //$NON-NLS-1$
		column.setValueBinding("width", getTableColumnWidthValueBinding(navController, id, first)); //$NON-NLS-1$
		HtmlOutputText header = new HtmlOutputText();
		header.setId(column.getId() + "_label"); //$NON-NLS-1$
		header.setValue(descriptor.getLabel());
		column.getFacets().put("header", header); //$NON-NLS-1$
		// a text or name column's filter, drawn in the table's filter row
		if (descriptor.getValueType() == INavTableColumnDescriptor.STRING || descriptor.getValueType() == INavTableColumnDescriptor.NODE_NAME)
		{
			DefaultTableStringFilter filter = new DefaultTableStringFilter();
			filter.setId(column.getId() + "_filter"); //$NON-NLS-1$
			column.setFilter(filter);
		}
		// a status column's filter: the statuses of the collection's nodes to check
		else if (descriptor.getValueType() == INavProperty.STATUS)
		{
			NavStatusFilter filter = new NavStatusFilter(m_navCollection.getAllNodeStatusValues(false), navController.getLocale());
			filter.setId(column.getId() + "_filter"); //$NON-NLS-1$
			column.setFilter(filter);
		}
		// the property's cell, drawn by the renderer of the column's value type; its link puts
		// the property and row in the navigator's hidden field
		UIImageLabelOutputLink cell = new UIImageLabelOutputLink();
		cell.setId(column.getId() + "_cell"); //$NON-NLS-1$
		cell.setRendererType(NavPropertyCellComponentFactory.getRendererType(descriptor.getValueType()));
		cell.setValue("#"); //$NON-NLS-1$
		cell.setValueBinding("navProperty", getPropertyValueBinding(navController, id)); //$NON-NLS-1$
		cell.setValueBinding("onclick", new NavTableAjaxHiddenFieldValueBinding(this, id)); //$NON-NLS-1$
		// a node's name asks the navigator's context menu for the row's tasks
		if (descriptor.getValueType() == INavProperty.NODE_NAME)
		{
			cell.init();
			UsmcUIUtils.addRequestMenuBehavior(cell, "oncontextmenu", navController.getClientId()); //$NON-NLS-1$
		}
		column.getChildren().add(cell);
		return column;
	}

	// ---- rows ----

	/**
	 * Adds rows to the model (the collection's new nodes or relationships); a model made by this
	 * call already holds them, as it is read from the collection.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void addObjects(List<Object> objects)
	{
		ListEnhancedDataModel model = getListEnhancedDataModel();
		if (model != null && model.getWrappedData() instanceof List)
		{
			List rows = (List) model.getWrappedData();
			for (Object object : objects)
				if (!rows.contains(object))
					rows.add(object);
			model.reindex();
		}
	}

	/** Removes rows from the model. */
	@SuppressWarnings("rawtypes")
	public void removeObjects(List<Object> objects)
	{
		ListEnhancedDataModel model = getListEnhancedDataModel();
		if (model != null && model.getWrappedData() instanceof List)
		{
			((List) model.getWrappedData()).removeAll(objects);
			model.reindex();
		}
	}

	/**
	 * Rows whose properties changed may sort or filter differently: the view rows are rebuilt, and
	 * the open page draws the navigator again (a request's access state, a system's status).
	 */
	public void updateObjectProperties(List<Object> objects, List<List<INavProperty>> properties)
	{
		ListEnhancedDataModel model = getListEnhancedDataModel();
		if (model != null)
			model.reindex();
		if (getPortletSession() != null)
			UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), getNavController().getClientId());
	}

	/** The node types of the collection changed: rows are filtered again against them. */
	public void refreshNodeTypeColumnFilter()
	{
		ListEnhancedDataModel model = getListEnhancedDataModel();
		if (model != null)
			model.reindex();
	}

	// ---- table state ----

	public boolean isCurrentlyEncoding()
	{
		return m_encoding;
	}

	public void setEncodeBegin(Boolean encoding)
	{
		m_encoding = Boolean.TRUE.equals(encoding);
	}

	public boolean isFilterRowShown()
	{
		return m_filterRowShown == null ? isFilterRowShownByDefault() : m_filterRowShown.booleanValue();
	}

	public void setFilterRowShown(Boolean shown)
	{
		m_filterRowShown = shown;
	}

	/** Whether a column descriptor sets its own width. */
	public boolean isCustomWidthsDefined()
	{
		if (m_navCollection == null)
			return false;
		for (INavTableColumnDescriptor descriptor : getTableColumnDescriptors())
		{
			if (descriptor.getWidth() > 0)
				return true;
		}
		return false;
	}

	/** Keeps a column's width (in pixels) in its descriptor. */
	@Override
	public void setColumnWidth(String columnId, int width)
	{
		INavTableColumnDescriptor descriptor = m_navCollection == null ? null : m_navCollection.getTableColumnDescriptor(columnId);
		if (descriptor != null)
			descriptor.setWidth(width);
	}

	/** The table's sort, filters and search stay in its model in the session; no other state is kept. */
	@Override
	public void saveNavState()
	{
	}

	@Override
	public void restoreNavState()
	{
	}
}
