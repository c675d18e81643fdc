/*
 * Keeps one logged-on server connection per console session and tracks which threads work on its
 * behalf. getInstance finds or creates the instance by the current thread context's session id, or
 * finds it by a thread key that associate registered. A static map, locked on itself, holds both
 * kinds of key. initialize runs logon once: it binds the calling thread's static fields to the
 * session, sets system properties, logs on, then blocks until EndNotificationSet reports that the
 * object refresh has ended. Listeners are told of logon, reset and cleanup; reset and cleanUp log
 * out, and cleanUp also drops the session's map entries.
 */
package com.ibm.eserver.provider.util;

import com.ibm.isc.portlet.service.ISCCredentialPortletService;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.usmi.console.utils.Session;
import com.ibm.usmi.console.utils.ThreadContext;
import com.syrerio.twg.engine.TWGConActiveConsole;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConObjectListener;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import javax.portlet.PortletRequest;

public class DirectorSession implements ISessionListener, TWGConObjectListener {
  static {
    StaticFieldHandler.setWeb(true);
    s_sessions = new HashMap();
    s_threadCtxtListener = new ThreadContextListener();
  }

  /**
   * The copyright.
   */
  static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5697NFD27 (C) COPYRIGHT 2006 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Module name passed to the credential service's getConnectionObject to fetch the password when
   * the system properties don't supply all credentials.
   */
  private static final String DIRECTOR_JAAS_MODULE = "DirectorConnect";

  /**
   * Maps both session ids and thread keys built by getThreadId to their DirectorSession; every
   * access synchronizes on the map itself.
   */
  private static HashMap s_sessions;

  /**
   * Holds the listener created in the static block, which registered itself on construction.
   */
  static private ThreadContextListener s_threadCtxtListener;

  private Session m_esmSession;

  private String m_sessionId;

  /**
   * Full host name used for logon and as the RMI server host name.
   */
  private String m_serverFull;

  /**
   * Host part without its domain, used only to build the Windows retry user id.
   */
  private String m_serverShort;

  private String m_user;

  private String m_pw;

  private boolean m_useSSL;

  private Locale m_locale;

  /**
   * Threads registered with StaticFieldHandler for this session, each mapped to the session id;
   * the keys stop a thread from being registered twice.
   */
  private HashMap m_threads;

  /**
   * Set by EndNotificationSet when the refresh ends; logon waits on it.
   */
  private boolean m_shadowed;

  private boolean m_loggedOn;

  /**
   * Thread keys this session put into s_sessions through associate, so logout and cleanUp can
   * remove exactly those.
   */
  private ArrayList m_associations;

  private ArrayList m_listeners;

  /**
   * With a thread context, returns the session for its id and creates and stores one on first use.
   * Creation happens under the map lock, so two threads of one session can't each make an
   * instance. Without a context, it only looks up the key getThreadId builds for this thread, so
   * it returns null unless associate registered the thread.
   */
  static public DirectorSession getInstance() {
    DirectorSession session = null;
    ThreadContext threadContext = ThreadContext.getCurrent();

    synchronized (s_sessions) {
      if (threadContext != null) {
        session = (DirectorSession) s_sessions.get(threadContext.getSessionId());
        if (session == null) {
          session = new DirectorSession(threadContext);
          s_sessions.put(threadContext.getSessionId(), session);
        }
      } else {
        session = (DirectorSession) s_sessions.get(getThreadId(Thread.currentThread()));
      }
    }
    return session;
  }

  /**
   * Looks up only: it never creates, and it returns null for an unknown id.
   */
  static public DirectorSession getInstance(String sessionId) {
    DirectorSession session = null;
    synchronized (s_sessions) {
      session = (DirectorSession) s_sessions.get(sessionId);
    }
    return session;
  }

  static public void propagateToThread(Thread thread) {
    ThreadContext.propagateToThread(thread);
  }

  static public void unpropagateFromThread(Thread thread) {
    ThreadContext.resetThread(thread);
  }

