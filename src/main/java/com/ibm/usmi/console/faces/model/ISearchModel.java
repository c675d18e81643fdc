package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UISearch;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * EnhancedDataModel implements this but is abstract, leaving doSearchAction to its subclasses.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface ISearchModel {
	
	/**
	 * Action performed when a search is requested
	 * @param uiSearch - the search component
	 */
	public void doSearchAction(final UISearch uiSearch);

}
