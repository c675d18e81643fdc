package com.syrerio.twg.softwaredist;

import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Vector;

/**
 * Reads the replies of an FTP server from the control connection and hands each complete reply
 * to the listeners. A reply is "ddd text", or "ddd-text" lines up to the line that starts with
 * the same "ddd ". Preliminary replies (1xx) only announce the completion reply that follows, so
 * they are not handed on: a data command ends with the completion reply, and none is left to be
 * taken for the reply of the next command. Runs until the connection is closed.
 */
public class TWGFtpReplyProc implements Runnable {

   private final BufferedReader in;
   private final int bufSize;
   private final Vector listeners = new Vector();

   public TWGFtpReplyProc(BufferedReader in, int bufSize) {
      this.in = in;
      this.bufSize = bufSize;
   }

   public void addReplyListener(TWGFtpReplyListener l) {
      listeners.addElement(l);
   }

   public void removeReplyListener(TWGFtpReplyListener l) {
      listeners.removeElement(l);
   }

   /** Tells the listeners of a local failure, as a failed reply with code 0. */
   public void tellListenersErrorDetected(String text) {
      tell(false, 0, text);
   }

   private void tell(boolean success, int code, String text) {
      Object[] ls = listeners.toArray();
      for (int i = 0; i < ls.length; i++)
         ((TWGFtpReplyListener) ls[i]).ftpReply(success, code, text);
   }

   public void run() {
      StringBuffer reply = new StringBuffer(bufSize);
      String end = null;
      while (true) {
         String line;
         try {
            line = in.readLine();
         } catch (InterruptedIOException tox) {
            continue; // control socket read timeout: keep listening
         } catch (IOException iox) {
            break;    // connection closed
         }
         if (line == null)
            break;
         if (end == null) {
            if (line.length() < 3 || !Character.isDigit(line.charAt(0)))
               continue;
            reply.setLength(0);
            reply.append(line);
            if (line.length() > 3 && line.charAt(3) == '-') {
               end = line.substring(0, 3) + " ";
               continue;
            }
         } else {
            reply.append('\n').append(line);
            if (!line.startsWith(end))
               continue;
            end = null;
         }
         int code = reply.charAt(0) - '0';
         if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGFtpReplyProc.run. Reply:" + reply);
         if (code != 1)
            tell(code <= 3, code, reply.toString());
      }
   }
}
