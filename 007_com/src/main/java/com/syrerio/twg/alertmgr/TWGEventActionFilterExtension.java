/*
 * Registers two task classes with the engine and, when instances are initialized, builds and saves
 * an event action task and an event filter task unless TWGTask.isTaskID already reports the
 * matching task ID. Each failure to register, construct or save is traced at debug level and
 * rethrown as a TWGExtensionInitException whose message names what failed. The completion and
 * termination hooks do no work beyond tracing entry and exit.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n"+
			"disclosure restricted by GSA ADP Schedule Contract with\n"+
			"IBM Corp.\n\n\n")

public class TWGEventActionFilterExtension extends TWGExtension
{

	/**
	 * Fully qualified names handed to RegisterClass as strings, so a name that cannot be resolved
	 * only shows up at run time as a ClassNotFoundException.
	 */
	private static String TASK_CLASS_NAME_EVENT_FILTER_BUILDER = "com.syrerio.twg.alertmgr.TWGEventActionTask";
	private static String TASK_CLASS_NAME_EVENT_ACTION_BUILDER = "com.syrerio.twg.alertmgr.TWGEventFilterTask";

	/**
	 * Public IDs that InitClassInstances passes to TWGTask.isTaskID to decide whether the matching
	 * task still has to be created.
	 */
	public static String TASK_ID_EVENT_FILTER_MANAGEMENT = "Tivoli|Eventmgr|TWGEventFilter";

	public static String TASK_ID_EVENT_ACTION_MANAGEMENT = "Tivoli|Eventmgr|TWGEventAction";



	public TWGEventActionFilterExtension()
	{
		// The constructor does no setup of its own; it only records a trace point.
		TWGRas.entryExit(128L, "TWGEventActionFilterExtension.TWGEventExtension");
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGExtension#InitClassRegistration()
	 */
	@Override
	public void InitClassRegistration()
		throws TWGExtensionInitException
	{
		// Declared outside the try block so the catch handler can report which of the two names
		// was being registered when the lookup failed.
		String className = null;

		TWGRas.entry(128L, "TWGEventActionFilterExtension.InitClassRegistration");

		try
		{
			className = TASK_CLASS_NAME_EVENT_ACTION_BUILDER;
			// Registration stops at the first failure, so if this call throws, the second name is
			// never registered.
			RegisterClass(className);

			className = TASK_CLASS_NAME_EVENT_FILTER_BUILDER;
			RegisterClass(className);

		}
		catch (ClassNotFoundException exception)
		{
			TWGRas.debug(128L, "TWGEventActionFilterExtension.InitClassRegistration: exception!", exception);
			throw new TWGExtensionInitException("unable to register class \"" + className + "\"");
		}

		TWGRas.exit(128L, "TWGEventActionFilterExtension.InitClassRegistration");
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGExtension#InitClassInstances()
	 */
	@Override
	public void InitClassInstances()
		throws TWGExtensionInitException
	{
		TWGEventActionTask eventActionTask = null;
		TWGEventFilterTask eventFilterTask = null;

		TWGRas.entry(128L, "TWGEventActionFilterExtension.InitClassInstances");

		// The task is built only when its ID is not yet known, so an ID that already exists leads
		// to no new task and no save.
		if (!TWGTask.isTaskID(TASK_ID_EVENT_ACTION_MANAGEMENT))
		{
			try
			{
				eventActionTask = new TWGEventActionTask(false);
				// Construction and saving fail with different exceptions, and each is mapped to
				// its own message so a log shows which step broke.
				eventActionTask.save();
			}
			catch (TWGTaskCreationException exception)
			{
				TWGRas.debug(128L, "TWGEventActionFilterExtension.InitClassInstances: exception!", exception);
				throw new TWGExtensionInitException("unable to create action builder task");
			}
			catch (TWGPersistentObjectSaveException exception)
			{
				TWGRas.debug(128L, "TWGEventActionFilterExtension.InitClassInstances: exception!", exception);
				throw new TWGExtensionInitException("unable to save action builder task");
			}
		}

		// This block is reached only if the action block did not throw, because any failure there
		// leaves the method before the filter task is considered.
		if (!TWGTask.isTaskID(TASK_ID_EVENT_FILTER_MANAGEMENT))
		{
			try
			{
				eventFilterTask = new TWGEventFilterTask(false);
				eventFilterTask.save();
			}
			catch (TWGTaskCreationException exception)
			{
				TWGRas.debug(128L, "TWGEventActionFilterExtension.InitClassInstances: exception!", exception);
				throw new TWGExtensionInitException("unable to create filter builder task");
			}
			catch (TWGPersistentObjectSaveException exception)
			{
				TWGRas.debug(128L, "TWGEventActionFilterExtension.InitClassInstances: exception!", exception);
				throw new TWGExtensionInitException("unable to save filter builder task");
			}
		}



		TWGRas.exit(128L, "TWGEventActionFilterExtension.InitClassInstances");
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGExtension#InitCompletion()
	 */
	@Override
	public void InitCompletion()
		throws TWGExtensionInitException
	{
		// Only the trace calls run here; the extension has no further work at completion.
		TWGRas.entry(128L, "TWGEventActionFilterExtension.InitCompletion");
		TWGRas.exit(128L, "TWGEventActionFilterExtension.InitCompletion");
	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGExtension#TermBegin()
	 */
	@Override
	public void TermBegin()
		throws TWGExtensionTermException
	{
		TWGRas.entry(128L, "TWGEventActionFilterExtension.TermBegin");
		TWGRas.exit(128L, "TWGEventActionFilterExtension.TermBegin");

	}

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGExtension#TermComplete()
	 */
	@Override
	public void TermComplete()
		throws TWGExtensionTermException
	{
		TWGRas.entry(128L, "TWGEventActionFilterExtension.TermComplete");
		TWGRas.exit(128L, "TWGEventActionFilterExtension.TermComplete");

	}

}
