/*
 * Publishes an IUpdateRelationshipService in the OSGi registry once common update services report
 * they have started. start saves the bundle context and registers this object as a listener.
 * commonServicesStarted then creates and registers the service, and stop unregisters it. Callers
 * read the service directly, or it is requested from UpdateServicesPlugin.produceObject with this
 * producer and a timeout.
 */
package com.ibm.usmi.services.updates.compliance.plugin;

import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IProducer;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService;
import com.ibm.usmi.services.updates.compliance.impl.UpdateRelationshipService;

import java.util.logging.Level;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class UpdateRelationshipActivator extends Plugin 
               implements UpdateServicesPlugin.CommonServicesRegistrationListener, IProducer
{
   static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
   static final String CLASS = UpdateRelationshipActivator.class.getName();

   /**
    * Set by the constructor, so getDefault returns the most recently constructed instance.
    */
   private static UpdateRelationshipActivator plugin = null;

   private BundleContext m_context = null;

   /**
    * Volatile so that readers in getUpdateRelationshipService and produce see the service written
    * by the thread running commonServicesStarted.
    */
   private volatile IUpdateRelationshipService m_complianceService;
   private ServiceRegistration m_complianceServiceRegistration;


   public UpdateRelationshipActivator() {
      super();
      plugin = this;
   }


   public void start(BundleContext context) throws Exception {
      super.start(context);
      this.m_context = context;
      UpdateServicesPlugin.getDefault().registerCommonServicesListener(this);
   }


   public void commonServicesStarted(){
      // Null if the listener fires after stop; nothing is then registered and produce keeps
      // returning null.
      if (m_context != null) {
         m_complianceService = new UpdateRelationshipService();
         m_complianceServiceRegistration = 
            m_context.registerService(IUpdateRelationshipService.class.getName(), m_complianceService, null);
      }
      else
         UpdateServicesPlugin.getLogger().logp(Level.SEVERE, 
               CLASS, "commonServicesStarted",
               "BundleContext is null; cannot register UpdateRelationshipService."); //$NON-NLS-1$
   }


   public void stop(BundleContext context) throws Exception {
      // Guarded because stop can run before commonServicesStarted registered anything.
      if (m_complianceServiceRegistration != null) {
         m_complianceServiceRegistration.unregister();
         m_complianceServiceRegistration = null;
         m_complianceService = null;
      }
      
      super.stop(context);
      m_context = null;
   }



   public static UpdateRelationshipActivator getDefault()
   {
      return plugin;
   }

   public IUpdateRelationshipService getUpdateRelationshipService() {
      // 20*60*1000 is 1,200,000 milliseconds, which is 20 minutes.
      return getUpdateRelationshipService(Long.valueOf(20*60*1000));
  }

   public IUpdateRelationshipService getUpdateRelationshipService(Long timeout) {
      if (m_complianceService != null){
         return m_complianceService;
      }
      if (UpdateServicesPlugin.getLogger().isLoggable(Level.FINE)) {
         UpdateServicesPlugin.getLogger().logp(Level.FINE, 
               CLASS, "getUpdateRelationshipService",
               "The " + IUpdateRelationshipService.class.getName() //$NON-NLS-1$
               + " service is not yet available. Will timeout after " + //$NON-NLS-1$
               timeout.longValue()/60000L + " minutes."); //$NON-NLS-1$
      }
      return (IUpdateRelationshipService) UpdateServicesPlugin.produceObject(this, timeout);
  }

   public Object produce() {
       // Null until commonServicesStarted runs, and again after stop.
       return m_complianceService;
   }

}
