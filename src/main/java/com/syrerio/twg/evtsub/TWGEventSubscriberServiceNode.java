/*
 * Receives commands addressed to the EVTSUBSVR service node and answers each one through the
 * command's return code. CommandReceived passes the two publication record notifications to
 * TWGEventSubscriptionManager. It handles the two subscription record notifications itself,
 * reading the oid and only tracing it. Any other command code keeps the invalid-command return
 * code. TWGEventSubscriber creates this node on activation and closes it on deactivation.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberServiceNode extends ServiceNode
{

   //----------------------------------------------------------------------------------------
   //
   // Local constants
   //
   //----------------------------------------------------------------------------------------

   private static final String RAS_HEADER = "TWGEventSubscriberServiceNode: ";



   //----------------------------------------------------------------------------------------
   //
   // Construction
   //
   //----------------------------------------------------------------------------------------


   public TWGEventSubscriberServiceNode(
   )
   throws ServiceNodeException, ServiceNodeClosedException, BadServiceNodeImplException
   {
      // Registers under the name from TWGEventSubscriberServiceNodeConstants, not the
      // "EventSubscriber" name in the client constants.
      super(TWGEventSubscriberServiceNodeConstants.SERVICE_NODE_NAME);
   }


   //----------------------------------------------------------------------------------------
   //
   // Command handling
   //
   //----------------------------------------------------------------------------------------


   public void CommandComplete(
   )
   {
   }

   public boolean CommandReceived(
      Command cmd
   )
   {
      // Preset so the default branch needs no assignment: an unlisted code such as
      // QUERY_EVENT_SOURCES_CMD ends with RC_INVALID_CMD_CODE.
      cmd.SetReturnCode(TWGEventSubscriberServiceNodeConstants.RC_INVALID_CMD_CODE);

      // The command code is narrowed to int so it can be matched against the int case constants.
      switch((int)cmd.CommandCode())
      {
         case TWGEventSubscriberServiceNodeConstants.PUBLICATION_RECORD_UPDATED_CMD:
            cmd.SetReturnCode(TWGEventSubscriptionManager.handlePublicationRecordUpdated(cmd));
            break;
         case TWGEventSubscriberServiceNodeConstants.PUBLICATION_RECORD_DELETED_CMD:
            cmd.SetReturnCode(TWGEventSubscriptionManager.handlePublicationRecordDeleted(cmd));
            break;
         case TWGEventSubscriberServiceNodeConstants.SUBSCRIPTION_RECORD_UPDATED_CMD:
            cmd.SetReturnCode(handleSubscriptionRecordUpdated(cmd));
            break;
         case TWGEventSubscriberServiceNodeConstants.SUBSCRIPTION_RECORD_DELETED_CMD:
            cmd.SetReturnCode(handleSubscriptionRecordDeleted(cmd));
            break;
         default:
            System.out.println("Invalid command code: " + cmd.CommandCode());
      }

      // Returns true for every command, valid or not; the outcome is carried only by the return
      // code.
      return true;
   }


   /**
    * Reads the oid as a 64-bit value from offset 0 of the first input parameter and returns
    * RC_SUCCESS. With no parameters it returns RC_INVALID_CMD_INPUT; any extra parameters are
    * ignored.
    */
   private static int handleSubscriptionRecordUpdated(
         Command cmd
   )
   {
      // Only traces the notification; succeeds whenever an oid is supplied.

      if (cmd.NumInputParms() >= 1) {
         long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

         if (TWGRas.isTraceALERTS)
            TWGRas.debug(
               128L,
                  RAS_HEADER + "Subscription update notification received for oid " + oid
               );
         return TWGEventSubscriberServiceNodeConstants.RC_SUCCESS;
      }

      return TWGEventSubscriberServiceNodeConstants.RC_INVALID_CMD_INPUT;
   }


   /**
    * Same input check and result codes as the update handler; only the trace text differs.
    */
   private static int handleSubscriptionRecordDeleted(
         Command cmd
   )
   {
      // Only traces the notification; succeeds whenever an oid is supplied.

      if (cmd.NumInputParms() >= 1) {
         long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

         if (TWGRas.isTraceALERTS)
            TWGRas.debug(
               128L,
                  RAS_HEADER + "Subscription delete notification received for oid " + oid
               );
         return TWGEventSubscriberServiceNodeConstants.RC_SUCCESS;
      }

      return TWGEventSubscriberServiceNodeConstants.RC_INVALID_CMD_INPUT;
   }

}
