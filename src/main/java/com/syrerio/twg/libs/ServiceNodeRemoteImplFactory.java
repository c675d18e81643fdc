/*
 * Carries service node commands over a TWGIPCDataLink to a gateway, and takes the system name, IDs
 * and feature flags from a local loopback factory. The constructor loads the link driver by class
 * name, logs on synchronously, and only then starts a daemon reader thread that runs Link.run.
 * Register and Unregister announce node names to the gateway. Send writes a REQUEST frame tagged
 * with a fresh ID and waits on a future in pending, which the reader completes when the REPLY
 * frame with that ID arrives. Incoming REQUEST frames go to the named node, and its reply returns
 * as a REPLY frame with the same ID.
 */
package com.syrerio.twg.libs;

import java.io.IOException;
import java.util.Hashtable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Service nodes of a console whose commands go over a data link to a gateway of another system
 * (see TWGIPCDataLink), which logs the user on first. The nodes' names, IDs and settings are those
 * of this system.
 */
public class ServiceNodeRemoteImplFactory implements ServiceNodeImplFactory
{
  /**
   * Making the local factory also sets up the shared properties and loopback hub if they do not
   * exist yet.
   */
  private final ServiceNodeLocalImplFactory here = new ServiceNodeLocalImplFactory();
  private final Link link;
  /**
   * Nodes registered through this link, by name; the reader thread looks up incoming requests
   * here.
   */
  private final Hashtable<String, ServiceNode> nodes = new Hashtable<>();
  /**
   * Futures of sent commands by request ID; Send adds and removes them, and the reader completes
   * them.
   */
  private final Hashtable<Integer, CompletableFuture<Command>> pending = new Hashtable<>();
  private int lastId;

  /**
   * Connects with the link class (a TWGDataLink) and its init string to the host, and logs on;
   * throws what the gateway refused.
   */
  public ServiceNodeRemoteImplFactory(String linkclass, String linkinit, String hostname, String userid, String password)
      throws IOException, TWGInitParmException, TWGLinkNotSupportedException, TWGBadUserIDException, TWGBadPasswordException
  {
    TWGDataLink dl;
    try
    {
      // A missing or inaccessible no-argument constructor, or a class that is not a TWGDataLink,
      // becomes TWGLinkNotSupportedException.
      dl = (TWGDataLink) Class.forName(linkclass).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      throw new TWGLinkNotSupportedException("Link driver " + linkclass + ": " + e, e);
    }
    dl.TWGInitializeClientLink(linkinit, hostname);
    link = new Link(dl);
    // Logon runs before the reader thread starts, so its own read gets the LOGON_REPLY frame
    // instead of the run loop.
    link.logon(userid, password);
    Thread t = new Thread(link::run, "ServiceNodeRemoteImplFactory " + hostname);
    t.setDaemon(true);
    t.start();
  }

  /** The user ID that the gateway logged on. */
  public String getUserId() { return link.UserID(); }
  /** Closes the link; the nodes can then send nothing. */
  public void Shutdown() { link.Shutdown(); }

  public String LocalSystemName() { return here.LocalSystemName(); }
  public byte[] LocalMACAddress() { return here.LocalMACAddress(); }
  public byte[][] LocalMacAddressList() { return here.LocalMacAddressList(); }
  public byte[] LocalUniqueID() { return here.LocalUniqueID(); }
  public int GetFeatureFlags() { return here.GetFeatureFlags(); }
  public void SetFeatureFlags(int flags) { here.SetFeatureFlags(flags); }
  /**
   * Ignores the address and always returns the caller's default.
   */
  public int GetGlobalTimeout(String address, int dflt) { return dflt; }
  /** Whether the link to the gateway is open. */
  public boolean ConnectionActive(String address) { return !link.isClosed(); }

  public boolean Register(ServiceNode node)
  {
    // putIfAbsent claims the name before anything is written, so a duplicate name is refused
    // without touching the link.
    if (link.isClosed() || nodes.putIfAbsent(node.name(), node) != null) return false;
    try
    {
      link.write(TWGIPCDataLink.REGISTER, TWGIPCDataLink.utf8(node.name()));
      return true;
    }
    catch (IOException e)
    {
      // Undo the claim so the name can be registered again.
      nodes.remove(node.name());
      return false;
    }
  }
  public void Unregister(ServiceNode node)
  {
    // Only a name registered here is reported to the gateway; a failed write is ignored.
    if (nodes.remove(node.name()) != null)
      try { link.write(TWGIPCDataLink.UNREGISTER, TWGIPCDataLink.utf8(node.name())); } catch (IOException e) { }
  }

