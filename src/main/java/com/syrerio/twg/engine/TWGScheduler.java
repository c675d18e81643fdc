/*
 * Runs the scheduler's server side. A single instance, created by initialize, owns a command
 * thread that takes scheduler requests arriving on command 12289, reads a 4-byte sub-code and
 * dispatches to job, trigger, filter and time-zone operations, replying with a return code. The
 * class is also registered as a job listener and pushes each job or trigger change as a 12289
 * command, with its own sub-code, to every console that registered through sub-code 1.
 * registerConsole replays all existing triggers and jobs to the new console. A 24-hour timer
 * sweeps old job activations, and job create, delete and execute actions are sent to the audit
 * service.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.scheduler.DistributedSchedulerBroker;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGScheduler implements TWGQueueElement, TWGJobListener
{
	/**
	 * Singleton set by initialize and cleared by terminate. The static send methods reach the
	 * service node through it, so they depend on initialize having run.
	 */
	private static TWGScheduler sched = null;
	/**
	 * Created with each instance. Its constructor starts the "Scheduler" thread and registers for
	 * command 12289, so constructing a TWGScheduler begins accepting requests.
	 */
	private CommandProcessor cmdProcessor = new CommandProcessor();
	private ServiceNode sn = TWGServerServiceNode.GetServiceNode();

	/** attached consoles to which event notifications are sent */
	private static StringValueSet consoles = new StringValueSet();

	/* 24 hours in milliseconds */
	private static final long cleanUpTime = 24 * 60 * 60 * 1000;

	/**
	 * Only initialize calls this. It arms the first cleanup timer (24*60*60*1000 = 86,400,000 ms)
	 * and subscribes this object to job events, which then arrive through jobCreate, jobDelete and
	 * the other listener methods.
	 */
	private TWGScheduler()
	{
		// enqueue timer to clean up old job activations every 24 hours
		TWGQueueTimer.enqueue(this, cleanUpTime, false);
		// add this object as a job listener
		TWGJob.addJobListener(this);
	}

	/**
	 * Idempotent: once sched is set, later calls return at once and do not repeat the TWGJob,
	 * broker or task initialization.
	 */
	static void initialize()
		throws TWGSchedulerException
	{
		try
		{
			// Only the creation step is locked. The thread that creates sched goes on to run the
			// remaining initialization outside the lock, and other callers return early.
			synchronized (TWGScheduler.class)
			{
				if (sched != null)
					return;

				sched = new TWGScheduler();
			}
			// Order matters: the job store is initialized first, then the distributed broker, and
			// the tasks are told the scheduler is ready last.
			TWGJob.initialize();
			DistributedSchedulerBroker.initialize();
			TWGTask.schedulerInitialized();
		}
		catch (Exception e)
		{
			// A failure is only logged. The caller returns normally even if initialization stopped
			// partway, and sched may already be set.
			TWGRas.error(2048L, "TWGScheduler.initialize: exception", e);
		}
	}

	/**
	 * Jobs are terminated first. deregister then blocks until the command thread has exited.
	 * Clearing sched lets a later initialize build a fresh instance.
	 */
	static synchronized void terminate()
	{
		TWGJob.terminate();
		if (sched != null)
		{
			sched.cmdProcessor.deregister();
			sched = null;
		}
	}

	/**
	 * A qType of 0 only hands this object to TWGQueueBatch. Any other value sweeps every job and
	 * then re-arms the 24-hour timer, so the timer is renewed only in that branch.
	 */
	public void process(int qType)
	{
		if (qType == 0)
			// check if it is time to clean up old job activations
			TWGQueueBatch.enqueue(this);
		else
		{
			// Works on a snapshot of the job ids. find can return null for an id in the list,
			// which is why each result is checked before the sweep.
			long[] joids = TWGJob.getAllIdentifiers();
			for (int i = 0; i < joids.length; i++)
			{
				TWGJob job = TWGJob.find(joids[i]);
				if (job != null)
					job.deleteOldActivations();
			}

			// enqueue timer to clean up old job activations every 24 hours
			TWGQueueTimer.enqueue(this, cleanUpTime, false);
		}
	}

	/**
	 * Registers a console and sends it the full current state: first every time trigger, then
	 * every job, each addressed only to this console.
	 */
	static void registerConsole(String address)
	{
		if (TWGRas.isTraceSCHEDULER)
			TWGRas.entryExit(2048L, "TWGScheduler.registerConsole: address=" + address);

		// add the address to the list
		synchronized (consoles)
		{
			// The address is inserted before the replay, so broadcasts from other threads during
			// the replay also reach this console.
			consoles.InsertValue(address);
		}

		long[] oids;
		TWGTimeTrigger trigger;
		TWGJob job;

		// send updates for all time triggers to the console
		oids = TWGTimeTrigger.getAllIdentifiers();
		// Each trigger goes through the addressed overload of triggerCreated, so it is sent only
		// to this address and not broadcast.
		for (int i = 0; i < oids.length; i++)
		{
			trigger = TWGTimeTrigger.find(oids[i]);
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGScheduler.registerConsole: sending trigger " + trigger.getLabel());
			triggerCreated(trigger, address);
		}

		// send updates for all jobs to the console
		oids = TWGJob.getAllIdentifiers();
		// Unlike the trigger loop, a null from find is skipped here.
		for (int i = 0; i < oids.length; i++)
		{
			job = TWGJob.find(oids[i]);
			if (job != null)
			{
				if (TWGRas.isTraceSCHEDULER)
					TWGRas.debug(2048L, "TWGScheduler.registerConsole: sending job " + job.getLabel());
				jobCreated(job, address);
			}
		}

	}

	/**
	 * Removal takes the same lock as the snapshot in broadcastCommand. A broadcast whose snapshot
	 * was already taken can still send to this address once.
	 */
	static void deregisterConsole(String address)
	{
		if (TWGRas.isTraceSCHEDULER)
			TWGRas.entryExit(2048L, "TWGScheduler.deregisterConsole: address=" + address);

		// remove the address from the list
		synchronized (consoles)
		{
			consoles.RemoveValue(address);
		}
	}

	static void triggerCreated(TWGTimeTrigger trigger)
	{
		triggerCreated(trigger, null);
	}

	/**
	 * Builds two input parameters: a 4-byte sub-code 1001, then the flattened trigger. A null
	 * address broadcasts to all consoles; otherwise the command goes to that one console.
	 */
	static void triggerCreated(TWGTimeTrigger trigger, String address)
	{
		Command cmd = new Command(12289L);
		byte[] subCommand = new byte[4];
		IntelByteBuffer.WriteLONG(subCommand, 1001, 0);
		cmd.AttachInputParm(subCommand);
		cmd.AttachInputParm(trigger.flatten(true));
		if (address == null)
		{
			broadcastCommand(cmd);
		}
		else
		{
			cmd.SetDestinationAddress(address);
			sendAsynchCommand(cmd);
		}

	}


	/**
	 * One 12-byte parameter: a 4-byte sub-code 1002 followed by the 8-byte trigger id.
	 */
	static void timeTriggerDeleted(long troid)
	{
		Command cmd = new Command(12289L);
		IntelByteBuffer buf = new IntelByteBuffer(12);
		buf.WriteLONG(1002);
		buf.WriteLong64(troid);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}



	static void timeTriggerUpdated(TWGTimeTrigger trigger)
	{
		try
		{
			long troid = trigger.ObjectID();

			// 28 bytes = 4 (sub-code 1003) + 8 (trigger id) + 8 (latest date) + 8 (next date). A
			// missing date is written as 0 ms.
			IntelByteBuffer buf = new IntelByteBuffer(28);
			buf.WriteLONG(1003);
			buf.WriteLong64(troid);

			Date temp = trigger.getLatestDate();
			buf.WriteLong64(temp != null ? temp.getTime() : 0);
			temp = trigger.getNextDate();
			buf.WriteLong64(temp != null ? temp.getTime() : 0);

			Command cmd = new Command(12289L);
			cmd.AttachInputParm(buf.GetBuffer());
			broadcastCommand(cmd);
		}
		catch (InvalidObjectIDException ioid)
		{
			// If the trigger id cannot be read, nothing is broadcast; the failure is only logged.
			TWGRas.error(2048L, "TWGScheduler.timeTriggerUpdated: exception", ioid);
		}

	}


	/**
	 * Each public job-listener callback simply forwards to the matching static notifier, so the
	 * static methods can also be called directly.
	 */
	public void jobCreate(TWGJob job)
	{
		jobCreated(job);
	}

	static void jobCreated(TWGJob job)
	{
		jobCreated(job, null);
	}

	/**
	 * Sends sub-code 1004 plus the job's byte form, either broadcast or to one address. It then
	 * writes a JOB_CREATED_RECORD audit entry with the job title, the target names and the
	 * caller's host address.
	 */
	static void jobCreated(TWGJob job, String address)
	{
		Command cmd = new Command(12289L);
		byte[] subCommand = new byte[4];
		IntelByteBuffer.WriteLONG(subCommand, 1004, 0);
		cmd.AttachInputParm(subCommand);
		cmd.AttachInputParm(job.toByteArray());
		if (address == null)
		{
			broadcastCommand(cmd);
		}
		else
		{
			cmd.SetDestinationAddress(address);
			if (sendAsynchCommand(cmd) == false)
				if (TWGRas.isTraceSCHEDULER)
					TWGRas.debug(2048L, "TWGScheduler.jobCreated: error sending job created update to " + address);
		}

		//Audit the Create job action
		String host = null;
		String templist = null;
		String shortName = null;
		// host stays null when SecurityContext has no address, and that null is passed to the
		// audit as-is.
		if( SecurityContext.getAddress() != null)
			host = SecurityContext.getAddress().getHostAddress();

		String meplist = "";
		if( job != null )
		{
			List<IManageableElement> mep = job.getManageableElements();
			if( mep != null )
			{
				// Builds a space-separated list of short display names. For example, "Rack: node7"
				// has its last ':' at index 4, so substring(6) gives "node7", and meplist grows to
				// " node7", always with a leading space.
				for (int i=0; i<mep.size(); i++)
				{
					templist = (mep.get(i).getProperty("DisplayName", Locale.getDefault())).toString();
					int len = templist.lastIndexOf(":");
					shortName = templist.substring(len+2).trim();
					meplist = meplist +" "+shortName;
				}
			}
			// Audit parameters are always in the order title, target names, host.
			String[] params = {job.getDisplayInfo().getTitle(),meplist,host};
			auditSchedulerService("JOB_CREATED_RECORD", "Task", params);
		}
	}

	public void jobDelete(long joid)
	{
		jobDeleted(joid);
	}

	static void jobDeleted(long joid)
	{
		// get the job information
		TWGJob job = TWGJob.find(joid);
		String meplist = null;
		// The job is looked up before the broadcast so its details can be audited. If find returns
		// null, only the 12-byte delete notice (sub-code 1005 + id) is sent and nothing is
		// audited.
		Command cmd = new Command(12289L);
		IntelByteBuffer buf = new IntelByteBuffer(12);
		buf.WriteLONG(1005);
		buf.WriteLong64(joid);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);
		String host = null;
		String templist = null;
		String shortName = null;
		if( SecurityContext.getAddress() != null)
			host = SecurityContext.getAddress().getHostAddress();

		meplist = "";
		if( job != null )
		{
			List<IManageableElement> mep = job.getManageableElements();
			if( mep != null )
			{
				for (int i=0; i<mep.size(); i++)
				{
					templist = (mep.get(i).getProperty("DisplayName", Locale.getDefault())).toString();
					int len = templist.lastIndexOf(":");
					shortName = templist.substring(len+2).trim();
					meplist = meplist +" "+shortName;
				}
			}

			String[] params = {job.getDisplayInfo().getTitle(),meplist,host};
			auditSchedulerService("JOB_DELETED_RECORD", "Task", params);
		}

	}

	public void jobRename(TWGJob job, String label)
	{
		jobRenamed(job, label);
	}

	static void jobRenamed(TWGJob job, String label)
	{
		Command cmd = new Command(12289L);
		// The size is 4 (sub-code 1013) + 8 (job id) + the byte count that GetUTF8Length reports
		// for the label.
		IntelByteBuffer buf = new IntelByteBuffer(12 + IntelByteBuffer.GetUTF8Length(label));
		buf.WriteLONG(1013);
		buf.WriteLong64(job.getIdentifier());
		buf.WriteUTF8(label);

		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}


	public void jobEnable(TWGJob job, boolean flag)
	{
		jobEnabled(job, flag);
	}

	static void jobEnabled(TWGJob job, boolean flag)
	{
		Command cmd = new Command(12289L);
		// 13 bytes = 4 (sub-code 1014) + 8 (job id) + 1 byte that is 1 for enabled and 0 for
		// disabled.
		IntelByteBuffer buf = new IntelByteBuffer(13);
		buf.WriteLONG(1014);
		buf.WriteLong64(job.getIdentifier());
		buf.WriteUCHAR(flag ? 1 : 0);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}


	public void jobTaskDelete(TWGJob job, boolean multitaskFlag)
	{
		jobTaskDeleted(job, multitaskFlag);
	}

	static void jobTaskDeleted(TWGJob job, boolean multitaskFlag)
	{
		// Same 13-byte layout under sub-code 1015, with the multitask flag as the last byte. The
		// action is also audited as JOB_DELETED_RECORD.
		Command cmd = new Command(12289L);
		IntelByteBuffer buf = new IntelByteBuffer(13);
		buf.WriteLONG(1015);
		buf.WriteLong64(job.getIdentifier());
		buf.WriteUCHAR(multitaskFlag ? 1 : 0);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

		String host = null;
		String templist = null;
		String shortName = null;
		if( SecurityContext.getAddress() != null)
			host = SecurityContext.getAddress().getHostAddress();

		String meplist = "";
		if (job != null)
		{
			List<IManageableElement> mep = job.getManageableElements();
			if (mep != null)
			{
				for (int i=0; i<mep.size(); i++)
				{
					templist = (mep.get(i).getProperty("DisplayName", Locale.getDefault())).toString();
					int len = templist.lastIndexOf(":");
					shortName = templist.substring(len+2).trim();
					meplist = meplist +" "+shortName;
				}
			}

			String[] params = {job.getDisplayInfo().getTitle(),meplist,host};
			auditSchedulerService("JOB_DELETED_RECORD", "Task", params);
		}
	}


	public void jobActivationCreate(TWGJobActivation act)
	{
		// The job id is taken from the activation's job, and the activation is sent in its
		// flattened form.
		jobActivationCreated(act.getJob().getIdentifier(), act.flatten());
	}

	static void jobActivationCreated(long joid, byte[] flatAct)
	{
		Command cmd = new Command(12289L);
		// 16 + n bytes = 4 (sub-code 1007) + 8 (job id) + 4 (length n) + n bytes of activation
		// data.
		IntelByteBuffer buf = new IntelByteBuffer(16 + flatAct.length);
		buf.WriteLONG(1007);
		buf.WriteLong64(joid);
		buf.WriteLONG(flatAct.length);
		buf.WriteCHARArray(flatAct);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}


	public void jobActivationUpdate(TWGJobActivation act, int status)
	{
		// Inner payload for kind 1: the kind and the status, 4 bytes each (8 total).
		// jobActivationUpdated wraps it.
		IntelByteBuffer buf = new IntelByteBuffer(8);
		buf.WriteLONG(1);
		buf.WriteLONG(status);
		jobActivationUpdated(act.getJob().getIdentifier(), act.GetID(), buf.GetBuffer());
	}

	static void jobActivationUpdated(long joid, int jactoid, byte[] data)
	{
		Command cmd = new Command(12289L);
		// 20 + n bytes = 4 (sub-code 1009) + 8 (job id) + 4 (activation id) + 4 (length n) + the
		// n-byte payload built by the caller.
		IntelByteBuffer buf = new IntelByteBuffer(20 + data.length);
		buf.WriteLONG(1009);
		buf.WriteLong64(joid);
		buf.WriteLONG(jactoid);
		buf.WriteLONG(data.length);
		buf.WriteCHARArray(data);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}



	public void jobActivationClientUpdate(TWGJobActivation act, long moid, int status)
	{
		// Inner payload for kind 2: the kind (4), the 8-byte managed object id and the status (4),
		// for 16 bytes in total.
		IntelByteBuffer buf = new IntelByteBuffer(16);
		buf.WriteLONG(2);
		buf.WriteLong64(moid);
		buf.WriteLONG(status);
		jobActivationUpdated(act.getJob().getIdentifier(), act.GetID(), buf.GetBuffer());
	}


	public void jobActivationDelete(long joid, int jactoid)
	{
		jobActivationDeleted(joid, jactoid);
	}

	static void jobActivationDeleted(long joid, int jactoid)
	{
		Command cmd = new Command(12289L);
		// 16 bytes = 4 (sub-code 1008) + 8 (job id) + 4 (activation id).
		IntelByteBuffer buf = new IntelByteBuffer(16);
		buf.WriteLONG(1008);
		buf.WriteLong64(joid);
		buf.WriteLONG(jactoid);
		cmd.AttachInputParm(buf.GetBuffer());
		broadcastCommand(cmd);

	}



	static TWGJob createMultitaskJob(IntelByteBuffer buf)
	{
		// Reads the request in a fixed order: label, task count, then id and subtask string per
		// task, two optional id sets, flags, max activations, max days, and length-prefixed
		// activation data. Returns null on a bad count or a failed constructor.
		String label = buf.ReadUTF8();
		long taskcount =buf.ReadLong64();
		// each task entry holds at least its 8 byte task id
		if (taskcount < 0 || taskcount > (buf.GetBuffer().length - buf.GetOffset()) / 8)
		{
			TWGRas.error(2048L, "TWGScheduler.createMultitaskJob: invalid task count " + taskcount + " for job " + label);
			return (null);
		}
		// The count was already checked against the bytes left, so the int cast cannot overflow.
		// For example, 40 bytes remaining allow at most 5 tasks, since each task needs at least 8
		// bytes.
		long []toid= new long[(int)taskcount];
		String []subtaskID= new String[(int)taskcount];
		for(int i=0; i< taskcount; i++){
			toid[i]=buf.ReadLong64();
			subtaskID[i] = buf.ReadUTF8();
		}
		LongValueSet moidSet = null;
		// A nonzero flag byte means a value set follows; otherwise the set stays null.
		if (buf.ReadUCHAR() != 0)
			moidSet = buf.ReadLongValueSet();

		LongValueSet foidSet = null;
		if (buf.ReadUCHAR() != 0)
			foidSet = buf.ReadLongValueSet();

		int flags = buf.ReadLONG();
		int maxActs = buf.ReadLONG();
		int maxDays = buf.ReadLONG();
		int len = buf.ReadLONG();
		byte[] jobActData = null;
		// A length of 0 leaves jobActData null instead of reading an empty array.
		if (len != 0)
			jobActData = buf.ReadCHARArray(len);
		TWGJob job = null;
		try
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGScheduler.createMultitaskJob: label=" + label + ", taskcount=" + taskcount + ", toid=" + new LongValueSet(toid, 0, toid.length) + ", subtaskID=" +new StringValueSet(subtaskID, 0, subtaskID.length) + ", moidSet=" + moidSet + ", foidSet=" + foidSet + ", flags=" + flags + ", maxActs=" + maxActs + ", maxDays=" + maxDays);

			// If construction fails, the error is logged and null is returned, which the caller
			// turns into return code 1.
			job = new TWGJob(label, taskcount, toid, subtaskID, moidSet, foidSet, flags, maxActs, maxDays, jobActData);
		}
		catch (InstantiationException ie)
		{
			TWGRas.error(2048L, "TWGScheduler.createMultitaskJob: exception creating multitask job " + label, ie);
		}

		return (job);
	}


	static TWGJob createJob(IntelByteBuffer buf)
	{
		// Single-task form of the same layout: label, task id, subtask string, two optional sets,
		// three ints and length-prefixed data.
		String label = buf.ReadUTF8();
		long toid = buf.ReadLong64();
		String subtaskID = buf.ReadUTF8();
		LongValueSet moidSet = null;
		if (buf.ReadUCHAR() != 0)
			moidSet = buf.ReadLongValueSet();

		LongValueSet foidSet = null;
		if (buf.ReadUCHAR() != 0)
			foidSet = buf.ReadLongValueSet();

		int flags = buf.ReadLONG();
		int maxActs = buf.ReadLONG();
		int maxDays = buf.ReadLONG();
		byte[] jobActData = null;
		int jobActDataLength = buf.ReadLONG();
		if (jobActDataLength != 0)
			jobActData = buf.ReadCHARArray(jobActDataLength);

		TWGJob job = null;
		try
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.debug(2048L, "TWGScheduler.createJob: label=" + label + ", toid=" + toid + ", subtaskID=" + subtaskID + ", moidSet=" + moidSet + ", foidSet=" + foidSet + ", flags=" + flags + ", maxActs=" + maxActs + ", maxDays=" + maxDays);

			job = new TWGJob(label, toid, subtaskID, moidSet, foidSet, flags, maxActs, maxDays, jobActData);
		}
		catch (InstantiationException ie)
		{
			TWGRas.error(2048L, "TWGScheduler.createJob: exception creating job " + label, ie);
		}

		return (job);

	}



	static void startJobs(LongValueSet jobIDs)
	{
		if (TWGRas.isTraceSCHEDULER)
			TWGRas.debug(2048L, "TWGScheduler.startJobs: jobIDs=" + jobIDs);

		TWGJob job;
		long joid;
		// Unknown ids are logged as errors and disabled jobs are only traced. Only enabled jobs
		// are activated, and each runs under its creator's name with a null host.
		int length = jobIDs.Length();
		for (int i = 0; i < length; i++)
		{
			// get the next job id from the value set
			joid = jobIDs.GetValue(i);

			// find the job
			job = TWGJob.find(joid);
			if (job != null)
			{
				if (job.isEnabled())
				{
					int actID = job.activate(true, job.getCreator(), null);
					if (TWGRas.isTraceSCHEDULER)
						TWGRas.debug(2048L, "TWGScheduler.startJobs: job " + job.getLabel() + " (" + joid + ") started, actID=" + actID);
				}
				else
					if (TWGRas.isTraceSCHEDULER)
						TWGRas.debug(2048L, "TWGScheduler.startJobs: job " + job.getLabel() + " (" + joid + ") disabled");
			}
			else
				TWGRas.error(2048L, "TWGScheduler.startJobs: invalid jobID=" + joid);

		} // for (int i = 0; i < length; i++)

	} //  static void startJobs(LongValueSet jobIDs)


	static long attachJobToTrigger(IntelByteBuffer buf, String user, String hostname)
	{
		// The job id comes before the trigger id. On a return code of 0, the entire input
		// parameter, including its leading sub-code, is forwarded to every console.
		long joid = buf.ReadLong64();
		long troid = buf.ReadLong64();

		long rc = TWGTimeTrigger.attachJobToTrigger(joid, troid, user, hostname);
		if (rc == 0)
		{
			// forward the request to all registered consoles
			Command cmd = new Command(12289L);
			cmd.AttachInputParm(buf.GetBuffer());
			broadcastCommand(cmd);
		}

		return (rc);

	}


	static long detachJobFromTrigger(IntelByteBuffer buf)
	{
		// Same layout and forwarding rule as attachJobToTrigger, but without the user and host.
		long joid = buf.ReadLong64();
		long troid = buf.ReadLong64();

		long rc = TWGTimeTrigger.detachJobFromTrigger(joid, troid);
		if (rc == 0)
		{
			// forward the request to all registered consoles
			Command cmd = new Command(12289L);
			cmd.AttachInputParm(buf.GetBuffer());
			broadcastCommand(cmd);
		}

		return (rc);

	}


	static byte[] getTriggerDates(IntelByteBuffer buf)
	{
		// Request: 8-byte trigger id, 8-byte start ms, 8-byte end ms, 4-byte maximum. Reply: a
		// 4-byte count followed by 8 bytes per date.
		byte[] bytes = null;

		// the first 8 bytes will be the trigger id
		long troid = buf.ReadLong64();

		// get the time trigger
		TWGTimeTrigger trigger = TWGTimeTrigger.find(troid);
		if (trigger != null)
		{
			// get the next 8 bytes which is the interval start date
			Date startDate = new Date(buf.ReadLong64());
			// get the next 8 bytes which is the interval end date
			Date endDate = new Date(buf.ReadLong64());
			// get the next four bytes which is the maximum number of dates to get
			int maximum = buf.ReadLONG();

			Vector dates = trigger.getDates(startDate, endDate, maximum);

			// create a new buffer to put the dates into
			int count = dates.size();
			// For example, 3 dates give 4 + 8*3 = 28 bytes.
			IntelByteBuffer newBuf = new IntelByteBuffer(4 + 8 * count);
			newBuf.WriteLONG(count);
			for (int i = 0; i < count; i++)
			{
				newBuf.WriteLong64(((Date) dates.elementAt(i)).getTime());
			}

			bytes = newBuf.GetBuffer();
		}
		else
		{
			// An unknown trigger yields only a 4-byte count of zero, so the caller sees an empty
			// list rather than an error code.
			bytes = new byte[4];
			IntelByteBuffer.WriteLONG(bytes, 0, 0);
		}

		return (bytes);

	}



	/**
	* Sends the command to all registered consoles.
	*/
	static final void broadcastCommand(Command cmd)
	{
		String[] addrs;
		synchronized (consoles)
		{
			// The address list is copied under the lock and the sends happen after it is released,
			// so network sends do not hold the lock that register and deregister need.
			addrs = consoles.GetValues();
		}
		int length = addrs.length;
		for (int i = 0; i < length; i++)
		{
			// For n consoles, n-1 copies are made and the last console gets the original. With 3
			// consoles that means two copies; with none, nothing is sent.
			Command tempCmd;
			// if the cmd has been sent to all but this address, don't copy
			// the command data again.
			if (i == (length - 1))
				tempCmd = cmd;
			else
				tempCmd = new Command(cmd);

			tempCmd.SetDestinationAddress(addrs[i]);
			// A failed send is only traced, and the remaining consoles are still tried.
			if (sendAsynchCommand(tempCmd) == false)
			{
				if (TWGRas.isTraceSCHEDULER)
					TWGRas.debug(2048L, "TWGScheduler.broadcastCommand: error sending command to " + tempCmd.DestinationAddress());
			}
		}

	} //  static final void broadcastCommand(Command cmd)


	/**
	 * Returns false only when the service node throws one of the three caught exceptions, which
	 * are logged. Any other exception propagates to the caller.
	 */
	static final boolean sendCommand(Command cmd)
	{
		boolean rc = true;

		try
		{
			sched.sn.SendCommand(cmd);
		}
		catch (ServiceNodeClosedException sncx)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + sncx);
			rc = false;
		}
		catch (ServiceNodeException snx)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + snx);
			rc = false;
		}
		catch (InterruptedException ix)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + ix);
			rc = false;
		}
		return (rc);

	} //  final static boolean sendCommand(Command cmd)


	/**
	 * Same contract as sendCommand, but uses SendAsynchCommand. All console notifications in this
	 * class go through this path.
	 */
	static final boolean sendAsynchCommand(Command cmd)
	{
		boolean rc = true;

		try
		{
			sched.sn.SendAsynchCommand(cmd);
		}
		catch (ServiceNodeClosedException sncx)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendAsynchCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + sncx);
			rc = false;
		}
		catch (ServiceNodeException snx)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendAsynchCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + snx);
			rc = false;
		}
		catch (InterruptedException ix)
		{
			TWGRas.error(	2048L,
							"TWGScheduler.sendAsynchCommand: error sending command to " + cmd.DestinationAddress() +
							"; exception = " + ix);
			rc = false;
		}
		return (rc);

	}


	/**
	 * Hand-off between network threads and one worker: CommandReceived only queues each command,
	 * and run processes the commands one at a time in arrival order, sending each reply later.
	 */
	private static class CommandProcessor implements Runnable, CommandReceivedListener
	{
		protected Thread myThread = null;
		private ObjectQueue cmdQueue = new ObjectQueue();
		private ServiceNode sn = TWGServerServiceNode.GetServiceNode();
		private long cmdCode = 12289L;
		/**
		 * Volatile so that the worker thread sees deregister's write of false without sharing a
		 * lock with it.
		 */
		private volatile boolean keepGoing = true;

		CommandProcessor()
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.entryExit(2048L, "TWGScheduler.CommandProcessor.<init>");

			// The daemon thread starts before the listener is registered, so it is already waiting
			// when the first command is queued, and it does not keep the JVM alive.
			myThread = new ServiceThread(this);
			myThread.setName("Scheduler");
			myThread.setDaemon(true);
			myThread.start();

			// register this object as a listener for the send notify command
			sn.RegisterCommandListener(cmdCode, this);
		}

		public void deregister()
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.entryExit(2048L, "TWGScheduler.CommandProcessor.deregister");

			// Shutdown was requested. Stop accepting commands
			keepGoing = false;

			// Remove ourself from the servicenode's list so we don't get any more commands
			sn.DeregisterCommandListener(cmdCode);

			// The order is: stop flag set, listener removed, then a null queued to wake a thread
			// blocked in dequeue, then a join. Without the null, the join could wait forever on an
			// empty queue.
			Thread mt = myThread;

			// Signal to clean up the command queue
			cmdQueue.enqueue(null);

			// wait for the thread to finish before returning
			if (mt != null)
			{
				try
				{
					mt.join();
				}
				catch (InterruptedException ix)
				{
					TWGRas.error(2048L, "TWGScheduler.CommandProcessor.deregister: exception = " + ix);
				}
			}
		}

		/**
		 * Runs on the network thread and returns at once. PostponeReply lets the worker send the
		 * reply later through SendPostponedReply.
		 */
		public boolean CommandReceived(ServiceNode sn, Command cmd)
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.entryExit(2048L, "TWGScheduler.CommandProcessor.CommandReceived: command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress());

			cmdQueue.enqueue(cmd);

			// set the command reply so that this thread (the network handler threads) does not wait
			cmd.PostponeReply();
			return (true);

		}
		
		public void run()
		{
			if (TWGRas.isTraceSCHEDULER)
				TWGRas.entry(2048L, "TWGScheduler.CommandProcessor.run");
			while (keepGoing)
			{
				Command cmd = null;
				// Dequeue happens under the queue's lock. keepGoing is checked again there, so
				// after shutdown no further command is taken; an interrupt just restarts the loop.
				synchronized (cmdQueue)
				{
					if (keepGoing)
					{
						try
						{
							cmd = (Command) cmdQueue.dequeue();
						}
						catch (InterruptedException ix)
						{
							continue;
						}
					}
				}

				// A null is the shutdown sentinel, and the loop condition then ends the thread.
				if (cmd == null)
					continue;

				// The first input parameter holds a 4-byte sub-code followed by its arguments, and
				// each case keeps reading from the same buffer.
				IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
				int cmdCode = buf.ReadLONG();
				int jactoid;
				long rc = 0;
				long joid;
				TWGJob job;
				IntelByteBuffer outparm;
				int tzoff;
				int i;
				String user = null;
				String hostname = null;

				// get the console that sent the command
				TWGActiveConsole con = TWGActiveConsole.getConsole(cmd);

				// get the user name from the console
				if (con != null && con.getUser() != null)
					user = con.getUser().getName();

				// get the hostname from the console
				if (con != null)
					hostname = con.getHostName();

				if (TWGRas.isTraceSCHEDULER)
					TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: command code " + cmdCode + " from " + cmd.DestinationAddress() + ", from user " + user + " on system " + hostname);

				try
				{
					// Return codes used below: 0 for success, 1 for a general failure, 2 for an
					// unknown trigger, 3 for an unknown job, 5 for a bad filter id, 6 for an
					// unknown managed object, and 7 for sub-code 18.
					switch (cmdCode)
					{
					case 1:
						registerConsole(cmd.DestinationAddress());
						break;
					case 2:
						deregisterConsole(cmd.DestinationAddress());
						break;
					case 3:
						// The trigger is built from the rest of the buffer, and the reply is its
						// 8-byte object id.
						TWGTimeTrigger trigger = new TWGTimeTrigger(buf);
						if (trigger != null)
						{
							buf = new IntelByteBuffer(8);
							try
							{
								buf.WriteLong64(trigger.ObjectID());
								cmd.AttachOutputParm(buf.GetBuffer());
							}
							catch (InvalidObjectIDException ioid)
							{
								if (TWGRas.isTraceSCHEDULER)
									TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: exception creating time trigger; exception = " + ioid);
								rc = 1L;
							}
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: error creating time trigger");
							rc = 1L;
						}
						
						// Only the first job attached to the trigger is audited, and the host
						// recorded is the console's host name.
						List<IJob> jobs = trigger.getJobs(); 
						if(jobs != null && !jobs.isEmpty())
						{
							IJob job1 = jobs.get(0);
							String meplist = "";
							String templist = null;
							String shortName = null;
							if(job1 != null )
							{
								List<IManageableElement> mep = job1.getManageableElements();
								if( mep != null )
								{
									for (int j=0; j<mep.size(); j++)
									{
										templist = (mep.get(j).getProperty("DisplayName", Locale.getDefault())).toString();
										int len = templist.lastIndexOf(":");
										shortName = templist.substring(len+2).trim();
										meplist = meplist +" "+shortName;
									}
								}
									
								String[] params = {job1.getDisplayInfo().getTitle(),meplist,hostname};
								auditSchedulerService("JOB_CREATED_RECORD", "Task", params);
							}
						}
						
						break;

					case 4:
						long troid = buf.ReadLong64();
						
						//calling this api to get the job details to be audited
						TWGTimeTrigger trigger1 = TWGTimeTrigger.find(troid);
						List<IJob> jobs1 = (trigger1 != null) ? trigger1.getJobs() : null;
						// destroy the trigger
						rc = TWGTimeTrigger.destroyTrigger(troid);
						
						if(jobs1 != null && !jobs1.isEmpty())
						{
							IJob job1 = jobs1.get(0);
							String meplist = "";
							String templist = null;
							String shortName = null;
							if(job1 != null )
							{
								List<IManageableElement> mep = job1.getManageableElements();
								if( mep != null )
								{
									for (int j=0; j<mep.size(); j++)
									{
										templist = (mep.get(j).getProperty("DisplayName", Locale.getDefault())).toString();
										int len = templist.lastIndexOf(":");
										shortName = templist.substring(len+2).trim();
										meplist = meplist +" "+shortName;
									}
								}
									
								String[] params = {job1.getDisplayInfo().getTitle(),meplist,hostname};
								auditSchedulerService("JOB_DELETED_RECORD", "Task", params);
							}
						}
						
						break;

					case 5:
					{
						TWGJob job1 = createJob(buf);
						if (job1 != null)
						{
							buf = new IntelByteBuffer(8);
							buf.WriteLong64(job1.getIdentifier());
							cmd.AttachOutputParm(buf.GetBuffer());
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: error creating job");
							rc = 1L;
						}
						break;
					}
					
					case 6:
					{
						// jactoid stays 0 when the job is unknown, and that 0 is still sent back
						// as the reply.
						jactoid = 0;
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job == null)
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						else if (buf.GetOffset() == buf.GetBuffer().length)
						{
							// activate the job
							jactoid = job.activate(false, user, hostname);
						}
						else
						{
							// Extended form, used when bytes remain after the job id: two optional
							// id sets, each behind a flag byte, then length-prefixed activation
							// data.
							LongValueSet moidSet = null;
							LongValueSet foidSet = null;
							if (buf.ReadCHAR() != 0)
								moidSet = buf.ReadLongValueSet();
							if (buf.ReadCHAR() != 0)
								foidSet = buf.ReadLongValueSet();
							byte[] jobActData = null;
							int count = buf.ReadLONG();
							if (count != 0)
								jobActData = buf.ReadCHARArray(count);
							jactoid = job.activate(moidSet, foidSet, user, hostname, jobActData);
						}
						// The reply is always 4 bytes holding the activation id.
						buf = new IntelByteBuffer(4);
						buf.WriteLONG(jactoid);
						cmd.AttachOutputParm(buf.GetBuffer());
						
						//Audit job execute action
						String meplist = "";
						String templist = null;
						String shortName = null;
						if(job != null )
						{
						List<IManageableElement> mep = job.getManageableElements();
						if( mep != null )
						{
							for (int k=0; k<mep.size(); k++)
							{
								templist = (mep.get(k).getProperty("DisplayName", Locale.getDefault())).toString();
								int len = templist.lastIndexOf(":");
								shortName = templist.substring(len+2).trim();
								meplist = meplist +" "+shortName;
							}
						}
							
						// Unlike cases 3 and 15, the audit here records the SecurityContext
						// address rather than the console's host name.
						String host = null;
						if( SecurityContext.getAddress() != null)
							host = SecurityContext.getAddress().getHostAddress();
						String[] params = {job.getDisplayInfo().getTitle(),meplist,host};
						auditSchedulerService("JOB_EXECUTE_RECORD", "System Triggers", params);
						}
						
						break;
					}


					case 7:
					{
						joid = buf.ReadLong64();
						// The job is found before it is deleted so its details can still be
						// audited.
						job = TWGJob.find(joid);
						TWGJob.delete(joid);
						
						//Audit delete job task action
						String host = null;
						String meplist = "";
						String templist = null;
						String shortName = null;
						if(job != null )
						{
							List<IManageableElement> mep = job.getManageableElements();
							if( mep != null )
							{
								for (int k=0; k<mep.size(); k++)
								{
									templist = (mep.get(k).getProperty("DisplayName", Locale.getDefault())).toString();
									int len = templist.lastIndexOf(":");
									shortName = templist.substring(len+2).trim();
									meplist = meplist +" "+shortName;
								}
							}
							if( SecurityContext.getAddress() != null)
								host = SecurityContext.getAddress().getHostAddress();
							String[] params = {job.getDisplayInfo().getTitle(),meplist,host};
							auditSchedulerService("JOB_DELETED_RECORD", "Task", params);
						}
						
						break;
					}

					
					case 8:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// If no bytes follow the job id, every active activation is cancelled;
							// otherwise the next 4 bytes name the one activation to cancel.
							if (buf.GetOffset() == buf.GetBuffer().length)
							{
								// cancel all active activations
								job.cancelAllActiveActivations();
							}
							else
							{
								// cancel the supplied activation
								job.cancelActivation(buf.ReadLONG());

							}
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}


					case 9:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// delete the activation
							job.deleteActivation(buf.ReadLONG());
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}


					case 10:
						rc = attachJobToTrigger(buf, user, hostname);
						break;

					case 11:
						rc = detachJobFromTrigger(buf);
						break;

					case 13:
						{
							joid = buf.ReadLong64();
							job = TWGJob.find(joid);
							if (job != null)
							{
								// get the new label
								String label = buf.ReadUTF8();
								job.setLabel(label);
							}
							else
							{
								if (TWGRas.isTraceSCHEDULER)
									TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
								rc = 3L;
							}
							break;
						}


					case 14:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// Any nonzero byte enables the job, and zero disables it.
							job.setEnabled(buf.ReadUCHAR() != 0);
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}


					case 15:
					{
						// A bad task count or a failed constructor yields null here, which gives
						// return code 1 and no output.
						job = createMultitaskJob(buf);
						if(job != null)
						{
							buf = new IntelByteBuffer(8);
							buf.WriteLong64(job.getIdentifier());
							cmd.AttachOutputParm(buf.GetBuffer());
							
							//Audit Create multi task job action
							String meplist = "";
							String templist = null;
							String shortName = null;
							List<IManageableElement> mep = job.getManageableElements();
							if( mep != null )
							{
								for (int k=0; k<mep.size(); k++)
								{
									templist = (mep.get(k).getProperty("DisplayName", Locale.getDefault())).toString();
									int len = templist.lastIndexOf(":");
									shortName = templist.substring(len+2).trim();
									meplist = meplist +" "+shortName;
								}
							}
								
							String[] params = {job.getDisplayInfo().getTitle(),meplist,hostname};
							auditSchedulerService("JOB_CREATED_RECORD", "Task", params);
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: error creating multitask job");
							rc = 1L;
						}
						break;
					}


					case 16:
					{
						long foid = buf.ReadLong64();
						TWGObject object = TWGObject.FindObject(foid);
						if (object != null)
						{
							if(object instanceof TWGFilter)
							{
								TWGFilter filter = (TWGFilter)object;
								TWGManagedObjectSet set = filter.getManagedObjectSet();
								IntValueSet moidValueSet = null;
								if(set != null)
								{
									// A filter with a stored set uses it directly; otherwise the
									// filter is run against every managed object id to build the
									// result.
									moidValueSet = set.getValueSet();
								}
								else
								{
									// get all the managedobjects that meet the filter
									int[] objs = TWGManagedObject.getAllManagedObjectIDs();
									IntValueSet allMos = new IntValueSet(objs, 0, objs.length);
									moidValueSet = new IntValueSet();
									filter.processNewChangedManagedObjects(allMos, moidValueSet);
								}
								// An empty result returns 1 with no output parameter attached.
								if(moidValueSet.Length() > 0)
								{
									outparm = new IntelByteBuffer(IntelByteBuffer.GetIntValueSetLength(moidValueSet));
									outparm.WriteIntValueSet(moidValueSet);
									cmd.AttachOutputParm(outparm.GetBuffer());
									rc = 0L;
								}
								else //no managed objects to return
								{
									TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: moid set was empty for: "+foid);
									rc = 1L;
								}
							}
							else // not a filter
							{
								if (TWGRas.isTraceSCHEDULER)
									TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid filter id " + foid);
								rc = 5L;
							} 

						}
						else // filter is null
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid filter id " + foid);
							rc = 5L;

						}
						break;
					}

					case 17:
					{
						// This request carries a 4-byte managed object id.
						int moid = buf.ReadLONG();
						TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moid);
						if (mo != null)
						{
							tzoff = mo.getAgentTimezoneOffset();
							try
							{
								// This reply is a serialized Integer object rather than a binary
								// IntelByteBuffer parameter.
								cmd.AddObjectAsOutputParm(new Integer(tzoff));
							}
							catch (java.io.NotSerializableException nse)
							{
								rc = 1L;
							}
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid moid " + moid);
							rc = 6L;
						}
						break;
					}


					case 18:
						// Reads no arguments and always answers 7.
						rc = 7L;
						break;


					case 19:
					{
						// Layout is a 4-byte trigger id followed by the 8-byte new start time.
						troid = buf.ReadLONG();
						trigger = TWGTimeTrigger.find(troid);
						if (trigger != null)
							trigger.changeStartDate(buf.ReadLong64());
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid time trigger id " + troid);
							rc = 2L;
						}
						break;
					}


					case 20:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// re-execute the job
							rc = job.reexecute(buf.ReadLongValueSet(), user, hostname);
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}


					case 21:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// remove the dependant job
							long depjoid = buf.ReadLong64();
							job.removeDependantJob(depjoid);
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}


					case 22:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// add the dependant job
							long depjoid = buf.ReadLong64();
							job.addDependantJob(depjoid);

							// remove the joid from any existing triggers since
							// this is now a dependant job
							long[] toids = TWGTimeTrigger.getAllIdentifiers();
							// Runs once for every trigger, so the cost grows with the number of
							// triggers.
							for (i = 0; i < toids.length; i++)
							{
								// try to detach the job from the trigger
								// if the job is not attached then this is a no-op
								TWGTimeTrigger.detachJobFromTrigger(depjoid, toids[i]);
							}
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}

						// Get back the job information
					case 23:
						{
							joid = buf.ReadLong64();
							job = TWGJob.find(joid);
							if (job != null)
							{
								// The reply uses the same byte form that jobCreated sends to
								// consoles.
								cmd.AttachOutputParm(job.toByteArray());
								
							}
							else
							{
								if (TWGRas.isTraceSCHEDULER)
									TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
								rc = 3L;
							}
							break;
						}
						// local timezone offset in minutes
					case 24:
					{
						Calendar calendar = Calendar.getInstance();
						// The zone and DST offsets are added in ms and then converted to minutes.
						// For example, 3,600,000 + 3,600,000 = 7,200,000 ms, which becomes 120.
						int offset = calendar.get(Calendar.ZONE_OFFSET) + 
									calendar.get(Calendar.DST_OFFSET);
						offset = offset / 1000 / 60;
						try
						{
							cmd.AddObjectAsOutputParm(new Integer(offset));
						}
						catch (java.io.NotSerializableException nse)
						{
							rc = 1L;
						}
						break;
					}
					
					case 25:
					{
						try
						{
							// The whole default TimeZone object is serialized as the reply.
							cmd.AddObjectAsOutputParm(TimeZone.getDefault());
						}
						catch (java.io.NotSerializableException nse)
						{
							rc = 1L;
						}
						break;
					}
					
					case 26:
					{
						joid = buf.ReadLong64();
						job = TWGJob.find(joid);
						if (job != null)
						{
							// Replies with a 4-byte offset taken from the job's getFirstTZOffset.
							tzoff = job.getFirstTZOffset();
							outparm = new IntelByteBuffer(4);
							outparm.WriteLONG(tzoff);
							cmd.AttachOutputParm(outparm.GetBuffer());
						}
						else
						{
							if (TWGRas.isTraceSCHEDULER)
								TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid job id " + joid);
							rc = 3L;
						}
						break;
					}

					case 1001:
						// The request and reply layouts are the ones described at getTriggerDates.
						cmd.AttachOutputParm(getTriggerDates(buf));
						break;

					default:
						if (TWGRas.isTraceSCHEDULER)
							TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: invalid command code " + cmdCode);
						// Unknown sub-codes return 1 with no output.
						rc = 1L;

					} // switch(cmdCode)

					}
					catch (Exception e)
					{
						// Any exception inside a case gives return code 1, and the reply is still
						// sent. Output parameters attached before the failure remain on the
						// command.
						TWGRas.error(	2048L,
										"TWGScheduler.CommandProcessor.run: exception processing command code " + cmdCode +
										" from " + cmd.DestinationAddress(),
										e);
						rc = 1L;
					}

					cmd.SetReturnCode(rc);

					if (TWGRas.isTraceSCHEDULER)
						TWGRas.debug(2048L, "TWGScheduler.CommandProcessor.run: return code " + rc);

				try
				{
					// A reply goes out for every dequeued command, error or not, so each requester
					// gets a return code.
					sn.SendPostponedReply(cmd);
				}
				catch (ServiceNodeException snx)
				{
					TWGRas.error(	2048L,
									"TWGScheduler.CommandProcessor.run: exception sending reply for command code " +
									cmdCode + " to " + cmd.DestinationAddress(), snx);
				}

			} // while()

			if (TWGRas.isTraceSCHEDULER)
				TWGRas.entry(2048L, "TWGScheduler.CommandProcessor.run");

		} //  public void run()


	} // class CommandProcessor implements Runnable, CommandReceivedListener


  	/**
  	 * This method sends an audit message to common audit handler
  	 * @param action
  	 * @param category
  	 * @param params
  	 */
  	private static void auditSchedulerService(String action, String category, String... params)
  	{
  		// The service is looked up on every call. If it is absent, the audit is skipped and only
  		// an error is logged.
  		IAuditService auditService = CoreKernelBundleActivator.getService( IAuditService.class );
  				
  		if(auditService != null)
  		{
  			IAuditCategory auditCategory = auditService.getAuditCategory(category); 
  			// Both the category and the action are looked up by name under the same category
  			// string.
  			IAuditAction auditAction = auditService.getAuditAction(category,action); 
  		
  			try	
  			{
  				auditService.audit(auditCategory, auditAction, params);
  			}
  			catch (AuditException exception)	//catch audit exceptions
  			{
  				// An audit failure is logged at debug level and not passed on, so the scheduler
  				// operation that triggered it still completes.
  				TWGRas.debug(2048L, "Unable to send message to audit: " + exception.toString());
  			}
  		}
  		else
  		{
  			TWGRas.error(2048L,"Can not get a handle of the Audit service from OSGI ");
  		}
  	}


} // class TWGScheduler implements TWGQueueElement, TWGJobListener
