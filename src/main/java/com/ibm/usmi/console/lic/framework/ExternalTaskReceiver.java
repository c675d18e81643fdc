package com.ibm.usmi.console.lic.framework;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

/**
 * Receives requests from outside programs on this system to launch a console task. The receiver
 * listens on a loopback port and writes that port number into its endpoint file (one per server
 * that the console is signed on to). A program connects, sends name=value lines ended by an
 * empty line, and gets "OK" or "ERROR <reason>" back; each request goes to launchExternalTask.
 * close stops the receiver and removes the endpoint file.
 */
public abstract class ExternalTaskReceiver implements Runnable
{
   private File ivEndpoint;
   private ServerSocket ivServer = null;
   private volatile boolean ivOpen = true;

   protected ExternalTaskReceiver(String endpointFile)
   {
      ivEndpoint = new File(endpointFile);
      try
      {
         ivServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
         Writer w = new FileWriter(ivEndpoint);
         w.write(Integer.toString(ivServer.getLocalPort()));
         w.close();
         Thread t = new Thread(this, "ExternalTaskReceiver");
         t.setDaemon(true);
         t.start();
      }
      catch (IOException iox)
      {
         System.err.println("ExternalTaskReceiver: cannot receive requests: " + iox);
         close();
      }
   }

   /** Carries out one request. */
   protected abstract void launchExternalTask(ExternalTaskCommand command) throws ExternalTaskException;

   public void run()
   {
      while (ivOpen)
      {
         try
         {
            Socket s = ivServer.accept();
            try
            {
               BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
               Properties values = new Properties();
               String line;
               while ((line = in.readLine()) != null && line.length() > 0)
               {
                  int eq = line.indexOf('=');
                  if (eq > 0)
                     values.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
               }
               String reply = "OK";
               try
               {
                  launchExternalTask(new ExternalTaskCommand(values));
               }
               catch (ExternalTaskException etx)
               {
                  reply = "ERROR " + etx.getMessage();
               }
               Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
               out.write(reply + "\n");
               out.flush();
            }
            finally
            {
               s.close();
            }
         }
         catch (IOException iox)
         {
            if (ivOpen)
               System.err.println("ExternalTaskReceiver: " + iox);
         }
      }
   }

   /** Stops receiving requests. */
   public void close()
   {
      ivOpen = false;
      if (ivServer != null)
      {
         try
         {
            ivServer.close();
         }
         catch (IOException iox)
         {
         }
      }
      if (ivEndpoint != null && ivEndpoint.exists())
         ivEndpoint.delete();
   }
}
