package com.ibm.sysmgt.cmdtask;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ObjectStreamException;

/**
 * Server-side handler for command tasks; only CMDTASK_GET_COMMANDSTRING is acted on, and every
 * other command code is logged as an error and otherwise ignored.
 */
public class CmdTaskServiceNode extends ServiceNode
{
	private static String CLASSNAME = "CmdTaskServiceNode";

	// Commands
	static final int TASK_COMMAND    = 0x00003039;
	
	/**
	 * Must equal GetCmdStringCommand.CMDTASK_GET_COMMANDSTRING, since the client builds its
	 * request with that constant and this node matches on this one.
	 */
	public static final int CMDTASK_GET_COMMANDSTRING   = 0x0C088A7D;
	
	public static final int EVENTMGR_TEST_ACTION        = 0x0A0A0207;
	
   	public static final int RC_SUCCESS                   = 0;
   	public static final int RC_DUPLICATE_NAME            = 0x0101;
   	public static final int RC_INVALID_INPUT_PARM        = 0x0102;
  	public static final int RC_FILTER_REFERENCED         = 0x0103;
   	public static final int RC_ACTION_REFERENCED         = 0x0104;
   	public static final int RC_PLAN_REFERENCED           = 0x0105;
   	public static final int RC_DUPLICATE_OBJECT          = 0x0106;
   	public static final int RC_REQUEST_FAILED            = 0x0107;
   	public static final int RC_NOT_AVAILABLE             = 0x0108;
   	public static final int RC_FILE_EXISTS               = 0x0109;
   	public static final int RC_NO_FILE_EXISTS            = 0x010a;
   	public static final int RC_INVALID_TASK_ID           = 0x010b;
   	public static final int RC_TASK_ID_NOT_FOUND         = 0x010c;
    
	public static final int RC_INVALID_KEY               = 0x1001;
	public static final int RC_INVALID_CMD_INPUT         = 0x1002;
	public static final int RC_INVALID_CMD_CODE          = 0x1003;
	public static final int RC_EXCEPTION                 = 0x1004;

	// These are not return codes.
	public static final int DO_IF_NOT_REFERENCED         = 0;
	/**
	 * DO_IF_NOT_REFERENCED, DO_IF_NO_CONFLICT and DO_REMOVE_ASSOCIATION share the value 0, so a
	 * received value of 0 cannot tell them apart.
	 */
	public static final int DO_IF_NO_CONFLICT            = 0;
	public static final int DO_REMOVE_ASSOCIATION        = 0;
	public static final int DO_CONFIRM                   = 1;
	public static final int DO_KEEP_ASSOCIATION          = 2;

	/**
	 * Placed in the second output parameter when the server-side launch fails; RC_SUCCESS (0) is
	 * placed there otherwise, including when no launch is attempted.
	 */
	public static final int WRITE_TO_SERVER              = 1;
	
	/**
	 * Bit flags, each a distinct power of two, so several can be OR'ed together; for example 4 | 8
	 * = 12 means both a duplicate name and a read-only object exist.
	 */
	static final short IMPORT_FLAGS_OBJECT_NOT_VALID     = 1;
	static final short IMPORT_FLAGS_DIFFERENT_VERSION    = 2;
	static final short IMPORT_FLAGS_DUPLICATE_NAME       = 4;
	static final short IMPORT_FLAGS_READ_ONLY_EXISTS     = 8;
	static final short IMPORT_FLAGS_DUPLICATE_EXISTS     = 16;
	static final short IMPORT_FLAGS_MODIFIED_EXISTS      = 32; 

	// Constants
	private static final String RAS_HEADER = "CmdTaskServiceNode: ";
    
	private boolean terminating                          = false;
	
	// static reference to Service Node
	private static CmdTaskServiceNode serviceNode =        null;

