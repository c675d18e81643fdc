/*
 * Runs an alert action's command line on the local server host through a process manager reached
 * over a shared service node. ProcessEvent builds a SubExecuteCommand, wraps it in a
 * StartProgramCommand sent to the local SvcMgr, and when that start completes with return code 0,
 * StartProgramCommand sends the execute command to ProcMgr and sets active_run. While active_run
 * is true, later events skip the start request and send the execute command straight away.
 * OurServiceNode's periodic callback clears active_run and sends a stop request once five minutes
 * have passed since last_run. The results of both commands are reported to TWGActionLogManager
 * under the action's log key.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ExecuteCommand;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.TimeZone;

/**
 * TWGEventHandler class for Local Commands.  Used to execute commands on the local
 * server host.
 */
public class LocalCommand implements TWGEventHandler
{

	public static final String	COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

    /**
     * Parameter indexes shared by GetInfo, ProcessEvent and ValidateParm, so they must stay in
     * step with the order in which GetInfo adds the parms.
     */
    private static final int COMMAND = 0;			// Command ID (index)
    private static final int WORKDIR = 1;			// Work Directory ID (index)
	public static final String SERVICE_NODE_NAME = "LocalAct";

    private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
    
	/**
	 * One static node serves every instance and both nested command classes. It is created lazily
	 * and set back to null after a close or when the node is found closed.
	 */
	private static OurServiceNode localCommandServiceNode = null;
    
    //initially it is false which means it could execute command
    private static boolean active_run = false;
    /**
     * Set only when a start request is sent, so the five-minute limit counts from the last start,
     * not from the last command run.
     */
    private static long last_run = 0L;
	
	/**
	 * Service node for the local command handler
	 */
	public static class OurServiceNode extends ServiceNode
	{
		OurServiceNode() throws ServiceNodeException
		{
			super(SERVICE_NODE_NAME);
			// The audit runs every 60 000 ms.
			SetPeriodicCallback(60 * 1000);
		}

		/**
		 * Override to do a periodic audit of the state of the LocalCommand
		 */
		public boolean PeriodicCallback()
		{
			if (active_run) {
				// Example: with last_run at T, the callbacks at T+60s through T+240s only log, and
				// the first one at or after T+300s clears the flag. Depending on when the
				// callbacks fall, the stop can come up to about a minute after the limit.
				if (last_run + 5 * 60 * 1000 <= System.currentTimeMillis()) {
					// Reset the active flag once five minutes have passed
					active_run = false;
					if (localCommandServiceNode != null) {
						// send a stop service command for the process manager
						Command stopService =
							new Command(258L);

						// Set the destination to the service manager running in the local CAS.
						stopService.SetDestinationAddress(getLocalCASTransport() + "SvcMgr");

						// Add the name of the service to the command
						byte[] buf = new byte[IntelByteBuffer.GetASCIIZLength("ProcMgr")];
						// The buffer is sized with GetASCIIZLength for the same string, so
						// WriteASCIIZ fits it exactly.
						IntelByteBuffer.WriteASCIIZ(buf, "ProcMgr", 0);
						stopService.AttachInputParm(buf);

						// Send the stop service command
						try {
							// Send failures are only logged. active_run has already been cleared,
							// so the next event will send a new start request in any case.
							localCommandServiceNode.SendAsynchCommand(stopService);
						} catch (InterruptedException e) {
							TWGRas.debug(128L, e.getMessage());
						} catch (ServiceNodeClosedException e) {
							TWGRas.debug(128L, e.getMessage());
						} catch (ServiceNodeException e) {
							TWGRas.debug(128L, e.getMessage());
						}

					}
				} else {
					TWGRas.debug(128L, "LocalCommand: less than 5 minutes.");
				}
			} else {
				TWGRas.debug(128L, "LocalCommand:active_fun=false");
			}
			return true;
		}
	}

    

    /**
     * Provide information and parm definitions for the local command action
     * @param info Alert Scenario Action Information
     * @return true for success
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#GetInfo(com.syrerio.twg.alertmgr.TWGActionInfo)
     */
    public boolean GetInfo(TWGActionInfo info)
    {
        info.setTitle("LOCAL_COMMAND_ACTION_TITLE", BUNDLE_NAME);
        // The text-box parm indexes set here are the ones ProcessEvent and ValidateParm read back
        // with getParm and getIndex.
        info.addParm(new TWGActionParmTextBox(COMMAND,
                "LOCAL_COMMAND_ACTION_LABEL_COMMAND", BUNDLE_NAME,
                "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", BUNDLE_NAME,
                null));
        info.addParm(new TWGActionParmTextBox(WORKDIR,
                "LOCAL_COMMAND_ACTION_LABEL_WORKDIR", BUNDLE_NAME,
                "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", BUNDLE_NAME,
                null));
        info.setPersistent();
        info.setExtendedLogging();
        return true;
    }

