/*
 * Tracks one managed object's part in a task activation. The constructor resolves the moid to a
 * managed object, a USMi manageable element, or nothing; it finds client task names from the
 * nearest factory up the hierarchy and precomputes state and license flags. startTasks starts the
 * first task, and ClientServiceStartCompleted chains each further start until all succeed, then
 * reports to the owning TWGLocalTaskClients through clientTasksStarted; paths that start nothing
 * report at once. stopTasks unwinds started tasks in reverse, one stop at a time, driven by
 * ClientServiceStopCompleted, with taskIndex as the cursor shared by both chains. flatten packs
 * the current state into a binary record.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

	@Copyright("\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n")
	public class TWGLocalManagedObject implements ClientServiceListener
{
	// instance variables

	long						moid;
	/**
	 * Object ID of the managed object's factory; stays -1 when there is no managed object or the
	 * factory ID lookup throws.
	 */
	private long				mofoid			= -1;
	/**
	 * Client task names from the nearest factory in the hierarchy that has a list; null when none
	 * has one, and then startTasks starts nothing.
	 */
	private Vect				tasks			= null;
	/**
	 * Parallel to tasks: entry i becomes true once task i has started and false again once its
	 * stop completes; its length also ends the start chain.
	 */
	private boolean [ ]			taskStarted		= null;
	/**
	 * Result code of the last client service start, -1 until one completes; 0 once every task has
	 * started, which TWGLocalTaskClients checks before treating the client as active.
	 */
	int							clientStatus;
	/**
	 * Status reported for this client: 0 until started, 1 once all tasks are up, 3 when the object
	 * is unlicensed or not found; later changes go through setClientTaskStatus or stopTasks.
	 */
	int							clientTaskStatus;
	/**
	 * State read from the managed object: startTasks treats 1, 4 and 5 as online, 6 marks the
	 * client unlicensed, and -1 means no object was found.
	 */
	int							moState;
	/**
	 * Bits sent by flatten: 1 license required, 2 license granted (set only together with 1), 4
	 * secure client supported, 8 client unsecure, 0x10 access denied.
	 */
	private byte				flags			= 0;

	/**
	 * Cursor into tasks shared by the start and stop chains: while starting it names the task
	 * awaiting completion, and while stopping it is decremented before each stop, ending at -1.
	 */
	private int					taskIndex;
	private int					taskcount;
	/**
	 * Set once by stopTasks, so later calls only trace and never restart the stop chain.
	 */
	private boolean				stopping		= false;
	/**
	 * Cleared when a start fails with a code other than 0 or 2; flatten then sends a rebuilt
	 * address record for native objects.
	 */
	private boolean				IPCaddrValid	= true;
	TWGLocalTaskClients			clientSet		= null;

	private TWGManagedObject	mo				= null;

	/**
	 * True when the moid is not a managed object but the manageable element service knows it; such
	 * clients start no tasks.
	 */
	private boolean				isUSMiME		= false;

	public TWGLocalManagedObject ( long moid, TWGClientTaskList clientTasks, TWGLocalTaskClients clientSet )
	{
		this.moid = moid;
		this.clientSet = clientSet;
		taskcount = 0;
		clientStatus = -1;
		clientTaskStatus = 0;
		TWGObject obj = TWGManagedObject.FindObject( moid );
		if ( obj instanceof TWGManagedObject == true )
		{
			mo = ( TWGManagedObject ) obj;

			TWGManagedObjectFactory mof = mo.getMof();
			try
			{
				// If this or a later ObjectID call throws, the walk ends early and tasks may still
				// be null.
				mofoid = mof.ObjectID();

				// Use the client task list of the nearest managed object factory
				// in the hierarchy that has one.
				while ( mof != null && tasks == null )
				{
					tasks = clientTasks.getTaskList( mof.ObjectID() );
					mof = mof.getParentMOF();
				}
			} catch ( InvalidObjectIDException ioid )
			{
				TWGRas.error( 8192L, "TWGLocalManagedObject.<init>: invalid mof heirarchy for " + mo.getName(), ioid );
			}
			// Zero length when no list was found, so nothing can be indexed by the start chain.
			taskStarted = new boolean[ tasks == null ? 0 : tasks.size() ];
			moState = mo.getState();
			// State 6 starts the client at status 3, which hadClientErrors in TWGLocalTaskClients
			// counts as an error.
			if ( moState == 6 )
			{
				clientTaskStatus = 3;

				if ( clientSet != null )
				{
					StringBuffer sb = new StringBuffer( "subtaskActUnlicensedClient|" );
					sb.append( mo.getName() );
					clientSet.getTaskActivation().logMessage( null, sb.toString(), 0, ( int ) moid );
				}
			}

			if ( mo.licenseRequired() )
			{
				flags |= 1;
				if ( mo.licenseGranted() )
					flags |= 2;
			}
			if ( mo.isClientSecureSupported() )
				flags |= 4;
			if ( mo.isClientUnsecure() )
				flags |= 8;
			if ( mo.isAccessDenied() )
				flags |= 0x10;
		}
		else if ( obj == null || obj instanceof TWGFilter == true )
		{
			//Check if we have a USMiME with that moid
			List<Long> mes = new ArrayList<Long>();
			// A missing object or a filter is looked up by ID in the manageable element service
			// before being treated as not found.
			mes.add(Long.valueOf(moid));
			List<IManageableElement> elements = USMSManageableElementService.getInstance().getByID(mes);
			if (elements.size() > 0) {
				isUSMiME = true;
			} else {
				TWGRas.error( 8192L,
						"TWGLocalManagedObject.<init>: managed object or ME not found for moid " + moid );
				// With nothing found, state -1 and status 3 make startTasks skip it and report it
				// finished.
				moState = -1;
				clientTaskStatus = 3;
			}
		}
		else
		{
			TWGRas.error( 8192L, "TWGLocalManagedObject.<init>: unexpected object found for moid " +
				moid + "; class = " + obj.getClass().getName() );
			moState = -1;
			clientTaskStatus = 3;
		}
	}

	void startTasks ( boolean start )
	{
		// These clients have no client tasks and report at once; clientStatus stays -1, so they
		// never join the owner's active list.
		if (isUSMiME) {
			clientSet.clientTasksStarted( this );
			return;
		}

		// Reset so the start chain begins at the first task name.
		taskIndex = 0;
		if ( mo != null )
		{
			if ( start == true && tasks != null && tasks.size() != 0 )
			{
				// Only states 1, 5 and 4 count as online; the remaining tasks are started one by
				// one from ClientServiceStartCompleted.
				if ( moState == 1 || moState == 5 || moState == 4 )
				{
					String task = ( String ) tasks.elementAt( taskIndex );
					TWGRas.debug( 8192L, "TWGLocalManagedObject.startTasks: starting \"" + task + "\" on " + mo.getName() );
					TWGUser uid = null;
					if ( clientSet != null && clientSet.getTaskActivation() != null )
						uid = clientSet.getTaskActivation().getUser();
					mo.ClientServiceStart( task, this, uid );
				}
				else
				{
					TWGRas.debug( 8192L, "TWGLocalManagedObject.startTasks: " + mo.getName() +
						" is not online, unable to start client tasks." );
					// Reporting even when nothing starts keeps the owner's countdown able to reach
					// zero.
					clientSet.clientTasksStarted( this );
				}
			}
			else
			{
				TWGRas.debug( 8192L, "TWGLocalManagedObject.startTasks: no tasks to start on " + mo.getName() );
				clientSet.clientTasksStarted( this );
			}
		}
		else
		{
			TWGRas.debug( 8192L, "TWGLocalManagedObject.startTasks: no managed object for moid " + moid );
			clientStatus = -1;
			clientTaskStatus = 3;
			clientSet.clientTasksStarted( this );
		}
	}

	void stopTasks ( int status )
	{
		if ( mo != null )
		{
			if ( stopping == false )
			{
				// Set before anything else, so a stop requested again from a callback or from the
				// owner runs only once.
				stopping = true;
				TWGRas.debug( 8192L, "TWGLocalManagedObject.stopTasks: stop tasks on " + mo.getName() + ", status=" + status );
				// Status 0 stops silently; any other status is logged, and status 3 on an
				// access-denied object adds a second message.
				if ( status != 0 && clientSet != null && clientSet.getTaskActivation().getLog() != null )
				{
					StringBuffer sb = new StringBuffer( "newsubtaskActClientStop" );
					sb.append( status );
					sb.append( '|' );
					sb.append( mo.getName() );
					sb.append( "|" + clientSet.getTaskActivation().getTitle() );
					clientSet.getTaskActivation().logMessage( null, sb.toString(), 100, ( int ) moid );
					if ( status == 3 && mo.isAccessDenied() )
					{
						sb.setLength( 0 );
						sb.append( "subtaskActClientNoAccess|" );
						sb.append( mo.getName() );
						clientSet.getTaskActivation().logMessage( null, sb.toString(), 100, ( int ) moid );
					}
				}
				// Captured before being overwritten: 0 means the start chain never reported, so
				// completion must be signalled below; after a full start the status is 1 and the
				// report was already made.
				int oldStatus = clientTaskStatus;
				clientTaskStatus = status;
				pStopTasks();

				// Must signal completion if task was never started successfully
				// to notify TWGLocalTaskClients that all clients have stopped
				if ( oldStatus == 0 )
					clientSet.clientTasksStarted( this );
			}
			else
				TWGRas.debug( 8192L, "TWGLocalManagedObject.stopTasks: already stopping tasks on " + mo.getName() +
					", new status=" + status + ", old status=" + clientTaskStatus );
		}
		else
			TWGRas.debug( 8192L, "TWGLocalManagedObject.stopTasks: no managed object for moid " + moid );
	}

	/* A lower status is ignored unless the current status is 6,
	   or a client with status 4 is set to 1. */
	boolean setClientTaskStatus ( int status )
	{
		// Worked example: current 3 with new 2 is ignored and returns false; current 6 with new 2
		// is accepted; current 4 with new 1 is accepted; an equal value is accepted and logged
		// again.
		if ( status >= clientTaskStatus ||
			clientTaskStatus == 6 ||
			(status == 1 && clientTaskStatus == 4) )
		{
			if ( mo != null )
			{
				TWGRas.debug( 8192L, "TWGLocalManagedObject.setClientTaskStatus: set status of " +
					mo.getName() + " to " + status );
				if ( clientSet != null && clientSet.getTaskActivation().getLog() != null )
				{
					StringBuffer sb = new StringBuffer( "subtaskActClientStatus" );
					sb.append( status );
					sb.append( '|' );
					sb.append( mo.getName() );
					clientSet.getTaskActivation().logMessage( null, sb.toString(), 100, ( int ) moid );
				}
			}
			else
				TWGRas.debug( 8192L, "TWGLocalManagedObject.setClientTaskStatus: no managed object for moid " + moid );
			// Stored even without a managed object; only the trace and log message depend on mo.
			clientTaskStatus = status;
			return true;
		}
		else
			TWGRas.debug( 8192L, "TWGLocalManagedObject.setClientTaskStatus: ignored, new status=" +
				status + ", old status=" + clientTaskStatus );
		// A false result tells TWGLocalTaskClients not to queue a status-change event.
		return false;
	}

	public int getClientTaskStatus (  )
	{
		return clientTaskStatus;
	}

	private void pStopTasks (  )
	{
		// Pre-decrement: after three tasks start taskIndex is 3, so stops run for 2, 1, then 0,
		// and the call taking it to -1 stops nothing; after a failed start it points at the failed
		// task, so only earlier ones are stopped.
		if ( --taskIndex >= 0 )
		{
			String task = ( String ) tasks.elementAt( taskIndex );
			if ( mo != null )
			{
				TWGRas.debug( 8192L, "TWGLocalManagedObject.pStopTasks: stopping \"" + task + "\" on " + mo.getName() );
				TWGUser uid = null;
				if ( clientSet != null && clientSet.getTaskActivation() != null )
					uid = clientSet.getTaskActivation().getUser();
				// The stop completes through ClientServiceStopCompleted, which calls back here for
				// the next task.
				mo.ClientServiceStop( task, this, uid );
			}
			else
				TWGRas.debug( 8192L, "TWGLocalManagedObject.pStopTasks: no managed object for moid " + moid );
		}
	}

	@Override
	public void ClientServiceStartCompleted ( TWGManagedObject mo, int resultCode )
	{
		// taskIndex still names the task whose start has just completed.
		String task = ( String ) tasks.elementAt( taskIndex );
		TWGRas.debug( 8192L, "TWGLocalManagedObject.ClientServiceStartCompleted: " + "task=\"" + task + "\" on " + mo.getName() + ", rc = " + resultCode );
		clientStatus = resultCode;
		if ( resultCode == 0 )
		{
			// Mark and advance; when the index reaches the array length, every task is up.
			taskStarted[ taskIndex++ ] = true;
			if ( taskIndex < taskStarted.length )
			{
				task = ( String ) tasks.elementAt( taskIndex );
				TWGRas.debug( 8192L, "TWGLocalManagedObject.ClientServiceStartCompleted: starting \"" + task + "\" on " + mo.getName() );
				TWGUser uid = null;
				if ( clientSet != null && clientSet.getTaskActivation() != null )
					uid = clientSet.getTaskActivation().getUser();
				mo.ClientServiceStart( task, this, uid );
			}
			else
			{
				// clientStatus 0 makes the owner add this client to its active list when it
				// reports below.
				clientStatus = 0;
				clientTaskStatus = 1;

				if ( clientSet != null && clientSet.getTaskActivation().getLog() != null )
				{
					StringBuffer sb = new StringBuffer( "subtaskActClientStatus1|" );
					sb.append( mo.getName() );
					clientSet.getTaskActivation().logMessage( null, sb.toString(), 100, ( int ) moid );
				}
				clientSet.clientTasksStarted( this );
			}
		}
		else if ( resultCode == 2 )
		{
			StringBuffer sb = new StringBuffer( "subtaskActClientNoService|" );
			sb.append( mo.getName() );
			clientSet.getTaskActivation().logMessage( null, sb.toString(), 100,
				( int ) moid );
			// Status 3 while clientTaskStatus is still 0 makes stopTasks undo earlier started
			// tasks and report completion to the owner.
			stopTasks( 3 );
		}
		else
		{
			TWGRas.debug( 8192L, "TWGLocalManagedObject.ClientServiceStartCompleted: service supported but start failed, treating client as if offline" );
			// Handled as offline: state 1 and the invalid address change what flatten sends, and
			// stop status 0 logs nothing.
			moState = 1;
			IPCaddrValid = false;
			stopTasks( 0 );
		}
	}

	@Override
	public void ClientServiceStopCompleted ( TWGManagedObject mo, int resultCode )
	{
		// Ignores callbacks once the chain has taken taskIndex to -1.
		if ( taskIndex >= 0 )
		{
			TWGRas.debug( 8192L, "TWGLocalManagedObject.ClientServiceStopCompleted: stop of \"" + tasks.elementAt( taskIndex ) + "\" on " + mo.getName() + ", rc = " + resultCode );
			taskStarted[ taskIndex ] = false;
			pStopTasks();
		}
	}

	byte [ ] flatten (  )
	{
		int length;
		String version = "";
		String name = "";
		byte [ ] addr = null;
		if ( mo != null )
		{
			TWGString result = ( TWGString ) mo.getAttributeValue( "MO.AgentVer", Locale.getDefault() );
			if ( result != null )
				version = result.toString();
			name = mo.getName();
			if ( IPCaddrValid == false &&
				mo.getClass().getName().equals( "com.syrerio.twg.engine.TWGNativeManagedObject" ) )
			{
				// A native object whose start failed gets a record built by
				// TWGNativeAddressEntryShadow instead of its own current address.
				addr = TWGNativeAddressEntryShadow.buildAddressEntryRecord( "" );
			}
			else
			{
				addr = mo.getAddressEntryRecord();
			}
		}

		// The fixed part is 33 bytes: two 8-byte IDs, three 4-byte ints, one flag byte and a
		// 4-byte address length; name, version and address bytes are added, and the writes below
		// must follow this same order.
		length = 33 + IntelByteBuffer.GetUTF8Length( name ) +
			IntelByteBuffer.GetUTF8Length( version ) + ( addr == null ? 0 : addr.length );
		IntelByteBuffer buf = new IntelByteBuffer( length );

		buf.WriteLong64( moid );
		buf.WriteLong64( mofoid );
		buf.WriteLONG( moState );
		buf.WriteLONG( clientStatus );
		buf.WriteLONG( clientTaskStatus );
		buf.WriteCHAR( flags );

		if ( addr != null )
		{
			buf.WriteLONG( addr.length );
			buf.WriteCHARArray( addr );
		}
		else
			buf.WriteLONG( 0 );

		buf.WriteUTF8( name );
		buf.WriteUTF8( version );
		return buf.GetBuffer();
	}

	public int incrementtaskcount ()
	{
		// Pre-increment, so the first call returns 1.
		return ++taskcount;
	}

	public int getID (  )
	{
		// Truncates the 64-bit moid to int.
		return ( int ) moid;
	}

	public TWGManagedObject getMO()
	{
			return mo;
	}

	public final  int getMoState()
	{
		return moState;
	}

	public final  int getClientStatus()
	{
		return clientStatus;
	}

	public final  byte [ ] getAddressEntryRecord()
	{
		if ( mo != null )
		{
			return mo.getAddressEntryRecord();
		}

		return null;
	}
}
