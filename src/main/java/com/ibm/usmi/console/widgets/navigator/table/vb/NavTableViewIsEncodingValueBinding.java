package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Tells whether the jsf encode begin for this table is already being processed.  
 */ 
public class NavTableViewIsEncodingValueBinding extends NavPluggableViewBasedValueBinding {	
	
	
	
	/**
	 * Constructor for class generation of this value binding.
	 */
	public NavTableViewIsEncodingValueBinding() {
		
	}
	
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableViewIsEncodingValueBinding(final IPluggableView pluggableView) {
		super(false,Boolean.class,pluggableView);
	}

	/**
	 * Resolves to null, not false, when the view is not a table view. The flag read here is the
	 * one written by setValue through setEncodeBegin.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		if(pluggableView instanceof NavAbstractPluggableTableView){
			final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
			if(tableView!=null){
				return new Boolean(tableView.isCurrentlyEncoding());
			} 
		}
		
		return null;
	}
	
	/**
	 * Sets the encoding flag on the table view. The value must be a Boolean or the cast throws.
	 * Writes to views that are not table views are dropped.
	 */
	@Override
	public void setValue(final FacesContext context,final Object value, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		if(pluggableView instanceof NavAbstractPluggableTableView){
			final NavAbstractPluggableTableView tableView = (NavAbstractPluggableTableView)pluggableView;
			if(tableView!=null){
				tableView.setEncodeBegin((Boolean)value);
			} 
		}
	}



} //end class NavTableViewIsEncodingValueBinding
