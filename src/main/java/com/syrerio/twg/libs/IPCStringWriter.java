package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.Writer;

/**
 * A Writer whose text goes to another service node: each flush sends the text written since in a
 * command of the given code (input parm 0, compressed Unicode); flush(rc) sends the final command,
 * whose command code is the return code (as the command-line client reads it).
 */
public class IPCStringWriter extends Writer
{
  private final ServiceNode node;
  private final long code;
  private final String dest;
  private final StringBuilder text = new StringBuilder();
  private boolean closed;

  public IPCStringWriter(ServiceNode node, long code, String dest)
  {
    this.node = node;
    this.code = code;
    this.dest = dest;
  }

  public synchronized void write(char[] c, int off, int len) throws IOException
  {
    if (closed) throw new IOException("IPCStringWriter is closed");
    text.append(c, off, len);
  }

  private synchronized void send(Integer rc) throws IOException
  {
    if (closed) throw new IOException("IPCStringWriter is closed");
    if (text.length() == 0 && rc == null) return;
    Command cmd = new Command(rc == null ? code : rc);
    cmd.SetDestinationAddress(dest);
    String s = text.toString();
    byte[] b = new byte[IntelByteBuffer.GetCompUnicodeLength(s)];
    IntelByteBuffer.WriteCompUnicode(b, s, 0);
    cmd.AttachInputParm(b);
    text.setLength(0);
    try
    {
      if (!node.SendCommand(cmd)) throw new IOException("IPCStringWriter: no reply from " + dest + ", rc " + Command.ReturnCodeToString(cmd.ReturnCode()));
    }
    catch (ServiceNodeException e)
    {
      throw new IOException("IPCStringWriter: cannot send to " + dest, e);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IOException("IPCStringWriter: interrupted", e);
    }
  }

  /** Sends the text written since the last flush (nothing when there is none). */
  public void flush() throws IOException { send(null); }
  /** Sends the rest of the text with the return code that ends the output. */
  public void flush(int rc) throws IOException { send(rc); }
  public synchronized void close() { closed = true; }
}
