/*
 * Keeps the monitor's content info tree in step with the remote monitor service. Activation
 * queries RemoteAPI for objects with recording info, threshold info and plan tasks, and builds a
 * recording node, a threshold node, one node per plan and a root node over all of them. Each
 * modify call refreshes one child node from a fresh query and then rebuilds the root as the union
 * of the children. initializeContent must set the bean id before activation, and a null iRoot
 * marks the tree as inactive. The public entry points that touch the tree are synchronized, so
 * queries and updates never interleave.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.TWGContentInfoObjectHandler;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.number.Nums;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.monitor.api.TWGMonException;
import com.syrerio.twg.monlet.core.AnyKeyTable;

import java.util.Enumeration;
import java.util.Locale;

public class ContentInfoAdapter extends TWGContentInfoObjectHandler
{
	private ContentInfoMgr iMgr;
	/**
	 * Created lazily by initApi and kept for all later calls.
	 */
	private RemoteAPI iApi;
	/**
	 * Given to every ContentInfoObject factory. It stays 0 until initializeContent runs.
	 */
	private long iBeanId;
	/**
	 * Non-null only while the tree is active. The modify methods use it to ignore changes that
	 * arrive before activation.
	 */
	private ContentInfoObject iRoot;
	private ContentInfoObject iRecs;
	private ContentInfoObject iThres;
	/**
	 * Maps a plan id to its ContentInfoObject. Plans with no known task or no objects have no
	 * entry.
	 */
	private AnyKeyTable iPlans;

	public ContentInfoAdapter()
		throws ServiceNodeException
	{
		this.iPlans = new AnyKeyTable();
		this.iMgr = new ContentInfoMgr(this);
		TWGOutput.println("ContentInfoAdapter.cxtor complete");
	}

	public void initializeContent(long beanId)
	{
		this.iBeanId = beanId;

		TWGOutput.println("ContentInfoAdapter.initializeContent complete");
	}

	/**
	 * If the remote API cannot be created, the call returns without building or deleting anything,
	 * and the next call tries again.
	 */
	public synchronized void activateContentInfo(boolean activate)
	{
		Ra.entry("Activate value", activate);
		if (!(initApi()))
			return;

		if (activate)
			makeAll();
		else {
			destroyAll();
		}
		Ra.exit(this);
	}

	/**
	 * The root at activation takes every plan's objects, including those from plans that addPlan
	 * skips because their task is unknown. The root node is made last, after the child sets are
	 * complete.
	 */
	private void makeAll()
	{
		LongValueSet aRec = this.iApi.haveRecordingInfo(null);
		LongValueSet aThresh = this.iApi.haveThresholdInfo();
		LongValueSet aGroup = new LongValueSet(aRec);
		AnyKeyTable aPlans = this.iApi.getPlanTasks();
		Ra.debug("Plan tasks", aPlans);
		aGroup.InsertSet(aThresh);
		Enumeration aKeys = aPlans.keys();

		while (aKeys.hasMoreElements()) {
			long planId = Nums.getLong(aKeys.nextElement());
			LongValueSet oids = (LongValueSet)aPlans.get(planId);
			aGroup.InsertSet(oids);
			addPlan(planId, oids);
		}
		this.iRecs = ContentInfoObject.MakeRecording(this.iBeanId, aRec);
		this.iThres = ContentInfoObject.MakeThreshold(this.iBeanId, aThresh);
		this.iRoot = ContentInfoObject.MakeRoot(this.iBeanId, aGroup);
	}

	/**
	 * Activation must have run first. Deactivating twice, or after a factory returned null, would
	 * dereference a null field.
	 */
	private void destroyAll()
	{
		this.iRecs.Delete();
		this.iRecs = null;
		this.iThres.Delete();
		this.iThres = null;
		deletePlans();
		this.iRoot.Delete();
		this.iRoot = null;
	}

	private ContentInfoObject getCio(long planId)
	{
		return ((ContentInfoObject)this.iPlans.get(planId));
	}

	private void addPlan(long planId, LongValueSet oids)
	{
		TWGTask aTask = TWGTask.getTask(planId);

		// A plan with no task or an empty set gets no node, so it simply drops out of the tree.
		if ((aTask == null) || (oids.Length() == 0))
			return;

		String title = aTask.getTitleKey();
		String taskName = aTask.getID();

		this.iPlans.put(planId, ContentInfoObject.MakePlanTask(title, this.iBeanId, oids, taskName));
	}

	/**
	 * The map entry is removed even when no node exists for the plan.
	 */
	private void deletePlan(long planId)
	{
		ContentInfoObject aCio = getCio(planId);

		if (aCio != null) {
			aCio.Delete();
		}
		this.iPlans.remove(planId);
	}

	private void deletePlans()
	{
		Enumeration e = this.iPlans.keys();
		while (e.hasMoreElements()) {
			long planId = Nums.getLong(e.nextElement());
			deletePlan(planId);
		}
	}

	/**
	 * Replaces the plan's node with a fresh one built from the current plan info. If the plan is
	 * now empty or its task is gone, the plan stays removed.
	 */
	public synchronized void modifyPlanTask(long planId)
	{
		Ra.entry("For plan", planId);
		Ra.debugH("iPlans=", this.iPlans);
		System.out.println("iRoot= " + this.iRoot);
		Ra.debug("iRoot=" + this.iRoot);
		if (this.iRoot == null)
			return;

		deletePlan(planId);
		addPlan(planId, this.iApi.getPlanTaskInfo(planId));
		Ra.debugH("iPlans=", this.iPlans);
		modifyRoot();
		Ra.exit();
	}

	/**
	 * moids are the managed objects that changed. haveRecordingInfo(moids) returns those among
	 * them that still have recording info.
	 */
	public synchronized void modifyRecording(LongValueSet moids)
	{
		System.out.println("iRoot= " + this.iRoot);
		Ra.debug("iRoot=" + this.iRoot);
		if (this.iRoot == null)
			return;

		modify(this.iRecs, moids, this.iApi.haveRecordingInfo(moids));
		modifyRoot();
	}

	public synchronized void modifyThresholdSys(LongValueSet systems)
	{
		System.out.println("iRoot= " + this.iRoot);
		Ra.debug("iRoot=" + this.iRoot);
		if (this.iRoot == null)
			return;

		modify(this.iThres, systems, this.iApi.haveThresholdInfoForSystems(systems));
		modifyRoot();
	}

	public synchronized void modifyThresholdGrp(LongValueSet groups)
	{
		System.out.println("iRoot= " + this.iRoot);
		Ra.debug("iRoot=" + this.iRoot);
		if (this.iRoot == null)
			return;

		modify(this.iThres, groups, this.iApi.haveThresholdInfoForGroups(groups));
		modifyRoot();
	}

	/**
	 * The update touches only the changed ids. For a node holding {1,2,3}, changed {2,4} and
	 * matched {4}, the removes are {2}, which leaves {1,3}, and inserting {4} gives {1,3,4}.
	 */
	private void modify(ContentInfoObject aCio, LongValueSet changedOids, LongValueSet matchedOids)
	{
		if (Ra.isReg()) Ra.entry("Content info in: " + aCio + " " + changedOids + " " + matchedOids);
		LongValueSet cioOids = aCio.getAssociatedObjectIDs();
		// Changed objects that no longer match are dropped, matching ones are added
		LongValueSet removes = LongValueSet.Difference(changedOids, matchedOids);

		cioOids.RemoveArray(removes.GetValues(), 0, removes.Length());
		cioOids.InsertSet(matchedOids);
		aCio.setAssociatedObjectIDs(cioOids);
		Ra.exit("ContentInfo out", aCio);
	}

	/**
	 * Rebuilt from scratch rather than patched, so an id shared by two children stays in the root
	 * while any child still holds it.
	 */
	private void modifyRoot()
	{
		LongValueSet aGroup = new LongValueSet();

		insertSet(aGroup, this.iRecs);
		insertSet(aGroup, this.iThres);

		Enumeration aKey = this.iPlans.keys();
		while (aKey.hasMoreElements()) {
			insertSet(aGroup, (ContentInfoObject)this.iPlans.get(aKey.nextElement()));
		}
		this.iRoot.setAssociatedObjectIDs(aGroup);
	}

	private void insertSet(LongValueSet aGroup, ContentInfoObject aCio)
	{
		aGroup.InsertSet(aCio.getAssociatedObjectIDs());
	}

	/**
	 * On failure the error is logged and false is returned, so callers skip their work and a later
	 * call retries the creation.
	 */
	private boolean initApi()
	{
		if (this.iApi != null) {
			return true;
		}
		Ra.entry();
		try {
			this.iApi = new RemoteAPI(Locale.getDefault(), 60000);
		} catch (TWGMonException e) {
			Ra.error("Unable to create service node.", e);
			return false;
		}
		Ra.exit();
		return true;
	}

	public String toString()
	{
		return Strings.forToString(this, super.toString() + " BeanId=" + this.iBeanId + " Root=" + this.iRoot + " Recording=" + this.iRecs + " Threshold=" + this.iThres + " Plans=" + this.iPlans);
	}
}
