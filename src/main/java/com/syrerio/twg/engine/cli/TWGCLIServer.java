/*
 * Runs the CLI gateway's listening servers and tracks the sessions each one accepts. initialize
 * loads the security handler named in configuration into a static field, builds one server per
 * numbered link entry, and only then starts each server's daemon thread. A started thread accepts
 * sessions in a loop and wraps each in a TWGIPCServerLink that shares that security handler and
 * the server's listener. Listener callbacks drop a session when its logon fails or it ends.
 * terminate stops every server, closes its link, shuts down its sessions and empties the list.
 */
package com.syrerio.twg.engine.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGDataLink;
import com.syrerio.twg.libs.TWGIPCDataLink;
import com.syrerio.twg.libs.TWGIPCDataLinkListener;
import com.syrerio.twg.libs.TWGIPCSecurity;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public
class TWGCLIServer
implements Runnable
{
  /**
   * Shared by every server's sessions; initialize sets it before any listener thread starts, so
   * run never wraps a session with a null handler.
   */
  private static TWGIPCSecurity   security  = null;
  /**
   * Filled by initialize with each link that built without error; terminate stops each one and
   * empties the list.
   */
  private static Vect             clisrvs   = new Vect();

  private IPCDataLinkListener     link_listener;
  /**
   * Sessions not yet ended; run adds each accepted one, sessionDone removes it and StopProcessing
   * shuts down whatever remains.
   */
  private Set                     serverLinks = Collections.synchronizedSet(new HashSet());
  private TWGDataLink             link;
  private Thread                  thrd;
  private String                  init_str;

  private TWGCLIServer(TWGDataLink lnk, String init)
    throws java.io.IOException,
           TWGInitParmException,
           TWGLinkNotSupportedException
  {
    init_str = init;
    link     = lnk;
    // A failure here propagates out of the constructor, so initialize logs this link and skips it
    // instead of storing a half-built server.
    link.TWGInitializeServerLink(init);
    link_listener = new IPCDataLinkListener(this);
    thrd = null;
  }

  private void StartProcessing()
  {
    // The thread name holds the driver name and init string, so trace output shows which link a
    // thread serves.
    thrd = new Thread(this, "TWGCLIServer <" + link.TWGGetLinkDriverName(Locale.getDefault()) +
			" using \"" + init_str + "\">");
    // As a daemon, the listener thread does not keep the JVM running after the other threads end.
    thrd.setDaemon(true);
    thrd.start();
  }
  private void StopProcessing()
  {
    if (thrd != null)
    {
      thrd.stop();
      thrd = null;
      // Read once into a local because run's finally block sets link to null, which could happen
      // between a null check and the close call.
      TWGDataLink lnk = link;
      if (lnk != null)
      {
        try
        {
          lnk.TWGCloseLink();
        }
        catch (java.io.IOException iox)
        {
          TWGRas.debug( 4L, "TWGCLIServer.StopProcessing: close", iox);
        }
      }
      // Any exception from one Shutdown ends the loop and is only logged, so later sessions in the
      // set are not shut down.
      try
      {
        Iterator        i = serverLinks.iterator();
        TWGIPCServerLink  slnk;
        while (i.hasNext())
        {
          slnk = (TWGIPCServerLink)i.next();
          slnk.Shutdown();
        }
      }
      catch (Exception e)
      {
        TWGRas.debug( 4L, "TWGCLIServer.StopProcessing: shutdown", e);
      }
    }
  }

  public static void initialize() throws com.syrerio.twg.engine.TWGGatewayInitException
  {
      String sechand  = com.syrerio.twg.engine.TWGConfigProperties.get("twg.cli.gateway.security");
      if (sechand == null)
      {
        // Startup fails at once without a handler, since every session needs the shared security
        // object.
        throw new com.syrerio.twg.engine.TWGGatewayInitException("Missing security handler");
      }

      boolean done;
      int     i;
      try
      {
        Class               sec = Class.forName(sechand);
        security = (TWGIPCSecurity)sec.newInstance();
        done = false;
        i = 1;
      }
      catch (ClassNotFoundException cnfx)
      {
        TWGRas.error( 4L, "TWGCLIServer.initialize", cnfx);
        throw new com.syrerio.twg.engine.TWGGatewayInitException("Error loading security handler - " + sechand, cnfx);
      }
      catch (java.lang.IllegalAccessException x)
      {
        TWGRas.error( 4L, "TWGCLIServer.initialize", x);
        throw new com.syrerio.twg.engine.TWGGatewayInitException("Error constructing security handler - " + sechand, x);
      }
      catch (java.lang.InstantiationException x)
      {
        TWGRas.error( 4L, "TWGCLIServer.initialize", x);
        throw new com.syrerio.twg.engine.TWGGatewayInitException("Error instantiating security handler - " + sechand, x);
      }
      // Scans twg.cli.gateway.link.1, .2 and so on, stopping at the first missing number; if
      // link.1 and link.3 are set but link.2 is not, only link.1 is used.
      while (!done)
      {
        String  linkclass = com.syrerio.twg.engine.TWGConfigProperties.get("twg.cli.gateway.link." + i);
        if (linkclass != null)
        {
          String  linkparms = com.syrerio.twg.engine.TWGConfigProperties.get("twg.cli.gateway.link." + i + ".initparam");
          if (linkparms == null)
          {
            // A missing initparam becomes an empty init string rather than null.
            linkparms = "";
          }
          String msg = "TWGCLIServer.initialize: CLI link." + i + ": class=" + linkclass +
					  ", parms='" + linkparms + "'";
          TWGRas.debug(4L, msg);
		  try
          {
            Class           lnk = Class.forName(linkclass);
            TWGDataLink       dlink = (TWGDataLink)lnk.newInstance();
            TWGCLIServer      clisrv = new TWGCLIServer(dlink, linkparms);
            clisrvs.addElement(clisrv);
          }
          catch (Exception x)
          {
            // A link that fails to load or initialize is only logged; the loop still advances to
            // the next number.
            TWGRas.error( 4L, "CLI link." + i + " initial failed: class=" + linkclass + ", parms='" + linkparms + "' - " + x);
          }
        }
        else
        {
          done = true;
        }
        i++;
      }
      // Threads start only after every link is built, so a failure in a later link cannot leave
      // earlier ones already serving.
      for (i = 0; i < clisrvs.size(); i++)
      {
        TWGCLIServer clisrv = (TWGCLIServer)clisrvs.elementAt(i);
        clisrv.StartProcessing();
      }
  }

  public static void terminate()
  {
    for (int i = 0; i < clisrvs.size(); i++)
    {
      TWGCLIServer  clisrv = (TWGCLIServer)clisrvs.elementAt(i);
      clisrv.StopProcessing();
    }
    // Dropping the stopped servers leaves clisrvs empty for a later initialize.
    clisrvs.setSize(0);
  }

  public void run()
  {
    try
    {
      // The loop ends only when TWGServerListen throws IOException; the finally block then closes
      // the link.
      while (true)
      {
        TWGDataLink sess = link.TWGServerListen();
		// Each session gets this server's listener, so its failure and termination callbacks reach
		// this server's sessionDone.
		serverLinks.add(new TWGIPCServerLink(sess, security, link_listener));
        sess = null;
      }
    }
    catch (java.io.IOException iox)
    {
      TWGRas.debug( 4L, "TWGCLIServer.run: listen", iox);
    }
    finally
    {
      try
      {
        link.TWGCloseLink();
      }
      catch (java.io.IOException ioxx)
      {
        TWGRas.debug( 4L, "TWGCLIServer.run: close", ioxx);
      }
      // Null marks the link as closed; StopProcessing checks for it before closing again.
      link  = null;
    }
  }

  void sessionDone(TWGIPCDataLink sess)
  {
	serverLinks.remove(sess);
  }

  /**
   * Bridges session events back to its server: a failed logon is reported to UserLogonEventSender
   * and, like a termination, removes the session, while a start only logs.
   */
  private class IPCDataLinkListener
	implements TWGIPCDataLinkListener
  {
	private TWGCLIServer cliServer;
	
	protected IPCDataLinkListener(TWGCLIServer inCliServer)
	{
	  cliServer = inCliServer;
	}

    public void TWGIPCLinkFailed(TWGIPCDataLink lnk, String usr, byte code)
    {
      TWGRas.debug( 4L, "TWGCLIServer.IPCDataLinkListener.TWGIPCLinkFailed: " + usr + " " + code);
	  TWGIPCServerLink sl = (TWGIPCServerLink)lnk;
      com.syrerio.twg.engine.UserLogonEventSender.ConsoleLogonFailed(sl, usr, code);
      cliServer.sessionDone(lnk);
    }

    public void TWGIPCLinkStarted(TWGIPCDataLink lnk)
    {
      TWGRas.debug( 4L, "TWGCLIServer.IPCDataLinkListener.TWGIPCLinkStarted");
	  // A started session stays in serverLinks until it fails or terminates.
	  TWGIPCServerLink  sl = (TWGIPCServerLink)lnk;
    }

    public void TWGIPCLinkTerminated(TWGIPCDataLink lnk)
    {
      TWGRas.debug( 4L, "TWGCLIServer.IPCDataLinkListener.TWGIPCLinkTerminated");
	  TWGIPCServerLink  sl = (TWGIPCServerLink)lnk;
      cliServer.sessionDone(lnk);
    }
  }

}
