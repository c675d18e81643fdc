package com.ibm.usmi.console.widgets.columnchooser;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of the navigator's Columns dialog: its order page chooses the node columns shown and
 * their order, its width page their widths; OK sets the chosen columns on the navigator's
 * collection, and both OK and Cancel close the dialog.
 */
public class ColumnChooserBean extends AbstractTabbedPanelHandler
{
	private final NavControllerBean m_navController;
	private final PageSet m_pageSet = new PageSet();

	public ColumnChooserBean(NavControllerBean navController)
	{
		m_navController = navController;
	}

	public NavControllerBean getNavController()
	{
		return m_navController;
	}

	/** The node columns the collection shows now (CURRENT_COLS) or can show (AVAILABLE_COLS). */
	public List<INavTableColumnDescriptor> getColumns(int columnOption)
	{
		INavCollection collection = m_navController.getNavCollection();
		List<INavTableColumnDescriptor> columns = collection == null ? null
						: collection.getColumns(INavCollection.NODE_COL_TYPE, columnOption);
		return columns == null ? new ArrayList<INavTableColumnDescriptor>() : columns;
	}

	public void setDynamicPages(List<ITabbedPanelDynamicPage> pages)
	{
		for (ITabbedPanelDynamicPage page : pages)
		{
			m_pageSet.addBean(page);
		}
		reset();
	}

	@Override
	public List<ITabbedPanelDynamicPage> getDynamicPages()
	{
		List<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
		for (IPage page : m_pageSet.getPages())
		{
			pages.add((ITabbedPanelDynamicPage) page);
		}
		return pages;
	}

	@Override
	public PageSet getBeans()
	{
		return m_pageSet;
	}

	@Override
	public String cancelButtonAction()
	{
		hideDialog();
		return null;
	}

	/** Sets the columns the order page chose, with the widths of the width page, on the collection. */
	@Override
	protected boolean finish()
	{
		ColumnOrderPage orderPage = (ColumnOrderPage) m_pageSet.getBean(ColumnOrderPage.PAGE_NAME);
		ColumnWidthPage widthPage = (ColumnWidthPage) m_pageSet.getBean(ColumnWidthPage.PAGE_NAME);
		List<INavTableColumnDescriptor> columns = orderPage.getChosenColumns(getDynamicPageComponent(ColumnOrderPage.PAGE_NAME));
		widthPage.applyWidths(getDynamicPageComponent(ColumnWidthPage.PAGE_NAME), columns);
		INavCollection collection = m_navController.getNavCollection();
		try
		{
			collection.setTableColumnDescriptors(INavCollection.NODE_COL_TYPE, columns, false);
		}
		catch (NavException e)
		{
			return false;
		}
		m_navController.collectionChanged(collection, false);
		hideDialog();
		return true;
	}

	private static void hideDialog()
	{
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
						INavGuiService.class.getName());
		if (guiService != null)
		{
			guiService.hideDialog();
		}
	}
}
