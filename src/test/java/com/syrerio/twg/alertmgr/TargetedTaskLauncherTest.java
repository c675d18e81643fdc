/*
 * Checks that the targeted task launcher refuses a target id that is not a number, and that
 * TWGMessagePoster posts news correctly to a one-connection server on a loopback port run by the
 * test. The helper records every line the client sends, answering post and the article end, while
 * the poster reports its final status through a callback that releases a latch. The posting tests
 * expect an ISO-2022-JP encoded-word subject, no article after a 440 refusal, and a body line of
 * one period that does not arrive as a bare period.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.itech.NNTPDeliverer;
import com.syrerio.twg.itech.TWGMessagePoster;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TargetedTaskLauncherTest
{
  @Test
  public void aTargetIdThatIsNoNumberEndsTheActionUnlaunched()
  {
    TargetedTaskLauncher launcher = new TargetedTaskLauncher();
    TWGActionInfo info = new TWGActionInfo();
    launcher.GetInfo(info);
    ((TWGActionParmTextBox) info.getParm(TargetedTaskLauncher.TARGET_ID)).setValue("server01");
    ((TWGActionParmTextBox) info.getParm(TargetedTaskLauncher.TASK_ID)).setValue("INVENTORY_TASK");
    // A null event is passed; false is expected because the target id is not numeric.
    assertFalse(launcher.ProcessEvent(null, info));
  }

  @Test
  public void aJapanesePostCarriesItsSubjectAsAnEncodedWord() throws Exception
  {
    String subject = "\u969c\u5bb3";
    List<String> lines = postToNewsServer("SJIS", "\u672c\u6587", subject, "340 send article", 240);
    // The expected header is a MIME B encoded word holding the subject's ISO-2022-JP bytes in
    // Base64, even though the local encoding is SJIS.
    assertTrue(lines.toString(), lines.contains("Subject: =?iso-2022-jp?B?"
        + Base64.getEncoder().encodeToString(subject.getBytes("ISO-2022-JP")) + "?="));
  }

  @Test
  public void aRefusedPostSendsNoArticle() throws Exception
  {
    List<String> lines = postToNewsServer("ISO-8859-1", "Disk full", "Alert", "440 posting not allowed", 440);
    assertEquals(Arrays.asList("post"), lines);
  }

  @Test
  public void aBodyLineOfOnePeriodDoesNotEndTheArticle() throws Exception
  {
    List<String> lines = postToNewsServer("ISO-8859-1", "first\n.\nlast", "Alert", "340 send article", 240);
    // indexOf finds the first bare period, which must be the terminator on the last line.
    assertEquals(lines.toString(), lines.size() - 1, lines.indexOf("."));
  }

  // Posts one article through a news server on a local port that greets, answers "post" with
  // postReply and an article with 240; returns the lines that the server received.
  private static List<String> postToNewsServer(String localenc, String text, String subject,
                                               String postReply, int expectedStatus) throws Exception
  {
    List<String> lines = new ArrayList<String>();
    // An array lets the lambda store the status, since a lambda can capture only effectively final
    // locals.
    int[] status = {0};
    CountDownLatch done = new CountDownLatch(1);
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
    {
      // deliverMessage has to return before the exchange ends, because the greeting is sent only
      // after accept; the outcome comes back through the callback.
      new TWGMessagePoster("127.0.0.1", server.getLocalPort(), new NNTPDeliverer(), 5000)
        .deliverMessage(localenc, text, "misc.test", "ops@example.com", subject,
                        code -> { status[0] = code; done.countDown(); });
      try (Socket s = server.accept())
      {
        // A client that goes quiet but keeps the socket open makes readLine time out after 2
        // seconds, which ends the loop through the catch below.
        s.setSoTimeout(2000);
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "US-ASCII"));
        OutputStream out = s.getOutputStream();
        out.write("200 news server ready\r\n".getBytes("US-ASCII"));
        String line;
        while ((line = in.readLine()) != null)
        {
          lines.add(line);
          if (line.equals("post"))
            out.write((postReply + "\r\n").getBytes("US-ASCII"));
          else if (line.equals("."))
            out.write("240 article posted\r\n".getBytes("US-ASCII"));
        }
      }
      catch (SocketTimeoutException e)
      {
        // the client has nothing more to send
      }
    }
    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertEquals(expectedStatus, status[0]);
    return lines;
  }
}
