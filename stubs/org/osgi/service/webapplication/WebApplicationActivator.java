// Stands in for org.osgi.service.webapplication.WebApplicationActivator (Expeditor web container): the activator of a
// bundle that is a web application. The host runtime's web container deploys such a bundle; here start and stop
// have nothing more to do.
package org.osgi.service.webapplication;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class WebApplicationActivator implements BundleActivator {

    public void start(BundleContext context) throws Exception {
    }

    public void stop(BundleContext context) throws Exception {
    }
}
