package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgInstall;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgUninstall;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.engine.TWGRemoteJobManager;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides methods to manipulate packages and their
 * data in the Tivoli infrastructure.
 * 
 */


public class TWGSwPkgMgr {


  /**
   * results of save package operations
   */
  public static final int SUCCESS = 0;
  /**
   * These values are passed as the rc argument of every PkgTaskListener callback, so callers
   * compare against them directly.
   */
  public static final int GENERAL_ERROR = 1;
  public static final int COMMUNICATION_ERROR = 2;
  public static final int CANNOT_ACCESS_PACKAGE = 3;
  public static final int PACKAGE_SIGNATURE_INVALID = 4;
  public static final int IO_ERROR = 5;
  public static final int FULL_FUNCTION_REQUIRED = 6;
  public static final int FILE_SIZE_LIMIT_EXCEEDED = 7;
  public static final int FILE_SIGNATURE_INVALID = 8;
  public static final int FAIL_DUPLICATE_PKG_NAME = 9;

  // operation types
  protected static final int CREATE = 1;
  /**
   * Operation types select which PkgTaskListener method fireTaskComplete calls.
   */
  protected static final int SAVE = 2;
  protected static final int DELETE = 3;


  // Package methods that do not require a ServiceNode parameter, 
  // since they do not require an interaction with the infrastructure

  public static String pkgIdToTaskId(String pkgId) {
    return PkgUtilities.pkgIdToTaskId(pkgId);
  }

  public static String taskIdToPkgId(String taskId) {
    return PkgUtilities.taskIdToPkgId(taskId);
  }


  // methods that interact with the Infrastructure

  /**
   * Creates a job to distribute the given package to the given resources.
   * The package must already exist in the infrastructure.
   *
   * @param pkgId package id
   * @param moids collection of hosts/clusters to distribute to
   *
   * @return the job id
   */
  public static long createDistributionJob(String pkgId, LongValueSet moids, ServiceNode sn) {

     // Defaults used for every distribution job created without explicit options: up to 1000
     // activations over 365 days.
     int flags = 193;
     int maxActs = 1000;
     int maxDays = 365;

     return createDistributionJob(pkgId, moids, flags, maxActs, maxDays, sn);
  }


  /**
   * Creates a job that distributes the given package to the given resources.
   * Specify flags on how to do the distribution as bit values.
   *
   * @param pkgId package id
   * @param moids collection of hosts/clusters to distribute to
   * @param flags options on how to perform the distribution
   * @param maxActs maximum number of activations
   * @param maxDays maximum number of days
   *
   * @return the job id
   */
  public static long createDistributionJob(String pkgId, LongValueSet moids, int flags,
    int maxActs, int maxDays, ServiceNode sn) {


      // The package id is mapped to its task id and resolved to a task object id. The job runs
      // that task's "distributeSubtask" under the task's own title.
      String taskId = PkgUtilities.pkgIdToTaskId(pkgId);
      long toid = TWGRemoteTaskManager.getToid(sn, taskId);
      return TWGRemoteJobManager.createJob( 
        TWGRemoteTaskManager.getTaskTitle(sn, toid), 
        toid, "distributeSubtask", moids, null, flags, maxActs, maxDays);


  }


  /**
   * Creates a package in the server.
   *
   * immediately starts the TWGPackageTaskServer subtask before creating
   * the package so that a PkgTaskListener can be notified of events.
   *
   * @param pkg       package definition
   * @param sn        service node to connect to
   * @param ptl       object that implements PkgTaskListener to notify of events
   * @param avoidVMs  true if the Save Package UI VM Usage option was selected
   */

  public static void createPkg(PkgInstall pkg, ServiceNode sn, PkgTaskListener ptl, boolean avoidVMs) {
    createPkg(sn, null, pkg, ptl, avoidVMs);
  }

  // same as above plus the pkgId (task name) to create

