/*
 * Lazily builds one EclipseNavModelRegistry per factory object and returns that same instance on
 * every call, so all callers of one factory share a single registry.
 */
package com.ibm.usmi.console.navigator.model.registry;

import com.ibm.usmi.console.navigator.model.INavModelRegistry;

/**
 * EclipseNavModelRegistryFactory is the factory for the Eclipse 
 * INavModelRegistry implementations.  The 
 * EclipseNavModelRegistryFactory is a singleton implementation
 */

public class EclipseNavModelRegistryFactory
   extends NavModelRegistryFactory
{
   public static final String COPYRIGHT =
     "\n" +
     "\nLicensed Materials - Property of Example Corp" +
     "\n" +
     "\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." +
     "\n" +
     "\nUS Government Users Restricted Rights - Use, duplication or" +
     "\ndisclosure restricted by GSA ADP Schedule Contract with" +
     "\nExample Corp." +
     "\n" +
     "\n";

   /**
    * Stays null until the first getNavModelRegistry call, then holds the registry for this factory
    * object.
    */
   private EclipseNavModelRegistry m_registry = null;

   /**
    * Get a EclipseNavModelRegistry singleton.  
    */
   @Override
   public INavModelRegistry getNavModelRegistry()
   {
      // Only the first call finds null and builds the registry; later calls go straight to the
      // return.
      if (m_registry == null)
      {
         m_registry = new EclipseNavModelRegistry();
      }
      return m_registry;
   }
}
