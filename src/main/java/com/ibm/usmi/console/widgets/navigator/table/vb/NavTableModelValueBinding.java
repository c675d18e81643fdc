package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns the data model for the current node table.
 */
public class NavTableModelValueBinding extends NavPluggableViewBasedValueBinding {
	
	/**
	 * Constructor for class generation of this value binding.
	 */
	public NavTableModelValueBinding() {
		
	}
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableModelValueBinding(final IPluggableView pluggableView) {
		super(true,ListEnhancedDataModel.class,pluggableView);
	}

	/**
	 * A null view resolves to null. A view that is not a table view fails the cast with
	 * ClassCastException.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
		if(tableView!=null){
			// Returns the table's own data model, so row position changes made through it are seen
			// by the row bindings.
			return tableView.getListEnhancedDataModel();
		}
		return null;
	}


} //end class NavTableModelValueBinding
