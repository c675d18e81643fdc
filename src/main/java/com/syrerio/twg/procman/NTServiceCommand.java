package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is set up to define the API to send commands to the Windows NT
 * Service Manager.  It is purely a control mechinism and will not actually
 * execute an application within a NT system.  In order to do that, use the 
 * ExecuteCommand class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NTServiceCommand extends Command
{
	private static final Logger logger = Logger.getLogger(NTServiceCommand.class.getPackage().getName());

	private static final int OS_COMMAND 		= 1930577221;
	private static final int SUB_COMMAND		= 0x00000100;

	public static final int START 				= 0x00000001;
	public static final int STOP 				= 0x00000002;
	public static final int PAUSE 				= 0x00000003;
	public static final int RESUME 				= 0x00000004;

	public static final int RC_OK 				= 0x00000000;
	public static final int RC_NO_SCM_ACCESS 	= 0x00000001;
	public static final int RC_INVALID_SVC_NAME = 0x00000002;
	public static final int RC_SVC_STATUS_FAIL 	= 0x00000003;
	public static final int RC_SVC_CMD_FAILED 	= 0x00000004;
	public static final int RC_SVC_INVALID_STATE	= 0x00000005;



	private long 			iTarget;
	private String 			szServiceName; 
	private int 			iAction;
	private boolean 		bReady;

			/* 
			 * Use to create the first version of the NTServiceCommand 
			 * object
			 * @return A NTServiceCommand object
			 */
	public NTServiceCommand(long iTargetMoid) {
		super(OS_COMMAND);
		iTarget = -1;
		szServiceName = null;
		iAction = 0;
		bReady = false;
		setDestinationFromMoid(iTargetMoid);
	}

	public NTServiceCommand() {
		super(OS_COMMAND);
		iTarget = -1;
		szServiceName = null;
		iAction = 0;
		bReady = false;		
	}

	public NTServiceCommand(long iTargetMoid, ServiceNode node) {
		super(OS_COMMAND);
		iTarget = -1;
		szServiceName = null;
		iAction = 0;
		bReady = false;
		
		setDestinationFromMoid(iTargetMoid, node);
	}
	
	public NTServiceCommand(String szName, int action, long moid) {
		// Inititalize class
		super(OS_COMMAND);
		iTarget = -1;
		setServiceName(szName);
		setAction(action);
		boolean bSent = setDestinationFromMoid(moid);
		
		bReady = bSent && ready();
	}
	
	public boolean setDestinationFromMoid(long iTargetMoid) {
		return setDestinationFromMoid(iTargetMoid, null);
	}
		
	public boolean setDestinationFromMoid(long iTargetMoid, ServiceNode node) {
		// Resolve MOID to destination address
		TWGGetAttributeCommand cGetAddress = 
				new TWGGetAttributeCommand(iTargetMoid, "NativeMO.path");
		cGetAddress.SetDestinationAddress("TWGServer");
		try {
			if (node == null)
				TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cGetAddress);
			else
				node.SendCommand(cGetAddress);
		} catch (InterruptedException x) {
			logger.logp(Level.SEVERE,"NTServiceCommand","setDestinationFromMoid", "Detected Exception", x);
			bReady = false;
			return false;
		} catch (ServiceNodeClosedException x) {
			logger.logp(Level.SEVERE,"NTServiceCommand","setDestinationFromMoid", "Detected Exception", x);
			bReady = false;
			return false;
		} catch (ServiceNodeException x) {
			logger.logp(Level.SEVERE,"NTServiceCommand","setDestinationFromMoid", "Detected Exception", x);
			bReady = false;
			return false;
		}
		if (cGetAddress.ReturnCode() == 0) {
			// Address the process manager of the target agent
			DataValue val = cGetAddress.getAttributeValue(iTargetMoid, "NativeMO.path");
			TWGString str = (TWGString)val;
				
			iTarget = iTargetMoid;		/* Set target moid */
			SetDestinationAddress(str.toString() + "::ProcMgr");
		} else {
			bReady = false;
			return false;
		}
		return true;	
	}


	/*
	 * Use to set the target of the NTServiceCommand.  
	 *
	 * @param long iTargetMoid - Target managed object id
	 */
	public void setDestinationMoid(long iTargetMoid) {
		iTarget = iTargetMoid;
	}

	public long getTargetMOID() {
		return iTarget;
	}

	/*
	 * Use to have the NTServiceCommand prepare for exectution.  This 
	 * method checks that the service name and action are set and
	 * builds the input parameters.
	 *
	 * @return boolean - was the command structure built without error
	 */
	public boolean ready()
	{
		boolean bRC = true;
		IntelByteBuffer temp = new IntelByteBuffer(512);
		
		// Check for required parameters
		if((szServiceName == null) || (iAction == 0)) {
			bRC = false;
		}
		if(bRC) {
			// Input parm 0 - Command passing format
			temp.WriteULONG(SUB_COMMAND,0);
			AddInputParm( temp.GetBuffer() );

			// Input parm 1 - Service Name
			temp.WriteCompUnicode(szServiceName,0);
			AddInputParm( temp.GetBuffer() );

			// Input parm 2 - Action
			temp.WriteULONG(iAction,0);
			AddInputParm( temp.GetBuffer() );
		}
		bReady = bRC;
		return bRC;
	}



	/*
	 * Use to set the name of the service against which the action 
	 * will be performed.
	 *
	 * @param name - Exact invoke name of the NT service
	 */
	public void setServiceName(String name) {
		szServiceName = new String(name);
	}
	public String getServiceName() {
		return szServiceName;
	}

	/*
	 * Use to set the action to perform against the set service.  Available
	 * options are:  START, STOP, PAUSE, RESUME.  Other values are ignored.
	 *
	 * @param action - The action to perform against the service
	 */
	public void setAction(int action)
	{ 
		if( ((action >= START) && (action <= RESUME))) {
			iAction = action;
		}
	}
	public int getAction()
	{
		return iAction;
	}

	public boolean isReady() {
		return bReady;
	}
}
