/*
 * Asks the package task server to export one package to a named file by sending a single
 * asynchronous command, then turns the command's return code into one of the exporter result codes
 * below and reports it to every registered PkgExporter.Listener. startExport only sends the
 * command; the result arrives later through CommandComplete, or at once if sending fails.
 * Listeners must therefore be added before startExport is called, or they miss the result.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;

import javax.swing.event.EventListenerList;

class TivoliPkgExporter implements CommandCompleteListener {

   // constants
   public static final int SUCCESS = 0;
   /**
    * Codes 0 to 3 are the values handled by the pkgExportFinished switch in TWGSwPkgMgr's export
    * listener.
    */
   public static final int FAIL_CANNOT_ACCESS_PKG = 1;
   public static final int FAIL_COMMUNICATION = 2;
   public static final int FAIL_IO = 3;


   // instance variables
   
   private ServiceNode sn;
   private String      pkgId;
   private String      exportFilename;

   /**
    * Holds listeners as alternating pairs of listener class and listener object in one flat array.
    */
   private EventListenerList listeners = new EventListenerList();


   // methods

   TivoliPkgExporter(ServiceNode sn, String pkgId, String exportFilename) {

      if (TWGRas.isTraceSW_DIST)
          TWGRas.entry(262144L, "Entering TivoliPkgExporter.TivoliPkgExporter() pkgId = " + pkgId + " exportFilename = " +  exportFilename);

      this.sn = sn;
      this.pkgId = pkgId;
      this.exportFilename= exportFilename;

      if (TWGRas.isTraceSW_DIST)
          TWGRas.exit(262144L, "Exiting TivoliPkgExporter.TivoliPkgExporter()");

   }

 
   public void addPkgExportFinishedListener(PkgExporter.Listener l) {
      listeners.add(PkgExporter.Listener.class, l);
   }

   public void removePkgExportFinishedListner(PkgExporter.Listener l) {
      listeners.remove(PkgExporter.Listener.class, l);
   }



   public void startExport() {

      if (TWGRas.isTraceSW_DIST)
          TWGRas.entry(262144L, "Entering TivoliPkgExporter.startExport()");

      Command cmd = null;
      try {
         // Passing this as the completion listener makes the service node call CommandComplete
         // when the server answers.
         cmd = new Command(52L, this);
         cmd.SetTimeOut(1800000); // 30 min time out
         cmd.AddObjectAsInputParm(pkgId);
         cmd.AddObjectAsInputParm(exportFilename);
         cmd.SetDestinationAddress("TWGPackageTaskServer");
         // Returns without waiting for the export to finish, so no result is known here when
         // sending succeeds.
         sn.SendAsynchCommand(cmd);
      } catch (InterruptedException e) {
         e.printStackTrace();
         TWGRas.error(262144L, "TivoliPkgExporter.startExport() - Error InterruptedException: " + e);
         firePkgExportFinished(pkgId, FAIL_COMMUNICATION);
      } catch (NotSerializableException e) {
         e.printStackTrace();
         TWGRas.error(262144L, "TivoliPkgExporter.startExport() - Error NotSerializableException: " + e);
         firePkgExportFinished(pkgId, FAIL_IO);
      } catch (ServiceNodeException e) {
         e.printStackTrace();
         TWGRas.error(262144L, "TivoliPkgExporter.startExport() - Error ServiceNodeException: " + e);
         firePkgExportFinished(pkgId, FAIL_COMMUNICATION);
      }

      if (TWGRas.isTraceSW_DIST)
          TWGRas.exit(262144L, "Exiting TivoliPkgExporter.startExport()");

   }


   protected void firePkgExportFinished(String pkgId, int rc) {

      if (TWGRas.isTraceSW_DIST)
          TWGRas.entry(262144L, "Entering TivoliPkgExporter.firePkgExportFinished() pkgId = " + pkgId + " rc = " + rc);

      Object[] listenerList = listeners.getListenerList();
      // Steps back two entries at a time from the last pair, so listeners are notified in reverse
      // order of registration; index i holds the class and i+1 holds the listener.
      for(int i=listenerList.length-2; i>=0; i-=2) {
         if(listenerList[i]==PkgExporter.Listener.class) {
            ((PkgExporter.Listener)listenerList[i+1]).pkgExportFinished(pkgId, rc);
         }
      }

      if (TWGRas.isTraceSW_DIST)
          TWGRas.exit(262144L, "Exiting TivoliPkgExporter.firePkgExportFinished()");

   }


   public void CommandComplete(Command cmd) {

      if (TWGRas.isTraceSW_DIST)
          TWGRas.entry(262144L, "Entering TivoliPkgExporter.CommandComplete() export to server complete. rc = " + (int)cmd.ReturnCode());

      // Server code 1 means success, 5 maps to FAIL_CANNOT_ACCESS_PKG and 6 to FAIL_IO; any other
      // code, for example 0 or 2, is reported as FAIL_COMMUNICATION.
      int rc = (int)cmd.ReturnCode();
      switch(rc) {
         case 1:
            firePkgExportFinished(pkgId, SUCCESS);
            break;
         case 5:
            firePkgExportFinished(pkgId, FAIL_CANNOT_ACCESS_PKG);
            break;
         case 6:
            firePkgExportFinished(pkgId, FAIL_IO);
            break;
         default:
            firePkgExportFinished(pkgId, FAIL_COMMUNICATION);
            break;
      }

      if (TWGRas.isTraceSW_DIST)
          TWGRas.exit(262144L, "Exiting TivoliPkgExporter.CommandComplete()");

   }


}
