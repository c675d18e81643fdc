package com.syrerio.twg.rcagent;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.Deflater;

/**
 * The remote control service's session with a remote control server (its node "Control"). The
 * server's buffers come numbered: a command's parameter i is buffer CommandCode()+i, a command 1
 * starts the numbering (and the session) anew and carries the server's flag offer as its second
 * parameter, and a number already taken is a resent command and dropped. The service answers a
 * start with the start response, the display (size, pointer size, 16 colours) and the whole
 * screen, then sends the changed rectangles (4-bit pixels of those colours, rows bottom first) as
 * numbered buffers of its own, one a command, each answered once the server has read it. The screen
 * is the one of the VNC server on this system's loopback port (RFB 3.3 to 3.8, no password), whose
 * pointer the active console's mouse moves.
 */
class RCAgentSession
{
   static final long FLGS_MULTIBUFFER_SEND = 0x00000001;
   static final long FLGS_ZLIB_DI_CMDS = 0x00000004;

   /** None of the start response's target types (1 OS/2, 2 Windows 9x, 3 Windows NT). */
   private static final int TARGET_TYPE = 0;
   private static final int POINTER_SIZE = 32;

   /** The 16 colours of the pixels, red, green, blue. */
   static final int[] PALETTE =
   {
      0x000000, 0x800000, 0x008000, 0x808000, 0x000080, 0x800080, 0x008080, 0x808080,
      0xC0C0C0, 0xFF0000, 0x00FF00, 0xFFFF00, 0x0000FF, 0xFF00FF, 0x00FFFF, 0xFFFFFF
   };
   private static final byte[] NEAREST = new byte[32768];

   static
   {
      for (int i = 0; i < NEAREST.length; i++)
      {
         int r = ((i >> 10) & 31) * 255 / 31, g = ((i >> 5) & 31) * 255 / 31, b = (i & 31) * 255 / 31;
         int best = 0;
         long bestDist = Long.MAX_VALUE;
         for (int c = 0; c < PALETTE.length; c++)
         {
            int dr = r - (PALETTE[c] >> 16), dg = g - ((PALETTE[c] >> 8) & 0xFF), db = b - (PALETTE[c] & 0xFF);
            long d = 3L * dr * dr + 4L * dg * dg + 2L * db * db;
            if (d < bestDist)
            {
               bestDist = d;
               best = c;
            }
         }
         NEAREST[i] = (byte) best;
      }
   }

   private final ServiceNode node;
   private final String server;
   private final int vncPort;
   private long next_received = 1;
   private long next_sent = 1;
   private boolean zlib;
   private volatile boolean active;
   private volatile boolean ended;
   private final LinkedBlockingQueue<byte[]> out = new LinkedBlockingQueue<byte[]>();
   private Thread sender;

   private Socket vnc;
   private DataOutputStream vncOut;
   private int width;
   private int height;
   /** The screen's pixels (colour numbers), top row first. */
   private byte[] screen;
   private int buttons;
   /** The keysym sent for each scan code held down (0x80 on: after the 0xE0 prefix). */
   private final int[] held = new int[256];
   private boolean extended;
   private boolean shift;

   /** The characters of the scan codes 0x00-0x39 of a US 101-key keyboard, unshifted and shifted. */
   private static final String KEYS = "\0\0" + "1234567890-=" + "\0\0" + "qwertyuiop[]" + "\0\0" + "asdfghjkl;'`" + "\0"
      + "\\zxcvbnm,./" + "\0\0\0 ";
   private static final String SHIFTED = "\0\0" + "!@#$%^&*()_+" + "\0\0" + "QWERTYUIOP{}" + "\0\0" + "ASDFGHJKL:\"~" + "\0"
      + "|ZXCVBNM<>?" + "\0\0\0 ";

   RCAgentSession(ServiceNode node, String server, int vncPort)
   {
      this.node = node;
      this.server = server;
      this.vncPort = vncPort;
   }

   String server()
   {
      return server;
   }

   /**
    * Takes the buffers of a command of the server in their order; the answer to its flag offer
    * (the flags of those this service takes too) goes back as the command's output.
    */
   synchronized void received(Command cmd)
   {
      long code = cmd.CommandCode();
      if (code == 1 && cmd.NumInputParms() > 1 && cmd.InputParmLength(1) == 4)
      {
         long flags = IntelByteBuffer.ReadULONG(cmd.InputParm(1), 0) & (FLGS_MULTIBUFFER_SEND | FLGS_ZLIB_DI_CMDS);
         zlib = (flags & FLGS_ZLIB_DI_CMDS) != 0;
         byte[] b = new byte[4];
         IntelByteBuffer.WriteULONG(b, flags, 0);
         cmd.AddOutputParm(b);
      }
      for (int i = 0; i < cmd.NumInputParms() && !(code == 1 && i > 0); i++)
      {
         if (code + i < next_received)
            continue;
         next_received = code + i + 1;
         buffer(cmd.InputParm(i));
      }
   }