    /**
     * Execute a local command for this action using the Process Manager.
     * @param event The event that invoked this action (symbol values are expanded here)
     * @param info Alert Scenario Action Information
     * @return The boolean result from sending the execute command to the process manager
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#ProcessEvent(com.syrerio.twg.alertmgr.TWGEvent, com.syrerio.twg.alertmgr.TWGActionInfo)
     */
    public synchronized boolean ProcessEvent(TWGEvent event,
        TWGActionInfo info)
    {
        // Stays false unless a start request was sent or the already-running shortcut was taken,
        // so true means the work was queued, not that the command succeeded.
        boolean result = false;
        TWGActionParmTextBox parmTB;
        if (localCommandServiceNode == null) {
        	// A failed creation leaves the field null, the try body is skipped and false is
        	// returned, and the next event tries to create the node again.
        	createServiceNode();
        }
        String msg;
        try
        {
            if (localCommandServiceNode != null)
            {
            	String destination = "ProcMgr";
            	SubExecuteCommand execCmd = new SubExecuteCommand(info.getLogKey());

            	execCmd.SetDestinationAddress(getLocalCASTransport() + destination);
            
            	// The target locale is queried but not used
            	info.getTargetLocale();
            	TimeZone timeZone = info.getTargetTimeZone();

            	//Get the COMMAND data from component info.
            	parmTB = (TWGActionParmTextBox) info.getParm(COMMAND);
            	// Symbols in the command text are expanded against the event in the target time
            	// zone. The working directory is used as typed, without expansion.
            	String cmdLine = event.expandString(parmTB.getValue(), timeZone);
            	execCmd.setCommandLine(cmdLine);
            
            	//Get WORKDIR directly
            	parmTB = (TWGActionParmTextBox) info.getParm(WORKDIR);
            	String workDir = parmTB.getValue();
            
            	TWGRas.debug(128L,
            			 "LocalCommand: command is " +
            	 		 cmdLine + " and working dir is " +
            			 workDir);
            
            	// A null or empty directory leaves the CWD unset on the execute command.
            	if ((workDir != null) && (!workDir.equals("")))
            	{
            		execCmd.setCWD(workDir);
            	}
        
        
            	// If the command line cannot be built, nothing is sent and the method returns
            	// false.
            	if (execCmd.buildCommandLine())
            	{
            		StartProgramCommand startService = new StartProgramCommand(info.getLogKey(), execCmd);
            		startService.SetDestinationAddress(getLocalCASTransport() + "SvcMgr");

            		// The name of the destination service, ProcMgr, is passed to SvcMgr as a
            		// null-terminated ASCII parameter.
            		IntelByteBuffer buf = new IntelByteBuffer(IntelByteBuffer.GetASCIIZLength(destination));
            		buf.WriteASCIIZ(destination);
            		startService.AddInputParm(buf.GetBuffer());

            		try
            		{
            			if (active_run == false)
            			{
            				// The timestamp is taken before the asynchronous send, so the periodic
            				// audit measures from the moment the request was made.
            				last_run = System.currentTimeMillis();
            				localCommandServiceNode.SendAsynchCommand(startService);
            				TWGRas.debug(128L,
            						 "Command was sent successfully to the process manager.");
            			}
            			else
            			{
            				// When the process manager is marked running, the completion of a
            				// successful start is faked here. CommandComplete then sends the
            				// execute command at once on this thread.
            				startService.SetReturnCode(0L);
            				startService.CommandComplete();
            			}
            			result = true;
            		} catch (InterruptedException ie)
            		{
            			msg = "Connection failed while sending command to process manager";
            			TWGRas.debug(128L, msg);
            			TWGRas.debug(128L,ie.getMessage());
            		}

            	}
            	else
            	{
            		msg = "Build command line failed; Execution terminated";
            		TWGRas.debug(128L, msg); 
            	}
            }
		} catch (ServiceNodeClosedException snce) {
			msg = "Service Node: LocalAct closed";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, snce.getMessage());
			// Clearing the field makes the next event or getOurServiceNode call build a fresh
			// node.
			localCommandServiceNode = null;
        } catch (ServiceNodeException sne) {
			msg = "Service Node: LocalAct exception";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, sne.getMessage());
		}
        return result;

    }

    /**
     * Initialize the local command event handler.  We start the service node here.
     * @return true for success
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#Init()
     */
    public boolean Init()
    {
		createServiceNode();
		return true;
    }
    
    /**
     * Terminate the local command event handler.  We close the service node here.
     * @return true for success
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#Term()
     */
    public boolean Term()
    {
		closeServiceNode();
		return true;
    }

    /* (non-Javadoc)
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#ValidateParm(com.syrerio.twg.alertmgr.TWGActionParm)
     * @param ap The parm to be validated
     * @return null if valid otherwise a message describing why not
     */
    public TWGMessage ValidateParm(TWGActionParm ap) {
        TWGActionParmTextBox parmTB;
        int index = ap.getIndex();
        String value = null;
        
        switch(index) {
        case COMMAND:	// COMMAND
            parmTB = (TWGActionParmTextBox) ap;
            value = parmTB.getValue();
            TWGRas.debug(128L, ap.getLabel()+" = "+ (parmTB.getValue()==null?"null":parmTB.getValue()));
            if ((value == null) || (value.equals(""))) {
                // The command text is required. The working directory is only logged, and any
                // other index passes with null.
                return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
            }
            break;
        case WORKDIR:	// WORKDIR
            parmTB = (TWGActionParmTextBox) ap;
            value = parmTB.getValue();
            TWGRas.debug(128L, ap.getLabel()+" = "+ (parmTB.getValue()==null?"null":parmTB.getValue()));
            break;
        }
        return null;
    }

	private static void createServiceNode()
    {
    	if (localCommandServiceNode != null) {
			TWGRas.debug(128L, "LocalCommand: localCommandServiceNode is not null.");
			return;
		}

		TWGRas.debug(128L, 
						"LocalCommand: localCommandServiceNode is null and it is going to be created.");

		String msg;
		try {
			// The local factory is loaded by reflection and installed only when none is set yet,
			// so a factory set elsewhere is left in place.
			if (ServiceNode.GetServiceNodeFactory() == null)
			{
				Class cls =	Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
				ServiceNodeImplFactory fct =
                    (ServiceNodeImplFactory) cls.newInstance();
				ServiceNode.SetServiceNodeFactory(fct);
			}
			localCommandServiceNode = new OurServiceNode();
        }
		catch (ServiceNodeException sne) {
			msg = "Service node: LocalAct could not be created";
			TWGRas.debug(128L, msg);
            TWGRas.debug(128L,sne.getMessage());
		} catch (ClassNotFoundException cnfe) {
			msg = "Service node factory class: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be found";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, cnfe.getMessage());
		} catch (IllegalAccessException iae) {
			msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be accessed";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, iae.getMessage());
		} catch (InstantiationException ie) {
			msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be instantiated";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, ie.getMessage());
		}
	}

        private void closeServiceNode() {
        	if (localCommandServiceNode != null) {
        		// Close the service node (if it is still open)
        		try {
        			localCommandServiceNode.Close();
                    // The field is cleared only after Close succeeds. If Close throws, the old
                    // node stays referenced.
                    localCommandServiceNode = null;
                } catch (ServiceNodeException sne) {
                	String msg = "Service node: LocalAct could not be closed";
            		TWGRas.debug(128L, msg);
                    TWGRas.debug(128L, sne.getMessage());
                }
        	}
        }

