package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.wizards.DefaultSystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A REMOVE processor: the result has the input's systems paired only with the third-party updates
 * that need a manual download, so the caller can take those out.
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of Example\n" +
"\n" +
"(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n" +
"\n" +
"\n")
public class Update3rdPartyProcessor implements IUpdateCollectionProcessor {
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";
    private Logger m_logger=UpdateConsolePlugin.getLogger();

    public Update3rdPartyProcessor() {
    }
    
    /**
     * A 3rd party processor only removes.
     * 
     * @see com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor#getType()
     */
    @Override
    public ProcessorType getType() {
        return ProcessorType.REMOVE;
    }

    /**
     * Collects the third party updates that need a manual download, for the
     * same systems, so they can be removed as a post process
     * 
     * @see com.ibm.usmi.console.updates.wizards.IUpdateCollectionProcessor#process(ISystemUpdateResolver)
     */
    @Override
    public ISystemUpdateResolver process(ISystemUpdateResolver selection) {
        final String methodName = "process";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(),"process");
        }
        
        // initialize result
        ISystemUpdateResolver result = new DefaultSystemUpdateResolver();
        // holder for the third party updates 
        UpdateSelection thirdp = new UpdateSelection();
        
        // find third party updates in the list of all updates in targeted systems
        thirdp.getUpdates().addAll(ManualDownloadNeededPageBean.find3rdPartyUpdatesNeedingDownload(selection.getUpdates().getUpdates()));
        
        // add same systems to result
        result.addSystem(selection.getSystems());
        // add the 3rd party updates to the result
        result.addUpdateToAllSystems(thirdp);

        // Every input system gets the whole third-party set. If none are found the update
        // selection is empty, but the systems are still there.
        return result;
                        
    }

    
}
