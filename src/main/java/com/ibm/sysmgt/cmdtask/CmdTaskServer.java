/*
 * Hosts command tasks inside the task engine: the constructor opens a service node and loads
 * localized resources, and run() then parks the server thread until shutdown. Each subtask
 * activation either reloads the command task definitions or goes to handleSubtaskActivate, which
 * looks up the task's data, checks that it is a non-interactive server command, and starts it
 * through a CmdLauncher. After the launch it logs the outcome, marks each target's status from its
 * managed object state, and records a status on the activation. serverDeactivate and
 * serverDeactivated both end in terminate(), which closes the node and releases run() through the
 * shared waitobj and serverActive pair. Static accessors expose the shared node, the bundle, the
 * server state and the local system identity.
 */
package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.RemoteTaskActivationListener;
import com.syrerio.twg.engine.TWGLocalManagedObject;
import com.syrerio.twg.engine.TWGLocalTaskClients;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CmdTaskServer implements TWGTaskServer,
                                      RemoteTaskActivationListener, 
                                      CmdTaskConstants
{
    /**
     * Names the service node created in the constructor, and is also the key that terminate() uses
     * to remove the activation listener.
     */
    public final static String SERVICE_NODE_NAME           = "CmdTaskServer";

    // Server State Constants:
    public final static int SERVER_STATE_UNKNOWN       = 0;
    /**
     * The state field starts at SERVER_STATE_INITIALIZING, and in this class only terminate()
     * changes it, to SERVER_STATE_TERMINATING; getState() reads it.
     */
    public final static int SERVER_STATE_INITIALIZING  = 1;
    public final static int SERVER_STATE_READY         = 2;
    public final static int SERVER_STATE_RUNNING       = 3;
    public final static int SERVER_STATE_TERMINATING   = 4;

    // Server state
    private static int state                      = SERVER_STATE_INITIALIZING;
    
    private static String CLASSNAME = "CmdTaskServer";
    private static MultiLocaleBundle bundle = null;
    private ResourceBundle rb = null;
    /**
     * Static, so one service node is shared by every CmdLauncher built in handleSubtaskActivate
     * and by callers of getServiceNode(); it stays null if creation throws.
     */
    private static CmdTaskServiceNode cmdTaskServiceNode = null;
    private static CmdTaskServer cmdTaskServer = null;
    private static String[] classNames = null;
    private static boolean error = false;
    /**
     * Monitor that run() waits on; terminate() clears serverActive and then calls notifyAll on it
     * so the waiting loop wakes up, sees false and returns.
     */
    private Object waitobj = new Object();
    private boolean serverActive = true;
    private int subtaskRC = 0;
    
    public CmdTaskServer()
    {
    	String METHOD = CLASSNAME + ".CmdTaskServer: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        // The static reference is set before anything that can fail, so it points at this instance
        // even when node creation or bundle loading throws.
        cmdTaskServer = this;
        
        // Initialize the ServiceNode
        
        Exception excp = null;
        
        // Both caught exceptions are only logged, never rethrown, so construction always
        // completes. If the node cannot be created, the bundle lines are skipped and getBundle()
        // returns null.
        try
        {
            cmdTaskServiceNode = new CmdTaskServiceNode(SERVICE_NODE_NAME);
            if (cmdTaskServiceNode == null)
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
         
            String msg = cmdTaskServiceNode.Name() + " service node created";
            if (TWGRas.isTraceEAL)
                TWGRas.debug(576460752303423488L, METHOD + "msg=|" + msg + "|");

            // The shared bundle is static and is overwritten by each construction; rb keeps only
            // the entry for the JVM default locale.
            bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources");
            rb = bundle.GetBundleForLocale(Locale.getDefault());
        
        }
        catch(ServiceNodeException x)
        {
        	TWGRas.error(576460752303423488L,METHOD + "ServiceNodeException:");
        	excp = x;
        }
        catch(MissingResourceException x)
        {
        	TWGRas.error(576460752303423488L,METHOD + "MissingResourceException:");
        	excp = x;
        }
  
        // excp is non-null only when one of the two catch blocks ran, so the stack trace and error
        // log appear at most once per construction.
        if(excp != null)
        {
        	excp.printStackTrace();
        	TWGRas.error(576460752303423488L,METHOD + "exception: " , excp);
        }
        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD);
    }

    
    /**
     * Always accepts activation; no check is made on the task.
     */
    public boolean serverActivate(TWGTask task) {
        String METHOD = CLASSNAME + ".serverActivate: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        boolean serverActivate = true;

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "serverActivate=|" + serverActivate + "|");
        return serverActivate;
    }

    
    public void run()
    {
    	String METHOD = CLASSNAME + ".run: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        // Renames the engine-supplied thread so the blocking loop can be spotted in thread dumps.
        Thread.currentThread().setName("CmdTaskServerMain");
        // The flag is checked again after every wake-up. An InterruptedException is swallowed, so
        // an interrupt alone never ends run(); only terminate() clearing serverActive does.
        while(serverActive){
        	synchronized(waitobj){
        		try{
        			if(TWGRas.isTraceEAL)
        				TWGRas.debug(576460752303423488L, METHOD + "wait");
        			waitobj.wait();
        		}catch(InterruptedException e){}
        	}
        }
        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD);
    }
    
    
    public void serverDeactivate()
    {
    	String METHOD = CLASSNAME + ".serverDeactivate: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        // Shares the shutdown path with serverDeactivated(), so either engine callback stops the
        // server.
        terminate();
       
        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD);
    }

    
    
    public int subtaskActivate(TWGTaskActivation act) {
        String METHOD = CLASSNAME + ".subtaskActivate: ";
        // The initial 2 is always overwritten by one of the branches below, so callers see 0 for a
        // refresh or whatever handleSubtaskActivate returns.
        int retCode = 2;

        String subtaskID = act.getSubtask().getID();
        // The refresh subtask is matched by exact, case-sensitive ID. It rescans the
        // command-extension directories instead of running a command, and it never reaches the
        // status marking or act.setStatus.
        if (subtaskID.equals("refreshAction")) {
            if (TWGRas.isTraceEAL)
                TWGRas.debug(576460752303423488L, METHOD + "Refresh Action selected");
            ArrayList cmdExtFileDirs = CMDTaskCommonUtilities.getCmdExtFileDirectories();
            CmdTaskExtension.refreshCmdTasks(cmdExtFileDirs);
            retCode = 0;
            retCode = 0;
        } else {
            retCode = handleSubtaskActivate(act);
        }

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD  + "retCode=|" + retCode + "|");

        return retCode;
    }

    
    /**
     * Sets a status for each target from its managed object state; it does not look at whether the
     * launch worked. Only an MO state of 5 whose object is not access-denied gets status 2; every
     * other state, including unknown values through default, gets 3 and a matching "not available"
     * log entry.
     */
    private void markClientStatus(TWGTaskActivation act) {
        String METHOD = CLASSNAME + ".markClientStatus: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        TWGLocalTaskClients clients = act.getClients();
        Object[] objs = null;
        // With no client list, objs stays null and the loop below is skipped, so nothing is
        // marked.
        if (clients != null) {
            objs = clients.getAllClients();
        }
        String[] tmparray;
        if (objs != null && objs.length > 0) {
            tmparray = new String[1];
            TWGLocalManagedObject lmo = null;
            for (int i = 0; i < objs.length; i++) {
                // Entries that are not TWGLocalManagedObject instances are passed over without a
                // status or a log entry.
                if (objs[i] instanceof TWGLocalManagedObject) {
                    lmo = (TWGLocalManagedObject)objs[i];
                    tmparray[0] = (lmo.getMO()).getName();
                    // Mark the client task status from the managed object state
                    switch (lmo.getMoState()) {
                        case 1:
                            // it is indeterminate
                            clients.setClientTaskStatus(lmo.getID(), 3);
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesIndeterminateNotAvailable", 100,
                                           lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD + "Indeterminate Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");

                            break;
                        case 2:
                            // it is off line
                            clients.setClientTaskStatus(lmo.getID(),
                                                        3);
                            
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesOfflineNotAvailable", 100,
                                           lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD + "Offline Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");

                            break;
                        case 3:
                            // reported as off line
                            clients.setClientTaskStatus(lmo.getID(),3);
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesOfflineNotAvailable", 100,
                                           lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD + "Offline Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");


                            break;
                        case 4:
                            // it is online..  but it is in error
                            clients.setClientTaskStatus(lmo.getID(),
                                                        3);
                            
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesOnlineErrorNotAvailable", 100,
                                           lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD + "Online/Error Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");

                            break;
                        case 5:
                            // An online target with access denied is reported
                            // as locked.
                            if (lmo.getMO().isAccessDenied() == false) {
                                // it is online.. and there is no error
                                clients.setClientTaskStatus(lmo.getID(), 2);
                                act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesAvailable", 100,
                                               lmo.getMO());
                                TWGRas.debug(576460752303423488L,
                                             METHOD + "Online Target: " +
                                             (lmo.getMO()).getName() +
                                             " moid " + lmo.getID() + " Complete.");

                            } else {
                                clients.setClientTaskStatus(lmo.getID(), 3);
                                act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesLockedNotAvailable", 100,
                                               lmo.getMO());
                                TWGRas.debug(576460752303423488L,
                                             METHOD  + "Locked Target: " +
                                             (lmo.getMO()).getName() +
                                             " moid " + lmo.getID() +
                                            " Error.");
                            }
                            break;
                        case 6:
                            // it is unlicensed
                            clients.setClientTaskStatus(lmo.getID(),3);
                            
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesUnlicensedNotAvailable", 100,
                                           lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD  + "Unlicensed Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");

                            break;
                        // Any state outside 1 to 6 lands here and is handled like the other
                        // failures: status 3 and the generic "not available" message.
                        default:
                            // not defined
                            clients.setClientTaskStatus(lmo.getID(), 3);
                            act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskAttributesNotAvailable", 100,
                                                      lmo.getMO());
                            TWGRas.debug(576460752303423488L,
                                         METHOD  + "Unavailable Target: " +
                                         (lmo.getMO()).getName() +
                                         " moid " + lmo.getID() + " Error.");

                            break;
                    }
                }
            }
        }

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD);
    }

    
    /**
     * Returns 1 when the task data is missing, the server command string is null, or the launch
     * fails; otherwise it returns 0, including for tasks whose type is not a server type, which
     * are skipped without running. taskRetCode becomes the activation status: -2 after a failed
     * launch, -1 in all other cases where data was found.
     */
    public int handleSubtaskActivate(TWGTaskActivation act)
    {
        String METHOD = CLASSNAME + ".handleSubtaskActivate: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD + "act =|" + act + "|");

        int retCode = 0;
        int taskRetCode = -1;
        String cmdLineServer = null;
        String taskID = act.getTask().getID();
        if (TWGRas.isTraceEAL)
            TWGRas.debug(576460752303423488L, METHOD + "Execute EAL Task. TaskID=" + taskID);
        String taskTitle = act.getTitle();
        if (TWGRas.isTraceEAL)
            TWGRas.debug(576460752303423488L, METHOD + "Execute EAL Task. TaskTitle=" + taskTitle);

        GetCmdStringCommand gcmd = null;
        // Get the task data from the CmdTaskExtension class
        CmdTaskData taskData = CmdTaskExtension.getCmdTaskData(taskID);
        // On a missing entry nothing is logged to the activation and setStatus is never called,
        // because the setStatus call sits inside the else branch.
        if (taskData == null) {
            // something went wrong, we could not find the command properties
            retCode = 1;
            TWGRas.error(576460752303423488L,
                         METHOD + "Can not find the task in the " +
                         "CmdTaskExtention table.");
        } else {
            // we matched the command class.. so let us set these up
             if (!taskData.getTaskType().equals(
                                                  "NoninteractiveServer"))
             {
                 // this attempted to execute a task that is not declared as a server task
                 retCode = 0;
                 if (TWGRas.isTraceEAL)
                     TWGRas.debug(576460752303423488L,
                                  METHOD + "Attempted to launch a Command that is not a server command.");

            } else {

             TWGRas.debug(576460752303423488L, METHOD + "Launch Server Command.");
                 if (TWGRas.isTraceEAL)
                     TWGRas.debug(576460752303423488L,
                                  METHOD + "taskData=|" + taskData.detailString()+"|");

                 cmdLineServer = taskData.getCommandStringServer();

                 // A server task with no server command string is treated as an error: retCode
                 // becomes 1, which keeps the launch block below from running, while setStatus
                 // still records -1.
                 if (cmdLineServer == null) {
                     // this is a task without any command string and therefore
                     // it is an error
                     act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "CmdTaskTimeoutNoServerCommandError", 0);
                     if (TWGRas.isTraceEAL)
                         TWGRas.debug(576460752303423488L,
                                      METHOD + "with retCode=|" + retCode + "|");
                     retCode = 1;

                 }

                 if (retCode != 1) {
                     // launch the non-interactive task
                     if (TWGRas.isTraceEAL)
                         TWGRas.debug(576460752303423488L,
                                      METHOD + "Launch Non-Interactive task.  CommandString.Server=" +
                                      cmdLineServer);

                     CmdTaskStream errStream = null;
                     CmdTaskStream outStream = null;
                     LongValueSet moid       = act.getMoid();
                     // Both stream arguments are null here; the launcher gets the task data, the
                     // target moids of this activation and the static service node.
                     CmdLauncher cl = new CmdLauncher(errStream, outStream, taskData, moid, cmdTaskServiceNode);
                     TWGLocalTaskClients clients = act.getClients();
                     TWGRas.debug(576460752303423488L,
                                  METHOD + "clients=|" + clients + "|");
                     if (TWGRas.isTraceEAL)
                         TWGRas.debug(576460752303423488L,
                                      METHOD + "logName=|" + act.getLogName() + "|");
                     // launchServer() reports only success or failure; on failure, the message key
                     // logged below comes from the launcher through getErrorMsg().
                     boolean status = cl.launchServer();
                     if (!status) {
                         // this was not a successful launch... mark as
                         // appropriate

                         // add a statement to the log file indicating a failure
                         // to launch
                         act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", cl.getErrorMsg(), 0);
                         if (TWGRas.isTraceEAL)
                             TWGRas.debug(576460752303423488L,
                                          METHOD + "logged an error message");

                         // mark the target status of the clients
                         if (clients != null)
                         {
                             // Target status is marked on both outcomes and follows each managed
                             // object's state, so after a failed launch an online target can still
                             // be marked with status 2.
                             markClientStatus(act);
                         }
                         taskRetCode = -2;
                         retCode = 1;
                     } else {
                         // this was a successful launch... mark as appropriate
                         // add a statement to the log file indicating successful
                         // launch
                         
                         act.logMessage("com.ibm.sysmgt.cmdtask.CmdTaskResources", "LaunchedSuccessfully", 0);
                         if (TWGRas.isTraceEAL)
                             TWGRas.debug(576460752303423488L,
                                          METHOD + "logged launch successful message");

                         // mark the target status of the clients
                         if (clients != null)
                         {
                             markClientStatus(act);
                         }

                         taskRetCode = -1;
                         retCode = 0;
                     }
                 }
             }
             // record the task status
             act.setStatus(taskRetCode);
        }

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "retCode=|" + retCode + "|");
        return retCode;
    }

    
    // Gets the string associated with the specified param.
    private String getString(String id)
    {
        String name = id;
        
        if(rb != null)
        {
            try
            {
                name = rb.getString(id);
            }
            catch(MissingResourceException mrx)
            {
                // don't rethrow
            }
        }
        
        return name;
    }

    
    /**
     * No per-activation cleanup is done; with tracing on, the call is only recorded.
     */
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        String METHOD = CLASSNAME + ".subtaskDeactivate: ";
        if (TWGRas.isTraceEAL)
         {
            TWGRas.entry(576460752303423488L, METHOD + "act=|" + act + "|");
            TWGRas.entryExit(576460752303423488L, METHOD);
        }
    }

    
    /**
     * Listener callback that only traces remote activations; it changes no state.
     */
    public void taskActivated(TWGRemoteTaskActivation act)
    {
        String METHOD = CLASSNAME + ".taskActivated: ";
       
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD + "act=|" + act + "|");
            
            TWGRas.exit(576460752303423488L, METHOD);
        }
    }

    
    public void taskDeactivated(TWGRemoteTaskActivation act)
    {
    	String METHOD = CLASSNAME + ".taskDeactivated: ";
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD +"act=|" + act + "|");
            
            TWGRas.exit(576460752303423488L, METHOD);
        }
    }    
    
    
    public void serverDeactivated()
    {
    	String METHOD = CLASSNAME + ".serverDeactivated: ";
    	 if (TWGRas.isTraceEAL)
         {
    		 TWGRas.entry(576460752303423488L, METHOD);
        }
    	 
        // Same path as serverDeactivate(), so shutdown does not depend on which engine callback
        // comes first.
        terminate();
        
        if(TWGRas.isTraceEAL)
        {
        	TWGRas.exit(576460752303423488L, METHOD);
        }
    }
    
    
    private void terminate()
    {
    	String METHOD = CLASSNAME + ".terminate: ";
        if (TWGRas.isTraceEAL)
         {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        
       
            // The state is set before the listener and node are released, so getState() reports
            // TERMINATING while shutdown is still in progress.
            state = SERVER_STATE_TERMINATING;
                   
            // Unregister the activation listener.
        
            TWGRemoteTaskManager.removeActivationListener(SERVICE_NODE_NAME);
        
            // A failure to close is logged but not thrown, so the lines below still clear
            // serverActive and wake run() even when the node does not close cleanly.
            if(cmdTaskServiceNode != null)
            {
                try
                {
                    cmdTaskServiceNode.Close();
                }
                catch(ServiceNodeException e)
                {
                	TWGRas.error(576460752303423488L, METHOD+"Service node exception", e);
                }
            }
        
            // This must come before notifyAll: if the flag were still true, the woken run() loop
            // would just wait again and the server thread would never exit.
            serverActive = false;
          
            synchronized(waitobj)
        	{
        		waitobj.notifyAll();
        	}
        
        if(TWGRas.isTraceEAL)
        	TWGRas.exit(576460752303423488L, METHOD + "Shutdown complete");
    }


    /**
     * Static, so it can be read without a server instance.
     */
    public static int getState()
    {
        return state;
    }

    /**
     * Returns null until a constructor has loaded the bundle, or when loading failed.
     */
    public static MultiLocaleBundle getBundle()
    {
        return bundle;
    }
    
    public static CmdTaskServiceNode getServiceNode()
    {
        return cmdTaskServiceNode;
    }
    public static String getDataPath()
    {
        return null;
    }
    public static String getLogPath()
    {
        return null;
    }

 /**
  * Reads a 64-bit value starting at offset 0 of the node's local unique ID. When ServiceNode
  * throws, it returns 0, so a caller cannot tell a failure from an ID whose value is 0.
  */
 public static long getServerUID() {
        String METHOD = CLASSNAME + ".getServerUID: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        long serverUID = 0;
        try {
            byte[] uid = ServiceNode.LocalUniqueID();
            // ReadLong64 is given offset 0, so only the first eight bytes of the returned ID are
            // used.
            serverUID = IntelByteBuffer.ReadLong64(uid, 0);
        } catch (ServiceNodeException e) {
            if (TWGRas.isTraceEAL)
                TWGRas.debug(576460752303423488L,
                             METHOD + "ServiceNodeException!", e);
            serverUID = 0;
        }
        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                        METHOD + "serverUID=|" + serverUID + "|");
        return serverUID;
    }

    /**
     * Returns null when the local system name cannot be read. With both tracing and output
     * enabled, that failure is logged twice, once with the exception and once with its message.
     */
    public static String getServerName() {
        String METHOD = CLASSNAME + ".getServerName: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        String serverName = null;
        try {
            serverName = ServiceNode.LocalSystemName();
        } catch (ServiceNodeException e) {
            if (TWGRas.isTraceEAL)
                TWGRas.error(576460752303423488L,
                             METHOD + "ServiceNodeException!", e);
            if(TWGOutput.outputEnabled)
                TWGRas.error(576460752303423488L,
                             METHOD + "ServiceNodeException! " + e.getMessage());
        }
        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                        METHOD + "serverName=|" + serverName + "|");
        return serverName;
    }
    
}