   /** One buffer of the server: a notification (start, active, idle, hide), mouse events, keys or the clipboard. */
   void buffer(byte[] b)
   {
      if (b.length < 7)
         return;     // the server's keep-alive
      int type = IntelByteBuffer.ReadUSHORT(b, 4);
      if (type == 1)
      {
         switch (b[6])
         {
            case 2 :
               start();
               break;
            case 17 :
               active = true;
               break;
            case 18 :
               active = false;
               break;
            case 3 :
               active = false;
               send(notification(3));   // the display is hidden
               end();
               break;
         }
      }
      else if (type == 3)
      {
         for (int off = 7; off + 9 <= b.length && off + 9 <= IntelByteBuffer.ReadLONG(b, 0); off += 9)
            mouse(b[off] & 0xFF, IntelByteBuffer.ReadSHORT(b, off + 1), IntelByteBuffer.ReadSHORT(b, off + 3),
               IntelByteBuffer.ReadLONG(b, off + 5));
      }
      else if (type == 4)
      {
         for (int off = 6; off < b.length && off < IntelByteBuffer.ReadLONG(b, 0); off++)
            key(b[off] & 0xFF);
      }
      else if (type == 37)
      {
         cutText(b, Math.min(b.length, IntelByteBuffer.ReadLONG(b, 0)));
      }
   }

   /** The active console's clipboard (Latin-1 bytes after the header) as the VNC server's cut text. */
   private void cutText(byte[] b, int end)
   {
      if (!active || vncOut == null || end < 6)
         return;
      try
      {
         synchronized (vncOut)
         {
            vncOut.writeByte(6);
            vncOut.write(new byte[3]);
            vncOut.writeInt(end - 6);
            vncOut.write(b, 6, end - 6);
            vncOut.flush();
         }
      }
      catch (IOException e)
      {
         end();
      }
   }

   /**
    * One scan code of the active console's keys (a US 101-key keyboard's, the high bit on for a
    * release, 0xE0 before the extended keys) as the VNC server's key event of its keysym; a release
    * lets go of the keysym that its press sent.
    */
   private void key(int code)
   {
      if (code == 0xE0)
      {
         extended = true;
         return;
      }
      int scan = (code & 0x7F) | (extended ? 0x80 : 0);
      boolean down = (code & 0x80) == 0;
      extended = false;
      if (scan == 0x2A || scan == 0x36)
         shift = down;
      int keysym = down ? keysym(scan) : held[scan];
      held[scan] = down ? keysym : 0;
      if (!active || vncOut == null || keysym == 0)
         return;
      try
      {
         synchronized (vncOut)
         {
            vncOut.writeByte(4);
            vncOut.writeByte(down ? 1 : 0);
            vncOut.writeShort(0);
            vncOut.writeInt(keysym);
            vncOut.flush();
         }
      }
      catch (IOException e)
      {
         end();
      }
   }

   /** The keysym of the scan code (0x80 on: extended), with the shift keys' state; 0 for none. */
   private int keysym(int scan)
   {
      if (scan < KEYS.length() && KEYS.charAt(scan) != 0)
         return (shift ? SHIFTED : KEYS).charAt(scan);
      if (scan >= 0x3B && scan <= 0x44)
         return 0xFFBE + scan - 0x3B;      // F1-F10
      switch (scan)
      {
         case 0x01 : return 0xFF1B;        // Escape
         case 0x0E : return 0xFF08;        // BackSpace
         case 0x0F : return 0xFF09;        // Tab
         case 0x1C : return 0xFF0D;        // Return
         case 0x1D : return 0xFFE3;        // Control
         case 0x2A : return 0xFFE1;        // Shift
         case 0x36 : return 0xFFE2;
         case 0x38 : return 0xFFE9;        // Alt
         case 0x3A : return 0xFFE5;        // Caps Lock
         case 0x57 : return 0xFFC8;        // F11
         case 0x58 : return 0xFFC9;        // F12
         case 0x9C : return 0xFF8D;        // the keypad's Enter
         case 0x9D : return 0xFFE4;        // right Control
         case 0xB8 : return 0xFFEA;        // right Alt
         case 0xC7 : return 0xFF50;        // Home
         case 0xC8 : return 0xFF52;        // Up
         case 0xC9 : return 0xFF55;        // Page Up
         case 0xCB : return 0xFF51;        // Left
         case 0xCD : return 0xFF53;        // Right
         case 0xCF : return 0xFF57;        // End
         case 0xD0 : return 0xFF54;        // Down
         case 0xD1 : return 0xFF56;        // Page Down
         case 0xD2 : return 0xFF63;        // Insert
         case 0xD3 : return 0xFFFF;        // Delete
         default : return 0;
      }
   }

