/*
 * Starts a program by name: the last command-line argument names a Runnable class, which is loaded
 * and constructed by reflection after the service node factory, application name and tracing are
 * set up. Its run() executes on a ServiceThread that main joins, and then the process exits with
 * code 0.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;

/**
 * TWGRunner is a startup class. It is passed the name of a Runnable class
 * as its last argument, sets up the service node and tracing, then loads
 * that class and runs it on a service thread.
 */
@Copyright ( "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n" )
public class TWGRunner
{
   // Held statically so that the anonymous Runnable built in main can call it.
   static Runnable server;
   static String classname;
   
   public static void
      main( String argv[] )
   {
      int cnt = argv.length;
      
      // With no arguments there is no class to load, so the process ends with exit code -1.
      if ( cnt < 1 ) {
         System.err.println( "TWGRunner.main error: Class name argument not provided" );
         TWGOpSysEvent.logApplicationError( "TWGRunner", -1, "No class name provided" );
         System.exit( -1 );
      }
      
      Thread.currentThread().setName( "TWGRunner" );
      // Only the last argument is used, and any earlier arguments are ignored here.
      classname = argv[ cnt - 1 ];

      Exception excp = null;
      try {
         // A local service node factory is installed only when none has been set, so a factory set
         // beforehand is kept.
         if( ServiceNode.GetServiceNodeFactory() == null ) {
            Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
            ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();
            ServiceNode.SetServiceNodeFactory(fct);
         }
         ServiceThread.setApplicationName( classname );
         TWGRas.initialize();
         server = null;
         Class cls = Class.forName( classname );
         server = (Runnable) cls.newInstance();
      }
      catch ( InstantiationException e ) { excp = e; }
      catch ( IllegalAccessException e ) { excp = e; }
      catch ( ClassNotFoundException e ) { excp = e; }
      catch ( ClassCastException e ) { excp = e; }
      // A load failure is reported, and then main returns without System.exit, unlike the
      // no-argument case. Exception types other than the four caught above are not handled here.
      if ( excp != null ) {
         String msg = "Error starting Runnable class \"" + classname + "\" - " + " " + excp;
         System.err.println( msg );
         TWGOpSysEvent.logApplicationError( classname, 1, msg, excp );
         return;
      }
      
      TWGRas.entry( 8192L, "TWGRunner.main - calling run() for " + classname );
      ServiceThread mainThread = new ServiceThread(
         new Runnable() {
            public void run()
            {
               server.run();
            }
         }, classname );
      
      mainThread.start();
      // An interrupted join is only printed, and the exit trace and exit code 0 still follow.
      try { mainThread.join(); }
      catch ( InterruptedException e ) { System.err.println( e ); }
      TWGRas.exit( 8192L, "TWGRunner.main - run() completed for " + classname );
      System.exit( 0 );
   }
}
