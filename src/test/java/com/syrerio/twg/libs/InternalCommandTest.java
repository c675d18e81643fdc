/*
 * Sends three internal commands and one plain command to a node whose default listener always
 * answers 9. The return codes show which commands reached the listener.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import org.junit.Test;

public class InternalCommandTest
{
  /** The service ping and the session commands are answered by the node itself, not its listeners. */
  @Test
  public void nodeAnswersInternalCommandsItself() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    ServiceNode target = new ServiceNode("InternalTarget");
    ServiceNode sender = new ServiceNode("InternalSender");
    target.RegisterDefaultCommandListener((sn, cmd) -> { cmd.SetReturnCode(9); return true; });
    try
    {
      for (Command c : new Command[] { new ServiceNodeInternalCommand(0), new SessionHoldCommand(), new SessionReleaseCommand() })
      {
        c.SetDestinationAddress("InternalTarget");
        assertTrue(sender.SendCommand(c));
        // 0 instead of 9 shows the listener did not see the internal command.
        assertEquals(0, c.ReturnCode());
      }
      Command plain = new Command(1);
      plain.SetDestinationAddress("InternalTarget");
      // The send result is not checked. The return code 9 alone proves the listener ran.
      sender.SendCommand(plain);
      assertEquals(9, plain.ReturnCode());
    }
    finally
    {
      target.Close();
      sender.Close();
    }
  }
}