   /** Opens the VNC screen and answers the start; a screen that cannot be had ends the session. */
   private void start()
   {
      if (screen != null)
         return;
      startSender();
      DataInputStream in;
      try
      {
         vnc = new Socket(InetAddress.getLoopbackAddress(), vncPort);
         in = new DataInputStream(vnc.getInputStream());
         vncOut = new DataOutputStream(vnc.getOutputStream());
         handshake(in);
      }
      catch (IOException e)
      {
         TWGRas.error(1024L, "RWCService: no screen from the VNC server at port " + vncPort + ": " + e);
         send(notification(5));
         end();
         return;
      }
      IntelByteBuffer response = new IntelByteBuffer(28);
      response.WriteLONG(28);
      response.WriteUSHORT(2);
      response.WriteUCHAR(20);      // the start's response
      response.WriteUCHAR(0);
      response.WriteUCHAR(0);
      response.WriteUCHAR(0x73);    // reboot, full screen, target and controlling active, monitor
      response.WriteUCHAR(0);
      response.WriteUCHAR(3);       // mouse buttons
      response.WriteASCIIZ("US");   // keyboard layout (8 bytes), type (5)
      response.SetOffset(25);
      response.WriteUCHAR(2);
      response.WriteUSHORT(TARGET_TYPE);
      send(response.GetBuffer());

      IntelByteBuffer init = new IntelByteBuffer(15 + 48);
      init.WriteLONG(15 + 48);
      init.WriteUSHORT(36);
      init.WriteUCHAR(0);
      init.WriteUSHORT(width);
      init.WriteUSHORT(height);
      init.WriteUSHORT(POINTER_SIZE);
      init.WriteUSHORT(POINTER_SIZE);
      for (int i = 0; i < PALETTE.length; i++)
      {
         init.WriteUCHAR(PALETTE[i] & 0xFF);
         init.WriteUCHAR((PALETTE[i] >> 8) & 0xFF);
         init.WriteUCHAR(PALETTE[i] >> 16);
      }
      send(init.GetBuffer());

      final DataInputStream vncIn = in;
      Thread reader = new Thread("RWCService VNC")
      {
         public void run()
         {
            try
            {
               readScreen(vncIn);
            }
            catch (IOException e)
            {
               if (!ended)
               {
                  TWGRas.error(1024L, "RWCService: the VNC server ended the screen: " + e);
                  send(notification(5));
               }
            }
            end();
         }
      };
      reader.setDaemon(true);
      reader.start();
   }

   /** RFB: version, no security, shared, 32-bit true colour pixels, raw and copy rectangles. */
   private void handshake(DataInputStream in) throws IOException
   {
      byte[] version = new byte[12];
      in.readFully(version);
      int minor = Integer.parseInt(new String(version, 8, 3, "US-ASCII"));
      if (!new String(version, 0, 4, "US-ASCII").equals("RFB "))
         throw new IOException("not a VNC server");
      minor = minor >= 8 ? 8 : minor == 7 ? 7 : 3;
      vncOut.write(("RFB 003.00" + minor + "\n").getBytes("US-ASCII"));
      int security;
      if (minor == 3)
      {
         security = in.readInt();
      }
      else
      {
         byte[] types = new byte[in.readUnsignedByte()];
         in.readFully(types);
         security = 0;
         for (byte t : types)
            if (t == 1)
               security = 1;
         if (security == 1)
            vncOut.writeByte(1);
      }
      if (security != 1)
         throw new IOException("the VNC server asks for a password (security type " + security + ")");
      if (minor == 8 && in.readInt() != 0)
         throw new IOException("the VNC server refused the connection");
      vncOut.writeByte(1);
      width = in.readUnsignedShort();
      height = in.readUnsignedShort();
      in.skipBytes(16);
      in.skipBytes(in.readInt());
      screen = new byte[width * height];
      vncOut.write(new byte[] { 0, 0, 0, 0, 32, 24, 0, 1, 0, (byte) 255, 0, (byte) 255, 0, (byte) 255, 16, 8, 0, 0, 0, 0 });
      vncOut.write(new byte[] { 2, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 1 });
      request(false);
   }

