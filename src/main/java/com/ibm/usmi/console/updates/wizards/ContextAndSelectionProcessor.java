/*
 * Produces a new resolver that pairs systems with updates by combining wizard choices with the
 * updates of an incoming resolver, and reports itself as an ADD processor. Two flags set at
 * construction decide which parts come from the wizard beans. A false system flag pulls systems
 * from the system selection bean, and a false update flag pulls updates from the update selection
 * bean.
 */
package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ContextAndSelectionProcessor implements IUpdateCollectionProcessor
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    private Logger m_logger = UpdateConsolePlugin.getLogger();
    private boolean m_updateContext = false;
    private boolean m_systemContext = false;
    
    public ContextAndSelectionProcessor(boolean updateContext, boolean systemContext)
    {
        m_updateContext = updateContext;
        m_systemContext = systemContext;
    }
    public ISystemUpdateResolver process(ISystemUpdateResolver updateResolver)
    {
        String methodName = "process";
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(),"process");
        }
        
        // A fresh resolver is returned. Only the updates of the incoming resolver are read, and
        // its systems are not carried into the result.
        ISystemUpdateResolver result = new DefaultSystemUpdateResolver();
        WizardUpdateSelectionBean wizardUpdateSelectionBean =
            WizardUpdateSelectionBean.getInstance();
        WizardSystemSelectionBean wizardSystemSelectionBean = 
            WizardSystemSelectionBean.getInstance();
        
        if(!m_systemContext)
        {
            //get systems from wizard
            SystemSelection systemSelection = new SystemSelection();
            // Systems must be added before any updates, because adding to all systems reaches only
            // systems already in the result. With both flags false, wizard systems S1 and S2,
            // incoming update U1 and wizard update U2, each system ends up with U1 and then U2.
            systemSelection.addAll(wizardSystemSelectionBean.getSummarySelection());
            result.addSystem(systemSelection);
            //add updates from passed in updateResolver to results updateResolver
            UpdateSelection updates = updateResolver.getUpdates();
            result.addUpdateToAllSystems(updates);
        }
        
        // When the system flag is true the result holds no systems, so these updates land only in
        // its list of all updates.
        if(!m_updateContext)
        {
            //get updates from wizard
            UpdateSelection updateSelection = new UpdateSelection();
            updateSelection.addAll(wizardUpdateSelectionBean.getContextAndSelection());
            //add updates from wizard to all systems in results updateResolver
            result.addUpdateToAllSystems(updateSelection);
        }
        
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(),"process", result);
        }
        
        return result;
    }
    
    public IUpdateCollectionProcessor.ProcessorType getType()
    {
        return IUpdateCollectionProcessor.ProcessorType.ADD;
    }

}
