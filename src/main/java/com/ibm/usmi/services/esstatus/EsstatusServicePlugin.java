/*
 * Eclipse bundle plugin that wraps the framework's start and stop with FINER entry and exit
 * tracing, and exposes one static logger for shared use.
 */
package com.ibm.usmi.services.esstatus;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class EsstatusServicePlugin extends Plugin {
	private static Logger logger = null;	
    private static final String CLASSNAME = EsstatusServicePlugin.class.getName();
    
	static {
		// The logger is set up when the class is loaded, before start() runs.
		logger = Logger.getLogger("com.ibm.usmi.services.esstatus");
	}
	
	@Override
	public void start(BundleContext context) throws Exception {
    	// The isLoggable check avoids building trace records when FINER logging is disabled.
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "start");
    	}
		super.start(context);
    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, "start");
    	}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "stop");
    	}
		super.stop(context);
    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, "stop");
    	}
	}

	/**
	 * Returns the logger created in the static block, so it is non-null once the class has loaded.
	 */
	public static Logger getLogger() {
		return logger;
	}
    	
}
