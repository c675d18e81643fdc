package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.kernel.events.eventtype.AbstractEventTypeDataProvider;

import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * The CasEventDataProvider implementation which defines a context to handle the various
 * supported event type of CAS client.
 */
public class CasEventDataProvider extends AbstractEventTypeDataProvider {
	
	/**
	 * Uses the same logger name as the other CAS client classes, so the same log settings apply.
	 */
	@Override
	protected Logger getLogger() {
		return Logger.getLogger("com.ibm.usmi.client.cas");
	}
	
	@Override
	protected BundleContext getBundleContext() {
		// The bundle context comes from CasClientPlugin.
		return CasClientPlugin.getBundleContext();
	}
}