  /**
   * The key is the thread name, an underscore and the thread's hash; for example, a thread named
   * Worker-1 with hash 4711 gives Worker-1_4711.
   */
  static private String getThreadId(Thread thread) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(thread.getName());
    buffer.append("_");
    buffer.append(thread.hashCode());
    return buffer.toString();
  }

  /**
   * Created only from getInstance, while s_sessions is locked.
   */
  private DirectorSession(ThreadContext ctxt) {
    String methodName = "DirectorSession";

    // Initializes the session
    m_esmSession = ctxt.getSession();
    m_sessionId = ctxt.getSessionId();
    m_locale = ctxt.getLocale();
    m_threads = new HashMap();
    m_associations = new ArrayList();
    m_listeners = new ArrayList();

    // Gets credentials
    m_serverFull = System.getProperty("DirectorServer");
    m_serverShort = m_serverFull;
    m_user = System.getProperty("DirectorUser");
    m_pw = System.getProperty("DirectorPw");

    // Registers for the console session's events; cleanUp removes this registration.
    m_esmSession.insertSessionListener(this);

    if ((m_user == null) || (m_pw == null) || (m_serverFull == null)) {
      PortletRequest req = ctxt.getPortletRequest();
      ISCCredentialPortletService cred = (ISCCredentialPortletService) m_esmSession
          .getAttribute(Session.s_credentialTag);
      // A failure in the host name lookup or the credential fetch is only logged, and the fields
      // keep whatever was assigned before the failing step.
      try {
        m_serverFull = InetAddress.getLocalHost().getCanonicalHostName();
        m_serverShort = InetAddress.getLocalHost().getHostName();
        m_user = ctxt.getRemoteUser();
        // The password comes from the credential service under the DirectorConnect module, for the
        // current context's portlet request.
        m_pw = (String) cred.getConnectionObject(req, DIRECTOR_JAAS_MODULE);

        if (Log.logger.isEnabled(Level.FINER)) {
          Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
              new StringBuffer().append("********** using normal Credentails:  user=")
                  .append(m_user).append(" session=").append(m_sessionId).toString());
        }
      } catch (Throwable t) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.CATCH, Level.ERROR, getClass(), methodName,
              new StringBuffer().append("********** problem getting local host name;  session=")
                  .append(m_sessionId).toString(), t);
        }
      }
    } else {
      if (Log.logger.isEnabled(Level.FINER)) {
        Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
            new StringBuffer().append("********** overiding Credentails:  server=")
                .append(m_serverFull).append(" user=").append(m_user)
                .append(" session=").append(m_sessionId).toString());
      }

      // Strips the domain from the name taken from the property: abc.def.ghi becomes abc. A name
      // with no dot, or one starting with a dot, is kept whole.
      int dot = (m_serverShort != null) ? m_serverShort.indexOf('.') : -1;
      if (dot > 0) {
        m_serverShort = m_serverShort.substring(0, dot);
      }
    }
  }

  /**
   * Logs on to the director server.
   * 
   * @throws Throwable
   */
  synchronized public void initialize() throws Throwable {
    // The check runs under the lock, so concurrent callers log on only once. A failed logon leaves
    // m_loggedOn false, so the next call tries again.
    if (!m_loggedOn) {
      logon(); // logs on
    }

    return;
  }

  /**
   * Associates a new thread to the current session.
   * 
   * @param thread The new thread
   */
  synchronized public void associate(Thread thread) {
    // Lets a getInstance call from this thread, made without a thread context, find this session.
    // An existing mapping for the key is kept, even one pointing at another session.
    String uniqueId = getThreadId(thread);

    synchronized (s_sessions) {
      if (s_sessions.get(uniqueId) == null) {
        s_sessions.put(uniqueId, this);
        m_associations.add(uniqueId);
      }
    }
  }

  synchronized public boolean isLoggedOn() {
    return m_loggedOn;
  }

  public String getSessionId() {
    return m_sessionId;
  }

  public Locale getLocale() {
    return m_locale;
  }

  public String getUser() {
    return m_user;
  }

  public String getDirectorServerName() {
    return m_serverFull;
  }

  /**
   * Returns true when the active console has a non-empty user id; it does not check this session's
   * m_loggedOn flag.
   */
  public boolean test() throws Throwable {
    String user = TWGConActiveConsole.getCurrent().getUserID();

    if ((user != null) && (user.length() > 0)) {
      return true;
    }
    return false;
  }

  /**
   * Resets the session: notifies the listeners and logs off the Director server.
   */
  synchronized public void reset() {
    // Listeners hear the reset while the connection is still up, and nothing happens when not
    // logged on. The session stays in s_sessions under its id, so initialize can log on again.
    if (m_loggedOn) {
      fireSessionReset(m_sessionId);
      logout();
    }
  }

  synchronized public void addSessionListener(DirectorSessionListener listener) {
    m_listeners.add(listener);

    // A listener added after logon gets sessionLogOn at once, so it sees the same event as
    // listeners registered earlier. Adding one listener twice stores it twice.
    if (m_loggedOn) {
      listener.sessionLogOn(m_sessionId);
    }
  }

  synchronized public void removeSessionListener(DirectorSessionListener listener) {
    // Compares by identity and removes only the first match.
    for (int index = 0; index < m_listeners.size(); index++) {
      if (m_listeners.get(index) == listener) {
        m_listeners.remove(index);
        break;
      }
    }
  }

  synchronized public void addCurrentThread() {
    Thread thread = Thread.currentThread();

    // The map check keeps StaticFieldHandler from being told twice about one thread.
    if (m_threads.get(thread) == null) {
      if (Log.logger.isEnabled(Level.FINEST)) {
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "addCurrentThread",
            new StringBuffer().append("********** StaticFieldHandler enabling thread=")
                .append(thread.getName()).append(" session=").append(m_sessionId).toString());
      }
      StaticFieldHandler.addCurrentThread(m_sessionId);
      m_threads.put(thread, m_sessionId);
    }
  }

  synchronized public void removeCurrentThread() {
    Thread thread = Thread.currentThread();

    if (m_threads.get(thread) != null) {
      if (Log.logger.isEnabled(Level.FINEST)) {
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "removeCurrentThread",
            new StringBuffer().append("********** StaticFieldHandler disabling thread=")
                .append(thread.getName()).append(" session=").append(m_sessionId).toString());
      }
      StaticFieldHandler.removeCurrentThread();
      m_threads.remove(thread);
    }
  }

  synchronized public void addThread(Thread thread) {
    if (m_threads.get(thread) == null) {
      // A failure is logged and swallowed. Because put comes after addThread, the thread is then
      // not recorded, and a later call can retry.
      try {
        if (Log.logger.isEnabled(Level.FINEST)) {
          Thread currentThread = Thread.currentThread();
          Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "addThread",
              new StringBuffer().append("********** StaticFieldHandler enabling thread=")
                  .append(thread.getName()).append(" from thread=").append(
                      currentThread.getName()).append(" session=").append(m_sessionId).toString());
        }
        StaticFieldHandler.addThread(thread);
        m_threads.put(thread, m_sessionId);
      } catch (Throwable t) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.CATCH, Level.ERROR, getClass(), "addThread",
              new StringBuffer().append(
                  "********** problem adding thread to StaticFieldHandler;  session=").append(
                  m_sessionId).toString(), t);
        }
      }
    }
  }

  synchronized public void removeThread(Thread thread) {
    if (m_threads.get(thread) != null) {
      if (Log.logger.isEnabled(Level.FINEST)) {
        Thread currentThread = Thread.currentThread();
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "removeThread",
            new StringBuffer().append("********** StaticFieldHandler disabling thread=").append(
                thread.getName()).append(" from thread=").append(currentThread.getName()).append(
                " session=").append(m_sessionId).toString());
      }
      // Unlike addThread, a failure here propagates, and the thread stays recorded.
      StaticFieldHandler.removeThread(thread);
      m_threads.remove(thread);
    }
  }

  private void logon() throws Throwable {
    String methodName = "logon";

    // m_shadowed must be false before the refresh starts, so the wait below waits for the end of
    // this refresh.
    m_loggedOn = false;
    m_shadowed = false;

    try {
      if (Log.logger.isEnabled(Level.INFO)) {
        Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
            new StringBuffer().append("********** logging on to Director Server;  session=")
                .append(m_sessionId).toString());
      }

      // Adds current thread as the main one to handle
      // static fields for the current session
      addCurrentThread();

      // Sets everything up
      setRootDirectory();
      // Runs after setRootDirectory, so the twg.* system properties are already in place.
      TWGConsoleServiceNode.initialize();
      logOnDirectorServer();
      TWGRas.initialize(1);

      // Starts refreshing objects
      TWGConObject.RegisterListener(this);
      // The listener is registered before the refresh starts, so its EndNotificationSet can't be
      // missed.
      TWGConsoleServiceNode.startShadowRefresh();

      // Waits for shadow refresh to finish
      synchronized (this) {
        // The calling thread already holds this monitor through initialize. wait releases it, so
        // EndNotificationSet, which also locks this object, can set the flag.
        if (!m_shadowed) {
          if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
                new StringBuffer().append("********** waiting for shadowRefresh;  session=")
                    .append(m_sessionId).toString());
          }
          // The loop guards against wakeups that come before the flag is set. There is no timeout:
          // if the refresh never ends, logon blocks here.
          while (!m_shadowed) {
            wait();
          }

          if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
                new StringBuffer().append("********** shadowRefresh complete;  session=").append(
                    m_sessionId).toString());
          }
        } else {
          if (Log.logger.isEnabled(Level.FINER)) {
            Log.logger
                .trace(
                    TraceType.NOTE,
                    Level.FINER,
                    getClass(),
                    methodName,
                    new StringBuffer().append(
                        "********** shadowRefresh completed quickly; do not need to wait.  session=")
                        .append(m_sessionId).toString());
          }
        }
      }
      // Only the end-of-refresh event was needed, so the listener is removed.
      TWGConObject.DeregisterListener(this);

      // Set before the listeners are told, so a listener that calls isLoggedOn sees true.
      m_loggedOn = true;
      fireSessionLogOn(m_sessionId);

      if (Log.logger.isEnabled(Level.INFO)) {
        Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
            new StringBuffer().append("********** log on to Director Server successful;  session=")
                .append(m_sessionId).toString());
      }
    } catch (Throwable t) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        Log.logger.trace(TraceType.CATCH, Level.ERROR, getClass(), methodName,
            new StringBuffer().append("********** problem logging into director server;  session=")
                .append(m_sessionId).toString(), t);
      }

      // Undoes the partial setup. m_loggedOn stays false, and the original throwable is rethrown
      // to initialize's caller.
      TWGConObject.DeregisterListener(this);
      removeCurrentThread(); // removes thread from StaticField handler object

      throw t;
    }
  }

  private void logOnDirectorServer() throws Throwable {
    String methodName = "logOnDirectorServer";
    int driverIndex = 0;

    try {
      driverIndex = TWGConsoleServiceNode.getAvailableLinkDriverIndex(m_useSSL);
      TWGConsoleServiceNode.logonToServer(m_serverFull, m_user, m_pw, driverIndex);
    } catch (TWGBadUserIDException baduid) {
      // A rejected user id is retried only on Windows; on other systems the exception propagates.
      String osName = System.getProperty("os.name");
      if (!osName.toUpperCase().startsWith("WINDOWS")) {
        throw baduid;
      }

      // Second try for Windows
      int slash = m_user.indexOf('\\');
      String user = null;
      if (slash > 0) {
        user = m_user.substring(slash + 1);
      } else {
        user = new StringBuffer().append(m_serverShort).append("\\").append(m_user).toString();
      }

      if (Log.logger.isEnabled(Level.INFO)) {
        Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
            new StringBuffer().append("********** attempting second logon with userid=").append(
                user).append(" session=").append(m_sessionId).toString());
      }

      // Reuses the driver index from the first try; a second failure propagates.
      TWGConsoleServiceNode.logonToServer(m_serverFull, user, m_pw, driverIndex);
    }
  }

  private void logout() {
    String methodName = "logout";

    if (Log.logger.isEnabled(Level.INFO)) {
      Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
          new StringBuffer().append("********** logging off Director Server;  session=").append(
              m_sessionId).toString());
    }

    // Cleared first, so isLoggedOn answers false even if termination fails.
    m_loggedOn = false;

    // Removes every thread from the StaticFieldHandler
    m_threads.clear();

    // Disassociates all threads
    synchronized (s_sessions) {
      // Removes only the thread keys. The session-id key stays, so getInstance still returns this
      // instance after a reset.
      for (int index = 0; index < m_associations.size(); index++) {
        String uniqueId = (String) m_associations.get(index);
        s_sessions.remove(uniqueId);
      }
      m_associations.clear();
    }

    try {
      // Errors here are logged, not thrown, so reset and cleanUp finish; the finally block runs
      // StaticFieldHandler.removeSession for the session id either way.
      TWGConsoleServiceNode.terminate();
      ServiceThread.shutdown();
      if (Log.logger.isEnabled(Level.INFO)) {
        Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
            new StringBuffer().append("********** logged off Director Server successfully;  session=")
                .append(m_sessionId).toString());
      }
    } catch (Throwable t) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        Log.logger.trace(TraceType.CATCH, Level.ERROR, getClass(), methodName,
            new StringBuffer().append("********** problem logging off director server;  session=")
                .append(m_sessionId).toString(), t);
      }
    } finally {
      // Removes static fields for the session
      StaticFieldHandler.removeSession(m_sessionId);
    }
  }

  private void setRootDirectory() {
    String methodName = "setRootDirectory";
    ThreadContext ctxt = ThreadContext.getCurrent();
    // Needs a current thread context. The path must hold at least one character other than a
    // slash, since charAt on an empty string throws.
    String rootDirectory = ctxt.getApplicationPath();

    // Removes ending slashes
    boolean fixed = false;
    // Drops every trailing slash or backslash: /apps/console// becomes /apps/console.
    while (!fixed) {
      char slash = rootDirectory.charAt(rootDirectory.length() - 1);
      if ((slash == '/') || (slash == '\\')) {
        rootDirectory = rootDirectory.substring(0, rootDirectory.length() - 1);
      } else {
        fixed = true;
      }
    }

    System.setProperty("twg.code.base", rootDirectory);
    System.setProperty("twg.directory.root", rootDirectory);
    System.setProperty("twg.directory.classes", new StringBuffer().append(rootDirectory).append(
        File.separator).append("WEB-INF").append(File.separator).append("classes").toString());

    // Each name gets a property under the root; for example, twg.directory.log is set to
    // /apps/console/log where the separator is a slash.
    String[] subdirs = { "bin", "data", "database", "log", "proddata", "tempdata" };
    for (int i = 0; i < subdirs.length; i++) {
      System.setProperty(new StringBuffer().append("twg.directory.").append(subdirs[i])
          .toString(), new StringBuffer().append(rootDirectory).append(File.separator).append(
          subdirs[i]).toString());
    }

    System.setProperty("java.rmi.server.hostname", m_serverFull);
    System.setProperty("twg.log.output", "1");
    System.setProperty("twg.rmi.create.registry", "true");

    if (Log.logger.isEnabled(Level.FINEST)) {
      // Logs a copy of all system properties with DirectorPw removed, so the password value does
      // not appear in the trace; the live properties are untouched.
      Properties props = (Properties) System.getProperties().clone();
      props.remove("DirectorPw");
      Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName,
          new StringBuffer().append("********** EnvironmentVars:\n").append(
              props).toString());
    }
  }

  synchronized private void fireSessionLogOn(String sessionId) {
    String methodName = "fireSessionLogOn";
    // Iterates over a snapshot, so a listener that adds or removes listeners during its callback
    // does not disturb the loop; the lock is reentrant for the same thread. Listeners run
    // newest-registered first, and one that throws is logged without stopping the rest.
    DirectorSessionListener[] listeners = (DirectorSessionListener[]) m_listeners
        .toArray(new DirectorSessionListener[m_listeners.size()]);

    for (int index = listeners.length - 1; index >= 0; index--) {
      try {
        listeners[index].sessionLogOn(sessionId);
      } catch (Throwable t) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
              new StringBuffer().append("********** unexpected exception:  session=").append(
                  m_sessionId).toString(), t);
        }
      }
    }
  }

  synchronized private void fireSessionReset(String sessionId) {
    String methodName = "fireSessionReset";
    // Same snapshot and newest-first order as fireSessionLogOn.
    DirectorSessionListener[] listeners = (DirectorSessionListener[]) m_listeners
        .toArray(new DirectorSessionListener[m_listeners.size()]);

    for (int index = listeners.length - 1; index >= 0; index--) {
      try {
        listeners[index].sessionReset(sessionId);
      } catch (Throwable t) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
              new StringBuffer().append("********** unexpected exception:  session=").append(
                  m_sessionId).toString(), t);
        }
      }
    }
  }

  synchronized private void fireSessionCleanUp(String sessionId) {
    String methodName = "fireSessionCleanUp";
    // Same snapshot and newest-first order as fireSessionLogOn.
    DirectorSessionListener[] listeners = (DirectorSessionListener[]) m_listeners
        .toArray(new DirectorSessionListener[m_listeners.size()]);

    for (int index = listeners.length - 1; index >= 0; index--) {
      try {
        listeners[index].sessionCleanUp(sessionId);
      } catch (Throwable t) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
              new StringBuffer().append("********** unexpected exception:  session=").append(
                  m_sessionId).toString(), t);
        }
      }
    }
  }

  synchronized public void cleanUp() {
    String methodName = "cleanUp";

    if (Log.logger.isEnabled(Level.INFO)) {
      Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(), methodName,
          new StringBuffer().append("********** session=").append(m_sessionId).append(
              " has logged/timed out").toString());
    }

    // Stops console session events first; then listeners hear the cleanup before logout runs.
    m_esmSession.removeSessionListener(this);
    fireSessionCleanUp(m_sessionId);

    if (m_loggedOn) {
      // Logs out of the director server
      logout();
    }

    // Removes the session-id key and any remaining thread keys. Logout already removed the thread
    // keys if it ran, so this loop matters when the session was not logged on.
    synchronized (s_sessions) {
      s_sessions.remove(m_sessionId);
      for (int index = 0; index < m_associations.size(); index++) {
        s_sessions.remove(m_associations.get(index));
      }
      m_associations.clear();
    }
  }

  /**
   * Only EndNotificationSet matters, for logon's wait; the other notifications are ignored.
   */
  public void BeginNotificationSet() {
  }

  public void DeleteObjectNotify(long oid) {
  }

  public void CreateObjectNotify(TWGConObject conObject) {
  }

  public void ModifiedObjectNotify(TWGConObject conObject) {
  }

  /**
   * Marks the shadow refresh as done and wakes up the logon waiting for it.
   */
  public void EndNotificationSet() {
    String methodName = "EndNotificationSet";

    synchronized (this) {
      if (Log.logger.isEnabled(Level.FINER)) {
        Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
            new StringBuffer().append("********** sending notifyAll() to wake up wait();  session=")
                .append(m_sessionId).toString());
      }

      // Set under the monitor before notifyAll, so a logon that checks the flag after this call
      // sees it and skips waiting.
      m_shadowed = true;
      notifyAll();
    }
  }
}
