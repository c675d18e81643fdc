package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.Enumeration;

/**
 * This class contains the list of clients for the remote task operation. It is
 * built from the activation command. Client status changes must be made through
 * the methods of this class, so that each change is sent on to the server.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGRemoteTaskClients
{
   TWGRemoteTaskActivation act;
   LongKeyTable clients = new LongKeyTable();
   
   /**
    * Each input parameter from index 3 on describes one client and is keyed by its moid. With
    * three or fewer parameters the list stays empty.
    */
   TWGRemoteTaskClients(Command cmd, TWGRemoteTaskActivation act)
   {      
      //
      // load the client objects from the activation command; they start
      // after the first three input parameters.
      //
      this.act = act;
      
      int numParms = cmd.NumInputParms();
      for ( int i = 3; i < numParms; i++ )
      {
         TWGRemoteManagedObject rmo = new TWGRemoteManagedObject( cmd.InputParm(i) );
         clients.InsertObject(rmo.moid, rmo);
      }
   }
   
   /**
    * Get a client host given it's management object id.
    */
   public TWGRemoteManagedObject getClient(long moid)
   {
      return (TWGRemoteManagedObject)clients.FindObject(moid);
   }
   
   /**
    *   Returns an object that enumerates the list of TWGRemoteManagedObject for all
    * clients on this task.
    */
   public Enumeration enumerateClients()
   {
      return clients.GetObjects();
   }
   
   /**
    * Size of the client hosts list.
    */
   public int size()
   {
      return clients.Count();
   }
   
   public TWGRemoteTaskActivation getActivation()
   {
      return act;
   }
   
   /**
    * Updates the local status first and then notifies the service node. Clients already given a
    * status are left as they are and nothing is sent.
    */
   private void pStopClient (TWGRemoteManagedObject rmo, int status)
   {      
      //
      // only clients whose status is still 0 are stopped.
      //
      if ( rmo.clientStatus == 0 )
      {
         rmo.setClientTaskStatus(status);
         
         Command cmd = new Command (12288L);
         // 24 bytes = LONG code (4) + activation id (8) + moid (8) + status (4).
         IntelByteBuffer buf = new IntelByteBuffer(24);
         // The first field is 11 here and 18 in setClientTaskStatus; otherwise the two messages
         // have the same layout.
         buf.WriteLONG(11);
         buf.WriteLong64(act.engActID);
         buf.WriteLong64(rmo.moid);
         buf.WriteLONG(status);
         cmd.AttachInputParm(buf.GetBuffer());
         
         // Asynchronous send: the local status is already changed whether or not the message is
         // delivered.
         TWGRemoteTaskManager.sendAsynchCommand(act.getServiceNode(), cmd);
      }
   }
   
   public final void stopClient(long moid, int status)
   {
      TWGRemoteManagedObject rmo = (TWGRemoteManagedObject)clients.FindObject(moid);
      if ( rmo != null )
         pStopClient(rmo, status);
   }
   
   /**
    * Acts only if a client with this moid is in the list. The object passed in is the one updated,
    * not the stored one.
    */
   public final void stopClient(TWGRemoteManagedObject rmo, int status)
   {
      if ( clients.FindObject(rmo.moid) != null )
         pStopClient(rmo, status);
   }
   
   public final void setClientTaskStatus(TWGRemoteManagedObject rmo, int status)
   {
      setClientTaskStatus(rmo.moid, status);
   }
   
   /**
    * Unknown moids and lower statuses are ignored. An equal status is set again and sent again.
    */
   public final void setClientTaskStatus(long moid, int status)
   {
      TWGRemoteManagedObject rmo = (TWGRemoteManagedObject)clients.FindObject(moid);
      //
      // Set the new status, but never move it backwards.
      //
      if ( rmo != null && status >= rmo.clientTaskStatus )
      {
         rmo.setClientTaskStatus(status);
      
         Command cmd = new Command (12288L);
         IntelByteBuffer buf = new IntelByteBuffer(24);
         buf.WriteLONG(18);
         buf.WriteLong64(act.engActID);
         buf.WriteLong64(rmo.moid);
         buf.WriteLONG(status);
         cmd.AttachInputParm(buf.GetBuffer());
      
         TWGRemoteTaskManager.sendAsynchCommand(act.getServiceNode(), cmd);
      }
   }
}