	/**
	 * CmdTaskServiceNode
	 * Constructor - calls base class (ServiceNode)
	 * 
	 * @param name - name of service node
	 * @throws ServiceNodeException
	 * @throws ServiceNodeClosedException
	 * @throws BadServiceNodeImplException
	 */
	public CmdTaskServiceNode(String name) throws ServiceNodeException, ServiceNodeClosedException, BadServiceNodeImplException
	{
		// The base ServiceNode constructor may throw, in which case the static reference below is
		// never set.
		super(name);
		
		// set static reference to Service Node
		serviceNode=this;
	
	} // end CmdTaskServiceNode constructor

	/**
	 * CommandComplete
	 */
	public void CommandComplete()
	{
		String METHOD = "CommandComplete: ";
		if (TWGRas.isTraceEAL)
		{
			TWGRas.entry(576460752303423488L, CLASSNAME + "." +  METHOD);
		
			TWGRas.exit(576460752303423488L, CLASSNAME + "." +  METHOD);
		}
		
	} // end CommandComplete


	/**
	 * CommandReceived
	 * This is the routine that handles commands that you have received.
	 * Notes:
	 * - As you handle the commands, you must use cmd.AddObjectAsOutputParm()
	 *   to set the output of the command.
	 * - When you that are done processing the command, call cmd.SetReturnCode()
	 *   to return the status of the processing.
	 * 
	 * @param cmd - Command
	 * @return boolean
	 * @see com.syrerio.twg.libs.ServiceNode#CommandReceived(com.syrerio.twg.libs.Command)
	 */
	public boolean CommandReceived( Command cmd )
	{
		// Always true, including for an unrecognised command code, so the caller is never told
		// that the command was refused.
		boolean cmdReceived = true;
		String METHOD = "CommandReceived: ";
		if (TWGRas.isTraceEAL)
		{
			TWGRas.entry(576460752303423488L, CLASSNAME + "." +  METHOD + "cmd=|" + cmd + "|");
		
			TWGRas.debug(576460752303423488L, CLASSNAME + "." + METHOD + "cmd.CommandCode=|" + cmd.CommandCode() + "|");
		}

		// What to do with command?
		if (cmd.CommandCode() == CMDTASK_GET_COMMANDSTRING)
		{
			processCommand(cmd);
		}
		else
		{
			// Should only get valid CommandCode
			TWGRas.error(576460752303423488L, CLASSNAME + "." +  METHOD + "Invalid CommandCode.");
		}

		if (TWGRas.isTraceEAL)
		{
			TWGRas.exit(576460752303423488L, CLASSNAME + "." + METHOD + "cmdReceived=|" + cmdReceived + "|");
		}
		return cmdReceived;
		
	} // end CommandReceived

