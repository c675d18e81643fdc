package com.syrerio.twg.libs;

import com.syrerio.twg.log.TWGRas;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The gateway's end of a console's link (see TWGIPCDataLink): it checks the console's logon with
 * the security handler, then stands in on this system for each node of the console with a node of
 * its own (named "IPC<n>.<node>"), which sends the console's commands to their destinations here
 * and passes the commands sent to it on to the console.
 */
public class TWGIPCServerLink extends TWGIPCDataLink implements Runnable
{
  private static final Hashtable<String, TWGIPCServerLink> byNode = new Hashtable<>();
  private static int links;
  private static ServiceNodeLocalImplFactory local;

  private final TWGIPCSecurity security;
  private final TWGIPCDataLinkListener listener;
  private final String prefix;
  private TWGIPCSecurityLogon logon;
  /** The stand-in node of each node name of the console. */
  private final Hashtable<String, ServiceNode> proxies = new Hashtable<>();
  /** The commands passed on to the console, by id. */
  private final Hashtable<Integer, Command> waiting = new Hashtable<>();
  private int lastId;

  /** Takes over the accepted link: checks the logon and carries its commands on a thread of its own. */
  public TWGIPCServerLink(TWGDataLink sess, TWGIPCSecurity security, TWGIPCDataLinkListener listener) throws IOException
  {
    super(sess);
    this.security = security;
    this.listener = listener;
    synchronized (TWGIPCServerLink.class)
    {
      prefix = "IPC" + (++links) + ".";
      if (local == null) local = new ServiceNodeLocalImplFactory();
    }
    Thread t = new Thread(this, "TWGIPCServerLink " + getHostName());
    t.setDaemon(true);
    t.start();
  }

  /** The link whose console the node (one of the link's stand-in nodes) stands for, or null. */
  public static TWGIPCServerLink FindIPCServerLinkForServiceNode(String sn_name) { return sn_name == null ? null : byNode.get(sn_name); }

  public void run()
  {
    String user = "";
    byte code;
    try
    {
      byte[] f = read();
      if (f[0] != LOGON) throw new IOException("no logon");
      IntelByteBuffer b = new IntelByteBuffer(f, 1);
      int version = b.ReadLONG();
      user = b.ReadUTF8();
      String password = b.ReadUTF8();
      code = version < VERSION ? LOGON_DOWNLEVEL : version > VERSION ? LOGON_UPLEVEL : logon(user, password);
    }
    catch (IOException e)
    {
      code = LOGON_ERROR;
    }
    try
    {
      write(LOGON_REPLY, new byte[] { code }, utf8(code == LOGON_OK ? userID : ""));
    }
    catch (IOException e)
    {
      if (code == LOGON_OK) security.TerminateLogon(logon);
      code = LOGON_ERROR;
    }
    if (code != LOGON_OK)
    {
      Shutdown();
      listener.TWGIPCLinkFailed(this, user, code);
      return;
    }
    listener.TWGIPCLinkStarted(this);
    try
    {
      while (true)
        frame(read());
    }
    catch (IOException e)
    {
      // the console has gone, or the link was shut down
    }
    finally
    {
      Shutdown();
      for (ServiceNode p : proxies.values()) drop(p);
      for (Command c : waiting.values()) { c.SetReturnCode(Command.RC_SEND_FAILED); c.SendPostponedReply(); }
      security.TerminateLogon(logon);
      listener.TWGIPCLinkTerminated(this);
    }
  }

  private byte logon(String user, String password)
  {
    try
    {
      StringBuffer uid = new StringBuffer(user);
      logon = security.CheckUserLogon(uid, password);
      userID = uid.toString();
      return LOGON_OK;
    }
    catch (TWGExpiredPasswordException e) { return LOGON_EXPIRED_PASSWORD; }
    catch (TWGBadPasswordException e) { return LOGON_BAD_PASSWORD; }
    catch (TWGDisabledUserIDException e) { return LOGON_DISABLED_USERID; }
    catch (TWGUserIDCountExceededException e) { return LOGON_USERID_COUNT; }
    catch (TWGLogonCountExceededException e) { return LOGON_COUNT; }
    catch (LogonFailureCountExceededException e) { return LOGON_FAILURE_COUNT; }
    catch (TWGBadUserIDException e) { return LOGON_BAD_USERID; }
    catch (InterruptedException | RuntimeException e)
    {
      TWGRas.error(4L, "TWGIPCServerLink: logon of " + user, e);
      return LOGON_ERROR;
    }
  }

  private void drop(ServiceNode p)
  {
    byNode.remove(p.name());
    local.Unregister(p);
  }

  private void frame(byte[] f) throws IOException
  {
    IntelByteBuffer b = new IntelByteBuffer(f, 1);
    switch (f[0])
    {
      case REGISTER:
      {
        String name = b.ReadUTF8();
        try
        {
          ServiceNode p = new Proxy(prefix + name, name);
          if (local.Register(p)) { proxies.put(name, p); byNode.put(p.name(), this); }
        }
        catch (ServiceNodeException e)
        {
          TWGRas.error(4L, "TWGIPCServerLink: node " + name, e);
        }
        break;
      }
      case UNREGISTER:
      {
        ServiceNode p = proxies.remove(b.ReadUTF8());
        if (p != null) drop(p);
        break;
      }
      case REQUEST:
      {
        int id = b.ReadLONG();
        ServiceNode p = proxies.get(b.ReadUTF8());
        Command cmd = new Command();
        cmd.decode(rest(f, b.GetOffset() + 1), true);
        ServiceNode.workers.execute(() -> {
          try
          {
            if (p == null || !logon.IsDestinationAuthorized(cmd.DestinationAddress()))
              cmd.SetReturnCode(p == null ? Command.RC_CLOSED : Command.RC_SEND_FAILED);
            else
            {
              cmd.SetReturnAddress(p.name());
              local.Send(p, cmd);
            }
            write(REPLY, longs(id), cmd.encode(false));
          }
          catch (IOException | InterruptedException e)
          {
            Shutdown();
          }
        });
        break;
      }
      case REPLY:
      {
        Command cmd = waiting.remove(b.ReadLONG());
        if (cmd != null)
        {
          Command r = new Command();
          r.decode(rest(f, 5), false);
          cmd.takeReply(r);
          cmd.SendPostponedReply();
        }
        break;
      }
      default:
        throw new IOException("TWGIPCServerLink: unknown frame " + f[0]);
    }
  }

  /** Stands in here for a node of the console: passes the commands sent to it on to the console. */
  private class Proxy extends ServiceNode
  {
    private final String remote;

    Proxy(String name, String remote) throws ServiceNodeException
    {
      super(name, false);
      this.remote = remote;
    }
    public boolean CommandReceived(Command cmd)
    {
      int id;
      synchronized (waiting) { id = ++lastId; waiting.put(id, cmd); }
      cmd.PostponeReply();
      try
      {
        write(REQUEST, longs(id), utf8(remote), cmd.encode(true));
      }
      catch (IOException e)
      {
        waiting.remove(id);
        cmd.SetReturnCode(Command.RC_SEND_FAILED);
        cmd.SendPostponedReply();
      }
      return true;
    }
  }
}
