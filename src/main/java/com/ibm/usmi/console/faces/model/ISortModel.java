package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Actions for sorting the rows of a data table, and access to the currently
 * active sorting rules.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface ISortModel {

	/**
	 * Action clearing the sort of the table
	 * @param dataTable - the table
	 */ 
	public void doClearSortAction(final HtmlEnhancedDataTable dataTable);
	
	/**
	 * Action sorting the table by the given columns
	 * @param dataTable - the table
	 * @param columnList - the columns to sort by
	 */
	public void doSortAction(final HtmlEnhancedDataTable dataTable, final List<UIEnhancedTableColumn> columnList);
	
	/**
	 * 
	 * @return List of sorted column components.
	 */
	public List<UIEnhancedTableColumn> getSortedColumns();
  
	/**
	 * @param sortedColumns - The list of sorted columns as per the user requirement
	 */
	public void setSortedColumns(final List<UIEnhancedTableColumn> sortedColumns);
    
}