  private static void createPkg(ServiceNode sn, String pkgId, PkgInstall pkg, PkgTaskListener ptl, boolean avoidVMs) {

    PkgUtilities.ActivatorListener lock = 
        PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

    if(lock.rc == 0L) {   // if activated and started ok
      // Writer mode is 0 for server-created packages and 1 otherwise. The type is CREATE when no
      // id is given and SAVE otherwise, and it decides whether the listener gets
      // packageCreationComplete or packageSaveComplete.
      int mode = pkg.isServerCreated() ? 0 : 1;
      int type = (pkgId == null) ? CREATE : SAVE;
      PkgWriter pkgWriter = null;
      // The avoid-VM flag is applied only on the create path. A save builds its writer with the
      // existing task id instead.
      if( pkgId == null ) {
        pkgWriter = new PkgWriter(pkg.getName(), pkg, mode, null);
        pkgWriter.setAvoidVMFlag(avoidVMs);
      } else {
        pkgWriter = new PkgWriter(pkg.getName(), pkg, mode, PkgUtilities.pkgIdToTaskId(pkgId), null);
      }
      pkgWriter.addPkgWriterListener(new PkgWriterListener(sn, lock.remoteId, type, ptl));
      // The write runs on its own thread, so this method returns before the package is stored. The
      // outcome comes back only through PkgWriterListener.
      new Thread(pkgWriter).start();
    } else {
      // Activation failure is always reported through packageCreationComplete with a null id,
      // whether this call was a create or a save.
      fireTaskComplete(COMMUNICATION_ERROR, CREATE, null, ptl);
    }
  }


  // same as above plus the pkgId (task name) to create and definition to use

  private static void createPkg(ServiceNode sn, String pkgId, String pkgName, TWGPackageDefinition def, boolean isServer, PkgTaskListener ptl) {

    PkgUtilities.ActivatorListener lock = 
        PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

    if(lock.rc == 0L) {   // if activated and started ok
      int mode = isServer ? 0 : 1;
      int type = (pkgId == null) ? CREATE : SAVE;
      PkgWriter pkgWriter = null;
      if( pkgId == null ) {
        // Same flow as the PkgInstall overload, but the definition is passed as its serialized
        // text and no avoid-VM flag is set.
        pkgWriter = new PkgWriter(pkgName, def.toString(), mode, null);
      } else {
        pkgWriter = new PkgWriter(pkgName, def.toString(), mode, PkgUtilities.pkgIdToTaskId(pkgId), null);
      }
      pkgWriter.addPkgWriterListener(new PkgWriterListener(sn, lock.remoteId, type, ptl));
      new Thread(pkgWriter).start();
    } else {
      fireTaskComplete(COMMUNICATION_ERROR, CREATE, null, ptl);
    }

  }


  /**
   * Creates and stores an uninstall package based upon an existing install package.
   * The imported package has to exist in the infrastructure
   *
   * @param pkgId    id of package to copy
   * @param sn       service node to connect to
   * @param pkgName  title of uninstall package to create
   * @param ptl      listener to notify of events when server ready
   */

  public static void createPkgUninstall(String pkgId, ServiceNode sn, String pkgName, PkgTaskListener ptl) {

    PkgUtilities.ActivatorListener lock = 
        PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

    // The loader in CREATE_UNINSTALL mode returns headers, which route PkgLoaderListener to its
    // uninstall branch.
    PkgLoader pkgLoader = new PkgLoader(sn, pkgId, PkgLoader.Mode.CREATE_UNINSTALL);
    pkgLoader.addPkgLoaderListener(new PkgLoaderListener(sn, lock.remoteId, pkgName, ptl));
    new Thread(pkgLoader).start();

  }


  /**
   * Saves the given package to the server.  This method assumes the given package
   * already exists in the server.
   *
   * immediately starts the TWGPackageTaskServer subtask before creating
   * the package so that a PkgTaskListener can be notified of events.
   *
   * @param pkgId     pkg id (task name on infrastructure)
   * @param pkg       package definition
   * @param sn        service node to connect to
   * @param ptl       object that implements PkgTaskListener to notify of events
   * @param avoidVMs  true if the Save Package UI VM Usage option was selected
   */

