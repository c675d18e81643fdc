package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that indicates if a filter row is currently being shown.  The end user can select to view/hide the filter row for a given table.
 */
public class NavTableViewFilterRowShownValueBinding extends NavPluggableViewBasedValueBinding {

	/**
	 * Constructor for class generation of this value binding.
	 */
	public NavTableViewFilterRowShownValueBinding() {
		
	}
	
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */ 	
	public NavTableViewFilterRowShownValueBinding(final IPluggableView pluggableView) {
		super(false, Boolean.class,pluggableView);
	}

	
	/**
	 * Resolves to null, not false, when the view is not a table view, including when it is null.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// The instanceof test already excludes null, so only table views reach the getter.
		if(pluggableView instanceof NavAbstractPluggableTableView){
			final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
			if(tableView!=null) {
				return new Boolean(tableView.isFilterRowShown());
			}
		}
		return null;
	}

	/**
	 * Writes to a view that is not a table view are silently dropped. A value that is not a
	 * Boolean fails the cast with ClassCastException.
	 */
	@Override
	public void setValue(final FacesContext context,final Object value, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		if(pluggableView instanceof NavAbstractPluggableTableView){
			final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
			if(tableView!=null) {
				tableView.setFilterRowShown((Boolean)value);
			}
		}
	}

} //end class NavTableViewFilterRowShownValueBinding
