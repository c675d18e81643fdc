package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.DataModel;

/**
 * Value binding for determining the selection state of a row.  Used by the row selection checkbox column.
 *  
 */
public class NavTableRowSelectionValueBinding extends NavPluggableViewBasedValueBinding {	
	
	/**
	 * Constructor for class generation of this value binding.
	 */
	public NavTableRowSelectionValueBinding() {
		
	}
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableRowSelectionValueBinding(final IPluggableView pluggableView) {
		super(false, Boolean.class,pluggableView);
	}

	/**
	 * Expects a non-null table view whose data model is positioned on a row. There is no null
	 * check before the model is used.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
		final DataModel model = tableView.getListEnhancedDataModel();
		Object obj = model.getRowData();
		// Selection state is owned by the controller and looked up by the row object, not by the
		// row index.
		return new Boolean(navController.isSelected(obj));
	}
	
	/**
	 * Writes are ignored on purpose, so submitting the checkbox column never changes the selection
	 * through this path.
	 */
	@Override
	public void setValue(final FacesContext context,final Object value, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// the selection is not changed through this binding
	}



} //end class NavTableRowSelectionValueBinding
