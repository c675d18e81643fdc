/*
 * Reads the cell of any column whose value is a String as that node property, through the
 * navigator controller, for the node at a model row. Display and sorting both go through one
 * private helper. The display path first turns view rows into model rows, while the comparator
 * already works in model rows. Columns with any other value fall back to the parent's handling.
 */
package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.RowComparator;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

/**
 * The list model of the node table: one row per node of the collection. A column's value is the
 * id of the node property it shows; sorting, filtering and searching read that property of each
 * node.
 */
public class NodeListEnhancedDataModel extends NavListEnhancedDataModel
{
	public NodeListEnhancedDataModel(NavControllerBean navController, NavAbstractPluggableTableView tableView)
	{
		super(navController, tableView);
	}

	@SuppressWarnings("rawtypes")
	public INavNode getNode(int modelRowIndex)
	{
		// The wrapped data must be a List of INavNode; an index outside it throws.
		return (INavNode) ((List) getWrappedData()).get(modelRowIndex);
	}

	private Object getCellValue(int modelRowIndex, String propertyId)
	{
		try
		{
			return m_navController.getProperty(getNode(modelRowIndex), propertyId);
		}
		catch (NavException e)
		{
			// A failing property read gives a null cell, so the row still shows and sorts instead
			// of breaking the table.
			return null;
		}
	}

	@Override
	protected Object getCellValue(int viewRowIndex, UIEnhancedTableColumn column)
	{
		Object propertyId = column.getValue();
		if (!(propertyId instanceof String))
			return super.getCellValue(viewRowIndex, column);
		// View rows differ from model rows once the table is sorted or filtered, so the index is
		// converted before the node is looked up.
		return getCellValue(getModelRowIndex(viewRowIndex), (String) propertyId);
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected RowComparator getRowComparator(List activeSortFilterList)
	{
		// The comparator is given model row indices, so it calls the helper directly without
		// converting them.
		return new RowComparator(activeSortFilterList)
		{
			@Override
			protected Object getCellValue(int modelRowIndex, UIEnhancedTableColumn column)
			{
				Object propertyId = column.getValue();
				if (!(propertyId instanceof String))
					return super.getCellValue(modelRowIndex, column);
				return NodeListEnhancedDataModel.this.getCellValue(modelRowIndex, (String) propertyId);
			}
		};
	}
}
