package com.syrerio.twg.cli;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class SocketDaemonWriterTest
{
  /** Output longer than one package, with a supplementary character on the package boundary, arrives whole. */
  @Test
  public void aCharacterOnThePackageBoundaryIsNotSplit() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    SocketDaemonWriter writer = new SocketDaemonWriter(out, "UTF-8", (byte) 3);
    char[] filler = new char[64 * 1024 - 1];
    Arrays.fill(filler, 'a');
    String text = new String(filler) + "\uD83D\uDE00" + "b";
    writer.write(text);
    writer.flush();

    // Each package is the command byte, a four-byte little-endian length and that many bytes.
    byte[] bytes = out.toByteArray();
    StringBuilder received = new StringBuilder();
    int i = 0;
    while (i < bytes.length)
    {
      assertEquals(3, bytes[i]);
      int len = (bytes[i + 1] & 0xff) | (bytes[i + 2] & 0xff) << 8 | (bytes[i + 3] & 0xff) << 16 | (bytes[i + 4] & 0xff) << 24;
      received.append(new String(bytes, i + 5, len, StandardCharsets.UTF_8));
      i += 5 + len;
    }
    assertEquals(text, received.toString());
  }
}
