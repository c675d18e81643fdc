package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobOperationalStatus;
import com.ibm.usmi.services.scheduler.IJobStatus;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArrayInputStr;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGLogBookmark;
import com.syrerio.twg.log.TWGLogMsg;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * This represents an activation of a job (TWGJob)
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGJobActivation implements TWGTaskActivationListener, TWGFilterSubscriber, TWGManagedObjectStateListener, IJobActivation

{
	/* Used to track how many tasks have run for an MO */
	protected static class TaskTracker
	{
		int count=0;
		TaskTracker(int mo,int c) { count = c; }
	}

	private int noTargetTaskCount = 0;

	/** The job that produced this activation */
	protected TWGJob job;
	/** The time this job was activated */
	protected Date date = new Date();
	/** The status of this job */
	protected int status;
	/** The ID of this activation */
	protected int id;
	/** Description of job activation */
	protected String description;
	/** Task trackers for MOs */
	private IntKeyTable                   taskTrackers = new IntKeyTable();
	/** The client statuses */
	protected LongKeyTable               clients = new LongKeyTable();
	/** The clients watched for offline status */
	private LongValueSet offlineClients = new LongValueSet();
	/** The filenames of log files for this activation */
	protected String logName;
	/** The log file */
	private TWGLog log;
	/** The task originally and actually executed by this job */
	protected TWGTask task;
	/** The subtask originally and actually executed by this job */
	private TWGSubtask subtask;
	/** The filters that have subscribed for this job */
	private List<TWGFilter> filterSubscriptions = Collections.synchronizedList(new ArrayList<TWGFilter>());
	/** The tasks that are currently active for this job */
	private List<TWGTaskActivation> activeTasks = Collections.synchronizedList(new ArrayList<TWGTaskActivation>());
	/** The pingers that have been started */
	private List<Pinger> pingers = Collections.synchronizedList(new ArrayList<Pinger>());

	/** Catagory progress reports for a task */
	private Map<String, CategoryProgress> taskcategoryprogress = Collections.synchronizedMap(new Hashtable<String, CategoryProgress>());

	/** The Task is waiting for the Task Server to be restarted */
	private boolean    restart;
	/** The state listener is set */
	private boolean    stateRegistered;
	/** We've been cleaned */
	private boolean    clean;
	/** Job activation specific data */
	protected byte[]     jobActData;
	/** The checkpoint for this activation if the activation is restartable */
	private TWGCheckpoint checkpoint;
	/** The list of sub job activations */
	private List<ISubJobActivation> subJobActivations = new ArrayList<ISubJobActivation>(0);

	public static final int ACT_UPDATE_STATUS     = 1;
	public static final int ACT_UPDATE_CLIENT     = 2;
	public static final int ACT_ADD_NEW_CLIENT    = 3;

	/**
	 * Construct a new activation of a job
	 */
	TWGJobActivation(TWGJob job, int id, String logName)
	{
		this(job, id, logName, null);
	}

	/**
	 * Retrieve the task for this Job Activation. The task ID is suffixed with
	 * the subtask ID to find the correct task instance; if that is not found,
	 * the subtask ID alone is used.
	 *
	 * @return the ITask corresponding to the task identifier of the job for this activation.
	 */
	@Override
	public ITask getTask()
	{
		String taskid    = task.getID();
		String subtaskid = subtask.getID();

		taskid = taskid + "@" + subtaskid;

		ITask task = USMSTaskService.getInstance().getByTaskID(taskid);

		// For backward compatibility, if we can't find the task, try with this subtask name
		// only.
		if (task == null)
			task = USMSTaskService.getInstance().getByTaskID(subtaskid);

		if (task == null && job != null && !job.isTaskServiceAvailable())
			TWGRas.error(2048L, "TWGJobActivation.getTasks: USMSTaskService is not yet registered with osgi service registry. Job Id: " + id);

		return task;
	}

	/**
	 * Construct a new activation of a job from a checkpoint
	 */
	TWGJobActivation(TWGJob job, int id, TWGCheckpoint cp, boolean reuseOldLog, String logName)
	{
		this(job, id, (cp != null && reuseOldLog && cp.getLogName() != null ? cp.getLogName() : logName), cp != null ? cp.getActData() : null);
		this.checkpoint = cp;
	}

	/**
	 * Constructor
	 */
	TWGJobActivation(TWGJob job, int id, String logName, byte[] jobActData)
	{
		this.job = job;
		this.id = id;
		this.logName = logName;
		this.jobActData = (jobActData != null ? jobActData : job.getJobActData());
		this.status = 0;

		task = TWGTask.getTask(job.getTaskIdentifier());
		if (task != null)
		{
			subtask = task.getSubtask(job.getSubtaskIdentifier());
		}
		String label = job.getLabel();
		if ((label == null || label.length() == 0) && task != null && subtask != null)
		{
			String title = task.getTitle(Locale.getDefault());
			TWGTaskMenuList menu = subtask.getMenu();
			int max = menu.getNestedCount();
			if (max > 0)
			{
				// use the key of the last menu level
				String titleKey = null;
				for (int i = 0; i < max; i++)
				{
					titleKey = menu.getKeyAt(i);
				}
				if (titleKey != null)
				{
					ResourceBundle rb = null;
					String bundleName = task.getResourceBundle();
					if (bundleName != null)
					{
						try
						{
							rb = ResourceBundle.getBundle(bundleName, Locale.getDefault());
						}
						catch (MissingResourceException mre)
						{
							if (TWGRas.isTraceTASK)
								TWGRas.debug(8192L, "TWGJobActivation.<init>: unable to load resource bundle " + bundleName);
						}
					}
					int delimiter = titleKey.lastIndexOf(':');
					if (delimiter != -1)
					{
						String mlbName = titleKey.substring(0, delimiter);
						String tempKey = titleKey.substring(delimiter + 1);
						MultiLocaleBundle mlb = null;
						try
						{
							mlb = MultiLocaleBundle.getSharedBundle(mlbName);
						}
						catch (MissingResourceException mre)
						{
							if (TWGRas.isTraceTASK)
								TWGRas.debug(8192L, "TWGJobActivation.<init>: unable to load resource bundle " + mlbName);
						}
						if (mlb != null)
							title = mlb.getString(Locale.getDefault(), tempKey, tempKey);
						else if (rb != null)
						{
							try
							{
								title = rb.getString(titleKey);
							}
							catch (MissingResourceException mre)
							{
								title = titleKey;
							}
						}
						else
							title = titleKey;
					}
					else if (rb != null)
					{
						try
						{
							title = rb.getString(titleKey);
						}
						catch (MissingResourceException mre)
						{
							title = titleKey;
						}
					}
					else
						title = titleKey;
				}
			}
			label = title;
			if (label.indexOf("{0}") >= 0 || label.indexOf("{1}") >= 0)
			{
				label = task.getTitle(Locale.getDefault());
			}
		}
		log = new TWGLog(logName);
		log.openDefine();
		log.define("jobLabel", label);
		StringBuffer sb = new StringBuffer(80);
		sb.append("#t=");
		sb.append(date.getTime());
		log.define("jobActTime", sb.toString());
		log.closeDefine();
		sb.setLength(0);
		sb.append("#com.syrerio.twg.log.TWGLogResources:jobActCreated|");
		sb.append(label);
		log.write(sb.toString(), 4L, 1, 0);

		restart = false;
		TWGRas.debugH(2048L, "TWGJobActivation.<init>: new activation " + id);
	}

	TWGJobActivation(TWGJob job, byte[] InBuf)
	{
		IntelByteBuffer buf = new IntelByteBuffer(InBuf);

		this.job = job;

		id = buf.ReadLONG();
		TWGRas.entryH(2048L, "TWGJobActivation.<init>: restored activation " + id);

		date = new Date(buf.ReadLong64());
		logName = buf.ReadCompUnicode();
		this.status = buf.ReadLONG();
		if (IsActive())
		{
			log = new TWGLog(logName);
			log.write("#:jobActRestarted", 4L, 1, 0);
		}
		int count = buf.ReadLONG();
		for (int x = 0; x < count; x++)
		{
			long moid = buf.ReadLong64();
			int status = buf.ReadLONG();
			TWGRas.debugH(2048L, "TWGJobActivation.<init>: restored activation; moid=" + moid + ", status=" + status);
			clients.InsertObject(moid, status);
		}
		if (InBuf.length > buf.GetOffset())
		{
			count = buf.ReadLONG();
			jobActData = new byte[count];
			jobActData = buf.ReadCHARArray(count);
		}

		task = TWGTask.getTask(job.getTaskIdentifier());
		if (task != null)
		{
			subtask = task.getSubtask(job.getSubtaskIdentifier());
		}
		restart = true;

		if (InBuf.length > buf.GetOffset())
		{
			// read sub job activation list
			int numSubJobActivations = buf.ReadLONG();
			TWGRas.debugH(2048L, "TWGJobActivation.<init>: loading " + numSubJobActivations + " sub job activations");

			for (int i=0; i<numSubJobActivations; i++)
			{
				int size = buf.ReadLONG();
				ISubJobActivation act = DefaultSubJobActivation.loadFromFlattened(buf.ReadCHARArray(size), job);
				if (act != null)
					subJobActivations.add(act);
			}

			// read progress entries
			int numProgressEntries = buf.ReadLONG();
			TWGRas.debugH(2048L, "TWGJobActivation.<init>: loading " + numProgressEntries + " sub progress entries");

			for (int i=0; i<numProgressEntries; i++)
			{
				try {
					int keySize = buf.ReadLONG();
					String key = new String(buf.ReadCHARArray(keySize), "UTF-8").intern();
					int catSize = buf.ReadLONG();
					String cat = new String(buf.ReadCHARArray(catSize), "UTF-8").intern();
					long progress = buf.ReadLong64();
					taskcategoryprogress.put(key, new CategoryProgress(cat, progress));
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is expected to be supported by every JVM
					TWGRas.error(2048L, e);
				}
			}
		}

		if (InBuf.length > buf.GetOffset())
			description = buf.ReadCompUnicode();

		TWGRas.exitH(2048L, "TWGJobActivation.<init>: restored activation " + id);
	}


	/** Simple constructor */
	public TWGJobActivation(
			int noTargetTaskCount,
			TWGJob job,
			Date date,
			int status,
			int id,
			IntKeyTable taskTrackers,
			LongKeyTable clients,
			LongValueSet offlineClients,
			String logName,
			TWGLog log,
			TWGTask task,
			TWGSubtask subtask,
			List<TWGFilter> filterSubscriptions,
			List<TWGTaskActivation> activeTasks,
			List<Pinger> pingers,
			Map<String, CategoryProgress> taskcategoryprogress,
			boolean restart,
			boolean stateRegistered,
			boolean clean,
			byte[] jobActData,
			TWGCheckpoint checkpoint,
			List<ISubJobActivation> subJobActivations)
	{
		this.noTargetTaskCount = noTargetTaskCount;
		this.job = job;
		this.date = date;
		this.status = status;
		this.id = id;
		this.taskTrackers = taskTrackers;
		this.clients = clients;
		this.offlineClients = offlineClients;
		this.logName = logName;
		this.log = log;
		this.task = task;
		this.subtask = subtask;
		this.filterSubscriptions = filterSubscriptions;
		this.activeTasks = activeTasks;
		this.pingers = pingers;
		this.taskcategoryprogress = taskcategoryprogress;
		this.restart = restart;
		this.stateRegistered = stateRegistered;
		this.clean = clean;
		this.jobActData = jobActData;
		this.checkpoint = checkpoint;
		this.subJobActivations = subJobActivations;
	}

	public TWGJobLocalActivation getLocalClone(Set<IManageableElement> mes)
	{
		LongKeyTable clients = new LongKeyTable();
		for (IManageableElement me: mes)
			clients.InsertObject(me.getObjectID() , getManageableElementStatus(me));

		return new TWGJobLocalActivation(
				this.noTargetTaskCount,
				this.job,
				this.date,
				this.status,
				this.id,
				this.taskTrackers,
				clients,
				this.offlineClients,
				this.logName,
				this.log,
				this.task,
				this.subtask,
				this.filterSubscriptions,
				this.activeTasks,
				this.pingers,
				this.taskcategoryprogress,
				this.restart,
				this.stateRegistered,
				this.clean,
				this.jobActData,
				this.checkpoint,
				this.subJobActivations);

	}

	/** If we're destroyed and are still running, make sure we clean-up to be nice. */
	@Override
	protected void finalize() throws Throwable
	{
		if (!clean)
		{
			TWGRas.entryExitH(2048L, "TWGJobActivation.finalize: destroyed activation");

			clean = true;
			Cancel();
		}

		// Finalizers should explicitly call up the class hierarchy to finalize.
		super.finalize();
	}

	/**
	 * Resolve the target filter/group set into a list of managed object IDs
	 * that is a subset of the original target list.
	 * <p>
	 * This also sets up filterSubscriptions for this job (one time only).
	 *
	 */
	private LongValueSet resolveTargets(LongValueSet moidset, LongValueSet foidset)
	{
		return resolveTargets(moidset, foidset, false);
	}

	private LongValueSet resolveTargets(LongValueSet moidset, LongValueSet foidset, boolean force)
	{
		LongValueSet targets = new LongValueSet();

		if (moidset != null)
		{
			long[] moids = moidset.GetValues();
			if (TWGRas.isTraceSCHEDULER) TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: resolving moidset to " + moidset);

			for (int i = 0; i < moids.length; i++)
			{
				Integer status = (Integer)clients.FindObject(moids[i]);

				if (TWGRas.isTraceSCHEDULER) TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: moid=" + moids[i] + ", status=" + status);

				if (status == null || status.intValue() == 6 ||
			        (restart && (status.intValue() == 0 || status.intValue() == -1)) ||
			        (force && isStatusComplete(status)))
				{
					clients.InsertObject(moids[i], -1);
					targets.InsertValue(moids[i]);
				}
			}
		}

		if (foidset != null)
		{
			long[] foids = foidset.GetValues();
			job.getFlags();
			boolean subscribe = ((job.getFlags() & 2) == 2);

			for (int i = 0; i < foids.length; i++)
			{
				// Some groups might be nested groups. (First look for group, so searching may
				// recurse)

				IGroup group = USMSGroupService.getInstance().getByOID(foids[i]);
				if (group == null)
				{
					TWGFilter filter = (TWGFilter)TWGObject.FindObject(foids[i]);
					if (filter == null)
					{
						if (TWGRas.isTraceSCHEDULER) TWGRas.error(2048L, "foid " + foids[i] + " does not resolve to a TWGFilter or IGroup");

						continue;
					}
					if (TWGRas.isTraceSCHEDULER) TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: resolving filter " + filter.getName() + ", foid=" + foids[i]);

					TWGManagedObjectSet set = filter.getManagedObjectSet();
					IntValueSet filterValueSet = null;
					if (set != null)
					{
						filterValueSet = set.getValueSet();
					}
					else
					{
						// null set means all managed objects
						int [] objs = TWGManagedObject.getAllManagedObjectIDs();
						IntValueSet allMos = new IntValueSet(objs, 0, objs.length);
						filterValueSet  = new IntValueSet();

						filter.processNewChangedManagedObjects(allMos, filterValueSet); // This sets the ivs.
					}

					if (TWGRas.isTraceSCHEDULER) TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: " + filter.getName() + " resolves to " + filterValueSet);

					if (filterValueSet.Length() != 0)
					{
						int[] setmoids = filterValueSet.GetValues();
						for (int j = 0; j < setmoids.length; j++)
						{
							Integer status = (Integer)clients.FindObject(setmoids[j]);

							TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: moid=" + setmoids[j] + ", status=" + status);

							if ((status == null) ||
								(restart && (status.intValue() == 0 || status.intValue() == -1)) ||
								(force && isStatusComplete(status)))
							{
							    clients.InsertObject(setmoids[j], -1);
								targets.InsertValue(setmoids[j]);
							}
						}
					}

					if (subscribe && !filterSubscriptions.contains(filter))
					{
						filter.subscribeToFilter(this);
						filterSubscriptions.add(filter);
					}
				}
				else // handles nesting groups
				{
					LongValueSet filterValueSet = fromNestedGroups(foids[i]);
					if (filterValueSet.Length() != 0)
					{
						long[] setmoids = filterValueSet.GetValues();
						for (int j = 0; j < setmoids.length; j++)
						{
							Integer status = (Integer)clients.FindObject(setmoids[j]);

							TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: moid=" + setmoids[j] + ", status=" + status);

							if ((status == null) ||
								(restart && (status.intValue() == 0 || status.intValue() == -1)) ||
								(force && isStatusComplete(status)))
							{
							    clients.InsertObject(setmoids[j], -1);
								targets.InsertValue(setmoids[j]);
							}
						}
					}
					else
					{
						// It's possible the group service is not available yet.
						// If it is not, a null group will be returned and empty value set returned

						if(job != null && !job.isGroupServiceAvailable())
						{
							TWGRas.error(2048L,"TWGJobActivation.resolveTargets: USMSGroupService is not yet registered with osgi service registry. Job Id: " + id);
						}
					}
				}
			}
		}

		if (TWGRas.isTraceSCHEDULER) TWGRas.debugH(2048L, "TWGJobActivation.resolveTargets: target set " + targets);

		return(targets);
	}

	private LongValueSet fromNestedGroups(long foid)
	{
		LongValueSet ivs = new LongValueSet();
		IGroup group = USMSGroupService.getInstance().getByOID(foid);

		if (group != null)
		{
			ivs.InsertValue(group.getObjectID());

			IGroupMemberIterator groupIterator = group.getGroupMemberIterator();
			while (groupIterator.hasNext())
			{
				IManageableElement element = groupIterator.next();
				if (element instanceof IGroup)
				{
					LongValueSet lvs1 = fromNestedGroups(element.getObjectID());
					ivs.InsertSet(lvs1);
				}
				else
				{
					ivs.InsertValue(element.getObjectID());
				}
			}
		}
		return ivs;
	}

	/**
	 * Update a job activation
	 */
	public void Update(LongValueSet moidset, LongValueSet foidset, byte[] jobActData)
	{
		synchronized (this)
		{
			this.jobActData = jobActData;

			LongValueSet targets = resolveTargets(moidset, foidset, true);
			Activate(targets, foidset, null, null);
		}
	}

	/**
	 * Start a job activation
	 */
	public void Start(LongValueSet moidset, LongValueSet foidset)
	{
		Start(moidset, foidset, null, null);
	}

	public void Start(LongValueSet moidset, LongValueSet foidset, String user, String hostname)
	{
		TWGRas.entryExitH(2048L, "TWGJobActivation.Start: id=" + id  + ", moidSet=" + moidset + ", foidSet=" + foidset + ", user=" + user + ", hostname=" + hostname);

		synchronized (this)
		{
			LongValueSet targets;

			if ((task != null) && (subtask != null))
			{
				IThreadContext oldContext = ThreadContextService.getCurrent();
				try
				{
					ThreadContextService.setCurrent(new ThreadContext(user, oldContext == null ? Locale.getDefault() : oldContext.getLocale()));
					LongValueSet oids = new LongValueSet();

					targets = resolveTargets(moidset, foidset);

					long[] RawIDs = targets.GetValues();
					int  NumClients = RawIDs.length;
					boolean watchOffline = ((job.getFlags() & 1) == 1);

					TWGRas.debug(2048L, "TWGJobActivation.Start: restart=" + restart);

					for (int x = 0; x < NumClients; x++)
					{
						if (restart)
						{
							// If we're restoring, figure out which clients have completed
							Integer status = (Integer)clients.FindObject(RawIDs[x]);
							TWGRas.debug(2048L, "TWGJobActivation.Start: moid=" + RawIDs[x] + ", status=" + status);
							if (status != null) {
								switch (status.intValue()) {
									case -1:
									case 0:
									case 6:
										oids.InsertValue(RawIDs[x]);
										break;

									case 1:
										SetClientStatus(RawIDs[x], 5);
										break;

									case 4:
										if (watchOffline)
										{
											SetClientStatus(RawIDs[x], 0);
											oids.InsertValue(RawIDs[x]);
										}
										break;

									default:
										break;
								}
							} else {
								SetClientStatus(RawIDs[x], -1);
								oids.InsertValue(RawIDs[x]);
							}
						}
						else
							oids.InsertValue(RawIDs[x]);
					}

					// TZOffset processing
					if ((job.getFlags() & 0x100) != 0)
					{
						oids = processTimezoneOffsets(oids, foidset, user, hostname);
					}

					Activate(oids, foidset, user, hostname);
					restart = false;
				}
				catch (MessageException me)
				{
					TWGRas.error(2048L, me);
					SetStatus(-2);
				}
				finally
				{
					try
					{
						if (oldContext == null)
							ThreadContextService.resetCurrent();
						else
							ThreadContextService.setCurrent(oldContext);
					}
					catch (MessageException e)
					{
						TWGRas.error(2048L, e);
						SetStatus(-2);
					}
				}
			}
			else
				SetStatus(-2);
		}
	}

 	/**
 	 * Determine if this activation is active or completed
 	 */
 	public final boolean IsActive()
	{
		boolean rc = false;

		switch (status)
		{
			case 0:
			case 1:
			case 2:
			case 5:
			case 6:
				rc = true;
				break;

			case -4:
			case -3:
			case -2:
			case -1:
			default:
				rc = false;
				break;
		}

		return(rc);
	}

	/**
	 * Activate this activation
	 */
	private void Activate(LongValueSet oids, LongValueSet foid, String user, String hostname)
	{
		synchronized(this)
		{
			// Activate a checkpointed task.
			if (checkpoint != null)
			{
				TWGTaskActivation act = new TWGTaskActivation(task, checkpoint, this, user, hostname);
				activeTasks.add(act);
				task.enqueueActivation(act);
			}

			// Activate a regular task.
			else if (!subtask.isTargeted())
			{
				TWGTaskActivation act;
				if (oids != null && oids.Length() > 0)
					act = new TWGTaskActivation(task, subtask, oids, foid, logName, this, jobActData, user, hostname);
				else
					act = new TWGTaskActivation(task, subtask, null, null, logName, this, jobActData, user, hostname);

				// if checkpointed, add identifiers
				TWGCheckpoint cp = act.generateCheckpoint();
				if (cp != null)
				{
					cp.setJobIdentifier(job.getIdentifier());
					cp.setActivationIdentifier(id);
				}

				activeTasks.add(act);
				task.enqueueActivation(act);
			}

			// Activate a targeted task.
			else if (oids.Length() > 0)
			{
				TWGTaskActivation act = new TWGTaskActivation(task, subtask, oids, foid, logName, this, jobActData, user, hostname);

				// if checkpointed, add identifiers
				TWGCheckpoint cp = act.generateCheckpoint();
				if (cp != null)
				{
					cp.setJobIdentifier(job.getIdentifier());
					cp.setActivationIdentifier(id);
				}

				activeTasks.add(act);
				task.enqueueActivation(act);
			}

			// No clients to activate
			else
				SetStatus(-1);
		}
	}

	/**
	 * Set the status of the activation
	 */
	private void SetStatus(int Status)
	{
		TWGRas.entry(2048L, "TWGJobActivation.SetStatus: Status=" + Status + ", old status=" + status);

		boolean Changed = false;

		long[] MoidList                = clients.GetAllKeys();

		boolean tzclientspending = false;

		switch (Status)
		{
			case -4:
			case -3:
				Changed = true;
				break;

			case -2:

				for (int x = 0; x < MoidList.length; x++)
				{
					if (((Integer)clients.FindObject(MoidList[x])).intValue() == 6)
					{
						tzclientspending = true;
						x = MoidList.length;
					}
				}

				// keep running if there are other active tasks or clients waiting for their timezone
				if (activeTasks.size() != 0 || tzclientspending)
				{
					Status = 2;
					Changed = true;
				}
				else
				{
					int Flags = job.getFlags();
					if ((Flags & 2) != 2)
					{
						Changed = true;
					}
				}
				break;


			case -1:
				for (int x = 0; x < MoidList.length; x++)
				{
					if (((Integer)clients.FindObject(MoidList[x])).intValue() == 6)
					{
						tzclientspending = true;
						x = MoidList.length;
					}
				}

				// only complete when there are no other active tasks
				if (activeTasks.size() == 0 && !tzclientspending)
				{
					int Flags = job.getFlags();
					if ((Flags & 2) != 2 && offlineClients.Length() <= 0)
					{
						if (status == 2)
							Status = -2;
						Changed = true;
					}
					else if (status == 1 || status == 0)
					{
						Status = 5;
						Changed = true;
					}
					else if (status == 2)
					{
						Status = 6;
						Changed = true;
					}
				}
				break;

			case 1:
				if (status == 0 || status == 5 || status == 6)
				{
					Changed = true;
				}
				break;

			case 2:
				if (status == 0 || status == 1 || status == 6)
				{
					Changed = true;
				}
				if (status == 5)
				{
					Changed = true;
					Status = 6;
				}
				if (status == -1)
				{
					Changed = true;
					Status = -2;
				}
				break;

			case 5:
				if (status == 0 || status == 1)
				{
					Changed = true;
				}
				break;

			case 6:
				if (status == 0 || status == 1 || status == 2)
				{
					Changed = true;
				}
				break;

			default:
				break;
		}

		if (Changed && status != Status)
		{
			status = Status;

			IntelByteBuffer buf = new IntelByteBuffer(8);
			buf.WriteLONG(ACT_UPDATE_STATUS);
			buf.WriteLONG(status);
			job.updateActivation(id, buf.GetBuffer());

			TWGRas.debugH(2048L, "TWGJobActivation.SetStatus: set status of activation " + id + " to " + Status);

			if (log != null)
			{
				StringBuffer sb = new StringBuffer("#:jobActStatus");
				sb.append(Status);
				log.write(sb.toString(), 4L, 1, 0);
			}

			if (!IsActive())
			{
				if (stateRegistered)
				{
					TWGManagedObject.UnregisterStateListener(this);
					stateRegistered = false;
				}

				job.updateActivation(id, null);
				if (log != null)
					log.close();
			}
		}

		TWGRas.exit(2048L, "TWGJobActivation.SetStatus");
	}

	/**
	 * Determine if a client status is a completed status.
	 */
	private boolean isStatusComplete(int status)
	{
		return(status > 1 && status != 6);
	}

	/**
	 * Set the final status of any clients that have not finished
	 */
	private void SetFinalClientStatus()
	{
		synchronized (this)
		{
			long[] moids = clients.GetAllKeys();
			StringBuilder sb = new StringBuilder("#:subtaskActClientStatus5|");
			for (int i = 0; i < moids.length; i++)
			{
				// If the client has not yet completed, mark in this log as being cancelled
				if (!isStatusComplete((Integer)clients.FindObject(moids[i])))
				{
					SetClientStatus(moids[i], 5);
					try
					{
						TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moids[i]);
						if (mo != null)
						{
							sb.setLength(26);
							sb.append(mo.getName());
							if (log != null)
								log.write(sb.toString(), 1L, 100, (int)moids[i]);
						}
						else
							TWGRas.debug(8192L, "TWGJobActivation.SetFinalClientStatus: unknown object moid=" + moids[i]);
					}
					catch (ClassCastException cce)
					{
						TWGRas.error(8192L, "TWGJobActivation.SetFinalClientStatus: ClassCastException caught", cce);
					}
				}
			}
		}
	}

	/**
	 * Change the status of a client in an activation
	 */
	private void SetClientStatus(long moid, int newStatus)
	{
		synchronized(this)
		{
			Integer status = (Integer)clients.RemoveObject(moid);
			if (status != null)
			{
				if (status.intValue() != newStatus)
				{
					clients.InsertObject(moid, newStatus);
					int Size = 16;
					IntelByteBuffer buf = new IntelByteBuffer(Size);
					buf.WriteLONG(ACT_UPDATE_CLIENT);
					buf.WriteLong64(moid);
					buf.WriteLONG(newStatus);
					TWGRas.debugH(2048L, "TWGJobActivation.SetClientStatus: moid=" + moid + ", newStatus=" + newStatus);
					job.updateActivation(id, buf.GetBuffer());

					if (isStatusComplete(newStatus))
						job.clientComplete(id, moid, newStatus);
					// if a client failed, the activation partially completed
					if (newStatus == 3 ||
						newStatus == 4 ||
						newStatus == 5)
					{
						SetStatus(2);
					}
				}
				else
					clients.InsertObject(moid, status); // put it back
			}
		}
	}

	/** Handle a filter MOS change notification */
	@Override
	public void filterMOSChangeNotify(
			TWGFilter filt,
			TWGManagedObjectSet mos,
			IntValueSet add_mo_ids,
			IntValueSet chg_mo_ids,
			IntValueSet del_mo_ids)
	{
		// check added moids
		if (add_mo_ids != null && add_mo_ids.Length() > 0)
		{
			LongValueSet Taskers = new LongValueSet();
			int[] NewMoids = add_mo_ids.GetValues();

			for (int x = 0; x < NewMoids.length; x++)
			{
				if (clients.FindObject(NewMoids[x]) == null)
				{
					Integer status = -1;
					clients.InsertObject(NewMoids[x], status);
					int Size = 16;
					IntelByteBuffer buf = new IntelByteBuffer(Size);
					buf.WriteLONG(ACT_ADD_NEW_CLIENT);
					buf.WriteLong64(NewMoids[x]);
					buf.WriteLONG(status.intValue());
					job.updateActivation(id, buf.GetBuffer());
					Taskers.InsertValue(NewMoids[x]);
				}
			}

			if (Taskers.Length() != 0)
				Activate(Taskers, null, null, null);
		}

		if (del_mo_ids != null && del_mo_ids.Length() > 0)
		{
			for (int i = 0; i < del_mo_ids.Length(); i++)
			{
				int moid = del_mo_ids.GetValue(i);
				Integer status = (Integer)clients.FindObject(moid);
				TWGRas.debug(4L, "TWGJobActivation.filterMOSChangeNotify status=" + status);
				if (status.intValue() == 0 ||
					status.intValue() == 6)
				{
					TWGRas.debug(4L, "TWGJobActivation.filterMOSChangeNotify Setting status to incomplete");
					SetClientStatus(moid, 5);
					try
					{
						TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(moid);
						if (mo != null)
						{
							StringBuffer sb = new StringBuffer("#:subtaskActClientStatus5|");
							sb.append(mo.getName());
							if (log != null)
								log.write(sb.toString(), 1L, 100, moid);
						}
						else
							TWGRas.debug(8192L, "TWGJobActivation.filterMOSChangeNotify: unknown object moid=" + moid);
					}
					catch (ClassCastException cce)
					{
						TWGRas.error(8192L, "TWGJobActivation.filterMOSChangeNotify: ClassCastException caught", cce);
					}
				}
			}
		}
	}

	/** Handle the end of a subscription to a filter */
	@Override
	public void filterSubscribeEnded(TWGFilter filt)
	{
		if (filterSubscriptions.contains(filt))
		{
			filterSubscriptions.remove(filt);
		}
	}

	/**
	 * Cancel this activation - this simply cancel(s) all active tasks
	 */
	public void Cancel()
	{
		TWGRas.entryExitH(2048L, "TWGJobActivation.Cancel: cancel activation");

		synchronized (this)
		{
			while (filterSubscriptions.size() != 0)
			{
				TWGFilter filter = filterSubscriptions.get(0);
				filterSubscriptions.remove(0);
				if (filter != null)
					filter.unsubscribeFromFilter(this);
			}
			if (stateRegistered)
			{
				TWGManagedObject.UnregisterStateListener(this);
				stateRegistered = false;
			}
			while (activeTasks.size() != 0)
			{
				String host = null;
					if (SecurityContext.getAddress() != null) {
						host = SecurityContext.getAddress().getHostAddress();
					}
				SecurityContext.getCurrent();
				String meplist = "";
				String templist = null;
				String str1 = null;
				List<IManageableElement> mep = null;

				if(job != null)
					mep = job.getManageableElements();

				if (mep != null)
				{
					for(int i=0; i < mep.size(); i++)
					{
						templist = mep.get(i).getProperty("DisplayName", Locale.getDefault()).toString();
						int len = templist.lastIndexOf(":");
						str1 = templist.substring(len + 2).trim();
						meplist = meplist + " " + str1;
					}
				}
				String[] params = {job.getDisplayInfo().getTitle(), meplist, host};
				audit("Task", "JOB_CANCELLED_RECORD", params);

				TWGTaskActivation taskActivation = activeTasks.get(0);
				taskActivation.deactivateClients(true);
				taskActivation.getTask().destroyActivation(taskActivation, -3);
			}

			SetFinalClientStatus();

			int newStatus = status;

			// only update job status if I'm not doing dynamic clean up
			if (!clean)
			{
				// Set the job status according to the current status
				if (status == 2 || status == 6)
					newStatus = -2;
				else if (status == 1 || status == 5)
					newStatus = -1;
			}

			if (newStatus != status)
			{
				status = newStatus;

				// Update job status in activation.
				IntelByteBuffer buf = new IntelByteBuffer(8);
				buf.WriteLONG(ACT_UPDATE_STATUS);
				buf.WriteLONG(status);
				job.updateActivation(id, buf.GetBuffer());

				job.updateActivation(id, null);
			}

			// Close the activation log file.
			if (log != null)
			{
				log.close();
			}
		}
	}

	private void audit(String category, String action, String... params) {
		IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
		IAuditCategory auditCategory = auditService.getAuditCategory(category);
		IAuditAction auditAction = auditService.getAuditAction(category, action);
		try {
			auditService.audit(auditCategory, auditAction, params);
		} catch (AuditException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cause this activation to be deleted.
	 */
	public void delete()
	{
		TWGRas.entry(2048L, "delete");
		Cancel();
		if (logName != null)
		{
			if (log == null)
				log = new TWGLog(logName);
			log.close();
			TWGLog.delete(logName);
		}
		for (ISubJobActivation subJobActivation : subJobActivations)
			subJobActivation.delete();
		TWGRas.exit(2048L, "delete");
	}

	/** Get the IJob that created this activation */
	@Override
	public TWGJob getJob() {
		return job;
	}

	/** Get the ID of this activation */
	public int GetID() {
		return id;
	}

	/** Get the date and time of this activation */
	public Date GetDate() {
		return date;
	}

	/** Get the compound status of this activation */
	public int GetStatus() {
		return status;
	}

	/** Get the clients for this activation */
	public long[] GetMoids() {
		return clients.GetAllKeys();
	}

	/** Get the status of a client */
	public int GetClientStatus(long moid)
	{
		int rc = -1;
		Integer status = (Integer)clients.FindObject(moid);
		if (status != null)
			rc = status.intValue();

		return(rc);
	}

	/** Get the status of a manageable element */
	@Override
	public int getManageableElementStatus(IManageableElement element)
	{
		long moid = element.getObjectID();
		return GetClientStatus(moid);
	}

	/** Get the name of the log for this activation */
	public String GetLogName() { return logName; }

	/** Get the job activation-specific data */
	public byte [] GetJobActData() { return jobActData; }

	public void SetJobActData(byte [] jobActData)
	{
		this.jobActData = jobActData;
		job.updateActivation(id, null);
	}

	/** Render this object as a bytebuffer */
	public byte[] flatten()
	{
		String tempLogName = logName;
		String tempDescription = description;
		long[] MoidList = clients.GetAllKeys();
		byte [] tempJobActData = jobActData;

		int size = 24 + IntelByteBuffer.GetCompUnicodeLength(tempLogName)
				+  IntelByteBuffer.GetCompUnicodeLength(tempDescription)
				+  8 * MoidList.length // entry size of client key
				+  4 * MoidList.length; // entry size of client status

		if (tempJobActData != null)
			size += tempJobActData.length * 1;

		List<ISubJobActivation> subJobActivationList = new ArrayList<ISubJobActivation>();
		if (subJobActivations != null)
			subJobActivationList.addAll(subJobActivations);

		List<byte[]> flattenedSubJobActivations = new ArrayList<byte[]>(subJobActivationList.size());
		for (ISubJobActivation subJob : subJobActivationList)
		{
			byte[] flattenedSubJob = subJob.flatten();
			flattenedSubJobActivations.add(flattenedSubJob);
			size += flattenedSubJob.length * 1;
		}
		size += (1 + flattenedSubJobActivations.size()) * 4; // sizes of sub activation data

		Map<String, CategoryProgress> progressCategories = new HashMap<String, CategoryProgress>(taskcategoryprogress);
		List<byte[]> progressKeys = new ArrayList<byte[]>(progressCategories.size());
		List<byte[]> progressCats = new ArrayList<byte[]>(progressCategories.size());
		List<Long> percentCompletes = new ArrayList<Long>(progressCategories.size());
		size += (1 + 2 * progressCategories.size()) * 4; // entry count, key lengths and category lengths
		size += progressCategories.size() * 8; // progress complete
		for (Map.Entry<String, CategoryProgress> entry : progressCategories.entrySet())
		{
			try {
				byte[] keyBytes = entry.getKey().getBytes("UTF-8");
				byte[] categoryBytes = entry.getValue().getCategory().getBytes("UTF-8");
				size += keyBytes.length * 1;
				size += categoryBytes.length * 1;
				progressKeys.add(keyBytes);
				progressCats.add(categoryBytes);
				percentCompletes.add(Long.valueOf(entry.getValue().getProgress()));
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is expected to be supported by every JVM; the progress entry is skipped.
				TWGRas.error(2048L, e);
			}
		}

		IntelByteBuffer buf = new IntelByteBuffer(size);
		buf.WriteLONG(id);
		buf.WriteLong64(date.getTime());
		buf.WriteCompUnicode(tempLogName);
		buf.WriteLONG(status);
		buf.WriteLONG(MoidList.length);

		for (int x = 0; x < MoidList.length; x++)
		{
			int status = (Integer)clients.FindObject(MoidList[x]);
			buf.WriteLong64(MoidList[x]);
			buf.WriteLONG(status);
		}
		if (tempJobActData != null)
		{
			buf.WriteLONG(tempJobActData.length);
			buf.WriteCHARArray(tempJobActData);
		}
		else
			buf.WriteLONG(0);
		buf.WriteLONG(flattenedSubJobActivations.size());
		for (byte[] flattenedSubJob : flattenedSubJobActivations)
		{
			buf.WriteLONG(flattenedSubJob.length);
			buf.WriteCHARArray(flattenedSubJob);
		}

		// Persist the task catergory progress
		buf.WriteLONG(progressCategories.size());
		for (int progressIndex=0; progressIndex<progressKeys.size(); progressIndex++)
		{
			byte[] keyBytes = progressKeys.get(progressIndex);
			byte[] categoryBytes = progressCats.get(progressIndex);
			long percentComplete = percentCompletes.get(progressIndex).longValue();
			buf.WriteLONG(keyBytes.length);
			buf.WriteCHARArray(keyBytes);
			buf.WriteLONG(categoryBytes.length);
			buf.WriteCHARArray(categoryBytes);
			buf.WriteLong64(percentComplete);
		}
		buf.WriteCompUnicode(tempDescription);
		return buf.GetBuffer();
	}

	/** Handle a task activation status change */
	@Override
	public void activationStatusChanged(TWGTaskActivation act, int status)
	{
		try {
			TWGRas.entry(2048L, "TWGJobActivation.activationStatusChanged: actID=" + act.ObjectID() + ", status=" + status);
		} catch (InvalidObjectIDException ioid){}

		synchronized (job)
		{
				synchronized (this)
				{
					if (this.activeTasks.contains(act))
					{
						switch (status)
						{
							case -4:
							case -3:
							case -2:
								activeTasks.remove(act);
								break;

							case -1:
								// start the next untargeted task of the job, if any
								if (!subtask.isTargeted()) {
									noTargetTaskCount++;
									TWGRas.debug(2048L,
											"TWGJobActivation.activationStatusChanged: noTargetTaskCount=" +
											noTargetTaskCount + ", job.getTaskCount()=" + job.getTaskCount());
									if (noTargetTaskCount < job.getTaskCount()) {
										// find the Task & SubTask associated with the activity
										task = TWGTask.getTask(job.getTaskIdentifier(noTargetTaskCount));
										if (task != null) {
											subtask = task.getSubtask(job.getSubtaskIdentifier(noTargetTaskCount));
											Activate(null, null, null, null);
										}
									}
								}
								activeTasks.remove(act);
								break;

							case 1:
								SetStatus(status);
								// Set the client statuses based on what the agent reported
								TWGLocalTaskClients taskClients = act.getClients();
								if (taskClients != null) {
									Object[] Lister = taskClients.getClients();

									Pinger pinger = null;
									for (int i = 0; i != Lister.length; i++)
									{
										TWGLocalManagedObject lmo = (TWGLocalManagedObject)Lister[i];
										int MOState = lmo.moState;
										int TaskStatus = lmo.clientTaskStatus;

										SetClientStatus(lmo.moid, TaskStatus);

										if (act.getSubtask().isStartClients() && TaskStatus == 0) {
											if ((job.getFlags() & 1) == 1)
											{
												// mark as waiting for client to come back online
												if (!stateRegistered)
												{
													TWGManagedObject.RegisterStateListener(this);
													stateRegistered = true;
												}
												offlineClients.InsertValue(lmo.moid);

												if ((MOState == 1) ||
													(MOState == 4) ||
													(MOState == 5))
												{
													if (pinger == null)
													{
														pinger = new Pinger();
													}
													pinger.add(lmo);
												}
											}
											else if (MOState != 5) {
												SetClientStatus(lmo.moid, 4);
											}
										}
									}

									// Start pinging the watched clients right away
									if (pinger != null)
										pinger.startPing();
								}
								return;

							default:
								break;
						}

						SetStatus(status);
					}
			}
		}

		TWGRas.exit(2048L, "TWGJobActivation.activationStatusChanged");
	}

	/**
	 * Utility method to return a LongValueSet of moids based on
	 * a list of moids and foids. The purpose of this method is
	 * to determine the timezones based on the moids and to map
	 * them to their proper timezones and then activate them based
	 * on those results.
	 *
	 * @param oids The moids to act on
	 * @param foids The foids to act on
	 * @return LongValueSet
	 */
	private LongValueSet processTimezoneOffsets(
		LongValueSet oids, LongValueSet foids, String username,
		String hostname)
	{
		LongValueSet moidsToActivate = new LongValueSet();
		Set<MoidTZOffset> allMoidsWithOffset = new HashSet<MoidTZOffset>();

		// Step 1, need to create set of moid,offset values. Do this
		// from the oids. Note that since foids may be in this oids set,
		// but their individual moids are not, resolveTargets makes the
		// oids list the complete list.
		int firsttz = job.getFirstTZOffset();
		for (int i=0; i<oids.Length(); i++)
		{
			long moid = oids.GetValue(i);
			int tzoff = -1;
			TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);
			if (mo != null)
				tzoff = mo.getAgentTimezoneOffset();
			if (tzoff == -1) tzoff = getServerTZOffset();
			MoidTZOffset mtz = new MoidTZOffset(moid, tzoff);
			allMoidsWithOffset.add(mtz);
		}

		// Step 2, create individual moid set for each timezone offset
		// TZ --> MOIDs in TZ
		Map<Integer, LongValueSet> moidSetsByTimezone = new HashMap<Integer, LongValueSet>();
		Iterator<MoidTZOffset> iter = allMoidsWithOffset.iterator();

		while (iter.hasNext())
		{
			MoidTZOffset mtz = iter.next();

			if (mtz != null)
			{
				Integer tzoffset = Integer.valueOf(mtz.offset);
				LongValueSet moidSetForTimezone = moidSetsByTimezone.get(tzoffset);
				if (moidSetForTimezone == null)
					moidSetForTimezone = new LongValueSet();

				moidSetForTimezone.InsertValue(mtz.moid);
				moidSetsByTimezone.put(tzoffset, moidSetForTimezone);
			}
		}

		// Step 3 check every moid set for the offset of the timezone
		// to determine which we activate right now and which later
		Set<Integer> moidSetKeys = moidSetsByTimezone.keySet();
		if (moidSetKeys != null)
		{
			Iterator<Integer> iter1 = moidSetKeys.iterator();
			while (iter1.hasNext())
			{
				Integer tzoffset = iter1.next();
				if (tzoffset != null)
				{
					// get the moids
					int offset = tzoffset.intValue();
					LongValueSet moidSetForTimezone = moidSetsByTimezone.get(tzoffset);
					if (moidSetForTimezone != null)
					{
						// first case: activate now...we are past the first point
						if (offset >= firsttz)
							moidsToActivate.InsertSet(moidSetForTimezone);
						else
						{
							// second case: activate later - mark the moids as waiting
							// for their timezone and queue a delayed activation
							for (int i=0; i<moidSetForTimezone.Length(); i++)
							{
								long delayedMoid = moidSetForTimezone.GetValue(i);
								SetClientStatus(delayedMoid, 6);
							}
							long ms_delay = (firsttz - offset) * 60 * 1000L;
							TimezoneDelayedActivation tda =
								new TimezoneDelayedActivation(
									moidSetForTimezone, foids, username, hostname);
							TWGQueueTimer.enqueue(tda, ms_delay, false);
						}
					}
				}
			}
		}

		// Step 4, clear out the map I created
		moidSetsByTimezone.clear();

		// return the set of moids to be activated immediately
		return moidsToActivate;
	}

	/**
	 * Helper method to get the current server timezone
	 * in terms of +/- minutes deviation from GMT
	 */
	private int getServerTZOffset()
	{
		Calendar calendar = Calendar.getInstance();
		int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
		offset = offset / 1000 / 60;
		return offset;
	}

	/**
	 * Allow skipping of targets. This allows skipping for held tasks
	 */
	public void skip(LongValueSet moids)
	{
		for (int i = 0; i < moids.Length(); i++)
		{
			long moid = moids.GetValue(i);

			Integer status = (Integer)clients.FindObject(moid);
			if (status == null)
			{
				clients.InsertObject(moid, -1);
				SetClientStatus(moid, 7);
			}
			else if (status.intValue() == 6)
			{
				SetClientStatus(moid, 7);
			}
		}
	}

	/** Handle a change in status of a client of this job */
	@Override
	public void clientStatusChanged(TWGTaskActivation act, TWGLocalManagedObject lmo, int status)
	{
		int taskCount = -1;
		try {
			TWGRas.debug(2048L, "TWGJobActivation.clientStatusChanged: actID=" + act.ObjectID() + ", moid=" + lmo.getID() + ", status=" + status);
		} catch (InvalidObjectIDException ioid) {}

		synchronized (job)
		{
			if (status == 2)
			{
				TaskTracker tt = (TaskTracker)taskTrackers.FindObject(lmo.getID());
				if (tt != null) {
					taskCount = tt.count + 1;
					tt.count++;
				}
				else {
					taskTrackers.InsertObject(lmo.getID(), new TaskTracker(lmo.getID(), 1));
					taskCount = 1;
				}
				TWGRas.debug(2048L, "TWGJobActivation.clientStatusChanged: taskCount=" + taskCount + ", moid=" + lmo.getID());

				if (taskCount < job.getTaskCount()) {
					// find the Task & SubTask associated with the activity
					task = TWGTask.getTask(job.getTaskIdentifier(taskCount));
					if (task != null) {
						subtask = task.getSubtask(job.getSubtaskIdentifier(taskCount));
					}

					LongValueSet oid = new LongValueSet();
					oid.InsertValue(lmo.getID());
					Activate(oid, null, null, null);
				}
				else
					SetClientStatus(lmo.moid, status);
			}
			else
				SetClientStatus(lmo.moid, status);
		}
	}

	/** Returns the current task index for the moid.  Returns -1 if task not found. */
	public int getCurrentTaskIndexForMO(int moid)
	{
		int rc = -1;
		TaskTracker tracker = (TaskTracker)taskTrackers.FindObject(moid);
		if (tracker != null) {
			rc = tracker.count - 1;
		}
		else if (clients.FindObject(moid) != null) {
			rc = 0;
		}
		return rc;
	}

	/** Handle change in state of a client we are currently watching */
	@Override
	public void managedObjectStateChange(TWGManagedObject twgmo, int oldstate, int newstate)
	{
		try
		{
			long moid = twgmo.ObjectID();

			// Is it one of the clients we're watching?
			if (offlineClients.containsValue(moid))
			{
				// Update the pingers that might need to still watch
				synchronized(pingers)
				{
					for (int i = 0; i < pingers.size(); i++)
					{
						Pinger pinger = pingers.get(i);
						pinger.moStateChange(moid, oldstate, newstate);
					}
				}

				// If it just became reachable (active,
				// nonos, or offline pending)
				if (oldstate != 5 &&
					oldstate != 4 &&
					(newstate == 1 ||
					 newstate == 4 ||
					 newstate == 5))
				{
					synchronized (this)
					{

						// Now verify that moid is still waiting...
						Integer status = (Integer)clients.RemoveObject(moid);
						if (status != null)
						{
							int statusValue = status.intValue();

							if (statusValue == 0)
							{
								LongValueSet newMoids = new LongValueSet();
								newMoids.InsertValue(moid);
								offlineClients.RemoveValue(moid);

								// needed by the below activate, need it to
								// appear as a brand new
								clients.InsertObject(moid, -1);

								Activate(newMoids, null, null, null);
							}
							else
								clients.InsertObject(moid, status);
						}
					}
				}
			}
		}
		catch(InvalidObjectIDException ioidx) {}
	}

	/** Get the date of this activation */
	@Override
	public Date getDate()
	{
		return date;
	}

	/** Get this activation's status */
	public IJobStatus getJobStatus()
	{
		return null;
	}

	/** Get list of clients of this activation */
	@Override
	public List<IManageableElement> getManageableElements()
	{
		long[] moids = GetMoids();
		List<Long> elements = new ArrayList<Long>(moids.length);
		for (int i = 0; i < moids.length; i++)
			elements.add(Long.valueOf(moids[i]));

		List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(elements);

		// It's possible the me service is not available yet. If it is not, the list
		// will be of size zero now.
		if(meList.size() == 0)
		{
			if(job != null && !job.isMEServiceAvailable())
				TWGRas
						.error(
							2048L,
							"TWGJobActivation.getManageableElements: USMSManageableElementService is not yet registered with osgi service registry. Job Id: " + id);
		}
		return meList;
	}

	/** Get the identifier of this activation */
	@Override
	public long getActivationID()
	{
		return id;
	}

	/** Get the data associated with this activation */
	@SuppressWarnings("unchecked")
	@Override
	public List<Property> getActivationData()
	{
		List<Property> data = null;
		if (jobActData != null)
		{
			try
			{
				ByteArrayInputStream bais = new ByteArrayInputStream(jobActData);
				ObjectInputStream ois = new ObjectInputStream(bais);
				Object o = ois.readObject();
				data = (List<Property>)o;

				if (TWGRas.isTraceSCHEDULER) TWGRas.debug(4L, "Data is: " + data);
			}
			catch (Exception e)
			{
				TWGRas.error(4L, e);
				data = new ArrayList<Property>();
			}
		}
		else
		{
			data = new ArrayList<Property>();
		}
		return data;
	}

	/** Get the status of this activation */
	@Override
	public int getStatus()
	{
		return status;
	}

	/** Get the name of the log for this activation */
	@Override
	public String getLogName()
	{
		return logName;
	}

	/** Set the description of this activation */
	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}

	/** Get the description of this activation */
	@Override
	public String getDescription()
	{
		return description;
	}

	/** Get an array of all activation log records for this job activation */
	@Override
	public List<IJobActivationLog> getJobActivationLogs()
	{
		return getJobActivationLogs(null);
	}

	@Override
	public List<IJobActivationLog> getJobActivationLogs(Locale locale)
	{
		String logname = getLogName();
		return getLogs(locale, logname, getJob());
	}

	public static List<IJobActivationLog> getLogs(Locale locale, String logname, IJob job)
	{
		List<IJobActivationLog> listjal = new ArrayList<IJobActivationLog>();

		Properties logDefs = new Properties();

		String logDir = TWGEnvironment.getDataDirectory() + File.separator;
		String full_logname = logDir + logname;
		// read the log file definitions
		String deffilename = full_logname + ".def";

		InputStream is = null;

		try
		{
			is = new FileInputStream(deffilename);
			int size = is.available();

			byte[] buf = new byte[size];
			IntelByteBuffer outbuf = new IntelByteBuffer(size);
			is.read(buf);
			char [] str = new char [size];
			int strlen = 0;
			int current = 0;
			int count = 0;

			while (current < size)
			{
				if (buf[current] == (byte)'\n') // differentiate new line char
				{
					current++;
					String s = new String(str, 0, strlen);
					int eq = s.indexOf(" = ");
					outbuf.WriteUTF8(s.substring(0, eq));
					outbuf.WriteUTF8(s.substring(eq + 3));
					count++;
					strlen = 0;
				}
				else
				{
					int c = buf[current];
					current++;
					if ((c & 0x80) == 0)
					{
						str[strlen++] = (char)c;
					}
					else if ((c & 0xE0) == 0xC0)
					{
						int secondByte = buf[current];
						current++;
						str[strlen++] = (char)((c & 0x1F) << 6 |
							secondByte & 0x3F);
					}
					else
					{
						int secondByte = buf[current];
						int thirdByte = buf[current + 1];
						current += 2;

						str[strlen++] = (char)((c & 0x0F) << 12 |
							(secondByte & 0x3F) << 6 |
							(thirdByte & 0x3F) << 0);
					}
				}
			}

			byte [] outbuffer = outbuf.GetBuffer();
			outbuf = new IntelByteBuffer(outbuffer);
			while (count > 0)
			{
				String key = outbuf.ReadUTF8();
				String value = outbuf.ReadUTF8();
				count--;
				logDefs.put(key, value);
			}
		}
		catch (FileNotFoundException fnf)
		{
			if (TWGRas.isTraceTASK)
				TWGRas.debug(8192L, "TWGTask.getLogFileDefs: file " + deffilename + " not found");
		}
		catch (IOException ioe)
		{
			TWGRas.error(8192L, "TWGTask.getLogFileDefs: error reading file " + deffilename, ioe);
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException ioe)
				{
					if (TWGRas.isTraceTASK)
						TWGRas.debug(8192L, "TWGTask.getLogFileDefs: error closing file " + deffilename, ioe);
				}
			}
		}

		TWGLogBookmark bookmark = new TWGLogBookmark();
		try
		{
			// Configure the service node to use for retrieving the log records.
			ServiceNode sn = null;

			try
			{
				if (sn == null)
					sn = new ServiceNode();
			}
			catch (BadServiceNodeImplException e)
			{
				TWGRas.debug(2048L, "Exception getting logs", e);
			}
			catch (ServiceNodeClosedException e)
			{
				TWGRas.debug(2048L, "Exception getting logs", e);
			}
			catch (ServiceNodeException e)
			{
				TWGRas.debug(2048L, "Exception getting logs", e);
			}

			Command cmd = new Command(12288L);
			byte [] buf = new byte[4 + IntelByteBuffer.GetUTF8Length(logname)];
			IntelByteBuffer.WriteLONG(buf, 13, 0);
			IntelByteBuffer.WriteUTF8(buf, logname, 4);
			cmd.AttachInputParm(buf);
			cmd.AttachInputParm(bookmark.flatten());

			TWGRemoteTaskManager.sendCommand(sn, cmd);

			if (cmd.ReturnCode() == 0L && cmd.NumOutputParms() == 2)
			{
				bookmark.unflatten(cmd.OutputParm(0));
				TWGByteArrayInputStr in = new TWGByteArrayInputStr(cmd.OutputParm(1));
				while (in.available() > 0) {
					try
					{
						TWGLogMsg msg = new TWGLogMsg(in, (locale == null ? Locale.getDefault() : locale), logDefs);
						String key = msg.text();
						if (locale != null)
						{
							List<ITask> tasks = job.getTasks();
							for (int taskIndex = 0; taskIndex < tasks.size(); taskIndex++)
							{
								ITask task = tasks.get(taskIndex);
								if (task instanceof INonInteractiveTask)
								{
									INonInteractiveTask nonTask = (INonInteractiveTask) task;
									String translation = nonTask.getString(key, locale);
									if (translation != null) key = translation;
								}
							}
						}
						JobActivationLog jal = new JobActivationLog(msg.correlator(), msg.level(), msg.timeStamp(),key);
						listjal.add(jal);
					}
					catch (UTFDataFormatException e)
					{
						TWGRas.debug(2048L, "utf data format exception", e);
						break;
					}
				}

				if (!bookmark.isFullyRead())
				{
					// Not all log records could be read in one trip to the service node.
					TWGRas.debug(2048L, "BookmarkNotFullyRead");
				}
			}
		}
		catch (NumberFormatException nfe)
		{
			TWGRas.debug(2048L, "number format exception");
		}

		return listjal;
	}

	@Override
	public void setProgress(String taskid, String category, long progress)
	{
		CategoryProgress cp = taskcategoryprogress.get(taskid);
		// First progress report for this task
		if (cp == null)
		{
			cp = new CategoryProgress(category, progress);
			taskcategoryprogress.put(taskid, cp);
		}
		cp.setProgress(progress);
		try {
			getJob().save();
		} catch (DataStoreException exception) {
			TWGRas.error(2048L,
				"TWGJob.setLabel: error saving job X'" +
				Long.toHexString(getJob().getIdentifier()) + "'", exception);
		}
	}

	@Override
	public long getProgress(String taskid, String category)
	{
		CategoryProgress cp = taskcategoryprogress.get(taskid);
		if (cp != null)
			return cp.getProgress();
		else
			return 0;
	}

	protected static class CategoryProgress
	{
		String category = null;
		long progress = 0;

		CategoryProgress(String category, long progress)
		{
			this.category = category;
			this.progress = progress;
		}
		String getCategory() { return category; }
		void setProgress(long progress) { this.progress = progress; }
		long getProgress() { return progress; }
	}

	// Pings a group of watched agents for a job activation and
	// retries the reachable ones after two minutes.
	protected class Pinger implements TWGQueueElement
	{
		private LongKeyTable lmos = new LongKeyTable();

		Pinger()
		{
			pingers.add(this);
		}

		void add(TWGLocalManagedObject lmo)
		{
			lmos.InsertObject(lmo.moid, lmo);
		}

		void startPing()
		{
			TWGRas.entryExit(2048L, "TWGJobActivation.Pinger.startPing: mo count=" + lmos.Count());

			Object[] lmoArray = lmos.GetAllObjects();
			for (int i = 0; i < lmoArray.length; i++)
			{
				TWGLocalManagedObject lmo = (TWGLocalManagedObject)lmoArray[i];
				TWGManagedObject mo = lmo.getMO();
				if (mo != null)
					mo.startPing();
			}

			TWGQueueTimer.enqueue(this, 120000L, false);
		}

		void moStateChange(long moid, int oldState, int newState)
		{
			TWGLocalManagedObject lmo = (TWGLocalManagedObject)lmos.FindObject(moid);
			if (lmo != null)
			{
				lmo.moState = newState;

				if (newState == -1 ||
					newState == 0 ||
					newState == 2 ||
					newState == 3)
				{
					TWGRas.debug(2048L, "TWGJobActivation.Pinger.moStateChange: offline transition, no longer watching moid " + moid);
					lmos.RemoveObject(moid);
				}
			}
		}

		public void process(int qType)
		{
			if (qType == 0)
			{
				pingers.remove(this);
				TWGQueueBatch.enqueue(this);
			}
			else
			{
				Object[] lmoArray = lmos.GetAllObjects();

				TWGRas.debug(2048L, "TWGJobActivation.Pinger.process: wait done, mo count=" + lmoArray.length);

				for (int i = 0; i < lmoArray.length; i++)
				{
					TWGLocalManagedObject lmo = (TWGLocalManagedObject)lmoArray[i];
					if ((lmo.moState == 1) ||
					    (lmo.moState == 4) ||
					    (lmo.moState == 5))
					{
						TWGRas.debug(2048L, "TWGJobActivation.Pinger.process: retrying moid=" + lmo.moid);

						managedObjectStateChange(lmo.getMO(), 1, lmo.moState);
					}
					else
					{
						TWGRas.debug(2048L, "TWGJobActivation.Pinger.process: ignoring moid=" + lmo.moid);
					}
				}
			}
		}
	}

	protected static class MoidTZOffset
	{
		public long moid;
		public int offset;

		MoidTZOffset(long moid, int offset)
		{
			this.moid = moid;
			this.offset = offset;
		}
	}

	/* Activates the clients that were delayed because of their timezone offset. */

	protected class TimezoneDelayedActivation implements TWGQueueElement
	{
		LongValueSet moidset;
		LongValueSet foidset;
		String username;
		String hostname;

		TimezoneDelayedActivation(
			LongValueSet moidset, LongValueSet foidset, String username, String hostname)
		{
			this.moidset = moidset;
			this.foidset = foidset;
			this.username = username;
			this.hostname = hostname;
		}

		public void process(int qType)
		{
			LongValueSet activeMoids = new LongValueSet();
			for(int i=0; i<moidset.Length(); i++)
			{
				Integer status = (Integer)clients.FindObject((int)moidset.GetValue(i));
				if (status != null && status.intValue() == 6)
					activeMoids.InsertValue(moidset.GetValue(i));
			}
			Activate(activeMoids, foidset, username, hostname);
		}
	}

	protected static class JobActivationLog implements IJobActivationLog
	{
		int meid;
		int level;
		Date date;
		String message;

		public JobActivationLog(int meidin, int levelin, Date datein, String messagein)
		{
			meid = meidin;
			level = levelin;
			date = datein;
			message = messagein;
		}

		@Override
		public int getManageableElementID()
		{
			return meid;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		@Override
		public Date getDate()
		{
			return date;
		}

		@Override
		public String getMessage()
		{
			return message;
		}
	}

	@Override
	public List<IJobOperationalStatus> getAllOperationStatus() throws MessageException
	{
		return null;
	}

	@Override
	public IJobOperationalStatus getOperationStatus(int operationId) throws MessageException
	{
		return null;
	}

	@Override
	public List<ISubJobActivation> getSubJobActivations()
	{
		return new ArrayList<ISubJobActivation>(subJobActivations);
	}

	@Override
	public void addSubJobActivation(ISubJobActivation activation)
	{
		subJobActivations.add(activation);
		TWGJob.fireSubJobActivationCreate(this, activation);
	}
}
