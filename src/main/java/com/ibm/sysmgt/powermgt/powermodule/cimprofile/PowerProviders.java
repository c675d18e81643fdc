/*
 * Carries out one of the five power tasks by asking the object's Power State Management CIM
 * profile provider for the matching power state change. initTask maps the task id to a target
 * state and sends the request. It reports 0 on success and 5 on any failure. On success it also
 * asks PowerMgmtService to refresh the object's power subsystems so the offered tasks follow the
 * new state. The profile factory is fetched from Activator on first use and kept once it is
 * non-null.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.IPowerStateMgtProvider;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class PowerProviders implements PowerProvider {
    private final Logger logger = Logger.getLogger(Activator.getPLUGIN_ID());
    private final static String CLASSNAME = PowerProviders.class.getName();
    /**
     * Cached only when non-null, so a missing factory is looked up again on the next task.
     */
    private ICIMProfileProviderFactory profileFacotry = null;

    public PowerProviders() {

    }

    @Override
    public void initTask(PowerTask task) {
        String methodName = "initTask";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "initTask");
        if (profileFacotry == null)
            profileFacotry = Activator.getProfileFacotry();
        if (profileFacotry == null) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, "initTask", "CIM profie factory is null!");
            // Without a factory the task fails at once with 5; the next task retries the lookup.
            task.notifyResults(5);
            return;
        }
        try {
            IProfileProvider profileProvider = profileFacotry.getCIMProfileProvider(task.getTWGManagedObject()
                    .getObjectID(), new CimProfile(CIMProfilePowerSubSystem.PROFILE_NAME,
                    CIMProfilePowerSubSystem.PROFILE_NAME, CIMProfilePowerSubSystem.VENDOR,
                    CIMProfilePowerSubSystem.VERSION));
            // If there is no provider, or it is not a power-state provider, the task is failed with 5.
            if (profileProvider instanceof IPowerStateMgtProvider) {
                IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;
                String taskID = task.getTaskID();
                // This mapping is the reverse of the one in
                // CIMProfilePowerSubSystem.updatePowerTasks; an unmatched task id leaves Unknown
                // and still sends that state to the provider.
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
                // Targets the base server with index 0, as the task selection does, and a false
                // result is reported as 5.
                boolean result = powerStateMgtProvider.requestPowerStateChange(Target.BaseServer, 0, powerState);
                if (result) {
                    // The power state changed: the power service has the subsystems that wait for
                    // a power change renew the tasks they offer for the object.
                    PowerMgmtService.getInstance().updatePowerSubSystems(task.getMEPObject(), PowerConst.MO_POWERCHANGE);
                    task.notifyResults(0);
                } else {
                    task.notifyResults(5);
                }
            } else {
                task.notifyResults(5);
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, "initTask", "fail to init power tasks", e);
            // Provider errors end here, and so do errors from the subsystem refresh after a
            // successful change, in which case 5 is reported instead of 0.
            task.notifyResults(5);
        }
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "initTask");
    }

}