   private void request(boolean incremental) throws IOException
   {
      synchronized (vncOut)
      {
         vncOut.write(new byte[] { 3, (byte) (incremental ? 1 : 0), 0, 0, 0, 0 });
         vncOut.writeShort(width);
         vncOut.writeShort(height);
         vncOut.flush();
      }
   }

   /** Reads the VNC server's messages and sends each screen update's rectangles to the server. */
   private void readScreen(DataInputStream in) throws IOException
   {
      byte[] row = new byte[0];
      while (!ended)
      {
         int type = in.readUnsignedByte();
         if (type == 0)
         {
            in.readUnsignedByte();
            int n = in.readUnsignedShort();
            int[][] rects = new int[n][];
            for (int r = 0; r < n; r++)
            {
               int x = in.readUnsignedShort(), y = in.readUnsignedShort();
               int w = in.readUnsignedShort(), h = in.readUnsignedShort();
               int encoding = in.readInt();
               if (encoding == 0)
               {
                  if (row.length < 4 * w)
                     row = new byte[4 * w];
                  for (int j = 0; j < h; j++)
                  {
                     in.readFully(row, 0, 4 * w);
                     for (int i = 0; i < w; i++)
                        screen[(y + j) * width + x + i] = NEAREST[((row[4 * i + 2] & 0xF8) << 7) | ((row[4 * i + 1] & 0xF8) << 2) | ((row[4 * i] & 0xF8) >> 3)];
                  }
               }
               else if (encoding == 1)
               {
                  int sx = in.readUnsignedShort(), sy = in.readUnsignedShort();
                  byte[] copy = new byte[w * h];
                  for (int j = 0; j < h; j++)
                     System.arraycopy(screen, (sy + j) * width + sx, copy, j * w, w);
                  for (int j = 0; j < h; j++)
                     System.arraycopy(copy, j * w, screen, (y + j) * width + x, w);
               }
               else
               {
                  throw new IOException("rectangle encoding " + encoding + " not asked for");
               }
               rects[r] = new int[] { x, y, w, h };
            }
            if (n > 0)
               send(compress(rectangles(screen, width, height, rects)));
            while (!ended && !out.isEmpty())
               synchronized (out)
               {
                  try
                  {
                     out.wait(100);
                  }
                  catch (InterruptedException e)
                  {
                     return;
                  }
               }
            request(true);
         }
         else if (type == 1)
         {
            in.readUnsignedByte();
            in.readUnsignedShort();
            in.skipBytes(6 * in.readUnsignedShort());
         }
         else if (type == 3)
         {
            in.skipBytes(3);
            byte[] text = new byte[in.readInt()];
            in.readFully(text);
            byte[] clip = new byte[6 + text.length];
            IntelByteBuffer.WriteLONG(clip, clip.length, 0);
            IntelByteBuffer.WriteUSHORT(clip, 37, 4);
            System.arraycopy(text, 0, clip, 6, text.length);
            send(clip);
         }
         else if (type != 2)
         {
            throw new IOException("VNC message " + type);
         }
      }
   }

   /**
    * The graphic buffer of the rectangles (x, y, width, height, top row 0) of the screen: their
    * pixels two a byte, the first in the high half, rows of 4-byte multiples from the bottom one
    * up; the rectangle's rows count from the screen's bottom row.
    */
   static byte[] rectangles(byte[] screen, int width, int height, int[][] rects)
   {
      int size = 9;
      for (int[] r : rects)
         size += 14 + rowLength(r[2]) * r[3];
      IntelByteBuffer b = new IntelByteBuffer(size);
      b.WriteLONG(size);
      b.WriteUSHORT(36);
      b.WriteUCHAR(1);
      b.WriteUSHORT(rects.length);
      for (int[] r : rects)
      {
         int x = r[0], y = r[1], w = r[2], h = r[3], len = rowLength(w);
         b.WriteUSHORT(x);
         b.WriteUSHORT(height - y - h);
         b.WriteUSHORT(x + w - 1);
         b.WriteUSHORT(height - 1 - y);
         b.WriteLONG(len * h);
         b.WriteUCHAR(0);
         b.WriteUCHAR(0);
         byte[] rows = new byte[len * h];
         for (int j = 0; j < h; j++)
            for (int i = 0; i < w; i++)
               rows[j * len + i / 2] |= (byte) (screen[(y + h - 1 - j) * width + x + i] << ((i & 1) == 0 ? 4 : 0));
         for (byte p : rows)
            b.WriteCHAR(p);
      }
      return b.GetBuffer();
   }

