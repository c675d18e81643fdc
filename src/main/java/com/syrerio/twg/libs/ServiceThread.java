package com.syrerio.twg.libs;

import java.util.ArrayList;

/**
 * A thread of the engine's programs. Each keeps a stack of the objects that it works on
 * (pushDebugObject, popDebugObjectsUpToIndex) so that a fault report can tell what was being done.
 */
public class ServiceThread extends Thread
{
  private static String applicationName = "TWG";
  private static final ThreadLocal<ArrayList<Object>> work = ThreadLocal.withInitial(ArrayList::new);

  public ServiceThread(Runnable r) { super(r); }
  public ServiceThread(Runnable r, String name) { super(r, name); }
  public ServiceThread(ThreadGroup g, Runnable r, String name) { super(g, r, name); }
  public ServiceThread(String name) { super(name); }
  public ServiceThread() { }

  public static String getApplicationName() { return applicationName; }
  public static void setApplicationName(String name) { applicationName = name; }

  /** Pushes what the calling thread now works on; returns its index for popDebugObjectsUpToIndex. */
  public static int pushDebugObject(Object o)
  {
    ArrayList<Object> s = work.get();
    s.add(o);
    return s.size() - 1;
  }
  /** Drops the objects from the index on. */
  public static void popDebugObjectsUpToIndex(int index)
  {
    ArrayList<Object> s = work.get();
    while (s.size() > index && !s.isEmpty()) s.remove(s.size() - 1);
  }
  /** What the calling thread works on, innermost last. */
  public static Object[] getDebugObjects() { return work.get().toArray(); }

  /** Ends the program's service threads: the virtual machine exits. */
  public static void shutdown() { System.exit(0); }
}
