/*
 * Makes an FSAgent that addresses the FileBase service on the console's host. The constructor
 * checks file system access unless told to skip it, then sends command 257 to the service manager
 * naming FileBase. If that send returns false, or its return code is non-zero, it sends 257
 * straight to the FileBase address and requires a zero return code. Only after that succeeds does
 * it call refresh. cleanup sends command 258 for FileBase once, without waiting for a reply, and
 * then runs the parent cleanup.
 */
package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeException;

/*
 * Represents the file space of the management server. Starts the file service on creation and stops it on cleanup.
 */
public class FSServer extends FSAgent {

   /**
    * Set on the first cleanup call so that later calls do nothing, even if the first one threw.
    */
   private boolean didcleanup = false;
 
   public FSServer() throws com.syrerio.twg.engine.UserNotAuthorizedException, FTException {
      this(false); 
   }

   //ignoreUserAccess skips the server file system access check
   public FSServer(boolean ignoreUserAccess) throws com.syrerio.twg.engine.UserNotAuthorizedException, FTException {
      // The empty name is passed up first; destinationAddress is filled in right after, before any
      // command is built.
      super("");
      //user must have server file system access
      if (!ignoreUserAccess && !hasServerFSAccess()) {
         throw new com.syrerio.twg.engine.UserNotAuthorizedException();
      }
      this.destinationAddress = "CAS::"+TWGMainGUI.getMainViewPlugIn().getHostname() + "::FileBase";
      System.out.println("server destinationAddress = " + destinationAddress);
      try {
         Command ss = new Command(257L);
         ss.SetDestinationAddress("CAS::"+TWGMainGUI.getMainViewPlugIn().getHostname() + "::SvcMgr");
         // The buffer is sized by the ASCIIZ length IntelByteBuffer reports for "FileBase" and
         // written from offset 0, so the name fills it exactly.
         byte[] nameBuffer = new byte[IntelByteBuffer.GetASCIIZLength("FileBase")];
         IntelByteBuffer.WriteASCIIZ(nameBuffer, "FileBase", 0);
         ss.AttachInputParm(nameBuffer);
         // A successful send with return code 0 ends the startup here. A non-zero code, or a send
         // that returns false, leads to a direct command to FileBase.
         if (FSServiceNode.SendCommand(ss)) {
            if (ss.ReturnCode() != 0) {
               Command cmd = new Command(257L);
               cmd.SetDestinationAddress(this.destinationAddress);
               cmd.SetTimeOut(120000);  //long time out since starting the service can take a while
               try {
                  if (!FSServiceNode.SendCommand(cmd)) {
                     throw new FTException("Unable to send test communication command to service.");
                  }
                  if (cmd.ReturnCode() != 0) {
                     throw new FTException("Unable to start/communicate with service.");
                  }
               } catch (FTException exception) {
                  // FTExceptions thrown in this try are caught here and thrown again with this
                  // prefix and the first message appended.
                  throw new FTException("Exception caught while trying to start/communicate with service." + exception);
               }
            }
         } else {
            Command cmd = new Command(257L);
            cmd.SetDestinationAddress(this.destinationAddress);
            cmd.SetTimeOut(120000);  //long time out since starting the service can take a while
            try {
               if (!FSServiceNode.SendCommand(cmd)) {
                  throw new FTException("Unable to send test communication command to service.");
               }
               if (cmd.ReturnCode() != 0) {
                  throw new FTException("Unable to start/communicate with service.");
               }
            } catch (FTException ftException) {
               throw new FTException("Exception caught while trying to start/communicate with service." + ftException);
            }
         }
      } catch (ServiceNodeException exception) {
         throw new FTException("Service start failed. " + exception);
      } catch (InterruptedException exception) {
         throw new FTException("Service start failed. " + exception);
      }
      // Reached only when no exception was thrown above.
      refresh();
   }

   /**
    * synchronized with the flag, so two threads calling at once still send the stop command once.
    */
   public synchronized void cleanup() throws FTException {
      if (!didcleanup) {
         didcleanup = true;
         try {
            Command ss = new Command(258L);
            ss.SetDestinationAddress("SvcMgr");
            byte[] nameBuffer = new byte[IntelByteBuffer.GetASCIIZLength("FileBase")];
            IntelByteBuffer.WriteASCIIZ(nameBuffer, "FileBase", 0);
            ss.AttachInputParm(nameBuffer);
            // The stop is sent without waiting for a reply. A failed send throws, but
            // super.cleanup still runs.
            if (!FSServiceNode.SendAsynchCommand(ss)) {
               throw new FTException("Service Stop Failed due to failed command send.");
            }
         } catch (ServiceNodeException exception) {
            throw new FTException("Service stop failed. " + exception);
         } catch (InterruptedException exception) {
            throw new FTException("Service stop failed. " + exception);
         } finally {
            super.cleanup();
         }
      }
   }
}
