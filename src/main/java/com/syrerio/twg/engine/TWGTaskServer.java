/*
 * Server-side hooks for a task, also runnable as a Runnable. serverActivate and serverDeactivate
 * deal with the server for one task, while subtaskActivate and subtaskDeactivate take one task
 * activation, the first of them returning an int.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface TWGTaskServer extends Runnable
{
	public boolean serverActivate(TWGTask task);
	
	public void serverDeactivate();
	
	public int subtaskActivate(TWGTaskActivation act);
	
	public void subtaskDeactivate(TWGTaskActivation act);
}
