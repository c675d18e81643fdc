/*
 * Builds the order page of the Columns dialog and reads the user's choice back from it. getPage
 * makes a grid holding one checkbox list of the collection's available node columns, with the
 * columns shown now preselected by id. ColumnChooserBean.finish later passes the rendered page to
 * getChosenColumns, which turns the checked ids back into descriptors. Both methods ask the bean
 * for the columns anew on each call. The string helper also serves ColumnWidthPage.
 */
package com.ibm.usmi.console.widgets.columnchooser;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectManyCheckbox;
import javax.faces.model.SelectItem;

/**
 * Order page of the Columns dialog: the available columns, those shown now checked. The chosen
 * columns keep their present order; newly checked ones follow in the order available.
 */
public class ColumnOrderPage implements ITabbedPanelDynamicPage
{
	public static final String PAGE_NAME = "ColumnChooser_OrderPage"; //$NON-NLS-1$
	private static final String LIST_ID = "columnChooserSelected"; //$NON-NLS-1$

	private final ColumnChooserBean m_bean;

	public ColumnOrderPage(ColumnChooserBean bean)
	{
		m_bean = bean;
	}

	public UIComponent getPage()
	{
		HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setId(PAGE_NAME);
		HtmlSelectManyCheckbox list = new HtmlSelectManyCheckbox();
		list.setId(LIST_ID);
		list.setLayout("pageDirection"); //$NON-NLS-1$
		List<SelectItem> items = new ArrayList<SelectItem>();
		// Each item's value is the column id, which is what the checkbox list submits and what
		// getChosenColumns matches on; the label is only shown.
		for (INavTableColumnDescriptor column : m_bean.getColumns(INavCollection.AVAILABLE_COLS))
		{
			items.add(new SelectItem(column.getId(), column.getLabel()));
		}
		UISelectItems selectItems = new UISelectItems();
		selectItems.setValue(items);
		list.getChildren().add(selectItems);
		List<String> shown = new ArrayList<String>();
		for (INavTableColumnDescriptor column : m_bean.getColumns(INavCollection.CURRENT_COLS))
		{
			shown.add(column.getId());
		}
		// Preselecting by id checks the columns shown now; an available column with no matching id
		// starts unchecked.
		list.setSelectedValues(shown.toArray());
		grid.getChildren().add(list);
		return grid;
	}

	/** The columns checked in the page's component, in the order described above. */
	public List<INavTableColumnDescriptor> getChosenColumns(UIComponent page)
	{
		HtmlSelectManyCheckbox list = (HtmlSelectManyCheckbox) page.findComponent(LIST_ID);
		List<Object> checked = Arrays.asList(list.getSelectedValues());
		List<INavTableColumnDescriptor> chosen = new ArrayList<INavTableColumnDescriptor>();
		// Current columns come first, so a column that stays keeps its place. For example, current
		// [C, A], available [A, B, C] and checked A, B, C give [C, A, B].
		for (INavTableColumnDescriptor column : m_bean.getColumns(INavCollection.CURRENT_COLS))
		{
			if (checked.contains(column.getId()))
				chosen.add(column);
		}
		for (INavTableColumnDescriptor column : m_bean.getColumns(INavCollection.AVAILABLE_COLS))
		{
			// The ids check keeps a column that is both current and available from being added
			// twice.
			if (checked.contains(column.getId()) && !ids(chosen).contains(column.getId()))
				chosen.add(column);
		}
		return chosen;
	}

	private static List<String> ids(List<INavTableColumnDescriptor> columns)
	{
		List<String> ids = new ArrayList<String>();
		for (INavTableColumnDescriptor column : columns)
			ids.add(column.getId());
		return ids;
	}

	public String getPageName() { return PAGE_NAME; }
	public boolean isIconRendered() { return false; }
	public String getIconImage() { return null; }
	public String getPropertiesTabTitle() { return string(NavUIMRI.COLUMNS_ORDER_PAGE_LABEL); }
	public String getPropertiesTitle() { return string(NavUIMRI.COLUMNS_TITLE); }

	public String getPropertiesDescription()
	{
		INavCollection collection = m_bean.getNavController().getNavCollection();
		// A missing collection gives an empty label in the description rather than failing.
		return string(NavUIMRI.COLUMNS_ORDER_PAGE_DESCRIPTION, collection == null ? "" : collection.getLabel()); //$NON-NLS-1$
	}

	public void reset() { }
	public void performPreProcessing() { }
	public void performPostProcessing() { }
	/**
	 * Any choice passes this page, including one with no column checked.
	 */
	public PageStatus validate(boolean strict) { return PageStatus.VALID; }
	public boolean isHidden() { return false; }

	/**
	 * Looks up a message by key in the current thread's locale and fills in params; shared with
	 * the width page.
	 */
	static String string(String key, Object... params)
	{
		return NavUIStringFetcher.getString(key, ThreadContextService.getCurrent().getLocale(), params);
	}
}
