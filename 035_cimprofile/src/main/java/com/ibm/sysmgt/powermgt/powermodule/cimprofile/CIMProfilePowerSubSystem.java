/*
 * Works out which power tasks a managed object supports, using its CIM Power State Management
 * profile. For each call it looks up a power-state provider for the object, reads the base
 * server's current and supported power states, and records on an agent which of four tasks
 * (restart, power off, shut down and power off, power on) are enabled. It then hands that agent to
 * the power service. The PowerProviders handler and the profile factory are fetched once, kept in
 * fields, and reused by later calls. Failures are logged, and the power service is not called.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.IPowerStateMgtProvider;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgent;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgentImpl;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CIMProfilePowerSubSystem implements PowerSubSystem{
    public static final String COPYRIGHT =
    	" Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2009 All Rights Reserved. " +
    	"US Government Users restricted Rights - Use, Duplication or Disclosure restricted by " +
    	"GSA ADP Schedule Contract with Example Vendor.";
    private final Logger logger = Logger.getLogger(com.ibm.sysmgt.powermgt.powermodule.cimprofile.Activator.getPLUGIN_ID());
    private static final String CLASS_NAME = CIMProfilePowerSubSystem.class.getName();
    /**
     * Fetched on the first updatePowerTasks call and passed to every setSupportedTask call as the
     * handler that will run the task.
     */
    private PowerProviders powerProviders;
    /**
     * Kept once Activator returns it; while it is still null, each call asks Activator again.
     */
    private ICIMProfileProviderFactory profileFacotry = null;
    // most recently constructed instance, returned by getInstance()
    private static CIMProfilePowerSubSystem instance;

    //requested profile is Power State Management
    public static final String PROFILE_NAME   = "Power State Management";
    public static final String VENDOR         = "DMTF";
    public static final String VERSION        = "1.0.1";
    
	/**
	 * Publishes this object so that getInstance can return it.
	 */
	public CIMProfilePowerSubSystem(){
        instance = this;
    }
	public void updatePowerTasks(TWGManagedObject mo) {
		String method = "updatePowerTasks";
		if(logger.isLoggable(Level.FINEST)){
			logger.entering(CLASS_NAME, method, mo);
		}
		if(powerProviders == null){
			powerProviders = (PowerProviders)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.PowerOn", PowerProviders.class.getName());
		}

		if(profileFacotry == null)
			profileFacotry = Activator.getProfileFacotry();
		if(profileFacotry == null) {
			// guard against a missing factory to avoid a NULL pointer exception
			logger.severe("CIM profiel is null!");
			return;
		}
		try {
			// The profile is named by the shared PROFILE_NAME, VENDOR and VERSION constants. If
			// the object has no matching power-state provider, the instanceof check below fails (a
			// null result fails it too), and no tasks are set.
			IProfileProvider profileProvider = profileFacotry.getCIMProfileProvider(mo.getObjectID(), 
					new CimProfile(PROFILE_NAME, PROFILE_NAME, VENDOR, VERSION));
			if (profileProvider instanceof IPowerStateMgtProvider) {
				IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;
				//get current power state of the target
				PowerState currentState = powerStateMgtProvider.getCurrentPowerState(Target.BaseServer, 0);
				logger.info("currentState: " + currentState);
				PowerState[] supportedStates = powerStateMgtProvider.getSupportedPowerStates(Target.BaseServer, 0);
				logger.info("supportedStates: " + Arrays.toString(supportedStates));
				// All four tasks are cleared first, so a task the object no longer supports ends
				// up disabled.
				PowerProviderAgent agent = new PowerProviderAgentImpl();
				agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.RestartNow", false);
				agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
				agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
				agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);
				// If the current state is On, each supported soft state turns on its task. For
				// example, supported [On, OffSoft, PowerCycle_OffSoft] enables PowerOffNow and
				// RestartNow, and leaves ShutDownAndPowerOff and PowerOn off. Any other current
				// state, including Unknown or null, enables only PowerOn, and only when On is
				// among the supported states.
				for(PowerState supportedState : supportedStates){
					if(PowerState.On.equals(currentState)){
						if(PowerState.PowerCycle_OffSoft.equals(supportedState)){
							agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.RestartNow", true);
						} else if(PowerState.OffSoft.equals(supportedState)){
							agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", true);
						} else if(PowerState.OffSoft_Graceful.equals(supportedState)){
							agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", true);
						}
					} else {
						if(PowerState.On.equals(supportedState)){
							agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOn", true);
							break;
						}
					}
				}
				// This is reached only when a power-state provider was found. The agent carries
				// both the disabled and the enabled tasks.
				PowerMgmtService.getInstance().setSupportedTasks(mo, agent);
			}
		} catch(Exception e) {
			// Errors from the provider or from the power service are logged at INFO level and not
			// rethrown.
			logger.logp(Level.INFO, CLASS_NAME, method, "fail to update power tasks", e);
		}
	}
	/**
	 * Returns null until a constructor has run.
	 */
	public static CIMProfilePowerSubSystem getInstance(){
		return instance;
	}

}
