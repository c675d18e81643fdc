/*
 * Command-line launcher that logs a console into a management server and then starts one task's
 * subtask against a group, named systems or object IDs. main parses the arguments into instance
 * fields and runs run on a daemon thread inside a thread group that reports uncaught errors in a
 * dialog. run logs in, retrying up to ivMaxRetries, builds a TWGMainGUI and registers this object
 * as an object listener. Once a notification set has delivered the current active console,
 * EndNotificationSet calls findTaskAndTarget a single time; it resolves the task and targets and
 * calls launchTask directly, or, for a group, from an asynchronous completion listener. Passwords
 * passed with /E are decrypted with a DES key schedule built lazily and held in static fields.
 */
package com.syrerio.twg.console;

import com.syrerio.console.TivoliConsole;
import com.syrerio.console.UFSplashFrame;
import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConActiveConsole;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConObjectListener;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGatewayInitException;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.guilibs.TWGMessageDialog;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGDisabledUserIDException;
import com.syrerio.twg.libs.TWGDownlevelConsoleException;
import com.syrerio.twg.libs.TWGExpiredPasswordException;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.libs.TWGLogonCountExceededException;
import com.syrerio.twg.libs.TWGUplevelConsoleException;
import com.syrerio.twg.libs.TWGUserIDCountExceededException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.LoginInfo;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.core.UFPlugInComponent;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;
import com.syrerio.uif.core.UFStringPreference;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/** Starts a task/subtask.
 *
 * The main entrypoint.  Creates and logs into the console using the
 * specified info, then finds the requested target and then invokes
 * the specified task against that target.
 *
 */
public class TWGTaskLauncher implements Runnable, TWGConObjectListener
{
  /**
   * Thread group for the launcher thread; threads that thread creates inherit the group, so their
   * uncaught exceptions also reach the handler below.
   */
  private static class LauncherThreadGroup extends ThreadGroup
  {
    private LauncherThreadGroup() {
      super("LauncherThreadGroup");
    }
    /**
     * Prints the trace to stderr, shows a modal dialog whose details hold the time, thread, group
     * and stack trace, then ends the process with status -1.
     */
    public void uncaughtException(Thread thrd, Throwable excpt) {
      // ThreadDeath goes to the default ThreadGroup handling and does not end the process here.
      if (excpt instanceof ThreadDeath) {
        super.uncaughtException(thrd, excpt);
      } else {
        excpt.printStackTrace(System.err);
				UFFrame frame = new UFFrame("");
        // Reads the title from the console bundle through the static launcher, so this relies on
        // launcher having been assigned in main.
        TWGMessageDialog diag = new TWGMessageDialog(frame, NLSUtilities.getNLSString(launcher.consoleResourcesBundleName, launcher.consoleResources, "UnableToContinueError"), true, false);
        Date d = new Date();
        CharArrayWriter  trc = new CharArrayWriter();
        PrintWriter trcp = new PrintWriter(trc);
        trcp.println("Unhandled Exception Error:");
        trcp.println("Time:" + d);
        trcp.println("Application: TWGTaskLauncher");
        trcp.println("Thread: " + thrd.getName());
        trcp.println("Thread Group: " + thrd.getThreadGroup().getName());
        trcp.println("Exception: " + excpt);
        excpt.printStackTrace(trcp);
        trcp.flush();
        String stacktrc = trc.toString();
        diag.setDetails(stacktrc);
        diag.show();
        // Reached only after diag.show() returns.
        System.exit(-1);
      }
    }
  }

  /**
   * Singleton set in main before the worker thread starts; the thread group's handler reads its
   * resources.
   */
  static TWGTaskLauncher launcher;

