/*
 * Sets up one console-side run of a subtask: for interactive subtasks it loads a GUI and wraps it
 * in a thread inside its own protected thread group, and for subtasks with a server part or client
 * targets it asks the remote task manager to activate the subtask. Without a server request the
 * GUI thread starts in the constructor; otherwise it starts only when taskActivationComplete
 * reports success. Teardown comes through guiExiting, uncaughtException or taskActivationEnded,
 * and each of them ends in resetGuiStatus. The static vectors are shared by every activator, and
 * they track which activators and GUIs are currently live.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrameImplementor;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ProtectedThreadGroup;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

public class TWGTaskActivator implements RemoteTaskActivatorListener, UncaughtExceptionListener
{
  /**
   * Holds the activators whose GUI thread has run. Entries are added in GuiRunner.run and removed
   * in deactivate or uncaughtException, and the list is shared by all instances.
   */
  private static Vector activations = new Vector();
  /**
   * Post-incremented once per constructed activator to give conActID, so the first activator gets
   * 0.
   */
  private static int activationCount = 0;
  /**
   * Sentinel held by taskActID until the server reports a successful activation; both teardown
   * paths skip the server deactivation call while it is still set.
   */
  private static final long badID = -1159991561L;

  public static void handleServerCommand(Command cmd){}

  private TWGConTask task;
  private TWGSubtask subtask;
  private LongValueSet moid;
  private LongValueSet foid;
  /**
   * Local activation ID, sent with the server request and appended to the GUI thread and group
   * name.
   */
  private long conActID;
  private long taskActID = badID;
  private int state;

  private Thread myThread;
  private GuiRunner guiRunner;
  private TWGMainGUI mainConsole;
  private Object taParams;
  /**
   * True while the main console's task indicator still has to be cleared; resetGuiStatus consumes
   * it exactly once.
   */
  private boolean guiStatus = false;
  private byte[] dataBuf = null;

  /**
   * GUIs that returned normally from consoleStart, kept across all activators; cancel and removal
   * take them out again.
   */
  private static Vector runningGUIs = new Vector();

  private static final int STOPPED = 0;
  private static final int STARTING = 1;
  private static final int STARTED = 2;
  private static final int STOPPING = 3;
  private static final int COMPLETE = 4;
  private static final int FAILED = 5;

  // **** Constructors ****
  public TWGTaskActivator( TWGSubtask subtask,
                    LongValueSet moid,
                    LongValueSet foid,
                    TWGMainGUI source,
                    Object data )
                         throws TWGTaskActivationException
  {
    this( subtask, moid, foid, source, data, null );
  }

  // Constructor that also takes a byte array for data transfer.
  public TWGTaskActivator( TWGSubtask subtask,
                    LongValueSet moid,
                    LongValueSet foid,
                    TWGMainGUI source,
                    Object data,
                    byte[] bdata )
                         throws TWGTaskActivationException
  {
    conActID = activationCount++;

    this.subtask = subtask;
    task = subtask.getConTask();
    long toid = task.ObjectID();
    TWGRas.debug(1L,
                 "TWGTaskActivator.TWGTaskActivator(): " +
                 " toid = " + Long.toHexString(toid) +
                 ", subtaskID = " + subtask.getID() );

    boolean serverNeeded = false;

    state = STARTING;

    this.moid = moid;
    this.foid = foid;
    mainConsole = source;
    taParams = data;
    dataBuf = bdata;

    // The lock is held through thread setup and the server request, so a resetGuiStatus call on
    // another thread waits until guiStatus and the runner are in place.
    synchronized( this )
    {
      if ( subtask.isInteractive() )
      {
        // Only interactive subtasks set this, so only they ever clear the task indicator.
        guiStatus = true;
        try
        {
          // No separator goes before the ID: task "T", subtask "S" and conActID 3 give "T.S3".
          String name = task.getID() + "." + subtask.getID() + conActID;
          ProtectedThreadGroup threadGroup = new ProtectedThreadGroup(name);
          // Routes any exception thrown in the GUI thread's group to uncaughtException on this
          // activator.
          threadGroup.SetUncaughtExceptionListener(this);
          // Loading the GUI class happens here, before the thread exists, so a
          // ClassNotFoundException leaves myThread null.
          guiRunner = new GuiRunner( task.getGuiClass() );
          myThread = new ServiceThread(threadGroup, guiRunner, name);
        }
        catch(ClassNotFoundException cnfe)
        {
          // Each failure path marks FAILED and clears the indicator before throwing, so the caller
          // gets the exception and no thread is started.
          state = FAILED;
          resetGuiStatus();
          throw new TWGTaskActivationException(
              "Unable to load TWGTaskFrameImplementor: " + task.getGuiClass(), cnfe);
        }
        catch(SecurityException se)
        {
          state = FAILED;
          resetGuiStatus();
          throw new TWGTaskActivationException(
              "Unable to create new thread for task: " +
                  task.getID() + "." + subtask.getID(), se);
        }
      }

      // Activate on the server if the subtask has a server part or starts clients on targets
      if ( subtask.hasServer() ||
             ( subtask.isStartClients() && ((moid != null) || (foid != null)) ) )
      {
        // A server request defers the GUI thread start to taskActivationComplete. A subtask with
        // no server part, isStartClients true and both ID sets null skips this branch.
        serverNeeded = true;
        try
        {
          // Passes this activator as the listener, so the server's outcome arrives through
          // taskActivationComplete and taskActivationEnded.
          TWGRemoteTaskManager.activateSubtask(
              TWGConsoleServiceNode.getConsoleServiceNode(), conActID, toid,
                  task.getID(), subtask.getID(), moid, foid, this );
        }
        catch (ServiceNodeException snx)
        {
          state = FAILED;
          resetGuiStatus();
          throw new TWGTaskActivationException(
              "Unable to activate subtask on server: " +
                  task.getID() + "." + subtask.getID(), snx);
        }
      }
    }

    // Without a server, an interactive subtask starts its thread now, while a non-interactive one
    // goes straight to COMPLETE.
    if ( !serverNeeded )
    {
      if ( myThread != null )
      {
        myThread.start();
        state = STARTED;
      }
      else
        // If console GUI thread was not created, just set state to COMPLETE
        state = COMPLETE;
    }
  }   // end TWGTaskActivator(...) constructor

  /**
   * Invoked through the protected thread group when the GUI thread fails. It tears down like
   * deactivate but does not call consoleCancel, and it reports the failure to the main console.
   */
  public void uncaughtException(Thread thrd, Throwable excpt)
  {
    TWGRas.error(8192L, "TWGTaskActivator.uncaughtException: thread=" + thrd.toString(), excpt);
    state = FAILED;
    resetGuiStatus();

    // If thread is GUI thread, remove it from activations list
    if ( guiRunner != null )
    {
      // removeFromActivator runs before the runner is dropped, so the GUI also leaves the running
      // list.
      activations.removeElement(this);
      guiRunner.removeFromActivator();
      guiRunner = null;
    }

    // If a remote task was initiated/started, just remove it
    if ( taskActID != badID )
    {
      try
      {
        TWGRemoteTaskManager.deactivateSubtask(
            TWGConsoleServiceNode.getConsoleServiceNode(), taskActID);
      }
      catch (ServiceNodeException snx) { /* Not much we can do here ... */ }
    }

    // Inform the main console that the GUI failed
    TWGMainGUI.getMainConsole().taskGuiFailed(getSubtask(), excpt);

  } // end uncaughtException(...)

  // **** Public methods ****

  public TWGConTask getTask()
  {
    return task;
  }

  public TWGSubtask getSubtask()
  {
    return subtask;
  }

  public long getEngActID() {
    return taskActID;
  }

  public LongValueSet getMoid()
  {
    return moid;
  }

  public LongValueSet getFoid()
  {
    return foid;
  }

  /**
   * With tellGui, consoleCancel runs first and removes the GUI and nulls it, so the following
   * removeFromActivator does nothing. guiExiting passes false because the GUI itself is leaving.
   */
  private void deactivate(boolean tellGui)
  {
    // If current thread is a GUI thread, make sure and remove reference
    // from activations list
    // Same with the reference from the activator.
    if ( guiRunner != null )
    {
      if ( tellGui )
      {
        guiRunner.consoleCancel();
      }

      activations.removeElement(this);
      guiRunner.removeFromActivator();
      guiRunner = null;
    }

    // If a remote task was activated, send deactivation
    if ( taskActID != badID )
    {
      try
      {
        TWGRemoteTaskManager.deactivateSubtask(
            TWGConsoleServiceNode.getConsoleServiceNode(), taskActID );
      }
      catch (ServiceNodeException snx) { /* Not much we can do here ... */ }
    }
  }

  public void guiExiting()
  {
    deactivate(false);
  }

  /**
   * Runs inside the activator's ServiceThread. After a cancel or removal, gui is null and the
   * later calls on the runner do nothing.
   */
  private class GuiRunner implements Runnable
  {
    private TWGTaskFrameImplementor gui;

    GuiRunner( String guiClass )
               throws ClassNotFoundException
    {
      // loadTaskGUI may return null, and run reports that case as a missing GUI.
      gui = TWGTaskActivator.this.getMainConsole().loadTaskGUI(guiClass);
    }

    public void run()
    {
      TWGRas.entry(8192L, "TWGTaskActivator.GuiRunner.run: " +
                   "calling TaskFrame's run()");
      if ( gui != null )
      {
        // The activator is listed before consoleStart, so it stays listed even if consoleStart
        // throws, until deactivate or uncaughtException removes it.
        activations.addElement( TWGTaskActivator.this );
        gui.setTaskActivator( TWGTaskActivator.this );
        try
        {
          // The GUI is added to runningGUIs only if this returns normally; an exception only logs
          // and clears the indicator.
          gui.consoleStart();
          // if console start is successful, add GUI to the running list
          TWGTaskActivator.this.addRunningGUI( gui );
        }
        catch (Exception e)
        {
          TWGRas.error(8192L, "Exception thrown by console GUI thread", e);
          TWGTaskActivator.this.resetGuiStatus();
        }
      }
      else
      {
        TWGMainGUI.getMainConsole().taskGuiNotFoundError( getSubtask() );
        TWGTaskActivator.this.resetGuiStatus();
      }
      TWGRas.exit(8192L, "TWGTaskActivator.GuiRunner.run: " +
                  "TaskFrame's run() has exited");
    }

    public void consoleCancel()
    {
      if ( gui != null )
      {
        gui.consoleCancel( 2 );

        // if console GUI was successfully running, remove it from the
        // running list
        TWGTaskActivator.this.removeRunningGUI( gui );

        gui = null;
      }
    }

    /**
     * Used when the GUI leaves without a console cancel; it still takes the GUI off the running
     * list.
     */
    private void removeFromActivator()
    {
      if ( gui != null )
      {
        // if this is being called, guiExiting() was called outside of
        // performing consoleCancel
        TWGTaskActivator.this.removeRunningGUI( gui );
        gui = null;
      }
    }

    public void serverTaskEnded( int endingType ) {
      if ( gui != null ) {
        gui.serverTaskEnded( endingType );
      }
    }

  } // end class GuiRunner

  // **********************************************************
  // **** RemoteTaskActivatorListener interface methods ****
  // **********************************************************
  public void taskActivationComplete( long rc, long localID, long serverID, String taskID,
                                      long toid, String subtaskID, LongValueSet moid, LongValueSet foid )
  {
    // rc 0 means success: the server ID is stored so deactivation can reach the server later, and
    // the deferred GUI thread is started.
    if ( rc == 0L )   // success ...
    {
      taskActID = serverID;
      if ( myThread != null )  myThread.start();
      state = STARTED;
    }
    else
    {
      // On failure no thread starts; the failure is logged and the indicator is cleared.
      TWGRas.error(8192L, "TWGTaskActivator.taskActivationComplete: activation failed, rc=" + rc);
      resetGuiStatus();
    }
  }

  public void taskActivationEnded( int rc, long localID )
  {
    // Forwards the server's ending code to the GUI, if one is still attached, before the indicator
    // is cleared.
    if ( guiRunner != null )
      guiRunner.serverTaskEnded( rc );
    resetGuiStatus();
  }

  // **********************
  // **** Helper methods
  // **********************

  public void resetGuiStatus()
  {
    boolean clear;
    synchronized( this )
    {
      // Read and reset under the lock so several teardown paths clear the indicator at most once;
      // the console call itself runs outside the lock.
      clear = guiStatus;
      guiStatus = false;
    }
    if ( clear )
    {
      mainConsole.clearTaskIndicator();
    }
  }

  public TWGMainGUI getMainConsole()
  {
    return mainConsole;
  }

  public String getUserID()
  {
    return mainConsole.getUserID();
  }

  public Object getTAParameters()
  {
    return taParams;
  }

  public byte[] getDataBuffer()
  {
    return dataBuf;
  }

  /**
   * Filters take precedence and only their first ID is used. Managed objects named A, B and C give
   * ": A, B, C", and with neither set the result is null.
   */
  public String getTargetTitle()
  {
    String comSep = ", ";
    String colSep = ": ";
    if ( foid != null )
    {
      TWGConFilter filter = (TWGConFilter) TWGConObject.FindObject( foid.GetValue(0) );
      return colSep + filter.getName();
    }
    else if ( moid != null )
    {
      TWGConManagedObject mo = (TWGConManagedObject) TWGConObject.FindObject( moid.GetValue(0) );
      String title = colSep + mo.getName();
      if ( moid.Length() > 1 )
      {
        for (int i = 1; i < moid.Length(); i++)
        {
          title += comSep;
          mo = (TWGConManagedObject) TWGConObject.FindObject( moid.GetValue(i) );
          title += mo.getName();
        }
      }
      return title;
    }
    return null;
  }

  public static Vector getRunningGUIs()
  {
    // Returns the shared vector itself, not a copy.
    return runningGUIs;
  }

  private void addRunningGUI( TWGTaskFrameImplementor gui )
  {
    runningGUIs.addElement( gui );
  }

  private void removeRunningGUI( TWGTaskFrameImplementor gui )
  {
    runningGUIs.removeElement( gui );
  }

} // end class TWGTaskActivator
