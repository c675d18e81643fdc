/*
 * Finds the "powermodule" extension point of the power service bundle in the platform extension
 * registry and turns each contributing extension into registrations with PowerMgmtService.
 * Extensions already installed are processed when the single instance is built, and later
 * additions arrive through registryChanged; both paths go through addModule. A
 * "providercollection" element yields one PowerProvider per child, registered under a service task
 * id and an integer weight. A "powersubsystem" element yields one PowerSubSystem, registered once
 * per endpoint-type child with a bit mask of update reasons.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
        + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Corp.\n\n\n")
public final class PowerModuleRegistryChangeListerner implements
		IRegistryChangeListener, PowerConst
{
	private static final String PID = "com.ibm.sysmgt.powermgt.powerservice";
	private static final String extpt = "powermodule";
	private static PowerModuleRegistryChangeListerner listener = null;
	
	private final static Logger logger = PowerMgmtPlugin.getLogger();
	private static final String CLASSNAME = PowerModuleRegistryChangeListerner.class.getName();

	/**
	 * The listener is subscribed only when the extension point exists, so with no point nothing is
	 * registered now or later.
	 */
	private PowerModuleRegistryChangeListerner() {
		logger.entering(CLASSNAME, "PowerModuleRegistryChangeListerner");
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint pt = reg.getExtensionPoint(PID+"."+extpt);
		if (pt != null) {
			IExtension[] ext = pt.getExtensions();
			for (int i = 0; i < ext.length; i++){
				logger.info("add ext label: " + ext[i].getLabel());
				addModule(ext[i]);
			}
			reg.addRegistryChangeListener(this);
		}
		logger.exiting(CLASSNAME, "PowerModuleRegistryChangeListerner");
	}
	
	/**
	 * Lazily builds the one instance under the class lock, so concurrent first calls cannot scan
	 * the registry twice.
	 */
	public static PowerModuleRegistryChangeListerner getInstance(){
		logger.entering(CLASSNAME, "getInstance");
		synchronized(PowerModuleRegistryChangeListerner.class){
			if(listener == null){
				listener = new PowerModuleRegistryChangeListerner();
			}
		}
		logger.exiting(CLASSNAME, "getInstance",listener);
		return listener;
	}
	
	/**
	 * Only ADDED deltas are handled; removed extensions leave their providers and subsystems
	 * registered.
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		logger.entering(CLASSNAME, "registryChanged",event);
		IExtensionDelta[] deltas = event.getExtensionDeltas(PID, extpt);
	
		for (IExtensionDelta delta : deltas){
			IExtension ext = delta.getExtension();
			if (ext != null && delta.getKind() == IExtensionDelta.ADDED){
				addModule(ext);
			}
		}
		logger.exiting(CLASSNAME, "registryChanged");
	}
	
	/**
	 * Each configuration element is checked against both names independently, so one extension may
	 * contribute providers and subsystems together.
	 */
	private void addModule(IExtension ext) {
		logger.entering(CLASSNAME, "addModule", ext);
		logger.info("IExtension = "+ ext.getUniqueIdentifier());
		
		IConfigurationElement[] configElements = ext.getConfigurationElements();
		for (IConfigurationElement element : configElements) {
			if ("providercollection".equals(element.getName())) {
				IConfigurationElement[] subelements = element.getChildren();

				for (IConfigurationElement subelement : subelements) {
					// Each child has its own try block, so a failing class load, a missing or
					// non-numeric weight, or a rejected registration skips only that provider and
					// the loop goes on.
					try {
						// Instantiates the class named by the child's "class" attribute; a class
						// that is not a PowerProvider fails the cast here.
						PowerProvider powerProvider = (PowerProvider)subelement.createExecutableExtension("class");
						logger.info(CLASSNAME + ":addModule: init provider:"+ powerProvider.getClass().getName());

                        // map the task id of the extension to the service task id
                        String taskID = subelement.getAttribute("taskid");
                        // Short names are rewritten to fully qualified service task ids, for
                        // example "POWER_TASK_RESTART" becomes
                        // "com.ibm.sysmgt.powermgt.powerservice.Restart"; any other value, already
                        // qualified or not, passes through unchanged.
                        if (("POWER_TASK_SHUTDOWN_N_POWEROFF").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff";
                        }else if(("POWER_TASK_SHUTDOWN").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.ShutDown";
                        }else if(("POWER_TASK_POWERON").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
                        }else if(("POWER_TASK_RESTART").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.Restart";
                        }else if(("POWER_TASK_RESTARTNOW").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
                        }else if(("POWER_TASK_POWEROFFNOW").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow";
                        }
                        else if(("POWER_TASK_POWERONHOLD").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.PowerOnHold";
                        }
                        else if(("POWER_TASK_POWERONRELEASE").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease";
                        }
                        else if(("POWER_TASK_SUSPEND").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.Suspend";
                        }
                        else if(("POWER_TASK_RESUME").equals(taskID)){
                            taskID = "com.ibm.sysmgt.powermgt.powerservice.Resume";
                        }
						// Integer.parseInt throws on null or non-numeric text, which lands in the
						// catch below.
						int	weight = Integer.parseInt(subelement.getAttribute("weight"));
						PowerMgmtService.getInstance().registerPowerProvider(taskID, powerProvider, weight);
					} catch (Exception e) {
						logger.severe("PowerModuleRegistryChangeListerner:addModule:an Exception in ading providercollection"+ e);
					}
				}
			}
			if ("powersubsystem".equals(element.getName())) {
				// One try block covers the subsystem and all of its endpoint children, so an
				// exception stops registration of the remaining endpoint types of this element.
				try {
					PowerSubSystem powerSubSystem = (PowerSubSystem) element.createExecutableExtension("class");
					logger.info(CLASSNAME + ":addModule: init powerSubSystem:" + powerSubSystem.getClass().getName());
					IConfigurationElement[] subelements = element.getChildren();
					for (IConfigurationElement subelement : subelements) {
					    // Every endpoint-type child registers the same PowerSubSystem instance.
					    String manageableEndpointType = subelement.getAttribute("name");
					    IConfigurationElement[] updateReasons = subelement.getChildren();
					    // update reasons are combined as bit flags
					    int reason = 0;
                        for (IConfigurationElement updateReason : updateReasons){
                            String reasonStr = updateReason.getAttribute("reason");
                            // Each recognised reason adds its own bit; for example MO_CREATE plus
                            // MO_POWERCHANGE gives 1 + 16 = 17, and unrecognised or missing
                            // reasons add nothing, leaving 0 if none match.
                            if ("MO_CREATE".equals(reasonStr)){
                                reason +=	1;
                            }
                            else if("MO_UNLOCK".equals(reasonStr)){
                                reason += 2;
                            }
                            else if("MO_ONLINE_UNLOCKED".equals(reasonStr)){
                                reason += 4;
                            }
                            else if("MO_OFFLINE_UNLOCKED".equals(reasonStr)){
                                reason += 8;
                            }
                            else if("MO_POWERCHANGE".equals(reasonStr)){
                                reason += 16;
                            }
                        }
                        
						PowerMgmtService.getInstance().registerPowerSubSystem(manageableEndpointType, powerSubSystem, reason);
					}
				} catch (Exception e) {
					logger.severe("PowerModuleRegistryChangeListerner:addModule:an Exception in ading powersubsystem"+ e);
				}
			}			
		}
		logger.exiting(CLASSNAME, "addModule");
		return;
	}
}
