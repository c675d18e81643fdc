/*
 * Fills in the two hooks of the abstract event type data provider by delegating to the core kernel
 * bundle activator, so this provider uses that activator's logger and OSGi bundle context instead
 * of holding its own.
 */
package com.ibm.usmi.systems.events;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.AbstractEventTypeDataProvider;

import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * Event type data provider that uses the logger and bundle context
 * of the core kernel bundle.
 */
@Copyright(value = "\n\n" +
            "Licensed Materials - Property of Acme\n" +
            "\n" +
            "(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Acme Corp.\n" +
            "\n\n")

public class EventDataProvider extends AbstractEventTypeDataProvider {

	/**
	 * Returns whatever logger the activator holds at call time; nothing is cached here.
	 */
	protected Logger getLogger() {
		return CoreKernelBundleActivator.getLogger();
	}

	/**
	 * Fetched from the activator on every call rather than stored in a field.
	 */
	protected BundleContext getBundleContext() {
		return CoreKernelBundleActivator.getBundleContext();
	}

}
