package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Clears the filters of all filtered columns of the enclosing table.
 * 
 */
@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public class ClearFiltersListener extends DataListener {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent
	 * )
	 */
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException {

		UIComponent component = event.getComponent();

		HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
		// Events from components outside an enhanced table are ignored.
		if (null != table) {
			clearFilters(table);
		}
	}

	/**
	 * Clear filter criteria for filtered columns and let the table model
	 * apply the changed filters.
	 * 
	 * @param table
	 *            the table
	 * 
	 */
	@SuppressWarnings("unchecked")
	private void clearFilters(HtmlEnhancedDataTable table) {

		// Reset all the filters.
		List<UIEnhancedTableColumn> filterColumns = table.getAllFilteredColumns();
		// All filtered columns are cleared first. The model is then asked once to re-filter, so
		// the table is filtered a single time with every criterion empty.
		for (UIEnhancedTableColumn c : filterColumns) {
			c.getFilter().clear();
		}

		// Apply the filter action on the table model
		table.getEnhancedDataModel().doFilterAction(table);
	}

	
   /**
    * (non-Javadoc)
    * 
    * @param event
    *            the event
    * @param arguments
    *            the arguments
    */
   @Override
   public void processRequestAction(ActionEvent event, String[] arguments) {
      // The arguments are unused; a request clears the filters the same way as a plain action.
      processAction(event);
   }

}