  public static void savePkg(String pkgId, PkgInstall pkg, ServiceNode sn, PkgTaskListener ptl, boolean avoidVMs) {

    // only difference is creation of PkgWriter
    createPkg(sn, pkgId, pkg, ptl, avoidVMs);

  }



  /**
   * Creates an ArrayList (List) of Package IDs of packages in the infrastructure.
   *
   * @param sn ServiceNode
   *
   * @return list of package IDs
   */
  public static ArrayList getPackageIds(ServiceNode sn) {
    // Only tasks whose ids start with "Tivoli|TWGSwPkg|" and end with ".blk" are packages. The
    // result is an empty list when none match.
    LongKeyTable tsk = TWGRemoteTaskManager.getTasks(sn, "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension");
    Enumeration tskEnum = tsk.GetObjects();
    ArrayList rc = new ArrayList();  // list of Ids of packages in the infrastructure
    while (tskEnum.hasMoreElements()) {
     // Each object in the task table is expected to be a String task id.
     String tmp = (String)tskEnum.nextElement();
     if(tmp.startsWith("Tivoli|TWGSwPkg|") && tmp.endsWith(".blk")) {
      rc.add(PkgUtilities.taskIdToPkgId(tmp));
    }
  }

  return rc;
}


  /**
   * Loads the given package from the server.  This method does not return
   * until the package returns or an error occurs.
   *
   * @param   pkgId package id
   * @param   sn service node to communicate with
   *
   * @return package definition or null if there is an error
   */

  public static PkgInstall loadPkg(String pkgId, ServiceNode sn)  {

       PkgInstall rc = null;

       // The caller supplies the ActivatorListener so that lock.rc and lock.remoteId can still be
       // read after an exception. The subtask is deactivated only when it started with rc 0.
       PkgUtilities.ActivatorListener lock = new PkgUtilities.ActivatorListener();
       try {
          PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ",lock);
          if( lock.rc == 0L ) {

            Command cmd = new Command(37L);
            cmd.SetDestinationAddress("TWGPackageTaskServer");
            cmd.AddObjectAsInputParm(pkgId);

            // Only a return code of 1 counts as success, and output parameter 0 is read as the
            // serialized package definition. Any other code, or any caught exception, leaves the
            // result null.
            if( sn.SendCommand(cmd) && cmd.ReturnCode() == 1L ) {
              TWGPackageDefinition def = new TWGPackageDefinition(new ByteArrayInputStream(cmd.OutputParm(0)));
              // The cast assumes the factory builds a PkgInstall for this definition.
              rc = (PkgInstall) PkgFactory.create(def, null);
            }
          }
       } catch(ServiceNodeException e) {
          if(TWGOutput.outputEnabled) {
            e.printStackTrace();
          }
       } catch(NotSerializableException e) {
         if(TWGOutput.outputEnabled) {
            e.printStackTrace();
         }
       } catch (IOException e) {
         if(TWGOutput.outputEnabled) {
            e.printStackTrace();
         }
       } catch (InterruptedException e) {
         if(TWGOutput.outputEnabled) {
            e.printStackTrace();
         }
       }
       if( lock.rc == 0L ) {
         TWGRemoteTaskManager.deactivateSubtask(sn, lock.remoteId);
       }
       return rc;
  }


  /**
   * Exports the given package from the server into the given file system.
   * the package must reside in the server.  This method
   * does not return until the package is completely transferred.
   *
   * immediately starts the TWGPackageTaskServer subtask before exporting
   * the package so that a PkgTaskListener can be notified of events.
   *
   * @param fs     file system object the package will be stored to
   * @param path   location of place to store package to
   * @param sn     service node the package resides
   * @param pkgId  package id of package to export
   * @param ptl    listener to notify of events when server ready
   */


