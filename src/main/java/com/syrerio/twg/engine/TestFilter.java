/*
 * Console program that exercises managed object filter queries and notifications. main installs a
 * local service node factory, registers a TestFilter as the node's default listener, enumerates
 * the stored filter and managed object IDs, and subscribes to the first filter. It then waits a
 * minute while CommandReceived prints any notifications that arrive, unsubscribes, and closes the
 * node.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

/**
 * Test getting information about managed object filters.
 */
@Copyright("")
class TestFilter implements CommandReceivedListener
{
   /** The command code we will use for filter notification. */
   public static final int OUR_NOTIFY_CC = 0x12345678;
  
   /**
    * Constructor.
    */
   public TestFilter() {}

   /**
    * Called when a command has been received; filter notifications are printed.
    *
    * @param sn The service node that received the command
    * @param cmd The command we received
    * @return always true
    */
   public boolean CommandReceived( ServiceNode sn, Command cmd )
   {
      System.out.println( "Command received: command-code = " + cmd.CommandCode() );
      // Only commands carrying the code handed to the subscribe command are decoded as filter
      // notifications; every other command is just logged and still answered with true.
      if ( cmd.CommandCode() == OUR_NOTIFY_CC )
      {
         TWGFilterNotifyCmd nc = new TWGFilterNotifyCmd( cmd );
         // A delete notification reports only the filter ID; otherwise each of the added, changed
         // and removed ID sets may be null and is printed only when present.
         if ( nc.isDeleteNotification() )
            System.out.println( "Filter " + nc.getFilterID() + " deleted" );
         else
         {
            IntValueSet ids = nc.getAddedManagedObjectIDs();
            if ( ids != null )
               System.out.println( "MOs added to filter = " + ids );
            ids = nc.getChangedManagedObjectIDs();
            if ( ids != null )
               System.out.println( "MOs changed in filter = " + ids );
            ids = nc.getRemovedManagedObjectIDs();
            if ( ids != null )
               System.out.println( "MOs removed from filter = " + ids );
         }
      }
      return true;
   }

   /**
    * Entry point for this process.
    */
   public static void main( String argv[] )
   {
      TestFilter snt = new TestFilter();

      // -1 means no filter ID was obtained, which skips the subscribe and unsubscribe steps below.
      int first_filter = -1;

      ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
      // The factory is installed before any ServiceNode is constructed, so the node below uses the
      // local implementation.
      ServiceNode.SetServiceNodeFactory( snlif );

      try
      {
         ServiceNode sn = new ServiceNode( "FilterTest" );
         // Notifications reach CommandReceived through this default listener registration.
         sn.RegisterDefaultCommandListener( snt );

         if ( !sn.Create() )
         {
            System.out.println( "Create() failed" );
            return;
         }
         TWGPersistentObjectEnumCommand poec = 
               new TWGPersistentObjectEnumCommand( "com.syrerio.twg.engine.TWGFilter" );
         sn.SendCommand( poec );
         // The return code is read straight after SendCommand; 0 means the enumeration succeeded
         // and getObjectIDs can be used.
         if ( poec.ReturnCode() == 0L )
         {
            IntValueSet flts = poec.getObjectIDs();
            System.out.println( "filter IDs = " + flts );
            first_filter = flts.GetValue( 0 );
         }
         else
         {
            System.out.println( "TWGPersistentObjectEnumCommand failed, rc=" + 
                                poec.ReturnCode() );
         }
         // A new command object is built for the second enumeration, so its return code and result
         // set are separate from the first.
         poec = new TWGPersistentObjectEnumCommand( "com.syrerio.twg.engine.TWGManagedObject" );
         sn.SendCommand( poec );
         if ( poec.ReturnCode() == 0L )
         {
            IntValueSet moids = poec.getObjectIDs();
            System.out.println( "managed object IDs = " + moids );
         }
         else
         {
            System.out.println( "TWGPersistentObjectEnumCommand failed, rc=" + 
                                poec.ReturnCode() );
         }
         if ( first_filter != -1 )
         {
            // OUR_NOTIFY_CC is the command code for notifications from this subscription, which is
            // the value CommandReceived checks for.
            TWGFilterSubscribeCommand fsc = 
                  new TWGFilterSubscribeCommand( first_filter, true, false, OUR_NOTIFY_CC );
            sn.SendCommand( fsc );
            if ( fsc.ReturnCode() == 0L )
            {
               System.out.println( "Subscribed to filter " + first_filter );
               try
               {
                  // Waits 60000 ms (one minute) so that filter changes can produce notifications;
                  // an interrupt just ends the wait early.
                  Thread.sleep( 60000 );
               }
               catch ( InterruptedException ix ) {}
               // Unsubscribing happens only after the subscribe succeeded.
               TWGFilterUnsubscribeCommand fusc = new TWGFilterUnsubscribeCommand( first_filter );
               sn.SendCommand( fusc );
               if ( fusc.ReturnCode() != 0L )
                  System.out.println( "TWGFilterUnsubscribeCommand error, rc=" + fusc.ReturnCode() );
               else
                  System.out.println( "Unsubscribed from filter " + first_filter );
            }
         }

         sn.Close();
         sn.DeregisterDefaultCommandListener();
      }
      catch ( BadServiceNodeImplException snix )
      {
         System.out.println( snix );
      }
      catch ( ServiceNodeClosedException sncx )
      {
         System.out.println( sncx );
      }
      catch ( ServiceNodeException snx )
      {
         System.out.println( snx );
      }
      catch ( InterruptedException ix ) { System.out.println( ix );}
   }
}
