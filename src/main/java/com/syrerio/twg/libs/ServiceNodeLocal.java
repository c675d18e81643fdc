package com.syrerio.twg.libs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.channels.FileLock;
import java.util.Hashtable;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Carries commands between the service nodes of this system over loopback. Each process listens on
 * a port of 127.0.0.1, and the file ServiceNodeRegistry.properties in the data directory names the
 * port of each node (name=port). A command goes as a frame (a 4-byte length, then the node's name
 * and the command in Intel byte order) on a connection of its own, and its reply (a 4-byte length,
 * then the command with its output parameters) comes back on it.
 * Nodes of the same process get the same frames without the socket. A frame starts with the key
 * of the file ServiceNodeLocal.key in the data directory, which only this system's programs can
 * read; a frame with another key is dropped unanswered.
 */
class ServiceNodeLocal
{
  private static final String REGISTRY = "ServiceNodeRegistry.properties";
  private static final String KEY = "ServiceNodeLocal.key";
  private static final int KEY_LEN = 16;
  /** False: the nodes are reachable only from within this program. */
  static volatile boolean external = true;
  private final Hashtable<String, ServiceNode> nodes = new Hashtable<>();
  /** The raw connections of this program by name, and the commands sent through them by packet ID. */
  private final Hashtable<String, RawConnection> raws = new Hashtable<>();
  private final Hashtable<Integer, CompletableFuture<CmdPacket>> rawWaiting = new Hashtable<>();
  private int lastRawId;
  private ServerSocket server;
  private final File registry;

  ServiceNodeLocal(File dir)
  {
    registry = new File(dir, REGISTRY);
  }

