package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.EventListener;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.event.EventListenerList;

/**
 * This class is responsible for sending a request to export an existing
 * package either to the server or to the IT Director console.
 */
class PkgExporter implements CommandCompleteListener, CommandReceivedListener, Runnable {

     /**
      * Successfully exported package.
      */
     public static final int         SUCCESS = 0;
     /**
      * Could not find package to export.
      */
     public static final int         FAIL_CANNOT_ACCESS_PKG = 1;
     /**
      * Problem communicating with target node.
      */
     public static final int         FAIL_COMMUNICATION = 2;
     /**
      * IO error.
      */
     public static final int         FAIL_IO = 3;

     private ServiceNode             _sn = null;
     private String                  _pkgId = null;
     private String                  _path = null;
     private boolean                 _isServer = false;
     private ZipOutputStream         _zip = null;

     private EventListenerList       _listeners = new EventListenerList();

     /**
      * The PkgExporter constructor.
      * @param sn Connected serviceNode to issue the export command with
      * @param pkgId unique id of the package
      * @param path Path where the file pack will be stored
      * @param isServer true to export to the server, false to export to the console
      */
     PkgExporter(ServiceNode sn, String pkgId, String path, boolean isServer) {
          if (TWGRas.isTraceSW_DIST)
               TWGRas.entry(262144L, "Entering PkgExporter.PkgExporter() pkg exported to server = " + isServer);
          if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L, "PkgExporter.PkgExporter() - pkgId = " + pkgId + "  path = " + path);

          // Nothing is sent until run(); the constructor only stores its arguments.
          _sn = sn;
          _pkgId = pkgId;
          _path = path;
          _isServer = isServer;