  /**
   * Fewer than two arguments prints usage and exits with status 1, so a bare /T= alone is rejected
   * even though it is the only required option.
   */
  public static void main(String[] args)
  {
    if (args.length < 2) {
      System.out.println("Error: parameters required");
      System.out.println("java com.syrerio.twg.console.TWGTaskLauncher /A /B= /G= /H= /L /P= /S= /T= /U=");
      System.out.println("  Task options:");
      System.out.println("    /T=<taskname>      Name of the task to launch");
      System.out.println("    /B=<subtaskname>   Name of the subtask to launch for the task.  If not specified,");
      System.out.println("                       uses first interactive subtask found for task.");
      System.out.println("  Target options:");
      System.out.println("    /G=<grouptarget>   Name of the group to target for the task/subtask");
      System.out.println("    /S=<systemtarget>  Name of the system(s) to target for the task/subtask");
      System.out.println("    /M=<moidtarget>    Object ID of the system(s) to target for the task/subtask");
      System.out.println("  Login options:");
      System.out.println("    /L                 Provide a login prompt to access IT Director Server");
      System.out.println("    /H=<hostname>      Name of the IT Director server to log into");
      System.out.println("    /U=<userid>        User ID to log into the IT Director server");
      System.out.println("    /P=<password>      Password to use for the User ID");
      System.out.println("    /E=<password>      encrypted password to use for the User ID");
      System.out.println("  Other options:");
      System.out.println("    /A                 Display the product splash screen before starting task");
      System.out.println("    /I=<prodinfoname>  Provide a product information file name");
      Runtime.getRuntime().exit(1);
    }

    // The task runs on its own daemon thread in LauncherThreadGroup, so uncaught exceptions from
    // that thread go to the dialog handler; main then waits in join until run returns.
    LauncherThreadGroup ctg = new LauncherThreadGroup();
    launcher = new TWGTaskLauncher(args);
    Thread real_main = new Thread(ctg, launcher, "TWGTaskLauncher");
    real_main.setDaemon(true);
    real_main.start();
    try {
      real_main.join();
    } catch (InterruptedException ix) {}
  }

  /**
   * Returns once login and listener registration are done; the task is started later from object
   * notifications, not from this method.
   */
  public void run()
  {
    // Initialize the console

		initializeAndLogin();

    // Now wait for events to come.
  }

  public void BeginNotificationSet()
  {
    // Ignore
  }

  public void DeleteObjectNotify(long oid)
  {
    // Ignore
  }

  /**
   * Only active console objects matter. Seeing the current console sets ivConsoleInit, which
   * EndNotificationSet checks, and the object is passed on to nongui when it exists.
   */
  public void CreateObjectNotify(final TWGConObject obj)
  {
    // Watch for objects.  We care about active consoles to tell when
    // we're ready to go look for a task/target
    if (obj instanceof TWGConActiveConsole) {
      final TWGConActiveConsole ac = (TWGConActiveConsole) obj;
      if (ac.isCurrentConsole()) {
        ivConsoleInit = true;
      }
      if (nongui != null) {
          nongui.CreateObjectNotify(obj);
      }
    }
  }

  public void ModifiedObjectNotify(TWGConObject obj)
  {
    // Ignore
  }

  /**
   * Launches only after a whole notification set has arrived and the current console is known.
   * taskLaunched is set before the call, so later notification sets cannot start the task a second
   * time.
   */
  public void EndNotificationSet()
  {
    if (ivConsoleInit && !taskLaunched) {
      // we're logged in we have an active console.  Go launch the task
      taskLaunched = true;
      findTaskAndTarget();
    }
  }

  // *********************** CONSTRUCTOR

  /**
  * Constructor
  */
  public TWGTaskLauncher(String[] args)
  {
    // Arguments are applied in order, so a repeated option keeps its last value; unrecognised
    // arguments are ignored.
    for (int i=0; i < args.length; i++) {
      processArgument(args[i]);
    }

    // /T= is the only mandatory option; without it the process exits with status 2 before any
    // login.
    if (ivTaskName == null) {
      System.out.println("Error: no task specified");
      System.exit(2);
    }
  }

  // *********************** PRIVATE METHODS *********************

