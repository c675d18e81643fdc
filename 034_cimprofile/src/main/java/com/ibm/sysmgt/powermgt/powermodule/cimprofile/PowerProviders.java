/*
 * Carries out one power task through the CIM Power State Management profile. The task ID is mapped
 * to a target PowerState, and a state change is requested for the task's managed object. Each
 * outcome is reported through notifyResults: 0 when the provider accepts the request, and 5 on
 * every other path. Those paths are a missing factory, a provider of another type, a refused
 * request, or an exception. The task ID to state mapping mirrors the one CIMProfilePowerSubSystem
 * uses to enable the same tasks.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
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

/**
 * This class runs the power tasks through the CIM power state management profile
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@SuppressWarnings("unchecked")
public class PowerProviders implements PowerProvider {
	private final Logger						logger					= Logger
																				.getLogger(Activator
																						.getPLUGIN_ID());

	private static final String				CLASS_NAME			= PowerProviders.class
																				.getName();

	private ICIMProfileProviderFactory profileFacotry = null;

	
	/**
	 * 
	 * Initiate a power task to change the power state to the target specified
	 * by the task
	 * 
	 * @param task
	 *            - the power task to run
	 */
	public void initTask(PowerTask task)  {
		String method = "initTask";
		// Entry
		logger.entering(CLASS_NAME, "initTask");

		// The factory is fetched from Activator on demand and then cached in this field.
		if (profileFacotry == null) {
			profileFacotry = Activator
					.getProfileFacotry();
		}

		if (profileFacotry == null) {
			logger.severe("CIM profie factory is null!");
			// This early return skips the exiting log entry.
			task.notifyResults(5);
			return;
		}
		try {
		IProfileProvider profileProvider = profileFacotry
				.<IProfileProvider>getCIMProfileProvider(
						task.getTWGManagedObject().getObjectID(),
						new CimProfile(CIMProfilePowerSubSystem.PROFILE_NAME,
								CIMProfilePowerSubSystem.PROFILE_NAME,
								CIMProfilePowerSubSystem.VENDOR,
								CIMProfilePowerSubSystem.VERSION));

		// Other provider types, or no provider, report 5.
		if (profileProvider instanceof IPowerStateMgtProvider) {
			IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;

			String taskID = task.getTaskID();
			// An unrecognized task ID leaves Unknown, and that value is still sent to the
			// provider. For example, "…Restart" maps to PowerCycleOff_SoftGraceful, while any
			// unlisted ID requests Unknown.
			PowerState powerState = PowerState.Unknown;
			if ("com.ibm.sysmgt.powermgt.powerservice.RestartNow".equals(taskID)) {
				powerState = PowerState.PowerCycle_OffSoft;
			} else if ("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow".equals(taskID)) {
				powerState = PowerState.OffSoft;
			} else if ("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff".equals(taskID)) {
				powerState = PowerState.OffSoft_Graceful;
			} else if ("com.ibm.sysmgt.powermgt.powerservice.PowerOn".equals(taskID)) {
				powerState = PowerState.On;
			} else if ("com.ibm.sysmgt.powermgt.powerservice.Restart".equals(taskID)) {
				powerState = PowerState.PowerCycleOff_SoftGraceful;
			}

			// Target.BaseServer with index 0 matches the target the subsystem queries when it
			// enables tasks.
			boolean result =((IPowerStateMgtProvider) profileProvider)
					.requestPowerStateChange(Target.BaseServer, 0,
							powerState);
			if (result) {
				task.notifyResults(0);
			} else {
				task.notifyResults(5);
			}
		} else {
			task.notifyResults(5);
		}
		} catch (Exception e) {
			// Any exception also reports 5, including one from getTWGManagedObject or from the
			// provider lookup.
			logger.logp(Level.SEVERE, CLASS_NAME, "initTask", "fail to init power tasks", e);
			task.notifyResults(5);
		}
		// Exit
		logger.exiting(CLASS_NAME, "initTask");

	}
}
