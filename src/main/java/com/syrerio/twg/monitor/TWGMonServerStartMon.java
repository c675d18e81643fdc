package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.LinkedList;

/**
 * Sends the monitor console's start-monitor requests to the monitor server one after another on
 * a thread of its own, so that adding many rows does not hold up the console; each request's
 * reply goes to the command's own listener. shutdown drops the requests not yet sent.
 */
public class TWGMonServerStartMon extends Thread
{
   private ServiceNode sn;
   private LinkedList<Command> requests = new LinkedList<Command>();
   private boolean shutdown = false;

   public TWGMonServerStartMon(TWGMonGUIDataHandler handler, ServiceNode sn)
   {
      super("Monitor GUI Start Requests");
      this.sn = sn;
      setDaemon(true);
      start();
   }

   public synchronized void addRequest(Command cmd)
   {
      if (shutdown)
         return;
      requests.addLast(cmd);
      notifyAll();
   }

   public synchronized void shutdown()
   {
      shutdown = true;
      requests.clear();
      notifyAll();
   }

   private synchronized Command next() throws InterruptedException
   {
      while (!shutdown && requests.isEmpty())
         wait();
      return shutdown ? null : requests.removeFirst();
   }

   public void run()
   {
      try
      {
         for (Command cmd = next(); cmd != null; cmd = next())
         {
            try
            {
               sn.SendAsynchCommand(cmd);
            }
            catch (Exception ex)
            {
               TWGRas.error(512L, "TWGMonServerStartMon.run: request not sent", ex);
            }
         }
      }
      catch (InterruptedException ended)
      {
      }
   }
}
