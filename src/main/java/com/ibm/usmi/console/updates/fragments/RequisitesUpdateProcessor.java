/*
 * For each system in the incoming resolver, finds the computer system that hosts it and, unless
 * that host is an appliance or IBM i endpoint, looks up the requisites of that system's selected
 * updates and attaches them to the same system in a new resolver. The returned resolver carries
 * every input system but only the requisite updates, not the updates that were originally
 * selected. The install flag fixed at construction is passed to each requisite lookup, and getType
 * reports the ADD processor type.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.wizards.DefaultSystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.console.updates.wizards.install.InstallationUtility;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Adds the requisite updates of each system's selected updates to the result.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RequisitesUpdateProcessor implements IUpdateCollectionProcessor
{
  private static final Logger m_logger = UpdateConsolePlugin.getLogger();
  
  /**
   * Passed as the install argument of every requisite lookup; the constructor always overwrites
   * this default.
   */
  private boolean m_install = true;
  private IEndpointUtilities m_endpointUtilities = null;
  
  /**
   * Constructor - is this an install operation (true) or uninstall (false)
   */
  public RequisitesUpdateProcessor(boolean install)
  {
    m_install = install;
    // Created once and reused for every system that process visits.
    m_endpointUtilities = new DefaultEndpointUtilities();
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor#process(com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver)
   */
  @Override
  public ISystemUpdateResolver process(ISystemUpdateResolver resolver)
  {
    final String methodName = "process";

    if(m_logger.isLoggable(Level.FINER))
    {
      m_logger.entering(getClass().getName(), methodName);
    }
    
    if(m_logger.isLoggable(Level.FINER))
    {
      m_logger.logp(Level.FINER, getClass().getName(), methodName, "Processing REQUISITE input: " + resolver);
    }
    
    ISystemUpdateResolver result = new DefaultSystemUpdateResolver();
  
    // Systems are copied before the loop so that each one appears in the result even if it gets no
    // requisites or the loop stops early.
    result.addSystem(resolver.getSystems());
    
    List<IManageableComponent> systemList = resolver.getSystems().getSystems();
    
    try
    {
  
      for (IManageableComponent system : systemList)
      {
        // The appliance and IBM i checks and the requisite lookup all use the host computer
        // system, but results are stored under the original target system.
        IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(system);
        
        if (!m_endpointUtilities.isAppliance(computerSystem) &&
            !m_endpointUtilities.isI5(computerSystem))
        {
          // This is a plain simple generic MEP type system. 
          List<IManageableUpdate> updates = resolver.getUpdatesForSystem(system).getUpdates();
          // Requisites are computed per system, so the same update selected on two systems is
          // looked up twice.
          List<IManageableUpdate> requisiteUpdates = InstallationUtility.findSystemRequisitesForUpdate(computerSystem, updates, m_install);
          UpdateSelection mepRequisiteSelection = new UpdateSelection();
    
          mepRequisiteSelection.addAllUpdates(requisiteUpdates);
    
          // Associate the MEP requisites with the system for further processing.
          result.addUpdateToSystem(system, mepRequisiteSelection);
        }
        else
        {
          // Skipped systems stay in the result with no updates attached.
          m_logger.logp(Level.FINE, getClass().getName(), methodName, "Endpoint {0} is appliance or IBM i, requisites not processed.", system);
        }
      }
      
    } 
    catch (ResourceCachingException e)
    {
      // Caught outside the loop, so one failure skips all remaining systems, while the systems
      // already handled keep their requisites in the returned result.
      m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "Error processing whether system was an appliance", e);
    }
  
    if(m_logger.isLoggable(Level.FINER))
    {
      m_logger.logp(Level.FINER, getClass().getName(), methodName, "Processing REQUISITE result: " + result);
    }
  
    if(m_logger.isLoggable(Level.FINER))
    {  
      m_logger.exiting(getClass().getName(), methodName, result);
    }
    
    return result;
  }
  
  
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor#getType()
   */
  @Override
  public ProcessorType getType()
  {
    return IUpdateCollectionProcessor.ProcessorType.ADD;
  }
}
