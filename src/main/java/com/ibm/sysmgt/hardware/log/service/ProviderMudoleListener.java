/*
 * Loads log providers from the Eclipse extension registry under the PID extension point and hands
 * them to the HardwareLogService singleton. Building the singleton loads every extension already
 * present, then subscribes to registry changes so later-added extensions are loaded too. Each
 * configuration element becomes one provider instance, weighted by its weight attribute and
 * registered under the name attribute of each child element, after which its resource filters are
 * registered.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgt.hardware.log.IHardwareLogProvider;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

public class ProviderMudoleListener implements IRegistryChangeListener 
{
	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" +
			" All Rights Reserved." +
			" US Government Users restricted Rights - Use, Duplication" +
			" or Disclosure restricted by GSA ADP Schedule Contract" +
			" with IBM Corp.";
	
	
	/**
	 * Full extension point id, read at startup and used to filter registry change events.
	 */
	public static final String PID = "com.ibm.sysmgt.hardware.log.service.hwlogprovider";

	
	private static Logger logger = HardwareLogService.logger;
	private static ProviderMudoleListener instance = null;
	private static final String CLASSNAME = ProviderMudoleListener.class.getName();

	private ProviderMudoleListener()
	{
		super();
		logger.entering(CLASSNAME, "ProviderMudoleListener");

		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint pt = reg.getExtensionPoint(PID);
		
		if (pt != null)
		{
			IExtension[] exts = pt.getExtensions();
			for (IExtension ext: exts)
			{
				addModule(ext);
			}
			
			// The change listener is registered only when the extension point exists, so without
			// it later extensions are never loaded.
			reg.addRegistryChangeListener(this);
		}
	
	  logger.exiting(CLASSNAME, "ProviderMudoleListener");
	}

	public static synchronized ProviderMudoleListener getInstance()
	{
		if (instance == null)
		{
			instance = new ProviderMudoleListener();
		}
		
		return instance;
	}

	public void registryChanged(IRegistryChangeEvent event)
	{
		logger.entering(CLASSNAME, "registryChanged");

		// Splitting at the last dot gives namespace "com.ibm.sysmgt.hardware.log.service" and
		// simple id "hwlogprovider".
		int lastDot = PID.lastIndexOf('.');
		IExtensionDelta[] extensionDatas = event.getExtensionDeltas(PID.substring(0, lastDot), PID.substring(lastDot + 1));

		for (IExtensionDelta extensionData : extensionDatas)
		{
			IExtension ext = extensionData.getExtension();

		 	// Only ADDED deltas are handled; removed extensions leave their providers registered
		 	// in the service.
		 	if (ext != null && extensionData.getKind()==IExtensionDelta.ADDED) 
			{
				addModule(ext);
			}
		}
		
		logger.exiting(CLASSNAME, "registryChanged");
	}
	
	
	/**
	 * adding module which is register in registry.
	 * 
	 *  
	 * @param ext The IExtension of new added module
	 */
  private void addModule(IExtension ext)
  { 
    logger.entering(CLASSNAME, "addModule");

    IConfigurationElement[] configElements = ext.getConfigurationElements();
  
    for (IConfigurationElement element: configElements)
    {
      try
      {
        // Any failure for one element, from instantiation through registration, is caught below so
        // the remaining elements still load.
        IHardwareLogProvider logProvider = (IHardwareLogProvider)element.createExecutableExtension("class");
        // A missing or non-numeric weight attribute throws and skips the element before it is
        // registered for any type.
        int weight = Integer.parseInt(element.getAttribute("weight"));
        
        logProvider.setWeight(weight);
               
        IConfigurationElement[] subelements = element.getChildren();
        
        if (subelements == null)
          throw new Exception("supportMEPs is null");
        
        // A child without a name aborts the element midway: types listed before it stay
        // registered, and the resource filters are not registered.
        for (int i = 0; i < subelements.length; i++)
        {
          String supportMEP = subelements[i].getAttribute("name");
          if (supportMEP == null)
            throw new Exception("supportMEP is null");

          // The same provider instance is shared by every type it lists.
          HardwareLogService.getInstance().addLogProvider(supportMEP, logProvider);     
        }
        HardwareLogService.getInstance().registerResourceFilter(logProvider);
      }
      catch (Exception e)
      {
        logger.warning("add element: " + element + " failed, Exception: " + e);
      }
    }
    logger.exiting(CLASSNAME, "addModule");
  }
}