  /** Writes a new key, readable by its owner only. */
  static synchronized void resetKey(File dir)
  {
    byte[] k = new byte[KEY_LEN];
    new java.security.SecureRandom().nextBytes(k);
    File f = new File(dir, KEY);
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(f))
    {
      f.setReadable(false, false);
      f.setReadable(true, true);
      out.write(k);
    }
    catch (IOException e)
    {
      // the old key stays
    }
  }

  /** The key, made when there is none. */
  private byte[] key() throws IOException
  {
    File f = new File(registry.getParentFile(), KEY);
    if (!f.exists()) resetKey(registry.getParentFile());
    return java.nio.file.Files.readAllBytes(f.toPath());
  }

  private synchronized int port() throws IOException
  {
    if (server == null)
    {
      server = new ServerSocket();
      server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
      Thread t = new Thread(this::accept, "ServiceNodeLocal.accept");
      t.setDaemon(true);
      t.start();
    }
    return server.getLocalPort();
  }

  // ---- registry
  private interface Edit { boolean apply(Properties p) throws IOException; }

  /** Runs the edit on the registry under a file lock (one edit of this program at a time), and writes it back when it returns true. */
  private synchronized boolean edit(Edit e) throws IOException
  {
    registry.getParentFile().mkdirs();
    try (RandomAccessFile lockFile = new RandomAccessFile(registry.getPath() + ".lock", "rw");
         FileLock lock = lockFile.getChannel().lock())
    {
      Properties p = new Properties();
      if (registry.exists())
        try (FileInputStream in = new FileInputStream(registry)) { p.load(in); }
      boolean changed = e.apply(p);
      if (changed)
        try (FileOutputStream out = new FileOutputStream(registry)) { p.store(out, "service node ports"); }
      return changed;
    }
  }

  private static boolean alive(int port)
  {
    try (Socket s = new Socket())
    {
      s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** False when a live node (here or in another process) holds the name. */
  boolean register(ServiceNode node)
  {
    String name = node.name();
    if (nodes.putIfAbsent(name, node) != null) return false;
    if (node instanceof RawConnection) raws.put(name, (RawConnection) node);
    if (!external) return true;
    try
    {
      final int mine = port();
      boolean ok = edit(p -> {
        String old = p.getProperty(name);
        if (old != null && Integer.parseInt(old) != mine && alive(Integer.parseInt(old))) return false;
        p.setProperty(name, Integer.toString(mine));
        return true;
      });
      if (!ok) { nodes.remove(name); raws.remove(name); }
      return ok;
    }
    catch (IOException e)
    {
      nodes.remove(name);
      raws.remove(name);
      return false;
    }
  }

  void unregister(ServiceNode node)
  {
    if (nodes.remove(node.name()) == null) return;
    raws.remove(node.name());
    try
    {
      final String mine = Integer.toString(port());
      edit(p -> mine.equals(p.getProperty(node.name())) && p.remove(node.name()) != null);
    }
    catch (IOException e)
    {
      // the entry stays; register checks whether its port answers
    }
  }

  private Integer lookup(String name)
  {
    try
    {
      Properties p = new Properties();
      // read under the registry's lock: a registration rewrites the file, which stays empty until it is written
      edit(q -> { p.putAll(q); return false; });
      String v = p.getProperty(name);
      return v == null ? null : Integer.valueOf(v);
    }
    catch (IOException | NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The node name of an address "name", "system::name" or "protocol::system::name"; null when the
   * system is not this one.
   */
  static String localName(String address, String systemName)
  {
    String[] parts = address.split("::");
    if (parts.length > 1)
    {
      String host = parts[parts.length - 2];
      boolean local = host.equalsIgnoreCase(systemName) || host.equalsIgnoreCase("localhost")
          || host.equals("127.0.0.1");
      try
      {
        InetAddress lh = InetAddress.getLocalHost();
        local |= host.equalsIgnoreCase(lh.getHostName()) || host.equals(lh.getHostAddress());
      }
      catch (IOException e)
      {
        // only the names above count as local
      }
      if (!local) return null;
    }
    return parts[parts.length - 1];
  }

  boolean connectionActive(String address, String systemName)
  {
    String name = localName(address, systemName);
    if (name == null) return false;
    if (nodes.containsKey(name)) return true;
    Integer port = lookup(name);
    return port != null && alive(port);
  }

  // ---- sending
  boolean send(Command cmd, String systemName) throws InterruptedException
  {
    String name = localName(cmd.DestinationAddress(), systemName);
    RawConnection raw = raws.get(cmd.DestinationAddress().split("::")[0]);
    if (name == null && raw != null) return sendRaw(raw, cmd);
    if (name == null || (!nodes.containsKey(name) && lookup(name) == null))
    {
      cmd.SetReturnCode(Command.RC_NO_SUCH_NODE);
      return false;
    }
    byte[] request;
    try
    {
      request = frame(key(), name, cmd.encode(true));
    }
    catch (IOException e)
    {
      cmd.SetReturnCode(Command.RC_SEND_FAILED);
      return false;
    }
    int timeout = cmd.TimeOut() > 0 ? cmd.TimeOut() : 0;
    byte[] answer;
    try
    {
      ServiceNode node = nodes.get(name);
      if (node != null)
      {
        CompletableFuture<byte[]> f = new CompletableFuture<>();
        ServiceNode.workers.execute(() -> deliver(request, f::complete));
        answer = timeout > 0 ? f.get(timeout, TimeUnit.MILLISECONDS) : f.get();
      }
      else
      {
        try (Socket s = new Socket())
        {
          s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), lookup(name)), 5000);
          s.setSoTimeout(timeout);
          new DataOutputStream(s.getOutputStream()).write(request);
          answer = read(new DataInputStream(s.getInputStream()));
        }
      }
    }
    catch (SocketTimeoutException | TimeoutException e)
    {
      cmd.SetReturnCode(Command.RC_TIMEOUT);
      return false;
    }
    catch (InterruptedException e)
    {
      cmd.SetReturnCode(Command.RC_SEND_FAILED);
      throw e;
    }
    catch (Exception e)
    {
      cmd.SetReturnCode(Command.RC_SEND_FAILED);
      return false;
    }
    Command reply = new Command();
    reply.decode(answer, false);
    cmd.takeReply(reply);
    return true;
  }

  /** Hands the command to the raw connection (the first step of its address) and waits for the reply packet. */
  private boolean sendRaw(RawConnection raw, Command cmd) throws InterruptedException
  {
    CompletableFuture<CmdPacket> f = new CompletableFuture<>();
    int id;
    synchronized (rawWaiting) { id = ++lastRawId; rawWaiting.put(id, f); }
    byte[] p = CmdPacket.make(CmdPacket.COMMAND, id, 1, cmd, cmd.DestinationAddress(), cmd.ReturnAddress());
    ServiceNode.workers.execute(() -> raw.ReceiveData(p, 0, p.length));
    try
    {
      CmdPacket r = cmd.TimeOut() > 0 ? f.get(cmd.TimeOut(), TimeUnit.MILLISECONDS) : f.get();
      cmd.SetReturnCode(r.CmdRetCode());
      cmd.ResetOutput();
      r.parms(cmd, false);
      return !Command.isSendFailedRC(r.CmdRetCode());
    }
    catch (TimeoutException | java.util.concurrent.ExecutionException e)
    {
      cmd.SetReturnCode(Command.RC_TIMEOUT);
      return false;
    }
    finally
    {
      rawWaiting.remove(id);
    }
  }

  /**
   * A packet that the raw connection brought: a reply goes to the command that waits for it, a
   * command to the node at its address's next step, whose reply goes back through the connection.
   */
  boolean raw(RawConnection from, CmdPacket p)
  {
    if ((p.PacketType() & 1) != 0)
    {
      CompletableFuture<CmdPacket> f = rawWaiting.remove(p.CmdID());
      return f != null && f.complete(p);
    }
    String dest = p.ReadASCIIZ(p.DestAddrOff()), ret = p.ReadASCIIZ(p.ReturnAddrOff());
    String[] steps = dest.split("::");
    String name = steps[Math.min(p.StepNum(), steps.length - 1)];
    ServiceNode node = nodes.get(name);
    if (node == null) return false;
    Command cmd = new Command(p.CmdRetCode());
    cmd.SetTimeOut(p.TimeOut());
    cmd.SetSessionMode(p.SessionMode());
    p.parms(cmd, true);
    cmd.SetDestinationAddress(from.name() + "::" + ret);
    cmd.SetReturnAddress(name);
    int id = p.CmdID();
    Command.Reply reply = c -> {
      byte[] r = CmdPacket.make(CmdPacket.RETURN, id, 0, c, ret, dest);
      from.ReceiveData(r, 0, r.length);
    };
    ServiceNode.workers.execute(() -> node.receive(cmd, reply));
    return true;
  }

  private static byte[] frame(byte[] key, String name, byte[] body)
  {
    int nl = IntelByteBuffer.GetUTF8Length(name);
    byte[] b = new byte[4 + KEY_LEN + nl + body.length];
    IntelByteBuffer.WriteLONG(b, KEY_LEN + nl + body.length, 0);
    System.arraycopy(key, 0, b, 4, KEY_LEN);
    IntelByteBuffer.WriteUTF8(b, name, 4 + KEY_LEN);
    System.arraycopy(body, 0, b, 4 + KEY_LEN + nl, body.length);
    return b;
  }

  /** A frame's contents (after its length). */
  private static byte[] read(DataInputStream in) throws IOException
  {
    byte[] len = new byte[4];
    in.readFully(len);
    byte[] b = new byte[IntelByteBuffer.ReadLONG(len, 0)];
    in.readFully(b);
    return b;
  }

  private interface Answer { void send(byte[] replyBody); }

  /** Hands a request to its node and answers with the encoded reply. */
  private void deliver(byte[] request, Answer answer)
  {
    String name = IntelByteBuffer.ReadUTF8(request, 4 + KEY_LEN);
    int off = 4 + KEY_LEN + IntelByteBuffer.GetUTF8Length(name);
    byte[] body = new byte[request.length - off];
    System.arraycopy(request, off, body, 0, body.length);
    Command cmd = new Command();
    cmd.decode(body, true);
    String sender = cmd.ReturnAddress();
    cmd.SetDestinationAddress(sender);
    cmd.SetReturnAddress(name);
    Command.Reply reply = c -> answer.send(c.encode(false));
    ServiceNode node = nodes.get(name);
    if (node == null)
    {
      cmd.SetReturnCode(Command.RC_NO_SUCH_NODE);
      reply.send(cmd);
    }
    else
      node.receive(cmd, reply);
  }

  private void accept()
  {
    while (true)
    {
      final Socket s;
      try
      {
        s = server.accept();
      }
      catch (IOException e)
      {
        return;
      }
      ServiceNode.workers.execute(() -> {
        try
        {
          byte[] contents = read(new DataInputStream(s.getInputStream()));
          if (!external || !java.util.Arrays.equals(key(), java.util.Arrays.copyOf(contents, KEY_LEN)))
          {
            s.close();
            return;
          }
          byte[] request = new byte[contents.length + 4];
          IntelByteBuffer.WriteLONG(request, contents.length, 0);
          System.arraycopy(contents, 0, request, 4, contents.length);
          deliver(request, body -> {
            try (Socket c = s)
            {
              byte[] len = new byte[4];
              IntelByteBuffer.WriteLONG(len, body.length, 0);
              DataOutputStream out = new DataOutputStream(c.getOutputStream());
              out.write(len);
              out.write(body);
            }
            catch (IOException e)
            {
              // the sender has gone
            }
          });
        }
        catch (IOException e)
        {
          try { s.close(); } catch (IOException x) { }
        }
      });
    }
  }
}
