/*
 * Decides which of five power tasks a managed object offers through the CIM Power State Management
 * profile. The constructor publishes the newest instance in a static field, which the listener
 * reads. updatePowerTasks first resolves the PowerProviders and the profile factory on demand. It
 * then switches every task off and switches some back on, based on the current power state and the
 * supported states, but only when CIM access is unlocked and the object is not a complex member.
 * Finally it hands the agent to PowerMgmtService.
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
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CIMProfilePowerSubSystem implements PowerSubSystem {
	private final Logger logger = Logger.getLogger(Activator.getPLUGIN_ID());
	private static final String CLASS_NAME = CIMProfilePowerSubSystem.class
			.getName();
	private PowerProviders powerProviders;
	private ICIMProfileProviderFactory profileFacotry = null;

	private static CIMProfilePowerSubSystem instance;

	public static final String PROFILE_NAME = "Power State Management";
	public static final String VENDOR = "DMTF";
	public static final String VERSION = "1.0.1";

	
	/**
	 * Default constructor
	 */
	public CIMProfilePowerSubSystem(){
		// Each construction replaces the static instance, so getInstance returns the most recently
		// built object.
		instance = this;
	}
	
	/**
	 * Gets called from CIMProfileListener to update current power tasks on the
	 * mo
	 * 
	 * @param mo
	 *            - managed object
	 */
	public void updatePowerTasks(TWGManagedObject mo) {
		String method = "updatePowerTasks";
		// Entry
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS_NAME, method, mo);
		}

		// The provider is looked up by the PowerOn task ID and this bundle's provider class name,
		// then kept. While the lookup returns null, it is retried on each call.
		if (powerProviders == null) {
			powerProviders = (PowerProviders) PowerProviderPackedObject
					.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.PowerOn", PowerProviders.class
							.getName());
		}
		// Intersection of CIM profile's state and power task
		if (profileFacotry == null) {
			// Once a factory is found it is kept in this field, and it is not refreshed when
			// Activator later clears its static copy.
			profileFacotry = Activator.getProfileFacotry();
		}

		if (profileFacotry == null) {
			logger.severe("CIM profile is null!");
			// Returning here skips setSupportedTasks, so the object's published tasks stay as they
			// were.
			return;
		}

		// create an agent which responsible for setting the task switches
		PowerProviderAgent agent = new PowerProviderAgentImpl();
		// Every task starts disabled, so any task the profile does not confirm below stays off.
		// Because the agent is always sent once this point is reached, each update publishes a
		// complete set, even when CIM is unavailable.
		agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.RestartNow", false);
		agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
		agent
				.setSupportedTask(powerProviders,
						"com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
		agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.Restart", false);
		agent.setSupportedTask(powerProviders, "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);

		boolean cimConnOk = false;
		boolean complexMember = false;
		// check if there is available CIM connection
		if (PowerMgmtService.getInstance().isRsapUnlocked(mo, "AccessType",
				new String[] { "CIM", "Secure CIM" })) {
			cimConnOk = true;
		}

		// This check runs even when no CIM connection is available.
		if (isComplexMember(mo)) {
			logger
					.info("This is node member of a complex. No power tasks is available for it.");
			complexMember = true;
		}

		// cim connection is available and not complex member
		if (cimConnOk && !complexMember) {
			logger.info("Setting CIM profile power tasks.");
			try {
				IProfileProvider profileProvider = profileFacotry
						.getCIMProfileProvider(mo.getObjectID(),
								new CimProfile(PROFILE_NAME, PROFILE_NAME,
										VENDOR, VERSION));
				if (profileProvider instanceof IPowerStateMgtProvider) {
					IPowerStateMgtProvider powerStateMgtProvider = (IPowerStateMgtProvider) profileProvider;
					PowerState currentState = powerStateMgtProvider
							.getCurrentPowerState(Target.BaseServer, 0);
					logger.info("currentState: " + currentState);

					PowerState[] supportedStates = powerStateMgtProvider
							.getSupportedPowerStates(Target.BaseServer, 0);

					logger.info("supportedStates: "
							+ Arrays.toString(supportedStates));

					// When the current state is On, each supported state enables its task and the
					// loop scans every state. With current On and supported [On, OffSoft,
					// OffSoft_Graceful], PowerOffNow and ShutDownAndPowerOff are enabled. Any
					// other current state, including null, enables only PowerOn, and only if On is
					// supported. For example, supported [OffSoft, On] enables PowerOn on the
					// second element and stops.
					for (PowerState supportedState : supportedStates) {
						if (PowerState.On.equals(currentState)) {
							if (PowerState.PowerCycle_OffSoft
									.equals(supportedState)) {
								agent
										.setSupportedTask(powerProviders,
												"com.ibm.sysmgt.powermgt.powerservice.RestartNow", true);
							} else if (PowerState.OffSoft
									.equals(supportedState)) {
								agent
										.setSupportedTask(powerProviders,
												"com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", true);
							} else if (PowerState.OffSoft_Graceful
									.equals(supportedState)) {
								agent
										.setSupportedTask(powerProviders,
												"com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff",
												true);
							} else if (PowerState.PowerCycleOff_SoftGraceful
									.equals(supportedState)) {
								agent.setSupportedTask(powerProviders,
										"com.ibm.sysmgt.powermgt.powerservice.Restart", true);
							}
						} else if (PowerState.On.equals(supportedState)) {
							agent.setSupportedTask(powerProviders,
									"com.ibm.sysmgt.powermgt.powerservice.PowerOn", true);
							break;
						}
					}
				}

			} catch (Exception e) {
				// The failure is logged at INFO and execution continues, so whatever tasks were
				// enabled before the exception are still published. A null supportedStates array
				// ends up here with every task off.
				logger.logp(Level.INFO, CLASS_NAME, method,
						"fail to update power tasks", e);
			}
		} 
		else {
			logger.info("CIM profile power tasks is not available on this mo");
		}

		PowerMgmtService.getInstance().setSupportedTasks(mo, agent);

	}

	/**
	 * Returns null before any instance exists.
	 */
	public static CIMProfilePowerSubSystem getInstance() {
		return instance;
	}
	
	/**
	 * Checks if current mo is a complex member 
	 * @param mo
	 * @return
	 */
	private boolean isComplexMember(TWGManagedObject mo) {
		String method = "isComplexMember";
		logger.entering(CLASS_NAME, method);
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		ResourceInstance moRi = mo.getResourceInstance();
		ResourceInstance[] complexes = null;
		try {
			// An object counts as a complex member when it is linked to any "Cluster" resource
			// through the "federates" relationship.
			complexes = rcs.getRelatedResources(moRi.getResourceReference(),
					"federates", "Cluster");
		} catch (ResourceCachingException e) {
			// If the lookup fails, complexes stays null, so the object is treated as not belonging
			// to a complex.
			logger.logp(Level.WARNING, CLASS_NAME, method,
					"Fail to related Cluster resource.", e);
		}
		if (complexes != null && complexes.length > 0) {
			logger.logp(Level.INFO, CLASS_NAME, method,
					"This is a complex member.");
			logger.exiting(CLASS_NAME, method, true);
			return true;
		}

		logger.logp(Level.FINEST, CLASS_NAME, method,
				"This mo do not belong to any complex");
		logger.exiting(CLASS_NAME, method, false);
		return false;
	}
}
