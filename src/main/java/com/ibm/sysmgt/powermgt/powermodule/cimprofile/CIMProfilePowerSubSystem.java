/*
 * Decides which of five power tasks (RestartNow, PowerOffNow, ShutDownAndPowerOff, Restart,
 * PowerOn) a managed object offers, using the power states reported by its Power State Management
 * CIM profile provider. updatePowerTasks starts a fresh agent with all five disabled. It enables
 * some of them only when CIM or Secure CIM access is unlocked for the object and the object is not
 * a member of a cluster complex, then hands the agent to PowerMgmtService. The constructor
 * publishes the newest object as the static instance that CIMProfileListener's worker uses.
 * PowerProviders carries out the tasks enabled here.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.Target;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.IPowerStateMgtProvider;
import com.ibm.sysmgt.cimprofile.profiles.powerstatemgt.PowerState;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgent;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgentImpl;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.DefaultPowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class CIMProfilePowerSubSystem extends DefaultPowerSubSystem implements PowerSubSystem {
    private final Logger logger = Logger.getLogger(Activator.getPLUGIN_ID());
    private final static String CLASSNAME = CIMProfilePowerSubSystem.class.getName();
    /**
     * Looked up once, by the PowerOn task id and this class name, and then reused as the provider
     * for every task set on the agent.
     */
    private PowerProviders powerProviders;
    /**
     * Stays null until Activator returns a factory, so each update retries the lookup until one is
     * found.
     */
    private ICIMProfileProviderFactory profileFacotry = null;
    private static CIMProfilePowerSubSystem instance;
    public static final String PROFILE_NAME = "Power State Management";
    public static final String VENDOR = "DMTF";
    public static final String VERSION = "1.0.1";

    /**
     * The instance has no guard: whichever object was constructed last is returned by getInstance.
     */
    public CIMProfilePowerSubSystem() {
        instance = this;
    }

    @Override
    public void updatePowerTasks(TWGManagedObject mo) {
        String methodName = "updatePowerTasks";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "updatePowerTasks", mo);
        if (powerProviders == null)
            powerProviders = (PowerProviders) PowerProviderPackedObject.getPowerProvider(
                    "com.ibm.sysmgt.powermgt.powerservice.PowerOn", PowerProviders.class.getName());
        if (profileFacotry == null)
            profileFacotry = Activator.getProfileFacotry();
        // Returning here skips setSupportedTasks, so whatever tasks were published for the object
        // before stay in place.
        if (profileFacotry == null) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, methodName, "CIM profile is null!");
            return;
        }
        // All five tasks start disabled, so any task that the checks below do not re-enable is
        // published as unsupported.
        PowerProviderAgent agent = new PowerProviderAgentImpl();
        agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.RestartNow", false);
        agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
        agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
        agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.Restart", false);
        agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);
        boolean cimConnOk = false;
        boolean complexMember = false;
        // Asks PowerMgmtService whether access of type CIM or Secure CIM is unlocked for this
        // object; only then is the profile queried.
        if (PowerMgmtService.getInstance().isRsapUnlocked(mo, "AccessType", new String[] { "CIM", "Secure CIM" })) {
            cimConnOk = true;
        }
        // Runs even when CIM access is not unlocked; either condition alone keeps every task
        // disabled.
        if (isComplexMember(mo)) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "This is node member of a complex. No power tasks is available for it.");
            complexMember = true;
        }
        if (cimConnOk && (!complexMember)) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName, "Setting CIM profile power tasks.");
            try {
                IProfileProvider profileProvider = profileFacotry.getCIMProfileProvider(mo.getObjectID(),
                        new CimProfile(PROFILE_NAME, PROFILE_NAME, VENDOR, VERSION));
                // A null provider or one without power-state support enables nothing, but the
                // all-disabled agent is still published below.
                if (profileProvider instanceof IPowerStateMgtProvider) {
                    IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;
                    // Both queries address the base server with index 0.
                    PowerState currentState = powerStateMgtProvider.getCurrentPowerState(Target.BaseServer, 0);
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASSNAME, methodName, "currentState: " + currentState);
                    PowerState[] supportedStates = powerStateMgtProvider.getSupportedPowerStates(Target.BaseServer, 0);
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASSNAME, methodName,
                                "supportedStates: " + Arrays.toString(supportedStates));
                    // When the current state is On, each supported state may enable one off or
                    // restart task, and PowerOn stays disabled. Example: supported [On, OffSoft,
                    // PowerCycle_OffSoft] enables PowerOffNow and RestartNow. Any other current
                    // state, null included, only looks for On among the supported states. Example:
                    // current Off, supported [OffSoft, On] skips OffSoft, enables PowerOn and
                    // stops.
                    for (PowerState supportedState : supportedStates) {
                        if (PowerState.On.equals(currentState)) {
                            if (PowerState.PowerCycle_OffSoft.equals(supportedState)) {
                                agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.RestartNow", true);
                            } else if (PowerState.OffSoft.equals(supportedState)) {
                                agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", true);
                            } else if (PowerState.OffSoft_Graceful.equals(supportedState)) {
                                agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff",
                                        true);
                            } else if (PowerState.PowerCycleOff_SoftGraceful.equals(supportedState)) {
                                agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.Restart", true);
                            }
                        } else if (PowerState.On.equals(supportedState)) {
                            agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOn", true);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, CLASSNAME, methodName, "fail to update power tasks", e);
            }
        } else {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName, "CIM profile power tasks is not available on this mo");
        }
        // Reached on every path except a missing factory, so a failed or refused check publishes
        // the all-disabled set.
        PowerMgmtService.getInstance().setSupportedTasks(mo, agent);
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "updatePowerTasks", mo);
    }

    public static CIMProfilePowerSubSystem getInstance() {
        return instance;
    }

    /**
     * Treats the object as a complex member when the resource cache finds at least one "Cluster"
     * resource related to it through "federates". If the lookup fails, the error is logged and the
     * object counts as not a member.
     */
    private boolean isComplexMember(TWGManagedObject mo) {
        String methodName = "isComplexMember";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName);
        ResourceCachingService rcs = BaseResourceCachingService.getInstance();
        ResourceInstance moRi = mo.getResourceInstance();
        ResourceInstance[] complexes = null;
        try {
            complexes = rcs.getRelatedResources(moRi.getResourceReference(), "federates", "Cluster");
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.WARNING, CLASSNAME, methodName, "Fail to related Cluster resource.", e);
        }
        if (null != complexes && complexes.length > 0) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName, "This is a complex member.");
            if (logger.isLoggable(Level.FINEST))
                logger.exiting(CLASSNAME, methodName, true);
            return true;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName, "This mo do not belong to any complex");
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName, false);
        return false;
    }

}
