package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Component for the DataDialog control to allow columns to be configured
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlDataDialogColumns 
extends UIDataDialogColumns {

	/** The type of component used by default for this custom tag */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DataDialogColumns";
	
	/**
	 * Type code 0 marks this as the columns dialog; HtmlDataDialogSorts returns 1.
	 */
	@Override
	protected int getDataDialogType() {
		return 0;
	}
}
