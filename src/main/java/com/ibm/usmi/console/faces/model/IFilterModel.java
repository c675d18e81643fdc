package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Action for filtering the rows of a data table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IFilterModel {
	/**
	 * Action performed when a filter is applied to the table
	 * @param dataTable - the table
	 */
	public void doFilterAction(final HtmlEnhancedDataTable dataTable);

}