	/**
     * processCommand
     * Handles command instructions
     * 
	 * @param cmd
	 */
	private void processCommand(Command cmd)
	{
		int cmdRetCode = RC_SUCCESS;
		String METHOD = "processCommand: ";
		if (TWGRas.isTraceEAL)
		{
			TWGRas.debug(576460752303423488L, CLASSNAME + "." + METHOD + "cmd=|" + cmd + "|");
		}
		
		String[] msgParms = null;
		String   msgKey = null;
		
		// Retrieve the information from the Command Parameters
		// Determine the number of input parameters
		if (cmd.NumInputParms() == 1 )
		{
			String taskID = null;		
		
			try 
			{
				taskID = (String) cmd.GetObjectFromInputParm(0);
				
				// A blank or whitespace-only ID is treated the same as null. The return code is
				// set here and set again at the end of processCommand with the same value.
				if ((taskID == null) || (taskID.trim().length() <=0)) 
				{
					TWGRas.error(576460752303423488L, CLASSNAME + "." + METHOD + "Invalid taskId as input parameter.");					
					cmd.SetReturnCode(RC_INVALID_TASK_ID);
					cmdRetCode = RC_INVALID_TASK_ID;
				}
				else
				{
					// Retrieve appropriate task by taskId
					CmdTaskData taskData = CmdTaskExtension.getCmdTaskData(taskID);					
					
					// Only this branch adds output parameters before the message key and parms.
					// The task-not-found and invalid-ID paths return just the return code.
					if (taskData != null)
					{
						int serverReturnCode = RC_SUCCESS;

						// validate that this command should be executed on the server.
						if (taskData.isValidServerConsoleTask()) 
						{
							// start command on server
							// error stream
							CmdTaskStream errStream = null;
							// output stream
							CmdTaskStream outStream = null;

							CmdLauncher cl;
							// Both stream readers are null, so the launcher is given no readers
							// for error or output text.
							cl = new CmdLauncher(errStream, outStream, taskData, null, serviceNode);
							boolean status = cl.launchServer();

							if (!status) 
							{
								// On failure, the launcher's own code replaces RC_SUCCESS and
								// therefore takes the error path further down.
								cmdRetCode = cl.getErrorRc();
					
								// set nls message
								if (cl.getErrorMsg() != null) 
								{
									msgKey = cl.getErrorMsg();
								} 
								
								// set msg parms
								if (cl.getErrorParms() != null)
								{
									msgParms = new String[cl.getErrorParms().length];
									for (int i = 0; i < cl.getErrorParms().length; i++)
									{
										msgParms[i] = cl.getErrorParms()[i];
									}
								}
							
								if (TWGRas.isTraceEAL) 
								{
								 	TWGRas.debug(576460752303423488L, CLASSNAME + "." + METHOD + "cmdRetCode=" + cmdRetCode);
								}

								// set return code
								serverReturnCode = WRITE_TO_SERVER;
							}

						}
	
						// Return the task information (back to caller)
						cmd.AddObjectAsOutputParm(taskData);
								 	
						if (TWGRas.isTraceEAL) 
						{
						 	TWGRas.debug(576460752303423488L, CLASSNAME + "." + METHOD + "taskData=|" + taskData.detailString() + "|");
						}					

						// return the server launch status
						cmd.AddObjectAsOutputParm(new Integer(serverReturnCode));
					}
					else
					{
						TWGRas.error(576460752303423488L, CLASSNAME + "." + METHOD + "taskId Specified not found. taskId=|" + taskID + "|");
						cmdRetCode = RC_TASK_ID_NOT_FOUND;
					}
				} // end else for if taskID found 
				
				// check rc for if inputs are ok
				if (cmdRetCode != RC_SUCCESS)
				{
					// set nls message if present
					if (msgKey != null)
					{
						cmd.AddObjectAsOutputParm(msgKey);	
					}
					
					if (msgParms != null)
					{
						// The parm count is written before the parms so the reader knows how many
						// trailing string parameters to take.
						cmd.AddObjectAsOutputParm(new Integer(msgParms.length));
						for (int i=0; i < msgParms.length; i++)
						{
							cmd.AddObjectAsOutputParm(msgParms[i]);
						}
					}
				}
      		}
      		catch (ObjectStreamException e)
      		{
      			TWGRas.error(576460752303423488L, CLASSNAME + "." + METHOD + "ObjectStreamException: " + e);
      			// A bad object stream or unknown class during input deserialisation is reported
      			// the same way as a wrong input count.
      			cmdRetCode = RC_INVALID_CMD_INPUT;
      		}
			catch (ClassNotFoundException e)
			{
				TWGRas.error(576460752303423488L, CLASSNAME + "." + METHOD + "ClassNotFoundException: " + e);
				cmdRetCode = RC_INVALID_CMD_INPUT;
			}
      	}
      	else
      	{      		
      		// Any input count other than exactly 1 is rejected without reading the input.
      		cmdRetCode = RC_INVALID_CMD_INPUT;
      	}
		
		// Indicate command passed or failed
		cmd.SetReturnCode(cmdRetCode);
		
		if (TWGRas.isTraceEAL)
		{
			TWGRas.debug(576460752303423488L, CLASSNAME + "." + METHOD + "cmdRetCode=|" + cmdRetCode + "|");
			TWGRas.exit(576460752303423488L, CLASSNAME + "." + METHOD);
		}
		
	} // End processCommand

} // end public class CmdTaskServiceNode
