package com.ibm.usmi.console.summary;

import java.util.EventListener;

/**
 *
 * Tasks on the summary page are displayed as hyperlinks, and they
 * are 'handled' by the host page instead of by the browser/kernel.
 *
 * Implementors of this class should listen for task button press events
 * and respond accordingly.
 */
public interface ISummaryTaskAction extends EventListener {

	/**
	 * Each link click carries the pair of ids that was bound when the link was created.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * taskID is looked up in the task service; summaryTaskId selects the ISummaryTask registered
	 * under this component.
	 */
	public void buttonPressed(String taskID, String summaryTaskId);
}
