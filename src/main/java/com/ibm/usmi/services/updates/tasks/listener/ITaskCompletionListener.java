package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * Listener for update task completion that manages compliance listeners
 *  and runs compliance as a child task.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface ITaskCompletionListener {

	/**
     * Start/activate this listener
     */
    void start();
    
    /**
     * Stop/deactivate this listener
     */
    void stop();
    
    /**
     * @param listener IComplianceListener
     */
    void addComplianceListener(IComplianceListener listener);
    
    /**
     * @param listener IComplianceListener
     */
    void removeComplianceListener(IComplianceListener listener);
    
    /**
     * @return registered listeners
     */
    List<IComplianceListener> getRegisteredComplianceListeners();
    
    /**
     * @param jobActivation IJobActivation
     * @throws UpdateServiceException exception
     */
    void runComplianceAsChildTask(IJobActivation jobActivation) throws UpdateServiceException;
    
    /**
     * @param jobActivation IJobActivation
     * @param endpoints List<IManageableElement>
     * @throws UpdateServiceException exception
     */
    void runComplianceAsChildTask(IJobActivation jobActivation, List<IManageableElement> endpoints)
        throws UpdateServiceException;

    /**
     * Takes the inventory ID whose compliance was aborted. On the ComplianceListener side,
     * complianceAborted ends a matching wait as done, not failed. While that listener has no ID
     * yet, it buffers the aborted ID instead.
     */
    void notifyComplianceAbortion(String inventoryId);
}
