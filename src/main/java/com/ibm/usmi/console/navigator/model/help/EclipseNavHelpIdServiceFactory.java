package com.ibm.usmi.console.navigator.model.help;

import com.ibm.usmi.console.navigator.model.INavHelpIdService;

/**
 * EclipseNavHelpIdServiceFactory is the factory for the Eclipse INavHelpIdService
 * implementations.  The EclipseNavHelpIdServiceFactory is a singleton
 * implementation.
 */

public class EclipseNavHelpIdServiceFactory
   extends NavHelpIdServiceFactory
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
    * Held per factory object rather than statically, so each factory instance keeps its own
    * service.
    */
   private EclipseNavHelpIdService m_service = null;

   /**
     * Creates and returns the singleton INavHelpIdService implementation.
     */
   @Override
   public INavHelpIdService getNavHelpIdService()
   {
      // The service is built on the first call only; every later call on this factory returns that
      // same object.
      if (m_service == null)
      {
         m_service = new EclipseNavHelpIdService();
      }
      return m_service;
   }
}