   private static int rowLength(int w)
   {
      return ((w + 1) / 2 + 3) & ~3;
   }

   /** A buffer that the server inflates: four 0xFF bytes, its size, the ZLIB data. */
   private byte[] compress(byte[] b)
   {
      if (!zlib)
         return b;
      Deflater deflater = new Deflater();
      deflater.setInput(b);
      deflater.finish();
      ByteArrayOutputStream s = new ByteArrayOutputStream();
      s.write(new byte[] { -1, -1, -1, -1, (byte) b.length, (byte) (b.length >> 8), (byte) (b.length >> 16), (byte) (b.length >>> 24) }, 0, 8);
      byte[] chunk = new byte[8192];
      while (!deflater.finished())
         s.write(chunk, 0, deflater.deflate(chunk));
      deflater.end();
      return s.toByteArray();
   }

   /**
    * One mouse event of the active console: a move (with the button held), a button pressed (1
    * left, 2 right, 3 middle), released (no flag) or the wheel turned.
    */
   private void mouse(int mask, int x, int y, int wheel)
   {
      if (!active || vncOut == null)
         return;
      if ((mask & 0x06) != 0)
         buttons |= 1;
      else if ((mask & 0x18) != 0)
         buttons |= 4;
      else if ((mask & 0x60) != 0)
         buttons |= 2;
      else if ((mask & 0x81) == 0)
         buttons = 0;
      try
      {
         if ((mask & 0x80) != 0)
         {
            for (int i = 0; i < Math.abs(wheel); i++)
            {
               pointer(buttons | (wheel < 0 ? 8 : 16), x, y);
               pointer(buttons, x, y);
            }
         }
         else
         {
            pointer(buttons, x, y);
         }
      }
      catch (IOException e)
      {
         end();
      }
   }

   private void pointer(int mask, int x, int y) throws IOException
   {
      synchronized (vncOut)
      {
         vncOut.writeByte(5);
         vncOut.writeByte(mask);
         vncOut.writeShort(Math.max(0, Math.min(width - 1, x)));
         vncOut.writeShort(Math.max(0, Math.min(height - 1, y)));
         vncOut.flush();
      }
   }

   private static byte[] notification(int type)
   {
      byte[] b = new byte[7];
      IntelByteBuffer.WriteLONG(b, 7, 0);
      IntelByteBuffer.WriteUSHORT(b, 1, 4);
      b[6] = (byte) type;
      return b;
   }

   void send(byte[] b)
   {
      startSender();
      out.add(b);
   }

   /** Sends the queued buffers, one a numbered command, each after the server took the one before. */
   private synchronized void startSender()
   {
      if (sender != null)
         return;
      sender = new Thread("RWCService to " + server)
      {
         public void run()
         {
            try
            {
               while (true)
               {
                  byte[] b = out.peek();
                  if (b == null)
                  {
                     if (ended)
                        return;
                     synchronized (out)
                     {
                        out.notifyAll();
                        out.wait(500);
                     }
                     continue;
                  }
                  Command cmd = new Command(next_sent++);
                  cmd.SetTimeOut(60000);
                  cmd.AddInputParm(b);
                  cmd.SetDestinationAddress(server);
                  if (!node.SendCommand(cmd) || cmd.ReturnCode() != 0)
                  {
                     TWGRas.error(1024L, "RWCService: the server " + server + " took no buffer " + cmd.CommandCode() + ": " + Command.ReturnCodeToString(cmd.ReturnCode()));
                     out.clear();
                     end();
                     return;
                  }
                  out.poll();
               }
            }
            catch (ServiceNodeException e)
            {
            }
            catch (InterruptedException e)
            {
            }
            end();
         }
      };
      sender.setDaemon(true);
      sender.start();
   }

   /** Ends the session: the VNC screen closes; what is queued still goes out. */
   void end()
   {
      ended = true;
      active = false;
      try
      {
         if (vnc != null)
            vnc.close();
      }
      catch (IOException e)
      {
      }
   }
}
