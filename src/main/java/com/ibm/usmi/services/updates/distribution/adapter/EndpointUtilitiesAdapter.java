package com.ibm.usmi.services.updates.distribution.adapter;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

/**
 * The {@link IEndpointUtilitiesAdapter} implementation.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EndpointUtilitiesAdapter implements IEndpointUtilitiesAdapter
{
   /**
    * The {@link IEndpointUtilities} instance to use for obtaining endpoint information.  
    */
   private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
   
   /**
    * The endpoint to analyze.
    */
   private IManageableComponent m_computerSystem = null;
   
   /**
    * Class constructor.
    * 
    * @param endpoint The endpoint to analyze.
    */
   public EndpointUtilitiesAdapter(IManageableComponent endpoint)
   {
      // The endpoint is stored as given, with no null check. Every method below passes it through
      // unchanged, so a null here only surfaces when one of them is called.
      m_computerSystem = endpoint;
   }
   
   /**
    * Gets the name of the endpoint being analyzed.
    * 
    * @return The endpoint name.
    */
   public String getName()
   {
      // The name comes from the static utility, not from m_endpointUtilities, so replacing that
      // field does not change how names are resolved.
      return UpdateServicesUtilities.getElementName(m_computerSystem);
   }
   
   /**
    * Determines if the endpoint is the management server.
    * 
    * @return <code>true</code> if the {@link #m_computerSystem} represents the management server; <code>false</code>
    *         otherwise.
    */
   public boolean isManagementServer()
   {
      return m_endpointUtilities.isManagementServer(m_computerSystem);
   }

   /**
    * Determines if any operating system of the endpoint is unlocked.
    * 
    * @return <code>true</code> if at least one user is not logged on; <code>false</code> if not.
    */
   public boolean isUnlocked()
   {
      // The operating systems are looked up first, and only that result is tested. The computer
      // system itself is never checked for being unlocked.
      return m_endpointUtilities.isAnyUnlocked(m_endpointUtilities.getOperatingSystemForComputerSystem(m_computerSystem));
   }

   /**
    * Gets the management server endpoint.
    * 
    * @return The management server endpoint; <code>null</code> if the endpoint cannot be obtained.
    */
   public IManageableComponent getManagementServer()
   {
      // This ignores m_computerSystem and returns the same server whichever endpoint the adapter
      // wraps.
      return m_endpointUtilities.getManagementServer();
   }
}
