package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns whether or not the column widths should be stretched.  
 */
public class NavTableStretchColumnsValueBinding extends NavPluggableViewBasedValueBinding {	
	
	
	
	/**
	 * Constructor for use in generating programmatically without setting inner properties.
	 */
	public NavTableStretchColumnsValueBinding() {
		
	}
	
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableStretchColumnsValueBinding(final IPluggableView pluggableView) {
		super(true,Boolean.class,pluggableView);
	}

	/**
	 * Columns are stretched only when the table has no custom widths. Otherwise the explicit
	 * widths would be overridden.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
		if(tableView != null){
			return Boolean.valueOf(!tableView.isCustomWidthsDefined());
		} 
		// With no view to ask, the default is to stretch.
		return Boolean.TRUE;

	}
} //end class NavTableStretchColumnsValueBinding