  private void processArgument(String arg)
  {
    // Options are matched by exact prefix and are case-sensitive, so "/t=x" is ignored.
    if (arg.startsWith("/T=")) {
      ivTaskName = arg.substring(3);
    } else if (arg.startsWith("/B=")) {
      ivSubtaskName = arg.substring(3);
    } else if (arg.equals("/A")) {
      ivShowSplash = true;
    } else if (arg.equals("/L")) {
      ivLoginPrompt = true;
    } else if (arg.startsWith("/H=")) {
      ivHostName = arg.substring(3);
    } else if (arg.startsWith("/U=")) {
      ivUserName = arg.substring(3);
    } else if (arg.startsWith("/P=")) {
      ivPassword = arg.substring(3);
    } else if (arg.startsWith("/E=")) {
      String encryptedPassword = arg.substring(3);
      // The password is decrypted during construction, which builds the shared DES key schedule
      // through getSched.
      ivPassword = decrypt(encryptedPassword);
    } else if (arg.startsWith("/G=")) {
      ivGroupName = arg.substring(3);
      // /S and /M clear ivGroupTarget, but findTaskAndTarget picks the group path whenever
      // ivGroupName is non-null, so /G wins whatever the order.
      ivGroupTarget = true;
    } else if (arg.startsWith("/S=")) {
      ivSystems = arg.substring(3);
      ivGroupTarget = false;
    } else if (arg.startsWith("/M=")) {
      ivMoids = arg.substring(3);
      ivGroupTarget = false;
    } else if (arg.startsWith("/I=")) {
      ivProdInfo = arg.substring(3);
      // Clearing ivDefProdInfo stops loadLoginPrefs from replacing this file name with the last
      // saved one.
      ivDefProdInfo = false;
    }
  }

  private void initializeAndLogin()
  {
    try {
      // Any failure to set the system look and feel is ignored, leaving Swing's default look.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (UnsupportedLookAndFeelException uslafx) {
    } catch (ClassNotFoundException cnfx) {
    } catch (InstantiationException ix) {
    } catch (IllegalAccessException iax) {
    }

    // Loaded before any login error dialog, because loginError and the uncaught-exception handler
    // read message text from bundles.
    consoleResources = ResourceBundle.getBundle(consoleResourcesBundleName);
    UFFrameManager.startFrameManager();

		// Load the hostname and userID that were previously used to logon.
    // If ivHostName and ivUserName are not null, then they must have
    // been set on the command line, so use those instead.
    loadLoginPrefs();

    // Create the console.
    TivoliConsole tcon = new TivoliConsole();

    // Set the product information.
    TWGMainGUI.setProductInfo(new TWGProductInfo(ivProdInfo));

    // With /A the splash stays up for 1.5 seconds and is then closed; an interrupted sleep just
    // closes it sooner.
    if (ivShowSplash) {
      splash = new UFSplashFrame();
      splash.setVisible(true);
      try {
        Thread.sleep(1500);
      } catch (InterruptedException iex) {}

      splash.consoleCancel();
      splash = null;

      System.runFinalization();
    }

		// Attempts are counted from 1. With ivMaxRetries of 3, attempts 1, 2 and 3 run, and the
		// check at the loop's top exits with status 2 when the count reaches 4.
		int loginCount = 1;
    boolean loggedIn = false;
    Exception except = null;

    do {

			if (loginCount > ivMaxRetries){
				System.exit(2);
      }

      // Check to see if the user wants to login.

      if (ivLoginPrompt) {
        // Each attempt re-prompts with the previous host and user filled in. A cancelled dialog
        // returns null and ends the process with status 2.
        LoginInfo loginInfo = TWGLoginDialog.getLoginInfo(new UFFrame(), ivHostName, ivUserName);
        if (loginInfo == null) {
          System.exit(2);
        } else {
          ivHostName = loginInfo.getHost();
          ivUserName = loginInfo.getUser();
          ivPassword = loginInfo.getPasswd();
        }
      }

      try {
        // The service node is initialised again on every attempt, before the logon call.
        TWGConsoleServiceNode.initialize();
        TWGConsoleServiceNode.logonToServer(ivHostName, ivUserName, ivPassword, 0);
        loggedIn = true;
      }
      catch(TWGGatewayInitException gix) {
        // Each failure type maps to a message key in the view bundle; the bad user ID and bad
        // password cases share one key.
        loginError("TWGErrorGatewayInit", loginCount);
        except = gix;
      }
      catch(TWGInitParmException ipx) {
        except = ipx;
        loginError("TWGErrorInitParm", loginCount);
      }
      catch(TWGDownlevelConsoleException dcx) {
        except = dcx;
        loginError("TWGDownlevelConsoleException", loginCount);
      }
      catch(TWGUplevelConsoleException ucx) {
        except = ucx;
        loginError("TWGUplevelConsoleException", loginCount);
      }
      catch(TWGLinkNotSupportedException lnsx) {
        except = lnsx;
        loginError("TWGErrorLinkNotSupported", loginCount);
      }
      catch(TWGUserIDCountExceededException uidcxx) {
        except = uidcxx;
        loginError("TWGErrorTooManyUsers", loginCount);
      }
      catch(TWGLogonCountExceededException lcxx) {
        except = lcxx;
        loginError("TWGErrorTooManyLogons", loginCount);
      }
      catch(TWGExpiredPasswordException xpx) {
        except = xpx;
        loginError("TWGErrorExpiredPwd", loginCount);
      }
      catch(TWGDisabledUserIDException dux) {
        except = dux;
        loginError("TWGErrorDisabledUserID", loginCount);
      }
      catch(TWGBadUserIDException buix) {
        except = buix;
        loginError("TWGErrorBadUserIDPwd", loginCount);
      }
      catch(TWGBadPasswordException bpx) {
        except = bpx;
        loginError("TWGErrorBadUserIDPwd", loginCount);
      }
      catch(UnknownHostException uhx) {
        except = uhx;
        loginError("TWGErrorUnknownHost", loginCount);
      }
      catch(IOException iox) {
        except = iox;
        loginError("TWGErrorIO", loginCount);
      }
      catch(ServiceNodeException snx) {
        except = snx;
        loginError("TWGErrorServiceNode", loginCount);
      }
      catch (InterruptedException ie) {
        except = ie;
        loginError("InterruptedException", loginCount);
      }
      finally {
        // Runs on success too, and prints whenever except has been set by any earlier attempt.
        loginCount++;

        if (except != null) {
          System.out.println("Error: logon failed " + except);
        }
      }
    } while (!loggedIn);

    System.out.println("TWGTaskLauncher: Logon successful");

    // Create and init a new TWGMainGUI.
      nongui = new TWGMainGUI(tcon);

		// Apply the window attributes
		TWGMainGUIAttributes ivg = nongui.getGUIAttributes();
		// The GUI object is created only after a successful logon, because it is built on the
		// logged-in console.
		nongui.setWindowAttributes(ivg.getWindowAttributes());

		// Initialize tracing.
    if (ivg.isRAStoTWGRas()) {
      // Trace output goes to one of three targets chosen from the GUI attributes, with the numeric
      // form used when neither flag is set.
      TWGRas.initialize();
    } else if (ivg.isRAStoTWGConRas()) {
      TWGRas.initialize("TWGConRas");
    } else {
      TWGRas.initialize(1);
    }

    // Registered after nongui exists, so CreateObjectNotify can pass active console objects on to
    // it.
    TWGConObject.RegisterListener(this);

    try {
      // Failures to start the shadow refresh are ignored; without it the active-console
      // notifications that trigger the launch may never arrive.
      TWGConsoleServiceNode.startShadowRefresh();
    }
    catch (ServiceNodeException snx) {
    }
    catch (InterruptedException iex) {
    }

// Now sit on UI events until we acquire an active console and can find
// our task and systems for targeting.
  }

