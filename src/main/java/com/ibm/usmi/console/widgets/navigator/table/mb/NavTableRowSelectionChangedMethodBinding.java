package com.ibm.usmi.console.widgets.navigator.table.mb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ValueChangeEvent;

/**
 * The value change listener of a table row's selection check box: the row's object (the table
 * positions its model on the row while it hands on the event) is selected or deselected.
 */
public class NavTableRowSelectionChangedMethodBinding extends NavPluggableViewBasedMethodBinding
{
	public NavTableRowSelectionChangedMethodBinding()
	{
	}

	public NavTableRowSelectionChangedMethodBinding(IPluggableView pluggableView)
	{
		super(pluggableView);
	}

	@Override
	public Object invoke(FacesContext context, Object[] params, NavControllerBean navController, IPluggableView view)
		throws EvaluationException, MethodNotFoundException
	{
		ValueChangeEvent event = (ValueChangeEvent) params[0];
		Object row = ((NavAbstractPluggableTableView) view).getListEnhancedDataModel().getRowData();
		navController.setSelected(row, Boolean.TRUE.equals(event.getNewValue()));
		return null;
	}
}