  public boolean Send(ServiceNode from, Command cmd) throws InterruptedException
  {
    CompletableFuture<Command> f = new CompletableFuture<>();
    int id;
    // The ID and its future are made under pending's lock, so concurrent senders never share an ID
    // and the future exists before the reply can arrive.
    synchronized (pending) { id = ++lastId; pending.put(id, f); }
    try
    {
      link.write(TWGIPCDataLink.REQUEST, TWGIPCDataLink.longs(id), TWGIPCDataLink.utf8(from.name()), cmd.encode(true));
      // A time-out of zero or less waits without limit; a closed link fails the future, which ends
      // up as RC_SEND_FAILED.
      Command r = cmd.TimeOut() > 0 ? f.get(cmd.TimeOut(), TimeUnit.MILLISECONDS) : f.get();
      cmd.takeReply(r);
      return !Command.isSendFailedRC(r.ReturnCode());
    }
    catch (TimeoutException e)
    {
      cmd.SetReturnCode(Command.RC_TIMEOUT);
    }
    catch (IOException | ExecutionException e)
    {
      cmd.SetReturnCode(Command.RC_SEND_FAILED);
    }
    finally
    {
      // Removed on every path, so a late reply finds no future and is dropped.
      pending.remove(id);
    }
    return false;
  }

  /** The console's end of the link. */
  private class Link extends TWGIPCDataLink
  {
    Link(TWGDataLink dl) throws IOException { super(dl); }

    void logon(String user, String password) throws IOException, TWGBadUserIDException, TWGBadPasswordException, TWGLinkNotSupportedException
    {
      try
      {
        write(LOGON, longs(VERSION), utf8(user), utf8(password));
        byte[] f = read();
        // The reply frame holds the type in byte 0, the result in byte 1 and the user ID from byte
        // 2.
        if (f[0] != LOGON_REPLY) throw new IOException("TWGIPCDataLink: no logon reply");
        userID = IntelByteBuffer.ReadUTF8(f, 2);
        switch (f[1])
        {
          case LOGON_OK: return;
          case LOGON_BAD_PASSWORD: throw new TWGBadPasswordException("Bad password for " + user);
          case LOGON_EXPIRED_PASSWORD: throw new TWGExpiredPasswordException("Expired password for " + user);
          case LOGON_DISABLED_USERID: throw new TWGDisabledUserIDException("Disabled user ID " + user);
          case LOGON_USERID_COUNT: throw new TWGUserIDCountExceededException("Too many active user IDs");
          case LOGON_COUNT: throw new TWGLogonCountExceededException("Too many logons");
          case LOGON_FAILURE_COUNT: throw new LogonFailureCountExceededException("Too many failed logons of " + user);
          case LOGON_DOWNLEVEL: throw new TWGDownlevelConsoleException("The console is older than the server");
          case LOGON_UPLEVEL: throw new TWGUplevelConsoleException("The console is newer than the server");
          case LOGON_BAD_USERID: throw new TWGBadUserIDException("Invalid user ID " + user);
          default: throw new IOException("The gateway could not log on " + user);
        }
      }
      catch (IOException | TWGBadUserIDException | TWGBadPasswordException | TWGLinkNotSupportedException | RuntimeException e)
      {
        // Every failure closes the link before it is rethrown, so a failed constructor leaves no
        // open link.
        Shutdown();
        throw e;
      }
    }

    void run()
    {
      try
      {
        while (true)
        {
          byte[] f = read();
          // Both frame kinds carry a 4-byte ID right after the type byte.
          IntelByteBuffer b = new IntelByteBuffer(f, 1);
          int id = b.ReadLONG();
          if (f[0] == REPLY)
          {
            CompletableFuture<Command> w = pending.get(id);
            Command r = new Command();
            // The reply command starts at offset 5, after the type byte and the ID.
            r.decode(rest(f, 5), false);
            if (w != null) w.complete(r);
          }
          else if (f[0] == REQUEST)
          {
            String name = b.ReadUTF8();
            Command cmd = new Command();
            cmd.decode(rest(f, b.GetOffset() + 1), true);
            cmd.SetReturnAddress(name);
            Command.Reply reply = c -> {
              // A failed write shuts the link, which ends this read loop and fails the pending
              // sends.
              try { write(REPLY, longs(id), c.encode(false)); } catch (IOException e) { Shutdown(); }
            };
            ServiceNode node = nodes.get(name);
            // An unknown node is answered at once on this thread; a known one is handled on the
            // worker pool so reading goes on.
            if (node == null) { cmd.SetReturnCode(Command.RC_NO_SUCH_NODE); reply.send(cmd); }
            else ServiceNode.workers.execute(() -> node.receive(cmd, reply));
          }
        }
      }
      catch (IOException e)
      {
        // the gateway has gone, or Shutdown closed the link
      }
      finally
      {
        Shutdown();
        // Sends still waiting fail at once instead of waiting for their time-out.
        for (CompletableFuture<Command> w : pending.values()) w.completeExceptionally(new IOException("link closed"));
      }
    }
  }
}
