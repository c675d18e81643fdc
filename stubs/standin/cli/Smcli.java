// Stand-in for the command-line client program (an outside program, not in this project): it speaks
// CLISocketDaemon's protocol on the loopback port 4044, written from the daemon's reading and writing
// code (CLISocketDaemon, CLISocketNewCmdPackage, SocketDaemonReader/Writer, CLIClientUtilities,
// CLIEnvironment, CLIEcholessReader, CLISocketQueueElement), and signs its request with the key that
// SocketDaemonKeyControl writes to the server's data folder.
package standin.cli;

import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Runs one command on the server of this machine. Usage:
 * <code>Smcli [-u user] [-p password] command [arguments...]</code> (command may be
 * <code>bundle/command</code>); the server's root folder comes from <code>twg.directory.root</code>.
 * Without a password the daemon trusts the holder of its key file; with one it checks the password.
 * The command's output is printed and the program exits with its return code; 255 when the daemon
 * cannot be reached or closes the connection.
 */
public final class Smcli
{
   private static final byte VERSION = 2;
   private static final int PORT = 4044;
   private static final byte[] DES_IVEC = { 2, 1, 5, 3, 7, 1, 4, 9 };

   private final DataInputStream in;
   private final OutputStream out;
   private final String charset;
   private BufferedReader console;

   private Smcli(Socket s, String charset) throws IOException
   {
      in = new DataInputStream(s.getInputStream());
      out = s.getOutputStream();
      this.charset = charset;
   }

   public static void main(String[] args)
   {
      String user = System.getProperty("user.name");
      String password = null;
      int i = 0;
      for (; i + 1 < args.length && (args[i].equals("-u") || args[i].equals("-p")); i += 2)
      {
         if (args[i].equals("-u"))
            user = args[i + 1];
         else
            password = args[i + 1];
      }
      String[] cmd = Arrays.copyOfRange(args, i, args.length);
      if (cmd.length == 0)
      {
         System.err.println("usage: Smcli [-u user] [-p password] command [arguments...]");
         System.exit(1);
      }
      String charset = Charset.defaultCharset().name();
      try
      {
         byte[] key = Files.readAllBytes(new File(TWGEnvironment.getDataDirectory(), "CLISocketKey.dat").toPath());
         try (Socket s = new Socket(InetAddress.getByName(null), PORT))
         {
            Smcli c = new Smcli(s, charset);
            c.send(key, user, password, cmd);
            System.exit(c.serve());
         }
      }
      catch (IOException e)
      {
         System.err.println("The server cannot be reached: " + e);
         System.exit(255);
      }
   }

   /** The request: code and version, then, after the session key comes back, the package. */
   private void send(byte[] key, String user, String password, String[] cmd) throws IOException
   {
      out.write(1);
      out.write(VERSION);
      out.flush();
      byte[] sessionKey = new byte[8];
      in.readFully(sessionKey);

      ByteArrayOutputStream pkg = new ByteArrayOutputStream();
      pkg.write((Locale.getDefault().toString() + '\0').getBytes("US-ASCII"));
      pkg.write((charset + '\0').getBytes("US-ASCII"));
      pkg.write(((password != null ? "PROMPT" : "NOFLAGS") + '\0').getBytes("US-ASCII"));

      // the validation block: the session key and user[:::password], zero-ended, DES-CBC in the key file's key
      String id = password != null ? user + ":::" + password : user;
      byte[] plain = new byte[(8 + id.length() + 1 + 7) / 8 * 8];
      System.arraycopy(sessionKey, 0, plain, 0, 8);
      byte[] idBytes = id.getBytes("US-ASCII");
      System.arraycopy(idBytes, 0, plain, 8, idBytes.length);
      byte[] k = key.clone();
      DES.des_fixup_key_parity(k, 0);
      long[][] sched = DES.allocate_key_sched();
      DES.des_key_sched(k, 0, sched);
      byte[] block = new byte[2 + plain.length];
      IntelByteBuffer.WriteUSHORT(block, plain.length, 0);
      DES.des_cbc_encrypt(plain, 0, block, 2, plain.length, sched, DES_IVEC.clone(), true);
      pkg.write(block);

      byte[] n = new byte[4];
      IntelByteBuffer.WriteULONG(n, cmd.length, 0);
      pkg.write(n);
      for (String a : cmd)
      {
         byte[] b = a.getBytes(charset);
         IntelByteBuffer.WriteULONG(n, b.length, 0);
         pkg.write(n);
         pkg.write(b);
      }
      IntelByteBuffer.WriteULONG(n, pkg.size(), 0);
      out.write(n);
      pkg.writeTo(out);
      out.flush();
   }

   /** Answers the daemon's packets until the command completes; returns its return code. */
   private int serve() throws IOException
   {
      for (;;)
      {
         int code = in.read();
         switch (code)
         {
            case 10:
               print(System.out);
               break;
            case 11:
               print(System.err);
               break;
            case 12:
            case 13:
               String line = code == 13 && System.console() != null ? readSecret() : readLine();
               // at the end of the input an empty answer, which the daemon's reader takes as an error
               answer(14, line == null ? null : (line + "\n").getBytes(charset), false);
               break;
            case 30:
               String value = System.getenv(new String(request(), 0, Math.max(0, lastLength - 1), charset));
               answer(31, value == null ? null : value.getBytes(charset), true);
               break;
            case 32:
               ByteArrayOutputStream all = new ByteArrayOutputStream();
               for (Map.Entry<String, String> e : System.getenv().entrySet())
               {
                  all.write(e.getKey().getBytes(charset));
                  all.write(0);
                  all.write(e.getValue().getBytes(charset));
                  all.write(0);
               }
               answer(33, all.toByteArray(), false);
               break;
            case 35:
               answer(36, System.getProperty("user.dir").getBytes(charset), true);
               break;
            case 40:
               File f = new File(new String(request(), 0, Math.max(0, lastLength - 1), charset));
               if (!f.isAbsolute())
                  f = new File(System.getProperty("user.dir"), f.getPath());
               answer(41, f.canRead() ? Files.readAllBytes(f.toPath()) : null, false);
               break;
            case 20:
               System.out.flush();
               int rc = in.read();
               return rc < 0 ? 255 : rc;
            default:
               System.err.println(code < 0 ? "The server closed the connection." : "Unknown packet " + code);
               return 255;
         }
      }
   }

   private int lastLength;

   /** A length-prefixed block from the daemon. */
   private byte[] request() throws IOException
   {
      byte[] n = new byte[4];
      in.readFully(n);
      lastLength = (int) IntelByteBuffer.ReadULONG(n, 0);
      byte[] b = new byte[lastLength];
      in.readFully(b);
      return b;
   }

   private void print(PrintStream to) throws IOException
   {
      byte[] b = request();
      to.print(new String(b, charset));
      to.flush();
   }

   /** A length-prefixed answer (length 0 for none); a string answer ends with a zero byte. */
   private void answer(int code, byte[] data, boolean zeroEnded) throws IOException
   {
      byte[] n = new byte[4];
      IntelByteBuffer.WriteULONG(n, data == null ? 0 : data.length + (zeroEnded ? 1 : 0), 0);
      out.write(code);
      out.write(n);
      if (data != null)
      {
         out.write(data);
         if (zeroEnded)
            out.write(0);
      }
      out.flush();
   }

   private String readLine() throws IOException
   {
      if (console == null)
         console = new BufferedReader(new InputStreamReader(System.in, charset));
      return console.readLine();
   }

   private String readSecret()
   {
      char[] c = System.console().readPassword();
      return c == null ? null : new String(c);
   }
}
