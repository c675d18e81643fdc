/*
 * Owns the client state for one task activation, one TWGLocalManagedObject per target moid, keyed
 * by moid. startClientTasks sets a countdown to the client count and starts every client; each
 * client reports back through clientTasksStarted, and when the count reaches zero the subtask is
 * activated. Clients whose start fully succeeded are kept in activeClients, which the stop methods
 * work from. Status changes a client accepts are queued on one static queue shared by all
 * instances, and each queued element fires the activation's client status event. Counter and
 * active-list changes are synchronized on the instance.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

	@Copyright("\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\n")
	public class TWGLocalTaskClients
{
	// static variables

	private static final String			QUEUE_NAME			= "LocalTaskClients";

	/* Time in milliseconds to keep the thread idle before ending it */
	private static final int			QUEUE_IDLE_TIMEOUT	= 5000;

	/* single queue for ALL TWGLocalTaskClients instances */
	private static QueueBatch			queue				= new QueueBatch( QUEUE_NAME, 1, true,
																QUEUE_IDLE_TIMEOUT );

	// instance variables

	private TWGTaskActivation	act					= null;
	/**
	 * Used only in trace output; stays 0 if the activation's ID lookup throws.
	 */
	private long				actID				= 0;
	private String				taskTitle			= null;
	private TWGTask				task				= null;
	private TWGSubtask			subtask				= null;
	/**
	 * Every client of the activation, keyed by moid.
	 */
	private LongKeyTable		clients				= new LongKeyTable();
	/**
	 * Number of clients that have not yet reported through clientTasksStarted; guarded by this.
	 */
	private int					clientsToStart		= 0;
	/**
	 * Clients whose clientStatus was 0 when they reported, so all their tasks started; removed as
	 * they are stopped.
	 */
	private List<TWGLocalManagedObject>	activeClients		= new ArrayList<>();

	TWGLocalTaskClients ( TWGTaskActivation act )
	{
		this.act = act;
		try
		{
			actID = act.ObjectID();
		} catch ( InvalidObjectIDException ioid )
		{
			// ignore error since this is for RAS trace only
		}

		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.<init>: actID=" + actID );
		taskTitle = act.getTitle();
		task = act.getTask();
		subtask = act.getSubtask();
		long [ ] moids = act.getMoid().GetValues();
		int i;
		TWGLocalManagedObject lmo;
		// One list for all clients; each client takes the entry for its own factory hierarchy.
		TWGClientTaskList taskList = act.getTask().getClientTasks();

		for ( i = 0; i < moids.length; i++ )
		{
			lmo = new TWGLocalManagedObject( moids[ i ], taskList, this );
			clients.InsertObject( moids[ i ], lmo );
		}
		if (TWGRas.isTraceTASK) TWGRas.exit( 2048L, "TWGLocalTaskClients.<init>" );
	}

	void startClientTasks ( boolean start )
	{
		int i;
		TWGLocalManagedObject lmo;
		Object [ ] lmos;
		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.startClientTasks: actID=" + actID + ", start=" + start );
		lmos = clients.GetAllObjects();
		synchronized ( this )
		{
			// Set before any client starts, because startTasks can report back at once inside the
			// loop below and the count must not reach zero early.
			clientsToStart = lmos.length;
		}
		if ( task != null && subtask != null )
			if (TWGRas.isTraceTASK)
				TWGRas.debug( 8192L, "TWGLocalTaskClients.startClientTasks: starting " +
				clientsToStart + " clients for task " + task.getID() + " subtask " + subtask.getID() );
		for ( i = 0; i < lmos.length; i++ )
		{
			lmo = ( TWGLocalManagedObject ) lmos[ i ];
			lmo.startTasks( start );
		}
		if (TWGRas.isTraceTASK)
			TWGRas.exit( 2048L, "TWGLocalTaskClients.startClientTasks" );
	}

	void clientTasksStarted ( TWGLocalManagedObject lmo )
	{
		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.clientTasksStarted: actID=" + actID + ", lmo=" +
			lmo.getID() );
		synchronized ( this )
		{
			// Example: with three clients, the third report takes the count from 1 to 0 and
			// activates the subtask.
			clientsToStart--;
			// Failed, offline, unlicensed and manageable-element clients report with a non-zero
			// clientStatus and are not added.
			if ( lmo.clientStatus == 0 )
				activeClients.add( lmo );
			if ( clientsToStart == 0 )
			{
				if ( task != null && subtask != null )
					if (TWGRas.isTraceTASK)
						TWGRas.debug( 8192L, "TWGLocalTaskClients.clientTasksStarted: all clients " +
						"started for task " + task.getID() + " subtask " + subtask.getID() );
				act.logMessage( null, "newsubtaskActClientsStarted|" + taskTitle, 100 );
				TWGTask.doSubtaskActivate( act );
			}
		}
		if (TWGRas.isTraceTASK)
			TWGRas.exit( 2048L, "TWGLocalTaskClients.clientTasksStarted" );
	}

	void stopClientTasks ( boolean force )
	{
		int status;
		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.stopClientTasks: actID=" + actID + ", force=" +
			force );
		synchronized ( this )
		{
			if ( activeClients.size() > 0 )
			{
				Iterator<TWGLocalManagedObject> iterator = activeClients.iterator();
				while ( iterator.hasNext() )
				{
					TWGLocalManagedObject lmo = iterator.next();

					// Status 2 for an interactive subtask and 5 otherwise; it only replaces 0 or
					// 1, so an existing error status is kept. A forced stop also drops clients
					// whose clientStatus is -1.
					if ( lmo.clientStatus == 0 || ( lmo.clientStatus == -1 && force ) )
					{
						status = act.getSubtask().isInteractive() ? 2
							: 5;
						if ( lmo.clientTaskStatus == 0
							|| lmo.clientTaskStatus == 1 )
						{
							setClientTaskStatus( lmo, status );
						}
						// Only clients that actually started have their tasks stopped, using the
						// status they now hold.
						if ( lmo.clientStatus == 0 )
							lmo.stopTasks( lmo.clientTaskStatus );
						iterator.remove();
					}
				}
				// Logged once per call whenever the list was non-empty, even if no client matched.
				act.logMessage( null, "newsubtaskActClientsStopped|" + taskTitle, 100 );
			}
		}
		if (TWGRas.isTraceTASK)
			TWGRas.exit( 2048L, "TWGLocalTaskClients.stopClientTasks" );
	}

	void stopClientTasks ( long moid, int status )
	{
		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.stopClientTasks: actID=" + actID + ", moid=" +
				moid + ", status=" + status );
		synchronized ( this )
		{
			TWGLocalManagedObject lmo = ( TWGLocalManagedObject ) clients.FindObject( moid );
			// Only an active client is stopped; the event is queued here because stopTasks sets
			// the status without going through setClientTaskStatus.
			if ( lmo != null && lmo.clientStatus == 0 )
			{
				lmo.stopTasks( status );
				queue.enqueue( new ClientStatusChangedElement( act, lmo, status ) );
				activeClients.remove( lmo );
			}
		}
		if (TWGRas.isTraceTASK)
			TWGRas.exit( 2048L, "TWGLocalTaskClients.stopClientTasks" );
	}

	public void setClientTaskStatus ( int status )
	{
		int i;
		TWGLocalManagedObject lmo;
		Object [ ] lmos;

		if (TWGRas.isTraceTASK)
			TWGRas.entry( 2048L, "TWGLocalTaskClients.stopClientTasks: actID=" + actID + ", status="
			+ status );
		lmos = clients.GetAllObjects();
		for ( i = 0; i < lmos.length; i++ )
		{
			lmo = ( TWGLocalManagedObject ) lmos[ i ];
			setClientTaskStatus( lmo, status );
		}
		if (TWGRas.isTraceTASK)
			TWGRas.exit( 2048L, "TWGLocalTaskClients.stopClientTasks" );
	}

	public void setClientTaskStatus ( long moid, int status )
	{
		if (TWGRas.isTraceTASK)
			TWGRas.entryExit( 2048L, "TWGLocalTaskClients.setClientTaskStatus: actID=" + actID +
			", moid=" + moid + ", status=" + status );
		// If no client matches and null comes back, the overload below does nothing.
		setClientTaskStatus( ( TWGLocalManagedObject ) clients.FindObject( moid ), status );
	}

	public void setClientTaskStatus ( TWGLocalManagedObject lmo, int status )
	{
		if ( lmo != null )
		{
			if (TWGRas.isTraceTASK)
				TWGRas.entryExit( 2048L, "TWGLocalTaskClients.setClientTaskStatus: actID=" +
				actID + ", lmo=" + lmo.getID() + ", status=" + status );
			synchronized ( this )
			{
				// Queued only when the client accepts the change, so a rejected lower status never
				// reaches listeners.
				if ( lmo.setClientTaskStatus( status ) )
				{
					queue.enqueue( new ClientStatusChangedElement( act, lmo, status ) );
				}
			}
		}
	}

	void attachClients ( Command cmd )
	{
		int i;
		TWGLocalManagedObject lmo;
		Object [ ] lmos;

		if (TWGRas.isTraceTASK)
			TWGRas.entryExit( 2048L, "TWGLocalTaskClients.attachClients" );
		lmos = clients.GetAllObjects();
		for ( i = 0; i < lmos.length; i++ )
		{
			lmo = ( TWGLocalManagedObject ) lmos[ i ];
			// Clients without a managed object, including manageable-element clients, add no
			// record.
			if ( lmo.getMO() != null )
			{
				cmd.AttachInputParm( lmo.flatten() );
			}
		}
	}

	public boolean areClientsActive (  )
	{
		return activeClients.size() > 0;
	}

	public Object [ ] getAllClients (  )
	{
		return clients.GetAllObjects();
	}

	public Object [ ] getClients (  )
	{
		Object [ ] lmos;
		ArrayList<Object> filtered = new ArrayList<Object>();

		lmos = clients.GetAllObjects();
		for ( int i = 0; i < lmos.length; i++ )
		{
			TWGLocalManagedObject lmo = ( TWGLocalManagedObject ) lmos[ i ];

			// Clients whose moid resolves to a group are left out.
			if (USMSGroupService.getInstance().getByOID( lmo.moid ) == null)
			{
				filtered.add( lmo );
			}
		}
		return filtered.toArray();
	}

	public TWGTaskActivation getTaskActivation()
	{
		return act;
	}

	public boolean hadClientErrors(){
		TWGLocalManagedObject lmo;
		Object [ ] lmos;

		lmos = clients.GetAllObjects();
		for ( int i = 0; i < lmos.length; i++ )
		{
			lmo = ( TWGLocalManagedObject ) lmos[ i ];
			// Statuses 3, 4 and 5 count as errors; 0 to 2 and 6 do not.
			if(lmo.clientTaskStatus > 2 &&
					lmo.clientTaskStatus < 6)
				return true;
		}
		return false;

	}

	/**
	 * Carries one accepted status change; process fires it on the activation when the shared queue
	 * handles the element.
	 */
	private static class ClientStatusChangedElement implements QueueElement
	{
		private TWGTaskActivation act = null;
		private TWGLocalManagedObject lmo = null;
		private int status;

		ClientStatusChangedElement(TWGTaskActivation act, TWGLocalManagedObject lmo, int status)
		{
			this.act = act;
			this.lmo = lmo;
			this.status = status;
		}

		/* (non-Javadoc)
		 * @see com.syrerio.twg.libs.QueueElement#process(int)
		 */
		@Override
		public void process(int qType)
		{
			act.fireClientStatusChanged(lmo, status);
		}

	}
}
