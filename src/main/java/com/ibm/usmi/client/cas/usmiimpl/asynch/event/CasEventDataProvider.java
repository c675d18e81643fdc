/*
 * Neither hook keeps state. The logger is looked up by name on each call, and the bundle context
 * is read from the core kernel activator each time it is asked for.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.event;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.AbstractEventTypeDataProvider;

import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * Event type data provider for the Cas event types, supplying the logger
 * and the core kernel bundle context to AbstractEventTypeDataProvider.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 " +
		"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
		"restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CasEventDataProvider extends AbstractEventTypeDataProvider
{

    /*
     * @see com.ibm.usmi.kernel.events.eventtype.AbstractEventTypeDataProvider#getLogger()
     */
    @Override
    protected Logger getLogger()
    {
        // Uses the same logger name as the event clients in this package, so their records go to
        // one logger.
        return Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.event");
    }

    /*
     * @see com.ibm.usmi.kernel.events.eventtype.AbstractEventTypeDataProvider#getBundleContext()
     */
    @Override
    protected BundleContext getBundleContext()
    {
        // Returns the context held by the core kernel activator, not a context that belongs to
        // this class's own bundle.
        return CoreKernelBundleActivator.getBundleContext();
    }
}
