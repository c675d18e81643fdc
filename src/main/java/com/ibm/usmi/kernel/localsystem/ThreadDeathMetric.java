/*
 * Installs itself as the JVM-wide default uncaught-exception handler while monitoring is on. Each
 * uncaught exception other than ThreadDeath then becomes an FFDC entry, a SEVERE log record, a
 * globalized message in an in-memory list, and a health condition raised through the local health
 * service. startMonitoring saves the previous default handler and registers this object as a
 * recommendation provider. stopMonitoring puts the saved handler back and removes the provider, so
 * the two calls go as a pair in that order. doPoll reinstalls this handler if another one has
 * replaced it, and the saved handler still runs after this metric's own reporting.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This metric component replaces the existing default UncaughtExceptionHandler
 * with itself, which puts it in the path if an uncaught exception occurs in a thread.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ThreadDeathMetric implements IPollingSystemHealthMonitor, Thread.UncaughtExceptionHandler,
	IRecommendationProvider 
{
	private static final String CLASSNAME = "com.ibm.usmi.kernel.localsystem.ThreadDeathMetric";
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.localsystem");
	private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
	/**
	 * The default handler in place before startMonitoring. stopMonitoring restores it and
	 * uncaughtException forwards to it, and it may be null.
	 */
	private Thread.UncaughtExceptionHandler oldHandler;
	private static final String NAME_KEY = "ThreadDeathMetricName";
	private static final String DESCRIPTION_KEY = "ThreadDeathMetricDescription";
	/**
	 * Grows by one message for each reported exception. Nothing in this class clears it.
	 */
	private List<GlobalizedMessage> messages = new ArrayList<GlobalizedMessage>();
	private ILocalSystemService service;
	
	public ThreadDeathMetric() {
	    // The service is fetched once here and reused by every later call that reaches the local
	    // health service.
	    service = CoreKernelBundleActivator.getService(ILocalSystemService.class);
	}
	
	/*@see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor#startMonitoring()*/
	public void startMonitoring() {
	    logger.entering(CLASSNAME, "startMonitoring");
		// If the current default is a metric, including this one after a repeated start, its saved
		// handler is taken instead. That way this object never saves itself and forwarding cannot
		// loop back into it.
		oldHandler = Thread.getDefaultUncaughtExceptionHandler();
		if (oldHandler instanceof ThreadDeathMetric)
		    oldHandler = ((ThreadDeathMetric)oldHandler).getOldHandler();
		if (logger.isLoggable(Level.FINEST)) {
		    logger.logp(Level.FINEST, CLASSNAME, "startMonitoring", "Old Handler is " + 
				(oldHandler == null ? "null": oldHandler.toString())); 
		}
		Thread.setDefaultUncaughtExceptionHandler(this); // there must be only one of these registered!
		service.getLocalHealthService().registerRecommendationProvider(this);
		logger.exiting(CLASSNAME, "startMonitoring");
	}

    /*@see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor#stopMonitoring()*/
	public void stopMonitoring() {
	    logger.entering(CLASSNAME, "stopMonitoring");
		// Restores whatever was saved; a saved null clears the JVM default handler.
		Thread.setDefaultUncaughtExceptionHandler(oldHandler);
		service.getLocalHealthService().removeRecommendationProvider(this);
		logger.exiting(CLASSNAME, "stopMonitoring");
	}

	public void uncaughtException(Thread t, Throwable e) {
	    if (e instanceof ThreadDeath)   // thrown when thread was stopped
		return;
	    // A single try covers all reporting, so an Exception thrown while reporting is only logged
	    // and never leaves the dying thread's handler.
	    try {
		    final String productName =
			BrandingService.getInstance().getGlobalizedString(
				ThreadContextService.getLocale(),
				"SHORT_PRODUCT_NAME");
		    // The throwable goes to FFDC first, before the other reports are made.
		    FfdcLogger.log(e, this, 87, new Object[] { "Caught exception in thread " + t.getName() });
		    if (logger.isLoggable(Level.SEVERE))
			logger.logp(Level.SEVERE, CLASSNAME, "uncaughtException", "Caught exception in thread " + t.getName(), e);
		    addUncaughtExceptionMessage(t.getName());
		    if (oldHandler != null) {   // however, it would be bad if the handler it replaced was also a ThreadDeathMetric.
			    if (oldHandler instanceof ThreadDeathMetric) {
				if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, "uncaughtException", "old handler is another ThreadDeathMetric");
			    } else {
				// The replaced handler still runs, after this metric's logging and its message
				// have been recorded.
				oldHandler.uncaughtException(t, e);
			    }
		    }
		    // The condition text comes from NAME_KEY and DESCRIPTION_KEY with three substitutions
		    // in order: thread name, exception message (which can be null), and short product
		    // name.
		    service.getLocalHealthService().createCondition(this, 1, NAME_KEY, null, DESCRIPTION_KEY, new String[] {t.getName(), e.getMessage(), productName });
	    } catch (Exception e2) {
			if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, "uncaughtException", "An exception was thrown while handling an uncaught exception", e2);
	    }
	}

	/**
	 * Builds message SRV_ENGINE_501 with two substitutions, thread name then short product name,
	 * and appends it to messages. The class loader of ServerResources is attached so the bundle
	 * named by RESOURCE_BUNDLE can be resolved.
	 */
	private void addUncaughtExceptionMessage(String threadName) {
		final String productName =
			BrandingService.getInstance().getGlobalizedString(
				ThreadContextService.getLocale(),
				"SHORT_PRODUCT_NAME");
		String[] subsVars = new String[2];
		subsVars[0] = threadName;
		subsVars[1] = productName;
		GlobalizedMessage message = new GlobalizedMessage("SRV_ENGINE_501", RESOURCE_BUNDLE, 1, subsVars);
		message.setClassLoader(ServerResources.class.getClassLoader());
        messages.add(message);
	}

	/**
	 * Returns the live list rather than a copy, so callers see messages added later.
	 */
	public List<GlobalizedMessage> getMessages() {
		return messages;
	}

    /**
     * Check to ensure that some other exception handler has not replaced the one set by this class.  If so,
     * reset the handler.
     * @see com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor#doPoll()
     */
	public void doPoll() {
	    Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
	    // A default that is any ThreadDeathMetric is left in place. Only a foreign handler or null
	    // triggers the reset, and the foreign handler is not stored in oldHandler.
	    if (h != this && !(h instanceof ThreadDeathMetric)) {
		logger.logp(Level.WARNING, CLASSNAME, "doPoll", "Thread Death Metric is no longer the default unhandled exception handler, resetting it");
	    	Thread.setDefaultUncaughtExceptionHandler(this);
	    }
	}
	
	/**
	 * @return the old handler replaced by the Thread Death Metric
	 */
    private Thread.UncaughtExceptionHandler getOldHandler() {
		return oldHandler;
	}

}
