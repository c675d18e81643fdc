package com.syrerio.twg.log;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * !********************************************************************
 * <p>
 * The class implements a TWGExtension that creates the AuditProperties
 * default task if it does not exist yet.
 */
@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2005, 2011"+
		" All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n")
public class TWGAuditLogExtension extends TWGExtension
{
	/**
	 * !********************************************************************
	 * <p>
	 * Constructor for the TWGAuditLogExtension class. No initialization is performed.
	 * Further initialization may be done in {@link #InitClassRegistration},
	 * {@link #InitClassInstances}, and {@link #InitCompletion}.
	 */
	public TWGAuditLogExtension()
	{
		// The trace test keeps the call from running unless SDK tracing is on. The constructor
		// sets no state, so creating the extension has no other effect.
		if (TWGRas.isTraceSDK)
			TWGRas.debug(131072L, "TWGAuditLogExtension.CTOR");
	}

	///////////////////////////////////////////////////////////////////////////////
	//
	//	Extension Registration
	//	
	///////////////////////////////////////////////////////////////////////////////
	// Begin: Extension Registration daisy chain methods
	/**
	 * !********************************************************************
	 * <p>
	 * See {@link com.syrerio.twg.engine.TWGExtension#InitClassRegistration}
	 * 
	 * @exception TWGExtensionInitException
	 *                  If an error occurs
	 * 
	 * @see com.syrerio.twg.engine.TWGExtension#InitClassRegistration
	 * @see com.syrerio.twg.engine.TWGExtensionInitException
	 */
	public void InitClassRegistration() throws TWGExtensionInitException
	{
		if (TWGRas.isTraceSDK)
			TWGRas.entryExit(131072L, "TWGAuditLogExtension.InitClassRegistration");
	}

	// End: Extension Registration -->

	///////////////////////////////////////////////////////////////////////////////
	//
	//	Classes and instances
	//
	///////////////////////////////////////////////////////////////////////////////
	// Begin: Classes and instances daisy chain methods
	/**
	 * !********************************************************************
	 * <p>
	 * See {@link com.syrerio.twg.engine.TWGExtension#InitClassInstances}
	 * 
	 * @exception TWGExtensionInitException
	 *                  If an error occurs
	 * 
	 * @see com.syrerio.twg.engine.TWGExtension#InitClassInstances
	 * @see com.syrerio.twg.engine.TWGExtensionInitException
	 */
	public void InitClassInstances() throws TWGExtensionInitException
	{
		if (TWGRas.isTraceSDK)
			TWGRas.debug(131072L, "TWGAuditLogExtension.InitClassInstances");
		
		// Have TWGDefaultTask create the audit properties task.
		System.out.println("TWGAuditLogExtension.InitClassInstances: creating auditing properties " +
				"change task, already created = " + TWGTask.isTaskID("AuditProperties"));
		// The task is created only when no task with the ID "AuditProperties" is registered yet,
		// so running this step again does not make a second copy. The line printed above reports
		// the result of this same check.
		if (! TWGTask.isTaskID("AuditProperties"))
		{
			try
			{
				System.out.println("TWGAuditLogExtension.InitClassInstances: about to create " +
						"AuditProperties task");
				// Constructing the TWGDefaultTask from this properties resource is what creates
				// the task. The reference is kept only to print it.
				TWGDefaultTask testTask = new
						TWGDefaultTask("com/syrerio/twg/log/auditPropertiesTask.properties");
				
				System.out.println("TWGAuditLogExtension.InitClassInstances: theTask = " + testTask);
			}
			catch (TWGTaskCreationException e)
			{
				e.printStackTrace();
				System.err.println("TWGTaskCreationException");
				// A creation failure becomes TWGExtensionInitException, so this initialization
				// step fails instead of going on without the task. Only the message text is
				// carried. The original exception is printed to standard error above but is not
				// attached.
				throw new TWGExtensionInitException("Error creating AuditProperties default task.");
			}
		}
	}

	/**
	 * !********************************************************************
	 * <p>
	 * See {@link com.syrerio.twg.engine.TWGExtension#InitCompletion}
	 * 
	 * @exception TWGExtensionInitException
	 *                  If an error occurs
	 * 
	 * @see com.syrerio.twg.engine.TWGExtension#InitCompletion
	 * @see com.syrerio.twg.engine.TWGExtensionInitException
	 */
	public void InitCompletion() throws TWGExtensionInitException
	{
		// Nothing is done here beyond tracing; all of the extension's work happens in
		// InitClassInstances.
		if (TWGRas.isTraceSDK)
			TWGRas.debug(131072L, "TWGAuditLogExtension.InitCompletion");
	}
	
	// End: Classes and instances -->
	
	///////////////////////////////////////////////////////////////////////////////
	//
	//	Cartridge termination
	//
	///////////////////////////////////////////////////////////////////////////////
	// Begin: Cartridge termination daisy chain methods
	/**
	 * !********************************************************************
	 * <p>
	 * See {@link com.syrerio.twg.engine.TWGExtension#TermBegin}
	 * 
	 * @exception TWGExtensionTermException
	 *                  If an error occurs
	 * 
	 * @see com.syrerio.twg.engine.TWGExtension#TermBegin
	 * @see com.syrerio.twg.engine.TWGExtensionTermException
	 */
	public void TermBegin() throws TWGExtensionTermException
	{
		// Both termination steps only trace. The task created during initialization is not removed
		// here.
		if (TWGRas.isTraceSDK)
			TWGRas.debug(131072L, "TWGAuditLogExtension.TermBegin");
	}

	/**
	 * !********************************************************************
	 * <p>
	 * See {@link com.syrerio.twg.engine.TWGExtension#TermComplete}
	 * 
	 * @exception TWGExtensionTermException
	 *                  If an error occurs
	 * 
	 * @see com.syrerio.twg.engine.TWGExtension#TermComplete
	 * @see com.syrerio.twg.engine.TWGExtensionTermException
	 */
	public void TermComplete() throws TWGExtensionTermException
	{
		if (TWGRas.isTraceSDK)
			TWGRas.debug(131072L, "TWGAuditLogExtension.TermComplete");
	}

	// End: Cartridge termination -->

}   // End Class  TWGAuditLogExtension
