package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IRestCompatibilitiesService;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
   The manager responsible for keeping track of the services 
   which implement the IRestCompatibilitiesService interface.
   
   This class is responsible for registering the ISD Rest 
   Compatibilities Service.
   
   This class is made a singleton. 
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class CompatibilitiesServicesManager implements ServiceTrackerCustomizer
{
   //Service tracker
   private static ServiceTracker compatibilitiesServicesTracker = null;

   //List of all the compatibilities services
   private static List<IRestCompatibilitiesService> compatibilitiesServiceList = null;

   //Singleton
   private static CompatibilitiesServicesManager compatibiliiesServiceManager = null;

   //OSGi service context
   private final BundleContext context;

   //Service Registration
   private static ServiceRegistration compatRegistration = null;
   
   /**
    * Returns a singleton version of the CompatibilitiesServicesManager.
    */
   public static CompatibilitiesServicesManager getInstance(BundleContext context)
   {
      // Locking on the class means concurrent first calls create only one instance. The context
      // passed on later calls is ignored once the instance exists.
      synchronized (CompatibilitiesServicesManager.class)
      {
         if(compatibiliiesServiceManager==null)
         {
            compatibiliiesServiceManager = new CompatibilitiesServicesManager(context);
         }
      }
      return compatibiliiesServiceManager;
   }
   
   /**
    * Private constructor.
    */
   private CompatibilitiesServicesManager(BundleContext context)
   {
      this.context = context;
   }
   
   /**
    * This method will be invoked by the bundle activator when
    * it is started.
    */
   public void start()
   {
      //Create the list for compatibilities service.
      compatibilitiesServiceList = new ArrayList<IRestCompatibilitiesService>();
      
      //Create a new service tracker with itself as the customizer
      compatibilitiesServicesTracker = new ServiceTracker(context, IRestCompatibilitiesService.class.getName(), this);

      //Open the service tracker
      compatibilitiesServicesTracker.open();

      //Register ISD itself as a service
      compatRegistration = context.registerService(IRestCompatibilitiesService.class.getName(), new ISDRestCompatibilitiesServiceImpl(), null);
   }

   /**
    * This method will be invoked by the bundle activator when
    * it is stopped.
    */
   public void stop()
   {
      //Unregister the service
      compatRegistration.unregister();

      //Close the service tracker
      compatibilitiesServicesTracker.close();

      //Nullify the service tracker
      compatibilitiesServicesTracker = null;
   }

   /**
    * Returns a list of all the available IRestCompatibilities Services.
    */
   public static List<IRestCompatibilitiesService> getServices()
   {
      // Null until start() has run. The live tracked list is returned, not a new one, so its
      // contents change as services arrive and leave.
      return compatibilitiesServiceList;
   }
   
   //Following methods are provided by ServiceTrackerCustomizer
   public Object addingService(ServiceReference servRef)
   {
      Object result;
      // getService counts a use of the service; removedService balances it with ungetService.
      Object service = context.getService(servRef);

      // Returning null tells the ServiceTracker not to track this reference, so removedService is
      // not called for it.
      if (service instanceof IRestCompatibilitiesService)
      {
         // Services are added in arrival order, which is the order listing calls report. This
         // includes the ISD service that start() registers after the tracker opens.
         compatibilitiesServiceList.add((IRestCompatibilitiesService) service);
         result = service;
      }
      else
      {
         result = null;
      }
      return result;
   }

   /**
    * Property changes do not affect the list, so nothing is done.
    */
   public void modifiedService(ServiceReference servRef, Object service)
   {

   }

   public void removedService(ServiceReference servRef, Object service)
   {
      if (service instanceof IRestCompatibilitiesService)
      {
         // The service is removed by equals; only the first matching entry is dropped.
         compatibilitiesServiceList.remove(service);
      }

      // This releases the reference obtained in addingService, whatever its type.
      context.ungetService(servRef);
   }
}
