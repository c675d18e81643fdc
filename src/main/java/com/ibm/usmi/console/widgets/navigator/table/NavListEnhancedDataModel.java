package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.model.ListDataModel;

/**
 * The list model of a navigator table view: the rows of the view's collection (nodes or
 * relationships), with the navigator controller and the view that show them.
 */
public class NavListEnhancedDataModel extends ListEnhancedDataModel
{
	protected NavControllerBean m_navController;

	protected NavAbstractPluggableTableView m_tableView;

	public NavListEnhancedDataModel(NavControllerBean navController, NavAbstractPluggableTableView tableView)
	{
		super(new ListDataModel());
		m_navController = navController;
		m_tableView = tableView;
	}

	@Override
	public void destroy()
	{
		m_navController = null;
		m_tableView = null;
		super.destroy();
	}
}
