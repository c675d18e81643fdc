/*
 * Subclass of TWGJobActivation for an activation limited to a set of local targets. Its
 * constructor passes every piece of state unchanged to the superclass and adds no fields.
 * getInstance gets such an object from the job activation held by an ActivationContext, through
 * that activation's getLocalClone.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.ActivationContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGLog;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Job activation restricted to a set of local targets.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGJobLocalActivation extends TWGJobActivation
{

	public TWGJobLocalActivation(int noTargetTaskCount, TWGJob job, Date date, int status, int id,
		IntKeyTable taskTrackers, LongKeyTable clients,
		LongValueSet offlineClients, String logName, TWGLog log,
		TWGTask task, TWGSubtask subtask,
		List<TWGFilter> filterSubscriptions,
		List<TWGTaskActivation> activeTasks, List<TWGJobActivation.Pinger> pingers,
		Map<String, TWGJobActivation.CategoryProgress> taskcategoryprogress, boolean restart, boolean stateRegistered,
		boolean clean, byte[] jobActData, TWGCheckpoint checkpoint,
		List<ISubJobActivation> subJobActivations)
	{
		// Argument order must match the superclass constructor exactly, since many arguments share
		// the same type.
		super(noTargetTaskCount, job, date, status, id, taskTrackers, clients, offlineClients,
			logName, log, task, subtask, filterSubscriptions,
			activeTasks, pingers, taskcategoryprogress, restart, stateRegistered,
			clean, jobActData, checkpoint, subJobActivations);
	}

	public static TWGJobLocalActivation getInstance(ActivationContext ltac, Set<IManageableElement> localTargets)
	{
		// The cast throws ClassCastException if the context holds an activation of another type.
		TWGJobActivation jobAct = (TWGJobActivation) ltac.getJobActivation();
		// The result comes from getLocalClone with the given targets; this method does not build
		// it itself.
		return jobAct.getLocalClone(localTargets);
	}

}
