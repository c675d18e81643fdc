/*
 * Starts an ExternalTaskReceiver on an endpoint file in a temporary folder and sends it requests
 * over loopback sockets. It checks both the replies and the commands handed to launchExternalTask.
 * The anonymous subclass records each task and its targets, and it refuses a command that has no
 * task. Closing the receiver must delete the endpoint file.
 */
package com.ibm.usmi.console.lic.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExternalTaskReceiverTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static String send(int port, String request) throws Exception
  {
    try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port))
    {
      Writer w = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
      // Each request goes out as its key=value lines followed by an empty line, and only the first
      // line of the reply is read back.
      w.write(request + "\n\n");
      w.flush();
      return new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")).readLine();
    }
  }

  /** A program finds the port in the endpoint file; each request reaches the receiver, a refused one comes back as ERROR. */
  @Test
  public void requestsReachTheReceiverAndRefusalsComeBack() throws Exception
  {
    File endpoint = new File(tmp.getRoot(), "server.etc");
    List<String> launched = new ArrayList<>();
    ExternalTaskReceiver r = new ExternalTaskReceiver(endpoint.getPath())
    {
      protected void launchExternalTask(ExternalTaskCommand command) throws ExternalTaskException
      {
        if (command.getValue("task") == null)
          throw new ExternalTaskException("Task not found.");
        launched.add(command.getValue("task") + "/" + command.getValue("targets"));
      }
    };
    try
    {
      // The endpoint file holds the listening port as text; trim drops any surrounding whitespace
      // before parsing.
      int port = Integer.parseInt(new String(Files.readAllBytes(endpoint.toPath())).trim());
      assertEquals("OK", send(port, "task=Inventory\ntargets=12,13"));
      assertEquals("ERROR Task not found.", send(port, "targets=12"));
      assertEquals(List.of("Inventory/12,13"), launched);
    }
    finally
    {
      r.close();
    }
    assertFalse(endpoint.exists());
  }
}
