package com.syrerio.twg.filetransfer;

import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * <b>Description:</b>  This class acts as the interface to the File System of the local computer.  It
 * handles all file system requests.  The FSServer is created when an application on the ETL needs to
 * use a file located on the same computer.
 *
 * @see FSAgent
 * @see FSServiceNode
 */
public class FSServerV1 extends FSAgent {
	/**
	 * Constructor for the class.  Accesses file system data through the FileBase service
	 * on the ETL.
	 * @exception UserNotAuthorizedException Thrown when an
	 * attempt is made to create the instance and the user does not have the rights
	 * to access the service.
	 * @exception FTException Thrown when the FileBase service could not be started.
	 */
	public FSServerV1() throws UserNotAuthorizedException, FTException {
		super("");

		//FSServer instances can only be accessed by the correct user.
		if (!hasServerFSAccess()) {
			// Checked before any command is sent, so a caller without access never causes the
			// FileBase service to be started.
			throw new UserNotAuthorizedException();
		}

		//Start the FileBase service.  The request is done to notify the caller immediately
		//if there was a problem in accessing the service.
		try {
			Command ss = new Command(257L);
			ss.SetDestinationAddress("SvcMgr");

			// The buffer is sized by GetASCIIZLength so that the service name and its zero
			// terminator fit when WriteASCIIZ fills it from offset 0.
			byte[] parm = new byte[IntelByteBuffer.GetASCIIZLength("FileBase")];
			IntelByteBuffer.WriteASCIIZ(parm, "FileBase", 0);
			ss.AttachInputParm(parm);

			// A return code only means something after a successful synchronous send. A failed
			// send and any nonzero return code both end construction with an FTException.
			if (!FSServiceNode.SendCommand(ss)) {
				throw new FTException("Service Start Failed do to failed command send.");
			}
			if (ss.ReturnCode() != 0) {
				// Return code 1 gets its own message. Every other nonzero code is reported with
				// the generic message.
				if (ss.ReturnCode() == 1) {
					throw new FTException("Service not supported on server. rc=" + ss.ReturnCode());
				} else {
					throw new FTException("Service start failed. rc=" + ss.ReturnCode());
				}
			}
		} catch (ServiceNodeException e) {
			// Transport errors are rewrapped so that the constructor only surfaces FTException or
			// UserNotAuthorizedException.
			throw new FTException("Service start failed. " + e);
		} catch (InterruptedException e) {
			throw new FTException("Service start failed. " + e);
		}

		//Set the destination address, and populate the drive map vect.
		//The destination is the FileBase service on the ETL.
		destinationAddress = "FileBase";
		refresh();
	}

	/**
	 * Cleanup method.  Called to enable this FSServer instance to clean up any resources
	 * being held on the remote server (the ETL.)  When this method is called a stop
	 * command for the FileBase service is sent to the service manager, and this
	 * instance's use of the FSServiceNode is removed.
	 * <p>
	 * @exception FTException May be thrown if the stop command could not be sent.
	 */
	@Override
	public void cleanup() throws FTException {
		// Only the send is checked here, not a return code. If the send fails, the FTException
		// still leaves after removeFSServiceNodeUse, so the use count is lowered either way.
		try {
			//Stop the service on the server.  The command is sent asynchronously.
			Command ss = new Command(258L);
			ss.SetDestinationAddress("SvcMgr");

			byte[] parm = new byte[IntelByteBuffer.GetASCIIZLength("FileBase")];
			IntelByteBuffer.WriteASCIIZ(parm, "FileBase", 0);
			ss.AttachInputParm(parm);

			if (!FSServiceNode.SendAsynchCommand(ss)) {
				throw new FTException("Service Stop Failed do to failed command send.");
			}
		} catch (ServiceNodeException e) {
			throw new FTException("Service stop failed. " + e);
		} catch (InterruptedException e) {
			throw new FTException("Service stop failed. " + e);
		} finally {
			//Decrease the use count of the FSServiceNode instance.
			removeFSServiceNodeUse();
		}
	}
}
