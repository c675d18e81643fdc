package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns the object for the current row in the table.  <p>
 */
public class NavTableRowObjectValueBinding extends NavPluggableViewBasedValueBinding {
	
	/**
	 * Constructor for class generation of this value binding.
	 */
	public NavTableRowObjectValueBinding() {
		
	}
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableRowObjectValueBinding(final IPluggableView pluggableView) {
		super(true, Object.class,pluggableView);
	}

	
	
	/**
	 * Only valid while the table is iterating and the model is positioned on a row.
	 * DataModel.getRowData throws IllegalArgumentException when no row is available.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// A null view passes the cast and yields null. A non-table view throws ClassCastException.
		NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
		
		if(tableView!=null){
			return tableView.getListEnhancedDataModel().getRowData();
		}
		return null;
	}

} //end class NavTableRowObjectValueBinding
