/*
 * Decides, for one managed object, which of four power tasks are offered and hands that decision
 * to the power management service. updatePowerTasks fetches one provider instance per task from
 * PowerProviderPackedObject and keeps them in fields for later calls. It then fills a
 * PowerProviderAgentImpl with a supported or unsupported flag per task, derived from the object's
 * capabilities, its state and whether access is denied, and passes the agent to
 * PowerMgmtService.setSupportedTasks. Nothing is published while any provider is missing, and
 * every exception is logged at WARNING and swallowed.
 */
package com.ibm.sysmgt.powermgt.powermodule.systemmep;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgent;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgentImpl;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.DefaultPowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the system MEP set of power providers (tasks). 
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of Examplesoft\n\n" +
		   "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Examplesoft Ltd.\n\n\n")
public class SystemMEPPowerSubSystem extends DefaultPowerSubSystem implements 
                                PowerSubSystem, PowerConst {
    
    static final String COPYRIGHT = " Licensed Materials - Property of Examplesoft, " +
			"(C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted " +
			"Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
			"Contract with Examplesoft Ltd.";
	
    /**
     * Cached provider instances; each stays null until its lookup succeeds, and a null one is
     * looked up again on the next call.
     */
    private PowerDown powerDown = null;
    private Restart restart = null;
    private Shutdown shutdown = null;
    private WakeOnLan wakeOnLan = null;

    private static Logger logger = SystemMEPModulePlugin.getLogger();
    private static String CLASSNAME = SystemMEPPowerSubSystem.class.getName();
    
    /**
     * Updates the supported providers (tasks) 
     * of this subsystem for "mo".
     *
     * @param mo  the managed object.
     */
    @Override
    public void updatePowerTasks(TWGManagedObject mo) {
        final String methodName = "updatePowerTasks";
        
        if (logger.isLoggable(Level.FINEST)) {
		    logger.entering(CLASSNAME, methodName);
		}
                
        // Any exception below, including a ClassCastException if a lookup returns a provider of
        // another class, ends the update early and is only logged.
        try {
            if (powerDown == null) {
		        // Looked up by task id and class name; the same task id is repeated when the
		        // provider is registered with the agent below.
		        powerDown = (PowerDown)PowerProviderPackedObject.
		                        getPowerProvider("com.ibm.sysmgt.powermgt." +
					        "powerservice.ShutDownAndPowerOff",
					        PowerDown.class.getName());
	        }
	        
	        if (restart == null) {
		        restart = (Restart)PowerProviderPackedObject.
		                    getPowerProvider("com.ibm.sysmgt.powermgt." +
					        "powerservice.Restart",
					        Restart.class.getName());
	        }
	        
	        if (shutdown == null) {
	            shutdown = (Shutdown)PowerProviderPackedObject.
	                        getPowerProvider("com.ibm.sysmgt.powermgt." +
				            "powerservice.ShutDown",
				            Shutdown.class.getName());
	        }
	        
	        if (wakeOnLan == null) {
	            wakeOnLan = (WakeOnLan)PowerProviderPackedObject.
	                        getPowerProvider("com.ibm.sysmgt.powermgt." +
				            "powerservice.PowerOn",
				            WakeOnLan.class.getName());
	        }
	        
	        
	        // If any provider is still null, no agent is built and setSupportedTasks is not called
	        // for this object.
	        if (powerDown != null && restart != null && 
	                shutdown != null && wakeOnLan != null) {
                // The object id is used only in the INFO log output.
                long moid = mo.ObjectID();
	            boolean supported = false;
		        
		        PowerProviderAgent agent = new PowerProviderAgentImpl();
		        boolean accessed = !mo.isAccessDenied();
		        // state 5 is the online state
		        boolean isOnline = mo.getState() == 5;
		        // restart task
		        supported = mo.isRestartSupported() && isOnline && accessed;
		        // Every task is registered whether supported or not, so the agent carries an
		        // explicit false for tasks that do not apply.
		        agent.setSupportedTask(restart, 
		                "com.ibm.sysmgt.powermgt.powerservice.Restart", 
		                    supported);    
		        
		        // powerdown task
                supported = mo.isPowerdownSupported() && isOnline && accessed;
                // Power down needs the object online and accessible in addition to powerdown
                // support.
                agent.setSupportedTask(powerDown, 
                    "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff",
                        supported);               
	            	    
	            // shutdown task, only supported if no powerdown  
	            supported = !mo.isPowerdownSupported() && 
	                            mo.isShutdownSupported() && isOnline && accessed;
                // Shutdown and power down exclude each other. An online, accessible object with
                // powerdown and shutdown support gets power down true and shutdown false. With
                // powerdown false and shutdown true, it gets shutdown true instead.
                agent.setSupportedTask(shutdown, 
                    "com.ibm.sysmgt.powermgt.powerservice.ShutDown", 
                        supported);
                
                // wakeOnLan task
                supported = mo.isWakeOnLANSupported() && !isOnline && accessed;
                // Power on is offered only when the object is not online, the reverse of the other
                // three tasks. For example, state 5 with wake-on-LAN support gives false, and any
                // other state gives true if access is allowed.
                agent.setSupportedTask(wakeOnLan, 
                    "com.ibm.sysmgt.powermgt.powerservice.PowerOn", 
                        supported);

                // The diagnostic dump queries the object again instead of reusing the flags
                // computed above, so it shows the object's values at logging time.
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo id: " + moid);
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo type: " + mo.getClass().getName());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo name: " + mo.getName());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo.isAccessDenied(): " + mo.isAccessDenied());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo.getState(): " + mo.getState());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo.isRestartSupported(): " + mo.isRestartSupported());
                    logger.logp(Level.INFO, CLASSNAME, methodName,
                        "mo.isPowerdownSupported(): " + 
                            mo.isPowerdownSupported());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo.isShutdownSupported(): " + mo.isShutdownSupported());
                    logger.logp(Level.INFO, CLASSNAME, methodName, 
                        "mo.isWakeOnLANSupported(): " + 
                            mo.isWakeOnLANSupported());
                }

                // update power context of mo using agent object
                PowerMgmtService.getInstance().setSupportedTasks(mo, agent);
            }
        }
        catch (Exception e) {
            // The failure stops this update only; providers cached before the exception stay in
            // their fields for the next call.
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                    "SystemMEPPowerSubSystem:updatePowerTasks:" + e);
            }
        }

        // The exit trace runs on every path, because the catch above never rethrows.
        if (logger.isLoggable(Level.FINEST)) {
		    logger.exiting(getClass().getName(), methodName);
		}
    }
}
