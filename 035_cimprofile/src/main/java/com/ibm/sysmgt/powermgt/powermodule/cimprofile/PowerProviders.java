/*
 * Runs a power task on a managed object. It maps the task id to a CIM power state and asks the
 * object's Power State Management provider to move the base server to that state. The result goes
 * back through task.notifyResults: 0 when the provider accepts the change, and 5 in every other
 * case. A missing factory, a provider without power-state support, a refused change and an
 * exception all give 5. It uses the profile constants of CIMProfilePowerSubSystem, so it resolves
 * the same provider that decided which tasks are enabled.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.IPowerStateMgtProvider;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PowerProviders implements PowerProvider {
    public static final String COPYRIGHT =
    	" Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2009 All Rights Reserved. " +
    	"US Government Users restricted Rights - Use, Duplication or Disclosure restricted by " +
    	"GSA ADP Schedule Contract with Example Vendor.";
    private final Logger logger = Logger.getLogger(com.ibm.sysmgt.powermgt.powermodule.cimprofile.Activator.getPLUGIN_ID());
    private static final String CLASS_NAME = PowerProviders.class.getName();
    /**
     * Kept once Activator returns a non-null factory.
     */
    private ICIMProfileProviderFactory profileFacotry = null;
    
	public void initTask(PowerTask task) {
		String method = "initTask";
		logger.entering(CLASS_NAME, "initTask");
		
		if(profileFacotry == null)
			profileFacotry = Activator.getProfileFacotry();
		if(profileFacotry == null) {
			// guard against a missing factory to avoid a NULL pointer exception
			logger.severe("CIM profie factory is null!");
			task.notifyResults(5);
			// Returning here skips the exiting log entry.
			return;
		}
		try {
			IProfileProvider profileProvider = profileFacotry.getCIMProfileProvider(task.getTWGManagedObject().getObjectID(), new CimProfile(CIMProfilePowerSubSystem.PROFILE_NAME, CIMProfilePowerSubSystem.PROFILE_NAME, CIMProfilePowerSubSystem.VENDOR, CIMProfilePowerSubSystem.VERSION));
			if (profileProvider instanceof IPowerStateMgtProvider) {
				IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;
				String taskID = task.getTaskID();
				// A task id that matches none of the four below still sends Unknown to the
				// provider.
				PowerState powerState = PowerState.Unknown;
				if("com.ibm.sysmgt.powermgt.powerservice.RestartNow".equals(taskID)){
					powerState = PowerState.PowerCycle_OffSoft;
				} else if("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow".equals(taskID)){
					powerState = PowerState.OffSoft;
				} else if("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff".equals(taskID)){
					powerState = PowerState.OffSoft_Graceful;
				} else if("com.ibm.sysmgt.powermgt.powerservice.PowerOn".equals(taskID)){
					powerState = PowerState.On;
				}
				// A false result is reported as 5, the same code as the other failures.
				boolean result = powerStateMgtProvider.requestPowerStateChange(Target.BaseServer, 0, powerState);
				if(result){
					task.notifyResults(0);
				} else {
					task.notifyResults(5);
				}
			} else {
				task.notifyResults(5);
			}
		} catch(Exception e) {
			// Logged at SEVERE level, unlike the INFO level the subsystem uses, and then reported
			// as 5.
			logger.logp(Level.SEVERE, CLASS_NAME, method, "fail to init power tasks", e);
			task.notifyResults(5);
		}
		logger.exiting(CLASS_NAME, "initTask");
	}
}