  public static void exportPackage(FileSource fs, String path, ServiceNode sn, String pkgId, PkgTaskListener ptl) {

    PkgUtilities.ActivatorListener lock = 
       PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");


    if(lock.rc == 0L) {   // if activated and started ok
      // The exporter is told whether the target path is on the server, judged by whether fs is an
      // FSServer.
      PkgExporter exp = new PkgExporter(sn, pkgId, path, (fs instanceof FSServer));
      exp.addPkgExportFinishedListener(new ExportListener(sn, lock.remoteId, ptl));
      // run() is called directly on the calling thread rather than through a new Thread.
      exp.run();
    } else if( ptl != null ){
      // Activation failure here is reported as IO_ERROR, and only when a listener was given.
      ptl.packageCreationComplete(IO_ERROR, pkgId);
    }


  }



  /*
   * for exportPackage()
   */
   
  private static class ExportListener implements PkgExporter.Listener {

    private ServiceNode _sn      = null ;
    private long        _remoteId;
    private PkgTaskListener _ptl = null ;


    ExportListener(ServiceNode sn, long remoteId, PkgTaskListener ptl) {
      _sn = sn;
      _remoteId = remoteId;
      _ptl = ptl;
    }

     public void pkgExportFinished(String pkgId, int rc) {
        // Translates exporter codes 0 to 3 into the manager's result codes. An unknown code is
        // logged and the listener is not called. Deactivation happens for every code.
        switch(rc) {
           case 0:
              TWGSwPkgMgr.fireTaskComplete(SUCCESS, CREATE, pkgId, _ptl);
              break;
           case 1:
              TWGSwPkgMgr.fireTaskComplete(CANNOT_ACCESS_PACKAGE, CREATE, pkgId, _ptl);
              break;
           case 2:
              TWGSwPkgMgr.fireTaskComplete(COMMUNICATION_ERROR, CREATE, pkgId, _ptl);
              break;
           case 3:
              TWGSwPkgMgr.fireTaskComplete(IO_ERROR, CREATE, pkgId, _ptl);
              break;
           default:
              TWGRas.error(262144L, "TWGSwPkgMgr.pkExportFinished() - unknown rc passed in. rc = " + rc);
        }
        TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
     }

  }


  /**
   * Imports the given package from the given file system into the server.
   * The package file should reside in the given file system.
   *
   * immediately starts the TWGPackageTaskServer subtask before creating
   * the package so that a PkgTaskListener can be notified of events.
   *
   * @param fs         file system object
   * @param path       file name including path information of package to import
   * @param sn         service node the package will reside
   * @param title      title of the package
   * @param webReq     web requestable status
   * @param ptl        listener to notify of events when server ready
   */

   public static void importPackage(FileSource fs, String path, ServiceNode sn, String title, boolean webReq, PkgTaskListener ptl) {

      PkgUtilities.ActivatorListener lock = 
         PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

      PkgLoader pkgLoader = null;
      // Console files are read through the local-path loader and server files through the service
      // node. Any other FileSource deactivates the subtask at once and reports IO_ERROR with a
      // null id.
      if( fs instanceof FSConsole) {
   
        pkgLoader = new PkgLoader(path);
      
      } else if( fs instanceof FSServer) {
       
        pkgLoader = new PkgLoader(sn, path);
      
      } else {
      
        TWGRemoteTaskManager.deactivateSubtask(sn, lock.remoteId);
        ptl.packageCreationComplete(IO_ERROR, null);
        return;
   
      }
      pkgLoader.addPkgLoaderListener(
         new PkgLoaderListener(sn, lock.remoteId, ptl, (fs instanceof FSServer), path, title, webReq));
      new Thread(pkgLoader).start();

   }


   /*
    * for importPackage()
    */

   private static class PkgLoaderListener implements PkgLoader.Listener {

      private ServiceNode _sn = null;
      private long        _remoteId;
      private PkgTaskListener _ptl = null;
      private boolean     _isServer = false;
      private String      _path = null;
      private String      _pkgName = null;
      private boolean     _webReq  = false;

      // create uninstall constructor
      PkgLoaderListener(ServiceNode sn, long remoteId, String pkgName, PkgTaskListener ptl) {
        _sn = sn;
        _remoteId = remoteId;
        _ptl = ptl;
        _pkgName = pkgName;
      }

