/*
 * Activates the FFDC events bundle as a lazily created singleton whose start call sets FFDC
 * defaults, registers an EventGenerator as the IncidentForwarder service, and caches the bundle
 * context and its Bundle-Version header. The context and version are static, shared by all
 * instances, and read by getVersion.
 */
package com.ibm.director.ffdc.events;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcConstants;
import com.ibm.ffdc.config.IncidentForwarder;

import java.util.Hashtable;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

public class FfdcEventsActivator
{
   private static final String CLASS = FfdcEventsActivator.class.getName();

   private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();


   
   private static FfdcEventsActivator instance = null;

   private static BundleContext bc;

   private static String VERSION;
   
   static public FfdcEventsActivator getInstance()
   {
      synchronized (FfdcEventsActivator.class)
      {
         if (instance == null)
            instance = new FfdcEventsActivator();
      }
      return instance;
   }
   
   public void start(BundleContext context)
      throws Exception
   {
      final String METHOD = "start";
      activatorLogger.entering(CLASS, METHOD);
      
      // initialize the FFDC default settings
      FfdcConstants.defaultSettings();
      
      // register the events service
      IncidentForwarder forwarder = new EventGenerator(context);
      // The service is registered with an empty property table.
      context.registerService(
       IncidentForwarder.class.getName(), 
       forwarder, new Hashtable<String, Object>());
      
      bc = context;
      VERSION = (String)bc.getBundle().getHeaders().get( "Bundle-Version" );
      activatorLogger.exiting(CLASS, METHOD);
   }
   
   /**
    * Before start has stored a context this returns the placeholder string; afterwards it reads
    * the header lazily if VERSION is still null.
    */
   public static String getVersion()
   {
      if(VERSION == null)
      {
         if(bc != null)
         {
            VERSION = (String)bc.getBundle().getHeaders().get( "Bundle-Version" );
            return VERSION;
         }else
         {
            return "UNKOWN";
         }
      }
      return VERSION;
   }
}