	// ********************************* INSTANCE METHODS *********************

	/**
	 * Gets the name of the server the user logged into.
	 * @return   the name of the server.
	 */
  public static String getDirectorServerName()
  {
    // Returns the host given on the command line, from saved preferences, from the local machine
    // name or from the login dialog, whichever was set last.
    return ivHostName;
  }

  /**
   * A null subtask exits with status 2. Group targets launch later from the resolve listener.
   * System and object-ID targets are collected into moidSet and checked against the tasks common
   * to all of them before launching, and a mismatch shows a dialog and exits with status 3.
   */
  private void findTaskAndTarget()
  {

    subTask = FindRequestedTask(ivTaskName, ivSubtaskName);
		if (subTask == null) {
			System.exit(2);
		}

    if (subTask.isTargeted()) {
			if (ivGroupName != null) {
        long targetId = FindTargetGroup(ivGroupName);
        // FindTargetGroup uses 0 to mean no group with that exact name.
        if (targetId == 0) {
          System.out.println("Error: group target not found");
          System.exit(2);
        } else {
          foidSet = new LongValueSet();
          // foidSet holds the group's own ID, while moidSet is filled with its members when the
          // resolve command completes.
          foidSet.InsertValue(targetId);
          ResolveGroup(targetId);
        }
      } else /* Try System or Moids list */ {
        if ((ivSystems == null) && (ivMoids == null)) {
          System.out.println("Error: No target specified for targeted task.");
          System.exit(2);
        } else {
          moidSet = new LongValueSet();
          if (ivSystems != null) {
            // Names are split on sepToken, a comma. For example, "/S=alpha,beta" with only alpha
            // known adds alpha's ID, prints an error for beta and carries on.
            StringTokenizer st = new StringTokenizer(ivSystems, sepToken, false);
            while (st.hasMoreTokens()) {
              String systemName = st.nextToken();
              long systemOID = FindTargetSystem(systemName);
              if (systemOID != 0) {
                moidSet.InsertValue(systemOID);
              } else {
                System.out.println("Error: Invalid target system specified (" + systemName + ")");
              }
            }
          }
          if (ivMoids != null) {
            StringTokenizer st = new StringTokenizer(ivMoids, sepToken, false);
            while (st.hasMoreTokens()) {
              String systemName = st.nextToken();
              long systemOID;
              try {
                // Each token must parse as a long and name an existing managed object; anything
                // else is reported as invalid and skipped.
                systemOID = Long.valueOf(systemName).longValue();
                TWGConObject conObj = TWGConObject.FindObject(systemOID);
                if (conObj == null) {
                  systemOID = 0;
                } else {
                  if (conObj instanceof TWGConManagedObject) {
                    moidSet.InsertValue(systemOID);
                  } else {
                    systemOID = 0;
                  }
                }
              } catch (NumberFormatException nfe) {
                systemOID = 0;
              }
              if (systemOID == 0) {
                System.out.println("Error: Invalid target system specified (" + systemName + ")");
              }
            }
          }
          // The launch needs at least one valid target; all-invalid input exits with status 2.
          if (moidSet.Length() > 0) {
            IntValueSet taskSet = TWGConsoleUtilities.getCommonTasks(moidSet);
            // The task's object ID is narrowed to int to search the int set of tasks that every
            // target supports.
            if (taskSet.Find((int) subTask.getConTask().ObjectID()) != -1) {
              launchTask();
            } else {
              ResourceBundle viewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);
              String taskTitle = NLSUtilities.getNLSString( ivViewResourcesBundleName, viewResources, "DragTaskErrorTitle");
              taskTitle += " " + NLSUtilities.getNLSString(ivViewResourcesBundleName, viewResources, "TWGTitleSeparator") + " " + subTask.getConTask().getName();
              String taskError;
              // With several targets, the message depends on whether any target lacks a license;
              // the loop stops at the first unlicensed one.
              if (moidSet.Length() > 1) {
                boolean lics = true;
                for (int i=0; i < moidSet.Length() && lics; i++) {
                      TWGConManagedObject mobj = (TWGConManagedObject) TWGConObject.FindObject(moidSet.GetValue(i));
                      if (mobj != null && mobj.lacksLicense()) {
                        lics = false;
                      }
                }
                if (lics) {
                    // Licences are good, but the task can't be run on this type
                    taskError = "SourceItemsDoNotSupportTask";
                }
                else {
                  // At least one target lacks a valid license
                  taskError = "TargetItemLacksLicense";
                }
              } else {
                  // Single item
                  TWGConManagedObject mobj = (TWGConManagedObject) TWGConObject.FindObject(moidSet.GetValue(0));
                  // With one target, the unlicensed case gets its own message, and any other
                  // mismatch gets the plain unsupported-target text.
                  if (mobj != null && mobj.lacksLicense()) {
                    // unlicensed
                    taskError = "TaskTargetIsUnlicensed";
                  } else {
                    // standard unsupported target (single source target)
                    taskError = "SourceDoesNotSupportTask";
                  }
             }
              TWGOptionPane.showMessageDialog(null, NLSUtilities.getNLSString(ivViewResourcesBundleName, viewResources, taskError), taskTitle, JOptionPane.ERROR_MESSAGE);
              System.exit(3);
            }
          } else {
            System.out.println("Error: No valid targets specified for targeted task.");
            System.exit(2);
          }
        }
      }
    } else {
      // Not a targeted task, so safe to launch it.
      launchTask();
    }
  }

  private void launchTask()
  {
    // Let's run the task...

    System.out.println("TWGTaskLauncher: launching " + subTask.getName() + " ...");

    // moidSet and foidSet are both null for untargeted tasks, non-null moidSet for system or ID
    // targets, and both set for group targets.
    nongui.launchTask(subTask, moidSet, foidSet, null, 1);
  }

  /**
  * find the requested task and subtask
  */
  public TWGSubtask FindRequestedTask(String taskName, String subtName)
  {
		// If the subtask is null, then default to the 'interactive' one
		// found first.

    TWGSubtask subt = null;
		// With subtName given, the first subtask whose getID equals it is chosen; otherwise the
		// first interactive one is chosen. The search stops at the first match.
		TWGConTask taskObj = TWGConTask.getTask(taskName);

		// Returns null when the task or a matching subtask is missing, after printing which one
		// failed.
		if (taskObj != null) {
			// Find the subtask that matches the requested name

			Enumeration aEnum = taskObj.getAllSubtasks();
      while (aEnum.hasMoreElements() && subt == null) {
        TWGSubtask temp = (TWGSubtask) aEnum.nextElement();
				if (subtName != null ) {
          if (temp.getID().equals(subtName)) {
            subt = temp;
          }
				} else if (temp.isInteractive()) {
          subt = temp;
        }
			}
      // With no subtName, this message shows "null" as the bad subtask.
      if (subt == null) {
        System.out.println("Error: subtask not found, bad subtask=" + subtName);
      }
    } else {
      System.out.println("Error: task not found, bad task=" + taskName);
    }

		return subt;
  }

  /**
   * Scans every filter object and returns the ID of the first whose name equals groupName exactly,
   * or 0 if none does.
   */
  public long FindTargetGroup(String groupName)
  {
    long gid = 0;
    try {
      // The class is looked up by name to enumerate filter objects; if the lookup fails, 0 is
      // returned.
      Class cls = Class.forName("com.syrerio.twg.engine.TWGConFilter");

      Enumeration aEnum = TWGConObject.AllObjects(cls);
      while (aEnum.hasMoreElements() && gid == 0) {
        TWGConFilter f = (TWGConFilter) aEnum.nextElement();

        if (f.getName().equals(groupName)) {
			    gid = f.ObjectID();
        }
      }
    } catch (ClassNotFoundException cnfx) {}

    return gid;
  }

  /**
   * Works like FindTargetGroup over managed objects: first exact name match wins and 0 means not
   * found.
   */
  public long FindTargetSystem(String sysName)
  {
    long oid = 0;

    try {
      Class cls = Class.forName("com.syrerio.twg.engine.TWGConManagedObject");

      Enumeration aEnum = TWGConObject.AllObjects(cls);
      while (aEnum.hasMoreElements() && oid == 0) {
        TWGConManagedObject s = (TWGConManagedObject) aEnum.nextElement();

        if (s.getName().equals(sysName)) {
			    oid = s.ObjectID();
        }
      }
    } catch (ClassNotFoundException cnfx) {}

    return oid;
  }

  /**
   * Sends the member-resolution command asynchronously and returns at once; launching happens in
   * the completion listener. A send failure is printed and nothing is launched.
   */
  public void ResolveGroup(long gid)
  {
    TWGConFilter f = (TWGConFilter)TWGConObject.FindObject(gid);

    ResolveFilterMembersCommand cmd = new ResolveFilterMembersCommand(gid);
    cmd.setCommandCompleteListener(new ResolveGroupCmdCompListener(gid));
    try {
      TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
    } catch (ServiceNodeException snx) {
      System.out.println(snx);
    } catch (InterruptedException ix) {}
  }

  /**
   * Inner class so the callback can write the outer moidSet and call launchTask once the group's
   * members are known.
   */
  class ResolveGroupCmdCompListener implements CommandCompleteListener
  {
    private long groupID = 0;

    public ResolveGroupCmdCompListener(long grpId) {
      groupID = grpId;
    }

    /**
     * Only a ResolveFilterMembersCommand with return code 0 and a non-null member set launches the
     * task; other outcomes print the group ID and, for a nonzero code, that code.
     */
    public void CommandComplete(Command cmd)
      {
        if (cmd instanceof ResolveFilterMembersCommand) {
          if (cmd.ReturnCode() == 0) {
            moidSet = ((ResolveFilterMembersCommand) cmd).getMemberManagedObjectIDs();
            if (moidSet != null) {
              launchTask();
            } else {
              System.out.println("Error: resolving group " + groupID);
            }
          } else {
            System.out.println("Error: resolving group " + groupID + ", rc=" + cmd.ReturnCode());
          }
        }
      }
  }

  private void loginError(String sid, int loginCount)
  {
     // A dialog appears when the login prompt is on, or otherwise only when loginCount equals
     // ivMaxRetries - 1; with 3 retries, that is the failure of attempt 2.
     if ((loginCount == (ivMaxRetries - 1)) || ivLoginPrompt) {
       // Get the resource bundle for external messages.
       ResourceBundle viewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);

       // Display the message.
       TWGProductInfo pi = TWGMainGUI.getProductInfo();
       // The message pattern is filled with the product's server name as {0} and user guide name
       // as {1}.
       String parms[] = new String[2];
       parms[0] = pi.getProductServerName();
       parms[1] = pi.getProductUserGuideName();

       String msg = MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, viewResources, sid), parms);
       TWGOptionPane.showMessageDialog(JOptionPane.getRootFrame(), msg, pi.getLoginTitleText(), JOptionPane.WARNING_MESSAGE);
    }
 }

  /**
	 * Loads the console login preferences.  Called to fill in initial
	 * values for userID and hostname.
	 */
	private void loadLoginPrefs() {
		// Saved values fill in only fields still null, so command-line /H and /U win. The saved
		// product info is used only when /I was not given.
		UFPrefGroup grp = UFPlugInComponent.loadPreferences(TWGMainViewPlugIn.LOGINPREFS);
    UFPreference pref;

		if (grp != null) {
			pref = grp.getPreference("LastHost");
			if (pref != null && ivHostName == null) {
				ivHostName = (String) ((UFStringPreference) pref).getPref("");
			}

			pref = grp.getPreference("LastUser");
			if (pref != null && ivUserName == null) {
				ivUserName = (String) ((UFStringPreference) pref).getPref("");
			}

      // if /I command line option not issued, use most recently specified
      // product info file
      if (ivDefProdInfo) {
        pref = grp.getPreference("LastProductInfo");
        if (pref != null) {
          ivProdInfo = (String) ((UFStringPreference) pref).getPref("");
        }
      }
		} else if (ivHostName == null) {
      	try {
        	ivHostName = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException uhex) {}

			if (ivUserName == null) {
        try {
          ivUserName = System.getProperty("user.name");
        } catch (SecurityException sex) {}
			}
		}
	}

  /**
   * Writes the string in IntelByteBuffer's compressed Unicode form, encrypts it and turns the
   * result into a string with BytesToString. Decoding that output takes the pair-to-byte parsing
   * in stringToBytes.
   */
  public static String encrypt( String str ){
    byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(str)];
    IntelByteBuffer.WriteCompUnicode(buf, str, 0);
    byte[] encryptedBuf =  encrypt(buf);
    return IntelByteBuffer.BytesToString(encryptedBuf);
  }

    /**
     * The output is rounded up to whole 8-byte DES blocks; for example, 13 input bytes give 13 +
     * (8 - 5) = 16 output bytes.
     */
    private static byte[] encrypt( byte[] buf ){
        int len = buf.length;

        // round the output up to the DES block size
        byte[] output = new byte[ (len% 8 != 0) ? (len + (8 - (len %8))) : len ] ;

        // CBC mode over len input bytes, with the shared schedule and DES_IVEC; decrypt must use
        // the same key and vector.
        DES.des_cbc_encrypt(buf, 0, output, 0, len, getSched(), DES_IVEC, true);
        return output;
    }

  /**
   * Parses the pairs into bytes, decrypts them and reads the compressed Unicode string back from
   * offset 0.
   */
  private static String decrypt( String buffer ){
    byte[] buf = stringToBytes(buffer);
    return IntelByteBuffer.ReadCompUnicode(decrypt(buf), 0);
  }
    private static byte[] decrypt( byte[] buf ){
        int len = buf.length;

        byte[] output = new byte[ (len% 8 != 0) ? (len + (8 - (len %8))) : len ] ;

        // Unlike encrypt, this passes the padded output length, so a whole number of blocks is
        // processed.
        DES.des_cbc_encrypt(buf, 0, output, 0, output.length, getSched(), DES_IVEC, false);
        return output;
    }

  /**
   * Converts a string of hex digit pairs into bytes.
   */
  private static byte[] stringToBytes( String str ){
    // An odd trailing character is dropped, since only str.length()/2 pairs are read; for example,
    // "abc" yields one byte.
    byte[] bytes = new byte[str.length()/2];
    String tmpStr = null;

    for (int i=0; i<str.length()/2; i++) {
      // The leading "0" does not change the parsed value. A pair that is not valid hex leaves that
      // byte 0, and values above 127, such as "ff", wrap to negative bytes on the cast.
      tmpStr = "0" + str.substring(2*i, 2*i + 2);
      try {
        bytes[i] = (byte)Integer.parseInt(tmpStr, 16);
      } catch (NumberFormatException ex) {
      }
    }

    return bytes;
  }

    /**
     * Synchronized lazy setup: the first call builds the key from generatePW, fixes parity and
     * expands the schedule, and all later calls return the same static schedule.
     */
    private static synchronized long[][] getSched(){
        if( !initialized ){
            sched = DES.allocate_key_sched();
            byte[] key = new byte[8];
            DES.des_string_to_key( generatePW(), key );
            DES.des_fixup_key_parity( key, 0 );
            DES.des_key_sched( key, 0, sched );

            initialized = true;
        }
        return sched;
    }

  /**
   * Returns the characters of a fixed string held in code, which des_string_to_key turns into the
   * 8-byte DES key.
   */
  private static char[] generatePW(){
    StringBuffer strBuf = new StringBuffer(17);
    strBuf.append("KEY_PLACEHOLDER");
    char[] password = new char[strBuf.length()];
    strBuf.getChars(0,strBuf.length(), password, 0);
    return password;
  }

	/**
 	 * Properties for resource bundles.
 	 */
	private ResourceBundle consoleResources = null;

  /**
 	 * Properties for the console resource bundle.
 	 */
  private static String consoleResourcesBundleName = "com.syrerio.console.Resources.TivoliConsoleResources";

  /**
   * Initial splash frame.
   */
  private UFSplashFrame splash = null;

  /**
   * TWGMainGUI object created immediately after a successful login.
   */
  private TWGMainGUI nongui;

  /**
   * Separator used to split the /S and /M lists.
   */
  public String sepToken = ",";

  public String ivTaskName;
  public String ivSubtaskName;

  /**
   * Default product info name, used when neither /I nor a saved preference supplies one.
   */
  public String ivProdInfo = "prodinfo.ITDDefaultProductInfo";

  /**
   * Static so getDirectorServerName can read it without an instance.
   */
  public static String ivHostName = null;
  public String ivUserName = null;
  public String ivPassword = null;

  public String ivGroupName;
  public String ivSystems;
  public String ivMoids;

  /**
   * Attempt limit for the login loop; the loop exits when loginCount exceeds it.
   */
  public int ivMaxRetries = 3;

  public TWGSubtask subTask = null;
  /**
   * Target object IDs passed to launchTask; set in findTaskAndTarget or by the group resolve
   * listener.
   */
  public LongValueSet moidSet = null;
  public LongValueSet foidSet = null;

  public boolean ivGroupTarget = false;
  public boolean ivLoginPrompt = false;
  public boolean ivShowSplash = false;
  /**
   * Set when the current active console object is seen; EndNotificationSet waits for it.
   */
  public boolean ivConsoleInit = false;
  /**
   * Guards against starting the task more than once.
   */
  public boolean taskLaunched = false;
  /**
   * Stays true until /I is given, which lets loadLoginPrefs use the last saved product info.
   */
  public boolean ivDefProdInfo = true;

	/**
	 * Properties for resource bundles that contain information for external
	 * messages.
   */
  static public String ivViewResourcesBundleName =
		"com.syrerio.twg.console.MainViewResources";

	// DES key generation fields
	/**
	 * The key schedule.
	 */
	private static long[][] sched;
	/**
	 * Key schedule initialized flag.
	 */
	private static boolean initialized = false;
	/**
	 * Initialization value
	 */
	private static final byte[]   DES_IVEC = {0x02,0x01,0x05,0x03,0x07,0x01,0x04,0x09};

}
