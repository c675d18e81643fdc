/*
 * Registers a distributed configuration record definition under the ID "DistEventPolicy", backed
 * by "DistEventPolicy.dcf", and reacts to agent record changes on managed objects. On an update it
 * looks up the stored record for the object, decodes it once into a TWGDistEventPolicyConfigRecord
 * for any registered listeners, and then sends an asynchronous command carrying the raw record
 * bytes. On a delete it only sends a delete command. The listener list is static, so every
 * instance of this definition notifies the same listeners.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
+ "(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Example Vendor.\n\n\n")

public class TWGDistEventPolicyConfigRecordDef extends TWGDistConfigRecordDef
{
   private static String moClasses[] = {
      "com.syrerio.twg.engine.TWGNativeManagedObject"
   };

   public static String DIST_EVENT_POLICY_RECORD_ID = "DistEventPolicy";
   /**
    * Shared by all instances; add does not check for duplicates, so a listener added twice is
    * called twice per update, and remove drops only the first matching element.
    */
   private static Vector listeners = new Vector();

   public TWGDistEventPolicyConfigRecordDef()
      throws TWGPersistentObjectSaveException, DuplicateObjectIDException
   {
      super(DIST_EVENT_POLICY_RECORD_ID,
         moClasses,
         true,
         false,
         false,
         DIST_EVENT_POLICY_RECORD_ID + ".dcf",
         true);
   }

   // subclass methods
   @Override
   public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id)
   {
      TWGRas.debug(128L, "distConfigAgentRecordUpdated() !!!!!!!!");
      if (TWGRas.isTraceALERTS) {
         TWGRas.debug(128L, "Record Updated: " +
            "ID=" + getIDString() + ", " +
            "ObjID=" + obj_id + ", " +
            "MO=" + mo.getName());
      }

      try
      {
         TWGDistConfigRecord rec = getRecordForObject(obj_id);
         // A missing record produces neither listener calls nor an update command.
         if (rec != null)
         {
            TWGRas.debug(128L, "listeners.size()=" + listeners.size());
            if (listeners.size() > 0)
            {
               // One decoded record is passed to every listener in turn, so changes one listener
               // makes to it are seen by the next.
               TWGDistEventPolicyConfigRecord depcr =
                  new TWGDistEventPolicyConfigRecord(new IntelByteBuffer(rec.getRecordData()));

               for (int i = 0; i < listeners.size(); i++)
               {
                  TWGRas.debug(128L, "listener=" + listeners.elementAt(i));
                  ((TWGDistEventPolicyListener)(listeners.
                     elementAt(i))).distConfigAgentRecordUpdated(mo, depcr);
               }
            }
            // Sent whether or not any listener is registered.
            DistEventPolicyConfigRecordUpdatedCmd policyRecordUpdate =
               new DistEventPolicyConfigRecordUpdatedCmd(obj_id,
                  rec.getRecordData());
            sendAsynch(policyRecordUpdate);
            rec = null;
         }
      }
      catch (IOException iox)
      {
         // An IOException inside the try is only logged, so the listener calls and command that
         // had not yet happened for this update are skipped.
         TWGRas.error(128L, "Error loading dist config record " +
            getIDString() + "::" + obj_id);
      }
   }

   @Override
   public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id)
   {
      if (TWGRas.isTraceALERTS) {
         TWGRas.debug(128L, "Record Deleted: " +
            "ID=" + getIDString() + ", " +
            "ObjID=" + obj_id + ", " +
            "MO=" + mo.getName());
      }
      // Listeners get no callback for deletes; only the delete command is sent.
      DistEventPolicyConfigRecordDeletedCmd policyRecordDelete =
         new DistEventPolicyConfigRecordDeletedCmd(obj_id);
      sendAsynch(policyRecordDelete);
   }

   public static void addTWGDistEventPolicyListener(TWGDistEventPolicyListener l)
   {
      TWGRas.debug(128L, "addTWGDistEventPolicyListener()");
      listeners.addElement(l);
      TWGRas.debug(128L, "addTWGDistEventPolicyListener() listeners.size()=" + listeners.size() );
   }

   public static void removeTWGDistEventPolicyListener(TWGDistEventPolicyListener l)
   {
      TWGRas.debug(128L,"removeTWGDistEventPolicyListener()");
      listeners.removeElement(l);
      TWGRas.debug(128L, "removeTWGDistEventPolicyListener() listeners.size()=" + listeners.size() );
   }

   /**
    * Fire and forget: when no service node is available nothing is sent, and send failures are
    * swallowed and only logged when alert tracing is on.
    */
   private static void sendAsynch(Command cmd)
   {
      try
      {
         ServiceNode sn = TWGServerServiceNode.GetServiceNode();
         if (sn != null)
         {
            sn.SendAsynchCommand(cmd);
            sn = null;
         }
      }
      catch (ServiceNodeException e)
      {
         if (TWGRas.isTraceALERTS) {
            TWGRas.debug(128L, "sendAsynch() failed - " + e);
         }
      }
      catch (InterruptedException e)
      {
         // Restores the interrupt flag so code further up the stack can still see the
         // interruption.
         Thread.currentThread().interrupt();
         if (TWGRas.isTraceALERTS) {
            TWGRas.debug(128L, "sendAsynch() failed - " + e);
         }
      }
   }
}
