/*
 * Registers the web-application bundle and, on start, imports widget definitions into the
 * WidgetRegistry from the "widgetdefs" folder under the directory named by the
 * twg.directory.proddata system property. The constructor and start store the instance and bundle
 * context in static fields, which getDefault and getBundleContext return. Stop clears only the
 * instance. An import failure is logged as severe and does not stop the bundle from starting.
 */
package com.ibm.usmi.console.curi;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.rest.widget.WidgetRegistry;
import com.ibm.tivoli.rest.widget.WidgetRegistryException;

import java.io.File;
import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.service.webapplication.WebApplicationActivator;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CURIBundleActivator extends WebApplicationActivator 
{
  /** The shared instance **/
  private static CURIBundleActivator m_plugin;
  /** The bundle context **/
  private static BundleContext m_bundleContext;

  private final static String CLASSNAME = CURIBundleActivator.class.getName();
  /**
   * Read from the system property when each activator is constructed, not when start runs.
   */
  private String PRODDATA_DIRECTORY = System.getProperty("twg.directory.proddata");
  
  /**
   * The constructor
   */
  public CURIBundleActivator() {
    m_plugin = this;
  }

  /**
   * Get the OSGi Bundle Context
   */
  public static BundleContext getBundleContext() 
  {
    return m_bundleContext;
  }

  /**
   * Get the \"current\" default instance 
   */
  public static CURIBundleActivator getDefault() 
  {
    return m_plugin;
  }

  /**
   * @See Bundle#start(org.osgi.framework.BundleContext)
   * 
   */
  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // Set only after the superclass start returns, so getBundleContext returns null until the
    // first start completes; stop does not reset it.
    m_bundleContext = context;

    try 
    {
      String importDir = PRODDATA_DIRECTORY + File.separator + "widgetdefs";
      WidgetRegistry.importWidgets(importDir, null);
      // The level check skips building the message string when fine logging is off.
      if (Log.logger.isLoggable(Level.FINE)) {
        Log.logger.fine("Imported Widgets Successfully from: " + importDir);
      }
    } catch (WidgetRegistryException wrx) {
      Log.logger.logp(Level.SEVERE, CLASSNAME, "start", "Unable to import widgets.  Exception = " + wrx);
    } 
  }

  /**
   * @see Bundle#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {

    super.stop(context);

    m_plugin = null;
  }
}
