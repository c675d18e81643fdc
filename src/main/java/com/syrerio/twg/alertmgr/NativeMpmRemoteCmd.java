package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.GetAddressEntryRecordCommand;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ExecuteCommand;

import java.util.TimeZone;

/**
 * This class will contain all the classes needed to execute the Native MPM remote command
 * event action. 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class NativeMpmRemoteCmd implements TWGEventHandler
{
	// Parameter indexes within the parameter vector.
	private static final int COMMAND = 0;
	private static final int WORKDIR = 1;
	
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
	public static final String RAS_HEADER = "NativeMpmRemoteCmd: ";
	
	// variables to track creation of Service Node.
	public static final String SERVICE_NODE_NAME = "NativeMpmRmtCdAct";
	/**
	 * One node is shared by all instances. Init creates it, ProcessEvent creates it again if it is
	 * still null, and Term closes it.
	 */
	private static ServiceNode remoteCommandServiceNode = null;
	
	/**
	 * Set by nativeClient when a native client has no IPC path, and read and cleared at the end of
	 * every ProcessEvent. Shared by all instances and events.
	 */
	private static boolean addrNotFound = false;
	
	/**
	 * Get info for the panels
	 * <p>
	 * @param info Where to put the information.
	 * @return True if okay, false otherwise.
	 */
	public boolean GetInfo( TWGActionInfo info )
    {
		// Set the title of the dialog panel.
		info.setTitle("NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", BUNDLE_NAME);
		
		// Add the panel for command entry.
		info.addParm( new TWGActionParmTextBox( COMMAND , "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", BUNDLE_NAME, "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", BUNDLE_NAME, null ) );
		
		// Add the panel for the workdir to execute in.
 		info.addParm( new TWGActionParmTextBox( WORKDIR, "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", BUNDLE_NAME, "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", BUNDLE_NAME, null ) );

 		// Set the final parameters for this action
 		info.setPersistent( ); 
        info.setExtendedLogging();
		info.disableTesting();

        return( true );
    }

	/**
	 * Event processing method
	 * Send a command to the remote client.
	 * <p>
	 * @param event The event to process.
	 * @param info The parameter values.
	 * @return True if okay, false otherwise.
	 */
	public boolean ProcessEvent( TWGEvent event, TWGActionInfo info )
    {
		boolean result = false;
		
		if (remoteCommandServiceNode == null)
			createServiceNode();

		info.getTargetLocale();
		// The target time zone is used when expanding variables in both the command line and the
		// working directory.
		TimeZone timeZone = info.getTargetTimeZone();

		// Retrieve parameter values
		TWGActionParmTextBox parmTB = (TWGActionParmTextBox)info.getParm(COMMAND);
		String cmdline = parmTB.getValue();
		// Expand the possible variables from the command line argument string.
		cmdline = event.expandString(cmdline,timeZone);
		
		// Retrieve parameter values
		parmTB = (TWGActionParmTextBox)info.getParm(WORKDIR);
		String workdir = parmTB.getValue();
		// Expand the possible variables from the workdir argument string.
		workdir = event.expandString(workdir,timeZone);
		
		// Create an action record to preserve parameter values for later use. 
		action_record act_rec = new action_record(cmdline, workdir, info.getLogKey());

		// Each event gets its own action_record. It is the listener for every command in the
		// chain, so the expanded values and log key survive across the asynchronous callbacks.
		try {
			// Send GetAddressEntryRecordCommand asynchronously to twgserver.
			if(remoteCommandServiceNode != null)
			{
				long moid = event.getManagedObjectId();
				// A managed object id of 0 sends nothing, and the method returns false.
				if (moid != 0) 
				{
					long[] moids = { moid };
					GetAddressEntryRecordCommand getAddress = new GetAddressEntryRecordCommand( new LongValueSet(moids, 0, moids.length) );
					// nativeClient method will be called after processing the GetAddressEntryRecordCommand
					// act_rec's CommandComplete method is called indirectly.
					getAddress.setCommandCompleteListener( act_rec );
					if (TWGRas.isTraceALERTS)
					{
						String msg = RAS_HEADER+"Sending GetAddressEntryRecordCommand to server for : "+event.getManagedObjectName();
						TWGRas.debug( 128L, msg );
					}
					try
					{
						remoteCommandServiceNode.SendAsynchCommand( getAddress );
				        // True only means the lookup was queued. The outcome of the remote command
				        // is reported later through the action log under the same log key.
				        result = true; 
					}
					catch(InterruptedException ie)
					{
						if (TWGRas.isTraceALERTS)
						{
							String msg = RAS_HEADER+"Connection failed while sending command to TWGServer";
							TWGRas.debug( 128L, msg );
							TWGRas.debug(128L, ie.getMessage());
						}
					}
				}
			}
		} catch (ServiceNodeException sne) 
		{
			if (TWGRas.isTraceALERTS)
			{
				String msg = RAS_HEADER+"Service Node: "+SERVICE_NODE_NAME+" exception";
				TWGRas.debug( 128L, msg );
				TWGRas.debug(128L, sne.getMessage());
			}
		}
		// The action is ended here only when nothing was sent and the flag is set.
		if (result == false && addrNotFound == true) {
			//no address found
			//log the message saying we couldnt find the address
			if (info.getLogKey() != 0)
			{
		    	TWGActionLogManager.actionComplete( new TWGActionEndInfo( info.getLogKey(), -3L, "ADDRESS_NOT_FOUND" ) );
			}
		}
		// The flag is cleared after every event, whatever the result.
		addrNotFound = false;
		return( result ); 
    }

	
	/**
	 * Chain handled by this listener: address lookup, then the start-service request (code 257)
	 * from nativeClient, then ExecuteCommand from nativeServiceStartDone, then the stop-service
	 * request (code 258). remoteDestination is filled in by nativeClient.
	 */
	private class action_record implements CommandCompleteListener
	{ 
		private String cmdline;
		private String workdir;
		private String remoteDestination;
		private long log_key;
		action_record(String cline, String wdir, long lkey) 
		{
			cmdline = cline;
			workdir = wdir;
			log_key = lkey; 
		}
	
		/**
		 * This method must be declared if this class implements CommandCompleteListener.
		 * Method is called when a command sent with this listener has completed.
		 *
		 * @param cmd The completed command.
		 */
		public void CommandComplete(Command cmd)
		{
			// Dispatch is by class for the address lookup, by code 257 for the start-service
			// request, and by class for the execute request.
			boolean result = false;

			// This method is called after a sendAsyncCommand has been sent to agent.
			if (cmd instanceof GetAddressEntryRecordCommand)
			{
				// Handle GetAddressEntryRecordCommand.
				// Called after a successful sendAsyncCommand() when one is sent to the client.
				GetAddressEntryRecordCommand getAddress = (GetAddressEntryRecordCommand)cmd;
				if (getAddress.ReturnCode() == 0 )
				{
					// Index 0 is used because exactly one managed object id was sent.
					String className = getAddress.getAddressEntryShadowClass(0);
					byte[] addrEntry = getAddress.getAddressEntryShadowRecord(0);
					
					if (TWGRas.isTraceALERTS)
					{
						String msg = RAS_HEADER+"GetAddressEntryRecordCommand get class name = "+className;
						TWGRas.debug( 128L, msg );
					}
					// Only native agent address entries are handled. Any other shadow class ends
					// the action with REMOTE_EXECUTION_NOT_SUPPORTED.
					if (className.equals("com.syrerio.twg.engine.TWGNativeAddressEntryShadow")) 
					{
						result = nativeClient(addrEntry, this);
					} else 
					{
						// Execute Remote Command is not implemented on the client for the given OS type, ignore this command.
						if (TWGRas.isTraceALERTS)
						{
							String msg = RAS_HEADER+"Remote execution not supported on client";
							TWGRas.debug( 128L, msg );
						}
						if (log_key != 0)
						{
					    	TWGActionLogManager.actionComplete( new TWGActionEndInfo( log_key, -3L, "REMOTE_EXECUTION_NOT_SUPPORTED") );
						}
					}
				} else
				{
					// GetAddressEntryRecordCommand failed. Write ras messages.
					if (TWGRas.isTraceALERTS)
					{
						// A non-zero lookup return code is traced and ends the action with a
						// communication error.
						String msg = RAS_HEADER+"GetAddressEntryRecordCommand rc = X'"+ Long.toHexString(getAddress.ReturnCode()) + "'";
						TWGRas.debug( 128L, msg );
					}
					if (log_key != 0)
					{
						String[] parms = new String[1];
						parms[0] = "X'" + Long.toHexString(getAddress.ReturnCode()) + "'";
						TWGActionLogManager.actionComplete( new TWGActionEndInfo( log_key, -3L, "COMMUNICATION_ERROR", BUNDLE_NAME, parms ));
					}
				}
			} else if (cmd.CommandCode() == 257L)
			{
				// Handle Native agent Service Manager start service command.
				result = nativeServiceStartDone(cmd, this);
			}
			else if (cmd instanceof ExecuteCommand)
			{
				// Handle ExecuteCommand
				RunCommandComplete((ExecuteCommand)cmd);
			}
		}

		
		/**
		 * Routine used to handle the completion of a distributed command.
		 * At his point the command has been sent to the remove resource
		 * and returned. We want to prepare output based on client return
		 */
		public void RunCommandComplete( ExecuteCommand cmd )
	    { 
			if (TWGRas.isTraceALERTS)
			{
				String msg = RAS_HEADER+"RemoteCommand.CommandComplete(), command return code = "+Long.toHexString(cmd.ReturnCode());
				TWGRas.debug( 128L, msg );
			}

			//write the end action message to the twgserver log
			if (this.log_key != 0)
			{	
				String[] parms = null;
				
				// Return codes of 0xFFFF0000 and above are reported as communication errors in
				// hex. For example, 0xFFFF0001 gives "X'ffff0001'".
				if (cmd.ReturnCode() >= 0xFFFF0000L)
				// Connection between server and client may have failed during the command.
				// report the communication error
 				{ 
 					parms = new String[1];
 					parms[0] = "X'" + Long.toHexString(cmd.ReturnCode()) + "'";			
					TWGActionLogManager.actionComplete( new TWGActionEndInfo( this.log_key, -2L, "COMMUNICATION_ERROR", BUNDLE_NAME, parms ));
 				 }
				else if (cmd.ReturnCode() != 0 )
				// ExecuteCommand rc != 0 indicates client found an error executing the command
 				{
					String str = ExecuteCommand.mapRCtoResource((int)cmd.ReturnCode());
					// use resource and bundle name to find internationalized message.
					TWGActionLogManager.actionComplete( new TWGActionEndInfo( this.log_key, -2L, str, "com.syrerio.twg.procman.ProcManResources"));
 				}
				else
				// Command was successfully run.
				// Report the return code from the user application.
 				{
					// A successful run with no output parameter writes no end entry.
					if (cmd.NumOutputParms() >= 1)
					{
						parms = new String[1];
						parms[0] = "X'" + Long.toHexString(cmd.getExecRC()) + "'"; 
			    		TWGActionLogManager.actionComplete( new TWGActionEndInfo( this.log_key, -1L, "APPLICATION_RETURN_CODE", BUNDLE_NAME, parms ));
					}
				}
			}

			// Send the stop service command to the Service Manager managing the
			// Process Manager from which the ExecuteCommand was received.
			if(remoteCommandServiceNode != null)
			{
				// Trim the service name to get just the IPC Path
				String Target = cmd.DestinationAddress();
				// This strips the last "::" segment, so "path::ProcMgr" becomes "path". If the
				// address has no "::", the index is -1 and substring throws.
				int index = Target.lastIndexOf("::", Target.length());
				Target = Target.substring(0, index);

			    // Code 258 stops the service named in the parameter, pairing with the 257 start
			    // sent by nativeClient.
			    Command stopService = new Command( 258L );
			    stopService.SetDestinationAddress(Target + "::" + "SvcMgr");

			    // Build input parm
			    byte[] buf = new byte[IntelByteBuffer.GetASCIIZLength("ProcMgr")];
			    IntelByteBuffer.WriteASCIIZ(buf, "ProcMgr", 0);
			    stopService.AttachInputParm(buf);
			    try
			    {
			    	remoteCommandServiceNode.SendAsynchCommand( stopService );
			    } catch(InterruptedException ie)
			    {
			         if (TWGRas.isTraceALERTS)
					 { TWGRas.debug(128L, ie.getMessage()); }
				} catch(ServiceNodeException e)
				{
					 if (TWGRas.isTraceALERTS)
			         { TWGRas.debug(128L, e.getMessage()); }
				}
			}
			
			return;
	    }


		/**
		 * Handles the completion of the start service request and sends
		 * the execute command to the started Process Manager.
		 * 
		 * @param startService The completed start service command.
		 * @param act_rec The action record holding the command values.
		 * @return True if the execute command was sent, false otherwise.
		 */
		private boolean nativeServiceStartDone(Command startService, action_record act_rec)
		{
			boolean result = false;

			try{
					if (TWGRas.isTraceALERTS){
						String msg = RAS_HEADER+"Return code from start request = X'"+Long.toHexString(startService.ReturnCode())+"'";
						TWGRas.debug( 128L, msg );
					}
					
					// Only return code 0 continues. Any other code ends the action with a
					// communication error carrying that code.
					if(startService.ReturnCode()==0L)
					{
				    // Process manager was started.  Continue with command execution.
						ExecuteCommand execCmd = new ExecuteCommand();
					    //set the destination address in the command to the ipcPath plus "::"
						//plus process manager service name.
					    execCmd.SetDestinationAddress( act_rec.remoteDestination + "::ProcMgr" );
					    
					    String cmdLine = act_rec.cmdline;
						execCmd.setCommandLine(cmdLine);
						String workDir = act_rec.workdir;
						// A null or empty working directory leaves the CWD unset on the execute
						// command.
						if (workDir != null && !workDir.equals("")) {
							execCmd.setCWD(workDir);
						}
						
						// act_rec's CommandComplete method is called indirectly.
						execCmd.setCommandCompleteListener( act_rec );
						
						// If the command line cannot be built, nothing is sent. The end entry then
						// carries the start return code, which is X'0' on this path.
						if (execCmd.buildCommandLine())
						{
							if (TWGRas.isTraceALERTS)
							{
								String msg = RAS_HEADER+"Sending execute command request to "+act_rec.remoteDestination;
								TWGRas.debug( 128L, msg );
							}
							try
							{
								remoteCommandServiceNode.SendAsynchCommand( execCmd );
								result = true; 
							}
							catch(InterruptedException ie)
							{
								if (TWGRas.isTraceALERTS)
								{
									String msg = RAS_HEADER+"Connection failed while sending command to "+act_rec.remoteDestination;
									TWGRas.debug( 128L, msg );
									TWGRas.debug(128L, ie.getMessage());
								}
							}
						} else
						{
							//command line not valid.  Write message.
							if (TWGRas.isTraceALERTS)
							{
								String msg = RAS_HEADER+"Build command line failed; Execution terminated";
								TWGRas.debug( 128L, msg );
							}
						}
					} else
					{
						//Remote Process manager was not started.  Write message.
						if (TWGRas.isTraceALERTS)
						{
							String msg = RAS_HEADER+"Process manager could not be started at "+ act_rec.remoteDestination;
							TWGRas.debug( 128L, msg );
						}
					}
			} catch (ServiceNodeException sne) 
			{
				if (TWGRas.isTraceALERTS)
				{
					String msg = RAS_HEADER+"Service Node: "+SERVICE_NODE_NAME+" exception";
					TWGRas.debug( 128L, msg );
					TWGRas.debug(128L, sne.getMessage());
				}
			}
			// Any failure in this method ends the action with the hex return code of the
			// start-service request.
			if(result==false && act_rec.log_key != 0) {
				//remote execution failed
				String[] parms = new String[1];
				parms[0] = "X'" + Long.toHexString(startService.ReturnCode()) + "'";
				TWGActionLogManager.actionComplete( new TWGActionEndInfo( act_rec.log_key, -3L, "COMMUNICATION_ERROR", BUNDLE_NAME, parms ));
			}
			return(result);
		}
	
	} // End of action_record class
	
	
	/**
	 * This routine is used to send the start service request to a native client.
	 * 
	 * @param addrEntry The address entry record of the client.
	 * @param act_rec The action record holding the command values.
	 * @return True if the start request was sent, false otherwise.
	 */
	private boolean nativeClient(byte[] addrEntry, action_record act_rec)
	{
		boolean result = false;
		boolean ended = false;

		TWGNativeAddressEntryShadow entry = new TWGNativeAddressEntryShadow();
		try{
			entry.initAddressEntry(addrEntry, 0, addrEntry.length);
			
			// Get the IPC path of the client.
			act_rec.remoteDestination = entry.getIPCPath();
			
			// ipcpath is either good or null.
			if (TWGRas.isTraceALERTS)
			{
				String msg = RAS_HEADER+"ipcpath = "+act_rec.remoteDestination;
				TWGRas.debug( 128L, msg );
			}
						
			// A null IPC path means the client cannot be reached, so no start request is sent.
			if(act_rec.remoteDestination != null)
			{
				// Send the command to start the Process Manager to the Service Manager on the remote client.
			    Command  startService = new Command( 257L );
			    //set the destination address in the command to the ipcPath plus "::"
				//plus service manager service name.
			    startService.SetDestinationAddress( act_rec.remoteDestination + "::" + "SvcMgr" );

			    // Build input parm
			    IntelByteBuffer buf = new IntelByteBuffer( IntelByteBuffer.GetASCIIZLength("ProcMgr") );
			    // The buffer is sized to hold exactly the zero-terminated "ProcMgr".
			    buf.WriteASCIIZ( "ProcMgr" );
			    startService.AddInputParm(buf.GetBuffer());
						
			    if (TWGRas.isTraceALERTS)
			    { 
			    	String msg = RAS_HEADER+"Sending start request to service manager at "+act_rec.remoteDestination;
			    	TWGRas.debug( 128L, msg );
			    }

				
				// nativeServiceStartDone method will be called after processing the start service command
				// act_rec's CommandComplete method is called indirectly.
			    startService.setCommandCompleteListener( act_rec );
				try
				{
					remoteCommandServiceNode.SendAsynchCommand( startService );
					result = true; 
				}
				catch(InterruptedException ie)
				{
					if (TWGRas.isTraceALERTS)
					{
						String msg = RAS_HEADER+"Connection failed while sending command to Service Manager";
						TWGRas.debug( 128L, msg );
						TWGRas.debug(128L, ie.getMessage());
					}
				}
			} else
				// ipcpath is null.
			{

				if (act_rec.log_key != 0)
				{
			    	TWGActionLogManager.actionComplete( new TWGActionEndInfo( act_rec.log_key, -3L, "ADDRESS_NOT_FOUND", "com.syrerio.twg.alertmgr.TWGEventServerBundle") );
			    	ended = true;
				}
				if (TWGRas.isTraceALERTS)
				{
					String msg = RAS_HEADER+"Native client address could not be found";
					TWGRas.debug( 128L, msg );
				}
				// ProcessEvent reads and clears this flag.
				addrNotFound = true; //flag not found
			}
		} catch (AddressEntryFormatException e)
		{
			//can't get info from client
			if (TWGRas.isTraceALERTS)
			{
				String msg = RAS_HEADER+"Getting native client address failed";
				TWGRas.debug( 128L, msg );
				TWGRas.debug(128L, e.getMessage());
			}
		} catch (ServiceNodeException sne) 
		{
			if (TWGRas.isTraceALERTS)
			{
				String msg = RAS_HEADER+"Service Node: "+SERVICE_NODE_NAME+" exception";
				TWGRas.debug( 128L, msg );
				TWGRas.debug(128L, sne.getMessage());
			}
		}
		// Any failure here, including an unreadable address entry or a failed send, ends the
		// action as ADDRESS_NOT_FOUND.
		if(result==false && !ended && act_rec.log_key != 0) {
			TWGActionLogManager.actionComplete( new TWGActionEndInfo( act_rec.log_key, -3L, "ADDRESS_NOT_FOUND", BUNDLE_NAME) );

		}
		return(result);
	}
	
	
	// TWG event handler requirements
    /**
     * Initialize method. Creates a Service Node.
     *
     * @return True on success, false on failure
     */
    public boolean Init( )
    {
    	// Init always returns true. If creation fails, the node stays null and ProcessEvent tries
    	// again.
    	createServiceNode();
    	return (true);
    }

    /**
     * Terminator method. Closes the current definition service node.
     *
     * @return True on success, false on failure
     */
    public boolean Term( )
    {
    	closeServiceNode();
    	return (true);
    }

	/** 
	 * Validates a parameter value from the UI.
	 * <p>
	 * @param ap The action parameter containing the value to be validated.
	 * @return The message if error and null if not.
	 */
	public TWGMessage ValidateParm( TWGActionParm ap )
	{
		int pos;
		pos = ap.getIndex();
		
		switch( pos ) 
		{ // Command
		case COMMAND:
		{
			// Retrieve value.
			TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
			String value = parmTB.getValue();
					
			
			// The command is required. The working directory may be empty and is never rejected.
			if (value == null || value.equals("")) {
				return ( new TWGMessage( "VALIDATE_INPUT_REQUIRED", BUNDLE_NAME) );		
			}
			break;
		}
		// Workning Directory
		case WORKDIR:
		{
			// Retrieve value.
			TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
			parmTB.getValue();
			
			break;
		}
		default:
		break;
		}
		return( null );
	}
	
    /**
     * To contain the creation of the Service Node.
     */
    private void createServiceNode()
    {
    	try
    	{
			// Any failure in these steps is only traced and leaves the node null, so the next
			// ProcessEvent tries again.
			Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
			ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();
			ServiceNode.SetServiceNodeFactory(fct);
	        remoteCommandServiceNode = new ServiceNode( SERVICE_NODE_NAME );
	        if(remoteCommandServiceNode != null)
	        {
	            if (TWGRas.isTraceALERTS) 
	            {
	            	String msg = RAS_HEADER+"Service node: "+SERVICE_NODE_NAME+" created successfully";
	            	TWGRas.debug( 128L, msg );
	            }
	        } else
	        { if (TWGRas.isTraceALERTS)
	          { String msg = RAS_HEADER+"Service node: "+SERVICE_NODE_NAME+" was not created";
	            TWGRas.debug(128L, msg);
	          }
			}
    	}	catch(ServiceNodeException sne)
    	{
    		if (TWGRas.isTraceALERTS)
    		{
    			String msg = RAS_HEADER+"Service node: "+SERVICE_NODE_NAME+" could not be created";
    			TWGRas.debug( 128L, msg );
    			TWGRas.debug(128L, sne.getMessage());
    		}
		} catch (ClassNotFoundException cnfe)
		{
	   		if (TWGRas.isTraceALERTS)
	   		{
	   			String msg = RAS_HEADER+"Service node factory class: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be found";
	   			TWGRas.debug( 128L, msg );
	   			TWGRas.debug(128L, cnfe.getMessage());
	   		}
		} catch (IllegalAccessException iae)
		{
	   		if (TWGRas.isTraceALERTS)
	   		{
	   			String msg = RAS_HEADER+"Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be accessed";
	   			TWGRas.debug( 128L, msg );
	   			TWGRas.debug(128L, iae.getMessage());
	   		}
    	} catch (InstantiationException ie)
    	{
	   		if (TWGRas.isTraceALERTS)
	   		{
	   			String msg = RAS_HEADER+"Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be instantiated";
	   			TWGRas.debug( 128L, msg );
	   			TWGRas.debug(128L, ie.getMessage());
	   		}
    	}
    }
    
    /**
     * To contain the closing of the Service Node.
     */
    private void closeServiceNode()
    {
    	// Closing is skipped when no node was ever created.
    	if(remoteCommandServiceNode != null)
        try
        {
        	remoteCommandServiceNode.Close();
            if (TWGRas.isTraceALERTS) 
            { 
            	String msg = RAS_HEADER+"Service node: "+SERVICE_NODE_NAME+" closed successfully";
	            TWGRas.debug( 128L, msg );
            }
         } catch (ServiceNodeException sne)
         { if (TWGRas.isTraceALERTS)
           { 
        	 String msg = RAS_HEADER+"Service node: "+SERVICE_NODE_NAME+" could not be closed";
           	 TWGRas.debug( 128L, msg );
 	         TWGRas.debug(128L, sne.getMessage());
           }
         }
    }
}
