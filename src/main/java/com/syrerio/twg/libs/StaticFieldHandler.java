package com.syrerio.twg.libs;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the "static" fields of classes per web session when the engine's classes run inside the
 * web console (isWeb): each session has its own holders by class name, and the threads that work
 * for a session are tied to it. Threads of no session share one set.
 */
public final class StaticFieldHandler
{
  private static boolean web;
  private static final Object SHARED = new Object();
  private static final Map<Thread, Object> sessionOf = new HashMap<>();
  private static final Map<Object, Map<String, Object>> fields = new HashMap<>();

  private StaticFieldHandler() { }

  public static boolean isWeb() { return web; }
  public static void setWeb(boolean w) { web = w; }

  private static Map<String, Object> current()
  {
    Object session = sessionOf.getOrDefault(Thread.currentThread(), SHARED);
    return fields.computeIfAbsent(session, k -> new HashMap<>());
  }
  public static synchronized Object getStaticFields(String className) { return current().get(className); }
  public static synchronized void putStaticFields(String className, Object holder) { current().put(className, holder); }

  /** Ties the calling thread to the session. */
  public static synchronized void addCurrentThread(Object sessionId) { sessionOf.put(Thread.currentThread(), sessionId); }
  public static synchronized void removeCurrentThread() { sessionOf.remove(Thread.currentThread()); }
  /** Ties t to the calling thread's session. */
  public static synchronized void addThread(Thread t)
  {
    Object s = sessionOf.get(Thread.currentThread());
    if (s != null) sessionOf.put(t, s);
  }
  public static synchronized void removeThread(Thread t) { sessionOf.remove(t); }
  public static synchronized void removeSession(Object sessionId)
  {
    fields.remove(sessionId);
    sessionOf.values().removeIf(sessionId::equals);
  }
}
