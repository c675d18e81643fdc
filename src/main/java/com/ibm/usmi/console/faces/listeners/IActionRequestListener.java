package com.ibm.usmi.console.faces.listeners;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Adds an entry point for actions driven by a request with scope ids. The implementors shown here
 * simply delegate to processAction.
 */
@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public interface IActionRequestListener extends ActionListener
{
	/**
	 * Processes an action executed in response to a request,
	 * together with ids that identify its scope data.
	 * @param event the action event.
	 * @param scopeIds an array of ids which identifies scope data.
	 */
	public void processRequestAction(ActionEvent event, String []scopeIds);
}
