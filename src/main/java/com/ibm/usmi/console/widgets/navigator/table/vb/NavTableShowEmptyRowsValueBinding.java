package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns if end users should see empty rows in the table on the screen.
 */
public class NavTableShowEmptyRowsValueBinding extends NavPluggableViewBasedValueBinding {	
	
	/**
	 * Constructor for class generation of this value binding.
	 */	
	public NavTableShowEmptyRowsValueBinding() {
		
	}
	
	/**
	 * Constructor used to generate this value binding
	 * 
	 * @param pluggableView The view that owns the table this value binding works on
	 */
	public NavTableShowEmptyRowsValueBinding(final IPluggableView pluggableView) {
		super(true,Boolean.class,pluggableView);
	}

	/**
	 * Reads the setting from the controller rather than from the given view, so it is the same for
	 * every table of that controller.
	 */
	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// Autoboxed to Boolean to match the declared value type.
		return navController.isIncludeEmptyRows();
	}
} //end class NavTableShowEmptyRowsValueBinding
