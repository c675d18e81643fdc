package com.ibm.sysmgt.cmdtask;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;

public class GetCmdStringCommand extends Command
{
	static private final String CLASSNAME = "GetCmdStringCommand";
	
	// Command code constant
	public static final int CMDTASK_GET_COMMANDSTRING   = 0x0C088A7D;
	
	// Status values  
	public static final int STATUS_SUCCESS                   = 0;
	/**
	 * Status values in this class are separate from CmdTaskServiceNode's RC_ codes.
	 */
	public static final int INVALID_NUM_OF_OUTPUT_PARAMETERS = 1;
    	
	public static final int NUM_OF_EXPECTED_INPUT = 1;
	public static final int INPUT_TASK_ID_INDEX = 0;
    
	/**
	 * Index constants mirror the order in which CmdTaskServiceNode.processCommand adds output
	 * parameters.
	 */
	public static final int NUM_OF_EXPECTED_OUTPUT = 2;
	public static final int OUTPUT_CMD_TASK_DATA_INDEX = 0;
	public static final int OUTPUT_STATUS = 1;
    
	public static final int ERROR_MESSAGE_KEY = 2;
	/**
	 * Index of the parm count; the parm strings follow it at indexes 4 and up.
	 */
	public static final int ERROR_MESSAGE_PARMS_LENGTH = 3;
    
	/**
     * Constructor for object used to invoke Cmd Task command .
     */
	
	public GetCmdStringCommand(Command cmd)
	{	
		super(cmd);
		String METHOD = CLASSNAME + ".GetCmdStringCommand: ";
		if (TWGRas.isTraceEAL)
		{
			TWGRas.entry(576460752303423488L, METHOD + "cmd=|" + cmd + "|");
				
			TWGRas.exit(576460752303423488L, METHOD);
		}
		
	} // end GetCmdStringCommand constructor
	
	/**
	 * Constructor for object used to return Cmd Task command.
	 */	
	public GetCmdStringCommand()
	{
		super(CMDTASK_GET_COMMANDSTRING);		
		// Builds the command with its destination but no input parameters, so the server rejects
		// it with RC_INVALID_CMD_INPUT unless a task ID is added later.
		SetDestinationAddress("CmdTaskServer");
	
	} // end Constructor
	

   /**
	* Constructor for object used to retrieve Cmd Task Data
	*/	
	public GetCmdStringCommand(String taskId)
	{
		super(CMDTASK_GET_COMMANDSTRING);		
		String METHOD = CLASSNAME + ".GetCmdStringCommand(String): ";
		if (TWGRas.isTraceEAL)
		{
			TWGRas.entry(576460752303423488L, METHOD + "taskId=|" + taskId + "|");
		}
		
		SetDestinationAddress("CmdTaskServer");
    	   
		try
		{
			// If serialisation fails, the error is only logged and the command is left with zero
			// inputs, so the server later answers it with RC_INVALID_CMD_INPUT.
			AddObjectAsInputParm(taskId);  
		}
		catch (NotSerializableException e)
		{
			e.printStackTrace();
			TWGRas.error(576460752303423488L, METHOD + "NotSerializableException: " + e);
		}		

		if (TWGRas.isTraceEAL)
		{
			TWGRas.exit(576460752303423488L, METHOD);
		}
	} // end Constructor

} // end class GetCmdStringCommand