/*
 * StartProgramCommand execute .../ProcMgr ProcessManager command
 * which is SubExecuteCommand
 */
	public static class StartProgramCommand extends Command
	{
		SubExecuteCommand exec_cmd;
        private long logKey;
		public StartProgramCommand(long log_key, SubExecuteCommand exec)
		{
			super(257L);
			exec_cmd = exec;
            logKey = log_key;
		}
		
		/* (non-Javadoc)
		 * Called when the start program command completes
		 */
		public void CommandComplete() {
			String[] parms;
			// For example, a return code of 255 is logged as X'ff'.
			String msg = "LocalCommand:Return code from start request = X'" + Long.toHexString(ReturnCode()) + "'";
			TWGRas.debug(128L, msg);

			if(ReturnCode() == 0){
				msg = "Setting active_run to true here. ";
				TWGRas.debug(128L, msg);
				// Marks the process manager as running, which makes later ProcessEvent calls skip
				// the start request until the periodic audit clears the flag.
				active_run = true;

				msg = "Sending execute command request to process manager. ";
				TWGRas.debug(128L, msg);
				try
				{
					localCommandServiceNode.SendAsynchCommand(exec_cmd);
				} 
                                catch (InterruptedException ie)
				{
					msg = "Connection failed while sending command to process manager";
					TWGRas.debug(128L, msg);
					TWGRas.debug(128L, ie.getMessage());

                    parms = new String[1];
                    // This branch only runs when ReturnCode() is 0, so the logged parameter reads
                    // X'0'.
                    parms[0] = "X'" + Long.toHexString(ReturnCode()) + "'";
					TWGActionLogManager.actionComplete(
						new TWGActionEndInfo(
							logKey,
							-2L,
                            "SOFTWARE_COMMUNICATION_ERROR",
							"com.syrerio.twg.alertmgr.TWGEventServerBundle",
							parms));
				}
                                catch (ServiceNodeException sne)
				{
					msg = "Connection failed while sending command to process manager";
					TWGRas.debug(128L, msg);
					TWGRas.debug(128L, sne.getMessage());

                    parms = new String[1];
                    parms[0] = "X'" + Long.toHexString(ReturnCode()) + "'";
					TWGActionLogManager.actionComplete(
						new TWGActionEndInfo(
							logKey,
							-2L,
                            "SOFTWARE_COMMUNICATION_ERROR",
							"com.syrerio.twg.alertmgr.TWGEventServerBundle",
							parms));
				}

			} else {
				msg = "Process manager could not be started";
				TWGRas.debug(128L, msg);
                parms = new String[1];
                parms[0] = "X'" + Long.toHexString(ReturnCode()) + "'";
				TWGActionLogManager.actionComplete(
						new TWGActionEndInfo(
							logKey,
							-2L,
							"SOFTWARE_COMMUNICATION_ERROR",
							"com.syrerio.twg.alertmgr.TWGEventServerBundle",
							parms));
				// The flag is cleared so that the next event tries a start request again.
				active_run = false;
			}
		}
	}

