/*
 * Turns on the show-sort-dialog flag of the toolbar passed in; it is the counterpart of
 * HideSortDialogListener, which sets the same flag to false.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class ShowSortDialogListener extends AbstractToolbarDialogListener
{
	@Override
	public void processToolbarAction(HtmlDataTableToolbar toolbar) 
	{
		toolbar.setShowSortDialog(true);
	}
}
