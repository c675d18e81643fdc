/*
 * Defines the "EventPublication" distributed config record type and turns agent-side record
 * updates and deletions into commands sent asynchronously through one shared service node. An
 * update loads the record for the object id and sends its data, while a delete sends only the id.
 * The service node is created lazily under a static lock on the first send and reused for every
 * later one.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

@Copyright
(
        """


        Licensed Materials - Property of Examplesoft

        (C) Copyright Examplesoft Ltd. 2002, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        Examplesoft Ltd.


        """
)
public class TWGEventPublicationConfigRecordDef extends TWGDistConfigRecordDef 
{
  private static String[] moClasses = 
    {
      "com.syrerio.twg.engine.TWGNativeManagedObject",
    };
  
  // Static lock around both the lazy creation of sn and each send, so concurrent callers never
  // create two nodes or send at the same time.
  private static Object mutex = new Object();

  public TWGEventPublicationConfigRecordDef() throws TWGPersistentObjectSaveException, DuplicateObjectIDException
  {
    super("EventPublication", moClasses, true, false, false, "EventPublication.dcf", true);
  }

    public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id)
    {
      if ( TWGRas.isTraceALERTS )
        TWGRas.debug(128L, 
          "Record Updated: " +
          "ID=" + getIDString() + "::" + obj_id + 
          ", MO=" + mo.getName());
      
      try
      {
        // A null record means nothing is sent for that id; an IOException while loading is only
        // logged, so nothing is sent then either.
        TWGDistConfigRecord rec = getRecordForObject(obj_id);
        if (rec != null)
        {
          //Send an update.
          PublicationRecordUpdatedCmd pubRecordUpdate = new PublicationRecordUpdatedCmd(obj_id, rec.getRecordData());

          //...And send the command
          sendAsynch( pubRecordUpdate );
          
          rec = null;
        }
      }
      catch (IOException iox)
      {
        TWGRas.error(4L, "Error loading record for " + getIDString() + "::" + obj_id);
      }
    }
    
    public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id)
    {
      if ( TWGRas.isTraceALERTS )
        TWGRas.debug(128L, 
              "Record Deleted: " +
              "ID=" + getIDString() + "::" + obj_id + 
              ", MO=" + mo.getName());
      
      //Send a delete.
      PublicationRecordDeletedCmd pubRecordDelete = new PublicationRecordDeletedCmd(obj_id);
      
      //...And send the command
      sendAsynch( pubRecordDelete );      
    }
    
    // Shared by all instances; stays null until a node's Create() succeeds.
    private static ServiceNode sn = null;
    
    private static void sendAsynch(Command cmd )
    {
        //Create the service node on first use
        synchronized (mutex)
        {
          try 
          {
            // If Create() returns false, sn stays null and this command is dropped; the next call
            // tries to create a node again.
            if (sn == null)
            {
              ServiceNode node = new ServiceNode();
              if (node != null && node.Create())
              {
                sn = node;
                sn.SendAsynchCommand(cmd);
              }
            }
            else
              sn.SendAsynchCommand(cmd);
          }
          catch ( Exception e )
          {
            // Send failures are swallowed here and logged only when alert tracing is on, so
            // callers never see them.
            if ( TWGRas.isTraceALERTS )
              TWGRas.debug(128L, "Exception in sending asynch command : " + e);
          }
        } 
    }
}
