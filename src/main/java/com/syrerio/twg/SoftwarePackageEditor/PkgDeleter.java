package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.util.EventListener;

import javax.swing.event.EventListenerList;

/**
 * This class is used to delete a package through the TWGPackageTaskServer.
 */
public class PkgDeleter implements CommandCompleteListener, Runnable {

     /**
      * Package was successfully deleted.
      */
     public static final int         SUCCESS = 0;
     /**
      * Package could not be accessed to be deleted.
      */
     public static final int         FAIL_CANNOT_ACCESS_PKG = 1;
     /**
      * Communication problem when trying to delete package.
      */
     public static final int         FAIL_COMMUNICATION = 2;
     /**
      * Some general error occurred when deleting the package.
      */
     public static final int         FAIL_GENERAL = 3;

     private ServiceNode             _sn;
     private String                  _pkgId;
     private String                  _taskId;

     private EventListenerList       _listeners = new EventListenerList();

     /**
      * The PkgDeleter constructor.
      * @param sn Connected serviceNode to issue DELETE_PACKAGE with
      * @param pkgId unique id of the package
      */
     public PkgDeleter(ServiceNode sn, String pkgId) {
          _sn = sn;
          _pkgId = pkgId;
          // The task id is derived once from the package id here, and both are later sent with the
          // command.
          _taskId = PkgUtilities.pkgIdToTaskId(pkgId);
     }

     /**
      * Add a listener for a PkgDeleter.
      * @param l The PkgDeleter.Listener to be invoked.
      */
     public void addPkgDeleterListener(PkgDeleter.Listener l) {
          _listeners.add(PkgDeleter.Listener.class, l);
     }

     /**
      * Remove a listener from a PkgDeleter.
      * @param l The PkgDeleter.Listener to be removed from the PkgDeleter.
      */
     public void removePkgDeleterListener(PkgDeleter.Listener l) {
          _listeners.remove(PkgDeleter.Listener.class, l);
     }

     /**
      * Send the DELETE_PACKAGE command to target node.
      */
     public void run() {
          try {
               // The listener count is read only when run() executes. A listener added after this
               // point never gets a callback for this command, because the command then carries no
               // completion listener.
               Command cmd = null;
               // Without listeners nobody needs the completion callback
               if (_listeners.getListenerCount() == 0) {
                    cmd = new Command(10L);
               } else {
                    cmd = new Command(10L,this);
               }

               cmd.SetDestinationAddress("TWGPackageTaskServer");
               cmd.SetTimeOut(300000);
               cmd.AddObjectAsInputParm(_pkgId);
               cmd.AddObjectAsInputParm(_taskId);
               // A send failure is reported to listeners on this thread, before run() returns.
               // Success is reported later through CommandComplete.
               _sn.SendAsynchCommand(cmd);
          } catch (InterruptedException e) {
               e.printStackTrace();
               firePkgDeleteFinished(_pkgId, FAIL_COMMUNICATION);
          } catch (NotSerializableException e) {
               e.printStackTrace();
               firePkgDeleteFinished(_pkgId, FAIL_COMMUNICATION);
          } catch (ServiceNodeException e) {
               e.printStackTrace();
               firePkgDeleteFinished(_pkgId, FAIL_COMMUNICATION);
          }
     }

     /**
      * Start the delete operation on the calling thread.
      */
     public void start() {
          // No thread is created even though the class is Runnable.
          run();
     }

     /**
      * The process has returned, invoke all listeners.
      * @param cmd The completed command whose return code is evaluated
      */
     public void CommandComplete(Command cmd) {
          // Return code 1 maps to SUCCESS, 5 to FAIL_CANNOT_ACCESS_PKG and 2 to FAIL_GENERAL. Any
          // other code is logged and reported to listeners as FAIL_GENERAL.
          switch((int)cmd.ReturnCode()) {
          default:
               TWGRas.error(262144L, "PkgDeleter.CommandComplete - Error, unexpected return code. rc = " + cmd.ReturnCode());
               firePkgDeleteFinished(_pkgId, FAIL_GENERAL);
               break;

          case 1:
               firePkgDeleteFinished(_pkgId, SUCCESS);
               break;

          case 5:
               firePkgDeleteFinished(_pkgId, FAIL_CANNOT_ACCESS_PKG);
               break;

          case 2:
               firePkgDeleteFinished(_pkgId, FAIL_GENERAL);
               break;
          }
     }

     /**
      * Notify all listeners that the delete operation has completed.
      * @param rc The result code passed to the listeners.
      */
     protected void firePkgDeleteFinished(String pkgId, int rc) {
          Object[] l = _listeners.getListenerList();
          // EventListenerList stores pairs of class and listener, so the walk steps by 2 from the
          // end. The most recently added listener is notified first.
          for (int i = l.length - 2; i >=0; i -= 2) { 
               if (l[i] == PkgDeleter.Listener.class) { 
                    ((PkgDeleter.Listener)l[i+1]).pkgDeleteFinished(pkgId, rc);
               }
          }
     }

     /**
      * PkgDeleter.Listener is notified an action (above) has completed with one of the following:
      * PkgDeleter.FAIL_CANNOT_ACCESS_PKG, PkgDeleter.SUCCESS, PkgDeleter.FAIL_COMMUNICATION or PkgDeleter.FAIL_GENERAL.
      */
     public interface Listener extends EventListener {
          public void pkgDeleteFinished(String pkgId, int rc);
     }

}