          if (TWGRas.isTraceSW_DIST)
               TWGRas.exit(262144L, "Exiting PkgExporter.PkgExporter()");
     }

     /**
      * Add a listener for a PkgExporter.
      * @param l The PkgExporter.Listener to be invoked.
      */
     public void addPkgExportFinishedListener(Listener l) {
          _listeners.add(Listener.class, l);
     }

     /**
      * Remove a listener from a PkgExporter.
      * @param l The PkgExporter.Listener to be removed from the PkgExporter
      */
     public void removePkgExportFinishedListener(Listener l) {
          _listeners.remove(Listener.class, l);
     }

     /**
      * Issues the EXPORT_PACKAGE command to the target node. If we are exporting to the
      * console a separate Command Code specifically for the console will be used.
      */
     public void run() {
          if (TWGRas.isTraceSW_DIST)
               TWGRas.entry(262144L, "Entering PkgExporter.run()");

          try {
               Command cmd = null;
               // Server export is a single command that carries _path to the server. Console
               // export needs a second command in CommandComplete to stream the pack contents into
               // a local zip at _path.
               if (_isServer) { // Exporting package to server
                    if (TWGRas.isTraceSW_DIST)
                         TWGRas.debug(262144L, "PkgExporter.run() - Exporting package to server");
                    cmd = new Command(33L, this);
                    // Only the server command gets an explicit timeout. The console command keeps
                    // the Command default.
                    cmd.SetTimeOut(600000);

                    cmd.AddObjectAsInputParm(_pkgId);
                    cmd.AddObjectAsInputParm(_path);
               } else { // Exporting package to console's file system
                    if (TWGRas.isTraceSW_DIST)
                         TWGRas.debug(262144L, "PkgExporter.run() - Exporting package to console");
                    cmd = new Command(34L, this);
                    cmd.AddObjectAsInputParm(_pkgId);
               }
               cmd.SetDestinationAddress("TWGPackageTaskServer");
               _sn.SendAsynchCommand(cmd);
          } catch (InterruptedException e) {
               e.printStackTrace();
               TWGRas.error(262144L, "PkgExporter.run() - Error InterruptedException: " + e);
               firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
          } catch (NotSerializableException e) {
               e.printStackTrace();
               // Unlike the other send failures, this one is reported as FAIL_IO rather than
               // FAIL_COMMUNICATION.
               TWGRas.error(262144L, "PkgExporter.run() - Error NoSerializableExcetption: " + e);
               firePkgExportFinished(_pkgId, FAIL_IO);
          } catch (ServiceNodeException e) {
               e.printStackTrace();
               TWGRas.error(262144L, "PkgExporter.run() - Error ServiceNodeException: " + e);
               firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
          }

          if (TWGRas.isTraceSW_DIST)
               TWGRas.exit(262144L, "Exiting PkgExporter.run()");
     }

     /**
      * The export process is finished; invoke all listeners, which are notified whether
      * the operation completed successfully or if it failed, and if so, why.
      * @param rc The return code of the export operation.
      */
     protected void firePkgExportFinished(String pkgId, int rc) {
          if (TWGRas.isTraceSW_DIST)
               TWGRas.entry(262144L, "Entering PkgExporter.firePkgExportFinished() - pkgId = " + pkgId + " rc = " + rc);

          // Console cleanup runs on every outcome. It runs even when the zip was never opened, for
          // example on return code 5.
          if (!_isServer) {
               _sn.DeregisterDefaultCommandListener();
               // A close error turns a successful rc into FAIL_IO, so the partial file is deleted. On
               // success this close finishes the open PackCont.blk entry and the archive.
               if (_zip != null) try {
                    _zip.close();
               } catch (IOException e) {
                    if (rc == SUCCESS)
                         rc = FAIL_IO;
                    if (TWGRas.isTraceSW_DIST)
                         TWGRas.debug(262144L, "PkgExporter.firePkgExportFinished() - Non-fata I/O error closing ZipOutputStream");
               }

               /* If the operation failed, delete the partial file */
               if (rc != 0) {
                    // Any nonzero rc deletes whatever file is at _path, whether or not this export
                    // created it.
                    new File(_path).delete();
               }
          }

          Object[] l = _listeners.getListenerList();
          // Listeners are walked from the end in class and listener pairs, so the last one added
          // is notified first.
          for (int i = l.length - 2; i >=0; i -= 2) {
               if (l[i] == Listener.class) {
                    ((PkgExporter.Listener)l[i+1]).pkgExportFinished(pkgId, rc);
               }
          }
     }

     /**
      * If exporting to the server this method handles the end of the process, sending
      * back a result code to the original listener. If exporting to the console then
      * we will perform the following steps:<ul>
      * <li>Create the zip contents: the <code>Command</code> output consists of the FP data and,
      *    optionally, the XML Manifest; this information is followed by the data blocks.
      * <li>Set the new Command Code and add pkgId as input parameter.
      * <li>The previous <code>Command</code> is re-used, and this object is registered as the
      *    default <code>CommandReceivedListener</code> to receive the data blocks.
      * </ul>
      * @param cmd The <code>Command</code> issued to export the file pack.
      */
     public void CommandComplete(Command cmd) {
          int rc = (int)cmd.ReturnCode();
          if (TWGRas.isTraceSW_DIST)
               TWGRas.entry(262144L, "Entering PkgExporter.CommandComplete() - rc = " + rc);
          if (_isServer) { // Export has just been finished to server's file system
               if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "PkgExporter.CommandComplete() - Server export command complete");
               // On the server path, return code 7 falls to FAIL_COMMUNICATION. The console path
               // below maps 7 to FAIL_IO.
               switch (rc) {
               case 1:
                    /* Success */
                    firePkgExportFinished(_pkgId, SUCCESS);
                    break;
               case 5:
                    /* Failed because no package found */
                    firePkgExportFinished(_pkgId, FAIL_CANNOT_ACCESS_PKG);
                    break;
               case 6:
                    /* Failed because of IO error */
                    firePkgExportFinished(_pkgId, FAIL_IO);
                    break;
               case 0:
               case 2:
               case 3:
               case 4:
               case 7:
               default:
                    /* Failed for some other reason */
                    firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
                    break;
               }
          } else try {
               if (rc == 1) { // Package definition received, now get data
                    // Setup the zip output stream
                    _zip = new ZipOutputStream(new FileOutputStream(_path));
                    _zip.setComment("Tivoli IT Director Exported File Pack");

                    // Write the package definition to the zip file
                    _zip.putNextEntry(new ZipEntry("PackDef.fp"));
                    // Entry order is PackDef.fp, then the optional PackXML.xml, then PackCont.blk.
                    // PackCont.blk is left open so that CommandReceived appends every data block
                    // to it. No other entry may be opened until the export finishes.
                    _zip.write(cmd.OutputParm(0));
                    _zip.closeEntry();

                    // Write the Manifest to the zip file if it present
                    if (cmd.NumOutputParms() > 1) {
                         _zip.putNextEntry(new ZipEntry("PackXML.xml"));
                         _zip.write(cmd.OutputParm(1));
                         _zip.closeEntry();
                    }

                    // Open the pack contents zip entry
                    _zip.putNextEntry(new ZipEntry("PackCont.blk"));

                    // Next two steps are to reuse the Command to request the data
                    cmd.ResetInput();
                    cmd.ResetOutput();

                    // Now request the actual pack contents for the zip file
                    cmd.setCommandCompleteListener(null);
                    // With the completion listener cleared, this send does not come back into
                    // CommandComplete, where rc 1 would reopen _path and restart the zip. Results
                    // arrive through CommandReceived instead.
                    cmd.SetCommandCode(35L);
                    cmd.AddObjectAsInputParm(_pkgId);
                    // The listener is registered before the send so that the first data block
                    // already has a receiver.
                    _sn.RegisterDefaultCommandListener(this);
                    _sn.SendAsynchCommand(cmd);
               } else if (rc == 5) { // Package could not be accessed
                    firePkgExportFinished(_pkgId, FAIL_CANNOT_ACCESS_PKG);
               } else if (rc == 6 || rc == 7) { // I/O failure
                    firePkgExportFinished(_pkgId, FAIL_IO);
               } else { // Failed for some other reason
                    firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
               }
          } catch (InterruptedException e) {
               // An IOException includes a failure to open _path. firePkgExportFinished then
               // closes any opened stream and deletes the file.
               e.printStackTrace();
               firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
          } catch (IOException e) {
               e.printStackTrace();
               firePkgExportFinished(_pkgId, FAIL_IO);
          } catch (ServiceNodeException e) {
               e.printStackTrace();
               firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
          }
     }

     /**
      * This method is registered as the CommandReceivedListener when exporting to the
      * IT Director console. It handles command code 1 (more data) and 2 (complete).
      * @param cmd The received <code>Command</code> carrying a data block or the completion notice.
      * @return always true.
      */
     public boolean CommandReceived(ServiceNode sn, Command cmd) {
          try {
               // Here the command code of the received command signals the transfer state, and is
               // not the export request code.
               switch ((int)cmd.CommandCode()) {
               case 1: // More data available, write it into zip entry and set rc=1 to continue receiving
                    _zip.write(cmd.InputParm(0));
                    cmd.SetReturnCode(1);
                    break;
               case 2: // All data written to export package
                    cmd.SetReturnCode(1);
                    // Firing closes the zip, which completes the archive on disk before listeners
                    // hear SUCCESS.
                    firePkgExportFinished(_pkgId, SUCCESS);
                    break;
               default: // Unknown command received, fail the export
                    cmd.SetReturnCode(2);
                    firePkgExportFinished(_pkgId, FAIL_COMMUNICATION);
                    break;
               }
          } catch (IOException e) {
               e.printStackTrace();
               // The return code of the received command is left unset on this path.
               firePkgExportFinished(_pkgId, FAIL_IO);
          }

          // True is returned for every code, including failures.
          return true;
     }

     /**
      * PkgExporter.Listener is notified an action (above) has completed with one of the following:
      * PkgExporter.FAIL_CANNOT_ACCESS_PKG, PkgExporter.SUCCESS, PkgExporter.FAIL_COMMUNICATION or PkgExporter.FAIL_IO.
      */
     public interface Listener extends EventListener {
          public void pkgExportFinished(String pkgId, int rc);
     }

}