      // standard constructor
      PkgLoaderListener(ServiceNode sn, long remoteId, PkgTaskListener ptl, boolean isServer, String path, String pkgName, boolean webReq) {
        _sn = sn;
        _remoteId = remoteId;
        _ptl = ptl;
        _isServer = isServer;
        _path = path;
        _pkgName = pkgName;
        _webReq = webReq;
      }

      /**
       * A null headers vector marks a standard import; non-null headers mark a create-uninstall
       * load. On success the subtask stays active and is handed to PkgWriterListener, which
       * deactivates it. On failure it is deactivated here. Codes other than 2, 3 and 4 are only
       * traced, and the PkgTaskListener is not notified of them.
       */
      public void pkgLoadFinished(TWGPackageDefinition def, Vector headers, int rc) {
         if( headers == null ) {  // standard create (not create uninstall)
         
           // With a null package name nothing is written or reported for this load.
           if (_pkgName != null){     // only proceed when a package name has been passed in
         
             if( rc == 0 ) {     
              
                // The title and web-requestable status chosen by the caller are written into the
                // loaded definition before it is serialized with toString() for the writer.
                def.keywords.pute("package_title", _pkgName); 
         
                def.keywords.put("web_requestable", _webReq); 
         
                int mode = _isServer ? 0 : 1;
                PkgWriter pkgWriter = new PkgWriter(_pkgName, def.toString(), _path, mode, null);
                pkgWriter.addPkgWriterListener(new PkgWriterListener(_sn, _remoteId, CREATE, _ptl));
                new Thread(pkgWriter).start();
         
             } else {
              
                switch (rc){
                  case 2:
                        fireTaskComplete(COMMUNICATION_ERROR, CREATE, null, _ptl);
                        break;

                  case 3:
                  case 4:
                        fireTaskComplete(IO_ERROR, CREATE, null, _ptl);
                        break;

                  default:
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L, "TWGSwPkgMgr.PkgLoadFinished() - ignoring rc of " + rc);
                        break;

                }
                TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
             }
           } 
         
         } else {    // create uninstall

            if( rc == 0 ) {
               // Copies the headers into an ArrayList in their original order for the PkgUninstall
               // constructor.
               ArrayList v = new ArrayList(headers.size());
               for( int i = 0 ; i < headers.size() ; i++ ) {
                  v.add(headers.elementAt(i));
               }
               PkgUninstall pkg = new PkgUninstall(def, v);
               pkg.setName(_pkgName);
               PkgWriter pkgWriter = new PkgWriter(_pkgName, pkg, pkg.getHeaders(), null);
               pkgWriter.addPkgWriterListener(new PkgWriterListener(_sn, _remoteId, CREATE, _ptl));
               new Thread(pkgWriter).start();
         
            } else {
            
                switch (rc){
                  case 2:
                        fireTaskComplete(COMMUNICATION_ERROR, CREATE, null, _ptl);
                        break;

                  case 3:
                  case 4:
                        fireTaskComplete(IO_ERROR, CREATE, null, _ptl);
                        break;

                  default:
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L, "TWGSwPkgMgr.PkgLoadFinished() - ignoring rc of " + rc);
                        break;
                }
              TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
            }
         }
      }

   }


   /**
    * Deletes the given package from the server.
    * The package should reside entirely in the server.
    * If the package does not exist, an error is reported to the listener.
    *
    * immediately starts the TWGPackageTaskServer subtask before deleting
    * the package so that a PkgTaskListener can be notified of events.
    *
    * @param   pkgId id of package to delete
    * @param   sn service node to communicate with
    * @param   ptl listener to notify of events when server ready
    */

   public static void deletePackage(String pkgId, ServiceNode sn, PkgTaskListener ptl) {

     PkgUtilities.ActivatorListener lock = 
        PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

     // Activation is judged here by the remote id, with -1 counting as failure. The result comes
     // back through PkgDeleterListener, which deactivates the subtask.
     if( lock.remoteId != -1L ) {
  	    PkgDeleter pkgDeleter = new PkgDeleter(sn, pkgId);
        pkgDeleter.addPkgDeleterListener(new PkgDeleterListener(sn, lock.remoteId, pkgId, ptl));
        pkgDeleter.start();
     } else {
        fireTaskComplete(COMMUNICATION_ERROR, DELETE, pkgId, ptl);
     }
   }


   /**
    * Request a read lock for the package.
    *
    * This method starts up the package server subtask, sends the lock command and
    * stops the package server subtask.
    *
    * @param pkgId task name of the pkg to lock
    * @param sn ServiceNode
    * 
    * @return true if command succeeded, false otherwise
    */
   public static boolean lockForRead(String pkgId, ServiceNode sn) {
      // The lock and unlock operations differ only in the command code sent to
      // TWGPackageTaskServer.
      return sendLockCommand(pkgId, sn, 29);
   }
   
   
   /**
    * Release the given read lock.
    *
    * This method starts up the package server subtask, sends the unlock command and
    * stops the package server subtask.
    *
    * @param pkgId task name of the pkg to unlock
    * @param sn ServiceNode
    * 
    * @return true if command succeeded, false otherwise
    */
   public static boolean unlockForRead(String pkgId, ServiceNode sn) {
      return sendLockCommand(pkgId, sn, 30);
   }

   
   /**
    * Release a write lock on the package.
    *
    * This method starts up the package server subtask, sends the unlock command and
    * stops the package server subtask.
    *
    * @param pkgId task name of the pkg to unlock
    * @param sn ServiceNode
    * 
    * @return true if command succeeded, false otherwise
    */
   public static boolean unlockForWrite(String pkgId, ServiceNode sn) {
      return sendLockCommand(pkgId, sn, 8);
   }


      /*
       * for lockForRead(), unlockForRead() and unlockForWrite()
       */

      private static boolean sendLockCommand(String pkgId, ServiceNode sn, int cc) {
          
         // Returns true only when the command was sent and answered with return code 1. Any caught
         // exception or activation failure yields false. The subtask is stopped before returning
         // whenever it started with rc 0.
         boolean rc = false;

         PkgUtilities.ActivatorListener lock = new PkgUtilities.ActivatorListener();
         try {
      	    PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ",lock);

            if( lock.rc == 0L ) {
               Command cmd = new Command(cc);
               cmd.SetDestinationAddress("TWGPackageTaskServer");
               cmd.AddObjectAsInputParm(pkgId);
               if( sn.SendCommand(cmd) && cmd.ReturnCode() == 1L ) {
                  rc = true;
               }
            }
         } catch (ServiceNodeException e) {
            if(TWGOutput.outputEnabled) {
               e.printStackTrace();
            }
         } catch (NotSerializableException e ) {
            if(TWGOutput.outputEnabled) {
               e.printStackTrace();
            }
         } catch (InterruptedException e ) {
            if(TWGOutput.outputEnabled) {
               e.printStackTrace();
            }
         }
         if( lock.rc == 0L ) {
            TWGRemoteTaskManager.deactivateSubtask(sn, lock.remoteId);
         }
         return rc;
      }


     /*
      * for deletePackage()
      */

     private static class PkgDeleterListener implements PkgDeleter.Listener {
        private ServiceNode _sn   = null;
        private long        _remoteId;
        private String      _pkgId= null ;
        private PkgTaskListener _ptl = null;

        PkgDeleterListener(ServiceNode sn, long remoteId, String pkgId, PkgTaskListener ptl) {
          _sn = sn;
          _remoteId = remoteId;
          _pkgId = pkgId;
          _ptl = ptl;
        }

	    /**
	     * Reports the id given at construction rather than the one passed in. Every code other
	     * than 0, 1 and 2 becomes GENERAL_ERROR, and the subtask is always deactivated.
	     */
	    public void pkgDeleteFinished(String pkgId, int rc) {
	       switch(rc) {
		      case 0:
		         TWGSwPkgMgr.fireTaskComplete(SUCCESS, DELETE, _pkgId, _ptl);
		         break;

		      case 1:
		         TWGSwPkgMgr.fireTaskComplete(CANNOT_ACCESS_PACKAGE, DELETE, _pkgId, _ptl);
		         break;

		      case 2:
		         TWGSwPkgMgr.fireTaskComplete(COMMUNICATION_ERROR, DELETE, _pkgId, _ptl);
		         break;

		      default:
		         TWGSwPkgMgr.fireTaskComplete(GENERAL_ERROR, DELETE, _pkgId, _ptl);
		         break;
	       }
           TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
        }
     }


   /*
    *  for createPkg(), savePkg()
    */
 
   private static class PkgWriterListener implements PkgWriter.Listener {
      private ServiceNode _sn = null ;
      private long _remoteId;
      /**
       * Holds the operation type (CREATE or SAVE), not the 0/1 writer mode. fireTaskComplete uses
       * it to pick which listener method to call.
       */
      private int  _mode;
      private PkgTaskListener _ptl = null;

      PkgWriterListener(ServiceNode sn, long remoteId, int mode, PkgTaskListener ptl) {
        _sn = sn;
        _remoteId = remoteId;
        _mode = mode;
        _ptl  = ptl;
      }


      /**
       * Listener results arrive as task ids, so they are converted back to package ids before
       * being reported. Codes 0 and 1 both count as SUCCESS, and any code not listed becomes
       * GENERAL_ERROR. The subtask started by the caller is deactivated here in every case, so
       * nothing else should deactivate it.
       */
      public void pkgWriteFinished(String taskId, int rc) {
        String pkgId = PkgUtilities.taskIdToPkgId(taskId);

        switch(rc) {

            case 0:
                TWGSwPkgMgr.fireTaskComplete(SUCCESS, _mode, pkgId, _ptl);
                break;

          case 1:
                TWGSwPkgMgr.fireTaskComplete(SUCCESS, _mode, pkgId, _ptl);
                break;

            case 2:
                TWGSwPkgMgr.fireTaskComplete(GENERAL_ERROR, _mode, pkgId, _ptl);
                break;

            case 3:
                TWGSwPkgMgr.fireTaskComplete(IO_ERROR, _mode, pkgId, _ptl);
                break;

          case 6:
                TWGSwPkgMgr.fireTaskComplete(FILE_SIZE_LIMIT_EXCEEDED, _mode, pkgId, _ptl);
                break;

          case 8:
                TWGSwPkgMgr.fireTaskComplete(FAIL_DUPLICATE_PKG_NAME, _mode, pkgId, _ptl);
                break;

            default:
                TWGSwPkgMgr.fireTaskComplete(GENERAL_ERROR, _mode, pkgId, _ptl);
                break;

        }
        TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
      }

   }


   /*
    * Calls the appropriate packageXXXComplete method on the PkgTaskListener
    */

   private static void fireTaskComplete(int rc, int mode, String pkgId, PkgTaskListener ptl) {
      // A null listener silently drops the result. Any mode other than CREATE or DELETE, including
      // SAVE, is reported as packageSaveComplete.
      if( ptl != null ) {
         if( mode == CREATE ) {
            ptl.packageCreationComplete(rc, pkgId);
         } else if( mode == DELETE ) {
            ptl.packageDeleteFinished(rc, pkgId);
         } else {
            ptl.packageSaveComplete(rc, pkgId);
         }
      }
   }



   /**
    * Listener interface for notification of package task related
    * events, e.g. package created.
    */
   public interface PkgTaskListener {


      /**
       * Notifies of the result of creating a package.
       *
       * @param rc result code, e.g. SUCCESS or COMMUNICATION_ERROR
       * @param pkgId package id of the package that was operated on
       */
      abstract public void packageCreationComplete(int rc, String pkgId);


      /**
       * Notifies of the result of saving a package
       *
       * @param rc result code, e.g. SUCCESS or COMMUNICATION_ERROR
       * @param pkgId package id of the package that was operated on
       */
      abstract public void packageSaveComplete(int rc, String pkgId);


      /**
       * Notifies of the result of deleting a package
       *
       * @param rc result code, e.g. SUCCESS or COMMUNICATION_ERROR
       * @param pkgId package id of the package that was operated on
       */
      abstract public void packageDeleteFinished(int rc, String pkgId);

   }


}
