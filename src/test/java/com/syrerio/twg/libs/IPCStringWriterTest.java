/*
 * A sink node serves commands on a daemon thread and records each one as code:text. An
 * IPCStringWriter on a source node sends its buffered text to the sink as commands. The test
 * checks which flushes send and with which code.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IPCStringWriterTest
{
  @Test
  public void flushedTextAndReturnCodeReachTheOtherNode() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    final List<String> got = new ArrayList<>();
    // Overrides CommandReceived directly and decodes the first input parameter as compact Unicode.
    final ServiceNode sink = new ServiceNode("IPCWriterSink")
    {
      public boolean CommandReceived(Command cmd)
      {
        String s = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
        synchronized (got) { got.add(cmd.CommandCode() + ":" + s); }
        return true;
      }
    };
    // Errors are swallowed because Close in the finally block is what ends this loop.
    Thread t = new Thread(() -> { try { sink.ProcessCommands(); } catch (Exception e) { } });
    t.setDaemon(true);
    t.start();
    ServiceNode source = new ServiceNode("IPCWriterSource");
    try
    {
      IPCStringWriter w = new IPCStringWriter(source, 1317L, "IPCWriterSink");
      w.write("line 1\n");
      w.flush();
      // A second flush with nothing buffered must send nothing; only two entries are expected.
      w.flush();
      w.write("line 2");
      // flush(4) sends with code 4 in place of the 1317 given to the constructor. close adds no
      // further command.
      w.flush(4);
      w.close();
      // Checked without any wait, so this relies on each flush having delivered before it
      // returned.
      synchronized (got) { assertEquals("[1317:line 1\n, 4:line 2]", got.toString()); }
    }
    finally
    {
      source.Close();
      sink.Close();
    }
  }
}
