/*
 * A node run in a child process that answers each command with three things: its first input
 * parameter reversed, its DestinationAddress as UTF-8, and a return code of the command code plus
 * 1000. Code 99 closes the node instead. main prints ready so the parent knows it may send.
 */
package com.syrerio.twg.libs;

/** Runs in a second virtual machine: a node that answers each command until told to stop. */
public class EchoNodeMain extends ServiceNode
{
  public EchoNodeMain(String name) throws ServiceNodeException
  {
    super(name);
  }

  @Override
  public boolean CommandReceived(Command cmd)
  {
    if (cmd.CommandCode() == 99)
    {
      // Closing lets ProcessCommands return, so main ends. The parent's stop waits for the process
      // to exit.
      try { Close(); } catch (ServiceNodeException e) { throw new IllegalStateException(e); }
      return true;
    }
    byte[] in = cmd.InputParm(0);
    byte[] out = new byte[in.length];
    for (int i = 0; i < in.length; i++) out[i] = in[in.length - 1 - i];
    cmd.AttachOutputParm(out);
    // On the receiving side this reads as the sender's name, which ServiceNodeTest checks is
    // EchoClient.
    cmd.AddOutputParm(IntelByteBuffer.GetUTF8(cmd.DestinationAddress()));
    cmd.SetReturnCode(cmd.CommandCode() + 1000);
    return true;
  }

  public static void main(String[] args) throws Exception
  {
    EchoNodeMain n = new EchoNodeMain(args[0]);
    // The flush pushes ready through the pipe at once, because the parent blocks reading lines
    // until it sees it.
    System.out.println("ready");
    System.out.flush();
    n.ProcessCommands();
  }
}
