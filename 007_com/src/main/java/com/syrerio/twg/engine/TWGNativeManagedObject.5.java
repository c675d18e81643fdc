package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
         + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n"
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Sample Vendor.\n"
         + "\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
         implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext,
         IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {

   /**
    * SNIDs of all objects, keyed by system tag.
    */
   private static IntKeyTable common_node_list = new IntKeyTable();

   /**
    * All native managed objects, keyed by unique id.
    */
   private static LongKeyTable common_obj_list = new LongKeyTable();
   private Object native_node_list_lock = new Object();

   private static LongValueSet cloned_obj_ids = new LongValueSet();

   private String best_path;

   private static String[] proto_priority = null;

   private static AddSystemCommandListener addCommandListener = null;

   private StringValueSet ipAddressSet;
   
   /**
    * Thread count comes from iphost.queue.threads, default 4.
    */
   private static final QueueBatch iphost_work_queue = new QueueBatch(
         "IPHost Gatherer", TWGConfigProperties.getAsInt(
               "iphost.queue.threads", 4), true, 30000);
   
   private String os_type = "";
   private int start_time;
   private int chg_config_cnt = 0;

   /**
    * ValidateSNIDs waits on this single-count latch before pruning.
    */
   private static CountDownLatch snidsInitialized = new CountDownLatch(1);

   private boolean isCASMEP = false;

   private static class AddClonedMoidEvent implements TWGQueueElement {

      private TWGNativeManagedObject nmo;

      protected AddClonedMoidEvent(TWGNativeManagedObject obj) {
         nmo = obj;
      }

      public void process(int qType) {
         boolean makeClone = true;
         TWGRas.entry(4L, "TWGNativeManagedObject.AddClonedMoidEvent.process");
         if (nmo == null) {
            TWGRas.debug(4L, "SNID - Could not clone; nmo was null");
            makeClone = false;
         } else if (nmo.os_type == null) {
            TWGRas.debug(4L, "SNID - Could not clone; os_type was null");
            makeClone = false;
         } else {
            try {
               // Skips cloning if the original was deleted before this queued event ran.
               if (FindObject(nmo.ObjectID()) == null) {
                  TWGRas.debug(4L, "Original native managed object was deleted; do not clone");
                  makeClone = false;
               }
            } catch (InvalidObjectIDException ex) {
               TWGRas.error(4L, "InvalidObjectID exception on original native managed object");
               makeClone = false;
            }
         }
         if (makeClone) {
            TWGRas.debug(4L, "SNID - Make a clone of " + nmo.getName());
            long nxt_uid = nmo.UniqueID();
            int clone_cnt = TWGNativeManagedObjectFactory.getCloneCount();
            // Each clone id is the previous id plus the fixed step, skipping any id already in
            // common_obj_list. With a clone count of 0 or less, no clone is made.
            for (int i = 0; i < clone_cnt; i++) {
               // Step to the next unique id not yet in use
               nxt_uid += 320255973501901L;
               while (common_obj_list.FindObject(nxt_uid) != null) {
                  nxt_uid += 320255973501901L;
               }
               try {
                  // The id is recorded as a clone before the clone object exists. Destroy removes
                  // it again only when the unique id differs from the base unique id.
                  cloned_obj_ids.InsertValue(nxt_uid);
                  SystemNodeItemData snid = null;

                  IntKeyTable nativeNodeList = nmo.getNativeNodeList();
                  if (nativeNodeList.Count() > 0) {
                     if (TWGRas.isTraceENGINE) {
                        TWGRas.debug(4L, nativeNodeList.Count()
                                 + " snids found ");
                     }
                     Object[] snidSet = nativeNodeList.GetAllObjects();
                     int j;
                     for (j = 0; j < snidSet.length; j++) {
                        snid = (SystemNodeItemData) snidSet[j];
                        if (TWGRas.isTraceENGINE) {
                           TWGRas.debug(4L, "Object supports protocol "
                                    + snid.ProtocolName());
                        }
                     }
                     // The loop above leaves snid on the last entry. Here it is reset so that only
                     // the first SNID of the original is copied.
                     if (snidSet.length > 0) {
                        snid = (SystemNodeItemData) snidSet[0];
                     }
                     if (snid != null) {
                        SystemNodeItemData newsnid = new SystemNodeItemData(snid);
                        String cloneName = "Clone " + (i + 1) + ": "
                                 + nmo.getName();
                        newsnid.SetName(cloneName);
                        TWGRas.debug(4L, cloneName);

                        newsnid.SetUniqueID(nxt_uid);
                        // Builds "$UID:" plus 16 hex digits, least significant nibble first. For
                        // example, nxt_uid 0x1A gives "$UID:A100000000000000". getIPAddressList
                        // skips addresses with this prefix, so clone addresses are never resolved
                        // as host names.
                        StringBuffer uidstr = new StringBuffer("$UID:");
                        for (j = 0; j < 16; j++) {
                           uidstr.append("0123456789ABCDEF".charAt((int) (nxt_uid >> (4 * j)) & 0xF));
                        }
                        newsnid.SetProtocolAddress(uidstr.toString());

                        // The clone is linked to the original's unique id, not to the new id.
                        TWGNativeManagedObject newobj = createClonedNativeManagedObject(
                                 newsnid, nmo.UniqueID());
                        // Code 40 is the one AddSystemCommandListener checks for.
                        Command addcmd = new Command(
                                 40L,
                                 nmo.getAddSystemCommandListener());
                        addcmd.SetDestinationAddress("NetMgr");
                        byte[] snidBytes = new byte[newsnid.GetSNIDLength(true)];
                        newsnid.WriteSNID(snidBytes, 0, true);
                        addcmd.AttachInputParm(snidBytes);
                        byte[] groupTagBytes = new byte[4];
                        IntelByteBuffer.WriteLONG(groupTagBytes,
                                 TWGNativeManagedObjectFactory.GetTWGGroupTag(),
                                 0);
                        addcmd.AttachInputParm(groupTagBytes);

                        try {
                           try {
                              if (TWGRas.isDebugEnabled(4L)) {
                                 TWGRas.debug(4L,
                                          "SNID - Sending add object with moid "
                                                   + newobj.ObjectID()
                                                   + " and unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of "
                                                   + nmo.ObjectID()
                                                   + " and  unique id "
                                                   + nmo.UniqueID());
                              }
                           } catch (InvalidObjectIDException ex) {
                              try {
                                 TWGRas.error(4L,
                                          "SNID - Sending add object unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of "
                                                   + nmo.ObjectID()
                                                   + " and  unique id "
                                                   + nmo.UniqueID());
                              } catch (InvalidObjectIDException ex1) {
                                 TWGRas.error(4L,
                                          "SNID - Sending add object unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of unique id "
                                                   + nmo.UniqueID());
                              }
                           }
                           TWGRas.debug(4L, "Sending the AddSystem command");
                           TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
                                    addcmd);
                        } catch (ServiceNodeException snx) {
                           if (TWGRas.isTraceENGINE) {
                              TWGRas.error(4L, "SNID - Error sending AddObject",
                                       snx);
                           }
                        } catch (InterruptedException ix) {

                        }
                     } else {
                        TWGRas.debug(4L, "SNID - snid is null; do not clone it");
                     }
                  }
               } catch (TWGPersistentObjectSaveException ex) {
                  TWGRas.error(4L, "TWGPersistentObjectSaveException", ex);
               }
            }
         }
         TWGRas.exit(4L, "TWGNativeManagedObject.AddClonedMoidEvent.process");
      }

   }

   private AddSystemCommandListener getAddSystemCommandListener() {
      // One shared listener for all instances. Being an inner class, it is bound to whichever
      // instance created it first.
      if (addCommandListener == null) {
         addCommandListener = new AddSystemCommandListener();
      }
      return addCommandListener;
   }

   private class AddSystemCommandListener implements CommandCompleteListener {

      public void CommandComplete(Command cmd) {
         // Only command code 40, the add-system code used above, is handled. Return code 0 is
         // logged as an address error and 1 as success.
         if (cmd.CommandCode() == 40L) {
            byte[] inputParm = cmd.InputParm(0);
            SystemNodeItemData snid = new SystemNodeItemData(inputParm, 0, true);
            if (cmd.ReturnCode() == 0L) {
               TWGRas.debug(4L,
                        "SNID - Error sending add system command;  Address error for snid "
                                 + Long.toHexString(snid.UniqueID()));
            } else if (cmd.ReturnCode() == 1L) {
               TWGRas.debug(4L,
                        "SNID - Success sending add system command "
                                 + Long.toHexString(snid.UniqueID()));
            } else if (cmd.ReturnCode() == 0xFFFF0002L) {
               TWGRas.debug(4L, "SNID - Add system command send time out");
            } else {
               TWGRas.error(4L,
                        "SNID - Error sending add system command;  return code is "
                                 + Long.toHexString(cmd.ReturnCode())
                                 + " for system "
                                 + Long.toHexString(snid.UniqueID()));
            }
         }
      }
   }

   public StringValueSet getIPAddressList() {
      StringValueSet ipSet = new StringValueSet();
      Object[] snidSet = getNativeNodeList().GetAllObjects();
      for (int i = 0; i < snidSet.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) snidSet[i];
         // Only TCPIP SNIDs count. Addresses that fail to resolve are skipped. The set stores each
         // textual address once.
         if (snid.ProtocolName().startsWith("TCPIP")
                  && !snid.ProtocolAddress().startsWith("$UID")) {
            try {
               InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
               if (addr != null) {
                  ipSet.InsertValue(addr.getHostAddress());
               }
            } catch (UnknownHostException uhe) {
               continue;
            } catch (IllegalArgumentException iae) {
               continue;
            }
         }
      }
      return ipSet;
   }

   StringValueSet updateIPAddressSet(boolean notifyListeners) {
      StringValueSet newIPSet = null;
      StringValueSet oldIPSet = null;
      if (TWGRas.isTraceENGINE) {
         TWGRas.entry(4L, "TWGNativeManagedObject.updateIPAddressSet");
      }
      newIPSet = getIPAddressList();
 
      // Precondition: ipAddressSet is already set. Listeners hear of a change only when
      // notifyListeners is true.
      if (!ipAddressSet.equals(newIPSet)) {
         oldIPSet = ipAddressSet;
         ipAddressSet = newIPSet;
         if (notifyListeners){
            ObjectChangedNotify(9);
            TWGManagedObject.ipAddressChangeNotify(this,
                     oldIPSet.GetValues(), newIPSet.GetValues());
         }
      }
      if (TWGRas.isTraceENGINE) {
         TWGRas.exit(4L, "TWGNativeManagedObject.updateIPAddressSet"
                  + "    Total IP addresses: " + ipAddressSet.Length()
                  + "   IP Set changed: " + (oldIPSet != null));
      }
      // Returns the previous set only if it changed, otherwise null.
      return oldIPSet;
   }

   /**
    * Removes the cached SNIDs whose tags are not in the given list.
    */
   public static void ValidateSNIDs(int systags[])
            throws TWGObjectDestroyException {

      logger.entering("com.syrerio.twg.engine.TWGNativeManagedObject", "ValidateSNIDs");
      try {
         // Waits up to 60 seconds for SNID initialization, then goes on anyway. After an interrupt
         // the flag is restored and the method also goes on.
         if (!snidsInitialized
               .await(60000L, TimeUnit.MILLISECONDS)) {
            logger.log(Level.SEVERE,
             "TWGNativeManagedObject.ValidateSNIDs.SNIDs were not initialized in time");
         }
      } catch (InterruptedException ex) {
         logger.log(Level.SEVERE,
            "TWGNativeManagedObject.ValidateSNIDs.InterruptedException");
         Thread.currentThread().interrupt();
      }

      // Works on a snapshot of tags. Each tag is checked under its own lock. An empty systags
      // array removes every cached SNID.
      int[] keys = common_node_list.GetAllKeys();
      for (int key : keys) {
         synchronized (getSystemTagLock(key)) {
            boolean found = false;
            for (int tag : systags) {
               if (key == tag) {
                  found = true;
                  break;
               }
            }
            if (!found) {
               // Looked up again under the lock because the tag may have been removed since the
               // snapshot.
               SystemNodeItemData s = (SystemNodeItemData) common_node_list.FindObject(key);
               if (s != null) {
                  RemoveSNIDByTag(key, s);                
               }
            }
         }
      }
      logger.exiting("com.syrerio.twg.engine.TWGNativeManagedObject", "ValidateSNIDs");
   }

   private static void RemoveSNIDByTag(int tag, SystemNodeItemData snid) throws TWGObjectDestroyException {
      // The tag lock is taken again here. Java monitors are re-entrant, so a call from
      // ValidateSNIDs holding the same lock does not block.
      synchronized (getSystemTagLock(tag)) {
         //Remove from common node list
         common_node_list.RemoveObject(tag);
         //No owning object to update
         if (snid.UniqueID() == 0) {
            return;
         }
         //Find the native managed object from the common object list 
         TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list
               .FindObject(snid.UniqueID());
         if (obj != null) {
            try {
               // The node list is read, changed and written back under native_node_list_lock,
               // inside the pre/post resource bracket.
               obj.preGetResourceInstance();
               //Remove SNID from native managed object's node list
               synchronized (obj.native_node_list_lock) {
                  IntKeyTable nativeNodeList = obj.getNativeNodeList();
                  nativeNodeList.RemoveObject(tag);
                  obj.setNativeNodeList(nativeNodeList);
               }
            } finally {
               obj.postGetResourceInstance();
            }
            // Order matters: the path, then attributes, then state. An address-change notify is
            // sent only when the path changed and the state did not.
            boolean did_ipc_updt = obj.UpdateBestIPCPath();
            obj.updateAttributes();
            boolean did_state_updt = obj.CheckAndUpdateState();
            // The IP host refresh runs later on the shared queue, keyed by unique id.
            iphost_work_queue.enqueue(new IPHostQueueElement(obj.UniqueID()));
            if (did_ipc_updt && (!did_state_updt)) {
               obj.ObjectAddressEntryChangeNotify();
            }
         }
      }
   }

   public static TWGNativeManagedObject FindByUniqueID(long uid) {
      return (TWGNativeManagedObject) common_obj_list.FindObject(uid);
   }

   public void Delete() {
      // The unique id is cleared before the base delete.
      SetUniqueID(0, true, false);
      super.Delete();
   }

   protected void delete(boolean revokeFirst) {
      String id = getResourceReference().getResourceId();
      // Deletion is serialized per resource id through the MEP lock.
      ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance()
               .getMEPLock(id);
      try {
         lock.lock();
         super.delete(revokeFirst);
      } finally {
         lock.unlock();
      }
   }

   public void Destroy() throws TWGObjectDestroyException {
      // Sends command 7 to NetMgr for every tag. A failed send throws, so later tags are not sent
      // and super.Destroy is not reached.
      int[] tags = getNativeNodeList().GetAllKeys();
      for (int i = 0; i < tags.length; i++) {
         Command cmd = new Command(7L);
         cmd.SetDestinationAddress("NetMgr");
         byte[] tagBytes = new byte[4];
         IntelByteBuffer.WriteLONG(tagBytes, tags[i], 0);
         cmd.AttachInputParm(tagBytes);
         byte[] groupTagBytes = new byte[4];
         IntelByteBuffer.WriteLONG(groupTagBytes,
                  TWGNativeManagedObjectFactory.GetTWGGroupTag(), 0);
         cmd.AttachInputParm(groupTagBytes);
         try {
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(cmd);
         } catch (ServiceNodeException snx) {
            String err = "Error during Destroy() - " + snx;
            if (TWGRas.isTraceENGINE) {
               TWGRas.error(4L, err);
            }
            throw new TWGObjectDestroyException(err, snx);
         } catch (InterruptedException ix) {
            String err = "Error during Destroy() - " + ix;
            if (TWGRas.isTraceENGINE) {
               TWGRas.error(4L, err);
            }
            throw new TWGObjectDestroyException(err, ix);
         }
      }
      long unique_id = UniqueID();
      // Only clones have a unique id different from their base id.
      if (getBaseUniqueId() != unique_id) {
         cloned_obj_ids.RemoveValue(unique_id);
      }
      super.Destroy();
   }
   
   public static void DumpAll() {
      TWGRas.entry(4L, "<< TWGNativeManagedObject.DumpAll >>");
      long[] keys = common_obj_list.GetAllKeys();
      for (int i = 0; i < keys.length; i++) {
         TWGRas.debug(4L, "key=" + keys[i]);
         TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list
                  .FindObject(keys[i]);
         TWGRas.debug(4L, "  " + Long.toHexString(keys[i]) + ": name='"
                  + obj.getName() + "'");
         int[] tags = obj.getNativeNodeList().GetAllKeys();
         for (int tagIdx = 0; tagIdx < tags.length; tagIdx++) {
            SystemNodeItemData snid = (SystemNodeItemData) common_node_list
                     .FindObject(tags[tagIdx]);
            TWGRas.debug(4L, "    tag=" + Integer.toHexString(tags[tagIdx])
                     + ", proto=" + snid.ProtocolName() + ", addr="
                     + snid.ProtocolAddress());
         }
      }
      TWGRas.exit(4L, "<< TWGNativeManagedObject.DumpAll >>");
   }

   protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
      super.saveData(dictionary);
   }

   protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
      super.restoreData(dictionary, resolveObjectReferences);
   }

   private boolean CheckAndUpdateState() {
      return CheckAndUpdateState(false, 0);
   }

   private boolean CheckAndUpdateState(boolean updateEncryption, int keyExchange) {
	   
	   // A CAS endpoint keeps its state as it is and never takes the update lock.
	   if(isCASMEP()){
		   return false;
	   }

      try {
         getUpdateLock().writeLock().lock();
         Object[] oids = getNativeNodeList().GetAllObjects();
         int newstate = 0;
         boolean did_start = false;
         boolean did_restart = false;
         int new_chg_count = 0;
         int new_oem_id = 0;
         // Rules: with no key exchange, any online SNID makes the state 5. A known-state SNID
         // gives 2 only while nothing higher was found. During a key exchange every SNID forces 0,
         // which the log text calls unknown. An empty node list yields state 0 and a change count
         // of 0.
         for (int i = 0; i < oids.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) oids[i];
            if (snid.IsOnline() && (keyExchange == 0)) {
               newstate = 5;
               // start_time keeps the largest start time seen. A restart is flagged only if an
               // earlier nonzero start time was already stored.
               if ((snid.getStartTime() != 0)
                        && (start_time < snid.getStartTime())) {
                  if (start_time != 0) {
                     did_restart = true;
                  }
                  start_time = snid.getStartTime();
               }
            } else if (keyExchange != 0) {
               newstate = 0;
               logger.fine("AddUpdateSNID.doing key exchange.set MOSTATE_UNKNOWN for "
                        + getName());
            } else {
               if (snid.IsKnownState() && (newstate == 0)) {
                  newstate = 2;
               }
            }
            new_chg_count += snid.getChangeConfigCount();
            // The last nonzero OEM id wins. If every SNID reports 0, the stored OEM id is reset to
            // 0.
            if (snid.getOEMID() != 0) {
               new_oem_id = snid.getOEMID();
            }
         }
         if (new_oem_id != getOEMID()) {
            setOEMID(new_oem_id);
         }

         // A restart while the state is already 5 first drops the state to 3. The comparison below
         // then sees a change back to 5, which reports an update and starts a service request.
         if ((getState() == 5)
                  && did_restart
                  && (newstate == 5)) {
            setState(3);
         }

         // did_start limits this call to at most one startServiceRequest, whichever condition
         // below triggers it first.
         boolean did_update = false;
         if (getState() != newstate) {

            setState(newstate);
            did_update = true;
            if (newstate == 5) {
               startServiceRequest();
               did_start = true;
            }
         }
         // Start a service request when encryption needs updating
         if (updateEncryption && (!did_start)) {
            startServiceRequest();
            did_start = true;
         }
         // check if startPingInternal
         if ((getState() == 5)
                  && isAccessDenied() && isClientUnsecure() && (!did_start)) {
            // A set start-ping flag is consumed once instead of starting a request.
            if (this.isStartPingInternal()) {
               this.setStartPingInternalFlag(false);
            } else {
               startServiceRequest();
               did_start = true;
            }
         }

         // Check if config changed
         if (new_chg_count != chg_config_cnt) {
            chg_config_cnt = new_chg_count;
            if ((getState() == 5)
                     && (!did_start)) {
               startServiceRequest();
            }
         }
         return did_update;
      } finally {
         getUpdateLock().writeLock().unlock();
      }
   }

   private boolean isAClonedMO() {
      boolean aClone = false;
      if (cloned_obj_ids.containsValue(UniqueID())) {
         aClone = true;
      }
      return aClone;
   }

   private boolean UpdateBestIPCPath() {
      // The priority list is parsed once from the space-separated property and cached for all
      // instances. Repeated spaces are dropped by trim, so "A  B C" becomes [A, B, C].
      if (proto_priority == null) {
         String list = TWGConfigProperties.get("twg.protocol.priority");
         list = list.trim();
         ArrayList pathList = new ArrayList();
         while (list.length() > 0) {
            int space = list.indexOf(' ');
            if (space > 0) {
               pathList.add(list.substring(0, space));
               list = list.substring(space + 1).trim();
            } else {
               pathList.add(list);
               list = "";
            }
         }
         proto_priority = (String[]) pathList.toArray(new String[pathList.size()]);
      }
      Object[] oids = getNativeNodeList().GetAllObjects();
      String best = null;
      String temp_path = null;
      int best_index = proto_priority.length;
      logger.fine("NMO.UpdateBestIPCPath.oid len=" + oids.length);
      if(!isCASMEP()){
         if(logger.isLoggable(Level.FINEST)){
            logger.finest("TWGNativeManagedObject.UpdateBestIPCPath.It is LL2 agent."+
              		"name="+this.getName());
         }
         // The first online SNID is the fallback. A later online SNID replaces it only if its
         // protocol ranks strictly higher, so with priorities [A, B] and online SNIDs B then A, A
         // wins. temp_path is the last SNID, online or not.
         for (int i = 0; i < oids.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) oids[i];
            if (snid.IsOnline()) {
               if (best == null) {
                  best = snid.ProtocolName() + "::" + snid.ProtocolAddress();
               }
               for (int j = 0; j < best_index; j++) {
                  if (proto_priority[j].equals(snid.ProtocolName())) {
                     best_index = j;
                     best = snid.ProtocolName() + "::" + snid.ProtocolAddress();
                  }
               }
            }
            temp_path = snid.ProtocolName() + "::" + snid.ProtocolAddress();
         }
      }else {
    	if(logger.isLoggable(Level.FINEST)){
              logger.finest("TWGNativeManagedObject.UpdateBestIPCPath.It is cas agent."+
              		"name="+this.getName());
         }
    	//Get best IPC path for CAS agent from MO.BestIPCPath property
    	  try {
    		  // CAS endpoints take the path from the MO.BestIPCPath property. A failure is logged
    		  // and leaves best null.
    		  Property bestPathProperty = super.getProperty("MO.BestIPCPath", null);
    		  if (bestPathProperty != null) {
    			  best = bestPathProperty.getValue();
    		  }
    	  }catch (Exception exp) {
    		  if(logger.isLoggable(Level.SEVERE)){
    			  logger.logp(Level.SEVERE, 
    				 "com.syrerio.twg.engine.TWGNativeManagedObject", 
    				 "UpdateBestIPCPath", "Error updating IPC Path", exp);
    		  }
    	  }
      }
      boolean did_update = false;
      // True whenever best differs from best_path, including a change to or from null.
      if ((best_path != null) && (best == null) || (best_path == null)
               && (best != null)
               || ((best_path != null) && (best != null) && (!best_path.equals(best)))) {
         best_path = best;
         did_update = true;
      }
      // If there is no online path, the last SNID's path is kept. This fallback is not reported as
      // an update.
      if (best_path == null) {
         best_path = temp_path;
      }
      if(logger.isLoggable(Level.FINE)){
         logger.fine("UpdateBestIPCPath().best path=" + best_path);
      }
      return did_update;
   }

   /**
    * Same value as getPreferredPath.
    */
   public String GetPerferredPath() {
      return getPreferredPath();
   }

   public String getPreferredPath() {
      return best_path;
   }

   public String[] GetAvailablePaths() {
      Object[] oids = getNativeNodeList().GetAllObjects();
      int cnt = 0;
      for (int i = 0; i < oids.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) oids[i];
         if (snid.IsOnline()) {
            cnt++;
         }
      }
      // Two passes size the array exactly. Entries have the form "protocol::address".
      String[] set = new String[cnt];
      cnt = 0;
      for (int i = 0; i < oids.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) oids[i];
         if (snid.IsOnline()) {
            set[cnt] = snid.ProtocolName() + "::" + snid.ProtocolAddress();
            cnt++;
         }
      }
      return set;
   }
}
