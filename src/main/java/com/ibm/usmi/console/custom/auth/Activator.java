/*
 * Ties one RoleMapRepositoryService registration to the bundle lifecycle: start registers it under
 * its class name, stop unregisters it and clears the shared instance, and getDefault returns the
 * instance the constructor stored. Each step traces at FINEST through Log.logger.
 */
package com.ibm.usmi.console.custom.auth;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends Plugin {
    // The plug-in ID
    public static final String PLUGIN_ID = "com.ibm.usmi.console.custom.authorization";

    // The shared instance
    private static Activator plugin;

    /**
     * Holds the registration made in start; null means none is active, which start checks and stop
     * restores.
     */
    private ServiceRegistration serRegistration;   

    public Activator() { 
        // Set at construction rather than in start, so getDefault returns this instance from then
        // until stop clears it.
        plugin = this;
        if (Log.logger.isEnabled(Level.FINEST)) {
            String traceItem = "Entered into constructor for custom authorization activator";
            Log.logger.trace(TraceType.NOTE,Level.FINEST, this.getClass(), "custom authorization Activator Constructor", traceItem);
        }
    }

    /*
     * Registers the role map repository service once.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        if (Log.logger.isEnabled(Level.FINEST)) {
            String traceItem = "Entered into start method for custom authorization activator";
            Log.logger.trace(TraceType.NOTE,Level.FINEST, this.getClass(), "start", traceItem);
        }
        RoleMapRepositoryService RoleMapRepository = new RoleMapRepositoryService();
        
        // The null check keeps at most one registration if start runs again without an intervening
        // stop.
        if (serRegistration == null) {
        	// Registered by name string with null properties; consumers must look it up by this
        	// exact name.
        	serRegistration = context.registerService("com.ibm.usmi.console.custom.auth.RoleMapRepositoryService", RoleMapRepository, null);
        }
    }

    /*
     * Unregisters the service and clears the shared instance.
     */
    @Override
    public void stop(BundleContext context) throws Exception { 
        if (Log.logger.isEnabled(Level.FINEST)) {
             String traceItem = "Entered into stop method for custom authorization activator";
             Log.logger.trace(TraceType.NOTE,Level.FINEST, this.getClass(), "stop", traceItem);
         }
         if (serRegistration != null) {
        	 serRegistration.unregister();
         }
         // Reset so a later start registers a fresh service.
         serRegistration = null;
         plugin = null;
         super.stop(context);
    }
    
    /**
	 * Returns the shared instance.
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		// Null before construction and after stop.
		return plugin;
	}	
}
