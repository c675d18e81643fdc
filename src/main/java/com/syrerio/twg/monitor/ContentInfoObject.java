/*
 * Builds the monitor's content info nodes: a root over all monitored objects, plus recording,
 * threshold and plan-task nodes created through the static factories. Each non-root node carries a
 * resource key, a task name, a table of subtasks and a persisted image set. GetShadowRecord
 * appends the task and subtasks to the superclass record as a packed string array, which
 * ConInfoObject reads back on the receiving side. The iBuilt flag holds back shadow version
 * updates until construction has finished.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.container.Arrays;
import com.syrerio.twg.libs.string.Strings;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

public class ContentInfoObject extends TWGContentInfoObject
{
	/**
	 * Holds the same class name that GetConShadowClass returns.
	 */
	private static final String SHADOWCLASS = "com.syrerio.twg.monitor.ConInfoObject";
	public static final String RESOURCE_PATH = "com.syrerio.twg.monitor.TWGMonitorResources";
	public static final String MON_KEY = "TWGMonitorConsoleTitle";
	public static final String REC_KEY = "AllRecordingDialog.header";
	public static final String THR_KEY = "AllThresholdDialog.header";
	public static final String PLN_KEY = "ThresholdPlanDialog.headerText";
	public static final String[] REC_IMAGES = { "/com/syrerio/twg/monitor/images/recnpr16.gif", "/com/syrerio/twg/monitor/images/recnpr32.gif" };
	public static final String[] THR_IMAGES = { "/com/syrerio/twg/monitor/images/thrshs16.gif", "/com/syrerio/twg/monitor/images/thrshs32.gif" };
	public static final String[] PLN_IMAGES = { "/com/syrerio/twg/monitor/images/tptask16.gif", "/com/syrerio/twg/monitor/images/tptask32.gif" };
	/**
	 * These three tables are shared. Every node of a kind keeps the same instance as its
	 * iSubtasks, so a change to one affects them all.
	 */
	public static final Hashtable REC_TASKS = new Hashtable(1);
	public static final Hashtable THR_TASKS = new Hashtable(1);
	public static final Hashtable PLN_TASKS = new Hashtable(1);
	/**
	 * Stays false (the field default) while the superclass constructor runs.
	 */
	private boolean iBuilt;
	private String iTask;
	private Hashtable iSubtasks;

	static
	{
		REC_TASKS.put("Open", "TWGMonAllRecordings");

		THR_TASKS.put("Open", "TWGMonAllThresholds");

		PLN_TASKS.put("Remove", "ThresholdPlanTask.RemovePlan");
	}

	/**
	 * Builds the root node. It has no task and an empty subtask table, and it passes an extra true
	 * flag to the superclass.
	 */
	public ContentInfoObject(long beanId, LongValueSet moids)
		throws InvalidObjectIDException
	{
		super("TWGMonitorConsoleTitle", "com.syrerio.twg.monitor.TWGMonitorResources", beanId, moids, true);
		this.iSubtasks = new Hashtable();

		this.iBuilt = true;
		UpdateShadowVersion();
	}

	/**
	 * The new table created first is replaced by the shared subtasks argument. If finding or
	 * saving the image set throws, the error is logged and the object is still returned, but
	 * iBuilt stays false.
	 */
	private ContentInfoObject(String key, long beanId, LongValueSet moids, String task, Hashtable subtasks, String[] images)
			throws InvalidObjectIDException
	{
		super(key, "com.syrerio.twg.monitor.TWGMonitorResources", beanId, moids);
		this.iSubtasks = new Hashtable();

		this.iTask = task;
		this.iSubtasks = subtasks;
		try
		{
			TWGImageSet imgset = TWGImageSet.FindImageSet(images, "com.syrerio.twg.monitor.TWGMonitorResources");
			String rb = imgset.getResourceBundle();
			// An image set found without a bundle gets this resource bundle and is saved before
			// its persist id is attached.
			if (rb == null) {
				imgset.setResourceBundle("com.syrerio.twg.monitor.TWGMonitorResources");
				imgset.save();
			}
			setImageSet(imgset.PersistID());

			this.iBuilt = true;
			UpdateShadowVersion();
		}
		catch (TWGPersistentObjectSaveException e)
		{
			Ra.error(e);
		}
		catch (InvalidObjectIDException e)
		{
			Ra.error(e);
		}
	}

	/**
	 * Returns null when the object id is invalid, after logging the error.
	 */
	public static ContentInfoObject MakeRoot(long beanId, LongValueSet moids)
	{
		ContentInfoObject aCio = null;
		try {
			aCio = new ContentInfoObject(beanId, moids);
		}
		catch (InvalidObjectIDException e) {
			Ra.error(e);
		}
		return aCio;
	}

	public static ContentInfoObject MakeRecording(long beanId, LongValueSet moids)
	{
		try
		{
			return new ContentInfoObject("AllRecordingDialog.header", beanId, moids, "Tivoli|TWGMonRecording", REC_TASKS, REC_IMAGES);
		}
		catch (InvalidObjectIDException e)
		{
			Ra.error(e); }
		return null;
	}

	public static ContentInfoObject MakeThreshold(long beanId, LongValueSet moids)
	{
		try
		{
			return new ContentInfoObject("AllThresholdDialog.header", beanId, moids, "Tivoli|TWGMonThreshold", THR_TASKS, THR_IMAGES);
		}
		catch (InvalidObjectIDException e) {
			Ra.error(e);
		}return null;
	}

	/**
	 * The plan title serves as the resource key, and taskName becomes the node's task.
	 */
	public static ContentInfoObject MakePlanTask(String title, long beanId, LongValueSet moids, String taskName)
	{
		try {
			return new ContentInfoObject(title, beanId, moids, taskName, PLN_TASKS, PLN_IMAGES);
		}
		catch (InvalidObjectIDException e) {
			Ra.error(e);
		}return null;
	}

	public String getTask()
	{
		return this.iTask;
	}

	public Hashtable getSubtasks() {
		return this.iSubtasks;
	}

	public String toString()
	{
		return Strings.forToString(this, "Task=" + this.iTask + " Subtasks=" + this.iSubtasks + " Objects=" + getAssociatedObjectIDs());
	}

	public String GetConShadowClass()
	{
		return "com.syrerio.twg.monitor.ConInfoObject";
	}

	/**
	 * Extends the superclass record by the packed strings' length plus four bytes. The extra bytes
	 * hold an offset written with IntelByteBuffer, which ConInfoObject uses to find the strings.
	 */
	public byte[] GetShadowRecord(Locale locale)
	{
		byte[] superbuf = super.GetShadowRecord(locale);
		TWGStringArray aStrings = pack();
		// Room for the string data plus a trailing offset that points to it
		byte[] buf = Arrays.extend(superbuf, aStrings.writeDataValueLength() + 4);
		int off = aStrings.writeDataValue(buf, superbuf.length);
		IntelByteBuffer.WriteLONG(buf, superbuf.length, off);
		return buf;
	}

	/**
	 * Writes the task first, then each key directly followed by its value. The pairs come in
	 * Hashtable enumeration order, which does not matter because the reader relies only on
	 * adjacency. REC_TASKS gives {"Tivoli|TWGMonRecording", "Open", "TWGMonAllRecordings"}.
	 */
	private TWGStringArray pack()
	{
		Ra.entryH(this);
		TWGStringArray aResult = new TWGStringArray();
		aResult.appendValue(this.iTask);
		Enumeration aKeys = this.iSubtasks.keys();
		while (aKeys.hasMoreElements()) {
			Object aKey = aKeys.nextElement();
			aResult.appendValue((String)aKey);
			aResult.appendValue((String)this.iSubtasks.get(aKey));
		}
		Ra.exitH(aResult);
		return aResult;
	}

	/**
	 * A node whose image-set setup threw stays unbuilt, so it never passes shadow version updates
	 * on to the superclass.
	 */
	public void UpdateShadowVersion()
	{
		// Skipped while the superclass constructor runs, before the fields are set
		if (this.iBuilt) super.UpdateShadowVersion();
	}
}
