/*
 * Turns an application's failures and uncaught exceptions into error entries in TWGRas at level 0.
 * Each entry carries the application name, and each error entry also lists the objects that
 * ServiceThread reports for the current work.
 */
package com.syrerio.twg.libs;

import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;

/** Reports an application's faults to the system's log (here: the engine's error log). */
public final class TWGOpSysEvent
{
  private TWGOpSysEvent() { }

  /**
   * The leading space lets the result be appended directly after a name.
   */
  public static String getAppVersion() { return " " + TWGVersion.getVersion(); }

  public static void logApplicationError(String app, int status, String message, Throwable t)
  {
    // For example, app "X", status 5 and message "m" give "X error 5: m while working on [...]",
    // where the brackets hold the debug objects.
    TWGRas.error(0L, app + " error " + status + ": " + message
        + " while working on " + Arrays.toString(ServiceThread.getDebugObjects()), t);
  }
  public static void logApplicationError(String app, int status, String message)
  {
    logApplicationError(app, status, message, null);
  }
  public static void logUnhandledException(String app, Thread thread, Throwable t)
  {
    // Only the thread's name is logged; the throwable goes to TWGRas as the cause.
    TWGRas.error(0L, app + ": unhandled exception in thread " + thread.getName(), t);
  }
}
