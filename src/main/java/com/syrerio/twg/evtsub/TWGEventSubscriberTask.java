/*
 * Defines the persistent task that TWGEventSubscriberExtension creates and saves when no task with
 * the event subscription ID exists. It has a no-argument constructor and one that builds the task
 * from a properties file.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberTask extends TWGDefaultTask
{
   //
   // Constants
   //

   private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/evtsub/TWGEventSubscriber.properties";

   //
   // Constructors
   //

   public TWGEventSubscriberTask(
   )
   {
      super();
      TWGRas.entryExit(128L, "TWGEventSubscriberTask.TWGEventSubscriberTask");
   }

   /**
    * The boolean is ignored; it only gives this constructor a signature distinct from the
    * no-argument one.
    */
   public TWGEventSubscriberTask(
      boolean notUsed  // make this constructor unique from no arg constructor
   ) throws TWGTaskCreationException
   {
      // Passes the properties resource path to the base task, which can fail with
      // TWGTaskCreationException; the extension turns that failure into an init error.
      super(TASK_PROPERTIES_FILE_NAME);

      TWGRas.entryExit(128L, "TWGEventSubscriberTask.TWGEventSubscriberTask");
   }
}
