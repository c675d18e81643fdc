package com.ibm.usmi.client.cim.sblimimpl.helpers;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread class to spawn the creation of CIM Subscriptions.<BR>
 *
 * Set up in a threaded method so that a failed call to perform the
 * subscription transaction will not hold up further processing that the
 * user may want to perform.
 */
class CimSubscriptionThread implements Runnable
{
   /**
    * Name passed to Logger.getLogger, so this class logs with the other CIM client classes.
    */
   private static final Logger logger = 
      Logger.getLogger("com.ibm.usmi.client.cim");
   private static final String CLASSNAME = "CimSubscriptionThread";
   
   private final String accessInfo;
   
   /**
    * Constructor.
    * 
    * @param accessInfo AccessInfo property key.
    */
   CimSubscriptionThread(final String accessInfo)
   {
      this.accessInfo = accessInfo;
   }
   
   /**
    * Run the thread.
    *
    * {@inheritDoc}
    */
   public void run()
   {
      // Exception is caught, runtime failures included, so a failed subscription attempt only ends
      // this thread. Errors still propagate.
      try
      {
         // perform sub setup for all namespaces
         CimSubscriptionClient.createDefaultSubscriptionAllNamespaces(
            accessInfo);
      }
      catch (Exception e) 
      {
         // A failure is still reported as a register event, with false as the completion flag and
         // null as the last argument.
         logger.log(Level.INFO, "CIM Event subscriptions were not properly " +
            "setup", e);
         
         // Send notification that registration occured but that it did
         // not complete successfully.
         CimSubscriptionClient.sendIndicationRegisterEvent(
            accessInfo, false, null);
      }
   }
}
