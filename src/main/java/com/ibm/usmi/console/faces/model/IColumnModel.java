package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UIDataDialogColumns;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * An interface to implement for actions related to re/configure the columns displayable in a data table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IColumnModel {
	/**
	 * Action for configuring the columns of a data table.
	 * @param uiDataDialogColumns - the columns dialog component
	 */
	public void doConfigureColumnsAction(final UIDataDialogColumns uiDataDialogColumns);
}
