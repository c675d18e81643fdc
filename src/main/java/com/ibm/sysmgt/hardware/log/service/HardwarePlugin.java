/*
 * Creates one plugin object lazily and uses it to register the hardware log service singleton with
 * the bundle context. Each of four tracked-service callbacks runs the same check, which registers
 * only when the caching, element, CIM profile factory and CIM client factory services are all
 * present and registration has not already happened. start clears that flag so a later start
 * registers again. getMeService is how HardwareLogService reaches the element service.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class HardwarePlugin {


  /**
   * The className constant to use for logging.
   */
  private static final String CLASS = HardwarePlugin.class.getName();

  /**
   * The activatorLogger to use for logging entering and exiting methods
   */
  private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();


  private static HardwarePlugin instance = null;

  // Set once the hardware log service has been registered, so it is registered only once per
  // start.
  private boolean serviceRegistered = false;

  // return static instance of HardwarePlugin
  public static HardwarePlugin getInstance() {

    // Locking the class makes concurrent first calls create a single instance.
    synchronized (HardwarePlugin.class) {
      if (instance == null) {
        instance = new HardwarePlugin();
      }
    }
    return instance;
  }

  public void start() {
    final String METHOD = "start";
    activatorLogger.entering(CLASS, METHOD);
    // The bundle's stop unregistered the service, so a new start registers it again.
    serviceRegistered = false;
    activatorLogger.exiting(CLASS, METHOD);
  }

  //Event Listeners for tracked services
  public void resourceCachingServiceAdded() {
    final String METHOD = "resourceCachingServiceAdded";
    activatorLogger.entering(CLASS, METHOD);
    // Services can appear in any order, so every callback repeats the same check and whichever
    // arrives last triggers registration.
    initializeService();
    activatorLogger.exiting(CLASS, METHOD);
  }

  public void manageableElementServiceAdded() {
    final String METHOD = "manageableElementServiceAdded";
    activatorLogger.entering(CLASS, METHOD);
    initializeService();
    activatorLogger.exiting(CLASS, METHOD);
  }

  public void cimProfileProviderFactoryServiceAdded() {
    final String METHOD = "cimProfileProviderFactoryServiceAdded";
    activatorLogger.entering(CLASS, METHOD);
    initializeService();
    activatorLogger.exiting(CLASS, METHOD);
  }

  public void usmiCimClientFactoryServiceAdded() {
    final String METHOD = "usmiCimClientFactoryServiceAdded";
    activatorLogger.entering(CLASS, METHOD);
    initializeService();
    activatorLogger.exiting(CLASS, METHOD);
  }

  // synchronized makes the flag check and set one step, so two callbacks arriving together
  // register the service once.
  private synchronized void initializeService() {
    final String METHOD = "initializeService";
    activatorLogger.entering(CLASS, METHOD);

    // Each service is read fresh from the tracker on every call, so one that has gone away blocks
    // registration.
    ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
    IManageableElementService elementService = USMSServiceTracker.getInstance().getManageableElementService();

    ICIMProfileProviderFactory cimProfileProviderFactoryService = USMSServiceTracker.getInstance().getCIMProfileProviderFactoryService();
    IUsmiCimClientFactory usmiCimClientFactoryService = USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();

    // Register the service only once all required services are available
    if (!serviceRegistered && resourceCachingService != null && elementService != null && cimProfileProviderFactoryService !=null && usmiCimClientFactoryService != null) {

      // Obtained before registration; the returned instance is not kept here.
      ProviderModuleListener.getInstance();
      HardwareLogService hardwareLogService = HardwareLogService.getInstance();
      // Registered under the HardwareLogService class name with an empty property table.
      CoreKernelBundleActivator.getBundleContext()
          .registerService(HardwareLogService.class.getName(), hardwareLogService, new Hashtable<String, String>());
      serviceRegistered = true;
      activatorLogger.logp(Level.INFO, CLASS, METHOD, "Registered HardwareLog Service");
    }
    activatorLogger.exiting(CLASS, METHOD);
  }

  // Reads the tracker on every call and may return null; getLogEntries checks for that before
  // using it.
  public IManageableElementService getMeService() {
    return USMSServiceTracker.getInstance().getManageableElementService();
  }
}
