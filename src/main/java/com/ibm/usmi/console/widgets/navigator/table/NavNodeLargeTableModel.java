package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.model.EnhancedLargeDataModel;
import com.ibm.usmi.console.faces.model.LargeDataModelStatus;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.ITableSearchDescriptor;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The node table's model of a large (hybrid) collection: the collection pages its nodes itself,
 * a page of rows at a time, and applies the search and filters to them.
 */
public class NavNodeLargeTableModel extends EnhancedLargeDataModel
{
	private NavControllerBean m_navController;

	private NavAbstractPluggableTableView m_tableView;

	public NavNodeLargeTableModel(NavControllerBean navController, NavAbstractPluggableTableView tableView)
	{
		// Only the nodes the collection has loaded can be shown: their count limits the rows.
		super(Integer.valueOf(navController.getNavCollection().getAllNodes().size()));
		m_navController = navController;
		m_tableView = tableView;
	}

	private INavCollection getCollection()
	{
		return m_tableView.getNavCollection();
	}

	/** The node at a row of the filtered collection. */
	public INavNode getNode(int row)
	{
		List<INavNode> nodes = getNodes(row, 1);
		return nodes.isEmpty() ? null : nodes.get(0);
	}

	@Override
	public int getTotalRowCount()
	{
		return getCollection().getNodeCount();
	}

	@Override
	public int getFilteredRowCount()
	{
		return getCollection().getFilteredNodeCount();
	}

	@Override
	public LargeDataModelStatus getModelStatus()
	{
		return getCollection() == null ? LargeDataModelStatus.NOT_AVAILABLE
						: getCollection().isComplete() ? LargeDataModelStatus.COMPLETE : LargeDataModelStatus.INCOMPLETE;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List getPartialData(int cursorIndex)
	{
		return getNodes(cursorIndex, getPartialDataSize());
	}

	/** The nodes of the filtered collection from a row on; none where the collection cannot give them. */
	private List<INavNode> getNodes(int start, int count)
	{
		try
		{
			List<INavNode> nodes = getCollection().getLargeTableModelNodes(start, count);
			return nodes == null ? new ArrayList<INavNode>(0) : nodes;
		}
		catch (NavException e)
		{
			if (Log.logger.isEnabled(Level.ERROR))
				LogUtils.exception(Log.logger, getClass(), "getNodes", "cannot read the collection's nodes", e); //$NON-NLS-1$ //$NON-NLS-2$
			return new ArrayList<INavNode>(0);
		}
	}

	/** A page of rows: the navigator's rows per page. */
	@Override
	public int getPartialDataSize()
	{
		return Math.max(1, m_navController.getRows());
	}

	@Override
	public void setFilterCriteria(List<? extends IColumnDescriptor> filters)
	{
		getCollection().applyFilter();
	}

	@Override
	public void setSortCriteria(List<IColumnSortDescriptor> sorts)
	{
		getCollection().applySort();
	}

	@Override
	public void setSearchCriteria(ITableSearchDescriptor searchDescriptor)
	{
		getCollection().applySearch(searchDescriptor == null ? null : searchDescriptor.getText());
	}

	@Override
	public void destroy()
	{
		m_navController = null;
		m_tableView = null;
		super.destroy();
	}
}
