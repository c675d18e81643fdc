package com.syrerio.twg.libs;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An end point of the engine's commands. A node is made under a name (or an own unique name),
 * Create makes it reachable, and then it sends commands to other nodes by their address and
 * receives theirs: CommandReceived (or the listener registered for the code, or the default
 * listener) handles each and sets its return code and output parameters, which go back to the
 * sender when it returns, or later through SendPostponedReply. The factory set with
 * SetServiceNodeFactory carries the commands; without one the loopback factory of this system is
 * used.
 */
public class ServiceNode implements Runnable
{
  private static ServiceNodeImplFactory factory;
  private static int anonymous;
  private static final Hashtable<Long, String> codeNames = new Hashtable<>();
  static final ExecutorService workers = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "ServiceNode");
    t.setDaemon(true);
    return t;
  });
  private static final Timer periodic = new Timer("ServiceNode.PeriodicCallback", true);
  static final long PERIOD = 60000L;

  private final String name;
  private boolean created;
  private boolean closed;
  private boolean active = true;
  private TimerTask tick;
  private final Hashtable<Long, CommandReceivedListener> listeners = new Hashtable<>();
  private CommandReceivedListener defaultListener;

  /** A node under a name of its own, created at once. */
  public ServiceNode() throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
  {
    this(null, true);
  }
  public ServiceNode(String name) throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
  {
    this(name, true);
  }
  /** With create false, Create must be called before the node receives anything. */
  public ServiceNode(String name, boolean create) throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
  {
    if (name == null)
      synchronized (ServiceNode.class) { name = "SN" + ProcessHandle.current().pid() + "." + (++anonymous); }
    this.name = name;
    factory();
    if (create && !Create())
      throw new ServiceNodeClosedException("ServiceNode.Create failed");
  }

  public static synchronized void SetServiceNodeFactory(ServiceNodeImplFactory f) { factory = f; }
  /** The factory set, or null when none is. */
  public static synchronized ServiceNodeImplFactory GetServiceNodeFactory() { return factory; }
  /** The factory set, else (set now) the loopback factory of this system. */
  static synchronized ServiceNodeImplFactory factory()
  {
    if (factory == null) factory = new ServiceNodeLocalImplFactory();
    return factory;
  }
  /** Makes this program reachable for service nodes (sets up its factory). */
  public static void RegisterAsServiceBase() { factory(); }

  public static String LocalSystemName() throws ServiceNodeException { return factory().LocalSystemName(); }
  public static byte[] LocalUniqueID() throws ServiceNodeException { return factory().LocalUniqueID(); }
  public static byte[] LocalMACAddress() throws ServiceNodeException { return factory().LocalMACAddress(); }
  public static byte[][] LocalMacAddressList() throws ServiceNodeException { return factory().LocalMacAddressList(); }
  public static int GetFeatureFlags() throws ServiceNodeException { return factory().GetFeatureFlags(); }
  public static void SetFeatureFlags(int f) throws ServiceNodeException { factory().SetFeatureFlags(f); }
  /** Whether a node answers at the address. */
  public static boolean ConnectionActive(String address) throws ServiceNodeException { return factory().ConnectionActive(address); }
  public static boolean ConnectionActive(ServiceNode sn) { return sn != null && sn.created; }
  /** Names the command code in trace (see Command.toString). */
  public static void setCommandDebugString(long code, String s) { codeNames.put(code, s); }
  static String codeName(long code) { return codeNames.getOrDefault(code, Long.toString(code)); }

  /** The node's name; fails once the node is closed. */
  public String Name() throws ServiceNodeClosedException
  {
    if (closed) throw new ServiceNodeClosedException("ServiceNode " + name + " is closed");
    return name;
  }
  String name() { return name; }
  /** Whether the node is active; fails once the node is closed. */
  public boolean IsActive() throws ServiceNodeClosedException
  {
    if (closed) throw new ServiceNodeClosedException("ServiceNode " + name + " is closed");
    return active;
  }
  public void SetActive(boolean a) throws ServiceNodeException { active = a; }

  /** Makes the node reachable under its name; true when it is (or already was). */
  public synchronized boolean Create()
  {
    if (!created && factory().Register(this))
    {
      created = true;
      closed = false;
      if (tick == null) schedule((int) PERIOD);
    }
    return created;
  }
  public synchronized boolean Close() throws ServiceNodeException
  {
    if (created)
    {
      created = false;
      closed = true;
      schedule(0);
      factory().Unregister(this);
      notifyAll();
    }
    return true;
  }
  /** Blocks the caller while the node is open; the commands are handled on other threads. */
  public synchronized void ProcessCommands() throws ServiceNodeException, InterruptedException
  {
    while (created)
      wait();
  }

  /** Processes commands (ProcessCommands) on the caller's thread until the node is closed or the thread interrupted. */
  public void run()
  {
    try
    {
      ProcessCommands();
    }
    catch (ServiceNodeException | InterruptedException e)
    {
    }
  }

  /** Called every period (at first once a minute) while the node is open. */
  public boolean PeriodicCallback() { return true; }
  /** Calls PeriodicCallback every ms milliseconds from now on; 0 stops it. Fails once the node is closed. */
  public synchronized void SetPeriodicCallback(int ms) throws ServiceNodeClosedException
  {
    if (closed) throw new ServiceNodeClosedException("ServiceNode " + name + " is closed");
    schedule(ms);
  }
  private void schedule(int ms)
  {
    if (tick != null) tick.cancel();
    tick = new TimerTask() { public void run() { PeriodicCallback(); } };
    if (ms > 0) periodic.schedule(tick, ms, ms);
  }

  public void RegisterCommandListener(long code, CommandReceivedListener l) { listeners.put(code, l); }
  public void DeregisterCommandListener(long code) { listeners.remove(code); }
  public void RegisterDefaultCommandListener(CommandReceivedListener l) { defaultListener = l; }
  public void DeregisterDefaultCommandListener() { defaultListener = null; }

  /**
   * Handles a received command: the listener of its code, else the default listener. False when
   * none handled it.
   */
  public boolean CommandReceived(Command cmd)
  {
    CommandReceivedListener l = listeners.get(cmd.CommandCode());
    if (l == null) l = defaultListener;
    return l != null && l.CommandReceived(this, cmd);
  }

  /** The factory hands each received command here (internal commands are answered at once); the reply goes out unless postponed. */
  void receive(Command cmd, Command.Reply reply)
  {
    cmd.reply = reply;
    if (ServiceNodeInternalCommand.isInternal(cmd.CommandCode()))
    {
      cmd.SetReturnCode(0);
      cmd.SendPostponedReply();
      return;
    }
    boolean handled;
    try
    {
      handled = CommandReceived(cmd);
    }
    catch (RuntimeException e)
    {
      handled = false;
    }
    if (!handled && !cmd.postponed)
      cmd.SetReturnCode(Command.RC_NOT_HANDLED);
    if (!cmd.postponed)
      cmd.SendPostponedReply();
  }

  /**
   * Sends the command and waits for its reply; false (with a send-failed return code) when none
   * came. A closed node sends nothing.
   */
  public boolean SendCommand(Command cmd) throws ServiceNodeException, InterruptedException
  {
    if (!created) throw new ServiceNodeClosedException("ServiceNode " + name + " is closed");
    cmd.SetReturnAddress(name);
    return factory().Send(this, cmd);
  }
  public boolean SendLocalCommand(Command cmd) throws ServiceNodeException, InterruptedException { return SendCommand(cmd); }
  /** Sends on another thread; cmd.CommandComplete() is called with the reply (or the failure's return code). */
  public boolean SendAsynchCommand(final Command cmd) throws ServiceNodeException, InterruptedException
  {
    if (!created) throw new ServiceNodeClosedException("ServiceNode " + name + " is closed");
    workers.execute(() -> {
      try
      {
        SendCommand(cmd);
      }
      catch (ServiceNodeException e)
      {
        cmd.SetReturnCode(Command.RC_CLOSED);
      }
      catch (InterruptedException e)
      {
        cmd.SetReturnCode(Command.RC_SEND_FAILED);
      }
      cmd.CommandComplete();
    });
    return true;
  }
  public boolean SendLocalAsyncCommand(Command cmd) throws ServiceNodeException, InterruptedException { return SendAsynchCommand(cmd); }
  public boolean SendPostponedReply(Command cmd) throws ServiceNodeException { return cmd.SendPostponedReply(); }

  public String toString() { return "ServiceNode[" + name + "]"; }
}
