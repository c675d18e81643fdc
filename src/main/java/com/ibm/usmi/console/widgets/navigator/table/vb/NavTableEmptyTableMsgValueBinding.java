/*
 * Supplies the empty-table message by reading it from the navigator controller each time the
 * binding is evaluated; the pluggable view passed in is not used.
 */
package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Returns the message to show when the table is empty.
 *
 */
public class NavTableEmptyTableMsgValueBinding extends NavPluggableViewBasedValueBinding {
	
	public NavTableEmptyTableMsgValueBinding() {
		
	}
	
	public NavTableEmptyTableMsgValueBinding(final IPluggableView pluggableView) {
		super(true,String.class,pluggableView);
	}

	@Override
	public Object getValue(final FacesContext context, final NavControllerBean navController, final IPluggableView pluggableView) throws EvaluationException, PropertyNotFoundException {
		// No null check is made on navController, so callers must always supply one or this line
		// throws.
		return navController.getEmptyTableMsg();
	}


} //end class NavTableEmptyTableMsgValueBinding
