package com.syrerio.twg.libs;

/**
 * A thread group whose threads' uncaught exceptions go to its listener (and without one to the
 * system's event log) instead of ending the program's output with a stack trace.
 */
public class ProtectedThreadGroup extends ThreadGroup
{
  private UncaughtExceptionListener listener;

  public ProtectedThreadGroup(String name) { super(name); }
  public ProtectedThreadGroup(ThreadGroup parent, String name) { super(parent, name); }

  public void SetUncaughtExceptionListener(UncaughtExceptionListener l) { listener = l; }

  public void uncaughtException(Thread t, Throwable e)
  {
    if (e instanceof ThreadDeath) return;
    if (listener != null) listener.uncaughtException(t, e);
    else TWGOpSysEvent.logUnhandledException(getName(), t, e);
  }
}
