package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")

/**
 * TWGMonServiceNode implements a ServiceNode to service TWGMon cmd's.
 * 
 * @see TWGMonServer
 * @see ServiceNode
 */
public class TWGMonServiceNode extends ServiceNode {
	
	// reference to the server that executes the commands
	TWGMonServer monServer = null;
	
	// create queue for incoming commands
		QueueBatch borg = new QueueBatch("MonServiceNode command queue",3,true,60000);  

	/**
	 * TWGMonServiceNode constructor, Name is supplied.
	 * @param sn_name name of the service node
	 * @param server server that executes the commands
	 * 
	 * @see ServiceNode 
	 */
	public 		TWGMonServiceNode		(
							String 		sn_name, 
							TWGMonServer 	server) 
	throws 			BadServiceNodeImplException, 
				ServiceNodeClosedException, 
				ServiceNodeException {
		// leach off the parent constructor
		super(sn_name, true);
		
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L, "Entering TWGMonServiceNode.ctor /w Name");
		
		// hang on to the server
		this.monServer = server;
			
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "Exiting TWGMonServiceNode.ctor /w Name");
	}

	/**
	 * TWGMonServiceNode constructor, Name is not supplied.
	 * @param server server that executes the commands
	 * 
	 * @see ServiceNode 
	 */
	public 		TWGMonServiceNode		(
							TWGMonServer 	server) 
	throws 			BadServiceNodeImplException, 
				ServiceNodeClosedException, 
				ServiceNodeException{
		// leach off the parent constructor for a default name
		super("TWGMon", true);
		
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L, "Entering TWGMonServiceNode.ctor /wo Name");
		
		// hang on to the server
		this.monServer = server;
			
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "Exiting TWGMonServiceNode.ctor /wo Name");
	}

	//-----------------------------------------------------------------------------
	//
	// FUNCTION: 	CommandReceived()
	//
	// INPUT:	Command object representing the call received.
	//
	// DESCRIPTION:	This function overrides the ServiceNode object function for handling
	//		server commands.  The command is queued for asynchronous processing
	//		and its reply is postponed.  It always returns true so the
	//		monitoring loop can look for more incoming packets.
	//
	//-----------------------------------------------------------------------------
	public	boolean		CommandReceived		(
							Command cmd) 	{

		boolean 	continueProcessing = true;
		
		// set return code to 0 here and do the rest asynchronously 
		cmd.SetReturnCode(0L); 

		// now create a work request object to add to the queue
		WorkRequest request = new WorkRequest(this, cmd);
		
		// enqueue this object to the object we are in 
		this.borg.enqueue(request);
		
		// postpone this one for later 
		cmd.PostponeReply();
 
		return(continueProcessing);
	}
	
	//-----------------------------------------------------------------------------
	//
	// FUNCTION: 	processCommand()
	//
	// INPUT:	COMMANDS INDICATED BY THE CALLER.
	//
	// DESCRIPTION:	This routine implements the main function for the TWGMon to 
	//		interpret the commands and return the appropriate responses.
	//		Codes below 65536 carry a serialized command object, codes from
	//		65536 on carry the command as an IntelByteBuffer byte stream.
	//			0.  Shutdown
	//			1.  CMD_FINDNODES
	//			2.  CMD_STARTMON
	//			3.  CMD_STOPMON
	//			4.  CMD_STARTRECORDING
	//			5.  CMD_STOPRECORDING
	//			6.  CMD_GETCONFIG
	//			8.  CMD_SETATTRALIAS
	//			9.  CMD_GETATTRALIAS
	//			10. CMD_DELATTRALIAS
	//			11. CMD_GETUPDATES
	//			12. CMD_THRESHOLD_CREATE
	//			13. CMD_THRESHOLD_DELETE
	//			14. CMD_THRESHOLD_ENABLE
	//			15. CMD_THRESHOLD_DISABLE
	//			16. CMD_THRESHOLD_GET
	//			17. CMD_THRESHOLD_UPDATE
	//			18. CMD_INDEP_CMD
	//			19. CMD_RECORD_GETRECLIST
	//			20. CMD_RECORD_GETRECDATA
	//			21. CMD_RECORD_DELETE_DATA
	//			22. CMD_RECORD_EXPORT_DATA
	//			23. CMD_ADVMON_START_SESSION
	//			24. CMD_ADVMON_STOP_SESSION
	//			25. CMD_THRESHOLD_EXPORT_PLAN
	//			26. CMD_THRESHOLD_IMPORT_CHK
	//			27. CMD_THRESHOLD_IMPORT_EXE
	//			28. CMD_ALERT_GET_ALL_PATHS
	//			29. CMD_THRESHOLD_EXPORT_PROP
	//
	//-----------------------------------------------------------------------------
	private	boolean		processCommand		(
							Command	cmd) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L, "Entering TWGMonServiceNode.ProcessCommand: CommandCode = " + cmd.CommandCode());		
		}

		// define all of the classes that we might need to issue commands against, but only 
		// instantiate the ones we know we need later
		TWGMonRsp   response;	
		response = new TWGMonRsp();		
		TWGMonCmd monCmd = null;
		
		// define the flag indicating that processing should continue as true
		boolean	continueProcessing = true;
		
		boolean useByteStream = false; // defaults to using serialized objects.
		
		// define this flag to indicate whether the command object was created to use later
		// in determining whether to call the client class
		boolean deserializedCommand = false;

		// convert the CommandCode into an integer for use in the switch/case statements
		int commandCode = (int)cmd.CommandCode();

		switch(commandCode) {
		
			case(0):
			case(1):
			case(2):
			case(3):
			case(4):
			case(5):
			case(6):
			case(8):
			case(9):
			case(10):
			case(11):
			case(12):
			case(13):
			case(14):
			case(15):
			case(16):
			case(17):
			case(18):
			case(19):
			case(20):  
			case(21):
			case(22):
			case(23):
			case(24):
			case(25):
			case(26):
			case(27):
			case(28):
			case(29):
			try {
				Object tempCmd = null;
				tempCmd = cmd.GetObjectFromInputParm(0);

				if(tempCmd instanceof TWGMonCmd) {
					monCmd = (TWGMonCmd)tempCmd;
					deserializedCommand = true;
				}

			} catch (ObjectStreamException ose) {
				TWGRas.error(512L,"TWGMonServiceNode.ProcessCommand: Error: could not deserialize object string");
				response.setRC(12);
			} catch (ClassNotFoundException e) {
				TWGRas.error(512L,"TWGMonServiceNode.ProcessCommand: Error: command object class unknown.  Exception: " + e);
				response.setRC(11);
			} 
			break;

			default:
			// the command came down as a byte stream, create 
			// the intelbytebuffer object first
			byte[] byteStream = cmd.InputParm(0);	
			
			// and create the appropriate object
			if (byteStream != null) {
				IntelByteBuffer iBuf = new IntelByteBuffer(byteStream);

				try {
					// get the command type and build the appropriate object.
					switch(commandCode) {
				
						case(65536):
							// Is this command CMD_SERVER_SHUTDOWN?
							break;
							
						case(65554):
							// Is this CMD_INDEP_CMD?
							monCmd = new TWGMonCmdIndepCmd(iBuf);
							break;
						
						case(65537):
							// Is this CMD_FINDNODES?
							monCmd = new TWGMonCmdFindNodes(iBuf);
							break;
				
						case(65538):
							// Is this CMD_STARTMON?
							monCmd = new TWGMonCmdStartMon(iBuf);
							break;
					
						case(65539):
							// Is this CMD_STOPMON?
							monCmd = new TWGMonCmdStopMon(iBuf);
							break;
							
						case(65540):
							// Is this CMD_STARTRECORDING?
							monCmd = new TWGMonCmdStartRec(iBuf);
							break;
					
						case(65541):
							// Is this CMD_STOPRECORDING?
							monCmd = new TWGMonCmdStopRec(iBuf);
							break;
					
						case(65542):
							// Is this CMD_GETCONFIG?
							monCmd = new TWGMonCmdGetConfig(iBuf);
							break;
							
						case(65544):
							// Is this CMD_SETATTRALIAS?
							monCmd = new TWGMonCmdSetAttrAlias(iBuf);
							break;
					
						case(65545):
							// Is this CMD_GETATTRALIAS?
							monCmd = new TWGMonCmdGetAttrAlias(iBuf);
							break;
					
						case(65546):
							// Is this CMD_DELETEATTRALIAS?
							monCmd = new TWGMonCmdDelAttrAlias(iBuf);
							break;
					
						case(65547):
							// Is this CMD_GETUPDATES?
							monCmd = new TWGMonCmdGetUpdates(iBuf);
							break;
					
						case(65548):
							// Is this CMD_CREATE_THRES?
							monCmd = new TWGMonCmdCreateThreshold(iBuf);
							break;
				
						case(65549):
							// Is this CMD_DELETE_THRES?
							monCmd = new TWGMonCmdDeleteThreshold(iBuf);
							break;
				
						case(65550):
							// Is this CMD_ENABLE_THRES?
							monCmd = new TWGMonCmdEnableThreshold(iBuf);
							break;
					
						case(65551):
							// Is this CMD_DISABLE_THRES?
							monCmd = new TWGMonCmdDisableThreshold(iBuf);
							break;
					
						case(65552):
							// Is this CMD_GET_THRES?
							monCmd = new TWGMonCmdGetThreshold(iBuf);
							break;
					
						case(65553):
							// Is this CMD_UPDATE_THRES?
							monCmd = new TWGMonCmdUpdateThreshold(iBuf);
							break;
						
						case(65555):
							//Is this CMD_TWGMON_RECORD_GETRECLIST
							monCmd = new TWGMonCmdGetRecList(iBuf);
							break;
					
						case(65556):  
							//Is this CMD_TWGMON_RECORD_GETRECDATA
							monCmd = new TWGMonCmdGetRecData(iBuf);
							break;
							
						case(65557): 
							//Is this CMD_TWGMON_RECORD_DELETE
							monCmd = new TWGMonCmdDeleteRecData(iBuf);
							break;
							
						case(65558): 
							//Is this CMD_TWGMON_RECORD_EXPORT
							monCmd = new TWGMonCmdExportRecData(iBuf);
							break;
							
						case(65559): 
							//Is this CMD_TWGMON_ADVMON_START_SESSION
							monCmd = new TWGMonCmdStartSession(iBuf);
							break;
							
						case(65560): 
							//Is this CMD_TWGMON_ADVMON_STOP_SESSION
							monCmd = new TWGMonCmdStopSession(iBuf);
							break;
							
						case(65561): 
							//Is this CMD_TWGMON_THRESHOLD_EXPORT_PLAN
							monCmd = new TWGMonCmdExportThresholdPlan(iBuf);
							break;
							
						case(65562): 
							//Is this CMD_TWGMON_THRESHOLD_IMPORT_CHECK
							monCmd = new TWGMonCmdImportThresholdPlanCheck(iBuf);
							break;
							
						case(65563): 
							//Is this CMD_TWGMON_THRESHOLD_IMPORT_EXECUTE
							monCmd = new TWGMonCmdImportThresholdPlan(iBuf);
							break;
							
						case(65564): 
							//Is this CMD_TWGMON_ALERT_GET_ALL_PATHS
							monCmd = new TWGMonCmdGetAlertPaths(iBuf);
							break;
							
						case(65565): 
							// Is this CMD_TWGMON_THRESHOLD_EXPORT_AS_PROPERTY
							monCmd = new TWGMonCmdExportThresholdAsProperty(iBuf);
							break;
							
						default:
							TWGRas.error(512L,
					   	   "TWGMonServiceNode.ProcessCommand: unknown command code=" + 
				           (int)cmd.CommandCode()); 
							break;
					}
					
				} catch (TWGByteStreamException e) {
					// Set the return code to serialization error.
					response.setRC(12);
				}
				
				if(monCmd != null) {
					deserializedCommand = true;
					useByteStream = true;
				}
			}
			break;
		}

		// grab who we're talking to
		String returnAddress = cmd.DestinationAddress();		
		
		// based upon the command code dispatch the command to the server
		switch ((int)cmd.CommandCode()){
			case(0):
			case(65536):
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exit(512L, "TWGMonServiceNode.ProcessCommand: Received Shutdown request monCmd info = " + monCmd);
				
	   	 	// handle the shutdown request here.  It is really simple to do, just return the 
	   	 	// return code always set as zero and stop the operation
	   	 	response = new TWGMonRsp();
	   	 	continueProcessing = false;
	   	 	break;

			case(1):
			case(65537):
		
			if(deserializedCommand) {
				
			response = monServer.findNodes(
													monCmd,
													returnAddress, useByteStream);
				serializeResponse(cmd, response, useByteStream);
		        } 
		        break;
					
			case(2):
			case(65538):
			
			if(deserializedCommand) {
			
				response = monServer.startMonitor(
													monCmd,
													returnAddress);
				
				serializeResponse(cmd, response, useByteStream);		       
			}
			break;
					
			case(3):
			case(65539): 
		
				if(deserializedCommand) {
					
					response = monServer.stopMonitor(
														monCmd,
														returnAddress);
					
					serializeResponse(cmd, response, useByteStream);
				}
				break;
						
			case(4):
			case(65540):  
	 
				if(deserializedCommand) {
				
					response = monServer.startRecording(
														monCmd);
	
					serializeResponse(cmd, response, useByteStream);
				}
				break;
								
			case(5):
			case(65541):
	
				if(deserializedCommand) {
						
					response = monServer.stopRecording(
														monCmd);
	
					serializeResponse(cmd, response, useByteStream);
				}
				break;
								
			case(6):
			case(65542):
				
				if(deserializedCommand) {
						
					response = monServer.getConfig(
														monCmd);
	
					serializeResponse(cmd, response, useByteStream);
				}
				break;
								
			case(8):
			case(65544):
				
				if(deserializedCommand) {

					response = monServer.setAttributeAlias(
															monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(9):
			case(65545):
				
				if(deserializedCommand) {

					response = monServer.getAttributeAlias(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(10):
			case(65546):
				// issue this guy to the server
				
				if(deserializedCommand) {
					
					response = monServer.deleteAttributeAlias(
														monCmd);

					serializeResponse(cmd, response, useByteStream);
				}			
				break;


			case(11):
			case(65547):
				
				if(deserializedCommand) {

					response = monServer.getUpdates(
														monCmd,
														returnAddress, useByteStream);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(12):
			case(65548):
				
				if(deserializedCommand) {

					response = monServer.createThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(13):
			case(65549):
				
				if(deserializedCommand) {

					response = monServer.deleteThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(14):
			case(65550):
				
				if(deserializedCommand) {

					response = monServer.enableThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(15):
			case(65551):
				
				if(deserializedCommand) {

					response = monServer.disableThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(16):
			case(65552):
			
				if(deserializedCommand) {

					response = monServer.getThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(17):
			case(65553):
				
				if(deserializedCommand) {
					
					response = monServer.updateThreshold(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(18):
			case(65554):
				
				if(deserializedCommand) {
					
					response = monServer.passthruCmd(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(19):
			case(65555):
				if(deserializedCommand) {

					response = monServer.getRecordedList(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;
				
			case(20):
			case(65556):
				if(deserializedCommand) {

					response = monServer.getRecordedData(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(21):
			case(65557):
				if(deserializedCommand) {

					response = monServer.deleteRecordedData(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;
			
			case(22):
			case(65558):
				if(deserializedCommand) {

					response = monServer.exportRecordedData(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(23):
			case(65559):
				if(deserializedCommand) {

					response = monServer.startSession(
														monCmd,returnAddress);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(24):
			case(65560):
				if(deserializedCommand) {

					response = monServer.stopSession(
														monCmd,returnAddress);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(25):
			case(65561):
				if(deserializedCommand) {

					response = monServer.exportThresholdPlan(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;

			case(26):
			case(65562):
				if(deserializedCommand) {
					
					response = monServer.importThresholdPlanCheck(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;
				
			case(27):
			case(65563):
				if(deserializedCommand) {

					response = monServer.importThresholdPlan(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				
				break;
			case(28):
			case(65564):
				if(deserializedCommand) {

					response = monServer.getAlertPaths(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;
			case(29):
			case(65565):
				if(deserializedCommand) {

					response = monServer.exportThresholdAsProperty(
														monCmd);
			
					serializeResponse(cmd, response, useByteStream);
				}
				break;
			default:
				break;	
		}

		// grab the return code 
		int rc = response.getRC();
		cmd.SetReturnCode(rc);
		
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, "Exiting TWGMonServiceNode.ProcessCommand RC = " + rc);
			
		// return to the calling function
		return(continueProcessing);
	}
	
	/**
	 * serializeResponse adds the response object to the command as output parameter,
	 * either as an IntelByteBuffer byte stream or as a serialized object.
	 * If the response object is not serializable the error is logged and the
	 * response is not added.
	 *
	 * @param	cmd Command representing the command issued.
	 * @param 	response TWGMonRsp object returned by call to method
	 * @param 	useByteStream true to write the response as byte stream
	 * @return	true if the response was added as serialized object
	 */
	private boolean serializeResponse(Command cmd, TWGMonRsp response, boolean useByteStream) {

		boolean serialized = false;
		if(useByteStream) {
			IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(response);
			
			cmd.AddOutputParm(iBuf.GetBuffer());
		}
		else {
			try {
				// this is the serialized object representing the returned data
				cmd.AddObjectAsOutputParm(response);
				serialized = true;		
			} catch (NotSerializableException nse) {
				TWGRas.error(512L,"TWGMonServiceNode.serializeResponse: Could not serialize response ", nse);
			}
		}
		
		// all done
		return(serialized);
	}
	
	class 	WorkRequest
	implements	QueueElement {

		//  Pointer to parent
		TWGMonServiceNode	hugh = null;
		Command			cmd = null;
		
		public	WorkRequest(
					TWGMonServiceNode self, 
					Command 	cmd) {
			this.hugh = self;
			this.cmd = cmd;
		}
		
		@Override
		public void	process(
					int 		calledFrom) {
			// local variables
			boolean 		continueProcessing = true;
			
			switch (calledFrom) {
			case 1:
				try {
					continueProcessing = hugh.processCommand(cmd);
				} catch (Exception e) {
					TWGRas.error(512L,"TWGMonServiceNode$WorkRequest.process: Caught exception trying to process command",e);	
					TWGOutput.println("Caught Exception in cmd processing: \n" + e);
					TWGOpSysEvent.logApplicationError("TWGMonServer", 503, "Error processing command. Exception =" + e, e); 
		
					// SendReply back (can't return to server) with bad return code
					cmd.SetReturnCode(10L);
				}

				try {
					hugh.SendPostponedReply(cmd); 
				} catch (ServiceNodeClosedException snce) {
					TWGRas.error(512L,"TWGMonServiceNode$WorkRequest.process: Caught exception trying send response",snce);
				} catch (ServiceNodeException sne) {
					// failures sending the reply to a stop monitor command are not logged
					if (cmd.CommandCode() != 65539L && cmd.CommandCode() != 3L) {
						TWGRas.error(512L,"TWGMonServiceNode$WorkRequest.process: Caught exception trying send response",sne);
					}
				}
				break;
			default:
				break;	
			}
			
			// Close the service node if continueProcessing is false,
			// which happens after a shutdown request.
			if (!continueProcessing) {
				try {
					hugh.Close();
				} catch (ServiceNodeException sne) {
					TWGRas.error(512L,"TWGMonServiceNode$WorkRequest.process: Caught exception trying to close service node",sne);
				}
			}
		}
	}
	
}
