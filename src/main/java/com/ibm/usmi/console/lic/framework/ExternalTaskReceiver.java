package com.ibm.usmi.console.lic.framework;

import java.io.File;

/**
 * Receives requests from outside programs to launch a console task. A receiver publishes itself
 * through its endpoint file (one per server the console is signed on to); close stops it and
 * removes that file.
 */
public abstract class ExternalTaskReceiver
{
   private File ivEndpoint;

   protected ExternalTaskReceiver(String endpointFile)
   {
      ivEndpoint = new File(endpointFile);
   }

   /** Stops receiving requests. */
   public void close()
   {
      if (ivEndpoint != null && ivEndpoint.exists())
         ivEndpoint.delete();
      ivEndpoint = null;
   }
}