/*
 * SubExecuteCommand is actually run the command set by user.
 */
	public static class SubExecuteCommand extends ExecuteCommand
	{

        private long logKey;

        public SubExecuteCommand(long logKey)
	    {
			this.logKey = logKey;
	    }

		public void CommandComplete()
		{
            // A log key of 0 means no action-log entry is written, whatever the outcome.
            if (logKey != 0)
            {
                // Codes from 0xFFFF0000 upward are reported as communication errors with the raw
                // code. For example, 0xFFFF0003 is logged as X'ffff0003'.
                if (ReturnCode() >= 0xFFFF0000L)
                {
                    String[] parms2 = new String[1];
                    parms2[0] = "X'" + Long.toHexString(ReturnCode()) + "'";
                    TWGActionLogManager.actionComplete(
						new TWGActionEndInfo(
							logKey,
							-2L,
                            "SOFTWARE_COMMUNICATION_ERROR",
							BUNDLE_NAME,
                            parms2));
                }
                else
                {
                    if (ReturnCode() != 0)
                    {
                        // Codes below the threshold fit in an int, and the int is used to look up
                        // the message key in the ProcManResources bundle.
                        int ix = (int) ReturnCode();
					    String str = mapRCtoResource(ix);

					    TWGActionLogManager.actionComplete(new TWGActionEndInfo(
						    logKey,
						    -2L,
						    str,
						    "com.syrerio.twg.procman.ProcManResources"));
                    }
                    else
                    {
                        // A zero return code with no output parameters ends without any log entry.
                        if (NumOutputParms() >= 1)
						{
                            String[] parms = new String[1];
                            // The program's own exit code is logged in hex with status -1, as
                            // opposed to -2 for failures.
                            parms[0] = "X'" + Long.toHexString(getExecRC()) + "'";

                            TWGActionLogManager.actionComplete(
                                new TWGActionEndInfo(
                                    logKey,
                                    -1L,
                                    "APPLICATION_RETURN_CODE",
                                    BUNDLE_NAME,
                                    parms));
                        }
                    }
                }
            }
		}
	}

    private static String getLocalIPAddress()
    {
		String localHostIP = null;
		try {
			InetAddress localHost = InetAddress.getLocalHost();
			localHostIP = localHost.getHostAddress();
			TWGRas.debug(128L,"LocalCommand: ip address is" + localHostIP);
		} catch (UnknownHostException unhost) {
			TWGRas.debug(128L, "Can not get local ip address:" + unhost.getMessage());
			TWGRas.debug(128L, "localhost is used for the local ip address.");
			// Falls back to the literal name localhost, which gives the transport prefix
			// CAS::localhost::.
			localHostIP = "localhost";
		}
		return localHostIP;
    }

    public static String getLocalCASTransport()
    {
		// The caller appends the service name, for example CAS::localhost::SvcMgr or
		// CAS::localhost::ProcMgr. The host address is resolved again on every call.
		return ("CAS::" + getLocalIPAddress() + "::");
            
    }

    /**
     * It can still return null when creation fails.
     */
    public static OurServiceNode getOurServiceNode() {
    	// Make sure it's created - it is also created in ProcessEvent
		if (localCommandServiceNode == null) {
    		createServiceNode();
    	}
		return localCommandServiceNode;
    }

    public static boolean getActiveRun() {      
    	return active_run;
    }

    public static void setActiveRun(boolean active) {
    	// Overwrites the shared flag that ProcessEvent and the periodic audit both read, so it
    	// changes whether the next event sends a start request.
    	active_run = active;
    }

    public static void setLastRun(long lastTime) {
    	// Moves the start time that the periodic audit measures its five-minute limit from.
    	last_run = lastTime;
    }
}
