/*
 * Runs the server side of process management. A primary service node receives agent process
 * commands and task activations, and a secondary node fetches task data and sends process-monitor
 * commands. Incoming process commands go through handleCommand to the handler registered for the
 * target managed object's class. Task activations either distribute process-monitor definitions
 * (task IDs starting "PMMON_") or run a command on each online client in two asynchronous steps: a
 * GetAttribute for the agent's path, then an ExecuteCommand built by startExecution.
 * CommandComplete drives both steps, and the static ActivationRecord list, shared by all
 * instances, ties each completed command back to its activation so the activation is deactivated
 * once its last client finishes.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.RemoteTaskActivationListener;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.engine.TWGRemoteTaskClients;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCmdIndepCmd;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class TWGProcManServer implements TWGTaskServer, CommandReceivedListener, RemoteTaskActivationListener,
CommandCompleteListener
{


    //
    // Instance Variables
    //
    private static ServiceNode sn;
    // Secondary node, created alongside sn and used for task-data lookups, monitor command sends
    // and the command loop in run. Like sn it is static, so each new instance replaces the node
    // seen by every other.
    private static ServiceNode sec_sn;
    // Maps a managed-object Class to its handler. Keys are Class objects, so lookup uses
    // isInstance, which also matches subclasses of a registered class.
    private static Hashtable cmdHdlrList = new Hashtable();
    public static int totalActivations = 0;
    public Object lockObject = new Object();
   
    static TWGProcManServer procManMain;
    
    /** Specifies the base name of the java resource file for the Process Manager */
    public  static final ResourceBundle nls = 
        ResourceBundle.getBundle( "com.syrerio.twg.procman.ProcManResources", Locale.getDefault() );


    /**
     Reads the process monitor type, creates the primary and secondary
     service nodes, and registers this object as command and activation listener.
     */
    public TWGProcManServer()
    {
       
        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( TWGRas.PROCESS_MGR,  "Entering TWGProcManServer.TWGProcManServer()" );
        }//End of if
                                                        
		// Runs before the listeners below are registered, so forceCommandLine is already set when
		// any activation can arrive. Field initializers run before the constructor body, so the
		// false initializer of forceCommandLine cannot undo the registry value.
		getProcessMonitorType();

		try
		{
			sn = new ServiceNode( "ProcManServer" );
			// If Create reports failure, construction stops here by throwing, before the secondary
			// node or any listener exists.
			if ( sn == null || !sn.Create() )
			{
				// throw error
				throw new ServiceNodeClosedException( "ServiceNode.Create failed" );
			}

			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.TWGProcManServer() - " + sn.Name() + " service node created" );
			}

			// Secondary node, created with false as its second argument; it is the node run()
			// processes commands on and the one used for task data and monitor command sends.
			sec_sn = new ServiceNode( SEC_SN_NAME, false );
			if ( sec_sn == null || !sec_sn.Create() )
			{
				// throw error
				throw new ServiceNodeClosedException( "ServiceNode.Create failed" );
			}

			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.TWGProcManser() - " + sec_sn.Name() + " service node created" );
			}
			// Registration happens only after both nodes exist, so no command or activation
			// reaches this object while sec_sn is still unset. Commands on sn go to
			// CommandReceived, and activations registered under COMMAND go to taskActivated and
			// taskDeactivated.
			sn.RegisterDefaultCommandListener( this );
			TWGRemoteTaskManager.addActivationListener( sn, COMMAND, this );

		}//End of try
        catch(ServiceNodeException e)
        {
            e.printStackTrace();
            TWGRas.error( TWGRas.PROCESS_MGR,  "TWGProcManServer.TWGProcManServer() exception: ", e );
            // Returning here leaves the object constructed but, depending on where the failure
            // occurred, without a secondary node or without its listener registrations.
            return;
        }//End of catch

        if ( TWGRas.isTracePROCESS_MGR ){
            TWGRas.exit( TWGRas.PROCESS_MGR,  "Exiting TWGProcManServer.TWGProcManServer()" );
        }//End of if
    }

   
    /**
     * Reads from the registry whether processes are to be monitored by command line.
     */
    private void getProcessMonitorType() 
    {
        int monByCmdLine = 0;

        try 
        {
            // Both calls sit in the same try, so a RegistryException from either one is treated as
            // a value of 0.
            Registry.initialize();
            monByCmdLine = Registry.getInt("CurrentVersion", "MonitorProcessesByCommandLine");
        } 
        catch (RegistryException e) 
        {
            monByCmdLine = 0;
        }// end of catch
        catch (NumberFormatException nfe)
        {
            monByCmdLine = 0;
        } // end of catch

        // Only the exact value 1 enables forceCommandLine; 0, any other number, a missing entry or
        // a non-numeric value leave it false.
        if (monByCmdLine == 1) 
        {
            forceCommandLine = true;
        } // end of if

    } // end of getProcessMonitorType

   /**
     The task server calls this method when the server is started by the
     endpoint.
     
     @param task The task being served.
          
     @return True if the server has been activated.
    */
    public boolean serverActivate(TWGTask task){
        if ( TWGRas.isTracePROCESS_MGR ){
            TWGRas.entryExit( TWGRas.PROCESS_MGR,  "TWGProcManServer.serverActivate()" );
        }//End of if
        return true;
    }//End of ServerActivate()
    

    /**
     The task server calls this method when the server is shutdown by the
     endpoint.
     */
    public void serverDeactivate(){
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.entry(TWGRas.PROCESS_MGR, "Entering TWGProcManServer.serverDeactivate()");
        }//end of if
        
        // Shares shutdown with serverDeactivated, so either entry point removes the activation
        // listener and closes both nodes.
        shutdown();
        
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.exit(TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.serverDeactivate()");
        }//end of if
    }//End of ServerDeactivate()

    
    /**
     The task server calls this method when a subtask is about to
     be activated.  This method is currently unimplemented, and
     can be overridden to perform custom checking if needed.
     
     @param act The <code>TWGTaskActivation</code> object that
     will be activated.
     
     @return Always 0.
     */
    public int subtaskActivate(TWGTaskActivation act){
        if ( TWGRas.isTracePROCESS_MGR ){
            TWGRas.entryExit( TWGRas.PROCESS_MGR,  "TWGProcManServer.subtaskActivate()" );
        }//End of if
            return 0;
    }//End of subtaskActivate()


    /**
     The task server can call this method when it receives notice that 
     a subtask is going to be deactivated.
     
     @param act The <code>TWGTaskActivation</code> object that will 
            be deactivated.
     */
    public void subtaskDeactivate( TWGTaskActivation act ){
        if ( TWGRas.isTracePROCESS_MGR ){
            TWGRas.entryExit( TWGRas.PROCESS_MGR,  "TWGProcManServer.subtaskDeactivate()" );
        }//End of if
    }//End of SubtaskDeactivate()
    
    // Runs the command loop on the secondary node. The trace after ProcessCommands is not reached
    // until that call returns or throws. The thread is renamed so it can be told apart from other
    // threads.
    public void run(){
        Thread.currentThread().setName( "TWGProcManServerMain" );
        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( TWGRas.PROCESS_MGR,  "Entering TWGProcManServer.run()" );
        }//End of if
        
        try
        {
            sec_sn.ProcessCommands();

			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.run() - Primary service node nuked!" );
			}
        }
        catch ( ServiceNodeException e )
        {
            e.printStackTrace();
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.run() - Error, ServiceNodeException", e );
        }
        catch ( InterruptedException e )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.run() - Error, InterruptedException", e );
        }

        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.exit( TWGRas.PROCESS_MGR,  "Exiting TWGProcManServer.run()" );
        }
    }

    // Loads the class by name and stores the handler under it. Returns false when the class cannot
    // be loaded or already has a handler, so the first registration for a class wins and later
    // ones are ignored.
    public static boolean registerCommandHandler( String className, TWGProcManCmdHandler cmdHdlr )
    {
        try
        {
            Class cls = Class.forName( className );
            if ( cls == null || cmdHdlrList.containsKey( cls ) )
            {
                return false;
            }

            if ( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.registerCommandHandler( " + className + " )" );
            }

            cmdHdlrList.put( cls, cmdHdlr );
            return true;
        }
        catch ( ClassNotFoundException cnfx )
        {
            return false;
        }
    }

    // Scans every registered class and returns the handler of the first one the managed object is
    // an instance of, or null if none match. Hashtable key order is unspecified, so an object
    // matching two registered classes, such as a subclass and its parent, may get either handler.
    public static TWGProcManCmdHandler getCommandHandlerForMO( TWGManagedObject mo )
    {
        TWGProcManCmdHandler ch = null;

        for ( java.util.Enumeration en = cmdHdlrList.keys(); en.hasMoreElements() && ch == null; )
        {
            Class cls = (Class)en.nextElement();
            if ( cls.isInstance( mo ) )
            {
                ch = (TWGProcManCmdHandler)cmdHdlrList.get( cls );
            }
        }

        return ch;
    }

    // Routes a decoded command to the handler for its target managed object. A moid of 0, an
    // unknown ID, or an object with no registered handler leaves the command untouched by this
    // method, with no return code set.
    private void handleCommand( ServiceNode mySn, Command cmd, long moid )
    {
        if ( moid != 0 )
        {
            // Find the associated MO in the database
            TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID( (int) moid );

            if ( managedObject != null )
            {
                // Perform any secondary decoding
                TWGProcManCmdHandler cmdHdlr = getCommandHandlerForMO( managedObject );

                // Perform the actual handling
                if ( cmdHdlr != null )
                {
                    cmdHdlr.processCommand( mySn, cmd, moid, managedObject );
                }
            }
        }
    }

    // Decodes each process-manager command only far enough to find the target managed object ID,
    // whose input parameter and offset differ per command code, then hands it to handleCommand.
    // Always returns true, including for unknown codes.
    public boolean CommandReceived( ServiceNode mySn, Command cmd )
    {
	    // what command was received?
        switch ( (int) cmd.CommandCode() )
        {
           case 1930577202: // Requestor wants to know what processes are running
                if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() GET_PROCMGR_INFO_CMD" );
				}

                // Input parameter 0 holds two 4-byte unsigned values: a skip value at offset 0 and
                // the target moid at offset 4. Only the moid is passed on.
                long skip = IntelByteBuffer.ReadULONG( cmd.InputParm( 0 ), 0 );
                long moid = IntelByteBuffer.ReadULONG( cmd.InputParm( 0 ), 4 );
                handleCommand( mySn, cmd, moid );
                break;

            case 1930577203:

                if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() GET_PROCMGR_UPDATES_CMD" );
                }

                // For the updates command the moid is the first 4 bytes of input parameter 2.
                moid = IntelByteBuffer.ReadULONG( cmd.InputParm( 2 ), 0 );
                handleCommand( mySn, cmd, moid );
                break;

            case 1930577204:

                if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() PROCMGR_SEND_KILL_CMD" );
                }

                // For the kill command the moid is the first 4 bytes of input parameter 3.
                moid = IntelByteBuffer.ReadULONG( cmd.InputParm( 3 ), 0 );
                handleCommand( mySn, cmd, moid );
                break;

			case 1930577205:

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() CMD_EXEC_COMMAND" );
				}

				// The reply is postponed before the parameter count is checked, so both branches
				// below run with the reply deferred.
				cmd.PostponeReply();

				// Fewer than 6 input parameters cannot be decoded. The reply still gets its two
				// output slots, a zeroed 4-byte pid and empty capture data, with return code -1.
				if ( cmd.NumInputParms() < 6 )
				{
					cmd.AddOutputParm( new byte[ 4 ] );	// pid of created process
					cmd.AddOutputParm( new byte[ 0 ] ); // output capture data, if requested
					cmd.SetReturnCode( -1 );
				}
				else
				{
					moid = 0;
					// Parameter 1 holds the flags. With bit 0x40 set and more than 7 parameters,
					// the moid comes from parameter 7; otherwise parameter 6 is used when present.
					// For example, 7 parameters with the bit set gives parameter 6, and exactly 6
					// parameters leaves moid 0, which handleCommand ignores.
					int flags = IntelByteBuffer.ReadLONG( cmd.InputParm( 1 ), 0 );

					if ( ( flags & 0x00000040 ) != 0 && ( cmd.NumInputParms() > 7 ) )
					{
						moid = IntelByteBuffer.ReadULONG( cmd.InputParm( 7 ), 0 );
					}
					else
					{
						if ( cmd.NumInputParms() > 6 )
						{
							moid = IntelByteBuffer.ReadULONG( cmd.InputParm( 6 ), 0 );
						}
					}
                    handleCommand( mySn, cmd, moid );
				}
				break;

            default: // shouldn't get any other command, so log it
                // The trace is wrapped in a try because Name() on the node can throw
                // ServiceNodeClosedException.
                try
                {
                    if ( TWGRas.isTracePROCESS_MGR )
                    {
                        TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() - Unexpected command code received " +
                            cmd.CommandCode() + " from ServiceNode " + mySn.Name() );
                    }
                }
                catch ( ServiceNodeClosedException sncx )
                {
                    TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandReceived() - Error, ServiceNodeClosedException", sncx );
                }

                // Return code 1 is set for every unrecognized code, whether or not tracing is on.
                cmd.SetReturnCode( 1 );
        } // end of switch

        return true;
    }
    
    // Handles a new task activation in stages. It first filters out subtasks this server does not
    // serve and resolves the task's toid and data packet. It then branches into process-monitor
    // distribution for PMMON_ tasks or per-client command execution for the rest. The record rec
    // is created up front and removed on each early exit, so those exits do not leave it in the
    // static list.
    public void taskActivated( TWGRemoteTaskActivation act ){

        String subtaskID = act.getSubtaskID();
		TWGRemoteTaskClients clients = act.getClients();
		String taskID = act.getTaskID();

        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.entry(TWGRas.PROCESS_MGR, "Entering TWGProcManServer.taskActivated() - subtaskId = " + subtaskID);
        }//end of if
        
		// these subtasks are not handled by the server
		if ( subtaskID.equals("NITEdit") || subtaskID.equals("MonEdit") || subtaskID.equals("TargetedMonEdit")
		     || subtaskID.equals("TaskDelete") || subtaskID.equals("ProcessMgmt" ) )
		{
			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() -  Firing non-server task, returning" );
			}

			return;
		}

		// Without a clients list nothing is created or sent, and no deactivate is issued for the
		// activation.
		if ( clients == null )
		{
			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - No clients in task activation. Nothing to do" );
			}
		}
		else
		{
			// The toid is looked up through the primary node here but through sec_sn in
			// startExecution; -1 is treated as invalid.
			long toid = TWGRemoteTaskManager.getToid( sn, act.getTaskID() );
			String taskName = act.getSubtaskID();
			byte[] packet = null;
			// Constructing a record adds it to the static activations list. On the execution path
			// the address commands are tracked in this record.
			ActivationRecord rec = new ActivationRecord( act );

			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Distributing subtask: " + taskName );
			}

			if ( toid == -1 )
			{
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, task object id (toid) invalid. Returning" );
				}
				// Without a valid toid no task data can be fetched, so the record is removed and
				// the activation deactivated immediately.
				ActivationRecord.removeRecord( rec );
				rec.getActivation().deactivate();
				return;
			}
			else
			{
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Retrieving data blob via secondary service node" );
				}

				// retrieve information about the task itself
				packet = TWGRemoteTaskManager.getTaskData( sec_sn, toid );
			}

			// A null packet ends the activation, except for PMMON_Delete, which builds its own
			// packet below and needs no stored task data.
			if ( packet == null && !taskID.equals("PMMON_Delete") )
			{
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - " + "Data packet associated with task is NULL - No distribution will take place" );
				}
				ActivationRecord.removeRecord( rec );

				rec.getActivation().deactivate();
				return;
			}

			// Process-monitor tasks do not use rec. It is removed at once, and the loop below
			// instead creates one record per client command, each owning a single monitor command.
			if ( taskID.startsWith("PMMON_") )
			{
				int client_count = 0;
				ActivationRecord.removeRecord( rec );

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Process monitor distribution - building commands" );
				}

				// Collects the moids of clients that are not access-denied. Indexes 0 to
				// client_count-1 drive both the send loop and the threshold updates.
				LongValueSet newClientList = new LongValueSet();

				TWGMonIndepCmd indepCmd = new TWGMonIndepCmd();

				if ( taskID.equals("PMMON_Delete"))
				{
					if (TWGRas.isTracePROCESS_MGR)
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Building dynamic REPLACE_ALL to delete all monitors");

					// An 8-byte packet of two 4-byte values: subcommand SUB_REPLACE_ALL, then a
					// count of 0. Replacing everything with an empty list is what removes all
					// monitors, as the trace above states.
					packet = new byte[8];
					IntelByteBuffer.WriteULONG( packet, SUB_REPLACE_ALL, 0);
					IntelByteBuffer.WriteULONG( packet, 0, 4);

				}
				// Either the stored task packet or the delete packet becomes the payload. The same
				// indepCmd and monCmd are reused for every client, and only the target set changes
				// between sends.
				indepCmd.setDataArray( packet );
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - " + "Data packet:");
					TWGRas.debug( TWGRas.PROCESS_MGR, "======================================" );
					TWGRas.debug( TWGRas.PROCESS_MGR, "[" + IntelByteBuffer.BytesToString(packet) + "]\n");
				}

				// The programmatic path is built as three levels, ending with PROC_MON_DLL, and
				// tells the receiving side where the payload belongs.
				TWGMonAttributePath pathToDll = new TWGMonAttributePath();
				pathToDll.addLevelToPath("Director Agent");
				pathToDll.addLevelToPath("MONPROC");
				pathToDll.addLevelToPath(PROC_MON_DLL);
				indepCmd.setProgramaticPath( pathToDll );

				TWGMonCmdIndepCmd monCmd = new TWGMonCmdIndepCmd();
				monCmd.setCommand( indepCmd );

				TWGRemoteTaskClients cl = act.getClients();

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Clients:");
					TWGRas.debug( TWGRas.PROCESS_MGR, "======================================" );
				}

				// Builds a list of accepted moids that is used only in the trace below; for
				// clients 12 and 34 it reads {12,34}.
				String clientList = "{";
				for ( java.util.Enumeration en = cl.enumerateClients(); en.hasMoreElements(); )
				{
					TWGRemoteManagedObject rmo = (TWGRemoteManagedObject)en.nextElement();
					// An access-denied client is logged with the keyed message PMAgentSecured plus
					// its name after a '|', given status 3, and left out of newClientList. It
					// therefore receives no command and no threshold changes.
					if ( rmo.isAccessDenied() ) {
						String logMsg = "PMAgentSecured";
								logMsg += "|" + rmo.getName();
								act.logMessage( "com.syrerio.twg.procman.ProcManResources", logMsg, 255, (int)rmo.getMoid() );
								cl.setClientTaskStatus( rmo.getMoid(), 3 );
								continue;
					}
					newClientList.InsertValue(rmo.getMoid());

					if ( client_count > 0 )
					{
						clientList += "," + Long.toString(rmo.getMoid());
					}
					else
					{
						clientList += Long.toString(rmo.getMoid());
					}

					client_count++;
				}
				clientList += "}";

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - " + clientList );
					TWGRas.debug( TWGRas.PROCESS_MGR, "======================================" );

					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Total of " + client_count + " clients for distribution" );
				}

				// A list of capacity 1 is reused for every client, so each monitor command targets
				// exactly one agent.
				LongValueSet singleClientList = new LongValueSet(1);

				// Commands are sent one client at a time
				for ( int k = 0; k < client_count; k++ )
				{
					// reset it on every pass
					singleClientList.reset();

					// insert the clients id
					singleClientList.InsertValue(newClientList.GetValue( k ));

					// target only this client
					monCmd.setTargetMoidSet( singleClientList );
					
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - sending indep. cmd to moid " + newClientList.GetValue( k ) );
					}

					// A new Command per client lets each completion be matched to its own record
					// by object identity. monCmd is serialized now, before the next pass changes
					// its target set.
					Command cmd = new Command( 65554L );
					cmd.SetDestinationAddress( "TWGMon" );
					cmd.setCommandCompleteListener(this);

					IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor( monCmd );
					cmd.AddInputParm( iBuf.GetBuffer() );

					// Each monitor command gets its own record before it is sent. The constructor
					// adds the record to the static activations list, and addGenericCommand lets
					// CommandComplete find it by the command object.
					ActivationRecord r = new ActivationRecord( act );
					r.addGenericCommand( cmd );

					try
					{
						// Sent on the secondary node; the completion arrives in CommandComplete
						// through the listener set above.
						sec_sn.SendAsynchCommand( cmd );           
						cmd = null;
					}
					catch ( ServiceNodeClosedException ex )
					{
						ex.printStackTrace();
						TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, ServiceNodeClosedException", ex );
						// On a failed send, the unsent record is removed and the whole activation
						// is deactivated. Clients after this one get no command, records of
						// commands already sent stay in the list, and no thresholds are written,
						// because the method returns before that step.
						ActivationRecord.removeRecord( r );
						rec.getActivation().deactivate();
						return;
					}
					catch ( ServiceNodeException ex )
					{
						ex.printStackTrace();
						TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, ServiceNodeException", ex );
						ActivationRecord.removeRecord( r );
						rec.getActivation().deactivate();
						return;
					}
					catch ( InterruptedException ex )
					{
						ex.printStackTrace();
						TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, InterruptedException", ex );
						ActivationRecord.removeRecord( r );
						rec.getActivation().deactivate();
						return;
					}
				}

				// reset for gc purposes
				singleClientList.reset();
				singleClientList = null;

				if ( taskID.equals("PMMON_Delete") )
				{
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Deleting thresholds for specified agents" );
					}
					// For a delete, all thresholds are removed for each accepted client. One
					// ProcMonThreshold is reused by switching its moid, and shutdown is called
					// once after the loop.
					ProcMonThreshold pmThreshold = new ProcMonThreshold();

					for ( int i = 0; i < client_count; i++ )
					{
						long aMoid = newClientList.GetValue( i );
						pmThreshold.setMoid( aMoid );
						if (TWGRas.isTracePROCESS_MGR)
							TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Working on moid " + aMoid );
						pmThreshold.deleteAllThresholds();
					}
					
					pmThreshold.shutdown();
				}
				else
				{
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Adding thresholds for specified agents" );
					}

				    // The packet is read as a 4-byte field that is skipped, then a 4-byte row
				    // count, then that many ProcMonPacket rows read in sequence from the same
				    // buffer.
				    IntelByteBuffer buffer = new IntelByteBuffer( packet );
				    buffer.ReadULONG(); // unused 4 bytes
				    long count = buffer.ReadULONG();

					ProcMonThreshold pmThreshold = new ProcMonThreshold();
						// Every row is applied to every accepted client, so 2 rows and 3 clients
						// give 6 setThresholds calls. The registry-derived forceCommandLine is
						// passed with each call.
						for ( int i = 0; i < count; i++ )
						{
							// retrieve information from the current monitor packet
							ProcMonPacket row = new ProcMonPacket( buffer );

							// apply this monitor's thresholds to every client
							for ( int j = 0; j < client_count; j++ )
							{
								long aMoid = newClientList.GetValue( j );
								if ( TWGRas.isTracePROCESS_MGR )
								{
									TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Working on moid " + aMoid );
								}

								pmThreshold.setMoid( aMoid );
								pmThreshold.setThresholds( row, forceCommandLine );
							}
						}
                    pmThreshold.shutdown();
				}
				// Monitor tasks finish here. Deactivation happens later, in CommandComplete, when
				// a monitor command completes.
				return;
			}

			if ( TWGRas.isTracePROCESS_MGR )
			{
				TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Non-interactive task execution starting..." );
			}

			// Now send the command packet to the appropriate interested receivers
			// Only objects in the MOSTATE_NORMAL_ONLINE state take part in the activation
			int numClients = clients.size();
			// numClients starts at the full client count. It drops by one for each client not in
			// state 5 and for each address request that cannot be sent. For 4 clients with one
			// offline and one failed send it ends at 2, and only 0 triggers deactivation below.
			for ( Enumeration e = clients.enumerateClients(); e.hasMoreElements(); )
			{
				TWGRemoteManagedObject rmo = (TWGRemoteManagedObject)e.nextElement();
				// Ensure that the client is in a valid state. Otherwise, reduce the number of valid clients
				// for which we are concerned
				if ( rmo.getMoState() != 5 )
				{
					numClients--;
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - MO state != MOSTATE_NORMAL_ONLINE, no action on MO " + rmo.getMoid() );
					}
					continue;
				}

				// Send a GetAttribute
                TWGGetAttributeCommand cGetAddress = new TWGGetAttributeCommand( rmo.getMoid(), "NativeMO.path" );
                // The address request goes to TWGServer, and its reply comes back to
                // CommandComplete, which starts execution on success or marks the client failed.
                cGetAddress.SetDestinationAddress( "TWGServer" );
                cGetAddress.setCommandCompleteListener( this );
                                
				// Allow a 2.5 minute (150000 millisecond) window for the reply
				cGetAddress.SetTimeOut( 150000 );
				
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Retrieving address of " + rmo.getMoid() );
				}
							
				try
				{
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Adding a record to task activation tracker [" +
							cGetAddress.CmdId() + ":" + rmo.getMoid() + "]" );
					}
					// put the command in the activation so we can track it.
                	// Each activation can have more than one command
                	// around at any time.

                	rec.addAddressCommand( cGetAddress, rmo.getMoid() );
					// The send happens only after the entry exists in rec, so a completion that
					// arrives at once can already be found by findRecordFromAddress.
					sn.SendAsynchCommand( cGetAddress );
                            

				}// end of try
				catch ( InterruptedException x )
				{
					TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, InterruptedException", x );
					// A failed send marks the client failed and drops its entry from rec, so it no
					// longer counts toward complete().
					clients.setClientTaskStatus( rmo.getMoid(), 3 );
					rec.clientFinished( rmo.getMoid() );
					numClients--;
				}//end of catch
				catch ( ServiceNodeClosedException x ){
					TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, ServiceNodeClosedException", x );
					clients.setClientTaskStatus( rmo.getMoid(), 3 );
					rec.clientFinished( rmo.getMoid() );
					numClients--;
				}
				catch ( ServiceNodeException x )
				{
					TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - Error, ServiceNodeException", x );
					clients.setClientTaskStatus( rmo.getMoid(), 3 );
					rec.clientFinished( rmo.getMoid() );
					numClients--;
				}//end of catch
			}

			// If the activation has no "true" clients after verification of all objects
			// then deactivate it
			if ( numClients == 0 )
			{
				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.taskActivated() - No clients to process in this activation, send deactivate");
				}
				// With no client left to wait for, no completion will arrive to end the
				// activation, so it is removed and deactivated here.
				ActivationRecord.removeRecord( rec );
				rec.getActivation().deactivate();
			}
		}//end of if
		
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.exit(TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.taskActivated()");
        }//end of if
        
    }//End of taskActivated()
    
    
    // Only traces; the activation's records are not touched here.
    public void taskDeactivated(TWGRemoteTaskActivation act){
        
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.entry(TWGRas.PROCESS_MGR, "Entering TWGProcManServer.taskDeactivated() taskID = " + act.getTaskID() + 
                                         "subtaskID = " + act.getSubtaskID() );
        }//end of if
        
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.exit(TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.taskDeactivated()");
        }//end of if
    }//End of taskDeactivated()
    
    public void serverDeactivated(){
        
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.entry(TWGRas.PROCESS_MGR, "Entering TWGProcManServer.serverDeactivated()");
        }//end of if
        
        shutdown();
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.exit(TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.serverDeactivated()");
        }//end of if
        
    }//End of serverDeactivated()
    
    // Removes the activation listener by the primary node's name, then closes the secondary node
    // before the primary. A close failure is logged and does not stop the next step.
    private void shutdown(){
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.entry(TWGRas.PROCESS_MGR, "Entering TWGProcManServer.shutdown()");
        }//end of if
        
        try{
            // Shutdown our remote task manager properly
            String serviceNodeName = new String( sn.Name() );
            TWGRemoteTaskManager.removeActivationListener( serviceNodeName );
        }
        catch( ServiceNodeClosedException exception ){
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.shutdown() removing activation listener", exception );
            exception.printStackTrace();
        }
            
        
        // Close down the secondary service node
        if ( sec_sn != null )
        {
            try
            {
                sec_sn.Close();
                // The field is cleared only after a successful Close, so a node whose Close threw
                // keeps its reference.
                sec_sn = null;

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.shutdown() - Secondary service node nuked!" );
				}
            }
            catch ( ServiceNodeException err )
            {
				TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.shutdown() - Error (seconday sn), ServiceNodeException", err );
                err.printStackTrace();
            }
        }
                
        if( sn != null )
        {
            try {
                sn.Close();
                sn = null;

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.shutdown() - Primary service node nuked!" );
				}
            }
            catch ( ServiceNodeException err )
            {
                TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.shutdown() - Error (primary sn), ServiceNodeException", err );
                err.printStackTrace();
            }//End of catch
        }//End of if
                
        if(TWGRas.isTracePROCESS_MGR){
            TWGRas.exit(TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.shutdown()");
        }//end of if
    
    
    }//End of shutdown()
    
    // Marks one client failed (status 3) and removes its entry from the record. When that leaves
    // the record empty, the activation is deactivated and the record dropped from the static list.
    // serverComplete is only traced here.
    private void markAgentFailed( ActivationRecord actRec, long moid )
    {
        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( TWGRas.PROCESS_MGR,  "Entering TWGProcManServer.markAgentFailed()" );
        }//End of if

        TWGRemoteTaskClients cl = actRec.getActivation().getClients();
        cl.setClientTaskStatus( moid, 3 );
        
        // remove the record from the list
        actRec.clientFinished( moid );
        if ( actRec.complete() ){
            if ( TWGRas.isTracePROCESS_MGR ){
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.markAgentFailed() - All clients have completed." );
            }
            actRec.getActivation().deactivate();
            ActivationRecord.removeRecord( actRec );
        }//End of if 
        
                
        if ( ActivationRecord.serverComplete() ){
            if ( TWGRas.isTracePROCESS_MGR ){
               TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.markAgentFailed() - No activations remaining.  Shutting down server." );
            }
            }//End of if
            
            if( TWGRas.isTracePROCESS_MGR ){
                TWGRas.exit( TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.markAgentFailed()" );
            }//End of if
    
    }//End of markAgentFailed
    
    
    
    /**
     Builds the execute command for the client whose address was retrieved
     by the given <code>TWGGetAttributeCommand</code>, logs the start of the
     execution and sends the command to the agent.
     
     @param cGetAddress A <code>TWGGetAttributeCommand</code> object.  The 
            command MUST have returned a successful completion code.<br>A
            successful completion code <b>MUST</b> be checked by the caller.<br>
            
     @return <code>false</code> if the execute command could not be built or sent,
            otherwise <code>true</code>.
     */
    public boolean startExecution( TWGGetAttributeCommand cGetAddress )
    {
        // The record is found by the identity of the address command, so this works only for
        // commands that taskActivated added through addAddressCommand.
        ActivationRecord actRec = ActivationRecord.findRecordFromAddress( cGetAddress );
        boolean rc = false;
        DataValue val = null;
        
        if ( TWGRas.isTracePROCESS_MGR ) {
            TWGRas.entry( TWGRas.PROCESS_MGR, "Entering TWGProcManServer.startExecution()" );
        }//end of if

        if ( actRec == null )
        {
            if ( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Matching activation record not found! So we cannot execute command." );
            }
            return false;
        }
        
        // -1 means the address command is not among this record's entries. There is then no moid
        // to mark failed, so the method just returns.
        long moid = actRec.getMoidOfAddrCmd( cGetAddress );
        if ( moid == -1 )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, moid is invalid. Command will not be executed" );
            return false;
        }
		
		TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID( (int)moid );

		// Only native managed objects need the agent's IPC path. For other objects no destination
		// address is set below, and val stays null.
		if ( managedObject instanceof TWGNativeManagedObject )
		{
			val = cGetAddress.getAttributeValue( moid, "NativeMO.path" );

			if ( val == null )
			{
				TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, IPC path to agent is invalid. Marking agent failed." );
				markAgentFailed( actRec, moid );
				return false;
			}//End of if
		}
        
        // Then retrieve data packet from other service node
        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Retrieving toid from server via secondary" );
        }

        // The toid and packet are looked up again for each client, this time through sec_sn.
        long toid = TWGRemoteTaskManager.getToid( sec_sn, actRec.getActivation().getTaskID() );

        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Retrieving data blob from server via secondary" );
        }
        byte[] packet = TWGRemoteTaskManager.getTaskData( sec_sn, toid );
        if ( packet == null )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, Data packet is invalid. No data was retrieved from the server.  Marking agent failed." );
            markAgentFailed( actRec, moid );
            return false;
        }
        ExecuteCommand cExCmd = new ExecuteCommand();
        cExCmd.setDestinationMoid( moid );
        
        if ( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Building execute command command" );
        }
        
        cExCmd.deserialize( packet );
        
        // A packet that does not yield a ready command fails only this client; other clients in
        // the activation continue.
        if ( cExCmd.isReady() == false )
        {
            if ( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Data packet is insufficient to build execute. Marking agent failed" );
            }
            markAgentFailed( actRec, moid );
            return false;
        }
        
		if ( managedObject instanceof TWGNativeManagedObject )
		{
			// val is non-null here, because a null value for a native object already returned
			// above. The destination is the agent path with "::ProcMgr" appended, so path P gives
			// P::ProcMgr.
			TWGString str = (TWGString)val;
			String szCommandDestination = str.toString() + "::ProcMgr";
			cExCmd.SetDestinationAddress( szCommandDestination );
			if ( TWGRas.isTracePROCESS_MGR )
			{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Target address " + szCommandDestination );
			}
		}

        // Completion of the execute command comes back to CommandComplete, where findRecord
        // matches it through the setCommand call below.
        cExCmd.setCommandCompleteListener( this );

        if( cExCmd.getSynch() )
        {
            if ( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Execution is to be logged" );
            }
        }//End of if
            
        TWGRemoteTaskActivation rmo = actRec.getActivation();
        TWGRemoteTaskClients cls = rmo.getClients();
        TWGRemoteManagedObject agt = cls.getClient( moid );

        Date now = new Date();

        // Start-of-execution lines are written to the activation log for this client in a fixed
        // order: separator, timestamp, command, client, then the timeout when getSynch is set.
        String ln = "------------------------------------------";
        String ts = nls.getString( "PMLogExecStart" ) + " [" + DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG ).format( now ) + "]";
        String exc = nls.getString( "PMCommand" ) + " : " + cExCmd.getCommandLine();
        String tgt = nls.getString( "PMClient" ) + " : " + agt.getName();

		// '|' separates fields in the keyed messages this class logs, as in PMLogScheduler|..., so
		// pipes in the command line become '!' and a notice is appended. For example, "a | b" logs
		// as "a ! b" followed by the PMAlteredCommandLine text.
		if ( exc.indexOf( '|' ) >= 0 )
		{
			exc = exc.replace( '|', '!' );
			exc += "   " + nls.getString( "PMAlteredCommandLine" );
		}

        rmo.logMessage( ln, 0, (int)agt.getMoid() );
        rmo.logMessage( ts, 0, (int)agt.getMoid() );
        rmo.logMessage( exc, 0, (int)agt.getMoid() );
        rmo.logMessage( tgt, 0, (int)agt.getMoid() );

        if( cExCmd.getSynch() )
        {
            rmo.logMessage( nls.getString( "PMTimeout" ) + " : " + cExCmd.getTimeout(), 0, (int)agt.getMoid() );
        }//End of if
        
        try
        {
            // setCommand links the command to this client's entry before the send, so findRecord
            // can match its completion. When the send throws, the client is marked failed and
            // false is returned.
            actRec.setCommand( cExCmd, moid );
            sn.SendAsynchCommand( cExCmd );

            if ( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Execution command sent to agent" );
            }
        }
        catch ( InterruptedException x )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, InterruptedException", x );
            markAgentFailed( actRec, moid );
            return false;
        }//end of catch
        catch ( ServiceNodeClosedException x )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, ServiceNodeClosedException", x );
            markAgentFailed( actRec, moid );
            return false;
        }
        catch ( ServiceNodeException x )
        {
            TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.startExecution() - Error, ServiceNodeException", x );
            markAgentFailed( actRec, moid );
            return false;
        }//end of catch
        
        if( TWGRas.isTracePROCESS_MGR ){
            TWGRas.exit( TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.startExecution()" );
        }//End of if
        
        return true;
    }//End of startExecution()

    
    /**
     grab the return code of the command, and mark
     the client as (in)active, depending on the return
     
     If there are any remaining clients, then we return
     otherwise, we will deactivate the task
     
     */
    
    public void CommandComplete( Command cmd ){
        // Dispatches by command type. Monitor commands (codes 65554 and 0x12) end their whole
        // activation, and address replies start or fail one client's execution. Any other command
        // is looked up as an execute command, logged, and then its client is finished.
        boolean bFound = false;
        TWGRemoteTaskActivation rmo = null;
        
        if ( TWGRas.isTracePROCESS_MGR ){
            TWGRas.entry( TWGRas.PROCESS_MGR, "Entering TWGProcManServer.CommandComplete() CmdId = " + cmd.CmdId() + " return code = " + cmd.ReturnCode() );
        }//End of if
        
        // Records for monitor commands were added by addGenericCommand, so findRecord matches them
        // through execCmd identity.
        if ( cmd.CommandCode() == 65554L || cmd.CommandCode() == 0x12L )
        {
            ActivationRecord arc = ActivationRecord.findRecord( cmd );
            
            if ( arc != null )
            {
                TWGRemoteTaskClients cl = arc.getActivation().getClients();
                boolean ok = false;
                int status = 0;

                // Status 2 on return code 0 and 3 otherwise; these are the same values this class
                // uses elsewhere for finished and failed clients.
                if ( cmd.ReturnCode() == 0 )
                {
                    status = 2;
                    ok = true;

					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Independent monitor command successful" );
					}
                }
                else
				{
					status = 3;
					if ( TWGRas.isTracePROCESS_MGR )
					{
						TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Independent monitor command failed" );
					}

				}

                // The status is applied to every client of the activation, not only the command's
                // target, and the activation is deactivated on this completion. Records for other
                // clients' monitor commands of the same activation stay in the list until their
                // own completions find them.
                for ( Enumeration e = cl.enumerateClients(); e.hasMoreElements(); )
                {
                    TWGRemoteManagedObject robj = (TWGRemoteManagedObject)e.nextElement();
                    cl.setClientTaskStatus( robj.getMoid(), status );
                }

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Clients marked as deactivated" );
				}

                // end of marking clients
                
                // send deactivate
                arc.getActivation().deactivate();

				if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Task deactivated." );
				}

                // this activation is finished, so we can get rid of this record
                ActivationRecord.removeRecord( arc );
            }
            else
            {
				TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Error, Activation record not found!  Independent Monitor Command failed!" );
            }//End of if else arc != null
        }
        else
        if ( cmd instanceof TWGGetAttributeCommand )
        {
            TWGGetAttributeCommand cGetAddress = ( TWGGetAttributeCommand )cmd;
            // The address reply is matched by findRecordFromAddress. The moid is read before the
            // return code is checked, so both outcomes can report it.
            ActivationRecord arc = ActivationRecord.findRecordFromAddress( cGetAddress );
            
            long moid = arc.getMoidOfAddrCmd( cGetAddress );
            if ( TWGRas.isTracePROCESS_MGR ){
                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Address command instance..." );
            }//End of if
            // On return code 0, startExecution builds and sends the execute command and marks the
            // client failed on most of its own error paths. Any other code fails the client here.
            if( cGetAddress.ReturnCode() == 0 ){
                if ( TWGRas.isTracePROCESS_MGR ){
                        TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Starting execution" );
                }//End of if
                
                if ( ! startExecution( cGetAddress ) ){
                        if( TWGRas.isTracePROCESS_MGR ){
                                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Execution failed " +
                                              "moid " + moid );
                        }
                }//end of if
                
            }//End of if
            else
            {
                if ( TWGRas.isTracePROCESS_MGR )
                {
                    TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Address command returned a " + cmd.ReturnCode() +
                                    " moid " + moid );
                }

                markAgentFailed( arc, moid );
            }//End of if - else
        }
        else
        {
            // For all the other commands, find the activation record
            // that tracks the command
            ActivationRecord arc = ActivationRecord.findRecord( cmd );

            // A command not held by any record, for example one whose record was already removed,
            // is logged and ignored.
            if ( arc == null )
            {
				TWGRas.error( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Error, Command NOT located in activations!" );

                return;
            }
            else
            {
                rmo = arc.getActivation();
                if ( TWGRas.isTracePROCESS_MGR )
                {
                    TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - command located in activations" );
                }

                // Only the execute command code has logging; any other tracked command skips
                // straight to the completion steps below.
                switch ( (int) cmd.CommandCode() )
                {
                    case 1930577205:
                        // log the completion of this command
                        ExecuteCommand cExCmd = (ExecuteCommand) cmd;

                        // Retrieve the associated agent object
                        TWGRemoteTaskClients cls = rmo.getClients();
                        TWGRemoteManagedObject agt = cls.getClient( cExCmd.getTargetMOID() );

                        if ( TWGRas.isTracePROCESS_MGR )
                        {
                            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Command matched to ExecuteCommand for moid " + cExCmd.getTargetMOID() );
                        }

                        arc.getActivation().getClients();

                        String cmdLine = cExCmd.getCommandLine();

						boolean replacedPipes = false;

						// The scrubbed cmdLine is used both in the detailed log and in the
						// PMLogScheduler message below.
						if ( cmdLine.indexOf( '|' ) >= 0 )
						{
							cmdLine = cmdLine.replace( '|', '!' );
							replacedPipes = true;
						}

                        // Detailed completion logging happens only when getSynch is set; the
                        // scheduler summary further down is written in either case.
                        if ( cExCmd.getSynch() )
                        {
                            if ( TWGRas.isTracePROCESS_MGR )
                            {
                                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Performing logging " );
                            }

                            Date now = new Date();

                            String ln = "------------------------------------------";
                            String ts;

                            // The done wording is chosen only when both the command's return code
                            // and getExecRC are 0. Any other combination picks the with-RC
                            // wording.
                            if ( cExCmd.ReturnCode() == 0 && ( ( cExCmd.ReturnCode() != 0 ) || cExCmd.getExecRC() == 0 ) )
							{
								ts = nls.getString( "PMLogExecDone" );
							}
							else
							{
								ts = nls.getString( "PMLogExecDoneWithRC" );
							}

                            ts += " [" + DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG ).format( now ) + "]";

                            String exc;

							if ( replacedPipes )
							{
								exc = nls.getString( "PMCommand" ) + " : " + cmdLine + "   " + nls.getString( "PMAlteredCommandLine" );
							}
							else
							{
								exc = nls.getString( "PMCommand" ) + " : " + cmdLine;
							}

                            String tgt = nls.getString( "PMClient" ) + " : " + agt.getName();

                            rmo.logMessage( ln, 0, (int)agt.getMoid() );
                            rmo.logMessage( ts, 0, (int)agt.getMoid() );
                            rmo.logMessage( exc, 0, (int)agt.getMoid() );
                            rmo.logMessage( tgt, 0, (int)agt.getMoid() );

                            // With return code 0, the value from getExecRC is logged in hex and
                            // decimal, so 255 logs 0xff (255). Otherwise the return code is mapped
                            // to a message by mapRCtoString.
                            if( cExCmd.ReturnCode() == 0 )
							{
								rmo.logMessage( nls.getString( "PMLogExecRC" ) + ": 0x" +
									Integer.toHexString( cExCmd.getExecRC() ) + " (" + cExCmd.getExecRC() + ")" , 0, (int)agt.getMoid() );
                                rmo.logMessage( ln, 0, (int)agt.getMoid() );
                            }//End of if command return code == success
							else
							{
                                rmo.logMessage( nls.getString( "PMLogExecRC" ) + ": " + mapRCtoString( (int) cExCmd.ReturnCode() ), 0, (int)agt.getMoid() );
                                rmo.logMessage( ln, 0, (int)agt.getMoid() );
                            }//End of if - else
               
                            // Output is logged only when capture was requested and data came back.
                            // It is decoded with the platform default charset.
                            if( cExCmd.getCapture() && cExCmd.getOutput() != null && cExCmd.getOutput().length > 0 )
							{
                                String out = new String( cExCmd.getOutput() );

                                rmo.logMessage( nls.getString( "PMLogOutput" ), 0, (int)agt.getMoid() );

								// Pipes in the output are replaced for the same reason as in the
								// command line, with a boxed notice logged before the output.
								if ( out.indexOf( '|' ) >= 0 )
								{
									out = out.replace( '|', '!' );
									rmo.logMessage( "\n***********************************************************************", 0, (int)agt.getMoid() );
									rmo.logMessage( nls.getString( "PMAlteredCommandOutput" ), 0, (int)agt.getMoid() );
									rmo.logMessage( "***********************************************************************\n", 0, (int)agt.getMoid() );
								}// end of if

                                int outlen = out.length();
                                int i = 0;

                                // log the output in chunks of at most 1024 characters, split at line ends where possible
                                while ( i < outlen )
                                {
                                    // Each pass takes up to 1024 characters starting at i and ends
                                    // just after the last newline in that window that lies past i;
                                    // a newline before i is ignored. For 2500 characters with a
                                    // newline at 800, the first chunk is 0..800 and the next
                                    // starts at 801. With no usable newline a full 1024 characters
                                    // are taken, and the last window is capped at outlen-1, so
                                    // every character is logged once.
                                    int chunk_limit = i + 1024 > outlen ? outlen - 1 : i + 1023;
                                    int j = out.lastIndexOf( '\n', chunk_limit ) + 1;

                                    if ( ( j == 0 ) || ( j <= i ) )
                                    {
                                        j = chunk_limit + 1;
                                    }
                                    String out_chunk = out.substring( i, j );

                                    rmo.logMessage( out_chunk, 0, (int)agt.getMoid() );
                                    i = j;    
                                }
                                rmo.logMessage( "\n", 0, (int)agt.getMoid() );
                                rmo.logMessage( ln, 0, (int)agt.getMoid() );
                            }//End of if
							else
							{
								// With no captured output, the no-output notice is logged only
								// when the return code is 0.
								if( cExCmd.ReturnCode() == 0 ) {
									rmo.logMessage( nls.getString( "PMNoOutput" ), 0, (int)agt.getMoid() );
									rmo.logMessage( ln, 0, (int)agt.getMoid() );
								}//End of if
							}//End of if - else
                        }//End of if getsynch
						else
						{
                            if( TWGRas.isTracePROCESS_MGR ){
                                TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - No logging requested for command" );
                            }//End of if
                        }//End of if getsynch
                        
                        // The scheduler summary is one keyed message whose inserts are joined by
                        // '|': command line, agent name, then the result text. It is logged with
                        // 50 where the banner lines use 0.
                        String messageKey = "PMLogScheduler|";
						String quotedCmd = cmdLine + "|";
                        String agtName = agt.getName() + "|";
                        LongValueSet moidSet = new LongValueSet(2);
                        moidSet.InsertValue( cExCmd.getTargetMOID() );
                        
						String rc;

                        // The result text is PMLogSuccess for an exit code of 0, or PMRC with hex
                        // and decimal for other exit codes, so -1 gives 0xffffffff (-1). When the
                        // command's return code is non-zero, mapRCtoString is used instead.
                        if ( cExCmd.ReturnCode() == 0 )
						{
							if ( cExCmd.getExecRC() == 0 )
							{
								rc = nls.getString( "PMLogSuccess" );
							}
                            else
							{
								rc = nls.getString( "PMRC" ) + " 0x" + Integer.toHexString( cExCmd.getExecRC() );
								rc += " (" + cExCmd.getExecRC() + ")";
						}// end of else
						}// end of if
                        else 
						{
							rc = mapRCtoString((int) cExCmd.ReturnCode() );
						}// end of else

                        rmo.logMessage( "com.syrerio.twg.procman.ProcManResources", messageKey + quotedCmd + agtName + rc, 50, (int)agt.getMoid() );
                    break;

                } // end of switch
                
                
                // this activation is finished, so we can get rid of this record
                if ( TWGRas.isTracePROCESS_MGR )
				{
					TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Marking command as complete" );
				}

                // The entry is removed by target moid before the status is set, so complete()
                // below already counts this client as finished.
                arc.clientFinished( (ExecuteCommand) cmd );
                ExecuteCommand exCmd = ( ExecuteCommand )cmd;

                TWGRemoteTaskClients cl = arc.getActivation().getClients();
                
                // Status 2 only when both the return code and the exit code are 0; a process that
                // ran but exited non-zero is marked failed with 3.
                if ( exCmd.ReturnCode() == 0 && exCmd.getExecRC() == 0 )
                {
                        if ( TWGRas.isTracePROCESS_MGR )
                        {
                            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - No errors - setting client status to COMPLETE" );
                        }
                        cl.setClientTaskStatus( exCmd.getTargetMOID(), 2 );
                }
                else
                {
                        if ( TWGRas.isTracePROCESS_MGR )
                        {
                            TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - Marking client as failing. \n" +
                                              "Client ID = " + exCmd.getTargetMOID() );
                        }
                        cl.setClientTaskStatus( exCmd.getTargetMOID(), 3 );
				}//End of if - else
                
                // The last client to finish deactivates the activation and removes its record;
                // serverComplete is only traced.
                if ( arc.complete() ){
                        if ( TWGRas.isTracePROCESS_MGR ){
                            TWGRas.debug( TWGRas.PROCESS_MGR, "All clients have completed." );
                        }
                        arc.getActivation().deactivate();
                    ActivationRecord.removeRecord( arc );
                }//End of if

                if ( ActivationRecord.serverComplete() ){
                    if ( TWGRas.isTracePROCESS_MGR ){
                        TWGRas.debug( TWGRas.PROCESS_MGR, "TWGProcManServer.CommandComplete() - No activations remaining.  Shutting down server." );
                    }
                }//end of if serverComplete

                if ( TWGRas.isTracePROCESS_MGR ){
                    TWGRas.exit( TWGRas.PROCESS_MGR, "Exiting TWGProcManServer.CommandComplete()" );
                }//End of if
                return;
            }//End of if - else
        }//End of if - else instanceOf
    }//end of commandComplete


    // Maps a return code to a resource key. Only 0 and the listed negative codes have dedicated
    // keys, and every other value maps to PMLogOther.
    public static String mapRCtoResource( int rc )
	{
		String resName = null;

        switch ( rc )
        {
            case 0:
                resName = "PMLogSuccess";
                break;

            case -637530367:
                resName = "PMLogExecNotFound";
                break;

            case -637530366:
                resName = "PMExecAccessDenied";
                break;

            case -637530365:
                resName = "PMExecNoMem";
                break;

            case -637530364:
                resName = "PMExecTooManyFiles";
                break;

            case -637530363:
                resName = "PMExecBadFormat";
                break;

			case -637530362:
				resName = "PMExecShareViolation";
				break;

			case -637530361:
				resName = "PMExecDynaLink";
				break;

            case -637530359:
                resName = "PMExecNoAnon";
                break;

            case -637530352:
                resName = "PMExecBadIdPw";
                break;

            case -65536:
                resName = "PMLogSendFail";
                break;

            case -65535:
                resName = "PMLogSecureFail";
                break;

            case -65534:
                resName = "PMLogTimeout";
                break;

            default:
                resName = "PMLogOther";
                break;
        }

        return resName;
    }

    // Looks up the key through ExecuteCommand.mapRCtoResource and resolves it in nls. The
    // PMLogOther text gets the raw code appended, so 7 becomes the PMLogOther text followed by
    // [7]. A null key is returned as null, and a key missing from the bundle makes getString throw
    // MissingResourceException.
    private String mapRCtoString( int rc ) {
        String sRC = "";

        sRC = ExecuteCommand.mapRCtoResource( rc );
        if (sRC != null)
        {
            if ( sRC.equals("PMLogOther") )
            {
                sRC = nls.getString( sRC ) + "[" + rc + "]";
            }// end of if
            else
            {
                sRC = nls.getString( sRC );
            }// end of else
        }// end of if

        return sRC;
    }
    //=================================
    // getBundleString - a way to get a bundle string from a bundle key
    //=================================
    public static String getBundleString( String bundleKey )
    {
		// Starts from the key itself, so a MissingResourceException returns the key unchanged
		// instead of failing.
		String nlsString = bundleKey;

		try
		{
			nlsString = nls.getString( bundleKey );
		}
		catch (MissingResourceException mrx )
		{
		}// end of catch

		return nlsString;
	}// end of getBundleString();

    // Tracks one activation and the commands still outstanding for it. acts holds one Activation
    // entry per outstanding client or command, and complete() is true once acts is empty. The
    // static activations list holds every live record and is what findRecord,
    // findRecordFromAddress and serverComplete search.
    private static class ActivationRecord
    {
        
        /** id for this activation */
        private long actID = 0;
        
        /** Vector of per-client activations */
        private Vector acts    = new Vector();
        private TWGRemoteTaskActivation act;
        private String user;
        private String hostname;
        
        /** Tracking activations */
        private static Vector activations = new Vector();
        
        /** activation ID sequence */
        private static long IDs   = 0;
        
        public ActivationRecord( TWGRemoteTaskActivation a )
        {
            // IDs is shared by all records and only increases, so actID is unique per record and
            // getTotal counts records ever created, not live ones.
            actID = ++IDs;
            act = a;
            
            user     = act.getUser();
            hostname = act.getHostname();
            
            // Because the constructor adds the record, every new record is live at once, and
            // callers must call removeRecord on each path that abandons it.
            activations.addElement( this );
        }// end of constructor
        
        public static long getTotal()
        {
            return IDs;
        }
        public long getActID()
        {
            return actID;
        }
        
        public boolean complete()
        {
            return ( acts.isEmpty() ? true : false );
        }

        /**
         * Removes the first entry whose clientMoid equals the command's target and reports whether
         * the record is now empty; a target with no entry changes nothing.
         */
        public boolean clientFinished( ExecuteCommand cmd)
        {
            long id = cmd.getTargetMOID();
            Activation active = getActivationFromMoid( id );
            if ( active != null )
            {
               acts.removeElement( active );
            }
            return complete();
        }

        public boolean clientFinished( long moid)
        {
        
            Activation active = getActivationFromMoid( moid );
            if ( active != null )
            {
               acts.removeElement( active );
            }
            return complete();
        }
        
        /**
         * Matches by reference, not equals, so only the exact Command object stored through
         * setCommand or addGenericCommand is found.
         */
        public boolean cmdInSet( Command cmd )
        {
            Activation arc = null;
            
            for ( Enumeration e = acts.elements(); e.hasMoreElements(); )
            {
                arc = (Activation)e.nextElement();
                if ( arc.execCmd == cmd )
                {
                    return true;
                }
            }
            return false;
        }

        public boolean addrCmdInSet( TWGGetAttributeCommand cmd )
        {
            Activation arc = null;
            
            for ( Enumeration e = acts.elements(); e.hasMoreElements(); ){
                    arc = (Activation)e.nextElement();
                    if ( arc.addressCmd == cmd ){
                        return true;
                    }//end of if
            }//end of for
            
            return false;
        }//end of addrCmdInSet()
        
        /**
         * Returns -1 when the address command is not in this record, which is the value callers
         * check for.
         */
        public long getMoidOfAddrCmd( TWGGetAttributeCommand cmd ){
            Activation arc = null;
            
            for ( Enumeration e = acts.elements(); e.hasMoreElements(); ){
                    arc = (Activation)e.nextElement();
                    if ( arc.addressCmd == cmd ){
                        return arc.clientMoid;
                    }//End of if
            }//end of for
            return -1;
        }//end of getMoidOfAddrCmd()

        /**
         * Returns the first entry for the moid. Generic monitor entries carry moid 0, so a lookup
         * for 0 can return one of them.
         */
        public Activation getActivationFromMoid( long moid )
        {
            Activation arc = null;
            
            for ( Enumeration e = acts.elements(); e.hasMoreElements(); )
            {
                arc = (Activation)e.nextElement();
                if ( arc.clientMoid == moid )
                {
                    return arc;
                }
            }
            return null;
        }
        
        /**
         * Attaches the execute command to the client's address entry so findRecord can match its
         * completion. With no entry for the moid, nothing is stored and that completion will not
         * be found.
         */
        public void setCommand( Command cmd, long moid )
        {
            Activation active = getActivationFromMoid( moid );
            if ( active != null )
            {
                active.setExec( cmd );
            }
        }//end of setCommand()
            
        public void addAddressCommand( TWGGetAttributeCommand cmd, long moid )
        {
            Activation arc = new Activation( cmd, moid );
            acts.addElement( arc );
        }

        public void addGenericCommand( Command c )
        {
            Activation arc = new Activation( c );
            acts.addElement( arc );
        }

        public TWGRemoteTaskActivation getActivation()
        {
            return act;
        }//end of getActivation()
        
        /**
         * Searches every live record in the order the records were created and returns the first
         * whose entries hold this exact command.
         */
        public static ActivationRecord findRecord( Command cmd )
        {
            ActivationRecord arc = null;
            for ( Enumeration e = activations.elements(); e.hasMoreElements(); )
            {
                arc = (ActivationRecord)e.nextElement();
                if ( arc.cmdInSet( cmd ) )
                {
                    return arc;
                }
            }
            return null;
        }
        
        public static ActivationRecord findRecordFromAddress( TWGGetAttributeCommand cmd ){
            
            ActivationRecord arc = null;
            for ( Enumeration e = activations.elements(); e.hasMoreElements(); ){
                arc = (ActivationRecord)e.nextElement();
                
                if ( arc.addrCmdInSet( cmd ) ){
                    return arc;
                }//end of if
            }//end of for
        
            return null;
        }//end of findRecordFromAddress()
        
        
        // removing an activation
        public static void removeRecord( ActivationRecord act ){
            // removeElement does nothing when the record is not present, so removing a record
            // twice has no further effect.
            activations.removeElement( act );
        }
        
        //if there are no records left, then we return true
        public static boolean serverComplete(){
            return activations.size() == 0;
        }
    }//End of internal class ActivationRecord
    
    /** Class to hold activation struct
     */
    private static class Activation
    {
        /**
         * One outstanding unit of work. An address entry holds the GetAttribute command and the
         * client moid, with execCmd filled in later by setExec. A generic entry holds only
         * execCmd, with moid 0 and no address command.
         */
        public TWGGetAttributeCommand addressCmd;
        public Command                execCmd;
        public long                   clientMoid;
        
        public Activation( TWGGetAttributeCommand addr, long moid )
        {
            addressCmd = addr;
            clientMoid = moid;
        }

        public Activation( Command cmd )
        {
            addressCmd = null;
            clientMoid = 0L;
            execCmd    = cmd;
        }
        
        public void setExec( Command cmd )
        {
            execCmd = cmd;
        }
    }//End of class to hold an activation structure

	// Registers the two built-in handlers by class name. A class that cannot be loaded or is
	// already registered is skipped without notice, since the boolean results are not checked.
	public static void registerDefaultHandlers()
	{
		// create command handlers that we currently support.
		SNMPDeviceProcManCmdHandler snmppmch = new SNMPDeviceProcManCmdHandler();
		SSHSessionContextPMCHandler sshcpmch = new SSHSessionContextPMCHandler();

		// register our default behaviors with the main server class
		TWGProcManServer.registerCommandHandler( "com.syrerio.twg.snmp.TWGSNMPDevice", snmppmch );
		TWGProcManServer.registerCommandHandler( "com.syrerio.twg.engine.SSHSessionContext", sshcpmch );
	}

    // Value passed with sn to addActivationListener in the constructor.
    private static final int COMMAND            = 0x00003111;
    // Name of the secondary service node created in the constructor.
    private static final String SEC_SN_NAME     = "ProcManSecundus";
    // Last level of the programmatic path given to process-monitor commands in taskActivated.
    private static final String PROC_MON_DLL    = "1093223018";

    // Subcommand codes; within this class only SUB_REPLACE_ALL is used, as the first 4 bytes of
    // the PMMON_Delete packet.
    public static final int SUB_LIST_ALL    = 0x00000100;
    public static final int SUB_DELETE      = 0x00000101;
    public static final int SUB_ADD         = 0x00000102;
    public static final int SUB_REPLACE     = 0x00000103;
    public static final int SUB_LIST_PIDS   = 0x00000111;
    public static final int SUB_REPLACE_ALL = 0x00000112;
    public static final int SUB_UPDATE_ALL  = 0x00000113;
    public static final int SUB_LIST_ALL_2  = 0x00000114;


    // Set from the registry value MonitorProcessesByCommandLine during construction and passed to
    // setThresholds for every monitor row and client.
    private boolean forceCommandLine = false;

    public static final String APPNAME = "TWGProcManServer";

} // end of class
