package com.ibm.usmi.client.ipc;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

public class USMITCPSocketTest
{
   /** A peer that closes before the part of a long message past the buffer arrives ends the read with an error. */
   @Test(timeout = 10000)
   public void aMessageCutInItsSkippedRestEndsTheRead() throws Exception
   {
      final InputStream in = new ByteArrayInputStream(new byte[] {10, 1, 2, 3, 4, 5, 6});
      Socket peer = new Socket() {
         public InputStream getInputStream() { return in; }
         public OutputStream getOutputStream() { return new ByteArrayOutputStream(); }
      };
      try {
         new USMITCPSocket(peer).read(new byte[4], 0, 4);
         fail("a message of 10 bytes was read from 6");
      } catch (IOException expected) {
      }
   }
}
