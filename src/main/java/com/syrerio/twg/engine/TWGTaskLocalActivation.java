/*
 * Task activation subclass that adds no state or behavior, and its constructor forwards every
 * argument unchanged to TWGTaskActivation.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.ActivationContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGLog;

import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGTaskLocalActivation extends TWGTaskActivation
{
	public TWGTaskLocalActivation(TWGTask task, TWGSubtask subtask,
			LongValueSet moid, LongValueSet foid, String logName,
			TWGTaskActivationListener listener,
			byte[] taskActData, String user,
			String hostname, TWGActiveConsole con,
			TWGUser taskUser, TWGLog log,
			String title, String destinationAddress, Command cmd,
			long conActID, long serverActID,
			boolean clean, long startTime, TWGCheckpoint checkpoint, int status)
	{
		super(task, subtask, moid, foid, logName,
				listener, taskActData, user,
				hostname, con, taskUser, log,
				title, destinationAddress, cmd, conActID,
				serverActID, clean, startTime, checkpoint, status);
	}
	
	/**
	 * The activation held by the context makes the copy through getLocalClone, given the set of
	 * local targets, and that result is returned as is without any construction here. Callers
	 * therefore get whatever that method builds from the activation's own state.
	 */
	public static TWGTaskLocalActivation getInstance(ActivationContext ltac, Set<IManageableElement> localTargets)
	{
		return ltac.getTaskActivation().getLocalClone(localTargets);		
	}
}
